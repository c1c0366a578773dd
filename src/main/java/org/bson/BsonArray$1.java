/*
 * Fills a table that maps each BsonType index to a small case number, which BsonArray.clone uses
 * to decide how to copy each element. The static initializer calls initFlags first, because
 * decryptWithKey reads the shared charTable, offset and flag fields that initFlags sets. For each
 * of four types (document, array, binary and JavaScript with scope), it gets an integer by calling
 * a no-argument Enum method whose name decryptWithKey builds. It then stores case 1 to 4 at that
 * slot. Any failure in the initializer leaves through rethrow unchanged, so class loading fails
 * with the original throwable.
 */
package org.bson;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import guard.CharLoopState;
import guard.ReflectionCache;

final class BsonArray$1 {
    /**
     * Seed passed through a reflective int-to-int call in decryptWithKey; the result is the key
     * subtracted from every output char.
     */
    private static int offset;
    /**
     * When true, decryptWithKey takes the byte-index branch and returns before decodeChars is
     * looked at.
     */
    private static boolean decodeBytes;
    /**
     * Selects the char-index branch, but only when decodeBytes is false; when both are false the
     * int-index branch runs.
     */
    private static boolean decodeChars;
    /**
     * Source table for decryptWithKey; each entry is mapped through a reflective int-to-char call
     * before any index reads it.
     */
    private static char[] charTable;
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Indexed by the integer each Enum call returns; slots that are never assigned stay 0, which
     * clone treats as its default case and adds the element without copying.
     */
    static final int[] $SwitchMap$org$bson$BsonType;

