/*
 * Collects small helpers for a Compose chat app: composables for tooltips, animated content,
 * switches, permission prompts and dividers, plus extensions that read Stream Chat attachments,
 * users and polls. It also holds coroutine-start helpers, override-resolution wrappers over
 * reflection descriptors, and text, layout and duration formatting. The three override functions
 * all build their result through resolveOverrides and differ only in argument order and the static
 * flag. resumeCoroutine and resumeSafely both send any start-up failure to resumeWithException,
 * which fails the given continuation and then rethrows. The helpers share no mutable state, except
 * that isCurrentUser reads the ChatClient singleton.
 */
package app.compose.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Shader
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Layout
import android.view.inputmethod.ExtractedText
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RichTooltip as MaterialRichTooltip
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.d2_2
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.intersect
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import app.address2.AddressSearchState
import app.analytics.AnalyticsManager
import app.analytics.events.PageViewEvent
import app.telemetry.DatadogTelemetryContext
import app.telemetry.TelemetryHost
import app.telemetry.core.TelemetryProvider
import app.ui.components2.AdaptiveMinSize
import app.ui.components2.RichTooltipAction
import app.ui.components2.RichTooltipActionButton
import com.ralravan.consumer.R
import com.ralravan.frontendanalytics.PageId
import com.ralravan.frontendanalytics.PageView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import io.getstream.chat.android.client.ChatClient
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import java.util.AbstractCollection
import java.util.logging.Logger
import keys.KeyFormat
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import overrides.CollectingOverrideStrategy
import placeholder.textPlaceholder
import spacing.screenHorizontalPadding
import tracking.LocalHideSwitches
import tracking.TrackPageView
import typography.extendedTypography

/**
 * Wraps the page id in a PageView inside a PageViewEvent and suspends until analyticsManager.track
 * returns.
 */
suspend fun trackPageView(analyticsManager: AnalyticsManager, pageId: PageId) {
    analyticsManager.track(PageViewEvent(pageView = PageView(pageId = pageId)))
}

/**
 * A fresh LinkedHashSet is handed to CollectingOverrideStrategy before generation runs. The
 * returned set holds only what that strategy adds during generateOverridesInFunctionGroup, in
 * insertion order and without duplicates. If nothing is added, it comes back empty.
 */
fun <D : CallableMemberDescriptor> resolveOverrides(
    name: Name,
    membersFromSupertypes: Collection<D>,
    membersFromCurrent: Collection<D>,
    classDescriptor: ClassDescriptor,
    errorReporter: ErrorReporter,
    overridingUtil: OverridingUtil,
    isStaticContext: Boolean,
): LinkedHashSet<D> {
    val result = LinkedHashSet<D>()
    overridingUtil.generateOverridesInFunctionGroup(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor,
        CollectingOverrideStrategy(errorReporter, result, isStaticContext)
    )
    return result
}

/**
 * Takes supertype members first and current members second, then forwards them in
 * resolveOverrides' own order with isStaticContext set to false.
 */
fun <D : CallableMemberDescriptor> resolveNonStaticOverrides(
    membersFromSupertypes: AbstractCollection<D>,
    membersFromCurrent: Collection<D>,
    name: Name,
    overridingUtil: OverridingUtil,
    classDescriptor: ClassDescriptor,
    errorReporter: ErrorReporter,
): LinkedHashSet<D> {
    return resolveOverrides(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, false
    )
}

/**
 * The first two parameters are in the reverse order of resolveNonStaticOverrides: current members
 * come first here. They are mapped back to the correct slots, and isStaticContext is true.
 */
fun <D : CallableMemberDescriptor> resolveStaticOverrides(
    membersFromCurrent: AbstractCollection<D>,
    membersFromSupertypes: Collection<D>,
    name: Name,
    overridingUtil: OverridingUtil,
    classDescriptor: ClassDescriptor,
    errorReporter: ErrorReporter,
): LinkedHashSet<D> {
    return resolveOverrides(
        name, membersFromSupertypes, membersFromCurrent, classDescriptor, errorReporter, overridingUtil, true
    )
}

/**
 * Exactly 0 degrees returns the receiver unchanged, so no graphics layer is added. Any other
 * value, including 360, adds a layer with that Z rotation.
 */
