package common

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Build
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.emoji2.text.EmojiCompat
import banners.InfoBanner
import booking.BookingDetails
import builtins.BuiltInClassIds
import builtins.isPrimitiveType
import buttons.PrimaryButton
import buttons.SecondaryButton
import chat.ScrollToBottomIcon
import chat.UnreadCountBadge
import checks.throwIllegalArgumentException
import chips.ActionChipData
import com.ralravan.consumer.R
import com.ralravan.consumer.core.model.Trade
import com.ralravan.consumer.core.model.job.ConfirmationPaymentType
import com.ralravan.consumer.core.model.job.WithdrawRequestDetails
import com.ralravan.frontendanalytics.JobEventProperties
import com.ralravan.frontendanalytics.LeaveReviewProperties
import com.ralravan.frontendanalytics.LeaveReviewSourceScreen
import descriptorutils.getClassId
import dimens.screenHorizontalPadding
import dividers.SectionDivider
import events.JobEvent
import events.LeaveReviewEvent
import flows.DerivedStateFlow
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.ui.common.permissions.FilesAccess
import io.getstream.chat.android.ui.common.permissions.VisualMediaAccess
import io.getstream.chat.android.ui.common.state.messages.MessageAction
import io.getstream.chat.android.ui.common.state.messages.Reply
import io.ktor.util.StringValues
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.text.BreakIterator
import java.util.Date
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.calls.Caller
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCaller
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.MultiFieldValueClassRepresentation
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttribute
import kotlin.reflect.jvm.internal.impl.types.DelegatedTypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.annotations
import kotlin.reflect.jvm.internal.impl.types.annotationsAttribute
import kotlin.reflect.jvm.internal.toJavaClass
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import media.ImageOption
import modifiers.clickableIcon
import options.StartOptionsList
import payments.PaymentTypeContent
import resolveutils.getInlineClassUnderlyingType
import resolveutils.isGetterOfUnderlyingProperty
import resolveutils.isInlineClassReturnType
import resolveutils.isMultiFieldValueClassType
import resolveutils.isStandaloneClass
import resolveutils.isUnderlyingPropertyOfValueClass
import resolveutils.isValueClass
import resolveutils.isValueClassType
import sheets.AppModalBottomSheet
import support.normalizeSimpleType
import support.resolveVisualMediaAccess
import theme.appTypography
import trades.TradeIcon
import visibility.FadeVisibility

/**
 * Returns EmojiCompat only when it is configured and its load has finished successfully. A pending
 * or failed load gives null, so the character-boundary helpers fall back to BreakIterator instead
 * of querying an unready instance.
 */
fun getEmojiCompatOrNull(): EmojiCompat? {
    if (!EmojiCompat.isConfigured()) {
        return null
    } else {
        val emojiCompat = EmojiCompat.get()
        if (emojiCompat.loadState != EmojiCompat.LOAD_STATE_SUCCEEDED) return null
        return emojiCompat
    }
}

/**
 * Picks a receiver type in priority order. The extension receiver comes first. For a constructor
 * with a dispatch receiver, it returns that receiver's type. For other members with a dispatch
 * receiver, it returns the containing class's default type. Top-level non-extension callables, and
 * dispatch receivers whose container isn't a class, give null.
 */
fun getExtensionReceiverType(descriptor: CallableMemberDescriptor): KotlinType? {
    val extensionReceiver = descriptor.extensionReceiverParameter
    val dispatchReceiver = descriptor.dispatchReceiverParameter
    if (extensionReceiver != null) {
        return extensionReceiver.type
    }
    if (dispatchReceiver != null) {
        // Checked before the containing-class fallback, so a constructor yields its dispatch
        // receiver's type rather than the class it builds.
        if (descriptor is ConstructorDescriptor) {
            return dispatchReceiver.type
        }
        val containingDeclaration = descriptor.containingDeclaration
        val classDescriptor = containingDeclaration as? ClassDescriptor
        if (classDescriptor != null) {
            return classDescriptor.defaultType
        }
    }
    return null
}

/**
 * Only value classes produce a class object; any other descriptor, including null, gives null. A
 * value class whose Java class can't be resolved throws instead of returning null, so callers can
 * read null as not being a value class.
 */
fun getJavaClassForDescriptor(descriptor: DeclarationDescriptor?): Class<*>? {
    if (descriptor !is ClassDescriptor || !isValueClass(descriptor)) {
        return null
    }
    val resolvedJavaClass = descriptor.toJavaClass()
    if (resolvedJavaClass != null) {
        return resolvedJavaClass
    }
    throw KotlinReflectionInternalError("Class object for the class ${descriptor.name} cannot be found (classId=${getClassId(descriptor)})")
}

/**
 * A non-null value-class type maps straight to its class. For a nullable one, the class is
 * returned only when the underlying type is itself non-null and not primitive. For example, a
 * nullable value class over Int gives null, as does any type whose descriptor isn't a value class.
 */
fun getJavaClassForType(type: KotlinType): Class<*>? {
    val javaClassForDescriptor = getJavaClassForDescriptor(type.constructor.declarationDescriptor) ?: return null
    if (!TypeUtils.isNullableType(type)) {
        return javaClassForDescriptor
    }
    val underlyingType = getInlineClassUnderlyingType(type)
    return if (underlyingType == null || TypeUtils.isNullableType(underlyingType) || isPrimitiveType(underlyingType)) null else javaClassForDescriptor
}

