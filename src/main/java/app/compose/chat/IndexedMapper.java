package app.compose.chat;

import java.util.List;

public final class IndexedMapper implements bn0.l_2 {
    public final bn0.l_2 mapper;
    public final List items;

    public IndexedMapper(bn0.l_2 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override // bn0.l_2
    public final Object invoke(Object obj) {
        // Fractional numbers truncate, e.g. 2.9 selects index 2; an index outside items makes
        // List.get throw.
        int intValue = ((Number) obj).intValue();
        return this.mapper.invoke(this.items.get(intValue));
    }
}
