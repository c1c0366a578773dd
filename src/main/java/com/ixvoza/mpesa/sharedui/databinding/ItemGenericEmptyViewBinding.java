/*
 * Binds the views of the item_generic_empty_view layout: a ConstraintLayout root holding an action
 * text, a description text, an icon and a subtitle text. Callers either inflate the layout through
 * one of the two inflate methods, which end in bind, or pass an already inflated root to bind
 * directly. bind looks each child up by id and builds the binding only when all four are found.
 * Otherwise it throws a NullPointerException whose message is a decoded prefix followed by the
 * resource name of the first missing id. The static counters are advanced by these calls and are
 * shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

/**
 * Holds final references to the root and its four child views; instances come only from bind,
 * since the constructor is private.
 */
public final class ItemGenericEmptyViewBinding implements ViewBinding {
    // Counters that drive the obfuscated control flow of the decoder.
    private static int decoderState;
    private static int decoderSeed = 1;

    // Counters that drive the obfuscated control flow of the binding methods.
    private static int flowState;
    private static int flowSeed = 1;

    /**
     * Characters that decodeString reads, starting at the caller's offset.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the per-character call in decodeString, together with the position and
     * the caller's key.
     */
    private static long decodeKey = -4359747827445637077L;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final TextView emptyViewAction;

    @NonNull
    public final TextView emptyViewDescription;

    @NonNull
    public final ImageView emptyViewIcon;

