package app.components;

import account.AccountViewModel;
import analytics.AnalyticsManager;
import androidx.datastore.core.DataStore;
import ao.SetThemeMode;
import ao.SignOutUser;
import app.albums.AlbumsViewModel;
import app.auth3.AuthRepository;
import app.categoryselect.CategorySelectViewModel;
import app.config.UrlHelper;
import app.deeplink.NavDeepLinkMatcher;
import app.di.settings.GetAuthTokenForWebUseCase;
import app.di.settings.JobPaymentWebViewModel;
import app.di.trade.AppStartViewModel;
import app.di5.ApplicationComponentImpl;
import app.di5.HiltViewModelComponentImpl;
import app.di9.SolmeRexViewModel;
import app.flow.retry.SuspendRunner;
import app.funnel.usecase.GetAllCategoriesUseCase;
import app.funnel.usecase.GetCategoryFunnelUseCase;
import app.funnel.usecase.GetFunnelScreenUseCase;
import app.jobs5.JobsRepository;
import app.optin.OptInNotificationsUseCase;
import app.preferences3.AppStateRepository;
import app.profile.network.UserRepository;
import app.qualetec.QualeTecViewModel;
import app.statics.StaticsRepository;
import app.trade.items.GalleryViewModel;
import app.trades.TradesRepository;
import app.wiring.AppStateBundle;
import app.wiring.StaticsBundle;
import app.wiring.UserBundle;
import com.ralravan.consumer.datasource.networkapi.service.SearchApiService;
import com.ralravan.consumer.datasource.networkapi.service.StaticApiService;
import config.ConfigProvider;
import dispatch.DispatcherProvider;
import selectedtrades.AddSelectedTradeIdUseCase;
import selectedtrades.ObserveSelectedTradeIdsUseCase;
import selectedtrades.RemoveSelectedTradeIdUseCase;
import selectedtrades.SelectedTradesRepository;
import sponsoredtrades.LogSponsoredTradeClickedUseCase;
import tradeusecases.DeleteSavedTradeUseCase;
import tradeusecases.GetSolmeRexDetailsUseCase;
import tradeusecases.GetTradeIdUseCase;
import tradeusecases.IsTradeSavedUseCase;
import tradeusecases.SaveTradeIdToRecentlyViewedUseCase;
import tradeusecases.SaveTradeUseCase;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

import main.MainViewModel;

/**
 * This app's ViewModel providers, selected by the index HiltViewModelComponentImpl gives each of
 * its map entries. app/di5/SwitchingProvider2.java builds another variant's ViewModels and stays
 * out of the build; HiltViewModelComponentImpl imports this class under the same name. An index
 * whose ViewModel is not in the build yet fails on get(), naming the index.
 */
public final class SwitchingProvider2 implements Provider {
    public final ApplicationComponentImpl componentImpl;
    public final HiltViewModelComponentImpl activityImpl;
    public final int providerIndex;

