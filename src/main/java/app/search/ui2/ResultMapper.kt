/*
 * Turns a raw value from a UI callback into the form the wrapped callback expects, choosing the
 * conversion by the kind fixed at construction. Most kinds cast the value and wrap it in an event
 * object. Others pass it on as is, drop it when it is null or too long, or reshape it. Nothing
 * checks the value against the chosen kind, so a value of the wrong type makes the cast throw
 * instead of reaching the callback. Invoke returns Unit except for kind 12, which returns what the
 * callback returns.
 */
package app.search.ui2

import addressform.EditSelected
import profile.events.PhoneCountryChange
import addressform.QuerySubmitted
import addressform.ResultSelected
import addresssearch.AddressSelected
import addresssearch.SearchQueryChanged
import addresssearch.SearchResultSelected
import android.net.Uri
import androidx.activity.result.ActivityResult
import callactions.DisputeParamsEvent
import callaudio.SpeakerChanged
import calls.OutgoingParamsEvent
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.call.CallParams
import countries.CountryItem
import dialpad.DigitEntered
import app.address2.FormState
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import java.io.File
import app.call.action.InputDigit

class ResultMapper(
    val kind: Int,
    val callback: Function1<Any?, Any?>
) : Function1<Any?, Any?> {
    /**
     * Each call runs exactly one branch: kinds 0 to 20 have their own handling, and any other
     * number, including a negative one, falls to the digit branch.
     */
    override fun invoke(nextItem: Any?): Any? {
        when (kind) {
            0 -> {
                val textInput = nextItem as String
                callback(InputDigit(textInput))
            }
            1 -> {
                val callParams = nextItem as CallParams.Outgoing
                callback(OutgoingParamsEvent(callParams))
            }
            2 -> {
                // A null file is ignored, so the callback never sees null here.
                val imageFile = nextItem as File?
                if (imageFile != null) {
                    callback(imageFile)
                }
            }
            3 -> {
                val selectedFiles = nextItem as List<*>
                callback(selectedFiles)
            }
            4 -> {
                // A single Uri is wrapped in a one-element list, so the callback receives a List,
                // as it does for kind 3.
                val result = nextItem as Uri?
                if (result != null) {
                    callback(listOf(result))
                }
            }
            5 -> {
                val activityResult = nextItem as ActivityResult
                // Only a result code of -1, the value of Activity.RESULT_OK, with a non-null data
                // Uri is forwarded; cancelled results and results without data are dropped.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data?.data
                    if (data != null) {
                        callback(data)
                    }
                }
            }
            6 -> {
                val countryItem = nextItem as CountryItem
                callback(PhoneCountryChange(countryItem))
            }
            7 -> {
                val textInput = nextItem as String
                callback(QuerySubmitted(textInput))
            }
            8 -> {
                val formState = nextItem as FormState
                callback(ResultSelected(formState))
            }
            9 -> {
                val address = nextItem as Address
                callback(EditSelected(address))
            }
            10 -> {
                val speakerOn = nextItem as Boolean
                callback(SpeakerChanged(speakerOn))
            }
            11 -> {
                val disputeParams = nextItem as CallParams.Outgoing
                callback(DisputeParamsEvent(disputeParams))
            }
            12 -> {
                val addressId = nextItem as Long
                // This is the only branch that hands back the callback's result instead of Unit.
                return callback(addressId)
            }
            13 -> {
                val result = nextItem as MediaGalleryPreviewResult
                callback(result)
            }
            14 -> {
                val loading = nextItem as Boolean
                callback(loading)
            }
            15 -> {
                val outgoingParams = nextItem as CallParams.Outgoing
                callback(outgoingParams)
            }
            16 -> {
                val message = nextItem as String
                callback(message)
            }
            17 -> {
                val message = nextItem as String
                // Messages of up to 500 characters pass; a 501-character message is dropped
                // silently and no event is sent.
                if (message.length <= 500) {
                    callback(message)
                }
            }
            18 -> {
                val textInput = nextItem as String
                callback(SearchQueryChanged(textInput))
            }
            19 -> {
                val formState = nextItem as FormState
                callback(SearchResultSelected(formState))
            }
            20 -> {
                val address = nextItem as Address
                callback(AddressSelected(address))
            }
            else -> {
                // A kind outside 0 to 20 still expects a String here, or the cast throws.
                val digit = nextItem as String
                callback(DigitEntered(digit))
            }
        }
        return Unit
    }
}
