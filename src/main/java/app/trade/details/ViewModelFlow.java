package app.trade.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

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
		// Each collection wraps the caller's collector, so every collector gets its own
		// ActionMappingFlow bound to this view model.
		final ActionMappingFlow downstream = new ActionMappingFlow(flowCollector, this.key);
		final Object obj = this.upstream.collect(downstream, continuation);
		// The suspension marker is passed up unchanged; otherwise upstream finished and r0_2.a is
		// returned.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return r0_2.a;
	}
}
