/*
 * Continuation that re-enters SectionLoader.loadIndexed on its owner when it is resumed.
 */
package app.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IndexedLoadContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SectionLoader this$0;

   public IndexedLoadContinuation(SectionLoader owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Keeps the resumed value in result and sets label's sign bit, then calls loadIndexed with
      // null and 0 for its other arguments.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SectionLoader.loadIndexed(this.this$0, null, 0, this);
   }
}
