/*
 * Defers a static call that takes the captured IInAppMessage, chosen by caseIndex when invoke
 * runs, and returns its result. Cases 0 to 2 call BrazeInAppMessageManager W, l and D in that
 * order; any other value, negatives included, calls InAppMessageManagerBase.a.
 */
package braze.ui;

import com.braze.models.inappmessage.IInAppMessage;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class MessageCallbackFactory implements Function0 {
    public final int caseIndex;
    public final IInAppMessage message;

    public MessageCallbackFactory(IInAppMessage message,
            int caseIndex) {
        this.caseIndex = caseIndex;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeInAppMessageManager.W(this.message);
            case 1:
                return BrazeInAppMessageManager.l(this.message);
            case 2:
                return BrazeInAppMessageManager.D(this.message);
            default:
                return InAppMessageManagerBase.a(this.message);
        }
    }
}
