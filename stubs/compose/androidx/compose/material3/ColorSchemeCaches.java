// Bridge: material3 1.3.1 ColorScheme's internal caches of the default navigation bar and rail
// item colours (defaultNavigationBarItemColorsCached, defaultNavigationRailItemColorsCached),
// reached under their compiled names for the i0 / j0 members of NavigationMinified.kt.
package androidx.compose.material3;

public final class ColorSchemeCaches {
    private ColorSchemeCaches() {
    }

    public static NavigationBarItemColors barItemColors(ColorScheme scheme) {
        return scheme.getDefaultNavigationBarItemColorsCached$material3_release();
    }

    public static void setBarItemColors(ColorScheme scheme, NavigationBarItemColors colors) {
        scheme.setDefaultNavigationBarItemColorsCached$material3_release(colors);
    }

    public static NavigationRailItemColors railItemColors(ColorScheme scheme) {
        return scheme.getDefaultNavigationRailItemColorsCached$material3_release();
    }

    public static void setRailItemColors(ColorScheme scheme, NavigationRailItemColors colors) {
        scheme.setDefaultNavigationRailItemColorsCached$material3_release(colors);
    }
}
