/*
 * Singleton holding one ComposableLambdaImpl, created once during class initialization with a
 * fixed key, tracking off, and a ComposableLambdaDispatcher built with 17 as its body.
 */
package app.search.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import app.ui.composables.ComposableLambdaDispatcher;

public final class ProfileComposables {
    public static final ProfileComposables INSTANCE = new ProfileComposables();
    public static final ComposableLambdaImpl composableLambda;

    static {
        ComposableLambdaDispatcher dispatcher = new ComposableLambdaDispatcher(17);
        composableLambda = new ComposableLambdaImpl(-906745596, false, dispatcher);
    }
}
