/*
 * Holds the three modules the application component can be built with; both constructors leave
 * every field null, and callers assign the fields directly.
 */
package app.di5;

import app.analytics.di.AnalyticsModule;
import app.di8.AppModule;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public final class SingletonComponentBuilder {
    public AnalyticsModule viewModelModule;
    public ApplicationContextModule applicationContextModule;
    public AppModule lifecycleModule;

    private SingletonComponentBuilder() {
    }

    public SingletonComponentBuilder(int ignored) {
        this();
    }
}
