/*
 * Holds a lookup table from PopularCategory ordinal to a case number. The six listed categories
 * get 1 to 6, and any other constant gets 0. The table is filled once in the static initializer
 * and is indexed with ordinal().
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import com.ralravan.consumer.feature.searchhome.model.PopularCategory;

public abstract class PopularCategorySwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$searchhome$model$PopularCategory;

    static {
        // The table is sized by the enum's current constant count, so every ordinal is a valid
        // index, and constants not listed below stay 0.
        int[] map = new int[PopularCategory.values().length];
        // Each entry has its own try, so a NoSuchFieldError for one constant leaves only that
        // entry at 0 while the others are still filled.
        try {
            map[PopularCategory.HANDYMAN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PopularCategory.GARDENER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PopularCategory.BOILER_ENGINEER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PopularCategory.PLUMBER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PopularCategory.PAINTER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[PopularCategory.ROOFER.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ralravan$consumer$feature$searchhome$model$PopularCategory = map;
    }
}
