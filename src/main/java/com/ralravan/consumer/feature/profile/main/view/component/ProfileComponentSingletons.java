/*
 * Holds one shared instance and a ComposableLambda built once at class load from a fixed key,
 * tracked set to false, and a ComposableLambdaDispatcher made with 5.
 */
package com.ralravan.consumer.feature.profile.main.view.component;

import app.ui.composables.ComposableLambdaDispatcher;

public final class ProfileComponentSingletons {
    public static final ProfileComponentSingletons Instance = new ProfileComponentSingletons();
    public static final androidx.compose.runtime.internal.ComposableLambda LinkRowLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1942553993, false, new ComposableLambdaDispatcher(5));
}
