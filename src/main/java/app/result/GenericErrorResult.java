/*
 * Represents a generic error as a single TradesResult instance; equals accepts any
 * GenericErrorResult and toString returns its name.
 */
package app.result;

public final class GenericErrorResult implements TradesResult {
   public static final GenericErrorResult INSTANCE = new GenericErrorResult();

   private GenericErrorResult() {
   }

   /**
    * Equality is by type alone, which matches the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof GenericErrorResult)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1324677462;
   }

   @Override
   public final String toString() {
      return "GenericErrorResult";
   }
}
