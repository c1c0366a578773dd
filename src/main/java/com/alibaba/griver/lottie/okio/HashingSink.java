/*
 * Wraps another sink so that every byte written through it is also fed into a hash, either a
 * MessageDigest or a keyed Mac. The static factories pick the algorithm and call one of two
 * private constructors, which set exactly one of the two engines. Some algorithm names are built
 * at runtime by decode, which resolves helper methods by reflection through ReflectionCache and
 * leaves the text in a one-element array. Callers write data first and then call hash(), which
 * finishes the engine. Several static counters are changed by every factory, write and hash call,
 * and are shared by all instances without synchronization.
 */
package com.alibaba.griver.lottie.okio;

import android.graphics.Color;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import decoder.DecodeState;
import decoder.ReflectionCache;

public final class HashingSink extends ForwardingSink {
    /**
     * Counters kept in the range 0 to 127 by decode; each step adds a constant, and the parity of
     * the sum chooses between branches in decode's loops.
     */
    private static int decodeCursorA;
    private static int decodeCursorB = 1;
    private static short[] encodedShorts;
    /**
     * Counters advanced modulo 128 by the factories, write and hash; since they are static,
     * concurrent sinks all update the same pair.
     */
    private static int cursor = 1;
    private static int cursorBase;
    /**
     * Values that decode passes, as masks and keys, into the reflective helpers B and C and into
     * the XOR steps applied to table entries.
     */
    private static int seedA = 1113609348;
    private static int seedB = -95737621;
    private static int seedC = 1809321446;
    /**
     * Table that decode reads from, first as a whole array and then backwards from a computed
     * start index.
     */
    private static byte[] encodedBytes = new byte[]{(byte) 83, (byte) 81, (byte) -93, (byte) -85, (byte) -89, (byte) -94, (byte) 80, (byte) -90, (byte) 119, (byte) 71, (byte) 69, (byte) 67, (byte) -86, (byte) -65, (byte) -77, (byte) -13, (byte) -13};
    /**
     * Set only by the keyed constructor; the other constructor leaves it null, and write and hash
     * use that null to choose messageDigest instead.
     */
    private final Mac mac;
    /**
     * Set only by the unkeyed constructor; it is non-null exactly when mac is null.
     */
    private final MessageDigest messageDigest;

    public static HashingSink md5(Sink sink) {
        // Unkeyed factory: builds the sink, then advances the shared counter by a fixed step
        // modulo 128.
        HashingSink hashingSink = new HashingSink(sink, "MD5");
        int next = cursorBase + 83;
        cursor = next % 128;
        if (next % 2 == 0) {
            int crash = 17 / 0;
        }
        return hashingSink;
    }

    public static HashingSink sha1(Sink sink) {
        HashingSink hashingSink = new HashingSink(sink, "SHA-1");
        int next = cursorBase + 79;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashingSink;
    }

    public static HashingSink sha256(Sink sink) {
        Object[] objArr = new Object[1];
        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The algorithm name is not a literal here: decode writes it into objArr[0]. Each argument
        // is computed from platform calls made with constant inputs.
        decode((short) TextUtils.indexOf("", (CharSequence) "", 0), -17 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 1205109723 - ((byte) KeyEvent.getModifierMetaStateMask()), (byte) ((quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) - 75), 1852627700 - (Process.myTid() >> 22), objArr);
        // intern() returns the canonical instance of the decoded name, which is then passed to
        // MessageDigest.getInstance by the constructor.
        HashingSink hashingSink = new HashingSink(sink, ((String) objArr[0]).intern());
        int next = cursor + 1;
        cursorBase = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return hashingSink;
    }

    public static HashingSink sha512(Sink sink) {
        HashingSink hashingSink = new HashingSink(sink, "SHA-512");
        int next = cursorBase + 101;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashingSink;
    }

    public static HashingSink hmacSha1(Sink sink, ByteString key) {
        // Keyed factory: the same algorithm string both selects the Mac and labels the
        // SecretKeySpec built from the key bytes.
        HashingSink hashingSink = new HashingSink(sink, key, "HmacSHA1");
        cursorBase = (cursor + 31) % 128;
        return hashingSink;
    }

