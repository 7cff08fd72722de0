/*
 * Final unchecked exception with the four usual constructors, each passing its message or cause
 * straight to RuntimeException.
 */
package app.room.result;

public final class ValidationException extends RuntimeException {
   public ValidationException() {
   }

   public ValidationException(String message) {
      super(message);
   }

   public ValidationException(String message, Throwable cause) {
      super(message, cause);
   }

   public ValidationException(Throwable cause) {
      super(cause);
   }
}
