/*
 * A no-argument click callback that touches one of two defaults classes, picked by mode, then
 * calls handleClick on its playback control and returns Unit.INSTANCE.
 */
package app.chat.audio;

import app.chat.picker.PickerDefaults;
import app.media.MediaPlaybackController;
import app.media.PlaybackControl;

import kotlin.Unit;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final PlaybackControl control;

    public ClickAction(PlaybackControl playbackControl, int i) {
        this.mode = i;
        this.control = playbackControl;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PlaybackControl playbackControl = this.control;
        switch (mode) {
            // Mode 0 reads AudioAttachmentFactory.Defaults and every other mode reads
            // PickerDefaults; both branches then cast control to MediaPlaybackController, which
            // throws ClassCastException for any other PlaybackControl.
            case 0:
                {
                    // read only to force class initialization
                    int initMarker = AudioAttachmentFactory.Defaults.initMarker;
                    ((MediaPlaybackController) playbackControl).handleClick();
                    return Unit.INSTANCE;
                }
            default:
                {
                    // read only to force class initialization
                    int initMarker = PickerDefaults.initMarker;
                    ((MediaPlaybackController) playbackControl).handleClick();
                    return Unit.INSTANCE;
                }
        }
    }
}
