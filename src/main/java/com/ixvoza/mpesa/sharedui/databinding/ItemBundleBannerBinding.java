/*
 * Binds the views of the item_bundle_banner layout: the inflate overloads inflate that layout,
 * optionally add it to a parent, and then call bind, which looks up five children by id and wraps
 * them with the LinearLayout root in an immutable holder. bind looks the children up one at a
 * time, and the first id it cannot find ends the lookup with a NullPointerException. Before
 * throwing, bind gets the text of that message from decodeString. decodeString fills a per-index
 * array of longs through reflected methods cached in ReflectionCache, then turns those longs into
 * the chars of a String. The static counters are read and rewritten by nearly every method, and
 * parity checks on them choose between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.ReflectionCache;

/**
 * Holds strong references to the root and its five child views, all set once in the private
 * constructor; callers get an instance only through inflate or bind.
 */
public final class ItemBundleBannerBinding implements ViewBinding {
    /**
     * stepCounterA and stepCounterB are updated only inside decodeString; each update takes a sum
     * modulo 128, so they stay in 0..127.
     */
    private static int stepCounterA;
    private static int stepCounterB = 1;
    /**
     * entryCounter and phaseCounter are shared by getRoot, getRootLayout, both inflate overloads
     * and bind, each method adding a constant to one and storing the result modulo 128 in the
     * other.
     */
    private static int entryCounter;
    private static int phaseCounter = 1;
    /**
     * Source chars for decodeString, read at offset plus the cursor position; an index outside the
     * array throws ArrayIndexOutOfBoundsException.
     */
    private static char[] decodeTable = {};
    /**
     * Passed unchanged as the third argument to the reflected per-index method in decodeString.
     */
    private static long decodeKey = -7240880418727893399L;

    /**
     * Root view of the inflated layout; bind casts the view it is given to LinearLayout before
     * storing it here.
     */
    private final LinearLayout rootLayout;

    public final TextView bannerDescription;

    public final ImageView bannerIcon;

    public final TextView bannerTitle;

    public final MaterialCardView cardContainer;

