/*
 * Defines a binary-field elliptic curve of degree 163 for the library's EC framework. The
 * constructor passes the field size and reduction exponents 3, 6 and 7 to the superclass, sets a
 * to one, reads b and the order from hex, and picks coordinate system 6; fromBigInteger and
 * createRawPoint build SecT163FieldElement values and SecT163R2Point objects on it. Most methods
 * also step two shared static counters, stateA and stateB, kept in 0..127, and the parity of the
 * new value picks a branch or a result. getM runs a reflective routine that checks a stored time
 * stamp, then loads or rebuilds an entries array and may report on it before returning 163.
 * decodeChars, decodeBytesA and decodeBytesB turn stored tables into the class, method and field
 * names it looks up.
 */
package org.bouncycastle.math.ec.custom.sec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import runtime.CharPairState;
import runtime.ClassResolver;

import org.bouncycastle.math.ec.AbstractECLookupTable;
import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.math.raw.Nat192;
import org.bouncycastle.util.encoders.Hex;

/**
 * The only instance field declared here is infinity; every other field is static, so all curve
 * instances share the counters, tables and the Z array.
 */
public class SecT163R2Curve extends ECCurve.AbstractF2m
{
    /**
     * scratchIndexA and scratchIndexB are read and written only by decodeChars, as its own pair of
     * mod-128 counters.
     */
    private static int scratchIndexA;
    /**
     * Filled by initCharTable and read by decodeChars, which maps each entry through a reflective
     * call before using it as the substitution grid.
     */
    private static char[] charTable;
    /**
     * Source bytes for decodeBytesB; getM reads index 10 of it as the key for both of its
     * decodeBytesB calls.
     */
    private static final byte[] encodedBytesB;
    private static final int encodedOffsetA;
    /**
     * getM reads this as keyOffset and passes it, cast to byte, as a key to decodeBytesA.
     */
    private static final int encodedOffsetB;
    private static int scratchIndexB;
    /**
     * decodeChars maps this seed through the same reflective call it uses for table entries, and
     * the result becomes the grid's column count.
     */
    private static char charSeed;
    /**
     * stateA and stateB are shared step counters: each method adds a constant to one of them,
     * stores the sum modulo 128 in the other and branches on its parity. Calls from different
     * threads can interleave these updates.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Point at infinity with null coordinates, created once per curve and handed out by
     * getInfinity.
     */
    protected SecT163R2Point infinity = new SecT163R2Point(this, null, null);
    /**
     * Source bytes for decodeBytesA; getM reads index 21 of it as a length or value key each time
     * it decodes a field or method name.
     */
    private static final byte[] encodedBytesA;
    /**
     * One-element Z array returned by zCoordinates; every point the lookup tables build receives
     * this same array instance.
     */
    private static final ECFieldElement[] fieldElements;

