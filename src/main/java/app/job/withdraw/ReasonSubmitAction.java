/*
 * Zero-argument callback whose behaviour is fixed by the constructor that built it: caller 0 turns
 * the selected WithdrawReason into a ConfirmSelected event, caller 1 flips a Boolean state once.
 * Both branches return Unit.
 */
package app.job.withdraw;

import androidx.compose.runtime.MutableState;

import app.report.reason.CustomReason;
import app.report.reason.ReportReason;
import app.report.reason.StandardReason;

import com.ralravan.consumer.core.model.job.WithdrawReason;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import reason.state.ConfirmSelected;

public final class ReasonSubmitAction implements Function0 {
    public final MutableState otherReasonState;
    public final Function1 onWithdraw;
    public final MutableState reasonState;

    /**
     * Set only by the constructors: 0 from the (reasonState, onWithdraw, otherReasonState) form, 1
     * from the (onWithdraw, reasonState, otherReasonState) form; the overloads differ only in
     * parameter order.
     */
    public final int caller;

    public ReasonSubmitAction(MutableState reasonState, Function1 onWithdraw, MutableState otherReasonState) {
        this.caller = 0;
        this.reasonState = reasonState;
        this.onWithdraw = onWithdraw;
        this.otherReasonState = otherReasonState;
    }

    public Object invoke() {
        switch (this.caller) {
            case 0:
                // Here reasonState must hold a WithdrawReason or null; with null nothing is sent.
                WithdrawReason withdrawReason = (WithdrawReason) this.reasonState.getValue();
                if (withdrawReason != null) {
                    String optionId = withdrawReason.getId();
                    ReportReason reason;
                    // Only custom reasons take free text, read from otherReasonState, which must
                    // then hold a String.
                    if (withdrawReason.getCustomReason()) {
                        reason = new CustomReason(optionId, (String) this.otherReasonState.getValue());
                    } else {
                        reason = new StandardReason(optionId);
                    }
                    this.onWithdraw.invoke(new ConfirmSelected(reason));
                }
                break;
            default:
                // Here both states hold Booleans; the body runs only while reasonState is false
                // and then sets it true, so repeat calls do nothing. Example: otherReasonState
                // false becomes true and onWithdraw receives true.
                if (!((Boolean) this.reasonState.getValue()).booleanValue()) {
                    this.reasonState.setValue(true);
                    MutableState toggleState = this.otherReasonState;
                    toggleState.setValue(!((Boolean) toggleState.getValue()));
                    this.onWithdraw.invoke((Boolean) toggleState.getValue());
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public ReasonSubmitAction(Function1 onWithdraw, MutableState reasonState, MutableState otherReasonState) {
        this.caller = 1;
        this.onWithdraw = onWithdraw;
        this.reasonState = reasonState;
        this.otherReasonState = otherReasonState;
    }
}
