/*
 * Binds the card_promo_terek_win layout, whose ConstraintLayout root holds date, description and
 * title text views and a circular icon, to final fields. The inflate overloads inflate the layout
 * without attaching it, add it to the parent only on request, and pass the root to bind. bind
 * looks up each child by id in turn. If a child is missing, it builds a message prefix with
 * decodeString, appends the missing id's resource name and throws NullPointerException.
 * decodeString shifts each source character, transforms it through a reflectively resolved helper,
 * then can rotate and reverse the buffer before building the string.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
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

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

public final class CardPromoTerekWinBinding implements ViewBinding {
    /**
     * Class-wide counters; each write stores (counter + constant) % 128, so after their first
     * update they stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeGuard = 1;
    private static int flowCounter = 1;
    private static int flowGuard;
    /**
     * Passed as the second argument to the per-character helper in decodeString.
     */
    private static int decodeKey = 1871919996;
    /**
     * The view bind received, returned by getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    public final TextView winDate;

    public final TextView winDescription;

    public final CustomCircleImageView winIcon;

    public final TextView winTitle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 47;
        flowGuard = i1 % 128;
        if (i1 % 2 != 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout rootLayout = getRootLayout();
        int i2 = flowCounter + 33;
        flowGuard = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 71 / 0;
        }
        return rootLayout;
    }

    /**
     * Private, so bind alone constructs instances. Parameter order is date, description, icon,
     * title, matching the order in which bind finds them.
     */
    private CardPromoTerekWinBinding(ConstraintLayout constraintLayout, TextView textView,
                                     TextView textView2, CustomCircleImageView winIcon,
                                     TextView textView3) {
        this.rootLayout = constraintLayout;
        this.winDate = textView;
        this.winDescription = textView2;
        this.winIcon = winIcon;
        this.winTitle = textView3;
    }

    /**
     * Returns the ConstraintLayout captured in the constructor.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowCounter + 31;
        int i2 = i1 % 128;
        flowGuard = i2;
        ConstraintLayout constraintLayout;
        if (i1 % 2 != 0) {
            constraintLayout = this.rootLayout;
            int i3 = 62 / 0;
        } else {
            constraintLayout = this.rootLayout;
        }
        i2 += 111;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 53 / 0;
        }
        return constraintLayout;
    }

    /**
     * Delegates with no parent and attachToParent false, yielding a detached view tree.
     */
    public static CardPromoTerekWinBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowCounter + 87;
        flowGuard = i2 % 128;
        int i3 = i2 % 2;
        CardPromoTerekWinBinding inflate = inflate(layoutInflater, null, false);
        int i4 = flowGuard + 53;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    public static CardPromoTerekWinBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = flowCounter + 39;
        flowGuard = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is false so that LayoutInflater returns the layout root, not the parent;
        // bind casts that root to ConstraintLayout. Attaching happens separately below.
        View inflate = layoutInflater.inflate(R.layout.card_promo_terek_win, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
            int i4 = flowGuard + 77;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    /**
     * Checks the children in the order winDate, winDescription, winIcon, winTitle; id tracks the
     * last one tried so the error can name it.
     */
    public static CardPromoTerekWinBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.winDate;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int i1 = flowGuard + 77;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            id = R.id.winDescription;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.winIcon;
                CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                if (customCircleImageView != null) {
                    id = R.id.winTitle;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The root must be a ConstraintLayout; any other type makes this cast
                        // throw ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        CardPromoTerekWinBinding cardPromoTerekWinBinding = new CardPromoTerekWinBinding(constraintLayout, textView, textView2, customCircleImageView, textView3);
                        int i4 = flowGuard + 89;
                        flowCounter = i4 % 128;
                        if (i4 % 2 == 0) {
                            throw null;
                        }
                        return cardPromoTerekWinBinding;
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; that id's resource name ends the error
        // message.
        String resourceName = view.getResources().getResourceName(id);
        int length = View.MeasureSpec.getSize(0) + 31;
        float minVolume = AudioTrack.getMinVolume();
        int shift = 111 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int rotation = (ViewConfiguration.getWindowTouchSlop() >> 8) + 21;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // Arguments are the decoded length, the per-character shift, no reversal, the rotation
        // amount, the source characters and the output slot.
        decodeString(length, shift, false, rotation, cArr, objArr);
        // The message is the decoded prefix with the missing view's resource name appended.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
    private static void decodeString(int length, int shift, boolean reverse, int rotation, char[] encoded, Object[] out) {
        try {
            int i3 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop has no increment of its own; the helper called with state advances
            // state.index.
            while (state.index < length) {
                int i4 = decodeGuard + 89;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                state.current = encoded[state.index];
                // Adds shift to the source character, narrowed to char so it wraps modulo 65536.
                // For example, 'a' with shift 3 gives 'd' before the helper runs.
                decoded[state.index] = (char) (shift + state.current);
                int position = state.index;
                char c = decoded[position];
                int key = decodeKey;
                Throwable e;
                l2: {
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) c;
                        // Resolved once, then cached in ReflectionCache.methodCache under a fixed
                        // key. The helper takes the shifted char as an int plus decodeKey and
                        // returns the replacement Character.
                        Object method = ReflectionCache.methodCache.get(-376865785);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollBarSize()
                                    >> 8), 81 - (ViewConfiguration.getEdgeSlop() >> 16),
                                    TextUtils.indexOf("", "", 0) + 44105)).getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(-376865785, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-116375402);
                        if (method == null) {
                            char c1 = (char) (50705 - ExpandableListView.getPackedPositionType(0L));
                            int i6 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 76;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(c1, i6,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 62132))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Skips the rethrow code below, which runs only when a helper invocation
                        // threw; it rethrows the wrapped cause if one exists.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Rotates left by rotation places: the chars from index rotation onward move to the
            // front, and the first rotation chars move to the end. For example, "abcde" with
            // rotation 2 becomes "cdeab". rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                int i4 = decodeGuard + 91;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                state.rotation = rotation;
                // The copy is needed because both arraycopy calls write into decoded while reading
                // from the original order.
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Mirrors the buffer: reversed[i] takes decoded[length - 1 - i], so "cdeab" becomes
            // "baedc".
            if (reverse) {
                int i4 = decodeCounter + 61;
                decodeGuard = i4 % 128;
                char[] reversed;
                if (i4 % 2 == 0) {
                    reversed = new char[length];
                    state.index = 1;
                } else {
                    reversed = new char[length];
                    state.index = 0;
                }
                // This loop also depends on the helper to advance state.index.
                while (state.index < length) {
                    reversed[state.index] = decoded[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetBefore("",
                                    0) + 50705), 76 - ExpandableListView.getPackedPositionGroup(0L),
                                    62133 - ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-116375402, method);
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
                // Replaces the working buffer so the string below is built from the reversed
                // order.
                decoded = reversed;
            }
            // Output goes through the caller's array, which must have at least one slot.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged without declaring checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Because of erasure the cast to T has no runtime effect, so the original Throwable itself is
     * thrown. The return type exists only so callers can write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
