/*
 * Supplies executors by RVEExecutorType. A type whose case in ExecutorTypeSwitchMap is 1 (UI) gets
 * an executor that posts to the main looper; every other type gets a ThreadPoolExecutor, created
 * on first request and cached per type. The case lookup decodes a method name with decryptString,
 * invokes that method on the enum constant, and indexes EXECUTOR_TYPE_CASES with the Integer
 * result. Pool threads are named by a second reflective Enum call, whose method name the thread
 * factory decodes with decodeName and decodeBytes. The decoding helpers reach their arithmetic
 * through methods resolved by HiddenClassLoader and cached in its shared methodCache, and checked
 * throwables are rethrown unchecked.
 */
package com.alibaba.ariver.ariverexthub.api.provider.impl;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alibaba.ariver.ariverexthub.api.model.RVEExecutorType;
import com.alibaba.ariver.ariverexthub.api.provider.RVEThreadService;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import runtime.ArrayCursor;
import runtime.HiddenClassLoader;
import runtime.LoopCounter;

/**
 * Each instance has its own handler, main executor and cache, so two instances build separate
 * pools for the same type.
 */
public class RVEDefaultThreadServiceImpl implements RVEThreadService {

    /**
     * Source characters for decryptString, read from a start index onward; each one is widened
     * through a helper before decoding.
     */
    private static char[] encryptedChars = {};

