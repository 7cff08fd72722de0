/*
 * Contract for a source of a DatadogContext and of attribute maps that are read by key and written
 * as HashMaps under a string.
 */
package app.telemetry;

import java.util.HashMap;
import java.util.Map;

import com.datadog.android.api.context.DatadogContext;

public interface TelemetryContextSource {
    void putAttributes(String str, HashMap<String, Object> hashMap);

    DatadogContext getContext();

    Map<String, Object> getAttributes(String key);
}
