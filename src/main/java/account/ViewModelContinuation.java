/*
 * Continuation for a suspending SignInStateMapper.map call: invokeSuspend stores the resumed value
 * in result, sets the top bit of label, then calls map again with null and this continuation.
 */
package account;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ViewModelContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final SignInStateMapper owner;

    public ViewModelContinuation(SignInStateMapper signInStateMapper, Continuation continuation2) {
        super(continuation2);
        this.owner = signInStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.map(null, this);
    }
}
