/*
 * Binds the numpad_icon layout and exposes its icon child as an AppCompatImageView. inflate
 * attaches the layout to a parent and calls bind on that parent; bind finds R.id.icon among the
 * view's descendants and wraps both views. A missing parent or a missing icon ends in a
 * NullPointerException whose decoded message, for the missing icon, is followed by the resource
 * name. decodeString expands the encoded data into a char array whose first four chars act as the
 * key. It rewrites each later char through a reflected helper and returns only the text after that
 * four-char prefix.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.KeyStreamState;
import support.ReflectionCache;

public final class NumpadIconBinding implements ViewBinding {
    private static int decodeCounter;
    private static int decodeSeedCounter = 1;
    private static long keyMask = -41011530356112180L;
    private static int stateParity;
    private static int stateCounter = 1;
    private final View rootView;
    /**
     * Never null on a constructed binding, because bind throws before construction when the child
     * is not found.
     */
    public final AppCompatImageView icon;

    private NumpadIconBinding(View view, AppCompatImageView appCompatImageView) {
        this.rootView = view;
        this.icon = appCompatImageView;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int counter = NumpadIconBinding.stateCounter;
        int next = counter + 5;
        stateParity = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        View view = this.rootView;
        counter += 35;
        stateParity = counter % 128;
        if (counter % 2 != 0) {
            int crash = 26 / 0;
        }
        return view;
    }

    public static NumpadIconBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = 2 % 2;
        int next = stateCounter + 87;
        stateParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        if (viewGroup != null) {
            // The layout is attached to viewGroup, so bind searches the parent for the icon and
            // the binding's root is the parent.
            layoutInflater.inflate(R.layout.numpad_icon, viewGroup);
            NumpadIconBinding bind = bind(viewGroup);
            int after = stateCounter + 61;
            stateParity = after % 128;
            if (after % 2 != 0) {
                int crash = 9 / 0;
            }
            return bind;
        }
        int length = 1 - View.resolveSize(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    public static NumpadIconBinding bind(View view) {
        int i = 2 % 2;
        int next = stateParity + 77;
        stateCounter = next % 128;
        int parity = next % 2;
        int id = R.id.icon;
        // findChildViewById searches the view's subtree for the id and returns null if nothing
        // matches.
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (appCompatImageView != null) {
            NumpadIconBinding numpadIconBinding = new NumpadIconBinding(view, appCompatImageView);
            int after = stateCounter + 15;
            stateParity = after % 128;
            if (after % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return numpadIconBinding;
        }
        // The full resource name of the missing id is appended to the decoded message, so the
        // exception identifies which view was absent.
        String resourceName = view.getResources().getResourceName(id);
        int length = TextUtils.getTrimmedLength("") + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated message into out[0] using reflectively resolved helpers.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            KeyStreamState state = new KeyStreamState();
            // expand turns the encoded input into a working array, with the key prefix in
            // positions 0..3, using a key derived from keyMask.
            char[] chars = KeyStreamState.expand(keyMask ^ 0x42a7a0386bde6cc9L, encoded, length);
            // Starting at 4 keeps the key prefix intact. offset is the position within the output
            // text, e.g. index 6 mixes chars[6] with chars[2] and gets offset 2.
            state.index = 4;
            while (state.index < chars.length) {
                int step = decodeCounter + 57;
                decodeSeedCounter = step % 128;
                int stepParity = step % 2;
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long mask = keyMask;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = mask;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 87,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 87190))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        // The helper takes the mixed value, the offset and the raw keyMask, and
                        // returns the decoded char, which overwrites the encoded one in place.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        // The loop never increments state.index itself, so this second helper must
                        // advance it or the loop would not terminate; on success control goes
                        // straight to the next pass.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                    >> 16) + 29263), (ViewConfiguration.getFadingEdgeLength() >> 16) + 84,
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Unwraps the InvocationTargetException from Method.invoke so the helper's
                // original exception is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key chars, so the string length is chars.length - 4.
            String decoded = new String(chars, 4, chars.length - 4);
            int end = decodeSeedCounter + 109;
            decodeCounter = end % 128;
            int endParity = end % 2;
            out[0] = decoded;
        } catch (Throwable thrown) {
            // Lets checked throwables escape undeclared via the erased cast in rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
