package app.chat.icon;

import io.getstream.chat.android.ui.common.notifications.StreamCoilUserIconBuilder;

import coroutine.context.e_2;

import sm0.c_2;

public final class IconBuildContinuation extends c_2{

    public Object result;
    public int resumeFlags;
    public final StreamCoilUserIconBuilder builder;

    /**
     * The completion arrives typed as e_2 and goes straight to the c_2 superclass constructor.
     */
    public IconBuildContinuation(StreamCoilUserIconBuilder builder, e_2 completion){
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
