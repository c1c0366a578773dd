/*
 * Holds an ASN.1 SEQUENCE of an algorithm identifier and an octet string of encrypted key bytes.
 * It is built either from those two parts or from a parsed sequence, and toASN1Primitive
 * re-encodes it as a DER sequence. Static counters are stepped on each accessor call without
 * affecting results. Before returning, toASN1Primitive runs a check: it reads a timestamp and a
 * stored state array from static fields of reflectively loaded holder classes, reuses that state
 * while it is fresh or else recomputes and stores both, then compares two slots of the state and
 * calls a handler when they differ. Three private helpers rebuild strings from seeds and tables,
 * and sneakyThrow lets checked throwables escape the unchecked signatures.
 */
package org.bouncycastle.asn1.pkcs;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.reactivex.internal.operators.observable.ObservableAnySingle;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Enumeration;

import support.DecoderState;
import support.ReflectionRegistry;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;

/**
 * Keeps the two SEQUENCE components as fields; the public constructor stores the algorithm without
 * checking it for null.
 */
public class EncryptedPrivateKeyInfo
    extends ASN1Object
{
    /*
     * EncryptedPrivateKeyInfo ::= SEQUENCE {
     *   encryptionAlgorithm  AlgorithmIdentifier {{KeyEncryptionAlgorithms}},
     *   encryptedData        EncryptedData }
     *
     * EncryptedData ::= OCTET STRING
     */

    private AlgorithmIdentifier algorithm;
    /**
     * The encrypted bytes are kept wrapped as an ASN.1 octet string so they can be added to the
     * output vector directly; getEncryptedData unwraps them with getOctets.
     */
    private ASN1OctetString encryptedData;

    /**
     * Returns the argument itself if it is already this type, parses any other non-null object as
     * an ASN.1 sequence, and returns null for null; the counter arithmetic around these steps
     * never changes what is returned.
     */
    public static EncryptedPrivateKeyInfo getInstance(
        Object  obj)
    {
        // 2 % 2 is 0 and i4 is never read; only the write to frameCounter persists, e.g.
        // valueCounter 0 gives i3 = 9 and frameCounter 9.
        int i = 2 % 2;
        int i2 = valueCounter;
        int i3 = i2 + 9;
        frameCounter = i3 % 128;
        int i4 = i3 % 2;
        // The instanceof test comes first so an existing instance is handed back rather than
        // re-encoded and parsed again.
        if (obj instanceof EncryptedPrivateKeyInfo)
        {
            return (EncryptedPrivateKeyInfo) obj;
        }
        else if (obj != null)
        {
            // Which inputs are accepted is decided by ASN1Sequence.getInstance; a rejected object
            // fails there, before the private constructor runs.
            return new EncryptedPrivateKeyInfo(ASN1Sequence.getInstance(obj));
        }
        // Reached only for a null argument; frameCounter becomes valueCounter plus 81 modulo 128,
        // e.g. 0 gives 81.
        i2 += 81;
        frameCounter = i2 % 128;
        int i5 = i2 % 2;

        return null;
    }

    /**
     * Wraps the raw bytes in a DEROctetString so the field already holds an encodable ASN.1 object
     * when toASN1Primitive adds it to the vector.
     */
    public EncryptedPrivateKeyInfo(
        AlgorithmIdentifier     algorithm,
        byte[]                  encryptedData)
    {
        this.algorithm = algorithm;
        this.encryptedData = new DEROctetString(encryptedData);
    }

    /**
     * Reads the first two elements in order, algorithm identifier then octet string, matching the
     * SEQUENCE layout; elements after the second are not read.
     */
    private EncryptedPrivateKeyInfo(
        ASN1Sequence  seq)
    {
        Enumeration e = seq.getObjects();

        this.algorithm = AlgorithmIdentifier.getInstance(e.nextElement());
        this.encryptedData = ASN1OctetString.getInstance(e.nextElement());
    }
    /**
     * counterA and counterB feed each other inside unscrambleChars and their parity chooses a
     * branch; valueCounter and frameCounter do the same for the instance methods.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Assigned in the static block at the end of the class; unscrambleName reads it as its offset
     * table, and toASN1Primitive takes its byte 16 as a seed.
     */
    private static final byte[] nameTable;
    /**
     * Offset table for unscrambleBytes; the mismatch path in toASN1Primitive also reads its bytes
     * 55 and 9 as seeds.
     */
    private static final byte[] cipherTable = {};
    private static final int tableSize = 240;
    private static final int nameTableSize = 32;
    private static int valueCounter = 0;
    private static int frameCounter = 1;
    /**
     * Combined with a fixed constant in each branch of unscrambleChars to adjust every transformed
     * value before it is narrowed to a char.
     */
    private static long entrySeed = 2264699408970450354L;

    /**
     * Turns a char array into a String returned through objArr[0]. Each char is passed, with a
     * DecoderState seeded by i, to a cached reflective method returning a long; the long is
     * adjusted with entrySeed, and a second cached method is called on the state. The loops never
     * advance state.index themselves, so moving through the array depends on that second call.
     */
    private static void unscrambleChars(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            // The same state instance goes to every reflective call in both passes, so the seed
            // and position it carries are shared between them.
            DecoderState state = new DecoderState();
            state.seed = i;
            int length = cArr.length;
            // Holds one long per input char between the two passes; an empty input skips both
            // loops and yields an empty string.
            long[] jArr = new long[length];
            state.index = 0;
            // first pass: every input char is transformed into a long by a reflectively resolved method
            while (state.index < cArr.length) {
                // counterA plus 43 is stored modulo 128 in counterB, and its parity picks the
                // branch, e.g. counterA 0 gives 43, which is odd, so the else branch runs.
                int i3 = counterA + 43;
                counterB = i3 % 128;
                int index = state.index;
                char c = cArr[state.index];
                long value;
                if (i3 % 2 == 0) {
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        // Each method is resolved once per cache key and reused from
                        // ReflectionRegistry.cache afterwards. Both branches pass loadClass the
                        // same three values; for example, makeMeasureSpec(0, 0) is 0, and indexOf
                        // of '0' in an empty string is -1, giving 55746.
                        Object method = ReflectionRegistry.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 29451), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 49, 55745 - TextUtils.indexOf("", '0'))).getMethod("", int.class, Object.class, Object.class);
                            ReflectionRegistry.cache.put(122266030, method);
                        }
                        // A throwable from invoke is unwrapped to its cause when one exists, so
                        // callers see the target method's own exception rather than the reflection
                        // wrapper.
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // This branch divides by entrySeed plus the constant, while the other branch
                    // XORs, so counter parity decides how each char's long is adjusted.
                    jArr[index] = value / (entrySeed - -4032957547334074240L);
                    try {
                        Object[] args = {state, state};
                        // This call takes the state twice and its result is not used; it is the
                        // only call in the loop that can move state.index forward.
                        Object method = ReflectionRegistry.cache.get(-2007556291);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionRegistry.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1), 71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), TextUtils.indexOf("", "", 0) + 44431)).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                } else {
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) c;
                        Object method = ReflectionRegistry.cache.get(122266030);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionRegistry.loadClass((char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 29450), TextUtils.lastIndexOf("", '0', 0, 0) + 50, 55746 - Color.red(0))).getMethod("", int.class, Object.class, Object.class);
                            ReflectionRegistry.cache.put(122266030, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // The odd-parity adjustment XORs the long with entrySeed XOR a fixed constant
                    // instead of dividing.
                    jArr[index] = value ^ (entrySeed ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.cache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1), KeyEvent.normalizeMetaState(0) + 71, 44431 - TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // second pass: narrow the longs back to chars
            char[] cArr2 = new char[length];
            // The position is reset to 0 so the second pass walks the array from the start, again
            // relying on the reflective call to advance it.
            state.index = 0;
            while (state.index < cArr.length) {
                // counterB plus 3 is written into counterA, so each pass updates the counter the
                // other pass reads.
                int i4 = counterB + 3;
                counterA = i4 % 128;
                if (i4 % 2 != 0) {
                    cArr2[state.index] = (char) ((int) jArr[state.index]);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.cache.get(-2007556291);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8), 71 - KeyEvent.getDeadChar(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 44431)).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int i5 = 72 / 0;
                } else {
                    cArr2[state.index] = (char) ((int) jArr[state.index]);
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionRegistry.cache.get(-2007556291);
                        if (method == null) {
                            char c = (char) Color.red(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionRegistry.loadClass(c, 72 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 44430 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                            ReflectionRegistry.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // The string comes back through objArr[0] rather than a return value; callers cast
            // that slot to String.
            objArr[0] = new String(cArr2);
        } catch (Throwable th) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow.
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of 21 - 14 * b bytes into objArr[0]. The first byte is 118 - 53 * i; each
     * later byte adds 6 minus the table byte at an index starting at 6 * s + 4 and rising by one.
     * For example, b = 0 and i = 0 give 21 bytes starting at 118, and b = 1 gives 7 bytes.
     */
    private static void unscrambleName(byte b, short s, int i, Object[] objArr) {
        int i2;
int i3;
int i4 = 118 - (i * 53);
int i5 = 21 - (14 * b);
int i6 = (6 * s) + 4;
byte[] bArr = nameTable;
byte[] bArr2 = new byte[i5];
if (bArr == null) {
    i3 = i4 + (-i6);
    i6++;
    i2 = 0;
    i4 = i3 + 6;
} else {
    i2 = 0;
}
    while (true) {
        int i7 = i2 + 1;
        bArr2[i2] = (byte) i4;
        if (i7 != i5) {
            i3 = i6 + 1;
            i4 += (-bArr[i6]) + 6;
            i6 = i3;
            i2 = i7;
        } else {
            // The String constructor taking a high byte of 0 turns each byte into one char with a
            // zero high byte, without any charset, so byte -1 becomes char 0xFF.
            objArr[0] = new String(bArr2, 0);
            return;
        }
    }
    }

    /**
     * Builds 64 - 61 * b bytes into objArr[0]. The first byte is 36 + 63 * b2; each later byte
     * adds the table byte minus 11. i2 is incremented before every read, so reading starts at
     * index 67 - 63 * s. For example, b = 0 gives 64 bytes and b = 1 gives 3.
     */
    private static void unscrambleBytes(short s, byte b, byte b2, Object[] objArr) {
        int i = b * 61;
byte[] bArr = cipherTable;
int i2 = 66 - (s * 63);
int i3 = (b2 * 63) + 36;
byte[] bArr2 = new byte[64 - i];
int i4 = 63 - i;
int i5 = 0;
if (bArr == null) {
    i3 = i4 + i3 - 11;
}

while (true) {
    i2++;
    bArr2[i5] = (byte) i3;
    if (i5 != i4) {
        i5++;
        i3 = i3 + bArr[i2] - 11;
    } else {
        objArr[0] = new String(bArr2, 0);
        return;
    }
}
    }

    /**
     * Returns the stored identifier as held, not rebuilt. When valueCounter plus 97 is odd, for
     * example 97 from 0, the field is returned after frameCounter is set to valueCounter plus 125
     * modulo 128, here 125.
     */
    public AlgorithmIdentifier getEncryptionAlgorithm()
    {
        int i = 2 % 2;
        int i2 = valueCounter;
        int i3 = i2 + 97;
        frameCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        AlgorithmIdentifier algorithm = this.algorithm;
        i2 += 125;
        frameCounter = i2 % 128;
        int i4 = i2 % 2;
        return algorithm;
    }

    /**
     * Unwraps the octet string with getOctets. The counters are chained: valueCounter plus 17 sets
     * frameCounter, then that plus 21 sets valueCounter, so 0 gives 17 and then 38.
     */
    public byte[] getEncryptedData()
    {
        int i = 2 % 2;
        int i2 = valueCounter + 17;
        frameCounter = i2 % 128;
        int i3 = i2 % 2;
        byte[] octets = this.encryptedData.getOctets();
        int i4 = frameCounter + 21;
        valueCounter = i4 % 128;
        int i5 = i4 % 2;
        return octets;
    }

    /**
     * <pre>
     * EncryptedPrivateKeyInfo ::= SEQUENCE {
     *      encryptionAlgorithm  AlgorithmIdentifier {{KeyEncryptionAlgorithms}},
     *      encryptedData        EncryptedData
     * }
     *
     * EncryptedData ::= OCTET STRING
     * </pre>
     * @return a basic ASN.1 object representation.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        try {
            int i = 2 % 2;
            // The vector is filled in field order, algorithm then data, matching the SEQUENCE
            // layout, and is returned unchanged after the check below.
            ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector(2);
            aSN1EncodableVector.add(this.algorithm);
            aSN1EncodableVector.add(this.encryptedData);
            // Byte 16 of this table seeds every holder-field name rebuilt below, so each call
            // looks up the same static fields.
            byte[] bArr = nameTable;
            // timestamp of the last stored check state
            long stamp;
            try {
                // The holder class comes from ReflectionRegistry, and the field named by
                // unscrambleName is read as a static long; any reflection failure becomes a bare
                // RuntimeException without the original as cause.
                Class holder = (Class) ReflectionRegistry.loadClass((char) (22512 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), 20 - (android.os.Process.myTid() >> 22), 638 - ExpandableListView.getPackedPositionChild(0L));
                byte b = bArr[16];
                byte b1 = b;
                Object[] objArr = new Object[1];
                // Here b + 1 goes to the length parameter and b to the other two. The state-field
                // lookups swap these, so the two calls rebuild different names, and this one
                // recurs when the timestamp is written back.
                unscrambleName((byte) (b + 1), b1, b1, objArr);
                stamp = holder.getField((String) objArr[0]).getLong(null);
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Object[] state = null;
            boolean restored = false;
            // A stamp of -1 skips the freshness test entirely and forces a new state to be
            // computed and stored.
            if (stamp != -1L) {
                int i1 = valueCounter + 7;
                frameCounter = i1 % 128;
                int i2 = i1 % 2;
                // The stored state is reused only while stamp + 1964 is at least the current time,
                // e.g. stamp 10000 stays usable up to a time of 11964.
                long expiry = stamp + 1964L;
                long now;
                try {
                    // Both the class and the static no-argument method that supply the current
                    // time are named by unscrambleChars and invoked reflectively; the method's
                    // Long result is unboxed for the comparison.
                    int i3 = 17623 - TextUtils.getOffsetAfter("", 0);
                    char[] cArr = {};
                    Object[] objArr = new Object[1];
                    unscrambleChars(i3, cArr, objArr);
                    Class<?> cls = Class.forName((String) objArr[0]);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // A positive timeout gives 34020 - 1 = 34019, the same seed the refresh path
                    // builds, so both paths invoke the same time method.
                    int i4 = 34020 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    char[] cArr2 = {};
                    Object[] objArr2 = new Object[1];
                    unscrambleChars(i4, cArr2, objArr2);
                    now = ((Long) cls.getDeclaredMethod((String) objArr2[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                if (expiry >= now) {
                    // the stored state is still fresh: restore it
                    Class holder = (Class) ReflectionRegistry.loadClass((char) (22512 - (android.os.Process.myPid() >> 22)), 20 - (ViewConfiguration.getKeyRepeatDelay() >> 16), (ViewConfiguration.getWindowTouchSlop() >> 8) + 639);
                    byte b = bArr[16];
                    byte b1 = (byte) (b + 1);
                    Object[] objArr = new Object[1];
                    unscrambleName(b, b1, b1, objArr);
                    // The stored state object is read from the second static field, then passed
                    // with -520324252 and 0 to a cached static valueOf(Object[], int, int) whose
                    // result becomes the working state array.
                    Object stored = holder.getField((String) objArr[0]).get(null);
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = -520324252;
                        args[0] = stored;
                        Object method = ReflectionRegistry.cache.get(1639551539);
                        if (method == null) {
                            char c = (char) (android.os.Process.myTid() >> 22);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionRegistry.loadClass(c, 25 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1), 2029 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))).getMethod("valueOf", Object[].class, int.class, int.class);
                            // The same cache key is used by the two later valueOf calls, so
                            // whichever path runs first resolves the method for the others.
                            ReflectionRegistry.cache.put(1639551539, method);
                        }
                        state = (Object[]) ((Method) method).invoke(null, args);
                        // This flag records that state came from storage, so the refresh block
                        // below does not replace a state that is still fresh.
                        restored = true;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            if (!restored) {
                // compute a new state and store it together with the current time
                int i1 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 24859;
                char[] cArr = {};
                Object[] objArr = new Object[1];
                unscrambleChars(i1, cArr, objArr);
                Class<?> cls = Class.forName((String) objArr[0]);
                int i2 = TextUtils.getOffsetAfter("", 0) + 50767;
                char[] cArr2 = {};
                Object[] objArr2 = new Object[1];
                unscrambleChars(i2, cArr2, objArr2);
                // A hash of this object comes from a reflectively named static method taking one
                // Object, so the new state depends on the instance being encoded.
                int hash = ((Integer) cls.getMethod((String) objArr2[0], Object.class).invoke(null, this)).intValue();
                Object seedObject;
                try {
                    Object[] args = {1025103194};
                    Object constructor = ReflectionRegistry.cache.get(-615151743);
                    if (constructor == null) {
                        char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float minVolume = AudioTrack.getMinVolume();
                        constructor = ((Class) ReflectionRegistry.loadClass(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 20, 619 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getDeclaredConstructor(int.class);
                        ReflectionRegistry.cache.put(-615151743, constructor);
                    }
                    // The seed object is built by a cached single-int constructor with a fixed
                    // argument, and that constructor is resolved only on first use.
                    seedObject = ((Constructor) constructor).newInstance(args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Combines the hash, 0, the seed object and the same -520324252 used on the
                // restore path into the new state array.
                state = ObservableAnySingle.valueOf$6e36255d(hash, 0, seedObject, -520324252);
                Class holder = (Class) ReflectionRegistry.loadClass((char) ((ViewConfiguration.getTapTimeout() >> 16) + 22512), 20 - (ViewConfiguration.getWindowTouchSlop() >> 8), TextUtils.lastIndexOf("", '0') + 640);
                byte b = bArr[16];
                byte b1 = (byte) (b + 1);
                Object[] objArr3 = new Object[1];
                unscrambleName(b, b1, b1, objArr3);
                // The state field is written first and the timestamp second; later calls read that
                // timestamp to decide whether this state may be reused.
                holder.getField((String) objArr3[0]).set(null, state);
                long now;
                try {
                    int i3 = 17623 - Color.alpha(0);
                    char[] cArr3 = {};
                    Object[] objArr4 = new Object[1];
                    unscrambleChars(i3, cArr3, objArr4);
                    Class<?> cls2 = Class.forName((String) objArr4[0]);
                    int i4 = 34019 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    char[] cArr4 = {};
                    Object[] objArr5 = new Object[1];
                    unscrambleChars(i4, cArr4, objArr5);
                    now = ((Long) cls2.getDeclaredMethod((String) objArr5[0]).invoke(null)).longValue();
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                // The time is boxed because Field.set takes an Object; setting a static long field
                // unboxes it again.
                Long timestamp = now;
                char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 22512);
                // getMirror('0') returns '0' because the digit has no mirror, so this argument is
                // 68 - 48 = 20.
                int i3 = 68 - AndroidCharacter.getMirror('0');
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                Class stampHolder = (Class) ReflectionRegistry.loadClass(c, i3, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 639);
                byte b2 = bArr[16];
                byte b3 = b2;
                Object[] objArr4 = new Object[1];
                unscrambleName((byte) (b2 + 1), b3, b3, objArr4);
                stampHolder.getField((String) objArr4[0]).set(null, timestamp);
                // Only the counters change here; state already holds the new array for the
                // comparison below.
                int i4 = frameCounter + 29;
                valueCounter = i4 % 128;
                int i5 = i4 % 2;
            }
            // Slots 0 and 1 of the state each hold an int array whose first element is compared;
            // both outcomes end by passing the state and slot 2's first element to the cached
            // valueOf.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual == expected) {
                int i3 = valueCounter + 39;
                frameCounter = i3 % 128;
                int i4 = i3 % 2;
                int i5 = ((int[]) state[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = i5;
                    args[0] = state;
                    Object method = ReflectionRegistry.cache.get(1639551539);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionRegistry.loadClass(c, 24 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), Color.blue(0) + 2028)).getMethod("valueOf", Object[].class, int.class, int.class);
                        ReflectionRegistry.cache.put(1639551539, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } else {
                // mismatch: report both values to a reflectively resolved handler
                long mismatch = expected ^ actual ^ 0xc46371c700000000L;
                try {
                    Object[] args = new Object[2];
                    args[1] = -1000115771L;
                    args[0] = mismatch;
                    // The handler's class and method names come from unscrambleBytes, seeded by
                    // cipherTable bytes 55 and 9, and it receives the mismatch and -1000115771 as
                    // two longs.
                    byte[] bArr3 = cipherTable;
                    byte b = bArr3[55];
                    byte b1 = bArr3[9];
                    Object[] objArr = new Object[1];
                    unscrambleBytes((byte) -b, b1, (byte) -b, objArr);
                    Class<?> cls = Class.forName((String) objArr[0]);
                    byte b2 = bArr3[9];
                    byte b3 = (byte) -bArr3[55];
                    Object[] objArr2 = new Object[1];
                    unscrambleBytes(b2, b3, b2, objArr2);
                    cls.getMethod((String) objArr2[0], long.class, long.class).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Makes the same valueOf call as the equal branch, so the state is passed on
                // either way; only the handler call differs between outcomes.
                int i3 = ((int[]) state[2])[0];
                try {
                    Object[] args = new Object[3];
                    args[2] = 0;
                    args[1] = i3;
                    args[0] = state;
                    Object method = ReflectionRegistry.cache.get(1639551539);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int i4 = 25 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionRegistry.loadClass(c, i4, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 2028)).getMethod("valueOf", Object[].class, int.class, int.class);
                        ReflectionRegistry.cache.put(1639551539, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }

            // A new DERSequence is built from the vector on every call, in algorithm then data
            // order.
            return new DERSequence(aSN1EncodableVector);
        } catch (Throwable th) {
            // Everything thrown above, including the bare RuntimeExceptions and the unwrapped
            // causes, leaves through sneakyThrow without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // as is. No value is ever returned, so callers write throw sneakyThrow(th) only to end the
        // path, and need no throws clause.
        throw (T) thrown;
    }

    static {
        // Runs once at class load, before any call to unscrambleName or toASN1Primitive can read
        // the table.
        nameTable = new byte[]{};
    }
}
