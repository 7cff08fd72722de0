/*
 * Replays a TextLabels.TextLabel call with arguments captured at construction, for use as a
 * function of a composer and a changed value.
 */
package chat.compose2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.e1_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import graphics.ClipShape;

import labels.TextLabels;

import app.profile.state.UiModifier;

public final class TextLabelComposable implements Function2 {
    public final UiModifier color;
    public final String contentDescription;
    public final Function0 content;
    public final long duration;
    public final ClipShape fontFamily;
    public final int flags;
    public final String tag;
    public final e1_2 textStyle;
    public final String text;

    /**
     * The first two strings become text and contentDescription and the third becomes tag; the
     * modifier is stored as color.
     */
    public TextLabelComposable(String string, String string2, UiModifier modifier, ClipShape fontFamily2, e1_2 textStyle2, String string3, long l, Function0 function0, int i) {
        this.text = string;
        this.contentDescription = string2;
        this.color = modifier;
        this.fontFamily = fontFamily2;
        this.textStyle = textStyle2;
        this.tag = string3;
        this.duration = l;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // TextLabel takes its arguments in a different order from the constructor: the adjusted
        // flags come first, then duration, composer, textStyle, content and the three strings,
        // with color and fontFamily last. Bit 0 of flags is set, so 0 becomes 1.
        TextLabels.TextLabel(h2_2.B(this.flags | 1), this.duration, (Composer) composer, this.textStyle, this.content, this.text, this.contentDescription, this.tag, this.color, this.fontFamily);
        return UnitMarker.INSTANCE;
    }
}
