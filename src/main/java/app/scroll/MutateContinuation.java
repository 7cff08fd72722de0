/*
 * Holds the saved state of a suspended GalleryPagerState.mutateInternal call. invokeSuspend
 * records the resumed value, sets the sign bit of label, and calls mutateInternal again with null
 * arguments and this continuation.
 */
package app.scroll;

import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class MutateContinuation extends ContinuationImpl {
    public SuspendLambda mutex;
    public final GalleryPagerState owner;
    public MutatePriority priority;
    public Object result;
    public GalleryPagerState scrollState;
    public int label;

    public MutateContinuation(GalleryPagerState galleryPagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = galleryPagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed onto the stored label, so its lower bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return GalleryPagerState.mutateInternal(this.owner, null, null, this);
    }
}
