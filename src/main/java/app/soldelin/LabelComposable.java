/*
 * Defers one of two label rows to composition. Selector 0, set by the four-argument constructor,
 * draws CompanyProfileScreenKt.ProfileInfoRow from iconRes, textRes and label. Selector 1, set by
 * the three-argument constructor, draws LabelRowKt.LabelRow.
 */
package app.soldelin;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.labels.LabelRowKt;

import kotlin.Unit;

public final class LabelComposable implements kotlin.jvm.functions.Function2 {
    public final int iconRes;
    public final String label;
    public final int selector;
    public final int textRes;

    /**
     * The changed argument is discarded, so ProfileInfoRow always receives flags derived from 1
     * alone.
     */
    public LabelComposable(int iconRes, int textRes, int changed, String label) {
        this.selector = 0;
        this.iconRes = iconRes;
        this.textRes = textRes;
        this.label = label;
    }

    // In this variant textRes carries the changed flags passed on to the label row.
    public LabelComposable(String label, int iconRes, int textRes) {
        this.selector = 1;
        this.label = label;
        this.iconRes = iconRes;
        this.textRes = textRes;
    }

    @Override
    public Object invoke(Object $composer, Object $changed) {
        int i = this.selector;
        Composer $composer2 = (Composer) $composer;
        switch (i) {
            case 0:
                int $force = h2_2.B(1);
                CompanyProfileScreenKt.ProfileInfoRow(this.iconRes, this.textRes, this.label, $composer2, $force);
                return Unit.INSTANCE;
            default:
                // textRes is OR-ed with 1 before h2_2.B; for example, 6 becomes 7.
                int $force2 = h2_2.B(this.textRes | 1);
                // The argument order differs from case 0: the flags come second and the label
                // comes last.
                LabelRowKt.LabelRow(this.iconRes, $force2, $composer2, this.label);
                return Unit.INSTANCE;
        }
    }
}
