/*
 * Stores BSON array elements in an ArrayList and exposes them through the key-based BSONObject
 * interface, where each key is the decimal string form of an element index. String-key writes and
 * lookups go through toIndex, and writes past the end pad the list with nulls. Before each
 * String-key lookup, get runs a reflective state check: it reads a cached state and a clock stamp
 * from static fields on a resolved class, rebuilds the state when the stamp is missing or too old,
 * compares two slots of that state and hands it to a cached valueOf method. The names of the
 * classes, methods and fields used by that check come from the static decode helpers, which read
 * the private byte and char tables. Static counters shared by every instance advance on most
 * calls.
 */
package org.bson.types;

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

import com.dortatra.mpesa.orgcore.transactions.withdrawtootherbank.WithdrawToOtherBankActivity$special$$inlined$safeLazy$1;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import internal.DecodeCursor;
import internal.ReflectionLoader;

import org.bson.BSONObject;

/**
 * Elements are held by position, and keys are only derived from positions, so the list has no
 * separate key storage; keySet, containsField and toMap all work from size() and toIndex.
 */
public class BasicBSONList extends ArrayList<Object> implements BSONObject {
    /**
     * Byte table read by decodeMethodName, starting at index 4 minus three times its offset seed.
     */
    private static final byte[] methodNameData = {};
    private static final int methodNameSeed;
    /**
     * decodeStep and decodeTurn are rolling counters advanced inside decodeCharString and kept in
     * 0..127 by the % 128 steps; their parity picks between the branches there.
     */
    private static int decodeStep;
    private static int decodeTurn;
    /**
     * Byte table read by decodeMemberName to build the class and method names used in get's
     * mismatch report.
     */
    private static final byte[] memberNameData;
    private static final int memberNameSeed;
    /**
     * Byte table read by decodeFieldName; get reads its entries 16 and 23 as seeds for the state
     * and stamp field names.
     */
    private static final byte[] fieldNameData;
    private static final int fieldNameSeed;
    /**
     * flowStep and flowTurn are rolling counters shared by all instances and every public method;
     * each update takes the other counter plus a constant, modulo 128, so both stay in 0..127.
     */
    private static int flowStep;
    private static int flowTurn;
    /**
     * Source characters for decodeCharString, which maps every character through a reflective call
     * before slicing out a substring.
     */
    private static char[] encodedChars;

    static {
        methodNameSeed = 76;
        decodeStep = 0;
        decodeTurn = 1;
        memberNameData = new byte[]{};
        memberNameSeed = 2;
        fieldNameData = new byte[]{};
        fieldNameSeed = 172;
        flowStep = 0;
        flowTurn = 1;
        encodedChars = new char[]{};
    }

    /**
     * Converts the key strictly, so a non-numeric key throws IllegalArgumentException before the
     * list changes; put("3", v) stores v at index 3 and returns v rather than the element it
     * replaced.
     */
    @Override
    public Object put(String key, Object value) {
        int i = 2 % 2;
        int next = flowTurn + 103;
        flowStep = next % 128;
        int parity = next % 2;
        Object previous = put(toIndex(key, true), value);
        int after = flowStep + 101;
        flowTurn = after % 128;
        int afterParity = after % 2;
        return previous;
    }

    /**
     * Returns the value just stored, not the element it replaced. A negative index skips the
     * padding loop and reaches ArrayList.set, which throws IndexOutOfBoundsException. With size 2,
     * put(4, x) appends three nulls (size 3, 4, then 5) and then sets index 4.
     */
    public Object put(int index, Object value) {
        int i = 2 % 2;
        // Pads the list with nulls until the index exists.
        while (index >= size()) {
            int step = flowTurn + 117;
            flowStep = step % 128;
            if (step % 2 != 0) {
                add(null);
                throw null;
            }
            // Each append raises size() by one, so the loop ends once index is below size and set
            // can address the slot.
            add(null);
        }
        set(index, value);
        int step = flowTurn + 121;
        flowStep = step % 128;
        if (step % 2 != 0) {
            int junk = 8 / 0;
        }
        return value;
    }

