/*
 * Builds a restart lambda that Compose can invoke to recompose a screen with the exact arguments
 * of its last call. Id 0 re-runs the conversation screen, and any other id re-runs the
 * search-question screen. Each constructor fixes the id and stores its arguments in shared untyped
 * slots, which invoke casts back to the types that id needs. The changed flags captured at
 * construction are reused on every restart, with bit 0 forced on.
 */
package conversation

import androidx.compose.foundation.r0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.ViewModel
import androidx.navigation.NavBackStackEntry
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import dispatch.ActionDispatcher
import app.http.plugins.k1_2
import holder.NavBackStackEntryHolder
import app.navigation7.NavControllerFunctionRef
import app.viewmodel.dispatch.SearchQuestionScreen
import searchquestion.SearchQuestionViewModel
import app.solmerex.navigation.NavigationFunctionReference
import app.syledor.ConversationViewModel

/**
 * Recomposes a screen with its original arguments; [id] selects which screen.
 */
class ConversationScreenLambda : Function2<Composer, Int, Unit> {
    @JvmField val id: Int
    @JvmField val viewModel: ViewModel
    @JvmField val backStackEntry: NavBackStackEntry
    @JvmField val target: Any
    @JvmField val primaryAction: Any
    @JvmField val secondaryAction: Any
    @JvmField val tertiaryAction: Any
    @JvmField val state: Any
    @JvmField val handler: Any
    @JvmField val extraAction: Any
    @JvmField val callback: Any
    /**
     * Changed flags from the original call, kept so each restart can pass them on again after
     * setting bit 0.
     */
    @JvmField val changedFlags: Int

    /**
     * Conversation constructor; id is fixed at 0, so invoke takes the ConversationScreen branch.
     */
    constructor(
        viewModel: ConversationViewModel,
        backStackEntry: NavBackStackEntry,
        target: NavControllerFunctionRef,
        primaryAction: Function1<*, *>,
        secondaryAction: Function2<*, *, *>,
        tertiaryAction: Function1<*, *>,
        state: r0_2,
        handler: Function3<*, *, *, *>,
        extraAction: Function1<*, *>,
        callback: Function1<*, *>,
        changedFlags: Int,
    ) {
        this.id = 0
        this.viewModel = viewModel
        this.backStackEntry = backStackEntry
        this.target = target
        this.primaryAction = primaryAction
        this.secondaryAction = secondaryAction
        this.tertiaryAction = tertiaryAction
        this.state = state
        this.handler = handler
        this.extraAction = extraAction
        this.callback = callback
        this.changedFlags = changedFlags
    }

    /**
     * Search-question constructor with id 1, although invoke treats any non-zero id the same way.
     * Callers pass tertiaryAction and extraAction before secondaryAction, which differs from the
     * field order.
     */
    constructor(
        viewModel: SearchQuestionViewModel,
        backStackEntry: NavBackStackEntry,
        target: SelectedCategory,
        primaryAction: Address,
        tertiaryAction: NavControllerFunctionRef,
        extraAction: NavControllerFunctionRef,
        secondaryAction: k1_2,
        state: NavBackStackEntryHolder,
        handler: ActionDispatcher,
        callback: NavigationFunctionReference,
        changedFlags: Int,
    ) {
        this.id = 1
        this.viewModel = viewModel
        this.backStackEntry = backStackEntry
        this.target = target
        this.primaryAction = primaryAction
        this.tertiaryAction = tertiaryAction
        this.extraAction = extraAction
        this.secondaryAction = secondaryAction
        this.state = state
        this.handler = handler
        this.callback = callback
        this.changedFlags = changedFlags
    }

    override fun invoke(composer: Composer, changed: Int) {
        when (id) {
            0 -> {
                // With captured flags of 0x70, the call passes 0x71. Setting bit 0 forces this
                // scope to recompose instead of skipping, and updateChangedFlags then adjusts the
                // flags for a restart call.
                ConversationScreen(
                    viewModel as ConversationViewModel,
                    backStackEntry,
                    target as NavControllerFunctionRef,
                    primaryAction as Function1<*, *>,
                    secondaryAction as Function2<*, *, *>,
                    tertiaryAction as Function1<*, *>,
                    state as r0_2,
                    handler as Function3<*, *, *, *>,
                    extraAction as Function1<*, *>,
                    callback as Function1<*, *>,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
            else -> {
                // Here target, primaryAction and state carry the selected category, the address
                // and the back-stack holder that this screen expects.
                SearchQuestionScreen(
                    viewModel as SearchQuestionViewModel,
                    backStackEntry,
                    target as SelectedCategory,
                    primaryAction as Address,
                    tertiaryAction as NavControllerFunctionRef,
                    extraAction as NavControllerFunctionRef,
                    secondaryAction as k1_2,
                    state as NavBackStackEntryHolder,
                    handler as ActionDispatcher,
                    callback as NavigationFunctionReference,
                    composer,
                    updateChangedFlags(changedFlags or 1),
                )
            }
        }
    }
}
