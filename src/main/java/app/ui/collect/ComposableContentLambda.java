/*
 * Packs one composable call and up to five arguments into a Function2 that runs later with a
 * Composer. The int kind selects one of seven composable functions. The five Object slots are cast
 * to that function's parameter types only when invoke runs, so a slot of the wrong type fails then
 * with ClassCastException rather than at construction.
 */
package app.ui.collect;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.error.ButtonConfig;
import app.flow2.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.room.result.UnitMarker;

import actions.DelegateAction;

import io.getstream.chat.android.models.Message;
import io.getstream.chat.android.models.User;
import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess;

import jobdetails.ConfirmationAction;
import jobdetails.ConfirmationPaymentUiState;

import java.util.List;

import modifier.Modifier;

import state.StateCallback;
import state.StateComposables;
import state.StateHolder;

import app.mirotra.DisputePromptState;
import app.compose.chat.TradeScreens;
import app.compose.util.ComposeHelpers;
import app.compose.util.ConsumerComposeUtilsKt;
import app.compose.util.StringResources;
import app.navigation7.NavControllerFunctionRef;
import app.payment.complete.PaymentCompleteComposables;
import payment.PaymentCompleteUiState;

public final class ComposableContentLambda implements Function2 {
    /**
     * Chosen by whichever constructor ran; the general constructor accepts any value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    /**
     * ORed with 1 in every branch before it is passed through h2_2.B.
     */
    public final int changed;

    /**
     * obj must be a Composer. obj2 is cast to Integer and unboxed but otherwise unused, so a null
     * obj2 throws NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                ((VisualMediaPicker) this.first).show((VisualMediaAccess) this.second, (List) this.third, (Function1) this.fourth, (Function0) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 1:
                TradeScreens.TradeStateContent((ConfirmationPaymentUiState) this.first, (ConfirmationAction) this.second, (DisputePromptState) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 2:
                PaymentCompleteComposables.PaymentCompleteScreen((PaymentCompleteUiState) this.first, (NavControllerFunctionRef) this.second, (CallbackAdapter) this.third, (Function1) this.fourth, (Function1) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 3:
                // The third and fourth slots are passed uncast as plain Objects, so their types
                // are left to StateComposables.render.
                StateComposables.render((StateHolder) this.first, (StateHolder.Entry) this.second, this.third, this.fourth, (StateCallback) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 4:
                // The Modifier in slot third goes to the fourth parameter, and the Function1 in
                // slot fourth goes to the third. This matches how the Message constructor fills
                // the slots.
                ComposeHelpers.MessageItem((Message) this.first, (User) this.second, (Function1) this.fourth, (Modifier) this.third, (Function1) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            case 5:
                // Slots are read out of order here: fifth is the Function0, third the Function3
                // and fourth the DelegateAction, matching the String constructor below.
                ConsumerComposeUtilsKt.ContentDialogLayout((String) this.first, (String) this.second, (Function0) this.fifth, (Function3) this.third, (DelegateAction) this.fourth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
            // Kind 6 and every other unmatched value, including negatives, show the dialog.
            default:
                StringResources.ShowDialog((String) this.first, (String) this.second, (ButtonConfig) this.third, (ButtonConfig) this.fourth, (Function0) this.fifth, (Composer) obj, h2_2.B(this.changed | 1));
                return UnitMarker.INSTANCE;
        }
    }

    /**
     * The general form: i is the changed flags and i2 the kind. The arguments fill slots first
     * through fifth in the order given.
     */
    public ComposableContentLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
    }

    /**
     * Fixes kind 5 and stores the Function0 in fifth, the Function3 in third and the
     * DelegateAction in fourth, so that case 5 reads them back in parameter order.
     */
    public ComposableContentLambda(String str, String str2, Function0 function0, Function3 function3, DelegateAction delegateAction, int i) {
        this.kind = 5;
        this.first = str;
        this.second = str2;
        this.fifth = function0;
        this.third = function3;
        this.fourth = delegateAction;
        this.changed = i;
    }

    /**
     * Fixes kind 4 and stores the first Function1 in fourth and the Modifier in third, so case 4
     * passes them in MessageItem's order.
     */
    public ComposableContentLambda(Message message, User user, Function1 function1, Modifier modifier, Function1 function12, int i) {
        this.kind = 4;
        this.first = message;
        this.second = user;
        this.fourth = function1;
        this.third = modifier;
        this.fifth = function12;
        this.changed = i;
    }
}
