/*
 * Small stateless helpers that each do one step. Most append a fixed sequence of values to a
 * StringBuilder, or build a new one, in exactly the order the body lists, which is not always the
 * parameter order. Others add to a hash, read an object from a Parcel or write a list size to one,
 * build or copy a map, report errors, validate ints, or log. Nothing is shared between calls.
 */
package app.brand.theme

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.ui.text.TextStyle

import com.google.gson.j_2

import reflection.MutablePropertyHandle

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User

import java.util.Collections

import kotlin.jvm.internal.o0_2
import kotlin.jvm.internal.x_2

import app.room.result.UninitializedException

import errors.ErrorReporter

import platform.JobRemoteSource
import platform.Logger

import graphics.GraphicsElement

import registry.ClassEntry

object BrandStringUtils {
    /**
     * Appends prefix, field, the user's string form and suffix with no separators between them, so
     * callers supply any delimiters inside the strings.
     */
    fun appendUserField(builder: StringBuilder, prefix: String, field: String, user: User, suffix: String) {
        builder.append(prefix)
        builder.append(field)
        builder.append(user)
        builder.append(suffix)
    }

    fun appendFourStrings(builder: StringBuilder, prefix: String, mid1: String, mid2: String, suffix: String) {
        builder.append(prefix)
        builder.append(mid1)
        builder.append(mid2)
        builder.append(suffix)
    }

    fun appendListField(builder: StringBuilder, prefix: String, field: String, list: List<Any?>, suffix: String) {
        builder.append(prefix)
        builder.append(field)
        builder.append(list)
        builder.append(suffix)
    }

    /**
     * Appends the first list's string form, mid, the second list and suffix. There is no leading
     * prefix argument.
     */
    fun appendListPair(builder: StringBuilder, first: List<Any?>, mid: String, second: List<Any?>, suffix: String) {
        builder.append(first)
        builder.append(mid)
        builder.append(second)
        builder.append(suffix)
    }

    /**
     * Reads one object from the parcel with the creator and adds it to destination. It returns
     * index + step so a caller can advance a loop counter. For example, index 3 and step 1 return
     * 4.
     */
    fun readParcelInto(
        creator: Parcelable.Creator<*>,
        parcel: Parcel,
        destination: ArrayList<Any?>,
        index: Int,
        step: Int
    ): Int {
        destination.add(creator.createFromParcel(parcel))
        return index + step
    }

    /**
     * Returns (seed + hash) * multiplier, and Int overflow wraps around. For example, seed 1, hash
     * 5 and multiplier 31 give 186.
     */
    fun combineUserHash(user: User, seed: Int, multiplier: Int): Int {
        return seed.plus(user.hashCode()).times(multiplier)
    }

    fun combineObjectHash(obj: GraphicsElement, seed: Int, multiplier: Int): Int {
        return seed.plus(obj.hashCode()).times(multiplier)
    }

    fun createMutableProperty(owner: Class<*>, name: String, signature: String, flags: Int, refFactory: o0_2): MutablePropertyHandle {
        return refFactory.mutableProperty1(x_2(owner, name, signature, flags))
    }

    fun concatMessage(message: Message, prefix: String, suffix: String): String {
        return StringBuilder(prefix).append(message).append(suffix).toString()
    }

    fun concatFourStrings(prefix: String, mid1: String, mid2: String, suffix: String): String {
        return StringBuilder(prefix).append(mid1).append(mid2).append(suffix).toString()
    }

    fun concatList(prefix: String, list: List<Any?>): String {
        return StringBuilder(prefix).append(list).toString()
    }

    /**
     * The returned string is the builder's whole content, including anything appended before this
     * call.
     */
    fun appendIntChar(builder: StringBuilder, number: Int, suffixChar: Char): String {
        builder.append(number)
        builder.append(suffixChar)
        return builder.toString()
    }

    fun appendMap(builder: StringBuilder, map: Map<Any?, Any?>, suffix: String): String {
        builder.append(map)
        builder.append(suffix)
        return builder.toString()
    }

    fun appendBooleans(builder: StringBuilder, first: Boolean, middle: String, second: Boolean, suffix: String): String {
        builder.append(first)
        builder.append(middle)
        builder.append(second)
        builder.append(suffix)
        return builder.toString()
    }

    fun buildLongString(value: Long, prefix: String, suffix: String, trailer: String): StringBuilder {
        return StringBuilder(prefix).append(value).append(suffix).append(trailer)
    }

