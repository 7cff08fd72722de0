/*
 * Event subscriber that, according to its fixed kind, casts each incoming event object to one
 * event type. It then forwards the event with the stored m_2 instance to the matching m_2.a
 * overload.
 */
package app.braze.dispatch3;

import com.braze.events.IEventSubscriber;

public final class MessageEventSubscriber implements IEventSubscriber {
    
    public final int kind;
    
    public final com.braze.managers.m_2 target;
    
    public MessageEventSubscriber(com.braze.managers.m_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(Object object) {
        switch (this.kind) {
            case 0:
                // This event type never has an instance, so only null is accepted
                if (object != null) {
                    throw new ClassCastException();
                }
                // Casting null selects which m_2.a overload is called, since several methods share
                // that name.
                com.braze.managers.m_2.a(this.target, (com.braze.events.internal.s_2) null);
                break;
            case 1:
                com.braze.managers.m_2.a(this.target, (com.braze.events.internal.u_2)object);
                break;
            default:
                com.braze.managers.m_2.a(this.target, (com.braze.events.internal.v_2)object);
        }
    }
}
