/*
 * Binds the views of the item_favorite_vertical layout into one object that callers reach through
 * public fields: a LinearLayout root holding a TextView and a CustomCircleImageView. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an existing view straight to bind. bind looks each child up by id. When a child is absent,
 * it builds an error message from a string produced by decodeString and throws
 * NullPointerException. Every public method also steps the shared static counters counterC and
 * counterD, each kept in the range 0 to 127 by taking the remainder modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class ItemFavoriteVerticalBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind supplies it by casting the view it was given, so the layout root
     * must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView favoriteName;

    @NonNull
    public final CustomCircleImageView favoritePicture;

    /**
     * Instances are created only by bind, after both child lookups have returned non-null views,
     * so every instance holds three non-null views.
     */
    private ItemFavoriteVerticalBinding(@NonNull LinearLayout rootView, @NonNull TextView favoriteName,
                                        @NonNull CustomCircleImageView favoritePicture) {
        this.rootView = rootView;
        this.favoriteName = favoriteName;
        this.favoritePicture = favoritePicture;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        int junk = 2 % 2;
        // Steps the counters. With counterD at 0, next is 113, so counterC becomes 113 and the odd
        // branch is taken. Then remainder becomes 164 and counterD becomes 36, and 164 is even, so
        // rootView is returned.
        int next = counterD + 113;
        int remainder = next % 128;
        counterC = remainder;
        LinearLayout root;
        if (next % 2 == 0) {
            root = rootView;
            int crash = 70 / 0;
        } else {
            root = rootView;
        }
        remainder += 51;
        counterD = remainder % 128;
        if (remainder % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * keyMask is passed unchanged to the second reflected call of each decode step. encodedChars
     * is the table that decodeString reads from at offset plus the current index.
     */
    private static long keyMask = -4597868610098407580L;
    private static char[] encodedChars = {};
    private static int counterA = 0;
    private static int counterB = 1;
    private static int counterC = 1;
    private static int counterD;

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset} into {@code out[0]}.
     */
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int junk = 2 % 2;
            // The cursor holds the loop position. Its index is never incremented in this method,
            // so each pass relies on the third reflected call, which receives the cursor, to move
            // it forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] codes = new long[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each reflected Method is looked up once and cached in
                    // ReflectionCache.methods under a fixed integer key. Later passes and later
                    // calls reuse the cached one.
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')), TextUtils.lastIndexOf("", '0', 0) + 56, 61221 + (ViewConfiguration.getJumpTapTimeout() >> 16));
                        method = cls.getMethod("", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. The cause is therefore rethrown when present, and
                    // the caught throwable itself otherwise.
                    Throwable cause = thrown.getCause();
                    if (cause == null) {
                        throw thrown;
                    }
                    throw cause;
                }
                long index = cursor.index;
                long mask = keyMask;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    // The mixing call receives the per-character long, the position, keyMask and
                    // the key, filled into args in reverse but ordered to match the long, long,
                    // long, int signature looked up below.
                    args[3] = (int) key;
                    args[2] = mask;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (7715 - (ViewConfiguration.getLongPressTimeout() >> 16)), 53 - (KeyEvent.getMaxKeyCode() >> 16), 77928 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        method = cls.getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause == null) {
                        throw thrown;
                    }
                    throw cause;
                }
                // The mixed value is stored at the position read before the calls, not at
                // cursor.index, because the cursor is moved afterwards.
                codes[position] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (33200 - ImageFormat.getBitsPerPixel(0)), 70 - android.os.Process.getGidForName(""), (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 61958);
                        method = cls.getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause == null) {
                        throw thrown;
                    }
                    throw cause;
                }
            }
            // The second pass narrows each mixed long to a char, keeping only its low 16 bits, and
            // advances the cursor through the same cached method as the first pass.
            char[] chars = new char[length];
            cursor.index = 0;
            int next = counterB + 95;
            counterA = next % 128;
            int nextParity = next % 2;
            while (cursor.index < length) {
                int step = counterB + 123;
                counterA = step % 128;
                if (step % 2 != 0) {
                    chars[cursor.index] = (char) (int) codes[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33201), 71 - TextUtils.getOffsetAfter("", 0), 61958 - TextUtils.getTrimmedLength(""));
                            method = cls.getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause == null) {
                            throw thrown;
                        }
                        throw cause;
                    }
                    throw null;
                } else {
                    chars[cursor.index] = (char) (int) codes[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            Class<?> cls = (Class<?>) ReflectionCache.loadClass((char) (33201 - (ViewConfiguration.getTouchSlop() >> 8)), 71 - View.combineMeasuredStates(0, 0), 61958 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            method = cls.getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause == null) {
                            throw thrown;
                        }
                        throw cause;
                    }
                }
            }
            // out serves as an out-parameter and must have at least one element; only element 0 is
            // written.
            out[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the method through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @NonNull
    public static ItemFavoriteVerticalBinding inflate(@NonNull LayoutInflater inflater) {
        int junk = 2 % 2;
        int next = counterC + 11;
        counterD = next % 128;
        int nextParity = next % 2;
        // A null parent with attachToParent false inflates the layout without taking layout params
        // from a parent and without attaching it.
        ItemFavoriteVerticalBinding inflate = inflate(inflater, (ViewGroup) null, false);
        int after = counterC + 119;
        counterD = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    @NonNull
    public static ItemFavoriteVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int junk = 2 % 2;
        int next = counterD + 85;
        counterC = next % 128;
        int nextParity = next % 2;
        // Inflation always passes false for attaching, and the view is added by hand only when
        // asked. A true attachToParent with a null parent would therefore fail at addView.
        View inflate = inflater.inflate(R.layout.item_favorite_vertical, parent, false);
        if (attachToParent) {
            int after = counterD + 85;
            counterC = after % 128;
            int afterParity = after % 2;
            parent.addView(inflate);
        }
        // Both inflate paths finish in bind, so a freshly inflated layout lacking either child
        // throws the same NullPointerException.
        return bind(inflate);
    }

    @NonNull
    public static ItemFavoriteVerticalBinding bind(@NonNull View rootView) {
        int junk = 2 % 2;
        int next = counterD + 65;
        counterC = next % 128;
        if (next % 2 == 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.favoriteName);
            throw null;
        }
        // missingId records the id currently being looked up. After a failed lookup it names the
        // first absent child: favoriteName if the text view is missing, otherwise favoritePicture.
        int missingId = R.id.favoriteName;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
        if (textView != null) {
            missingId = R.id.favoritePicture;
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, missingId);
            if (customCircleImageView != null) {
                // The cast throws ClassCastException if the root view is not a LinearLayout.
                ItemFavoriteVerticalBinding binding = new ItemFavoriteVerticalBinding((LinearLayout) rootView, textView, customCircleImageView);
                int after = counterC + 97;
                counterD = after % 128;
                int afterParity = after % 2;
                return binding;
            }
        }
        // getResourceName turns the missing id into its resource name, which is appended to the
        // decoded text to form the exception message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
        int green = 31 - Color.green(0);
        char alpha = (char) (44452 - Color.alpha(0));
        Object[] decoded = new Object[1];
        // The offset, length and key passed to decodeString are computed from platform values. The
        // decoded text is interned before the resource name is concatenated.
        decodeString(keyRepeatDelay, green, alpha, decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast is unchecked and the original throwable is thrown as is.
        // The RuntimeException return type lets callers write throw sneakyThrow(...), so the
        // compiler sees that path end.
        throw (T) thrown;
    }
}
