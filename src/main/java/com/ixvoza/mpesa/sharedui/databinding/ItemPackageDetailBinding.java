/*
 * Gives typed, final access to each child of one inflated item layout, so callers reach every
 * child without repeated id lookups. The inflate methods inflate the layout without attaching it,
 * attach it to the parent only on request, and pass the view to bind. bind looks up each child id
 * in a fixed order and builds an instance only when every lookup succeeds. Otherwise it throws a
 * NullPointerException whose message is a prefix built by decodeString followed by the missing
 * id's resource name. Static counters shared by every call are updated in each method, and their
 * parity picks between branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.ClassResolver;
import support.DecoderState;

/**
 * Holds one reference per child view; instances come only from bind, so every field is non-null
 * once constructed.
 */
public final class ItemPackageDetailBinding implements ViewBinding {
    /**
     * stateA and stateB are updated in turns: each method adds a constant to one and stores the
     * result modulo 128 in the other, so both stay within 0..127.
     */
    private static int stateB = 1;
    private static int stateA = 0;
    /**
     * keyA, keyB and firstKey feed decodeString, either passed to reflective helpers or XORed with
     * a long constant before use.
     */
    private static int keyB = -95737608;
    private static int keyA = -897458819;
    private static int firstKey = -538794532;
    /**
     * Used only inside decodeString, in the same modulo-128 pattern as stateA and stateB.
     */
    private static int toggleCounterB = 1;
    private static int toggleCounterA = 0;
    /**
     * The layout's root card, returned by both getRootCard and getRoot.
     */
    @NonNull
    private final CardView rootView;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView packageAddOnsTitle;
    @NonNull
    public final TextView packageBuyAddOnsTitle;
    @NonNull
    public final ConstraintLayout packageContainer;
    @NonNull
    public final TextView packageCustomerName;
    @NonNull
    public final TextView packageEditButton;
    @NonNull
    public final ConstraintLayout packageHeader;
    @NonNull
    public final CustomCircleImageView packageIcon;
    @NonNull
    public final TextView packageLabel;
    @NonNull
    public final TextView packageName;
    @NonNull
    public final TextView packagePrimaryAddOnName;
    @NonNull
    public final TextView packageSecondaryAddOnName;
    @NonNull
    public final TextView packageSmartCardNumber;
    @NonNull
    public final View packageSpacer;
    @NonNull
    public final ConstraintLayout subscribedAddOnsDetails;
    @NonNull
    public final LinearLayout subscribedPackageDetails;
    /**
     * Short table that decodeString reads when its byte-table path is not taken.
     */
    private static short[] encodedShorts = null;
    /**
     * Read by index in decodeString, sometimes walking downward from a computed start; its
     * contents are never written.
     */
    private static byte[] encodedBytes = {
            -128, -112, -99, 79, -34, -110,
            109, -108, 49, -49, 116, -102,
            -107, 48, -38, -103, -107, 111,
            -110, 98, 106, -107, 52, -33,
            -97, 99, -112, 102, 108, 122,
            -13,
    };

