/*
 * Replays one PageIndicator call as a Function2. start is cast to the Composer and end is ignored.
 * primary and secondary are passed as stored, while tertiary gets bit 0 set before h2_2.B, so 2
 * becomes 3 and 3 stays 3.
 */
package app.attachments;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

public final class ComposableDelegate implements Function2 {
    public final int primary;

    public final int secondary;

    public final int tertiary;

    public ComposableDelegate(int primary, int secondary, int tertiary) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object start, Object end) {
        MediaGalleryPreviewKt.PageIndicator(
                this.primary,
                this.secondary,
                (Composer) start,
                h2_2.B(this.tertiary | 1));
        return UnitMarker.INSTANCE;
    }
}
