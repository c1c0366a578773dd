/*
 * Models a geographic point as a latitude/longitude pair of doubles that can be serialized and
 * cloned, with a coordinate-free constructor defaulting both to zero. The getters and setters read
 * or write a single field. toString builds its text from the getters around a separator string
 * that decodeString assembles at call time. clone delegates to cloneInstance, which falls back to
 * the two-argument constructor if the platform copy fails. The static counters are updated by most
 * members on every call and are shared by all instances.
 */
package com.alibaba.griver.map.map.model;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.griver.base.common.logger.GriverLogger;

import java.io.Serializable;
import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * 经纬度类
 */
public class LatLonPoint implements Serializable, Cloneable {

    /**
     * Counters kept in 0..127 by the % 128 steps in decodeString; they start non-negative and only
     * grow by positive constants before reducing.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowState;
    /**
     * Used twice per decode: XORed with a fixed mask to seed the initial unscramble, then passed
     * unchanged to the per-character helper.
     */
    private static long decodeKey = -1642780350616996691L;
    private static int flowCounter = 1;
    /**
     * Fixed at 1, so serialized instances keep deserializing as long as the two double fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1;

    private static final String TAG = "LatLonPoint";
    /**
     * Both coordinates are stored as given; no setter or constructor checks them against any
     * range.
     */
    private double latitude;
    private double longitude;

    public LatLonPoint() {
        this.latitude = 0.0d;
        this.longitude = 0.0d;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        int i = 2 % 2;
        int next = flowState + 59;
        flowCounter = next % 128;
        int parity = next % 2;
        LatLonPoint clone = cloneInstance();
        next = flowCounter + 23;
        flowState = next % 128;
        parity = next % 2;
        return clone;
    }

    public double getLatitude() {
        int i = 2 % 2;
        int base = flowCounter;
        int next = base + 41;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        double d = this.latitude;
        base += 27;
        flowState = base % 128;
        int parity = base % 2;
        return d;
    }

    public double getLongitude() {
        int i = 2 % 2;
        int next = flowState + 35;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this.longitude;
    }

    public void setLatitude(double d) {
        int i = 2 % 2;
        int state = flowState;
        int next = state + 19;
        flowCounter = next % 128;
        int parity = next % 2;
        this.latitude = d;
        next = state + 45;
        flowCounter = next % 128;
        parity = next % 2;
    }

    public void setLongitude(double d) {
        int i = 2 % 2;
        int next = flowCounter + 19;
        flowState = next % 128;
        boolean z = next % 2 != 0;
        this.longitude = d;
        if (z) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
    }

    @Override
    public String toString() {
        int i = 2 % 2;
        // Text is latitude, then the decoded separator, then longitude, each number formatted by
        // StringBuilder's double append.
        StringBuilder append = new StringBuilder().append(getLatitude());
        int offset = TextUtils.getOffsetBefore("", 0);
        char[] cArr2 = {'\u1356', '\ubb99', '\u137a', '\ubb24', '\u306c'};
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0] instead of returning it, so the cast on
        // the next line reads that slot.
        decodeString(offset, cArr2, objArr);
        String result = append.append(((String) objArr[0]).intern()).append(getLongitude()).toString();
        int next = flowCounter + 73;
        flowState = next % 128;
        int parity = next % 2;
        return result;
    }

    public LatLonPoint cloneInstance() {
        int i = 2 % 2;
        int next = flowState + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        LatLonPoint latLonPoint;
        try {
            // A shallow field copy is enough here because both fields are primitive doubles, so
            // the clone never shares state with this point.
            latLonPoint = (LatLonPoint) super.clone();
        } catch (Exception e) {
            GriverLogger.w("LatLonPoint", "clone exception, using default, msg=" + e);
            // Fallback keeps the same coordinates, so callers get an equal point whether or not
            // the platform copy succeeded.
            return new LatLonPoint(this.latitude, this.longitude);
        }
        next = flowState + 103;
        flowCounter = next % 128;
        parity = next % 2;
        return latLonPoint;
    }

    public LatLonPoint(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    // Decodes the scrambled characters; the per-character step and the cursor advance run through reflectively loaded helpers.
    private static void decodeString(int offset, char[] cArr, Object[] objArr) {
        // Every throwable, including ones unwrapped from reflective calls, is rethrown unchanged
        // through sneakyThrow at the end.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first four chars of the unscrambled buffer act as a repeating mask; only chars
            // from index 4 onward become output.
            char[] cArr2 = DecodeCursor.unscramble(decodeKey ^ 0x42a7a0386bde6cc9L, cArr, offset);
            cursor.index = 4;
            while (cursor.index < cArr2.length) {
                int next = decodeCounter + 53;
                decodeState = next % 128;
                int parity = next % 2;
                cursor.position = cursor.index - 4;
                int index = cursor.index;
                // Each output char is mixed with the mask char at index % 4, for example index 6
                // uses cArr2[2].
                long mixed = cArr2[cursor.index] ^ cArr2[cursor.index % 4];
                long position = cursor.position;
                long key = decodeKey;
                char decodedChar;
                try {
                    Object[] args = {mixed, position, key};
                    // The resolved Method is cached under a fixed integer key, so class resolution
                    // and lookup happen once and later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-1774699156);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.resolveClass((char) (-1
                                - ImageFormat.getBitsPerPixel(0)), Color.blue(0) + 87,
                                87190 - KeyEvent.normalizeMetaState(0)))
                                .getMethod("z", long.class, long.class, long.class);
                        ReflectionCache.methodCache.put(-1774699156, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps the helper's exception; throwing getCause() surfaces
                    // the helper's own error instead of the wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Writing back in place means later iterations see already-decoded chars at
                // earlier indices.
                cArr2[index] = decodedChar;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1064354119);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class<?>) ReflectionCache.resolveClass((char) (29264
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 83,
                                View.getDefaultSize(0, 0) + 121179)).getMethod("H", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Skips the four mask chars, so a buffer of length 5 yields a one-character string.
            String str = new String(cArr2, 4, cArr2.length - 4);
            int next = decodeState + 17;
            decodeCounter = next % 128;
            int parity = next % 2;
            objArr[0] = str;
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so callers can write throw sneakyThrow(t) and
        // satisfy the compiler, though it never returns normally.
        throw (T) thrown;
    }
}
