/*
 * Flow wrapper that, on each collect, wraps the downstream collector and the given JobFilter in a
 * new FilteredJobsCollector and has the upstream emit into it. Every upstream value therefore
 * passes through that collector before it reaches downstream.
 */
package app.booking2;

import com.ralravan.consumer.core.model.job.JobFilter;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class JobFilterFlow implements Flow {

	public final Flow upstream;
	public final JobFilter filter;

	public JobFilterFlow(final Flow flow, final JobFilter jobFilter) {
		this.upstream = flow;
		this.filter = jobFilter;
	}

	@Override
	public final Object collect(final FlowCollector flowCollector, final kotlin.coroutines.Continuation continuation) {
		final FilteredJobsCollector downstream = new FilteredJobsCollector(flowCollector, this.filter);
		final Object obj = this.upstream.collect(downstream, continuation);
		// The suspension marker is passed up unchanged; otherwise upstream finished and Unit is
		// returned.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return Unit.INSTANCE;
	}
}
