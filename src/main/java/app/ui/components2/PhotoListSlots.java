/*
 * Holds one composable lambda, created at class load from v_2 with argument 6 and a fixed key,
 * shared by all uses.
 */
package app.ui.components2;

public final class PhotoListSlots {
    public static final PhotoListSlots INSTANCE = new PhotoListSlots();
    public static final androidx.compose.runtime.internal.ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-989410022, false,
            new androidx.compose.foundation.text.selection.v_2(6));
}
