package app.di5;

import app.analytics.di.ConfigModule;
import app.analytics.di.StorageModule;
import app.auth3.OpenIdTokenRepository;
import app.datastore.EncryptedStore;
import app.featureflags2.ContextBoundStore;
import app.featureflags2.FeatureFlagSource;
import app.featureflags3.FeatureFlagRepository;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdApiService;
import com.ralravan.consumer.datasource.networkapi.service.OpenIdClientApiService;
import config.ConfigProvider;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * The singleton (application) component, built once by the component supplier of
 * HiltApplicationBase. Its provider fields hand out the application-wide dependencies; the comment
 * on each names the SwitchingProvider id that builds it. Until SwitchingProvider itself compiles,
 * each provider whose class is in the build calls that id's module method here, and one whose
 * class is not yet in the build fails on get() naming the class.
 */
public final class ApplicationComponentImpl
implements AppEntryPoint,
dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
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
    // id 28, app.chat3.ChatConnectionManager.
    public final Provider apiServiceHolderProvider;
    // Two lazy start-up dependencies of App; no caller names their classes yet.
    public final Provider startupDependencyProvider;
    public final Provider deferredDependencyProvider;
    // id 14, OpenIdApiService, and id 31, OpenIdClientApiService (NetworkModule.Companion on the
    // plain Retrofit builder of id 15).
    public final Provider openIdApiServiceProvider;
    public final Provider openIdClientApiServiceProvider;
    // app.datastore.EncryptedStore (its implementation is not in the tree).
    public final Provider encryptedStoreProvider;
    // id 30, app.auth3.OpenIdTokenRepository (unscoped, as SwitchingProvider builds it).
    public final Provider authRepositoryProvider;

    public ApplicationComponentImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.configProvider = () -> ConfigModule.ConfigProviders.provideConfigProvider(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule));
        this.configProviderProvider = this.configProvider;
        this.installationIdSourceProvider = notInBuild("app.analytics.di.AppBindingsModule");
        this.storageModule = new StorageModule();
        this.featureFlagStoreProvider = DoubleCheck.provider((Provider<Object>) () -> storageModule.provideFeatureFlagSource(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule)));
        this.featureFlagSourceProvider = DoubleCheck.provider((Provider<Object>) () -> new FeatureFlagRepository(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule), (FeatureFlagSource) this.featureFlagStoreProvider.get(), new ContextBoundStore(ApplicationContextModule_ProvideContextFactory.provideContext(this.applicationContextModule))));
        this.apiServiceHolderProvider = notInBuild("app.chat3.ChatConnectionManager");
        this.startupDependencyProvider = notInBuild("App's startupDependency");
        this.deferredDependencyProvider = notInBuild("App's deferredDependency");
        this.openIdApiServiceProvider = notInBuild("app.network.di.NetworkModule");
        this.openIdClientApiServiceProvider = notInBuild("app.network.di.NetworkModule");
        this.encryptedStoreProvider = notInBuild("An implementation of app.datastore.EncryptedStore");
        this.authRepositoryProvider = () -> new OpenIdTokenRepository((ConfigProvider) this.configProvider.get(), (OpenIdApiService) this.openIdApiServiceProvider.get(), (OpenIdClientApiService) this.openIdClientApiServiceProvider.get(), (EncryptedStore) this.encryptedStoreProvider.get());
    }

    private static Provider notInBuild(String className) {
        return () -> {
            throw new IllegalStateException(className + " is not in the build yet");
        };
    }

    // MainActivity's dependencies
    // The singletons MainActivity is injected with (ActivityComponentImpl.injectMainActivity), the
    // jobs repository MainViewModel reads, and the builder of the component kept across the
    // activity's configuration changes.
    public final Provider crashReporterProvider;
    public final Provider appNavigatorProvider;
    public final Provider routeHandlerProvider;
    public final Provider sessionManagerProvider;
    // The analytics graph (app/analytics/di/AnalyticsModule.kt) is not in the build yet; the
    // no-op tracker, which the interface names as its stand-in, serves until it is.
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
        this.jobsRepositoryProvider = notInBuild("An implementation of app.jobs5.JobsRepository");
        this.userRepositoryProvider = notInBuild("app.network.di.NetworkModule");
    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new app.components.ActivityRetainedComponentBuilderImpl(this);
    }
}
