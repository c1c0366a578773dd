/*
 * Binds the offer card layout to typed view fields. The inflate overloads inflate the layout,
 * attach it to a parent if asked, and pass the view to bind. bind looks up each required child by
 * id and builds a binding only when every lookup succeeds. When a child is missing, bind gets a
 * message prefix from decodeString, which combines the static byte table with helper methods
 * loaded by reflection, then throws a NullPointerException that names the missing resource. Static
 * int counters, shared by every call, are advanced modulo 128 on most calls and choose between
 * branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectiveLoader;

/**
 * Holds the root card and six child views. Instances come only from bind, so every field is set
 * before the object is returned.
 */
public final class ItemOfferBinding implements ViewBinding {
    /**
     * stepCounter and stepIndex are the counters decodeString advances. frameCounter and
     * frameIndex are the ones the binding methods advance.
     */
    private static int stepCounter;
    private static int stepIndex = 1;
    /**
     * keyOne and keyTwo are passed to helper B and also mixed into the start index and the length
     * inside decodeString.
     */
    private static int keyOne = 1022400212;
    private static int frameCounter = 1;
    private static int keyTwo = -95737662;
    private static short[] encodedShorts;
    private static int frameIndex;
    /**
     * Passed to helper C as its third argument on every decodeString call that produces
     * characters.
     */
    private static int methodSeed = 1592611269;
    /**
     * Static table that decodeString reads backwards from a computed start index. Copies of it are
     * built locally, but the shown code never writes to the array itself.
     */
    private static byte[] encodedBytes = {29, 121, 105, 100, -74, 39, 107, -108, 109, -56, 54, -115, 99, 108, -55, 35, 96, 108, -106, 107, -101, -109, 108, -51, 38, 102, -102, 105, -97, -107, -125};
    /**
     * bind casts the view it is given to CardView, so a layout whose root is another type fails
     * there and never reaches this field.
     */
    private final CardView root;
    public final TextView offerActionButton;
    public final View offerCardStroke;
    public final TextView offerDescription;
    public final TextView offerDescriptionTitle;
    public final ConstraintLayout offerHeaderSection;
    public final TextView offerTitle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Counter updates like this one keep each value in 0..127 by taking the sum modulo 128.
        int i2 = frameIndex + 13;
        frameCounter = i2 % 128;
        int i3 = i2 % 2;
        // Delegates to getRootCardView, so the card is exposed through the ViewBinding interface
        // as a plain View.
        CardView root = getRootCardView();
        int i4 = frameIndex + 39;
        frameCounter = i4 % 128;
        int i5 = i4 % 2;
        return root;
    }

    /**
     * Private so that the only way to get a binding is through bind, after all six lookups
     * returned non-null views.
     */
    private ItemOfferBinding(CardView cardView, TextView textView, View view, TextView textView2, TextView textView3, ConstraintLayout constraintLayout, TextView textView4) {
        this.root = cardView;
        this.offerActionButton = textView;
        this.offerCardStroke = view;
        this.offerDescription = textView2;
        this.offerDescriptionTitle = textView3;
        this.offerHeaderSection = constraintLayout;
        this.offerTitle = textView4;
    }

    /**
     * Returns the stored root with its CardView type, for callers that need card-specific methods.
     */
    public final CardView getRootCardView() {
        int i = 2 % 2;
        int i2 = frameIndex;
        int i3 = i2 + 83;
        frameCounter = i3 % 128;
        int i4 = i3 % 2;
        CardView cardView = this.root;
        int i5 = i2 + 83;
        frameCounter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return cardView;
    }

    /**
     * Passes a null parent and false, so the view gets no layout params from a parent and is left
     * unattached.
     */
    public static ItemOfferBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = frameIndex + 97;
        frameCounter = i2 % 128;
        int i3 = i2 % 2;
        ItemOfferBinding inflate = inflate(layoutInflater, null, false);
        int i4 = frameCounter + 71;
        frameIndex = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    /**
     * Always inflates with attachToRoot false and, when z is true, adds the view to viewGroup
     * here. If z is true and viewGroup is null, addView throws a NullPointerException.
     */
    public static ItemOfferBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Passing viewGroup still lets the inflater build layout params from it, even though the
        // view is not attached at this step.
        View inflate = layoutInflater.inflate(R.layout.item_offer, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int i2 = frameCounter + 45;
            frameIndex = i2 % 128;
            int i3 = i2 % 2;
        }
        // bind runs after the view has been added. If a child is missing, the exception is thrown
        // with the view already inside viewGroup.
        ItemOfferBinding bind = bind(inflate);
        int i4 = frameCounter + 3;
        frameIndex = i4 % 128;
        int i5 = i4 % 2;
        return bind;
    }

    /**
     * Looks up the six children in a fixed order. Each id is stored in id before its lookup, so on
     * leaving the labeled block id names the first child that was not found.
     */
    public static ItemOfferBinding bind(View view) {
        int i = 2 % 2;
        int i2 = frameCounter + 103;
        frameIndex = i2 % 128;
        int id;
        // Leaving this block means the view with the current id is missing
        missingView: {
            TextView textView;
            // Both branches look up the same id. The counter's parity only decides which branch
            // runs.
            if (i2 % 2 != 0) {
                id = R.id.offerActionButton;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                int i3 = 75 / 0;
                if (textView == null) {
                    break missingView;
                }
            } else {
                id = R.id.offerActionButton;
                textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView == null) {
                    break missingView;
                }
            }
            int i3 = frameIndex + 69;
            frameCounter = i3 % 128;
            View findChildViewById;
            if (i3 % 2 == 0) {
                id = R.id.offerCardStroke;
                findChildViewById = ViewBindings.findChildViewById(view, id);
                int i4 = 73 / 0;
                if (findChildViewById == null) {
                    break missingView;
                }
            } else {
                id = R.id.offerCardStroke;
                findChildViewById = ViewBindings.findChildViewById(view, id);
                if (findChildViewById == null) {
                    break missingView;
                }
            }
            int i4 = frameCounter + 9;
            frameIndex = i4 % 128;
            int i5 = i4 % 2;
            // From here the lookups are nested null checks. Any failing check falls out of the
            // labeled block with id still set to that child.
            id = R.id.offerDescription;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.offerDescriptionTitle;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    id = R.id.offerHeaderSection;
                    ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        id = R.id.offerTitle;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            // The cast to CardView is unchecked. A root of another type throws
                            // ClassCastException here, after all children were found.
                            return new ItemOfferBinding((CardView) view, textView, findChildViewById, textView2, textView3, constraintLayout, textView4);
                        }
                    }
                }
            }
        }
        // getResourceName gives the package-qualified name of the missing id, and it is appended
        // to the prefix from decodeString.
        String resourceName = view.getResources().getResourceName(id);
        // Each argument is a constant adjusted by a platform call. Color.alpha(0) is 0, and
        // getMirror('0') returns '0' because that character has no mirror form. Right-shifting the
        // scroll-bar size by 8 or the fading-edge length by 16 gives 0 while those values stay
        // below 256 or 65536.
        short alpha = (short) Color.alpha(0);
        int i3 = -2 - AndroidCharacter.getMirror('0');
        int i4 = 1532593991 - AndroidCharacter.getMirror('0');
        byte b = (byte) (108 - (ViewConfiguration.getScrollBarSize() >> 8));
        int i5 = 960774617 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] objArr = new Object[1];
        decodeString(alpha, i3, i4, b, i5, objArr);
        // intern returns the canonical copy of the prefix before the resource name is concatenated
        // onto it.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes an encoded string and stores it in objArr[0]
    private static void decodeString(short s, int i, int i2, byte b, int i3, Object[] objArr) {
        try {
            int i4 = 2 % 2;
            // DecodeState carries index, count, current and previous between helper C and the
            // character loop below.
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int i5 = keyTwo;
            Throwable error;
            decoding: {
                int intValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = i5;
                    objArr2[0] = i;
                    // Each helper is read from ReflectiveLoader.methodCache under a fixed int key.
                    // On a miss it is loaded through loadClass and stored, so later calls skip the
                    // class lookup.
                    Object obj = ReflectiveLoader.methodCache.get(-2112946726);
                    if (obj == null) {
                        // The loadClass arguments are constants shifted by comparisons. For
                        // example, a positive scroll friction adds 1, giving char 58720, and a
                        // positive uptime gives 14132. These are the same values the later load of
                        // this key passes when resolveSize(0, 0) is 0 and the shifts yield 0.
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char c = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 58719);
                        int i6 = 77 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        obj = ((Class) ReflectiveLoader.loadClass(c, i6,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 14131))
                                .getMethod("B", int.class, int.class);
                        ReflectiveLoader.methodCache.put(-2112946726, obj);
                    }
                    // The null receiver means the helper is static. Anything it throws, including
                    // InvocationTargetException, is caught and handled after the labeled block.
                    intValue = (Integer) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable e) {
                    error = e;
                    break decoding;
                }
                int flag;
                // A result of -1 sets flag. That selects the table-based length below and later
                // adds 1 to the start index.
                if (intValue == -1) {
                    int i6 = stepCounter + 75;
                    stepIndex = i6 % 128;
                    int i7 = i6 % 2;
                    flag = 1;
                } else {
                    flag = 0;
                }
                if (flag != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i6 = stepCounter + 117;
                        stepIndex = i6 % 128;
                        int length;
                        byte[] decoded;
                        if (i6 % 2 == 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                        }
                        int i7 = 0;
                        // Maps each table byte through helper A into a new array. Only the local
                        // variable bytes ends up pointing at the copy.
                        while (i7 < length) {
                            int i8 = stepCounter + 95;
                            stepIndex = i8 % 128;
                            if (i8 % 2 == 0) {
                                byte b1 = bytes[i7];
                                byte byteValue;
                                try {
                                    Object[] objArr2 = {(int) b1};
                                    Object obj = ReflectiveLoader.methodCache.get(-63910087);
                                    if (obj == null) {
                                        char c = (char) (TextUtils.getTrimmedLength("") + 37776);
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        obj = ((Class) ReflectiveLoader.loadClass(c,
                                                61 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                                TextUtils.getOffsetAfter("", 0) + 71766)).getMethod("A", int.class);
                                        ReflectiveLoader.methodCache.put(-63910087, obj);
                                    }
                                    byteValue = (Byte) ((Method) obj).invoke(null, objArr2);
                                } catch (Throwable e) {
                                    error = e;
                                    break decoding;
                                }
                                decoded[i7] = byteValue;
                                continue;
                            }
                            byte b1 = bytes[i7];
                            byte byteValue;
                            try {
                                Object[] objArr2 = {(int) b1};
                                Object obj = ReflectiveLoader.methodCache.get(-63910087);
                                if (obj == null) {
                                    char c = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 37776);
                                    float minVolume = AudioTrack.getMinVolume();
                                    obj = ((Class) ReflectiveLoader.loadClass(c,
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 61,
                                            71814 - AndroidCharacter.getMirror('0'))).getMethod("A", int.class);
                                    ReflectiveLoader.methodCache.put(-63910087, obj);
                                }
                                byteValue = (Byte) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            decoded[i7] = byteValue;
                            i7++;
                        }
                        bytes = decoded;
                    }
                    // The byte table is used when bytes is non-null. encodedShorts is read only on
                    // the other branch.
                    if (bytes != null) {
                        byte[] table = encodedBytes;
                        int i6 = keyOne;
                        int intValue2;
                        try {
                            Object[] objArr2 = new Object[2];
                            objArr2[1] = i6;
                            objArr2[0] = i3;
                            Object obj = ReflectiveLoader.methodCache.get(-2112946726);
                            if (obj == null) {
                                obj = ((Class) ReflectiveLoader.loadClass((char) (58720
                                        - View.resolveSize(0, 0)), (ViewConfiguration.getScrollBarSize() >> 8) + 77,
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14132))
                                        .getMethod("B", int.class, int.class);
                                ReflectiveLoader.methodCache.put(-2112946726, obj);
                            }
                            intValue2 = (Integer) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                        // intValue2 from helper B indexes the static table, not the mapped copy.
                        // The byte and keyTwo are each XORed with the same long constant,
                        // narrowed, and added to form the length.
                        intValue = (byte) ((byte) (int) (table[intValue2] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyTwo ^ 0x49ce085ffa4b28f3L));
                    } else {
                        intValue = (short) ((short) (int) (encodedShorts[i3
                                + (int) (keyOne ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyTwo ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // intValue is the number of characters produced: one from helper C and intValue -
                // 1 from the loop. A value of zero or below leaves the builder empty.
                if (intValue > 0) {
                    int i6 = stepCounter + 13;
                    stepIndex = i6 % 128;
                    int i7;
                    int i8;
                    // The start index comes from i3, intValue and keyOne. Then 1 is added when
                    // flag is set, so flag moves the first read one entry up the table.
                    if (i6 % 2 == 0) {
                        i7 = i3 / intValue / 4 * (int) (keyOne & 0x49ce085ffa4b28f3L);
                        if (flag == 0) {
                            i8 = 0;
                        } else {
                            i8 = 1;
                        }
                    } else {
                        i7 = i3 + intValue - 2 + (int) (keyOne ^ 0x49ce085ffa4b28f3L);
                        if (flag == 0) {
                            i8 = 0;
                        } else {
                            i8 = 1;
                        }
                    }
                    state.index = i7 + i8;
                    int seed = methodSeed;
                    Object obj;
                    try {
                        Object[] objArr2 = new Object[4];
                        objArr2[3] = sb;
                        objArr2[2] = seed;
                        objArr2[1] = i2;
                        objArr2[0] = state;
                        // Helper C receives state, i2, methodSeed and sb. The object it returns is
                        // cast to StringBuilder and receives state.current.
                        Object method = ReflectiveLoader.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) ReflectiveLoader.loadClass((char) (-1
                                    - TextUtils.lastIndexOf("", '0', 0)), TextUtils.lastIndexOf("", '0') + 59,
                                    View.getDefaultSize(0, 0) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectiveLoader.methodCache.put(1541101638, method);
                        }
                        obj = ((Method) method).invoke(null, objArr2);
                    } catch (Throwable e) {
                        error = e;
                        break decoding;
                    }
                    ((StringBuilder) obj).append(state.current);
                    // Remembers the first character, because each later character is built as an
                    // offset from the one before it.
                    state.previous = state.current;
                    // This copy XORs every entry except possibly the first. Below, only whether
                    // bytes is non-null matters, through i9.
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int i9 = stepIndex + 7;
                        stepCounter = i9 % 128;
                        int length;
                        byte[] decoded;
                        int i10;
                        if (i9 % 2 != 0) {
                            length = bytes.length;
                            decoded = new byte[length];
                            i10 = 1;
                        } else {
                            length = bytes.length;
                            decoded = new byte[length];
                            i10 = 0;
                        }
                        for (; i10 < length; i10++) {
                            decoded[i10] = (byte) (int) (bytes[i10] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    // i9 is 1 when the byte table is in use, and then the loop reads encodedBytes
                    // rather than encodedShorts.
                    int i9 = bytes != null ? 1 : 0;
                    state.count = 1;
                    // Each step reads the table backwards from state.index, adds s, XORs with b,
                    // and adds the previous character. For example, a previous character 'A' (65)
                    // and a step result of 1 give 'B' (66).
                    while (state.count < intValue) {
                        if ((i9 ^ 1) != 1) {
                            byte b1 = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            short s1 = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                String result = sb.toString();
                int i6 = stepCounter + 1;
                stepIndex = i6 % 128;
                if (i6 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // objArr is the caller's out parameter. bind reads the string from slot 0 after
                // the call.
                objArr[0] = result;
                return;
            }
            // Failures from the reflective calls are unwrapped once: an error that has a cause,
            // such as InvocationTargetException, is replaced by that cause before it is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Passes any caught throwable on unchanged, checked ones included, even though
            // decodeString declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original object is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