fun Modifier.rotate(degrees: Float): Modifier =
    if (degrees == 0f) this else graphicsLayer(rotationZ = degrees)

/**
 * Builds a coroutine from block with the given receiver and completion, wraps it with its
 * dispatcher through intercepted, then starts it by resuming with Unit. A throwable from creation
 * or from the first dispatch goes to resumeWithException. That call fails completion and rethrows,
 * so the caller still sees the exception.
 */
@OptIn(InternalCoroutinesApi::class)
fun <R, T> resumeCoroutine(block: suspend R.() -> T, receiver: R, completion: Continuation<T>) {
    try {
        block.createCoroutineUnintercepted(receiver, completion).intercepted()
            .resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * Resumes an already created continuation through its interceptor. Unlike resumeCoroutine, a
 * failure is reported to actual rather than to the continuation that was being resumed.
 */
@OptIn(InternalCoroutinesApi::class)
fun resumeSafely(continuation: Continuation<Unit>, actual: AbstractCoroutine<*>) {
    try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(actual, e)
    }
}

/**
 * Maps Compose tile modes to the platform enum. Decal exists in Shader.TileMode only from API 31
 * (S), so older devices fall back to CLAMP. The else branch also yields CLAMP for any other value.
 */
fun TileMode.toTileMode(): Shader.TileMode = when (this) {
    TileMode.Clamp -> Shader.TileMode.CLAMP
    TileMode.Repeated -> Shader.TileMode.REPEAT
    TileMode.Mirror -> Shader.TileMode.MIRROR
    TileMode.Decal -> when {
        Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> Shader.TileMode.CLAMP
        else -> Shader.TileMode.DECAL
    }

    else -> Shader.TileMode.CLAMP
}

/**
 * Joins both components with a colon using string templates, so Pair("a", 1) gives "a:1" and a
 * null component renders as "null". The key is returned only after KeyFormat.validate returns
 * normally.
 */
fun Pair<*, *>.toKeyString(): String {
    val key = "$first:$second"
    KeyFormat.validate(key)
    return key
}

/**
 * The cast throws ClassCastException when provider is not a TelemetryHost. When the host's context
 * source is a DatadogTelemetryContext, nothing is posted. Otherwise the scheduler receives the
 * source's context together with d2_2 built from content and that same context.
 */
fun bindLayoutContent(provider: TelemetryProvider, content: Function2<*, *, *>) {
    val host = provider as TelemetryHost
    val contextSource = host.core.contextSource

    if (contextSource is DatadogTelemetryContext) return

    val context = contextSource.context
    host.scheduler.post(context, d2_2(content, context))
}

/**
 * A null action leaves the Material action slot empty instead of rendering an empty button. Tonal
 * elevation is fixed at 0 so the container keeps the plain surface color. The elevation parameter
 * only drives the shadow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TooltipScope.RichTooltip(
    modifier: Modifier = Modifier,
    action: RichTooltipAction?,
    shape: Shape = TooltipDefaults.richTooltipContainerShape,
    elevation: Dp = 3.dp,
    body: String,
) {
    MaterialRichTooltip(
        modifier = modifier,
        action = if (action == null) null else {
            { RichTooltipActionButton(action) }
        },
        shape = shape,
        colors = TooltipDefaults.richTooltipColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface,
            actionContentColor = MaterialTheme.colorScheme.primary,
        ),
        tonalElevation = 0.dp,
        shadowElevation = elevation,
    ) {
        Text(text = body)
    }
}

/**
 * The content key is transform(value), by default toString. Two values with the same key count as
 * the same content, so AnimatedContent does not crossfade between them. The transition spec is
 * remembered, so the same fade-in/fade-out lambda is reused across recompositions.
 */
@Composable
public fun <T> ContentAnimated(
    value: T,
    modifier: Modifier = Modifier,
    transform: ((T) -> String) = remember { { item: T -> item.toString() } },
    content: @Composable AnimatedContentScope.(targetState: T) -> Unit
) {
    AnimatedContent(
        targetState = value,
        modifier = modifier,
        transitionSpec = remember<AnimatedContentTransitionScope<T>.() -> ContentTransform> {
            { fadeIn() togetherWith fadeOut() }
        },
        label = value.toString(),
        contentKey = transform,
        content = content,
    )
}

/**
 * Only provides a BoxWithConstraints scope and forwards the arguments. Note that ItemsPanelContent
 * receives verticalArrangement before items, unlike this function's own parameter order.
 */
@Composable
fun ItemsPanel(
    adaptiveMinSize: AdaptiveMinSize,
    items: List<*>,
    modifier: Modifier,
    verticalArrangement: Arrangement.HorizontalOrVertical,
    horizontalArrangement: Arrangement.HorizontalOrVertical,
    loadingMoreContent: (@Composable () -> Unit)?
) {
    BoxWithConstraints(modifier = modifier) {
        ItemsPanelContent(adaptiveMinSize, verticalArrangement, items, horizontalArrangement, loadingMoreContent)
    }
}

/**
 * The 8dp spacer is emitted even when subtitle is null, so a title-only header still keeps that
 * gap below the title.
 */
@Composable
fun TitleWithSubtitle(title: String, subtitle: String?) {
    Column(modifier = Modifier.padding(horizontal = screenHorizontalPadding(), vertical = 24.dp)) {
        Text(text = title, style = MaterialTheme.extendedTypography.title)
        Spacer(Modifier.height(8.dp))

        if (subtitle != null) {
            Text(text = subtitle, style = MaterialTheme.extendedTypography.subtitle)
        }
    }
}

/**
 * Any of the four storage and media permissions selects the storage title and message. Every other
 * permission, not only the camera, falls to the camera strings. The button opens the system
 * app-details screen for this package through a "package:" URI, where the user can grant the
 * permission by hand.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun PermissionRationale(permission: PermissionState, modifier: Modifier = Modifier) {
    val title = when (permission.permission) {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO -> R.string.stream_ui_message_composer_permission_storage_title

        else -> R.string.stream_ui_message_composer_permission_camera_title
    }
    val message = when (permission.permission) {
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_AUDIO,
        Manifest.permission.READ_MEDIA_VIDEO -> R.string.stream_ui_message_composer_permission_storage_message

        else -> R.string.stream_ui_message_composer_permission_camera_message
    }
    val context = LocalContext.current

    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(title),
            modifier = Modifier.padding(16.dp),
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.title3Bold,
        )
        Spacer(Modifier.size(16.dp))
        Text(
            text = stringResource(message),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = ChatTheme.colors.textLowEmphasis,
            textAlign = TextAlign.Center,
            style = ChatTheme.typography.body,
        )
        Spacer(Modifier.size(16.dp))
        TextButton(
            colors = ButtonDefaults.textButtonColors(contentColor = ChatTheme.colors.primaryAccent),
            onClick = {
                context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.packageName))
                )
            },
        ) { Text("Settings") }
    }
}

/**
 * Clipping comes before the background so the fill gets the 12dp rounded corners. Padding comes
 * after, so it sits inside the colored pill.
 */
@Composable
internal fun ConfirmRow(modifier: Modifier, text: String, backgroundColor: Color, textColor: Color) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .background(backgroundColor)
            .padding(horizontal = 6.dp, vertical = 2.dp),
    ) {
        Text(text = text, color = textColor, style = MaterialTheme.extendedTypography.caption)
    }
}

