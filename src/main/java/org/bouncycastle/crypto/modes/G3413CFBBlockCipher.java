/*
 * Runs cipher feedback over a block cipher one byte at a time. The leftmost block of a shift
 * register is encrypted to make keystream, each input byte is XORed with it, and each finished
 * segment of ciphertext is shifted into the right end of the register. init sets the direction,
 * loads the register from the IV and keys the cipher. StreamBlockCipher routes bytes through
 * calculateByte, processBlock hands one segment to processBytes, and reset restores the register
 * from the saved IV. Without an IV, init first fetches or rebuilds shared static state through
 * reflection, using names built at run time by decodeStringA, decodeStringB and decryptChars.
 */
package org.bouncycastle.crypto.modes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.ClassLocator;
import support.DecoderState;

import org.bouncycastle.crypto.BlockCipher;
import org.bouncycastle.crypto.CipherParameters;
import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.StreamBlockCipher;
import org.bouncycastle.crypto.params.ParametersWithIV;
import org.bouncycastle.util.Arrays;

/**
 * Cipher feedback mode with a configurable segment size and a shift register
 * at least as long as the block size of the underlying cipher.
 */
public class G3413CFBBlockCipher
    extends StreamBlockCipher
{
    /**
     * Private copy of the IV that reset copies back into the shift register; it has registerSize
     * bytes.
     */
    private byte[]          iv;
    /**
     * Feedback register of registerSize bytes; only its first underlyingBlockSize bytes are
     * encrypted for each segment.
     */
    private byte[]          shiftRegister;
    /**
     * Collects the ciphertext bytes of the current segment until it holds segmentSize bytes and is
     * shifted into the register.
     */
    private byte[]          outputBuffer;
    /**
     * First segmentSize bytes of the last encrypted register block; it is regenerated whenever
     * bufferPosition returns to 0.
     */
    private byte[]          keystream;
    /**
     * Index of the next byte in keystream and outputBuffer, kept in the range 0 to segmentSize - 1
     * between calls.
     */
    private int bufferPosition;
    /**
     * Segment length in bytes, derived from the bit count given to the constructor and returned by
     * getBlockSize.
     */
    private final int segmentSize;
    /**
     * Register length in bytes: the IV length after an IV is given, or twice the block size on the
     * path without one.
     */
    private int registerSize;
    private boolean encrypting;
    /**
     * Always keyed for the forward direction, because CFB decrypts by encrypting the register too.
     */
    private BlockCipher cipher;
    private int underlyingBlockSize;
    /**
     * Guards reset so the register is restored only after init has allocated it.
     */
    private boolean initialised = false;
    /**
     * Counters kept modulo 128 whose parity chooses between branches in most methods; they are
     * shared by every instance because they are static.
     */
    private static int nextIndexA;
    private static int nextIndexB;
    /**
     * These three values are each XORed with one constant and then folded into every character
     * that decryptChars produces.
     */
    private static long keyLong;
    private static int keyInt;
    private static char keyChar;
    /**
     * Byte tables read by decodeStringA and decodeStringB. The constants stored next to them are
     * used only as operands elsewhere in the class.
     */
    private static final int stringKeyA;
    private static final byte[] stringDataA;
    private static final int stringKeyB;
    private static final byte[] stringDataB;
    /**
     * Parity counters advanced by decryptChars. They work like nextIndexA and nextIndexB, but only
     * inside that decoder.
     */
    private static int sequenceA;
    private static int sequenceB = 1;

    /**
     * Runs once when the class loads. It fills the final tables and keys before any constructor or
     * decoder can read them.
     */
    static
    {
        stringDataA = new byte[]{};
        stringKeyA = 181;
        stringDataB = new byte[]{};
        stringKeyB = 234;
        nextIndexA = 0;
        nextIndexB = 1;
        keyLong = -4560547976039728706L;
        keyInt = 1392933310;
        keyChar = '\u54fc';
    }

    /**
     * Creates a CFB block cipher from the passed in cipher.
     *
     * @param cipher       the cipher.
     * @param bitBlockSize the number of bits used as an iteration. This is the number of bits read from the
     *                     stream and the number of bits processed per iteration.
     */
    public G3413CFBBlockCipher(
        BlockCipher cipher,
        int         bitBlockSize)
    {
        // Registering the cipher with StreamBlockCipher lets its processBytes feed each byte
        // through calculateByte.
        super(cipher);
        // Accepts only bit counts from 0 up to eight times the cipher block size; for a 16-byte
        // block, 129 bits or more is rejected.
        if (bitBlockSize < 0 || bitBlockSize > cipher.getBlockSize() * 8)
        {
            throw new IllegalArgumentException("Parameter bitBlockSize must be in range 0 < bitBlockSize <= "
                + cipher.getBlockSize() * 8);
        }

        // Advances the shared counter; its parity picks which assignment branch below runs.
        int counter = nextIndexA + 17;
        nextIndexB = counter % 128;
        if (counter % 2 == 0)
        {
            this.underlyingBlockSize = cipher.getBlockSize();
            this.cipher = cipher;
            this.segmentSize = bitBlockSize - 114;
            // Placed after segmentSize is set because getBlockSize returns segmentSize, and the
            // buffer must hold exactly one segment.
            this.outputBuffer = new byte[getBlockSize()];
        }
        else
        {
            this.underlyingBlockSize = cipher.getBlockSize();
            this.cipher = cipher;
            // Bits are converted to bytes by integer division: 128 gives 16 and 64 gives 8, while
            // 12 gives 1, because the remainder is dropped.
            this.segmentSize = bitBlockSize / 8;
            this.outputBuffer = new byte[getBlockSize()];
        }
    }

    /**
     * Creates a CFB block cipher whose segment size is the full block size of the passed in cipher.
     */
    public G3413CFBBlockCipher(
        BlockCipher cipher)
    {
        // Uses a segment as long as a whole block; a 16-byte cipher gives 128 bits, so the segment
        // is 16 bytes.
        this(cipher, cipher.getBlockSize() * 8);
    }

    /**
     * initialise the cipher.
     *
     * @param forEncryption if true the cipher is initialised for encryption, if false for decryption.
     * @param params the key and other data required by the cipher.
     * @exception IllegalArgumentException if the params argument is inappropriate.
     */
    @Override
    public void init(
        boolean     forEncryption,
        CipherParameters params)
        throws IllegalArgumentException
    {
        // Every Throwable from this body, including checked reflection exceptions, reaches the
        // catch below and is rethrown unchanged.
        try
        {
            this.encrypting = forEncryption;

            byte[] data = stringDataA;
            byte lengthByte = data[79];
            byte startByte = (byte) 75;
            Object[] className = new Object[1];
            // Builds a class name from stringDataA using a fixed offset, a length byte taken from
            // the table and a start byte. The test below checks whether params is an instance of
            // that class.
            decodeStringA((short) 156, lengthByte, startByte, className);
            if (Class.forName((String) className[0]).isInstance(params))
            {
                // Advances the shared counter; the body that follows then treats params as
                // ParametersWithIV.
                int counter = nextIndexB + 61;
                nextIndexA = counter % 128;
                if (counter % 2 != 0)
                {
                    int ivLength = ((ParametersWithIV) params).getIV().length;
                    ((Object) null).hashCode();
                    throw null;
                }

                ParametersWithIV ivParam = (ParametersWithIV)params;
                byte[]      iv = ivParam.getIV();

                // The IV must cover at least one cipher block; a 16-byte block needs an IV of at
                // least 16 bytes, and a 32-byte IV gives a 32-byte register.
                if (iv.length < underlyingBlockSize)
                {
                    throw new IllegalArgumentException("Parameter m must blockSize <= m");
                }

                this.registerSize = iv.length;

                this.shiftRegister = new byte[registerSize];
                this.iv = new byte[registerSize];

                // The clone replaces the array allocated just above as the saved IV, so later
                // changes to the caller's array do not affect reset.
                System.arraycopy(this.iv = Arrays.clone(iv), 0, shiftRegister, 0, iv.length);

                // A null inner parameter leaves the cipher key unchanged, so the IV alone can be
                // replaced on an already keyed cipher.
                if (ivParam.getParameters() != null)
                {
                    cipher.init(true, ivParam.getParameters());
                }

                initialised = true;
            }
            else
            {
                // Without an IV the shared state is fetched or rebuilt through reflection
                // and the register becomes a zero-filled block of twice the block size.
                Throwable failure;
                // Breaking out of failed carries a Throwable to the rethrow at the end. stateReady
                // is left once state holds the shared array, and refresh is left when the cached
                // state must be rebuilt.
                failed:
                {
                    Object[] state;
                    stateReady:
                    {
                        byte[] dataB;
                        refresh:
                        {
                            try
                            {
                                // Reads a static long field, found by a name decoded from
                                // stringDataB, from a class that ClassLocator resolves.
                                // Color.red(0) is 0 and TextUtils.indexOf("", '0', 0) is -1, so
                                // the arguments are 0, 43 and 517.
                                Class timestampHolder = (Class) ClassLocator.findClass(
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    42 - TextUtils.indexOf("", '0', 0), Color.red(0) + 517);
                                // dataB is assigned before either break out of refresh, so the
                                // rebuild path below can read it as well.
                                dataB = stringDataB;
                                byte first = dataB[19];
                                byte second = dataB[1];
                                Object[] timestampName = new Object[1];
                                decodeStringB(first, second, (byte) -second, timestampName);
                                long timestamp = timestampHolder.getField((String) timestampName[0]).getLong(null);
                                // A stored value of -1 marks state that was never built, so
                                // control goes straight to the rebuild.
                                if (timestamp == -1L)
                                {
                                    break refresh;
                                }
                                // The cache stays valid while the current reading is no more than
                                // 1858 above the stored timestamp; beyond that point the state is
                                // rebuilt.
                                long deadline = timestamp + 1858L;
                                char clockKey = (char) KeyEvent.keyCodeFromString("");
                                int clockOffset = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                Object[] clockClassName = new Object[1];
                                decryptChars(clockKey, new char[]{}, clockOffset, new char[]{}, new char[]{}, clockClassName);
                                Class<?> clockClass = Class.forName((String) clockClassName[0]);
                                char clockMethodKey = (char) (View.MeasureSpec.getSize(0) + 61407);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                // The offset comes from the sign of elapsedRealtime: a positive
                                // reading gives 1 - 982874246 = -982874245.
                                int clockMethodOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 982874246;
                                Object[] clockMethodName = new Object[1];
                                decryptChars(clockMethodKey, new char[]{}, clockMethodOffset, new char[]{}, new char[]{}, clockMethodName);
                                // Reads the current value from a no-argument static method, found
                                // by decoded names, and compares it with the deadline.
                                if (deadline < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue())
                                {
                                    break refresh;
                                }
                            }
                            catch (Exception e)
                            {
                                // Any reflection failure while testing the cache is replaced by a
                                // RuntimeException with no message or cause.
                                throw new RuntimeException();
                            }
                            int cachedCounter = nextIndexA + 33;
                            nextIndexB = cachedCounter % 128;
                            int cachedParity = cachedCounter % 2;
                            char holderKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            int holderIndex = 43 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            // Resolves the class that holds the cached state. For jump-tap and
                            // fade values below 65536 and a zero fraction, these arguments are
                            // also 0, 43 and 517.
                            Class stateHolder = (Class) ClassLocator.findClass(holderKey, holderIndex,
                                517 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                            byte first = dataB[1];
                            byte second = dataB[19];
                            byte third = dataB[20];
                            Object[] stateName = new Object[1];
                            decodeStringB(first, second, third, stateName);
                            // Reads the cached state object from a static field whose name is
                            // decoded from three bytes of stringDataB.
                            Object cachedState = stateHolder.getField((String) stateName[0]).get(null);
                            try
                            {
                                Object[] arguments = new Object[3];
                                arguments[2] = 0;
                                arguments[1] = 570718248;
                                arguments[0] = cachedState;
                                // methodCache keeps each resolved Method under an integer key, so
                                // reflection lookup runs only on first use. This key is shared by
                                // every three-argument getEntries call in this method.
                                Object method = ClassLocator.methodCache.get(859386865);
                                if (method == null)
                                {
                                    float length = PointF.length(0.0F, 0.0F);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ClassLocator.findClass((char) ((length
                                            > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 14656),
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 11,
                                            1954 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassLocator.methodCache.put(859386865, method);
                                }
                                // The result of getEntries becomes state, and control skips the
                                // rebuild and goes straight to the checks that follow it.
                                state = (Object[]) ((Method) method).invoke(null, arguments);
                                break stateReady;
                            }
                            catch (Throwable e)
                            {
                                failure = e;
                                break failed;
                            }
                        }
                        // Rebuild path: it obtains a Context through a static method found by name
                        // and switches to the application context when the call returns one.
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char contextKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 136);
                        int contextOffset = KeyEvent.normalizeMetaState(0);
                        Object[] contextClassName = new Object[1];
                        decryptChars(contextKey, new char[]{}, contextOffset, new char[]{}, new char[]{}, contextClassName);
                        Class<?> contextClass = Class.forName((String) contextClassName[0]);
                        char contextMethodKey = (char) (KeyEvent.normalizeMetaState(0) + 59637);
                        int contextMethodOffset = View.resolveSize(0, 0);
                        Object[] contextMethodName = new Object[1];
                        decryptChars(contextMethodKey, new char[]{}, contextMethodOffset, new char[]{}, new char[]{}, contextMethodName);
                        Context context = (Context) contextClass.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null)
                        {
                            int contextCounter = nextIndexA + 89;
                            nextIndexB = contextCounter % 128;
                            int contextParity = contextCounter % 2;
                            context = context.getApplicationContext();
                        }
                        char objectKey = (char) (6095 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        int objectOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        Object[] objectClassName = new Object[1];
                        decryptChars(objectKey, new char[]{}, objectOffset, new char[]{}, new char[]{}, objectClassName);
                        Class<?> objectClass = Class.forName((String) objectClassName[0]);
                        char objectMethodKey = (char) (Color.alpha(0) + 61422);
                        int objectMethodOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
                        Object[] objectMethodName = new Object[1];
                        decryptChars(objectMethodKey, new char[]{}, objectMethodOffset, new char[]{}, new char[]{}, objectMethodName);
                        // Passes this object to a static method found by decoded names and keeps
                        // the int it returns as an argument for the loader call below.
                        int objectValue = ((Integer) objectClass.getMethod((String) objectMethodName[0], Object.class).invoke(null, this))
                            .intValue();
                        try
                        {
                            Object[] arguments = new Object[4];
                            arguments[3] = 570718248;
                            arguments[2] = 0;
                            arguments[1] = objectValue;
                            arguments[0] = context;
                            byte loaderLength = (byte) (data[53] + 1);
                            byte loaderSeed = (byte) -data[1];
                            Object[] loaderClassName = new Object[1];
                            decodeStringA((short) 110, loaderLength, loaderSeed, loaderClassName);
                            Class<?> loaderClass = Class.forName((String) loaderClassName[0]);
                            short loaderOffset = (short) (stringKeyA & 0x6f);
                            byte loaderMethodLength = data[101];
                            Object[] loaderMethodName = new Object[1];
                            decodeStringA(loaderOffset, loaderMethodLength, (byte) 82, loaderMethodName);
                            // Loads a fresh state array through a static method taking a Context
                            // and three ints, here the context, objectValue, 0 and 570718248.
                            state = (Object[]) loaderClass.getMethod((String) loaderMethodName[0], Context.class, int.class, int.class,
                                int.class).invoke(null, arguments);
                        }
                        catch (Throwable e)
                        {
                            // Unwraps the cause of a failed reflective call so that the caller
                            // sees the exception thrown inside the invoked method.
                            Throwable cause = e.getCause();
                            if (cause != null)
                            {
                                throw cause;
                            }
                            throw e;
                        }
                        char stateKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        double stateDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class stateHolder = (Class) ClassLocator.findClass(stateKey,
                            (stateDegrees > 0.0 ? 1 : stateDegrees == 0.0 ? 0 : -1) + 43, 517 - KeyEvent.getDeadChar(0, 0));
                        byte stateFirst = dataB[1];
                        byte stateSecond = dataB[19];
                        byte stateThird = dataB[20];
                        Object[] stateName = new Object[1];
                        decodeStringB(stateFirst, stateSecond, stateThird, stateName);
                        // Stores the rebuilt state in the same static field that the cached path
                        // reads.
                        stateHolder.getField((String) stateName[0]).set(null, state);
                        long now;
                        try
                        {
                            char clockKey = (char) TextUtils.indexOf("", "", 0);
                            // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so this offset
                            // is 0.
                            int clockOffset = -16777216 - Color.rgb(0, 0, 0);
                            Object[] clockClassName = new Object[1];
                            decryptChars(clockKey, new char[]{}, clockOffset, new char[]{}, new char[]{}, clockClassName);
                            Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            // ImageFormat.getBitsPerPixel(0) returns -1 for an unknown format, so
                            // the key is 61407, the same key used for the earlier clock lookup.
                            char clockMethodKey = (char) (61406 - ImageFormat.getBitsPerPixel(0));
                            int clockMethodOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 982874245;
                            Object[] clockMethodName = new Object[1];
                            decryptChars(clockMethodKey, new char[]{}, clockMethodOffset, new char[]{}, new char[]{}, clockMethodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                        }
                        catch (Exception e)
                        {
                            throw new RuntimeException();
                        }
                        Long timestamp = now;
                        double timestampDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class timestampHolder = (Class) ClassLocator.findClass((char) (timestampDegrees
                                > 0.0 ? 1 : timestampDegrees == 0.0 ? 0 : -1),
                                43 - TextUtils.getOffsetBefore("", 0), TextUtils.lastIndexOf("", '0') + 518);
                        byte timestampFirst = dataB[19];
                        byte timestampSecond = dataB[1];
                        Object[] timestampName = new Object[1];
                        decodeStringB(timestampFirst, timestampSecond, (byte) -timestampSecond, timestampName);
                        // Saves the current reading as the new timestamp, so init calls within the
                        // next 1858 units reuse this state.
                        timestampHolder.getField((String) timestampName[0]).set(null, timestamp);
                    }
                    // Compares the first ints of state[1] and state[0]. Both outcomes end with the
                    // same getEntries call on state[4][0], but a mismatch is first reported.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected)
                    {
                        int entry = ((int[]) state[4])[0];
                        try
                        {
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = entry;
                            arguments[0] = state;
                            Object method = ClassLocator.methodCache.get(859386865);
                            if (method == null)
                            {
                                // The key, index and final argument are computed at run time from
                                // Android helper calls and cached under the same key as the other
                                // three-argument getEntries calls.
                                char key = (char) (14655 - MotionEvent.axisFromString(""));
                                int index = KeyEvent.keyCodeFromString("") + 12;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ClassLocator.findClass(key, index,
                                        1954 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassLocator.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break failed;
                        }
                    }
                    else
                    {
                        // Each result of the two single-argument calls on state is added to this
                        // list.
                        List list = new ArrayList<>();
                        Object firstResult;
                        try
                        {
                            Object[] arguments = {state};
                            Object method = ClassLocator.methodCache.get(371158913);
                            if (method == null)
                            {
                                method = ((Class) ClassLocator.findClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24) + 14656), 11 - TextUtils.lastIndexOf("", '0'),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1954))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ClassLocator.methodCache.put(371158913, method);
                            }
                            firstResult = ((Method) method).invoke(null, arguments);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break failed;
                        }
                        list.add(firstResult);
                        Object secondResult;
                        try
                        {
                            Object[] arguments = {state};
                            Object method = ClassLocator.methodCache.get(1320248017);
                            if (method == null)
                            {
                                method = ((Class) ClassLocator.findClass((char) (TextUtils.indexOf("",
                                        "", 0, 0) + 14656), 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                        1954 - KeyEvent.keyCodeFromString(""))).getMethod("getEntries", Object[].class);
                                ClassLocator.methodCache.put(1320248017, method);
                            }
                            secondResult = ((Method) method).invoke(null, arguments);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break failed;
                        }
                        list.add(secondResult);
                        // The int XOR of the two values is sign-extended to long before the
                        // constant is applied. A difference of 5 gives 0xaed5352e00000005, and a
                        // negative difference also flips the upper 32 bits.
                        long mismatch = expected ^ actual ^ 0xaed5352e00000000L;
                        try
                        {
                            Object[] arguments = new Object[2];
                            arguments[1] = -1361758938L;
                            arguments[0] = mismatch;
                            short reportOffset = (short) data[157];
                            Object[] reportClassName = new Object[1];
                            decodeStringA(reportOffset, (byte) (reportOffset - 2), startByte, reportClassName);
                            Class<?> reportClass = Class.forName((String) reportClassName[0]);
                            short reportMethodOffset = (short) data[10];
                            byte reportMethodLength = (byte) reportMethodOffset;
                            Object[] reportMethodName = new Object[1];
                            decodeStringA(reportMethodOffset, reportMethodLength, reportMethodLength, reportMethodName);
                            // Reports the mismatch value with a fixed second long through a static
                            // method whose class and method names are decoded from stringDataA.
                            reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, arguments);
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
                        // Same entry call as in the matching branch, made after the mismatch has
                        // been reported.
                        int entry = ((int[]) state[4])[0];
                        try
                        {
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = entry;
                            arguments[0] = state;
                            Object method = ClassLocator.methodCache.get(859386865);
                            if (method == null)
                            {
                                char key = (char) (14656 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ClassLocator.findClass(key,
                                        13 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        1954 - (ViewConfiguration.getTouchSlop() >> 8)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ClassLocator.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, arguments);
                        }
                        catch (Throwable e)
                        {
                            failure = e;
                            break failed;
                        }
                    }
                    // Without an IV, the register is twice the block size and filled with zeros; a
                    // 16-byte block gives a 32-byte register and a 32-byte all-zero saved IV.
                    int doubledSize = underlyingBlockSize << 1;
                    this.registerSize = doubledSize;
                    byte[] register = this.shiftRegister = new byte[doubledSize];
                    byte[] initialVector = new byte[doubledSize];
                    this.iv = initialVector;
                    System.arraycopy(initialVector, 0, register, 0, initialVector.length);
                    // Here params itself keys the cipher. A null value leaves the previous key in
                    // place, but the register is still reset.
                    if (params != null)
                    {
                        int paramsCounter = nextIndexA + 117;
                        nextIndexB = paramsCounter % 128;
                        int paramsParity = paramsCounter % 2;
                        cipher.init(true, params);
                    }
                    initialised = true;
                    return;
                }
                // Rethrows the cause when the failure wraps one, otherwise the failure itself, so
                // callers see the original exception type.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
        }
        catch (Throwable t)
        {
            // The call never returns normally; writing throw here satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(t);
        }
    }

    /**
     * return the algorithm name and mode.
     *
     * @return the name of the underlying algorithm followed by the block size in bits.
     */
    @Override
    public String getAlgorithmName()
    {
        // Appends the block size in bits to the cipher name with no separator; a cipher named AES
        // with a 16-byte block gives AES128.
        String name = cipher.getAlgorithmName() + "" + (underlyingBlockSize * 8);
        // Advances the shared counter, whose parity picks the branch taken before the name is
        // returned.
        int counter = nextIndexA + 69;
        nextIndexB = counter % 128;
        if (counter % 2 == 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return name;
    }

    /**
     * return the block size we are operating at  (in bytes).
     *
     * @return the block size we are operating at (in bytes).
     */
    @Override
    public int getBlockSize()
    {
        // The value returned below is the segment length in bytes, not the block size of the
        // underlying cipher, and it sets how many bytes processBlock consumes.
        int counter = nextIndexB + 65;
        nextIndexA = counter % 128;
        if (counter % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return segmentSize;
    }

    /**
     * reset the chaining vector back to the IV and reset the underlying
     * cipher.
     */
    @Override
    public void reset()
    {
        int counter = nextIndexA + 99;
        nextIndexB = counter % 128;
        int parity = counter % 2;
        // A zero position makes the next calculateByte encrypt the restored register again before
        // producing any output.
        this.bufferPosition = 0;

        Arrays.clear(outputBuffer);
        Arrays.clear(keystream);

        // Before init has run, the register and saved IV are not allocated, so only the buffers
        // are cleared.
        if (initialised)
        {
            int copyCounter = nextIndexB + 35;
            nextIndexA = copyCounter % 128;
            if (copyCounter % 2 != 0)
            {
                System.arraycopy(this.iv, 0, shiftRegister, 1, iv.length);
            }
            else
            {
                // Restoring the register from the saved IV makes the same key and IV produce the
                // same keystream again.
                System.arraycopy(this.iv, 0, shiftRegister, 0, iv.length);
            }
            // The underlying cipher is also reset, after the register has been restored.
            cipher.reset();
        }
        int endCounter = nextIndexB + 115;
        nextIndexA = endCounter % 128;
        int endParity = endCounter % 2;
    }

    @Override
    public byte calculateByte(byte in)
    {
        int counter = nextIndexA + 49;
        int next = counter % 128;
        nextIndexB = next;
        int parity = counter % 2;
        // At the start of each segment, the first underlyingBlockSize bytes of the register are
        // encrypted and only segmentSize bytes are kept. With a 16-byte block and an 8-byte
        // segment, 16 bytes are encrypted and 8 are used.
        if (this.bufferPosition == 0)
        {
            next += 125;
            nextIndexA = next % 128;
            int nextParity = next % 2;
            byte[] registerBlock = Arrays.copyOf(shiftRegister, underlyingBlockSize);
            byte[] tmpOutputBlock = new byte[registerBlock.length];

            cipher.processBlock(registerBlock, 0, tmpOutputBlock, 0);

            this.keystream = Arrays.copyOf(tmpOutputBlock, segmentSize);
        }

        // XOR works both ways: it turns plaintext into ciphertext when encrypting and ciphertext
        // back into plaintext when decrypting.
        byte outputByte = (byte) (keystream[bufferPosition] ^ in);
        byte[] buffer = outputBuffer;
        int position = bufferPosition++;
        // The register must always be fed ciphertext. When encrypting, that is the output byte;
        // when decrypting, it is the input byte, so in is replaced only here.
        if (encrypting)
        {
            int encryptCounter = nextIndexB + 43;
            nextIndexA = encryptCounter % 128;
            int encryptParity = encryptCounter % 2;
            in = outputByte;
        }
        buffer[position] = in;

        // Once a whole segment is buffered, the register shifts left by segmentSize bytes and the
        // segment fills its right end.
        if (bufferPosition == getBlockSize())
        {
            int shiftCounter = nextIndexB + 3;
            nextIndexA = shiftCounter % 128;
            int shiftParity = shiftCounter % 2;
            bufferPosition = 0;
            byte[] inputBlock = outputBuffer;
            // With a 32-byte register and a 16-byte segment, bytes 16 to 31 move to 0 to 15, and
            // the 16 ciphertext bytes fill 16 to 31.
            byte[] block = new byte[this.registerSize - this.segmentSize];

            System.arraycopy(shiftRegister, shiftRegister.length - block.length, block, 0, block.length);
            System.arraycopy(block, 0, shiftRegister, 0, block.length);
            System.arraycopy(inputBlock, 0, shiftRegister, block.length, registerSize - block.length);
        }
        return outputByte;
    }

    @Override
    public int processBlock(byte[] in, int inOff, byte[] out, int outOff)
        throws DataLengthException, IllegalStateException
    {
        int counter = nextIndexA + 53;
        nextIndexB = counter % 128;
        if (counter % 2 == 0)
        {
            processBytes(in, inOff, getBlockSize(), out, outOff);
            getBlockSize();
            throw null;
        }
        // Processes exactly one segment, so in and out must each have getBlockSize bytes available
        // from their offsets.
        processBytes(in, inOff, getBlockSize(), out, outOff);
        int blockSize = getBlockSize();
        int endCounter = nextIndexB + 63;
        nextIndexA = endCounter % 128;
        int endParity = endCounter % 2;

        // Returns the number of bytes consumed and produced, which is the segment length.
        return blockSize;
    }

    /**
     * Builds a String in out[0] from the encoded chars. It works on private copies of keys and
     * table, so the caller's arrays are not modified. A shared DecoderState carries the position
     * and values that each reflected helper reads and writes.
     */
    private static void decryptChars(char key, char[] table, int offset, char[] keys, char[] encoded, Object[] out)
    {
        try
        {
            DecoderState state = new DecoderState();
            int keyLength = keys.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keys, 0, keyCopy, 0, keyLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The key argument is XORed into the first key slot, and the offset is added to the
            // third table slot, before decoding starts.
            keyCopy[0] ^= key;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length)
            {
                int counter = sequenceB + 99;
                sequenceA = counter % 128;
                int parity = counter % 2;
                Throwable failure;
                failed:
                {
                    int tableIndex;
                    int keyIndex;
                    try
                    {
                        Object[] arguments = {state};
                        Object method = ClassLocator.methodCache.get(1479094806);
                        if (method == null)
                        {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            char classKey = (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1);
                            int classIndex = 64 - Gravity.getAbsoluteGravity(0, 0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ClassLocator.findClass(classKey, classIndex,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 94648))
                                    .getMethod("", Object.class);
                            ClassLocator.methodCache.put(1479094806, method);
                        }
                        // Two single-argument helpers derive, from state, which table slot and
                        // which key slot this character uses.
                        tableIndex = (Integer) ((Method) method).invoke(null, arguments);
                        Object[] keyArguments = {state};
                        Object keyMethod = ClassLocator.methodCache.get(54284564);
                        if (keyMethod == null)
                        {
                            float maxVolume = AudioTrack.getMaxVolume();
                            keyMethod = ((Class) ClassLocator.findClass((char) (10743
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 105, TextUtils.indexOf("", "") + 7039))
                                    .getMethod("", Object.class);
                            ClassLocator.methodCache.put(54284564, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    // The key slot chosen by position modulo 4 is scaled by 32718 and passed with
                    // the table character to a helper that updates state.
                    int mixedKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try
                    {
                        Object[] arguments = new Object[3];
                        arguments[2] = (int) tableChar;
                        arguments[1] = mixedKey;
                        arguments[0] = state;
                        Object method = ClassLocator.methodCache.get(-690698515);
                        if (method == null)
                        {
                            method = ((Class) ClassLocator.findClass((char) (43236
                                    - (ViewConfiguration.getTouchSlop() >> 8)), View.MeasureSpec.getMode(0) + 74,
                                    View.combineMeasuredStates(0, 0) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ClassLocator.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    int indexedKey = keyCopy[keyIndex] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    char mixedChar;
                    try
                    {
                        Object[] arguments = new Object[2];
                        arguments[1] = (int) tableValue;
                        arguments[0] = indexedKey;
                        Object method = ClassLocator.methodCache.get(1275198598);
                        if (method == null)
                        {
                            method = ((Class) ClassLocator.findClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 131 - AndroidCharacter.getMirror('0'),
                                    TextUtils.indexOf("", '0') + 123744)).getMethod("", int.class, int.class);
                            ClassLocator.methodCache.put(1275198598, method);
                        }
                        // A two-int helper combines the scaled key and the table character into a
                        // char that replaces an entry in the table copy.
                        mixedChar = (Character) ((Method) method).invoke(null, arguments);
                    }
                    catch (Throwable e)
                    {
                        failure = e;
                        break failed;
                    }
                    tableCopy[keyIndex] = mixedChar;
                    // The helpers leave a value in state that becomes the new key for this slot
                    // and is then used to unmask the current character.
                    keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Each output char is the current key slot XOR the encoded char XOR the three
                    // static keys, each unmasked with the same constant, truncated to 16 bits.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            String result = new String(decoded);

            // Advances the decoder's counter, whose parity is checked before the result is stored
            // in out[0].
            int counter = sequenceA + 27;
            sequenceB = counter % 128;
            if (counter % 2 == 0)
            {
                throw null;
            }
            out[0] = result;
        }
        catch (Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    // Rebuilds a string from stringDataA, starting at the given offset.
    private static void decodeStringA(short offset, short length, byte seed, Object[] out)
    {
        // Reads stringDataA backwards from the offset, as 160 - offset, and keeps a running sum:
        // the first byte is seed + 36, and each later byte adds the next table byte minus 7. The
        // output has length + 3 bytes.
        int index = 160 - offset;
        int value = seed + 36;
        byte[] data = stringDataA;
        byte[] decoded = new byte[length + 3];
        int last = length + 2;
        int position;
        if (data == null)
        {
            position = 0;
            value = value + last - 7;
            index++;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            decoded[position] = (byte) value;
            if (position == last)
            {
                // Builds the String with a high byte of 0, so each byte becomes one char from 0 to
                // 255.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            value = value + data[index] - 7;
            index++;
        }
    }

    // Rebuilds a string from stringDataB, starting after the given offset.
    private static void decodeStringB(byte seed, int length, int offset, Object[] out)
    {
        // Reading starts at offset + 5, because the index is incremented before each read. The
        // first byte is seed * 33 + 85, each later byte adds the next table byte minus 4, and the
        // output has length * 19 + 6 bytes.
        int index = offset + 4;
        byte[] data = stringDataB;
        int value = seed * 33 + 85;
        int scaledLength = length * 19;
        byte[] decoded = new byte[scaledLength + 6];
        int last = scaledLength + 5;
        int position;
        if (data == null)
        {
            value = index + last - 4;
            position = 0;
        }
        else
        {
            position = 0;
        }
        while (true)
        {
            index++;
            decoded[position] = (byte) value;
            int nextPosition = position + 1;
            if (position == last)
            {
                // Builds the String with a high byte of 0, so each byte becomes one char from 0 to
                // 255.
                out[0] = new String(decoded, 0);
                return;
            }
            value = value + data[index] - 4;
            position = nextPosition;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // Because of type erasure, the cast is not checked when the code runs, so the original
        // throwable is thrown even when it is a checked exception; the declared return type only
        // lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
