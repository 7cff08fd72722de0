/*
 * Maps each Env constant's ordinal to a switch case number: STAGING gives 1, PROD gives 2, and any
 * other constant stays 0. Each assignment catches NoSuchFieldError, so a constant absent at run
 * time is skipped instead of failing class initialization.
 */
package app.config;

import com.ralravan.consumer.core.common.config.Env;

public abstract class EnvSwitchMap {
    public static final int[] $SwitchMap$com$ralravan$consumer$core$common$config$Env;

    static {
        int[] ordinals = new int[Env.values().length];
        try {
            ordinals[Env.STAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Env.PROD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ralravan$consumer$core$common$config$Env = ordinals;
    }
}
