/*
 * Exposes two `NavController` navigations as a five-argument untyped function, chosen by
 * `variant`. Variant 0 builds a `ReviewsScreenRoute`, and every other variant calls
 * `navigateToRequestQuote`. Arguments are cast per branch, so their order and types must match
 * that branch.
 */
package app.solmerex.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import app.reviews2.ReviewsScreenRoute
import app.viewmodel.dispatch.navigateToRequestQuote

class NavigationFunctionReference(
    private val navController: NavController,
    // Selects which navigation function this reference stands for.
    private val variant: Int,
) : (Any?, Any?, Any?, Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
        p5: Any?,
    ) {
        when (variant) {
            0 -> {
                // Casting to `Number` and then calling `toLong()` accepts an `Int` or a `Long`,
                // for example 42 becomes 42L. Every other position needs its exact type.
                val tradeId = (p1 as Number).toLong()
                val tradeName = p2 as String
                // The sort, the filter and the string list may each be null; the id and the name
                // may not.
                val sortOption = p3 as ReviewSortOption?
                val filterOptions = p4 as ReviewFilterOptions?
                val list = p5 as List<String>?
                navController.navigate(ReviewsScreenRoute(tradeId, tradeName, sortOption, filterOptions, list))
            }
            // Variant 1 and the `else` branch make the same casts and the same
            // `navigateToRequestQuote` call. Within them, only `imageObjects` and `navOptions` may
            // be null.
            1 -> {
                val category = p1 as SelectedCategory
                val address = p2 as Address
                val imageObjects = p3 as ImageObjects?
                val jobRequest = p4 as JobRequest
                val navOptions = p5 as NavOptions?
                navController.navigateToRequestQuote(category, address, imageObjects, jobRequest, navOptions)
            }
            else -> {
                val category = p1 as SelectedCategory
                val address = p2 as Address
                val imageObjects = p3 as ImageObjects?
                val jobRequest = p4 as JobRequest
                val navOptions = p5 as NavOptions?
                navController.navigateToRequestQuote(category, address, imageObjects, jobRequest, navOptions)
            }
        }
    }
}
