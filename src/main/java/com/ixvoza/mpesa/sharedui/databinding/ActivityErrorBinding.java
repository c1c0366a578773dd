/*
 * Binds the views of the error-screen layout to typed final fields, so callers reach the back
 * button, button container, error image, title, subtext, language toggle, retry and settings
 * buttons and toast without repeated lookups. Both inflate overloads inflate the layout and pass
 * the view to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found. Otherwise it builds a message prefix through decode and throws
 * NullPointerException naming the missing resource. Static counters are shared by all methods and
 * updated as they run, and their parity picks branches in several of them.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.MethodCache;

public final class ActivityErrorBinding implements ViewBinding {
    /**
     * Each method adds a constant to one counter of a pair, stores the sum modulo 128 in the
     * other, and tests its parity. For example, getRootLayout reads primaryCounter at its initial
     * 1, computes 1 + 85 = 86, and stores 86 in secondaryCounter.
     */
    private static int decodePrimaryCounter;
    private static int decodeSecondaryCounter = 1;
    private static int secondaryCounter;
    private static int primaryCounter = 1;
    public final ImageView backButton;
    public final LinearLayout buttonContainer;
    public final ImageView errorImage;
    public final TextView errorSubtext;
    public final TextView errorTitle;
    public final LanguageToggleView languageToggle;
    public final Button retryButton;
    public final Button settingsButton;
    private final ConstraintLayout rootView;
    public final ToastView toast;
    /**
     * Starts empty; decode maps each entry through a reflected method into a local copy and leaves
     * this field unchanged.
     */
    private static char[] cipherTable = {};
    /**
     * decode passes this value through the same reflected method as the table entries and uses the
     * result as the grid width for pair lookups.
     */
    private static char cipherKey = '\u67d9';

    /**
     * Returns the root passed to the constructor. The parity test after it decides whether the
     * call returns: with primaryCounter at 1, next2 is 1 + 99 = 100, which is even, so the layout
     * is returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int counter = ActivityErrorBinding.primaryCounter;
        int next = counter + 85;
        secondaryCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int next2 = counter + 99;
        secondaryCounter = next2 % 128;
        if (next2 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Delegates with a null parent and attach set to false, so the returned root is not attached
     * to any view group.
     */
    public static ActivityErrorBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int next = secondaryCounter + 77;
        primaryCounter = next % 128;
        int parity = next % 2;
        ActivityErrorBinding inflate = inflate(inflater, (ViewGroup) null, false);
        int next2 = secondaryCounter + 31;
        primaryCounter = next2 % 128;
        if (next2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    /**
     * When z is true, viewGroup must be non-null because addView is called on it. The view is
     * always inflated with attachToRoot false and only then added by hand, so bind receives the
     * inflated root itself rather than the parent.
     */
    public static ActivityErrorBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int next = secondaryCounter + 119;
        primaryCounter = next % 128;
        int parity = next % 2;
        // Passing the parent lets LayoutInflater build the root's layout params from it even
        // though the view is not attached here.
        View inflate = layoutInflater.inflate(R.layout.activity_error, viewGroup, false);
        if (z) {
            int next2 = primaryCounter + 49;
            secondaryCounter = next2 % 128;
            int parity2 = next2 % 2;
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Lookups run in the order backButton, buttonContainer, errorImage, errorSubtext, errorTitle,
     * languageToggle, retryButton, settingsButton, toast. id is reassigned before each one, so on
     * failure it still holds the first id that was not found.
     */
    public static ActivityErrorBinding bind(View view) {
        int i = 2 % 2;
        int id = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // A null result at any level falls out of the nested ifs or breaks out of this labelled
        // block, skipping the constructor and reaching the error path below.
        missingView: {
            if (imageView != null) {
                id = R.id.buttonContainer;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (linearLayout != null) {
                    id = R.id.errorImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        int next = primaryCounter + 93;
                        secondaryCounter = next % 128;
                        int parity = next % 2;
                        id = R.id.errorSubtext;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            int next2 = secondaryCounter + 107;
                            primaryCounter = next2 % 128;
                            TextView textView2;
                            if (next2 % 2 == 0) {
                                id = R.id.errorTitle;
                                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                int trap = 6 / 0;
                                if (textView2 == null) {
                                    break missingView;
                                }
                            } else {
                                // On the odd-parity path, a missing title leaves the block with id
                                // set to errorTitle, so the error names it.
                                id = R.id.errorTitle;
                                textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 == null) {
                                    break missingView;
                                }
                            }
                            id = R.id.languageToggle;
                            LanguageToggleView languageToggleView = (LanguageToggleView) ViewBindings.findChildViewById(view, id);
                            if (languageToggleView != null) {
                                int next3 = secondaryCounter + 115;
                                primaryCounter = next3 % 128;
                                int parity3 = next3 % 2;
                                id = R.id.retryButton;
                                Button button = (Button) ViewBindings.findChildViewById(view, id);
                                if (button != null) {
                                    int next4 = secondaryCounter + 101;
                                    primaryCounter = next4 % 128;
                                    if (next4 % 2 == 0) {
                                        Button button2 = (Button) ViewBindings.findChildViewById(view, R.id.settingsButton);
                                        ((Object) null).hashCode();
                                        throw null;
                                    }
                                    // The settings button is looked up only after the retry button
                                    // is found; the toast comes last.
                                    id = R.id.settingsButton;
                                    Button button2 = (Button) ViewBindings.findChildViewById(view, id);
                                    if (button2 != null) {
                                        id = R.id.toast;
                                        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
                                        if (toastView != null) {
                                            // view must be the ConstraintLayout root of the
                                            // layout, since it is cast here. The binding is
                                            // created only when all nine children were found, so
                                            // every field of the result is non-null.
                                            return new ActivityErrorBinding((ConstraintLayout) view, imageView, linearLayout, imageView2, textView, textView2, languageToggleView, button, button2, toastView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:type/entry" name of the id that failed, which
        // becomes the tail of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // The offset and length are computed from platform calls at throw time and handed to
        // decode together with the encoded characters.
        byte offset = (byte) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 112);
        int length = 31 - Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        // decode writes its string into result[0]; a one-element array carries the value out
        // because the method returns void.
        decode(encoded, offset, length, result);
        // The decoded prefix is interned and joined with the resource name. The exception is
        // thrown, not returned, so bind never yields null.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Private, so bind is the only way to obtain an instance, and it passes only views it has
     * checked.
     */
    private ActivityErrorBinding(ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, ImageView imageView2, TextView textView, TextView textView2, LanguageToggleView languageToggleView, Button button, Button button2, ToastView toastView) {
        this.rootView = constraintLayout;
        this.backButton = imageView;
        this.buttonContainer = linearLayout;
        this.errorImage = imageView2;
        this.errorSubtext = textView;
        this.errorTitle = textView2;
        this.languageToggle = languageToggleView;
        this.retryButton = button;
        this.settingsButton = button2;
        this.toast = toastView;
    }

    /**
     * Implements ViewBinding by returning the same ConstraintLayout that getRootLayout gives. The
     * parity of primaryCounter + 29 decides whether the call returns.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = primaryCounter + 29;
        secondaryCounter = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout rootLayout = getRootLayout();
        int next2 = primaryCounter + 67;
        secondaryCounter = next2 % 128;
        int parity = next2 % 2;
        return rootLayout;
    }

    // Decodes the input in character pairs against the lookup table, then applies an XOR mask.
    private static void decode(char[] input, byte offset, int length, Object[] result) {
        // Every Throwable, checked ones included, is caught at the end and rethrown unchecked
        // through sneakyThrow, so decode declares nothing.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            // When a table exists, each char is boxed as an int, passed to a static method that
            // takes an int and returns a Character, and stored in a new array of the same length.
            if (table != null) {
                int next = decodePrimaryCounter + 47;
                decodeSecondaryCounter = next % 128;
                int tableLength;
                char[] decodedTable;
                if (next % 2 == 0) {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                } else {
                    tableLength = table.length;
                    decodedTable = new char[tableLength];
                }
                for (int index = 0; index < tableLength; index++) {
                    char entry = table[index];
                    char decodedEntry;
                    try {
                        Object[] args = {(int) entry};
                        // The Method is resolved once through MethodCache.resolveClass and then
                        // reused from the cache under a fixed integer key. The width lookup below
                        // shares that key, so whichever call runs first fills it for both.
                        Object method = MethodCache.cache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) MethodCache.resolveClass((char) View.resolveSize(0,
                                    0), 95 - TextUtils.indexOf("", '0', 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 91472)).getMethod("", int.class);
                            MethodCache.cache.put(-1045268735, method);
                        }
                        decodedEntry = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    decodedTable[index] = decodedEntry;
                }
                // Only the local reference switches to the decoded copy; the pair lookups below
                // index into it.
                table = decodedTable;
            }
            char key = ActivityErrorBinding.cipherKey;
            Throwable failure;
            failed: {
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = MethodCache.cache.get(-1045268735);
                    if (method == null) {
                        method = ((Class) MethodCache.resolveClass((char) (TextUtils.indexOf("",
                                '0', 0) + 1), 96 - TextUtils.indexOf("", "", 0, 0), Color.rgb(0, 0, 0) + 16868688))
                                .getMethod("", int.class);
                        MethodCache.cache.put(-1045268735, method);
                    }
                    // width is the grid row length: a cell at row r and column c sits at index r *
                    // width + c in the table.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break failed;
                }
                // For an odd length, the last char has no partner. It is only shifted down by
                // offset, and the pair loop stops one short. For example, length 5 gives
                // pairLength 4 and output[4] = input[4] - offset.
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - offset);
                } else {
                    pairLength = length;
                }
                // Pairs are read from input at even indexes into the shared state object, which
                // also carries the row and column fields read below.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.firstChar = input[state.index];
                        state.secondChar = input[state.index + 1];
                        // Two equal chars skip the table and are each shifted down by offset, like
                        // the odd trailing char.
                        if (state.firstChar == state.secondChar) {
                            output[state.index] = (char) (state.firstChar - offset);
                            output[state.index + 1] = (char) (state.secondChar - offset);
                        } else {
                            int position;
                            try {
                                // A reflected static method receives the state object and width in
                                // a fixed 13-argument pattern and returns an int that is compared
                                // with state.secondColumn to choose how the pair is mapped.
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
                                Object method = MethodCache.cache.get(-1449363889);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) MethodCache.resolveClass((char) (1
                                            - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 103,
                                            TextUtils.lastIndexOf("", '0', 0) + 90302))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    MethodCache.cache.put(-1449363889, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break failed;
                            }
                            // In this case a second reflected method returns the table index for
                            // the first char, while the second char's index is computed directly
                            // from its row and column.
                            if (position == state.secondColumn) {
                                int next = decodePrimaryCounter + 63;
                                decodeSecondaryCounter = next % 128;
                                int parity = next % 2;
                                int mappedIndex;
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
                                    Object method = MethodCache.cache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) MethodCache.resolveClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                                0) + 54147), View.MeasureSpec.makeMeasureSpec(0, 0) + 103,
                                                TextUtils.indexOf("", '0') + 125899))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        MethodCache.cache.put(-2055468986, method);
                                    }
                                    mappedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break failed;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[mappedIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                int next = decodePrimaryCounter + 75;
                                decodeSecondaryCounter = next % 128;
                                int parity = next % 2;
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                                int next = decodePrimaryCounter + 69;
                                decodeSecondaryCounter = next % 128;
                                int parity = next % 2;
                            }
                        }
                        // Advances by a whole pair; pairLength is even, so state.index + 1 stays
                        // inside input.
                        state.index += 2;
                    }
                }
                // The mask is applied to every output char, including an odd trailing one, after
                // all pairs are mapped.
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Reached only after a reflected call failed; as in the table loop, the wrapped cause
            // is preferred over the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable leaves without being declared.
     * The RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
