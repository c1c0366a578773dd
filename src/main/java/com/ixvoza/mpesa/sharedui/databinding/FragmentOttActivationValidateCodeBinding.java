/*
 * Binds the views of the OTT activation code-validation fragment layout: a root ConstraintLayout
 * holding a Lottie loading animation, a retry button and three text views. Each inflate overload
 * inflates the layout resource detached, attaches it to the given parent only when asked, and then
 * hands the view to bind. bind looks up every child by id and builds the binding from them. If a
 * child is missing, bind uses decode to build a message prefix from a character array, appends the
 * resource name of the missing id and throws NullPointerException. The static counters shared by
 * these methods are updated as they run and stay within 0 to 127 through the modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.DynamicClasses;

/**
 * Holds references to the inflated views so callers can reach them without repeated findViewById
 * lookups; all fields are final and set once by the private constructor.
 */
public final class FragmentOttActivationValidateCodeBinding implements ViewBinding {
    private static int decodeStep;
    private static int decodeParity = 1;
    private static int flowParity = 1;
    private static int flowStep;
    private static long cipherKey = -4712556848689877838L;
    private final ConstraintLayout rootView;
    public final LottieAnimationView loadingAnimation;
    public final Button retryButton;
    public final TextView validationErrorText;
    public final TextView verifyingSubtext;
    public final TextView verifyingTitle;

