/*
 * Serves as scaffold content that receives the inner padding, and renders either the address input
 * content (variant 0) or the main navigation host with its overlay (variant 1). Each branch first
 * folds whether the padding changed into the changed bits. It then either skips the group or
 * renders. Callbacks are kept in the composer's remembered slots and rebuilt only when the inputs
 * they are keyed on change. Because remembered slots are matched by position, the order of the
 * rememberedValue and changed calls must stay the same on every pass.
 */
package app.compose

import addressinput.AddressInputViewModel
import addressinputstate.AddressInputState
import androidx.compose.material3.zc
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import androidx.compose.ui.Modifier
import app.function.l_2
import app.function.q_2

import categories.CategoryCallbackLambda

import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.ui.activities.main.MainActivity

import components.Components
import components.ScopedLambda

import f0.b1_2

import mainnav.MainNavigation
import mainscreen.MainScreenState
import mainscreen.NoTabSelected
import mainscreen.TabSelected

import navactions.NavigationAction

import overlayhost.OverlayHost

import app.compat3.n_2

import references.MemberReferenceLambda

import app.review.ui2.c0_2

import stateactions.StateAction

import tagging.Tagging

import toggles.FlagContentLambda

import z7.k0_2
import androidx.compose.runtime.*
import androidx.compose.runtime.T

/**
 * Scaffold content taking the inner padding; [variant] picks the address input screen (0)
 * or the main screen (1).
 */
class ScreenContentLambda : q_2<Any?, Any?, Any?, Any?> {
    /**
     * Set to 0 or 1 by the constructors. In invoke, any value other than 0 takes the main screen
     * branch.
     */
    @JvmField val variant: Int
    @JvmField val model: Any?
    @JvmField val flag: Boolean
    /**
     * Holds the selected category in variant 0 and the navigation controller in variant 1.
     * handler, holder and state are likewise shared between variants and carry different types in
     * each.
     */
    @JvmField val target: Any?
    @JvmField val handler: Any?
    @JvmField val listener: l_2<Any?, Any?>
    /**
     * Holds the second category action in variant 0 and the Boolean flag state in variant 1.
     */
    @JvmField val holder: Any?
    @JvmField val state: Any?

    constructor(
        snackbarHost: zc,
        flagState: MutableState,
        listener: l_2<Any?, Any?>,
        activity: MainActivity,
        scope: c0_2,
        mainState: MainScreenState,
        navController: k0_2,
        flag: Boolean
    ) {
        // Used for the main screen. The listener is later passed straight to OverlayHost.
        variant = 1
        this.model = mainState
        this.flag = flag
        this.target = navController
        this.handler = scope
        this.listener = listener
        this.holder = flagState
        this.state = snackbarHost
    }

    constructor(
        viewModel: AddressInputViewModel,
        flag: Boolean,
        category: SelectedCategory,
        onFirstCategoryAction: n_2,
        onSecondCategoryAction: n_2,
        listener: l_2<Any?, Any?>,
        uiState: MutableState
    ) {
        // Used for address input. uiState is stored as a MutableState, but invoke only reads it as
        // a State.
        variant = 0
        this.model = viewModel
        this.flag = flag
        this.target = category
        this.handler = onFirstCategoryAction
        this.holder = onSecondCategoryAction
        this.listener = listener
        this.state = uiState
    }

