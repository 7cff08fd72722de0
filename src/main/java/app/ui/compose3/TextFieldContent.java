/*
 * Replays a ComposeHelpersKt.PollOptionsList call from captured arguments as a Compose Function2.
 * The modifier, chip colors, label, options list, selection handler, spacing and shape go in
 * unchanged, and the composer is supplied at call time.
 */
package app.ui.compose3;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.util.ComposeHelpersKt;

import f0.b1_2;

import kotlin.Unit;
import lazy.list.e0_2;

import java.util.List;

public final class TextFieldContent implements kotlin.jvm.functions.Function2 {
    public final float spacing;
    public final String label;
    public final List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final b1_2 shape;
    public final s1.s_2 modifier;
    public final int changed;
    public final e0_2 chipColors;

    /**
     * The options parameter is kept in the items field; changed is stored for the call below.
     */
    public TextFieldContent(s1.s_2 modifier, e0_2 chipColors, String label,
                            List options, kotlin.jvm.functions.Function1 onSelect,
                            float spacing, b1_2 shape, int flags, int changed) {
        this.modifier = modifier;
        this.chipColors = chipColors;
        this.label = label;
        this.items = options;
        this.onSelect = onSelect;
        this.spacing = spacing;
        this.shape = shape;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposeHelpersKt.PollOptionsList(modifier, chipColors, label, items, onSelect, spacing, shape,
                composer, h2_2.B(24577), changed);
        return Unit.INSTANCE;
    }
}
