/*
 * Stores PKCS#12 bag attributes in a Hashtable keyed by ASN1ObjectIdentifier, while a Vector lists
 * each added key in the order it was first added, and that order drives getBagAttributeKeys and
 * writeObject. Adding a new key first runs a reflective check. Its result is cached in static
 * fields of a resolved class and is recomputed when the stored stamp is unset or stale; the key is
 * appended to the ordering only after the check returns. The static helpers a, b and c rebuild the
 * class, field and method names this reflection needs. Static counters are stepped modulo 128
 * across the methods and are shared by every instance.
 */
package org.bouncycastle.jcajce.provider.asymmetric.util;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.ariver.remotedebug.worker.JsApiHandler$1;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import internal.CharDecoderState;
import internal.ClassResolver;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.ASN1OutputStream;
import org.bouncycastle.jce.interfaces.PKCS12BagAttributeCarrier;

public class PKCS12BagAttributeCarrierImpl
    implements PKCS12BagAttributeCarrier
{
    /**
     * $10 and $11 are class-wide counters that b steps in turn; the modulo 128 on every update
     * keeps each in 0..127.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Table of shorts that b reads characters from whenever coroutineCreation is null, at indexes
     * built from the encoded index plus a term derived from getEntries.
     */
    private static short[] CoroutineDebuggingKt;
    /**
     * Source table that c walks, one signed byte per step, to rebuild a name.
     */
    private static final byte[] $$d = {};
    private static final int $$e;
    /**
     * Source table that a walks; setBagAttribute also reads its byte at index 16 as the seed for
     * each field name it needs.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * coroutineBoundary and getARTIFICIAL_FRAME_PACKAGE_NAME are shared counters that the methods
     * advance from each other, each time modulo 128, so neither leaves 0..127.
     */
    private static int coroutineBoundary;
    private static int getARTIFICIAL_FRAME_PACKAGE_NAME;
    /**
     * getEntries, valueOf and values are fixed keys that b passes into its reflective lookups, or
     * XORs with a long constant and narrows to int for its offset arithmetic.
     */
    private static int getEntries;
    private static int valueOf;
    private static int values;
    /**
     * Byte table that b prefers; while it is non-null, b reads counts and characters from it
     * instead of from CoroutineDebuggingKt.
     */
    private static byte[] coroutineCreation;

    /**
     * Maps each identifier to its ASN1Encodable value; replacing the value of a known key leaves
     * the ordering untouched.
     */
    private Hashtable UtilityPaymentFeatureType;
    /**
     * Keys in first-insertion order; setBagAttribute appends only keys the map did not already
     * hold.
     */
    private Vector                      ArtificialStackFrames;

    static {
        // Seeds and keys consumed by a, b and c; the two shared counters start at 0 and 1.
        $$e = 53;
        $$a = new byte[]{};
        $$b = 150;
        coroutineBoundary = 0;
        getARTIFICIAL_FRAME_PACKAGE_NAME = 1;
        getEntries = -516000203;
        valueOf = -95737680;
        values = -259710485;
        coroutineCreation = new byte[]{};
    }

    /**
     * A known key only has its value replaced and keeps its place. A new key goes into the map,
     * then passes through the reflective check below, and is appended to the ordering only when
     * that check returns without throwing.
     */
    @Override
    public void setBagAttribute(
        ASN1ObjectIdentifier oid,
        ASN1Encodable attribute)
    {
        try {
            int zero = 2 % 2;
            // Hashtable rejects null keys and values, so a null oid or attribute throws here or in
            // put.
            if (this.UtilityPaymentFeatureType.containsKey(oid))
            {
                this.UtilityPaymentFeatureType.put(oid, attribute);
                return;
            }
            // The map is updated before the check and the ordering only at the end, so if the
            // check throws, the map holds the key and getBagAttributeKeys does not list it.
            this.UtilityPaymentFeatureType.put(oid, attribute);
            Vector ordering = this.ArtificialStackFrames;
            // Advances the shared counters, for example 0 + 21 gives 21; the parity is not used
            // further here.
            int counter = coroutineBoundary + 21;
            getARTIFICIAL_FRAME_PACKAGE_NAME = counter % 128;
            int parity = counter % 2;
            // runtime check that runs before a new key is recorded; its result is cached and refreshed when stale
            Throwable failure;
            // Control leaves this block by return after a completed check, or by break failed
            // carrying the throwable caught from a reflective call, which is unwrapped after the
            // block.
            failed: {
                Object[] checkResult;
                // Reaching the end of this block means checkResult holds the arrays compared
                // further down.
                checked: {
                    byte[] table;
                    // break refresh jumps to the recomputation path that follows this block;
                    // falling through to its end reuses the cached result instead.
                    refresh: {
                        try {
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char classKey = (char) (22512 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1));
                            int classOffset = Color.blue(0) + 20;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            // Resolves the class whose static fields hold the cached result and
                            // its stamp; each argument combines an Android call on zero or empty
                            // input with a constant.
                            Class holderClass = (Class) ClassResolver.resolve(classKey, classOffset,
                                    638 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                            table = $$a;
                            byte seed = table[16];
                            byte first = seed;
                            Object[] fieldName = new Object[1];
                            a(first, (byte) (first + 1), seed, fieldName);
                            // The stamp is read through a field name produced by a from the $$a
                            // seed; -1 means no result has been stored yet, so the result is
                            // recomputed.
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            // The cached result stays in use while stamp plus 1859 is not below
                            // the long returned by the method looked up next; for a stamp of 1000
                            // it is reused until that method returns more than 2859.
                            long expiry = stamp + 1859L;
                            short classShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classSeed = -181274807 - Drawable.resolveOpacity(0, 0);
                            byte classMask = (byte) (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long nanos = SystemClock.elapsedRealtimeNanos();
                            int classLength = -67 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
                            int classIndex = -460676806 - Gravity.getAbsoluteGravity(0, 0);
                            Object[] className = new Object[1];
                            // b writes the decoded class name into className[0]; every reflective
                            // name in this method is rebuilt this way just before use.
                            b(classShift, classSeed, classMask, classLength, classIndex, className);
                            Class<?> targetClass = Class.forName((String) className[0]);
                            short methodShift = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            float complex = TypedValue.complexToFloat(0);
                            int methodSeed = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) - 181274803;
                            byte methodMask = (byte) (ViewConfiguration.getTouchSlop() >> 8);
                            int methodLength = -68 - KeyEvent.normalizeMetaState(0);
                            int methodIndex = -460676784 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                            Object[] methodName = new Object[1];
                            b(methodShift, methodSeed, methodMask, methodLength, methodIndex, methodName);
                            if (expiry < ((Long) targetClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or the comparison value becomes
                            // a RuntimeException with no message or cause.
                            throw new RuntimeException();
                        }
                        // Cached path: reads the stored result object and passes it, with a fixed
                        // int and 0, to the three-argument valueOf method, which returns
                        // checkResult.
                        int round = getARTIFICIAL_FRAME_PACKAGE_NAME + 43;
                        coroutineBoundary = round % 128;
                        int roundParity = round % 2;
                        Class holderClass = (Class) ClassResolver.resolve((char) (22511
                                - TextUtils.lastIndexOf("", '0', 0)), 20 - KeyEvent.keyCodeFromString(""),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 639);
                        byte seed = table[16];
                        byte first = seed;
                        Object[] fieldName = new Object[1];
                        a((byte) (seed + 1), first, (byte) (first + 1), fieldName);
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] args = new Object[3];
                            args[2] = 0;
                            args[1] = -4580273;
                            args[0] = cached;
                            // ClassResolver.cache keeps resolved Method and Constructor objects
                            // under fixed int keys, so each is resolved once and reused by every
                            // call site using the same key.
                            Object method = ClassResolver.cache.get(1639551539);
                            if (method == null) {
                                long nanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ClassResolver.resolve((char) ((nanos
                                        < 0L ? -1 : nanos == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 25, Color.blue(0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ClassResolver.cache.put(1639551539, method);
                            }
                            // Reflection wraps exceptions thrown by the invoked method, which is
                            // why the catch keeps the throwable and the failure path rethrows its
                            // cause.
                            checkResult = (Object[]) ((Method) method).invoke(null, args);
                            break checked;
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Recompute path: builds a class and method name with b, then applies that
                    // one-argument static method to this carrier to obtain an int.
                    float pointLength = PointF.length(0.0F, 0.0F);
                    short hashShift = (short) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                    int hashSeed = TextUtils.getOffsetAfter("", 0) - 181274798;
                    byte hashMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int hashLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 68;
                    int hashIndex = ImageFormat.getBitsPerPixel(0) - 460676768;
                    Object[] hashClassName = new Object[1];
                    b(hashShift, hashSeed, hashMask, hashLength, hashIndex, hashClassName);
                    Class<?> hashClass = Class.forName((String) hashClassName[0]);
                    short hashMethodShift = (short) ExpandableListView.getPackedPositionGroup(0L);
                    int hashMethodSeed = View.MeasureSpec.makeMeasureSpec(0, 0) - 181274799;
                    byte hashMethodMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
                    float originLength = PointF.length(0.0F, 0.0F);
                    int hashMethodLength = (originLength > 0.0F ? 1 : originLength == 0.0F ? 0 : -1) - 68;
                    int hashMethodIndex = ImageFormat.getBitsPerPixel(0) - 460676752;
                    Object[] hashMethodName = new Object[1];
                    b(hashMethodShift, hashMethodSeed, hashMethodMask, hashMethodLength, hashMethodIndex, hashMethodName);
                    int objectHash = ((Integer) hashClass.getMethod((String) hashMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object checker;
                    // Creates the checker through a cached int constructor of a resolved class,
                    // passing a fixed int.
                    try {
                        Object[] ctorArgs = {1887263518};
                        Object constructor = ClassResolver.cache.get(-615151743);
                        if (constructor == null) {
                            char ctorKey = (char) View.getDefaultSize(0, 0);
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            float zeroLength = PointF.length(0.0F, 0.0F);
                            constructor = ((Class) ClassResolver.resolve(ctorKey,
                                    20 - (quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1),
                                    (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 619))
                                    .getDeclaredConstructor(int.class);
                            ClassResolver.cache.put(-615151743, constructor);
                        }
                        checker = ((Constructor) constructor).newInstance(ctorArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    // Derives a fresh checkResult from the int, the checker and a fixed key, then
                    // stores it in the static field that the cached path reads.
                    checkResult = JsApiHandler$1.UtilityPaymentFeatureType$6e36255d(objectHash, 0, checker, -4580273);
                    char resultKey = (char) (View.combineMeasuredStates(0, 0) + 22512);
                    long realtime = SystemClock.elapsedRealtime();
                    Class resultHolder = (Class) ClassResolver.resolve(resultKey,
                            (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 19,
                            639 - TextUtils.getOffsetBefore("", 0));
                    byte resultSeed = table[16];
                    byte resultFirst = resultSeed;
                    Object[] resultField = new Object[1];
                    a((byte) (resultSeed + 1), resultFirst, (byte) (resultFirst + 1), resultField);
                    resultHolder.getField((String) resultField[0]).set(null, checkResult);
                    long now;
                    // Reads a long from another reflectively named no-argument method; it is
                    // stored as the stamp that the staleness test reads on later calls.
                    try {
                        float minVolume = AudioTrack.getMinVolume();
                        short clockShift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int clockSeed = -181274807 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        byte clockMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
                        int clockLength = -68 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        int clockIndex = -460676806 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] clockClassName = new Object[1];
                        b(clockShift, clockSeed, clockMask, clockLength, clockIndex, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        short timeShift = (short) (android.os.Process.getGidForName("") + 1);
                        int timeSeed = -181274803 - Color.green(0);
                        byte timeMask = (byte) TextUtils.indexOf("", "");
                        long realtimeNow = SystemClock.elapsedRealtime();
                        int timeLength = -67 - (realtimeNow < 0L ? -1 : realtimeNow == 0L ? 0 : 1);
                        long uptime = SystemClock.uptimeMillis();
                        int timeIndex = -460676783 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
                        Object[] timeMethodName = new Object[1];
                        b(timeShift, timeSeed, timeMask, timeLength, timeIndex, timeMethodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) timeMethodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // As above, a failure here becomes a bare RuntimeException.
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                            '0') + 22513), 20 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            TextUtils.indexOf("", "", 0, 0) + 639);
                    byte stampSeed = table[16];
                    byte stampFirst = stampSeed;
                    Object[] stampField = new Object[1];
                    a(stampFirst, (byte) (stampFirst + 1), stampSeed, stampField);
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                    int round = getARTIFICIAL_FRAME_PACKAGE_NAME + 21;
                    coroutineBoundary = round % 128;
                    int roundParity = round % 2;
                }
                // checkResult holds int arrays: elements 0 and 1 are compared, and element 2
                // supplies the index for the follow-up valueOf call.
                int expected = ((int[]) checkResult[1])[0];
                int actual = ((int[]) checkResult[0])[0];
                // When the two values match, checkResult and its index go to the cached valueOf
                // method before the key is recorded.
                if (actual == expected) {
                    int resultIndex = ((int[]) checkResult[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = resultIndex;
                        args[0] = checkResult;
                        Object method = ClassResolver.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 24 - TextUtils.indexOf("", '0'), 2028 - TextUtils.getTrimmedLength("")))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                } else {
                    // On a mismatch the two values are XORed as ints, sign-extended to long and
                    // XORed with a constant whose low 32 bits are zero, so for 5 and 3 the low 32
                    // bits become 6. That long and a second fixed long go to a static method named
                    // by c.
                    long code = expected ^ actual ^ 0xdeb0fcbb00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -558826311L;
                        args[0] = code;
                        byte[] names = $$d;
                        byte indexByte = names[4];
                        byte valueByte = names[75];
                        Object[] className = new Object[1];
                        c(indexByte, valueByte, valueByte, className);
                        Class<?> target = Class.forName((String) className[0]);
                        byte methodByte = names[20];
                        Object[] methodName = new Object[1];
                        c((byte) 73, methodByte, methodByte, methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the reflective wrapper so the invoked method's own throwable
                        // propagates, ending setBagAttribute without recording the key.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After the mismatch call, the same valueOf call runs as on the matching path.
                    int resultIndex = ((int[]) checkResult[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = resultIndex;
                        args[0] = checkResult;
                        Object method = ClassResolver.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve((char) Color.alpha(0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 25, Color.alpha(0) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ClassResolver.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                // Only here does a new key join the ordering, after every step of the check has
                // returned.
                ordering.addElement(oid);
                return;
            }
            // Rethrows the cause of a reflective failure when present, otherwise the caught
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow$ lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow$(undeclared);
        }
    }

    /**
     * Returns the stored value for oid, or null when the key is absent; Hashtable.get throws on a
     * null oid.
     */
    @Override
    public ASN1Encodable getBagAttribute(
        ASN1ObjectIdentifier oid)
    {
        int zero = 2 % 2;
        // Advances the shared counters before the lookup.
        int round = coroutineBoundary + 79;
        getARTIFICIAL_FRAME_PACKAGE_NAME = round % 128;
        int parity = round % 2;
        ASN1Encodable attribute = (ASN1Encodable)this.UtilityPaymentFeatureType.get(oid);
        if (parity == 0)
        {
            int trap = 19 / 0;
        }
        return attribute;
    }

    /**
     * Keys come back through the ordering Vector in first-insertion order; values must be fetched
     * with getBagAttribute.
     */
    @Override
    public Enumeration getBagAttributeKeys()
    {
        int zero = 2 % 2;
        // Advances the shared counters from the other one, modulo 128.
        int round = getARTIFICIAL_FRAME_PACKAGE_NAME + 89;
        coroutineBoundary = round % 128;
        if (round % 2 != 0)
        {
            this.ArtificialStackFrames.elements();
            throw null;
        }
        Enumeration keys = this.ArtificialStackFrames.elements();
        int nextRound = coroutineBoundary + 105;
        getARTIFICIAL_FRAME_PACKAGE_NAME = nextRound % 128;
        int nextParity = nextRound % 2;
        return keys;
    }

    // decodes an obfuscated string into out[0]
    private static void b(short shift, int seed, byte mask, int encodedLength, int encodedIndex, Object[] out) {
        // Builds a string in out[0] in three steps. It first obtains a character count, then a
        // start index into one of two tables. It then takes one character from a reflective helper
        // and adds characters accumulated from table entries read backwards.
        try {
            int zero = 2 % 2;
            // state carries the walk: index is the next table slot, position counts characters
            // produced, and current and previous are the last two characters.
            CharDecoderState state = new CharDecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = PKCS12BagAttributeCarrierImpl.valueOf;
            Throwable failure;
            failed: {
                int length;
                // The count comes from a cached two-int static method applied to encodedLength and
                // the valueOf key; -1 means it must be read from a table instead.
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    Object method = ClassResolver.cache.get(-2112946726);
                    if (method == null) {
                        char classKey = (char) (58720 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolve(classKey,
                                (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 77,
                                14131 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", int.class, int.class);
                        ClassResolver.cache.put(-2112946726, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int lengthMissing;
                if (length == -1) {
                    int round = $10 + 105;
                    $11 = round % 128;
                    int roundParity = round % 2;
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                // True only when lengthMissing is 1, that is, when the count has to be read from a
                // table.
                if ((lengthMissing ^ 1) == 0) {
                    // While coroutineCreation exists, each byte passes through a cached one-int
                    // method into a new array. The count is then read from coroutineCreation at an
                    // index returned for encodedIndex and the getEntries key.
                    byte[] data = PKCS12BagAttributeCarrierImpl.coroutineCreation;
                    if (data != null) {
                        int round = $11 + 33;
                        $10 = round % 128;
                        int dataLength;
                        byte[] decoded;
                        if (round % 2 != 0) {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                        } else {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                        }
                        for (int j = 0; j < dataLength; j++) {
                            byte raw = data[j];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ClassResolver.cache.get(-63910087);
                                if (method == null) {
                                    char classKey = (char) (37776 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                    long nanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassResolver.resolve(classKey,
                                            62 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1),
                                            MotionEvent.axisFromString("") + 71767)).getMethod("", int.class);
                                    ClassResolver.cache.put(-63910087, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[j] = value;
                        }
                        int doneRound = $11 + 95;
                        $10 = doneRound % 128;
                        int doneParity = doneRound % 2;
                        data = decoded;
                    }
                    if (data != null) {
                        byte[] source = PKCS12BagAttributeCarrierImpl.coroutineCreation;
                        int indexKey = PKCS12BagAttributeCarrierImpl.getEntries;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = encodedIndex;
                            Object method = ClassResolver.cache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                        >> 16) + 58720), View.resolveSize(0, 0) + 77,
                                        (KeyEvent.getMaxKeyCode() >> 16) + 14132)).getMethod("", int.class, int.class);
                                ClassResolver.cache.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // The table byte and the valueOf term are added and narrowed to a byte, so
                        // the count lies in -128..127.
                        length = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (PKCS12BagAttributeCarrierImpl.valueOf ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without the byte table, the count comes from CoroutineDebuggingKt at
                        // encodedIndex shifted by the getEntries term, plus the valueOf term,
                        // narrowed to short.
                        length = (short) ((short) (int) (CoroutineDebuggingKt[encodedIndex
                                + (int) (PKCS12BagAttributeCarrierImpl.getEntries ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L)
                                + (int) (PKCS12BagAttributeCarrierImpl.valueOf ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips building, leaving out[0] empty.
                if (length > 0) {
                    // The walk starts at the far end of the entries and moves toward lower
                    // indexes. With encodedIndex 10, count 4, lengthMissing 1 and a getEntries
                    // term of 5, the first slot read is 10 + 4 - 2 + 5 + 1 = 18.
                    state.index = encodedIndex + length - 2
                            + (int) (PKCS12BagAttributeCarrierImpl.getEntries ^ 0x49ce085ffa4b28f3L) + lengthMissing;
                    int valuesKey = PKCS12BagAttributeCarrierImpl.values;
                    Object appended;
                    // The first character comes from a cached four-argument helper that receives
                    // state, seed, the values key and the builder and returns the builder;
                    // state.current is then appended to it.
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = valuesKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassResolver.cache.get(1541101638);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) ClassResolver.resolve(classKey,
                                    (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 57,
                                    63389 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassResolver.cache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // Makes a copy of coroutineCreation XORed with the low byte of a long
                    // constant, starting at slot 1 or 0 by counter parity; the copy only feeds the
                    // null test, so useBytes is 1 exactly when coroutineCreation is non-null.
                    byte[] data = PKCS12BagAttributeCarrierImpl.coroutineCreation;
                    if (data != null) {
                        int round = $11 + 35;
                        $10 = round % 128;
                        int dataLength;
                        byte[] decoded;
                        int start;
                        if (round % 2 != 0) {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                            start = 1;
                        } else {
                            dataLength = data.length;
                            decoded = new byte[dataLength];
                            start = 0;
                        }
                        for (; start < dataLength; start++) {
                            decoded[start] = (byte) (int) (data[start] ^ 0x49ce085ffa4b28f3L);
                        }
                        data = decoded;
                    }
                    int useBytes;
                    if (data != null) {
                        int round = $11 + 5;
                        $10 = round % 128;
                        int roundParity = round % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Characters 2..count are made here; each is the previous character plus
                    // ((entry + shift) ^ mask), so previous 'a' (97), entry 2, shift 0 and mask 0
                    // give 'c' (99).
                    state.position = 1;
                    while (state.position < length) {
                        int round = $10 + 23;
                        $11 = round % 128;
                        if (round % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            byte raw = (byte) (int) (PKCS12BagAttributeCarrierImpl.coroutineCreation[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (raw + shift) ^ mask));
                        } else {
                            short raw = (short) (int) (CoroutineDebuggingKt[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (raw + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                        int nextRound = $11 + 7;
                        $10 = nextRound % 128;
                        int nextParity = nextRound % 2;
                    }
                }
                // out[0] receives the built string, which is empty when the count was not
                // positive.
                out[0] = builder.toString();
                return;
            }
            // Rethrows the cause of a reflective failure when present, otherwise the caught
            // throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow$(undeclared);
        }
    }

    /**
     * Accepts either form writeObject produces: a Hashtable followed by a Vector, adopted as the
     * live containers, or one byte array of DER objects that alternate between identifier and
     * value.
     */
    public void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        int zero = 2 % 2;
        int round = coroutineBoundary + 47;
        getARTIFICIAL_FRAME_PACKAGE_NAME = round % 128;
        if (round % 2 == 0)
        {
            boolean isTable = in.readObject() instanceof Hashtable;
            throw null;
        }
        Object obj = in.readObject();

        // The Hashtable form is taken as is, and the next object must be the Vector of keys or the
        // cast fails.
        if (obj instanceof Hashtable)
        {
            this.UtilityPaymentFeatureType = (Hashtable)obj;
            this.ArtificialStackFrames = (Vector)in.readObject();
        }
        else
        {
            // Replays each pair through setBagAttribute, so the map and ordering are rebuilt and
            // every new key runs the check; a repeated identifier only replaces the earlier value.
            ASN1InputStream        din = new ASN1InputStream((byte[])obj);
            ASN1ObjectIdentifier        oid;

            // ASN1InputStream.readObject returns null at end of input, which ends the loop; a
            // non-identifier in key position fails the cast.
            while ((oid = (ASN1ObjectIdentifier)din.readObject()) != null)
            {
                int step = getARTIFICIAL_FRAME_PACKAGE_NAME + 99;
                coroutineBoundary = step % 128;
                int stepParity = step % 2;
                this.setBagAttribute(oid, din.readObject());
            }
        }
    }

    /**
     * Writes an empty Hashtable and an empty Vector when no keys are recorded. Otherwise it writes
     * one byte array holding each identifier followed by its value, in ordering order. readObject
     * tells the two forms apart by the type of the first object.
     */
    public void writeObject(ObjectOutputStream out)
        throws IOException
    {
        int zero = 2 % 2;
        // Emptiness is judged by the ordering, and only keys listed there are written.
        if (this.ArtificialStackFrames.size() == 0)
        {
            out.writeObject(new Hashtable());
            out.writeObject(new Vector());
            int round = getARTIFICIAL_FRAME_PACKAGE_NAME + 53;
            coroutineBoundary = round % 128;
            int parity = round % 2;
        }
        else
        {
            ByteArrayOutputStream           bOut = new ByteArrayOutputStream();
            ASN1OutputStream           dOut = ASN1OutputStream.create(bOut);
            Enumeration             e = this.getBagAttributeKeys();
            int round = getARTIFICIAL_FRAME_PACKAGE_NAME + 81;
            coroutineBoundary = round % 128;
            int parity = round % 2;

            while (e.hasMoreElements())
            {
                // getInstance turns the stored element into the identifier that is written as the
                // key and used to look up its value.
                ASN1ObjectIdentifier oid = ASN1ObjectIdentifier.getInstance(e.nextElement());

                dOut.writeObject(oid);
                dOut.writeObject((ASN1Encodable)this.UtilityPaymentFeatureType.get(oid));
            }

            // The whole DER stream goes out as a single byte array object.
            out.writeObject(bOut.toByteArray());
        }
    }

    /**
     * Adopts the given containers without copying, so the caller shares them with this carrier.
     */
    private PKCS12BagAttributeCarrierImpl(
        Hashtable attributes,
        Vector ordering)
    {
        this.UtilityPaymentFeatureType = attributes;
        this.ArtificialStackFrames = ordering;
    }

    /**
     * Starts with an empty map and an empty ordering.
     */
    public PKCS12BagAttributeCarrierImpl()
    {
        this(new Hashtable(), new Vector());
    }

    // decodes an obfuscated string from $$a into out[0]
    private static void a(int valueSeed, int indexSeed, short lengthSeed, Object[] out) {
        // Produces lengthSeed*14 + 7 characters. The first is 118 - valueSeed*53 narrowed to a
        // byte; each next one subtracts the next $$a entry and adds 6, reading upward from index
        // 10 - indexSeed*6. For example, lengthSeed 0 gives 7 characters.
        int index = 9 - indexSeed * 6;
        int value = 118 - valueSeed * 53;
        int scaled = lengthSeed * 14;
        byte[] table = $$a;
        byte[] chars = new byte[scaled + 7];
        int last = scaled + 6;
        int pos;
        if (table == null) {
            value = index + -value + 6;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            int next = pos + 1;
            if (pos == last) {
                // new String(bytes, 0) is the high-byte constructor, so each char is its byte's
                // unsigned value in 0..255.
                out[0] = new String(chars, 0);
                return;
            }
            value = value + -table[index] + 6;
            pos = next;
        }
    }

    // decodes an obfuscated string from $$d into out[0]
    private static void c(int indexSeed, int valueSeed, byte lengthSeed, Object[] out) {
        // Produces 75 - lengthSeed*72 characters, so lengthSeed 1 gives 3. The first is 111 -
        // valueSeed*75 narrowed to a byte; each next one subtracts the next $$d entry and adds 2,
        // reading upward from index indexSeed + 5.
        int value = 111 - valueSeed * 75;
        int length = 75 - lengthSeed * 72;
        int index = indexSeed + 4;
        byte[] table = $$d;
        byte[] chars = new byte[length];
        int pos;
        if (table == null) {
            pos = 0;
            value = index + -length + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            int next = pos + 1;
            chars[pos] = (byte) value;
            // The length test follows the write, so a length of 1 yields exactly one character.
            if (next == length) {
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            pos = next;
            value = value + -delta + 2;
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged with no checked
        // exception declared; the RuntimeException return type only lets callers write throw
        // before the call.
        throw (T) thrown;
    }
}
