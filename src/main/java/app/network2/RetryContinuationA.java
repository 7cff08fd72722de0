/*
 * Resume frame for PhoneVerificationRepository.checkVerification. It saves the resumed value, sets
 * the sign bit of label, and re-enters checkVerification with null arguments and itself. A
 * suspension marker passes through untouched, while any other result is wrapped with v_2.box
 * before it is returned.
 */
package app.network2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.v_2;

public final class RetryContinuationA extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public int label;
    public Object result;
    public final PhoneVerificationRepository this$0;

    public RetryContinuationA(PhoneVerificationRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object object = this.this$0.checkVerification(null, null, this);
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : v_2.box(object);
    }
}
