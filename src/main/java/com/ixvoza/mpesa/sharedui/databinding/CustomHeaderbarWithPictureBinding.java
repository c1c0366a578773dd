/*
 * Holds typed references to the fourteen child views of the header bar layout with a circular
 * picture, plus its root ConstraintLayout. The static inflate methods inflate that layout and hand
 * the resulting view to bind. bind looks up each child by id and passes them all to the private
 * constructor, so every instance has all its references set. When a child is missing, bind builds
 * its error message with decodeString, which turns a char array into text through reflectively
 * loaded helper methods and a shared DecodeState. Several static counters are updated along these
 * paths and are shared by all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

public final class CustomHeaderbarWithPictureBinding implements ViewBinding {
    /**
     * Each public view field is assigned once in the constructor from a reference that bind has
     * already checked for null, so it is never null on a built instance.
     */
    public final AppCompatImageView arrowButton;

    public final TextView currentStatus;

    public final CustomCircleImageView headerbarCircularImage;

    public final ImageView headerbarLeftIcon;

    public final ImageView headerbarPrimaryActionButton;

    public final TextView headerbarPrimaryTitle;

    public final ImageView headerbarRightIcon;

    public final CustomCircleImageView headerbarSecondaryCircularImage;

    public final LinearLayout headerbarSubtitles;

    /**
     * Barriers are ConstraintLayout helpers that other views can be constrained against; both are
     * kept here exactly as found by id in the layout.
     */
    public final Barrier horizontalBarrier;

    public final LottieAnimationView loadingSpinner;

    public final TextView newStatus;

    public final LinearLayout statusContainer;

    public final Barrier verticalBarrier;

    /**
     * The bound root, exposed only through getRoot and getContentType; bind casts the given view
     * to ConstraintLayout before storing it here.
     */
    private final ConstraintLayout rootView;

    /**
     * decodeCounter and decodeCounterNext are advanced in decodeString, each written as a small
     * sum reduced modulo 128, so from the non-negative start values shown they stay within 0 to
     * 127.
     */
    private static int decodeCounter;

    private static int decodeCounterNext = 1;

    /**
     * stateCounter and stateCounterNext are stepped the same way by getRoot, getContentType,
     * inflate and bind; neither is stored in a binding.
     */
    private static int stateCounter;

    private static int stateCounterNext = 1;

    /**
     * Passed as the second argument to the per-character reflective call in decodeString; no code
     * shown writes to it.
     */
    private static int charKey = 1871919999;

    // Decodes an encoded char array into a string and stores it in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] chars, Object[] out) {
        // The whole body runs inside one try so that any checked throwable from reflection can be
        // passed on unchanged through sneakyThrow, while the method declares no exceptions.
        try {
            int i = 2 % 2;
            // state carries the loop index, the current char and the rotation, and is handed to
            // the reflected helpers as their arguments.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            int j = decodeCounter + 57;
            decodeCounterNext = j % 128;
            int k = j % 2;
            // The loop has no increment of its own; it relies on the second reflective call in the
            // body to advance state.index.
            while (state.index < length) {
                state.current = chars[state.index];
                // Each char is first shifted by offset, and the char cast cuts the sum to 16 bits;
                // for example, offset 114 turns 1 into 115.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = CustomHeaderbarWithPictureBinding.charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The helper Method is looked up only once: it is stored in ReflectionCache
                    // under a fixed int key and reused for later characters and later calls.
                    Object method = ReflectionCache.cache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getFadingEdgeLength()
                                >> 16), 80 - TextUtils.indexOf("", '0'), 44105 - TextUtils.indexOf("", "", 0, 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.cache.put(-376865785, method);
                    }
                    // The static helper takes the shifted char and charKey, and its Character
                    // result replaces the shifted value in result.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown inside the helper, so the cause is
                    // rethrown when present to surface the helper's own exception; otherwise the
                    // reflection error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = charValue;
                try {
                    Object[] args = {state, state};
                    // Second helper, cached under its own key, receives state for both parameters
                    // and is the step the loop depends on to move forward.
                    Object method = ReflectionCache.cache.get(-116375402);
                    if (method == null) {
                        char c1 = (char) (50704 - android.os.Process.getGidForName(""));
                        float complexToFloat = TypedValue.complexToFloat(0);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(c1,
                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 76,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 62132))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A positive rotation rotates the chars left by that many places. For length 5 and
            // rotation 2, abcde becomes cdeab, since copy[2..4] moves to the front and copy[0..1]
            // moves to the end. rotation must not exceed length, or the array copies throw
            // IndexOutOfBoundsException.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // When reverse is set, the chars are written back to front into a new array, so cdeab
            // becomes baedc. Reversal runs after rotation, and swapping the two steps would give a
            // different string.
            if (reverse) {
                int m = decodeCounterNext + 71;
                decodeCounter = m % 128;
                int n = m % 2;
                char[] reversed = new char[length];
                state.index = 0;
                // Like the forward loop, this one depends on the reflected helper to advance
                // state.index.
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        // This uses the same cache key as the forward loop, so whichever loop runs
                        // first stores the Method and the other reuses it.
                        Object method = ReflectionCache.cache.get(-116375402);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) (50705
                                    - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)),
                                    75 - ImageFormat.getBitsPerPixel(0),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 62133))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result = reversed;
            }
            // The result is delivered through out[0] instead of a return value; the caller reads
            // and casts it.
            String decoded = new String(result);
            int m = decodeCounter + 57;
            decodeCounterNext = m % 128;
            if (m % 2 == 0) {
                int n = 48 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable; the throw keyword here only tells the
            // compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the same root as getRoot, but typed as ConstraintLayout rather than View; the
     * counter updates around the read do not change the value returned.
     */
    public final ConstraintLayout getContentType() {
        int i = 2 % 2;
        int counter = stateCounter;
        int j = counter + 97;
        stateCounterNext = j % 128;
        int k = j % 2;
        ConstraintLayout layout = this.rootView;
        int m = counter + 5;
        stateCounterNext = m % 128;
        int n = m % 2;
        return layout;
    }

    /**
     * Private, so instances come only from bind, which supplies each argument after its null
     * check; the constructor only stores the references it is given.
     */
    private CustomHeaderbarWithPictureBinding(ConstraintLayout paramConstraintLayout, AppCompatImageView paramAppCompatImageView, TextView paramTextView1, CustomCircleImageView paramCustomCircleImageView, ImageView paramImageView1, ImageView paramImageView2, TextView paramTextView2, ImageView paramImageView3, CustomCircleImageView paramCustomCircleImageView1, LinearLayout paramLinearLayout1, Barrier paramBarrier1, LottieAnimationView paramLottieAnimationView, TextView paramTextView3, LinearLayout paramLinearLayout2, Barrier paramBarrier2) {
        this.rootView = paramConstraintLayout;
        this.arrowButton = paramAppCompatImageView;
        this.currentStatus = paramTextView1;
        this.headerbarCircularImage = paramCustomCircleImageView;
        this.headerbarLeftIcon = paramImageView1;
        this.headerbarPrimaryActionButton = paramImageView2;
        this.headerbarPrimaryTitle = paramTextView2;
        this.headerbarRightIcon = paramImageView3;
        this.headerbarSecondaryCircularImage = paramCustomCircleImageView1;
        this.headerbarSubtitles = paramLinearLayout1;
        this.horizontalBarrier = paramBarrier1;
        this.loadingSpinner = paramLottieAnimationView;
        this.newStatus = paramTextView3;
        this.statusContainer = paramLinearLayout2;
        this.verticalBarrier = paramBarrier2;
    }

    @Override
    public final View getRoot() {
        // Implements ViewBinding.getRoot by delegating to getContentType, so both return the same
        // stored root.
        int i = 2 % 2;
        int j = stateCounterNext + 81;
        stateCounter = j % 128;
        if (j % 2 != 0) {
            getContentType();
            throw null;
        }
        return getContentType();
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, no parent layout params are applied
     * to the root and the view is not attached anywhere.
     */
    public static CustomHeaderbarWithPictureBinding inflate(LayoutInflater paramLayoutInflater) {
        int i = 2 % 2;
        i = stateCounterNext + 101;
        stateCounter = i % 128;
        int j = i % 2;
        return inflate(paramLayoutInflater, null, false);
    }

    /**
     * Always inflates with attachToParent false and adds the view by hand only when paramBoolean
     * is true, so the root is attached at most once. Passing the parent to inflate still lets it
     * supply layout params. paramViewGroup may be null only when paramBoolean is false, because
     * addView is then called on it.
     */
    public static CustomHeaderbarWithPictureBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
        int i = 2 % 2;
        i = stateCounterNext + 9;
        stateCounter = i % 128;
        i %= 2;
        View view = paramLayoutInflater.inflate(R.layout.custom_headerbar_with_picture, paramViewGroup, false);
        if (paramBoolean) {
            i = stateCounterNext + 97;
            stateCounter = i % 128;
            i %= 2;
            paramViewGroup.addView(view);
        }
        // bind resolves the children of the freshly inflated root; if an id is missing it throws,
        // and no binding is returned.
        CustomHeaderbarWithPictureBinding binding = bind(view);
        i = stateCounterNext + 103;
        stateCounter = i % 128;
        i %= 2;
        return binding;
    }

    /**
     * Resolves the fourteen children of paramView by id in a fixed order, each lookup nested
     * inside the null check of the one before, and builds the binding only when every lookup
     * succeeds. paramView itself becomes the root and must be a ConstraintLayout, or the cast
     * throws ClassCastException.
     */
    public static CustomHeaderbarWithPictureBinding bind(View paramView) {
        int j = 2 % 2;
        // i always holds the id of the lookup just made, so when a check fails and control falls
        // out of the nesting, i names the first view that was not found.
        int i = R.id.arrowButton;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(paramView, i);
        if (appCompatImageView != null) {
            int k = stateCounter + 111;
            stateCounterNext = k % 128;
            int m = k % 2;
            i = R.id.currentStatus;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(paramView, i);
            if (textView2 != null) {
                i = R.id.headerbarCircularImage;
                CustomCircleImageView customCircleImageView1 = (CustomCircleImageView) ViewBindings.findChildViewById(paramView, i);
                if (customCircleImageView1 != null) {
                    i = R.id.headerbarLeftIcon;
                    ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(paramView, i);
                    if (imageView1 != null) {
                        i = R.id.headerbarPrimaryActionButton;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(paramView, i);
                        if (imageView2 != null) {
                            i = R.id.headerbarPrimaryTitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(paramView, i);
                            if (textView != null) {
                                i = R.id.headerbarRightIcon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(paramView, i);
                                if (imageView != null) {
                                    i = R.id.headerbarSecondaryCircularImage;
                                    CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(paramView, i);
                                    if (customCircleImageView != null) {
                                        int n = stateCounter + 17;
                                        stateCounterNext = n % 128;
                                        int p = n % 2;
                                        i = R.id.headerbarSubtitles;
                                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(paramView, i);
                                        if (linearLayout3 != null) {
                                            i = R.id.horizontalBarrier;
                                            Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(paramView, i);
                                            if (barrier2 != null) {
                                                i = R.id.loadingSpinner;
                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(paramView, i);
                                                if (lottieAnimationView != null) {
                                                    int q = stateCounter + 125;
                                                    stateCounterNext = q % 128;
                                                    if (q % 2 == 0) {
                                                        TextView textView1 = (TextView) ViewBindings.findChildViewById(paramView, R.id.newStatus);
                                                        throw null;
                                                    }
                                                    i = R.id.newStatus;
                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(paramView, i);
                                                    if (textView3 != null) {
                                                        i = R.id.statusContainer;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(paramView, i);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.verticalBarrier;
                                                            Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(paramView, i);
                                                            if (barrier1 != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) paramView;
                                                                CustomHeaderbarWithPictureBinding customHeaderbarWithPictureBinding = new CustomHeaderbarWithPictureBinding(constraintLayout, appCompatImageView, textView2, customCircleImageView1, imageView1, imageView2, textView, imageView, customCircleImageView, linearLayout3, barrier2, lottieAnimationView, textView3, linearLayout2, barrier1);
                                                                int r = stateCounterNext + 39;
                                                                stateCounter = r % 128;
                                                                int s = r % 2;
                                                                return customHeaderbarWithPictureBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The full resource name of the missing id is
        // appended to a prefix produced by decodeString and thrown as a NullPointerException.
        String str = paramView.getResources().getResourceName(i);
        // length, offset and rotation are computed from platform calls instead of being written as
        // constants, and they feed decodeString in the roles described there.
        int length = 31 - View.getDefaultSize(0, 0);
        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 114;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int rotation = 13 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, offset, true, rotation, encoded, out);
        // intern returns the canonical instance of the decoded prefix; the final message is that
        // prefix followed by the resource name.
        String message = ((String) out[0]).intern().concat(str);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Unchecked cast to the type variable T, which by erasure does nothing at run time, so the
        // original throwable, checked or not, propagates unchanged. The declared return type lets
        // callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
