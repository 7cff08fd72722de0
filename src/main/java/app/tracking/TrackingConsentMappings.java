/*
 * Maps each TrackingConsent constant's ordinal to a small switch case number: PENDING to 1,
 * GRANTED to 2, NOT_GRANTED to 3, with other slots staying 0.
 */
package app.tracking;

import com.datadog.android.privacy.TrackingConsent;

public abstract class TrackingConsentMappings {
    public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

    static {
        int[] is = new int[TrackingConsent.values().length];
        // A constant missing at runtime raises NoSuchFieldError, which is caught so its slot stays
        // 0 instead of failing class setup.
        try {
            is[TrackingConsent.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TrackingConsent.GRANTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[TrackingConsent.NOT_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$datadog$android$privacy$TrackingConsent = is;
    }
}
