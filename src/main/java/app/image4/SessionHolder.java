package app.image4;

import app.review.ui2.a2_2;

import kotlinx.coroutines.CoroutineScopeKt;
import wp0.c_2;

/** Session state */
public final class SessionHolder {

    public final c_2 scope;
    public final long startTime;
    /**
     * Left null by the constructor until assigned elsewhere.
     */
    public a2_2 job;

    /** @param startTime The start time of the session */
    public SessionHolder(long startTime) {
        this.startTime = startTime;
        // getClass throws NullPointerException if od0.a_2.a is null, before the scope is built.
        od0.a_2.a.getClass();
        this.scope = CoroutineScopeKt.CoroutineScope(od0.a_2.b);
    }
}
