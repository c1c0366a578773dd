/*
 * Writes Boolean values as JSON text and reads them back from a fastjson lexer, through one shared
 * instance. Before it writes anything, write gets an Object[] state through reflective calls on
 * classes that DynamicLoader supplies. It rebuilds that state and stores it in static fields when
 * a stored long is -1 or has fallen more than 1898 behind a freshly read long. It then compares
 * two int cells of the state, and on a mismatch passes a derived value to one more reflective
 * call. The helpers a, b, c and d build names and text from static tables, which the static
 * initializer fills before the instance is created.
 */
package com.alibaba.fastjson.serializer;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.JSONLexer;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;

import runtime.CharCursor;
import runtime.DynamicLoader;
import runtime.IndexCursor;

/**
 * Implements both the serializer and the deserializer interface, so the single instance below can
 * be registered for writing and for reading Boolean values.
 */
public final class BooleanCodec implements ObjectSerializer, ObjectDeserializer {
    /**
     * $10 and $11 are counters that b and d step. Each new value is taken modulo 128, so it stays
     * in 0..127, and its parity picks which of two branches runs next.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Character table that b reads from. It is filled by isCompatVectorFromResourcesEnabled() in
     * the static initializer, so b must not run before that call.
     */
    private static char[] CipherOutputStream;
    /**
     * Long key that d mixes into every decoded value. It is set by CipherOutputStream() during
     * static initialization.
     */
    private static long getEmbeddedObjectRow;
    /**
     * Long key that b passes, with each character's index and the caller's key, to the reflective
     * decode step.
     */
    private static long isValidPerfMetric;
    /**
     * Byte table read by c. write indexes it at positions 12 and 39.
     */
    private static final byte[] $$d = {};
    private static final int $$e;
    /**
     * Byte table read by a. write indexes it at positions 19, 25, 37 and 77 to derive the
     * arguments it passes to a.
     */
    private static final byte[] $$a;
    private static final int $$b;
    /**
     * This counter and getAuthRequestContext step each other modulo 128 in write, deserialze and
     * CipherOutputStream(), so each value is always the previous step of the other.
     */
    private static int isCompatVectorFromResourcesEnabled;
    private static int getAuthRequestContext;
    /**
     * Shared singleton. The private constructor means this is the only instance.
     */
    public static final BooleanCodec instance;

    static {
        $$e = 203;
        $$a = new byte[]{};
        $$b = 116;
        // The counters start at 0 and 1. The two setup calls below then step them in a fixed
        // order.
        isCompatVectorFromResourcesEnabled = 0;
        getAuthRequestContext = 1;
        // Must come before anything that calls b, because it installs the table and key that b
        // reads.
        isCompatVectorFromResourcesEnabled();
        // Installs the key d needs. With the starting counters, step = 1 + 43 = 44, then nextStep
        // = 44 + 47 = 91, which is odd, and getAuthRequestContext becomes 91.
        CipherOutputStream();
        // Created only after both tables and keys are set, so any use of the instance already
        // finds them in place.
        instance = new BooleanCodec();
        // Continuing the trace: 91 + 73 = 164, and 164 % 128 leaves
        // isCompatVectorFromResourcesEnabled at 36.
        int step = getAuthRequestContext + 73;
        isCompatVectorFromResourcesEnabled = step % 128;
        int parity = step % 2;
    }

    /**
     * Private, so callers must go through instance.
     */
    private BooleanCodec() {}

