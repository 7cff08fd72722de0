/*
 * Routes call audio among earpiece, speaker and a Bluetooth headset, and runs the proximity
 * screen-off listener only while the earpiece is the route. The Bluetooth profile listener stores
 * the headset proxy and device here, then calls updateAvailableDevices. That method rebuilds the
 * offered set in routeState and re-applies a route through setAudioDevice, where switchToDevice
 * and fallBackToEarpiece also end. routeState is the one mutable source of route state and is
 * exposed read-only as routeScope. Hardware changes apply only while the audio mode is
 * MODE_IN_COMMUNICATION, and resetAudio undoes them along with the sensor state.
 */
package app.call.audio2

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHeadset
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import android.media.AudioManager

import app.dispatch2.ConnectionReceiver

import com.ralravan.consumer.core.model.call.AudioDevice

import dagger.hilt.android.qualifiers.ApplicationContext

import audio.AudioRouteState

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import logging.ErrorLogger

import permission.PermissionCompat

class AudioRouter(
    @ApplicationContext val context: Context,
    val proximitySensor: ProximitySensor
){
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    // Reactive route state
    val routeState: MutableStateFlow<AudioRouteState> = MutableStateFlow(AudioRouteState())
    /**
     * Read-only view of routeState for collectors; all writes go through routeState.update.
     */
    val routeScope: StateFlow<AudioRouteState> = routeState.asStateFlow()

    // Store connected devices
    var headset: BluetoothHeadset? = null
    /**
     * Written by HeadsetServiceListener; while it is null no headset counts as connected and
     * Bluetooth is left out of the offered set.
     */
    var headsetDevice: BluetoothDevice? = null
    val bluetoothAdapter: BluetoothAdapter? = (context.getSystemService(Context.BLUETOOTH_SERVICE)
            as? BluetoothManager
            )?.adapter
    val audioCallback = ConnectionReceiver(this, 4)
    /**
     * Gets this router so that profile connect and disconnect callbacks can set headset and
     * headsetDevice and recompute the route.
     */
    val headsetListener = HeadsetServiceListener(this)

    /**
     * The choice is recorded in routeState first, so the state changes even when the mode check
     * below skips every hardware change.
     */
    fun setAudioDevice(audioDevice: AudioDevice) {
        with(proximitySensor) {
            // Update state to reflect user's choice
            routeState.update { it.copy(activeDevice = audioDevice) }

            // Outside a communication-mode call no audio is rerouted and the proximity listener is
            // left as it is.
            if (audioManager.mode == AudioManager.MODE_IN_COMMUNICATION) {
                when (audioDevice) {
                    AudioDevice.Earpiece -> {
                        audioManager.isSpeakerphoneOn = false
                        if (audioManager.isBluetoothScoOn) {
                            try {
                                // SCO is stopped only while it is on; a RuntimeException from the
                                // call is logged so the flag below is still cleared.
                                audioManager.stopBluetoothSco()
                            } catch (e: RuntimeException) {
                                ErrorLogger.logError(e)
                            }
                        }
                        audioManager.isBluetoothScoOn = false
                    }

                    AudioDevice.Speaker -> {
                        audioManager.isSpeakerphoneOn = true
                        if (audioManager.isBluetoothScoOn) {
                            try {
                                audioManager.stopBluetoothSco()
                            } catch (e: RuntimeException) {
                                ErrorLogger.logError(e)
                            }
                        }
                        audioManager.isBluetoothScoOn = false
                    }

                    // Without the Bluetooth permission no hardware route is changed, though
                    // routeState already names Bluetooth.
                    AudioDevice.Bluetooth -> if (hasBluetoothPermission()) {
                        audioManager.isSpeakerphoneOn = false
                        // Start the SCO audio connection
                        audioManager.startBluetoothSco()
                        audioManager.isBluetoothScoOn = true
                    }
                }
                // --- PROXIMITY SENSOR LOGIC ---
                // Activate only when using Earpiece (Phone to ear)
                // Deactivate when using Bluetooth or Speaker
                if (audioDevice == AudioDevice.Earpiece) {
                    // isNear marks that the listener is registered, not that an object is near; it
                    // keeps the listener from being registered twice.
                    if (!isNear) {
                        // Inside with, proximitySensor is the Sensor? of ProximitySensor; on a
                        // device without one nothing is registered and isNear stays false.
                        proximitySensor?.let {
                            sensorManager.registerListener(
                                this,
                                it,
                                SensorManager.SENSOR_DELAY_NORMAL
                            )
                            isNear = true
                        }
                    }
                } else {
                    if (isNear) {
                        // Once the route leaves the earpiece no more sensor events arrive, so a
                        // held screen-off lock must be released here or the screen stays off until
                        // the timeout.
                        sensorManager.unregisterListener(this)
                        //Ensure the wake lock (screen off) is released
                        wakeLock?.let {
                            if (it.isHeld) it.release()
                        }
                        isNear = false
                    }
                }
            }
        }
    }


    /**
     * Stops the listener, drops the wake lock so the next near reading creates a new one, and
     * returns audio to MODE_NORMAL with speaker and SCO off.
     */
    fun resetAudio() {
        with(proximitySensor){
            if (isNear) {
                sensorManager.unregisterListener(this)
                //Ensure the wake lock (screen off) is released
                wakeLock?.let {
                    if (it.isHeld) it.release()
                }
                isNear = false
            }
            wakeLock = null
        }
        audioManager.mode = AudioManager.MODE_NORMAL
        audioManager.isSpeakerphoneOn = false
        if (audioManager.isBluetoothScoOn) {
            try {
                audioManager.stopBluetoothSco()
            } catch (e: RuntimeException) {
                ErrorLogger.logError(e)
            }
        }
        audioManager.isBluetoothScoOn = false
    }


    @SuppressLint("MissingPermission")
    fun hasBluetoothPermission(): Boolean {
            // From API 31 Bluetooth routing needs the runtime BLUETOOTH_CONNECT permission; older
            // releases check the install-time BLUETOOTH permission.
            return if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PermissionCompat.checkSelfPermission(context, "android.permission.BLUETOOTH_CONNECT"
                ) == PackageManager.PERMISSION_GRANTED
            } else {
                PermissionCompat.checkSelfPermission(context, "android.permission.BLUETOOTH"
                ) == PackageManager.PERMISSION_GRANTED
            }

    }

    /**
     * Acts only when Bluetooth is the active route; any other route is kept.
     */
    fun fallBackToEarpiece(){
        if (routeState.value.activeDevice == AudioDevice.Bluetooth) {
            switchToDevice(AudioDevice.Earpiece)
        }
    }

    fun switchToDevice(device: AudioDevice) {
        when {
            // A device that is offered and not already active is applied; otherwise the route
            // falls to Earpiece.
            routeState.value.availableDevices.contains(device) && device != routeState.value.activeDevice -> {
                    setAudioDevice(device)
            }
            else -> setAudioDevice(AudioDevice.Earpiece)
        }
    }

    @SuppressLint("MissingPermission")
    fun updateAvailableDevices(){
        // Earpiece and Speaker are always offered; Bluetooth is added only when the permission is
        // held and headsetDevice is set.
        val options = mutableSetOf<AudioDevice>()
        options.add(AudioDevice.Earpiece)
        options.add(AudioDevice.Speaker)
        /**
         *  Bluetooth is offered only with the Bluetooth permission and a connected headset
         */
        val hasBtPermission = hasBluetoothPermission()
        val isBtConnected = hasBtPermission
                && headsetDevice != null

        // fallBackToEarpiece runs before the new set is stored, so switchToDevice still checks the
        // previous availableDevices.
        if (isBtConnected) options.add(AudioDevice.Bluetooth) else fallBackToEarpiece()
        // centralize update state flow
        routeState.update { it.copy(availableDevices = options) }
        // enforce actual audio device
        val activeRoute = when{
            routeState.value.activeDevice == AudioDevice.Bluetooth && !isBtConnected -> AudioDevice.Earpiece
            !options.contains(routeState.value.activeDevice) -> AudioDevice.Earpiece
            else -> routeState.value.activeDevice
        }
        setAudioDevice(activeRoute)

    }
}
