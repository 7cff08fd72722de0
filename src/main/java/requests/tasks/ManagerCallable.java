/*
 * Defers one static call on a stored event until invoke runs: selector 0 sends it to g_2.a, any
 * other selector sends it to y_2.a, and invoke returns that call's result unchanged.
 */
package requests.tasks;

import kotlin.jvm.functions.Function0;

import com.braze.events.internal.o_2;
import com.braze.managers.y_2;
import com.braze.requests.framework.g_2;

public final class ManagerCallable implements Function0 {

    public final int switchCase;
    public final o_2 event;

    public ManagerCallable(o_2 event, int switchCase) {
        this.switchCase = switchCase;
        this.event = event;
    }

    @Override
    public Object invoke() {
        switch (this.switchCase) {
            case 0:
                return g_2.a(this.event);
            default:
                return y_2.a(this.event);
        }
    }
}
