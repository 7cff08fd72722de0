/*
 * Packs many small callbacks into one function type. The constructor fixes an id and two captured
 * values, and invoke switches on that id, casting first, second and usually the call argument p1
 * to the types its branch expects. The branches cover saving items, building a navigation graph,
 * moving to destinations, updating profile and details view models, reporting upload progress,
 * filling lazy lists, handling permission results and passing on text-value changes. If an id is
 * paired with values of the wrong types, the cast fails with a ClassCastException. Branches 0, 9,
 * 10, 11, 24, 27 and 28 return their own result, and the rest return Unit.
 */
package app.chat.persistence

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import attachments.attachmentSize
import booking.BookingArgs
import bookingflow.BookServicesDestination
import com.ralravan.consumer.core.model.ImageObjects
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.core.model.search.AddPhotoResult
import com.ralravan.consumer.core.model.trade.BookableCategoryServicesParams
import com.ralravan.consumer.core.model.trade.TelroTro
import com.ralravan.consumer.core.ui.component.account.ProfileField
import details.DetailsViewModel
import detailsui.LoadedContent
import detailsui.LoadedUi
import events.SelectionToggled
import finish.FinishRoute
import finish.FinishScreen
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.feature.gallery.AttachmentGalleryActivity
import io.getstream.chat.android.ui.feature.messages.list.MessageListView
import java.util.ArrayList
import job.ExitJob
import job.JobNavigation
import job.OpenJobDetails
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import listing.ListingItem
import listing.ListingState
import listing.SelectableListingItem
import listingui.PrimarySection
import listingui.SecondarySection
import options.OptionItem
import profile.ProfileViewModel
import profileui.ProfileUi
import prompt.PromptConfirmed
import prompt.PromptDismissed
import prompt.PromptNavigation
import quote.RequestQuoteArgs
import screen.NavigationState
import start.StartRoute
import start.StartScreen
import storage.saveAll
import trade.NavigateBack
import trade.OpenRequestQuote
import trade.TradeListState
import trade.TradeNavigation
import tradelist.TradeListHeader
import tradelist.TradeListItem
import solmerex.SolmeRexState
import upload.UploadProgressListener
import j3.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.f
import j3.b
import j3.d

/**
 * The id is never range-checked, so any value outside 0 to 28 falls to the final branch, which
 * treats all three values as text-input values.
 */
class SwitchingLambda(id: Int, first: Any?, second: Any?) : Function1<Any?, Any?> {
    /**
     * Picks the branch that invoke runs; first and second are the values that branch captured.
     */
    @JvmField
    val id: Int
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?

    init {
        this.id = id
        this.first = first
        this.second = second
    }

