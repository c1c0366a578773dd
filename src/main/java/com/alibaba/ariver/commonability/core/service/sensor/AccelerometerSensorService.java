/*
 * Turns raw accelerometer readings into the JSON result that the compass-based sensor service
 * delivers to its callback, overriding only how one reading is formatted. sendSensorResult scales
 * and negates the three axes and adds the timestamp under a key that decryptString produces at run
 * time. decryptString maps a static key table through a method found by reflection, runs a
 * sixteen-round block routine over pairs of encoded ints and cuts the decoded chars to the
 * requested length, while decodeName supplies the reflected method names. Reflected Method objects
 * are kept in ReflectionCache.methodCache under fixed ids, and the static round counters are
 * shared by every call on every thread.
 */
package com.alibaba.ariver.commonability.core.service.sensor;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.alibaba.ariver.commonability.core.adapter.Callback;
import com.alibaba.fastjson.JSONObject;

import java.lang.reflect.Method;

import protection.BlockCipherState;
import protection.ReflectionCache;

public class AccelerometerSensorService extends CompassSensorService {

    /**
     * Each axis is negated and divided by 10, so a reading of x = 9.8 is reported as -0.98; the r
     * array is not read here.
     */
    @Override
    protected void sendSensorResult(Callback callback, float[] r, float[] values, long timestamp) {
        int flowCheck = 2 % 2;
        float x = values[0];
        float y = values[1];
        float z = values[2];

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("", -x / 10.0F);
        jsonObject.put("", -y / 10.0F);
        jsonObject.put("", -z / 10.0F);
        int keyLength = TextUtils.indexOf("", '0') + 10;
        int[] encodedKey = {};
        Object[] keyOut = new Object[1];
        // decryptString fills keyOut[0] instead of returning a value, and a decode failure is
        // rethrown unchecked out of this method, so in that case no result reaches the callback.
        decryptString(keyLength, encodedKey, keyOut);
        // intern returns the canonical copy, so every call puts the same shared key instance.
        jsonObject.put(((String) keyOut[0]).intern(), timestamp);
        // The callback is triggered only after the object is fully built.
        callback.onTrigger(jsonObject, 1);
        int round = resultRound + 123;
        resultCounter = round % 128;
        int parity = round % 2;
    }

    private static final byte[] encodedBytes = {};
    private static final int KEY_SEED;
    private static int decodeCounter;
    /**
     * decodeCounter and decodeRound are rewritten on each decode without locking, so concurrent
     * decodes on different threads read and write the same values.
     */
    private static int decodeRound;
    private static int resultRound;
    private static int resultCounter;
    private static int[] keyTable;

    static {
        KEY_SEED = 148;
        decodeCounter = 0;
        decodeRound = 1;
        resultRound = 0;
        resultCounter = 1;
        keyTable = new int[]{};
    }

