/*
 * Builds a static y3_2 once at class load from DefaultValueFactory(28); every getLocalPainterCache
 * call returns that same object.
 */
package app.compose.ui2;

import androidx.compose.runtime.y3_2;

import lambdas.DefaultValueFactory;

public abstract class PainterCache {
   public static final y3_2 LocalPainterCache;

   static {
      DefaultValueFactory factory = new DefaultValueFactory(28);
      LocalPainterCache = new y3_2(factory);
   }

   public static final y3_2 getLocalPainterCache() {
      return LocalPainterCache;
   }
}
