/*
 * Holds one shared instance in the field Defaults; the private constructor blocks others.
 */
package app.compose.ui2;

public final class NullSink {
   public static final NullSink Defaults = new NullSink();

   private NullSink() {
   }
}
