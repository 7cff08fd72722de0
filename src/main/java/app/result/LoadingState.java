/*
 * Represents loading as one shared ResultState instance; equals accepts any LoadingState and
 * toString returns its name.
 */
package app.result;

public final class LoadingState implements ResultState {
   public static final LoadingState INSTANCE = new LoadingState();

   private LoadingState() {
   }

   /**
    * Equality is by type alone, which matches the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof LoadingState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return -711151333;
   }

   @Override
   public final String toString() {
      return "LoadingState";
   }
}
