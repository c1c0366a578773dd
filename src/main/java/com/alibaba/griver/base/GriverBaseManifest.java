/*
 * Builds the base Griver manifest. It hands out per-instance access and remote controllers that
 * are created lazily, one remote-caller service bean, an empty bridge list, and null embed views
 * and updater rules. Before returning its controller, getRemoteController runs a reflective check:
 * it reuses a result array cached in a static field when a stored timestamp is fresh, and
 * otherwise rebuilds the array from the application context and this object's hash, then stores
 * the array and a new timestamp. The private decode helpers rebuild the class, method and field
 * names from the static tables set up in the static block. Reflected Method objects are memoised
 * in ReflectionHelper.methodCache under fixed integer keys, so later calls skip the lookup.
 */
package com.alibaba.griver.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.integration.RVManifest;
import com.alibaba.ariver.integration.ipc.server.ServerSideRemoteExtensionCaller;
import com.alibaba.ariver.kernel.api.extension.ExtensionManager;
import com.alibaba.ariver.kernel.api.extension.bridge.BridgeDSL;
import com.alibaba.ariver.kernel.api.extension.registry.EmbedViewMetaInfo;
import com.alibaba.ariver.kernel.api.remote.IRemoteCaller;
import com.alibaba.ariver.kernel.api.remote.RemoteController;
import com.alibaba.ariver.kernel.api.remote.internal.DefaultRemoteController;
import com.alibaba.ariver.kernel.api.security.AccessController;
import com.alibaba.ariver.kernel.api.security.internal.DefaultAccessController;
import com.alibaba.ariver.kernel.common.RVProxy;
import com.alibaba.ariver.resource.api.appinfo.AppUpdaterFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guard.CipherState;
import guard.ReflectionHelper;

/**
 * Abstract, so subclasses supply the remaining RVManifest members. Both controller fields are read
 * and written only while holding the instance lock.
 */
public abstract class GriverBaseManifest implements RVManifest {

    /**
     * Protected so that subclasses can reuse the bundle name in their own manifests.
     */
    protected static final String BUNDLE_NAME = "com-alibaba-griver";
    private static final byte[] encodedBytesG = {};
    /**
     * The seed fields are assigned once in the static block and are not read by the methods shown
     * here.
     */
    private static final int encodedSeedG;
    /**
     * decodeState and decodeMirror are stepping counters that decodeIntArrayString updates on each
     * pass. Their values are kept modulo 128.
     */
    private static int decodeState;
    private static int decodeMirror;
    private static final byte[] encodedBytesD;
    private static final int encodedSeedD;
    private static final byte[] encodedBytesA;
    private static final int encodedSeedA;
    /**
     * branchState and branchMirror are stepping counters shared by the getter methods. Each getter
     * advances one counter from the other, always modulo 128.
     */
    private static int branchState;
    private static int branchMirror;
    /**
     * Source key table for decodeIntArrayString. Each entry is passed through a reflected
     * int-to-int method before use, so the raw values are never used as keys directly.
     */
    private static int[] intTable;
    /**
     * Created on first request under the instance lock and then kept for the life of this
     * manifest.
     */
    private AccessController mAccessController = null;
    private RemoteController mRemoteController = null;

    @Override
    public AccessController getAccessController() {
        // Locking on this means that concurrent first calls create only one controller. The same
        // lock guards mRemoteController in getRemoteController.
        synchronized (this) {
            if (mAccessController == null) {
                mAccessController = new DefaultAccessController();
            }
            return mAccessController;
        }
    }

