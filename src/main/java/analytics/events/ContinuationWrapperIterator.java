/*
 * Holds the state of AnalyticsManager.setUser while it is suspended: the current User2, an
 * iterator and its index, and the label. invokeSuspend saves the resumed value, sets the sign bit
 * of label and calls setUser with a null user and this object.
 */
package analytics.events;

import java.util.Iterator;

import app.model2.User2;

public final class ContinuationWrapperIterator extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public User2 item;
    public Iterator iterator;
    public int index;
    public int label;
    public final AnalyticsManager owner;
    public Object result;

    public ContinuationWrapperIterator(AnalyticsManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AnalyticsManager.setUser(this.owner, null, this);
    }
}
