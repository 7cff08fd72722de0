/*
 * The table is sized to the number of enum constants. SEND maps to 1, VERIFY maps to 2, and any
 * other ordinal stays 0.
 */
package app.phoneverification;

import com.ralravan.consumer.feature.phoneverification.model.TwilioVerificationError;

// Ordinal lookup table for switches over TwilioVerificationError
public abstract class TwilioErrorMapping {
    public static final int[] $SwitchMap$com$ralravan$consumer$feature$phoneverification$model$TwilioVerificationError;

    static {
        int[] table = new int[TwilioVerificationError.values().length];
        // Catching NoSuchFieldError lets the class still load if a constant is not present at
        // runtime; that entry just stays 0.
        try {
            table[TwilioVerificationError.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[TwilioVerificationError.VERIFY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$feature$phoneverification$model$TwilioVerificationError = table;
    }
}
