/*
 * Holds PBKDF2 parameters (salt octets, an iteration count, an optional key length and an optional
 * PRF algorithm identifier) and converts them to and from an ASN.1 SEQUENCE. Values come in either
 * through the public constructors, which take a raw salt and ints, or through getInstance, which
 * hands any non-null, non-PBKDF2Params object to a private constructor that reads the sequence
 * elements in order. toASN1Primitive writes the salt and the count, then the key length and the
 * PRF only when they are present, and the PRF only when it differs from the HMAC-SHA1 default.
 * getPrf returns an explicit PRF directly; without one, it reads or rebuilds a cached state object
 * through reflection before returning the default. The static lastState and nextState counters are
 * shared by all instances and are rewritten by most methods, so they carry no per-object data.
 */
package org.bouncycastle.asn1.pkcs;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERNull;
import org.bouncycastle.asn1.DEROctetString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x509.AlgorithmIdentifier;
import org.bouncycastle.util.Arrays;

public class PBKDF2Params
    extends ASN1Object
{
    /**
     * Encoded salt; the four-argument constructor wraps a clone of the caller's array, so later
     * writes to that array do not reach this object.
     */
    private final ASN1OctetString              salt;
    /**
     * Accepted as any int, with no range check, so zero or negative counts are stored and encoded
     * as given.
     */
    private final ASN1Integer                  iterationCount;
    /**
     * Null means absent; the public constructors store a value only for lengths above zero, and
     * null leaves the field out of the encoding.
     */
    private final ASN1Integer                  keyLength;
    /**
     * Null means absent; getPrf then answers with defaultPrf, and isDefaultPrf treats null the
     * same as an explicit default.
     */
    private final AlgorithmIdentifier prf;

    // Counters used only while decoding strings.
    private static int decodeLastState;
    private static int decodeNextState = 1;
    /**
     * Filled by initTables and indexed by decodeString at offset plus position, so every offset
     * and length pair passed there must stay inside this array.
     */
    private static char[] encodedChars;
    /**
     * Read once per character by decodeString and passed as the third argument to the
     * per-character combining call.
     */
    private static long encodingKey;
    private static final byte[] reflectionData = {};
    /**
     * Masked with fixed values in getPrf to build arguments for decodeClassName.
     */
    private static final int reflectionMask;
    /**
     * Byte table read by decodeFieldName and by getPrf, which takes entries 7 and 19 as
     * decodeFieldName arguments.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    // Scratch counters advanced by the accessors.
    private static int lastState;
    private static int nextState;
    /**
     * HMAC-SHA1 with NULL parameters, built once and shared by getPrf, isDefaultPrf and
     * toASN1Primitive, which all compare or return this same instance.
     */
    private static final AlgorithmIdentifier defaultPrf;

    static {
        reflectionMask = 123;
        fieldNameData = new byte[]{};
        fieldNameSeed = 54;
        lastState = 0;
        nextState = 1;
        // Must run before anything calls decodeString, because that method reads encodedChars and
        // encodingKey.
        initTables();
        // Built after initTables, so it exists before any instance method can compare a PRF
        // against it.
        defaultPrf = new AlgorithmIdentifier(PKCSObjectIdentifiers.id_hmacWithSHA1, DERNull.INSTANCE);
        int i = lastState + 111;
        nextState = i % 128;
        int i1 = i % 2;
    }

    /**
     * Salt and count only; key length 0 makes the main constructor store no key length, and the
     * PRF is null, so getPrf falls back to the default.
     */
    public PBKDF2Params(byte[] bArr, int i)
    {
        this(bArr, i, 0);
    }

    /**
     * Passes key length 0, so the encoding carries no key length field, but the given PRF is kept
     * as is.
     */
    public PBKDF2Params(byte[] bArr, int i, AlgorithmIdentifier algorithmIdentifier)
    {
        this(bArr, i, 0, algorithmIdentifier);
    }

    /**
     * For example, i2 = 32 stores an ASN1Integer of 32, while i2 = 0 stores null; the PRF is null
     * either way.
     */
    public PBKDF2Params(byte[] bArr, int i, int i2)
    {
        this(bArr, i, i2, null);
    }

    /**
     * Every other public constructor ends here, so this is the one place where the salt is copied
     * and the key-length rule is applied.
     */
    public PBKDF2Params(byte[] bArr, int i, int i2, AlgorithmIdentifier algorithmIdentifier)
    {
        this.salt = new DEROctetString(Arrays.clone(bArr));
        this.iterationCount = new ASN1Integer(i);
        ASN1Integer integer;
        // Only lengths strictly above zero are kept; both 0 and -5 give null, so toASN1Primitive
        // later omits the field.
        if (i2 > 0) {
            integer = new ASN1Integer(i2);
            int i3 = nextState + 113;
            lastState = i3 % 128;
            int i4 = i3 % 2;
            int i5 = 2 % 2;
        } else {
            integer = null;
        }
        this.keyLength = integer;
        // Stored even when it equals defaultPrf; toASN1Primitive and isDefaultPrf compare against
        // the default instead of normalising it here.
        this.prf = algorithmIdentifier;
        int i3 = lastState + 73;
        nextState = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes length chars of encodedChars, starting at offset, through reflectively loaded helpers.
    private static void decodeString(int length, int offset, char key, Object[] out) {
        try {
            int i2 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // Nothing inside this loop changes cursor.index except the reflective advance call at
            // the end, so the loop depends on that call to terminate.
            while (cursor.index < length) {
                int position = cursor.index;
                // Requires offset + length to be at most encodedChars.length, or this index throws
                // ArrayIndexOutOfBoundsException.
                char encoded = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // The cache turns repeated decodes into plain map lookups instead of repeated
                    // loadClass and getMethod calls.
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                54 - TextUtils.lastIndexOf("", '0', 0),
                                61221 - (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long key1 = PBKDF2Params.encodingKey;
                long result;
                try {
                    // The argument order must match the loaded method's (long, long, long, int)
                    // signature: converted char, position, encodingKey, then the caller's key.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = key1;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass((char) ((threadTime
                                < -1L ? -1 : threadTime == -1L ? 0 : 1) + 7714),
                                TextUtils.getCapsMode("", 0, 0) + 53,
                                77927 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The position was saved before the calls, so the result lands in the slot of the
                // char that produced it, even though the cursor moves right after.
                decoded[position] = result;
                try {
                    // The same cursor is passed as both arguments to the advance method, which
                    // moves cursor.index forward for the next iteration.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (33201
                                - TextUtils.getTrimmedLength("")), 71 - Color.alpha(0),
                                61958 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            char[] cArr = new char[length];
            // Resets the shared cursor so the second pass starts at slot 0, using the same cached
            // advance method (key -1013946521) as the first pass.
            cursor.index = 0;
            int i4 = decodeNextState + 47;
            while (true) {
                decodeLastState = i4 % 128;
                int i5 = i4 % 2;
                if (cursor.index < length) {
                    // The cast keeps the low 16 bits of each long; for example 0x10041 becomes
                    // 0x0041.
                    cArr[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 33202), 70 - ImageFormat.getBitsPerPixel(0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    i4 = decodeNextState + 41;
                } else {
                    // With length 0 both loops are skipped and out[0] receives an empty string.
                    out[0] = new String(cArr);
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions from reflection leave through sneakyThrow unchanged instead of
            // being wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Sets the two tables that decodeString reads; the static initializer calls it before building
     * defaultPrf.
     */
    static void initTables() {
        encodedChars = new char[]{};
        encodingKey = 1385628370623512522L;
    }

    /**
     * Returns null for null, returns an existing PBKDF2Params as the same instance, and passes
     * anything else through ASN1Sequence.getInstance, which rejects objects it cannot treat as a
     * sequence, before parsing it.
     */
    public static PBKDF2Params getInstance(Object obj)
    {
        int i = 2 % 2;
        if (obj instanceof PBKDF2Params) {
            int i2 = nextState + 27;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            return (PBKDF2Params) obj;
        } else if (obj != null) {
            return new PBKDF2Params(ASN1Sequence.getInstance(obj));
        } else {
            int i4 = lastState + 71;
            nextState = i4 % 128;
            if ((i4 % 2 == 0 ? 'W' : 26) == 26) {
                return null;
            }
            int i5 = 53 / 0;
            return null;
        }
    }

    /**
     * Reads the elements positionally. Salt and count are required, and the casts fail if they are
     * not an octet string and an integer. An optional third element is the key length when it is
     * an integer and the PRF otherwise, and a fourth element is read as the PRF only after an
     * integer. For example, SEQUENCE {salt, 1000, algId} gives keyLength null and prf algId, while
     * SEQUENCE {salt, 1000, 16} gives keyLength 16 and prf null.
     */
    private PBKDF2Params(ASN1Sequence aSN1Sequence)
    {
        Enumeration objects = aSN1Sequence.getObjects();
        this.salt = (ASN1OctetString) objects.nextElement();
        this.iterationCount = (ASN1Integer) objects.nextElement();
        if (objects.hasMoreElements()) {
            Object element = objects.nextElement();
            Object nextElement;
            // A non-integer third element cannot be a key length, so it is carried forward as the
            // PRF candidate.
            if (!(element instanceof ASN1Integer)) {
                this.keyLength = null;
                int i = nextState + 105;
                lastState = i % 128;
                int i2 = i % 2;
                int i3 = 2 % 2;
                nextElement = element;
            } else {
                this.keyLength = ASN1Integer.getInstance(element);
                // A fourth element exists only after an integer key length; without one the PRF
                // stays absent.
                if (objects.hasMoreElements()) {
                    int i4 = nextState + 53;
                    lastState = i4 % 128;
                    int i5 = i4 % 2;
                    nextElement = objects.nextElement();
                } else {
                    int i6 = 2 % 2;
                    nextElement = null;
                }
            }
            // Each path must assign the final prf field exactly once, hence the early return here
            // and the shared null assignment below.
            if (nextElement != null) {
                this.prf = AlgorithmIdentifier.getInstance(nextElement);
                return;
            }
        } else {
            this.keyLength = null;
        }
        // Reached when the sequence had only two elements, or when its third was an integer with
        // nothing after it.
        this.prf = null;
    }

    /**
     * Returns the octets of the stored octet string, which for public constructors is the clone
     * made at construction time.
     */
    public byte[] getSalt()
    {
        int i = 2 % 2;
        int i2 = lastState + 25;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        byte[] octets = this.salt.getOctets();
        int i4 = nextState + 107;
        lastState = i4 % 128;
        int i5 = i4 % 2;
        return octets;
    }

    /**
     * Returned as BigInteger, so counts decoded from input that exceed the int range are kept
     * whole.
     */
    public BigInteger getIterationCount()
    {
        int i = 2 % 2;
        int i2 = lastState + 87;
        nextState = i2 % 128;
        int i3 = i2 % 2;
        BigInteger value = this.iterationCount.getValue();
        int i4 = lastState + 121;
        nextState = i4 % 128;
        if ((i4 % 2 != 0 ? ')' : 0) != 0) {
            return value;
        }
        throw null;
    }

    /**
     * Null when absent; from the public constructors a value is never zero or negative, but a
     * decoded sequence may carry any integer.
     */
    public BigInteger getKeyLength()
    {
        int i = 2 % 2;
        ASN1Integer integer = this.keyLength;
        if (integer != null) {
            int i2 = nextState + 69;
            lastState = i2 % 128;
            int i3 = i2 % 2;
            BigInteger value = integer.getValue();
            int i4 = nextState + 39;
            lastState = i4 % 128;
            if (i4 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return value;
        }
        return null;
    }

    // Without an explicit PRF, runs a reflective state check before returning the default.
    public AlgorithmIdentifier getPrf()
    {
        try {
            int i = 2 % 2;
            // An explicit PRF returns here, and the reflective state check below runs only when
            // prf is null.
            AlgorithmIdentifier identifier = this.prf;
            if (identifier != null) {
                int i1 = lastState + 1;
                nextState = i1 % 128;
                if (i1 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return identifier;
            }
            AlgorithmIdentifier defaultPrf = PBKDF2Params.defaultPrf;
            int i1 = lastState + 41;
            nextState = i1 % 128;
            int i2 = i1 % 2;
            // The labelled blocks route failures: checkFailed ends in a plain RuntimeException,
            // invokeFailed unwraps and rethrows, and stateReady skips the rebuild when a cached
            // state is reused.
            checkFailed: {
                byte[] nameData;
                long timestamp;
                Exception failure;
                timestampRead: {
                    try {
                        // Both branches load the same holder class and decode the same field name;
                        // only this branch keeps the long that is read as the timestamp used
                        // below.
                        if (i2 != 0) {
                            Class holder = (Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                    + 1), 43 - Drawable.resolveOpacity(0, 0), TextUtils.indexOf("", "", 0, 0) + 517);
                            nameData = fieldNameData;
                            byte b = nameData[19];
                            byte b1 = (byte) -nameData[7];
                            Object[] fieldName = new Object[1];
                            decodeFieldName(b, b1, b1, fieldName);
                            // A static long field on the loaded holder records when the cached
                            // state was last stored; the value -1 makes the code below skip the
                            // cache and rebuild.
                            timestamp = holder.getField((String) fieldName[0]).getLong(null);
                            break timestampRead;
                        }
                        Class holder = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0') + 1), 43 - TextUtils.getTrimmedLength(""), TextUtils.getOffsetAfter("", 0) + 517);
                        byte[] nameData1 = fieldNameData;
                        byte b = nameData1[19];
                        byte b1 = (byte) -nameData1[7];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(b, b1, b1, fieldName);
                        holder.getField((String) fieldName[0]).getLong(null);
                    } catch (Exception e1) {
                        failure = e1;
                        break checkFailed;
                    }
                    try {
                        try {
                            ((Object) null).hashCode();
                            throw null;
                        } catch (Exception e1) {
                            failure = e1;
                            break checkFailed;
                        }
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
                Throwable invokeFailure;
                invokeFailed: {
                    Object[] state;
                    stateReady: {
                        // A timestamp of -1 skips straight to the rebuild below.
                        if (timestamp != -1L) {
                            int i3 = lastState + 51;
                            nextState = i3 % 128;
                            int i4 = i3 % 2;
                            long deadline;
                            long now;
                            try {
                                // The cached state is reused only while the current clock value is
                                // at most timestamp + 1903; for example, with a timestamp of
                                // 10000, a clock value of 11500 reuses the state and 12000
                                // rebuilds it.
                                deadline = timestamp + 1903L;
                                int length = 21 - ImageFormat.getBitsPerPixel(0);
                                int offset = ImageFormat.getBitsPerPixel(0) + 1;
                                char key = (char) KeyEvent.keyCodeFromString("");
                                Object[] className = new Object[1];
                                // decodeString supplies the clock class name and method name,
                                // which are then resolved with Class.forName and
                                // getDeclaredMethod.
                                decodeString(length, offset, key, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int length1 = ExpandableListView.getPackedPositionGroup(0L) + 15;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                int offset1 = 22 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                char key1 = (char) (2453 - Color.green(0));
                                Object[] methodName = new Object[1];
                                decodeString(length1, offset1, key1, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e2) {
                                failure = e2;
                                break checkFailed;
                            }
                            // Within the window, the stored state object is read from a static
                            // field on the holder and passed to a cached getEntries call, whose
                            // result becomes the state.
                            if (deadline >= now) {
                                int i5 = nextState + 27;
                                lastState = i5 % 128;
                                Object cachedState;
                                if (i5 % 2 != 0) {
                                    Class holder = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                            View.resolveSize(0, 0) + 43, 517 - TextUtils.getOffsetAfter("", 0));
                                    byte b = (byte) -nameData[7];
                                    byte b1 = nameData[19];
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(b, b1, b1, fieldName);
                                    Object stored = holder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 1853618022;
                                        args[0] = stored;
                                        Object method = ReflectionCache.methodCache.get(859386865);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                    "") + 14656), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12,
                                                    1954 - (android.os.Process.myPid() >> 22)))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(859386865, method);
                                        }
                                        cachedState = ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        invokeFailure = e2;
                                        break invokeFailed;
                                    }
                                } else {
                                    Class holder = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0,
                                            0, 0), 43 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 517);
                                    byte b = (byte) -nameData[7];
                                    byte b1 = nameData[19];
                                    Object[] fieldName = new Object[1];
                                    decodeFieldName(b, b1, b1, fieldName);
                                    Object stored = holder.getField((String) fieldName[0]).get(null);
                                    try {
                                        Object[] args = new Object[3];
                                        args[2] = 0;
                                        args[1] = 1853618022;
                                        args[0] = stored;
                                        Object method = ReflectionCache.methodCache.get(859386865);
                                        if (method == null) {
                                            method = ((Class) ReflectionCache.loadClass((char) (14656
                                                    - Color.alpha(0)), TextUtils.indexOf("", "", 0, 0) + 12,
                                                    2002 - AndroidCharacter.getMirror('0')))
                                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                                            ReflectionCache.methodCache.put(859386865, method);
                                        }
                                        cachedState = ((Method) method).invoke(null, args);
                                    } catch (Throwable e2) {
                                        invokeFailure = e2;
                                        break invokeFailed;
                                    }
                                }
                                try {
                                    // A result that is not an Object[] fails this cast and is
                                    // rethrown through invokeFailed.
                                    state = (Object[]) cachedState;
                                    break stateReady;
                                } catch (Throwable e2) {
                                    invokeFailure = e2;
                                    break invokeFailed;
                                }
                            }
                        }
                        // The cached state is missing or expired: rebuild it and store a fresh timestamp.
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int length = 27 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
                        long cpuTime1 = android.os.Process.getElapsedCpuTime();
                        int offset = (cpuTime1 < 0L ? -1 : cpuTime1 == 0L ? 0 : 1) + 36;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        Object[] contextClassName = new Object[1];
                        decodeString(length, offset, key, contextClassName);
                        Class<?> contextHolder = Class.forName((String) contextClassName[0]);
                        int length1 = 18 - TextUtils.indexOf("", "", 0);
                        int offset1 = 62 - (byte) KeyEvent.getModifierMetaStateMask();
                        char key1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        Object[] contextMethodName = new Object[1];
                        decodeString(length1, offset1, key1, contextMethodName);
                        // The context comes from a static method resolved by decoded names; when
                        // it is null it is passed on as null instead of being converted to the
                        // application context.
                        Context context = (Context) contextHolder.getMethod((String) contextMethodName[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        int length2 = TextUtils.indexOf("", '0', 0, 0) + 17;
                        int offset2 = (android.os.Process.myTid() >> 22) + 81;
                        char key2 = (char) (49209 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                        Object[] hashClassName = new Object[1];
                        decodeString(length2, offset2, key2, hashClassName);
                        Class<?> hashHolder = Class.forName((String) hashClassName[0]);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int length3 = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                + 16;
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset3 = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 96;
                        char key3 = (char) Color.alpha(0);
                        Object[] hashMethodName = new Object[1];
                        decodeString(length3, offset3, key3, hashMethodName);
                        // An int is derived from this instance by a decoded static method taking
                        // Object, and is passed with the context to build the state.
                        int hash = ((Integer) hashHolder.getMethod((String) hashMethodName[0], Object.class).invoke(null, this))
                                .intValue();
                        try {
                            // The order must match the (Context, int, int, int) signature looked
                            // up below: context, hash, 0, then the fixed int.
                            Object[] args = new Object[4];
                            args[3] = 1853618022;
                            args[2] = 0;
                            args[1] = hash;
                            args[0] = context;
                            byte[] data = reflectionData;
                            byte b = data[5];
                            byte b1 = data[17];
                            byte b2 = data[107];
                            Object[] stateClassName = new Object[1];
                            decodeClassName(b, b1, b2, stateClassName);
                            Class<?> stateHolder = Class.forName((String) stateClassName[0]);
                            byte b3 = (byte) (data[86] - 1);
                            byte b4 = (byte) (reflectionMask & 0x16);
                            Object[] stateMethodName = new Object[1];
                            decodeClassName(b3, b4, (byte) (b4 | 0x40), stateMethodName);
                            state = (Object[]) stateHolder.getMethod((String) stateMethodName[0], Context.class, int.class, int.class,
                                    int.class).invoke(null, args);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        char key4 = (char) Color.argb(0, 0, 0, 0);
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stateField = (Class) ReflectionCache.loadClass(key4,
                                44 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 517);
                        byte b = (byte) -nameData[7];
                        byte b1 = nameData[19];
                        Object[] fieldName = new Object[1];
                        decodeFieldName(b, b1, b1, fieldName);
                        // The new state is stored before the fresh timestamp, so a later call that
                        // passes the time check always finds a state to read.
                        stateField.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            int length4 = 21 - TextUtils.lastIndexOf("", '0', 0, 0);
                            int offset4 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                            char key5 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            Object[] className = new Object[1];
                            decodeString(length4, offset4, key5, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            int length5 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                            int offset5 = TextUtils.getOffsetAfter("", 0) + 22;
                            char key6 = (char) (View.MeasureSpec.getMode(0) + 2453);
                            Object[] methodName = new Object[1];
                            decodeString(length5, offset5, key6, methodName);
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                        } catch (Exception e2) {
                            // A failure reading the clock here becomes a RuntimeException with no
                            // cause.
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        Class timestampField = (Class) ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                >> 22), (ViewConfiguration.getPressedStateDuration() >> 16) + 43,
                                517 - View.MeasureSpec.makeMeasureSpec(0, 0));
                        byte b2 = nameData[19];
                        byte b3 = (byte) -nameData[7];
                        Object[] timestampName = new Object[1];
                        decodeFieldName(b2, b3, b3, timestampName);
                        // The clock value is boxed to Long because Field.set takes an Object;
                        // later calls compare it against their own clock value plus 1903.
                        timestampField.getField((String) timestampName[0]).set(null, nowValue);
                    }
                    // state[0] and state[1] are each int[] whose first slot is compared, and
                    // state[4][0] is passed as the flags argument to getEntries in both outcomes.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    if (actual == expected) {
                        int flags = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.green(0)
                                        + 14656), 12 - TextUtils.indexOf("", "", 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 1954))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                            return defaultPrf;
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                        }
                    } else {
                        // On a mismatch, two reflective calls on the state each add a result to
                        // the list before a report value is sent on.
                        List list = new ArrayList<>();
                        Object first;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methodCache.get(371158913);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Drawable.resolveOpacity(0,
                                        0) + 14656), TextUtils.indexOf("", "") + 12, 1953 - TextUtils.indexOf("", '0')))
                                        .getMethod("UtilityPaymentFeatureType", Object[].class);
                                ReflectionCache.methodCache.put(371158913, method);
                            }
                            first = ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                            break invokeFailed;
                        }
                        list.add(first);
                        Object second;
                        try {
                            Object[] args = {state};
                            Object method = ReflectionCache.methodCache.get(1320248017);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (14656
                                        - ExpandableListView.getPackedPositionType(0L)),
                                        android.os.Process.getGidForName("") + 13,
                                        1953 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("getEntries", Object[].class);
                                ReflectionCache.methodCache.put(1320248017, method);
                            }
                            second = ((Method) method).invoke(null, args);
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                            break invokeFailed;
                        }
                        list.add(second);
                        // The int XOR is sign-extended to long before the constant is applied; for
                        // example, expected 5 and actual 3 give 6, so the report is
                        // 0xccf5393300000006L, while a negative XOR result flips the upper 32 bits
                        // as well.
                        long report = expected ^ actual ^ 0xccf5393300000000L;
                        int i5 = nextState + 119;
                        lastState = i5 % 128;
                        int i6 = i5 % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -856344261L;
                            args[0] = report;
                            byte b = (byte) (reflectionMask & 0xaf);
                            byte[] data = reflectionData;
                            byte b1 = data[5];
                            Object[] reportClassName = new Object[1];
                            decodeClassName(b, b1, (byte) (b1 | 0x4b), reportClassName);
                            Class<?> reportHolder = Class.forName((String) reportClassName[0]);
                            byte b2 = data[20];
                            byte b3 = data[5];
                            Object[] reportMethodName = new Object[1];
                            decodeClassName((byte) 102, b2, b3, reportMethodName);
                            // Failures in the report call are unwrapped and rethrown directly
                            // instead of going through invokeFailed.
                            reportHolder.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e2) {
                            Throwable cause = e2.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e2;
                        }
                        int flags = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = flags;
                            args[0] = state;
                            Object method = ReflectionCache.methodCache.get(859386865);
                            if (method == null) {
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((threadTime
                                        < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14655),
                                        12 - KeyEvent.normalizeMetaState(0), 1954 - TextUtils.indexOf("", "", 0)))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(859386865, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Both outcomes of the comparison return the default PRF once the
                            // final getEntries call succeeds; a failure in that call lands in
                            // invokeFailed.
                            return defaultPrf;
                        } catch (Throwable e2) {
                            invokeFailure = e2;
                        }
                    }
                }
                // Unwraps an InvocationTargetException so the callee's own exception reaches the
                // caller.
                Throwable cause = invokeFailure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw invokeFailure;
            }
            // Reached only through checkFailed, so failures in timestamp or clock handling surface
            // as a RuntimeException with no cause.
            throw new RuntimeException();
        } catch (Throwable throwable) {
            // Lets Throwable values caught from reflection leave a method that declares no checked
            // exceptions.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns true when no PRF was given or the given one equals defaultPrf, without running the
     * reflective check that getPrf performs.
     */
    public boolean isDefaultPrf()
    {
        int i = 2 % 2;
        int i1 = nextState + 95;
        int i2 = i1 % 128;
        lastState = i2;
        int i3 = i1 % 2;
        AlgorithmIdentifier identifier = this.prf;
        boolean z = true;
        if (identifier != null) {
            i2 += 67;
            nextState = i2 % 128;
            int i4 = i2 % 2;
            // Relies on AlgorithmIdentifier.equals, so a separately built HMAC-SHA1 identifier
            // with NULL parameters also counts as the default.
            if (!identifier.equals(defaultPrf)) {
                return false;
            }
        }
        int i4 = nextState + 115;
        lastState = i4 % 128;
        int i5 = i4 % 2;
        return z;
    }

    /**
     * Produces a string of 25 - b * 19 bytes, so b = 1 gives 6 bytes. The first byte is 118 - b2 *
     * 33, and each later byte subtracts the next table entry, read from 27 - s * 24 onward, and
     * then 4 more; for example, 50 with an entry of 6 becomes 40.
     */
    private static void decodeFieldName(byte b, short s, byte b2, Object[] objArr) {
        byte[] data = fieldNameData;
        int index = 27 - s * 24;
        int value = 118 - b2 * 33;
        int length = 25 - b * 19;
        byte[] bytes = new byte[length];
        int position;
        if (data == null) {
            position = 0;
            value = length + -index - 4;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each char is its
                // byte read as 0 to 255.
                objArr[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = data[index];
            position = next;
            value = value + -delta - 4;
        }
    }

    /**
     * Produces 60 - i2 * 3 bytes, so i2 = 10 gives 30. The first byte is s + 36, and each later
     * byte adds the table entry read from i + 4 onward and subtracts 2; for example, 40 with an
     * entry of 5 becomes 43.
     */
    private static void decodeClassName(int i, int i2, short s, Object[] objArr) {
        int index = i + 4;
        int value = s + 36;
        byte[] data = reflectionData;
        int step = i2 * 3;
        byte[] bytes = new byte[60 - step];
        int last = 59 - step;
        decode: {
            int delta;
            int position;
            if (data == null) {
                delta = value;
                position = 0;
                value = last;
            } else {
                int current = 0;
                bytes[current] = (byte) value;
                position = current + 1;
                // With 60 - i2 * 3 equal to 1, the single starting byte is the whole result and no
                // table entry is read.
                if (current == last) {
                    break decode;
                }
                delta = data[index];
            }
            while (true) {
                value = value + delta - 2;
                index++;
                int current = position;
                bytes[current] = (byte) value;
                position = current + 1;
                if (current == last) {
                    break;
                }
                delta = data[index];
            }
        }
        // As in decodeFieldName, a high byte of 0 maps each byte to a char in the 0 to 255 range.
        objArr[0] = new String(bytes, 0);
    }

    /**
     * Writes salt and count, then the key length if present, then the PRF only when it is present
     * and not equal to defaultPrf. An explicitly given HMAC-SHA1 PRF is therefore omitted, decodes
     * back as null, and getPrf still reports the default.
     */
    @Override
    public ASN1Primitive toASN1Primitive()
    {
        int i = 2 % 2;
        // The capacity matches the largest possible element count: salt, count, key length and
        // PRF.
        ASN1EncodableVector aSN1EncodableVector = new ASN1EncodableVector(4);
        aSN1EncodableVector.add(this.salt);
        aSN1EncodableVector.add(this.iterationCount);
        if (this.keyLength != null) {
            int i2 = lastState + 29;
            nextState = i2 % 128;
            int i3 = i2 % 2;
            aSN1EncodableVector.add(this.keyLength);
        }
        if (this.prf != null) {
            int i4 = nextState + 27;
            lastState = i4 % 128;
            int i5 = i4 % 2;
            // Omitting the default keeps the DER output the same whether the default was given
            // explicitly or left null.
            if (!this.prf.equals(defaultPrf)) {
                aSN1EncodableVector.add(this.prf);
            }
        }
        // DERSequence gives the DER form, with elements kept in the order they were added.
        DERSequence dERSequence = new DERSequence(aSN1EncodableVector);
        int i6 = lastState + 11;
        nextState = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return dERSequence;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), which never
        // completes normally.
        throw (T) thrown;
    }
}
