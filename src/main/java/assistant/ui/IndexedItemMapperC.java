/*
 * Looks up the element of items at the given index and returns mapper applied to it.
 */
package assistant.ui;

import java.util.List;

public final class IndexedItemMapperC implements kotlin.jvm.functions.Function1 {
   public final kotlin.jvm.functions.Function1 mapper;
   public final List items;

   public IndexedItemMapperC(kotlin.jvm.functions.Function1 mapper, List items) {
      super();
      this.mapper = mapper;
      this.items = items;
   }

   @Override
   public Object invoke(Object p1) {
      // Indexes below 0 or at or past items.size() throw from List.get instead of reaching mapper.
      int it = ((Number) p1).intValue();
      Object item = this.items.get(it);
      return this.mapper.invoke(item);
   }
}
