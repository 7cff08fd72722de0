/*
 * TokenCursor wraps a TextEditor and keeps public fields that describe the current token.
 * getSelection pulls tokens from the base lexer and records each token's start and type. It keeps
 * pulling while the new type equals previousType and that type is in SKIPPED_TYPES, so runs of
 * those types collapse into one step.
 */
package app.lexer

import app.markdown.CommonTokens
import app.markdown.TextPosition

open class TokenCursor(
    val baseLexer: TextEditor
) {
    var input: CharSequence = ""
    var previousType: TextPosition? = null
    var currentType: TextPosition? = null
    var tokenStart: Int = 0
    var tokenEnd: Int = 0
    var rawIndex: Int = 0
    var normIndex: Int = 0

    fun getSelection() {
        var type: TextPosition?
        var previous: TextPosition?
        // Keeps advancing while the new token continues a mergeable run of the previous type
        do {
            // The start is read before the type on every pass, so after the loop both fields
            // describe the last token fetched.
            tokenStart = baseLexer.getSelectionStart()
            type = baseLexer.getSelection()
            currentType = type
            previous = previousType
        } while (type == previous && previous != null && SKIPPED_TYPES.contains(previous))
    }

    companion object {
        /**
         * Only types listed here are merged when they repeat, and any other type stops the loop
         * after one token.
         */
        private val SKIPPED_TYPES = setOf(
            CommonTokens.START,
            CommonTokens.SPACES,
            CommonTokens.AFTER,
            CommonTokens.CONTAINS,
            CommonTokens.BEFORE,
            CommonTokens.EQUALS,
            CommonTokens.IS,
            CommonTokens.PROGRAM,
            CommonTokens.RESULT
        )
    }
}
