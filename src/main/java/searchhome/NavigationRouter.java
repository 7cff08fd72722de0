/*
 * Two composable bodies sit behind one function of a Composer and a changed-flags value, and the
 * kind field, fixed by each constructor, chooses between them. With kind 0 from the first
 * constructor, invoke hands the stored view model, reject state, modifier and callbacks to
 * SearchHomeScreen.SearchHomeContent. With kind 1 from the second, invoke reads five boolean
 * states, remembers one navigation callback per destination around the stored k0_2 controller, and
 * passes everything to ComposeHelpers.MainNavHost. The Object fields are shared slots whose type
 * depends on kind, so invoke's casts only succeed for the layout written by the matching
 * constructor.
 */
package searchhome;

import androidx.compose.foundation.r0_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.v_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.z1_2;

import app.call2.CallScreenKt;
import app.chat.ComposeActionDispatcher;
import app.compose.util.ComposeHelpers;
import app.flow2.CallbackAdapter;
import app.http.plugins.CallNavigationRef;
import app.navigation7.NavActionAdapter;
import app.navigation7.NavActionLambda;
import app.navigation7.NavCategoryAdapter;
import app.navigation7.NavControllerFunctionRef;
import app.navigation7.ReceiverDispatchFunction;
import app.payment5.PaymentCompleteScreenKt;
import app.search7.SearchSource;
import app.valrorix.ValroRixScreen;
import app.signin.SignInScreenKt;
import app.trade.details.TradeDetailsViewModel;
import app.solmerex.navigation.SolmeRexNavGraph;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import config.ConfigProvider;
import paymentrequest.nav.PaymentRequestNavigation;
import profile.RejectReasonState;
import evmedex.view.EvmeDexScreenContent;
import pellaro.route.PellaRoRouteContent;
import reviewtrade.ReviewTradeDestination;
import search.screen.SearchScreenKt;
import telrotro.route.TelroTroSelectScreenKt;
import z7.k0_2;

public final class NavigationRouter implements Function2 {
    /**
     * This is 0 from the first constructor and 1 from the second. invoke treats every value other
     * than 0 as the navigation host branch.
     */
    public final int kind;
    /**
     * This holds a TradeDetailsViewModel when kind is 0 and the k0_2 controller that every kind 1
     * navigation callback captures when kind is 1.
     */
    public final Object host;
    public final boolean showBanner;
    public final kotlin.jvm.functions.Function0 onClose;
    /**
     * This holds a RejectReasonState for kind 0 and a ConfigProvider for kind 1.
     */
    public final Object params;
    /**
     * This holds a NavControllerFunctionRef for kind 0 and a second k0_2 for kind 1.
     */
    public final Object destination;
    public final Function1 onNavigate;
    /**
     * For kind 1, stateA to stateE are the five MutableState flags, read in this order and passed
     * to MainNavHost in the same order. For kind 0 they hold Function1 callbacks, the modifier
     * (stateD) and the NavActionLambda (stateE).
     */
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    public final Object stateD;
    public final Object stateE;
    /**
     * This holds a Function1 for kind 0 and a SearchSource for kind 1. The kind 1 branch casts it
     * to SearchSource.
     */
    public final Object callbacks;

