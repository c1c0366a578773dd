/*
 * Writes BSON symbols by passing their text to the writer, and reads them back as Symbol objects
 * only after decodeSymbol has obtained and checked a reflectively held state array. That state is
 * reused from a static field while a stored long stamp is set and the current value of a
 * reflectively invoked clock is at most 1950 above it; otherwise it is rebuilt from this codec and
 * saved together with a new stamp. Two entries of the state are then compared, a mismatch is
 * passed to a reflectively named reporting method, and only then is reader.readSymbol() called.
 * The class, method and field names these steps need are built at run time by decodeString,
 * decodeFieldName and decodeMemberName from the static tables and keys. Every public method also
 * advances the static counters stateA1 and stateB1, which all instances and threads share.
 */
package org.bson.codecs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda261;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import internal.DecodeState;
import internal.Reflection;

import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.types.Symbol;

/**
 * A Codec for BSON symbols.
 *
 */
public class SymbolCodec implements Codec {
    // Counters that drive the branch checks in decodeString
    private static int stringStateA;
    /**
     * stringStateA starts even and stringStateB odd, and decodeString keeps that pattern: A + 17
     * and A + 115 are then odd, so the null-dereference branch is skipped and the second table
     * branch is taken.
     */
    private static int stringStateB = 1;
    /**
     * 16-bit source entries that decodeString walks downward from state.index when byteTable is
     * null.
     */
    private static short[] shortTable;
    /**
     * Delta table read by decodeMemberName; in decodeSymbol, entries 57 and 29 serve as key and
     * length for the reporting class name, swapped for its method name.
     */
    private static final byte[] memberNameData = {};
    private static final int memberNameSeed;
    /**
     * Delta table read by decodeFieldName; entries 19 and 7 are key and length for the stamp field
     * name, and the same two swapped give the state field name.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    // Counters that drive the branch checks in the codec methods
    private static int stateA1;
    /**
     * Between public calls stateA1 stays even and stateB1 odd, starting from 0 and 1; each method
     * adds an odd or even constant so that every parity test skips its throwing branch, e.g.
     * decode turns stateB1 1 into step 44, which is even.
     */
    private static int stateB1;
    /**
     * XORed with 0x49ce085ffa4b28f3L and added to the start index in decodeString; it is also the
     * second argument of the table-index lookup.
     */
    private static int indexKey;
    /**
     * Second argument of decodeString's length lookup, and, XORed with the same long constant, an
     * addend when a length is read from a table.
     */
    private static int offsetKey;
    /**
     * Passed to the reflective call that yields the first character of each decoded string.
     */
    private static int charKey;
    /**
     * When non-null, decodeString reads lengths and characters from this table, XORing each entry
     * with the long constant's low byte.
     */
    private static byte[] byteTable;

    static {
        memberNameSeed = 65;
        fieldNameData = new byte[]{};
        fieldNameSeed = 192;
        stateA1 = 0;
        stateB1 = 1;
        indexKey = 1071467578;
        offsetKey = -95737706;
        charKey = 93423959;
        byteTable = new byte[]{};
    }

    /**
     * Delegates to decodeSymbol between two counter updates; decodeSymbol leaves stateA1 even on
     * either of its paths, so after = stateA1 + 11 is odd and neither division by zero is reached.
     */
    @Override
    public Object decode(BsonReader reader, DecoderContext context) {
        int i = 2 % 2;
        int step = stateB1 + 43;
        stateA1 = step % 128;
        int parity = step % 2;
        // The symbol is read before the parity checks, so a check that fired would throw after the
        // reader had already advanced.
        Symbol symbol = decodeSymbol(reader, context);
        if (parity != 0) {
            int trap = 28 / 0;
        }
        int after = stateA1 + 11;
        stateB1 = after % 128;
        if (after % 2 == 0) {
            int trap = 36 / 0;
        }
        return symbol;
    }

