/*
 * Serializes a String-to-String map into a caller's StringBuilder as braces around quoted
 * key/value pairs, using private helpers to produce the text placed between entries.
 * writeStringMapToJson walks the map and calls a() to turn a pair of ints into the separator
 * string. a() maps each entry of valueOf through a static int method found by reflection, runs
 * each pair of ints in its input through the block routine, and keeps the requested number of
 * chars; b() builds the name used for that lookup. The int fields $10, $11, ArtificialStackFrames
 * and values are shared counters whose parity picks branches, each updated modulo 128. Reflective
 * failures are unwrapped and rethrown unchecked through rethrow$.
 */
package com.google.android.gms.common.util;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;

import guard.CipherState;
import guard.ReflectionCache;

public class MapUtils {
    /**
     * $$a is the delta table b() reads from index 4 - 3*offset onward; when b's count is 0 no
     * entry is read.
     */
    private static final byte[] $$a = {};
    private static final int $$b;
    /**
     * $10 and $11 are updated only inside a(); $11 starts odd and $10 even, and every update keeps
     * them that way, since 11, 59 and 87 added to an odd value give an even one and 27 or 87 added
     * to an even value give an odd one.
     */
    private static int $10;
    private static int $11;
    /**
     * ArtificialStackFrames and values are updated only by writeStringMapToJson; values starts at
     * 1 and each update keeps it odd.
     */
    private static int ArtificialStackFrames;
    private static int values;
    /**
     * valueOf is the source table that a() resolves entry by entry before copying it into its
     * round keys.
     */
    private static int[] valueOf;

    static {
        $$b = 92;
        $10 = 0;
        $11 = 1;
        ArtificialStackFrames = 0;
        values = 1;
        valueOf = new int[]{};
    }

    /**
     * An empty map gives {}. Otherwise each key is quoted and followed by a colon, and its value
     * is quoted or written as the bare word null. Entries come in HashMap iteration order, not
     * insertion order; for {a=1, b=null} iterated as a, b the output is {"a":"1"<sep>"b":null},
     * where <sep> is the string a() returns.
     */
    public static void writeStringMapToJson(StringBuilder sb, HashMap<String, String> hashMap) {
        int unused = 2 % 2;
        sb.append("{");
        Iterator<String> iterator = hashMap.keySet().iterator();
        boolean first = true;
        while (iterator.hasNext()) {
            // values is odd, so counter is even and the branch below is not taken; e.g. 1 + 81 =
            // 82, which is stored in ArtificialStackFrames.
            int counter = values + 81;
            ArtificialStackFrames = counter % 128;
            if (counter % 2 != 0) {
                String skipped = iterator.next();
                ((Object) null).hashCode();
                throw null;
            }
            String key = iterator.next();
            // every entry but the first is preceded by a separator
            if (!first) {
                // For any key repeat delay under 65536 the shift yields 0, so one char is
                // requested from the two ints, which decode to four chars.
                int separatorLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                int[] separatorData = {-944245651, 3620337};
                Object[] separator = new Object[1];
                a(separatorLength, separatorData, separator);
                // intern() returns the pooled instance, so every separator appended is the same
                // String object.
                sb.append(((String) separator[0]).intern());
            }
            String value = hashMap.get(key);
            sb.append("\"").append(key).append("\":");
            if (value == null) {
                // ArtificialStackFrames is even, so nullCounter is odd and values stays odd; e.g.
                // 82 + 99 = 181, and 181 % 128 = 53.
                int nullCounter = ArtificialStackFrames + 99;
                values = nullCounter % 128;
                int unusedParity = nullCounter % 2;
                sb.append("null");
            } else {
                sb.append("\"").append(value).append("\"");
            }
            // Cleared after the first entry whether its value was null or not, so only later
            // entries get a separator.
            first = false;
        }
        sb.append("}");
    }

