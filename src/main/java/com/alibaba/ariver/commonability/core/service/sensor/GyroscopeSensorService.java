/*
 * Streams gyroscope readings to a callback, but only once gyroscope, accelerometer and
 * magnetic-field readings have all arrived. onCreate reads the interval and samplingPeriodUs
 * options, register turns them into an Android sensor rate and a millisecond throttle, and
 * unregister removes the three listeners. The listeners write the latest reading of each sensor
 * into shared outer fields and throttle output against lastEventTime. Call onCreate before
 * register, and unregister before onDestroy, because onDestroy nulls the context that unregister
 * needs.
 */
package com.alibaba.ariver.commonability.core.service.sensor;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.commonability.core.adapter.Callback;
import com.alibaba.ariver.commonability.core.util.CommonUtils;
import com.alibaba.ariver.commonability.core.util.ConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.DecoderSupport;

public class GyroscopeSensorService extends SensorService {
    private static final String TAG = "CommonAbility#GyroscopeSensorService";

    private Context context;
    private SensorEventListener gyroscopeListener = new SensorChangedListener();
    private SensorEventListener accelerometerListener = new SensorChangedListener();
    private SensorEventListener magneticListener = new SensorChangedListener();
    /**
     * Minimum gap in milliseconds between two callbacks; it is volatile because register writes it
     * and sensor callbacks read it.
     */
    private volatile int samplingDelay = 50;
    /**
     * Starts at construction time, so the first callback cannot fire until samplingDelay
     * milliseconds after the object is built.
     */
    private long lastEventTime = System.currentTimeMillis();
    private Callback callback;
    private float[] accelerometerValues;
    private float[] magneticValues;
    private float[] gyroscopeValues;

    /**
     * Interval in seconds; register multiplies it by 1000 to get samplingDelay.
     */
    private float interval;
    private String samplingPeriodUs;
    /**
     * Guards register and unregister so each acts only on a state change.
     */
    private boolean registered;
    private static long cipherKey = 4492130370447859856L;

