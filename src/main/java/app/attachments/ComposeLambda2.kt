/*
 * Bundles twenty-one bodies behind one Function2 implementation: the constructor stores up to five
 * captured values and a switchId, and invoke picks a body by switchId, casting each capture to the
 * type that body needs. Branch 0 handles a media gallery option chosen for an Attachment. It
 * answers the hosting MediaGalleryPreviewActivity with a result intent, deletes the message or one
 * attachment, or starts a download. Every other branch treats p1 as the Composer and p2 as an Int
 * of change flags; most pass the captures straight to one screen or component, while branches 2,
 * 6, 10, 11 and 12 build their content inline and remember their click handlers. The captures are
 * read-only vals, so an instance always runs with the values it was built with; the two typed
 * constructors fix the slot order that branches 6 and 10 read back.
 */
package app.attachments

import android.content.Intent
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.foundation.lazy.layout.q0_2
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.g7_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.h2_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.d_2
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.TextStyle
import app.mirotra.DisputePromptState
import app.dispatch2.MultiCallback
import app.startoptions.StartOptionsScreenKt
import app.ui.components.ProfileComposablesKt
import app.ui.components.Sections
import app.compose.util.StringResources
import app.ui.components.Toggles
import app.ui.handlers.CallbackRouter
import appointmentalternatives.AlternativeRows
import appointmentbuttons.AppointmentButtonContent
import appointmentmessage.AppointmentMessageState
import assistantactions.AssistantActionLambda
import assistantchat.AssistantScreenState
import assistantchat.LoadedAssistantState
import assistantmessages.AssistantMessages
import assistantmodel.FileAnswer
import belberio.BelbeRioUiState
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SelectedCategory
import com.ralravan.consumer.core.model.address.Address
import com.ralravan.consumer.core.model.appointment.AppointmentRequestAlternative
import com.ralravan.consumer.core.model.appointment.AppointmentRequestItem
import com.ralravan.consumer.core.model.assistant.AssistantQuestion
import com.ralravan.consumer.core.model.requestquote.BookableService
import com.ralravan.consumer.core.model.requestquote.JobRequest
import com.ralravan.consumer.feature.inbox.view.component.InboxComponentPreviews
import components.BannerStyle
import components.Banners
import app.ui.components2.Buttons
import composelambda.ComposableLambdas
import composenode.CompositeKeys
import detailsscreen.DetailsScreens
import detailsstate.DetailsUiState
import dialogactions.DialogActions
import dialogcontent.TitleContentLambda
import dialogstate.DialogContentState
import dialogtext.TextContentLambda
import download.DownloadRequestInterceptor
import download.DownloadUriGenerator
import flows.UiStateFlow
import forms.FormContentLambda
import forms.FormFieldState
import gallerydownload.GalleryDownloads
import galleryoptions.DeleteAction
import galleryoptions.DownloadAction
import galleryoptions.GalleryOption
import galleryoptions.QuoteAction
import galleryoptions.ShowInChatAction
import inboxitems.InboxItem
import inboxlist.InboxLists
import inboxrow.InboxRows
import input.InputController
import inputform.InputFormState
import inputformui.InputForms
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResult
import io.getstream.chat.android.compose.state.mediagallerypreview.MediaGalleryPreviewResultType
import io.getstream.chat.android.compose.ui.attachments.preview.MediaGalleryPreviewActivity
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import itemselection.SelectionLists
import jobrequest.JobRequestUiState
import jobrequestui.JobRequestScreens
import layout.Arrangement
import layout.ColumnKt
import layout.ColumnScopeInstance
import layout.ContentPadding
import layout.RowKt
import lazylist.ListScrollState
import listingscreen.ListingScreens
import listingstate.ListingUiState
import navigation.NavigationCallbacks
import navigation.NavigationTarget
import navigation.ScreenNavigator
import options.OptionItem
import overviewscreen.OverviewScreens
import overviewstate.OverviewUiState
import permissions.PermissionHandler
import quotecards.QuoteCards
import quotedisplay.DisplayMode
import quotes.QuoteDetails
import quotes.QuoteState
import resources.Painters
import richtext.RichTexts
import screens.ScreenEventHandler
import searchscreen.SearchScreens
import searchstate.SearchFilters
import searchstate.SearchUiState
import shared.AssistantPanels
import shared.DateFormatting
import shared.ModifierMaterializer
import sharedcontent.ActionContentLambda
import sharedcontent.ServiceContentLambda
import startoptionsui.StartOptionsUiState
import textlinks.LinkHandler
import textparts.TextParts
import theme.AppTypography
import app.profile.state.Alignments
import app.profile.state.Modifier
import usercontent.UserContentLambda
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.r

/**
 * Compose lambda carrying captured values and a switch id.
 */
