/*
 * Binds the views of the fragment_multiple_amount layout: inflate loads the layout, optionally
 * adds it to a parent, and hands the root to bind, which looks up each required child by id and
 * builds an instance holding them as final fields. If a child is missing, bind builds an error
 * message by decoding a stored char array through reflectively loaded helper methods and throws
 * NullPointerException naming the missing resource. Each public method advances the static
 * counters bindStep and bindState, wrapped into 0..127, and their parity picks either a normal
 * path or one that throws. decodeString keeps its own pair, decodeStep and decodeState.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomAmountInput;
import com.obsarix.shared.customviews.NumpadLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CipherCursor;
import guard.ReflectionBridge;

/**
 * Implements ViewBinding so callers reach the inflated root through getRoot. Every view field is
 * set once in the private constructor, and only bind creates instances.
 */
public final class FragmentMultipleAmountBinding implements ViewBinding {
    // Control-flow counters; their parity picks the branches taken below.
    private static int decodeStep;
    private static int decodeState = 1;
    private static int bindStep = 1;
    private static int bindState;
    /**
     * Passed unchanged as the seed argument to helper "e" for every char, so changing it changes
     * every decoded message.
     */
    private static long cipherSeed = -3014863583276077105L;
    /**
     * Holds 31 encoded chars. bind decodes a run of them to form the prefix of its missing-view
     * message.
     */
    private static char[] encodedChars = {'\u9478', '\u6fa6', '\u63b2', '\u67a8', '\u7bb4', '\u7fb9',
            '\u738e', '\u77c3', '\u4b97', '\u4f9a', '\u4380', '\u47fe', '\u5be4', '\u5ff5', '\u53fc', '\u57f7',
            '\u2bb5', '\u2fd9', '\u23c8', '\u27de', '\u3bca', '\u3f97', '\u333e', '\u372a', '\u0b31', '\u0f37',
            '\u0371', '\u0722', '\u1b29', '\u1f5d', '\u1359'};
    
    /**
     * Each bound child is found by id in bind. None can be null, because bind throws before
     * construction when any lookup fails.
     */
    public final RecyclerView amountsList;
    public final ImageView backButton;
    public final TextView balanceLabel;
    public final ImageView balanceWarning;
    public final View clickOutsideOverlay;
    /**
     * The same object as rootLayout, because bind passes the root view cast to ConstraintLayout
     * for both parameters.
     */
    public final ConstraintLayout constraintLayout;
    public final Button continueButton;
    public final View fadingEdge;
    public final TextView groupLabel;
    public final TextView headerBarTitle;
    public final View headerSeparator;
    public final NumpadLayout numpad;
    public final ProgressBar progressBar;
    private final ConstraintLayout rootLayout;
    public final CustomAmountInput totalAmount;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = bindState + 31;
        bindStep = step % 128;
        int parity = step % 2;
        // Delegates to getRootLayout, so whatever counter path that method takes applies to
        // getRoot too.
        ConstraintLayout root = getRootLayout();
        int nextStep = bindState + 123;
        bindStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Stores the views exactly as bind found them. It performs no checks of its own and relies on
     * bind having rejected every null lookup.
     */
    private FragmentMultipleAmountBinding(ConstraintLayout rootLayout, RecyclerView amountsList, ImageView backButton, TextView balanceLabel, ImageView balanceWarning, View clickOutsideOverlay, ConstraintLayout constraintLayout, Button continueButton, View fadingEdge, TextView groupLabel, TextView headerBarTitle, View headerSeparator, NumpadLayout numpad, ProgressBar progressBar, CustomAmountInput totalAmount) {
        this.rootLayout = rootLayout;
        this.amountsList = amountsList;
        this.backButton = backButton;
        this.balanceLabel = balanceLabel;
        this.balanceWarning = balanceWarning;
        this.clickOutsideOverlay = clickOutsideOverlay;
        this.constraintLayout = constraintLayout;
        this.continueButton = continueButton;
        this.fadingEdge = fadingEdge;
        this.groupLabel = groupLabel;
        this.headerBarTitle = headerBarTitle;
        this.headerSeparator = headerSeparator;
        this.numpad = numpad;
        this.progressBar = progressBar;
        this.totalAmount = totalAmount;
    }

