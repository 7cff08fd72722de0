/*
 * Preserves the ContentSource and input of ContentLoader.load across suspension; resuming saves
 * the result, sets the sign bit of the flags and calls load with two null arguments and this
 * object.
 */
package app.coroutine.state;

import app.coroutine.source.ContentSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public ContentSource source;
    public Object input;
    public Object suspendResult;
    public int continuationFlags;
    public final ContentLoader owner;

    public LoadContinuation(ContentLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.suspendResult = result;
        this.continuationFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
