/*
 * Inflates the transaction-details layout and holds typed references to its root FrameLayout and
 * fourteen child views, so callers reach each widget without their own lookups. The one-argument
 * inflate delegates to the three-argument form, which inflates without attaching, optionally adds
 * the root to the parent, and hands it to bind. bind looks up each child by id in a fixed order
 * and, on the first miss, throws a NullPointerException whose message is a decoded prefix followed
 * by the resource name of that id. decodeString produces the prefix by mapping a character table
 * through reflectively resolved methods cached in ReflectionCache, with decodeName building one
 * method name, and any failure is rethrown unchecked through rethrow.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

/**
 * Implements ViewBinding so getRoot exposes the inflated root; the constructor is private, so
 * instances come only from bind, either directly or through one of the inflate methods.
 */
public final class ActivityTransactionDetailsBinding implements ViewBinding {
    /**
     * Byte deltas that decodeName adds one at a time, each producing the next output byte after
     * the first, read from an index derived from its indexSeed argument.
     */
    private static final byte[] encodedNameBytes = {};
    private static final int byteKey;
    /**
     * decodeCounter and decodeCounterBase are the bookkeeping pair for decodeString; each write
     * stores a sum modulo 128, which keeps the stored value in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCounterBase;
    /**
     * Same bookkeeping pair for the binding methods; bind writes both, while getRoot and the
     * inflate methods write only bindCounter.
     */
    private static int bindCounter;
    private static int bindCounterBase;
    /**
     * Character table that decodeString first maps element by element, then indexes with each
     * input value plus or minus the offset.
     */
    private static char[] alphabet;
    /**
     * Argument handed to the reflected method whose int result becomes the shift subtracted from
     * every decoded character.
     */
    private static int charOffsetSeed;
    /**
     * Input selectors for decodeString; useByteInput is tested first, so when both are true the
     * char-array path is never reached.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ToastView actionToast;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout headerBar;

    @NonNull
    public final ImageView headerGradient;

    @NonNull
    public final AppCompatTextView placeholderButton;

    @NonNull
    public final ImageView placeholderIcon;

    @NonNull
    public final TextView placeholderText;

    @NonNull
    public final QuickActionsLayout quickActions;

    @NonNull
    public final CardView retryPlaceholder;

    @NonNull
    public final ToastView secondaryToast;

    @NonNull
    public final RecyclerView transactionDetailsInfoList;

    @NonNull
    public final TextView transactionHeaderBarTitle;

    @NonNull
    public final ProgressBar transactionLoadingProgressBar;

    static {
        // Runs once at class load, after encodedNameBytes is set; both flags start true and
        // nothing else writes them, so decodeString takes the byte-array path.
        byteKey = 220;
        decodeCounter = 0;
        decodeCounterBase = 1;
        bindCounter = 0;
        bindCounterBase = 1;
        alphabet = new char[]{};
        charOffsetSeed = -1831845820;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Stores views that bind has already found non-null; it does no lookups or checks of its own.
     */
    private ActivityTransactionDetailsBinding(
            @NonNull FrameLayout rootView,
            @NonNull ToastView actionToast,
            @NonNull ImageView backButton,
            @NonNull CardView cardView,
            @NonNull RelativeLayout headerBar,
            @NonNull ImageView headerGradient,
            @NonNull AppCompatTextView placeholderButton,
            @NonNull ImageView placeholderIcon,
            @NonNull TextView placeholderText,
            @NonNull QuickActionsLayout quickActions,
            @NonNull CardView retryPlaceholder,
            @NonNull ToastView secondaryToast,
            @NonNull RecyclerView transactionDetailsInfoList,
            @NonNull TextView transactionHeaderBarTitle,
            @NonNull ProgressBar transactionLoadingProgressBar
    ) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.backButton = backButton;
        this.cardView = cardView;
        this.headerBar = headerBar;
        this.headerGradient = headerGradient;
        this.placeholderButton = placeholderButton;
        this.placeholderIcon = placeholderIcon;
        this.placeholderText = placeholderText;
        this.quickActions = quickActions;
        this.retryPlaceholder = retryPlaceholder;
        this.secondaryToast = secondaryToast;
        this.transactionDetailsInfoList = transactionDetailsInfoList;
        this.transactionHeaderBarTitle = transactionHeaderBarTitle;
        this.transactionLoadingProgressBar = transactionLoadingProgressBar;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        // The counter updates here never touch root, so the method always returns the FrameLayout
        // given to the constructor.
        int parity = 2 % 2;
        int base = bindCounterBase;
        int step = base + 101;
        bindCounter = step % 128;
        int stepParity = step % 2;
        FrameLayout root = this.rootView;
        int next = base + 1;
        bindCounter = next % 128;
        int nextParity = next % 2;
        return root;
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        int parity = 2 % 2;
        int step = bindCounterBase + 89;
        bindCounter = step % 128;
        int stepParity = step % 2;
        // Delegates with no parent and no attachment, so layout attributes on the root that need a
        // parent to build layout params are not applied.
        ActivityTransactionDetailsBinding binding = inflate(inflater, (ViewGroup) null, false);
        int next = bindCounterBase + 61;
        bindCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ActivityTransactionDetailsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        int parity = 2 % 2;
        View root;
        // attachToRoot is passed as false even when attachToParent is true, so the inflater
        // returns the layout root itself rather than the parent, while a non-null parent still
        // supplies layout params.
        root = inflater.inflate(R.layout.activity_transaction_details, parent, false);
        if (attachToParent) {
            int attachStep = bindCounterBase + 113;
            bindCounter = attachStep % 128;
            int attachParity = attachStep % 2;
            // Attaching happens here instead; parent must be non-null whenever attachToParent is
            // true, or this call throws a NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attachment, so a failed lookup throws with the view already added to
        // parent.
        ActivityTransactionDetailsBinding binding = bind(root);
        int step = bindCounterBase + 97;
        bindCounter = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ActivityTransactionDetailsBinding bind(@NonNull View rootView) {
        int parity = 2 % 2;
        int entryStep = bindCounterBase + 113;
        bindCounter = entryStep % 128;
        int entryParity = entryStep % 2;

        // id is assigned before every lookup and left unchanged on a miss, so once the labeled
        // block exits it names exactly the view that was not found.
        int id;
        // Each break jumps past construction to the error path below; the block returns only when
        // all fourteen lookups succeed.
        missingId: {
            id = R.id.actionToast;
            // findChildViewById searches rootView's descendants for the id and yields null when
            // none has it; its generic result is inferred from the local's type, so a view of
            // another class fails here with ClassCastException.
            ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
            if (actionToast == null) {
                break missingId;
            }

            int toastStep = bindCounterBase + 49;
            bindCounter = toastStep % 128;
            int toastParity = toastStep % 2;
            id = R.id.backButton;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            int backStep = bindCounter + 113;
            bindCounterBase = backStep % 128;
            int backParity = backStep % 2;
            id = R.id.cardView;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.headerBar;
            RelativeLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.headerGradient;
            ImageView headerGradient = ViewBindings.findChildViewById(rootView, id);
            if (headerGradient == null) {
                break missingId;
            }

            id = R.id.placeholderButton;
            AppCompatTextView placeholderButton = ViewBindings.findChildViewById(rootView, id);
            if (placeholderButton == null) {
                break missingId;
            }

            int buttonStep = bindCounter + 111;
            bindCounterBase = buttonStep % 128;
            if (buttonStep % 2 == 0) {
                ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, R.id.placeholderIcon);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.placeholderIcon;
            ImageView placeholderIcon = ViewBindings.findChildViewById(rootView, id);
            if (placeholderIcon == null) {
                break missingId;
            }

            id = R.id.placeholderText;
            TextView placeholderText = ViewBindings.findChildViewById(rootView, id);
            if (placeholderText == null) {
                break missingId;
            }

            id = R.id.quickActions;
            QuickActionsLayout quickActions = ViewBindings.findChildViewById(rootView, id);
            if (quickActions == null) {
                break missingId;
            }

            int quickStep = bindCounterBase + 47;
            bindCounter = quickStep % 128;
            id = R.id.retryPlaceholder;
            CardView retryPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (quickStep % 2 != 0) {
                int trap = 56 / 0;
            }
            if (retryPlaceholder == null) {
                break missingId;
            }

            id = R.id.secondaryToast;
            ToastView secondaryToast = ViewBindings.findChildViewById(rootView, id);
            if (secondaryToast == null) {
                break missingId;
            }

            id = R.id.transactionDetailsInfoList;
            RecyclerView transactionDetailsInfoList = ViewBindings.findChildViewById(rootView, id);
            if (transactionDetailsInfoList == null) {
                break missingId;
            }

            id = R.id.transactionHeaderBarTitle;
            TextView transactionHeaderBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (transactionHeaderBarTitle == null) {
                break missingId;
            }

            id = R.id.transactionLoadingProgressBar;
            ProgressBar transactionLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (transactionLoadingProgressBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            ActivityTransactionDetailsBinding binding = new ActivityTransactionDetailsBinding((FrameLayout) rootView, actionToast,
                    backButton, cardView, headerBar, headerGradient, placeholderButton,
                    placeholderIcon, placeholderText, quickActions, retryPlaceholder, secondaryToast,
                    transactionDetailsInfoList, transactionHeaderBarTitle, transactionLoadingProgressBar);
            int doneStep = bindCounterBase + 85;
            bindCounter = doneStep % 128;
            if (doneStep % 2 != 0) {
                int trap = 67 / 0;
            }
            return binding;
        }
        // getResourceName turns the numeric id into its qualified package:id/name form, so the
        // message identifies the missing view by name rather than by number.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        // offset is computed at run time from a ViewConfiguration value and is added to each input
        // byte when indexing the mapped table.
        int offset = 127 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] result = new Object[1];
        // decodeString returns through the one-element out-array, so the decoded prefix arrives in
        // result[0].
        decodeString(encoded, null, offset, null, result);
        // intern returns the canonical copy of the prefix; concat then appends the resource name
        // to it.
        String message = ((String) result[0]).intern().concat(resourceName);
        // Thrown as NullPointerException, so callers see one exception type whichever view is
        // missing.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from one of the encoded inputs into result[0].
    private static void decodeString(byte[] encoded, int[] encodedInts, int offset, char[] encodedChars, Object[] result) {
        try {
            int parity = 2 % 2;
            // state carries index and length between this method's loops and the reflected
            // per-character step, which receives the same object as both arguments.
            DecodeState state = new DecodeState();
            char[] chars = alphabet;
            Throwable error;
            decode: {
                // Mapping runs only for a non-null table; it builds a new array of equal length
                // rather than writing into the static one.
                if (chars != null) {
                    int step = decodeCounterBase + 33;
                    decodeCounter = step % 128;
                    int length;
                    char[] mapped;
                    if (step % 2 != 0) {
                        length = chars.length;
                        mapped = new char[length];
                    } else {
                        length = chars.length;
                        mapped = new char[length];
                    }
                    for (int index = 0; index < length; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected method is resolved once and kept in
                            // ReflectionCache.cache under a fixed int key, so later calls skip
                            // both the class lookup and getMethod.
                            Object method = ReflectionCache.cache.get(1383774819);
                            if (method == null) {
                                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 54638);
                                int classLength = 15 - (ViewConfiguration.getTouchSlop() >> 8);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class<?> owner = (Class<?>) ReflectionCache.lookup(classKey, classLength,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1247);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameResult = new Object[1];
                                // decodeName writes the method name into nameResult, which
                                // getMethod then resolves as a public method taking one int.
                                decodeName(zero, zeroCopy, zeroCopy, nameResult);
                                method = owner.getMethod((String) nameResult[0], int.class);
                                ReflectionCache.cache.put(1383774819, method);
                            }
                            // The method is static, so the receiver is null; its boxed Character
                            // result is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Any failure, including an InvocationTargetException wrapping the
                            // target's own exception, leaves the labeled block with error set and
                            // skips every later step.
                            error = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    // From here on chars refers to the mapped copy; the static alphabet itself
                    // stays as it was.
                    chars = mapped;
                }
                int seed = charOffsetSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-1364280498);
                    if (method == null) {
                        method = ((Class<?>) ReflectionCache.lookup((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                >> 16) + 62495), 99 - (ViewConfiguration.getTouchSlop() >> 8), 109591 - Color.blue(0)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-1364280498, method);
                    }
                    // shift is computed once per call and then subtracted from every output
                    // character.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                if (useByteInput) {
                    int step = decodeCounterBase + 101;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    // Byte path: the output has exactly as many characters as the input has bytes.
                    state.length = encoded.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Input is read back to front: with three bytes, position 0 reads
                        // encoded[2], position 1 reads encoded[1] and position 2 reads encoded[0];
                        // each byte plus offset indexes the table, then shift is subtracted and
                        // the result truncated to char.
                        decoded[state.index] = (char) (chars[encoded[state.length - 1 - state.index] + offset] - shift);
                        // The loop body never increments state.index itself, so progress rests on
                        // the reflected call below changing the shared state between iterations.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1557063294);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class<?>) ReflectionCache.lookup((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1),
                                        TextUtils.indexOf("", "", 0) + 91,
                                        26209 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    // Returns early, so neither the char nor the int path runs when useByteInput
                    // is true.
                    result[0] = new String(decoded);
                    return;
                }
                if (useCharInput) {
                    // Char path mirrors the byte path but subtracts offset from each input char
                    // before indexing the table.
                    state.length = encodedChars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (chars[encodedChars[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-1557063294);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.lookup((char) TextUtils.getOffsetBefore("",
                                        0), View.MeasureSpec.getMode(0) + 91, 26208 - TextUtils.indexOf("", '0')))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Int path, reached only when both flags are false; next carries the index into
                // state at the top of each pass so the loop can stop once it reaches length.
                int next = 0;
                state.length = encodedInts.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    int step = decodeCounter + 115;
                    decodeCounterBase = step % 128;
                    if (step % 2 == 0) {
                        decoded[state.index] = (char) (chars[encodedInts[(state.length + 1) / state.index] % offset]
                                >>> shift);
                        next = state.index;
                        continue;
                    }
                    // Same back-to-front read as the other paths, with offset subtracted; adding
                    // one to next moves on to the following position.
                    decoded[state.index] = (char) (chars[encodedInts[state.length - 1 - state.index] - offset] - shift);
                    next = state.index + 1;
                }
                String text = new String(decoded);
                int step = decodeCounterBase + 59;
                decodeCounter = step % 128;
                if (step % 2 != 0) {
                    int trap = 62 / 0;
                    result[0] = text;
                    return;
                }
                result[0] = text;
                return;
            }
            // Unwraps one level, so an exception thrown inside an invoked method surfaces as
            // itself rather than as its InvocationTargetException wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables escape without a throws clause; the throw keyword
            // here only tells the compiler this path ends.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the encoded byte table into result[0].
    private static void decodeName(int indexSeed, byte lengthSeed, byte valueSeed, Object[] result) {
        // Output holds 1 - 4*lengthSeed bytes and the loop stops when position reaches last, its
        // final index; with lengthSeed = -1 that gives five bytes at positions 0 through 4.
        int lengthFactor = lengthSeed * 4;
        int sourceIndex = 4 - indexSeed * 3;
        byte[] source = encodedNameBytes;
        // value starts at 107 - 4*valueSeed and then becomes a running sum: a start of 107
        // followed by a delta of 1 makes the second byte 108.
        int value = 107 - valueSeed * 4;
        byte[] output = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int position;
        // With no source table, the start value comes from sourceIndex + last instead of the
        // formula above.
        if (source == null) {
            position = 0;
            value = sourceIndex + last;
            sourceIndex++;
        } else {
            position = 0;
        }
        while (true) {
            output[position] = (byte) value;
            if (position == last) {
                // The hibyte constructor zero-extends each byte, so every character of the name
                // lies in 0..255.
                result[0] = new String(output, 0);
                return;
            }
            position++;
            value += source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * Erasure makes the cast unchecked, so any Throwable is thrown as it is; declaring
     * RuntimeException as the return type lets callers write throw rethrow(x), and the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