    /**
     * p1 is the inner padding, p2 the composer and p3 the changed bits. Both branches always
     * return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val viewModel = model as AddressInputViewModel
                val category = target as SelectedCategory
                val onFirstCategoryAction = handler as n_2
                val onSecondCategoryAction = holder as n_2
                val uiState = state as State
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // If the padding bits (mask 6) are still unset, composer.changed decides them: 4
                // when the padding changed, 2 when it did not. For example, changed = 16 with
                // unchanged padding gives dirty = 18. Then 18 and 0x13 equals 18, the check below
                // fails, and the group is skipped.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
                if (composer.T(dirty and 1, (dirty and 0x13) != 18)) {
                    // uiState must hold an AddressInputState, or this cast throws.
                    val value = uiState.value as AddressInputState
                    // Both member-reference callbacks are keyed only on the view model instance,
                    // so a new view model replaces both of them.
                    val interactionChanged = composer.changedInstance(viewModel)
                    var onUserInteraction = composer.rememberedValue()
                    // A new callback is stored with n0 only when h reports a change for the view
                    // model or O() returned Composer.Empty. Otherwise the stored reference is reused.
                    if (interactionChanged || onUserInteraction === Composer.Empty) {
                        // Binds onUserInteraction on this viewModel by name and JVM signature. The
                        // lambda is passed on as the user-interaction callback.
                        onUserInteraction = MemberReferenceLambda(
                            1, viewModel, AddressInputViewModel::class.java, "onUserInteraction",
                            "onUserInteraction(Lcom/ralravan/consumer/feature/addressinput/interaction/AddressInputUserInteraction;)V",
                            0, 4
                        )
                        composer.updateRememberedValue(onUserInteraction)
                    }
                    val navigationChanged = composer.changedInstance(viewModel)
                    var onNavigationConsumed = composer.rememberedValue()
                    if (navigationChanged || onNavigationConsumed === Composer.Empty) {
                        onNavigationConsumed = MemberReferenceLambda(
                            1, viewModel, AddressInputViewModel::class.java, "onNavigationConsumed",
                            "onNavigationConsumed(Lcom/ralravan/consumer/feature/addressinput/state/AddressInputNavigation;)V",
                            0, 5
                        )
                        composer.updateRememberedValue(onNavigationConsumed)
                    }
                    // The top content is wrapped again on every pass and captures the current
                    // flag.
                    val topContent = o1.c_2.d(1750087868, FlagContentLambda(flag, 1), composer)
                    // The non-short-circuit or makes both changed calls run on every pass. This
                    // keeps the composer's slot sequence the same on each pass.
                    val firstChanged = composer.changed(category) or composer.changed(onFirstCategoryAction)
                    var onFirst = composer.rememberedValue()
                    if (firstChanged || onFirst === Composer.Empty) {
                        // Rebuilt when either the category or the first action changes. The second
                        // callback below uses tag 8 and the second action.
                        onFirst = CategoryCallbackLambda(7, category, onFirstCategoryAction)
                        composer.updateRememberedValue(onFirst)
                    }
                    val secondChanged = composer.changed(category) or composer.changed(onSecondCategoryAction)
                    var onSecond = composer.rememberedValue()
                    if (secondChanged || onSecond === Composer.Empty) {
                        onSecond = CategoryCallbackLambda(8, category, onSecondCategoryAction)
                        composer.updateRememberedValue(onSecond)
                    }
                    val listenerChanged = composer.changed(listener)
                    var onListener = composer.rememberedValue()
                    if (listenerChanged || onListener === Composer.Empty) {
                        // Wraps the listener. It is rebuilt only when a different listener is
                        // passed in.
                        onListener = ListenerLambda(0, listener)
                        composer.updateRememberedValue(onListener)
                    }
                    // The padding bits are shifted left by 3 and masked with 0x70. For example,
                    // dirty = 4 gives 32, so the flags become 0x188 or 0x20, which is 0x1A8.
                    Components.addressInputContent(
                        value,
                        innerPadding,
                        topContent,
                        onUserInteraction as l_2<Any?, Any?>,
                        flag,
                        onFirst as l_2<Any?, Any?>,
                        onSecond as l_2<Any?, Any?>,
                        onListener as l_2<Any?, Any?>,
                        onNavigationConsumed as l_2<Any?, Any?>,
                        composer,
                        0x188 or ((dirty shl 3) and 0x70)
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Main screen branch. It must only be reached through the variant 1 constructor,
                // because the fields are cast to that constructor's types.
                val mainState = model as MainScreenState
                val navController = target as k0_2
                val scope = handler as c0_2
                val flagState = holder as MutableState
                val snackbarHost = state as zc
                val innerPadding = p1 as b1_2
                val composer = p2 as Composer
                var changed = p3 as Int
                // The same padding-bit merge as in variant 0. Here it updates changed in place.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(innerPadding)) 4 else 2)
                }
                if (composer.T(changed and 1, (changed and 0x13) != 18)) {
                    val companionModifier = Modifier
                    val paddedModifier = androidx.compose.foundation.layout.c_2.n(companionModifier, innerPadding)
                    // NoTabSelected maps to 0, so it produces the same index as a selected tab
                    // whose index is 0.
                    val tabIndex = when (mainState.tab) {
                        NoTabSelected -> 0
                        is TabSelected -> mainState.tab.index
                    }
                    // flagState must hold a non-null Boolean, or this cast throws.
                    val flagValue = flagState.value as Boolean
                    val scopeChanged = composer.changedInstance(scope)
                    var onLaunch = composer.rememberedValue()
                    if (scopeChanged || onLaunch === Composer.Empty) {
                        // Rebuilt only when a different scope instance arrives. snackbarHost is
                        // captured here but is not part of the key.
                        onLaunch = ScopedLambda(12, scope, snackbarHost)
                        composer.updateRememberedValue(onLaunch)
                    }
                    // There is no key check here. It is built the first time O() returns Composer.Empty and
                    // then reused with the flagState captured at that time.
                    var onAction = composer.rememberedValue()
                    // This same empty marker is compared against again for onNavigate further
                    // down.
                    val empty = Composer.Empty
                    if (onAction === empty) {
                        onAction = StateAction(28, flagState)
                        composer.updateRememberedValue(onAction)
                    }
                    // navModifier combines the root test tag with the padded modifier, so the nav
                    // host is inset by the scaffold padding.
                    val navModifier = Tagging.tag(companionModifier, "MainRootNavContainer", false).m(paddedModifier)
                    MainNavigation.mainNavHost(
                        tabIndex,
                        flag,
                        navController,
                        onLaunch as l_2<Any?, Any?>,
                        flagValue,
                        onAction as Function0<Any?>,
                        navModifier,
                        composer,
                        196608
                    )
                    // The overlay is read from the same mainState snapshot as the tab.
                    val overlay = mainState.overlay
                    val navChanged = composer.changedInstance(navController)
                    var onNavigate = composer.rememberedValue()
                    // Keyed only on the navController instance.
                    if (navChanged || onNavigate === empty) {
                        onNavigate = NavigationAction(navController, 0)
                        composer.updateRememberedValue(onNavigate)
                    }
                    // Unlike variant 0, the listener is passed directly here, without being
                    // wrapped.
                    OverlayHost.show(overlay, listener, onNavigate as l_2<Any?, Any?>, composer, 8)
                } else {
                    // Taken when the changed check returns false. Neither the nav host nor the
                    // overlay is emitted.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
