package app.ui.header;

/**
 * Singleton that holds two styles, built once when the class loads and shared by every caller.
 */
public final class PreviewStyles {
    public static final PreviewStyles INSTANCE;

    public static final o1.b_2 defaultStyle;

    public static final o1.b_2 emphasisStyle;

    static {
        final PreviewStyles previewStyles = new PreviewStyles();
        INSTANCE = previewStyles;
        // The two styles differ only in their integer key and in the argument given to the
        // dispatcher.
        defaultStyle = new o1.b_2(-449689539, false, new ComposeLambdaDispatcher(0));
        emphasisStyle = new o1.b_2(591785369, false, new ComposeLambdaDispatcher(1));
    }
}