    // Decodes a string stored as pairs of ints, running a 16-round Feistel cipher over each pair.
    private static void a(int charCount, int[] data, Object[] out) {
        // Every checked throwable from reflection ends in the outer catch and leaves through
        // rethrow$, so no throws clause is needed and the caller sees the original exception type.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two chars per int; for data {x, y} there are four slots, and only the first
            // charCount of them reach the result.
            char[] decoded = new char[data.length * 2];
            int[] keys = MapUtils.valueOf;
            Throwable failure;
            // A reflective failure in either key pass jumps out of this block, and a failure
            // inside a round breaks out of the block loop; both reach the shared rethrow at the
            // end.
            resolve: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] resolvedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            // The resolved Method is stored in ReflectionCache.methodCache under
                            // 1475278742 and reused on later lookups.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                // For ordinary device settings these framework calls give fixed
                                // values (getMode(0) is 0, and small durations and sizes shift to
                                // 0), so both key passes load the class with (0, 28, 820).
                                Class owner = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                        (ViewConfiguration.getPressedStateDuration() >> 16) + 28,
                                        820 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                // With count 0, b builds a one-byte name from its seed arithmetic
                                // alone.
                                b(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break resolve;
                        }
                        resolvedKeys[k] = resolvedKey;
                    }
                    // Only the length of this resolved table is used afterwards; the round keys
                    // are copied from the second pass.
                    keys = resolvedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = MapUtils.valueOf;
                if (sourceKeys != null) {
                    int counter = $11 + 11;
                    $10 = counter % 128;
                    int[] resolvedKeys;
                    int k;
                    int sourceCount;
                    // $11 is odd, so counter is even and k starts at 0; the other branch would
                    // skip entry 0 and leave resolvedKeys[0] at 0.
                    if (counter % 2 != 0) {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        k = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        k = 0;
                    }
                    for (; k < sourceCount; k++) {
                        int loopCounter = $10 + 27;
                        $11 = loopCounter % 128;
                        int unusedParity = loopCounter % 2;
                        int key = sourceKeys[k];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                        '0', 0) + 1), 28 - Color.argb(0, 0, 0, 0), 820 - Color.argb(0, 0, 0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                b(zero, zeroCopy, zeroCopy, name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break resolve;
                        }
                        resolvedKeys[k] = resolvedKey;
                    }
                    sourceKeys = resolvedKeys;
                }
                // Both tables are resolved from valueOf, so their lengths match and the copy fills
                // roundKeys.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                // state.index walks data two ints at a time; this method reads it but never
                // advances it, leaving that to the methods that receive state.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < data.length) {
                        int counter = $11 + 59;
                        $10 = counter % 128;
                        int unusedParity = counter % 2;
                        // Splits two ints into four 16-bit chars and reassembles them as the
                        // halves; e.g. data[i] = 0x00410042 gives block[0] = 0x0041, block[1] =
                        // 0x0042 and left = 0x00410042.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // Reversed before the rounds and again after the block, so every block
                        // starts from the same key order.
                        CipherState.reverseKeys(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundCounter = $10 + 87;
                            $11 = roundCounter % 128;
                            // $10 is even, so roundCounter is odd and every round takes the lower
                            // path, which advances round by one; rounds 0 to 15 each run once.
                            if (roundCounter % 2 == 0) {
                                state.left ^= roundKeys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int next;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        char classKey = (char) (46264 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 67, 81858 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    next = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = next;
                                round += 102;
                                continue;
                            }
                            // XORs the left half with this round's key, mixes it, and passes the
                            // mixed value with state to a reflected method; its int result becomes
                            // the new right half while the old right half moves left.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    char classKey = (char) (46264 - View.MeasureSpec.getMode(0));
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            69
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            81857 - MotionEvent.axisFromString("")))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = next;
                            round++;
                        }
                        // After 16 rounds the halves swap back and are XORed with roundKeys[16]
                        // and roundKeys[17] before being split into chars again.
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
                        CipherState.reverseKeys(roundKeys);
                        // Block output lands at state.index * 2, so the pair starting at data[i]
                        // fills decoded[2i] through decoded[2i + 3].
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // Runs after each block is stored; continue then re-tests state.index
                            // against data.length.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (30971
                                        - AndroidCharacter.getMirror('0')), TextUtils.getTrimmedLength("") + 52,
                                        58770 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // Unwrapping the cause means the caller sees the exception thrown
                            // inside the reflected method rather than its
                            // InvocationTargetException wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // charCount must not exceed data.length * 2, or the String constructor throws
                    // StringIndexOutOfBoundsException.
                    out[0] = new String(decoded, 0, charCount);
                    return;
                }
            }
            // Shared exit for failures during key resolution or rounds, unwrapped the same way as
            // above.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow$(thrown);
        }
    }

    // Builds a name from the running differences stored in $$a.
    private static void b(short seed, short offset, byte count, Object[] out) {
        // index = 4 - 3*offset, current = 99 - 4*seed and size = 2*count + 1; b(0, 0, 0) gives
        // index 4 and size 1.
        int index = 4 - offset * 3;
        int current = 99 - seed * 4;
        byte[] source = $$a;
        int size = count * 2 + 1;
        byte[] bytes = new byte[size];
        int position;
        // With a null source the start is shifted once (current becomes index - current, index
        // moves up by one); otherwise it begins as computed.
        if (source == null) {
            int previous = index;
            index++;
            current = -current + previous;
            position = 0;
        } else {
            position = 0;
        }
        // Writes current as a byte and then subtracts the next $$a entry, so the output is a
        // running sum of negated deltas; it stops after size bytes, having read size - 1 entries.
        while (true) {
            bytes[position] = (byte) current;
            if (++position == size) {
                // The deprecated String(byte[], int) constructor uses each byte as the low 8 bits
                // and 0 as the high byte of a char.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            current = -delta + current;
        }
    }

    /**
     * The cast to T is unchecked and erased, so any Throwable, checked or not, is thrown unchanged
     * without a throws clause; the RuntimeException return type lets callers write throw
     * rethrow$(e), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
