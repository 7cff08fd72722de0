/*
 * Event subscriber bound to one a0_2 instance. The kind chosen at construction decides which event
 * type each trigger expects, and the event is cast to that type and passed with the instance to
 * the matching a0_2.a overload.
 */
package app.braze.dispatch3;

import com.braze.events.IEventSubscriber;
import com.braze.managers.a0_2;

public final class SessionEventSubscriber implements IEventSubscriber {
    
    public final int kind;
    
    public final a0_2 target;
    
    public SessionEventSubscriber(a0_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(Object object) {
        // A mismatched event type throws ClassCastException, and null is passed on unchanged.
        // Kinds 4 and up, and negatives, expect d_2.
        switch (this.kind) {
            case 0:
                a0_2.a(this.target, (com.braze.events.internal.r)object);
                break;
            case 1:
                a0_2.a(this.target, (com.braze.events.internal.q_2)object);
                break;
            case 2:
                a0_2.a(this.target, (com.braze.events.internal.k_2)object);
                break;
            case 3:
                a0_2.a(this.target, (com.braze.events.internal.j_2)object);
                break;
            default:
                a0_2.a(this.target, (com.braze.events.internal.d_2)object);
        }
    }
}