    /**
     * The expected type of p1 depends on id, as do the types of first and second.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                val repository = first as LocalRepository
                val items = second as List<*>
                // p1 is handed to saveAll as its continuation, and this branch returns whatever
                // saveAll returns for it.
                return saveAll(repository, items, p1 as Continuation<Any?>)
            }

            1 -> {
                // Branches 1 and 13 behave the same way: the boolean comes from the call and the
                // string is the captured second value.
                val callback = first as (Boolean, String) -> Unit
                callback(p1 as Boolean, second as String)
            }

            2 -> {
                val onClose = first as () -> Unit
                val navController = second as NavHostController
                val builder = p1 as NavGraphBuilder
                // Registers two destinations on the graph builder. Both screens share the captured
                // onClose, and only the start screen also gets the controller.
                builder.composable<StartRoute>(emptyMap(), emptyList()) {
                    StartScreen(onClose, navController)
                }
                builder.composable<FinishRoute>(emptyMap(), emptyList()) {
                    FinishScreen(onClose)
                }
            }

            3 -> {
                val viewModel = first as ProfileViewModel
                val country = second as country.Country
                val ui = p1 as ProfileUi
                // Sets the country on the ui snapshot that was passed in and stores that as the
                // state's ui, replacing whatever ui the state held before.
                viewModel.state.update { it.copy(ui = ui.copy(country = country)) }
            }

            4 -> {
                val viewModel = first as ProfileViewModel
                val address = second as Address
                val ui = p1 as ProfileUi
                viewModel.state.update { it.copy(ui = ui.copy(addressPickerVisible = false)) }
                // Works on a copy of the fields, so the ui passed in keeps the number without the
                // prefix. For example, a dial code "+44" and a number "7700" are saved as
                // "+447700".
                val fields = ui.fields.toMutableMap()
                val field = ProfileField.PHONE_NUMBER
                val phoneNumber = fields[field]
                if (phoneNumber != null) {
                    // The phone number is stored with the country's dial code in front
                    fields[field] = ui.country.dialCode + phoneNumber
                }
                // The save runs in the view model's scope, so it is cancelled along with that
                // scope, and this call returns before the save finishes.
                viewModel.viewModelScope.launch {
                    viewModel.saveProfile(fields, address, ui)
                }
            }

            5 -> {
                val onPhotoAdded = first as (AddPhotoResult, String) -> Unit
                onPhotoAdded(p1 as AddPhotoResult, second as String)
            }

            6 -> {
                val onPhotoAdded = first as (AddPhotoResult, String) -> Unit
                // Branch 6 calls the same kind of callback as branch 5, but first wraps the
                // received images in an AddPhotoResult with true as its second argument.
                onPhotoAdded(AddPhotoResult(p1 as ImageObjects, true), second as String)
            }

            7 -> {
                val listener = first as UploadProgressListener
                val attachment = second as Attachment
                val progress = p1 as Int
                // Turns a percentage into a share of the attachment size. Progress 40 with a size
                // of 2500 gives 40 * 2500 / 100 = 1000. A null size counts as 0, so the reported
                // amount is then 0, and toInt drops any fraction.
                val uploaded = (progress * (attachmentSize(attachment) ?: 0.0f) / 100).toInt()
                // The attachment's hashCode is the key sent along with the progress.
                listener.onProgress(uploaded, attachment.hashCode())
            }

            8 -> {
                val viewModel = first as DetailsViewModel
                val source = second as String
                val loadedUi = p1 as LoadedUi
                // The loaded profile, details and extras are shown first, and then the details are
                // reloaded for the same profile id using the captured source.
                viewModel.state.update {
                    it.copy(content = LoadedContent(loadedUi.profile, loadedUi.details, loadedUi.extras))
                }
                val profileId = loadedUi.profile.id
                viewModel.viewModelScope.launch {
                    viewModel.loadDetails(profileId, source)
                }
            }

            9 -> {
                val request = first as JobRequest
                val args = second as BookingArgs
                val navigationState = p1 as NavigationState
                // The destination takes the request unchanged, plus the category id and service
                // ids from the booking params, and the result of navigateTo is returned.
                val params: BookableCategoryServicesParams = args.params
                return navigationState.navigateTo(
                    BookServicesDestination(request, params.categoryId, params.serviceIds)
                )
            }

            10 -> {
                val spanLayoutProvider = first as i0.g0_2
                val lineProvider = second as i0.s_2
                // The looked-up entry's a field is used as the starting index and its b field as
                // the list of spans.
                val line = spanLayoutProvider.b(p1 as Int)
                var index = line.a
                val spans = line.b
                // Sized to the span count, because exactly one pair is added per span.
                val result = ArrayList<Pair<Int, j3.b_2>>(spans.size)
                // slot is the running sum of the spans before the current one, while index goes up
                // by one per span. For example, a starting index of 5 with spans 2 and 1 gives (5,
                // wrapped a(0, 2)) and then (6, wrapped a(2, 1)).
                var slot = 0
                for (i in 0 until spans.size) {
                    val span = (spans[i] as i0.c_2).a.toInt()
                    result.add(Pair(index, j3.b_2(lineProvider.a(slot, span))))
                    index++
                    slot += span
                }
                return result
            }

            11 -> {
                val lineProvider = first as i0.s_2
                val itemProvider = second as i0.r
                val index = p1 as Int
                // Looks up the span for this index, builds constraints for that span starting at
                // slot 0, passes both on together with the index, and returns the result.
                val span = lineProvider.f.e(index)
                val constraints = lineProvider.a(0, span)
                return itemProvider.d(index, 0, span, itemProvider.d, constraints)
            }

            12 -> {
                val activity = first as AttachmentGalleryActivity
                val dialog = second as nh0.d_2
                activity.binding.g.c(p1 as Int, true)
                // The dialog is dismissed only after the received Int has been applied, so if that
                // call throws, the dialog stays open.
                dialog.dismiss()
            }

            13 -> {
                val callback = first as (Boolean, String) -> Unit
                callback(p1 as Boolean, second as String)
            }

            14 -> {
                val state: State<*> = first as MutableState<*>
                val placeables = second as ArrayList<*>
                val scope = p1 as Placeable.PlacementScope
                // Builds the placement object from 1 and the captured placeables, then runs it on
                // the received scope.
                val placement = androidx.compose.foundation.text.selection.w0_2(1, placeables)
                // scope.a is true only while the placement runs, and it is reset to false right
                // after.
                scope.a = true
                placement.invoke(scope)
                scope.a = false
                state.value
            }

            15 -> {
                val callback = first as (Any?) -> Unit
                // Unlike most branches, this one ignores p1 and passes the captured second value
                // instead.
                callback(second)
            }

            16 -> {
                val onClose = first as () -> Unit
                val onOpen = second as (RequestQuoteArgs) -> Unit
                // NavigateBack only closes. OpenRequestQuote opens first and then closes if
                // closeCurrent is set, so the new screen is requested before the current one is
                // closed. Any other type throws.
                when (val navigation = p1 as TradeNavigation) {
                    is NavigateBack -> onClose()
                    is OpenRequestQuote -> {
                        onOpen(navigation.args)
                        if (navigation.closeCurrent) {
                            onClose()
                        }
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }

            17 -> {
                val state = first as TradeListState
                val onItemClick = second as (Any?) -> Unit
                val scope = p1 as LazyListScope
                // A single header item comes before one row per state item, in the state's order,
                // and all rows share the same click handler.
                scope.item { TradeListHeader() }
                scope.items(state.items) { item -> TradeListItem(item, onItemClick) }
            }

            18 -> {
                val onExit = first as () -> Unit
                val onOpen = second as (Any?) -> Unit
                val navigation = p1 as JobNavigation
                // ExitJob is matched by equality and OpenJobDetails passes on its destination. Any
                // other navigation value is ignored without an error.
                if (navigation == ExitJob) {
                    onExit()
                } else if (navigation is OpenJobDetails) {
                    onOpen(navigation.destination)
                }
            }

            19 -> {
                val callback = first as (Any?) -> Unit
                val item = second as OptionItem
                // The callback receives only the option's value, not the option itself.
                callback(item.value)
            }

            20 -> {
                val itemTouchHelper = first as ItemTouchHelper
                val view = second as MessageListView
                val message = p1 as Message
                // Detach before attaching to the list's recycler view again
                itemTouchHelper.attachToRecyclerView(null)
                itemTouchHelper.attachToRecyclerView(view.binding.c as RecyclerView)
                view.I0.p(message, message.cid)
            }

            21 -> {
                val onConfirm = first as () -> Unit
                val onDismiss = second as () -> Unit
                val navigation = p1 as PromptNavigation
                // Only PromptConfirmed and PromptDismissed are handled. Any other navigation value
                // throws NoWhenBranchMatchedException before either callback runs.
                if (navigation == PromptConfirmed) {
                    onConfirm()
                } else {
                    if (navigation != PromptDismissed) {
                        throw NoWhenBranchMatchedException()
                    }
                    onDismiss()
                }
            }

            22 -> {
                val state = first as ListingState
                val onEvent = second as (Any?) -> Unit
                val scope = p1 as LazyListScope
                // An empty section adds no item, so when both are empty the scope receives
                // nothing.
                if (state.primary.items.isNotEmpty()) {
                    scope.item { PrimarySection(state, onEvent) }
                }
                if (state.secondary.items.isNotEmpty()) {
                    scope.item { SecondarySection(state, onEvent) }
                }
            }

            23 -> {
                val permissionsState = first as m30.c_2
                val onResult = second as (Map<String, Boolean>) -> Unit
                val permissionsResult = p1 as Map<String, Boolean>
                // Each permission in the result is matched to the first state entry whose a equals
                // it. Names with no match and null results are skipped. The whole map is then
                // passed to onResult, whether or not any entry matched.
                for (permission in permissionsResult.keys) {
                    val permissionState = permissionsState.a.firstOrNull { it.a == permission }
                    if (permissionState != null && permissionsResult[permission] != null) {
                        permissionState.d()
                    }
                }
                onResult(permissionsResult)
            }

            24 -> {
                val permissionsState = first as m30.c_2
                // Stores the captured second value on the state, then builds the returned object
                // from that state. p1 is not used.
                permissionsState.f = second as f.j_2
                return m30.e_2(permissionsState)
            }

            25 -> {
                val permissionState = first as m30.g_2
                val onResult = second as (Boolean) -> Unit
                val granted = p1 as Boolean
                // d is called on the state before the callback receives the granted flag.
                permissionState.d()
                onResult(granted)
            }

            26 -> {
                val item = first as ListingItem
                val onEvent = second as (Any?) -> Unit
                val checked = p1 as Boolean
                // Items that are not selectable ignore the change. For selectable items, the event
                // carries the new checked value and the item's id.
                if (item is SelectableListingItem) {
                    onEvent(SelectionToggled(checked, item.id))
                }
            }

            27 -> {
                val service = first as TelroTro.Service
                val solmeRex = second as SolmeRexState
                val navigationState = p1 as NavigationState
                // Builds the request-quote args from an empty string, the service's id and name,
                // and the trade's id and location, and returns the result of navigateTo.
                return navigationState.navigateTo(
                    OpenRequestQuote(
                        RequestQuoteArgs(
                            "",
                            service.id,
                            service.name,
                            solmeRex.trade.id,
                            solmeRex.trade.location
                        )
                    )
                )
            }

            28 -> {
                val categoryId = first as Int
                val solmeRex = second as SolmeRexState
                // Works like branch 27, but uses only the captured category id and the trade id,
                // with empty strings in place of the other text, and passes true to
                // OpenRequestQuote.
                return (p1 as NavigationState).navigateTo(
                    OpenRequestQuote(
                        RequestQuoteArgs("", categoryId, "", solmeRex.trade.id),
                        true
                    )
                )
            }

            else -> {
                // This branch is reached for every id above 28 and for any negative id.
                val previous = first as androidx.compose.ui.text.input.o0_2
                val onValueChange = second as (androidx.compose.ui.text.input.o0_2) -> Unit
                val value = p1 as androidx.compose.ui.text.input.o0_2
                // onValueChange runs only when the new value differs from the captured one, so
                // passing the same value again makes no call.
                if (previous != value) {
                    onValueChange(value)
                }
            }
        }
        // Every branch that does not return its own result ends here.
        return Unit
    }
}
