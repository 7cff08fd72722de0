package app.trade.details;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.room.result.r0_2;

import up0.j_2;
import up0.k_2;

public final class ViewModelFlow implements j_2 {

	public final j_2 upstream;
	public final TradeDetailsViewModel key;

	public ViewModelFlow(final j_2 flow, final TradeDetailsViewModel tradeDetailsViewModel) {
		this.upstream = flow;
		this.key = tradeDetailsViewModel;
	}

	@Override
	public final Object d(final k_2 flowCollector, final qm0.e_2 continuation) {
		// Each collection wraps the caller's collector, so every collector gets its own
		// ActionMappingFlow bound to this view model.
		final ActionMappingFlow downstream = new ActionMappingFlow(flowCollector, this.key);
		final Object obj = this.upstream.d(downstream, continuation);
		// The suspension marker is passed up unchanged; otherwise upstream finished and r0_2.a is
		// returned.
		if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return obj;
		}
		return r0_2.a;
	}
}
