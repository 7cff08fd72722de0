// Bridge: material3 1.3.1 NavigationRailTokens (internal) under its minified name: the
// colour-scheme keys of the rail item's default colours.
package f1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.NavigationRailTokens;

public final class k0_2 {
    /** ActiveIconColor. */
    public static final ColorSchemeKeyTokens b = NavigationRailTokens.INSTANCE.getActiveIconColor();
    /** ActiveIndicatorColor. */
    public static final ColorSchemeKeyTokens c = NavigationRailTokens.INSTANCE.getActiveIndicatorColor();
    /** ActiveLabelTextColor. */
    public static final ColorSchemeKeyTokens d = NavigationRailTokens.INSTANCE.getActiveLabelTextColor();
    /** InactiveIconColor. */
    public static final ColorSchemeKeyTokens e = NavigationRailTokens.INSTANCE.getInactiveIconColor();
    /** InactiveLabelTextColor. */
    public static final ColorSchemeKeyTokens f = NavigationRailTokens.INSTANCE.getInactiveLabelTextColor();

    private k0_2() {
    }
}
