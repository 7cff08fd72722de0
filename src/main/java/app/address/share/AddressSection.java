/*
 * Emits an address card for an AddressRequestedMessage inside a Compose restart group. It either
 * hands pd_2.a a content lambda holding the message's address, the string and the callback, or
 * skips to the group end, then stores a lambda of the original arguments in the returned scope.
 */
package app.address.share;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.p7_2;
import androidx.compose.material3.pd_2;
import androidx.compose.runtime.n2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import app.actions.AddressCardLambda;

import kotlin.jvm.functions.Function1;

import chat.smartmessage.AddressRequestedMessage;

import com.ralravan.consumer.core.model.address.Address;

public abstract class AddressSection {
    public static final void AddressCard(AddressRequestedMessage message, String str2, Function1 callback, Composer composer, int i) {
        Composer composerG = composer;
        composerG.startRestartGroup(1396624214);
        // Adds 4 or 2 for message, 32 or 16 for str2 and 256 or 128 for callback, the larger one
        // on a change; with nothing changed and i = 0 that gives 146, and the test below is false
        // only when the masked bits equal 146.
        int i3 = i | (composerG.changedInstance(message) ? 4 : 2) | (composerG.changed(str2) ? 32 : 16) | (composerG.changedInstance(callback) ? 256 : 128);
        if (composerG.T(i3 & 1, (i3 & 147) != 146)) {
            z1_2 staticMarker = v_2.a;
            Address address = message.address;
            s1.s_2 modifierE = o_2.e(s1.s_2.s0, 1.0f);
            MaterialTheme.INSTANCE.getClass();
            pd_2.a(modifierE, p7_2.b(composerG).b, 0L, 0L, 0.0f, 0.0f, null,
                    o1.c_2.d(1787811675, new AddressCardLambda(address, str2, callback), composerG), composerG,
                    12582918, 124);
        } else {
            composerG.skipToGroupEnd();
        }
        n2_2 scope = composerG.endRestartGroup();
        if (scope != null) {
            scope.d = new AddressCardLambda(message, str2, callback, i, 2);
        }
    }
}
