/*
 * Holds a lookup table that turns a TrackingConsent constant's ordinal into a case number (GRANTED
 * 1, PENDING 2, NOT_GRANTED 3), so a switch can branch on these fixed numbers.
 */
package app.privacy.map;

import com.datadog.android.privacy.TrackingConsent;

public abstract class TrackingConsentSwitchMap {
    /**
     * Has one slot per TrackingConsent constant; a slot that no case fills stays 0.
     */
    public static final int[] $SwitchMap$com$datadog$android$privacy$TrackingConsent;

    static {
        // Maps enum ordinals to switch case indices; constants missing at runtime are skipped.
        int[] map = new int[TrackingConsent.values().length];
        try {
            map[TrackingConsent.GRANTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackingConsent.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[TrackingConsent.NOT_GRANTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$privacy$TrackingConsent = map;
    }
}
