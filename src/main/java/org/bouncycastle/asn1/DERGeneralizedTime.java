/*
 * Encodes a GeneralizedTime value in DER form, and puts a two-stage reflective check in front of
 * the no-argument getEmbeddedObjectRow. The constructors pass their input to ASN1GeneralizedTime.
 * getAuthRequestContext and the two-argument getEmbeddedObjectRow both take their content bytes
 * from isCompatVectorFromResourcesEnabled, which normalizes the stored time text.
 * getEmbeddedObjectRow() goes through dispatch to invokeCheck, which computes or reuses two
 * Object[] results that are cached with timestamps in static fields of resolved classes. Member
 * names for reflection come from decodeStringA, decodeStringB and decodeCharString, each writing
 * into a one-slot out array, and static counters kept modulo 128 pick branches by parity.
 */
package org.bouncycastle.asn1;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.pelravik.mpesa.metrics.TraceEvent;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import runtime.CharCursor;
import runtime.ClassResolver;

import org.bouncycastle.util.Strings;

public class DERGeneralizedTime extends ASN1GeneralizedTime {
    /**
     * Paired with dispatchCounterNext inside decodeCharString. Each step adds a constant to one of
     * the two, stores the sum modulo 128 in the other, and tests the sum's parity, so both stay
     * within 0..127 once they have been updated.
     */
    private static int dispatchCounter;
    private static int dispatchCounterNext = 1;
    /**
     * Byte table read by decodeStringB. That method keeps a running sum, so each entry is the
     * difference between two neighbouring output characters rather than a character itself.
     */
    private static final byte[] secretBytesB = {};
    private static final int seedB;
    /**
     * Byte table read by decodeStringA. invokeCheck also indexes it directly to form the three
     * seed arguments of every decodeStringA call, so changing an entry changes both a name's seeds
     * and its decoded bytes.
     */
    private static final byte[] secretBytesA;
    private static final int seedA;
    /**
     * fieldIndexA and fieldIndexB are updated in turn by invokeCheck, isValidPerfMetric,
     * getAuthRequestContext, both getEmbeddedObjectRow overloads and
     * isCompatVectorFromResourcesEnabled. Every update in this class has the form (other +
     * constant) % 128, and several of those methods branch on the parity of the new value.
     */
    private static int fieldIndexA;
    private static int fieldIndexB;
    /**
     * Passed to the reflected shift method in decodeCharString. The int that method returns
     * adjusts every character that decodeCharString decodes.
     */
    private static int stateCounter;
    /**
     * flagA and flagB select which input array decodeCharString reads: flagB picks offsetBytes,
     * otherwise flagA picks charState, and otherwise offsetInts is used. Both flags are set true
     * in the static block and nothing in this class changes them, so the offsetBytes path is the
     * one taken.
     */
    private static boolean flagA;
    private static boolean flagB;
    /**
     * Character table that decodeCharString maps element by element through a reflected
     * int-to-Character method before indexing it. When the table is null, the mapping step is
     * skipped.
     */
    private static char[] charTable;

    static {
        seedB = 73;
        secretBytesA = new byte[]{};
        seedA = 103;
        fieldIndexA = 0;
        fieldIndexB = 1;
        stateCounter = -1655537796;
        flagA = true;
        flagB = true;
        charTable = new char[]{};
    }

    /**
     * Only the state array is used here; callTag, flag and counter are not passed on. state[0]
     * must be the DERGeneralizedTime being checked, because invokeCheck casts it and returns it on
     * success.
     */
    public static Object dispatch(Object[] state, int callTag, int flag, int counter) {
        return invokeCheck(state);
    }

