/*
 * Stateless singleton Function1 that discards its input and always yields null.
 */
package assistant.ui;

public final class NoOpFunction1Beta implements kotlin.jvm.functions.Function1 {

   public static final NoOpFunction1Beta INSTANCE = new NoOpFunction1Beta();

   @Override
   public Object invoke(Object o)
   {
      return null;
   }
}
