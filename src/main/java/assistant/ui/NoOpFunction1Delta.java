/*
 * One shared instance; invoke accepts any argument, including null, and returns null.
 */
package assistant.ui;

public final class NoOpFunction1Delta implements kotlin.jvm.functions.Function1 {
   public static final NoOpFunction1Delta INSTANCE = new NoOpFunction1Delta();

   @Override
   public Object invoke(Object o){
      return null;
   }
}
