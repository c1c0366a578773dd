/*
 * Binds the views of the payments dashboard layout to typed fields. Callers either call inflate,
 * which inflates the layout and can attach it to a parent, or pass an existing view to bind. bind
 * looks up each required child by id, in a fixed order, and builds the binding only when all six
 * are present. Otherwise it throws a NullPointerException whose message is a decoded prefix
 * followed by the missing child's resource name. The static counters featureType and state are
 * shared by the binding methods and rewritten on many calls, so their values depend on call
 * history across all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ReflectionHelper;
import runtime.StringDecoder;

/**
 * Immutable after construction: every view field is final and set once by the private constructor,
 * which bind calls only with non-null lookups.
 */
public final class ActivityPaymentsDashboardBinding implements ViewBinding {
    public final ImageView closeButton;

    public final TextView headerBarTitle;

    public final ToastView listActionToast;

    public final View spaceView;

    public final TabLayout tabLayout;

    public final ViewPager2 viewPager;
    private static int previousCounter;
    /**
     * Mixed with a fixed constant to seed StringDecoder.expand, and passed as the third argument
     * to the per-character reflective call in decode.
     */
    private static long key = 7658378503991722815L;
    /**
     * Written by decode from previousCounter on each loop pass, while previousCounter is written
     * back from counter, so the two fields feed each other.
     */
    private static int counter = 1;

    /**
     * Shared with state by getRoot, getRootLayout, inflate and bind; each call adds a constant and
     * keeps the result modulo 128.
     */
    private static int featureType = 1;

    private static int state;

    /**
     * Holds the view passed to bind after a cast to ConstraintLayout, so bind throws
     * ClassCastException if the given root is another view type.
     */
    private final ConstraintLayout rootLayout;

    @Override
    public final View getRoot() {
        // Both parity branches below obtain the root through getRootLayout, which advances the
        // shared counters again.
        int c2 = 2 % 2;
        int i4 = featureType + 15;
        state = i4 % 128;
        ConstraintLayout rootLayout2;
        if (i4 % 2 != 0) {
            rootLayout2 = getRootLayout();
            int i5 = 91 / 0;
        } else {
            rootLayout2 = getRootLayout();
        }
        int i6 = featureType + 7;
        state = i6 % 128;
        int i7 = i6 % 2;
        return rootLayout2;
    }

