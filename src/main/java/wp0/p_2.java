/*
 * Static holder whose initializer picks a factory and builds field a from the main Looper, once,
 * when the class first loads. The factory list is a fixed single-entry array of sp0.a_2. The first
 * element is kept and any later ones are only null-checked. An empty list or a missing main Looper
 * throws, which fails class initialization.
 */
package wp0;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class p_2 {
   public static final sp0.d_2 a;
   
   static {
      new p_2();
      int processors = SystemPropsKt.AVAILABLE_PROCESSORS;
      String str = null;
      try {
         str = System.getProperty("kotlinx.coroutines.fast.service.loader");
      } catch (SecurityException exception) {
      }
      if (str != null)
         Boolean.parseBoolean(str); 
      Iterator iterator;
      try {
         iterator = Arrays.asList(new o_2[] { new sp0.a_2() }).iterator();
      } catch (Throwable throwable) {
         // Any failure while building the list surfaces as a ServiceConfigurationError that keeps
         // the original cause.
         throw new ServiceConfigurationError(throwable.getMessage(), throwable);
      } 
      Iterator factories = ip0.y_2.r(ip0.s_2.b(iterator)).iterator();
      Object factory;
      if (!factories.hasNext()) {
         factory = null;
      } else {
         factory = factories.next();
         if (factories.hasNext()) {
            ((o_2)factory).getClass();
            do {
               ((o_2)factories.next()).getClass();
            } while (factories.hasNext());
         } 
      } 
      if ((o_2)factory == null) {
         throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
      } 
      Looper looper = Looper.getMainLooper();
      // Checked before a is built, so a is never made from a null Looper.
      if (looper == null) {
         throw new IllegalStateException("The main looper is not available");
      } 
      a = new sp0.d_2(sp0.f_2.a(looper), null, 2, null);
   }
   
   private p_2() {
   }
}