    // Decodes an encoded string through reflectively loaded helpers and stores it in result[0].
    private static void decodeString(int key, char[] chars, Object[] result) {
        try {
            DecoderState state = new DecoderState();
            state.key = key;
            int length = chars.length;
            long[] values = new long[length];
            state.index = 0;
            try {
                // Nothing in this loop changes state.index directly, so the loop ends only when
                // the reflective advance call moves the index past the last character.
                while (state.index < chars.length) {
                    int index = state.index;
                    char c = chars[state.index];
                    // The reflective Method is cached under a fixed integer id, so the class
                    // lookup runs only while the cache has no entry.
                    Object transform = DecoderSupport.methodCache.get(122266030);
                    if (transform == null) {
                        transform = ((Class) DecoderSupport.loadClass((char) (View.getDefaultSize(0, 0) + 29451),
                                View.MeasureSpec.getMode(0) + 49,
                                55746 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("y", int.class, Object.class, Object.class);
                        DecoderSupport.methodCache.put(122266030, transform);
                    }
                    long value = (Long) ((Method) transform).invoke(null, (int) c, state, state);
                    // Each transformed value is XORed with a mask built from cipherKey before it
                    // is stored.
                    values[index] = value ^ (cipherKey ^ 0xc8080e7a6cec0080L);
                    Object advance = DecoderSupport.methodCache.get(-2007556291);
                    if (advance == null) {
                        advance = ((Class) DecoderSupport.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                71 - Color.alpha(0), 44430 - android.os.Process.getGidForName("")))
                                .getMethod("D", Object.class, Object.class);
                        DecoderSupport.methodCache.put(-2007556291, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                }
                char[] decoded = new char[length];
                state.index = 0;
                // The second pass narrows each stored long to a char, keeping only its low 16
                // bits.
                while (state.index < chars.length) {
                    decoded[state.index] = (char) values[state.index];
                    Object advance = DecoderSupport.methodCache.get(-2007556291);
                    if (advance == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) DecoderSupport.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                Color.alpha(0) + 71, (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 44431))
                                .getMethod("D", Object.class, Object.class);
                        DecoderSupport.methodCache.put(-2007556291, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                }
                result[0] = new String(decoded);
            } catch (Throwable e) {
                // Reflective invoke wraps the target's exception, so the cause is rethrown in its
                // place when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            // Routes any Throwable through rethrow, so checked exceptions pass out without being
            // declared.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void onCreate(String apiName, Context context, JSONObject params) {
        this.context = context;
        // When the config flag is on, a missing key gives 0.5 seconds; otherwise CommonUtils
        // supplies the value with the same default.
        if (ConfigService.getBoolean("ta_sensor_gyroscope_interval", true)) {
            this.interval = params.containsKey("interval") ? params.getFloatValue("interval") : (float) 0.5;
        } else {
            this.interval = CommonUtils.getFloat(params, "interval", (float) 0.5);
        }
        this.samplingPeriodUs = CommonUtils.getString(params, "samplingPeriodUs", "");
        RVLogger.d(TAG, "interval:" + this.interval + ",samplingPeriodUs:" + this.samplingPeriodUs);
    }

    @Override
    public void register(Callback callback) {
        if (this.registered) {
            return;
        }
        // The flag is set before the SensorManager check, so a null manager still leaves the
        // service marked as registered.
        this.registered = true;
        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) {
            return;
        }
        Sensor gyroscopeSensor = sm.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        Sensor accelerometerSensor = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticSensor = sm.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        this.callback = callback;
        this.samplingDelay = 50;
        // An interval of zero keeps the 50 ms default. For example, 0.5 seconds gives 500 ms, and
        // 0.03 gives 30.
        if (this.interval != 0) {
            this.samplingDelay = (int) (this.interval * 1000);
        }
        int delay;
        // Maps the throttle to an Android rate. Under 60 ms uses GAME, under 200 uses UI, and
        // anything else uses NORMAL. Negative values also use NORMAL. So 500 ms uses NORMAL and 30
        // ms uses GAME.
        if (this.samplingDelay >= 0 && this.samplingDelay < 20) {
            delay = SensorManager.SENSOR_DELAY_GAME;
        } else if (this.samplingDelay >= 20 && this.samplingDelay < 60) {
            delay = SensorManager.SENSOR_DELAY_GAME;
        } else if (this.samplingDelay >= 60 && this.samplingDelay < 200) {
            delay = SensorManager.SENSOR_DELAY_UI;
        } else {
            delay = SensorManager.SENSOR_DELAY_NORMAL;
        }
        // A named samplingPeriodUs overrides both the Android rate and the throttle. For example,
        // "ui" forces UI and 60 ms whatever the interval gave. Any other value keeps the computed
        // pair.
        switch (this.samplingPeriodUs){

            case "normal":
                delay = SensorManager.SENSOR_DELAY_NORMAL;
                this.samplingDelay = 200;
                break;
            case "ui":
                delay = SensorManager.SENSOR_DELAY_UI;
                this.samplingDelay = 60;
                break;
            case "game":
                delay = SensorManager.SENSOR_DELAY_GAME;
                this.samplingDelay = 20;
                break;
            default:
                break;
        }
        // All three sensors use the same rate, because a callback needs fresh data from each of
        // them.
        sm.registerListener(gyroscopeListener, gyroscopeSensor, delay);
        sm.registerListener(accelerometerListener, accelerometerSensor, delay);
        sm.registerListener(magneticListener, magneticSensor, delay);
    }

    @Override
    public void unregister() {
        if (!this.registered) {
            return;
        }
        this.registered = false;
        SensorManager sm = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        if (sm == null) {
            return;
        }
        // Each listener instance is removed on its own, which is why three separate instances are
        // kept.
        sm.unregisterListener(this.gyroscopeListener);
        sm.unregisterListener(this.accelerometerListener);
        sm.unregisterListener(this.magneticListener);
    }

    @Override
    public void onDestroy() {
        // Listeners are not unregistered here. A sensor event arriving afterwards still updates
        // the cleared arrays, but it is dropped once callback is null.
        this.context = null;
        this.callback = null;
        this.accelerometerValues = null;
        this.magneticValues = null;
        this.gyroscopeValues = null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * One class serves all three sensors; it uses the event's sensor type, not the listener
     * instance, to decide which shared array to update.
     */
    class SensorChangedListener implements SensorEventListener{

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) { }

        @Override
        public void onSensorChanged(SensorEvent event) {

            if (event != null && event.values != null && event.sensor != null) {
                int sensorType = event.sensor.getType();
                if (sensorType == Sensor.TYPE_ACCELEROMETER) {
                    accelerometerValues = event.values;
                } else if (sensorType == Sensor.TYPE_MAGNETIC_FIELD) {
                    magneticValues = event.values;
                } else if (sensorType == Sensor.TYPE_GYROSCOPE) {
                    gyroscopeValues = event.values;
                }
                long timestamp = event.timestamp;
                // Output is held back until every sensor has reported at least once. The
                // accelerometer and magnetic readings only gate emission and are never sent.
                if (accelerometerValues != null && magneticValues != null && gyroscopeValues != null) {
                    long nowTime = System.currentTimeMillis();
                    // The throttle uses wall-clock time. With samplingDelay 200, an event 150 ms
                    // after the last callback is dropped, while one at 210 ms is sent and resets
                    // lastEventTime.
                    if (nowTime - lastEventTime < samplingDelay) {
                        return;
                    } else {
                        lastEventTime = nowTime;
                        float[] values = gyroscopeValues;
                        float x = values[0];
                        float y = values[1];
                        float z = values[2];
                        if (callback != null) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("x", x);
                            jsonObject.put("y", y);
                            jsonObject.put("z", z);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            // Uptime is not negative, so the key is 32026 at zero and 32027
                            // otherwise, and that key feeds decodeString.
                            int key = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 32026;
                            char[] charArray = {'\ue064', '\u9d62', '\u1a4b', '\u9724', '\u140f', '\u91e3', '\u0ed3',
                                    '\u8bc0', '\u08b8'};
                            Object[] result = new Object[1];
                            decodeString(key, charArray, result);
                            // The event timestamp is sent as a Long under the runtime-built key;
                            // String.intern returns the canonical instance for repeated keys.
                            jsonObject.put(((String) result[0]).intern(), Long.valueOf(timestamp));
                            callback.onTrigger(jsonObject, 4);
                        }
                    }
                }
            }
        }
    }

}
