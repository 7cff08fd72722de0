/*
 * Saved coroutine frame for ChannelState.handle. On resume it stores the result, sets the sign bit
 * of state and calls handle again with null arguments, so handle continues from this frame.
 */
package app.coroutine2;

public final class ActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ChannelState owner;
	public Object result;
	public int state;

	public ActionContinuation(final ChannelState channelState, final kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
		super(continuation);
		this.owner = channelState;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		this.state |= Integer.MIN_VALUE;
		return this.owner.handle(null, null, this);
	}
}
