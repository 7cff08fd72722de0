package app.call.ui;

import androidx.compose.runtime.r0_2;

public final class NoOpRememberObserver implements r0_2 {
   /**
    * Does nothing; the class exists only to satisfy the r0_2 contract.
    */
   public final void a() {
   }
}
