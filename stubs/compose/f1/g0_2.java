// Bridge: material3 1.3.1 NavigationBarTokens (internal) under its minified name: the colour-scheme
// keys of the bar item's default colours.
package f1;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.NavigationBarTokens;

public final class g0_2 {
    /** ActiveIconColor. */
    public static final ColorSchemeKeyTokens b = NavigationBarTokens.INSTANCE.getActiveIconColor();
    /** ActiveIndicatorColor. */
    public static final ColorSchemeKeyTokens c = NavigationBarTokens.INSTANCE.getActiveIndicatorColor();
    /** ActiveLabelTextColor. */
    public static final ColorSchemeKeyTokens e = NavigationBarTokens.INSTANCE.getActiveLabelTextColor();
    /** InactiveIconColor. */
    public static final ColorSchemeKeyTokens f = NavigationBarTokens.INSTANCE.getInactiveIconColor();
    /** InactiveLabelTextColor. */
    public static final ColorSchemeKeyTokens g = NavigationBarTokens.INSTANCE.getInactiveLabelTextColor();

    private g0_2() {
    }
}
