/*
 * Holds standalone helpers for the chat and consumer UI: Compose screens and parts (payment
 * footers, the home screen, dialogs, labels), ConstraintSet chain and edit helpers, filling an
 * autofill ViewStructure from Compose semantics, coroutine scope and yield utilities, analytics
 * events for reviews, Bundle and Cursor shortcuts, response-body readers and small math. Most
 * functions stand alone, and the few links between them are direct. PaymentRequestFooter reads the
 * paymentStatus and isOverdue extensions, which both derive from toPaymentStatus. PlatformDialog
 * renders its content through DialogContentLayout. createScope always supplies the Job that
 * cancelScope requires. The chain builders edit a ConstraintSet, and updateConstraints clones such
 * a set from a layout and applies it back.
 */
package app.chat.ui2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewStructure
import android.view.autofill.AutofillId
import android.view.autofill.AutofillValue
import android.widget.TextView
import androidx.collection.MutableObjectList
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.autofill.AndroidContentDataType
import androidx.compose.ui.autofill.ContentDataType
import androidx.compose.ui.autofill.ContentType
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import assistant.SignedOutAction
import assistant.ui.Suggestion
import assistant.SuggestionLabel
import bounds.RectSource
import buttons.AppButton
import buttons.PrimaryButton
import chat.ChatStyles
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.SearchTrade
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.payment.PaymentRequestItem
import com.ralravan.consumer.core.model.payment.PaymentStatus
import com.ralravan.consumer.core.model.review.ReviewDateRangeOption
import com.ralravan.consumer.core.model.review.ReviewFilterOptions
import com.ralravan.consumer.core.model.review.ReviewSortOption
import com.ralravan.consumer.core.model.trade.service.ServiceCatalogQuantifier
import com.ralravan.frontendanalytics.AllReviewsFilterChanged
import com.ralravan.frontendanalytics.AllReviewsSortChanged
import com.ralravan.frontendanalytics.Attachments
import com.ralravan.frontendanalytics.Category
import com.ralravan.frontendanalytics.DateRangeFilter
import com.ralravan.frontendanalytics.ReviewsSortMode
import com.ralravan.frontendanalytics.Trade2
import com.ralravan.frontendanalytics.TraderProfileConsumerProfileClicked
import com.datadog.android.internal.attributes.ViewScopeInstrumentationType
import common.ContentCard
import common.Illustration
import common.LoadingContent
import common.decodeText
import dialog.DialogMeasurePolicy
import app.analytics.events.AllReviewsFilterChangedEvent
import app.analytics.events.AllReviewsSortChangedEvent
import app.analytics.events.TraderProfileConsumerProfileClickedEvent
import home.ConsumeEvent
import home.ExitHandler
import home.HomeContent
import home.HomeState
import interactions.TargetNamePredicate
import interactions.ViewTarget
import io.getstream.chat.android.compose.state.messages.MessageAlignment
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CancellationException
import jobs.JobSummary
import json.internal.JsonCharTables
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.reflect.jvm.internal.impl.resolve.scopes.d_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.l_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.p_2
import kotlin.reflect.jvm.internal.impl.types.a1_2
import kotlin.reflect.jvm.internal.impl.types.g0_2
import kotlin.reflect.jvm.internal.impl.types.h2_2
import kotlin.reflect.jvm.internal.impl.types.i0_2
import kotlin.reflect.jvm.internal.impl.types.i2_2
import kotlin.reflect.jvm.internal.impl.types.p0_2
import kotlin.reflect.jvm.internal.impl.types.x0_2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.internal.ContextScope
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.safeIsDispatchNeeded
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.io.Source
import network.BodyType
import network.HeaderValuesBuilder
import network.PlainTextContent
import network.ResponseHandle
import network.charset
import payments.PaymentFooter
import payments.PaymentRequestCard
import payments.PaymentRequestMessage
import platform.roleClassName
import shared.MessageFooterView
import shared.formatPrice
import support.ThreadParticipants
import support.contentHints
import textstyle.TextStyleSpec
import theme.appColors
import theme.appTypography
import theme.screenPadding
import tracking.AnalyticsTracker
import tracking.LocalAnalyticsTracker
import trades.TradeSummary
import widgets.Tile
import androidx.compose.material3.B
import androidx.compose.material3.a
import androidx.compose.material3.b
import androidx.compose.material3.f
import androidx.compose.material3.h
import androidx.compose.ui.text.b
import androidx.compose.ui.text.f
import androidx.compose.material3.E
import androidx.compose.material3.c
import androidx.compose.material3.d
import androidx.compose.material3.e
import androidx.compose.material3.p
import androidx.compose.material3.x
import androidx.compose.material3.z
import androidx.compose.runtime.c
import androidx.compose.ui.text.c
import androidx.compose.ui.text.e

/**
 * Forwards to getContributedDescriptors, always passing l_2.b as the second argument, so callers
 * choose only the kind filter, which defaults to d_2.l.
 */
fun contributedDescriptors(scope: p_2, kindFilter: d_2 = d_2.l): Collection<*> =
    scope.getContributedDescriptors(kindFilter, l_2.b)

/**
 * Returns w() only when the receiver is an h2_2; any other p0_2 gives null, and wrapEnhancement
 * treats null as nothing to wrap.
 */
fun p0_2.enhancementOrNull(): p0_2? =
    if (this is h2_2) w() else null

/**
 * Recomputed through toPaymentStatus on every read and never cached, so each use in
 * PaymentRequestFooter converts status again.
 */
val PaymentRequestItem.paymentStatus: PaymentStatus
    get() = toPaymentStatus(status)

