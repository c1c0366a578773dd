/*
 * Binds the views of the item_generic_action layout to typed fields. inflate inflates the layout
 * and hands the root to bind, which looks up fourteen children by ID and passes them, with the
 * root FrameLayout, to the private constructor. When a lookup comes back null, bind throws a
 * NullPointerException whose message is text from decodeString followed by the missing view's
 * resource name. decodeString runs helper methods loaded by reflection and cached in
 * ReflectionCache.methods; its failures leave through sneakyThrow as unchecked throwables. Several
 * methods also update shared static counters modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCheckBox;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.DecodeCursor;
import helpers.ReflectionCache;

/**
 * A ViewBinding for one list item that keeps the root and its children as final fields. Instances
 * come only from bind, because the constructor is private, so every field is set exactly once.
 */
public final class ItemGenericActionBinding implements ViewBinding {
    /**
     * stateIndexA and stateIndexB are used only inside decodeString. There, stateIndexB plus a
     * constant decides, by parity, which of two branches handles each character.
     */
    private static int stateIndexA;
    private static int stateIndexB = 1;
    /**
     * stateIndex and stateSeed are static, so every instance shares them. getRoot, getRootView,
     * both inflate overloads and bind add small constants, reduce modulo 128 and write the result
     * back, so the stored values stay within 0..127.
     */
    private static int stateIndex;
    private static int stateSeed = 1;
    /**
     * Each public view is non-null after construction, because bind only calls the constructor
     * once every lookup has returned a view.
     */
    public final AppCompatTextView actionButton;
    public final TextView amount;
    public final CustomCheckBox checkbox;
    public final RelativeLayout clickContainer;
    public final CustomCircleImageView displayImage;
    public final ImageView groupIndicator;
    public final TextView itemLabel;
    public final ProgressBar loadingSpinner;
    public final TextView primaryMarker;
    public final FrameLayout rightContainer;
    /**
     * The inflated layout root, handed out through getRootView and getRoot.
     */
    private final FrameLayout rootView;
    public final CustomCircleImageView secondaryPicture;
    public final TextView subtitle;
    public final SwitchCompat switchOption;
    public final TextView title;
    /**
     * Source characters for decodeString, which reads position p of a string from index i + p of
     * this array.
     */
    private static char[] encodedChars = new char[]{};
    /**
     * Passed unchanged as the third argument of the per-character helper, together with the
     * position and the char key.
     */
    private static long decodeKey = -8170493554043921842L;

