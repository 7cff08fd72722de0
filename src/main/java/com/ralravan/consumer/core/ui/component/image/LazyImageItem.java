/*
 * Item content for a lazy list of strings. For each index it reads that string, marks it selected
 * when the index equals the selection state's k() value, and renders it through rj.f_2.m at width
 * 74 with a click action. The action is a kind-0 LaunchPhotoUploadAction, kept in the composer's
 * remembered slot and rebuilt only when the scope, list state or index changes.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.z1_2;

import app.scroll.f0_2;

import java.util.List;

import app.review.ui2.c0_2;
import kotlin.Unit;

public final class LazyImageItem implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final c0_2 scope;
    public final f0_2 state;
    public final s1_2 selectedState;

    public LazyImageItem(List list, c0_2 coroutineScope, f0_2 lazyListState, s1_2 mutableState) {
        this.items = list;
        this.scope = coroutineScope;
        this.state = lazyListState;
        this.selectedState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.a_2 lazyItemScope = (androidx.compose.foundation.lazy.a_2) obj;
        int intValue = ((Number) obj2).intValue();
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int flags;
        // When bits 1 and 2 are clear, changed() on the item scope sets 4 if it differs or 2 if
        // not.
        if ((intValue2 & 6) == 0) {
            flags = (((androidx.compose.runtime.Composer) composer).changed(lazyItemScope) ? 4 : 2) | intValue2;
        } else {
            flags = intValue2;
        }
        // The index works the same way in bits 4 and 5, with 32 for changed and 16 for same; for
        // example, intValue2 0 with both unchanged gives flags 2|16 = 18.
        if ((intValue2 & 0x30) == 0) {
            flags |= ((androidx.compose.runtime.Composer) composer).changed(intValue) ? 32 : 16;
        }
        boolean alwaysTrue = true;
        // Mask 0x93 keeps bits 0, 1, 4 and 7, and 146 is 128+16+2, so hasChanges is false only
        // when both arguments are unchanged and the force bit is clear.
        boolean hasChanges = (flags & 0x93) != 146;
        int forceFlag = flags & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.T(forceFlag, hasChanges)) {
            z1_2 localValue = androidx.compose.runtime.v_2.a;
            // intValue must be within items; an out-of-range index throws, and an entry that is
            // not a String throws ClassCastException.
            String str = (String) this.items.get(intValue);
            composerImpl.startReplaceGroup(-1229716155);
            boolean isSelected = intValue == ((k3_2) this.selectedState).k();
            float width = 74;
            j3.g_2 defaultValue = j3.h_2.b;
            c0_2 coroutineScope = this.scope;
            boolean scopeChanged = composerImpl.changedInstance(coroutineScope);
            f0_2 lazyListState = this.state;
            // The index term is true when bits 4 and 5 hold 32, or when (flags & 0x70) ^ 0x30
            // exceeds 32 and changed(intValue) reports a change; with bits 4 and 5 at 16 it is
            // false.
            boolean invalid = scopeChanged | composerImpl.changed(lazyListState) | (((flags & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(intValue)) && (flags & 0x30) != 32 ? false : alwaysTrue);
            Object cached = composerImpl.rememberedValue();
            // Reuse the remembered click action unless its inputs changed
            remember: {
                if (!invalid) {
                    androidx.compose.runtime.Composer.a.getClass();
                    // getEmpty() marks a slot that has never been written, so the first
                    // composition always builds the action.
                    if (cached != androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                cached = new LaunchPhotoUploadAction(coroutineScope, lazyListState, intValue, 0);
                composerImpl.updateRememberedValue(cached);
            }
            rj.f_2.m(str, isSelected, width, (kotlin.jvm.functions.Function0) cached, composerImpl, 384);
            composerImpl.r(false);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
