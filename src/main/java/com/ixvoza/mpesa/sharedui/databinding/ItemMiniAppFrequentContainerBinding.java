/*
 * Wraps a FrameLayout inflated from the item_mini_app_frequent_container layout as an AndroidX
 * ViewBinding, with inflate, bind and root accessors. Both inflate overloads end in bind, which
 * wraps the view in a new instance, and getRoot goes through getRootView to return the stored
 * root. Every public method also moves the shared static counters stateA and stateB modulo 128,
 * and in several methods the parity of the new value picks which branch runs. When bind gets a
 * null view, it builds the exception message with decode, which loads helper methods by
 * reflection, caches them in ClassLoaderHelper.methodCache and assembles characters from
 * encodedBytes or shortData.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.ClassLoaderHelper;
import helpers.DecodeState;

public final class ItemMiniAppFrequentContainerBinding implements ViewBinding {
    /**
     * Used only inside decode, where each step sets one of counterA and counterB from the other
     * plus a constant, modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;
    /**
     * Read by decode only on paths where no byte table is available, indexed from start and from
     * state.pos.
     */
    private static short[] shortData;
    /**
     * Passed to helper B together with first, and XOR-mixed into the computed length values in
     * decode.
     */
    private static int key = -95737687;
    /**
     * stateA and stateB are shared by all instances and threads; each public method writes one
     * from the other, keeping both in 0..127.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Combined with start when helper B computes an index, and XOR-mixed into the starting read
     * position.
     */
    private static int seed = -1392092739;
    /**
     * Passed unchanged to helper C as its third argument.
     */
    private static int tag = -1929767952;
    /**
     * Source table that decode reads downward from state.pos; each entry is XOR-masked before use.
     */
    private static byte[] encodedBytes = {93, -31, 15, -32, 17, -10, -13, 14};
    /**
     * Set once in the constructor and never reassigned, so getRoot and getRootView always return
     * the view given to bind.
     */
    private final FrameLayout rootView;

    /**
     * Required by ViewBinding; returns the same FrameLayout that getRootView returns.
     */
    @Override
    public final View getRoot() {
        int guard = 2 % 2;
        int nextA = stateA + 79;
        stateB = nextA % 128;
        int parity = nextA % 2;
        FrameLayout root = getRootView();
        int nextB = stateA + 5;
        stateB = nextB % 128;
        if (nextB % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Private, and reached only through bind after its null check, so every instance holds a
     * non-null FrameLayout.
     */
    private ItemMiniAppFrequentContainerBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    public final FrameLayout getRootView() {
        int guard = 2 % 2;
        // The local copy shadows the field, so both offsets, 91 and 45, are added to the same
        // snapshot even though stateB is written in between.
        int stateA = ItemMiniAppFrequentContainerBinding.stateA;
        int nextA = stateA + 91;
        stateB = nextA % 128;
        int parity = nextA % 2;
        FrameLayout rootView = this.rootView;
        int nextB = stateA + 45;
        stateB = nextB % 128;
        int parityB = nextB % 2;
        return rootView;
    }

    /**
     * Passes a null parent and false, so the view is created without a parent and the addView step
     * in the three-argument overload is never reached.
     */
    public static ItemMiniAppFrequentContainerBinding inflate(LayoutInflater inflater) {
        int guard = 2 % 2;
        int nextA = stateB + 19;
        stateA = nextA % 128;
        int parity = nextA % 2;
        ItemMiniAppFrequentContainerBinding binding = inflate(inflater, null, false);
        int nextB = stateB + 25;
        stateA = nextB % 128;
        int parityB = nextB % 2;
        return binding;
    }

    /**
     * When attachToParent is true, group must be non-null, because both branches then fall through
     * to group.addView.
     */
    public static ItemMiniAppFrequentContainerBinding inflate(LayoutInflater inflater, ViewGroup group, boolean attachToParent) {
        int guard = 2 % 2;
        int nextA = stateA + 89;
        stateB = nextA % 128;
        View view;
        // The branch follows the parity of stateA + 89; for example, stateA 1 gives 90, which is
        // even, so the else branch inflates without attaching.
        if (nextA % 2 != 0) {
            view = inflater.inflate(R.layout.item_mini_app_frequent_container, group, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(R.layout.item_mini_app_frequent_container, group, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true; the view joins group before it is wrapped.
        group.addView(view);
        int nextB = stateB + 53;
        stateA = nextB % 128;
        int parity = nextB % 2;
        return bind(view);
    }

    /**
     * Casts the view to FrameLayout, so a view of any other type throws ClassCastException instead
     * of being wrapped.
     */
    public static ItemMiniAppFrequentContainerBinding bind(View view) {
        int guard = 2 % 2;
        int nextA = stateA + 109;
        stateB = nextA % 128;
        int parity = nextA % 2;
        // Only a non-null view yields a binding; null falls through to building the exception
        // message.
        if (view != null) {
            FrameLayout layout = (FrameLayout) view;
            ItemMiniAppFrequentContainerBinding binding = new ItemMiniAppFrequentContainerBinding(layout);
            int nextB = stateB + 109;
            stateA = nextB % 128;
            if (nextB % 2 == 0) {
                int divideByZero = 81 / 0;
            }
            return binding;
        }
        // Each argument comes from a platform call on fixed inputs; together they set the shift,
        // start, second and mask that decode uses.
        short shortArg = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int intArg1 = -91 - Drawable.resolveOpacity(0, 0);
        int intArg2 = -1991326353 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte byteArg = (byte) View.combineMeasuredStates(0, 0);
        int intArg3 = -1464693071 - MotionEvent.axisFromString("");
        Object[] out;
        Object[] outArgs = out = new Object[1];
        decode(shortArg, intArg1, intArg2, byteArg, intArg3, out);
        // The decoded text is interned and becomes the message of the NullPointerException thrown
        // for a null view.
        String message = ((String) outArgs[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an encoded string and stores it in out[0].
    private static void decode(short shift, int first, int second, byte mask, int start, Object[] out) {
        // Every throwable, including checked ones from reflection, is caught at the end and
        // rethrown unchecked through sneakyRethrow.
        try {
            int guard = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int keyValue = key;
            Throwable failure;
            // Any helper failure inside this labelled block stores the throwable in failure and
            // jumps past the normal return to the unwrapping code.
            fail: {
                int resultValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = first;
                    // Helpers are cached by integer id: the first call resolves the class through
                    // ClassLoaderHelper.findClass and looks the method up by name, and later calls
                    // reuse the cached Method.
                    Object method = ClassLoaderHelper.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ClassLoaderHelper.findClass((char) (58720
                                - Color.green(0)), 76 - MotionEvent.axisFromString(""),
                                ExpandableListView.getPackedPositionType(0L) + 14132))
                                .getMethod("B", int.class, int.class);
                        ClassLoaderHelper.methodCache.put(-2112946726, method);
                    }
                    // Helper B is called with first and key; a result of -1 selects the table path
                    // and sets adjust to 1, and any other result is used directly as the length.
                    resultValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break fail;
                }
                int adjust;
                if (resultValue == -1) {
                    adjust = 1;
                } else {
                    adjust = 0;
                }
                // On the table path, each entry of encodedBytes is passed through helper A into a
                // fresh array of the same length.
                if (adjust != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] outBytes = new byte[length];
                        int index = 0;
                        while (index < length) {
                            int tmp = counterA + 99;
                            counterB = tmp % 128;
                            if (tmp % 2 == 0) {
                                byte sourceByte = bytes[index];
                                byte byteResult;
                                try {
                                    Object[] args = {(int) sourceByte};
                                    Object method = ClassLoaderHelper.methodCache.get(-63910087);
                                    if (method == null) {
                                        method = ((Class) ClassLoaderHelper.findClass((char) (View.getDefaultSize(0,
                                                0) + 37776), 61 - KeyEvent.keyCodeFromString(""),
                                                71766 - TextUtils.indexOf("", ""))).getMethod("A", int.class);
                                        ClassLoaderHelper.methodCache.put(-63910087, method);
                                    }
                                    byteResult = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break fail;
                                }
                                outBytes[index] = byteResult;
                                continue;
                            }
                            byte sourceByte = bytes[index];
                            byte byteResult;
                            try {
                                Object[] args = {(int) sourceByte};
                                Object method = ClassLoaderHelper.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ClassLoaderHelper.findClass((char) (Color.green(0)
                                            + 37776), ExpandableListView.getPackedPositionChild(0L) + 62,
                                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 71766))
                                            .getMethod("A", int.class);
                                    ClassLoaderHelper.methodCache.put(-63910087, method);
                                }
                                byteResult = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break fail;
                            }
                            outBytes[index] = byteResult;
                            index++;
                        }
                        bytes = outBytes;
                    }
                    // bytes is non-null here whenever encodedBytes is, so the shortData branch in
                    // the else runs only when the table itself is null.
                    if (bytes != null) {
                        int tmp = counterA + 5;
                        counterB = tmp % 128;
                        int sum;
                        if (tmp % 2 == 0) {
                            byte[] outBytes = encodedBytes;
                            int seedValue = ItemMiniAppFrequentContainerBinding.seed;
                            int indexValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedValue;
                                args[0] = start;
                                Object method = ClassLoaderHelper.methodCache.get(-2112946726);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ClassLoaderHelper.findClass((char) ((maxVolume
                                            > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 58719),
                                            77 - TextUtils.indexOf("", "", 0, 0),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14132))
                                            .getMethod("B", int.class, int.class);
                                    ClassLoaderHelper.methodCache.put(-2112946726, method);
                                }
                                // Helper B, called with start and seed, gives the index of the
                                // encodedBytes entry from which the length is derived.
                                indexValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break fail;
                            }
                            sum = (byte) (int) (outBytes[indexValue] + 5318197418285279475L)
                                    << (int) (key | 0x49ce085ffa4b28f3L);
                        } else {
                            byte[] outBytes = encodedBytes;
                            int seedValue = ItemMiniAppFrequentContainerBinding.seed;
                            int indexValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = seedValue;
                                args[0] = start;
                                Object method = ClassLoaderHelper.methodCache.get(-2112946726);
                                if (method == null) {
                                    char c = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58720);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ClassLoaderHelper.findClass(c,
                                            77 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            (KeyEvent.getMaxKeyCode() >> 16) + 14132))
                                            .getMethod("B", int.class, int.class);
                                    ClassLoaderHelper.methodCache.put(-2112946726, method);
                                }
                                indexValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break fail;
                            }
                            sum = (byte) (int) (outBytes[indexValue] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (key ^ 0x49ce085ffa4b28f3L);
                        }
                        // Narrowed to a byte, so the length on this path lies in -128..127.
                        resultValue = (byte) sum;
                    } else {
                        // Without a table, the length is read from shortData at start offset by
                        // the masked seed, then offset by the masked key.
                        resultValue = (short) ((short) (int) (shortData[start
                                + (int) (ItemMiniAppFrequentContainerBinding.seed ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L) + (int) (key ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips all appending, so out[0] receives an empty
                // result.
                if (resultValue > 0) {
                    int tmp = counterB + 99;
                    counterA = tmp % 128;
                    int parity = tmp % 2;
                    // Reading starts at start + length - 2 + (seed ^ mask) + adjust and moves
                    // downward one entry per character.
                    state.pos = start + resultValue - 2
                            + (int) (ItemMiniAppFrequentContainerBinding.seed ^ 0x49ce085ffa4b28f3L) + adjust;
                    int tagValue = ItemMiniAppFrequentContainerBinding.tag;
                    Object method;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = tagValue;
                        args[1] = second;
                        args[0] = state;
                        Object helper = ClassLoaderHelper.methodCache.get(1541101638);
                        if (helper == null) {
                            helper = ((Class) ClassLoaderHelper.findClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 58 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", "", 0) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ClassLoaderHelper.methodCache.put(1541101638, helper);
                        }
                        // Helper C receives the state, second, tag and builder; the object it
                        // returns is treated as a StringBuilder and gets state.ch appended as the
                        // first character.
                        method = ((Method) helper).invoke(null, args);
                    } catch (Throwable caught) {
                        failure = caught;
                        break fail;
                    }
                    ((StringBuilder) method).append(state.ch);
                    // prev chains each character to the one before it, so every later character is
                    // an offset from its predecessor.
                    state.prev = state.ch;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int length = bytes.length;
                        byte[] outBytes = new byte[length];
                        for (int j = 0; j < length; j++) {
                            // XOR with the long constant, narrowed to byte, uses only the
                            // constant's low 8 bits.
                            outBytes[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        int j = counterB + 87;
                        counterA = j % 128;
                        int k = j % 2;
                        bytes = outBytes;
                    }
                    // j records whether a byte table exists and chooses between byte and short
                    // reads for every remaining character.
                    int j = bytes != null ? 1 : 0;
                    // The count starts at 1 because one character has already been produced before
                    // the loop.
                    state.count = 1;
                    // The loop appends resultValue - 1 characters to builder; for example, a
                    // length of 4 gives three loop passes after the first character.
                    while (state.count < resultValue) {
                        int k = counterA + 43;
                        counterB = k % 128;
                        int m = k % 2;
                        if (j != 0) {
                            byte sourceByte = (byte) (int) (encodedBytes[state.pos--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus ((entry + shift) ^ mask),
                            // and the char cast wraps the sum modulo 65536.
                            state.ch = (char) (state.prev + ((byte) (sourceByte + shift) ^ mask));
                        } else {
                            short shortByte = (short) (int) (shortData[state.pos--] ^ 0x49ce085ffa4b28f3L);
                            state.ch = (char) (state.prev + ((short) (shortByte + shift) ^ mask));
                            int n = counterA + 59;
                            counterB = n % 128;
                            if (n % 2 == 0) {
                                int p = 5 / 3;
                            }
                        }
                        builder.append(state.ch);
                        state.prev = state.ch;
                        state.count++;
                    }
                }
                // out[0] gets the builder's contents, which is how bind receives the message
                // through the one-element array.
                out[0] = builder.toString();
                return;
            }
            // Reflection wraps helper exceptions, so the cause is thrown when present and callers
            // see the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, is rethrown without being
     * declared; the RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
