/*
 * Stores a kind and three untyped arguments, and on invocation casts them to the parameter types
 * of one of eight composables, then calls it with the caller's Composer. The constructor used
 * decides how the arguments map to firstArg, secondArg and thirdArg, and kind must agree with that
 * mapping or the casts in invoke throw ClassCastException. Each branch except kind 5 ORs bit 1
 * into the stored changed value before passing it through h2_2.B.
 */
package app.attachments3;

import androidx.compose.material3.oc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import attachment.AttachmentItem;
import app.audio.recording.AudioRecordingActions;
import app.call.state.CallState;
import app.call.state.CallUi;
import app.call.ui3.CallControls;
import app.call.ui3.CallDialogs;
import app.chat.ui4.ContentCardsComposables;
import app.compose.util.ComposeHelpersKt;
import app.compose.util.PaymentComponentsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.model.SearchResultState;
import app.room.result.UnitMarker;
import app.telvavex.RelatedServicesComposables;
import app.trade.items.GalleryViewModel;
import app.ui.component.ImageGalleryKt;

import com.ralravan.consumer.core.model.trade.Gallery;
import com.ralravan.consumer.feature.search.searchresults.model.SortAlgorithm;

import io.getstream.chat.android.models.Attachment;

import modifier.Modifier;

public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final int changed;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Parameter order differs from field order: the Modifier comes last but is stored as firstArg,
     * and the Function1 is stored as secondArg. This layout fits the branches that read a Modifier
     * first and a Function1 second, such as kinds 3 and 6.
     */
    public ComposableDispatcher(int changed, int kind, Function1 secondArg, Object thirdArg, Modifier firstArg) {
        this.kind = kind;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Always sets kind 5, storing the two Function0 callbacks first and the Modifier third. The
     * final int parameter is not stored.
     */
    public ComposableDispatcher(int changed, Function0 firstArg, Function0 secondArg, Modifier thirdArg, int unused) {
        this.kind = 5;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * General form: arguments are stored in the order given, and the caller supplies kind
     * directly.
     */
    public ComposableDispatcher(Object firstArg, Object secondArg, Object thirdArg, int changed, int kind) {
        this.kind = kind;
        this.changed = changed;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        int kind = this.kind;
        Composer composer = (Composer) composerObj;
        // kind selects which composable is restarted with the captured arguments
        switch (kind) {
            case 0: {
                // Each branch casts the three Object fields to that composable's types, so a field
                // stored under another kind's layout fails here with ClassCastException.
                Attachment attachment = (Attachment) this.firstArg;
                Function1 onClick = (Function1) this.secondArg;
                Function3 content = (Function3) this.thirdArg;
                ((Integer) flagsObj).getClass();
                ComposeHelpersKt.MediaAttachmentPreviewItem(attachment, onClick, content, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                AttachmentItem attachment = (AttachmentItem) this.firstArg;
                Function2 content = (Function2) this.secondArg;
                AudioRecordingActions actions = (AudioRecordingActions) this.thirdArg;
                ((Integer) flagsObj).intValue();
                // Some branches call intValue and others call getClass on the flags argument. Both
                // throw on a null or non-Integer value, and in both cases the value itself is
                // discarded.
                ContentCardsComposables.ContentCards(attachment, content, actions, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 2: {
                SortAlgorithm sortAlgorithm = (SortAlgorithm) this.firstArg;
                Function1 onSort = (Function1) this.secondArg;
                oc menu = (oc) this.thirdArg;
                ((Integer) flagsObj).getClass();
                PaymentComponentsKt.SortMenu(sortAlgorithm, onSort, menu, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 3: {
                Modifier modifier = (Modifier) this.firstArg;
                // The fields are read out of storage order: thirdArg is the carousel and secondArg
                // the selection callback, matching the first constructor's layout.
                SearchResultState.TelvaVex carousel = (SearchResultState.TelvaVex) this.thirdArg;
                Function1 onSelect = (Function1) this.secondArg;
                ((Integer) flagsObj).getClass();
                RelatedServicesComposables.RelatedServicesSection(modifier, carousel, onSelect, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            case 4: {
                Gallery gallery = (Gallery) this.firstArg;
                GalleryViewModel viewModel = (GalleryViewModel) this.secondArg;
                Function0 action = (Function0) this.thirdArg;
                ((Integer) flagsObj).intValue();
                // GalleryScaffold takes the flags first and the gallery last, so the fields are
                // passed in a different order than they are stored.
                ImageGalleryKt.GalleryScaffold(h2_2.B(this.changed | 1), composer, viewModel, action, gallery);
                return UnitMarker.INSTANCE;
            }
            case 5: {
                Function0 onPrimary = (Function0) this.firstArg;
                Function0 onSecondary = (Function0) this.secondArg;
                Modifier modifier = (Modifier) this.thirdArg;
                ((Integer) flagsObj).getClass();
                int changedFlags = h2_2.B(1);
                // Here the stored changed value is passed as PaymentActionRow's first argument,
                // and the flag argument is built from the constant 1 instead.
                PaymentComponentsKt.PaymentActionRow(this.changed, onPrimary, onSecondary, modifier, composer, changedFlags);
                return UnitMarker.INSTANCE;
            }
            case 6: {
                Modifier modifier = (Modifier) this.firstArg;
                CallUi callUi = (CallUi) this.thirdArg;
                Function1 onAction = (Function1) this.secondArg;
                ((Integer) flagsObj).getClass();
                CallControls.CallControlsContent(modifier, callUi, onAction, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
            // Any kind above 6, and any negative kind, lands here and is treated as a CallState
            // dialog.
            default: {
                CallState callState = (CallState) this.firstArg;
                Function1 onAction = (Function1) this.secondArg;
                Function0 onDismiss = (Function0) this.thirdArg;
                ((Integer) flagsObj).intValue();
                CallDialogs.CallErrorDialog(callState, onAction, onDismiss, composer, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
