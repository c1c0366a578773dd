/*
 * Writes a BsonMinKey as an extended-JSON object holding one "$minKey" numeric field. The number's
 * text is not a literal but comes from decrypt. decrypt runs a 16-round Feistel cipher over packed
 * int words and resolves helper methods reflectively through RuntimeReflection. Those methods are
 * cached in methodCache under fixed int keys. Shared static counters are updated modulo 128 on
 * every call, and their parity chooses between branches. convert calls writeMinKey, which calls
 * decrypt, which may call decodeName. Any failure is rethrown unchecked.
 */
package internal;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.bson.BsonMinKey;
import org.bson.json.Converter;
import org.bson.json.StrictJsonWriter;

/**
 * Custom provider for exporting {@link BsonMinKey} values.
 */
public final class MinKeyConverter implements Converter {
    // Byte table the reflective method names are rebuilt from.
    private static final byte[] encodedBytes = {};
    private static final int seedValue;
    // Counters that only feed the opaque parity checks.
    private static int cipherCounter;
    private static int cipherStep;
    private static int convertCounter;
    private static int convertStep;
    // Encoded round keys of the string cipher.
    private static int[] cipherKeys;

    static {
        seedValue = 80;
        cipherCounter = 0;
        cipherStep = 1;
        convertCounter = 0;
        convertStep = 1;
        cipherKeys = new int[]{};
    }

    @Override
    public final void convert(Object value, StrictJsonWriter writer) {
        // The first call traces as follows. convertStep starts at 1, so next is 42, convertCounter
        // becomes 42 and the parity is even. writeMinKey then sets convertStep to 91, and the line
        // after the write overwrites it with 73.
        int zero = 2 % 2;
        int next = convertStep + 41;
        convertCounter = next % 128;
        int parity = next % 2;
        // A value that is not a BsonMinKey fails here with a ClassCastException before anything is
        // written.
        BsonMinKey minKey = (BsonMinKey) value;
        writeMinKey(writer);
        if (parity != 0) {
            throw null;
        }
        int after = convertCounter + 31;
        convertStep = after % 128;
        int afterParity = after % 2;
    }

    // Writes {"$minKey": <number>} where the number text is decrypted at runtime.
    private static void writeMinKey(StrictJsonWriter writer) {
        int zero = 2 % 2;
        // (convertCounter + 49) is odd for the first call (42 + 49 = 91), so the else branch runs
        // then.
        int next = convertCounter + 49;
        convertStep = next % 128;
        Object number;
        if (next % 2 == 0) {
            // Both branches start the object and decrypt the same two words. They differ only in
            // how the character count is derived from the touch slop.
            writer.writeStartObject();
            int length = 1 >> ViewConfiguration.getTouchSlop() % 45;
            int[] encrypted = {-135910960, 1138415846};
            Object[] result = new Object[1];
            decrypt(length, encrypted, result);
            number = result[0];
        } else {
            writer.writeStartObject();
            // With a touch slop under 256, the shift gives 0, so length is 1 and one character of
            // the decrypted text is kept.
            int length = 1 - (ViewConfiguration.getTouchSlop() >> 8);
            int[] encrypted = {-135910960, 1138415846};
            Object[] result = new Object[1];
            decrypt(length, encrypted, result);
            number = result[0];
        }
        // The decrypted text is written as raw number text under "$minKey", then the object is
        // closed.
        writer.writeNumber("$minKey", ((String) number).intern());
        writer.writeEndObject();
    }

