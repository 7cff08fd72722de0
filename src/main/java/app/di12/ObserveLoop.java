/*
 * Zero-argument callback bound to a CallViewModel that writes one fixed state into the view
 * model's call state flow and returns Unit. The branch given at construction picks the state: 0
 * picks InAppReviewState, 1 picks NotificationPermissionState, and any other value picks
 * SignedOutMessageState. Each case reads the current value, builds a new one with withState, and
 * retries until l accepts the pair.
 */
package app.di12;

import app.main.InAppReviewState;
import app.main.NotificationPermissionState;
import app.main.SignedOutMessageState;
import app.ui.compose.Navigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import up0.p2_2;

public final class ObserveLoop implements Function0 {
    public final CallViewModel owner;
    /**
     * Any value other than 0 and 1, such as 2 or -1, goes to the default case.
     */
    public final int branch;

    public ObserveLoop(CallViewModel callViewModel, int branch) {
        this.branch = branch;
        this.owner = callViewModel;
    }

    @Override
    public Object invoke() {
        switch (branch) {
            case 0: {
                p2_2 stateFlow = this.owner.getCallStateFlow();
                Object snapshot;
                // The value is read again on each pass, so a retry builds on the latest state; it
                // must be a Navigation or the cast throws ClassCastException.
                do {
                    snapshot = stateFlow.getValue();
                } while (!stateFlow.l(snapshot, ((Navigation) snapshot).withState(InAppReviewState.instance)));
                return Unit.INSTANCE;
            }
            case 1: {
                p2_2 stateFlow = this.owner.getCallStateFlow();
                Object snapshot;
                do {
                    snapshot = stateFlow.getValue();
                } while (!stateFlow.l(snapshot, ((Navigation) snapshot).withState(NotificationPermissionState.instance)));
                return Unit.INSTANCE;
            }
            default: {
                p2_2 stateFlow = this.owner.getCallStateFlow();
                Object snapshot;
                do {
                    snapshot = stateFlow.getValue();
                } while (!stateFlow.l(snapshot, ((Navigation) snapshot).withState(SignedOutMessageState.instance)));
                return Unit.INSTANCE;
            }
        }
    }
}