/**
 * Looks up the no-argument declared method named unbox-impl. A missing method becomes a
 * KotlinReflectionInternalError that names both the class and the descriptor being called, so the
 * failing call shows in the message.
 */
fun getUnboxMethod(inlineClass: Class<*>, descriptor: CallableMemberDescriptor): Method {
    try {
        return inlineClass.getDeclaredMethod("unbox-impl")
    } catch (e: NoSuchMethodException) {
        throw KotlinReflectionInternalError("No unbox method found in inline class: $inlineClass (calling $descriptor)")
    }
}

/**
 * Returns null for anything but a multi-field value class type. Otherwise it turns each leaf path
 * from getUnboxPropertyPaths into a name prefixed with unbox-impl- and resolves it as a declared
 * method on the type's Java class, keeping path order. A name with no matching method throws
 * NoSuchMethodException directly.
 */
fun getUnboxMethods(type: SimpleType): ArrayList<Method>? {
    val unboxPropertyPaths = getUnboxPropertyPaths(normalizeSimpleType(type)) ?: return null
    val methodNames = unboxPropertyPaths.map { path -> "unbox-impl-$path" }

    val javaClass = (type.constructor.declarationDescriptor as ClassDescriptor).toJavaClass()!!

    return methodNames.mapTo(ArrayList(methodNames.size)) { javaClass.getDeclaredMethod(it) }
}

/**
 * Flattens a multi-field value class into the dash-joined names of its leaf properties, recursing
 * into properties that are themselves multi-field value classes. For example, fields a: Int and b:
 * Q, where Q has fields x and y, give [a, b-x, b-y]. A null return is how the recursion tells a
 * leaf from a nested class.
 */
fun getUnboxPropertyPaths(type: SimpleType): ArrayList<String>? {
    if (!isMultiFieldValueClassType(type)) {
        return null
    }
    val classDescriptor = type.constructor.declarationDescriptor as ClassDescriptor
    val representation = classDescriptor.valueClassRepresentation as? MultiFieldValueClassRepresentation
    val arrayList = ArrayList<String>()
    // Follows the representation's order, so the paths, and the unbox methods built from them,
    // come out in field order.
    for ((name, propertyType) in representation!!.underlyingPropertyNamesToTypes) {
        val nestedPaths = getUnboxPropertyPaths(propertyType)
        val list = if (nestedPaths != null) {
            val prefixedPaths = ArrayList<String>()
            for (nestedPath in nestedPaths) {
                prefixedPaths.add(name.asString() + "-" + nestedPath)
            }
            prefixedPaths
        } else {
            listOf(name.asString())
        }
        arrayList.addAll(list)
    }
    return arrayList
}

/**
 * Puts the lead byte in the low bits and the next byte shifted 8 above it, combined with xor. It
 * returns -1 when the lead byte is above -12 or the second byte is above -65. The packed value is
 * returned as is, not decoded into a character.
 */
fun packTwoUtf8Bytes(byte1: Int, byte2: Int): Int {
    return if (byte1 <= -12 && byte2 <= -65) {
        (byte2 shl 8) xor byte1
    } else {
        -1
    }
}

/**
 * Handles a multi-byte sequence cut short by limit. index points just past the lead byte, so limit
 * - index counts the bytes after it: 0 returns the lead alone, 1 packs two bytes, 2 packs three
 * with the third shifted 16 bits. Each case gives -1 if the lead exceeds -12 or a following byte
 * exceeds -65. findInvalidUtf8Index only calls it with 0 to 2 bytes left.
 */
fun decodeUtf8Tail(bytes: ByteArray, index: Int, limit: Int): Int {
    val byte1 = bytes[index - 1]
    return when (limit - index) {
        0 -> if (byte1 <= -12) byte1.toInt() else -1
        1 -> packTwoUtf8Bytes(byte1.toInt(), bytes[index].toInt())
        2 -> {
            val byte2 = bytes[index]
            val byte3 = bytes[index + 1]
            if (byte1 <= -12 && byte2 <= -65 && byte3 <= -65) {
                (byte3.toInt() shl 16) xor ((byte2.toInt() shl 8) xor byte1.toInt())
            } else {
                -1
            }
        }
        else -> throw AssertionError()
    }
}

/**
 * Accepts only standalone classes, then checks the fully qualified name from the class id against
 * BuiltInClassIds.fqNames. A class with no class id returns false.
 */
fun BuiltInClassIds.containsClassId(classDescriptor: ClassDescriptor): Boolean {
    if (!isStandaloneClass(classDescriptor)) {
        return false
    }
    val fqName = getClassId(classDescriptor)?.asSingleFqName()
    return fqName != null && fqName in BuiltInClassIds.fqNames
}

/**
 * Always throws, so it never returns normally. The message names the key and lists missing, null
 * and wrong-typed values as possible causes.
 */
fun throwMissingSavedState(key: String) {
    throw IllegalArgumentException(
        "No valid saved state was found for the key '$key'. " +
            "It may be missing, null, or not of the expected type. " +
            "This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."
    )
}

/**
 * Always reports MyJobs as the source screen. The properties take the trade name first and the job
 * id last, so argument order here decides what gets recorded.
 */
