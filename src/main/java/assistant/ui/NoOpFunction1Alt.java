/*
 * Single shared instance whose invoke returns null whatever argument it receives.
 */
package assistant.ui;

public final class NoOpFunction1Alt implements kotlin.jvm.functions.Function1 {

   public static final NoOpFunction1Alt INSTANCE = new NoOpFunction1Alt();

   @Override
   public Object invoke(Object o)
   {
      return null;
   }
}
