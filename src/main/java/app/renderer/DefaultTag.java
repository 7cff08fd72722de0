/*
 * Stateless singleton implementing the empty Tag interface; use INSTANCE.
 */
package app.renderer;

public final class DefaultTag implements Tag {
   public static final DefaultTag INSTANCE = new DefaultTag();

   private DefaultTag() {
   }
}
