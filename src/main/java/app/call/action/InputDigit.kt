/*
 * Call action that carries one entered digit as a String.
 */
package app.call.action

public data class InputDigit(
    public val digit: String,
) : CallAction
