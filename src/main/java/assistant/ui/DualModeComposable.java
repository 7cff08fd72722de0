/*
 * Composable lambda that forwards a stored model, title and click callback to one of two renderers
 * chosen by the mode given at construction: 0 calls AssistantAttachmentKt.attachButton, and any
 * other value calls ComposeUtilKt.ActionIconButton.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import app.chat.compose3.ComposeUtilKt;
import kotlin.Unit;

public final class DualModeComposable implements kotlin.jvm.functions.Function2 {

      // Selects which composable is rendered.
      public final int $mode;
      public final e2.d_2 model;
      public final String title;
      public final kotlin.jvm.functions.Function0 onClick;

      public DualModeComposable(e2.d_2 model, String title,
                                kotlin.jvm.functions.Function0 onClick, int changed, int mode) {
         super();
         this.$mode = mode;
         this.model = model;
         this.title = title;
         this.onClick = onClick;
      }

   @Override
   public Object invoke(Object o, Object o2) {
       switch (this.$mode) {
           case 0: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               // Both branches pass the same three stored values and the result of h2_2.B(1), so
               // they differ only in the renderer called.
               int changedFlags = h2_2.B(1);
               AssistantAttachmentKt.attachButton(this.model, this.title, this.onClick, composer, changedFlags);
               return Unit.INSTANCE;
           }
           // A mode such as 1 or -1 reaches this branch, since only 0 has its own case.
           default: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               int changedFlags = h2_2.B(1);
               ComposeUtilKt.ActionIconButton(this.model, this.title, this.onClick, composer, changedFlags);
               return Unit.INSTANCE;
           }
       }
   }
}
