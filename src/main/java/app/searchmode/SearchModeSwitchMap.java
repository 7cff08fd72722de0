/*
 * Maps SearchMode ordinals to switch case numbers, Service to 1 and Business to 2, with other
 * constants left at 0. Each try lets a missing constant leave its slot at 0 instead of stopping
 * the class from loading.
 */
package app.searchmode;

import com.ralravan.consumer.feature.search.search.model.SearchMode;

public abstract class SearchModeSwitchMap
{
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$search$search$model$SearchMode;

    static
    {
        int[] map = new int[SearchMode.values().length];

        try {
            map[SearchMode.Service.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}

        try {
            map[SearchMode.Business.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}

        $SwitchMap$com$ralravan$consumer$feature$search$search$model$SearchMode = map;
    }
}