    // Decrypts the packed words in data with a 16-round Feistel cipher and stores
    // the first length chars as a string in result[0].
    private static void decrypt(int length, int[] data, Object[] result) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = MinKeyConverter.cipherKeys;
            Throwable failure;
            decode: {
                // First pass: every encoded key is run through a reflectively loaded static
                // int-to-int method. If any call throws, control leaves the decode block with the
                // failure set.
                if (keys != null) {
                    int next = cipherStep + 105;
                    cipherCounter = next % 128;
                    int parity = next % 2;
                    int count = keys.length;
                    int[] decoded = new int[count];
                    for (int index = 0; index < count; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            // The Method is looked up once and cached under this key, so later
                            // calls skip loadClass, decodeName and getMethod.
                            Object method = RuntimeReflection.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) RuntimeReflection.loadClass((char) View.MeasureSpec.getMode(0),
                                        28 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        820 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                RuntimeReflection.methodCache.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = decodedKey;
                    }
                    keys = decoded;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // A second, identical pass over cipherKeys produces source. Its first keyCount
                // entries become the round keys.
                int[] source = MinKeyConverter.cipherKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decoded = new int[sourceCount];
                    int next = cipherCounter + 111;
                    cipherStep = next % 128;
                    int parity = next % 2;
                    for (int index = 0; index < sourceCount; index++) {
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            Object method = RuntimeReflection.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) RuntimeReflection.loadClass((char) ExpandableListView.getPackedPositionType(0L),
                                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 28,
                                        KeyEvent.getDeadChar(0, 0) + 820);
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] name = new Object[1];
                                decodeName(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                RuntimeReflection.methodCache.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[index] = decodedKey;
                    }
                    source = decoded;
                }
                // The rounds below read roundKeys[0..17], so at least 18 keys are required.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                int next = cipherCounter + 23;
                cipherStep = next % 128;
                int parity = next % 2;
                while (true) {
                    // Each iteration consumes two ints of data as one 64-bit block.
                    if (state.index < data.length) {
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Recombining the two 16-bit halves restores the original word. For
                        // example, 0x00010002 splits into chars 1 and 2, and (1 << 16) + 2 gives
                        // it back.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key order is changed before the rounds and again after them, so each
                        // block sees the keys in a shifted arrangement.
                        CipherState.reorderKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            // In each round the left half is mixed with the round key and passed
                            // through roundFunction. A reflective call then computes the new right
                            // half from that output and the state, and the halves swap.
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int roundResult;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = state;
                                arguments[2] = state;
                                arguments[1] = mixed;
                                arguments[0] = state;
                                Object method = RuntimeReflection.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) RuntimeReflection.loadClass((char) (Drawable.resolveOpacity(0,
                                            0) + 46264), (ViewConfiguration.getTapTimeout() >> 16) + 68,
                                            81857 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    RuntimeReflection.methodCache.put(-1326162404, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Reflection wraps the helper's exception. The underlying cause is
                                // rethrown so callers see the real error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // This swap cancels the last round's swap. The final halves are then mixed
                        // with keys 16 and 17.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reorderKeys(roundKeys);
                        // The four output chars go at index * 2, so a block read from data[i] and
                        // data[i + 1] fills output[2i] to output[2i + 3].
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] arguments = {state, state};
                            // No code in this method advances state.index. The loop moves to the
                            // next block only through this reflective call, which receives the
                            // state.
                            Object method = RuntimeReflection.methodCache.get(952260705);
                            if (method == null) {
                                char classKey = (char) (30923 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int classOffset = View.resolveSize(0, 0) + 52;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) RuntimeReflection.loadClass(classKey, classOffset,
                                        (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 58769))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeReflection.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // On success the loop checks the index again. A failure breaks out to
                            // the cause-unwrapping code below.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // output holds two chars per input word, and only the first length of them
                    // form the result.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflective method name from the encoded byte table.
    private static void decodeName(int first, int second, byte third, Object[] result) {
        // Each output byte is the running value after subtracting successive table bytes. For
        // example, starting at 99 with table bytes 5 and 7 would give 99, 94, 87.
        byte[] table = encodedBytes;
        // The start value, table position and output length are all derived from the three
        // arguments.
        int current = 99 - first * 3;
        int position = 4 - second * 4;
        int length = 1 - third * 2;
        byte[] decoded = new byte[length];
        int index;
        if (table == null) {
            current = -current + length;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            decoded[index] = (byte) current;
            if (nextIndex == length) {
                result[0] = new String(decoded, 0);
                return;
            }
            current = -table[position] + current;
            position++;
            index = nextIndex;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast lets a checked exception escape unchecked. The RuntimeException return
        // type lets callers write "throw rethrow(t)" so the compiler sees the path end.
        throw (T) thrown;
    }
}
