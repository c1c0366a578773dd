/*
 * Wraps the custom_et_home_statements_section_header layout, a ConstraintLayout holding the
 * transactionsButton and transactionsTitle text views, in a ViewBinding. inflate(LayoutInflater)
 * calls the three-argument inflate, which inflates, optionally attaches, and then calls bind. bind
 * finds each child by id and constructs the binding. The root layout is passed both as the root
 * and as transactionsTitleContainer. If a child is missing, the resource name of its id is
 * appended to a prefix produced by decodeString, and the result is thrown as a
 * NullPointerException.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CharDecoder;
import runtime.ReflectionCache;

public final class CustomEtHomeStatementsSectionHeaderBinding implements ViewBinding {
    // Counters that only drive the parity checks in the methods below.
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int branchCounter;
    private static int branchState = 1;
    /**
     * XORed with a fixed constant to form the key for CharDecoder.decode. It is also passed as-is
     * to the per-character helper.
     */
    private static long decodeKey = -3902238165798588921L;
    private final ConstraintLayout rootLayout;
    public final TextView transactionsButton;
    public final TextView transactionsTitle;
    /**
     * Filled with the same ConstraintLayout as rootLayout, because bind hands the root view to
     * both parameters.
     */
    public final ConstraintLayout transactionsTitleContainer;

    /**
     * Returns rootView. It first moves branchState forward by 51 modulo 128.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = branchCounter + 51;
        branchState = next % 128;
        if (next % 2 == 0) {
            rootView();
            throw null;
        }
        return rootView();
    }

    private CustomEtHomeStatementsSectionHeaderBinding(ConstraintLayout rootLayout, TextView transactionsButton, TextView transactionsTitle, ConstraintLayout transactionsTitleContainer) {
        this.rootLayout = rootLayout;
        this.transactionsButton = transactionsButton;
        this.transactionsTitle = transactionsTitle;
        this.transactionsTitleContainer = transactionsTitleContainer;
    }

    /**
     * Returns the stored layout. It updates branchCounter from branchState and then branchState
     * from the new counter, 69 and 29 steps apart.
     */
    public final ConstraintLayout rootView() {
        int i = 2 % 2;
        int next = branchState + 69;
        int counter = branchCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int after = counter + 29;
        branchState = after % 128;
        int afterParity = after % 2;
        return constraintLayout;
    }

    /**
     * Short form that passes a null parent and attachToRoot false, so the returned view is not
     * attached anywhere.
     */
    public static CustomEtHomeStatementsSectionHeaderBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = branchCounter + 123;
        branchState = next % 128;
        int parity = next % 2;
        CustomEtHomeStatementsSectionHeaderBinding inflate = inflate(inflater, null, false);
        int after = branchCounter + 115;
        branchState = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    // Decodes the error message prefix through reflectively loaded helpers.
    private static void decodeString(int offset, char[] encoded, Object[] out) {
        // CharDecoder.decode produces a character array whose first four entries act as a
        // repeating key. Each later position is XORed with chars[position % 4] and transformed by
        // a helper along with index position minus 4 and decodeKey. For example, position 4 uses
        // chars[0] and index 0, and position 9 uses chars[1] and index 5.
        try {
            int mod = 2 % 2;
            CharDecoder decoder = new CharDecoder();
            char[] chars = CharDecoder.decode(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            decoder.position = 4;
            // The loop body never increments decoder.position. The reflective helper called with
            // the decoder advances it, so an exception from that helper is the only way the loop
            // ends early.
            while (decoder.position < chars.length) {
                int step = decodeCounter + 17;
                decodeState = step % 128;
                int parity = step % 2;
                decoder.index = decoder.position - 4;
                int position = decoder.position;
                long mixed = chars[decoder.position] ^ chars[decoder.position % 4];
                long index = decoder.index;
                long key = decodeKey;
                Throwable error;
                failure: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                            int lookupSize = 86 - TextUtils.indexOf("", '0');
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classKey, lookupSize,
                                    87189 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        error = t;
                        break failure;
                    }
                    // The transformed char replaces the source char in place. Later positions only
                    // read key slots 0 to 3, so overwriting earlier entries does not disturb them.
                    chars[position] = charValue;
                    try {
                        Object[] args = {decoder, decoder};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - (ViewConfiguration.getTouchSlop() >> 8)), 84 - Drawable.resolveOpacity(0, 0),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        error = t;
                    }
                }
                // Unwraps a failure from a reflective call so the helper's own exception reaches
                // the caller instead of the invocation wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four key characters. A ten-element array gives a six-character string.
            String s = new String(chars, 4, chars.length - 4);
            int after = decodeCounter + 81;
            decodeState = after % 128;
            int afterParity = after % 2;
            out[0] = s;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Inflates with attachToRoot false and adds the view manually, so bind always gets the layout
     * root and not the parent. When attachToRoot is true, root must be non-null.
     */
    public static CustomEtHomeStatementsSectionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        int i = 2 % 2;
        View inflate = inflater.inflate(R.layout.custom_et_home_statements_section_header, root, false);
        if (attachToRoot) {
            root.addView(inflate);
            int next = branchState + 21;
            branchCounter = next % 128;
            int parity = next % 2;
        }
        CustomEtHomeStatementsSectionHeaderBinding bind = bind(inflate);
        int after = branchState + 77;
        branchCounter = after % 128;
        int afterParity = after % 2;
        return bind;
    }

    /**
     * Looks up transactionsButton and then transactionsTitle. id always holds the last id looked
     * up, so the error message names the first child that is missing. For example, if the button
     * is found but the title is not, the message names R.id.transactionsTitle.
     */
    public static CustomEtHomeStatementsSectionHeaderBinding bind(View rootView) {
        int i = 2 % 2;
        int next = branchCounter + 93;
        branchState = next % 128;
        if (next % 2 == 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.transactionsButton);
            throw null;
        }
        int id = R.id.transactionsButton;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            id = R.id.transactionsTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException. It
                // fills both the root and the container slot.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                CustomEtHomeStatementsSectionHeaderBinding customEtHomeStatementsSectionHeaderBinding = new CustomEtHomeStatementsSectionHeaderBinding(constraintLayout, textView, textView2, constraintLayout);
                int after = branchCounter + 107;
                branchState = after % 128;
                if (after % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return customEtHomeStatementsSectionHeaderBinding;
            }
        }
        // getResourceName gives the full resource name of the missing id, which becomes the tail
        // of the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        int offset = android.os.Process.myPid() >> 22;
        char[] encoded = {};
        Object[] objArr = new Object[1];
        // decodeString writes the message prefix into objArr[0]. That prefix is then interned and
        // joined with the resource name.
        decodeString(offset, encoded, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Throws any Throwable without declaring it. Generic erasure makes the cast a no-op, and the
     * RuntimeException return type only serves throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
