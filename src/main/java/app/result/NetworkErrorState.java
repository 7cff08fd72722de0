/*
 * Represents a network error as one shared ResultState instance; equals accepts any
 * NetworkErrorState and toString returns its name.
 */
package app.result;

public final class NetworkErrorState implements ResultState {
   public static final NetworkErrorState INSTANCE = new NetworkErrorState();

   private NetworkErrorState() {
   }

   /**
    * Equality is by type alone, which matches the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof NetworkErrorState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1097257873;
   }

   @Override
   public final String toString() {
      return "NetworkErrorState";
   }
}
