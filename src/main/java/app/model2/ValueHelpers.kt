/*
 * Top-level helpers exposed to Java under the class name ValueHelpers. One releases a resource by
 * its runtime type. The rest are one-step operations: hash mixers of the form (a + hashCode) * b,
 * StringBuilder appenders that return the builder's whole text, a SharedPreferences lookup under a
 * built name, and Composer calls that open replace groups or read and write remembered slots. No
 * state is declared here; the Composer helpers rely on the caller to keep group nesting balanced.
 */
@file:JvmName("ValueHelpers")

package app.model2

import android.content.Context
import android.content.SharedPreferences
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.j_2
import androidx.compose.ui.text.TextStyle
import f0.h2_2
import f0.l_2
import kotlin.jvm.internal.ReflectionFactory
import androidx.compose.ui.BiasAlignment
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import androidx.compose.runtime.*
import androidx.compose.runtime.r

/**
 * Closes or releases the receiver according to its type. An executor other than the common pool
 * is shut down and awaited; an interrupt while waiting forces shutdownNow and is re-raised afterwards.
 */
fun Any?.closeResource() {
    // Branch order matters: a receiver that is AutoCloseable is closed by the first branch even if
    // it also matches a later type, and null falls through to the throwing else.
    when (this) {
        is AutoCloseable -> close()
        is ExecutorService -> {
            if (this !== ForkJoinPool.commonPool()) {
                // An executor that has already terminated is left alone.
                if (!isTerminated) {
                    shutdown()
                    var terminated = false
                    var interrupted = false
                    // awaitTermination returns false on timeout, so the loop keeps waiting in
                    // one-day steps until every task has finished.
                    while (!terminated) {
                        terminated = try {
                            awaitTermination(1, TimeUnit.DAYS)
                        } catch (_: InterruptedException) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // just resume waiting.
                            if (!interrupted) {
                                shutdownNow()
                                interrupted = true
                            }
                            false
                        }
                    }
                    // Catching InterruptedException clears the thread's flag, so it is set again
                    // for callers.
                    if (interrupted) Thread.currentThread().interrupt()
                }
            }
        }

        is TypedArray -> recycle()
        is MediaMetadataRetriever -> release()
        is MediaDrm -> release()
        else -> throw IllegalArgumentException()
    }
}

/**
 * Writes the four values in order with no return value, e.g. 12, "-", 7, ";" adds "12-7;" to the
 * caller's builder.
 */
fun appendMixed(
    builder: StringBuilder,
    jobId: Int,
    separator: String,
    customerId: Int,
    suffix: String
) {
    builder.append(jobId)
    builder.append(separator)
    builder.append(customerId)
    builder.append(suffix)
}

fun bundleHasKey(
    bundle: Bundle,
    paramName: String,
    param2: String,
    param3: String,
    key: String
): Boolean {
    // The answer depends only on key.
    return bundle.containsKey(key)
}

/**
 * Int arithmetic wraps silently on overflow, as in every mixer below.
 */
fun hashFloatCombine(seed: Int, base: Float, payload: Int): Int {
    return (seed + base.hashCode()) * payload
}

fun hashDoubleCombine(initial: Int, factor: Int, value: Double): Int {
    return (initial + value.hashCode()) * factor
}

/**
 * Int.hashCode is the value itself, so base 2, multiplier 3, delta 31 gives (2 + 3) * 31 = 155.
 */
fun hashIntCombine(base: Int, multiplier: Int, delta: Int): Int {
    return (base.hashCode() + multiplier) * delta
}

fun hashLongCombine(seed: Int, multiplier: Int, value: Long): Int {
    return (seed + value.hashCode()) * multiplier
}

fun hashObjectCombine(seed: Int, multiplier: Int, value: TextStyle): Int {
    return (seed + value.hashCode()) * multiplier
}

fun hashStringCombine(base: Int, factor: Int, key: String): Int {
    return (base + key.hashCode()) * factor
}

fun hashBooleanCombine(seed: Int, multiplier: Int, value: Boolean): Int {
    // Boolean hash codes are 1231 for true and 1237 for false, so seed 0, multiplier 31, true
    // gives 38161.
    return (seed + value.hashCode()) * multiplier
}

fun hashDrawableCombine(base: Drawable, initial: Int, factor: Int): Int {
    return (initial + base.hashCode()) * factor
}

fun unboxChecked(
    value: Int?,
    description: ColumnScope,
    label: String,
    callback: Function0<*>,
    id: String
): Int {
    // Throws NullPointerException when value is null; the other arguments do not affect the
    // result.
    return value!!
}

fun hashMjCombine(value: Any, delta: Int, multiplier: Int): Int {
    return (delta + value.hashCode()) * multiplier
}

