/*
 * Keeps the suspension state of ImageLoader.execute. Its fields hold values saved across
 * suspension points, and invokeSuspend re-enters execute with this object.
 */
package app.image3;

import android.graphics.Bitmap;

import coil.request.a_2;
import coil.request.f_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public a_2 fetchSource;
    public RegistryHolder registry;
    public final ImageLoader owner;
    public Object result;
    public f_2 fetchResult;
    public ImageLoader loaderRef;
    public Bitmap bitmap;
    public int stateFlags;

    public FetchContinuation(ImageLoader owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumption, so execute continues from its saved
        // state and does not start a fresh run.
        this.stateFlags |= 0x80000000;
        return ImageLoader.execute(this.owner, null, 0, this);
    }
}
