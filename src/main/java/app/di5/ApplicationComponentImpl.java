package app.di5;

import app.analytics.di.ConfigModule;
import app.analytics.di.StorageModule;
import android.net.ConnectivityManager;

import app.auth.openid.TokenRefreshInterceptor;
import app.auth.openid.UserAgentInterceptor;
import app.auth3.OpenIdTokenRepository;
import app.chat3.ChatConnectionManager;
import app.datastore.AttachmentPreferencesStore;
import app.datastore.EncryptedStore;
import app.errors2.ErrorListener;
import app.featureflags2.ContextBoundStore;
import app.startup.BranchInitializer;
import app.startup.DataDogErrorLogger;
import app.startup.SecurePreferencesStore;
import analytics.events.DatadogInitializer;
import securestorage.SecurePreferences;
import app.featureflags2.FeatureFlagSource;
import app.featureflags3.FeatureFlagRepository;
import com.ralravan.consumer.datasource.networkapi.service.BFFApiService;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService;
import app.task.FirebaseInstallationIdProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallations;
import config.ConfigProvider;
import network.NetworkModule;
import storagemodule.DataStoreModule;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Converter;
import retrofit2.Retrofit;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton (application) component, built once by the component supplier of
 * HiltApplicationBase. Its provider fields hand out the application-wide dependencies; the comment
 * on each names the SwitchingProvider id whose module method it calls.
 */
