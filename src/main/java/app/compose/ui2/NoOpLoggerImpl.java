/*
 * Implements NoOpLoggerProvider through one shared instance, NoOp, whose constructor is private.
 */
package app.compose.ui2;

public final class NoOpLoggerImpl implements NoOpLoggerProvider {
   public static final NoOpLoggerImpl NoOp = new NoOpLoggerImpl();

   private NoOpLoggerImpl() {
   }
}
