/*
 * Binds the mini-app full-screen loading layout, exposing its root, Lottie animation, included
 * progress bar binding and title text. inflate creates the view, optionally adds it to a parent,
 * and always ends in bind. bind resolves the three children in order and, on the first missing
 * one, throws NullPointerException whose message starts with a string produced by decodeString.
 * That decoder runs two passes over a long array: the first turns each character into a long
 * through reflectively loaded helpers, and the second narrows the longs back to characters.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.LongCipherState;
import internal.ReflectionCache;

public final class DialogMiniappFullscreenLoadingBinding implements ViewBinding {
    // Counters that drive the branch pattern of the string decoder.
    private static int decodeBranchState;
    private static int decodeBranchSeed = 1;
    /**
     * Mixed with a fixed constant and XORed into every long produced by the first decoding pass.
     */
    private static long charKey = 7376590143089172873L;
    // Counters that drive the branch pattern of the binding methods.
    private static int branchSeed = 1;
    private static int branchState;
    private final ConstraintLayout rootView;
    public final LottieAnimationView lottieAnimation;
    /**
     * Binding of the included progress layout, built from the child found under the progressBar
     * id.
     */
    public final CustomProgressBarBinding progressBar;
    public final TextView title;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = branchState + 13;
        branchSeed = i2 % 128;
        if (i2 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        // Returns the same root as getRootLayout, typed as View for the ViewBinding interface.
        return getRootLayout();
    }

    private DialogMiniappFullscreenLoadingBinding(ConstraintLayout constraintLayout, LottieAnimationView lottieAnimationView, CustomProgressBarBinding customProgressBarBinding, TextView textView) {
        this.rootView = constraintLayout;
        this.lottieAnimation = lottieAnimationView;
        this.progressBar = customProgressBarBinding;
        this.title = textView;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        // The counter is read once into current, and both later updates are derived from that
        // value rather than from the updated branchSeed.
        int current = branchState;
        int i2 = current + 7;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = current + 115;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    public static DialogMiniappFullscreenLoadingBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = branchState + 15;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // Delegates with no parent and no attaching, so the view gets no parent layout params.
        DialogMiniappFullscreenLoadingBinding inflate = inflate(layoutInflater, null, false);
        int i4 = branchState + 117;
        branchSeed = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    // Decodes an encoded message; the per-character steps run through reflectively loaded helpers.
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            LongCipherState state = new LongCipherState();
            // i seeds the shared state, cArr holds the encoded characters and the result goes to
            // objArr[0]; the output length equals cArr.length.
            state.seed = i;
            int length = cArr.length;
            // Holds each character's intermediate 64-bit value between the two passes.
            long[] jArr = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                failed: {
                    // The index is not incremented in this method; each pass moves forward only
                    // through the helper invoked with state after every element.
                    if (state.index < cArr.length) {
                        int i2 = decodeBranchState + 87;
                        decodeBranchSeed = i2 % 128;
                        int i3 = i2 % 2;
                        int index = state.index;
                        char c = cArr[state.index];
                        long longValue;
                        try {
                            Object[] objArr2 = new Object[3];
                            objArr2[2] = state;
                            objArr2[1] = state;
                            objArr2[0] = (int) c;
                            Object obj = ReflectionCache.methods.get(122266030);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 29452), (ViewConfiguration.getTapTimeout() >> 16) + 49, TextUtils.indexOf("", '0') + 55747)).getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methods.put(122266030, obj);
                            }
                            // The helper receives the character and the state twice and returns a
                            // boxed Long; its method is cached under a fixed key like the other
                            // helpers.
                            longValue = (Long) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        // The mask is recomputed from charKey for each character, so any change to
                        // charKey affects all later characters.
                        jArr[index] = longValue ^ (charKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] objArr3 = {state, state};
                            Object obj2 = ReflectionCache.methods.get(-2007556291);
                            if (obj2 == null) {
                                obj2 = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71, ExpandableListView.getPackedPositionType(0L) + 44431)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-2007556291, obj2);
                            }
                            ((Method) obj2).invoke(null, objArr3);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        int i4 = decodeBranchState + 125;
                        decodeBranchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        continue;
                    }
                    char[] cArr2 = new char[length];
                    // The index is reset before the second pass, and the helper advances it again.
                    state.index = 0;
                    while (true) {
                        if (state.index < cArr.length) {
                            int i2 = decodeBranchSeed + 105;
                            decodeBranchState = i2 % 128;
                            if (i2 % 2 != 0) {
                                cArr2[state.index] = (char) (int) jArr[state.index];
                                try {
                                    Object[] objArr4 = {state, state};
                                    Object obj3 = ReflectionCache.methods.get(-2007556291);
                                    if (obj3 == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        obj3 = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1), View.resolveSizeAndState(0, 0, 0) + 71, Color.blue(0) + 44431)).getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-2007556291, obj3);
                                    }
                                    ((Method) obj3).invoke(null, objArr4);
                                } catch (Throwable th) {
                                    error = th;
                                    break;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Narrowing keeps only the low 16 bits of the long, so 0x12340041
                            // becomes 0x0041, the character 'A'.
                            cArr2[state.index] = (char) (int) jArr[state.index];
                            try {
                                Object[] objArr5 = {state, state};
                                Object obj4 = ReflectionCache.methods.get(-2007556291);
                                if (obj4 == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    obj4 = ((Class) ReflectionCache.loadClass((char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.getOffsetAfter("", 0) + 71, View.getDefaultSize(0, 0) + 44431)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-2007556291, obj4);
                                }
                                ((Method) obj4).invoke(null, objArr5);
                                continue;
                            } catch (Throwable th) {
                                // Unwraps the reflective wrapper so the helper's own exception is
                                // thrown.
                                Throwable cause = th.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw th;
                            }
                        }
                        // The second pass is complete, and the decoded text reaches the caller
                        // through objArr[0].
                        objArr[0] = new String(cArr2);
                        return;
                    }
                }
                // Failures from the first pass and from the branch above arrive here and are
                // unwrapped the same way.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Everything that escapes is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    public static DialogMiniappFullscreenLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Inflated with attachToRoot false. The parent only supplies layout params, and attaching
        // is done below so bind receives the inflated view rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_miniapp_fullscreen_loading, viewGroup, false);
        if (z) {
            int i2 = branchSeed + 103;
            branchState = i2 % 128;
            int i3 = i2 % 2;
            // Requires a non-null viewGroup whenever z is true; the counters are stepped only on
            // this path.
            viewGroup.addView(inflate);
            int i4 = branchSeed + 47;
            branchState = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    /**
     * Looks up the animation, the progress include and the title in that order. i2 holds the id
     * last tried, so the first null lookup leads to the error path with that id.
     */
    public static DialogMiniappFullscreenLoadingBinding bind(View view) {
        int i = 2 % 2;
        int i2 = R.id.lottieAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
        if (lottieAnimationView != null) {
            int i3 = branchState + 1;
            branchSeed = i3 % 128;
            int i4 = i3 % 2;
            i2 = R.id.progressBar;
            View findChildViewById = ViewBindings.findChildViewById(view, i2);
            if (findChildViewById != null) {
                int i5 = branchSeed + 27;
                branchState = i5 % 128;
                int i6 = i5 % 2;
                CustomProgressBarBinding bind = CustomProgressBarBinding.bind(findChildViewById);
                i2 = R.id.title;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView != null) {
                    // The view is cast to ConstraintLayout to serve as the root; any other root
                    // type throws ClassCastException here.
                    return new DialogMiniappFullscreenLoadingBinding((ConstraintLayout) view, lottieAnimationView, bind, textView);
                }
            }
        }
        // The full resource name of the missing id becomes the end of the exception message.
        String resourceName = view.getResources().getResourceName(i2);
        int mode = (ViewConfiguration.getLongPressTimeout() >> 16) + 54667;
        char[] cArr = new char[0];
        char[] cArr2 = cArr;
        int i7 = mode;
        Object[] objArr = new Object[1];
        Object[] objArr2 = objArr;
        decodeString(i7, cArr2, objArr2);
        // The decoded prefix is interned, then joined with the resource name to form the message.
        throw new NullPointerException(((String) objArr2[0]).intern().concat(resourceName));
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable passes through as is; the return type only lets the
        // caller write throw rethrow(...).
        throw (T) thrown;
    }
}
