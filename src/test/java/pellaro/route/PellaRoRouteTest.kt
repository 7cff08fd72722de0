/*
 * Checks that PellaRoRoute's NavType for PellaRoParams stores a null value as no entry, so both
 * the raw string and the decoded params read back as null.
 */
package pellaro.route

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import kotlin.reflect.typeOf
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review-and-submit step's (PellaRo) route keeps no params as absent. */
@RunWith(RobolectricTestRunner::class)
class PellaRoRouteTest {

    /**
     * Cast to a nullable NavType so that put accepts null.
     */
    @Suppress("UNCHECKED_CAST")
    private val type = PellaRoRoute.typeMap.getValue(typeOf<PellaRoParams>()) as NavType<PellaRoParams?>

    @Test
    fun noParamsAreStoredAsAbsent() {
        val bundle = Bundle()
        type.put(bundle, "params", null)
        assertNull(bundle.getString("params"))
        assertNull(type.get(bundle, "params"))
    }
}
