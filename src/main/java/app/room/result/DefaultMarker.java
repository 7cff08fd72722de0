/*
 * Stateless singleton with no members; use INSTANCE, since the constructor is private.
 */
package app.room.result;

public final class DefaultMarker {
   public static final DefaultMarker INSTANCE = new DefaultMarker();

   private DefaultMarker() {
   }
}
