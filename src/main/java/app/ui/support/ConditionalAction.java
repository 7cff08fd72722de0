/*
 * Runs a wrapped action only when the skip flag is false; both kinds behave the same and always
 * return Unit.
 */
package app.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalAction implements Function0 {
    public final int kind;
    public final boolean skip;
    public final Function0 action;

    public ConditionalAction(boolean z, Function0 function0, int n) {
        this.kind = n;
        this.skip = z;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 reaches the default branch, which differs from case 0 only in
        // storing Unit in a local first.
        switch (this.kind) {
            case 0: {
                if (!this.skip) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit result;
                if (this.skip) {
                    result = Unit.INSTANCE;
                } else {
                    this.action.invoke();
                    result = Unit.INSTANCE;
                }
                return result;
            }
        }
    }
}
