/*
 * Wraps another Sink and passes flush, timeout, close and toString through to it, while write runs
 * a reflective state check before forwarding. In write, a stored timestamp and a stored state
 * object are read from static fields of classes found through ReflectionHelper.findClass. If the
 * timestamp is -1 or too old against a clock method, a new state is built with
 * CustomTextInputLayoutBinding.buildState and both fields are written back. The state's first two
 * int slots are then compared, a mismatch is reported through another reflective method, and a
 * cached valueOf method runs on the state before the bytes reach the delegate. Field names and
 * most class and method names are rebuilt at run time by decodeChars, decodeByteA, decodeByteB or
 * decodeByteC from the static tables, and the static counters stateA and stateB are shared by all
 * instances.
 */
package com.alibaba.griver.lottie.okio;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ixvoza.mpesa.sharedui.databinding.CustomTextInputLayoutBinding;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionHelper;

/**
 * A {@link Sink} which forwards calls to another. Useful for subclassing.
 */
public abstract class ForwardingSink implements Sink
{
    /**
     * The wrapped sink, checked non-null in the constructor and never reassigned; write, flush,
     * timeout, close and toString all reach it through this field.
     */
    private final Sink delegate;
    /**
     * Counters shared by all instances. The constructor and the forwarding methods set one from
     * the other plus a constant, reduced modulo 128, so each stays between 0 and 127 once
     * assigned.
     */
    private static int stateB;
    private static int stateA;
    /**
     * Argument given to a reflective method inside decodeChars; that method's result is the key
     * subtracted from each looked-up table character.
     */
    private static int seedValue;
    /**
     * Together with flagB, picks which input array decodeChars reads: when flagB is set the byte
     * path runs, otherwise flagA chooses chars over ints. Both flags are assigned only in the
     * static block, which sets both true.
     */
    private static boolean flagA;
    /**
     * Character table indexed by decodeChars. When non-null, each call maps it into a local copy
     * through a reflective int-to-Character method; the static array itself is left unchanged.
     */
    private static char[] lookupChars;
    /**
     * Counters for decodeChars, advanced the same way as stateA and stateB and kept within 0 to
     * 127.
     */
    private static int indexB;
    private static int indexA;
    private static boolean flagB;
    /**
     * Source table for decodeByteA; write also reads entries 16 and 5 of it directly to build the
     * seed and key arguments for those decodeByteA calls.
     */
    private static final byte[] bytesA;
    /**
     * Source table for decodeByteB; write reads entries 9, 44 and 55 of it to name the class and
     * method of the report call.
     */
    private static final byte[] bytesB;
    /**
     * Source table for decodeByteC.
     */
    private static final byte[] emptyBytesA;
    private static final int keyA;
    private static final int keyB;
    private static final int keyC;
    
