/*
 * Base Application class that owns the Hilt application component and injects the concrete App's
 * fields from it once, in onCreate, before the platform's own onCreate runs. The component comes
 * from componentManager, which both accessor methods expose. onCreate casts that component to
 * ApplicationComponentImpl and copies its providers' results, or lazy wrappers around those
 * providers, into App fields.
 */
package app.di5;

import android.app.Application;

import com.ralravan.consumer.App;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.internal.DoubleCheck;

import app.chat3.ApiServiceHolder;
import app.featureflags3.FeatureFlagSource;

import config.ConfigProvider;
import installation.InstallationIdSource;

public abstract class HiltApplicationBase extends Application implements GeneratedComponentManagerHolder {

    /**
     * Builds the component on the first generatedComponent() call and returns that same instance
     * afterwards, so the accessors and onCreate share one graph.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new com.google.gson.internal.m_2(this,
            13));

    /**
     * Set before any field is assigned, so a second onCreate call skips injection and only reaches
     * super.onCreate().
     */
    public boolean injected = false;

    @Override
    public final GeneratedComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            this.injected = true;
            // The entry point is cast on to ApplicationComponentImpl, so the generated component
            // must be that class, or a ClassCastException stops injection.
            AppEntryPoint appEntryPoint = (AppEntryPoint) this.componentManager.generatedComponent();
            // Throws ClassCastException unless the running Application is an App.
            App app = (App) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl applicationComponentImpl = (ApplicationComponentImpl) appEntryPoint;
            app.configProvider = (ConfigProvider) applicationComponentImpl.configProviderProvider.get();
            // DoubleCheck.lazy defers creation to the first get() and then returns that same
            // instance; the non-lazy fields are resolved right here, during onCreate.
            app.startupDependency = DoubleCheck.lazy(applicationComponentImpl.startupDependencyProvider);
            app.apiServiceHolder = (ApiServiceHolder) applicationComponentImpl.apiServiceHolderProvider.get();
            app.deferredDependency = DoubleCheck.lazy(applicationComponentImpl.deferredDependencyProvider);
            app.installationIdSource = (InstallationIdSource) applicationComponentImpl.installationIdSourceProvider.get();
            app.featureFlagSource = (FeatureFlagSource) applicationComponentImpl.featureFlagSourceProvider.get();
            app.authRepository = DoubleCheck.lazy(applicationComponentImpl.authRepositoryProvider);
        }
        super.onCreate();
    }
}
