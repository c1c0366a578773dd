/*
 * Binds the custom_tnps_checkbox layout: a LinearLayout root exposed through getRoot and
 * getRootLayout, with a TextView of id checkboxText exposed as a public field.
 * inflate(LayoutInflater) passes a null parent to the three-argument inflate. That method inflates
 * without attaching, adds the view to the parent when asked, and hands it to bind. bind looks up
 * the TextView by id; if it is absent, the NullPointerException message is the text from
 * decryptString followed by the missing id's resource name. Every method steps static counters
 * modulo 128 and branches on their parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import obfuscation.PairCipherState;
import obfuscation.ReflectionCache;

/**
 * @noinspection ALL
 */
public final class CustomTnpsCheckboxBinding implements ViewBinding {
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * The add keys are XORed with a long constant and cut to a char before being added in a round;
     * the shift keys are passed as ints to the reflective round step.
     */
    private static char rightShiftKey = '\u9f26';
    private static char rightAddKey = '\uaa1b';
    private static int predicateState = 1;
    private static int predicateCounter;
    private static char leftAddKey = '\u8d54';
    private static char leftShiftKey = '\uc8cb';

    private final LinearLayout rootView;
    public final TextView checkboxText;

    @Override
    public final View getRoot() {
        int ignored = 2 % 2;
        int next = predicateCounter + 3;
        predicateState = next % 128;
        int parity = next % 2;
        LinearLayout rootLayout = getRootLayout();
        int next2 = predicateState + 41;
        predicateCounter = next2 % 128;
        int parity2 = next2 % 2;
        return rootLayout;
    }

    private CustomTnpsCheckboxBinding(LinearLayout rootView, TextView checkboxText) {
        this.rootView = rootView;
        this.checkboxText = checkboxText;
    }

    public final LinearLayout getRootLayout() {
        int ignored = 2 % 2;
        int next = predicateState + 27;
        // The chained assignment makes counter equal to the new predicateCounter, so
        // predicateState is derived from it.
        int counter = predicateCounter = next % 128;
        int parity = next % 2;
        LinearLayout linearLayout = this.rootView;
        int next2 = counter + 31;
        predicateState = next2 % 128;
        if (next2 % 2 == 0) {
            int trap = 82 / 0;
        }
        return linearLayout;
    }

    public static CustomTnpsCheckboxBinding inflate(LayoutInflater layoutInflater) {
        int ignored = 2 % 2;
        int next = predicateCounter + 75;
        predicateState = next % 128;
        // The attach flag is whether next is even; for example, with predicateCounter 0, next is
        // 75, which is odd, so the flag is false.
        return inflate(layoutInflater, null, next % 2 == 0);
    }

    public static CustomTnpsCheckboxBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int ignored = 2 % 2;
        int next = predicateState + 31;
        predicateCounter = next % 128;
        int parity = next % 2;
        // Inflates with attachToRoot false so the inflated root itself comes back; attaching to
        // the parent is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.custom_tnps_checkbox, viewGroup, false);
        if (attachToParent) {
            int next2 = predicateCounter + 43;
            predicateState = next2 % 128;
            if (next2 % 2 == 0) {
                viewGroup.addView(inflate);
                int trap = 56 / 0;
            } else {
                viewGroup.addView(inflate);
            }
            int next3 = predicateState + 77;
            predicateCounter = next3 % 128;
            int parity2 = next3 % 2;
        }
        return bind(inflate);
    }

    public static CustomTnpsCheckboxBinding bind(View view) {
        int ignored = 2 % 2;
        int next = predicateCounter + 69;
        predicateState = next % 128;
        if (next % 2 == 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.checkboxText);
            throw null;
        }
        // The id is kept in a local because the error path reuses it to look up the resource name.
        int id = R.id.checkboxText;
        // findChildViewById returns null when no child with that id is found, which sends control
        // to the exception path.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            // The view must be the LinearLayout root of custom_tnps_checkbox, or the cast throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            CustomTnpsCheckboxBinding binding = new CustomTnpsCheckboxBinding(linearLayout, textView);
            int next2 = predicateCounter + 3;
            predicateState = next2 % 128;
            if (next2 % 2 == 0) {
                int trap = 27 / 0;
            }
            return binding;
        }
        // getResourceName returns the full package:type/entry name of the missing id, which is
        // appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptString(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted message two chars at a time; the round step is resolved reflectively and cached.
    private static void decryptString(int length, char[] encoded, Object[] result) {
        // Each pair of chars goes through 16 rounds: the second char is updated from the first by
        // the reflective step, then the first from the new second. sum starts at 58224 and drops
        // by 40503 per round, ending at 58224 - 16 * 40503 = -589824.
        try {
            int ignored = 2 % 2;
            PairCipherState state = new PairCipherState();
            // Each step reads encoded[index + 1], so encoded must have an even length.
            char[] output = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                int next = decodeState + 93;
                decodeCounter = next % 128;
                int parity = next % 2;
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    decode: {
                        if (round < 16) {
                            int next2 = decodeCounter + 77;
                            decodeState = next2 % 128;
                            int parity2 = next2 % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Addition binds tighter than XOR, so mixed is (first + sum) XOR
                            // ((first << 4) + the truncated key).
                            int mixed = first + sum ^ (first << 4) + (char) (int) (leftAddKey ^ 0xb19a12dd06432ff9L);
                            int shifted = first >>> 5;
                            char shiftKey = leftShiftKey;
                            char updated;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                            >> 16) + 9624), 46 - View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                updated = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // The updated second char is stored before the first char's update is
                            // computed, because that update depends on it.
                            pair[1] = updated;
                            char firstAgain = pair[0];
                            int mixed2 = updated + sum
                                    ^ (updated << 4) + (char) (int) (rightAddKey ^ 0xb19a12dd06432ff9L);
                            int shifted2 = updated >>> 5;
                            char shiftKey2 = rightShiftKey;
                            char updated2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) shiftKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                Object method = ReflectionCache.cache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                            + 9625), Color.argb(0, 0, 0, 0) + 46,
                                            53857 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.cache.put(-1348062641, method);
                                }
                                updated2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            pair[0] = updated2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After all 16 rounds, the pair is written back at the same positions it
                        // was read from.
                        output[state.index] = pair[0];
                        output[state.index + 1] = pair[1];
                        try {
                            // Nothing in this method advances state.index; the only call that
                            // receives state after a pair is written is the cached method
                            // 1063528200, invoked with state twice.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getEdgeSlop()
                                        >> 16), 72 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        92719 - Color.green(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        int next3 = decodeCounter + 75;
                        decodeState = next3 % 128;
                        int parity3 = next3 % 2;
                        break;
                    }
                    // Exceptions from Method.invoke arrive wrapped in InvocationTargetException,
                    // so the underlying cause is thrown when one exists.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Keeps only the first length chars of the decoded buffer.
            result[0] = new String(output, 0, length);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause, and the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
