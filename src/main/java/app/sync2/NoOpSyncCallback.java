/*
 * Implements the callback interface with three empty methods, so every call is ignored.
 */
package app.sync2;

import java.util.UUID;

public final class NoOpSyncCallback implements bz.a_2 {

	@Override
	public final void a(final UUID uuid, final i10.c_2 payload) {
	}

	@Override
	public final void b(final i10.b_2 input, final i10.a_2 output) {
	}

	@Override
	public final void c() {
	}
}