    @NonNull
    public final TextView emptyViewSubtitle;

    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        // Advances the shared counters modulo 128. For example, flowSeed 1 gives next 40, so
        // flowState becomes 40, the parity is even and the stored root is returned.
        int next = flowSeed + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Stores the views exactly as bind found them and checks nothing, so the non-null guarantees
     * rest on bind.
     */
    private ItemGenericEmptyViewBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull TextView emptyViewAction, @NonNull TextView emptyViewDescription,
            @NonNull ImageView emptyViewIcon, @NonNull TextView emptyViewSubtitle) {
        this.rootLayout = rootLayout;
        this.emptyViewAction = emptyViewAction;
        this.emptyViewDescription = emptyViewDescription;
        this.emptyViewIcon = emptyViewIcon;
        this.emptyViewSubtitle = emptyViewSubtitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        // Moves flowState and then flowSeed forward around the read of the stored root; the parity
        // values are computed but never change the returned layout.
        int next = flowSeed + 93;
        int state = flowState = next % 128;
        int parity = next % 2;
        ConstraintLayout rootLayout = this.rootLayout;
        int after = state + 17;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return rootLayout;
    }

    @NonNull
    public static ItemGenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int next = flowState + 107;
        flowSeed = next % 128;
        // Delegates with a null parent and takes the attach flag from the counter's parity. With
        // flowState 0, next is 107, which is odd, so false is passed.
        return inflate(inflater, null, next % 2 == 0);
    }

    @NonNull
    public static ItemGenericEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int next = flowState + 95;
        flowSeed = next % 128;
        int parity = next % 2;
        // Inflates with attachToRoot false so the returned view is the layout root rather than the
        // parent; attaching is done separately, so bind always receives the layout root.
        View root = inflater.inflate(R.layout.item_generic_empty_view, parent, false);
        if (attachToParent) {
            // Attaching requires a non-null parent, and addView appends the root after the
            // parent's existing children.
            parent.addView(root);
            int after = flowSeed + 111;
            flowState = after % 128;
            int afterParity = after % 2;
        }
        return bind(root);
    }

    @NonNull
    public static ItemGenericEmptyViewBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int next = flowState + 95;
        flowSeed = next % 128;
        int parity = next % 2;
        // The lookups go in the fixed order action, description, icon, subtitle. id is overwritten
        // before each lookup, so on failure it still holds the first missing child's id.
        int id = R.id.emptyViewAction;
        TextView emptyViewAction = ViewBindings.findChildViewById(rootView, id);
        if (emptyViewAction != null) {
            id = R.id.emptyViewDescription;
            TextView emptyViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewDescription != null) {
                id = R.id.emptyViewIcon;
                ImageView emptyViewIcon = ViewBindings.findChildViewById(rootView, id);
                if (emptyViewIcon != null) {
                    id = R.id.emptyViewSubtitle;
                    TextView emptyViewSubtitle = ViewBindings.findChildViewById(rootView, id);
                    if (emptyViewSubtitle != null) {
                        // The cast assumes the inflated root is a ConstraintLayout; a root of any
                        // other type throws ClassCastException here.
                        ItemGenericEmptyViewBinding binding = new ItemGenericEmptyViewBinding(
                                (ConstraintLayout) rootView, emptyViewAction, emptyViewDescription,
                                emptyViewIcon, emptyViewSubtitle);
                        int after = flowSeed + 101;
                        flowState = after % 128;
                        int afterParity = after % 2;
                        return binding;
                    }
                }
            }
        }
        // Reached only after a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The cast to byte keeps only the low eight bits of the meta-state mask before that value
        // is subtracted from -1.
        int offset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The comparison chain reduces the timeout to its sign, so length is 33, 32 or 31 for a
        // negative, zero or positive timeout.
        int length = 32 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The key uses the same sign reduction, giving 40906, 40905 or 40904 for negative, zero or
        // positive CPU time.
        char key = (char) (40905 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] result = new Object[1];
        decodeString(offset, length, key, result);
        // The decoded prefix is interned, and the resource name is appended after it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated message and stores it in result[0].
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Makes two passes over positions 0 to length-1. The first fills decoded with one long per
        // source character, using two reflective calls; the second narrows each long to a char and
        // builds the string. state.index is never incremented directly here: each pass advances it
        // only through a reflective call that receives state twice.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            long[] decoded = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                if (state.index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= length) {
                            String text = new String(chars);
                            int next = decoderSeed + 103;
                            decoderState = next % 128;
                            if (next % 2 != 0) {
                                int divideByZero = 80 / 0;
                                result[0] = text;
                                return;
                            }
                            result[0] = text;
                            return;
                        }
                        int next = decoderState + 39;
                        decoderSeed = next % 128;
                        int parity = next % 2;
                        // The cast keeps the low 16 bits of each decoded long.
                        chars[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            // Each method is looked up once per integer key and then kept in
                            // ReflectionCache.cache, so later calls skip loadClass and getMethod.
                            Object method = ReflectionCache.cache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                        "", 0) + 33201), 71 - View.MeasureSpec.getSize(0),
                                        61958 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            // Any failure of the reflective call ends both loops, and the
                            // throwable is handled after the outer loop.
                            error = caught;
                            break;
                        }
                    }
                    break;
                }
                int slot = state.index;
                // The source index is offset plus the position, so the caller's offset chooses
                // where in encodedChars the message begins.
                char encoded = encodedChars[offset + state.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-557190452);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int classSize = 55 - View.MeasureSpec.getMode(0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSize,
                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61220))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-557190452, method);
                    }
                    // The method is invoked as static, with a null receiver, and its boxed Long
                    // result is unboxed here.
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long position = state.index;
                long decodeKey = ItemGenericEmptyViewBinding.decodeKey;
                long scrambled;
                try {
                    // The arguments are filled in the order mixed value, position, class key and
                    // caller key, matching the parameter types long, long, long, int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = decodeKey;
                    args[1] = position;
                    args[0] = mixed;
                    Object method = ReflectionCache.cache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (7715
                                - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), TextUtils.indexOf("", "") + 53,
                                ImageFormat.getBitsPerPixel(0) + 77928))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.cache.put(-1442191299, method);
                    }
                    scrambled = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The result is written to slot, the index read before the reflective calls, so it
                // still lands at the right position if those calls change state.index.
                decoded[slot] = scrambled;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.cache.get(-1013946521);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass((char) (33202
                                - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                71 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // continue restarts the outer loop; the break below is reached only after a
                    // failure.
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // Reflective invoke wraps the called method's own exception, so its cause is thrown
            // when present to surface the underlying error.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any throwable, checked ones included, leave a method that declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
