/*
 * Wraps the login screen's inflated layout. inflate turns the layout resource into a view tree,
 * attaches it to a parent only when asked, and hands it to bind. bind looks up the header bar and
 * the pin pad by id and stores them, together with the root ConstraintLayout, in a new instance.
 * The root view fills both rootView and formContainer. If a required child is absent, bind gets a
 * message prefix from decodeString and throws a NullPointerException ending in the missing view's
 * resource name. Each method steps the shared static counters by a constant modulo 128, and the
 * parity of the sum picks which branch runs.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.KeyedCipherState;
import cipher.ReflectionCache;

public final class FragmentLoginBinding implements ViewBinding {
    // Counters that drive the opaque branch conditions below.
    private static int decodeCount;
    private static int decodeMod = 1;
    private static int bindCount = 1;
    /**
     * Feeds the decoder in two ways: XORed with a fixed constant to seed
     * KeyedCipherState.initialize, and passed unchanged as the third argument of each
     * per-character reflective call.
     */
    private static long cipherKey = -4083609347373243851L;
    private static int bindMod;
    /**
     * Returned by getRootLayout. bind passes the same view for formContainer, so both fields refer
     * to one layout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout formContainer;
    public final HeaderBarWithPicture headerbar;
    public final PinPadFormLayout pinPadLayout;

    /**
     * Gets its view through getRootLayout, which itself moves bindCount, so the second check reads
     * the updated value. Starting from bindCount 1: next = 42 sets bindMod to 42 and takes the
     * even branch, getRootLayout sets bindCount to 47, then after = 47 + 63 = 110 is even, so root
     * is returned.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = bindCount + 41;
        bindMod = next % 128;
        ConstraintLayout root;
        if (next % 2 != 0) {
            root = getRootLayout();
            int trap = 16 / 0;
        } else {
            root = getRootLayout();
        }
        int after = bindCount + 63;
        bindMod = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    private FragmentLoginBinding(ConstraintLayout rootView, ConstraintLayout formContainer,
            HeaderBarWithPicture headerbar, PinPadFormLayout pinPadLayout) {
        this.rootView = rootView;
        this.formContainer = formContainer;
        this.headerbar = headerbar;
        this.pinPadLayout = pinPadLayout;
    }

    /**
     * Reads bindMod and writes bindCount, the reverse of getRoot, so the two methods keep handing
     * the counters back and forth.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int next = bindMod + 5;
        bindCount = next % 128;
        int parity = next % 2;
        ConstraintLayout root = rootView;
        if (parity == 0) {
            int trap = 71 / 0;
        }
        return root;
    }

    /**
     * Delegates with no parent and attachToParent false, so the returned root is detached.
     */
    public static FragmentLoginBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = bindCount + 75;
        bindMod = next % 128;
        int parity = next % 2;
        FragmentLoginBinding binding = inflate(inflater, null, false);
        int after = bindCount + 85;
        bindMod = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        // The first four chars from initialize act as a rolling key. Each later char is XORed with
        // chars[position % 4], and a reflected method turns that value, the output index and
        // cipherKey into the decoded char, which overwrites the char in place.
        try {
            int zero = 2 % 2;
            KeyedCipherState state = new KeyedCipherState();
            char[] chars = KeyedCipherState.initialize(FragmentLoginBinding.cipherKey ^ 0x42a7a0386bde6cc9L, encoded, seed);
            // Starts at 4 because slots 0 to 3 hold the key chars. For example, position 6 mixes
            // with chars[2] and has output index 2.
            state.position = 4;
            while (state.position < chars.length) {
                int next = decodeCount + 49;
                decodeMod = next % 128;
                int parity = next % 2;
                state.outputPosition = state.position - 4;
                int position = state.position;
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long outputPosition = state.outputPosition;
                long key = FragmentLoginBinding.cipherKey;
                Throwable failure;
                invokeFailed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = outputPosition;
                        args[0] = mixed;
                        // Each reflected Method is resolved once and cached in
                        // ReflectionCache.methods under an integer key, so later iterations skip
                        // the class loading.
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), ExpandableListView.getPackedPositionChild(0L) + 88,
                                    87190 - View.MeasureSpec.getMode(0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invokeFailed;
                    }
                    chars[position] = decoded;
                    try {
                        // Nothing else in the loop changes state.position, so the loop depends on
                        // this call, which receives state, to advance it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            char classKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 29263);
                            int classLength = (android.os.Process.myTid() >> 22) + 84;
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Reflection wraps a target's exception in InvocationTargetException, so the cause
                // is rethrown when present to surface the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Skips the four key chars, keeping only the chars.length - 4 decoded chars.
            String text = new String(chars, 4, chars.length - 4);
            int next = decodeMod + 109;
            decodeCount = next % 128;
            if (next % 2 != 0) {
                int trap = 9 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static FragmentLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        // Passes false so the inflater never attaches the view. It is added below only when
        // attachToParent is true, which then requires a non-null parent.
        View view = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            int next = bindMod + 3;
            bindCount = next % 128;
            int parity = next % 2;
            parent.addView(view);
            int after = bindCount + 85;
            bindMod = after % 128;
            int afterParity = after % 2;
        }
        return bind(view);
    }

    public static FragmentLoginBinding bind(View view) {
        int zero = 2 % 2;
        int next = bindCount + 67;
        bindMod = next % 128;
        if (next % 2 != 0) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            HeaderBarWithPicture headerbar = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, R.id.headerbar);
            ((Object) null).hashCode();
            throw null;
        }
        // id always holds the last id looked up, so on failure the message names the first child
        // that could not be found. For example, a found header bar with a missing pin pad leaves
        // id at R.id.pinPadLayout.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.headerbar;
        HeaderBarWithPicture headerbar = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
        if (headerbar != null) {
            id = R.id.pinPadLayout;
            PinPadFormLayout pinPadFormLayout = (PinPadFormLayout) ViewBindings.findChildViewById(view, id);
            if (pinPadFormLayout != null) {
                FragmentLoginBinding binding = new FragmentLoginBinding(constraintLayout, constraintLayout, headerbar, pinPadFormLayout);
                int after = bindMod + 91;
                bindCount = after % 128;
                if (after % 2 == 0) {
                    int trap = 73 / 0;
                }
                return binding;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns id into the full
        // resource name appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        int seed = Gravity.getAbsoluteGravity(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The cast to T is erased at runtime, which lets any Throwable, checked ones included, leave a
     * method that declares none. Callers write throw sneakyThrow(...) so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
