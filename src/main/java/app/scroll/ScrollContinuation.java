/*
 * Holds the saved state of a suspended GalleryPagerState.scroll call. invokeSuspend saves the
 * resumed value, sets the sign bit of label, and calls scroll on the owner again with 0, null and
 * this continuation.
 */
package app.scroll;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.sync.ScrollLock;

public final class ScrollContinuation extends ContinuationImpl {
    public int index;
    public ScrollLock lock;
    public final GalleryPagerState owner;
    public Object result;
    public int label;

    public ScrollContinuation(GalleryPagerState galleryPagerState, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = galleryPagerState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scroll(0, null, this);
    }
}
