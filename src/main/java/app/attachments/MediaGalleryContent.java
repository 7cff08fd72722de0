/*
 * Captures every argument of one MessageComposables.MediaGalleryBody call so it can be run again
 * as a Compose Function2: invoke takes the Composer handed to it at that moment and forwards the
 * stored values unchanged, passing the changed bits through h2_2.B after setting bit 0. All fields
 * are set once in the constructor.
 */
package app.attachments;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.room.result.UnitMarker;
import app.ui.modifier.Modifier;

import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryConfig;
import io.getstream.chat.android.models.ConnectionState;
import io.getstream.chat.android.models.Message;

public final class MediaGalleryContent implements Function2 {
    public final Message message;
    public final ConnectionState connectionState;
    public final Function0 onDismiss;
    public final Function0 onRetry;
    public final Modifier modifier;
    public final float cornerRadius;
    public final long backgroundColor;
    public final long contentColor;
    public final MediaGalleryConfig galleryConfig;
    public final Function3 onPageChanged;
    public final Function3 onMediaSelected;
    public final Function3 onMediaLongPress;
    /**
     * Changed bits recorded by the caller; invoke sets bit 0 first, so 0 becomes h2_2.B(1) and 4
     * becomes h2_2.B(5).
     */
    public final int changed;
    /**
     * Forwarded as the last argument of MediaGalleryBody without change.
     */
    public final int defaultsFlags;

    public MediaGalleryContent(Message message, ConnectionState connectionState, Function0 onDismiss, Function0 onRetry, Modifier modifier, float cornerRadius, long backgroundColor, long contentColor, MediaGalleryConfig galleryConfig, Function3 onPageChanged, Function3 onMediaSelected, Function3 onMediaLongPress, int changed, int defaultsFlags) {
        this.message = message;
        this.connectionState = connectionState;
        this.onDismiss = onDismiss;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.cornerRadius = cornerRadius;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.galleryConfig = galleryConfig;
        this.onPageChanged = onPageChanged;
        this.onMediaSelected = onMediaSelected;
        this.onMediaLongPress = onMediaLongPress;
        this.changed = changed;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updateChangedFlags = h2_2.B(this.changed | 1);
        int defaults = this.defaultsFlags;
        // The Composer is the one received in this call and is never stored, so each invocation
        // uses its own.
        MessageComposables.MediaGalleryBody(this.message, this.connectionState, this.onDismiss, this.onRetry, this.modifier, this.cornerRadius, this.backgroundColor, this.contentColor, this.galleryConfig, this.onPageChanged, this.onMediaSelected, this.onMediaLongPress, composer, updateChangedFlags, defaults);
        return UnitMarker.INSTANCE;
    }
}
