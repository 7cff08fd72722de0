/*
 * Acts as a single two-argument Compose content function that stands in for many call sites. kind,
 * fixed at construction, picks which composable runs; first and second carry that call's two
 * arguments; changed carries an int passed along with the Composer. invoke casts p0 to the
 * Composer and p1 to an Integer, and casts first and second to the types its branch expects. It
 * then calls that branch's composable and returns Unit.INSTANCE. Only kind 27 reads the incoming
 * int and may skip its group, and kinds outside 0 to 28 fall to the content card branch.
 */
package app.dispatch6;

import androidx.lifecycle.Lifecycle;

import app.account.settings.AccountSettingsScreen;
import app.account.state.AccountDetailsState;
import app.assistant.EventMetadata;
import app.assistant.JobSubmission;
import app.attachment.UserComposables;
import app.booking.state.TradePickerResult;
import app.call.ui2.SearchResultsComposables;
import app.chat.cards.ContentCardState;
import app.chat.compose3.ChatUiUtils;
import app.chat.compose3.EditDetailsSection;
import app.chat.compose6.ProfileScreenKt;
import app.chat.model.ChatMessageItem;
import app.chat.ui2.ChatUiKt;
import app.chat.ui4.ContentCardsComposables;
import app.compose.chat.TradeScreens;
import app.compose.util.StringResources;
import app.errors.ErrorMessageState;
import app.errors.ui.ErrorMessageKt;
import app.events4.ScreenContent;
import app.job.withdraw.WithdrawRequestUi;
import app.jobcompletion.CompleteJobScreenKt;
import app.jobs.trades.TradesScreenKt;
import app.model.SearchResultState;
import app.solmeria.TradeActionBarState;
import app.solmeria.DraleRenResult;
import app.nav.event.Loaded;
import app.navigation.state2.PhoneVerificationLoaded;
import app.navigation5.AuthError;
import app.navigation6.NavigationBarKt;
import app.payment.complete.PaymentCompleteComposables;
import app.payment.state.PaymentCompleteState;
import app.services.state.BookableServicesState;
import app.services.ui.BelbeRioScreensKt;
import app.state2.ChatSubmitError;
import app.state2.ErrorState;
import app.ui.shared.SharedComposables;
import app.withdraw.ReviewSubmitError;
import assistant.ui.FeedbackControls;
import assistant.ui.SubmissionScreens;
import com.ralravan.consumer.core.model.Trade;
import io.getstream.chat.android.models.User;
import java.util.List;
import jobdetails.LoadingError;
import app.dispatch6.g_2;
import app.dispatch6.z_2;
import kotlin.Unit;

/**
 * Instances are immutable because all four fields are final. A branch therefore always sees the
 * values set by its constructor. If kind and the stored types don't match, nothing fails until
 * invoke runs, when the branch's cast throws ClassCastException.
 */
