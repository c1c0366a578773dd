/*
 * Binds the PIN screen layout to typed view references. The inflate methods build the view tree
 * from R.layout.activity_pin and pass its root to bind, which looks up six child views by id and
 * wraps them, with the root, in an immutable holder whose public fields give callers direct
 * access. When a child is absent, bind asks decodeString to rebuild a message from the static
 * tables, using methods resolved by reflection and cached in ReflectionCache, and throws
 * NullPointerException with the missing view's resource name appended. The static counters are
 * rewritten on each call, stay within 0 to 127 through the modulo, and are shared by all instances
 * and threads without synchronization.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

/**
 * View binding for the <code>R.layout.activity_pin</code> layout.
 */
public final class ActivityPinBinding implements ViewBinding {
    /**
     * Written by decodeString as decodeRound plus a constant, modulo 128, and read back when
     * deriving decodeRound; the parity of one such sum decides whether the byte table or the short
     * table feeds the character loop.
     */
    private static int decodeParity;

    private static int decodeRound = 1;

    /**
     * Passed as the third argument to the reflective method "C" that produces the first decoded
     * character.
     */
    private static int appendKey = -85603745;

    /**
     * Paired with creationCounter: each step adds a constant to one counter and stores the result
     * modulo 128 in the other, so both always hold values from 0 to 127.
     */
    private static int accessCounter = 1;

    private static int creationCounter;

    /**
     * Fallback table read by decodeString when the byte table is not used; it is indexed downward
     * from state.index, one entry per character.
     */
    private static short[] encodedShorts;

    /**
     * Second argument to the reflective method "B" when computing the string length, and XOR-mixed
     * into the length read from a table.
     */
    private static int lengthKey = -95737636;

    /**
     * Second argument to method "B" when computing the table position, and XOR-mixed into the
     * start index in state.index.
     */
    private static int indexKey = -1415059548;

    /**
     * Source table for decodeString; each entry is XOR-ed with the same long constant truncated to
     * a byte before use.
     */
    private static byte[] encodedBytes = {36, 52, 57, -21, 122, 54, -55, 48, -107, 107, -48, 62, 49, -108, 126, 61, 49, -53,
            54, -58, -50, 49, -112, 123, 59, -57, 52, -62, -56, -34, -13};

    /**
     * The view given to bind, cast to ConstraintLayout; getRoot and getRootLayout return it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The public children are assigned once in the constructor and are never null, because bind
     * constructs a binding only after every lookup has returned a view.
     */
    public final com.obsarix.shared.customviews.ToastView pinActionToast;

    public final ImageView pinCloseButton;

    public final com.obsarix.shared.customviews.HeaderBarWithPicture pinHeaderBar;

    public final PinPadFormLayout pinPadContainer;

    public final TextView pinTitle;

    public final androidx.constraintlayout.widget.ConstraintLayout pinTopContainer;

    @NonNull
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        // Counter step: add a constant and reduce modulo 128, so the stored value stays in 0 to
        // 127, and the parity of the sum picks the branch below.
        int counter = accessCounter + 91;
        creationCounter = counter % 128;
        if (counter % 2 != 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Only bind calls this, and only after all six lookups have succeeded, so no argument is null.
     */
    private ActivityPinBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootLayout, @NonNull com.obsarix.shared.customviews.ToastView pinActionToast, @NonNull ImageView pinCloseButton, @NonNull com.obsarix.shared.customviews.HeaderBarWithPicture pinHeaderBar, @NonNull PinPadFormLayout pinPadContainer, @NonNull TextView pinTitle, @NonNull androidx.constraintlayout.widget.ConstraintLayout pinTopContainer) {
        this.rootLayout = rootLayout;
        this.pinActionToast = pinActionToast;
        this.pinCloseButton = pinCloseButton;
        this.pinHeaderBar = pinHeaderBar;
        this.pinPadContainer = pinPadContainer;
        this.pinTitle = pinTitle;
        this.pinTopContainer = pinTopContainer;
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        // The counter is read once into a local, so the second step below builds on this snapshot
        // rather than on any newer value.
        int creation = ActivityPinBinding.creationCounter;
        int counter = creation + 123;
        accessCounter = counter % 128;
        ConstraintLayout layout;
        if (counter % 2 == 0) {
            layout = rootLayout;
            int trap = 20 / 0;
        } else {
            layout = rootLayout;
        }
        creation += 65;
        accessCounter = creation % 128;
        if (creation % 2 == 0) {
            throw null;
        }
        return layout;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
        int unused = 2 % 2;
        int counter = accessCounter + 69;
        creationCounter = counter % 128;
        int parity = counter % 2;
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int counter = creationCounter + 39;
        accessCounter = counter % 128;
        int parity = counter % 2;
        // Passing the parent with attachToRoot false still lets the inflater create LayoutParams
        // for that parent from the layout's attributes; attaching is then done by hand below.
        View view = inflater.inflate(R.layout.activity_pin, parent, false);
        // The parent must be non-null when attachToParent is true, because it is added to with
        // addView.
        if (attachToParent) {
            parent.addView(view);
            int attachCounter = creationCounter + 17;
            accessCounter = attachCounter % 128;
            int attachParity = attachCounter % 2;
        }
        // Whether or not it was attached, the inflated root is the view that bind searches.
        return bind(view);
    }

