package app.flow.internal;

import coroutine.context.Continuation2;

/**
 * Decides, per owner, whether to resume and which waiting continuations to resume.
 */
public abstract class ResumeStrategy {
    public abstract boolean shouldResume(SlotOwner owner);

    public abstract Continuation2[] getWaiters(SlotOwner owner);
}
