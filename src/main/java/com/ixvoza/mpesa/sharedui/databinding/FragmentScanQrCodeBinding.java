/*
 * Binds the inflated scan-QR-code fragment layout to typed fields for its toast, gallery image,
 * hint text, inset frame, camera-permissions sub-layout and scanner view. The inflate overloads
 * inflate the layout, optionally attach it to a parent, then hand the root to bind, which looks up
 * each child by id and passes them all to the private constructor. If any child is absent, bind
 * builds a message with decodeString and throws NullPointerException naming the missing resource.
 * Every binding method also advances the shared static counters stateA and stateB, whose parity
 * chooses between branches. decodeString resolves its helper methods reflectively and caches them
 * in ReflectionRegistry.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.qrCode.components.CustomZXingScannerView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecoderState;
import guard.ReflectionRegistry;

/**
 * Holds the views of one inflated layout; instances exist only through bind, so every public view
 * field is non-null once constructed.
 */
public final class FragmentScanQrCodeBinding implements ViewBinding {
    /**
     * Offset table that decodeName walks to build a reflective method name, one signed step per
     * output byte after the first.
     */
    private static final byte[] ENCRYPTED_BYTES = {};
    private static final int KEY_OFFSET = 27;
    /**
     * decodeString updates this pair on each pass: it adds a constant to one counter and stores
     * the result mod 128 in the other, keeping both in 0..127.
     */
    private static int indexCounterA = 0;
    private static int indexCounterB = 1;
    /**
     * The binding methods update this pair the same way, and the parity of the intermediate sum
     * picks a branch.
     */
    private static int stateB = 0;
    private static int stateA = 1;
    /**
     * Substitution table indexed by shifted input values in decodeString; when non-null, each
     * entry is first mapped through a reflective helper.
     */
    private static char[] cipherTable = new char[]{};
    private static int cipherKey = -1831845611;
    /**
     * decodeBytes is checked before decodeChars, so with both true the byte path always wins and
     * the char and int paths are not reached.
     */
    private static boolean decodeChars = true;
    private static boolean decodeBytes = true;
    /**
     * Final public fields, written once by the private constructor.
     */
    public final ToastView actionToast;
    public final ImageView galleryAction;
    public final TextView hintText;
    public final FrameLayout insetContent;
    public final LayoutCameraPermissionsBinding layoutCameraPermissions;
    private final FrameLayout rootView;
    public final CustomZXingScannerView scannerView;

