/*
 * Holds a packed sentinel size and builds a modifier that clips content and then animates its
 * size.
 */
package androidx.compose.animation;

import androidx.compose.ui.Alignment;
import app.chat.compose3.t_2;
import app.chat.compose3.u_2;

import s1.s_2;

import y.h1_2;
import y.t2_2;

public abstract class i_2 {
    public static final long a;

    static {
        long j = (long) Integer.MIN_VALUE;
        t_2 companion = u_2.b;
        // Puts Integer.MIN_VALUE in both the high and the low 32 bits, so width and height both
        // unpack to MIN_VALUE.
        a = (j & 4294967295L) | (j << 32);
    }

    public static s_2 a(s_2 modifier) {
        t_2 companion = u_2.b;
        long j = t2_2.b();
        u_2 threshold = new u_2(j);
        h1_2 animationSpec = y.i_2.c(0.0f, 400.0f, threshold, 1);
        s_2 clipped = tj0.k_2.E(modifier);
        s1.f_2.a.getClass();
        s1.h_2 alignment = Alignment.Companion.getTopStart();
        // The size element is appended after clipping, aligned top start, with a spec built from
        // 0, 400 and the t2_2.b() threshold.
        return clipped.m(new SizeAnimationModifierElement(animationSpec, alignment, null));
    }
}
