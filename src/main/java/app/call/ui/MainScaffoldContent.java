/*
 * Compose content lambda whose body is picked by variant; both bodies act on the zc state that the
 * instance holds. Variant 0 passes that state and a modifier labelled "SnackbarHost" to f0_2.p
 * when the composer says to run, and skips the group otherwise. Variant 1 calls k_2.l with the
 * state and fixed update flags.
 */
package app.call.ui;

import androidx.compose.material3.zc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.ui.activities.main.MainActivity;

import f0.h2_2;

import app.review.ui2.f0_2;

import app.chat.ui4.k_2;

public final class MainScaffoldContent implements Function2
{
    /**
     * 0 from the one-argument constructor and 1 from the two-argument one; the int argument itself
     * is ignored.
     */
    public final int variant;
    public final zc snackbarState;
    
    public MainScaffoldContent(zc snackbarState) {
        this.variant = 0;
        this.snackbarState = snackbarState;
    }
    
    public MainScaffoldContent(zc snackbarState, int i) {
        this.variant = 1;
        this.snackbarState = snackbarState;
    }
    
    @Override
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        Composer composer = (Composer)o;
        Integer changed = (Integer)o2;
        switch (variant) {
            case 0: {
                int changedFlags = changed;
                int stability = MainActivity.stability;
                // b is false only when the low two bits equal 2. Flags of 2 give false, and flags
                // of 0, 1 or 3 give true. T uses b together with bit 0 to decide whether the body
                // runs.
                boolean b = (changedFlags & 0x3) != 0x2;
                int i = changedFlags & 1;
                Composer composerImpl = (Composer)composer;
                if (composerImpl.T(i, b)) {
                    z1_2 local = v_2.a;
                    s1.p_2 s0 = s1.s_2.s0;
                    s1.s_2 modifier = cz.c_2.a(s0, "SnackbarHost", false).m(h2_2.i(s0));
                    f0_2.p(snackbarState, modifier, null, composerImpl, 6, 4);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                changed.getClass();
                int updatedFlags = androidx.compose.runtime.h2_2.B(7);
                k_2.l(snackbarState, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
