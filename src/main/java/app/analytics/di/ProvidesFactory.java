/*
 * Dagger factory whose get and static provideValue both return the coroutine dispatcher made by
 * the module's providers object, with Dagger's null check on that result.
 */
package app.analytics.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ProvidesFactory implements Factory {
    public final Object get() {
        return provideValue();
    }

    public static CoroutineDispatcher provideValue() {
        return Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.createNavigationHome());
    }
}
