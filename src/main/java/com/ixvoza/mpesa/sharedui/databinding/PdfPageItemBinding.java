/*
 * Binds a layout whose root is a single ImageView. Both inflate overloads end in bind, which wraps
 * that one view as both the binding's root and its imageView field. Every method also updates the
 * static counters flowParity and flowCounter, which all instances and threads share, and branches
 * on their parity. When bind gets a null view, it builds its exception message with decodeString.
 * decodeString runs a 16-round block transform whose key step and per-round step are methods
 * looked up reflectively and cached in ClassResolver.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import obfuscation.CipherState;
import obfuscation.ClassResolver;

public final class PdfPageItemBinding implements ViewBinding {
    private static final byte[] NAME_TABLE = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeParity are updated only inside decodeString, where the parity of
     * decodeCounter picks where the second key pass starts.
     */
    private static int decodeCounter;
    private static int decodeParity;
    private static int flowParity;
    private static int flowCounter;
    /**
     * The source keys that decodeString runs through the reflective key method twice. Both passes
     * read this array, and neither pass writes back to it.
     */
    private static int[] cipherKeys;
    /**
     * This is the same ImageView object as rootView, because bind passes one view for both
     * constructor arguments.
     */
    public final ImageView imageView;
    private final ImageView rootView;

    static {
        NAME_SEED = 148;
        decodeCounter = 0;
        decodeParity = 1;
        flowParity = 0;
        flowCounter = 1;
        cipherKeys = new int[]{};
    }

    private PdfPageItemBinding(ImageView rootView, ImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ImageView getRoot() {
        int zero = 2 % 2;
        // Starting from flowParity 0, next is 49, flowCounter becomes 49 and next2 is 118. Since
        // 118 is even, the division below is skipped.
        int next = flowParity + 49;
        int counter = flowCounter = next % 128;
        int parity = next % 2;
        ImageView root = this.rootView;
        int next2 = counter + 69;
        // This write feeds the next caller, since inflate and bind also read these counters.
        flowParity = next2 % 128;
        if (next2 % 2 != 0) {
            int trap = 62 / 0;
        }
        return root;
    }

    public static PdfPageItemBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        // Only flowParity is written here. flowCounter is read, and getRoot is the only method
        // that changes it.
        int next = flowCounter + 99;
        flowParity = next % 128;
        int parity = next % 2;
        PdfPageItemBinding binding = inflate(inflater, null, false);
        int next2 = flowCounter + 9;
        flowParity = next2 % 128;
        // With the initial flowCounter of 1, next2 is 10. That is even, so the division that would
        // throw ArithmeticException is not reached.
        if (next2 % 2 != 0) {
            int trap = 28 / 0;
        }
        return binding;
    }

    /**
     * Both parity branches inflate the same way, so the parity check does not change the result.
     */
    public static PdfPageItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int next = flowCounter + 123;
        flowParity = next % 128;
        View root;
        if (next % 2 != 0) {
            // The view is always inflated with attachToRoot false, and any attaching is done by
            // hand below. The parent still supplies layout parameters when it is non-null.
            root = inflater.inflate(R.layout.pdf_page_item, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.pdf_page_item, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // This is reached only when attachToParent is true. In that case parent must be non-null,
        // or this call throws NullPointerException.
        parent.addView(root);
        int next2 = flowCounter + 29;
        flowParity = next2 % 128;
        int parity = next2 % 2;
        return bind(root);
    }

    public static PdfPageItemBinding bind(View rootView) {
        int zero = 2 % 2;
        int next = flowCounter + 55;
        flowParity = next % 128;
        missing: {
            // With flowCounter 1, next is 56, which is even, so the null check happens without the
            // division.
            if (next % 2 != 0) {
                int trap = 46 / 0;
                if (rootView == null) {
                    break missing;
                }
            } else if (rootView == null) {
                break missing;
            }
            // The root must itself be an ImageView, or the cast throws ClassCastException. No
            // child lookup happens.
            ImageView imageView = (ImageView) rootView;
            PdfPageItemBinding binding = new PdfPageItemBinding(imageView, imageView);
            int next2 = flowCounter + 17;
            flowParity = next2 % 128;
            int parity = next2 % 2;
            return binding;
        }
        // The shifted process id only changes the message length passed to decodeString. The
        // thrown type is NullPointerException either way.
        int length = (android.os.Process.myPid() >> 22) + 8;
        int[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        // Interning makes the message equal to the pooled copy of the same text.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an encoded int array block by block with reflectively resolved round functions.
    private static void decodeString(int length, int[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] keys = cipherKeys;
            // First key pass: each source key is replaced by what the reflective method returns
            // for it. This result is kept only in keys, and from it only keyCount is used.
            if (keys != null) {
                int keyCount = keys.length;
                int[] resolved = new int[keyCount];
                int k = 0;
                while (k < keyCount) {
                    int key = keys[k];
                    int resolvedKey;
                    try {
                        Object[] args = {key};
                        // The Method is cached under a fixed int, so the class lookup and name
                        // building run only on the first miss. After that, every call reuses the
                        // cached Method, including calls from the second pass.
                        Object method = ClassResolver.methodCache.get(1475278742);
                        if (method == null) {
                            char seed = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class resolverClass = (Class) ClassResolver.resolveClass(seed,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 28,
                                    820 - (ViewConfiguration.getEdgeSlop() >> 16));
                            byte zeroByte = (byte) 0;
                            byte zeroByteCopy = zeroByte;
                            Object[] name = new Object[1];
                            decodeName(zeroByte, zeroByteCopy, zeroByteCopy, name);
                            method = resolverClass.getMethod((String) name[0], int.class);
                            ClassResolver.methodCache.put(1475278742, method);
                        }
                        resolvedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable ex) {
                        // Method.invoke wraps exceptions thrown by the target in an
                        // InvocationTargetException. Unwrapping the cause rethrows the target's
                        // own exception.
                        Throwable cause = ex.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw ex;
                    }
                    resolved[k] = resolvedKey;
                    k++;
                    int next = decodeCounter + 57;
                    decodeParity = next % 128;
                    int parity = next % 2;
                }
                keys = resolved;
            }
            int keyCount = keys.length;
            int[] roundKeys = new int[keyCount];
            int[] sourceKeys = cipherKeys;
            Throwable failure;
            decode: {
                if (sourceKeys != null) {
                    int next = decodeCounter + 37;
                    decodeParity = next % 128;
                    int[] resolvedKeys;
                    int start;
                    int sourceCount;
                    // With decodeCounter starting at 0, next is 37, which is odd, so the pass
                    // starts at index 0. When it starts at 1, resolvedKeys[0] stays 0.
                    if (next % 2 == 0) {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        start = 1;
                    } else {
                        sourceCount = sourceKeys.length;
                        resolvedKeys = new int[sourceCount];
                        start = 0;
                    }
                    for (; start < sourceCount; start++) {
                        int key = sourceKeys[start];
                        int resolvedKey;
                        try {
                            Object[] args = {key};
                            Object method = ClassResolver.methodCache.get(1475278742);
                            if (method == null) {
                                char seed = (char) View.combineMeasuredStates(0, 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class resolverClass = (Class) ClassResolver.resolveClass(seed,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 27,
                                        820 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zeroByte = (byte) 0;
                                byte zeroByteCopy = zeroByte;
                                Object[] name = new Object[1];
                                decodeName(zeroByte, zeroByteCopy, zeroByteCopy, name);
                                method = resolverClass.getMethod((String) name[0], int.class);
                                ClassResolver.methodCache.put(1475278742, method);
                            }
                            resolvedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // A failure here skips all decoding and goes to the unwrap-and-throw
                            // code after the labelled block.
                            failure = ex;
                            break decode;
                        }
                        resolvedKeys[start] = resolvedKey;
                    }
                    sourceKeys = resolvedKeys;
                }
                // roundKeys has keyCount entries, and sourceKeys has the same length because both
                // come from cipherKeys. Each block then needs at least 18 round keys: indices 0 to
                // 15 for the rounds, plus 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    // Each block reads encoded[index] and encoded[index + 1], so encoded must have
                    // an even length.
                    if (state.index < encoded.length) {
                        int next = decodeParity + 21;
                        decodeCounter = next % 128;
                        int parity = next % 2;
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Because char is unsigned, the halves rebuild the int without sign
                        // extension. For example, encoded[i] = 0x00010002 gives block[0] = 1 and
                        // block[1] = 2, so left is 0x00010002.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // This call is paired with the matching call after the rounds, so any
                        // reordering it applies to roundKeys is undone between blocks.
                        CipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.feistel(state.left);
                            int swapped;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ClassResolver.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 46264), Color.blue(0) + 68, 81858 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ClassResolver.methodCache.put(-1326162404, method);
                                }
                                // The cached method gets the state three times and the mixed
                                // value, and its int result becomes the new right half.
                                swapped = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                failure = ex;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = swapped;
                        }
                        // This undoes the swap from the last round, then XORs in keys 16 and 17 as
                        // the final step.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift splits each half back into two 16-bit chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // The int at position index yields two chars, so a block starting at index
                        // i fills chars 2i to 2i+3. That fits exactly because chars has
                        // encoded.length * 2 entries.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // state.index is not advanced in this method. The loop ends only when
                            // the method invoked here moves it past encoded.length; otherwise the
                            // same block repeats.
                            Object[] args = {state, state};
                            Object method = ClassResolver.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 30924), 52 - TextUtils.indexOf("", "", 0), View.resolveSize(0, 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable ex) {
                            failure = ex;
                            break;
                        }
                    }
                    // Only the first length chars form the result, so any padding chars are
                    // dropped.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // This unwraps reflective failures from the second key pass and from the per-round and
            // per-block calls, in the same way as the first pass.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Wrapping the checked throwable this way lets any Throwable escape a method that
            // declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a short method name from the byte table.
    private static void decodeName(int offset, byte start, int lengthSeed, Object[] out) {
        // With the arguments 0, 0, 0 used in decodeString, doubled is 0, so the byte array has one
        // slot and last is 0. The loop then returns after writing the first byte, without reading
        // the table.
        int value = 99 - start * 4;
        byte[] table = NAME_TABLE;
        int doubled = lengthSeed * 2;
        int index = 3 - offset * 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int pos;
        if (table == null) {
            pos = 0;
            value = index + value;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            bytes[pos] = (byte) value;
            if (pos == last) {
                // The deprecated String(byte[], int hibyte) constructor puts hibyte in the high 8
                // bits of each char. Passing 0 maps each byte to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            pos++;
            value += table[index];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased at run time, so this cast never checks anything and the original
        // throwable propagates unchanged. The RuntimeException return type exists only so callers
        // can write "throw rethrow(x)".
        throw (T) thrown;
    }
}
