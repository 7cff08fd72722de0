/*
 * Serves one activity's scope. It holds the application and activity-retained components, builds
 * fragment, view and ViewModel component builders from them, supplies the ViewModel key map, and
 * injects MainActivity and the OpenID activity from application-scoped providers. ViewModel
 * lookups flow through getHiltInternalFactoryFactory, which pairs a freshly built key map with a
 * HiltViewModelComponentBuilder over the same two outer components. The components are fixed at
 * construction, and the builders it returns carry them, so child components reach the same
 * singletons and retained state as the activity.
 */
package app.di5;

import app.dispatch.FragmentComponentBuilderImpl;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

import app.analytics.AnalyticsTracker;

import branch.BranchSdkManager;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import navigator.AppNavigator;
import reporting.CrashReporter;
import routing.RouteHandler;
import session.SessionManager;

/**
 * The activity level of the application, then retained, then activity chain; each instance is tied
 * to the retained component passed to its constructor.
 */
public final class ActivityComponentImpl
extends ActivityComponentBase {
    /**
     * Refers to this object itself, so builders that take the activity component can be handed it
     * alongside the two outer components.
     */
    public final ActivityComponentImpl activityComponent;
    /**
     * The application-wide component whose providers fill every injected field in both inject
     * methods.
     */
    public final ApplicationComponentImpl singletonComponent;
    /**
     * ViewModel builders receive only this and the application component, never the activity
     * component, so ViewModel components cannot reach activity-level bindings.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Passes all three components so a fragment component can reach bindings at each outer
        // scope; a new builder is made on each call.
        return new FragmentComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent, this.activityComponent);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Rebuilds the whole key map on each call; the factory uses those keys together with a new
        // ViewModel component builder over the application and retained components.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(this.getViewModelKeys(), new HiltViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a new builder on each call, holding the same two components as the one built
        // inside getHiltInternalFactoryFactory.
        return new HiltViewModelComponentBuilder(this.singletonComponent, this.activityRetainedComponent);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        // Unlike the fragment builder, the view builder is given no component.
        return new ViewBuilder();
    }

    @Override
    public final Map getViewModelKeys() {
        // The expected size only presizes the builder; entries beyond it still fit. A new map is
        // built every time this method runs.
        ImmutableMap.Builder builder = ImmutableMap.builderWithExpectedSize(58);
        // Keys are class-name strings, so a renamed class needs its key changed here. Each key
        // appears once in this list.
        // An entry is the ViewModel's own class name; the lines commented out name ViewModels
        // that HiltViewModelComponentImpl does not provide.
        builder.put("main.MainViewModel", main.MainViewModelKeyModule.provide());
        // builder.b("yn.a", app.home.HomeViewModelKeyModule.provide());
        // builder.b("yn.j", app.home.HomeListViewModelKeyModule.provide());
        // builder.b("hq.c", app.onboarding.OnboardingViewModelKeyModule.provide());
        // builder.b("hh.d", app.coroutines.HiltViewModelModule.provideViewModelEnabled());
        builder.put("app.actions3.AddressEntryViewModel", app.actions3.ViewModelKeyModule.provideEnabled());
        // Each value is the result of a static provide method on the ViewModel's key module,
        // called afresh every time the map is built.
        builder.put("app.albums.AlbumsViewModel", app.albums.GalleryModule.provideViewModelKey());
        builder.put("assistant2.AssistantViewModel", assistant2.ViewModelKeyModule.provideKeyEntry());
        // builder.b("pk.d", app.login.LoginViewModelKeyModule.provide());
        builder.put("app.category2.CategoryServicesViewModel", app.category2.ViewModelMapModule.provideViewModelEnabled());
        // builder.b("ox.b", app.reviews.ReviewsViewModelKeyModule.provide());
        builder.put("app.synoren.BelbeRioSummaryViewModel", app.synoren.ViewModelModule.provideEnabled());
        builder.put("app.call.viewmodel.CallViewModel", app.call.viewmodel.ViewModelKeyModule.provideHiltViewModelKey());
        // builder.b("di.a", app.di.viewmodel2.ViewModelModule.provideViewModelFlag());
        builder.put("app.di3.CloseJobViewModel", app.di3.ViewModelMapModule.provideEnabled());
        // builder.b("ri.b", app.quotes.QuotesViewModelKeyModule.provide());
        builder.put("app.di.settings.JobPaymentWebViewModel", app.di.settings.SettingsViewModelModule.provideViewModelKey());
        builder.put("app.profile2.ProfileEditViewModel", app.profile2.ViewModelKeyModule.provideKeySetEnabled());
        builder.put("app.syledor.ConversationViewModel", app.syledor.ChatViewModelModule.provideChatViewModelEnabled());
        // builder.b("yn.o", app.home.HomeDetailViewModelKeyModule.provide());
        // builder.b("dk.b", app.messages.MessagesViewModelKeyModule.provide());
        builder.put("app.chat.state2.ChatViewModel", app.chat.state2.ChatViewModelKeyModule.provideChatKey());
        // builder.b("hk.a", app.di2.ViewModelModule.provideLazyEnabled());
        builder.put("app.hilt.module.ChatViewModel", app.hilt.module.ViewModelModule.provideEnabled());
        builder.put("app.jobdetails.ConfirmationPaymentViewModel", app.jobdetails.JobDetailsViewModelKeyModule.provideJobDetailsKey());
        builder.put("app.qualetec.QualeTecViewModel", app.qualetec.ViewModelKeyModule.provideEnabled());
        // builder.b("kl.a", app.jobs.JobsViewModelKeyModule.provide());
        builder.put("app.hilt.modules.ZendeNexViewModel", app.hilt.modules.HiltModule.provideEnabled());
        // builder.b("zu.d", app.di12.ViewModelModule.provideHiltViewModelKey());
        builder.put("app.marketing.preferences2.MarketingPreferencesViewModel", app.marketing.preferences2.ViewModelKeyModule.provideViewModelKey());
        builder.put("app.ixsavo.IxsaVoViewModel", app.ixsavo.ListViewModelKeyModule.provideKeySetEnabled());
        builder.put("app.di.JobsViewModel", app.di.ViewModelKeyModule.provideLazyViewModelKey());
        // builder.b("jm.b", app.di4.HiltViewModelKeyProvider.provideEnabled());
        // builder.b("oo.b", app.notifications.NotificationsViewModelKeyModule.provide());
        builder.put("app.hilt.OnboardViewModel", app.hilt.ViewModelMapModule.provideEnabled());
        // builder.b("sm.a", app.profile.ProfileViewModelKeyModule.provide());
        builder.put("app.payment.PaymentCompleteViewModel", app.payment.BindingViewModelKeyModule.provideViewModelKey());
        // builder.b("hn.d", app.settings.SettingsViewModelKeyModule.provide());
        // builder.b("pn.b", app.favourites.FavouritesViewModelKeyModule.provide());
        builder.put("app.trade.items.GalleryViewModel", app.trade.items.TradeViewModelModule.provideTradeEnabled());
        builder.put("account.AccountViewModel", account.ViewModelKeyModule2.provideEnabled());
        // builder.b("to.a", app.feedback.FeedbackViewModelKeyModule.provide());
        builder.put("app.search.di.EvmeDexViewModel", app.search.di.SearchViewModelKeyModule.provideSearchKey());
        // builder.b("gp.a", app.help.HelpViewModelKeyModule.provide());
        // builder.b("op.l", app.bookings.BookingsViewModelKeyModule.provide());
        // builder.b("wp.c", app.invoices.InvoicesViewModelKeyModule.provide());
        builder.put("app.viewmodel2.ReviewsViewModel", app.viewmodel2.ViewModelMapModule.provideViewModelMapEntry());
        // builder.b("cq.c", app.addresses.AddressesViewModelKeyModule.provide());
        builder.put("viewmodel.di.SearchFilterViewModel", viewmodel.di.ViewModelModule.provideEnabledFlag());
        builder.put("app.categoryselect.CategorySelectViewModel", app.categoryselect.ViewModelModule.provideLazyViewModelFlag());
        builder.put("app.trade.details.TradeDetailsViewModel", app.trade.details.ViewModelBindings.provideEnabled());
        builder.put("app.requests.flow.SearchResultsViewModel", app.requests.flow.SearchViewModelModule.provideSearchEnabled());
        // builder.b("fr.b", app.photos.PhotosViewModelKeyModule.provide());
        builder.put("app.search.modules.SignInViewModel", app.search.modules.ViewModelFlagModule.provideFlagEnabled());
        // builder.b("fs.a", app.verification.VerificationViewModelKeyModule.provide());
        builder.put("app.di.trade.AppStartViewModel", app.di.trade.TradeViewModelModule.provideViewModelKey());
        // builder.b("ms.b", app.welcome.WelcomeViewModelKeyModule.provide());
        builder.put("app.di9.SolmeRexViewModel", app.di9.ViewModelModule.provideViewModelKey());
        builder.put("app.di6.WithdrawViewModel", app.di6.ViewModelModule.provideHiltViewModelEnabled());
        // The account's phone verification and details, which have no key module.
        builder.put("app.address4.PhoneVerificationViewModel", true);
        // These entries put true directly rather than through a provide method; autoboxing turns
        // true into Boolean.TRUE, so the two spellings used below give the same value.
        builder.put("app.address4.AccountDetailsViewModel", true);
        // The post-a-job funnel's ViewModels, which have no key module.
        builder.put("app.search2.SearchViewModel", Boolean.TRUE);
        builder.put("app.startoptions.StartOptionsViewModel", Boolean.TRUE);
        // Reviewing a trade.
        builder.put("reviewviewmodel.ReviewTradeViewModel", Boolean.TRUE);
        // Saved trades, completing the registration and completing a job, which have no key module.
        builder.put("app.valmemex.ValmeMexViewModel", true);
        builder.put("registration.CompleteRegistrationViewModel", true);
        builder.put("app.jobcompletion2.CompleteJobViewModel", true);
        // A bookable service's details.
        builder.put("app.servicedetails.ServiceDetailsViewModel", Boolean.TRUE);
        // Choosing a trade's category and booking a trade.
        builder.put("telrotro.viewmodel.TelroTroSelectViewModel", Boolean.TRUE);
        builder.put("app.booking.BookTradeViewModel", Boolean.TRUE);
        // The account's address.
        builder.put("app.address4.AddressViewModel", Boolean.TRUE);
        // Reviewing and submitting a job request.
        builder.put("app.requestquote2.PellaRoViewModel", Boolean.TRUE);
        // The funnel's add-photos step.
        builder.put("addphotos.viewmodel.QuestionnaireViewModel", Boolean.TRUE);
        // A trade's payment request.
        builder.put("paymentrequest.PaymentRequestViewModel", Boolean.TRUE);
        // Adding trades to a posted job.
        builder.put("app.addtrades.viewmodel.AddTradesViewModel", Boolean.TRUE);
        // The job-posted confirmation (ValmeRen).
        builder.put("app.valmeren.viewmodel.ValmeRenViewModel", Boolean.TRUE);
        // A reviewer's public profile.
        builder.put("consumerprofile.ConsumerProfileViewModel", Boolean.TRUE);
        // Notification settings and the feature-flags dashboard.
        builder.put("notificationsettings.NotificationSettingsViewModel", Boolean.TRUE);
        builder.put("featureflags.FeatureFlagViewModel", Boolean.TRUE);
        // The OpenID redirect's receiver.
        builder.put("deeplink.OpenIdDeepLinkViewModel", Boolean.TRUE);
        // buildOrThrow throws IllegalArgumentException if any key was put twice, so one duplicate
        // line makes every call fail; LazyClassKeyMap.of then wraps the string-keyed map for
        // lookup by class.
        return LazyClassKeyMap.of(builder.buildOrThrow());
    }

    /**
     * Hilt's injection of MainActivity's fields, from the application component's providers.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        // Each get() runs at injection time, so the activity holds resolved instances; a cast
        // throws ClassCastException if a provider yields another type.
        mainActivity.crashReporter = (CrashReporter) this.singletonComponent.crashReporterProvider.get();
        mainActivity.appNavigator = (AppNavigator) this.singletonComponent.appNavigatorProvider.get();
        mainActivity.routeHandler = (RouteHandler) this.singletonComponent.routeHandlerProvider.get();
        mainActivity.sessionManager = (SessionManager) this.singletonComponent.sessionManagerProvider.get();
        mainActivity.analyticsTracker = (AnalyticsTracker) this.singletonComponent.analyticsTrackerProvider.get();
        mainActivity.branchSdkManager = (BranchSdkManager) this.singletonComponent.branchSdkManagerProvider.get();
        // The analytics manager the screens track page views through.
        mainActivity.analyticsManager = (analytics.AnalyticsManager) this.singletonComponent.analyticsManagerProvider.get();
        // The call manager's provider, for the ongoing-call notification's actions.
        mainActivity.callManager = this.singletonComponent.callManagerProvider;
        // What its main content provides to the screens.
        mainActivity.configProvider = (config.ConfigProvider) this.singletonComponent.configProvider.get();
        // callManager, above, is the only field here given the provider itself rather than an
        // instance, so its object is obtained only when the activity calls get().
        mainActivity.errorModalManager = (errormodal.ErrorModalManager) this.singletonComponent.errorModalManagerProvider.get();
        // The value from deepLinkIntentBuilderProvider is cast to SearchSource, the declared type
        // of the deeplinkGenerator field.
        mainActivity.deeplinkGenerator = (app.search7.SearchSource) this.singletonComponent.deepLinkIntentBuilderProvider.get();
        mainActivity.crashManager = (crash.CrashManager) this.singletonComponent.crashManagerProvider.get();
    }

    /**
     * The outer components are stored as given, without a null check, so a null argument surfaces
     * only when a method later reads it.
     */
    public ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.activityComponent = this;
        this.singletonComponent = applicationComponentImpl;
        this.activityRetainedComponent = activityRetainedComponentImpl;
    }

    // Hilt's injection of the OpenID activity's fields, from the application
    // component's providers (androidx.appcompat.app.g_2 calls it for that activity).
    public void injectOpenIdAuthManagementActivity(com.ralravan.consumer.managers.auth.OpenIdAuthManagementActivity activity) {
        // Reads the same crashManager and configProvider providers as injectMainActivity, so both
        // activities receive whatever those providers hand out.
        activity.crashManager = (crash.CrashManager) this.singletonComponent.crashManagerProvider.get();
        activity.configProvider = (config.ConfigProvider) this.singletonComponent.configProvider.get();
    }
}
