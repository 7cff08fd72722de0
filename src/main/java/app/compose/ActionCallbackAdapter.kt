/*
 * Turns one untyped callback value into what a delegate expects, with the conversion chosen by an
 * integer kind fixed at construction. Each call casts the incoming value to the type its kind
 * implies. It then forwards the value as is, wraps it in an event, or pulls out a field. A value
 * of the wrong type makes the cast throw ClassCastException. A few kinds never call the delegate:
 * one adds list items to a lazy list, one registers the delegate on an inspector's properties, and
 * one may forward nothing.
 */
package app.compose

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.profile.action.ChannelAction
import app.country.CountryItem
import app.country.events.CountrySelected
import app.geometry.PositionInfo
import app.jobrequest.PreferredStartSelected
import app.jobrequest.SearchTextChanged
import app.jobrequest.SelectedItemsChanged
import app.jobs.JobFilterSelectionResult
import app.photos.CaptureImageAction
import app.platform.PropertyInspector
import app.preferredstart.StartOptionSelected
import app.preferredstart.navigation.PreferredStartNavigation
import app.results.SearchEmptyState
import app.results.SearchResult
import app.search.event.SearchEvent
import app.search.state.HeaderActionClicked
import app.search.state.SearchModeSelected
import app.search.state.SearchQueryModified
import app.ui.events.ThemeModeAction
import app.toggle.BooleanAction
import app.toggle.navigation.ToggleNavigation
import app.draleren.SearchTelroTro
import com.ralravan.consumer.core.model.PreferredStart
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.job.JobFilter
import com.ralravan.consumer.core.model.search.AddPhotoResult
import com.ralravan.consumer.core.model.search.HeaderAction
import com.ralravan.consumer.core.model.trade.SolmeRex
import com.ralravan.consumer.feature.search.search.model.SearchMode
import com.ralravan.consumer.feature.searchhome.model.PopularCategory
import com.ralravan.consumer.feature.searchhome.view.component.PopularCategoryItem
import com.ralravan.foundation.core.model.preference.ThemeMode
import io.getstream.chat.android.models.Channel

/**
 * Adapts a single value into the action expected by [delegate]; [kind] selects the conversion.
 */
class ActionCallbackAdapter(
    private val kind: Int,
    private val delegate: (Any?) -> Unit
) : (Any?) -> Unit {
    /**
     * Kinds 0 to 28 have explicit branches, and any other kind, including a negative one, falls
     * through to the else branch.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            // The cast is nullable, so null is passed through; kinds 23 and 24 do the same for
            // PositionInfo.
            0 -> delegate(value as Address?)
            1 -> delegate(value as SearchEvent)
            2 -> delegate(value as SearchEvent)
            3 -> delegate(value as String)
            4 -> {
                val s = value as String
                // For example, "" is forwarded as null, while "abc" is forwarded unchanged.
                delegate(if (s.isEmpty()) null else s)
            }
            5 -> delegate(JobFilterSelectionResult(value as JobFilter))
            6 -> delegate(ChannelAction(value as Channel))
            // Here the value is a lazy list scope rather than data. One item is added for each
            // PopularCategory entry, each item gets the delegate as its callback, and the delegate
            // itself is not called.
            7 -> {
                val entries = PopularCategory.entries
                (value as LazyListScope).items(entries) { category ->
                    PopularCategoryItem(category, delegate)
                }
            }
            8 -> delegate(SearchModeSelected(value as SearchMode))
            9 -> delegate(SearchQueryModified(value as String))
            10 -> delegate(HeaderActionClicked(value as HeaderAction))
            11 -> delegate(CountrySelected(value as CountryItem))
            12 -> delegate((value as PreferredStartNavigation).preferredStart)
            13 -> delegate(StartOptionSelected(value as PreferredStart))
            14 -> delegate(BooleanAction(value as Boolean))
            15 -> delegate((value as ToggleNavigation).value)
            16 -> delegate(ThemeModeAction(value as ThemeMode))
            // The delegate is not called here; it is handed to the inspector's properties together
            // with the "offset" key.
            17 -> (value as PropertyInspector).properties.set(delegate, "offset")
            18 -> delegate(value as List<*>)
            19 -> delegate(value as Boolean)
            20 -> {
                val uris = value as List<*>
                // Every element must be a Uri. The whole list becomes one action holding their
                // string forms, so two Uris give a two-string list.
                delegate(CaptureImageAction(uris.map { (it as Uri).toString() }))
            }
            21 -> {
                val uri = value as Uri?
                uri?.let { delegate(CaptureImageAction(listOf(it.toString()))) }
            }
            22 -> {
                // The cast only checks the type; the forwarded result is the same whatever the
                // Boolean's value.
                value as Boolean
                delegate(AddPhotoResult(success = false))
            }
            23 -> delegate(value as PositionInfo?)
            24 -> delegate(value as PositionInfo?)
            25 -> delegate(SearchTelroTro(value as SolmeRex.Category))
            26 -> delegate(PreferredStartSelected(value as PreferredStart))
            27 -> delegate(SearchTextChanged(value as String))
            28 -> delegate(SelectedItemsChanged(value as List<*>))
            else -> {
                // The SearchResult is also only type-checked, and SearchEmptyState is sent for any
                // of them.
                value as SearchResult
                delegate(SearchEmptyState)
            }
        }
    }
}