    public static HashingSink hmacSha256(Sink sink, ByteString key) {
        Object[] objArr = new Object[1];
        short lastIndexOf = (short) (-1 - TextUtils.lastIndexOf("", '0'));
        int lastIndexOf2 = -15 - TextUtils.lastIndexOf("", '0', 0, 0);
        int alpha = 1205109713 + Color.alpha(0);
        byte tapTimeout = (byte) ((ViewConfiguration.getTapTimeout() >> 16) - 95);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // As in sha256, decode computes the algorithm name from constant-derived arguments and
        // leaves it in objArr[0] for the keyed constructor.
        decode(lastIndexOf, lastIndexOf2, alpha, tapTimeout, 1852627692 - (globalActionKeyTimeout < 0 ? -1 : globalActionKeyTimeout == 0 ? 0 : 1), objArr);
        HashingSink hashingSink = new HashingSink(sink, key, ((String) objArr[0]).intern());
        int next = cursorBase + 5;
        cursor = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return hashingSink;
    }

    public static HashingSink hmacSha512(Sink sink, ByteString key) {
        HashingSink hashingSink = new HashingSink(sink, key, "HmacSHA512");
        int next = cursor + 29;
        cursorBase = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return hashingSink;
    }

    /**
     * Keyed constructor. Fails at construction, not at the first write, when the Mac cannot be
     * created or will not accept the key.
     */
    private HashingSink(Sink sink, ByteString key, String algorithm) {
        super(sink);
        try {
            this.mac = Mac.getInstance(algorithm);
            // init must complete before any update call; write and hash assume the Mac is already
            // keyed.
            this.mac.init(new SecretKeySpec(key.toByteArray(), algorithm));
            this.messageDigest = null;
        } catch (NoSuchAlgorithmException e) {
            // An algorithm missing from the platform is reported as an AssertionError, an
            // unchecked error, so the factories declare no checked exception.
            throw new AssertionError();
        } catch (InvalidKeyException e2) {
            // A rejected key becomes an unchecked IllegalArgumentException that keeps the original
            // exception as its cause.
            throw new IllegalArgumentException(e2);
        }
    }

