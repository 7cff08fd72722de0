/*
 * Function0 that defers one of four static h_2 operations on a stored controller, chosen by kind:
 * 0, 1 and 2 call a, c and d, and any other value calls b.
 */
package app.dust;

import kotlin.jvm.functions.Function0;

import com.braze.communication.dust.h_2;

public final class DustTaskInvoker implements Function0 {
	// Selects which operation invoke() runs
	public final int kind;
	public final h_2 dustController;

	public DustTaskInvoker(h_2 controller, int i) {
		this.kind = i;
		this.dustController = controller;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return h_2.a(this.dustController);
			case 1:
				return h_2.c(this.dustController);
			case 2:
				return h_2.d(this.dustController);
			default:
				return h_2.b(this.dustController);
		}
	}
}
