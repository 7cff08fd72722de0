/*
 * Holds a BrazeUserChangeEvent and, on invoke, passes it to one of three static calls chosen by
 * caseIndex and returns the result: 0 goes to BrazeInAppMessageManager.z, 1 to h_2.a in
 * com.braze.managers, and any other value to h_2.b there.
 */
package braze.ui;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeCallbackFactory implements Function0 {
    public final int caseIndex;
    public final BrazeUserChangeEvent event;

    public UserChangeCallbackFactory(BrazeUserChangeEvent brazeUserChangeEvent,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.event = brazeUserChangeEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeInAppMessageManager.z(this.event);
            case 1:
                return com.braze.managers.h_2.a(this.event);
            default:
                return com.braze.managers.h_2.b(this.event);
        }
    }
}
