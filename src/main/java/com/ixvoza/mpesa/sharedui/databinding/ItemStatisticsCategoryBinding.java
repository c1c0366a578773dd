/*
 * Holds references to the item_statistics_category layout: a ConstraintLayout root with a
 * CustomCircleImageView and three TextViews for name, percentage and value. inflate inflates the
 * layout without letting the inflater attach it, optionally adds it to parent and hands it to
 * bind. bind looks up the four children in order and builds the binding only when all of them are
 * found. For a missing child, bind decodes a message prefix with decryptString, appends the
 * missing id's resource name and throws NullPointerException. The static counters advance modulo
 * 128 across calls, and cipherKey is combined into every decoded value.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.KeyedCursor;
import runtime.ReflectionCache;

public final class ItemStatisticsCategoryBinding implements ViewBinding {
    private static int decodeCounter;
    private static int decodeParity = 1;
    /**
     * XORed with a fixed constant inside decryptString; that combined value is applied to every
     * mapped char.
     */
    private static long cipherKey = -3273593356233074351L;
    private static int branchParity = 1;
    private static int branchCounter;
    private final ConstraintLayout rootLayout;

    public final CustomCircleImageView categoryImage;

    public final TextView categoryName;

    public final TextView categoryPercentage;

    public final TextView categoryValue;

    /**
     * Advances both branch counters around reading rootLayout. With branchParity at 1, the sum
     * 1+45=46 makes branchCounter 46; then 46+109=155 makes branchParity 155%128=27.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = branchParity + 45;
        int i2 = branchCounter = i1 % 128;
        int i3 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i4 = i2 + 109;
        branchParity = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Only bind calls this, after all four lookups have succeeded.
     */
    private ItemStatisticsCategoryBinding(ConstraintLayout constraintLayout, CustomCircleImageView customCircleImageView, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = constraintLayout;
        this.categoryImage = customCircleImageView;
        this.categoryName = textView;
        this.categoryPercentage = textView2;
        this.categoryValue = textView3;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = branchParity + 115;
        branchCounter = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        if (i2 != 0) {
            int i3 = 27 / 0;
        }
        return rootLayout;
    }

    /**
     * Uses a null parent and attachToParent false, so the view is bound but left unattached.
     */
    public static ItemStatisticsCategoryBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = branchCounter + 33;
        branchParity = i1 % 128;
        int i2 = i1 % 2;
        return inflate(inflater, null, false);
    }

    // Decodes an obfuscated char array with the given key into out[0].
    private static void decryptString(int key, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor carries the key and the current position; it is passed to each reflected
            // call, which reads and updates it.
            KeyedCursor cursor = new KeyedCursor();
            cursor.key = key;
            int length = encoded.length;
            long[] mixed = new long[length];
            cursor.position = 0;
            Throwable failure;
            // The first pass maps each char, together with the cursor, to a long through a cached
            // reflected method and stores it in mixed. The second pass narrows those longs back to
            // chars.
            while (true) {
                if (cursor.position < encoded.length) {
                    int index = cursor.position;
                    char c = encoded[cursor.position];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = cursor;
                        args[1] = cursor;
                        args[0] = (int) c;
                        Object method = ReflectionCache.methods.get(122266030);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (29452
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    48 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0, 0) + 55747))
                                    .getMethod("", int.class, Object.class, Object.class);
                            ReflectionCache.methods.put(122266030, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                    // Mixing in the key by XOR is its own inverse, so applying the same combined
                    // constant twice returns the original value.
                    mixed[index] = longValue ^ (cipherKey ^ 0xc8080e7a6cec0080L);
                    // This reflected call is the only place the loop changes cursor.position, so
                    // the loop ends only if the call advances it.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-2007556291);
                        if (method == null) {
                            char mirror = (char) (48 - AndroidCharacter.getMirror('0'));
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(mirror,
                                    71 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetAfter("", 0) + 44431)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        // Failures from either reflected call end the loop and are rethrown below,
                        // unwrapped to their cause where there is one.
                        failure = e1;
                        break;
                    }
                    int i2 = decodeParity + 45;
                    decodeCounter = i2 % 128;
                    int i3 = i2 % 2;
                    continue;
                }
                // The second pass restarts the shared cursor at 0 and reuses the same advance
                // method as the first pass.
                char[] decoded = new char[length];
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= encoded.length) {
                        out[0] = new String(decoded);
                        return;
                    }
                    int i2 = decodeCounter + 83;
                    decodeParity = i2 % 128;
                    if (i2 % 2 == 0) {
                        decoded[cursor.position] = (char) (int) mixed[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                        >> 22), View.MeasureSpec.getMode(0) + 71, 44431 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            failure = e1;
                            break;
                        }
                        throw null;
                    }
                    // The cast through int keeps only the low 16 bits; a mixed value of 0x10041
                    // becomes the char A (0x41).
                    decoded[cursor.position] = (char) (int) mixed[cursor.position];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-2007556291);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 71,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 44431))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-2007556291, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        failure = e1;
                        break;
                    }
                }
                // Reached only after a break from the inner loop, that is, after a failed
                // reflected call.
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Both branches inflate with attachToRoot false and do the same thing. When attachToParent is
     * true, parent must be non-null, because the view is added to it before binding.
     */
    public static ItemStatisticsCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View inflate;
        int i = 2 % 2;
        int i1 = branchCounter + 75;
        branchParity = i1 % 128;
        if (i1 % 2 == 0) {
            inflate = inflater.inflate(R.layout.item_statistics_category, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_statistics_category, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        parent.addView(inflate);
        int i2 = branchParity + 63;
        branchCounter = i2 % 128;
        int i3 = i2 % 2;
        return bind(inflate);
    }

    /**
     * id tracks the id being searched for, so the error path names the first child that was not
     * found. The lookup order is image, name, percentage, value.
     */
    public static ItemStatisticsCategoryBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.categoryImage;
        CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
        if (customCircleImageView != null) {
            int i1 = branchParity + 117;
            branchCounter = i1 % 128;
            int i2 = i1 % 2;
            id = R.id.categoryName;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.categoryPercentage;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    int i3 = branchParity + 95;
                    branchCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.categoryValue);
                        throw null;
                    }
                    id = R.id.categoryValue;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The cast requires view to be the layout's root ConstraintLayout;
                        // otherwise it throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        return new ItemStatisticsCategoryBinding(constraintLayout, customCircleImageView, textView, textView2, textView3);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name is appended to the decoded
        // prefix.
        String resourceName = view.getResources().getResourceName(id);
        // The key is computed at run time and passed along with the char array to decryptString.
        int key = 29723 - KeyEvent.keyCodeFromString("");
        char[] encoded = {};
        Object[] out = new Object[1];
        decryptString(key, encoded, out);
        // The interned prefix plus the resource name form the NullPointerException message that
        // reports the missing view.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The erased cast lets a checked Throwable propagate undeclared, and the return type allows
     * callers to write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
