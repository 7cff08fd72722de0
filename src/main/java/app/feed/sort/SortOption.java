/*
 * Declares the text and recommendation accessors shared by sort options, plus a static copy that
 * builds a changed option of the same concrete kind. copy works out each of the four values from
 * mask, then hands them to the DetailedSortOption or SimpleSortOption copy helper.
 */
package app.feed.sort;

import kotlin.NoWhenBranchMatchedException;

public interface SortOption {
   // Copy helper: each set bit in mask keeps the option's current value instead of the given one.
   static SortOption copy(SortOption option, String primaryText, String secondaryText, String tertiaryText, ReviewTradeRecommendation recommendation, int mask) {
      // Example: mask 5 sets bits 1 and 4, so the current primary and tertiary texts are kept
      // while the given secondaryText and recommendation are used.
      String newPrimaryText;
      if ((mask & 1) != 0) {
         newPrimaryText = option.primaryText();
      } else {
         newPrimaryText = primaryText;
      }

      String newSecondaryText;
      if ((mask & 2) != 0) {
         newSecondaryText = option.secondaryText();
      } else {
         newSecondaryText = secondaryText;
      }

      String newTertiaryText;
      if ((mask & 4) != 0) {
         newTertiaryText = option.tertiaryText();
      } else {
         newTertiaryText = tertiaryText;
      }

      ReviewTradeRecommendation newRecommendation;
      if ((mask & 8) != 0) {
         newRecommendation = option.recommendation();
      } else {
         newRecommendation = recommendation;
      }

      // Only these two implementations are handled; any other SortOption throws NoWhenBranchMatchedException.
      if (option instanceof DetailedSortOption) {
         // Only the four resolved values are passed; the remaining arguments are null with a fixed
         // final mask, so DetailedSortOption.copy decides what happens to its other fields.
         return DetailedSortOption.copy((DetailedSortOption)option, null, null, null, null, newPrimaryText, newSecondaryText, null, null, newTertiaryText, newRecommendation, null, 1231);
      }

      if (!(option instanceof SimpleSortOption)) {
         throw new NoWhenBranchMatchedException();
      }

      return SimpleSortOption.copy((SimpleSortOption)option, null, newPrimaryText, newSecondaryText, newTertiaryText, newRecommendation, 1);
   }

   ReviewTradeRecommendation recommendation();

   String tertiaryText();

   String secondaryText();

   String primaryText();
}
