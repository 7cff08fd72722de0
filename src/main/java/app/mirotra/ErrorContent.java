/*
 * Wraps an error screen as a composable callback. invoke takes the Composer, ignores the second
 * argument, and shows the stored SimpleError with its content callback. Variant 0 uses
 * MiroTraContentKt.DisputeError and any other variant uses AddTradesScreens.ErrorContent. Both
 * paths pass h2_2.B(1), a fixed value that does not depend on any bits from the caller.
 */
package app.mirotra;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;
import app.search.ui.AddTradesScreens;

import com.ralravan.foundation.core.model.error.SimpleError;

public final class ErrorContent implements Function2 {
    public final int variant;
    public final Function0 content;
    public final SimpleError error;

    public ErrorContent(SimpleError simpleError, Function0 function0, int i, int variant) {
        this.variant = variant;
        this.error = simpleError;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = h2_2.B(1);
                MiroTraContentKt.DisputeError(this.error, this.content, composer, changed);
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = h2_2.B(1);
                AddTradesScreens.ErrorContent(this.error, this.content, composer2, changed2);
                return UnitMarker.INSTANCE;
        }
    }
}