/**
 * The whole row is toggleable, and the Switch gets a null onCheckedChange, so taps anywhere,
 * including on the switch, reach onCheckedChange exactly once through the row. When
 * LocalHideSwitches is true, the switch is drawn fully transparent and disabled but still takes
 * its space. The row itself stays toggleable as long as enabled is true.
 */
@Composable
fun LabeledSwitch(
    label: String,
    checked: Boolean,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
    subtitle: String? = null,
) {
    Row(
        modifier = modifier
            .toggleable(value = checked, enabled = enabled, onValueChange = onCheckedChange)
            .padding(start = 16.dp, end = 8.dp)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier = Modifier.weight(1f, fill = true),
            verticalArrangement = Arrangement.Center,
        ) {
            // A disabled label gets an explicit onSurface color copied onto bodyLarge. An enabled
            // label keeps the style's own color.
            var labelStyle = MaterialTheme.typography.bodyLarge
            if (!enabled) {
                labelStyle = labelStyle.copy(color = MaterialTheme.colorScheme.onSurface)
            }
            Text(text = label, modifier = Modifier.textPlaceholder(), style = labelStyle)

            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier.textPlaceholder(),
                    style = MaterialTheme.extendedTypography.caption.copy(
                        color = if (enabled) {
                            MaterialTheme.colorScheme.onSurface
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        }
                    ),
                )
            }
        }

        // Shows state only. Since onCheckedChange is null, clicks are left to the row's toggleable
        // modifier.
        Switch(
            checked = checked,
            onCheckedChange = null,
            modifier = Modifier.alpha(if (LocalHideSwitches.current) 0f else 1f),
            enabled = if (LocalHideSwitches.current) false else enabled,
        )
    }
}

