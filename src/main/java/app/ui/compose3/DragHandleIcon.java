/*
 * Composable body that draws the drag handle drawable through n_2.c and skips all work when
 * Compose reports that nothing changed.
 */
package app.ui.compose3;

import androidx.compose.foundation.n_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.R;

import kotlin.Unit;

public final class DragHandleIcon implements kotlin.jvm.functions.Function2 {
    public static final DragHandleIcon INSTANCE = new DragHandleIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippable = null;
        // When the low two bits equal 2 and the composer is skipping, the earlier output is
        // reused. For example, 6 & 3 is 2, so a call with 6 while skipping draws nothing.
        if ((((Number) obj2).intValue() & 3) == 2 && (skippable = composer).getSkipping()) {
            skippable.skipToGroupEnd();
        } else {
            z1_2 __composers = v_2.a;
            n_2.c(u2.b_2.a(R.drawable.stream_compose_ic_drag_handle, 0, composer),
                    null, null, null, null, 0.0f, null, composer, 48, 124);
        }
        // Unit is returned on both paths, because Function2 must yield a value.
        return Unit.INSTANCE;
    }
}