    static {
        try {
            nameSeed = 166;
            // Must come before any decryptWithKey call, since that method reads charTable, offset,
            // decodeBytes and decodeChars.
            initFlags();
            // One slot per BsonType constant, all starting at 0.
            $SwitchMap$org$bson$BsonType = new int[BsonType.values().length];
            // The NoSuchFieldError catch around each block lets the remaining blocks run if that
            // enum constant is absent at run time; its slot then stays 0.
            try {
                BsonType type = BsonType.DOCUMENT;
                int typeIndex;
                try {
                    // TextUtils.lastIndexOf on an empty string finds nothing and returns -1, so
                    // the shift here is 127.
                    int shift = TextUtils.lastIndexOf("", '0') + 128;
                    // decryptWithKey returns nothing; it writes the built string into slot 0 of
                    // this one-element array.
                    Object[] methodName = new Object[1];
                    decryptWithKey(new byte[]{}, null, shift, null, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    // Reflection wraps the invoked method's exception; throwing the cause instead
                    // exposes the real error, and the wrapper itself is thrown only when it has no
                    // cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 1 sends document elements in clone to BsonDocument.clone.
                $SwitchMap$org$bson$BsonType[typeIndex] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                BsonType type = BsonType.ARRAY;
                int typeIndex;
                try {
                    // combineMeasuredStates(0, 0) ORs two zero states, so the shift is 127 here as
                    // well.
                    int shift = 127 - View.combineMeasuredStates(0, 0);
                    Object[] methodName = new Object[1];
                    decryptWithKey(new byte[]{}, null, shift, null, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 2 makes clone recurse into nested arrays.
                $SwitchMap$org$bson$BsonType[typeIndex] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                BsonType type = BsonType.BINARY;
                int typeIndex;
                try {
                    // The shift is 127 whenever the touch slop is below 256, because the right
                    // shift by 8 then gives 0.
                    int shift = (ViewConfiguration.getTouchSlop() >> 8) + 127;
                    Object[] methodName = new Object[1];
                    decryptWithKey(new byte[]{}, null, shift, null, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 3 routes binary elements to BsonBinary.clone.
                $SwitchMap$org$bson$BsonType[typeIndex] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                BsonType type = BsonType.JAVASCRIPT_WITH_SCOPE;
                int typeIndex;
                try {
                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                    // The nested conditional is the sign of the packed position (-1, 0 or 1); a
                    // packed position of 0 gives 127.
                    int shift = 127 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                    Object[] methodName = new Object[1];
                    decryptWithKey(new byte[]{}, null, shift, null, methodName);
                    typeIndex = (Integer) Enum.class.getMethod((String) methodName[0], (Class<?>[]) null)
                            .invoke(type, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 4 routes JavaScript-with-scope elements to their static clone.
                $SwitchMap$org$bson$BsonType[typeIndex] = 4;
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable thrown) {
            // A failure anywhere in the initializer, including one rethrown from the catch blocks
            // above, surfaces unwrapped here.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets all four fields that decryptWithKey reads; both flags are set to true, so
     * decryptWithKey takes its byte-index branch.
     */
    static void initFlags() {
        charTable = new char[]{};
        offset = -1831845588;
        decodeChars = true;
        decodeBytes = true;
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter T is erased, so the original throwable, checked
        // or not, is thrown as is. The RuntimeException return type only lets callers write "throw
        // rethrow(...)" so the compiler sees the path end.
        throw (T) thrown;
    }

    /**
     * Builds a string by reading the given indices backwards through the decoded char table.
     */
    private static void decryptWithKey(byte[] byteIndices, int[] intIndices, int shift, char[] charIndices, Object[] out) {
        try {
            // Holds index and length as fields because the loop advance is done by a reflective
            // call that receives this object.
            CharLoopState state = new CharLoopState();
            char[] table = charTable;
            // A null table skips the mapping step and is indexed as is.
            if (table != null) {
                int length = table.length;
                char[] decodedTable = new char[length];
                for (int i = 0; i < length; i++) {
                    char encoded = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) encoded};
                        // The mapping method is looked up once and cached under this key; its name
                        // comes from decodeNameFour and its class from resolveClass.
                        Object method = ReflectionCache.methodCache.get(1383774819);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(
                                    (char) (54638 - TextUtils.indexOf("", "", 0, 0)), 14 - MotionEvent.axisFromString(""),
                                    1248 - TextUtils.indexOf("", "", 0));
                            Object[] methodName = new Object[1];
                            decodeNameFour((byte) 0, (byte) 0, (byte) 0, methodName);
                            method = owner.getMethod((String) methodName[0], int.class);
                            ReflectionCache.methodCache.put(1383774819, method);
                        }
                        // The mapped char, not the stored one, is what the index arithmetic below
                        // reads.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            // Copied to a local so the reflective call below gets one fixed value.
            int offsetValue = offset;
            int key;
            try {
                Object[] args = {offsetValue};
                // Cached under its own key. The lookup passes a literal method name to getMethod
                // rather than a decoded one.
                Object method = ReflectionCache.methodCache.get(-1364280498);
                if (method == null) {
                    method = ((Class<?>) ReflectionCache.resolveClass((char) (Gravity.getAbsoluteGravity(0, 0) + 62495),
                            99 - KeyEvent.normalizeMetaState(0), (android.os.Process.myPid() >> 22) + 109591))
                            .getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1364280498, method);
                }
                // The key is computed once per call and subtracted from every char in all three
                // branches.
                key = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (decodeBytes) {
                state.length = byteIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Reads the indices from the end, adds shift to each and subtracts key. For
                    // example, with three indices, output 0 uses byteIndices[2]; if that is -100
                    // and shift is 127, it reads table[27] minus key.
                    result[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + shift] - key);
                    // Advances the loop index reflectively.
                    try {
                        // The same state object fills both parameters, and nothing else in this
                        // loop changes state.index, so the loop ends only if this call advances
                        // it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16), TextUtils.indexOf("", '0') + 92,
                                    26209 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            if (decodeChars) {
                // Reached only when decodeBytes is false; charIndices is then required to be
                // non-null.
                state.length = charIndices.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // Unlike the byte branch, shift is subtracted from the index here.
                    result[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - shift] - key);
                    // Advances the loop index reflectively.
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1557063294);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22),
                                    91 - View.MeasureSpec.getMode(0),
                                    26209 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback when both flags are false; this loop advances the index itself through
            // next, with no reflective call.
            int next = 0;
            state.length = intIndices.length;
            char[] result = new char[state.length];
            while (true) {
                state.index = next;
                if (state.index >= state.length) {
                    break;
                }
                // The index arithmetic matches the char branch: the shift is subtracted and the
                // indices are read from the end.
                result[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - shift] - key);
                next = state.index + 1;
            }
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a byte string of length 1 - 2 * lengthSeed; for example, lengthSeed -1 gives 3 bytes.
     * The first byte is 107 - 3 * valueSeed, and each later byte adds the next source byte,
     * starting at index 2 * indexSeed + 4.
     */
    private static void decodeNameFour(byte lengthSeed, byte valueSeed, int indexSeed, Object[] out) {
        int value = 107 - valueSeed * 3;
        int scaled = lengthSeed * 2;
        byte[] source = nameBytes;
        int index = indexSeed * 2 + 4;
        byte[] result = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        // With no source table, the start value and index are shifted instead of being read.
        if (source == null) {
            value = last + value;
            index++;
        }
        while (true) {
            position++;
            result[position] = (byte) value;
            // last is the final position, so the loop writes exactly last + 1 bytes and reads
            // source only between writes.
            if (position == last) {
                // This String constructor takes each byte as the low 8 bits of a char, with 0 as
                // the high byte.
                out[0] = new String(result, 0);
                return;
            }
            value += source[index];
            index++;
        }
    }
}
