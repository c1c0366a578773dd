/*
 * Binds the chip-group layout to typed fields. The inflate overloads inflate the layout,
 * optionally attach it to a parent, and hand the root to bind. bind finds the ChipGroup child and
 * builds a binding whose rootView and horizontalScrollView are the same HorizontalScrollView. If
 * the child is missing, bind builds an error message by running decode on an encoded char array,
 * appends the resource name and throws NullPointerException. Most methods also update the shared
 * static counters, which stay within 0..127 because of the % 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.HorizontalScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

public final class ViewChipsGroupBinding implements ViewBinding {
    // Counters updated by padding branches; they hold no binding state.
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int branchState;
    private static int branchSeed = 1;
    // Substitution table and key used by decode().
    private static char[] cipherTable = {};
    /**
     * decode passes this key through the same cached reflective method as the table entries to get
     * the grid width used for row and column index arithmetic.
     */
    private static char cipherKey = '\u67d9';
    /**
     * Holds the same instance as horizontalScrollView, because bind passes the one cast view for
     * both.
     */
    private final HorizontalScrollView rootView;
    public final ChipGroup chipGroup;
    public final HorizontalScrollView horizontalScrollView;

    @Override
    public final View getRoot() {
        int mod = 2 % 2;
        int next = branchSeed + 9;
        branchState = next % 128;
        int parity = next % 2;
        HorizontalScrollView root = getRootView();
        int after = branchSeed + 39;
        branchState = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, which supplies a ChipGroup that it has already
     * checked for null.
     */
    private ViewChipsGroupBinding(HorizontalScrollView horizontalScrollView, ChipGroup chipGroup2,
            HorizontalScrollView horizontalScrollView2) {
        this.rootView = horizontalScrollView;
        this.chipGroup = chipGroup2;
        this.horizontalScrollView = horizontalScrollView2;
    }

    /**
     * Typed as HorizontalScrollView so callers need no cast from View.
     */
    public final HorizontalScrollView getRootView() {
        int mod = 2 % 2;
        int next = branchState + 43;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootView;
    }

    /**
     * Same as calling the three-argument overload with no parent and no attachment, so the root's
     * layout params are not built for any parent.
     */
    public static ViewChipsGroupBinding inflate(LayoutInflater layoutInflater) {
        int mod = 2 % 2;
        int next = branchSeed + 33;
        branchState = next % 128;
        int parity = next % 2;
        ViewChipsGroupBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        int after = branchState + 71;
        branchSeed = after % 128;
        if (after % 2 == 0) {
            int unused = 1 / 0;
        }
        return inflate;
    }

    public static ViewChipsGroupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int mod = 2 % 2;
        // Passes false to the inflater so that it never attaches the view itself. Supplying
        // viewGroup still lets the root's layout params be generated for that parent type.
        View inflate = layoutInflater.inflate(R.layout.view_chips_group, viewGroup, false);
        // When z is true, the view is added to viewGroup here, which needs a non-null viewGroup.
        if (z) {
            int next = branchState + 101;
            branchSeed = next % 128;
            if (next % 2 == 0) {
                viewGroup.addView(inflate);
                int unused = 43 / 0;
            } else {
                viewGroup.addView(inflate);
            }
            int after = branchState + 37;
            branchSeed = after % 128;
            int afterParity = after % 2;
        }
        // bind runs after any attachment, so a missing child throws even though the view is
        // already in viewGroup.
        ViewChipsGroupBinding bind = bind(inflate);
        int next = branchState + 125;
        branchSeed = next % 128;
        int parity = next % 2;
        return bind;
    }

    /**
     * Expects view to be the layout's HorizontalScrollView root. Any other view type fails the
     * cast once the child is found.
     */
    public static ViewChipsGroupBinding bind(View view) {
        int mod = 2 % 2;
        int next = branchState + 43;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            ChipGroup chipGroup2 = (ChipGroup) ViewBindings.findChildViewById(view, R.id.chipGroup);
            throw null;
        }
        // The id is kept in a local so that the failure path can report its resource name.
        int id = R.id.chipGroup;
        ChipGroup chipGroup2 = (ChipGroup) ViewBindings.findChildViewById(view, id);
        // A null here means no descendant of view has the chipGroup id.
        if (chipGroup2 != null) {
            HorizontalScrollView horizontalScrollView = (HorizontalScrollView) view;
            ViewChipsGroupBinding viewChipsGroupBinding = new ViewChipsGroupBinding(horizontalScrollView, chipGroup2, horizontalScrollView);
            int after = branchState + 47;
            branchSeed = after % 128;
            int afterParity = after % 2;
            return viewChipsGroupBinding;
        }
        // getResourceName gives the package:type/entry form, which becomes the tail of the
        // exception message.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // '0' has no mirrored form, so getMirror returns it unchanged and the offset is 63 - 48 =
        // 15.
        byte offset = (byte) (63 - AndroidCharacter.getMirror('0'));
        float maxVolume = AudioTrack.getMaxVolume();
        // AudioTrack.getMaxVolume() is positive, so its sign contributes 1 and the length is 31.
        int length = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 30;
        // decode returns its String through this one-element array rather than a return value.
        Object[] out = new Object[1];
        decode(encoded, offset, length, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string through a table-based pair substitution and stores it in out[0].
    private static void decode(char[] encoded, byte offset, int length, Object[] out) {
        try {
            int mod = 2 % 2;
            // Carries the current pair index, the two characters and their rows and columns. The
            // row and column fields are read below after the reflective call that receives state,
            // but this method never assigns them.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable e;
            decoding: {
                // If the table is null, the mapping step is skipped.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    // Each table entry is converted by the reflective method cached under
                    // -1045268735 and stored in mappedTable.
                    for (int index = 0; index < tableLength; index++) {
                        int next = decodeSeed + 117;
                        decodeState = next % 128;
                        int parity = next % 2;
                        char symbol = table[index];
                        char mapped;
                        try {
                            Object[] args = {(int) symbol};
                            // Methods are cached under integer keys, so class loading and
                            // getMethod run only on the first miss for each key across calls.
                            Object method = ReflectionCache.cache.get(-1045268735);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char classKey = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int classLength = Color.alpha(0) + 96;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        91472
                                        - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-1045268735, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            e = thrown;
                            break decoding;
                        }
                        mappedTable[index] = mapped;
                    }
                    table = mappedTable;
                }
                // The key goes through the same cached method, and the result becomes width, the
                // row length when the table is treated as a grid with index = row * width +
                // column.
                char key = ViewChipsGroupBinding.cipherKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.cache.get(-1045268735);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                97 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                View.resolveSize(0, 0) + 91472)).getMethod("", int.class);
                        ReflectionCache.cache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    e = thrown;
                    break decoding;
                }
                char[] decoded = new char[length];
                int pairedLength;
                // An odd length leaves the last character without a partner, so only the offset is
                // subtracted from it. With length 31, the pairs cover indices 0..29 and index 30
                // is handled here.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    // Characters are consumed two at a time, and the index advances by 2 after
                    // each pair.
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters is not looked up in the table: the offset
                        // is subtracted from both.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int result;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1449363889);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime
                                            < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            103 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            90301 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.cache.put(-1449363889, method);
                                }
                                // The result of the 13-argument method is compared with
                                // state.secondColumn to choose among the three lookup cases.
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // In this case the first index comes from a second reflective helper,
                            // and the second index is built from the row and column.
                            if (result == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(-2055468986);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass((char) (54148
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                103 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.cache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    e = thrown;
                                    break decoding;
                                }
                                // Example: with width 5, secondRow 2 and secondColumn 1, the index
                                // is 2*5+1 = 11.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                                int next = decodeSeed + 109;
                                decodeState = next % 128;
                                int parity = next % 2;
                            }
                        }
                        state.index += 2;
                    }
                }
                int next = decodeSeed + 115;
                decodeState = next % 128;
                int parity = next % 2;
                // The XOR mask is applied to every character after the pair stage, including the
                // odd tail character.
                for (int index = 0; index < length; index++) {
                    decoded[index] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reached only through break decoding. The cause is thrown in preference to the
            // throwable itself, so that errors raised inside reflectively invoked methods surface
            // directly.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so any throwable passes through. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
