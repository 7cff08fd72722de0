/*
 * A two-argument composable slot that draws an AnimatedBadge from a title and a list, where the
 * constructor overload used fixes the kind. Kind 0 calls ComposeScreens.AnimatedBadge, and kind 2
 * calls ChatComposeUtils.AnimatedBadge; both pass h2_2.B(1) and do not check change flags. Kind 1
 * first tests the caller's flags, then either calls ChatComposeUtils.AnimatedBadge with 0 or calls
 * skipToGroupEnd.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.ChatComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.attachments3.ComposeScreens;

import java.util.ArrayList;

public final class TitledListLambda implements Function2 {
    /**
     * Set only by the constructors: (String, ArrayList, int) gives 0, (String, ArrayList) gives 1,
     * and (ArrayList, String, int) gives 2. The order of the parameter types is what picks the
     * branch.
     */
    public final int kind;
    public final String title;
    public final ArrayList items;

    public TitledListLambda(String str, ArrayList arrayList, int i) {
        this.kind = 0;
        this.title = str;
        this.items = arrayList;
    }

    public TitledListLambda(String str, ArrayList arrayList) {
        this.kind = 1;
        this.items = arrayList;
        this.title = str;
    }

    public TitledListLambda(ArrayList arrayList, String str, int i) {
        this.kind = 2;
        this.items = arrayList;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String str = this.title;
        ArrayList arrayList = this.items;
        Composer composer = (Composer) obj;
        Integer changedArg = (Integer) obj2;
        switch (this.kind) {
            case 0: {
                // Calling getClass on the boxed argument throws NullPointerException if it is
                // null; its value is not used otherwise.
                changedArg.getClass();
                ComposeScreens.AnimatedBadge(h2_2.B(1), composer, str, arrayList);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = changedArg.intValue();
                // Mask 3 keeps the low two bits, and only the value 2 (bit 1 set, bit 0 clear)
                // makes this false. So changed 2 gives false, while 0, 1 or 3 give true.
                boolean parametersChanged = (changed & 3) != 2;
                int forceFlag = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.T(forceFlag, parametersChanged)) {
                    // Static read; the value is not used.
                    z1_2 runtimeState = androidx.compose.runtime.v_2.a;
                    // The first argument here is a literal 0, unlike the h2_2.B(1) value that
                    // kinds 0 and 2 pass.
                    ChatComposeUtils.AnimatedBadge(0, composerImpl, str, arrayList);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Only kind 2 reaches this branch, because the constructors set nothing but 0, 1 or 2.
            default: {
                // As in kind 0, only a null argument makes this throw.
                changedArg.getClass();
                ChatComposeUtils.AnimatedBadge(h2_2.B(1), composer, str, arrayList);
                return Unit.INSTANCE;
            }
        }
    }
}
