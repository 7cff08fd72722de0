package app.trade.details;

public final class FlowContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final ActionMappingFlow owner;
	public Object result;
	public int label;

	public FlowContinuation(final ActionMappingFlow actionMappingFlow, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = actionMappingFlow;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Setting the sign bit tells emit() this frame is being resumed, so it reuses it.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
