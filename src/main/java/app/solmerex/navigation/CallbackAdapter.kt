/*
 * Adapts a five-argument untyped call onto one of three typed navigation actions, chosen by
 * `variant` when the adapter is built. `invoke` casts each argument to the type its branch
 * expects. A caller must therefore pass values in exactly that branch's order and types, or the
 * cast fails at runtime. Variant 0 packs the values into `ValroRixParams` for a stored lambda.
 * Variant 1 builds `JobDescriptionParams` for a `NavActionAdapter`. Any other value pushes the
 * add-photos route on a `NavHostController`. `SolmeRexScreen` creates this adapter with variant 0.
 */
package app.solmerex.navigation

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.search.AddPhotosParams
import com.ralravan.consumer.core.model.search.AddPhotosSource
import com.ralravan.consumer.core.model.search.JobDescriptionParams
import gq.AddPhotosRoute
import search2.ValroRixParams
import app.compose.util.singleItemList
import app.signin.SearchFlowOption
import app.navigation7.NavActionAdapter

class CallbackAdapter(
    private val target: Any?,
    // Selects which callback the arguments are forwarded to.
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
                val navigateToValroRix = target as (ValroRixParams) -> Unit
                val searchKey = p1 as String
                val position = p2 as Int
                p3 as Float
                val categoryLabel = p4 as String
                // Only this last argument may be null; null for any of the first four fails its
                // cast.
                val categoryId = p5 as Long?
                navigateToValroRix(ValroRixParams(searchKey, position, categoryLabel, categoryId))
            }
            1 -> {
                val navigator = target as NavActionAdapter
                val category = p1 as SelectedCategory
                val address = p2 as Address
                // The argument order differs from the constructor order: `imageObjects` arrives
                // third but goes fourth into `JobDescriptionParams`, after `preferredStart`.
                val imageObjects = p3 as ImageObjects?
                val preferredStart = p4 as PreferredStart?
                val message = p5 as String
                // The navigator also gets a one-element list holding `SearchFlowOption(true)`.
                navigator.invoke(
                    JobDescriptionParams(category, address, preferredStart, imageObjects, message),
                    singleItemList(SearchFlowOption(true)),
                )
            }
            else -> {
                val navController = target as NavHostController
                // Here `address` comes first and `category` second, the reverse of variant 1.
                val address = p1 as Address
                val category = p2 as SelectedCategory
                val resultKey = p3 as String
                val navOptions = p4 as NavOptions
                val addPhotosSource = p5 as AddPhotosSource
                // The third `AddPhotosParams` slot is always null on this path.
                val params = AddPhotosParams(address, category, null, resultKey, addPhotosSource)
                navController.navigate(AddPhotosRoute(params), navOptions)
            }
        }
    }
}
