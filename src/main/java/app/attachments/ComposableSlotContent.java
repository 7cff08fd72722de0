/*
 * Packs the arguments of one of nine composable calls into six untyped slots, then dispatches on
 * kind when invoked with a Composer and a changed mask. Each typed constructor fixes kind and
 * writes its arguments into the slots in the layout that its branch later casts back. The
 * eight-argument constructor takes kind from its last parameter, and it is the only way to reach
 * kinds 0, 3, 4 and 5. Most branches forward the slots to one screen or section function. Kinds 1
 * and 7 instead check the changed mask themselves and compose content directly.
 */
package app.attachments;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.z1_2;
import androidx.compose.ui.text.e1_2;

import app.analytics.AnalyticsManager;
import app.belberio.details.BookableServiceDetailsScreenKt;
import app.mirotra.ReviewTradeComposeLambda;
import app.compose.errors.ComposerErrors;
import app.compose.lambda.ComposableLambda;
import app.compose.lambda.ComposableLambdas;
import app.compose.ui.Modifier;
import app.compose.util.ProfileItemCardKt;
import app.coroutines2.ContentState;
import app.coroutines2.ErrorState;
import app.coroutines2.LoadedState;
import app.coroutines2.LoadingState;
import app.flow2.CallbackAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import app.items.ItemsSectionKt;
import app.items.ItemsSource;
import app.list.ListEventHandler;
import app.nav.event.Loaded;
import app.nav.event.ScreenState;
import app.nav.event.SolmeRexState;
import app.navigation7.NavActionAdapter;
import app.navigation7.NavControllerFunctionRef;
import app.navigation7.ReceiverActionFunction;
import app.navigation7.ReceiverDispatchFunction;
import app.valmeren.ValmeRenRouteKt;
import app.valmeren.state.ValmeRenViewModel;
import app.requestquote2.PellaRoViewModel;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Function;
import app.room.result.UnitMarker;
import app.servicedetails.ServiceDetailsViewModel;
import app.solmerex.SolmeRexDetails;
import app.ui.collect.AttachmentsPickerTabFactory;
import app.ui.composables.ContentHandler;
import com.ralravan.consumer.core.model.ImageObjects;
import com.ralravan.consumer.core.model.requestquote.JobRequest;
import io.getstream.chat.android.compose.ui.attachments.preview.MediaPreviewActivity;
import io.getstream.chat.android.ui.common.permissions.FilesAccess;
import pellaro.route.PellaRoRouteContent;
import searchfilter.view.route.SearchFilterScreenKt;
import searchfilter.viewmodel.SearchFilterViewModel;

public final class ComposableSlotContent implements Function2 {
    /**
     * Selects the branch: 0 to 7 have their own cases, and any other value, including the 8 set by
     * the picker-tab constructor, runs the default branch.
     */
    public final int kind;

    /**
     * Each branch casts the slots to the types it expects. A slot holding the wrong type for its
     * kind therefore fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object slot0;

    public final Object slot1;

    public final Object slot2;

    public final Object slot3;

    /**
     * The one slot typed Function rather than Object, so only function values fit here; branch 6
     * casts it to CallbackAdapter and branch 5 to Function1.
     */
    public final Function slot4;

    public final Object slot5;

    /**
     * Kind 1 layout: the loading content goes to slot2 and the modifier to slot1. This matches the
     * reads in case 1 rather than the parameter order.
     */
    public ComposableSlotContent(ContentState restoreScroll, Function3 orchestrationEvent, Modifier priceList, Function3 orchestrationHandler, Function5 trace, ContentHandler viewModel405) {
        this.kind = 1;
        this.slot0 = restoreScroll;
        this.slot2 = orchestrationEvent;
        this.slot1 = priceList;
        this.slot3 = orchestrationHandler;
        this.slot4 = trace;
        this.slot5 = viewModel405;
    }

