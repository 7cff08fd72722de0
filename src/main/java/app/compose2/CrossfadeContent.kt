/*
 * Renders one of nine screen UIs from untyped arguments, so an instance can be passed wherever a
 * four-argument function is expected. The index fixed at construction picks a branch. There the
 * state is tested case by case, a replace group with a constant key is opened and the matching
 * composable is called. The action is handed down either as is or wrapped in a callback remembered
 * in the composer. That callback is rebuilt only when the action (or, in one case, the state)
 * changes, or when nothing is stored yet. A state matching none of a branch's cases throws.
 */
package app.compose2

import app.dispatch2.x_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.v_2
import app.actions2.ClickEventDispatcher
import app.navigation5.AuthError
import app.navigation5.AuthState
import app.navigation5.SigningIn
import app.belberio.BelbeRioLoaded
import app.belberio.BelbeRioUiState
import app.belberio.ErrorState as BookableErrorState
import app.belberio.LoadingState as BookableLoading
import app.booking.state.TradeBookingState
import app.chat.compose.SwitchLambda
import app.chat.compose3.ChatComposeUtils
import app.chat.compose3.ChatUiUtils
import app.chat.compose3.EmptyPlaceholder
import app.chat.compose3.LogSink
import app.chat.compose3.LoggingConfig
import app.chat.compose3.StateSheet
import app.chat.compose6.LoadingOrErrorContent
import app.chat.compose6.ProfilePreview
import app.chat.compose6.ServicesContentForState
import app.chat.ui2.ReviewsLoadEffect
import app.elnetra.state.LocationsAvailable
import app.elnetra.state.LocationsSource
import app.elnetra.state.LocationsUnavailable
import app.elnetra.ui.ElneTraContent
import app.compose.ActionCallbackAdapter
import app.compose.util.ComposeHelpers
import app.loadstate.FailedState
import app.loadstate.LoadState
import app.loadstate.LoadedState
import app.nav.event.Loaded
import app.navigation.state2.NavigationErrorState
import app.navigation.state2.NavigationLoadingState
import app.navigation.state2.PhoneVerificationLoaded
import app.navigation.state2.PhoneVerificationUiState
import app.review.state.ReviewEmpty
import app.review.state.ReviewError
import app.review.state.ReviewLoading
import app.review.state.ReviewTradeModel
import app.review.state.ReviewUiState
import app.review.ui.EmptyReviewContent
import app.review.ui.ReviewErrorContent
import app.review.ui.ReviewLoadingContent
import app.review.ui.ReviewTradeContent
import app.screen.state.EmptyResult
import app.screen.state.GenericResult
import app.screen.state.ListItemsState
import app.screen.state.LoadingResult
import app.screen.state.NetworkResult
import app.screen.state.ScreenResult
import app.services.ui.BelbeRioPreview
import app.services.ui.ServiceCategoryList
import app.services.ui.ServiceListItem
import app.startup2.FailureState
import app.startup2.Loading
import app.startup2.StartupState
import app.theme4.SpacingDefaults
import app.ui.handlers.CallbackRouter
import app.ui.screens.ScreenContent
import app.ui.screens2.ErrorPanel
import app.ui.shared.ComposeComponents
import prileno.PrileNoProgressOverlay
import prileno.PrileNoResultContent
import com.ralravan.foundation.core.model.error.SimpleError
import f0.f_2
import x.k_2
import androidx.compose.runtime.*
import androidx.compose.runtime.r

/**
 * Crossfade content for several screens; [index] selects which screen's UI state is rendered.
 */
