/*
 * Supplies two composable bodies around one confirm callback, chosen by mode. Mode 0, set by the
 * two-argument constructor, replays PaymentComponentsKt.confirmContent with the callback. Mode 1,
 * set by the one-argument constructor, checks whether to compose. If so, it shows
 * ButtonsKt.primaryButton with the common OK string, a modifier built from the theme's horizontal
 * padding and 16, and the same callback. If not, it skips its group.
 */
package app.ui.components2;

import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import app.compose.util.PaymentComponentsKt;
import app.compose.util.StringResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.theme4.SpacingDefaults;

import com.ralravan.consumer.R;

import app.profile.state.Modifier;

public final class OkDialogContent implements Function2 {
    public final Function0 onConfirm;

    /**
     * Only 0 and 1 are ever assigned, and invoke treats any non-zero value as the button branch.
     */
    public final int mode;

    // The int argument is ignored; this constructor always selects mode 0
    public OkDialogContent(int mode, Function0 onConfirm) {
        this.mode = 0;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        Integer param = (Integer) p1;
        switch (mode) {
            case 0:
                int unused = param.intValue();
                // The flag word is always h2_2.B(1) here, because mode 0 stores no changed value
                // and ignores the incoming int.
                int updatedChanged = androidx.compose.runtime.h2_2.B(1);
                PaymentComponentsKt.confirmContent(onConfirm, composer, updatedChanged);
                return UnitMarker.INSTANCE;
            default:
                int intParam = param.intValue();
                // Same skip test as in the other bodies. Low two bits equal to 2 (for example 2 or
                // 6) skip; 0, 1, 3 or 5 compose.
                boolean shouldRender = (intParam & 3) != 2;
                int conditionMask = intParam & 1;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                if (impl.T(conditionMask, shouldRender)) {
                    androidx.compose.runtime.z1_2 localValue = androidx.compose.runtime.v_2.a;
                    LogSink sink = LoggingConfig.sink;
                    Modifier scopedModifier = androidx.compose.foundation.layout.c_2.p(
                            Modifier.Companion,
                            SpacingDefaults.getHorizontalPadding(impl),
                            16);
                    // The label is looked up from R.string.common_ok on every composition. The
                    // false, null, 0 and 60 arguments are fixed and do not depend on the instance.
                    ButtonsKt.primaryButton(StringResources.stringResource(impl, R.string.common_ok), scopedModifier, false, false, null, null, onConfirm, impl, 0, 60);
                } else {
                    impl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
        }
    }

    /**
     * The only constructor that yields mode 1, the OK-button body.
     */
    public OkDialogContent(Function0 onConfirm) {
        this.mode = 1;
        this.onConfirm = onConfirm;
    }
}
