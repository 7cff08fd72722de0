/*
 * Receives an event through trigger and forwards it, together with the stored dispatcher, to the
 * f_2.a overload for its type, which is chosen by kind.
 */
package app.braze.dispatch;

import com.braze.dispatch.f_2;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;

public final class EventSubscriber implements IEventSubscriber {

    public final int kind;
    public final f_2 dispatcher;

    public EventSubscriber(f_2 dispatcher, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void trigger(Object object) {
        // Kind 0 casts the payload to a0_2 and any other kind casts to b0_2, so a payload of the
        // other type throws ClassCastException.
        switch (this.kind) {
            case 0:
                f_2.a(this.dispatcher, (a0_2) object);
                return;
            default:
                f_2.a(this.dispatcher, (b0_2) object);
                return;
        }
    }
}