class ComposeLambda2(
    val firstCapture: Any?,
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val fifthCapture: Any?,
    val switchId: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the appointment-message body (switchId 10). The parameters are stored out of order:
     * selectedState goes to thirdCapture, onSelect to fourthCapture and requesterName to
     * fifthCapture. That is exactly the slot order branch 10 casts them back from, so changing the
     * order here without changing branch 10 makes those casts fail when the content is composed.
     */
    constructor(
        messageState: AppointmentMessageState?,
        appointmentItem: AppointmentRequestItem?,
        onSelect: Function1<*, *>?,
        requesterName: String?,
        selectedState: MutableState<*>?
    ) : this(messageState, appointmentItem, selectedState, onSelect, requesterName, 10)

    /**
     * Builds the dialog body (switchId 6). firstState is stored in thirdCapture and quoteState in
     * fourthCapture, which is the swapped order branch 6 reads, so both places must change
     * together.
     */
    constructor(
        dialogState: DialogContentState?,
        actions: DialogActions?,
        quoteState: QuoteState?,
        firstState: MutableState<*>?,
        secondState: MutableState<*>?
    ) : this(dialogState, actions, firstState, quoteState, secondState, 6)

    /**
     * Takes an extra ignoredFlags Int and drops it; only the five values and switchId are kept, so
     * two instances that differ only in ignoredFlags behave the same.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        ignoredFlags: Int,
        switchId: Int
    ) : this(first, second, third, fourth, fifth, switchId)

    /**
     * Returns Unit on every path. Each branch casts the captures and both arguments with as, so a
     * switchId paired with captures of other types, or a null where a non-null type is expected,
     * fails with an exception before any work is done. Branch 0 expects (Attachment,
     * GalleryOption); all other branches expect (Composer, Int flags).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Any switchId outside 0 to 19 falls through to the banner branch at the end, so an
        // unexpected id renders a banner or fails its casts rather than being rejected.
        when (switchId) {
            0 -> {
                val activity = firstCapture as MediaGalleryPreviewActivity
                val permissionHandler = secondCapture as PermissionHandler
                val downloadState = thirdCapture as MutableState<*>
                val uriGenerator = fourthCapture as DownloadUriGenerator
                val requestInterceptor = fifthCapture as DownloadRequestInterceptor
                // In this branch p1 is the attachment the option was chosen for and p2 is the
                // chosen option, not a Composer and flags.
                val attachment = p1 as Attachment
                val option = p2 as GalleryOption
                val action = option.action
                // The generator and interceptor are wrapped as bound function references so
                // GalleryDownloads.downloadAttachment can take them as plain function values. Both
                // are built on every call, whichever action is chosen, though only the download
                // path uses them.
                val generateDownloadUri = BoundFunctionReference(1, uriGenerator, DownloadUriGenerator::class.java, "generateDownloadUri", "generateDownloadUri(Lio/getstream/chat/android/models/Attachment;)Landroid/net/Uri;", 0, 2)
                val interceptRequest = BoundFunctionReference(1, requestInterceptor, DownloadRequestInterceptor::class.java, "intercept", "intercept(Landroid/app/DownloadManager\$Request;)V", 0, 3)
                // The action's type picks one of four paths; any other action type throws
                // NoWhenBranchMatchedException.
                when (action) {
                    is ShowInChatAction -> {
                        val message = action.message
                        // The result carries the message id, its parentId and the SHOW_IN_CHAT
                        // type; whoever receives it must read the same "mediaGalleryPreviewResult"
                        // extra key.
                        val result = MediaGalleryPreviewResult(message.id, message.parentId, MediaGalleryPreviewResultType.SHOW_IN_CHAT)
                        val intent = Intent()
                        intent.putExtra("mediaGalleryPreviewResult", result)
                        // -1 is Activity.RESULT_OK. The result is set before finish() so that it
                        // is delivered when the activity closes.
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                    is QuoteAction -> {
                        // Same flow as show-in-chat, differing only in the QUOTE result type.
                        val message = action.message
                        val result = MediaGalleryPreviewResult(message.id, message.parentId, MediaGalleryPreviewResultType.QUOTE)
                        val intent = Intent()
                        intent.putExtra("mediaGalleryPreviewResult", result)
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                    is DeleteAction -> {
                        // The object returned by activity.m() supplies the current message, the
                        // two message states, chatApi and updateFlag used below.
                        val viewModel = activity.m()
                        val updateFlag = viewModel.updateFlag
                        val attachments = viewModel.currentMessage().attachments
                        // Example: empty text with one attachment deletes the whole message. Empty
                        // text with no attachments passes this check but fails the inner one, so
                        // nothing happens. Text "hi" with one attachment, or any message with two
                        // or more attachments, goes to the else branch and removes only this
                        // attachment.
                        if (viewModel.currentMessage().text.length <= 0 && attachments.size <= 1) {
                            // The message holds only this attachment, so the whole message is deleted.
                            if (viewModel.currentMessage().text.length == 0 && attachments.size == 1) {
                                val chatApi = viewModel.chatApi
                                val messageId = viewModel.currentMessage().id
                                // The deletion is asynchronous: enqueue returns at once and the
                                // outcome reaches MultiCallback(viewModel, 25) later, so nothing
                                // after this line can assume the message is gone.
                                chatApi.deleteMessage(messageId, false).enqueue(MultiCallback(viewModel, 25))
                            }
                        } else {
                            // Both states are read as nullable; which of them are non-null decides
                            // how many copies of the message are edited below.
                            val primaryMessage = viewModel.primaryMessageState.value as Message?
                            val secondaryMessage = viewModel.secondaryMessageState.value as Message?
                            if (primaryMessage != null && secondaryMessage != null) {
                                // Matching is by assetUrl, so two attachments with the same URL
                                // resolve to the first one. The index found in primaryMessage is
                                // reused for secondaryMessage, so both must list the attachment at
                                // the same position. indexOfFirst yields -1 when nothing matches,
                                // and that -1 is passed on as it is.
                                val primaryIndex = primaryMessage.attachments.indexOfFirst { it.assetUrl == attachment.assetUrl }
                                // The primary copy is edited with false and the secondary with
                                // true as the fourth argument. Each call across these branches
                                // gets a GalleryUpdateLambda with a different id, from 1 to 4.
                                viewModel.removeAttachment(primaryIndex, primaryMessage, updateFlag, false, GalleryUpdateLambda(viewModel, 1))
                                viewModel.removeAttachment(primaryIndex, secondaryMessage, updateFlag, true, GalleryUpdateLambda(viewModel, 2))
                            } else if (primaryMessage != null) {
                                // With only one of the two states present, the index is looked up
                                // in that message itself, and the true or false argument follows
                                // which state it came from.
                                val index = primaryMessage.attachments.indexOfFirst { it.assetUrl == attachment.assetUrl }
                                viewModel.removeAttachment(index, primaryMessage, updateFlag, false, GalleryUpdateLambda(viewModel, 3))
                            } else if (secondaryMessage != null) {
                                val index = secondaryMessage.attachments.indexOfFirst { it.assetUrl == attachment.assetUrl }
                                viewModel.removeAttachment(index, secondaryMessage, updateFlag, true, GalleryUpdateLambda(viewModel, 4))
                            }
                        }
                    }
                    is DownloadAction -> {
                        // Only this path uses permissionHandler, downloadState and the two
                        // function references built above.
                        GalleryDownloads.downloadAttachment(activity, attachment, permissionHandler, downloadState, generateDownloadUri, interceptRequest)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            // Forwarding body: the captures go unchanged to InboxLists.InboxList. p2 is cast, but
            // its value is not used; a fixed h2_2.B(1) is passed instead.
            1 -> {
                val items = firstCapture as List<*>
                val user = secondCapture as User
                val onItemClick = thirdCapture as Function1<*, *>
                val onBack = fourthCapture as Function0<*>
                val modifier = fifthCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                InboxLists.InboxList(items, user, onItemClick, onBack, modifier, composer, h2_2.B(1))
                return Unit
            }
            // Inline inbox row. Unlike the forwarding bodies, this one reads the flags itself.
            2 -> {
                val modifier = firstCapture as Modifier
                val inboxItem = secondCapture as InboxItem
                val user = thirdCapture as User
                val scrollState = fourthCapture as ListScrollState
                val onEvent = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                // Example: flags 2 (low bits 10) give changed = false, while flags 0, 1 or 3 give
                // true. Both changed and the lowest bit go to composerImpl.T, and the row is
                // emitted only when that returns true.
                val changed = (changedFlags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlags and 1, changed)) {
                    // The caller's modifier goes through o_2.d with 1.0f before it reaches the
                    // row.
                    val rowModifier = o_2.d(modifier, 1.0f)
                    val contentPadding = c_2.c(1, 0.0f, 8)
                    // Both slot lambdas are wrapped by ComposableLambdas.rememberLambda under
                    // fixed integer keys. onEvent reaches the row only through ActionContentLambda
                    // and UserContentLambda, and the leading and trailing content come from
                    // InboxComponentPreviews.
                    InboxRows.InboxRow(inboxItem, user, rowModifier, contentPadding, scrollState, null, null, null, null, InboxComponentPreviews.leadingContent, ComposableLambdas.rememberLambda(-1788680291, ActionContentLambda(3, onEvent), composerImpl), null, null, null, ComposableLambdas.rememberLambda(-143296707, UserContentLambda(1, user, onEvent), composerImpl), null, InboxComponentPreviews.trailingContent, composerImpl, 805309440)
                } else {
                    // When the check fails, skipToGroupEnd keeps the group from the previous
                    // composition, so the row stays as it was.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the text, its parts, the modifier, the style and the link handler to
            // RichTexts.RichText; p2 is cast but its value is unused.
            3 -> {
                val text = firstCapture as String
                val textParts = secondCapture as TextParts
                val modifier = thirdCapture as Modifier
                val textStyle = fourthCapture as TextStyle
                val linkHandler = fifthCapture as LinkHandler
                val composer = p1 as Composer
                p2 as Int
                RichTexts.RichText(text, textParts, modifier, textStyle, linkHandler, composer, h2_2.B(1))
                return Unit
            }
            // Forwards the start-options state, navigator, address, category and callbacks to
            // StartOptionsScreen, with a fixed h2_2.B(24577) argument.
            4 -> {
                val uiState = firstCapture as StartOptionsUiState
                val navigator = secondCapture as ScreenNavigator
                val address = thirdCapture as Address
                val category = fourthCapture as SelectedCategory
                val callbacks = fifthCapture as NavigationCallbacks
                val composer = p1 as Composer
                p2 as Int
                StartOptionsScreenKt.StartOptionsScreen(uiState, navigator, address, category, callbacks, composer, h2_2.B(24577))
                return Unit
            }
            // Forwards the item list, the select and deselect callbacks, the modifier and the item
            // content to SelectionLists.SelectionList.
            5 -> {
                val items = firstCapture as List<*>
                val onSelect = secondCapture as Function1<*, *>
                val onDeselect = thirdCapture as Function1<*, *>
                val modifier = fourthCapture as Modifier
                val itemContent = fifthCapture as Function3<*, *, *, *>
                val composer = p1 as Composer
                p2 as Int
                SelectionLists.SelectionList(items, onSelect, onDeselect, modifier, itemContent, composer, h2_2.B(9))
                return Unit
            }
            // Dialog body built by the five-argument constructor; that constructor's slot order is
            // why fourthCapture is read before thirdCapture here.
            6 -> {
                val dialogState = firstCapture as DialogContentState
                val actions = secondCapture as DialogActions
                val quoteState = fourthCapture as QuoteState
                val firstState = thirdCapture as MutableState<*>
                val secondState = fifthCapture as MutableState<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val changed = (changedFlags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlags and 1, changed)) {
                    // Same flag check as branch 2. When it passes, the dialog goes through q_2.c
                    // with three remembered content lambdas: the title from dialogState and
                    // actions, the text from actions, and the form from actions, quoteState and
                    // both mutable states.
                    androidx.compose.material3.q_2.c(ComposableLambdas.rememberLambda(-1097722961, TitleContentLambda(4, dialogState, actions), composerImpl), null, ComposableLambdas.rememberLambda(1900878129, TextContentLambda(actions, 1), composerImpl), ComposableLambdas.rememberLambda(1632298394, FormContentLambda(actions, quoteState, firstState, secondState, 6), composerImpl), 0.0f, null, null, composerImpl, 3462, 242)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the details state, callbacks, state flow, event handler and navigator to
            // DetailsScreens.DetailsScreen.
            7 -> {
                val uiState = firstCapture as DetailsUiState
                val callbacks = secondCapture as NavigationCallbacks
                val stateFlow = thirdCapture as UiStateFlow
                val eventHandler = fourthCapture as ScreenEventHandler
                val navigator = fifthCapture as ScreenNavigator
                val composer = p1 as Composer
                p2 as Int
                DetailsScreens.DetailsScreen(uiState, callbacks, stateFlow, eventHandler, navigator, composer, h2_2.B(1))
                return Unit
            }
            // Forwards the quote state, details, display mode, event callback and modifier to
            // QuoteCards.QuoteCard.
            8 -> {
                val quoteState = firstCapture as QuoteState
                val quoteDetails = secondCapture as QuoteDetails
                val displayMode = thirdCapture as DisplayMode
                val onEvent = fourthCapture as Function1<*, *>
                val modifier = fifthCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                QuoteCards.QuoteCard(quoteState, quoteDetails, displayMode, onEvent, modifier, composer, h2_2.B(585))
                return Unit
            }
            // Listing screen forwarding; it takes captures in the same order as the overview body
            // in branch 14.
            9 -> {
                val uiState = firstCapture as ListingUiState
                val navigator = secondCapture as ScreenNavigator
                val eventHandler = thirdCapture as ScreenEventHandler
                val onEvent = fourthCapture as Function1<*, *>
                val onAction = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                ListingScreens.ListingScreen(uiState, navigator, eventHandler, onEvent, onAction, composer, h2_2.B(1))
                return Unit
            }
            // Appointment request message. It lays out a full-width padded column with a header
            // row (an icon, then the title and description). While no appointment is confirmed,
            // the column also holds the alternatives grouped by date and a link button.
            10 -> {
                val messageState = firstCapture as AppointmentMessageState
                val appointmentItem = secondCapture as AppointmentRequestItem
                val onSelect = fourthCapture as Function1<*, *>
                val requesterName = fifthCapture as String
                // The mutable state is held as a State because this body only reads its value; it
                // is also handed to the click lambdas built below.
                val selectedState: State<*> = thirdCapture as MutableState<*>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val changed = (changedFlags and 3) != 2
                val composerImpl = composer as ComposerImpl
                val shouldCompose = composerImpl.T(changedFlags and 1, changed)
                // applier is read once before any layout; when it is null, h2_2.m() is called
                // before the first node is started.
                val applier = composerImpl.applier
                if (shouldCompose) {
                    val modifierCompanion = Modifier
                    val fillWidth = o_2.e(modifierCompanion, 1.0f)
                    // outerSpacing (16) serves both as the column's padding and as the gap between
                    // its children, so changing it moves both.
                    val outerSpacing = 16f
                    val paddedModifier = c_2.o(fillWidth, outerSpacing)
                    val columnArrangement = Arrangement.spacedBy(outerSpacing)
                    val startAlignment = Alignments.start
                    val outerPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, startAlignment, composerImpl, 6)
                    // The key hash is read from composerImpl.U again before each of the row, text
                    // column and list nodes rather than being reused from here.
                    val outerKeyHash = composerImpl.U.hashCode()
                    val outerLocals = composerImpl.currentCompositionLocalMap
                    val outerModifier = ModifierMaterializer.materialize(composerImpl, paddedModifier)
                    // One node constructor and the four setters taken from j_2 serve every node in
                    // this branch; the list node reads the same members from j_2 directly.
                    val nodeConstructor = j_2.b_6
                    if (applier == null) {
                        h2_2.m()
                    }
                    // Emits a layout node: creates or reuses it, then applies policy, locals, key hash and modifier.
                    composerImpl.startReusableNode()
                    // On first composition a new node is created; on later compositions the
                    // existing node at this position is reused, and the policy, locals and
                    // modifier are applied to it again.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = j_2.f
                    h2_2.x(composerImpl, setMeasurePolicy, outerPolicy)
                    val setLocals = j_2.e_4
                    h2_2.x(composerImpl, setLocals, outerLocals)
                    val setKeyHash = j_2.g
                    // The key hash is written when composerImpl.inserting is set or when composerImpl.O()
                    // differs from it. The row, text column and list below repeat the same
                    // sequence.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != outerKeyHash) {
                        CompositeKeys.setCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = j_2.d_4
                    h2_2.x(composerImpl, setModifier, outerModifier)
                    // columnScope is kept for the button below, which is aligned to the end of
                    // this column.
                    val columnScope = ColumnScopeInstance
                    val headerWidth = o_2.e(modifierCompanion, 1.0f)
                    val innerSpacing = 8f
                    // innerSpacing (8) is given to the header row through c_2.s here and is reused
                    // as the spacing of each date header in the list.
                    val headerModifier = c_2.s(headerWidth, 0.0f, 0.0f, 0.0f, innerSpacing, 7)
                    // The header row spaces its children by 4 and centres them vertically: the
                    // appointment icon, then a column holding the title and description.
                    val rowPolicy = RowKt.rowMeasurePolicy(Arrangement.spacedBy(4f), Alignments.centerVertically, composerImpl, 6)
                    val rowKeyHash = composerImpl.U.hashCode()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = ModifierMaterializer.materialize(composerImpl, headerModifier)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, rowPolicy)
                    h2_2.x(composerImpl, setLocals, rowLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                        CompositeKeys.setCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, rowModifier)
                    // The icon's content description comes from a string resource, so
                    // accessibility services get a localised label.
                    g7_2.b(Painters.painterResource(R.drawable.ic_appointment, 6, composerImpl), StringResources.stringResource(composerImpl, R.string.appointments_smart_message_icon_content_description), null, 0L, composerImpl, 0, 12)
                    // Top arrangement stacks the title over the description with no gap added.
                    val textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, startAlignment, composerImpl, 0)
                    val textKeyHash = composerImpl.U.hashCode()
                    val textLocals = composerImpl.currentCompositionLocalMap
                    val textModifier = ModifierMaterializer.materialize(composerImpl, modifierCompanion)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    h2_2.x(composerImpl, setMeasurePolicy, textPolicy)
                    h2_2.x(composerImpl, setLocals, textLocals)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != textKeyHash) {
                        CompositeKeys.setCompositeKeyHash(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                    }
                    h2_2.x(composerImpl, setModifier, textModifier)
                    val title = messageState.details.title
                    val materialTheme = MaterialTheme
                    xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.typography(materialTheme, composerImpl).titleStyle, composerImpl, 0, 0, 131070)
                    // requesterName is the only format argument of the description string; it must
                    // be non-null, because the cast from fifthCapture rejects null.
                    xe_2.d(StringResources.formatStringResource(R.string.appointments_request_description, arrayOf<Any?>(requesterName), composerImpl), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.typography(materialTheme, composerImpl).bodyStyle, composerImpl, 0, 0, 131070)
                    composerImpl.r(true)
                    composerImpl.r(true)
                    // The alternatives and button appear only while confirmedAppointment is null.
                    // Once an appointment is confirmed, an empty group under a different key is
                    // opened instead, so only the header remains.
                    if (messageState.confirmedAppointment == null) {
                        composerImpl.startReplaceGroup(1235576515)
                        composerImpl.startReplaceGroup(178404779)
                        // Groups the alternatives under their formatted date, keeping their order.
                        val alternativesByDate = LinkedHashMap<String, MutableList<Any?>>()
                        // Example: alternatives on dates A, B, A give the map {A: [first, third],
                        // B: [second]}. LinkedHashMap keeps the dates in order of first
                        // appearance, and order within a date follows
                        // appointmentItem.alternatives.
                        for (alternative in appointmentItem.alternatives) {
                            // Two alternatives share a group only when DateFormatting.formatDate
                            // returns the same string for both.
                            val dateGroup = DateFormatting.formatDate((alternative as AppointmentRequestAlternative).date, false)
                            val group = alternativesByDate[dateGroup] ?: ArrayList<Any?>().also { alternativesByDate[dateGroup] = it }
                            group.add(alternative)
                        }
                        composerImpl.r(false)
                        val listModifier = o_2.e(Modifier, 1.0f)
                        val listPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignments.start, composerImpl, 0)
                        val listKeyHash = composerImpl.U.hashCode()
                        val listLocals = composerImpl.currentCompositionLocalMap
                        val materializedList = ModifierMaterializer.materialize(composerImpl, listModifier)
                        composerImpl.startReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(j_2.b_6)
                        } else {
                            composerImpl.useNode()
                        }
                        h2_2.x(composerImpl, j_2.f, listPolicy)
                        h2_2.x(composerImpl, j_2.e_4, listLocals)
                        if (composerImpl.inserting || composerImpl.rememberedValue() != listKeyHash) {
                            CompositeKeys.setCompositeKeyHash(listKeyHash, composerImpl, listKeyHash, j_2.g)
                        }
                        h2_2.x(composerImpl, j_2.d_4, materializedList)
                        composerImpl.startReplaceGroup(-393645253)
                        // For each date, a header text is drawn with innerSpacing passed through
                        // c_2.s, followed by one AlternativeRow per alternative under that date.
                        for ((dateHeader, group) in alternativesByDate) {
                            xe_2.d(dateHeader, c_2.s(Modifier, 0.0f, innerSpacing, 0.0f, 0.0f, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.typography(MaterialTheme, composerImpl).headerStyle, composerImpl, 48, 0, 131068)
                            composerImpl.startReplaceGroup(-393633375)
                            for (entry in group) {
                                val alternative = entry as AppointmentRequestAlternative
                                // An alternative is shown as selected when the state's current
                                // value equals its id.
                                val selected = (selectedState.value as String?) == alternative.id
                                // The click lambda is remembered and only recreated when its inputs change.
                                val lambdaChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(messageState) or composerImpl.changedInstance(alternative)
                                // rememberedValue hands back slots by position, so the remembered
                                // reads in this loop must keep the same order in every
                                // composition; adding or removing one shifts the others.
                                var onClick = composerImpl.rememberedValue()
                                if (lambdaChanged || onClick == Composer.Empty) {
                                    // The new handler captures onSelect, messageState, this
                                    // alternative and selectedState. It is stored so the next
                                    // composition reuses it unless one of the inputs checked above
                                    // has changed.
                                    onClick = q0_2(onSelect, messageState, alternative, selectedState, 13)
                                    composerImpl.updateRememberedValue(onClick)
                                }
                                AlternativeRows.AlternativeRow(alternative, selected, onClick as Function1<*, *>, composerImpl, 0)
                            }
                            composerImpl.r(false)
                        }
                        composerImpl.r(false)
                        composerImpl.r(true)
                        // columnScope.align places the button at the end edge of the outer column.
                        val buttonModifier = columnScope.align(Modifier, Alignments.end)
                        // The button handler is rebuilt only when onSelect or messageState
                        // changes.
                        val buttonChanged = composerImpl.changed(onSelect) or composerImpl.changedInstance(messageState)
                        var onButtonClick = composerImpl.rememberedValue()
                        if (buttonChanged || onButtonClick == Composer.Empty) {
                            // DisputePromptState, built from onSelect and messageState, serves
                            // here as the Function0 click handler.
                            onButtonClick = DisputePromptState(29, onSelect, messageState)
                            composerImpl.updateRememberedValue(onButtonClick)
                        }
                        // The button's content is AppointmentButtonContent.buttonContent; the
                        // button comes after all date groups.
                        Buttons.LinkButton(onButtonClick as Function0<*>, buttonModifier, false, null, null, null, AppointmentButtonContent.buttonContent, composerImpl, 805306368, 508)
                    } else {
                        // This group emits nothing. Its own key keeps this path from sharing
                        // remembered slots with the alternatives path.
                        composerImpl.startReplaceGroup(1230607215)
                    }
                    composerImpl.r(false)
                    composerImpl.r(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Appointment call-to-action body. bookableService may be null; the other four
            // captures are cast as non-null.
            11 -> {
                val bookableService = firstCapture as BookableService?
                val servicesState = secondCapture as BelbeRioUiState
                val onBack = thirdCapture as Function0<*>
                val onEvent = fourthCapture as Function1<*, *>
                val navigationTarget = fifthCapture as NavigationTarget
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val changed = (changedFlags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlags and 1, changed)) {
                    // Example: a bookableService whose categoryName is "Plumbing" supplies that
                    // name. With no service, or a service whose categoryName is null,
                    // servicesState.category.name is used.
                    val categoryName = bookableService?.categoryName ?: servicesState.category.name
                    // The chosen name, onBack and a remembered ServiceContentLambda built from
                    // servicesState, onEvent and navigationTarget all go to
                    // bookAnAppointmentCtaLabel.
                    ProfileComposablesKt.bookAnAppointmentCtaLabel(categoryName, null, 1.0f, onBack, ComposableLambdas.rememberLambda(195629832, ServiceContentLambda(servicesState, onEvent, navigationTarget, 8), composerImpl), null, composerImpl, 24960, 34)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Assistant panel body. It emits content only for a LoadedAssistantState; any other
            // state opens an empty group under a different key.
            12 -> {
                val state = firstCapture as AssistantScreenState
                val onEvent = secondCapture as Function1<*, *>
                val inputController = thirdCapture as InputController
                val focusRequester = fourthCapture as d_2
                val onAction = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                val changedFlags = p2 as Int
                val changed = (changedFlags and 3) != 2
                val composerImpl = composer as ComposerImpl
                if (composerImpl.T(changedFlags and 1, changed)) {
                    if (state is LoadedAssistantState) {
                        composerImpl.startReplaceGroup(864780840)
                        val question = state.question
                        val questionId = question.id.toString()
                        val prompt = state.prompt
                        // Three handlers are remembered in a fixed order: router, then submit,
                        // then dismiss. Each is rebuilt only when the inputs checked beside it
                        // change; for the router that is onEvent alone.
                        val routerChanged = composerImpl.changed(onEvent)
                        var router = composerImpl.rememberedValue()
                        if (routerChanged || router == Composer.Empty) {
                            router = CallbackRouter(1, onEvent)
                            composerImpl.updateRememberedValue(router)
                        }
                        val onRoute = router as Function1<*, *>
                        val submitChanged = composerImpl.changed(onEvent) or composerImpl.changedInstance(inputController)
                        var submitAction = composerImpl.rememberedValue()
                        if (submitChanged || submitAction == Composer.Empty) {
                            // Submit and dismiss wrap the same onEvent and inputController and
                            // differ only in the last argument: 1 for submit, 0 for dismiss.
                            submitAction = AssistantActionLambda(onEvent, inputController, 1)
                            composerImpl.updateRememberedValue(submitAction)
                        }
                        val onSubmit = submitAction as Function1<*, *>
                        val entries = state.entries
                        val selectedOptions = state.selectedOptions
                        val disabledOptions = state.disabledOptions
                        val isLoading = state.isLoading
                        val questionOptions = question.options
                        // When the question has no options, isEnabled defaults to true.
                        val isEnabled = questionOptions?.enabled ?: true
                        val isExpanded = state.isExpanded
                        // hasFileAnswer is true only when nm0.f0_2.V applied to question.answers
                        // returns a FileAnswer; any other result, null included, gives false.
                        val hasFileAnswer = nm0.f0_2.V(question.answers) is FileAnswer
                        val dismissChanged = composerImpl.changed(onEvent) or composerImpl.changedInstance(inputController)
                        var dismissAction = composerImpl.rememberedValue()
                        if (dismissChanged || dismissAction == Composer.Empty) {
                            dismissAction = AssistantActionLambda(onEvent, inputController, 0)
                            composerImpl.updateRememberedValue(dismissAction)
                        }
                        // AssistantPanel receives onEvent directly as well as through the router,
                        // submit and dismiss wrappers.
                        AssistantPanels.AssistantPanel(null, questionId, prompt, onRoute, onSubmit, focusRequester, onEvent, entries, selectedOptions, disabledOptions, onAction, isLoading, isEnabled, isExpanded, hasFileAnswer, dismissAction as Function1<*, *>, composerImpl, 196608)
                    } else {
                        composerImpl.startReplaceGroup(859476337)
                    }
                    composerImpl.r(false)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
            // Forwards the modifier, text, question, value map and event callback to
            // AssistantMessages.AssistantMessage.
            13 -> {
                val modifier = firstCapture as Modifier
                val text = secondCapture as String
                val question = thirdCapture as AssistantQuestion
                val values = fourthCapture as Map<*, *>
                val onEvent = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                AssistantMessages.AssistantMessage(modifier, text, question, values, onEvent, composer, h2_2.B(7))
                return Unit
            }
            // Overview screen forwarding; it takes captures in the same order as the listing body
            // in branch 9.
            14 -> {
                val uiState = firstCapture as OverviewUiState
                val navigator = secondCapture as ScreenNavigator
                val eventHandler = thirdCapture as ScreenEventHandler
                val onEvent = fourthCapture as Function1<*, *>
                val onAction = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                OverviewScreens.OverviewScreen(uiState, navigator, eventHandler, onEvent, onAction, composer, h2_2.B(1))
                return Unit
            }
            // Forwards the form state, text, field state, event callback and modifier to
            // InputForms.InputForm.
            15 -> {
                val formState = firstCapture as InputFormState
                val text = secondCapture as String
                val fieldState = thirdCapture as FormFieldState
                val onEvent = fourthCapture as Function1<*, *>
                val modifier = fifthCapture as Modifier
                val composer = p1 as Composer
                p2 as Int
                InputForms.InputForm(formState, text, fieldState, onEvent, modifier, composer, h2_2.B(24577))
                return Unit
            }
            // Forwards the job request state, the request itself, the callbacks, the two-argument
            // result callback and the event callback to JobRequestScreens.JobRequestScreen.
            16 -> {
                val uiState = firstCapture as JobRequestUiState
                val jobRequest = secondCapture as JobRequest
                val callbacks = thirdCapture as NavigationCallbacks
                val onResult = fourthCapture as Function2<*, *, *>
                val onEvent = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                JobRequestScreens.JobRequestScreen(uiState, jobRequest, callbacks, onResult, onEvent, composer, h2_2.B(1))
                return Unit
            }
            // Forwards the search state and filters, the event callback, the event handler and the
            // navigator to SearchScreens.SearchScreen.
            17 -> {
                val uiState = firstCapture as SearchUiState
                val filters = secondCapture as SearchFilters
                val onEvent = thirdCapture as Function1<*, *>
                val eventHandler = fourthCapture as ScreenEventHandler
                val navigator = fifthCapture as ScreenNavigator
                val composer = p1 as Composer
                p2 as Int
                SearchScreens.SearchScreen(uiState, filters, onEvent, eventHandler, navigator, composer, h2_2.B(1))
                return Unit
            }
            // Forwards the modifier, title, click handler, padding and four-argument content
            // lambda to Sections.Section.
            18 -> {
                val modifier = firstCapture as Modifier
                val title = secondCapture as String
                val onClick = thirdCapture as Function0<*>
                val contentPadding = fourthCapture as ContentPadding
                val content = fifthCapture as Function4<*, *, *, *, *>
                val composer = p1 as Composer
                p2 as Int
                Sections.Section(modifier, title, onClick, contentPadding, content, composer, h2_2.B(1))
                return Unit
            }
            // Forwards two labels, two option items and the select callback to
            // Toggles.ToggleOption.
            19 -> {
                val firstLabel = firstCapture as String
                val secondLabel = secondCapture as String
                val firstOption = thirdCapture as OptionItem
                val secondOption = fourthCapture as OptionItem
                val onSelect = fifthCapture as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                Toggles.ToggleOption(firstLabel, secondLabel, firstOption, secondOption, onSelect, composer, h2_2.B(1))
                return Unit
            }
            else -> {
                // Fallback for every switchId not matched above: it forwards the title, message,
                // action label, modifier and banner type to Banners.Banner. An unexpected id lands
                // here, and its captures must then have these types or the casts fail.
                val title = firstCapture as String
                val message = secondCapture as String
                val actionLabel = thirdCapture as String
                val modifier = fourthCapture as Modifier
                val bannerType = fifthCapture as BannerStyle.Type
                val composer = p1 as Composer
                p2 as Int
                Banners.Banner(title, message, actionLabel, modifier, bannerType, composer, h2_2.B(3073))
                return Unit
            }
        }
    }
}
