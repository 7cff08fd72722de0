/*
 * Exceptions for malformed input that carry a readable message.
 */
package app.ixsavo.errors

internal class DefaultMalformedInputException(message: String) :
    MalformedInputWithMessage(message)