    /**
     * Seed passed unchanged to the per-character decode helper for every position.
     */
    private static long keyLong = -6759528603196325228L;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Adapts the main-thread handler to Executor: execute returns as soon as the task is posted,
     * and tasks run later on the main thread in post order.
     */
    private Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };

    /**
     * Keyed by type and filled lazily by getExecutor for non-main types; nothing in this class
     * removes entries, so each pool lives as long as the service.
     */
    private Map<RVEExecutorType, Executor> executorCache = new ConcurrentHashMap<>();

    /**
     * Resolves the case number for type, then returns the shared main executor for case 1 or a
     * cached pool otherwise. A type whose slot was left at 0 also takes the default branch and
     * gets a pool.
     */
    @Override
    public Executor getExecutor(RVEExecutorType type) {
        try {
            int[] cases = ExecutorTypeSwitchMap.EXECUTOR_TYPE_CASES;
            int index;
            try {
                // count, offset and keyChar are built from platform values and constants; they set
                // how many characters decryptString decodes, where it starts in encryptedChars and
                // which key char it uses.
                int count = 7 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int offset = -1 - android.os.Process.getGidForName("");
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The sign of the timeout (-1, 0 or 1) minus one is narrowed to char, so a sign of
                // 1 gives key char 0 and a sign of 0 gives 0xFFFF.
                char keyChar = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
                Object[] out = new Object[1];
                decryptString(count, offset, keyChar, out);
                // Reflective call on the enum constant; the method name is decoded at runtime
                index = (Integer) Enum.class.getMethod((String) out[0], null).invoke(type, null);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException so the target's own error propagates.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // An index outside the table's range throws ArrayIndexOutOfBoundsException, which
            // propagates through the outer catch.
            switch (cases[index]) {
                case 1:
                    // Every case-1 type shares this one executor, and no pool is created for it.
                    return mainExecutor;
                default:
                    {
                        Executor executor = executorCache.get(type);
                        if (executor == null) {
                            // 2 core and at most 10 threads, extras idle for one hour before
                            // ending, and a queue of one task. With both core threads busy and one
                            // task queued, a new task starts an extra thread. With 10 busy threads
                            // and a full queue, the default AbortPolicy throws
                            // RejectedExecutionException.
                            executor = new ThreadPoolExecutor(2, 10, 1, TimeUnit.HOURS, new ArrayBlockingQueue<Runnable>(1), new ThreadFactory() {
                                // Byte source decodeBytes reads from a start offset onward, each
                                // byte giving the next delta.
                                private static final byte[] ENCODED_NAME_BYTES = {};
                                private static final int SEED;
                                // Lookup table for decodeName; each entry goes through a helper
                                // into a fresh copy before use.
                                private static char[] charTable;
                                // Turned into the value subtracted from every looked-up table
                                // char.
                                private static int tableKey;
                                // decodeName checks useByteInput first, so with both flags set
                                // true here the byte path always runs and the char path is never
                                // reached.
                                private static boolean useCharInput;
                                private static boolean useByteInput;

                                static {
                                    SEED = 149;
                                    charTable = new char[]{};
                                    tableKey = -1831845628;
                                    useCharInput = true;
                                    useByteInput = true;
                                }

                                @Override
                                public Thread newThread(Runnable r) {
                                    try {
                                        RVEExecutorType executorType = type;
                                        String name;
                                        try {
                                            byte[] bytes = {};
                                            // The offset added to each signed byte before the
                                            // table lookup.
                                            int shift = TextUtils.indexOf("", '0') + 128;
                                            Object[] nameOut = new Object[1];
                                            // Only the byte array is passed; the int and char
                                            // inputs stay null and are not read, because the byte
                                            // path returns first.
                                            decodeName(bytes, null, shift, null, nameOut);
                                            // The decoded name is a no-argument Enum method whose
                                            // String result becomes the thread name.
                                            name = (String) Enum.class.getMethod((String) nameOut[0], null).invoke(executorType, null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        return new Thread(r, name);
                                    } catch (Throwable undeclared) {
                                        throw rethrowUnchecked(undeclared);
                                    }
                                }

                                // Writes out[0] in three stages: every charTable entry goes
                                // through a cached helper, tableKey becomes keyValue through
                                // another helper, and then the selected input array is read from
                                // its last element backward. In the byte path each element plus
                                // offset indexes the table; in the char and int paths offset is
                                // subtracted. keyValue is subtracted from each looked-up char, and
                                // helper failures jump to the shared unwrap-and-rethrow block.
                                private static void decodeName(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] out) throws Throwable {
                                    // The cursor holds index and length, and the advance helper
                                    // receives it, so the loop bounds and the helper share one
                                    // state.
                                    ArrayCursor cursor = new ArrayCursor();
                                    char[] table = charTable;
                                    Throwable error;
                                    decode: {
                                        // The transform runs only when a table is present.
                                        if (table != null) {
                                            int length = table.length;
                                            char[] decodedTable = new char[length];
                                            for (int n = 0; n < length; n++) {
                                                char current = table[n];
                                                char charValue;
                                                try {
                                                    Object[] args = {(int) current};
                                                    Object method = HiddenClassLoader.methodCache.get(1383774819);
                                                    if (method == null) {
                                                        Class loaded = (Class) HiddenClassLoader.resolveClass((char) (TextUtils.indexOf("",
                                                                "", 0) + 54638), 14 - TextUtils.lastIndexOf("", '0'),
                                                                1248 - Drawable.resolveOpacity(0, 0));
                                                        byte zero = (byte) 0;
                                                        byte zeroCopy = zero;
                                                        Object[] methodNameOut = new Object[1];
                                                        // With start, count and base all zero, decodeBytes
                                                        // produces 1 - 0*3 = 1 byte, taken from base alone,
                                                        // so its source array is not read.
                                                        decodeBytes(zero, zeroCopy, zeroCopy, methodNameOut);
                                                        method = loaded.getMethod((String) methodNameOut[0], int.class);
                                                        HiddenClassLoader.methodCache.put(1383774819, method);
                                                    }
                                                    charValue = (Character) ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break decode;
                                                }
                                                decodedTable[n] = charValue;
                                            }
                                            // Later lookups use the transformed copy, and
                                            // charTable keeps its original entries.
                                            table = decodedTable;
                                        }
                                        int key = tableKey;
                                        int keyValue;
                                        try {
                                            Object[] args = {key};
                                            Object method = HiddenClassLoader.methodCache.get(-1364280498);
                                            if (method == null) {
                                                char classKey = (char) (KeyEvent.getDeadChar(0, 0) + 62495);
                                                int classOffset = TextUtils.indexOf("", "", 0, 0) + 99;
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                method = ((Class) HiddenClassLoader.resolveClass(classKey,
                                                        classOffset,
                                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                                        + 109591)).getMethod("", int.class);
                                                HiddenClassLoader.methodCache.put(-1364280498, method);
                                            }
                                            // keyValue is computed once and subtracted from every
                                            // output char.
                                            keyValue = (Integer) ((Method) method).invoke(null, args);
                                        } catch (Throwable e) {
                                            error = e;
                                            break decode;
                                        }
                                        if (useByteInput) {
                                            cursor.length = byteInput.length;
                                            char[] result = new char[cursor.length];
                                            cursor.index = 0;
                                            while (cursor.index < cursor.length) {
                                                // Reads input back to front: with length 3,
                                                // result[0] comes from byteInput[2], result[1] from
                                                // byteInput[1] and result[2] from byteInput[0]; the
                                                // signed byte (-128..127) plus offset gives the
                                                // table index.
                                                result[cursor.index] = (char) (table[byteInput[cursor.length - 1
                                                        - cursor.index] + offset] - keyValue);
                                                try {
                                                    // The helper gets the cursor in both argument
                                                    // positions. Nothing else in this loop changes
                                                    // cursor.index, so the loop advances only through
                                                    // the helper.
                                                    Object[] args = {cursor, cursor};
                                                    Object method = HiddenClassLoader.methodCache.get(-1557063294);
                                                    if (method == null) {
                                                        method = ((Class) HiddenClassLoader.resolveClass((char) (AndroidCharacter.getMirror('0')
                                                                - 48), 91 - KeyEvent.keyCodeFromString(""),
                                                                26209 - Color.green(0)))
                                                                .getMethod("", Object.class, Object.class);
                                                        HiddenClassLoader.methodCache.put(-1557063294, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break decode;
                                                }
                                            }
                                            out[0] = new String(result);
                                            return;
                                        }
                                        if (useCharInput) {
                                            // Mirrors the byte path but subtracts offset from each
                                            // char before the table lookup.
                                            cursor.length = charInput.length;
                                            char[] result = new char[cursor.length];
                                            cursor.index = 0;
                                            while (cursor.index < cursor.length) {
                                                result[cursor.index] = (char) (table[charInput[cursor.length - 1
                                                        - cursor.index] - offset] - keyValue);
                                                try {
                                                    Object[] args = {cursor, cursor};
                                                    Object method = HiddenClassLoader.methodCache.get(-1557063294);
                                                    if (method == null) {
                                                        // Resolves under the same cache key as the byte path
                                                        // but with differently computed arguments; whichever
                                                        // path runs first stores the Method that both then
                                                        // use.
                                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                                        method = ((Class) HiddenClassLoader.resolveClass((char) (convertQuartSecToDecDegrees
                                                                > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                                92 - (elapsedCpuTime < 0L ? -1
                                                                : elapsedCpuTime == 0L ? 0 : 1), 26209 - Color.alpha(0)))
                                                                .getMethod("", Object.class, Object.class);
                                                        HiddenClassLoader.methodCache.put(-1557063294, method);
                                                    }
                                                    ((Method) method).invoke(null, args);
                                                } catch (Throwable e) {
                                                    error = e;
                                                    break decode;
                                                }
                                            }
                                            out[0] = new String(result);
                                            return;
                                        }
                                        // Reached only when both flags are false; it advances with
                                        // a local counter instead of the helper.
                                        int next = 0;
                                        cursor.length = intInput.length;
                                        char[] result = new char[cursor.length];
                                        while (true) {
                                            cursor.index = next;
                                            if (cursor.index >= cursor.length) {
                                                break;
                                            }
                                            result[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index]
                                                    - offset] - keyValue);
                                            next = cursor.index + 1;
                                        }
                                        out[0] = new String(result);
                                        return;
                                    }
                                    // Reached only by break decode; it unwraps a reflection
                                    // wrapper so the helper's own error propagates.
                                    Throwable cause = error.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw error;
                                }

                                // Builds a byte string in which the first byte comes from base and
                                // each later byte is the previous byte minus the next source byte,
                                // reading source from start*4+3 onward. The output length is 1 -
                                // count*3.
                                private static void decodeBytes(short start, int count, byte base, Object[] out) {
                                    byte[] source = ENCODED_NAME_BYTES;
                                    int value = base * 3 + 107;
                                    // starts as the read position, then carries the running byte value
                                    int current = start * 4 + 3;
                                    // count 0 gives length 1 and count -1 gives length 4; a
                                    // positive count gives a negative length, and the allocation
                                    // throws NegativeArraySizeException.
                                    int length = 1 - count * 3;
                                    byte[] decoded = new byte[length];
                                    fill: {
                                        int readIndex;
                                        int delta;
                                        int written;
                                        if (source == null) {
                                            readIndex = current;
                                            delta = length;
                                            written = 0;
                                        } else {
                                            int slot = 0;
                                            written = slot + 1;
                                            decoded[slot] = (byte) value;
                                            // With a one-byte result the source is never read.
                                            if (written == length) {
                                                break fill;
                                            }
                                            delta = source[current];
                                            readIndex = current;
                                            current = value;
                                        }
                                        while (true) {
                                            readIndex++;
                                            int slot = written;
                                            // current now holds the running byte value, so each
                                            // output byte builds on the previous one, narrowed to
                                            // a signed byte when stored.
                                            current += -delta;
                                            written = slot + 1;
                                            decoded[slot] = (byte) current;
                                            if (written == length) {
                                                break;
                                            }
                                            delta = source[readIndex];
                                        }
                                    }
                                    // The two-argument String(byte[], int hibyte) constructor
                                    // makes each char the byte's low 8 bits with a high byte of 0.
                                    out[0] = new String(decoded, 0);
                                }

                                // Erased cast rethrows the original throwable unwrapped; the
                                // return type lets the caller write throw so the compiler sees the
                                // path end.
                                private <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
                                    throw (T) thrown;
                                }
                            });
                            // The cached pool is returned for every later request of this type, so
                            // each non-main type keeps one pool.
                            executorCache.put(type, executor);
                        }
                        return executor;
                    }
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflective lookup unwrapped, though getExecutor
            // declares none.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * String decrypter
     *
     * @param chars number of characters to decode
     * @param key start index in {@link #encryptedChars}
     * @param length key character used while decoding
     * @param outs output, the decoded string is stored at index 0
     */
    private static void decryptString(int chars, int key, char length, Object[] outs) {
        try {
            // Two passes over one counter: the first fills longs with decoded values per position,
            // the second narrows each to a char; the advance helper moves the counter in both
            // passes.
            LoopCounter instance = new LoopCounter();
            long[] longs = new long[chars];
            instance.index = 0;
            Throwable error;
            while (true) {
                // When the first pass ends, the second pass starts, resetting the same counter to
                // 0.
                if (instance.index >= chars) {
                    char[] chars2 = new char[chars];
                    instance.index = 0;
                    while (true) {
                        if (instance.index >= chars) {
                            outs[0] = new String(chars2);
                            return;
                        }
                        // Only the low 16 bits of each decoded long survive the cast to char.
                        chars2[instance.index] = (char) (int) longs[instance.index];
                        try {
                            Object[] args = {instance, instance};
                            // Uses the same cached advance helper as the first pass; if the first
                            // pass ran, it is already cached.
                            Object method = HiddenClassLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) HiddenClassLoader.resolveClass((char) (33201
                                        - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 71,
                                        61958 - (android.os.Process.myTid() >> 22)))
                                        .getMethod("", Object.class, Object.class);
                                HiddenClassLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                    }
                    break;
                }
                int slot = instance.index;
                // Reads encryptedChars[key + i], so key + chars must not exceed the array length,
                // or ArrayIndexOutOfBoundsException propagates.
                char encrypted = encryptedChars[key + instance.index];
                long longValue;
                try {
                    Object[] args = {(int) encrypted};
                    Object method = HiddenClassLoader.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) HiddenClassLoader.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                >> 16), AndroidCharacter.getMirror('0') + 7,
                                61221 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                .getMethod("", int.class);
                        HiddenClassLoader.methodCache.put(-557190452, method);
                    }
                    // A helper widens the encrypted char to the long value that the decode step
                    // takes.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                long position = instance.index;
                // The position, keyLong and the key char go into the four-argument helper
                // alongside the widened value, so the helper sees where in the string each char
                // sits.
                long seed = keyLong;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) length;
                    args[2] = seed;
                    args[1] = position;
                    args[0] = longValue;
                    Object method = HiddenClassLoader.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) HiddenClassLoader.resolveClass((char) ((ViewConfiguration.getTouchSlop()
                                >> 8) + 7715), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 53,
                                TextUtils.lastIndexOf("", '0', 0, 0) + 77928))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        HiddenClassLoader.methodCache.put(-1442191299, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                longs[slot] = decoded;
                try {
                    Object[] args = {instance, instance};
                    Object method = HiddenClassLoader.methodCache.get(-1013946521);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) HiddenClassLoader.resolveClass((char) ((uptimeMillis < 0L
                                ? -1 : uptimeMillis == 0L ? 0 : 1) + 33200),
                                71 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                61958 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                        HiddenClassLoader.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After a successful advance the loop continues; a failed advance falls
                    // through to the break and the error handling.
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Reached only after a helper call fails; it unwraps InvocationTargetException before
            // rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th3) {
            throw rethrowUnchecked(th3);
        }
    }

    /**
     * Erased cast throws the original throwable unwrapped, so checked throwables leave
     * decryptString and getExecutor without being declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th3) throws T {
        throw (T) th3;
    }

}
