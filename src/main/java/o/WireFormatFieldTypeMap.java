/*
 * Builds the switch map that pairs each protobuf WireFormat.FieldType with a number from 1 to 17,
 * in a static initializer that first produces a method name through decryptString. decryptString
 * converts the key table through a reflected method, then runs each two-int block of data through
 * 16 rounds with reflected round and advance steps before writing four chars per block. Reflected
 * methods are resolved once and kept in ReflectionCache.methodCache under fixed integer keys, and
 * every failure is unwrapped and rethrown unchecked. The map is filled by calling that decrypted
 * method on each FieldType constant and using the int it returns as the index.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.protobuf.WireFormat;

import java.lang.reflect.Method;

final class WireFormatFieldTypeMap {
    private static final int seed;
    private static int[] keyTable;
    private static final byte[] encodedBytes = {};
    /**
     * Indexed by the int that ordinalOf returns for a field type; the 17 listed types get 1 to 17
     * and every other slot stays 0.
     */
    static final int[] $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType;

    // Decrypts the packed data into a string of outLength characters; reflective helpers are resolved once and cached.
    private static void decryptString(int outLength, int[] data, Object[] out) {
        // The whole body sits in one catch that rethrows through rethrow, so checked exceptions
        // from reflection leave this method undeclared.
        try {
            DecryptState state = new DecryptState();
            char[] chars4 = new char[4];
            char[] outChars = new char[data.length * 2];
            Integer keyMethodId = 1475278742;
            // Each entry of keyTable is passed through the reflected int method; the array is
            // replaced only when keyTable is non-null.
            int[] keys = WireFormatFieldTypeMap.keyTable;
            if (keys != null) {
                int count = keys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    try {
                        Object[] args = {keys[i]};
                        // The lookup happens per element, but only the first miss resolves the
                        // class and method; later elements and later calls hit the cache.
                        Object method = ReflectionCache.methodCache.get(keyMethodId);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass(c,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 28,
                                    819 - android.os.Process.getGidForName(""));
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(keyMethodId, method);
                        }
                        // The reflected method must be static and return an Integer, since it is
                        // invoked with a null receiver and its result is unboxed.
                        converted[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
                keys = converted;
            }
            int[] roundKeys = new int[keys.length];
            // keyTable is converted a second time independently, and that copy, trimmed to the
            // length of keys, becomes the round keys that transformKeys and the rounds modify.
            int[] sourceKeys = WireFormatFieldTypeMap.keyTable;
            if (sourceKeys != null) {
                int count = sourceKeys.length;
                int[] converted = new int[count];
                for (int i = 0; i < count; i++) {
                    try {
                        Object[] args = {sourceKeys[i]};
                        Object method = ReflectionCache.methodCache.get(keyMethodId);
                        if (method == null) {
                            Class<?> owner = (Class<?>) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                    View.combineMeasuredStates(0, 0) + 28,
                                    820 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Object[] name = new Object[1];
                            decodeString((byte) 0, (byte) 0, (byte) 0, name);
                            method = owner.getMethod((String) name[0], int.class);
                            ReflectionCache.methodCache.put(keyMethodId, method);
                        }
                        converted[i] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                }
                sourceKeys = converted;
            }
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keys.length);
            state.index = 0;
            // The loop body never changes state.index itself, so the advance call at the end of
            // each pass is what moves through data; data is read at index and index plus one, so
            // it needs an even length.
            while (state.index < data.length) {
                // Each int is split into a high and a low 16-bit char, and the four chars are
                // packed back into the 32-bit left and right halves.
                chars4[0] = (char) (data[state.index] >> 16);
                chars4[1] = (char) data[state.index];
                chars4[2] = (char) (data[state.index + 1] >> 16);
                chars4[3] = (char) data[state.index + 1];
                state.left = (chars4[0] << 16) + chars4[1];
                state.right = (chars4[2] << 16) + chars4[3];
                // The round keys are transformed before and after each block, so each block is
                // processed with a different key state; the rounds read indices 0 to 17, so at
                // least 18 keys are needed.
                DecryptState.transformKeys(roundKeys);
                // Each of the 16 rounds XORs left with its round key, mixes it, feeds the result
                // to the reflected round function, and shifts the halves so the old right becomes
                // left and the function's result becomes right.
                for (int i = 0; i < 16; i++) {
                    state.left ^= roundKeys[i];
                    int d = DecryptState.mix(state.left);
                    int t;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = d;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(-1326162404);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass((char) (46263
                                    - TextUtils.lastIndexOf("", '0', 0)),
                                    68 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 81858))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1326162404, method);
                        }
                        t = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw unwrap(e);
                    }
                    state.left = state.right;
                    state.right = t;
                }
                // After the rounds the halves are swapped back and whitened with round keys 16 and
                // 17 before being split into chars.
                int t = state.left;
                state.left = state.right;
                state.right = t;
                state.right ^= roundKeys[16];
                state.left ^= roundKeys[17];
                chars4[0] = (char) (state.left >>> 16);
                chars4[1] = (char) state.left;
                chars4[2] = (char) (state.right >>> 16);
                chars4[3] = (char) state.right;
                DecryptState.transformKeys(roundKeys);
                // outChars holds two chars per input int, and each block writes its four chars
                // starting at twice the current index.
                outChars[state.index * 2] = chars4[0];
                outChars[state.index * 2 + 1] = chars4[1];
                outChars[state.index * 2 + 2] = chars4[2];
                outChars[state.index * 2 + 3] = chars4[3];
                // Advances the state to the next block.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(952260705);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class<?>) ReflectionCache.resolveClass((char) ((packedPosition
                                < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 30923),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 52, 58770 - Color.blue(0)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(952260705, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw unwrap(e);
                }
            }
            // Only the first outLength chars become the result, so any chars beyond it in the
            // final block are dropped.
            out[0] = new String(outChars, 0, outLength);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Sets the key table that decryptString reads; the static block calls this before
     * decryptString.
     */
    static void initKeyTable() {
        keyTable = new int[]{};
    }

    /**
     * Rebuilds a string byte by byte, starting from a base byte derived from charOffset and
     * subtracting one source byte per step, beginning at offset startCharIndex times 4 plus 4.
     */
    private static void decodeString(short startCharIndex, int length, byte charOffset, Object[] out) {
        // For example startCharIndex 2 starts reading at source offset 12, and length 1 gives
        // outLength 4, which writes five bytes.
        int cText = startCharIndex * 4 + 4;
        int outLength = length * 4;
        byte[] source = encodedBytes;
        int outOffset = 0;
        int c = 99 - charOffset * 3;
        byte[] outBytes = new byte[outLength + 1];
        if (source == null) {
            c = cText + -outLength;
            cText++;
        }
        // The current byte is stored before the exit check, so outLength plus one bytes are always
        // written even when length is 0.
        while (true) {
            outBytes[outOffset] = (byte) c;
            if (outOffset == outLength) {
                break;
            }
            byte t = source[cText];
            outOffset++;
            c += -t;
            cText++;
        }
        // The hibyte constructor turns each byte into a char by placing zero in the high eight
        // bits, so byte values map to chars 0 to 255.
        out[0] = new String(outBytes, 0);
    }

    // Reads the ordinal of a field type through reflection.
    private static int ordinalOf(String methodName, WireFormat.FieldType type) throws Throwable {
        try {
            // Looks up a public no-argument method by name on Enum, invokes it on the constant,
            // and unboxes the result as the switch-map index.
            return (Integer) Enum.class.getMethod(methodName, (Class<?>[]) null).invoke(type, (Object[]) null);
        } catch (Throwable e) {
            throw unwrap(e);
        }
    }

    // Reflective calls report failures wrapped; the underlying cause is thrown when there is one.
    private static Throwable unwrap(Throwable e) {
        // A failed reflective call reports the target's exception as the cause, so that cause is
        // returned instead of the wrapper when present.
        Throwable cause = e.getCause();
        return cause != null ? cause : e;
    }

    /**
     * The unchecked cast to a type variable lets any Throwable, checked or not, be thrown without
     * being declared; the RuntimeException return type lets callers write throw rethrow(t), and it
     * never actually returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        try {
            seed = 105;
            // The key table has to be set here, before decryptString reads it on the next lines.
            initKeyTable();
            int n = View.resolveSizeAndState(0, 0, 0) + 7;
            Object[] result = new Object[1];
            // The decrypted string becomes the method name that ordinalOf invokes for every field
            // type below.
            decryptString(n, new int[]{}, result);
            String methodName = (String) result[0];
            // Sizing the array by values().length gives every constant of the linked FieldType a
            // slot.
            $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType = new int[WireFormat.FieldType.values().length];
            try {
                // Each entry is guarded on its own, so a constant missing from the linked
                // FieldType (NoSuchFieldError) skips only that entry and the rest are still
                // filled.
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.BOOL)] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.BYTES)] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.DOUBLE)] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.ENUM)] = 4;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.FIXED32)] = 5;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.FIXED64)] = 6;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.FLOAT)] = 7;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.INT32)] = 8;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.INT64)] = 9;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.MESSAGE)] = 10;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.SFIXED32)] = 11;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.SFIXED64)] = 12;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.SINT32)] = 13;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.SINT64)] = 14;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.STRING)] = 15;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.UINT32)] = 16;
            } catch (NoSuchFieldError e) {
            }
            try {
                $SwitchMap$androidx$datastore$preferences$protobuf$WireFormat$FieldType[ordinalOf(methodName, WireFormat.FieldType.UINT64)] = 17;
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable throwable) {
            // Any other failure in the initializer is rethrown unchecked, which makes loading this
            // class fail.
            throw rethrow(throwable);
        }
    }
}
