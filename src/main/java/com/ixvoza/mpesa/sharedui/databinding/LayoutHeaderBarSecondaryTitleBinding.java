/*
 * Binds the header-bar layout that holds a description and a title text view, giving typed access
 * to both and to its ConstraintLayout root. The inflate overloads inflate the layout without
 * attaching it, add it to a parent only when asked, and hand the view to bind, which looks up both
 * children by id. When a child is missing, bind builds a message prefix through decodeString and
 * throws a NullPointerException that ends with the missing id's resource name. decodeString walks
 * a shared cursor over a char table and turns each entry into a character through methods that
 * RuntimeLoader supplies by reflection and caches in its method map.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.IndexCursor;
import guard.RuntimeLoader;

public final class LayoutHeaderBarSecondaryTitleBinding implements ViewBinding {
    /**
     * decodeCounter and decodeSeed are rewritten only inside decodeString, while flowSeed and
     * flowCounter are rewritten by the public methods; every update takes the sum modulo 128, so
     * each stays within 0..127.
     */
    private static int decodeCounter = 0;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    private static int flowCounter = 0;
    /**
     * Passed as the key argument to the mixing method for every character position, so every
     * decoded string depends on it.
     */
    private static long decodeKey = 7840188980014674345L;
    /**
     * Source table that decodeString reads at offset plus the cursor position.
     */
    private static char[] encodedChars = {};
    @NonNull
    public final TextView headerbarEntryDescription;
    @NonNull
    public final TextView headerbarEntryTitle;
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Satisfies ViewBinding by delegating to getRootLayout; the counter arithmetic around the call
     * does not change the returned view.
     */
    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = flowSeed + 23;
        flowCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout root = getRootLayout();
        int after = flowSeed + 63;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null.
     */
    private LayoutHeaderBarSecondaryTitleBinding(@NonNull ConstraintLayout root, @NonNull TextView headerbarEntryDescription, @NonNull TextView headerbarEntryTitle) {
        this.rootLayout = root;
        this.headerbarEntryDescription = headerbarEntryDescription;
        this.headerbarEntryTitle = headerbarEntryTitle;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int next = flowCounter + 99;
        int wrapped = flowSeed = next % 128;
        int parity = next % 2;
        ConstraintLayout layout = this.rootLayout;
        int after = wrapped + 59;
        flowCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated view is never added
     * to any parent.
     */
    @NonNull
    public static LayoutHeaderBarSecondaryTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowSeed + 51;
        flowCounter = next % 128;
        int parity = next % 2;
        LayoutHeaderBarSecondaryTitleBinding inflate = inflate(layoutInflater, null, false);
        int after = flowCounter + 87;
        flowSeed = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    @NonNull
    public static LayoutHeaderBarSecondaryTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int next = flowSeed + 121;
        flowCounter = next % 128;
        int parity = next % 2;
        // attachToRoot is always false so that inflate returns the layout's own root rather than
        // the parent, which bind needs; attaching is done explicitly below.
        View inflate = layoutInflater.inflate(R.layout.layout_header_bar_secondary_title, viewGroup, false);
        // When attachToParent is true, viewGroup must be non-null because addView is called on it.
        if (attachToParent) {
            int attach = flowCounter + 73;
            flowSeed = attach % 128;
            int attachParity = attach % 2;
            viewGroup.addView(inflate);
        }
        LayoutHeaderBarSecondaryTitleBinding bind = bind(inflate);
        int after = flowCounter + 59;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int trap = 93 / 0;
        }
        return bind;
    }

    /**
     * Looks up the description first and then the title; id always holds the last id tried, so the
     * failure message names whichever child was absent, for example headerbarEntryTitle when only
     * the description exists.
     */
    @NonNull
    public static LayoutHeaderBarSecondaryTitleBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int next = flowSeed + 61;
        flowCounter = next % 128;
        int parity = next % 2;
        int id = R.id.headerbarEntryDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int step = flowCounter + 103;
            flowSeed = step % 128;
            int stepParity = step % 2;
            id = R.id.headerbarEntryTitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                // Assumes the layout's root view is a ConstraintLayout; any other root type would
                // make this cast throw ClassCastException.
                ConstraintLayout root = (ConstraintLayout) view;
                return new LayoutHeaderBarSecondaryTitleBinding(root, textView, textView2);
            }
        }
        // Reached only when a lookup returned null; the full resource name of that id is appended
        // to the decoded prefix.
        String resourceName = view.getResources().getResourceName(id);
        // offset picks where reading starts in encodedChars, length sets how many characters
        // decodeString produces, and mask is its last argument to the mixing method.
        int offset = -1 - TextUtils.lastIndexOf("", '0');
        int length = 30 - TextUtils.lastIndexOf("", '0', 0);
        char mask = (char) (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] result = new Object[1];
        decodeString(offset, length, mask, result);
        // The decoded prefix comes back through result[0], since decodeString returns nothing
        // itself.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Runs two passes over a shared cursor: the first reads encodedChars[offset + index], expands
     * the char to a long through one reflected method, mixes it with the index, decodeKey and mask
     * through a second, and stores it in mixed; the second narrows each long back to a char. The
     * cursor is advanced only by a third reflected method, so both loops end only through that
     * call.
     */
    private static void decodeString(int offset, int length, char mask, Object[] out) {
        try {
            int i = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            long[] mixed = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                if (cursor.index >= length) {
                    char[] chars = new char[length];
                    // The cursor is reset before the second pass because the first pass left it at
                    // length.
                    cursor.index = 0;
                    while (true) {
                        if (cursor.index >= length) {
                            String decoded = new String(chars);
                            int next = decodeSeed + 37;
                            decodeCounter = next % 128;
                            if (next % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            out[0] = decoded;
                            return;
                        }
                        int next = decodeCounter + 91;
                        decodeSeed = next % 128;
                        int parity = next % 2;
                        // The cast to char keeps only the low 16 bits of the mixed value.
                        chars[cursor.index] = (char) (int) mixed[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            // The method is fetched from RuntimeLoader.methods by a fixed key and
                            // stored there after the first miss, so loadClass runs at most once
                            // per key unless the map loses the entry.
                            Object method = RuntimeLoader.methods.get(-1013946521);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) RuntimeLoader.loadClass((char) (33202
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 71,
                                        61958 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                RuntimeLoader.methods.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure in the second pass ends both loops and falls through to
                            // the rethrow below.
                            failure = e;
                            break;
                        }
                    }
                    break;
                }
                // position is captured before the cursor moves, so mixed is written at the same
                // index the char was read from.
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    Object method = RuntimeLoader.methods.get(-557190452);
                    if (method == null) {
                        char loaderKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                        int loaderSpan = (ViewConfiguration.getWindowTouchSlop() >> 8) + 55;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) RuntimeLoader.loadClass(loaderKey, loaderSpan,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 61221)).getMethod("", int.class);
                        RuntimeLoader.methods.put(-557190452, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long index = cursor.index;
                long key = LayoutHeaderBarSecondaryTitleBinding.decodeKey;
                long mixedValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) mask;
                    args[2] = key;
                    args[1] = index;
                    args[0] = expanded;
                    Object method = RuntimeLoader.methods.get(-1442191299);
                    if (method == null) {
                        method = ((Class) RuntimeLoader.loadClass((char) (7715
                                - TextUtils.getOffsetBefore("", 0)), 52 - MotionEvent.axisFromString(""),
                                View.MeasureSpec.getMode(0) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        RuntimeLoader.methods.put(-1442191299, method);
                    }
                    mixedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                mixed[position] = mixedValue;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = RuntimeLoader.methods.get(-1013946521);
                    if (method == null) {
                        method = ((Class) RuntimeLoader.loadClass((char) (33201
                                - (ViewConfiguration.getFadingEdgeLength() >> 16)), Color.alpha(0) + 71,
                                ExpandableListView.getPackedPositionType(0L) + 61958))
                                .getMethod("", Object.class, Object.class);
                        RuntimeLoader.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Reflective invoke wraps errors thrown by the target, so the cause is preferred in
            // order to surface the original exception rather than the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave decodeString even though it declares no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged while the
        // compiler treats it as unchecked.
        throw (T) thrown;
    }
}
