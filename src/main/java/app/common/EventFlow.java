/*
 * Turns calls to trigger into a StateFlow. trigger hands Unit to events. stateFlow wraps function2
 * in an EventTransformLambda, combines it with events, and passes the result to stateIn, which
 * holds obj as the initial value within coroutineScope.
 */
package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowKt;
import up0.a2_2;
import up0.d2_2;
import up0.g2_2;
import up0.x1_2;

public final class EventFlow {
    public final a2_2 events = d2_2.b(1, 0, null, 6);

    public final void trigger() {
        this.events.i(Unit.INSTANCE);
    }

    public final x1_2 stateFlow(o5.a_2 coroutineScope, Object obj, Function2 function2) {
        EventTransformLambda transform = new EventTransformLambda(null, function2);
        vp0.j_2 transformed = up0.r.y(this.events, transform);
        return FlowKt.stateIn(transformed, coroutineScope, g2_2.c, obj);
    }
}
