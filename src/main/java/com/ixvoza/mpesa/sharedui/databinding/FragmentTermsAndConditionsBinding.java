/*
 * Binds the views of the terms-and-conditions layout to typed fields. The inflate overloads
 * inflate the layout resource, attach it to a parent only when asked, and pass the view to bind.
 * bind looks up each required child by id and builds the binding from the results. If a child is
 * missing, bind builds a message from decodeString's output and the resource name of the missing
 * id, then throws NullPointerException. decodeString maps a character table through reflectively
 * looked-up methods cached in ReflectionCache, derives an integer key from keySeed, and turns an
 * input array into a string read back to front. The static counters sequenceA, sequenceB, tickA
 * and tickB are advanced by most methods and are shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

/**
 * Holds one final reference per bound view; the constructor is private and is called only from
 * bind, so every instance comes from a successful lookup of all children.
 */
public final class FragmentTermsAndConditionsBinding implements ViewBinding {

    public final HeaderBarWithPicture headerBar;

    public final FrameLayout headerWrapper;

    public final LanguageToggleView languageToggle;

    /**
     * bind passes the root view for this field as well as for rootLayout, so both refer to the
     * same RelativeLayout.
     */
    public final RelativeLayout termsAndConditionsContainer;

    public final Button termsAndConditionsContinueButton;

    public final ImageView termsAndConditionsImage;

    public final TextView termsAndConditionsText;

    public final TextView termsAndConditionsTitle;

    /**
     * Returned through getRootLayout and getRoot as the ViewBinding root.
     */
    private final RelativeLayout rootLayout;

    /**
     * Counters stored modulo 128; each write is a small non-negative sum reduced mod 128, so they
     * stay in 0..127 and never overflow.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int tickA = 0;
    private static int tickB = 1;
    private static final int encodedKey = 124;
    private static final byte[] encodedBytes = new byte[]{};

    /**
     * Passed to a reflectively resolved method whose Integer result is the key that decodeString
     * subtracts from every table character.
     */
    private static int keySeed = -1831845386;
    /**
     * Lookup table that decodeString indexes by input value; each entry is first mapped through a
     * cached reflective method.
     */
    private static char[] charTable = {};
    /**
     * Both flags are true here, so decodeString takes the byte-array branch; the char branch runs
     * only if useByteArray is false, and the int branch only if both are false.
     */
    private static boolean useByteArray = true;
    private static boolean useCharArray = true;

    /**
     * Returns the root through getRootLayout and steps the counters around it. Example: with
     * sequenceA at its initial 0, next is 117, sequenceB becomes 117, and 117 is odd, so the else
     * branch runs.
     */
    @Override
    public final View getRoot() {
        int pad = 2 % 2;
        int next = sequenceA + 117;
        sequenceB = next % 128;
        RelativeLayout relativeLayout;
        if (next % 2 == 0) {
            relativeLayout = this.getRootLayout();
            int trap = 90 / 0;
        } else {
            relativeLayout = this.getRootLayout();
        }
        // Continuing the example, 117 + 85 = 202, so sequenceA becomes 202 % 128 = 74.
        int after = sequenceB + 85;
        sequenceA = after % 128;
        int parity = after % 2;
        return relativeLayout;
    }

    private FragmentTermsAndConditionsBinding(RelativeLayout relativeLayout, HeaderBarWithPicture headerBarWithPicture, FrameLayout frameLayout, LanguageToggleView languageToggleView, RelativeLayout relativeLayout2, Button button, ImageView imageView, TextView textView, TextView textView2) {
        this.rootLayout = relativeLayout;
        this.headerBar = headerBarWithPicture;
        this.headerWrapper = frameLayout;
        this.languageToggle = languageToggleView;
        this.termsAndConditionsContainer = relativeLayout2;
        this.termsAndConditionsContinueButton = button;
        this.termsAndConditionsImage = imageView;
        this.termsAndConditionsText = textView;
        this.termsAndConditionsTitle = textView2;
    }