    /**
     * Decrypts an encoded string block by block; the round helpers are resolved by reflection and cached.
     */
    private static void decryptString(int length, int[] encoded, Object[] out) {
        // Runs in three phases: it maps keyTable through the reflected int-to-int method, copies
        // the mapped table into roundKeys, then decodes encoded two ints at a time. A failure
        // recorded in error leaves through a labelled break and is rethrown after unwrapping its
        // cause, and the outer catch rethrows anything unchecked through sneakyThrow.
        try {
            int flowCheck = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int carries two chars, so the output buffer holds twice as many chars as
            // encoded has ints.
            char[] decoded = new char[encoded.length * 2];
            int[] keys = keyTable;
            Throwable error;
            decode: {
                if (keys != null) {
                    int round = decodeRound + 57;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int n = 0; n < count; n++) {
                        int key = keys[n];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The mapper Method is resolved once and cached under its id, so later
                            // keys and later calls skip the class load and the name decoding; the
                            // three loadClass arguments are derived from system values on first
                            // use.
                            Object cached = ReflectionCache.methodCache.get(1475278742);
                            if (cached == null) {
                                char seed = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class mapperClass = (Class) ReflectionCache.loadClass(seed,
                                        29 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        820 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                cached = mapperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, cached);
                            }
                            mappedKey = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure here abandons the whole decode and breaks past all
                            // remaining phases to the rethrow below.
                            error = e;
                            break decode;
                        }
                        mapped[n] = mappedKey;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] table = keyTable;
                if (table != null) {
                    int tableLength = table.length;
                    int[] mappedTable = new int[tableLength];
                    int round = decodeRound + 11;
                    decodeCounter = round % 128;
                    int parity = round % 2;
                    int n = 0;
                    // Which branch runs depends on the parity of decodeCounter + 3; the odd branch
                    // rethrows failures directly instead of recording them in error.
                    while (n < tableLength) {
                        int step = decodeCounter + 3;
                        decodeRound = step % 128;
                        if (step % 2 == 0) {
                            int key = table[n];
                            int mappedKey;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionCache.methodCache.get(1475278742);
                                if (cached == null) {
                                    Class mapperClass = (Class) ReflectionCache.loadClass((char) Color.red(0),
                                            28 - KeyEvent.normalizeMetaState(0),
                                            820 - (ViewConfiguration.getTouchSlop() >> 8));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    cached = mapperClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, cached);
                                }
                                mappedKey = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            mappedTable[n] = mappedKey;
                        } else {
                            int key = table[n];
                            int mappedKey;
                            try {
                                Object[] args = {key};
                                Object cached = ReflectionCache.methodCache.get(1475278742);
                                if (cached == null) {
                                    Class mapperClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                            >> 16), ImageFormat.getBitsPerPixel(0) + 29,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 820);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    cached = mapperClass.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, cached);
                                }
                                mappedKey = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps the target's exception in
                                // InvocationTargetException, so its cause is thrown when present.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            mappedTable[n] = mappedKey;
                            n++;
                        }
                    }
                    table = mappedTable;
                }
                // Only the first keyCount mapped entries are copied, giving roundKeys one key per
                // original keyTable entry.
                System.arraycopy(table, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // The loop runs while state.index is inside encoded; index is set to 0 above and
                // not changed elsewhere in this method, so moving past the first block depends on
                // the reflected call at the end of each block.
                rounds: while (true) {
                    if (state.index < encoded.length) {
                        int round = decodeRound + 105;
                        decodeCounter = round % 128;
                        int parity = round % 2;
                        // Each block spans encoded[index] and encoded[index + 1]: their high and
                        // low 16 bits become four chars, which are joined back into 32-bit left
                        // and right halves.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.scheduleKeys(roundKeys);
                        // Each of the 16 rounds XORs roundKeys[n] into left, passes left through
                        // roundFunction and the reflected round method, then moves right into left
                        // and the new value into right, so keys 0 to 15 are each used once per
                        // block.
                        for (int n = 0; n < 16; n++) {
                            state.left ^= roundKeys[n];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object cached = ReflectionCache.methodCache.get(-1326162404);
                                if (cached == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    cached = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                            < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 46263),
                                            TextUtils.getOffsetAfter("", 0) + 68,
                                            (android.os.Process.myTid() >> 22) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, cached);
                                }
                                next = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // After the rounds the halves are swapped back and combined with the last
                        // two keys, roundKeys[16] into right and roundKeys[17] into left, so
                        // roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.scheduleKeys(roundKeys);
                        // The four output chars go to positions index*2 to index*2 + 3; for index
                        // 0 that is decoded[0..3].
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // This reflected call ends every block; on success, continue goes back
                            // to the state.index check.
                            Object[] args = {state, state};
                            Object cached = ReflectionCache.methodCache.get(952260705);
                            if (cached == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.loadClass((char) (30924
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        52 - (KeyEvent.getMaxKeyCode() >> 16),
                                        58770 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, cached);
                            }
                            ((Method) cached).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Only the first length chars are kept; a length above decoded.length makes
                    // the String constructor throw, and the outer catch rethrows that.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reached only after a labelled break, so error is set; reflection failures carry the
            // real exception as their cause.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a string from encodedBytes by running differences.
     */
    private static void decodeName(int start, byte startByte, int count, Object[] out) {
        // The result holds 1 - 4 * count bytes; the first byte is set from startByte, and each
        // following byte is the previous one minus the next byte of encodedBytes, read from index
        // 4 - 4 * start onward because position is advanced before each read. For example, count =
        // -1 with start = 0 gives five bytes built using encodedBytes[4] through [7].
        int current = 99 - startByte * 4;
        int size = 1 - count * 4;
        byte[] source = encodedBytes;
        int position = 3 - start * 4;
        byte[] result = new byte[size];
        int index;
        if (source == null) {
            index = 0;
            current = position + -size;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            position++;
            result[index] = (byte) current;
            if (nextIndex == size) {
                // String(byte[], int hibyte) sets each char's high byte to 0 and its low byte to
                // the byte, so every char falls in 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = source[position];
            index = nextIndex;
            current += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable leaves unchanged
        // even when it is checked; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...), and no value is ever returned.
        throw (T) thrown;
    }

}
