package app.search.continuation

import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address

/** Where the job description step goes on to with what the funnel gathered and the description. */
fun interface ContinueNavigator {
    fun navigateToNextStep(category: SelectedCategory, address: Address, imageObjects: ImageObjects?, preferredStart: PreferredStart?, description: String)
}
