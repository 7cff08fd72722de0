/*
 * Maps an index to transform(items.get(index)). The argument must be a Number within the list's
 * bounds, or List.get throws; for example, index 2 transforms and returns the third item.
 */
package app.jobs.trades;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class MappedTradeItems implements Function1 {

    public final Function1 transform;
    public final List items;

    public MappedTradeItems(Function1 function1, List list) {
        this.transform = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        Object item = this.items.get(intValue);
        return this.transform.invoke(item);
    }
}
