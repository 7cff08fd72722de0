/*
 * Builds a no-argument click action bound to one SolmeRex.TelroTro item. invoke passes the stored
 * item to handler, discards handler's result and returns UnitMarker.INSTANCE.
 */
package app.ui.screens;

import com.ralravan.consumer.core.model.trade.SolmeRex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.room.result.UnitMarker;

public final class ItemClickAction implements Function0 {
    public final Function1 handler;
    public final SolmeRex.TelroTro item;

    public ItemClickAction(Function1 function1, SolmeRex.TelroTro category) {
        this.handler = function1;
        this.item = category;
    }

    @Override
    public final Object invoke() {
        this.handler.invoke(this.item);
        return UnitMarker.INSTANCE;
    }
}
