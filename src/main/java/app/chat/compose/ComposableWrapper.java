/*
 * Stores the arguments of a ChannelState.render call so it can run again later with a new
 * Composer. invoke sets the low bit of the stored flags, passes them through h2_2.B, and calls
 * render with the stored owner, action, state and onClick.
 */
package app.chat.compose;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.chat.DispatchingLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.profile.state.Modifier;

public final class ComposableWrapper implements Function2 {
   /**
    * Both branches make the same call, so every kind value gives the same result.
    */
   public final int kind;

   public final MenuState owner;
   public final Function0 action;
   public final Modifier state;
   public final DispatchingLambda onClick;

   /**
    * Final, so every rerun passes the same flags.
    */
   public final int changedFlags;

   public ComposableWrapper(MenuState owner, Function0 action, Modifier state, DispatchingLambda onClick, int changedFlags, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.action = action;
      this.state = state;
      this.onClick = onClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            ChannelState.render(this.owner, this.action, this.state, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int flags = h2_2.B(this.changedFlags | 1);
            ChannelState.render(this.owner, this.action, this.state, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
