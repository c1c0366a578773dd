/*
 * Stores one JS API call request (app id, method name, extension parameters and business content)
 * and returns it through accessors. Every accessor except getBizContent also steps two static
 * counters, stateCounter and stateMirror, kept modulo 128 and shared by all instances, and some
 * throw depending on the counter's parity. getBizContent first runs a reflective state check. It
 * reads a stored timestamp and state from a holder class, rebuilds and stores the state when it is
 * absent or stale, compares two ints inside it and reports a mismatch before returning the
 * content. decodeChars, decodeName and decodeAltName produce the class, method and field names
 * that these reflective calls use.
 */
package com.alibaba.ariver.permission.openauth.model.request;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import guard.CipherState;
import guard.ReflectCache;

public final class JsApiInvokeRequestModel {
    private String appId;

    /**
     * Read only by getBizContent, which returns it after the state check completes.
     */
    private String bizContent;

    /**
     * The getter returns this same map reference, so changes a caller makes to it are visible
     * through the model.
     */
    private Map<String, String> extParams;

    private String method;

    public final String getAppId() {
        int unused = 2 % 2;
        // With stateCounter at 0 the sum is 125, which is stored as stateMirror 125; the parity
        // tested below comes from this raw sum, not from the stored remainder.
        int counter = stateCounter + 125;
        stateMirror = counter % 128;
        int parity = counter % 2;
        String appId = this.appId;
        // An even sum makes the division throw ArithmeticException and the value is not returned;
        // with the example sum 125 the branch is skipped.
        if (parity == 0) {
            int trap = 45 / 0;
        }
        return appId;
    }

    public final void setAppId(String appId) {
        int unused = 2 % 2;
        // stateMirror feeds stateCounter here, the reverse of getAppId; from stateMirror 1 the sum
        // is 122, so stateCounter becomes 122 and parity is 0.
        int counter = stateMirror + 121;
        int mirror = counter % 128;
        stateCounter = mirror;
        int parity = counter % 2;
        // The field is assigned before the parity test, so it keeps the new value even when the
        // next line throws.
        this.appId = appId;
        // An odd sum throws NullPointerException, and stateMirror is then left unchanged.
        if (parity != 0) {
            throw null;
        }
        // Continuing the example, 122 + 83 = 205 leaves stateMirror at 77.
        mirror += 83;
        stateMirror = mirror % 128;
        int nextParity = mirror % 2;
    }

    public final String getMethod() {
        int unused = 2 % 2;
        // From stateMirror 1 the sum is 82, stored as stateCounter; the chained assignment also
        // keeps 82 for the second step.
        int counter = stateMirror + 81;
        int mirror = stateCounter = counter % 128;
        int parity = counter % 2;
        String method = this.method;
        // 82 + 119 = 201 gives stateMirror 73; this getter has no throwing branch.
        int next = mirror + 119;
        stateMirror = next % 128;
        int nextParity = next % 2;
        return method;
    }

    public final void setMethod(String method) {
        int unused = 2 % 2;
        // From stateCounter 0 the sum is 103, which is odd, so the branch below is skipped and
        // stateMirror becomes 103.
        int counter = stateCounter + 103;
        stateMirror = counter % 128;
        int parity = counter % 2;
        this.method = method;
        // An even sum throws ArithmeticException after the field has already been set.
        if (parity == 0) {
            int trap = 38 / 0;
        }
    }

    public final Map<String, String> getExtParams() {
        int unused = 2 % 2;
        // From stateCounter 0 the sum is 33, stored as stateMirror and reused as the base for the
        // second step.
        int counter = stateCounter + 33;
        int mirror = stateMirror = counter % 128;
        int parity = counter % 2;
        Map<String, String> extParams = this.extParams;
        int next = mirror + 45;
        stateCounter = next % 128;
        // 33 + 45 = 78 is even, so the map is returned; an odd total throws NullPointerException
        // instead and nothing is returned.
        if (next % 2 != 0) {
            throw null;
        }
        return extParams;
    }

    public final void setExtParams(Map<String, String> extParams) {
        int unused = 2 % 2;
        // From stateCounter 0 the sum is 5, which is odd, so the null dereference below is
        // skipped; 5 + 17 = 22 then becomes stateCounter.
        int counter = stateCounter + 5;
        int mirror = counter % 128;
        stateMirror = mirror;
        int parity = counter % 2;
        this.extParams = extParams;
        // On an even sum, calling hashCode on null throws NullPointerException after the map has
        // been stored, so the throw statement that follows is never reached.
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        mirror += 17;
        stateCounter = mirror % 128;
        int nextParity = mirror % 2;
    }

