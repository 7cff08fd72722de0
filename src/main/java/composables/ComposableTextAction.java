/*
 * Function2 that renders ChatUiUtilsKt.StyledLabel with the captured modifier, size, e1_2 style
 * and color, passing h2_2.B(1); it requires a Composer and a non-null Integer and returns
 * UnitMarker.INSTANCE.
 */
package composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import kotlin.jvm.functions.Function2;

import app.room.result.UnitMarker;

import app.profile.state.Modifier;

import app.featureflags.ChatUiUtilsKt;

public final class ComposableTextAction implements Function2 {
    public final Modifier modifier;
    public final float size;
    public final e1_2 style;
    public final long color;

    /**
     * The final int parameter is accepted but not stored.
     */
    public ComposableTextAction(Modifier modifier, float size, e1_2 style, long color, int ignored) {
        this.modifier = modifier;
        this.size = size;
        this.style = style;
        this.color = color;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        int flags = h2_2.B(1);
        ChatUiUtilsKt.StyledLabel(modifier, size, this.style, color, composer, flags);
        return UnitMarker.INSTANCE;
    }
}
