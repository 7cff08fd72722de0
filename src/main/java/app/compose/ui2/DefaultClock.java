/*
 * Holds one shared instance; the private constructor blocks creating any other.
 */
package app.compose.ui2;

public final class DefaultClock {
   public static final DefaultClock INSTANCE = new DefaultClock();

   private DefaultClock() {
   }
}
