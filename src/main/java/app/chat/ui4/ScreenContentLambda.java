/*
 * Holds every argument of a ContentCardsComposables.ScreenContent call so that the call can be
 * repeated later. invoke takes a Composer and reruns ScreenContent with the stored state, slots,
 * callbacks, colours and layout functions. The three flag words are kept separately because
 * ScreenContent takes three changed arguments.
 */
package app.chat.ui4;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.attachment.AttachmentState;
import app.audio.recording.AudioRecordingActions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import app.room.result.UnitMarker;

import app.profile.state.Modifier;

public final class ScreenContentLambda implements Function2 {
    /**
     * changedFlags, changedFlags1 and changedFlags2 are the caller's three change-flag words; only
     * the first gets bit 1 set before use.
     */
    public final int changedFlags;

    public final int changedFlags1;

    public final Function1 footerSlot;

    public final Function1 leadingIcon;

    public final Function1 trailingIcon;

    public final Function1 titleSlot;

    public final Function1 subtitleSlot;

    public final int changedFlags2;

    public final Modifier modifier;

    public final AttachmentState state;

    public final Function0 onDismiss;

    public final Function0 onConfirm;

    public final Function0 onAction;

    public final AudioRecordingActions colors;

    public final Function2 contentSlot;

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
     * Parameters arrive in ScreenContent's own order and are stored one-to-one, with the three
     * flag words last.
     */
    public ScreenContentLambda(AttachmentState state, Function2 contentSlot, Modifier modifier, Function0 onDismiss, Function0 onConfirm, Function1 leadingIcon, Function1 trailingIcon, Function0 onAction, Function1 titleSlot, Function1 subtitleSlot, Function1 footerSlot, AudioRecordingActions colors, Function4 paddingStart, Function4 paddingEnd, Function3 shapeStart, Function3 shapeEnd, Function4 iconStart, Function3 iconEnd, Function4 spacing, Function4 spacingEnd, Function3 contentShape, int changedFlags, int changedFlags1, int changedFlags2) {
        this.state = state;
        this.contentSlot = contentSlot;
        this.modifier = modifier;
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
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Bit 1 is forced on in the first word only: a changedFlags of 0 becomes 1, while
        // changedFlags1 and changedFlags2 reach h2_2.B as stored.
        int changed = h2_2.B(this.changedFlags | 1);
        int changed2 = h2_2.B(this.changedFlags1);
        int changed3 = h2_2.B(this.changedFlags2);
        // Keep this exact order. Many parameters share a function type, so a swap would still
        // compile but wire a slot or callback into the wrong place.
        ContentCardsComposables.ScreenContent(this.state, this.contentSlot, this.modifier, this.onDismiss, this.onConfirm, this.leadingIcon, this.trailingIcon, this.onAction, this.titleSlot, this.subtitleSlot, this.footerSlot, this.colors, this.paddingStart, this.paddingEnd, this.shapeStart, this.shapeEnd, this.iconStart, this.iconEnd, this.spacing, this.spacingEnd, this.contentShape, composer, changed, changed2, changed3);
        return UnitMarker.INSTANCE;
    }
}
