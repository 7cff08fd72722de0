/*
 * Holds a slot content value, a label and a click callback so an action row can be drawn later;
 * invoke picks the composable by kind and passes on the Composer it receives.
 */
package app.selnerio;

import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.Composer;

import app.chat.compose3.ChatUiUtils;
import app.chat.compose3.EditDetailsSection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TradeContentSlot implements Function2 {
   public final int kind;
   public final o1.b_2 slotContent;
   public final String label;
   public final Function0 onClick;

   public TradeContentSlot(o1.b_2 slotContent, String label, Function0 onClick, int unused, int kind) {
      this.kind = kind;
      this.slotContent = slotContent;
      this.label = label;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Composer composer = (Composer) var1;
      // Kind 0 draws ChatUiUtils.ActionLabel and any other kind draws
      // EditDetailsSection.ActionItem; both get the same three values and flags derived from 7
      // through h2_2.B.
      switch (this.kind) {
         case 0: {
            int flags = h2_2.B(7);
            ChatUiUtils.ActionLabel(this.slotContent, this.label, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
         default: {
            int flags = h2_2.B(7);
            EditDetailsSection.ActionItem(this.slotContent, this.label, this.onClick, composer, flags);
            return Unit.INSTANCE;
         }
      }
   }
}