suspend fun sendLeaveReviewEvent(tracker: AnalyticsTracker, jobId: String, tradeId: Long, tradeName: String) {
    val screen = LeaveReviewSourceScreen.MyJobs
    val properties = LeaveReviewProperties(tradeName, screen, tradeId, jobId)
    tracker.track(LeaveReviewEvent(properties = properties))
}

// Bits 4 and 8 of flags switch off the two boolean event properties.
suspend fun sendJobEvent(tracker: AnalyticsTracker, jobId: String, tradeId: Long?, flags: Int) {
    tracker.track(JobEvent(properties = JobEventProperties(jobId, (flags and 4) == 0, (flags and 8) == 0, tradeId)))
}

/**
 * Drops shadowed messages, thread replies not shown in the channel, and, when asked, messages of
 * type system. The newest remaining message is chosen by createdAt, then createdLocallyAt, then
 * the epoch. Its own createdAt or createdLocallyAt is returned, so an empty list, or messages with
 * neither date, give null.
 */
fun getLatestMessageDate(messages: List<Message>, excludeSystemMessages: Boolean): Date? {
    return messages
        .filter { !it.shadowed }
        .filter { (it.parentId == null || it.showInChannel) && !(it.type == "system" && excludeSystemMessages) }
        .maxByOrNull { it.createdAt ?: it.createdLocallyAt ?: Date(0L) }
        ?.run { createdAt ?: createdLocallyAt }
}

/**
 * Builds a DerivedStateFlow from a lambda that applies transform to the upstream value at the
 * moment it is read, plus a mapped flow of upstream emissions. Because the lambda reads value
 * lazily, it never holds a snapshot from construction time. transform runs on both paths, so it
 * should be cheap and free of side effects.
 */
fun <T, R> StateFlow<T>.mapFlowSafely(transform: (T) -> R): DerivedStateFlow<R> {
    return DerivedStateFlow({ transform(value) }, map { transform(it) })
}

/**
 * Checks bytes from start up to limit, exclusive. Returns 0 when every sequence is complete and
 * well formed, and -1 at the first malformed one. When the input ends inside a multi-byte
 * sequence, it returns a value from the lead byte or decodeUtf8Tail describing the partial bytes.
 * None of these results is a position.
 */
fun findInvalidUtf8Index(bytes: ByteArray, start: Int, limit: Int): Int {
    var index = start
    // Fast path: skips the leading run of non-negative bytes, which need no further checks;
    // reaching limit here means the whole range passed.
    while (index < limit && bytes[index] >= 0) index++
    if (index >= limit) return 0
    while (index < limit) {
        val next = index + 1
        val byte1 = bytes[index].toInt()
        if (byte1 < 0) {
            // Lead bytes below -32 need one following byte. A lead below -62, or a following byte
            // above -65, falls through to the -1 return.
            if (byte1 < -32) {
                // With no byte left after the lead, the lead itself is returned to report the
                // cut-off sequence.
                if (next >= limit) return byte1
                if (byte1 >= -62) {
                    index += 2
                    if (bytes[next] <= -65) continue
                }
            } else if (byte1 < -16) {
                // Fewer than two bytes after the lead means the sequence runs past limit.
                if (next >= limit - 1) return decodeUtf8Tail(bytes, next, limit)
                val third = index + 2
                val byte2 = bytes[next].toInt()
                if (byte2 <= -65 && (byte1 != -32 || byte2 >= -96) && (byte1 != -19 || byte2 < -96)) {
                    index += 3
                    if (bytes[third] <= -65) continue
                }
            } else {
                // Remaining leads need three following bytes; fewer than three before limit is
                // reported through decodeUtf8Tail.
                if (next >= limit - 2) return decodeUtf8Tail(bytes, next, limit)
                val third = index + 2
                var byte2 = bytes[next].toInt()
                if (byte2 <= -65) {
                    byte2 += 112
                    // Adds 112 to the second byte, adds the lead shifted into the top bits, and
                    // accepts the pair only when the sum lies between 0 and 2^30 - 1. This one
                    // test covers both bytes.
                    if ((byte2 + (byte1 shl 28)) shr 30 == 0) {
                        val fourth = index + 3
                        if (bytes[third] <= -65) {
                            index += 4
                            if (bytes[fourth] <= -65) continue
                        }
                    }
                }
            }
            // Reached whenever a bound check above fails, even if index was already advanced,
            // since the method returns at once.
            return -1
        }
        // A non-negative byte after the first multi-byte sequence advances one position and is
        // handled by this loop, not the fast path.
        index = next
    }
    return 0
}

