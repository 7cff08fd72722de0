/*
 * Flow wrapper that, on each collect, wraps the downstream collector and the TradeDetailsViewModel
 * in a new ActionMappingFlow and has the upstream emit into it. Every upstream value therefore
 * passes through that collector before it reaches downstream.
 */
package app.trade.details;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ViewModelFlow implements Flow {

	public final Flow upstream;
	public final TradeDetailsViewModel key;

	public ViewModelFlow(final Flow flow, final TradeDetailsViewModel tradeDetailsViewModel) {
		this.upstream = flow;
		this.key = tradeDetailsViewModel;
	}

	@Override
	public final Object collect(final FlowCollector flowCollector, final kotlin.coroutines.Continuation continuation) {
		final ActionMappingFlow downstream = new ActionMappingFlow(flowCollector, this.key);
		final Object obj = this.upstream.collect(downstream, continuation);
		// The suspension marker is passed up unchanged; otherwise upstream finished and Unit is
		// returned.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return Unit.INSTANCE;
	}
}
