/*
 * Groups a Material ColorScheme with eight extra colours, each stored as a packed Long, into one
 * theme value that compares by content. The Long colours are handled through PackedColor in
 * toString and equals, so they print and compare as colours rather than as raw numbers. The hash
 * is built by folding each field into a running total in declaration order. Both equals and
 * hashCode read the same nine fields, so equal schemes give equal hashes.
 */
package app.brand.theme

import androidx.compose.material3.ColorScheme

import graphics.PackedColor

import hashing.HashCodes

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The eight Long fields come in four pairs (positive and informative, each with a plain colour and
 * a container colour), and every colour has a matching "on" colour.
 */
class BrandColorScheme(
    val materialColorScheme: ColorScheme,
    val positive: Long,
    val onPositive: Long,
    val positiveContainer: Long,
    val onPositiveContainer: Long,
    val informative: Long,
    val onInformative: Long,
    val informativeContainer: Long,
    val onInformativeContainer: Long,
    // Only distinguishes this constructor's signature; never read.
    marker: DefaultConstructorMarker?
) {
    /**
     * Keeps the usual "Name(field=value, ...)" shape but turns each packed Long into text with
     * PackedColor.asString before building the string; the Material scheme uses its own toString.
     */
    override fun toString(): String {
        val positive = PackedColor.asString(this.positive)
        val onPositive = PackedColor.asString(this.onPositive)
        val positiveContainer = PackedColor.asString(this.positiveContainer)
        val onPositiveContainer = PackedColor.asString(this.onPositiveContainer)
        val informative = PackedColor.asString(this.informative)
        val onInformative = PackedColor.asString(this.onInformative)
        val informativeContainer = PackedColor.asString(this.informativeContainer)
        val onInformativeContainer = PackedColor.asString(this.onInformativeContainer)
        return "BrandColorScheme(materialColorScheme=$materialColorScheme, positive=$positive, onPositive=$onPositive, positiveContainer=$positiveContainer, onPositiveContainer=$onPositiveContainer, informative=$informative, onInformative=$onInformative, informativeContainer=$informativeContainer, onInformativeContainer=$onInformativeContainer)"
    }

    /**
     * Starts from the Material scheme's hash times 31, then folds in seven of the colours in order
     * with HashCodes.combine and multiplier 31.
     */
    override fun hashCode(): Int {
        var result = materialColorScheme.hashCode() * 31
        result = HashCodes.combine(result, 31, positive)
        result = HashCodes.combine(result, 31, onPositive)
        result = HashCodes.combine(result, 31, positiveContainer)
        result = HashCodes.combine(result, 31, onPositiveContainer)
        result = HashCodes.combine(result, 31, informative)
        result = HashCodes.combine(result, 31, onInformative)
        result = HashCodes.combine(result, 31, informativeContainer)
        // The last colour is added to the running result without another combine step, so it adds
        // no further multiplication.
        return onInformativeContainer.hashCode() + result
    }

    /**
     * Checks identity first, then the type, then the Material scheme, then each colour in
     * declaration order. It returns false at the first field that differs, so later fields are not
     * compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandColorScheme) return false
        if (materialColorScheme != other.materialColorScheme) return false
        if (!PackedColor.areEqual(positive, other.positive)) return false
        if (!PackedColor.areEqual(onPositive, other.onPositive)) return false
        if (!PackedColor.areEqual(positiveContainer, other.positiveContainer)) return false
        if (!PackedColor.areEqual(onPositiveContainer, other.onPositiveContainer)) return false
        if (!PackedColor.areEqual(informative, other.informative)) return false
        if (!PackedColor.areEqual(onInformative, other.onInformative)) return false
        if (!PackedColor.areEqual(informativeContainer, other.informativeContainer)) return false
        if (!PackedColor.areEqual(onInformativeContainer, other.onInformativeContainer)) return false

        return true
    }
}