class CrossfadeContent(
    val index: Int,
    val action: Function1<Any?, Any?>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * stateArg must match the state type for index (0 ScreenResult, 1 StartupState, 2 LoadState, 3
     * LocationsSource, 4 app.booking.state.ScreenState, 5 PhoneVerificationUiState, 6
     * BelbeRioUiState, 7 ReviewUiState, 8 app.nav.event.ScreenState, any other AuthState);
     * otherwise the cast throws ClassCastException. changedArg must be an Int. Every branch
     * returns Unit.
     */
    override fun invoke(scopeArg: Any?, stateArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // index never changes after construction, so every call on one instance takes the same
        // branch. The else branch serves every value outside 0 to 8, negatives included.
        when (index) {
            0 -> {
                // The casts run before any state check, so a wrong argument type fails with
                // ClassCastException before startReplaceGroup is reached.
                val scope = scopeArg as k_2
        val ui = stateArg as ScreenResult
        val composer = composerArg as Composer
        // changed is the caller's change bitmask, and the state argument's bits sit in the 0x70
        // slot. Later calls move that slot into the callee's first-parameter slot with shr 3 and
        // 0xe; for example, 0x30 becomes 0x6.
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // LoadingResult is compared by equality, so only that value takes the progress
                // case. It is tested before EmptyResult and ListItemsState.
                if (ui == LoadingResult) {
                    composer.startReplaceGroup(1231510444)
                    ComposeHelpers.FullScreenProgress(null, null, null, false, null, composer, 3072, 23)
                    composer.r(false)
                } else {
                    val isEmpty = ui == EmptyResult
                    if (isEmpty) {
                        // Each case opens its own replace group key. When the state switches to
                        // another case, the remembered callback of the previous case is not reused
                        // for the new one.
                        composer.startReplaceGroup(1231512987)
                        val actionChanged = composer.changed(action)
                        // The stored callback is kept until composer.f(action) is true or the
                        // stored value is Composer.Empty. Otherwise the same adapter instance is passed
                        // down on every pass.
                        var callback = composer.rememberedValue()
                        if (actionChanged || callback == Composer.Empty) {
                            // The adapter is built from the tag and action only, which is why a
                            // change of ui does not force a new one here.
                            callback = ActionCallbackAdapter(1, action)
                            composer.updateRememberedValue(callback)
                        }
                        ValmeMexScreens.EmptyValmeMex(callback as Function1<Any?, Any?>, composer, 0)
                        composer.r(false)
                    } else if (ui is ListItemsState) {
                        composer.startReplaceGroup(1231515583)
                        val sink: LogSink = LoggingConfig.defaultSink
                        val padding = c_2.b(SpacingDefaults.getHorizontalPadding(composer), 16)
                        val spacing = f_2.g(10)
                        // Whether the ui argument changed since the last composition
                        val uiChanged = !(((changed and 0x70 xor 0x30) <= 32 || !composer.changedInstance(ui)) && (changed and 0x30) != 32)
                        // or does not short-circuit, and uiChanged is already computed, so the
                        // composer is asked about action on every pass whatever ui did. This keeps
                        // the sequence of composer calls the same from pass to pass.
                        val shouldRecreate = composer.changed(action) or uiChanged
                        var callback = composer.rememberedValue()
                        if (shouldRecreate || callback == Composer.Empty) {
                            // SwitchLambda is built from ui as well as action, so unlike the
                            // adapters in the other cases it must be rebuilt when ui changes.
                            callback = SwitchLambda(29, ui, action)
                            composer.updateRememberedValue(callback)
                        }
                        ComposeComponents.TextFieldWithDefaults(
                            null, null, padding, false, spacing, null, null, false, null,
                            callback as Function1<Any?, Any?>, composer, 24576, 491)
                        composer.r(false)
                    } else {
                        // GenericResult and NetworkResult share one UI. This check runs before
                        // startReplaceGroup, so an unknown ScreenResult throws before this case
                        // opens a group.
                        if (ui != GenericResult && ui != NetworkResult) {
                            throw x_2.t(1231509832, composer, false)
                        }
                        composer.startReplaceGroup(1231533467)
                        val actionChanged = composer.changed(action)
                        var callback = composer.rememberedValue()
                        if (actionChanged || callback == Composer.Empty) {
                            // Built with 2 rather than the 1 used for EmptyResult, though it wraps
                            // the same action.
                            callback = ActionCallbackAdapter(2, action)
                            composer.updateRememberedValue(callback)
                        }
                        ValmeMexScreens.TradeActionSection(callback as Function1<Any?, Any?>, composer, 0)
                        composer.r(false)
                    }
                }
                return Unit
            }
            1 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as StartupState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // Loading is matched by equality. Every other StartupState must be a FailureState,
                // or the branch throws.
                if (ui == Loading) {
                    composer.startReplaceGroup(335206335)
                    ComposeComponents.SplashScreen(composer, 0)
                    composer.r(false)
                } else {
                    if (ui !is FailureState) {
                        throw x_2.t(335205306, composer, false)
                    }
                    composer.startReplaceGroup(335207958)
                    // The FailureState and action go straight to the callee with no remembered
                    // wrapper. The shifted bits tell the callee whether ui changed.
                    ComposeComponents.ShowLoadingScreen(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            2 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as LoadState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // The fully qualified name keeps app.loadstate.LoadingState apart from the booking
                // LoadingState compared in branch 4.
                if (ui == app.loadstate.LoadingState) {
                    composer.startReplaceGroup(1555204253)
                    ChatComposeUtils.EmptyStateSpacer(null, composer, 0)
                    composer.r(false)
                } else if (ui is LoadedState) {
                    composer.startReplaceGroup(1555206121)
                    val actionChanged = composer.changed(action)
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback == Composer.Empty) {
                        callback = ActionCallbackAdapter(25, action)
                        composer.updateRememberedValue(callback)
                    }
                    // The LoadedState is passed whole together with the remembered adapter, so the
                    // content block sees the same callback instance until action changes.
                    ScreenContent.ContentBlock(ui, callback as Function1<Any?, Any?>, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else {
                    if (ui !is FailedState) {
                        throw x_2.t(1555203596, composer, false)
                    }
                    composer.startReplaceGroup(966979145)
                    val sink: LogSink = LoggingConfig.defaultSink
                    val padding = c_2.b(SpacingDefaults.getHorizontalPadding(composer), 16)
                    // ui is smart-cast to FailedState by the throw above, which is what makes
                    // error readable here.
                    val error: SimpleError = ui.error
                    val actionChanged = composer.changed(action)
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback == Composer.Empty) {
                        // Unlike the other remembered callbacks, this one is used as a
                        // zero-argument function, matching the Function0 cast at the error layout
                        // call.
                        callback = ClickEventDispatcher(29, action)
                        composer.updateRememberedValue(callback)
                    }
                    ErrorPanel.showErrorLayout(error, null, false, padding, null, callback as Function0<Any?>, composer, 0, 22)
                    composer.r(false)
                }
                return Unit
            }
            3 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as LocationsSource
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // LocationsAvailable shows a preview that receives neither state nor action. Only
                // LocationsUnavailable passes ui and action on.
                if (ui is LocationsAvailable) {
                    composer.startReplaceGroup(-1424068189)
                    ElneTraContent.ContentPreview(composer, 0)
                    composer.r(false)
                } else {
                    if (ui !is LocationsUnavailable) {
                        throw x_2.t(-1424069431, composer, false)
                    }
                    composer.startReplaceGroup(-1424066628)
                    ElneTraContent.StateContent(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            4 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as app.booking.state.ScreenState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // The booking LoadingState is an equality match, while TradeBookingState and
                // ErrorState are type checks, so any instance of those two types is accepted.
                if (ui == app.booking.state.LoadingState) {
                    composer.startReplaceGroup(-1280049367)
                    ComposeHelpers.FullScreenProgress(null, null, null, false, null, composer, 0, 31)
                    composer.r(false)
                } else if (ui is TradeBookingState) {
                    composer.startReplaceGroup(-1280047268)
                    PrileNoResultContent(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else {
                    if (ui !is app.booking.state.ErrorState) {
                        throw x_2.t(-1280050339, composer, false)
                    }
                    composer.startReplaceGroup(-1280042018)
                    val actionChanged = composer.changed(action)
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback == Composer.Empty) {
                        // The error overlay gets a remembered adapter rather than action itself.
                        // The adapter follows the same keep-or-rebuild rule as in branch 0.
                        callback = ActionCallbackAdapter(29, action)
                        composer.updateRememberedValue(callback)
                    }
                    PrileNoProgressOverlay(ui, callback as Function1<Any?, Any?>, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            5 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as PhoneVerificationUiState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // NavigationLoadingState shows a placeholder that receives neither state nor
                // action.
                if (ui == NavigationLoadingState) {
                    composer.startReplaceGroup(-1917322323)
                    EmptyPlaceholder(composer, 0)
                    composer.r(false)
                } else if (ui is PhoneVerificationLoaded) {
                    composer.startReplaceGroup(-1917320832)
                    ChatUiUtils.VerificationCodeScreen(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else {
                    if (ui !is NavigationErrorState) {
                        throw x_2.t(-1917323451, composer, false)
                    }
                    composer.startReplaceGroup(-1917317796)
                    // NavigationErrorState goes to StateSheet with action passed directly. No case
                    // of this branch remembers a callback.
                    StateSheet(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            6 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as BelbeRioUiState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // Loading is matched by type here, unlike the equality checks on loading states in
                // other branches, so any BookableLoading instance takes this case.
                if (ui is BookableLoading) {
                    composer.startReplaceGroup(-399063049)
                    BelbeRioPreview(composer, 0)
                    composer.r(false)
                } else if (ui is BelbeRioLoaded) {
                    composer.startReplaceGroup(-398972498)
                    // Only summaries is passed, with changed flags 0, since the shifted bits
                    // describe ui and not this value read from it.
                    ServiceCategoryList(ui.summaries, action, composer, 0)
                    composer.r(false)
                } else {
                    if (ui !is BookableErrorState) {
                        throw x_2.t(679862685, composer, false)
                    }
                    composer.startReplaceGroup(-398743873)
                    val actionChanged = composer.changed(action)
                    var callback = composer.rememberedValue()
                    if (actionChanged || callback == Composer.Empty) {
                        // CallbackRouter wraps action for the error item. It is kept across passes
                        // under the same rule as the adapters in the other branches.
                        callback = CallbackRouter(24, action)
                        composer.updateRememberedValue(callback)
                    }
                    ServiceListItem(ui, callback as Function1<Any?, Any?>, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            7 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as ReviewUiState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // ReviewLoading and ReviewEmpty are equality matches, while ReviewTradeModel and
                // ReviewError are type matches. Anything else reaches the last check and throws.
                if (ui == ReviewLoading) {
                    composer.startReplaceGroup(-951752035)
                    ReviewLoadingContent(composer, 0)
                    composer.r(false)
                } else if (ui is ReviewTradeModel) {
                    composer.startReplaceGroup(-951750575)
                    ReviewTradeContent(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else if (ui is ReviewError) {
                    composer.startReplaceGroup(-951748297)
                    ReviewErrorContent(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else {
                    if (ui != ReviewEmpty) {
                        throw x_2.t(-951753144, composer, false)
                    }
                    composer.startReplaceGroup(-951746032)
                    // The empty view receives only action, so its changed flags are 0 rather than
                    // the shifted ui bits.
                    EmptyReviewContent(action, composer, 0)
                    composer.r(false)
                }
                return Unit
            }
            8 -> {
                val scope = scopeArg as k_2
        val ui = stateArg as app.nav.event.ScreenState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // app.nav.event.Loading is compared by equality and shows a profile preview that
                // receives no state.
                if (ui == app.nav.event.Loading) {
                    composer.startReplaceGroup(761374589)
                    ProfilePreview(composer, 0)
                    composer.r(false)
                } else if (ui is Loaded) {
                    composer.startReplaceGroup(2127830031)
                    // This runs before the services content within the same group, and reads
                    // ui.solmeRexDetails.profile.id each time this branch composes.
                    ReviewsLoadEffect(ui.solmeRexDetails.profile.id, composer, 0)
                    // ui is passed whole, so the effect above and this content read the same
                    // Loaded value in one pass.
                    ServicesContentForState(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                } else {
                    if (ui !is app.nav.event.ErrorState) {
                        throw x_2.t(761372991, composer, false)
                    }
                    composer.startReplaceGroup(761387450)
                    // app.nav.event.ErrorState goes to LoadingOrErrorContent with action passed
                    // directly and no remembered wrapper.
                    LoadingOrErrorContent(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
            else -> {
                val scope = scopeArg as k_2
        // Every index outside 0 to 8 ends here, so a state that is not an AuthState fails this
        // cast with ClassCastException.
        val ui = stateArg as AuthState
        val composer = composerArg as Composer
        val changed = changedArg as Int
        val runtimeState = v_2.a
                // SigningIn uses the same progress call and fixed ints as LoadingResult in branch
                // 0.
                if (ui == SigningIn) {
                    composer.startReplaceGroup(-849530309)
                    ComposeHelpers.FullScreenProgress(null, null, null, false, null, composer, 3072, 23)
                    composer.r(false)
                } else {
                    // Any AuthState other than SigningIn must be an AuthError, or composition
                    // throws before a group is opened.
                    if (ui !is AuthError) {
                        throw x_2.t(-849532059, composer, false)
                    }
                    composer.startReplaceGroup(-849526896)
                    app.events4.AuthScreenContent.StateDialog(ui, action, composer, changed shr 3 and 0xe)
                    composer.r(false)
                }
                return Unit
            }
        }
    }
}
