/*
 * Binds the views of the transaction item row layout. inflate builds the layout view without
 * attaching it, adds it to the parent itself when asked, and passes it to bind. bind looks up each
 * child by id in a fixed order and builds an instance that holds them all. When a lookup finds
 * nothing, bind decodes a message prefix with decryptString, appends the missing view's resource
 * name, and throws NullPointerException. The static counters are shared by every instance and
 * method and are rewritten on each call. decryptString gets its per-character methods by
 * reflection and keeps them in a shared cache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.DecodeCursor;
import codec.ReflectionCache;

/**
 * Fixed holder of one inflated row's views. Every field is set once in the private constructor,
 * and only bind creates instances.
 */
public final class ItemTransactionItemBinding implements ViewBinding {
    // Counters driving the opaque branches in the string decoder.
    private static int decodeBase;
    private static int decodeCounter = 1;
    // Counters driving the opaque branches in the binding methods.
    private static int flowCounter = 0;
    private static int flowState = 1;
    /**
     * Key for decryptString: it is XORed with a fixed mask before the buffer is prepared, and
     * passed unchanged to each per-character call.
     */
    private static long decodeKey = -546469049367065356L;
    public final RelativeLayout imageAreaContainer;
    public final CustomCircleImageView tick;
    public final TextView transactionDate;
    public final EmojiTextView transactionDescription;
    public final LinearLayout transactionDescriptionContainer;
    public final TextView transactionGifIndicator;
    public final CustomCircleImageView transactionImageContainer;
    public final RelativeLayout transactionLayoutContainer;
    public final TextView transactionName;
    public final TextView transactionNumber;
    public final TextView transactionValue;
    /**
     * Same object as transactionLayoutContainer, because bind passes the root view for both.
     */
    private final RelativeLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        // Each counter step adds a constant and keeps the remainder modulo 128, so the stored
        // value stays in 0..127; for example, flowCounter 0 gives (0 + 117) % 128 = 117.
        int i2 = flowCounter + 117;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout rootView = getRootView();
        int i4 = flowCounter + 79;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return rootView;
    }

    /**
     * Returns the field directly; the counter writes here only move the shared state that other
     * methods read.
     */
    public final RelativeLayout getRootView() {
        int i = 2 % 2;
        int i2 = flowState + 111;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        RelativeLayout relativeLayout = this.rootView;
        int i4 = flowCounter + 117;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return relativeLayout;
    }

    /**
     * Private, so instances come only from bind, after bind has checked every view for null.
     */
    private ItemTransactionItemBinding(RelativeLayout relativeLayout, RelativeLayout relativeLayout2, CustomCircleImageView customCircleImageView, TextView textView, EmojiTextView emojiTextView, LinearLayout linearLayout, TextView textView2, CustomCircleImageView customCircleImageView2, RelativeLayout relativeLayout3, TextView textView3, TextView textView4, TextView textView5) {
        this.rootView = relativeLayout;
        this.imageAreaContainer = relativeLayout2;
        this.tick = customCircleImageView;
        this.transactionDate = textView;
        this.transactionDescription = emojiTextView;
        this.transactionDescriptionContainer = linearLayout;
        this.transactionGifIndicator = textView2;
        this.transactionImageContainer = customCircleImageView2;
        this.transactionLayoutContainer = relativeLayout3;
        this.transactionName = textView3;
        this.transactionNumber = textView4;
        this.transactionValue = textView5;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a parent.
     */
    public static ItemTransactionItemBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowState + 19;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        ItemTransactionItemBinding inflate = inflate(layoutInflater, null, false);
        int i4 = flowCounter + 125;
        flowState = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 92 / 0;
        }
        return inflate;
    }

    /**
     * Always inflates with attachToRoot false and adds the view itself when z is true, so
     * viewGroup must be non-null whenever z is true; with z false, a parent only supplies layout
     * params.
     */
    public static ItemTransactionItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        View inflate = layoutInflater.inflate(R.layout.item_transaction_item, viewGroup, false);
        if (z) {
            int i2 = flowCounter + 113;
            flowState = i2 % 128;
            if (i2 % 2 == 0) {
                viewGroup.addView(inflate);
                int i3 = 69 / 0;
            } else {
                viewGroup.addView(inflate);
            }
        }
        // Binding runs after any attach, so the lookups see the same view tree in both cases.
        ItemTransactionItemBinding bind = bind(inflate);
        int i4 = flowState + 123;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 57 / 0;
        }
        return bind;
    }

    /**
     * Looks up children in field order. i2 always holds the id of the latest lookup, so on failure
     * it names the first view that is missing.
     */
    public static ItemTransactionItemBinding bind(View view) {
        int i = 2 % 2;
        int i2 = R.id.imageAreaContainer;
        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i2);
        if (relativeLayout != null) {
            i2 = R.id.tick;
            CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, i2);
            if (customCircleImageView != null) {
                int i3 = flowState + 59;
                flowCounter = i3 % 128;
                int i4 = i3 % 2;
                i2 = R.id.transactionDate;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, i2);
                if (textView != null) {
                    i2 = R.id.transactionDescription;
                    EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, i2);
                    if (emojiTextView != null) {
                        i2 = R.id.transactionDescriptionContainer;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                        if (linearLayout != null) {
                            i2 = R.id.transactionGifIndicator;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
                            if (textView2 != null) {
                                int i5 = flowState + 61;
                                flowCounter = i5 % 128;
                                int i6 = i5 % 2;
                                i2 = R.id.transactionImageContainer;
                                CustomCircleImageView customCircleImageView2 = (CustomCircleImageView) ViewBindings.findChildViewById(view, i2);
                                if (customCircleImageView2 != null) {
                                    // The root view doubles as the transaction layout container.
                                    RelativeLayout relativeLayout2 = (RelativeLayout) view;
                                    i2 = R.id.transactionName;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView3 != null) {
                                        i2 = R.id.transactionNumber;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i2);
                                        if (textView4 != null) {
                                            int i7 = flowState + 113;
                                            flowCounter = i7 % 128;
                                            int i8 = i7 % 2;
                                            i2 = R.id.transactionValue;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i2);
                                            if (textView5 != null) {
                                                // relativeLayout2 is passed twice, once as rootView
                                                // and once as transactionLayoutContainer.
                                                return new ItemTransactionItemBinding(relativeLayout2, relativeLayout, customCircleImageView, textView, emojiTextView, linearLayout, textView2, customCircleImageView2, relativeLayout2, textView3, textView4, textView5);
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
        // Reached only when a lookup returned null; getResourceName turns the failing id into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(i2);
        int i9 = 1 - (ViewConfiguration.getTapTimeout() >> 16);
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decryptString(i9, cArr, objArr);
        // The decoded prefix is interned and the resource name is appended, so the message reads
        // as the prefix followed by the missing view's name.
        String str = ((String) objArr[0]).intern().concat(resourceName);
        // The NullPointerException here means the layout lacks a required child, not that an
        // argument was null.
        throw new NullPointerException(str);
    }

    // Decodes an encrypted character sequence and stores the result in objArr[0].
    private static void decryptString(int i, char[] cArr, Object[] objArr) {
        try {
            int i2 = 2 % 2;
            DecodeCursor cursor = new DecodeCursor();
            // The first four characters of the prepared buffer act as a repeating seed that is
            // XORed into later characters by position % 4, which is why decoding starts at
            // position 4.
            char[] cArr2 = DecodeCursor.prepareBuffer(decodeKey ^ 0x42a7a0386bde6cc9L, cArr, i);
            cursor.position = 4;
            while (cursor.position < cArr2.length) {
                int i3 = decodeBase + 117;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                cursor.offset = cursor.position - 4;
                int index = cursor.position;
                // Example: at position 6 the character is XORed with cArr2[2], and offset is 6 − 4
                // = 2.
                long l = cArr2[cursor.position] ^ cArr2[cursor.position % 4];
                long l1 = cursor.offset;
                long key = decodeKey;
                Throwable th;
                failure: {
                    char charValue;
                    try {
                        Object[] objArr2 = new Object[3];
                        objArr2[2] = key;
                        objArr2[1] = l1;
                        objArr2[0] = l;
                        // The reflective method is loaded once, then cached under a fixed key in
                        // ReflectionCache.methodCache, so later characters and calls skip
                        // loadClass.
                        Object obj = ReflectionCache.methodCache.get(-1774699156);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                    Color.argb(0, 0, 0, 0) + 87, 87190 - View.getDefaultSize(0, 0)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, obj);
                        }
                        // The result goes to index, which was captured before the call, so the
                        // write lands on the character just decoded.
                        charValue = (Character) ((Method) obj).invoke(null, objArr2);
                    } catch (Throwable th1) {
                        th = th1;
                        break failure;
                    }
                    cArr2[index] = charValue;
                    try {
                        // This cached call gets the cursor twice. The loop depends on it to move
                        // cursor.position, which nothing else in the loop changes.
                        Object[] objArr2 = {cursor, cursor};
                        Object obj = ReflectionCache.methodCache.get(-1064354119);
                        if (obj == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char c = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 29263);
                            int i5 = 84 - Color.alpha(0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            obj = ((Class) ReflectionCache.loadClass(c, i5,
                                    121180 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, obj);
                        }
                        ((Method) obj).invoke(null, objArr2);
                        // continue skips the error handling below, so only a caught throwable
                        // reaches it.
                        continue;
                    } catch (Throwable th1) {
                        th = th1;
                    }
                }
                // Method.invoke wraps errors thrown inside the target, so the cause is thrown when
                // there is one, to show the real error.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The four seed characters are left out of the result.
            String str = new String(cArr2, 4, cArr2.length - 4);
            int i3 = decodeBase + 5;
            decodeCounter = i3 % 128;
            int i4 = i3 % 2;
            objArr[0] = str;
        } catch (Throwable th) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged; the
        // return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