val ServiceCatalogQuantifier.label: String
    /**
     * OTHER gets its own standalone text; every other quantifier is the per-prefix string with its
     * unit from stringRes inserted.
     */
    @Composable get() = when (this) {
        ServiceCatalogQuantifier.OTHER -> stringResource(R.string.bookable_services_quantifier_other)
        else -> stringResource(R.string.bookable_services_quantifier_per_prefix, stringResource(stringRes))
    }

val ServiceCatalogQuantifier.stringRes: Int
    get() = when (this) {
        ServiceCatalogQuantifier.PER_JOB -> R.string.bookable_services_quantifier_job
        ServiceCatalogQuantifier.PER_HOUR -> R.string.bookable_services_quantifier_hour
        ServiceCatalogQuantifier.PER_DAY -> R.string.bookable_services_quantifier_day
        ServiceCatalogQuantifier.PER_ROOM -> R.string.bookable_services_quantifier_room
        ServiceCatalogQuantifier.PER_SQUARE_METRE -> R.string.bookable_services_quantifier_square_metre
        ServiceCatalogQuantifier.PER_CUBIC_METRE -> R.string.bookable_services_quantifier_cubic_metre
        ServiceCatalogQuantifier.PER_LINEAR_METRE -> R.string.bookable_services_quantifier_linear_metre
        ServiceCatalogQuantifier.PER_BRICK_BLOCK -> R.string.bookable_services_quantifier_brick_block
        ServiceCatalogQuantifier.PER_FIXTURE -> R.string.bookable_services_quantifier_fixture
        ServiceCatalogQuantifier.PER_ITEM -> R.string.bookable_services_quantifier_item
        ServiceCatalogQuantifier.PER_TREE -> R.string.bookable_services_quantifier_tree
        ServiceCatalogQuantifier.PER_VISIT -> R.string.bookable_services_quantifier_visit
        ServiceCatalogQuantifier.PER_APPLIANCE -> R.string.bookable_services_quantifier_appliance
        ServiceCatalogQuantifier.PER_CALL -> R.string.bookable_services_quantifier_call
        // OTHER is mapped here as well, although label never reaches this branch for it, because
        // the when has no else and must cover every entry; a new enum entry fails to compile until
        // it gets a branch.
        ServiceCatalogQuantifier.OTHER -> R.string.bookable_services_quantifier_other
    }

fun ConstraintSet.createHorizontalChain(vararg views: View) {
    // Links are made by id alone, so each view must already have its own distinct id.
    val ids = views.map { it.id }.toIntArray()
    // A chain needs at least two ids; zero or one view throws IllegalArgumentException before the
    // set is touched.
    if (ids.size < 2) {
        throw IllegalArgumentException("must have 2 or more widgets in a chain")
    }
    k(ids[0]).e.W = 0
    // Side constants follow ConstraintSet: 0 is the parent id, 1 is LEFT and 2 is RIGHT; this pins
    // the first view's left side to the parent's left side.
    connect(ids[0], 1, 0, 1, -1)
    // Each neighbouring pair is linked in both directions, which makes ConstraintLayout treat the
    // views as a chain; with views A, B, C this adds B.left to A.right, A.right to B.left, then
    // C.left to B.right, B.right to C.left.
    for (i in 1 until ids.size) {
        val previous = i - 1
        connect(ids[i], 1, ids[previous], 2, -1)
        connect(ids[previous], 2, ids[i], 1, -1)
    }
    // Closes the chain by pinning the last view's right side to the parent's right side.
    connect(ids[ids.size - 1], 2, 0, 2, -1)
}

/**
 * Carries origin's enhancement, if it has one, over to the receiver; an origin that is not an h2_2
 * yields null, and the receiver comes back unchanged.
 */
fun i2_2.inheritEnhancement(origin: p0_2): i2_2 =
    wrapEnhancement(origin.enhancementOrNull())

/**
 * A context with no Job has nothing that could be cancelled, so the scope counts as active and
 * this returns true.
 */
val CoroutineScope.isActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true

val PaymentRequestItem.isOverdue: Boolean
    get() = when (paymentStatus) {
        // Only pending requests can be overdue; every other status answers false without touching
        // dueDate.
        PaymentStatus.PAYMENT_PENDING -> {
            // ISO_DATE_TIME needs a time part, so a bare date or any unparseable text throws
            // DateTimeParseException here; only the date part is kept.
            val date = LocalDate.parse(dueDate, DateTimeFormatter.ISO_DATE_TIME)
            // Compares against today's date in the device's default time zone: a request due today
            // is not yet overdue, while one due the day before is.
            date.isBefore(LocalDate.now())
        }
        else -> false
    }

fun lerpFloat(start: Float, stop: Float, fraction: Float): Float {
    // A fraction of 0 gives start and 1 gives stop, and values outside that range extrapolate;
    // start 10, stop 20, fraction 0.25 gives 0.25*20 + 0.75*10 = 12.5.
    return fraction * stop + (1 - fraction) * start
}

/**
 * The fraction sits between start and stop here, unlike the argument order of lerpFloat.
 */
fun lerpInt(start: Int, fraction: Float, stop: Int): Int {
    // The difference is scaled as a double and rounded half up by Math.round: start 0, stop 3,
    // fraction 0.5 gives 0 + round(1.5) = 2, and start 3, stop 0 gives 3 + round(-1.5) = 3 - 1 =
    // 2.
    return start + Math.round((stop - start).toDouble() * fraction).toInt()
}