    // Decodes `length` chars of encodedChars starting at `offset` through reflectively loaded helpers; the result goes to out[0].
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int unused = 2 % 2;
            // cursor.index is the shared loop position. Helper "f" receives the cursor, and
            // nothing else here changes that index, so each loop ends only because those calls
            // move it forward.
            CipherCursor cursor = new CipherCursor();
            // The first pass fills one long per char, and the second pass narrows each long to a
            // char.
            long[] decoded = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable failure;
                decode: {
                    // Reaching the length ends the first pass and starts the second, which resets
                    // the cursor to zero.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        int step = decodeStep + 39;
                        decodeState = step % 128;
                        int parity = step % 2;
                        while (true) {
                            if (cursor.index >= length) {
                                String s = new String(chars);
                                int endStep = decodeState + 51;
                                decodeStep = endStep % 128;
                                // The parity of decodeState + 51 decides between throwing and
                                // writing the string to out[0]. For example, decodeState 0 gives
                                // 51, which is odd, so this path throws.
                                if (endStep % 2 != 0) {
                                    throw null;
                                }
                                out[0] = s;
                                return;
                            }
                            int charStep = decodeState + 11;
                            decodeStep = charStep % 128;
                            if (charStep % 2 != 0) {
                                // The (char)(int) cast keeps only the low 16 bits of each decoded
                                // long.
                                chars[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // Method objects are cached in ReflectionBridge.methodCache
                                    // under fixed int keys, so the class lookup and getMethod run
                                    // only when a key is not yet cached.
                                    Object method = ReflectionBridge.methodCache.get(-1013946521);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char classKey = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 33201);
                                        int classLength = View.resolveSize(0, 0) + 71;
                                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        // The three loadClass arguments come from platform calls
                                        // combined with constants. The loaded class's static "f"
                                        // takes two Object parameters.
                                        method = ((Class) ReflectionBridge.loadClass(classKey, classLength,
                                                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)
                                                + 61958)).getMethod("f", Object.class, Object.class);
                                        ReflectionBridge.methodCache.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    // Method.invoke wraps whatever the target throws in
                                    // InvocationTargetException. Rethrowing the cause lets callers
                                    // see the helper's own exception.
                                    Throwable cause = thrown.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw thrown;
                                }
                                throw null;
                            }
                            // This even-sum path does the same copy and cursor advance, but a
                            // failing call breaks out to the shared unwrapping below instead of
                            // unwrapping in place.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionBridge.methodCache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionBridge.loadClass((char) (TextUtils.getOffsetBefore("",
                                            0) + 33201), TextUtils.getCapsMode("", 0, 0) + 71,
                                            61958 - TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("f", Object.class, Object.class);
                                    ReflectionBridge.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                    } else {
                        int slot = cursor.index;
                        // offset chooses where in encodedChars the run starts. offset + length
                        // must stay within the 31 chars, or this line throws
                        // ArrayIndexOutOfBoundsException.
                        char encoded = encodedChars[offset + cursor.index];
                        long mixed;
                        try {
                            // Helper "d" maps the raw char, widened to int, to a long.
                            Object[] args = {(int) encoded};
                            Object method = ReflectionBridge.methodCache.get(-557190452);
                            if (method == null) {
                                char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionBridge.loadClass(classKey,
                                        56
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 61221)).getMethod("d", int.class);
                                ReflectionBridge.methodCache.put(-557190452, method);
                            }
                            // The returned Object is unboxed as Long. Any other return type would
                            // throw ClassCastException, which the outer catch passes on through
                            // rethrow.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // Helper "e" receives the mapped value together with the char's position,
                        // cipherSeed and the caller's key, so its result can depend on where the
                        // char sits and which key is used.
                        long position = cursor.index;
                        long seed = cipherSeed;
                        long result;
                        try {
                            // The arguments are filled in reverse order, but they still match
                            // e(long, long, long, int) position by position.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = seed;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = ReflectionBridge.methodCache.get(-1442191299);
                            if (method == null) {
                                long uptime = SystemClock.uptimeMillis();
                                char classKey = (char) (7716 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
                                int classLength = 53 - Gravity.getAbsoluteGravity(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionBridge.loadClass(classKey, classLength,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                        + 77928)).getMethod("e", long.class, long.class, long.class, int.class);
                                ReflectionBridge.methodCache.put(-1442191299, method);
                            }
                            result = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The result is stored before "f" is called, and that call moves the
                        // cursor on to the next index.
                        decoded[slot] = result;
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionBridge.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionBridge.loadClass((char) (TextUtils.getOffsetBefore("",
                                        0) + 33201), 71 - TextUtils.indexOf("", "", 0),
                                        61958 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionBridge.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                            // continue restarts the outer loop for the next index. Only a failure
                            // falls through to the unwrapping after the labeled block.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                        }
                    }
                }
                // This is the common exit for failures from either pass: it unwraps an invocation
                // wrapper's cause when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the root view passed to the constructor when bindState + 7 is odd, and throws
     * NullPointerException from the null dereference when it is even. For example, bindState 0
     * gives 7, which is odd, so the root is returned and bindState becomes (7 + 19) % 128 = 26.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int step = bindState + 7;
        int wrapped = step % 128;
        bindStep = wrapped;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootLayout;
        wrapped += 19;
        bindState = wrapped % 128;
        int parity = wrapped % 2;
        return constraintLayout;
    }

    /**
     * Delegates with no parent, and the attach flag comes from the parity of bindState + 47. With
     * bindState 26 the sum is 73, which is odd, so the flag is false.
     */
    public static FragmentMultipleAmountBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int step = bindState + 47;
        bindStep = step % 128;
        FragmentMultipleAmountBinding binding = inflate(inflater, null, step % 2 == 0);
        int nextStep = bindStep + 15;
        bindState = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }

    /**
     * Inflates with attachToRoot false and adds the view manually when asked. The returned
     * binding's root is therefore the inflated layout, not the parent.
     */
    public static FragmentMultipleAmountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int step = bindStep + 115;
        bindState = step % 128;
        int parity = step % 2;
        // Passing false keeps inflate returning the layout's own root view, which is what bind
        // expects to search and cast.
        View view = inflater.inflate(R.layout.fragment_multiple_amount, parent, false);
        if (attachToParent) {
            int attachStep = bindStep + 75;
            bindState = attachStep % 128;
            // An odd sum adds the view and then throws, so the parent keeps the view while the
            // caller gets an exception.
            if (attachStep % 2 != 0) {
                parent.addView(view);
                ((Object) null).hashCode();
                throw null;
            }
            parent.addView(view);
        }
        // bind runs after attaching, so a missing child still leaves the view in the parent when
        // the exception is thrown.
        FragmentMultipleAmountBinding binding = bind(view);
        int endStep = bindState + 45;
        bindStep = endStep % 128;
        // An even bindState + 45 throws instead of returning the binding.
        if (endStep % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Checks children in a fixed order, from amountsList through totalAmount. id always holds the
     * id of the latest lookup, so after the first null it names the missing view in the error. The
     * root itself is not looked up; it is cast and used for both root fields.
     */
    public static FragmentMultipleAmountBinding bind(View view) {
        int unused = 2 % 2;
        int step = bindState + 89;
        bindStep = step % 128;
        if (step % 2 == 0) {
            RecyclerView amountsList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.amountsList);
            throw null;
        }
        int id = R.id.amountsList;
        RecyclerView amountsList = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (amountsList != null) {
            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (backButton != null) {
                int labelStep = bindState + 125;
                bindStep = labelStep % 128;
                // As in the other parity checks here, an even sum repeats the lookup and then
                // throws, so the binding is never built on that path.
                if (labelStep % 2 == 0) {
                    TextView balanceLabel = (TextView) ViewBindings.findChildViewById(view, R.id.balanceLabel);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.balanceLabel;
                TextView balanceLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (balanceLabel != null) {
                    id = R.id.balanceWarning;
                    ImageView balanceWarning = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (balanceWarning != null) {
                        int overlayStep = bindState + 15;
                        bindStep = overlayStep % 128;
                        if (overlayStep % 2 == 0) {
                            ViewBindings.findChildViewById(view, R.id.clickOutsideOverlay);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        id = R.id.clickOutsideOverlay;
                        View clickOutsideOverlay = ViewBindings.findChildViewById(view, id);
                        if (clickOutsideOverlay != null) {
                            // This cast is unchecked. A root that is not a ConstraintLayout throws
                            // ClassCastException here, not the NullPointerException below.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            id = R.id.continueButton;
                            Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
                            if (continueButton != null) {
                                id = R.id.fadingEdge;
                                View fadingEdge = ViewBindings.findChildViewById(view, id);
                                if (fadingEdge != null) {
                                    // Only bindStep changes here. The lookups that follow run the
                                    // same way whichever parity results.
                                    int groupStep = bindState + 57;
                                    bindStep = groupStep % 128;
                                    int groupParity = groupStep % 2;
                                    id = R.id.groupLabel;
                                    TextView groupLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (groupLabel != null) {
                                        id = R.id.headerBarTitle;
                                        TextView headerBarTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (headerBarTitle != null) {
                                            id = R.id.headerSeparator;
                                            View headerSeparator = ViewBindings.findChildViewById(view, id);
                                            if (headerSeparator != null) {
                                                int numpadStep = bindState + 3;
                                                bindStep = numpadStep % 128;
                                                int numpadParity = numpadStep % 2;
                                                id = R.id.numpad;
                                                NumpadLayout numpad = (NumpadLayout) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (numpad != null) {
                                                    id = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (progressBar != null) {
                                                        id = R.id.totalAmount;
                                                        CustomAmountInput totalAmount = (CustomAmountInput) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (totalAmount != null) {
                                                            // Reached only when all thirteen child lookups
                                                            // return non-null views.
                                                            return new FragmentMultipleAmountBinding(constraintLayout, amountsList,
                                                                    backButton, balanceLabel, balanceWarning, clickOutsideOverlay,
                                                                    constraintLayout, continueButton, fadingEdge, groupLabel,
                                                                    headerBarTitle, headerSeparator, numpad, progressBar, totalAmount);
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
                }
            }
        }
        // getResourceName turns the id of the first missing child into its full resource name for
        // the message.
        String resourceName = view.getResources().getResourceName(id);
        int offset = ImageFormat.getBitsPerPixel(0) + 1;
        // Color.alpha(0) is 0, so the decoded run is 31 chars long, the full size of encodedChars.
        int length = 31 - Color.alpha(0);
        char key = (char) (android.os.Process.getGidForName("") + 1);
        Object[] out = new Object[1];
        decodeString(offset, length, key, out);
        // The message is the decoded prefix, interned to its canonical copy, followed by the
        // missing view's resource name.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
