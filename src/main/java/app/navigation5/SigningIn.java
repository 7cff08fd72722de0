/*
 * Singleton AuthState with type-based equality, a constant hash and the text "SigningIn".
 */
package app.navigation5;

public final class SigningIn implements AuthState {
   public static final SigningIn INSTANCE = new SigningIn();
   
   /**
    * Private; use INSTANCE.
    */
   private SigningIn() {
   }
   
   public final boolean equals(Object obj) {
      return this == obj || obj instanceof SigningIn;
   }
   
   public final int hashCode() {
      return -2060629093;
   }
   
   public final String toString() {
      return "SigningIn";
   }
}