    static {
        scratchIndexB = 1;
        encodedOffsetA = 51;
        encodedBytesB = new byte[] {};
        encodedBytesA = new byte[] {};
        encodedOffsetB = 1;
        stateA = 0;
        stateB = 1;
        // Fills charTable and charSeed, which decodeChars reads.
        initCharTable();
        // A single Z value of one, so points built from the lookup tables carry Z = 1.
        final ECFieldElement[] affineZs = new ECFieldElement[1];
        affineZs[0] = new SecT163FieldElement(ECConstants.ONE);
        fieldElements = affineZs;
        // From the initial stateA of 0 the counter is 101, so stateB becomes 101 and, since 101 is
        // odd, the throw below is not reached.
        int counter = stateA + 101;
        stateB = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    /**
     * Sets the substitution grid to an empty array and the seed char to 26585; decodeChars reads
     * both on every call.
     */
    static void initCharTable() {
        SecT163R2Curve.charTable = new char[] {};
        SecT163R2Curve.charSeed = 26585;
    }

    /**
     * Returns 163, the field degree, but first runs a reflective routine. Three nested labelled
     * blocks steer it: leaving "refresh" rebuilds and stores the entries, falling through
     * "refresh" loads the stored ones, leaving "loaded" goes on to the checks with entries set,
     * and leaving "failed" rethrows the captured error or its cause. The entries array needs at
     * least ten slots: int arrays at 0, 1 and 9 and strings at 2 to 8.
     */
    public int getM() {
        try {
            int zero = 2 % 2;
            Throwable error;
            failed: {
                Object[] entries;
                loaded: {
                    byte[] keyBytes;
                    int keyOffset;
                    refresh: {
                        try {
                            // The holder class is found through ClassResolver from a char key, a
                            // length and an offset, each built from a framework call combined with
                            // a constant.
                            Class holder = (Class) ClassResolver.resolve((char) (ViewConfiguration.getWindowTouchSlop()
                                    >> 8), 5 - View.combineMeasuredStates(0, 0),
                                    560 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            keyBytes = encodedBytesA;
                            // Reads the length key from index 21 of encodedBytesA; keyBytes and
                            // keyOffset stay in scope for the later field and method name decodes
                            // in this method.
                            byte lengthKey = keyBytes[21];
                            keyOffset = encodedOffsetB;
                            byte valueKey = (byte) keyOffset;
                            Object[] fieldName = new Object[1];
                            decodeBytesA(lengthKey, valueKey, valueKey, fieldName);
                            // Reads the stored time stamp as a static long; a value of -1 means no
                            // stamp has been written yet, so the entries are rebuilt.
                            long stamp = holder.getField((String) fieldName[0]).getLong(null);
                            if (stamp == -1L) {
                                break refresh;
                            }
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            // The sign of the packed position is added to 39 to give the offset
                            // that decodeChars subtracts from each char.
                            byte classOffset = (byte) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                    + 39);
                            char[] classChars = {};
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int classLength = 23 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            Object[] className = new Object[1];
                            decodeChars(classOffset, classChars, classLength, className);
                            Class<?> clockClass = Class.forName((String) className[0]);
                            float minVolume = AudioTrack.getMinVolume();
                            byte methodOffset = (byte) (62 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                            char[] methodChars = {};
                            int methodLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                            Object[] methodName = new Object[1];
                            decodeChars(methodOffset, methodChars, methodLength, methodName);
                            // The stamp is stale once the current clock value passes it by more
                            // than 1931. For example, with stamp 10000 and a clock of 12000, 11931
                            // is below 12000, so control leaves "refresh" and the entries are
                            // rebuilt.
                            if (stamp + 1931L < ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break refresh;
                            }
                        } catch (Exception e) {
                            // Any failure while reading the stamp or the clock becomes a
                            // RuntimeException without the original cause attached.
                            throw new RuntimeException();
                        }
                        // Stored entries are still valid: load them from the cached field.
                        int counter = stateA + 73;
                        stateB = counter % 128;
                        Object result;
                        if (counter % 2 == 0) {
                            char resolverKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            float minVolume = AudioTrack.getMinVolume();
                            Class holder = (Class) ClassResolver.resolve(resolverKey,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 5,
                                    559 - TextUtils.lastIndexOf("", '0', 0));
                            byte valueKey = keyBytes[21];
                            Object[] fieldName = new Object[1];
                            decodeBytesA((byte) keyOffset, valueKey, valueKey, fieldName);
                            // The stored entries object is read from a static field of the
                            // resolved holder, the same field the rebuild path writes at the end.
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 1;
                                args[1] = -605631740;
                                args[0] = cached;
                                // Resolved methods are kept in ClassResolver.methodCache under an
                                // int key. Every getEntries call in this method uses key
                                // -561354510, so whichever call resolves it first fills the cache
                                // for the rest.
                                Object method = ClassResolver.methodCache.get(-561354510);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) (TextUtils.indexOf("",
                                            '0', 0) + 56572), 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            1966 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-561354510, method);
                                }
                                // A failure inside the invoked method arrives here as an
                                // InvocationTargetException and is kept in error; the shared exit
                                // later rethrows its cause.
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        } else {
                            Class holder = (Class) ClassResolver.resolve((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), KeyEvent.normalizeMetaState(0) + 5, 560 - TextUtils.getOffsetBefore("", 0));
                            byte valueKey = keyBytes[21];
                            Object[] fieldName = new Object[1];
                            decodeBytesA((byte) keyOffset, valueKey, valueKey, fieldName);
                            Object cached = holder.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[3];
                                args[2] = 0;
                                args[1] = -605631740;
                                args[0] = cached;
                                Object method = ClassResolver.methodCache.get(-561354510);
                                if (method == null) {
                                    char resolverKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 56572);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolve(resolverKey,
                                            19 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            1965 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("getEntries", Object[].class, int.class, int.class);
                                    ClassResolver.methodCache.put(-561354510, method);
                                }
                                result = ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        try {
                            // A result that is not an Object array raises ClassCastException here,
                            // which is captured and leaves through "failed".
                            entries = (Object[]) result;
                            break loaded;
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    // Recompute the entries, then store them together with a fresh time stamp.
                    byte classOffset = (byte) (38 - View.resolveSize(0, 0));
                    char[] classChars = {};
                    int classLength = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                    Object[] className = new Object[1];
                    decodeChars(classOffset, classChars, classLength, className);
                    Class<?> sourceClass = Class.forName((String) className[0]);
                    byte methodOffset = (byte) (68 - (ViewConfiguration.getPressedStateDuration() >> 16));
                    char[] methodChars = {};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int methodLength = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 16;
                    Object[] methodName = new Object[1];
                    decodeChars(methodOffset, methodChars, methodLength, methodName);
                    // The seed comes from a static method that takes this curve as its only
                    // argument and returns an Integer.
                    int seed = ((Integer) sourceClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The factory gets the seed, then 0, then -605631740, the same constant
                        // every getEntries call in this method receives as its second argument.
                        Object[] args = new Object[3];
                        args[2] = -605631740;
                        args[1] = 0;
                        args[0] = seed;
                        Object method = ClassResolver.methodCache.get(957622957);
                        if (method == null) {
                            char resolverKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int resolverLength = android.os.Process.getGidForName("") + 6;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class holder = (Class) ClassResolver.resolve(resolverKey, resolverLength,
                                    561 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                            byte valueKey = keyBytes[21];
                            Object[] factoryName = new Object[1];
                            decodeBytesA((byte) keyOffset, valueKey, valueKey, factoryName);
                            // The factory method's name comes from decodeBytesA with the same keys
                            // used for the field names, and its lookup is cached under 957622957.
                            method = holder.getMethod((String) factoryName[0], int.class, int.class, int.class);
                            ClassResolver.methodCache.put(957622957, method);
                        }
                        entries = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failed;
                    }
                    char resolverKey = (char) View.MeasureSpec.getSize(0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float secondScrollFriction = ViewConfiguration.getScrollFriction();
                    Class holder = (Class) ClassResolver.resolve(resolverKey,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                            561 - (secondScrollFriction > 0.0F ? 1 : secondScrollFriction == 0.0F ? 0 : -1));
                    byte valueKey = keyBytes[21];
                    Object[] fieldName = new Object[1];
                    decodeBytesA((byte) keyOffset, valueKey, valueKey, fieldName);
                    // Storing the rebuilt entries lets the next call load them while the stamp is
                    // still fresh.
                    holder.getField((String) fieldName[0]).set(null, entries);
                    // The entries are written before the stamp, so a stamp written here always
                    // follows entries already in place; if reading the clock fails, the old stamp
                    // stays.
                    long now;
                    try {
                        byte clockOffset = (byte) (View.MeasureSpec.getMode(0) + 38);
                        char[] clockChars = {};
                        int clockLength = Color.green(0) + 22;
                        Object[] clockName = new Object[1];
                        decodeChars(clockOffset, clockChars, clockLength, clockName);
                        Class<?> clockClass = Class.forName((String) clockName[0]);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The sign of the packed position is subtracted from 61 to give the offset
                        // for the clock method's name.
                        byte timeOffset = (byte) (61 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                        char[] timeChars = {};
                        int timeLength = (ViewConfiguration.getTouchSlop() >> 8) + 15;
                        Object[] timeName = new Object[1];
                        decodeChars(timeOffset, timeChars, timeLength, timeName);
                        // The clock method is invoked as a static method with no arguments and
                        // must return a Long.
                        now = ((Long) clockClass.getDeclaredMethod((String) timeName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    Class stampHolder = (Class) ClassResolver.resolve((char) Color.alpha(0),
                            5 - (ViewConfiguration.getTapTimeout() >> 16),
                            560 - ExpandableListView.getPackedPositionType(0L));
                    byte lengthKey = keyBytes[21];
                    byte stampKey = (byte) keyOffset;
                    Object[] stampField = new Object[1];
                    decodeBytesA(lengthKey, stampKey, stampKey, stampField);
                    // The new stamp starts the 1931-unit window checked at the top of the next
                    // call.
                    stampHolder.getField((String) stampField[0]).set(null, stamp);
                }
                // The first ints of entries[0] and entries[1] decide the path: when equal the
                // entries are released at once, otherwise a report is sent first.
                int secondCode = ((int[]) entries[1])[0];
                int firstCode = ((int[]) entries[0])[0];
                if (firstCode == secondCode) {
                    // The int at entries[9] is passed with the entries to getEntries, whose last
                    // argument is 0 on this path.
                    int release = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = release;
                        args[0] = entries;
                        Object method = ClassResolver.methodCache.get(-561354510);
                        if (method == null) {
                            char resolverKey = (char) (56570 - TextUtils.lastIndexOf("", '0'));
                            int resolverLength = KeyEvent.normalizeMetaState(0) + 19;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassResolver.resolve(resolverKey, resolverLength,
                                    1967 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Returns 163 only after the release call finishes; a failure there is
                        // kept in error and rethrown at the shared exit.
                        return 163;
                    } catch (Throwable t) {
                        error = t;
                    }
                } else {
                    // Holds the seven string entries from slots 2 to 8; each cast fails with
                    // ClassCastException if a slot holds another type.
                    List labels = new ArrayList<>();
                    labels.add((String) entries[2]);
                    labels.add((String) entries[3]);
                    labels.add((String) entries[4]);
                    labels.add((String) entries[5]);
                    labels.add((String) entries[6]);
                    labels.add((String) entries[7]);
                    labels.add((String) entries[8]);
                    // The two ints are XORed as ints and then widened to long with sign extension
                    // before the XOR with the constant, whose low 32 bits are zero. For example,
                    // codes 5 and 3 give 6, so report is the constant with its low bits set to 6;
                    // a negative XOR result also flips the constant's upper bits.
                    long report = secondCode ^ firstCode ^ 0x908e7c700000000L;
                    // stateB is read and stateA written here, the reverse of the earlier steps in
                    // this method.
                    int counter = stateB + 75;
                    stateA = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 151578566L;
                        args[0] = report;
                        byte[] nameBytes = encodedBytesB;
                        // Index 10 of encodedBytesB gives both keys; the class name uses it for
                        // position and size and one less for value.
                        byte positionKey = nameBytes[10];
                        byte sizeKey = positionKey;
                        Object[] className = new Object[1];
                        // Because encodedBytesB is not null, the first decoded byte is 99 - 63 *
                        // valueKey and the length is 54 * sizeKey + 3.
                        decodeBytesB(positionKey, sizeKey, (byte) (sizeKey - 1), className);
                        Class<?> reporter = Class.forName((String) className[0]);
                        byte base = nameBytes[10];
                        byte shifted = (byte) (base - 1);
                        Object[] methodName = new Object[1];
                        // The method name reuses the same byte with the keys moved: one less for
                        // position and size and the byte itself for value.
                        decodeBytesB(shifted, shifted, base, methodName);
                        // The report goes to a static method taking two longs: the XOR result and
                        // 151578566.
                        reporter.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflection wraps the callee's exception, so the cause is thrown when
                        // there is one; otherwise the reflective error itself is thrown.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // After reporting, the entries are released the same way as on the matching
                    // path, and 163 is returned.
                    int release = ((int[]) entries[9])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = release;
                        args[0] = entries;
                        Object method = ClassResolver.methodCache.get(-561354510);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ClassResolver.resolve((char) ((packedPosition
                                    < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 56572),
                                    TextUtils.indexOf("", '0', 0) + 20,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 1966))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ClassResolver.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, args);
                        return 163;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
            }
            // Reached only by leaving "failed"; the cause is thrown when present so the caller
            // sees the callee's exception and not the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes every throwable, checked ones included, to the caller unchanged through
            // rethrow.
            throw rethrow(thrown);
        }
    }

    // Decodes a pair-substituted char sequence into out[0].
    private static void decodeChars(byte offset, char[] input, int length, Object[] out) {
        try {
            int zero = 2 % 2;
            // The state object carries the pair index, the two chars and their grid rows and
            // columns; the reflective helpers get it by reference, so it is how they and this
            // method share values.
            CharPairState state = new CharPairState();
            char[] table = SecT163R2Curve.charTable;
            Throwable error;
            failed: {
                // When a grid exists, each entry is mapped through the reflective int-to-Character
                // method cached under -1045268735 into a new array; the static charTable is left
                // as it is.
                if (table != null) {
                    int counter = scratchIndexA + 29;
                    scratchIndexB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char original = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            Object method = ClassResolver.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolve((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 97,
                                        91472 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(-1045268735, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // The column count comes from charSeed through the same mapping method and cache
                // key as the grid entries.
                char seed = SecT163R2Curve.charSeed;
                char columns;
                try {
                    Object[] args = {(int) seed};
                    Object method = ClassResolver.methodCache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve((char) (-1
                                - TextUtils.indexOf("", '0', 0)), 96 - TextUtils.getOffsetAfter("", 0),
                                91472 - TextUtils.getOffsetAfter("", 0))).getMethod("", int.class);
                        ClassResolver.methodCache.put(-1045268735, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break failed;
                }
                char[] result = new char[length];
                int pairLength;
                // An odd length leaves the last char unpaired, so it is only shifted down by
                // offset. For example, length 5 gives pairLength 4 and result[4] = input[4] -
                // offset.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Chars are handled two at a time; with pairLength 0 the loop is skipped and only
                // the final XOR applies.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int counter = scratchIndexA + 93;
                        scratchIndexB = counter % 128;
                        pair: {
                            if (counter % 2 == 0) {
                                state.first = input[state.index];
                                state.second = input[state.index % 0];
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            } else {
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                // A pair of identical chars is not looked up in the grid; both are
                                // only shifted down by offset.
                                if (state.first == state.second) {
                                    result[state.index] = (char) (state.first - offset);
                                    result[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            }
                            int columnCheck;
                            try {
                                // The helper receives the state and the column count in a fixed
                                // order of thirteen arguments. The branches below read
                                // state.firstRow, secondRow, firstColumn and secondColumn, so they
                                // use whatever values the state holds after this call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolve((char) View.getDefaultSize(0,
                                            0), 103 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            90300 - TextUtils.indexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-1449363889, method);
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            // Three cases pick the output pair: a returned value equal to the
                            // second column sends it to a second helper for the first index, a
                            // shared row shifts both columns, and any other pair swaps columns
                            // between the two rows.
                            if (columnCheck == state.secondColumn) {
                                int innerCounter = scratchIndexB + 51;
                                scratchIndexA = innerCounter % 128;
                                int innerParity = innerCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassResolver.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char resolverKey = (char) (Color.argb(0, 0, 0, 0) + 54147);
                                        int resolverLength = (ViewConfiguration.getEdgeSlop() >> 16) + 103;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ClassResolver.resolve(resolverKey, resolverLength,
                                                125899 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break failed;
                                }
                                // A grid position maps to a flat index as row * columns + column;
                                // with 5 columns, row 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding columns before subtracting one keeps the value
                                // non-negative, so column 0 wraps to the last column: with 5
                                // columns, (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Each char takes the other's column in its own row. For example,
                                // rows 1 and 2, columns 0 and 3 and 5 columns give indices 1 * 5 +
                                // 3 = 8 and 2 * 5 + 0 = 10.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances to the next pair on every path, including the identical-pair
                        // path that leaves "pair" early.
                        state.index += 2;
                    }
                }
                // Every char, the unpaired tail and identical pairs included, is XORed with 0x359a
                // after substitution, so the output depends on both steps.
                for (int j = 0; j < length; j++) {
                    result[j] ^= 0x359a;
                }
                // The result goes into out[0], the single-slot array callers pass in to receive
                // it.
                out[0] = new String(result);
                return;
            }
            // Reached only when a reflective call fails; the underlying cause is thrown when
            // present.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean supportsCoordinateSystem(final int coordinateSystem) {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA;
        int next = counter + 77;
        SecT163R2Curve.stateB = next % 128;
        if (next % 2 == 0 ? coordinateSystem != 77 : coordinateSystem != 6) {
            counter += 67;
            SecT163R2Curve.stateB = counter % 128;
            int parity = counter % 2;
            return false;
        }
        counter += 79;
        SecT163R2Curve.stateB = counter % 128;
        int parity = counter % 2;
        return true;
    }

    /**
     * Passes degree 163 and reduction exponents 3, 6 and 7 to the superclass, then fills the curve
     * constants on the fields it inherits.
     */
    public SecT163R2Curve() {
        super(163, 3, 6, 7);
        super.a = this.fromBigInteger(ECConstants.ONE);
        // Signum 1 makes the decoded hex bytes an unsigned magnitude, so a leading byte of 0x80 or
        // more still gives a non-negative value.
        super.b = this.fromBigInteger(new BigInteger(1, Hex.decodeStrict("")));
        super.order = new BigInteger(1, Hex.decodeStrict(""));
        // Cofactor 2, so the group order is twice the order set on the line above.
        super.cofactor = BigInteger.valueOf(2L);
        // Coordinate system 6 matches the value supportsCoordinateSystem accepts on an odd step.
        super.coord = 6;
    }

    @Override
    public ECCurve cloneCurve() {
        int zero = 2 % 2;
        final SecT163R2Curve curve = new SecT163R2Curve();
        int counter = SecT163R2Curve.stateB + 119;
        SecT163R2Curve.stateA = counter % 128;
        int parity = counter % 2;
        return curve;
    }

    /**
     * The result is the parity of the step: from stateB 0 the counter is 121, which is odd, so it
     * returns true.
     */
    public boolean isTrinomial() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateB + 121;
        SecT163R2Curve.stateA = counter % 128;
        return counter % 2 != 0;
    }

    /**
     * Returns 3 on an odd step and 2 on an even one; from stateA 0 the counter is 29, so it
     * returns 3.
     */
    public int getK1() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA + 29;
        SecT163R2Curve.stateB = counter % 128;
        return counter % 2 != 0 ? 3 : 2;
    }

    /**
     * The first step picks 60 on odd and 6 on even; from stateB 0 that is 37, so 60. The second
     * step then overwrites stateA with (stateB + 93) % 128, so only that value remains.
     */
    public int getK2() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateB;
        int next = counter + 37;
        SecT163R2Curve.stateA = next % 128;
        int k2 = next % 2 != 0 ? 60 : 6;
        counter += 93;
        SecT163R2Curve.stateA = counter % 128;
        int parity = counter % 2;
        return k2;
    }

    /**
     * Returns 7 on an odd step and 96 on an even one; from stateA 0 the counter is 111, so it
     * returns 7.
     */
    public int getK3() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA + 111;
        SecT163R2Curve.stateB = counter % 128;
        return counter % 2 == 0 ? 96 : 7;
    }

    @Override
    public boolean isKoblitz() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateB;
        int next = counter + 3;
        SecT163R2Curve.stateA = next % 128;
        int parity = next % 2;
        int other = counter + 83;
        SecT163R2Curve.stateA = other % 128;
        int otherParity = other % 2;
        return false;
    }

    @Override
    public ECPoint getInfinity() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA;
        int next = counter + 5;
        SecT163R2Curve.stateB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        final SecT163R2Point infinity = this.infinity;
        counter += 105;
        SecT163R2Curve.stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return infinity;
    }

    @Override
    public int getFieldSize() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA;
        int next = counter + 15;
        SecT163R2Curve.stateB = next % 128;
        int parity = next % 2;
        int other = counter + 39;
        SecT163R2Curve.stateB = other % 128;
        if (other % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return 163;
    }

    @Override
    public ECFieldElement fromBigInteger(final BigInteger x) {
        int zero = 2 % 2;
        final SecT163FieldElement secT163FieldElement = new SecT163FieldElement(x);
        int counter = SecT163R2Curve.stateB + 23;
        SecT163R2Curve.stateA = counter % 128;
        int parity = counter % 2;
        return secT163FieldElement;
    }

    @Override
    public ECPoint createRawPoint(final ECFieldElement x, final ECFieldElement y, final ECFieldElement[] zs) {
        int zero = 2 % 2;
        final SecT163R2Point secT163R2Point = new SecT163R2Point(this, x, y, zs);
        int counter = SecT163R2Curve.stateA + 17;
        SecT163R2Curve.stateB = counter % 128;
        int parity = counter % 2;
        return secT163R2Point;
    }

    @Override
    public ECPoint createRawPoint(final ECFieldElement x, final ECFieldElement y) {
        int zero = 2 % 2;
        final SecT163R2Point secT163R2Point = new SecT163R2Point(this, x, y);
        int counter = SecT163R2Curve.stateB + 57;
        SecT163R2Curve.stateA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return secT163R2Point;
    }

    @Override
    public ECLookupTable createCacheSafeLookupTable(final ECPoint[] points, final int off, final int len) {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA + 33;
        SecT163R2Curve.stateB = counter % 128;
        int parity = counter % 2;
        final long[] table = new long[len * 6];
        int pos = 0;
        for (int i = 0; i < len; ++i) {
            int loopCounter = SecT163R2Curve.stateB + 63;
            SecT163R2Curve.stateA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            final ECPoint point = points[off + i];
            // copy64 copies three 64-bit words, enough for 163 bits, from the element's word array
            // into the table.
            Nat192.copy64(((SecT163FieldElement) point.getRawXCoord()).x, 0, table, pos);
            Nat192.copy64(((SecT163FieldElement) point.getRawYCoord()).x, 0, table, pos + 3);
            pos += 6;
        }
        final SecT163R2Curve curve = this;
        // The anonymous table keeps a reference to the packed array and to this curve; changes to
        // the source points after this call do not reach it.
        return new AbstractECLookupTable() {
            @Override
            public final ECPoint lookup(final int index) {
                final long[] x = Nat192.create64();
                final long[] y = Nat192.create64();
                int base = 0;
                for (int i = 0; i < len; ++i) {
                    // Equal values make i ^ index zero, so 0 - 1 = -1 and the shift keeps -1,
                    // which widens to all 64 bits set. Any other value gives at least 1 - 1 = 0,
                    // so the mask is zero. For example, i 3 and index 2 give 1, then 0.
                    final long mask = (i ^ index) - 1 >> 31;
                    for (int j = 0; j < 3; ++j) {
                        final long current = x[j];
                        final long[] entries = table;
                        // Only one mask has all bits set, so XORing into the zeroed words leaves
                        // exactly that entry; an index outside 0..len-1 yields x and y of zero.
                        x[j] = current ^ entries[base + j] & mask;
                        y[j] ^= entries[base + 3 + j] & mask;
                    }
                    base += 6;
                }
                // The new point shares the static Z array that holds one.
                return curve.createRawPoint(new SecT163FieldElement(x), new SecT163FieldElement(y), SecT163R2Curve.zCoordinates());
            }

            @Override
            public final ECPoint lookupVar(final int index) {
                final long[] x = Nat192.create64();
                final long[] y = Nat192.create64();
                int base = index * 6;
                for (int i = 0; i < 3; ++i) {
                    final long[] entries = table;
                    x[i] = entries[base + i];
                    y[i] = entries[3 + base + i];
                }
                return curve.createRawPoint(new SecT163FieldElement(x), new SecT163FieldElement(y), SecT163R2Curve.zCoordinates());
            }

            @Override
            public final int getSize() {
                // Reports the number of packed points, not the number of longs, which is six times
                // larger.
                return len;
            }
        };
    }

    /**
     * Returns the shared one-element array with Z = 1 after two counter steps, either of which can
     * throw depending on its parity.
     */
    static ECFieldElement[] zCoordinates() {
        int zero = 2 % 2;
        int counter = SecT163R2Curve.stateA + 43;
        int next = counter % 128;
        SecT163R2Curve.stateB = next;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        final ECFieldElement[] zs = SecT163R2Curve.fieldElements;
        next += 107;
        SecT163R2Curve.stateA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return zs;
    }

    /**
     * Builds 25 - 4 * sizeKey bytes. The first is valueKey * 20 + 65, and each next one is the
     * previous minus the source byte at the current position plus one, reading from 28 - 24 *
     * positionKey onward. For example, sizeKey 1 gives 21 bytes, with the last at index 20.
     */
    private static void decodeBytesA(int sizeKey, final short valueKey, int positionKey, final Object[] out) {
        int value = valueKey * 20 + 65;
        final int shrink = sizeKey * 4;
        int position = 28 - positionKey * 24;
        final byte[] source = SecT163R2Curve.encodedBytesA;
        final byte[] decoded = new byte[25 - shrink];
        final int last = 24 - shrink;
        done: {
            int delta;
            int index;
            // With no source array the first delta is the last index and no source byte is read
            // before the loop.
            if (source == null) {
                delta = last;
                index = 0;
            } else {
                index = 0;
                decoded[index] = (byte) value;
                if (index == last) {
                    break done;
                }
                index++;
                delta = source[position];
            }
            while (true) {
                // Each byte takes one delta from the source, so the result depends on every source
                // byte up to the last index.
                value = value + -delta + 1;
                position++;
                decoded[index] = (byte) value;
                if (index == last) {
                    break;
                }
                index++;
                delta = source[position];
            }
        }
        // The high-byte String constructor with 0 turns each byte into the char with the same low
        // eight bits, values 0 to 255, without a charset.
        out[0] = new String(decoded, 0);
    }

    /**
     * Builds 54 * sizeKey + 3 bytes. The first is 99 - 63 * valueKey, and each next one is the
     * previous minus the source byte minus six, reading from 60 - 56 * positionKey onward. For
     * example, sizeKey 1 gives 57 bytes, with the last at index 56.
     */
    private static void decodeBytesB(final short positionKey, final byte sizeKey, final short valueKey, final Object[] out) {
        final byte[] source = SecT163R2Curve.encodedBytesB;
        int value = 99 - valueKey * 63;
        final int scaled = sizeKey * 54;
        int current = 60 - positionKey * 56;
        final byte[] decoded = new byte[scaled + 3];
        final int last = scaled + 2;
        done: {
            int position;
            int next;
            // With no source array the running value starts from the last index and the loop
            // begins at output index 0.
            if (source == null) {
                position = current;
                value = last;
                next = 0;
            } else {
                int index = 0;
                decoded[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break done;
                }
                final byte delta = source[current];
                position = current;
                current = delta;
            }
            while (true) {
                position++;
                int index = next;
                // Each step subtracts the source byte and a further six, so a run of zero source
                // bytes lowers the value by six each time.
                value = value + -current - 6;
                decoded[index] = (byte) value;
                next = index + 1;
                if (index == last) {
                    break;
                }
                current = source[position];
            }
        }
        out[0] = new String(decoded, 0);
    }

    /**
     * The cast to the type variable is erased, so the original throwable, checked or not, is
     * thrown unchanged; the declared return type lets callers write "throw rethrow(thrown)" so the
     * compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
