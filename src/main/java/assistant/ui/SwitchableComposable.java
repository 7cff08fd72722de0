package assistant.ui;

import androidx.compose.runtime.h2_2;

/**
 * The four-argument constructor sets $mode 1 and the five-argument one sets $mode 0; parameter
 * order differs between them and changed is dropped.
 */
public final class SwitchableComposable implements bn0.p_2 {

   // Selects which composable is rendered.
   public final int $mode;
   public final bn0.a_2 onClick;
   public final bn0.l_2 first;
   public final bn0.l_2 second;
   public final int key;

   public SwitchableComposable(int key, bn0.a_2 onClick, bn0.l_2 first, bn0.l_2 second) {
      super();
      this.$mode = 1;
      this.first = first;
      this.second = second;
      this.onClick = onClick;
      this.key = key;
   }

   public SwitchableComposable(int key, bn0.l_2 first, bn0.a_2 onClick, bn0.l_2 second, int changed) {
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
               int changedFlags = h2_2.B(1);
               // key goes to attachmentOptions as an argument with flags 1; the other branch folds
               // key into the flags as key | 1 instead.
               AssistantAttachmentKt.attachmentOptions(this.key, this.first, this.onClick, this.second, composer, changedFlags);
               return mm0.r0_2.a;
           }
           default: {
               androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
               ((Number) o2).intValue();
               int changedFlags = h2_2.B(key | 1);
               AssistantAttachmentKt.takePhotoButton(this.first, this.second, this.onClick, composer, changedFlags);
               return mm0.r0_2.a;
           }
       }
   }
}
