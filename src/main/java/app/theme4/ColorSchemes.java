/*
 * Builds the light and dark brand color schemes once, when the class loads. Palette colors are
 * made from literal ARGB values with ColorConversions.fromArgb. The light Material scheme comes
 * from r1_2.e and the dark one from r1_2.colorScheme, with all arguments passed by position. The
 * dark scheme takes its tertiary container, surface variant and fixed-role colors from
 * DarkColorTokens. Each Material scheme is then wrapped with eight extra palette colors in a
 * BrandColorScheme. The two public fields are only set at the end of the static block.
 */
package app.theme4;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.r1_2;

import app.brand.theme.BrandColorScheme;
import app.graphics.ColorConversions;
import app.tokens.DarkColorTokens;

public abstract class ColorSchemes {
    /**
     * Set once in the static block. It holds the light Material scheme plus a green-and-blue group
     * of extra colors.
     */
    public static final BrandColorScheme lightColors;
    /**
     * Same shape as lightColors, but built on the dark Material scheme with other shades of green
     * and blue.
     */
    public static final BrandColorScheme darkColors;

    static {
        // Palette; some entries are evaluated but used by neither scheme.
        long red = ColorConversions.fromArgb(4294917951L);
        // Every literal here is above Integer.MAX_VALUE, so it must be a long literal; as an int
        // it would not compile.
        long darkRed = ColorConversions.fromArgb(4283236352L);
        long blue = ColorConversions.fromArgb(4284510207L);
        long navy = ColorConversions.fromArgb(4278452564L);
        long white = ColorConversions.fromArgb(4294967295L);
        long grey50 = ColorConversions.fromArgb(4294440950L);
        long grey100 = ColorConversions.fromArgb(4293256677L);
        long grey200 = ColorConversions.fromArgb(4291611851L);
        long grey300 = ColorConversions.fromArgb(4289901234L);
        ColorConversions.fromArgb(4288256408L);
        ColorConversions.fromArgb(4286611583L);
        long grey600 = ColorConversions.fromArgb(4284900966L);
        long grey700 = ColorConversions.fromArgb(4283256140L);
        long grey800 = ColorConversions.fromArgb(4281545523L);
        long grey900 = ColorConversions.fromArgb(4280887593L);
        long grey950 = ColorConversions.fromArgb(4279045389L);
        long blue50 = ColorConversions.fromArgb(4292862719L);
        // blue100 and accentLight come from the same literal, so they are equal colors under two
        // names.
        long blue100 = ColorConversions.fromArgb(4291481599L);
        ColorConversions.fromArgb(4289705983L);
        long blue300 = ColorConversions.fromArgb(4287995903L);
        ColorConversions.fromArgb(4286285823L);
        // This repeats the literal of blue, which is why it needs no local of its own.
        ColorConversions.fromArgb(4284510207L);
        ColorConversions.fromArgb(4283456980L);
        long blue700 = ColorConversions.fromArgb(4282403498L);
        long blue800 = ColorConversions.fromArgb(4281350272L);
        long blue900 = ColorConversions.fromArgb(4280296789L);
        ColorConversions.fromArgb(4279440947L);
        long green50 = ColorConversions.fromArgb(4293588207L);
        long green100 = ColorConversions.fromArgb(4292209117L);
        ColorConversions.fromArgb(4289450681L);
        long green300 = ColorConversions.fromArgb(4286758038L);
        ColorConversions.fromArgb(4283999604L);
        ColorConversions.fromArgb(4281241434L);
        long green600 = ColorConversions.fromArgb(4280644169L);
        ColorConversions.fromArgb(4280313156L);
        ColorConversions.fromArgb(4279715119L);
        long green900 = ColorConversions.fromArgb(4278791708L);
        long green950 = ColorConversions.fromArgb(4278523149L);
        ColorConversions.fromArgb(4294964198L);
        long orange100 = ColorConversions.fromArgb(4294961100L);
        ColorConversions.fromArgb(4294954905L);
        ColorConversions.fromArgb(4294948966L);
        long orange400 = ColorConversions.fromArgb(4294942771L);
        ColorConversions.fromArgb(4294936576L);
        ColorConversions.fromArgb(4293745923L);
        long orange700 = ColorConversions.fromArgb(4292231168L);
        long orange800 = ColorConversions.fromArgb(4288688128L);
        long orange900 = ColorConversions.fromArgb(4283111938L);
        ColorConversions.fromArgb(4280224512L);
        long redLight = ColorConversions.fromArgb(4294957529L);
        ColorConversions.fromArgb(4294942623L);
        ColorConversions.fromArgb(4289341994L);
        long accentLight = ColorConversions.fromArgb(4291481599L);
        ColorConversions.fromArgb(4287995903L);
        ColorConversions.fromArgb(4282005383L);
        // Changing the order of these arguments quietly moves colors to other roles, because they
        // are matched by position only. The two trailing ints, 661504 and 65520, are passed
        // unchanged.
        ColorScheme lightMaterialColors = r1_2.e(red, white, redLight, navy, blue, navy, white, blue100, navy, darkRed, red,
                grey50, grey950, white, grey950, grey800, grey950, white, orange700, orange100, orange100, orange800,
                grey600, grey100, grey950, grey50, grey200, grey200, grey300, grey100, grey50, grey300, 661504, 65520);
        // Only the dark scheme reads these token fields, so changing DarkColorTokens does not
        // affect lightColors.
        DarkColorTokens.INSTANCE.getClass();
        long tertiaryContainer = DarkColorTokens.tertiaryContainer;
        long onTertiaryContainer = DarkColorTokens.onTertiaryContainer;
        long surfaceVariant = DarkColorTokens.surfaceVariant;
        long primaryFixed = DarkColorTokens.primaryFixed;
        long primaryFixedDim = DarkColorTokens.primaryFixedDim;
        long onPrimaryFixed = DarkColorTokens.onPrimaryFixed;
        long onPrimaryFixedVariant = DarkColorTokens.onPrimaryFixedVariant;
        long secondaryFixed = DarkColorTokens.secondaryFixed;
        long secondaryFixedDim = DarkColorTokens.secondaryFixedDim;
        long onSecondaryFixed = DarkColorTokens.onSecondaryFixed;
        long onSecondaryFixedVariant = DarkColorTokens.onSecondaryFixedVariant;
        long tertiaryFixed = DarkColorTokens.tertiaryFixed;
        long tertiaryFixedDim = DarkColorTokens.tertiaryFixedDim;
        long onTertiaryFixed = DarkColorTokens.onTertiaryFixed;
        long onTertiaryFixedVariant = DarkColorTokens.onTertiaryFixedVariant;
        // The first five colors match the light call, from red to blue, but the sixth slot holds
        // accentLight here where the light call has navy. The final null argument is passed as is.
        ColorScheme darkMaterialColors = r1_2.colorScheme(red, white, redLight, navy, blue, accentLight, navy, blue50, navy, darkRed,
                red, tertiaryContainer, onTertiaryContainer, grey950, white, grey900, white, surfaceVariant, grey100,
                red, white, grey950, orange400, orange100, orange900, orange100, grey100, grey600, grey950, grey50,
                grey600, grey900, grey700, grey600, grey800, grey900, primaryFixed, primaryFixedDim, onPrimaryFixed,
                onPrimaryFixedVariant, secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant,
                tertiaryFixed, tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, null);
        // green600 is used in both the second and fifth extra slots. The blue slots run blue700,
        // blue50, blue100, blue800.
        lightColors = new BrandColorScheme(lightMaterialColors, green600, green50, green100, green600, blue700, blue50,
                blue100, blue800, null);
        // This mirrors the light wrapper slot for slot, so green300 replaces green600 twice. The
        // blues become blue300, blue800, blue900, blue100.
        darkColors = new BrandColorScheme(darkMaterialColors, green300, green950, green900, green300, blue300, blue800,
                blue900, blue100, null);
    }
}