    /**
     * The appended order is prefix, count, separator, value, suffix, so value goes in before
     * suffix even though it is the last parameter. For example, ("a", 2, "/", ")", 5) gives
     * "a2/5)".
     */
    fun buildIntString(prefix: String, count: Int, separator: String, suffix: String, value: Int): StringBuilder {
        return StringBuilder(prefix).append(count).append(separator).append(value).append(suffix)
    }

    fun buildFiveStrings(
        prefix: String,
        mid1: String,
        mid2: String,
        mid3: String,
        suffix: String
    ): StringBuilder {
        return StringBuilder(prefix).append(mid1).append(mid2).append(mid3).append(suffix)
    }

    /**
     * The flag goes in after mid2 and before suffix, not at the end.
     */
    fun buildStringWithFlag(prefix: String, mid1: String, mid2: String, suffix: String, value: Boolean): StringBuilder {
        return StringBuilder(prefix).append(mid1).append(mid2).append(value).append(suffix)
    }

    /**
     * The appended order is prefix, first, mid1, second, mid2. Each flag comes before its
     * following string.
     */
    fun buildStringWithFlags(prefix: String, mid1: String, mid2: String, first: Boolean, second: Boolean): StringBuilder {
        return StringBuilder(prefix).append(first).append(mid1).append(second).append(mid2)
    }

    /**
     * Returns a new mutable map holding only the one entry.
     */
    fun singletonClassMap(key: Class<*>, lambda: ClassEntry): HashMap<Class<*>, ClassEntry> {
        val map = HashMap<Class<*>, ClassEntry>()
        map[key] = lambda
        return map
    }

    /**
     * The size is written before any element, so the caller must write every element through the
     * returned iterator for a reader to get the count followed by exactly that many items.
     */
    fun writeListSizeAndIterate(list: List<Any?>, parcel: Parcel): Iterator<Any?> {
        parcel.writeInt(list.size)
        return list.iterator()
    }

    /**
     * The map is copied first, so later changes to the argument do not show in the result, and the
     * returned view rejects changes.
     */
    fun unmodifiableCopy(map: HashMap<Any?, Any?>): Map<Any?, Any?> {
        return Collections.unmodifiableMap(HashMap(map))
    }

    /**
     * The message goes to ErrorReporter.raise first. A new exception is then returned, not thrown.
     */
    fun createChecked(message: String): UninitializedException {
        ErrorReporter.raise(message)
        return UninitializedException()
    }

    /**
     * Validates the five values in the order a, b, c, d, e.
     */
    fun validateFiveInts(a: Int, b: Int, c: Int, d: Int, e: Int) {
        JobRemoteSource.validate(a)
        JobRemoteSource.validate(b)
        JobRemoteSource.validate(c)
        JobRemoteSource.validate(d)
        JobRemoteSource.validate(e)
    }

    /**
     * separator is the first argument to Logger.log, and message followed by value is the second.
     */
    fun logIntMessage(value: Int, message: String, separator: String) {
        Logger.log(separator, StringBuilder(message).append(value).toString())
    }

    fun appendIntParts(value: Int, prefix: String, mid: String, suffix: String, builder: StringBuilder) {
        builder.append(prefix)
        builder.append(mid)
        builder.append(value)
        builder.append(suffix)
    }

    /**
     * key1 gets count and key2 gets value1. Existing entries under either key are overwritten, and
     * if the keys are equal, value1 wins.
     */
    fun putTwoEntries(count: Int, map: HashMap<String, Int>, key1: String, value1: Int, key2: String) {
        map[key1] = count
        map[key2] = value1
    }

    /**
     * A null value throws NullPointerException before the writer is called.
     */
    fun writeLongField(value: Long?, writer: j_2, name: String) {
        writer.m(value!!, name)
    }

    /**
     * suffix goes to Logger.log as its first argument, and only prefix + mid form the logged text.
     */
    fun logConcatenated(prefix: String, mid: String, suffix: String) {
        Logger.log(suffix, StringBuilder(prefix).append(mid).toString())
    }

    /**
     * Appends the two TextStyle string forms around mid, then suffix.
     */
    fun appendTextPair(builder: StringBuilder, first: TextStyle, mid: String, second: TextStyle, suffix: String) {
        builder.append(first)
        builder.append(mid)
        builder.append(second)
        builder.append(suffix)
    }
}
