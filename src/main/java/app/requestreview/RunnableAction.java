/*
 * Adapts a ReceiverActionFunction to a zero-argument function that returns Unit; each call runs
 * action once.
 */
package app.requestreview;

import kotlin.jvm.functions.Function0;

import app.room.result.UnitMarker;

import app.navigation7.ReceiverActionFunction;

public final class RunnableAction implements Function0 {

    public final ReceiverActionFunction action;
    public final int mode;

    public RunnableAction(ReceiverActionFunction action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and every other mode make the same call, so the stored mode does not change the
        // result.
        switch (mode) {
            case 0:
                action.invoke();
                return UnitMarker.INSTANCE;
            default:
                action.invoke();
                return UnitMarker.INSTANCE;
        }
    }
}
