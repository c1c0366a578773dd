/*
 * Holds the views of a search bar layout: a RelativeLayout root containing two ImageViews and an
 * EditText. The inflate overloads inflate the layout detached, optionally add it to the given
 * parent, and then hand the view to bind. bind looks up each child by id and builds the binding.
 * If a child is missing, bind instead throws a NullPointerException whose message is a string
 * built by decodeString followed by the missing resource's name. The static counters are shared by
 * all instances and are rewritten by the getters and the static methods, so they carry no
 * per-binding state.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.ReflectionCache;

public final class CustomSearchViewBinding implements ViewBinding {
    /**
     * decodeFlowCounter and decodeFlowState are touched only inside decodeString; flowCounter and
     * flowState are touched by the getters and the inflate and bind paths.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState = 1;
    private static int flowCounter;
    /**
     * Passed unchanged as the second int argument of the reflected per-character call in
     * decodeString.
     */
    private static int decodeKey = 1871919994;
    private static int flowState = 1;

    /**
     * Returned by both getters; bind passes the same cast root view for this field and for
     * searchRoot, so the two fields hold one object.
     */
    private final RelativeLayout rootLayout;

    /**
     * Set only by the private constructor, and bind calls that constructor only after all three
     * lookups return non-null, so these fields are never null.
     */
    public final ImageView searchDelete;
    public final ImageView searchIcon;
    public final EditText searchInput;
    public final RelativeLayout searchRoot;

    /**
     * Required by ViewBinding; it returns the same object as getRootLayout by calling it.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 29;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Private, so bind is the only way to create an instance, which keeps the non-null guarantee
     * on the child fields.
     */
    private CustomSearchViewBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, EditText editText, RelativeLayout relativeLayout2) {
        this.rootLayout = relativeLayout;
        this.searchDelete = imageView;
        this.searchIcon = imageView2;
        this.searchInput = editText;
        this.searchRoot = relativeLayout2;
    }

    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowCounter;
        int i2 = i1 + 17;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout relativeLayout = this.rootLayout;
        int i4 = i1 + 117;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return relativeLayout;
    }

    /**
     * Same as inflate(layoutInflater, null, false): the returned root has no parent, and the
     * caller must attach it.
     */
    public static CustomSearchViewBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 109;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        CustomSearchViewBinding inflate = inflate(layoutInflater, null, false);
        int i3 = flowCounter + 27;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 95 / 0;
        }
        return inflate;
    }

    /**
     * When z is true, viewGroup must be non-null, because it is passed to addView; when z is
     * false, viewGroup may be null.
     */
    public static CustomSearchViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // attachToRoot is false here and the view is added by hand below; a non-null viewGroup
        // still supplies the layout params for the inflated root.
        View inflate = layoutInflater.inflate(R.layout.custom_search_view, viewGroup, false);
        if (z) {
            int i1 = flowState + 5;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            viewGroup.addView(inflate);
        }
        CustomSearchViewBinding bind = bind(inflate);
        int i1 = flowState + 101;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int i2 = 81 / 0;
        }
        return bind;
    }

    public static CustomSearchViewBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowState + 13;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.searchDelete);
            throw null;
        }
        // id always holds the id currently being looked up, so on failure the name at the bottom
        // is that of the first missing child, checked in the order searchDelete, searchIcon,
        // searchInput.
        int id = R.id.searchDelete;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.searchIcon;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                int i2 = flowState + 117;
                flowCounter = i2 % 128;
                if (i2 % 2 != 0) {
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.searchInput);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.searchInput;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, id);
                if (editText != null) {
                    RelativeLayout relativeLayout;
                    // The root view itself is cast, so a layout whose root is not a RelativeLayout
                    // fails here with ClassCastException before any binding is built.
                    RelativeLayout relativeLayout2 = relativeLayout = (RelativeLayout) view;
                    CustomSearchViewBinding binding = new CustomSearchViewBinding(relativeLayout, imageView, imageView2, editText, relativeLayout2);
                    int i3 = flowState + 41;
                    flowCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return binding;
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the failing id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The length, offset and rotation passed to decodeString are computed from platform calls
        // rather than written as literals.
        int i2 = View.MeasureSpec.getMode(0) + 31;
        int i3 = 108 - MotionEvent.axisFromString("");
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i4 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 22;
        char[] encoded = {};
        Object[] objArr;
        Object[] result = objArr = new Object[1];
        decodeString(i2, i3, false, i4, encoded, objArr);
        // decodeString leaves its output in result[0]; that string is interned and the resource
        // name is appended to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] encoded, Object[] out) {
        // Each character is built in three steps: encoded[index] is added to offset, that value
        // goes through a reflected (int, int) method together with decodeKey, and then a second
        // reflected method is called with state twice. Nothing in this method increments
        // state.index. The loop therefore ends only when that second call changes the index or
        // when an exception escapes.
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            Throwable e;
            decodeLoop: while (true) {
                if (state.index >= length) {
                    // This is a left rotation by rotation places, and it needs rotation to be no
                    // more than length. For example, with length 5 and rotation 2, "abcde" is
                    // copied so that "ab" lands at positions 3 and 4 and "cde" at 0 to 2, giving
                    // "cdeab".
                    if (rotation > 0) {
                        int i1 = decodeFlowState + 103;
                        decodeFlowCounter = i1 % 128;
                        int i2 = i1 % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(decoded, 0, copy, 0, length);
                        System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                        System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
                    }
                    // Applied after the rotation, so in the example above "cdeab" becomes "baedc".
                    // The index again advances only through the reflected call.
                    if (reverse) {
                        int i1 = decodeFlowState + 27;
                        decodeFlowCounter = i1 % 128;
                        int i2 = i1 % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        int i3 = decodeFlowState + 13;
                        decodeFlowCounter = i3 % 128;
                        int i4 = i3 % 2;
                        while (state.index < length) {
                            int i5 = decodeFlowCounter + 23;
                            decodeFlowState = i5 % 128;
                            int i6 = i5 % 2;
                            reversed[state.index] = decoded[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                // Each reflected Method is looked up under a fixed integer key and
                                // cached after the first miss, so class loading and getMethod run
                                // once per key.
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    char c = (char) (TextUtils.indexOf("", "", 0) + 50705);
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            77 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            62133 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break decodeLoop;
                            }
                        }
                        decoded = reversed;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                state.current = encoded[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = decoded[index];
                int key = CustomSearchViewBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        char c1 = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                        int i1 = KeyEvent.getDeadChar(0, 0) + 81;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(c1, i1,
                                44105 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    // The reflected method returns a boxed Character, which is unboxed here and
                    // overwrites the shifted value at the same index.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    e = th;
                    break;
                }
                decoded[index] = charValue;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (50704
                                - TextUtils.lastIndexOf("", '0', 0, 0)), View.getDefaultSize(0, 0) + 76,
                                (byte) KeyEvent.getModifierMetaStateMask() + 62134))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable th) {
                    e = th;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
            // the cause is unwrapped so that callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable th) {
            // Rethrows anything, checked or not, without a throws clause on decodeString.
            throw sneakyThrow(th);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
     * declared return type lets callers write throw sneakyThrow(...) so that the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
