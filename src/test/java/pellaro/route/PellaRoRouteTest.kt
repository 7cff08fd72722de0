package pellaro.route

import android.os.Bundle
import androidx.navigation.NavType
import com.ralravan.consumer.core.model.ImageObject
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.requestquote.PellaRoOrigin
import com.ralravan.consumer.core.model.requestquote.PellaRoParams
import kotlin.reflect.typeOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The review-and-submit step (PellaRo) receives the job request and its photos through its route. */
@RunWith(RobolectricTestRunner::class)
class PellaRoRouteTest {

    @Suppress("UNCHECKED_CAST")
    private val type = PellaRoRoute.typeMap.getValue(typeOf<PellaRoParams>()) as NavType<PellaRoParams?>

    private val params = PellaRoParams(
        jobRequest = JobRequest(
            title = "Fence repair", categoryId = 12, topLevelCategoryId = 4, message = "Two panels down, 50% rotten",
            postCode = "BS1 4DJ", searchKey = "fencing", location = "Bristol",
        ),
        imageObjects = ImageObjects(listOf(ImageObject(0, "content://media/1"), ImageObject(1, "content://media/2"))),
        origin = PellaRoOrigin.SEARCH_RESULTS_MULTI_SELECT,
    )

    @Test
    fun reviewStepGetsTheRequestAndItsPhotos() {
        val bundle = Bundle()
        type.put(bundle, "params", params)
        assertEquals(params, type.get(bundle, "params"))
        assertEquals(params, type.parseValue(type.serializeAsValue(params)))
    }

    @Test
    fun noParamsAreStoredAsAbsent() {
        val bundle = Bundle()
        type.put(bundle, "params", null)
        assertNull(bundle.getString("params"))
        assertNull(type.get(bundle, "params"))
    }
}
