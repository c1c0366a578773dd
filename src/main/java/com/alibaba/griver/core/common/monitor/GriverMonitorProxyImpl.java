/*
 * Forwards monitoring callbacks (performance, event, error, page start, exit and destroy, upload)
 * to one static delegate, which starts as a GriverEmptyMonitor and can be replaced through
 * setMonitorProxy. Each call first moves the shared static counters stackFrames and stackIndex
 * forward, always keeping them in 0..127. Before it forwards, pageStart builds or reuses an
 * Object[] state held in a static field of a reflectively loaded class, along with a timestamp. It
 * rebuilds that state from the application context and the URL length when no timestamp is stored
 * or the stored one is too old. It then compares two slots of the state and invokes a reflectively
 * resolved static values method. The decode helpers turn the byte and char tables into the class,
 * method and field names that those reflective lookups use, and decodeString mixes in the keys
 * that initConstants sets.
 */
package com.alibaba.griver.core.common.monitor;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.griver.api.common.monitor.GriverMonitorProxy;
import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda101;

import java.lang.reflect.Method;
import java.util.Map;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * Instances hold no fields of their own: the delegate and all counters are static, so every
 * instance forwards to the same target and advances the same counters.
 */
public class GriverMonitorProxyImpl implements GriverMonitorProxy {
    /**
     * Counter pair used only by decodeString, advanced once per decoded character and kept in
     * 0..127 by the modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    /**
     * Keys that initConstants sets; decodeString XORs all three into every output character, so
     * they have to be set before any decode runs.
     */
    private static long cipherKeyLong;
    private static char cipherKeyChar;
    private static int cipherKeyInt;
    /**
     * Byte table that decodeMethodName reads; each entry changes the running byte value by 30
     * minus that entry.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * Byte table that decodeFieldName reads; pageStart also reads entry 16 as a seed, so it must
     * hold at least 17 bytes.
     */
    private static final byte[] fieldNameData;
    /**
     * Only the low two bits are used: 69 & 3 gives 1, so decodeFieldName gets a length seed of 1
     * and produces a 21-byte name.
     */
    private static final int fieldNameMask;
    /**
     * Counter pair shared by every forwarding method; each update adds a constant to one counter
     * and stores the sum modulo 128 in the other.
     */
    private static int stackFrames;
    private static int stackIndex;
    /**
     * Static delegate shared by all instances; every forwarding method reads it at call time, so a
     * later setMonitorProxy affects calls already in use.
     */
    private static GriverMonitorProxy mMonitorProxy;

