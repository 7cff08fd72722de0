/*
 * Function0 that wraps a stored c_2 so one of its two static operations runs later: kind 0 calls
 * c_2.b, and any other kind calls c_2.a.
 */
package app.triggers;

import kotlin.jvm.functions.Function0;

import com.braze.triggers.actions.c_2;

public final class TriggerActionInvoker implements Function0 {
	// Selects which operation invoke() runs
	public final int kind;
	public final c_2 triggerManager;

	public TriggerActionInvoker(c_2 manager, int i) {
		this.kind = i;
		this.triggerManager = manager;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return c_2.b(this.triggerManager);
			default:
				return c_2.a(this.triggerManager);
		}
	}
}
