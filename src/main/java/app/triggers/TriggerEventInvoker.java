/*
 * Function0 that defers a static call on a stored b_2 event, picked by kind: 0 and 1 go to c_2.c
 * and c_2.d, 2 and 3 to f_2.b and f_2.c, and any other value to f_2.e.
 */
package app.triggers;

import kotlin.jvm.functions.Function0;

import com.braze.triggers.actions.c_2;
import com.braze.triggers.events.b_2;
import com.braze.triggers.managers.f_2;

public final class TriggerEventInvoker implements Function0 {
	// Selects which operation invoke() runs
	public final int kind;
	public final b_2 event;

	public TriggerEventInvoker(b_2 triggerEvent, int i) {
		this.kind = i;
		this.event = triggerEvent;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return c_2.c(this.event);
			case 1:
				return c_2.d(this.event);
			case 2:
				return f_2.b(this.event);
			case 3:
				return f_2.c(this.event);
			default:
				return f_2.e(this.event);
		}
	}
}