@Composable
public fun Divider(modifier: Modifier) {
    // The 2dp padding is applied before fillMaxWidth, so the surface fills the width that remains
    // inside that padding. The empty content lambda makes it a plain colored shape.
    Surface(
        modifier = modifier.padding(2.dp).fillMaxWidth(1f),
        color = ChatTheme.colors.appBackground,
        shape = ChatTheme.shapes.attachment,
    ) {}
}

/**
 * The page view is tracked on composition. The same onDismissComplete is passed both to the
 * AnalyticsContext wrapper and to the inner content, so either can end the sheet.
 */
@Composable
internal fun EditAddressSheet(onDismissComplete: () -> Unit, state: AddressSearchState, onUserInteraction: ((String) -> Unit)) {
    TrackPageView(PageId.ProfileAccountAddressEdit)
    AnalyticsContext(title = stringResource(R.string.edit_address), onDismissComplete = onDismissComplete) {
        EditAddressContent(onUserInteraction = onUserInteraction, state = state, onDismissComplete = onDismissComplete)
    }
}

/**
 * Logged at FINE, so it is only emitted when the logger's level allows it. The message is
 * left-aligned and padded to 22 characters, so "run" appears as "run" plus 19 spaces before the
 * colon and task name.
 */
internal fun Logger.logTask(task: Task, queue: TaskQueue, message: String) {
    fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
}

/**
 * Describes the whole text as a full replacement: the start offset is 0 and the partial start is
 * -1. Taking selection.min and max keeps selectionStart no greater than selectionEnd even for a
 * backward selection. Text without a newline, including empty text, is flagged single-line.
 */
fun TextFieldValue.toExtractedText(): ExtractedText {
    return ExtractedText().apply {
        text = annotatedString.text
        startOffset = 0
        partialEndOffset = annotatedString.text.length
        partialStartOffset = -1 // -1 when there is no partial update.
        selectionStart = selection.min
        selectionEnd = selection.max
        flags = if (annotatedString.text.contains('\n')) 0 else ExtractedText.FLAG_SINGLE_LINE
    }
}

// Keeps only the non-positive part of each axis.
fun Offset.toClampedOffset(): Pair<Float, Float> = this
    .run {
        // For example, Offset(5f, -3f) becomes (0f, -3f), and Offset(-2f, -7f) is returned as is.
        Pair(if (x > 0f) 0f else x, if (y > 0f) 0f else y)
    }

/**
 * Inserts the user's name into the stream_ui_mention format string.
 */
internal fun User.mentionLabel(context: Context): String =
    context.getString(R.string.stream_ui_mention, name)

// Reports a failed dispatch to the continuation, then rethrows it.
fun resumeWithException(continuation: Continuation<*>, exception: Throwable): Nothing {
    // A DispatchException is unwrapped to its cause, and that same unwrapped throwable is both
    // reported and thrown. The Nothing return type lets callers' catch blocks end with this call.
    val reported = if (exception is DispatchException) exception.cause else exception
    continuation.resumeWith(Result.failure(reported))
    throw reported
}

// Formats a duration in nanoseconds, right-aligned to six characters.
fun Long.formatDuration(): String {
    val duration = this
    // Each branch adds or subtracts half a unit before integer division. Because division
    // truncates toward zero, this rounds to the nearest unit in both directions. For example,
    // 1_234_567 gives (1_234_567 + 500_000) / 1_000_000 = 1 ms, while 999_499 stays at 999 µs and
    // 999_500 moves up to 1 ms. A value of -1_500 gives -2 µs, and 0 gives 0 µs.
    val formatted = when {
        // Seconds carry a trailing space so the one-letter unit lines up with the two-character ms
        // and µs units.
        duration <= -999_500_000 ->
            "${(duration - 500_000_000) / 1_000_000_000} s "
        duration <= -999_500 ->
            "${(duration - 500_000) / 1_000_000} ms"
        duration <= 0 ->
            "${(duration - 500) / 1_000} µs"
        duration < 999_500 ->
            "${(duration + 500) / 1_000} µs"
        duration < 999_500_000 ->
            "${(duration + 500_000) / 1_000_000} ms"
        else ->
            "${(duration + 500_000_000) / 1_000_000_000} s "
    }
    // Pads on the left to six characters, giving "  1 ms". Longer strings are not truncated.
    return String.format("%6s", formatted)
}

