/*
 * Lets a MalformedInputException report a caller-supplied message.
 */
package app.ixsavo.errors

import java.nio.charset.MalformedInputException

internal open class MalformedInputWithMessage(
    override val message: String
) : MalformedInputException(0)