    // Decodes an encoded character array into a string and stores it in objArr[0].
    private static void decode(int i, char[] cArr, Object[] objArr) {
        // Works in two passes over cArr. The first pass turns each char into a long with the
        // reflected method "y", which gets the char code and the shared CipherState, and mixes the
        // result with cipherKey into jArr. The second pass narrows each long back to a char. After
        // each element the reflected method "D" is called on the state. Nothing in this method
        // increments state.index, so both loops end only when "D" moves it forward.
        try {
            int i1 = 2 % 2;
            // state.key carries the caller's seed i into the reflected "y" and "D" calls, so
            // different seeds give different output for the same array.
            CipherState state = new CipherState();
            state.key = i;
            int length = cArr.length;
            // jArr holds the intermediate 64-bit values between the two passes and has the same
            // length as the input. An empty cArr skips both loops and yields an empty string.
            long[] jArr = new long[length];
            state.index = 0;
            Throwable e;
            while (true) {
                if (state.index >= cArr.length) {
                    char[] cArr2 = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= cArr.length) {
                            // The decoded text is returned through objArr[0] rather than as a
                            // return value; callers pass a one-element array and read slot 0
                            // afterwards.
                            objArr[0] = new String(cArr2);
                            return;
                        }
                        int i2 = decodeStep + 103;
                        decodeParity = i2 % 128;
                        if (i2 % 2 == 0) {
                            cArr2[state.index] = (char) (int) jArr[state.index];
                            try {
                                Object[] objArr2 = {state, state};
                                // Reflected methods are looked up once and kept in methodCache
                                // under a fixed integer key. Every branch uses the same key for
                                // "D", so whichever branch runs first supplies the Method for all
                                // later iterations and calls.
                                Object obj = DynamicClasses.methodCache.get(-2007556291);
                                if (obj == null) {
                                    char c = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int i3 = 71 - KeyEvent.keyCodeFromString("");
                                    float minVolume = AudioTrack.getMinVolume();
                                    obj = ((Class) DynamicClasses.loadClass(c, i3,
                                            44431 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("D", Object.class, Object.class);
                                    DynamicClasses.methodCache.put(-2007556291, obj);
                                }
                                ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            throw null;
                        }
                        // The branch is chosen by the parity of decodeStep + 103. decodeStep is
                        // never changed here, so the same branch is taken on every iteration.
                        cArr2[state.index] = (char) (int) jArr[state.index];
                        try {
                            Object[] objArr2 = {state, state};
                            Object obj = DynamicClasses.methodCache.get(-2007556291);
                            if (obj == null) {
                                obj = ((Class) DynamicClasses.loadClass((char) (MotionEvent.axisFromString("")
                                        + 1), 70 - TextUtils.indexOf("", '0'),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 44431))
                                        .getMethod("D", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-2007556291, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            break;
                        }
                    }
                    break;
                }
                int i2 = decodeStep + 11;
                decodeParity = i2 % 128;
                // decodeStep stays at its initial value in this method, so i2 is always 11 and
                // this parity test takes the else branch on every call.
                if (i2 % 2 == 0) {
                    int index = state.index;
                    char c = cArr[state.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        Object obj = DynamicClasses.methodCache.get(122266030);
                        if (obj == null) {
                            obj = ((Class) DynamicClasses.loadClass((char) (29451
                                    - Color.green(0)), 49 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    55746 - Color.green(0))).getMethod("y", int.class, Object.class, Object.class);
                            DynamicClasses.methodCache.put(122266030, obj);
                        }
                        // The reflected call returns a boxed Long that is unboxed here. A failure
                        // inside "y" surfaces as a Throwable and ends the loop through the break.
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    jArr[index] = longValue * (cipherKey - -4032957547334074240L);
                    try {
                        Object[] objArr2 = {state, state};
                        Object obj = DynamicClasses.methodCache.get(-2007556291);
                        if (obj == null) {
                            char c1 = (char) TextUtils.indexOf("", "", 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            obj = ((Class) DynamicClasses.loadClass(c1,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 71,
                                    44431 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("D", Object.class, Object.class);
                            DynamicClasses.methodCache.put(-2007556291, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    int index = state.index;
                    char c = cArr[state.index];
                    long longValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = state;
                        objArr2[1] = state;
                        objArr2[0] = (int) c;
                        Object obj = DynamicClasses.methodCache.get(122266030);
                        if (obj == null) {
                            obj = ((Class) DynamicClasses.loadClass((char) (29451
                                    - TextUtils.getOffsetAfter("", 0)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 49,
                                    55746 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("y", int.class, Object.class, Object.class);
                            DynamicClasses.methodCache.put(122266030, obj);
                        }
                        longValue = (Long) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    // XOR with the fixed combination of cipherKey and the constant. Applying the
                    // same XOR twice restores the input, so the mixing step is reversible given
                    // the same key.
                    jArr[index] = longValue ^ (cipherKey ^ 0xc8080e7a6cec0080L);
                    try {
                        Object[] objArr2 = {state, state};
                        Object obj = DynamicClasses.methodCache.get(-2007556291);
                        if (obj == null) {
                            obj = ((Class) DynamicClasses.loadClass((char) View.MeasureSpec.getSize(0),
                                    70 - TextUtils.lastIndexOf("", '0'), 44431 - Gravity.getAbsoluteGravity(0, 0)))
                                    .getMethod("D", Object.class, Object.class);
                            DynamicClasses.methodCache.put(-2007556291, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException. Taking
            // getCause lets the original exception reach the caller, and e itself is thrown when
            // there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the root layout typed as ConstraintLayout, so callers that need layout-specific
     * methods do not have to cast getRoot().
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowStep + 81;
        flowParity = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }

    /**
     * Satisfies ViewBinding.getRoot by delegating to getRootLayout. The result is the same view
     * object, widened to View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowStep + 9;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int i3 = flowParity + 83;
        flowStep = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind, which passes only non-null views that it has
     * already checked.
     */
    private FragmentOttActivationValidateCodeBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, Button button, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = constraintLayout;
        this.loadingAnimation = lottieAnimationView;
        this.retryButton = button;
        this.validationErrorText = textView;
        this.verifyingSubtext = textView2;
        this.verifyingTitle = textView3;
    }

    /**
     * Inflates with no parent, so the layout's root layout parameters are not resolved against any
     * container.
     */
    public static FragmentOttActivationValidateCodeBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowStep + 121;
        flowParity = i1 % 128;
        FragmentOttActivationValidateCodeBinding inflate = inflate(layoutInflater, null, i1 % 2 == 0);
        int i2 = flowStep + 97;
        flowParity = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * Looks up the children in a fixed order: loadingAnimation, retryButton, validationErrorText,
     * verifyingSubtext, verifyingTitle. id always holds the last id looked up, so when a lookup
     * fails, the error names the first missing child. The view is cast to ConstraintLayout only
     * after all five are found.
     */
    public static FragmentOttActivationValidateCodeBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowParity + 11;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        int id = R.id.loadingAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            id = R.id.retryButton;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                int i3 = flowParity + 19;
                flowStep = i3 % 128;
                if (i3 % 2 != 0) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.validationErrorText);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.validationErrorText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.verifyingSubtext;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = R.id.verifyingTitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            // A root that is not a ConstraintLayout fails here with
                            // ClassCastException, even when all children were found.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            return new FragmentOttActivationValidateCodeBinding(constraintLayout, lottieAnimationView, button, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        int i3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 56249;
        char[] cArr = {'\u6c7f', '\ub7e2', '\udb33', '\uff6a', '\u02bf', '\u26c1', '\u4a03', '\u6e1d', '\ub188', '\ud5d6',
                '\uf979', '\u1cb4', '\u20f7', '\u4425', '\u6849', '\ub381', '\ud782', '\ufb0d', '\u1f59', '\u22ec',
                '\u4631', '\u6a3f', '\u8da3', '\ud1c4', '\uf51e', '\u194b', '\u3cd8', '\u40f8', '\u644a', '\u8ffd',
                '\ud3bc'};
        Object[] objArr = new Object[1];
        // The seed i3 and this array give the fixed prefix that goes in front of the resource
        // name.
        decode(i3, cArr, objArr);
        // intern() returns the canonical String instance for the prefix; concat then appends the
        // resource name of the missing view.
        String concat = ((String) objArr[0]).intern().concat(resourceName);
        // A missing required child is reported as NullPointerException, whose message is the
        // prefix followed by the resource name.
        throw new NullPointerException(concat);
    }

    /**
     * Inflates with attachToRoot false so that, when a parent is given, its layout parameters are
     * applied without attaching the view. Both sides of the first parity test do the same thing.
     * When z is true, the view is added to viewGroup explicitly before bind runs, so viewGroup
     * must not be null in that case.
     */
    public static FragmentOttActivationValidateCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = flowStep + 63;
        flowParity = i1 % 128;
        View inflate;
        if (i1 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_ott_activation_validate_code, viewGroup, false);
            if (!z) {
                // When no attachment is requested, the detached view is bound and returned
                // straight away.
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_ott_activation_validate_code, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        int i2 = flowParity + 57;
        flowStep = i2 % 128;
        if (i2 % 2 != 0) {
            viewGroup.addView(inflate);
            int i3 = 0 / 0;
        } else {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Casting to the type variable T is unchecked and erased at runtime, so the original Throwable
     * is thrown unchanged. The RuntimeException return type lets callers write throw rethrow(...)
     * so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
