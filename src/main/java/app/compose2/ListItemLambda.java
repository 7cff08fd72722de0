/*
 * Maps an index to transform applied to items at that index; List.get throws
 * IndexOutOfBoundsException for an index outside the list.
 */
package app.compose2;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemLambda implements Function1 {
    public final List items;
    public final Function1 transform;

    public ListItemLambda(Function1 function1, List list) {
        this.transform = function1;
        this.items = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int iIntValue = ((Number) obj).intValue();
        return this.transform.invoke(this.items.get(iIntValue));
    }
}
