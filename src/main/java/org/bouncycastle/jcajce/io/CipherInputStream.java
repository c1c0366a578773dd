/*
 * Wraps an input stream so that bytes read from it pass through a javax.crypto Cipher. fillBuffer
 * reads up to 512 raw bytes into inputBuffer, feeds them to cipher.update, and exposes the output
 * through buffer, bufferPos and frameLength, which read, skip and available then consume. At the
 * end of the wrapped input, finalCipher calls doFinal, guarded by the finished flag, and close
 * finalises as well if that has not happened yet. Before each update, fillBuffer runs a reflective
 * state check through ReflectionCache that reads and writes static fields whose names come from
 * decodeFieldName, with class and method names built by decodeChars and decodeLookupName. The
 * static counters branchCounter and branchToggle are shared by all instances and are advanced by
 * nearly every method.
 */
package org.bouncycastle.jcajce.io;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.RealmOrgStorageImplementation$$ExternalSyntheticLambda261;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;

import runtime.IndexHolder;
import runtime.ReflectionCache;

import org.bouncycastle.crypto.io.InvalidCipherTextIOException;

/**
 * A stream cipher input stream.
 */
public class CipherInputStream
        extends FilterInputStream
{
    /**
     * decodeChars advances these shared counters once per character. The parity of decodeCounter +
     * 15 picks whether a character is taken from encodedChars[offset + index] or from
     * encodedChars[index * offset].
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    /**
     * Source bytes for decodeLookupName, which reads them as a chain of differences starting at an
     * index derived from its first argument; fillBuffer takes entries 11 and 30 of it as that
     * method's seed arguments.
     */
    private static final byte[] lookupData = {};
    private static final int lookupDataTag;
    /**
     * Source bytes for decodeFieldName, which reads them as a chain of increments; fillBuffer also
     * takes entries 7 and 19 of this same table as the seed arguments, so the table supplies both
     * the data and the starting values.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameDataTag;
    /**
     * Static, so shared by every instance with no synchronisation. Each update adds a constant to
     * one counter and stores the sum mod 128 into the other, so from the start values 0 and 1 both
     * stay within 0..127. Example: read() with branchToggle 1 computes 1 + 123 = 124 and stores
     * 124 in branchCounter.
     */
    private static int branchCounter;
    private static int branchToggle;
    /**
     * Characters that decodeChars indexes; each one passes through reflectively loaded helpers
     * before it becomes part of a name.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as one argument to the per-character helper in decodeChars, so every
     * decoded character depends on it.
     */
    private static long decodeKey;

    static {
        lookupDataTag = 18;
        fieldNameData = new byte[]{};
        fieldNameDataTag = 130;
        branchCounter = 0;
        branchToggle = 1;
        encodedChars = new char[]{};
        decodeKey = -8565129288879417879L;
    }

    /**
     * Finalises the cipher once and returns the doFinal output, wrapping a
     * GeneralSecurityException in InvalidCipherTextIOException. The path taken depends on the
     * parity of branchCounter + 107; the path described here is the one taken when that sum is
     * odd.
     */
    private byte[] finalCipher()
        throws InvalidCipherTextIOException
    {
        int i = 2 % 2;
        int counter = CipherInputStream.branchCounter;
        int step = counter + 107;
        branchToggle = step % 128;
        GeneralSecurityException failure;
        finish: {
            if (step % 2 != 0) {
                try {
                    // finished is set before doFinal runs, so a doFinal that throws still leaves
                    // the stream finalised: fillBuffer then returns -1 and close does not call
                    // doFinal a second time.
                    if (!finished) {
                        finished = true;
                        return cipher.doFinal();
                    }
                } catch (GeneralSecurityException e) {
                    failure = e;
                    break finish;
                }
                // Reached only when the stream was already finalised. An odd step means counter
                // was even, so counter + 45 is odd and this call returns null; e.g. counter 0
                // gives step 107, then 45, and the method returns null.
                counter += 45;
                branchToggle = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            }
            try {
                try {
                    if (false) {
                        throw (GeneralSecurityException) null;
                    }
                    ((Object) null).hashCode();
                    throw null;
                } catch (GeneralSecurityException e) {
                    failure = e;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        // The cause is kept, so callers can inspect the cipher's own failure through getCause.
        throw new InvalidCipherTextIOException("Error finalising cipher", failure);
    }

    /**
     * A fixed 512-byte staging area reused for every read of the wrapped stream; its size caps how
     * much input a single cipher.update call receives.
     */
    private final byte[] inputBuffer;
    private final Cipher cipher;
    /**
     * Becomes true as soon as finalCipher starts; from then on fillBuffer returns -1 and close
     * skips finalisation.
     */
    private boolean finished;
    /**
     * Holds the latest output of cipher.update or doFinal. It may be null when update produced
     * nothing, in which case frameLength stays 0 and fillBuffer reads again.
     */
    private byte[] buffer;
    /**
     * Index of the next unread byte in buffer. frameLength is the number of valid bytes in buffer,
     * so bufferPos >= frameLength means the buffer has been used up.
     */
    private int bufferPos;
    private int frameLength;

    /**
     * Create a cipher input stream with the specified input stream and cipher.
     *
     * @param stream the input stream to be used.
     * @param cipher cipher to be used.
     */
    public CipherInputStream(InputStream stream, Cipher cipher)
    {
        // The cipher is used exactly as given; the caller must have initialised it for the wanted
        // direction, because fillBuffer calls update on it with no setup of its own.
        super(stream);
        this.inputBuffer = new byte[512];
        this.finished = false;
        this.cipher = cipher;
    }

    /**
     * Returns the next byte as 0..255 and refills only when the current buffer is used up. It
     * returns -1 once both the wrapped input and the final cipher block are exhausted.
     */
    public int read()
        throws IOException
    {
        int i = 2 % 2;
        int step = branchToggle + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        // Because of the short circuit, fillBuffer runs only when no bytes remain. It returns
        // either -1 or a positive frame length, so after a refill position 0 is a valid index.
        if (bufferPos >= frameLength && fillBuffer() < 0) {
            int endStep = branchCounter + 21;
            branchToggle = endStep % 128;
            int endParity = endStep % 2;
            return -1;
        }
        // Masking makes the signed byte unsigned, e.g. byte -1 becomes 255, so that -1 can only
        // mean end of stream.
        return buffer[bufferPos++] & 0xff;
    }

    /**
     * Copies at most len bytes from the current buffer and refills it first only when it is empty.
     * It returns fewer than len whenever the buffer holds less, even if the wrapped stream still
     * has input.
     */
    public int read(byte[] b, int off, int len)
            throws IOException {
        int i = 2 % 2;
        if (this.bufferPos >= frameLength) {
            int step = branchToggle + 83;
            CipherInputStream.branchCounter = step % 128;
            if (step % 2 != 0) {
                int filled = fillBuffer();
                int trap = 24 / 0;
                if (filled >= 0) {
                    int length = Math.min(len, available());
                    System.arraycopy(buffer, this.bufferPos, b, off, length);
                    this.bufferPos += length;
                    return length;
                }
            } else if (fillBuffer() >= 0) {
                // Example: after a refill of 16 bytes with available() reporting 16 and len 100,
                // this copies 16 bytes and bufferPos becomes 16, so the next call refills again.
                int length = Math.min(len, available());
                System.arraycopy(buffer, this.bufferPos, b, off, length);
                this.bufferPos += length;
                return length;
            }
            int counter = CipherInputStream.branchCounter;
            int exitStep = counter + 3;
            branchToggle = exitStep % 128;
            int exitParity = exitStep % 2;
            int finalStep = counter + 99;
            branchToggle = finalStep % 128;
            int finalParity = finalStep % 2;
            // The end-of-stream value is returned only after fillBuffer has reported that input
            // and finalisation are exhausted.
            return -1;
        }
        // The buffer still holds bytes, so the wrapped stream is not touched; a len of 0 returns 0
        // here without reading.
        int length = Math.min(len, available());
        System.arraycopy(buffer, this.bufferPos, b, off, length);
        this.bufferPos += length;
        return length;
    }

    /**
     * Skips only bytes that are already decrypted in buffer and never pulls more input, so it can
     * skip fewer than n before end of stream; e.g. n 1000 with 6 bytes buffered skips 6. The int
     * cast cannot overflow because min is bounded by the int from available().
     */
    public long skip(long n) throws IOException {
        int i = 2 % 2;
        int counter = CipherInputStream.branchCounter;
        int step = counter + 111;
        branchToggle = step % 128;
        int parity = step % 2;
        // A non-positive count leaves bufferPos unchanged, so nothing is skipped.
        if (n <= 0L) {
            counter += 89;
            branchToggle = counter % 128;
            if (counter % 2 == 0) {
                return 1L;
            }
            return 0L;
        }
        int skipped = (int) Math.min(n, available());
        bufferPos += skipped;
        return skipped;
    }

    /**
     * Counts only what is already buffered, not what the wrapped stream or the cipher still hold.
     * When branchCounter + 109 is odd, the result is frameLength - bufferPos, e.g. 16 - 10 = 6.
     */
    public int available()
            throws IOException {
        int i = 2 % 2;
        int step = branchCounter + 109;
        branchToggle = step % 128;
        int parity = step % 2;
        int frameLength = this.frameLength;
        return parity == 0 ? frameLength >> bufferPos : frameLength - bufferPos;
    }

    /**
     * Closes the wrapped stream before finalising the cipher. If that close throws, the cipher is
     * still finalised and the original exception is rethrown, unless finalCipher itself throws, in
     * which case its exception replaces the original.
     */
    public void close()
            throws IOException {
        int i = 2 % 2;
        int step = branchToggle + 37;
        branchCounter = step % 128;
        int parity = step % 2;
        try {
            in.close();
        } catch (Throwable e) {
            if (!finished) {
                finalCipher();
            }
            throw e;
        }
        if (!finished) {
            int finishStep = branchCounter + 37;
            branchToggle = finishStep % 128;
            int finishParity = finishStep % 2;
            finalCipher();
        }
        // Emptying the buffer while finished is set makes later read() calls return -1 through
        // fillBuffer.
        bufferPos = 0;
        frameLength = 0;
    }

    /**
     * Returns the number of bytes now in buffer, or -1 at end of input. It keeps reading until the
     * cipher emits output, because a block cipher given fewer bytes than a block returns null or
     * an empty array from update.
     */
    private int fillBuffer()
            throws IOException {
        // Catching Throwable and passing it to rethrow lets checked exceptions from the reflective
        // calls leave this method unwrapped, even though only IOException is declared.
        try {
            int i = 2 % 2;
            int step = branchCounter + 13;
            branchToggle = step % 128;
            int parity = step % 2;
            // After finalisation the cipher can produce nothing more.
            if (finished) {
                return -1;
            }
            // Both values are reset before the loop, so the loop runs until some update yields
            // non-empty output.
            bufferPos = 0;
            this.frameLength = 0;
            while (true) {
                int frameLength = this.frameLength;
                if (frameLength != 0) {
                    return frameLength;
                }
                int read = in.read(this.inputBuffer);
                // The wrapped stream is exhausted, so the cipher is finalised. A null or empty
                // final block means there is no more data, and -1 is returned.
                if (read == -1) {
                    byte[] finalBlock = finalCipher();
                    buffer = finalBlock;
                    if (finalBlock != null && finalBlock.length != 0) {
                        return this.frameLength = finalBlock.length;
                    }
                    return -1;
                }
                Cipher cipher = this.cipher;
                byte[] inputBuffer = this.inputBuffer;
                int loopStep = branchCounter + 93;
                branchToggle = loopStep % 128;
                int loopParity = loopStep % 2;
                // Reflective state check that runs before each cipher update.
                check: {
                    byte[] nameData;
                    long lastCheck;
                    Exception failure;
                    try {
                        // Reads a stored static long from a class returned by
                        // ReflectionCache.loadClass; the field name comes from decodeFieldName.
                        // Any failure here leaves the check block and ends in a RuntimeException
                        // that carries no cause.
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class stateClass = (Class) ReflectionCache.loadClass((char) (complexToFloat
                                > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                42 - android.os.Process.getGidForName(""), android.os.Process.getGidForName("") + 518);
                        nameData = fieldNameData;
                        byte first = nameData[19];
                        byte second = nameData[7];
                        Object[] nameOut = new Object[1];
                        decodeFieldName(first, first, second, nameOut);
                        lastCheck = stateClass.getField((String) nameOut[0]).getLong(null);
                    } catch (Exception e) {
                        failure = e;
                        break check;
                    }
                    Throwable invokeFailure;
                    invoke: {
                        Object[] state;
                        prepared: {
                            // A stored value of -1 forces the state to be rebuilt. Otherwise the
                            // saved state is reused while the value returned by a reflectively
                            // named no-argument method is at most lastCheck + 1868; e.g. lastCheck
                            // 5000 and current 6000 gives 6868 >= 6000, so the state is reused,
                            // while current 7000 leads to a rebuild.
                            if (lastCheck != -1L) {
                                int toggleStep = branchToggle + 57;
                                branchCounter = toggleStep % 128;
                                int toggleParity = toggleStep % 2;
                                long nextCheck = lastCheck + 1868L;
                                long current;
                                try {
                                    int sourceClassLength = 22 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    int sourceClassOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                                    char sourceClassSeed = (char) (5967 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    Object[] sourceClassOut = new Object[1];
                                    decodeChars(sourceClassLength, sourceClassOffset, sourceClassSeed, sourceClassOut);
                                    Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                                    int sourceMethodLength = (ViewConfiguration.getScrollBarSize() >> 8) + 15;
                                    int sourceMethodOffset = ExpandableListView.getPackedPositionGroup(0L) + 22;
                                    char sourceMethodSeed = (char) (49178 - TextUtils.lastIndexOf("", '0', 0));
                                    Object[] sourceMethodOut = new Object[1];
                                    decodeChars(sourceMethodLength, sourceMethodOffset, sourceMethodSeed, sourceMethodOut);
                                    current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                                } catch (Exception e) {
                                    failure = e;
                                    break check;
                                }
                                if (nextCheck >= current) {
                                    int refreshStep = branchCounter + 121;
                                    branchToggle = refreshStep % 128;
                                    int refreshParity = refreshStep % 2;
                                    Class stateClass = (Class) ReflectionCache.loadClass((char) (-1
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            43 - TextUtils.getOffsetAfter("", 0), 517 - TextUtils.getTrimmedLength(""));
                                    byte first = nameData[7];
                                    byte second = nameData[19];
                                    Object[] nameOut = new Object[1];
                                    decodeFieldName(first, first, second, nameOut);
                                    // On the reuse path, the saved state object is read from a
                                    // second static field and passed with two ints to getEntries;
                                    // the resulting Object[] becomes state, and the rebuild is
                                    // skipped.
                                    Object savedState = stateClass.getField((String) nameOut[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = -1315591460;
                                        args[0] = savedState;
                                        // methodCache maps an int key to a Method, so loadClass
                                        // and getMethod run only while the key is absent. The key
                                        // 859386865 is shared by every site that looks up
                                        // getEntries(Object[], int, int).
                                        Object method = ReflectionCache.methodCache.get(859386865);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) ((android.os.Process.myTid()
                                                    >> 22) + 14656), 12 - Color.alpha(0),
                                                    1954 - TextUtils.indexOf("", "", 0)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(859386865, method);
                                        }
                                        state = (Object[]) ((Method) method).invoke(null, args);
                                        break prepared;
                                    } catch (Throwable e) {
                                        invokeFailure = e;
                                        break invoke;
                                    }
                                }
                            }
                            // On the rebuild path, a Context is obtained from a reflectively named
                            // static method; getApplicationContext is called on it only when it is
                            // non-null, and the result is discarded.
                            int contextClassLength = Color.blue(0) + 26;
                            int contextClassOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 37;
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char contextClassSeed = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            Object[] contextClassOut = new Object[1];
                            decodeChars(contextClassLength, contextClassOffset, contextClassSeed, contextClassOut);
                            Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                            int contextMethodLength = KeyEvent.normalizeMetaState(0) + 18;
                            int contextMethodOffset = 63 - View.MeasureSpec.getSize(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char contextMethodSeed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                            Object[] contextMethodOut = new Object[1];
                            decodeChars(contextMethodLength, contextMethodOffset, contextMethodSeed, contextMethodOut);
                            Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                            if (context != null) {
                                context.getApplicationContext();
                            }
                            float maxVolume = AudioTrack.getMaxVolume();
                            int idClassLength = 17 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                            int idClassOffset = AndroidCharacter.getMirror('0') + 33;
                            char idClassSeed = (char) (-1 - TextUtils.indexOf("", '0'));
                            Object[] idClassOut = new Object[1];
                            decodeChars(idClassLength, idClassOffset, idClassSeed, idClassOut);
                            // An int from a reflectively named static method, given this stream,
                            // is combined with a constant in createState to produce the new state
                            // array.
                            Class<?> idClass = Class.forName((String) idClassOut[0]);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int idMethodLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 17;
                            int idMethodOffset = Gravity.getAbsoluteGravity(0, 0) + 97;
                            char idMethodSeed = (char) (View.resolveSizeAndState(0, 0, 0) + 35283);
                            Object[] idMethodOut = new Object[1];
                            decodeChars(idMethodLength, idMethodOffset, idMethodSeed, idMethodOut);
                            state = RealmOrgStorageImplementation$$ExternalSyntheticLambda261.createState(((Integer) idClass.getMethod((String) idMethodOut[0],
                                    Object.class).invoke(null, this)).intValue(), -1315591460);
                            Class stateClass = (Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    43 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    View.MeasureSpec.getMode(0) + 517);
                            byte first = nameData[7];
                            byte second = nameData[19];
                            Object[] nameOut = new Object[1];
                            decodeFieldName(first, first, second, nameOut);
                            // Stores the new state in the static field that the reuse path reads,
                            // and then stores the current value in the field read at the start, so
                            // a later fillBuffer can reuse this state within the 1868 window.
                            stateClass.getField((String) nameOut[0]).set(null, state);
                            long current;
                            try {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int sourceClassLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 21;
                                int sourceClassOffset = ViewConfiguration.getScrollDefaultDelay() >> 16;
                                char sourceClassSeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 5968);
                                Object[] sourceClassOut = new Object[1];
                                decodeChars(sourceClassLength, sourceClassOffset, sourceClassSeed, sourceClassOut);
                                Class<?> sourceClass = Class.forName((String) sourceClassOut[0]);
                                int sourceMethodLength = -16777201 - Color.rgb(0, 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int sourceMethodOffset = 23 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                                float minVolume = AudioTrack.getMinVolume();
                                char sourceMethodSeed = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49179);
                                Object[] sourceMethodOut = new Object[1];
                                decodeChars(sourceMethodLength, sourceMethodOffset, sourceMethodSeed, sourceMethodOut);
                                current = ((Long) sourceClass.getDeclaredMethod((String) sourceMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                // A failure to get the current value on this path throws a
                                // RuntimeException with no cause.
                                throw new RuntimeException();
                            }
                            Long boxedCurrent = current;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class checkClass = (Class) ReflectionCache.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 43,
                                    View.MeasureSpec.getMode(0) + 517);
                            byte checkFirst = nameData[19];
                            byte checkSecond = nameData[7];
                            Object[] checkNameOut = new Object[1];
                            decodeFieldName(checkFirst, checkFirst, checkSecond, checkNameOut);
                            checkClass.getField((String) checkNameOut[0]).set(null, boxedCurrent);
                        }
                        // state must have at least five entries, with entries 0, 1 and 4 being int
                        // arrays; only their first elements are read.
                        int expected = ((int[]) state[1])[0];
                        int actual = ((int[]) state[0])[0];
                        // When the two first elements match, only getEntries runs, with state and
                        // the flag taken from entry 4.
                        if (actual == expected) {
                            int flags = ((int[]) state[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flags;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(859386865);
                                if (method == null) {
                                    char seed = (char) (14656 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(seed,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 12, (ViewConfiguration.getWindowTouchSlop() >> 8) + 1954))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invoke;
                            }
                        } else {
                            // On a mismatch, two reflectively loaded methods are called on state
                            // and their results are collected into list. The mismatch is then
                            // reported, and getEntries runs as on the matching path.
                            List list = new ArrayList<>();
                            Object firstResult;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionCache.methodCache.get(371158913);
                                if (method == null) {
                                    char seed = (char) (TextUtils.indexOf("", "", 0) + 14656);
                                    int classOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
                                    float length = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(seed, classOffset,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1954))
                                            .getMethod("UtilityPaymentFeatureType", Object[].class);
                                    ReflectionCache.methodCache.put(371158913, method);
                                }
                                firstResult = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invoke;
                            }
                            list.add(firstResult);
                            Object secondResult;
                            try {
                                Object[] args = {state};
                                Object method = ReflectionCache.methodCache.get(1320248017);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (14656
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 12,
                                            View.getDefaultSize(0, 0) + 1954)).getMethod("getEntries", Object[].class);
                                    ReflectionCache.methodCache.put(1320248017, method);
                                }
                                secondResult = ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invoke;
                            }
                            list.add(secondResult);
                            // expected ^ actual is an int that is sign-extended before it is mixed
                            // with the long constant; e.g. 5 and 3 give 6, so the result differs
                            // from the constant only in its low bits.
                            long mismatch = expected ^ actual ^ 0x47b8a07400000000L;
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1203282044L;
                                args[0] = mismatch;
                                byte[] lookup = lookupData;
                                byte classFirst = lookup[11];
                                byte classSecond = lookup[30];
                                Object[] classNameOut = new Object[1];
                                decodeLookupName(classFirst, classFirst, classSecond, classNameOut);
                                Class<?> reportClass = Class.forName((String) classNameOut[0]);
                                byte methodFirst = lookup[30];
                                byte methodSecond = lookup[11];
                                Object[] methodNameOut = new Object[1];
                                decodeLookupName(methodFirst, methodFirst, methodSecond, methodNameOut);
                                // Exceptions from this report call are unwrapped and thrown
                                // straight out instead of going through invokeFailure; the outer
                                // catch then passes them on through rethrow.
                                reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int flags = ((int[]) state[4])[0];
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = flags;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(859386865);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (14656
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 12,
                                            1954 - View.MeasureSpec.getMode(0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ReflectionCache.methodCache.put(859386865, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                invokeFailure = e;
                                break invoke;
                            }
                        }
                        // Only after the check does the chunk reach cipher.update. A null result
                        // leaves frameLength at 0 and an empty array sets it to 0, so in both
                        // cases continue reads more input.
                        byte[] decrypted = cipher.update(inputBuffer, 0, read);
                        buffer = decrypted;
                        if (decrypted != null) {
                            this.frameLength = decrypted.length;
                        }
                        continue;
                    }
                    // Reflective calls wrap the target's exception in InvocationTargetException,
                    // so throwing getCause when it is present surfaces the invoked method's own
                    // exception.
                    Throwable cause = invokeFailure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invokeFailure;
                }
                throw new RuntimeException();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * When this method returns, the result is false, since no mark position is kept.
     */
    public boolean markSupported() {
        int i = 2 % 2;
        int counter = CipherInputStream.branchCounter;
        int step = counter + 27;
        branchToggle = step % 128;
        int parity = step % 2;
        int nextStep = counter + 39;
        branchToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 78 / 0;
        }
        return false;
    }

    /**
     * Only advances the shared counters; the read limit is ignored and no position is recorded.
     */
    public void mark(int n) {
        int i = 2 % 2;
        int step = branchToggle + 119;
        branchCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Nothing is restored: bufferPos and the wrapped stream stay where they are.
     */
    public void reset()
            throws IOException {
        int i = 2 % 2;
        int step = branchToggle + 43;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Decodes a string from encodedChars with the help of reflectively loaded helpers.
    private static void decodeChars(int count, int offset, char seed, Object[] out) {
        // Builds a count-character string into out[0] in two passes. First each encoded char
        // becomes a long through two helpers: one takes the char, the other takes that result, the
        // position, decodeKey and seed. Then each long is narrowed to a char. holder.index is
        // reset to 0 before each pass, and afterwards only the (holder, holder) helper receives
        // holder, so both loops depend on that helper to move forward.
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            long[] decodedValues = new long[count];
            holder.index = 0;
            Throwable failure;
            decode: while (true) {
                if (holder.index >= count) {
                    // The second pass starts once the first has filled count entries of
                    // decodedValues.
                    char[] chars = new char[count];
                    holder.index = 0;
                    while (holder.index < count) {
                        // Narrowing keeps only the low 16 bits of each decoded long.
                        chars[holder.index] = (char) (int) decodedValues[holder.index];
                        try {
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33201),
                                        71 - (KeyEvent.getMaxKeyCode() >> 16), TextUtils.getOffsetAfter("", 0) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int step = decodeStep + 45;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                    }
                    // The string is published through out[0] instead of a return value; callers
                    // read element 0 and cast it.
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeCounter + 15;
                decodeStep = step % 128;
                // The parity picks the index formula; e.g. offset 22 at index 3 reads position 66
                // on this path and position 25 on the other.
                if (step % 2 == 0) {
                    int index = holder.index;
                    char encoded = encodedChars[holder.index * offset];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                    55 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    61220 - TextUtils.indexOf("", '0'))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = holder.index;
                    long key = CipherInputStream.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (7714
                                    - TextUtils.indexOf("", '0')), ExpandableListView.getPackedPositionType(0L) + 53,
                                    77927 - KeyEvent.normalizeMetaState(0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // The decoded value is stored under the index read before the helper calls, so
                    // a change to holder.index inside them cannot shift the slot.
                    decodedValues[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (33201
                                    - (ViewConfiguration.getTapTimeout() >> 16)), 71 - TextUtils.indexOf("", "", 0),
                                    61958 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                } else {
                    int index = holder.index;
                    char encoded = encodedChars[offset + holder.index];
                    long mixed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (length > 0.0F ? 1
                                    : length == 0.0F ? 0 : -1),
                                    55 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    61269 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = holder.index;
                    long key = CipherInputStream.decodeKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (View.combineMeasuredStates(0,
                                    0) + 7715), 53 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodedValues[index] = decoded;
                    try {
                        Object[] args = {holder, holder};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    '0') + 33202), 71 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                    61958 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                break;
            }
            // Any helper failure lands here; the invoked method's own exception is thrown when
            // there is one, and the outer catch passes it through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes a name from fieldNameData as a running sum of its bytes.
    private static void decodeFieldName(int seed, int lengthSeed, short startSeed, Object[] out) {
        // The start index is 28 - 24 * startSeed, the length is 25 - 19 * lengthSeed, and the
        // first byte is 33 * seed + 85. Example: seeds 1, 1, 1 give start index 4, length 6 and
        // first byte 118. The length must be at least 1.
        int index = 28 - startSeed * 24;
        int length = 25 - lengthSeed * 19;
        int value = seed * 33 + 85;
        byte[] data = fieldNameData;
        byte[] result = new byte[length];
        fill: {
            int delta;
            int written;
            if (data == null) {
                delta = length;
                written = 0;
            } else {
                int start = 0;
                written = start + 1;
                result[start] = (byte) value;
                if (written == length) {
                    break fill;
                }
                delta = data[index];
            }
            while (true) {
                index++;
                // Each following byte adds the next table byte minus 4 to the running value, e.g.
                // 118 followed by a table byte of 10 gives 124; values wrap when cast to byte.
                value = value + delta - 4;
                int position = written;
                written = position + 1;
                result[position] = (byte) value;
                if (written == length) {
                    break;
                }
                delta = data[index];
            }
        }
        // The hibyte constructor with 0 maps each byte b to the char b & 0xff, so no charset is
        // involved.
        out[0] = new String(result, 0);
    }

    // Decodes a name from lookupData as a running difference of its bytes.
    private static void decodeLookupName(byte start, short lengthSeed, short valueSeed, Object[] out) {
        // The start index is 73 - 69 * start, the length is 67 * lengthSeed + 3, and the first
        // byte is 99 - 63 * valueSeed. Example: start 1, lengthSeed 0 and valueSeed 1 give index
        // 4, three bytes and first byte 36.
        int index = 73 - start * 69;
        int scaled = lengthSeed * 67;
        byte[] data = lookupData;
        int value = 99 - valueSeed * 63;
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int position;
        if (data == null) {
            int next = index;
            next++;
            position = 0;
            value = last + -index - 5;
            index = next;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            // The loop stops right after writing position last, so exactly scaled + 3 bytes are
            // produced.
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            byte delta = data[index];
            index++;
            // Each step subtracts the table byte and 5, e.g. 36 followed by a table byte of 10
            // gives 21.
            value = value + -delta - 5;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions pass through
        // without being declared. The return type lets callers write throw rethrow(x), which
        // satisfies the compiler's flow checks, although the method never returns normally.
        throw (T) thrown;
    }
}
