/*
 * Comparator that orders h_2 objects by ascending b field; compareValues places null values first.
 */
package com.braze.requests.framework;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class a_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((h_2) obj).b, ((h_2) obj2).b);
    }
}
