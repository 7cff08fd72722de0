package app.callbacks3;

import androidx.compose.foundation.text.selection.o0_2;

import providers.SelectionState;

import coroutine.context.e_2;

import sm0.c_2;

// Suspension state for o0_2.b.
public final class SelectionContinuation extends c_2 {
   public o0_2 collector;
   public SelectionState state;
   public Object result;
   public int label;
   public final o0_2 owner;

   public SelectionContinuation(o0_2 owner, e_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the resume flag and calls b on the owner with a null argument. collector and state
      // hold what it saved.
      this.label |= Integer.MIN_VALUE;
      return this.owner.b(null, this);
   }
}
