/*
 * Listens to the accelerometer only between onResume and onPause of the lifecycle passed in, and
 * turns strong movements into at most one shake per second. Each reading becomes a g-force. A
 * strong reading coming at least a second after the last accepted one calls onShake, which checks
 * the app signature before asking ActivityProvider for the screen to start.
 */
package com.obsarix.shared.report

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.obsarix.root.AppSignatureService
import com.obsarix.shared.ActivityProvider
import com.pelravik.mpesa.logging.L
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlin.math.sqrt

/**
 * Lets testers report from any screen: while the screen is resumed, shaking the device opens the
 * developer settings screen of the app. Only builds signed with the debug signature react to a
 * shake.
 */
class ShakeToReportDelegate(
    private val context: Context,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver, SensorEventListener, KoinComponent {

    /**
     * Null when the system gives no sensor service; every use then does nothing.
     */
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as? SensorManager
    private var lastShakeMillis = 0L

    init {
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        // A device without an accelerometer registers nothing, so no shake is ever seen.
        val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) ?: return
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause(owner: LifecycleOwner) {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent) {
        val (x, y, z) = Triple(event.values[0], event.values[1], event.values[2])
        // Length of the acceleration vector in multiples of Earth gravity. A device lying still
        // reads about 9.81 m/s², which gives 1.0 and stays under the threshold.
        val gForce = sqrt(x * x + y * y + z * z) / SensorManager.GRAVITY_EARTH
        if (gForce < SHAKE_THRESHOLD_GRAVITY) {
            return
        }
        val now = SystemClock.elapsedRealtime()
        // A shake within a second of the last accepted one is dropped; for example, after one
        // accepted at 5000 ms, one at 5600 ms is ignored.
        if (now - lastShakeMillis < SHAKE_INTERVAL_MILLIS) {
            return
        }
        lastShakeMillis = now
        onShake()
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit

    private fun onShake() {
        if (!get<AppSignatureService>().isDebugAppSignature()) {
            return
        }
        L.d("Shake detected, opening the report screen")
        get<ActivityProvider>().getDevSettingsActivity(context)?.let { context.startActivity(it) }
    }

    companion object {
        private const val SHAKE_THRESHOLD_GRAVITY = 2.7f
        private const val SHAKE_INTERVAL_MILLIS = 1000L
    }
}