    @NonNull
    public static ActivityPinBinding bind(@NonNull View rootView) {
        int unused = 2 % 2;
        int counter = creationCounter + 85;
        accessCounter = counter % 128;
        int parity = counter % 2;
        // The id variable always holds the last id tried. The lookups stop at the first miss, so
        // on failure it names the first missing child; for example, if pinHeaderBar is absent, the
        // message ends with that view's resource name.
        int id = R.id.pinActionToast;
        ToastView pinActionToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
        if (pinActionToast != null) {
            int toastCounter = creationCounter + 63;
            accessCounter = toastCounter % 128;
            int toastParity = toastCounter % 2;
            id = R.id.pinCloseButton;
            ImageView pinCloseButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (pinCloseButton != null) {
                id = R.id.pinHeaderBar;
                HeaderBarWithPicture pinHeaderBar = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView,
                        id);
                if (pinHeaderBar != null) {
                    id = R.id.pinPadContainer;
                    PinPadFormLayout pinPadContainer = (PinPadFormLayout) ViewBindings.findChildViewById(rootView, id);
                    if (pinPadContainer != null) {
                        int padCounter = creationCounter + 97;
                        accessCounter = padCounter % 128;
                        int padParity = padCounter % 2;
                        id = R.id.pinTitle;
                        TextView pinTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (pinTitle != null) {
                            int titleCounter = accessCounter + 123;
                            creationCounter = titleCounter % 128;
                            int titleParity = titleCounter % 2;
                            id = R.id.pinTopContainer;
                            ConstraintLayout pinTopContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                    id);
                            if (pinTopContainer != null) {
                                // rootView must itself be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                ConstraintLayout root = (ConstraintLayout) rootView;
                                return new ActivityPinBinding(root, pinActionToast, pinCloseButton, pinHeaderBar,
                                        pinPadContainer, pinTitle, pinTopContainer);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/entry" form of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Each of the following seeds is a constant adjusted by the result of a platform call with
        // fixed input, such as the sign of a clock reading or of a zero-length vector; all of them
        // are passed straight to decodeString.
        short charOffset = (short) (1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
        int lengthSeed = Color.rgb(0, 0, 0) + 16777200;
        int appendSeed = TextUtils.indexOf("", "") - 11461215;
        float length = PointF.length(0.0F, 0.0F);
        byte xorMask = (byte) (49 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        float length1 = PointF.length(0.0F, 0.0F);
        int startSeed = -1374474071 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
        Object[] out;
        // result and out refer to the same one-element array, so the string decodeString stores in
        // out[0] is read back through result.
        Object[] result = out = new Object[1];
        decodeString(charOffset, lengthSeed, appendSeed, xorMask, startSeed, out);
        // The decoded prefix is interned, then the resource name is appended to form the exception
        // message.
        String message = ((String) result[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Decodes an obfuscated string from the encoded tables and stores it in {@code out[0]}.
     */
    private static void decodeString(short charOffset, int lengthSeed, int appendSeed, byte xorMask, int startSeed, Object[] out) {
        try {
            int unused = 2 % 2;
            // state carries the read position (index), the loop count, and the current and
            // previous characters across the reflective call and the loop below.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = ActivityPinBinding.lengthKey;
            Throwable failure;
            reflection: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthSeed;
                    // Methods are cached by an integer key: on a miss the class is loaded through
                    // ReflectionCache.loadClass, method "B" is looked up and stored, so later
                    // calls skip the loading.
                    Object method = ReflectionCache.methods.get(-2112946726);
                    if (method == null) {
                        char classSeed = (char) (58720 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 77,
                                14132 - Gravity.getAbsoluteGravity(0, 0))).getMethod("B", int.class, int.class);
                        ReflectionCache.methods.put(-2112946726, method);
                    }
                    // Invoked as a static method with (lengthSeed, lengthKey); its result is the
                    // length unless it is -1.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break reflection;
                }
                int hasTable;
                // A result of -1 selects the table path, with hasTable set to 1, which also shifts
                // the start index at state.index by one.
                if (length == -1) {
                    int round = decodeRound + 25;
                    decodeParity = round % 128;
                    int parity = round % 2;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                if (hasTable != 0) {
                    byte[] bytes = ActivityPinBinding.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int round = decodeParity + 109;
                        decodeRound = round % 128;
                        int parity = round % 2;
                        // Each table byte is passed through the reflective method "A", producing a
                        // new array; the static table itself is not modified.
                        for (int i = 0; i < count; i++) {
                            int step = decodeParity + 9;
                            decodeRound = step % 128;
                            int stepParity = step % 2;
                            byte encoded = bytes[i];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = ReflectionCache.methods.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (37776
                                            - View.resolveSizeAndState(0, 0, 0)),
                                            61 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            TextUtils.lastIndexOf("", '0') + 71767)).getMethod("A", int.class);
                                    ReflectionCache.methods.put(-63910087, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break reflection;
                            }
                            decoded[i] = decodedByte;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        byte[] table = ActivityPinBinding.encodedBytes;
                        int indexKey = ActivityPinBinding.indexKey;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = startSeed;
                            Object method = ReflectionCache.methods.get(-2112946726);
                            if (method == null) {
                                char classSeed = (char) (58719 - TextUtils.lastIndexOf("", '0'));
                                int classLength = 77 - Gravity.getAbsoluteGravity(0, 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classSeed, classLength,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 14131)).getMethod("B", int.class, int.class);
                                ReflectionCache.methods.put(-2112946726, method);
                            }
                            // Method "B" is called again with (startSeed, indexKey) to obtain the
                            // position in the byte table where the length is stored.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break reflection;
                        }
                        // The length is the table entry XOR-ed with the constant, plus lengthKey
                        // mixed the same way, and truncated to a byte.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ActivityPinBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[startSeed
                                + (int) (ActivityPinBinding.indexKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (ActivityPinBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // The start index combines startSeed, the length, the mixed indexKey and
                    // hasTable; the loop reads the table backward from here.
                    state.index = startSeed + length - 2 + (int) (ActivityPinBinding.indexKey ^ 0x49ce085ffa4b28f3L) + hasTable;
                    int appendKey = ActivityPinBinding.appendKey;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = appendKey;
                        args[1] = appendSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0)
                                    + 20 >> 6), 58 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    (ViewConfiguration.getTapTimeout() >> 16) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(1541101638, method);
                        }
                        // "C" receives state, appendSeed, appendKey and the builder, and returns
                        // an object used as a StringBuilder; state.current is then appended as the
                        // first character.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break reflection;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = ActivityPinBinding.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // This XOR-ed copy is used only to test for a table; the loop XORs each
                        // entry again as it reads it.
                        for (int i = 0; i < count; i++) {
                            decoded[i] = (byte) (int) (bytes[i] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int round = decodeRound + 23;
                        decodeParity = round % 128;
                        // The parity of the new round value chooses between the byte table and the
                        // short table for every character.
                        if (round % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // The count starts at 1 because the first character is already appended; with
                    // a length of 3 the loop runs twice.
                    state.count = 1;
                    while (state.count < length) {
                        int round = decodeParity + 29;
                        decodeRound = round % 128;
                        int parity = round % 2;
                        if (useBytes != 0) {
                            byte encoded = (byte) (int) (ActivityPinBinding.encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus ((entry + charOffset) XOR
                            // xorMask), so every character depends on the one before it.
                            state.current = (char) (state.previous + ((byte) (encoded + charOffset) ^ xorMask));
                        } else {
                            short encoded = (short) (int) (encodedShorts[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (encoded + charOffset) ^ xorMask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
                return;
            }
            // Reflection failures are unwrapped to their cause before being rethrown
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows any throwable, checked ones included, without declaring it, so callers see
            // the same object.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable passes through unchanged, and the
     * declared RuntimeException return type lets callers write it after throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
