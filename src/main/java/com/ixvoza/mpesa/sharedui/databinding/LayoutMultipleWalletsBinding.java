package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.ReflectionCache;

public final class LayoutMultipleWalletsBinding implements ViewBinding {
    private static final byte[] decodeTable = {};
    private static final int seed;
    private static int sequenceA;
    private static int sequenceB;
    private static int stateA;
    private static int stateB;
    private static char[] encodedChars;

    private final View rootView;
    public final ConstraintLayout walletLayout;

    static {
        seed = 148;
        sequenceA = 0;
        sequenceB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
    }

    private LayoutMultipleWalletsBinding(View view, ConstraintLayout constraintLayout) {
        this.rootView = view;
        this.walletLayout = constraintLayout;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int base = stateB;
        int next = base + 67;
        stateA = next % 128;
        int parity = next % 2;
        View root = this.rootView;
        int after = base + 93;
        stateA = after % 128;
        // The odd branch faults on purpose with a division by zero.
        if (after % 2 != 0) {
            int fault = 10 / 0;
        }
        return root;
    }

    public static LayoutMultipleWalletsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        int i = 2 % 2;
        int next = stateA + 1;
        int counter = next % 128;
        stateB = counter;
        int parity = next % 2;
        if (viewGroup != null) {
            counter += 77;
            stateA = counter % 128;
            LayoutMultipleWalletsBinding layoutMultipleWalletsBinding;
            if (counter % 2 != 0) {
                layoutInflater.inflate(R.layout.layout_multiple_wallets, viewGroup);
                layoutMultipleWalletsBinding = bind(viewGroup);
                int fault = 19 / 0;
            } else {
                layoutInflater.inflate(R.layout.layout_multiple_wallets, viewGroup);
                layoutMultipleWalletsBinding = bind(viewGroup);
            }
            return layoutMultipleWalletsBinding;
        }
        int[] params = {};
        byte[] mask = {1, 1, 0, 0, 1, 1};
        Object[] out = new Object[1];
        decodeString(params, false, mask, out);
        String message = ((String) out[0]).intern();
        throw new NullPointerException(message);
    }

    public static LayoutMultipleWalletsBinding bind(View view) {
        int i = 2 % 2;
        int next = stateB + 41;
        stateA = next % 128;
        int parity = next % 2;
        int walletLayout2 = R.id.walletLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, walletLayout2);
        if (constraintLayout != null) {
            LayoutMultipleWalletsBinding layoutMultipleWalletsBinding = new LayoutMultipleWalletsBinding(view, constraintLayout);
            int after = stateA + 59;
            stateB = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return layoutMultipleWalletsBinding;
        }
        String resourceName = view.getResources().getResourceName(walletLayout2);
        int[] params = {};
        byte[] mask = {};
        Object[] out = new Object[1];
        decodeString(params, false, mask, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rebuilds a string from the shared character table through mask, rotation, reversal and offset steps.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] chars = LayoutMultipleWalletsBinding.encodedChars;
            Throwable failure;
            decode: {
                if (chars != null) {
                    int count = chars.length;
                    char[] decoded = new char[count];
                    int pos = 0;
                    while (pos < count) {
                        int step = sequenceB + 107;
                        sequenceA = step % 128;
                        if (step % 2 != 0) {
                            char source = chars[pos];
                            char mapped;
                            try {
                                Object[] args = {(int) source};
                                Object cached = ReflectionCache.methodCache.get(1548644703);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                            39 - Color.alpha(0), 59891 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methodCache.put(1548644703, cached);
                                }
                                mapped = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[pos] = mapped;
                            pos /= 0;
                            continue;
                        }
                        char source = chars[pos];
                        char mapped;
                        try {
                            Object[] args = {(int) source};
                            Object cached = ReflectionCache.methodCache.get(1548644703);
                            if (cached == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                cached = ((Class) ReflectionCache.resolveClass((char) (degrees
                                        > 0.0 ? 1 : degrees == 0.0 ? 0 : -1), Color.blue(0) + 39,
                                        59891 - View.getDefaultSize(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, cached);
                            }
                            mapped = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        decoded[pos] = mapped;
                        pos++;
                    }
                    int step = sequenceA + 41;
                    sequenceB = step % 128;
                    int parity = step % 2;
                    chars = decoded;
                }
                char[] result = new char[length];
                System.arraycopy(chars, offset, result, 0, length);
                if (mask != null) {
                    int step = sequenceB + 19;
                    sequenceA = step % 128;
                    char[] masked;
                    char previous;
                    if (step % 2 != 0) {
                        masked = new char[length];
                        holder.index = 1;
                        previous = '\u0001';
                    } else {
                        masked = new char[length];
                        holder.index = 0;
                        previous = '\0';
                    }
                    while (holder.index < length) {
                        if (mask[holder.index] == 1) {
                            int branch = sequenceA + 99;
                            sequenceB = branch % 128;
                            if (branch % 2 == 0) {
                                int target = holder.index;
                                char current = result[holder.index];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object cached = ReflectionCache.methodCache.get(-1736663975);
                                    if (cached == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass((char) (-1
                                                - TextUtils.indexOf("", '0', 0)), KeyEvent.keyCodeFromString("") + 4,
                                                1236 - Color.blue(0));
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                        cached = owner.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1736663975, cached);
                                    }
                                    mapped = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                masked[target] = mapped;
                                int fault = 94 / 0;
                            } else {
                                int target = holder.index;
                                char current = result[holder.index];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object cached = ReflectionCache.methodCache.get(-1736663975);
                                    if (cached == null) {
                                        Class owner = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myTid()
                                                >> 22), 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 1236);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                        cached = owner.getMethod((String) nameOut[0], int.class, int.class);
                                        ReflectionCache.methodCache.put(-1736663975, cached);
                                    }
                                    mapped = (Character) ((Method) cached).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                masked[target] = mapped;
                            }
                        } else {
                            int target = holder.index;
                            char current = result[holder.index];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object cached = ReflectionCache.methodCache.get(-178555178);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.resolveClass((char) (25607
                                            - View.resolveSize(0, 0)), 79 - ImageFormat.getBitsPerPixel(0),
                                            Gravity.getAbsoluteGravity(0, 0) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methodCache.put(-178555178, cached);
                                }
                                mapped = (Character) ((Method) cached).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            masked[target] = mapped;
                        }
                        previous = masked[holder.index];
                        // Advances the shared index through a reflected helper.
                        try {
                            Object[] args = {holder, holder};
                            Object cached = ReflectionCache.methodCache.get(1457873240);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass((char) KeyEvent.keyCodeFromString(""),
                                        android.os.Process.getGidForName("") + 88, 110293 - Color.red(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1457873240, cached);
                            }
                            ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result = masked;
                }
                if (rotation > 0) {
                    int step = sequenceA + 53;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(result, 1, copy, 0, length);
                        System.arraycopy(copy, 0, result, length % rotation, rotation);
                        System.arraycopy(copy, rotation, result, 1, length * rotation);
                    } else {
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, result, split, rotation);
                        System.arraycopy(copy, rotation, result, 0, split);
                    }
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.index = 0;
                    while (holder.index < length) {
                        reversed[holder.index] = result[length - holder.index - 1];
                        holder.index++;
                    }
                    result = reversed;
                }
                if (delta > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        int step = sequenceA + 27;
                        sequenceB = step % 128;
                        int nextIndex;
                        if (step % 2 == 0) {
                            result[holder.index] = (char) (result[holder.index]
                                    >>> params[4]);
                            nextIndex = holder.index / 0;
                        } else {
                            result[holder.index] = (char) (result[holder.index]
                                    - params[2]);
                            nextIndex = holder.index + 1;
                        }
                        holder.index = nextIndex;
                    }
                }
                String decodedText = new String(result);
                int step = sequenceA + 75;
                sequenceB = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                out[0] = decodedText;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static void decodeName(short base, byte offset, byte size, Object[] out) {
        int value = 112 - base * 3;
        int scaled = size * 3;
        int index = offset + 4;
        byte[] table = decodeTable;
        byte[] bytes = new byte[1 - scaled];
        int last = 0 - scaled;
        int position = -1;
        if (table == null) {
            value = index + last;
        }
        while (true) {
            position++;
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[index];
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
