/*
 * Binds the quick-actions bottom sheet layout: inflate builds R.layout.quick_actions_bottom_sheet,
 * optionally adds it to a parent, and passes it to bind. bind finds the container FrameLayout and
 * the handle view by id. A missing id makes bind throw a NullPointerException whose message is a
 * decode result followed by the resource name. decode maps each input char through an offset and a
 * reflective helper, then rotates the result left by shift positions and optionally reverses it.
 * Public methods also step the static flowState and flowCounter pair modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderRuntime;
import decoder.ShiftDecodeState;

/**
 * Keeps the root and two child views; instances are built only by bind through the private
 * constructor.
 */
public final class QuickActionsBottomSheetBinding implements ViewBinding {
    private static int flowCounter;
    private final ConstraintLayout rootView;
    public final FrameLayout quickActionsBottomSheetContainer;
    public final View quickActionsBottomSheetHandle;
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * Passed as the second int argument to the per-character helper in decode.
     */
    private static int decodeKey = 1871919904;
    private static int flowState = 1;

    /**
     * With flowCounter at its initial 0, i6 is 85, which is odd, so the root is returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i5 = 2 % 2;
        int i6 = flowCounter + 85;
        flowState = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Uses a null parent and no attachment, so the root receives no container layout params.
     */
    public static QuickActionsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        int i5 = 2 % 2;
        int i6 = flowState + 55;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        QuickActionsBottomSheetBinding inflate = inflate(layoutInflater, null, false);
        int i8 = flowState + 83;
        flowCounter = i8 % 128;
        int i9 = i8 % 2;
        return inflate;
    }

    /**
     * i8 tracks the id being looked up, so a failed lookup reports the first view that is absent.
     */
    public static QuickActionsBottomSheetBinding bind(View view) {
        int i5 = 2 % 2;
        int i6 = flowCounter + 65;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        int i8 = R.id.quickActionsBottomSheetContainer;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i8);
        if (frameLayout != null) {
            i8 = R.id.quickActionsBottomSheetHandle;
            View findChildViewById = ViewBindings.findChildViewById(view, i8);
            if (findChildViewById != null) {
                // view must be a ConstraintLayout, or this cast throws ClassCastException.
                QuickActionsBottomSheetBinding quickActionsBottomSheetBinding = new QuickActionsBottomSheetBinding((ConstraintLayout) view, frameLayout, findChildViewById);
                int i9 = flowCounter + 53;
                flowState = i9 % 128;
                if (i9 % 2 == 0) {
                    int i10 = 22 / 0;
                }
                return quickActionsBottomSheetBinding;
            }
        }
        // Reached only when one of the two lookups returned null.
        String resourceName = view.getResources().getResourceName(i8);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // length is 31 once the process has used any CPU time; offset is 163 because group 0
        // unpacks from position 0; shift is 24 because Color.green(0) is 0.
        int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 30;
        int offset = ExpandableListView.getPackedPositionGroup(0L) + 163;
        int shift = 24 - Color.green(0);
        Object[] objArr = new Object[1];
        decode(length, offset, false, shift, new char[0], objArr);
        String intern = ((String) objArr[0]).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    /**
     * Unlike the other inflate path, bind runs once after the optional addView; viewGroup must be
     * non-null when z4 is true.
     */
    public static QuickActionsBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        int i5 = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.quick_actions_bottom_sheet, viewGroup, false);
        if (z4) {
            viewGroup.addView(inflate);
            int i6 = flowState + 91;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
        }
        QuickActionsBottomSheetBinding bind = bind(inflate);
        int i8 = flowCounter + 103;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        return bind;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i5 = 2 % 2;
        int i6 = flowCounter + 41;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i8 = flowCounter + 101;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        return rootLayout;
    }

    private QuickActionsBottomSheetBinding(ConstraintLayout constraintLayout, FrameLayout frameLayout, View view) {
        this.rootView = constraintLayout;
        this.quickActionsBottomSheetContainer = frameLayout;
        this.quickActionsBottomSheetHandle = view;
    }

    // Decodes an obfuscated string into out[0], optionally rotating and reversing it.
    private static void decode(int length, int offset, boolean reverse, int shift, char[] encoded, Object[] out) {
        // Reflective failures break out of decodeLoop to a shared unwrap step, and everything
        // thrown leaves through rethrow unchecked.
        try {
            int i5 = 2 % 2;
            ShiftDecodeState state = new ShiftDecodeState();
            // encoded is read at each index below length, so it must hold at least length chars.
            char[] decoded = new char[length];
            state.index = 0;
            Throwable e;
            decodeLoop:
            while (true) {
                // All characters are mapped before the rotation and the optional reversal run.
                if (state.index >= length) {
                    // Left rotation: the first shift chars move to the end. For example, abcde
                    // with shift 2 becomes cdeab. shift must not exceed length, or arraycopy
                    // throws.
                    if (shift > 0) {
                        int i6 = decodeSeed + 23;
                        decodeState = i6 % 128;
                        int i7 = i6 % 2;
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.shift,
                                state.shift);
                        System.arraycopy(copy, state.shift, decoded, 0,
                                length - state.shift);
                    }
                    // With decodeState at its initial 1, i6 is 22, which is even, so the reversal
                    // starts at index 0; an odd sum starts at 1 and leaves reversed[0] unset.
                    if (reverse) {
                        int i6 = decodeState + 21;
                        decodeSeed = i6 % 128;
                        char[] reversed;
                        if (i6 % 2 != 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // The loop depends on the helper invoked with state to advance
                        // state.index.
                        while (state.index < length) {
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = DecoderRuntime.methodCache.get(-116375402);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) DecoderRuntime.loadClass((char) ((scrollFriction
                                            > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50704),
                                            124 - AndroidCharacter.getMirror('0'), View.resolveSize(0, 0) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    DecoderRuntime.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decodeLoop;
                            }
                        }
                        // The reversed copy replaces decoded, so out[0] receives the reversed
                        // text.
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                int i6 = decodeSeed + 101;
                decodeState = i6 % 128;
                int i7 = i6 % 2;
                // Each input char is shifted by offset and narrowed to char before the helper
                // combines it with decodeKey.
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The helper is loaded once and cached under its int key; later characters
                    // reuse the cached Method.
                    Object method = DecoderRuntime.methodCache.get(-376865785);
                    if (method == null) {
                        char c1 = (char) (android.os.Process.myTid() >> 22);
                        int i8 = 81 - View.MeasureSpec.getSize(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) DecoderRuntime.loadClass(c1, i8,
                                44105 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        DecoderRuntime.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // The helper's boxed Character overwrites the slot just written.
                decoded[position] = charValue;
                // This shared advance helper is the only step that moves state.index in the
                // mapping loop.
                try {
                    Object[] args = {state, state};
                    Object method = DecoderRuntime.methodCache.get(-116375402);
                    if (method == null) {
                        char c1 = (char) (50705 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) DecoderRuntime.loadClass(c1,
                                77 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 62134))
                                .getMethod("", Object.class, Object.class);
                        DecoderRuntime.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Unwraps InvocationTargetException so the helper's own exception surfaces; otherwise
            // the original throwable is thrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast throws any throwable without declaring it; callers write throw
        // rethrow(...) to satisfy the compiler.
        throw (T) thrown;
    }
}