    /**
     * The last parameter becomes kind, and slots are filled in parameter order. That order must
     * match what the chosen branch casts, e.g. kind 3 expects a PellaRoViewModel in slot0 and a
     * JobRequest in slot1.
     */
    public ComposableSlotContent(Object stateHandle, Object stateToString, Object OnlineOffsetViewModel, Object dispatchState, Function checkOutput, Function toString$default, int removeSlot, int marker0x30) {
        this.kind = marker0x30;
        this.slot0 = stateHandle;
        this.slot1 = stateToString;
        this.slot2 = OnlineOffsetViewModel;
        this.slot3 = dispatchState;
        this.slot4 = checkOutput;
        this.slot5 = toString$default;
    }

    /**
     * Kind 2 layout: the title goes to slot2 and the items source to slot0, which is where case 2
     * reads them back.
     */
    public ComposableSlotContent(String title, ItemsSource messagePreview, e1_2 header, ListEventHandler listEventHandler308, Function6 orchestrationFacade, Function6 index, int key) {
        this.kind = 2;
        this.slot2 = title;
        this.slot0 = messagePreview;
        this.slot1 = header;
        this.slot3 = listEventHandler308;
        this.slot4 = orchestrationFacade;
        this.slot5 = index;
    }

    /**
     * Kind 7 layout: the Function0 lands in slot4 and the coroutine scope in slot1, both read from
     * those slots in case 7.
     */
    public ComposableSlotContent(SolmeRexState productProfile, Function0 data, CoroutineScope error, AnalyticsManager action0, Function1 appInfo, MutableState state) {
        this.kind = 7;
        this.slot0 = productProfile;
        this.slot4 = data;
        this.slot1 = error;
        this.slot2 = action0;
        this.slot3 = appInfo;
        this.slot5 = state;
    }

    /**
     * Kind 6 layout: the string goes to slot2 and the first dispatch function to slot1, the
     * reverse of the parameter order.
     */
    public ComposableSlotContent(ValmeRenViewModel viewModel, String networkResult236, ReceiverDispatchFunction callSiteDispatch, NavActionAdapter bindItem, CallbackAdapter current1, ReceiverDispatchFunction emit, int fetchError) {
        this.kind = 6;
        this.slot0 = viewModel;
        this.slot2 = networkResult236;
        this.slot1 = callSiteDispatch;
        this.slot3 = bindItem;
        this.slot4 = current1;
        this.slot5 = emit;
    }

