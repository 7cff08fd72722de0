/*
 * Maps each LazyThreadSafetyMode ordinal to a case number, SYNCHRONIZED to 1, PUBLICATION to 2 and
 * NONE to 3, built once when the class loads.
 */
package app.room.result;

import kotlin.LazyThreadSafetyMode;

public abstract class LazyModeSwitchMap {
   public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

   static {
      int[] map = new int[LazyThreadSafetyMode.values().length];
      // A constant absent at run time is skipped via the caught NoSuchFieldError, leaving 0.
      try {
         map[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[LazyThreadSafetyMode.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$LazyThreadSafetyMode = map;
   }
}
