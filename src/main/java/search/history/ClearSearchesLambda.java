/*
 * Suspend lambda that takes a SearchesMessage, gets a SearchesMessage.Builder from it, clears the
 * searches and returns the builder's output. invokeSuspend never suspends, so that value comes
 * back directly.
 */
package search.history;

import app.chat.ui2.ChatUiKt;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ClearSearchesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object value;

   public ClearSearchesLambda(int arity, Continuation completion) {
      super(arity, completion);
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each call makes a fresh instance with arity 2, so every run keeps its own input.
      ClearSearchesLambda lambda = new ClearSearchesLambda(2, completion);
      lambda.value = value;
      return lambda;
   }

   @Override
   public final Object invoke(Object message, Object completion) {
      // The cast throws ClassCastException for input that is not a SearchesMessage; invokeSuspend
      // then starts with Unit as the result.
      return ((ClearSearchesLambda)this.create((SearchesMessage)message, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      GeneratedMessageLite message = (SearchesMessage)this.value;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ChatUiKt.checkFailure(result);
      SearchesMessage.Builder builder = (SearchesMessage.Builder)message.t();
      builder.clearSearches();
      return builder.d();
   }
}
