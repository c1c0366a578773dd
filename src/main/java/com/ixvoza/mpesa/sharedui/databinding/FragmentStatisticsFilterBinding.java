/*
 * Binds the views of the fragment_statistics_filter layout: a LinearLayout root holding two
 * TextViews found by the filterSubtitle and filterTitle ids. The inflate overloads inflate the
 * layout unattached, add it to the given parent when asked, then pass the view to bind. bind looks
 * up both children and builds the binding through the private constructor. If a child is missing,
 * bind throws a NullPointerException whose message is a decoded string followed by the missing
 * id's resource name. Most methods also advance static counters modulo 128 as they run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentStatisticsFilterBinding implements ViewBinding {
    /**
     * Only decodeString writes decodeCounter and decodeState; each update adds a constant to the
     * other one and takes the result modulo 128, so both stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * The two keys and two masks feed the round arguments in decodeString; each key is XORed with
     * a 64-bit constant and truncated back to char on every use.
     */
    private static char secondRoundKey = '\u2718';
    /**
     * flowState and flowCounter follow the same pattern as the decode counters, but for the
     * binding methods, and also stay within 0..127.
     */
    private static int flowState = 1;
    private static int flowCounter;
    private static char firstRoundKey = '\ud292';
    private static char secondRoundMask = '\u2a5a';
    private static char firstRoundMask = '\u0880';
    /**
     * Holds the view that bind received, cast to LinearLayout; getRootLayout and getRoot both
     * return it.
     */
    private final LinearLayout rootView;

    /**
     * Set by bind from the child with id filterSubtitle and never null once a binding exists.
     */
    public final TextView filterSubtitle;

    /**
     * Set by bind from the child with id filterTitle and never null once a binding exists.
     */
    public final TextView filterTitle;

    /**
     * Returns rootView typed as LinearLayout, so callers need no cast, unlike with getRoot.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        // Worked example: with flowCounter at 0, i2 is 3 and flowState becomes 3, then flowCounter
        // becomes (3 + 31) % 128 = 34.
        int i2 = flowCounter + 3;
        int i3 = flowState = i2 % 128;
        int i4 = i2 % 2;
        LinearLayout linearLayout = this.rootView;
        int i5 = i3 + 31;
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        return linearLayout;
    }

    /**
     * Private, so instances come only from bind, after both child lookups have succeeded.
     */
    private FragmentStatisticsFilterBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.filterSubtitle = textView;
        this.filterTitle = textView2;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = flowCounter + 69;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout rootLayout = getRootLayout();
        int i4 = flowState + 3;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * Delegates with a null parent and attach set to false, so the returned root has no parent.
     */
    public static FragmentStatisticsFilterBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowCounter + 11;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        FragmentStatisticsFilterBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        int i4 = flowState + 25;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    /**
     * The layout is always inflated with attachToParent false, so viewGroup only supplies layout
     * parameters. When z is true the view is added with addView afterwards, which requires a
     * non-null viewGroup.
     */
    public static FragmentStatisticsFilterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        View inflate;
        int i = 2 % 2;
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        // Both branches run the same inflate; the counter's parity picks a branch but does not
        // change the result.
        if (i2 % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_statistics_filter, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_statistics_filter, viewGroup, false);
            if (!z) {
                return bind(inflate);
            }
        }
        int i3 = flowState + 61;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // Attaching happens before binding, so bind gets the same view whether or not it was
        // added.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    /**
     * i2 always holds the id currently being searched, so the error path reports exactly the id
     * that was missing. Example: if filterSubtitle is found but filterTitle is not, i2 is
     * R.id.filterTitle when the message is built.
     */
    public static FragmentStatisticsFilterBinding bind(View view) {
        int i = 2 % 2;
        int i2 = R.id.filterSubtitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
        // Both failed lookups break out of this block, skip construction and fall through to the
        // exception below.
        missing: {
            if (textView != null) {
                int i3 = flowCounter + 79;
                flowState = i3 % 128;
                TextView textView2;
                if (i3 % 2 == 0) {
                    i2 = R.id.filterTitle;
                    textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    int i4 = 98 / 0;
                    if (textView2 == null) {
                        break missing;
                    }
                } else {
                    // i2 is reassigned before the lookup, so a missing filterTitle is the id named
                    // in the message.
                    i2 = R.id.filterTitle;
                    textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                    if (textView2 == null) {
                        break missing;
                    }
                }
                // The passed view itself must be a LinearLayout; any other root type makes this
                // cast throw ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                FragmentStatisticsFilterBinding fragmentStatisticsFilterBinding = new FragmentStatisticsFilterBinding(linearLayout, textView, textView2);
                int i5 = flowCounter + 43;
                flowState = i5 % 128;
                int i6 = i5 % 2;
                return fragmentStatisticsFilterBinding;
            }
        }
        // getResourceName yields the id's full name in the form package:id/name, which becomes the
        // tail of the message.
        String resourceName = view.getResources().getResourceName(i2);
        int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 31;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        // The decoded prefix is interned and the resource name is appended before the exception is
        // thrown.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the chars pairwise through reflectively resolved round functions; the result goes to out[0].
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // cursor.index changes only through the reflective call after each pair, so the outer
            // loop ends only if that call advances it.
            DecodeCursor cursor = new DecodeCursor();
            char[] decoded = new char[encoded.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int i2 = decodeCounter + 69;
            decodeState = i2 % 128;
            int i3 = i2 % 2;
            // Each step reads encoded[index + 1], so the input is consumed two chars at a time.
            while (cursor.index < encoded.length) {
                pair[0] = encoded[cursor.index];
                pair[1] = encoded[cursor.index + 1];
                int i4 = decodeState + 13;
                decodeCounter = i4 % 128;
                if (i4 % 2 != 0) {
                    int i5 = 2 / 5;
                }
                // sum starts at 58224 and drops by 40503 each round in int arithmetic. After round
                // one it is 17721; after round two it is -22782.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            int i6 = decodeState + 105;
                            decodeCounter = i6 % 128;
                            int i7 = i6 % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // Because + binds tighter than ^, this is (first + sum) XOR ((first <<
                            // 4) + truncated key).
                            int mixed = first + sum ^ (first << 4) + (char) (int) (firstRoundKey ^ 0xb19a12dd06432ff9L);
                            int shifted = first >>> 5;
                            char mask = FragmentStatisticsFilterBinding.firstRoundMask;
                            char result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The resolved Method is cached in ReflectionCache.methodCache
                                // under an int key, so class loading and getMethod run only on a
                                // miss. Both rounds use the same key, so the first resolution
                                // serves both.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                            < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9623),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 46,
                                            53857 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                result = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // The new second char is stored before the next half-round, which
                            // reads it as result.
                            pair[1] = result;
                            char firstAgain = pair[0];
                            int mixed2 = result + sum
                                    ^ (result << 4) + (char) (int) (secondRoundKey ^ 0xb19a12dd06432ff9L);
                            int shifted2 = result >>> 5;
                            char mask2 = FragmentStatisticsFilterBinding.secondRoundMask;
                            char result2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mask2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstAgain;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (9624
                                            - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 46,
                                            ExpandableListView.getPackedPositionGroup(0L) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                result2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break failed;
                            }
                            // Storing the new first char closes one round; the next round's mixing
                            // starts from both updated halves.
                            pair[0] = result2;
                            sum -= 40503;
                            round++;
                            int i8 = decodeState + 111;
                            decodeCounter = i8 % 128;
                            int i9 = i8 % 2;
                            continue;
                        }
                        // After 16 rounds, the transformed pair is copied into the output at the
                        // current cursor position.
                        decoded[cursor.index] = pair[0];
                        decoded[cursor.index + 1] = pair[1];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Gravity.getAbsoluteGravity(0,
                                        0), 72 - Color.blue(0), 92719 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop once the cursor call succeeds, so the outer
                            // while re-checks cursor.index.
                            break;
                        } catch (Throwable thrown) {
                            error = thrown;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target, so the underlying cause
                    // is rethrown when present and the throwable itself otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of decoded become the string stored in out[0].
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from reflection, leaves this method
            // unchecked through rethrow.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape. The RuntimeException return type is
        // never produced; it only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
