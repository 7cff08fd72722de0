/*
 * Composable lambda that shows a list with a selection callback: type 0 renders
 * SearchHomeComposables.ListSheet, and any other type renders AddressFormatter.AddressList, both
 * with a constant changed flag of 1.
 */
package com.ralravan.consumer.feature.searchhome.view.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.compose.util.AddressFormatter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListContentWrapper implements Function2 {
    public final List $items;
    public final Function1 $onSelect;
    public final int $type;

    /**
     * The first int is not kept; only the second chooses the branch.
     */
    public ListContentWrapper(int i, int type, Function1 function1, List list) {
        this.$type = type;
        this.$items = list;
        this.$onSelect = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$type;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (i) {
            case 0:
                SearchHomeComposables.ListSheet(this.$items, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                AddressFormatter.AddressList(this.$items, this.$onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
