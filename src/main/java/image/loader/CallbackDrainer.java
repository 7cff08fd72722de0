/*
 * Variant 0 works on the queue's deferredEntries and every other variant on deferredLateEntries;
 * the two branches are otherwise the same. Each supplier runs once, in list order, and its
 * returned list is appended, so suppliers giving [a, b] and [c] produce [a, b, c].
 */
package image.loader;

import app.collections2.ListExtensions;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

// Flattens the deferred suppliers of a CallbackQueue into one list and clears them.
public final class CallbackDrainer implements Function0 {
    public final int variant;
    public final CallbackQueue queue;

    public CallbackDrainer(CallbackQueue callbackQueue, int i) {
        this.variant = i;
        this.queue = callbackQueue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CallbackQueue callbackQueue = this.queue;
                // The size is captured before the loop. The field is reset only after every
                // supplier has run, so if a supplier throws, the field is left as it was.
                List list = callbackQueue.deferredEntries;
                ArrayList arrayList = new ArrayList<>();
                int size = list.size();
                int i = 0;
                while (i < size) {
                    Object obj = list.get(i);
                    i++;
                    ListExtensions.addAll(arrayList, (List) ((Function0) obj).invoke());
                }
                // A second call on the same queue then finds an empty list and returns an empty
                // ArrayList.
                callbackQueue.deferredEntries = EmptyList.INSTANCE;
                return arrayList;
            default:
                CallbackQueue callbackQueue2 = this.queue;
                List list2 = callbackQueue2.deferredLateEntries;
                ArrayList arrayList2 = new ArrayList<>();
                int size2 = list2.size();
                int i2 = 0;
                while (i2 < size2) {
                    Object obj2 = list2.get(i2);
                    i2++;
                    ListExtensions.addAll(arrayList2, (List) ((Function0) obj2).invoke());
                }
                callbackQueue2.deferredLateEntries = EmptyList.INSTANCE;
                return arrayList2;
        }
    }
}
