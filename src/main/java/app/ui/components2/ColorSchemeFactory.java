/*
 * Builds an rb color set from values read from p7_2.a(composer) and vb.a(composer).
 * ColorValue.TRANSPARENT fills the fourth and sixth slots, and the first and third slots hold the
 * same field f. The container color is the caller's value unless the defaults mask tells the
 * method to use the composer value instead.
 */
package app.ui.components2;

import androidx.compose.material3.p7_2;
import androidx.compose.material3.rb;
import androidx.compose.material3.vb;
import androidx.compose.runtime.Composer;
import app.graphics.ColorValue;

public final class ColorSchemeFactory {
    public static final ColorSchemeFactory INSTANCE = new ColorSchemeFactory();
    
    private ColorSchemeFactory() {
    }
    
    public static rb createColors(
        long containerColor,
        Composer composer,
        int useDefaultContainer
    ) {
        long firstColor = p7_2.a(composer).f;
        long secondColor = p7_2.a(composer).g;
        long thirdColor = p7_2.a(composer).f;
        long transparentColor = ColorValue.TRANSPARENT;
        // Bit 0x10 of the defaults mask: the container color comes from the theme.
        if ((useDefaultContainer & 0x10) != 0) {
            containerColor = p7_2.a(composer).s;
        }
        long seventhColor = p7_2.a(composer).G;
        long eighthColor = p7_2.a(composer).r;
        androidx.compose.runtime.z1_2 unused = androidx.compose.runtime.v_2.a;
        long ninthColor = vb.a(composer).i;
        long tenthColor = vb.a(composer).j;
        long eleventhColor = vb.a(composer).k;
        long twelfthColor = vb.a(composer).l;
        // Argument order matters: transparent is passed twice, and containerColor goes in the
        // fifth slot between them.
        return new rb(
            firstColor,
            secondColor,
            thirdColor,
            transparentColor,
            containerColor,
            transparentColor,
            seventhColor,
            eighthColor,
            ninthColor,
            tenthColor,
            eleventhColor,
            twelfthColor,
            null
        );
    }
}
