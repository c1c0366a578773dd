/*
 * Binds the code-input layout, whose root LinearLayout is itself codeInputContainer, so bind needs
 * no child lookups and only checks the view for null. inflate creates the view, attaches it when
 * asked and then calls bind. For a null view, bind builds a message with decodeString and throws
 * NullPointerException. decodeString offsets each input char, passes it through a reflectively
 * resolved method, then may rotate and reverse the array. Each method also rewrites shared static
 * counters.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.ReflectionCache;
import internal.ShiftDecodeState;

/**
 * Instances come only from bind through the private constructor. codeInputContainer and rootView
 * refer to the same view.
 */
public final class LayoutCodeinputviewBinding implements ViewBinding {
    public final LinearLayout codeInputContainer;
    private final LinearLayout rootView;
    /**
     * These static fields are shared across instances and threads. The guard fields are updated
     * modulo 128, and decodeSeed is passed to the per-char reflective call in decodeString.
     */
    private static int guardState = 0;
    private static int guardCounterSecondary = 1;
    private static int guardOffset = 1;
    private static int decodeSeed = 1871919958;
    private static int guardCounterPrimary = 0;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = guardOffset + 17;
        guardState = i % 128;
        // With the initial guardOffset of 1, i is 18, which is even, so the root is fetched by the
        // second path.
        if (i % 2 != 0) {
            getRootContainer();
            throw null;
        }
        LinearLayout rootContainer2 = getRootContainer();
        int i2 = guardOffset + 91;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        return rootContainer2;
    }

    private LayoutCodeinputviewBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.codeInputContainer = linearLayout2;
    }

    /**
     * Both counter writes come from the same guardOffset read, so guardState ends as (guardOffset
     * + 57) % 128 and the first write has no lasting effect.
     */
    public final LinearLayout getRootContainer() {
        int i = guardOffset;
        int i2 = i + 9;
        guardState = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout linearLayout = this.rootView;
        int i4 = i + 57;
        guardState = i4 % 128;
        int i5 = i4 % 2;
        return linearLayout;
    }

    public static LayoutCodeinputviewBinding inflate(LayoutInflater layoutInflater) {
        int i = guardState + 87;
        guardOffset = i % 128;
        int i2 = i % 2;
        // Passes a null parent and false, so the result is not attached and has no parent layout
        // params.
        LayoutCodeinputviewBinding inflate = inflate(layoutInflater, null, false);
        int i3 = guardOffset + 115;
        guardState = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    public static LayoutCodeinputviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so that inflate returns the layout root itself. When z is true,
        // attaching is done separately, and viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.layout_codeinputview, viewGroup, false);
        if (z) {
            int i = guardState + 27;
            guardOffset = i % 128;
            int i2 = i % 2;
            viewGroup.addView(inflate);
            int i3 = guardOffset + 3;
            guardState = i3 % 128;
            int i4 = i3 % 2;
        }
        return bind(inflate);
    }

    public static LayoutCodeinputviewBinding bind(View view) {
        int i = guardOffset + 97;
        guardState = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (view != null) {
            // The cast is unchecked, so a view that is not a LinearLayout throws
            // ClassCastException. The same view fills both fields.
            LinearLayout linearLayout = (LinearLayout) view;
            LayoutCodeinputviewBinding layoutCodeinputviewBinding = new LayoutCodeinputviewBinding(linearLayout, linearLayout);
            int i3 = guardOffset + 85;
            guardState = i3 % 128;
            int i4 = i3 % 2;
            return layoutCodeinputviewBinding;
        }
        // The arguments are set up as follows: i sets the output length, i2 is added to every
        // input char, z selects reversal and i3 sets the rotation amount.
        int windowTouchSlop = (ViewConfiguration.getWindowTouchSlop() >> 8) + 8;
        int fadingEdgeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 169;
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) is 0.0, so its sign is 0 and floatSign is 1, which requests
        // a rotation of one place.
        int floatSign = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1;
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(windowTouchSlop, fadingEdgeLength, true, floatSign, cArr, objArr);
        throw new NullPointerException(((String) objArr[0]).intern());
    }

    // Decodes an obfuscated message and stores it in objArr[0].
    private static void decodeString(int i, int i2, boolean z, int i3, char[] cArr, Object[] objArr) {
        try {
            ShiftDecodeState state = new ShiftDecodeState();
            // cArr2 holds i chars. Each slot first takes the input char plus i2 and is then
            // replaced by the char returned by the reflected method, which is called with that
            // value and decodeSeed.
            char[] cArr2 = new char[i];
            state.index = 0;
            while (state.index < i) {
                state.current = cArr[state.index];
                // For example, an input char of 65 with i2 at 169 gives 234 before the reflective
                // step.
                cArr2[state.index] = (char) (i2 + state.current);
                int index = state.index;
                char c = cArr2[index];
                int seed = decodeSeed;
                char decodedChar;
                try {
                    Object[] args = {(int) c, seed};
                    Object obj = ReflectionCache.methods.get(-376865785);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) Color.argb(0, 0, 0, 0), 81 - (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, obj);
                    }
                    decodedChar = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                cArr2[index] = decodedChar;
                try {
                    // state.index is not changed anywhere else in this loop, so the loop advances
                    // through this call on state.
                    Object[] args = {state, state};
                    Object obj2 = ReflectionCache.methods.get(-116375402);
                    if (obj2 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj2 = ((Class) ReflectionCache.resolveClass((char) (50706 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), 76 - Color.green(0), 62132 - TextUtils.indexOf("", '0'))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, obj2);
                    }
                    ((Method) obj2).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Rotates left by the shift amount. With i = 5 and shift = 2, [a,b,c,d,e] becomes
            // [c,d,e,a,b]. cArr3 keeps the source intact while cArr2 is overwritten, and a shift
            // larger than i makes arraycopy throw.
            if (i3 > 0) {
                state.shift = i3;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                System.arraycopy(cArr3, 0, cArr2, i - state.shift, state.shift);
                System.arraycopy(cArr3, state.shift, cArr2, 0, i - state.shift);
                int i4 = guardCounterPrimary + 85;
                guardCounterSecondary = i4 % 128;
                int i5 = i4 % 2;
            }
            // Reverses into a fresh array, so [c,d,e,a,b] becomes [b,a,e,d,c], with index 0 taking
            // cArr2[i - 1]. The reflective call is again what advances state.index.
            if (z) {
                int i4 = guardCounterPrimary + 11;
                guardCounterSecondary = i4 % 128;
                int i5 = i4 % 2;
                char[] cArr3 = new char[i];
                state.index = 0;
                while (state.index < i) {
                    int i6 = guardCounterPrimary + 51;
                    guardCounterSecondary = i6 % 128;
                    int i7 = i6 % 2;
                    cArr3[state.index] = cArr2[i - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object obj3 = ReflectionCache.methods.get(-116375402);
                        if (obj3 == null) {
                            char alpha = (char) (Color.alpha(0) + 50705);
                            int longPressTimeout = (ViewConfiguration.getLongPressTimeout() >> 16) + 76;
                            float complexToFloat = TypedValue.complexToFloat(0);
                            obj3 = ((Class) ReflectionCache.resolveClass(alpha, longPressTimeout, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62133)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, obj3);
                        }
                        ((Method) obj3).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                cArr2 = cArr3;
            }
            // The whole array becomes the string, since this path has no header to skip.
            String str = new String(cArr2);
            int i8 = guardCounterSecondary + 11;
            guardCounterPrimary = i8 % 128;
            int i9 = i8 % 2;
            objArr[0] = str;
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls escape through sneakyThrow without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The erased cast leaves the throwable unchanged, and the declared return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
