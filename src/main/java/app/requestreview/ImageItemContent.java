/*
 * Item content for a lazy list of images: for a given index it reads the ImageObject from the
 * stored list and shows it with AttachmentPreview, using a modifier derived from the item scope.
 * Change flags decide whether the item is composed or skipped.
 */
package app.requestreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.core.model.ImageObject;

import java.util.List;

import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;
import app.ui.Modifier;
import config.defaults.ComposeUtilKt;

public final class ImageItemContent implements Function4 {

    public final List<ImageObject> images;

    /**
     * The list is held by reference; the index passed at call time must stay within its bounds.
     */
    public ImageItemContent(List<ImageObject> list) {
        this.images = list;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o1).intValue();
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // When the caller gave no state for the item scope, bits 2 and 4 unset, ask the composer:
        // 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same for the index in bits 16 and 32: 32 means changed, 16 unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Skipping is allowed only when the bits masked by 147 equal 146, i.e. scope unchanged
        // (2), index unchanged (16), bit 128 set and bit 1 clear; for example 2|16|128 gives 146,
        // while a changed index gives 2|32|128, masked to 130, so it composes.
        boolean shouldCompose = (dirty & 147) != 146;
        int forceFlag = dirty & 1;
        Composer composerImpl = composer;
        if (composerImpl.T(forceFlag, shouldCompose)) {
            z1_2 marker = v_2.a;
            // An index outside the list throws IndexOutOfBoundsException.
            ImageObject image = (ImageObject) this.images.get(index);
            // Opens a replaceable group with a fixed key around the preview.
            composerImpl.startReplaceGroup(1827609366);
            ComposeUtilKt.AttachmentPreview(image, androidx.compose.foundation.lazy.a_2.a(itemScope, Modifier.DEFAULT, null, 7), composerImpl, 0, 0);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
