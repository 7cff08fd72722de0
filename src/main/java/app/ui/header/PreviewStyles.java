package app.ui.header;

/**
 * Holds two composable lambdas created once when the class loads, each wrapping a
 * ComposeLambdaDispatcher with a different selector, 0 and 1, and its own fixed key, so callers
 * share these instances instead of building new ones on each use.
 */
public final class PreviewStyles {
    public static final PreviewStyles INSTANCE;

    public static final androidx.compose.runtime.internal.ComposableLambda defaultStyle;

    public static final androidx.compose.runtime.internal.ComposableLambda emphasisStyle;

    static {
        final PreviewStyles previewStyles = new PreviewStyles();
        INSTANCE = previewStyles;
        defaultStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-449689539, false, new ComposeLambdaDispatcher(0));
        emphasisStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(591785369, false, new ComposeLambdaDispatcher(1));
    }
}
