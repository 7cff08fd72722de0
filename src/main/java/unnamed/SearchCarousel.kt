/*
 * Parcelable, serializable holder for one nullable TelvaVexDetail, whose serial name is
 * SearchCarousel rather than its package-qualified class name.
 */
package unnamed

import android.os.Parcelable
import com.ralravan.consumer.core.model.TelvaVexDetail
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
@SerialName("SearchCarousel")
data class SearchCarousel(
    val servicesItems: TelvaVexDetail?

) : Parcelable
