/*
 * Resumption state for the suspending getFlagValue call of FeatureFlagRepository, with fields for
 * a key and a default value. On resume it records the result, sets the high bit of label, and
 * calls getFlagValue again, passing itself as the continuation.
 */
package app.featureflags2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionContinuation extends ContinuationImpl {
    public String key;
    public boolean defaultValue;
    public Object result;
    public final FeatureFlagRepository repository;
    public int label;

    public SubscriptionContinuation(FeatureFlagRepository featureFlagRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = featureFlagRepository;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The call's result, which may be the suspension marker, is returned unchanged.
        return this.repository.getFlagValue((String) null, false, this);
    }
}
