/*
 * Holds the name of an elliptic curve as an AlgorithmParameterSpec: the constructor stores it and
 * getName hands it back. Before getName returns the name, it gets a state array. It reuses a state
 * stored in a static field of a reflectively resolved class when a stored time stamp is recent
 * enough. Otherwise it builds a new state from the application context and this object's hash
 * code, then stores that state and a new time stamp. It compares two int slots of the state,
 * reports the mismatch value when they differ, and passes the state to a cached reflective method
 * before returning the name. The static counters and key fields are shared by every call, and
 * failures leave unchecked through sneakyThrow.
 */
package org.bouncycastle.jce.spec;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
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

import com.pelravik.mpesa.orgapp.home.EtOrgHomeFragment$$ExternalSyntheticLambda0;
import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda168;

import java.lang.reflect.Method;
import java.security.spec.AlgorithmParameterSpec;

import runtime.DecodeState;
import runtime.ReflectionCache;

public class ECNamedCurveGenParameterSpec
    implements AlgorithmParameterSpec
{
    /**
     * Only read in the shown code, so it keeps its default 0; decodeCharString adds 77 or 91 to it
     * and uses the parity of the sum to pick a branch.
     */
    private static int loopCounter;
    /**
     * Written by decodeCharString with a step value mod 128; no decoded output depends on it.
     */
    private static int loopState = 1;
    /**
     * Step table for decodeAltString, where each byte plus 30 is added to the running value that
     * produces the next output byte.
     */
    private static final byte[] secondaryTable = {};
    private static final int secondaryTableParam;
    /**
     * Read by getName at indexes 16 and 23 to form decodeByteString arguments, and by
     * decodeByteString itself as its step table.
     */
    private static final byte[] primaryTable;
    private static final int primaryTableParam;
    /**
     * stateIndexA and stateIndexB feed each other: each getName step sets one from the other plus
     * a constant mod 128, and the parity of that sum picks a branch.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    /**
     * The four keys are mixing constants for decodeCharString; each one is XORed with a fixed long
     * and then cut to its low 16 bits as a char.
     */
    private static char keyA;
    private static char keyB;
    private static char keyC;
    private static char keyD;
    /**
     * Set once by the constructor and returned unchanged by getName on its successful paths.
     */
    private String      curveName;

    static {
        secondaryTableParam = 227;
        primaryTable = new byte[]{};
        primaryTableParam = 160;
        // Starting from A = 0 and B = 1, the first getName call computes counter 53, sets B to 53
        // and takes the odd branch, which checks the time stamp.
        stateIndexA = 0;
        stateIndexB = 1;
        keyA = '\ua797';
        keyB = '\u54b4';
        keyC = '\u6d5d';
        keyD = '\u5b82';
    }

    /**
     * Creates a EC param generator spec based on a named curve.
     *
     * @param name
     *            the name of the curve to be generated.
     */
    public ECNamedCurveGenParameterSpec(
        String name)
    {
        // The name is stored as given with no check, so a null name is kept and later returned by
        // getName.
        this.curveName = name;
    }

    /**
     * Return the name of the curve the generator will produce parameters for.
     *
     * @return the name of the curve the generator will use.
     */
    public String getName()
    {
        // The whole body sits in one try, so any throwable, including the checked ones from
        // reflection, leaves through sneakyThrow without being declared.
        try {
            int ignored = 2 % 2;
            // Read before any of the checks; both return statements hand back this copy.
            String str = this.curveName;
            // With stateIndexA = 0, counter is 53, stateIndexB becomes 53 and branch is 1; a
            // counter of 54 would give branch 0.
            int counter = stateIndexA + 53;
            stateIndexB = counter % 128;
            int branch = counter % 2;
            Throwable failure;
            // Nested labels route control: handleFailure gathers a throwable from a reflective
            // call, stateReady is reached once state holds an array, loadFresh builds a new state,
            // useCached reuses the stored one, and corrupted ends in a RuntimeException.
            handleFailure: {
                Object[] state;
                stateReady: {
                    byte[] table;
                    loadFresh: {
                        useCached: {
                            corrupted: {
                                Exception error;
                                try {
                                    if (branch != 0) {
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        // Each argument turns a platform reading into a small
                                        // offset: a positive elapsedRealtime gives sign 1, so the
                                        // char becomes 0. Thread priorities lie between -20 and
                                        // 19, so the shifted term is 0 and the second argument is
                                        // 28.
                                        Class holder = (Class) ReflectionCache.resolveClass((char) ((elapsedRealtime
                                                < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 28,
                                                KeyEvent.getDeadChar(0, 0) + 489);
                                        table = primaryTable;
                                        // The time-stamp field name comes from table[23] - 1 as
                                        // the first two arguments and table[16] as the third. The
                                        // state field at 151 uses table[16] twice and table[16] +
                                        // 1, so the two reads reach different fields.
                                        byte first = (byte) (table[23] - 1);
                                        byte second = table[16];
                                        Object[] fieldName = new Object[1];
                                        decodeByteString(first, first, second, fieldName);
                                        // The static long holds the last stored time stamp; the
                                        // value -1 means none was stored, and control then goes
                                        // straight to loadFresh.
                                        long storedTime = holder.getField((String) fieldName[0]).getLong(null);
                                        if (storedTime != -1L) {
                                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                            // A positive CPU time gives a length of 22 for the
                                            // clock class name.
                                            int classNameLength = 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                            char[] classNameData = {};
                                            Object[] className = new Object[1];
                                            decodeCharString(classNameLength, classNameData, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            // The shift yields 0 for any fling velocity below
                                            // 65536, which leaves a method name length of 15.
                                            int methodNameLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                            char[] methodNameData = {};
                                            Object[] methodName = new Object[1];
                                            decodeCharString(methodNameLength, methodNameData, methodName);
                                            // The stored state is reused while the stored stamp
                                            // plus 2038 is at least the clock's current reading:
                                            // with a stored value of 10000, a reading of 11500
                                            // reuses it (12038 >= 11500), while 13000 falls to
                                            // loadFresh.
                                            if (storedTime + 2038L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break useCached;
                                            }
                                        }
                                        break loadFresh;
                                    }
                                    // When branch is 0 the stamp is read and dropped. Control then
                                    // always leaves through the corrupted block, because either
                                    // the read throws or the forced null dereference below is
                                    // caught, and both paths end with the RuntimeException at 145.
                                    Class holder = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), TextUtils.indexOf("", '0', 0) + 29,
                                            489 - (KeyEvent.getMaxKeyCode() >> 16));
                                    byte[] tableCopy = primaryTable;
                                    byte first = (byte) (tableCopy[23] - 1);
                                    byte second = tableCopy[16];
                                    Object[] fieldName = new Object[1];
                                    decodeByteString(first, first, second, fieldName);
                                    holder.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    error = caught;
                                    break corrupted;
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
                        // Reuse the previously stored state
                        Class holder = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                ExpandableListView.getPackedPositionChild(0L) + 29,
                                489 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        // This name is built from table[16], table[16], table[16] + 1, the same
                        // arguments used when the state field is written at 224.
                        byte first = table[16];
                        byte second = first;
                        Object[] fieldName = new Object[1];
                        decodeByteString(first, second, (byte) (second + 1), fieldName);
                        Object cachedValue = holder.getField((String) fieldName[0]).get(null);
                        try {
                            // The stored value is passed with a fixed int and 0 to the cached
                            // three-argument method, and the Object[] it returns becomes the state
                            // for the checks below.
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -1444062219;
                            args[0] = cachedValue;
                            // methodCache is keyed by int. The first caller resolves the method
                            // and stores it, so later calls skip the reflective lookup. Key
                            // 58211187 is used at four sites, all for the same method signature.
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.resolveClass((char) (64762
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 43,
                                        1986 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, args);
                            break stateReady;
                        } catch (Throwable caught) {
                            // An exception from the reflective call, usually wrapping the real
                            // one, goes to handleFailure, where its cause is unwrapped.
                            failure = caught;
                            break handleFailure;
                        }
                    }
                    // Compute the state freshly from the application context
                    int contextClassLength = TextUtils.getTrimmedLength("") + 26;
                    char[] contextClassData = {};
                    Object[] contextClassName = new Object[1];
                    decodeCharString(contextClassLength, contextClassData, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    int contextMethodLength = 19 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                    char[] contextMethodData = {};
                    Object[] contextMethodName = new Object[1];
                    decodeCharString(contextMethodLength, contextMethodData, contextMethodName);
                    // A static no-argument method is invoked to get a Context; a null result is
                    // kept and passed on as null.
                    Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // A non-null context is replaced by its application context, and the counters
                    // advance as a side step.
                    if (context != null) {
                        int next = stateIndexB + 115;
                        stateIndexA = next % 128;
                        int nextBranch = next % 2;
                        context = context.getApplicationContext();
                    }
                    float minVolume = AudioTrack.getMinVolume();
                    // With AudioTrack's minimum volume of 0.0 the sign term is 0, so the length is
                    // 16.
                    int hashClassLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 16;
                    char[] hashClassData = {};
                    Object[] hashClassName = new Object[1];
                    decodeCharString(hashClassLength, hashClassData, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the length works
                    // out to -16777200 + 16777216 = 16.
                    int hashMethodLength = -16777200 - Color.rgb(0, 0, 0);
                    char[] hashMethodData = {};
                    Object[] hashMethodName = new Object[1];
                    decodeCharString(hashMethodLength, hashMethodData, hashMethodName);
                    // The new state comes from the context, an int hash of this object produced by
                    // a reflectively resolved static method, and the same fixed int used on the
                    // cached path.
                    state = EtOrgHomeFragment$$ExternalSyntheticLambda0.valueOf(context,
                            ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue(),
                            -1444062219);
                    // The state and time stamp are stored only when a context was found; with a
                    // null context the state is used for this call alone and the next call builds
                    // it again.
                    if (context != null) {
                        int next = stateIndexA + 109;
                        stateIndexB = next % 128;
                        int nextBranch = next % 2;
                        char holderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        // As at 205, -16777188 + 16777216 gives a length of 28.
                        int holderLength = -16777188 - Color.rgb(0, 0, 0);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stateHolder = (Class) ReflectionCache.resolveClass(holderKey, holderLength,
                                490 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                        byte first = table[16];
                        byte second = first;
                        Object[] stateFieldName = new Object[1];
                        decodeByteString(first, second, (byte) (second + 1), stateFieldName);
                        // Setting the static field with a null receiver writes the state that the
                        // useCached path reads on later calls.
                        stateHolder.getField((String) stateFieldName[0]).set(null, state);
                        long currentTime;
                        try {
                            int clockClassLength = Gravity.getAbsoluteGravity(0, 0) + 22;
                            char[] clockClassData = {};
                            Object[] clockClassName = new Object[1];
                            decodeCharString(clockClassLength, clockClassData, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            int clockMethodLength = 15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                            char[] clockMethodData = {};
                            Object[] clockMethodName = new Object[1];
                            decodeCharString(clockMethodLength, clockMethodData, clockMethodName);
                            currentTime = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            // A clock failure becomes a RuntimeException with no cause, so the
                            // original exception is not passed on.
                            throw new RuntimeException();
                        }
                        // Field.set takes an Object, so the reading is boxed, and it is unboxed
                        // when stored into the long field.
                        Long now = currentTime;
                        long elapsedCpuTime1 = android.os.Process.getElapsedCpuTime();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class timeHolder = (Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime1
                                < 0L ? -1 : elapsedCpuTime1 == 0L ? 0 : 1) - 1),
                                29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                488 - ImageFormat.getBitsPerPixel(0));
                        // These are the same arguments as at 98, so the new stamp goes into the
                        // field that the next call checks.
                        byte timeFirst = (byte) (table[23] - 1);
                        byte timeSecond = table[16];
                        Object[] timeFieldName = new Object[1];
                        decodeByteString(timeFirst, timeFirst, timeSecond, timeFieldName);
                        timeHolder.getField((String) timeFieldName[0]).set(null, now);
                    }
                }
                // Slots 0 and 1 each hold an int[] whose first element is compared; slots 3 and 4
                // give the int passed on to the cached method.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the two values match, the parity of stateIndexB + 49 decides whether slot 4
                // or slot 3 is sent: with B = 53, the sum is 102, which is even, so slot 3 is
                // used.
                if (actual == expected) {
                    int next = stateIndexB + 49;
                    stateIndexA = next % 128;
                    if (next % 2 != 0) {
                        int value = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = value;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 64762);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.resolveClass(key,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 42,
                                        1985 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break handleFailure;
                        }
                    } else {
                        int value = ((int[]) state[3])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = value;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(58211187);
                            if (method == null) {
                                char key = (char) (64762 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int length = 43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.resolveClass(key, length,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1984))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break handleFailure;
                        }
                    }
                    try {
                        // The name is returned only after the cached method has taken the state
                        // without throwing.
                        return str;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                } else {
                    // Integrity mismatch: report it before continuing
                    long mismatch = expected ^ actual ^ 0x757e958a00000000L;
                    try {
                        Object[] reportArgs = new Object[2];
                        reportArgs[1] = 1971230094L;
                        reportArgs[0] = mismatch;
                        byte first = (byte) 0;
                        byte second = first;
                        Object[] reportMethodName = new Object[1];
                        // With all arguments 0, decodeAltString starts at value 36, reads from
                        // table index 4 and builds a three-byte method name.
                        decodeAltString(first, second, second, reportMethodName);
                        RealmOrgStorageImplementation$$ExternalSyntheticLambda168.class
                                .getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, reportArgs);
                    } catch (Throwable caught) {
                        // Reflection wraps failures thrown by the invoked method, so the cause is
                        // rethrown when present and the wrapper only when it has none.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    // After the report the state still goes through the slot-3 path, and the name
                    // is returned if that call succeeds.
                    int value = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = value;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(58211187);
                        if (method == null) {
                            char key = (char) (64762 - (ViewConfiguration.getScrollBarSize() >> 8));
                            int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 43;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.resolveClass(key, length,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 1984))
                                    .getMethod("values", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(58211187, method);
                        }
                        ((Method) method).invoke(null, args);
                        return str;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
            }
            // Every break to handleFailure arrives here: the wrapped cause is thrown when present,
            // otherwise the throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Processes inputBuffer two chars at a time, mixing each pair over up to 16 rounds through a
     * cached four-int method, and returns the first length chars as a String. delta starts at
     * 58224 and drops by 40503 each round in int arithmetic, giving 58224, 17721, -22782 and so
     * on. length must not exceed inputBuffer.length, since that many chars are taken from decoded.
     */
    private static void decodeCharString(int length, char[] inputBuffer, Object[] outputBuff) {
        try {
            int ignored = 2 % 2;
            DecodeState cursor = new DecodeState();
            char[] decoded = new char[inputBuffer.length];
            cursor.index = 0;
            char[] charData = new char[2];
            while (cursor.index < inputBuffer.length) {
                // With loopCounter at 0, step is 77 and odd, so the else branch loads two
                // consecutive chars and starts at round 0, which runs the full 16 rounds.
                int step = loopCounter + 77;
                loopState = step % 128;
                int stepBranch = step % 2;
                int delta = 58224;
                int round;
                // An even step loads the chars from index and index >>> 1 and starts at round 1,
                // which leaves 15 rounds.
                if (stepBranch == 0) {
                    charData[1] = inputBuffer[cursor.index];
                    charData[0] = inputBuffer[cursor.index >>> 1];
                    round = 1;
                } else {
                    charData[0] = inputBuffer[cursor.index];
                    charData[1] = inputBuffer[cursor.index + 1];
                    round = 0;
                }
                while (true) {
                    Throwable failure;
                    handleFailure: {
                        if (round < 16) {
                            char outData2 = charData[1];
                            char outData1 = charData[0];
                            // Addition binds tighter than XOR, so this is (first + delta) XOR
                            // ((first << 4) + the low 16 bits of keyC XOR the long).
                            int inKey = outData1 + delta ^ (outData1 << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                            int shifted = outData1 >>> 5;
                            char keyDValue = keyD;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                // The arguments are the second char, the mixed key, the first char
                                // shifted right by 5, and keyD; the returned Character replaces
                                // the second char.
                                args[3] = (int) keyDValue;
                                args[2] = shifted;
                                args[1] = inKey;
                                args[0] = (int) outData2;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.resolveClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 9623),
                                            46 - View.MeasureSpec.getMode(0), 53857 - Color.alpha(0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break handleFailure;
                            }
                            charData[1] = charValue;
                            char previous = charData[0];
                            // The same step runs with the roles swapped, using the new second char
                            // together with keyA and keyB, and its result replaces the first char.
                            int inKey2 = charValue + delta ^ (charValue << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char keyBValue = keyB;
                            char charB;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyBValue;
                                args[2] = shifted2;
                                args[1] = inKey2;
                                args[0] = (int) previous;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char key = (char) (TextUtils.indexOf("", "", 0) + 9624);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.resolveClass(key,
                                            47 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                            53857 - TextUtils.indexOf("", "", 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                charB = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break handleFailure;
                            }
                            charData[0] = charB;
                            delta -= 40503;
                            round++;
                            continue;
                        }
                        // Once the rounds are done, the pair is written back to the same two
                        // positions it was read from.
                        decoded[cursor.index] = charData[0];
                        decoded[cursor.index + 1] = charData[1];
                        try {
                            // This call is the only step in the loop that can change cursor.index,
                            // so the outer while ends only if the invoked method moves the index
                            // forward.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getSize(0),
                                        72 - View.combineMeasuredStates(0, 0), -16684497 - Color.rgb(0, 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break handleFailure;
                        }
                        // loopState is refreshed again; this does not affect the pair just
                        // written.
                        int nextStep = loopCounter + 91;
                        loopState = nextStep % 128;
                        if (nextStep % 2 == 0) {
                            int unused = 4 / 3;
                        }
                        break;
                    }
                    // As in getName, the wrapped cause is thrown when present, so callers see the
                    // original exception.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            outputBuff[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds an array of 21 - i * 14 bytes: i = 0 gives 21 and i = 1 gives 7, while i = 2 or more
     * gives a negative size and new byte[] throws. The first byte is s * 53 + 65, and each later
     * byte adds the table byte at the next index, starting from b * 6 + 4, plus 6.
     */
    private static void decodeByteString(short s, int i, byte b, Object[] objArr) {
        int value = s * 53 + 65;
        byte[] bArr = primaryTable;
        int index = b * 6 + 4;
        int length = 21 - i * 14;
        byte[] bArr2 = new byte[length];
        done: {
            int step;
            int written;
            // With no table, the loop starts from index as its value and uses length as its first
            // step.
            if (bArr == null) {
                step = length;
                value = index;
                written = 0;
            } else {
                int position = 0;
                written = position + 1;
                bArr2[position] = (byte) value;
                // A length of 1 stops right after the first byte, before the table is read.
                if (written == length) {
                    break done;
                }
                step = bArr[index];
            }
            while (true) {
                index++;
                // The sum is cut to a byte when stored, so it wraps modulo 256.
                value = value + step + 6;
                int position = written;
                written = position + 1;
                bArr2[position] = (byte) value;
                if (written == length) {
                    break;
                }
                step = bArr[index];
            }
        }
        // This String constructor turns each byte into a char with a zero high byte, so a negative
        // byte such as -1 becomes char 255.
        objArr[0] = new String(bArr2, 0);
    }

    private static void decodeAltString(short s, int i, byte b, Object[] objArr) {
        // The first byte is b * 3 + 36, the array holds i * 4 + 3 bytes, and reading starts at
        // table index 4 - s * 2. For all-zero arguments that means value 36, three bytes and a
        // start index of 4.
        int value = b * 3 + 36;
        int scaled = i * 4;
        byte[] bArr = secondaryTable;
        int index = 4 - s * 2;
        byte[] bArr2 = new byte[scaled + 3];
        int last = scaled + 2;
        int position = -1;
        // Without a table, the first value also takes in index + 30 and reading starts one index
        // later.
        if (bArr == null) {
            int nextIndex = index;
            nextIndex++;
            position = -1;
            value = value + index + 30;
            index = nextIndex;
        }
        while (true) {
            position++;
            bArr2[position] = (byte) value;
            // position counts up from 0, so the loop stops once the byte at index last, the final
            // slot, has been written.
            if (position == last) {
                objArr[0] = new String(bArr2, 0);
                return;
            }
            byte step = bArr[index];
            index++;
            // Each next byte is the previous value plus the table byte plus 30, cut to a byte when
            // stored.
            value = value + step + 30;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so nothing is checked at run time and the
        // original throwable, checked or not, propagates. The method never returns normally; its
        // RuntimeException return type only lets callers write throw sneakyThrow(th) to end a
        // path.
        throw (T) thrown;
    }
}
