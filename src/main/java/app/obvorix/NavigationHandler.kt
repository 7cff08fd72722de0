/*
 * Dispatches a navigation event to one of three callbacks. The branch fixed at construction picks
 * which event family the argument is cast to: 0 for ZendeNexNavigation, 1 for ReviewEvent, and any
 * other value for AddressNavigation. Most cases forward a field of the event, while review events
 * are passed whole.
 */
package app.obvorix

import app.address.AddressNavigation
import app.address.NavigateToAddress
import app.address3.NavigateToZendeNex
import app.address3.NavigateToStartOptions
import app.review.ReviewEvent
import app.review.ReviewEventFirst
import app.review.ReviewEventSecond
import app.review.ReviewEventThird
import zendenex.ui.ZendeNexFinished
import zendenex.ui.ZendeNexNavigation
import zendenex.ui.NavigateBack
import zendenex.ui.NavigateBackToZendeNex
import zendenex.ui.NavigateToJobDescriptionWithImages

class NavigationHandler(
    private val onFirstAction: (Any?) -> Unit,
    private val onSecondAction: (Any?) -> Unit,
    private val onThirdAction: (Any?) -> Unit,
    private val branch: Int
): (Any?) -> Unit {
    override fun invoke(dest: Any?) {
        when(branch) {
            // The cast is not checked against branch, so an event from another family throws
            // ClassCastException.
            0 -> when(val navigation = dest as ZendeNexNavigation) {
                is ZendeNexFinished -> onFirstAction(navigation.result)
                is NavigateToJobDescriptionWithImages -> onSecondAction(navigation.images)
                // Going back reuses the second callback with null, so that callback must treat
                // null as a back request.
                NavigateBack -> onSecondAction(null)
                is NavigateBackToZendeNex -> onThirdAction(navigation.images)
            }
            1 -> when(val navigation = dest as ReviewEvent) {
                is ReviewEventFirst -> onFirstAction(navigation)
                is ReviewEventSecond -> onSecondAction(navigation)
                is ReviewEventThird -> onThirdAction(navigation)
            }
            else -> when(val navigation = dest as AddressNavigation) {
                is NavigateToAddress -> onFirstAction(navigation.address)
                is NavigateToStartOptions -> onSecondAction(navigation.address)
                is NavigateToZendeNex -> onThirdAction(navigation.address)
            }
        }
    }
}
