/*
 * Static helpers around SP 800-90 style generators: a table of security strengths in bits per
 * digest name, lookups in it for a Digest or a Mac, a length check on byte arrays, and a
 * hash-based routine that stretches a seed to a requested number of bits. The static counters are
 * advanced mod 128 by each helper call, and in hasLength, generateMask and getMacBits the parity
 * of such a counter sum picks which branch runs. Strings are built by decodeChars and decodeBytes
 * from a character table, reflective mapping methods cached in ReflectionCache, rotation, reversal
 * and a subtracted shift. The static initializer runs initCharTable before the first decodeChars
 * call, which reads the table it sets.
 */
package o;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Hashtable;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.Mac;
import org.bouncycastle.util.Integers;

public final class DrbgUtils
{
    /**
     * Source characters for decodeChars; initCharTable sets it to an empty array, so decodeChars
     * can only copy a zero length from offset 0 out of it.
     */
    private static char[] charTable;

    /**
     * Step values read by decodeBytes: each byte after the first is the previous byte minus the
     * next entry of this array.
     */
    private static final byte[] DefaultPrefix__ = {};

    private static final int UserCmRestrictFlag_;

    /**
     * stateA and stateB are set alternately inside decodeChars, each to a sum taken mod 128, so
     * both stay within 0 to 127.
     */
    private static int stateA;

    private static int stateB;

    /**
     * branchSeed and branchCounter also stay within 0 to 127; they are plain static fields shared
     * by every caller, and because each helper both reads and rewrites them, the branch a call
     * takes depends on the calls made before it.
     */
    private static int branchSeed;

    private static int branchCounter;

    // Security strength in bits, keyed by digest algorithm name
    private static Hashtable digestSizes;

    static
    {
        UserCmRestrictFlag_ = 27;
        stateA = 0;
        stateB = 1;
        branchSeed = 0;
        branchCounter = 1;
        // Must run before the decodeChars call below, since decodeChars reads charTable.
        initCharTable();
        digestSizes = new Hashtable<>();
        digestSizes.put("SHA-1", Integers.valueOf(128));
        digestSizes.put("SHA-224", Integers.valueOf(192));
        int[] params = {};
        Object[] decoded = new Object[1];
        decodeChars(params, true, null, decoded);
        // decodeChars hands its string back through decoded[0]; the interned string becomes one
        // more table key mapped to 256.
        digestSizes.put(((String) decoded[0]).intern(), Integers.valueOf(256));
        digestSizes.put("SHA-384", Integers.valueOf(256));
        digestSizes.put("SHA-512", Integers.valueOf(256));
        digestSizes.put("SHA-512/224", Integers.valueOf(192));
        digestSizes.put("SHA-512/256", Integers.valueOf(256));
        int step = branchCounter + 101;
        branchSeed = step % 128;
        int parity = step % 2;
    }

    DrbgUtils()
    {
    }

