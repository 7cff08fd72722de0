/*
 * Composable lambda that forwards stored text, an enabled flag, a content callback and an s1.s_2
 * state to one of two renderers picked by the constructor's mode: 0 calls
 * UiHelpersKt.SelectableLabel, and any other value calls SolmeRexComponents.SelectableChip.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import app.chat.ui2.UiHelpersKt;
import app.soldelin.SolmeRexComponents;
import kotlin.Unit;

public final class MessageComposable implements kotlin.jvm.functions.Function2 {

      // Selects which composable is rendered.
      public final int $mode;
      public final String text;
      public final boolean enabled;
      public final kotlin.jvm.functions.Function0 content;
      public final s1.s_2 state;

      public MessageComposable(String text, boolean enabled,
                                kotlin.jvm.functions.Function0 content, s1.s_2 state,
                                int changed, int mode) {
         super();
         this.$mode = mode;
         this.text = text;
         this.enabled = enabled;
         this.content = content;
         this.state = state;
      }

   @Override
   public Object invoke(Object o, Object o2) {
       switch (this.$mode) {
           case 0: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               // Both branches pass h2_2.B(1) as the changed argument and the four stored values
               // in the same order, so they differ only in which renderer is called.
               int changedFlags = h2_2.B(1);
               UiHelpersKt.SelectableLabel(this.text, this.enabled, this.content, this.state, composer, changedFlags);
               return Unit.INSTANCE;
           }
           // Reached for mode 1 and for any value except 0, such as 5.
           default: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               int changedFlags = h2_2.B(1);
               SolmeRexComponents.SelectableChip(this.text, this.enabled, this.content, this.state, composer, changedFlags);
               return Unit.INSTANCE;
           }
       }
   }
}
