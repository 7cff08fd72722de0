/*
 * Reusable singleton callback that does nothing with its argument and returns null.
 */
package assistant.ui;

public final class NoOpFunction1Gamma implements kotlin.jvm.functions.Function1 {

   public static final NoOpFunction1Gamma INSTANCE = new NoOpFunction1Gamma();

   @Override
   public Object invoke(Object o)
   {
      return null;
   }
}
