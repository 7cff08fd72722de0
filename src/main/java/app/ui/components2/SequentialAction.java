/*
 * Runs an optional first action and then the click handler of a ButtonConfig, returning Unit. Both
 * kind branches take the same steps, so kind does not change the outcome.
 */
package app.ui.components2;

import app.error.ButtonConfig;
import kotlin.Unit;

public final class SequentialAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 $before;
    public final ButtonConfig $after;

    public SequentialAction(kotlin.jvm.functions.Function0 $before, ButtonConfig $after, int kind) {
        this.kind = kind;
        this.$before = $before;
        this.$after = $after;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                kotlin.jvm.functions.Function0 before = this.$before;
                // A null first action is skipped, but $after must be non-null and supply an
                // onClick function.
                if (before != null) {
                    before.invoke();
                }
                // The handler is fetched from the config when invoke runs, not when this object is
                // built.
                this.$after.getOnClick().invoke();
                return Unit.INSTANCE;
            default:
                kotlin.jvm.functions.Function0 before2 = this.$before;
                if (before2 != null) {
                    before2.invoke();
                }
                this.$after.getOnClick().invoke();
                return Unit.INSTANCE;
        }
    }
}
