/*
 * Captures every argument of a WaveformKt.Waveform call so the Compose runtime can rerun it later
 * as a two-argument function of composer and change flags. On each invoke it casts the first
 * argument to Composer, computes flags from the stored changed value and forwards all stored
 * fields unchanged, in Waveform's parameter order, then returns UnitMarker.INSTANCE. The second
 * invoke argument is ignored.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import waveform.AttachmentModel;

import java.util.List;

import app.room.result.UnitMarker;

import s1.s_2;

public final class AttachmentComposable implements Function2 {
    public final int changed;
    public final int defaults;
    public final AttachmentModel attachment;
    public final int max;
    public final Function1 onClick;
    public final boolean playing;
    public final Function1 updated;
    public final List weight;
    public final boolean enabled;
    public final float height;
    public final Function1 onLongClick;
    public final s_2 width;

    /**
     * Constructor parameter order differs from field declaration order; callers pass width first
     * and changed and defaults last, the same order Waveform takes them.
     */
    public AttachmentComposable(s_2 width, AttachmentModel attachment, List weight, int max, boolean enabled, float height, boolean playing, Function1 onClick, Function1 onLongClick, Function1 updated, int changed, int defaults) {
        this.width = width;
        this.attachment = attachment;
        this.weight = weight;
        this.max = max;
        this.enabled = enabled;
        this.height = height;
        this.playing = playing;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.updated = updated;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The captured changed value is ORed with 1 before going to h2_2.B; the incoming
        // changedArg is not read, so the flags depend only on what was captured at construction.
        int flags = h2_2.B(this.changed | 1);
        // defaults is handed on exactly as stored, without the OR applied to changed.
        WaveformKt.Waveform(this.width, this.attachment, this.weight, this.max, this.enabled, this.height, this.playing, this.onClick, this.onLongClick, this.updated, composer, flags, this.defaults);
        return UnitMarker.INSTANCE;
    }
}
