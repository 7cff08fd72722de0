/*
 * Composable body that draws the stored string. When the composer's T check passes, it builds a
 * modifier with c_2.p(companion, 8, 4), reads a text style from field o of p7_2.c and a color from
 * field s of p7_2.a, and hands them with the text to xe_2.d. Otherwise it skips to the group end.
 */
package assistant.ui;

import androidx.compose.material3.p7_2;
import androidx.compose.material3.xe_2;
import androidx.compose.runtime.z1_2;
import app.chat.compose3.LogSink;
import app.chat.compose3.LoggingConfig;
import kotlin.Unit;

public final class FeedbackText implements kotlin.jvm.functions.Function2 {

   public final String text;

   public FeedbackText(String text) {
      super();
      this.text = text;
   }

   @Override
   public Object invoke(Object o, Object o2) {
       androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) o;
       int $changed = (Integer) o2;

       int changed = $changed;
       boolean hasInvalidations;
       // The flag is false only when bits 0 and 1 of changed equal exactly 2, so changed 2 gives
       // false while 0, 1 and 3 give true.
       if ((changed & 3) != 2) {
           hasInvalidations = true;
       } else {
           hasInvalidations = false;
       }

      androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) $composer;
      if (composerImpl.T(changed & 1, hasInvalidations)) {
          z1_2 marker = androidx.compose.runtime.v_2.a;
          s1.p_2 companion = s1.s_2.s0;
          LogSink sink = LoggingConfig.defaultSink;
          s1.s_2 paddedModifier = androidx.compose.foundation.layout.c_2.p(companion, 8, 4);

          androidx.compose.ui.text.e1_2 textStyle = p7_2.c(composerImpl).o;
          long textColor = p7_2.a(composerImpl).s;

          xe_2.d(this.text, paddedModifier, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl, 48, 0, 131064);
      } else {
          composerImpl.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
