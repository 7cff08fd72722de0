/*
 * A two-argument composable lambda taking a Composer and an Integer change mask that draws
 * AddressSharedMessage for a stored address and label. The (label, address) constructor selects
 * mode 0, which may skip when the mask and composer allow; the three-argument constructor selects
 * mode 1, which always calls through.
 */
package app.address.share;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.model.address.Address;

public final class AddressSectionContent implements Function2 {
    public final int mode;
    public final Address address;
    public final String label;

    /**
     * The int argument is not read; mode is fixed at 1.
     */
    public AddressSectionContent(Address address, String label, int i) {
        this.mode = 1;
        this.address = address;
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        String str = this.label;
        Address address = this.address;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (mode) {
            case 0:
                {
                    int intValue = changed;
                    // Only (changed & 3) == 2 may skip, and then only while the composer is
                    // skipping: changed 2 gives false, while 0 or 3 gives true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int skipFlag = intValue & 1;
                    Composer composerImpl = composer;
                    if (shouldRun || !composerImpl.getSkipping()) {
                        z1_2 staticMarker = v_2.a;
                        AddressSharedViewsKt.AddressSharedMessage(address, str, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Throws NullPointerException on a null mask before anything is composed.
                    changed.getClass();
                    AddressSharedViewsKt.AddressSharedMessage(address, str, composer, h2_2.B(1));
                    return Unit.INSTANCE;
                }
        }
    }

    public AddressSectionContent(String label, Address address) {
        this.mode = 0;
        this.address = address;
        this.label = label;
    }
}