    /**
     * Meets the ViewBinding contract by returning the same object as getRootView, typed as View
     * for callers that hold only the interface.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // stateSeed becomes (stateIndex + 103) mod 128, and the parity of the unreduced sum
        // selects the branch.
        int i1 = stateIndex + 103;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            getRootView();
            throw null;
        }
        return getRootView();
    }

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(int i, int length, char key, Object[] result) {
        try {
            int i2 = 2 % 2;
            // The cursor carries the current position. Both passes reset cursor.index to 0, and
            // nothing in this method changes it except the two-argument helper called with the
            // cursor, so each loop ends only when that helper brings the index up to length.
            DecodeCursor cursor = new DecodeCursor();
            // ls keeps one long per output character between the two passes. A length of zero
            // skips both loops and stores a zero-length string in result[0].
            long[] ls = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                // Once the first pass has filled every slot of ls, control moves to the second
                // pass, which narrows each long to a char.
                if (cursor.index >= length) {
                    char[] cs = new char[length];
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            // The result goes back through result[0] rather than a return value,
                            // so callers pass a one-element array and read it afterwards.
                            result[0] = new String(cs);
                            return;
                        }
                        // stateIndexB is never assigned in this class and stays 1. That makes 1 +
                        // 61 = 62, which is even, so the second pass takes the branch below this
                        // block.
                        int i3 = stateIndexB + 61;
                        stateIndexA = i3 % 128;
                        if (i3 % 2 != 0) {
                            cs[cursor.index] = (char) (int) ls[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                            >> 24) + 33201), TextUtils.lastIndexOf("", '0', 0, 0) + 72,
                                            61958 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // The cast keeps only the low 16 bits of each long, so any higher bits
                        // produced in the first pass are dropped.
                        cs[cursor.index] = (char) (int) ls[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // Helpers are found in ReflectionCache.methods under an integer key.
                            // On a miss, the class comes from ReflectionCache.loadClass with
                            // arguments computed from platform calls, the Method is fetched by
                            // name and parameter types, and it is stored so later characters reuse
                            // it.
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                char c1 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 33201);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(c1,
                                        72 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        61959 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any throwable, including the InvocationTargetException that invoke
                            // wraps around helper failures, is kept in e. The loop is then left so
                            // the handler after both loops can rethrow it.
                            e = e1;
                            break;
                        }
                    }
                    // The inner loop ends either by returning or by breaking out of a catch, so
                    // control reaches this point only with e set.
                    break;
                }
                // With stateIndexB fixed at 1, 1 + 47 = 48 is even, so the first pass also takes
                // its else branch, which starts below.
                int i3 = stateIndexB + 47;
                stateIndexA = i3 % 128;
                if (i3 % 2 != 0) {
                    int i4 = cursor.index;
                    char c1 = encodedChars[i + cursor.index];
                    long longValue;
                    try {
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                    '0', 0) + 1), (ViewConfiguration.getJumpTapTimeout() >> 16) + 55,
                                    61221 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = cursor.index;
                    long l1 = decodeKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                                    > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7715),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 53,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 77927))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[i4] = longValue1;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            char c2 = (char) (33201 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(c2,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 70,
                                    61959
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                } else {
                    // i4 captures the position before the advance helper runs, so the computed
                    // value lands in the slot of the character it came from.
                    int i4 = cursor.index;
                    // The offset i picks where this string starts in the shared array. i + length
                    // must not exceed encodedChars.length, otherwise the
                    // ArrayIndexOutOfBoundsException reaches the outer catch and leaves through
                    // sneakyThrow.
                    char c1 = encodedChars[i + cursor.index];
                    long longValue;
                    try {
                        // The first helper receives the character widened to int and returns a
                        // Long, which is unboxed into longValue. A null return would throw a
                        // NullPointerException during unboxing, outside the inner catch.
                        Object[] args = {(int) c1};
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                    "", 0), (ViewConfiguration.getEdgeSlop() >> 16) + 55,
                                    ExpandableListView.getPackedPositionType(0L) + 61221)).getMethod("", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    long l = cursor.index;
                    long l1 = decodeKey;
                    long longValue1;
                    try {
                        // The second helper receives, in order, the first helper's result, the
                        // position, decodeKey and the char key widened to int. Its Long result is
                        // stored in ls at the captured slot.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = l1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (Color.red(0)
                                    + 7715), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 53,
                                    77927 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break;
                    }
                    ls[i4] = longValue1;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            // The class-loading arguments are written differently in each branch,
                            // but both branches cache under the same key -1013946521. Whichever
                            // branch loads the helper first therefore fixes the Method used from
                            // then on.
                            method = ((Class) ReflectionCache.loadClass((char) (33201
                                    - TextUtils.getCapsMode("", 0, 0)), 71 - KeyEvent.keyCodeFromString(""),
                                    61958 - View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // After a successful advance, continue re-tests the position, so the break
                        // below is reached only after a caught failure.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                break;
            }
            // Reflective invoke wraps a helper's own exception in InvocationTargetException. The
            // cause is rethrown when present; otherwise the caught throwable itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Every throwable leaving the method, checked or not, goes out through sneakyThrow,
            // which is why decodeString declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores each reference exactly as given. Only bind calls it, after all fourteen lookups have
     * succeeded.
     */
    private ItemGenericActionBinding(FrameLayout rootView, AppCompatTextView actionButton, TextView amount, CustomCheckBox checkbox, RelativeLayout clickContainer, CustomCircleImageView displayImage, ImageView groupIndicator, TextView itemLabel, ProgressBar loadingSpinner, TextView primaryMarker, FrameLayout rightContainer, CustomCircleImageView secondaryPicture, TextView subtitle, SwitchCompat switchOption, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.amount = amount;
        this.checkbox = checkbox;
        this.clickContainer = clickContainer;
        this.displayImage = displayImage;
        this.groupIndicator = groupIndicator;
        this.itemLabel = itemLabel;
        this.loadingSpinner = loadingSpinner;
        this.primaryMarker = primaryMarker;
        this.rightContainer = rightContainer;
        this.secondaryPicture = secondaryPicture;
        this.subtitle = subtitle;
        this.switchOption = switchOption;
        this.title = title;
    }

    /**
     * Returns the FrameLayout stored at construction and, as a side effect, advances both shared
     * counters. Starting from stateIndex 0, for example, i1 is 105, which is odd, so stateSeed
     * becomes 105 and stateIndex becomes (105 + 69) mod 128 = 46.
     */
    public final FrameLayout getRootView() {
        int i = 2 % 2;
        int i1 = stateIndex + 105;
        int i2 = i1 % 128;
        stateSeed = i2;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        FrameLayout frameLayout = this.rootView;
        i2 += 69;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return frameLayout;
    }

