/*
 * Abstract resolver that maps a message and optional argument list to a list.
 */
package app.certs

abstract class ValueResolver {

    abstract fun resolve(message: String, args: List<Any?>?): List<Any?>?

    companion object
}
