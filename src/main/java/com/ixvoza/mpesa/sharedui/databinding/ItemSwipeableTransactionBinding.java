/*
 * Binds the views of a swipeable transaction row layout to typed fields. inflate builds the view
 * tree from R.layout.item_swipeable_transaction, attaches it to a parent only on request, and
 * passes it to bind. bind looks up each child by id and builds the binding only when every child
 * is found; otherwise it builds a message with decode, appends the missing id's resource name, and
 * throws NullPointerException. Every member also advances the static counter pairs
 * flowState/flowParity or decodeState/decodeParity modulo 128; these are shared mutable statics
 * written without synchronization.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.IndexCursor;
import guard.ReflectionCache;

public final class ItemSwipeableTransactionBinding implements ViewBinding {
    /**
     * Source of byte deltas for decodeName; decodeName reads it only when asked for more than one
     * byte.
     */
    private static final byte[] NAME_DELTAS = {};
    private static final int NAME_SEED;
    /**
     * Counter pair stepped inside decode; in the reverse and shift loops its parity picks which
     * branch runs.
     */
    private static int decodeState;
    private static int decodeParity;
    // Control-flow state shared by the public members
    private static int flowState;
    private static int flowParity;
    /**
     * Input characters for decode; the static block sets it to an empty array.
     */
    private static char[] encodedChars;
    /**
     * Root of the inflated tree; the same object is also stored in transactionSwipeableLayout.
     */
    private final SwipeLayout rootLayout;
    public final ProgressBar loadingSpinner;
    public final FrameLayout transactionBackgroundContainer;
    /**
     * Nested binding built from the included foreground view, so its children are reached through
     * this object rather than as direct fields.
     */
    public final ItemTransactionItemBinding transactionForegroundContainer;
    public final ImageView transactionRevealActionButton;
    public final SwipeLayout transactionSwipeableLayout;

    static {
        NAME_SEED = 187;
        decodeState = 0;
        decodeParity = 1;
        flowState = 0;
        flowParity = 1;
        encodedChars = new char[]{};
    }

    /**
     * Satisfies ViewBinding by returning the same SwipeLayout as getRootLayout, typed as a plain
     * View.
     */
    @Override
    public final View getRoot() {
        int ignored = 2 % 2;
        int step = flowParity + 125;
        flowState = step % 128;
        int stepParity = step % 2;
        SwipeLayout root = getRootLayout();
        int nextStep = flowParity + 75;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Typed accessor for the root; it also advances the shared flow counters on every call.
     */
    public final SwipeLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = flowState + 107;
        int state = flowParity = step % 128;
        int stepParity = step % 2;
        SwipeLayout root = this.rootLayout;
        int nextStep = state + 101;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            int fault = 95 / 0;
        }
        return root;
    }

    /**
     * Shortcut for inflating without a parent. With a null root, LayoutInflater does not create
     * layout params from a parent for the row's root view.
     */
    public static ItemSwipeableTransactionBinding inflate(LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = flowParity + 9;
        flowState = step % 128;
        int stepParity = step % 2;
        ItemSwipeableTransactionBinding binding = inflate(inflater, null, false);
        int nextStep = flowState + 43;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static ItemSwipeableTransactionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        // Always inflates with attachToRoot false, so the parent only supplies layout params;
        // attaching is done explicitly below. If attachToParent is true while parent is null,
        // addView throws NullPointerException.
        View inflate = inflater.inflate(R.layout.item_swipeable_transaction, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
            int step = flowParity + 93;
            flowState = step % 128;
            int stepParity = step % 2;
        }
        // Binding happens after any attach, so the view is already in the parent when bind runs.
        ItemSwipeableTransactionBinding bind = bind(inflate);
        int nextStep = flowState + 1;
        flowParity = nextStep % 128;
        int nextParity = nextStep % 2;
        return bind;
    }

    /**
     * Children are checked in a fixed order: spinner, background, foreground, reveal button. The
     * variable i always holds the id of the latest lookup, so on failure it names the first
     * missing child. For example, if the spinner and background are found but the foreground is
     * not, i still holds R.id.transactionForegroundContainer when the error message is built.
     */
    public static ItemSwipeableTransactionBinding bind(View view) {
        int ignored = 2 % 2;
        int i = R.id.loadingSpinner;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
        if (progressBar != null) {
            int step = flowParity + 73;
            flowState = step % 128;
            int stepParity = step % 2;
            i = R.id.transactionBackgroundContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = R.id.transactionForegroundContainer;
                View findChildViewById = ViewBindings.findChildViewById(view, i);
                if (findChildViewById != null) {
                    int foregroundStep = flowParity + 93;
                    flowState = foregroundStep % 128;
                    if (foregroundStep % 2 != 0) {
                        ItemTransactionItemBinding.bind(findChildViewById);
                        ImageView unusedButton = (ImageView) ViewBindings.findChildViewById(view,
                                R.id.transactionRevealActionButton);
                        throw null;
                    }
                    // The foreground view is wrapped in its own binding before the reveal button
                    // is looked up. This means the button is checked only after the nested binding
                    // has been made.
                    ItemTransactionItemBinding bind = ItemTransactionItemBinding.bind(findChildViewById);
                    i = R.id.transactionRevealActionButton;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        // The view passed to bind is cast only after all children are found; a
                        // root that is not a SwipeLayout throws ClassCastException here.
                        SwipeLayout swipeLayout = (SwipeLayout) view;
                        // The root is passed twice, filling both rootLayout and
                        // transactionSwipeableLayout with the same object.
                        ItemSwipeableTransactionBinding binding = new ItemSwipeableTransactionBinding(swipeLayout, progressBar, frameLayout, bind, imageView, swipeLayout);
                        int returnStep = flowParity + 49;
                        flowState = returnStep % 128;
                        if (returnStep % 2 != 0) {
                            int fault = 19 / 0;
                        }
                        return binding;
                    }
                }
            }
        }
        // Resolves the missing child's id to its full resource name for the message;
        // Resources.getResourceName throws NotFoundException for an unknown id.
        String resourceName = view.getResources().getResourceName(i);
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        // decode returns its string through result[0] rather than a return value.
        decode(params, true, flags, result);
        // The decoded prefix is interned and the resource name is appended to form the exception
        // text.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after every
     * lookup has succeeded.
     */
    private ItemSwipeableTransactionBinding(SwipeLayout swipeLayout, ProgressBar progressBar, FrameLayout frameLayout, ItemTransactionItemBinding itemTransactionItemBinding, ImageView imageView, SwipeLayout swipeLayout2) {
        this.rootLayout = swipeLayout;
        this.loadingSpinner = progressBar;
        this.transactionBackgroundContainer = frameLayout;
        this.transactionForegroundContainer = itemTransactionItemBinding;
        this.transactionRevealActionButton = imageView;
        this.transactionSwipeableLayout = swipeLayout2;
    }

    // Builds a string from encodedChars: maps each char through reflectively loaded helpers,
    // then rotates, optionally reverses and shifts the result.
    private static void decode(int[] params, boolean reverse, byte[] flags, Object[] result) {
        try {
            int ignored = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            // params carries offset and length into the character source, then shift and rotation;
            // the shift loop also reads params[4].
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = ItemSwipeableTransactionBinding.encodedChars;
            Throwable failure;
            decoding: {
                // The per-character mapping pass runs only when encodedChars is non-null; it
                // replaces chars with the mapped copy.
                if (chars != null) {
                    int step = decodeState + 121;
                    decodeParity = step % 128;
                    int stepParity = step % 2;
                    int count = chars.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        int loopStep = decodeState + 55;
                        decodeParity = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char source = chars[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) source};
                            // Each reflective helper is looked up once and stored in
                            // ReflectionCache.methods under its own integer key, so later calls
                            // skip the class loading and getMethod steps.
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), 38 - MotionEvent.axisFromString(""),
                                        59939 - AndroidCharacter.getMirror('0'))).getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                    }
                    chars = mapped;
                }
                // Only the slice of length characters starting at offset is kept; a slice that
                // runs past the array end makes arraycopy throw.
                char[] decoded = new char[length];
                System.arraycopy(chars, offset, decoded, 0, length);
                // When flags is given, each position is combined with the previously produced
                // character by one of two helpers. flags[i] equal to 1 picks the first helper, and
                // any other value picks the second. previous starts at '\0', so the first
                // character is combined with zero.
                if (flags != null) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int step = decodeParity + 19;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                // Arguments go in as (current, previous), both widened to int for
                                // the reflective call.
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1736663975);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey,
                                            5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                            View.getDefaultSize(0, 0) + 1236);
                                    byte start = (byte) 0;
                                    byte size = start;
                                    Object[] name = new Object[1];
                                    decodeName(start, size, size, name);
                                    method = owner.getMethod((String) name[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1736663975, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[position] = mappedChar;
                        } else {
                            int position = cursor.index;
                            char current = decoded[cursor.index];
                            char mappedChar;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (25607
                                            - KeyEvent.normalizeMetaState(0)),
                                            80 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            mixed[position] = mappedChar;
                        }
                        // The chain carries the output character forward, not the input, so each
                        // result depends on every earlier result.
                        previous = mixed[cursor.index];
                        try {
                            // The loop index is changed only through this call, which receives the
                            // cursor object as both arguments.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                        0), TextUtils.lastIndexOf("", '0', 0) + 88,
                                        110293 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    decoded = mixed;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // ABCDE is copied, split is 3, the first two characters move to positions 3 and 4,
                // and the rest move to the front, giving CDEAB.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(decoded, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, decoded, split, rotation);
                    System.arraycopy(copy, rotation, decoded, 0, split);
                }
                // Reverses the slice. In the branch that advances the index, position i takes
                // decoded[length - i - 1]; for example, length 3 reads positions 2, 1, 0.
                if (reverse) {
                    int step = decodeParity + 73;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int loopStep = decodeState + 19;
                        decodeParity = loopStep % 128;
                        int next;
                        if (loopStep % 2 == 0) {
                            reversed[cursor.index] = decoded[(length >>> cursor.index) + 1];
                            next = cursor.index;
                        } else {
                            reversed[cursor.index] = decoded[length - cursor.index - 1];
                            next = cursor.index + 1;
                        }
                        cursor.index = next;
                    }
                    decoded = reversed;
                }
                // Subtracts the shift from every character in the advancing branch. For example, a
                // shift of 3 turns 'd' into 'a'. Values below zero wrap modulo 65536 through the
                // char cast.
                if (shift > 0) {
                    int step = decodeParity + 115;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    cursor.index = 0;
                    while (cursor.index < length) {
                        int loopStep = decodeParity + 119;
                        decodeState = loopStep % 128;
                        int next;
                        if (loopStep % 2 != 0) {
                            decoded[cursor.index] = (char) (decoded[cursor.index]
                                    - params[4]);
                            next = cursor.index;
                        } else {
                            decoded[cursor.index] = (char) (decoded[cursor.index]
                                    - params[2]);
                            next = cursor.index + 1;
                        }
                        cursor.index = next;
                    }
                }
                // The finished characters become the output string, stored in result[0] for the
                // caller.
                String text = new String(decoded);
                int finalStep = decodeParity + 7;
                decodeState = finalStep % 128;
                int finalParity = finalStep % 2;
                result[0] = text;
                return;
            }
            // Reflective calls wrap errors in InvocationTargetException, so the cause is thrown
            // when present to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The outer catch also sees the throws just above, and rethrow passes them on
            // unchanged without a checked-exception declaration.
            throw rethrow(undeclared);
        }
    }

    // Rebuilds a method name from NAME_DELTAS as a running sum of byte deltas.
    private static void decodeName(short start, byte size, byte seed, Object[] result) {
        int index = 4 - start * 3;
        byte[] deltas = NAME_DELTAS;
        int value = seed * 3 + 112;
        int last = size * 4;
        byte[] bytes = new byte[last + 1];
        int position;
        if (deltas == null) {
            int previous = index;
            position = 0;
            index++;
            value = previous + last;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                result[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = deltas[index];
            index++;
            value += delta;
        }
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
