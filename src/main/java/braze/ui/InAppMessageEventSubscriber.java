/*
 * Adapts BrazeInAppMessageManager static handlers to the IEventSubscriber callback, passing the
 * captured manager and the event cast to the type caseIndex selects. Case 0 expects
 * SdkDataWipeEvent, case 1 BrazeUserChangeEvent, and every other value InAppMessageEvent.
 */
package braze.ui;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class InAppMessageEventSubscriber implements IEventSubscriber {
    public final int caseIndex;
    public final BrazeInAppMessageManager manager;

    public InAppMessageEventSubscriber(BrazeInAppMessageManager brazeInAppMessageManager,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.manager = brazeInAppMessageManager;
    }

    @Override
    public final void trigger(Object obj) {
        switch (this.caseIndex) {
            case 0:
                BrazeInAppMessageManager.c0(this.manager, (SdkDataWipeEvent) obj);
                return;
            case 1:
                BrazeInAppMessageManager.V(this.manager, (BrazeUserChangeEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.U(this.manager, (InAppMessageEvent) obj);
                return;
        }
    }
}
