/*
 * Invokes one of two profile-field composables with arguments captured when the object was built,
 * so a composable can be called again later with the same inputs.
 */
package app.profile.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h2_2;

import app.common2.ComposeComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.ralravan.consumer.core.ui.component.account.ProfileField;
import com.ralravan.consumer.core.ui.validation.ValidationError;

import country.CountryItem;

import s1.s_2;

public final class ProfileFieldContentLambda implements Function2 {
   /**
    * Picks the target: 0 calls ProfileFieldContent, and any other value calls ProfileFieldEntry.
    */
   public final int kind;
   public final s_2 modifier;

   public final ProfileField field;

   public final String value;

   public final ValidationError error;

   public final CountryItem state;

   public final Function2 content;

   public final Function0 onAction;
   /**
    * Flag bits passed in at capture time; every call sets the lowest bit before forwarding them.
    */
   public final int changedFlags;

   public ProfileFieldContentLambda(s_2 modifier, ProfileField field, String value, ValidationError error, CountryItem state, Function2 content, Function0 onAction, int changedFlags, int kind) {
      this.kind = kind;

      this.modifier = modifier;
      this.field = field;
      this.value = value;
      this.error = error;
      this.state = state;
      this.content = content;
      this.onAction = onAction;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object integer) {
      // Both branches take the same arguments and differ only in the function they call.
      switch (kind) {
         case 0:
            composer = (Composer)composer;
            ((Integer)integer).getClass();
            // getClass() on the second argument throws if it is null or not an Integer; its value
            // is not otherwise used.
            int updatedFlags = h2_2.B(changedFlags | 0x1);
            ComposeComponentsKt.ProfileFieldContent(modifier, field, value,  error, state, content, onAction, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
         // Any kind other than 0 lands here, not just 1.
         default:
            composer = (Composer)composer;
            ((Integer)integer).getClass();
            updatedFlags = h2_2.B(changedFlags | 0x1);
            ComposeComponentsKt.ProfileFieldEntry(modifier, field, value,  error, state, content, onAction, (Composer)composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
