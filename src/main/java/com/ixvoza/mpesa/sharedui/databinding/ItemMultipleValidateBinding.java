/*
 * Binds the children of the item_multiple_validate layout to typed public fields so callers can
 * reach them without repeated id lookups. The inflate methods build the view tree, optionally
 * attach it to a parent, and pass its root to bind. bind looks up barrier, displayImage,
 * statusImage, statusLoading, subtitle and title in that order and stops at the first absent one,
 * throwing a NullPointerException whose message ends with that id's resource name. Most methods
 * also read and rewrite static int counters shared by all instances, and decodeString produces the
 * leading text of the missing-view message.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionHelper;

/**
 * Instances exist only through bind, so holding one means every required child was found when it
 * was created.
 */
public final class ItemMultipleValidateBinding implements ViewBinding {
    /**
     * decodeCounterA and decodeCounterB are read and written only inside decodeString; they are
     * kept apart from stateA and stateB, which the binding methods update.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int stateA;
    /**
     * Passed as the second argument to the per-character transform in decodeString, next to each
     * character's code after the offset is added.
     */
    private static int decodeKey = 1871919979;
    private static int stateB = 1;

    /**
     * This is the same view that was handed to bind, cast to ConstraintLayout; getRoot and
     * getRootLayout both return it.
     */
    private final ConstraintLayout rootView;

    /**
     * The public view fields are final and are set once in the constructor; bind passes only
     * non-null references.
     */
    public final Barrier barrier;

    public final CustomCircleImageView displayImage;

    public final ImageView statusImage;

    public final LottieAnimationView statusLoading;

    public final TextView subtitle;

