/*
 * Packages the arguments of a WaveformKt.drawBars call so it can be replayed with a Composer;
 * invoke forwards the stored values in order, with flags derived from the captured changed value,
 * and returns UnitMarker.INSTANCE.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;
import waveform.NotRecommendedReasonKt;

import java.util.List;

import app.room.result.UnitMarker;

import s1.s_2;

public final class ListComposable implements Function2 {
    public final int changed;
    public final boolean attachment;
    public final s_2 attachmentList;
    public final NotRecommendedReasonKt content;
    public final float height;
    public final int max;
    public final List bars;

    /**
     * The s_2 stored as attachmentList and the boolean stored as attachment become drawBars' first
     * and fifth arguments, since values are passed by position.
     */
    public ListComposable(s_2 attachmentList, NotRecommendedReasonKt content, List bars, int max, boolean attachment, float height, int changed) {
        this.attachmentList = attachmentList;
        this.content = content;
        this.bars = bars;
        this.max = max;
        this.attachment = attachment;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is ignored, and 1 is ORed into the captured changed value
        // before h2_2.B.
        int flags = h2_2.B(this.changed | 1);
        WaveformKt.drawBars(this.attachmentList, this.content, this.bars, this.max, this.attachment, this.height, composer, flags);
        return UnitMarker.INSTANCE;
    }
}
