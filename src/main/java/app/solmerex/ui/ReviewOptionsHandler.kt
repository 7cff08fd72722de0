package app.solmerex.ui

import app.http.plugins.SuspendTaskLambda
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import lazy.list.e0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles a chosen sort option (kind 0) or chosen filter options (any other kind)
 * by starting the matching task in [scope].
 */
class ReviewOptionsHandler(
  @JvmField val scope: CoroutineScope,
  @JvmField val listState: e0_2,
  @JvmField val onEvent: (Any?) -> Any?,
  @JvmField val kind: Int,
) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    // Kind 0 handles a sort option. Any other kind is treated as filter options.
    return when (kind) {
      0 -> {
        val option = value as ReviewSortOption
        val task = SuspendTaskLambda(listState, onEvent, option, null, 13)
        // The task is launched without waiting, so invoke returns before the sort takes effect.
        scope.launch(block = task)
        Unit
      }
      else -> {
        val options = value as ReviewFilterOptions
        val task = SuspendTaskLambda(listState, onEvent, options, null, 14)
        scope.launch(block = task)
        Unit
      }
    }
  }
}
