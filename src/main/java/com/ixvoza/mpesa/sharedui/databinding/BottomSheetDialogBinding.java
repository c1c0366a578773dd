/*
 * Holds typed references to the views of the bottom-sheet dialog layout, so callers can read them
 * without their own ID lookups. Callers get an instance from either inflate overload or from bind;
 * all three end in bind, which looks up each required child by ID and builds the binding only when
 * every one is present. When a child is missing, bind builds an error message with decode and
 * throws a NullPointerException naming the missing resource. decode and the static seed fields and
 * byte table are used only on that failure path.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.ClassLoaderHelper;
import decoding.DecoderState;

public final class BottomSheetDialogBinding implements ViewBinding {
    /**
     * branchCounter and branchState are only changed inside decode, each stored modulo 128; their
     * parity picks which branch some loop steps take.
     */
    private static int branchCounter;
    private static int branchState = 1;
    private static int lengthSeed = -95737673;
    private static short[] encodedChars;
    private static int charSeed = -458556138;
    private static int indexSeed = -23650691;
    /**
     * Encoded table that decode reads by index; decode writes its per-byte transforms into new
     * arrays and leaves this one unchanged.
     */
    private static byte[] encodedBytes = {40, 21, 5, 8, -38, 75, 7, -8, 1, -92, 90, -31, 15, 0, -91, 79, 12, 0, -6, 7,
            -9, -1, 0, -95, 74, 10, -10, 5, -13, -7, -17};

    /**
     * Returned by getRoot; bind passes the same root view here and to bottomSheetRootView, so both
     * fields hold one object.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final View bottomSheetHandle;

    @NonNull
    public final ConstraintLayout bottomSheetRootView;

    @NonNull
    public final LinearLayout buttonContainer;

    @NonNull
    public final TextView disclaimerMessage;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final TextView message;

    @NonNull
    public final ConstraintLayout messageContainer;

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final RecyclerView options;

    @NonNull
    public final Button positiveButton;

    @NonNull
    public final TextView title;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private BottomSheetDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull View bottomSheetHandle,
                                     @NonNull ConstraintLayout bottomSheetRootView,
                                     @NonNull LinearLayout buttonContainer, @NonNull TextView disclaimerMessage,
                                     @NonNull ImageView image, @NonNull ConstraintLayout mainContainer,
                                     @NonNull TextView message, @NonNull ConstraintLayout messageContainer,
                                     @NonNull Button negativeButton, @NonNull RecyclerView options,
                                     @NonNull Button positiveButton, @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.bottomSheetHandle = bottomSheetHandle;
        this.bottomSheetRootView = bottomSheetRootView;
        this.buttonContainer = buttonContainer;
        this.disclaimerMessage = disclaimerMessage;
        this.image = image;
        this.mainContainer = mainContainer;
        this.message = message;
        this.messageContainer = messageContainer;
        this.negativeButton = negativeButton;
        this.options = options;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the layout's root params are not resolved against any
     * container.
     */
    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is used to add the inflated
     * root.
     */
    @NonNull
    public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root of the bottom-sheet layout and a ConstraintLayout, or the cast
     * below throws ClassCastException.
     */
    @NonNull
    public static BottomSheetDialogBinding bind(@NonNull View rootView) {
        // id always holds the ID most recently looked up, so on failure it names the first child
        // that was not found.
        int id;
        // Any failed lookup breaks out of this block and skips the constructor, going straight to
        // the error path after it.
        missingId: {
            id = R.id.bottomSheetHandle;
            View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }
            // The root itself is the bottom-sheet root view, so it is cast rather than looked up
            // by ID.
            ConstraintLayout bottomSheetRootView = (ConstraintLayout) rootView;
            id = R.id.buttonContainer;
            LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }
            id = R.id.disclaimerMessage;
            TextView disclaimerMessage = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerMessage == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }
            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.messageContainer;
            ConstraintLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
            if (messageContainer == null) {
                break missingId;
            }
            id = R.id.negativeButton;
            Button negativeButton = ViewBindings.findChildViewById(rootView, id);
            if (negativeButton == null) {
                break missingId;
            }
            id = R.id.options;
            RecyclerView options = ViewBindings.findChildViewById(rootView, id);
            if (options == null) {
                break missingId;
            }
            id = R.id.positiveButton;
            Button positiveButton = ViewBindings.findChildViewById(rootView, id);
            if (positiveButton == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root layout and once as bottomSheetRootView.
            return new BottomSheetDialogBinding(bottomSheetRootView, bottomSheetHandle, bottomSheetRootView,
                    buttonContainer, disclaimerMessage,
                    image, mainContainer, message,
                    messageContainer, negativeButton, options,
                    positiveButton, title);
        }
        // Turns the failing ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // These keys come from library calls with fixed inputs and are passed unchanged into
        // decode, where they steer the index and character steps.
        short offset = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int lengthKey = ExpandableListView.getPackedPositionChild(0L) - 68;
        int charKey = -518116760 - TextUtils.getOffsetBefore("", 0);
        byte mask = (byte) (-1 - TextUtils.indexOf("", '0'));
        int indexKey = -81540750 - Drawable.resolveOpacity(0, 0);
        Object[] out = new Object[1];
        // decode writes its result into out[0], because the method returns void.
        decode(offset, lengthKey, charKey, mask, indexKey, out);
        // The decoded prefix is joined to the resource name; if decode produced no characters, the
        // message is just the resource name.
        throw new NullPointerException(((String) out[0]).intern().concat(missingId));
    }

    // Rebuilds an encoded message into out[0], using helper methods loaded by reflection.
    private static void decode(short offset, int lengthKey, int charKey, byte mask, int indexKey, Object[] out) {
        // Every failure, from reflection or casting, ends in the outer catch and is rethrown
        // without being wrapped.
        try {
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            // The length comes from static method B, called with lengthKey and this seed.
            int seed = lengthSeed;
            Throwable error;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = lengthKey;
                    // Looked-up methods are kept in ClassLoaderHelper.methodCache under a fixed
                    // integer key, so loadClass and getMethod run only on a cache miss; the lookup
                    // at 277 shares this key, so whichever runs first fills it.
                    Object method = ClassLoaderHelper.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ClassLoaderHelper.loadClass((char) (58720
                                - (ViewConfiguration.getPressedStateDuration() >> 16)),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 77, KeyEvent.getDeadChar(0, 0) + 14132))
                                .getMethod("B", int.class, int.class);
                        ClassLoaderHelper.methodCache.put(-2112946726, method);
                    }
                    // invoke with a null receiver calls B as a static method; the result is
                    // unboxed as Integer, and a wrong return type throws ClassCastException, which
                    // the catch turns into error.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                int useTable;
                // A result of -1 picks the table path, which replaces length with a value read
                // from encodedBytes.
                if (length == -1) {
                    useTable = 1;
                } else {
                    useTable = 0;
                }
                if (useTable != 0) {
                    int step = branchCounter + 35;
                    branchState = step % 128;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // Each byte is passed through static method A into a new array of the same
                    // size; that array only decides, through its null check, which way the next
                    // branch goes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            int next = branchCounter + 81;
                            branchState = next % 128;
                            byte raw = bytes[j];
                            byte converted;
                            try {
                                Object[] args = {(int) raw};
                                Object method = ClassLoaderHelper.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ClassLoaderHelper.loadClass((char) ((android.os.Process.myTid()
                                            >> 22) + 37776), 61 - (ViewConfiguration.getTapTimeout() >> 16),
                                            71766 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("A", int.class);
                                    ClassLoaderHelper.methodCache.put(-63910087, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[j] = converted;
                        }
                        bytes = decoded;
                    }
                    // On the table path, method B is called again, with indexKey and indexSeed, to
                    // get the position in encodedBytes that holds the length.
                    if (bytes != null) {
                        int next = branchCounter + 113;
                        branchState = next % 128;
                        byte[] source = encodedBytes;
                        int indexSeed = BottomSheetDialogBinding.indexSeed;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexSeed;
                            args[0] = indexKey;
                            Object method = ClassLoaderHelper.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassLoaderHelper.loadClass((char) (TextUtils.getOffsetBefore("",
                                        0) + 58720), 77 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 14132))
                                        .getMethod("B", int.class, int.class);
                                ClassLoaderHelper.methodCache.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        // The byte is combined with a transformed lengthSeed and cast to byte, so
                        // the length on this path stays within -128 to 127.
                        length = (byte) ((byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthSeed ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (encodedChars[indexKey
                                + (int) (BottomSheetDialogBinding.indexSeed ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthSeed ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips all character work, leaving builder empty.
                if (length > 0) {
                    // Sets the start index from indexKey, the length and a transformed indexSeed;
                    // the table path adds one more. For example, if indexKey plus the seed term is
                    // k and length is 5, the start is k + 3 on the table path and k + 2 otherwise.
                    int first = indexKey + length - 2 + (int) (BottomSheetDialogBinding.indexSeed ^ 0x49ce085ffa4b28f3L);
                    int adjust;
                    if (useTable != 0) {
                        int step = branchState + 35;
                        branchCounter = step % 128;
                        adjust = 1;
                    } else {
                        adjust = 0;
                    }
                    state.index = first + adjust;
                    int charSeed = BottomSheetDialogBinding.charSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = charKey;
                        args[0] = state;
                        // Method C gets the shared state, charKey, charSeed and builder; it is
                        // expected to set state.current and return the builder, so the first
                        // character is added here rather than in the loop.
                        Object method = ClassLoaderHelper.methodCache.get(1541101638);
                        if (method == null) {
                            char c = (char) TextUtils.getOffsetAfter("", 0);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ClassLoaderHelper.loadClass(c,
                                    59 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    63389 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ClassLoaderHelper.methodCache.put(1541101638, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each character is worked out from the previous one, so state.previous must
                    // be updated after every append.
                    state.previous = state.current;
                    // A separate XOR pass copies the table into a new array; only its being
                    // non-null is used, through hasBytes.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step = branchCounter + 65;
                        branchState = step % 128;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes decides per step whether characters come from encodedBytes or from
                    // encodedChars.
                    int hasBytes = bytes != null ? 1 : 0;
                    // Position starts at 1 because method C already added the first character. For
                    // example, a length of 4 runs the loop for positions 1, 2 and 3, giving four
                    // characters in total.
                    state.position = 1;
                    // Each step updates both branch counters before choosing how to read the next
                    // value, so the branch taken depends on how many steps ran before.
                    while (state.position < length) {
                        int step = branchState + 123;
                        int parity = step % 128;
                        branchCounter = parity;
                        if (hasBytes != 0) {
                            parity += 13;
                            branchState = parity % 128;
                            int ch;
                            // An even parity halves state.index and reads the old index; an odd
                            // parity reads at the current index and then moves it back by one.
                            if (parity % 2 == 0) {
                                byte[] source = encodedBytes;
                                int at = state.index;
                                state.index = at >> 1;
                                byte raw = (byte) (int) (source[at] % 5318197418285279475L);
                                // The new character is the previous one plus or minus a masked
                                // value, so a change in one raw entry moves every character after
                                // it.
                                ch = state.previous - ((byte) (raw * offset) ^ mask);
                            } else {
                                byte raw = (byte) (int) (encodedBytes[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                ch = state.previous + ((byte) (raw + offset) ^ mask);
                            }
                            // The cast keeps the low 16 bits of the int.
                            state.current = (char) ch;
                        } else {
                            short raw = (short) (int) (encodedChars[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (raw + offset) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // The result is returned through out[0].
                out[0] = builder.toString();
                return;
            }
            // Method.invoke wraps exceptions from the called method in InvocationTargetException,
            // so the cause is rethrown when there is one; other failures are rethrown as they are.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; it is written as a throw expression only so the compiler
            // sees this branch end.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked ones included, passes through
     * without being wrapped or declared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
