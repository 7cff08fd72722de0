/*
 * NetworkFailure is a data-free singleton AudioSpeed value; equals returns true for any
 * NetworkFailure and false otherwise, and hashCode is a fixed constant that matches that equality.
 */
package app.gardarel;

public final class NetworkFailure implements AudioSpeed {
   public static final NetworkFailure INSTANCE = new NetworkFailure();

   private NetworkFailure() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof NetworkFailure)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1935617582;
   }

   public String toString() {
      return "NetworkFailure";
   }
}
