/*
 * Binds the views of the sign-in PIN pad layout into typed fields. inflate inflates the layout,
 * optionally adds it to a parent, and hands the root to bind, which looks up the header bar,
 * language toggle and PIN pad form by id and builds the binding. When a child is missing, bind
 * builds its error message through decodeString, which maps a static character table through
 * methods found by reflection and cached in ReflectionCache.methodCache; decodeName produces the
 * name of one of those methods. Every public method steps the shared static counters flowCounter
 * and flowParity, decodeString steps decodeCounter and decodeParity, and each of these counters is
 * kept modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentSignInPinPadBinding implements ViewBinding {
    /**
     * Holds the per-step increments that decodeName adds to its running byte value; it is read
     * only when the requested length is more than 1.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * decodeCounter and decodeParity are stepped alternately inside decodeString, each new value
     * being the other one plus a constant, reduced modulo 128.
     */
    private static int decodeCounter;
    private static int decodeParity;
    /**
     * flowCounter and flowParity follow the same alternating scheme across the public methods, so
     * the order of calls decides their values.
     */
    private static int flowCounter;
    private static int flowParity;
    /**
     * decodeString first maps each of these characters through a reflected method, then indexes
     * the mapped copy with each shifted input value, so every shifted value must fall inside the
     * table.
     */
    private static char[] charTable;
    /**
     * Passed to a second reflected method whose int result is subtracted from every character
     * taken from the table.
     */
    private static int charKey;
    /**
     * bytesMode is checked first: when it is true decodeString reads byteInput; otherwise
     * charsMode picks charInput when true and intInput when false.
     */
    private static boolean charsMode;
    private static boolean bytesMode;
    /**
     * bind passes the same root view for formContainer and rootLayout, so both fields refer to one
     * ConstraintLayout.
     */
    public final ConstraintLayout formContainer;
    public final HeaderBarWithPicture headerbar;
    public final LanguageToggleView onboardingLanguageToggle;
    public final PinPadFormLayout pinPadLayout;
    private final ConstraintLayout rootLayout;

    static {
        nameSeed = 164;
        decodeCounter = 0;
        decodeParity = 1;
        flowCounter = 0;
        flowParity = 1;
        charTable = new char[]{};
        charKey = -1831845501;
        charsMode = true;
        bytesMode = true;
    }

    @Override
    public final View getRoot() {
        // Starting from flowCounter 0, step is 99 and flowParity becomes 99, so the odd path
        // returns the root through getRootLayout.
        int zero = 2 % 2;
        int step = flowCounter + 99;
        flowParity = step % 128;
        if (step % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    private FragmentSignInPinPadBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, HeaderBarWithPicture headerBarWithPicture, LanguageToggleView languageToggleView, PinPadFormLayout pinPadFormLayout) {
        this.rootLayout = constraintLayout;
        this.formContainer = constraintLayout2;
        this.headerbar = headerBarWithPicture;
        this.onboardingLanguageToggle = languageToggleView;
        this.pinPadLayout = pinPadFormLayout;
    }

    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        // Continuing that example, step is 99 + 39 = 138, so flowCounter becomes 138 % 128 = 10
        // and the root is returned.
        int step = flowParity + 39;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.rootLayout;
    }

    public static FragmentSignInPinPadBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = flowCounter + 71;
        flowParity = step % 128;
        int parity = step % 2;
        // Delegates with no parent and attach false, so the returned root is not added to any view
        // group.
        FragmentSignInPinPadBinding binding = inflate(layoutInflater, null, false);
        int nextStep = flowCounter + 97;
        flowParity = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return binding;
    }

    public static FragmentSignInPinPadBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int zero = 2 % 2;
        int step = flowCounter + 7;
        flowParity = step % 128;
        int parity = step % 2;
        // The layout is always inflated with attachToRoot false and attached by hand below, so
        // that bind receives the layout root itself rather than the parent that inflate would
        // return when attaching.
        View inflate = layoutInflater.inflate(R.layout.fragment_sign_in_pin_pad, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            int nextStep = flowCounter + 45;
            flowParity = nextStep % 128;
            if (nextStep % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSignInPinPadBinding bind(View view) {
        int zero = 2 % 2;
        int step = flowParity + 111;
        flowCounter = step % 128;
        int parity = step % 2;
        // The root view must itself be a ConstraintLayout; any other type fails this cast with
        // ClassCastException.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup, and the lookups run in the order header bar,
        // language toggle, PIN pad, so after a failed lookup i holds the id of the first missing
        // child.
        int i = R.id.headerbar;
        HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, i);
        if (headerBarWithPicture != null) {
            i = R.id.onboardingLanguageToggle;
            LanguageToggleView languageToggleView = (LanguageToggleView) ViewBindings.findChildViewById(view, i);
            if (languageToggleView != null) {
                int nextStep = flowCounter + 101;
                flowParity = nextStep % 128;
                int nextParity = nextStep % 2;
                i = R.id.pinPadLayout;
                PinPadFormLayout pinPadFormLayout = (PinPadFormLayout) ViewBindings.findChildViewById(view, i);
                if (pinPadFormLayout != null) {
                    return new FragmentSignInPinPadBinding(constraintLayout, constraintLayout, headerBarWithPicture, languageToggleView, pinPadFormLayout);
                }
            }
        }
        // Reached only when a child is missing; the resource name of that id is appended to the
        // decoded message text.
        String resourceName = view.getResources().getResourceName(i);
        byte[] encoded = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is added to 126: a positive friction gives offset 127,
        // zero gives 126 and a negative value gives 125.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 126;
        Object[] result = new Object[1];
        // Only byteInput is supplied, so this call relies on bytesMode being true; the other
        // branches read intInput or charInput, which are null here.
        decodeString(encoded, null, offset, null, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encoded string from the byte, int or char input into out[0].
    private static void decodeString(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] out) {
        try {
            int zero = 2 % 2;
            // The cursor holds the length and the current index, which the bytes and char loops
            // also hand to a reflected step method.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = FragmentSignInPinPadBinding.charTable;
            Throwable error;
            decoding: {
                // Each table character is replaced by the result of a static method taking an int;
                // the method is found by reflection on first use and kept in methodCache under a
                // fixed key, so later calls skip the lookup.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 63;
                        decodeParity = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object cached = ReflectionCache.methodCache.get(1383774819);
                            if (cached == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16) + 54638), AndroidCharacter.getMirror('0') - 33,
                                        1248 - KeyEvent.keyCodeFromString(""));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                // decodeName is called with all-zero arguments to produce the name
                                // of that method.
                                decodeName(first, second, second, nameOut);
                                cached = targetClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            // Any reflective failure leaves the labeled block and is unwrapped and
                            // rethrown after it.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // charKey goes through a second cached static method, and its int result is
                // subtracted from every output character.
                int key = charKey;
                int intValue;
                try {
                    Object[] args = {key};
                    Object cached = ReflectionCache.methodCache.get(-1364280498);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass((char) ((KeyEvent.getMaxKeyCode()
                                >> 16) + 62495), View.combineMeasuredStates(0, 0) + 99,
                                109591 - ExpandableListView.getPackedPositionGroup(0L))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, cached);
                    }
                    intValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                // Input is read from the end backwards, so output position k takes input position
                // length - 1 - k; for a three-element input, decoded[0] comes from element 2.
                if (bytesMode) {
                    cursor.length = byteInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        // In this branch the offset is added to the input value before indexing
                        // the table, while the int and char branches subtract it.
                        decoded[cursor.index] = (char) (table[byteInput[cursor.length - 1 - cursor.index] + offset]
                                - intValue);
                        try {
                            // cursor.index is not changed in this loop body; instead the cursor is
                            // passed twice to a cached two-argument method on each pass.
                            Object[] args = {cursor, cursor};
                            Object cached = ReflectionCache.methodCache.get(-1557063294);
                            if (cached == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char first = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int second = 91 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                cached = ((Class) ReflectionCache.loadClass(first, second,
                                        26210 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    out[0] = new String(decoded);
                    return;
                }
                if (!charsMode) {
                    cursor.length = intInput.length;
                    char[] decoded = new char[cursor.length];
                    cursor.index = 0;
                    while (cursor.index < cursor.length) {
                        decoded[cursor.index] = (char) (table[intInput[cursor.length - 1 - cursor.index] - offset]
                                - intValue);
                        // This branch advances the index itself and makes no reflective call per
                        // character.
                        cursor.index++;
                    }
                    out[0] = new String(decoded);
                    return;
                }
                cursor.length = charInput.length;
                char[] decoded = new char[cursor.length];
                cursor.index = 0;
                while (cursor.index < cursor.length) {
                    decoded[cursor.index] = (char) (table[charInput[cursor.length - 1 - cursor.index] - offset] - intValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Object cached = ReflectionCache.methodCache.get(-1557063294);
                        if (cached == null) {
                            char first = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionCache.loadClass(first,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 90,
                                    26209 - (android.os.Process.myPid() >> 22)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Unlike the other branches, a failure here is unwrapped and rethrown
                        // directly instead of leaving through the labeled block.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    int step = decodeParity + 39;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                }
                String decodedString = new String(decoded);
                int step = decodeCounter + 11;
                decodeParity = step % 128;
                if (step % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                out[0] = decodedString;
                return;
            }
            // Reflection wraps an exception thrown by the target in InvocationTargetException, so
            // its cause, when there is one, is what gets rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape even though this method declares no throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from nameBytes into out[0].
    private static void decodeName(byte start, int lengthSeed, short base, Object[] out) {
        // With the all-zero arguments used by decodeString, length is 1, so the loop stores the
        // first byte and returns before it reads source.
        int position = 3 - start * 4;
        int length = lengthSeed * 3 + 1;
        byte[] source = nameBytes;
        int current = base * 2 + 107;
        byte[] result = new byte[length];
        int index;
        // When source is null, length is added to the starting value; with a non-null source the
        // start stays as computed.
        if (source == null) {
            current += length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int next = index + 1;
            result[index] = (byte) current;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with that low byte and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            // Each later byte is the previous one plus the next nameBytes entry, so the name is a
            // running sum over nameBytes.
            current += source[position];
            index = next;
        }
    }

    /**
     * The cast to T is unchecked and erased at runtime, so any Throwable, checked or not, is
     * thrown unchanged; the declared RuntimeException return type lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
