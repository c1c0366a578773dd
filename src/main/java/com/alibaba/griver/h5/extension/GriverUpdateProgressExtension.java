/*
 * Forwards page-loading progress to the page's GriverPageContainer and hides its progress bar once
 * progress reaches 100, reaching the page through a weak reference that setNode stores and
 * onProgressChanged reads. getNodeType returns Page.class only after a state check: it reads a
 * state array and a timestamp from static fields of a reflectively resolved holder class, and
 * reuses the array while the timestamp is within 2031 of a clock reading; otherwise it rebuilds
 * the array and stores it with a fresh timestamp. It then compares two int slots of the array,
 * reports a mismatch through another reflective call, and passes the array to a cached valueOf
 * method. Class, method and field names for this reflection come from decodeChars, decodeFromDataA
 * and decodeFromDataD at run time, and resolved members are kept in ClassResolver.reflectionCache.
 * Most methods advance static counters modulo 128, and the parity of the new value chooses between
 * branches.
 */
package com.alibaba.griver.h5.extension;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.app.api.Page;
import com.alibaba.ariver.app.api.ui.PageContainer;
import com.alibaba.ariver.kernel.api.node.NodeAware;
import com.alibaba.griver.base.api.PageProcessPoint;
import com.alibaba.griver.ui.container.GriverPageContainer;
import com.dortatra.mpesa.orgcore.home.OrgHomeActivityHelperDelegate;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.DecodeState;

/**
 * NodeAware<Page> contributes setNode and getNodeType, and PageProcessPoint contributes
 * onProgressChanged, onInitialized and onFinalized; of these, only onProgressChanged touches the
 * page.
 */
public class GriverUpdateProgressExtension implements NodeAware<Page>, PageProcessPoint {
    /**
     * Held weakly so this extension does not keep a page reachable; every read must allow for the
     * referent having been cleared.
     */
    private WeakReference<Page> pageWeakReference;
    /**
     * Advanced only inside decodeChars. Each update stores (other counter + constant) % 128, so
     * both values stay in 0..127.
     */
    private static int dispatchIndexA;
    private static int dispatchIndexB;
    /**
     * Byte tables read by decodeFromDataD and decodeFromDataA. The decoders index into them from
     * seed-derived offsets, so each table's length must cover the indexes that the seeds used at
     * every call site reach.
     */
    private static final byte[] cipherDataD;
    private static final int cipherKeyE;
    private static final byte[] cipherDataA;
    private static final int cipherKeyB;
    /**
     * Advanced by setNode, getNodeType and the page callbacks in the same (counter + constant) %
     * 128 way.
     */
    private static int frameIndexA;
    private static int frameIndexB;
    /**
     * Combined with each value that decodeChars gets from its mix call, by subtraction in one
     * branch and by XOR in the other.
     */
    private static long keyMask;

    static {
        // dispatchIndexA is not assigned here, so it starts at Java's default of 0; the other
        // counters start at 0 or 1.
        dispatchIndexB = 1;
        cipherDataD = new byte[]{};
        cipherKeyE = 52;
        cipherDataA = new byte[]{};
        cipherKeyB = 216;
        frameIndexA = 0;
        frameIndexB = 1;
        keyMask = -7014392914924620435L;
    }

