/*
 * Wraps another Source and, as bytes pass through read, feeds every newly read byte range into one
 * hash engine: either a MessageDigest or a keyed Mac. The static factories pick the engine and its
 * algorithm name; some names are literals and others are rebuilt at run time by decode before
 * being interned. Callers read through the source first and then call hash(), which finishes the
 * computation and returns the bytes as a ByteString. The static counter fields are shared by every
 * instance and by decode, and are rewritten on most calls.
 */
package com.alibaba.griver.lottie.okio;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import internal.ClassRegistry;
import internal.DecodeState;

public final class HashingSource extends ForwardingSource {
    private static int decodeFlowCounter;
    private static int decodeFlowState = 1;
    private static int decodeKey = -2120903876;
    private static int flowState = 1;
    private static int flowCounter;
    private static int dataOffset = -252245300;
    private static short[] encodedShorts;
    private static byte[] encodedBytes = {31, 29, 15, 7, 3, 8, 30, 12, -13, 120, 126, 124, -107, 96, 108, 107, 107};
    private static int dataBias = 104279157;
    /**
     * Exactly one of mac and messageDigest is non-null for an instance; read and hash test
     * messageDigest for null to choose which engine to use.
     */
    private final Mac mac;
    private final MessageDigest messageDigest;

    /**
     * Builds a keyed-MAC instance; the same algorithm name is used both to look up the Mac and to
     * label the SecretKeySpec built from the key bytes.
     */
    private HashingSource(Source source, ByteString byteString, String str) {
        super(source);
        try {
            this.mac = Mac.getInstance(str);
            this.mac.init(new SecretKeySpec(byteString.toByteArray(), str));
            this.messageDigest = null;
        } catch (NoSuchAlgorithmException unused) {
            throw new AssertionError();
        } catch (InvalidKeyException e) {
            // A key the Mac rejects is reported to the caller as an IllegalArgumentException that
            // wraps the original exception.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Builds an unkeyed digest instance; mac stays null, so read and hash take the MessageDigest
     * branch.
     */
    private HashingSource(Source source, String str) {
        super(source);
        try {
            this.messageDigest = MessageDigest.getInstance(str);
            this.mac = null;
        } catch (NoSuchAlgorithmException unused) {
            throw new AssertionError();
        }
    }

    /**
     * Returns an HMAC instance keyed with the given ByteString, using the literal algorithm name
     * passed to the keyed constructor.
     */
    public static HashingSource hmacSha1(Source source, ByteString byteString) {
        int i = 2 % 2;
        HashingSource hashingSource = new HashingSource(source, byteString, "HmacSHA1");
        int i2 = flowState + 125;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return hashingSource;
    }

    /**
     * Same as hmacSha1, except the algorithm name is not a literal but is rebuilt by decode from
     * the static tables.
     */
    public static HashingSource hmacSha256(Source source, ByteString byteString) {
        int i = 2 % 2;
        // Each decode argument is derived from a platform call on fixed inputs, so the arithmetic
        // here, including each shift and offset, determines the decoded name; altering any term
        // changes the algorithm that is requested.
        int i2 = View.getDefaultSize(0, 0) - 20;
        int i3 = 155179353 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int i4 = 2019377393 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        short s = (short) (MotionEvent.axisFromString("") - 114);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        byte b = (byte) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
        Object[] objArr = new Object[1];
        decode(i2, i3, i4, s, b, objArr);
        // decode leaves its result in objArr[0], and the string is interned before it is passed on
        // as the algorithm name.
        HashingSource hashingSource = new HashingSource(source, byteString, ((String) objArr[0]).intern());
        int i5 = flowState + 81;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return hashingSource;
    }

    /**
     * Returns an unkeyed digest instance that uses the literal MD5 algorithm name.
     */
    public static HashingSource md5(Source source) {
        int i = 2 % 2;
        HashingSource hashingSource = new HashingSource(source, "MD5");
        int i2 = flowCounter + 21;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return hashingSource;
    }

    public static HashingSource sha1(Source source) {
        int i = 2 % 2;
        HashingSource hashingSource = new HashingSource(source, "SHA-1");
        int i2 = flowCounter + 63;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return hashingSource;
    }

    /**
     * Unkeyed counterpart of hmacSha256: the digest algorithm name comes from decode, using
     * arguments computed from platform calls on fixed inputs.
     */
    public static HashingSource sha256(Source source) {
        int i = 2 % 2;
        int i2 = -23 - KeyEvent.getDeadChar(0, 0);
        int i3 = KeyEvent.normalizeMetaState(0) + 155179362;
        int i4 = 2019377404 - TextUtils.getOffsetBefore("", 0);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short s = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 19);
        byte b = (byte) Gravity.getAbsoluteGravity(0, 0);
        Object[] objArr = new Object[1];
        decode(i2, i3, i4, s, b, objArr);
        HashingSource hashingSource = new HashingSource(source, ((String) objArr[0]).intern());
        int i5 = flowState + 17;
        flowCounter = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 75 / 0;
        }
        return hashingSource;
    }

