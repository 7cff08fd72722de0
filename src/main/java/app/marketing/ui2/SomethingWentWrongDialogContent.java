/*
 * Supplies a ConversationState for an error dialog that never changes after construction: string
 * resources for two text slots, an OK button, no second button, and a retry action. The OK button
 * and the retry action both call the one callback.
 */
package app.marketing.ui2;

import app.error.ButtonConfig;
import app.error.ConversationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.jobcompletion.EventCallbackInvoker;

import com.ralravan.consumer.R;

public final class SomethingWentWrongDialogContent implements ConversationState {
    public final EventCallbackInvoker retryAction;
    public final ButtonConfig okButton;

    /**
     * The retry action and the OK button's action wrap the same callback and differ only in the
     * integer passed to EventCallbackInvoker, 18 or 19.
     */
    public SomethingWentWrongDialogContent(Function1 callback) {
        this.retryAction = new EventCallbackInvoker(18, callback);
        this.okButton = new ButtonConfig(R.string.common_ok, new EventCallbackInvoker(19, callback));
    }

    @Override
    public final ButtonConfig getState() {
        return this.okButton;
    }

    @Override
    public final int getCount() {
        return R.string.something_went_wrong;
    }

    @Override
    public final ButtonConfig getPrevious() {
        // There is no second button, so callers always get null here.
        return null;
    }

    @Override
    public final Function0 getClock() {
        return this.retryAction;
    }

    @Override
    public final Integer getOffset() {
        // Returned boxed as an Integer, unlike getCount's plain int resource id.
        return R.string.request_unknown_error;
    }
}
