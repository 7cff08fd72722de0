package com.ralravan.consumer;

import app.chat3.ApiServiceHolder;
import app.di5.HiltApplicationBase;
import app.featureflags3.FeatureFlagSource;

import config.ConfigProvider;
import dagger.Lazy;
import installation.InstallationIdSource;

/**
 * The Application class. HiltApplicationBase.onCreate sets these fields from
 * ApplicationComponentImpl before Application.onCreate runs; then the start-up work runs.
 */
public class App extends HiltApplicationBase {
    public ConfigProvider configProvider;
    public Lazy<Object> startupDependency;
    public ApiServiceHolder apiServiceHolder;
    public Lazy<Object> deferredDependency;
    public InstallationIdSource installationIdSource;
    public FeatureFlagSource featureFlagSource;
    public Lazy<Object> authRepository;

    @Override
    public void onCreate() {
        super.onCreate();
        // The start-up initializer does its work when it is built (Branch's shared instance).
        startupDependency.get();
        // Braze sessions and in-app messages follow each activity (the listener registers the
        // in-app message manager on the resumed activity and unregisters it on pause).
        registerActivityLifecycleCallbacks(new com.braze.BrazeActivityLifecycleCallbackListener());
    }
}