/**
 * Only annotation classes with exactly one constructor are searched; zero or several constructors
 * give null. The first value parameter of that constructor whose name equals name is returned, or
 * null if none matches.
 */
fun findPropertyByName(
    name: Name,
    annotationClass: ClassDescriptor
): ValueParameterDescriptor? {
    val constructors = annotationClass.constructors
    if (constructors.size != 1) return null
    for (parameter in constructors.iterator().next().valueParameters) {
        if (parameter.name == name) return parameter
    }
    return null
}

/**
 * Any Number stored under "duration" is accepted. A missing or non-numeric value gives null.
 */
fun Attachment.getDuration(): Float? = (extraData["duration"] as? Number)?.toFloat()

/**
 * Multiplies seconds by 1000 and truncates toward zero, so 2.5 becomes 2500 and 0.0014 becomes 1.
 */
fun Attachment.getDurationMillis(): Int? = getDuration()?.times(1000)?.toInt()

/**
 * A missing key gives null. Unlike getDuration, a stored value that is not a String throws
 * ClassCastException instead of giving null.
 */
fun Attachment.getUploadId(): String? = extraData["uploadId"] as String?

fun Attachment.getWaveformData(): List<Float>? = (extraData["waveform_data"] as? List<Float>)

/**
 * Null annotations give false. Otherwise the result is true if any LinkAnnotation range intersects
 * the full text range from 0 to length.
 */
internal fun AnnotatedString.hasLinkSpan(): Boolean {
    val length = text.length
    return (annotations?.any { it.item is LinkAnnotation && intersect(0, length, it.start, it.end) } == true)
}

internal fun Layout.adjustLineForOffset(offset: Int, includeWordPrefix: Boolean): Int {
    val length = text.length
    if (offset <= 0) return 0
    if (offset >= length) return lineCount - 1
    val lineIndex = getLineForOffset(offset)
    val lineStartOffset = getLineStart(lineIndex)
    val lineEndOffset = getLineEnd(lineIndex)
    if (lineStartOffset == offset || lineEndOffset == offset) {
        return when {
            lineStartOffset == offset && includeWordPrefix -> {
                lineIndex - 1
            }

            lineStartOffset != offset && !includeWordPrefix -> lineIndex + 1
            else -> lineIndex
        }
    }
    return lineIndex
}

/**
 * A closed poll always gets the closed text. Otherwise the vote cap is limited by the option
 * count, so 5 allowed votes over 3 options gives 3 and the multiple-answer text with 3. Exactly 1
 * gives the single-answer text, and 0 options gives the multiple-answer text with 0.
 */
internal fun getPollDescription(poll: Poll, context: Context) =
    if (poll.closed) {
        context.getString(R.string.stream_ui_poll_description_closed)
    } else {
        val maxVotes = min(poll.maxVotesAllowed, poll.options.size)
        if (maxVotes == 1) {
            context.getString(R.string.stream_ui_poll_description_single_answer)
        } else {
            context.getString(
                R.string.stream_ui_poll_description_multiple_answers,
                maxVotes
            )
        }
    }

/**
 * Reads the ChatClient singleton on every access. With no current user the right side is null, so
 * a user with a non-null id never matches.
 */
val User.isCurrentUser: Boolean
    get() = id == ChatClient.instance().getCurrentUser()?.id

/**
 * Each launched job holds mutex for the whole of block, so blocks sharing one mutex run one at a
 * time in lock order. The returned Job can cancel a block that is still waiting for the lock.
 */
fun CoroutineScope.launchInScope(mutex: Mutex, block: suspend () -> Unit): Job {
    return launch {
        mutex.withLock { block() }
    }
}
