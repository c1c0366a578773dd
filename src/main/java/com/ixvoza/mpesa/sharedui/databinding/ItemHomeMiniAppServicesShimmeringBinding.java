/*
 * Wraps an inflated shimmer-placeholder layout, with an icon view and a title text view, in a
 * typed holder that follows the ViewBinding contract. inflate loads the layout and can attach it
 * to a parent, then hands the root to bind, which looks up each required child by id and builds
 * the holder. If a child is missing, bind builds a message from a decoded prefix plus the missing
 * id's resource name and throws NullPointerException. The decoder loads helper methods by
 * reflection through DynamicLoader, caches them by integer key, undoes a pairwise table
 * substitution and then applies a XOR mask.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.DynamicLoader;

public final class ItemHomeMiniAppServicesShimmeringBinding implements ViewBinding {
    /**
     * decodeCounter and decodeShadow are written only inside decodeString. Each write stores a
     * non-negative sum taken % 128, so after the first update both stay in 0..127. They are static
     * and shared by every call.
     */
    private static int decodeCounter;
    private static int decodeShadow = 1;
    /**
     * Same rule as the decode pair: the binding methods update flowCounter and flowShadow, and
     * each write keeps them in 0..127 because it takes a non-negative sum % 128.
     */
    private static int flowCounter;
    private static int flowShadow = 1;
    /**
     * Substitution table that decodeString reads in rows of tableWidth characters. decodeString
     * maps every entry through a reflectively loaded char function into a fresh copy before using
     * it.
     */
    private static char[] decodeTable = {};
    /**
     * decodeString passes this seed through the same char function as the table entries, and the
     * result becomes tableWidth, the row width used to turn a row and column into a table index.
     */
    private static char decodeKeySeed = '\u67d9';
    /**
     * bind passes the same ConstraintLayout as both rootView and
     * homeMiniAppServicesShimmerContainer, so these two fields always refer to one object.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout homeMiniAppServicesShimmerContainer;
    public final View homeMiniAppServicesShimmerIcon;
    public final TextView homeMiniAppServicesShimmerTitle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Each counter update adds a fixed step to one counter and stores the result % 128 in the
        // other. For example, with flowCounter 0, flowShadow becomes 59.
        int i1 = flowCounter + 59;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
        // getRoot returns the same object as getRootLayout, typed as View to satisfy the
        // ViewBinding interface.
        ConstraintLayout rootLayout = getRootLayout();
        int i3 = flowShadow + 45;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        return rootLayout;
    }

    /**
     * The constructor is private, so bind creates every instance, and it does so only after both
     * child lookups have returned non-null views.
     */
    private ItemHomeMiniAppServicesShimmeringBinding(ConstraintLayout rootView, ConstraintLayout homeMiniAppServicesShimmerContainer, View homeMiniAppServicesShimmerIcon, TextView homeMiniAppServicesShimmerTitle) {
        this.rootView = rootView;
        this.homeMiniAppServicesShimmerContainer = homeMiniAppServicesShimmerContainer;
        this.homeMiniAppServicesShimmerIcon = homeMiniAppServicesShimmerIcon;
        this.homeMiniAppServicesShimmerTitle = homeMiniAppServicesShimmerTitle;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowCounter + 47;
        int i2 = flowShadow = i1 % 128;
        int i3 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i4 = i2 + 93;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return constraintLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the layout gets no parent layout
     * params and nothing is attached.
     */
    public static ItemHomeMiniAppServicesShimmeringBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 113;
        flowShadow = i1 % 128;
        int i2 = i1 % 2;
        ItemHomeMiniAppServicesShimmeringBinding inflate = inflate(inflater, null, false);
        int i3 = flowCounter + 65;
        flowShadow = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    /**
     * The layout is always inflated with attachToRoot false. If attachToParent is true, it is
     * added to parent by hand afterwards, so parent must then be non-null or addView fails.
     */
    public static ItemHomeMiniAppServicesShimmeringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = flowCounter + 89;
        flowShadow = i1 % 128;
        View inflate;
        // Both branches inflate in the same way; the parity of i1 only selects which copy runs.
        if (i1 % 2 == 0) {
            inflate = inflater.inflate(R.layout.item_home_mini_app_services_shimmering, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_home_mini_app_services_shimmering, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        int i2 = flowCounter + 7;
        flowShadow = i2 % 128;
        int i3 = i2 % 2;
        // Adding the view after inflating keeps the inflated layout root, not the parent, as the
        // view that bind receives.
        parent.addView(inflate);
        int i4 = flowShadow + 33;
        flowCounter = i4 % 128;
        int i5 = i4 % 2;
        return bind(inflate);
    }

    /**
     * rootView is cast to ConstraintLayout, so any other view type makes this throw
     * ClassCastException. Leaving the labeled block early skips construction and leaves id holding
     * the id of the first child that was not found.
     */
    public static ItemHomeMiniAppServicesShimmeringBinding bind(View rootView) {
        int i = 2 % 2;
        int i1 = flowShadow + 113;
        flowCounter = i1 % 128;
        int id;
        missingId: {
            ConstraintLayout rootLayout;
            View shimmerIcon;
            // In both branches the icon lookup assigns id before the lookup, so a break at this
            // point reports the icon's id.
            if (i1 % 2 != 0) {
                rootLayout = (ConstraintLayout) rootView;
                id = R.id.homeMiniAppServicesShimmerIcon;
                shimmerIcon = ViewBindings.findChildViewById(rootView, id);
                int i2 = 24 / 0;
                if (shimmerIcon == null) {
                    break missingId;
                }
            } else {
                rootLayout = (ConstraintLayout) rootView;
                id = R.id.homeMiniAppServicesShimmerIcon;
                shimmerIcon = ViewBindings.findChildViewById(rootView, id);
                if (shimmerIcon == null) {
                    break missingId;
                }
            }
            // The title is looked up only once the icon has been found. If the title is absent, id
            // now names the title, so the error message reports it.
            id = R.id.homeMiniAppServicesShimmerTitle;
            TextView shimmerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (shimmerTitle != null) {
                // rootLayout fills both the root and the container parameter, because the
                // container is the layout root itself.
                ItemHomeMiniAppServicesShimmeringBinding binding = new ItemHomeMiniAppServicesShimmeringBinding(rootLayout,
                        rootLayout, shimmerIcon, shimmerTitle);
                int i2 = flowShadow + 107;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
                return binding;
            }
        }
        // This point is reached only through a break. getResourceName returns the
        // package:type/entry form of the missing id, which is appended to the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] encodedPrefix = {};
        // MeasureSpec.getSize(0) yields 0, so the shift passed to the decoder is 30.
        byte prefixShift = (byte) (View.MeasureSpec.getSize(0) + 30);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The sign of the packed position, expressed as -1, 0 or 1, is subtracted from 30, so the
        // length passed on is 31, 30 or 29.
        int prefixLength = 30 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        decodeString(encodedPrefix, prefixShift, prefixLength, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        // The NullPointerException signals to the caller that the inflated layout lacks a required
        // child.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char[] encoded, byte shift, int length, Object[] out) {
        // Everything is inside one try, so any throwable, checked or not, leaves through
        // sneakyThrow without being wrapped again.
        try {
            int i1 = 2 % 2;
            // The code below reads firstRow, secondRow, firstColumn and secondColumn from state
            // but never assigns them before the reflective calls that receive state. Only index is
            // set here.
            DecodeState state = new DecodeState();
            char[] table = ItemHomeMiniAppServicesShimmeringBinding.decodeTable;
            Throwable e;
            failed: {
                // Mapping the characters into decodedTable leaves the static decodeTable
                // untouched, so every call starts from the same raw entries.
                if (table != null) {
                    int i2 = decodeCounter + 79;
                    decodeShadow = i2 % 128;
                    int tableLength;
                    char[] decodedTable;
                    if (i2 % 2 == 0) {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    } else {
                        tableLength = table.length;
                        decodedTable = new char[tableLength];
                    }
                    for (int i3 = 0; i3 < tableLength; i3++) {
                        char c = table[i3];
                        char decodedChar;
                        try {
                            Object[] args = {(int) c};
                            // The reflected method is loaded once and stored under this key, and
                            // later lookups, including the tableWidth step below, reuse the cached
                            // Method.
                            Object method = DynamicLoader.methodCache.get(-1045268735);
                            if (method == null) {
                                char c1 = (char) KeyEvent.getDeadChar(0, 0);
                                int i4 = 96 - (android.os.Process.myTid() >> 22);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) DynamicLoader.loadClass(c1, i4,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 91472))
                                        .getMethod("", int.class);
                                DynamicLoader.methodCache.put(-1045268735, method);
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            // Any failure jumps past the decode steps to the failed label, where a
                            // wrapped cause is unwrapped before rethrowing.
                            e = e1;
                            break failed;
                        }
                        decodedTable[i3] = decodedChar;
                    }
                    table = decodedTable;
                }
                char keySeed = ItemHomeMiniAppServicesShimmeringBinding.decodeKeySeed;
                char tableWidth;
                try {
                    Object[] args = {(int) keySeed};
                    // This step shares cache key -1045268735 with the table loop, so whichever of
                    // the two runs first loads the method and the other reuses it.
                    Object method = DynamicLoader.methodCache.get(-1045268735);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        float minVolume = AudioTrack.getMinVolume();
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) DynamicLoader.loadClass((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 96,
                                91473 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        DynamicLoader.methodCache.put(-1045268735, method);
                    }
                    tableWidth = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // With an odd length, the last character has no partner and is decoded by
                // subtracting shift alone. For length 5, positions 0-1 and 2-3 form pairs and
                // result[4] = encoded[4] - shift.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    int i3 = decodeShadow + 111;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    // The loop steps through characters two at a time. Each branch writes
                    // result[index] and result[index + 1] before index advances by 2.
                    while (state.index < pairedLength) {
                        state.firstChar = encoded[state.index];
                        state.secondChar = encoded[state.index + 1];
                        // When both characters of a pair are equal, no table lookup is done; each
                        // one simply has shift subtracted.
                        if (state.firstChar == state.secondChar) {
                            result[state.index] = (char) (state.firstChar - shift);
                            result[state.index + 1] = (char) (state.secondChar - shift);
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) tableWidth;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) tableWidth;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) tableWidth;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) tableWidth;
                                args[1] = state;
                                args[0] = state;
                                Object method = DynamicLoader.methodCache.get(-1449363889);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) DynamicLoader.loadClass(c,
                                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 102,
                                            90301 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    DynamicLoader.methodCache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The column returned by the helper is compared with
                            // state.secondColumn to choose the case. A match takes the same-column
                            // path, where a second helper supplies the first index and the second
                            // index is row * width + column.
                            if (column == state.secondColumn) {
                                int i3 = decodeCounter + 103;
                                decodeShadow = i3 % 128;
                                int i4 = i3 % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) tableWidth;
                                    args[8] = state;
                                    args[7] = (int) tableWidth;
                                    args[6] = (int) tableWidth;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) tableWidth;
                                    args[2] = (int) tableWidth;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = DynamicLoader.methodCache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                                + 54148), 103 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                125898 - ExpandableListView.getPackedPositionType(0L)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        DynamicLoader.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // On a shared row, each column moves one place left and wraps
                                // around. Adding tableWidth before subtracting 1 keeps the value
                                // non-negative: with width 5, column 0 becomes 4 and column 3
                                // becomes 2.
                                state.firstColumn = (state.firstColumn + tableWidth - 1) % tableWidth;
                                state.secondColumn = (state.secondColumn + tableWidth - 1) % tableWidth;
                                int firstIndex = state.firstRow * tableWidth + state.firstColumn;
                                int secondIndex = state.secondRow * tableWidth + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int i5 = decodeShadow + 107;
                                decodeCounter = i5 % 128;
                                int i6 = i5 % 2;
                            } else {
                                // When the characters share neither row nor column, their columns
                                // are swapped: the first takes (firstRow, secondColumn) and the
                                // second takes (secondRow, firstColumn).
                                int firstIndex = state.firstRow * tableWidth + state.secondColumn;
                                int secondIndex = state.secondRow * tableWidth + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int i3 = 0;
                while (i3 < length) {
                    int i4 = decodeShadow + 121;
                    int i5 = decodeCounter = i4 % 128;
                    int i6 = i4 % 2;
                    // Every position, including pairs that were only shifted and an odd trailing
                    // character, is XORed with the same mask as the last step. XOR with a fixed
                    // value is its own inverse.
                    result[i3] ^= 0x359a;
                    i3++;
                    int i7 = i5 + 79;
                    decodeShadow = i7 % 128;
                    int i8 = i7 % 2;
                }
                // The caller reads out[0] and casts it to String; out must have at least one slot.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps exceptions from the invoked method in InvocationTargetException.
            // Throwing the cause surfaces the real error, and the wrapper itself is thrown only
            // when there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. Because the
        // return type is RuntimeException, callers can write throw sneakyThrow(x) to end that
        // path.
        throw (T) thrown;
    }
}
