/*
 * Binds the contacts empty-search layout, a LinearLayout holding one image and two text views, to
 * typed final fields so callers reach those views without repeated lookups. The one-argument
 * inflate hands off to the three-argument inflate. That method inflates the layout detached,
 * optionally adds it to the parent, then passes the root to bind. bind looks up each child by id.
 * When one is absent it throws a NullPointerException whose message is a string produced by
 * decodeString followed by the missing view's resource name. Every public method also advances the
 * shared static counters flowStep and flowState, and several read their parity to pick a branch.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecoderState;
import support.ReflectionCache;

public final class LayoutContactsEmptySearchBinding implements ViewBinding {
    // Opaque control-flow counters used by the string decoder.
    private static int decodeStepLow;
    private static int decodeStepHigh = 1;
    // Opaque control-flow counters used by the binding methods.
    private static int flowStep = 1;
    private static int flowState;
    /**
     * Mixed into each decoded value, by XOR with a fixed mask on one branch and by AND with a
     * product on the other; it is never reassigned in this class.
     */
    private static long decodeKey = -309415190902642521L;
    @NonNull
    public final ImageView emptySearchImage;
    @NonNull
    public final TextView emptySearchSubtitle;
    @NonNull
    public final TextView emptySearchTitle;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so instances come only from bind, which has already found all three children before
     * calling it.
     */
    private LayoutContactsEmptySearchBinding(@NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.emptySearchImage = imageView;
        this.emptySearchSubtitle = textView;
        this.emptySearchTitle = textView2;
    }

    @NonNull
    public final LinearLayout getRootLayout() {
        // Advances both counters around the field read; from the starting flowStep of 1, flowState
        // becomes 84 and flowStep becomes (84 + 63) % 128 = 19. The returned root is the same
        // field whatever the counters hold.
        int i = 2 % 2;
        int i1 = flowStep + 83;
        int i2 = flowState = i1 % 128;
        int i3 = i1 % 2;
        LinearLayout rootLayout = this.rootView;
        int i4 = i2 + 63;
        flowStep = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    @NonNull
    public static LayoutContactsEmptySearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and attachToRoot false, so the returned root is not attached to
        // any view group.
        int i = 2 % 2;
        int i1 = flowStep + 3;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        LayoutContactsEmptySearchBinding binding = inflate(layoutInflater, null, false);
        int i3 = flowState + 53;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    // Decodes an obfuscated character sequence through reflectively resolved helpers; the result is stored in out[0].
    private static void decodeString(int seed, char[] encoded, Object[] out) {
        // Works in two passes over one DecoderState: the first fills decoded with one long per
        // input character, the second narrows each long to a char and collects them into the
        // result string.
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            // state carries the seed into the reflective helpers, and state.index is the cursor
            // for both passes; this method only ever resets it to 0, so each pass depends on the
            // helper cached under -2007556291 to move it forward.
            state.seed = seed;
            int length = encoded.length;
            long[] decoded = new long[length];
            state.index = 0;
            while (true) {
                Throwable e;
                step: {
                    // Once every character has a decoded value, the cursor resets to 0 and the
                    // second pass begins.
                    if (state.index >= encoded.length) {
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            if (state.index >= encoded.length) {
                                out[0] = new String(chars);
                                return;
                            }
                            // decodeStepHigh was last set during the first pass and does not
                            // change here, so every character of this pass takes the same branch;
                            // both branches store the narrowed value and call the same cached
                            // helper.
                            int i2 = decodeStepHigh + 1;
                            decodeStepLow = i2 % 128;
                            if (i2 % 2 != 0) {
                                chars[state.index] = (char) (int) decoded[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Resolved methods are cached by an int key, so loadClass and
                                    // getMethod run only on the first miss and later calls reuse
                                    // the stored Method.
                                    Object method = ReflectionCache.methodCache.get(-2007556291);
                                    if (method == null) {
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        // These arguments come from system readings that settle to
                                        // fixed values in ordinary conditions: a positive elapsed
                                        // CPU time gives signum 1, minus 1 is char 0, and a
                                        // long-press timeout under 65536 ms shifted right by 16
                                        // gives 0, leaving 44431.
                                        method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                                + 70, (ViewConfiguration.getLongPressTimeout() >> 16) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    // A helper failure leaves this loop and reaches the shared
                                    // unwrap-and-rethrow code after the labelled block.
                                    e = e1;
                                    break;
                                }
                                int i3 = 56 / 0;
                                continue;
                            }
                            chars[state.index] = (char) (int) decoded[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216,
                                    // so -16777145 minus it gives 71, the same middle argument the
                                    // other branch reaches with a positive elapsedRealtimeNanos
                                    // plus 70.
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16), -16777145 - Color.rgb(0, 0, 0),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        // decodeStepLow is not changed during this pass, so every character of one
                        // call takes the same branch; from its starting value of 0 the sum is 29,
                        // which is odd, selecting the XOR form.
                        int i2 = decodeStepLow + 29;
                        decodeStepHigh = i2 % 128;
                        if (i2 % 2 != 0) {
                            // The index is captured before the helper calls so the value is stored
                            // in this character's slot even if a helper moves the cursor.
                            int index = state.index;
                            char ch = encoded[state.index];
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                // The character is passed boxed as an int beside the state; the
                                // cast on the result unboxes a Long, so any other return type
                                // fails at that cast.
                                args[0] = (int) ch;
                                Object method = ReflectionCache.methodCache.get(122266030);
                                if (method == null) {
                                    char classKey = (char) (29451 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 48,
                                            KeyEvent.getDeadChar(0, 0) + 55746))
                                            .getMethod("", int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(122266030, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps a helper's own exception in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the real error.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            decoded[index] = longValue ^ (LayoutContactsEmptySearchBinding.decodeKey ^ 0xc8080e7a6cec0080L);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-2007556291);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                            ""), 70 - MotionEvent.axisFromString(""), Color.alpha(0) + 44431))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue restarts the outer loop, which tests the cursor against
                                // encoded.length again.
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // Even-sum branch: the same lookup as above, but a failure breaks out of
                        // the labelled block to the shared unwrap code instead of rethrowing in
                        // place.
                        int index = state.index;
                        char ch = encoded[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionCache.methodCache.get(122266030);
                            if (method == null) {
                                char classKey = (char) (29450 - MotionEvent.axisFromString(""));
                                float minVolume = AudioTrack.getMinVolume();
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 49,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 55745))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break step;
                        }
                        // Here the value is masked with AND against decodeKey times a constant;
                        // the product wraps on overflow as long arithmetic does, and only the low
                        // 16 bits survive the later char cast.
                        decoded[index] = longValue & LayoutContactsEmptySearchBinding.decodeKey * -4032957547334074240L;
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                        + 20 >> 6), ExpandableListView.getPackedPositionType(0L) + 71,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 44431))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Every failure routed here is unwrapped one level: its cause if present,
                // otherwise the throwable itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Any throwable is handed to sneakyThrow, so checked exceptions escape a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Meets the ViewBinding contract by delegating to getRootLayout, which advances the
        // counters again; the LinearLayout is returned as a plain View.
        int i = 2 % 2;
        int i1 = flowState + 57;
        flowStep = i1 % 128;
        int i2 = i1 % 2;
        LinearLayout rootLayout = getRootLayout();
        int i3 = flowState + 125;
        flowStep = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    @NonNull
    public static LayoutContactsEmptySearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = flowStep + 31;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is always false here; a given viewGroup only supplies layout params, and
        // attaching is done below by hand.
        View inflate = layoutInflater.inflate(R.layout.layout_contacts_empty_search, viewGroup, false);
        // With z true the parent must be non-null, because addView is called on it directly.
        if (z) {
            int i4 = flowState + 11;
            flowStep = i4 % 128;
            int i5 = i4 % 2;
            viewGroup.addView(inflate);
        }
        // bind runs after attaching, so if a child is missing it throws while the view is already
        // in the parent.
        return bind(inflate);
    }

    @NonNull
    public static LayoutContactsEmptySearchBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = flowStep + 27;
        flowState = i2 % 128;
        // id always holds the last id looked up, so when a lookup fails the error message names
        // that view.
        int id;
        missingView: {
            ImageView imageView;
            // Both parity branches look up the image by the same id.
            if (i2 % 2 != 0) {
                id = R.id.emptySearchImage;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                int i3 = 17 / 0;
                if (imageView == null) {
                    break missingView;
                }
            } else {
                id = R.id.emptySearchImage;
                imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView == null) {
                    break missingView;
                }
            }
            int i3 = flowState + 95;
            flowStep = i3 % 128;
            if (i3 % 2 == 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.emptySearchSubtitle);
                ((Object) null).hashCode();
                throw null;
            }
            id = R.id.emptySearchSubtitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            // Subtitle and title are checked in that order; the first null falls through to the
            // message builder with id still naming it.
            if (textView != null) {
                id = R.id.emptySearchTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    // The passed view becomes the root and is cast to LinearLayout, so a root of
                    // another type fails here with ClassCastException.
                    LayoutContactsEmptySearchBinding layoutContactsEmptySearchBinding = new LayoutContactsEmptySearchBinding((LinearLayout) view, imageView, textView, textView2);
                    int i5 = flowState + 93;
                    flowStep = i5 % 128;
                    int i6 = i5 % 2;
                    return layoutContactsEmptySearchBinding;
                }
            }
        }
        // getResourceName turns the id into its package:type/name form, which becomes the tail of
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        // With a fading edge length below 65536 the shift contributes 0, giving seed 22961.
        int seed = (ViewConfiguration.getFadingEdgeLength() >> 16) + 22961;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(seed, encoded, out);
        // The decoded prefix is interned and joined with the resource name to form the exception
        // message.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original throwable is thrown
     * unchanged; the RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
