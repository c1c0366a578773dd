/*
 * Converts Java Character values to and from one-character BSON strings. Encoding first checks the
 * value against null through Assertions.notNull, using a name that decryptString builds, and then
 * writes the character's string form. Decoding reads a string and accepts it only if it has
 * exactly one char. decryptString maps a static alphabet through methods it finds by reflection
 * and caches in ReflectionCache.methodCache under fixed integer keys, then builds a String from
 * one of three index sources chosen by static flags. Every codec method also advances the shared
 * static counters branchState and branchSeed modulo 128.
 */
package org.bson.codecs;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

import org.bson.BsonInvalidOperationException;
import org.bson.BsonReader;
import org.bson.BsonWriter;
import org.bson.assertions.Assertions;

/**
 * A Codec for Character instances.
 */
public class CharacterCodec implements Codec {

    /**
     * Hands the work to decodeCharacter, so a string whose length is not one fails there. The
     * Object return type fits the raw Codec interface.
     */
    @Override
    public Object decode(final BsonReader reader, final DecoderContext decoderContext) {
        int ignored = 2 % 2;
        // Advances the shared counter. With branchSeed at its initial 1, next is 70 and
        // branchState becomes 70.
        int next = branchSeed + 69;
        branchState = next % 128;
        if (next % 2 != 0) {
            decodeCharacter(reader, decoderContext);
            ((Object) null).hashCode();
            throw null;
        }
        return decodeCharacter(reader, decoderContext);
    }

    /**
     * Bridges the raw Codec interface by casting value to Character, so a value of any other type
     * fails with ClassCastException before anything is written.
     */
    @Override
    public void encode(final BsonWriter writer, final Object value, final EncoderContext encoderContext) {
        int ignored = 2 % 2;
        int next = branchState + 55;
        branchSeed = next % 128;
        int parity = next % 2;
        encode(writer, (Character) value, encoderContext);
        int after = branchSeed + 71;
        branchState = after % 128;
        int afterParity = after % 2;
    }

    /**
     * Reports Character as the handled type, so callers can match this codec to Character values.
     */
    @Override
    public Class<Character> getEncoderClass() {
        int ignored = 2 % 2;
        // Both counter updates start from one read of branchState, so branchSeed ends as
        // (branchState + 57) % 128. From the initial 0 that is 57.
        int state = CharacterCodec.branchState;
        int next = state + 95;
        branchSeed = next % 128;
        int parity = next % 2;
        int after = state + 57;
        branchSeed = after % 128;
        int afterParity = after % 2;
        return Character.class;
    }

