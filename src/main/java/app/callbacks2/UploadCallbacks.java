/*
 * Bridges TaskCallback to four no-argument functions, invoking the one that matches each
 * notification and discarding its result.
 */
package app.callbacks2;

import app.coroutines.tasks.TaskCallback;
import kotlin.jvm.functions.Function0;

public final class UploadCallbacks implements TaskCallback {
    public final Function0 onCancelAction;
    public final Function0 onErrorAction;
    public final Function0 onStartAction;
    public final Function0 onSuccessAction;

    /**
     * Parameters are start, cancel, error, success, not the field declaration order, so positional
     * mistakes go unnoticed at compile time.
     */
    public UploadCallbacks(
            Function0 onStartAction, Function0 onCancelAction, Function0 onErrorAction,
            Function0 onSuccessAction) {
        this.onStartAction = onStartAction;
        this.onCancelAction = onCancelAction;
        this.onErrorAction = onErrorAction;
        this.onSuccessAction = onSuccessAction;
    }

    @Override
    public final void onCancel() {
        // There is no null guard; a missing action throws NullPointerException when its
        // notification fires.
        this.onCancelAction.invoke();
    }

    @Override
    public final void onError() {
        this.onErrorAction.invoke();
    }

    @Override
    public final void onStart() {
        this.onStartAction.invoke();
    }

    @Override
    public final void onSuccess() {
        this.onSuccessAction.invoke();
    }
}
