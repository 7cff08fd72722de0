/*
 * Wraps a NavHostController as a two-argument callback whose kind picks one of three actions:
 * ValroRix navigation, handing an AddPhotoResult to the previous back-stack entry, or SolmeRex
 * navigation. invoke casts its untyped arguments separately in each branch. onBackInvoked
 * navigates up on the same controller.
 */
package app.navigation7

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.search.AddPhotoResult
import com.ralravan.consumer.core.model.trade.SolmeRexParams
import navresult.setPreviousEntryResult
import valrorix.navigateToValroRix
import solmerex.navigateToSolmeRex

// kind selects which navigation call is performed on the held controller.
class NavCategoryAdapter(
    val receiver: NavHostController,
    val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?) {
        // Kind 0 and the else branch make the same ValroRix call, but kind 0 casts to non-null
        // NavOptions, so passing null fails there. Any kind other than 0, 1 and 2 accepts null
        // options.
        when (kind) {
        0 -> {
            val category = p1 as SelectedCategory
            val navOptions = p2 as NavOptions
            receiver.navigateToValroRix(category, navOptions = navOptions)
        }
        1 -> {
            val images = p1 as AddPhotoResult
            val key = p2 as String
            // Here the String argument is passed on as the key that goes with the result.
            receiver.setPreviousEntryResult(images, key)
        }
        2 -> {
            val tradeName = p1 as String
            val params = p2 as SolmeRexParams
            receiver.navigateToSolmeRex(tradeName, params)
        }
        else -> {
            val category = p1 as SelectedCategory
            val navOptions = p2 as NavOptions?
            receiver.navigateToValroRix(category, navOptions = navOptions)
        }
    }
    }

    /** Back from the screen this adapter serves (the category select step). */
    fun onBackInvoked() {
        // navigateUp returns a Boolean saying whether it navigated, and that result is dropped
        // here.
        receiver.navigateUp()
    }
}
