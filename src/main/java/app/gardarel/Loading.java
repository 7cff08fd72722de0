/*
 * Loading is a stateless singleton ChannelsSource: the private constructor leaves INSTANCE as its
 * only object, so equals, hashCode and toString treat every reference alike.
 */
package app.gardarel;

public final class Loading implements ChannelsSource {
   public static final Loading INSTANCE = new Loading();

   private Loading() {
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Loading)) {
         return false;
      } else {
         return true;
      }
   }

   public int hashCode() {
      return 1934808589;
   }

   public String toString() {
      return "Loading";
   }
}
