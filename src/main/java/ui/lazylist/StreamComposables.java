package ui.lazylist;

/**
 * Composable lambdas of this file; the second one is built but not stored.
 */
public final class StreamComposables {
    public static final StreamComposables INSTANCE = new StreamComposables();
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda;

    static {
        // Built once at class load, so every use shares this wrapper object.
        contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-2085146422, false, FindFilesButtonLambda.INSTANCE);
        // Constructed for its effect only; no field keeps it.
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1681878397, false, PlaceholderLambda.INSTANCE);
    }
}
