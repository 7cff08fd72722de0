/*
 * Supplies one Compose navigation destination body that picks its screen by id. Id 0 shows the
 * conversation screen, 1 the sign-in screen, and any other value the search results screen. The
 * nine stored fields are untyped slots whose meaning depends on id. invoke casts each slot to the
 * type its screen expects, so a slot holding the wrong type fails with a ClassCastException during
 * composition. The eight-argument constructor always yields id 0, while the nine-argument one
 * takes the id explicitly.
 */
package conversation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.r0_2
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import evmedex.view.CallbackRouter
import dispatch.ActionDispatcher
import app.http.plugins.k1_2
import app.navigation7.CloseJobFunction
import app.navigation7.NavCategoryAdapter
import app.navigation7.NavControllerFunctionRef
import navactions.NavResultFunction
import app.navigation7.ReceiverActionFunction
import app.navigation7.ReceiverDispatchFunction
import scroll.ScrollStateCallback
import searchresults.SearchResultsContent
import app.searchresults.SearchResultsScreenRoute
import app.signin.SignInScreen
import app.solmerex.navigation.CallbackAdapter

/**
 * Content of navigation destinations; [id] selects which screen is shown.
 */
class ConversationRouteLambda : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val navigator: Any
    @JvmField val primaryAction: Any
    @JvmField val secondaryAction: Any
    @JvmField val tertiaryAction: Any
    /**
     * For id 0 this holds the scroll state that the remembered scroll callback is keyed on, and it
     * is never passed to the screen directly.
     */
    @JvmField val state: Any
    @JvmField val extraState: Any
    @JvmField val handler: Any
    @JvmField val callback: Any

    /**
     * General constructor for any id; each slot must hold the type that invoke casts it to for the
     * chosen id.
     */
    constructor(
        navigator: Any,
        primaryAction: Any,
        secondaryAction: Any,
        tertiaryAction: Any,
        state: Function<*>,
        extraState: Any,
        handler: Function1<*, *>,
        callback: Any,
        id: Int,
    ) {
        this.id = id
        this.navigator = navigator
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.tertiaryAction = tertiaryAction
        this.state = state
        this.extraState = extraState
        this.handler = handler
        this.callback = callback
    }

    /**
     * Conversation-screen constructor. Its parameter order differs from the field order, with
     * tertiaryAction before state and secondaryAction near the end, so callers must follow this
     * order and not the field list.
     */
    constructor(
        navigator: NavControllerFunctionRef,
        primaryAction: Function1<*, *>,
        tertiaryAction: Function2<*, *, *>,
        state: r0_2,
        extraState: r0_2,
        handler: Function3<*, *, *, *>,
        secondaryAction: Function1<*, *>,
        callback: Function1<*, *>,
    ) {
        this.id = 0
        this.navigator = navigator
        this.primaryAction = primaryAction
        this.tertiaryAction = tertiaryAction
        this.state = state
        this.extraState = extraState
        this.handler = handler
        this.secondaryAction = secondaryAction
        this.callback = callback
    }

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Any id other than 0 or 1 falls through to search results, so an unexpected id renders
        // that screen instead of failing.
        when (id) {
            0 -> {
                val scrollState = state as r0_2
                // composer.changed records scrollState in the slot table and reports whether it
                // differs from the value seen in the previous composition.
                val invalid = composer.changed(scrollState)
                var onScroll = composer.rememberedValue()
                // Rebuilt only when the scroll state changes
                if (invalid || onScroll === Composer.Empty) {
                    onScroll = ScrollStateCallback(scrollState, 24)
                    composer.updateRememberedValue(onScroll)
                }
                // The remembered onScroll goes where state would otherwise go. changed is masked
                // with 0x70 (0b111_0000), which keeps only the 3-bit group Compose uses for the
                // second parameter. That parameter is backStackEntry both here and in
                // ConversationScreen, so every other argument is treated as uncertain.
                ConversationScreen(
                    null,
                    backStackEntry,
                    navigator as NavControllerFunctionRef,
                    primaryAction as Function1<*, *>,
                    tertiaryAction as Function2<*, *, *>,
                    onScroll as Function1<*, *>,
                    extraState as r0_2,
                    handler as Function3<*, *, *, *>,
                    secondaryAction as Function1<*, *>,
                    callback as Function1<*, *>,
                    composer,
                    changed and 0x70,
                )
            }
            1 -> {
                // Sign-in ignores the back-stack entry and passes 0 as its changed flags, so
                // Compose compares every argument itself.
                SignInScreen(
                    null,
                    navigator as NavControllerFunctionRef,
                    primaryAction as NavControllerFunctionRef,
                    secondaryAction as CloseJobFunction,
                    tertiaryAction as CallbackAdapter,
                    state as ReceiverDispatchFunction,
                    extraState as CloseJobFunction,
                    handler as CallbackRouter,
                    callback as ActionDispatcher,
                    composer,
                    0,
                )
            }
            else -> {
                // Decodes the entry's arguments as a SearchResultsScreenRoute; only its
                // imageObjects reach the screen.
                val targetSource = backStackEntry.toRoute<SearchResultsScreenRoute>()
                SearchResultsContent(
                    null,
                    targetSource.imageObjects,
                    navigator as NavResultFunction,
                    primaryAction as k1_2,
                    secondaryAction as ReceiverActionFunction,
                    tertiaryAction as ReceiverActionFunction,
                    state as NavCategoryAdapter,
                    extraState as k1_2,
                    handler as ReceiverActionFunction,
                    callback as ReceiverActionFunction,
                    composer,
                    0,
                )
            }
        }
    }
}
