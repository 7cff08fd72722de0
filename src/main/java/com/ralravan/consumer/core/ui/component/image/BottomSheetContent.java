/*
 * Bottom-sheet body that passes a stored item list and selected index to rj.f_2.j, or skips its
 * group when T says there is no work.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.runtime.z1_2;

import java.util.ArrayList;

import kotlin.Unit;

public final class BottomSheetContent implements kotlin.jvm.functions.Function4 {
    public final ArrayList items;
    public final int selectedIndex;

    public BottomSheetContent(int selectedIndex, ArrayList arrayList) {
        this.items = arrayList;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        f0.s_2 sheetScope = (f0.s_2) obj;
        kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) obj2;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj3;
        // The Integer argument and both receivers, with their parameter names, go to wd.k_2.i,
        // whose result is the flags word tested below.
        int flags = wd.k_2.i((Integer) obj4, sheetScope, "$this$BottomSheet", action, "it");
        // (flags & 0x81) equals 128 only when bit 7 is set and bit 0 is clear; for example, flags
        // 0x80 gives false and flags 0x81 gives true.
        boolean hasChanges = (flags & 0x81) != 128;
        int forceFlag = flags & 1;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        if (composerImpl.T(forceFlag, hasChanges)) {
            z1_2 localValue = androidx.compose.runtime.v_2.a;
            rj.f_2.j(this.items, this.selectedIndex, composerImpl, 0);
        } else {
            // When T returns false, the composer skips to the group end and keeps the content it
            // emitted earlier.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
