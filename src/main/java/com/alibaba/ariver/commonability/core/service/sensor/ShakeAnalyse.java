/*
 * Records the outcome of one accelerometer/gyroscope shake-listening session and sends it as a
 * single monitoring event through RVMonitor. Callers first set the subtype, the gyroscope
 * registration, the support and callback flags, and call firstTrigger when a sensor first fires.
 * report then fixes bizType and walks an ordered chain of checks (no sensor support, no callback,
 * no trigger, valid trigger). The first check that applies fills the shared extraData map with a
 * seedId and its values before the one event is sent. decodeString supplies the
 * accValues/gryValues text when a count is zero, building it through methods looked up
 * reflectively and cached by integer key.
 */
package com.alibaba.ariver.commonability.core.service.sensor;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.monitor.RVMonitor;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.fastjson.JSON;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import helper.IndexHolder;
import helper.ReflectionHelper;

public class ShakeAnalyse {
    // Rolling counters that drive the always-false parity checks spread through the methods
    private static int rollingIndexA;
    private static int rollingIndexB = 1;
    private static int rollingIndexC;
    /**
     * TYPE_ACC, TYPE_GYR and TYPE_BOTH use the same numbers that setBizType writes to bizType (1
     * or 3) and firstTrigger writes to firstType.
     */
    public static final int TYPE_ACC = 1;
    public static final int TYPE_BOTH = 3;
    public static final int TYPE_GYR = 2;
    public static final int TYPE_NONE = 0;
    private static int rollingIndexD = 1;
    /**
     * Source characters and the long key that decodeString feeds, together with its char key
     * argument, to the reflective decoding step.
     */
    private static char[] encodedChars = {'\u179a'};
    private static long encodedKey = -2305266188222409004L;
    /**
     * Copied from report's arguments only after a trigger was seen; reportTrigger uses a zero
     * count to choose decoded text over accValue.
     */
    private int accCount;
    public String appId;
    private int gryCount;
    private double accValue;
    /**
     * Milliseconds from the startTime given to report until report ran, written into the
     * no-trigger payload.
     */
    public long consuming;
    private double gryValue;
    public int mSubType;
    /**
     * JSON array text of the per-axis angular maxima, set by report only while the gyroscope is
     * registered.
     */
    public String maxAngularValue;
    public double maxValue;
    /**
     * 1 when only the accelerometer is in use and 3 once the gyroscope is registered; every report
     * branch puts it into extraData.
     */
    public int bizType = 0;
    public boolean isGyroScopeRegistered = false;
    /**
     * Lets firstTrigger record only its first call for this instance.
     */
    public boolean isFirst = true;
    public int firstType = 0;
    public long firstTime = 0;
    /**
     * reportSupport treats the session as unsupported only when both of these are false.
     */
    public boolean supportAcc = false;
    public boolean supportGyr = false;
    /**
     * reportNoCallback reports "noCallback" only when neither sensor delivered a callback.
     */
    public boolean isAccCallback = false;
    public boolean isGyrCallback = false;
    /**
     * Set by firstTrigger and read by reportNoTrigger; without either flag the session counts as
     * never triggered.
     */
    public boolean isAccTrigger = false;
    public boolean isGyrTrigger = false;
    /**
     * Event payload shared by report and its helper checks; nothing here clears it, so keys from
     * one report call remain for the next.
     */
    Map<String, String> extraData = new HashMap<>();
    /**
     * Looked up once per instance; when it is null report returns before touching any field.
     */
    RVMonitor monitor = RVProxy.get(RVMonitor.class);


