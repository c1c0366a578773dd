/*
 * Binds the views of a quick-action layout with three slots (left, center and right) to final
 * fields; each slot is a LinearLayout holding an ImageView and a TextView. Callers use inflate,
 * which inflates the layout resource, optionally attaches it to a parent and passes the root to
 * bind. bind looks up each child by id in a fixed order and builds a binding only when all nine
 * are found. If one is missing, bind throws a NullPointerException whose message is a prefix from
 * decodeString followed by the missing id's resource name. Several static int counters are
 * advanced on most calls, and their parity picks between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import crypto.CipherState;
import crypto.ReflectionCache;

public final class AccountQuickActionLayoutBinding implements ViewBinding {
    private static int decodeFlow;
    /**
     * Counters start at 1, or 0 by default. Each update adds an odd constant and reduces modulo
     * 128, so values stay in 0..127. Because 128 is even, the modulo keeps parity, so the new
     * value's parity is always the opposite of the old one's.
     */
    private static int decodeState = 1;
    private static int flowState = 1;
    /**
     * Never reassigned in this class. It is XORed with a constant before going to
     * CipherState.unpack and is passed unchanged to the cached per-char method.
     */
    private static long cipherKey = -2182431374145599957L;
    private static int flowCounter;
    /**
     * bind passes the same root ConstraintLayout for both this field and quickActionContainer, so
     * the two always refer to one view.
     */
    private final ConstraintLayout rootView;
    public final LinearLayout centerContainer;
    public final ImageView centerIcon;
    public final TextView centerText;
    public final LinearLayout leftContainer;
    public final ImageView leftIcon;
    public final TextView leftText;
    public final ConstraintLayout quickActionContainer;
    public final LinearLayout rightContainer;
    public final ImageView rightIcon;
    public final TextView rightText;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = flowState + 3;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout rootLayout = getRootLayout();
        int i3 = flowState + 113;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return rootLayout;
    }

    // Decodes an obfuscated string and stores it in objArr[0].
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // The result goes into objArr[0] rather than being returned. Any Throwable, including a
        // cause unwrapped from a reflective call, leaves through rethrow without being declared.
        try {
            int i2 = 2 % 2;
            CipherState state = new CipherState();
            // The first four chars of the unpacked array act as key chars and the payload starts
            // at index 4, which is why the loop starts there and the final String skips four
            // chars.
            char[] chars = CipherState.unpack(cipherKey ^ 0x42a7a0386bde6cc9L, cArr, i);
            state.index = 4;
            while (state.index < chars.length) {
                int i3 = decodeState + 105;
                decodeFlow = i3 % 128;
                int i4 = i3 % 2;
                // keyIndex is the position within the payload; for example, index 6 gives keyIndex
                // 2.
                state.keyIndex = state.index - 4;
                int i5 = state.index;
                // Each payload char is XORed with one of the four key chars, cycling by index
                // modulo 4; for example, index 6 uses chars[2] and index 9 uses chars[1].
                long j = chars[state.index] ^ ((long) chars[state.index % 4]);
                long j2 = state.keyIndex;
                char decoded;
                try {
                    Object[] objArr2 = {Long.valueOf(j), Long.valueOf(j2), Long.valueOf(cipherKey)};
                    // The Method is looked up once per key and kept in
                    // ReflectionCache.methodCache, so later chars and later calls skip loadClass
                    // and getMethod.
                    Object objInvoke = ReflectionCache.methodCache.get(-1774699156);
                    if (objInvoke == null) {
                        objInvoke = ((Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), ImageFormat.getBitsPerPixel(0) + 88, TextUtils.indexOf("", "", 0, 0) + 87190)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.methodCache.put(-1774699156, objInvoke);
                    }
                    decoded = ((Character) ((Method) objInvoke).invoke(null, objArr2)).charValue();
                } catch (Throwable th) {
                    // Method.invoke wraps the target's exception, so its cause is rethrown and
                    // callers see the original failure; the wrapper itself is thrown only when it
                    // has no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The decoded char replaces the payload char in place, so the same array becomes
                // the output.
                chars[i5] = decoded;
                try {
                    // Nothing else in the loop body changes state.index; the state object is
                    // handed to this second cached method after each char.
                    Object[] objArr3 = {state, state};
                    Object objInvoke2 = ReflectionCache.methodCache.get(-1064354119);
                    if (objInvoke2 == null) {
                        objInvoke2 = ((Class) ReflectionCache.loadClass((char) (Color.blue(0) + 29263), 83 - TextUtils.indexOf("", '0', 0), 121179 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1064354119, objInvoke2);
                    }
                    ((Method) objInvoke2).invoke(null, objArr3);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Drops the four key chars; for example, a 10-char array yields a string of chars 4
            // through 9.
            String str = new String(chars, 4, chars.length - 4);
            int i6 = decodeState + 17;
            decodeFlow = i6 % 128;
            if (i6 % 2 != 0) {
                throw null;
            }
            objArr[0] = str;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private AccountQuickActionLayoutBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView imageView, TextView textView, LinearLayout linearLayout2, ImageView imageView2, TextView textView2, ConstraintLayout constraintLayout2, LinearLayout linearLayout3, ImageView imageView3, TextView textView3) {
        this.rootView = constraintLayout;
        this.centerContainer = linearLayout;
        this.centerIcon = imageView;
        this.centerText = textView;
        this.leftContainer = linearLayout2;
        this.leftIcon = imageView2;
        this.leftText = textView2;
        this.quickActionContainer = constraintLayout2;
        this.rightContainer = linearLayout3;
        this.rightIcon = imageView3;
        this.rightText = textView3;
    }

    /**
     * For example, with flowState at 1, i2 is 120, which is even, so rootView is returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = flowState + 119;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. With a null root, LayoutInflater does not apply
     * the layout params declared on the XML root.
     */
    public static AccountQuickActionLayoutBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        AccountQuickActionLayoutBinding accountQuickActionLayoutBindingInflate = inflate(layoutInflater, null, false);
        int i4 = flowCounter + 63;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return accountQuickActionLayoutBindingInflate;
    }

    public static AccountQuickActionLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // The parent is passed only so the root's layout params get generated, and attachToRoot is
        // kept false. Attaching is done below with addView, so viewGroup must be non-null when z
        // is true.
        View viewInflate = layoutInflater.inflate(R.layout.account_quick_action_layout, viewGroup, false);
        if (z) {
            int i2 = flowCounter + 101;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(viewInflate);
                throw null;
            }
            viewGroup.addView(viewInflate);
        }
        // bind runs after any addView, so the binding always wraps the same view that was
        // attached.
        AccountQuickActionLayoutBinding accountQuickActionLayoutBindingBind = bind(viewInflate);
        int i3 = flowState + 37;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 56 / 0;
        }
        return accountQuickActionLayoutBindingBind;
    }

    public static AccountQuickActionLayoutBinding bind(View view) {
        int i = 2 % 2;
        // i2 always holds the id of the latest lookup, so when a lookup returns null, that id is
        // left in i2 for the error message.
        int i2 = R.id.center_container;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
        // A null lookup leaves this block and reaches the error path below; the only return is
        // from inside it, after all nine lookups succeed.
        missingView: {
            if (linearLayout != null) {
                i2 = R.id.center_icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i2);
                if (imageView != null) {
                    int i3 = flowCounter + 41;
                    flowState = i3 % 128;
                    int i4 = i3 % 2;
                    i2 = R.id.center_text;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView != null) {
                        i2 = R.id.left_container;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                        if (linearLayout2 != null) {
                            i2 = R.id.left_icon;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i2);
                            if (imageView2 != null) {
                                int i5 = flowState + 91;
                                flowCounter = i5 % 128;
                                TextView textView2;
                                if (i5 % 2 != 0) {
                                    i2 = R.id.left_text;
                                    textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    int i6 = 14 / 0;
                                    if (textView2 == null) {
                                        break missingView;
                                    }
                                } else {
                                    i2 = R.id.left_text;
                                    textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView2 == null) {
                                        break missingView;
                                    }
                                }
                                int i7 = flowState + 73;
                                flowCounter = i7 % 128;
                                if (i7 % 2 != 0) {
                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.right_container);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                // The root is cast rather than looked up by id, so a root of
                                // another type throws ClassCastException instead of the
                                // missing-view error.
                                ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                i2 = R.id.right_container;
                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                if (linearLayout4 != null) {
                                    i2 = R.id.right_icon;
                                    ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i2);
                                    if (imageView3 != null) {
                                        i2 = R.id.right_text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView3 != null) {
                                            // The root is passed twice, once as rootView and once
                                            // as quickActionContainer.
                                            return new AccountQuickActionLayoutBinding(constraintLayout2, linearLayout, imageView, textView, linearLayout2, imageView2, textView2, constraintLayout2, linearLayout4, imageView3, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the id that failed.
        String resourceName = view.getResources().getResourceName(i2);
        int seed = -1 - Process.getGidForName("");
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // The message is the decoded prefix followed by the resource name, so the text names the
        // missing child.
        decodeString(seed, cArr, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The return type is declared but never produced; it lets callers write throw rethrow(th),
        // so that branch of the caller ends there.
        throw (T) thrown;
    }
}