    /**
     * Inflates with no parent and without attaching. With no parent, the root's own layout
     * attributes have nothing to build layout parameters from, so the caller must add the root to
     * a container itself.
     */
    public static ItemGenericActionBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = stateIndex + 11;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        ItemGenericActionBinding binding = inflate(inflater, null, false);
        int i3 = stateSeed + 25;
        stateIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    public static ItemGenericActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = stateIndex + 83;
        stateSeed = i1 % 128;
        int i2 = i1 % 2;
        // The inflater is always told not to attach, so parent only supplies layout parameters.
        // Attaching is done separately by addView.
        View inflate = inflater.inflate(R.layout.item_generic_action, parent, false);
        // Passing true together with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(inflate);
            int i3 = stateSeed + 11;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        // bind runs on the inflated root whether or not it was added to parent, so both overloads
        // share the same lookup and error behavior.
        return bind(inflate);
    }

    /**
     * Looks up the children in a fixed order. Each lookup runs only if the previous one found its
     * view, so the first missing ID decides the error message.
     */
    public static ItemGenericActionBinding bind(View view) {
        int i = 2 % 2;
        int i1 = stateIndex + 57;
        stateSeed = i1 % 128;
        if (i1 % 2 == 0) {
            AppCompatTextView unusedButton = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.actionButton);
            throw null;
        }
        // id is reassigned before every lookup and is not touched after a failed one. The error
        // path at the end reads it to name the missing view; for example, a layout without amount
        // leaves id equal to R.id.amount.
        int id = R.id.actionButton;
        AppCompatTextView actionButton = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
        if (actionButton != null) {
            id = R.id.amount;
            TextView amount = (TextView) ViewBindings.findChildViewById(view, id);
            if (amount != null) {
                id = R.id.checkbox;
                CustomCheckBox checkbox = (CustomCheckBox) ViewBindings.findChildViewById(view, id);
                if (checkbox != null) {
                    id = R.id.clickContainer;
                    RelativeLayout clickContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (clickContainer != null) {
                        id = R.id.displayImage;
                        CustomCircleImageView displayImage = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                        if (displayImage != null) {
                            id = R.id.groupIndicator;
                            ImageView groupIndicator = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (groupIndicator != null) {
                                id = R.id.itemLabel;
                                TextView itemLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (itemLabel != null) {
                                    id = R.id.loadingSpinner;
                                    ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (loadingSpinner != null) {
                                        int i2 = stateSeed + 85;
                                        stateIndex = i2 % 128;
                                        int i3 = i2 % 2;
                                        id = R.id.primaryMarker;
                                        TextView primaryMarker = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (primaryMarker != null) {
                                            id = R.id.rightContainer;
                                            FrameLayout rightContainer = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                            if (rightContainer != null) {
                                                id = R.id.secondaryPicture;
                                                CustomCircleImageView secondaryPicture = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                                                if (secondaryPicture != null) {
                                                    id = R.id.subtitle;
                                                    TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (subtitle != null) {
                                                        int i4 = stateSeed + 113;
                                                        stateIndex = i4 % 128;
                                                        int i5 = i4 % 2;
                                                        id = R.id.switchOption;
                                                        SwitchCompat switchOption = (SwitchCompat) ViewBindings.findChildViewById(view, id);
                                                        if (switchOption != null) {
                                                            id = R.id.title;
                                                            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                            if (title != null) {
                                                                // The cast requires the passed view itself to be a
                                                                // FrameLayout. Any other root type throws a
                                                                // ClassCastException here, even when every child was
                                                                // found.
                                                                FrameLayout rootView = (FrameLayout) view;
                                                                ItemGenericActionBinding itemGenericActionBinding = new ItemGenericActionBinding(rootView, actionButton, amount, checkbox, clickContainer, displayImage, groupIndicator, itemLabel, loadingSpinner, primaryMarker, rightContainer, secondaryPicture, subtitle, switchOption, title);
                                                                int i6 = stateSeed + 93;
                                                                stateIndex = i6 % 128;
                                                                int i7 = i6 % 2;
                                                                return itemGenericActionBinding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When execution reaches this point, id holds the first child that was not found, so
        // getResourceName returns its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        Object[] decoded = new Object[1];
        // The offset, length and key passed to decodeString are computed from platform calls at
        // this point, and the one-element array receives the decoded text.
        decodeString(View.resolveSize(0, 0), 30 - MotionEvent.axisFromString(""), (char) (64888 + Drawable.resolveOpacity(0, 0) + 1), decoded);
        // intern returns the canonical instance of the decoded text, and concat appends the
        // resource name. bind thus never returns a partial binding; a missing child always ends in
        // this exception.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
