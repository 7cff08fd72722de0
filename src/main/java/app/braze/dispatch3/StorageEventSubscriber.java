/*
 * Subscriber bound to an s0_2 instance. It casts each event to q_2 when kind is 0, or to t_2
 * otherwise, and passes it with the instance to s0_2.a.
 */
package app.braze.dispatch3;

import com.braze.events.IEventSubscriber;
import com.braze.managers.s0_2;

public final class StorageEventSubscriber implements IEventSubscriber {
    
    public final int kind;
    
    public final s0_2 target;
    
    public StorageEventSubscriber(s0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(Object object) {
        switch (this.kind) {
            case 0:
                s0_2.a(this.target, (com.braze.events.internal.q_2)object);
                break;
            // Any kind but 0 expects a t_2 event.
            default:
                s0_2.a(this.target, (com.braze.events.internal.t_2)object);
        }
    }
}
