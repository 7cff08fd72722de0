/*
 * Wraps a value-producing lambda; listener calls it again on each invocation.
 */
package app.chat.token

public class ValueHolder<out T : Any?>(public val value: () -> T) {
    public val listener: () -> T = { value() }
}
