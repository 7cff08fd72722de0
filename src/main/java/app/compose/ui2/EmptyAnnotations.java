/*
 * Holds one shared instance in INSTANCE; the private constructor allows no others.
 */
package app.compose.ui2;

public final class EmptyAnnotations {
   public static final EmptyAnnotations INSTANCE = new EmptyAnnotations();

   private EmptyAnnotations() {
   }
}