    /**
     * Writes a non-null character as a one-char BSON string, the exact form decodeCharacter
     * accepts back.
     */
    public void encode(final BsonWriter writer, final Character character, final EncoderContext encoderContext) {
        int ignored = 2 % 2;
        int next = branchState + 107;
        branchSeed = next % 128;
        int parity = next % 2;
        byte[] nameBytes = {};
        int offset = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        // A one-element array serves as an out parameter: decryptString stores its resulting
        // String in slot 0.
        Object[] decrypted = new Object[1];
        decryptString(nameBytes, null, offset, null, decrypted);
        // The built string is interned and passed as the name for Assertions.notNull, which checks
        // character against null before any write.
        Assertions.notNull(((String) decrypted[0]).intern(), character);

        // Character.toString always gives a string of length one, so the value round-trips through
        // decodeCharacter.
        writer.writeString(character.toString());
        int after = branchState + 35;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the only char of the string read. Empty or longer strings are rejected: reading "ab"
     * throws BsonInvalidOperationException with the message "Attempting to decode the string 'ab'
     * to a character, but its length is not equal to one".
     */
    public Character decodeCharacter(final BsonReader reader, final DecoderContext decoderContext) {
        int ignored = 2 % 2;
        int next = branchSeed + 9;
        branchState = next % 128;
        int parity = next % 2;
        String s = reader.readString();
        // The check counts UTF-16 units, so a code point outside the Basic Multilingual Plane is
        // stored as two chars and is rejected too.
        if (s.length() != 1) {
            Object[] formatArgs = {s};
            throw new BsonInvalidOperationException(String.format("Attempting to decode the string '%s' to a character, but its length is not "
                    + "equal to one", formatArgs));
        }
        int after = branchSeed + 21;
        branchState = after % 128;
        int afterParity = after % 2;
        // The char is autoboxed to Character.
        return s.charAt(0);
    }

    // Decodes an obfuscated string from one of the index sources into out[0].
    private static void decryptString(byte[] encodedBytes,
                                      int[] originalChecksum,
                                      int key,
                                      char[] extra,
                                      Object[] out) {
        // Any Throwable raised by reflection or indexing reaches the outer catch and is rethrown
        // through rethrow, so callers see the original exception type, checked or not.
        try {
            int ignored = 2 % 2;
            CipherState helper = new CipherState();
            // When alphabet is non-null, each of its chars is replaced by the char returned from a
            // static int-to-char method found by reflection. The mapped copy then serves as the
            // lookup table for all three decoding paths.
            char[] source = CharacterCodec.alphabet;
            Throwable failure;
            decrypt: {
                if (source != null) {
                    int len = source.length;
                    char[] mapped = new char[len];
                    for (int i = 0; i < len; i++) {
                        char ch = source[i];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // The Method is resolved once and cached under a fixed key, so later
                            // calls skip loadClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (54638
                                        - Drawable.resolveOpacity(0, 0)), 15 - TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1248);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                // The method name for getMethod comes from buildLookupName through
                                // its out array.
                                buildLookupName(zero, zeroCopy, zeroCopy, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // The labeled break leaves the whole decoding block with failure set
                            // and jumps to the code that unwraps and rethrows it.
                            failure = e;
                            break decrypt;
                        }
                        mapped[i] = charValue;
                    }
                    source = mapped;
                }
                // shift comes from passing the static key through another cached reflective
                // method. It is subtracted from each looked-up char below.
                int baseKey = CharacterCodec.key;
                int shift;
                try {
                    Object[] args = {baseKey};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) (62496
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                98 - TextUtils.indexOf("", '0', 0), 109591 - TextUtils.getOffsetBefore("", 0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decrypt;
                }
                // useByteSource is checked first. When it is set, encodedBytes supplies the
                // indices and the other two sources are never read.
                if (useByteSource) {
                    helper.length = encodedBytes.length;
                    char[] elementData = new char[helper.length];
                    helper.position = 0;
                    // This loop never changes helper.position itself. It moves only through the
                    // reflective call that receives helper twice, so that call must advance
                    // position or the loop does not end.
                    while (helper.position < helper.length) {
                        int next = decryptSeed + 65;
                        decryptState = next % 128;
                        if (next % 2 != 0) {
                            elementData[helper.position] = (char) (source[encodedBytes[helper.length % 0 >> helper.position] >> key]
                                    - shift);
                            try {
                                Object[] args = {helper, helper};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            90
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                        } else {
                            // Indices are read back to front: for length 3, position 0 reads
                            // encodedBytes[2] and position 1 reads encodedBytes[1]. Each index
                            // plus key selects a char from source, and shift is subtracted from
                            // it.
                            elementData[helper.position] = (char) (source[encodedBytes[helper.length - 1 - helper.position] + key]
                                    - shift);
                            try {
                                Object[] args = {helper, helper};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) (decDegrees
                                            > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                            (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1)
                                            + 90, View.MeasureSpec.getMode(0) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                        }
                    }
                    String decoded = new String(elementData);
                    int after = decryptState + 91;
                    decryptSeed = after % 128;
                    int afterParity = after % 2;
                    // The result is delivered through out[0] rather than a return value.
                    out[0] = decoded;
                    return;
                }
                // Reached only when useByteSource is false. If useCharSource is also false, the
                // int array originalChecksum supplies the indices, and this loop sets position
                // itself.
                if (!useCharSource) {
                    helper.length = originalChecksum.length;
                    char[] elementData = new char[helper.length];
                    helper.position = 0;
                    while (helper.position < helper.length) {
                        int next = decryptSeed + 41;
                        decryptState = next % 128;
                        int nextPosition;
                        if (next % 2 != 0) {
                            elementData[helper.position] = (char) (source[originalChecksum[helper.length << 1 << helper.position] + key]
                                    >> shift);
                            nextPosition = helper.position - 1;
                        } else {
                            // Reads originalChecksum in reverse, subtracting key from each index
                            // before the lookup and then subtracting shift from the char.
                            elementData[helper.position] = (char) (source[originalChecksum[helper.length - 1 - helper.position] - key]
                                    - shift);
                            nextPosition = helper.position + 1;
                        }
                        helper.position = nextPosition;
                    }
                    out[0] = new String(elementData);
                    return;
                }
                // The remaining case reads the char array extra in reverse, using index minus key,
                // and again relies on the reflective call to advance position.
                helper.length = extra.length;
                char[] elementData = new char[helper.length];
                helper.position = 0;
                while (true) {
                    // Leaves normally only once every slot of elementData has been filled.
                    if (helper.position >= helper.length) {
                        out[0] = new String(elementData);
                        return;
                    }
                    int next = decryptSeed + 49;
                    decryptState = next % 128;
                    int parity = next % 2;
                    elementData[helper.position] = (char) (source[extra[helper.length - 1 - helper.position] - key] - shift);
                    try {
                        Object[] args = {helper, helper};
                        Object method = ReflectionCache.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                    91 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    26209 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
            // The cause is thrown when present so the underlying error surfaces instead of the
            // wrapper.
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
     * Fills a byte array by running subtraction: each slot receives the current total, and the
     * total then drops by the next encodedBytes entry. The array holds 1 - 2 * lengthSeed bytes,
     * and the loop stops after writing slot endIndex = -2 * lengthSeed. With lengthSeed -1 it
     * writes slots 0, 1 and 2. new String(decoded, 0) turns each byte into a char with a zero high
     * byte.
     */
    private static void buildLookupName(byte indexSeed, byte valueSeed, byte lengthSeed, Object[] out) {
        int totalLen = valueSeed * 4 + 107;
        byte[] encoded = CharacterCodec.encodedBytes;
        int startIndex = 3 - indexSeed * 3;
        int doubledLength = lengthSeed * 2;
        byte[] decoded = new byte[1 - doubledLength];
        int endIndex = 0 - doubledLength;
        int idx;
        if (encoded == null) {
            idx = 0;
            totalLen = -startIndex + endIndex;
        } else {
            idx = 0;
        }
        while (true) {
            // startIndex is incremented before use, so the first subtraction reads encodedBytes at
            // 4 - 3 * indexSeed.
            startIndex++;
            decoded[idx] = (byte) totalLen;
            if (idx == endIndex) {
                out[0] = new String(decoded, 0);
                return;
            }
            idx++;
            totalLen = -encoded[startIndex] + totalLen;
        }
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without being declared. Erasure
     * removes the cast at run time, so the original object is thrown unchanged. The
     * RuntimeException return type lets callers write throw rethrow(...) and satisfy the
     * compiler's flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The subtraction table read by buildLookupName.
     */
    private static final byte[] encodedBytes = {};
    private static final int seed = 134;
    /**
     * Written only by decryptString's loops, always as a value % 128. Because they start
     * non-negative and only positive constants are added, they stay within 0 to 127.
     */
    private static int decryptState = 0;
    private static int decryptSeed = 1;
    /**
     * Shared by all the codec methods, each of which writes them as value % 128, so like the pair
     * above they stay within 0 to 127.
     */
    private static int branchState = 0;
    private static int branchSeed = 1;
    /**
     * The lookup table indexed by decryptString. Its chars are first mapped through a reflective
     * method, and that mapping is only done when the array is non-null.
     */
    private static char[] alphabet = new char[]{};
    /**
     * Added to or subtracted from each index in decryptString. It is also the input to the
     * reflective method that yields shift.
     */
    private static int key = -1831845610;
    /**
     * Together with useByteSource, picks decryptString's index source: useByteSource wins first,
     * then originalChecksum when this flag is false, otherwise extra.
     */
    private static boolean useCharSource = true;
    private static boolean useByteSource = true;
}
