/*
 * Inflates the item_bottom_sheet layout and keeps its root and child views in final fields.
 * Callers normally go through inflate, which inflates the layout, adds it to a parent if asked and
 * passes the view to bind; bind can also be called on a view that is already inflated. bind looks
 * up each child by id and stops at the first one that is absent. In that case it builds a message
 * from a decodeString result plus that id's resource name and throws NullPointerException. Every
 * method also steps the shared static counter pairs, and the parity of those counters picks
 * branches in the other methods.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.MethodCache;
import cipher.PairState;

public final class ItemBottomSheetBinding implements ViewBinding {
    /**
     * Counter pair stepped by decodeString; every update takes a value modulo 128, so both stay
     * within 0 to 127.
     */
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Counter pair stepped by the binding methods, again kept within 0 to 127 by the modulo.
     */
    private static int bindingCounter;
    private static int bindingToggle = 1;
    /**
     * Source table for decodeString; each entry is mapped through a reflected method before it is
     * used.
     */
    private static char[] decodeTable = {};
    /**
     * Key character that decodeString maps through the same reflected method; the result becomes
     * the row width for its table indexing.
     */
    private static char decodeKey = '\u67d9';
    /**
     * Inflated root; bind passes the same instance as bottomSheetContainer, so the two fields
     * always refer to one view.
     */
    private final ConstraintLayout rootView;
    public final CustomCircleImageView actionImage;
    public final ConstraintLayout bottomSheetContainer;
    public final TextView itemText;
    public final TextView operatorDescription;
    public final ImageView selectedIcon;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = bindingCounter + 105;
        bindingToggle = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout rootLayout = getRootLayout();
        int i2 = bindingCounter + 7;
        bindingToggle = i2 % 128;
        if (i2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    private ItemBottomSheetBinding(ConstraintLayout rootView, CustomCircleImageView actionImage,
            ConstraintLayout bottomSheetContainer, TextView itemText, TextView operatorDescription,
            ImageView selectedIcon) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.bottomSheetContainer = bottomSheetContainer;
        this.itemText = itemText;
        this.operatorDescription = operatorDescription;
        this.selectedIcon = selectedIcon;
    }

    /**
     * Reads bindingToggle once into a local and derives both bindingCounter updates from that
     * single value.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int toggle = ItemBottomSheetBinding.bindingToggle;
        int i1 = toggle + 7;
        bindingCounter = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout rootView = this.rootView;
        int i3 = toggle + 123;
        bindingCounter = i3 % 128;
        int i4 = i3 % 2;
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater ignores the
     * root's layout_ attributes.
     */
    public static ItemBottomSheetBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = bindingToggle + 21;
        bindingCounter = i1 % 128;
        int i2 = i1 % 2;
        return inflate(inflater, null, false);
    }

    /**
     * The parent must be non-null when attachToParent is true, because addView is then called on
     * it.
     */
    public static ItemBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = bindingCounter + 73;
        bindingToggle = i1 % 128;
        int i2 = i1 % 2;
        // Inflating with attachToRoot false returns the inflated view itself, not the parent. bind
        // therefore receives the layout root, and attaching is done separately below.
        View view = inflater.inflate(R.layout.item_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(view);
            int i3 = bindingToggle + 81;
            bindingCounter = i3 % 128;
            if (i3 % 2 != 0) {
                int i4 = 3 % 3;
            }
        }
        return bind(view);
    }

    /**
     * The rootView passed in must be a ConstraintLayout that holds all four child ids, otherwise
     * the cast or the lookups fail.
     */
    public static ItemBottomSheetBinding bind(View rootView) {
        int i = 2 % 2;
        // id is reassigned before each lookup, so on failure it still names the view that was
        // missing. For example, if itemText is absent, id remains R.id.itemText when the error is
        // built.
        int id = R.id.actionImage;
        CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, id);
        if (customCircleImageView != null) {
            int i1 = bindingToggle + 39;
            bindingCounter = i1 % 128;
            if (i1 % 2 != 0) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.itemText);
                ((Object) null).hashCode();
                throw null;
            }
            // The root doubles as bottomSheetContainer, so no separate lookup is made for it.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.itemText;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                int i2 = bindingCounter + 79;
                bindingToggle = i2 % 128;
                int i3 = i2 % 2;
                id = R.id.operatorDescription;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.selectedIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (imageView != null) {
                        // Reached only when all four lookups returned non-null views; the root is
                        // passed twice, once as rootView and once as bottomSheetContainer.
                        return new ItemBottomSheetBinding(constraintLayout, customCircleImageView, constraintLayout, textView, textView2, imageView);
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the last tried id into its full
        // resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        // The offset and size are computed from platform calls and passed on to decodeString,
        // which uses them to shift and size the decoded text.
        byte offset = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 112);
        int size = 31 - Gravity.getAbsoluteGravity(0, 0);
        Object[] out = new Object[1];
        decodeString(encoded, offset, size, out);
        // The decoded prefix is interned and joined with the resource name; the result is thrown
        // as a NullPointerException rather than returning a partial binding.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string through a pair-substitution table and stores it in out[0].
    private static void decodeString(char[] encoded, byte offset, int size, Object[] out) {
        try {
            int i1 = 2 % 2;
            // Holds the pair position, the two current characters and their row and column values,
            // shared by every step of the pair loop.
            PairState state = new PairState();
            char[] table = decodeTable;
            Throwable e;
            decode: {
                // A null table skips remapping; otherwise a mapped copy replaces the local
                // reference and the static array is left unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int i2 = 0; i2 < length; i2++) {
                        int i3 = decodeCounter + 95;
                        decodeToggle = i3 % 128;
                        int i4 = i3 % 2;
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The reflected method is looked up once through
                            // MethodCache.loadClass, then stored under this integer key so that
                            // later characters reuse it.
                            Object method = MethodCache.cache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                        View.resolveSizeAndState(0, 0, 0) + 96,
                                        91472 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", int.class);
                                MethodCache.cache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        mapped[i2] = charValue;
                    }
                    table = mapped;
                }
                // The mapped key is used below as the row width: position = row * width + column.
                char key = ItemBottomSheetBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.cache.get(-1045268735);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) MethodCache.loadClass((char) ((elapsedRealtime < 0L
                                ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 96,
                                TextUtils.lastIndexOf("", '0', 0) + 91473)).getMethod("", int.class);
                        MethodCache.cache.put(-1045268735, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                char[] decoded = new char[size];
                int i2;
                // An odd trailing character is only shifted by the offset.
                if (size % 2 != 0) {
                    i2 = size - 1;
                    decoded[i2] = (char) (encoded[i2] - offset);
                } else {
                    i2 = size;
                }
                // At least two characters are needed to form a pair; the counter's parity sets
                // whether pairing starts at index 0 or 1.
                if (i2 > 1) {
                    int i3 = decodeToggle + 57;
                    decodeCounter = i3 % 128;
                    if (i3 % 2 != 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < i2) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Identical characters in a pair are each shifted back by the offset
                        // alone, without using the table.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int intValue;
                            try {
                                // The reflected helper receives the shared state and the width.
                                // Its Integer result is compared with state.secondColumn to choose
                                // one of the three table rules.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.cache.get(-1449363889);
                                if (method == null) {
                                    char c = (char) TextUtils.getCapsMode("", 0, 0);
                                    int i4 = 103 - TextUtils.indexOf("", "", 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) MethodCache.loadClass(c, i4,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 90302))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Reflection wraps errors thrown by the target method; the
                                // underlying cause is rethrown when there is one.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            if (intValue == state.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.cache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                                >> 16) + 54147), 103 - TextUtils.indexOf("", "", 0, 0),
                                                125898 - (android.os.Process.myTid() >> 22)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        MethodCache.cache.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decode;
                                }
                                // In this branch the first character is taken from the table at
                                // the index the second helper returns, and the second at its own
                                // row and column.
                                int i4 = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[intValue1];
                                decoded[state.index + 1] = table[i4];
                            } else if (state.firstRow == state.secondRow) {
                                // For a pair in the same row, each column moves one step left and
                                // wraps at the edge. With width 5, column 0 becomes (0 + 5 - 1) %
                                // 5 = 4, and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn
                                        + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                int i4 = state.firstRow * charValue + state.firstColumn;
                                int i5 = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[i4];
                                decoded[state.index + 1] = table[i5];
                            } else {
                                // For a pair in different rows and columns, the columns are
                                // swapped between the two rows. With width 5, rows 1 and 3 and
                                // columns 2 and 4, the indices are 1*5+4 = 9 and 3*5+2 = 17.
                                int i4 = state.firstRow * charValue + state.secondColumn;
                                int i5 = state.secondRow * charValue
                                        + state.firstColumn;
                                decoded[state.index] = table[i4];
                                decoded[state.index + 1] = table[i5];
                            }
                        }
                        // Moves on to the next pair; the loop condition keeps index + 1 inside the
                        // even-length span.
                        state.index += 2;
                    }
                }
                int i3 = 0;
                // Each pass masks one character with one of two constants; the counter's parity
                // chooses both the mask and how far the index moves.
                while (i3 < size) {
                    int i4 = decodeToggle + 1;
                    decodeCounter = i4 % 128;
                    if (i4 % 2 != 0) {
                        decoded[i3] ^= 0x2ea9;
                        i3 += 75;
                        continue;
                    }
                    decoded[i3] ^= 0x359a;
                    i3++;
                }
                String s = new String(decoded);
                int i4 = decodeCounter + 123;
                decodeToggle = i4 % 128;
                if (i4 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // out[0] is the method's only output; bind reads it back and casts it to String.
                out[0] = s;
                return;
            }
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
        // The unchecked cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw rethrow(x), which marks the path
        // as ending.
        throw (T) thrown;
    }
}
