/*
 * Binds the mini-apps listing layout, a ConstraintLayout root holding a RecyclerView and a plain
 * View named workAround. inflate and bind follow the same path as the other bindings: inflate
 * without attaching, optionally add to the parent, then look up each child by id. A missing child
 * makes bind decode a message prefix from a slice of encodedChars and throw a NullPointerException
 * naming the resource. decodeString makes two passes driven by a shared LongCipherState. The first
 * pass maps each encoded char through two cached reflective helpers into a long, and the second
 * narrows those longs to chars.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CipherRuntime;
import decoder.LongCipherState;

public final class CategoryMiniAppsListingBinding implements ViewBinding {
    // Encoded string data and key used by decodeString.
    private static char[] encodedChars = {};
    private static long cipherLong = -1274163714418922995L;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final View workAround;

    private CategoryMiniAppsListingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull View workAround) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.workAround = workAround;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so attaching to parent happens only through the explicit
        // addView below.
        View root = inflater.inflate(R.layout.category_mini_apps_listing, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a non-null parent, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryMiniAppsListingBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so after a break it identifies the missing view for
        // the message.
        int id = R.id.recyclerView;
        missing: {
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missing;
            id = R.id.workAround;
            View workAround = ViewBindings.findChildViewById(rootView, id);
            if (workAround == null) break missing;
            // The root is cast only on success; a root that is not a ConstraintLayout throws
            // ClassCastException here.
            return new CategoryMiniAppsListingBinding((ConstraintLayout) rootView, recyclerView, workAround);
        }
        String missingId = rootView.getResources().getResourceName(id);
        Object[] message = new Object[1];
        // The three computed values are the start offset, the length and the key passed to
        // decodeString, and the result lands in message[0].
        decodeString(TextUtils.getOffsetAfter("", 0), TextUtils.indexOf("", "", 0, 0) + 31,
                (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), message);
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    // Decodes length characters of encodedChars from start and stores the string in out[0].
    private static void decodeString(int start, int length, char key, Object[] out) {
        try {
            LongCipherState state = new LongCipherState();
            // Intermediate results are kept as longs for the whole first pass and narrowed only in
            // the second.
            long[] decodedValues = new long[length];
            state.index = 0;
            // Neither loop increments state.index itself, so progress depends on the helper called
            // with state at the end of each iteration.
            while (state.index < length) {
                int position = state.index;
                // Reads encodedChars at start plus the current index, so the slice used is start
                // to start + length - 1.
                char encodedChar = encodedChars[start + state.index];
                long mapped;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = CipherRuntime.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                >> 16), 54 - TextUtils.lastIndexOf("", '0'),
                                ExpandableListView.getPackedPositionGroup(0L) + 61221)).getMethod("", int.class);
                        CipherRuntime.methodCache.put(-557190452, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception; rethrowing the cause surfaces that
                    // exception, and otherwise the reflection failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = state.index;
                long seed = cipherLong;
                long decodedValue;
                try {
                    // The second helper combines the mapped value with the position, the static
                    // cipherLong and the key, so equal input chars at different positions can
                    // decode differently.
                    Object[] args = {mapped, index, seed, (int) key};
                    Object method = CipherRuntime.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) CipherRuntime.loadClass((char) (7715
                                - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 53, View.resolveSize(0, 0) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        CipherRuntime.methodCache.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodedValues[position] = decodedValue;
                try {
                    // state is passed as both arguments; this is the step the loop relies on to
                    // move state.index forward.
                    Object[] args = {state, state};
                    Object method = CipherRuntime.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 33201);
                        float scale = TypedValue.complexToFloat(0);
                        method = ((Class) CipherRuntime.loadClass(classKey,
                                (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1) + 71,
                                -16715258 - Color.rgb(0, 0, 0))).getMethod("", Object.class, Object.class);
                        CipherRuntime.methodCache.put(-1013946521, method);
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
            char[] chars = new char[length];
            // The index is reset because the first pass leaves it at length.
            state.index = 0;
            while (state.index < length) {
                // Narrowing keeps only the low 16 bits of each decoded long.
                chars[state.index] = (char) (int) decodedValues[state.index];
                try {
                    Object[] args = {state, state};
                    // Uses the same cache key as the first pass, so the method loaded there is
                    // reused; the class-loading arguments below run only if the cache has no
                    // entry.
                    Object method = CipherRuntime.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 33202);
                        int nameLength = 71 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        float scale = TypedValue.complexToFloat(0);
                        method = ((Class) CipherRuntime.loadClass(classKey, nameLength,
                                (scale > 0.0F ? 1 : scale == 0.0F ? 0 : -1) + 61958))
                                .getMethod("", Object.class, Object.class);
                        CipherRuntime.methodCache.put(-1013946521, method);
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
            // The finished string goes into out[0], which bind reads as the message prefix.
            out[0] = new String(chars);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast is erased, so the caught Throwable is thrown unchanged even when it is a
     * checked exception.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
