/*
 * Two abstract hooks on a SlotOwner: a yes-or-no decision and an array of continuations.
 */
package app.flow.internal;

import kotlin.coroutines.Continuation;

public abstract class ResumeStrategy {
    public abstract boolean shouldResume(SlotOwner owner);

    public abstract Continuation[] getWaiters(SlotOwner owner);
}
