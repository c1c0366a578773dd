/*
 * Binds the item_mini_app_search layout: inflate creates the view tree, and bind looks up the icon
 * and title children by id and wraps them with the root LinearLayout in one holder. When a child
 * is absent, bind asks decodeString for a message prefix, appends the missing view's resource
 * name, and throws a NullPointerException. decodeString builds each output character from a shared
 * CipherState and the results of reflectively resolved static helpers, which are cached in
 * MethodCache by integer key. Every method steps the static counter fields, so all instances and
 * calls share that state.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.MethodCache;

/**
 * Holds the views found in one inflated layout; the constructor is private, so instances come only
 * from bind.
 */
public final class ItemMiniAppSearchBinding implements ViewBinding {
    // Counters driving the control flow of the string decoder.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * This field and the two key fields below are each XORed with one fixed 64-bit mask in
     * decodeString, and the three results are XORed into every output character, so changing any
     * of them changes all decoded text.
     */
    private static char cipherCharKey = '\u5e80';
    // Counters driving the control flow of the binding methods.
    private static int flowCounter = 1;
    private static int cipherIntKey = 1392933310;
    private static long cipherLongKey = -4560547976039728706L;
    private static int flowIndex;
    /**
     * Returned by getRootLayout and getRoot; bind passes the same LinearLayout here and as
     * container.
     */
    private final LinearLayout rootView;
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView title;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        // Like the other binding methods, this adds an odd constant to one static counter and
        // stores the sum mod 128 in the other, e.g. flowIndex 10 gives flowCounter (10 + 119) %
        // 128 = 1.
        int i = 2 % 2;
        int step = flowIndex + 119;
        flowCounter = step % 128;
        int parity = step % 2;
        // The root comes from getRootLayout, so both accessors return the same LinearLayout.
        LinearLayout root = getRootLayout();
        int after = flowIndex + 57;
        flowCounter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    private ItemMiniAppSearchBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 33;
        flowIndex = step % 128;
        int parity = step % 2;
        LinearLayout layout = rootView;
        int after = counter + 69;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return layout;
    }

    public static ItemMiniAppSearchBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int step = flowCounter + 91;
        flowIndex = step % 128;
        int parity = step % 2;
        // A null parent with attachToParent false gives a detached view whose layout params are
        // not set from any parent.
        ItemMiniAppSearchBinding binding = inflate(inflater, null, false);
        int after = flowCounter + 93;
        flowIndex = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public static ItemMiniAppSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowIndex + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        // The view is always inflated detached and added by hand only when requested, so
        // attachToParent true with a null parent fails at addView.
        View view = inflater.inflate(R.layout.item_mini_app_search, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind may throw a NullPointerException if the inflated layout lacks a required child.
        ItemMiniAppSearchBinding binding = bind(view);
        int after = flowCounter + 77;
        flowIndex = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    public static ItemMiniAppSearchBinding bind(View view) {
        int i = 2 % 2;
        int step = flowIndex + 25;
        flowCounter = step % 128;
        int parity = step % 2;
        // The root view must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) view;
        // id always holds the id of the lookup in progress, so after a failed lookup it names the
        // missing child for the error message.
        int id = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (iconView != null) {
            int next = flowCounter + 119;
            flowIndex = next % 128;
            if (next % 2 != 0) {
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                throw null;
            }
            id = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
            if (titleView != null) {
                // The root layout is passed twice, filling both rootView and container.
                return new ItemMiniAppSearchBinding(layout, layout, iconView, titleView);
            }
        }
        // If icon is missing this is the icon's resource name; if only title is missing it is the
        // title's.
        String resourceName = view.getResources().getResourceName(id);
        char key = (char) (KeyEvent.keyCodeFromString("") + 61344);
        char[] keyChars = {};
        char[] mixChars = {};
        int offset = -1912466611 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        // decodeString writes its String into result[0], which is why a one-slot array is passed
        // in.
        decodeString(key, keyChars, mixChars, offset, encoded, result);
        // The interned prefix and the resource name form the exception text.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char key, char[] keyChars, char[] mixChars, int offset, char[] encoded,
            Object[] result) {
        try {
            int i = 2 % 2;
            // The state object carries the loop cursor in index and the last produced value in
            // currentChar, and every helper below reads or updates it.
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            // Both input arrays are copied, so the loop can rewrite key and mix values without
            // altering the caller's arrays.
            char[] keyCopy = new char[keyLength];
            int mixLength = mixChars.length;
            char[] mixCopy = new char[mixLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
            // The key char is folded into the first key slot and the offset into the third mix
            // slot once, before any output character is made.
            keyCopy[0] ^= key;
            mixCopy[2] += (char) offset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // One round per encoded character; state.index is both the cursor and an input the
            // helpers can read.
            while (state.index < length) {
                int step = decodeToggle + 69;
                decodeCounter = step % 128;
                int parity = step % 2;
                int first;
                try {
                    Object[] args = {state};
                    // Helper methods are resolved reflectively once and then cached.
                    Object method = MethodCache.cache.get(1479094806);
                    // On a cache miss the helper class is found through resolveClass with three
                    // values computed at run time, and its static one-Object method is cached so
                    // later rounds skip the lookup.
                    if (method == null) {
                        char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                        int classOffset = 63 - TextUtils.indexOf("", '0', 0, 0);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) MethodCache.resolveClass(classKey, classOffset,
                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 94648))
                                .getMethod("", Object.class);
                        MethodCache.cache.put(1479094806, method);
                    }
                    // invoke with a null receiver calls the static helper; its Integer result is
                    // used below as an index into mixCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException, so
                    // the cause is rethrown to surface the helper's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = MethodCache.cache.get(54284564);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.resolveClass((char) ((pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1) + 10742),
                                104 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (android.os.Process.myTid() >> 22) + 7039)).getMethod("", Object.class);
                        MethodCache.cache.put(54284564, method);
                    }
                    // This second index selects the key and mix slots that are rewritten at the
                    // end of the round.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // index % 4 cycles through the first four key slots, e.g. index 5 reads
                // keyCopy[1], and the value is multiplied by 32718.
                int scaled = keyCopy[state.index % 4] * 32718;
                char mixChar = mixCopy[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) mixChar;
                    args[1] = scaled;
                    args[0] = state;
                    Object method = MethodCache.cache.get(-690698515);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass((char) (ExpandableListView.getPackedPositionType(0L)
                                + 43236), 74 - (android.os.Process.myPid() >> 22),
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 100225))
                                .getMethod("", Object.class, int.class, int.class);
                        MethodCache.cache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product = keyCopy[second] * 32718;
                char nextMix = mixCopy[first];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) nextMix;
                    args[0] = product;
                    Object method = MethodCache.cache.get(1275198598);
                    if (method == null) {
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char classKey = (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                        int classOffset = TextUtils.getTrimmedLength("") + 83;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) MethodCache.resolveClass(classKey, classOffset,
                                123742 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        MethodCache.cache.put(1275198598, method);
                    }
                    // The fourth helper returns a Character computed from the product and the mix
                    // value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writing the new values back into both arrays makes each later round depend on
                // every earlier one.
                mixCopy[second] = charValue;
                keyCopy[second] = state.currentChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // Each output char is the rewritten key value XOR the encoded char XOR the three
                // masked key fields, truncated to 16 bits.
                decoded[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (cipherLongKey ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherIntKey ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherCharKey ^ 0xc0b5adc7530679beL));
                state.index++;
            }
            String s = new String(decoded);
            int step = decodeCounter + 47;
            decodeToggle = step % 128;
            int parity = step % 2;
            // The caller reads the decoded text from this slot.
            result[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged
     * without a throws clause; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
