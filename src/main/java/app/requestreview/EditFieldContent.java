/*
 * Supplies the composable body of an edit-field dialog as a function of a Composer and an integer
 * of changed bits. The constructor used fixes mode. The first stores 0, and its invoke renders the
 * editor for the EditField in field, passing the stored callbacks into it. The second stores 1,
 * and its invoke calls EditFieldDialogKt.EditFieldDialog again with every stored argument. Both
 * paths read state and field only when invoke runs, so they use the callbacks and state captured
 * at construction.
 */
package app.requestreview;

import app.dispatch2.AnnotatedStringBuilder;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z1_2;

import app.chat.compose3.ChatUiUtils;
import app.chat.compose3.ComposeUtilKt;
import app.chat.compose3.EditDetailsSection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.requestquote.PellaRoDetails;

import app.room.result.UnitMarker;

import com.ralravan.consumer.feature.pellaro.view.EditField;

public final class EditFieldContent implements Function2 {

    public final int mode;
    public final PellaRoDetails state;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final EditField field;
    public final Function1 onPreferredStartChanged;
    public final Function1 onDetailsChanged;
    public final Function1 onAttachmentsChanged;

    public EditFieldContent(Function0 onDismiss, Function0 onConfirm, Function1 onDetailsChanged, Function1 onAttachmentsChanged, Function1 onPreferredStartChanged, EditField field, PellaRoDetails state) {
        // This constructor selects the content-rendering path in invoke.
        mode = 0;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onDetailsChanged = onDetailsChanged;
        this.onAttachmentsChanged = onAttachmentsChanged;
        this.onPreferredStartChanged = onPreferredStartChanged;
        this.field = field;
        this.state = state;
    }

    public EditFieldContent(PellaRoDetails state, EditField field, Function1 onDetailsChanged, Function1 onAttachmentsChanged, Function1 onPreferredStartChanged, Function0 onDismiss, Function0 onConfirm, int changed) {
        // This constructor selects the path that calls EditFieldDialog again.
        mode = 1;
        this.state = state;
        this.field = field;
        this.onDetailsChanged = onDetailsChanged;
        this.onAttachmentsChanged = onAttachmentsChanged;
        this.onPreferredStartChanged = onPreferredStartChanged;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
    }

    // Renders the editor matching the selected field, or skips when nothing changed.
    private Object invoke0(Object obj1, Object obj2) {
        int res = ((Integer) obj2).intValue();
        // With res = 2 the low two bits equal 2, so changed is false. With res = 3, changed is
        // true and forceFlag is 1. The result of composer.T on this pair picks between rendering
        // and skipToGroupEnd.
        boolean changed = (res & 3) != 2;
        int forceFlag = res & 1;
        Composer composer = (Composer) obj1;
        if (composer.T(forceFlag, changed)) {
            z1_2 marker = androidx.compose.runtime.v_2.a;
            // Branches on the raw ordinal: 0 shows the details sheet, 1 the image gallery and 2
            // the start-options sheet. Any other ordinal throws through
            // AnnotatedStringBuilder.unmatchedBranch.
            switch (this.field.ordinal()) {
                case 0:
                    // Each branch opens a replace group with its own key, so switching field swaps
                    // one group for another in the composition.
                    composer.startReplaceGroup(-317288359);
                    EditDetailsSection.DetailsSheetContent(state.jobRequest.details, onDetailsChanged, onDismiss, onConfirm, composer, 0);
                    composer.r(false);
                    break;
                case 1:
                    composer.startReplaceGroup(-317279620);
                    // The gallery gets onConfirm but no onDismiss, unlike the other two editors.
                    ChatUiUtils.ImageGalleryDialog(state.attachments, onAttachmentsChanged, onConfirm, composer, 0);
                    composer.r(false);
                    break;
                case 2:
                    composer.startReplaceGroup(-317272577);
                    ComposeUtilKt.StartOptionsSheetContent(state.startOptions, onPreferredStartChanged, onDismiss, onConfirm, composer, 0);
                    composer.r(false);
                    break;
                default:
                    throw AnnotatedStringBuilder.unmatchedBranch(-317289152, composer, false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return UnitMarker.INSTANCE;
    }

    // Recomposes the dialog with the same arguments.
    private Object invoke1(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        int $changed = h2_2.B(1);
        EditFieldDialogKt.EditFieldDialog(this.state, this.field, this.onDetailsChanged, this.onAttachmentsChanged, this.onPreferredStartChanged, this.onDismiss, this.onConfirm, composer, $changed);
        return UnitMarker.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // Mode 0 renders content; every other value, including 1, calls the dialog again.
        switch (mode) {
            case 0:
                return invoke0(obj1, obj2);
            default:
                return invoke1(obj1, obj2);
        }
    }
}
