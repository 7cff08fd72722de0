package app.compose.singletons;

import app.function.l_2;

import java.util.List;

public final class IndexedItemMapper implements l_2 {
    public final l_2 mapper;
    public final List items;

    public IndexedItemMapper(l_2 mapper, List list) {
        this.mapper = mapper;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number within range of items. Otherwise the cast or List.get
        // throws.
        int index = ((Number)obj).intValue();
        return this.mapper.invoke(this.items.get(index));
    }
}
