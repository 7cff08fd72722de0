/*
 * Holds the constant a = 0 and does one-time setup in its static initializer. The initializer
 * builds a stack-trace element named "_COROUTINE." plus a.b_2's simple name, using the file and
 * line of a fresh exception. It then looks up the canonical names of BaseContinuationImpl and of
 * this class.
 */
package wp0;

public abstract class v_2 {
   public static final int a;
   
   static {
      a = 0;
      new a.a_2();
      Throwable exception = new Exception();
      String simpleName = a.b_2.class.getSimpleName();
      StackTraceElement stackTraceElement0 = exception.getStackTrace()[0];
      new StackTraceElement("_COROUTINE.".concat(simpleName), "_", stackTraceElement0.getFileName(), stackTraceElement0.getLineNumber());
      Object object1;
      // The lookup runs in try/catch, so a thrown failure becomes a value through j8.b_2.G instead
      // of escaping the initializer.
      try {
         int resultConstant = mm0.v_2.b;
         object1 = kotlin.coroutines.jvm.internal.BaseContinuationImpl.class.getCanonicalName();
      }
      catch(Throwable throwable0) {
         int resultConstant = mm0.v_2.b;
         object1 = j8.b_2.G(throwable0);
      }
      String s = (String)((mm0.v_2.a(object1) != null) ? "kotlin.coroutines.jvm.internal.BaseContinuationImpl" : object1);

      Object object4;
      try {
         object4 = v_2.class.getCanonicalName();
      }
      catch(Throwable throwable1) {
         int resultConstant = mm0.v_2.b;
         object4 = j8.b_2.G(throwable1);
      }
      String s1 = (String)((mm0.v_2.a(object4) != null) ? "kotlinx.coroutines.internal.StackTraceRecoveryKt" : object4);
   }
}
