package app.booking2;

public final class JobFilterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

	public final FilteredJobsCollector owner;
	public Object result;
	public int label;

	public JobFilterContinuation(final FilteredJobsCollector filteredJobsCollector, final kotlin.coroutines.Continuation continuation) {
		super(continuation);
		this.owner = filteredJobsCollector;
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		this.result = obj;
		// Setting the sign bit marks this frame as resumed before emit() is re-entered with it.
		this.label |= Integer.MIN_VALUE;
		return this.owner.emit(null, this);
	}
}