    /**
     * Unkeyed constructor: a MessageDigest needs no init, so the engine can take updates as soon
     * as getInstance returns.
     */
    private HashingSink(Sink sink, String algorithm) {
        super(sink);
        try {
            this.messageDigest = MessageDigest.getInstance(algorithm);
            this.mac = null;
        } catch (NoSuchAlgorithmException e) {
            throw new AssertionError();
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // The parity of the advanced counter chooses which offset, 0 or 1, is passed with the
        // source size to the range check below.
        int next = cursorBase + 61;
        cursor = next % 128;
        long size;
        long offset;
        if (next % 2 == 0) {
            size = source.size;
            offset = 1L;
        } else {
            size = source.size;
            offset = 0L;
        }
        Util.checkOffsetAndCount(size, offset, byteCount);
        // Hashing starts from the head segment and reads segment byte arrays in place, without
        // copying them into a new array.
        Segment s = source.head;
        long j = 0;
        // Walks the linked segments until byteCount bytes are hashed. Example: byteCount 10, head
        // segment holding 6 readable bytes and the next holding 8; the first pass hashes 6 (j
        // becomes 6), the second hashes min(4, 8) = 4 (j becomes 10), and the loop ends.
        while (j < byteCount) {
            // The last segment may hold more data than remains to be written, so the span is
            // capped at byteCount - j.
            int toHash = (int) Math.min(byteCount - j, (long) (s.limit - s.pos));
            if (this.messageDigest != null) {
                int step = cursorBase + 93;
                cursor = step % 128;
                if (step % 2 == 0) {
                    this.messageDigest.update(s.data, s.pos, toHash);
                    ((Object) null).hashCode();
                    throw null;
                }
                this.messageDigest.update(s.data, s.pos, toHash);
            } else {
                // The keyed path feeds the same segment span into the Mac instead.
                this.mac.update(s.data, s.pos, toHash);
            }
            j += (long) toHash;
            s = s.next;
        }
        // The digest is updated before super.write hands the buffer to the wrapped sink, which may
        // consume those segments; doing it afterwards could hash bytes that are no longer there.
        super.write(source, byteCount);
        int last = cursorBase + 105;
        cursor = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Finishes the hash over every byte written so far. Standard MessageDigest.digest and
     * Mac.doFinal reset the engine, so a second call covers only the bytes written after the
     * first.
     */
    public final ByteString hash() {
        int next = cursor + 99;
        int step = next % 128;
        cursorBase = step;
        byte[] result;
        if (this.messageDigest != null) {
            step += 125;
            cursor = step % 128;
            if (step % 2 == 0) {
                this.messageDigest.digest();
                ((Object) null).hashCode();
                throw null;
            }
            result = this.messageDigest.digest();
        } else {
            // The keyed path returns the Mac tag for the key given at construction.
            result = this.mac.doFinal();
        }
        // ByteString.of wraps the resulting bytes.
        return ByteString.of(result);
    }

    // Decodes an obfuscated string from the encoded tables into output[0].
    private static void decode(short seed, int init, int start, byte increment, int offset, Object[] output) {
        // Any Throwable thrown inside is passed to rethrow at the end, so callers receive the
        // original exception without a checked declaration.
        try {
            DecodeState state = new DecodeState();
            StringBuilder stringBuilder = new StringBuilder();
            // seedB is the mask passed to helper B together with init; B's return value becomes
            // the string length.
            int mask = seedB;
            int length;
            try {
                Object[] args = new Object[2];
                args[1] = mask;
                args[0] = init;
                // Each reflective helper is looked up in ReflectionCache.methodCache under a fixed
                // integer key, so class resolution and getMethod run only on a cache miss.
                Object method = ReflectionCache.methodCache.get(-2112946726);
                if (method == null) {
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The arguments to resolveClass are built from platform calls made with
                    // constant inputs, such as an empty string or zero.
                    method = ((Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 58719), 76 - TextUtils.lastIndexOf("", '0'), ExpandableListView.getPackedPositionType(0L) + 14132)).getMethod("B", int.class, int.class);
                    ReflectionCache.methodCache.put(-2112946726, method);
                }
                length = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                // Reflective calls wrap a helper's failure; unwrapping the cause rethrows the
                // helper's own exception, and the invocation error itself is rethrown only when it
                // has no cause.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A length of -1 from B means the real length has to be read from the tables below.
            boolean lengthFromTable = length == -1;
            if (lengthFromTable) {
                // Builds a transformed copy of encodedBytes by passing each byte through helper A.
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int count = bytes.length;
                    byte[] decoded = new byte[count];
                    int i = 0;
                    while (i < count) {
                        int next = decodeCursorB + 81;
                        decodeCursorA = next % 128;
                        if (next % 2 != 0) {
                            byte value;
                            try {
                                Object[] args = {(int) bytes[i]};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    char c = (char) (37776 - TextUtils.getCapsMode("", 0, 0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.resolveClass(c, 62 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), 71766 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                            decoded[i] = value;
                            continue;
                        }
                        byte value;
                        try {
                            Object[] args = {(int) bytes[i]};
                            Object method = ReflectionCache.methodCache.get(-63910087);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (37775 - TextUtils.indexOf("", '0')), (Process.myTid() >> 22) + 61, Color.green(0) + 71766)).getMethod("A", int.class);
                                ReflectionCache.methodCache.put(-63910087, method);
                            }
                            value = (Byte) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decoded[i] = value;
                        i++;
                    }
                    bytes = decoded;
                }
                if (bytes != null) {
                    int next = decodeCursorA + 93;
                    decodeCursorB = next % 128;
                    int decodedLength;
                    // In both branches the length comes from the table entry at the index returned
                    // by B(offset, seedC), combined with seedB; the branches differ only in the
                    // arithmetic.
                    if (next % 2 == 0) {
                        byte[] table = encodedBytes;
                        int tableMask = seedC;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableMask;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                char c = (char) (58720 - (Process.myPid() >> 22));
                                int classKey = 77 - KeyEvent.getDeadChar(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(c, classKey, 14131 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1))).getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedLength = (byte) (int) (table[tableIndex] / 5318197418285279475L) << (int) (seedB % 5318197418285279475L);
                    } else {
                        byte[] table = encodedBytes;
                        int tableMask = seedC;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = tableMask;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58719), 77 - (ViewConfiguration.getScrollBarSize() >> 8), 14132 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        decodedLength = (byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L) + (int) (seedB ^ 0x49ce085ffa4b28f3L);
                    }
                    // The derived length is cut to a byte, so it lies between -128 and 127.
                    length = (byte) decodedLength;
                } else {
                    // With no byte table, the length comes instead from encodedShorts at an index
                    // derived from offset and seedC.
                    length = (short) ((short) (int) (encodedShorts[offset + (int) (seedC ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L) + (int) (seedB ^ 0x49ce085ffa4b28f3L));
                }
            }
            // A length of zero or less skips all decoding, and output[0] receives the empty
            // builder's string.
            if (length > 0) {
                // Start index for the backward walk: it depends on offset, length and seedC, plus
                // 1 when the length was read from the table.
                int index = offset + length - 2 + (int) (seedC ^ 0x49ce085ffa4b28f3L);
                int adjust;
                if (lengthFromTable) {
                    int next = decodeCursorA + 73;
                    decodeCursorB = next % 128;
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                state.index = index + adjust;
                // Helper C receives the state, start, seedA and the builder, and returns the
                // builder; the first character is taken from state.current after the call.
                int key = seedA;
                Object result;
                try {
                    Object[] args = new Object[4];
                    args[3] = stringBuilder;
                    args[2] = key;
                    args[1] = start;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(1541101638);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", '0', 0) + 59, 63389 - TextUtils.indexOf("", (CharSequence) "", 0, 0))).getMethod("C", Object.class, int.class, int.class, Object.class);
                        ReflectionCache.methodCache.put(1541101638, method);
                    }
                    result = ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                ((StringBuilder) result).append(state.current);
                // Each later character is computed from the one before it, so previous must hold
                // the character just appended.
                state.previous = state.current;
                byte[] bytes = encodedBytes;
                if (bytes != null) {
                    int next = decodeCursorA + 99;
                    decodeCursorB = next % 128;
                    int count;
                    byte[] decoded;
                    int i;
                    // The parity of the counter chooses whether the XOR copy starts at element 0
                    // or 1; this copy only decides the branch below, because the loop reads
                    // encodedBytes directly.
                    if (next % 2 == 0) {
                        count = bytes.length;
                        decoded = new byte[count];
                        i = 1;
                    } else {
                        count = bytes.length;
                        decoded = new byte[count];
                        i = 0;
                    }
                    for (; i < count; i++) {
                        decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
                    }
                    bytes = decoded;
                }
                int position;
                boolean useBytes;
                if (bytes != null) {
                    int next = decodeCursorB + 23;
                    decodeCursorA = next % 128;
                    position = 1;
                    useBytes = true;
                } else {
                    useBytes = false;
                    position = 1;
                }
                // The loop runs for positions 1 to length - 1, which together with C's character
                // gives exactly length characters. Example: length 4 appends one character from C,
                // then positions 1, 2 and 3, while state.index moves down by 3.
                while (true) {
                    state.position = position;
                    if (state.position >= length) {
                        break;
                    }
                    if (useBytes) {
                        // Reads the table backwards; the post-decrement moves state.index to the
                        // next lower entry for the following character.
                        byte encoded = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                        // The new character is the previous one plus ((entry + seed) XOR
                        // increment). Example with invented numbers: previous 97, entry 3, seed 0,
                        // increment 1 gives (3 + 0) ^ 1 = 2, so the new character is 99.
                        state.current = (char) (state.previous + ((byte) (encoded + seed) ^ increment));
                    } else {
                        short encoded = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                        state.current = (char) (state.previous + ((short) (encoded + seed) ^ increment));
                    }
                    stringBuilder.append(state.current);
                    state.previous = state.current;
                    position = state.position + 1;
                }
            }
            // The caller reads the result from output[0]; decode itself returns nothing.
            output[0] = stringBuilder.toString();
        } catch (Throwable th) {
            // rethrow never returns normally; writing it as a throw expression tells the compiler
            // that this path ends here.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable, including checked exceptions,
        // passes through unchanged without being wrapped.
        throw (T) thrown;
    }
}
