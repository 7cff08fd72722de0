/*
 * Stores every argument of a UserAvatarStack call so the call can be replayed later as a function
 * of a composer and a changed value. invoke casts its first argument to Composer and ignores the
 * second. It returns the shared UnitMarker instance.
 */
package chat.compose2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.e1_2;

import kotlin.jvm.functions.Function2;

import app.navigation7.ComposeHelpers;

import app.room.result.UnitMarker;

import graphics.ClipShape;

import java.util.ArrayList;

import app.profile.state.UiModifier;

public final class ListItemComposable implements Function2 {
    public final int variant;
    public final ArrayList items;
    public final UiModifier brush;
    public final int count;
    public final float weight;
    public final int spacing;
    public final ClipShape fontFamily;
    public final e1_2 textStyle;
    public final long duration;
    public final int flags;

    /**
     * Constructor parameters fill the fields in order, with one exception: the last parameter, i4,
     * becomes variant and does not follow flags.
     */
    public ListItemComposable(ArrayList obj, UiModifier modifier, int i, float f, int i2, ClipShape fontFamily2, e1_2 textStyle2, long l, int i3, int i4) {
        this.variant = i4;
        this.items = obj;
        this.brush = modifier;
        this.count = i;
        this.weight = f;
        this.spacing = i2;
        this.fontFamily = fontFamily2;
        this.textStyle = textStyle2;
        this.duration = l;
        this.flags = i3;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            // Whichever variant is set, the same UserAvatarStack call runs with the stored
            // arguments.
            case 0:
                // Bit 0 of the stored flags is forced on before the value goes through h2_2.B; for
                // example, flags 4 becomes 5 and flags 5 stays 5.
                ComposeHelpers.UserAvatarStack(this.items, this.brush, this.count, this.weight, this.spacing, this.fontFamily, this.textStyle, this.duration, (Composer) composer, h2_2.B(this.flags | 1));
                return UnitMarker.INSTANCE;
            default:
                ComposeHelpers.UserAvatarStack(this.items, this.brush, this.count, this.weight, this.spacing, this.fontFamily, this.textStyle, this.duration, (Composer) composer, h2_2.B(this.flags | 1));
                return UnitMarker.INSTANCE;
        }
    }
}
