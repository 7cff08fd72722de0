/*
 * Holds the state of AnalyticsManager.clearUser while it is suspended: an iterator, its index and
 * the label. On resume, invokeSuspend saves the result, sets the sign bit of label and calls
 * clearUser again with this object.
 */
package analytics.events;

import java.util.Iterator;

public final class ContinuationOwnerIterator extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int index;
    public Iterator iterator;
    public int label;
    public final AnalyticsManager owner;
    public Object result;

    public ContinuationOwnerIterator(AnalyticsManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AnalyticsManager.clearUser(this.owner, this);
    }
}
