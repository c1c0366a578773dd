/*
 * Computes a compass heading from the magnetic field and accelerometer sensors and passes it, with
 * the sensor timestamp, to a Callback. onCreate stores the Context and turns the config into a
 * sampling interval in milliseconds plus an optional sampling period name. register maps that name
 * to a SensorManager delay and interval and attaches one listener to both sensors. The listener
 * throttles events and keeps the latest reading of each sensor; once both exist, sendSensorResult
 * turns them into degrees. A static helper builds the timestamp key from an encoded char array
 * through reflectively loaded methods.
 */
package com.alibaba.ariver.commonability.core.service.sensor;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.commonability.core.adapter.Callback;
import com.alibaba.ariver.commonability.core.util.CommonUtils;
import com.alibaba.ariver.commonability.core.util.ConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public class CompassSensorService extends SensorService {

    private boolean registered;
    private Callback callback;
    private Context context;
    /**
     * Set at construction, so the first event is accepted only once samplingInterval has passed
     * since then.
     */
    private Long lastSampleTime = System.currentTimeMillis();
    /**
     * Milliseconds between accepted events; written by onCreate and register and read inside the
     * listener.
     */
    private volatile float samplingInterval;
    private String samplingPeriodUs; // normal, ui or game
    /**
     * Latest magnetic and accelerometer readings; a result needs both.
     */
    private float[] magneticValues;
    private float[] accelerometerValues;

    @Override
    public void onCreate(String appId, Context context, JSONObject config) {
        int i = 2 % 2;
        this.context = context;
        // With the remote switch off, interval is whole milliseconds (default 100); otherwise it
        // is seconds scaled by 1000, so a missing interval gives 0.5 s, which is 500 ms, and 0.2
        // gives 200 ms.
        if (!ConfigService.getBoolean("ta_sensor_compass_interval", true)) {
            this.samplingInterval = CommonUtils.getInt(config, "interval", 100);
            int i1 = stateFlag + 45;
            stateValue = i1 % 128;
            int i2 = i1 % 2;
        } else {
            float configInterval;
            if (!config.containsKey("interval")) {
                configInterval = 0.5F;
            } else {
                int i1 = stateFlag + 3;
                stateValue = i1 % 128;
                int i2 = i1 % 2;
                configInterval = config.getFloatValue("interval");
            }
            this.samplingInterval = configInterval;
            this.samplingInterval *= 1000.0f;
        }
        // Empty when absent, which matches no case in register and so keeps the interval from
        // onCreate.
        this.samplingPeriodUs = CommonUtils.getString(config, "samplingPeriodUs", "");
        RVLogger.d("CommonAbility#CompassSensorService", "interval:" + this.samplingInterval + ",samplingPeriodUs:" + this.samplingPeriodUs);
    }

    @Override
    public void register(Callback callback) {
        int i = 2 % 2;
        if (this.registered) {
            return;
        }
        this.registered = true;
        this.callback = callback;
        // 3, 2 and 1 are SensorManager.SENSOR_DELAY_NORMAL, SENSOR_DELAY_UI and SENSOR_DELAY_GAME.
        int delay = 3;
        int periodType = -1;
        // Switching on hashCode and then checking equals picks the case by name while ruling out
        // another string with the same hash.
        switch (this.samplingPeriodUs.hashCode()) {
            case 3165170:
                if (this.samplingPeriodUs.equals("game")) {
                    int i2 = stateValue + 39;
                    stateFlag = i2 % 128;
                    if (i2 % 2 == 0) {
                        periodType = 5;
                    } else {
                        periodType = 2;
                    }
                }
                break;
            case 3732:
                if (this.samplingPeriodUs.equals("ui")) {
                    int i2 = stateValue + 103;
                    stateFlag = i2 % 128;
                    if (i2 % 2 != 0) {
                        periodType = 1;
                    } else {
                        periodType = 0;
                    }
                }
                break;
            case -1039745817:
                if (this.samplingPeriodUs.equals("normal")) {
                    int i2 = stateFlag + 27;
                    stateValue = i2 % 128;
                    int i3 = i2 % 2;
                    periodType = 0;
                }
                break;
        }
        // periodType 0 gives 200 ms at the normal delay, 1 gives 60 ms at the UI delay and 2 gives
        // 20 ms at the game delay; any other value, such as -1 for an unknown name, keeps the
        // onCreate interval and the normal delay.
        if (periodType != 0) {
            if (periodType == 1) {
                this.samplingInterval = 60.0f;
                delay = 2;
            } else if (periodType == 2) {
                this.samplingInterval = 20.0f;
                delay = 1;
            }
        } else {
            this.samplingInterval = 200.0f;
        }
        SensorManager sensorManager = (SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE);
        // Type 2 is Sensor.TYPE_MAGNETIC_FIELD and type 1 is Sensor.TYPE_ACCELEROMETER; the same
        // listener receives both.
        Sensor defaultSensor = sensorManager.getDefaultSensor(2);
        Sensor defaultSensor2 = sensorManager.getDefaultSensor(1);
        sensorManager.registerListener(this.sensorListener, defaultSensor, delay);
        sensorManager.registerListener(this.sensorListener, defaultSensor2, delay);
    }

    @Override
    public void unregister() {
        int i = 2 % 2;
        int i1 = stateFlag + 105;
        stateValue = i1 % 128;
        if (i1 % 2 != 0) {
            boolean isRegistered = this.registered;
            int i2 = 43 / 0;
            if (!isRegistered) {
                return;
            }
        } else if (!this.registered) {
            return;
        }
        // Clearing the flag lets a later register attach again; unregisterListener given only the
        // listener detaches it from both sensors.
        this.registered = false;
        ((SensorManager) this.context.getSystemService(Context.SENSOR_SERVICE)).unregisterListener(this.sensorListener);
        int i2 = stateValue + 49;
        stateFlag = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public void onDestroy() {
        // Drops references; unregister needs context and sensorListener, so it must run first.
        this.sensorListener = null;
        this.callback = null;
        this.context = null;
        stateFlag = (stateValue + 9) % 128;
        if (stateFlag % 2 == 0) {
            throw null;
        }
    }

    private SensorEventListener sensorListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            // Events lacking values or a sensor, or coming from other sensor types, are ignored.
            if (sensorEvent != null) {
                if (!(sensorEvent.values == null || sensorEvent.sensor == null)) {
                    int type = sensorEvent.sensor.getType();
                    if (type == 2 || type == 1) {
                        // One sample window covers both sensors: an accepted event of either type
                        // blocks the other type until samplingInterval milliseconds pass.
                        if (System.currentTimeMillis() - CompassSensorService.this.lastSampleTime.longValue() > CompassSensorService.this.samplingInterval) {
                            CompassSensorService.this.lastSampleTime = Long.valueOf(System.currentTimeMillis());
                            try {
                                if (type == 2) {
                                    CompassSensorService.this.magneticValues = sensorEvent.values;
                                }
                                if (type == 1) {
                                    CompassSensorService.this.accelerometerValues = sensorEvent.values;
                                }
                                // Nothing is sent until both readings exist and a callback is set;
                                // after that each accepted event sends a result paired with the
                                // other sensor's latest stored reading.
                                if (CompassSensorService.this.callback != null && CompassSensorService.this.magneticValues != null) {
                                    if (CompassSensorService.this.accelerometerValues == null) {
                                        return;
                                    }
                                    CompassSensorService.this.sendSensorResult(CompassSensorService.this.callback, CompassSensorService.this.magneticValues, CompassSensorService.this.accelerometerValues, sensorEvent.timestamp);
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }
    };

    protected void sendSensorResult(Callback callback, float[] magnetic, float[] gravity, long sensorTime) {
        int i = 2 % 2;
        JSONObject result = new JSONObject();
        float[] orientation = new float[3];
        float[] rotationMatrix = new float[9];
        // The rotation matrix is built from gravity and magnetic field, and getOrientation puts
        // the azimuth, in radians, in orientation[0].
        SensorManager.getRotationMatrix(rotationMatrix, null, gravity, magnetic);
        SensorManager.getOrientation(rotationMatrix, orientation);
        orientation[0] = (float) Math.toDegrees((double) orientation[0]);
        // Adding 360 and taking the remainder maps the azimuth into 0 to 360 before truncation:
        // -90.0 becomes 270, and 45.7 becomes 405.7 % 360 = 45.7, then 45.
        result.put("direction", Integer.valueOf((int) ((orientation[0] + 360.0f) % 360.0f)));
        // The timestamp key is decoded with this value passed as the variant.
        int variant = ViewConfiguration.getJumpTapTimeout() >> 16;
        char[] encoded = {'\ud73c', '\u68a0', '\ud748', '\u95a5', '\ua41e', '\u5eab', '\ua5db', '\u5dfa', '\u22ff', '\u9bc8',
                '\u54f7', '\ub063', '\u3c2c'};
        Object[] decoded = new Object[1];
        decodeString(variant, encoded, decoded);
        // The event's own timestamp is stored under the decoded and interned key.
        result.put(((String) decoded[0]).intern(), Long.valueOf(sensorTime));
        // Code 2 tells the callback this is a compass result.
        callback.onTrigger(result, 2);
        int i2 = stateValue + 17;
        stateFlag = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
    }

    // Counters for the opaque branch checks
    private static int stateValue = 0;

    // Decodes an encoded character array into out[0]
    private static void decodeString(int variant, char[] encoded, Object[] out) {
        // Any throwable raised inside, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            int i1 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The prepared array starts with four chars used as a rolling mask; the decoded text
            // begins at index 4.
            char[] chars = DecodeCursor.prepare(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, variant);
            cursor.index = 4;
            while (cursor.index < chars.length) {
                int i2 = decodeStateSeedA + 67;
                decodeStateSeedB = i2 % 128;
                int i3 = i2 % 2;
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // index % 4. It is then passed, with its offset from 4 and decodeKey, to a
                // reflectively resolved static method whose char result replaces it.
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long offset = cursor.offset;
                long key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = key;
                    args[1] = offset;
                    args[0] = mixed;
                    // Resolved methods are cached under a fixed id, so the class lookup and
                    // getMethod run only on a cache miss.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                0), (android.os.Process.myTid() >> 22) + 87, 87190 - Color.red(0)))
                                .getMethod("z", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps errors thrown by the invoked method; rethrowing the cause
                    // surfaces that error instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[position] = charValue;
                try {
                    // Nothing else in the loop changes cursor.index, so the loop relies on this
                    // second call to move it forward and end.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (29263
                                - (ViewConfiguration.getTouchSlop() >> 8)), 84 - Color.blue(0),
                                android.os.Process.getGidForName("") + 121180))
                                .getMethod("H", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeStateSeedA + 61;
                decodeStateSeedB = i4 % 128;
                int i5 = i4 % 2;
            }
            // The four leading mask chars are left out of the result.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Passed to DecodeCursor.prepare after an XOR with a constant, and unchanged to each per-char
     * method call.
     */
    private static long decodeKey = 8160419796276580773L;
    private static int decodeStateSeedA = 0;
    private static int decodeStateSeedB = 1;

    private static int stateFlag = 1;
}
