/*
 * One action object serves many boolean switches: $r8$classId, fixed at construction, decides what
 * invoke writes into the captured MutableState.
 */
package app.renvimex;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BooleanStateAction implements Function0 {
   public final int $r8$classId;
   public final MutableState $state$delegate;

   public BooleanStateAction(int classId, MutableState state) {
      this.$r8$classId = classId;
      this.$state$delegate = state;
   }

   @Override
   public final Object invoke() {
      // Ids 0, 3, 4, 7, 8 and 9 write true; ids 1, 2, 5, 6, 10 and any id outside 0 to 12 write
      // false.
      switch (this.$r8$classId) {
         case 0:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 1:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
         case 2:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
         case 3:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 4:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 5:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
         case 6:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
         case 7:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 8:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 9:
            this.$state$delegate.setValue(true);
            return Unit.INSTANCE;
         case 10:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
         case 11:
            // Flips the current value, so true becomes false; the state must hold a non-null
            // Boolean, because the cast result is unboxed.
            this.$state$delegate.setValue(!(Boolean)this.$state$delegate.getValue());
            return Unit.INSTANCE;
         case 12:
            // Only id 12 stores null rather than a boolean; a later invoke with id 11 on the same
            // state would then fail on unboxing.
            this.$state$delegate.setValue((Object)null);
            return Unit.INSTANCE;
         default:
            this.$state$delegate.setValue(false);
            return Unit.INSTANCE;
      }
   }
}
