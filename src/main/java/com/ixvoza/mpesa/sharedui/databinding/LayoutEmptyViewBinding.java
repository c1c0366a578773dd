/*
 * Binds the views of the empty-state layout: a LinearLayout root holding an action label, a Lottie
 * animation, a description label, an icon and a subtitle label. inflate builds the view tree from
 * R.layout.layout_empty_view, attaches it if asked, and passes it to bind, which finds each child
 * by id and either builds the binding or throws, naming the first id it could not find. The prefix
 * of that error text comes from decryptString, which rebuilds characters through helper methods
 * found by reflection and kept in a shared map. decodeChunk supplies the name of one of those
 * methods. Every public method also advances two static counters modulo 128, and their parity
 * chooses the branch each call takes.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.onRequestPermissionsResult;
import support.onRetainNonConfigurationInstance;

/**
 * All view references are final and set once by the private constructor, so instances can only
 * come from bind.
 */
public final class LayoutEmptyViewBinding implements ViewBinding {
    public final TextView emptyViewAction;

    public final LottieAnimationView emptyViewAnimation;

    public final TextView emptyViewDescription;

    public final ImageView emptyViewIcon;

    public final TextView emptyViewSubtitle;

    /**
     * Kept private and exposed through getLayout and, typed as View, through getRoot; both return
     * this same object.
     */
    private final LinearLayout rootView;

    /**
     * Performs no null checks; bind only calls it after every lookup has returned a non-null view.
     */
    private LayoutEmptyViewBinding(
            LinearLayout rootView,
            TextView emptyViewAction,
            LottieAnimationView emptyViewAnimation,
            TextView emptyViewDescription,
            ImageView emptyViewIcon,
            TextView emptyViewSubtitle) {
        this.rootView = rootView;
        this.emptyViewAction = emptyViewAction;
        this.emptyViewAnimation = emptyViewAnimation;
        this.emptyViewDescription = emptyViewDescription;
        this.emptyViewIcon = emptyViewIcon;
        this.emptyViewSubtitle = emptyViewSubtitle;
    }

