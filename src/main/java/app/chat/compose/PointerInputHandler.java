/*
 * Runs one of two pointer-input handlers for a Callback inside a coroutine. Kind 0 hands a k0_2
 * block to PointerGestures.detect, and any other kind runs a k0_2 block through S0 on the scope
 * cast to v0_2. Both paths return COROUTINE_SUSPENDED when the inner call suspends and
 * Unit.INSTANCE otherwise.
 */
package app.chat.compose;

import androidx.compose.foundation.text.selection.k0_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.h0_2;
import androidx.compose.ui.input.pointer.v0_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import functions.Callback;

import gestures.PointerGestures;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputHandler implements PointerInputEventHandler {
   public final int kind;

   public final Callback handler;

   public PointerInputHandler(int kind, Callback handler) {
      this.kind = kind;
      this.handler = handler;
   }

   @Override
   public final Object invoke(h0_2 scope, Continuation continuation) {
      switch (this.kind) {
         case 0: {
            // The block is built with a last argument of 1 here and 0 in the default branch.
            Object result = PointerGestures.detect(scope, new k0_2(this.handler, null, 1), continuation);
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (result != suspended) {
               result = Unit.INSTANCE;
            }

            return result != suspended ? Unit.INSTANCE : result;
         }
         default: {
            k0_2 block = new k0_2(this.handler, null, 0);
            // The cast is needed because S0 is called on v0_2, not on h0_2, and it throws
            // ClassCastException if the scope is some other type.
            Object result = ((v0_2)scope).S0(continuation, block);
            return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
         }
      }
   }
}
