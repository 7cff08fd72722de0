/*
 * Continuation frame for helper.loadImage: on resume it saves the result, flags label, and calls
 * loadImage again with itself so the call continues through this frame.
 */
package app.callbacks2;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShapeImageContinuation extends ContinuationImpl {
    public ShapeableImageView imageView;
    public Object result;
    public int label;
    public final ImageLoaderHelper helper;

    public ShapeImageContinuation(ImageLoaderHelper helper, ContinuationImpl completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in Integer.MIN_VALUE sets only the sign bit of label and leaves its other bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.helper.loadImage(null, null, null, null, null, null, this);
    }
}
