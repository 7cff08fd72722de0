/*
 * Collects fixed menu measurements and text settings in one holder with a private constructor.
 * These cover width limits, row height, elevation, corner radius, paddings, icon and divider
 * sizes, start alignment, and a 14 sp medium-weight font on a 20 sp line height.
 */
package app.chat.compose;

import font.TextWeight;

import textstyle.TextAlignment;

import app.profile.state.Alignment;
import app.profile.state.Alignments;

import unit.TextUnits;

public final class Dimens {
   public static final Dimens INSTANCE = new Dimens();
   public static final float minWidth = 112;
   public static final float maxWidth = 280;
   public static final float itemHeight = 48;
   public static final float elevation = 3;
   public static final float cornerRadius = 4;
   public static final Alignment.Horizontal horizontalAlignment = Alignments.START;
   public static final int textAlign;
   public static final float horizontalPadding = 12;
   public static final float verticalPadding = 8;
   public static final float iconSize = 24;
   public static final float dividerThickness = 1;
   /**
    * Reuses the vertical padding value of 8, so changing verticalPadding also moves the divider
    * spacing.
    */
   public static final float dividerPadding = verticalPadding;
   public static final long fontSize;
   public static final TextWeight fontWeight;
   public static final long lineHeight;
   public static final long letterSpacing;

   static {
      textAlign = TextAlignment.START;
      fontSize = TextUnits.sp(14);
      fontWeight = TextWeight.MEDIUM;
      lineHeight = TextUnits.sp(20);
      // Built with TextUnits.pack from a fixed long and 0.1F, rather than with sp like the other
      // text sizes.
      letterSpacing = TextUnits.pack(4294967296L, 0.1F);
   }

   private Dimens() {
   }
}
