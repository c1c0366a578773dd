/*
 * Binds the item_multiple_confirm layout: inflate creates the view tree, and bind fetches seven
 * children under a ConstraintLayout root and stores them in one holder. bind looks the children up
 * in a fixed order, and the first missing one ends the chain; its resource name is appended to a
 * prefix from decodeString and thrown as a NullPointerException. decodeString turns a seed and
 * encoded characters into text in two passes over a shared SeedCipherState, using static helpers
 * that are resolved reflectively and cached in MethodCache. The static counter fields are stepped
 * by each method and shared across all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.SeedCipherState;

/**
 * Holds the seven child views and the root; instances come only from bind because the constructor
 * is private.
 */
public final class ItemMultipleConfirmBinding implements ViewBinding {
    // Counters driving the control flow of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    // Counters driving the control flow of the binding methods.
    private static int flowCounter = 1;
    /**
     * XORed with a fixed mask and then with every long the first pass produces in decodeString.
     */
    private static long cipherLongKey = 2041847042345888667L;
    private static int flowIndex;
    /**
     * Returned by getRootLayout and, through it, by getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView amount;
    public final Barrier barrier;
    public final CustomCircleImageView displayImage;
    public final LottieAnimationView loadingSpinner;
    public final TextView message;
    public final TextView subtitle;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Adds an odd constant to one static counter and keeps the sum mod 128 in the other, the
        // same stepping the other methods use.
        int i = 2 % 2;
        int step = flowIndex + 97;
        flowCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootLayout();
        int after = flowCounter + 83;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return root;
    }

    private ItemMultipleConfirmBinding(ConstraintLayout rootView, TextView amount, Barrier barrier,
            CustomCircleImageView displayImage, LottieAnimationView loadingSpinner, TextView message, TextView subtitle,
            TextView title) {
        this.rootView = rootView;
        this.amount = amount;
        this.barrier = barrier;
        this.displayImage = displayImage;
        this.loadingSpinner = loadingSpinner;
        this.message = message;
        this.subtitle = subtitle;
        this.title = title;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            // The seed is placed in the state before either pass, so the helpers can use it from
            // the first character on.
            SeedCipherState state = new SeedCipherState();
            state.seed = seed;
            int length = encoded.length;
            // mixed holds one long per encoded char between the first and second pass.
            long[] mixed = new long[length];
            state.index = 0;
            Throwable e;
            // Neither loop increments state.index itself; the cursor advances only through the
            // two-argument helper, so the loops end only if that helper moves it forward.
            while (true) {
                if (state.index < encoded.length) {
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        // The helper gets the char and the state twice, and its Long result
                        // becomes this position's mixed value.
                        args[0] = (int) encodedChar;
                        // Helper methods are resolved reflectively once and then cached.
                        Object method = MethodCache.cache.get(122266030);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) (29451
                                    - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                                    49 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 55746))
                                    .getMethod("", int.class, Object.class, Object.class);
                            MethodCache.cache.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    // The result is XORed with cipherLongKey under a fixed mask before storage.
                    mixed[position] = longValue ^ (cipherLongKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cache.get(-2007556291);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                            int classOffset = Color.alpha(0) + 71;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) MethodCache.resolveClass(classKey, classOffset,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44430))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                    int step = decodeCounter + 101;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    continue;
                }
                // Second pass: the cursor is reset to 0 and each mixed long is narrowed to an
                // output char.
                char[] decoded = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= encoded.length) {
                        String s = new String(decoded);
                        int step = decodeToggle + 81;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        result[0] = s;
                        return;
                    }
                    int step = decodeToggle + 13;
                    decodeCounter = step % 128;
                    if (step % 2 != 0) {
                        decoded[state.index] = (char) (int) mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cache.get(-2007556291);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                char classKey = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                                int classOffset = View.combineMeasuredStates(0, 0) + 71;
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodCache.resolveClass(classKey, classOffset,
                                        44431
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            e = caught;
                            break;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // The long is cast to int and then to char, keeping only its low 16 bits as
                    // the output character.
                    decoded[state.index] = (char) (int) mixed[state.index];
                    try {
                        Object[] args = {state, state};
                        // The same cache key as in the first pass, so the advance method resolved
                        // there is reused here without another lookup.
                        Object method = MethodCache.cache.get(-2007556291);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) MethodCache.resolveClass(classKey,
                                    71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    44431 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        e = caught;
                        break;
                    }
                }
                break;
            }
            // Reached only by a break after a helper failure; the wrapped cause is rethrown if
            // present, otherwise the caught Throwable.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Sends checked and unchecked throwables alike to the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the ConstraintLayout root stored by bind.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int step = flowCounter + 41;
        int index = flowIndex = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = this.rootView;
        int after = index + 59;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            int crash = 94 / 0;
        }
        return layout;
    }

    public static ItemMultipleConfirmBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int step = flowCounter + 3;
        flowIndex = step % 128;
        int parity = step % 2;
        // A null parent and false give a detached view whose layout params are not set from any
        // parent.
        ItemMultipleConfirmBinding binding = inflate(inflater, null, false);
        int after = flowIndex + 39;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    public static ItemMultipleConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowCounter + 67;
        flowIndex = step % 128;
        int parity = step % 2;
        // Always inflated detached; when attachToParent is true the view is added by hand, which
        // needs a non-null parent.
        View view = inflater.inflate(R.layout.item_multiple_confirm, parent, false);
        if (attachToParent) {
            parent.addView(view);
            int after = flowIndex + 57;
            flowCounter = after % 128;
            int afterParity = after % 2;
        }
        // bind may throw a NullPointerException if the layout lacks a required child.
        return bind(view);
    }

    public static ItemMultipleConfirmBinding bind(View view) {
        int i = 2 % 2;
        // id is set before each lookup, so when a lookup returns null it still holds that child's
        // id for the error message.
        int id = R.id.amount;
        TextView amountView = (TextView) ViewBindings.findChildViewById(view, id);
        // Any break out of this labeled block skips the constructor and falls through to the error
        // path after it.
        missingView: {
            if (amountView != null) {
                id = R.id.barrier;
                // Lookups run in the order amount, barrier, displayImage, loadingSpinner, message,
                // subtitle, title, and the first missing one decides the reported name.
                Barrier barrierView = (Barrier) ViewBindings.findChildViewById(view, id);
                if (barrierView != null) {
                    id = R.id.displayImage;
                    CustomCircleImageView displayImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                    if (displayImageView != null) {
                        id = R.id.loadingSpinner;
                        LottieAnimationView spinnerView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                        if (spinnerView != null) {
                            int step = flowIndex + 9;
                            flowCounter = step % 128;
                            TextView messageView;
                            if (step % 2 == 0) {
                                id = R.id.message;
                                messageView = (TextView) ViewBindings.findChildViewById(view, id);
                                int crash = 60 / 0;
                                if (messageView == null) {
                                    break missingView;
                                }
                            } else {
                                id = R.id.message;
                                messageView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (messageView == null) {
                                    break missingView;
                                }
                            }
                            id = R.id.subtitle;
                            TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (subtitleView != null) {
                                id = R.id.title;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleView != null) {
                                    // The root view must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout layout = (ConstraintLayout) view;
                                    ItemMultipleConfirmBinding binding = new ItemMultipleConfirmBinding(layout, amountView,
                                            barrierView, displayImageView, spinnerView, messageView, subtitleView, titleView);
                                    int after = flowIndex + 85;
                                    flowCounter = after % 128;
                                    if (after % 2 == 0) {
                                        int crash = 32 / 0;
                                    }
                                    return binding;
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name of the first missing child ends the exception text.
        String resourceName = view.getResources().getResourceName(id);
        // The seed is computed at run time and passed with the encoded characters to decodeString.
        int seed = (ViewConfiguration.getScrollBarSize() >> 8) + 40801;
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString writes its result into the single slot of the array, where it is read back
        // on the next line.
        decodeString(seed, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The unchecked cast is erased at run time, so this rethrows any Throwable without declaring
     * it; the return type lets callers use throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