    /**
     * Private, so instances come only from bind, after each child lookup has succeeded.
     */
    private ActivityPaymentsDashboardBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ToastView listActionToast2, View view, TabLayout tabLayout2, ViewPager2 viewPager22) {
        this.rootLayout = constraintLayout;
        this.closeButton = imageView;
        this.headerBarTitle = textView;
        this.listActionToast = listActionToast2;
        this.spaceView = view;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager22;
    }

    // Decodes an obfuscated message through reflectively loaded helper methods.
    private static void decode(int offset, char[] encoded, Object[] out) {
        // Expands encoded, using the key and offset, into a char array whose first four entries
        // serve as a rotating mix key. Each later char is XORed with chars[index % 4] and passed,
        // together with its position (index - 4) and the key, to a cached reflective method whose
        // char result replaces it. The loop never increments decoder.key itself, so the loop ends
        // only if the second reflective call changes it.
        try {
            int c2 = 2 % 2;
            StringDecoder decoder = new StringDecoder();
            char[] chars = StringDecoder.expand(key ^ 0x42a7a0386bde6cc9L, encoded, offset);
            decoder.key = 4;
            while (decoder.key < chars.length) {
                int i4 = previousCounter + 47;
                counter = i4 % 128;
                int i5 = i4 % 2;
                decoder.featureType = decoder.key - 4;
                int i6 = decoder.key;
                long mixed = chars[decoder.key] ^ chars[decoder.key % 4];
                long position = decoder.featureType;
                long currentKey = key;
                char decoded;
                try {
                    Object[] objArr = new Object[3];
                    objArr[2] = currentKey;
                    objArr[1] = position;
                    objArr[0] = mixed;
                    // Methods found by reflection are cached in ReflectionHelper.cache under a
                    // fixed integer key, so the class lookup and getMethod run only when that key
                    // is absent.
                    Object obj = ReflectionHelper.cache.get(-1774699156);
                    if (obj == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        obj = ((Class) ReflectionHelper.lookupClass((char) ((packedPositionForChild
                                < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                View.combineMeasuredStates(0, 0) + 87, Color.rgb(0, 0, 0) + 16864406))
                                .getMethod("", long.class, long.class, long.class);
                        ReflectionHelper.cache.put(-1774699156, obj);
                    }
                    decoded = (Character) ((Method) obj).invoke(null, objArr);
                } catch (Throwable e) {
                    // Method.invoke wraps a thrown exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the helper's own exception instead of the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[i6] = decoded;
                try {
                    Object[] objArr2 = {decoder, decoder};
                    Object obj2 = ReflectionHelper.cache.get(-1064354119);
                    if (obj2 == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        obj2 = ((Class) ReflectionHelper.lookupClass((char) (29264
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), 84 - Color.red(0),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 121179))
                                .getMethod("", Object.class, Object.class);
                        ReflectionHelper.cache.put(-1064354119, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i7 = counter + 103;
                previousCounter = i7 % 128;
                int i8 = i7 % 2;
            }
            // The first four chars are mix-key material, so the result skips them; expand must
            // return at least four chars or the String constructor throws.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            // sneakyThrow lets any Throwable, checked or not, leave a method that declares none,
            // because the generic cast is not checked at run time.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the root stored at construction; the counter updates around it do not affect the
     * returned value.
     */
    public final ConstraintLayout getRootLayout() {
        int c2 = 2 % 2;
        int i2 = featureType + 71;
        int i3 = state = i2 % 128;
        int i4 = i2 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i5 = i3 + 45;
        featureType = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 68 / 0;
        }
        return constraintLayout;
    }

    /**
     * Equivalent to inflating with no parent and no attach; the resulting root has no layout
     * params from a parent.
     */
    public static ActivityPaymentsDashboardBinding inflate(LayoutInflater layoutInflater) {
        int i2 = 2 % 2;
        int i4 = featureType + 81;
        state = i4 % 128;
        int i5 = i4 % 2;
        ActivityPaymentsDashboardBinding inflate = inflate(layoutInflater, null, false);
        int i6 = featureType + 113;
        state = i6 % 128;
        int i7 = i6 % 2;
        return inflate;
    }

    public static ActivityPaymentsDashboardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int c2 = 2 % 2;
        int i4 = state + 23;
        featureType = i4 % 128;
        int i5 = i4 % 2;
        // Always inflates with attach set to false, so the call returns the layout root rather
        // than the parent, then adds the view manually if requested. When attachToParent is true,
        // viewGroup must be non-null or addView throws.
        View inflate = layoutInflater.inflate(R.layout.activity_payments_dashboard, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        ActivityPaymentsDashboardBinding bind = bind(inflate);
        int i6 = featureType + 105;
        state = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    public static ActivityPaymentsDashboardBinding bind(View view) {
        int c2 = 2 % 2;
        // Each step overwrites id before its lookup, so a failed lookup leaves id naming the first
        // missing child. For example, if closeButton and headerBarTitle are found but
        // listActionToast is not, the error names listActionToast.
        int id = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.headerBarTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.listActionToast;
                ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
                if (toastView != null) {
                    int i4 = featureType + 97;
                    state = i4 % 128;
                    int i5 = i4 % 2;
                    id = R.id.spaceView;
                    View findChildViewById = ViewBindings.findChildViewById(view, id);
                    if (findChildViewById != null) {
                        id = R.id.tabLayout;
                        TabLayout tabLayout2 = (TabLayout) ViewBindings.findChildViewById(view, id);
                        if (tabLayout2 != null) {
                            id = R.id.viewPager;
                            ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                            if (viewPager2 != null) {
                                // The argument order matches the constructor's parameter order:
                                // root, close button, title, toast, space view, tabs, pager.
                                ActivityPaymentsDashboardBinding activityPaymentsDashboardBinding = new ActivityPaymentsDashboardBinding((ConstraintLayout) view, imageView, textView, toastView, findChildViewById, tabLayout2, viewPager2);
                                int i6 = state + 15;
                                featureType = i6 % 128;
                                int i7 = i6 % 2;
                                return activityPaymentsDashboardBinding;
                            }
                        }
                    }
                }
            }
        }
        // Resolves the missing child's id to its full resource name, so the error identifies which
        // view was absent from the layout.
        String resourceName = view.getResources().getResourceName(id);
        int offset = ViewConfiguration.getDoubleTapTimeout() >> 16;
        char[] encoded = {};
        Object[] objArr = new Object[1];
        decode(offset, encoded, objArr);
        // The decoded prefix is interned and joined with the resource name; the
        // NullPointerException reports the missing view to the caller.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    /**
     * Declares a RuntimeException return only so callers can write throw sneakyThrow(...); the
     * method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
