/*
 * Emits a divider through Spacers.spacer for the MenuColors given as the first argument. Its
 * modifier chain is sized with Dimens.dividerPadding and Dimens.dividerThickness and filled with
 * colors.dividerColor. ComposableSingletons wraps the shared instance.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.z1_2;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import graphics.DefaultShape;

import layouts.Spacers;

import app.profile.state.EmptyModifier;
import app.profile.state.Modifier;

public final class ContentLambda implements Function3 {
   public static final ContentLambda INSTANCE = new ContentLambda();

   // Draws a full-width divider line in the divider colour of the given colours
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      MenuColors colors = (MenuColors)scope;
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // When neither 2 nor 4 is set, the composer is asked whether the colours changed, adding 4
      // if they did and 2 if not.
      if ((changed & 6) == 0) {
         changed |= ((Composer)composer).changed(colors) ? 4 : 2;
      }

      // Example: flags 18 (2 plus 16) give 18 after the 0x13 mask, so nothing needs composing.
      // Flags 20 (4 plus 16) give 16, so the divider is drawn.
      boolean shouldCompose = (changed & 0x13) != 18;
      Composer composerImpl = (Composer)composer;
      if (composerImpl.T(changed & 1, shouldCompose)) {
         z1_2 marker = androidx.compose.runtime.v_2.a;
         EmptyModifier modifier = Modifier.EMPTY;
         Spacers.spacer(androidx.compose.foundation.n_2.f(androidx.compose.foundation.layout.o_2.f(androidx.compose.foundation.layout.o_2.e(androidx.compose.foundation.layout.c_2.q(modifier,
                 0.0F, Dimens.dividerPadding, 1), 1.0F), Dimens.dividerThickness), colors.dividerColor, DefaultShape.INSTANCE), composerImpl, 0);
      } else {
         // When T returns false, the group is skipped and the divider emitted earlier is kept.
         composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
