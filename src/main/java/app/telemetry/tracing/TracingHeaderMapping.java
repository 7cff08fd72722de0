/*
 * Maps each TracingHeaderType ordinal to a case number from 1 to 4 for use in switch statements.
 * The array is sized by values().length, so any constant not listed here maps to 0.
 */
package app.telemetry.tracing;

import com.datadog.android.internal.telemetry.TracingHeaderType;

public abstract class TracingHeaderMapping {

    public static final int[] $SwitchMap$com$datadog$android$internal$telemetry$TracingHeaderType;

    static {
        int[] values = new int[TracingHeaderType.values().length];
        // Each assignment is guarded on its own, so a constant missing from the loaded enum throws
        // NoSuchFieldError and leaves only its own entry at 0.
        try {
            values[TracingHeaderType.DATADOG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[TracingHeaderType.B3.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[TracingHeaderType.B3MULTI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[TracingHeaderType.TRACECONTEXT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$datadog$android$internal$telemetry$TracingHeaderType = values;
    }
}
