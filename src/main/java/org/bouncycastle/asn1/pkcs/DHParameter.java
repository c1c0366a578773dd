/*
 * DHParameter keeps a Diffie-Hellman prime p, generator g and optional length l as ASN.1 integers.
 * They are built from BigIntegers or, through getInstance, from a parsed sequence, and
 * toASN1Primitive encodes them back as a DER sequence in that order. Several methods also advance
 * a pair of static counters modulo 128, and some throw when the intermediate sum has a particular
 * parity. When l is absent, getL runs a reflective routine before returning null: it resolves
 * classes, fields and methods through ClassResolver, its method cache and three private decoding
 * helpers, reuses a state array kept in a static field unless its stamp is missing or stale, then
 * compares two entries of that state to choose which further methods to call. Failures from
 * reflection are unwrapped to their cause where possible and leave unchecked through propagate.
 */
package org.bouncycastle.asn1.pkcs;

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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import guard.ClassResolver;
import guard.DecodeCursor;

import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.DERSequence;

public class DHParameter
        extends ASN1Object
{
    /**
     * Generator g as an ASN.1 integer; set by both constructors and emitted second by
     * toASN1Primitive.
     */
    private ASN1Integer g;
    /**
     * Prime p; emitted first, and the sequence constructor reads it from the first element, so the
     * two orders must stay aligned.
     */
    private ASN1Integer p;
    /**
     * Optional length l; null means absent, in which case getL returns null only after running its
     * reflective routine, and toASN1Primitive then omits the third element.
     */
    private ASN1Integer l;

    /**
     * Wraps p and g directly; an l of zero is the marker for an absent length, so a genuine zero
     * length cannot be stored and will not be encoded.
     */
    public DHParameter(
            BigInteger p,
            BigInteger g,
            int l)
    {
        this.p = new ASN1Integer(p);
        this.g = new ASN1Integer(g);

        if (l != 0)
        {
            this.l = new ASN1Integer(l);
            // Advances the counters: sequenceSlotA becomes (sequenceSlotB + 123) mod 128, e.g.
            // with sequenceSlotB still at its start value 1, step is 124 and sequenceSlotA becomes
            // 124.
            int step = sequenceSlotB + 123;
            sequenceSlotA = step % 128;
            int parity = step % 2;
            int unused = 2 % 2;
        }
        else
        {
            this.l = null;
        }
        // Common tail for both branches: sequenceSlotB becomes (sequenceSlotA + 1) mod 128, and an
        // even sum throws a NullPointerException because throw null raises one; e.g. sequenceSlotA
        // at 0 gives 1, odd, so construction completes, and after the branch above set it to 124
        // the sum is 125, also odd.
        int step = sequenceSlotA + 1;
        sequenceSlotB = step % 128;
        if (step % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Expects at least two elements; Enumeration.nextElement throws NoSuchElementException when
     * they run out, so a one-element sequence fails here.
     */
    private DHParameter(
            ASN1Sequence seq)
    {
        Enumeration         e = seq.getObjects();

        // p is read before g, matching the order toASN1Primitive writes them.
        p = ASN1Integer.getInstance(e.nextElement());
        g = ASN1Integer.getInstance(e.nextElement());
        
        // A third element becomes l, and anything after it is ignored.
        if (e.hasMoreElements())
        {
            // Unlike p and g this is a direct cast rather than getInstance, so the element must
            // already be an ASN1Integer or a ClassCastException results.
            l = (ASN1Integer) e.nextElement();
            int step = sequenceSlotA + 77;
            sequenceSlotB = step % 128;
            int parity = step % 2;
            int unused = 2 % 2;
        }
        else
        {
            // An absent third element leaves l null, the same outcome as passing zero to the
            // public constructor.
            int step = sequenceSlotA + 119;
            sequenceSlotB = step % 128;
            int parity = step % 2;
            int unused = 2 % 2;
            l = null;
        }
        // Both branches end by setting sequenceSlotB to (sequenceSlotA + 45) mod 128, e.g. 0 gives
        // 45.
        int step = sequenceSlotA + 45;
        sequenceSlotB = step % 128;
        int parity = step % 2;
    }
    /**
     * First of a pair of counters kept in 0..127; most methods read one of the pair, add a fixed
     * amount, store the sum modulo 128 into the other, and branch on whether the sum is even.
     */
    private static int sequenceSlotA = 0;
    /**
     * With mapCounter, the counter pair used only by decodeCharTable, following the same add,
     * store modulo 128 and test parity pattern.
     */
    private static int requestCounter;
    /**
     * Passed unchanged as the third argument to the mixing method in decodeCharTable for every
     * character.
     */
    private static long authRequestContext = 4607569921643107039L;
    /**
     * Source bytes read by decodeByteTable; getL also takes that helper's arguments from entries
     * 26, 27, 31 and 58 of this table.
     */
    private static final byte[] encodedTableA = {};
    private static int mapCounter = 1;
    private static final int tableLengthB = 86;
    /**
     * Source characters for decodeCharTable, indexed from its start argument.
     */
    private static char[] charTable = {};
    /**
     * Source bytes for decodeSecondaryTable; getL takes that helper's arguments from entries 17
     * and 27 of this table.
     */
    private static final byte[] encodedTableD = {};
    private static final int tableLengthE = 192;
    /**
     * Partner of sequenceSlotA, starting at 1.
     */
    private static int sequenceSlotB = 1;

    /**
     * Rethrows any Throwable, checked or not, without a throws clause: the unchecked cast to the
     * inferred type T makes the compiler treat it as unchecked, callers write throw propagate(e)
     * so the call site still reads as a throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException propagate(Throwable e) throws T {
        throw (T) e;
    }

    // Decodes a string from encodedTableD into o[0].
    private static void decodeSecondaryTable(short s, byte b, short s2, Object[] o) {
        // The first output byte comes from s; e.g. s = 1 gives 99.
        int v = s * 63 + 36;
        int scaled = b * 48;
        byte[] src = encodedTableD;
        // Reading starts at index 6 - 2*s2, e.g. 6 for s2 = 0, and moves forward one source byte
        // per output byte after the first.
        int start = 6 - s2 * 2;
        // The output holds 51 - 48*b bytes and end is its last index, so b = 0 gives 51 bytes and
        // b = 1 gives 3.
        byte[] dest = new byte[51 - scaled];
        int end = 50 - scaled;
        int i;
        if (src == null) {
            start++;
            v = end + -v - 4;
            i = 0;
        } else {
            i = 0;
        }
        // Each pass writes the current value, stops once the last index is filled, and otherwise
        // derives the next value as v - next - 4 from the next source byte; e.g. v = 99 and next =
        // 5 give 90.
        while (true) {
            dest[i] = (byte) v;
            int i2 = i + 1;
            if (i == end) {
                // The String(byte[], int) constructor with high byte 0 maps each byte to the char
                // with the same low eight bits, so no charset is involved.
                o[0] = new String(dest, 0);
                return;
            }
            byte next = src[start];
            start++;
            v = v + -next - 4;
            i = i2;
        }
    }

    // Decodes a string from encodedTableA into o[0].
    private static void decodeByteTable(int i, byte b, short s, Object[] o) {
        // The first value comes from i, e.g. i = 0 gives 103; the output length is 21 - s with end
        // as its last index.
        int v = i * 2 + 103;
        // start is incremented before each read, so the first source byte used is at 39 - b, e.g.
        // 39 for b = 0.
        int start = 38 - b;
        byte[] src = encodedTableA;
        byte[] dest = new byte[21 - s];
        int end = 20 - s;
        int k;
        if (src == null) {
            v = -v + start;
            k = 0;
        } else {
            k = 0;
        }
        while (true) {
            // Each pass writes v and then, unless the last index was just written, subtracts the
            // next source byte; e.g. v = 103 and a source byte of 3 give 100.
            start++;
            dest[k] = (byte) v;
            if (k == end) {
                o[0] = new String(dest, 0);
                return;
            }
            k++;
            v = -src[start] + v;
        }
    }

    /**
     * Returns the positive value of l when present; when l is null it returns null only after the
     * reflective routine below completes, and any failure inside escapes unchecked through
     * propagate.
     */
    public BigInteger getL() {
        try {
            int unused = 2 % 2;
            ASN1Integer l = this.l;
            // Absent length: everything up to the return of null runs only in this case.
            if (l == null) {
                int step = sequenceSlotA + 25;
                sequenceSlotB = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    byte[] table;
                    Object[] state;
                    stateReady: {
                        // Reuses the stored state unless it is missing or outdated.
                        refresh: {
                            try {
                                // Resolves the holder class through ClassResolver and reads a
                                // static long field whose name comes from encodedTableA; the same
                                // field is written further down when the state is rebuilt, so it
                                // holds the stamp of the last rebuild.
                                Class holder = (Class) ClassResolver.loadClass(434
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (char) (View.MeasureSpec.getSize(0) + 58961),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 67);
                                table = encodedTableA;
                                byte first = table[26];
                                byte second = table[58];
                                Object[] fieldName = new Object[1];
                                decodeByteTable(first, (byte) (first | 0x22), second, fieldName);
                                long stamp = holder.getField((String) fieldName[0]).getLong(null);
                                // A stamp of -1 means no state has been stored yet, so the state
                                // is rebuilt.
                                if (stamp == -1L) {
                                    break refresh;
                                }
                                int start = Gravity.getAbsoluteGravity(0, 0);
                                char key = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22;
                                Object[] className = new Object[1];
                                // Names a class and a no-argument static method, both produced by
                                // decodeCharTable, whose Long result is the current time used for
                                // the comparison.
                                decodeCharTable(start, key, length, className);
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int start2 = 22 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                char key2 = (char) (22546 - View.resolveSize(0, 0));
                                int length2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 15;
                                Object[] methodName = new Object[1];
                                decodeCharTable(start2, key2, length2, methodName);
                                // Rebuilds when the stamp is more than 1884 older than now: stamp
                                // 10000 with now 11885 rebuilds, while now 11884 reuses.
                                if (stamp + 1884L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                    break refresh;
                                }
                            } catch (Exception e) {
                                // Any reflective failure in the freshness check becomes a bare
                                // RuntimeException, and the original exception is dropped.
                                throw new RuntimeException();
                            }
                            int step2 = sequenceSlotA + 85;
                            sequenceSlotB = step2 % 128;
                            int parity2 = step2 % 2;
                            Class holder = (Class) ClassResolver.loadClass(MotionEvent.axisFromString("")
                                    + 435, (char) (58961 - TextUtils.indexOf("", "", 0, 0)),
                                    KeyEvent.normalizeMetaState(0) + 67);
                            byte first = table[27];
                            byte second = (byte) -table[31];
                            byte third = table[26];
                            Object[] fieldName = new Object[1];
                            decodeByteTable(first, second, third, fieldName);
                            // Reuse path: reads the stored state from a second static field of the
                            // same holder; its name is decoded from the same three table bytes
                            // used when the state is stored below.
                            Object storedState = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 17;
                                args[1] = 0;
                                args[0] = 576982661;
                                // ClassResolver.methodCache keeps each resolved Method under an
                                // int key, so the lookup and getMethod run only on a cache miss;
                                // key 1450862974 is shared by all four sites that call this
                                // three-int method.
                                Object method = ClassResolver.methodCache.get(1450862974);
                                if (method == null) {
                                    int start = Color.argb(0, 0, 0, 0) + 434;
                                    char key = (char) (TextUtils.getOffsetAfter("", 0) + 58961);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class holder2 = (Class) ClassResolver.loadClass(start,
                                            key,
                                            68
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    byte keyByte = table[27];
                                    byte keyByte2 = keyByte;
                                    Object[] methodName = new Object[1];
                                    decodeByteTable(keyByte, keyByte2, keyByte2, methodName);
                                    method = holder2.getMethod((String) methodName[0], int.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(1450862974, method);
                                }
                                // The int produced from (576982661, 0, 17) is the second argument
                                // to CipherOutputStream, whose Object[] result replaces the stored
                                // state for the comparison below.
                                int seed = (Integer) ((Method) method).invoke(null, args);
                                Object[] args2 = new Object[2];
                                args2[1] = seed;
                                args2[0] = storedState;
                                Object method2 = ClassResolver.methodCache.get(1075593541);
                                if (method2 == null) {
                                    int start = View.MeasureSpec.makeMeasureSpec(0, 0) + 2716;
                                    char key = (char) (59107 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method2 = ((Class) ClassResolver.loadClass(start, key,
                                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 24))
                                            .getMethod("CipherOutputStream", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1075593541, method2);
                                }
                                state = (Object[]) ((Method) method2).invoke(null, args2);
                                break stateReady;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        int start = 36 - TextUtils.indexOf("", '0', 0);
                        char key = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 59102);
                        int length = ExpandableListView.getPackedPositionType(0L) + 26;
                        Object[] className = new Object[1];
                        decodeCharTable(start, key, length, className);
                        Class<?> contextClass = Class.forName((String) className[0]);
                        int start2 = 111 - AndroidCharacter.getMirror('0');
                        char key2 = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int length2 = 18 - Color.blue(0);
                        Object[] methodName = new Object[1];
                        decodeCharTable(start2, key2, length2, methodName);
                        // Rebuild path: obtains a Context from a static no-argument method on a
                        // decoded class and moves to its application context, keeping null if none
                        // was returned.
                        Context context = (Context) contextClass.getMethod((String) methodName[0]).invoke(null, null);
                        Context appContext = context != null ? context.getApplicationContext() : context;
                        int start3 = android.os.Process.getGidForName("") + 82;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key3 = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int length3 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                        Object[] className2 = new Object[1];
                        decodeCharTable(start3, key3, length3, className2);
                        Class<?> hashClass = Class.forName((String) className2[0]);
                        int start4 = 97 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char key4 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58738);
                        int length4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
                        Object[] methodName2 = new Object[1];
                        decodeCharTable(start4, key4, length4, methodName2);
                        // collectState receives the context, an int computed from this object by a
                        // static method of another decoded class, 0, and 576982661, the same
                        // constant used for the seed on the reuse path.
                        state = TraceEvent.DeviceRootCheck.collectState(appContext,
                                ((Integer) hashClass.getMethod((String) methodName2[0], Object.class).invoke(null, this)).intValue(),
                                0, 576982661);
                        int start5 = TextUtils.indexOf("", '0', 0, 0) + 435;
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class holder = (Class) ClassResolver.loadClass(start5,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 58960),
                                View.combineMeasuredStates(0, 0) + 67);
                        byte first = table[27];
                        byte second = (byte) -table[31];
                        byte third = table[26];
                        Object[] fieldName = new Object[1];
                        decodeByteTable(first, second, third, fieldName);
                        // Stores the fresh state in the field the reuse path reads.
                        holder.getField((String) fieldName[0]).set(null, state);
                        long now;
                        try {
                            int start6 = KeyEvent.getMaxKeyCode() >> 16;
                            char key5 = (char) Color.blue(0);
                            int length5 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 22;
                            Object[] className3 = new Object[1];
                            decodeCharTable(start6, key5, length5, className3);
                            Class<?> clockClass = Class.forName((String) className3[0]);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            int start7 = 22 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                            char key6 = (char) (22546 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                            int length6 = ExpandableListView.getPackedPositionType(0L) + 15;
                            Object[] methodName3 = new Object[1];
                            decodeCharTable(start7, key6, length6, methodName3);
                            // Reads the current time through the same decoded class and method as
                            // the freshness check.
                            now = ((Long) clockClass.getDeclaredMethod((String) methodName3[0]).invoke(null)).longValue();
                        } catch (Exception e) {
                            throw new RuntimeException();
                        }
                        Long nowValue = now;
                        int start6 = 434 - (ViewConfiguration.getTapTimeout() >> 16);
                        char key5 = (char) (58960 - TextUtils.lastIndexOf("", '0', 0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder2 = (Class) ClassResolver.loadClass(start6,
                                key5, 66 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        byte first2 = table[26];
                        byte second2 = table[58];
                        Object[] fieldName2 = new Object[1];
                        decodeByteTable(first2, (byte) (first2 | 0x22), second2, fieldName2);
                        // The stamp is written only after the state, so if storing the state
                        // throws, the stamp keeps its old value and the next call rebuilds again.
                        holder2.getField((String) fieldName2[0]).set(null, nowValue);
                    }
                    // state must hold int arrays at indices 0, 1 and 4; only their first elements
                    // are used.
                    int expected = ((int[]) state[1])[0];
                    int actual = ((int[]) state[0])[0];
                    // Matching values: state[4][0] passes through the same seed method, and state
                    // with that seed goes to CipherOutputStream, whose result is discarded;
                    // control then falls through to return null.
                    if (actual == expected) {
                        int step2 = sequenceSlotB + 105;
                        sequenceSlotA = step2 % 128;
                        int parity2 = step2 % 2;
                        int slot = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassResolver.methodCache.get(1450862974);
                            if (method == null) {
                                Class holder = (Class) ClassResolver.loadClass(433
                                        - TextUtils.lastIndexOf("", '0', 0),
                                        (char) (58961 - KeyEvent.getDeadChar(0, 0)),
                                        View.resolveSizeAndState(0, 0, 0) + 67);
                                byte keyByte = table[27];
                                byte keyByte2 = keyByte;
                                Object[] methodName = new Object[1];
                                decodeByteTable(keyByte, keyByte2, keyByte2, methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, method);
                            }
                            int seed = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = seed;
                            args2[0] = state;
                            Object method2 = ClassResolver.methodCache.get(1075593541);
                            if (method2 == null) {
                                int start = 2716 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                method2 = ((Class) ClassResolver.loadClass(start,
                                        (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 59107),
                                        25 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, method2);
                            }
                            ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        // Differing values: the two single-argument methods resolved below are
                        // each called with state, and their results are collected in order.
                        List results = new ArrayList<>();
                        Object encoded;
                        try {
                            Object[] args = {state};
                            Object method = ClassResolver.methodCache.get(-1220561224);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int start = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2716;
                                char key = (char) (59107 - TextUtils.getOffsetAfter("", 0));
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ClassResolver.loadClass(start, key,
                                        26 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ClassResolver.methodCache.put(-1220561224, method);
                            }
                            encoded = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        results.add(encoded);
                        Object encoded2;
                        try {
                            Object[] args = {state};
                            Object method = ClassResolver.methodCache.get(-597609545);
                            if (method == null) {
                                method = ((Class) ClassResolver.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 2717, (char) (View.getDefaultSize(0, 0) + 59107),
                                        25 - TextUtils.getTrimmedLength("")))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ClassResolver.methodCache.put(-597609545, method);
                            }
                            encoded2 = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        results.add(encoded2);
                        // The int XOR is sign-extended before meeting the long constant: expected
                        // 5 and actual 3 give 6 and then 0x8002ac4400000006, while an XOR of -1
                        // gives 0x7ffd53bbffffffff.
                        long mixed = expected ^ actual ^ 0x8002ac4400000000L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = -2147308468L;
                            args[0] = mixed;
                            byte[] table2 = encodedTableD;
                            byte first = table2[27];
                            byte second = table2[17];
                            Object[] className = new Object[1];
                            decodeSecondaryTable(first, second, second, className);
                            Class<?> target = Class.forName((String) className[0]);
                            byte third = table2[17];
                            byte fourth = table2[27];
                            Object[] methodName = new Object[1];
                            decodeSecondaryTable(third, fourth, fourth, methodName);
                            // Calls a static (long, long) method whose class and method names are
                            // both decoded from encodedTableD, passing the mixed value and
                            // -2147308468.
                            target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                        } catch (Throwable e) {
                            // Unlike the neighbouring calls, failures here bypass the shared
                            // handler and rethrow the cause immediately.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // After that call the branch ends with the same seed and
                        // CipherOutputStream sequence as the matching case.
                        int slot = ((int[]) state[4])[0];
                        try {
                            Object[] args = new Object[3];
                            args[2] = 17;
                            args[1] = 0;
                            args[0] = slot;
                            Object method = ClassResolver.methodCache.get(1450862974);
                            if (method == null) {
                                Class holder = (Class) ClassResolver.loadClass((ViewConfiguration.getTouchSlop()
                                        >> 8) + 434, (char) (58961 - KeyEvent.getDeadChar(0, 0)),
                                        67 - TextUtils.getOffsetBefore("", 0));
                                byte keyByte = table[27];
                                byte keyByte2 = keyByte;
                                Object[] methodName = new Object[1];
                                decodeByteTable(keyByte, keyByte2, keyByte2, methodName);
                                method = holder.getMethod((String) methodName[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, method);
                            }
                            int seed = (Integer) ((Method) method).invoke(null, args);
                            Object[] args2 = new Object[2];
                            args2[1] = seed;
                            args2[0] = state;
                            Object method2 = ClassResolver.methodCache.get(1075593541);
                            if (method2 == null) {
                                int start = 2716 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                char key = (char) (59107 - Color.blue(0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method2 = ((Class) ClassResolver.loadClass(start, key,
                                        26
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, method2);
                            }
                            ((Method) method2).invoke(null, args2);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // Both comparison outcomes reach this return, so getL yields null whenever
                        // l is absent and no step threw.
                        return null;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Shared handler: reflective wrappers such as InvocationTargetException carry the
                // real error as their cause, so the cause is rethrown in preference to the
                // wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Present length: getPositiveValue gives the unsigned value; before returning,
            // sequenceSlotB is set to (sequenceSlotA + 3) mod 128, and an even sum throws a
            // NullPointerException.
            BigInteger positiveValue = l.getPositiveValue();
            int step = sequenceSlotA + 3;
            sequenceSlotB = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return positiveValue;
        } catch (Throwable localThrowable) {
            // Checked exceptions from reflection leave getL without being declared.
            throw propagate(localThrowable);
        }
    }

    @Override
    public ASN1Primitive toASN1Primitive() {
        int unused = 2 % 2;
        ASN1EncodableVector v = new ASN1EncodableVector(3);
        v.add(this.p);
        v.add(this.g);
        // The presence test goes through getL, so with l absent every encoding runs the full
        // reflective routine before the two-element sequence is built.
        if (getL() != null) {
            int step = sequenceSlotA + 109;
            sequenceSlotB = step % 128;
            int parity = step % 2;
            v.add(this.l);
            int step2 = sequenceSlotA + 51;
            sequenceSlotB = step2 % 128;
            int parity2 = step2 % 2;
        }
        return new DERSequence(v);
    }

    /**
     * Returns p's positive value; sequenceSlotB becomes (sequenceSlotA + 39) mod 128 and an even
     * sum throws a NullPointerException, e.g. sequenceSlotA 0 gives 39, odd, so p is returned.
     */
    public BigInteger getP() {
        int unused = 2 % 2;
        int step = sequenceSlotA + 39;
        sequenceSlotB = step % 128;
        int parity = step % 2;
        ASN1Integer p = this.p;
        if (parity == 0) {
            p.getPositiveValue();
            ((Object) null).hashCode();
            throw null;
        }
        return p.getPositiveValue();
    }

    /**
     * Returns g's positive value; sequenceSlotA becomes (sequenceSlotB + 69) mod 128 and an odd
     * sum throws an ArithmeticException from the division by zero, e.g. sequenceSlotB 1 gives 70,
     * even, so g is returned.
     */
    public BigInteger getG() {
        int unused = 2 % 2;
        int step = sequenceSlotB + 69;
        sequenceSlotA = step % 128;
        int parity = step % 2;
        BigInteger positiveValue = this.g.getPositiveValue();
        if (parity != 0) {
            int crash = 38 / 0;
        }
        return positiveValue;
    }

    /**
     * An existing DHParameter is returned as is, any other non-null object goes through
     * ASN1Sequence.getInstance into the sequence constructor, and null yields null.
     */
    public static DHParameter getInstance(Object obj) {
        int unused = 2 % 2;
        int step = sequenceSlotB + 73;
        int next = step % 128;
        sequenceSlotA = next;
        // sequenceSlotA becomes (sequenceSlotB + 73) mod 128 and an odd sum throws before obj is
        // examined; sequenceSlotB 1 gives 74, even, so the call proceeds.
        if (step % 2 != 0) {
            boolean isParameter = obj instanceof DHParameter;
            ((Object) null).hashCode();
            throw null;
        }
        if (obj instanceof DHParameter) {
            return (DHParameter) obj;
        }
        if (obj != null) {
            return new DHParameter(ASN1Sequence.getInstance(obj));
        }
        // Only the null case reaches this update: sequenceSlotB becomes (74 + 53) mod 128 = 127 in
        // the example, odd, so null is returned; an even sum throws instead.
        next += 53;
        sequenceSlotB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    // Decodes len characters of charTable into a string stored in o[0].
    private static void decodeCharTable(int start, char type, int len, Object[] o) {
        try {
            int unused = 2 % 2;
            // The loop never changes cursor.index itself; it relies on the method cached under
            // -1416424415, called with the cursor twice, to move the index forward, so both phases
            // end only through that method.
            DecodeCursor cursor = new DecodeCursor();
            // Two phases share the cursor: the first fills src with one mixed long per output
            // character, and the second converts each long to a char.
            long[] src = new long[len];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                failed: {
                    // Second phase, entered once the first has filled len entries; the index is
                    // reset to 0 before converting.
                    if (cursor.index >= len) {
                        char[] res = new char[len];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= len) {
                                o[0] = new String(res);
                                return;
                            }
                            // requestCounter becomes (mapCounter + 67) mod 128; on an odd sum the
                            // character is stored and the cursor advanced, and then a
                            // NullPointerException is thrown.
                            int step = mapCounter + 67;
                            requestCounter = step % 128;
                            if (step % 2 != 0) {
                                // The cast through int keeps only the low 16 bits of the mixed
                                // long.
                                res[cursor.index] = (char) (int) src[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ClassResolver.methodCache.get(-1416424415);
                                    if (method == null) {
                                        method = ((Class) ClassResolver.loadClass((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 54455, (char) Color.alpha(0),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 74))
                                                .getMethod("", Object.class, Object.class);
                                        ClassResolver.methodCache.put(-1416424415, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            res[cursor.index] = (char) (int) src[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ClassResolver.methodCache.get(-1416424415);
                                if (method == null) {
                                    method = ((Class) ClassResolver.loadClass((ViewConfiguration.getTouchSlop()
                                            >> 8) + 54455, (char) Color.blue(0), KeyEvent.normalizeMetaState(0) + 74))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1416424415, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                    } else {
                        // First phase: mapCounter becomes (requestCounter + 51) mod 128, and the
                        // parity of the sum picks how charTable is indexed.
                        int step = requestCounter + 51;
                        mapCounter = step % 128;
                        if (step % 2 == 0) {
                            int index = cursor.index;
                            // Even sum: the table is indexed by index * start, so start 3 at index
                            // 2 reads entry 6, where the other branch would read entry 5.
                            char tableChar = charTable[cursor.index * start];
                            long value;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ClassResolver.methodCache.get(-895880361);
                                if (method == null) {
                                    int base = 33623 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    char classKey = (char) (33331 - Color.green(0));
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassResolver.loadClass(base, classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 104))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-895880361, method);
                                }
                                // The method under -895880361 turns the table character into a
                                // long.
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            long position = cursor.index;
                            long seed = authRequestContext;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) type;
                                args[2] = seed;
                                args[1] = position;
                                args[0] = value;
                                Object method = ClassResolver.methodCache.get(-327741906);
                                if (method == null) {
                                    int base = 197690 - TextUtils.indexOf("", "", 0);
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0) + 60550);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ClassResolver.loadClass(base, classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 66))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ClassResolver.methodCache.put(-327741906, method);
                                }
                                // The method under -327741906 combines that long with the
                                // position, authRequestContext and the type character into the
                                // value kept for this index.
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // The value is stored at the index read before the calls; the cursor
                            // is then advanced and the loop continues.
                            src[index] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ClassResolver.methodCache.get(-1416424415);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.loadClass(54456
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                            (ViewConfiguration.getWindowTouchSlop() >> 8) + 74))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1416424415, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        int index = cursor.index;
                        // Default indexing reads charTable at start + index.
                        char tableChar = charTable[start + cursor.index];
                        long value;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ClassResolver.methodCache.get(-895880361);
                            if (method == null) {
                                method = ((Class) ClassResolver.loadClass((ViewConfiguration.getLongPressTimeout()
                                        >> 16) + 33624,
                                        (char) (33331 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 104)).getMethod("", int.class);
                                ClassResolver.methodCache.put(-895880361, method);
                            }
                            value = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // In this branch failures go to the shared handler after the loop
                            // instead of being rethrown on the spot; both paths rethrow the cause
                            // when one exists.
                            failure = e;
                            break failed;
                        }
                        long position = cursor.index;
                        long seed = authRequestContext;
                        long mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) type;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = value;
                            Object method = ClassResolver.methodCache.get(-327741906);
                            if (method == null) {
                                int base = 197689 - android.os.Process.getGidForName("");
                                char classKey = (char) (60549 - Color.green(0));
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.loadClass(base, classKey,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 67))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ClassResolver.methodCache.put(-327741906, method);
                            }
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        src[index] = mixed;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ClassResolver.methodCache.get(-1416424415);
                            if (method == null) {
                                int base = 54455 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ClassResolver.loadClass(base,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        KeyEvent.keyCodeFromString("") + 74)).getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(-1416424415, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                }
                // Shared handler, reached by break failed or by a break out of the inner
                // conversion loop; it rethrows the wrapped cause in preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable localThrowable) {
            // Routes every Throwable through propagate so checked ones escape undeclared.
            throw propagate(localThrowable);
        }
    }
}