    public final TextView title;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateA + 89;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // getRoot delegates to getRootLayout, so the ViewBinding root and the typed root are
        // always the same object.
        ConstraintLayout constraintLayout = getRootLayout();
        int i4 = stateA + 5;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * The constructor is private and does no checks of its own; bind performs all lookups and null
     * checks before calling it.
     */
    private ItemMultipleValidateBinding(ConstraintLayout constraintLayout, Barrier barrier, CustomCircleImageView customCircleImageView, ImageView imageView, LottieAnimationView lottieAnimationView, TextView textView, TextView textView2) {
        this.rootView = constraintLayout;
        this.barrier = barrier;
        this.displayImage = customCircleImageView;
        this.statusImage = imageView;
        this.statusLoading = lottieAnimationView;
        this.subtitle = textView;
        this.title = textView2;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i3 = stateB;
        int i2 = i3 + 47;
        stateA = i2 % 128;
        int i5 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i6 = i3 + 33;
        stateA = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout parameters from a
     * parent ViewGroup.
     */
    public static ItemMultipleValidateBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateB + 55;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * When z is true, viewGroup must be non-null, because the new view is added to it; with z
     * false, viewGroup is used only while inflating.
     */
    public static ItemMultipleValidateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // attachToRoot is always false here, even when z is true, because LayoutInflater would
        // otherwise return the parent instead of the inflated root, and bind needs the root
        // itself; attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.item_multiple_validate, viewGroup, false);
        if (z) {
            int i5 = stateB + 29;
            stateA = i5 % 128;
            if (i5 % 2 != 0) {
                viewGroup.addView(inflate);
                int length = 84 / 0;
            } else {
                viewGroup.addView(inflate);
            }
        }
        // The view is attached to the parent, when requested, before bind runs, so a missing child
        // surfaces as an exception only after the view is already in the parent.
        ItemMultipleValidateBinding bind = bind(inflate);
        int i3 = stateB + 31;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            int length = 50 / 0;
        }
        return bind;
    }

    /**
     * The argument must be the root of an item_multiple_validate tree (or an equivalent tree with
     * the same ids), and it must be a ConstraintLayout for the constructor call to succeed.
     */
    public static ItemMultipleValidateBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stateB + 105;
        stateA = i2 % 128;
        if (i2 % 2 != 0) {
            Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, R.id.barrier);
            ((Object) null).hashCode();
            throw null;
        }
        // i3 always holds the id currently being looked up, so on failure it still names the child
        // that was missing and is reused for the error message.
        int i3 = R.id.barrier;
        Barrier barrier2 = (Barrier) ViewBindings.findChildViewById(view, i3);
        // Each lookup is nested inside the success of the previous one, so only the first missing
        // child in the fixed order is reported, even if several are absent.
        if (barrier2 != null) {
            int i4 = stateB + 109;
            stateA = i4 % 128;
            if (i4 % 2 != 0) {
                CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, R.id.displayImage);
                throw null;
            }
            i3 = R.id.displayImage;
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i3);
            if (customCircleImageView != null) {
                i3 = R.id.statusImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i3);
                if (imageView != null) {
                    i3 = R.id.statusLoading;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i3);
                    if (lottieAnimationView != null) {
                        int i5 = stateB + 35;
                        stateA = i5 % 128;
                        if (i5 % 2 != 0) {
                            i3 = R.id.subtitle;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
                            int length = 42 / 0;
                            if (textView != null) {
                                i3 = R.id.title;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i3);
                                if (textView2 != null) {
                                    // The cast to ConstraintLayout happens only after all six
                                    // children were found; a root of another type fails here with
                                    // a ClassCastException rather than the missing-view error.
                                    ItemMultipleValidateBinding itemMultipleValidateBinding = new ItemMultipleValidateBinding((ConstraintLayout) view, barrier2, customCircleImageView, imageView, lottieAnimationView, textView, textView2);
                                    int i6 = stateA + 115;
                                    stateB = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        return itemMultipleValidateBinding;
                                    }
                                    throw null;
                                }
                            }
                        } else {
                            i3 = R.id.subtitle;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i3);
                            if (textView3 != null) {
                                i3 = R.id.title;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i3);
                                if (textView4 != null) {
                                    ItemMultipleValidateBinding itemMultipleValidateBinding = new ItemMultipleValidateBinding((ConstraintLayout) view, barrier2, customCircleImageView, imageView, lottieAnimationView, textView3, textView4);
                                    int i6 = stateA + 115;
                                    stateB = i6 % 128;
                                    if (i6 % 2 != 0) {
                                        return itemMultipleValidateBinding;
                                    }
                                    throw null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. Example: if statusImage is absent, i3 equals
        // R.id.statusImage and this yields a name of the form package:id/statusImage.
        String resourceName = view.getResources().getResourceName(i3);
        // The length, offset and rotation passed to decodeString are computed at run time from
        // ViewConfiguration and TextUtils values rather than written as constants.
        int messageLength = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int messageOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 94;
        int messageRotation = 14 - TextUtils.getOffsetBefore("", 0);
        char[] encoded = {};
        // decodeString returns void, so its String is passed back through this one-element array.
        Object[] decoded = new Object[1];
        decodeString(messageLength, messageOffset, false, messageRotation, encoded, decoded);
        // The decoded prefix is interned and then the resource name is appended, giving one
        // message that identifies the missing view.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] input, Object[] out) {
        try {
            int i = 2 % 2;
            // DecodeState carries the loop index, the current input character and the rotation
            // amount, and it is shared with the methods invoked reflectively below.
            DecodeState state = new DecodeState();
            // result is sized by length, not by input.length, so input must have at least length
            // characters or the read of input[state.index] throws.
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // The loop fills result one character at a time; once the index reaches length,
                // the optional rotation and reversal run and the string is returned.
                if (state.index >= length) {
                    // This rotates left by rotation places. Example: length 5, rotation 2, result
                    // "abcde": copy[0..1] "ab" goes to positions 3..4 and copy[2..4] "cde" to
                    // positions 0..2, giving "cdeab". rotation must not exceed length, or
                    // arraycopy throws.
                    if (rotation > 0) {
                        int i1 = decodeCounterB + 87;
                        decodeCounterA = i1 % 128;
                        int i2 = i1 % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so with reverse set, "cdeab" from the example
                    // above becomes "baedc".
                    if (reverse) {
                        int i1 = decodeCounterA + 77;
                        decodeCounterB = i1 % 128;
                        int i2 = i1 % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // Nothing in this loop increments state.index itself, so progress through
                        // the array depends on the method invoked with state.
                        while (state.index < length) {
                            int i3 = decodeCounterA + 53;
                            decodeCounterB = i3 % 128;
                            if (i3 % 2 == 0) {
                                reversed[state.index] = result[length - state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Reflective methods are cached in
                                    // ReflectionHelper.methodCache under fixed int keys, so class
                                    // loading and getMethod run only on a cache miss and later
                                    // characters reuse the stored Method.
                                    Object method = ReflectionHelper.methodCache.get(-116375402);
                                    if (method == null) {
                                        char c = (char) (TextUtils.lastIndexOf("", '0') + 50706);
                                        int i4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 76;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) ReflectionHelper.loadClass(c, i4,
                                                62133 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Any failure in a reflective step is stored and leaves the
                                    // labelled outer loop, so no partial string is written to out.
                                    error = e;
                                    break decode;
                                }
                            } else {
                                // Reads from the mirrored position. Example: for length 5, index 0
                                // takes result[4] and index 4 takes result[0].
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionHelper.methodCache.get(-116375402);
                                    if (method == null) {
                                        char c = (char) (50705 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionHelper.loadClass(c,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 75,
                                                TextUtils.getCapsMode("", 0, 0) + 62133))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionHelper.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        result = reversed;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Each output character starts as the input character plus offset. Example: offset
                // 3 and input 'A' (65) give 68, and that value, with decodeKey, goes to the
                // transform whose Character result replaces it.
                state.current = input[state.index];
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = ItemMultipleValidateBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionHelper.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionHelper.loadClass((char) KeyEvent.getDeadChar(0,
                                0), (byte) KeyEvent.getModifierMetaStateMask() + 82,
                                44105 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class, int.class);
                        ReflectionHelper.methodCache.put(-376865785, method);
                    }
                    // The Character result is unboxed into a char, so a null return throws inside
                    // the try and is handled like any other failure of the helper.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                result[index] = charValue;
                try {
                    // Invoked after every character; its effect on state is what moves the loop
                    // forward.
                    Object[] args = {state, state};
                    Object method = ReflectionHelper.methodCache.get(-116375402);
                    if (method == null) {
                        char c1 = (char) (TextUtils.getTrimmedLength("") + 50705);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionHelper.loadClass(c1,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 76,
                                62133 - Color.green(0))).getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success goes on to the next character; the break that follows is reached
                    // only after a failure.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the invoked method in
            // InvocationTargetException, so the cause is rethrown when present to give callers the
            // original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable throwable) {
            // The outer catch also catches the rethrows above and passes them through sneakyThrow,
            // so checked throwables can leave decodeString without a throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
