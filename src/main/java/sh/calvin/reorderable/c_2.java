/*
 * On resume it stores the result in l, sets the sign bit of n, and re-enters a_2.a with the owning
 * a_2 kept in m and itself.
 */
package sh.calvin.reorderable;

/** Continuation state for the suspending call on a_2. */
public final class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public a_2 j;
    public Scroller.Direction k;
    public Object l;
    public int n;
    public final a_2 m;

    public c_2(a_2 outer, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        m = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.l = result;
        n |= 0x80000000;
        return a_2.a(m, null, this);
    }
}
