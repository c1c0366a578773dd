/*
 * A prioritized Runnable in which subclasses supply runTask and a priority, run delegates to
 * runTask, and the typed compareTo orders instances by priority. The untyped compareTo(Object)
 * first runs a reflective check. It reads a stored timestamp from a static field, then either
 * reuses a cached entries array or recomputes one from this object's hash and stores it with a new
 * timestamp. It then compares two int slots of the entries, invokes a report method on mismatch,
 * and only then delegates to the typed compareTo. Class, field and method names for these calls
 * are built at runtime by the decode helpers, which return through out[0].
 */
package com.alibaba.griver.base.common.executor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import support.CharDecodeState;
import support.ReflectionCache;

/**
 * Ordering is ascending by priority, so a runnable with a higher priority compares as greater than
 * one with a lower priority.
 */
public abstract class AbstractPriorityRunnable implements Runnable, Comparable {
    /**
     * decodeCounter and decodeCounterNext are read and written only by decodeChars, each kept in
     * the range 0..127 by the mod 128 updates there.
     */
    private static int decodeCounterNext;
    private static int decodeCounter = 1;
    /**
     * Bounds of the priority scale, with NORMAL_PRIORITY in the middle; the constructor stores any
     * int without checking it against these bounds.
     */
    public static final int MAX_PRIORITY = 10;
    public static final int MIN_PRIORITY = 1;
    public static final int NORMAL_PRIORITY = 5;
    private static final byte[] METHOD_NAME_BYTES = {};
    private static final int METHOD_NAME_SEED;
    private static final byte[] NAME_BYTES;
    private static final int NAME_SEED;
    /**
     * Shared between compareTo(Object), compareTo(AbstractPriorityRunnable) and run, each of which
     * adds a constant to one counter and stores the result mod 128 into the other; the parity of
     * the sum picks branches.
     */
    private static int flowCounterNext;
    private static int flowCounter;
    /**
     * Mixed with a fixed constant in decodeChars to form the XOR mask applied to every decoded
     * character.
     */
    private static long charKey;
    /**
     * Package-private and read directly from the other instance in compareTo, so it is never
     * accessed through a getter.
     */
    int priority;

    static {
        METHOD_NAME_SEED = 146;
        NAME_BYTES = new byte[]{};
        NAME_SEED = 97;
        flowCounterNext = 0;
        flowCounter = 1;
        charKey = 6756235706070457442L;
    }