    static {
        methodNameSeed = 74;
        fieldNameData = new byte[]{};
        fieldNameMask = 69;
        stackFrames = 0;
        stackIndex = 1;
        // Runs before any method of the class can be called, so decodeString always sees the keys
        // set rather than zero defaults.
        initConstants();
        // A default delegate is in place, so forwarding works even if setMonitorProxy is never
        // called.
        mMonitorProxy = new GriverEmptyMonitor();
        // With stackFrames just set to 0, this leaves stackIndex at 21, which is the starting
        // point for the first forwarding call.
        int next = stackFrames + 21;
        stackIndex = next % 128;
        int parity = next % 2;
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void performance(String type, String name, Map<String, String> extras) {
        int i = 2 % 2;
        // Example: with stackFrames at 0 this gives 39, so stackIndex becomes 39 and the parity is
        // 1.
        int next = stackFrames + 39;
        stackIndex = next % 128;
        int parity = next % 2;
        // Arguments go to the delegate unchanged; null maps or names are whatever the delegate
        // accepts.
        mMonitorProxy.performance(type, name, extras);
        if (parity == 0) {
            int crash = 8 / 0;
        }
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void event(String type, String name, Map<String, String> extras) {
        int i = 2 % 2;
        // Same counter step as the other forwarders, with its own constant 3.
        int next = stackFrames + 3;
        stackIndex = next % 128;
        int parity = next % 2;
        // The delegate is read from the static field at this moment, so a concurrent
        // setMonitorProxy decides which delegate gets the event.
        mMonitorProxy.event(type, name, extras);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void error(String type, String name, Map<String, String> extras) {
        int i = 2 % 2;
        // The counter moves twice here; both updates start from stackFrames, so the second write
        // to stackIndex replaces the first.
        int next = stackFrames + 5;
        stackIndex = next % 128;
        int parity = next % 2;
        // Forwarding happens between the two counter updates, so an exception from the delegate
        // leaves only the first update applied.
        mMonitorProxy.error(type, name, extras);
        int nextAgain = stackFrames + 21;
        stackIndex = nextAgain % 128;
        if (nextAgain % 2 == 0) {
            throw null;
        }
    }

    // Runs the reflective integrity check before forwarding to the delegate.
    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void pageStart(Object page, String url) {
        try {
            int i = 2 % 2;
            // stackIndex is read once; both updates derive from this snapshot. For example, index
            // 21 gives stackFrames 76, and then 130 % 128 = 2 replaces it.
            int index = stackIndex;
            int next = index + 55;
            stackFrames = next % 128;
            int parity = next % 2;
            int nextAgain = index + 109;
            stackFrames = nextAgain % 128;
            int parityAgain = nextAgain % 2;
            Throwable failure;
            invokeFailed: {
                Object[] state;
                stateReady: {
                    byte[] nameData;
                    reloadState: {
                        try {
                            // AudioTrack.getMaxVolume returns 1.0, so the seed is 1 - 1 = 0.
                            // MeasureSpec.getMode(0) is 0, giving length 28, and a positive
                            // elapsed time gives 489: this is loadClass(0, 28, 489), the same
                            // holder class that the lookups at 153, 223 and 256 resolve.
                            float maxVolume = AudioTrack.getMaxVolume();
                            char seed = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                            int length = View.MeasureSpec.getMode(0) + 28;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ReflectionCache.loadClass(seed, length,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 488);
                            // nameData is assigned before any break, so the reload path below can
                            // still use it for entry 16.
                            nameData = fieldNameData;
                            // Timestamp field name seeds: entry 16 and entry 16 plus one. The
                            // write at 258-262 uses the same pair, so it targets the same field
                            // that is read here.
                            byte first = (byte) nameData[16];
                            byte second = (byte) (first + 1);
                            Object[] fieldName = new Object[1];
                            decodeFieldName(first, second, (byte) second, fieldName);
                            long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stored timestamp of -1 means nothing is cached yet; the break
                            // skips straight to the rebuild path at 181.
                            if (timestamp == -1L) {
                                break reloadState;
                            }
                            // Example: a stored 10000 gives deadline 11923. A clock reading of
                            // 12000 is past it and forces a rebuild, while 11000 reuses the stored
                            // state.
                            long deadline = timestamp + 1923L;
                            // resolveOpacity(0, 0) returns 0 and getKeyRepeatDelay() >> 16 is 0
                            // for normal delays, so the class decode gets seed 0 and offset 0, the
                            // same inputs used at 232-234.
                            char classSeed = (char) Drawable.resolveOpacity(0, 0);
                            char[] classTable = {};
                            int classOffset = ViewConfiguration.getKeyRepeatDelay() >> 16;
                            char[] classKeys = {};
                            char[] classData = {};
                            Object[] className = new Object[1];
                            decodeString(classSeed, classTable, classOffset, classKeys, classData, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            // The seed 50142 and offset -102916214 match the inputs at 241-243, so
                            // the clock compared here is the one whose reading is stored later.
                            char methodSeed = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 50142);
                            char[] methodTable = {};
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int methodOffset = -102916214 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            char[] methodKeys = {};
                            char[] methodData = {};
                            Object[] methodName = new Object[1];
                            decodeString(methodSeed, methodTable, methodOffset, methodKeys, methodData, methodName);
                            // The decoded static method takes no arguments and must return a Long;
                            // its result is unboxed and compared with the deadline.
                            if (deadline < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break reloadState;
                            }
                        } catch (Exception e) {
                            // Any reflection failure while reading the timestamp becomes a bare
                            // RuntimeException without the original cause.
                            throw new RuntimeException();
                        }
                        // Tap timeout and maximum fling velocity are far below 65536, so each
                        // shift gives 0 and this is loadClass(0, 28, 489) again.
                        Class holderClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                >> 16), 28 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                489 - (ViewConfiguration.getTapTimeout() >> 16));
                        // Field name seeds (1, entry 16, entry 16) match the write at 225-229, so
                        // this reads the state that the last rebuild stored.
                        byte first = (byte) (fieldNameMask & 3);
                        byte second = (byte) nameData[16];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldName);
                        Object stored = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            // Arguments for values(stored, 1046711148, 0); the rebuild at 215
                            // passes the same 1046711148 as its third argument.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 1046711148;
                            args[0] = stored;
                            // The Method is cached under key 58211187 after the first lookup. The
                            // lookups at 279 and 320 share this key and resolve the same class:
                            // 64761 minus getBitsPerPixel(UNKNOWN), which is -1, gives 64762, with
                            // length 43 and offset 1985.
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (64761
                                        - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", "", 0) + 43,
                                        1985 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            // The array that values returns becomes the state used by the
                            // comparison at 265; the break skips the rebuild.
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable e) {
                            // The throwable goes to the shared handler at 334, which unwraps a
                            // reflective wrapper before rethrowing.
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // Rebuild path, reached when the timestamp is -1 or older than the deadline
                    // allows.
                    char classSeed = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 62643);
                    char[] classTable = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int classOffset = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                    char[] classKeys = {};
                    char[] classData = {};
                    Object[] className = new Object[1];
                    decodeString(classSeed, classTable, classOffset, classKeys, classData, className);
                    // The decoded class name and no-argument static method give a Context; it is
                    // invoked with a null target, so it must be static.
                    Class<?> appClass = Class.forName((String) className[0]);
                    char methodSeed = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 8770);
                    char[] methodTable = {};
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int methodOffset = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
                    char[] methodKeys = {};
                    char[] methodData = {};
                    Object[] methodName = new Object[1];
                    decodeString(methodSeed, methodTable, methodOffset, methodKeys, methodData, methodName);
                    Context context = (Context) appClass.getMethod((String) methodName[0]).invoke(null, null);
                    // The application context is taken when one exists; a null context is passed
                    // on as null and skips the cache writes below.
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    int length;
                    if (url != null) {
                        int step = stackFrames + 65;
                        stackIndex = step % 128;
                        if (step % 2 == 0) {
                            length = url.length();
                            int crash = 28 / 0;
                        } else {
                            length = url.length();
                        }
                    } else {
                        length = 0;
                    }
                    // The rebuilt state comes from a static values method of a synthetic lambda
                    // class, called with the context, the URL length and the same 1046711148 used
                    // at 164.
                    state = RealmOrgStorageImplementation$$ExternalSyntheticLambda101.values(context, length, 1046711148);
                    // The state and timestamp are cached only when a context was found, so a null
                    // context rebuilds again on every call.
                    if (context != null) {
                        int step = stackFrames + 121;
                        stackIndex = step % 128;
                        int stepParity = step % 2;
                        char holderSeed = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int holderLength = 28 - ExpandableListView.getPackedPositionGroup(0L);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ReflectionCache.loadClass(holderSeed, holderLength,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 488);
                        byte first = (byte) (fieldNameMask & 3);
                        byte second = (byte) nameData[16];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(first, second, (byte) second, fieldName);
                        // This stores the state in the field read at 160, so the next call within
                        // the deadline reuses it instead of rebuilding.
                        holderClass.getField((String) fieldName[0]).set(null, state);
                        long longValue;
                        try {
                            // lastIndexOf("", '0') is -1, so seed and offset are both 0, matching
                            // the clock class decoded at 130-136.
                            char clockSeed = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            char[] clockTable = {};
                            int clockOffset = TextUtils.lastIndexOf("", '0') + 1;
                            char[] clockKeys = {};
                            char[] clockData = {};
                            Object[] clockName = new Object[1];
                            decodeString(clockSeed, clockTable, clockOffset, clockKeys, clockData, clockName);
                            Class<?> clockClass = Class.forName((String) clockName[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume returns 0.0, so the seed is 50142, the same as at 138;
                            // the clock read here is the one the deadline check compares against.
                            char nowSeed = (char) (50142 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            char[] nowTable = {};
                            int nowOffset = -102916214 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            char[] nowKeys = {};
                            char[] nowData = {};
                            Object[] nowName = new Object[1];
                            decodeString(nowSeed, nowTable, nowOffset, nowKeys, nowData, nowName);
                            longValue = ((Long) clockClass.getDeclaredMethod((String) nowName[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        // The reading is boxed to Long because the static field is written through
                        // Field.set, which takes an Object.
                        Long now = longValue;
                        char stampSeed = (char) TextUtils.getOffsetAfter("", 0);
                        int stampLength = 28 - TextUtils.getCapsMode("", 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stampClass = (Class) ReflectionCache.loadClass(stampSeed, stampLength,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 488);
                        byte stampFirst = (byte) nameData[16];
                        byte stampSecond = (byte) (stampFirst + 1);
                        Object[] stampName = new Object[1];
                        decodeFieldName(stampFirst, stampSecond, (byte) stampSecond, stampName);
                        // Writes the timestamp that 125 reads, so the 1923 window at 129 starts
                        // from this rebuild.
                        stampClass.getField((String) stampName[0]).set(null, now);
                    }
                }
                // The state must hold int arrays in slots 0, 1 and 3 with at least one element
                // each; otherwise the casts or indexing throw, and the outer catch rethrows that.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    int step = stackFrames + 115;
                    stackIndex = step % 128;
                    int stepParity = step % 2;
                    // Slot 3 supplies the second argument of values; the third is always 0 on both
                    // branches.
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(58211187);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (64762
                                    - (ViewConfiguration.getTouchSlop() >> 8)), Color.argb(0, 0, 0, 0) + 43,
                                    View.combineMeasuredStates(0, 0) + 1985))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                } else {
                    // The int XOR is sign-extended before the long XOR. Example: expected 5 and
                    // actual 3 give 6, and because the constant's low 32 bits are zero, the code
                    // is 0x171fb72400000006.
                    long code = expected ^ actual ^ 0x171fb72400000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 387954464L;
                        args[0] = code;
                        // All seeds are 0, so decodeMethodName builds a 3-byte name and starts
                        // reading its table at offset 4.
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] methodName = new Object[1];
                        decodeMethodName(first, second, (byte) second, methodName);
                        // Invokes a static (long, long) method on a nested class, passing the code
                        // and 387954464.
                        OrgAPIRequests.TillNumberList.class.getMethod((String) methodName[0], long.class, long.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps what the callee throws; the cause is rethrown so
                        // callers see the callee's own exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the mismatch call returns normally, the state is passed to values just
                    // as on the matching branch.
                    int flags = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flags;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(58211187);
                        if (method == null) {
                            char classSeed = (char) (64761 - TextUtils.lastIndexOf("", '0', 0));
                            int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 43;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                    (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                    + 1985)).getMethod("values", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invokeFailed;
                    }
                }
                // The delegate is reached only after the state handling completes without
                // throwing.
                mMonitorProxy.pageStart(page, url);
                return;
            }
            // Failures from the values invocations arrive here; the wrapped cause is preferred
            // over the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape a method that declares none; this catch never
            // completes normally.
            throw rethrow(undeclared);
        }
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(char seed, char[] table, int offset, char[] keys, char[] data, Object[] out) {
        // For each position, three cached helpers step a CipherState and give a table index, a key
        // index and a new character. The tables are then updated in place, so each output
        // character depends on every earlier one.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keysLength = keys.length;
            char[] keyCopy = new char[keysLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            // The copies keep the caller's arrays unchanged; keys needs at least one entry and
            // table at least three for the two edits below.
            System.arraycopy(keys, 0, keyCopy, 0, keysLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) offset;
            int dataLength = data.length;
            char[] result = new char[dataLength];
            state.position = 0;
            // Empty data skips the loop and yields a zero-length result.
            while (state.position < dataLength) {
                // Same mod-128 counter step as the forwarders, on the decode-only pair.
                int step = decodeCounterNext + 85;
                decodeCounter = step % 128;
                int stepParity = step % 2;
                int tableIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is looked up once and cached under its own key, so later
                    // characters and later calls skip loadClass.
                    Object method = ReflectionCache.methodCache.get(1479094806);
                    if (method == null) {
                        char classSeed = (char) View.MeasureSpec.getMode(0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                65 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                94648 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1479094806, method);
                    }
                    // The first helper reads the state and returns an index into the table copy.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(54284564);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        char classSeed = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 10741);
                        int classLength = TextUtils.indexOf("", "", 0, 0) + 105;
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 7040))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(54284564, method);
                    }
                    // The second helper returns an index into the key copy; that same slot is
                    // overwritten at 454-455.
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key is picked by position modulo 4. At most 65535 * 32718 = 2144174130,
                // which still fits in an int, so the product cannot overflow.
                int scaledKey = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-690698515);
                    if (method == null) {
                        char classSeed = (char) (ExpandableListView.getPackedPositionType(0L) + 43236);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 74,
                                100225 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int scaledEntry = keyCopy[keyIndex] * 32718;
                char entryChar = tableCopy[tableIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) entryChar;
                    args[0] = scaledEntry;
                    Object method = ReflectionCache.methodCache.get(1275198598);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                83 - Color.argb(0, 0, 0, 0),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 123743))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275198598, method);
                    }
                    // The fourth helper returns the new character that replaces the table entry at
                    // keyIndex.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // These writes feed back into later iterations, so positions must be processed in
                // ascending order.
                tableCopy[keyIndex] = charValue;
                keyCopy[keyIndex] = state.current;
                int position = state.position;
                char dataChar = data[state.position];
                // The three key terms are fixed once initConstants has run, and only the low 16
                // bits of the combined XOR survive the char cast.
                result[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (cipherKeyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherKeyInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherKeyChar ^ 0xc0b5adc7530679beL));
                state.position++;
                int stepAgain = decodeCounter + 13;
                decodeCounterNext = stepAgain % 128;
                int stepAgainParity = stepAgain % 2;
            }
            // The String is built from the whole result array, one char per data position.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void pageExit(Object page, String pageUrl, String reason, Map<String, String> extras) {
        int i = 2 % 2;
        // Example: with stackFrames at 0 this sets stackIndex to 73, and 73 + 111 = 184 then
        // leaves 56 in stackFrames.
        int next = stackFrames + 73;
        stackIndex = next % 128;
        int parity = next % 2;
        // All four arguments go to the delegate unchanged.
        mMonitorProxy.pageExit(page, pageUrl, reason, extras);
        int nextAgain = stackIndex + 111;
        stackFrames = nextAgain % 128;
        int parityAgain = nextAgain % 2;
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void pageDestroy(Object page) {
        int i = 2 % 2;
        // Starts from stackIndex rather than stackFrames, the reverse direction of performance and
        // event.
        int next = stackIndex + 17;
        stackFrames = next % 128;
        int parity = next % 2;
        // The second counter step below runs only if the delegate returns normally.
        mMonitorProxy.pageDestroy(page);
        int nextAgain = stackFrames + 117;
        stackIndex = nextAgain % 128;
        if (nextAgain % 2 == 0) {
            throw null;
        }
    }

    @Override // com.alibaba.griver.api.common.monitor.GriverMonitorProxy
    public void upload() {
        int i = 2 % 2;
        // Same counter step as the other forwarders, with constant 61.
        int next = stackFrames + 61;
        stackIndex = next % 128;
        int parity = next % 2;
        mMonitorProxy.upload();
        if (parity == 0) {
            throw null;
        }
    }

    public static GriverMonitorProxy getMonitorProxy() {
        int i = 2 % 2;
        // The two steps chain through index: for example, stackFrames 0 gives 33 and then 90.
        int next = stackFrames + 33;
        int index = stackIndex = next % 128;
        int parity = next % 2;
        // The delegate is read once, so the value returned is the one in place at this point.
        GriverMonitorProxy griverMonitorProxy = mMonitorProxy;
        int nextAgain = index + 57;
        stackFrames = nextAgain % 128;
        if (nextAgain % 2 != 0) {
            int crash = 42 / 0;
        }
        return griverMonitorProxy;
    }

    public static void setMonitorProxy(GriverMonitorProxy griverMonitorProxy) {
        int i = 2 % 2;
        // The new delegate's counter step reads stackIndex and writes stackFrames.
        int next = stackIndex + 13;
        int frames = next % 128;
        stackFrames = frames;
        int parity = next % 2;
        // The delegate is replaced for every instance at once; a null argument is stored as is,
        // and later forwarding calls then dereference it.
        mMonitorProxy = griverMonitorProxy;
        if (parity != 0) {
            throw null;
        }
        frames += 77;
        stackIndex = frames % 128;
        int parityAgain = frames % 2;
    }

    static void initConstants() {
        // These values only take effect in combination with the 64-bit mask at 458; changing any
        // of them changes every string that decodeString produces.
        cipherKeyLong = -5630863591524738948L;
        cipherKeyInt = 1392933310;
        cipherKeyChar = '\u79be';
    }

    // Decodes an obfuscated field name into out[0].
    private static void decodeFieldName(int lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
        // The first byte is valueSeed * 53 + 65, the length is lengthSeed * 14 + 7, and the table
        // read starts at 10 - offsetSeed * 6. For example, a length seed of 1 gives 21 bytes.
        int value = valueSeed * 53 + 65;
        int scaled = lengthSeed * 14;
        int offset = 10 - offsetSeed * 6;
        byte[] data = fieldNameData;
        byte[] result = new byte[scaled + 7];
        int last = scaled + 6;
        done: {
            int delta;
            int pos;
            if (data == null) {
                delta = value;
                pos = 0;
                value = last;
            } else {
                int current = 0;
                // The first byte needs no table entry; each later byte adds the next table entry
                // plus 6 to the running value.
                result[current] = (byte) value;
                pos = current + 1;
                if (current == last) {
                    break done;
                }
                delta = data[offset];
            }
            while (true) {
                // The running value is an int; the byte cast keeps only its low 8 bits, so sums
                // past 127 wrap.
                value = value + delta + 6;
                offset++;
                int current = pos;
                result[current] = (byte) value;
                pos = current + 1;
                // The loop stops after writing index last, so exactly lengthSeed * 14 + 7 bytes
                // are filled.
                if (current == last) {
                    break;
                }
                delta = data[offset];
            }
        }
        // The hibyte-0 String constructor maps each byte to a char in 0..255 with no charset
        // decoding.
        out[0] = new String(result, 0);
    }

    // Decodes an obfuscated method name into out[0].
    private static void decodeMethodName(int lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
        // The length is lengthSeed * 2 + 3, the table read starts at 4 - offsetSeed * 3, and the
        // first value is 36 - valueSeed * 3.
        int offset = 4 - offsetSeed * 3;
        int value = 36 - valueSeed * 3;
        int scaled = lengthSeed * 2;
        byte[] data = methodNameData;
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int pos;
        if (data == null) {
            int nextOffset = offset;
            nextOffset++;
            pos = 0;
            value = value + -offset + 30;
            offset = nextOffset;
        } else {
            pos = 0;
        }
        while (true) {
            // Each byte is written before the end check, so index last is filled before the name
            // is built.
            result[pos] = (byte) value;
            if (pos == last) {
                out[0] = new String(result, 0);
                return;
            }
            pos++;
            byte delta = data[offset];
            offset++;
            // Each step subtracts the next table byte and adds 30; the byte cast at 603 wraps the
            // value.
            value = value + -delta + 30;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so any Throwable propagates. The RuntimeException return
        // type lets callers write throw rethrow(e) to satisfy flow analysis.
        throw (T) thrown;
    }
}
