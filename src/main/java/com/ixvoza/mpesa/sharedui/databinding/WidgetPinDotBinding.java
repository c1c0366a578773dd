/*
 * Builds a view binding for a layout whose root is a FrameLayout holding one LottieAnimationView,
 * which is kept as a public final field. The inflate overloads inflate the layout, optionally add
 * it to a parent, and call bind, which finds the child by id and builds the binding. When the
 * child is missing, bind computes decode arguments from platform calls, prefixes the decoded text
 * to the missing id's resource name, and throws NullPointerException. Static counters are shared
 * by every instance and rewritten modulo 128; they steer branches but are never returned.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharDecoderState;
import internal.ClassResolver;

public final class WidgetPinDotBinding implements ViewBinding {
    // Counters that drive the opaque branch conditions.
    private static int decodeTick;
    private static int decodeSeed = 1;
    private static int charKey = 1871920046;
    private static int flowSeed = 1;
    private static int flowTick;
    /**
     * Root of the inflated layout, returned by getRoot through getRootLayout.
     */
    private final FrameLayout rootLayout;

    /**
     * Child with id R.id.dotAnimation, checked non-null in bind before construction.
     */
    public final LottieAnimationView dotAnimation;

    /**
     * Private so that instances are created only by bind after the child lookup succeeds.
     */
    private WidgetPinDotBinding(FrameLayout frameLayout, LottieAnimationView lottieAnimationView) {
        this.rootLayout = frameLayout;
        this.dotAnimation = lottieAnimationView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int unused = 2 % 2;
        int step = flowSeed + 73;
        flowTick = step % 128;
        int parity = step % 2;
        FrameLayout root = getRootLayout();
        int nextStep = flowSeed + 89;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    public final FrameLayout getRootLayout() {
        int unused = 2 % 2;
        int step = flowTick + 19;
        flowSeed = step % 128;
        int parity = step % 2;
        FrameLayout frameLayout = this.rootLayout;
        if (parity == 0) {
            int trap = 78 / 0;
        }
        return frameLayout;
    }

    /**
     * Passes a null parent and false, so the returned root is not attached anywhere.
     */
    public static WidgetPinDotBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowSeed + 75;
        flowTick = step % 128;
        int parity = step % 2;
        WidgetPinDotBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = flowSeed + 13;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    /**
     * Both branches inflate widget_pin_dot and bind straight away when attachToParent is false.
     * When it is true, execution falls through to addView, so viewGroup must then be non-null.
     */
    public static WidgetPinDotBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowTick + 55;
        flowSeed = step % 128;
        View inflate;
        if (step % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.widget_pin_dot, viewGroup, true);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.widget_pin_dot, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // Adds the inflated view to viewGroup before binding it, so the binding's root is already
        // in the hierarchy when it is returned.
        viewGroup.addView(inflate);
        int nextStep = flowSeed + 25;
        flowTick = nextStep % 128;
        if (nextStep % 2 != 0) {
            int trap = 4 % 4;
        }
        return bind(inflate);
    }

    public static WidgetPinDotBinding bind(View view) {
        int unused = 2 % 2;
        int step = flowSeed + 109;
        flowTick = step % 128;
        int parity = step % 2;
        // id keeps the looked-up id so the error path can name it.
        int id = R.id.dotAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            // The bound view must itself be a FrameLayout; any other root type throws
            // ClassCastException.
            FrameLayout frameLayout = (FrameLayout) view;
            WidgetPinDotBinding widgetPinDotBinding = new WidgetPinDotBinding(frameLayout, lottieAnimationView);
            int nextStep = flowTick + 109;
            flowSeed = nextStep % 128;
            int nextParity = nextStep % 2;
            return widgetPinDotBinding;
        }
        String missingId = view.getResources().getResourceName(id);
        // A maximum fling velocity below 65536 shifts to 0, giving a length of 31. Color.blue(0)
        // is 0, so charOffset is 289.
        int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
        int charOffset = Color.blue(0) + 289;
        float pointLength = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and rotation is 1.
        int rotation = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        // Passes reverse as false, so the reversal stage does not run for this message.
        decode(length, charOffset, false, rotation, encoded, result);
        String message = ((String) result[0]).intern().concat(missingId);
        // The decoded prefix is interned and the resource name is appended before the exception is
        // thrown.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the encoded chars; the result is stored in out[0].
    private static void decode(int length, int charOffset, boolean reverse, int rotation, char[] encoded, Object[] out) {
        try {
            int unused = 2 % 2;
            // The state object carries the index, current character and rotation between this
            // method and the reflective helpers.
            CharDecoderState state = new CharDecoderState();
            char[] chars = new char[length];
            state.index = 0;
            Throwable failure;
            failed: while (true) {
                // Once index reaches length, the filled buffer is rotated, optionally reversed,
                // and stored in out[0].
                if (state.index >= length) {
                    // Rotates left by rotation places through a copy. With length 5 and rotation
                    // 2, "abcde" becomes "cdeab". rotation must not exceed length, or arraycopy
                    // throws.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - state.rotation,
                                state.rotation);
                        System.arraycopy(copy, state.rotation, chars, 0,
                                length - state.rotation);
                    }
                    if (reverse) {
                        int step = decodeSeed + 29;
                        decodeTick = step % 128;
                        char[] reversed;
                        if (step % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // This loop body never increments state.index itself; the only other
                        // statement in it is the helper call that receives state.
                        while (state.index < length) {
                            reversed[state.index] = chars[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ClassResolver.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (50705
                                            - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 76,
                                            TextUtils.getOffsetAfter("", 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ClassResolver.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        chars = reversed;
                    }
                    out[0] = new String(chars);
                    return;
                }
                int step = decodeSeed + 15;
                decodeTick = step % 128;
                int parity = step % 2;
                state.current = encoded[state.index];
                // Each character is first shifted by charOffset, then replaced by the two-int
                // helper's result, which takes the shifted code and charKey.
                chars[state.index] = (char) (charOffset + state.current);
                int index = state.index;
                char encodedChar = chars[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    // Resolved once and cached under its key, so later characters reuse the same
                    // Method.
                    Object method = ClassResolver.methodCache.get(-376865785);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolveClass((char) (1
                                - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                81 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.lastIndexOf("", '0') + 44106))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                chars[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ClassResolver.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (-16726511
                                - Color.rgb(0, 0, 0)), 76 - View.getDefaultSize(0, 0),
                                ExpandableListView.getPackedPositionGroup(0L) + 62133))
                                .getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After both helper calls succeed, continue starts the next character; any
                    // failure breaks out of the loop.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Unwraps InvocationTargetException so the helper's own exception is rethrown when
            // there is a cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so the throwable leaves unwrapped; the return type
        // lets callers write throw before the call.
        throw (T) thrown;
    }
}
