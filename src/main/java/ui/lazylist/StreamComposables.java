package ui.lazylist;

/**
 * Composable lambdas of this file; the second one is built but not stored.
 */
public final class StreamComposables {
    public static final StreamComposables INSTANCE = new StreamComposables();
    public static final o1.b_2 contentLambda;

    static {
        // Built once at class load, so every use shares this wrapper object.
        contentLambda = new o1.b_2(-2085146422, false, FindFilesButtonLambda.INSTANCE);
        // Constructed for its effect only; no field keeps it.
        new o1.b_2(-1681878397, false, PlaceholderLambda.INSTANCE);
    }
}
