/*
 * Converts attachment upload states to a stored record of an integer code plus an optional error
 * message, and converts such records back using the attachment's file for the size. The mapping is
 * lossy. Idle and in-progress share code 2, and code 2 is always read back as in-progress with
 * zero bytes sent.
 */
package attachment.upload;

import io.getstream.chat.android.models.Attachment;

import java.io.File;

import app.room.result.GeneralException;
import app.room.result.NullablePair;
import errors.UploadErrors;

public abstract class UploadStateMapper {
    // Stored codes: 1 = success, 2 = idle or in progress, 3 = failed
    public static final UploadStateRecord toRecord(Attachment.UploadState uploadState) {
        NullablePair nullablePair;
        if (uploadState.equals(Attachment.UploadState.Success.INSTANCE)) {
            nullablePair = new NullablePair(1, null);
        } else if (uploadState.equals(Attachment.UploadState.Idle.INSTANCE)) {
            nullablePair = new NullablePair(2, null);
        } else if (uploadState instanceof Attachment.UploadState.InProgress) {
            nullablePair = new NullablePair(2, null);
        } else {
            // Any UploadState subtype other than the four handled above throws GeneralException
            // instead of being stored.
            if (!(uploadState instanceof Attachment.UploadState.Failed)) {
                throw new GeneralException();
            }
            // The error's message may be null; fromRecord turns a null message back into an empty
            // string.
            nullablePair = new NullablePair(3, ((Attachment.UploadState.Failed) uploadState).getError().getMessage());
        }
        return new UploadStateRecord(((Number) nullablePair.first).intValue(), (String) nullablePair.second);
    }

    public static final Attachment.UploadState fromRecord(UploadStateRecord uploadStateRecord, File file) {
        Attachment.UploadState inProgress;
        int i = uploadStateRecord.code;
        if (i == 1) {
            inProgress = Attachment.UploadState.Success.INSTANCE;
        } else if (i == 2) {
            // Progress is not stored, so it restarts at 0, and the total is the file length, or 0
            // when there is no file; a 2048-byte file gives InProgress(0, 2048).
            inProgress = new Attachment.UploadState.InProgress(0L, file != null ? file.length() : 0L);
        } else {
            if (i != 3) {
                // Any code outside 1 to 3, such as 5, fails here, and the exception message names
                // the code.
                throw new IllegalStateException(("Integer value of " + uploadStateRecord.code + " can't be mapped to UploadState").toString());
            }
            String str = uploadStateRecord.errorMessage;
            if (str == null) {
                str = "";
            }
            inProgress = new Attachment.UploadState.Failed(new UploadErrors.UploadErrorMessage(str));
        }
        return inProgress;
    }
}
