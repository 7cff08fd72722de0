/*
 * Keeps the target, context and file of UriFactory.createUri across a suspension. On resume it
 * stores the result, sets the top bit of labelBits and calls createUri again with this
 * continuation and null for the first two arguments.
 */
package app.chat2;

import android.content.Context;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveFileContinuation extends ContinuationImpl {
    public UriFactory target;
    public Context context;
    public File file;
    public Object result;
    public final UriFactory source;
    public int labelBits;

    public SaveFileContinuation(UriFactory photoResultReceiver, ContinuationImpl continuation) {
        super(continuation);
        this.source = photoResultReceiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.source.createUri(null, null, this);
    }
}
