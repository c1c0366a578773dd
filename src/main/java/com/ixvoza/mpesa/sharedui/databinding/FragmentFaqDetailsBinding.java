/*
 * Binds the FAQ details fragment layout by inflating it or taking an existing view, then finding a
 * back button and three text views by id and holding them with the ConstraintLayout root. Both
 * inflate overloads end in bind. When a child is absent, bind throws a NullPointerException whose
 * message is text from decryptString joined to the missing view's resource name. decryptString
 * rebuilds text from int blocks in a 16-round Feistel-style loop, with its key mapping and round
 * step found by reflection, cached, and named through decodeBytes. Static counters shared across
 * methods are rewritten as calls pass through, each kept within 0..127 by the modulo.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

/**
 * Instances are created only by bind because the constructor is private, and callers reach the
 * views through the public final fields.
 */
public final class FragmentFaqDetailsBinding implements ViewBinding {

    /**
     * Read by decodeBytes, where each entry after the first is subtracted from a running byte
     * value.
     */
    private static final byte[] byteTable;
    private static final int byteKey;
    /**
     * Source of decryptString's round keys. Each entry is first mapped through a reflectively
     * found int-to-int method, and the array's length sets how many round keys are copied.
     */
    private static int[] keyValues;
    /**
     * The inflated layout root, returned by both getRoot and getRootView.
     */
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView body;
    public final TextView subtitle;
    public final TextView title;
    /**
     * Mutable static state written by several methods. Each write takes a sum modulo 128.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 0;
    private static int counterD = 1;

    static {
        byteKey = 199;
        byteTable = new byte[]{};
        counterA = 0;
        counterB = 1;
        counterC = 0;
        counterD = 1;
        keyValues = new int[]{};
    }

    /**
     * Satisfies ViewBinding by delegating to getRootView, so the interface and the typed accessor
     * return the same ConstraintLayout.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = counterD + 111;
        counterC = step % 128;
        int parity = step % 2;
        ConstraintLayout root = this.getRootView();
        int nextStep = counterC + 45;
        counterD = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    // Constructor
    private FragmentFaqDetailsBinding(ConstraintLayout rootView, ImageView backButton, TextView body,
                                      TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.body = body;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final ConstraintLayout getRootView() {
        int unused = 2 % 2;
        int step = counterD + 25;
        counterC = step % 128;
        int parity = step % 2;
        ConstraintLayout root = this.rootView;
        if (parity != 0) {
            int trap = 82 / 0;
        }

        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static FragmentFaqDetailsBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = counterD + 53;
        counterC = step % 128;
        int parity = step % 2;
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentFaqDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        // Inflation always passes false for attachment but still passes the parent, so the parent
        // can supply layout params. Attaching, when requested, happens below.
        View view = inflater.inflate(R.layout.fragment_faq_details, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            int step = counterC + 21;
            counterD = step % 128;
            int parity = step % 2;
            parent.addView(view);
            int nextStep = counterC + 117;
            counterD = nextStep % 128;
            int nextParity = nextStep % 2;
        }

        // The inflated view goes through the same lookup as a view supplied by the caller.
        return bind(view);
    }

    /**
     * Looks up the four children in a fixed order: backButton, body, subtitle, title. Only when
     * all four are found is the root cast and wrapped.
     */
    public static FragmentFaqDetailsBinding bind(View rootView) {
        int unused = 2 % 2;
        int step = counterC + 89;
        counterD = step % 128;
        int id;
        // Any failed lookup breaks out of this block with id still holding the resource id that
        // was not found. The code after the block uses that id to name the missing view.
        missing: {
            ImageView backButton;
            if (step % 2 == 0) {
                id = R.id.backButton;
                backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                int trap = 70 / 0;
                if (backButton == null) {
                    break missing;
                }
            } else {
                id = R.id.backButton;
                backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backButton == null) {
                    break missing;
                }
            }

            // Each lookup assigns id before searching, so a null result leaves id pointing at that
            // view.
            id = R.id.body;
            TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (body != null) {
                int bodyStep = counterD + 67;
                counterC = bodyStep % 128;
                int bodyParity = bodyStep % 2;
                id = R.id.subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    int subtitleStep = counterC + 33;
                    counterD = subtitleStep % 128;
                    int subtitleParity = subtitleStep % 2;
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root passed in must be a ConstraintLayout, since the binding stores
                        // it under that type.
                        ConstraintLayout layout = (ConstraintLayout) rootView;
                        return new FragmentFaqDetailsBinding(layout, backButton, body, subtitle, title);
                    }
                }
            }
        }

        // A required child view is missing: report its resource name
        String resourceName = rootView.getResources().getResourceName(id);
        int length = 31 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int[] encoded = {};
        Object[] out = new Object[1];
        // Fills out[0] with the leading part of the error message. The first argument sets how
        // many chars of the result are kept.
        decryptString(length, encoded, out);
        // The decoded prefix is interned, then the missing view's resource name is appended, for
        // example a body id yields the prefix followed by that id's full package:type/name string.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the encoded block data into a string of the given length, stored in out[0]
    private static void decryptString(int length, int[] encoded, Object[] out) {
        // Every Throwable raised inside, including checked ones from reflection, leaves through
        // sneakyThrow, so the method declares none.
        try {
            int unused = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int holds two 16-bit chars, so the output buffer is twice the input
            // length.
            char[] chars = new char[encoded.length * 2];
            int[] keys = FragmentFaqDetailsBinding.keyValues;
            Throwable failure;
            // A failure in key mapping or in the per-block call is stored in failure and breaks
            // out here. It is then unwrapped and rethrown after the block.
            failed: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The resolved Method is cached under a fixed int key, so the class
                            // lookup and name decoding run only on the first miss. Later keys and
                            // later calls reuse it.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class type = (Class) ReflectionCache.loadClass((char) (1
                                        - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        android.os.Process.getGidForName("") + 29,
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 820);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                // Produces the method name from byteTable. With a count of 0,
                                // decodeBytes returns a single-char string.
                                decodeBytes(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            // Static invocation, so the receiver is null, and the int result
                            // replaces the key at the same position.
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mappedKeys[k] = mappedKey;
                        k++;
                        int step = counterA + 9;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            int filler = 4 % 3;
                        }
                    }
                    // After mapping, keys holds the transformed values. From here on only its
                    // length is used, as keyCount.
                    keys = mappedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = FragmentFaqDetailsBinding.keyValues;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    int step = counterA + 93;
                    counterB = step % 128;
                    int parity = step % 2;
                    for (int j = 0; j < sourceCount; j++) {
                        int key = sourceKeys[j];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                char seed = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.loadClass(seed,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 28,
                                        android.os.Process.getGidForName("") + 821);
                                byte first = (byte) -1;
                                byte second = (byte) (first + 1);
                                Object[] name = new Object[1];
                                decodeBytes(first, second, second, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mappedSource[j] = mappedKey;
                    }
                    sourceKeys = mappedSource;
                }
                // Copies keyCount mapped source keys into the working round-key array. That array
                // must hold at least 18 entries, because rounds use indices 0 to 15 and the final
                // step uses 16 and 17.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                // state.index is not advanced in this loop body, so the loop reaches
                // encoded.length only through the reflective call at the end of each pass, which
                // receives state.
                while (true) {
                    if (state.index < encoded.length) {
                        int step = counterA + 21;
                        counterB = step % 128;
                        int parity = step % 2;
                        // Splits two consecutive ints into four 16-bit chars: high then low half
                        // of each.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Reassembles the chars into two 32-bit halves. With encoded[i] =
                        // 0x00010002, left becomes (1 << 16) + 2 = 0x00010002.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The key order is permuted before the block's rounds and again after it,
                        // so one shuffle pairs with the next.
                        CipherState.shuffleKeys(roundKeys);
                        // Each round XORs the left half with the round's key and feeds the mixed
                        // value to the reflective round step. The halves then rotate, with the old
                        // right half becoming left and the step's result becoming right.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                            '0') + 46265), 68 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            TextUtils.indexOf("", '0', 0) + 81859))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                // The round step receives state three times and the mixed value.
                                // Its int result becomes the new right half.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    // Reflection wraps failures thrown by the invoked method, so
                                    // the underlying cause is rethrown when present.
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // Swaps the halves back to undo the rotation left by the last round,
                        // before final key whitening with entries 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        // Splits the halves back into four chars using unsigned shifts, so the
                        // sign bits do not leak into the low chars.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(roundKeys);
                        // Writes the block's four chars at twice state.index, matching the
                        // two-chars-per-int layout of the buffer.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Invoked with state for both arguments after each block is written. A
                            // failure here stops the loop and is rethrown after unwrapping.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0,
                                        0) + 30923), (ViewConfiguration.getWindowTouchSlop() >> 8) + 52,
                                        58769 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars, which drops any trailing chars from the
                    // final block.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Unwraps the stored reflective failure so the caller sees the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string from byteTable, starting at the given offsets, stored in out[0]
    private static void decodeBytes(short start, int count, short offset, Object[] out) {
        // The first byte is derived from offset alone. With offset 0 it is 99 before the byte
        // cast.
        int value = offset * 4 + 99;
        // The output length is 1 minus twice count. Only count values of 0 or below give a
        // positive size, and count 0 gives one byte.
        int size = 1 - count * 2;
        // Reading starts one past this position, because the loop increments position before each
        // table access.
        int position = start + 4;
        byte[] table = byteTable;
        byte[] decoded = new byte[size];
        int written;
        // With a null table, the first byte becomes position minus the offset-derived value
        // instead.
        if (table == null) {
            written = 0;
            value = position + -value;
        } else {
            written = 0;
        }

        // Writes the current value, stops once size bytes are written, and otherwise subtracts the
        // next table byte to get the following value.
        while (true) {
            int nextIndex = written + 1;
            decoded[written] = (byte) value;
            if (nextIndex == size) {
                // Uses the String(byte[], int hibyte) constructor with hibyte 0, so each byte
                // becomes a char whose high eight bits are zero.
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = table[position];
            written = nextIndex;
            value += -delta;
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as-is. The RuntimeException
        // return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
