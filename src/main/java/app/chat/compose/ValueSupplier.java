/*
 * Delays building a value from a stored long until invoke is called. Kind 0 wraps the long in a
 * PackedUnit, and kinds 1 to 11 and the default branch each pass it to a different static method
 * in the com.braze packages.
 */
package app.chat.compose;

import com.braze.location.BrazeInternalLocationApi;
import com.braze.managers.a0_2;

import kotlin.jvm.functions.Function0;

import unit.PackedUnit;

public final class ValueSupplier implements Function0 {
   public final int kind;

   public final long value;

   public ValueSupplier(long value, int kind) {
      this.kind = kind;
      this.value = value;
   }

   @Override
   public final Object invoke() {
      // Any kind outside 0 to 11, including negative values, goes to the default branch.
      switch (this.kind) {
         case 0:
            return new PackedUnit(this.value);
         case 1:
            return com.braze.models.outgoing.event.a_2.b(this.value);
         case 2:
            return com.braze.triggers.managers.d_2.a(this.value);
         case 3:
            return com.braze.triggers.managers.f_2.a(this.value);
         case 4:
            return com.braze.dispatch.f_2.c(this.value);
         case 5:
            return BrazeInternalLocationApi.f(this.value);
         case 6:
            return a0_2.a(this.value);
         case 7:
            return com.braze.managers.h_2.a(this.value);
         case 8:
            return com.braze.managers.i_2.c(this.value);
         case 9:
            return com.braze.managers.i_2.a(this.value);
         case 10:
            return com.braze.managers.m_2.b(this.value);
         case 11:
            return com.braze.managers.n_2.a(this.value);
         default:
            return com.braze.managers.r.a(this.value);
      }
   }
}
