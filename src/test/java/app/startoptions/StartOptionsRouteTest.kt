/*
 * Checks that the start-options route's registered NavTypes carry an Address through the route's
 * URL string form and a SelectedCategory through a Bundle unchanged. It also checks that UrlCodec
 * leaves invalid escapes as they are and unwraps doubly escaped text.
 */
package app.startoptions

import android.os.Bundle
import androidx.navigation.NavType
import app.common.UrlCodec
import com.ralravan.consumer.core.model.Item
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.BookableService
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post-a-job funnel hands its address and category from step to step. */
@RunWith(RobolectricTestRunner::class)
class StartOptionsRouteTest {

    /**
     * Null fields sit beside the special characters, so the URL round trip must also keep absent
     * values.
     */
    private val address = Address(null, "1 High St & Co", "Flat 2+3", null, "Leeds", "LS1 1AA")
    private val service = BookableService("s1", "v1", "Boiler service", "Yearly", 7, "Heating")
    /**
     * Nests an Item list and a BookableService, so the Bundle round trip covers nested values.
     */
    private val category = SelectedCategory(
        7, 3, "Heating & plumbing", "Boiler repair", listOf(Item(1, "Gas", value = "gas")), "boiler",
        null, service,
    )

    /**
     * getValue throws if the KType has no entry in typeMap, so an unregistered type fails the
     * test.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> navType(type: kotlin.reflect.KType) = StartOptionsScreenRoute.typeMap.getValue(type) as NavType<T?>

    @Test
    fun startOptionsRouteCarriesAddressAndCategoryThroughTheUrlAndTheBundle() {
        val addressType = navType<Address>(typeOf<Address>())
        val categoryType = navType<SelectedCategory>(typeOf<SelectedCategory>())
        // Spaces, '&' and '+' must survive the URL form of the route.
        assertEquals(address, addressType.parseValue(addressType.serializeAsValue(address)))
        val bundle = Bundle()
        categoryType.put(bundle, "category", category)
        assertEquals(category, categoryType.get(bundle, "category"))
        // A missing argument reads as null rather than failing.
        assertNull(addressType.get(bundle, "address"))
    }

    @Test
    fun aMalformedEscapeIsKeptAsItIs() {
        // "G1" is not hex, so the escape is returned as written instead of throwing.
        assertEquals("100%G1", UrlCodec.decode("100%G1"))
        // "%2520" holds an escaped '%', so one decoding leaves "a%20b"; reaching "a b" requires
        // both layers undone.
        assertEquals("a b", UrlCodec.decodeSafely("a%2520b"))
    }
}
