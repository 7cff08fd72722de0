/*
 * Hands out ViewModel instances on demand: each provider is tied to one index at construction, and
 * get() switches on that index to build a new ViewModel on every call. Application-wide singletons
 * such as repositories, API services and the analytics manager come from the application
 * component's provider fields and are cast to the type each constructor needs. Per-ViewModel
 * pieces such as the SavedStateHandle, session observers and feature flag providers come from the
 * ViewModel component. Use cases, holders and wrappers are constructed inside each case, so only
 * what the application providers return is shared between ViewModels.
 */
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

import app.injection2.AppStateRepositoryHolder;
import app.injection2.AppStateRepositoryWrapper;
import app.injection2.AuthRepositoryHolder;
import app.injection2.AuthUserRepositories;
import app.search.modules.SignInViewModel;

/**
 * This app's ViewModel providers, selected by the index HiltViewModelComponentImpl gives each of
 * its map entries. An index with no ViewModel here fails on get(), naming the index.
 */
public final class SwitchingProvider2 implements Provider {
    /**
     * Source of the application-wide dependencies; each of its provider fields returns Object from
     * get(), and the cases cast the result, so a provider returning some other type fails with
     * ClassCastException inside get().
     */
    public final ApplicationComponentImpl componentImpl;
    /**
     * Source of the per-ViewModel pieces: its savedStateHandle field and its
     * createSessionObserver() and createFeatureFlagFlowProvider() factories.
     */
    public final HiltViewModelComponentImpl activityImpl;
    /**
     * Fixed for the provider's lifetime; it selects exactly one case in get(), every time get() is
     * called.
     */
    public final int providerIndex;

    /**
     * Only stores the three references; no dependency is resolved and no index is checked until
     * get() runs.
     */
    public SwitchingProvider2(ApplicationComponentImpl componentImpl, HiltViewModelComponentImpl activityImpl, int providerIndex) {
        this.componentImpl = componentImpl;
        this.activityImpl = activityImpl;
        this.providerIndex = providerIndex;
    }

