// Bridge: compose-ui-text 1.7.6 TextRange's members on its companion under R8's letters, for a
// range kept as its packed long (start in the high half, end in the low half, as TextRange packs
// it): e is max, f min.
@file:JvmName("TextRangeMinifiedKt")

package androidx.compose.ui.text

private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

/** TextRange.max. */
fun TextRange.Companion.e(packed: Long): Int = range(packed).max

/** TextRange.min. */
fun TextRange.Companion.f(packed: Long): Int = range(packed).min
