/*
 * Draws a surface styled from cd0.g_2.e(composer).e.i. style.d finishes the modifier, style.a sets
 * the elevation, style.b feeds p0_2.a, and style.c goes straight to yu.r.b. The content lambda
 * passed to yu.r.b is an InAppMessageSurfaceContent built from the same style.
 */
package app.bootstrap;

import androidx.compose.material3.p0_2;
import androidx.compose.material3.q0_2;
import androidx.compose.runtime.z1_2;
import kotlin.Unit;

public final class InAppMessageSurfaceLambda implements kotlin.jvm.functions.Function2 {
    public static final InAppMessageSurfaceLambda INSTANCE = new InAppMessageSurfaceLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This uses the same skip rule as the other composable lambdas: when the two low bits
        // equal 2 and the composer is skipping, it returns at once.
        if ((((Number) obj2).intValue() & 3) == 2) {
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        z1_2 marker = androidx.compose.runtime.v_2.a;
        fd0.d_2 style = cd0.g_2.e(composer).e.i;
        s1.s_2 modifier = gk.c_2.Y(androidx.compose.foundation.layout.o_2.u(androidx.compose.foundation.layout.o_2.e(s1.s_2.s0, 1.0f), null, 3), style.d);
        p0_2 defaults = p0_2.a;
        float elevation = style.a;
        defaults.getClass();
        q0_2 elevations = p0_2.b(62, elevation, 0.0f);
        yu.r.b(modifier, style.c, p0_2.a(style.b, 0L, 0L, 0L, composer, 0, 14), elevations, null, o1.c_2.d(-665293214, new InAppMessageSurfaceContent(style, 0), composer), composer, 196608, 16);
        return Unit.INSTANCE;
    }
}
