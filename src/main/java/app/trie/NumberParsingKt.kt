/*
 * Provides a case-insensitive hash, a bad-digit error, a char tree of KnownTokens.all and hex
 * lookup tables.
 */
package app.trie

import app.tokens.KnownTokens

/**
 * Lower case string hash implementation.
 */
internal fun CharSequence.hashLowerCase(start: Int, end: Int): Int {
    var hashCode = 0
    for(i in start until end) {
        // Only ASCII A-Z are folded, so "Ab" over 0..2 gives 97*31+98 = 3105, the same as "ab".
        hashCode = hashCode * 31 + (if(this[i] in 'A'..'Z') (this[i] + ('a' - 'A')) else this[i]).code
    }
    return hashCode
}

internal fun CharBuilder.SubSequence.throwInvalidDigit(index: Int) {
    throw NumberFormatException("Invalid number: $this, wrong digit: ${this[index]} at position $index")
}

internal val seed: Int = 0

/**
 * Throws on first use if KnownTokens.all is empty or contains an empty token.
 */
private val tree = CharTree.buildTree(KnownTokens.all, { it.length }, { token, index -> token[index] })

/**
 * Indexed by character code, so 'F' (70) gives 15 and non-hex codes give -1.
 */
private val hexValues = (0..0xff).map {
    when (it) {
        in '0'.code .. '9'.code -> (it - '0'.code).toLong()
        in 'a'.code .. 'f'.code -> (it - 'a'.code + 0xa).toLong()
        in 'A'.code .. 'F'.code -> (it - 'A'.code + 0xa).toLong()
        else -> -1L
    }
}


/**
 * Value 11 maps to the byte for 'b'.
 */
private val hexDigitBytes = ByteArray(0x10) { (if(it < 10) (it + '0'.code) else (it + 'a'.code - 0xa)).toByte() }
