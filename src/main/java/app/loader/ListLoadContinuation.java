/*
 * Continuation that re-enters SectionLoader.load on its owner when it is resumed; besides result
 * and label it carries loader, items and entry fields, which nothing here sets.
 */
package app.loader;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListLoadContinuation extends ContinuationImpl {
   public SectionLoader loader;
   public List items;
   public SectionLoader.Entry entry;
   public Object result;
   public int label;
   public final SectionLoader this$0;

   public ListLoadContinuation(SectionLoader owner, ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Records the result and sets label's sign bit before calling load with a null argument.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SectionLoader.load(this.this$0, null, this);
   }
}
