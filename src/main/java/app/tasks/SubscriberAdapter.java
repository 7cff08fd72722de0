/*
 * Adapts one of four handler objects to IEventSubscriber. The constructor stores the object and a
 * kind, and trigger casts both the stored object and the incoming event to the types that kind
 * expects before calling a static method.
 */
package app.tasks;

import com.braze.dispatch.h_2;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.c0_2;
import com.braze.events.internal.p_2;
import com.braze.events.internal.y_2;
import com.braze.managers.i_2;
import com.braze.managers.k0_2;

public final class SubscriberAdapter implements IEventSubscriber {
  private final int kind;
  private final Object target;

  public SubscriberAdapter(Object managerRef, int collectionType) {
    this.kind = collectionType;
    this.target = managerRef;
  }

  @Override
  public final void trigger(Object event) {
    // Kinds 0, 1 and 2 select f_2, h_2 and i_2, and any other kind is treated as k0_2. A target or
    // event of the wrong type throws ClassCastException.
    switch (this.kind) {
      case 0:
        com.braze.triggers.managers.f_2.a((com.braze.triggers.managers.f_2) target, (c0_2) event);
        return;
      case 1:
        h_2.a((h_2) target, (com.braze.events.internal.dispatchmanager.c_2) event);
        return;
      case 2:
        i_2.a((i_2) target, (y_2) event);
        return;
      default:
        k0_2.a((k0_2) target, (p_2) event);
    }
  }
}
