/*
 * Groups an immutable enabled flag with two mutable slots: an AtomicReference starting at null and
 * a float state created from 0.0f.
 */
package app.textinput;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.MutableFloatState;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicState {

    public final boolean enabled;
    public final MutableFloatState progress;
    public final AtomicReference reference;

    public AtomicState(boolean z) {
        this.enabled = z;
        this.reference = new AtomicReference(null);
        this.progress = h2_2.n(0.0f);
    }
}
