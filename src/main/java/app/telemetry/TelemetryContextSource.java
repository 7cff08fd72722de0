package app.telemetry;

import java.util.HashMap;
import java.util.Map;

import process.b_2;

/**
 * Supplies the telemetry context and attribute maps looked up by key.
 */
public interface TelemetryContextSource {
    void putAttributes(String str, HashMap<String, Object> hashMap);

    b_2 getContext();

    Map<String, Object> getAttributes(String key);
}
