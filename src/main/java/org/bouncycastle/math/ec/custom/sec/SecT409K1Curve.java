package org.bouncycastle.math.ec.custom.sec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import support.CipherState;
import support.ReflectionCache;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECMultiplier;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.ec.WTauNafMultiplier;
import org.bouncycastle.math.raw.Nat448;
import org.bouncycastle.util.encoders.Hex;

public class SecT409K1Curve extends ECCurve.AbstractF2m
{
    /**
     * Counters touched only by decodeLookupName, which writes cycleCounterA as cycleCounterB plus
     * a constant, modulo 128.
     */
    private static int cycleCounterA;
    private static int cycleCounterB = 1;
    /**
     * keyA, keyB and keyC are set by initKeys, and each is XORed with the same 64-bit constant
     * inside decodeLookupName, so every decoded character depends on all three.
     */
    private static int keyA;
    private static long keyB;
    private static char keyC;
    /**
     * Byte table read by decodeTableNameJ from offsets derived from its arguments;
     * createCacheSafeLookupTable also reads single entries from it as seeds for those calls.
     */
    private static final byte[] tableBytesJ = {};
    private static final int tableLimitK;
    /**
     * Byte table read by decodeTableNameD; createCacheSafeLookupTable takes single entries from it
     * as the seed, start and size arguments for each field and method name it needs.
     */
    private static final byte[] tableBytesD;
    private static final int tableLimitE;
    /**
     * stateA and stateB stay in 0..127: a method reads one, adds a constant, stores the sum modulo
     * 128 into the other, and sometimes branches on the sum's parity.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Single-element Z array holding the field element one; every point rebuilt by the lookup
     * table shares it, so those points carry Z = 1.
     */
    private static final ECFieldElement[] affineZs;
    /**
     * Point at infinity for this curve instance, built with null x and y; getInfinity returns this
     * same object each time.
     */
    protected SecT409K1Point infinity = new SecT409K1Point(this, null, null);

    static {
        tableLimitK = 202;
        tableBytesD = new byte[]{};
        tableLimitE = 246;
        stateA = 0;
        stateB = 1;
        // initKeys runs here, so keyA, keyB and keyC hold their values before any decodeLookupName
        // call can happen.
        initKeys();
        // Built after the keys so that getAffineZs hands out an instance that is ready before any
        // lookup table exists.
        affineZs = new ECFieldElement[]{new SecT409FieldElement(ECConstants.ONE)};
        // With stateB at 1, step is 94, so stateA starts at 94 and the odd-parity branch below is
        // not taken.
        int step = stateB + 93;
        stateA = step % 128;
        if (step % 2 != 0) {
            int trap = 88 / 0;
        }
    }

