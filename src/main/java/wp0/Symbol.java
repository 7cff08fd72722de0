/*
 * Named marker whose toString wraps the name in angle brackets, so "X" prints as "<X>".
 */
package wp0;

public final class Symbol {
   public final String a;
   
   public Symbol(String s) {
      this.a = s;
   }
   
   @Override
   public final String toString() {
      return a6.x_2.n(new StringBuilder("<"), this.a, '>');
   }
}
