/*
 * Completion handler for a sheet action. It receives the completion cause and, unless the sheet
 * state's d() reports true, calls the dismiss callback and then onAction.
 */
package app.requestreview;

import androidx.compose.material3.oc;

import app.callbacks.DismissCallback;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.room.result.UnitMarker;

public final class SheetDismissHandler implements Function1 {
    public final oc sheetState;
    public final DismissCallback onDismiss;
    public final Function0 onAction;
    public final int kind;

    public SheetDismissHandler(oc sheetState, DismissCallback onDismiss, Function0 onAction, int kind) {
        // Kind is stored, but every value follows the same path in invoke.
        this.kind = kind;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object pThrowable) {
        // A null cause casts without error; the cause is not otherwise read.
        Throwable throwable = (Throwable) pThrowable;
        switch (this.kind) {
            default:
                // When d() is true the handler returns without dismissing or running the action.
                if (this.sheetState.d()) return UnitMarker.INSTANCE;
                // Dismiss runs before the action, so the action sees the sheet already dismissed.
                DismissCallback.dismiss(this.onDismiss);
                this.onAction.invoke();
                return UnitMarker.INSTANCE;
        }
    }
}
