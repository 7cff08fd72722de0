package app.theme4;

import androidx.compose.ui.text.e1_2;

import app.text.spans.FontFamilyDefinition;
import app.text.spans.FontFeature;
import app.text.spans.FontResourceEntry;
import app.text.spans.FontResourceFactory;
import app.text.spans.FontSettingFactory;
import app.text.spans.ResourceRequest;
import app.text.spans.TextDecorationNone;

import app.collections2.CollectionUtils;

import com.ralravan.consumer.R;

public abstract class TextStyles {
    public static final FontFamilyDefinition bodyTextStyles;
    public static final FontFamilyDefinition displayTextStyles;

    /**
     * This differs from createDisplayTextStyle only in font family, so keep the two constructor
     * calls aligned. bodyTextStyles is read at call time, after the static block has set it.
     */
    public static final e1_2 createBodyTextStyle(long fontWeight, TextDecorationNone textDecorationNone, long lineHeight, long letterSpacing) {
        return new e1_2(0L, fontWeight, textDecorationNone, null, null, bodyTextStyles, null, letterSpacing, null, null,
                null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
    }

    /**
     * The arguments sit in the same positions as the body variant; only the family is
     * displayTextStyles.
     */
    public static final e1_2 createDisplayTextStyle(long fontWeight, TextDecorationNone textDecorationNone, long lineHeight, long letterSpacing) {
        return new e1_2(0L, fontWeight, textDecorationNone, null, null, displayTextStyles, null, letterSpacing, null,
                null, null, 0L, null, null, null, 0, 0, lineHeight, null, null, null, 0, 0, null, 16645977, null);
    }

    static {
        // One variable-font entry per weight, each pinned to its own weight setting.
        TextDecorationNone.Companion.getClass();
        TextDecorationNone weight1 = TextDecorationNone.weight1;
        FontSettingFactory settingFactory = FontSettingFactory.INSTANCE;
        int value1 = weight1.value;
        settingFactory.getClass();
        // Each entry's setting is taken from the weight it is created for. Mismatching a feature
        // and a weight would render one weight under another's label.
        FontFeature[] features1 = {FontSettingFactory.weight(value1)};
        FontResourceEntry font1 = FontResourceFactory.create(weight1, new FontSettingFactory.Settings(features1));
        TextDecorationNone weight2 = TextDecorationNone.weight2;
        FontFeature[] features2 = {FontSettingFactory.weight(weight2.value)};
        FontResourceEntry font2 = FontResourceFactory.create(weight2, new FontSettingFactory.Settings(features2));
        TextDecorationNone weight3 = TextDecorationNone.weight3;
        FontFeature[] features3 = {FontSettingFactory.weight(weight3.value)};
        FontResourceEntry font3 = FontResourceFactory.create(weight3, new FontSettingFactory.Settings(features3));
        TextDecorationNone weight4 = TextDecorationNone.weight4;
        FontFeature[] features4 = {FontSettingFactory.weight(weight4.value)};
        FontResourceEntry font4 = FontResourceFactory.create(weight4, new FontSettingFactory.Settings(features4));
        TextDecorationNone weight5 = TextDecorationNone.weight5;
        FontFeature[] features5 = {FontSettingFactory.weight(weight5.value)};
        FontResourceEntry font5 = FontResourceFactory.create(weight5, new FontSettingFactory.Settings(features5));
        TextDecorationNone weight6 = TextDecorationNone.weight6;
        FontFeature[] features6 = {FontSettingFactory.weight(weight6.value)};
        FontResourceEntry font6 = FontResourceFactory.create(weight6, new FontSettingFactory.Settings(features6));
        TextDecorationNone weight7 = TextDecorationNone.weight7;
        FontFeature[] features7 = {FontSettingFactory.weight(weight7.value)};
        FontResourceEntry font7 = FontResourceFactory.create(weight7, new FontSettingFactory.Settings(features7));
        TextDecorationNone weight8 = TextDecorationNone.weight8;
        FontFeature[] features8 = {FontSettingFactory.weight(weight8.value)};
        FontResourceEntry font8 = FontResourceFactory.create(weight8, new FontSettingFactory.Settings(features8));
        TextDecorationNone weight9 = TextDecorationNone.weight9;
        FontFeature[] features9 = {FontSettingFactory.weight(weight9.value)};
        // Holds nine entries for weight1 through weight9, in order; the ninth is built inline.
        ResourceRequest[] bodyFonts = {font1, font2, font3, font4, font5, font6, font7, font8,
                FontResourceFactory.create(weight9, new FontSettingFactory.Settings(features9))};
        bodyTextStyles = new FontFamilyDefinition(CollectionUtils.toList(bodyFonts));
        // The display family registers only two resource files, tied to weight7 and weight9,
        // unlike the body's nine settings-based entries.
        ResourceRequest[] displayFonts = {FontResourceFactory.createFromResource(R.font.degular_display_bold, weight7),
                FontResourceFactory.createFromResource(R.font.degular_display_black, weight9)};
        displayTextStyles = new FontFamilyDefinition(CollectionUtils.toList(displayFonts));
    }
}
