/*
 * Binds the custom_input layout, whose root is a CustomTextInputLayout, to an object that exposes
 * that one view both as the root and as the input field. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass the view to bind, which wraps it. If the view is null,
 * bind instead builds an exception message through decode. Every public method also advances a
 * pair of static step counters kept in the range 0 to 127, and decode keeps its own pair the same
 * way. decode resolves helper methods by reflection, caches them in MethodCache and passes a
 * shared DecoderState to them for each character.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecoderState;
import internal.MethodCache;

/**
 * View binding for the custom_input layout; both fields refer to the same view, since bind passes
 * its single root to the constructor twice.
 */
public final class CustomInputBinding implements ViewBinding {
    /**
     * Counter pair advanced only inside decode; each write takes a sum modulo 128, so the stored
     * values stay below 128.
     */
    private static int decodeCounter;
    private static int decodeCounterBase = 1;
    /**
     * Counter pair advanced by the public methods; each write takes a sum modulo 128, so the
     * stored values stay in 0 to 127.
     */
    private static int stepCounter;
    private static int stepCounterBase = 1;
    /**
     * Each of these three keys is masked with the same 64-bit constant inside decode and XORed
     * into every decoded character.
     */
    private static int intKey = 1392933310;
    private static long longKey = -4560547976039728706L;
    private static char charKey = '\u325c';
    /**
     * Root of the inflated layout, returned by getRootLayout and through it by getRoot.
     */
    private final CustomTextInputLayout rootView;
    /**
     * The same CustomTextInputLayout as rootView, exposed publicly for callers that work with the
     * input field.
     */
    public final CustomTextInputLayout input;

