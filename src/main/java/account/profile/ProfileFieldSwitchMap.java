/*
 * Builds a table from each ProfileField ordinal to a case number for switches over that enum:
 * FIRST_NAME maps to 1, LAST_NAME to 2 and PHONE_NUMBER to 3.
 */
package account.profile;

import com.ralravan.consumer.core.ui.component.account.ProfileField;

public abstract class ProfileFieldSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField;

    static {
        // Sized from the enum's constants at run time, so an ordinal not set below stays 0; a
        // listed constant missing at run time throws NoSuchFieldError, which its catch skips.
        int[] mapping = new int[ProfileField.values().length];
        try {
            mapping[ProfileField.FIRST_NAME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ProfileField.LAST_NAME.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[ProfileField.PHONE_NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ralravan$consumer$core$ui$component$account$ProfileField = mapping;
    }
}
