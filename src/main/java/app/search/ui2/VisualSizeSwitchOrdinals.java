/*
 * Holds the same table as VisualSizeOrdinalMap, built separately: VisualSize ordinals map to 1 for
 * SMALL, 2 for BIG and 3 for UNKNOWN, with 0 in any slot not set.
 */
package app.search.ui2;

import com.ralravan.consumer.core.model.search.VisualSize;

public abstract class VisualSizeSwitchOrdinals {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$search$VisualSize;

    static {
        int[] mapping = new int[VisualSize.values().length];
        try {
            mapping[VisualSize.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VisualSize.BIG.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[VisualSize.UNKNOWN.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$search$VisualSize = mapping;
    }
}