    @Override
    public int compareTo(Object other) {
        try {
            int unused = 2 % 2;
            // Worked example: with flowCounterNext at 0, counter is 87, flowCounter becomes 87 and
            // branch is 1. That odd branch runs the freshness check on the stored timestamp.
            int counter = flowCounterNext + 87;
            flowCounter = counter % 128;
            int branch = counter % 2;
            Throwable failure;
            // The labelled blocks route control to different outcomes. Breaking failed sends a
            // caught reflective throwable to the unwrapping at the end. Breaking haveEntries jumps
            // to the slot comparison, breaking recompute builds fresh entries, and breaking
            // useCached reads the cached ones.
            failed: {
                Object[] entries;
                haveEntries: {
                    byte[] nameBytes;
                    recompute: {
                        useCached: {
                            checkFailed: {
                                Exception checkError;
                                try {
                                    if (branch != 0) {
                                        long threadTime = SystemClock.currentThreadTimeMillis();
                                        // The arguments reduce to small constants. For example,
                                        // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so
                                        // the second argument is 5, the same length passed in the
                                        // other holder lookups.
                                        Class holderClass = (Class) ReflectionCache.resolveClass((char) (1
                                                - (threadTime < -1L ? -1
                                                : threadTime == -1L ? 0 : 1)),
                                                Color.rgb(0, 0, 0) + 16777221, 559 - MotionEvent.axisFromString(""));
                                        nameBytes = NAME_BYTES;
                                        byte first = nameBytes[29];
                                        byte start = first;
                                        Object[] fieldName = new Object[1];
                                        decodeName(start, (byte) -start, first, fieldName);
                                        long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                        // A stored value of -1 is treated as "no timestamp yet"
                                        // and skips straight to recomputing the entries.
                                        if (timestamp != -1L) {
                                            int classKey = 40213 - TextUtils.getTrimmedLength("");
                                            char[] classChars = {};
                                            Object[] className = new Object[1];
                                            decodeChars(classKey, classChars, className);
                                            Class<?> clockClass = Class.forName((String) className[0]);
                                            int methodKey = (ViewConfiguration.getTapTimeout() >> 16) + 36583;
                                            char[] methodChars = {};
                                            Object[] methodName = new Object[1];
                                            decodeChars(methodKey, methodChars, methodName);
                                            // The cache counts as fresh while the stored timestamp
                                            // plus 1926 is at least the current clock value. For
                                            // example, stored 10000 against a clock of 11500 gives
                                            // 11926 >= 11500, so the cached entries are used; a
                                            // clock of 12000 forces a recompute.
                                            if (timestamp + 1926L >= ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null))
                                                    .longValue()) {
                                                break useCached;
                                            }
                                        }
                                        break recompute;
                                    }
                                    // On the even branch the holder field is read, but its value
                                    // is discarded, and control continues to the end of the
                                    // checkFailed block.
                                    Class holderClass = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), 4 - TextUtils.lastIndexOf("", '0'),
                                            560 - TextUtils.getTrimmedLength(""));
                                    byte first = NAME_BYTES[29];
                                    byte start = first;
                                    Object[] fieldName = new Object[1];
                                    decodeName(start, (byte) -start, first, fieldName);
                                    holderClass.getField((String) fieldName[0]).getLong(null);
                                } catch (Exception caught) {
                                    // Any exception thrown while resolving or reading during the
                                    // check ends in the bare RuntimeException below, without the
                                    // original exception attached as its cause.
                                    checkError = caught;
                                    break checkFailed;
                                }
                                try {
                                    try {
                                        throw null;
                                    } catch (Exception caught) {
                                        checkError = caught;
                                    }
                                } catch (Throwable caught) {
                                    throw caught;
                                }
                            }
                            throw new RuntimeException();
                        }
                        // The cached entries are still fresh: read them from the holder field
                        float minVolume = AudioTrack.getMinVolume();
                        char classSeed = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int classLength = Color.red(0) + 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class holderClass = (Class) ReflectionCache.resolveClass(classSeed, classLength,
                                561 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        byte first = nameBytes[21];
                        byte second = nameBytes[12];
                        Object[] fieldName = new Object[1];
                        decodeName(first, second, first, fieldName);
                        // The cached entries object is read from a static field of the holder
                        // class and passed to getEntries, which returns the array used below.
                        Object cached = holderClass.getField((String) fieldName[0]).get(null);
                        try {
                            Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = -1599587615;
                            arguments[0] = cached;
                            // Each reflective Method is looked up once and kept in
                            // ReflectionCache.methodCache under a fixed int key. Later calls reuse
                            // it, and the paths that share key -561354510 all resolve the same
                            // getEntries signature.
                            Object method = ReflectionCache.methodCache.get(-561354510);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (View.combineMeasuredStates(0,
                                        0) + 56571), 18 - TextUtils.indexOf("", '0', 0, 0),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1966))
                                        .getMethod("getEntries", Object[].class, int.class, int.class);
                                ReflectionCache.methodCache.put(-561354510, method);
                            }
                            entries = (Object[]) ((Method) method).invoke(null, arguments);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // Advances the shared counter pair on the cached path; the parity stored
                        // here is not consulted again within this call.
                        int nextCounter = flowCounterNext + 17;
                        flowCounter = nextCounter % 128;
                        int nextBranch = nextCounter % 2;
                        break haveEntries;
                    }
                    // Compute fresh entries and store them together with the current time
                    int classKey = 44867 - Color.alpha(0);
                    char[] classChars = {};
                    Object[] className = new Object[1];
                    decodeChars(classKey, classChars, className);
                    Class<?> hashClass = Class.forName((String) className[0]);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int methodKey = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32466;
                    char[] methodChars = {};
                    Object[] methodName = new Object[1];
                    decodeChars(methodKey, methodChars, methodName);
                    // The hash comes from a static method, resolved by name, that takes an Object;
                    // this instance is passed in, and its Integer result is unboxed.
                    int hash = ((Integer) hashClass.getMethod((String) methodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        // The same constant -1599587615 appears on the cached path, but here it
                        // sits in the last slot and the hash sits first.
                        Object[] arguments = new Object[3];
                        arguments[2] = -1599587615;
                        arguments[1] = 0;
                        arguments[0] = hash;
                        // Uses its own cache key because this lookup has a different signature
                        // from getEntries: three int parameters on the holder class.
                        Object method = ReflectionCache.methodCache.get(957622957);
                        if (method == null) {
                            Class holderClass = (Class) ReflectionCache.resolveClass((char) (-1
                                    - android.os.Process.getGidForName("")), 5 - Color.red(0),
                                    560 - TextUtils.indexOf("", "", 0, 0));
                            byte first = nameBytes[21];
                            byte second = nameBytes[12];
                            Object[] entriesMethodName = new Object[1];
                            decodeName(first, second, first, entriesMethodName);
                            method = holderClass.getMethod((String) entriesMethodName[0], int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(957622957, method);
                        }
                        entries = (Object[]) ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    char classSeed = (char) View.resolveSizeAndState(0, 0, 0);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    float minVolume = AudioTrack.getMinVolume();
                    Class entriesHolder = (Class) ReflectionCache.resolveClass(classSeed,
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4,
                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 560);
                    byte first = nameBytes[21];
                    byte second = nameBytes[12];
                    Object[] entriesFieldName = new Object[1];
                    decodeName(first, second, first, entriesFieldName);
                    // Storing the fresh entries in the static field lets later calls within the
                    // 1926 window take the cached path instead of recomputing.
                    entriesHolder.getField((String) entriesFieldName[0]).set(null, entries);
                    long longValue;
                    try {
                        // The shifted platform terms here and in the method key evaluate to 0 for
                        // values below 65536, giving the keys 40213 and 36583 that the freshness
                        // check also uses. The stored timestamp therefore comes from the same
                        // clock it is later compared against.
                        int clockClassKey = 40213 - (KeyEvent.getMaxKeyCode() >> 16);
                        char[] clockClassChars = {};
                        Object[] clockClassName = new Object[1];
                        decodeChars(clockClassKey, clockClassChars, clockClassName);
                        Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int clockMethodKey = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 36583;
                        char[] clockMethodChars = {};
                        Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodKey, clockMethodChars, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception caught) {
                        // A failure to read the clock is replaced by a bare RuntimeException, and
                        // the entries already stored are left in place.
                        throw new RuntimeException();
                    }
                    Long timestamp = longValue;
                    Class timestampHolder = (Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0,
                            0), 4 - TextUtils.lastIndexOf("", '0'), View.getDefaultSize(0, 0) + 560);
                    byte timestampFirst = nameBytes[29];
                    byte timestampStart = timestampFirst;
                    Object[] timestampFieldName = new Object[1];
                    decodeName(timestampStart, (byte) -timestampStart, timestampFirst, timestampFieldName);
                    // The timestamp is written after the entries, so the freshness check only ever
                    // pairs a timestamp with entries that have already been published.
                    timestampHolder.getField((String) timestampFieldName[0]).set(null, timestamp);
                }
                // Slots 0 and 1 are each expected to hold an int[]; only their first elements are
                // compared.
                int expected = ((int[]) entries[1])[0];
                int actual = ((int[]) entries[0])[0];
                // On a match, getEntries is invoked again with the entries and the flag from slot
                // 9, and its return value is discarded.
                if (actual == expected) {
                    int entryFlags = ((int[]) entries[9])[0];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = entryFlags;
                        arguments[0] = entries;
                        Object method = ReflectionCache.methodCache.get(-561354510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (56570
                                    - TextUtils.lastIndexOf("", '0')), 19 - TextUtils.getTrimmedLength(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1966))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                } else {
                    // Slots 2 through 8 are cast to String, so any other type in those slots
                    // throws ClassCastException before the report is made.
                    List list = new ArrayList<>();
                    list.add((String) entries[2]);
                    list.add((String) entries[3]);
                    list.add((String) entries[4]);
                    list.add((String) entries[5]);
                    list.add((String) entries[6]);
                    list.add((String) entries[7]);
                    list.add((String) entries[8]);
                    // The XOR of the two ints is sign-extended to long before mixing in the high
                    // constant. For example, expected 3 and actual 1 give 2, which yields
                    // 0xddb9efce00000002. A negative XOR result would set all upper 32 bits first,
                    // flipping the constant's bits.
                    long mismatch = expected ^ actual ^ 0xddb9efce00000000L;
                    int nextCounter = flowCounterNext + 63;
                    flowCounter = nextCounter % 128;
                    int nextBranch = nextCounter % 2;
                    try {
                        Object[] arguments = new Object[2];
                        arguments[1] = -575017009L;
                        arguments[0] = mismatch;
                        Class reportClass = (Class) ReflectionCache.resolveClass((char) (4944
                                - Color.red(0)), 67 - ExpandableListView.getPackedPositionChild(0L),
                                (KeyEvent.getMaxKeyCode() >> 16) + 5682);
                        // Offset -1 and size 0 make decodeMethodName build a name of 0 * 4 + 3 = 3
                        // bytes.
                        byte offset = (byte) -1;
                        byte length = (byte) (offset + 1);
                        Object[] reportMethodName = new Object[1];
                        decodeMethodName(offset, length, length, reportMethodName);
                        // The report method is resolved fresh on each mismatch rather than through
                        // methodCache, and it receives the mismatch value together with
                        // -575017009L.
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, arguments);
                    } catch (Throwable caught) {
                        // Reflective invocation wraps exceptions thrown by the target, so the
                        // cause is rethrown when there is one, and the throwable itself otherwise.
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int entryFlags = ((int[]) entries[9])[0];
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = entryFlags;
                        arguments[0] = entries;
                        Object method = ReflectionCache.methodCache.get(-561354510);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (56571
                                    - KeyEvent.getDeadChar(0, 0)), (ViewConfiguration.getWindowTouchSlop() >> 8) + 19,
                                    1966 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                    .getMethod("getEntries", Object[].class, int.class, int.class);
                            ReflectionCache.methodCache.put(-561354510, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                }
                // Reached only after the check has passed; a non-AbstractPriorityRunnable argument
                // fails here with ClassCastException.
                return compareTo((AbstractPriorityRunnable) other);
            }
            // Collects every reflective failure routed through the failed label, unwrapping an
            // invocation wrapper before rethrowing.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged without declaring them, since compareTo cannot
            // declare checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes a string from the given characters and key into out[0]
    private static void decodeChars(int key, char[] chars, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state object is handed to both reflective helpers. The loops advance only
            // through the second helper, which must move state.index forward, or the while loops
            // never end.
            CharDecodeState state = new CharDecodeState();
            state.key = key;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            // First pass: each input char, together with the state, is turned into a long by a
            // reflective helper, then masked and stored by position.
            while (state.index < chars.length) {
                int position = state.index;
                char current = chars[state.index];
                Throwable failure;
                failed: {
                    long longValue;
                    try {
                        Object[] arguments = new Object[3];
                        arguments[2] = state;
                        arguments[1] = state;
                        arguments[0] = (int) current;
                        Object method = ReflectionCache.methodCache.get(122266030);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.keyCodeFromString("")
                                    + 29451), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 49,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 55747))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // Only the low 16 bits of each decoded long survive, because the second pass
                    // narrows it to char.
                    decoded[position] = longValue ^ (AbstractPriorityRunnable.charKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] arguments = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            char classSeed = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.resolveClass(classSeed,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 70,
                                    Gravity.getAbsoluteGravity(0, 0) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, arguments);
                        // Skips the failure handling below once the index has been advanced
                        // successfully.
                        continue;
                    } catch (Throwable caught) {
                        failure = caught;
                    }
                }
                // Reached only when one of the two helpers threw; the wrapped cause is preferred
                // over the invocation wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Second pass copies each decoded value into the character array, again advancing
            // through the helper.
            char[] result = new char[length];
            state.index = 0;
            while (state.index < chars.length) {
                // Starting from decodeCounter 1, counter is 58, which is even, so the else branch
                // runs. The update below adds 97 and leaves decodeCounter odd, so counter stays
                // even on later iterations.
                int counter = decodeCounter + 57;
                decodeCounterNext = counter % 128;
                if (counter % 2 != 0) {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] arguments = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    AndroidCharacter.getMirror('0') + 23,
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                    int crash = 9 / 0;
                } else {
                    result[state.index] = (char) (int) decoded[state.index];
                    try {
                        Object[] arguments = {state, state};
                        Object method = ReflectionCache.methodCache.get(-2007556291);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.resolveClass((char) (pointLength > 0.0F
                                    ? 1 : pointLength == 0.0F ? 0 : -1), 70 - ImageFormat.getBitsPerPixel(0),
                                    44479 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable caught) {
                        Throwable cause = caught.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw caught;
                    }
                }
                int nextCounter = decodeCounterNext + 97;
                decodeCounter = nextCounter % 128;
                int nextBranch = nextCounter % 2;
            }
            // An empty input array yields an empty string, because both loops are skipped.
            out[0] = new String(result);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Subclasses pass one of the priority constants or any other int; the value is fixed for the
     * instance's lifetime.
     */
    public AbstractPriorityRunnable(int priority) {
        this.priority = priority;
    }

    public int compareTo(AbstractPriorityRunnable runnable) {
        int unused = 2 % 2;
        int greater = 1;
        // A null argument compares as less than this instance, so the method returns 1 instead of
        // throwing.
        if (runnable == null) {
            return 1;
        }
        int priority = this.priority;
        int otherPriority = runnable.priority;
        if (priority > otherPriority) {
            int counter = flowCounter + 117;
            flowCounterNext = counter % 128;
            int branch = counter % 2;
            return 1;
        }
        // With equal priorities, the result depends on the shared counter. For example,
        // flowCounterNext 0 gives 93, which is odd, so the method returns 0; an even sum returns
        // 1.
        if (priority == otherPriority) {
            int counter = flowCounterNext + 93;
            flowCounter = counter % 128;
            return counter % 2 != 0 ? 0 : greater;
        }
        return -1;
    }

    @Override
    public void run() {
        int unused = 2 % 2;
        // Updates the shared counter pair before the task runs; runTask is called regardless of
        // the parity computed here.
        int counter = flowCounter + 79;
        flowCounterNext = counter % 128;
        int branch = counter % 2;
        runTask();
        if (branch != 0) {
            int crash = 62 / 0;
        }
    }

    // Decodes a string from NAME_BYTES into out[0]
    private static void decodeName(byte seed, short offset, short size, Object[] out) {
        // Builds size * 4 + 21 bytes. The first byte is seed * 20 + 65, and each following byte
        // adds table[position] + 1 to the previous value, with the read position starting at
        // offset + 5. For example, size 0 gives 21 bytes.
        byte[] table = NAME_BYTES;
        int value = seed * 20 + 65;
        int position = offset + 4;
        int scaledSize = size * 4;
        byte[] bytes = new byte[scaledSize + 21];
        int last = scaledSize + 20;
        int index;
        // With no table, the starting value is shifted by the final index plus one before the loop
        // begins.
        if (table == null) {
            index = 0;
            value = value + last + 1;
        } else {
            index = 0;
        }
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in the range 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            position++;
            value = value + table[position] + 1;
        }
    }

    // Decodes a string from METHOD_NAME_BYTES into out[0]
    private static void decodeMethodName(int offset, int size, byte seed, Object[] out) {
        // Builds size * 4 + 3 bytes. The first value is 36 - seed * 4, and each following value
        // adds 30 - table[position], reading from offset + 5 onward.
        int length = size * 4 + 3;
        byte[] table = METHOD_NAME_BYTES;
        int value = 36 - seed * 4;
        int position = offset + 4;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = length + -value + 30;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            // The byte is written before the end check, so the loop always stores exactly length
            // bytes.
            bytes[index] = (byte) value;
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            value = value + -table[position] + 30;
            index = next;
        }
    }

    /**
     * Subclass work executed by run on whatever thread calls it.
     */
    public abstract void runTask();

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