suspend fun applyReviewFilters(tracker: AnalyticsTracker, options: ReviewFilterOptions) {
    // The when is exhaustive over the enum, so a new date range option will not compile until it
    // has an analytics counterpart; with no selection the field stays null in the event.
    val dateRange = when (options.dateRange) {
        null -> null
        ReviewDateRangeOption.LAST_30_DAYS -> DateRangeFilter.Last30Days
        ReviewDateRangeOption.LAST_3_MONTHS -> DateRangeFilter.Last3Months
        ReviewDateRangeOption.LAST_6_MONTHS -> DateRangeFilter.Last6Months
        ReviewDateRangeOption.LAST_12_MONTHS -> DateRangeFilter.Last12Months
    }
    // Only the photos flag is sent as the attachment filter.
    val attachments = Attachments(options.hasPhotos)
    // The category id is widened to Long for the analytics model; with no category selected the
    // field is null.
    val category = options.category?.let { Category(it.id.toLong()) }
    val filter = AllReviewsFilterChanged(attachments, category, dateRange)
    // Being suspend, this has to be called from a coroutine such as a LaunchedEffect, and it
    // returns once tracker.track returns.
    tracker.track(AllReviewsFilterChangedEvent(args = filter))
}

suspend fun applyReviewSort(tracker: AnalyticsTracker, sortOption: ReviewSortOption) {
    // Maps the three sort options to their analytics sort modes; a new option will not compile
    // until it is mapped here.
    val sortMode = when (sortOption) {
        ReviewSortOption.MOST_RECENT -> ReviewsSortMode.MostRecent
        ReviewSortOption.HIGHEST_RATED -> ReviewsSortMode.HighestRated
        ReviewSortOption.LOWEST_RATED -> ReviewsSortMode.LowestRated
    }
    tracker.track(AllReviewsSortChangedEvent(args = AllReviewsSortChanged(sortMode)))
}

suspend fun loadReviewsForTrade(tracker: AnalyticsTracker, tradeId: Long) {
    // Sends one profile-clicked event carrying tradeId as companyId; the function does nothing
    // else.
    tracker.track(
        TraderProfileConsumerProfileClickedEvent(args = TraderProfileConsumerProfileClicked(companyId = tradeId))
    )
}

/**
 * Elements of context replace same-keyed elements of the receiver's context, so passing a Job or
 * dispatcher overrides the receiver's; no new Job is created.
 */
fun CoroutineScope.scopeWith(context: CoroutineContext): CoroutineScope =
    ContextScope(coroutineContext + context)

