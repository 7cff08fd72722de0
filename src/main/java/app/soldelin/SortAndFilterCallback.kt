/*
 * Lets one untyped listener serve as either a sort or a filter callback. It casts the incoming
 * value according to kind and forwards it to the screen callback in a new coroutine on the given
 * scope.
 */
package app.soldelin

import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// kind 0 handles a sort selection, any other kind a filter change.
class SortAndFilterCallback(
    private val scope: CoroutineScope,
    private val callback: (Any) -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                // A value of another type, or null, makes this cast throw before anything is
                // launched.
                val option = o as ReviewSortOption
                scope.launch { callback(option) }
            }
            else -> {
                val filtersOptions = o as ReviewFilterOptions
                scope.launch { callback(filtersOptions) }
            }
        }
    }
}
