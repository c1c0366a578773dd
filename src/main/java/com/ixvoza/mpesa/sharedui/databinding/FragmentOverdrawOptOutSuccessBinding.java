/*
 * Binds the children of an inflated opt-out success layout into one holder whose root is a
 * ConstraintLayout: a back image, a close button, an image and two text views. The inflate
 * overloads inflate the layout resource, optionally add it to a parent, and pass the view to bind,
 * which looks up each child by id in a fixed order. If a child is not found, bind throws a
 * NullPointerException whose message ends with that id's resource name. Every public method also
 * updates a pair of static counters modulo 128, so all instances share that mutable static state.
 * The message prefix comes from decodeString, which maps characters through reflectively found
 * methods and caches those lookups.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.ReflectionCache;

/**
 * FragmentOverdrawOptOutSuccessBinding is a binding class that implements ViewBinding
 */
public final class FragmentOverdrawOptOutSuccessBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks, reading one entry per output byte at a position that
     * starts from its offsetB argument.
     */
    private static final byte[] nameData = {};
    private static final int nameSeed;
    /**
     * Counter pair used only inside decodeString; each update sets one from the other plus a
     * constant, reduced mod 128, so both stay in 0..127.
     */
    private static int decodeTick;
    private static int decodeTock;
    /**
     * Counter pair shared by getRoot, getRootLayout, both inflate overloads and bind; each update
     * stores the other counter plus a constant, mod 128.
     */
    private static int branchCounter;
    private static int branchCounterAlt;
    /**
     * Character table that decodeString maps through a reflected method and then indexes with each
     * input value adjusted by the offset.
     */
    private static char[] alphabet;
    /**
     * Passed to a second reflected method; its int result is subtracted from, or unsigned-shifted
     * out of, each looked-up character.
     */
    private static int shiftSeed;
    /**
     * Flags choosing decodeString's input array; the byte flag is tested first, so while it is
     * true neither the char nor the int array is read.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;
    /**
     * Returned by getRootLayout, and through it by getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Children found by bind; none of these is null in a constructed binding, since bind throws
     * before calling the constructor if any lookup fails.
     */
    public final ImageView backButton;

    public final Button closeButton;

    public final ImageView image;

    public final TextView message;

    public final TextView title;

    static {
        // Counters begin at 0 and 1; branchCounterAlt = 1 is the first value read by getRoot,
        // getRootLayout and the three-argument inflate.
        nameSeed = 152;
        decodeTick = 0;
        decodeTock = 1;
        branchCounter = 0;
        branchCounterAlt = 1;
        alphabet = new char[]{};
        shiftSeed = -1831845801;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Meets the ViewBinding contract by returning getRootLayout's root. From the initial counters:
     * next = 1 + 71 = 72, so branchCounter = 72; getRootLayout then sets branchCounter to (1 +
     * 107) % 128 = 108; after = 108 + 31 = 139, so branchCounterAlt = 11.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int next = branchCounterAlt + 71;
        branchCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout root = getRootLayout();
        int after = branchCounter + 31;
        branchCounterAlt = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, and only after all five children have been found.
     */
    private FragmentOverdrawOptOutSuccessBinding(ConstraintLayout rootView,
                                                ImageView backButton, Button closeButton,
                                                ImageView image, TextView message,
                                                TextView title) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.image = image;
        this.message = message;
        this.title = title;
    }

    /**
     * Returns the stored root directly; unlike getRoot it updates only branchCounter.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int next = branchCounterAlt + 107;
        branchCounter = next % 128;
        int parity = next % 2;
        ConstraintLayout root = this.rootView;
        if (parity != 0) {
            int trap = 3 / 0;
        }
        return root;
    }

    /**
     * Delegates to the three-argument overload with a null parent; branchCounterAlt is first set
     * to (branchCounter + 11) % 128.
     */
    public static FragmentOverdrawOptOutSuccessBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = branchCounter + 11;
        branchCounterAlt = next % 128;
        FragmentOverdrawOptOutSuccessBinding inflate = next % 2 == 0 ? inflate(inflater, null, true)
                : inflate(inflater, null, false);
        int after = branchCounterAlt + 17;
        branchCounter = after % 128;
        if (after % 2 != 0) {
            int trap = 2 / 0;
        }
        return inflate;
    }

    /**
     * Returns a binding for a newly inflated layout; when attachToParent is set, the inflated view
     * is added to parent with addView.
     */
    public static FragmentOverdrawOptOutSuccessBinding inflate(LayoutInflater inflater,
                                                               ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int next = branchCounterAlt + 33;
        branchCounter = next % 128;
        View inflate;
        if (next % 2 != 0) {
            inflate = inflater.inflate(R.layout.fragment_overdraw_opt_out_success, parent, true);
            if (attachToParent) {
                parent.addView(inflate);
            }
        } else {
            // Inflating with attachToRoot false keeps the returned view the layout's own root
            // rather than parent; bind needs that because it casts the view it receives to
            // ConstraintLayout.
            inflate = inflater.inflate(R.layout.fragment_overdraw_opt_out_success, parent, false);
            if (attachToParent) {
                parent.addView(inflate);
            }
        }
        // The inflated view becomes the binding's root; its children are resolved here.
        FragmentOverdrawOptOutSuccessBinding bind = bind(inflate);
        int after = branchCounter + 99;
        branchCounterAlt = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    /**
     * Finds the five children in the order backButton, closeButton, image, message, title and
     * stops at the first one missing.
     */
    public static FragmentOverdrawOptOutSuccessBinding bind(View rootView) {
        int zero = 2 % 2;
        int next = branchCounter + 75;
        branchCounterAlt = next % 128;
        if (next % 2 == 0) {
            ImageView backButtonView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton);
            throw null;
        }
        // id always holds the id currently being looked up, so after a failed lookup it names the
        // first missing child for the error message.
        int id = R.id.backButton;
        ImageView backButtonView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (backButtonView != null) {
            id = R.id.closeButton;
            Button closeButtonView = (Button) ViewBindings.findChildViewById(rootView, id);
            if (closeButtonView != null) {
                int inner = branchCounterAlt + 45;
                branchCounter = inner % 128;
                if (inner % 2 != 0) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image);
                    throw null;
                }
                id = R.id.image;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    id = R.id.message;
                    TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (messageView != null) {
                        id = R.id.title;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            // Assumes the bound view itself is a ConstraintLayout; any other root
                            // type fails here with a ClassCastException.
                            ConstraintLayout layout = (ConstraintLayout) rootView;
                            return new FragmentOverdrawOptOutSuccessBinding(layout, backButtonView, closeButtonView,
                                    imageView, messageView, titleView);
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry form, so a missing closeButton
        // yields a name ending in id/closeButton.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        // Color.blue(0) is 0, so the offset passed on is 127.
        int offset = Color.blue(0) + 127;
        Object[] decoded = new Object[1];
        // decodeString returns its text through decoded[0] rather than a return value.
        decodeString(encoded, null, offset, null, decoded);
        // The decoded prefix is interned and then joined with the resource name to form the
        // exception message.
        String missingMessage = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(missingMessage);
    }

    // Decodes an obfuscated string through the alphabet table, reading whichever input array the flags select
    private static void decodeString(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] out) {
        // The outer try sends every Throwable, checked or not, through rethrow, so the method
        // declares no checked exceptions.
        try {
            int zero = 2 % 2;
            // state carries length and index between this loop and the reflected step method; the
            // byte and char loops never change state.index themselves, so they end only when that
            // call moves it forward.
            DecodeState state = new DecodeState();
            char[] chars = alphabet;
            Throwable failure;
            decode: {
                // With a table present, each character goes through a reflected static method
                // taking an int and returning a Character, and the mapped copy replaces chars for
                // the lookups below.
                if (chars != null) {
                    int length = chars.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char c = chars[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected Method is stored in ReflectionCache.methodCache under
                            // a fixed int key, so the class load and getMethod happen only on the
                            // first call.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                Class mapperClass = (Class) ReflectionCache.loadClass((char) (Color.green(0)
                                        + 54638), 15 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.indexOf("", "", 0) + 1248);
                                byte nameSeedA = (byte) 0;
                                byte nameSeedB = nameSeedA;
                                Object[] nameOut = new Object[1];
                                // decodeName supplies the method name that getMethod looks up.
                                decodeName(nameSeedA, nameSeedB, nameSeedB, nameOut);
                                method = mapperClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure jumps out of the labelled block so that it can be
                            // unwrapped below.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    chars = mapped;
                }
                // The shift comes from a reflected call with shiftSeed and stays fixed for every
                // character.
                int seed = shiftSeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass((char) (62494
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                99 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                ImageFormat.getBitsPerPixel(0) + 109592)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // Byte path: each step picks one of two index formulas, depending on the parity of
                // decodeTick + 51.
                if (useByteInput) {
                    int tick = decodeTick + 63;
                    decodeTock = tick % 128;
                    int tickParity = tick % 2;
                    state.length = byteInput.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int step = decodeTick + 51;
                        decodeTock = step % 128;
                        if (step % 2 == 0) {
                            // Even step: reads from the second half of the input. With length 4
                            // and index 0 it reads byteInput[2], subtracts offset to index chars,
                            // then unsigned-shifts the result right by shift.
                            result[state.index] = (char) (chars[byteInput[(state.length >> 1) + state.index] - offset]
                                    >>> shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass((char) (convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                            91 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            26209 - Drawable.resolveOpacity(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Odd step: reads the input reversed. With length 4 and index 0 it
                            // reads byteInput[3], adds offset to index chars, then subtracts
                            // shift.
                            result[state.index] = (char) (chars[byteInput[state.length - 1 - state.index] + offset]
                                    - shift);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    char c = (char) (android.os.Process.getGidForName("") + 1);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            91 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            26209 - Color.argb(0, 0, 0, 0))).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Char path: reads the input reversed. With length 3 and index 0 it reads
                // charInput[2], subtracts offset to index chars, then subtracts shift.
                if (!!useCharInput) {
                    state.length = charInput.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int tock = decodeTock + 119;
                        decodeTick = tock % 128;
                        int tockParity = tock % 2;
                        result[state.index] = (char) (chars[charInput[state.length - 1 - state.index] - offset] - shift);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        TextUtils.getOffsetAfter("", 0) + 91,
                                        26208 - ExpandableListView.getPackedPositionChild(0L)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int after = decodeTock + 85;
                        decodeTick = after % 128;
                        int afterParity = after % 2;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Int path, used when neither flag is set: the same reversed formula as the char
                // path, but the loop advances the index itself through nextIndex.
                int nextIndex = 0;
                state.length = intInput.length;
                char[] result = new char[state.length];
                while (true) {
                    state.index = nextIndex;
                    if (state.index >= state.length) {
                        break;
                    }
                    result[state.index] = (char) (chars[intInput[state.length - 1 - state.index] - offset] - shift);
                    nextIndex = state.index + 1;
                }
                String decodedText = new String(result);
                int tock = decodeTock + 53;
                decodeTick = tock % 128;
                if (tock % 2 != 0) {
                    throw null;
                }
                out[0] = decodedText;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in an InvocationTargetException,
            // so the underlying cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow returns nothing; writing throw here only tells the compiler that this path
            // ends.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflected method name from the name table
    private static void decodeName(int seed, byte offsetA, byte offsetB, Object[] out) {
        // The result holds 1 - 4*seed bytes and the loop stops after writing index last = -4*seed,
        // so seed must be zero or negative for the array to be non-empty.
        int scaledSeed = seed * 4;
        // position starts at 3 - 4*offsetB and is incremented before each table read, so the first
        // table entry read is at 4 - 4*offsetB.
        int position = 3 - offsetB * 4;
        // The first output byte is 107 - 4*offsetA, truncated to a byte.
        int value = 107 - offsetA * 4;
        byte[] table = nameData;
        byte[] result = new byte[1 - scaledSeed];
        int last = 0 - scaledSeed;
        int index;
        if (table == null) {
            // Without a table, the starting value becomes position - value instead.
            value = -value + position;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            // Each stored byte is the running value; the next value subtracts the table entry at
            // the advanced position.
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor with 0 maps each byte to the char with that low 8 bits
                // and a zero high byte.
                out[0] = new String(result, 0);
                return;
            }
            value = -table[position] + value;
            index = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so a checked Throwable passes through
        // without a throws clause, and the RuntimeException return type lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

}
