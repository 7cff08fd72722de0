// Bridge: material3 1.3.1 CardKt.Card (d, in compiled form) under the minified name tj0.h_2, an
// R8-merged class (its navOptions member is not bridged).
package tj0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class h_2 {
    private h_2() {
    }

    /**
     * Card(modifier, shape, colors, elevation, border, content); mask is Card's own $default mask
     * (bit 0 modifier ... bit 4 border), handed on as it is.
     */
    @SuppressWarnings("unchecked")
    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation,
            BorderStroke border, Object content, Composer composer, int changed, int mask) {
        // The content is a remembered ComposableLambda (o1.c_2.d), whose result is typed Object.
        CardKt.Card(modifier, shape, colors, elevation, border,
                (Function3<? super androidx.compose.foundation.layout.ColumnScope, ? super Composer, ? super Integer, Unit>) content,
                composer, 0, mask);
    }
}