/** Fills the autofill [ViewStructure] of one node from its own and its merged semantics. */
@Suppress("UNCHECKED_CAST")
fun populateAutofillStructure(
    structure: ViewStructure,
    semanticsInfo: SemanticsInfo,
    autofillId: AutofillId,
    packageName: String,
    rectSource: RectSource
) {
    // Starts at 1, then below it is replaced by the content data type's value, or by 2 or null for
    // nodes that are not editable.
    var autofillType: Int? = 1
    val layoutNode = semanticsInfo as LayoutNode
    var contentDataTypeValue: ContentDataType? = null
    var isEditable = false
    var toggleableStateValue: ToggleableState? = null
    var contentTypeValue: ContentType? = null
    var isSelectedValue: Boolean? = null
    var roleValue: Role? = null
    var isPassword = false
    var maxTextLengthValue: Int? = null
    var editableTextValue: AnnotatedString? = null
    // In the first pass, the node's own semantics entries go into locals or straight into
    // structure. Keys not listed are ignored. A node with no configuration leaves every local at
    // its default.
    layoutNode.z()?.a?.forEach { key, value ->
        when (key) {
            SemanticsProperties.ContentDataType -> contentDataTypeValue = value as ContentDataType
            SemanticsProperties.ContentDescription ->
                (value as List<String>).firstOrNull()?.let { structure.setContentDescription(it) }
            SemanticsProperties.ContentType -> contentTypeValue = value as ContentType
            SemanticsProperties.EditableText -> editableTextValue = value as AnnotatedString
            SemanticsProperties.Focused -> structure.setFocused(value as Boolean)
            SemanticsProperties.MaxTextLength -> maxTextLengthValue = value as Int
            // The Password key's presence alone marks the node as a password field; its value is
            // not read.
            SemanticsProperties.Password -> isPassword = true
            SemanticsProperties.Role -> roleValue = value as Role
            SemanticsProperties.Selected -> isSelectedValue = value as Boolean
            SemanticsProperties.ToggleableState -> toggleableStateValue = value as ToggleableState
            SemanticsActions.OnClick -> structure.setClickable(true)
            SemanticsActions.OnLongClick -> structure.setLongClickable(true)
            SemanticsActions.RequestFocus -> structure.setFocusable(true)
            SemanticsActions.SetText -> isEditable = true
        }
    }
    // The vars are reassigned inside the forEach lambda, so Kotlin cannot smart-cast them; copying
    // them into vals lets the later null checks narrow their types.
    val contentDataType = contentDataTypeValue
    val toggleableState = toggleableStateValue
    val contentType = contentTypeValue
    val isSelected = isSelectedValue
    val role = roleValue
    val maxTextLength = maxTextLengthValue
    val editableText = editableTextValue

    // Merge the semantics of descendants the same way the merged semantics tree does.
    var mergedConfig = layoutNode.z()
    // Merging happens only when the configuration has d set and e clear; otherwise mergedConfig
    // stays the node's own configuration.
    if (mergedConfig != null && mergedConfig.d && !mergedConfig.e) {
        mergedConfig = mergedConfig.d()
        // Walks the descendants with an explicit stack: children are pushed and the last one is
        // popped first, which gives a depth-first walk without recursion.
        val pending = MutableObjectList<SemanticsInfo>(layoutNode.p().size)
        pending.addAll(layoutNode.p())
        while (pending.isNotEmpty()) {
            val child = pending.removeAt(pending.size - 1) as LayoutNode
            val childConfig = child.z()
            // A child with no configuration, or with d set, is skipped together with its whole
            // subtree, since its children are never pushed.
            if (childConfig != null && !childConfig.d) {
                mergedConfig.h(childConfig)
                // A child with e set still contributes its own entries through h, but its
                // descendants are not visited.
                if (!childConfig.e) {
                    pending.addAll(child.p())
                }
            }
        }
    }
    var textsValue: List<AnnotatedString>? = null
    // The second pass reads only Disabled and Text, from the merged result. Those two can
    // therefore come from descendants. Every other attribute comes from the node itself.
    mergedConfig?.a?.forEach { key, value ->
        when (key) {
            // Disabled anywhere in the merged set disables the whole node.
            SemanticsProperties.Disabled -> structure.setEnabled(false)
            SemanticsProperties.Text -> textsValue = value as List<AnnotatedString>
        }
    }
    val texts = textsValue

    // When x() is null, the virtual id falls back to -1; otherwise the node's b is used as the id.
    val semanticsId = if (layoutNode.x() == null) null else layoutNode.b
    val virtualId = semanticsId ?: -1
    structure.setAutofillId(autofillId, virtualId)
    structure.setId(virtualId, packageName, null, null)
    // A content data type wins outright. Otherwise editable nodes keep 1 and toggleable nodes that
    // are not editable get 2. Any other node that is not editable ends with null, and no type is
    // set. For example, a checkbox with a ToggleableState and no SetText gets 2.
    if (contentDataType != null) {
        autofillType = (contentDataType as AndroidContentDataType).dataType
    } else if (!isEditable) {
        autofillType = if (toggleableState != null) 2 else null
    }
    autofillType?.let { structure.setAutofillType(it) }
    if (contentType != null) {
        // Hints are set only when contentHints maps the content type to something non-null.
        contentHints(contentType)?.let { structure.setAutofillHints(it) }
    }
    // The rect becomes a left/top origin with zero scroll and a size: left 10, top 20, right 110,
    // bottom 70 gives width 100 and height 50.
    rectSource.rects.withRect(layoutNode.b) { left: Int, top: Int, right: Int, bottom: Int ->
        structure.setDimens(left, top, 0, 0, right - left, bottom - top)
    }
    if (isSelected != null) {
        structure.setSelected(isSelected)
    }
    // ToggleableState takes priority and counts as checked only when On, so Off and Indeterminate
    // both report unchecked.
    if (toggleableState != null) {
        structure.setCheckable(true)
        structure.setChecked(toggleableState == ToggleableState.On)
    } else if (isSelected != null) {
        if (role == null || role != Role.Tab) {
            structure.setCheckable(true)
            structure.setChecked(isSelected)
        }
    }
    // The !! throws if contentHints returns null for ContentType.Password; only the first password
    // hint is compared.
    val passwordHint = contentHints(ContentType.Password)!!.first()
    val hints = if (contentType != null) contentHints(contentType) else null
    val hasPasswordHint = hints != null && hints.contains(passwordHint)
    // A node is sensitive when the Password key was present or when its content type's hints
    // contain the password hint; this flag also decides the input type set for editable fields
    // below.
    val isSensitive = isPassword || hasPasswordHint
    if (isSensitive) {
        structure.setDataIsSensitive(true)
    }
    structure.setVisibility(if (layoutNode.E.d.h1()) View.INVISIBLE else View.VISIBLE)
    if (texts != null) {
        // Each text is followed by a newline, so ["a", "b"] becomes "a\nb\n" with a trailing line
        // break.
        var text = ""
        for (i in texts.indices) {
            text = text + texts[i].text + '\n'
        }
        structure.setText(text)
        // Class names are assigned in order and the last one wins: TextView for text, then a
        // role-based name for leaf nodes, then EditText for editable nodes.
        structure.setClassName("android.widget.TextView")
    }
    // Only leaf nodes, with no children, take their class name from the role; when roleClassName
    // returns null the earlier name stays.
    if (layoutNode.p().isEmpty() && role != null) {
        roleClassName(role)?.let { structure.setClassName(it) }
    }
    if (isEditable) {
        structure.setClassName("android.widget.EditText")
        // setMaxTextLength exists only from API 28 on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
            structure.setMaxTextLength(maxTextLength)
        }
        if (editableText != null) {
            // Reports the current editable text as the node's autofill value.
            structure.setAutofillValue(AutofillValue.forText(editableText.text))
        }
        if (isSensitive) {
            // Applied only to sensitive editable nodes; fields that are not sensitive get no input
            // type from here.
            structure.setInputType(129)
        }
    }
}

fun Bundle.putNullString(key: String) {
    // Stores an explicit null, so containsKey(key) is true afterwards even though getString
    // returns null.
    putString(key, null)
}

fun putDeepLinkIntent(intent: Intent, bundle: Bundle) {
    // Stores the intent under the key that the AndroidX Navigation controller uses for its
    // deep-link intent.
    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
}

fun Bundle.putBundleValue(key: String, value: Bundle) {
    putBundle(key, value)
}

fun Bundle.putStringValue(key: String, value: String) {
    putString(key, value)
}

fun Bundle.putStringArrayValue(key: String, value: Array<String>) {
    putStringArray(key, value)
}

fun putStringList(key: String?, value: List<String>, bundle: Bundle) {
    // An ArrayList is passed on as it is; any other List is first copied into a new ArrayList,
    // since Bundle takes only ArrayList here.
    bundle.putStringArrayList(key, value as? ArrayList<String> ?: ArrayList(value))
}

