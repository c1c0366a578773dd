/*
 * Holds the DER content of an ASN.1 SEQUENCE as raw bytes and turns it into element objects only
 * when an element-level view is first needed. parseEncoded does the one-time parse under the
 * object's lock and clears encodedBytes. The element accessors call it first, while getObjects,
 * the length calculation and encoding read the raw bytes through dispatch and use them directly
 * while they are still present. toArray, coroutineBoundary and readEncoded all route through
 * dispatch, whose selector works out to the sum of its first two arguments. The set view also runs
 * a reflective state check that keeps its result and a timestamp in static fields of a loaded
 * class, and static decoders build member names from byte tables for these reflective calls.
 */
package internal;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgapi.OrgAPIRequests;
import com.dortatra.mpesa.orgapi.simreplacement.validation.SimReplacementValidationPayloadDto;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

import org.bouncycastle.asn1.ASN1BitString;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1External;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.asn1.ASN1ParsingException;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

/**
 * Extends ASN1Sequence so callers see an ordinary sequence. The inherited values field is filled
 * only by parseEncoded, so each override that needs elements parses first, either directly or
 * through getEntries.
 */
public final class LazyParsedSequence extends ASN1Sequence {
    /**
     * Byte table read by decodeCharMethodName; each entry is a delta added to the running output
     * byte.
     */
    private static final byte[] cipherKeyG;
    private static final int cipherOffsetH = 123;
    /**
     * Pair of counters stepped by decodeName; each stays in 0..127 through the % 128, and only its
     * parity picks a branch.
     */
    private static int decodeCounter;
    private static int decodeCounterAlt;
    /**
     * Byte table read by decodeTillMethodName as per-step deltas.
     */
    private static final byte[] cipherKeyD;
    private static final int cipherOffsetE;
    /**
     * Byte table read by decodeFieldName; checkedToSet also takes its bytes 32 and 41 as the
     * decoder arguments.
     */
    private static final byte[] cipherKeyA;
    private static final int cipherOffsetB;
    /**
     * Pair of counters stepped by the sequence methods, kept in 0..127 by % 128, with parity
     * selecting branches.
     */
    private static int frameIndex;
    private static int frameIndexAlt;
    /**
     * Character table that decodeName maps through a reflective call and then indexes with each
     * input value.
     */
    private static char[] stackFrames;
    /**
     * Argument to the reflective call in decodeName whose int result is subtracted from every
     * decoded char.
     */
    private static int paymentFeatureType;
    /**
     * With debugFlag, selects the source array in decodeName: debugFlag true reads bytes,
     * otherwise boundaryFlag false reads ints and true reads chars.
     */
    private static boolean boundaryFlag;
    private static boolean debugFlag;
    /**
     * Raw content of the sequence. Non-null means not parsed yet; parseEncoded sets it to null
     * after filling values, and both readers and the parser touch it under the lock of this
     * object.
     */
    private byte[] encodedBytes;

    static {
        // The counters start at 0 and 1, and both flags start true, which sends decodeName down
        // its byte branch.
        decodeCounter = 0;
        decodeCounterAlt = 1;
        frameIndex = 0;
        frameIndexAlt = 1;
        cipherKeyG = new byte[0];
        cipherKeyD = new byte[0];
        cipherKeyA = new byte[0];
        stackFrames = new char[0];
        paymentFeatureType = -1831845583;
        cipherOffsetE = 238;
        cipherOffsetB = 180;
        boundaryFlag = true;
        debugFlag = true;
    }

