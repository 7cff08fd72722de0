/*
 * Maps each PropertyAccessorRenderingPolicy ordinal to a case number, PRETTY to 1, DEBUG to 2 and
 * NONE to 3, filled once when the class loads; unlisted constants keep 0.
 */
package app.renderer;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public abstract class AccessorRenderingSwitchMap {
   public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy;

   static {
      // Sizing by values().length gives every constant a slot, so indexing by any ordinal stays in
      // range.
      int[] map = new int[PropertyAccessorRenderingPolicy.values().length];
      // A constant missing at run time raises NoSuchFieldError, which is swallowed so the
      // remaining entries are still filled.
      try {
         map[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = map;
   }
}
