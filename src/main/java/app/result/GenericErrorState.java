/*
 * Represents a generic error as one shared ResultState instance; equals accepts any
 * GenericErrorState and toString returns its name.
 */
package app.result;

public final class GenericErrorState implements ResultState {
   public static final GenericErrorState INSTANCE = new GenericErrorState();

   private GenericErrorState() {
   }

   /**
    * Equality is by type alone, which matches the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof GenericErrorState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -282475526;
   }

   @Override
   public final String toString() {
      return "GenericErrorState";
   }
}
