/*
 * Implements TelemetryContextSource with fixed values only. Attribute writes are dropped and
 * attribute reads ignore the key. getContext builds a new b_2 on every call from empty strings,
 * zero timestamps, the US1 site, an "other" network and device type, and NOT_GRANTED tracking
 * consent. Nothing is cached or shared between calls.
 */
package app.telemetry;

import com.datadog.android.DatadogSite;
import com.datadog.android.api.context.DeviceType;
import com.datadog.android.api.context.NetworkInfo;
import com.datadog.android.privacy.TrackingConsent;

import java.util.HashMap;
import java.util.Map;

import app.collections2.h0_2;
import app.collections2.i0_2;
import app.collections2.r0_2;
import process.b_2;
import process.c_2;
import process.d_2;
import process.e_2;
import process.f_2;
import process.g_2;

public final class DatadogTelemetryContext implements TelemetryContextSource {
    @Override
    public final Map<String, Object> getAttributes(String key) {
        // The key is not consulted, so every call returns whatever r0_2.d() gives.
        return r0_2.d();
    }

    /**
     * The body is empty, so nothing passed here ever shows up through getAttributes or getContext.
     */
    @Override
    public final void putAttributes(String key, HashMap<String, Object> hashMap) {
    }

    @Override
    public final b_2 getContext() {
        DatadogSite datadogSite = DatadogSite.US1;
        f_2 timeInfo = new f_2(0L, 0L, 0L, 0L);
        e_2 processInfo = new e_2(true);
        NetworkInfo networkInfo = new NetworkInfo(NetworkInfo.Connectivity.NETWORK_OTHER, null, null, null, null, null, null);
        h0_2 emptyList = h0_2.a;
        c_2 processDeviceInfo = new c_2("", "", "", DeviceType.OTHER, "", "", "", "", "", null, new d_2(emptyList, "", ""));
        g_2 processSettings = new g_2(null, null, null, null, r0_2.d());
        TrackingConsent trackingConsent = TrackingConsent.NOT_GRANTED;
        i0_2 attributes = r0_2.d();
        return new b_2(datadogSite, "", "", "", "", "", "", "", timeInfo, processInfo, networkInfo, processDeviceInfo, processSettings, null, trackingConsent, null, attributes);
    }
}
