/*
 * Converts between BigInteger values and fixed-length byte blocks sized by an RSA key's modulus,
 * and raises values to the key's exponent, taking the Chinese-remainder route when the key carries
 * private CRT parameters. Callers set keyParameters and omitsSignByte first. decodeBigInteger
 * checks and reads an input block, crtModPow transforms it, and encodeBigInteger writes the result
 * back through dispatchKeyOperation and processKeyValues. Separately, buildReflectionState
 * resolves class and method names at run time from encoded tables, calls them reflectively on a
 * Context, compares the values it derives against two it constructs, and returns a four-slot
 * result. Shared static counters are updated throughout, and their parity picks some branches.
 */
package core;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.math.BigInteger;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.RSAKeyParameters;
import org.bouncycastle.crypto.params.RSAPrivateCrtKeyParameters;
import org.bouncycastle.util.Arrays;

/**
 * Only the two public fields belong to an instance. Every other field is static, so all engines
 * and threads share the counters, tables and the ReflectionCache entries these methods fill.
 */
public class RsaKeyEngine
{
    /**
     * Shifts the byte sizes by one. When true, getInputBlockSize is one less than the modulus byte
     * count and getEncodedLength equals it. When false it is the other way round. processKeyValues
     * and decodeBigInteger also branch on it.
     */
    public boolean omitsSignByte;
    /**
     * Must be set before any instance method runs, since every size is derived from its modulus.
     * crtModPow takes the CRT path only when this is an RSAPrivateCrtKeyParameters.
     */
    public RSAKeyParameters keyParameters;

    /**
     * frameCursor and frameIndex are rewritten as (other + constant) % 128 all through the
     * instance and key-checking code. The parity of such a sum decides several branches, so call
     * order changes which branch runs.
     */
    private static int frameCursor;
    private static int frameIndex;
    private static boolean useCharIndex;
    private static boolean useByteIndex;
    /**
     * Source alphabet for decodeStringWithKey, which maps each char through a cached method into a
     * fresh copy and leaves this array as it is.
     */
    private static char[] encodedChars;
    /**
     * Step table for decodeNameA. Each byte after the first is built by adding 6 minus an entry of
     * this table.
     */
    private static final byte[] tableBytes;
    private static int cursorB;
    /**
     * Step table for decodeNameB, whose entries are added directly to the running byte value.
     */
    private static final byte[] fallbackBytes;
    private static int cursorA;
    private static final int tableLimit;
    /**
     * XORed with a constant before being handed to DecodeCursor.prepareChars, and passed unchanged
     * as the third argument of the per-character method in decodeString.
     */
    private static long keyMask;
    /**
     * Argument of the cached method whose integer result becomes the offset subtracted from every
     * char in decodeStringWithKey.
     */
    private static int seedValue;
    private static final int seedConstant;

    /**
     * Sets the starting state: cursorA and frameIndex start at 0, cursorB and frameCursor at 1,
     * and with useByteIndex true, decodeStringWithKey reads its startBytes argument first.
     */
    static
    {
        cursorA = 0;
        tableLimit = 245;
        seedConstant = 210;
        cursorB = 1;
        tableBytes = new byte[]{};
        fallbackBytes = new byte[]{};
        frameIndex = 0;
        frameCursor = 1;
        keyMask = 5172402149938277123L;
        encodedChars = new char[]{};
        seedValue = -1831845572;
        useCharIndex = true;
        useByteIndex = true;
    }