    /**
     * Copies entries in iteration order through the strict String put, so a non-numeric key throws
     * IllegalArgumentException after the earlier entries are already written; a null key throws
     * NullPointerException from toString.
     */
    @Override
    public void putAll(Map map) {
        int i = 2 % 2;
        int next = flowStep + 81;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            map.entrySet().iterator();
            throw null;
        }
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            int step = flowStep + 119;
            flowTurn = step % 128;
            int stepParity = step % 2;
            Map.Entry entry = (Map.Entry) iterator.next();
            // The key becomes a string only to be parsed back to an int, so an Integer key 2 and a
            // String key "2" write the same slot.
            put(entry.getKey().toString(), entry.getValue());
        }
    }

    /**
     * Copies every key of the source object through the strict String put, so the source must use
     * numeric keys; values are read one by one with the source's own get.
     */
    @Override
    public void putAll(BSONObject object) {
        int i = 2 % 2;
        int next = flowTurn + 73;
        flowStep = next % 128;
        int parity = next % 2;
        for (String key : object.keySet()) {
            put(key, object.get(key));
            int step = flowStep + 123;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                int junk = 5 / 5;
            }
        }
    }

    // Refreshes the cached check state when it is missing or stale and verifies it before the lookup.
    @Override
    public Object get(String key) {
        try {
            int i = 2 % 2;
            int next = flowStep + 83;
            flowTurn = next % 128;
            int parity = next % 2;
            Throwable failure;
            // The labelled blocks steer the check: leaving checkFailed throws a bare
            // RuntimeException, leaving refreshState rebuilds the state, leaving stateReady goes
            // on to the slot comparison with the cached state, and leaving reflectionFailed
            // unwraps and rethrows a reflective failure.
            reflectionFailed: {
                Object[] state;
                stateReady: {
                    refreshState: {
                        checkFailed: {
                            long stamp;
                            Exception error;
                            clockCheck: {
                                zeroDivision: {
                                    try {
                                        // Both parity branches read the same long stamp, a static
                                        // field on a class resolved by ReflectionLoader, with the
                                        // field name decoded from fieldNameData entries 23 and 16.
                                        if (parity == 0) {
                                            char c = (char) (Color.blue(0) + 22512);
                                            int nameLength = View.resolveSizeAndState(0, 0, 0) + 20;
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            Class holderClass = (Class) ReflectionLoader.resolveClass(c,
                                                    nameLength,
                                                    639 - (complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1));
                                            byte[] data = fieldNameData;
                                            // The seeds (data[23] - 1, data[16], data[16] + 1)
                                            // pick the stamp field; the same three seeds are used
                                            // when the stamp is written back further down.
                                            byte first = (byte) (data[23] - 1);
                                            byte second = data[16];
                                            Object[] fieldName = new Object[1];
                                            decodeFieldName(first, second, (byte) (second + 1), fieldName);
                                            stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                            break zeroDivision;
                                        }
                                        Class holderClass = (Class) ReflectionLoader.resolveClass((char) (22512
                                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 20,
                                                639 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        byte[] data = fieldNameData;
                                        byte first = (byte) (data[23] - 1);
                                        byte second = data[16];
                                        Object[] fieldName = new Object[1];
                                        decodeFieldName(first, second, (byte) (second + 1), fieldName);
                                        stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                                    } catch (Exception e) {
                                        error = e;
                                        break checkFailed;
                                    }
                                    // A stamp of -1 means no state has been recorded, so the state
                                    // is rebuilt; any other stamp goes on to the freshness check.
                                    if (stamp != -1L) {
                                        break clockCheck;
                                    }
                                    break refreshState;
                                }
                                try {
                                    try {
                                        int junk = 54 / 0;
                                    } catch (Exception e) {
                                        error = e;
                                        break checkFailed;
                                    }
                                } catch (Throwable e) {
                                    throw e;
                                }
                                if (stamp == -1L) {
                                    break refreshState;
                                }
                            }
                            int check = flowStep + 43;
                            flowTurn = check % 128;
                            int checkParity = check % 2;
                            long deadline;
                            long now;
                            try {
                                // The cached state stays usable while the stamp plus 1865 is not
                                // below the current clock value; with stamp 10000 it is reused at
                                // now 11000 (deadline 11865) and rebuilt at now 12000.
                                deadline = stamp + 1865L;
                                int[] classLayout = {};
                                byte[] classFlags = {};
                                Object[] className = new Object[1];
                                decodeCharString(true, classLayout, classFlags, className);
                                // The clock class and its no-argument static method are found by
                                // name through decodeCharString; the method must return a boxed
                                // Long for the cast to succeed.
                                Class<?> clockClass = Class.forName((String) className[0]);
                                int[] methodLayout = {};
                                byte[] methodFlags = {};
                                Object[] methodName = new Object[1];
                                decodeCharString(false, methodLayout, methodFlags, methodName);
                                now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                            } catch (Exception e) {
                                error = e;
                                break checkFailed;
                            }
                            // The state field's name comes from a different seed order (first,
                            // first + 1, first) than the stamp field's, so it names a separate
                            // static field.
                            if (deadline >= now) {
                                Class holderClass = (Class) ReflectionLoader.resolveClass((char) (KeyEvent.keyCodeFromString("")
                                        + 22512), 20 - KeyEvent.getDeadChar(0, 0),
                                        View.resolveSizeAndState(0, 0, 0) + 639);
                                byte seed = fieldNameData[16];
                                byte first = seed;
                                Object[] fieldName = new Object[1];
                                decodeFieldName(first, (byte) (first + 1), seed, fieldName);
                                Object cachedState = holderClass.getField((String) fieldName[0]).get(null);
                                try {
                                    // The cached state is passed through valueOf(Object[], int,
                                    // int) with the constant -1296215710 and 0, and the returned
                                    // Object[] becomes the working state.
                                    Object[] args = new Object[3];
                                    args[2] = 0;
                                    args[1] = -1296215710;
                                    args[0] = cachedState;
                                    // The reflective Method is looked up once and kept in
                                    // ReflectionLoader.reflectionCache under 1639551539; the two
                                    // later valueOf calls reuse that key, so whichever call runs
                                    // first fills the cache.
                                    Object method = ReflectionLoader.reflectionCache.get(1639551539);
                                    if (method == null) {
                                        method = ((Class) ReflectionLoader.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                                >> 16), TextUtils.lastIndexOf("", '0', 0) + 26,
                                                (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2028))
                                                .getMethod("valueOf", Object[].class, int.class, int.class);
                                        ReflectionLoader.reflectionCache.put(1639551539, method);
                                    }
                                    state = (Object[]) ((Method) method).invoke(null, args);
                                    break stateReady;
                                } catch (Throwable e) {
                                    failure = e;
                                    break reflectionFailed;
                                }
                            }
                            break refreshState;
                        }
                        // Reached when reading the stamp or the clock fails with an Exception; the
                        // original exception is dropped and a plain RuntimeException is thrown
                        // instead.
                        throw new RuntimeException();
                    }
                    int length;
                    // The rebuilt state depends on the key's length, so a null key counts as
                    // length 0 rather than failing here; toIndex still deals with null further
                    // down.
                    if (key != null) {
                        length = key.length();
                    } else {
                        int step = flowStep + 3;
                        flowTurn = step % 128;
                        int stepParity = step % 2;
                        length = 0;
                    }
                    Object seedObject;
                    try {
                        // The seed object comes from a one-int constructor whose Constructor is
                        // cached under -615151743, so its class is resolved only on the first
                        // rebuild.
                        Object[] args = {1052356044};
                        Object constructor = ReflectionLoader.reflectionCache.get(-615151743);
                        if (constructor == null) {
                            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            constructor = ((Class) ReflectionLoader.resolveClass(c,
                                    21 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    View.resolveSize(0, 0) + 619)).getDeclaredConstructor(int.class);
                            ReflectionLoader.reflectionCache.put(-615151743, constructor);
                        }
                        seedObject = ((Constructor) constructor).newInstance(args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflectionFailed;
                    }
                    // computeState receives the key length, the seed object and the same
                    // -1296215710 constant passed to valueOf on the cached path.
                    state = WithdrawToOtherBankActivity$special$$inlined$safeLazy$1.computeState(length,
                            seedObject, -1296215710);
                    char c = (char) (22512 - TextUtils.indexOf("", "", 0, 0));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class stateHolder = (Class) ReflectionLoader.resolveClass(c,
                            21 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                            639 - KeyEvent.keyCodeFromString(""));
                    byte[] data = fieldNameData;
                    byte seed = data[16];
                    byte first = seed;
                    Object[] fieldName = new Object[1];
                    decodeFieldName(first, (byte) (first + 1), seed, fieldName);
                    // The new state is published before the clock is read, so if the clock read
                    // below fails, the state field holds the new state while the stamp field keeps
                    // its old value.
                    stateHolder.getField((String) fieldName[0]).set(null, state);
                    long now;
                    try {
                        int[] classLayout = {};
                        byte[] classFlags = {};
                        Object[] className = new Object[1];
                        decodeCharString(true, classLayout, classFlags, className);
                        Class<?> clockClass = Class.forName((String) className[0]);
                        int[] methodLayout = {};
                        byte[] methodFlags = {};
                        Object[] methodName = new Object[1];
                        decodeCharString(false, methodLayout, methodFlags, methodName);
                        now = ((Long) clockClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue();
                    } catch (Exception e) {
                        // A clock failure on the rebuild path also ends in a bare
                        // RuntimeException, discarding the cause.
                        throw new RuntimeException();
                    }
                    Long stamp = now;
                    float maxVolume = AudioTrack.getMaxVolume();
                    Class stampHolder = (Class) ReflectionLoader.resolveClass((char) ((maxVolume > 0.0F
                            ? 1 : maxVolume == 0.0F ? 0 : -1) + 22511), 19 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.indexOf("", '0', 0, 0) + 640);
                    byte stampFirst = (byte) (data[23] - 1);
                    byte stampSecond = data[16];
                    Object[] stampName = new Object[1];
                    decodeFieldName(stampFirst, stampSecond, (byte) (stampSecond + 1), stampName);
                    // Recording the current clock value as the stamp lets later calls within 1865
                    // of it reuse the state without rebuilding.
                    stampHolder.getField((String) stampName[0]).set(null, stamp);
                }
                // The state must hold int arrays in slots 0, 1 and 2; only the first element of
                // each is read, and slots 0 and 1 are compared.
                int expected = ((int[]) state[1])[0];
                int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // On a match, the state goes straight to valueOf with slot 2's first element
                    // as the mode argument.
                    int mode = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = state;
                        Object method = ReflectionLoader.reflectionCache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), 25 - View.getDefaultSize(0, 0),
                                    2028 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionLoader.reflectionCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflectionFailed;
                    }
                } else {
                    // The int XOR is widened to long before the constant is applied; with expected
                    // 5 and actual 3 the XOR is 6, giving 0xbaccb1da00000006L, while a negative
                    // XOR would sign-extend and flip the upper word.
                    long report = expected ^ actual ^ 0xbaccb1da00000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1160990248L;
                        args[0] = report;
                        byte[] data = memberNameData;
                        byte seed = data[55];
                        byte second = seed;
                        Object[] className = new Object[1];
                        decodeMemberName((byte) -seed, second, second, className);
                        // The report target class and its static (long, long) method are both
                        // named by decodeMemberName over memberNameData, using entries 55, 44 and
                        // 9 as seeds.
                        Class<?> target = Class.forName((String) className[0]);
                        byte methodFirst = (byte) -data[44];
                        byte methodSecond = data[9];
                        Object[] methodName = new Object[1];
                        decodeMemberName(methodFirst, methodSecond, methodSecond, methodName);
                        target.getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e) {
                        // A reflective call wraps the target's exception, so the cause is rethrown
                        // when present, keeping the target's own exception type.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // After reporting, the mismatched state still goes through the same valueOf
                    // call as the match branch, so both branches continue to the lookup.
                    int mode = ((int[]) state[2])[0];
                    try {
                        Object[] args = new Object[3];
                        args[2] = 0;
                        args[1] = mode;
                        args[0] = state;
                        Object method = ReflectionLoader.reflectionCache.get(1639551539);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            int nameLength = 25 - (android.os.Process.myTid() >> 22);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionLoader.resolveClass(c, nameLength,
                                    2028 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionLoader.reflectionCache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break reflectionFailed;
                    }
                }
                // The lookup parses strictly, so a non-numeric key throws
                // IllegalArgumentException, but only after the state check has run. With size 3,
                // "1" returns element 1, while "5" and "-1" return null.
                int index = toIndex(key, true);
                if (index < 0) {
                    int step = flowTurn + 35;
                    flowStep = step % 128;
                    if (step % 2 != 0) {
                        int junk = 44 / 0;
                    }
                    return null;
                }
                if (index >= size()) {
                    return null;
                }
                return get(index);
            }
            // Reflective failures arrive wrapped, so the wrapped cause is preferred; the outer
            // catch then passes either one through rethrow.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Decodes a string from encodedChars using the given layout (offset, length, shift, rotation) and flags.
    private static void decodeCharString(boolean reverse, int[] layout, byte[] flags, Object[] out) {
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // layout must hold at least four entries, read as offset, length, shift and rotation;
            // shorter arrays throw ArrayIndexOutOfBoundsException, which the outer catch rethrows.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = BasicBSONList.encodedChars;
            Throwable failure;
            reflectionFailed: {
                // The mapped copy lives only in the local source, so encodedChars keeps its
                // original contents and every call repeats the mapping; the per-char Method is
                // cached under 1548644703.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        char c = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionLoader.reflectionCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolveClass((char) (ViewConfiguration.getFadingEdgeLength()
                                        >> 16), 38 - ExpandableListView.getPackedPositionChild(0L),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 59891))
                                        .getMethod("", int.class);
                                ReflectionLoader.reflectionCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break reflectionFailed;
                        }
                        mapped[position] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length characters starting at offset, so offset + length must not exceed
                // the table length or arraycopy throws.
                System.arraycopy(source, offset, chars, 0, length);
                // With flags present, each position is transformed by one of two cached
                // two-argument methods, chosen by whether its flag is 1; both receive the current
                // character and the previous output character, so each output depends on the one
                // before it, and the first sees '\0'.
                if (flags != null) {
                    int step = decodeStep + 39;
                    decodeTurn = step % 128;
                    int stepParity = step % 2;
                    char[] result = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    // The reflective call at the end of each pass advances the cursor.
                    while (cursor.index < length) {
                        int turn = decodeTurn + 79;
                        decodeStep = turn % 128;
                        if (turn % 2 != 0 ? flags[cursor.index] == 1
                                : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.reflectionCache.get(-1736663975);
                                if (method == null) {
                                    Class owner = (Class) ReflectionLoader.resolveClass((char) Color.argb(0,
                                            0, 0, 0), 4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 1236);
                                    byte seed = (byte) 0;
                                    byte second = seed;
                                    Object[] methodName = new Object[1];
                                    // With every seed at 0, decodeMethodName writes a single byte
                                    // and returns before reading its table.
                                    decodeMethodName(seed, second, second, methodName);
                                    method = owner.getMethod((String) methodName[0], int.class, int.class);
                                    ReflectionLoader.reflectionCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break reflectionFailed;
                            }
                            result[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionLoader.reflectionCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.resolveClass((char) (ImageFormat.getBitsPerPixel(0)
                                            + 25608), 80 - KeyEvent.getDeadChar(0, 0),
                                            32347 - View.MeasureSpec.getSize(0))).getMethod("", int.class, int.class);
                                    ReflectionLoader.reflectionCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break reflectionFailed;
                            }
                            result[position] = charValue;
                            int after = decodeStep + 107;
                            decodeTurn = after % 128;
                            int afterParity = after % 2;
                        }
                        // The chain value is taken from the output just written, not from the
                        // input, so an earlier output feeds the next position's transform.
                        previous = result[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionLoader.reflectionCache.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.resolveClass((char) TextUtils.getTrimmedLength(""),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 87,
                                        110292 - TextUtils.lastIndexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.reflectionCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break reflectionFailed;
                        }
                    }
                    chars = result;
                }
                // In the odd-counter branch the characters rotate left by rotation: with length 5
                // and rotation 2, "abcde" becomes "cdeab", since the first two move to index 3 and
                // the other three move to the front; rotation must not exceed length.
                if (rotation > 0) {
                    int step = decodeStep + 91;
                    decodeTurn = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 1, chars, length / rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length % rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal runs after the rotation, so position i takes the character at length -
                // 1 - i; "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = decodeStep + 71;
                        decodeTurn = step % 128;
                        int stepParity = step % 2;
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    chars = reversed;
                }
                // Each character is lowered by layout[2], so 'd' with a shift of 3 becomes 'a';
                // results below zero wrap around in char arithmetic.
                if (shift > 0) {
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int step = decodeStep + 113;
                        decodeTurn = step % 128;
                        int stepParity = step % 2;
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        cursor.index++;
                    }
                }
                // Callers pass a one-element array and read the decoded string from slot 0.
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the removed element, or null when the key gives no in-range index. ArrayList.remove
     * shifts later elements down, so removing "1" from [a, b, c] returns b and leaves "1" mapped
     * to c.
     */
    @Override
    public Object removeField(String key) {
        int i = 2 % 2;
        int next = flowTurn + 11;
        flowStep = next % 128;
        int index;
        found: {
            if (next % 2 != 0) {
                index = toIndex(key, false);
                if (index >= 0) {
                    break found;
                }
            } else {
                index = toIndex(key, true);
                if (index >= 0) {
                    break found;
                }
            }
            int step = flowTurn + 59;
            flowStep = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return null;
        }
        if (index >= size()) {
            return null;
        }
        return remove(index);
    }

    /**
     * Same answer as containsField, which it calls directly.
     */
    @Override
    @Deprecated
    public boolean containsKey(String key) {
        int i = 2 % 2;
        int next = flowStep + 27;
        flowTurn = next % 128;
        int parity = next % 2;
        boolean containsField = containsField(key);
        int after = flowTurn + 125;
        flowStep = after % 128;
        int afterParity = after % 2;
        return containsField;
    }

    /**
     * Parses without strictness, so a non-numeric key returns false instead of throwing; the
     * result is true only for 0 <= index < size, so with size 2 "1" is true while "2" and "-1" are
     * false.
     */
    @Override
    public boolean containsField(String key) {
        int i = 2 % 2;
        int next = flowStep + 101;
        flowTurn = next % 128;
        int parity = next % 2;
        boolean contains = false;
        int index;
        if (parity == 0) {
            index = toIndex(key, false);
            if (index < 0) {
                return false;
            }
        } else {
            index = toIndex(key, false);
            if (index < 0) {
                return false;
            }
        }
        if (index >= 0) {
            int step = flowTurn + 43;
            flowStep = step % 128;
            int stepParity = step % 2;
            if (index < size()) {
                contains = true;
            }
        }
        return contains;
    }

    /**
     * The returned set is built from the size at call time, so later adds or removes are not
     * reflected through the size it was given.
     */
    @Override
    public Set<String> keySet() {
        int i = 2 % 2;
        StringRangeSet keys = new StringRangeSet(size());
        int next = flowStep + 31;
        flowTurn = next % 128;
        if (next % 2 == 0) {
            int junk = 12 / 0;
        }
        return keys;
    }

    /**
     * Each entry is filled through get(String), so every key runs get's full state check and may
     * rebuild the state; values come out under the keys yielded by keySet.
     */
    @Override
    public Map toMap() {
        int i = 2 % 2;
        Map map = new HashMap<>();
        Iterator<String> iterator = keySet().iterator();
        int next = flowStep + 115;
        flowTurn = next % 128;
        int parity = next % 2;
        while (iterator.hasNext()) {
            int step = flowStep + 113;
            flowTurn = step % 128;
            if (step % 2 == 0) {
                Object key = iterator.next();
                map.put(key, get(String.valueOf(key)));
                throw null;
            }
            Object key = iterator.next();
            map.put(key, get(String.valueOf(key)));
        }
        return map;
    }

    // Parses a numeric key; non-numeric keys throw when strict, else yield -1.
    private static int toIndex(String key, boolean strict) {
        int i = 2 % 2;
        int next = flowStep + 1;
        flowTurn = next % 128;
        int parity = next % 2;
        int parsed;
        try {
            // Integer.parseInt accepts a leading sign, so "-1" parses to -1, which callers treat
            // as absent; a null key or a value outside int range throws NumberFormatException and
            // takes the non-numeric path.
            parsed = Integer.parseInt(key);
        } catch (Exception e) {
            if (strict) {
                StringBuilder builder = new StringBuilder("BasicBSONList can only work with numeric keys, not: [")
                        .append(key).append("]");
                throw new IllegalArgumentException(builder.toString());
            }
            return -1;
        }
        int step = flowStep + 107;
        flowTurn = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return parsed;
    }

    // Decodes a field name from fieldNameData.
    private static void decodeFieldName(int lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
        // The output holds 21 - 14 * lengthSeed bytes, so a lengthSeed of 0 gives 21 bytes and 1
        // gives 7; reading starts at index offsetSeed * 6 + 4.
        int lengthFactor = lengthSeed * 14;
        int value = valueSeed * 53 + 65;
        byte[] data = fieldNameData;
        int position = offsetSeed * 6 + 4;
        byte[] bytes = new byte[21 - lengthFactor];
        int last = 20 - lengthFactor;
        done: {
            int delta;
            int count;
            if (data == null) {
                delta = last;
                value = position;
                count = 0;
            } else {
                int written = 0;
                bytes[written] = (byte) value;
                count = written + 1;
                if (written == last) {
                    break done;
                }
                delta = data[position];
            }
            while (true) {
                position++;
                // Each later byte equals the previous value plus the next table delta plus 6,
                // truncated to a byte; a delta of 2 after a value v gives v + 8.
                value = value + delta + 6;
                int written = count;
                bytes[written] = (byte) value;
                count = written + 1;
                if (written == last) {
                    break;
                }
                delta = data[position];
            }
        }
        // The hibyte String constructor with 0 turns each byte into the char (byte & 0xff), so no
        // charset is involved.
        out[0] = new String(bytes, 0);
    }

    // Decodes a class or method name from memberNameData.
    private static void decodeMemberName(int offsetSeed, int lengthSeed, int valueSeed, Object[] out) {
        byte[] data = memberNameData;
        // The output holds lengthSeed * 61 + 3 bytes; the first table read is at offsetSeed + 5,
        // because the position advances before each read.
        int length = lengthSeed * 61 + 3;
        int value = valueSeed * 63 + 36;
        int position = offsetSeed + 4;
        byte[] bytes = new byte[length];
        int count;
        if (data == null) {
            value = length + -value - 11;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            int written = count + 1;
            bytes[count] = (byte) value;
            position++;
            if (written == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next byte is the previous value minus the table entry minus 11; an entry of 4
            // after a value v gives v - 15.
            value = value + -data[position] - 11;
            count = written;
        }
    }

    // Decodes a method name from methodNameData.
    private static void decodeMethodName(short valueSeed, short offsetSeed, short lengthSeed, Object[] out) {
        // The output holds 1 - 4 * lengthSeed bytes, so any positive lengthSeed gives a negative
        // size and NegativeArraySizeException; the loop stops once count reaches last.
        int lengthFactor = lengthSeed * 4;
        byte[] data = methodNameData;
        int position = 4 - offsetSeed * 3;
        int value = valueSeed * 2 + 112;
        byte[] bytes = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int count;
        if (data == null) {
            value = -value + last;
            position++;
            count = 0;
        } else {
            count = 0;
        }
        while (true) {
            bytes[count] = (byte) value;
            int written = count + 1;
            if (count == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            // Each next value subtracts the table entry at the current position, and the position
            // then advances by one.
            value = -data[position] + value;
            position++;
            count = written;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as-is without being
        // declared; callers write throw rethrow(e) so the compiler sees the path end.
        throw (T) thrown;
    }
}
