/*
 * Undoes a listener registration when the Compose effect is disposed: dispose removes the stored
 * listener from the owner's c collection.
 */
package app.dispatch6;

import app.dispatch6.j2_2;

public final class ListenerDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final j2_2 owner;
    public final kotlin.jvm.functions.Function1 listener;

    public ListenerDisposable(j2_2 owner, kotlin.jvm.functions.Function1 listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        j2_2 entry = this.owner;
        entry.c.remove(this.listener);
    }
}