    /**
     * Kind 8 has no case of its own and runs the default branch. dialogHost, position128 and
     * shouldUpdatePositionScroll are stored in slot4, slot5 and slot3, and PickerTabContent
     * receives them in that order as its third to fifth arguments.
     */
    public ComposableSlotContent(AttachmentsPickerTabFactory defaultMessage, FilesAccess pageScope, ComposableLambda this0, Function0 dialogHost, Function0 position128, Function0 shouldUpdatePositionScroll, int messСАsync) {
        this.kind = 8;
        this.slot0 = defaultMessage;
        this.slot1 = pageScope;
        this.slot2 = this0;
        this.slot4 = dialogHost;
        this.slot5 = position128;
        this.slot3 = shouldUpdatePositionScroll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                MediaPreviewActivity activity = (MediaPreviewActivity) this.slot0;
                Modifier modifier = (Modifier) this.slot1;
                String source = (String) this.slot2;
                String title = (String) this.slot3;
                Function0 onError = (Function0) this.slot4;
                Function0 onDismiss = (Function0) this.slot5;
                Composer composer = (Composer) obj;
                MediaPreviewActivity.a_2 companion = MediaPreviewActivity.d;
                // This is the only branch that calls an instance method, j on the activity held in
                // slot0, instead of a static function.
                activity.j(modifier, source, title, onError, onDismiss, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 1: {
                ContentState contentState = (ContentState) this.slot0;
                Function3 loadingContent = (Function3) this.slot2;
                Modifier modifier = (Modifier) this.slot1;
                Function3 errorContent = (Function3) this.slot3;
                Function5 loadedContent = (Function5) this.slot4;
                ContentHandler handler = (ContentHandler) this.slot5;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                Integer noFlags = 0;
                // Both values are handed to T, whose result chooses between composing and
                // skipToGroupEnd. A mask of 2 gives shouldCompose false and forceFlag 0, while 3
                // gives true and 1.
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = 1 & changedFlags;
                Composer composerImpl = composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    // Dispatches on the runtime type of contentState, testing LoadingState, then
                    // ErrorState, then LoadedState. Any other type, null included, reaches the
                    // throw.
                    if (contentState instanceof LoadingState) {
                        // Each state gets its own replace group key, so a change of state swaps
                        // the group instead of reusing the previous branch's slots.
                        composerImpl.startReplaceGroup(-114901646);
                        // Slot lambdas receive the boxed 0 as their changed mask.
                        loadingContent.invoke(modifier, composerImpl, noFlags);
                        composerImpl.r(false);
                    } else if (contentState instanceof ErrorState) {
                        composerImpl.startReplaceGroup(-114900108);
                        errorContent.invoke(modifier, composerImpl, noFlags);
                        composerImpl.r(false);
                    } else {
                        if (!(contentState instanceof LoadedState)) {
                            throw ComposerErrors.unexpectedBranch(-114902912, composerImpl, false);
                        }
                        composerImpl.startReplaceGroup(-114898489);
                        // Only the loaded branch receives contentState and the handler in addition
                        // to the modifier.
                        loadedContent.invoke(contentState, handler, modifier, composerImpl, noFlags);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            case 2: {
                String title = (String) this.slot2;
                ItemsSource items = (ItemsSource) this.slot0;
                e1_2 textStyle = (e1_2) this.slot1;
                ListEventHandler listEventHandler = (ListEventHandler) this.slot3;
                Function6 itemContent = (Function6) this.slot4;
                Function6 trailingContent = (Function6) this.slot5;
                Composer composer = (Composer) obj;
                // Title is passed first even though it is stored in slot2.
                ItemsSectionKt.ItemsSection(title, items, textStyle, listEventHandler, itemContent, trailingContent,
                        composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 3: {
                PellaRoViewModel viewModel = (PellaRoViewModel) this.slot0;
                JobRequest request = (JobRequest) this.slot1;
                ImageObjects images = (ImageObjects) this.slot2;
                ReceiverActionFunction routeAction = (ReceiverActionFunction) this.slot3;
                ReceiverDispatchFunction dispatch = (ReceiverDispatchFunction) this.slot4;
                NavActionAdapter navAction = (NavActionAdapter) this.slot5;
                Composer composer = (Composer) obj;
                PellaRoRouteContent.RouteContent(viewModel, request, images, routeAction, dispatch,
                        navAction, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 4: {
                SearchFilterViewModel viewModel = (SearchFilterViewModel) this.slot0;
                ReceiverActionFunction firstAction = (ReceiverActionFunction) this.slot1;
                ReceiverActionFunction secondAction = (ReceiverActionFunction) this.slot2;
                NavActionAdapter firstNavAction = (NavActionAdapter) this.slot3;
                NavActionAdapter secondNavAction = (NavActionAdapter) this.slot4;
                NavActionAdapter thirdNavAction = (NavActionAdapter) this.slot5;
                Composer composer = (Composer) obj;
                // The ReceiverActionFunctions from slots 1 and 2 precede the three
                // NavActionAdapters from slots 3, 4 and 5, each in slot order.
                SearchFilterScreenKt.SearchFilterScreen(viewModel, firstAction, secondAction, firstNavAction,
                        secondNavAction, thirdNavAction, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 5: {
                ServiceDetailsViewModel viewModel = (ServiceDetailsViewModel) this.slot0;
                NavControllerFunctionRef navController = (NavControllerFunctionRef) this.slot1;
                Function1 firstCallback = (Function1) this.slot2;
                Function1 secondCallback = (Function1) this.slot3;
                Function1 thirdCallback = (Function1) this.slot4;
                androidx.compose.foundation.r0_2 scrollState = (androidx.compose.foundation.r0_2) this.slot5;
                Composer composer = (Composer) obj;
                BookableServiceDetailsScreenKt.BookableServiceDetailsScreenContent(viewModel, navController,
                        firstCallback, secondCallback, thirdCallback, scrollState, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 6: {
                ValmeRenViewModel viewModel = (ValmeRenViewModel) this.slot0;
                String text = (String) this.slot2;
                ReceiverDispatchFunction dispatch = (ReceiverDispatchFunction) this.slot1;
                NavActionAdapter navAction = (NavActionAdapter) this.slot3;
                CallbackAdapter callback = (CallbackAdapter) this.slot4;
                ReceiverDispatchFunction secondDispatch = (ReceiverDispatchFunction) this.slot5;
                Composer composer = (Composer) obj;
                // The string from slot2 goes second, ahead of the dispatch function from slot1.
                ValmeRenRouteKt.ValmeRenScreen(viewModel, text, dispatch, navAction, callback,
                        secondDispatch, composer, h2_2.B(1));
                return UnitMarker.INSTANCE;
            }
            case 7: {
                SolmeRexState profileState = (SolmeRexState) this.slot0;
                Function0 onBack = (Function0) this.slot4;
                CoroutineScope scope = (CoroutineScope) this.slot1;
                AnalyticsManager analytics = (AnalyticsManager) this.slot2;
                Function1 onEvent = (Function1) this.slot3;
                MutableState state = (MutableState) this.slot5;
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                boolean shouldCompose = (changedFlags & 3) != 2;
                int forceFlag = changedFlags & 1;
                Composer composerImpl = composer;
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    z1_2 compositionLocal = androidx.compose.runtime.v_2.a;
                    // A title is found only when ui is a Loaded whose solmeRexDetails is non-null.
                    // A non-Loaded ui, Loaded with null details, or a null name all leave title
                    // null, which becomes "" below.
                    ScreenState ui = profileState.ui;
                    String title = null;
                    Loaded loaded;
                    if (ui instanceof Loaded) {
                        loaded = (Loaded) ui;
                    } else {
                        loaded = null;
                    }
                    if (loaded != null) {
                        SolmeRexDetails details = loaded.solmeRexDetails;
                        if (details != null) {
                            title = details.solmeRex.name;
                        }
                    }
                    // The card's content slot comes from rememberComposableLambda around a
                    // ReviewTradeComposeLambda that holds profileState, scope, analytics, onEvent
                    // and state. onBack is the fourth argument.
                    ProfileItemCardKt.ProfileItemCard(title == null ? "" : title, null, null, onBack,
                            ComposableLambdas.rememberComposableLambda(1716946996,
                                    new ReviewTradeComposeLambda(profileState, scope, analytics, onEvent, state),
                                    composerImpl),
                            null, composerImpl, 24576, 38);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return UnitMarker.INSTANCE;
            }
            default: {
                // Reached by kind 8 and by any kind outside 0 to 7. The factory in slot0 renders
                // the picker tab with the files access, the content lambda, and the callbacks from
                // slot4, slot5 and slot3 in that order.
                AttachmentsPickerTabFactory factory = (AttachmentsPickerTabFactory) this.slot0;
                FilesAccess filesAccess = (FilesAccess) this.slot1;
                ComposableLambda content = (ComposableLambda) this.slot2;
                Function0 onRequestAccess = (Function0) this.slot4;
                Function0 onOpenSettings = (Function0) this.slot5;
                Function0 onDismiss = (Function0) this.slot3;
                Composer composer = (Composer) obj;
                factory.PickerTabContent(filesAccess, content, onRequestAccess, onOpenSettings, onDismiss, composer,
                        h2_2.B(49));
                return UnitMarker.INSTANCE;
            }
        }
    }
}
