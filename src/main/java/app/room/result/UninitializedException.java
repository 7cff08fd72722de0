/*
 * Final unchecked exception with the usual four constructors, forwarding message and cause to
 * RuntimeException.
 */
package app.room.result;

public final class UninitializedException extends RuntimeException {
    public UninitializedException() {
    }

    public UninitializedException(String message) {
        super(message);
    }

    public UninitializedException(String message, Throwable cause) {
        super(message, cause);
    }

    public UninitializedException(Throwable cause) {
        super(cause);
    }
}
