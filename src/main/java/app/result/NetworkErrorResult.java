/*
 * Represents a network error as a single TradesResult instance; equals accepts any
 * NetworkErrorResult and toString returns its name.
 */
package app.result;

public final class NetworkErrorResult implements TradesResult {
   public static final NetworkErrorResult INSTANCE = new NetworkErrorResult();

   private NetworkErrorResult() {
   }

   /**
    * Equality is by type alone, which matches the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof NetworkErrorResult)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1146739871;
   }

   @Override
   public final String toString() {
      return "NetworkErrorResult";
   }
}
