/*
 * Packs many different two-argument composable calls into one Function2 class. The integer kind
 * picks the target at invoke time, and arg0 and arg1 are cast to that target's parameter types.
 * Most kinds call a static function with both values, the Composer and changedFlags ORed with 1
 * through h2_2.B. A few instead treat changedFlags as a plain int argument and pass the constant 1
 * through h2_2.B. The second invoke argument is never read, and every branch returns
 * Unit.INSTANCE.
 */
package app.bootstrap;

import androidx.compose.foundation.lazy.layout.m0_2;
import androidx.compose.material3.internal.i0_2;
import androidx.compose.material3.k2_2;
import androidx.compose.material3.k4_2;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.l2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.e1_2;

import app.attachment.AttachmentItem;
import app.audio.recording.AudioRecordingActions;
import app.chat.channels.ChannelItemState;
import app.chat.message.MessageItemComposables;
import app.chat.model.Message;
import app.chat.model.SystemMessageState;
import app.chat.ui2.ChatUiKt;
import app.compose.screen.FeatureFlagComposables;
import app.navigation7.NavControllerFunctionRef;
import app.navigation7.ReceiverActionFunction;
import app.review.ui2.ReviewHelpersKt;
import app.startup2.FailureState;
import app.ui.shared.ComposeComponents;
import app.attachments3.ComposeScreens;
import app.booking.state.TradeBookingState;
import app.killswitch.LoadedState;
import app.media.source2.AttachmentPickerItemState;
import app.payment.ui.PaymentScreenKt;
import app.navigation.state2.NavigationErrorState;
import app.servicedetail.ServiceDetailsKt;
import app.ui.screens.ScreenContent;
import app.loadstate.LoadStateHolder;
import app.elnetra.ui.ElneTraContent;
import app.bookable.navigation.BookableNavTarget;
import kotlin.Unit;
import prileno.PrileNoScreenKt;
import checkout.payment.PaymentRequestDetails;
import config.defaults.ComposeUtilKt;
import com.ralravan.consumer.core.model.ImageObject;
import com.ralravan.consumer.core.model.job.JobFilter;
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewTradeComponentsKt;
import chat.compose.ChatMessageComposables;
import featureflags.FeatureFlagViewModel;
import io.getstream.chat.android.compose.state.OnlineIndicatorAlignment;
import io.getstream.chat.android.models.User;
import jobs.ObserverUtils;
import killswitch.KillSwitchComposables;
import preferences.PreferenceState;
import submission.SubmissionError;

