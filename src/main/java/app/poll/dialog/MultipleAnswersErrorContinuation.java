/*
 * Three-argument suspend lambda with two behaviours chosen by kind. Kind 0 takes a Boolean and an
 * Integer and returns either null or the multiple-answers error string resource. Kind 1 takes an
 * AddressInputScreenState and a Boolean and returns a copy of the state with that Boolean applied.
 * invoke builds a fresh instance, stores the two values in Z$0 and L$0, then runs invokeSuspend at
 * once with Unit.
 */
package app.poll.dialog;

import app.address3.AddressInputScreenState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import com.ralravan.consumer.R;

import hn0.h_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MultipleAnswersErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean Z$0;
    public Object L$0;
    /**
     * Set by the constructor and fixed: 0 selects the vote-limit check, any other value selects
     * the address state copy.
     */
    public final int kind;

    public MultipleAnswersErrorContinuation(int i, Continuation continuation, int kind) {
        super(i, continuation);
        this.kind = kind;
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed result is a failure, before either stored value is read.
                ResultKt.throwOnFailure(obj);
                boolean z = this.Z$0;
                Integer num = (Integer) this.L$0;
                // With multiple answers enabled, the vote limit has to lie within 2..10.
                return (!z || num == null || new h_2(2, 10).b(num.intValue())) ? null : Integer.valueOf(R.string.stream_ui_poll_multiple_answers_error);
            default:
                AddressInputScreenState state = (AddressInputScreenState) this.L$0;
                boolean z2 = this.Z$0;
                ResultKt.throwOnFailure(obj);
                // Mask 3 keeps the first two properties from state and replaces only the third
                // with z2.
                return AddressInputScreenState.copy$default(state, null, null, z2, 3);
        }
    }

    /**
     * obj3 is the continuation. Each call gets a new instance, so arguments from separate calls
     * never share Z$0 or L$0.
     */
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                MultipleAnswersErrorContinuation multipleAnswersErrorContinuation = new MultipleAnswersErrorContinuation(3, (Continuation) obj3, 0);
                multipleAnswersErrorContinuation.Z$0 = ((Boolean) obj).booleanValue();
                multipleAnswersErrorContinuation.L$0 = (Integer) obj2;
                return multipleAnswersErrorContinuation.invokeSuspend(Unit.INSTANCE);
            default:
                MultipleAnswersErrorContinuation multipleAnswersErrorContinuation2 = new MultipleAnswersErrorContinuation(3, (Continuation) obj3, 1);
                multipleAnswersErrorContinuation2.L$0 = (AddressInputScreenState) obj;
                multipleAnswersErrorContinuation2.Z$0 = ((Boolean) obj2).booleanValue();
                return multipleAnswersErrorContinuation2.invokeSuspend(Unit.INSTANCE);
        }
    }
}
