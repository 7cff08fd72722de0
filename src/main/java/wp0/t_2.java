/*
 * Continuation wrapper bound to a caller continuation d; it passes its context and two true flags
 * up to rp0.a_2. getCallerFrame exposes d only when d is an sm0.d_2. x resumes through
 * rm0.g_2.b(d) and g_2.a, while z resumes d directly with d.resumeWith.
 */
package wp0;

public class t_2 extends rp0.a_2 implements sm0.d_2 {
   public final kotlin.coroutines.Continuation d;

   public t_2(kotlin.coroutines.CoroutineContext coroutineContext0, kotlin.coroutines.Continuation<Object> continuation0) {
      super(coroutineContext0, true, true);
      this.d = continuation0;
   }
   
   @Override
   public final boolean X() {
      return true;
   }
   
   @Override
   public final sm0.d_2 getCallerFrame() {
      kotlin.coroutines.Continuation continuation0 = this.d;
      return (continuation0 instanceof sm0.d_2) ? (sm0.d_2)continuation0 : null;
   }
   
   public void t0() {
   }
   
   @Override
   public void x(Object object0) {
      kotlin.coroutines.Continuation intercepted = rm0.g_2.b(this.d);
      g_2.a(j3.e0_2.Q(object0), intercepted);
   }
   
   @Override
   public void z(Object object0) {
      this.d.resumeWith(j3.e0_2.Q(object0));
   }
}