    @Override
    public final View getRoot() {
        int ignored = 2 % 2;
        // Advances the step counters before and after delegating; for example, stepCounter 10
        // gives step 83, so stepCounterBase becomes 83, and then stepCounter becomes (83 + 27) %
        // 128 = 110.
        int step = stepCounter + 73;
        stepCounterBase = step % 128;
        int parity = step % 2;
        // The root is fetched through getRootLayout, so that method's counter updates also run on
        // every getRoot call.
        CustomTextInputLayout layout = getRootLayout();
        int nextStep = stepCounterBase + 27;
        stepCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    /**
     * Private; instances come only from bind, which supplies the same view for both arguments.
     */
    private CustomInputBinding(
        CustomTextInputLayout rootView,
        CustomTextInputLayout input
    ) {
        this.rootView = rootView;
        this.input = input;
    }

    public final CustomTextInputLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = stepCounter + 43;
        int base = stepCounterBase = step % 128;
        int parity = step % 2;
        CustomTextInputLayout layout = rootView;
        int nextStep = base + 59;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int crash = 5 / 0;
        }
        return layout;
    }

    public static CustomInputBinding inflate(LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = stepCounter + 107;
        stepCounterBase = step % 128;
        int parity = step % 2;
        // Delegates with no parent and no attaching, so the returned binding's root is not placed
        // in any view group.
        CustomInputBinding inflate = inflate(inflater, null, false);
        int nextStep = stepCounterBase + 87;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    public static CustomInputBinding inflate(
        LayoutInflater inflater,
        ViewGroup parent,
        boolean attachToParent
    ) {
        int ignored = 2 % 2;
        int step = stepCounter + 83;
        stepCounterBase = step % 128;
        View root;
        // The branch is picked by the parity of step; when attachToParent is false, either branch
        // returns the binding before reaching the addView calls below.
        if (step % 2 == 0) {
            root = inflater.inflate(R.layout.custom_input, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.custom_input, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        int nextStep = stepCounterBase + 85;
        stepCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            parent.addView(root);
            ((Object) null).hashCode();
            throw null;
        }
        // Attaching happens here through addView, so parent must be non-null whenever
        // attachToParent is true.
        parent.addView(root);
        return bind(root);
    }

    /**
     * rootView must be a CustomTextInputLayout or the cast below throws ClassCastException; a null
     * view ends in a NullPointerException instead.
     */
    public static CustomInputBinding bind(View rootView) {
        int ignored = 2 % 2;
        int step = stepCounter + 83;
        stepCounterBase = step % 128;
        // The labelled block lets either null check jump past the normal return to the exception
        // path below.
        nullView: {
            if (step % 2 == 0) {
                int crash = 37 / 0;
                if (rootView == null) {
                    break nullView;
                }
            } else if (rootView == null) {
                break nullView;
            }
            CustomTextInputLayout customTextInputLayout = (CustomTextInputLayout) rootView;
            CustomInputBinding inputBinding = new CustomInputBinding(customTextInputLayout, customTextInputLayout);
            int nextStep = stepCounterBase + 121;
            stepCounter = nextStep % 128;
            if (nextStep % 2 != 0) {
                throw null;
            }
            return inputBinding;
        }
        // Builds the exception message by passing the key, table and encoded arrays to decode,
        // together with values derived from platform calls; the text comes back in objArr[0].
        char xorKey = (char) View.MeasureSpec.getSize(0);
        char[] keyChars = {};
        char[] tableChars = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        char[] encoded = {};
        Object[] objArr = new Object[1];
        decode(xorKey, keyChars, tableChars, offset, encoded, objArr);
        // The decoded message is interned before it becomes the NullPointerException text.
        String internedString = ((String) objArr[0]).intern();
        throw new NullPointerException(internedString);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decode(char xorKey, char[] keyChars, char[] tableChars, int offset, char[] encoded, Object[] result) {
        // Any throwable from the body, checked or not, is rethrown unchanged through sneakyThrow,
        // so decode declares no checked exceptions.
        try {
            int ignored = 2 % 2;
            DecoderState state = new DecoderState();
            // Works on copies so the caller's arrays stay unmodified when the first key char and
            // the third table char are adjusted below.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The first key char is XORed with xorKey and the third table entry is shifted by
            // offset, so keyChars needs at least one entry and tableChars at least three.
            keyCopy[0] ^= xorKey;
            tableCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            // state.index is the loop position and is shared with the reflected helpers, which
            // receive state as an argument.
            state.index = 0;
            int step = decodeCounterBase + 119;
            decodeCounter = step % 128;
            int parity = step % 2;
            // Each pass produces one output char. Two helpers read state to give a table index and
            // a key index. A third updates state from a scaled key char and a table char. A fourth
            // maps another scaled key char and table char to a new table entry.
            while (state.index < length) {
                int loopStep = decodeCounterBase + 97;
                decodeCounter = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                invokeFailed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each reflected method is looked up once per integer key and stored in
                        // MethodCache, so later passes skip class resolution.
                        Object method = MethodCache.cache.get(1479094806);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int classOffset = 64 - View.resolveSizeAndState(0, 0, 0);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodCache.resolveClass(classKey, classOffset,
                                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                    + 94647)).getMethod("", Object.class);
                            MethodCache.cache.put(1479094806, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = MethodCache.cache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) MethodCache.resolveClass((char) (10741
                                    - ImageFormat.getBitsPerPixel(0)),
                                    105 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    7039 - View.resolveSize(0, 0))).getMethod("", Object.class);
                            MethodCache.cache.put(54284564, method2);
                        }
                        keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // The index state.index % 4 cycles through the first four key chars; for
                    // example, index 6 reads keyCopy[2].
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        // Arguments are ordered as state, scaled key and table char, matching the
                        // Object, int, int signature looked up below.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = MethodCache.cache.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 43237);
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) MethodCache.resolveClass(classKey,
                                    74 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    100225 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("", Object.class, int.class, int.class);
                            MethodCache.cache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    int scaledKey2 = keyCopy[keyIndex] * 32718;
                    char tableChar2 = tableCopy[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = MethodCache.cache.get(1275198598);
                        if (method == null) {
                            long uptime = SystemClock.uptimeMillis();
                            method = ((Class) MethodCache.resolveClass((char) ((uptime
                                    < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 83,
                                    123743 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                            MethodCache.cache.put(1275198598, method);
                        }
                        // The result is unboxed from Character, so this helper must return a char
                        // value.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    // Both arrays are overwritten at keyIndex, so each character's result depends
                    // on every earlier pass.
                    tableCopy[keyIndex] = charValue;
                    // The key slot takes state.nextChar as it stands after the helper calls.
                    keyCopy[keyIndex] = state.nextChar;
                    // The encoded char is XORed with the updated key char and with intKey, longKey
                    // and charKey, each masked by the same 64-bit constant, and the result is
                    // truncated to a char.
                    decoded[state.index] = (char) (int) (encoded[state.index] ^ keyCopy[keyIndex] ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL) ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Reflection wraps exceptions thrown by a helper, so the cause is rethrown when
                // present; otherwise the caught throwable itself is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String text = new String(decoded);
            int endStep = decodeCounter + 89;
            decodeCounterBase = endStep % 128;
            int endParity = endStep % 2;
            // The result goes back through the one-element array because decode returns nothing.
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any throwable without wrapping. The unchecked cast to T lets checked exceptions
     * escape, and the RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
