/*
 * Binds a payment-links list layout whose root is a SwipeRefreshLayout holding a toast view, an
 * empty-state view, a RecyclerView and a ProgressBar. Both inflate methods lead to bind, which
 * looks up the four children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException whose message is text built by decodeString
 * followed by the resource name of the first missing id. decodeString gets its character mapping,
 * shift and index stepping from static methods found by reflection and cached in MethodCache, and
 * decodeName supplies the name of one of them. Most methods also update the static counter pairs
 * by adding a constant and reducing modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.EmptyView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

public final class FragmentPaymentLinksListBinding implements ViewBinding {
    /**
     * Byte source that decodeName walks as a chain of running differences.
     */
    private static final byte[] encodedData = {};
    private static final int seed = 93;
    /**
     * sequenceA and sequenceB are written only inside decodeString, and each update keeps the
     * stored value in 0..127 through the modulo 128 step.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    /**
     * stateA and stateB are the counters that the binding methods update, crossing from one to the
     * other, so each stays in 0..127.
     */
    private static int stateA = 0;
    private static int stateB = 1;
    private static char[] encodedChars = new char[]{};
    /**
     * Passed to a reflective int-to-int method whose result is subtracted from every character
     * decodeString produces.
     */
    private static int key = -1831845421;
    /**
     * These flags pick the index array decodeString reads: byte indices first, int indices when
     * useCharIndices is false, char indices otherwise. Nothing shown reassigns them, so the byte
     * path is the one taken.
     */
    private static boolean useCharIndices = true;
    private static boolean useByteIndices = true;
    @NonNull
    private final SwipeRefreshLayout root;
    @NonNull
    public final ToastView actionToast;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final RecyclerView paymentLinksList;
    @NonNull
    public final ProgressBar spinner;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final SwipeRefreshLayout getRootLayout() {
        int i2 = 2 % 2;
        // The parity of the sum picks the branch. For example, stateA 0 gives 105, which is odd,
        // so stateB becomes 105 and root is returned.
        int i3 = stateA + 105;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return this.root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        int i2 = 2 % 2;
        int i3 = stateA + 19;
        stateB = i3 % 128;
        if (i3 % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // Satisfies the ViewBinding contract by delegating to the typed accessor, so both return
        // the same SwipeRefreshLayout.
        SwipeRefreshLayout rootLayout = getRootLayout();
        int i4 = stateA + 93;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * Private, so bind is the only way instances are created, and only after every child lookup
     * has succeeded.
     */
    private FragmentPaymentLinksListBinding(@NonNull SwipeRefreshLayout root, @NonNull ToastView actionToast, @NonNull EmptyView emptyView, @NonNull RecyclerView paymentLinksList, @NonNull ProgressBar spinner, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
        this.root = root;
        this.actionToast = actionToast;
        this.emptyView = emptyView;
        this.paymentLinksList = paymentLinksList;
        this.spinner = spinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Inflates with no parent and no attachment, so the root view receives no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentPaymentLinksListBinding inflate(@NonNull LayoutInflater inflater) {
        int i2 = 2 % 2;
        int i3 = stateB + 71;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        FragmentPaymentLinksListBinding inflate = inflate(inflater, null, false);
        int i5 = stateA + 119;
        stateB = i5 % 128;
        int i6 = i5 % 2;
        return inflate;
    }

    @NonNull
    public static FragmentPaymentLinksListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i2 = 2 % 2;
        int i3 = stateA + 59;
        stateB = i3 % 128;
        // Both arms inflate without attaching, so attachment is handled only by the explicit
        // addView below.
        View inflate = i3 % 2 == 0 ? inflater.inflate(R.layout.fragment_payment_links_list, parent, false) : inflater.inflate(R.layout.fragment_payment_links_list, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(inflate);
        }
        FragmentPaymentLinksListBinding bind = bind(inflate);
        int i4 = stateA + 33;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    @NonNull
    public static FragmentPaymentLinksListBinding bind(@NonNull View rootView) {
        int i2 = 2 % 2;
        int i3 = stateB + 41;
        stateA = i3 % 128;
        if (i3 % 2 != 0) {
            ToastView toastView = (ToastView) ViewBindings.findChildViewById(rootView, R.id.actionToast);
            throw null;
        }
        // id always holds the last id tried, so when a lookup fails the error message names the
        // view that was missing.
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(rootView, id);
        if (toastView != null) {
            id = R.id.emptyView;
            EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                int i5 = stateB + 59;
                stateA = i5 % 128;
                int i6 = i5 % 2;
                id = R.id.paymentLinksList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.spinner;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar != null) {
                        // rootView is cast to SwipeRefreshLayout, so binding a view of any other
                        // type fails with ClassCastException rather than the missing-view error.
                        FragmentPaymentLinksListBinding fragmentPaymentLinksListBinding = new FragmentPaymentLinksListBinding((SwipeRefreshLayout) rootView, toastView, emptyView, recyclerView, progressBar, (SwipeRefreshLayout) rootView);
                        int i7 = stateB + 51;
                        stateA = i7 % 128;
                        int i8 = i7 % 2;
                        return fragmentPaymentLinksListBinding;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null, and id then holds that view's
        // id.
        String resourceName = rootView.getResources().getResourceName(id);
        // The offset passed to decodeString is 126 plus the sign of this timeout, for example 127
        // when the timeout is positive.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] objArr = new Object[1];
        decodeString(new byte[]{}, null, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 126, null, objArr);
        // The decoded prefix is interned and then joined with the resource name to form the
        // exception message.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Builds a string from one of the index arrays via the character table and stores it in result[0].
    private static void decodeString(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices, Object[] result) {
        try {
            int i1 = 2 % 2;
            // Holds the loop position and length, so the reflective step method can advance the
            // position from outside this loop.
            DecodeState state = new DecodeState();
            char[] table = encodedChars;
            Throwable error;
            decode: {
                // Before any index is read, each table character is mapped through a reflective
                // int-to-char method, which is looked up once and then reused from the cache.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = sequenceB + 41;
                        sequenceA = i3 % 128;
                        int i4 = i3 % 2;
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = MethodCache.cache.get(1383774819);
                            if (method == null) {
                                // The class is located by findClass from three arguments, each a
                                // constant combined with a platform call on constant input.
                                Class decoderClass = (Class) MethodCache.findClass((char) (Color.rgb(0,
                                        0, 0) + 16831854), 15 - TextUtils.getTrimmedLength(""),
                                        1248 - TextUtils.indexOf("", "", 0));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameHolder = new Object[1];
                                // decodeName writes the method name to look up into nameHolder[0].
                                decodeName(first, second, (byte) (second - 1), nameHolder);
                                method = decoderClass.getMethod((String) nameHolder[0], int.class);
                                MethodCache.cache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // Any failure leaves the labelled block and goes to the unwrapping
                            // code at the end, so none of the partial output is returned.
                            break decode;
                        }
                        mapped[i2] = charValue;
                    }
                    table = mapped;
                }
                // The shift is computed once per call and applied to every output character.
                int keyValue = key;
                int shift;
                try {
                    Object[] args = {keyValue};
                    Object method = MethodCache.cache.get(-1364280498);
                    if (method == null) {
                        char c = (char) (KeyEvent.getDeadChar(0, 0) + 62495);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) MethodCache.findClass(c,
                                100 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", '0', 0) + 109592)).getMethod("", int.class);
                        MethodCache.cache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break decode;
                }
                if (useByteIndices) {
                    state.length = byteIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    // The reflective call advances state.index.
                    while (state.index < state.length) {
                        // Indices are read from the end backward, so output position 0 uses the
                        // last index. With length 3, decoded[0] comes from byteIndices[2] plus
                        // offset and then minus shift.
                        decoded[state.index] = (char) (table[byteIndices[state.length - 1 - state.index] + offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = MethodCache.cache.get(-1557063294);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                int i2 = 91 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) MethodCache.findClass(c, i2,
                                        26209
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This path subtracts offset from each index instead of adding it, and it advances
                // the position directly rather than through reflection.
                if (!useCharIndices) {
                    state.length = intIndices.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[intIndices[state.length - 1 - state.index] - offset] - shift);
                        state.index++;
                        int i2 = sequenceB + 63;
                        sequenceA = i2 % 128;
                        int i3 = i2 % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The char-index path also reads in reverse, subtracts offset, and relies on the
                // reflective call to move state.index forward.
                state.length = charIndices.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (true) {
                    if (state.index >= state.length) {
                        String s = new String(decoded);
                        int i2 = sequenceB + 55;
                        sequenceA = i2 % 128;
                        if (i2 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        result[0] = s;
                        return;
                    }
                    int i2 = sequenceB + 123;
                    sequenceA = i2 % 128;
                    int i3 = i2 % 2;
                    decoded[state.index] = (char) (table[charIndices[state.length - 1 - state.index] - offset] - shift);
                    try {
                        Object[] args = {state, state};
                        Object method = MethodCache.cache.get(-1557063294);
                        if (method == null) {
                            method = ((Class) MethodCache.findClass((char) TextUtils.getTrimmedLength(""),
                                    91 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    TextUtils.getOffsetAfter("", 0) + 26209)).getMethod("", Object.class, Object.class);
                            MethodCache.cache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        // Exits the while loop and, through the end of the labelled block, reaches
                        // the error handling below.
                        break;
                    }
                }
            }
            // Reflective failures arrive wrapped in InvocationTargetException, so the underlying
            // cause is thrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes every throwable, checked ones included, through unchanged without declaring
            // it.
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked at runtime and the original throwable propagates as
     * is. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Builds a name from the running differences stored in encodedData and stores it in objArr[0].
    private static void decodeName(int x2, int y2, byte len, Object[] objArr) {
        // The first output byte is 3 times y2 plus 107, and each later byte subtracts the next
        // source byte from the previous value.
        int value = (y2 * 3) + 107;
        int scaled = x2 * 4;
        int i2 = len + 4;
        byte[] source = encodedData;
        // The output length is 1 minus four times x2, so x2 = 0 gives one byte, and the loop stops
        // after its first store without reading source.
        byte[] dst = new byte[1 - scaled];
        // last is the final output index, and the loop returns once that position has been
        // written.
        int last = 0 - scaled;
        int i3;
        if (source == null) {
            value = -value + last;
            i3 = 0;
        } else {
            i3 = 0;
        }
        while (true) {
            // i2 is incremented before any read, so the first source byte read is at len plus 5.
            i2++;
            dst[i3] = (byte) value;
            if (i3 == last) {
                // The deprecated hibyte constructor with 0 turns each byte into a character from 0
                // to 255, treating the byte as unsigned.
                objArr[0] = new String(dst, 0);
                return;
            }
            i3++;
            value = -source[i2] + value;
        }
    }
}
