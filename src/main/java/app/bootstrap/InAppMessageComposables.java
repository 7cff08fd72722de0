/*
 * Creates two composable lambda instances once, in the static initializer, each with a fixed key
 * and tracking off: surfaceLambda runs InAppMessageSurfaceLambda.INSTANCE and fallbackLambda runs
 * InAppMessageEmptyLambda.INSTANCE.
 */
package app.bootstrap;

public final class InAppMessageComposables {
    public static final InAppMessageComposables instance;
    public static final androidx.compose.runtime.internal.ComposableLambda surfaceLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda fallbackLambda;

    static {
        instance = new InAppMessageComposables();
        surfaceLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1902505620, false, InAppMessageSurfaceLambda.INSTANCE);
        fallbackLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(915078408, false, InAppMessageEmptyLambda.INSTANCE);
    }
}
