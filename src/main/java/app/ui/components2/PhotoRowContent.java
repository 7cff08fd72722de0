/*
 * Holds every argument of one DimensionUtils.PhotoRow call and repeats that call each time invoke
 * runs with a composer.
 */
package app.ui.components2;

import androidx.compose.runtime.h2_2;
import app.compose.util.DimensionUtils;

import java.util.ArrayList;
import kotlin.Unit;

public final class PhotoRowContent implements kotlin.jvm.functions.Function2 {
    public final s1.s_2 $modifier;
    /**
     * The photo list is held by reference, so changes made to it after construction appear in the
     * repeated call.
     */
    public final ArrayList $photos;
    public final int $columns;
    public final int $itemSize;
    public final int $spacing;
    public final SelectionRadioItem $colors;
    public final boolean $enabled;
    public final String $label;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onLongClick;
    public final int $changedFlags;

    public PhotoRowContent(s1.s_2 $modifier, ArrayList $photos, int $columns, int $itemSize, int $spacing,
            SelectionRadioItem $colors, boolean $enabled, String $label, kotlin.jvm.functions.Function1 $onClick, kotlin.jvm.functions.Function1 $onLongClick,
            int $changed) {
        this.$modifier = $modifier;
        this.$photos = $photos;
        this.$columns = $columns;
        this.$itemSize = $itemSize;
        this.$spacing = $spacing;
        this.$colors = $colors;
        this.$enabled = $enabled;
        this.$label = $label;
        this.$onClick = $onClick;
        this.$onLongClick = $onLongClick;
        this.$changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 1 is ORed into the captured flags before h2_2.B converts them, and the second invoke
        // argument is not read.
        int flags = h2_2.B(this.$changedFlags | 1);
        DimensionUtils.PhotoRow(this.$modifier, this.$photos, this.$columns, this.$itemSize, this.$spacing,
                this.$colors, this.$enabled, this.$label, this.$onClick, this.$onLongClick, composer, flags);
        return Unit.INSTANCE;
    }
}