    @Override
    public RemoteController getRemoteController() {
        // Three labelled blocks drive the flow. Breaking out of refresh means the cached array is
        // missing or stale, so it is recomputed. Breaking out of loaded means a usable array is in
        // results. Breaking out of failed rethrows the stored throwable, unwrapped to its cause
        // when it has one.
        try {
            Throwable failure;
            failed: {
                Object[] results;
                loaded: {
                    byte[] encoded;
                    refresh: {
                        // The cached verification result is refreshed when it is missing or stale.
                        try {
                            // complexToFloat(0) is 0, so the sign expression gives 0,
                            // resolveSizeAndState(0, 0, 0) gives 0 and indexOf on an empty string
                            // gives -1. The lookup therefore receives (0, 43, 517), the same
                            // arguments that the lookups further down evaluate to.
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class holder = (Class) ReflectionHelper.findClass((char) (complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    View.resolveSizeAndState(0, 0, 0) + 43, TextUtils.indexOf("", '0', 0) + 518);
                            encoded = encodedBytesA;
                            byte first = encoded[7];
                            byte second = (byte) encoded[19];
                            Object[] nameOut = new Object[1];
                            // The negated byte at index 7 and the byte at index 19 select the
                            // timestamp field. Swapping and negating them, as in the later calls,
                            // selects the cached-array field instead.
                            decodeStringA((byte) -first, second, (byte) -first, nameOut);
                            long stamp = holder.getField((String) nameOut[0]).getLong(null);
                            // A stamp of -1 means no array has been stored yet, so the code goes
                            // straight to recomputation.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The long-press timeout shifted right by 16 is 0 for normal timeout
                            // values, giving a name length of 22. This matches the clock-class
                            // decode used when the new stamp is written.
                            int clockLength = 22 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            int[] clockData = {};
                            Object[] clockOut = new Object[1];
                            decodeIntArrayString(clockLength, clockData, clockOut);
                            Class<?> clockClass = Class.forName((String) clockOut[0]);
                            int methodLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                            int[] methodData = {};
                            Object[] methodOut = new Object[1];
                            decodeIntArrayString(methodLength, methodData, methodOut);
                            // The cache counts as stale once more than 1928 clock units have
                            // passed. For example, with a stamp of 10000 and a clock reading of
                            // 12000, 11928 < 12000, so the array is recomputed.
                            if (stamp + 1928L < ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure in the freshness check surfaces as a bare
                            // RuntimeException, and the original exception is not attached.
                            throw new RuntimeException();
                        }
                        // This point is reached only when a stamp exists and is still fresh, so
                        // the stored array is read back from the same holder class.
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holder = (Class) ReflectionHelper.findClass((char) ((elapsedRealtimeNanos
                                < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                43 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getTouchSlop() >> 8) + 517);
                        byte first = encoded[19];
                        byte second = (byte) -encoded[7];
                        Object[] nameOut = new Object[1];
                        decodeStringA((byte) first, second, (byte) first, nameOut);
                        Object cached = holder.getField((String) nameOut[0]).get(null);
                        try {
                            // The arguments are filled from the last slot to the first. The call
                            // receives (cached array, 215624808, 0).
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 215624808;
                            args[0] = cached;
                            // Key 859386865 is shared with the two getEntries calls further down.
                            // Whichever call misses first looks up the Method, and the others
                            // reuse it.
                            Object method = ReflectionHelper.methodCache.get(859386865);
                            if (method == null) {
                                // getGidForName("") gives -1 and alpha(0) gives 0, so the
                                // arguments are (14656, 12, 1954). Every later getEntries and
                                // UtilityPaymentFeatureType lookup evaluates to this same triple.
                                method = ((Class) ReflectionHelper.findClass((char) (14655
                                        - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 12, Color.alpha(0) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionHelper.methodCache.put(859386865, method);
                            }
                            // Jumping to loaded skips both recomputation and the writes of the
                            // array and stamp.
                            results = (Object[]) ((Method) method).invoke(null, args);
                            break loaded;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // This is the recompute path. A context is obtained through a reflected static
                    // no-argument method and narrowed to the application context.
                    int contextClassLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26;
                    int[] contextClassData = {};
                    Object[] contextClassOut = new Object[1];
                    decodeIntArrayString(contextClassLength, contextClassData, contextClassOut);
                    Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                    int contextMethodLength = KeyEvent.getDeadChar(0, 0) + 18;
                    int[] contextMethodData = {};
                    Object[] contextMethodOut = new Object[1];
                    decodeIntArrayString(contextMethodLength, contextMethodData, contextMethodOut);
                    Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                    // The null check avoids a NullPointerException. A null context is passed on
                    // unchanged to the computing call.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int hashClassLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 16;
                    int[] hashClassData = {};
                    Object[] hashClassOut = new Object[1];
                    decodeIntArrayString(hashClassLength, hashClassData, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int hashMethodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
                    int[] hashMethodData = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeIntArrayString(hashMethodLength, hashMethodData, hashMethodOut);
                    // The reflected static method receives this manifest as its single Object
                    // argument. The int it returns becomes the second argument of the computing
                    // call.
                    int hash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The computing call receives (context, hash, 0, 215624808) and returns
                        // the result array whose slots 0, 1 and 4 are inspected below.
                        Object[] args = new Object[4];
                        args[3] = 215624808;
                        args[2] = 0;
                        args[1] = hash;
                        args[0] = context;
                        Object method = ReflectionHelper.methodCache.get(-1984944231);
                        if (method == null) {
                            char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13110);
                            int offset = Gravity.getAbsoluteGravity(0, 0) + 53;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class loader = (Class) ReflectionHelper.findClass(key, offset,
                                    66024 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                            // The method name depends on the seventh byte of encodedBytesD,
                            // negated, with 0x28 ORed into the third seed.
                            byte seed = (byte) -encodedBytesD[6];
                            Object[] nameOut = new Object[1];
                            decodeStringC((byte) 79, seed, (byte) (seed | 0x28), nameOut);
                            method = loader.getMethod((String) nameOut[0], Context.class, int.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-1984944231, method);
                        }
                        results = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    Class holder = (Class) ReflectionHelper.findClass((char) (1
                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                            42 - TextUtils.indexOf("", '0'), 517 - Gravity.getAbsoluteGravity(0, 0));
                    byte first = encoded[19];
                    byte second = (byte) -encoded[7];
                    Object[] nameOut = new Object[1];
                    decodeStringA((byte) first, second, (byte) first, nameOut);
                    // The new array is stored before the stamp, so a stamp is written only once
                    // its array is already in place.
                    holder.getField((String) nameOut[0]).set(null, results);
                    long currentTime;
                    try {
                        // The drawing-cache size shifted right by 24 is 0, so the length is 22
                        // again. getMaxVolume() is 1.0, so the method-name length is 16 - 1 = 15,
                        // which is the same pair of lengths as in the freshness check.
                        int clockLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 22;
                        int[] clockData = {};
                        Object[] clockOut = new Object[1];
                        decodeIntArrayString(clockLength, clockData, clockOut);
                        Class<?> clockClass = Class.forName((String) clockOut[0]);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int methodLength = 16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        int[] methodData = {};
                        Object[] methodOut = new Object[1];
                        decodeIntArrayString(methodLength, methodData, methodOut);
                        currentTime = ((Long) clockClass.getDeclaredMethod((String) methodOut[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long boxedTime = currentTime;
                    Class stampHolder = (Class) ReflectionHelper.findClass((char) ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 43, Color.red(0) + 517);
                    byte low = encoded[7];
                    byte high = (byte) encoded[19];
                    Object[] stampNameOut = new Object[1];
                    decodeStringA((byte) -low, high, (byte) -low, stampNameOut);
                    stampHolder.getField((String) stampNameOut[0]).set(null, boxedTime);
                }
                // The first int of slot 1 is the expected value and the first int of slot 0 is the
                // actual value. Only when they differ are the extra entries and the two-long call
                // performed before getEntries.
                int expected = ((int[]) results[1])[0];
                int actual = ((int[]) results[0])[0];
                if (actual == expected) {
                    // The first int of slot 4 is passed as the mode argument to getEntries
                    // together with the whole array.
                    int mode = ((int[]) results[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = results;
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) (14656
                                    - TextUtils.indexOf("", "")), MotionEvent.axisFromString("") + 13,
                                    1954 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // The two entries obtained from the array are collected here in the order they
                    // are fetched.
                    List list = new ArrayList<>();
                    Object firstEntry;
                    try {
                        Object[] args = {results};
                        Object method = ReflectionHelper.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) (14656
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    11 - android.os.Process.getGidForName(""), TextUtils.getOffsetBefore("", 0) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            ReflectionHelper.methodCache.put(371158913, method);
                        }
                        firstEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(firstEntry);
                    Object secondEntry;
                    try {
                        Object[] args = {results};
                        Object method = ReflectionHelper.methodCache.get(1320248017);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) (14656
                                    - (ViewConfiguration.getScrollBarSize() >> 8)), 12 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            ReflectionHelper.methodCache.put(1320248017, method);
                        }
                        secondEntry = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    list.add(secondEntry);
                    // The int XOR happens before widening to long. For example, 5 ^ 3 = 6 gives
                    // 0x73ad1600000006, while a negative XOR sign-extends to all ones in the high
                    // bits and so flips the constant's bits.
                    long code = expected ^ actual ^ 0x73ad1600000000L;
                    try {
                        Object[] args = new Object[2];
                        // The call receives (code, 7580958L). Both the class and the method names
                        // come from decodeStringC reading encodedBytesD[0].
                        args[1] = 7580958L;
                        args[0] = code;
                        byte seed = (byte) 59;
                        byte[] source = encodedBytesD;
                        byte start = (byte) source[0];
                        Object[] classOut = new Object[1];
                        decodeStringC(seed, (byte) (seed & 0x57), start, classOut);
                        Class<?> target = Class.forName((String) classOut[0]);
                        byte key = (byte) source[0];
                        byte mask = (byte) key;
                        Object[] methodOut = new Object[1];
                        decodeStringC(key, mask, (byte) (mask | 0x4b), methodOut);
                        target.getMethod((String) methodOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unlike the other calls, a failure here is thrown directly, unwrapped to
                        // its cause, instead of going through the failed block.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Mode is read again from slot 4 because the earlier read belongs to the other
                    // branch.
                    int mode = ((int[]) results[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = results;
                        Object method = ReflectionHelper.methodCache.get(859386865);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionHelper.findClass((char) ((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14656),
                                    11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    Drawable.resolveOpacity(0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionHelper.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // The controller is created or returned only after every step of the check has
                // finished without throwing.
                synchronized (this) {
                    if (mRemoteController == null) {
                        mRemoteController = new DefaultRemoteController();
                    }
                    return mRemoteController;
                }
            }
            // Reflective calls wrap the callee's exception in InvocationTargetException, so the
            // cause is rethrown when it exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // accessThrow rethrows any throwable, checked or not, without a throws clause on this
            // method.
            throw accessThrow(thrown);
        }
    }

    // Decodes the given blocks with the key table and stores a string of the given length in out[0].
    private static void decodeIntArrayString(int length, int[] data, Object[] out) {
        // Failures inside the reflective calls are collected in the failed block and rethrown
        // through accessThrow, so checked exceptions escape unchecked.
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in data yields two chars, so blocks of two ints fill four chars.
            char[] chars = new char[data.length * 2];
            int[] table = intTable;
            Throwable failure;
            failed: {
                // When the key table exists, every entry is replaced by the result of the
                // reflected int-to-int method cached under 1475278742.
                if (table != null) {
                    // The counter updates only store values modulo 128 in decodeMirror and do not
                    // affect the decoded result.
                    int step = decodeState + 95;
                    decodeMirror = step % 128;
                    int stepParity = step % 2;
                    int tableLength = table.length;
                    int[] decoded = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decodeState + 93;
                        decodeMirror = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int entry = table[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionHelper.methodCache.get(1475278742);
                            if (method == null) {
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class loader = (Class) ReflectionHelper.findClass((char) ((currentThreadTimeMillis
                                        < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1),
                                        ImageFormat.getBitsPerPixel(0) + 29, 819 - TextUtils.indexOf("", '0'));
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeStringD(seed, offset, (byte) offset, nameOut);
                                method = loader.getMethod((String) nameOut[0], int.class);
                                ReflectionHelper.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = intValue;
                    }
                    table = decoded;
                }
                // The number of working keys equals the length of the mapped table.
                int keyCount = table.length;
                int[] keys = new int[keyCount];
                // The table is mapped a second time into source, and its first keyCount values
                // become the working keys. Both passes start from intTable, so the lengths agree.
                int[] source = intTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] decoded = new int[sourceLength];
                    int step = decodeState + 101;
                    decodeMirror = step % 128;
                    int stepParity = step % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        int loopStep = decodeState + 31;
                        decodeMirror = loopStep % 128;
                        int loopParity = loopStep % 2;
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionHelper.methodCache.get(1475278742);
                            if (method == null) {
                                char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class loader = (Class) ReflectionHelper.findClass(key,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 27,
                                        Gravity.getAbsoluteGravity(0, 0) + 820);
                                byte seed = (byte) 0;
                                byte offset = (byte) seed;
                                Object[] nameOut = new Object[1];
                                decodeStringD(seed, offset, (byte) offset, nameOut);
                                method = loader.getMethod((String) nameOut[0], int.class);
                                ReflectionHelper.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        decoded[index] = intValue;
                    }
                    source = decoded;
                }
                System.arraycopy(source, 0, keys, 0, keyCount);
                // Nothing in this method advances state.index. The index travels inside state to
                // the reflective calls that receive it.
                state.index = 0;
                while (true) {
                    if (state.index < data.length) {
                        // Each of the two ints is split into high and low chars, which are then
                        // recombined into 32-bit halves. For example, 0x00410042 becomes the chars
                        // 0x0041 and 0x0042 and then left = 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key array is passed to CipherState.mix both before and after each
                        // block is processed.
                        CipherState.mix(keys);
                        // Sixteen Feistel-style rounds run here: left is XORed with keys[pass] and
                        // passed through CipherState.round, the reflected call produces the new
                        // right, and the halves then shift.
                        for (int pass = 0; pass < 16; pass++) {
                            state.left ^= keys[pass];
                            int mixed = CipherState.round(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionHelper.methodCache.get(-1326162404);
                                if (method == null) {
                                    char key = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 46264);
                                    int offset = (byte) KeyEvent.getModifierMetaStateMask() + 69;
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionHelper.findClass(key, offset,
                                            81859 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionHelper.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // The final swap is undone, and keys[16] and keys[17] are XORed in, so the
                        // working key array needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift keeps the sign bit from leaking into the high char
                        // when the output is split back into four chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.mix(keys);
                        // Each block writes four chars starting at index * 2. With index moving
                        // two ints per block, the blocks fill chars without gaps.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionHelper.methodCache.get(952260705);
                            if (method == null) {
                                char key = (char) (30923 - View.getDefaultSize(0, 0));
                                int offset = 52 - TextUtils.getCapsMode("", 0, 0);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionHelper.findClass(key, offset,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionHelper.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After the per-block call the loop continues, and it stops once
                            // state.index reaches data.length. A failure breaks out to the failed
                            // block and rethrows.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars form the result, so any chars in the last block
                    // beyond the string's end are dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw accessThrow(thrown);
        }
    }

    @Override
    public List<ServiceBeanManifest> getServiceBeans(final ExtensionManager extensionManager) {
        int i = 2 % 2;
        List arrayList = new ArrayList();
        // The lazy getter means the ServerSideRemoteExtensionCaller is built only when get() is
        // called, using the extension manager captured here.
        ServiceBeanManifest serviceBeanManifest = new ServiceBeanManifest(IRemoteCaller.class, new RVProxy.LazyGetter<IRemoteCaller>() {
            @Override
            public IRemoteCaller get() {
                return new ServerSideRemoteExtensionCaller(extensionManager);
            }
        });
        arrayList.add(serviceBeanManifest);
        // branchMirror becomes (branchState + 89) mod 128. For example, a branchState of 0 gives
        // 89, which is odd, so the list is returned.
        i = branchState + 89;
        branchMirror = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return arrayList;
    }

    @Override
    public List<BridgeDSL> getBridgeDSLs() {
        int i = 2 % 2;
        List<BridgeDSL> arrayList = new ArrayList();
        // branchState becomes (branchMirror + 35) mod 128. For example, a branchMirror of 1 gives
        // 36.
        i = branchMirror + 35;
        branchState = i % 128;
        i %= 2;
        // No bridge DSLs are declared, so a new empty list is returned on each call.
        return arrayList;
    }

    @Override
    public Map<String, EmbedViewMetaInfo> getEmbedViews() {
        int i = 2 % 2;
        // Both steps start from the same branchState value, so only the second write to
        // branchMirror, (branchState + 73) mod 128, remains.
        int current = branchState;
        int step = current + 33;
        branchMirror = step % 128;
        step %= 2;
        int nextStep = current + 73;
        branchMirror = nextStep % 128;
        nextStep %= 2;
        // No embed views are declared, and the result is null rather than an empty map.
        return null;
    }

    @Override
    public List<AppUpdaterFactory.Rule> getAppUpdaterRules() {
        int i = 2 % 2;
        // For example, with a branchState of 0 the step is 103, which is odd, and branchMirror
        // becomes 103. Then next is 118, which is even, so branchState becomes 118 and null is
        // returned.
        int step = branchState + 103;
        int next = step % 128;
        branchMirror = next;
        if (step % 2 == 0) {
            int trap = 42 / 0;
        }
        next += 15;
        branchState = next % 128;
        if (next % 2 != 0) {
            int trap = 57 / 0;
        }
        // No updater rules are declared, and the result is null rather than an empty list.
        return null;
    }

    private static void decodeStringA(byte b, short s, int i, Object[] out) {
        // The first byte is 118 - 33 * i, and the result has 25 - 19 * s bytes. Reading from
        // encodedBytesA starts at offset 28 - 24 * b.
        int value = 118 - i * 33;
        int step = 28 - b * 24;
        byte[] source = encodedBytesA;
        int length = 25 - s * 19;
        byte[] bytes = new byte[length];
        done: {
            int count;
            int position;
            if (source == null) {
                count = 0;
                position = step;
            } else {
                int index = 0;
                count = index + 1;
                bytes[index] = (byte) value;
                if (count == length) {
                    break done;
                }
                // The byte at the start offset becomes the first step, and reading continues from
                // the position after it.
                byte next = source[step];
                position = step;
                step = next;
            }
            while (true) {
                position++;
                int index = count;
                // Each next byte is the previous value minus the current step minus 4. For
                // example, a value of 100 with a step of 10 gives 86, stored truncated to a byte.
                value = value + -step - 4;
                count = index + 1;
                bytes[index] = (byte) value;
                if (count == length) {
                    break;
                }
                step = source[position];
            }
        }
        // The deprecated hibyte constructor maps each byte b to the char (b & 0xff) with a zero
        // high byte.
        out[0] = new String(bytes, 0);
    }

    private static void decodeStringC(byte b, short s, byte seed, Object[] out) {
        // The first byte is 111 - seed, the result has 3 * s + 3 bytes, and reading from
        // encodedBytesD starts just after offset 83 - b.
        int value = 111 - seed;
        byte[] source = encodedBytesD;
        int scaled = s * 3;
        int position = 83 - b;
        byte[] bytes = new byte[scaled + 3];
        int last = scaled + 2;
        int count;
        if (source == null) {
            count = 0;
            // With no source table, the start value is first lowered by last + 4.
            value = value + -last - 4;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte next = source[position];
            count++;
            // Each next byte is the previous value minus the source byte minus 4, exactly as in
            // decodeStringA.
            value = value + -next - 4;
        }
    }

    private static void decodeStringD(byte b, byte offset, int i, Object[] out) {
        // The result has 1 - 3 * b bytes. With b = 0, as at both call sites, there is a single
        // byte, and the loop returns before reading from source.
        int value = 99 - i * 3;
        byte[] source = encodedBytesG;
        int scaled = b * 3;
        int position = 4 - offset * 2;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int count = -1;
        if (source == null) {
            value = position++ + value;
        }
        while (true) {
            count++;
            bytes[count] = (byte) value;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            byte next = source[position];
            position++;
            // Unlike the other decoders, this one adds each source byte to the running value.
            value += next;
        }
    }

    /**
     * The unchecked cast lets a checked throwable escape undeclared. The RuntimeException return
     * type only lets callers write throw accessThrow(e); the method itself never returns normally.
     */
    private static <T extends Throwable> RuntimeException accessThrow(Throwable th) throws T {
        throw (T) th;
    }

    static {
        // Seeds, tables and counters are set once at class load. Both state counters start at 0
        // and both mirrors at 1, and the getter traces above start from these values.
        encodedSeedG = 155;
        decodeState = 0;
        decodeMirror = 1;
        encodedBytesD = new byte[]{};
        encodedSeedD = 180;
        encodedBytesA = new byte[]{};
        encodedSeedA = 32;
        branchState = 0;
        branchMirror = 1;
        intTable = new int[]{};
    }
}