fun resolveTargetName(interactionPredicate: TargetNamePredicate, target: ViewTarget): String {
    // While viewRef.get() still returns a view the result is empty; only when it returns null is
    // the node's name used, and a missing node or name also gives "".
    if (target.viewRef.get() != null) {
        return ""
    }
    return target.node?.name ?: ""
}

fun getResourceNameOrHex(context: Context?, id: Int): String {
    return try {
        // A null context, or an id with no resource entry, yields the hex form, for example "0xff"
        // for id 255.
        context?.resources?.getResourceEntryName(id) ?: return "0x" + id.toString(16)
    } catch (e: Resources.NotFoundException) {
        "0x" + id.toString(16)
    }
}

fun TextView.applyTextStyle(textStyle: TextStyleSpec) {
    textStyle.applyTo(this)
}

val View.viewClassName: String
    get() = javaClass.canonicalName ?: javaClass.simpleName

@Composable
fun SelectableLabel(label: String, selected: Boolean, onSelected: () -> Unit, modifier: Modifier = Modifier) {
    // Both the row and the RadioButton call onSelected, so a tap anywhere on the row selects it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(selected = selected, onClick = onSelected)
            .border(1.dp, MaterialTheme.colorScheme.B, RoundedCornerShape(8.dp))
            .padding(8.dp)
            .clip(RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = label,
            modifier = Modifier.padding(start = 8.dp),
            color = MaterialTheme.colorScheme.f,
            style = MaterialTheme.appTypography.option
        )
        // The weighted spacer takes the remaining width and pushes the RadioButton to the row's
        // end.
        Spacer(Modifier.weight(1f, true))
        // Selected and unselected states share one colour, so only the radio's inner dot tells
        // them apart.
        RadioButton(
            selected = selected,
            onClick = onSelected,
            colors = RadioButtonDefaults.colors(
                selectedColor = MaterialTheme.appColors.selection,
                unselectedColor = MaterialTheme.appColors.selection
            )
        )
    }
}

/**
 * Categories are always sent empty; a missing review count stays null, and any other count is
 * widened to Long.
 */
fun toSearchResult(searchTrade: SearchTrade, searchTerm: String): Trade2 =
    Trade2(
        categories = emptyList(),
        reviews = searchTrade.reviews.reviewCount?.toLong(),
        searchTerm = searchTerm,
        reviewScore = searchTrade.reviews.reviewScore,
        id = searchTrade.companyId
    )

@Composable
fun TradeCard(trade: Trade) {
    ContentCard {
        TradeSummary(trade)
    }
}

fun describeJsonToken(token: Byte): String {
    return when (token.toInt()) {
        1 -> "quotation mark '\"'"
        2 -> "string escape sequence '\\'"
        4 -> "comma ','"
        5 -> "colon ':'"
        6 -> "start of the object '{'"
        7 -> "end of the object '}'"
        8 -> "start of the array '['"
        9 -> "end of the array ']'"
        10 -> "end of the input"
        127 -> "invalid token"
        else -> "valid token"
    }
}

fun createScope(context: CoroutineContext): CoroutineScope {
    // A Job is added when the context lacks one, so the scope can be cancelled as a whole and
    // cancelScope never finds it without a job; an existing Job is kept.
    return ContextScope(if (context[Job] == null) context + Job() else context)
}

fun ConstraintLayout.updateConstraints(constrainBlock: ConstraintSet.() -> Unit) {
    // Cloning first makes the block edit the layout's current constraints rather than an empty
    // set; applyTo then writes the edited set back to this layout.
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    constrainBlock(constraintSet)
    constraintSet.applyTo(this)
}

