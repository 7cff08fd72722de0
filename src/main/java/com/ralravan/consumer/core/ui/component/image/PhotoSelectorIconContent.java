/*
 * Wraps a single int in a two-argument composable function object whose body is one of five
 * variants picked by lambdaId. Variants 0 to 2 run the composer's skip check first. Variant 0
 * passes SearchVariantColors.removeIcon to g7_2.b along with a string resource formatted with the
 * number. Variants 1 and 2 pass the number to u2.b_2.a and hand the result to g7_2.a, differing
 * only in the field read from p7_2.a(composerImpl). Variants 3 and 4 forward the number to
 * FilterMapper.FilterCountBadge and DimensionUtils.DimensionBox with no skip check.
 */
package com.ralravan.consumer.core.ui.component.image;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.g7_2;
import androidx.compose.material3.p7_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.R;

import kotlin.Unit;
import search.SearchVariantColors;

import app.compose.util.DimensionUtils;
import app.compose.util.FilterMapper;
import app.compose.util.StringResources;

public final class PhotoSelectorIconContent implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final int number;

    /**
     * Callers pass the number first and the variant second; swapping them would pick the wrong
     * body and feed it the wrong value.
     */
    public PhotoSelectorIconContent(int number, int lambdaId) {
        this.lambdaId = lambdaId;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int id = lambdaId;
        int number = this.number;
        // Any lambdaId outside 0 to 3 falls through to the DimensionBox branch.
        switch (id) {
            case 0:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    // shouldRender is false only when the low two bits of changed are 2: changed 2
                    // gives false, while changed 0 or 3 gives true. Variants 1 and 2 repeat this
                    // test.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.T(forceFlag, shouldRender)) {
                        z1_2 traceMarker = androidx.compose.runtime.v_2.a;
                        s1.p_2 modifierCompanion = s1.s_2.s0;
                        j3.g_2 dpCompanion = j3.h_2.b;
                        // Variant 0 builds its modifier from the companion with 18 only; variants
                        // 1 and 2 use 32 and then wrap that result with c_2.o and 4.
                        s1.s_2 modifier = androidx.compose.foundation.layout.o_2.o(modifierCompanion, 18);
                        SearchVariantColors.INSTANCE.getClass();
                        // The number becomes the single format argument of the remove-button
                        // string; 390 and 8 are fixed trailing ints.
                        g7_2.b(SearchVariantColors.removeIcon,
                                StringResources.stringResource(R.string.photo_selector_remove_button,
                                        new Object[]{number}, composerImpl),
                                modifier, 0L, composerImpl, 390, 8);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.T(forceFlag, shouldRender)) {
                        z1_2 traceMarker = androidx.compose.runtime.v_2.a;
                        s1.p_2 modifierCompanion = s1.s_2.s0;
                        j3.g_2 dpCompanion = j3.h_2.b;
                        s1.s_2 modifier = androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.o_2.o(modifierCompanion, 32), 4);
                        // Here number goes straight to u2.b_2.a together with 0, whereas in
                        // variant 0 it only fills a string argument.
                        d2.b_2 painter = u2.b_2.a(number, 0, composerImpl);
                        MaterialTheme.INSTANCE.getClass();
                        // g7_2.a receives null as its second argument, where variant 0 gives
                        // g7_2.b a formatted string.
                        g7_2.a(painter, null, modifier, p7_2.a(composerImpl).f, composerImpl, 432, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    int changed = (Integer) o1;
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = 1 & changed;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.T(forceFlag, shouldRender)) {
                        z1_2 traceMarker = androidx.compose.runtime.v_2.a;
                        s1.p_2 modifierCompanion = s1.s_2.s0;
                        j3.g_2 dpCompanion = j3.h_2.b;
                        s1.s_2 modifier = androidx.compose.foundation.layout.c_2.o(
                                androidx.compose.foundation.layout.o_2.o(modifierCompanion, 32), 4);
                        d2.b_2 painter = u2.b_2.a(number, 0, composerImpl);
                        MaterialTheme.INSTANCE.getClass();
                        // Same as variant 1 except that field a of p7_2.a(composerImpl) is passed
                        // instead of field f.
                        g7_2.a(painter, null, modifier, p7_2.a(composerImpl).a, composerImpl, 432, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // The incoming int is only cast and checked for null; h2_2.B(1) is the flags
                    // value every time, so none of the caller's bits reach FilterCountBadge.
                    FilterMapper.FilterCountBadge(number, h2_2.B(1), composer);
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    ((Integer) o1).getClass();
                    // Same pattern as variant 3: the stored number and h2_2.B(1) go to
                    // DimensionBox whatever int the composer passed.
                    DimensionUtils.DimensionBox(number, h2_2.B(1), composer);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The middle argument is discarded; this form sets the same two fields as the two-argument
     * constructor.
     */
    public PhotoSelectorIconContent(int number, int unused, int lambdaId) {
        this.lambdaId = lambdaId;
        this.number = number;
    }
}
