/*
 * Holds the arguments of one ChatUiUtils.RichTooltip call and repeats that call, with the same
 * colors, modifier, state, shape, elevation and placeholder, each time invoke runs with a
 * composer.
 */
package app.ui.components2;

import androidx.compose.material3.jf_2;
import androidx.compose.runtime.h2_2;
import kotlin.Unit;
import widgets.ChatUiUtils;

public final class SearchBarContent implements kotlin.jvm.functions.Function2 {
    public final jf_2 $colors;
    public final s1.s_2 $modifier;
    public final RichTooltipAction $state;
    public final y1.t1_2 $shape;
    public final float $elevation;
    public final String $placeholder;
    public final int $changed;

    public SearchBarContent(jf_2 $colors, s1.s_2 $modifier, RichTooltipAction $state, y1.t1_2 $shape,
            float $elevation, String $placeholder, int $changed) {
        this.$colors = $colors;
        this.$modifier = $modifier;
        this.$state = $state;
        this.$shape = $shape;
        this.$elevation = $elevation;
        this.$placeholder = $placeholder;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Bit 1 is ORed into the stored flags before h2_2.B processes them; the second invoke
        // argument plays no part.
        int flags = h2_2.B(this.$changed | 1);
        ChatUiUtils.RichTooltip(this.$colors, this.$modifier, this.$state, this.$shape, this.$elevation,
                this.$placeholder, composer, flags);
        return Unit.INSTANCE;
    }
}
