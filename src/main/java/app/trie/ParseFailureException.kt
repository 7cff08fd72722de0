/*
 * Signals a parse failure as an IOException carrying only a message.
 */
package app.trie

import java.io.IOException

class ParseFailureException(message: String) : IOException(message)