    // Resolves check results through reflection, reuses cached results while their stored
    // timestamps are recent, and reports mismatching results before finishing.
    private static Object invokeCheck(Object[] state) {
        // Every throwable that escapes the body reaches the outer catch and leaves through
        // rethrowUnchecked, keeping its original type undeclared. lookupFailed gathers failures of
        // the first stage-one field and clock reads. invokeFailed gathers failures of reflective
        // invocations. firstReady and secondReady are left once a stage's Object[] result is
        // available.
        try {
            // A boxed zero, reused as the second argument of the key methods on several paths.
            Integer zero = 0;
            DERGeneralizedTime self = (DERGeneralizedTime) state[0];
            int step = 2 % 2;
            // Breaking out of this block means a stage-one field or clock lookup failed. Control
            // then reaches the bare RuntimeException thrown just after the block.
            lookupFailed: {
                byte[] table;
                long firstStamp;
                Exception error;
                try {
                    // Reads the stage-one timestamp, a static long field on a class obtained from
                    // ClassResolver. decodeStringA builds the field's name from -table[31],
                    // table[26] and table[44], the same three bytes used later when the stamp is
                    // written back, so both sites address one field by name.
                    Class holder = (Class) ClassResolver.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                            0) + 1940, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 65356), Color.blue(0) + 22);
                    table = secretBytesA;
                    byte nameA = (byte) -table[31];
                    byte nameB = (byte) table[26];
                    byte nameC = (byte) table[44];
                    Object[] nameOut = new Object[1];
                    decodeStringA(nameA, nameB, nameC, nameOut);
                    // The value -1 marks that no stage-one result has been cached. Any other value
                    // is the clock reading taken when the cached result was last stored.
                    firstStamp = holder.getField((String) nameOut[0]).getLong(null);
                } catch (Exception caught) {
                    error = caught;
                    break lookupFailed;
                }
                Throwable failure;
                invokeFailed: {
                    Object[] first;
                    firstReady: {
                        // Only a real timestamp can make the cached result eligible for reuse.
                        // With -1, control falls straight through to the recompute path below.
                        if (firstStamp != -1L) {
                            // Advances the shared counter pair. With fieldIndexA at its initial 0,
                            // fieldIndexB becomes 5.
                            int counter = fieldIndexA + 5;
                            fieldIndexB = counter % 128;
                            int parity = counter % 2;
                            // The cached result stays valid for 1891 units of the clock value read
                            // below. For example, a stored stamp of 1000 lets the result be reused
                            // while the clock reads at most 2891.
                            long expiry = firstStamp + 1891L;
                            long now;
                            try {
                                // Gets the current clock value by resolving a class and a
                                // no-argument static method, both named through decodeCharString,
                                // and invoking that method. Its Long result is compared with
                                // expiry.
                                int clockKey = 127 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte[] clockData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeCharString(clockKey, clockData, null, null, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                int clockMethodKey = TextUtils.indexOf("", "", 0) + 127;
                                byte[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeCharString(clockMethodKey, clockMethodData, null, null, clockMethodOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                error = caught;
                                break lookupFailed;
                            }
                            // The cached result is still recent enough to be reused.
                            if (expiry >= now) {
                                // Reads the cached stage-one value from a static field.
                                // decodeStringA names this field using table[27] for all three
                                // seeds, matching the field written on the recompute path.
                                Class holder = (Class) ClassResolver.resolveClass(TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 1941, (char) (Drawable.resolveOpacity(0, 0) + 65356),
                                        View.getDefaultSize(0, 0) + 22);
                                byte nameA = (byte) table[27];
                                byte nameB = (byte) nameA;
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, (byte) nameB, nameOut);
                                Object cached = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    // The key comes from a reflected static (int, int) method
                                    // cached in ClassResolver.methodCache under -2073810463. Every
                                    // site using that cache key resolves a method with the name
                                    // bytes table[26], table[8], table[66] and two int parameters,
                                    // so whichever site fills the cache first serves all of them.
                                    // They must stay in agreement.
                                    Object[] keyArgs = new Object[2];
                                    keyArgs[1] = zero;
                                    keyArgs[0] = -1630215157;
                                    Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                                    if (keyMethod == null) {
                                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        Class keyClass = (Class) ClassResolver.resolveClass(277
                                                - (quartSec > 0.0 ? 1
                                                : quartSec == 0.0 ? 0 : -1),
                                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15);
                                        byte keyA = (byte) table[26];
                                        byte keyB = (byte) table[8];
                                        byte keyC = (byte) table[66];
                                        Object[] keyNameOut = new Object[1];
                                        decodeStringA(keyA, keyB, keyC, keyNameOut);
                                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class,
                                                int.class);
                                        ClassResolver.methodCache.put(-2073810463, keyMethod);
                                    }
                                    // On the reuse path, the key input is the fixed -1630215157
                                    // paired with 0. That is the same constant the recompute path
                                    // passes as the last argument of its compute method.
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] checkArgs = new Object[2];
                                    checkArgs[1] = key;
                                    checkArgs[0] = cached;
                                    // isValidPerfMetric(Object[], int), cached under 558433088,
                                    // takes the cached value and the key and returns the stage-one
                                    // Object[] result.
                                    Object checkMethod = ClassResolver.methodCache.get(558433088);
                                    if (checkMethod == null) {
                                        checkMethod = ((Class) ClassResolver.resolveClass((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 2816,
                                                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 50399),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 14))
                                                .getMethod("isValidPerfMetric", Object[].class, int.class);
                                        ClassResolver.methodCache.put(558433088, checkMethod);
                                    }
                                    first = (Object[]) ((Method) checkMethod).invoke(null, checkArgs);
                                    // Skips the recompute path with first already set. The
                                    // comparison after firstReady is shared by both ways of
                                    // producing first.
                                    break firstReady;
                                } catch (Throwable caught) {
                                    // Invocation failures are recorded as they are. After
                                    // invokeFailed, the cause of the reflective exception, if
                                    // there is one, is what actually gets thrown.
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                        }
                        // Recompute path, reached when no timestamp is stored or the cached result
                        // has expired. A Context is obtained from a reflected no-argument static
                        // method and narrowed to its application context when it is not null.
                        int contextKey = (android.os.Process.myPid() >> 22) + 127;
                        byte[] contextData = {};
                        Object[] contextClassOut = new Object[1];
                        decodeCharString(contextKey, contextData, null, null, contextClassOut);
                        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                        int contextMethodKey = 127 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        byte[] contextMethodData = {};
                        Object[] contextMethodOut = new Object[1];
                        decodeCharString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                        Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                        if (context != null) {
                            context = context.getApplicationContext();
                        }
                        // The arithmetic on the AudioTrack value only feeds the decode key. The
                        // class and method found here turn self into an int through a static
                        // method taking Object, and that int feeds the compute method.
                        float minVolume = AudioTrack.getMinVolume();
                        int codeKey = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 127;
                        byte[] codeData = {};
                        Object[] codeClassOut = new Object[1];
                        decodeCharString(codeKey, codeData, null, null, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        int codeMethodKey = 127 - (ViewConfiguration.getTapTimeout() >> 16);
                        byte[] codeMethodData = {};
                        Object[] codeMethodOut = new Object[1];
                        decodeCharString(codeMethodKey, codeMethodData, null, null, codeMethodOut);
                        int selfCode = ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, self))
                                .intValue();
                        // Leaving storeFirst early skips caching. When no Context was obtained,
                        // the fresh result is still used for this call, but neither it nor a
                        // timestamp is stored, so the next call recomputes.
                        storeFirst: {
                            try {
                                // The compute method takes (Context, int, int): the context, the
                                // int derived from self, and -1630215157. It is cached under
                                // 378250070, and its name uses the same bytes as the key method,
                                // but it is resolved with three parameters.
                                Object[] computeArgs = new Object[3];
                                computeArgs[2] = -1630215157;
                                computeArgs[1] = selfCode;
                                computeArgs[0] = context;
                                Object computeMethod = ClassResolver.methodCache.get(378250070);
                                if (computeMethod == null) {
                                    Class computeClass = (Class) ClassResolver.resolveClass((KeyEvent.getMaxKeyCode()
                                            >> 16) + 1940, (char) (65355 - TextUtils.lastIndexOf("", '0', 0)),
                                            TextUtils.indexOf("", '0', 0, 0) + 23);
                                    byte nameA = (byte) table[26];
                                    byte nameB = (byte) table[8];
                                    byte nameC = (byte) table[66];
                                    Object[] nameOut = new Object[1];
                                    decodeStringA(nameA, nameB, nameC, nameOut);
                                    computeMethod = computeClass.getMethod((String) nameOut[0], Context.class,
                                            int.class, int.class);
                                    ClassResolver.methodCache.put(378250070, computeMethod);
                                }
                                first = (Object[]) ((Method) computeMethod).invoke(null, computeArgs);
                                if (context == null) {
                                    break storeFirst;
                                }
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                            // Cache the fresh result together with the current timestamp.
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class holder = (Class) ClassResolver.resolveClass(1941
                                    - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                    (char) ((quartSec > 0.0 ? 1
                                    : quartSec == 0.0 ? 0 : -1) + 65356), 22 - Color.alpha(0));
                            byte nameA = (byte) table[27];
                            byte nameB = (byte) nameA;
                            Object[] nameOut = new Object[1];
                            decodeStringA(nameA, nameB, (byte) nameB, nameOut);
                            // The result is stored before its timestamp. If the clock read that
                            // follows fails, a bare RuntimeException is thrown and the stamp field
                            // keeps its previous value.
                            holder.getField((String) nameOut[0]).set(null, first);
                            long now;
                            try {
                                int clockKey = ExpandableListView.getPackedPositionChild(0L) + 128;
                                byte[] clockData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeCharString(clockKey, clockData, null, null, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                int clockMethodKey = 127 - KeyEvent.normalizeMetaState(0);
                                byte[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeCharString(clockMethodKey, clockMethodData, null, null, clockMethodOut);
                                now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                            } catch (Exception caught) {
                                throw new RuntimeException();
                            }
                            // Stored as a boxed Long into the field read at the top of
                            // invokeCheck, whose name is built from the same bytes: -table[31],
                            // table[26] and table[44].
                            Long stamp = now;
                            long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            Class stampHolder = (Class) ClassResolver.resolveClass(1939
                                    - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 65356),
                                    TextUtils.indexOf("", "", 0) + 22);
                            byte stampA = (byte) -table[31];
                            byte stampB = (byte) table[26];
                            byte stampC = (byte) table[44];
                            Object[] stampNameOut = new Object[1];
                            decodeStringA(stampA, stampB, stampC, stampNameOut);
                            stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
                        }
                    }
                    // Each entry of first is an int[] and only its element 0 is used. Entries 0
                    // and 1 are compared, and entry 2 supplies the input for the key. Equal values
                    // take the direct path; differing values are reported first.
                    int expected = ((int[]) first[1])[0];
                    int actual = ((int[]) first[0])[0];
                    // On a match, the key method receives first[2][0] and 0, and the check method
                    // then receives first itself with that key. The check method's return value is
                    // ignored, and a throw from it ends in invokeFailed.
                    if (actual == expected) {
                        int code = ((int[]) first[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zero;
                            keyArgs[0] = code;
                            Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                            if (keyMethod == null) {
                                int classKey = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 277;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class keyClass = (Class) ClassResolver.resolveClass(classKey,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                        MotionEvent.axisFromString("") + 16);
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[8];
                                byte nameC = (byte) table[66];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2073810463, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = key;
                            checkArgs[0] = first;
                            Object checkMethod = ClassResolver.methodCache.get(558433088);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ClassResolver.resolveClass(2816
                                        - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 50399),
                                        13 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(558433088, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                    } else {
                        // Results differ: report the mismatch before finishing.
                        long report = expected ^ actual ^ 0xbef03e7600000000L;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -1091551498L;
                            reportArgs[0] = report;
                            // The report class name comes from decodeStringB with (tableB[59],
                            // tableB[20], tableB[20]). The method name uses the swapped seeds
                            // (tableB[20], tableB[59], tableB[59]).
                            byte[] tableB = secretBytesB;
                            byte nameA = (byte) tableB[59];
                            byte nameB = (byte) tableB[20];
                            Object[] classNameOut = new Object[1];
                            decodeStringB(nameA, nameB, (byte) nameB, classNameOut);
                            Class<?> reportClass = Class.forName((String) classNameOut[0]);
                            byte methodA = (byte) tableB[20];
                            byte methodB = (byte) tableB[59];
                            Object[] methodNameOut = new Object[1];
                            decodeStringB(methodA, methodB, (byte) methodB, methodNameOut);
                            reportClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            // A failure of the report call is unwrapped to its cause and thrown at
                            // once, bypassing invokeFailed. The outer catch still rethrows it
                            // unchecked.
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After a reported mismatch, the same key and check calls as on the
                        // matching path run on first.
                        int code = ((int[]) first[2])[0];
                        try {
                            Object[] keyArgs = new Object[2];
                            keyArgs[1] = zero;
                            keyArgs[0] = code;
                            Object keyMethod = ClassResolver.methodCache.get(-2073810463);
                            if (keyMethod == null) {
                                long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class keyClass = (Class) ClassResolver.resolveClass(277
                                        - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1),
                                        (char) TextUtils.indexOf("", "", 0, 0), KeyEvent.keyCodeFromString("") + 15);
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[8];
                                byte nameC = (byte) table[66];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class);
                                ClassResolver.methodCache.put(-2073810463, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] checkArgs = new Object[2];
                            checkArgs[1] = key;
                            checkArgs[0] = first;
                            Object checkMethod = ClassResolver.methodCache.get(558433088);
                            if (checkMethod == null) {
                                checkMethod = ((Class) ClassResolver.resolveClass(Color.alpha(0) + 2816,
                                        (char) (View.resolveSizeAndState(0, 0, 0) + 50399),
                                        TextUtils.indexOf("", '0') + 15))
                                        .getMethod("isValidPerfMetric", Object[].class, int.class);
                                ClassResolver.methodCache.put(558433088, checkMethod);
                            }
                            ((Method) checkMethod).invoke(null, checkArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        // Advances fieldIndexA from fieldIndexB before stage two begins.
                        int counter = fieldIndexB + 103;
                        fieldIndexA = counter % 128;
                        int parity = counter % 2;
                    }
                    // Stage two repeats the pattern with its own stamp and result fields, a window
                    // of 1886 instead of 1891, three-argument key methods, and CipherOutputStream
                    // as the check method. It runs after stage one whichever way stage one's
                    // comparison went.
                    Object[] second;
                    secondReady: {
                        // Breaking out of refreshSecond means the result is recomputed, either
                        // because the stored stamp is -1 or because stamp + 1886 is below the
                        // current clock value. For example, a stamp of 500 keeps the cached result
                        // while the clock reads at most 2386.
                        refreshSecond: {
                            try {
                                Class holder = (Class) ClassResolver.resolveClass(TextUtils.indexOf("",
                                        "", 0, 0) + 434, (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58961),
                                        67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                byte nameA = (byte) table[27];
                                byte nameB = (byte) nameA;
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, (byte) nameB, nameOut);
                                long secondStamp = holder.getField((String) nameOut[0]).getLong(null);
                                if (secondStamp == -1L) {
                                    break refreshSecond;
                                }
                                int clockKey = AndroidCharacter.getMirror('0') + 79;
                                byte[] clockData = {};
                                Object[] clockClassOut = new Object[1];
                                decodeCharString(clockKey, clockData, null, null, clockClassOut);
                                Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int clockMethodKey = 126 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                                byte[] clockMethodData = {};
                                Object[] clockMethodOut = new Object[1];
                                decodeCharString(clockMethodKey, clockMethodData, null, null, clockMethodOut);
                                if (secondStamp + 1886L < ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue()) {
                                    break refreshSecond;
                                }
                            } catch (Exception caught) {
                                throw new RuntimeException();
                            }
                            // The parity of fieldIndexA + 83 chooses between two reuse branches
                            // that differ only in the key method's last two arguments: (1, 98)
                            // when even and (0, 17) when odd. For example, fieldIndexA = 1 gives
                            // 84, which is even, so (1, 98) is used.
                            int counter = fieldIndexA + 83;
                            fieldIndexB = counter % 128;
                            Object cachedResult;
                            if (counter % 2 == 0) {
                                Class holder = (Class) ClassResolver.resolveClass(TextUtils.getCapsMode("",
                                        0, 0) + 434,
                                        (char) (58961 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                        66 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[8];
                                byte nameC = (byte) table[66];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                Object cached = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 98;
                                    keyArgs[1] = 1;
                                    keyArgs[0] = -1824927429;
                                    // The key method takes (int, int, int), with its name built
                                    // from table[26], table[47] and -table[59]. Every site under
                                    // cache key 1450862974 uses those bytes, so the shared cache
                                    // entry is consistent.
                                    Object keyMethod = ClassResolver.methodCache.get(1450862974);
                                    if (keyMethod == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class keyClass = (Class) ClassResolver.resolveClass(435
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) (AndroidCharacter.getMirror('0') + 58913),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 67);
                                        byte keyA = (byte) table[26];
                                        byte keyB = (byte) table[47];
                                        byte keyC = (byte) -table[59];
                                        Object[] keyNameOut = new Object[1];
                                        decodeStringA(keyA, keyB, keyC, keyNameOut);
                                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class,
                                                int.class, int.class);
                                        ClassResolver.methodCache.put(1450862974, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] checkArgs = new Object[2];
                                    checkArgs[1] = key;
                                    checkArgs[0] = cached;
                                    // CipherOutputStream(Object[], int), cached under 1075593541,
                                    // produces the stage-two result on reuse. On the matching and
                                    // mismatching paths below, the same method is called only for
                                    // its effect.
                                    Object checkMethod = ClassResolver.methodCache.get(1075593541);
                                    if (checkMethod == null) {
                                        int classKey = 2716 - Color.blue(0);
                                        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        checkMethod = ((Class) ClassResolver.resolveClass(classKey,
                                                (char) ((packedGroup < 0L ? -1
                                                : packedGroup == 0L ? 0 : 1) + 59107),
                                                25 - TextUtils.getOffsetAfter("", 0)))
                                                .getMethod("CipherOutputStream", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1075593541, checkMethod);
                                    }
                                    cachedResult = ((Method) checkMethod).invoke(null, checkArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            } else {
                                int classKey = 434 - View.getDefaultSize(0, 0);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class holder = (Class) ClassResolver.resolveClass(classKey,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58960),
                                        View.combineMeasuredStates(0, 0) + 67);
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[8];
                                byte nameC = (byte) table[66];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                Object cached = holder.getField((String) nameOut[0]).get(null);
                                try {
                                    Object[] keyArgs = new Object[3];
                                    keyArgs[2] = 17;
                                    keyArgs[1] = zero;
                                    keyArgs[0] = -1824927429;
                                    Object keyMethod = ClassResolver.methodCache.get(1450862974);
                                    if (keyMethod == null) {
                                        Class keyClass = (Class) ClassResolver.resolveClass(Color.rgb(0,
                                                0, 0) + 16777650, (char) (TextUtils.indexOf("", '0', 0, 0) + 58962),
                                                View.resolveSizeAndState(0, 0, 0) + 67);
                                        byte keyA = (byte) table[26];
                                        byte keyB = (byte) table[47];
                                        byte keyC = (byte) -table[59];
                                        Object[] keyNameOut = new Object[1];
                                        decodeStringA(keyA, keyB, keyC, keyNameOut);
                                        keyMethod = keyClass.getMethod((String) keyNameOut[0], int.class,
                                                int.class, int.class);
                                        ClassResolver.methodCache.put(1450862974, keyMethod);
                                    }
                                    int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                                    Object[] checkArgs = new Object[2];
                                    checkArgs[1] = key;
                                    checkArgs[0] = cached;
                                    Object checkMethod = ClassResolver.methodCache.get(1075593541);
                                    if (checkMethod == null) {
                                        checkMethod = ((Class) ClassResolver.resolveClass(2716
                                                - TextUtils.getOffsetAfter("", 0),
                                                (char) (59107 - (android.os.Process.myTid() >> 22)),
                                                25 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("CipherOutputStream", Object[].class, int.class);
                                        ClassResolver.methodCache.put(1075593541, checkMethod);
                                    }
                                    cachedResult = ((Method) checkMethod).invoke(null, checkArgs);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break invokeFailed;
                                }
                            }
                            // The cast is inside the try, so a value of the wrong type lands in
                            // invokeFailed as a ClassCastException and is thrown as is, since it
                            // has no cause.
                            try {
                                second = (Object[]) cachedResult;
                                break secondReady;
                            } catch (Throwable caught) {
                                failure = caught;
                                break invokeFailed;
                            }
                        }
                        // Refresh path: obtains the application context, which may be null, and
                        // the int for self as stage one does. It then gets the result from
                        // TraceEvent.DeviceRootCheck.dispatch, passing 0 and -1824927429.
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int contextKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 126;
                        byte[] contextData = {};
                        Object[] contextClassOut = new Object[1];
                        decodeCharString(contextKey, contextData, null, null, contextClassOut);
                        Class<?> contextClass = Class.forName((String) contextClassOut[0]);
                        int contextMethodKey = KeyEvent.keyCodeFromString("") + 127;
                        byte[] contextMethodData = {};
                        Object[] contextMethodOut = new Object[1];
                        decodeCharString(contextMethodKey, contextMethodData, null, null, contextMethodOut);
                        Context context = (Context) contextClass.getMethod((String) contextMethodOut[0]).invoke(null, null);
                        // Unlike stage one, stage two stores the refreshed result and its stamp
                        // even when no Context was found.
                        Context appContext = context != null ? context.getApplicationContext() : context;
                        int codeKey = TextUtils.lastIndexOf("", '0', 0, 0) + 128;
                        byte[] codeData = {};
                        Object[] codeClassOut = new Object[1];
                        decodeCharString(codeKey, codeData, null, null, codeClassOut);
                        Class<?> codeClass = Class.forName((String) codeClassOut[0]);
                        int codeMethodKey = (KeyEvent.getMaxKeyCode() >> 16) + 127;
                        byte[] codeMethodData = {};
                        Object[] codeMethodOut = new Object[1];
                        decodeCharString(codeMethodKey, codeMethodData, null, null, codeMethodOut);
                        second = TraceEvent.DeviceRootCheck.dispatch(appContext,
                                ((Integer) codeClass.getMethod((String) codeMethodOut[0], Object.class).invoke(null, self)).intValue(),
                                0, -1824927429);
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class holder = (Class) ClassResolver.resolveClass(433
                                - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1),
                                (char) (58961 - (android.os.Process.myTid() >> 22)),
                                TextUtils.indexOf("", "", 0, 0) + 67);
                        byte nameA = (byte) table[26];
                        byte nameB = (byte) table[8];
                        byte nameC = (byte) table[66];
                        Object[] nameOut = new Object[1];
                        decodeStringA(nameA, nameB, nameC, nameOut);
                        // Stores the result under the name built from table[26], table[8] and
                        // table[66], the field read on both reuse branches. This happens before
                        // the clock is read and the stamp is written.
                        holder.getField((String) nameOut[0]).set(null, second);
                        long now;
                        try {
                            int clockKey = View.MeasureSpec.getSize(0) + 127;
                            byte[] clockData = {};
                            Object[] clockClassOut = new Object[1];
                            decodeCharString(clockKey, clockData, null, null, clockClassOut);
                            Class<?> clockClass = Class.forName((String) clockClassOut[0]);
                            int clockMethodKey = 127 - View.MeasureSpec.getMode(0);
                            byte[] clockMethodData = {};
                            Object[] clockMethodOut = new Object[1];
                            decodeCharString(clockMethodKey, clockMethodData, null, null, clockMethodOut);
                            now = ((Long) clockClass.getDeclaredMethod((String) clockMethodOut[0]).invoke(null)).longValue();
                        } catch (Exception caught) {
                            throw new RuntimeException();
                        }
                        // The stamp goes into the field named from table[27] for all three seeds,
                        // the one read at the start of stage two.
                        Long stamp = now;
                        long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class stampHolder = (Class) ClassResolver.resolveClass((actionKeyTimeout
                                < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 433,
                                (char) (58960 - TextUtils.lastIndexOf("", '0', 0)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 67);
                        byte stampA = (byte) table[27];
                        byte stampB = (byte) stampA;
                        Object[] stampNameOut = new Object[1];
                        decodeStringA(stampA, stampB, (byte) stampB, stampNameOut);
                        stampHolder.getField((String) stampNameOut[0]).set(null, stamp);
                    }
                    // Compares entries 1 and 0 as stage one does, but this stage takes its key
                    // input from entry 4 rather than entry 2.
                    int secondExpected = ((int[]) second[1])[0];
                    int secondActual = ((int[]) second[0])[0];
                    // On a match, the key is derived from (second[4][0], 0, 17),
                    // CipherOutputStream runs on second with that key, and self is returned. That
                    // value is what getEmbeddedObjectRow() hands back.
                    if (secondActual == secondExpected) {
                        int code = ((int[]) second[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = zero;
                            keyArgs[0] = code;
                            Object keyMethod = ClassResolver.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass(434
                                        - View.getDefaultSize(0, 0),
                                        (char) (58961 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                        67 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[47];
                                byte nameC = (byte) -table[59];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] finishArgs = new Object[2];
                            finishArgs[1] = key;
                            finishArgs[0] = second;
                            Object finishMethod = ClassResolver.methodCache.get(1075593541);
                            if (finishMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classKey = 2717 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                char classChar = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 59107);
                                float minVolume = AudioTrack.getMinVolume();
                                finishMethod = ((Class) ClassResolver.resolveClass(classKey, classChar,
                                        25 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, finishMethod);
                            }
                            ((Method) finishMethod).invoke(null, finishArgs);
                            return self;
                        } catch (Throwable caught) {
                            // A failure here is stored and falls out of both branches to the
                            // shared unwrapping below.
                            failure = caught;
                        }
                    } else {
                        // On a mismatch, two reflected single-argument methods,
                        // getAuthRequestContext and isCompatVectorFromResourcesEnabled on the
                        // resolved class, each receive second, and their results are added to
                        // parts in that order.
                        List parts = new ArrayList<>();
                        Object firstPart;
                        try {
                            Object[] partArgs = {second};
                            Object partMethod = ClassResolver.methodCache.get(-1220561224);
                            if (partMethod == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                int classKey = 2716 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                char classChar = (char) (59107 - TextUtils.getOffsetAfter("", 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                partMethod = ((Class) ClassResolver.resolveClass(classKey, classChar,
                                        26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("getAuthRequestContext", Object[].class);
                                ClassResolver.methodCache.put(-1220561224, partMethod);
                            }
                            firstPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        parts.add(firstPart);
                        Object secondPart;
                        try {
                            Object[] partArgs = {second};
                            Object partMethod = ClassResolver.methodCache.get(-597609545);
                            if (partMethod == null) {
                                partMethod = ((Class) ClassResolver.resolveClass(View.MeasureSpec.makeMeasureSpec(0,
                                        0) + 2716, (char) (59107 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        View.MeasureSpec.getMode(0) + 25))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class);
                                ClassResolver.methodCache.put(-597609545, partMethod);
                            }
                            secondPart = ((Method) partMethod).invoke(null, partArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break invokeFailed;
                        }
                        parts.add(secondPart);
                        // Results differ: report the mismatch before finishing.
                        long report = secondExpected ^ secondActual ^ 0xf79293ff00000000L;
                        int counter = fieldIndexA + 87;
                        fieldIndexB = counter % 128;
                        int parity = counter % 2;
                        try {
                            Object[] reportArgs = new Object[2];
                            reportArgs[1] = -141388809L;
                            reportArgs[0] = report;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class reportClass = (Class) ClassResolver.resolveClass(20433
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (24771 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                    Color.alpha(0) + 75);
                            // The report method name uses the same decodeStringB seeds as stage
                            // one's report method name, (tableB[20], tableB[59], tableB[59]),
                            // while the class comes from ClassResolver.
                            byte[] tableB = secretBytesB;
                            byte methodA = (byte) tableB[20];
                            byte methodB = (byte) tableB[59];
                            Object[] methodNameOut = new Object[1];
                            decodeStringB(methodA, methodB, (byte) methodB, methodNameOut);
                            reportClass.getMethod((String) methodNameOut[0], long.class, long.class)
                                    .invoke(null, reportArgs);
                        } catch (Throwable caught) {
                            Throwable cause = caught.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw caught;
                        }
                        // After the report, the same finishing sequence as on the matching path
                        // runs, and self is returned.
                        int code = ((int[]) second[4])[0];
                        try {
                            Object[] keyArgs = new Object[3];
                            keyArgs[2] = 17;
                            keyArgs[1] = zero;
                            keyArgs[0] = code;
                            Object keyMethod = ClassResolver.methodCache.get(1450862974);
                            if (keyMethod == null) {
                                Class keyClass = (Class) ClassResolver.resolveClass((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 434, (char) (58961 - TextUtils.getTrimmedLength("")),
                                        ExpandableListView.getPackedPositionType(0L) + 67);
                                byte nameA = (byte) table[26];
                                byte nameB = (byte) table[47];
                                byte nameC = (byte) -table[59];
                                Object[] nameOut = new Object[1];
                                decodeStringA(nameA, nameB, nameC, nameOut);
                                keyMethod = keyClass.getMethod((String) nameOut[0], int.class, int.class,
                                        int.class);
                                ClassResolver.methodCache.put(1450862974, keyMethod);
                            }
                            int key = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                            Object[] finishArgs = new Object[2];
                            finishArgs[1] = key;
                            finishArgs[0] = second;
                            Object finishMethod = ClassResolver.methodCache.get(1075593541);
                            if (finishMethod == null) {
                                finishMethod = ((Class) ClassResolver.resolveClass(KeyEvent.normalizeMetaState(0)
                                        + 2716, (char) ((ViewConfiguration.getTouchSlop() >> 8) + 59107),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 26))
                                        .getMethod("CipherOutputStream", Object[].class, int.class);
                                ClassResolver.methodCache.put(1075593541, finishMethod);
                            }
                            ((Method) finishMethod).invoke(null, finishArgs);
                            return self;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                }
                // Shared exit for failures collected through invokeFailed. Method.invoke wraps a
                // callee's exception in InvocationTargetException, so the cause is thrown in
                // preference to the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Reached only by breaking out of lookupFailed. Every other path inside the block
            // returns or throws.
            throw new RuntimeException();
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave undeclared through rethrowUnchecked.
            throw rethrowUnchecked(thrown);
        }
    }

    // Decodes a name from the character table and stores it in state[0].
    private static void decodeCharString(int offset, byte[] offsetBytes, int[] offsetInts, char[] charState, Object[] state) {
        // Each output character is read from the table at a position given by an entry of the
        // chosen input array combined with offset, and then adjusted by shift. A failure of any
        // reflected helper is collected through decodeFailed, unwrapped to its cause, and
        // rethrown.
        try {
            int step = 2 % 2;
            // The loops in the flagA and flagB paths rely on the reflected advance call, which
            // receives the cursor twice, to move cursor.index. Only the last path increments it
            // directly.
            CharCursor cursor = new CharCursor();
            char[] table = DERGeneralizedTime.charTable;
            Throwable failure;
            decodeFailed: {
                // Maps every character of the table through a reflected int-to-Character method
                // cached under 1139287157. The results go into a new array, so the charTable field
                // itself is left unchanged.
                if (table != null) {
                    int counter = dispatchCounter + 123;
                    dispatchCounterNext = counter % 128;
                    int parity = counter % 2;
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int index = 0; index < length; index++) {
                        char current = table[index];
                        char mapped;
                        try {
                            Object[] mapArgs = {(int) current};
                            Object mapMethod = ClassResolver.methodCache.get(1139287157);
                            if (mapMethod == null) {
                                mapMethod = ((Class) ClassResolver.resolveClass(171236
                                        - TextUtils.lastIndexOf("", '0'),
                                        (char) (TextUtils.indexOf("", '0', 0, 0) + 1562),
                                        92 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1139287157, mapMethod);
                            }
                            mapped = (Character) ((Method) mapMethod).invoke(null, mapArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decodeFailed;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                // The shift comes from a reflected int method applied to stateCounter and cached
                // under 58941498. It is computed once per call and used for every character.
                int key = DERGeneralizedTime.stateCounter;
                int shift;
                try {
                    Object[] shiftArgs = {key};
                    Object shiftMethod = ClassResolver.methodCache.get(58941498);
                    if (shiftMethod == null) {
                        shiftMethod = ((Class) ClassResolver.resolveClass(31954
                                - (ViewConfiguration.getTapTimeout() >> 16), (char) View.getDefaultSize(0, 0),
                                Color.red(0) + 58)).getMethod("", int.class);
                        ClassResolver.methodCache.put(58941498, shiftMethod);
                    }
                    shift = (Integer) ((Method) shiftMethod).invoke(null, shiftArgs);
                } catch (Throwable caught) {
                    failure = caught;
                    break decodeFailed;
                }
                // The flagB path walks offsetBytes from last to first. On the subtracting branch
                // with length 3, index 0 reads offsetBytes[2] and index 2 reads offsetBytes[0].
                if (flagB) {
                    cursor.length = offsetBytes.length;
                    char[] data = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        int counter = dispatchCounter + 81;
                        dispatchCounterNext = counter % 128;
                        if (counter % 2 == 0) {
                            data[cursor.index] = (char) (table[offsetBytes[cursor.length
                                    / 0 * cursor.index] >>> offset] >> shift);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ClassResolver.methodCache.get(286942659);
                                if (advanceMethod == null) {
                                    advanceMethod = ((Class) ClassResolver.resolveClass(78746
                                            - TextUtils.getTrimmedLength(""),
                                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 46494),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 83))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decodeFailed;
                            }
                        } else {
                            // Index into the table is the entry plus offset. For example, entry 5
                            // with offset 127 reads table[132], and shift is then subtracted from
                            // that character.
                            data[cursor.index] = (char) (table[offsetBytes[cursor.length
                                    - 1 - cursor.index] + offset] - shift);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ClassResolver.methodCache.get(286942659);
                                if (advanceMethod == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    advanceMethod = ((Class) ClassResolver.resolveClass(78747
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 46495),
                                            View.resolveSizeAndState(0, 0, 0) + 83))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decodeFailed;
                            }
                        }
                    }
                    String result = new String(data);
                    int counter = dispatchCounterNext + 47;
                    dispatchCounter = counter % 128;
                    if (counter % 2 != 0) {
                        throw null;
                    }
                    // The result goes to state[0], the caller's one-slot out array, which callers
                    // then cast to String.
                    state[0] = result;
                    return;
                }
                // The flagA path reads charState in the same reversed order but subtracts offset
                // from each entry instead of adding it.
                if (flagA) {
                    cursor.length = charState.length;
                    char[] data = new char[cursor.length];
                    cursor.index = 0;
                    int counter = dispatchCounter + 95;
                    dispatchCounterNext = counter % 128;
                    int parity = counter % 2;
                    while (cursor.index < cursor.length) {
                        int loopCounter = dispatchCounterNext + 51;
                        dispatchCounter = loopCounter % 128;
                        if (loopCounter % 2 != 0) {
                            data[cursor.index] = (char) (table[charState[cursor.length
                                    / cursor.index] << offset] >> shift);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ClassResolver.methodCache.get(286942659);
                                if (advanceMethod == null) {
                                    advanceMethod = ((Class) ClassResolver.resolveClass(Drawable.resolveOpacity(0,
                                            0) + 78746,
                                            (char) (46494 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            83 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decodeFailed;
                            }
                        } else {
                            // Index into the table is charState[length-1-index] - offset, so each
                            // entry must be at least offset to stay in range.
                            data[cursor.index] = (char) (table[charState[cursor.length
                                    - 1 - cursor.index] - offset] - shift);
                            try {
                                Object[] advanceArgs = {cursor, cursor};
                                Object advanceMethod = ClassResolver.methodCache.get(286942659);
                                if (advanceMethod == null) {
                                    advanceMethod = ((Class) ClassResolver.resolveClass(Color.argb(0, 0, 0, 0)
                                            + 78746,
                                            (char) (46494 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                            82 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(286942659, advanceMethod);
                                }
                                ((Method) advanceMethod).invoke(null, advanceArgs);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decodeFailed;
                            }
                        }
                    }
                    state[0] = new String(data);
                    return;
                }
                // Used when both flags are false: the same reversed walk over offsetInts, with
                // each entry minus offset, advancing the cursor directly.
                cursor.length = offsetInts.length;
                char[] data = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    data[cursor.index] = (char) (table[offsetInts[cursor.length
                            - 1 - cursor.index] - offset] - shift);
                    cursor.index++;
                }
                state[0] = new String(data);
                return;
            }
            // Unwraps the reflective wrapper in the same way as invokeCheck, preferring the cause
            // when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Produces the primitive form by running the reflective checks through dispatch. On success,
     * invokeCheck returns state[0], which is this object. The tag values and the identity hash are
     * passed but not used by dispatch.
     */
    @Override
    final ASN1Primitive getEmbeddedObjectRow() {
        return (ASN1Primitive) dispatch(new Object[]{this}, -577746962, 577746962,
                System.identityHashCode(this));
    }

    /**
     * Advances the counter pair twice and returns this. For example, fieldIndexB = 1 gives counter
     * 66, so fieldIndexA becomes 66; then next is 127, fieldIndexB becomes 127, which is odd, and
     * this is returned.
     */
    @Override
    final ASN1Primitive isValidPerfMetric() {
        int step = 2 % 2;
        int counter = fieldIndexB + 65;
        int next = counter % 128;
        fieldIndexA = next;
        if (counter % 2 != 0) {
            throw null;
        }
        next += 61;
        fieldIndexB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return this;
    }

    @Override
    final int getAuthRequestContext(boolean def) {
        int step = 2 % 2;
        int m = (fieldIndexA + 51) % 128;
        fieldIndexB = m;
        if (m % 2 == 0) {
            ASN1OutputStream.getAuthRequestContext(def, isCompatVectorFromResourcesEnabled().length);
            throw null;
        }
        // Uses the length of the normalized content bytes, not the raw stored text, so the value
        // matches what the two-argument getEmbeddedObjectRow writes.
        int result = ASN1OutputStream.getAuthRequestContext(def, isCompatVectorFromResourcesEnabled().length);
        // Advances fieldIndexA from the fieldIndexB value set at the top of this method.
        int next = fieldIndexB + 19;
        fieldIndexA = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    final void getEmbeddedObjectRow(ASN1OutputStream out, boolean def) throws IOException {
        int step = 2 % 2;
        int m = (fieldIndexB + 3) % 128;
        fieldIndexA = m;
        int parity = m % 2;
        // Content bytes are normalized before writing. The tag value passed is 24 or 39, depending
        // on the parity of fieldIndexB + 3 modulo 128. For example, fieldIndexB = 1 gives 4, which
        // is even, so 24 is used.
        byte[] encoded = isCompatVectorFromResourcesEnabled();
        if (parity != 0) {
            out.getEmbeddedObjectRow(def, 39, encoded);
        } else {
            // 24 is the ASN.1 universal tag number for GeneralizedTime.
            out.getEmbeddedObjectRow(def, 24, encoded);
        }
    }

    /**
     * Builds the content bytes from the text held in the isValidPerfMetric field. Text whose last
     * byte is not 'Z' (90) is returned unchanged, as is text that has seconds and no fraction.
     * Otherwise a copy is built that adds the missing parts or drops trailing fractional zeros.
     * The unchanged case returns the field's own array, so callers must not modify the result.
     */
    private byte[] isCompatVectorFromResourcesEnabled() {
        int step = 2 % 2;
        int m = (fieldIndexB + 21) % 128;
        fieldIndexA = m;
        int parity = m % 2;
        if (this.isValidPerfMetric[this.isValidPerfMetric.length - 1] != 90) {
            return this.isValidPerfMetric;
        }
        int next = (fieldIndexA + 45) % 128;
        fieldIndexB = next;
        int nextParity = next % 2;
        // Without minutes, the copy grows by four bytes. All bytes except the final 'Z' are
        // copied, and five bytes from Strings.toByteArray fill positions length-1 through
        // length+3.
        if (!hasMinutes()) {
            int minutesCounter = (fieldIndexA + 95) % 128;
            fieldIndexB = minutesCounter;
            int minutesParity = minutesCounter % 2;
            byte[] tmp = new byte[(this.isValidPerfMetric.length + 4)];
            System.arraycopy(this.isValidPerfMetric, 0, tmp, 0, this.isValidPerfMetric.length - 1);
            System.arraycopy(Strings.toByteArray(""), 0, tmp, this.isValidPerfMetric.length - 1, 5);
            return tmp;
        } else if (!hasSeconds()) {
            byte[] tmp2 = new byte[(this.isValidPerfMetric.length + 2)];
            System.arraycopy(this.isValidPerfMetric, 0, tmp2, 0, this.isValidPerfMetric.length - 1);
            System.arraycopy(Strings.toByteArray(""), 0, tmp2, this.isValidPerfMetric.length - 1, 3);
            return tmp2;
        } else if (!hasFractionalSeconds()) {
            return this.isValidPerfMetric;
        } else {
            // Drop trailing zeros of the fractional seconds.
            int ind = this.isValidPerfMetric.length - 2;
            // Scanning starts at the byte just before the final 'Z'. On the decrementing branch,
            // it moves left one byte per '0' (48) and stops at the first other byte or at index 0.
            while (true) {
                if (ind <= 0) {
                    break;
                }
                if (this.isValidPerfMetric[ind] == 48) {
                    int loopCounter = (fieldIndexB + 85) % 128;
                    fieldIndexA = loopCounter;
                    if (loopCounter % 2 != 0) {
                        ind += 66;
                    } else {
                        ind--;
                    }
                } else {
                    break;
                }
            }
            if (this.isValidPerfMetric[ind] == 46) {
                int dotCounter = (fieldIndexA + 99) % 128;
                fieldIndexB = dotCounter;
                if (dotCounter % 2 == 0) {
                    byte[] tmp3 = new byte[ind];
                    System.arraycopy(this.isValidPerfMetric, 1, tmp3, 0, ind);
                    tmp3[ind] = 33;
                    return tmp3;
                }
                // When every fractional digit was zero, ind rests on '.' (46) and the dot is
                // dropped with the zeros. For example, text ending "45.000Z" becomes "45Z": ind
                // stops at 2, bytes 0..1 are copied, and 'Z' is appended.
                byte[] tmp4 = new byte[(ind + 1)];
                System.arraycopy(this.isValidPerfMetric, 0, tmp4, 0, ind);
                tmp4[ind] = 90;
                return tmp4;
            }
            // Keeps everything through the last non-zero digit and appends 'Z'. For example,
            // "45.500Z" has ind stop at 3 on '5', so the new array of length 5 reads "45.5Z".
            byte[] tmp5 = new byte[(ind + 2)];
            System.arraycopy(this.isValidPerfMetric, 0, tmp5, 0, ind + 1);
            tmp5[ind + 1] = 90;
            return tmp5;
        }
    }

    /**
     * Each constructor passes its argument unchanged to ASN1GeneralizedTime.
     */
    public DERGeneralizedTime(byte[] bytes) {
        super(bytes);
    }

    public DERGeneralizedTime(Date time) {
        super(time);
    }

    public DERGeneralizedTime(String time) {
        super(time);
    }

    // Decodes a name from the first byte table and stores it in result[0].
    private static void decodeStringA(byte seed, short lengthOffset, int start, Object[] result) {
        // Output length is lengthOffset + 17, and the first character is 105 - 2*seed. Each later
        // character subtracts the next table entry from the previous value. For example, seed 1
        // and lengthOffset 0 give 17 characters starting at 103, and a table entry of 3 makes the
        // next one 100.
        int length = lengthOffset + 17;
        byte[] table = secretBytesA;
        int value = 105 - seed * 2;
        // Reads begin at table[start + 4], and length - 1 entries are consumed, so start + length
        // + 2 must be a valid table index.
        int position = start + 4;
        byte[] out = new byte[length];
        int index;
        if (table == null) {
            value = -value + position;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (++index == length) {
                // new String(out, 0) is the high-byte constructor: each char is the byte taken as
                // unsigned with a zero high byte, so byte values map one-to-one onto characters
                // 0..255.
                result[0] = new String(out, 0);
                return;
            }
            value = -table[position] + value;
            position++;
        }
    }

    // Decodes a name from the second byte table and stores it in result[0].
    private static void decodeStringB(byte lengthSeed, int start, int valueSeed, Object[] result) {
        byte[] table = secretBytesB;
        // Output length is 56 - 53*lengthSeed, and reading starts one past 58 - 55*start. For
        // example, lengthSeed 0 and start 1 give 56 characters, with reads from table[4] onward.
        // The first character is 63*valueSeed + 36, and each later one adds the following table
        // entry.
        int position = 58 - start * 55;
        int scaled = lengthSeed * 53;
        int value = valueSeed * 63 + 36;
        byte[] out = new byte[56 - scaled];
        int last = 55 - scaled;
        int index;
        if (table == null) {
            value = position + value;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            position++;
            int nextIndex = index + 1;
            // The check uses the index before it is incremented, so the loop stops right after
            // writing position last, having filled all 56 - 53*lengthSeed bytes.
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            value += table[position];
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable leaves unchanged
        // and undeclared. The RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