public final class SwitchComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Must be between 0 and 28 to reach a named case; any other value, including the 29 set by the
     * last constructor, runs the default branch.
     */
    public final int kind;

    // captured values of different kinds
    public final Object arg0;
    /**
     * Its runtime type has to fit what the chosen kind casts it to, otherwise invoke throws
     * ClassCastException instead of composing.
     */
    public final Object arg1;
    /**
     * For most kinds this is ORed with 1 before h2_2.B. Kinds 16, 17, 20, 27 and the default
     * branch pass it on unchanged as an ordinary int.
     */
    public final int changedFlags;

    public SwitchComposeLambda(Object arg0, Object arg1, int changedFlags, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    /**
     * Types the first value as m0_2 and swaps the position of the flags and arg1. The fourth int
     * is not stored, so the result matches the first constructor with the same values.
     */
    public SwitchComposeLambda(m0_2 arg0, int changedFlags, Object arg1, int unused, int kind) {
        this.kind = kind;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }
    /**
     * Fixes kind to 27. The third parameter is discarded and the fourth becomes changedFlags,
     * which case 27 passes last, as a raw int.
     */
    public SwitchComposeLambda(ImageObject arg0, s1.s_2 arg1, int unused, int changedFlags) {
        this.kind = 27;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }
    /**
     * Fixes kind to 29, which has no case of its own, so invoke always takes the default branch
     * calling j3.q_2.z.
     */
    public SwitchComposeLambda(s1.s_2 arg0, e2.d_2 arg1, int changedFlags, int unused) {
        this.kind = 29;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Read once into a local so that every branch uses the same value.
        final int f = this.changedFlags;
        switch (this.kind) {
            // For example, stored flags 4 reach ErrorLogMessage.d as h2_2.B(5); the same f | 1
            // pattern repeats for kinds 0 to 15, 18, 19, 21 to 26 and 28.
            case 0:
                ErrorLogMessage.d((AttachmentItem) this.arg0, (AudioRecordingActions) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 1:
                k4_2.l((k2_2) this.arg0, (i0_2) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 2:
                xe_2.a((e1_2) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 3:
                // Cases 3 and 4 call different members: one takes a single l2_2, the other an l2_2
                // array, so arg0 must match the kind exactly.
                h2_2.a((l2_2) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 4:
                h2_2.b((l2_2[]) this.arg0, (kotlin.jvm.functions.Function2) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 5:
                FeatureFlagComposables.flagScreen((FeatureFlagViewModel) this.arg0, (NavControllerFunctionRef) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 6:
                ObserverUtils.l((JobFilter) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 7:
                ReviewTradeComponentsKt.SubmissionErrorDialog((SubmissionError) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 8:
                ChatMessageComposables.c((f0.l1_2) this.arg0, (ChannelItemState.SearchResultItem) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 9:
                ChatMessageComposables.b((ChannelItemState.SearchResultItem) this.arg0, (User) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 10:
                ReviewHelpersKt.SubmittingError((app.navigation.state.ErrorState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 11:
                PaymentScreenKt.c((PaymentRequestDetails) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 12:
                ComposeComponents.l((FailureState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 13:
                ComposeComponents.c((AttachmentPickerItemState) this.arg0, (s1.s_2) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 14:
                ((MessageItemComposables) this.arg0).messageItem((Message) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 15:
                ((MessageItemComposables) this.arg0).textContent((SystemMessageState) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 16: {
                // Here f is the first argument as an ordinary int, arg1 is passed uncast, and the
                // trailing flags are always h2_2.B(1); cases 17 and 20 follow the same pattern on
                // their own provider types.
                final h0.p_2 itemProvider = (h0.p_2) this.arg0;
                itemProvider.e(f, this.arg1, (Composer) composer, h2_2.B(1));
                return Unit.INSTANCE;
            }
            case 17: {
                final i0.m_2 itemProvider = (i0.m_2) this.arg0;
                itemProvider.e(f, this.arg1, (Composer) composer, h2_2.B(1));
                return Unit.INSTANCE;
            }
            case 18:
                ComposeScreens.g((f0.o_2) this.arg0, (OnlineIndicatorAlignment) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 19:
                KillSwitchComposables.a((f0.b1_2) this.arg0, (LoadedState) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 20: {
                final j0.r itemProvider = (j0.r) this.arg0;
                itemProvider.e(f, this.arg1, (Composer) composer, h2_2.B(1));
                return Unit.INSTANCE;
            }
            case 21:
                ScreenContent.a((LoadStateHolder) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 22:
                ElneTraContent.b((PreferenceState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 23:
                ServiceDetailsKt.e((BookableNavTarget) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 24:
                PrileNoScreenKt.b((TradeBookingState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 25:
                PrileNoScreenKt.c((app.booking.state.ErrorState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 26:
                j3.q_2.f((NavigationErrorState) this.arg0, (kotlin.jvm.functions.Function1) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            case 27:
                // Unlike the other static calls, h2_2.B(1) comes before f, and f is passed without
                // the OR, matching the dedicated kind-27 constructor.
                ComposeUtilKt.b((ImageObject) this.arg0, (s1.s_2) this.arg1, (Composer) composer, h2_2.B(1), f);
                return Unit.INSTANCE;
            case 28:
                ChatUiKt.q((f0.b1_2) this.arg0, (ReceiverActionFunction) this.arg1, (Composer) composer, h2_2.B(f | 1));
                return Unit.INSTANCE;
            default:
                // Reached by kind 29 and by any other unmatched kind; f goes before the Composer
                // as a plain int and the trailing flags are h2_2.B(1).
                j3.q_2.z((s1.s_2) this.arg0, (e2.d_2) this.arg1, f, (Composer) composer, h2_2.B(1));
                return Unit.INSTANCE;
        }
    }
}