    /**
     * The parameter is the inflated root. Children are searched with
     * ViewBindings.findChildViewById, and the root itself must be a LinearLayout because it is
     * cast when the binding is built.
     */
    public static LayoutEmptyViewBinding bind(View size) {
        int zero = 2 % 2;
        // Advances the shared counter pair: with coroutineCreation at its initial 0, step is 45,
        // CoroutineDebuggingKt becomes 45, and 45 is odd, so the lookup path below runs.
        int step = coroutineCreation + 45;
        CoroutineDebuggingKt = step % 128;
        if (step % 2 == 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(size, R.id.emptyViewAction);
            throw null;
        }
        // paramView always holds the id of the latest lookup, so a null result falls through to
        // the error path with that id. For example, if the icon is missing, the message is built
        // from R.id.emptyViewIcon.
        int paramView = R.id.emptyViewAction;
        TextView textView = (TextView) ViewBindings.findChildViewById(size, paramView);
        if (textView != null) {
            paramView = R.id.emptyViewAnimation;
            LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(size, paramView);
            if (lottieAnimationView != null) {
                int step2 = coroutineCreation + 93;
                CoroutineDebuggingKt = step2 % 128;
                if (step2 % 2 == 0) {
                    TextView view = (TextView) ViewBindings.findChildViewById(size, R.id.emptyViewDescription);
                    throw null;
                }
                paramView = R.id.emptyViewDescription;
                TextView view = (TextView) ViewBindings.findChildViewById(size, paramView);
                if (view != null) {
                    paramView = R.id.emptyViewIcon;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(size, paramView);
                    if (imageView != null) {
                        paramView = R.id.emptyViewSubtitle;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(size, paramView);
                        if (textView3 != null) {
                            // Only reached when all five children exist. The cast makes a
                            // non-LinearLayout root fail with ClassCastException, not with the
                            // NullPointerException below.
                            return new LayoutEmptyViewBinding((LinearLayout) size, textView, lottieAnimationView, view, imageView, textView3);
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name, so the message says which view was
        // missing rather than giving a bare integer.
        String resourceName = size.getResources().getResourceName(paramView);
        Object[] param = new Object[1];
        // Color.argb(0, 0, 0, 0) is 0, so index is 127. The decoded prefix comes back through
        // param[0], because decryptString returns nothing.
        decryptString(new byte[]{}, null, Color.argb(0, 0, 0, 0) + 127, null, param);
        // Interns the decoded prefix, then appends the resource name to form the exception text.
        String message = ((String) param[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached and
     * the caller must add getRoot() to a container itself.
     */
    public static LayoutEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int range = coroutineCreation + 1;
        CoroutineDebuggingKt = range % 128;
        int parity = range % 2;
        LayoutEmptyViewBinding binding = inflate(layoutInflater, null, false);
        int range2 = CoroutineDebuggingKt + 15;
        coroutineCreation = range2 % 128;
        if (range2 % 2 != 0) {
            int failure = 1 / 0;
        }
        return binding;
    }

    /**
     * When attachToParent is true, parent must be non-null, because parent.addView is called on it
     * directly.
     */
    public static LayoutEmptyViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int count = CoroutineDebuggingKt + 69;
        coroutineCreation = count % 128;
        View view;
        if (count % 2 != 0) {
            view = inflater.inflate(R.layout.layout_empty_view, parent, true);
        } else {
            view = inflater.inflate(R.layout.layout_empty_view, parent, false);
        }
        // Attaching is done here with addView, after inflation, when the caller asks for it.
        if (attachToParent) {
            int count2 = coroutineCreation + 11;
            CoroutineDebuggingKt = count2 % 128;
            int parity = count2 % 2;
            parent.addView(view);
        }
        // bind validates the fresh tree; a layout lacking one of the five ids throws here.
        LayoutEmptyViewBinding binding = bind(view);
        int count3 = coroutineCreation + 17;
        CoroutineDebuggingKt = count3 % 128;
        if (count3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    /**
     * Returns the root with its concrete LinearLayout type, for callers that need layout-specific
     * methods.
     */
    public final LinearLayout getLayout() {
        int zero = 2 % 2;
        int a = coroutineCreation + 29;
        CoroutineDebuggingKt = a % 128;
        if (a % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return this.rootView;
    }

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int arr = CoroutineDebuggingKt + 77;
        coroutineCreation = arr % 128;
        if (arr % 2 != 0) {
            getLayout();
            throw null;
        }
        LinearLayout layout = getLayout();
        int i2 = coroutineCreation + 43;
        CoroutineDebuggingKt = i2 % 128;
        int parity = i2 % 2;
        return layout;
    }

    // Builds a string from the encoded byte table; used to resolve a reflective method name.
    private static void decodeChunk(int seed, int offset, short length, Object[] valueBuffer) {
        int position = 3 - offset * 2;
        int value = 107 - length * 2;
        // Output length is always odd: seed 0 gives 1 byte and seed 3 gives 7 bytes.
        int size = seed * 2 + 1;
        byte[] source = encodedBytes;
        byte[] out = new byte[size];
        int index;
        // encodedBytes is a final field set to a non-null array, so the null branch, which adds
        // size to the start value, is not taken.
        if (source == null) {
            value += size;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int next = index + 1;
            // Each byte is written before the next delta is added. The first byte is therefore the
            // start value, and each later byte is the running sum of deltas cut to 8 bits. With
            // seed, offset and length all 0, size is 1, so the single byte is 107 and the loop
            // exits before reading source.
            out[index] = (byte) value;
            position++;
            if (next == size) {
                // The hibyte argument of 0 makes each char equal to its byte's unsigned value,
                // from 0 to 255.
                valueBuffer[0] = new String(out, 0);
                return;
            }
            // position is incremented before use, so the first delta read is source[4 - offset *
            // 2]; with offset 0 that is source[4].
            value += source[position];
            index = next;
        }
    }

    // Decodes an obfuscated string via the char table and reflectively resolved helpers.
    private static void decryptString(byte[] array, int[] bytes, int index, char[] range, Object[] sourceBuffer) {
        try {
            int zero = 2 % 2;
            // destString carries the loop length in valueOf and the position in values, so the
            // reflective step helpers receive the loop state.
            onRetainNonConfigurationInstance destString = new onRetainNonConfigurationInstance();
            char[] table = charTable;
            Throwable failure;
            failed: {
                // A null table skips the per-character mapping and is used as it is.
                if (table != null) {
                    int length = table.length;
                    char[] arrayOfChar = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Looks up a cached Method by integer key. On a miss it resolves the
                            // class from computed arguments, gets the method by name, and stores
                            // it, so later calls skip reflection.
                            Object method = onRequestPermissionsResult.IconCompatParcelizer.get(1383774819);
                            if (method == null) {
                                char key = (char) (54637 - (byte) KeyEvent.getModifierMetaStateMask());
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class type = (Class) onRequestPermissionsResult.UtilityPaymentFeatureType(key,
                                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 16,
                                        1248 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte seed = (byte) 0;
                                byte offset = seed;
                                Object[] nameHolder = new Object[1];
                                // With seed, offset and length all 0, decodeChunk yields a
                                // one-character method name.
                                decodeChunk(seed, offset, offset, nameHolder);
                                method = type.getMethod((String) nameHolder[0], int.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(1383774819, method);
                            }
                            // Invoked with a null receiver, so the helper must be static; its
                            // result is unboxed as a Character.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // The labeled break leaves the whole decoding block and jumps to the
                            // shared error handling after it.
                            failure = th;
                            break failed;
                        }
                        arrayOfChar[i] = charValue;
                    }
                    table = arrayOfChar;
                }
                // hashSeed is passed through a second helper, and the resulting intValue is
                // subtracted from every output character.
                int seedValue = hashSeed;
                int intValue;
                try {
                    Object[] args = {seedValue};
                    Object method2 = onRequestPermissionsResult.IconCompatParcelizer.get(-1364280498);
                    if (method2 == null) {
                        method2 = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (62495
                                - TextUtils.indexOf("", "", 0, 0)), ExpandableListView.getPackedPositionGroup(0L) + 99,
                                TextUtils.indexOf("", "") + 109591)).getMethod("", int.class);
                        onRequestPermissionsResult.IconCompatParcelizer.put(-1364280498, method2);
                    }
                    intValue = (Integer) ((Method) method2).invoke(null, args);
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }
                // ArtificialStackFrames starts true and nothing in this class assigns it, so this
                // branch is the one taken. Input is read last to first: with array length 3, slot
                // 0 reads array[2], slot 1 reads array[1] and slot 2 reads array[0], each shifted
                // by index into table.
                if (ArtificialStackFrames) {
                    int i3 = stateA + 91;
                    stateB = i3 % 128;
                    int parity = i3 % 2;
                    destString.valueOf = array.length;
                    char[] arrayClomn = new char[destString.valueOf];
                    destString.values = 0;
                    // The loop body never increments values itself, so the loop moves forward only
                    // through what the invoked helper does to destString.
                    while (destString.values < destString.valueOf) {
                        arrayClomn[destString.values] = (char) (table[array[destString.valueOf - 1 - destString.values] + index]
                                - intValue);
                        try {
                            Object[] args = {destString, destString};
                            Object method3 = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294);
                            if (method3 == null) {
                                char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method3 = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType(key,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 90,
                                        TextUtils.indexOf("", "", 0, 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method3);
                            }
                            ((Method) method3).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break failed;
                        }
                    }
                    sourceBuffer[0] = new String(arrayClomn);
                    return;
                }
                // Reached only when the first flag is false; it decodes from the char array range
                // instead of the byte array.
                if (getEntries) {
                    int i3 = stateB + 119;
                    stateA = i3 % 128;
                    destString.valueOf = i3 % 2 != 0 ? range.length : range.length;
                    char[] arrayOfChar2 = new char[destString.valueOf];
                    destString.values = 0;
                    while (destString.values < destString.valueOf) {
                        int i4 = stateA + 73;
                        stateB = i4 % 128;
                        if (i4 % 2 == 0) {
                            arrayOfChar2[destString.values] = (char) (table[range[destString.valueOf << destString.values] >>> index]
                                    * intValue);
                            try {
                                Object[] args = {destString, destString};
                                Object method4 = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294);
                                if (method4 == null) {
                                    method4 = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (ViewConfiguration.getEdgeSlop()
                                            >> 16), TextUtils.lastIndexOf("", '0') + 92, -16751007 - Color.rgb(0, 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method4);
                                }
                                ((Method) method4).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        } else {
                            arrayOfChar2[destString.values] = (char) (table[range[destString.valueOf - 1 - destString.values] - index]
                                    - intValue);
                            try {
                                Object[] args = {destString, destString};
                                Object method5 = onRequestPermissionsResult.IconCompatParcelizer.get(-1557063294);
                                if (method5 == null) {
                                    method5 = ((Class) onRequestPermissionsResult.UtilityPaymentFeatureType((char) (-1
                                            - TextUtils.indexOf("", '0')), TextUtils.indexOf("", '0') + 92,
                                            26209 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    onRequestPermissionsResult.IconCompatParcelizer.put(-1557063294, method5);
                                }
                                ((Method) method5).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break failed;
                            }
                        }
                        // Advances the stateA/stateB pair once per character; its parity chooses
                        // between the two bodies of this loop.
                        int i5 = stateA + 93;
                        stateB = i5 % 128;
                        int parity = i5 % 2;
                    }
                    sourceBuffer[0] = new String(arrayOfChar2);
                    return;
                }
                // Final fallback over the int array, again read in reverse. Here index is
                // subtracted before indexing table, and values is incremented in the loop itself.
                destString.valueOf = bytes.length;
                char[] arrayOfClomn = new char[destString.valueOf];
                destString.values = 0;
                while (destString.values < destString.valueOf) {
                    arrayOfClomn[destString.values] = (char) (table[bytes[destString.valueOf - 1 - destString.values] - index] - intValue);
                    destString.values++;
                }
                sourceBuffer[0] = new String(arrayOfClomn);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present, letting callers see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Routes every Throwable, checked or not, out through rethrow without declaring it.
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape with no throws clause. The
     * RuntimeException return type lets callers write throw rethrow(th), so the compiler sees the
     * path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * stateA and stateB form a counter pair used only inside decryptString, each kept in 0 to 127
     * by the modulo.
     */
    private static int stateA = 0;

    /**
     * Chooses the second decoding mode; it is consulted only when ArtificialStackFrames is false.
     */
    private static boolean getEntries = true;

    /**
     * Lookup table that decryptString maps character by character through a helper before indexing
     * it.
     */
    private static char[] charTable = new char[]{};

    /**
     * Input to the helper whose result is subtracted from each decoded character.
     */
    private static int hashSeed = -1831845610;

    /**
     * coroutineCreation and CoroutineDebuggingKt are the counter pair advanced by the public
     * methods, starting at 0 and 1.
     */
    private static int coroutineCreation = 0;

    private static int CoroutineDebuggingKt = 1;

    private static int stateB = 1;

    private static final int resize = 120;

    /**
     * Delta source for decodeChunk; its first read is at index 4 when offset is 0.
     */
    private static final byte[] encodedBytes = new byte[]{};

    private static boolean ArtificialStackFrames = true;
}