    /**
     * Delegates the read, then hashes only the bytes this call appended to the end of the buffer,
     * so bytes already in the buffer are never counted twice.
     */
    @Override
    public final long read(Buffer buffer, long j) throws IOException {
        int i = 2 % 2;
        // A result of -1 means the upstream source is exhausted; nothing is hashed and -1 is
        // passed back unchanged.
        long read = super.read(buffer, j);
        if (read != -1L) {
            // j2 is the buffer offset of the first new byte. For example, a 10-byte buffer that
            // receives 5 more bytes gives j2 = 10 and j3 = 15. The segment list is circular, so
            // head.prev is the tail, and the walk below subtracts segment lengths until j3 is at
            // or before j2.
            long j2 = buffer.size - read;
            long j3 = buffer.size;
            Segment segment = buffer.head;
            // Walk back to the segment holding the first newly read byte.
            for (; j3 > j2; j3 -= (long) (segment.limit - segment.pos)) {
                int i2 = flowState + 87;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                segment = segment.prev;
            }
            // j3 is now the buffer offset at which the current segment starts. Each pass hashes
            // from the first new byte in that segment up to its limit, then moves forward to the
            // next segment.
            while (j3 < buffer.size) {
                // Converts the buffer offset into an index within segment.data. Tracing one
                // 15-byte segment whose pos is 0 gives 0 + 10 - 0 = 10, so bytes 10 to 14 are
                // hashed. Every later segment gets j2 == j3, so it is hashed from pos.
                int i2 = (int) (segment.pos + j2 - j3);
                MessageDigest messageDigest = this.messageDigest;
                if (messageDigest != null) {
                    int i3 = flowCounter + 9;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    messageDigest.update(segment.data, i2, segment.limit - i2);
                } else {
                    this.mac.update(segment.data, i2, segment.limit - i2);
                }
                // Setting j2 to j3 makes every segment after the first one start hashing at its
                // own pos.
                j3 += (long) (segment.limit - segment.pos);
                segment = segment.next;
                j2 = j3;
            }
        }
        return read;
    }

    /**
     * Ends the computation and returns the digest or MAC bytes. Both engines reset after
     * finishing, so a later call covers only bytes read after this one.
     */
    public final ByteString hash() {
        int i = 2 % 2;
        int i2 = flowState + 65;
        int i3 = i2 % 128;
        flowCounter = i3;
        MessageDigest messageDigest;
        byte[] bytes;
        if (i2 % 2 != 0) {
            messageDigest = this.messageDigest;
            int i4 = 85 / 0;
            if (messageDigest == null) {
                bytes = this.mac.doFinal();
                return ByteString.of(bytes);
            }
        } else {
            messageDigest = this.messageDigest;
            // No digest means this instance was built with a Mac, so the MAC result is returned.
            if (messageDigest == null) {
                bytes = this.mac.doFinal();
                return ByteString.of(bytes);
            }
        }
        i3 += 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        // Digest path: flowState and flowCounter are updated before the digest bytes are produced.
        bytes = messageDigest.digest();
        return ByteString.of(bytes);
    }

