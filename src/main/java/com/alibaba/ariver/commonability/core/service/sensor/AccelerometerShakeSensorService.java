/*
 * Detects shakes from accelerometer readings, and optionally from a gyroscope through
 * GyroscopeShakeHelper, and reports each detected shake to a Callback. onCreate must run first: it
 * stores the Context and reads thresholds from the config JSON, which a remote sensitivity setting
 * may override. register builds a fresh ShakeAnalyse and attaches the one shared listener. That
 * listener throttles samples, judges speed or angular change, debounces triggers and calls back
 * with code 0. unregister detaches the listener and hands the collected counters and extremes to
 * ShakeAnalyse for reporting, and onDestroy drops the references.
 */
package com.alibaba.ariver.commonability.core.service.sensor;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.alibaba.ariver.commonability.core.adapter.Callback;
import com.alibaba.ariver.commonability.core.util.CommonUtils;
import com.alibaba.ariver.commonability.core.util.ConfigService;
import com.alibaba.ariver.kernel.common.utils.RVLogger;
import com.alibaba.fastjson.JSONObject;

public class AccelerometerShakeSensorService extends SensorService {

    private static final String TAG = "AccelerometerShakeSensorService";
    /**
     * True only when gyroscope detection is wanted and the helper confirmed it could register; it
     * gates both gyroscope setup in register and gyroscope events in the listener.
     */
    protected boolean isGyroscopeRegister;
    private int subType;
    private SensorValues accelerometerValues;
    private SensorValues gyroscopeValues;
    private GyroscopeShakeHelper gyroscopeHelper;
    private SamplingCollection samplingCollection;
    private boolean registered;

    private Callback callback;
    protected Context mContext;
    private int accelerometerTriggerCount = 0;
    protected int mGyroscopeTriggerCount = 0;
    private int speedThreshold, countsLimit, minimumThreshold;

    /**
     * Minimum milliseconds between two reported shakes, counted across both sensors.
     */
    private long triggerInterval;
    private long registerTime;

    private String appId;

    /**
     * Time of the last accepted sample, shared by accelerometer and gyroscope events, so an event
     * of either type restarts the sampling gap for both.
     */
    private long lastSampleTime;
    private long lastTriggerTime;
    private int qualifyingSpeedCount = 0;
    /**
     * Smallest speed that reached speedThreshold; it reaches the report as Double.MAX_VALUE if no
     * sample ever did.
     */
    private double minQualifyingSpeed = Double.MAX_VALUE;
    /**
     * Largest near-miss speed, strictly between minimumThreshold and speedThreshold.
     */
    private double maxSpeedBelowThreshold;
    /**
     * Minimum milliseconds between processed samples; events arriving sooner are dropped before
     * any sensor work.
     */
    private float interval;

    public ShakeAnalyse shakeAnalyse;

