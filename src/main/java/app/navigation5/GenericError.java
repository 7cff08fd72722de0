/*
 * Singleton error state: any two GenericError values are equal, each hashes to one constant, and
 * each prints as "Generic".
 */
package app.navigation5;

public final class GenericError implements AuthError {
   public final static GenericError INSTANCE = new GenericError();
   
   /**
    * Private, so INSTANCE is the only instance.
    */
   private GenericError() {
   }
   
   public final boolean equals(Object obj) {
      return this == obj || obj instanceof GenericError;
   }
   
   public final int hashCode() {
      return 2033128576;
   }
   
   public final String toString() {
      return "Generic";
   }
}