@Composable
fun PlatformDialog(
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // Reading content through updated state lets a recomposing caller change the dialog's content
    // without rebuilding the dialog.
    val currentContent by rememberUpdatedState(content)
    // Saved across configuration changes and process recreation, so a rebuilt dialog keeps the
    // same id.
    val dialogId = rememberSaveable { UUID.randomUUID() }
    // The dialog is rebuilt only when view or density changes; the old one is then dismissed by
    // the DisposableEffect below.
    val dialog = remember(view, density) {
        DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId).apply {
            val layout = g
            layout.setParentCompositionContext(composition)
            @Suppress("UNCHECKED_CAST")
            (layout.j as MutableState<@Composable () -> Unit>).value = {
                DialogContentLayout(Modifier) { currentContent() }
            }
            layout.n = true
            layout.c()
        }
    }
    // The effect is keyed on the dialog, so show() is called whenever a new dialog is built.
    LaunchedEffect(dialog) {
        dialog.show()
    }
    // Dismisses the dialog when this call leaves composition or when a rebuilt dialog replaces it.
    DisposableEffect(dialog) {
        onDispose { dialog.dismiss() }
    }
    // Runs after every successful recomposition and hands the latest dismiss callback, properties
    // and layout direction to the existing dialog; layout direction is not a remember key, so its
    // changes arrive only this way.
    SideEffect {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

fun ConstraintSet.createVerticalChain(vararg views: View) {
    val ids = views.map { it.id }.toIntArray()
    if (ids.size < 2) {
        throw IllegalArgumentException("must have 2 or more widgets in a chain")
    }
    k(ids[0]).e.X = 0
    // Uses the same scheme as createHorizontalChain, with ConstraintSet's TOP (3) and BOTTOM (4)
    // sides and a margin of 0; this pins the first view's top side to the parent's top side.
    connect(ids[0], 3, 0, 3, 0)
    for (i in 1 until ids.size) {
        val previous = i - 1
        // Each pair is linked bottom-to-top in both directions, so the views form a vertical
        // chain.
        connect(ids[i], 3, ids[previous], 4, 0)
        connect(ids[previous], 4, ids[i], 3, 0)
    }
    // Pins the last view's bottom side to the parent's bottom side.
    connect(ids[ids.size - 1], 4, 0, 4, 0)
}

@Composable
fun LabelTile(text: String) {
    // The tile is fixed at 48 by 48 dp whatever the text length.
    Tile(Modifier.size(48.dp)) {
        Text(text)
    }
}

fun i2_2.wrapEnhancement(enhancement: p0_2?): i2_2 {
    // An h2_2 receiver is unwrapped through n0() and the call is retried on that value, so the
    // wrapping applies to it instead.
    if (this is h2_2) {
        return n0().wrapEnhancement(enhancement)
    }
    // With no enhancement, or one equal to the receiver, the receiver is returned as it is.
    if (enhancement == null || enhancement == this) {
        return this
    }
    // Each of the two receiver kinds gets its own wrapper type pairing it with the enhancement.
    return when (this) {
        is x0_2 -> a1_2(this, enhancement)
        is g0_2 -> i0_2(this, enhancement)
    }
}

@Composable
fun ReviewsLoadEffect(tradeId: Long) {
    val tracker = LocalAnalyticsTracker.current
    // Keyed on tradeId, so the event is sent on entering composition and again whenever tradeId
    // changes, through the LocalAnalyticsTracker current at that point.
    LaunchedEffect(tradeId) {
        loadReviewsForTrade(tracker, tradeId)
    }
}

/** Gives way to other coroutines, running queued unconfined work when already on an event loop. */
suspend fun yieldCoroutine(): Unit = suspendCoroutineUninterceptedOrReturn sc@{ uCont ->
    val context = uCont.context
    // Throws CancellationException at once if the job is already cancelled, so a cancelled
    // coroutine never yields.
    context.ensureActive()
    @Suppress("UNCHECKED_CAST")
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    val dispatcher = cont.d
    // When the dispatcher needs to dispatch, the continuation is handed to it and the caller
    // suspends until it is resumed.
    if (safeIsDispatchNeeded(dispatcher, context)) {
        // The same two fields are set before every hand-off in this function.
        cont.f = Unit
        cont.c = 1
        dispatcher.q0(context, cont)
        COROUTINE_SUSPENDED
    } else {
        // Otherwise the dispatch carries a YieldContext, and its a flag afterwards picks the
        // branch: false suspends, while true goes on to this thread's event loop.
        val yieldContext = YieldContext()
        cont.f = Unit
        cont.c = 1
        dispatcher.q0(context + yieldContext, cont)
        if (yieldContext.a) {
            val eventLoop = ThreadLocalEventLoop.a()
            val queue = eventLoop.d
            // When eventLoop.d is null or empty, the call returns Unit without suspending.
            if (if (queue != null) !queue.isEmpty() else false) {
                // The threshold check on eventLoop.b decides whether cont is passed to C0 and the
                // caller suspends, or whether cont runs in place on this thread.
                if (eventLoop.b >= 4294967296L) {
                    cont.f = Unit
                    cont.c = 1
                    eventLoop.C0(cont)
                    COROUTINE_SUSPENDED
                } else {
                    // D0(true) here is matched by w0(true) on every exit, the fatal rethrow
                    // included, so the two calls stay paired.
                    eventLoop.D0(true)
                    try {
                        // The continuation runs in place, and then G0() is called until it returns
                        // false.
                        cont.run()
                        while (eventLoop.G0()) {
                        }
                    } catch (e: Throwable) {
                        // An exception from the run goes to cont.h; if that throws too, w0(true)
                        // still runs before the error propagates.
                        try {
                            cont.h(e)
                        } catch (fatal: Throwable) {
                            eventLoop.w0(true)
                            throw fatal
                        }
                    }
                    eventLoop.w0(true)
                    Unit
                }
            } else {
                Unit
            }
        } else {
            COROUTINE_SUSPENDED
        }
    }
}

@Composable
fun ThreadRepliesFooter(
    participants: List<Any>,
    text: String,
    messageAlignment: MessageAlignment,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier.padding(top = 4.dp)) {
        // Participants appear before the label for start-aligned messages and after it for
        // end-aligned ones.
        if (messageAlignment == MessageAlignment.Start) {
            ThreadParticipants(participants, messageAlignment, Modifier.padding(end = 4.dp))
        }
        Text(
            text = text,
            modifier = Modifier.testTag("Stream_ThreadRepliesLabel"),
            color = ChatStyles.colors.repliesLabel,
            style = ChatStyles.typography.repliesLabel
        )
        if (messageAlignment == MessageAlignment.End) {
            ThreadParticipants(participants, messageAlignment, Modifier.padding(start = 4.dp))
        }
    }
}

fun newHeaderValuesBuilder(): HeaderValuesBuilder {
    return HeaderValuesBuilder(8)
}

