package app.chat.icon;

import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IconBuildContinuation extends ContinuationImpl{

    public Object result;
    public int resumeFlags;
    public final StreamCoilUserIconBuilder builder;

    /**
     * The completion arrives typed as Continuation and goes straight to the ContinuationImpl superclass constructor.
     */
    public IconBuildContinuation(StreamCoilUserIconBuilder builder, Continuation completion){
        super(completion);
        this.builder = builder;
    }

    // Stores the resumed value, flags the resume and re-enters buildIcon.
    public final Object invokeSuspend(Object result){
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        // The first argument is always null; the builder stored at construction is the call's
        // target.
        return this.builder.buildIcon(null, this);
    }
}
