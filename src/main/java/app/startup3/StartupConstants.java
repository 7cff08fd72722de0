package app.startup3;

/**
 * Holds two lazily computed values; the second one is built by StartupRouteFactory case 0.
 */
public final class StartupConstants {
    public static final StartupConstants instance = new StartupConstants();
    /**
     * Each factory runs only when its field's value is first requested.
     */
    public static final kotlin.Lazy lazyRoutesModule = mm0.o_2.b(new ee.l_2(29));
    /**
     * Index 0 selects the branch that builds the fixed entry list.
     */
    public static final kotlin.Lazy lazyStartupRoute = mm0.o_2.b(new StartupRouteFactory(0));

    private StartupConstants() {}
}
