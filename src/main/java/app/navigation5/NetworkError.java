/*
 * Singleton AuthError: any two NetworkError values are equal, the hash is constant and toString
 * gives "Network".
 */
package app.navigation5;

public final class NetworkError implements AuthError {
   public final static NetworkError INSTANCE = new NetworkError();
   
   /**
    * Private, so INSTANCE is the only one.
    */
   private NetworkError() {
   }
   
   public final boolean equals(Object obj) {
      return this == obj || obj instanceof NetworkError;
   }
   
   public final int hashCode() {
      return -338205481;
   }
   
   public final String toString() {
      return "Network";
   }
}
