/*
 * Composable lambda whose constructor picks one of two attachment renderers. The five-argument
 * form sets mode 0 and calls AssistantAttachmentKt.attachmentOptions; the four-argument form sets
 * mode 1 and calls takePhotoButton. Both are fed from the stored key, two Function1 values and the
 * click callback.
 */
package assistant.ui;

import androidx.compose.runtime.h2_2;
import kotlin.Unit;

public final class SwitchableComposable implements kotlin.jvm.functions.Function2 {

   // Selects which composable is rendered.
   public final int $mode;
   public final kotlin.jvm.functions.Function0 onClick;
   public final kotlin.jvm.functions.Function1 first;
   public final kotlin.jvm.functions.Function1 second;
   public final int key;

   public SwitchableComposable(int key, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function1 second) {
      super();
      this.$mode = 1;
      this.first = first;
      this.second = second;
      this.onClick = onClick;
      this.key = key;
   }

   public SwitchableComposable(int key, kotlin.jvm.functions.Function1 first, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 second, int changed) {
      super();
      this.$mode = 0;
      this.key = key;
      this.first = first;
      this.onClick = onClick;
      this.second = second;
   }

   @Override
   public Object invoke(Object o, Object o2) {
       switch (this.$mode) {
           case 0: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               // Mode 0 passes the key as attachmentOptions' first argument and the literal 1 to
               // h2_2.B.
               int changedFlags = h2_2.B(1);
               AssistantAttachmentKt.attachmentOptions(this.key, this.first, this.onClick, this.second, composer, changedFlags);
               return Unit.INSTANCE;
           }
           default: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               // Here the key is not a renderer argument but is ORed with 1 for h2_2.B, so key 4
               // becomes 5 and key 5 stays 5.
               int changedFlags = h2_2.B(key | 1);
               // The argument order differs from attachmentOptions: first, second, then onClick.
               AssistantAttachmentKt.takePhotoButton(this.first, this.second, this.onClick, composer, changedFlags);
               return Unit.INSTANCE;
           }
       }
   }
}