// Fits a polynomial of degree at most 2 through QR decomposition (Gram-Schmidt) and back substitution.
fun solveLeastSquares(x: FloatArray, y: FloatArray, sampleCount: Int, coefficients: FloatArray) {
    // Zero samples throw. x and y must hold at least sampleCount values, and coefficients needs at
    // least degree + 1 slots; only those slots are written.
    if (sampleCount == 0) {
        throwIllegalArgumentException("At least one point must be provided")
    }
    // Degree is at most 2 but drops to sampleCount - 1, so one point fits a constant and two
    // points fit a line. For example, x = [0, 1] and y = [1, 3] give degree 1 and, after the steps
    // below, coefficients 1 and 2, i.e. y = 1 + 2x.
    val degree = if (2 < sampleCount) 2 else sampleCount - 1
    // powers[i][h] holds x[h] raised to i, built by multiplying the previous row by x.
    val powers = Array(degree + 1) { FloatArray(sampleCount) }
    for (h in 0 until sampleCount) {
        powers[0][h] = 1.0f
        for (i in 1..degree) {
            powers[i][h] = powers[i - 1][h] * x[h]
        }
    }
    val q = Array(degree + 1) { FloatArray(sampleCount) }
    val r = Array(degree + 1) { FloatArray(degree + 1) }
    // Each q column starts as a power column, loses its projections on earlier orthonormal
    // columns, and is then normalized. Row j of r stores q_j dotted with each power column from j
    // onward, giving an upper triangular R with powers = QR.
    for (j in 0..degree) {
        val column = q[j]
        val source = powers[j]
        System.arraycopy(source, 0, column, 0, sampleCount)
        for (i in 0 until j) {
            val previous = q[i]
            val projection = dotProduct(column, previous)
            for (h in 0 until sampleCount) {
                column[h] = column[h] - (previous[h] * projection)
            }
        }
        var norm = Math.sqrt(dotProduct(column, column).toDouble()).toFloat()
        // The floor keeps the normalization from dividing by zero when a column has almost nothing
        // left after the projections.
        if (norm < 1.0E-6f) norm = 1.0E-6f
        val inverseNorm = 1.0f / norm
        for (h in 0 until sampleCount) {
            column[h] = column[h] * inverseNorm
        }
        val rRow = r[j]
        for (i in 0..degree) {
            rRow[i] = if (i < j) 0.0f else dotProduct(column, powers[i])
        }
    }
    // Back substitution from the highest term down. Coefficient i is q_i dotted with y, minus
    // r[i][k] times each already solved coefficient above i, divided by r[i][i]. In the two-point
    // example, coefficient 1 is √2 / (1/√2) = 2, then coefficient 0 is (2√2 - √2) / √2 = 1.
    for (i in degree downTo 0) {
        var sum = dotProduct(q[i], y)
        val rRow = r[i]
        if (i + 1 <= degree) {
            var k = degree
            // k runs from degree down to i + 1. The guard above skips this loop for the top term,
            // which has nothing to subtract.
            while (true) {
                sum -= rRow[k] * coefficients[k]
                if (k == i + 1) break
                k--
            }
        }
        coefficients[i] = sum / rRow[i]
    }
}

/**
 * composed gives each element that uses the modifier its own remembered ScrollState. The state
 * isn't exposed, so callers can't read or set the scroll position.
 */
fun Modifier.withHorizontalScrollInput(): Modifier {
    return composed { horizontalScroll(rememberScrollState()) }
}

/**
 * Turns a coroutine completion state into a Result: CompletedExceptionally becomes a failure
 * carrying its cause, and anything else, including null, is a success holding the state itself.
 */
fun unwrapFailure(state: Any?): Result<Any?> {
    return if (state is CompletedExceptionally) Result.failure(state.cause) else Result.success(state)
}

/**
 * Returns the same attributes object when the annotations are already the identical instance.
 * Otherwise it drops any existing annotations attribute and adds a new one only if newAnnotations
 * has entries, so passing empty annotations just removes them.
 */
fun replaceAnnotations(attributes: TypeAttributes, newAnnotations: Annotations): TypeAttributes {
    if (attributes.annotations === newAnnotations) {
        return attributes
    }
    var result = attributes
    val existingAttribute = attributes.annotationsAttribute
    if (existingAttribute != null) {
        result = result.remove(existingAttribute)
    }
    if (newAnnotations.iterator().hasNext() || !newAnnotations.isEmpty()) {
        return result.add(AnnotationsTypeAttribute(newAnnotations))
    }
    return result
}

/**
 * Returns a substitution whose results pass through substituteTypeArgument, so projections whose
 * variance conflicts with their parameter become captured types. An indexed substitution is
 * rebuilt eagerly, pairing each argument with the parameter at the same index; zip stops at the
 * shorter list. Any other substitution is wrapped and transformed on each lookup.
 */
fun wrapWithCapturingSubstitution(substitution: TypeSubstitution): TypeSubstitution {
    if (substitution is IndexedParametersSubstitution) {
        val parameters = substitution.parameters
        val arguments = substitution.arguments.zip(parameters)
            .map { (argument, parameter) -> substituteTypeArgument(argument, parameter) }
            .toTypedArray()
        return IndexedParametersSubstitution(parameters, arguments, true)
    }
    return object : DelegatedTypeSubstitution(substitution) {
        override fun approximateContravariantCapturedTypes(): Boolean = true

        override fun get(key: KotlinType): TypeProjection? {
            // A key with no mapping stays null. A key whose constructor isn't a type parameter
            // passes null as the parameter, which leaves the projection unchanged.
            val projection = super.get(key) ?: return null
            val parameter = key.constructor.declarationDescriptor as? TypeParameterDescriptor
            return substituteTypeArgument(projection, parameter)
        }
    }
}

/**
 * Vertical counterpart of withHorizontalScrollInput, with the same per-element, unexposed
 * ScrollState.
 */
fun Modifier.withVerticalScrollInput(): Modifier =
    composed { verticalScroll(rememberScrollState()) }

/**
 * Combines visual media access with a separate audio check. On API 33 and above, audio is checked
 * with READ_MEDIA_AUDIO; below that, with READ_EXTERNAL_STORAGE. A check result other than 0
 * (PERMISSION_GRANTED) selects the visual-only values. So DENIED visual access without audio gives
 * DENIED, and with audio gives AUDIO.
 */
