/*
 * Binds the item_loan_offer_limit layout to a holder that exposes its ConstraintLayout root and
 * the loanOfferLoanLimit TextView. Both inflate overloads inflate the layout and pass the view to
 * bind. bind looks up the child by id and either builds the holder or throws a
 * NullPointerException. That exception's message is a decoded prefix followed by the missing
 * view's resource name. The prefix comes from decryptString, which decodes characters in pairs
 * against a grid built from encryptedChars and keyChar through methods cached in ReflectionCache.
 * Static counters are rewritten modulo 128 as calls run, and their parity picks between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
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

import support.PairDecodeState;
import support.ReflectionCache;

public final class ItemLoanOfferLimitBinding implements ViewBinding {
    /**
     * decodeSequenceBase and decodeSequenceNext are touched only inside decryptString, while
     * sequenceBase and sequenceNext are touched by the binding methods; every assignment is a
     * non-negative sum taken modulo 128, so each stays in 0..127.
     */
    private static int decodeSequenceNext;
    private static int decodeSequenceBase = 1;
    private static int sequenceBase;
    private static int sequenceNext = 1;
    /**
     * encryptedChars is the source alphabet for the decode grid; each entry is mapped through a
     * cached reflective method before use, and a null array skips that mapping.
     */
    private static char[] encryptedChars = {};
    /**
     * keyChar goes through the same reflective mapping as the alphabet, and the resulting char
     * becomes the grid width used for every row and column calculation in decryptString.
     */
    private static char keyChar = '\u67d9';
    /**
     * rootLayout holds the view that bind cast to ConstraintLayout, and both getRootLayout and
     * getRoot hand it back.
     */
    private final ConstraintLayout rootLayout;
    /**
     * This field is never null, because the only constructor call in bind comes after the null
     * check on this view.
     */
    public final TextView loanOfferLoanLimit;

    /**
     * The constructor is private, so instances come only from bind once it has found the child
     * view.
     */
    private ItemLoanOfferLimitBinding(ConstraintLayout rootView, TextView loanOfferLoanLimit) {
        this.rootLayout = rootView;
        this.loanOfferLoanLimit = loanOfferLoanLimit;
    }

    /**
     * This overload inflates with no parent and no attaching, and the returned binding comes
     * entirely from the three-argument call.
     */
    public static ItemLoanOfferLimitBinding inflate(LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = sequenceNext + 37;
        sequenceBase = step % 128;
        int parity = step % 2;
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass attachToParent true must also pass a parent, because the layout is added
     * to it before binding.
     */
    public static ItemLoanOfferLimitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        int step = sequenceBase + 55;
        sequenceNext = step % 128;
        View root;
        // The parity of step decides whether the layout is inflated with attachToRoot true or
        // false; in both branches a false attachToParent returns the bound view at once.
        if (step % 2 == 0) {
            root = inflater.inflate(R.layout.item_loan_offer_limit, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.item_loan_offer_limit, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // This line is reached only when attachToParent is true, and addView fails with a
        // NullPointerException if parent is null.
        parent.addView(root);
        int nextStep = sequenceNext + 51;
        sequenceBase = nextStep % 128;
        int parity = nextStep % 2;
        return bind(root);
    }

    /**
     * bind looks up loanOfferLoanLimit under rootView and casts rootView to ConstraintLayout, so
     * the layout's root must be of that type.
     */
    public static ItemLoanOfferLimitBinding bind(View rootView) {
        int ignored = 2 % 2;
        int step = sequenceNext + 73;
        sequenceBase = step % 128;
        int parity = step % 2;
        int loanOfferLoanLimitId = R.id.loanOfferLoanLimit;
        TextView loanOfferLoanLimit = (TextView) ViewBindings.findChildViewById(rootView, loanOfferLoanLimitId);
        if (loanOfferLoanLimit != null) {
            ItemLoanOfferLimitBinding binding = new ItemLoanOfferLimitBinding((ConstraintLayout) rootView, loanOfferLoanLimit);
            int nextStep = sequenceBase + 29;
            sequenceNext = nextStep % 128;
            if (nextStep % 2 == 0) {
                throw null;
            }
            return binding;
        }
        // On failure, the id is resolved to its resource name so that the message names the view
        // that is absent.
        String resourceName = rootView.getResources().getResourceName(loanOfferLoanLimitId);
        Object[] decoded = new Object[1];
        // decryptString writes the message prefix into decoded[0], and its offset and length
        // arguments are computed from platform calls on fixed inputs.
        decryptString(new char[]{}, (byte) (ExpandableListView.getPackedPositionType(0L) + 89), TextUtils.indexOf("", "", 0) + 31, decoded);
        // The final message is the interned decoded prefix with the resource name appended.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes character pairs against a substitution grid whose contents and width come from cached reflective calls.
    private static void decryptString(char[] encrypted, byte offset, int length, Object[] result) {
        // Any throwable from the reflective calls below is caught at the outer level and handed to
        // rethrow, so the method declares no checked exceptions.
        try {
            int ignored = 2 % 2;
            // state holds the pair index together with the rows and columns of both characters,
            // and it is passed to the reflective helpers that read and fill it.
            PairDecodeState state = new PairDecodeState();
            char[] alphabet = encryptedChars;
            if (alphabet != null) {
                char[] decodedAlphabet = new char[alphabet.length];
                for (int i = 0; i < alphabet.length; i++) {
                    try {
                        // Methods are cached in ReflectionCache.methodCache under an int key; on a
                        // miss, the class is loaded, the method is looked up and the result is
                        // stored, so later iterations reuse it.
                        Object method = ReflectionCache.methodCache.get(-1045268735);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) - 1), Color.alpha(0) + 96, 91472 - Drawable.resolveOpacity(0, 0))).getMethod("", Integer.TYPE);
                            ReflectionCache.methodCache.put(-1045268735, method);
                        }
                        decodedAlphabet[i] = ((Character) ((Method) method).invoke(null, Integer.valueOf(alphabet[i]))).charValue();
                    } catch (Throwable failure) {
                        // Method.invoke wraps errors from the target in InvocationTargetException,
                        // so rethrowing the cause surfaces the original error, while failures with
                        // no cause propagate unchanged.
                        Throwable cause = failure.getCause();
                        if (cause == null) {
                            throw failure;
                        }
                        throw cause;
                    }
                }
                alphabet = decodedAlphabet;
            }
            char gridWidth;
            try {
                // This uses the same cache key as the alphabet loop, so when that loop ran at
                // least once the lookup here is a cache hit.
                Object method = ReflectionCache.methodCache.get(-1045268735);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), 96 - (android.os.Process.myTid() >> 22), 91471 - (ExpandableListView.getPackedPositionForChild(0, 0) > 0 ? 1 : (ExpandableListView.getPackedPositionForChild(0, 0) == 0 ? 0 : -1)))).getMethod("", Integer.TYPE);
                    ReflectionCache.methodCache.put(-1045268735, method);
                }
                gridWidth = ((Character) ((Method) method).invoke(null, Integer.valueOf(keyChar))).charValue();
            } catch (Throwable failure) {
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            char[] output = new char[length];
            int pairLength;
            // For an odd length, the last character is decoded on its own by subtracting offset;
            // for example, length 7 gives pairLength 6, decodes output[6] alone, and then handles
            // pairs at 0, 2 and 4.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (encrypted[pairLength] - ((long) offset));
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                int step = decodeSequenceBase + 27;
                decodeSequenceNext = step % 128;
                int parity = step % 2;
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = encrypted[state.index];
                    state.second = encrypted[state.index + 1];
                    // A pair of identical characters skips the grid, and each character is only
                    // shifted back by offset.
                    if (state.first == state.second) {
                        output[state.index] = (char) (state.first - ((long) offset));
                        output[state.index + 1] = (char) (state.second - ((long) offset));
                    } else {
                        int column;
                        try {
                            Object method = ReflectionCache.methodCache.get(-1449363889);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16), 103 - (ExpandableListView.getPackedPositionForGroup(0) > 0 ? 1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : -1)), 90300 + 1 + (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("", Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class);
                                ReflectionCache.methodCache.put(-1449363889, method);
                            }
                            // The helper receives state and gridWidth, and the branches below rely
                            // on state.firstRow, secondRow, firstColumn and secondColumn as they
                            // stand after it returns.
                            column = ((Integer) ((Method) method).invoke(null, state, state, Integer.valueOf(gridWidth), state, state, Integer.valueOf(gridWidth), state, state, Integer.valueOf(gridWidth), state, state, Integer.valueOf(gridWidth), state)).intValue();
                        } catch (Throwable failure) {
                            Throwable cause = failure.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw failure;
                        }
                        // The same-column case gets the first index from another cached helper and
                        // computes the second directly from state.
                        if (column == state.secondColumn) {
                            int matchStep = decodeSequenceBase + 63;
                            decodeSequenceNext = matchStep % 128;
                            int matchParity = matchStep % 2;
                            int firstIndex;
                            try {
                                Object method = ReflectionCache.methodCache.get(-2055468986);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (54147 - Gravity.getAbsoluteGravity(0, 0)), 103 - ExpandableListView.getPackedPositionGroup(0L), View.resolveSizeAndState(0, 0, 0) + 125898)).getMethod("", Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class);
                                    ReflectionCache.methodCache.put(-2055468986, method);
                                }
                                firstIndex = ((Integer) ((Method) method).invoke(null, state, state, Integer.valueOf(gridWidth), Integer.valueOf(gridWidth), state, state, Integer.valueOf(gridWidth), Integer.valueOf(gridWidth), state, Integer.valueOf(gridWidth), state)).intValue();
                            } catch (Throwable failure) {
                                Throwable cause = failure.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw failure;
                            }
                            // secondIndex is a row-major grid position; for example, a width of 5
                            // with row 2 and column 3 gives 2*5+3 = 13.
                            int secondIndex = (state.secondRow * gridWidth) + state.secondColumn;
                            output[state.index] = alphabet[firstIndex];
                            output[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow == state.secondRow) {
                            // In the same-row case, both columns move one step left with
                            // wrap-around; adding gridWidth-1 rather than subtracting 1 keeps the
                            // value non-negative, so with width 5, column 0 becomes 4 and column 3
                            // becomes 2.
                            state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                            state.secondColumn = (state.secondColumn + gridWidth - 1) % gridWidth;
                            output[state.index] = alphabet[(state.firstRow * gridWidth) + state.firstColumn];
                            output[state.index + 1] = alphabet[(state.secondRow * gridWidth) + state.secondColumn];
                        } else {
                            // In the rectangle case, each character keeps its own row and takes
                            // the other character's column.
                            output[state.index] = alphabet[(state.firstRow * gridWidth) + state.secondColumn];
                            output[state.index + 1] = alphabet[(state.secondRow * gridWidth) + state.firstColumn];
                            int tailStep = decodeSequenceBase + 49;
                            decodeSequenceNext = tailStep % 128;
                            if (tailStep % 2 != 0) {
                                int unused = 4 / 4;
                            }
                        }
                    }
                    state.index += 2;
                }
            }
            // The XOR is applied last to every position, including the odd trailing character and
            // characters from identical pairs.
            for (int i = 0; i < length; i++) {
                output[i] = (char) (output[i] ^ 13722);
            }
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so any throwable leaves without a throws clause,
        // and the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * getRootLayout returns the ConstraintLayout captured by bind.
     */
    public final ConstraintLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = sequenceNext + 73;
        sequenceBase = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.rootLayout;
    }

    /**
     * getRoot satisfies ViewBinding by returning the same object as getRootLayout, typed as View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int ignored = 2 % 2;
        int step = sequenceBase + 37;
        sequenceNext = step % 128;
        ConstraintLayout root;
        if (step % 2 == 0) {
            root = getRootLayout();
            int unused = 70 / 0;
        } else {
            root = getRootLayout();
        }
        int nextStep = sequenceBase + 111;
        sequenceNext = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }
}
