/*
 * Resolves an SDK core by name from a shared registry and never returns null. A null name selects
 * the default key, and a name with no registered core logs a user-facing warning and yields the
 * no-op core.
 */
package app.datadog2;

import androidx.compose.ui.input.pointer.g_2;

import com.datadog.android.api.InternalLogger;

import app.sdk.LogHelper;
import app.sdk.SdkCore;
import app.sdkcontext.SdkContext;
import app.telemetry.InstanceHolder;
import app.telemetry.NoOpSdkCore;
import app.telemetry.SdkCoreRegistry;

public final class SdkRegistry {
    public static final SdkCoreRegistry registry = new SdkCoreRegistry(SdkContext.INSTANCE);
    public static final InstanceHolder instanceHolder = new InstanceHolder();
    public static int threshold = Integer.MAX_VALUE;

    private SdkRegistry() {
    }

    public static SdkCore getSdkCore(String str) {
        SdkCore sdkCore;
        // Lookup and fallback run under the registry's lock, so getSdkCore(null) with nothing
        // registered returns NoOpSdkCore.INSTANCE.
        synchronized (registry) {
            if (str == null) {
                str = "_dd.sdk_core.default";
            }
            sdkCore = (SdkCore) registry.instances.get(str);
            if (sdkCore == null) {
                // The fresh Throwable records the caller's stack for the warning.
                LogHelper.log(SdkContext.INSTANCE, InternalLogger.Level.WARN, InternalLogger.Target.USER, new g_2(14, str, new Throwable().fillInStackTrace()), null, null, 56);
                sdkCore = NoOpSdkCore.INSTANCE;
            }
        }
        return sdkCore;
    }
}
