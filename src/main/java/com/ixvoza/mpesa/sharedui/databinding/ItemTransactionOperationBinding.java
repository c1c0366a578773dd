/*
 * Binds the views of the transaction operation card layout: a root ConstraintLayout, an inner
 * ConstraintLayout, an icon, a CardView and a title. inflate builds the view without attaching it,
 * adds it to the parent itself when asked, and passes it to bind, which looks up the four children
 * in order. When a lookup finds nothing, bind decodes a message prefix and throws
 * NullPointerException with the missing view's resource name appended. decryptString decodes its
 * input two characters at a time in 16 rounds per block, using four static round keys and a method
 * fetched by reflection and cached. The static counters are shared by every method and are
 * rewritten on each call.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.PairCursor;
import codec.ReflectionCache;

/**
 * Fixed holder of one inflated card's views; only bind creates instances, after checking every
 * child for null.
 */
public final class ItemTransactionOperationBinding implements ViewBinding {
    // Counters driving the opaque branches in the string decoder.
    private static int decodeBase;
    private static int decodeCounter = 1;
    // Counters driving the opaque branches in the binding methods.
    private static int flowState;
    private static int flowCounter = 1;
    // Round keys of the string decoder.
    private static char secondShiftKey = '\ud4cf';
    /**
     * Both mix keys are passed to the cached round method as ints without change, while both shift
     * keys are first XORed with a 64-bit mask and cut to a char.
     */
    private static char secondMixKey = '\uf311';
    private static char firstShiftKey = '\u681f';
    private static char firstMixKey = '\ud816';
    /**
     * The view passed to bind, cast to ConstraintLayout; it is a different view from
     * constraintContainer.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout constraintContainer;
    public final ImageView ivTransactIcon;
    public final CardView transactionOperationContainer;
    public final TextView tvTransactTitle;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = flowCounter + 25;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout rootView2 = getRootView();
        int i4 = flowCounter + 89;
        flowState = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return rootView2;
    }

    /**
     * Private, so callers must go through inflate or bind.
     */
    private ItemTransactionOperationBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ImageView imageView, CardView cardView, TextView textView) {
        this.rootView = constraintLayout;
        this.constraintContainer = constraintLayout2;
        this.ivTransactIcon = imageView;
        this.transactionOperationContainer = cardView;
        this.tvTransactTitle = textView;
    }

    /**
     * Both return paths give back the same field; only the shared counter write differs.
     */
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int i2 = flowState + 83;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
            return this.rootView;
        }
        return this.rootView;
    }

    /**
     * Passes on a null parent, and takes the attach flag from the parity of the updated counter
     * instead of a fixed value.
     */
    public static ItemTransactionOperationBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowState + 27;
        flowCounter = i2 % 128;
        boolean z = i2 % 2 == 0;
        ItemTransactionOperationBinding inflate = inflate(layoutInflater, null, z);
        int i3 = flowCounter + 105;
        flowState = i3 % 128;
        if (i3 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return inflate;
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself when z is true, so
     * viewGroup must be non-null whenever z is true.
     */
    public static ItemTransactionOperationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.item_transaction_operation, viewGroup, false);
        if (z) {
            int i2 = flowCounter + 19;
            flowState = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(inflate);
            int i4 = flowCounter + 87;
            flowState = i4 % 128;
            int i5 = i4 % 2;
        }
        // bind runs after any attach, so the lookups see the same tree in both cases.
        return bind(inflate);
    }

    /**
     * Lookup order is constraintContainer, ivTransactIcon, transactionOperationContainer, then
     * tvTransactTitle. i4 tracks the id last tried so the failure path names the first missing
     * one.
     */
    public static ItemTransactionOperationBinding bind(View view) {
        int i = 2 % 2;
        int i2 = flowCounter + 103;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = R.id.constraintContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i3);
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        int i4 = R.id.constraintContainer;
        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i4);
        if (constraintLayout2 != null) {
            i4 = R.id.ivTransactIcon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i4);
            if (imageView != null) {
                int i5 = flowCounter + 67;
                flowState = i5 % 128;
                boolean z = i5 % 2 != 0;
                i4 = R.id.transactionOperationContainer;
                if (z) {
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.transactionOperationContainer);
                    Object obj2 = null;
                    obj2.hashCode();
                    throw null;
                }
                CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, i4);
                if (cardView2 != null) {
                    int i7 = flowCounter + 11;
                    flowState = i7 % 128;
                    if (i7 % 2 != 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvTransactTitle);
                        Object obj3 = null;
                        obj3.hashCode();
                        throw null;
                    }
                    i4 = R.id.tvTransactTitle;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i4);
                    if (textView2 != null) {
                        ConstraintLayout constraintLayout3 = (ConstraintLayout) view;
                        // The root is cast to ConstraintLayout here, so bind needs a view of that
                        // type as well as all four children.
                        ItemTransactionOperationBinding itemTransactionOperationBinding = new ItemTransactionOperationBinding(constraintLayout3, constraintLayout2, imageView, cardView2, textView2);
                        int i8 = flowState + 99;
                        flowCounter = i8 % 128;
                        if (i8 % 2 == 0) {
                            int i9 = 96 / 0;
                        }
                        return itemTransactionOperationBinding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the missing id's full resource name becomes
        // the end of the message.
        String resourceName = view.getResources().getResourceName(i4);
        int i10 = 31 - TextUtils.indexOf("", "", 0, 0);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decryptString(i10, cArr, objArr);
        // The decoded prefix is interned and the resource name appended, so the message is the
        // prefix followed by the missing view's name.
        String str = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Decodes an encrypted character sequence pairwise in 16 rounds and stores the result in objArr[0].
    private static void decryptString(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            PairCursor cursor = new PairCursor();
            // The output has the input's length, and each block reads position and position + 1,
            // so the input length must be even.
            char[] cArr2 = new char[cArr.length];
            cursor.position = 0;
            char[] cArr3 = new char[2];
            int i3 = decodeCounter + 15;
            decodeBase = i3 % 128;
            int i4 = i3 % 2;
            while (cursor.position < cArr.length) {
                cArr3[0] = cArr[cursor.position];
                cArr3[1] = cArr[cursor.position + 1];
                // i5 is the round sum. It starts at 58224 and falls by 40503 each round, so after
                // the first round it is 17721; it restarts for every block.
                int i5 = 58224;
                int i6 = 0;
                while (true) {
                    Throwable th;
                    failure: {
                        if (i6 < 16) {
                            int i7 = decodeCounter + 11;
                            decodeBase = i7 % 128;
                            int i8 = i7 % 2;
                            char c = cArr3[1];
                            char c1 = cArr3[0];
                            // Parses as (c1 + sum) XOR ((c1 << 4) + masked shift key). That term,
                            // c1 >>> 5 and the mix key go to the cached method, which returns the
                            // new second half.
                            int i9 = c1 + i5 ^ (c1 << 4) + (char) (int) (firstShiftKey ^ 0xb19a12dd06432ff9L);
                            int i10 = c1 >>> 5;
                            char firstMix = firstMixKey;
                            char charValue;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) firstMix;
                                objArr2[2] = i10;
                                objArr2[1] = i9;
                                objArr2[0] = (int) c;
                                // Both half-updates use the same cache key, so whichever lookup
                                // runs first fills it and the other reuses that method.
                                Object obj = ReflectionCache.methodCache.get(-1348062641);
                                if (obj == null) {
                                    char c2 = (char) (TextUtils.getOffsetBefore("", 0) + 9624);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    obj = ((Class) ReflectionCache.loadClass(c2,
                                            47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 53856))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th1) {
                                th = th1;
                                break failure;
                            }
                            // The second half is updated first, and its new value feeds the update
                            // of the first half, so the order of the two steps matters.
                            cArr3[1] = charValue;
                            char c3 = cArr3[0];
                            int i11 = charValue + i5
                                    ^ (charValue << 4) + (char) (int) (secondShiftKey ^ 0xb19a12dd06432ff9L);
                            int i12 = charValue >>> 5;
                            char secondMix = secondMixKey;
                            char charValue1;
                            try {
                                Object[] objArr2 = new Object[4];
                                objArr2[3] = (int) secondMix;
                                objArr2[2] = i12;
                                objArr2[1] = i11;
                                objArr2[0] = (int) c3;
                                Object obj = ReflectionCache.methodCache.get(-1348062641);
                                if (obj == null) {
                                    char c4 = (char) (9623 - ImageFormat.getBitsPerPixel(0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    obj = ((Class) ReflectionCache.loadClass(c4,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 46,
                                            53857 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, obj);
                                }
                                charValue1 = (Character) ((Method) obj).invoke(null, objArr2);
                            } catch (Throwable th1) {
                                th = th1;
                                break failure;
                            }
                            cArr3[0] = charValue1;
                            // The sum changes only after both halves are updated, so both steps in
                            // a round use the same value.
                            i5 -= 40503;
                            i6++;
                            continue;
                        }
                        // After all 16 rounds, the block is written to the same two positions in
                        // the output.
                        cArr2[cursor.position] = cArr3[0];
                        cArr2[cursor.position + 1] = cArr3[1];
                        try {
                            // This cached call gets the cursor twice and has to move
                            // cursor.position past the block, since the outer loop has no other
                            // step; the break below then leaves the round loop for the next block.
                            Object[] objArr2 = {cursor, cursor};
                            Object obj = ReflectionCache.methodCache.get(1063528200);
                            if (obj == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                obj = ((Class) ReflectionCache.loadClass((char) (-1
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        72 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        KeyEvent.keyCodeFromString("") + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                            break;
                        } catch (Throwable th1) {
                            th = th1;
                        }
                    }
                    // Method.invoke wraps errors thrown inside the target, so the cause is thrown
                    // when there is one.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i decoded characters are kept, so i must not exceed the output
            // length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // rethrow lets checked throwables escape this method without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast a no-op at runtime, so the throwable propagates as it is; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
