/*
 * Binds a layout whose root is a ToastView and that has no child views to look up. bind only
 * checks that the view is non-null before casting it and wrapping it. A null view instead leads to
 * a NullPointerException whose message decryptChars decodes: each char is shifted by an offset,
 * decoded through a reflectively found int-and-key method using decryptKey, then rotated and
 * optionally reversed. As in the other bindings, each method steps static counters whose parity
 * picks the branch taken.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.ReflectionCache;

/**
 * Holds only the root view, because the toast layout exposes no child views.
 */
public final class LayoutStandaloneToastBinding implements ViewBinding {
    // Counters that only drive the parity checks spread through this class
    private static int nextSlot;
    private static int lastSlot;
    private static int currentState;
    /**
     * Passed as the second argument to the per-character decode call, and fixed by the static
     * initializer.
     */
    private static int decryptKey;
    private static int nextState;
    private final ToastView rootView;

    /**
     * Returns the ToastView from getRootView. With nextState 0, entryStep is 117, which is odd, so
     * the direct return runs and currentState becomes 117.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int entryStep = nextState + 117;
        currentState = entryStep % 128;
        if (entryStep % 2 == 0) {
            getRootView();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return getRootView();
    }

    private LayoutStandaloneToastBinding(ToastView toastView) {
        this.rootView = toastView;
    }

    /**
     * Reads currentState and writes nextState. For example, currentState 117 gives entryStep 242,
     * so nextState becomes 114 and parity is 0.
     */
    public final ToastView getRootView() {
        int zero = 2 % 2;
        int entryStep = currentState + 125;
        nextState = entryStep % 128;
        int parity = entryStep % 2;
        ToastView toastView = this.rootView;
        if (parity != 0) {
            int crash = 29 / 0;
        }
        return toastView;
    }

    /**
     * The attach flag comes from the parity of nextState + 25. With nextState 0 that sum is 25,
     * which is odd, so false is passed.
     */
    public static LayoutStandaloneToastBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int entryStep = nextState + 25;
        currentState = entryStep % 128;
        LayoutStandaloneToastBinding inflate = inflate(layoutInflater, null, entryStep % 2 == 0);
        int exitStep = nextState + 105;
        currentState = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * Inflates detached so the inflater can use the parent's layout params, and adds the view to
     * the parent manually only when attachToParent is true.
     */
    public static LayoutStandaloneToastBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.layout_standalone_toast, viewGroup, false);
        if (attachToParent) {
            int step = currentState + 29;
            nextState = step % 128;
            int parity = step % 2;
            viewGroup.addView(inflate);
            int exitStep = currentState + 55;
            nextState = exitStep % 128;
            if (exitStep % 2 != 0) {
                int one = 3 % 2;
            }
        }
        return bind(inflate);
    }

    /**
     * The view must be the ToastView itself, since it is cast directly. Null is the only input
     * sent to the error path.
     */
    public static LayoutStandaloneToastBinding bind(View view) {
        int zero = 2 % 2;
        int entryStep = nextState + 101;
        currentState = entryStep % 128;
        missingView: {
            if (entryStep % 2 == 0) {
                int crash = 93 / 0;
                if (view == null) {
                    break missingView;
                }
            } else if (view == null) {
                break missingView;
            }
            ToastView toastView = (ToastView) view;
            LayoutStandaloneToastBinding layoutStandaloneToastBinding = new LayoutStandaloneToastBinding(toastView);
            int exitStep = currentState + 17;
            nextState = exitStep % 128;
            if (exitStep % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            return layoutStandaloneToastBinding;
        }
        // A positive max volume makes length 8. offset is 280 and rotation is 5 when those indexOf
        // calls return 0.
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int offset = 280 - TextUtils.indexOf("", "");
        int rotation = 5 - TextUtils.indexOf("", "", 0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // reverse is false, so only the shift, decode and rotation steps shape the message.
        decryptChars(length, offset, false, rotation, encoded, result);
        NullPointerException nullPointerException = new NullPointerException(((String) result[0]).intern());
        throw nullPointerException;
    }

    // Shifts, decodes, rotates and optionally reverses the chars, storing the text in result[0]
    private static void decryptChars(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] result) {
        try {
            int zero = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] output = new char[length];
            // Only the reflective call after each character moves the index, and it receives
            // state.
            state.index = 0;
            Throwable failure;
            chars: while (true) {
                // Once every char is decoded, the rotation moves the first rotation chars to the
                // end. For example, length 8 and rotation 5 turn ABCDEFGH into FGHABCDE. rotation
                // must not exceed length.
                if (state.index >= length) {
                    if (rotation > 0) {
                        int step = lastSlot + 77;
                        nextSlot = step % 128;
                        int parity = step % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, output, 0, length - state.rotation);
                    }
                    // Builds a mirrored copy in which char i comes from position length - 1 - i.
                    // The reflective call advances the index here as well.
                    if (reverse) {
                        int step = lastSlot + 41;
                        nextSlot = step % 128;
                        int parity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (state.index < length) {
                            reversed[state.index] = output[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    char c = (char) (50705
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                                    int packedPositionType = 76 - ExpandableListView.getPackedPositionType(0L);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.resolveClass(c, packedPositionType,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 62132))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break chars;
                            }
                        }
                        output = reversed;
                    }
                    result[0] = new String(output);
                    return;
                }
                state.current = encoded[state.index];
                // Adds the offset before decoding. For example, offset 280 plus an encoded 10
                // gives 290, and that value is what goes to the decoder.
                output[state.index] = (char) (offset + state.current);
                int position = state.index;
                char value = output[position];
                int key = LayoutStandaloneToastBinding.decryptKey;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) value;
                    // The resolved decoder is stored under the same key it was looked up with, so
                    // later characters reuse it whenever get returns it.
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        char modifierMetaStateMask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolveClass(modifierMetaStateMask,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 80,
                                TextUtils.indexOf("", "") + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    // The decoder returns a boxed Character, and it replaces the shifted value in
                    // place.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                output[position] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (50705
                                - KeyEvent.keyCodeFromString("")), 76 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                62133 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Unwraps a reflection wrapper's cause so that the underlying exception is the one
            // that propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so any throwable escapes without a throws clause,
        // and T is inferred as RuntimeException.
        throw (T) thrown;
    }

    static {
        // Seeds the parity counters and the decode key used by the first calls into the binding.
        nextSlot = 0;
        lastSlot = 1;
        currentState = 1;
        decryptKey = 1871920069;
        nextState = 0;
    }
}
