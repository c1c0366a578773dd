/*
 * Wraps a BlockCipher in cipher-block chaining. Encryption XORs each plaintext block into the
 * chaining vector and encrypts the result; decryption decrypts a block and XORs the previous
 * ciphertext back in. Callers must call init before processBlock, because init copies the IV,
 * calls reset to load it into the chaining vector, and keys the underlying cipher. The
 * per-instance buffers cbcV and tempBuffer carry state from one block to the next, so blocks must
 * be fed in stream order. Static counters shared by all instances are stepped in init, reset,
 * processBlock and the getters, and private helpers build strings from byte tables to name classes
 * and methods reached by reflection.
 */
package org.bouncycastle.crypto.modes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.ClassLookup;
import support.ScratchState;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;

/**
 * implements Cipher-Block-Chaining (CBC) mode on top of a simple cipher.
 */
public class CBCBlockCipher
    implements BlockCipher
{
    /**
     * Byte table that decodeFromEmptyBytes reads deltas from; the only call site asks for a single
     * byte, so no element is read.
     */
    private static final byte[] emptyBytes = new byte[] {  };

    private static final int keySeed = 231;

    // counters stepped while decoding strings
    private static int counterA = 0;
    /**
     * Updated only by decryptString, by adding a fixed step to the other counter and reducing
     * modulo 128, so both stay in 0..127.
     */
    private static int counterB = 1;

    /**
     * Byte table read by decodeFromTableB: after the first byte, each table entry is added to the
     * running value to produce the next output byte.
     */
    private static final byte[] stringTableB = new byte[] {  };

    private static final int keyOffsetB = 130;

    /**
     * Byte table read by decodeFromTableA; each entry is subtracted from the running value, and
     * one is added at every step.
     */
    private static final byte[] stringTableA = new byte[] {  };

    private static final int keyOffsetA = 223;

    // counters stepped on every cipher call
    private static int rotationA = 0;
    /**
     * Shared by all instances and updated without synchronisation; each update adds an offset to
     * the other counter and keeps the result in 0..127 with % 128.
     */
    private static int rotationB = 1;

    /**
     * Characters that decryptString indexes into after each one has been passed through a
     * conversion method found by reflection.
     */
    private static char[] charTable = new char[] {  };

    /**
     * Passed to a reflectively found method in decryptString; the int it returns is subtracted
     * from every decoded character.
     */
    private static int seedValue = -1831845795;

    /**
     * Select which source array decryptString decodes: useSeedB chooses the byte input, useSeedA
     * the char input, and if both are false the int positions are used.
     */
    private static boolean useSeedA = true;
    private static boolean useSeedB = true;


    /**
     * Copy of the IV from the last init call that supplied one; it stays all zeros when none was
     * given, because the constructor allocates it zeroed.
     */
    private byte[]         IV;
    /**
     * Current chaining vector: the IV right after reset, and afterwards the last ciphertext block
     * that was produced (encryption) or consumed (decryption).
     */
    private byte[]         cbcV;
    /**
     * Holds the incoming ciphertext block during decryption; it swaps roles with cbcV after each
     * block, so no new array is allocated per block.
     */
    private byte[]         tempBuffer;
    /**
     * Cached from the wrapped cipher once, at construction; all three buffers and the IV length
     * check in init depend on it.
     */
    private int            blockSize;
    private BlockCipher    cipher = null;
    private boolean        encrypting;

    /**
     * Basic constructor.
     *
     * @param cipher the block cipher to be used as the basis of chaining.
     */
    public CBCBlockCipher(
        BlockCipher cipher)
    {
        // The wrapped cipher must already report its final block size here, since every buffer is
        // sized from that value once and never resized.
        this.cipher = cipher;
        this.blockSize = cipher.getBlockSize();

        // All three buffers start zeroed and exactly blockSize long, so the per-block loops can
        // index 0..blockSize-1 without bounds checks of their own.
        this.IV = new byte[blockSize];
        this.cbcV = new byte[blockSize];
        this.tempBuffer = new byte[blockSize];
    }

    /**
     * return the underlying block cipher that we are wrapping.
     *
     * @return the underlying block cipher that we are wrapping.
     */
    public BlockCipher getUnderlyingCipher()
    {
        int ignored = 2 % 2;
        // Steps the shared counters without affecting the result; for example, with rotationB at
        // 5, rotationA becomes 14 and then 40.
        int counter = CBCBlockCipher.rotationB;
        int step = counter + 9;
        rotationA = step % 128;
        int parity = step % 2;
        // Returns the same cipher object passed to the constructor, not a copy, so resetting or
        // rekeying it also affects this wrapper.
        BlockCipher underlying = this.cipher;
        int endStep = counter + 35;
        rotationA = endStep % 128;
        int endParity = endStep % 2;
        return underlying;
    }

    /**
     * Initialise the cipher and, possibly, the initialisation vector (IV).
     * If an IV isn't passed as part of the parameter, the IV will be all zeros.
     *
     * @param encrypting if true the cipher is initialised for
     *  encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     * @exception IllegalArgumentException if the params argument is
     * inappropriate.
     */
    @Override
    public void init(
        boolean             encrypting,
        CipherParameters    params)
        throws IllegalArgumentException
    {
        try
        {
            int ignored = 2 % 2;
            // The previous direction is kept so that a call without a key can be refused when it
            // tries to flip the direction.
            boolean wasEncrypting = this.encrypting;
            this.encrypting = encrypting;
            byte[] tableB = stringTableB;
            // The start and length arguments come from stringTableB; the string decoded from them
            // names the class that params is tested against.
            short start = (short) tableB[86];
            byte base = tableB[50];
            Object[] decoded = new Object[1];
            decodeFromTableB(start, base, (byte) 75, decoded);
            BlockCipher target;
            // When params is an instance of the decoded class, it is cast to ParametersWithIV; the
            // IV is taken from it and the wrapped parameters, if any, go on to the cipher.
            if (Class.forName((String) decoded[0]).isInstance(params))
            {
                ParametersWithIV ivParam = (ParametersWithIV) params;
                byte[] iv = ivParam.getIV();
                // The IV must match the block size exactly, shorter or longer, because it is
                // copied straight into cbcV and XORed byte for byte with the first block.
                if (iv.length != blockSize)
                {
                    throw new IllegalArgumentException("initialisation vector must be the same length as block size");
                }
                int step = rotationA + 1;
                rotationB = step % 128;
                int parity = step % 2;
                System.arraycopy(iv, 0, this.IV, 0, iv.length);
                // reset runs after the IV copy so that cbcV is loaded from the new IV rather than
                // the old one.
                reset();
                if (ivParam.getParameters() == null)
                {
                    // With no key, the underlying cipher keeps its old key schedule, which was set
                    // up for the old direction; so only the IV may change, and a direction switch
                    // is rejected.
                    if (wasEncrypting != encrypting)
                    {
                        throw new IllegalArgumentException("cannot change encrypting state without providing key.");
                    }
                    return;
                }
                // The inner parameters replace params so that the underlying cipher receives just
                // the key material and never the IV wrapper.
                target = this.cipher;
                params = ivParam.getParameters();
                int endStep = rotationB + 85;
                rotationA = endStep % 128;
                int endParity = endStep % 2;
            }
            else
            {
                // Without an IV wrapper, the IV field keeps its previous contents, which are all
                // zeros unless an earlier init supplied one, and reset restores the chain from it.
                reset();
                if (params == null)
                {
                    if (wasEncrypting != encrypting)
                    {
                        throw new IllegalArgumentException("cannot change encrypting state without providing key.");
                    }
                    return;
                }
                int step = rotationB + 89;
                rotationA = step % 128;
                int parity = step % 2;
                target = this.cipher;
            }
            // Keying happens last, after the chaining vector is reset, so a failure here leaves
            // the chain already reset to the IV.
            target.init(encrypting, params);
            int step = rotationB + 39;
            rotationA = step % 128;
            int parity = step % 2;
        }
        catch (Throwable thrown)
        {
            // Checked exceptions thrown inside the try, such as a failed Class.forName, leave
            // unwrapped through rethrow, even though the signature declares only
            // IllegalArgumentException.
            throw rethrow(thrown);
        }
    }

    /**
     * return the algorithm name and mode.
     *
     * @return the name of the underlying algorithm followed by "/CBC".
     */
    @Override
    public String getAlgorithmName()
    {
        int ignored = 2 % 2;
        // For example, a wrapped cipher that reports "AES" makes this return "AES/CBC".
        String name = cipher.getAlgorithmName() + "/CBC";
        int step = rotationB + 117;
        rotationA = step % 128;
        int parity = step % 2;
        return name;
    }

    /**
     * return the blocksize for the underlying cipher.
     *
     * @return the blocksize for the underlying cipher.
     */
    @Override
    public int getBlockSize()
    {
        int ignored = 2 % 2;
        int step = rotationA + 125;
        rotationB = step % 128;
        int parity = step % 2;
        // Asks the wrapped cipher again on each call instead of returning the cached blockSize
        // field.
        int size = cipher.getBlockSize();
        int endStep = rotationA + 119;
        rotationB = endStep % 128;
        if (endStep % 2 == 0)
        {
            throw null;
        }
        return size;
    }

    /**
     * Process one block of input from the array in and write it to
     * the out array.
     *
     * @param in the array containing the input data.
     * @param inOff offset into the in array the data starts at.
     * @param out the array the output data will be copied into.
     * @param outOff the offset into the out array the output will start at.
     * @exception DataLengthException if there isn't enough data in in, or
     * space in out.
     * @exception IllegalStateException if the cipher isn't initialised.
     * @return the number of bytes processed and produced.
     */
    @Override
    public int processBlock(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
        throws DataLengthException, IllegalStateException
    {
        int ignored = 2 % 2;
        int length;
        if (this.encrypting)
        {
            // Only the input length is checked here; whether out has room for a block is left to
            // the wrapped cipher's own processBlock.
            if (blockSize + inOff > in.length)
            {
                throw new DataLengthException("input buffer too short");
            }
            int step = rotationB + 49;
            rotationA = step % 128;
            int parity = step % 2;

            // XOR the cbcV and the input,
            // then encrypt the cbcV
            int i = 0;
            // The XOR is done in place in cbcV. For example, with a 4-byte block, cbcV {1,2,3,4}
            // and input {5,5,5,5}, cbcV becomes {4,7,6,1} before it is encrypted.
            while (i < blockSize)
            {
                this.cbcV[i] ^= in[inOff + i];
                i++;
                int loopStep = rotationA + 103;
                rotationB = loopStep % 128;
                if (loopStep % 2 == 0)
                {
                    int quotient = 2 / 3;
                }
            }
            // cbcV is encrypted into out, and out is then copied back into cbcV, so the ciphertext
            // just written becomes the chaining vector for the next block.
            length = cipher.processBlock(this.cbcV, 0, out, outOff);
            byte[] chain = this.cbcV;
            System.arraycopy(out, outOff, chain, 0, chain.length);
            int endStep = rotationA + 89;
            rotationB = endStep % 128;
            int endParity = endStep % 2;
        }
        else
        {
            // Decryption and its input length check are handled in cipherBlock.
            length = cipherBlock(in, inOff, out, outOff);
        }
        return length;
    }

    /**
     * Decrypts one block when the input holds a full block. Otherwise it runs a chain of
     * reflective calls and ends by throwing, normally a DataLengthException. Failures are handled
     * through labelled breaks: lookupFailed leads to a plain RuntimeException, and invokeFailed
     * rethrows the cause of the reflective failure.
     */
    private int cipherBlock(
        byte[]  in,
        int     inOff,
        byte[]  out,
        int     outOff)
        throws DataLengthException, IllegalStateException
    {
        try
        {
            int ignored = 2 % 2;
            int size = this.blockSize;
            int inLength = in.length;
            int i = 0;
            // Full-block path. For example, with a 16-byte block and a 20-byte input, inOff 4 is
            // accepted and inOff 5 goes to the error path.
            if (inOff + size <= inLength)
            {
                int step = rotationB + 59;
                rotationA = step % 128;
                int parity = step % 2;
                // The ciphertext is saved before decrypting, because in and out may be the same
                // array, and decrypting in place would overwrite the block that must become the
                // next chaining vector.
                System.arraycopy(in, inOff, tempBuffer, 0, size);
                int length = cipher.processBlock(in, inOff, out, outOff);

                // XOR the cbcV and the output
                for (; i < this.blockSize; i++)
                {
                    // XORing in the previous ciphertext (or the IV for the first block) undoes the
                    // XOR that was applied before encryption, which yields the plaintext.
                    out[outOff + i] ^= this.cbcV[i];
                }

                // the saved input becomes the next chaining vector
                byte[] previous = this.cbcV;
                // Swapping the buffers makes the saved ciphertext the new chaining vector and
                // hands the old vector array back for the next block to overwrite.
                this.cbcV = tempBuffer;
                tempBuffer = previous;
                return length;
            }

            // input too short: run the reflective checks before reporting the error
            lookupFailed:
            {
                byte[] tableA;
                long stamp;
                Exception error;
                try
                {
                    // Loads a class through ClassLookup and reads a static long field whose name
                    // is decoded from stringTableA; any failure here breaks out to the plain
                    // RuntimeException at the end.
                    Class holder = (Class) ClassLookup.loadClass((char) (4573
                            - (ViewConfiguration.getWindowTouchSlop() >> 8)), 32 - TextUtils.indexOf("", "", 0),
                            Drawable.resolveOpacity(0, 0) + 1478);
                    tableA = stringTableA;
                    byte first = (byte) -tableA[5];
                    byte second = first;
                    Object[] decoded = new Object[1];
                    decodeFromTableA(first, second, second, decoded);
                    stamp = holder.getField((String) decoded[0]).getLong(null);
                }
                catch (Exception e)
                {
                    error = e;
                    break lookupFailed;
                }
                Throwable failure;
                invokeFailed:
                {
                    Object[] state;
                    stateReady:
                    {
                        // A stored value of -1 skips the reuse test and goes straight to building
                        // fresh state below.
                        if (stamp != -1L)
                        {
                            int step = rotationA + 73;
                            rotationB = step % 128;
                            int parity = step % 2;
                            // The reuse test compares the stored value plus 1911 with the result
                            // of a reflectively invoked static method. For example, a stored 1000
                            // gives 2911: a current value of 2500 reuses the stored object, while
                            // 3000 rebuilds it.
                            long threshold = stamp + 1911L;
                            long current;
                            try
                            {
                                byte[] nameBytes = {};
                                int key = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127;
                                Object[] className = new Object[1];
                                decryptString(nameBytes, null, key, null, className);
                                Class<?> sourceClass = Class.forName((String) className[0]);
                                byte[] methodBytes = {};
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                int methodKey = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 127;
                                Object[] methodName = new Object[1];
                                decryptString(methodBytes, null, methodKey, null, methodName);
                                current = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            }
                            catch (Exception e)
                            {
                                error = e;
                                break lookupFailed;
                            }
                            if (threshold >= current)
                            {
                                int checkStep = rotationB + 25;
                                rotationA = checkStep % 128;
                                int checkParity = checkStep % 2;
                                Class holder = (Class) ClassLookup.loadClass((char) (4573
                                        - Gravity.getAbsoluteGravity(0, 0)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 32,
                                        1478 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte first = (byte) (tableA[5] + 1);
                                byte second = first;
                                Object[] decoded = new Object[1];
                                decodeFromTableA(first, second, second, decoded);
                                // Reads the object previously stored in a static field, the same
                                // field that the rebuild path writes at the end.
                                Object stored = holder.getField((String) decoded[0]).get(null);
                                try
                                {
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -330575563;
                                    args[0] = stored;
                                    // The resolved Method is cached in ClassLookup.cache under a
                                    // fixed key, so the class load and getMethod happen only once;
                                    // the later calls with the same key reuse it.
                                    Object method = ClassLookup.cache.get(391129384);
                                    if (method == null)
                                    {
                                        method = ((Class) ClassLookup.loadClass((char) (ViewConfiguration.getTouchSlop()
                                                >> 8), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 24,
                                                2053 - TextUtils.getCapsMode("", 0, 0)))
                                                .getMethod("getEntries", Object[].class, int.class, int.class);
                                        ClassLookup.cache.put(391129384, method);
                                    }
                                    // The array returned by getEntries becomes state, and control
                                    // jumps past the rebuild code straight to the comparison of
                                    // state entries.
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                }
                                catch (Throwable e)
                                {
                                    failure = e;
                                    break invokeFailed;
                                }
                            }
                        }
                        byte[] nameBytes = {};
                        int key = TextUtils.indexOf("", '0') + 128;
                        Object[] className = new Object[1];
                        decryptString(nameBytes, null, key, null, className);
                        Class<?> providerClass = Class.forName((String) className[0]);
                        byte[] methodBytes = {};
                        int methodKey = (ViewConfiguration.getWindowTouchSlop() >> 8) + 127;
                        Object[] methodName = new Object[1];
                        decryptString(methodBytes, null, methodKey, null, methodName);
                        // Passing null as the argument array is accepted by Method.invoke for a
                        // method with no parameters; the result may be null, and the code below
                        // handles that.
                        Context context = (Context) providerClass.getMethod((String) methodName[0]).invoke(null, null);
                        if (context != null)
                        {
                            int step = rotationB + 3;
                            rotationA = step % 128;
                            int parity = step % 2;
                            // When a context is available, it is replaced by its application-wide
                            // context before it is passed to the factory.
                            context = context.getApplicationContext();
                        }
                        try
                        {
                            Object[] args = new Object[3];
                            args[2] = -330575563;
                            // The factory receives the context, the caller's inOff and a constant,
                            // in that order, matching the Context, int, int signature looked up
                            // below.
                            args[1] = inOff;
                            args[0] = context;
                            byte[] tableB = stringTableB;
                            byte base = tableB[95];
                            byte limit = tableB[70];
                            Object[] factoryName = new Object[1];
                            decodeFromTableB((short) 144, base, limit, factoryName);
                            Class<?> factoryClass = Class.forName((String) factoryName[0]);
                            Object[] factoryMethod = new Object[1];
                            decodeFromTableB((short) 87, (byte) 73, (byte) 82, factoryMethod);
                            state = (Object[]) factoryClass.getMethod((String) factoryMethod[0], Context.class, int.class, int.class)
                                    .invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            // Reflection wraps exceptions thrown by the target method, so the
                            // wrapped cause, when present, is rethrown to surface the real error.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        // The new state and a new value from the reflective time source are stored
                        // back into static fields only when a context was found. With a null
                        // context, the state is used once and not kept.
                        if (context != null)
                        {
                            int step = rotationB + 113;
                            rotationA = step % 128;
                            int parity = step % 2;
                            Class holder = (Class) ClassLookup.loadClass((char) (4573
                                    - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 32,
                                    TextUtils.indexOf("", '0', 0, 0) + 1479);
                            byte first = (byte) (tableA[5] + 1);
                            byte second = first;
                            Object[] decoded = new Object[1];
                            decodeFromTableA(first, second, second, decoded);
                            holder.getField((String) decoded[0]).set(null, state);
                            long current;
                            try
                            {
                                byte[] sourceBytes = {};
                                int sourceKey = AndroidCharacter.getMirror('0') + 79;
                                Object[] sourceName = new Object[1];
                                decryptString(sourceBytes, null, sourceKey, null, sourceName);
                                Class<?> sourceClass = Class.forName((String) sourceName[0]);
                                byte[] readerBytes = {};
                                int readerKey = Color.blue(0) + 127;
                                Object[] readerName = new Object[1];
                                decryptString(readerBytes, null, readerKey, null, readerName);
                                current = ((Long) sourceClass.getDeclaredMethod((String) readerName[0]).invoke(null)).longValue();
                            }
                            catch (Exception e)
                            {
                                // Any failure to obtain the current value here is turned into a
                                // bare RuntimeException, and the original exception is dropped.
                                throw new RuntimeException();
                            }
                            Long boxed = current;
                            long packed = ExpandableListView.getPackedPositionForGroup(0);
                            Class stampHolder = (Class) ClassLookup.loadClass((char) (4573
                                    - (packed < 0L ? -1 : packed == 0L ? 0 : 1)),
                                    TextUtils.indexOf("", '0', 0, 0) + 33, TextUtils.lastIndexOf("", '0', 0) + 1479);
                            byte negated = (byte) -tableA[5];
                            byte negatedCopy = negated;
                            Object[] stampField = new Object[1];
                            decodeFromTableA(negated, negatedCopy, negatedCopy, stampField);
                            stampHolder.getField((String) stampField[0]).set(null, boxed);
                        }
                    }
                    // state must hold int arrays at indexes 0, 1 and 2, each with at least one
                    // element; only the first element of each is read.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected)
                    {
                        int step = rotationB + 85;
                        rotationA = step % 128;
                        int parity = step % 2;
                        int flag = ((int[]) state[2])[0];
                        try
                        {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ClassLookup.cache.get(391129384);
                            if (method == null)
                            {
                                char kind = (char) View.resolveSizeAndState(0, 0, 0);
                                int nameLength = 24 - TextUtils.indexOf("", "", 0, 0);
                                long elapsed = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassLookup.loadClass(kind, nameLength,
                                        (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 2052))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassLookup.cache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    else
                    {
                        // The int XOR is sign-extended to long before the constant is applied. For
                        // example, expected 5 and actual 3 give 6, so mixed is 0x7d5bd2e300000006.
                        long mixed = expected ^ actual ^ 0x7d5bd2e300000000L;
                        int step = rotationB + 9;
                        rotationA = step % 128;
                        int parity = step % 2;
                        try
                        {
                            Object[] args = new Object[2];
                            args[1] = 2103169635L;
                            args[0] = mixed;
                            byte[] tableB = stringTableB;
                            byte base = tableB[86];
                            byte limit = tableB[70];
                            Object[] className = new Object[1];
                            decodeFromTableB((short) 81, base, limit, className);
                            Class<?> reportClass = Class.forName((String) className[0]);
                            short methodStart = (short) tableB[143];
                            byte methodBase = tableB[86];
                            Object[] methodName = new Object[1];
                            decodeFromTableB(methodStart, (byte) 77, methodBase, methodName);
                            // A static method on a class named by a decoded string is called with
                            // the mixed value and a constant; afterwards the same getEntries call
                            // runs as in the equal branch.
                            reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        int flag = ((int[]) state[2])[0];
                        try
                        {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flag;
                            args[0] = state;
                            Object method = ClassLookup.cache.get(391129384);
                            if (method == null)
                            {
                                method = ((Class) ClassLookup.loadClass((char) View.getDefaultSize(0,
                                        0), (android.os.Process.myPid() >> 22) + 24,
                                        KeyEvent.keyCodeFromString("") + 2053))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassLookup.cache.put(391129384, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break invokeFailed;
                        }
                    }
                    // If every reflective step succeeds, the caller sees the same
                    // DataLengthException that the encrypt path throws for short input.
                    throw new DataLengthException("input buffer too short");
                }
                // Failures from a getEntries invocation arrive here; the target's own exception is
                // preferred over the reflection wrapper.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            // Reached only from lookupFailed breaks; the exception stored in error is not attached
            // to this RuntimeException.
            throw new RuntimeException();
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public void reset()
    {
        // Restores cbcV from IV, clears tempBuffer so no earlier ciphertext stays in it, then
        // resets the wrapped cipher; init relies on this to start each new stream from the IV.
        int ignored = 2 % 2;
        int step = rotationA + 51;
        rotationB = step % 128;
        // The copy offset into cbcV depends on the parity of the stepped counter: 0 when the step
        // is odd, 1 when it is even.
        if (step % 2 == 0)
        {
            byte[] iv = IV;
            System.arraycopy(iv, 0, cbcV, 1, iv.length);
            Arrays.fill(tempBuffer, (byte)0);
        }
        else
        {
            byte[] iv = IV;
            System.arraycopy(iv, 0, cbcV, 0, iv.length);
            Arrays.fill(tempBuffer, (byte)0);
        }
        // The wrapped cipher is reset after the chaining state, so both start fresh together.
        cipher.reset();
        int endStep = rotationB + 105;
        rotationA = endStep % 128;
        if (endStep % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Builds output[0] as a string. The source array is chosen by the static flags, read from its
     * last element back to its first, and each value is shifted by key, looked up in charTable and
     * reduced by a reflectively computed offset. Reflective failures rethrow the target's cause
     * when there is one.
     */
    private static void decryptString(byte[] in, int[] positions, int key, char[] nums, Object[] output)
    {
        try
        {
            int ignored = 2 % 2;
            ScratchState state = new ScratchState();
            char[] table = CBCBlockCipher.charTable;
            // When charTable exists, each character is converted through a static int-to-Character
            // method into a fresh array, so the static table itself is never modified.
            if (table != null)
            {
                int step = counterB + 113;
                counterA = step % 128;
                int parity = step % 2;
                int length = table.length;
                char[] mapped = new char[length];
                for (int i = 0; i < length; i++)
                {
                    char value = table[i];
                    char converted;
                    try
                    {
                        Object[] args = {(int) value};
                        // The conversion method is resolved once and cached under a fixed key; its
                        // name comes from decodeFromEmptyBytes.
                        Object method = ClassLookup.cache.get(1383774819);
                        if (method == null)
                        {
                            char kind = (char) (View.combineMeasuredStates(0, 0) + 54638);
                            int nameLength = 15 - Gravity.getAbsoluteGravity(0, 0);
                            float distance = PointF.length(0.0F, 0.0F);
                            Class owner = (Class) ClassLookup.loadClass(kind, nameLength,
                                    1248 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1));
                            byte first = (byte) 0;
                            byte second = first;
                            Object[] decoded = new Object[1];
                            decodeFromEmptyBytes(first, second, second, decoded);
                            method = owner.getMethod((String) decoded[0], int.class);
                            ClassLookup.cache.put(1383774819, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable e)
                    {
                        Throwable cause = e.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = converted;
                }
                table = mapped;
            }
            int seed = CBCBlockCipher.seedValue;
            Throwable failure;
            lookupFailed:
            {
                int offset;
                try
                {
                    Object[] args = {seed};
                    Object method = ClassLookup.cache.get(-1364280498);
                    if (method == null)
                    {
                        method = ((Class) ClassLookup.loadClass((char) (AndroidCharacter.getMirror('0')
                                + 62447), TextUtils.lastIndexOf("", '0', 0) + 100,
                                109591 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                        ClassLookup.cache.put(-1364280498, method);
                    }
                    // The offset is computed once per call from seedValue and then subtracted from
                    // every output character.
                    offset = (Integer) ((Method) method).invoke(null, args);
                }
                catch (Throwable e)
                {
                    failure = e;
                    break lookupFailed;
                }
                if (useSeedB)
                {
                    int step = counterA + 119;
                    counterB = step % 128;
                    int parity = step % 2;
                    state.length = in.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    // the index is advanced by the reflective call
                    while (state.index < state.length)
                    {
                        // Reads the input in reverse: for a three-byte input, index 0 takes in[2]
                        // and index 2 takes in[0]. The key is added to the byte to form the table
                        // index.
                        result[state.index] = (char) (table[in[state.length - 1 - state.index] + key]
                                - offset);
                        try
                        {
                            Object[] args = {state, state};
                            Object method = ClassLookup.cache.get(-1557063294);
                            if (method == null)
                            {
                                long uptime = SystemClock.uptimeMillis();
                                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ClassLookup.loadClass((char) ((uptime
                                        < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                        (packed < 0L ? -1 : packed == 0L ? 0 : 1) + 92,
                                        26209 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ClassLookup.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break lookupFailed;
                        }
                        int loopStep = counterB + 5;
                        counterA = loopStep % 128;
                        if (loopStep % 2 != 0)
                        {
                            int quotient = 5 / 5;
                        }
                    }
                    // The finished string is returned through output[0], since the method returns
                    // void.
                    output[0] = new String(result);
                    return;
                }
                if (useSeedA)
                {
                    int step = counterB + 7;
                    counterA = step % 128;
                    int count;
                    if (step % 2 != 0)
                    {
                        state.length = nums.length;
                        count = state.length;
                    }
                    else
                    {
                        state.length = nums.length;
                        count = state.length;
                    }
                    char[] result = new char[count];
                    state.index = 0;
                    // the index is advanced by the reflective call
                    while (state.index < state.length)
                    {
                        // This branch subtracts the key from each char of nums, whereas the byte
                        // branch adds it; nums must be non-null whenever this branch runs.
                        result[state.index] = (char) (table[nums[state.length - 1 - state.index] - key]
                                - offset);
                        try
                        {
                            Object[] args = {state, state};
                            Object method = ClassLookup.cache.get(-1557063294);
                            if (method == null)
                            {
                                char kind = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ClassLookup.loadClass(kind,
                                        92 - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1),
                                        (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 26208))
                                        .getMethod("", Object.class, Object.class);
                                ClassLookup.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break lookupFailed;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                state.length = positions.length;
                char[] result = new char[state.length];
                state.index = 0;
                // Fallback branch over positions: here the index is advanced directly, with no
                // reflective call, and the key is subtracted as in the char branch.
                while (state.index < state.length)
                {
                    int step = counterA + 117;
                    counterB = step % 128;
                    int parity = step % 2;
                    result[state.index] = (char) (table[positions[state.length - 1 - state.index] - key]
                            - offset);
                    state.index++;
                }
                output[0] = new String(result);
                return;
            }
            // Reached when a reflective lookup or call fails; the target's own exception is
            // preferred over the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw rethrow(thrown);
        }
    }

    /**
     * Produces size*11+10 bytes (for example, size 0 gives 10). The first byte is 103 - start*38,
     * and each later byte is the previous one plus 1 minus the next table entry, starting after
     * index 23 - shift*20.
     */
    private static void decodeFromTableA(short start, int size, byte shift, Object[] output)
    {
        int value = 103 - start * 38;
        byte[] table = stringTableA;
        int count = size * 11 + 10;
        int position = 23 - shift * 20;
        byte[] result = new byte[count];
        int written;
        if (table == null)
        {
            value = value + -position + 1;
            written = 0;
        }
        else
        {
            written = 0;
        }
        while (true)
        {
            int next = written + 1;
            result[written] = (byte) value;
            position++;
            if (next == count)
            {
                // String(byte[], int) sets the high byte of every char to the given value; with 0,
                // each byte maps to a char in 0..255.
                output[0] = new String(result, 0);
                return;
            }
            value = value + -table[position] + 1;
            written = next;
        }
    }

    /**
     * Produces 80 - size bytes (for example, size 75 gives 5). The first byte is base + 36, and
     * each later byte adds the table entry at a position that starts at 148 - start and moves up
     * by one.
     */
    private static void decodeFromTableB(short start, int size, byte base, Object[] output)
    {
        byte[] table = stringTableB;
        int position = 148 - start;
        int value = base + 36;
        int count = 80 - size;
        byte[] result = new byte[count];
        int written;
        if (table == null)
        {
            int advanced = position;
            advanced++;
            written = 0;
            value = position + count;
            position = advanced;
        }
        else
        {
            written = 0;
        }
        while (true)
        {
            int next = written + 1;
            result[written] = (byte) value;
            if (next == count)
            {
                // Uses the same high-byte String constructor as decodeFromTableA, so each byte
                // becomes one char in 0..255.
                output[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            position++;
            written = next;
            value = delta + value;
        }
    }

    /**
     * Builds 1 - 2*size bytes, starting from start*3 + 107 and adding table entries from position
     * offset*3 + 4. With all arguments zero, as in decryptString, the array holds one byte, and
     * the loop stops after its first write without reading the table.
     */
    private static void decodeFromEmptyBytes(int start, int offset, int size, Object[] output)
    {
        byte[] table = emptyBytes;
        int value = start * 3 + 107;
        int doubled = size * 2;
        int position = offset * 3 + 4;
        byte[] result = new byte[1 - doubled];
        int last = 0 - doubled;
        int written;
        if (table == null)
        {
            value = last + position;
            position++;
            written = 0;
        }
        else
        {
            written = 0;
        }
        while (true)
        {
            result[written] = (byte) value;
            if (written == last)
            {
                output[0] = new String(result, 0);
                return;
            }
            byte delta = table[position];
            written++;
            value += delta;
            position++;
        }
    }

    // throws any Throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The unchecked cast lets any Throwable, checked or not, leave a method that does not
        // declare it. Callers write throw rethrow(...) so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