fun getFilesAccess(context: Context): FilesAccess {
    val access = resolveVisualMediaAccess(context)
    val isTiramisuOrAbove = Build.VERSION.SDK_INT >= 33
    if (if (isTiramisuOrAbove) ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_MEDIA_AUDIO"
        ) != 0 else ContextCompat.checkSelfPermission(
            context,
            "android.permission.READ_EXTERNAL_STORAGE"
        ) != 0
    ) {
        return when (access) {
            VisualMediaAccess.FULL -> FilesAccess.FULL_VISUAL
            VisualMediaAccess.PARTIAL -> FilesAccess.PARTIAL_VISUAL
            VisualMediaAccess.DENIED -> FilesAccess.DENIED
        }
    } else {
        return when (access) {
            VisualMediaAccess.FULL -> FilesAccess.AUDIO_AND_FULL_VISUAL
            VisualMediaAccess.PARTIAL -> FilesAccess.AUDIO_AND_PARTIAL_VISUAL
            VisualMediaAccess.DENIED -> FilesAccess.AUDIO
        }
    }
}

/**
 * Shows one trade as an option row with its icon and name; the click hands back the same Trade the
 * row was built from.
 */
@Composable
fun TradeItem(trade: Trade, onClickTrade: (Trade) -> Unit) {
    OptionRow(
        { TradeIcon(trade) },
        trade.name,
        { onClickTrade(trade) }
    )
}

/**
 * Shows payment instructions until the booking has a completion, then a completed banner instead.
 * The stored payment type is trimmed and matched against enum constant names ignoring case, so "
 * card_check " finds CARD_CHECK. Null, blank or unmatched names fall back to CARD_CHECK.
 */
@Composable
fun BookingConfirmationCard(
    booking: BookingDetails,
    reference: String,
    onPaymentTypeClick: (ConfirmationPaymentType) -> Unit
) {
    if (booking.completion == null) {
        val paymentTypeName = booking.paymentType
        var paymentType: ConfirmationPaymentType? = null
        if (paymentTypeName != null && !paymentTypeName.isBlank()) {
            for (type in ConfirmationPaymentType.values()) {
                if (type.name.equals(paymentTypeName.trim(), ignoreCase = true)) {
                    paymentType = type
                    break
                }
            }
        }
        val resolvedPaymentType = paymentType ?: ConfirmationPaymentType.CARD_CHECK
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.small
        ) {
            PaymentTypeContent(reference, resolvedPaymentType, onPaymentTypeClick)
        }
    } else {
        InfoBanner(
            stringResource(R.string.complete_booking_title),
            Modifier.fillMaxWidth(),
            stringResource(R.string.job_details_booking_tracker_completed_general_body)
        )
    }
}

/**
 * Each button calls onDismissed before its own callback. In the withdraw sheet this starts the
 * hide first, and onConfirmClicked or onDeclineClicked runs right after without waiting for the
 * sheet to finish hiding.
 */
@Composable
fun WithdrawRequestActions(
    onConfirmClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SectionDivider()
        SecondaryButton(
            stringResource(R.string.common_no),
            Modifier.padding(horizontal = 16.dp),
            onClick = {
                onDismissed()
                onDeclineClicked()
            }
        )
        PrimaryButton(
            stringResource(R.string.withdraw_request_confirm_button),
            Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            onClick = {
                onDismissed()
                onConfirmClicked()
            }
        )
    }
}

/**
 * Title over an optional subtitle, 20 dp apart; a null subtitleRes shows the title alone.
 */
@Composable
fun SectionHeader(titleRes: Int, subtitleRes: Int? = null) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        Text(text = stringResource(titleRes), style = MaterialTheme.appTypography.heading)
        if (subtitleRes != null) {
            Text(text = stringResource(subtitleRes), style = MaterialTheme.appTypography.body)
        }
    }
}

/**
 * Both a selection and Cancel report their own callback first and then call dismissOnHide, so the
 * caller learns the choice before the sheet is asked to close.
 */
@Composable
fun <T> StartOptionsSheetContent(
    startOptions: List<T>,
    onOptionSelected: (T) -> Unit,
    onCancelClick: () -> Unit,
    dismissOnHide: () -> Unit
) {
    Column(
        modifier = Modifier.padding(horizontal = screenHorizontalPadding()),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        StartOptionsList(
            startOptions = startOptions,
            onOptionSelected = { option ->
                onOptionSelected(option)
                dismissOnHide()
            }
        )
        Spacer(Modifier.height(8.dp))
        PrimaryButton(
            text = stringResource(R.string.common_cancel),
            onClick = {
                onCancelClick()
                dismissOnHide()
            }
        )
    }
}

/**
 * The padding before border insets the outlined box from the screen edges, and the padding after
 * it spaces the content inside the outline. Swapping the two would move the border. Below the
 * trade name, the rating and star sit beside the review count.
 */
@Composable
fun WithdrawRequestTradeSummary(details: WithdrawRequestDetails) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .border(1.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = details.tradeName,
            style = MaterialTheme.appTypography.bodyBold,
            textAlign = TextAlign.Center
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = details.rating, style = MaterialTheme.appTypography.caption)
                Icon(
                    painterResource(R.drawable.ic_star_rating),
                    "",
                    Modifier.size(16.dp),
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            Text(
                text = stringResource(R.string.trade_profile_review_count, details.reviewCount),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.appTypography.body
            )
        }
    }
}

