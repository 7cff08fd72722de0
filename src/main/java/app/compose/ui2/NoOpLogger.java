/*
 * Holds one shared instance in INSTANCE; the private constructor blocks others.
 */
package app.compose.ui2;

public final class NoOpLogger {
   public static final NoOpLogger INSTANCE = new NoOpLogger();

   private NoOpLogger() {
   }
}
