/*
 * Composable lambda that holds two colors, a shape, a border, an enabled flag and a click
 * callback. On each invoke it passes them, with the composer and h2_2.B(1), to
 * ChatComposeUtils.ClickableCard.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import app.chat.compose3.ChatComposeUtils;
import kotlin.Unit;

public final class ParameterizedComposable implements kotlin.jvm.functions.Function2 {

      public final long startColor;
      public final long endColor;
      public final s1.s_2 shape;
      public final androidx.compose.foundation.u_2 border;
      public final boolean enabled;
      public final kotlin.jvm.functions.Function0 onClick;

      public ParameterizedComposable(long startColor, long endColor, s1.s_2 state,
                                      androidx.compose.foundation.u_2 border, boolean enabled,
                                      kotlin.jvm.functions.Function0 onClick, int changed) {
         super();
         this.startColor = startColor;
         this.endColor = endColor;
         // The constructor's state parameter is what ClickableCard later receives as its shape
         // argument, third after the two colors.
         this.shape = state;
         this.border = border;
         this.enabled = enabled;
         this.onClick = onClick;
      }

   @Override
   public Object invoke(Object o, Object o2) {
       // A composer argument of another type, or a non-Number second argument, throws
       // ClassCastException before anything is drawn.
       androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
       ((Number)o2).intValue();
       int changedFlags = h2_2.B(1);
       ChatComposeUtils.ClickableCard(this.startColor, this.endColor, this.shape, this.border, this.enabled, this.onClick, composer, changedFlags);
       return Unit.INSTANCE;
   }
}