/**
 * Paints a circular, surface-colored background behind a standard IconButton; the content
 * description goes to the icon for accessibility.
 */
@Composable
fun CircleIconButton(icon: ImageVector, contentDescription: String, onClick: () -> Unit) {
    IconButton(
        onClick = onClick,
        modifier = Modifier.background(MaterialTheme.colorScheme.surface, CircleShape)
    ) {
        Icon(icon, contentDescription)
    }
}

/**
 * Any action other than Reply is shown as an edit, with the edit icon and title. The close icon
 * carries a test tag and calls onCancelAction when tapped.
 */
@Composable
fun ActiveMessageActionHeader(activeAction: MessageAction, onCancelAction: () -> Unit, modifier: Modifier) {
    val isReply = activeAction is Reply
    val painter = painterResource(if (isReply) R.drawable.stream_compose_ic_reply else R.drawable.stream_compose_ic_edit)
    val title = stringResource(
        if (isReply) R.string.stream_compose_reply_to_message else R.string.stream_compose_edit_message
    )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(painter, null, Modifier.padding(4.dp), tint = ChatTheme.colors.textLowEmphasis)
        Text(
            text = title,
            color = ChatTheme.colors.textHighEmphasis,
            style = ChatTheme.typography.bodyBold
        )
        Icon(
            painterResource(R.drawable.stream_compose_ic_close),
            stringResource(R.string.stream_compose_cancel),
            clickableIcon(onCancelAction, Modifier.padding(4.dp)).testTag("Stream_ComposerCancelButton"),
            tint = ChatTheme.colors.textLowEmphasis
        )
    }
}

/**
 * Draws the option's painter with no content description, so accessibility services treat it as
 * decorative.
 */
@Composable
fun OptionImage(option: ImageOption, modifier: Modifier) {
    Image(option.painter, null, modifier)
}

/**
 * Draws three concentric circles in the primary color, sized from half the canvas's smaller side.
 * The main dot swings between 0.4 and 0.6 of that radius and fades to 0.8 alpha, reversing each
 * second. Two ripples grow from 0.4 to 1.6 while fading out, restarting every 2 s and every 1 s,
 * so at full size they extend past the canvas bounds.
 */
@Composable
fun PulsingDot(modifier: Modifier) {
    val transition = rememberInfiniteTransition()
    val mainDotScale = transition.animateFloat(
        0.4f, 0.6f, infiniteRepeatable(tween(1000), RepeatMode.Reverse), label = "main_dot_scale"
    )
    val mainDotAlpha = transition.animateFloat(
        1.0f, 0.8f, infiniteRepeatable(tween(1000), RepeatMode.Reverse), label = "main_dot_alpha"
    )
    val ripple1Scale = transition.animateFloat(
        0.4f, 1.6f, infiniteRepeatable(tween(2000), RepeatMode.Restart), label = "ripple1_scale"
    )
    val ripple1Alpha = transition.animateFloat(
        0.8f, 0.0f, infiniteRepeatable(tween(2000), RepeatMode.Restart), label = "ripple1_alpha"
    )
    val ripple2Scale = transition.animateFloat(
        0.4f, 1.6f, infiniteRepeatable(tween(1000), RepeatMode.Restart), label = "ripple2_scale"
    )
    val ripple2Alpha = transition.animateFloat(
        0.8f, 0.0f, infiniteRepeatable(tween(1000), RepeatMode.Restart), label = "ripple2_alpha"
    )
    val dotColor = MaterialTheme.colorScheme.primary
    Canvas(modifier) {
        val radius = size.minDimension / 2
        // Drawing order sets stacking: the faster ripple, then the slower one, then the main dot
        // on top.
        drawCircle(dotColor, radius * ripple2Scale.value, alpha = ripple2Alpha.value)
        drawCircle(dotColor, radius * ripple1Scale.value, alpha = ripple1Alpha.value)
        drawCircle(dotColor, radius * mainDotScale.value, alpha = mainDotAlpha.value)
    }
}

/**
 * Selected chips use a secondary fill with onSecondary content; unselected ones use a surface fill
 * with secondary content, and both keep the secondary pill border. clip and background come before
 * clickable, so the press ripple stays inside the pill. The fixed 232 dp width sits inside the
 * padding, so it sizes the content area, not the whole chip.
 */
@Composable
fun ActionChip(data: ActionChipData, selected: Boolean, onClick: () -> Unit, fixedWidth: Boolean = false) {
    val containerColor = if (selected) {
        MaterialTheme.colorScheme.secondary
    } else {
        MaterialTheme.colorScheme.surface
    }
    val contentColor = if (selected) {
        MaterialTheme.colorScheme.onSecondary
    } else {
        MaterialTheme.colorScheme.secondary
    }
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(50))
            .background(containerColor)
            .clickable(onClick = { onClick() })
            .border(2.dp, MaterialTheme.colorScheme.secondary, RoundedCornerShape(50))
            .padding(horizontal = 16.dp, vertical = 12.dp)
            .then(if (fixedWidth) Modifier.width(232.dp) else Modifier),
        horizontalArrangement = Arrangement.Center
    ) {
        Icon(painterResource(data.iconRes), "icon", tint = contentColor)
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(data.labelRes),
            color = contentColor,
            style = MaterialTheme.appTypography.label
        )
    }
}

