package wp0;

public final class r {
   public final l_2 a;
   
   public r(l_2 a) {
      this.a = a;
   }
   
   @Override
   public final String toString() {
      return "Removed[" + this.a + ']';
   }
}
