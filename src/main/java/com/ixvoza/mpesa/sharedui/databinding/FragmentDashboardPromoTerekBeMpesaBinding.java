/*
 * Binds the child views of one fragment layout to typed fields, either by inflating that layout or
 * by looking up children of an already inflated root view. The three-argument inflate builds the
 * view tree, optionally adds it to a parent, and hands the root to bind. bind finds each required
 * child by id in a fixed order and, at the first one missing, throws a NullPointerException whose
 * message is a prefix built by decode joined with that id's resource name. The static counters are
 * rewritten modulo 128 on each call and are shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.DecodeCursor;
import protection.ReflectionCache;

public final class FragmentDashboardPromoTerekBeMpesaBinding implements ViewBinding {
    /**
     * Together with decodeFlowState, advanced only inside decode and kept below 128 by the modulo.
     */
    private static int decodeFlowCounter;
    private static int decodeFlowState = 1;
    /**
     * flowState and flowCounter are rewritten by getRoot, getRootLayout, inflate and bind, so
     * their values depend on the order of all earlier calls.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Passed as the second argument to the per-character transform in decode, with the character
     * code as the first.
     */
    private static int decodeKey = 1871919955;
    /**
     * Returned by both getRoot and getRootLayout; bind fills it by casting the bound view, so the
     * layout's root must be a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ImageView backButton;
    public final Guideline backButtonTopGuideline;
    public final TextView descriptionMessage;
    public final TextView descriptionTitle;
    public final AppCompatImageView giftImage;
    public final LinearLayout myWinsLayout;
    /**
     * A nested binding that bind creates from the child with id myWinsList, not a view of its own.
     */
    public final PromoTerekBeMpesaWinsItemBinding myWinsList;
    public final NestedScrollView nestedScrollView;
    /**
     * Held as a plain View because bind only checks that a child with this id exists.
     */
    public final View shadow;
    public final TextView title;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 75;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // Delegates to getRootLayout, so both accessors return the same root object.
        ConstraintLayout rootLayout = getRootLayout();
        int i3 = flowCounter + 75;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return rootLayout;
    }

    /**
     * Private, so bind is the only caller, and bind calls it only after every lookup has returned
     * non-null; no field is ever null.
     */
    private FragmentDashboardPromoTerekBeMpesaBinding(ConstraintLayout constraintLayout, ImageView imageView,
            Guideline guideline, TextView textView, TextView textView2,
            AppCompatImageView appCompatImageView, LinearLayout linearLayout,
            PromoTerekBeMpesaWinsItemBinding promoTerekBeMpesaWinsItemBinding,
            NestedScrollView nestedScrollView2, View view, TextView textView3) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.backButtonTopGuideline = guideline;
        this.descriptionMessage = textView;
        this.descriptionTitle = textView2;
        this.giftImage = appCompatImageView;
        this.myWinsLayout = linearLayout;
        this.myWinsList = promoTerekBeMpesaWinsItemBinding;
        this.nestedScrollView = nestedScrollView2;
        this.shadow = view;
        this.title = textView3;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowState + 117;
        int i2 = flowCounter = i1 % 128;
        int i3 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = i2 + 37;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    public static FragmentDashboardPromoTerekBeMpesaBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 71;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // A null parent with attachToParent false yields a root that is not added to any view
        // group.
        FragmentDashboardPromoTerekBeMpesaBinding inflate = inflate(layoutInflater, null, false);
        int i3 = flowCounter + 53;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    public static FragmentDashboardPromoTerekBeMpesaBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToParent) {
        int i = 2 % 2;
        int i1 = flowState + 83;
        flowCounter = i1 % 128;
        View view;
        attach: {
            if (i1 % 2 != 0) {
                // The layout is always inflated with attachToRoot false, so any parent is used
                // only for layout parameters; attaching happens separately through addView below.
                view = layoutInflater.inflate(R.layout.fragment_dashboard_promo_terek_be_mpesa, viewGroup, false);
                if (!attachToParent) {
                    break attach;
                }
            } else {
                view = layoutInflater.inflate(R.layout.fragment_dashboard_promo_terek_be_mpesa, viewGroup, false);
                if (!attachToParent) {
                    break attach;
                }
            }
            int i2 = flowCounter + 115;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            // Reached only when attachToParent is true; the parent must then be non-null or
            // addView fails.
            viewGroup.addView(view);
        }
        // Binding after any attach means a missing child is reported the same way whichever
        // inflate path was taken.
        FragmentDashboardPromoTerekBeMpesaBinding bind = bind(view);
        int i2 = flowCounter + 13;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    // Decodes an obfuscated character array and stores the resulting string in out[0].
    private static void decode(int length, int offset, boolean reverse, int rotation, char[] input, Object[] out) {
        try {
            int i3 = 2 % 2;
            // The cursor carries the index, the current character and the rotation, and is passed
            // twice to the reflective helper; no other statement in either loop changes
            // cursor.index, so both loops rely on that helper to advance it.
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = new char[length];
            cursor.index = 0;
            int i4 = decodeFlowCounter + 37;
            decodeFlowState = i4 % 128;
            int i5 = i4 % 2;
            Throwable e;
            decodeLoop: while (true) {
                if (cursor.index >= length) {
                    // Rotates the decoded characters left by rotation places: for length 5,
                    // rotation 2 and ABCDE, copy[0..1] goes to chars[3..4] and copy[2..4] to
                    // chars[0..2], giving CDEAB. A rotation larger than length makes arraycopy
                    // throw, and the outer catch passes that on.
                    if (rotation > 0) {
                        int i6 = decodeFlowState + 17;
                        decodeFlowCounter = i6 % 128;
                        int i7 = i6 % 2;
                        cursor.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation);
                        System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation);
                    }
                    // Builds the reversed order by reading from the far end, so CDEAB becomes
                    // BAEDC.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            reversed[cursor.index] = chars[length - cursor.index - 1];
                            try {
                                Object[] args = {cursor, cursor};
                                // The helper Method is cached in ReflectionCache.methodCache under
                                // a fixed int key, so the class is loaded and the method looked up
                                // only on the first call.
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                            '0', 0) + 50706), 76 - TextUtils.getOffsetBefore("", 0),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decodeLoop;
                            }
                        }
                        chars = reversed;
                    }
                    // The result goes back through a one-slot array because the method returns
                    // void.
                    out[0] = new String(chars);
                    return;
                }
                cursor.current = input[cursor.index];
                // Each input character is first shifted by offset, so input 10 with offset 150
                // holds 160 before the keyed transform below replaces it.
                chars[cursor.index] = (char) (offset + cursor.current);
                int position = cursor.index;
                char c = chars[position];
                int key = FragmentDashboardPromoTerekBeMpesaBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Like the cursor helper, this transform is looked up once per cache key and
                    // reused by every later character and call.
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                >> 16), MotionEvent.axisFromString("") + 82, 44105 - Drawable.resolveOpacity(0, 0)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                chars[position] = charValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (50705
                                - KeyEvent.getDeadChar(0, 0)), 76 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                62133 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Reflective calls wrap the callee's exception, so the cause is thrown when present
            // and the wrapper only when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method without being declared
            // or wrapped.
            throw rethrow(undeclared);
        }
    }

    public static FragmentDashboardPromoTerekBeMpesaBinding bind(View view) {
        int i = 2 % 2;
        // id always holds the last id looked up, so after a break out of the missing block it
        // names the first child that was not found.
        int id = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        missing: {
            if (imageView != null) {
                int i1 = flowCounter + 33;
                flowState = i1 % 128;
                Guideline guideline;
                if (i1 % 2 == 0) {
                    id = R.id.backButtonTopGuideline;
                    guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    int i2 = 98 / 0;
                    if (guideline == null) {
                        break missing;
                    }
                } else {
                    id = R.id.backButtonTopGuideline;
                    guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                    if (guideline == null) {
                        break missing;
                    }
                }
                int i2 = flowState + 15;
                flowCounter = i2 % 128;
                TextView textView;
                if (i2 % 2 != 0) {
                    id = R.id.descriptionMessage;
                    textView = (TextView) ViewBindings.findChildViewById(view, id);
                    int i3 = 18 / 0;
                    if (textView == null) {
                        break missing;
                    }
                } else {
                    id = R.id.descriptionMessage;
                    textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView == null) {
                        break missing;
                    }
                }
                id = R.id.descriptionTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.giftImage;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        int i3 = flowCounter + 77;
                        flowState = i3 % 128;
                        LinearLayout linearLayout;
                        if (i3 % 2 == 0) {
                            id = R.id.myWinsLayout;
                            linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            int i4 = 9 / 0;
                            if (linearLayout == null) {
                                break missing;
                            }
                        } else {
                            id = R.id.myWinsLayout;
                            linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (linearLayout == null) {
                                break missing;
                            }
                        }
                        id = R.id.myWinsList;
                        // Found as a plain View and then wrapped by the nested binding, so that
                        // inner layout's own bind applies its checks to it.
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            PromoTerekBeMpesaWinsItemBinding bind = PromoTerekBeMpesaWinsItemBinding.bind(findChildViewById);
                            id = R.id.nestedScrollView;
                            NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                            if (nestedScrollView != null) {
                                id = R.id.shadow;
                                // Only the presence of the shadow child is checked; it is kept as
                                // a plain View.
                                View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                                if (findChildViewById2 != null) {
                                    int i4 = flowCounter + 43;
                                    flowState = i4 % 128;
                                    if (i4 % 2 == 0) {
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    id = R.id.title;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        // The bound view itself becomes rootView, so passing a
                                        // view that is not a ConstraintLayout causes a
                                        // ClassCastException here after every lookup succeeds.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        return new FragmentDashboardPromoTerekBeMpesaBinding(constraintLayout, imageView,
                                                guideline, textView, textView2, appCompatImageView, linearLayout, bind,
                                                nestedScrollView, findChildViewById2, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package, type and entry name of the missing id, which
        // makes up the end of the error message.
        String resourceName = view.getResources().getResourceName(id);
        int length = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int offset = Drawable.resolveOpacity(0, 0) + 150;
        int rotation = 16 - TextUtils.getTrimmedLength("");
        char[] encoded = {};
        Object[] result;
        Object[] out = result = new Object[1];
        // decode is called with reverse set, so the rotated characters are also reversed before
        // the prefix is returned through out.
        decode(length, offset, true, rotation, encoded, result);
        // The decoded prefix is interned and then joined with the resource name of the missing
        // child.
        String message = ((String) out[0]).intern().concat(resourceName);
        // A missing required child is reported as a NullPointerException, not an
        // IllegalStateException or a null return.
        throw new NullPointerException(message);
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without a throws clause, and the
     * RuntimeException return type lets callers write throw rethrow(e) so the compiler sees the
     * path end; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
