/*
 * Binds the views of the multiple-confirm-transaction layout. `inflate` turns the layout resource
 * into a view tree and hands it to `bind`, which looks up each required child by id and passes the
 * root and the five children to the private constructor. `getRoot` returns the root
 * `ConstraintLayout` through `getRootLayout`. When a required child is missing, `bind` builds its
 * error text by running `decode` and appending the missing view's resource name, then throws
 * `NullPointerException`. All methods share the static counters, and each call advances them by
 * fixed steps modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import stringcipher.CipherState;
import stringcipher.ReflectionCache;

public final class FragmentMultipleConfirmTransactionBinding implements ViewBinding {
    /**
     * Four counters shared by every static and instance method. Each method adds a constant to one
     * of them, stores the sum modulo 128 in another, and checks the parity to pick a branch.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter = 1;
    private static int flowState;
    /**
     * Starts empty. `decode` passes each entry through a reflectively loaded method into a local
     * copy, and that copy becomes the grid it reads characters from.
     */
    private static char[] cipherTable = {};
    /**
     * Goes through the same reflective method as the table entries, and the returned char becomes
     * the grid width inside `decode`.
     */
    private static char cipherKey = '\u67d9';
    /**
     * Holds the view handed to `bind`, cast to `ConstraintLayout`, so the layout's root element
     * must be of that type.
     */
    private final ConstraintLayout rootLayout;
    public final ImageView backButton;

    public final CardView cardView;
    public final RecyclerView confirmInfoList;
    public final Button continueButton;

    /**
     * Only `bind` calls this, and only after every lookup has returned a non-null view, so each
     * field is set to an existing child of the root.
     */
    private FragmentMultipleConfirmTransactionBinding(ConstraintLayout rootLayout, ImageView backButton, CardView cardView, RecyclerView confirmInfoList, Button continueButton, TextView headerBarTitle) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.cardView = cardView;
        this.confirmInfoList = confirmInfoList;
        this.continueButton = continueButton;
        this.headerBarTitle = headerBarTitle;
    }

    public final TextView headerBarTitle;

    /**
     * Returns the stored root view, updating `flowCounter` as a side step.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int state = flowState;
        int i1 = state + 89;
        flowCounter = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i3 = state + 9;
        flowCounter = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return constraintLayout;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowState + 125;
        flowCounter = i1 % 128;
        if (i1 % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = getRootLayout();
        int i2 = flowCounter + 115;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        return constraintLayout;
    }

    /**
     * Delegates to the three-argument overload with no parent view, and the attach flag comes from
     * the parity of the updated counter.
     */
    public static FragmentMultipleConfirmTransactionBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 123;
        flowState = i1 % 128;
        FragmentMultipleConfirmTransactionBinding binding = inflate(layoutInflater, null, i1 % 2 != 0);
        int i2 = flowCounter + 57;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * In the second branch the layout is inflated with `attachToRoot` false, so the parent is used
     * only for layout parameters. The view is added to the parent only when `z` is true. Either
     * way the resulting view goes to `bind`, which does the id lookups.
     */
    public static FragmentMultipleConfirmTransactionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = flowState + 61;
        flowCounter = i1 % 128;
        View inflate;
        if (i1 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_multiple_confirm_transaction, viewGroup, true);
            if (z) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_multiple_confirm_transaction, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        FragmentMultipleConfirmTransactionBinding binding = bind(inflate);
        int i2 = flowCounter + 51;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 73 / 0;
        }
        return binding;
    }

    /**
     * Looks up the children in a fixed order: back button, card, info list, continue button,
     * header title. It stops at the first lookup that returns null.
     */
    public static FragmentMultipleConfirmTransactionBinding bind(View view) {
        int i = 2 % 2;
        // `id` always holds the id of the last lookup, so when the method falls through to the
        // error path it names the first missing view. For example, if the list is absent, `id`
        // ends as `R.id.confirmInfoList`.
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            int i1 = flowCounter + 17;
            flowState = i1 % 128;
            if (i1 % 2 != 0) {
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.cardView);
                throw null;
            }
            id = R.id.cardView;
            CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
            if (cardView != null) {
                id = R.id.confirmInfoList;
                RecyclerView confirmInfoList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (confirmInfoList != null) {
                    id = R.id.continueButton;
                    Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
                    if (continueButton != null) {
                        int i2 = flowCounter + 57;
                        flowState = i2 % 128;
                        if (i2 % 2 != 0) {
                            TextView headerBarTitle = (TextView) ViewBindings.findChildViewById(view, R.id.headerBarTitle);
                            throw null;
                        }
                        id = R.id.headerBarTitle;
                        TextView headerBarTitle = (TextView) ViewBindings.findChildViewById(view, id);
                        if (headerBarTitle != null) {
                            // The cast assumes the caller passed the layout's root. Passing any
                            // other view type fails here with `ClassCastException` instead of the
                            // missing-view error.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            FragmentMultipleConfirmTransactionBinding binding = new FragmentMultipleConfirmTransactionBinding(rootLayout,
                                    backButton, cardView, confirmInfoList, continueButton, headerBarTitle);
                            int i3 = flowCounter + 117;
                            flowState = i3 % 128;
                            if (i3 % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            return binding;
                        }
                    }
                }
            }
        }
        // `getResourceName` returns the fully qualified "package:type/entry" form of the missing
        // id, which becomes the tail of the message.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        byte offset = (byte) (85 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
        int length = KeyEvent.keyCodeFromString("") + 31;
        // `decode` has no return value. It writes its output into slot 0 of this one-element
        // array, and the next line reads it from there.
        Object[] result = new Object[1];
        // The offset and length are computed from platform calls just above and passed straight
        // through. `decode` reads exactly `length` characters from `encoded` and subtracts
        // `offset` in its shift steps.
        decode(encoded, offset, length, result);
        // The message is the decoded text followed by the resource name, and it is interned before
        // concatenation.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string with a digraph substitution over the cipher table; the text goes to result[0].
    private static void decode(char[] encoded, byte offset, int length, Object[] result) {
        try {
            int i = 2 % 2;
            // One mutable state object travels through the whole decode. It holds the current pair
            // index, the two characters, and their row and column fields, and it is passed by
            // reference to the reflective helpers.
            CipherState state = new CipherState();
            char[] table = FragmentMultipleConfirmTransactionBinding.cipherTable;
            Throwable error;
            failed: {
                // When the table is null the mapping pass is skipped and the null table goes on to
                // the pair step.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int i2 = decodeCounter + 97;
                    decodeState = i2 % 128;
                    int i3 = i2 % 2;
                    int index = 0;
                    while (index < tableLength) {
                        int i5 = decodeCounter + 63;
                        decodeState = i5 % 128;
                        if (i5 % 2 == 0) {
                            char c = table[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) c};
                                // The reflective method is cached in `ReflectionCache.methodCache`
                                // under a fixed key. The first call loads the class and looks the
                                // method up, and later calls reuse the cached `Method`. All three
                                // lookups of this key in the method share one cache slot.
                                Object method = ReflectionCache.methodCache.get(-1045268735);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) KeyEvent.normalizeMetaState(0),
                                            TextUtils.getOffsetAfter("", 0) + 96,
                                            91471 - MotionEvent.axisFromString(""))).getMethod("", int.class);
                                    ReflectionCache.methodCache.put(-1045268735, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            mapped[index] = mappedChar;
                            index >>= 1;
                            continue;
                        }
                        char c = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.alpha(0),
                                        95 - TextUtils.lastIndexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 91473))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    // Only the local variable is replaced, so the static table keeps its original
                    // entries and each call maps them again.
                    table = mapped;
                }
                char key = cipherKey;
                char gridSize;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) Drawable.resolveOpacity(0,
                                0), 96 - TextUtils.indexOf("", "", 0, 0), Color.red(0) + 91472))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    // `gridSize` is the width of the square grid. A cell at row r and column c
                    // sits at index r * gridSize + c of the mapped table.
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    error = e1;
                    break failed;
                }
                // With an odd length the last character has no partner, so it is only shifted by
                // `offset`. For length 5, indices 0-1 and 2-3 are decoded as pairs and index 4 by
                // subtraction alone.
                char[] decoded = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int i3 = decodeCounter + 43;
                    decodeState = i3 % 128;
                    int i4 = i3 % 2;
                    state.index = 0;
                    // Walks the text two characters at a time. Each pair is decoded independently
                    // and written to the same two positions in `decoded`.
                    while (state.index < pairedLength) {
                        int i5 = decodeState + 61;
                        decodeCounter = i5 % 128;
                        pair: {
                            if (i5 % 2 != 0) {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index / 0];
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            } else {
                                state.first = encoded[state.index];
                                state.second = encoded[state.index + 1];
                                // When a pair has two identical characters, no grid lookup is
                                // done. Both characters are shifted by `offset` and the grid step
                                // is skipped.
                                if (state.first == state.second) {
                                    decoded[state.index] = (char) (state.first - offset);
                                    decoded[state.index + 1] = (char) (state.second - offset);
                                    break pair;
                                }
                            }
                            // The value from this helper is compared with `state.column2` to
                            // choose one of three cases: same column, same row, or rectangle.
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) gridSize;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) gridSize;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) gridSize;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) gridSize;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), (KeyEvent.getMaxKeyCode() >> 16) + 103, 90301 - Color.green(0)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break failed;
                            }
                            // Same-column case. A second helper supplies the first index, while
                            // the second index is computed directly. With `gridSize` 8, `row2` 3
                            // and `column2` 5, it is 3 * 8 + 5 = 29.
                            if (column == state.column2) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) gridSize;
                                    args[8] = state;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char c1 = (char) (54147 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                        int i6 = (ViewConfiguration.getLongPressTimeout() >> 16) + 103;
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(c1, i6,
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 125897))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                int secondIndex = state.row2 * gridSize + state.column2;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.row1 == state.row2) {
                                state.column1 = (state.column1 + gridSize - 1) % gridSize;
                                state.column2 = (state.column2 + gridSize - 1) % gridSize;
                                int firstIndex = state.row1 * gridSize + state.column1;
                                int secondIndex = state.row2 * gridSize + state.column2;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.row1 * gridSize + state.column2;
                                int secondIndex = state.row2 * gridSize + state.column1;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances past both characters of the pair, whichever case wrote them, so
                        // the loop ends once `state.index` reaches `pairedLength`.
                        state.index += 2;
                    }
                }
                // A final pass XORs every character, including the odd tail and identical pairs,
                // with one fixed mask. This step applies to all `length` characters, not only
                // those decoded through the grid.
                for (int i3 = 0; i3 < length; i3++) {
                    decoded[i3] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Any reflective failure leaves the labeled block with `error` set. `Method.invoke`
            // wraps exceptions thrown by the target in `InvocationTargetException`, so the cause
            // is rethrown when present, and the exception from the helper itself reaches the
            // caller.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged through `sneakyThrow`, so
            // `decode` needs no `throws` clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased at run time, so the original throwable is thrown as
     * it is while the compiler treats it as unchecked. The method never returns normally, and the
     * `RuntimeException` return type only lets callers write `throw sneakyThrow(...)` so the
     * compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