    /**
     * Returns processKeyValues(valuesParam). valuesParam must hold the engine at index 0 and a
     * BigInteger at index 1, as encodeBigInteger supplies, or the casts there throw
     * ClassCastException.
     */
    public static Object dispatchKeyOperation(Object[] valuesParam, int numeric1, int numeric2, int identity) {
        return processKeyValues(valuesParam);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int code, char[] source, Object[] out) {
        // Everything runs inside one try, so any failure, including checked exceptions from
        // reflection, leaves through rethrow without being wrapped.
        try {
            int parity = 2 % 2;
            // The loop below ends only when the step method invoked at the end of each pass moves
            // iterator.position forward. Nothing else in the loop changes it.
            DecodeCursor iterator = new DecodeCursor();
            // The prepared array carries four leading key chars, and the decoded text follows from
            // index 4.
            char[] decoded = DecodeCursor.prepareChars(keyMask ^ 0x42a7a0386bde6cc9L, source, code);
            // Starting at 4 keeps the first four chars as a rolling key. Writes only ever land at
            // positions of 4 or more, so the key chars stay intact for the whole loop.
            iterator.position = 4;
            while (iterator.position < decoded.length) {
                cursorB = ((cursorA + 69) % 128);
                iterator.outputIndex = (iterator.position - 4);
                int current = iterator.position;
                // Each char is XORed with one of the four key chars chosen by position modulo 4.
                // For example, position 6 mixes decoded[6] with decoded[2], and position 9 mixes
                // it with decoded[1].
                long mixed = decoded[iterator.position] ^ decoded[iterator.position % 4];
                long outputIndex = iterator.outputIndex;
                long mask = keyMask;
                try {
                    Object[] args = {mixed, outputIndex, mask};
                    // The method is cached in ReflectionCache.methods under a fixed integer key,
                    // so loadClass and getMethod run only on the first miss. After that, every
                    // pass reuses the stored Method.
                    Object method = ReflectionCache.methods.get(-1774699156);
                    if (method == null) {
                        // View.MeasureSpec.makeMeasureSpec(0, 0) is 0, so the third argument here
                        // is 87190. The other platform calls are also given fixed inputs.
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0),
                                87 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.makeMeasureSpec(0, 0) + 87190);
                        method = clazz.getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1774699156, method);
                    }

                    Character ch = (Character) ((Method) method).invoke(null, args);
                    // The char returned by the cached method replaces the source char in place, at
                    // the index saved before the step method can move position.
                    decoded[current] = ch;
                    Object[] stepArgs = {iterator, iterator};
                    // The step method takes the cursor as both arguments and is cached separately
                    // under its own key.
                    Object stepMethod = ReflectionCache.methods.get(-1064354119);
                    if (stepMethod == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (Long.signum(cpuTime) + 29262),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 84,
                                121178 - TextUtils.lastIndexOf("", '0', 0, 0));
                        stepMethod = clazz.getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1064354119, stepMethod);
                    }

                    ((Method) stepMethod).invoke(null, stepArgs);
                } catch (Throwable err) {
                    // Method.invoke wraps what the target throws in an InvocationTargetException.
                    // Rethrowing its cause surfaces the original exception, and a throwable with
                    // no cause is rethrown as it is.
                    Throwable cause = err.getCause();
                    if (cause != null)
                        throw cause;
                    throw err;
                }
                // This counter update runs once per decoded char, so the shared cursorA value
                // after the call depends on the string's length.
                cursorA = ((cursorB + 67) % 128);
            }
            // Skips the four key chars. A prepared array of 10 chars yields a 6-char string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable startIndex) {
            // rethrow never returns normally. Its RuntimeException return type only lets the
            // compiler accept the throw statement here.
            throw rethrow(startIndex);
        }
    }

    // Decodes an obfuscated string from one of the index arrays into out[0].
    private static void decodeStringWithKey(int modifier, byte[] startBytes, int[] stopBytes, char[] listChars, Object[] out) {
        try {
            int parity = 2 % 2;
            IndexCursor iterator = new IndexCursor();
            // Reads the shared alphabet. When it is non-null, a mapped copy replaces arr2 below,
            // so later calls see the static array unchanged.
            char[] arr2 = encodedChars;
            if (arr2 != null) {
                int length = arr2.length;
                char[] clone = new char[length];
                int idx = 0;
                while (idx < length) {
                    cursorB = ((cursorA + 45) % 128);
                    // Both branches map the char at idx through the same cached one-int method,
                    // stored under key 1383774819. They differ only in the platform calls used to
                    // build the loadClass arguments on a cache miss.
                    if ((cursorA + 45) % 2 == 0) {
                        char ch = arr2[idx];
                        try {
                            Object[] args = {(int) ch};
                            Object method = ReflectionCache.methods.get(1383774819);
                            if (method == null) {
                                char first = (char) (KeyEvent.keyCodeFromString("") + 54638);
                                long elapsedRealtimeVal = SystemClock.elapsedRealtime();
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(first,
                                        Long.signum(elapsedRealtimeVal) + 14, Color.argb(0, 0, 0, 0) + 1248);
                                byte zero = (byte) 0;
                                Object[] name = new Object[1];
                                // The method's name is produced by decodeNameB rather than passed
                                // as a literal. Its result goes into name[0].
                                decodeNameB(zero, zero, zero, name);
                                method = clazz.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1383774819, method);
                            }
                            clone[idx] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable err) {
                            Throwable cause = err.getCause();
                            if (cause != null)
                                throw cause;
                            throw err;
                        }
                        continue;
                    }
                    char v17 = arr2[idx];
                    try {
                        Object[] args = {(int) v17};
                        Object method = ReflectionCache.methods.get(1383774819);
                        if (method == null) {
                            char x1 = (char) (54637 - MotionEvent.axisFromString(""));
                            int y = 15 - TextUtils.indexOf("", "");
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass(x1, y,
                                    Long.signum(zoomTimeout) + 1247);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeNameB(zero, zero, zero, name);
                            method = clazz.getMethod((String) name[0], int.class);
                            ReflectionCache.methods.put(1383774819, method);
                        }
                        clone[idx] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null)
                            throw cause;
                        throw err;
                    }
                    idx++;
                }
                // From here on arr2 is the mapped copy, and the indexes below select from it.
                arr2 = clone;
            }
            int offset;
            try {
                Object[] args = {seedValue};
                Object method = ReflectionCache.methods.get(-1364280498);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) (KeyEvent.normalizeMetaState(0) + 62495),
                            View.MeasureSpec.getMode(0) + 99, 109591 - TextUtils.indexOf("", "", 0));
                    method = clazz.getMethod("", int.class);
                    ReflectionCache.methods.put(-1364280498, method);
                }
                // The cached method turns seedValue into the offset subtracted from every selected
                // char, so one call serves the whole string.
                offset = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable err) {
                Throwable cause = err.getCause();
                if (cause != null)
                    throw cause;
                throw err;
            }
            // The index source is chosen in priority order: startBytes when useByteIndex is set,
            // listChars when useCharIndex is set, and stopBytes otherwise. Each branch reads its
            // index array back to front. The byte branch adds modifier to each index, and the
            // other two subtract it.
            if (useByteIndex) {
                iterator.length = startBytes.length;
                char[] v13 = new char[iterator.length];
                iterator.index = 0;
                while (iterator.index < iterator.length) {
                    // Output char i comes from index array entry length-1-i. With startBytes {3,
                    // 1} and modifier 2, v13[0] is arr2[3] - offset and v13[1] is arr2[5] -
                    // offset. The bytes are signed, so a negative entry lands in range only when
                    // modifier lifts it to 0 or more. Otherwise ArrayIndexOutOfBoundsException is
                    // thrown.
                    v13[iterator.index] = (char) (arr2[startBytes[iterator.length - 1 - iterator.index] + modifier] - offset);
                    try {
                        Object[] stepArgs = {iterator, iterator};
                        // As in decodeString, the loop depends on this cached step method to
                        // advance iterator.index. The loop body does not change it.
                        Object stepMethod = ReflectionCache.methods.get(-1557063294);
                        if (stepMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) Long.signum(packedPosition),
                                    (android.os.Process.myPid() >> 22) + 91,
                                    26209 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            stepMethod = clazz.getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1557063294, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null)
                            throw cause;
                        throw err;
                    }
                }
                out[0] = new String(v13);
            } else if (useCharIndex) {
                cursorB = ((cursorA + 35) % 128);
                iterator.length = listChars.length;
                char[] v10 = new char[iterator.length];
                iterator.index = 0;
                while (iterator.index < iterator.length) {
                    // Here modifier is subtracted, the reverse of the byte branch, so the same
                    // modifier applied to char indexes shifts them the other way.
                    v10[iterator.index] = (char) (arr2[listChars[iterator.length - 1 - iterator.index] - modifier] - offset);
                    try {
                        Object[] stepArgs = {iterator, iterator};
                        Object stepMethod = ReflectionCache.methods.get(-1557063294);
                        if (stepMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> clazz = (Class<?>) ReflectionCache.loadClass((char) Long.signum(packedPosition),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 91,
                                    TextUtils.getCapsMode("", 0, 0) + 26209);
                            stepMethod = clazz.getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1557063294, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                    } catch (Throwable err) {
                        Throwable cause = err.getCause();
                        if (cause != null)
                            throw cause;
                        throw err;
                    }
                }
                String text = new String(v10);
                cursorB = ((cursorA + 49) % 128);
                if ((cursorA + 49) % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = text;
            } else {
                // This branch advances the index itself, so it needs no reflective step call.
                iterator.length = stopBytes.length;
                char[] v15 = new char[iterator.length];
                iterator.index = 0;
                while (iterator.index < iterator.length) {
                    v15[iterator.index] = (char) (arr2[stopBytes[iterator.length - 1 - iterator.index] - modifier] - offset);
                    iterator.index++;
                    cursorA = ((cursorB + 111) % 128);
                }
                out[0] = new String(v15);
            }
        } catch (Throwable startIndex) {
            throw rethrow(startIndex);
        }
    }

    /**
     * Writes a BigInteger as a byte array whose length follows getEncodedLength.
     * BigInteger.toByteArray may add a leading zero sign byte or return fewer bytes than the block
     * needs, and this method corrects both.
     */
    private static Object processKeyValues(Object[] packedValues) {
        byte[] diff = null;
        RsaKeyEngine obj = (RsaKeyEngine) packedValues[0];
        BigInteger value = (BigInteger) packedValues[1];
        int parity = 2 % 2;
        // toByteArray is big-endian two's complement. A positive value whose top bit is set gets
        // an extra leading 0 byte, so a 2048-bit value can come back as 257 bytes.
        byte[] original = value.toByteArray();
        if (obj.omitsSignByte) {
            frameCursor = ((frameIndex + 87) % 128);
            // Whether byte 1 or byte 0 is tested for zero depends on the parity of frameIndex +
            // 87, which is the shared counter's state at the time of the call.
            if ((frameIndex + 87) % 2 == 0 ? original[1] == 0 : original[0] == 0) {
                frameIndex = ((frameCursor + 31) % 128);
                if ((frameCursor + 31) % 2 != 0) {
                    int encodedLength = obj.getEncodedLength();
                    int trap = 4 / 0;
                    if (original.length > encodedLength) {
                        diff = new byte[original.length - 1];
                        System.arraycopy(original, 1, diff, 0, diff.length);
                        return diff;
                    }
                } else if (original.length > obj.getEncodedLength()) {
                    diff = new byte[original.length - 1];
                    System.arraycopy(original, 1, diff, 0, diff.length);
                    return diff;
                }
            }

            // Short values are left-padded with zeros to the full block. For example, [1, -1]
            // becomes 256 bytes ending in 1, -1. BigInteger.ZERO gives [0], which passes through
            // here and becomes an all-zero block.
            if (original.length < obj.getEncodedLength()) {
                frameIndex = ((frameCursor + 73) % 128);
                diff = new byte[obj.getEncodedLength()];
                System.arraycopy(original, 0, diff, diff.length - original.length, original.length);
                return diff;
            }

            frameCursor = ((frameIndex + 83) % 128);
            // An array already of block length is returned as is, without a copy or a wipe.
            return original;
        } else {
            // Without omitsSignByte, a leading zero byte is always dropped whatever the length,
            // and anything else is copied in full. ZERO therefore yields an empty array.
            if (original[0] == 0) {
                diff = new byte[original.length - 1];
                System.arraycopy(original, 1, diff, 0, diff.length);
            } else {
                diff = new byte[original.length];
                System.arraycopy(original, 0, diff, 0, diff.length);
            }
            // Clears the temporary toByteArray buffer once its bytes have been copied into diff.
            // Only this branch wipes it.
            Arrays.fill(original, (byte) 0);
        }

        return diff;

    }

    // Compares values derived from the context with two expected values; any failure yields the default result.
    public static Object[] buildReflectionState(Context callerContext, int flag, int kind) {
        try {
            Object[] result;
            int opcode = 2 % 2;
            int cursor = frameCursor;
            frameIndex = ((cursor + 15) % 128);
            // With no context, the default four-slot result is returned at once and every lookup
            // below is skipped. Slots 0 and 1 hold flag, slot 2 is null, and slot 3 holds the
            // cached method's result for (kind, 0, nullKey).
            if (callerContext == null) {
                frameIndex = ((cursor + 83) % 128);
                result = new Object[4];
                result[0] = new int[1];
                result[1] = new int[1];
                result[3] = new int[1];
                ((int[]) result[0])[0] = flag;
                frameIndex = ((cursor + 11) % 128);
                ((int[]) result[1])[0] = flag;
                result[2] = null;
                // The third argument is built from flag and fixed masks by bit arithmetic, so the
                // same flag always yields the same nullKey.
                int nullKey = 357135354 + (~(~flag | 0xfef776ff) | ~(0xff2adb39 | flag)) * -302
                        + ~(0xfef776ff | flag) * -604 + (~(flag | 0xfe225239) | 0xe0001208) * 302;
                try {
                    Object[] args = {kind, 0, nullKey};
                    Object method = ReflectionCache.methods.get(-1860831994);
                    if (method == null) {
                        char first = (char) View.MeasureSpec.getSize(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class<?> clazz = (Class<?>) ReflectionCache.loadClass(first,
                                27 - Long.signum(elapsedRealtime), Gravity.getAbsoluteGravity(0, 0) + 1510);
                        // On a cache miss, the method name comes from decodeNameA seeded with
                        // tableBytes[10]. The same cache key, -1860831994, is shared with the
                        // match and fallback paths, so whichever runs first fills it.
                        byte seed = tableBytes[10];
                        Object[] name = new Object[1];
                        decodeNameA((byte) (seed - 1), seed, seed, name);
                        method = clazz.getMethod((String) name[0], int.class, int.class, int.class);
                        ReflectionCache.methods.put(-1860831994, method);
                    }
                    ((int[]) result[3])[0] = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null)
                        throw cause;
                    throw error;
                }
                return result;
            }

            // The whole lookup sequence sits in one try. Any throwable inside, such as a missing
            // class or method, a failed cast or a null, is caught below, and control falls to the
            // default result.
            try {
                int gid = android.os.Process.getGidForName("");
                int negGid = -gid;
                int scaledGid = negGid * -405;
                int checkCursor = frameCursor;
                frameIndex = ((checkCursor + 31) % 128);
                int mixedGid;
                if ((checkCursor + 31) % 2 != 0) {
                    // The parity of checkCursor + 31 chooses between two formulas for mixedGid.
                    // Both feed the key decodeString receives at 393.
                    mixedGid = scaledGid / -407 >>> ~flag * -406;
                } else {
                    scaledGid -= 407;
                    int flagInverse = ~flag;
                    int gidUnion = flagInverse & negGid | flagInverse ^ negGid;
                    mixedGid = scaledGid - ~-(-((~flag | ~(gidUnion | ~gidUnion)) * -406)) - 1;
                }
                int notFlag = ~flag;
                int gidTerm = -(-(-406 * ~(notFlag ^ negGid | notFlag & negGid)));
                int gidSum = (mixedGid & gidTerm) + (mixedGid | gidTerm);
                int notGid = ~negGid;
                int gidMask = ~(notGid & flag | notGid ^ flag);
                int allBits = ~notFlag | notFlag;
                frameIndex = ((checkCursor + 99) % 128);

                int arrayKey = -(-(406 * (gidMask | ~allBits)));
                Object[] decoded = new Object[1];
                decodeString((gidSum & arrayKey) + (arrayKey | gidSum), new char[]{}, decoded);
                // Creates a two-element array whose component type is a class named by decoded
                // text. The two values stored in it are what each derived object is compared
                // against.
                Object[] trustedValues = (Object[]) Array.newInstance(Class.forName((String) decoded[0]), 2);

                int negState = -View.resolveSizeAndState(0, 0, 0);
                int stateProduct = negState * 141;
                int stateSum = ((stateProduct | 0xffffbb0b) << 1) - (stateProduct ^ 0xffffbb0b);
                int notState = ~negState;
                int stateHigh = ~(notState ^ 0x7f | notState & 0x7f);
                int stateFlag = ~(notState | flag);
                int stateTerm = (stateFlag & stateHigh | stateHigh ^ stateFlag) * -280;
                int stateTotal = (stateSum ^ stateTerm) + ((stateTerm & stateSum) << 1);
                int stateComplement = ~negState;
                int stateFlagMask = ~(stateComplement | flag);
                int flagHigh = ~(0xffffff80 ^ flag | ~0x7f & flag);
                int highTerm = -(-((stateFlagMask ^ flagHigh | flagHigh & stateFlagMask) * 140));
                int stateLow = stateComplement ^ 0xffffff80 | stateComplement & ~0x7f;
                int invertedFlag = ~flag;
                int stateOrFlag = stateComplement ^ invertedFlag | stateComplement & invertedFlag;
                int flagLow = 0xffffff80 ^ notFlag | ~0x7f & notFlag;
                Object[] firstName = new Object[1];
                decodeStringWithKey((stateTotal ^ highTerm) + ((highTerm & stateTotal) << 1)
                        + (~(stateLow & flag | stateLow ^ flag) | ~(stateOrFlag ^ 0x7f | stateOrFlag & 0x7f)
                        | ~(flagLow ^ negState | flagLow & negState)) * 140, new byte[]{}, null, null, firstName);
                String firstArgument = (String) firstName[0];
                Object[] firstClass = new Object[1];
                decodeString(View.resolveSize(0, 0), new char[]{}, firstClass);
                // The first value is a new instance of a decoded class, built through its
                // single-String constructor from a decoded argument. The second value is built the
                // same way at 439.
                trustedValues[0] = Class.forName((String) firstClass[0]).getDeclaredConstructor(String.class)
                        .newInstance(new Object[]{firstArgument});

                long threadTime = SystemClock.currentThreadTimeMillis();
                Object[] secondName = new Object[1];
                decodeString(Long.compare(threadTime, -1L) - 1, new char[]{}, secondName);
                String secondArgument = (String) secondName[0];
                float maxVolume = AudioTrack.getMaxVolume();
                // volumeSign is -1 when AudioTrack.getMaxVolume() is positive, 0 when it is zero,
                // and 1 when it is negative. It then feeds the key for the second class name.
                int volumeSign = -(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int volumeProduct = volumeSign * 367;
                int flagBit = ~(0xfffffffe ^ flag | ~1 & flag);
                int volumeSum = (volumeProduct ^ 0x16f) + ((volumeProduct & 0x16f) << 1)
                        - ~((volumeSign ^ 1 | volumeSign & 1) * -366) - 1
                        + (volumeSign ^ flagBit | flagBit & volumeSign) * -366;
                int volumeBit = ~(~volumeSign | 1);
                int volumeHigh = 0xfffffffe ^ volumeSign | ~1 & volumeSign;
                int volumeFlag = ~(volumeHigh ^ flag | volumeHigh & flag);
                int volumeTerm = (volumeBit ^ volumeFlag | volumeFlag & volumeBit) * 366;
                Object[] secondClass = new Object[1];
                decodeString(((volumeSum | volumeTerm) << 1) - (volumeTerm ^ volumeSum), new char[]{}, secondClass);
                trustedValues[1] = Class.forName((String) secondClass[0]).getDeclaredConstructor(String.class)
                        .newInstance(new Object[]{secondArgument});
                int size = View.MeasureSpec.getSize(0);

                int managerCursor = frameCursor;
                frameIndex = ((managerCursor + 117) % 128);
                int flagLowBits = 0x7f | flag;
                int notSize = ~size;
                int sizeTerm = size * -380 - -48514 + -381 * (flagLowBits ^ notSize | flagLowBits & notSize);
                int maskC8 = ~(0xc8c8f125 ^ notFlag | 0xc8c8f125 & notFlag);
                int mask21 = maskC8 ^ 0x21260210 | maskC8 & 0x21260210;
                int maskD6 = ~(notFlag ^ 0xd699edee | notFlag & 0xd699edee);
                int mask29 = flag ^ 0x29661211 | 0x29661211 & flag;
                int maskD6Flag = ~(0xd699edee ^ flag | 0xd699edee & flag);
                int maskD7 = -(-(~(0xd7cbff5f ^ flag | 0xd7cbff5f & flag) * 623));
                int mask88 = (0x88f99d00 ^ maskD7) + ((0x88f99d00 & maskD7) << 1);
                int mask42 = (0x42895b07 | notFlag) * -623;
                int sizeMask;
                // The comparison below decides between two formulas for sizeMask. Both sides
                // depend only on flag and fixed constants, so a given flag always picks the same
                // branch.
                if (-251309817 - ~-(-((mask21 ^ maskD6 | maskD6 & mask21) * 464))
                        - ~-(-((mask29 ^ 0xc8c8f125 | mask29 & 0xc8c8f125) * -464)) - 1
                        + (0x21260210 ^ maskD6Flag | 0x21260210 & maskD6Flag) * 464 > ((mask88 | mask42) << 1)
                        - (mask88 ^ mask42)
                        + (0x283400a0 | ~(0xd3895f07 | flag) | ~(0x46cbfb5f ^ flag | 0x46cbfb5f & flag)) * 623) {
                    sizeMask = ~(notSize ^ 0xffffff80 | notSize & ~0x7f) | ~(notFlag ^ 0x7f | notFlag & 0x7f);
                    int trap = 84 / 0;
                } else {
                    int sizeLow = ~(notSize | 0xffffff80);
                    int flagRest = ~(notFlag ^ 0x7f | notFlag & 0x7f);
                    sizeMask = sizeLow & flagRest | sizeLow ^ flagRest;
                }
                frameIndex = ((managerCursor + 75) % 128);
                int outerSize = ~(size | 0x7f);
                int sizeProduct = 381 * (sizeMask & outerSize | sizeMask ^ outerSize);
                int sizeTotal = (sizeTerm ^ sizeProduct) + ((sizeTerm & sizeProduct) << 1);
                int sizeComplement = ~size;
                int lowTerm = -(-(~(sizeComplement & 0x7f | sizeComplement ^ 0x7f) * 381));
                int managerKey = (sizeTotal ^ lowTerm) + ((sizeTotal & lowTerm) << 1);
                Object[] managerOwner = new Object[1];
                decodeStringWithKey(managerKey, new byte[]{}, null, null, managerOwner);
                Class<?> managerOwnerClass = Class.forName((String) managerOwner[0]);
                int negTrimmed = -TextUtils.getTrimmedLength("");
                Object[] managerGetter = new Object[1];
                decodeStringWithKey((negTrimmed ^ 0x7f) + ((negTrimmed & 0x7f) << 1), new byte[]{}, null, null,
                        managerGetter);
                String managerGetterName = (String) managerGetter[0];
                frameCursor = ((frameIndex + 35) % 128);
                // Calls a no-argument method, named by decoded text, on callerContext itself. The
                // returned object becomes the target of the lookup at 509.
                Object service = managerOwnerClass.getMethod(managerGetterName, (Class<?>[]) null)
                        .invoke(callerContext, (Object[]) null);

                frameIndex = ((frameCursor + 17) % 128);
                Object[] nameOwner = new Object[1];
                decodeStringWithKey(KeyEvent.keyCodeFromString("") + 127, new byte[]{}, null, null, nameOwner);
                Class<?> nameOwnerClass = Class.forName((String) nameOwner[0]);
                int nameKey = TextUtils.getOffsetAfter("", 0);
                char[] nameChars = new char[]{};
                frameCursor = ((frameIndex + 79) % 128);
                // The int passed to the lookup is 31 or 64, depending on the parity of frameIndex
                // + 79.
                int requestFlags = ((frameIndex + 79) % 2 == 0) ? 31 : 64;
                Object[] nameGetter = new Object[1];
                decodeString(nameKey, nameChars, nameGetter);
                // A second no-argument method on the context supplies the first lookup argument.
                // It must return a String, because the lookup method is resolved with the
                // parameters (String, int).
                Object contextValue = nameOwnerClass.getMethod((String) nameGetter[0], (Class<?>[]) null)
                        .invoke(callerContext, (Object[]) null);

                Object[] lookupArgs = new Object[]{contextValue, requestFlags};
                int lookupOwnerKey = -2 - ~-TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] lookupOwner = new Object[1];
                decodeString(lookupOwnerKey, new char[]{}, lookupOwner);
                Class<?> lookupOwnerClass = Class.forName((String) lookupOwner[0]);
                Object[] lookupName = new Object[1];
                decodeString(View.combineMeasuredStates(0, 0), new char[]{}, lookupName);
                frameIndex = ((frameCursor + 29) % 128);
                // The lookup's result is the object whose public field holds the array of entries
                // examined below.
                Object lookupResult = lookupOwnerClass.getMethod((String) lookupName[0], String.class, int.class)
                        .invoke(service, lookupArgs);

                int negIndex = -TextUtils.indexOf("", "", 0);
                frameCursor = ((frameIndex + 63) % 128);
                Object[] infoOwner = new Object[1];
                decodeStringWithKey((0x7f & negIndex) + (0x7f | negIndex), new byte[]{}, null, null, infoOwner);
                Class<?> infoClass = Class.forName((String) infoOwner[0]);
                int fieldKey = View.MeasureSpec.getSize(0);
                frameCursor = ((frameIndex + 55) % 128);
                Object[] fieldName = new Object[1];
                decodeString(fieldKey, new char[]{}, fieldName);
                // The field is read by a decoded name and cast to Object[]. A null field value
                // makes entries.length throw, which also ends in the default result.
                Object[] entries = (Object[]) infoClass.getField((String) fieldName[0]).get(lookupResult);
                if ((frameIndex + 55) % 2 == 0) {
                    int trap = 76 / 0;
                }
                int entryCount = entries.length;
                int entryIndex = 0;
                // For each entry, the loop resolves a factory, gets a byte array from the entry,
                // parses it through the factory, derives an object and compares that object with
                // both values. The first match returns at once. If no entry matches, the loop ends
                // and the default result is built. All names are decoded again on every pass.
                while (entryIndex < entryCount) {
                    Object entry = entries[entryIndex];
                    int typeKey = ViewConfiguration.getScrollBarSize() >> 8;
                    char[] typeChars = new char[]{};
                    frameCursor = ((frameIndex + 57) % 128);
                    Object[] typeName = new Object[1];
                    decodeString(typeKey, typeChars, typeName);
                    String factoryArgument = (String) typeName[0];
                    frameCursor = ((frameIndex + 117) % 128);

                    Object[] factoryArgs = new Object[]{factoryArgument};
                    long entryThreadTime = SystemClock.currentThreadTimeMillis();
                    Object[] factoryOwner = new Object[1];
                    decodeString(1 - Long.compare(entryThreadTime, -1L), new char[]{}, factoryOwner);
                    Class<?> factoryClass = Class.forName((String) factoryOwner[0]);
                    int negStates = -View.combineMeasuredStates(0, 0);
                    int statesProduct = negStates * 628;
                    int statesSum = ((statesProduct | 0x1378c) << 1) - (statesProduct ^ 0x1378c);
                    int statesTerm = -(-((~negStates | flagLowBits) * -627));
                    int statesTotal = ((statesSum | statesTerm) << 1) - (statesSum ^ statesTerm);
                    int statesFlag = -(-((~(0xffffff80 ^ flag | ~0x7f & flag) | negStates) * -627));
                    frameCursor = ((frameIndex + 99) % 128);
                    int invertedHigh = ~(invertedFlag ^ 0x7f | invertedFlag & 0x7f);
                    int statesUnion = ~(negStates & flag | negStates ^ flag);
                    int factoryKey = (statesTotal & statesFlag) + (statesFlag | statesTotal)
                            + 627 * (statesUnion & invertedHigh | invertedHigh ^ statesUnion);
                    Object[] factoryMethod = new Object[1];
                    decodeStringWithKey(factoryKey, new byte[]{}, null, null, factoryMethod);
                    // The factory comes from a static method, since invoke is given a null target,
                    // taking the decoded String argument.
                    Object factory = factoryClass.getMethod((String) factoryMethod[0], String.class)
                            .invoke(null, factoryArgs);

                    int negDelay = -(ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int delayProduct = negDelay * -167;
                    int delaySum = (delayProduct ^ 0xffffad27) + ((delayProduct & ~0x52d8) << 1);
                    int delayFlag = -(-((~(0xffffff80 | flag) | ~(~negDelay | 0xffffff80)) * 336));
                    int delayHigh = ~(negDelay ^ 0x7f | negDelay & 0x7f);
                    int delayUnion = ~(negDelay ^ flag | negDelay & flag);
                    int delayInverse = ~(notFlag ^ negDelay | negDelay & notFlag);
                    Object[] entryOwner = new Object[1];
                    decodeStringWithKey((delaySum & delayFlag) + (delayFlag | delaySum)
                            - ~((delayHigh ^ delayUnion | delayHigh & delayUnion) * -168) - 1
                            - ~-(-((delayInverse & ~0x7f | 0xffffff80 ^ delayInverse) * 168)) - 1, new byte[]{}, null,
                            null, entryOwner);
                    Class<?> entryClass = Class.forName((String) entryOwner[0]);
                    float entryVolume = AudioTrack.getMaxVolume();
                    int entryVolumeSign = -(entryVolume > 0.0F ? 1 : entryVolume == 0.0F ? 0 : -1);
                    Object[] bytesGetter = new Object[1];
                    decodeString((entryVolumeSign ^ 1) + ((entryVolumeSign & 1) << 1), new char[]{}, bytesGetter);
                    // The entry's bytes come from a no-argument method and are wrapped in a
                    // stream, so the parse method receives a fresh InputStream for each entry.
                    byte[] entryBytes = (byte[]) entryClass.getMethod((String) bytesGetter[0], (Class<?>[]) null)
                            .invoke(entry, (Object[]) null);
                    ByteArrayInputStream stream = new ByteArrayInputStream(entryBytes);
                    Object[] parseArgs = new Object[]{stream};
                    int parserKey = ViewConfiguration.getPressedStateDuration() >> 16;
                    char[] parserChars = new char[]{};
                    frameCursor = ((frameIndex + 95) % 128);
                    Object[] parserOwner = new Object[1];
                    decodeString(parserKey, parserChars, parserOwner);
                    Class<?> parserClass = Class.forName((String) parserOwner[0]);
                    int parseKey;
                    if ((frameIndex + 95) % 2 == 0) {
                        parseKey = (byte) KeyEvent.getModifierMetaStateMask() * 104;
                    } else {
                        int negMask = -(byte) KeyEvent.getModifierMetaStateMask();
                        parseKey = (negMask | 0x7e) + (negMask & 0x7e);
                    }
                    // Index array for decodeStringWithKey, read back to front. Its 19 entries
                    // produce a 19-char method name.
                    byte[] parseName = new byte[]{-116, -105, -108, -106, -119, -97, -119, -105, -121, -116, -127, -116,
                            -105, -108, -121, -116, -123, -116, -113};
                    Object[] parseMethod = new Object[1];
                    decodeStringWithKey(parseKey, parseName, null, null, parseMethod);
                    // The parse method is called on the factory instance with the stream, and its
                    // result is the source of the derived value.
                    Object parsed = parserClass.getMethod((String) parseMethod[0], InputStream.class)
                            .invoke(factory, parseArgs);

                    int valueCount = trustedValues.length;
                    int valueIndex = 0;
                    // Checks each of the two values in order against the object derived from this
                    // entry.
                    while (valueIndex < 2) {
                        Object trusted = trustedValues[valueIndex];
                        frameIndex = ((frameCursor + 93) % 128);
                        int defaultSize = View.getDefaultSize(0, 0);
                        int sizeScaled = defaultSize * 370;
                        int defaultSum = (sizeScaled ^ 0xb78e) + ((sizeScaled & 0xb78e) << 1)
                                - ~((defaultSize ^ 0x7f | defaultSize & 0x7f | notFlag) * -369) - 1;
                        int notDefault = ~defaultSize;
                        int defaultFlag = ~(notDefault & notFlag | notDefault ^ notFlag);
                        int defaultTerm = (defaultFlag & 0x7f | defaultFlag ^ 0x7f) * -369;
                        int defaultHigh = ~(0xffffff80 ^ defaultSize | ~0x7f & defaultSize);
                        int defaultUnion = ~(defaultSize ^ flag | defaultSize & flag);
                        int defaultMask = defaultHigh ^ defaultUnion | defaultHigh & defaultUnion;
                        int defaultComplement = ~defaultSize;
                        int defaultInverse = ~(defaultComplement & invertedFlag | defaultComplement ^ invertedFlag | 0x7f);
                        Object[] derivedOwner = new Object[1];
                        decodeStringWithKey((defaultSum ^ defaultTerm) + ((defaultTerm & defaultSum) << 1)
                                + (defaultInverse & defaultMask | defaultMask ^ defaultInverse) * 369, new byte[]{},
                                null, null, derivedOwner);
                        Class<?> derivedClass = Class.forName((String) derivedOwner[0]);
                        int metaState = KeyEvent.normalizeMetaState(0);
                        int metaBase = metaState * 569 - -72263;
                        int notMeta = ~metaState;
                        int metaHigh = ~(notMeta ^ 0xffffff80 | notMeta & ~0x7f);
                        int metaComplement = ~metaState;
                        int metaInverse = ~(metaComplement ^ invertedFlag | metaComplement & invertedFlag);
                        int metaTerm = (metaHigh ^ metaInverse | metaInverse & metaHigh
                                | ~(0xffffff80 ^ notFlag | ~0x7f & notFlag)) * -1136;
                        int metaCursor = frameCursor;
                        frameIndex = ((metaCursor + 25) % 128);
                        int metaSum;
                        int metaMask;
                        if ((metaCursor + 25) % 2 != 0) {
                            metaSum = metaBase << metaTerm;
                            int metaFlag = ~(metaComplement & flag | metaComplement ^ flag)
                                    | ~(0xffffff80 ^ flag | ~0x7f & flag);
                            int metaUnion = invertedFlag ^ metaState | invertedFlag & metaState;
                            int metaLow = ~(metaUnion & 0x7f | metaUnion ^ 0x7f);
                            metaMask = metaFlag & metaLow | metaFlag ^ metaLow;
                        } else {
                            metaSum = metaTerm + metaBase;
                            int metaFlag = ~(notMeta ^ flag | notMeta & flag);
                            int flagHighBits = ~(0xffffff80 ^ flag | ~0x7f & flag);
                            int metaUnion = notFlag | metaState;
                            metaMask = metaFlag & flagHighBits | metaFlag ^ flagHighBits
                                    | ~(metaUnion & 0x7f | metaUnion ^ 0x7f);
                        }
                        frameIndex = ((metaCursor + 17) % 128);
                        int derivedKeyBase;
                        int derivedMask;
                        int derivedFlags;
                        if ((metaCursor + 17) % 2 != 0) {
                            derivedKeyBase = metaSum + -568 % metaMask;
                            int flagMeta = ~(notFlag ^ metaState | notFlag & metaState);
                            int flagOuter = ~(notFlag | 0x7f);
                            derivedMask = flagMeta & flagOuter | flagMeta ^ flagOuter;
                            int metaWide = notMeta | 0xffffff80;
                            derivedFlags = metaWide & flag | metaWide ^ flag;
                        } else {
                            int metaScaled = -(-(-568 * metaMask));
                            derivedKeyBase = ((metaSum | metaScaled) << 1) - (metaScaled ^ metaSum);
                            int invertedMeta = ~(invertedFlag ^ metaState | invertedFlag & metaState);
                            int flagRemainder = ~(notFlag ^ 0x7f | notFlag & 0x7f);
                            derivedMask = invertedMeta & flagRemainder | invertedMeta ^ flagRemainder;
                            derivedFlags = notMeta ^ 0xffffff80 | notMeta & ~0x7f | flag;
                        }
                        int notDerivedFlags = ~derivedFlags;
                        int derivedKey = derivedKeyBase
                                + 568 * (derivedMask & notDerivedFlags | derivedMask ^ notDerivedFlags);
                        Object[] derivedGetter = new Object[1];
                        decodeStringWithKey(derivedKey, new byte[]{}, null, null, derivedGetter);
                        // The derived object comes from a no-argument getter on the parsed result,
                        // and its name is decoded for each comparison.
                        Object derived = derivedClass.getMethod((String) derivedGetter[0], (Class<?>[]) null)
                                .invoke(parsed, (Object[]) null);

                        // trusted.equals(derived) decides the match, so equality follows the
                        // constructed value's class.
                        if (trusted.equals(derived)) {
                            int matchCursor = frameCursor;
                            frameIndex = ((matchCursor + 31) % 128);
                            // Toggles the lowest bit of flag, the same as flag ^ 1. Flag 6 gives
                            // (6 & 1) = 0 and ~0 & 7 = 7, while flag 7 gives ~1 & 7 = 6.
                            int flippedFlag = ~(flag & 1) & (flag | 1);
                            Object[] matched = new Object[4];
                            matched[0] = new int[1];
                            int[] flagHolder = new int[1];
                            matched[1] = flagHolder;
                            matched[3] = new int[1];
                            ((int[]) matched[0])[0] = flag;
                            frameIndex = ((matchCursor + 3) % 128);
                            // The parity of matchCursor + 3 picks which flagHolder slot is
                            // written. The else branch stores the toggled flag in slot 0, so a
                            // matched result differs from the default in slot 1.
                            if ((matchCursor + 3) % 2 != 0) {
                                flagHolder[1] = flippedFlag;
                            } else {
                                flagHolder[0] = flippedFlag;
                            }
                            frameCursor = ((frameIndex + 23) % 128);
                            matched[2] = null;
                            int flagMask = ~(0xe633e4f | notFlag);
                            int matchKey = 1246600556 + (~(0xee9dd1b | notFlag) | 0x22244) * -1188
                                    + (0x22244 | ~(0xf11622e4 | flag) | flagMask) * 594
                                    + (~(0xf11622e4 | notFlag) | 0x88c110 | flagMask) * 594;
                            // On a match, the cached method is called with 16 as its second
                            // argument and matchKey as its third, where the default passes 0 and
                            // fallbackKey. Slot 3 records which case occurred.
                            Object[] args = {kind, 16, matchKey};
                            Object method = ReflectionCache.methods.get(-1860831994);
                            if (method == null) {
                                float complexValue = TypedValue.complexToFloat(0);
                                Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                                        (char) (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                        KeyEvent.keyCodeFromString("") + 26, TextUtils.lastIndexOf("", '0') + 1511);
                                byte seed = tableBytes[10];
                                Object[] name = new Object[1];
                                decodeNameA((byte) (seed - 1), seed, seed, name);
                                method = clazz.getMethod((String) name[0], int.class, int.class, int.class);
                                ReflectionCache.methods.put(-1860831994, method);
                            }
                            ((int[]) matched[3])[0] = (Integer) ((Method) method).invoke(null, args);
                            // Returns at the first matching pair. Later entries and values are
                            // never examined.
                            return matched;
                        }
                        valueIndex++;
                        frameIndex = ((frameCursor + 103) % 128);
                    }
                    entryIndex++;
                }
            } catch (Throwable ignored) {
                // Falls through to the default result.
            }

            // Default result, reached when nothing matched or the lookups threw: slots 0 and 1
            // hold flag unchanged, slot 2 is null, and slot 3 holds the cached method's result for
            // (kind, 0, fallbackKey).
            result = new Object[4];
            result[0] = new int[1];
            result[1] = new int[1];
            result[3] = new int[1];
            ((int[]) result[0])[0] = flag;
            ((int[]) result[1])[0] = flag;
            result[2] = null;
            // Like nullKey, this is a fixed function of flag, so the fallback argument is the same
            // for every call with the same flag.
            int fallbackKey = (~(0xf8fa3321 | flag) | 0x1008052) * -566 + 1416155318 + ~(flag | 0xf9fab373) * 566;
            try {
                Object[] args = {kind, 0, fallbackKey};
                Object method = ReflectionCache.methods.get(-1860831994);
                if (method == null) {
                    Class<?> clazz = (Class<?>) ReflectionCache.loadClass(
                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1), 26 - View.resolveSizeAndState(0, 0, 0),
                            1510 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    byte seed = tableBytes[10];
                    Object[] name = new Object[1];
                    decodeNameA((byte) (seed - 1), seed, seed, name);
                    method = clazz.getMethod((String) name[0], int.class, int.class, int.class);
                    ReflectionCache.methods.put(-1860831994, method);
                }
                ((int[]) result[3])[0] = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null)
                    throw cause;
                throw error;
            }
            return result;
        } catch (Throwable e) {
            // Errors from the cached call in the null or default path are not swallowed. They
            // propagate through rethrow.
            throw rethrow(e);
        }
    }

    /**
     * Rounds the modulus bit length up to whole bytes, then takes one away when omitsSignByte is
     * set. A 2048-bit modulus gives 256, or 255 with the flag. A 1025-bit modulus gives (1025 + 7)
     * / 8 = 129.
     */
    public final int getInputBlockSize() {
        final int baseModulus = 8;
        int parity = 2 % 2;
        frameIndex = ((frameCursor + 67) % 128);
        int base = keyParameters.getModulus().bitLength();
        boolean omit = omitsSignByte;
        int div = (base + (baseModulus - 1)) / baseModulus;
        if (omit) {
            frameCursor = ((frameIndex + 107) % 128);
            div--;
        }
        return div;
    }

    /**
     * The mirror of getInputBlockSize. It is the full byte count when omitsSignByte is set and one
     * less otherwise, so a 2048-bit modulus gives 256 or 255. processKeyValues pads or trims to
     * this length.
     */
    public final int getEncodedLength() {
        int parity = 2 % 2;
        frameCursor = ((frameIndex + 103) % 128);
        int base = keyParameters.getModulus().bitLength();
        boolean omit = omitsSignByte;
        int div = (base + 7) / 8;
        if (omit) {
            frameCursor = ((frameIndex + 67) % 128);
            return div;
        }
        div--;
        frameIndex = ((frameCursor + 65) % 128);
        if ((frameCursor + 65) % 2 != 0) {
            int trap = 25 / 0;
        }
        return div;
    }

    /**
     * Routes through dispatchKeyOperation with this engine and the value, so the byte layout rules
     * live in processKeyValues.
     */
    public final byte[] encodeBigInteger(BigInteger value) {
        return (byte[]) dispatchKeyOperation(new Object[]{this, value},  501832851, -501832851
                ,System.identityHashCode(this));
    }

    /**
     * Reads len bytes from value starting at from as an unsigned number and checks them against
     * the key's limits before any exponentiation.
     */
    public final BigInteger decodeBigInteger(byte[] value, int from, int len) {
        int parity = 2 % 2;
        frameCursor = ((frameIndex + 33) % 128);
        // Accepts at most one byte more than the input block, and accepts that extra byte only
        // with omitsSignByte set. For a 2048-bit modulus, the limit is 256 bytes either way: with
        // the flag the block is 255 and 256 is allowed, and without it the block is 256 and 257 is
        // refused.
        if (len > (getInputBlockSize() + 1)) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        if (len == getInputBlockSize() + 1 && !omitsSignByte) {
            throw new DataLengthException("input too large for RSA cipher.");
        }

        if (from == 0) {
            frameIndex = ((frameCursor + 17) % 128);
            if ((frameCursor + 17) % 2 != 0) {
                int length = value.length;
                throw null;
            }
            // With from 0 and len equal to the array length, the caller's array is used directly.
            // Any other slice is copied, and an out-of-range slice makes System.arraycopy throw
            // IndexOutOfBoundsException.
            if (len != value.length) {
                byte[] copyBytes = new byte[len];
                System.arraycopy(value, from, copyBytes, 0, len);
                value = copyBytes;
            }
        } else {
            byte[] copyBytes = new byte[len];
            System.arraycopy(value, from, copyBytes, 0, len);
            value = copyBytes;
        }

        // Signum 1 reads the bytes as unsigned, so a leading byte with its top bit set still gives
        // a positive value. An empty slice gives zero.
        BigInteger input = new BigInteger(1, value);
        // Values equal to or above the modulus are rejected, so crtModPow only receives inputs
        // smaller than the modulus.
        if (input.compareTo(keyParameters.getModulus()) >= 0) {
            throw new DataLengthException("input too large for RSA cipher.");
        }
        frameIndex = ((frameCursor + 109) % 128);
        return input;
    }

    /**
     * Raises input to the key's exponent modulo the modulus. It expects input below the modulus,
     * as decodeBigInteger guarantees.
     */
    public final BigInteger crtModPow(BigInteger input) {
        int parity = 2 % 2;
        frameCursor = ((frameIndex + 5) % 128);
        if ((frameIndex + 5) % 2 == 0) {
            boolean hashMatch = keyParameters instanceof RSAPrivateCrtKeyParameters;
            ((Object) null).hashCode();
            throw null;
        }
        RSAKeyParameters key = keyParameters;
        if (key instanceof RSAPrivateCrtKeyParameters) {
            RSAPrivateCrtKeyParameters crtParameters = (RSAPrivateCrtKeyParameters) key;
            BigInteger p = crtParameters.getP();
            BigInteger q = crtParameters.getQ();
            BigInteger dp = crtParameters.getDP();
            BigInteger dq = crtParameters.getDQ();
            BigInteger qInv = crtParameters.getQInv();

            // Garner's CRT recombination: m1 = input^dP mod p, m2 = input^dQ mod q, h = qInv·(m1 −
            // m2) mod p, result = m2 + h·q. For example, with p = 5, q = 3, dP = 3, dQ = 1, qInv =
            // 2 and input 7: m1 = 2³ mod 5 = 3, m2 = 1, h = 4, result = 13, which equals 7³ mod
            // 15.
            BigInteger remainderP = input.remainder(p);
            BigInteger m1 = remainderP.modPow(dp, p);
            BigInteger remainderQ = input.remainder(q);
            BigInteger m2 = remainderQ.modPow(dq, q);

            BigInteger subtracted = m1.subtract(m2).multiply(qInv);
            // mod, unlike remainder, never returns a negative value, so h stays in [0, p) even
            // when m2 exceeds m1 and the difference is negative.
            BigInteger moduloed = subtracted.mod(p);
            BigInteger scaled = moduloed.multiply(q);
            BigInteger result = scaled.add(m2);

            frameIndex = ((frameCursor + 31) % 128);
            if ((frameCursor + 31) % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return result;
        }
        // Keys without CRT parameters use a single modPow with the stored exponent over the full
        // modulus.
        return input.modPow(key.getExponent(), keyParameters.getModulus());

    }



    /**
     * Builds a byte string of length 21 − 3x whose first byte is 65 − 4·seed. Each following byte
     * adds 6 − tbs[index] to the previous one, and index starts at code + 4 and is incremented
     * before each read, so the first table read is at code + 5. For example, seed 3 and x 5 give a
     * 6-byte name starting at byte 53.
     */
    private static void decodeNameA(short code, byte seed, byte x, Object[] params) {
        int index = code + 4;
        int rnd = 65 - seed * 4;
        int signed = 21 - x * 3;
        byte[] tbs = tableBytes;
        byte[] buff = new byte[signed];

        int idx = 0;
        // When the table is null, the starting byte is shifted by 6 minus the starting index.
        if (tbs != null) {} else {
            rnd += -index + 6;
        }
        while (true) {
            int append = idx + 1;
            buff[idx] = (byte) rnd;
            index += 1;
            // A length of 1 returns after the first byte without reading the table. A length of 0
            // or less fails earlier, in the array allocation.
            if (append == signed) {
                // The String(byte[], int hibyte) constructor makes each char (hibyte << 8) | (b &
                // 0xff). With hibyte 0, each byte maps to one char from 0 to 255.
                params[0] = new String(buff, 0);
                return;
            }
            int shifter = 6 - tbs[index];
            idx = append;
            rnd += shifter;
        }
    }

    /**
     * Produces 1 − 3x bytes and stops when pos reaches −3x, so x must be 0 or negative. For
     * example, x = −2 gives 7 bytes. The first byte is 107 − 2·seed, and each later byte adds the
     * next fallbackBytes entry, read from index 4 − 4·code onward.
     */
    private static void decodeNameB(byte code, short seed, int x, Object[] params) {
        int unmixValue = 107 - (seed << 1);
        byte[] arr = fallbackBytes;
        int computValue = x * 3;
        int zeroCheck = 4 - (code << 2);
        byte[] acc = new byte[1 - computValue];
        int offset = 0 - computValue;
        int pos;

        // Without a table, the starting value becomes the start index plus the last position, and
        // reading begins one entry further on.
        if (arr == null) {
            int next = zeroCheck;
            pos = 0;
            next++;
            unmixValue = zeroCheck + offset;
            zeroCheck = next;
        } else {
            pos = 0;
        }

        while (true) {
            acc[pos] = (byte) unmixValue;
            if (pos == offset) {
                // Uses the same hibyte-0 String constructor as decodeNameA, so each byte becomes a
                // char in the range 0 to 255.
                params[0] = new String(acc, 0);
                return;
            }
            pos++;
            byte value = arr[zeroCheck];
            zeroCheck++;
            unmixValue += value;
        }
    }

    /**
     * The cast to E is unchecked and erased, and E is inferred as RuntimeException at each call
     * site. The original throwable, including a checked exception, therefore propagates unchanged,
     * with no wrapper or declared throws clause.
     */
    private static <E extends Throwable> RuntimeException rethrow(Throwable e) throws E {
        throw (E) e;
    }
    
}