    // Decodes an obfuscated string from the static tables and stores it in out[0].
    private static void decode(int seed, int offset, int key, short shift, byte mask, Object[] out) {
        // Every reflective helper below is looked up once per fixed key in
        // ClassRegistry.methodCache and reused after that; all helpers are static, so each is
        // invoked with a null receiver.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int bias = HashingSource.dataBias;
            Throwable error;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = bias;
                    args[0] = seed;
                    // Helper "i"(int, int) maps the seed and dataBias to a count. A result of -1
                    // selects the table path that follows.
                    Object method = ClassRegistry.methodCache.get(793242758);
                    if (method == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ClassRegistry.loadClass((elapsedRealtimeNanos < 0L ? -1
                                : elapsedRealtimeNanos == 0L ? 0 : 1) + 183831,
                                (char) (44408 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                87 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("i", int.class, int.class);
                        ClassRegistry.methodCache.put(793242758, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int adjust;
                // adjust is 1 only when the first count is -1. It later moves the start index by
                // one position and is the condition for recomputing the count.
                if (count == -1) {
                    int i2 = decodeFlowCounter + 11;
                    decodeFlowState = i2 % 128;
                    int i3 = i2 % 2;
                    adjust = 1;
                } else {
                    int i2 = decodeFlowState + 61;
                    decodeFlowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        int i3 = 4 / 5;
                    }
                    adjust = 0;
                }
                // This branch runs only when adjust is 1. The count is then re-read from the
                // tables, from encodedBytes if it is present and otherwise from encodedShorts.
                if ((adjust ^ 1) != 1) {
                    byte[] bytes = HashingSource.encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        // Each table byte is passed through helper "h", and the mapped copy is
                        // used only to decide whether the byte table is available.
                        for (int i2 = 0; i2 < length; i2++) {
                            byte value = bytes[i2];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassRegistry.methodCache.get(1172561446);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ClassRegistry.loadClass(30055
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 14340),
                                            94 - KeyEvent.getDeadChar(0, 0))).getMethod("h", int.class);
                                    ClassRegistry.methodCache.put(1172561446, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Exceptions from reflective calls are unwrapped to their cause
                                // when they have one, so the exception thrown by the helper
                                // propagates instead of the reflection wrapper.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[i2] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int i2 = decodeFlowCounter + 79;
                        decodeFlowState = i2 % 128;
                        int i3 = i2 % 2;
                        byte[] sourceBytes = HashingSource.encodedBytes;
                        // Helper "i" is called again, this time with the caller's offset and
                        // dataOffset, to find the table index that holds the count.
                        int offsetBase = HashingSource.dataOffset;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetBase;
                            args[0] = offset;
                            Object method = ClassRegistry.methodCache.get(793242758);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassRegistry.loadClass(183833
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44407),
                                        (elapsedRealtimeNanos1 < 0L ? -1 : elapsedRealtimeNanos1 == 0L ? 0 : 1) + 86))
                                        .getMethod("i", int.class, int.class);
                                ClassRegistry.methodCache.put(793242758, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The count is recovered by XOR-masking the table entry and adding the
                        // masked dataBias, then narrowing the result to a byte.
                        count = (byte) ((byte) (int) (sourceBytes[index] ^ 0xf143dd3506372c6bL)
                                + (int) (HashingSource.dataBias ^ 0xf143dd3506372c6bL));
                    } else {
                        count = (short) ((short) (int) (encodedShorts[offset
                                + (int) (HashingSource.dataOffset ^ 0xf143dd3506372c6bL)]
                                ^ 0xf143dd3506372c6bL)
                                + (int) (HashingSource.dataBias ^ 0xf143dd3506372c6bL));
                    }
                }
                // When the count is zero or negative, no characters are produced and out[0]
                // receives the builder's current contents.
                if (count > 0) {
                    // The read position starts near the end of the string's slice in the table and
                    // moves downward; the offset and adjust both shift where that slice starts.
                    state.index = offset + count - 2
                            + (int) (HashingSource.dataOffset ^ 0xf143dd3506372c6bL) + adjust;
                    int keyValue = decodeKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = keyValue;
                        args[1] = key;
                        args[0] = state;
                        // Helper "g" receives the state, the caller's key, decodeKey and the
                        // builder. It sets state.current to the first character and returns the
                        // builder, which the next line appends that character to.
                        Object method = ClassRegistry.methodCache.get(-1529671995);
                        if (method == null) {
                            int i2 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 166313;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ClassRegistry.loadClass(i2,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    KeyEvent.keyCodeFromString("") + 86))
                                    .getMethod("g", Object.class, int.class, int.class, Object.class);
                            ClassRegistry.methodCache.put(-1529671995, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each character after the first is produced relative to the one before it, so
                    // previous has to be recorded before the loop starts.
                    state.previous = state.current;
                    byte[] bytes = HashingSource.encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] decoded = new byte[length];
                        for (int i2 = 0; i2 < length; i2++) {
                            decoded[i2] = (byte) (int) (bytes[i2] ^ 0xf143dd3506372c6bL);
                        }
                        bytes = decoded;
                    }
                    // This masked copy serves only to test whether encodedBytes exists; the loop
                    // below reads encodedBytes directly.
                    int useBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    int i2 = decodeFlowState + 15;
                    decodeFlowCounter = i2 % 128;
                    int i3 = i2 % 2;
                    // The count includes the first character produced by helper "g", which is why
                    // the loop starts at 1 and appends count - 1 further characters.
                    while (state.count < count) {
                        if (useBytes != 0) {
                            int i4 = decodeFlowState + 35;
                            decodeFlowCounter = i4 % 128;
                            int i5 = i4 % 2;
                            // Reads the table entry at the current index and then decrements it,
                            // XOR-masking the value the same way the count was recovered.
                            byte value = (byte) (int) (HashingSource.encodedBytes[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            // Each character equals the previous one plus the table value after
                            // shift is added and the result is XORed with mask. Character
                            // arithmetic wraps modulo 65536.
                            state.current = (char) (state.previous
                                    + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--]
                                    ^ 0xf143dd3506372c6bL);
                            state.current = (char) (state.previous
                                    + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // A helper failure caught above is unwrapped to its cause, if it has one, before being
            // rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // Every throwable, including checked ones, leaves decode through sneakyThrow, so
            // callers do not need to declare it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat any throwable as unchecked. The
        // RuntimeException return type exists only so callers can write "throw sneakyThrow(e)";
        // the method never returns normally.
        throw (T) thrown;
    }
}
