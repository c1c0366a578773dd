/*
 * Binds the views of the card_information_avatar_title_description layout (a CardView root holding
 * an action container, a circular avatar and two text views) to final fields, so callers reach
 * them without further lookups. The inflate overloads inflate the layout without attaching it, add
 * it to a parent only when asked, and then hand the root to bind. bind finds each child by id and
 * constructs the binding. If a child is absent, bind gets a message prefix from decodeString,
 * appends the missing view's resource name and throws NullPointerException. The static counters
 * are class-wide, not per instance, and most accessors and factory methods overwrite them as they
 * run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class CardInformationAvatarTitleDescriptionBinding implements ViewBinding {
    /**
     * Every update sets these counters as (other counter + constant) % 128, so after their first
     * write they stay in 0..127; all instances share them.
     */
    private static int decodeCounter;
    private static int decodeGuard = 1;
    private static int flowCounter;
    private static int flowGuard = 1;
    /**
     * Source characters for decodeString, read at index offset + current position.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the per-character helper in decodeString as its third argument.
     */
    private static long decodeKey = -1725171622673424146L;
    /**
     * bind passes the same CardView both here and to the public cardView field, so getRoot and
     * cardView refer to one object.
     */
    private final CardView rootView;
    public final ConstraintLayout cardActionContainer;
    public final CustomCircleImageView cardAvatar;
    public final TextView cardDescription;
    public final TextView cardText;
    public final CardView cardView;

    /**
     * Satisfies the ViewBinding contract by delegating to getRootCard, which returns the stored
     * root unchanged.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowGuard + 65;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        CardView rootCard = getRootCard();
        int i3 = flowGuard + 17;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return rootCard;
    }

    /**
     * Private, so bind is the only place that creates instances, after it has confirmed that every
     * child view exists.
     */
    private CardInformationAvatarTitleDescriptionBinding(CardView cardView,
                                                         ConstraintLayout cardActionContainer,
                                                         CustomCircleImageView cardAvatar,
                                                         TextView cardDescription,
                                                         TextView cardText, CardView cardView2) {
        this.rootView = cardView;
        this.cardActionContainer = cardActionContainer;
        this.cardAvatar = cardAvatar;
        this.cardDescription = cardDescription;
        this.cardText = cardText;
        this.cardView = cardView2;
    }

    /**
     * Returns the CardView captured at bind time, which is the same object as the view bind
     * received.
     */
    public final CardView getRootCard() {
        int i = 2 % 2;
        int counter = flowCounter;
        int i3 = counter + 35;
        flowGuard = i3 % 128;
        int i4 = i3 % 2;
        CardView cardView = this.rootView;
        int i5 = counter + 101;
        flowGuard = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return cardView;
    }

    /**
     * Delegates to the three-argument overload with a null parent, so the caller gets a detached
     * view tree.
     */
    public static CardInformationAvatarTitleDescriptionBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowGuard + 69;
        flowCounter = i2 % 128;
        CardInformationAvatarTitleDescriptionBinding inflate = inflate(layoutInflater, null, i2 % 2 != 0);
        int i3 = flowCounter + 73;
        flowGuard = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    public static CardInformationAvatarTitleDescriptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        // Inflating with attachToRoot false makes LayoutInflater return the layout's own root
        // rather than the parent, which bind needs because it casts that view to CardView;
        // attaching is done by hand below.
        View inflate = layoutInflater.inflate(R.layout.card_information_avatar_title_description, viewGroup, false);
        if (attachToParent) {
            int i2 = flowCounter + 9;
            flowGuard = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        CardInformationAvatarTitleDescriptionBinding bind = bind(inflate);
        int i3 = flowGuard + 1;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 24 / 0;
        }
        return bind;
    }

    // Decodes an encoded string through reflectively resolved helpers and stores it in out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        // Works in two passes: the first turns each source character into a long through two
        // cached reflective helpers, and the second narrows those longs to chars and builds the
        // string.
        try {
            int i = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.index = 0;
            // The loop has no increment of its own; it relies on the third helper, called with the
            // cursor, to advance cursor.index.
            while (cursor.index < length) {
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long mixed;
                try {
                    Object[] args = {(int) encoded};
                    // Each resolved Method is cached in ReflectionCache.methodCache under a fixed
                    // integer key, so class and method resolution happens only on the first miss
                    // for that key.
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) Color.blue(0),
                                55 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                61220 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long currentKey = decodeKey;
                long result;
                try {
                    // Arguments are, in order: the first helper's result, the current position,
                    // decodeKey and the caller's key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = currentKey;
                    args[1] = index;
                    args[0] = mixed;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getPressedStateDuration()
                                >> 16) + 7715), android.os.Process.getGidForName("") + 54, 77927 - Color.blue(0)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Writes at the position captured before the cursor-advancing helper runs, so each
                // result lands at its own source index.
                decoded[position] = result;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char c2 = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 33202);
                        int i4 = 71 - View.resolveSize(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.resolveClass(c2, i4,
                                61959 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int i4 = decodeCounter + 79;
                decodeGuard = i4 % 128;
                int i5 = i4 % 2;
            }
            // Second pass: the same cursor helper advances the index while each long is narrowed
            // to a char.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length) {
                int i3 = decodeGuard + 121;
                decodeCounter = i3 % 128;
                Throwable e;
                l2: {
                    if (i3 % 2 != 0) {
                        // The cast keeps only the low 16 bits of the long. For example, 0x10041
                        // becomes 0x41.
                        chars[cursor.index] = (char) (int) decoded[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(-1013946521);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char c1 = (char) (33202
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                int i4 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 71;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(c1, i4,
                                        61957
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l2;
                        }
                        int i4 = 92 / 0;
                        continue;
                    }
                    chars[cursor.index] = (char) (int) decoded[cursor.index];
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (33201
                                    - TextUtils.getOffsetBefore("", 0)),
                                    71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Jumps to the next iteration. The rethrow code below runs only when the
                        // helper invocation failed.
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
            // Returns through the caller's array, so out must have at least one slot.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Rethrows any Throwable, checked ones included, unchanged, so the method does not
            // have to declare them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Checks the children in the fixed order cardActionContainer, cardAvatar, cardDescription,
     * cardText. id always holds the last id tried, so a failure reports the first one that is
     * missing.
     */
    public static CardInformationAvatarTitleDescriptionBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.cardActionContainer;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (constraintLayout != null) {
            id = R.id.cardAvatar;
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
            if (customCircleImageView != null) {
                int i1 = flowGuard + 21;
                flowCounter = i1 % 128;
                if (i1 % 2 != 0) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardDescription);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.cardDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.cardText;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        // The root passed in must be a CardView; any other view type makes this
                        // cast throw ClassCastException.
                        CardView cardView = (CardView) view;
                        CardInformationAvatarTitleDescriptionBinding cardInformationAvatarTitleDescriptionBinding = new CardInformationAvatarTitleDescriptionBinding(cardView, constraintLayout, customCircleImageView, textView2, textView3, cardView);
                        int i2 = flowGuard + 97;
                        flowCounter = i2 % 128;
                        int i3 = i2 % 2;
                        return cardInformationAvatarTitleDescriptionBinding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name of that id becomes the tail
        // of the error message.
        String resourceName = view.getResources().getResourceName(id);
        // The offset, length and key for decodeString are computed from platform calls here and
        // passed straight through.
        int offset = android.os.Process.myTid() >> 22;
        int length = 30 - TextUtils.indexOf("", '0');
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        char key = (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeString(offset, length, key, objArr);
        // The message is the decoded prefix followed by the resource name. For example, if
        // cardText is missing, it ends with the resource name of R.id.cardText.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * The cast to T is erased at runtime, so the original Throwable object is thrown as is. The
     * RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy flow
     * analysis.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
