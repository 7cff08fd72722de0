/*
 * Builds a UserAvatarColors pair from a highlight color and the composer's p7_2 field f,
 * optionally replacing the caller's highlight with the composer's field J.
 */
package app.ui.components2;

import androidx.compose.material3.p7_2;
import androidx.compose.runtime.Composer;

public final class TextSelectionFactory {
    public static final TextSelectionFactory INSTANCE = new TextSelectionFactory();
    
    private TextSelectionFactory() {
    }
    
    public static UserAvatarColors create(long highlightColor, Composer composer, int defaultColor) {
        long highlightColor_ = highlightColor;
        // Bit 0 of the defaults mask: the highlight color comes from the theme.
        if ((defaultColor & 1) != 0) {
            highlightColor_ = p7_2.a(composer).J;
        }
        long secondColor = p7_2.a(composer).f;
        androidx.compose.runtime.z1_2 unused = androidx.compose.runtime.v_2.a;
        // The third constructor argument is always null here.
        return new UserAvatarColors(
            highlightColor_,
            secondColor,
            null
        );
    }
}
