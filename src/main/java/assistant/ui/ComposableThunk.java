/*
 * Two-way composable lambda whose constructor fixes which call invoke makes. The three-argument
 * form (mode 0) renders TextFieldContent.Content, and the four-argument form (mode 1) renders
 * AssistantAttachmentKt.attachMenu. Each is passed the stored key, content and block plus the
 * composer.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import app.chat.compose3.TextFieldContent;
import kotlin.Unit;

public final class ComposableThunk implements kotlin.jvm.functions.Function2 {

   // Selects which composable is rendered.
   public final int $mode;
   public final kotlin.jvm.functions.Function1 $block;
   public final kotlin.jvm.functions.Function0 $content;
   public final int $key;

   public ComposableThunk(int key, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function1 block) {
      super();
      this.$mode = 0;
      this.$block = block;
      this.$content = content;
      this.$key = key;
   }

   public ComposableThunk(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function1 block, int key, int changed) {
      super();
      this.$mode = 1;
      this.$key = key;
      this.$block = block;
      this.$content = content;
   }

   @Override
   public Object invoke(Object o, Object o2)
   {
       switch (this.$mode) {
           case 0: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               // Mode 0 forces bit 0 of the key before passing it to h2_2.B, so a key of 6 goes in
               // as 7 and a key of 7 stays 7.
               int changedFlags = h2_2.B(this.$key | 1);
               TextFieldContent.Content(changedFlags, composer, this.$content, this.$block);
               return Unit.INSTANCE;
           }
           // Every mode other than 0 lands here. This path passes the literal 1 to h2_2.B and
           // gives the key to attachMenu as its first argument.
           default: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               int changedFlags = h2_2.B(1);
               AssistantAttachmentKt.attachMenu(this.$key, this.$block, this.$content, composer, changedFlags);
               return Unit.INSTANCE;
           }
       }
   }
}