fun getBrazePreferences(
    subscriberId: String,
    userId: Context,
    deviceId: String,
    stage: String,
    contentId: Int
): SharedPreferences {
    // The preferences name is subscriberId followed by the suffix computed from userId, deviceId
    // and stage; contentId is passed through as the access mode.
    return userId.getSharedPreferences(StringBuilder(subscriberId).append(com.braze.support.getCacheFileSuffix(userId, deviceId, stage)).toString(), contentId)
}

fun createOffsetModifier(x: Float, y: Float, first: Boolean): MeasurePolicy {
    // x and y are biases where -1 means start or top, 0 the centre and 1 end or bottom.
    return l_2.d(BiasAlignment(x, y), first)
}

fun rememberCachedValue(shouldRemember: Int, composer: Composer, resetOnKey: Boolean): Any? {
    // composer.r runs before the group opens; the group is left open, so the caller must end it.
    // The read returns Composer.Empty when nothing is stored yet.
    composer.r(resetOnKey)
    composer.startReplaceGroup(shouldRemember)
    return composer.rememberedValue()
}

fun rememberStateValue(composer: Composer, shouldRemember: Int, key: Composer.Companion): Any? {
    // Opens a replace group keyed by shouldRemember that the caller must end, then reads that
    // group's current slot.
    composer.startReplaceGroup(shouldRemember)
    val value = composer.rememberedValue()
    return value
}

fun rememberTagString(
    composer: Composer,
    page: Int,
    artifactId: Int,
    shouldRemember: Composer,
    position: Boolean
): String {
    composer.startReplaceGroup(page)
    // The string comes from the second Composer, not the one whose group was just opened; it is
    // captured before composer.r runs.
    val result = tj0.j_2.P(shouldRemember, artifactId)
    composer.r(position)
    return result
}

fun concatListWith(value: String, prefix: String, suffix: List<*>?): String {
    // Order is value, list, prefix; a null list appends "null", so "a", "b", [1, 2] gives "a[1,
    // 2]b".
    return StringBuilder(value).append(suffix).append(prefix).toString()
}

fun concatBooleanWith(prefix: String, key: String, value: Boolean): String {
    // Order is prefix, value, key, so "x=", ";", true gives "x=true;".
    return StringBuilder(prefix).append(value).append(key).toString()
}

fun concatDescriptor(base: String, key: Any?): String {
    // A null key appends "null".
    return StringBuilder(base).append(key).toString()
}

fun appendFloatChar(
    builder: StringBuilder,
    shouldRemember: Float,
    composer: Char
): String {
    builder.append(shouldRemember)
    builder.append(composer)
    // Returns all of the builder's text, not just the float and char; the builder keeps the
    // appended text.
    return builder.toString()
}

fun appendObjectChar(
    builder: StringBuilder,
    shouldRemember: Any?,
    composer: Char
): String {
    // A null object appends "null".
    builder.append(shouldRemember)
    builder.append(composer)
    return builder.toString()
}

fun appendThreeStrings(
    builder: StringBuilder,
    page: String,
    key: String,
    shouldRemember: String
): String {
    builder.append(page)
    builder.append(key)
    builder.append(shouldRemember)
    // Returns the builder's full text after the three appends.
    return builder.toString()
}

fun appendBooleanChar(
    value: StringBuilder,
    composer: Boolean,
    shouldRemember: Char
): String {
    value.append(composer)
    value.append(shouldRemember)
    return value.toString()
}

fun appendKotlinClassName(
    value: ReflectionFactory,
    key: Class<*>,
    builder: StringBuilder
): String {
    // Appends the string form of the KClass that the factory returns for key.
    builder.append(value.getOrCreateKotlinClass(key))
    return builder.toString()
}

fun layoutAndRemember(
    shouldRemember: Modifier.Companion,
    composer: Float,
    position: Composer,
    page: Int,
    key: Composer
): String {
    // The result of o_2.f is passed straight to h2_2.b before the string is computed.
    h2_2.b(position, o_2.f(shouldRemember, composer))
    return tj0.j_2.P(key, page)
}

fun buildLongString(
    prefix: Long,
    page: String,
    separator: String?,
    suffix: String
): StringBuilder {
    // The Long goes last: 42, "id", ":", "#" yields "id:#42"; a null separator appends "null".
    return StringBuilder(page)
        .append(separator)
        .append(suffix)
        .append(prefix)
}

fun applyNodeUpdate(offset: Int, page: Composer, artifactId: Int, shouldRemember: (Nothing, Int) -> Unit) {
    // Stores offset in the current remembered slot before the node change is recorded.
    page.updateRememberedValue(offset)
    // Records shouldRemember to run on the current node with artifactId when changes are applied.
    page.apply(artifactId, shouldRemember)
}
