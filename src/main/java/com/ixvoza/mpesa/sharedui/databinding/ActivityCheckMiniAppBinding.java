/*
 * Binds the views of the activity_check_mini_app layout (a close button, a loading animation, its
 * container and a loading text) to typed fields on a ConstraintLayout root. Callers either use an
 * inflate method, which inflates the layout and passes the root to bind, or call bind on a view
 * that is already inflated. bind looks up each child by id in a fixed order and builds the binding
 * only when all four are found. When a child is missing, it joins a prefix produced by
 * decodeString to the missing view's resource name and throws that as a NullPointerException.
 * decodeString gets its per-character transform and its index step from methods that
 * MethodResolver resolves by reflection and caches under integer keys.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CharDecoderState;
import decoder.MethodResolver;

/**
 * Instances come only from bind, because the constructor is private; each holds the inflated root
 * and its four required children.
 */
public final class ActivityCheckMiniAppBinding implements ViewBinding {
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * Passed along with each character to the per-character method that decodeString resolves by
     * reflection.
     */
    private static int key = 1871919951;
    private static int stateA = 1;
    private static int stateB = 0;
    public final ImageView closeButton;
    public final LottieAnimationView loadingAnimation;
    public final LinearLayout loadingContainer;
    public final TextView loadingText;
    /**
     * The layout's root; getRoot and getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    /**
     * Satisfies ViewBinding by returning the same ConstraintLayout that getRootLayout returns.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateB + 73;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i4 = stateA + 97;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return rootLayout;
    }

    /**
     * Stores the views exactly as given; bind calls this only after every lookup has returned a
     * non-null view.
     */
    private ActivityCheckMiniAppBinding(ConstraintLayout constraintLayout, ImageView imageView, LottieAnimationView lottieAnimationView, LinearLayout linearLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.closeButton = imageView;
        this.loadingAnimation = lottieAnimationView;
        this.loadingContainer = linearLayout;
        this.loadingText = textView;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateB + 43;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = stateA + 91;
        stateB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Inflates with no parent and without attaching, for callers that install the root themselves.
     */
    public static ActivityCheckMiniAppBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateB + 57;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        ActivityCheckMiniAppBinding inflate = inflate(layoutInflater, null, false);
        int i4 = stateB + 25;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    public static ActivityCheckMiniAppBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = stateA + 87;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which bind needs for its ConstraintLayout cast; attaching is
        // then done by hand below.
        View inflate = layoutInflater.inflate(R.layout.activity_check_mini_app, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            int i4 = stateA + 1;
            stateB = i4 % 128;
            if (i4 % 2 != 0) {
                viewGroup.addView(inflate);
                int i5 = 48 / 0;
            } else {
                viewGroup.addView(inflate);
            }
        }
        ActivityCheckMiniAppBinding bind = bind(inflate);
        int i6 = stateB + 7;
        stateA = i6 % 128;
        int i7 = i6 % 2;
        return bind;
    }

    /**
     * Looks up closeButton, loadingAnimation, loadingContainer and loadingText in that order,
     * updating id before each lookup so that the first lookup returning null is the one reported.
     * For example, if closeButton and loadingAnimation are found but loadingContainer is not,
     * control falls out of the nested checks with id equal to R.id.loadingContainer. The root
     * itself is cast to ConstraintLayout, so passing any other view type throws
     * ClassCastException.
     */
    public static ActivityCheckMiniAppBinding bind(View view) {
        int i = 2 % 2;
        // Holds the id of the view being looked up, so a missing one can be reported
        int id = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int i3 = stateB + 55;
            stateA = i3 % 128;
            if (i3 % 2 == 0) {
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.loadingAnimation);
                throw null;
            }
            id = R.id.loadingAnimation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
            if (lottieAnimationView != null) {
                id = R.id.loadingContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    int i5 = stateB + 77;
                    stateA = i5 % 128;
                    if (i5 % 2 == 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.loadingText);
                        Object obj = null;
                        obj.hashCode();
                        throw null;
                    }
                    id = R.id.loadingText;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        ActivityCheckMiniAppBinding activityCheckMiniAppBinding = new ActivityCheckMiniAppBinding((ConstraintLayout) view, imageView, lottieAnimationView, linearLayout, textView);
                        return activityCheckMiniAppBinding;
                    }
                }
            }
        }
        // Turns the failing id into its full resource name for the error message; control reaches
        // here only when some required child was null.
        String resourceName = view.getResources().getResourceName(id);
        int length = 30 - TextUtils.indexOf("", '0', 0, 0);
        int offset = TextUtils.indexOf("", "", 0, 0) + 130;
        int rotation = View.MeasureSpec.makeMeasureSpec(0, 0) + 26;
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // decodeString writes its output into objArr[0] instead of returning it.
        decodeString(length, offset, false, rotation, encoded, objArr);
        // intern yields the pooled copy of the decoded prefix, which is then joined with the
        // resource name.
        String str = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Decodes an encoded char sequence and stores the resulting string in result[0]
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] result) {
        // Wraps the whole decoder so that any throwable from the reflective calls, checked or not,
        // leaves through sneakyThrow without a throws clause.
        try {
            int i = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            // The output holds exactly length chars, so encoded must supply at least length
            // entries.
            char[] chars = new char[length];
            state.index = 0;
            // Nothing in this loop body increments state.index directly, so the loop ends only
            // because the second reflected call, which receives state, moves it forward.
            while (state.index < length) {
                int i2 = counterA + 27;
                counterB = i2 % 128;
                int i3 = i2 % 2;
                state.current = encoded[state.index];
                // Each char first has offset added to it; the sum is then passed to the resolved
                // method together with key, and the Character it returns replaces that slot.
                chars[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = chars[index];
                int k = key;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = k;
                    args[0] = (int) c;
                    // The method is resolved on the first cache miss and stored under a fixed
                    // integer key, so later characters and later calls skip resolveClass and
                    // getMethod.
                    Object method = MethodResolver.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) MethodResolver.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                81 - TextUtils.indexOf("", ""), 44105 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", int.class, int.class);
                        MethodResolver.methodCache.put(-376865785, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException, so the cause is rethrown when present to surface
                    // the target's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {state, state};
                    Object method = MethodResolver.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) MethodResolver.resolveClass((char) (50705
                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                76 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                62132 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("", Object.class, Object.class);
                        MethodResolver.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = counterA + 55;
                counterB = i4 % 128;
                int i5 = i4 % 2;
            }
            // Rotates left by rotation places. With length 5, rotation 2 and chars abcde,
            // copy[0..1] goes to chars[3..4] and copy[2..4] goes to chars[0..2], giving cdeab.
            // rotation must not exceed length, or System.arraycopy throws.
            if (rotation > 0) {
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift);
            }
            // Reverses the possibly rotated chars into a new array; like the first loop, this loop
            // depends on the reflected call to advance state.index.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i6 = counterA + 5;
                    counterB = i6 % 128;
                    int i7 = i6 % 2;
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = MethodResolver.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                    >> 8) + 50705), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 76,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 62133))
                                    .getMethod("", Object.class, Object.class);
                            MethodResolver.methodCache.put(-116375402, method);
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
                chars = reversed;
            }
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw never runs; it only tells the compiler that
            // the block ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged
        // with no wrapping; the RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
