/*
 * Keeps the state of a suspended PollRepository.Entry.resolve call, which spans a dispatcher, a
 * DataSource, a string, and a collection with a current item.
 */
package app.callbacks3;

import dispatch.ComposeLambdaDispatcher;

import java.util.Collection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import source.DataSource;

// Suspension state for PollRepository.Entry.resolve.
public final class ResultContinuation extends ContinuationImpl {
   public PollRepository.Entry entry;
   public ComposeLambdaDispatcher dispatcher;
   public DataSource source;
   public String text;
   public Object value;
   public Object item;
   public Collection items;
   public Object result;
   public int label;
   public final PollRepository.Entry owner;

   public ResultContinuation(PollRepository.Entry owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   /**
    * Calls resolve on the owning Entry with three null arguments and this continuation, once the
    * resumed value is in result and the sign bit of label is set.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resolve(null, null, null, this);
   }
}
