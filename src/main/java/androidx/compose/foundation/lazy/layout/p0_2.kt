/*
 * Collects many small bodies into one two-argument callable: the int field a is fixed at
 * construction and chooses which branch of invoke runs, while slots b, c, d and e carry that
 * branch's captured values. Most branches are composable: they cast p1 to the Composer, cast the
 * slots to the types the target view expects and forward them. Cases 6, 9, 11, 13 and 16 read p2
 * as the changed-flags int and either emit their own UI or skip the group. Cases 2, 28 and the
 * default branch are plain callbacks that use p1 and p2 as data. Each constructor fills the slots
 * in its own order, so an id must be built through a constructor whose layout matches what its
 * branch reads.
 */
package androidx.compose.foundation.lazy.layout

import actions.BackAction
import albums.AlbumState
import albumsui.AlbumViews
import android.os.Parcelable
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.gc_2
import androidx.compose.material3.p7_2
import androidx.compose.material3.pd_2
import androidx.compose.material3.q7_2
import androidx.compose.material3.rf_2
import androidx.compose.material3.xe_2
import androidx.compose.runtime.k3_2
import androidx.compose.runtime.State
import animation.AnimatedValue
import assistant.AssistantViews
import assistant.FeedbackStore
import assistantmodel.AssistantMessage
import kotlin.Function
import base.UnitValue
import blocks.FormBlock
import chatui.MessageViews
import chatui.TradeViews
import chips.ChipViews
import closeicons.IconLambdas
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.JobFilter
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.consumer.core.model.trade.AlbumList
import com.ralravan.consumer.core.model.trade.TradeDetails
import com.ralravan.consumer.feature.assistant.interaction.AssistantInteraction
import com.ralravan.consumer.feature.reviewtrade.view.component.ReviewComponents
import composeutil.ComposeHelpers
import concat.Concat
import content.ContentBlock
import conversation.ConversationAction
import conversation.ConversationViews
import coroutines.TaskScope
import debugmenu.TradeListEntryInvalid
import debugmenu.TradeListEntryLoading
import debugmenu.TradeListEntrySaved
import debugmenu.TradeListEntryState
import debugsettings.TradeListEditor
import design.Loaders
import design.Screens
import design.Strings
import design.TextFields
import dimens.Spacing
import dividers.Dividers
import drag.DragUpdateJob
import editing.TextChange
import fieldoptions.FieldOptions
import forms.FormState
import forms.FormStatus
import formviews.FormLambdas
import functions.Lambda0
import functions.Lambda1
import functions.Lambda2
import gallery.GalleryState
import galleryactions.GalleryActions
import galleryui.GalleryViews
import graphics.IconPainter
import headers.HeaderViews
import icons.IconBlock
import app.ui.components2.Buttons
import inputs.TextInputs
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import joblist.JobListViews
import jobtabs.JobsTabState
import lambda.ComposableBlock
import lambda.ComposableLambdas
import layout.Arrangements
import layout.ColumnReceiver
import layout.ColumnScopeImpl
import layout.Columns
import layout.ContentPadding
import layout.RowScopeImpl
import layout.Rows
import layout.Spacers
import listing.ListingState
import listingui.ListingViews
import lists.ListScrollState
import locals.Locals
import logging.Logs
import media.MediaConfig
import media.MediaHandler
import messaging.ConversationController
import messaging.ConversationOptions
import messaging.ConversationState
import messagingui.MessagingScaffold
import photos.PhotoViewer
import pickers.AttachmentPickerMode
import profile.ProfileState
import profileui.ProfileViews
import review.CommentState
import review.RatingState
import reviewactions.CommentActions
import reviewactions.RatingActions
import richtext.RichText
import savers.SaveAction
import sections.SectionState
import sectionsui.SectionViews
import shapes.RoundedShapes
import shared.CommonViews
import shared.ComposeSupport
import shared.DateFormats
import shared.SharedComposables
import snackbar.SnackbarController
import state.StateAction
import state.StateSetter
import textutil.TextChecks
import tradeinfo.TradeSummary
import tradesheet.TradeSheets
import typography.AppTypography
import app.profile.state.Alignments
import app.profile.state.UiModifier
import androidx.compose.runtime.*
import androidx.compose.material3.*
import androidx.compose.runtime.T
import androidx.compose.runtime.U
import androidx.compose.runtime.j
import androidx.compose.runtime.r

// Merged composable and callback lambdas; [a] selects which body runs.
class p0_2 : Lambda2 {
    /**
     * Branch selector read by the when in invoke. Ids 0 to 28 have their own branches, and any
     * other value falls to the attachment-picker callback at the end. It is set once in every
     * constructor and never changes.
     */
    @JvmField val a: Int
    /**
     * c, d, b and e are untyped captures that each branch casts to the types it needs. A slot
     * holding the wrong class for the branch makes the cast throw ClassCastException when invoke
     * runs. The nullable casts let null through to the callee, but the non-null casts in case 28
     * and the default branch throw on null.
     */
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val b: Any?
    @JvmField val e: Any?

