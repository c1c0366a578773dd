/*
 * Builds a view binding for a layout whose root is a LinearLayout holding a TextView and a second
 * View, both found by id and kept in public final fields. The inflate overloads inflate the
 * layout, add it to a parent when asked, and pass the view to bind, which looks up both children
 * and calls the private constructor. If a child is missing, bind gets a message prefix from
 * decode, appends the resource name of that id, and throws NullPointerException. The static
 * counters are shared by every instance and rewritten modulo 128 on most calls; they steer
 * branches but are never returned.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.ClassResolver;
import internal.DecoderState;

public final class WidgetCodeViewBinding implements ViewBinding {
    // Counters that drive the opaque branch conditions.
    private static int decodeTick;
    private static int decodeSeed = 1;
    private static int keyOffset = -1412698393;
    private static int flowTick = 1;
    private static short[] encodedShorts;
    private static int flowSeed;
    private static int keyBase = -95737649;
    private static int keyStep = 1360015213;
    private static byte[] encodedBytes = {};
    /**
     * Root view of the inflated layout; getRoot and getRootLayout both hand back this same object.
     */
    private final LinearLayout rootLayout;

    /**
     * Child with id R.id.codeInput; bind only builds an instance after finding it, so it is never
     * null.
     */
    public final TextView codeInput;

    /**
     * Child with id R.id.codeLine, typed only as View; like codeInput it is checked non-null
     * before construction.
     */
    public final View codeLine;

    /**
     * Private so that instances come only from bind, which has already checked that both children
     * exist.
     */
    private WidgetCodeViewBinding(LinearLayout linearLayout, TextView textView, View view) {
        this.rootLayout = linearLayout;
        this.codeInput = textView;
        this.codeLine = view;
    }

    /**
     * Meets the ViewBinding contract by returning the root from getRootLayout. The counter updates
     * around that call do not change which object is returned.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int unused = 2 % 2;
        // The step is flowSeed plus 7, and its remainder modulo 128 goes into flowTick. For
        // example, flowSeed 0 gives a step of 7 and flowTick 7, which is odd, so the else branch
        // runs.
        int step = flowSeed + 7;
        flowTick = step % 128;
        LinearLayout root;
        if (step % 2 == 0) {
            root = getRootLayout();
            int trap = 89 / 0;
        } else {
            root = getRootLayout();
        }
        int nextStep = flowSeed + 49;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Returns the rootLayout field. It reads flowSeed once, into a local, so both counter updates
     * use the same base value: seed 0 leaves flowTick at 57 and then at 67.
     */
    public final LinearLayout getRootLayout() {
        int unused = 2 % 2;
        int seed = WidgetCodeViewBinding.flowSeed;
        int step = seed + 57;
        flowTick = step % 128;
        int parity = step % 2;
        LinearLayout linearLayout = this.rootLayout;
        int nextStep = seed + 67;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return linearLayout;
    }

    /**
     * Single-argument form that passes a null parent and false, so the returned root is detached
     * and the caller must add it to a parent.
     */
    public static WidgetCodeViewBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowSeed + 51;
        flowTick = step % 128;
        int parity = step % 2;
        WidgetCodeViewBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = flowSeed + 9;
        flowTick = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    /**
     * Inflates with attachRoot always false and, when attachToParent is true, adds the view with
     * viewGroup.addView itself. In that case viewGroup must be non-null.
     */
    public static WidgetCodeViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowTick + 117;
        flowSeed = step % 128;
        int parity = step % 2;
        // Passing viewGroup while attachRoot is false lets LayoutInflater take layout parameters
        // from the parent without attaching the view.
        View inflate = layoutInflater.inflate(R.layout.widget_code_view, viewGroup, false);
        if (attachToParent) {
            int nextStep = flowTick + 49;
            flowSeed = nextStep % 128;
            if (nextStep % 2 != 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        // The freshly inflated root goes to bind, so a layout without the expected children fails
        // here with bind's exception.
        return bind(inflate);
    }

    /**
     * Looks up the children in order. The local id always names the child being checked, so the
     * error path reports the first one missing. If codeInput is found but codeLine is not, id is
     * R.id.codeLine when the message is built.
     */
    public static WidgetCodeViewBinding bind(View view) {
        int unused = 2 % 2;
        int step = flowTick + 19;
        flowSeed = step % 128;
        int parity = step % 2;
        int id = R.id.codeInput;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = R.id.codeLine;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // The cast requires the bound view itself to be a LinearLayout; any other root
                // type throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                WidgetCodeViewBinding binding = new WidgetCodeViewBinding(linearLayout, textView, findChildViewById);
                int nextStep = flowSeed + 53;
                flowTick = nextStep % 128;
                int nextParity = nextStep % 2;
                return binding;
            }
        }
        // getResourceName yields the full package:type/entry name of the missing id, and that name
        // ends the exception message.
        String missingId = view.getResources().getResourceName(id);
        // The decode arguments come from platform calls with fixed inputs. complexToFloat(0) is
        // 0.0, so shift is 86, and View.getDefaultSize(0, 0) returns 0, so lengthKey is -61.
        float complexToFloat = TypedValue.complexToFloat(0);
        short shift = (short) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 86);
        int lengthKey = -61 - View.getDefaultSize(0, 0);
        // A key repeat timeout below 65536 ms shifts to 0, which leaves seed at 1420097711.
        int seed = 1420097711 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte mask = (byte) (93 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot, so it is positive on a running device,
        // which makes offset -1367393812.
        int offset = -1367393811 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(shift, lengthKey, seed, mask, offset, result);
        // result[0] is filled by decode. The decoded prefix is interned and the resource name is
        // appended after it.
        String message = ((String) result[0]).intern().concat(missingId);
        // Throws instead of returning null, so a caller never receives a binding with a missing
        // child.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the encoded tables; the result is stored in out[0].
    private static void decode(short shift, int lengthKey, int seed, byte mask, int offset, Object[] out) {
        try {
            int unused = 2 % 2;
            // Holds the position, count, current and previous character that this method and the
            // reflective helpers share across steps.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int base = WidgetCodeViewBinding.keyBase;
            Throwable failure;
            failed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = base;
                    args[0] = lengthKey;
                    // Methods are resolved through ClassResolver once and then cached by integer
                    // key. The same key is read again at the second lookup, so both calls share
                    // one resolved method.
                    Object method = ClassResolver.methodCache.get(-2112946726);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 58720);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ClassResolver.resolveClass(classKey,
                                77
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                14133 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                .getMethod("", int.class, int.class);
                        ClassResolver.methodCache.put(-2112946726, method);
                    }
                    // A result of -1 selects the byte-table path, which recomputes length. Any
                    // other value is used directly as the number of characters to produce.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                int useBytes;
                // useBytes is a 0/1 flag rather than a boolean, and it is tested again when the
                // start position is computed.
                if (length == -1) {
                    useBytes = 1;
                } else {
                    useBytes = 0;
                }
                if (useBytes != 0) {
                    // Each byte goes through a single-int helper into a new array, so the static
                    // encodedBytes array is left unchanged.
                    byte[] bytes = WidgetCodeViewBinding.encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decodedBytes = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ClassResolver.methodCache.get(-63910087);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 37776);
                                    int nameLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 61;
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ClassResolver.resolveClass(classKey, nameLength,
                                            71766 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                            .getMethod("", int.class);
                                    ClassResolver.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                            decodedBytes[index] = byteValue;
                        }
                        // Counter update after the copy; decodeTick ends up as decodeSeed plus 9,
                        // modulo 128.
                        int step = decodeSeed + 9;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        bytes = decodedBytes;
                    }
                    if (bytes != null) {
                        byte[] table = WidgetCodeViewBinding.encodedBytes;
                        int offsetKey = keyOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ClassResolver.methodCache.get(-2112946726);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 58720);
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ClassResolver.resolveClass(classKey,
                                        77 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 14132))
                                        .getMethod("", int.class, int.class);
                                ClassResolver.methodCache.put(-2112946726, method);
                            }
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        // Casting the long XOR result to int and then to byte keeps only its low 8
                        // bits. The sum of the two parts is cast back to byte, so length falls
                        // between -128 and 127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (WidgetCodeViewBinding.keyBase ^ 0x49ce085ffa4b28f3L));
                    } else {
                        length = (short) ((short) (int) (encodedShorts[offset
                                + (int) (keyOffset ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (WidgetCodeViewBinding.keyBase ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips the loop entirely, so out[0] gets an empty string
                // instead of an error.
                if (length > 0) {
                    // Start index is offset plus length minus 2 plus the masked keyOffset. The
                    // byte path adds one more to this.
                    int start = offset + length - 2 + (int) (keyOffset ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (useBytes != 0) {
                        int step = decodeSeed + 59;
                        decodeTick = step % 128;
                        int parity = step % 2;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    state.position = start + extra;
                    int stepKey = WidgetCodeViewBinding.keyStep;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = stepKey;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(1541101638);
                        if (method == null) {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ClassResolver.resolveClass((char) (convertQuartSecToDecDegrees
                                    > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    58 - (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 63389))
                                    .getMethod("", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1541101638, method);
                        }
                        // The four-argument helper receives the state, seed, keyStep and builder,
                        // and its return value is cast back to StringBuilder before the first
                        // character is added.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous is seeded with the first character because each later character is
                    // computed relative to the one before it.
                    state.previous = state.current;
                    byte[] bytes = WidgetCodeViewBinding.encodedBytes;
                    if (bytes != null) {
                        int step = decodeTick + 81;
                        decodeSeed = step % 128;
                        int count;
                        byte[] decodedBytes;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            decodedBytes = new byte[count];
                        } else {
                            count = bytes.length;
                            decodedBytes = new byte[count];
                        }
                        for (int index = 0; index < count; index++) {
                            // Builds a masked copy of the table; the loop below indexes
                            // encodedBytes directly, not this copy.
                            decodedBytes[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decodedBytes;
                    }
                    int hasBytes = bytes != null ? 1 : 0;
                    // count starts at 1 because one character is already appended. The loop
                    // therefore adds length minus 1 more, for a total of length characters.
                    state.count = 1;
                    while (state.count < length) {
                        int tick = decodeTick;
                        int step = tick + 111;
                        decodeSeed = step % 128;
                        int parity = step % 2;
                        // On the byte path, the parity of the counter picks between two step
                        // rules: one moves position up, the other moves it down. On the short
                        // path, position always moves down.
                        if (hasBytes != 0) {
                            tick += 99;
                            decodeSeed = tick % 128;
                            int next;
                            if (tick % 2 == 0) {
                                byte value = (byte) (int) (WidgetCodeViewBinding.encodedBytes[state.position++]
                                        | 0x49ce085ffa4b28f3L);
                                next = state.previous - ((byte) (value << shift) ^ mask);
                            } else {
                                byte value = (byte) (int) (WidgetCodeViewBinding.encodedBytes[state.position--]
                                        ^ 0x49ce085ffa4b28f3L);
                                next = state.previous + ((byte) (value + shift) ^ mask);
                            }
                            state.current = (char) next;
                        } else {
                            short value = (short) (int) (encodedShorts[state.position--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus the shifted value XOR mask,
                            // truncated to a 16-bit char.
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached only when no reflective call failed; every failure jumps past this to
                // the labelled block's end.
                out[0] = builder.toString();
                return;
            }
            // Reflective invoke wraps a thrown exception in InvocationTargetException. Unwrapping
            // getCause rethrows the helper's own exception when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow unwrapped, so decode
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
