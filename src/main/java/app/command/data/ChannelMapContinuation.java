/*
 * Holds suspension state for ChannelMapLoader.load: a saved Map, the last resumed result and the
 * progress label; invokeSuspend stores the result, flags the label as a resumption and calls load
 * again with itself.
 */
package app.command.data;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelMapContinuation extends ContinuationImpl {
    public Map L$0;
    public Object result;
    public int label;
    public final ChannelMapLoader this$0;

    public ChannelMapContinuation(ChannelMapLoader channelMapLoader, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = channelMapLoader;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