/**
 * The badge sits over the top center of the 48 dp button, which is pushed down 12 dp to make room,
 * and fades in only while unreadCount is above 0. The traversal group keeps the button and badge
 * together in accessibility focus order.
 */
@Composable
fun ScrollToBottomButton(unreadCount: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .semantics { isTraversalGroup = true }
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        Surface(
            onClick = onClick,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(48.dp)
                .testTag("Stream_ScrollToBottomButton"),
            shape = CircleShape,
            color = ChatTheme.colors.barsBackground,
            contentColor = ChatTheme.colors.primaryAccent,
            shadowElevation = 4.dp
        ) {
            ScrollToBottomIcon()
        }
        FadeVisibility(unreadCount > 0, Modifier.align(Alignment.TopCenter), null) {
            UnreadCountBadge(unreadCount)
        }
    }
}

/**
 * Scrollable column: an icon, heading and body, then the trade summary and the action buttons.
 * onDismissed is passed straight through to the buttons.
 */
@Composable
fun WithdrawRequestContent(
    details: WithdrawRequestDetails,
    onConfirmClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                painterResource(R.drawable.ic_remove_user),
                null,
                tint = MaterialTheme.colorScheme.error
            )
            Text(
                text = stringResource(R.string.withdraw_request_confirm_heading),
                style = MaterialTheme.appTypography.heading,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(R.string.withdraw_request_confirm_body),
                style = MaterialTheme.appTypography.body,
                textAlign = TextAlign.Center
            )
        }
        WithdrawRequestTradeSummary(details)
        WithdrawRequestActions(onConfirmClicked, onDeclineClicked, onDismissed)
    }
}

/**
 * Creates a standalone Job with no parent; it stays active until whoever holds it completes or
 * cancels it.
 */
fun createEmptyRequest(): CompletableJob {
    return Job()
}

/**
 * Puts the raw bits of first in the high 32 bits and second in the low 32. Masking second keeps
 * its sign extension from overwriting first. Raw bits keep NaN payloads, so each float reads back
 * exactly from its half.
 */
fun packFloatPair(first: Float, second: Float): Long {
    return (java.lang.Float.floatToRawIntBits(first).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(second).toLong() and 4294967295L)
}

/**
 * Dismissals reported by AppModalBottomSheet itself call onDismissed directly, while the action
 * buttons get hideSheet instead.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WithdrawRequestBottomSheet(
    sheetState: SheetState,
    requestDetails: WithdrawRequestDetails,
    onConfirmClicked: () -> Unit,
    onDeclineClicked: () -> Unit,
    onDismissed: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // Clears focus, launches the hide animation, and calls onDismissed once that coroutine
    // completes, including when it is cancelled. The trailing Unit makes the lambda return Unit
    // rather than the handle from invokeOnCompletion.
    val hideSheet = {
        focusManager.clearFocus()
        scope.launch { sheetState.hide() }.invokeOnCompletion { onDismissed() }
        Unit
    }
    AppModalBottomSheet(
        onDismissRequest = onDismissed,
        sheetState = sheetState,
        contentPadding = PaddingValues()
    ) {
        WithdrawRequestContent(requestDetails, onConfirmClicked, onDeclineClicked, hideSheet)
    }
}

/**
 * True when the node carries an EditableText property, whatever its value.
 */
fun SemanticsConfiguration.hasEditableText(): Boolean {
    return contains(SemanticsProperties.EditableText)
}

/**
 * Feeds one pointer change into the tracker. A press resets it, and each non-release change adds
 * its historical positions and then the current one, all shifted by offset. A release adds no
 * position. If the release comes more than 40 ms after the last recorded change, the tracker is
 * cleared so velocity reads as zero; e.g. a last move at 1000 ms and an up at 1050 ms reset it.
 */
fun addPointerToVelocityTracker(tracker: VelocityTracker, change: PointerInputChange, offset: Offset) {
    if (change.changedToDownIgnoreConsumed()) {
        tracker.resetTracking()
    }
    if (!change.changedToUpIgnoreConsumed()) {
        change.historical.forEach { historicalChange ->
            tracker.addPosition(historicalChange.uptimeMillis, historicalChange.position + offset)
        }
        tracker.addPosition(change.uptimeMillis, change.position + offset)
    }
    if (change.changedToUpIgnoreConsumed()) {
        // A gap of more than 40 ms before the up event means the pointer had stopped.
        if (change.uptimeMillis - tracker.lastMoveEventTimeStamp > 40) {
            tracker.resetTracking()
        }
    }
    // Written after the release check, so that check compares against the previous change's time.
    // It is updated on every change, including releases.
    tracker.lastMoveEventTimeStamp = change.uptimeMillis
}

/**
 * A value class's underlying property returns value unchanged. Otherwise, when the receiver type
 * from getExtensionReceiverType maps to a value class's Java class, it calls that class's
 * unbox-impl on value and returns the result; with no such receiver, value passes through.
 */
