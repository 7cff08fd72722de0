/*
 * Captures every argument of one MediaGalleryPreviewContent call, so the call can be made later as
 * a Function2 that receives only the Composer. The constructor stores its parameters positionally
 * into the fields in declaration order. invoke passes the fields back in the same order, followed
 * by the Composer and the four flag words. Of those flag words, the first three go through h2_2.B
 * and the last is passed raw. No field changes after construction, so every invoke makes the same
 * call.
 */
package app.attachments;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import app.room.result.UnitMarker;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.models.Attachment;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;

public final class AttachmentPickerRender implements Function2 {
    public final Message message;

    public final ConnectionState connectionState;

    public final User user;

    public final int index;

    public final Attachment attachment;

    public final boolean isOwnMessage;

    public final boolean isEditable;

    public final boolean isVisible;

    public final Function2 content;

    public final Function1 onAttachmentClick;

    public final Modifier modifier;

    public final MediaGalleryConfig config;

    public final Function0 onDismiss;

    public final Function0 onRetry;

    public final Function1 onSelect;

    public final Function1 onRemove;

    public final Function1 onShare;

    public final Function0 onOpen;

    public final Function0 onDownload;

    public final Function0 onCancel;

    public final Function4 onError;

    public final Function6 onLoaded;

    public final Function4 onProgress;

    public final Function4 onComplete;

    /**
     * invoke forces the lowest bit of this flag word on before handing it to h2_2.B.
     */
    public final int flagsA;

    public final int flagsB;

    public final int flagsC;

    /**
     * Passed through as is, unlike flagsA to flagsC.
     */
    public final int flagsD;

    /**
     * Parameter names do not match the fields; assignment is purely by position. For example, the
     * fourth parameter connectionStatus becomes index, and errorTransitionDelayMs,
     * forceUpdateFallback, backgroundKey and start become flagsA to flagsD. Several neighbours
     * share a type (three booleans, four Function0 in a row, four Function4 slots), so a swapped
     * order still compiles but routes values to the wrong fields.
     */
    public AttachmentPickerRender(Message message, ConnectionState nav375, User user618, int connectionStatus, Attachment callerJobRequestData, boolean mimeType, boolean tokenData, boolean args, Function2 fitList, Function1 checkStaleLogout, Modifier sideEffect, MediaGalleryConfig scrim528, Function0 request, Function0 replace, Function1 attachToPrimaryButton, Function1 primaryHeaderConfig, Function1 accentText, Function0 currentCriteria, Function0 addItemToList, Function0 state, Function4 function, Function6 ownProfileTab, Function4 providerSolmeRex, Function4 phoneMediaRequest, int errorTransitionDelayMs, int forceUpdateFallback, int backgroundKey, int start) {
        this.message = message;
        this.connectionState = nav375;
        this.user = user618;
        this.index = connectionStatus;
        this.attachment = callerJobRequestData;
        this.isOwnMessage = mimeType;
        this.isEditable = tokenData;
        this.isVisible = args;
        this.content = fitList;
        this.onAttachmentClick = checkStaleLogout;
        this.modifier = sideEffect;
        this.config = scrim528;
        this.onDismiss = request;
        this.onRetry = replace;
        this.onSelect = attachToPrimaryButton;
        this.onRemove = primaryHeaderConfig;
        this.onShare = accentText;
        this.onOpen = currentCriteria;
        this.onDownload = addItemToList;
        this.onCancel = state;
        this.onError = function;
        this.onLoaded = ownProfileTab;
        this.onProgress = providerSolmeRex;
        this.onComplete = phoneMediaRequest;
        this.flagsA = errorTransitionDelayMs;
        this.flagsB = forceUpdateFallback;
        this.flagsC = backgroundKey;
        this.flagsD = start;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer; obj2 is not read.
        Composer composer = (Composer) obj;
        // The 24 stored values go in field order, then the Composer. flagsA has bit 0 set before
        // h2_2.B, so 4 becomes 5 and 5 stays 5. flagsB and flagsC go through h2_2.B unchanged, and
        // flagsD is passed raw.
        MediaGalleryPreviewKt.MediaGalleryPreviewContent(
            this.message,
            this.connectionState,
            this.user,
            this.index,
            this.attachment,
            this.isOwnMessage,
            this.isEditable,
            this.isVisible,
            this.content,
            this.onAttachmentClick,
            this.modifier,
            this.config,
            this.onDismiss,
            this.onRetry,
            this.onSelect,
            this.onRemove,
            this.onShare,
            this.onOpen,
            this.onDownload,
            this.onCancel,
            this.onError,
            this.onLoaded,
            this.onProgress,
            this.onComplete,
            composer,
            h2_2.B(this.flagsA | 1),
            h2_2.B(this.flagsB),
            h2_2.B(this.flagsC),
            this.flagsD
        );
        return UnitMarker.INSTANCE;
    }
}
