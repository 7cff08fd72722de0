/*
 * Acts as a no-argument callback: each invocation reads the current address from a PreExisting
 * search state, hands it to onSelect and returns Unit.
 */
package app.address2;

import com.ralravan.consumer.core.model.address.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AddressSelectAction implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final AddressSearchState.PreExisting source;

    /**
     * The argument order is onSelect, source, kind, which differs from the field order.
     */
    public AddressSelectAction(Function1 onSelect, AddressSearchState.PreExisting source, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 and every other kind run identical steps, so kind does not change the result.
        switch(this.kind) {
            case 0: {
                Address address = this.source.getAddress();
                this.onSelect.invoke(address);
                return Unit.INSTANCE;
            }
            default: {
                Address address = this.source.getAddress();
                this.onSelect.invoke(address);
                return Unit.INSTANCE;
            }
        }
    }
}
