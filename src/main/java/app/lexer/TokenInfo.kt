/*
 * Holds one token's type, start and end offsets, rawIndex and normIndex.
 */
package app.lexer

import app.markdown.TextPosition

data class TokenInfo(
    val type: TextPosition?,
    val tokenStart: Int,
    val tokenEnd: Int,
    val rawIndex: Int,
    val normIndex: Int
)
