/*
 * Forwards the user of the message held in the captured item state to an optional callback; a null
 * callback makes invoke do nothing, and both kinds behave identically.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState;

public final class UserSelectedAction implements Function0 {
    public final int kind;
    public final Function1 onUserClick;
    public final MessageItemState state;

    public UserSelectedAction(Function1 function1, MessageItemState state, int n) {
        this.kind = n;
        this.onUserClick = function1;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Function1 function1 = this.onUserClick;
                if (function1 != null) {
                    // The user is looked up through getMessage at call time, so it reflects the
                    // state's message when invoked, not when this object was built.
                    function1.invoke(this.state.getMessage().getUser());
                }
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = this.onUserClick;
                if (function1 != null) {
                    function1.invoke(this.state.getMessage().getUser());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
