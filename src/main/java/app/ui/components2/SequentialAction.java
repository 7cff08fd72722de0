package app.ui.components2;

import app.error.ButtonConfig;

public final class SequentialAction implements bn0.a_2 {
    public final int kind;
    public final bn0.a_2 $before;
    public final ButtonConfig $after;

    public SequentialAction(bn0.a_2 $before, ButtonConfig $after, int kind) {
        this.kind = kind;
        this.$before = $before;
        this.$after = $after;
    }

    /**
     * Every kind runs the same steps: before first, skipped when null, then $after.onClick, which
     * must be non-null.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                bn0.a_2 before = this.$before;
                if (before != null) {
                    before.invoke();
                }
                this.$after.onClick.invoke();
                return mm0.r0_2.a;
            default:
                bn0.a_2 before2 = this.$before;
                if (before2 != null) {
                    before2.invoke();
                }
                this.$after.onClick.invoke();
                return mm0.r0_2.a;
        }
    }
}
