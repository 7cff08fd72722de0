package app.solmerex.ui;

import app.function.l_2;

import java.util.List;

public final class ListItemMapper implements l_2 {
    public final l_2 mapper;
    public final List items;

    public ListItemMapper(l_2 function1, List list) {
        this.mapper = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object obj2 = this.items.get(intValue);
        return this.mapper.invoke(obj2);
    }
}
