/*
 * Holds one shared ComposableLambda, loadingContent, built once at class load from a y5_2 created
 * with argument 23.
 */
package app.mirotra;

import androidx.compose.material3.y5_2;

import compose.lambda.ComposableLambda;

public final class DisputeComposables {
    public static final DisputeComposables INSTANCE = new DisputeComposables();
    public static final ComposableLambda loadingContent = new ComposableLambda(-749898390, false, new y5_2(23));
}
