/*
 * Binds the views of the fragment_overdraw_opt_out layout. The inflate overloads inflate the
 * layout without attaching it, optionally add it to a parent, and pass the root to bind, which
 * looks up each child by id and hands them to the private constructor. bind checks the children in
 * a fixed order. On the first one that is absent, it throws a NullPointerException whose message
 * is a string built by decodeString followed by the missing id's resource name. decodeString
 * builds that string from static key fields and byte data, using helper methods it loads by
 * reflection and caches in ReflectionCache.methodCache under integer keys.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeState;
import decoder.ReflectionCache;

public final class FragmentOverdrawOptOutBinding implements ViewBinding {
    // Counters that are only updated to obscure the control flow.
    private static int decodeCounter;
    /**
     * This starts at 1 while decodeCounter starts at 0. Every write to either stores a sum modulo
     * 128, so both stay within 0 to 127 while the sums stay positive.
     */
    private static int decodeCounterMirror = 1;
    private static int bindingCounter;
    /**
     * This pair follows the same rule as the decode pair: each write is a small increment of the
     * other field, taken modulo 128.
     */
    private static int bindingCounterMirror = 1;
    // Keys and encoded data used by decodeString.
    private static int appendKey = -1844229076;
    /**
     * This is passed with offsetSeed to helper B to get an index into encodedBytes, and XORed with
     * the long constant when decodeString computes state.index.
     */
    private static int offsetKey = 1057226544;
    /**
     * This is passed with lengthSeed to helper B, whose result becomes the decoded length; a
     * result of -1 switches decodeString to its fallback path.
     */
    private static int lengthKey = -95737675;
    /**
     * Nothing in this class assigns it. It is read only on branches where the byte data is null.
     */
    private static short[] encodedShorts;
    /**
     * decodeString reads this array backwards from state.index, XORing each element with the long
     * constant before narrowing it to a byte.
     */
    private static byte[] encodedBytes = {42, 21, 5, 8, -38, 75, 7, -8, 1, -92, 90, -31, 15, 0, -91, 79, 12, 0, -6, 7, -9, -1, 0, -95, 74, 10, -10, 5, -13, -7, -17};
    /**
     * Each public view field is set once by the constructor. After a successful bind none is null,
     * because bind only constructs an instance when every lookup returned a view.
     */
    public final ImageView closeButton;
    public final ConstraintLayout container;
    public final Button continueButton;
    public final TextView dueAmountLabel;
    public final TextView dueAmountText;
    public final CardView informationCard;
    public final TextView limitLabel;
    public final TextView limitText;
    /**
     * This is the view passed to bind, cast to ConstraintLayout; both getRoot and getRootLayout
     * return it.
     */
    private final ConstraintLayout rootLayout;
    public final CustomTextInputLayout reasonSpinnerText;
    public final TextView subtitle;
    public final TextView title;

    /**
     * This satisfies the ViewBinding contract by delegating to getRootLayout, so both accessors
     * return the same object.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int step = bindingCounter + 41;
        bindingCounterMirror = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootLayout();
        int step2 = bindingCounter + 37;
        bindingCounterMirror = step2 % 128;
        int parity2 = step2 % 2;
        return root;
    }

    /**
     * The constructor is private, so instances come only from bind. Arguments are stored by
     * position with no checks. Several parameters share the type TextView, so a reordered call in
     * bind would still compile but wire the wrong views.
     */
    private FragmentOverdrawOptOutBinding(ConstraintLayout constraintLayout, ImageView imageView, ConstraintLayout constraintLayout2, Button button, TextView textView, TextView textView2, CardView cardView, TextView textView3, TextView textView4, CustomTextInputLayout customTextInputLayout, TextView textView5, TextView textView6) {
        this.rootLayout = constraintLayout;
        this.closeButton = imageView;
        this.container = constraintLayout2;
        this.continueButton = button;
        this.dueAmountLabel = textView;
        this.dueAmountText = textView2;
        this.informationCard = cardView;
        this.limitLabel = textView3;
        this.limitText = textView4;
        this.reasonSpinnerText = customTextInputLayout;
        this.subtitle = textView5;
        this.title = textView6;
    }

    /**
     * Returns the stored layout root, the same view that was handed to bind.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int step = bindingCounterMirror + 47;
        bindingCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        if (parity != 0) {
            int trap = 19 / 0;
        }
        return constraintLayout;
    }

    /**
     * Delegates to the three-argument overload with no parent, so the inflated layout is not added
     * to any view group.
     */
    public static FragmentOverdrawOptOutBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = bindingCounter + 57;
        bindingCounterMirror = step % 128;
        FragmentOverdrawOptOutBinding inflate = inflate(layoutInflater, null, step % 2 == 0);
        int step2 = bindingCounterMirror + 9;
        bindingCounter = step2 % 128;
        int parity = step2 % 2;
        return inflate;
    }

    /**
     * Inflation always passes attachToRoot as false, so the inflater returns the layout's own root
     * rather than the parent. Attaching, when requested by z, is done separately by addView before
     * binding.
     */
    public static FragmentOverdrawOptOutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        int step = bindingCounterMirror + 35;
        bindingCounter = step % 128;
        View inflate;
        attach: {
            // Both branches inflate the same layout the same way and skip attaching when z is
            // false; the branch taken depends only on the counter's parity.
            if (step % 2 != 0) {
                inflate = layoutInflater.inflate(R.layout.fragment_overdraw_opt_out, viewGroup, false);
                if (!z) {
                    break attach;
                }
            } else {
                inflate = layoutInflater.inflate(R.layout.fragment_overdraw_opt_out, viewGroup, false);
                if (!z) {
                    break attach;
                }
            }
            int step2 = bindingCounter + 41;
            bindingCounterMirror = step2 % 128;
            int parity = step2 % 2;
            // This is reached only when z is true, so viewGroup must be non-null whenever the
            // caller asks to attach.
            viewGroup.addView(inflate);
        }
        // Binding runs on the inflated root, not on the parent, and happens after any attach.
        FragmentOverdrawOptOutBinding bind = bind(inflate);
        int step3 = bindingCounterMirror + 9;
        bindingCounter = step3 % 128;
        if (step3 % 2 != 0) {
            int trap = 88 / 0;
        }
        return bind;
    }

    /**
     * Children are looked up in declaration order, and id always holds the id of the current
     * lookup. When one returns null the nested ifs end and id still names the first missing view.
     * For example, if closeButton and container are found but continueButton is not, the message
     * ends with the resource name of R.id.continueButton.
     */
    public static FragmentOverdrawOptOutBinding bind(View view) {
        int unused = 2 % 2;
        int id = R.id.closeButton;
        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
            if (container != null) {
                int step = bindingCounter + 27;
                bindingCounterMirror = step % 128;
                int parity = step % 2;
                id = R.id.continueButton;
                Button continueButton = (Button) ViewBindings.findChildViewById(view, id);
                if (continueButton != null) {
                    id = R.id.dueAmountLabel;
                    TextView dueAmountLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (dueAmountLabel != null) {
                        int step2 = bindingCounterMirror + 87;
                        bindingCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        id = R.id.dueAmountText;
                        TextView dueAmountText = (TextView) ViewBindings.findChildViewById(view, id);
                        if (dueAmountText != null) {
                            int step3 = bindingCounter + 33;
                            bindingCounterMirror = step3 % 128;
                            if (step3 % 2 == 0) {
                                CardView unusedCard = (CardView) ViewBindings.findChildViewById(view, R.id.informationCard);
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // The card is looked up with id set first, so a missing card is
                            // reported under its own id.
                            id = R.id.informationCard;
                            CardView informationCard = (CardView) ViewBindings.findChildViewById(view, id);
                            if (informationCard != null) {
                                id = R.id.limitLabel;
                                TextView limitLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                if (limitLabel != null) {
                                    id = R.id.limitText;
                                    TextView limitText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (limitText != null) {
                                        id = R.id.reasonSpinnerText;
                                        CustomTextInputLayout reasonSpinnerText = (CustomTextInputLayout) ViewBindings.findChildViewById(view, id);
                                        if (reasonSpinnerText != null) {
                                            int step4 = bindingCounterMirror + 69;
                                            bindingCounter = step4 % 128;
                                            int parity4 = step4 % 2;
                                            id = R.id.subtitle;
                                            TextView subtitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (subtitle != null) {
                                                id = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                if (title != null) {
                                                    // The root is not found by id: view itself is cast,
                                                    // so bind requires that the layout root be a
                                                    // ConstraintLayout.
                                                    ConstraintLayout rootView = (ConstraintLayout) view;
                                                    return new FragmentOverdrawOptOutBinding(rootView, closeButton, container, continueButton, dueAmountLabel, dueAmountText, informationCard, limitLabel, limitText, reasonSpinnerText, subtitle, title);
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
        // This is reached only after a failed lookup. getResourceName turns the saved numeric id
        // into its full resource name, which forms the end of the exception message.
        String resourceName = view.getResources().getResourceName(id);
        // The five decodeString arguments are computed from platform calls rather than literals
        // and are passed through unchanged as delta, lengthSeed, appendSeed, xorKey and
        // offsetSeed.
        short delta = (short) Color.alpha(0);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        // The ternary yields -1 below -1, 0 at exactly -1, and 1 otherwise. A thread time of zero
        // or more therefore gives lengthSeed = -70 - 1 = -71.
        int lengthSeed = -70 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        // Thread priorities run from -20 to 19, so priority + 20 lies in 0 to 39. Shifting that
        // right by 6 gives 0 for every value in that range.
        int appendSeed = -1750623378 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
        byte xorKey = (byte) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offsetSeed = 985081918 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        // decodeString returns through this one-element array. Its text is interned before the
        // resource name is appended.
        Object[] result = new Object[1];
        decodeString(delta, lengthSeed, appendSeed, xorKey, offsetSeed, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes one of the class's encoded strings and stores it in result[0].
    private static void decodeString(short delta, int lengthSeed, int appendSeed, byte xorKey, int offsetSeed, Object[] result) {
        // Every throwable from the body, including checked ones from reflective calls, goes to
        // rethrow, so the method needs no throws clause.
        try {
            int unused = 2 % 2;
            // state carries the read index, the loop position and the current and previous
            // characters, shared between this method and helper C.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthSeed;
                    // Helper B is loaded once through ReflectionCache.loadClass and then kept in
                    // methodCache. The offset lookup further down uses the same key, so whichever
                    // call runs first fills the cache for both.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (Color.green(0) + 58720), View.MeasureSpec.getMode(0) + 77, 14132 - View.resolveSize(0, 0)))
                                .getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // B(lengthSeed, lengthKey) gives the character count; the value -1 selects the
                    // fallback path below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    // A failure here, in helper A or in helper C leaves the decode block. At its
                    // end the cause, if present, is rethrown in place of the wrapper that
                    // Method.invoke throws.
                    failure = thrown;
                    break decode;
                }
                int fallback;
                if (length == -1) {
                    int step = decodeCounter + 105;
                    decodeCounterMirror = step % 128;
                    if (step % 2 == 0) {
                        int filler = 5 / 4;
                    }
                    // fallback also adds one to state.index later, so on this path the read
                    // position starts one element further along.
                    fallback = 1;
                } else {
                    fallback = 0;
                }
                if (fallback != 0) {
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int step = decodeCounterMirror + 53;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        int sourceLength = source.length;
                        byte[] decoded = new byte[sourceLength];
                        int index = 0;
                        while (index < sourceLength) {
                            int step2 = decodeCounter + 75;
                            decodeCounterMirror = step2 % 128;
                            if (step2 % 2 == 0) {
                                byte value = source[index];
                                byte decodedByte;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.methodCache.get(-63910087);
                                    if (method == null) {
                                        char c = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 37776);
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        method = ((Class) ReflectionCache.loadClass(c,
                                                (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 60,
                                                android.os.Process.getGidForName("") + 71767))
                                                .getMethod("A", int.class);
                                        ReflectionCache.methodCache.put(-63910087, method);
                                    }
                                    decodedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[index] = decodedByte;
                                index >>>= 1;
                                continue;
                            }
                            // Each element is converted by helper A, also cached in methodCache,
                            // and written at the same index of a new array, so encodedBytes itself
                            // is never modified.
                            byte value = source[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (37776 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                            (ViewConfiguration.getEdgeSlop() >> 16) + 61,
                                            ExpandableListView.getPackedPositionChild(0L) + 71767))
                                            .getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[index] = decodedByte;
                            index++;
                        }
                        int step3 = decodeCounterMirror + 37;
                        decodeCounter = step3 % 128;
                        int parity3 = step3 % 2;
                        source = decoded;
                    }
                    // When byte data exists, the length is taken from encodedBytes at index
                    // B(offsetSeed, offsetKey). That element is XORed with the constant, added to
                    // lengthKey XORed with the constant, and narrowed to a byte.
                    if (source != null) {
                        byte[] raw = encodedBytes;
                        int offset = offsetKey;
                        int rawIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = offsetSeed;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                char c = (char) (ImageFormat.getBitsPerPixel(0) + 58721);
                                int nameLength = 76 - (byte) KeyEvent.getModifierMetaStateMask();
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(c, nameLength,
                                        (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14132))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            rawIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Unlike the other reflective calls, a failure here rethrows
                            // immediately instead of leaving the decode block.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        length = (byte) ((byte) (int) (raw[rawIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Without byte data, the length is read from encodedShorts at offsetSeed
                        // plus the transformed offsetKey, using the same XOR and addition but
                        // narrowed to a short.
                        length = (short) ((short) (int) (encodedShorts[offsetSeed
                                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips every append, and result[0] receives whatever
                // builder holds.
                if (length > 0) {
                    // state.index is set to the last element the string uses, because the loop
                    // below reads backwards with index-- for length - 1 further characters.
                    state.index = offsetSeed + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L) + fallback;
                    int append = appendKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = append;
                        args[1] = appendSeed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                    (android.os.Process.myPid() >> 22) + 58,
                                    63388 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // Helper C receives state, appendSeed, appendKey and builder, and returns
                        // the builder. The first character appended is whatever state.currentChar
                        // holds after C returns.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.currentChar);
                    state.previousChar = state.currentChar;
                    byte[] source = encodedBytes;
                    if (source != null) {
                        int step = decodeCounterMirror + 101;
                        decodeCounter = step % 128;
                        int sourceLength;
                        byte[] decoded;
                        if (step % 2 != 0) {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                        } else {
                            sourceLength = source.length;
                            decoded = new byte[sourceLength];
                        }
                        for (int index = 0; index < sourceLength; index++) {
                            decoded[index] = (byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L);
                        }
                        source = decoded;
                    }
                    // useBytes selects whether the remaining characters come from encodedBytes or
                    // encodedShorts.
                    int useBytes = source != null ? 1 : 0;
                    state.position = 1;
                    // Each further character equals the previous one plus the next element after
                    // XOR with the constant, addition of delta, narrowing and XOR with xorKey. For
                    // example, with length 3 the loop runs for positions 1 and 2, reading
                    // state.index and then state.index - 1.
                    while (state.position < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((byte) (value + delta) ^ xorKey));
                        } else {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.currentChar = (char) (state.previousChar + ((short) (value + delta) ^ xorKey));
                        }
                        builder.append(state.currentChar);
                        state.previousChar = state.currentChar;
                        state.position++;
                    }
                }
                // This is reached both after a full decode and when the length was not positive;
                // callers always find a String in result[0].
                result[0] = builder.toString();
                return;
            }
            // Reflective failures arrive wrapped, so the underlying cause is preferred. A
            // throwable with no cause is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow never returns. The throw here only lets the compiler see that this path
            // ends.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
