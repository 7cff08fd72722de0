/*
 * Builds lookup tables from enum ordinal to small case numbers, which lets code switch on
 * ProfileField and ValidationError by array index; entries left unset stay 0.
 */
package app.profile.ui;

import com.ralravan.consumer.core.ui.component.account.ProfileField;
import com.ralravan.consumer.core.ui.validation.ValidationError;

/** Maps enum ordinals to the case indexes used when switching over these enums. */
public abstract class ValidationSwitchMaps {
   public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField;
   public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$validation$ValidationError;

   static {
      // The table is sized from the runtime enum, so it has one slot per constant that exists when
      // the class loads.
      int[] profileFieldMap = new int[ProfileField.values().length];
      try {
         // If FIRST_NAME had ordinal 0, element 0 would hold 1; the case numbers follow listing
         // order, not ordinal order.
         profileFieldMap[ProfileField.FIRST_NAME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         profileFieldMap[ProfileField.LAST_NAME.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         profileFieldMap[ProfileField.PHONE_NUMBER.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      // ProfileField constants not named above map to 0, which matches none of the numbered cases.
      $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField = profileFieldMap;
      // ValidationError gets its own table, numbered 1 to 8 in the order the constants appear
      // below.
      int[] validationErrorMap = new int[ValidationError.values().length];
      try {
         validationErrorMap[ValidationError.FIRST_NAME_BLANK.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.LAST_NAME_BLANK.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.PHONE_BLANK.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.PHONE_MISSING_PLUS.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.PHONE_INVALID_COUNTRY_CODE.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.PHONE_TOO_LONG.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      try {
         validationErrorMap[ValidationError.SPECIAL_CHARACTERS.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {}
      try {
         // PHONE_INVALID_FORMAT gets the last number, 8, so the table holds eight case numbers.
         validationErrorMap[ValidationError.PHONE_INVALID_FORMAT.ordinal()] = 8;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$ralravan$consumer$core$ui$validation$ValidationError = validationErrorMap;
   }
}
