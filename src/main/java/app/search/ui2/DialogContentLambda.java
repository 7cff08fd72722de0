/*
 * Compose function object that, given a Composer and an Integer, draws a dialog from the stored
 * flag, two texts and action. The renderer is one of two, chosen by switching_field.
 */
package app.search.ui2;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import app.compose.util.FilterMapper;
import app.compose.util.PaymentComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.room.result.UnitMarker;

public final class DialogContentLambda implements Function2 {
    public final Function0 action;
    public final boolean flag;
    public final String firstText;
    public final String secondText;
    public final int switching_field;

    public DialogContentLambda(boolean flag, String firstText, String secondText, Function0 action, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.flag = flag;
        this.firstText = firstText;
        this.secondText = secondText;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switching_field) {
            // Only 0 selects PaymentComponentsKt.DialogContent; every other value falls through to
            // FilterMapper.DialogContentSecondary.
            case 0:
                // The second argument must be a non-null Integer. The cast throws
                // ClassCastException for any other type, getClass throws NullPointerException on
                // null, and the value itself is not used.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                PaymentComponentsKt.DialogContent(this.flag, this.firstText, this.secondText, this.action, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FilterMapper.DialogContentSecondary(this.flag, this.firstText, this.secondText, this.action, composer2, h2_2.B(1));
                return UnitMarker.INSTANCE;
        }
    }
}