    // Picks the handler from a mixed bitwise/arithmetic expression over the three selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The terms simplify: with X = first ^ second and A = first & second, the two 398 terms
        // always add to 2X + A whatever third is, and first | second = X + A. That leaves selector
        // = X + 2A = first + second under int wraparound, so third, the identity hash that callers
        // pass, never changes the route.
        int firstOnly = ~(~first | second);
        int notSecond = ~second;
        int secondOnly = ~(notSecond | first);
        int selector = first * 399 + second * 399 + (firstOnly | secondOnly | ~(notSecond | third)) * 398
                + (first | second) * -1194 + (~(~third | notSecond) | firstOnly | secondOnly) * 398;
        // A sum of 1 goes to parsedToArray (toArray passes -65267460 and 65267461), and a sum of 2
        // goes to readContents (-855616786 + 855616788). Anything else goes to checkedToSet,
        // including coroutineBoundary's 1241369249 + -1241369249 = 0.
        return selector != 1 ? selector != 2 ? checkedToSet(args) : readContents(args) : parsedToArray(args);
    }

    // Runs the reflective state check, then returns the entries converted to a set.
    private static Object checkedToSet(Object[] args) {
        try {
            Integer zero = 0;
            LazyParsedSequence sequence = (LazyParsedSequence) args[0];
            int unused = 2 % 2;
            // getEntries parses the raw bytes first, so entries holds the parsed elements that are
            // turned into a set at the end.
            ASN1Sequence entries = (ASN1Sequence) sequence.getEntries();
            // The labeled blocks route control. Leaving failed ends in a plain RuntimeException.
            // Leaving rethrowFailure rethrows the cause of a reflective failure. Leaving checked
            // skips rebuilding the state and goes straight to the comparison.
            failed: {
                byte[] fieldData;
                long lastCheck;
                Exception exception;
                try {
                    // A class is loaded through ReflectionCache and a long static field is read
                    // from it. The field name is decoded with byte 32 first and byte 41 second,
                    // the same order used later to store the clock value, so lastCheck is the time
                    // written by an earlier call.
                    char classKey = (char) TextUtils.getTrimmedLength("");
                    int classIndex = KeyEvent.keyCodeFromString("") + 28;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    Class stateClass = (Class) ReflectionCache.loadClass(classKey, classIndex,
                            490 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    fieldData = cipherKeyA;
                    byte first = fieldData[32];
                    byte second = (byte) fieldData[41];
                    Object[] fieldName = new Object[1];
                    decodeFieldName((byte) first, second, (byte) first, fieldName);
                    lastCheck = stateClass.getField((String) fieldName[0]).getLong(null);
                } catch (Exception e) {
                    exception = e;
                    break failed;
                }
                Throwable failureCause;
                rethrowFailure: {
                    Object[] state;
                    checked: {
                        // Stored state is reused only when lastCheck is not -1 and the current
                        // clock value is no more than 1968 past it. For example, lastCheck 5000
                        // keeps the stored state for now up to 6968 and rebuilds at 6969.
                        if (lastCheck != -1L) {
                            int counter = frameIndex + 111;
                            frameIndexAlt = counter % 128;
                            int parity = counter % 2;
                            long nextCheck = lastCheck + 1968L;
                            long now;
                            try {
                                byte[] clockClassBytes = {};
                                int clockClassOffset = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                Object[] clockClassName = new Object[1];
                                decodeName(clockClassBytes, null, clockClassOffset, null, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                byte[] clockMethodBytes = {};
                                int clockMethodOffset = 126 - TextUtils.indexOf("", '0', 0);
                                Object[] clockMethodName = new Object[1];
                                decodeName(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                        .longValue();
                            } catch (Exception e) {
                                exception = e;
                                break failed;
                            }
                            if (nextCheck >= now) {
                                Class stateClass = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                        '0') + 1), 28 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        489 - KeyEvent.getDeadChar(0, 0));
                                // Byte 41 first and byte 32 second select the state field, the
                                // same order used when a rebuilt state is stored further down.
                                byte first = fieldData[41];
                                byte second = (byte) fieldData[32];
                                Object[] fieldName = new Object[1];
                                decodeFieldName((byte) first, second, (byte) first, fieldName);
                                // The stored object is passed through the cached values method
                                // with -2022729999 and 0, and the Object[] it returns becomes
                                // state for the comparison.
                                Object storedState = stateClass.getField((String) fieldName[0]).get(null);
                                try {
                                    Object[] checkArgs = new Object[3];
                                    checkArgs[2] = zero;
                                    checkArgs[1] = -2022729999;
                                    checkArgs[0] = storedState;
                                    // The Method is looked up once and kept in
                                    // ReflectionCache.methodCache under key 58211187. The two
                                    // later lookups in this method use the same key, so whichever
                                    // runs first fills the cache for the rest.
                                    Object checkMethod = ReflectionCache.methodCache.get(58211187);
                                    if (checkMethod == null) {
                                        checkMethod = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                                + 64763), TextUtils.indexOf("", '0', 0, 0) + 44, Color.red(0) + 1985))
                                                .getMethod("values", Object[].class, int.class, int.class);
                                        ReflectionCache.methodCache.put(58211187, checkMethod);
                                    }
                                    state = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                    break checked;
                                } catch (Throwable e) {
                                    failureCause = e;
                                    break rethrowFailure;
                                }
                            }
                        }
                        // Rebuild path: a reflectively found static method returns an int for this
                        // sequence, and buildCheckState turns that int and -2022729999 into a
                        // fresh state array.
                        byte[] hashClassBytes = {};
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int hashClassOffset = 128 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        Object[] hashClassName = new Object[1];
                        decodeName(hashClassBytes, null, hashClassOffset, null, hashClassName);
                        Class<?> hashClass = Class.forName((String) hashClassName[0]);
                        byte[] hashMethodBytes = {};
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int hashMethodOffset = 127 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
                        Object[] hashMethodName = new Object[1];
                        decodeName(hashMethodBytes, null, hashMethodOffset, null, hashMethodName);
                        state = SimReplacementValidationPayloadDto.buildCheckState(((Integer) hashClass.getMethod(
                                (String) hashMethodName[0], Object.class).invoke(null, sequence)).intValue(), -2022729999);
                        // The fresh state is written to the state field. The current clock value
                        // is then written to the field read at the start, so a later call within
                        // the window takes the reuse branch.
                        float minVolume = AudioTrack.getMinVolume();
                        Class stateClass = (Class) ReflectionCache.loadClass((char) (minVolume > 0.0F
                                ? 1 : minVolume == 0.0F ? 0 : -1), TextUtils.lastIndexOf("", '0', 0) + 29,
                                537 - AndroidCharacter.getMirror('0'));
                        byte first = fieldData[41];
                        byte second = (byte) fieldData[32];
                        Object[] stateFieldName = new Object[1];
                        decodeFieldName((byte) first, second, (byte) first, stateFieldName);
                        stateClass.getField((String) stateFieldName[0]).set(null, state);
                        long now;
                        try {
                            byte[] clockClassBytes = {};
                            double clockDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int clockClassOffset = 127 - (clockDegrees > 0.0 ? 1 : clockDegrees == 0.0 ? 0 : -1);
                            Object[] clockClassName = new Object[1];
                            decodeName(clockClassBytes, null, clockClassOffset, null, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            byte[] clockMethodBytes = {};
                            int clockMethodOffset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] clockMethodName = new Object[1];
                            decodeName(clockMethodBytes, null, clockMethodOffset, null, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null))
                                    .longValue();
                        } catch (Exception e) {
                            // Unlike the clock read in the reuse branch, a failure here is not
                            // recorded in exception; it ends at once in a bare RuntimeException.
                            throw new RuntimeException();
                        }
                        Long checkTime = now;
                        Class timeClass = (Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                27 - (byte) KeyEvent.getModifierMetaStateMask(), 489 - Color.red(0));
                        byte timeFirst = fieldData[32];
                        byte timeSecond = (byte) fieldData[41];
                        Object[] timeFieldName = new Object[1];
                        decodeFieldName((byte) timeFirst, timeSecond, (byte) timeFirst, timeFieldName);
                        timeClass.getField((String) timeFieldName[0]).set(null, checkTime);
                    }
                    // The casts require int arrays at indexes 0, 1 and 3 and a String at 2. A
                    // differently shaped state fails with ClassCastException, which the outer
                    // catch rethrows.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // On a match, only the values method runs, with the state and the first int of
                    // state[3].
                    if (actual == expected) {
                        int level = ((int[]) state[3])[0];
                        try {
                            Object[] checkArgs = new Object[3];
                            checkArgs[2] = zero;
                            checkArgs[1] = level;
                            checkArgs[0] = state;
                            Object checkMethod = ReflectionCache.methodCache.get(58211187);
                            if (checkMethod == null) {
                                char classKey = (char) (MotionEvent.axisFromString("") + 64763);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                checkMethod = ((Class) ReflectionCache.loadClass(classKey,
                                        44 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            failureCause = e;
                            break rethrowFailure;
                        }
                    } else {
                        new ArrayList<>().add((String) state[2]);
                        // The int XOR is sign-extended before meeting the long mask. For example,
                        // expected 5 and actual 3 give 6 and a report of 0xc0c2604f00000006L,
                        // while a negative XOR inverts the upper half of the mask.
                        long report = expected ^ actual ^ 0xc0c2604f00000000L;
                        int counter = frameIndex + 107;
                        frameIndexAlt = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -1061003169L;
                            reportArgs[0] = report;
                            byte zeroByte = (byte) 0;
                            byte sameByte = (byte) zeroByte;
                            Object[] methodName = new Object[1];
                            // The method called on OrgAPIRequests.TillNumberList gets its name
                            // from decodeTillMethodName with three zero arguments. An exception
                            // from it bypasses rethrowFailure: its cause, or else the exception
                            // itself, is thrown directly.
                            decodeTillMethodName(zeroByte, sameByte, (byte) sameByte, methodName);
                            OrgAPIRequests.TillNumberList.class.getMethod((String) methodName[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The values call then runs just as in the match case, so both outcomes
                        // end with it before the set is built.
                        int level = ((int[]) state[3])[0];
                        try {
                            Object[] checkArgs = new Object[3];
                            checkArgs[2] = zero;
                            checkArgs[1] = level;
                            checkArgs[0] = state;
                            Object checkMethod = ReflectionCache.methodCache.get(58211187);
                            if (checkMethod == null) {
                                char classKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 64763);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float complexToFloat = TypedValue.complexToFloat(0);
                                checkMethod = ((Class) ReflectionCache.loadClass(classKey,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 42,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1985))
                                        .getMethod("values", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(58211187, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable e) {
                            failureCause = e;
                            break rethrowFailure;
                        }
                        int counterAfter = frameIndex + 93;
                        frameIndexAlt = counterAfter % 128;
                        int parityAfter = counterAfter % 2;
                    }
                    // The set comes from the parsed entries rather than from this object, because
                    // coroutineBoundary here would route back through dispatch into this method.
                    ASN1Set set = entries.coroutineBoundary();
                    int counter = frameIndexAlt + 29;
                    frameIndex = counter % 128;
                    int parity = counter % 2;
                    return set;
                }
                // Reflective failures are unwrapped one level. Method.invoke wraps a target's
                // exception in InvocationTargetException, so the cause is thrown when present.
                Throwable cause = failureCause.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failureCause;
            }
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a string through the character table; the source is bytes, ints or chars depending on the flags.
    private static void decodeName(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        try {
            int unused = 2 % 2;
            // DecodeState carries the running index and length. It is handed to the reflected
            // advance call so that call can move the index.
            DecodeState state = new DecodeState();
            char[] table = stackFrames;
            Throwable failure;
            failed: {
                // When a table is present, its chars are mapped one by one through a reflected
                // int-to-Character method, cached under key 1383774819, into a new local array.
                // The mapping repeats on every call, and stackFrames itself is never replaced.
                if (table != null) {
                    int counter = decodeCounterAlt + 53;
                    decodeCounter = counter % 128;
                    int length;
                    char[] mapped;
                    int index;
                    if (counter % 2 != 0) {
                        length = table.length;
                        mapped = new char[length];
                        index = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char original = table[index];
                        char mappedChar;
                        try {
                            Object[] mapArgs = {(int) original};
                            Object mapMethod = ReflectionCache.methodCache.get(1383774819);
                            if (mapMethod == null) {
                                Class mapperClass = (Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0,
                                        0) + 54638), Gravity.getAbsoluteGravity(0, 0) + 15,
                                        1248 - TextUtils.getOffsetAfter("", 0));
                                byte zeroByte = (byte) 0;
                                byte sameByte = (byte) zeroByte;
                                Object[] methodName = new Object[1];
                                decodeCharMethodName(zeroByte, sameByte, (byte) sameByte, methodName);
                                mapMethod = mapperClass.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, mapMethod);
                            }
                            mappedChar = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // shift is the int a reflected method, cached under -1364280498, returns for
                // paymentFeatureType. It is subtracted from every output char in all three
                // branches.
                int key = paymentFeatureType;
                int shift;
                try {
                    Object[] keyArgs = {key};
                    Object keyMethod = ReflectionCache.methodCache.get(-1364280498);
                    if (keyMethod == null) {
                        keyMethod = ((Class) ReflectionCache.loadClass((char) (62495
                                - KeyEvent.normalizeMetaState(0)), (ViewConfiguration.getTapTimeout() >> 16) + 99,
                                109590 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, keyMethod);
                    }
                    shift = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // debugFlag is assigned only in the static block, where it is set true, so
                // decoding reads from bytes.
                if (debugFlag) {
                    int counter = decodeCounter + 121;
                    decodeCounterAlt = counter % 128;
                    char[] result;
                    if (counter % 2 == 0) {
                        state.length = bytes.length;
                        result = new char[state.length];
                    } else {
                        state.length = bytes.length;
                        result = new char[state.length];
                    }
                    state.index = 0;
                    while (state.index < state.length) {
                        // Output is built from the back of the input: output char i uses input
                        // index length - 1 - i, so with bytes {a, b, c} the first char comes from
                        // c. Each input value plus offset indexes the mapped table; a value
                        // outside its bounds throws ArrayIndexOutOfBoundsException, which the
                        // outer catch rethrows.
                        result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                        try {
                            Object[] advanceArgs = {state, state};
                            Object advanceMethod = ReflectionCache.methodCache.get(-1557063294);
                            // Nothing else in this loop changes state.index, so the loop ends only
                            // when the reflected call cached under -1557063294 advances it.
                            if (advanceMethod == null) {
                                advanceMethod = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0,
                                        0), Color.blue(0) + 91, Color.blue(0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, advanceMethod);
                            }
                            ((Method) advanceMethod).invoke(null, advanceArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int source: the same reversal, but offset is subtracted instead of added, and
                // the index is stepped here directly rather than through the reflected call.
                if (!boundaryFlag) {
                    state.length = ints.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - shift);
                        state.index++;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char source: reversed like the others, with offset subtracted and the index
                // moved by the same reflected advance call.
                int counter = decodeCounter + 55;
                decodeCounterAlt = counter % 128;
                char[] result;
                if (counter % 2 == 0) {
                    state.length = chars.length;
                    result = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = chars.length;
                    result = new char[state.length];
                    state.index = 0;
                }
                while (true) {
                    if (state.index >= state.length) {
                        out[0] = new String(result);
                        return;
                    }
                    int step = decodeCounter + 69;
                    decodeCounterAlt = step % 128;
                    int stepParity = step % 2;
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] advanceArgs = {state, state};
                        Object advanceMethod = ReflectionCache.methodCache.get(-1557063294);
                        if (advanceMethod == null) {
                            advanceMethod = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), (ViewConfiguration.getTouchSlop() >> 8) + 91, Color.green(0) + 26209))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable e) {
                        failure = e;
                        // A failure in the advance call breaks out of the loop to the shared
                        // unwrapping below.
                        break;
                    }
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the raw bytes, or null once parseEncoded has run. The returned array is the stored
     * one itself. The lock is the same monitor parseEncoded holds, so a caller sees either the
     * bytes or null, never a parse in progress.
     */
    private static Object readContents(Object[] args) {
        LazyParsedSequence sequence = (LazyParsedSequence) args[0];
        byte[] contents;
        synchronized (sequence) {
            contents = sequence.encodedBytes;
        }
        return contents;
    }

    /**
     * Parses first so the elements exist, then calls the inherited toArray through superToArray;
     * calling toArray directly would loop back through dispatch.
     */
    private static Object parsedToArray(Object[] args) {
        LazyParsedSequence sequence = (LazyParsedSequence) args[0];
        int unused = 2 % 2;
        int counter = frameIndex + 1;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        sequence.parseEncoded();
        ASN1Encodable[] elements = sequence.superToArray();
        int counterAfter = frameIndex + 27;
        frameIndexAlt = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            throw null;
        }
        return elements;
    }

    @Override
    public final ASN1Primitive getEntries() {
        int unused = 2 % 2;
        int counter = frameIndex + 31;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        ASN1Primitive entries = super.getEntries();
        int counterAfter = frameIndex + 53;
        frameIndexAlt = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int crash = 51 / 0;
        }
        return entries;
    }

    @Override
    public final ASN1Primitive ArtificialStackFrames() {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 5;
        frameIndex = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        if (parity != 0) {
            super.ArtificialStackFrames();
            ((Object) null).hashCode();
            throw null;
        }
        ASN1Primitive primitive = super.ArtificialStackFrames();
        int counterAfter = frameIndex + 55;
        frameIndexAlt = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return primitive;
    }

    @Override
    public final ASN1Encodable[] CoroutineDebuggingKt() {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 77;
        frameIndex = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        ASN1Encodable[] elements = super.CoroutineDebuggingKt();
        int counterAfter = frameIndex + 77;
        frameIndexAlt = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            int crash = 20 / 0;
        }
        return elements;
    }

    @Override
    public final ASN1Encodable[] toArray() {
        return (ASN1Encodable[]) dispatch(new Object[]{this}, -65267460, 65267461,
                System.identityHashCode(this));
    }

    @Override
    public final ASN1Set coroutineBoundary() {
        return (ASN1Set) dispatch(new Object[]{this}, 1241369249, -1241369249,
                System.identityHashCode(this));
    }

    @Override
    public final ASN1OctetString getARTIFICIAL_FRAME_PACKAGE_NAME() {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 99;
        frameIndex = counter % 128;
        int parity = counter % 2;
        ASN1OctetString octetString = ((ASN1Sequence) getEntries()).getARTIFICIAL_FRAME_PACKAGE_NAME();
        int counterAfter = frameIndex + 83;
        frameIndexAlt = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return octetString;
    }

    @Override
    public final ASN1External accessartificialFrame() {
        int unused = 2 % 2;
        int counter = frameIndex + 119;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        ASN1External external = ((ASN1Sequence) getEntries()).accessartificialFrame();
        int counterAfter = frameIndexAlt + 25;
        frameIndex = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return external;
    }

    @Override
    public final ASN1BitString coroutineCreation() {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 123;
        frameIndex = counter % 128;
        int parity = counter % 2;
        ASN1Sequence entries = (ASN1Sequence) getEntries();
        if (parity != 0) {
            entries.coroutineCreation();
            ((Object) null).hashCode();
            throw null;
        }
        return entries.coroutineCreation();
    }

    @Override
    public final int size() {
        int unused = 2 % 2;
        int counter = frameIndex + 79;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        int size;
        if (parity == 0) {
            size = super.size();
            int crash = 76 / 0;
        } else {
            size = super.size();
        }
        int counterAfter = frameIndexAlt + 47;
        frameIndex = counterAfter % 128;
        int parityAfter = counterAfter % 2;
        return size;
    }

    @Override
    public final Iterator<ASN1Encodable> iterator() {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 101;
        frameIndex = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        Iterator<ASN1Encodable> iterator = super.iterator();
        int counterAfter = frameIndexAlt + 19;
        frameIndex = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            int crash = 57 / 0;
        }
        return iterator;
    }

    @Override
    public final int hashCode() {
        int unused = 2 % 2;
        int counter = frameIndex + 73;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        int hashCode = super.hashCode();
        int counterAfter = frameIndexAlt + 67;
        frameIndex = counterAfter % 128;
        if (counterAfter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hashCode;
    }

    @Override
    public final Enumeration getObjects() {
        int unused = 2 % 2;
        int counter = frameIndex + 101;
        frameIndexAlt = counter % 128;
        int parity = counter % 2;
        byte[] contents = (byte[]) dispatch(new Object[]{this}, -855616786, 855616788,
                System.identityHashCode(this));
        if (contents != null) {
            LazyElementEnumeration enumeration = new LazyElementEnumeration(contents);
            int counterAfter = frameIndex + 17;
            frameIndexAlt = counterAfter % 128;
            int parityAfter = counterAfter % 2;
            return enumeration;
        }
        return super.getObjects();
    }

    @Override
    public final ASN1Encodable getObjectAt(int i) {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 97;
        frameIndex = counter % 128;
        int parity = counter % 2;
        parseEncoded();
        if (parity != 0) {
            super.getObjectAt(i);
            ((Object) null).hashCode();
            throw null;
        }
        return super.getObjectAt(i);
    }

    @Override
    public final int ArtificialStackFrames(boolean z) throws IOException {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 59;
        frameIndex = counter % 128;
        int parity = counter % 2;
        byte[] contents = (byte[]) dispatch(new Object[]{this}, -855616786, 855616788,
                System.identityHashCode(this));
        if (contents != null) {
            return ASN1OutputStream.ArtificialStackFrames(z, contents.length);
        }
        int length = super.getEntries().ArtificialStackFrames(z);
        int counterAfter = frameIndex + 95;
        frameIndexAlt = counterAfter % 128;
        if (counterAfter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return length;
    }

    @Override
    public final void values(ASN1OutputStream stream, boolean z) throws IOException {
        int unused = 2 % 2;
        int counter = frameIndexAlt + 75;
        frameIndex = counter % 128;
        if (counter % 2 != 0) {
            byte[] contents = (byte[]) dispatch(new Object[]{this}, -855616786, 855616788,
                    System.identityHashCode(this));
            throw null;
        }
        byte[] contents = (byte[]) dispatch(new Object[]{this}, -855616786, 855616788,
                System.identityHashCode(this));
        if (contents != null) {
            stream.ArtificialStackFrames(z, 48, contents);
            return;
        }
        super.getEntries().values(stream, z);
        int counterAfter = frameIndex + 123;
        frameIndexAlt = counterAfter % 128;
        int parityAfter = counterAfter % 2;
    }

    /**
     * Same route as readContents (selector sum 2), returning the raw bytes or null.
     */
    private byte[] readEncoded() {
        return (byte[]) dispatch(new Object[]{this}, -855616786, 855616788, System.identityHashCode(this));
    }

    // Parses the stored encoding into the sequence elements on first access.
    private void parseEncoded() {
        // Holding this object's lock makes the parse run once: a second caller waits, then finds
        // encodedBytes null and returns.
        synchronized (this) {
            if (this.encodedBytes != null) {
                // The true argument turns on the lazy evaluation of ASN1InputStream, so nested
                // constructed elements may themselves be left unparsed.
                ASN1InputStream stream = new ASN1InputStream(this.encodedBytes, true);
                try {
                    ASN1EncodableVector vector = stream.UtilityPaymentFeatureType();
                    stream.close();
                    // values is filled before encodedBytes is cleared, and both happen under the
                    // lock, so a reader that sees null always finds the elements in place.
                    this.values = vector.getEntries();
                    this.encodedBytes = null;
                } catch (IOException e) {
                    // Parse failures surface as the unchecked ASN1ParsingException, so callers
                    // such as size or iterator need no throws clause. encodedBytes stays set in
                    // that case, so a later call tries the parse again.
                    throw new ASN1ParsingException("malformed ASN.1: " + e, e);
                }
            }
        }
    }

    /**
     * Keeps the given array itself as the content without parsing; a null array is rejected at
     * once with NullPointerException.
     */
    public LazyParsedSequence(byte[] encoded) throws IOException {
        if (encoded == null) {
            throw new NullPointerException("'encoded' cannot be null");
        }
        this.encodedBytes = encoded;
        int counter = frameIndex + 73;
        frameIndexAlt = counter % 128;
        if (counter % 2 == 0) {
            int crash = 49 / 0;
        }
    }

    // Decodes the name of the character mapping method into out[0].
    private static void decodeCharMethodName(short first, short second, short third, Object[] out) {
        byte[] data = cipherKeyG;
        // Each output byte is the previous one plus the next table byte. The length is 1 - 4 *
        // second, reading starts at table index 4 - 2 * first, and the first byte is 107 - 4 *
        // third.
        int position = 4 - first * 2;
        int scaled = second * 4;
        int value = 107 - third * 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int written;
        if (data == null) {
            written = 0;
            position++;
            value = last + value;
        } else {
            written = 0;
        }
        while (true) {
            result[written] = (byte) value;
            if (written == last) {
                // String(byte[], 0) turns each byte b into the char b & 0xff with a zero high
                // byte.
                out[0] = new String(result, 0);
                return;
            }
            written++;
            byte delta = data[position];
            position++;
            value += delta;
        }
    }

    // Decodes a field name of the state class into out[0].
    private static void decodeFieldName(int first, int second, short third, Object[] out) {
        // The length is 25 - 5 * third (third 0 gives 25 bytes, third 1 gives 20). The first byte
        // is 85 - 18 * first, and the first delta is read at 28 - 24 * second because position is
        // incremented before each read.
        int scaled = third * 5;
        byte[] data = cipherKeyA;
        int position = 27 - second * 24;
        int value = 85 - first * 18;
        byte[] result = new byte[25 - scaled];
        int last = 24 - scaled;
        int written;
        if (data == null) {
            value = last + position - 1;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            result[written] = (byte) value;
            // The loop stops right after writing index last, which is the length minus one.
            if (written == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written++;
            // Each step adds the table byte minus 1 to the previous value.
            value = value + delta - 1;
        }
    }

    // Decodes the name of the method called on OrgAPIRequests.TillNumberList into out[0].
    private static void decodeTillMethodName(int first, byte second, short third, Object[] out) {
        // The length is 2 * second + 3, so second 1 gives 5 bytes. The first byte is 36 - 4 *
        // third, and the first delta is read at 4 - 3 * first.
        int position = 3 - first * 3;
        int length = second * 2 + 3;
        byte[] data = cipherKeyD;
        int value = 36 - third * 4;
        byte[] result = new byte[length];
        int written;
        if (data == null) {
            written = 0;
            value = value + position + 30;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            position++;
            result[written] = (byte) value;
            if (next == length) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[position];
            written = next;
            // Each step adds the table byte plus 30 to the previous value.
            value = value + delta + 30;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. Callers write throw
        // rethrow(x) so the compiler sees the path end, and the RuntimeException return value is
        // never produced.
        throw (T) thrown;
    }

    /**
     * Gives parsedToArray access to the inherited toArray, which the override of toArray in this
     * class routes through dispatch.
     */
    private ASN1Encodable[] superToArray() {
        return super.toArray();
    }
}
