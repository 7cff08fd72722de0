/*
 * Translates SearchMode ordinals into switch case numbers: Service maps to 1, Business to 2, and
 * any other constant stays 0. Each assignment is wrapped, so a constant missing at run time is
 * skipped without failing class initialization.
 */
package app.search;

import com.ralravan.consumer.feature.search.search.model.SearchMode;

public abstract class SearchModeOrdinals {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$search$search$model$SearchMode;

    static {
        int[] ordinals = new int[SearchMode.values().length];
        try {
            ordinals[SearchMode.Service.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SearchMode.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$search$search$model$SearchMode = ordinals;
    }
}
