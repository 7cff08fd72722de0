package app.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.review.ui2.y_2;

public final class ProvidesFactory implements Factory {
    public final Object get() {
        return provideValue();
    }

    public static y_2 provideValue() {
        // Throws if the module returns null, so get never yields null.
        return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.createNavigationHome());
    }
}
