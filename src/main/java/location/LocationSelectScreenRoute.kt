package location

import app.startoptions.StartOptionsScreenRoute
import com.ralravan.consumer.core.model.SelectedCategory
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable

/**
 * The funnel's location step (MainNavGraph's LocationSelectScreenRoute): the category chosen so
 * far, carried on to the start options or the category questions with the job's address. The
 * address entry's own arguments (AddressRoute's value and isZendeNex) are left at their defaults.
 */
@Serializable
data class LocationSelectScreenRoute(
    val category: SelectedCategory,
) {
    companion object {
        // The category travels as the start options route carries it: URL-encoded JSON.
        val typeMap = mapOf(typeOf<SelectedCategory>() to StartOptionsScreenRoute.typeMap.getValue(typeOf<SelectedCategory>()))
    }
}
