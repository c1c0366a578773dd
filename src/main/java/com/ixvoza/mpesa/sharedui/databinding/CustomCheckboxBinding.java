/*
 * Provides view binding for a checkbox layout made of a root LinearLayout, a Lottie animation view
 * and two text views. Both inflate overloads end in bind, which finds each child by id and wraps
 * all four views in one instance. If any child is missing, bind builds a message from a string
 * produced by decodeString plus the missing id's resource name, and throws NullPointerException.
 * decodeString calls helper methods loaded through ReflectionCache and caches each one under a
 * fixed integer key. Every method reads and rewrites the shared static counters, so results depend
 * on call order.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.CipherState;
import helpers.ReflectionCache;

public final class CustomCheckboxBinding implements ViewBinding {
    // Counters driving the opaque branches in the string decoder.
    private static int decodeBranchState;
    private static int decodeBranchCounter = 1;
    // Counters driving the opaque branches in the binding methods.
    private static int branchState;
    /**
     * These three masks are XORed with one fixed long constant at the end of each decodeString
     * loop step, so every decoded char depends on all of them.
     */
    private static int maskInt = 1042666220;
    private static int branchCounter = 1;
    private static long maskLong = -4560547976039728706L;
    private static char maskChar = '\u79be';
    /**
     * This is the same object returned by both getRoot and getRootLayout.
     */
    private final LinearLayout rootView;
    /**
     * bind sets this and the two text fields only after confirming each lookup found a view.
     */
    public final LottieAnimationView checkboxAnimationView;
    public final TextView checkboxSubText;
    public final TextView checkboxText;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // If getRoot is the first call, branchCounter is 1, so i2 is 38 and branchState becomes
        // 38; 38 is even, so the call falls through to getRootLayout.
        int i2 = branchCounter + 37;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Only bind creates instances.
     */
    private CustomCheckboxBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.checkboxAnimationView = lottieAnimationView;
        this.checkboxSubText = textView;
        this.checkboxText = textView2;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = branchState + 87;
        branchCounter = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootView;
    }

    /**
     * Delegates with a null parent and attach false, so the returned root has no parent.
     */
    public static CustomCheckboxBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = branchState + 53;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        CustomCheckboxBinding inflate = inflate(layoutInflater, null, false);
        int i4 = branchCounter + 87;
        branchState = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 48 / 0;
        }
        return inflate;
    }

    /**
     * The layout is always inflated with attachToRoot false and attached by hand below, so bind
     * always receives the layout's own root rather than the parent; passing true with a null
     * viewGroup fails at addView.
     */
    public static CustomCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = branchState + 97;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        View inflate = layoutInflater.inflate(R.layout.custom_checkbox, viewGroup, false);
        if (z) {
            int i5 = branchCounter + 85;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            viewGroup.addView(inflate);
            int i7 = branchState + 3;
            branchCounter = i7 % 128;
            if (i7 % 2 == 0) {
                int i8 = 5 / 3;
            }
        }
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order, and i4 holds the id being looked up at each step,
     * so on failure it names the first missing child.
     */
    public static CustomCheckboxBinding bind(View view) {
        int i = 2 % 2;
        int i2 = branchCounter + 25;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        int i4 = R.id.checkboxAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i4);
        if (lottieAnimationView != null) {
            int i5 = branchCounter + 113;
            branchState = i5 % 128;
            int i6 = i5 % 2;
            i4 = R.id.checkboxSubText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i4);
            if (textView != null) {
                int i7 = branchState + 87;
                branchCounter = i7 % 128;
                int i8 = i7 % 2;
                i4 = R.id.checkboxText;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                if (textView2 != null) {
                    // The root view is cast to LinearLayout, so binding any other view type throws
                    // ClassCastException.
                    return new CustomCheckboxBinding((LinearLayout) view, lottieAnimationView, textView, textView2);
                }
            }
        }
        // Reached when any lookup returns null; if checkboxSubText is absent, for example, i4
        // still holds R.id.checkboxSubText and the message ends with that resource's name.
        String resourceName = view.getResources().getResourceName(i4);
        char seed = (char) (Color.rgb(0, 0, 0) + 16825882);
        char[] keyChars = {};
        char[] stateChars = {};
        int offset = View.resolveSizeAndState(0, 0, 0) - 320747281;
        char[] encoded = {};
        Object[] result;
        // resultHolder and result alias one array, so the string decodeString stores in result[0]
        // is read back through resultHolder[0].
        Object[] resultHolder = result = new Object[1];
        decodeString(seed, keyChars, stateChars, offset, encoded, result);
        // The decoded prefix is interned and joined directly to the resource name, with nothing
        // inserted between them.
        String message = ((String) resultHolder[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decodeString(char seed, char[] keyChars, char[] stateChars, int offset, char[] encoded, Object[] out) {
        // Any Throwable from the loop, checked or not, is rethrown unchanged through sneakyThrow
        // at the end.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // The key and state arrays are copied before they change, so the caller's arrays stay
            // as they were passed.
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            keyCopy[0] ^= seed;
            stateCopy[2] += (char) offset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            // state carries the loop position and is the object the reflective helpers receive, so
            // they can read and update it.
            state.index = 0;
            while (state.index < encodedLength) {
                int i2 = decodeBranchCounter + 11;
                decodeBranchState = i2 % 128;
                int i3 = i2 % 2;
                int stateIndex;
                try {
                    Object[] args = {state};
                    // Each helper Method is resolved once through ReflectionCache.loadClass, then
                    // stored under its integer key and reused on later characters and calls.
                    Object method = ReflectionCache.methodCache.get(1479094806);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((char) (complexToFloat > 0.0F
                                ? 1 : complexToFloat == 0.0F ? 0 : -1), MotionEvent.axisFromString("") + 65,
                                TextUtils.indexOf("", '0', 0) + 94649)).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(1479094806, method);
                    }
                    stateIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int keyIndex;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methodCache.get(54284564);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                >> 8) + 10742), 105 - Color.blue(0), View.resolveSize(0, 0) + 7039))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(54284564, method);
                    }
                    keyIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key slot cycles with the position modulo 4; at index 5, for example,
                // keyCopy[1] is used and multiplied by 32718.
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char stateChar = stateCopy[stateIndex];
                try {
                    // Arguments are filled in the helper's parameter order (Object, int, int),
                    // with state first.
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = ReflectionCache.methodCache.get(-690698515);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime < 0L
                                ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 43235),
                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 74,
                                View.resolveSizeAndState(0, 0, 0) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyIndex comes from the second helper, so this slot can differ from the index
                // modulo 4 used above.
                int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                char currentStateChar = stateCopy[stateIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) currentStateChar;
                    args[0] = scaledKeyAtIndex;
                    Object method = ReflectionCache.methodCache.get(1275198598);
                    if (method == null) {
                        char classKey = (char) TextUtils.indexOf("", "", 0);
                        int classLength = 82 - TextUtils.indexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 123743))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(1275198598, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the helper's char back into the state and key copies makes each later
                // character depend on every earlier one, so the loop order cannot be changed.
                stateCopy[keyIndex] = nextChar;
                // state.current is read from the shared state after the helper calls above.
                keyCopy[keyIndex] = state.current;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The output char is the XOR of the updated key char, the encoded char and the
                // three mask terms; the cast keeps only the low 16 bits.
                decoded[position] = (char) (int) (keyCopy[keyIndex] ^ encodedChar ^ (maskLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (maskInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (maskChar ^ 0xc0b5adc7530679beL));
                state.index++;
                int i6 = decodeBranchCounter + 89;
                decodeBranchState = i6 % 128;
                int i7 = i6 % 2;
            }
            // The decoded array has the same length as encoded, so the result string has one char
            // per input char.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable is thrown unchanged without
     * being declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