    /**
     * Private so that only bind, after all lookups succeed, can create an instance. Arguments line
     * up with fields by position, so swapping two TextView arguments would still compile but bind
     * the wrong views.
     */
    private ItemPackageDetailBinding(@NonNull CardView rootView, @NonNull Guideline guideline, @NonNull TextView packageAddOnsTitle, @NonNull TextView packageBuyAddOnsTitle, @NonNull ConstraintLayout packageContainer, @NonNull TextView packageCustomerName, @NonNull TextView packageEditButton, @NonNull ConstraintLayout packageHeader, @NonNull CustomCircleImageView packageIcon, @NonNull TextView packageLabel, @NonNull TextView packageName, @NonNull TextView packagePrimaryAddOnName, @NonNull TextView packageSecondaryAddOnName, @NonNull TextView packageSmartCardNumber, @NonNull View packageSpacer, @NonNull ConstraintLayout subscribedAddOnsDetails, @NonNull LinearLayout subscribedPackageDetails) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.packageAddOnsTitle = packageAddOnsTitle;
        this.packageBuyAddOnsTitle = packageBuyAddOnsTitle;
        this.packageContainer = packageContainer;
        this.packageCustomerName = packageCustomerName;
        this.packageEditButton = packageEditButton;
        this.packageHeader = packageHeader;
        this.packageIcon = packageIcon;
        this.packageLabel = packageLabel;
        this.packageName = packageName;
        this.packagePrimaryAddOnName = packagePrimaryAddOnName;
        this.packageSecondaryAddOnName = packageSecondaryAddOnName;
        this.packageSmartCardNumber = packageSmartCardNumber;
        this.packageSpacer = packageSpacer;
        this.subscribedAddOnsDetails = subscribedAddOnsDetails;
        this.subscribedPackageDetails = subscribedPackageDetails;
    }

    /**
     * Returns the stored root with its concrete CardView type; the counter updates around it do
     * not change the result.
     */
    @NonNull
    public final CardView getRootCard() {
        int i = 2 % 2;
        int i2 = stateB + 91;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        CardView cardView = this.rootView;
        int i4 = stateA + 101;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return cardView;
    }

    /**
     * Satisfies the ViewBinding contract by delegating, so getRoot and getRootCard always return
     * the same object.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateB + 81;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        CardView rootCard = getRootCard();
        int i4 = stateA + 15;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        return rootCard;
    }

    /**
     * Inflates with no parent. With the initial stateB of 1, i2 is 14, stateA becomes 14, and the
     * even value selects the call with a false attach flag.
     */
    @NonNull
    public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stateB + 13;
        stateA = i2 % 128;
        ItemPackageDetailBinding inflate = i2 % 2 != 0 ? inflate(inflater, null, true) : inflate(inflater, null, false);
        int i4 = stateB + 115;
        stateA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 64 / 0;
        }
        return inflate;
    }

    /**
     * Precondition: viewGroup must be non-null when bl is true, because it is then used to add the
     * view.
     */
    @NonNull
    public static ItemPackageDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        int i = 2 % 2;
        int i2 = stateB + 45;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Inflates with attachToRoot false even when a parent is given, so the parent is used only
        // to create layout params and attaching stays under the bl check below.
        View view = layoutInflater.inflate(R.layout.item_package_detail, viewGroup, false);
        if (bl) {
            viewGroup.addView(view);
        }
        // All child lookups and the failure message come from bind, so both inflate paths report a
        // missing view in the same way.
        ItemPackageDetailBinding bind = bind(view);
        int i4 = stateA + 103;
        stateB = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return bind;
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the first missing child ends
     * the chain and control falls through to the exception at the end. The root itself is cast to
     * CardView, so a layout with a different root type fails with a ClassCastException.
     */
    @NonNull
    public static ItemPackageDetailBinding bind(@NonNull View view) {
        int i2 = 2 % 2;
        int i3 = stateA + 75;
        stateB = i3 % 128;
        int i31 = i3 % 2;
        // i is updated before each lookup and so always holds the id being tried; after a failed
        // lookup it names the missing view for the message below.
        int i = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, i);
        if (guideline != null) {
            i = R.id.packageAddOnsTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.packageBuyAddOnsTitle;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.packageContainer;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                    if (constraintLayout != null) {
                        i = R.id.packageCustomerName;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView3 != null) {
                            // Updates the shared counters between lookups; the values are not used
                            // to build the result.
                            int i4 = stateB + 51;
                            stateA = i4 % 128;
                            int i5 = i4 % 2;
                            i = R.id.packageEditButton;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView4 != null) {
                                int i6 = stateA + 107;
                                stateB = i6 % 128;
                                ConstraintLayout constraintLayout2;
                                // Both branches perform the same packageHeader lookup; only the
                                // parity of stateA + 107 decides which one runs.
                                if (i6 % 2 == 0) {
                                    i = R.id.packageHeader;
                                    constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                    int i8 = 81 / 0;
                                } else {
                                    i = R.id.packageHeader;
                                    constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                }
                                if (constraintLayout2 != null) {
                                    i = R.id.packageIcon;
                                    CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i);
                                    if (customCircleImageView != null) {
                                        int i10 = stateB + 93;
                                        stateA = i10 % 128;
                                        int i11 = i10 % 2;
                                        i = R.id.packageLabel;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView5 != null) {
                                            i = R.id.packageName;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView6 != null) {
                                                i = R.id.packagePrimaryAddOnName;
                                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView7 != null) {
                                                    i = R.id.packageSecondaryAddOnName;
                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView8 != null) {
                                                        int i12 = stateB + 59;
                                                        stateA = i12 % 128;
                                                        int i13 = i12 % 2;
                                                        i = R.id.packageSmartCardNumber;
                                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView9 != null) {
                                                            i = R.id.packageSpacer;
                                                            // Kept as a plain View with no cast, since the
                                                            // constructor takes packageSpacer as View.
                                                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                                                            if (findChildViewById != null) {
                                                                i = R.id.subscribedAddOnsDetails;
                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                if (constraintLayout5 != null) {
                                                                    int i14 = stateB + 87;
                                                                    stateA = i14 % 128;
                                                                    // Both branches look up subscribedPackageDetails and
                                                                    // build the binding from the same arguments in the
                                                                    // same order; the parity of stateB + 87 selects
                                                                    // between them.
                                                                    if (i14 % 2 != 0) {
                                                                        i = R.id.subscribedPackageDetails;
                                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        int i15 = 56 / 0;
                                                                        if (linearLayout != null) {
                                                                            return new ItemPackageDetailBinding((CardView) view, guideline, textView, textView2, constraintLayout, textView3, textView4, constraintLayout2, customCircleImageView, textView5, textView6, textView7, textView8, textView9, findChildViewById, constraintLayout5, linearLayout);
                                                                        }
                                                                    } else {
                                                                        i = R.id.subscribedPackageDetails;
                                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (linearLayout2 != null) {
                                                                            return new ItemPackageDetailBinding((CardView) view, guideline, textView, textView2, constraintLayout, textView3, textView4, constraintLayout2, customCircleImageView, textView5, textView6, textView7, textView8, textView9, findChildViewById, constraintLayout5, linearLayout2);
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
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id that failed, which
        // becomes the tail of the message.
        String resourceName = view.getResources().getResourceName(i);
        // Each argument is a literal combined with a platform call on a constant input;
        // decodeString receives them as addend, length argument, seed, mask and offset, in that
        // order.
        short indexOf = (short) (TextUtils.indexOf("", '0', 0) + 1);
        int indexOf2 = TextUtils.indexOf("", '0', 0, 0) + 21;
        int capsMode = -631868642 - TextUtils.getCapsMode("", 0, 0);
        byte flingMask = (byte) (-107 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        int mirror = -818607454 - AndroidCharacter.getMirror('0');
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0] rather than returning it.
        decodeString(indexOf, indexOf2, capsMode, flingMask, mirror, objArr);
        // The decoded prefix is interned and joined to the resource name; this throw is reached
        // only when some lookup returned null.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes a string from the encoded tables through reflective helpers; the result goes into out[0].
    private static void decodeString(short addend, int lengthArg, int seedArg, byte mask, int offsetArg, Object[] out) {
        // Every throwable, checked or not, ends at the outer catch and leaves through rethrow, so
        // the method needs no throws clause.
        try {
            int i = 2 % 2;
            // The state object carries index, current, previous and position between this method
            // and reflective helper C.
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int lengthKey = keyB;
            Throwable failure;
            // Each reflective step catches its own failure, stores it and breaks out of this
            // block; the only normal exit is the return after out[0] is set.
            fail:
            {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = lengthArg;
                    // Resolved methods are cached by an int key: the first call resolves the class
                    // through ClassResolver and looks up the method, and later calls reuse the
                    // cached Method. invoke with a null receiver means the target must be static.
                    Object method = ClassResolver.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass((char) (58720
                                - Color.green(0)), 76 - TextUtils.indexOf("", '0', 0),
                                14131 - TextUtils.indexOf("", '0', 0))).getMethod("B", int.class, int.class);
                        ClassResolver.methodCache.put(-2112946726, method);
                    }
                    // The helper's boxed result is unboxed as the length; a value of -1 switches
                    // to the table-derived length below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break fail;
                }
                int fromTable;
                // fromTable records which way the length was found and also adds 1 to the start
                // index later.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    int i2 = toggleCounterB + 39;
                    toggleCounterA = i2 % 128;
                    int i3 = i2 % 2;
                    fromTable = 0;
                }
                // Maps every byte of encodedBytes through helper A into a new array, leaving the
                // static table unchanged.
                if (fromTable != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            byte b = bytes[j];
                            byte value;
                            try {
                                Object[] args = {(int) b};
                                Object method = ClassResolver.methodCache.get(-63910087);
                                if (method == null) {
                                    char c = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 37776);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ClassResolver.resolveClass(c,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 60,
                                            71767
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                            .getMethod("A", int.class);
                                    ClassResolver.methodCache.put(-63910087, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break fail;
                            }
                            decoded[j] = value;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // Looks up an index through helper B from offsetArg and keyA, then reads
                        // the raw table at that index.
                        byte[] table = encodedBytes;
                        int indexKey = keyA;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = indexKey;
                            args[0] = offsetArg;
                            Object method = ClassResolver.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) (58720
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        77 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        14132 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                        .getMethod("B", int.class, int.class);
                                ClassResolver.methodCache.put(-2112946726, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        // Casting the XOR result to int and then byte keeps only its lowest 8
                        // bits, so only the low byte of the long constant affects the table value.
                        // The key term is added as an int, and the sum is narrowed to a byte
                        // again.
                        length = (byte) ((byte) (int) (table[index] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // Same arithmetic as the byte path but on the short table, with narrowing
                        // to 16 bits instead of 8.
                        length = (short) ((short) (int) (encodedShorts[offsetArg
                                + (int) (keyA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A length of zero or less skips decoding, and out[0] receives an empty string.
                if (length > 0) {
                    // Sets where the backward walk through the table begins: offsetArg plus length
                    // minus 2, adjusted by keyA, plus 1 more on the table path.
                    int start = offsetArg + length - 2 + (int) (keyA ^ 0x49ce085ffa4b28f3L);
                    int extra;
                    if (fromTable != 1) {
                        int i4 = toggleCounterA + 87;
                        toggleCounterB = i4 % 128;
                        int i5 = i4 % 2;
                        extra = 0;
                    } else {
                        extra = 1;
                    }
                    // The index must be in state before helper C runs, because C receives the
                    // state object.
                    state.index = start + extra;
                    int seedKey = firstKey;
                    Object builder;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seedKey;
                        args[1] = seedArg;
                        args[0] = state;
                        Object method = ClassResolver.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0, 0)), 58 - TextUtils.indexOf("", ""),
                                    63389 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ClassResolver.methodCache.put(1541101638, method);
                        }
                        // Helper C gets the state, the seed, firstKey and the builder; the builder
                        // it returns is the one that receives the first character.
                        builder = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break fail;
                    }
                    ((StringBuilder) builder).append(state.current);
                    // The first character becomes previous, so each later character is an offset
                    // from the one before it.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    // Chooses the byte table only when the XORed copy exists and the toggle
                    // counter's new value is even; otherwise the loop reads the short table.
                    if (bytes != null) {
                        int i6 = toggleCounterB + 81;
                        toggleCounterA = i6 % 128;
                        if (i6 % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    // Starts at 1 because one character is already appended, so the loop adds
                    // length − 1 more. For length 3 it runs for positions 1 and 2, giving three
                    // characters in total.
                    state.position = 1;
                    while (state.position < length) {
                        int i7 = toggleCounterB + 13;
                        toggleCounterA = i7 % 128;
                        int i8 = i7 % 2;
                        if (useBytes != 0) {
                            // The post-decrement walks the table backward. Each character equals
                            // previous plus ((value + addend) XOR mask), and the char cast wraps
                            // the sum modulo 65536.
                            byte b = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (b + addend) ^ mask));
                        } else {
                            short s = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (s + addend) ^ mask));
                        }
                        // Both branches append to sb, the same builder passed to C, so out[0]
                        // holds every character in order.
                        sb.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's own exception in an InvocationTargetException;
            // throwing the cause lets the caller see the original exception, and the wrapper
            // itself is thrown only when there is no cause.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // Routes every throwable through rethrow so it propagates unchanged without being
            // declared.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler the path ends there.
        throw (T) thrown;
    }
}