fun invokeUnboxed(value: Any?, descriptor: CallableMemberDescriptor): Any? {
    if (descriptor !is PropertyDescriptor || !isUnderlyingPropertyOfValueClass(descriptor)) {
        val extensionReceiverType = getExtensionReceiverType(descriptor)
        if (extensionReceiverType != null) {
            val javaClassForType = getJavaClassForType(extensionReceiverType)
            if (javaClassForType != null) {
                return getUnboxMethod(javaClassForType, descriptor).invoke(value, *arrayOfNulls<Any>(0))
            }
        }
        return value
    }
    return value
}

/**
 * The value lambda reads both flows' current values on demand. combine emits whenever either flow
 * changes, and since StateFlows always hold a value, it emits as soon as it is collected.
 */
fun <T1, T2, R> mergeFlowsWithTransform(
    flow: StateFlow<T1>,
    otherFlow: StateFlow<T2>,
    transform: (T1, T2) -> R
): DerivedStateFlow<R> {
    val valueProvider = { transform(flow.value, otherFlow.value) }
    val combined = combine(flow, otherFlow) { first, second -> transform(first, second) }
    return DerivedStateFlow(valueProvider, combined)
}

/**
 * Invariant projections, and any projection without a parameter, pass through unchanged. When the
 * projection's variance repeats the parameter's declared variance, it is replaced by one built
 * from its type alone, wrapped lazily for a star projection. A conflicting variance, such as
 * in-projecting an out parameter, becomes a captured type.
 */
fun substituteTypeArgument(projection: TypeProjection, parameter: TypeParameterDescriptor?): TypeProjection {
    if (parameter != null && projection.projectionKind != Variance.INVARIANT) {
        if (parameter.variance == projection.projectionKind) {
            if (projection.isStarProjection) {
                return TypeProjectionImpl(LazyWrappedType(LockBasedStorageManager.NO_LOCKS) { projection.type })
            }
            return TypeProjectionImpl(projection.type)
        }
        return TypeProjectionImpl(CapturedType(projection))
    }
    return projection
}

/**
 * Returns a ValueClassAwareCaller when any of these holds, checked in order: the descriptor is the
 * getter of a value class's underlying property; any context receiver or value parameter has a
 * value class type; the return type counts as an inline class return type; or the receiver type
 * from getExtensionReceiverType is a value class type. Otherwise the original caller is returned.
 */
fun <M : Member?> wrapWithSpecialType(
    descriptor: CallableMemberDescriptor,
    caller: Caller<M>,
    isDefault: Boolean
): Caller<M> {
    if (isGetterOfUnderlyingProperty(descriptor)) {
        return ValueClassAwareCaller(descriptor, caller, isDefault)
    }
    val contextReceiverParameters = descriptor.contextReceiverParameters
    val receiverIterator = contextReceiverParameters.iterator()
    while (receiverIterator.hasNext()) {
        if (isValueClassType(receiverIterator.next().type)) {
            return ValueClassAwareCaller(descriptor, caller, isDefault)
        }
    }
    val valueParameters = descriptor.valueParameters
    val parameterIterator = valueParameters.iterator()
    while (parameterIterator.hasNext()) {
        if (isValueClassType(parameterIterator.next().type)) {
            return ValueClassAwareCaller(descriptor, caller, isDefault)
        }
    }
    val returnType = descriptor.returnType
    if (returnType == null || !isInlineClassReturnType(returnType)) {
        val extensionReceiverType = getExtensionReceiverType(descriptor)
        if (extensionReceiverType == null || !isValueClassType(extensionReceiverType)) {
            return caller
        }
    }
    return ValueClassAwareCaller(descriptor, caller, isDefault)
}

/**
 * Iterates over first's indices only, so second must be at least as long; extra entries in second
 * are ignored.
 */
fun dotProduct(first: FloatArray, second: FloatArray): Float {
    var res = 0.0f
    for (i in first.indices) {
        res += first[i] * second[i]
    }
    return res
}

/**
 * When EmojiCompat is ready and reports an emoji at offset, returns that emoji's end, so the whole
 * sequence moves as one character. Otherwise a character BreakIterator gives the next boundary
 * after offset, or BreakIterator.DONE at the end of the text.
 */
fun getNextCharacterBoundary(offset: Int, text: String): Int {
    val emojiCompatOrNull = getEmojiCompatOrNull()
    if (emojiCompatOrNull != null) {
        val emojiEnd = emojiCompatOrNull.getEmojiEnd(text, offset)
        if (emojiEnd != -1) return emojiEnd
    }
    // A new iterator is built on every call, so no state is shared between calls, but the text is
    // set again each time.
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.following(offset)
}

/**
 * Looks at the character just before offset, clamped to 0, so a cursor right after an emoji jumps
 * to that emoji's start. Otherwise BreakIterator.preceding gives the previous boundary, or DONE at
 * the start of the text.
 */
fun getPreviousCharacterBoundary(offset: Int, text: String): Int {
    val emojiCompatOrNull = getEmojiCompatOrNull()
    if (emojiCompatOrNull != null) {
        val emojiStart = emojiCompatOrNull.getEmojiStart(text, Math.max(0, offset - 1))
        if (emojiStart != -1) return emojiStart
    }
    val characterInstance = BreakIterator.getCharacterInstance()
    characterInstance.setText(text)
    return characterInstance.preceding(offset)
}

/**
 * Calls action once per name with all of that name's values together, not once per value.
 */
fun forEachEntry(values: StringValues, action: (String, List<String>) -> Unit) {
    for (entry in values.entries()) {
        action(entry.key, entry.value)
    }
}
