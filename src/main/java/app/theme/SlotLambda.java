/*
 * Packs the arguments of one of three composables into a single two-argument function that can be
 * called later with only a composer and changed flags. Each constructor fixes state and fills
 * shared, loosely typed fields, and invoke casts them back by state before calling NavigationHost,
 * HomeScreen or renderAttachment. Field names do not follow callee slots: for example, footer is
 * HomeScreen's third argument but NavigationHost's sixth. Every branch passes h2_2.B(1) rather
 * than anything derived from the incoming changed value.
 */
package app.theme;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.model.ChatMessage;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import app.room.result.UnitMarker;
import app.startup2.StartupState;
import app.trade.state.ValmeRenUiState;
import app.ui.modifier.UiModifier;

import io.getstream.chat.android.models.Attachment;

public final class SlotLambda implements Function2 {
    /**
     * Holds a StartupState, a ValmeRenUiState or a UiModifier, depending on state.
     */
    public final Object receiver;
    public final Function1 content;
    /**
     * Holds a Function0 in states 0 and 1, and the Attachment in state 2.
     */
    public final Object arg1;
    /**
     * Holds a Function0 in states 0 and 1, and the ChatMessage in state 2.
     */
    public final Object arg2;
    /**
     * Holds a Function0, Function1 or Function2 by state, which is why its declared type is the
     * common Function.
     */
    public final Function arg3;
    public final Function1 footer;
    public final Function1 modifier;
    /**
     * 0 for StartupState, 1 for ValmeRenUiState, 2 for the attachment constructor; any other
     * value also takes the attachment branch.
     */
    public final int state;

    /**
     * Argument order differs from field order here: footer comes third, and arg3 is a Function1
     * that HomeScreen takes last before the composer.
     */
    public SlotLambda(ValmeRenUiState receiver, Function1 content, Function1 footer, Function0 arg1, Function0 arg2, Function1 modifier, Function1 arg3, int unused) {
        this.state = 1;
        this.receiver = receiver;
        this.content = content;
        this.footer = footer;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.modifier = modifier;
        this.arg3 = arg3;
    }
    
    /**
     * These arguments map in order onto NavigationHost's parameters, with footer and modifier just
     * before the composer.
     */
    public SlotLambda(StartupState receiver, Function1 content, Function0 arg1, Function0 arg2, Function0 arg3, Function1 footer, Function1 modifier, int unused) {
        this.state = 0;
        this.receiver = receiver;
        this.content = content;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.footer = footer;
        this.modifier = modifier;
    }
    
    /**
     * Here the receiver is a UiModifier, and the attachment and message fill arg1 and arg2.
     */
    public SlotLambda(UiModifier receiver, Attachment arg1, ChatMessage arg2, Function1 content, Function1 footer, Function2 arg3, Function1 modifier, int unused) {
        this.state = 2;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.content = content;
        this.footer = footer;
        this.arg3 = arg3;
        this.modifier = modifier;
    }

    // Calls the composable that belongs to the constructor that was used.
    @Override
    public final Object invoke(Object obj, Object changed) {
        // Each cast holds because the constructor that set state also set the matching field
        // types.
        switch (this.state) {
            case 0:
                StartupState startupState = (StartupState) this.receiver;
                Function0 function0 = (Function0) this.arg1;
                Function0 function01 = (Function0) this.arg2;
                Function0 function02 = (Function0) this.arg3;
                Composer composer2 = (Composer) obj;
                ((Integer) changed).getClass();
                // The incoming changed value is ignored, and the fixed value 1 is handed to
                // h2_2.B.
                int i = h2_2.B(1);
                app.ui.shared.ComposeComponents.NavigationHost(startupState, this.content, function0, function01, function02, this.footer, this.modifier, composer2, i);
                return UnitMarker.INSTANCE;
            case 1:
                ValmeRenUiState valmeRenUiState = (ValmeRenUiState) this.receiver;
                Function0 function03 = (Function0) this.arg1;
                Function0 function04 = (Function0) this.arg2;
                Function1 function1 = (Function1) this.arg3;
                Composer composer3 = (Composer) obj;
                ((Integer) changed).getClass();
                int i2 = h2_2.B(1);
                // footer goes before the two Function0 values here, matching HomeScreen's order
                // rather than NavigationHost's.
                app.chat.ui2.UiHelpersKt.HomeScreen(valmeRenUiState, this.content, this.footer, function03, function04, this.modifier, function1, composer3, i2);
                return UnitMarker.INSTANCE;
            default:
                UiModifier modifier = (UiModifier) this.receiver;
                Attachment attachment = (Attachment) this.arg1;
                ChatMessage chatMessage = (ChatMessage) this.arg2;
                // Only in this branch is arg3 a Function2.
                Function2 function2 = (Function2) this.arg3;
                Composer composer4 = (Composer) obj;
                ((Integer) changed).getClass();
                int i3 = h2_2.B(1);
                app.attachments3.AttachmentComposables.renderAttachment(modifier, attachment, chatMessage, this.content, this.footer, function2, this.modifier, composer4, i3);
                return UnitMarker.INSTANCE;
        }
    }
}
