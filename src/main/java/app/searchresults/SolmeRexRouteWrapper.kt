package app.searchresults

import app.ui.shared.ActionButtonWithBorder

import app.navigation7.NavCategoryAdapter

import app.syledor.ConversationViewModel

import app.poll.ui.PollComposableSingletons

import androidx.compose.runtime.Composer

import com.ralravan.consumer.core.model.trade.SolmeRexParams
import androidx.compose.runtime.shouldExecute

/**
 * Two callbacks chosen by [kind]: 0 opens a trade profile, any other value draws a button that navigates back.
 */
class SolmeRexRouteWrapper(
    private val target: Any,
    private val kind: Int
) : (Any, Any) -> Any {
    override fun invoke(
        p1: Any,
        p2: Any
    ): Any =
        when (kind) {
            // p1 must be a String trade name and p2 SolmeRexParams, or the casts throw.
            0 -> {
                val navigationCommand = target as NavCategoryAdapter
                val tradeName = p1 as String
                val params = p2 as SolmeRexParams
                navigationCommand(tradeName, params)
                Unit
            }

            else -> {
                // Other kinds need target to be a ConversationViewModel, p1 a Composer and p2 an
                // Int.
                val viewModel = target as ConversationViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                // Runs the body unless the low two bits of changed equal 2 and the composer allows
                // skipping.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The back callback is remembered until the view model instance changes.
                    val viewModelChanged = composer.changedInstance(viewModel)
                    var onClick = composer.rememberedValue()
                    if (viewModelChanged || onClick === Composer.Empty) {
                        onClick = viewModel::navigateBack
                        composer.updateRememberedValue(onClick)
                    }
                    ActionButtonWithBorder(onClick = onClick as () -> Unit, composable = PollComposableSingletons.composable1, composer = composer, changed = 1572864, default = 62)
                } else {
                    // When skipped, the group is closed without drawing, which keeps the
                    // composer's group structure balanced.
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
}
