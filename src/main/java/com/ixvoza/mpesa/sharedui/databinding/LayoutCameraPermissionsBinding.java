/*
 * Binds the camera-permission layout to typed view fields. inflate turns the layout resource into
 * a view, attaches it to a parent when asked, and passes it to bind. bind looks up the button,
 * text and image children by id and wraps them together with the root LinearLayout, which is
 * stored twice, as rootView and as permissionsContainer. If a required child is missing, bind
 * builds a message prefix with decodeString and throws NullPointerException naming the missing
 * resource. Each method also rewrites shared static counters whose parity chooses between
 * branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.KeyedDecodeState;
import internal.ReflectionCache;

/**
 * Instances come only from bind, since the constructor is private, and every view field is final
 * and set once.
 */
public final class LayoutCameraPermissionsBinding implements ViewBinding {
    public final Button enablePermissionAction;
    public final TextView enablePermissionText;
    public final ImageView noCameraAvailable;
    public final LinearLayout permissionsContainer;
    private final LinearLayout rootView;
    /**
     * These static fields are shared by all instances and threads. The guard fields are rewritten
     * modulo 128 as methods run, and decodeKey feeds decodeString.
     */
    private static int guardCounterSecondary = 1;
    private static long decodeKey = 5656911786707758418L;
    private static int guardState = 1;
    private static int guardOffset = 0;
    private static int guardCounterPrimary = 0;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Starting from guardOffset 0, guardState becomes 33. getRootContainer then sets
        // guardOffset to (33 + 67) % 128 = 100, so i3 below is 133, which is odd, and the root is
        // returned.
        int i = guardOffset + 33;
        guardState = i % 128;
        int i2 = i % 2;
        LinearLayout rootContainer = getRootContainer();
        int i3 = guardOffset + 33;
        guardState = i3 % 128;
        if (i3 % 2 != 0) {
            return rootContainer;
        }
        ((Object) null).hashCode();
        throw null;
    }

    private LayoutCameraPermissionsBinding(LinearLayout linearLayout, Button button, TextView textView, ImageView imageView, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.enablePermissionAction = button;
        this.enablePermissionText = textView;
        this.noCameraAvailable = imageView;
        this.permissionsContainer = linearLayout2;
    }

    /**
     * Returns the LinearLayout that bind received. guardOffset is written twice, and the value
     * kept is (guardState + 67) % 128.
     */
    public final LinearLayout getRootContainer() {
        int i = guardState;
        int i2 = i + 101;
        guardOffset = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout linearLayout = this.rootView;
        int i4 = i + 67;
        guardOffset = i4 % 128;
        int i5 = i4 % 2;
        return linearLayout;
    }

    /**
     * Inflates with no parent, so the view gets no layout params from a container and is not
     * attached.
     */
    public static LayoutCameraPermissionsBinding inflate(LayoutInflater layoutInflater) {
        int i = guardState + 123;
        guardOffset = i % 128;
        int i2 = i % 2;
        return inflate(layoutInflater, null, false);
    }

    public static LayoutCameraPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = guardState + 13;
        guardOffset = i % 128;
        int i2 = i % 2;
        // attachToRoot is false so that inflate returns the layout's own root rather than the
        // parent. When z is true, attaching happens below, and viewGroup must then be non-null
        // because addView is called on it.
        View inflate = layoutInflater.inflate(R.layout.layout_camera_permissions, viewGroup, false);
        if (z) {
            int i3 = guardState + 29;
            guardOffset = i3 % 128;
            if (i3 % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order: action button, text, then image. i3 always holds
     * the id being looked up, so after the first null it still names the missing view for the
     * error message.
     */
    public static LayoutCameraPermissionsBinding bind(View view) {
        int i = guardOffset + 35;
        guardState = i % 128;
        int i2 = i % 2;
        int i3 = R.id.enablePermissionAction;
        Button button = (Button) ViewBindings.findChildViewById(view, i3);
        if (button != null) {
            int i4 = guardOffset + 111;
            guardState = i4 % 128;
            if (i4 % 2 == 0) {
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.enablePermissionText);
                throw null;
            }
            i3 = R.id.enablePermissionText;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i3);
            if (textView2 != null) {
                i3 = R.id.noCameraAvailable;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i3);
                if (imageView != null) {
                    // The root is cast to LinearLayout without a check, so a root of another type
                    // throws ClassCastException. The same object becomes both rootView and
                    // permissionsContainer.
                    LinearLayout linearLayout = (LinearLayout) view;
                    return new LayoutCameraPermissionsBinding(linearLayout, button, textView2, imageView, linearLayout);
                }
            }
        }
        // getResourceName turns the failing id into its full package:type/entry name, which forms
        // the end of the exception message.
        String resourceName = view.getResources().getResourceName(i3);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // zoomSign is the sign of the zoom-controls timeout, so it is -1, 0 or 1. It is passed to
        // decodeString together with an empty input array.
        int zoomSign = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        char[] cArr = new char[0];
        Object[] objArr = new Object[1];
        decodeString(zoomSign, cArr, objArr);
        // The decoded prefix is interned and then concatenated with the resource name.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated message and stores it in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        try {
            KeyedDecodeState state = new KeyedDecodeState();
            // prepareChars receives the key XORed with a fixed mask, the input chars and i. The
            // first four slots of its result act as a header, so decoding starts at position 4.
            char[] decoded = KeyedDecodeState.prepareChars(decodeKey ^ 0x42a7a0386bde6cc9L, cArr, i);
            state.position = 4;
            int i2 = guardCounterPrimary + 47;
            guardCounterSecondary = i2 % 128;
            int i3 = i2 % 2;
            while (state.position < decoded.length) {
                int i4 = guardCounterSecondary + 93;
                guardCounterPrimary = i4 % 128;
                int i5 = i4 % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with the header char at position % 4, so position 6 uses
                // decoded[2]. The result, the offset and the key are then passed to a reflectively
                // resolved method.
                long j = decoded[state.position] ^ decoded[state.position % 4];
                long j1 = state.offset;
                long j2 = decodeKey;
                char c;
                try {
                    Object[] args = {j, j1, j2};
                    // Each resolved Method is cached in ReflectionCache.methods under a fixed int
                    // key, so the lookup runs only when the key is absent.
                    Object obj = ReflectionCache.methods.get(-1774699156);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) View.getDefaultSize(0, 0), 87 - TextUtils.getTrimmedLength(""), ExpandableListView.getPackedPositionChild(0L) + 87191)).getMethod("", long.class, long.class, long.class);
                        ReflectionCache.methods.put(-1774699156, obj);
                    }
                    c = (Character) ((Method) obj).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps failures in InvocationTargetException. The cause is
                    // rethrown so that callers see the underlying exception.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                decoded[position] = c;
                try {
                    // Nothing in the loop body itself changes state.position. The while loop can
                    // therefore only move on through this call, which receives state.
                    Object[] args = {state, state};
                    Object obj2 = ReflectionCache.methods.get(-1064354119);
                    if (obj2 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        obj2 = ((Class) ReflectionCache.resolveClass((char) (29264 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.indexOf("", '0', 0) + 85, 121179 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1064354119, obj2);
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
            // The four header chars are skipped, so the message holds only the decoded slots.
            String str = new String(decoded, 4, decoded.length - 4);
            int i6 = guardCounterSecondary + 111;
            guardCounterPrimary = i6 % 128;
            int i7 = i6 % 2;
            objArr[0] = str;
        } catch (Throwable thrown) {
            // Checked throwables from the reflective calls leave through sneakyThrow, so
            // decodeString needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as it came in.
        // The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