public final class ApplicationComponentImpl
implements AppEntryPoint,
dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint,
SingletonComponent,
GeneratedComponent {
    public final ApplicationComponentImpl singletonComponent = this;
    public final ApplicationContextModule applicationContextModule;
    public final StorageModule storageModule;

    // id 0, config.ConfigProvider (unscoped: every injection gets a new DefaultConfigProvider).
    public final Provider configProvider;
    public final Provider configProviderProvider;
    // id 5, installation.InstallationIdSource (app.task.FirebaseInstallationIdProvider from
    // AppBindingsModule's Firebase providers).
    public final Provider installationIdSourceProvider;
    // id 22, app.featureflags3.FeatureFlagRepository (singleton).
    public final Provider featureFlagSourceProvider;
    // id 23, the flag values store of the feature flag repository (singleton).
    public final Provider featureFlagStoreProvider;
    // id 28, app.chat3.ChatConnectionManager (singleton: it holds the chat connection's state).
    public final Provider apiServiceHolderProvider;
    // Two lazy start-up dependencies of App: id 29, app.startup.BranchInitializer (the
    // initializers.AppInitializer that AppBindingsModule binds), and one whose class no caller
    // names.
    public final Provider startupDependencyProvider;
    public final Provider deferredDependencyProvider;
    // id 14, OpenIdApiService, and id 31, OpenIdClientApiService (network.NetworkModule on the
    // plain Retrofit builder of id 15).
    public final Provider openIdApiServiceProvider;
    public final Provider openIdClientApiServiceProvider;
    // id 25, BFFApiService (on the authenticated Retrofit builder of id 21).
    public final Provider bffApiServiceProvider;
    // The other Retrofit services, on the builder SwitchingProvider gives each: id 56 CMS and id 74
    // static content on the plain one; id 49 search, id 57 core matching, id 72 ad server and id 46
    // media uploads on the authenticated one.
    public final Provider cmsApiServiceProvider;
    public final Provider staticApiServiceProvider;
    public final Provider searchApiServiceProvider;
    public final Provider coreMatchingApiServiceProvider;
    public final Provider coreMDPAdServerApiServiceProvider;
    public final Provider mediaApiServiceInternalProvider;
    // ids 15 and 21, the plain and the authenticated Retrofit builders; ids 16 and 10, their
    // OkHttp clients; id 20, the converter factory; id 18, ConnectivityManager; id 19, the HTTP
    // cache (singleton: one cache a directory).
    public final Provider retrofitBuilderProvider;
    public final Provider authenticatedRetrofitBuilderProvider;
    public final Provider httpClientProvider;
    public final Provider authenticatedHttpClientProvider;
    public final Provider converterFactoryProvider;
    public final Provider connectivityManagerProvider;
    public final Provider cacheProvider;
    // The ErrorListener the clients report to: app.startup.DataDogErrorLogger (id 17, bound by
    // AppBindingsModule).
    public final Provider errorListenerProvider;
    // id 2, analytics.events.DatadogInitializer, and id 3, app.startup.SecurePreferencesStore
    // (both unscoped, as SwitchingProvider builds them).
    public final Provider datadogInitializerProvider;
    public final Provider securePreferencesProvider;
    // id 12, the main store (storagemodule.DataStoreModule, singleton: one DataStore a file), and
    // app.datastore.EncryptedStore, served by AttachmentPreferencesStore on it (id 11, singleton).
    public final Provider mainStoreProvider;
    public final Provider encryptedStoreProvider;
    // id 30, app.auth3.OpenIdTokenRepository (unscoped, as SwitchingProvider builds it).
    public final Provider authRepositoryProvider;

    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.configProvider = () -> ConfigModule.ConfigProviders.provideConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
        this.configProviderProvider = this.configProvider;
        // As AppBindingsModule.CoreProviders' provideFirebaseApp, provideFirebaseInstallations and
        // provideInstallationIdProvider build it.
        this.installationIdSourceProvider = () -> {
            FirebaseApp firebaseApp = FirebaseApp.initializeApp(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
            if (firebaseApp == null) {
                throw new ExceptionInInitializerError();
            }
            return new FirebaseInstallationIdProvider(FirebaseInstallations.getInstance(firebaseApp));
        };
        this.storageModule = new StorageModule();
        this.featureFlagStoreProvider = DoubleCheck.provider((Provider<Object>) () -> storageModule.provideFeatureFlagSource(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
        this.featureFlagSourceProvider = DoubleCheck.provider((Provider<Object>) () -> new FeatureFlagRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (FeatureFlagSource) this.featureFlagStoreProvider.get(), new ContextBoundStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule))));
        this.startupDependencyProvider = () -> new BranchInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
        this.deferredDependencyProvider = () -> this.analyticsManagerProvider.get();
        this.mainStoreProvider = DoubleCheck.provider((Provider<Object>) () -> DataStoreModule.INSTANCE.provideMainStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
        this.encryptedStoreProvider = DoubleCheck.provider((Provider<Object>) () -> new AttachmentPreferencesStore((androidx.datastore.core.DataStore<Object>) this.mainStoreProvider.get()));
        this.connectivityManagerProvider = () -> NetworkModule.Companion.provideConnectivityManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
        this.cacheProvider = DoubleCheck.provider((Provider<Object>) () -> NetworkModule.Companion.provideCache(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
        this.converterFactoryProvider = () -> NetworkModule.Companion.provideConverterFactory();
        this.securePreferencesProvider = () -> new SecurePreferencesStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
        this.datadogInitializerProvider = () -> new DatadogInitializer(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (ConfigProvider) this.configProvider.get(), (SecurePreferences) this.securePreferencesProvider.get());
        this.errorListenerProvider = () -> new DataDogErrorLogger((DatadogInitializer) this.datadogInitializerProvider.get());
        // The clients report through this listener; it asks for the ErrorListener only when a
        // call fails.
        ErrorListener errorListener = (message, e) -> ((ErrorListener) this.errorListenerProvider.get()).onError(message, e);
        this.httpClientProvider = () -> NetworkModule.Companion.provideHttpClient((ConfigProvider) this.configProvider.get(), errorListener, (ConnectivityManager) this.connectivityManagerProvider.get(), (Cache) this.cacheProvider.get(), new UserAgentInterceptor((ConfigProvider) this.configProvider.get()));
        this.retrofitBuilderProvider = () -> NetworkModule.Companion.provideRetrofitBuilder((OkHttpClient) this.httpClientProvider.get(), (Converter.Factory) this.converterFactoryProvider.get());
        this.openIdApiServiceProvider = () -> NetworkModule.Companion.provideOpenIdApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.retrofitBuilderProvider.get());
        this.openIdClientApiServiceProvider = () -> NetworkModule.Companion.provideOpenIdClientApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.retrofitBuilderProvider.get());
        // As case 10 builds it: a new TokenRefreshInterceptor each time, with OpenIdApiService
        // taken lazily.
        this.authenticatedHttpClientProvider = () -> NetworkModule.Companion.provideAuthenticatedHttpClient((ConfigProvider) this.configProvider.get(), new TokenRefreshInterceptor((ConfigProvider) this.configProvider.get(), (EncryptedStore) this.encryptedStoreProvider.get(), DoubleCheck.lazy(this.openIdApiServiceProvider)), errorListener, (ConnectivityManager) this.connectivityManagerProvider.get(), (Cache) this.cacheProvider.get(), new UserAgentInterceptor((ConfigProvider) this.configProvider.get()));
        this.authenticatedRetrofitBuilderProvider = () -> NetworkModule.Companion.provideAuthenticatedRetrofitBuilder((OkHttpClient) this.authenticatedHttpClientProvider.get(), (Converter.Factory) this.converterFactoryProvider.get());
        this.bffApiServiceProvider = () -> NetworkModule.Companion.provideBFFApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.authenticatedRetrofitBuilderProvider.get());
        this.cmsApiServiceProvider = () -> NetworkModule.Companion.provideCMSApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.retrofitBuilderProvider.get());
        this.staticApiServiceProvider = () -> NetworkModule.Companion.provideStaticApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.retrofitBuilderProvider.get());
        this.searchApiServiceProvider = () -> NetworkModule.Companion.provideSearchApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.authenticatedRetrofitBuilderProvider.get());
        this.coreMatchingApiServiceProvider = () -> NetworkModule.Companion.provideCoreMatchingApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.authenticatedRetrofitBuilderProvider.get());
        this.coreMDPAdServerApiServiceProvider = () -> NetworkModule.Companion.provideCoreMDPAdServerApiService((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.authenticatedRetrofitBuilderProvider.get());
        this.mediaApiServiceInternalProvider = () -> NetworkModule.Companion.provideMediaApiServiceInternal((ConfigProvider) this.configProvider.get(), (Retrofit.Builder) this.authenticatedRetrofitBuilderProvider.get());
        this.apiServiceHolderProvider = DoubleCheck.provider((Provider<Object>) () -> new ChatConnectionManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (ConfigProvider) this.configProvider.get(), (EncryptedStore) this.encryptedStoreProvider.get(), (BFFApiService) this.bffApiServiceProvider.get()));
        this.authRepositoryProvider = () -> new OpenIdTokenRepository((ConfigProvider) this.configProvider.get(), (OpenIdApiService) this.openIdApiServiceProvider.get(), (OpenIdClientApiService) this.openIdClientApiServiceProvider.get(), (EncryptedStore) this.encryptedStoreProvider.get());
    }

    // MainActivity's dependencies
    // The singletons MainActivity is injected with (ActivityComponentImpl.injectMainActivity), the
    // jobs repository MainViewModel reads, and the builder of the component kept across the
    // activity's configuration changes.
    public final Provider crashReporterProvider;
    public final Provider appNavigatorProvider;
    public final Provider routeHandlerProvider;
    public final Provider sessionManagerProvider;
    // No module provides app.analytics.AnalyticsTracker (AnalyticsModule's provideAnalyticsTracker
    // gives analytics.AnalyticsManager); the interface's no-op tracker serves.
    public final Provider analyticsTrackerProvider;
    public final Provider branchSdkManagerProvider;
    public final Provider jobsRepositoryProvider;
    // app.profile.network.UserRepository (ConsumerRepository on the BFF service and the encrypted
    // store), which HiltViewModelComponentImpl's session observer reads.
    public final Provider userRepositoryProvider;

    {
        this.crashReporterProvider = DoubleCheck.provider((Provider<Object>) () -> new reporting.CrashReporter());
        this.appNavigatorProvider = DoubleCheck.provider((Provider<Object>) () -> new navigator.AppNavigator());
        this.routeHandlerProvider = DoubleCheck.provider((Provider<Object>) () -> new routing.RouteHandler());
        this.sessionManagerProvider = DoubleCheck.provider((Provider<Object>) () -> new session.SessionManager());
        this.analyticsTrackerProvider = () -> new app.analytics.NoOpAnalyticsTracker();
        this.branchSdkManagerProvider = DoubleCheck.provider((Provider<Object>) () -> new branch.BranchSdkManager());
        this.jobsRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.jobs5.JobsRepositoryImpl((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) this.singletonComponent.bffApiServiceProvider.get()));
        this.userRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.profile.network.ConsumerRepository((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) this.singletonComponent.bffApiServiceProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get()));
    }

    // The ViewModels' dependencies
    // What app.components.SwitchingProvider2 builds this app's ViewModels from: the analytics
    // manager (AnalyticsModule's, see the analytics manager's block at the end), the preferences
    // DataStores (one a file), the trades and selected-trades repositories (singletons: they hold
    // the saved and selected trades).
    public final Provider firehoseEventSinkProvider;
    public final Provider reviewMetricsStoreProvider;
    public final Provider analyticsManagerProvider;
    public final Provider appPreferencesStoreProvider;
    public final Provider appStateRepositoryProvider;
    public final Provider recentlyViewedStoreProvider;
    public final Provider tradesRepositoryProvider;
    public final Provider selectedTradesRepositoryProvider;

    {
        this.firehoseEventSinkProvider = DoubleCheck.provider((Provider<Object>) () -> new analytics.events.FirehoseEventSink((installation.InstallationIdSource) this.singletonComponent.installationIdSourceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), (ConfigProvider) this.singletonComponent.configProvider.get(), kotlinx.coroutines.Dispatchers.getIO(), (SecurePreferences) this.singletonComponent.securePreferencesProvider.get()));
        this.reviewMetricsStoreProvider = DoubleCheck.provider((Provider<Object>) () -> preferencesStore("review_metrics"));
        this.analyticsManagerProvider = DoubleCheck.provider((Provider<Object>) () -> this.provideAnalyticsManager());
        this.appPreferencesStoreProvider = DoubleCheck.provider((Provider<Object>) () -> preferencesStore("app_preferences"));
        this.appStateRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.preferences3.AppStateRepository((androidx.datastore.core.DataStore) this.appPreferencesStoreProvider.get()));
        this.recentlyViewedStoreProvider = DoubleCheck.provider((Provider<Object>) () -> preferencesStore("recently_viewed_trades"));
        this.tradesRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.trades.TradesRepository((BFFApiService) this.singletonComponent.bffApiServiceProvider.get(), (com.ralravan.consumer.datasource.networkapi.service.SearchApiService) this.singletonComponent.searchApiServiceProvider.get(), (app.auth3.AuthRepository) this.singletonComponent.authRepositoryProvider.get()));
        this.selectedTradesRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new selectedtradesdata.SelectedTradesRepositoryImpl(new selectedtradesdata.SelectedTradesStore()));
    }

    // A preferences DataStore on the app's file of that name.
    private androidx.datastore.core.DataStore preferencesStore(String name) {
        android.content.Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule);
        return androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE.create(() -> androidx.datastore.preferences.PreferenceDataStoreFile.preferencesDataStoreFile(context, name));
    }

    // What the account settings' ViewModels are built from. The phone-number util is the
    // library's own on its bundled metadata (AppBindingsModule's providePhoneNumberUtil builds it
    // from the same assets).
    public final Provider phoneNumberUtilProvider;

    {
        this.phoneNumberUtilProvider = DoubleCheck.provider((Provider<Object>) () -> io.michaelrocks.libphonenumber.android.PhoneNumberUtil.createInstance(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule)));
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new app.components.ActivityRetainedComponentBuilderImpl(this);
    }

    // The funnel's search screen's recent searches, a preferences DataStore of their own (one
    // repository for the app).
    public final Provider recentSearchesRepositoryProvider;

    {
        this.recentSearchesRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.search.history.RecentSearchesRepositoryImpl(new app.search.history.RecentSearchesLocalDataSource(preferencesStore("recent_searches"))));
    }

    // The search home and bookable services
    // The recommended jobs and the rejected recommendations (SwitchingProvider's id 38), a
    // singleton on the BFF service, the encrypted store and its own preferences DataStore.
    public final Provider rejectedJobsStoreProvider;
    public final Provider recommendedJobsRepositoryProvider;

    {
        this.rejectedJobsStoreProvider = DoubleCheck.provider((Provider<Object>) () -> preferencesStore("rejected_recommended_jobs"));
        this.recommendedJobsRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.jobs5.RecommendedJobsRepositoryImpl((BFFApiService) this.singletonComponent.bffApiServiceProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get(), new recommendation.jobs.RejectedRecommendedJobsStore((androidx.datastore.core.DataStore) this.rejectedJobsStoreProvider.get())));
    }

    // The crash manager the OpenID activity is injected with.
    public final Provider crashManagerProvider = DoubleCheck.provider((Provider<Object>) () -> new crash.CrashManager());
    // The job assistant
    // The job assistant's event stream (one handler, the client that starts its sessions signed in
    // through the token interceptor, and the chat repository that holds the session), and the flow
    // the assistant screen reports its interactions and feedback into for analytics.
    public final Provider assistantSseEventHandlerProvider = DoubleCheck.provider((Provider<Object>) () -> new app.assistant4.AssistantSseEventHandler());
    public final Provider assistantChatRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.assistant3.AssistantChatRepository(
            (ConfigProvider) this.singletonComponent.configProvider.get(),
            (app.assistant4.AssistantSseEventHandler) this.assistantSseEventHandlerProvider.get(),
            new com.ralravan.consumer.repository.assistant.datasource.network.service.AssistantSseClient(
                    ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule),
                    new TokenRefreshInterceptor((ConfigProvider) this.singletonComponent.configProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get(), DoubleCheck.lazy(this.singletonComponent.openIdApiServiceProvider)),
                    (app.assistant4.AssistantSseEventHandler) this.assistantSseEventHandlerProvider.get(),
                    kotlinx.serialization.json.Json.Default),
            (SecurePreferences) this.singletonComponent.securePreferencesProvider.get()));
    public final Provider assistantInteractionsProvider = DoubleCheck.provider((Provider<Object>) () -> kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND));

    // What the call service is injected with (ids 53, 54 and 75 of SwitchingProvider; one audio
    // router for the app, as the call manager and the service share its route state) and the
    // services' components (ServiceComponentManager asks the application for this builder when a
    // Hilt service is created). The activity class is the one AppBindingsModule's
    // provideMainActivityClass gives.
    public final Provider proximitySensorProvider;
    public final Provider audioRouterProvider;
    public final Provider callNotifierProvider;

    {
        this.proximitySensorProvider = DoubleCheck.provider((Provider<Object>) () -> new app.call.audio2.ProximitySensor(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule)));
        this.audioRouterProvider = DoubleCheck.provider((Provider<Object>) () -> new app.call.audio2.AudioRouter(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), (app.call.audio2.ProximitySensor) this.proximitySensorProvider.get()));
        this.callNotifierProvider = () -> new app.call.audio2.CallNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), com.ralravan.consumer.ui.activities.main.MainActivity.class);
    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
        return new app.components.ServiceComponentBuilderImpl(this);
    }

    // The analytics manager as SwitchingProvider's case 1 builds it, through
    // app.analytics.di.AnalyticsModule (provideAnalyticsTracker) on its four tools: id 2 Datadog,
    // id 4 the Firehose sink, id 6 Braze (provideBrazeAnalytics) and id 7 AnalyticsManager2 on the
    // gateway repository (id 8 AnalyticsSource on id 9 AnalyticsService, built on the authenticated
    // Retrofit builder). App's deferredDependency is this manager.
    public final Provider brazeAnalyticsToolProvider;
    public final Provider analyticsServiceProvider;
    public final Provider analyticsGatewayRepositoryProvider;
    public final Provider analyticsManager2Provider;

    {
        this.brazeAnalyticsToolProvider = () -> app.analytics.di.AnalyticsModule.INSTANCE.provideBrazeAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), (SecurePreferences) this.singletonComponent.securePreferencesProvider.get(), (ConfigProvider) this.singletonComponent.configProvider.get());
        this.analyticsServiceProvider = () -> unreadAnswers((Retrofit.Builder) this.singletonComponent.authenticatedRetrofitBuilderProvider.get()).baseUrl(((ConfigProvider) this.singletonComponent.configProvider.get()).apiBaseUrl()).build().create(com.ralravan.consumer.datasource.networkapi.service.AnalyticsService.class);
        this.analyticsGatewayRepositoryProvider = () -> new app.analytics2.AnalyticsGatewayRepository(new app.analytics2.AnalyticsSource((com.ralravan.consumer.datasource.networkapi.service.AnalyticsService) this.analyticsServiceProvider.get()));
        this.analyticsManager2Provider = () -> new analytics.events.AnalyticsManager2((installation.InstallationIdSource) this.singletonComponent.installationIdSourceProvider.get(), kotlinx.coroutines.Dispatchers.getIO(), (SecurePreferences) this.singletonComponent.securePreferencesProvider.get(), (app.analytics2.AnalyticsGatewayRepository) this.analyticsGatewayRepositoryProvider.get(), (app.featureflags3.FeatureFlagSource) this.singletonComponent.featureFlagSourceProvider.get());
    }

    // AnalyticsService's calls answer Any, which the JSON converter has no serializer for: their
    // answer body is closed unread (the gateway's answer is not used).
    private static Retrofit.Builder unreadAnswers(Retrofit.Builder builder) {
        builder.converterFactories().add(0, new Converter.Factory() {
            @Override
            public Converter<okhttp3.ResponseBody, ?> responseBodyConverter(java.lang.reflect.Type type, java.lang.annotation.Annotation[] annotations, Retrofit retrofit) {
                if (type != Object.class) return null;
                return body -> {
                    body.close();
                    return kotlin.Unit.INSTANCE;
                };
            }
        });
        return builder;
    }

    private Object provideAnalyticsManager() {
        return app.analytics.di.AnalyticsModule.INSTANCE.provideAnalyticsTracker((analytics.events.DatadogInitializer) this.singletonComponent.datadogInitializerProvider.get(), (analytics.events.FirehoseEventSink) this.firehoseEventSinkProvider.get(), (analytics.events.BrazeAnalyticsTool) this.brazeAnalyticsToolProvider.get(), (analytics.events.AnalyticsManager2) this.analyticsManager2Provider.get(), (app.profile.network.UserRepository) this.singletonComponent.userRepositoryProvider.get(), (quavetra.submit.UserQuaveTraSubmitter) this.userQuaveTraSubmitterProvider.get(), kotlinx.coroutines.Dispatchers.getIO());
    }

    // The deep links each graph registers under its keys, on the config's app scheme and web hosts
    // (SwitchingProvider's id 34, app.deeplink.DeepLinkIntentBuilder).
    public final Provider deepLinkIntentBuilderProvider = () -> new app.deeplink.DeepLinkIntentBuilder((ConfigProvider) this.singletonComponent.configProvider.get());

    // The funnel's address lookup over the BFF service (public or signed-in endpoints by the stored
    // session) and the app-wide error modal the funnel's screens hand their errors to (one a
    // component).
    public final Provider addressRepositoryProvider = DoubleCheck.provider((Provider<Object>) () -> new app.address.search.AddressRepositoryImpl((com.ralravan.consumer.datasource.networkapi.service.BFFApiService) this.singletonComponent.bffApiServiceProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get()));
    public final Provider errorModalManagerProvider = DoubleCheck.provider((Provider<Object>) () -> new errormodal.ErrorModalManager());

    // The reviews repository as SwitchingProvider's case 70 builds it, on the media service
    // (MediaApiServiceImpl over the internal upload service).
    public final Provider mediaApiServiceProvider;
    public final Provider selneRioRepositoryProvider;

    {
        this.mediaApiServiceProvider = () -> new com.ralravan.consumer.datasource.networkapi.service.MediaApiServiceImpl((com.ralravan.consumer.datasource.networkapi.service.internal.MediaApiServiceInternal) this.singletonComponent.mediaApiServiceInternalProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule).getContentResolver());
        this.selneRioRepositoryProvider = () -> new app.suspend.SelneRioRepository((BFFApiService) this.singletonComponent.bffApiServiceProvider.get(), (networkapi.media.MediaApiService) this.mediaApiServiceProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get());
    }

    // The call manager (id 52 of SwitchingProvider), one for the app: it binds the call service and
    // holds the call, its status and the Twilio connection. It is the CallRepository of the call
    // use cases.
    public final Provider callManagerProvider;

    {
        this.callManagerProvider = DoubleCheck.provider((Provider<Object>) () -> new app.call.CallManager(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.applicationContextModule), (app.call.audio2.AudioRouter) this.audioRouterProvider.get(), (EncryptedStore) this.singletonComponent.encryptedStoreProvider.get(), (analytics.AnalyticsManager) this.singletonComponent.analyticsManagerProvider.get(), (BFFApiService) this.singletonComponent.bffApiServiceProvider.get()));
    }

    // The Verify service phone numbers are verified with, as SwitchingProvider's cases 66 and 67
    // build it from app.network.di.NetworkModule: its own client (no cache, user agent or token;
    // the error listener asked for only when a call fails) and the Json of the other clients.
    // backend.TwilioVerifyHost sends its calls to the app's API base URL. The service SID is the
    // "consumer.twilioVerifyServiceSid" setting.
    public final Provider twilioHttpClientProvider = () -> app.network.di.NetworkModule.NetworkProviders.provideHttpClient((ConfigProvider) this.singletonComponent.configProvider.get(), (ConnectivityManager) this.singletonComponent.connectivityManagerProvider.get(), (message, e) -> ((ErrorListener) this.singletonComponent.errorListenerProvider.get()).onError(message, e))
            .newBuilder().addInterceptor(new backend.TwilioVerifyHost((ConfigProvider) this.singletonComponent.configProvider.get())).build();
    public final Provider twilioVerifyApiServiceProvider = () -> app.network.di.NetworkModule.NetworkProviders.provideTwilioVerifyApi((OkHttpClient) this.twilioHttpClientProvider.get(), NetworkModule.Companion.provideJson());
    public final Provider phoneVerifierProvider = () -> new app.network2.PhoneVerificationRepository((com.ralravan.consumer.repository.phoneverification.service.TwilioVerifyApiService) this.twilioVerifyApiServiceProvider.get(), () -> System.getProperty("consumer.twilioVerifyServiceSid", "VA-consumer"));
    // The review metrics' submitter, one for the app (it is @Singleton): the analytics tracker
    // completes it on a positive completion, and MainViewModel hears that and asks the main screen
    // for the in-app review.
    public final Provider userQuaveTraSubmitterProvider = DoubleCheck.provider((Provider<Object>) () -> new quavetra.submit.UserQuaveTraSubmitterImpl(new app.review.metric.QuaveTraDataStore((androidx.datastore.core.DataStore) this.reviewMetricsStoreProvider.get())));
}