    /**
     * Field mapping for kind 0. host is the view model, params the reject state, destination the
     * NavControllerFunctionRef, stateD the modifier. callbacks takes the first Function1 after the
     * modifier, stateA to stateC the next three, and stateE the NavActionLambda.
     */
    public NavigationRouter(TradeDetailsViewModel viewModel, boolean showBanner, kotlin.jvm.functions.Function0 onClose, RejectReasonState rejectState, NavControllerFunctionRef callbacks, Function1 onNavigate, r0_2 modifier, Function1 callbacks2, Function1 stateA, Function1 stateB, Function1 stateC, NavActionLambda actions, int kind) {
        this.kind = 0;
        this.host = viewModel;
        this.showBanner = showBanner;
        this.onClose = onClose;
        this.params = rejectState;
        this.destination = callbacks;
        this.onNavigate = onNavigate;
        this.stateD = modifier;
        this.callbacks = callbacks2;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateE = actions;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Each branch recasts the shared fields. A field written by one constructor and read under
        // the other kind fails with ClassCastException.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // This branch does not read changedObject. The changed value sent to
                // SearchHomeContent is always the result of h2_2.B(1).
                int updatedChanged = h2_2.B(1);
                TradeDetailsViewModel viewModel = (TradeDetailsViewModel) host;
                boolean flag = showBanner;
                kotlin.jvm.functions.Function0 onClose = this.onClose;
                RejectReasonState rejectState = (RejectReasonState) params;
                NavControllerFunctionRef callbacks = (NavControllerFunctionRef) destination;
                r0_2 modifier = (r0_2) stateD;
                // Positionally, the callbacks field fills the eighth argument and stateA the
                // ninth. stateB fills the tenth, where ComposableDestination passes its
                // ItemAdapter wrapper, and stateC fills the eleventh, where ComposableDestination
                // passes onRetry. The local names do not follow these positions, so any reordering
                // must be checked against SearchHomeContent's parameter order.
                Function1 onSelect = (Function1) this.callbacks;
                Function1 onDismiss = (Function1) stateA;
                Function1 onRetry = (Function1) stateB;
                Function1 actions = (Function1) stateC;
                NavActionLambda actions2 = (NavActionLambda) stateE;
                // Unlike ComposableDestination, this call supplies a real view model in the first
                // position and passes onNavigate straight from the field.
                SearchHomeScreen.SearchHomeContent(viewModel, flag, onClose, rejectState, callbacks, this.onNavigate, modifier, onSelect, onDismiss, onRetry, actions, actions2, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException if changedObject is null, and the cast
                // throws ClassCastException if it is not an Integer.
                int changed = (Integer) changedObject;
                k0_2 navController = (k0_2) host;
                ConfigProvider navHostController = (ConfigProvider) params;
                k0_2 destinationsConfig = (k0_2) destination;
                SearchSource appModalManager = (SearchSource) callbacks;
                State flagStateA = (MutableState) stateA;
                State flagStateB = (MutableState) stateB;
                State flagStateC = (MutableState) stateC;
                State flagStateD = (MutableState) stateD;
                State flagStateE = (MutableState) stateE;
                // Only the low two bits decide this. For example, changed = 6 gives 6 & 3 = 2, so
                // shouldCompose is false. changed = 3 gives 3, and changed = 0 gives 0, so both
                // make it true. forceFlag keeps only bit 0, so changed = 3 gives 1 and changed = 6
                // gives 0.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = 1 & changed;
                Composer composerImpl = composer;
                // When composerImpl.T returns false, the whole body, including the state reads and
                // remembers below, is bypassed in favour of skipToGroupEnd.
                boolean restore = composerImpl.T(forceFlag, shouldCompose);
                Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                if (restore) {
                    z1_2 runtimeMarker = v_2.a;
                    // Each cast unboxes the current state value, so a MutableState holding null or
                    // a non-Boolean fails here. The values are read fresh on every pass that is
                    // not skipped.
                    boolean flagA = (Boolean) flagStateA.getValue();
                    boolean flagB = (Boolean) flagStateB.getValue();
                    boolean flagC = (Boolean) flagStateC.getValue();
                    boolean flagD = (Boolean) flagStateD.getValue();
                    boolean flagE = (Boolean) flagStateE.getValue();
                    // Navigation callbacks are remembered and re-created when the controller changes
                    boolean when = composerImpl.changedInstance(navController);
                    Object rememberedSearch = composerImpl.rememberedValue();
                    // A new adapter is made when h(navController) is true or when the value read
                    // is the Function2.b sentinel, so the first run always builds one. Each block below
                    // runs its own h check rather than sharing one result.
                    if (when || rememberedSearch == empty) {
                        // Across these adapters, the first integer matches the arity of the
                        // function type the result is later cast to: 1 for Function1, 2 for
                        // Function2, 3 for Function3. The JVM descriptor always lists
                        // NavController first, then the destination's own parameters. The trailing
                        // integer is passed through unchanged.
                        rememberedSearch = new ReceiverDispatchFunction(1, navController, SearchScreenKt.class, "navigateToSearch", "navigateToSearch(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/SearchParams;)V", 1, 0);
                        composerImpl.updateRememberedValue(rememberedSearch);
                    }
                    in0.g_2 searchRef = (in0.g_2) rememberedSearch;
                    boolean when2 = composerImpl.changedInstance(navController);
                    Object rememberedSignIn = composerImpl.rememberedValue();
                    if (when2 || rememberedSignIn == empty) {
                        // The leading 2 matches the later cast of this adapter to Function2 as
                        // onSignIn. Its descriptor lists SignInSource and NavOptions after the
                        // controller.
                        rememberedSignIn = new NavActionAdapter(2, navController, SignInScreenKt.class, "navigateToSignIn", "navigateToSignIn(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/signin/SignInSource;Landroidx/navigation/NavOptions;)V", 1, 14);
                        composerImpl.updateRememberedValue(rememberedSignIn);
                    }
                    in0.g_2 other = (in0.g_2) rememberedSignIn;
                    boolean when3 = composerImpl.changedInstance(navController);
                    Object rememberedTelroTro = composerImpl.rememberedValue();
                    if (when3 || rememberedTelroTro == empty) {
                        rememberedTelroTro = new ReceiverDispatchFunction(1, navController, TelroTroSelectScreenKt.class, "navigateToTelroTroSelect", "navigateToTelroTroSelect(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/trade/TelroTroSelectParams;)V", 1, 2);
                        composerImpl.updateRememberedValue(rememberedTelroTro);
                    }
                    in0.g_2 telroTroRef = (in0.g_2) rememberedTelroTro;
                    boolean when4 = composerImpl.changedInstance(navController);
                    Object rememberedValroRix = composerImpl.rememberedValue();
                    if (when4 || rememberedValroRix == empty) {
                        rememberedValroRix = new ReceiverDispatchFunction(1, navController, ValroRixScreen.class, "navigateToValroRix", "navigateToValroRix(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/search/ValroRixParams;)V", 1, 3);
                        composerImpl.updateRememberedValue(rememberedValroRix);
                    }
                    in0.g_2 valroRixRef = (in0.g_2) rememberedValroRix;
                    boolean when5 = composerImpl.changedInstance(navController);
                    Object rememberedRejectJob = composerImpl.rememberedValue();
                    if (when5 || rememberedRejectJob == empty) {
                        rememberedRejectJob = new ReceiverDispatchFunction(1, navController, EvmeDexScreenContent.class, "navigateToRejectJobRecommendation", "navigateToRejectJobRecommendation(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 4);
                        composerImpl.updateRememberedValue(rememberedRejectJob);
                    }
                    in0.g_2 rejectJobRef = (in0.g_2) rememberedRejectJob;
                    boolean when6 = composerImpl.changedInstance(navController);
                    Object rememberedReviewTrade = composerImpl.rememberedValue();
                    if (when6 || rememberedReviewTrade == empty) {
                        // This callback stays typed kotlin.jvm.functions.Function3 and is passed on as such. The in0.g_2
                        // references, by contrast, are cast to Function1 or Function2 further down.
                        rememberedReviewTrade = new oo.a_2(3, navController, ReviewTradeDestination.class, "navigateToReviewTrade", "navigateToReviewTrade(Landroidx/navigation/NavController;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Integer;Landroidx/navigation/NavOptions;)V", 1, 5);
                        composerImpl.updateRememberedValue(rememberedReviewTrade);
                    }
                    kotlin.jvm.functions.Function3 onReviewTrade = (kotlin.jvm.functions.Function3) rememberedReviewTrade;
                    boolean when7 = composerImpl.changedInstance(navController);
                    Object rememberedPaymentRequest = composerImpl.rememberedValue();
                    if (when7 || rememberedPaymentRequest == empty) {
                        rememberedPaymentRequest = new ReceiverDispatchFunction(1, navController, PaymentRequestNavigation.class, "navigateToPaymentRequest", "navigateToPaymentRequest(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 5);
                        composerImpl.updateRememberedValue(rememberedPaymentRequest);
                    }
                    in0.g_2 paymentRequestRef = (in0.g_2) rememberedPaymentRequest;
                    boolean when8 = composerImpl.changedInstance(navController);
                    Object rememberedPaymentComplete = composerImpl.rememberedValue();
                    if (when8 || rememberedPaymentComplete == empty) {
                        // This adapter is cast straight to Function2 instead of going through
                        // in0.g_2. Its descriptor lists a PaymentCompleteType, a String and
                        // NavOptions after the controller.
                        rememberedPaymentComplete = new CallbackAdapter(2, navController, PaymentCompleteScreenKt.class, "navigateToPaymentComplete", "navigateToPaymentComplete(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/payment/PaymentCompleteType;Ljava/lang/String;Landroidx/navigation/NavOptions;)V", 1, 5);
                        composerImpl.updateRememberedValue(rememberedPaymentComplete);
                    }
                    Function2 onPaymentComplete = (Function2) rememberedPaymentComplete;
                    boolean when9 = composerImpl.changedInstance(navController);
                    Object rememberedCall = composerImpl.rememberedValue();
                    if (when9 || rememberedCall == empty) {
                        // The result is cast to Function1 although the descriptor lists CallParams
                        // and NavOptions after the controller.
                        rememberedCall = new CallNavigationRef(1, navController, CallScreenKt.class, "navigateToCall", "navigateToCall(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/call/CallParams;Landroidx/navigation/NavOptions;)V", 1, 20);
                        composerImpl.updateRememberedValue(rememberedCall);
                    }
                    Function1 onCall = (Function1) rememberedCall;
                    boolean when10 = composerImpl.changedInstance(navController);
                    Object rememberedRequestQuote = composerImpl.rememberedValue();
                    if (when10 || rememberedRequestQuote == empty) {
                        rememberedRequestQuote = new ReceiverDispatchFunction(1, navController, PellaRoRouteContent.class, "navigateToPellaRo", "navigateToPellaRo(Landroidx/navigation/NavController;Lcom/ralravan/consumer/core/model/requestquote/PellaRoParams;)V", 1, 1);
                        composerImpl.updateRememberedValue(rememberedRequestQuote);
                    }
                    in0.g_2 requestQuoteRef = (in0.g_2) rememberedRequestQuote;
                    boolean when11 = composerImpl.changedInstance(navController);
                    Object rememberedSolmeRex = composerImpl.rememberedValue();
                    if (when11 || rememberedSolmeRex == empty) {
                        rememberedSolmeRex = new NavActionAdapter(2, navController, SolmeRexNavGraph.class, "navigateToSolmeRex", "navigateToSolmeRex(Landroidx/navigation/NavController;Ljava/lang/String;Lcom/ralravan/consumer/core/model/trade/SolmeRexParams;)V", 1, 13);
                        composerImpl.updateRememberedValue(rememberedSolmeRex);
                    }
                    in0.g_2 solmeRexRef = (in0.g_2) rememberedSolmeRex;
                    // Unlike every other remembered value here, this one has no changedInstance
                    // check. It is built only when its slot is empty, so it keeps the five
                    // MutableState objects seen on the first composition even if a later
                    // NavigationRouter carries different ones.
                    Object rememberedDispatcher = composerImpl.rememberedValue();
                    if (rememberedDispatcher == empty) {
                        rememberedDispatcher = new ComposeActionDispatcher(flagStateA, flagStateB, flagStateC, flagStateD, flagStateE, 9);
                        composerImpl.updateRememberedValue(rememberedDispatcher);
                    }
                    kotlin.jvm.functions.Function0 composeActionDispatcher = (kotlin.jvm.functions.Function0) rememberedDispatcher;
                    // These casts from in0.g_2 require each adapter to also be an Function1 or Function2.
                    // onSignIn and onSolmeRex must be Function2, the others Function1; a mismatch throws
                    // ClassCastException.
                    Function1 onSearch = (Function1) searchRef;
                    Function2 onSignIn = (Function2) other;
                    Function1 onTelroTro = (Function1) telroTroRef;
                    Function1 onValroRix = (Function1) valroRixRef;
                    boolean when12 = composerImpl.changedInstance(navController);
                    Object rememberedCategory = composerImpl.rememberedValue();
                    if (when12 || rememberedCategory == empty) {
                        // This is the only adapter built without an owner class or descriptor. It
                        // captures just navController and the value 3 and is used as the Function2
                        // onCategory.
                        rememberedCategory = new NavCategoryAdapter(navController, 3);
                        composerImpl.updateRememberedValue(rememberedCategory);
                    }
                    Function2 onCategory = (Function2) rememberedCategory;
                    Function1 onRejectJob = (Function1) rejectJobRef;
                    Function1 onPaymentRequest = (Function1) paymentRequestRef;
                    Function2 onSolmeRex = (Function2) solmeRexRef;
                    Function1 onRequestQuote = (Function1) requestQuoteRef;
                    // Arguments are positional. They are the config provider, the second
                    // controller and the search source, then the five flags in stateA to stateE
                    // order, the dispatcher, onNavigate, showBanner and onClose. The twelve
                    // navigation callbacks follow, and the host controller reaches MainNavHost
                    // only through those callbacks.
                    ComposeHelpers.MainNavHost(navHostController, destinationsConfig, appModalManager, flagA, flagB, flagC, flagD, flagE, composeActionDispatcher, onNavigate, showBanner, onClose, onSearch, onSignIn, onTelroTro, onValroRix, onCategory, onRejectJob, onReviewTrade, onPaymentRequest, onPaymentComplete, onSolmeRex, onCall, onRequestQuote, null, composerImpl, 100663296);
                } else {
                    // On a skipped pass, no state is read, no callback is created or updated, and
                    // MainNavHost is not called.
                    composerImpl.skipToGroupEnd();
                }
                // Both branches return Unit, so the result carries no information for the caller.
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets kind 1. stateA to stateE must be MutableState values holding Booleans, since invoke unboxes
     * each of them on every run.
     */
    public NavigationRouter(k0_2 navController, ConfigProvider configProvider, k0_2 destinationController, SearchSource searchSource, Function1 onNavigate, boolean showBanner, kotlin.jvm.functions.Function0 onClose, MutableState stateA, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE) {
        this.kind = 1;
        this.host = navController;
        this.params = configProvider;
        this.destination = destinationController;
        this.callbacks = searchSource;
        this.onNavigate = onNavigate;
        this.showBanner = showBanner;
        this.onClose = onClose;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
    }
}
