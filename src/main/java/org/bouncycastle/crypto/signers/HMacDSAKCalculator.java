/*
 * Produces the secret per-signature value k for DSA-style signing deterministically, from the
 * private key and the message hash, using an HMAC over the supplied digest as a generator. The
 * constructor sizes the two generator buffers v and k. The three-argument init fixes the group
 * order and seeds v and k from the padded key and the reduced hash. nextK then draws candidates
 * from that state until one lies strictly between zero and n, so init must run before nextK.
 * Before seeding, init also resolves classes and members through ClassResolver, caching the
 * methods it finds under integer keys and keeping a state table and a long value in static fields.
 */
package org.bouncycastle.crypto.signers;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.SecureRandom;

import runtime.ClassResolver;
import runtime.NameDecoder;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.BigIntegers;

/**
 * Only the deterministic form of DSAKCalculator is supported: the SecureRandom init always throws,
 * so callers must use the three-argument init before nextK.
 */
public class HMacDSAKCalculator
    implements DSAKCalculator
{
    /**
     * Step counters for the loop in decryptName; each pass sets one from the other plus a
     * constant, modulo 128.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * Set by initDecryptKey in the static initializer; decryptName XORs it with a constant for
     * NameDecoder.prepare and also passes it unchanged to the per-character call.
     */
    private static long decryptKey;
    /**
     * Delta tables read by decodeClassName and decodeMemberName, which build each name as a
     * running sum over these bytes.
     */
    private static final byte[] classNameData = {};
    private static final int classNameDataKey;
    private static final byte[] memberNameData;
    private static final int memberNameDataKey;
    /**
     * Shared by every instance and stepped modulo 128 by the static initializer, isDeterministic,
     * init, bitsToInteger and nextK, so their values depend on the order of earlier calls.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Lower bound used by nextK; a candidate must be strictly greater than this to be returned.
     */
    private static final BigInteger ZERO;

    /**
     * One HMac over the constructor's digest, rekeyed with k whenever k changes; init and nextK
     * both leave state in it and in v and k, so calls on one instance must not overlap.
     */
    private final HMac mac;
    /**
     * Generator value V, one MAC output long; init starts it at all 0x01 bytes and each generator
     * step replaces it with HMAC_k(v).
     */
    private final byte[] v;
    /**
     * Generator key K, the same length as v; it starts at all zero bytes and is rewritten during
     * seeding and after each rejected candidate.
     */
    private final byte[] k;

    /**
     * Group order; set by the three-argument init and read by bitsToInteger and nextK, so calling
     * nextK before init fails on a null n.
     */
    private BigInteger n;

    static {
        classNameDataKey = 20;
        memberNameData = new byte[]{};
        memberNameDataKey = 129;
        flowCounter = 0;
        flowState = 1;
        // Must run before any call to decryptName, because that method reads decryptKey.
        initDecryptKey();
        ZERO = BigInteger.valueOf(0L);
        // With flowCounter just set to 0 this gives step 69, so flowState becomes 69 % 128 = 69.
        int step = flowCounter + 69;
        flowState = step % 128;
        int parity = step % 2;
    }

    /**
     * Both buffers take the MAC output length, for example 32 bytes with SHA-256, so each
     * generator step fills one buffer exactly.
     */
    public HMacDSAKCalculator(Digest digest) {
        this.mac = new HMac(digest);
        this.v = new byte[this.mac.getMacSize()];
        this.k = new byte[this.mac.getMacSize()];
    }

    /**
     * Always returns true. The counter steps only change the shared counters: with flowCounter 0,
     * flowState becomes 33 and flowCounter becomes (33 + 125) % 128 = 30.
     */
    @Override
    public boolean isDeterministic() {

        int zero = 2 % 2;
        int step = 33 + flowCounter;
        int next = flowState = step % 128;
        int parity = step % 2;

        int step2 = next + 125;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
        return true;
    }

    static void initDecryptKey() {
        decryptKey = -8977241582722538123L;
    }

    // Decodes an encoded name into dest[0].
    private static void decryptName(int i, char[] source, Object[] dest) {
        // The first four chars of the prepared array form a key block. Decoding starts at position
        // 4, each char is XORed with chars[position % 4] before the transform, and the final
        // string leaves these four chars out.
        try {
            int zero = 2 % 2;
            NameDecoder decoder = new NameDecoder();
            char[] chars = NameDecoder.prepare(
                    decryptKey ^ 0xca6daef8f81894bL,
                    source,
                    i
            );
            decoder.position = 4;

            while (decoder.position < chars.length) {
                int step = 95 + decodeCounter;
                decodeState = step % 128;
                int parity = step % 2;
                // offset is the output index, four less than the position in the prepared array.
                decoder.offset = decoder.position - 4;

                int charIndex = decoder.position;

                long pK1 = chars[decoder.position]
                        ^ chars[decoder.position % 4];

                long pK2 = decoder.offset;

                long decryptK1 = decryptKey;

                Throwable e;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decryptK1;
                        args[1] = pK2;
                        args[0] = pK1;
                        // The per-character transform is a static method that is looked up once by
                        // reflection and then cached in ClassResolver.cache under a fixed key, so
                        // later characters skip the lookup.
                        Object method = ClassResolver.cache.get(-167913675);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = 137301 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 49376);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ClassResolver.resolve(classId, classKey,
                                    47 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                    .getMethod("", long.class, long.class, long.class);
                            ClassResolver.cache.put(-167913675, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }

                    chars[charIndex] = decoded;

                    // The loop body never changes decoder.position itself, so the loop ends only
                    // if this cached call advances it.
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ClassResolver.cache.get(1821709676);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((ViewConfiguration.getMinimumFlingVelocity()
                                    >> 16) + 197378, (char) (TextUtils.indexOf("", '0', 0) + 59348), Color.red(0) + 84))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.cache.put(1821709676, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }

                    int step2 = 65 + decodeState;
                    decodeCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    continue;
                }
                // Method.invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one and the caller sees the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            dest[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void init(BigInteger n, BigInteger d, byte[] message)
    {
        try {
            int i = 2 % 2;

            // n is stored first because bitsToInteger below reads this.n to truncate the hash.
            this.n = n;

            // These are the generator's starting values: every byte of V is 0x01 and every byte of
            // K is 0x00.
            Arrays.fill(this.v, (byte) 1);
            Arrays.fill(this.k, (byte) 0);

            // Key and message are both left-padded to the byte length of n. For a 256-bit n,
            // byteLength is 32, and a 31-byte d is copied to index 1, leaving one leading zero
            // byte.
            int byteLength = BigIntegers.getUnsignedByteLength(n);
            byte[] keyBytes = new byte[byteLength];
            byte[] dBytes = BigIntegers.asUnsignedByteArray(d);

            // If d has more unsigned bytes than n, the destination index is negative and arraycopy
            // throws IndexOutOfBoundsException.
            System.arraycopy(dBytes, 0, keyBytes, byteLength - dBytes.length, dBytes.length);
            byte[] messageBytes = new byte[byteLength];
            // After truncation to n.bitLength() bits the value is below 2n, so one subtraction
            // always reduces it below n. With n = 11 (4 bits) and a hash byte 0xFF, the shift
            // keeps 15, and 15 - 11 gives 4.
            BigInteger messageValue = this.bitsToInteger(message);
            if(messageValue.compareTo(n) >= 0)
            {
                messageValue = messageValue.subtract(n);
            }

            byte[] messageValueBytes = BigIntegers.asUnsignedByteArray(messageValue);
            System.arraycopy(messageValueBytes, 0, messageBytes, byteLength - messageValueBytes.length, messageValueBytes.length);
            // The MAC is keyed with the all-zero K before the first seeding round uses it.
            this.mac.init(new KeyParameter(this.k));
            int step = flowState + 77;
            flowCounter = step % 128;
            int parity = step % 2;
            Throwable e;
            failed: {
                byte[] nameData;
                Object[] state;
                // Look up the cached state table through reflection; rebuild it when it is missing or outdated.
                resolved: {
                    // Leaving the refresh block takes the rebuild path below; reaching the end of
                    // the try keeps the table that is already stored.
                    refresh: {
                        try {
                            int classId = 292 - View.getDefaultSize(0, 0);
                            char classKey = (char) (43933 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class holderClass = (Class) ClassResolver.resolve(classId,
                                    classKey, (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6);
                            nameData = memberNameData;
                            byte first = nameData[12];
                            byte second = (byte) -nameData[66];
                            byte third = (byte) (nameData[49] - 1);
                            Object[] name = new Object[1];
                            decodeMemberName(first, second, third, name);
                            // A stored value of -1 means no table has been recorded, so the table
                            // is rebuilt.
                            long storedValue = holderClass.getField((String) name[0]).getLong(null);
                            if (storedValue == -1L) {
                                break refresh;
                            }
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int classLength = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                            char[] encoded = {};
                            Object[] className = new Object[1];
                            decryptName(classLength, encoded, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodLength = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                            char[] encodedMethod = {};
                            Object[] methodName = new Object[1];
                            decryptName(methodLength, encodedMethod, methodName);
                            // The table is rebuilt when the long returned by the reflectively
                            // named static method exceeds the stored value plus 2034.
                            if (storedValue + 2034L < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception ex) {
                            // Any reflection failure during this check surfaces as a
                            // RuntimeException that carries no cause.
                            throw new RuntimeException();
                        }
                        int step2 = flowState + 83;
                        flowCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holderClass = (Class) ClassResolver.resolve((zoomControlsTimeout
                                < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 291,
                                (char) (43934 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                7 - TextUtils.indexOf("", ""));
                        byte first = nameData[30];
                        byte base = nameData[49];
                        Object[] name = new Object[1];
                        decodeMemberName(first, (byte) (base - 1), base, name);
                        // Reads the table that is already stored in a static field of the holder
                        // class, so it can be reused without rebuilding.
                        Object cached = holderClass.getField((String) name[0]).get(null);
                        try {
                            Object[] args = new Object[2];
                            // The cached index method maps the pair (673766276, 0) to a row index,
                            // and getEmbeddedObjectRow then selects that row of the stored table
                            // as state.
                            args[1] = 0;
                            args[0] = 673766276;
                            Object indexMethod = ClassResolver.cache.get(-1607106052);
                            if (indexMethod == null) {
                                int classId = 292 - Color.alpha(0);
                                float length = PointF.length(0.0F, 0.0F);
                                Class indexClass = (Class) ClassResolver.resolve(classId,
                                        (char) (43933 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                        TextUtils.indexOf("", '0', 0, 0) + 8);
                                byte nameStart = nameData[12];
                                byte nameMid = (byte) -nameData[66];
                                byte nameEnd = (byte) (nameData[49] - 1);
                                Object[] indexName = new Object[1];
                                decodeMemberName(nameStart, nameMid, nameEnd, indexName);
                                indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                                ClassResolver.cache.put(-1607106052, indexMethod);
                            }
                            int index = (Integer) ((Method) indexMethod).invoke(null, args);
                            Object[] lookupArgs = new Object[2];
                            lookupArgs[1] = index;
                            lookupArgs[0] = cached;
                            Object lookupMethod = ClassResolver.cache.get(-13515163);
                            if (lookupMethod == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                lookupMethod = ((Class) ClassResolver.resolve((scrollFriction > 0.0F ? 1
                                        : scrollFriction == 0.0F ? 0 : -1) + 2683,
                                        (char) (TextUtils.indexOf("", "", 0) + 5104),
                                        Gravity.getAbsoluteGravity(0, 0) + 32))
                                        .getMethod("getEmbeddedObjectRow", Object[].class, int.class);
                                ClassResolver.cache.put(-13515163, lookupMethod);
                            }
                            state = (Object[]) ((Method) lookupMethod).invoke(null, lookupArgs);
                            // Jumps past the rebuild steps straight to the checks on state.
                            break resolved;
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                    }
                    // Rebuild path: creates an instance through a cached no-argument constructor
                    // and passes (null, instance, 673766276) to a cached static factory that
                    // returns the new table.
                    try {
                        Object factory = ClassResolver.cache.get(214917835);
                        if (factory == null) {
                            factory = ((Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                                    + 526, (char) (View.MeasureSpec.getSize(0) + 52540),
                                    7 - KeyEvent.normalizeMetaState(0))).getDeclaredConstructor(null);
                            ClassResolver.cache.put(214917835, factory);
                        }
                        Object instance = ((Constructor) factory).newInstance(null);
                        Object[] args = new Object[3];
                        args[2] = 673766276;
                        args[1] = instance;
                        args[0] = null;
                        Object createMethod = ClassResolver.cache.get(-742215895);
                        if (createMethod == null) {
                            Class ownerClass = (Class) ClassResolver.resolve(android.os.Process.getGidForName("")
                                    + 293, (char) (43933 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    7 - View.MeasureSpec.getSize(0));
                            byte base = nameData[49];
                            byte second = (byte) -nameData[63];
                            Object[] name = new Object[1];
                            decodeMemberName((byte) (base - 1), second, base, name);
                            createMethod = ownerClass.getMethod((String) name[0],
                                    (Class) ClassResolver.resolve(299
                                    - TextUtils.indexOf("", "", 0), (char) (30720 - TextUtils.getOffsetAfter("", 0)),
                                    26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    (Class) ClassResolver.resolve(TextUtils.lastIndexOf("",
                                    '0', 0) + 326, (char) (TextUtils.getOffsetAfter("", 0) + 18779),
                                    Gravity.getAbsoluteGravity(0, 0) + 42), int.class);
                            ClassResolver.cache.put(-742215895, createMethod);
                        }
                        state = (Object[]) ((Method) createMethod).invoke(null, args);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    Class holderClass = (Class) ClassResolver.resolve(292
                            - View.getDefaultSize(0, 0), (char) (43933 - View.resolveSizeAndState(0, 0, 0)),
                            Gravity.getAbsoluteGravity(0, 0) + 7);
                    byte first = nameData[30];
                    byte base = nameData[49];
                    Object[] name = new Object[1];
                    decodeMemberName(first, (byte) (base - 1), base, name);
                    // Stores the new table in the same static field read at the reuse step, so
                    // later calls can reuse it.
                    holderClass.getField((String) name[0]).set(null, state);
                    long currentValue;
                    try {
                        int classLength = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        char[] encoded = {};
                        Object[] className = new Object[1];
                        decryptName(classLength, encoded, className);
                        Class<?> sourceClass = Class.forName((String) className[0]);
                        int methodLength = ViewConfiguration.getScrollBarSize() >> 8;
                        char[] encodedMethod = {};
                        Object[] methodName = new Object[1];
                        decryptName(methodLength, encodedMethod, methodName);
                        // Fetches the current long from the same reflectively named method used in
                        // the check above.
                        currentValue = ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception ex) {
                        throw new RuntimeException();
                    }
                    Long stamp = currentValue;
                    Class stampClass = (Class) ClassResolver.resolve((KeyEvent.getMaxKeyCode()
                            >> 16) + 292, (char) (43933 - (KeyEvent.getMaxKeyCode() >> 16)),
                            7 - View.MeasureSpec.getSize(0));
                    byte stampStart = nameData[12];
                    byte stampMid = (byte) -nameData[66];
                    byte stampEnd = (byte) (nameData[49] - 1);
                    Object[] stampName = new Object[1];
                    decodeMemberName(stampStart, stampMid, stampEnd, stampName);
                    // Records that long so the check at the start of a later call can compare
                    // against it.
                    stampClass.getField((String) stampName[0]).set(null, stamp);
                }
                // Rows 0 and 1 of state each hold an int array, and only their first elements are
                // compared. If they are equal, the code only looks up a row using the slot from
                // row 2. If they differ, it first reports them and then does the same lookup.
                int secondValue = ((int[]) state[1])[0];
                int firstValue = ((int[]) state[0])[0];
                int step3;
                if (firstValue == secondValue) {
                    int slot = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = slot;
                        Object indexMethod = ClassResolver.cache.get(-1607106052);
                        if (indexMethod == null) {
                            Class indexClass = (Class) ClassResolver.resolve(291
                                    - TextUtils.lastIndexOf("", '0'), (char) (43933 - TextUtils.getCapsMode("", 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 7);
                            byte nameStart = nameData[12];
                            byte nameMid = (byte) -nameData[66];
                            byte nameEnd = (byte) (nameData[49] - 1);
                            Object[] indexName = new Object[1];
                            decodeMemberName(nameStart, nameMid, nameEnd, indexName);
                            indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                            ClassResolver.cache.put(-1607106052, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = index;
                        lookupArgs[0] = state;
                        Object lookupMethod = ClassResolver.cache.get(-13515163);
                        if (lookupMethod == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            lookupMethod = ((Class) ClassResolver.resolve((convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2684,
                                    (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 5104),
                                    (android.os.Process.myTid() >> 22) + 32))
                                    .getMethod("getEmbeddedObjectRow", Object[].class, int.class);
                            ClassResolver.cache.put(-13515163, lookupMethod);
                        }
                        ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    step3 = flowState + 23;
                } else {
                    // The int XOR is sign-extended to long, and the constant has zero low 32 bits,
                    // so the low word is secondValue ^ firstValue. For example, with 5 and 3 the
                    // low word is 6.
                    long mismatch = secondValue ^ firstValue ^ 0xee632cae00000000L;
                    int step4 = flowState + 33;
                    flowCounter = step4 % 128;
                    int parity4 = step4 % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -295486290L;
                        args[0] = mismatch;
                        byte one = (byte) 1;
                        byte zeroByte = (byte) (one - 1);
                        Object[] className = new Object[1];
                        // With arguments (1, 0, 1), decodeClassName starts at value 111 and data
                        // index 6 and builds 21 bytes.
                        decodeClassName(one, zeroByte, (byte) (zeroByte + 1), className);
                        Class<?> reportClass = Class.forName((String) className[0]);
                        byte start = (byte) 0;
                        byte next = (byte) (start + 1);
                        Object[] methodName = new Object[1];
                        decodeClassName(start, next, (byte) (next - 1), methodName);
                        reportClass.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable ex) {
                        // Failures from this report call propagate directly instead of going
                        // through the shared failed handler.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    int slot = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = slot;
                        Object indexMethod = ClassResolver.cache.get(-1607106052);
                        if (indexMethod == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            float length = PointF.length(0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class indexClass = (Class) ClassResolver.resolve((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 293,
                                    (char) (43933 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)),
                                    8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                            byte nameStart = nameData[12];
                            byte nameMid = (byte) -nameData[66];
                            byte nameEnd = (byte) (nameData[49] - 1);
                            Object[] indexName = new Object[1];
                            decodeMemberName(nameStart, nameMid, nameEnd, indexName);
                            indexMethod = indexClass.getMethod((String) indexName[0], int.class, int.class);
                            ClassResolver.cache.put(-1607106052, indexMethod);
                        }
                        int index = (Integer) ((Method) indexMethod).invoke(null, args);
                        Object[] lookupArgs = new Object[2];
                        lookupArgs[1] = index;
                        lookupArgs[0] = state;
                        Object lookupMethod = ClassResolver.cache.get(-13515163);
                        if (lookupMethod == null) {
                            int classId = 2684 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            lookupMethod = ((Class) ClassResolver.resolve(classId,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 5104),
                                    View.MeasureSpec.getMode(0) + 32))
                                    .getMethod("getEmbeddedObjectRow", Object[].class, int.class);
                            ClassResolver.cache.put(-13515163, lookupMethod);
                        }
                        ((Method) lookupMethod).invoke(null, lookupArgs);
                    } catch (Throwable ex) {
                        e = ex;
                        break failed;
                    }
                    step3 = flowState + 103;
                }
                flowCounter = step3 % 128;
                int parity3 = step3 % 2;
                // First seeding round: K = HMAC_K(V || 0x00 || key || message), the MAC is rekeyed
                // with the new K, and then V = HMAC_K(V).
                this.mac.update(this.v, 0, this.v.length);
                this.mac.update((byte)0);
                this.mac.update(keyBytes, 0, keyBytes.length);
                this.mac.update(messageBytes, 0, messageBytes.length);
                this.mac.doFinal(this.k, 0);
                this.mac.init(new KeyParameter(this.k));
                this.mac.update(this.v, 0, this.v.length);
                this.mac.doFinal(this.v, 0);
                // Second round: the same steps with separator 0x01 give the final K and V that
                // nextK starts from.
                this.mac.update(this.v, 0, this.v.length);
                this.mac.update((byte)1);
                this.mac.update(keyBytes, 0, keyBytes.length);
                this.mac.update(messageBytes, 0, messageBytes.length);
                this.mac.doFinal(this.k, 0);
                this.mac.init(new KeyParameter(this.k));
                this.mac.update(this.v, 0, this.v.length);
                this.mac.doFinal(this.v, 0);
                // Returning here skips the handler that follows, which runs only after a break out
                // of failed.
                return;
            }
            // Unwraps reflective failures so the original exception reaches the caller through
            // rethrow.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Rejects the randomized mode unconditionally; this calculator only works after the
     * three-argument init.
     */
    @Override
    public void init(BigInteger n, SecureRandom random)
    {

        int i = 2 % 2;
        throw new IllegalStateException("Operation not supported");
    }

    /**
     * Reads the bytes as an unsigned big-endian number and keeps only the leftmost n.bitLength()
     * bits. For example, 32 bytes (256 bits) against a 255-bit n are shifted right by 1, and input
     * no longer than n's bit length is left unchanged.
     */
    private BigInteger bitsToInteger(byte[] bytes)
    {


        int i = 2 % 2;
        BigInteger value = new BigInteger(1, bytes);
        if(bytes.length * 8 > this.n.bitLength()) {
            int step = 67 + flowCounter;
            flowState = step % 128;
            int parity = step % 2;
            value = value.shiftRight(bytes.length * 8 - this.n.bitLength());
        }

        int step2 = 105 + flowCounter;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * The cast to the type parameter is unchecked, so the throwable is thrown as it is. The
     * RuntimeException return type only lets callers write throw rethrow(...), which the compiler
     * treats as ending the path.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public BigInteger nextK()
    {
        int i = 2 % 2;

        int step = 19 + flowCounter;
        flowState = step % 128;

        if (step % 2 == 0) {
            byte[] unusedBytes = new byte[BigIntegers.getUnsignedByteLength(n)];
            ((Object) null).hashCode();
            throw null;
        }

        // The candidate buffer has the byte length of n and is refilled from fresh generator
        // output on every attempt.
        byte[] candidateBytes = new byte[BigIntegers.getUnsignedByteLength(this.n)];

        while(true)
        {
            int offset = 0;

            int min;
            while(offset < candidateBytes.length)
            {
                // Each chunk comes from one generator step, V = HMAC_K(V).
                this.mac.update(this.v, 0, this.v.length);
                this.mac.doFinal(this.v, 0);

                // The last chunk may be partial. For a 66-byte n and a 32-byte MAC, the copies are
                // 32, 32 and 2 bytes, and offset then jumps to 96, which ends the loop.
                min = Math.min(
                        candidateBytes.length - offset,
                        this.v.length
                );

                System.arraycopy(this.v, 0, candidateBytes, offset, min);
                offset += this.v.length;
            }

            // Truncating to n's bit length means that for a byte-aligned n only values of n or
            // more are rejected.
            BigInteger candidate = this.bitsToInteger(candidateBytes);

            // Only values from 1 to n - 1 are accepted, because zero and values of n or above are
            // not usable as k.
            if(candidate.compareTo(ZERO) > 0 && candidate.compareTo(this.n) < 0) {
                int step2 = flowCounter + 125;
                flowState = step2 % 128;
                int parity = step2 % 2;
                return candidate;
            }

            // On rejection, K = HMAC_K(V || 0x00) and then V = HMAC_K(V), and a new candidate is
            // drawn. The loop has no bound and ends only when a candidate falls in range.
            this.mac.update(this.v, 0, this.v.length);
            this.mac.update((byte)0);
            this.mac.doFinal(this.k, 0);

            this.mac.init(new KeyParameter(this.k));
            this.mac.update(this.v, 0, this.v.length);
            this.mac.doFinal(this.v, 0);
        }
    }

    // Decodes a member name from memberNameData into out[0].
    private static void decodeMemberName(int sizeKey, int offsetKey, byte valueKey, Object[] out) {
        // The first byte is valueKey * 2 + 103, and each later byte adds the next delta from
        // memberNameData, starting at index offsetKey + 4. The output length is 34 - sizeKey, so
        // for sizeKey 30 it is the first value followed by three running sums.
        int pos = offsetKey + 4;
        int value = valueKey * 2 + 103;
        byte[] data = memberNameData;
        int size = 34 - sizeKey;
        byte[] result = new byte[size];
        int count;
        if (data == null) {
            int nextPos = pos;
            nextPos++;
            count = 0;
            value = pos + value;
            pos = nextPos;
        } else {
            count = 0;
        }
        while (true) {
            int next = count + 1;
            result[count] = (byte) value;
            if (next == size) {
                // This String constructor with high byte 0 turns each byte b into the char b &
                // 0xFF.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            count = next;
            value = delta + value;
        }
    }

    // Decodes a class or method name from classNameData into out[0].
    private static void decodeClassName(short sizeKey, int valueKey, short offsetKey, Object[] out) {
        // The first byte is 111 - valueKey * 75, deltas are read from classNameData starting at
        // index offsetKey * 2 + 4, and each step adds delta + 2. The length is sizeKey * 18 + 3,
        // for example 21 bytes when sizeKey is 1.
        int value = 111 - valueKey * 75;
        int pos = offsetKey * 2 + 4;
        byte[] data = classNameData;
        int scaled = sizeKey * 18;
        byte[] result = new byte[scaled + 3];
        int last = scaled + 2;
        int count = -1;
        if (data == null) {
            value = pos++ + last + 2;
        }
        while (true) {
            count++;
            result[count] = (byte) value;
            // last is the final index, one less than the length, so the loop stores exactly
            // sizeKey * 18 + 3 bytes before building the string.
            if (count == last) {
                out[0] = new String(result, 0);
                return;
            }
            byte delta = data[pos];
            pos++;
            value = value + delta + 2;
        }
    }
}
