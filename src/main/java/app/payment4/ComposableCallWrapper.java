/*
 * Wraps one of seven composable render calls as a two-argument function that the Compose runtime
 * can invoke again later. The constructor stores two captured arguments, a changed-flags integer
 * and a variant number. invoke casts the stored objects to the types the chosen render function
 * expects and passes along the composer it receives. Variant 3 has its own constructor and a
 * different argument order from the other variants.
 */
package app.payment4;

import androidx.compose.material3.oc;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import app.address2.FormState;
import app.call.ui3.CallControls;
import app.compose.util.ConsumerComposeUtilsKt;
import app.compose.util.StringResources;
import app.error.ConversationState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.payment3.PaymentCompletedDetails;
import app.room.result.UnitMarker;
import app.ui.components2.OverflowMenuItem;
import app.ui.components2.SearchComponents;

import button.ButtonState;

import app.profile.state.Modifier;

import java.util.List;

public final class ComposableCallWrapper implements Function2 {
    public final /* synthetic */ int variant;
    /**
     * First captured argument, whose type depends on the variant. For example, it holds payment
     * details for variant 0 and a button state for the default branch.
     */
    public final /* synthetic */ Object $detailsTitle;
    public final /* synthetic */ Object $modifier;
    /**
     * Changed flags from the original call. Most branches OR it with 1 and pass it through h2_2.B,
     * but variant 3 forwards it unchanged as a trailing argument.
     */
    public final /* synthetic */ int $$changed;

    public /* synthetic */ ComposableCallWrapper(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.$detailsTitle = obj;
        this.$modifier = obj2;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        UnitMarker unit = UnitMarker.INSTANCE;
        // Variants 0 to 5 map to the listed render calls. Any other value, negative ones included,
        // falls through to the hang-up button. In each branch the boxed Integer is unboxed only so
        // that a wrong type fails with ClassCastException.
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                PaymentScreens.renderPaymentAmounts((PaymentCompletedDetails) this.$detailsTitle, (Modifier) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
            case 1:
                ((Integer) obj2).intValue();
                ConsumerComposeUtilsKt.ClearAllConfirmationDialog((Function1) this.$detailsTitle, (oc) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
            case 2:
                ((Integer) obj2).intValue();
                SearchComponents.SubcategoryEntry((FormState) this.$detailsTitle, (Function1) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
            case 3:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the modifier comes first, h2_2.B receives a constant 1, and the stored
                // changed value goes into a fifth parameter.
                StringResources.renderConversation((Modifier) this.$modifier, (ConversationState) this.$detailsTitle, composer, h2_2.B(1), this.$$changed);
                return unit;
            case 4:
                ((Integer) obj2).intValue();
                StringResources.renderItems((List) this.$detailsTitle, (Function0) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
            case 5:
                ((Integer) obj2).intValue();
                StringResources.renderMenuItem((OverflowMenuItem) this.$detailsTitle, (Function0) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
            default:
                ((Integer) obj2).intValue();
                CallControls.HangupButton((ButtonState) this.$detailsTitle, (Function1) this.$modifier, (Composer) obj, h2_2.B(this.$$changed | 1));
                return unit;
        }
    }

    /**
     * Fixes the variant to 3 and stores the modifier and conversation state in the fields that
     * branch reads.
     */
    public ComposableCallWrapper(Modifier modifier, ConversationState conversationState, int i, int changed) {
        this.variant = 3;
        this.$modifier = modifier;
        this.$detailsTitle = conversationState;
        this.$$changed = changed;
    }
}
