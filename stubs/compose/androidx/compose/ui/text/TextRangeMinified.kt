// Bridge: compose-ui-text 1.7.6 TextRange under its minified name androidx.compose.ui.text.d1_2.
// The dump keeps a range as its packed long (start in the high half, end in the low half, as
// TextRange packs it); d1_2(packed) makes one, and on the companion (d1_2.b) b(x, y) compares two
// packed ranges, c is collapsed, e max and f min.
@file:JvmName("TextRangeMinifiedKt")

package androidx.compose.ui.text

typealias d1_2 = TextRange

/**
 * TextRange from its packed value (the real constructor is internal to ui-text; the nullable
 * parameter keeps this apart from it, and callers pass a plain long).
 */
fun d1_2(packed: Long?): TextRange = TextRange((packed!! shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/** The TextRange companion. */
val TextRange.Companion.b: TextRange.Companion get() = this

/** TextRange == TextRange of two packed ranges. */
fun TextRange.Companion.b(first: Long, second: Long): Boolean = first == second

/** TextRange.collapsed. */
fun TextRange.Companion.c(packed: Long): Boolean = d1_2(packed).collapsed

/** TextRange.max. */
fun TextRange.Companion.e(packed: Long): Int = d1_2(packed).max

/** TextRange.min. */
fun TextRange.Companion.f(packed: Long): Int = d1_2(packed).min
