package wp0;

public final class r {
   public final kotlinx.coroutines.internal.LockFreeLinkedListNode a;
   
   public r(kotlinx.coroutines.internal.LockFreeLinkedListNode a) {
      this.a = a;
   }
   
   @Override
   public final String toString() {
      return "Removed[" + this.a + ']';
   }
}
