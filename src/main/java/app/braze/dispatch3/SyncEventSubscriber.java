/*
 * Subscriber bound to a y_2 instance. Each trigger casts the event to the type fixed by kind and
 * hands it with the instance to the matching y_2.a overload.
 */
package app.braze.dispatch3;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.y_2;

public final class SyncEventSubscriber implements IEventSubscriber {
    
    public final int kind;
    
    public final y_2 target;
    
    public SyncEventSubscriber(y_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(Object object) {
        switch (this.kind) {
            case 0:
                // a0_2 and b0_2 here are the events.internal types from the imports, not the
                // managers classes with those names.
                y_2.a(this.target, (a0_2)object);
                break;
            case 1:
                y_2.a(this.target, (b0_2)object);
                break;
            case 2:
                y_2.a(this.target, (com.braze.events.internal.o_2)object);
                break;
            default:
                // Kinds 3 and up, and negatives, expect h_2; a wrong type throws
                // ClassCastException.
                y_2.a(this.target, (com.braze.events.internal.h_2)object);
        }
    }
}
