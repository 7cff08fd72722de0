/*
 * Disposable-effect result: on disposal it passes the negation of a captured boolean to the
 * captured b2_2 object, skipping the call when that object is null.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.DisposableEffectResult;

import m4.b2_2;

public final class ToggleOnDispose implements DisposableEffectResult {
    public final boolean initialValue;
    public final b2_2 toggleState;

    public ToggleOnDispose(b2_2 toggleState, boolean initialValue) {
        this.toggleState = toggleState;
        this.initialValue = initialValue;
    }

    // Applies the inverse of the initial value when the effect is disposed.
    @Override
    public final void dispose() {
        b2_2 state = this.toggleState;
        // With no state object, disposal does nothing; otherwise, for example, initialValue true
        // sends false.
        if (state != null) {
            state.a(!this.initialValue);
        }
    }
}
