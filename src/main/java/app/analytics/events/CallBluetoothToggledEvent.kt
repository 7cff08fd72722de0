/*
 * Wraps a CallBluetoothToggled payload as an AnalyticsEvent named "call.bluetooth_toggled";
 * callers pass only extraParams unless they override the defaulted name or flag.
 */
package app.analytics.events

import com.ralravan.frontendanalytics.CallBluetoothToggled

data class CallBluetoothToggledEvent(
    override val name: String = "call.bluetooth_toggled",
    val eventId: String = "",
    override val isPositiveCompletion: Boolean = false,
    override val extraParams: CallBluetoothToggled
    ) : AnalyticsEvent()
