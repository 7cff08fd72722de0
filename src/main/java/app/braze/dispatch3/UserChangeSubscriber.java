/*
 * Subscriber bound to an h_2 instance. The kind fixed at construction selects which of five event
 * types trigger expects, and the event, cast to that type, goes with the instance to the matching
 * h_2.a overload.
 */
package app.braze.dispatch3;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class UserChangeSubscriber implements IEventSubscriber {
    
    public final int kind;
    
    public final com.braze.managers.h_2 target;
    
    public UserChangeSubscriber(com.braze.managers.h_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(Object object) {
        // Kind 0 expects q_2, 1 expects c_2, 2 expects b_2, 3 expects BrazeUserChangeEvent, and
        // any other kind expects d_2. A mismatch throws ClassCastException, while null is
        // forwarded.
        switch (this.kind) {
            case 0:
                com.braze.managers.h_2.a(this.target, (com.braze.events.internal.q_2)object);
                break;
            case 1:
                com.braze.managers.h_2.a(this.target, (com.braze.events.internal.c_2)object);
                break;
            case 2:
                com.braze.managers.h_2.a(this.target, (com.braze.events.internal.b_2)object);
                break;
            case 3:
                com.braze.managers.h_2.a(this.target, (BrazeUserChangeEvent)object);
                break;
            default:
                com.braze.managers.h_2.a(this.target, (com.braze.events.internal.d_2)object);
        }
    }
}