    constructor(extra: Int, id: Int, itemProvider: Lambda0?, first: Any?, second: Any?, policy: FunctionBase?) {
        // This slot layout serves case 0: the item provider goes to b, the two generic values go
        // to c and d, and the policy goes to e. Case 0 reads these slots back as modifier,
        // prefetch state and measure policy.
        a = id
        c = first
        d = second
        b = itemProvider
        e = policy
    }

    /**
     * For composable branches p1 is the Composer; for callback branches it is data. p2 is the
     * changed-flags Int in cases 6, 9, 11, 13 and 16, a Float in case 2, a List in case 28 and an
     * AttachmentPickerMode in the default branch. The other composable branches ignore p2 and
     * instead pass the result of h2_2.B on a fixed constant as their last argument.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each id reads the slots in its own order, so two branches with similar data can take it
        // from different slots. Check which constructor an id is built with before moving a value
        // from one slot to another.
        when (a) {
            0 -> {
                // Forwards all four captures to n_2.a with b as the item provider. Because the
                // Composer cast is nullable, a null p1 is passed through rather than rejected
                // here.
                val itemProvider = b as Lambda0?
                val modifier = c as UiModifier?
                val prefetchState = d as d1_2?
                val measurePolicy = e as t0_2?
                val composer = p1 as androidx.compose.runtime.Composer?
                n_2.a(itemProvider, modifier, prefetchState, measurePolicy, composer, androidx.compose.runtime.h2_2.B(1))
            }
            1 -> {
                // Slots b to e hold a ColorScheme, the gc_2 and rf_2 values and composable
                // content, and all four are handed unchanged to q7_2.b in that order.
                val state = b as ColorScheme?
                val colors = c as gc_2?
                val style = d as rf_2?
                val content = e as ComposableBlock?
                val composer = p1 as androidx.compose.runtime.Composer?
                q7_2.b(state, colors, style, content, composer, androidx.compose.runtime.h2_2.B(1))
            }
            2 -> {
                // Callback branch: p2 is a Float delta and p1 is not read. Each call launches a
                // new DragUpdateJob on the captured scope, carrying the animated value, the delta
                // and both float states, so repeated calls start one job each. A null p2 makes the
                // non-null Float cast throw.
                val scope = b as TaskScope?
                val animatedValue = c as AnimatedValue?
                val firstState = d as androidx.compose.runtime.MutableFloatState?
                val secondState = e as androidx.compose.runtime.MutableFloatState?
                val delta = p2 as Float
                ComposeSupport.launch(scope, null, null, DragUpdateJob(animatedValue, delta, firstState, secondState, null), 3)
            }
            3 -> {
                // Passes listing state, media config, scroll state and media handler to the
                // listing content, read from slots b, c, d and e in that order.
                val listingState = b as ListingState?
                val mediaConfig = c as MediaConfig?
                val scrollState = d as androidx.compose.foundation.r0_2?
                val mediaHandler = e as MediaHandler?
                val composer = p1 as androidx.compose.runtime.Composer?
                ListingViews.content(listingState, mediaConfig, scrollState, mediaHandler, composer, androidx.compose.runtime.h2_2.B(1))
            }
            4 -> {
                // Case 4 reads the title from d and the subtitle from e, matching the
                // five-argument constructor that fixes the id at 4. That constructor puts the
                // action in b and the modifier in c.
                val title = d as String?
                val subtitle = e as String?
                val onClick = b as Lambda0?
                val modifier = c as UiModifier?
                val composer = p1 as androidx.compose.runtime.Composer?
                HeaderViews.titleRow(title, subtitle, onClick, modifier, composer, androidx.compose.runtime.h2_2.B(3073))
            }
            5 -> {
                // The paging items are cast with a star projection, so their element type is not
                // checked here and reaches the job list unchanged.
                val pagingItems = b as androidx.paging.compose.LazyPagingItems<*>?
                val filter = c as JobFilter?
                val listState = d as ListScrollState?
                val onJobClick = e as Lambda1?
                val composer = p1 as androidx.compose.runtime.Composer?
                JobListViews.jobList(pagingItems, filter, listState, onJobClick, composer, androidx.compose.runtime.h2_2.B(9))
            }
            6 -> {
                // Slots hold, in order, the tab state, the selection callback, the list scroll
                // state and the selected-value state. Only the tab list is used directly; the
                // other three are handed to the remembered tab content.
                val tabsState = b as JobsTabState?
                val onSelect = c as Lambda1?
                val listState = d as ListScrollState?
                val selectedState = e as androidx.compose.runtime.MutableState?
                val changed = p2 as Int
                // Looks only at the two low bits of the changed flags, and paramsChanged is false
                // only when they equal 2. Example: changed = 6 gives 6 and 3 = 2, so false;
                // changed = 7 gives 3, so true.
                val paramsChanged = (changed and 3) != 2
                // Unlike the forwarding branches, this cast is non-null, so this branch throws if
                // p1 is null.
                val composer = p1 as androidx.compose.runtime.Composer
                // Passes the lowest flag bit and paramsChanged to composer.T. The screen is
                // emitted only when that returns true; otherwise skipToGroupEnd keeps the group's
                // previous output.
                if (composer.T(changed and 1, paramsChanged)) {
                    // tabsState!! throws NullPointerException if no tab state was captured. The
                    // content lambda is remembered under a fixed key with a ContentBlock that
                    // holds the other three captures, and that block is what gives the tab body
                    // access to them.
                    Screens.screen(
                        tabsState!!.tabs, null, null,
                        ComposableLambdas.remember(-1338759204, ContentBlock(onSelect, listState, selectedState, 4), composer),
                        composer, 3072, 6
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // Reads the rating state from b, the actions from d, the event callback from e and
                // the modifier from c. This is the layout of the constructor that takes the
                // modifier last.
                val ratingState = b as RatingState?
                val ratingActions = d as RatingActions?
                val onEvent = e as Lambda1?
                val modifier = c as UiModifier?
                val composer = p1 as androidx.compose.runtime.Composer?
                ReviewComponents.ratingSection(ratingState, ratingActions, onEvent, modifier, composer,
                    androidx.compose.runtime.h2_2.B(1))
            }
            8 -> {
                // Uses the same slot layout as case 7, but for the comment section.
                val commentState = b as CommentState?
                val commentActions = d as CommentActions?
                val onEvent = e as Lambda1?
                val modifier = c as UiModifier?
                val composer = p1 as androidx.compose.runtime.Composer?
                ReviewComponents.commentSection(commentState, commentActions, onEvent, modifier, composer,
                    androidx.compose.runtime.h2_2.B(1))
            }
            9 -> {
                // Slots hold the form state in b, the field options in c, the text MutableState in
                // d and the event callback in e.
                val formState = b as FormState?
                val fieldOptions = c as FieldOptions?
                val textState = d as androidx.compose.runtime.MutableState?
                val onEvent = e as Lambda1?
                val changed = p2 as Int
                val paramsChanged = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.T(changed and 1, paramsChanged)) {
                    val modifier = androidx.compose.foundation.layout.o_2.d(UiModifier.Empty, 1.0f)
                    // formState!! throws if the form state is null. Text and status are each read
                    // once per pass, so every call below sees the same snapshot of them.
                    val text = formState!!.text
                    val status = formState.status
                    var textChangeHandler = composer.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    // No input key is checked, so a TextChange is built only when O() hands back
                    // the Composer.Empty marker. Every later pass reuses the one passed to n0.
                    if (textChangeHandler === empty) {
                        // TextChange captures no state, so the single stored instance stays valid
                        // for as long as this composition slot lives.
                        textChangeHandler = TextChange(12)
                        composer.updateRememberedValue(textChangeHandler)
                    }
                    val onTextChange = textChangeHandler as Lambda1?
                    var stateUpdater = composer.rememberedValue()
                    // Remembered with no key, so the setter keeps the textState it captured on the
                    // first pass even if a different state object arrives later.
                    if (stateUpdater === empty) {
                        stateUpdater = StateSetter(18, textState)
                        composer.updateRememberedValue(stateUpdater)
                    }
                    // The field receives the current text, the stored TextChange as its change
                    // callback, the field options, and the remembered StateSetter as a second
                    // callback.
                    TextInputs.field(text, onTextChange, modifier, true, null, fieldOptions, null, stateUpdater as Lambda1?, composer,
                        102264240, 160)
                    // loading is worked out once and passed as the flag to h_2.d along with the
                    // shared FormLambdas.loadingContent.
                    val loading = status is FormStatus.Loading
                    androidx.compose.animation.h_2.d(loading, null, null, null, null, FormLambdas.loadingContent, composer, 196608, 30)
                    // The error content is a remembered FormBlock over formState and onEvent. It
                    // goes through the same h_2.d call, using status is FormStatus.Error as its
                    // flag.
                    androidx.compose.animation.h_2.d(status is FormStatus.Error, null, null, null, null,
                        ComposableLambdas.remember(-715058300, FormBlock(10, formState, onEvent), composer), composer, 196608, 30)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val galleryState = b as GalleryState?
                val mediaConfig = c as MediaConfig?
                val galleryActions = d as GalleryActions?
                val mediaHandler = e as MediaHandler?
                val composer = p1 as androidx.compose.runtime.Composer?
                GalleryViews.gallery(galleryState, mediaConfig, galleryActions, mediaHandler, composer, androidx.compose.runtime.h2_2.B(1))
            }
            11 -> {
                // Reads the conversation state from c, the controller from d, the m0_2 reference
                // from e and the back action from b.
                val conversationState = c as ConversationState?
                val controller = d as ConversationController?
                val ref = e as kotlin.jvm.internal.m0_2?
                val onBack = b as Lambda0?
                val changed = p2 as Int
                val paramsChanged = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                if (composer.T(changed and 1, paramsChanged)) {
                    val modifier = androidx.compose.foundation.layout.o_2.u(UiModifier.Empty, null, 3)
                    // The header click handler is a ConversationAction built around the
                    // controller. It is rebuilt only when the controller instance changes or
                    // nothing is stored yet, so the handler always wraps the current controller.
                    val controllerChanged = composer.changedInstance(controller)
                    var onClick = composer.rememberedValue()
                    if (controllerChanged || onClick === androidx.compose.runtime.Composer.Empty) {
                        onClick = ConversationAction(controller, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // Only three header parameters are set: the modifier, the click handler and
                    // the remembered ContentBlock holding ref, onBack and conversationState. Every
                    // other optional parameter is passed as null.
                    MessagingScaffold.header(conversationState, modifier, null, onClick as Lambda0?, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        ComposableLambdas.remember(-1543592631, ContentBlock(ref, onBack, conversationState, 6), composer),
                        null, null, composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                // Reads the trade from c, the summary from d, the options from e and the back
                // action from b, and forwards them in that order.
                val trade = c as Trade?
                val tradeSummary = d as TradeSummary?
                val options = e as ConversationOptions?
                val onBack = b as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                ConversationViews.tradeHeader(trade, tradeSummary, options, onBack, composer, androidx.compose.runtime.h2_2.B(513))
            }
            13 -> {
                // Screen for entering a trade list. Slots hold the entry state in c, the text
                // input MutableState in d, the editor in e and the back action in b.
                val entryState = c as TradeListEntryState?
                val inputState = d as androidx.compose.runtime.MutableState?
                val editor = e as TradeListEditor?
                val onBack = b as Lambda0?
                val changed = p2 as Int
                val paramsChanged = (changed and 3) != 2
                val composer = p1 as androidx.compose.runtime.Composer
                // The skip decision is made once here. The applier is also read before the branch,
                // so the null check inside it uses that same value.
                val shouldExecute = composer.T(changed and 1, paramsChanged)
                val applier = composer.applier
                if (shouldExecute) {
                    val empty = UiModifier.Empty
                    val top = Arrangements.Top
                    val start = Alignments.Start
                    // Outer column node
                    val outerPolicy = Columns.measurePolicy(top, start, composer, 0)
                    // Long.hashCode folds composer.U into an int, which becomes the composite key
                    // hash written to the outer column node below.
                    val outerKeyHash = java.lang.Long.hashCode(composer.U)
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerModifier = ComposeSupport.materialize(composer, empty)
                    // The node factory and the four setter constants read below are reused
                    // unchanged for the inner column.
                    val factory = androidx.compose.ui.node.j_2.b_6
                    // A null applier calls h2_2.m and then throws NullPointerException before any
                    // node is started.
                    if (applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    // A node is created only while the composer is inserting. On later passes
                    // useNode reuses the existing node, and the setters below update it in place.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    androidx.compose.runtime.h2_2.x(composer, setMeasurePolicy, outerPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    androidx.compose.runtime.h2_2.x(composer, setLocals, outerLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    // The composite key hash is written only on insert or when the stored value
                    // differs, so an unchanged node skips this update.
                    if (composer.inserting || composer.rememberedValue() != outerKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(outerKeyHash, composer, outerKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    androidx.compose.runtime.h2_2.x(composer, setModifier, outerModifier)
                    // The inner column takes the remaining height of the outer one through
                    // fillRemaining with true. It is padded with Spacing.screenPadding and 16f,
                    // then wrapped by the y1_2 calls and SharedComposables.applyInsets.
                    val weighted = ColumnScopeImpl.INSTANCE.fillRemaining(androidx.compose.foundation.layout.o_2.e(empty, 1.0f), true)
                    val horizontalPadding = Spacing.screenPadding(composer)
                    val contentModifier = SharedComposables.applyInsets(androidx.compose.foundation.y1_2.b(androidx.compose.foundation.layout.c_2.p(weighted,
                        horizontalPadding, 16f), androidx.compose.foundation.y1_2.a(composer), true))
                    // Scrollable inner column node
                    val innerPolicy = Columns.measurePolicy(top, start, composer, 0)
                    val innerKeyHash = java.lang.Long.hashCode(composer.U)
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerModifier = ComposeSupport.materialize(composer, contentModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, setMeasurePolicy, innerPolicy)
                    androidx.compose.runtime.h2_2.x(composer, setLocals, innerLocals)
                    if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, setModifier, innerModifier)
                    // The heading shows the same string resource that is later used as the field's
                    // label.
                    val heading = Strings.resource(composer, R.string.debug_menu_enter_trade_list)
                    xe_2.d(heading, empty, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, p7_2.c(composer).e, composer, 48, 0, 131068)
                    // This single 32-unit value serves as the spacer height, the field's corner
                    // radius and the spacing passed when building the save button text.
                    val spacing = 32f
                    Spacers.spacer(composer, androidx.compose.foundation.layout.o_2.f(empty, spacing))
                    val shape = RoundedShapes.rounded(spacing)
                    // inputState!! throws if no state was captured, and the value read from it may
                    // be null. The field's error text is set only when entryState is
                    // TradeListEntryInvalid; every other state shows no error.
                    val value = inputState!!.getValue() as String?
                    val error = if (entryState is TradeListEntryInvalid) "Entry is invalid" else null
                    val label: Int? = R.string.debug_menu_enter_trade_list
                    // The trailing icon content is remembered under a fixed key with an IconBlock
                    // that holds inputState and editor.
                    val trailingIcon = ComposableLambdas.remember(-114695568, IconBlock(6, inputState, editor), composer)
                    // The change callback is rebuilt whenever inputState changes, so typed text is
                    // always written to the current state object.
                    val inputChanged = composer.changed(inputState)
                    var onValueChange = composer.rememberedValue()
                    if (inputChanged || onValueChange === androidx.compose.runtime.Composer.Empty) {
                        onValueChange = StateSetter(20, inputState)
                        composer.updateRememberedValue(onValueChange)
                    }
                    TextFields.outlined(null, label, null, null, value, false, error, null, trailingIcon, onValueChange as Lambda1?, shape, false, null,
                        0, 0, null, null, composer, 805306368, 0, 258413)
                    val saveText = ComposeHelpers.spacedString(empty, spacing, composer, R.string.btn_save, composer)
                    // Save is enabled only while the live input value is not blank according to
                    // TextChecks.isBlank.
                    val enabled = !TextChecks.isBlank(inputState.getValue() as String?)
                    // Uses or instead of || so both change checks run on every pass. Each check
                    // records its value in the composer, and skipping one would shift the checks
                    // that follow.
                    val saveChanged = composer.changedInstance(editor) or composer.changed(inputState)
                    var onSave = composer.rememberedValue()
                    if (saveChanged || onSave === androidx.compose.runtime.Composer.Empty) {
                        // SaveAction holds editor and inputState, and it is rebuilt when either
                        // one changes.
                        onSave = SaveAction(editor, inputState, 0)
                        composer.updateRememberedValue(onSave)
                    }
                    Buttons.primary(saveText, null, enabled, false, null, null, onSave as Lambda0?, composer, 0, 58)
                    composer.r(true)
                    // The divider and the pd_2.a call with its remembered BackAction content come
                    // after all of the inner column's calls.
                    Dividers.divider(0.0f, 0, 7, 0L, composer, null)
                    pd_2.a(null, null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(1191072403, BackAction(4, onBack), composer), composer,
                        12582912, 127)
                    // entryState!! throws on a null entry state. The overlay flag is true only
                    // when the state equals TradeListEntryLoading.INSTANCE.
                    Loaders.overlay(entryState!! == TradeListEntryLoading.INSTANCE, composer, 0)
                    // The two branches open replace groups with different keys. Leaving the Saved
                    // state therefore drops the group that holds the remembered marker, so a later
                    // return to Saved starts with an empty slot.
                    if (entryState == TradeListEntrySaved.INSTANCE) {
                        composer.startReplaceGroup(1860434259)
                        // The snackbar controller is read from Locals.snackbar and cast, and the
                        // cast throws if that local holds another type.
                        val snackbar = composer.j(Locals.snackbar) as SnackbarController
                        val savedMessage = Strings.resource(composer, R.string.debug_menu_trades_saved)
                        // Shown once each time the Saved state is entered; later passes find the
                        // stored marker and skip it.
                        val shownMarker = composer.rememberedValue()
                        if (shownMarker === androidx.compose.runtime.Composer.Empty) {
                            // The message is shown first, and then UnitValue is stored, which
                            // fills the remembered slot so that later passes skip the call.
                            snackbar.show(savedMessage)
                            composer.updateRememberedValue(UnitValue.INSTANCE)
                        }
                    } else {
                        composer.startReplaceGroup(1853966388)
                    }
                    composer.r(false)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val columnScope = b as ColumnReceiver?
                val sectionState = c as SectionState?
                val onToggle = d as Lambda1?
                val onSelect = e as Lambda1?
                val composer = p1 as androidx.compose.runtime.Composer?
                SectionViews.section(columnScope, sectionState, onToggle, onSelect, composer, androidx.compose.runtime.h2_2.B(7))
            }
            15 -> {
                val profileState = b as ProfileState?
                val onClick = c as Lambda1?
                val onAction = d as Lambda2?
                val onEvent = e as Lambda1?
                val composer = p1 as androidx.compose.runtime.Composer?
                ProfileViews.profile(profileState, onClick, onAction, onEvent, composer, androidx.compose.runtime.h2_2.B(1))
            }
            16 -> {
                // Reads the title from b, the start and end date strings from c and d, and the
                // dismissal MutableState from e.
                val title = b as String?
                val startDate = c as String?
                val endDate = d as String?
                val dismissedState = e as androidx.compose.runtime.MutableState?
                val changed = p2 as Int
                val paramsChanged = (changed and 3) != 2
                val skipFlag = changed and 1
                val composer = p1 as androidx.compose.runtime.Composer
                val shouldExecute = composer.T(skipFlag, paramsChanged)
                val applier = composer.applier
                if (shouldExecute) {
                    val empty = UiModifier.Empty
                    // The row modifier is built from o_2.e with 1.0f and then c_2.o with 16f. The
                    // row's children are spaced 10 units apart by Arrangements.spacedBy(10f).
                    val fullWidth = androidx.compose.foundation.layout.o_2.e(empty, 1.0f)
                    val padded = androidx.compose.foundation.layout.c_2.o(fullWidth, 16f)
                    val spacedArrangement = Arrangements.spacedBy(10f)
                    // Row node
                    val rowPolicy = Rows.measurePolicy(spacedArrangement, Alignments.Top, composer, 6)
                    val rowKeyHash = java.lang.Long.hashCode(composer.U)
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowModifier = ComposeSupport.materialize(composer, padded)
                    val factory = androidx.compose.ui.node.j_2.b_6
                    if (applier == null) {
                        androidx.compose.runtime.h2_2.m()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.j_2.f
                    androidx.compose.runtime.h2_2.x(composer, setMeasurePolicy, rowPolicy)
                    val setLocals = androidx.compose.ui.node.j_2.e_4
                    androidx.compose.runtime.h2_2.x(composer, setLocals, rowLocals)
                    val setKeyHash = androidx.compose.ui.node.j_2.g
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.j_2.d_4
                    androidx.compose.runtime.h2_2.x(composer, setModifier, rowModifier)
                    val rowScope = RowScopeImpl.INSTANCE
                    // The bar's modifier starts from o_2.c with 1.0f and o_2.s with 4f. The spacer
                    // is then passed through n_2.f with the f color of p7_2.a and an 8-unit
                    // rounded shape.
                    val barModifier = androidx.compose.foundation.layout.o_2.s(androidx.compose.foundation.layout.o_2.c(empty,
                        1.0f), 4f)
                    val theme = MaterialTheme
                    Spacers.spacer(composer, androidx.compose.foundation.n_2.f(barModifier, p7_2.a(composer).f, RoundedShapes.rounded(8f)))
                    // The text column gets weight 1 with fill true, so it takes the row width left
                    // over after the bar, the close button and the 10-unit gaps. It is centered
                    // vertically.
                    val columnModifier = rowScope.align(rowScope.weight(empty, 1.0f, true), Alignments.CenterVertically)
                    // Column node beside the bar
                    val columnPolicy = Columns.measurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.U)
                    val columnLocals = composer.currentCompositionLocalMap
                    val materializedColumn = ComposeSupport.materialize(composer, columnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.h2_2.x(composer, setMeasurePolicy, columnPolicy)
                    androidx.compose.runtime.h2_2.x(composer, setLocals, columnLocals)
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        ComposeHelpers.updateCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.h2_2.x(composer, setModifier, materializedColumn)
                    // Writes three lines: the raw title, the start date formatted with true, and a
                    // time range joined as start, " - ", end. Example: if formatTime gives "09:00"
                    // and "10:30", the third line reads "09:00 - 10:30".
                    xe_2.d(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.of(theme, composer).body, composer, 0, 0,
                        131070)
                    xe_2.d(DateFormats.formatDate(startDate, true), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, AppTypography.of(theme, composer).title,
                        composer, 0, 0, 131070)
                    xe_2.d(Concat.join(DateFormats.formatTime(startDate), " - ", DateFormats.formatTime(endDate)), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, AppTypography.of(theme, composer).body, composer, 0, 0, 131070)
                    composer.r(true)
                    val buttonModifier = androidx.compose.foundation.layout.o_2.o(empty, 32f)
                    // The close callback is remembered with no key, so it stays bound to the
                    // dismissedState captured on the first pass.
                    var onClose = composer.rememberedValue()
                    if (onClose === androidx.compose.runtime.Composer.Empty) {
                        // StateAction(25, dismissedState) becomes the click handler of the 32-unit
                        // icon button that shows IconLambdas.closeIcon.
                        onClose = StateAction(25, dismissedState)
                        composer.updateRememberedValue(onClose)
                    }
                    val onCloseAction = onClose as Lambda0?
                    Buttons.icon(onCloseAction, buttonModifier, false, null, null, IconLambdas.closeIcon, composer, 196662, 28)
                    composer.r(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                // Reads the text from c, the change callback from d, the confirm action from b and
                // the dismiss action from e.
                val text = c as String?
                val onTextChange = d as Lambda1?
                val onConfirm = b as Lambda0?
                val onDismiss = e as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                CommonViews.inputDialog(text, onTextChange, onConfirm, onDismiss, composer, androidx.compose.runtime.h2_2.B(1))
            }
            18 -> {
                // The options list is cast with a star projection, so its element type is not
                // checked before it reaches optionsList.
                val options = c as List<*>?
                val onSelect = d as Lambda1?
                val onConfirm = b as Lambda0?
                val onDismiss = e as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                SharedComposables.optionsList(options, onSelect, onConfirm, onDismiss, composer, androidx.compose.runtime.h2_2.B(1))
            }
            19 -> {
                // Reads the modifier from c, the title from d, the items from e and the click
                // action from b. This is the layout of the constructor that takes the action as
                // its fourth argument.
                val modifier = c as UiModifier?
                val title = d as String?
                val items = e as List<*>?
                val onClick = b as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                ChipViews.chipGroup(modifier, title, items, onClick, composer, androidx.compose.runtime.h2_2.B(7))
            }
            20 -> {
                // AlbumViews.albums takes the flag value and the composer first, followed by the
                // back action, the album list, the album state and the photo viewer.
                val albumState = c as AlbumState?
                val albumList = d as AlbumList?
                val onBack = b as Lambda0?
                val photoViewer = e as PhotoViewer?
                val composer = p1 as androidx.compose.runtime.Composer?
                AlbumViews.albums(androidx.compose.runtime.h2_2.B(1), composer, onBack, albumList, albumState, photoViewer)
            }
            21 -> {
                // Reads the icon from b, the modifier from c, the text from d and the padding from
                // e, and forwards them in that order.
                val icon = b as IconPainter?
                val modifier = c as UiModifier?
                val text = d as String?
                val padding = e as ContentPadding?
                val composer = p1 as androidx.compose.runtime.Composer?
                CommonViews.iconLabel(icon, modifier, text, padding, composer, androidx.compose.runtime.h2_2.B(1))
            }
            22 -> {
                // Reads the messages from b, the text from d, the alignment from e and the
                // modifier from c, the same layout as cases 7 and 27.
                val messages = b as List<*>?
                val text = d as String?
                val alignment = e as MessageAlignment?
                val modifier = c as UiModifier?
                val composer = p1 as androidx.compose.runtime.Composer?
                MessageViews.messageList(messages, text, alignment, modifier, composer, androidx.compose.runtime.h2_2.B(1))
            }
            23 -> {
                // Reads the trade from c and the three actions from b, d and e. This is the layout
                // of the constructor that takes a Parcelable followed by three Lambda0 values.
                val trade = c as Trade?
                val firstAction = b as Lambda0?
                val secondAction = d as Lambda0?
                val thirdAction = e as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                TradeViews.tradeCard(trade, firstAction, secondAction, thirdAction, composer, androidx.compose.runtime.h2_2.B(1))
            }
            24 -> {
                // Uses the same slot layout as case 23, with WithdrawRequestDetails in c instead
                // of a trade.
                val details = c as WithdrawRequestDetails?
                val firstAction = b as Lambda0?
                val secondAction = d as Lambda0?
                val thirdAction = e as Lambda0?
                val composer = p1 as androidx.compose.runtime.Composer?
                SharedComposables.withdrawRequestDetails(details, firstAction, secondAction, thirdAction, composer, androidx.compose.runtime.h2_2.B(1))
            }
            25 -> {
                // Reads the trade from c, the sheet MutableState from d, the dismiss action from b
                // and the event callback from e. Cases 25 and 26 pass the same h2_2.B constant.
                val trade = c as Trade?
                val sheetState = d as androidx.compose.runtime.MutableState?
                val onDismiss = b as Lambda0?
                val onEvent = e as Lambda1?
                val composer = p1 as androidx.compose.runtime.Composer?
                TradeSheets.tradeSheet(trade, sheetState, onDismiss, onEvent, composer, androidx.compose.runtime.h2_2.B(49))
            }
            26 -> {
                // Same as case 25, but with TradeDetails in c.
                val details = c as TradeDetails?
                val sheetState = d as androidx.compose.runtime.MutableState?
                val onDismiss = b as Lambda0?
                val onEvent = e as Lambda1?
                val composer = p1 as androidx.compose.runtime.Composer?
                TradeSheets.summarySheet(details, sheetState, onDismiss, onEvent, composer, androidx.compose.runtime.h2_2.B(49))
            }
            27 -> {
                // Reads the text from b, the secondary text from d, the rich text from e and the
                // modifier from c.
                val text = b as String?
                val secondaryText = d as String?
                val richText = e as RichText?
                val modifier = c as UiModifier?
                val composer = p1 as androidx.compose.runtime.Composer?
                AssistantViews.messageBubble(text, secondaryText, richText, modifier, composer, androidx.compose.runtime.h2_2.B(1))
            }
            28 -> {
                // Feedback submit callback: p1 is the free text and p2 is the list of selected
                // options. The message, sentiment state, feedback callback and dialog state come
                // from b, c, d and e.
                val message = b as AssistantMessage?
                val sentimentState = c as androidx.compose.runtime.MutableState
                val onFeedback = d as Lambda1
                val dialogState = e as androidx.compose.runtime.MutableState
                val text = p1 as String?
                val options = p2 as List<*>
                // The log line is written first, and it includes the sentiment, options and text
                // even when the sentiment is null.
                Logs.tree.log("Feedback submitted: "
                        + (sentimentState.getValue() as AssistantInteraction.Analytics.Feedback.Sentiment?) + ", Options: " + options
                        + ", Text: " + text)
                // message!! throws if no message was captured. The store records the sentiment
                // under the message id even when that sentiment is null.
                FeedbackStore.sentiments.put(message!!.id, sentimentState.getValue() as AssistantInteraction.Analytics.Feedback.Sentiment?)
                // The sentiment is read again, and only a non-null value produces a Feedback
                // event. Example: with a null sentiment, the store gets null, onFeedback is not
                // called, and the reset below still runs.
                val sentiment = sentimentState.getValue() as AssistantInteraction.Analytics.Feedback.Sentiment?
                if (sentiment != null) {
                    onFeedback.invoke(AssistantInteraction.Analytics.Feedback(message, sentiment, options, text))
                }
                // This reset runs on every call, whether or not an event was sent: the sentiment
                // is cleared and the dialog flag is set to false.
                sentimentState.setValue(null)
                dialogState.setValue(false)
            }
            else -> {
                // Default branch, reached by any id not listed above: p1 is the picker index and
                // p2 is the AttachmentPickerMode. The outer callback runs first; after that, the
                // index state receives the index and the local and controller mode states receive
                // the same mode.
                val onModeChange = b as Lambda2
                val controller = c as ConversationController?
                val indexState = d as androidx.compose.runtime.s1_2?
                val modeState = e as androidx.compose.runtime.MutableState
                val index = p1 as Int
                val mode = p2 as AttachmentPickerMode
                onModeChange.invoke(index, mode)
                (indexState as k3_2).l(index)
                modeState.setValue(mode)
                (controller!!.pickerModeState as State<Any?>).setValue(mode)
            }
        }
        // Every branch, composable or callback, ends here, so callers always get
        // UnitValue.INSTANCE.
        return UnitValue.INSTANCE
    }

    constructor(extra: Int, id: Int, first: Any?, second: Any?, third: Any?, modifier: UiModifier?) {
        // Layout for cases 7, 8, 22 and 27: the first value goes to b, the second to d, the third
        // to e and the modifier to c.
        a = id
        b = first
        d = second
        e = third
        c = modifier
    }

    constructor(parcelable: Parcelable?, first: Lambda0?, second: Lambda0?, third: Lambda0?, extra: Int, id: Int) {
        // Layout for cases 23 and 24: the Parcelable goes to c and the three Lambda0 values go to
        // b, d and e.
        a = id
        c = parcelable
        b = first
        d = second
        e = third
    }

    constructor(first: Any?, second: Any?, third: Any?, action: Lambda0?, id: Int) {
        // Puts the action in b and the other three values in c, d and e. This matches cases 11,
        // 12, 13, 17, 18, 19, 20, 25 and 26.
        a = id
        c = first
        d = second
        e = third
        b = action
    }

    constructor(first: Any?, second: Any?, third: Any?, action: Lambda0?, extra: Int, id: Int) {
        // Uses the same slot layout as the constructor above.
        a = id
        c = first
        d = second
        e = third
        b = action
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, id: Int) {
        // Stores the four values in b, c, d and e in argument order. Cases 1, 2, 3, 5, 6, 9, 10,
        // 14, 15, 16, 21 and 28 and the default branch read this layout.
        a = id
        b = first
        c = second
        d = third
        e = fourth
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, extra: Int, id: Int) {
        // Uses the same in-order slot layout as the constructor above.
        a = id
        b = first
        c = second
        d = third
        e = fourth
    }

    constructor(title: String?, subtitle: String?, action: Lambda0?, modifier: UiModifier?, extra: Int) {
        // Fixes the id at 4, so this constructor only feeds the header branch: the title goes to
        // d, the subtitle to e, the action to b and the modifier to c.
        a = 4
        d = title
        e = subtitle
        b = action
        c = modifier
    }
}