    @Override
    public void setNode(WeakReference<Page> pageWeakReference) {
        int ignored = 2 % 2;
        // With frameIndexA at its initial 0, step is 41, so frameIndexB becomes 41 and parity is
        // 1. The page reference is stored before the parity test on either path.
        int step = frameIndexA + 41;
        frameIndexB = step % 128;
        int parity = step % 2;
        this.pageWeakReference = pageWeakReference;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Declares Page as the node type, matching setNode's WeakReference<Page>. The value is
     * returned only after the state check below completes without throwing.
     */
    @Override
    public Class<Page> getNodeType() {
        try {
            int ignored = 2 % 2;
            // The parity of frameIndexB + 115 selects the path. Even parity runs the timestamp
            // check. Odd parity runs a lone field lookup and then reaches the RuntimeException
            // after lookupFailed, whether or not that lookup throws. Example: frameIndexB 41 gives
            // 156, which is even.
            int step = frameIndexB + 115;
            frameIndexA = step % 128;
            int parity = step % 2;
            Throwable failure;
            // The labelled blocks route control. break reuseState jumps to reading the stored
            // array, break rebuildState jumps to building a new one, break stateReady jumps to the
            // slot comparison, and break rethrowCause jumps to the failure handler placed after
            // all of them.
            rethrowCause: {
                Object[] state;
                stateReady: {
                    byte[] data;
                    rebuildState: {
                        reuseState: {
                            lookupFailed: {
                                Exception error;
                                try {
                                    if (parity == 0) {
                                        // View.getDefaultSize(0, 0) is 0, and the fading edge
                                        // length shifted right by 16 is 0 for ordinary sizes, so
                                        // this resolves with (22512, 20, 639). The other holder
                                        // lookups in this method reach the same triple through
                                        // different calls.
                                        Class holderClass = (Class) ClassResolver.resolve((char) (22512
                                                - View.getDefaultSize(0, 0)), View.MeasureSpec.getSize(0) + 20,
                                                639 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        data = cipherDataA;
                                        // All three decoder arguments come from one byte, one less
                                        // than table entry 23. The rebuild uses the same
                                        // expression when it writes the stamp, so the read and the
                                        // write name the same field.
                                        byte seed = (byte) (data[23] - 1);
                                        byte seedCopy = (byte) seed;
                                        Object[] fieldName = new Object[1];
                                        decodeFromDataA(seed, seedCopy, (byte) seedCopy, fieldName);
                                        // A static long read with getLong(null). A value of -1
                                        // skips the recency test and sends control straight to the
                                        // rebuild.
                                        long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        if (stamp != -1L) {
                                            // getAbsoluteGravity(0, 0) is 0, so the class seed is
                                            // 53479.
                                            int classSeed = 53479 - Gravity.getAbsoluteGravity(0, 0);
                                            char[] className = {};
                                            Object[] classNameOut = new Object[1];
                                            decodeChars(classSeed, className, classNameOut);
                                            Class<?> stampSourceClass = Class.forName((String) classNameOut[0]);
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            // elapsedRealtimeNanos is positive on a running
                                            // device, so the seed is 45737. The rebuild derives
                                            // its clock-method seed as 45738 minus the sign of the
                                            // positive scroll friction, which is also 45737, so
                                            // both paths decode the same method name.
                                            int methodSeed = (elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 45736;
                                            char[] methodName = {};
                                            Object[] methodNameOut = new Object[1];
                                            decodeChars(methodSeed, methodName, methodNameOut);
                                            // The stored state stays valid while it is recent enough
                                            if (stamp + 2031L >= ((Long) stampSourceClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null))
                                                    .longValue()) {
                                                break reuseState;
                                            }
                                        }
                                        // Reached when the stamp is -1 or too old.
                                        break rebuildState;
                                    }
                                    // From here the lookup runs only for its side effects, and its
                                    // result is discarded.
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    // A child packed position has its top bit set and so is
                                    // negative, which gives -1 + 22513 = 22512.
                                    // getPackedPositionType(0L) is 0, so this is the same holder
                                    // triple again.
                                    Class holderClass = (Class) ClassResolver.resolve((char) ((packedPositionForChild
                                            < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 22513),
                                            (ViewConfiguration.getScrollDefaultDelay() >> 16) + 20,
                                            639 - ExpandableListView.getPackedPositionType(0L));
                                    byte seed = (byte) (cipherDataA[23] - 1);
                                    byte seedCopy = (byte) seed;
                                    Object[] fieldName = new Object[1];
                                    decodeFromDataA(seed, seedCopy, (byte) seedCopy, fieldName);
                                    holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    error = caught;
                                    break lookupFailed;
                                }
                                try {
                                    try {
                                        ((Object) null).hashCode();
                                        throw null;
                                    } catch (Exception caught) {
                                        error = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the stored array from its static field and unpacks it,
                        // then goes to the slot comparison.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        // complexToFloat(0) is 0.0 and the thread CPU time is at least 0, which is
                        // above -1, so the arguments come to (22512, 20, 639) again.
                        Class stateHolderClass = (Class) ClassResolver.resolve((char) (22512
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                639 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        // The array field's name is decoded from table entry 16, the same seed the
                        // rebuild uses when it stores a new array.
                        byte seed = (byte) data[16];
                        byte seedCopy = (byte) seed;
                        Object[] fieldName = new Object[1];
                        decodeFromDataA(seed, seedCopy, (byte) seedCopy, fieldName);
                        Object storedState = stateHolderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 824476034;
                            args[0] = storedState;
                            // The valueOf(Object[], int, int) method is looked up once under this
                            // key and reused by every later caller, including the three calls
                            // after the slot comparison.
                            Object unpack = ClassResolver.reflectionCache.get(1639551539);
                            if (unpack == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                unpack = ((Class) ClassResolver.resolve((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        25 - (ViewConfiguration.getTouchSlop() >> 8), Color.red(0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.reflectionCache.put(1639551539, unpack);
                            }
                            // Called with (stored object, 824476034, 0). The same 824476034 is
                            // passed to createStateArray when the array is built, and the result
                            // is the Object[] whose int[] slots are compared below.
                            state = (Object[]) ((Method) unpack).invoke(null, args);
                            break stateReady;
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowCause;
                        }
                    }
                    // Rebuild path. getMaxKeyCode() is far below 65536, so the shift gives 0 and
                    // the class seed is 20807.
                    int classSeed = (KeyEvent.getMaxKeyCode() >> 16) + 20807;
                    char[] className = {};
                    Object[] classNameOut = new Object[1];
                    decodeChars(classSeed, className, classNameOut);
                    Class<?> hashClass = Class.forName((String) classNameOut[0]);
                    int methodSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) + 48299;
                    char[] methodName = {};
                    Object[] methodNameOut = new Object[1];
                    decodeChars(methodSeed, methodName, methodNameOut);
                    // The decoded static method takes one Object and returns an Integer. This
                    // extension instance is its argument, and the int seeds the new state.
                    int hash = ((Integer) hashClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        Object[] args = {319794086};
                        Object constructor = ClassResolver.reflectionCache.get(-615151743);
                        if (constructor == null) {
                            constructor = ((Class) ClassResolver.resolve((char) Color.blue(0),
                                    TextUtils.indexOf("", "", 0, 0) + 20, 619 - (KeyEvent.getMaxKeyCode() >> 16)))
                                    .getDeclaredConstructor(int.class);
                            ClassResolver.reflectionCache.put(-615151743, constructor);
                        }
                        // Because args is the Object[] itself, newInstance treats it as the
                        // argument list, so the constructor receives the int 319794086.
                        seedObject = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrowCause;
                    }
                    // Builds the new state array from the hash, the constructed object and
                    // 824476034, the same constant the reuse path passes to valueOf.
                    state = OrgHomeActivityHelperDelegate.createStateArray(hash, seedObject, 824476034);
                    char holderChar = (char) (KeyEvent.keyCodeFromString("") + 22512);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The thread-time and timeout sign tests reduce these arguments to 20 and 639,
                    // matching the holder used on the read path.
                    Class stateHolderClass = (Class) ClassResolver.resolve(holderChar,
                            21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            640 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                    byte seed = (byte) data[16];
                    byte seedCopy = (byte) seed;
                    Object[] fieldName = new Object[1];
                    decodeFromDataA(seed, seedCopy, (byte) seedCopy, fieldName);
                    // Stores the array in the field that the reuse path reads, so later calls can
                    // skip the rebuild while the stamp stays recent.
                    stateHolderClass.getField((String) fieldName[0]).set(null, state);
                    long longValue;
                    // Decodes the clock class and method that the recency check also calls, and
                    // takes their reading as the new stamp.
                    try {
                        int clockClassSeed = TextUtils.indexOf("", '0', 0) + 53480;
                        char[] clockClassName = {};
                        Object[] clockClassNameOut = new Object[1];
                        decodeChars(clockClassSeed, clockClassName, clockClassNameOut);
                        Class<?> clockClass = Class.forName((String) clockClassNameOut[0]);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int clockMethodSeed = 45738 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char[] clockMethodName = {};
                        Object[] clockMethodNameOut = new Object[1];
                        decodeChars(clockMethodSeed, clockMethodName, clockMethodNameOut);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodNameOut[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // A failure to obtain the clock reading aborts the whole call here,
                        // outside the rethrowCause handler.
                        throw new RuntimeException();
                    }
                    // Boxed because Field.set takes an Object; reflection unboxes it for the field
                    // that the check reads with getLong.
                    Long stamp = longValue;
                    Class stampHolderClass = (Class) ClassResolver.resolve((char) ((ViewConfiguration.getMaximumFlingVelocity()
                            >> 16) + 22512), 20 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 639);
                    // Same seed as the stamp read, so the fresh stamp replaces the one the recency
                    // check compared.
                    byte stampSeed = (byte) (data[23] - 1);
                    byte stampSeedCopy = (byte) stampSeed;
                    Object[] stampFieldName = new Object[1];
                    decodeFromDataA(stampSeed, stampSeedCopy, (byte) stampSeedCopy, stampFieldName);
                    stampHolderClass.getField((String) stampFieldName[0]).set(null, stamp);
                    int next = frameIndexB + 39;
                    frameIndexA = next % 128;
                    int nextParity = next % 2;
                }
                // Each state slot is an int[] holder. The check compares the first element of slot
                // 1 with the first element of slot 0.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // On a match, the parity of frameIndexB + 13 chooses whether slot 5 or slot 2
                // supplies the flag passed to valueOf. The value valueOf returns is discarded.
                if (actual == expected) {
                    int next = frameIndexB + 13;
                    frameIndexA = next % 128;
                    if (next % 2 != 0) {
                        int flag = ((int[]) state[5])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object unpack = ClassResolver.reflectionCache.get(1639551539);
                            if (unpack == null) {
                                char resolveChar = (char) KeyEvent.getDeadChar(0, 0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                unpack = ((Class) ClassResolver.resolve(resolveChar,
                                        25 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        2028 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.reflectionCache.put(1639551539, unpack);
                            }
                            ((Method) unpack).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowCause;
                        }
                    } else {
                        int flag = ((int[]) state[2])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object unpack = ClassResolver.reflectionCache.get(1639551539);
                            if (unpack == null) {
                                unpack = ((Class) ClassResolver.resolve((char) TextUtils.indexOf("",
                                        "", 0, 0), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25,
                                        2028 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.reflectionCache.put(1639551539, unpack);
                            }
                            ((Method) unpack).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowCause;
                        }
                    }
                } else {
                    // The int XOR is widened with sign extension before the long XOR, so a
                    // negative difference first sets all upper 32 bits. The constant has zero low
                    // 32 bits, so the low word of report is always expected ^ actual. Example:
                    // expected 5 and actual 7 give a low word of 2.
                    long report = expected ^ actual ^ 0xa7e539200000000L;
                    int next = frameIndexB + 57;
                    frameIndexA = next % 128;
                    int nextParity = next % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 176051088L;
                        args[0] = report;
                        // The class and method names both come from table entry 30. The class uses
                        // (entry + 1, -entry, -entry) and the method uses (-entry, -entry - 1,
                        // -entry - 1) as the (value, length, offset) seeds.
                        byte[] tableD = cipherDataD;
                        byte base = tableD[30];
                        byte negated = (byte) -base;
                        Object[] classNameOut = new Object[1];
                        decodeFromDataD((byte) (base + 1), negated, (byte) negated, classNameOut);
                        Class<?> reporterClass = Class.forName((String) classNameOut[0]);
                        byte methodSeed = (byte) -tableD[30];
                        byte methodSeedLess = (byte) (methodSeed - 1);
                        Object[] methodNameOut = new Object[1];
                        decodeFromDataD(methodSeed, methodSeedLess, (byte) methodSeedLess, methodNameOut);
                        // Invoked as a static method that takes (report, 176051088L).
                        reporterClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After reporting, slot 2 supplies the flag and the array goes back through
                    // valueOf before Page.class is returned.
                    int flag = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = flag;
                        args[0] = state;
                        Object unpack = ClassResolver.reflectionCache.get(1639551539);
                        if (unpack == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float length = PointF.length(0.0F, 0.0F);
                            unpack = ((Class) ClassResolver.resolve((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.reflectionCache.put(1639551539, unpack);
                        }
                        ((Method) unpack).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break rethrowCause;
                    }
                }
                return Page.class;
            }
            // Reflective invoke wraps the target's exception in InvocationTargetException, so the
            // cause, when present, is rethrown in its place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables escape a method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the given chars with the help of reflectively resolved methods and stores the string in out[0].
    private static void decodeChars(int seed, char[] encoded, Object[] out) {
        try {
            int ignored = 2 % 2;
            // One DecodeState carries the seed and the current index. It is passed as both Object
            // arguments to the mix and advance methods, which may update it.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            // Each iteration handles one index. Nothing in this method increments state.index, so
            // progress relies on the advance call, and each pass ends when the index reaches the
            // input length.
            while (true) {
                Throwable failure;
                rethrowCause: {
                    // Once the first pass is done, the second pass turns each decoded long into a
                    // char, again stepping with advance.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        // Reset so the second pass starts from index 0.
                        state.index = 0;
                        while (true) {
                            if (state.index >= encoded.length) {
                                String result = new String(chars);
                                int next = dispatchIndexB + 53;
                                dispatchIndexA = next % 128;
                                if (next % 2 != 0) {
                                    int crash = 53 / 0;
                                    out[0] = result;
                                    return;
                                }
                                out[0] = result;
                                return;
                            }
                            // The cast keeps the low 16 bits of each decoded long. The value is
                            // read before advance moves the index.
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object advance = ClassResolver.reflectionCache.get(-2007556291);
                                if (advance == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // All three branches cache under the same key, so whichever
                                    // runs first fills the entry for the others.
                                    advance = ((Class) ClassResolver.resolve((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 71,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.reflectionCache.put(-2007556291, advance);
                                }
                                ((Method) advance).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break;
                            }
                        }
                    } else {
                        // The parity of dispatchIndexA + 37 picks how the mixed value is combined
                        // with keyMask: subtraction when even, XOR when odd. Example:
                        // dispatchIndexA starts at 0, so the first character gives 37, which is
                        // odd and takes the XOR branch.
                        int next = dispatchIndexA + 37;
                        dispatchIndexB = next % 128;
                        if (next % 2 == 0) {
                            // The index is captured before the calls, since mix and advance
                            // receive the state and may move state.index.
                            int position = state.index;
                            char current = encoded[state.index];
                            long mixed;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) current;
                                Object mix = ClassResolver.reflectionCache.get(122266030);
                                if (mix == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    mix = ((Class) ClassResolver.resolve((char) (29451
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            50 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 55746))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ClassResolver.reflectionCache.put(122266030, mix);
                                }
                                // The mix method is called with the char code and the state, and
                                // returns a boxed Long.
                                mixed = (Long) ((Method) mix).invoke(null, args);
                            } catch (Throwable caught) {
                                // In this branch a failure is rethrown at once. The odd branch
                                // stores it and leaves through rethrowCause, with the same
                                // unwrapping.
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                            // Subtracting the negative constant adds it, so the mixed value is
                            // reduced by keyMask plus that constant.
                            decoded[position] = mixed - (keyMask - -4032957547334074240L);
                            try {
                                Object[] args = {state, state};
                                Object advance = ClassResolver.reflectionCache.get(-2007556291);
                                if (advance == null) {
                                    advance = ((Class) ClassResolver.resolve((char) (TextUtils.lastIndexOf("",
                                            '0') + 1), TextUtils.lastIndexOf("", '0') + 72,
                                            (android.os.Process.myPid() >> 22) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.reflectionCache.put(-2007556291, advance);
                                }
                                ((Method) advance).invoke(null, args);
                                // continue moves on to the next index without reaching the failure
                                // handler.
                                continue;
                            } catch (Throwable caught) {
                                Throwable cause = caught.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw caught;
                            }
                        }
                        int position = state.index;
                        char current = encoded[state.index];
                        long mixed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object mix = ClassResolver.reflectionCache.get(122266030);
                            if (mix == null) {
                                char resolveChar = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29451);
                                int resolveLength = 49 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                mix = ((Class) ClassResolver.resolve(resolveChar, resolveLength,
                                        55747 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ClassResolver.reflectionCache.put(122266030, mix);
                            }
                            mixed = (Long) ((Method) mix).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break rethrowCause;
                        }
                        // XORs the mixed value with keyMask XOR a second constant.
                        decoded[position] = mixed ^ (keyMask ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object advance = ClassResolver.reflectionCache.get(-2007556291);
                            if (advance == null) {
                                advance = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getKeyRepeatTimeout()
                                        >> 16), 71 - Color.green(0), 44431 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.reflectionCache.put(-2007556291, advance);
                            }
                            ((Method) advance).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                // Reached after a break out of rethrowCause or out of the second pass. The wrapped
                // cause from invoke is rethrown when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Lets the checked throwables from reflection leave without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onProgressChanged(String url, int progress) {
        int ignored = 2 % 2;
        // No page has been set yet, or setNode received null.
        if (this.pageWeakReference == null) return;
        if (this.pageWeakReference.get() == null) {
            return;
        }
        // Read again into a local and rechecked, because the referent can be cleared between two
        // get calls.
        Page page = this.pageWeakReference.get();
        if (page == null) return;
        // Without a page context there is no container to update.
        if (page.getPageContext() == null) {
            return;
        }
        PageContainer pageContainer = page.getPageContext().getPageContainer();
        // instanceof is false for null and for other container types, which are left untouched.
        if (!(pageContainer instanceof GriverPageContainer)) return;
        GriverPageContainer container = (GriverPageContainer) pageContainer;
        // Every progress value reaches the container, including 100, before the completion check.
        container.onProgressChanged(progress);
        // Values other than 100 leave the bar's visibility unchanged here.
        if (progress != 100) return;
        int step = frameIndexB + 117;
        frameIndexA = step % 128;
        int parity = step % 2;
        // 8 is View.GONE: hide the bar once loading is complete
        container.getProgressBar().setVisibility(8);
        step = frameIndexA + 27;
        frameIndexB = step % 128;
        parity = step % 2;
    }

    @Override
    public void onInitialized() {
        int ignored = 2 % 2;
        // Only advances the frame counters. With frameIndexA at 0, step is 69, which is odd, so
        // the method returns.
        int step = frameIndexA + 69;
        frameIndexB = step % 128;
        if (step % 2 != 0) return;
        int crash = 79 / 0;
    }

    @Override
    public void onFinalized() {
        int ignored = 2 % 2;
        // Does no work beyond advancing frameIndexA.
        int step = frameIndexB + 111;
        frameIndexA = step % 128;
        int parity = step % 2;
    }

    // Decodes a string from cipherDataA and stores it in out[0].
    private static void decodeFromDataA(byte lengthSeed, short offsetSeed, byte valueSeed, Object[] out) {
        // Each seed scales one parameter: the first table index read is 10 - 6 * offsetSeed, and
        // the first byte is 65 + 53 * valueSeed. Example: an offsetSeed of 1 starts the index at
        // 3, so the first table read is entry 4.
        int sourceIndex = 9 - offsetSeed * 6;
        int value = valueSeed * 53 + 65;
        byte[] table = cipherDataA;
        // Example: a lengthSeed of 1 gives 7 bytes. The seeds must give a length of at least 1: a
        // length of 0 fails at the first write, and a negative one fails when the array is
        // allocated.
        int length = 21 - lengthSeed * 14;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            value = length + value + 6;
            position = 0;
        } else {
            position = 0;
        }
        // Writes the current value, then adds the next table byte plus 6. The loop stops right
        // after writing the last position, so the table is read length - 1 times.
        while (true) {
            int nextPosition = position + 1;
            sourceIndex++;
            result[position] = (byte) value;
            if (nextPosition == length) {
                // The hibyte form of the String constructor makes each char's high byte 0 and its
                // low byte the unsigned byte, so every char falls in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[sourceIndex] + 6;
            position = nextPosition;
        }
    }

    // Decodes a string from cipherDataD and stores it in out[0].
    private static void decodeFromDataD(int valueSeed, byte lengthSeed, byte offsetSeed, Object[] out) {
        byte[] table = cipherDataD;
        // The first table index read is 49 - 45 * offsetSeed, the first byte is 99 - 63 *
        // valueSeed, and each step adds the next table byte plus 3.
        int sourceIndex = 48 - offsetSeed * 45;
        int scaledLength = lengthSeed * 43;
        int value = 99 - valueSeed * 63;
        byte[] result = new byte[scaledLength + 3];
        // The loop exits after writing this index, so the result holds 43 * lengthSeed + 3 bytes.
        // lengthSeed must be 0 or more. Example: lengthSeed 0 gives 3 bytes and reads two table
        // entries.
        int last = scaledLength + 2;
        int position;
        if (table == null) {
            value = last + sourceIndex + 3;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            sourceIndex++;
            int nextPosition = position + 1;
            if (position == last) {
                // Same hibyte conversion as in decodeFromDataA, giving chars in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value = value + table[sourceIndex] + 3;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without it having to be declared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original object is thrown. Callers write throw
        // sneakyThrow(x), which lets the compiler treat the call as never completing; the declared
        // return value is never produced.
        throw (T) thrown;
    }
}
