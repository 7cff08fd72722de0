/*
 * TelemetryFeature implementation declaring no members beyond an empty companion object.
 */
package app.telemetry2

import app.logging.InternalLogger

class NoOpTelemetryFeature(
    internalLogger: InternalLogger
) : TelemetryFeature {
    companion object
}
