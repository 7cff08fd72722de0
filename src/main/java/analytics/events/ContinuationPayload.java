/*
 * Holds the state of AnalyticsManager2.collect while it is suspended: one event and the label. On
 * resume, invokeSuspend saves the value, sets the sign bit of label and calls collect again with a
 * null event and this object.
 */
package analytics.events;

import app.analytics.events.AnalyticsEvent;

public final class ContinuationPayload extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AnalyticsEvent item;
    public int label;
    public final AnalyticsManager2 owner;
    public Object result;

    public ContinuationPayload(AnalyticsManager2 owner, kotlin.coroutines.jvm.internal.ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
