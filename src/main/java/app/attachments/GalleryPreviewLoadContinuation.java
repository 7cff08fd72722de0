/*
 * Holds the suspended state of a MediaGalleryPreviewActivity.l call. invokeSuspend saves the value
 * the coroutine resumed with in result, marks stateFlags, and re-enters l with the stored
 * activity, null and itself as the continuation.
 */
package app.attachments;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity;
import io.getstream.chat.android.models.Attachment;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalleryPreviewLoadContinuation extends ContinuationImpl {
    public MediaGalleryPreviewActivity previewActivity;
    public Attachment attachment;
    public final MediaGalleryPreviewActivity activity;
    public Object result;
    public int stateFlags;

    public GalleryPreviewLoadContinuation(MediaGalleryPreviewActivity activity, ContinuationImpl completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object next) {
        this.result = next;
        // Sets only the sign bit and keeps the lower bits, e.g. 1 becomes Integer.MIN_VALUE + 1.
        this.stateFlags |= Integer.MIN_VALUE;
        return MediaGalleryPreviewActivity.l(activity, null, this);
    }
}
