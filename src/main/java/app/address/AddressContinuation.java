/*
 * Continuation object for ProfileSubmitter.submitProfile, holding the repository plus address and
 * addressCache fields. On resume, invokeSuspend stores the outcome, marks stateFlags and calls
 * submitProfile again with itself. A suspended result is passed through, and any other result is
 * wrapped in Result.
 */
package app.address;

import com.ralravan.consumer.core.model.address.Address;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.Result;

public final class AddressContinuation extends ContinuationImpl {
    public Address address;
    public LinkedHashMap addressCache;
    public final ProfileSubmitter repository;
    public Object result;
    public int stateFlags;

    public AddressContinuation(ProfileSubmitter profileSubmitter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = profileSubmitter;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object outcomeFlag) {
        this.result = outcomeFlag;
        // OR with Integer.MIN_VALUE sets only the sign bit, so the lower bits of stateFlags
        // survive unchanged.
        this.stateFlags |= Integer.MIN_VALUE;
        Object submitted = ProfileSubmitter.submitProfile(this.repository, null, null, this);
        return submitted == CoroutineSingletons.COROUTINE_SUSPENDED ? submitted : new Result(submitted);
    }
}
