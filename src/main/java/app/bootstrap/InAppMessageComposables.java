package app.bootstrap;

public final class InAppMessageComposables {
    public static final InAppMessageComposables instance;
    public static final o1.b_2 surfaceLambda;
    public static final o1.b_2 fallbackLambda;

    static {
        // Both lambdas are created once at class load and shared by every caller.
        instance = new InAppMessageComposables();
        surfaceLambda = new o1.b_2(1902505620, false, InAppMessageSurfaceLambda.INSTANCE);
        fallbackLambda = new o1.b_2(915078408, false, InAppMessageEmptyLambda.INSTANCE);
    }
}
