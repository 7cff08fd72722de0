/*
 * Holds one shared instance named NoOp; the private constructor prevents creating more.
 */
package app.compose.ui2;

public final class EmptyConfig {
   public static final EmptyConfig NoOp = new EmptyConfig();

   private EmptyConfig() {
   }
}
