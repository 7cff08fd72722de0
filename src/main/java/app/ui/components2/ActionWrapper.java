/*
 * Adapts a stored no-argument function so that calling this one runs it and returns Unit. The kind
 * field decides whether a null stored function is tolerated.
 */
package app.ui.components2;

import kotlin.Unit;

public final class ActionWrapper implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function0 $action;

    public ActionWrapper(int kind, kotlin.jvm.functions.Function0 $action) {
        this.kind = kind;
        this.$action = $action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 invokes the action without a null check, so it expects a non-null action.
            case 0:
                this.$action.invoke();
                return Unit.INSTANCE;
            // Any kind other than 0 skips a null action and still returns Unit.
            default:
                kotlin.jvm.functions.Function0 action = this.$action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
