/*
 * Captures an AttachmentState, an AudioRecordingActions and three colour longs, and on each invoke
 * hands them with the supplied Composer to ErrorLogMessage.a. The second invoke argument is
 * ignored, and the stored values never change between calls.
 */
package app.bootstrap;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.attachment.AttachmentState;
import app.audio.recording.AudioRecordingActions;
import kotlin.Unit;

public final class ThemedComposeLambda implements kotlin.jvm.functions.Function2 {

    public final AttachmentState state;
    public final AudioRecordingActions theme;
    public final long color;
    public final long contentColor;
    public final long containerColor;
    public final int changedFlags;

    public ThemedComposeLambda(AttachmentState state, AudioRecordingActions theme, long color, long contentColor,
            long containerColor, int changedFlags) {
        this.state = state;
        this.theme = theme;
        this.color = color;
        this.contentColor = contentColor;
        this.containerColor = containerColor;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The three long colours are passed in constructor order, and since they share a type,
        // swapping two would still compile. The stored flags are ORed with 1 before h2_2.B, so for
        // example 2 becomes 3.
        ErrorLogMessage.a(state, theme, color, contentColor, containerColor, (Composer) composer,
                h2_2.B(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