    /**
     * Returns the root frame and advances the counters. Example from the initial values: stateA 1
     * gives i1 12, so stateB becomes 12; then i4 is 97, stateA becomes 97, and 97 is odd, so
     * rootView is returned.
     */
    public final FrameLayout getRootView() {
        int i = 2 % 2;
        int i1 = stateA + 11;
        // The chained assignment stores i1 % 128 in stateB and also keeps it in i2 for the next
        // step.
        int i2 = stateB = i1 % 128;
        int i3 = i1 % 2;
        FrameLayout rootView = this.rootView;
        int i4 = i2 + 85;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Convenience overload that inflates with no parent and without attaching.
     */
    public static FragmentScanQrCodeBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = stateB + 23;
        stateA = i1 % 128;
        int i2 = i1 % 2;
        // A null parent with false means the layout params of the root are not resolved against
        // any container.
        FragmentScanQrCodeBinding inflate = inflate(layoutInflater, null, false);
        int i3 = stateA + 121;
        stateB = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    /**
     * Both parity branches do the same work: inflate without attaching, then return bind directly
     * unless z asks for attachment.
     */
    public static FragmentScanQrCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = stateB + 61;
        stateA = i1 % 128;
        View inflate;
        if (i1 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_scan_qr_code, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_scan_qr_code, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        // Attaches by hand before binding, so viewGroup must be non-null whenever z is true.
        viewGroup.addView(inflate);
        int i2 = stateB + 125;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        return bind(inflate);
    }

    /**
     * Looks up the children in a fixed order: toast, gallery action, hint text, inset content,
     * permissions layout, scanner view. missingId always holds the id last looked up, so on
     * failure the message names the first child that was not found.
     */
    public static FragmentScanQrCodeBinding bind(View view) {
        int i = 2 % 2;
        int i1 = stateA + 37;
        stateB = i1 % 128;
        int missingId;
        // Any break out of this labelled block skips the constructor and reaches the error path
        // below.
        lookup: {
            ToastView toastView;
            if (i1 % 2 != 0) {
                missingId = R.id.actionToast;
                toastView = (ToastView) ViewBindings.findChildViewById(view, missingId);
                int i2 = 72 / 0;
                if (toastView == null) {
                    break lookup;
                }
            } else {
                missingId = R.id.actionToast;
                toastView = (ToastView) ViewBindings.findChildViewById(view, missingId);
                if (toastView == null) {
                    break lookup;
                }
            }
            missingId = R.id.galleryAction;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
            if (imageView != null) {
                int i2 = stateA + 111;
                stateB = i2 % 128;
                int i3 = i2 % 2;
                missingId = R.id.hintText;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    missingId = R.id.insetContent;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, missingId);
                    if (frameLayout != null) {
                        missingId = R.id.layoutCameraPermissions;
                        // The permissions child is fetched as a plain View and wrapped by its own
                        // binding's bind, which does its own lookups.
                        View permissionsView = ViewBindings.findChildViewById(view, missingId);
                        if (permissionsView != null) {
                            LayoutCameraPermissionsBinding layoutCameraPermissionsBinding = LayoutCameraPermissionsBinding.bind(permissionsView);
                            missingId = R.id.scannerView;
                            CustomZXingScannerView customZXingScannerView = (CustomZXingScannerView) ViewBindings.findChildViewById(view, missingId);
                            if (customZXingScannerView != null) {
                                // The root must be a FrameLayout; any other view type makes this
                                // cast throw ClassCastException.
                                FrameLayout frameLayout2 = (FrameLayout) view;
                                return new FragmentScanQrCodeBinding(frameLayout2, toastView, imageView, textView, frameLayout, layoutCameraPermissionsBinding, customZXingScannerView);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the numeric id to its full resource name for the message; an id unknown to the
        // resources throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        byte[] bytes = {};
        // For any key repeat timeout below 65536 ms, the right shift by 16 yields 0, so offset is
        // 127.
        int offset = 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out = new Object[1];
        // decodeString writes the message prefix into out[0]; it is interned and joined with the
        // resource name.
        decodeString(bytes, null, offset, null, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Stores the already validated views. It is private, so bind is the only caller and no
     * argument can be null.
     */
    private FragmentScanQrCodeBinding(FrameLayout frameLayout, ToastView toastView, ImageView imageView, TextView textView, FrameLayout frameLayout2, LayoutCameraPermissionsBinding layoutCameraPermissionsBinding, CustomZXingScannerView customZXingScannerView) {
        this.rootView = frameLayout;
        this.actionToast = toastView;
        this.galleryAction = imageView;
        this.hintText = textView;
        this.insetContent = frameLayout2;
        this.layoutCameraPermissions = layoutCameraPermissionsBinding;
        this.scannerView = customZXingScannerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = stateA + 13;
        stateB = i1 % 128;
        if (i1 % 2 != 0) {
            getRootView();
            throw null;
        }
        FrameLayout rootView = getRootView();
        int i2 = stateA + 113;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    // Decodes an obfuscated string from bytes, chars or ints into out[0].
    private static void decodeString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        // Wraps the whole body so that any Throwable, checked or not, leaves through sneakyThrow
        // without being declared.
        try {
            int i1 = 2 % 2;
            DecoderState state = new DecoderState();
            char[] table = FragmentScanQrCodeBinding.cipherTable;
            Throwable e;
            decode: {
                // When a table is set, each char goes through a helper method and the mapped copy
                // replaces the table for this call only; the static field is left unchanged.
                if (table != null) {
                    int i2 = indexCounterA + 53;
                    indexCounterB = i2 % 128;
                    int i3 = i2 % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        int i5 = indexCounterA + 37;
                        indexCounterB = i5 % 128;
                        int i6 = i5 % 2;
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is resolved once per key: the first call loads the helper
                            // class through ReflectionRegistry.loadClass, looks up the method, and
                            // caches it under the same key.
                            Object method = ReflectionRegistry.methodCache.get(1383774819);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                Class helperClass = (Class) ReflectionRegistry.loadClass((char) ((uptimeMillis
                                        < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 54637),
                                        (android.os.Process.myTid() >> 22) + 15,
                                        1248 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                                byte b = (byte) 0;
                                byte b1 = b;
                                Object[] nameOut = new Object[1];
                                // decodeName builds the helper's method name into nameOut[0].
                                decodeName(b, b1, b1, nameOut);
                                method = helperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionRegistry.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        decodedTable[i4] = charValue;
                    }
                    table = decodedTable;
                }
                // cipherKey is turned into intValue by another cached helper; intValue is then
                // subtracted from every table entry that is read.
                int key = cipherKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionRegistry.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (62495
                                - Drawable.resolveOpacity(0, 0)), 99 - TextUtils.indexOf("", "", 0, 0),
                                MotionEvent.axisFromString("") + 109592)).getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-1364280498, method);
                    }
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                // Exactly one of three paths runs per call: bytes, then chars, then ints, each
                // writing a new String into out[0] and returning.
                if (decodeBytes) {
                    int i3 = indexCounterA + 121;
                    indexCounterB = i3 % 128;
                    int i4 = i3 % 2;
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        // The loop ends only when state.index reaches state.length; with an empty
                        // input it finishes at once with an empty string.
                        if (state.index >= state.length) {
                            out[0] = new String(result);
                            return;
                        }
                        // The counter's parity picks between two formulas for the current
                        // character.
                        int i5 = indexCounterB + 1;
                        indexCounterA = i5 % 128;
                        if (i5 % 2 != 0) {
                            result[state.index] = (char) (table[bytes[state.length + 1 >>> state.index] - offset]
                                    * intValue);
                            try {
                                // Nothing in this loop increments state.index itself, so progress
                                // depends on the helper invoked with the state object.
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                            >> 16), 91 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                        } else {
                            // Reads the input from its end: for length 3, index 0 reads bytes[2],
                            // so the output is the input reversed and then mapped through the
                            // table.
                            result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                                    - intValue);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionRegistry.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.loadClass((char) (-1
                                            - TextUtils.lastIndexOf("", '0')), Drawable.resolveOpacity(0, 0) + 91,
                                            Color.argb(0, 0, 0, 0) + 26209)).getMethod("", Object.class, Object.class);
                                    ReflectionRegistry.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Unlike the other catches, this one rethrows the cause directly;
                                // the outer catch still routes it through sneakyThrow.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                    }
                }
                // Char path: same reversed indexing as the byte path, with table lookup at chars
                // value minus offset, then minus intValue.
                if (decodeChars) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                                - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionRegistry.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                        + 1), 91 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                        Color.green(0) + 26209)).getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                    }
                    String s = new String(result);
                    int i3 = indexCounterB + 87;
                    indexCounterA = i3 % 128;
                    int i4 = i3 % 2;
                    out[0] = s;
                    return;
                }
                // Int path: the only loop that advances state.index itself rather than through a
                // helper.
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int i3 = indexCounterB + 65;
                    indexCounterA = i3 % 128;
                    int i4 = i3 % 2;
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - intValue);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps anything the invoked method throws in InvocationTargetException,
            // so the cause is rethrown when present to surface the original error.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler's flow
            // analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from ENCRYPTED_BYTES into out[0].
    private static void decodeName(byte b, byte b1, int i, Object[] out) {
        // The first output byte is b1 * 2 + 107, the output has b * 2 + 1 bytes, and each later
        // byte adds the next entry of ENCRYPTED_BYTES, starting at index 4 - i * 2.
        int i1 = b1 * 2 + 107;
        byte[] bs = ENCRYPTED_BYTES;
        int i2 = 4 - i * 2;
        int i3 = b * 2;
        byte[] bs1 = new byte[i3 + 1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i1 = i3 + i1;
            i2++;
        } else {
            i4 = 0;
        }
        while (true) {
            bs1[i4] = (byte) i1;
            if (i4 == i3) {
                // The deprecated String(byte[], int) constructor uses 0 as the high byte, so each
                // char is the unsigned value of one byte.
                out[0] = new String(bs1, 0);
                return;
            }
            i4++;
            i1 += bs[i2];
            i2++;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked at runtime, so any Throwable propagates
     * without a throws clause; returning RuntimeException lets callers write throw at the call
     * site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