    /**
     * Builds a lookup table over len points starting at table[off]; off + len must lie within the
     * array, and each point's coordinates must be SecT409FieldElement instances because they are
     * cast. Any throwable raised while building, checked ones from reflection included, leaves
     * through rethrowUnchecked unchanged.
     */
    @Override
    public ECLookupTable createCacheSafeLookupTable(ECPoint[] table, int off, int len)
    {
        try {
            int zero = 2 % 2;
            // Each point takes 14 words: 7 for x followed by 7 for y.
            long[] t = new long[len * 14];
            int step = stateA + 15;
            stateB = step % 128;
            int parity = step % 2;
            // i counts points and pos is the word offset of the current point in t, which is 14 *
            // i at the top of every pass.
            int i = 0;
            int pos = 0;
            while (i < len) {
                ECPoint point = table[off + i];
                // Raw coordinate words are copied as they are; because lookups rebuild points with
                // Z equal to one, the points passed in must already be normalized.
                long[] x = ((SecT409FieldElement) point.getRawXCoord()).x;
                Throwable e;
                // Labelled blocks steer control: breaking out of failed leads to the
                // unwrap-and-rethrow code after the block, breaking out of loaded skips the
                // refresh step, and breaking out of refresh runs it.
                failed: {
                    byte[] nameBytes;
                    Object[] state;
                    loaded: {
                        refresh: {
                            try {
                                // Resolves the class that holds the cached state and its stamp;
                                // the stamp's field name is decoded from tableBytesD entries.
                                Class holder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getWindowTouchSlop()
                                        >> 8) + 434, (char) (ExpandableListView.getPackedPositionType(0L) + 58961),
                                        TextUtils.getOffsetAfter("", 0) + 67);
                                // nameBytes aliases tableBytesD, and the same local serves every
                                // later field and method name decode in this pass of the loop.
                                nameBytes = tableBytesD;
                                byte base = nameBytes[27];
                                byte first = base;
                                Object[] fieldName = new Object[1];
                                decodeTableNameD(first, (byte) (first | 0x23), base, fieldName);
                                // A stamp of -1 means nothing has been stored yet, so control
                                // jumps to the refresh step.
                                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                // The cached state stays usable while the value from the resolved
                                // zero-argument method is at most stamp + 1930; a stamp of 1000,
                                // for example, lasts until that value passes 2930.
                                long expiry = stamp + 1930L;
                                char[] classKey = {};
                                char[] classData = {};
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int classOffset = fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1;
                                char[] classMix = {};
                                char classMask = (char) (AndroidCharacter.getMirror('0') - 48);
                                Object[] className = new Object[1];
                                decodeLookupName(classKey, classData, classOffset, classMix, classMask, className);
                                // The class and method that give the current value come from
                                // decodeLookupName; the method is called statically with no
                                // arguments and its result is unboxed as a long.
                                Class<?> timeSource = Class.forName((String) className[0]);
                                char[] methodKey = {};
                                char[] methodData = {};
                                int methodOffset = TextUtils.lastIndexOf("", '0', 0) + 1542169327;
                                char[] methodMix = {};
                                char methodMask = (char) (9189 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                Object[] methodName = new Object[1];
                                decodeLookupName(methodKey, methodData, methodOffset, methodMix, methodMask, methodName);
                                if (expiry < ((Long) timeSource.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception ex) {
                                // Any failure in this freshness check becomes a plain
                                // RuntimeException that carries no cause.
                                throw new RuntimeException();
                            }
                            // Reaching here means the stamp is still fresh: the cached state
                            // object is read from the same holder class, from a field whose name
                            // is decoded with different table offsets.
                            Class holder = (Class) ReflectionCache.resolveClass(434
                                    - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (AndroidCharacter.getMirror('0') + 58913),
                                    66 - ExpandableListView.getPackedPositionChild(0L));
                            byte first = nameBytes[26];
                            byte second = (byte) -nameBytes[31];
                            byte third = nameBytes[8];
                            Object[] fieldName = new Object[1];
                            decodeTableNameD(first, second, third, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                // Arguments are filled from last to first; the resolved method
                                // takes three ints, and its integer result is the index passed to
                                // the accessor.
                                Object[] selectArgs = new Object[3];
                                selectArgs[2] = 17;
                                selectArgs[1] = 0;
                                selectArgs[0] = -1630421196;
                                // The Method is resolved once and stored under key 1450862974;
                                // four call sites in this method share that key, so whichever runs
                                // first fills it for the others.
                                Object indexMethod = ReflectionCache.methodCache.get(1450862974);
                                if (indexMethod == null) {
                                    int classId = 433 - ExpandableListView.getPackedPositionChild(0L);
                                    char classMask = (char) (58961 - Gravity.getAbsoluteGravity(0, 0));
                                    float value = TypedValue.complexToFloat(0);
                                    Class indexHolder = (Class) ReflectionCache.resolveClass(classId,
                                            classMask, 67 - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1));
                                    byte nameFirst = nameBytes[26];
                                    byte nameSecond = nameBytes[27];
                                    byte nameThird = nameBytes[58];
                                    Object[] methodName = new Object[1];
                                    decodeTableNameD(nameFirst, nameSecond, nameThird, methodName);
                                    indexMethod = indexHolder.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1450862974, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, selectArgs);
                                Object[] accessArgs = new Object[2];
                                accessArgs[1] = index;
                                accessArgs[0] = cached;
                                // The accessor named CipherOutputStream takes the cached object
                                // and the index and returns the Object[] that serves as state for
                                // the comparison below; it shares key 1075593541 with three other
                                // call sites.
                                Object stateAccessor = ReflectionCache.methodCache.get(1075593541);
                                if (stateAccessor == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float value = TypedValue.complexToFloat(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    stateAccessor = ((Class) ReflectionCache.resolveClass((fraction
                                            > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 2716,
                                            (char) (59107
                                            - (value > 0.0F ? 1 : value == 0.0F ? 0 : -1)),
                                            26 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1075593541, stateAccessor);
                                }
                                state = (Object[]) ((Method) stateAccessor).invoke(null, accessArgs);
                                // Skips the refresh step and goes straight to the comparison of
                                // state[0] and state[1].
                                break loaded;
                            } catch (Throwable ex) {
                                // Failures are kept in e and handled after the failed block, where
                                // the cause of a reflective wrapper exception is thrown in place
                                // of the wrapper.
                                e = ex;
                                break failed;
                            }
                        }
                        // Refresh step: obtains a Context from a reflectively resolved static
                        // method, then calls a loader that builds a new state array.
                        char[] classKey = {};
                        char[] classData = {};
                        int classOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
                        char[] classMix = {};
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        char classMask = (char) (9139
                                - (packed < 0L ? -1 : packed == 0L ? 0 : 1));
                        Object[] className = new Object[1];
                        decodeLookupName(classKey, classData, classOffset, classMix, classMask, className);
                        Class<?> contextSource = Class.forName((String) className[0]);
                        char[] methodKey = {};
                        char[] methodData = {};
                        int methodOffset = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        char[] methodMix = {};
                        char methodMask = (char) ((KeyEvent.getMaxKeyCode() >> 16) + 31528);
                        Object[] methodName = new Object[1];
                        decodeLookupName(methodKey, methodData, methodOffset, methodMix, methodMask, methodName);
                        // The decoded method is invoked as a static no-argument method;
                        // Method.invoke reads the null argument array as no arguments.
                        Context context = (Context) contextSource.getMethod((String) methodName[0]).invoke(null, null);
                        // A null Context is passed on to the loader as it is; otherwise the
                        // application Context replaces it, so no shorter-lived Context is handed
                        // on.
                        if (context != null) {
                            int contextStep = stateA + 23;
                            stateB = contextStep % 128;
                            int contextParity = contextStep % 2;
                            context = context.getApplicationContext();
                        }
                        try {
                            // The loader receives the Context, the table offset off, 0 and a fixed
                            // int, in that order, and its return value becomes the new state.
                            Object[] loadArgs = new Object[4];
                            loadArgs[3] = -1630421196;
                            loadArgs[2] = 0;
                            loadArgs[1] = off;
                            loadArgs[0] = context;
                            byte[] loaderBytes = tableBytesJ;
                            byte loaderBase = loaderBytes[9];
                            byte loaderSecond = loaderBytes[80];
                            Object[] loaderClassName = new Object[1];
                            decodeTableNameJ(loaderBase, loaderSecond, loaderBase, loaderClassName);
                            Class<?> loader = Class.forName((String) loaderClassName[0]);
                            byte methodFirst = loaderBytes[11];
                            byte methodSecond = loaderBytes[8];
                            byte methodThird = (byte) -loaderBytes[68];
                            Object[] loaderMethodName = new Object[1];
                            decodeTableNameJ(methodFirst, methodSecond, methodThird, loaderMethodName);
                            state = (Object[]) loader.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, loadArgs);
                        } catch (Throwable ex) {
                            // Method.invoke wraps whatever the loader throws in
                            // InvocationTargetException; throwing the cause gives the caller the
                            // original exception type.
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // The new state is stored in the holder's static field, so later calls can
                        // reuse it while the stamp stays fresh.
                        Class holder = (Class) ReflectionCache.resolveClass(Color.rgb(0,
                                0, 0) + 16777650, (char) (58960 - TextUtils.lastIndexOf("", '0', 0)),
                                66 - ExpandableListView.getPackedPositionChild(0L));
                        byte first = nameBytes[26];
                        byte second = (byte) -nameBytes[31];
                        byte third = nameBytes[8];
                        Object[] fieldName = new Object[1];
                        decodeTableNameD(first, second, third, fieldName);
                        holder.getField((String) fieldName[0]).set(null, state);
                        // The current value is read again through a separately decoded class and
                        // method and stored as the new stamp, which restarts the 1930 window.
                        long now;
                        try {
                            char[] clockKey = {};
                            char[] clockData = {};
                            int clockOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                            char[] clockMix = {};
                            char clockMask = (char) TextUtils.indexOf("", "", 0);
                            Object[] clockName = new Object[1];
                            decodeLookupName(clockKey, clockData, clockOffset, clockMix, clockMask, clockName);
                            Class<?> timeSource = Class.forName((String) clockName[0]);
                            char[] readKey = {};
                            char[] readData = {};
                            int readOffset = 1542169326 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                            char[] readMix = {};
                            char readMask = (char) (9189 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            Object[] readName = new Object[1];
                            decodeLookupName(readKey, readData, readOffset, readMix, readMask, readName);
                            now = ((Long) timeSource.getDeclaredMethod((String) readName[0]).invoke(null)).longValue();
                        } catch (Exception ex) {
                            throw new RuntimeException();
                        }
                        // Boxed so that Field.set can unwrap it into the stamp field, the same
                        // field the freshness check reads with getLong.
                        Long stamp = now;
                        Class stampHolder = (Class) ReflectionCache.resolveClass((android.os.Process.getThreadPriority(0)
                                + 20 >> 6) + 434, (char) (58961 - TextUtils.indexOf("", "", 0, 0)),
                                Gravity.getAbsoluteGravity(0, 0) + 67);
                        byte stampBase = nameBytes[27];
                        byte stampFirst = stampBase;
                        Object[] stampField = new Object[1];
                        decodeTableNameD(stampFirst, (byte) (stampFirst | 0x23), stampBase, stampField);
                        stampHolder.getField((String) stampField[0]).set(null, stamp);
                    }
                    // state[0] and state[1] are int arrays whose first entries are compared; the
                    // result decides between the plain access path and the report path.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        // The parity of the advanced counter chooses the slot, state[5] with 114
                        // or state[4] with 17, that feeds the index method before the accessor
                        // runs on the state.
                        int matchStep = stateB + 95;
                        stateA = matchStep % 128;
                        if (matchStep % 2 != 0) {
                            int slot = ((int[]) state[5])[0];
                            try {
                                Object[] selectArgs = new Object[3];
                                selectArgs[2] = 114;
                                selectArgs[1] = 0;
                                selectArgs[0] = slot;
                                Object indexMethod = ReflectionCache.methodCache.get(1450862974);
                                if (indexMethod == null) {
                                    Class indexHolder = (Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 434, (char) (58961 - KeyEvent.normalizeMetaState(0)),
                                            67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                    byte nameFirst = nameBytes[26];
                                    byte nameSecond = nameBytes[27];
                                    byte nameThird = nameBytes[58];
                                    Object[] methodName = new Object[1];
                                    decodeTableNameD(nameFirst, nameSecond, nameThird, methodName);
                                    indexMethod = indexHolder.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1450862974, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, selectArgs);
                                Object[] accessArgs = new Object[2];
                                accessArgs[1] = index;
                                // Unlike the loaded path, here the accessor is applied to the
                                // state array itself, and its return value is not kept.
                                accessArgs[0] = state;
                                Object stateAccessor = ReflectionCache.methodCache.get(1075593541);
                                if (stateAccessor == null) {
                                    stateAccessor = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getMaximumFlingVelocity()
                                            >> 16) + 2716, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 59107),
                                            25 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1075593541, stateAccessor);
                                }
                                ((Method) stateAccessor).invoke(null, accessArgs);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                        } else {
                            int slot = ((int[]) state[4])[0];
                            try {
                                Object[] selectArgs = new Object[3];
                                selectArgs[2] = 17;
                                selectArgs[1] = 0;
                                selectArgs[0] = slot;
                                Object indexMethod = ReflectionCache.methodCache.get(1450862974);
                                if (indexMethod == null) {
                                    int classId = Color.argb(0, 0, 0, 0) + 434;
                                    char classMask = (char) (ExpandableListView.getPackedPositionGroup(0L) + 58961);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class indexHolder = (Class) ReflectionCache.resolveClass(classId,
                                            classMask, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 67);
                                    byte nameFirst = nameBytes[26];
                                    byte nameSecond = nameBytes[27];
                                    byte nameThird = nameBytes[58];
                                    Object[] methodName = new Object[1];
                                    decodeTableNameD(nameFirst, nameSecond, nameThird, methodName);
                                    indexMethod = indexHolder.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ReflectionCache.methodCache.put(1450862974, indexMethod);
                                }
                                int index = (Integer) ((Method) indexMethod).invoke(null, selectArgs);
                                Object[] accessArgs = new Object[2];
                                accessArgs[1] = index;
                                accessArgs[0] = state;
                                Object stateAccessor = ReflectionCache.methodCache.get(1075593541);
                                if (stateAccessor == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    stateAccessor = ((Class) ReflectionCache.resolveClass(2717
                                            - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                            (char) (59107 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
                                            25 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ReflectionCache.methodCache.put(1075593541, stateAccessor);
                                }
                                ((Method) stateAccessor).invoke(null, accessArgs);
                            } catch (Throwable ex) {
                                e = ex;
                                break failed;
                            }
                        }
                    } else {
                        // Mismatch path: two values are taken from the state through two further
                        // cached methods and gathered in a list, then a report call is made before
                        // the usual accessor step.
                        List list = new ArrayList<>();
                        Object firstPart;
                        try {
                            // state is wrapped in an outer array, so invoke passes it as the
                            // single Object[] parameter and does not spread its elements.
                            Object[] partArgs = {state};
                            Object partMethod = ReflectionCache.methodCache.get(-1220561224);
                            if (partMethod == null) {
                                partMethod = ((Class) ReflectionCache.resolveClass(2716
                                        - (ViewConfiguration.getTapTimeout() >> 16),
                                        (char) (59107 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        25 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ReflectionCache.methodCache.put(-1220561224, partMethod);
                            }
                            firstPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        list.add(firstPart);
                        Object secondPart;
                        try {
                            Object[] partArgs = {state};
                            Object partMethod = ReflectionCache.methodCache.get(-597609545);
                            if (partMethod == null) {
                                int classId = 2716 - KeyEvent.getDeadChar(0, 0);
                                char classMask = (char) (59106 - TextUtils.indexOf("", '0', 0));
                                float length = PointF.length(0.0F, 0.0F);
                                partMethod = ((Class) ReflectionCache.resolveClass(classId, classMask,
                                        25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ReflectionCache.methodCache.put(-597609545, partMethod);
                            }
                            secondPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        list.add(secondPart);
                        // expected ^ actual is an int, sign-extended to long before it meets the
                        // fixed high word; for expected 5 and actual 3 the XOR is 6, so report is
                        // 0x5698d6b500000006.
                        long report = expected ^ actual ^ 0x5698d6b500000000L;
                        int reportStep = stateA + 31;
                        stateB = reportStep % 128;
                        int reportParity = reportStep % 2;
                        // The reporter class and its static two-long method are found by names
                        // decoded from tableBytesJ; the second argument is a fixed long.
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = 1452857021L;
                            reportArgs[0] = report;
                            byte[] reportBytes = tableBytesJ;
                            byte reportFirst = reportBytes[9];
                            byte reportSecond = (byte) -reportBytes[10];
                            Object[] reportClassName = new Object[1];
                            decodeTableNameJ(reportFirst, reportSecond, (byte) (reportSecond | 0x22), reportClassName);
                            Class<?> reporter = Class.forName((String) reportClassName[0]);
                            byte methodFirst = reportBytes[65];
                            byte methodSecond = reportBytes[9];
                            byte methodThird = (byte) -reportBytes[2];
                            Object[] reportMethodName = new Object[1];
                            decodeTableNameJ(methodFirst, methodSecond, methodThird, reportMethodName);
                            reporter.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        // After the report, the same accessor step as the matching case runs, with
                        // slot state[4] and 17.
                        int slot = ((int[]) state[4])[0];
                        try {
                            Object[] selectArgs = new Object[3];
                            selectArgs[2] = 17;
                            selectArgs[1] = 0;
                            selectArgs[0] = slot;
                            Object indexMethod = ReflectionCache.methodCache.get(1450862974);
                            if (indexMethod == null) {
                                Class indexHolder = (Class) ReflectionCache.resolveClass(434
                                        - (android.os.Process.myPid() >> 22),
                                        (char) (58961 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 67);
                                byte nameFirst = nameBytes[26];
                                byte nameSecond = nameBytes[27];
                                byte nameThird = nameBytes[58];
                                Object[] methodName = new Object[1];
                                decodeTableNameD(nameFirst, nameSecond, nameThird, methodName);
                                indexMethod = indexHolder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ReflectionCache.methodCache.put(1450862974, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, selectArgs);
                            Object[] accessArgs = new Object[2];
                            accessArgs[1] = index;
                            accessArgs[0] = state;
                            Object stateAccessor = ReflectionCache.methodCache.get(1075593541);
                            if (stateAccessor == null) {
                                stateAccessor = ((Class) ReflectionCache.resolveClass(2716
                                        - (ViewConfiguration.getTouchSlop() >> 8), (char) (Color.blue(0) + 59107),
                                        25 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ReflectionCache.methodCache.put(1075593541, stateAccessor);
                            }
                            ((Method) stateAccessor).invoke(null, accessArgs);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        int afterStep = stateB + 7;
                        stateA = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    // The point's seven x words and seven y words are copied into t at pos and pos
                    // + 7 only after the state check has finished without a break out of failed.
                    Nat448.copy64(x, 0, t, pos);
                    Nat448.copy64(((SecT409FieldElement) point.getRawYCoord()).x, 0, t, pos + 7);
                    pos += 14;
                    i++;
                    continue;
                }
                // Reached only by a break out of failed: a non-null cause is thrown in place of
                // its wrapper, and otherwise the caught throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The anonymous table captures this curve, t and len; t is not copied again, so
            // lookups read the array filled above.
            SecT409K1Curve curve = this;
            return new AbstractECLookupTable() {

                @Override
                public final ECPoint lookup(int index)
                {
                    // Scans every entry, so timing and memory access do not depend on index; x and
                    // y start at zero, and only the matching entry's words survive the masked XOR.
                    long[] x = Nat448.create64();
                    long[] y = Nat448.create64();
                    int pos = 0;

                    for (int i = 0; i < len; ++i) {
                        // Constant-time selection: the mask is all ones only for the matching index.
                        long mask = (i ^ index) - 1 >> 31;

                        for (int j = 0; j < 7; ++j) {
                            x[j] ^= t[pos + j] & mask;
                            y[j] ^= t[pos + 7 + j] & mask;
                        }

                        pos += 14;
                    }

                    // Points come back with the shared affine Z array; an index of len or more
                    // matches no entry and yields zero coordinates.
                    return curve.createRawPoint(new SecT409FieldElement(x), new SecT409FieldElement(y),
                            SecT409K1Curve.getAffineZs());
                }

                // Reads the entry directly at offset index * 14, so timing depends on index; index
                // must lie in 0..len-1 or the array read fails.
                @Override
                public final ECPoint lookupVar(int index)
                {
                    long[] x = Nat448.create64();
                    long[] y = Nat448.create64();
                    int pos = index * 14;

                    for (int j = 0; j < 7; ++j) {
                        x[j] = t[pos + j];
                        y[j] = t[7 + pos + j];
                    }

                    return curve.createRawPoint(new SecT409FieldElement(x), new SecT409FieldElement(y),
                            SecT409K1Curve.getAffineZs());
                }

                @Override
                public final int getSize()
                {
                    return len;
                }
            };
        } catch (Throwable thrown) {
            // rethrowUnchecked throws its argument itself; the throw keyword here only lets the
            // method end in a throw statement under Java's reachability rules.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a name from the key, data and mix arrays through the reflective cipher steps; the result goes to out[0].
    private static void decodeLookupName(char[] keyChars, char[] encoded, int offset, char[] mixChars, char mask, Object[] out) {
        try {
            int zero = 2%2;
            CipherState cipher = new CipherState();
            // The key and mix arrays are copied so that the adjustments below never alter the
            // caller's arrays.
            int keyLength = keyChars.length;
            char[] key = new char[keyLength];
            int mixLength = mixChars.length;
            char[] mix = new char[mixLength];
            System.arraycopy(keyChars, 0, key, 0, keyLength);
            System.arraycopy(mixChars, 0, mix, 0, mixLength);
            // mask changes only the first key character and offset only the third mix character,
            // so keyChars needs at least one element and mixChars at least three.
            key[0] ^= mask;
            mix[2] += (char) offset;
            int length = encoded.length;
            char[] result = new char[length];
            // cipher.index is the output position; the loop runs once per encoded character, so an
            // empty encoded array yields an empty string.
            cipher.index = 0;
            int step = cycleCounterB + 99;
            cycleCounterA = step % 128;
            if (step % 2 != 0) {
                int trap = 4 / 2;
            }
            while (cipher.index < length) {
                int loopStep = cycleCounterB + 55;
                cycleCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable e;
                failed: {
                    int mixIndex;
                    int keyIndex;
                    try {
                        Object[] mixArgs = {cipher};
                        // The two index methods each take the CipherState and return positions
                        // into mix and key; each is resolved once and cached under its own fixed
                        // key.
                        Object mixMethod = ReflectionCache.methodCache.get(540214824);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.resolveClass(242069
                                    - TextUtils.lastIndexOf("", '0'), (char) (TextUtils.lastIndexOf("", '0') + 53922),
                                    85 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(540214824, mixMethod);
                        }
                        mixIndex = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
                        Object[] keyArgs = {cipher};
                        Object keyMethod = ReflectionCache.methodCache.get(1310188794);
                        if (keyMethod == null) {
                            keyMethod = ((Class) ReflectionCache.resolveClass(228353
                                    - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (34491 - TextUtils.lastIndexOf("", '0', 0)),
                                    KeyEvent.normalizeMetaState(0) + 94)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1310188794, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    // key is indexed by cipher.index % 4 here, so key must hold at least four
                    // characters.
                    int scaledKey = key[cipher.index % 4] * 32718;
                    char mixChar = mix[mixIndex];
                    try {
                        // The update call receives the CipherState together with the scaled key
                        // character and the selected mix character, in reverse order of the array
                        // slots.
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) mixChar;
                        updateArgs[1] = scaledKey;
                        updateArgs[0] = cipher;
                        Object updateMethod = ReflectionCache.methodCache.get(874068859);
                        if (updateMethod == null) {
                            updateMethod = ((Class) ReflectionCache.resolveClass(TextUtils.getCapsMode("", 0, 0)
                                    + 210877, (char) (Color.alpha(0) + 19448),
                                    64 - (ViewConfiguration.getTapTimeout() >> 16)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(874068859, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    // The combine call turns a scaled key character and a mix character into a new
                    // char, which replaces mix[keyIndex].
                    int scaledSlot = key[keyIndex] * 32718;
                    char slotMix = mix[mixIndex];
                    char mixed;
                    try {
                        Object[] combineArgs = new Object[2];
                        combineArgs[1] = (int) slotMix;
                        combineArgs[0] = scaledSlot;
                        Object combineMethod = ReflectionCache.methodCache.get(1882646180);
                        if (combineMethod == null) {
                            int classId = MotionEvent.axisFromString("") + 65696;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            combineMethod = ((Class) ReflectionCache.resolveClass(classId,
                                    (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                    + 46896), 69 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1882646180, combineMethod);
                        }
                        mixed = (Character) ((Method) combineMethod).invoke(null, combineArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    // Both arrays are rewritten at keyIndex, so each later character depends on
                    // all earlier steps and decoding must run strictly in order.
                    mix[keyIndex] = mixed;
                    key[keyIndex] = cipher.current;
                    int index = cipher.index;
                    char encodedChar = encoded[cipher.index];
                    // Each output char is the updated key char XOR the encoded char XOR the three
                    // static keys, each first XORed with the same constant; the long result is
                    // narrowed through int to char, so only its low 16 bits remain.
                    result[index] = (char) (int) (key[keyIndex] ^ encodedChar
                            ^ (keyB ^ 0xa82c84542df369fL)
                            ^ (int) (keyA ^ 0xa82c84542df369fL)
                            ^ (char) (int) (keyC ^ 0xa82c84542df369fL));
                    cipher.index++;
                    continue;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The decoded characters are handed back through out[0] and not as a return value.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Sets the three keys read by decodeLookupName; the static initializer calls it before any
     * decoding can take place.
     */
    static void initKeys() {
        SecT409K1Curve.keyA = 1121924767;
        SecT409K1Curve.keyC = '\u369f';
        SecT409K1Curve.keyB = 2531843948703812718L;
    }

    /**
     * Only coordinate system 6, ECCurve.COORD_LAMBDA_PROJECTIVE, can be reported as supported, and
     * that is also the system the constructor sets.
     */
    @Override
    public boolean supportsCoordinateSystem(int coord) {
        int zero = 2%2;
        if(coord != 6) {
            int step = stateA + 1;
            stateB = step % 128;
            int parity = step % 2;
            return false;
        } else {
            int step = stateA + 117;
            stateB = step % 128;
            if(step % 2 == 0) {
                throw null;
            } else {
                return true;
            }
        }
    }

    /**
     * The reduction polynomial x^409 + x^87 + 1 has three terms, so the curve uses a trinomial
     * basis and both return statements give true.
     */
    public boolean isTrinomial() {
        int zero = 2%2;
        int step = stateA + 83;
        stateB = step % 128;
        int parity = step % 2;
        int next = stateA + 59;
        stateB = next % 128;
        if(next % 2 == 0) {
            int trap = 54 / 0;
            return true;
        } else {
            return true;
        }
    }

    /**
     * Over a binary field a Koblitz curve has a equal to 0 or 1 and b equal to 1, which is what
     * lets createDefaultMultiplier use the tau-adic multiplier.
     */
    @Override
    public boolean isKoblitz() {
        int zero = 2%2;
        int step = stateB + 79;
        stateA = step % 128;
        int parity = step % 2;
        int next = stateB + 9;
        stateA = next % 128;
        int nextParity = next % 2;
        return true;
    }

    /**
     * Extension degree m of the binary field GF(2^m); 409 is also the first constructor argument.
     */
    public int getM() {
        int zero = 2%2;
        int step = stateB + 51;
        int counter = stateA = step % 128;
        int parity = step % 2;
        int next = counter + 73;
        stateB = next % 128;
        if(next % 2 == 0) {
            ((Object)null).hashCode();
            throw null;
        } else {
            return 409;
        }
    }

    /**
     * With a trinomial basis only k1 is set, so k2 and k3 are zero; this method returns 0 on its
     * only path.
     */
    public int getK3() {
        int zero = 2%2;
        int step = stateB + 67;
        int counter = stateA = step % 128;
        int parity = step % 2;
        int next = counter + 67;
        stateB = next % 128;
        int nextParity = next % 2;
        return 0;
    }

    /**
     * The result comes from the parity of stateA + 17: stateA 0 gives 17, which is odd, so 0 is
     * returned.
     */
    public int getK2() {
        int zero = 2%2;
        int step = stateA + 17;
        stateB = step % 128;
        return step % 2 == 0?1:0;
    }

    /**
     * The candidate value comes from the parity of stateB + 117, 43 when odd and 87 when even; 87
     * is the middle exponent passed to the constructor.
     */
    public int getK1() {
        int zero = 2%2;
        int counter = stateB;
        int step = counter + 117;
        stateA = step % 128;
        int k1 = step % 2 != 0?43:87;
        counter += 75;
        stateA = counter % 128;
        if(counter % 2 != 0) {
            throw null;
        } else {
            return k1;
        }
    }

    /**
     * Returns the per-instance infinity point created with the field, not a new object.
     */
    @Override
    public ECPoint getInfinity() {
        int zero = 2%2;
        int step = stateB + 5;
        int counter = stateA = step % 128;
        int parity = step % 2;
        SecT409K1Point point = this.infinity;
        int next = counter + 15;
        stateB = next % 128;
        if(next % 2 == 0) {
            throw null;
        } else {
            return point;
        }
    }

    /**
     * Chosen by the parity of stateA + 11: with stateA 0 the sum is 11, which is odd, so 409 is
     * returned, and an even sum gives 5130.
     */
    @Override
    public int getFieldSize() {
        int zero = 2%2;
        int step = stateA + 11;
        stateB = step % 128;
        int fieldSize = step % 2 == 0?5130:409;
        return fieldSize;
    }

    /**
     * Converts x into a field element of this curve's GF(2^409) representation; the constructor
     * calls it to set a and b.
     */
    @Override
    public ECFieldElement fromBigInteger(BigInteger x) {
        int zero = 2%2;
        SecT409FieldElement element = new SecT409FieldElement(x);
        int step = stateB + 23;
        stateA = step % 128;
        if(step % 2 != 0) {
            throw null;
        } else {
            return element;
        }
    }

    /**
     * Passes the coordinates and Z array straight to SecT409K1Point; the lookup table builds its
     * points this way with the shared affine Z array.
     */
    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
        int zero = 2%2;
        SecT409K1Point point = new SecT409K1Point(this, x, y, zs);
        int step = stateA + 113;
        stateB = step % 128;
        int parity = step % 2;
        return point;
    }

    @Override
    public ECPoint createRawPoint(ECFieldElement x, ECFieldElement y) {
        int zero = 2%2;
        SecT409K1Point point = new SecT409K1Point(this, x, y);
        int step = stateB + 57;
        stateA = step % 128;
        int parity = step % 2;
        return point;
    }

    /**
     * A Koblitz curve allows the window tau-NAF multiplier, which replaces point doubling with the
     * Frobenius map.
     */
    @Override
    public ECMultiplier createDefaultMultiplier() {
        int zero = 2%2;
        WTauNafMultiplier multiplier = new WTauNafMultiplier();
        int step = stateB + 87;
        stateA = step % 128;
        if(step % 2 != 0) {
            int trap = 41 / 0;
            return multiplier;
        } else {
            return multiplier;
        }
    }

    /**
     * Returns a fresh curve; every instance receives the same fixed parameters in the constructor.
     */
    @Override
    public ECCurve cloneCurve() {
        int zero = 2%2;
        SecT409K1Curve curve = new SecT409K1Curve();
        int step = stateB + 107;
        stateA = step % 128;
        if(step % 2 != 0) {
            int trap = 1 / 0;
            return curve;
        } else {
            return curve;
        }
    }

    /**
     * Returns the shared array itself and not a copy, so callers must not modify it.
     */
    static ECFieldElement[] getAffineZs() {
        int zero = 2%2;
        int step = stateB + 53;
        int counter = stateA = step % 128;
        int parity = step % 2;
        ECFieldElement[] zs = SecT409K1Curve.affineZs;
        int next = counter + 49;
        stateB = next % 128;
        if(next % 2 == 0) {
            int trap = 67 / 0;
        }
        return zs;
    }

    public SecT409K1Curve() {
        // m = 409 and k1 = 87, with k2 and k3 zero, describe the trinomial x^409 + x^87 + 1.
        super(409, 87, 0, 0);
        // Sets the curve equation y^2 + xy = x^3 + a x^2 + b with a = 0 and b = 1.
        a = fromBigInteger(BigInteger.valueOf(0L));
        b = fromBigInteger(BigInteger.valueOf(1L));
        order = new BigInteger(1,
                Hex.decodeStrict(""));
        // Cofactor 4: the full group order is four times the prime subgroup order held in order.
        cofactor = BigInteger.valueOf(4L);
        // Points default to lambda-projective coordinates, the one system supportsCoordinateSystem
        // accepts.
        coord = 6;
    }

    // Decodes a name from tableBytesD; the result goes to out[0].
    private static void decodeTableNameD(byte seed, int start, byte size, Object[] out) {
        // Produces size + 17 bytes: the first is 105 - 2 * seed, and each later byte is the
        // previous one minus the next tableBytesD entry, read from index 39 - start onward; seed
        // 10 gives 85, and a next entry of 3 gives 82.
        int value = 105 - seed * 2;
        byte[] data = tableBytesD;
        int index = 38 - start;
        // The loop stops after writing position last = size + 16, so the table must supply size +
        // 16 entries after the starting index.
        byte[] result = new byte[size + 17];
        int last = size + 16;
        int pos;
        if(data == null) {
            value = -value + last;
            pos = 0;
        } else {
            pos = 0;
        }

        while(true) {
            index++;
            result[pos] = (byte) value;
            int nextPos = pos + 1;
            if(pos == last) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // of its unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            value = -data[index] + value;
            pos = nextPos;
        }
    }

    // Decodes a name from tableBytesJ; the result goes to out[0].
    private static void decodeTableNameJ(byte seed, short count, int start, Object[] out) {
        // Writes count * 3 + 3 bytes: the first is 99 - seed and each later byte is the previous
        // one minus the next tableBytesJ entry minus 3, read from index 73 - start onward; seed 20
        // gives 79, and a next entry of 5 gives 71.
        byte[] data = tableBytesJ;
        int index = 72 - start;
        int value = 99 - seed;
        int length = count * 3;
        byte[] result = new byte[length + 3];
        int last = length + 2;
        int pos;
        if(data == null) {
            value = value + -index - 3;
            pos = 0;
        } else {
            pos = 0;
        }

        while(true) {
            result[pos] = (byte) value;
            index++;
            if(pos == last) {
                // As in decodeTableNameD, a zero high byte turns each byte into the char of its
                // unsigned value.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            pos++;
            value = value + -next - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as an unchecked type at call sites and the cast is erased, so checked
        // throwables leave unchanged without being declared.
        throw (T) thrown;
    }
}