    // Validates (and refreshes when stale) the cached integrity state before handing out the content.
    public final String getBizContent() {
        // Any Throwable from the steps below, checked ones included, is passed to sneakyThrow and
        // reaches the caller unchanged.
        try {
            int unused = 2 % 2;
            // The content is read once, before any reflective step, and this snapshot is what both
            // return points hand back.
            String bizContent = this.bizContent;
            int counter = stateCounter + 49;
            stateMirror = counter % 128;
            int parity = counter % 2;
            Throwable failure;
            // Labeled blocks route control: leaving refreshState rebuilds the state, leaving
            // stateReady skips to the comparison, and leaving failed rethrows the stored
            // throwable's cause at the end.
            failed: {
                byte[] table;
                Object[] state;
                stateReady: {
                    refreshState: {
                        try {
                            int classId = 1198 - (KeyEvent.getMaxKeyCode() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            // A class obtained from ReflectCache holds the stored timestamp and
                            // state as static fields. Their names come from decodeName on
                            // nameTable entries 11 and 12.
                            Class holderClass = (Class) ReflectCache.loadClass(classId,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1), (android.os.Process.myTid() >> 22) + 35);
                            table = nameTable;
                            byte first = table[11];
                            byte second = table[12];
                            Object[] nameOut = new Object[1];
                            decodeName(first, second, first, nameOut);
                            long timestamp = holderClass.getField((String) nameOut[0]).getLong(null);
                            // -1 marks a timestamp that has never been written, so the state is
                            // rebuilt.
                            if (timestamp == -1L) {
                                break refreshState;
                            }
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int length = 23 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char[] encoded = {};
                            Object[] classNameOut = new Object[1];
                            decodeChars(length, encoded, classNameOut);
                            Class<?> clockClass = Class.forName((String) classNameOut[0]);
                            int methodLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 15;
                            char[] encodedMethod = {};
                            Object[] methodNameOut = new Object[1];
                            decodeChars(methodLength, encodedMethod, methodNameOut);
                            // Staleness test. With a stored timestamp of 1000, a clock value of
                            // 3500 triggers a rebuild because 3011 < 3500, while a clock value of
                            // 2500 lets the cached state be reused.
                            if (timestamp + 2011L < ((Long) clockClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                break refreshState;
                            }
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        int classId = 1198 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class holderClass = (Class) ReflectCache.loadClass(classId,
                                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                35 - View.combineMeasuredStates(0, 0));
                        byte first = table[12];
                        byte second = table[11];
                        Object[] nameOut = new Object[1];
                        decodeName(first, second, second, nameOut);
                        // Cache path: the stored state object is read from the field whose name is
                        // decoded from bytes (12, 11, 11), the same bytes used when a rebuilt
                        // state is written below.
                        Object cachedState = holderClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = 0;
                            keyArgs[0] = 1755968711;
                            // ReflectCache.methods serves as a cache keyed by int: a missing
                            // Method is looked up once and stored, and later calls reuse it. The
                            // same key, -82214428, is used in the three other places that fetch
                            // this (int, int) method.
                            Object keyMethod = ReflectCache.methods.get(-82214428);
                            if (keyMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class keyClass = (Class) ReflectCache.loadClass(1199
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (char) Color.red(0), 35 - TextUtils.getOffsetBefore("", 0));
                                byte keyFirst = table[11];
                                byte keySecond = table[12];
                                Object[] keyNameOut = new Object[1];
                                decodeName(keyFirst, keySecond, keyFirst, keyNameOut);
                                keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                                ReflectCache.methods.put(-82214428, keyMethod);
                            }
                            // The (int, int) method turns the fixed pair (1755968711, 0) into the
                            // key needed to unpack the cached state.
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] unpackArgs = new Object[2];
                            unpackArgs[1] = key;
                            unpackArgs[0] = cachedState;
                            Object unpackMethod = ReflectCache.methods.get(1635590381);
                            if (unpackMethod == null) {
                                unpackMethod = ((Class) ReflectCache.loadClass(2830
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (android.os.Process.getGidForName("") + 1), View.resolveSize(0, 0) + 15))
                                        .getMethod("getAuthRequestContext", Object[].class, int.class);
                                ReflectCache.methods.put(1635590381, unpackMethod);
                            }
                            // getAuthRequestContext combines the stored object and the key into
                            // the Object[] state that the comparison below indexes.
                            state = (Object[]) ((Method) unpackMethod).invoke(null, unpackArgs);
                            break stateReady;
                        } catch (Throwable ex) {
                            // Failures are held rather than thrown here, so that after the block
                            // the wrapped cause, for example the target exception of a reflective
                            // invoke, is what propagates.
                            failure = ex;
                            break failed;
                        }
                    }
                    int length = 26 - TextUtils.getOffsetBefore("", 0);
                    char[] encoded = {};
                    Object[] classNameOut = new Object[1];
                    decodeChars(length, encoded, classNameOut);
                    Class<?> appClass = Class.forName((String) classNameOut[0]);
                    int methodLength = 18 - TextUtils.getOffsetBefore("", 0);
                    char[] encodedMethod = {};
                    Object[] methodNameOut = new Object[1];
                    decodeChars(methodLength, encodedMethod, methodNameOut);
                    // Rebuild path: a Context comes from a no-argument static method found by
                    // decoded names, and it is narrowed to the application context only when one
                    // is returned.
                    Context context = (Context) appClass.getMethod((String) methodNameOut[0]).invoke(null, null);
                    if (context != null) {
                        context = context.getApplicationContext();
                    }
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int hashLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 15;
                    char[] encodedHash = {};
                    Object[] hashClassOut = new Object[1];
                    decodeChars(hashLength, encodedHash, hashClassOut);
                    Class<?> hashClass = Class.forName((String) hashClassOut[0]);
                    int hashMethodLength = 16 - Color.green(0);
                    char[] encodedHashMethod = {};
                    Object[] hashMethodOut = new Object[1];
                    decodeChars(hashMethodLength, encodedHashMethod, hashMethodOut);
                    // The int passed into the state comes from a decoded static method applied to
                    // this instance.
                    int identityHash = ((Integer) hashClass.getMethod((String) hashMethodOut[0], Object.class).invoke(null, this)).intValue();
                    stored: {
                        try {
                            // The new state is built from the context, that int, 0 and 1755968711,
                            // through the method cached under -1296348535.
                            Object[] stateArgs = new Object[4];
                            stateArgs[3] = 1755968711;
                            stateArgs[2] = 0;
                            stateArgs[1] = identityHash;
                            stateArgs[0] = context;
                            Object stateMethod = ReflectCache.methods.get(-1296348535);
                            if (stateMethod == null) {
                                long innerZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class stateClass = (Class) ReflectCache.loadClass((innerZoomTimeout
                                        < 0L ? -1 : innerZoomTimeout == 0L ? 0 : 1) + 1197,
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 35);
                                byte stateFirst = table[11];
                                byte stateSecond = table[12];
                                Object[] stateNameOut = new Object[1];
                                decodeName(stateFirst, stateSecond, stateFirst, stateNameOut);
                                stateMethod = stateClass.getMethod((String) stateNameOut[0], Context.class,
                                        int.class, int.class, int.class);
                                ReflectCache.methods.put(-1296348535, stateMethod);
                            }
                            state = (Object[]) ((Method) stateMethod).invoke(null, stateArgs);
                            // Without a context the fresh state is used only for this call: it is
                            // neither stored nor timestamped, so the next call rebuilds it again.
                            if (context == null) {
                                break stored;
                            }
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        int nextCounter = stateMirror + 67;
                        stateCounter = nextCounter % 128;
                        int nextParity = nextCounter % 2;
                        Class stateHolder = (Class) ReflectCache.loadClass((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 1198, (char) View.resolveSize(0, 0), 35 - TextUtils.indexOf("", "", 0));
                        byte fieldFirst = table[12];
                        byte fieldSecond = table[11];
                        Object[] fieldNameOut = new Object[1];
                        decodeName(fieldFirst, fieldSecond, fieldSecond, fieldNameOut);
                        // Storing the state here is what allows later calls to take the cache path
                        // until the timestamp goes stale.
                        stateHolder.getField((String) fieldNameOut[0]).set(null, state);
                        long now;
                        try {
                            int clockLength = (android.os.Process.myPid() >> 22) + 22;
                            char[] encodedClock = {};
                            Object[] clockNameOut = new Object[1];
                            decodeChars(clockLength, encodedClock, clockNameOut);
                            Class<?> clockClass = Class.forName((String) clockNameOut[0]);
                            int clockMethodLength = 14 - TextUtils.lastIndexOf("", '0', 0);
                            char[] encodedClockMethod = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeChars(clockMethodLength, encodedClockMethod, clockMethodOut);
                            // Clock read for the timestamp; as in the probe above, a failure
                            // becomes a bare RuntimeException.
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        Long boxedNow = now;
                        long lateZoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class timeHolder = (Class) ReflectCache.loadClass(1199
                                - (lateZoomTimeout < 0L ? -1 : lateZoomTimeout == 0L ? 0 : 1),
                                (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 35);
                        byte timeFirst = table[11];
                        byte timeSecond = table[12];
                        Object[] timeNameOut = new Object[1];
                        decodeName(timeFirst, timeSecond, timeFirst, timeNameOut);
                        // The field name is decoded from the same bytes (11, 12, 11) as the
                        // timestamp read at the start, so the staleness test on the next call
                        // compares against this value.
                        timeHolder.getField((String) timeNameOut[0]).set(null, boxedNow);
                    }
                }
                // state[0] and state[1] each wrap a one-element int array; equal first elements
                // mean the check passed.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // Pass branch: the seed in state[4] is turned into a key and the state is run
                    // through getAuthRequestContext again. Its result is discarded before the
                    // content is returned.
                    int seedValue = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = seedValue;
                        Object keyMethod = ReflectCache.methods.get(-82214428);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectCache.loadClass((ViewConfiguration.getScrollDefaultDelay()
                                    >> 16) + 1198, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    34 - TextUtils.lastIndexOf("", '0', 0, 0));
                            byte keyFirst = table[11];
                            byte keySecond = table[12];
                            Object[] keyNameOut = new Object[1];
                            decodeName(keyFirst, keySecond, keyFirst, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectCache.methods.put(-82214428, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = state;
                        Object unpackMethod = ReflectCache.methods.get(1635590381);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) ReflectCache.loadClass(2829
                                    - TextUtils.lastIndexOf("", '0', 0),
                                    (char) (android.os.Process.getGidForName("") + 1),
                                    TextUtils.indexOf("", "", 0) + 15))
                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                            ReflectCache.methods.put(1635590381, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                        return bizContent;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                } else {
                    List details = new ArrayList<>();
                    details.add((String) state[2]);
                    details.add((String) state[3]);
                    // The int XOR is widened with sign extension before the 64-bit XOR. For
                    // example, expected 5 and actual 3 give 6, so report is 0xf287c30a00000006; a
                    // negative XOR would flip all high bits as well.
                    long report = expected ^ actual ^ 0xf287c30a00000000L;
                    int nextCounter = stateCounter + 25;
                    stateMirror = nextCounter % 128;
                    int nextParity = nextCounter % 2;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = -225983702L;
                        reportArgs[0] = report;
                        byte[] altTable = altNameTable;
                        byte altFirst = altTable[17];
                        byte altSecond = altTable[11];
                        Object[] classNameOut = new Object[1];
                        decodeAltName(altFirst, altSecond, altSecond, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodFirst = altTable[11];
                        byte methodSecond = altTable[17];
                        Object[] methodNameOut = new Object[1];
                        decodeAltName(methodFirst, methodSecond, methodSecond, methodNameOut);
                        // Mismatch branch: the report and a fixed long go to a static (long, long)
                        // method whose class and method names come from altNameTable. A failure is
                        // rethrown as its cause, so the content is not returned.
                        reporterClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // If reporting returns normally, the same key-and-unpack sequence as the pass
                    // branch runs, and the content is still returned.
                    int seedValue = ((int[]) state[4])[0];
                    try {
                        Object[] keyArgs = new Object[2];
                        keyArgs[1] = 0;
                        keyArgs[0] = seedValue;
                        Object keyMethod = ReflectCache.methods.get(-82214428);
                        if (keyMethod == null) {
                            Class keyClass = (Class) ReflectCache.loadClass(1197
                                    - MotionEvent.axisFromString(""),
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    35 - (android.os.Process.myTid() >> 22));
                            byte keyFirst = table[11];
                            byte keySecond = table[12];
                            Object[] keyNameOut = new Object[1];
                            decodeName(keyFirst, keySecond, keyFirst, keyNameOut);
                            keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class, int.class);
                            ReflectCache.methods.put(-82214428, keyMethod);
                        }
                        int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                        Object[] unpackArgs = new Object[2];
                        unpackArgs[1] = key;
                        unpackArgs[0] = state;
                        Object unpackMethod = ReflectCache.methods.get(1635590381);
                        if (unpackMethod == null) {
                            unpackMethod = ((Class) ReflectCache.loadClass(2830
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)), Color.rgb(0, 0, 0) + 16777231))
                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                            ReflectCache.methods.put(1635590381, unpackMethod);
                        }
                        ((Method) unpackMethod).invoke(null, unpackArgs);
                        return bizContent;
                    } catch (Throwable ex) {
                        failure = ex;
                    }
                }
            }
            // Reached only through the failed label, so failure is always set at this point.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void setBizContent(String bizContent) {
        int unused = 2 % 2;
        int counterValue = JsApiInvokeRequestModel.stateCounter;
        int counter = counterValue + 113;
        stateMirror = counter % 128;
        int parity = counter % 2;
        this.bizContent = bizContent;
        int next = counterValue + 9;
        stateMirror = next % 128;
        int nextParity = next % 2;
    }

    /**
     * Counter pair stepped by decodeChars in the same modulo-128 way that stateCounter and
     * stateMirror are stepped by the accessors.
     */
    private static int decodeCounter;

    private static int decodeMirror = 1;

    private static final byte[] altNameTable = {};

    private static final int altNameSeed;

    private static final byte[] nameTable;

    private static final int nameSeed;

    /**
     * Static, so the parity outcome of any accessor depends on the earlier calls made on every
     * instance, not just this one.
     */
    private static int stateCounter;

    private static int stateMirror;

    /**
     * keyA and keyD are XORed with a 64-bit constant inside decodeChars, while keyB and keyC are
     * passed as they are to the reflected mixing method.
     */
    private static char keyA;

    private static char keyB;

    private static char keyC;

    private static char keyD;

    static {
        // Static initialization sets the seeds, the starting counter values (0 and 1) and the four
        // char keys used by decodeChars.
        altNameSeed = 214;
        nameTable = new byte[]{};
        nameSeed = 142;
        stateCounter = 0;
        stateMirror = 1;
        keyA = '\u1ac9';
        keyB = '\u97b3';
        keyC = '\u4afb';
        keyD = '\u4b14';
    }

    // Decodes obfuscated characters two at a time, each pair going through 16 mixing rounds.
    private static void decodeChars(int length, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            CipherState cipherState = new CipherState();
            char[] decoded = new char[encoded.length];
            cipherState.index = 0;
            char[] pair = new char[2];
            // Each pass consumes two chars, so the encoded length must be even; an odd length
            // makes the read at index + 1 throw ArrayIndexOutOfBoundsException.
            while (cipherState.index < encoded.length) {
                int counter = decodeMirror + 37;
                decodeCounter = counter % 128;
                int parity = counter % 2;
                pair[0] = encoded[cipherState.index];
                pair[1] = encoded[cipherState.index + 1];
                // The round constant starts at 58224 and drops by 40503 each round, so round 1
                // uses 17721 and round 2 uses -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    failed: {
                        if (round < 16) {
                            int roundCounter = decodeCounter + 109;
                            decodeMirror = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                            char high = pair[1];
                            char low = pair[0];
                            // By Java precedence this is (low + sum) XOR ((low << 4) + k). The
                            // casts keep only the low 16 bits of the XORed keyA as k.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyA ^ 0x9f5bb1bca934cf9cL);
                            int shifted = low >>> 5;
                            char keyBValue = JsApiInvokeRequestModel.keyB;
                            char nextHigh;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) keyBValue;
                                mixArgs[2] = shifted;
                                mixArgs[1] = mixed;
                                mixArgs[0] = (int) high;
                                Object mixMethod = ReflectCache.methods.get(-1492297990);
                                if (mixMethod == null) {
                                    mixMethod = ((Class) ReflectCache.loadClass(146184
                                            - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            (char) View.MeasureSpec.getSize(0), Color.argb(0, 0, 0, 0) + 72))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectCache.methods.put(-1492297990, mixMethod);
                                }
                                // The high char is replaced by the reflected mix of its old value,
                                // the mixed term, the shifted low char and keyB.
                                nextHigh = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            pair[1] = nextHigh;
                            char oldLow = pair[0];
                            // The second half mirrors the first: it uses the new high char, keyD
                            // in place of keyA, and keyC as the final argument, and it updates the
                            // low char.
                            int mixedLow = nextHigh + sum ^ (nextHigh << 4)
                                    + (char) (int) (keyD ^ 0x9f5bb1bca934cf9cL);
                            int shiftedLow = nextHigh >>> 5;
                            char keyCValue = keyC;
                            char nextLow;
                            try {
                                Object[] mixArgs = new Object[4];
                                mixArgs[3] = (int) keyCValue;
                                mixArgs[2] = shiftedLow;
                                mixArgs[1] = mixedLow;
                                mixArgs[0] = (int) oldLow;
                                Object mixMethod = ReflectCache.methods.get(-1492297990);
                                if (mixMethod == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    mixMethod = ((Class) ReflectCache.loadClass(146185
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                            (char) Color.green(0), 72 - TextUtils.getOffsetBefore("", 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectCache.methods.put(-1492297990, mixMethod);
                                }
                                nextLow = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            pair[0] = nextLow;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After the 16 rounds the pair is written out. The index is not
                        // incremented here: the loop relies on the reflected call that receives
                        // cipherState to move it forward.
                        decoded[cipherState.index] = pair[0];
                        decoded[cipherState.index + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {cipherState, cipherState};
                            Object advanceMethod = ReflectCache.methods.get(1983183829);
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectCache.loadClass(65169
                                        - TextUtils.indexOf("", ""),
                                        (char) (61376 - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                        57 - TextUtils.indexOf("", "", 0))).getMethod("", Object.class, Object.class);
                                ReflectCache.methods.put(1983183829, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                            break;
                        } catch (Throwable ex) {
                            failure = ex;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Only the first length decoded chars form the name, so length must not exceed the
            // encoded length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a name from nameTable as a running sum of byte deltas.
    private static void decodeName(byte lengthOffset, int start, short seed, Object[] out) {
        // Each name starts at 19 times start plus 4 in nameTable; called with start 12 it begins
        // at offset 232.
        int position = start * 19 + 4;
        byte[] table = nameTable;
        int value = seed * 2 + 103;
        // The output holds 21 - lengthOffset bytes, so a lengthOffset of 18 yields a three-byte
        // name.
        byte[] decoded = new byte[21 - lengthOffset];
        int last = 20 - lengthOffset;
        int index;
        if (table == null) {
            int next = position;
            next++;
            index = 0;
            value = position + last;
            position = next;
        } else {
            index = 0;
        }
        while (true) {
            // Each byte is the running sum so far. A seed of 1 starts at 105, and deltas 2 then -1
            // give 105, 107, 106.
            decoded[index] = (byte) value;
            int next = index + 1;
            if (index == last) {
                // The hibyte form of the String constructor maps each byte b to (char) (b & 0xff),
                // so every char falls between 0 and 255.
                out[0] = new String(decoded, 0);
                return;
            }
            byte delta = table[position];
            position++;
            index = next;
            value = delta + value;
        }
    }

    // Decodes a name from altNameTable as a running difference of byte deltas.
    private static void decodeAltName(int seed, short lengthSelector, int start, Object[] out) {
        // Each name starts at 6 minus twice start in altNameTable; a start of 1 begins at offset
        // 4.
        int position = 6 - start * 2;
        byte[] table = altNameTable;
        // A lengthSelector of 1 gives a three-byte name, while 2 would give -27 and throw
        // NegativeArraySizeException.
        int length = 33 - lengthSelector * 30;
        int value = seed * 63 + 36;
        byte[] decoded = new byte[length];
        int index;
        if (table == null) {
            value = length + -value - 3;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            if (++index == length) {
                out[0] = new String(decoded, 0);
                return;
            }
            // Each later byte subtracts the table delta plus 3. From 36, deltas 0 then -5 give 36,
            // 33, 35.
            value = value + -table[position] - 3;
            position++;
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is rethrown without
     * being declared. The declared return type exists only so that callers can write throw
     * sneakyThrow(x), because the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
