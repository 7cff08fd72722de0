package assistant.ui;

import java.util.List;

public final class IndexedItemMapperE implements bn0.l_2 {
   public final bn0.l_2 mapper;
   public final List items;

   public IndexedItemMapperE(bn0.l_2 mapper, List items) {
      super();
      this.mapper = mapper;
      this.items = items;
   }

   @Override
   public Object invoke(Object p1) {
      // intValue truncates fractions; an index outside items throws IndexOutOfBoundsException.
      int it = ((Number) p1).intValue();
      Object item = this.items.get(it);
      return this.mapper.invoke(item);
   }
}
