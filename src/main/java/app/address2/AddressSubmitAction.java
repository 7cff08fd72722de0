/*
 * Acts as a submit callback that builds an Address from six text states and passes it to onSubmit,
 * together with a flag saying whether the input counts as valid.
 */
package app.address2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.address.Address;

public final class AddressSubmitAction implements Function0 {
    public final Function2 onSubmit;
    /**
     * When true, submission is always reported as valid, whatever validState holds.
     */
    public final boolean alwaysValid;
    public final MutableState line1State;
    public final MutableState line2State;
    public final MutableState townState;
    public final MutableState countyState;
    public final MutableState postcodeState;
    public final MutableState countryState;
    public final MutableState validState;

    public AddressSubmitAction(Function2 onSubmit, boolean alwaysValid, MutableState line1State, MutableState line2State, MutableState townState, MutableState countyState, MutableState postcodeState, MutableState countryState, MutableState validState) {
        this.onSubmit = onSubmit;
        this.alwaysValid = alwaysValid;
        this.line1State = line1State;
        this.line2State = line2State;
        this.townState = townState;
        this.countyState = countyState;
        this.postcodeState = postcodeState;
        this.countryState = countryState;
        this.validState = validState;
    }

    @Override
    public final Object invoke() {
        // The states are read when the action runs, not when it is built, so the latest field
        // values are used. Each value is cast to String, so a state holding anything else throws
        // ClassCastException.
        Address address = new Address(((String)this.line1State.getValue()), ((String)this.line2State.getValue()), ((String)this.townState.getValue()), ((String)this.countyState.getValue()), ((String)this.postcodeState.getValue()), ((String)this.countryState.getValue()), null, 0x40, null);
        // The valid flag is an OR of the two inputs. For example, validState false with
        // alwaysValid true gives true, and false with false gives false. A null in validState
        // fails on unboxing before onSubmit is called.
        Boolean valid = ((Boolean)this.validState.getValue()) || this.alwaysValid;
        this.onSubmit.invoke(address, valid);
        return Unit.INSTANCE;
    }
}
