/*
 * Zero-argument click handler that wraps one catalog item in an event object and hands it to a
 * callback.
 */
package app.service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.profile.event.BookableServiceClicked;
import app.quote.ServiceSelected;
import app.room.result.UnitMarker;
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogItem;

public final class ServiceCatalogAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ServiceCatalogItem serviceItem;

    /**
     * The int comes last but sets kind: 0 sends BookableServiceClicked, and every other value,
     * negatives included, sends ServiceSelected.
     */
    public ServiceCatalogAction(Function1 callback, ServiceCatalogItem serviceItem, int value) {
        this.kind = value;
        this.callback = callback;
        this.serviceItem = serviceItem;
    }

    @Override
    public final Object invoke() {
        Function1 callback;
        ServiceCatalogItem serviceItem;
        Object obj = null;
        // Each call builds a new event from the same stored item; the callback's return value is
        // discarded and UnitMarker is returned.
        switch (this.kind) {
            case 0:
                callback = this.callback;
                serviceItem = this.serviceItem;
                obj = new BookableServiceClicked(serviceItem);
                callback.invoke(obj);
                return UnitMarker.INSTANCE;
            default:
                callback = this.callback;
                serviceItem = this.serviceItem;
                obj = new ServiceSelected(serviceItem);
                callback.invoke(obj);
                return UnitMarker.INSTANCE;
        }
    }
}