@Composable
fun PaymentRequestFooter(message: PaymentRequestMessage, tradeName: String, onAction: (PaymentRequestItem) -> Unit) {
    val sentBy = message.sentBy
    val item = message.paymentRequest
    val paymentType = item.paymentType
    // HOLD and UPFRONT requests render nothing, neither card nor footer.
    if (paymentType == "HOLD" || paymentType == "UPFRONT") {
        return
    }
    // A request counts as sent when sentBy is present; the card and several footers depend on
    // this.
    val isSent = sentBy != null
    Column(
        modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The action card appears only for received requests, and never in the chargeback or
        // reversed-chargeback states.
        if (!isSent && item.paymentStatus != PaymentStatus.CHARGEBACK &&
            item.paymentStatus != PaymentStatus.CHARGEBACK_REVERSED
        ) {
            Surface(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.small) {
                PaymentRequestCard(item, message, onAction)
            }
        }
        val amount = item.amount
        val name = item.name
        val displayName = item.displayName
        val formattedAmount = formatPrice(amount.value, amount.currency)
        // The payee name is preferredName, then displayName, then name.
        val payee = item.preferredName ?: displayName ?: name
        // For a pending request: received and overdue gives the overdue footer, sent gives the
        // requested footer, and received but not overdue gives none. Expired, chargeback and
        // reversed-chargeback footers show on both sides. Authorized, paid, refunded and cancelled
        // footers show only for sent requests.
        val footer = if (item.paymentStatus == PaymentStatus.PAYMENT_PENDING) {
            // isSent is checked first, so dueDate is parsed only for received pending requests.
            if (!isSent && item.isOverdue) {
                PaymentFooter(
                    stringResource(R.string.payment_overdue_message_footer_title),
                    stringResource(R.string.payment_overdue_message_footer_body)
                )
            } else if (isSent) {
                PaymentFooter(
                    stringResource(R.string.payment_requested_message_footer_title),
                    stringResource(R.string.payment_requested_message_footer_body, tradeName, formattedAmount, payee)
                )
            } else {
                null
            }
        } else if (item.paymentStatus == PaymentStatus.EXPIRED) {
            PaymentFooter(
                stringResource(R.string.payment_expired_message_footer_title),
                stringResource(R.string.payment_expired_message_footer_body, tradeName, payee)
            )
        } else if (isSent && item.paymentStatus == PaymentStatus.AUTHORIZED) {
            PaymentFooter(
                stringResource(R.string.payment_pending_message_footer_title),
                stringResource(R.string.payment_pending_message_footer_body)
            )
        } else if (isSent && item.paymentStatus == PaymentStatus.PAID) {
            PaymentFooter(
                stringResource(R.string.payment_paid_message_footer_title),
                stringResource(R.string.payment_paid_message_footer_body, tradeName, formattedAmount, payee)
            )
        } else if (isSent && item.paymentStatus == PaymentStatus.REFUNDED) {
            PaymentFooter(
                stringResource(R.string.payment_refunded_message_footer_title),
                stringResource(R.string.payment_refunded_message_footer_body, tradeName, formattedAmount, payee)
            )
        } else if (isSent && item.paymentStatus == PaymentStatus.CANCELLED) {
            PaymentFooter(
                stringResource(R.string.payment_cancelled_message_footer_title),
                stringResource(R.string.payment_cancelled_message_footer_body, tradeName, payee)
            )
        } else if (item.paymentStatus == PaymentStatus.CHARGEBACK) {
            PaymentFooter(
                stringResource(R.string.payment_chargeback_message_footer_title),
                stringResource(R.string.payment_chargeback_message_footer_body, formattedAmount)
            )
        } else if (item.paymentStatus == PaymentStatus.CHARGEBACK_REVERSED) {
            // Unlike the other footers, this one skips preferredName and uses displayName, falling
            // back to name.
            PaymentFooter(
                stringResource(R.string.payment_chargeback_reversed_message_footer_title),
                stringResource(
                    R.string.payment_chargeback_reversed_message_footer_body,
                    displayName ?: name,
                    formattedAmount,
                    tradeName
                )
            )
        } else {
            null
        }
        // A null footer draws nothing, though the Column and the card may still show.
        if (footer != null) {
            MessageFooterView(footer)
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    state: HomeState,
    navigateToLanvoZa: (String) -> Unit,
    showMainSnackBar: (String) -> Unit,
    navigateToJob: () -> Unit,
    navigateToNotifications: () -> Unit,
    onNavigationConsumed: (Any) -> Unit,
    onMessageConsumed: (Any) -> Unit
) {
    // Back presses go to navigateToJob.
    ExitHandler(onBack = { navigateToJob() })
    // skipPartiallyExpanded makes the sheet open straight to full height.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    when (val content = state.content) {
        // The Loaded branch passes an empty lambda as its second callback, so that action does
        // nothing from here.
        HomeContent.Loading -> LoadingContent()
        is HomeContent.Loaded -> HomeLoadedContent(
            content.hasUnreadNotifications,
            {},
            navigateToJob,
            navigateToNotifications,
            sheetState
        )
    }
    // ConsumeEvent gets the event together with its consumed callback; the String payload goes to
    // navigateToLanvoZa.
    ConsumeEvent(state.navigationEvent, onNavigationConsumed) { draleRen: String ->
        navigateToLanvoZa(draleRen)
    }
    // Resources are captured during composition, so the message handler can resolve the string id
    // outside a composable.
    val resources = LocalContext.current.resources
    // Message events carry a string resource id, which is resolved here before the text is shown
    // in the snackbar.
    ConsumeEvent(state.messageEvent, onMessageConsumed) { message: Int ->
        showMainSnackBar(resources.getString(message))
    }
}

@Composable
fun TitleWithDescription(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    isOptional: Boolean = false
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(title, style = MaterialTheme.appTypography.title)
            // The optional badge sits in the same row as the title, 8 dp from it.
            if (isOptional) {
                Text(stringResource(R.string.optional_badge), style = MaterialTheme.appTypography.badge)
            }
        }
        // Equal 16 dp gaps sit above and below the description, including after it.
        Spacer(Modifier.height(16.dp))
        Text(description, style = MaterialTheme.appTypography.description)
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun SignedOutContent(onUserInteraction: (SignedOutAction) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = screenPadding()),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Illustration(size = 160, painter = painterResource(R.drawable.ic_stars))
        Text(
            text = stringResource(R.string.assistant_signed_out_body),
            textAlign = TextAlign.Center,
            style = MaterialTheme.appTypography.body
        )
        // The button sends LoginSignUp, the only action this content emits.
        PrimaryButton(
            text = stringResource(R.string.btn_login_sign_up),
            onClick = { onUserInteraction(SignedOutAction.LoginSignUp) }
        )
    }
}

