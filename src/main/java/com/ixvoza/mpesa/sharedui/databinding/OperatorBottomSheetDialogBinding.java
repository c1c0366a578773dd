/*
 * Wraps the views of the operator bottom-sheet layout in typed fields, so callers reach each child
 * without repeated id lookups. Both inflate overloads end in bind, which looks up every required
 * child by id and builds the instance only when all of them are found. If a child is missing, bind
 * throws a NullPointerException whose message is a string built by decodeString followed by the
 * missing id's resource name. decodeString turns a char array into text using a character table, a
 * key, and static methods loaded by reflection and cached in ReflectiveLoader.methodCache. Most
 * methods also advance the shared static counters, keeping each in 0..127 with a modulo.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectiveLoader;

public final class OperatorBottomSheetDialogBinding implements ViewBinding {
    /**
     * decodeState and decodeStep are updated only inside decodeString, each as the other counter
     * plus a constant, modulo 128.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * flowState and flowStep are advanced by getRoot, getRootLayout, inflate and bind; their
     * parity selects which branch those methods take.
     */
    private static int flowState;
    private static int flowStep = 1;
    /**
     * Each char of cipherTable goes through a reflectively loaded method in decodeString, and the
     * mapped copy is indexed as a grid of rows that are keyValue wide.
     */
    private static char[] cipherTable = {};
    /**
     * cipherKey goes through the same reflective method as the table chars, and the result becomes
     * keyValue, the grid row width.
     */
    private static char cipherKey = '\u67d9';

    /**
     * The inflated layout root, the same object the inflater returned and bind received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View bottomSheetHandle;

    /**
     * bind passes the same cast root view for both rootView and this field, so the two fields
     * refer to one object.
     */
    @NonNull
    public final RelativeLayout bottomSheetRootView;

    @NonNull
    public final ProgressBar operatorProgressBar;

    @NonNull
    public final RecyclerView options;

    @NonNull
    public final AppCompatTextView placeholderButton;

    @NonNull
    public final LinearLayout placeholderContainer;

    @NonNull
    public final TextView title;

    /**
     * Returns the layout root through getRootLayout after updating flowStep; for example flowState
     * 0 gives 71, which is odd, so the return path runs.
     */
    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = flowState + 71;
        flowStep = next % 128;
        if (next % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Private, so instances come only from bind, after every child has been checked for null.
     */
    private OperatorBottomSheetDialogBinding(@NonNull RelativeLayout relativeLayout, @NonNull View view, @NonNull RelativeLayout relativeLayout2, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView appCompatTextView, @NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.bottomSheetHandle = view;
        this.bottomSheetRootView = relativeLayout2;
        this.operatorProgressBar = progressBar;
        this.options = recyclerView;
        this.placeholderButton = appCompatTextView;
        this.placeholderContainer = linearLayout;
        this.title = textView;
    }

    /**
     * Sets flowState from flowStep plus 29; for example the initial flowStep of 1 gives 30, which
     * is even, so rootView is returned.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        int i = 2 % 2;
        int next = flowStep + 29;
        flowState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a view
     * hierarchy itself.
     */
    @NonNull
    public static OperatorBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = flowState + 113;
        flowStep = next % 128;
        int parity = next % 2;
        OperatorBottomSheetDialogBinding binding = inflate(layoutInflater, null, false);
        // Advances the counters after the call so the next binding method starts from a changed
        // state.
        int after = flowStep + 31;
        flowState = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * When z is true, viewGroup must not be null, because addView is called on it.
     */
    @NonNull
    public static OperatorBottomSheetDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // For example flowState 0 gives next 43, which is odd, so the else branch inflates without
        // attaching and then adds the view only when z is true.
        int next = flowState + 43;
        flowStep = next % 128;
        View inflate;
        if (next % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.operator_bottom_sheet_dialog, viewGroup, true);
            if (z) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.operator_bottom_sheet_dialog, viewGroup, false);
            if (z) {
                viewGroup.addView(inflate);
            }
        }
        // bind does the lookups and validation, so a layout missing any child fails here, not when
        // a field is used later.
        OperatorBottomSheetDialogBinding binding = bind(inflate);
        int after = flowState + 91;
        flowStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Each lookup stores its id in i before searching, so when a search fails, i still holds the
     * id of the first missing child for the error message.
     */
    @NonNull
    public static OperatorBottomSheetDialogBinding bind(@NonNull View view) {
        int unused = 2 % 2;
        int i = R.id.bottomSheetHandle;
        View findChildViewById = ViewBindings.findChildViewById(view, i);
        if (findChildViewById != null) {
            int next = flowState + 35;
            flowStep = next % 128;
            if (next % 2 == 0) {
                RelativeLayout relativeLayout = (RelativeLayout) view;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.operatorProgressBar);
                throw null;
            }
            // The root itself must be a RelativeLayout; any other root type causes a
            // ClassCastException on this cast.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            i = R.id.operatorProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
            if (progressBar != null) {
                int next2 = flowState + 107;
                flowStep = next2 % 128;
                if (next2 % 2 == 0) {
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.options);
                    ((Object) null).hashCode();
                    throw null;
                }
                i = R.id.options;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                if (recyclerView != null) {
                    i = R.id.placeholderButton;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                    if (appCompatTextView != null) {
                        // Only the counters change here; the lookup order and results do not
                        // depend on this parity.
                        int next3 = flowStep + 1;
                        flowState = next3 % 128;
                        int parity = next3 % 2;
                        i = R.id.placeholderContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.title;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView != null) {
                                // relativeLayout is passed twice, filling both rootView and
                                // bottomSheetRootView.
                                return new OperatorBottomSheetDialogBinding(relativeLayout, findChildViewById, relativeLayout, progressBar, recyclerView, appCompatTextView, linearLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was missing, which
        // becomes the end of the message.
        String resourceName = view.getResources().getResourceName(i);
        char[] encoded = {};
        // The shift and length come from library calls on zero arguments, which here give 41 and
        // 31.
        byte shift = (byte) (41 - ExpandableListView.getPackedPositionType(0L));
        int length = 31 - Color.red(0);
        Object[] decoded = new Object[1];
        decodeString(encoded, shift, length, decoded);
        // intern returns the pooled instance of the decoded prefix before the resource name is
        // appended.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string: character pairs are substituted through a keyed
    // character table, then every character is XOR-ed with a fixed mask.
    private static void decodeString(char[] encoded, byte shift, int length, Object[] result) {
        // Every Throwable, checked or unchecked, ends in the outer catch and is rethrown unchanged
        // through rethrow.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                // A null table skips the mapping step, and the raw cipherTable field is then
                // indexed directly.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char original = table[j];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // The method is cached under a fixed int key, so the class lookup and
                            // getMethod run only on the first use; later calls reuse the cached
                            // Method.
                            Object method = ReflectiveLoader.methodCache.get(-1045268735);
                            if (method == null) {
                                method = ((Class) ReflectiveLoader.loadClass((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), Color.green(0) + 96, 91520 - AndroidCharacter.getMirror('0')))
                                        .getMethod("", int.class);
                                ReflectiveLoader.methodCache.put(-1045268735, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // Leaving the labeled block skips decoding and goes to the code after
                            // it, which throws the cause of the failure in preference to the
                            // failure itself.
                            break decode;
                        }
                        mapped[j] = mappedChar;
                    }
                    table = mapped;
                }
                // keyValue is the row width: table positions are computed as row * keyValue +
                // column in every substitution case below.
                char key = cipherKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectiveLoader.methodCache.get(-1045268735);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        char classKey = (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
                        int classLength = (android.os.Process.myTid() >> 22) + 96;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectiveLoader.loadClass(classKey, classLength,
                                91472
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                .getMethod("", int.class);
                        ReflectiveLoader.methodCache.put(-1045268735, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    // A failure when mapping the key is thrown at once, unwrapped to its cause
                    // when it has one, such as the target exception of a failed invoke.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                char[] decoded = new char[length];
                int pairLength;
                // An odd length leaves the last char without a partner, so only the shift is
                // subtracted from it; for length 5, pairLength is 4 and decoded[4] = encoded[4] -
                // shift.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                    int next = decodeState + 117;
                    decodeStep = next % 128;
                    int parity = next % 2;
                } else {
                    pairLength = length;
                }
                // Pairs are read two chars at a time, with state.index as the shared cursor, so
                // each pair is reached only when at least two chars remain.
                if (pairLength > 1) {
                    int next = decodeStep + 113;
                    decodeState = next % 128;
                    int parity = next % 2;
                    state.index = 0;
                    while (state.index < pairLength) {
                        int loopNext = decodeState + 29;
                        decodeStep = loopNext % 128;
                        int loopParity = loopNext % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical chars is not looked up in the table; the shift is
                        // subtracted from both.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            // The code after this call reads the row and column fields of state,
                            // and this method writes to them only in the same-row case, so their
                            // values come from the reflective call or the state's initial values.
                            int columnCheck;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectiveLoader.methodCache.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectiveLoader.loadClass((char) KeyEvent.normalizeMetaState(0),
                                            103 - (android.os.Process.myTid() >> 22),
                                            90301 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectiveLoader.methodCache.put(-1449363889, method);
                                }
                                columnCheck = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            // The three branches choose how the pair maps back to table cells,
                            // using the rows and columns held in state.
                            if (columnCheck == state.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectiveLoader.methodCache.get(-2055468986);
                                    if (method == null) {
                                        char classKey = (char) (54147 - ExpandableListView.getPackedPositionGroup(0L));
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectiveLoader.loadClass(classKey,
                                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                                + 102, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectiveLoader.methodCache.put(-2055468986, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                                // The second char keeps its own row and column, while the first
                                // char's cell index comes from the reflective call.
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[shiftedIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int rowNext = decodeStep + 105;
                                decodeState = rowNext % 128;
                                int rowParity = rowNext % 2;
                                // Adding keyValue - 1 before the modulo moves each column one step
                                // left with wraparound; for keyValue 5, column 0 becomes 4 and
                                // column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            } else {
                                // The two chars trade columns and keep their rows; for keyValue 5,
                                // rows 1 and 3 with columns 2 and 0 give indices 5 and 17.
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                                decoded[state.index] = table[firstIndex];
                                decoded[state.index + 1] = table[secondIndex];
                            }
                        }
                        // The cursor moves by two because each pass writes both positions of the
                        // pair.
                        state.index += 2;
                    }
                }
                // The mask is applied to every position, including an odd trailing char, after all
                // substitutions are done.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                // The method returns nothing, so the text goes back to the caller through the
                // first slot of the array it passed in.
                result[0] = new String(decoded);
                return;
            }
            // A failure during table mapping or a pair lookup ends here, and its cause is thrown
            // when it has one, so the caller sees the underlying exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow never returns normally; the throw keyword here only lets this statement end
            // the method for the compiler.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at run time, so a checked exception leaves
        // callers that never declared it.
        throw (T) thrown;
    }
}
