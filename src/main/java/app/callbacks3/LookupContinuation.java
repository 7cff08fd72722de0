/*
 * Saves the state of a suspended PollRepository.lookup call, which takes only a continuation.
 */
package app.callbacks3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state for PollRepository.lookup.
public final class LookupContinuation extends ContinuationImpl {
   public PollRepository repository;
   public Object result;
   public int label;
   public final PollRepository owner;

   public LookupContinuation(PollRepository owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Resumes by calling lookup on owner with this continuation, after storing the value and
    * setting the sign bit of label.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.lookup(this);
   }
}
