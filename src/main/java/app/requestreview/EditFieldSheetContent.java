/*
 * Content lambda for a bottom sheet that shows the edit-field sheet. The caller passes the sheet
 * receiver, a callback, the Composer and change flags; when composition proceeds, the code
 * remembers a SwitchingThunk wrapping onConfirm, rebuilds it only when onConfirm changes or
 * nothing is stored yet, then calls EditFieldSheet with the view model, field and callbacks. When
 * composition is skipped, nothing is rebuilt.
 */
package app.requestreview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.z1_2;

import com.ralravan.consumer.feature.pellaro.view.EditField;

import app.chat.compose.SwitchingThunk;
import app.checks.ParamChecks;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import app.requestquote.PellaRoDetails;
import app.room.result.UnitMarker;
import app.sheet.ButtonState;

public final class EditFieldSheetContent implements Function4 {

    public final PellaRoDetails viewModel;
    public final EditField field;
    public final Function1 onChange;
    public final Function1 onSubmit;
    public final Function1 onFocus;
    public final Function0 onClose;
    public final Function0 onConfirm;

    /**
     * Parameter order differs from field order: the two Function0 callbacks come first, then the
     * three Function1 callbacks, then the field and view model.
     */
    public EditFieldSheetContent(Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, EditField editField, PellaRoDetails pellaRoDetails) {
        this.viewModel = pellaRoDetails;
        this.field = editField;
        this.onChange = function1;
        this.onSubmit = function12;
        this.onFocus = function13;
        this.onClose = function0;
        this.onConfirm = function02;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        ButtonState buttonState = (ButtonState) o;
        Function0 function0 = (Function0) o1;
        Composer composer = (Composer) o2;
        // The sheet receiver and callback are passed with their names "$this$BottomSheet" and
        // "it"; the returned int holds the change flags used below.
        int changed = ParamChecks.checkParams((Integer) o3, buttonState, "$this$BottomSheet", function0, "it");
        // Compose unless bit 0x80 is set and bit 1 is clear: with changed 128 the masked value is
        // 128 and skipping is allowed; with 129 it is 129 and composition goes ahead.
        boolean shouldCompose = (changed & 0x81) != 128;
        int forceFlag = changed & 1;
        Composer composerImpl = composer;
        // T decides from the low flag bit and the computed flag whether to compose; a false result
        // falls through to skipping the group.
        if (composerImpl.T(forceFlag, shouldCompose)) {
            z1_2 marker = v_2.a;
            Function0 onConfirm = this.onConfirm;
            // Detects whether onConfirm differs from the one seen at the previous composition.
            boolean dirty = composerImpl.changed(onConfirm);
            Object rememberedValue = composerImpl.rememberedValue();
            // Create and remember a new callback when the input changed or nothing is remembered yet
            boolean create = dirty;
            // Even when onConfirm is unchanged, the first composition finds only the empty
            // sentinel and must still create the callback.
            if (!dirty) {
                Composer.a.getClass();
                create = rememberedValue == Composer.Companion.getEmpty();
            }
            if (create) {
                rememberedValue = new SwitchingThunk(17, onConfirm);
                // Storing the new callback lets later compositions reuse it while onConfirm stays
                // the same.
                composerImpl.updateRememberedValue(rememberedValue);
            }
            // Passing the remembered wrapper, not onConfirm itself, gives EditFieldSheet the same
            // instance across recompositions until onConfirm changes.
            EditFieldSheetKt.EditFieldSheet(this.viewModel, this.field, this.onChange,
                    this.onSubmit, this.onFocus, this.onClose, (Function0) rememberedValue, composerImpl, 0);
        } else {
            // Nothing changed, so the previous output of this group is kept.
            composerImpl.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }
}
