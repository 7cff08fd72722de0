/*
 * Two-argument composable lambda whose type code, fixed by the chosen constructor, picks between
 * two renderings of a boolean state and a callback. The first argument is the Composer and the
 * second an int of change flags. Type 0 forwards both values to
 * SearchHomeComposables.SheetContent. Type 1 builds an enter transition from a remembered function
 * and a spring spec, then passes the boolean, that transition and content wrapping the callback in
 * a ScreenLambda to a call in the androidx.compose.animation package.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.flow2.ScreenLambda;
import app.chat.channel.StateSelectors;

public final class AnimatedVisibilityContent implements Function2 {
    public final Function1 $onDismiss;
    public final boolean $state;
    public final int $type;

    /**
     * Selects type 1, the animated branch.
     */
    public AnimatedVisibilityContent(boolean state, Function1 function1) {
        this.$type = 1;
        this.$state = state;
        this.$onDismiss = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$type;
        Function1 function1 = this.$onDismiss;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The incoming flag int is only unboxed; a constant 1 goes through
                // updateChangedFlags instead.
                SearchHomeComposables.SheetContent(RecomposeScopeImplKt.updateChangedFlags(1), composer, function1, this.$state);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // The body renders only when this check passes; otherwise the group is skipped to
                // its end, so nothing below runs.
                if (composerImpl.T(iIntValue & 1, (iIntValue & 3) != 2)) {
                    z1_2 marker = androidx.compose.runtime.v_2.a;
                    Object objRememberedValue = composerImpl.rememberedValue();
                    // Only the empty sentinel triggers creation, so the StateSelectors instance is
                    // built on first composition and reused on every later recomposition.
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new StateSelectors(20);
                        composerImpl.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function12 = (Function1) objRememberedValue;
                    y.e2_2 defaultSpec = androidx.compose.animation.j_2.a;
                    j3.o_2 offsetCompanion = j3.p_2.b;
                    long threshold = y.t2_2.a();
                    y.h1_2 springSpec = y.i_2.c(0.0F, 400.0F, new j3.p_2(threshold), 1);
                    x.t0_2 slideOffset = new x.t0_2(4, function12);
                    x.i1_2 enterTransition = new x.i1_2(new x.z1_2(null, new x.w1_2(slideOffset, springSpec), null, null, false, null, 61, null));
                    androidx.compose.runtime.internal.ComposableLambda content = o1.c_2.d(1296191226, new ScreenLambda(12, function1), composerImpl);
                    androidx.compose.animation.h_2.d(this.$state, null, enterTransition, null, null, content, composerImpl, 196992, 26);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Selects type 0, the SheetContent branch; the trailing int only sets this overload apart from
     * the two-argument one.
     */
    public AnimatedVisibilityContent(boolean state, Function1 function1, int i) {
        this.$type = 0;
        this.$state = state;
        this.$onDismiss = function1;
    }
}
