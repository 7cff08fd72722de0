/*
 * Event subscriber bound to one dispatcher object. It forwards each triggered event, together with
 * that dispatcher, to a static handler chosen by a selector fixed at construction. Selector 0
 * treats the event as c_2; any other value treats it as o_2.
 */
package requests.tasks;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.dispatchmanager.c_2;
import com.braze.events.internal.o_2;
import com.braze.requests.framework.g_2;

public final class EventTriggerSubscriber implements IEventSubscriber {

    public final int switchCase;
    public final g_2 dispatcher;

    public EventTriggerSubscriber(g_2 dispatcher, int switchCase) {
        this.switchCase = switchCase;
        this.dispatcher = dispatcher;
    }

    @Override
    public void trigger(Object event) {
        switch (this.switchCase) {
            case 0:
                // The cast is only checked here, so an event of another type makes trigger throw
                // ClassCastException.
                g_2.a(this.dispatcher, (c_2) event);
                break;
            default:
                g_2.a(this.dispatcher, (o_2) event);
                break;
        }
    }
}
