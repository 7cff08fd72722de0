/*
 * Exception raised with a fixed "Client already closed" message and an optional cause.
 */
package app.session

public class ClientClosedException(override val cause: Throwable? = null) : IllegalStateException("Client already closed")