    /**
     * Casts value to Symbol, so any other type fails with ClassCastException before anything is
     * written.
     */
    @Override
    public void encode(BsonWriter writer, Object value, EncoderContext context) {
        int i = 2 % 2;
        int step = stateA1 + 43;
        stateB1 = step % 128;
        // stateA1 is even on entry, so step is odd, parity is 1 and the throw null below is
        // skipped.
        int parity = step % 2;
        encode(writer, (Symbol) value, context);
        if (parity == 0) {
            throw null;
        }
        // The inner encode leaves stateB1 odd, so after is even: stateA1 becomes even again and
        // the invariant holds for the next call.
        int after = stateB1 + 69;
        stateA1 = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Any throwable from the checks is unwrapped to its cause when it has one and rethrown through
     * sneakyThrow, so checked exceptions can reach callers undeclared; the reader is only touched
     * in the final return, so a failed check consumes no value.
     */
    public Symbol decodeSymbol(BsonReader reader, DecoderContext context) {
        try {
            int i = 2 % 2;
            // With stateA1 even, step is odd: the division is skipped and stateB1 becomes odd,
            // e.g. 44 + 71 = 115.
            int step = stateA1 + 71;
            stateB1 = step % 128;
            if (step % 2 == 0) {
                int trap = 89 / 0;
            }
            Throwable failure;
            failed: {
                Object[] state;
                checked: {
                    byte[] fieldNames;
                    // Leaving this block by break means the stored stamp is absent or stale and
                    // the state must be rebuilt; finishing the try normally means the stored state
                    // is reused.
                    refresh: {
                        try {
                            char stampHolderKey = (char) Color.alpha(0);
                            int stampHolderLength = 42 - ImageFormat.getBitsPerPixel(0);
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            // The three arguments to Reflection.loadClass come from platform calls
                            // on zero inputs plus fixed offsets, and the result is the class
                            // holding the stamp field.
                            Class stampHolder = (Class) Reflection.loadClass(stampHolderKey, stampHolderLength,
                                    517 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1));
                            fieldNames = fieldNameData;
                            byte stampNameKey = fieldNames[19];
                            byte stampNameLength = fieldNames[7];
                            Object[] stampFieldName = new Object[1];
                            decodeFieldName(stampNameKey, stampNameKey, stampNameLength, stampFieldName);
                            long stamp = stampHolder.getField((String) stampFieldName[0]).getLong(null);
                            // A stamp of -1 means nothing has been stored yet, which forces a
                            // rebuild.
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The stored state stays valid for 1950 clock units: a stamp of 10000
                            // gives an expiry of 11950, so a clock reading of 11950 reuses the
                            // state and 11951 rebuilds it.
                            long expiry = stamp + 1950L;
                            short clockClassAddend = (short) (63 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int clockClassSeed = 2449085 - View.resolveSizeAndState(0, 0, 0);
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            byte clockClassMask = (byte) ((realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 5);
                            int clockClassLengthKey = -79 - ExpandableListView.getPackedPositionGroup(0L);
                            int clockClassStart = 979999543 - (android.os.Process.myTid() >> 22);
                            Object[] clockClassName = new Object[1];
                            // Fills clockClassName[0] with the clock class name; the method name
                            // decoded next is invoked as a static no-argument method whose Long
                            // result is compared with the expiry.
                            decodeString(clockClassAddend, clockClassSeed, clockClassMask, clockClassLengthKey,
                                    clockClassStart, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            short clockMethodAddend = (short) (-68 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
                            int clockMethodSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2449089;
                            byte clockMethodMask = (byte) (View.resolveSize(0, 0) - 44);
                            int clockMethodLengthKey = (android.os.Process.myPid() >> 22) - 86;
                            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                            int clockMethodStart = 979999564
                                    - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
                            Object[] clockMethodName = new Object[1];
                            decodeString(clockMethodAddend, clockMethodSeed, clockMethodMask, clockMethodLengthKey,
                                    clockMethodStart, clockMethodName);
                            if (expiry < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any failure while reading the stamp or the clock becomes a
                            // RuntimeException with no message or cause, so the original exception
                            // is lost to callers.
                            throw new RuntimeException();
                        }
                        // Reuse path: the state object saved by an earlier rebuild is read back
                        // from a static field on this holder class.
                        Class stateHolder = (Class) Reflection.loadClass((char) View.combineMeasuredStates(0,
                                0), TextUtils.getOffsetAfter("", 0) + 43, 517 - View.getDefaultSize(0, 0));
                        byte stateNameKey = fieldNames[7];
                        byte stateNameLength = fieldNames[19];
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName(stateNameKey, stateNameKey, stateNameLength, stateFieldName);
                        Object storedState = stateHolder.getField((String) stateFieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = 779785833;
                            args[0] = storedState;
                            // Reflection.methodCache keeps the getEntries(Object[], int, int)
                            // Method under key 859386865; three call sites each look up that
                            // signature and store it there, and whichever runs first is kept for
                            // later calls.
                            Object method = Reflection.methodCache.get(859386865);
                            if (method == null) {
                                char key = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 14656);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) Reflection.loadClass(key,
                                        13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        1953 - (byte) KeyEvent.getModifierMetaStateMask()))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                Reflection.methodCache.put(859386865, method);
                            }
                            // The same constant 779785833 is handed to buildState on the rebuild
                            // path.
                            state = (Object[]) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            failure = ex;
                            break failed;
                        }
                        // An odd stateB1 plus 119 gives an even stateA1, e.g. 115 + 119 = 234, and
                        // 234 mod 128 = 106.
                        int counter = stateB1 + 119;
                        stateA1 = counter % 128;
                        int counterParity = counter % 2;
                        break checked;
                    }
                    // Rebuild path: a Context is fetched through a decoded static no-argument
                    // method.
                    short contextClassAddend = (short) ((android.os.Process.myPid() >> 22) + 62);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int contextClassSeed = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 2449084;
                    byte contextClassMask = (byte) (TextUtils.indexOf("", "", 0) + 85);
                    int contextClassLengthKey = -75 - ExpandableListView.getPackedPositionGroup(0L);
                    int contextClassStart = TextUtils.lastIndexOf("", '0') + 979999579;
                    Object[] contextClassName = new Object[1];
                    decodeString(contextClassAddend, contextClassSeed, contextClassMask, contextClassLengthKey,
                            contextClassStart, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    short contextMethodAddend = (short) (93
                            - (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1));
                    int contextMethodSeed = 2449087 - (ViewConfiguration.getEdgeSlop() >> 16);
                    byte contextMethodMask = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) + 101);
                    int contextMethodLengthKey = -83 - KeyEvent.normalizeMetaState(0);
                    int contextMethodStart = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 979999603;
                    Object[] contextMethodName = new Object[1];
                    decodeString(contextMethodAddend, contextMethodSeed, contextMethodMask, contextMethodLengthKey,
                            contextMethodStart, contextMethodName);
                    Context appContext = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                    // The null check stops an NPE; the application context is fetched but its
                    // result is not kept.
                    if (appContext != null) {
                        appContext.getApplicationContext();
                    }
                    short lookupClassAddend = (short) (122 - Color.blue(0));
                    int lookupClassSeed = 2449142 - AndroidCharacter.getMirror('0');
                    byte lookupClassMask = (byte) (Color.argb(0, 0, 0, 0) + 71);
                    int lookupClassLengthKey = (byte) KeyEvent.getModifierMetaStateMask() - 84;
                    int lookupClassStart = TextUtils.indexOf("", "", 0, 0) + 979999620;
                    Object[] lookupClassName = new Object[1];
                    decodeString(lookupClassAddend, lookupClassSeed, lookupClassMask, lookupClassLengthKey,
                            lookupClassStart, lookupClassName);
                    // The decoded lookup method takes an Object and is given this codec; its
                    // Integer result, together with 779785833, is turned into a fresh state array
                    // by the external buildState helper.
                    Class<?> lookupClass = Class.forName((String) lookupClassName[0]);
                    short lookupMethodAddend = (short) (TextUtils.indexOf("", "", 0) - 120);
                    int lookupMethodSeed = 2449093 - View.getDefaultSize(0, 0);
                    byte lookupMethodMask = (byte) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 49);
                    int lookupMethodLengthKey = Color.red(0) - 85;
                    int lookupMethodStart = 979999635 - Color.red(0);
                    Object[] lookupMethodName = new Object[1];
                    decodeString(lookupMethodAddend, lookupMethodSeed, lookupMethodMask, lookupMethodLengthKey,
                            lookupMethodStart, lookupMethodName);
                    state = RealmOrgStorageImplementation$$ExternalSyntheticLambda261.buildState(((Integer) lookupClass.getMethod((String) lookupMethodName[0],
                            Object.class).invoke(null, this)).intValue(), 779785833);
                    char stateHolderKey = (char) KeyEvent.getDeadChar(0, 0);
                    int stateHolderLength = TextUtils.getOffsetBefore("", 0) + 43;
                    long stateCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stateHolder = (Class) Reflection.loadClass(stateHolderKey, stateHolderLength,
                            (stateCpuTime < 0L ? -1 : stateCpuTime == 0L ? 0 : 1) + 516);
                    byte stateNameKey = fieldNames[7];
                    byte stateNameLength = fieldNames[19];
                    Object[] stateFieldName = new Object[1];
                    decodeFieldName(stateNameKey, stateNameKey, stateNameLength, stateFieldName);
                    // Writes the new state into the same static field that the reuse path reads,
                    // so later calls within the stamp window skip the rebuild.
                    stateHolder.getField((String) stateFieldName[0]).set(null, state);
                    long now;
                    try {
                        short clockClassAddend = (short) (63 - TextUtils.getOffsetAfter("", 0));
                        int clockClassSeed = 2449085 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        byte clockClassMask = (byte) (TextUtils.indexOf("", "", 0, 0) + 6);
                        int clockClassLengthKey = TextUtils.indexOf("", '0', 0, 0) - 78;
                        int clockClassStart = View.resolveSizeAndState(0, 0, 0) + 979999543;
                        Object[] clockClassName = new Object[1];
                        decodeString(clockClassAddend, clockClassSeed, clockClassMask, clockClassLengthKey,
                                clockClassStart, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        short clockMethodAddend = (short) (-69 - View.getDefaultSize(0, 0));
                        int clockMethodSeed = Color.green(0) + 2449089;
                        byte clockMethodMask = (byte) (-44 - Color.red(0));
                        int clockMethodLengthKey = -87 - ImageFormat.getBitsPerPixel(0);
                        int clockMethodStart = 979999564 - Color.red(0);
                        Object[] clockMethodName = new Object[1];
                        decodeString(clockMethodAddend, clockMethodSeed, clockMethodMask, clockMethodLengthKey,
                                clockMethodStart, clockMethodName);
                        // The same clock as in the freshness check is read again, so the new stamp
                        // is in the same units as the later comparison.
                        now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    char stampHolderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    int stampHolderLength = MotionEvent.axisFromString("") + 44;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    Class stampHolder = (Class) Reflection.loadClass(stampHolderKey, stampHolderLength,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 516);
                    byte stampNameKey = fieldNames[19];
                    byte stampNameLength = fieldNames[7];
                    Object[] stampFieldName = new Object[1];
                    decodeFieldName(stampNameKey, stampNameKey, stampNameLength, stampFieldName);
                    // Writing the stamp after the state means a failure in between leaves the old
                    // stamp, and a stale or -1 stamp triggers another rebuild on the next call.
                    stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                }
                // Slots 0, 1 and 4 of state must each hold an int[] with at least one element, or
                // the casts and indexing here throw; slot 4 supplies an entry index.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                // When the two values match, only the getEntries call with the entry index runs.
                if (actual == expected) {
                    int entryIndex = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entryIndex;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) Reflection.loadClass((char) ((uptimeMillis
                                    < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14655),
                                    (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 11,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                } else {
                    // On a mismatch, two one-argument calls on state run first, and their results
                    // are added to this list before the report.
                    List list = new ArrayList<>();
                    Object first;
                    try {
                        Object[] args = {state};
                        Object method = Reflection.methodCache.get(371158913);
                        if (method == null) {
                            method = ((Class) Reflection.loadClass((char) (View.resolveSize(0,
                                    0) + 14656), 12 - (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", "", 0) + 1954))
                                    .getMethod("UtilityPaymentFeatureType", Object[].class);
                            Reflection.methodCache.put(371158913, method);
                        }
                        first = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(first);
                    Object second;
                    try {
                        Object[] args = {state};
                        Object method = Reflection.methodCache.get(1320248017);
                        if (method == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                            float complexOffset = TypedValue.complexToFloat(0);
                            method = ((Class) Reflection.loadClass((char) (14656
                                    - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1)),
                                    (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 11,
                                    (complexOffset > 0.0F ? 1 : complexOffset == 0.0F ? 0 : -1) + 1954))
                                    .getMethod("getEntries", Object[].class);
                            Reflection.methodCache.put(1320248017, method);
                        }
                        second = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    list.add(second);
                    // (expected ^ actual) is computed as an int and sign-extended before the long
                    // XOR: expected 5 and actual 3 give 6, so mismatch is 0x831140ed00000006L,
                    // while a negative int XOR inverts the upper 32 bits.
                    long mismatch = expected ^ actual ^ 0x831140ed00000000L;
                    try {
                        Object[] args = new Object[2];
                        // The reporting method takes two long arguments: the mismatch value and
                        // this fixed long.
                        args[1] = -2096021275L;
                        args[0] = mismatch;
                        byte[] memberNames = memberNameData;
                        byte reportClassKey = memberNames[57];
                        byte reportClassLength = memberNames[29];
                        Object[] reportClassName = new Object[1];
                        decodeMemberName(reportClassKey, reportClassKey, reportClassLength, reportClassName);
                        Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        byte reportMethodKey = memberNames[29];
                        byte reportMethodLength = memberNames[57];
                        Object[] reportMethodName = new Object[1];
                        decodeMemberName(reportMethodKey, reportMethodKey, reportMethodLength, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    // After the report, the same getEntries call as on the matching branch runs,
                    // so both branches end with it.
                    int entryIndex = ((int[]) state[4])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = entryIndex;
                        args[0] = state;
                        Object method = Reflection.methodCache.get(859386865);
                        if (method == null) {
                            method = ((Class) Reflection.loadClass((char) (TextUtils.indexOf("",
                                    "", 0, 0) + 14656), 12 - KeyEvent.normalizeMetaState(0),
                                    View.resolveSize(0, 0) + 1954))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            Reflection.methodCache.put(859386865, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                }
                // Only reached after every check has returned normally; the raw symbol text is
                // wrapped in a new Symbol.
                return new Symbol(reader.readSymbol());
            }
            // Reached only by break failed; for a reflective call the cause is the exception that
            // the invoked method threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept the path.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0]
    private static void decodeString(short addend, int seed, byte mask, int lengthKey, int start, Object[] out) {
        // Gets a length from a reflective (int, int) call on lengthKey and offsetKey, then the
        // first character from another reflective call, then each remaining character from table
        // entries read backward from state.index, each added to the previous character.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int offset = offsetKey;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = offset;
                    args[0] = lengthKey;
                    // Key -2112946726 caches the (int, int) method that returns Integer; it serves
                    // both this length lookup and the table-index lookups below.
                    Object method = Reflection.methodCache.get(-2112946726);
                    if (method == null) {
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) Reflection.loadClass((char) (58720
                                - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1)),
                                -16777139 - Color.rgb(0, 0, 0), AndroidCharacter.getMirror('0') + 14084))
                                .getMethod("", int.class, int.class);
                        Reflection.methodCache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable ex) {
                    failure = ex;
                    break failed;
                }
                int useTable;
                // A result of -1 switches to reading the length from byteTable, and useTable then
                // also shifts the start index by one.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int flip = stringStateA + 17;
                    stringStateB = flip % 128;
                    if (flip % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each byteTable entry goes through a reflective int-to-Byte transform, cached
                    // under -63910087, into a new array that replaces bytes.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            byte raw = bytes[j];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = Reflection.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) Reflection.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 37777), KeyEvent.normalizeMetaState(0) + 61,
                                            71766 - (android.os.Process.myTid() >> 22))).getMethod("", int.class);
                                    Reflection.methodCache.put(-63910087, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            decoded[j] = value;
                        }
                        int done = stringStateA + 113;
                        stringStateB = done % 128;
                        int doneParity = done % 2;
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // With stringStateA even, pick is odd, so the else branch computes the
                        // length.
                        int pick = stringStateA + 115;
                        stringStateB = pick % 128;
                        int value;
                        if (pick % 2 == 0) {
                            byte[] table = byteTable;
                            int index = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = start;
                                Object method = Reflection.methodCache.get(-2112946726);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    char key = (char) (58721
                                            - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                                    int keyLength = View.MeasureSpec.getMode(0) + 77;
                                    float offsetFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) Reflection.loadClass(key, keyLength,
                                            (offsetFriction > 0.0F ? 1 : offsetFriction == 0.0F ? 0 : -1) + 14131))
                                            .getMethod("", int.class, int.class);
                                    Reflection.methodCache.put(-2112946726, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                Throwable cause = ex.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw ex;
                            }
                            // Takes the low byte of the table entry XORed with the constant, then
                            // shifts it right by a count derived from offsetKey.
                            value = (byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                    >>> (int) (offsetKey / 5318197418285279475L);
                        } else {
                            byte[] table = byteTable;
                            int index = indexKey;
                            int tableIndex;
                            try {
                                Object[] args = new Object[2];
                                args[1] = index;
                                args[0] = start;
                                Object method = Reflection.methodCache.get(-2112946726);
                                if (method == null) {
                                    char key = (char) (58719 - ExpandableListView.getPackedPositionChild(0L));
                                    int keyLength = 76 - TextUtils.indexOf("", '0');
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) Reflection.loadClass(key, keyLength,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14131))
                                            .getMethod("", int.class, int.class);
                                    Reflection.methodCache.put(-2112946726, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break failed;
                            }
                            // Adds the low 32 bits of offsetKey XOR the constant to the unmasked
                            // table byte.
                            value = (byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (offsetKey ^ 0x49ce085ffa4b28f3L);
                        }
                        // The byte cast limits a table-derived length to -128..127; zero or
                        // negative values produce an empty string.
                        length = (byte) value;
                    } else {
                        // When byteTable is null, the length comes from shortTable instead, using
                        // the same XOR keys and truncation to 16 bits.
                        length = (short) ((short) (int) (shortTable[start
                                + (int) (indexKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or below leaves builder empty, so out[0] receives an empty
                // string.
                if (length > 0) {
                    // Points at the far end of the run: the loop below reads downward from here,
                    // taking length - 1 entries after the first character.
                    state.index = start + length - 2 + (int) (indexKey ^ 0x49ce085ffa4b28f3L) + useTable;
                    int charSeed = charKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = seed;
                        args[0] = state;
                        // The cached method (key 1541101638) receives state, seed, charKey and
                        // builder and returns the builder; state.current, as it stands after this
                        // call, becomes the first character.
                        Object method = Reflection.methodCache.get(1541101638);
                        if (method == null) {
                            char key = (char) KeyEvent.keyCodeFromString("");
                            float minVolume = AudioTrack.getMinVolume();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) Reflection.loadClass(key,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 58,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 63388))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            Reflection.methodCache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        failure = ex;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Only whether byteTable is null matters below; it decides whether characters
                    // come from byteTable or shortTable.
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int size = bytes.length;
                        byte[] decoded = new byte[size];
                        for (int j = 0; j < size; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        useBytes = 1;
                    } else {
                        int flip = stringStateB + 111;
                        stringStateA = flip % 128;
                        int flipParity = flip % 2;
                        useBytes = 0;
                    }
                    // The count starts at 1 because the first character is already appended, so
                    // the loop adds length - 1 more and the result has length characters.
                    state.count = 1;
                    while (state.count < length) {
                        if ((useBytes ^ 1) != 0) {
                            short raw = (short) (int) (shortTable[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus (raw + addend) XOR mask:
                            // previous 'a' (97), raw 3, addend 2 and mask 1 give 5 ^ 1 = 4, so the
                            // character is 'e' (101).
                            state.current = (char) (state.previous + ((short) (raw + addend) ^ mask));
                        } else {
                            // Here raw + addend is truncated to a signed byte before the XOR, so
                            // it wraps at 8 bits: raw 127 plus addend 1 gives -128.
                            byte raw = (byte) (int) (byteTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (raw + addend) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // out[0] is written only on success; on any failure the method rethrows without
                // setting it.
                out[0] = builder.toString();
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes symbol.getSymbol() as a BSON symbol; a null symbol throws NullPointerException.
     */
    public void encode(BsonWriter writer, Symbol symbol, EncoderContext context) {
        int i = 2 % 2;
        int step = stateB1 + 25;
        stateA1 = step % 128;
        // stateB1 is odd on entry, so step is even, parity is 0 and the throw is skipped; after =
        // stateA1 + 11 is odd, so the division is skipped too.
        int parity = step % 2;
        writer.writeSymbol(symbol.getSymbol());
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int after = stateA1 + 11;
        stateB1 = after % 128;
        if (after % 2 == 0) {
            int trap = 22 / 0;
        }
    }

    /**
     * Reports Symbol as the handled type; with stateA1 even, step is odd, so the throw is skipped
     * and stateB1 becomes odd.
     */
    @Override
    public Class<Symbol> getEncoderClass() {
        int i = 2 % 2;
        int step = stateA1 + 109;
        stateB1 = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return Symbol.class;
    }

    // Decodes a field name from fieldNameData into out[0]
    private static void decodeFieldName(int base, int offset, int length, Object[] out) {
        // Builds length * 19 + 6 bytes: the first is base * 33 + 85 and each next is the previous
        // plus data[position] - 4, with position starting at offset * 24 + 4. Base, offset and
        // length of 1 give 118 as the first byte and read data[28] through data[51] for 25 bytes.
        // The result has high byte 0, so each byte maps to one char from 0 to 255.
        byte[] data = fieldNameData;
        int value = base * 33 + 85;
        int position = offset * 24 + 4;
        int size = length * 19;
        byte[] chars = new byte[size + 6];
        int last = size + 5;
        done: {
            int delta;
            int count;
            if (data == null) {
                delta = position;
                value = last;
                count = 0;
            } else {
                int current = 0;
                chars[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break done;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                // The value is kept as an int and truncated to a byte only when stored, so the
                // running sum may exceed byte range without changing the stored low 8 bits.
                value = value + delta - 4;
                int current = count;
                chars[current] = (byte) value;
                count = current + 1;
                if (current == last) {
                    break;
                }
                delta = data[position];
            }
        }
        // The String(byte[], int) constructor with high byte 0 turns each byte into a char from 0
        // to 255.
        out[0] = new String(chars, 0);
    }

    // Decodes a class or method name from memberNameData into out[0]
    private static void decodeMemberName(byte base, int offset, short length, Object[] out) {
        // Produces length * 57 + 3 bytes, starting at 111 - base * 75 and adding data[position] -
        // 4 for each next byte, with position starting at offset * 59 + 4. Base, offset and length
        // of 1 start at 36 and read data[63] through data[121] for 60 bytes.
        int position = offset * 59 + 4;
        int size = length * 57;
        byte[] data = memberNameData;
        int value = 111 - base * 75;
        byte[] chars = new byte[size + 3];
        int last = size + 2;
        int count;
        if (data == null) {
            value = value + position - 4;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            chars[count] = (byte) value;
            if (count == last) {
                // With high byte 0, as in decodeFieldName, each byte becomes one char from 0 to
                // 255.
                out[0] = new String(chars, 0);
                return;
            }
            count++;
            value = value + data[position] - 4;
            position++;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable passes through unchanged whether
        // it is checked or not; the RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
