package app.ui.components2;

public final class ActionWrapper implements bn0.a_2 {
    public final int kind;
    public final bn0.a_2 $action;

    /**
     * Kind 0 calls the action directly, so the action must be non-null. Any other kind treats a
     * null action as a no-op.
     */
    public ActionWrapper(int kind, bn0.a_2 $action) {
        this.kind = kind;
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.$action.invoke();
                return mm0.r0_2.a;
            default:
                bn0.a_2 action = this.$action;
                if (action != null) {
                    action.invoke();
                }
                return mm0.r0_2.a;
        }
    }
}
