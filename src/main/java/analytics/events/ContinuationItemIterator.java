/*
 * Holds the state of AnalyticsManager.collect while it is suspended: the current event, an
 * iterator and its index, and the label. invokeSuspend saves the resumed value and calls collect
 * again with this object.
 */
package analytics.events;

import java.util.Iterator;

import app.analytics.events.AnalyticsEvent;

public final class ContinuationItemIterator extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnalyticsEvent item;
    public Iterator iterator;
    public int index;
    public int label;
    public final AnalyticsManager owner;
    public Object result;

    public ContinuationItemIterator(AnalyticsManager owner, kotlin.coroutines.Continuation $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit and keeps the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
