/*
 * Binds the views of the fragment_ott_activation_onboarding layout: a close button, a continue
 * button, a title, a description and an image. inflate produces the root and bind looks the five
 * views up by id in a fixed order, returning a holder only when every one is found. When a lookup
 * fails, bind builds a message from a string produced by decodeString and the missing view's
 * resource name, and throws NullPointerException. The binding methods advance the static counters
 * stateC and stateD modulo 128, and their parity selects between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.ReflectionCache;
import decoder.XorDecodeState;

public final class FragmentOttActivationOnboardingBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind requires the root view to be a ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;

    public final AppCompatImageButton closeButton;

    public final Button continueButton;

    public final TextView offNetActivationOnboardinTitle;

    public final TextView offNetActivationOnboardingDescription;

    public final ImageView offNetActivationOnboardingImage;

    /**
     * Private so that only bind, after all lookups succeed, can create instances.
     */
    private FragmentOttActivationOnboardingBinding(ConstraintLayout rootLayout, AppCompatImageButton closeButton, Button continueButton, TextView offNetActivationOnboardinTitle, TextView offNetActivationOnboardingDescription, ImageView offNetActivationOnboardingImage) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.offNetActivationOnboardinTitle = offNetActivationOnboardinTitle;
        this.offNetActivationOnboardingDescription = offNetActivationOnboardingDescription;
        this.offNetActivationOnboardingImage = offNetActivationOnboardingImage;
    }

    /**
     * Returns the stored root. With stateD = 1, next is 48, stateC becomes 48, the even path is
     * taken, and stateD becomes (48 + 101) % 128 = 21.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int next = stateD + 47;
        int reduced = next % 128;
        stateC = reduced;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout root = rootLayout;
        reduced += 101;
        stateD = reduced % 128;
        int parity = reduced % 2;
        return root;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = stateD + 89;
        stateC = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int after = stateD + 23;
        stateC = after % 128;
        int parity = after % 2;
        return root;
    }

    /**
     * One-argument overload that delegates to the three-argument inflate with no parent.
     */
    public static FragmentOttActivationOnboardingBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = stateC + 103;
        stateD = next % 128;
        FragmentOttActivationOnboardingBinding bind = next % 2 == 0 ? inflate(inflater, null, true)
                : inflate(inflater, null, false);
        int after = stateD + 55;
        stateC = after % 128;
        if (after % 2 != 0) {
            int unused = 84 / 0;
        }
        return bind;
    }

    /**
     * The parity of stateD + 65 selects which branch runs; after either branch the resulting view
     * is passed to bind.
     */
    public static FragmentOttActivationOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int next = stateD + 65;
        stateC = next % 128;
        View root;
        if (next % 2 != 0) {
            root = inflater.inflate(R.layout.fragment_ott_activation_onboarding, parent, true);
            if (attachToParent) {
                parent.addView(root);
            }
        } else {
            // Inflated unattached so the layout root itself is returned, then added to parent by
            // hand when requested.
            root = inflater.inflate(R.layout.fragment_ott_activation_onboarding, parent, false);
            // The double negation is the same as testing attachToParent.
            if (!!attachToParent) {
                parent.addView(root);
            }
        }
        FragmentOttActivationOnboardingBinding bind = bind(root);
        int after = stateC + 27;
        stateD = after % 128;
        if (after % 2 == 0) {
            int unused = 11 / 0;
        }
        return bind;
    }

    /**
     * id is reassigned before each lookup, so on failure it identifies the first view that was not
     * found.
     */
    public static FragmentOttActivationOnboardingBinding bind(View rootView) {
        int i = 2 % 2;
        int next = stateC + 75;
        stateD = next % 128;
        int parity = next % 2;
        int id = R.id.closeButton;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (appCompatImageButton != null) {
            id = R.id.continueButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                int step = stateC + 87;
                stateD = step % 128;
                int stepParity = step % 2;
                id = R.id.offNetActivationOnboardinTitle;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    int check = stateD + 23;
                    stateC = check % 128;
                    if (check % 2 != 0) {
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView,
                                R.id.offNetActivationOnboardingDescription);
                        throw null;
                    }
                    // On the even path the description lookup continues normally, followed by the
                    // image lookup.
                    id = R.id.offNetActivationOnboardingDescription;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 != null) {
                        id = R.id.offNetActivationOnboardingImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (imageView != null) {
                            // All five views are present, so the root is cast and the binding is
                            // built.
                            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                            return new FragmentOttActivationOnboardingBinding(rootLayout, appCompatImageButton, button,
                                    textView, textView2, imageView);
                        }
                    }
                }
            }
        }
        // The missing view's resource name becomes the suffix of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        // seed and the empty data array are the inputs to decodeString for the message prefix.
        int seed = (ViewConfiguration.getTouchSlop() >> 8) + 1;
        char[] data = {};
        Object[] objArr = new Object[1];
        decodeString(seed, data, objArr);
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    private static int callIndex;
    private static int nextCallIndex = 1;
    /**
     * Mixed with a constant to form the key passed to XorDecodeState.expand, and also passed to
     * every per-character call.
     */
    private static long decodeKey = -6748112115866808426L;
    private static int stateC;
    private static int stateD = 1;

    // Decodes the obfuscated characters in data and stores the string in result[0].
    private static void decodeString(int seed, char[] data, Object[] result) {
        try {
            int i = 2 % 2;
            XorDecodeState state = new XorDecodeState();
            char[] chars = XorDecodeState.expand(decodeKey ^ 0x42a7a0386bde6cc9L, data, seed);
            // Decoding starts at 4 because indexes 0 to 3 hold the key; writes begin there, so the
            // key chars are never overwritten.
            state.position = 4;
            int next = callIndex + 49;
            nextCallIndex = next % 128;
            int parity = next % 2;
            while (state.position < chars.length) {
                int step = callIndex + 41;
                nextCallIndex = step % 128;
                int stepParity = step % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // chars is read and written in place, so each position is read before its decoded
                // value replaces it.
                long mixed = chars[state.position] ^ chars[state.position % 4];
                long offset = state.offset;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The method is cached in ReflectionCache.methodCache under a fixed key
                        // and loaded only when the cache has no entry.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 87 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    87189 - TextUtils.indexOf("", '0', 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failed;
                    }
                    chars[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    "") + 29263), (ViewConfiguration.getTapTimeout() >> 16) + 84,
                                    121178 - MotionEvent.axisFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Failures from reflective invoke arrive wrapped, so the cause is rethrown when
                // there is one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The four key chars are dropped from the result, which requires chars.length to be at
            // least 4.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Because the cast is erased, the throwable escapes unchanged without a throws clause.
        throw (T) thrown;
    }
}