    // Decodes the given characters into a string stored in out[0].
    private static void d(int seed, char[] chars, Object[] out) {
        // All of d's work runs inside this try, so any Throwable, checked or not, leaves through
        // rethrow$ unchanged.
        try {
            int i = 2 % 2;
            // The cursor carries the seed as its key and the current index. It is handed to every
            // reflective call, and those calls are what move the index forward.
            CharCursor cursor = new CharCursor();
            cursor.key = seed;
            // One long per input character. The first pass fills values and the second narrows
            // them to chars.
            int length = chars.length;
            long[] values = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable e;
                l2: {
                    // Entered once the first pass has covered every character. An empty chars
                    // array reaches this at once and yields a zero-length result.
                    if (cursor.index >= chars.length) {
                        char[] result = new char[length];
                        cursor.index = 0;
                        int step = $11 + 97;
                        $10 = step % 128;
                        int parity = step % 2;
                        // Second pass. The cast to char keeps only the low 16 bits of each long.
                        // This loop also ends only when the reflective call advances cursor.index,
                        // because nothing here increments it.
                        while (cursor.index < chars.length) {
                            result[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                // Each reflective method is resolved once under its integer key in
                                // DynamicLoader.methodCache and reused on later calls. Every call
                                // site for key 112826473 resolves the same signature, (Object,
                                // Object).
                                Object method = DynamicLoader.methodCache.get(112826473);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) DynamicLoader.loadClass((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 184277,
                                            (char) (26035 - ExpandableListView.getPackedPositionGroup(0L)),
                                            AndroidCharacter.getMirror('0') + 55))
                                            .getMethod("", Object.class, Object.class);
                                    DynamicLoader.methodCache.put(112826473, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break l2;
                            }
                            int nextStep = $11 + 95;
                            $10 = nextStep % 128;
                            int nextParity = nextStep % 2;
                        }
                        // The result is returned through out[0], because the method itself returns
                        // nothing.
                        out[0] = new String(result);
                        return;
                    }
                    // The parity of this counter step picks between the XOR combination and the
                    // multiply combination below for the current character.
                    int step = $11 + 103;
                    $10 = step % 128;
                    if (step % 2 == 0) {
                        int position = cursor.index;
                        char c = chars[cursor.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = cursor;
                            args[1] = cursor;
                            args[0] = (int) c;
                            Object method = DynamicLoader.methodCache.get(25259728);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(android.os.Process.getGidForName("")
                                        + 163885, (char) (Color.alpha(0) + 6026), Color.alpha(0) + 49))
                                        .getMethod("", int.class, Object.class, Object.class);
                                DynamicLoader.methodCache.put(25259728, method);
                            }
                            // The reflective method gets the character code and the cursor twice
                            // and returns a boxed Long. Its result is unboxed here.
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Method.invoke wraps failures of the called method in
                            // InvocationTargetException. When there is a cause, the underlying
                            // exception is rethrown instead of the wrapper.
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        // XOR branch: the reflected value is XORed with getEmbeddedObjectRow,
                        // which is itself first XORed with a fixed constant.
                        values[position] = longValue ^ (BooleanCodec.getEmbeddedObjectRow ^ 0xd2247f816e6624a2L);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = DynamicLoader.methodCache.get(112826473);
                            if (method == null) {
                                method = ((Class) DynamicLoader.loadClass(184277
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (char) (26035 - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                        TextUtils.indexOf("", "") + 103)).getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(112826473, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Moves on to the next character. The reflective call above is what
                            // advanced cursor.index.
                            continue;
                        } catch (Throwable e1) {
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                    }
                    int position = cursor.index;
                    char c = chars[cursor.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        Object method = DynamicLoader.methodCache.get(25259728);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass((ViewConfiguration.getTouchSlop()
                                    >> 8) + 163884, (char) (6026 - Color.blue(0)),
                                    (android.os.Process.myPid() >> 22) + 49))
                                    .getMethod("", int.class, Object.class, Object.class);
                            DynamicLoader.methodCache.put(25259728, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // Multiply branch: the reflected value is scaled by the remainder of
                    // getEmbeddedObjectRow divided by a fixed constant. Java's % keeps the sign of
                    // the dividend.
                    values[position] = longValue * (BooleanCodec.getEmbeddedObjectRow % -3304376032703404894L);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = DynamicLoader.methodCache.get(112826473);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(184277
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (char) (26035 - (ViewConfiguration.getTouchSlop() >> 8)),
                                    103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(112826473, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // The shared exit for failures that broke out of l2. It unwraps the reflective
                // wrapper the same way as the inline handlers do.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared$) {
            // rethrow$ lets a checked Throwable leave this method without a throws clause. The
            // throw on this line is never reached normally, because rethrow$ itself throws.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Writes "false" or null for false and null values, and the text built by d for true. Before
     * that it runs the state lookup and comparison shown below on every call, whatever the value.
     */
    @Override
    public final void write(JSONSerializer serializer, Object object, Object fieldName, Type type) throws IOException {
        try {
            int i = 2 % 2;
            // The SerializeWriter is captured first because both the feature check and all the
            // output below go through it.
            SerializeWriter out = serializer.out;
            Throwable e;
            l1: {
                byte[] data;
                Object[] state;
                l2: {
                    int mask;
                    l3: {
                        try {
                            // TextUtils.indexOf on an empty string finds nothing and returns -1,
                            // so the class index is 367. Most of the class loads below land on
                            // that same value through similar adjustments.
                            int classIndex = TextUtils.indexOf("", '0', 0) + 368;
                            float maxVolume = AudioTrack.getMaxVolume();
                            // AudioTrack.getMaxVolume() is positive, so this passes 62998 - 1 =
                            // 62997, matching the key the later loads of this class use.
                            Class loadedClass = (Class) DynamicLoader.loadClass(classIndex,
                                    (char) (62998 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    67 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                            data = $$a;
                            byte first = (byte) data[25];
                            mask = $$b;
                            Object[] nameOut = new Object[1];
                            a(first, (byte) (first + 3), (byte) (mask & 0xa8), nameOut);
                            // A long read from a static field whose name a builds. It is compared
                            // with a freshly read value below to decide whether the stored state
                            // can be reused.
                            long stamp = loadedClass.getField((String) nameOut[0]).getLong(null);
                            // -1 means no stored value yet, so control jumps past l3 to the
                            // rebuild path.
                            if (stamp == -1L) {
                                break l3;
                            }
                            int offset = ViewConfiguration.getEdgeSlop() >> 16;
                            char key = (char) (TextUtils.indexOf("", '0') + 1);
                            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 22;
                            Object[] classNameOut = new Object[1];
                            b(offset, key, length, classNameOut);
                            // Class and method names are built by b and resolved with plain
                            // reflection. getDeclaredMethod with no parameter types finds a
                            // no-argument method.
                            Class<?> foundClass = Class.forName((String) classNameOut[0]);
                            int methodOffset = 21 - TextUtils.indexOf("", '0');
                            char methodKey = (char) (android.os.Process.myTid() >> 22);
                            int methodLength = TextUtils.getCapsMode("", 0, 0) + 15;
                            Object[] methodNameOut = new Object[1];
                            b(methodOffset, methodKey, methodLength, methodNameOut);
                            // Rebuild when the stored value plus 1898 falls below the current one.
                            // For example, stored 1000 and current 2899 gives 2898 < 2899, so the
                            // state is rebuilt. With current 2898 the stored state is reused.
                            if (stamp + 1898L < ((Long) foundClass.getDeclaredMethod((String) methodNameOut[0]).invoke(null)).longValue()) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            // Any failure during the freshness check is replaced by a bare
                            // RuntimeException, so the original exception and its cause are not
                            // kept.
                            throw new RuntimeException();
                        }
                        // Reuse path: reads the state previously stored in a static field of class
                        // 367 and turns it into the Object[] used below.
                        int classIndex = 367 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        char classKey = (char) (62997 - Drawable.resolveOpacity(0, 0));
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class loadedClass = (Class) DynamicLoader.loadClass(classIndex,
                                classKey, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 67);
                        byte first = (byte) data[19];
                        byte index = (byte) (data[37] + 1);
                        Object[] nameOut = new Object[1];
                        a(first, (byte) (first << 1), index, nameOut);
                        // The stored object is read untyped and passed straight on as the first
                        // argument of the array-producing call.
                        Object stored = loadedClass.getField((String) nameOut[0]).get(null);
                        try {
                            Object[] args = new Object[2];
                            args[1] = 0;
                            args[0] = -1081777108;
                            // Key 367496375 maps an (int, int) method to an int result. Here it
                            // gets the fixed int and 0, and its result becomes the index argument
                            // of the next call.
                            Object method = DynamicLoader.methodCache.get(367496375);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class methodClass = (Class) DynamicLoader.loadClass((packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 367,
                                        (char) (62997 - Color.red(0)),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 67);
                                byte seedByte = data[77];
                                byte startByte = (byte) (seedByte - 1);
                                Object[] methodNameOut = new Object[1];
                                a(startByte, (byte) startByte, (byte) -seedByte, methodNameOut);
                                method = methodClass.getMethod((String) methodNameOut[0], int.class, int.class);
                                DynamicLoader.methodCache.put(367496375, method);
                            }
                            int intValue = (Integer) ((Method) method).invoke(null, args);
                            Object[] arrayArgs = new Object[2];
                            arrayArgs[1] = intValue;
                            arrayArgs[0] = stored;
                            Object arrayMethod = DynamicLoader.methodCache.get(951078504);
                            if (arrayMethod == null) {
                                int arrayClassIndex = View.combineMeasuredStates(0, 0) + 2755;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                arrayMethod = ((Class) DynamicLoader.loadClass(arrayClassIndex,
                                        (char) (47323 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        18 - Color.alpha(0)))
                                        .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                                DynamicLoader.methodCache.put(951078504, arrayMethod);
                            }
                            // The method cached under 951078504 takes (Object[], int) and returns
                            // the Object[] that every later step reads as state.
                            state = (Object[]) ((Method) arrayMethod).invoke(null, arrayArgs);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        int step = isCompatVectorFromResourcesEnabled + 47;
                        getAuthRequestContext = step % 128;
                        int parity = step % 2;
                        // Skips the rebuild block and goes straight to the state comparison.
                        break l2;
                    }
                    // Rebuild path, reached when the stored value is missing or stale. It computes
                    // a fresh state from this instance, stores it, then stores a new long so later
                    // calls can reuse it.
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36;
                    char key = (char) View.combineMeasuredStates(0, 0);
                    int length = TextUtils.getOffsetBefore("", 0) + 16;
                    Object[] classNameOut = new Object[1];
                    b(offset, key, length, classNameOut);
                    Class<?> foundClass = Class.forName((String) classNameOut[0]);
                    int methodOffset = 53 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    char methodKey = (char) KeyEvent.keyCodeFromString("");
                    float pointLength = PointF.length(0.0F, 0.0F);
                    int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 16;
                    Object[] methodNameOut = new Object[1];
                    b(methodOffset, methodKey, methodLength, methodNameOut);
                    // A static one-argument method, resolved by names from b, is given this codec
                    // instance and returns the int that seeds the new state.
                    int intValue = ((Integer) foundClass.getMethod((String) methodNameOut[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[2];
                        args[1] = -1081777108;
                        args[0] = intValue;
                        Object method = DynamicLoader.methodCache.get(1624552366);
                        if (method == null) {
                            int classIndex = 366 - ImageFormat.getBitsPerPixel(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class loadedClass = (Class) DynamicLoader.loadClass(classIndex,
                                    (char) (62998 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    68 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                            byte first = (byte) data[25];
                            Object[] nameOut = new Object[1];
                            a(first, (byte) (first + 3), (byte) (mask & 0xa8), nameOut);
                            method = loadedClass.getMethod((String) nameOut[0], int.class, int.class);
                            DynamicLoader.methodCache.put(1624552366, method);
                        }
                        // Produces the fresh state from the int above and the same fixed int used
                        // on the reuse path.
                        state = (Object[]) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    float maxVolume = AudioTrack.getMaxVolume();
                    int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 366;
                    char classKey = (char) (62997 - (ViewConfiguration.getLongPressTimeout() >> 16));
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    Class loadedClass = (Class) DynamicLoader.loadClass(classIndex,
                            classKey, 68 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    byte first = (byte) data[19];
                    byte index = (byte) (data[37] + 1);
                    Object[] nameOut = new Object[1];
                    a(first, (byte) (first << 1), index, nameOut);
                    // Stores the new state in the static field that the reuse path reads, so later
                    // writes can skip this rebuild.
                    loadedClass.getField((String) nameOut[0]).set(null, state);
                    long longValue;
                    try {
                        int lookupOffset = -16777216 - Color.rgb(0, 0, 0);
                        char lookupKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        int lookupLength = 21 - TextUtils.lastIndexOf("", '0');
                        Object[] lookupNameOut = new Object[1];
                        b(lookupOffset, lookupKey, lookupLength, lookupNameOut);
                        Class<?> lookupClass = Class.forName((String) lookupNameOut[0]);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int getterOffset = 21 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        char getterKey = (char) (1
                                - (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1));
                        int getterLength = TextUtils.getTrimmedLength("") + 15;
                        Object[] getterNameOut = new Object[1];
                        b(getterOffset, getterKey, getterLength, getterNameOut);
                        // A fresh long from a no-argument static method. It is stored as the new
                        // reference for the freshness check.
                        longValue = ((Long) lookupClass.getDeclaredMethod((String) getterNameOut[0]).invoke(null)).longValue();
                    } catch (Exception e1) {
                        throw new RuntimeException();
                    }
                    Long boxed = longValue;
                    Class targetClass = (Class) DynamicLoader.loadClass(TextUtils.lastIndexOf("",
                            '0', 0) + 368, (char) (62997 - Color.alpha(0)), 67 - (android.os.Process.myPid() >> 22));
                    byte fieldFirst = (byte) data[25];
                    Object[] fieldNameOut = new Object[1];
                    a(fieldFirst, (byte) (fieldFirst + 3), (byte) (mask & 0xa8), fieldNameOut);
                    // Writes the long into the field read at the start of the check, using the
                    // same name arguments to a. This and the store above must both happen for the
                    // next write to take the reuse path.
                    targetClass.getField((String) fieldNameOut[0]).set(null, boxed);
                }
                // State layout as read here: elements 0 and 1 are int[] holding the values
                // compared, element 2 is a String, and element 3 is an int[] whose first cell
                // feeds the final call.
                int savedValue = ((int[]) state[1])[0];
                int currentValue = ((int[]) state[0])[0];
                // Equal values go straight to the call on state[3]. Unequal values first pass a
                // derived long to another reflective method.
                if (currentValue == savedValue) {
                    int slot = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = slot;
                        Object method = DynamicLoader.methodCache.get(367496375);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class loadedClass = (Class) DynamicLoader.loadClass(368
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) (62997 - (android.os.Process.myPid() >> 22)),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 68);
                            byte seedByte = data[77];
                            byte startByte = (byte) (seedByte - 1);
                            Object[] nameOut = new Object[1];
                            a(startByte, (byte) startByte, (byte) -seedByte, nameOut);
                            method = loadedClass.getMethod((String) nameOut[0], int.class, int.class);
                            DynamicLoader.methodCache.put(367496375, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] arrayArgs = new Object[2];
                        arrayArgs[1] = intValue;
                        arrayArgs[0] = state;
                        Object arrayMethod = DynamicLoader.methodCache.get(951078504);
                        if (arrayMethod == null) {
                            arrayMethod = ((Class) DynamicLoader.loadClass(TextUtils.getCapsMode("", 0, 0)
                                    + 2755, (char) (android.os.Process.getGidForName("") + 47323), 18 - Color.red(0)))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                            DynamicLoader.methodCache.put(951078504, arrayMethod);
                        }
                        ((Method) arrayMethod).invoke(null, arrayArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    new ArrayList<>().add((String) state[2]);
                    // Both ints are XORed, widened with sign extension, then XORed with a constant
                    // whose low 32 bits are zero. For example, saved 5 and current 3 leave 6 in
                    // the low 32 bits.
                    long packed = savedValue ^ currentValue ^ 0x742761b200000000L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 1948737954L;
                        args[0] = packed;
                        byte[] callData = $$d;
                        byte first = (byte) callData[12];
                        byte second = (byte) callData[39];
                        Object[] classNameOut = new Object[1];
                        c(first, (byte) first, second, classNameOut);
                        Class<?> targetClass = Class.forName((String) classNameOut[0]);
                        byte methodFirst = (byte) callData[39];
                        byte methodSecond = (byte) callData[12];
                        Object[] methodNameOut = new Object[1];
                        c(methodFirst, (byte) methodFirst, methodSecond, methodNameOut);
                        // The class and method names come from c. The method takes two longs: the
                        // packed value and a fixed long.
                        targetClass.getMethod((String) methodNameOut[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // Both branches end with the same (int, int) call and then the (Object[], int)
                    // call on the current state.
                    int slot = ((int[]) state[3])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = slot;
                        Object method = DynamicLoader.methodCache.get(367496375);
                        if (method == null) {
                            Class loadedClass = (Class) DynamicLoader.loadClass(KeyEvent.normalizeMetaState(0)
                                    + 367, (char) (62997 - KeyEvent.normalizeMetaState(0)),
                                    67 - ExpandableListView.getPackedPositionType(0L));
                            byte seedByte = data[77];
                            byte startByte = (byte) (seedByte - 1);
                            Object[] nameOut = new Object[1];
                            a(startByte, (byte) startByte, (byte) -seedByte, nameOut);
                            method = loadedClass.getMethod((String) nameOut[0], int.class, int.class);
                            DynamicLoader.methodCache.put(367496375, method);
                        }
                        int intValue = (Integer) ((Method) method).invoke(null, args);
                        Object[] arrayArgs = new Object[2];
                        arrayArgs[1] = intValue;
                        arrayArgs[0] = state;
                        Object arrayMethod = DynamicLoader.methodCache.get(951078504);
                        if (arrayMethod == null) {
                            arrayMethod = ((Class) DynamicLoader.loadClass(2755 - Color.red(0),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 47322), TextUtils.lastIndexOf("", '0', 0) + 19))
                                    .getMethod("isCompatVectorFromResourcesEnabled", Object[].class, int.class);
                            DynamicLoader.methodCache.put(951078504, arrayMethod);
                        }
                        ((Method) arrayMethod).invoke(null, arrayArgs);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The counters are stepped only on the mismatch branch.
                    int step = getAuthRequestContext + 91;
                    isCompatVectorFromResourcesEnabled = step % 128;
                    int parity = step % 2;
                }
                // The cast means any non-Boolean object passed in fails here with a
                // ClassCastException.
                Boolean value = (Boolean) object;
                if (value == null) {
                    // When the WriteNullBooleanAsFalse bit is set in the writer's features, null
                    // is written as false. Otherwise it is written as JSON null.
                    if ((out.features & SerializerFeature.WriteNullBooleanAsFalse.mask) != 0) {
                        out.write("false");
                        return;
                    }
                    out.writeNull();
                    return;
                }
                if (value) {
                    // The seed is 19249 plus the maximum fling velocity shifted right by 16.
                    int seed = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 19249;
                    char[] chars = {};
                    Object[] textOut = new Object[1];
                    d(seed, chars, textOut);
                    // Whatever text d builds from the seed and the empty char array is interned
                    // and written for a true value.
                    out.write(((String) textOut[0]).intern());
                    return;
                }
                out.write("false");
                return;
            }
            // Any reflective failure that broke out of l1 is unwrapped here before it is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            // Routes every Throwable through rethrow$, so checked exceptions other than
            // IOException can still leave write.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes length characters from the shared table starting at offset into out[0].
    private static void b(int offset, char key, int length, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor holds the current index. It is passed to the advancing reflective call,
            // and cursor.index changes only through that call.
            IndexCursor cursor = new IndexCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                // The first pass ends when every slot of values is filled. With length 0 the
                // result is the empty string.
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // Reached only after the second pass has copied all length values into
                            // chars.
                            String s = new String(chars);
                            int step = $11 + 101;
                            $10 = step % 128;
                            int parity = step % 2;
                            out[0] = s;
                            return;
                        }
                        int step = $10 + 31;
                        $11 = step % 128;
                        // The counter's parity picks between two copy branches. The odd branch
                        // copies and advances, then loops.
                        if (step % 2 == 0) {
                            chars[cursor.index] = (char) (int) values[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = DynamicLoader.methodCache.get(-1416424415);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(TextUtils.lastIndexOf("",
                                            '0', 0, 0) + 54456, (char) Color.red(0),
                                            74 - (ViewConfiguration.getTouchSlop() >> 8)))
                                            .getMethod("", Object.class, Object.class);
                                    DynamicLoader.methodCache.put(-1416424415, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        chars[cursor.index] = (char) (int) values[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = DynamicLoader.methodCache.get(-1416424415);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) DynamicLoader.loadClass((elapsedRealtimeNanos < 0L
                                        ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 54454,
                                        (char) (TextUtils.lastIndexOf("", '0') + 1),
                                        74 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-1416424415, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int step = $10 + 67;
                $11 = step % 128;
                // The parity of the counter decides how the table position is formed from offset
                // and the index for this character.
                if (step % 2 == 0) {
                    int position = cursor.index;
                    char encoded = CipherOutputStream[offset >>> cursor.index];
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = DynamicLoader.methodCache.get(-895880361);
                        if (method == null) {
                            int classIndex = 33623 - ImageFormat.getBitsPerPixel(0);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) DynamicLoader.loadClass(classIndex,
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33331),
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 104))
                                    .getMethod("", int.class);
                            DynamicLoader.methodCache.put(-895880361, method);
                        }
                        // First stage: the table character goes to a single-int reflective method,
                        // which returns a long.
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long index = cursor.index;
                    long cipherKey = BooleanCodec.isValidPerfMetric;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipherKey;
                        args[1] = index;
                        args[0] = longValue;
                        Object method = DynamicLoader.methodCache.get(-327741906);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            method = ((Class) DynamicLoader.loadClass((zoomControlsTimeout < 0L ? -1
                                    : zoomControlsTimeout == 0L ? 0 : 1) + 197689,
                                    (char) (60550
                                    - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                    67 - TextUtils.indexOf("", "")))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            DynamicLoader.methodCache.put(-327741906, method);
                        }
                        // Second stage: the reflective method combines the first-stage value, the
                        // character index, isValidPerfMetric and key into the decoded long for
                        // this slot.
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // Stored by position, which was captured before the calls, so values stays
                    // aligned with the input order.
                    values[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = DynamicLoader.methodCache.get(-1416424415);
                        if (method == null) {
                            int classIndex = TextUtils.getCapsMode("", 0, 0) + 54455;
                            char classKey = (char) (android.os.Process.myPid() >> 22);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) DynamicLoader.loadClass(classIndex, classKey,
                                    74 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1416424415, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int position = cursor.index;
                    // Reads the table at offset plus the index. The caller must ensure offset +
                    // length stays within CipherOutputStream, or an ArrayIndexOutOfBoundsException
                    // is thrown.
                    char encoded = CipherOutputStream[offset + cursor.index];
                    long longValue;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = DynamicLoader.methodCache.get(-895880361);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(ExpandableListView.getPackedPositionGroup(0L)
                                    + 33624, (char) (TextUtils.lastIndexOf("", '0', 0) + 33332),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 105)).getMethod("", int.class);
                            DynamicLoader.methodCache.put(-895880361, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long index = cursor.index;
                    long cipherKey = BooleanCodec.isValidPerfMetric;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = cipherKey;
                        args[1] = index;
                        args[0] = longValue;
                        Object method = DynamicLoader.methodCache.get(-327741906);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(197690
                                    - (ViewConfiguration.getEdgeSlop() >> 16),
                                    (char) (TextUtils.indexOf("", '0') + 60550), 67 - View.getDefaultSize(0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            DynamicLoader.methodCache.put(-327741906, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    values[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = DynamicLoader.methodCache.get(-1416424415);
                        if (method == null) {
                            int classIndex = KeyEvent.getDeadChar(0, 0) + 54455;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) DynamicLoader.loadClass(classIndex,
                                    (char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 74))
                                    .getMethod("", Object.class, Object.class);
                            DynamicLoader.methodCache.put(-1416424415, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Shared failure exit for both passes. The underlying cause of a reflective failure is
            // rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns the current token into a Boolean and, for a recognised literal, advances the lexer
     * with 16 as the expected next token.
     */
    @Override
    public final <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        int i = 2 % 2;
        JSONLexer lexer = parser.lexer;
        // The token is read once and dispatches to one of four cases: 6, 7, 2, or anything else
        // handed to the general parser.
        int token = lexer.token();
        Boolean value;
        // Token 6 gives Boolean.TRUE.
        if (token == 6) {
            lexer.nextToken(16);
            value = Boolean.TRUE;
            int step = isCompatVectorFromResourcesEnabled + 45;
            getAuthRequestContext = step % 128;
            int parity = step % 2;
        } else if (token == 7) {
            int step = getAuthRequestContext + 59;
            isCompatVectorFromResourcesEnabled = step % 128;
            int parity = step % 2;
            lexer.nextToken(16);
            value = Boolean.FALSE;
        } else if (token == 2) {
            int intValue = lexer.intValue();
            lexer.nextToken(16);
            // Only exactly 1 maps to true. For example, 0, 2 and -1 all give false.
            if (intValue == 1) {
                int step = isCompatVectorFromResourcesEnabled + 1;
                getAuthRequestContext = step % 128;
                if (step % 2 == 0) {
                    value = Boolean.TRUE;
                    int unused = 93 / 0;
                } else {
                    value = Boolean.TRUE;
                }
            } else {
                value = Boolean.FALSE;
            }
        } else {
            // Any other token is parsed as a general value and then converted.
            Object parsed = parser.parse();
            if (parsed == null) {
                int step = isCompatVectorFromResourcesEnabled + 27;
                getAuthRequestContext = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // A parsed null gives a null result rather than false.
                return null;
            }
            // Conversion of non-null values such as strings or numbers is left to
            // TypeUtils.castToBoolean.
            value = TypeUtils.castToBoolean(parsed);
        }
        // Unchecked cast to the caller's type parameter. A mismatched T fails only where the
        // caller uses the result.
        return (T) value;
    }

    /**
     * Installs the table and key that b reads. It must run before the first call to b.
     */
    static void isCompatVectorFromResourcesEnabled() {
        isValidPerfMetric = 6417433958191072647L;
        CipherOutputStream = new char[]{};
    }

    /**
     * Installs the key that d reads and steps both counters. In the static-initializer trace it
     * leaves getAuthRequestContext at 91.
     */
    static void CipherOutputStream() {
        int i = 2 % 2;
        int step = getAuthRequestContext + 43;
        int counter = isCompatVectorFromResourcesEnabled = step % 128;
        int parity = step % 2;
        // d's XOR and multiply branches both read this value, so it must be set before d runs.
        getEmbeddedObjectRow = 259117813738355229L;
        int nextStep = counter + 47;
        getAuthRequestContext = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unused = 1 / 0;
        }
    }

    // Builds a member name from the byte table $$a into out[0].
    private static void a(short size, int first, int index, Object[] out) {
        // Example: size 30 and first 0 give a 4-byte result whose first byte is 105.
        int value = 105 - first * 2;
        byte[] data = $$a;
        // Reading starts at index + 5, because position is incremented before each table read.
        int position = index + 4;
        int length = 34 - size;
        // size must be at most 33. Size 34 makes the array empty, so the first store throws, and
        // larger sizes give a negative array length.
        byte[] bytes = new byte[length];
        int written;
        if (data == null) {
            value = position + value - 10;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            position++;
            int next = written + 1;
            // Only the low 8 bits of the running value are kept. new String(bytes, 0) then maps
            // each byte to a char from 0 to 255.
            bytes[written] = (byte) value;
            // Stops after exactly length bytes. The table must have index + 4 + length entries or
            // more.
            if (next == length) {
                out[0] = new String(bytes, 0);
                return;
            }
            // The running value is carried between bytes, so each output byte depends on all the
            // table bytes read before it.
            value = value + data[position] - 10;
            written = next;
        }
    }

    // Builds a name from the byte table $$d into out[0].
    private static void c(short index, int first, byte size, Object[] out) {
        // Table reading starts at 2 * index + 4.
        int position = index * 2 + 4;
        // Example: first 1 gives a first byte of 63 + 36 = 99.
        int value = first * 63 + 36;
        int scaled = size * 68;
        byte[] data = $$d;
        // The length is 71 - 68 * size. For example, size 0 gives 71 bytes and size 1 gives 3.
        // Larger sizes give a negative length and a NegativeArraySizeException.
        byte[] bytes = new byte[71 - scaled];
        int last = 70 - scaled;
        l1: {
            int delta;
            int written;
            if (data == null) {
                delta = last;
                written = 0;
            } else {
                int current = 0;
                // The first byte is written before any table read, so a one-byte result needs no
                // table entries.
                bytes[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break l1;
                }
                delta = data[position];
            }
            while (true) {
                // Each step subtracts the table byte read in the previous iteration, plus 6. The
                // running value keeps its full int range and only its low 8 bits are stored.
                value = value + -delta - 6;
                position++;
                int current = written;
                bytes[current] = (byte) value;
                written = current + 1;
                if (current == last) {
                    break;
                }
                delta = data[position];
            }
        }
        // The hibyte of 0 maps each byte to a char from 0 to 255.
        out[0] = new String(bytes, 0);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable is rethrown as-is
     * and the compiler does not require callers to declare it. The RuntimeException return type
     * only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
