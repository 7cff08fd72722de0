/*
 * Holds the arguments of a WaveformKt.drawCursor call and replays them when invoked with a
 * Composer, computing flags from the captured changed value and returning UnitMarker.INSTANCE; the
 * second invoke argument is ignored.
 */
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import kotlin.jvm.functions.Function2;
import waveform.DisplayState;

import app.room.result.UnitMarker;

import s1.s_2;

public final class StateComposable implements Function2 {
    public final boolean readOnly;
    public final float editMode;
    public final s_2 width;
    public final DisplayState state;
    public final float height;
    public final int changed;

    /**
     * Parameter order matches drawCursor's own: width, state, readOnly, editMode, height, followed
     * by changed.
     */
    public StateComposable(s_2 width, DisplayState state, boolean readOnly, float editMode, float height, int changed) {
        this.width = width;
        this.state = state;
        this.readOnly = readOnly;
        this.editMode = editMode;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set in the captured changed value before h2_2.B receives it, whatever the
        // constructor was given.
        int flags = h2_2.B(this.changed | 1);
        WaveformKt.drawCursor(this.width, this.state, this.readOnly, this.editMode, this.height, composer, flags);
        return UnitMarker.INSTANCE;
    }
}