    @Override
    public final Object get() {
        // No caching: two calls with the same index produce two ViewModels, each with its own use
        // cases but the same application singletons. For example, index 5 gives an AlbumsViewModel
        // over the saved state handle and the default dispatcher.
        switch (providerIndex) {
            case 5:
                // Needs nothing from the application component, only the route's saved state and
                // the default dispatcher from DispatcherProvider.
                return new AlbumsViewModel(activityImpl.savedStateHandle, DispatcherProvider.INSTANCE.getDefault());
            case 16:
                // Besides the analytics singleton, two objects are made new for each ViewModel:
                // UrlHelper over the config provider and GetAuthTokenForWebUseCase over the auth
                // repository.
                return new JobPaymentWebViewModel(activityImpl.savedStateHandle, (AnalyticsManager) componentImpl.analyticsManagerProvider.get(), new UrlHelper((ConfigProvider) componentImpl.configProvider.get()), new GetAuthTokenForWebUseCase((AuthRepository) componentImpl.authRepositoryProvider.get()));
            case 25:
                // Notification opt-in goes through a use case over the user repository; analytics
                // is the shared singleton.
                return new QualeTecViewModel(activityImpl.savedStateHandle, new OptInNotificationsUseCase((UserRepository) componentImpl.userRepositoryProvider.get()), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            case 40:
                // The dispatcher here comes from SuspendRunner.DispatcherHolder, not from
                // DispatcherProvider as in case 5.
                return new GalleryViewModel(activityImpl.savedStateHandle, SuspendRunner.DispatcherHolder.INSTANCE.getDispatcher());
            case 41:
                // createSessionObserver() is called once for this ViewModel, so it gets its own
                // observer; sign-out wraps the auth repository, theme changes wrap the app-state
                // repository, and NavDeepLinkMatcher reads the config provider.
                return new AccountViewModel(
                        activityImpl.savedStateHandle,
                        new NavDeepLinkMatcher((ConfigProvider) componentImpl.configProvider.get()),
                        activityImpl.createSessionObserver(),
                        new SignOutUser((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new SetThemeMode((AppStateRepository) componentImpl.appStateRepositoryProvider.get()),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            case 51:
                // GetAllCategoriesUseCase takes no arguments; cmsApiServiceProvider.get() is
                // called once for each of the two funnel use cases, each result cast to
                // CMSApiService.
                return new CategorySelectViewModel(activityImpl.savedStateHandle, new GetAllCategoriesUseCase(), new GetCategoryFunnelUseCase((com.ralravan.consumer.datasource.networkapi.service.CMSApiService) componentImpl.cmsApiServiceProvider.get()), new GetFunnelScreenUseCase((com.ralravan.consumer.datasource.networkapi.service.CMSApiService) componentImpl.cmsApiServiceProvider.get()));
            case 57:
                // Takes no saved state handle; its dependencies arrive grouped in three bundles.
                // StaticsRepository needs the static API service and the application Context from
                // the context module, and the statics bundle also carries the config provider; the
                // user bundle pairs the user and auth repositories.
                return new AppStartViewModel(
                        new StaticsBundle(new StaticsRepository((StaticApiService) componentImpl.staticApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), (ConfigProvider) componentImpl.configProvider.get()),
                        new UserBundle((UserRepository) componentImpl.userRepositoryProvider.get(), (AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new AppStateBundle((AppStateRepository) componentImpl.appStateRepositoryProvider.get()));
            case 59: {
                // Fetched once and passed to all four trade use cases below, so getting details,
                // saving, checking and deleting act on one repository instance.
                TradesRepository trades = (TradesRepository) componentImpl.tradesRepositoryProvider.get();
                // Fetched once so that observing, adding and removing selected trade ids all go
                // through the same repository instance.
                SelectedTradesRepository selected = (SelectedTradesRepository) componentImpl.selectedTradesRepositoryProvider.get();
                // Fourteen positional arguments; their order must match the constructor.
                // LogSponsoredTradeClickedUseCase is built without dependencies, and trade ids are
                // resolved through the search API service.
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
                // The chat connection comes from apiServiceHolderProvider cast to
                // ChatConnectionManager; UserAnalyticsHolder pairs the user repository with the
                // analytics manager, and app state is passed as the repository itself.
                return new MainViewModel((JobsRepository) componentImpl.jobsRepositoryProvider.get(), (app.chat3.ChatConnectionManager) componentImpl.apiServiceHolderProvider.get(), activityImpl.createSessionObserver(), (quavetra.submit.UserQuaveTraSubmitter) componentImpl.userQuaveTraSubmitterProvider.get(), new app.session3.UserAnalyticsHolder((UserRepository) componentImpl.userRepositoryProvider.get(), (AnalyticsManager) componentImpl.analyticsManagerProvider.get()), (AppStateRepository) componentImpl.appStateRepositoryProvider.get());
            // The account's profile and phone verification.
            case 1901: {
                // One user repository is shared by the observe-user and delete-user use cases.
                app.profile.network.UserRepository users = (UserRepository) componentImpl.userRepositoryProvider.get();
                // Phone numbers are formatted to E.164 through PhoneNumberParser over the
                // libphonenumber PhoneNumberUtil singleton. The ErrorModalManager here is made new
                // for this ViewModel instead of coming from errorModalManagerProvider as in case
                // 2800.
                return new app.address4.PhoneVerificationViewModel(
                        new userdomain.ObserveUserUseCase(users),
                        activityImpl.createFeatureFlagFlowProvider(),
                        new SignOutUser((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new accountdomain.DeleteUserUseCase(users),
                        new accountdomain.FormatNumberToE164UseCase(new app.common.PhoneNumberParser((io.michaelrocks.libphonenumber.android.PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get())),
                        new errormodal.ErrorModalManager(),
                        (app.network2.PhoneVerifier) componentImpl.phoneVerifierProvider.get());
            }
            case 1902: {
                // One PhoneNumberUtil instance feeds both the parser and the country phone
                // provider inside the validator.
                io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get();
                return new app.address4.AccountDetailsViewModel(
                        new accountdomain.UpdateUserAccountDetailsUseCase((UserRepository) componentImpl.userRepositoryProvider.get()),
                        new app.profile.ui2.ProfileFieldValidator(new app.common.PhoneNumberParser(phoneNumberUtil), new app.profile.ui2.CountryPhoneProviderImpl(phoneNumberUtil)));
            }
            // The post-a-job funnel.
            case 101:
                // Each of the three recent-search use cases calls
                // recentSearchesRepositoryProvider.get() and casts to
                // RecentSearchesRepositoryImpl; category matching uses the core matching API
                // service.
                return new app.search2.SearchViewModel(
                        activityImpl.savedStateHandle,
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get(),
                        new app.collect.SearchTradesUseCase((TradesRepository) componentImpl.tradesRepositoryProvider.get()),
                        new app.search.model.SaveRecentSearchUseCase((app.search.history.RecentSearchesRepositoryImpl) componentImpl.recentSearchesRepositoryProvider.get()),
                        new app.search.model.ObserveRecentSearchesUseCase((app.search.history.RecentSearchesRepositoryImpl) componentImpl.recentSearchesRepositoryProvider.get()),
                        new app.search.model.ClearAllRecentSearchesUseCase((app.search.history.RecentSearchesRepositoryImpl) componentImpl.recentSearchesRepositoryProvider.get()),
                        new app.search.model.GetMatchingCategoriesUseCase((com.ralravan.consumer.datasource.networkapi.service.CoreMatchingApiService) componentImpl.coreMatchingApiServiceProvider.get()));
            // The search home tab.
            case 52: {
                // One trades repository is passed to the recommendation source and to both
                // repository holders.
                TradesRepository trades = (TradesRepository) componentImpl.tradesRepositoryProvider.get();
                // JobRecommendationSource reads recommendedJobsRepositoryProvider cast to
                // JobsRepository, not jobsRepositoryProvider, and records viewed trades in the
                // recently viewed DataStore; it also gets its own session observer and feature
                // flag provider.
                return new app.trade.details.TradeDetailsViewModel(
                        new app.jobs2.JobRecommendationSource(
                                (ConfigProvider) componentImpl.configProvider.get(),
                                activityImpl.createFeatureFlagFlowProvider(),
                                activityImpl.createSessionObserver(),
                                (JobsRepository) componentImpl.recommendedJobsRepositoryProvider.get(),
                                trades,
                                new SaveTradeIdToRecentlyViewedUseCase((DataStore) componentImpl.recentlyViewedStoreProvider.get())),
                        new app.jobs2.TradesRepositoryHolder2(trades),
                        new app.jobs2.TradesRepositoryHolder(trades),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Inbox and conversations.
            case 21:
                // Uses the chat connection from apiServiceHolderProvider, the same provider
                // MainViewModel reads in case 61, with a session observer of its own.
                return new app.chat.state2.ChatViewModel((app.chat3.ChatConnectionManager) componentImpl.apiServiceHolderProvider.get(), activityImpl.createSessionObserver());
            // My jobs: the jobs tab, its pages of the user's jobs read 20 at a time.
            case 31:
                // JobsPager is constructed for each ViewModel over the shared jobs repository; the
                // number given to PagingConfig is its page size.
                return new app.di.JobsViewModel(activityImpl.createSessionObserver(), new app.booking2.JobsPager((JobsRepository) componentImpl.jobsRepositoryProvider.get(), new androidx.paging.PagingConfig(20)), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Close a job with a reason.
            case 14:
                // bffApiServiceProvider.get() is called once per use case; only the close-reasons
                // use case also needs the application Context.
                return new app.di3.CloseJobViewModel(activityImpl.savedStateHandle, new jobs.close.CloseJobUseCase((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get()), new jobs.close.GetJobCloseReasons((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Sign-in: the page's code is exchanged by the component's auth repository, the asking
            // screen kept in its app-state store.
            case 55: {
                // Fetched once so the holder and the auth-user pair wrap the same auth repository.
                AuthRepository auth = (AuthRepository) componentImpl.authRepositoryProvider.get();
                // The same app-state repository goes into both a wrapper and a holder.
                AppStateRepository appState = (AppStateRepository) componentImpl.appStateRepositoryProvider.get();
                return new SignInViewModel(
                        activityImpl.savedStateHandle,
                        new AuthRepositoryHolder(auth),
                        new AuthUserRepositories(auth, (UserRepository) componentImpl.userRepositoryProvider.get()),
                        new AppStateRepositoryWrapper(appState),
                        new AppStateRepositoryHolder(appState),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // The job assistant.
            case 6: {
                // One assistant repository backs observing the session, resetting it, sending,
                // retrying, removing timeout messages and recording sent attachments.
                app.assistant3.AssistantChatRepository assistant = (app.assistant3.AssistantChatRepository) componentImpl.assistantChatRepositoryProvider.get();
                // Assistant events come from assistantInteractionsProvider cast to SharedFlow;
                // UpdateAssistantSessionUseCase and ValidateAttachmentsUseCase take no arguments,
                // and uploads go through a new MediaRepository2 over the media API service.
                return new assistant2.AssistantViewModel(
                        new usecase.ObserveAssistantSessionUseCase(assistant),
                        new usecase.ObserveAssistantEventsUseCase((kotlinx.coroutines.flow.SharedFlow) componentImpl.assistantInteractionsProvider.get()),
                        new auth.ObserveIsSignedInStateUseCase((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new usecase.UpdateAssistantSessionUseCase(),
                        new usecase.ResetAssistantSessionUseCase(assistant),
                        new usecase.SendAssistantMessageUseCase(assistant),
                        new usecase.RetryLastMessageUseCase(assistant),
                        new usecase.RemoveTimeoutMessageUseCase(assistant),
                        new usecase.ValidateAttachmentsUseCase(),
                        new media.UploadMediaUseCase(new app.flow.MediaRepository2((networkapi.media.MediaApiService) componentImpl.mediaApiServiceProvider.get())),
                        new usecase.AddSentAttachmentsUseCase(assistant),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // The main screen's onboarding.
            case 35:
                // Onboarding needs only the app-state repository and no saved state handle.
                return new app.hilt.OnboardViewModel((AppStateRepository) componentImpl.appStateRepositoryProvider.get());
            // Bookable services.
            case 11:
                // TradesUseCase is a new wrapper over the shared trades repository.
                return new app.synoren.BelbeRioSummaryViewModel(activityImpl.savedStateHandle, new app.trades2.TradesUseCase((TradesRepository) componentImpl.tradesRepositoryProvider.get()), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Marketing preferences.
            case 29:
                // userRepositoryProvider.get() is called twice, once for observing the user and
                // once for updating preferences; the permissions manager is given the application
                // Context.
                return new app.marketing.preferences2.MarketingPreferencesViewModel(
                        activityImpl.savedStateHandle,
                        new userdomain.ObserveUserUseCase((UserRepository) componentImpl.userRepositoryProvider.get()),
                        new app.marketing.domain.UpdateMarketingPreferencesUseCase((UserRepository) componentImpl.userRepositoryProvider.get()),
                        new managers.AndroidPermissionsManager(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule)));
            // Withdrawing a request (WithdrawViewModel).
            case 60: {
                // One jobs repository is wrapped twice, once as a holder and once as a provider.
                JobsRepository jobs = (JobsRepository) componentImpl.jobsRepositoryProvider.get();
                return new app.di6.WithdrawViewModel(
                        activityImpl.savedStateHandle,
                        new app.jobs.state.JobsRepositoryHolder(jobs),
                        new app.jobs.state.JobsRepositoryProvider(jobs),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // The funnel's address entry.
            case 4: {
                // Each of these two repositories is fetched once and then wrapped in two adapters
                // below.
                app.address.search.AddressRepository addresses = (app.address.search.AddressRepository) componentImpl.addressRepositoryProvider.get();
                UserRepository users = (UserRepository) componentImpl.userRepositoryProvider.get();
                // The cast requires errorModalManagerProvider to return a ConversationStore for
                // this index, while case 2800 casts the same provider to ErrorModalManager.
                return new app.actions3.AddressEntryViewModel(
                        activityImpl.savedStateHandle,
                        activityImpl.createFeatureFlagFlowProvider(),
                        (app.error.ConversationStore) componentImpl.errorModalManagerProvider.get(),
                        new app.useraddress.AddressRepositoryHolder(addresses),
                        new app.useraddress.FetchUserAddressUseCase(users),
                        new app.useraddress.AddressRepositoryWrapper(addresses),
                        new app.useraddress.UserRepositoryHolder(users));
            }
            // The funnel's category questions.
            case 27:
                // Loading the form combines the BFF service, the encrypted store and the
                // installation id source; the dispatcher passed is Dispatchers.Default.
                return new app.hilt.modules.ZendeNexViewModel(
                        activityImpl.savedStateHandle,
                        new app.hilt.modules.GetZendeNexFormUseCase((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(), (app.datastore.EncryptedStore) componentImpl.encryptedStoreProvider.get(), (installation.InstallationIdSource) componentImpl.installationIdSourceProvider.get()),
                        kotlinx.coroutines.Dispatchers.getDefault());
            // The funnel's job description.
            case 23:
                // Needs only saved state and the encrypted store.
                return new app.hilt.module.ChatViewModel(activityImpl.savedStateHandle, (app.datastore.EncryptedStore) componentImpl.encryptedStoreProvider.get());
            // The funnel's start options step.
            case 2600:
                // BookingSteps is a new wrapper over the jobs repository.
                return new app.startoptions.StartOptionsViewModel(activityImpl.savedStateHandle, new app.booking2.BookingSteps((JobsRepository) componentImpl.jobsRepositoryProvider.get()));
            // Job details, with its quotes and appointments.
            case 24:
                // Casts jobsRepositoryProvider to the implementation class JobsRepositoryImpl
                // instead of the JobsRepository interface used by most other cases.
                return new app.jobdetails.ConfirmationPaymentViewModel(activityImpl.savedStateHandle, (app.jobs5.JobsRepositoryImpl) componentImpl.jobsRepositoryProvider.get(), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Reviewing a trade.
            case 2301:
                // Receives the trades and user repositories directly rather than through use
                // cases; trade ids are resolved through the search API service.
                return new reviewviewmodel.ReviewTradeViewModel(
                        activityImpl.savedStateHandle,
                        (TradesRepository) componentImpl.tradesRepositoryProvider.get(),
                        (UserRepository) componentImpl.userRepositoryProvider.get(),
                        new tradeusecases.GetTradeIdUseCase((SearchApiService) componentImpl.searchApiServiceProvider.get()),
                        (app.suspend.SelneRioRepository) componentImpl.selneRioRepositoryProvider.get(),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // A conversation with a trade (ConversationViewModel).
            case 18:
                // Both job repositories are cast to their implementation classes, and
                // ReportMessageUseCase is built new for each ViewModel.
                return new app.syledor.ConversationViewModel(activityImpl.savedStateHandle, (app.jobs5.JobsRepositoryImpl) componentImpl.jobsRepositoryProvider.get(),
                        (app.jobs5.RecommendedJobsRepositoryImpl) componentImpl.recommendedJobsRepositoryProvider.get(), (AnalyticsManager) componentImpl.analyticsManagerProvider.get(),
                        new app.syledor.ReportMessageUseCase(app.chat.t_2.b()));
            // The saved trades list (ValmeMex).
            case 2100:
                // Gets its own NavDeepLinkMatcher and session observer; the saved-trades use case
                // pairs the trades repository with that observer.
                return new app.valmemex.ValmeMexViewModel(
                        activityImpl.savedStateHandle,
                        new NavDeepLinkMatcher((ConfigProvider) componentImpl.configProvider.get()),
                        new app.session.IsSignedInUseCase((AuthRepository) componentImpl.authRepositoryProvider.get()),
                        new app.trades.GetValmeMexUseCase((TradesRepository) componentImpl.tradesRepositoryProvider.get(), activityImpl.createSessionObserver()),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Completing the registration after the first sign-in.
            case 2101: {
                // Built the same way as the validator in case 1902: one PhoneNumberUtil shared by
                // the parser and the country phone provider.
                io.michaelrocks.libphonenumber.android.PhoneNumberUtil phoneNumberUtil = (io.michaelrocks.libphonenumber.android.PhoneNumberUtil) componentImpl.phoneNumberUtilProvider.get();
                return new registration.CompleteRegistrationViewModel(
                        activityImpl.savedStateHandle,
                        new app.profile.ui2.ProfileFieldValidator(new app.common.PhoneNumberParser(phoneNumberUtil), new app.profile.ui2.CountryPhoneProviderImpl(phoneNumberUtil)),
                        new app.address.ProfileSubmitter((UserRepository) componentImpl.userRepositoryProvider.get()),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Marking a job complete with its cost.
            case 2102: {
                // One BFF service is shared by listing completable trades and completing the job.
                com.ralravan.consumer.datasource.networkapi.service.BFFApiService bff = (com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get();
                return new app.jobcompletion2.CompleteJobViewModel(
                        activityImpl.savedStateHandle,
                        new app.usecase.GetCompletableTradesUseCase(bff),
                        new app.usecase.CompleteJobUseCase(bff),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // A trade's reviews (ReviewsViewModel), ten reviews a page.
            case 47:
                // ReviewPager is made new for each ViewModel over selneRioRepositoryProvider, the
                // provider case 2301 passes directly.
                return new app.viewmodel2.ReviewsViewModel(activityImpl.savedStateHandle, new app.flow3.ReviewPager((app.suspend.SelneRioRepository) componentImpl.selneRioRepositoryProvider.get(), new androidx.paging.PagingConfig(10)), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // A bookable service's details.
            case 2501:
                // Needs only saved state and the trades repository.
                return new app.servicedetails.ServiceDetailsViewModel(activityImpl.savedStateHandle, (TradesRepository) componentImpl.tradesRepositoryProvider.get());
            // The consumer profile's display name and anonymous flag.
            case 17: {
                // One user repository backs ScrollSupport and both update use cases.
                UserRepository users = (UserRepository) componentImpl.userRepositoryProvider.get();
                return new app.profile2.ProfileEditViewModel(
                        activityImpl.savedStateHandle,
                        activityImpl.createSessionObserver(),
                        new scroll.internal.ScrollSupport(users),
                        new app.scroll.internal.UpdateUserAnonymousFlagUseCase(users),
                        new app.scroll.internal.UpdateDisplayNameUseCase(users),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Calls (CallViewModel), on the app's one call manager (the CallRepository of its use
            // cases) and audio router.
            case 12: {
                // Fetched once; eight of the use cases below wrap this same call manager, and only
                // ObserveAudioStateUseCase uses the audio router instead.
                app.call.CallManager callManager = (app.call.CallManager) componentImpl.callManagerProvider.get();
                return new app.call.viewmodel.CallViewModel(
                        activityImpl.savedStateHandle,
                        new usecase.ObserveCallDetailsUseCase(callManager),
                        new usecase.ObserveCallStatusUseCase(callManager),
                        new usecase.ObserveAudioStateUseCase((app.call.audio2.AudioRouter) componentImpl.audioRouterProvider.get()),
                        new usecase.ResetCallStateUseCase(callManager),
                        new usecase.MakeCallUseCase(callManager),
                        new usecase.DisconnectCallUseCase(callManager),
                        new usecase.ToggleMuteUseCase(callManager),
                        new usecase.SelectDigitUseCase(callManager),
                        new usecase.AudioDeviceRepository(callManager),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Choosing a trade's category (TelroTro).
            case 2900:
                // Needs only saved state and the trades repository.
                return new telrotro.viewmodel.TelroTroSelectViewModel(activityImpl.savedStateHandle, (TradesRepository) componentImpl.tradesRepositoryProvider.get());
            // Booking a trade for a job (PrileNo).
            case 2901: {
                com.ralravan.consumer.datasource.networkapi.service.BFFApiService bff = (com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get();
                // One BFF service is shared by the bookable-trades lookup and the booking use
                // case.
                return new app.booking.BookTradeViewModel(activityImpl.savedStateHandle, new app.booking.usecase.GetBookableTradesUseCase(bff), new app.booking.usecase.PrileNoUseCase(bff), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Rejecting a recommended job, kept in the recommended jobs repository's store of
            // rejected recommendations; the route's recommendation, the reason tracked.
            case 43:
                // Casts recommendedJobsRepositoryProvider to RecommendedJobsRepositoryImpl and
                // uses it directly.
                return new app.search.di.EvmeDexViewModel(activityImpl.savedStateHandle, (app.jobs5.RecommendedJobsRepositoryImpl) componentImpl.recommendedJobsRepositoryProvider.get(), (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // The account's address, on the app's address lookup and error modal.
            case 2800: {
                app.address.search.AddressRepository addresses = (app.address.search.AddressRepository) componentImpl.addressRepositoryProvider.get();
                UserRepository users = (UserRepository) componentImpl.userRepositoryProvider.get();
                // Takes no saved state handle; each address use case wraps a new adapter around
                // one of the two repositories fetched above.
                return new app.address4.AddressViewModel(
                        (errormodal.ErrorModalManager) componentImpl.errorModalManagerProvider.get(),
                        new addressdomain.SearchAddressUseCase(new app.useraddress.AddressRepositoryWrapper(addresses)),
                        new addressdomain.GetUserAddressUseCase(new app.useraddress.FetchUserAddressUseCase(users)),
                        new addressdomain.GetAddressWithIdUseCase(new app.useraddress.AddressRepositoryHolder(addresses)),
                        new addressdomain.AddAddressUseCase(new app.useraddress.UserRepositoryHolder(users)));
    }

            // Adding more trades to a new job (IxsaVoViewModel), on the BFF service through the
            // recommended jobs repository.
            case 30: {
                // Cast to the implementation class and shared by both job-trades use cases.
                app.jobs5.RecommendedJobsRepositoryImpl jobs = (app.jobs5.RecommendedJobsRepositoryImpl) componentImpl.recommendedJobsRepositoryProvider.get();
                // The Context is needed only to build the assets-backed suggested trades loader.
                android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
                // The increment use case wraps userQuaveTraSubmitterProvider, the provider
                // MainViewModel also reads in case 61.
                return new app.ixsavo.IxsaVoViewModel(
                        activityImpl.savedStateHandle,
                        new usecases.GetNewJobTradesUseCase(jobs),
                        new usecases.AddMoreTradesToJobUseCase(jobs),
                        new reviewmetrics.IncrementUserQuaveTraUseCase((quavetra.submit.UserQuaveTraSubmitter) componentImpl.userQuaveTraSubmitterProvider.get()),
                        new app.dornero.SuggestedTradesLoader(new app.assets.AssetsRepositoryImpl(context, new app.base.ApplicationContextBase(context))),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Reviewing and submitting a job request (PellaRo): the job is posted on the BFF
            // service through the jobs repository, the ticked trades come from the selected trades
            // repository.
            case 3000: {
                android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
                // One selected trades repository backs observing the trade cards, observing the
                // ids and the post-submit action.
                selectedtrades.SelectedTradesRepository selected = (selectedtrades.SelectedTradesRepository) componentImpl.selectedTradesRepositoryProvider.get();
                // Cast to JobsRepositoryImpl and wrapped twice, as JobsDependencies and as
                // BookingSteps.
                app.jobs5.JobsRepositoryImpl jobs = (app.jobs5.JobsRepositoryImpl) componentImpl.jobsRepositoryProvider.get();
                // Fourteen positional arguments whose order must match the constructor; the
                // Context goes to the permissions and referral managers.
                return new app.requestquote2.PellaRoViewModel(
                        activityImpl.savedStateHandle,
                        activityImpl.createFeatureFlagFlowProvider(),
                        new tradeselection.ObserveSelectedTradeCardsUseCase(selected, (com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get()),
                        new ObserveSelectedTradeIdsUseCase(selected),
                        new app.jobs.JobsDependencies(jobs),
                        new app.booking2.BookingSteps(jobs),
                        new app.jobs.UserDependencies((UserRepository) componentImpl.userRepositoryProvider.get()),
                        new app.media.MediaRepositoryHolder(new app.flow.MediaRepository2((networkapi.media.MediaApiService) componentImpl.mediaApiServiceProvider.get())),
                        new managers.AndroidPermissionsManager(context),
                        (securestorage.SecurePreferences) componentImpl.securePreferencesProvider.get(),
                        new managers.BranchReferralManager(context),
                        new tradeselection.PostSubmitAction(selected),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get(),
                        (ConfigProvider) componentImpl.configProvider.get());
            }
            // Search results (SearchResultsViewModel): the trades matched to a job request, on the
            // BFF service.
            case 53: {
                // Shared by the add, add-multiple, remove, clear and observe use cases, so all
                // five act on one repository instance.
                SelectedTradesRepository selected = (SelectedTradesRepository) componentImpl.selectedTradesRepositoryProvider.get();
                android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
                // createFeatureFlagFlowProvider() is called twice, once passed directly and once
                // inside ObserveExperimentVariantUseCase; coreMDPAdServerApiServiceProvider.get()
                // is likewise called once for each sponsorship use case.
                return new app.requests.flow.SearchResultsViewModel(
                        activityImpl.savedStateHandle,
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get(),
                        new trades.GetTradeResultsUseCase((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(), (app.datastore.EncryptedStore) componentImpl.encryptedStoreProvider.get()),
                        new sponsorship.SearchResultLogSponsorshipClickUseCase((com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService) componentImpl.coreMDPAdServerApiServiceProvider.get()),
                        new sponsorship.SearchResultLogSponsorshipImpressionUseCase((com.ralravan.consumer.datasource.networkapi.service.CoreMDPAdServerApiService) componentImpl.coreMDPAdServerApiServiceProvider.get()),
                        new suggestions.GetMoreTradeSuggestionsUseCase(new app.dornero.SuggestedTradesLoader(new app.assets.AssetsRepositoryImpl(context, new app.base.ApplicationContextBase(context)))),
                        new AddSelectedTradeIdUseCase(selected),
                        new selectedtrades.AddMultipleSelectedTradeIdsUseCase(selected),
                        new RemoveSelectedTradeIdUseCase(selected),
                        new selectedtrades.ClearSelectedTradesUseCase(selected),
                        activityImpl.createFeatureFlagFlowProvider(),
                        new featureflags.ObserveExperimentVariantUseCase(activityImpl.createFeatureFlagFlowProvider()),
                        new ObserveSelectedTradeIdsUseCase(selected));
            }
            // The funnel's add-photos step.
            case 5100:
                // Needs only the saved state handle.
                return new addphotos.viewmodel.QuestionnaireViewModel(activityImpl.savedStateHandle);
            // A trade's payment request (PaymentRequestViewModel), with the payment data source on
            // the BFF service.
            case 5400: {
                // Built once with a new ErrorParser and shared by the three payment request use
                // cases.
                app.payment2.PaymentRemoteDataSource payments = new app.payment2.PaymentRemoteDataSource((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(), new consumer.search.ErrorParser());
                return new paymentrequest.PaymentRequestViewModel(
                        activityImpl.savedStateHandle,
                        activityImpl.createFeatureFlagFlowProvider(),
                        new app.payment.usecase.GetPaymentRequestDetailsUseCase(payments),
                        new app.payment.usecase.ApplyPaymentRequestDiscountUseCase(payments),
                        new app.payment.usecase.RemovePaymentRequestDiscountUseCase(payments),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            }
            // Payment complete (PaymentCompleteViewModel): a completed payment read through the
            // payment data source.
            case 37:
                // Builds its own PaymentRemoteDataSource and ErrorParser, because every get() call
                // constructs its objects anew; nothing is shared with case 5400.
                return new app.payment.PaymentCompleteViewModel(
                        activityImpl.savedStateHandle,
                        new paymentdetails.GetPaymentCompleteDetailsUseCase(new app.payment2.PaymentRemoteDataSource((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(), new consumer.search.ErrorParser())),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // Adding trades to a posted job from its details, on the same use cases as
            // IxsaVoViewModel (30).
            case 6100: {
                app.jobs5.RecommendedJobsRepositoryImpl jobs = (app.jobs5.RecommendedJobsRepositoryImpl) componentImpl.recommendedJobsRepositoryProvider.get();
                android.content.Context context = dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(componentImpl.applicationContextModule);
                // Built like case 30 but without the increment use case and without analytics.
                return new app.addtrades.viewmodel.AddTradesViewModel(
                        activityImpl.savedStateHandle,
                        new usecases.GetNewJobTradesUseCase(jobs),
                        new usecases.AddMoreTradesToJobUseCase(jobs),
                        new app.dornero.SuggestedTradesLoader(new app.assets.AssetsRepositoryImpl(context, new app.base.ApplicationContextBase(context))));
            }
            // The search filter.
            case 50:
                // Needs only the saved state handle.
                return new viewmodel.di.SearchFilterViewModel(activityImpl.savedStateHandle);
            // The job-posted confirmation (ValmeRen), the job's trades brought up to date from its
            // details; it tracks the submitted job.
            case 6200:
                // Receives the BFF API service directly rather than through a use case.
                return new app.valmeren.viewmodel.ValmeRenViewModel(
                        activityImpl.savedStateHandle,
                        (com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // A category's bookable services at a trade, paged.
            case 8:
                // The number given to PagingConfig is the page size, so TradesPagingFactory loads
                // 10 items per page.
                return new app.category2.CategoryServicesViewModel(
                        activityImpl.savedStateHandle,
                        new app.requests.TradesPagingFactory((TradesRepository) componentImpl.tradesRepositoryProvider.get(), new androidx.paging.PagingConfig(10)),
                        (AnalyticsManager) componentImpl.analyticsManagerProvider.get());
            // A reviewer's public profile, with their reviews from the BFF.
            case 7200:
                // The profile use case reads from both the BFF service and the encrypted store.
                return new consumerprofile.ConsumerProfileViewModel(
                        activityImpl.savedStateHandle,
                        new consumerprofile.GetConsumerProfileUseCase(
                                (com.ralravan.consumer.datasource.networkapi.service.BFFApiService) componentImpl.bffApiServiceProvider.get(),
                                (app.datastore.EncryptedStore) componentImpl.encryptedStoreProvider.get()));
            // The notification settings, saved with the profile as the marketing preferences are;
            // the internal config's feature-flags dashboard.
            case 7300:
                // userRepositoryProvider.get() is called twice: once passed directly and once
                // inside the update use case, which case 29 builds the same way.
                return new notificationsettings.NotificationSettingsViewModel(
                        (UserRepository) componentImpl.userRepositoryProvider.get(),
                        new app.marketing.domain.UpdateMarketingPreferencesUseCase((UserRepository) componentImpl.userRepositoryProvider.get()));
            case 7301:
                // Reads featureFlagSourceProvider cast to FeatureFlagRepository.
                return new featureflags.FeatureFlagViewModel((app.featureflags3.FeatureFlagRepository) componentImpl.featureFlagSourceProvider.get());
            // The OpenID redirect's receiver hands the code on to the sign-in screen.
            case 9700:
                // Needs only the config provider.
                return new deeplink.OpenIdDeepLinkViewModel((config.ConfigProvider) componentImpl.configProvider.get());
            default:
                // An unknown index is not detected when the provider is constructed; the error
                // only appears when the ViewModel is first requested.
                throw new IllegalStateException("The ViewModel of index " + providerIndex + " is not in the build yet");
        }
    }
}
