/*
 * Defers a call to ReviewHelpersKt.RatingText with a captured line height, nullable max-lines
 * value and text style, replaying it with the supplied Composer and flags built from the captured
 * changed value.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;
import androidx.compose.ui.text.e1_2;

import app.review.ui2.ReviewHelpersKt;
import app.room.result.UnitMarker;
import kotlin.jvm.functions.Function2;

public final class TextBlockComposable implements Function2 {
    public final int changed;
    public final e1_2 style;
    public final float lineHeight;
    public final Integer maxLines;

    public TextBlockComposable(float lineHeight, Integer maxLines, e1_2 style, int changed) {
        this.lineHeight = lineHeight;
        // maxLines is a boxed Integer that may be null; it is passed on without unboxing, so null
        // cannot throw here.
        this.maxLines = maxLines;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Only the captured changed value feeds the flags; changedArg is ignored.
        int flags = h2_2.B(this.changed | 1);
        ReviewHelpersKt.RatingText(this.lineHeight, this.maxLines, this.style, composer, flags);
        return UnitMarker.INSTANCE;
    }
}