@Composable
fun SuggestionChip(modifier: Modifier = Modifier, suggestion: Suggestion, onClick: (Suggestion) -> Unit) {
    // Only the container colour is overridden; the other button colours keep their defaults.
    val colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.h)
    // The clicked suggestion itself is passed back, so one handler can serve many chips.
    AppButton(
        onClick = { onClick(suggestion) },
        modifier = modifier,
        colors = colors
    ) {
        SuggestionLabel(suggestion)
    }
}

@Composable
fun JobSection(onEvent: (String) -> Unit, jobId: String) {
    // onEvent is called with jobId on entering composition and again when jobId changes; the same
    // callback also goes to JobSummary.
    LaunchedEffect(jobId) {
        onEvent(jobId)
    }
    Surface(modifier = Modifier.fillMaxWidth(), shape = MaterialTheme.shapes.small) {
        JobSummary(jobId, onEvent)
    }
}

@Composable
fun DialogContentLayout(modifier: Modifier, content: @Composable () -> Unit) {
    // Measuring is left entirely to DialogMeasurePolicy, with the modifier applied to the layout.
    Layout(content = content, modifier = modifier, measurePolicy = DialogMeasurePolicy)
}

suspend fun ResponseHandle.readBodyChannel(): ByteReadChannel {
    // typeOf is wrapped so that a failure there leaves a null type, and the body is still
    // requested with the class alone.
    val bodyType = BodyType(
        ByteReadChannel::class,
        try {
            typeOf<ByteReadChannel>()
        } catch (e: Throwable) {
            null
        }
    )
    // A null body makes the cast throw, so this never returns null.
    return call().bodyNullable(bodyType) as ByteReadChannel
}

suspend fun ResponseHandle.readBodyText(fallbackCharset: Charset): String {
    // The charset reported by the response wins; fallbackCharset is used only when none is
    // reported.
    val decoder = (charset() ?: fallbackCharset).newDecoder()
    val bodyType = BodyType(
        Source::class,
        try {
            typeOf<Source>()
        } catch (e: Throwable) {
            null
        }
    )
    // As with the channel reader, a null body fails the cast before decoding starts.
    val source = call().bodyNullable(bodyType) as Source
    return decodeText(decoder, source)
}

fun CoroutineScope.cancelScope(cause: CancellationException?) {
    // Scopes without a Job cannot be cancelled and throw here; createScope avoids this by always
    // adding one.
    val job = coroutineContext[Job]
        ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $this")
    // Cancelling the job also cancels every child coroutine launched in the scope.
    job.cancel(cause)
}

fun String.asPlainText(): PlainTextContent {
    return PlainTextContent(this)
}

fun lookupCharClass(ch: Char): Byte {
    // Characters below '~' index the table by their code. '~' itself and everything above it,
    // non-ASCII included, return 0. The table is therefore read only for codes under 126.
    if (ch < '~') return JsonCharTables.classes[ch.code]
    return 0
}

fun ConstraintSet.connectToParent(view: View, side: Int) {
    connect(view.id, side, 0, side)
}

fun <R> startScoped(continuation: Continuation<R>, block: suspend CoroutineScope.() -> R): Any? {
    // The new coroutine shares the caller's context and resumes the caller's continuation when
    // done.
    val coroutine = ScopeCoroutine(continuation.context, continuation)
    // The block starts at once on the current thread. The return value is the block's result if it
    // finished without suspending, and otherwise the suspension marker.
    return coroutine.startUndispatchedOrReturn(coroutine, block)
}

fun putAttribute(attributes: LinkedHashMap<String, Any?>, attribute: ViewScopeInstrumentationType) {
    val key = attribute.key
    // Stored under the key's string form; a second attribute with the same key replaces the value
    // but keeps the first insertion position in the LinkedHashMap.
    attributes[key.toString()] = attribute
}

/** Cube root approximation: a bit-level initial guess refined by two Newton steps. */
fun fastCbrt(value: Float): Float {
    // Dividing the masked raw bits by three gives a rough first estimate that the two lines below
    // refine.
    val guess = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
    // Each line is a Newton step for x³ = value, namely x - (x - value/x²)/3; from guess 2.1 with
    // value 8 it gives 2.1 - (2.1 - 1.814)/3 ≈ 2.0047.
    val refined = guess - (guess - value / (guess * guess)) * 0.33333334f
    // The second step shrinks the error much further: 2.0047 becomes about 2.00001.
    return refined - (refined - value / (refined * refined)) * 0.33333334f
}

fun Cursor.findColumnIndex(columnName: String): Int {
    // Tries the name as given, then wrapped in backticks, for example "id" then "`id`"; -1 means
    // neither form exists.
    val index = getColumnIndex(columnName)
    if (index >= 0) return index
    val quotedIndex = getColumnIndex("`$columnName`")
    if (quotedIndex >= 0) return quotedIndex
    return -1
}

fun Cursor.columnIndexOrThrow(columnName: String): Int {
    val index = findColumnIndex(columnName)
    if (index >= 0) return index
    // Column names are collected only for the error message. If reading them fails, the failure is
    // logged and "unknown" is used. The IllegalArgumentException is thrown either way.
    val names = try {
        columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$columnName' does not exist. Available columns: $names")
}