    private SensorEventListener accelerometerListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            long now = System.currentTimeMillis();
            // This local shadows the field, hence the explicit outer reference on the next line;
            // it is the gap since the last accepted sample, which calculateSpeed uses as its time
            // base.
            long interval = now - lastSampleTime;
            if (interval < AccelerometerShakeSensorService.this.interval) {
                return;
            }
            lastSampleTime = now;
            if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                boolean isShake = isShakeOnAccelerometer(accelerometerValues.calculateSpeed(event, interval));
                if (isShake) {
                    RVLogger.d(TAG, "shake on accelerometer");
                    // The local is reused as time since the last trigger; a shake within
                    // triggerInterval of the previous one, or of register, is dropped, though the
                    // sample still counted as accepted.
                    interval = System.currentTimeMillis() - lastTriggerTime;
                    if (interval < triggerInterval) {
                        return;
                    }
                    // Source type 1 marks the accelerometer, passed with the gap since the
                    // previous trigger.
                    shakeAnalyse.firstTrigger(1, interval);
                    lastTriggerTime = System.currentTimeMillis();
                    qualifyingSpeedCount = 0;
                    accelerometerTriggerCount++;
                    callback.onTrigger(null, 0);
                }
            } else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
                if (!isGyroscopeRegister) {
                    return;
                }
                // Angular values are refreshed before the helper judges them against its own
                // thresholds.
                gyroscopeValues.calculateAngular(event);
                boolean isShake = gyroscopeHelper.isShakeOnGyroscope(gyroscopeValues, shakeAnalyse);
                if (isShake) {
                    RVLogger.d(TAG, "shake on gyroscope");
                    interval = System.currentTimeMillis() - lastTriggerTime;
                    if (interval < triggerInterval) {
                        return;
                    }
                    // Source type 2 marks the gyroscope; the same debounce and callback code 0
                    // apply.
                    shakeAnalyse.firstTrigger(2, interval);
                    lastTriggerTime = System.currentTimeMillis();
                    mGyroscopeTriggerCount++;
                    callback.onTrigger(null, 0);
                }
            }
        }

        // Returns true for any speed at or above speedThreshold, whatever qualifyingSpeedCount is,
        // since that count is only capped at countsLimit. With thresholds 400 and 600, a speed of
        // 500 raises maxSpeedBelowThreshold, while 350 or 600 does not.
        public boolean isShakeOnAccelerometer(double speed) {
            if (!shakeAnalyse.isAccCallback){
                shakeAnalyse.isAccCallback = true;
            }
            if (speed < speedThreshold) {
                if(speed > minimumThreshold){
                    maxSpeedBelowThreshold = Math.max(speed,maxSpeedBelowThreshold);
                }
                return false;
            }
            minQualifyingSpeed = Math.min(minQualifyingSpeed,speed);
            if (qualifyingSpeedCount < countsLimit) {
                ++qualifyingSpeedCount;
                RVLogger.d(TAG,"normal speed:"+speed+"，countsLimited"+qualifyingSpeedCount);
            }
            return true;
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };

    @Override
    public void register(Callback callback) {
        RVLogger.d(TAG, "register in newImpl");
        RVLogger.d(TAG, "register："+registered);
        // A second register while registered is ignored and keeps the first callback.
        if (registered) {
            return;
        }
        registerTime = System.currentTimeMillis();
        registered = true;
        this.callback = callback;
        // A new ShakeAnalyse per registration keeps its statistics to one registration; it must
        // exist before resetAnalyseData and the listener use it.
        shakeAnalyse = new ShakeAnalyse();
        accelerometerValues = new SensorValues();
        shakeAnalyse.setGyrState(isGyroscopeRegister);
        shakeAnalyse.setSubType(subType);

        boolean accelerometer = mContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER);
        shakeAnalyse.supportAcc = accelerometer;
        if (!accelerometer) {
            // Code -1 tells the caller the device lacks an accelerometer, and no listener is
            // attached.
            this.callback.onTrigger(null, -1);
            return;
        }

        // Starting the trigger clock now means no shake can be reported within triggerInterval of
        // registering.
        lastTriggerTime = System.currentTimeMillis();
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        Sensor defaultSenser = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        boolean isSuccess = sensorManager.registerListener(accelerometerListener, defaultSenser, SensorManager.SENSOR_DELAY_NORMAL);
        // supportAcc ends up reflecting whether the listener was attached, not only whether the
        // hardware exists.
        shakeAnalyse.supportAcc = isSuccess;
        if(isGyroscopeRegister){
            gyroscopeValues = new SensorValues();
            // The helper receives this same listener, whose gyroscope branch reads
            // gyroscopeValues, so that object is created first.
            gyroscopeHelper.register(callback,accelerometerListener,shakeAnalyse);
        }
        resetAnalyseData();
        // A failed attach is reported as code -2 after tearing down, unless the remote switch
        // turns that off; unregister works here because registered is already true.
        if (!isSuccess && ConfigService.getBoolean("ta_sensor_return_register_value", true)) {
            unregister();
            this.callback.onTrigger(null, -2);
        }
    }

    @Override
    public void unregister() {
        RVLogger.d(TAG, "unregister in newImpl");
        if (!registered) {
            return;
        }
        registered = false;
        SensorManager sensorManager = (SensorManager) mContext.getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(accelerometerListener);
        // Gyroscope extremes come from the helper only when it was used; otherwise null and 0 are
        // passed for them.
        if (isGyroscopeRegister) {
            gyroscopeHelper.unregister();
            shakeAnalyse.report(maxSpeedBelowThreshold,registerTime,gyroscopeHelper.maxAngular,accelerometerTriggerCount,mGyroscopeTriggerCount,minQualifyingSpeed,gyroscopeHelper.minAngular);
        } else {
            shakeAnalyse.report(maxSpeedBelowThreshold,registerTime,null,accelerometerTriggerCount,mGyroscopeTriggerCount,minQualifyingSpeed,0);
        }
    }

    @Override
    public void onCreate(String appId, Context context, JSONObject config) {
        RVLogger.d(TAG, "onCreate in newImpl");
        mContext = context;
        // Config defaults are a 100 ms sampling gap, speed threshold 600, near-miss floor 400,
        // trigger gap 300 ms and one qualifying count.
        interval = CommonUtils.getFloat(config, "interval", 100);
        speedThreshold = CommonUtils.getInt(config, "speedThreshold", 600);
        countsLimit = CommonUtils.getInt(config, "countsLimited", 1);
        isGyroscopeRegister = CommonUtils.getValue(config, "isGyroscopeRegister", false);
        triggerInterval = CommonUtils.getInt(config, "triggerInterval", 300);
        minimumThreshold = CommonUtils.getInt(config, "minimumThreshold", 400);
        // subType has no default: when it is missing, String.valueOf gives "null" and parseInt
        // throws NumberFormatException, as it does for any non-numeric value.
        subType = Integer.parseInt(String.valueOf(config.get("subType")));
        this.appId = appId;
        samplingCollection = new SamplingCollection();
        // A remote sensitivity object, when present, replaces every config value; non-positive
        // numbers fall back to defaults, with the trigger gap defaulting to 500 ms here rather
        // than 300.
        SensorSensitivity sensorSensitivity = ConfigService.get("ta_shake_sensitivity", SensorSensitivity.class);
        if (sensorSensitivity != null) {
            interval = sensorSensitivity.interval > 0 ? sensorSensitivity.interval : 100;
            speedThreshold = sensorSensitivity.speedThreshold > 0 ? sensorSensitivity.speedThreshold : 600;
            countsLimit = sensorSensitivity.shakeCount > 0 ? sensorSensitivity.shakeCount : 1;
            minimumThreshold = sensorSensitivity.minimumThreshold > 0 ? sensorSensitivity.minimumThreshold : 400;
            triggerInterval = sensorSensitivity.triggerInterval > 0 ? sensorSensitivity.triggerInterval : 500;
            isGyroscopeRegister = sensorSensitivity.isGyroscopeRegister;
        }
        if (isGyroscopeRegister) {
            gyroscopeHelper = new GyroscopeShakeHelper();
            gyroscopeHelper.onCreate(appId, context, config);
            isGyroscopeRegister = gyroscopeHelper.isRegister();
        }
    }

    @Override
    public void onDestroy() {
        RVLogger.d(TAG, "onDestroy in newImpl");
        // Clears the context and listener, so unregister, which needs both, must be called before
        // this.
        mContext = null;
        callback = null;
        accelerometerListener = null;
        if (isGyroscopeRegister) {
            gyroscopeHelper.onDestroy();
        }
    }

    /**
     * Must run after shakeAnalyse exists; it clears the near-miss speed and trigger counts but
     * leaves minQualifyingSpeed and qualifyingSpeedCount as they were.
     */
    public void resetAnalyseData(){
        shakeAnalyse.appId = appId;
        maxSpeedBelowThreshold = 0;
        accelerometerTriggerCount = 0;
        mGyroscopeTriggerCount = 0;
    }
}
