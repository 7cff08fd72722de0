/*
 * Holds the arguments of a ContentCardsComposables.SheetContent call for a ChatViewModel and
 * repeats that call when invoked with a Composer. The stored view model, modifier, slots,
 * callbacks, colours and layout functions are passed through in the same order they were received.
 */
package app.chat.ui4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.audio.recording.AudioRecordingActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;

import app.profile.state.Modifier;

import viewmodel.ChatViewModel;

public final class SheetContentLambda implements Function2 {
    public final Function1 footerSlot;

    public final Function1 leadingIcon;

    public final Function1 trailingIcon;

    public final Function1 actionSlot;

    public final Function1 titleSlot;

    public final Function1 subtitleSlot;

    public final ChatViewModel viewModel;

    public final Modifier modifier;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    public final Function0 onAction;

    public final AudioRecordingActions colors;

    public final Function4 paddingStart;

    public final Function4 paddingEnd;

    public final Function3 shapeStart;

    public final Function3 shapeEnd;

    public final Function4 iconStart;

    public final Function3 iconEnd;

    public final Function4 spacing;

    public final Function4 spacingEnd;

    public final Function3 contentShape;

    /**
     * Parameters mirror SheetContent's own order, so each stored field lines up with the argument
     * in the same position when invoke forwards them.
     */
    public SheetContentLambda(ChatViewModel viewModel, Modifier modifier, Function1 actionSlot, Function0 onDismiss, Function0 onConfirm, Function1 leadingIcon, Function1 trailingIcon, Function0 onAction, Function1 titleSlot, Function1 subtitleSlot, Function1 footerSlot, AudioRecordingActions colors, Function4 paddingStart, Function4 paddingEnd, Function3 shapeStart, Function3 shapeEnd, Function4 iconStart, Function3 iconEnd, Function4 spacing, Function4 spacingEnd, Function3 contentShape, int changedFlags) {
        this.viewModel = viewModel;
        this.modifier = modifier;
        this.actionSlot = actionSlot;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onAction = onAction;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.footerSlot = footerSlot;
        this.colors = colors;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shapeStart = shapeStart;
        this.shapeEnd = shapeEnd;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.spacing = spacing;
        this.spacingEnd = spacingEnd;
        this.contentShape = contentShape;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed value comes from a constant rather than a field, so every invocation passes
        // SheetContent the same flags.
        int changed = h2_2.B(57);
        // Several parameters share Function1, Function3 or Function4 types, so a reordering here
        // would still compile but route a callback into the wrong slot.
        ContentCardsComposables.SheetContent(this.viewModel, this.modifier, this.actionSlot, this.onDismiss, this.onConfirm, this.leadingIcon, this.trailingIcon, this.onAction, this.titleSlot, this.subtitleSlot, this.footerSlot, this.colors, this.paddingStart, this.paddingEnd, this.shapeStart, this.shapeEnd, this.iconStart, this.iconEnd, this.spacing, this.spacingEnd, this.contentShape, composer, changed);
        return UnitMarker.INSTANCE;
    }
}
