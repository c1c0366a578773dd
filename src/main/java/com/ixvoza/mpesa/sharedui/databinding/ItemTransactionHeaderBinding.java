/*
 * Wraps the item_transaction_header layout, whose root is a single TextView, in a binding object.
 * The inflate overloads inflate the layout without letting the inflater attach it, optionally add
 * it to the parent, and then hand the view to bind. bind casts the view and builds the binding;
 * given null, it first builds an exception message through decodeString and throws
 * NullPointerException. decodeString fills a char array from encodedChars through three static
 * methods that it looks up by reflection and caches in ReflectionLoader.methodCache. Every method
 * also updates the static counters flowState, flowCounter, decodeState and decodeCounter, which
 * all callers share, and their parity picks between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.LoopCounter;
import guard.ReflectionLoader;

/**
 * Instances come only from bind, since the constructor is private, and each holds one TextView for
 * its whole life.
 */
public final class ItemTransactionHeaderBinding implements ViewBinding {
    /**
     * Each step adds an odd constant to decodeCounter and stores the sum modulo 128 here, so after
     * the first write the value stays in 0 to 127.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    /**
     * flowState and flowCounter feed each other: a method adds a constant to one and stores the
     * sum modulo 128 in the other, and the sum's parity selects a branch.
     */
    private static int flowState;
    private static int flowCounter = 1;
    /**
     * Source characters that decodeString reads, starting at its offset argument.
     */
    private static char[] encodedChars = {'\u4f86', '\u79a6', '\u23e1', '\ued37', '\u9756', '\u40ac', '\u0aff', '\u3428'};
    /**
     * Passed unchanged to method "e" for every character that decodeString produces.
     */
    private static long decodeSeed = -6978368871800331768L;
    /**
     * Set once in the constructor and returned by both getRoot and getRootView.
     */
    private final TextView rootView;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // With flowCounter at its starting value of 1 the sum is 84, which is even, so the root
        // view is returned; an odd sum takes the branch that ends in throw.
        int i1 = flowCounter + 83;
        flowState = i1 % 128;
        if (i1 % 2 != 0) {
            getRootView();
            throw null;
        }
        return getRootView();
    }

    public final TextView getRootView() {
        int i = 2 % 2;
        // flowCounter is read once, so both updates use the same base and flowState ends as
        // (counter + 115) % 128.
        int counter = flowCounter;
        int i2 = counter + 59;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        TextView textView = this.rootView;
        int i4 = counter + 115;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return textView;
    }

    private ItemTransactionHeaderBinding(TextView rootView) {
        this.rootView = rootView;
    }

    public static ItemTransactionHeaderBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowState + 75;
        flowCounter = i1 % 128;
        // attachToParent comes from the parity of flowState + 75 rather than a fixed value; with
        // flowState at 0 the sum is 75, which is odd, so false is passed along with the null
        // parent.
        ItemTransactionHeaderBinding inflate = inflate(inflater, null, i1 % 2 == 0);
        int i2 = flowState + 11;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    public static ItemTransactionHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = flowCounter + 93;
        flowState = i1 % 128;
        View inflate;
        // Both branches make the same call; the inflater always gets attachToRoot false, so the
        // parent only supplies layout parameters and attaching is done explicitly below.
        if (i1 % 2 != 0) {
            inflate = inflater.inflate(R.layout.item_transaction_header, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_transaction_header, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        int i2 = flowCounter + 15;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        // Reached only when attachToParent is true, so parent must be non-null here.
        parent.addView(inflate);
        int i4 = flowCounter + 31;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return bind(inflate);
    }

    public static ItemTransactionHeaderBinding bind(View rootView) {
        int i = 2 % 2;
        int i1 = flowCounter + 67;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // A non-null view that is not a TextView fails the cast with ClassCastException.
        if (rootView != null) {
            TextView textView = (TextView) rootView;
            ItemTransactionHeaderBinding itemTransactionHeaderBinding = new ItemTransactionHeaderBinding(textView);
            int i3 = flowCounter + 75;
            flowState = i3 % 128;
            // With flowCounter at 1 the sum is 76, which is even, so the new binding is returned.
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return itemTransactionHeaderBinding;
        }
        float minVolume = AudioTrack.getMinVolume();
        // The three decode arguments are computed from platform calls: offset is the sign of the
        // minimum track volume, and length is 7 - (-1) = 8, because TextUtils.indexOf returns -1
        // for a character absent from the empty string, which matches the eight entries of
        // encodedChars.
        int offset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        int length = 7 - TextUtils.indexOf("", '0');
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // mask is 56257 plus the sign of the converted angle; convertQuartSecToDecDegrees(0)
        // yields 0.0, so the mask is 56257.
        char mask = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 56257);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        // decodeString returns through result[0], and the text is interned before it becomes the
        // exception message.
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decodeString(int offset, int length, char mask, Object[] result) {
        // The method works in two passes over the shared counter. The first pass fills decoded
        // with one long per position by calling "d" and then "e". The second pass narrows each
        // long to a char. After each position both passes call "f". Any failure in a reflective
        // call ends the loop, and the error is rethrown below.
        try {
            int i = 2 % 2;
            // The loops never increment counter.index themselves; it moves only through the call
            // to "f", which receives the counter twice, and it is reset to 0 before each pass.
            LoopCounter counter = new LoopCounter();
            long[] decoded = new long[length];
            counter.index = 0;
            Throwable error;
            // The only normal exit is the return in the second pass; every break out of this loop
            // sets error first.
            while (true) {
                if (counter.index >= length) {
                    char[] chars = new char[length];
                    counter.index = 0;
                    int i3 = decodeCounter + 45;
                    decodeState = i3 % 128;
                    int i4 = i3 % 2;
                    while (true) {
                        if (counter.index >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        int i5 = decodeCounter + 89;
                        decodeState = i5 % 128;
                        int i6 = i5 % 2;
                        // The narrowing keeps only the low 16 bits of each long.
                        chars[counter.index] = (char) (int) decoded[counter.index];
                        try {
                            Object[] args = {counter, counter};
                            // Lookups use the integer key as the cache entry; on a miss the class
                            // comes from ReflectionLoader.loadClass with three computed arguments,
                            // and the found method is stored. Three call sites share this key, so
                            // whichever runs first fills the entry for the others.
                            Object method = ReflectionLoader.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass((char) (33201
                                        - ExpandableListView.getPackedPositionGroup(0L)),
                                        71 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        Color.rgb(0, 0, 0) + 16839174)).getMethod("f", Object.class, Object.class);
                                ReflectionLoader.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Reached only after a failed call to "f", carrying error out to the rethrow.
                    break;
                }
                int i3 = decodeCounter + 7;
                decodeState = i3 % 128;
                // The branches differ in how the source character is chosen: offset % index when
                // the sum is odd, offset + index when it is even.
                if (i3 % 2 != 0) {
                    int position = counter.index;
                    char encoded = encodedChars[offset % counter.index];
                    long transformed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionLoader.methodCache.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getTouchSlop()
                                    >> 8), 55 - ExpandableListView.getPackedPositionType(0L),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 61221)).getMethod("d", int.class);
                            ReflectionLoader.methodCache.put(-557190452, method);
                        }
                        // "d" maps the character's code to a long, which is then mixed by "e".
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long index = counter.index;
                    long seed = ItemTransactionHeaderBinding.decodeSeed;
                    long mixed;
                    try {
                        // The slots are filled in reverse, but their positions must match the
                        // (long, long, long, int) signature looked up for "e": transformed, index,
                        // seed, mask.
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = transformed;
                        Object method = ReflectionLoader.methodCache.get(-1442191299);
                        if (method == null) {
                            char c2 = (char) (7715 - Gravity.getAbsoluteGravity(0, 0));
                            int i5 = MotionEvent.axisFromString("") + 54;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionLoader.loadClass(c2, i5,
                                    77928 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("e", long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    // position was captured before the reflective calls because "f" changes
                    // counter.index.
                    decoded[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionLoader.loadClass((char) (33201
                                    - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)),
                                    72 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    View.resolveSizeAndState(0, 0, 0) + 61958))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    int position = counter.index;
                    // With offset 0, index k reads encodedChars[k], so length 8 covers entries 0
                    // to 7.
                    char encoded = encodedChars[offset + counter.index];
                    long transformed;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionLoader.methodCache.get(-557190452);
                        if (method == null) {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionLoader.loadClass((char) (packedPositionForGroup
                                    < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 54,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 61220))
                                    .getMethod("d", int.class);
                            ReflectionLoader.methodCache.put(-557190452, method);
                        }
                        transformed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long index = counter.index;
                    long seed = ItemTransactionHeaderBinding.decodeSeed;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mask;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = transformed;
                        Object method = ReflectionLoader.methodCache.get(-1442191299);
                        if (method == null) {
                            char c2 = (char) (TextUtils.indexOf("", "") + 7715);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionLoader.loadClass(c2,
                                    53 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    TextUtils.indexOf("", '0') + 77928))
                                    .getMethod("e", long.class, long.class, long.class, int.class);
                            ReflectionLoader.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    decoded[position] = mixed;
                    try {
                        Object[] args = {counter, counter};
                        Object method = ReflectionLoader.methodCache.get(-1013946521);
                        if (method == null) {
                            char c2 = (char) (33201 - TextUtils.getTrimmedLength(""));
                            int i5 = -16777145 - Color.rgb(0, 0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLoader.loadClass(c2, i5,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After "f" has advanced the index, the loop moves on to the next
                        // position.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Reached only when "f" failed, with error already set.
                break;
            }
            // Method.invoke wraps an exception from the called method in
            // InvocationTargetException, so the underlying cause is rethrown when there is one.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Rethrows even checked throwables without declaring them, so callers see the original
            // exception type.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so checked throwables pass through unchecked. The method
     * never returns normally; its return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