    public SwitchingProvider2(ApplicationComponentImpl componentImpl, HiltViewModelComponentImpl activityImpl, int providerIndex) {
        this.componentImpl = componentImpl;
        this.activityImpl = activityImpl;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        switch (providerIndex) {
            case 5:
                return new AlbumsViewModel(activityImpl.savedStateHandle, DispatcherProvider.INSTANCE.getDefault());
            case 16:
                return new JobPaymentWebViewModel(activityImpl.savedStateHandle, (AnalyticsManager) componentImpl.analyticsManagerProvider.get(), new UrlHelper((ConfigProvider) componentImpl.configProvider.get()), new GetAuthTokenForWebUseCase((AuthRepository) componentImpl.authRepositoryProvider.get()));
            case 25:
                return new QualeTecViewModel(activityImpl.savedStateHandle, new OptInNotificationsUseCase((UserRepository) componentImpl.userRepositoryProvider.get()), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            case 40:
                return new GalleryViewModel(activityImpl.savedStateHandle, SuspendRunner.DispatcherHolder.INSTANCE.getDispatcher());
            case 41:
                return new AccountViewModel(
                        activityImpl.savedStateHandle,
                        new NavDeepLinkMatcher((ConfigProvider) componentImpl.configProvider.get()),
                        activityImpl.createSessionObserver(),
                        new SignOutUser((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new SetThemeMode((AppStateRepository) componentImpl.appStateRepositoryProvider.get()),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            case 51:
                return new CategorySelectViewModel(activityImpl.savedStateHandle, new GetAllCategoriesUseCase(), new GetCategoryFunnelUseCase(), new GetFunnelScreenUseCase());
            case 57:
                return new AppStartViewModel(
                        new StaticsBundle(new StaticsRepository((StaticApiService) componentImpl.staticApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), (ConfigProvider) componentImpl.configProvider.get()),
                        new UserBundle((UserRepository) componentImpl.userRepositoryProvider.get(), (AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new AppStateBundle((AppStateRepository) componentImpl.appStateRepositoryProvider.get()));
            case 59: {
                TradesRepository trades = (TradesRepository) componentImpl.tradesRepositoryProvider.get();
                SelectedTradesRepository selected = (SelectedTradesRepository) componentImpl.selectedTradesRepositoryProvider.get();
                return new SolmeRexViewModel(
                        activityImpl.savedStateHandle,
                        new ObserveSelectedTradeIdsUseCase(selected),
                        activityImpl.createFeatureFlagFlowProvider(),
                        (ConfigProvider) componentImpl.configProvider.get(),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get(),
                        new GetTradeIdUseCase((SearchApiService) componentImpl.searchApiServiceProvider.get()),
                        new GetSolmeRexDetailsUseCase(trades),
                        new SaveTradeIdToRecentlyViewedUseCase((DataStore) componentImpl.recentlyViewedStoreProvider.get()),
                        new SaveTradeUseCase(trades),
                        new IsTradeSavedUseCase(trades),
                        new DeleteSavedTradeUseCase(trades),
                        new LogSponsoredTradeClickedUseCase(),
                        new AddSelectedTradeIdUseCase(selected),
                        new RemoveSelectedTradeIdUseCase(selected));
            }
            case 61:
                return new MainViewModel((JobsRepository) componentImpl.jobsRepositoryProvider.get());
            // Profile part (issue 19).
            case 1901: {
                app.profile.network.UserRepository users = (UserRepository) componentImpl.userRepositoryProvider.get();
                return new app.address4.PhoneVerificationViewModel(
                        new userdomain.ObserveUserUseCase(users),
                        activityImpl.createFeatureFlagFlowProvider(),
                        new SignOutUser((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new accountdomain.DeleteUserUseCase(users),
                        new accountdomain.FormatNumberToE164UseCase(new app.common.PhoneNumberParser((io.michaelrocks.libphonenumber.android.PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get())),
                        new errormodal.ErrorModalManager());
            }
            case 1902: {
                io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get();
                return new app.address4.AccountDetailsViewModel(
                        new accountdomain.UpdateUserAccountDetailsUseCase((UserRepository) componentImpl.userRepositoryProvider.get()),
                        new app.profile.ui2.ProfileFieldValidator(new app.common.PhoneNumberParser(phoneNumberUtil), new app.profile.ui2.CountryPhoneProviderImpl(phoneNumberUtil)));
            }
            // Withdraw part (issue 13): the release's index of WithdrawViewModel ("ru.a").
            case 60: {
                JobsRepository jobs = (JobsRepository) componentImpl.jobsRepositoryProvider.get();
                return new app.di6.WithdrawViewModel(
                        activityImpl.savedStateHandle,
                        new app.jobs.state.JobsRepositoryHolder(jobs),
                        new app.jobs.state.JobsRepositoryProvider(jobs),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            default:
                throw new IllegalStateException("The ViewModel of index " + providerIndex + " is not in the build yet");
        }
    }
}
