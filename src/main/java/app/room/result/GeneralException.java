/*
 * Unchecked exception offering the four usual RuntimeException constructors, each forwarding its
 * message and cause unchanged.
 */
package app.room.result;

public class GeneralException extends RuntimeException {
   public GeneralException() {
   }

   public GeneralException(String message) {
      super(message);
   }

   public GeneralException(String message, Throwable cause) {
      super(message, cause);
   }

   public GeneralException(Throwable cause) {
      super(cause);
   }
}
