/*
 * Composable lambda for a model and title, with two paths fixed by the constructor. The form with
 * an extra int sets mode 0 and delegates to AttachmentViews.LabeledContent. The two-argument form
 * sets mode 1 and draws inline through g7_2.b.
 */
package assistant.ui;

import androidx.compose.material3.g7_2;
import androidx.compose.material3.p7_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import kotlin.Unit;

public final class SwitchableTitle implements kotlin.jvm.functions.Function2 {

      // Selects which composable is rendered.
      public final int $mode;
      public final e2.d_2 model;
      public final String title;

      public SwitchableTitle(e2.d_2 model, String title, int i) {
         super();
         this.$mode = 0;
         this.model = model;
         this.title = title;
      }

      public SwitchableTitle(e2.d_2 model, String title) {
         super();
         this.$mode = 1;
         this.model = model;
         this.title = title;
      }

   @Override
   public Object invoke(Object o, Object o2) {
       switch (this.$mode) {
           case 0: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number)o2).intValue();
               int changedFlags = h2_2.B(1);
               AttachmentViews.LabeledContent(this.model, this.title, composer, changedFlags);
               return Unit.INSTANCE;
           }
           default: {
               // This path casts the second argument to Integer rather than Number, so a Long
               // there throws ClassCastException.
               int changed = (Integer) o2;
               // The flag is false only when bits 0 and 1 of changed are exactly 2; for example,
               // changed 6 gives 6 & 3 = 2 and false.
               boolean shouldCompose = (changed & 3) != 2;
               androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) o;
               if (composerImpl.T(changed & 1, shouldCompose)) {
                   z1_2 marker = androidx.compose.runtime.v_2.a;
                   s1.p_2 companion = s1.s_2.s0;
                   LogSink sink = LoggingConfig.defaultSink;
                   // The modifier comes from o_2.o(companion, 24) and the tint from field A of
                   // p7_2.a's result; both go to g7_2.b after the model and title.
                   s1.s_2 iconModifier = androidx.compose.foundation.layout.o_2.o(companion, 24);
                   long tint = p7_2.a(composerImpl).A;
                   g7_2.b(this.model, this.title, iconModifier, tint, composerImpl, 384, 0);
               } else {
                   composerImpl.skipToGroupEnd();
               }
               return Unit.INSTANCE;
           }
       }
   }
}
