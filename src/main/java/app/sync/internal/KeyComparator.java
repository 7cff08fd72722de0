/*
 * Orders objects by a key that keySelector extracts from each one. The keys are compared as
 * Comparable through compareValues, which ranks a null key before any non-null key. keySelector
 * runs once per argument on every compare.
 */
package app.sync.internal;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class KeyComparator implements Comparator {
    public final Function1 keySelector;

    public KeyComparator(Function1 function1) {
        this.keySelector = function1;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        Function1 function1 = this.keySelector;
        return ComparisonsKt.compareValues((Comparable) function1.invoke(first), (Comparable) function1.invoke(second));
    }
}
