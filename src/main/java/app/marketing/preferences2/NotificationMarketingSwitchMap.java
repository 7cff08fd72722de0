/*
 * Builds a lookup table from each NotificationToggleType.Marketing ordinal to a switch case
 * number: PUSH maps to 1, EMAIL to 2 and SMS to 3.
 */
package app.marketing.preferences2;

import com.ralravan.consumer.core.model.notification.NotificationToggleType;

public abstract class NotificationMarketingSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$notification$NotificationToggleType$Marketing;

    static {
        // The length comes from the constants present at run time, and any ordinal left unset
        // reads 0. A listed constant that no longer exists throws NoSuchFieldError, and its catch
        // skips that entry, so the class still loads.
        int[] mapping = new int[NotificationToggleType.Marketing.values().length];
        try {
            mapping[NotificationToggleType.Marketing.PUSH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationToggleType.Marketing.EMAIL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[NotificationToggleType.Marketing.SMS.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$ralravan$consumer$core$model$notification$NotificationToggleType$Marketing = mapping;
    }
}
