/*
 * Zero-argument callback that dismisses the given DismissCallback when invoked; the kind value
 * picks a switch branch, and both branches call DismissCallback.dismiss and return Unit.
 */
package app.ui.components;

import dialog.DismissCallback;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ClickAction implements Function0 {
    public final int kind;
    public final DismissCallback callback;

    public ClickAction(DismissCallback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DismissCallback.dismiss(this.callback);
                return Unit.INSTANCE;
            default:
                DismissCallback.dismiss(this.callback);
                return Unit.INSTANCE;
        }
    }
}
