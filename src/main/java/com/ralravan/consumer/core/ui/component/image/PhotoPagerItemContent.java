/*
 * Renders one photo thumbnail per lazy-list item. invoke receives the item scope, an index, a
 * composer and change flags, then looks up the URL at that index in photos and calls
 * ConversationDestination.PhotoItem. The item counts as selected when the index equals the value
 * read from pagerState. Its click action is a LaunchPhotoUploadAction built from listener,
 * selector and the index, and is kept in the composer's remembered slot. Change bits worked out
 * first let the composer skip the whole item when none of its inputs changed.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z1_2;

import conversation.ConversationDestination;

import app.scroll.f0_2;

import java.util.List;

import app.review.ui2.c0_2;
import kotlin.Unit;

public final class PhotoPagerItemContent implements kotlin.jvm.functions.Function4 {
    public final List photos;
    public final c0_2 listener;
    public final f0_2 selector;
    public final s1_2 pagerState;

    public PhotoPagerItemContent(List photos, c0_2 listener, f0_2 selector, s1_2 pagerState) {
        this.photos = photos;
        this.listener = listener;
        this.selector = selector;
        this.pagerState = pagerState;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) o;
        int index = ((Number) o1).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o2;
        int changed = ((Number) o3).intValue();
        // Compose change flags for the item scope and the index
        int dirty;
        // When bits 1 and 2 of changed are both clear, the scope's own change status is merged in:
        // 4 if the composer reports it changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (((androidx.compose.runtime.Composer) composer).changed(itemScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same is done for the index in bits 4 and 5: 32 if it changed, 16 if it did not.
        if ((changed & 0x30) == 0) {
            dirty |= ((androidx.compose.runtime.Composer) composer).changed(index) ? 32 : 16;
        }
        // The mask 0x93 keeps bits 0, 1, 4 and 7, and shouldRender is false only for the pattern
        // 146 (0x92). For example, dirty 0x92 gives false, while dirty 0x22 masks to 0x02 and
        // gives true.
        boolean shouldRender = (dirty & 0x93) != 146;
        int forceFlag = dirty & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.T(forceFlag, shouldRender)) {
            z1_2 traceMarker = androidx.compose.runtime.v_2.a;
            // photos.get throws IndexOutOfBoundsException for an index outside the list, so the
            // lazy list's item count must not exceed photos.size().
            String url = (String) photos.get(index);
            composerImpl.startReplaceGroup(1825469093);
            boolean selected = index == ((k3_2) pagerState).k();
            float size = 100;
            j3.g_2 dpCompanion = j3.h_2.b;
            c0_2 scope = this.listener;
            boolean scopeChanged = composerImpl.changedInstance(scope);
            f0_2 state = this.selector;
            boolean invalid = scopeChanged | composerImpl.changed(state);
            // The action is rebuilt if the listener instance or the selector changed, or if the
            // index counts as changed. The index counts as changed when bits 4 and 5 equal 32, or
            // when they are 0 and the composer reports a change. With index bits 16, (16 ^ 48) =
            // 32 is not above 32, so the index causes no rebuild.
            boolean recreate = ((dirty & 0x70 ^ 0x30) > 32 && composerImpl.changed(index) || (dirty & 0x30) == 32) | invalid;
            Object remembered = composerImpl.rememberedValue();
            // Reuse the remembered click action unless its inputs changed
            remember: {
                // The cached action is reused only when nothing forces a rebuild and the slot
                // holds a real value rather than the composer's empty marker.
                if (!recreate) {
                    androidx.compose.runtime.Composer.a.getClass();
                    if (remembered != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                // Storing the new action back into the slot lets the next pass reuse it while its
                // inputs stay the same.
                remembered = new LaunchPhotoUploadAction(scope, state, index, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            ConversationDestination.PhotoItem(url, selected, size, (kotlin.jvm.functions.Function0) remembered, composerImpl, 384);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
