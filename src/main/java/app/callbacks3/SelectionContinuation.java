/*
 * Holds the state of a suspended call to o0_2.b, keeping a SelectionState across the suspension.
 */
package app.callbacks3;

import androidx.compose.foundation.text.selection.o0_2;

import providers.SelectionState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for o0_2.b.
public final class SelectionContinuation extends ContinuationImpl {
   public o0_2 collector;
   public SelectionState state;
   public Object result;
   public int label;
   public final o0_2 owner;

   public SelectionContinuation(o0_2 owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Stores the resumed value, sets the sign bit of label and calls b on owner with a null
    * argument and this continuation.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}
