/*
 * Binds the shimmering announcement placeholder layout. inflate creates the layout, can attach it
 * to a parent, and passes the root to bind. bind requires three child views by id and stores them
 * with the root ConstraintLayout, which it keeps in two fields. When a child is missing, bind
 * joins decodeString's output with the missing view's resource name and throws
 * NullPointerException. decodeString shifts each char by an offset, passes it through a helper
 * loaded by reflection and cached under an integer key, then can rotate the result and reverse it.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.ReflectionCache;
import decoder.ShiftState;

public final class ItemAnnouncementShimmeringBinding implements ViewBinding {
    /**
     * Counters that only decodeString steps, each kept in 0..127 by the % 128.
     */
    private static int stackFrameIndexA;
    private static int stackFrameIndexB = 1;
    /**
     * Passed unchanged with every char to the reflective helper in decodeString. Nothing in this
     * class assigns it after initialisation.
     */
    private static int keyMask = 1871919973;
    /**
     * Counters rewritten by getRoot, getRootLayout, the inflate overloads and bind.
     */
    private static int stackFrameIndex = 1;
    private static int stackFrameBase;
    /**
     * Root of the layout. bind passes the same object for announcement, so both fields refer to
     * one view.
     */
    private final ConstraintLayout rootLayout;
    public final ConstraintLayout announcement;
    /**
     * Children found by id in bind. They are typed as plain View because bind checks only that
     * they exist.
     */
    public final View announcementDescription;
    public final View announcementIcon;
    public final View announcementTitle;

    /**
     * Meets the ViewBinding contract by returning getRootLayout's view typed as View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stackFrameBase + 59;
        stackFrameIndex = i2 % 128;
        if (i2 % 2 == 0) {
            ConstraintLayout rootLayout = getRootLayout();
            int i3 = 93 / 0;
            return rootLayout;
        }
        ConstraintLayout rootLayout2 = getRootLayout();
        int i4 = stackFrameBase + 15;
        stackFrameIndex = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout2;
    }

    /**
     * Private, so instances come only from bind after all three lookups have succeeded.
     */
    private ItemAnnouncementShimmeringBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, View view, View view2, View view3) {
        this.rootLayout = constraintLayout;
        this.announcement = constraintLayout2;
        this.announcementDescription = view;
        this.announcementIcon = view2;
        this.announcementTitle = view3;
    }

    /**
     * Returns the stored root with its ConstraintLayout type.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stackFrameIndex + 85;
        int i3 = i2 % 128;
        stackFrameBase = i3;
        if (i2 % 2 != 0) {
            ConstraintLayout constraintLayout = this.rootLayout;
            int i4 = 4 / 0;
            return constraintLayout;
        }
        ConstraintLayout constraintLayout2 = this.rootLayout;
        int i4 = i3 + 21;
        stackFrameIndex = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout2;
    }

    public static ItemAnnouncementShimmeringBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stackFrameBase + 119;
        stackFrameIndex = i2 % 128;
        boolean z = i2 % 2 == 0;
        return inflate(inflater, null, z);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout root that bind casts.
     * parent is dereferenced only when attachToParent is true.
     */
    public static ItemAnnouncementShimmeringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = stackFrameIndex + 87;
        stackFrameBase = i2 % 128;
        View inflate;
        if (i2 % 2 != 0) {
            inflate = inflater.inflate(R.layout.item_announcement_shimmering, parent, false);
            if (attachToParent) {
                parent.addView(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_announcement_shimmering, parent, false);
            if (attachToParent) {
                parent.addView(inflate);
            }
        }
        ItemAnnouncementShimmeringBinding bind = bind(inflate);
        int i4 = stackFrameBase + 105;
        stackFrameIndex = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    /**
     * The cast to ConstraintLayout comes before any lookup, so a wrong root type fails with
     * ClassCastException even if every child exists. i4 holds the id currently being looked up, so
     * a failed lookup leaves it naming that view.
     */
    public static ItemAnnouncementShimmeringBinding bind(View view) {
        int i = 2 % 2;
        int i2 = stackFrameIndex + 99;
        stackFrameBase = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int i4 = R.id.announcementDescription;
        View findChildViewById = ViewBindings.findChildViewById(view, i4);
        if (findChildViewById != null) {
            int i5 = stackFrameBase + 51;
            stackFrameIndex = i5 % 128;
            int i6 = i5 % 2;
            i4 = R.id.announcementIcon;
            View findChildViewById2 = ViewBindings.findChildViewById(view, i4);
            if (findChildViewById2 != null) {
                i4 = R.id.announcementTitle;
                View findChildViewById3 = ViewBindings.findChildViewById(view, i4);
                if (findChildViewById3 != null) {
                    // The same ConstraintLayout fills both the root and the announcement field.
                    return new ItemAnnouncementShimmeringBinding(constraintLayout, constraintLayout, findChildViewById, findChildViewById2, findChildViewById3);
                }
            }
        }
        // Reached only when one of the three lookups returned null. The resource name for i4 is
        // appended to the decoded prefix.
        String resourceName = view.getResources().getResourceName(i4);
        int length = 31 - KeyEvent.getDeadChar(0, 0);
        int offset = 104 - Color.red(0);
        int shift = 9 - ExpandableListView.getPackedPositionChild(0L);
        char[] encoded = {};
        Object[] out = new Object[1];
        // reverse is passed as true, so the chars of the result come out in reverse order after
        // any rotation.
        decodeString(length, offset, true, shift, encoded, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int shift, char[] encoded, Object[] out) {
        // length sizes the output, not encoded.length, so encoded must hold at least length chars.
        try {
            int i = 2 % 2;
            ShiftState state = new ShiftState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i2 = stackFrameIndexA + 37;
                stackFrameIndexB = i2 % 128;
                int i3 = i2 % 2;
                state.currentChar = encoded[state.index];
                // Each char is first moved by offset, for example 97 with offset 3 gives 100. The
                // helper's result for that value and keyMask then replaces it.
                decoded[state.index] = (char) (offset + state.currentChar);
                int position = state.index;
                char c = decoded[position];
                int mask = keyMask;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = (int) c;
                    Object method = ReflectionCache.methods.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                >> 16), Drawable.resolveOpacity(0, 0) + 81, KeyEvent.keyCodeFromString("") + 44105))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Unwraps InvocationTargetException so the helper's own exception is thrown
                    // when there is one.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                try {
                    // The loop never increments state.index itself. It ends only because this
                    // call, which receives the state twice, moves the index forward.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 50706), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 76,
                                ExpandableListView.getPackedPositionType(0L) + 62133))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A positive shift rotates the array left: the first shift chars move to the end. For
            // example, length 5 and shift 2 turn abcde into cdeab. A shift greater than length
            // makes arraycopy throw.
            if (shift > 0) {
                int i2 = stackFrameIndexB + 115;
                stackFrameIndexA = i2 % 128;
                int i3 = i2 % 2;
                state.shift = shift;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            if (reverse) {
                // Reversal fills a new array by reading from the end. With length 3, index 0 takes
                // decoded[2]. The index again advances only through the helper call.
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass((char) ((packedPositionForChild
                                    < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 50706),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 76,
                                    62132 - ExpandableListView.getPackedPositionChild(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                decoded = reversed;
            }
            // out[0] is set only when decoding has completed.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without declaring them. The RuntimeException return type
            // lets this line read as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
