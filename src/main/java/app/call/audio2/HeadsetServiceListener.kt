/*
 * Feeds headset profile connects and disconnects into AudioRouter, storing the proxy and device
 * there and then having the router recompute its offered devices and route.
 */
package app.call.audio2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothProfile

class HeadsetServiceListener(val owner: AudioRouter) : BluetoothProfile.ServiceListener {

    @SuppressLint("MissingPermission")
    override fun onServiceConnected(profile: Int, proxy: BluetoothProfile) {
        if (profile == BluetoothProfile.HEADSET) {
            owner.headset = proxy as? BluetoothHeadset
            // Only the first connected device is tracked; an empty list leaves headsetDevice null.
            owner.headsetDevice = owner.headset?.connectedDevices?.firstOrNull()
            owner.updateAvailableDevices()
        }
    }

    override fun onServiceDisconnected(profile: Int) {
        if (profile == BluetoothProfile.HEADSET) {
            // Only the device is cleared, which is enough for updateAvailableDevices to drop
            // Bluetooth.
            owner.headsetDevice = null
            owner.fallBackToEarpiece()
            owner.updateAvailableDevices()
        }
    }
}
