/*
 * Builds a lookup table indexed by Attachment.Type ordinal that yields 1 for IMAGE, 2 for VIDEO
 * and 3 for FILE, and 0 for any other constant.
 */
package assistant.ui;

import com.ralravan.consumer.core.model.assistant.Attachment;

// Maps attachment type ordinals to switch case indexes.
public abstract class AttachmentTypeSwitchMap {
   public static final int[] $SwitchMap$com$ralravan$consumer$core$model$assistant$Attachment$Type;

   static {
      int[] typeMap = new int[Attachment.Type.values().length];
      // Each assignment has its own catch, so a constant absent at run time leaves its slot at 0
      // and the rest still fill.
      try {
         typeMap[Attachment.Type.IMAGE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         typeMap[Attachment.Type.VIDEO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         typeMap[Attachment.Type.FILE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$ralravan$consumer$core$model$assistant$Attachment$Type = typeMap;
   }
}