    /*
     * Builds a string from the character table; params holds the offset, length,
     * per-character shift and rotation, mask selects how each character is mapped.
     */
    private static void decodeChars(int[] params, boolean reverse, byte[] mask, Object[] result)
    {
        // Every failure, whether an error from a reflective call or an array bounds error from bad
        // params, reaches sneakyThrow at the end, so callers receive it unchecked with no throws
        // clause.
        try
        {
            int ignored = 2 % 2;
            DecodeState state = new DecodeState();
            // params needs at least four entries, and offset plus length must fit inside the
            // table, or System.arraycopy below throws.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = DrbgUtils.charTable;
            Throwable failure;
            // A failed reflective call leaves this labeled block with break decode, skipping the
            // result assignment and landing on the rethrow code that follows the block.
            decode:
            {
                // When a table exists, each of its characters is replaced by the result of a
                // one-argument static method found by reflection; the results go into a new array,
                // so charTable itself keeps its contents.
                if (table != null)
                {
                    int step = stateA + 43;
                    stateB = step % 128;
                    int parity = step % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++)
                    {
                        char source = table[index];
                        char charValue;
                        try
                        {
                            Object[] args = {(int) source};
                            // The Method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed key, so later calls reuse
                            // it instead of searching again.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myPid()
                                        >> 22), 39 - View.combineMeasuredStates(0, 0),
                                        59891 - Drawable.resolveOpacity(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // With a mask, a mask value of 1 picks one two-argument method and any other value
                // picks a second; both get the current character and the previously produced
                // output character, which starts as the NUL character, so each output depends on
                // the one before it. mask must have at least length entries.
                if (mask != null)
                {
                    char[] masked = new char[length];
                    state.position = 0;
                    char previous = '\0';
                    while (state.position < length)
                    {
                        if (mask[state.position] == 1)
                        {
                            int step = stateB + 115;
                            stateA = step % 128;
                            int parity = step % 2;
                            int index = state.position;
                            char current = chars[state.position];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-1736663975);
                                if (method == null)
                                {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char classKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                    int classOffset = TextUtils.getTrimmedLength("") + 4;
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class methodOwner = (Class) ReflectionCache.loadClass(classKey, classOffset,
                                            1236 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] name = new Object[1];
                                    // The method name is built by decodeBytes; with zero arguments
                                    // its output length is 2 * 0 + 1 = 1, so the loop there stores
                                    // one byte and never reads DefaultPrefix__.
                                    decodeBytes(zero, zeroCopy, zeroCopy, name);
                                    method = methodOwner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        else
                        {
                            int index = state.position;
                            char current = chars[state.position];
                            char charValue;
                            try
                            {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methodCache.get(-178555178);
                                if (method == null)
                                {
                                    method = ((Class) ReflectionCache.loadClass((char) (25607
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            80 - KeyEvent.normalizeMetaState(0),
                                            32346 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decode;
                            }
                            masked[index] = charValue;
                        }
                        // The mapped character, not the input one, is what feeds the next
                        // position.
                        previous = masked[state.position];
                        try
                        {
                            // A third reflective method receives the shared DecodeState twice;
                            // nothing else in this loop increments state.position, so the loop
                            // relies on this call to move forward.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1457873240);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                        >> 16), (ViewConfiguration.getScrollBarSize() >> 8) + 87,
                                        ExpandableListView.getPackedPositionGroup(0L) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break decode;
                        }
                        int step = stateB + 41;
                        stateA = step % 128;
                        int parity = step % 2;
                    }
                    chars = masked;
                }
                // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
                // "cdeab". rotation must not exceed length, or split turns negative and arraycopy
                // throws.
                if (rotation > 0)
                {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal runs after rotation, and the order matters: continuing the example,
                // "cdeab" becomes "baedc".
                if (reverse)
                {
                    char[] reversed = new char[length];
                    state.position = 0;
                    while (state.position < length)
                    {
                        reversed[state.position] = chars[length - state.position - 1];
                        state.position++;
                    }
                    chars = reversed;
                }
                // Last, every character is lowered by params[2]; char arithmetic wraps modulo
                // 65536, so a result below zero wraps to the top of the char range.
                if (shift > 0)
                {
                    state.position = 0;
                    int step = stateB + 121;
                    stateA = step % 128;
                    int parity = step % 2;
                    while (state.position < length)
                    {
                        int innerStep = stateA + 87;
                        stateB = innerStep % 128;
                        int innerParity = innerStep % 2;
                        chars[state.position] = (char) (chars[state.position] - params[2]);
                        state.position++;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Reflection wraps an exception thrown inside the invoked method in
            // InvocationTargetException, so the cause is rethrown when present, handing callers
            // the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    static void initCharTable()
    {
        charTable = new char[]{};
    }

    /**
     * Gives true only when bytes is non-null and strictly longer than length: 5 bytes against 4
     * gives true, against 5 gives false, and null gives false. It also writes counter values
     * derived from branchSeed into branchCounter.
     */
    public static boolean hasLength(byte[] bytes, int length)
    {
        int ignored = 2 % 2;
        int seed = branchSeed;
        int step = seed + 5;
        branchCounter = step % 128;
        int parity = step % 2;
        boolean result = false;
        if (parity == 0)
        {
            int trap = 56 / 0;
            if (bytes == null)
            {
                return result;
            }
        }
        else if (bytes == null)
        {
            return result;
        }
        int nextStep = seed + 95;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        if (bytes.length > length)
        {
            seed += 11;
            branchCounter = seed % 128;
            int lastParity = seed % 2;
            result = true;
        }
        return result;
    }

    /*
     * Derives seedLength bits from the seed by hashing counter, bit length and seed
     * block by block; a trailing partial byte is handled by shifting the output right.
     */
    public static byte[] generateMask(Digest digest, byte[] seed, int seedLength)
    {
        int ignored = 2 % 2;
        // Rounds the bit count up to whole bytes: seedLength 12 gives 2 bytes, 440 gives 55.
        int byteLength = (seedLength + 7) / 8;
        byte[] output = new byte[byteLength];
        // The loop runs blocks + 1 times; with a 32-byte digest and 55 output bytes, blocks is 1,
        // so two hashes are made, copying 32 and then 23 bytes. When the output is an exact
        // multiple of the digest size, the last pass copies zero bytes.
        int blocks = byteLength / digest.getDigestSize();
        int digestSize = digest.getDigestSize();
        byte[] hash = new byte[digestSize];
        int index = 0;
        int carry = 1;
        int counter = 1;
        for (int block = 0; block <= blocks; block++)
        {
            int step = branchCounter + 33;
            branchSeed = step % 128;
            int parity = step % 2;
            // Each block hashes a one-byte counter starting at 1, the bit length as four
            // big-endian bytes, and then the whole seed. The counter is cast to a byte, so it
            // wraps after 255 blocks; doFinal resets the digest, but any data already fed to it
            // before the call ends up in the first block.
            digest.update((byte) counter);
            digest.update((byte) (seedLength >> 24));
            digest.update((byte) (seedLength >> 16));
            digest.update((byte) (seedLength >> 8));
            digest.update((byte) seedLength);
            digest.update(seed, 0, seed.length);
            digest.doFinal(hash, 0);
            int start = block * digestSize;
            int count = byteLength - start;
            if (count > digestSize)
            {
                count = digestSize;
            }
            System.arraycopy(hash, 0, output, start, count);
            counter++;
        }
        int remainder = seedLength % 8;
        if (remainder != 0)
        {
            int step = branchCounter + 101;
            branchSeed = step % 128;
            int shift;
            if (step % 2 != 0)
            {
                shift = 109 % remainder;
                index = 1;
            }
            else
            {
                // In this branch, seedLength 12 gives a shift of 4: the first byte becomes its own
                // high four bits moved down, and each later byte puts the low four bits of the
                // previous original byte above its own high four bits, so the first 12 hash bits
                // end up as the low 12 bits of the output.
                shift = 8 - remainder;
                carry = 0;
            }
            while (index != byteLength)
            {
                int current = output[index] & 0xff;
                // carry holds the previous byte before shifting; the byte cast drops the bits of
                // carry << (8 - shift) above bit 7, leaving only its low bits on top.
                output[index] = (byte) (carry << 8 - shift | current >>> shift);
                index++;
                carry = current;
            }
        }
        return output;
    }

    /**
     * Uses the part of the MAC's algorithm name before the first slash as the key, so "SHA-1/HMAC"
     * looks up "SHA-1". A name with no slash makes substring(0, -1) throw
     * StringIndexOutOfBoundsException, and a key missing from the table gives null, which throws
     * NullPointerException at intValue.
     */
    public static int getMacBits(Mac mac)
    {
        int ignored = 2 % 2;
        int step = branchSeed + 109;
        branchCounter = step % 128;
        int parity = step % 2;
        String algorithmName = mac.getAlgorithmName();
        // Both arms of the parity test do the same lookup, so parity does not change the value.
        int bits = ((Integer) (parity == 0 ? digestSizes.get(algorithmName.substring(0, algorithmName.indexOf("/")))
                : digestSizes.get(algorithmName.substring(0, algorithmName.indexOf("/"))))).intValue();
        int nextStep = branchCounter + 81;
        branchSeed = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            int trap = 18 / 0;
        }
        return bits;
    }

    /**
     * Uses the digest's full algorithm name as the key; a name missing from the table gives null,
     * and intValue then throws NullPointerException. The counter updates around the lookup do not
     * change the result.
     */
    public static int getDigestBits(Digest digest)
    {
        int ignored = 2 % 2;
        int step = branchCounter + 63;
        branchSeed = step % 128;
        int parity = step % 2;
        int bits = ((Integer) digestSizes.get(digest.getAlgorithmName())).intValue();
        int nextStep = branchSeed + 81;
        branchCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return bits;
    }

    /**
     * Fills count * 2 + 1 bytes: the first comes from start, and each later one subtracts the next
     * DefaultPrefix__ entry, reading from index 4 - offset * 4 onward.
     */
    private static void decodeBytes(short start, byte offset, byte count, Object[] result)
    {
        int value = 112 - start * 2;
        byte[] source = DefaultPrefix__;
        int position = 3 - offset * 4;
        int length = count * 2 + 1;
        byte[] bytes = new byte[length];
        int index;
        if (source == null)
        {
            value = length + -position;
            index = 0;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            int next = index + 1;
            bytes[index] = (byte) value;
            if (next == length)
            {
                // This constructor gives each char a high byte of 0, so each char is its byte read
                // as an unsigned value.
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[position];
            index = next;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the throwable leaves as it is, checked or not;
        // the RuntimeException return type lets callers write throw sneakyThrow(...) so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
