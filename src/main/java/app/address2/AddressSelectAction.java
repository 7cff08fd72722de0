package app.address2;

import com.ralravan.consumer.core.model.address.Address;

import app.function.a_2;
import app.function.l_2;

import app.room.result.r0_2;

/**
 * Passes the address held by source to onSelect. Every kind value takes the same path, so kind
 * changes nothing here.
 */
public final class AddressSelectAction implements a_2 {
    public final int kind;
    public final l_2 onSelect;
    public final AddressSearchState.PreExisting source;

    public AddressSelectAction(l_2 onSelect, AddressSearchState.PreExisting source, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                Address address = this.source.address;
                this.onSelect.invoke(address);
                return r0_2.a;
            }
            default: {
                Address address = this.source.address;
                this.onSelect.invoke(address);
                return r0_2.a;
            }
        }
    }
}
