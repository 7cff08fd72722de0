/*
 * Maps CallStatus ordinals to switch case numbers: Connecting to 1, Ringing to 2 and Reconnecting
 * to 3. Every other status stays 0, which selects the default branch.
 */
package app.call.ui3;

import com.ralravan.consumer.core.model.call.CallStatus;

public abstract class CallStatusMapping {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$model$call$CallStatus;

    static {
        int[] ordinals = new int[CallStatus.values().length];
        // Each assignment has its own try, so a constant missing from the loaded CallStatus skips
        // only its own entry instead of failing class initialization.
        try {
            ordinals[CallStatus.Connecting.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CallStatus.Ringing.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CallStatus.Reconnecting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$ralravan$consumer$core$model$call$CallStatus = ordinals;
    }
}