    /**
     * Rejects a null delegate up front, so every later forwarding call can use the field without a
     * check.
     */
    public ForwardingSink(final Sink delegate) {
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        }
        this.delegate = delegate;
        // Advances the shared counter; with the initial stateA of 0 this gives stateB = 99.
        ForwardingSink.stateB = (ForwardingSink.stateA + 99) % 128;
        int parity = ForwardingSink.stateB % 2;
    }
    
    /**
     * Returns the wrapped sink given to the constructor.
     */
    public final Sink delegate() {
        final int zero = 2 % 2;
        ForwardingSink.stateB = (ForwardingSink.stateA + 11) % 128;
        final int parity = ForwardingSink.stateB % 2;
        final Sink delegate = this.delegate;
        ForwardingSink.stateB = (ForwardingSink.stateA + 91) % 128;
        if (ForwardingSink.stateB % 2 == 0) {
            throw null;
        }
        return delegate;
    }
    
    @Override
    public void write(final Buffer buffer, final long byteCount) throws IOException {
        // A Throwable caught in a reflective step is saved in failure and the failed block is
        // left. After the block, its cause is thrown if there is one, since Method.invoke and
        // Constructor.newInstance wrap the target's exception. The outer catch passes the result
        // on through sneakyThrow, so checked exceptions need no declaration.
        try {
            final int zero = 2 % 2;
            Throwable failure;
            // Leaving rebuildState early falls into the rebuild code. The normal end of the reuse
            // path leaves stateReady and skips to the comparison, and leaving failed jumps to the
            // rethrow code.
            failed: {
                Object[] state;
                stateReady: {
                    byte[] keyBytes;
                    rebuildState: {
                        try {
                            // Finds the class that holds the stored timestamp. The arguments for
                            // ReflectionHelper.findClass are built from platform calls and
                            // constants.
                            final char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 22512);
                            final float maxVolume = AudioTrack.getMaxVolume();
                            final Class holderClass = (Class) ReflectionHelper.findClass(classKey,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19,
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 639);
                            keyBytes = ForwardingSink.bytesA;
                            final byte seed = keyBytes[16];
                            final byte seedByte = (byte) seed;
                            final Object[] fieldName = new Object[1];
                            // Rebuilds the timestamp field name from bytesA, using entry 16 as the
                            // base for all three arguments.
                            decodeByteA((byte) (seed + 1), seedByte, (byte) (seedByte - 1), fieldName);
                            // Reads the stored timestamp as a static long; a value of -1 sends
                            // control straight to the rebuild code.
                            final long timestamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            if (timestamp == -1L) {
                                break rebuildState;
                            }
                            final int clockClassOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 127;
                            final byte[] clockClassBytes = {};
                            final Object[] clockClassName = new Object[1];
                            // The clock class and its method are both named by decodeChars; the
                            // method is then called statically with no arguments and must return a
                            // Long.
                            decodeChars(clockClassOffset, clockClassBytes, null, null, clockClassName);
                            final Class<?> clockClass = Class.forName((String) clockClassName[0]);
                            final int clockMethodOffset = 127 - ExpandableListView.getPackedPositionGroup(0L);
                            final byte[] clockMethodBytes = {};
                            final Object[] clockMethodName = new Object[1];
                            decodeChars(clockMethodOffset, clockMethodBytes, null, null, clockMethodName);
                            // The stored state is reused only while the stored timestamp plus 1931
                            // is not below the clock value. For example, a stored 10000 against a
                            // clock of 12000 gives 11931 < 12000 and forces a rebuild, while a
                            // clock of 11000 keeps the state.
                            if (timestamp + 1931L < ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue()) {
                                break rebuildState;
                            }
                        } catch (Exception exception) {
                            // Any failure while reading the timestamp or the clock becomes a bare
                            // RuntimeException, which the outer catch rethrows as it is.
                            throw new RuntimeException();
                        }
                        // Reuse path: loads the stored state object from a static field of a class
                        // found the same way, its name built from bytesA entries 16 and 5.
                        final Class stateClass = (Class) ReflectionHelper.findClass((char) (KeyEvent.keyCodeFromString("")
                                + 22512), Color.blue(0) + 20, View.MeasureSpec.getSize(0) + 639);
                        final byte stateSeed = (byte) keyBytes[16];
                        final byte stateKey = (byte) -keyBytes[5];
                        final Object[] stateFieldName = new Object[1];
                        decodeByteA(stateSeed, (byte) (stateSeed + 1), stateKey, stateFieldName);
                        final Object storedState = stateClass.getField((String) stateFieldName[0]).get(null);
                        try {
                            // The loaded object is turned into the Object[] state by a static
                            // valueOf(Object[], int, int) method, given the stored object,
                            // 1142036634 and 0; the same constant is passed to buildState on the
                            // rebuild path.
                            final Object[] arguments = new Object[3];
                            arguments[2] = 0;
                            arguments[1] = 1142036634;
                            arguments[0] = storedState;
                            // The Method is cached in ReflectionHelper.cache under a fixed key, so
                            // the class lookup and getMethod run only on the first miss; the
                            // valueOf calls after the comparison reuse the same entry.
                            Object method = ReflectionHelper.cache.get(1639551539);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.findClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                        >> 24), 25 - Color.blue(0), View.resolveSizeAndState(0, 0, 0) + 2028))
                                        .getMethod("valueOf", Object[].class, int.class, int.class);
                                ReflectionHelper.cache.put(1639551539, method);
                            }
                            state = (Object[]) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // Advances the shared counter before leaving for the comparison.
                        final int counter = ForwardingSink.stateA + 79;
                        ForwardingSink.stateB = counter % 128;
                        final int parity = counter % 2;
                        break stateReady;
                    }
                    // The stored state is missing or expired: build a fresh one and store it with the current time
                    final int keyClassOffset = 127 - TextUtils.getOffsetBefore("", 0);
                    final byte[] keyClassBytes = {};
                    final Object[] keyClassName = new Object[1];
                    decodeChars(keyClassOffset, keyClassBytes, null, null, keyClassName);
                    final Class<?> keyClass = Class.forName((String) keyClassName[0]);
                    final int keyMethodOffset = 127 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    final byte[] keyMethodBytes = {};
                    final Object[] keyMethodName = new Object[1];
                    decodeChars(keyMethodOffset, keyMethodBytes, null, null, keyMethodName);
                    final int key = ((Integer) keyClass.getMethod((String) keyMethodName[0], Object.class).invoke(null, this)).intValue();
                    Object seedObject;
                    try {
                        final Object[] arguments = {1911479032};
                        // Creates the seed object through a cached int constructor, passing
                        // 1911479032, and caches the Constructor the same way as the valueOf
                        // Method.
                        Object constructor = ReflectionHelper.cache.get(-615151743);
                        if (constructor == null) {
                            final char constructorKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            constructor = ((Class) ReflectionHelper.findClass(constructorKey,
                                    20 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 618))
                                    .getDeclaredConstructor(int.class);
                            ReflectionHelper.cache.put(-615151743, constructor);
                        }
                        seedObject = ((Constructor) constructor).newInstance(arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    // Builds a fresh state from the key and seed, then writes it to a static field
                    // whose name is built exactly as on the reuse path, from bytesA entries 16 and
                    // 5, so a later write can take that path.
                    state = CustomTextInputLayoutBinding.buildState(key, seedObject, 1142036634);
                    final char holderKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 22512);
                    final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    final Class holderClass = (Class) ReflectionHelper.findClass(holderKey,
                            21 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                            Drawable.resolveOpacity(0, 0) + 639);
                    final byte stateSeed = (byte) keyBytes[16];
                    final byte stateKey = (byte) -keyBytes[5];
                    final Object[] stateFieldName = new Object[1];
                    decodeByteA(stateSeed, (byte) (stateSeed + 1), stateKey, stateFieldName);
                    holderClass.getField((String) stateFieldName[0]).set(null, state);
                    long longValue;
                    // Reads the clock again so the stored time reflects the moment of the rebuild;
                    // a failure here becomes a bare RuntimeException, as in the timestamp check.
                    try {
                        final int clockClassOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 127;
                        final byte[] clockClassBytes = {};
                        final Object[] clockClassName = new Object[1];
                        decodeChars(clockClassOffset, clockClassBytes, null, null, clockClassName);
                        final Class<?> clockClass = Class.forName((String) clockClassName[0]);
                        final int clockMethodOffset = TextUtils.lastIndexOf("", '0') + 128;
                        final byte[] clockMethodBytes = {};
                        final Object[] clockMethodName = new Object[1];
                        decodeChars(clockMethodOffset, clockMethodBytes, null, null, clockMethodName);
                        longValue = ((Long) clockClass.getDeclaredMethod((String) clockMethodName[0]).invoke(null)).longValue();
                    } catch (Exception exception) {
                        throw new RuntimeException();
                    }
                    final Long now = longValue;
                    // Stores the new time in the timestamp field, named from bytesA entry 16 as in
                    // the check at the top, so the 1931 window starts from this rebuild.
                    final Class timeHolderClass = (Class) ReflectionHelper.findClass((char) (22512
                            - (ViewConfiguration.getTouchSlop() >> 8)), 20 - View.MeasureSpec.getSize(0),
                            Color.rgb(0, 0, 0) + 16777855);
                    final byte timeSeed = keyBytes[16];
                    final byte timeSeedByte = (byte) timeSeed;
                    final Object[] timeFieldName = new Object[1];
                    decodeByteA((byte) (timeSeed + 1), timeSeedByte, (byte) (timeSeedByte - 1), timeFieldName);
                    timeHolderClass.getField((String) timeFieldName[0]).set(null, now);
                }
                // Both paths meet here with state set. Slot 1 holds the expected int and slot 0
                // the actual one, each as the first element of an int[], and slot 2 holds the mode
                // later passed to valueOf.
                final int expected = ((int[]) state[1])[0];
                final int actual = ((int[]) state[0])[0];
                if (actual == expected) {
                    // On a match, valueOf is called with the state, its mode and 0 before
                    // forwarding.
                    final int mode = ((int[]) state[2])[0];
                    try {
                        final Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = mode;
                        arguments[0] = state;
                        Object method = ReflectionHelper.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) KeyEvent.keyCodeFromString(""),
                                    25 - ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.getCapsMode("", 0, 0) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionHelper.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                } else {
                    // The XOR of the two ints is widened to long with sign extension before
                    // meeting the constant, so the constant fills the upper 32 bits. Expected 5
                    // and actual 3 give low bits 6 under an upper half of 0x5e0a18c9, while a
                    // negative int result would flip that upper half.
                    final long mismatch = expected ^ actual ^ 0x5e0a18c900000000L;
                    try {
                        final Object[] arguments = new Object[2];
                        // The mismatch value and the constant 1577720011 go to a static (long,
                        // long) method whose class and name come from bytesB entries 9, 55 and 44.
                        arguments[1] = 1577720011L;
                        arguments[0] = mismatch;
                        final byte[] reportBytes = ForwardingSink.bytesB;
                        final byte classSeed = (byte) reportBytes[9];
                        final byte classKey = reportBytes[55];
                        final Object[] reportClassName = new Object[1];
                        decodeByteB(classSeed, (byte) -classKey, (byte) classKey, reportClassName);
                        final Class<?> reportClass = Class.forName((String) reportClassName[0]);
                        final byte methodSeed = (byte) -reportBytes[55];
                        final byte methodKey = (byte) reportBytes[9];
                        final byte methodStart = (byte) reportBytes[44];
                        final Object[] reportMethodName = new Object[1];
                        decodeByteB(methodSeed, methodKey, methodStart, reportMethodName);
                        reportClass.getMethod((String) reportMethodName[0], long.class, long.class).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        // Unlike the other reflective steps, a failure here is rethrown at once,
                        // unwrapped to its cause when there is one, instead of going through the
                        // failed block; the outer catch still handles it.
                        final Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // After reporting, the same valueOf call as on the match path runs, so both
                    // outcomes invoke it with the state's mode before forwarding.
                    final int mode = ((int[]) state[2])[0];
                    try {
                        final Object[] arguments = new Object[3];
                        arguments[2] = 0;
                        arguments[1] = mode;
                        arguments[0] = state;
                        Object method = ReflectionHelper.cache.get(1639551539);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) (ViewConfiguration.getTapTimeout()
                                    >> 16), View.MeasureSpec.makeMeasureSpec(0, 0) + 25,
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 2028))
                                    .getMethod("valueOf", Object[].class, int.class, int.class);
                            ReflectionHelper.cache.put(1639551539, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                }
                // The bytes reach the delegate only when every step above has completed without
                // throwing.
                this.delegate.write(buffer, byteCount);
                // Advances the shared counter from stateB, the reverse direction of the update on
                // the reuse path.
                final int counter = ForwardingSink.stateB + 31;
                ForwardingSink.stateA = counter % 128;
                final int parity = counter % 2;
                return;
            }
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a string by reading one of three input arrays in reverse, looking each element up in
     * the table and subtracting a key, and stores it in out[0]. flagA and flagB fix which array is
     * read. offset is subtracted from char and int elements but added to byte elements before the
     * lookup.
     */
    private static void decodeChars(final int offset, final byte[] bytes, final int[] ints, final char[] chars, final Object[] out) {
        try {
            final int zero = 2 % 2;
            // Shared cursor whose index and length drive the output loops; it is also passed to a
            // reflective method on each step.
            final DecodeState cursor = new DecodeState();
            char[] table = ForwardingSink.lookupChars;
            Throwable failure;
            failed: {
                // When a table is set, each entry is mapped through a cached static (int) method
                // returning Character, and the local table is replaced by the mapped copy.
                if (table != null) {
                    final int length = table.length;
                    final char[] decoded = new char[length];
                    int position = 0;
                    while (position < length) {
                        final int counter = ForwardingSink.indexA + 73;
                        ForwardingSink.indexB = counter % 128;
                        if (counter % 2 == 0) {
                            final char entry = table[position];
                            char charValue;
                            try {
                                final Object[] arguments = {(int) entry};
                                Object method = ReflectionHelper.cache.get(1383774819);
                                if (method == null) {
                                    final Class charClass = (Class) ReflectionHelper.findClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 54639), (KeyEvent.getMaxKeyCode() >> 16) + 15,
                                            Color.argb(0, 0, 0, 0) + 1248);
                                    final byte zeroByte = (byte) 0;
                                    final byte zeroKey = (byte) zeroByte;
                                    final Object[] methodName = new Object[1];
                                    decodeByteC(zeroByte, zeroKey, (byte) zeroKey, methodName);
                                    method = charClass.getMethod((String) methodName[0], int.class);
                                    ReflectionHelper.cache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[position] = charValue;
                            continue;
                        }
                        final char entry = table[position];
                        char charValue;
                        try {
                            final Object[] arguments = {(int) entry};
                            Object method = ReflectionHelper.cache.get(1383774819);
                            if (method == null) {
                                final Class charClass = (Class) ReflectionHelper.findClass((char) ((KeyEvent.getMaxKeyCode()
                                        >> 16) + 54638), 14 - TextUtils.indexOf("", '0', 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1248);
                                final byte zeroByte = (byte) 0;
                                final byte zeroKey = (byte) zeroByte;
                                final Object[] methodName = new Object[1];
                                decodeByteC(zeroByte, zeroKey, (byte) zeroKey, methodName);
                                method = charClass.getMethod((String) methodName[0], int.class);
                                ReflectionHelper.cache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        decoded[position] = charValue;
                        position++;
                    }
                    final int counter = ForwardingSink.indexB + 111;
                    ForwardingSink.indexA = counter % 128;
                    final int parity = counter % 2;
                    table = decoded;
                }
                // The key subtracted from every looked-up character is the result of a cached
                // static (int) method applied to seedValue.
                final int seed = ForwardingSink.seedValue;
                int key;
                try {
                    final Object[] arguments = {seed};
                    Object method = ReflectionHelper.cache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.findClass((char) (View.MeasureSpec.getSize(0)
                                + 62495), 98 - TextUtils.lastIndexOf("", '0'),
                                109590 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                        ReflectionHelper.cache.put(-1364280498, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, arguments);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                // Path used when flagB is clear and flagA is set: the chars array is read from its
                // last element to its first.
                if (!ForwardingSink.flagB) {
                    if (ForwardingSink.flagA) {
                        cursor.length = chars.length;
                        final char[] decoded = new char[cursor.length];
                        cursor.index = 0;
                        // Output position i takes table[chars[length - 1 - i] - offset] - key, so
                        // for chars {c0, c1} the first output character comes from c1 and the
                        // second from c0.
                        while (cursor.index < cursor.length) {
                            decoded[cursor.index] = (char) (table[chars[cursor.length - 1 - cursor.index] - offset]
                                    - key);
                            // The loop body never changes cursor.index itself, so the reflective
                            // call given the cursor twice is what must move it forward for the
                            // loop to end.
                            try {
                                final Object[] arguments = {cursor, cursor};
                                Object method = ReflectionHelper.cache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionHelper.findClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), View.MeasureSpec.getSize(0) + 91, 26209 - View.getDefaultSize(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionHelper.cache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            final int counter = ForwardingSink.indexA + 115;
                            ForwardingSink.indexB = counter % 128;
                            if (counter % 2 == 0) {
                                final int remainder = 4 % 3;
                            }
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    // Path used when both flags are clear: the ints array supplies the table
                    // indexes.
                    int start = 0;
                    cursor.length = ints.length;
                    final char[] decoded = new char[cursor.length];
                    restart: while (true) {
                        cursor.index = start;
                        while (cursor.index < cursor.length) {
                            final int counter = ForwardingSink.indexA + 47;
                            ForwardingSink.indexB = counter % 128;
                            // On this branch, position i takes table[ints[length - 1 - i] -
                            // offset] - key, and the inner loop restarts from i + 1.
                            if (counter % 2 != 0) {
                                decoded[cursor.index] = (char) (table[ints[cursor.length - 1 - cursor.index] - offset]
                                        - key);
                                start = cursor.index + 1;
                                continue restart;
                            }
                            decoded[cursor.index] = (char) (table[ints[cursor.length / 0 + cursor.index] << offset]
                                    % key);
                            final int current = cursor.index;
                            cursor.index = 0;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                }
                // Default path, taken while flagB stays set as the static block leaves it. The
                // bytes array is read in reverse and offset is added to each signed byte before
                // the lookup, so a byte of -3 with offset 127 indexes entry 124.
                cursor.length = bytes.length;
                final char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (true) {
                    // The string is complete once the cursor reaches the array's length; as in the
                    // chars path, only the reflective call advances cursor.index.
                    if (cursor.index >= cursor.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    decoded[cursor.index] = (char) (table[bytes[cursor.length - 1 - cursor.index] + offset] - key);
                    try {
                        final Object[] arguments = {cursor, cursor};
                        Object method = ReflectionHelper.cache.get(-1557063294);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.findClass((char) View.MeasureSpec.getMode(0),
                                    View.resolveSize(0, 0) + 91, MotionEvent.axisFromString("") + 26210))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionHelper.cache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, arguments);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
            }
            // A saved failure is unwrapped to its cause when present, then rethrown through
            // sneakyThrow.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public void flush() throws IOException {
        final int zero = 2 % 2;
        ForwardingSink.stateB = (ForwardingSink.stateA + 41) % 128;
        final int parity = ForwardingSink.stateB % 2;
        // Forwards the flush unchanged; the counter updates around it do not touch the delegate.
        this.delegate.flush();
        ForwardingSink.stateA = (ForwardingSink.stateB + 99) % 128;
        final int nextParity = ForwardingSink.stateA % 2;
    }
    
    @Override
    public Timeout timeout() {
        final int zero = 2 % 2;
        ForwardingSink.stateB = (ForwardingSink.stateA + 11) % 128;
        final int parity = ForwardingSink.stateB % 2;
        // Returns the delegate's own Timeout object as it is.
        final Timeout timeout = this.delegate.timeout();
        ForwardingSink.stateA = (ForwardingSink.stateB + 9) % 128;
        final int nextParity = ForwardingSink.stateA % 2;
        return timeout;
    }
    
    @Override
    public void close() throws IOException {
        final int zero = 2 % 2;
        ForwardingSink.stateB = (ForwardingSink.stateA + 29) % 128;
        if (ForwardingSink.stateB % 2 == 0) {
            this.delegate.close();
            ((Object) null).hashCode();
            throw null;
        }
        // Closes the wrapped sink.
        this.delegate.close();
        ForwardingSink.stateB = (ForwardingSink.stateA + 67) % 128;
        if (ForwardingSink.stateB % 2 == 0) {
            final int quotient = 91 / 0;
        }
    }
    
    @Override
    public String toString() {
        final int zero = 2 % 2;
        // Yields the class's simple name with the delegate's string in parentheses, so a subclass
        // named Foo over a sink printing buffer gives Foo(buffer). An anonymous subclass has an
        // empty simple name and gives (buffer).
        final String string = this.getClass().getSimpleName() + "(" + this.delegate.toString() + ")";
        ForwardingSink.stateB = (ForwardingSink.stateA + 17) % 128;
        if (ForwardingSink.stateB % 2 == 0) {
            final int quotient = 88 / 0;
        }
        return string;
    }
    
    /**
     * Builds span * 14 + 7 bytes. It starts from seed * 53 + 65, and each following byte is the
     * previous one minus a bytesA entry plus 6. For span 2 that is 35 bytes, the last written at
     * position 34. new String(bytes, 0) gives each byte its own char with a zero high byte, so
     * negative bytes become chars 128 to 255.
     */
    private static void decodeByteA(final int seed, final short span, final byte start, final Object[] out) {
        // Computed in int and cast to byte when stored, so only the low 8 bits count; seed 3 gives
        // 224, stored as -32.
        int value = seed * 53 + 65;
        final int scaled = span * 14;
        int index = start + 4;
        final byte[] source = ForwardingSink.bytesA;
        final byte[] result = new byte[scaled + 7];
        final int last = scaled + 6;
        int position;
        if (source == null) {
            position = 0;
            value = index + -last + 6;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            index++;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            // Each step reads the next bytesA entry, the first at start + 5; span and start must
            // keep index inside bytesA, or an ArrayIndexOutOfBoundsException ends the call.
            value = value + -source[index] + 6;
        }
    }
    
    /**
     * Builds 64 - span * 61 bytes from seed * 63 + 36, adding a bytesB entry minus 11 at each
     * step. Span 1 gives 3 bytes and span 0 gives 64, while a span of 2 or more yields a negative
     * length and a NegativeArraySizeException.
     */
    private static void decodeByteB(final int span, final int seed, final byte start, final Object[] out) {
        int value = seed * 63 + 36;
        int index = start + 4;
        final byte[] source = ForwardingSink.bytesB;
        final int scaled = span * 61;
        final byte[] result = new byte[64 - scaled];
        final int last = 63 - scaled;
        int position;
        if (source == null) {
            position = 0;
            value = last + value - 11;
        } else {
            position = 0;
        }
        while (true) {
            // index advances before the byte is stored, so the first bytesB entry read is at start
            // + 5, matching decodeByteA.
            index++;
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            position++;
            value = value + source[index] - 11;
        }
    }
    
    /**
     * Builds 1 - span * 2 bytes from seed * 2 + 107, subtracting an emptyBytesA entry at each
     * step. Span -1 gives 3 bytes and reads two entries, so the table must have room for them from
     * index 4 - start * 4 on.
     */
    private static void decodeByteC(final byte start, final int seed, final int span, final Object[] out) {
        int value = seed * 2 + 107;
        final byte[] source = ForwardingSink.emptyBytesA;
        int index = 4 - start * 4;
        final int doubled = span * 2;
        final byte[] result = new byte[1 - doubled];
        final int last = 0 - doubled;
        int position;
        if (source == null) {
            index++;
            value = -value + last;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                out[0] = new String(result, 0);
                return;
            }
            // The read comes before index moves, so the first entry used is the one at 4 - start *
            // 4 itself, unlike in decodeByteA and decodeByteB.
            final byte current = source[index];
            position++;
            index++;
            value = -current + value;
        }
    }
    
    /**
     * Rethrows any Throwable, checked or not, without a throws clause: the cast to T is erased at
     * run time, so nothing is checked. The RuntimeException return type lets callers write throw
     * sneakyThrow(x), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // Sets the starting values of the tables, keys and counters. Setting flagA and flagB true
        // selects the byte-array path in decodeChars, and stateA 0 with stateB 1 are the values
        // the forwarding methods first advance from.
        emptyBytesA = new byte[0];
        keyA = 135;
        ForwardingSink.indexA = 0;
        ForwardingSink.indexB = 1;
        bytesB = new byte[] {};
        keyB = 212;
        bytesA = new byte[] {};
        keyC = 142;
        ForwardingSink.lookupChars = new char[] {};
        ForwardingSink.stateA = 0;
        ForwardingSink.stateB = 1;
        seedValue = -1831845480;
        ForwardingSink.flagA = true;
        ForwardingSink.flagB = true;
    }
}