    /**
     * Runs the checks in a fixed order and stops at the first that applies, sending event
     * "1010757" with extraData each time. The order matters: bizType must exist before any check,
     * and maxValue, consuming and maxAngularValue must be stored before reportNoTrigger reads
     * them.
     */
    public void report(double maxValue, long startTime, double[] maxAngularValue, int accCount, int gyrCount, double accValue, double gyrValue) {
        int i = 2 % 2;
        int i1 = rollingIndexC + 89;
        rollingIndexD = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // No monitor means nothing is recorded at all, not even bizType or the sensor values.
        if (this.monitor == null) {
            return;
        }
        // Each later check writes bizType into extraData, so it has to be computed first from
        // isGyroScopeRegistered.
        setBizType();
        this.extraData.put("appId", this.appId);
        this.extraData.put("subType", String.valueOf(this.mSubType));
        // Neither sensor supported: the event carries only appId, subType, seedId and bizType.
        if (reportSupport()) {
            this.monitor.event("1010757", "tinyapp-monitor", 1, this.extraData);
            return;
        }
        // A session that had support but got no sensor callback ends here, before any measured
        // values are stored.
        if (reportNoCallback()) {
            int i2 = rollingIndexD + 45;
            rollingIndexC = i2 % 128;
            if (i2 % 2 != 0) {
                this.monitor.event("1010757", "tinyapp-monitor", 1, this.extraData);
                return;
            }
            this.monitor.event("1010757", "tinyapp-monitor", 1, this.extraData);
            return;
        }
        // Stored only once the session got callbacks, because reportNoTrigger and later reads
        // depend on these values.
        this.maxValue = maxValue;
        // For example, a startTime of 1000 and a clock of 1450 give consuming = 450.
        this.consuming = System.currentTimeMillis() - startTime;
        if (this.isGyroScopeRegistered) {
            int i2 = rollingIndexC + 75;
            rollingIndexD = i2 % 128;
            if (i2 % 2 == 0) {
                this.maxAngularValue = JSON.toJSONString(maxAngularValue);
                throw null;
            }
            // The angular maxima are serialized as JSON text because extraData holds only strings.
            this.maxAngularValue = JSON.toJSONString(maxAngularValue);
        }
        // When neither sensor triggered, the event carries the peak and timing data but no counts.
        if (reportNoTrigger()) {
            this.monitor.event("1010757", "tinyapp-monitor", 1, this.extraData);
            int i2 = rollingIndexC + 69;
            rollingIndexD = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        // Counts and values are kept only for a session that actually triggered.
        this.accCount = accCount;
        this.accValue = accValue;
        // Without a registered gyroscope the gyro count and value keep their earlier values, which
        // are 0 on a fresh instance.
        if (this.isGyroScopeRegistered) {
            this.gryCount = gyrCount;
            this.gryValue = gyrValue;
        }
        // reportTrigger fills the "valid" payload from the fields assigned just above.
        reportTrigger();
        this.monitor.event("1010757", "tinyapp-monitor", 1, this.extraData);
    }

    // Decodes length chars of encodedChars starting at offset through reflective helpers; the result goes to result[0]
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int i = 2 % 2;
            // holder.index is changed only by the reflective call "f", so that call is what
            // advances both loops; it receives the holder twice.
            IndexHolder holder = new IndexHolder();
            // The first loop fills one long per position and the second narrows each to a char, so
            // no string is built until every position is decoded.
            long[] decoded = new long[length];
            holder.index = 0;
            int i1 = rollingIndexA + 63;
            rollingIndexB = i1 % 128;
            int i2 = i1 % 2;
            Throwable failure;
            while (true) {
                if (holder.index >= length) {
                    char[] chars = new char[length];
                    holder.index = 0;
                    while (true) {
                        if (holder.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // The cast to char keeps only the low 16 bits of each decoded long.
                        chars[holder.index] = (char) (int) decoded[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            // The Method is resolved on the first use and cached under a fixed
                            // integer key, so later calls skip findClass and getMethod.
                            Object method = ReflectionHelper.methodCache.get(-1013946521);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionHelper.findClass((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 33200),
                                        70 - TextUtils.lastIndexOf("", '0', 0), 61958 - TextUtils.getTrimmedLength("")))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                int i3 = rollingIndexB + 121;
                rollingIndexA = i3 % 128;
                int i4 = i3 % 2;
                // The slot is captured before any call, so the result lands at this position even
                // though "f" later changes holder.index.
                int position = holder.index;
                // Reads encodedChars[offset + index], so offset + length must stay within
                // encodedChars, which holds one char.
                char encodedChar = encodedChars[offset + holder.index];
                long charValue;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionHelper.methodCache.get(-557190452);
                    if (method == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionHelper.findClass((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                55 - TextUtils.getOffsetBefore("", 0),
                                ExpandableListView.getPackedPositionType(0L) + 61221)).getMethod("d", int.class);
                        ReflectionHelper.methodCache.put(-557190452, method);
                    }
                    // Reflective "d" turns the char's int value into a long.
                    charValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                long index = holder.index;
                long keyValue = encodedKey;
                long decodedValue;
                try {
                    // Reflective "e" combines the char value, its position, encodedKey and the
                    // caller's key into the decoded value.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = index;
                    args[0] = charValue;
                    Object method = ReflectionHelper.methodCache.get(-1442191299);
                    if (method == null) {
                        char classKey = (char) (7715 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionHelper.findClass(classKey,
                                54 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                ExpandableListView.getPackedPositionChild(0L) + 77928))
                                .getMethod("e", long.class, long.class, long.class, int.class);
                        ReflectionHelper.methodCache.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                decoded[position] = decodedValue;
                try {
                    Object[] args = {holder, holder};
                    Object method = ReflectionHelper.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.findClass((char) ((ViewConfiguration.getKeyRepeatDelay()
                                >> 16) + 33201), -16777145 - Color.rgb(0, 0, 0), 61958 - Color.alpha(0)))
                                .getMethod("f", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Every reflective failure breaks out to here; Method.invoke wraps exceptions thrown
            // by the target in InvocationTargetException, so the cause is rethrown when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves through rethrow, so the method declares no
            // exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Gives 3 when the gyroscope is registered and 1 otherwise; this method never produces 2.
     */
    public void setBizType() {
        int i = 2 % 2;
        int i1 = rollingIndexC;
        int i2 = i1 + 117;
        rollingIndexD = i2 % 128;
        int i3 = i2 % 2;
        if (!this.isGyroScopeRegistered) {
            this.bizType = 1;
            return;
        }
        this.bizType = 3;
        i1 += 63;
        rollingIndexD = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * This flag also decides bizType and whether report stores and sends gyroscope values.
     */
    public void setGyrState(boolean isGyroScopeRegistered) {
        int i = 2 % 2;
        int i1 = rollingIndexD + 109;
        int i2 = rollingIndexC = i1 % 128;
        int i3 = i1 % 2;
        this.isGyroScopeRegistered = isGyroScopeRegistered;
        int i4 = i2 + 11;
        rollingIndexD = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns true only when both support flags are false, after putting seedId "startListener"
     * and bizType.
     */
    public boolean reportSupport() {
        int i = 2 % 2;
        if (!this.supportAcc) {
            int i1 = rollingIndexC + 75;
            rollingIndexD = i1 % 128;
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            if (!this.supportGyr) {
                this.extraData.put("seedId", "startListener");
                this.extraData.put("bizType", String.valueOf(this.bizType));
                return true;
            }
        }
        int i1 = rollingIndexC + 51;
        rollingIndexD = i1 % 128;
        if (i1 % 2 == 0) {
            int i2 = 5 / 0;
        }
        // Either sensor being supported lets report go on to the callback check.
        return false;
    }

    /**
     * Returns true only when neither callback flag is set, after putting seedId "noCallback" and
     * bizType.
     */
    public boolean reportNoCallback() {
        int i = 2 % 2;
        int i1 = rollingIndexD + 115;
        int i2 = i1 % 128;
        rollingIndexC = i2;
        int i3 = i1 % 2;
        if (!this.isAccCallback) {
            i2 += 109;
            rollingIndexD = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
            if (!this.isGyrCallback) {
                this.extraData.put("seedId", "noCallback");
                this.extraData.put("bizType", String.valueOf(this.bizType));
                int i4 = rollingIndexC + 61;
                rollingIndexD = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when neither trigger flag is set, after writing the "noArriver" payload from
     * values report stored just before.
     */
    public boolean reportNoTrigger() {
        int i = 2 % 2;
        if (!this.isAccTrigger && !this.isGyrTrigger) {
            int i1 = rollingIndexC + 121;
            rollingIndexD = i1 % 128;
            int i2 = i1 % 2;
            this.extraData.put("seedId", "noArriver");
            this.extraData.put("consuming", String.valueOf(this.consuming));
            this.extraData.put("maxValue", String.valueOf(this.maxValue));
            this.extraData.put("bizType", String.valueOf(this.bizType));
            if (this.isGyroScopeRegistered) {
                int i3 = rollingIndexC + 41;
                rollingIndexD = i3 % 128;
                if (i3 % 2 == 0) {
                    this.extraData.put("maxAngluarValue", this.maxAngularValue);
                    ((Object) null).hashCode();
                    throw null;
                }
                // The key keeps its spelling as written; maxAngularValue is set here because
                // report stores it under the same isGyroScopeRegistered condition.
                this.extraData.put("maxAngluarValue", this.maxAngularValue);
            }
            return true;
        }
        int i1 = rollingIndexD + 75;
        rollingIndexC = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Builds the "valid" payload: firstTime, firstType, bizType and the accelerometer data, plus
     * the gyroscope data when it is registered.
     */
    public void reportTrigger() {
        int i = 2 % 2;
        int i1 = rollingIndexD + 77;
        rollingIndexC = i1 % 128;
        int i2 = i1 % 2;
        this.extraData.put("seedId", "valid");
        this.extraData.put("firstTime", String.valueOf(this.firstTime));
        // A zero accelerometer count sends decoded text in place of the numeric accValue.
        if (this.accCount == 0) {
            Map<String, String> map = this.extraData;
            int offset = ViewConfiguration.getScrollBarSize() >> 8;
            int length = (ViewConfiguration.getTapTimeout() >> 16) + 1;
            char key = (char) (33695 - KeyEvent.normalizeMetaState(0));
            Object[] result = new Object[1];
            decodeString(offset, length, key, result);
            // The decoded string is interned before it is stored.
            map.put("accValues", ((String) result[0]).intern());
        } else {
            this.extraData.put("accValues", String.valueOf(this.accValue));
        }
        // The count is always sent, even when the value field holds the decoded text.
        this.extraData.put("accCount", String.valueOf(this.accCount));
        this.extraData.put("firstType", String.valueOf(this.firstType));
        this.extraData.put("bizType", String.valueOf(this.bizType));
        // Gyroscope entries are added only when the gyroscope is registered, matching the values
        // report copied.
        if (this.isGyroScopeRegistered) {
            int index = rollingIndexD;
            int i3 = index + 103;
            rollingIndexC = i3 % 128;
            // Breaking out of this block with a nonzero gryCount skips the decoded fallback that
            // follows.
            putGyrValues:
            {
                if (i3 % 2 != 0) {
                    int count = this.gryCount;
                    int i4 = 48 / 0;
                    if (count != 0) {
                        this.extraData.put("gryValues", String.valueOf(this.gryValue));
                        break putGyrValues;
                    }
                } else if (this.gryCount != 0) {
                    this.extraData.put("gryValues", String.valueOf(this.gryValue));
                    break putGyrValues;
                }
                index += 123;
                rollingIndexC = index % 128;
                Map<String, String> map;
                Object decoded;
                if (index % 2 != 0) {
                    map = this.extraData;
                    int offset = ViewConfiguration.getDoubleTapTimeout() + 118;
                    Color.alpha(1);
                    char key = (char) (16810911 - Color.rgb(0, 1, 0));
                    Object[] result = new Object[1];
                    decodeString(offset, 0, key, result);
                    decoded = result[0];
                } else {
                    map = this.extraData;
                    int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                    int length = 1 - Color.alpha(0);
                    char key = (char) (Color.rgb(0, 0, 0) + 16810911);
                    Object[] result = new Object[1];
                    decodeString(offset, length, key, result);
                    decoded = result[0];
                }
                // Reached only for a zero gyro count, so gryValues holds decoded text just as
                // accValues does.
                map.put("gryValues", ((String) decoded).intern());
            }
            // gryCount is sent whichever way gryValues was filled.
            this.extraData.put("gryCount", String.valueOf(this.gryCount));
        }
    }

    /**
     * Only the first call takes effect. For that call, type 1 marks an accelerometer trigger and
     * type 2 a gyroscope trigger.
     */
    public void firstTrigger(int type, long firstTime) {
        int i = 2 % 2;
        int n2 = rollingIndexC + 73;
        int n3 = n2 % 128;
        rollingIndexD = n3;
        if (n2 % 2 == 0) {
            throw null;
        }
        if (!this.isFirst) {
            n3 += 27;
            rollingIndexC = n3 % 128;
            if (n3 % 2 != 0) {
                throw null;
            }
            return;
        }
        // Any other type still uses up the first call and stores firstTime but sets no trigger
        // flag, so reportNoTrigger will still report "noArriver".
        this.isFirst = false;
        this.firstTime = firstTime;
        if (type == 1) {
            this.isAccTrigger = true;
            this.firstType = 1;
            return;
        }
        if (type == 2) {
            n3 += 13;
            rollingIndexC = n3 % 128;
            if (n3 % 2 != 0) {
                this.isGyrTrigger = true;
                this.firstType = 3;
            } else {
                this.isGyrTrigger = true;
                this.firstType = 2;
            }
        }
    }

    /**
     * Stored for report, which sends it as the "subType" string.
     */
    public void setSubType(int mSubType) {
        int i = 2 % 2;
        int n1 = rollingIndexC;
        int n2 = n1 + 5;
        rollingIndexD = n2 % 128;
        int n3 = n2 % 2;
        this.mSubType = mSubType;
        int n4 = n1 + 107;
        rollingIndexD = n4 % 128;
        if (n4 % 2 == 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged; the
        // RuntimeException return type lets callers write "throw rethrow(...)" to satisfy the
        // compiler.
        throw (T) thrown;
    }
}