    /**
     * Reads sequenceA, writes sequenceB twice, and returns the stored root. Example: sequenceA 74
     * gives next 143 and sequenceB 15; 143 is odd, so the field is read; then 74 + 13 = 87
     * overwrites sequenceB.
     */
    public final RelativeLayout getRootLayout() {
        int pad = 2 % 2;
        int current = sequenceA;
        int next = current + 69;
        sequenceB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        RelativeLayout relativeLayout = this.rootLayout;
        current += 13;
        sequenceB = current % 128;
        int parity = current % 2;
        return relativeLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the inflated view is returned
     * unattached. Example counter step: sequenceB at its initial 1 gives 46, stored in sequenceA.
     */
    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater) {
        int pad = 2 % 2;
        int next = sequenceB + 45;
        sequenceA = next % 128;
        int parity = next % 2;
        FragmentTermsAndConditionsBinding fragmentTermsAndConditionsBinding = FragmentTermsAndConditionsBinding.inflate(layoutInflater, null, false);
        int after = sequenceA + 99;
        sequenceB = after % 128;
        int afterParity = after % 2;
        return fragmentTermsAndConditionsBinding;
    }

    /**
     * Both arms of the conditional make the same inflate call with attach set to false. When
     * attachToParent is true, the view is added to viewGroup here, so viewGroup must be non-null
     * in that case.
     */
    public static FragmentTermsAndConditionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int pad = 2 % 2;
        int next = sequenceB + 87;
        sequenceA = next % 128;
        View view = next % 2 != 0 ? layoutInflater.inflate(R.layout.fragment_terms_and_conditions, viewGroup, false) : layoutInflater.inflate(R.layout.fragment_terms_and_conditions, viewGroup, false);
        // The unattached path returns before the second counter update; only the attach path
        // advances sequenceB.
        if (!attachToParent) {
            return FragmentTermsAndConditionsBinding.bind(view);
        }
        viewGroup.addView(view);
        int after = sequenceA + 85;
        sequenceB = after % 128;
        int parity = after % 2;
        return FragmentTermsAndConditionsBinding.bind(view);
    }

    /**
     * Looks children up one at a time, each inside the previous null check. id always holds the id
     * of the lookup that failed, so the error after the nest names the first missing view.
     */
    public static FragmentTermsAndConditionsBinding bind(View view) {
        int pad = 2 % 2;
        int id = R.id.headerBar;
        HeaderBarWithPicture headerBarView = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
        if (headerBarView != null) {
            id = R.id.headerWrapper;
            FrameLayout headerWrapperView = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (headerWrapperView != null) {
                int next = sequenceB + 61;
                sequenceA = next % 128;
                int parity = next % 2;
                id = R.id.languageToggle;
                LanguageToggleView languageToggleView = (LanguageToggleView) ViewBindings.findChildViewById(view, id);
                if (languageToggleView != null) {
                    next = sequenceA + 81;
                    sequenceB = next % 128;
                    parity = next % 2;
                    // The passed view itself is taken as the root; a layout whose root is not a
                    // RelativeLayout fails here with ClassCastException.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.termsAndConditionsContinueButton;
                    Button button = (Button) ViewBindings.findChildViewById(view, id);
                    if (button != null) {
                        next = sequenceB + 13;
                        sequenceA = next % 128;
                        parity = next % 2;
                        id = R.id.termsAndConditionsImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = R.id.termsAndConditionsText;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                id = R.id.termsAndConditionsTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView2 != null) {
                                    return new FragmentTermsAndConditionsBinding(relativeLayout, headerBarView, headerWrapperView, languageToggleView, relativeLayout, button, imageView, textView, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the failing id into
        // its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        byte[] encoded = {};
        // offset is computed from a library call on constant arguments, so it is the same on every
        // call, and is combined with each input value to form a table index.
        int offset = TextUtils.indexOf("", '0', 0) + 128;
        Object[] result = new Object[1];
        decodeString(encoded, null, offset, null, result);
        // decodeString puts its String in result[0]; it is interned and the missing view's
        // resource name is appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Returns its value through result[0]. First it converts the table, then it derives the key,
     * then it builds one output character per input element. A failure from a reflective call
     * inside the labelled block breaks out to the rethrow at the end.
     */
    private static void decodeString(byte[] byArray, int[] intArray, int offset, char[] charArray, Object[] result) {
        try {
            int pad = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    // Each entry is boxed as an int and passed to a static method taking int; the
                    // returned Character replaces the entry in a new array, so charTable itself is
                    // not modified.
                    for (int position = 0; position < length; position++) {
                        int next = tickB + 79;
                        tickA = next % 128;
                        int parity = next % 2;
                        char original = table[position];
                        char mapped;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            // Only on a cache miss: the owner class is resolved and the method
                            // name is built by buildKeyString, then the Method is cached under a
                            // fixed key so later entries and calls skip the lookup.
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                float minVolume = AudioTrack.getMinVolume();
                                Class owner = (Class) ReflectionCache.resolveClass((char) (54638
                                        - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)),
                                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1248);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                // buildKeyString makes an array of 1 - 2 * seed bytes, so seed 0
                                // here yields a one-byte name.
                                buildKeyString(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        converted[position] = mapped;
                    }
                    table = converted;
                }
                int seed = keySeed;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (62495
                                - TextUtils.getCapsMode("", 0, 0)), 99 - TextUtils.getTrimmedLength(""),
                                AndroidCharacter.getMirror('0') + 109543)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception to the caller.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Reads the input back to front: for length 3, decoded[0] comes from byArray[2]
                // and decoded[2] from byArray[0]. Each character is table[value + offset] minus
                // key.
                if (useByteArray) {
                    state.length = byArray.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[byArray[state.length - 1 - state.index] + offset] - key);
                        try {
                            // The loop has no increment of its own; it depends on this reflective
                            // call, given state twice, to advance state.index, or it would never
                            // end.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), TextUtils.getCapsMode("", 0, 0) + 91,
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                        int next = tickA + 123;
                        tickB = next % 128;
                        int parity = next % 2;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same back-to-front scheme on charArray, except offset is subtracted from each
                // value instead of added.
                if (useCharArray) {
                    state.length = charArray.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    int next = tickB + 97;
                    tickA = next % 128;
                    int parity = next % 2;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[charArray[state.length - 1 - state.index] - offset] - key);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout()
                                        >> 16), (KeyEvent.getMaxKeyCode() >> 16) + 91,
                                        TextUtils.indexOf("", "", 0, 0) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Fallback on intArray; unlike the other branches, it advances state.index
                // directly.
                state.length = intArray.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    decoded[state.index] = (char) (table[intArray[state.length - 1 - state.index] - offset] - key);
                    state.index++;
                }
                result[0] = new String(decoded);
                return;
            }
            // A failure from the table mapping or the index advance arrives here; its cause is
            // rethrown when present, the same way as for the key lookup.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; this throw only satisfies the compiler's need
            // for a thrown value.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Fills bytes 0 through last, where last = -2 * seed. The first byte is 107 - 4 * step. Each
     * later byte subtracts source at the next position, and the first read is source[start + 5]
     * because position starts at start + 4 and is advanced before each read.
     */
    private static void buildKeyString(byte seed, short step, short start, Object[] out) {
        int value = 107 - step * 4;
        byte[] source = encodedBytes;
        int doubled = seed * 2;
        int position = start + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int index = -1;
        if (source == null) {
            value = last + -position;
            index = -1;
        }
        while (true) {
            index++;
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char in 0..255 from its unsigned value.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += -source[position];
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so no check happens at run time and checked
        // throwables escape callers that do not declare them.
        throw (T) thrown;
    }
}
