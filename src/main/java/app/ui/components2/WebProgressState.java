/*
 * Derives values from an int progress state on a 0–100 scale. Kind 0 returns whether the progress
 * is not yet 100, and any other kind returns the progress as a Float fraction.
 */
package app.ui.components2;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function0;

public final class WebProgressState implements Function0 {
    public final MutableIntState progressState;

    public final int kind;

    public WebProgressState(MutableIntState progressState, int kind) {
        this.kind = kind;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Only the exact value 100 gives false; 99 or 101 both give true.
                return this.progressState.getIntValue() != 100;
            default:
                // For example, 45 gives 0.45f. The float divisor keeps the fraction, where integer
                // division would give 0.
                return Float.valueOf(this.progressState.getIntValue() / 100f);
        }
    }
}
