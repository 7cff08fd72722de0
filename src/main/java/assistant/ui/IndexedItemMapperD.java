package assistant.ui;

import java.util.List;

public final class IndexedItemMapperD implements bn0.l_2 {
   public final bn0.l_2 mapper;
   public final List items;

   public IndexedItemMapperD(bn0.l_2 mapper, List items) {
      super();
      this.mapper = mapper;
      this.items = items;
   }

   @Override
   public Object invoke(Object p1) {
      // Converts the number to an index; positions outside items throw IndexOutOfBoundsException.
      int it = ((Number) p1).intValue();
      Object item = this.items.get(it);
      return this.mapper.invoke(item);
   }
}
