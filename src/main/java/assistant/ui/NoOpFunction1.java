/*
 * Shared singleton function that ignores its argument and returns null.
 */
package assistant.ui;

public final class NoOpFunction1 implements kotlin.jvm.functions.Function1 {

   public static final NoOpFunction1 INSTANCE = new NoOpFunction1();

   @Override
   public Object invoke(Object o)
   {
      return null;
   }
}