    public final View spaceView;

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both return the same LinearLayout.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // For example, with phaseCounter at 40 the sum is 133 and entryCounter becomes 133 % 128 =
        // 5.
        int i2 = phaseCounter + 93;
        entryCounter = i2 % 128;
        int i3 = i2 % 2;
        LinearLayout rootLayout = getRootLayout();
        int i4 = entryCounter + 117;
        phaseCounter = i4 % 128;
        int i5 = i4 % 2;
        return rootLayout;
    }

    /**
     * Private so that every instance comes from bind, which supplies each argument only after a
     * non-null lookup.
     */
    private ItemBundleBannerBinding(LinearLayout rootLayout2, TextView textView, ImageView imageView, TextView textView2, MaterialCardView materialCardView, View view) {
        this.rootLayout = rootLayout2;
        this.bannerDescription = textView;
        this.bannerIcon = imageView;
        this.bannerTitle = textView2;
        this.cardContainer = materialCardView;
        this.spaceView = view;
    }

    /**
     * Typed accessor for the root; the branch first updates entryCounter from phaseCounter and
     * only an even sum reaches the return.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = phaseCounter + 121;
        entryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootLayout;
    }

    /**
     * Inflates without a parent and without attaching, which is the same as calling the
     * three-argument overload with null and false.
     */
    public static ItemBundleBannerBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = entryCounter + 67;
        phaseCounter = i2 % 128;
        int i3 = i2 % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * The z flag decides attachment; layoutInflater.inflate itself is always told not to attach so
     * that addView is the single place the view joins viewGroup.
     */
    public static ItemBundleBannerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = phaseCounter + 13;
        entryCounter = i2 % 128;
        int i3 = i2 % 2;
        // Passing viewGroup while attachToRoot is false lets the inflater use the parent only to
        // build layout parameters for the root.
        View inflate = layoutInflater.inflate(R.layout.item_bundle_banner, viewGroup, false);
        // When z is true viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            int i4 = phaseCounter + 105;
            entryCounter = i4 % 128;
            if (i4 % 2 != 0) {
                viewGroup.addView(inflate);
                int i5 = 6 / 0;
            } else {
                viewGroup.addView(inflate);
            }
            int i5 = entryCounter + 105;
            phaseCounter = i5 % 128;
            int i6 = i5 % 2;
        }
        // bind runs whether or not the view was attached, so a missing child fails the same way in
        // both cases.
        return bind(inflate);
    }

    // Decodes an obfuscated string from the table at the given offset into result[0].
    private static void decodeString(int offset, int length, char key, Object[] result) {
        // Every Throwable raised inside, including checked ones from reflection, is caught by the
        // outer handler and rethrown unchecked through rethrowUnchecked.
        try {
            int i = 2 % 2;
            // The cursor's index field is the shared loop position, and it is passed to the
            // reflected advance call as both arguments.
            DecodeCursor cursor = new DecodeCursor();
            // One long per output char; the first phase fills this array and the second phase
            // narrows each entry to a char.
            long[] codes = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable e;
                failed: {
                    // Once the position reaches length, the first phase is done; with length 0 no
                    // reflective call is made and the result is an empty String.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        // The position is reset so the second phase walks the same indices from
                        // the start.
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                // Built only after every index has been copied, so result[0] is
                                // never left with a partial String.
                                String s = new String(chars);
                                int i3 = stepCounterA + 85;
                                stepCounterB = i3 % 128;
                                if (i3 % 2 == 0) {
                                    int i4 = 84 / 0;
                                    result[0] = s;
                                    return;
                                }
                                // The decoded text is handed back through the one-element array
                                // because the method returns void.
                                result[0] = s;
                                return;
                            }
                            int i3 = stepCounterB + 89;
                            stepCounterA = i3 % 128;
                            if (i3 % 2 != 0) {
                                chars[cursor.index] = (char) (int) codes[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (33200
                                                - MotionEvent.axisFromString("")), TextUtils.getOffsetAfter("", 0) + 71,
                                                61958 - View.MeasureSpec.getSize(0)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break;
                                }
                                throw null;
                            }
                            // Narrowing keeps only the low 16 bits of each long; the reflected
                            // call that follows must advance cursor.index, since nothing else in
                            // this loop changes it.
                            chars[cursor.index] = (char) (int) codes[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                // The reflected Method is looked up once and cached under its
                                // integer key, so later calls and later decodeString runs skip the
                                // class load and getMethod.
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) ((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 33201),
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 71,
                                            61958 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break;
                            }
                        }
                    } else {
                        // Updates stepCounterB from stepCounterA, and the parity of the sum picks
                        // which of the two lookup branches fills this position.
                        int i3 = stepCounterA + 3;
                        stepCounterB = i3 % 128;
                        if (i3 % 2 != 0) {
                            // The position is saved before any call, because the reflected calls
                            // get the cursor and the value must land at the index read here.
                            int position = cursor.index;
                            char tableChar = decodeTable[offset + cursor.index];
                            long longValue;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ReflectionCache.methods.get(-557190452);
                                if (method == null) {
                                    char c2 = (char) KeyEvent.normalizeMetaState(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(c2,
                                            55 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            61221 - Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-557190452, method);
                                }
                                // The first reflected method turns the table char, widened to int,
                                // into a boxed Long that is unboxed here.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the real failure.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            long l = cursor.index;
                            long decodeKey = ItemBundleBannerBinding.decodeKey;
                            long longValue1;
                            try {
                                // The arguments are filled from the end, but invoke receives them
                                // in declared order: the previous Long, the position, decodeKey
                                // and the key char as an int.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = decodeKey;
                                args[1] = l;
                                args[0] = longValue;
                                Object method = ReflectionCache.methods.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (View.MeasureSpec.getSize(0)
                                            + 7715), Color.red(0) + 53,
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 77927))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    ReflectionCache.methods.put(-1442191299, method);
                                }
                                longValue1 = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // The derived value is stored at the saved position, not at whatever
                            // cursor.index holds after the call.
                            codes[position] = longValue1;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (33201
                                            - (ViewConfiguration.getEdgeSlop() >> 16)),
                                            71 - ExpandableListView.getPackedPositionType(0L),
                                            View.combineMeasuredStates(0, 0) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Goes back to the top of the outer loop, where the position is
                                // checked against length again.
                                continue;
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                        }
                        // This branch repeats the same three reflected steps but sends failures to
                        // the shared handler through the labelled block instead of rethrowing in
                        // place.
                        int position = cursor.index;
                        char tableChar = decodeTable[offset % cursor.index];
                        long longValue;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.methods.get(-557190452);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 55 - View.combineMeasuredStates(0, 0),
                                        61220 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                                ReflectionCache.methods.put(-557190452, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        long l = cursor.index;
                        long decodeKey = ItemBundleBannerBinding.decodeKey;
                        long longValue1;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = decodeKey;
                            args[1] = l;
                            args[0] = longValue;
                            Object method = ReflectionCache.methods.get(-1442191299);
                            if (method == null) {
                                char c2 = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7715);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(c2,
                                        54 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                        Color.argb(0, 0, 0, 0) + 77927))
                                        .getMethod("", long.class, long.class, long.class, int.class);
                                ReflectionCache.methods.put(-1442191299, method);
                            }
                            longValue1 = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        // Both branches write codes at the saved position, so every index below
                        // length gets a value before the second phase begins.
                        codes[position] = longValue1;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(-1013946521);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((char) (33202
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                        71 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", "") + 61958))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                }
                // Shared failure path for the labelled block and the break out of the second
                // phase: the cause of an invocation failure is preferred over the wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Children are looked up in a fixed order (description, icon, title, card, space), and id
     * always holds the id most recently tried, so a failure names the first child that was not
     * found.
     */
    public static ItemBundleBannerBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.bannerDescription;
        // ViewBindings.findChildViewById searches the given view's descendants and returns null
        // when no match exists; the casts assume the layout's view types.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int i2 = entryCounter + 91;
            phaseCounter = i2 % 128;
            if (i2 % 2 == 0) {
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.bannerIcon);
                throw null;
            }
            id = R.id.bannerIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                int i3 = phaseCounter + 35;
                entryCounter = i3 % 128;
                int i4 = i3 % 2;
                id = R.id.bannerTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.cardContainer;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, id);
                    if (materialCardView != null) {
                        id = R.id.spaceView;
                        // The space child is kept as a plain View, so any view type with that id
                        // is accepted.
                        View findChildViewById = ViewBindings.findChildViewById(view, id);
                        if (findChildViewById != null) {
                            // The view passed in must itself be a LinearLayout; any other root
                            // type throws ClassCastException here, after all five children were
                            // found.
                            LinearLayout linearLayout = (LinearLayout) view;
                            ItemBundleBannerBinding itemBundleBannerBinding2 = new ItemBundleBannerBinding(linearLayout, textView, imageView, textView2, materialCardView, findChildViewById);
                            int i5 = phaseCounter + 13;
                            entryCounter = i5 % 128;
                            int i6 = i5 % 2;
                            return itemBundleBannerBinding2;
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the stored id into its full
        // resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // offset, length and key are derived from platform calls at run time rather than written
        // as literals, then passed to decodeString.
        int offset = 1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 31;
        char key = (char) (10205 - Color.alpha(0));
        Object[] objArr = new Object[1];
        decodeString(offset, length, key, objArr);
        // The decoded prefix is interned and joined with the resource name, so the message ends
        // with the name of the missing child.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Casting to the type parameter is unchecked and erased, so the original Throwable, checked or
     * not, is thrown unchanged without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
