/*
 * Binds the views of the transactions-operations layout to typed fields. inflate builds the
 * hierarchy from R.layout.fragment_transactions_operations, optionally adds it to a parent, and
 * passes it to bind. bind looks up each required child by id and, only when all are found, builds
 * the binding. If a child is absent, bind turns its id into a resource name, prefixes it with text
 * from decodeString, and throws NullPointerException. The public methods also step two static
 * ints, flowState and flowCounter, modulo 128, so that state is shared by every call and every
 * instance in the process.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.XorCipherState;

/**
 * Holds one final reference per child view; getRoot exposes the top ConstraintLayout that the
 * ViewBinding interface requires.
 */
public final class FragmentTransactionsOperationsBinding implements ViewBinding {
    /**
     * decoderCounter and decoderState are stepped only inside decodeString, each written as the
     * other plus a constant, reduced modulo 128.
     */
    private static int decoderCounter;
    private static int decoderState = 1;
    /**
     * flowState and flowCounter start at 1 and 0. getRoot, getRootLayout, inflate and bind each
     * rewrite one of them as the other plus a fixed amount, modulo 128.
     */
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * decodeKey reaches decodeString twice: XORed with a constant as the key for
     * XorCipherState.prepare, and unchanged as the third argument of the per-char helper.
     */
    private static long decodeKey = -3214565339447920832L;
    /**
     * rootLayout is the inflated view itself, cast in bind; the other fields are its children,
     * found by id.
     */
    private final ConstraintLayout rootLayout;
    public final ImageView closeButton;
    public final RecyclerView contentList;
    public final Barrier contentListBarrier;
    public final HeaderBarWithPicture headerBarWithPicture;
    public final Group headerGroup;
    public final TextView listDescription;
    public final ProgressBar progressBar;
    public final Group simpleListGroup;
    public final TextView subtitle;
    public final TextView title;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // From the start values (flowState 1, flowCounter 0), step is 44, so flowCounter becomes
        // 44. getRootLayout then sets flowState to 89, nextStep is 132, which is even, and the
        // root is returned.
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        // Goes through getRootLayout rather than the field, so reading the root also advances the
        // shared counters.
        ConstraintLayout root = getRootLayout();
        int nextStep = flowState + 43;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    // Decodes an obfuscated string through reflectively loaded helper methods.
    private static void decodeString(int seed, char[] encoded, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries index and offset between iterations. The loop body never changes
            // state.index itself; only the second helper, which receives state, can move it
            // forward.
            XorCipherState state = new XorCipherState();
            // prepare takes the XORed key, the encoded chars and the seed and returns the working
            // array. Its first four chars act as a rotating mask, which is why index starts at 4
            // and the final String skips them.
            char[] chars = XorCipherState.prepare(FragmentTransactionsOperationsBinding.decodeKey
                    ^ 0x42a7a0386bde6cc9L, encoded, seed);
            state.index = 4;
            int step = decoderCounter + 7;
            decoderState = step % 128;
            int parity = step % 2;
            while (state.index < chars.length) {
                // offset is the position within the payload, so index 6 gives offset 2.
                state.offset = state.index - 4;
                int index = state.index;
                // Each char is XORed with one of the four leading chars, chosen by index mod 4;
                // for example, index 5 uses chars[1].
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = FragmentTransactionsOperationsBinding.decodeKey;
                Throwable error;
                decode: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Helper Methods are cached in ReflectionCache.methodCache under integer
                        // keys, so loadClass and getMethod run only on a miss. Later calls reuse
                        // the stored Method.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 87 - TextUtils.getOffsetBefore("", 0),
                                    87189 - (byte) KeyEvent.getModifierMetaStateMask()))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        // The helper is invoked with a null receiver, so it is static. It takes
                        // mixed, offset and key as longs, and its Character result overwrites the
                        // char in place.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break decode;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - (KeyEvent.getMaxKeyCode() >> 16)), TextUtils.getOffsetBefore("", 0) + 84,
                                    View.MeasureSpec.getMode(0) + 121179)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue skips the error handling below; reaching it means both helper
                        // calls for this char succeeded.
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // the cause is rethrown when present and the wrapper only otherwise.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four leading mask chars; result[0] is the method's only output.
            String text = new String(chars, 4, chars.length - 4);
            int finalStep = decoderState + 9;
            decoderCounter = finalStep % 128;
            if (finalStep % 2 != 0) {
                int crash = 50 / 0;
                result[0] = text;
                return;
            }
            result[0] = text;
        } catch (Throwable failure) {
            // Lets any throwable, checked ones included, leave this method unchanged even though
            // it has no throws clause.
            throw sneakyThrow(failure);
        }
    }

    /**
     * Private, so instances come only from bind, after every child has been found non-null.
     */
    private FragmentTransactionsOperationsBinding(ConstraintLayout rootLayout, ImageView closeButton,
            RecyclerView contentList, Barrier contentListBarrier, HeaderBarWithPicture headerBarWithPicture,
            Group headerGroup, TextView listDescription, ProgressBar progressBar, Group simpleListGroup,
            TextView subtitle, TextView title) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.contentList = contentList;
        this.contentListBarrier = contentListBarrier;
        this.headerBarWithPicture = headerBarWithPicture;
        this.headerGroup = headerGroup;
        this.listDescription = listDescription;
        this.progressBar = progressBar;
        this.simpleListGroup = simpleListGroup;
        this.subtitle = subtitle;
        this.title = title;
    }

    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        // Advances flowState from flowCounter by 45. After getRoot's first step, flowCounter 44
        // gives 89, which is odd, so the field is returned.
        int step = flowCounter + 45;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return rootLayout;
    }

    public static FragmentTransactionsOperationsBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = flowState + 87;
        flowCounter = step % 128;
        int parity = step % 2;
        // Passes no parent, so the parent-dependent layout params of the layout root are not
        // resolved.
        FragmentTransactionsOperationsBinding binding = inflate(inflater, null, false);
        int nextStep = flowState + 57;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return binding;
    }

    public static FragmentTransactionsOperationsBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        // Always inflates with attachToRoot false, so the returned view is the layout root, not
        // the parent. That is the view bind expects.
        View view = inflater.inflate(R.layout.fragment_transactions_operations, viewGroup, false);
        // viewGroup is dereferenced only when attachToParent is true, so a null parent is accepted
        // only together with false, as the one-argument overload passes.
        if (attachToParent) {
            int step = flowCounter + 11;
            flowState = step % 128;
            if (step % 2 == 0) {
                viewGroup.addView(view);
                throw null;
            }
            viewGroup.addView(view);
        }
        FragmentTransactionsOperationsBinding binding = bind(view);
        int step = flowState + 21;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return binding;
    }

    public static FragmentTransactionsOperationsBinding bind(View view) {
        int unused = 2 % 2;
        // id is reassigned before each lookup, so when a lookup returns null, id still names the
        // missing view for the error message.
        int id = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        // Each lookup nests inside the previous success. A null at any level, or break missing for
        // headerGroup, falls out of this block to the error path.
        missing: {
            if (imageView != null) {
                id = R.id.contentList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView != null) {
                    id = R.id.contentListBarrier;
                    Barrier barrier = (Barrier) ViewBindings.findChildViewById(view, id);
                    if (barrier != null) {
                        id = R.id.headerBarWithPicture;
                        HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(view,
                                id);
                        if (headerBarWithPicture != null) {
                            // The parity of the new flowState chooses between two paths; both look
                            // up the same headerGroup id.
                            int step = flowCounter + 45;
                            flowState = step % 128;
                            Group group;
                            if (step % 2 == 0) {
                                id = R.id.headerGroup;
                                group = (Group) ViewBindings.findChildViewById(view, id);
                                int crash = 56 / 0;
                                if (group == null) {
                                    break missing;
                                }
                            } else {
                                id = R.id.headerGroup;
                                group = (Group) ViewBindings.findChildViewById(view, id);
                                if (group == null) {
                                    break missing;
                                }
                            }
                            id = R.id.listDescription;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.progressBar;
                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                if (progressBar != null) {
                                    id = R.id.simpleListGroup;
                                    Group group2 = (Group) ViewBindings.findChildViewById(view, id);
                                    if (group2 != null) {
                                        // The counter step here does not change the lookups; it
                                        // only updates flowCounter from flowState.
                                        int nextStep = flowState + 5;
                                        flowCounter = nextStep % 128;
                                        int parity = nextStep % 2;
                                        id = R.id.subtitle;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            id = R.id.title;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view,
                                                    id);
                                            if (textView3 != null) {
                                                // The root is cast rather than looked up, so the
                                                // view passed to bind must itself be a
                                                // ConstraintLayout or the cast throws
                                                // ClassCastException.
                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                FragmentTransactionsOperationsBinding binding = new FragmentTransactionsOperationsBinding(rootLayout,
                                                        imageView, recyclerView, barrier, headerBarWithPicture, group, textView, progressBar, group2,
                                                        textView2, textView3);
                                                int finalStep = flowState + 77;
                                                flowCounter = finalStep % 128;
                                                int finalParity = finalStep % 2;
                                                return binding;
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
        // getResourceName gives the full package:type/entry name of the id that failed, which
        // becomes the message suffix.
        String resourceName = view.getResources().getResourceName(id);
        // MeasureSpec.getMode(0) is 0, so the seed is 1.
        int seed = View.MeasureSpec.getMode(0) + 1;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(seed, encoded, result);
        // intern returns the canonical instance of the decoded prefix, and concat then appends the
        // resource name.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable
        // propagates as is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
