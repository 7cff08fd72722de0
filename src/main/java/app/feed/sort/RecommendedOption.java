/*
 * Defines the single Recommended value of ReviewTradeRecommendation as a shared instance that
 * equals any RecommendedOption.
 */
package app.feed.sort;

public final class RecommendedOption implements ReviewTradeRecommendation {
   public static final RecommendedOption INSTANCE = new RecommendedOption();

   /**
    * The constructor is private, so outside code reaches the value through INSTANCE.
    */
   private RecommendedOption() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (!(other instanceof RecommendedOption)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return 1221638888;
   }

   @Override
   public final String toString() {
      return "Recommended";
   }
}
