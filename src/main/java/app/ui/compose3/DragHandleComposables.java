/*
 * Holds Compose lambda wrappers for the drag handle and the poll previews. Loading the class
 * builds all four once, but only the drag handle wrapper is kept, in a public static field.
 */
package app.ui.compose3;

public final class DragHandleComposables {
    /**
     * composableLambdaInstance takes a key, a tracking flag and a body; false turns tracking off.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda dragHandleContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(955347211, false, DragHandleIcon.INSTANCE);

    // These composable lambdas are built but not kept.
    static {
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(436061740, false, PollNoOptionsPreviewContent.INSTANCE);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-939030459, false, PollEmptyPreviewContent.INSTANCE);
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-249373270, false, PollPreviewContent.INSTANCE);
    }

    /**
     * Static initializers run in textual order, so the block above has already run when INSTANCE
     * is created.
     */
    public static final DragHandleComposables INSTANCE = new DragHandleComposables();

    private DragHandleComposables() {
    }
}
