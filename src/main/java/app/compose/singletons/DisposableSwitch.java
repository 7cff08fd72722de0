/*
 * Cleanup for a disposable effect: when disposed, it calls a on the held b2_2 with the opposite of
 * enabled, so enabled true sends false; a null target does nothing.
 */
package app.compose.singletons;

import androidx.compose.runtime.DisposableEffectResult;

import m4.b2_2;

public final class DisposableSwitch implements DisposableEffectResult {
    public final boolean enabled;
    public final b2_2 toggle;

    public DisposableSwitch(b2_2 target, boolean enabled) {
        this.toggle = target;
        this.enabled = enabled;
    }

    @Override
    public final void dispose() {
        b2_2 target = this.toggle;
        if (target != null) {
            boolean inverted = !this.enabled;
            target.a(inverted);
        }
    }
}
