/*
 * A Function0 that closes a MediaPreviewActivity: kind 0 first shows a short toast with the
 * attachment display error string, and any other kind just finishes.
 */
package app.attachments;

import android.app.Activity;
import android.widget.Toast;

import com.ralravan.consumer.R;

import kotlin.jvm.functions.Function0;
import app.room.result.UnitMarker;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;

public final class MediaPreviewFinisher implements Function0 {
    public final int kind;
    public final MediaPreviewActivity activity;

    public MediaPreviewFinisher(MediaPreviewActivity mediaPreviewActivity, int kind) {
        this.kind = kind;
        this.activity = mediaPreviewActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Activity mediaPreviewActivity = this.activity;
                // Duration 0 is Toast.LENGTH_SHORT; the toast is shown before finish is called.
                Toast.makeText(mediaPreviewActivity, R.string.stream_ui_message_list_attachment_display_error, 0).show();
                mediaPreviewActivity.finish();
                return UnitMarker.INSTANCE;
            default:
                this.activity.finish();
                return UnitMarker.INSTANCE;
        }
    }
}
