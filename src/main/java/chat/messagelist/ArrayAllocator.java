/*
 * Returns a fresh Object array with one slot per flow in $flows; this is the array factory that
 * CombinedMessageFlow hands to combine.
 */
package chat.messagelist;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

public final class ArrayAllocator implements Function0 {
    public final Flow[] $flows;

    public ArrayAllocator(Flow[] flowArr) {
        this.$flows = flowArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new Object[this.$flows.length];
    }
}
