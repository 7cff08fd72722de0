package app.call.audio2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.PowerManager

import dagger.hilt.android.qualifiers.ApplicationContext

class ProximitySensor(   @param:ApplicationContext val context: Context
) : SensorEventListener {
    val powerManager: PowerManager
    val sensorManager: SensorManager
    val proximitySensor: Sensor?

    // These variables keep track of if we are currently monitoring the sensor
    var isNear = false
    var wakeLock: PowerManager.WakeLock? = null

    init {
        sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager

    }
    override fun onSensorChanged(event: SensorEvent) {
        // We only care about the Proximity sensor
        if (event.sensor.type != Sensor.TYPE_PROXIMITY) return

        val distance = event.values[0]
        // Near means strictly below maximumRange. A sensor with a 5.0 range reporting 5.0 counts
        // as far.
        val isTooFar = distance >= (event.sensor.maximumRange)

        if (!isTooFar) {
            // Created once and reused, tagged with the package name.
            if (wakeLock == null) {
                // PROXIMITY_SCREEN_OFF_WAKE_LOCK turns the screen OFF when near
                @Suppress("DEPRECATION")
                wakeLock = powerManager.newWakeLock(
                    PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK,
                    context.packageName
                )
            }

            // The 600,000 ms timeout caps screen-off time if a far reading never arrives.
            if (wakeLock?.isHeld != true) {
                // The wake lock is released automatically after the timeout
                wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)
            }
        } else {
            // A far reading turns the screen back on by releasing the lock.
            if (wakeLock?.isHeld == true) {
                wakeLock?.release()
            }
        }
    }

    /**
     * Accuracy changes do not affect the near/far decision.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}
}
