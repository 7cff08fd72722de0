/*
 * Holds one LockFreeLinkedListNode and prints it as "Removed[node]"; it has no other behaviour.
 */
package wp0;

public final class Removed {
   public final kotlinx.coroutines.internal.LockFreeLinkedListNode a;
   
   public Removed(kotlinx.coroutines.internal.LockFreeLinkedListNode a) {
      this.a = a;
   }
   
   @Override
   public final String toString() {
      return "Removed[" + this.a + ']';
   }
}
