/*
 * Builds a table that maps ProfileField ordinals to the numbers 1, 2 and 3 for first name, last
 * name and phone number; any other constant maps to 0.
 */
package app.profile.ui2;

import com.ralravan.consumer.core.ui.component.account.ProfileField;

// Maps ProfileField ordinals to switch case indices.
public abstract class ProfileFieldSwitchMap {
   public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField;

   static {
      int[] cases = new int[ProfileField.values().length];
      // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError and
      // only its own slot stays 0.
      try {
         cases[ProfileField.FIRST_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         cases[ProfileField.LAST_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         cases[ProfileField.PHONE_NUMBER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField = cases;
   }
}
