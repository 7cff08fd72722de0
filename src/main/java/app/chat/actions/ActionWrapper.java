/*
 * Wraps a Function0 and a numeric kind that picks what invoke does with it. Kind 19 reads a field
 * from the t_2 the action returns. Kind 20 derives a user id from that t_2. Every other kind
 * simply runs the action for its side effect and yields Unit.
 */
package app.chat.actions;

import app.chat.t_2;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.option.DefaultHolder;

public final class ActionWrapper implements Function0 {
    /**
     * Chooses the branch in invoke. Any value other than 19 or 20, including negative or
     * out-of-range numbers, takes the run-and-return-Unit path.
     */
    public final int kind;
    /**
     * For kinds 19 and 20 this must return a t_2, or the cast throws ClassCastException. For other
     * kinds its return value is discarded.
     */
    public final Function0 action;

    public ActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    /**
     * Runs the action exactly once per call, whichever branch is taken. The result is either Unit
     * or a value read from the t_2 it produced.
     */
    public Object invoke() {
        int kind = this.kind;
        Function0 action = this.action;
        switch (kind) {
            // Kinds 0 to 18 and 21 to 28 all behave exactly like the default branch: the action's
            // own result is ignored and Unit is returned.
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Returns the r_2 field of the t_2 the action supplies, so a new t_2 is fetched on
            // every call.
            case 19: {
                DefaultHolder defaultHolder = DefaultHolder.INSTANCE;
                return ((t_2) action.invoke()).r_2;
            }
            // Prefers the id from o() and falls back to u(). For example, if o() gives a user with
            // id "a7", the result is "a7" and u() is never called. If o() is null or its id is
            // null, u()'s id is returned, or null when u() is null too.
            case 20: {
                DefaultHolder defaultHolder2 = DefaultHolder.INSTANCE;
                t_2 chatClient = (t_2) action.invoke();
                User user = chatClient.o();
                String currentUserId = user != null ? user.getId() : null;
                if (currentUserId != null) {
                    return currentUserId;
                }
                User connectedUser = chatClient.u();
                return connectedUser != null ? connectedUser.getId() : null;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
