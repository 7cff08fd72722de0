/*
 * Comparator that orders h_2 items by ascending b, with nulls first; a non-null argument that is
 * not an h_2 throws ClassCastException.
 */
package com.braze.requests.framework.queue;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class b_2 implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((com.braze.requests.framework.h_2) obj).b, ((com.braze.requests.framework.h_2) obj2).b);
    }
}
