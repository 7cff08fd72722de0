/*
 * Defines two font families and two factory methods that build TextStyles from them. The body
 * family is one variable font entry per weight, W100 through W900, each with a single variation
 * setting pinned to its own weight. The display family holds only two fonts, taken from font
 * resources: a bold face at W700 and a black face at W900. Both factories pass their inputs by
 * position into TextStyleMinifiedKt.newTextStyle and differ only in the family they use. Calling
 * either static method first initializes the class, so the families are built before any style
 * uses them.
 */
package app.theme4;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleMinifiedKt;

import androidx.compose.ui.text.font.FontListFontFamily;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.Font;
import app.text.spans.FontResourceFactory;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.collections.CollectionsKt;

import com.ralravan.consumer.R;

public abstract class TextStyles {
    public static final FontListFontFamily bodyTextStyles;
    public static final FontListFontFamily displayTextStyles;

    /**
     * The first long fills argument slot two, the FontWeight slot three, the family slot six,
     * letterSpacing slot eight and lineHeight slot eighteen. The other slots get null or zero, and
     * 16645977 and the final null are passed unchanged.
     */
    public static final TextStyle createBodyTextStyle(long fontWeight, FontWeight textDecorationNone, long lineHeight, long letterSpacing) {
        return TextStyleMinifiedKt.newTextStyle(0L, fontWeight, textDecorationNone, null, null, bodyTextStyles, null, letterSpacing, null, null,
                null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
    }

    /**
     * Uses the same argument layout as createBodyTextStyle, with displayTextStyles in slot six
     * instead. That family has only the W700 and W900 fonts.
     */
    public static final TextStyle createDisplayTextStyle(long fontWeight, FontWeight textDecorationNone, long lineHeight, long letterSpacing) {
        return TextStyleMinifiedKt.newTextStyle(0L, fontWeight, textDecorationNone, null, null, displayTextStyles, null, letterSpacing, null,
                null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
    }

    static {
        // One variable-font entry per weight, each pinned to its own weight setting.
        FontWeight.Companion.getClass();
        FontWeight weight1 = FontWeight.Companion.getW100();
        // One FontVariation instance creates the weight setting for all nine fonts.
        FontVariation settingFactory = FontVariation.INSTANCE;
        int value1 = weight1.getWeight();
        settingFactory.getClass();
        // The setting's value is the weight's numeric form, so W100 gives a weight setting of 100
        // and W900 one of 900.
        FontVariation.Setting[] features1 = {settingFactory.weight(value1)};
        // Each create call receives both the FontWeight and its matching settings, which keeps the
        // declared weight and the variation axis in step.
        Font font1 = FontResourceFactory.create(weight1, new FontVariation.Settings(features1));
        FontWeight weight2 = FontWeight.Companion.getW200();
        FontVariation.Setting[] features2 = {settingFactory.weight(weight2.getWeight())};
        Font font2 = FontResourceFactory.create(weight2, new FontVariation.Settings(features2));
        FontWeight weight3 = FontWeight.Companion.getW300();
        FontVariation.Setting[] features3 = {settingFactory.weight(weight3.getWeight())};
        Font font3 = FontResourceFactory.create(weight3, new FontVariation.Settings(features3));
        FontWeight weight4 = FontWeight.Companion.getW400();
        FontVariation.Setting[] features4 = {settingFactory.weight(weight4.getWeight())};
        Font font4 = FontResourceFactory.create(weight4, new FontVariation.Settings(features4));
        FontWeight weight5 = FontWeight.Companion.getW500();
        FontVariation.Setting[] features5 = {settingFactory.weight(weight5.getWeight())};
        Font font5 = FontResourceFactory.create(weight5, new FontVariation.Settings(features5));
        FontWeight weight6 = FontWeight.Companion.getW600();
        FontVariation.Setting[] features6 = {settingFactory.weight(weight6.getWeight())};
        Font font6 = FontResourceFactory.create(weight6, new FontVariation.Settings(features6));
        FontWeight weight7 = FontWeight.Companion.getW700();
        FontVariation.Setting[] features7 = {settingFactory.weight(weight7.getWeight())};
        Font font7 = FontResourceFactory.create(weight7, new FontVariation.Settings(features7));
        FontWeight weight8 = FontWeight.Companion.getW800();
        FontVariation.Setting[] features8 = {settingFactory.weight(weight8.getWeight())};
        Font font8 = FontResourceFactory.create(weight8, new FontVariation.Settings(features8));
        FontWeight weight9 = FontWeight.Companion.getW900();
        FontVariation.Setting[] features9 = {settingFactory.weight(weight9.getWeight())};
        // The ninth font is created inline. The array order from W100 to W900 becomes the list
        // order.
        Font[] bodyFonts = {font1, font2, font3, font4, font5, font6, font7, font8,
                FontResourceFactory.create(weight9, new FontVariation.Settings(features9))};
        bodyTextStyles = new FontListFontFamily(CollectionsKt.listOf(bodyFonts));
        // weight7 and weight9 are reused from the body fonts above, so these lines must run after
        // those locals are set.
        Font[] displayFonts = {FontResourceFactory.createFromResource(R.font.degular_display_bold, weight7),
                FontResourceFactory.createFromResource(R.font.degular_display_black, weight9)};
        displayTextStyles = new FontListFontFamily(CollectionsKt.listOf(displayFonts));
    }
}
