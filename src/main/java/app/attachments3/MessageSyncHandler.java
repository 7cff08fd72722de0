/*
 * Acts as a deferred action for one message. When called, it checks the message's sync status and
 * either forwards the captured list, index, header, selection and handler objects to an
 * eight-argument message action, or reports the message to a failure callback. All inputs are
 * fixed at construction, so the status check happens at call time rather than when the object is
 * built.
 */
package app.attachments3;

import app.chat.cdn.StreamCdnImageResizing;
import app.chat.ui.AttachmentDownloadHandler;
import app.chat.ui.DownloadRequestConfigurer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import app.launcher.ActivityLauncher;
import app.room.result.UnitMarker;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.SyncStatus;

/**
 * Runs the message action for a synced message, otherwise passes the message to the failure callback.
 */
public final class MessageSyncHandler implements Function0 {
    public final Message message;
    public final Function8 messageAction;
    public final ActivityLauncher listState;
    public final int index;
    public final boolean showHeader;
    public final AttachmentDownloadHandler userState;
    public final DownloadRequestConfigurer pathStyle;
    public final StreamCdnImageResizing callbackSet;
    public final boolean isSelected;
    public final Function1 onFailure;

    public MessageSyncHandler(Message message, Function8 messageAction, ActivityLauncher listState, int index, boolean showHeader, AttachmentDownloadHandler userState, DownloadRequestConfigurer pathStyle, StreamCdnImageResizing callbackSet, boolean isSelected, Function1 onFailure) {
        this.message = message;
        this.messageAction = messageAction;
        this.listState = listState;
        this.index = index;
        this.showHeader = showHeader;
        this.userState = userState;
        this.pathStyle = pathStyle;
        this.callbackSet = callbackSet;
        this.isSelected = isSelected;
        this.onFailure = onFailure;
    }

    @Override
    public final Object invoke() {
        Message message = this.message;
        // The status is read on each invocation, so a message that finishes syncing after
        // construction takes the action path on a later call. A null message fails here with a
        // NullPointerException.
        if (message.getSyncStatus() == SyncStatus.COMPLETED) {
            // The primitive fields are boxed because Function8 takes only Object arguments. The
            // order listState, message, index, showHeader, userState, pathStyle, callbackSet,
            // isSelected must match what messageAction expects.
            Integer indexValue = this.index;
            Boolean showHeaderValue = this.showHeader;
            Boolean isSelectedValue = this.isSelected;
            this.messageAction.invoke(this.listState, message, indexValue, showHeaderValue, this.userState, this.pathStyle, this.callbackSet, isSelectedValue);
        } else {
            // Every status other than COMPLETED, whatever it is, goes to onFailure with the
            // message as its only argument.
            this.onFailure.invoke(message);
        }
        // Both paths return the same marker, so the caller cannot tell from the result which path
        // ran.
        return UnitMarker.INSTANCE;
    }
}
