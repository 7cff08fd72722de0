package app.call.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoOpRememberObserver implements DisposableEffectResult {
   /**
    * Does nothing; the class exists only to satisfy the DisposableEffectResult contract.
    */
   public final void dispose() {
   }
}
