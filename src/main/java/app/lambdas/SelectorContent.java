/*
 * A composable lambda. When recomposition is not skipped, it reads an integer from the state
 * holder and passes it to androidx.compose.animation.b_2.a, together with an empty label and a
 * composable lambda with key 568153536. That lambda is built from the items, listener and the
 * three callbacks.
 */
package app.lambdas;

import androidx.compose.runtime.k3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class SelectorContent implements Function2 {
    public final ArrayList items;
    public final s1_2 state;
    public final nd0.c_2 listener;
    public final Function0 onAction;
    public final Function1 onDismiss;
    public final Function1 onSelect;

    /**
     * The parameter order (holder first, then the list) differs from the field order. The
     * callbacks keep the order action, dismiss, select.
     */
    public SelectorContent(s1_2 stateHolder, ArrayList arrayList, nd0.c_2 listener, Function0 onAction, Function1 onDismiss, Function1 onSelect) {
        this.state = stateHolder;
        this.items = arrayList;
        this.listener = listener;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when the changed flags report nothing to recompose
        if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            z1_2 runtimeKey = v_2.a;
            // The cast requires the holder to be a k3_2. The value it returns becomes the first
            // argument of the b_2.a call.
            Integer current = ((k3_2) this.state).k();
            // Passed as the last argument of the b8.v_2 constructor.
            int i = 1;
            androidx.compose.animation.b_2.a(current, null, null, null, "", null, o1.c_2.d(568153536, new b8.v_2(this.items, this.listener, this.onAction, this.onDismiss, this.onSelect, i), composer), composer, 1597440, 46);
        }
        return Unit.INSTANCE;
    }
}