public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke. Each value from 0 to 28 has its own case, and any other value
     * reaches the default content card branch.
     */
    public final int kind;
    /**
     * For most kinds this holds flags that invoke ORs with 1 before passing them through h2_2.B,
     * so a stored 4 becomes 5. For kind 27 it is an int handed unchanged to NavigationBar as its
     * first argument.
     */
    public final int changed;
    /**
     * These argument types depend on kind. For most kinds first is a state object and second a
     * Function1 callback. Kind 16 stores a chat User in second, kind 0 a List, and kinds 5 and 28
     * pass second on untyped.
     */
    public final Object first;
    public final Object second;

    /**
     * Fixes kind at 27 for the navigation bar branch and stores the int in changed.
     */
    public ContentInvoker(int i, z7.k0_2 navController, kotlin.jvm.functions.Function1 function1) {
        this.kind = 27;
        this.changed = i;
        this.first = navController;
        this.second = function1;
    }

    /**
     * Watch the argument order: the third parameter becomes changed and the fourth becomes kind,
     * so swapping them selects a different branch.
     */
    public ContentInvoker(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.changed = i;
    }

    /**
     * Fixes kind at 12. The owner is cast to androidx.lifecycle.n1_2 here, so an owner of another
     * type fails at construction rather than in invoke.
     */
    public ContentInvoker(androidx.lifecycle.a0_2 lifecycleOwner, Lifecycle lifecycle, int i) {
        this.kind = 12;
        this.first = (androidx.lifecycle.n1_2) lifecycleOwner;
        this.second = lifecycle;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int changed = this.changed;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 27: {
                z7.k0_2 navController = (z7.k0_2) first;
                kotlin.jvm.functions.Function1 onNavigate = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                // Only this branch unboxes p1 into a variable; a p1 that is not an Integer fails
                // this cast.
                int intValue = (Integer) p1;
                // An incoming int of 2 (binary 10) makes shouldRun false, while 0, 1 and 3 make it
                // true. Bit 0 goes separately to T as skipBit, so 3 gives skipBit 1.
                boolean shouldRun = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // When T returns false, the group is skipped with skipToGroupEnd and no navigation
                // bar is emitted on this pass.
                if (composerImpl.T(skipBit, shouldRun)) {
                    androidx.compose.runtime.z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    int widthSizeClass = SharedComposables.currentWidthSizeClass(composerImpl);
                    g1.f_2.b.getClass();
                    // The navigation bar is only shown for the first width size class
                    if (widthSizeClass == 0) {
                        // Each branch opens a replace group under its own key, so composition
                        // treats the bar and the empty branch as different groups. Both paths then
                        // reach the same r(false) call.
                        composerImpl.startReplaceGroup(1866628386);
                        // changed goes in here as it is, not through h2_2.B, and the last argument
                        // is a literal 0.
                        NavigationBarKt.NavigationBar(changed, navController, onNavigate, composerImpl, 0);
                    } else {
                        composerImpl.startReplaceGroup(1865712708);
                    }
                    composerImpl.r(false);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                PaymentCompleteState paymentState = (PaymentCompleteState) first;
                kotlin.jvm.functions.Function1 function1 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // This branch and the other stored-argument branches cast the incoming int but
                // otherwise ignore it. The flags they pass come from the stored changed with bit 0
                // set, so a stored 6 gives 7 before h2_2.B.
                PaymentCompleteComposables.PaymentCompleteContent(paymentState, function1, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                AuthError authError = (AuthError) first;
                kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // Both stored values are cast before the call. A kind 26 invoker built with other
                // types therefore fails here with ClassCastException, not inside ScreenContent.
                ScreenContent.AuthErrorContent(authError, content, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                SearchResultState.Services services = (SearchResultState.Services) first;
                kotlin.jvm.functions.Function1 function12 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                SearchResultsComposables.showTelvaVex(services, function12, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                DraleRenResult head = (DraleRenResult) first;
                kotlin.jvm.functions.Function1 content3 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                StringResources.DraleRenResultItem(head, content3, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 22: {
                LoadingError loadingError = (LoadingError) first;
                kotlin.jvm.functions.Function1 function13 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                TradeScreens.TradeErrorContent(loadingError, function13, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                AccountDetailsState accountDetails = (AccountDetailsState) first;
                kotlin.jvm.functions.Function1 function14 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // p1 is checked with getClass instead of intValue here and in kinds 13, 12, 2, 1
                // and the default. Both throw NullPointerException on a null p1, and the cast
                // throws on a non-Integer, so the effect is the same.
                AccountSettingsScreen.AccountDetails(accountDetails, function14, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                TradeActionBarState actionBarState = (TradeActionBarState) first;
                kotlin.jvm.functions.Function1 function15 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                TradesScreenKt.TradeActionBar(actionBarState, function15, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Loaded loaded = (Loaded) first;
                kotlin.jvm.functions.Function1 content2 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ProfileScreenKt.ServicesContentForState(loaded, content2, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                // Three different ErrorState types appear in this switch. Kind 18 expects
                // app.nav.event.ErrorState, kind 9 expects app.withdraw.ErrorState and kind 6
                // expects app.state2.ErrorState, so the stored object must be the one named for
                // its kind.
                app.nav.event.ErrorState errorState = (app.nav.event.ErrorState) first;
                kotlin.jvm.functions.Function1 function16 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ProfileScreenKt.LoadingOrErrorContent(errorState, function16, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                ErrorMessageState errorMessage = (ErrorMessageState) first;
                kotlin.jvm.functions.Function1 function17 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ErrorMessageKt.ErrorMessage(errorMessage, function17, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                f0.l1_2 item = (f0.l1_2) first;
                // Unlike most branches, second is a chat User rather than a callback. A kind 16
                // invoker must be built with the user object as obj2, or this cast fails.
                User user = (User) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                UserComposables.UserContent(item, user, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                BookableServicesState servicesState = (BookableServicesState) first;
                kotlin.jvm.functions.Function1 function18 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                BelbeRioScreensKt.ServiceListItem(servicesState, function18, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                EventMetadata eventMetadata = (EventMetadata) first;
                kotlin.jvm.functions.Function1 function19 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                FeedbackControls.feedbackButtons(eventMetadata, function19, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                JobSubmission jobSubmission = (JobSubmission) first;
                kotlin.jvm.functions.Function1 function110 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                SubmissionScreens.JobSubmissionContent(jobSubmission, function110, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.lifecycle.n1_2 owner = (androidx.lifecycle.n1_2) first;
                Lifecycle lifecycle = (Lifecycle) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                // The lifecycle constructor stored the owner as n1_2, and it is cast back to a0_2
                // for the effect; the Lifecycle travels in second.
                EditDetailsSection.LifecycleObserverEffect((androidx.lifecycle.a0_2) owner, lifecycle, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                ReviewSubmitError reviewError = (ReviewSubmitError) first;
                kotlin.jvm.functions.Function1 function111 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                SharedComposables.reviewSubmitErrorDialog(reviewError, function111, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                ChatSubmitError chatError = (ChatSubmitError) first;
                kotlin.jvm.functions.Function1 function112 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                SharedComposables.chatSubmitErrorDialog(chatError, function112, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                app.withdraw.ErrorState errorState3 = (app.withdraw.ErrorState) first;
                kotlin.jvm.functions.Function1 function113 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                WithdrawRequestUi.WithdrawBottomBar(errorState3, function113, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                // Both stored values are no-argument functions, passed in first-then-second order.
                // Swapping them at construction swaps their roles in renderBlockConfirmation.
                kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) first;
                kotlin.jvm.functions.Function0 fun0 = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ChatUiKt.renderBlockConfirmation(action, fun0, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Trade trade = (Trade) first;
                kotlin.jvm.functions.Function1 function114 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                CompleteJobScreenKt.ReviewTradeSection(trade, function114, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                ErrorState errorState4 = (ErrorState) first;
                kotlin.jvm.functions.Function1 function115 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                CompleteJobScreenKt.CompletionStatusContent(errorState4, function115, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                o1.b_2 composableLambda2 = (o1.b_2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // first supplies the method that is called, its own c, and second is passed to it
                // untyped, so any object fits second for this kind.
                composableLambda2.c(second, composer, androidx.compose.runtime.h2_2.B(changed) | 1);
                return Unit.INSTANCE;
            }
            case 4: {
                PhoneVerificationLoaded phoneVerificationLoaded = (PhoneVerificationLoaded) first;
                kotlin.jvm.functions.Function1 function116 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                ChatUiUtils.VerificationCodeScreen(phoneVerificationLoaded, function116, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                TradePickerResult pickerState = (TradePickerResult) first;
                kotlin.jvm.functions.Function1 function117 = (kotlin.jvm.functions.Function1) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                EditDetailsSection.TradePickerContent(pickerState, function117, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                ChatMessageItem messageItem = (ChatMessageItem) first;
                // Kind 2 pairs a chat message item with a no-argument callback, not a Function1,
                // so it must be built with a Function0 as obj2.
                kotlin.jvm.functions.Function0 fun02 = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                ChatUiUtils.MessageBubbleItem(messageItem, fun02, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.foundation.text.selection.r1_2 selectionManager = (androidx.compose.foundation.text.selection.r1_2) first;
                o1.b_2 content = (o1.b_2) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                z_2.a(selectionManager, content, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.ui.text.d_2 text = (androidx.compose.ui.text.d_2) first;
                List inlineContents = (List) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // Kind 0 is the only branch that stores a List. The list reaches g_2.a alongside
                // the text as the same object, with no copy made here.
                g_2.a(text, inlineContents, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                y.r1_2 holder = (y.r1_2) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).intValue();
                // As in kind 5, first supplies the method that is called, here a on the holder,
                // and second is passed through untyped.
                holder.a(second, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
            // Reached for every kind outside 0 to 28. An unexpected kind therefore renders a
            // content card, or fails the cast if first is not a ContentCardState.
            default: {
                ContentCardState cardState = (ContentCardState) first;
                kotlin.jvm.functions.Function0 fun04 = (kotlin.jvm.functions.Function0) second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
                ((Integer) p1).getClass();
                ContentCardsComposables.ContentCard(cardState, fun04, composer, androidx.compose.runtime.h2_2.B(changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
