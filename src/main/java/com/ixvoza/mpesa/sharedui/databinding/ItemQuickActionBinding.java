/*
 * Creates and holds the views of the item_quick_action layout. Either inflate overload inflates
 * the layout, optionally adds it to a parent, and hands the root to bind. bind looks up five
 * required children by id and wraps them with the root LinearLayout in a holder whose fields are
 * fixed at construction. If any child is absent, bind builds a NullPointerException message from a
 * prefix produced by decodeString plus the missing view's resource name. Each binding method also
 * advances the static bindCounter/bindState pair, which all instances share.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.MethodCache;

/**
 * Instances exist only through bind, so every public view field is non-null and final for the life
 * of the binding.
 */
public final class ItemQuickActionBinding implements ViewBinding {
    /**
     * decodeState and decodeCounter are used only inside decodeString. Each reassignment takes a
     * sum modulo 128, so after the first update the value stays in 0..127.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    /**
     * bindCounter and bindState are rewritten alternately by the binding methods, always as a sum
     * modulo 128. For example, getRoot with bindCounter 1 computes 1 + 123 = 124 and stores 124 %
     * 128 = 124 in bindState.
     */
    private static int bindCounter = 1;
    private static int bindState;
    /**
     * Source characters that decodeString reads, starting at its offset argument.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged as the third argument of the per-character transform in decodeString.
     */
    private static long decodeKey = 2052382286458547376L;
    /**
     * The same object that bind received as its view, cast to LinearLayout.
     */
    private final LinearLayout rootView;
    public final LottieAnimationView loadingSpinner;
    public final FrameLayout quickActionContainer;
    public final ImageView quickActionImage;
    public final TextView quickActionLabel;
    public final EmojiTextView quickActionTextView;

    @Override
    public final View getRoot() {
        // Returns the same root as getRootLayout, which is the ViewBinding contract's single
        // top-level view for this layout.
        int i = 2 % 2;
        int i1 = bindCounter + 123;
        bindState = i1 % 128;
        int i2 = i1 % 2;
        // This call also rewrites bindCounter from bindState, so calling getRoot changes both
        // counters.
        LinearLayout root = getRootLayout();
        if (i2 != 0) {
            int i3 = 96 / 0;
        }
        return root;
    }

    /**
     * Private so that only bind can build an instance, after checking that each child exists.
     */
    private ItemQuickActionBinding(LinearLayout linearLayout, LottieAnimationView lottieAnimationView, FrameLayout frameLayout, ImageView imageView, TextView textView, EmojiTextView emojiTextView) {
        this.rootView = linearLayout;
        this.loadingSpinner = lottieAnimationView;
        this.quickActionContainer = frameLayout;
        this.quickActionImage = imageView;
        this.quickActionLabel = textView;
        this.quickActionTextView = emojiTextView;
    }

    /**
     * Returns the stored root without any lookup; repeated calls return the same object.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = bindState + 57;
        bindCounter = i1 % 128;
        int i2 = i1 % 2;
        LinearLayout root = this.rootView;
        if (i2 == 0) {
            int i3 = 18 / 0;
        }
        return root;
    }

    /**
     * Delegates with no parent and attach false, so the inflated root gets no layout params from a
     * parent.
     */
    public static ItemQuickActionBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = bindState + 25;
        bindCounter = i1 % 128;
        int i2 = i1 % 2;
        // Any missing child makes bind throw here, before the counters below are updated.
        ItemQuickActionBinding binding = inflate(layoutInflater, null, false);
        int i3 = bindState + 49;
        bindCounter = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * With z true, viewGroup must be non-null, because addView is called on it directly. With z
     * false, viewGroup may be null.
     */
    public static ItemQuickActionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = bindState + 71;
        bindCounter = i1 % 128;
        View view;
        // Both branches do the same work; the parity of the counter only chooses which copy runs.
        if (i1 % 2 == 0) {
            // Inflating with attachToRoot false makes inflate return the layout root itself rather
            // than the parent. The parent, when given, still supplies layout params for that root.
            view = layoutInflater.inflate(R.layout.item_quick_action, viewGroup, false);
            if (z) {
                // Attaching by hand after inflation keeps view pointing at the layout root, which
                // is what bind needs.
                viewGroup.addView(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.item_quick_action, viewGroup, false);
            if (z) {
                viewGroup.addView(view);
            }
        }
        // bind either returns a complete binding or throws, so no partially bound result escapes.
        ItemQuickActionBinding binding = bind(view);
        int i2 = bindState + 81;
        bindCounter = i2 % 128;
        int i3 = i2 % 2;
        return binding;
    }

    // Decodes a protected string from encodedChars via reflectively resolved helpers; result[0] receives it.
    private static void decodeString(int offset, int length, char key, Object[] result) {
        try {
            int i = 2 % 2;
            // cursor.index is changed only here and by the reflective call made with (cursor,
            // cursor). Both loops end once the index reaches length.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one long per output character. The first loop fills it, and the second loop
            // narrows each value to a char. A length of 0 skips both loops and yields an empty
            // string.
            long[] codes = new long[length];
            cursor.index = 0;
            while (true) {
                Throwable e;
                failure: {
                    // Once every code is filled, the index is reset so the second pass walks the
                    // same positions from 0.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (true) {
                            if (cursor.index >= length) {
                                result[0] = new String(chars);
                                return;
                            }
                            int i3 = decodeCounter + 99;
                            decodeState = i3 % 128;
                            if (i3 % 2 != 0) {
                                // Casting through int to char keeps only the low 16 bits; a code
                                // of 0x10041 becomes 0x0041.
                                chars[cursor.index] = (char) (int) codes[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // Looked-up methods are cached by int key, so the class lookup
                                    // and getMethod run only on the first miss. Later calls reuse
                                    // the stored Method.
                                    Object method = MethodCache.cache.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) MethodCache.resolveClass((char) ((ViewConfiguration.getFadingEdgeLength()
                                                >> 16) + 33201), 70 - android.os.Process.getGidForName(""),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 61958))
                                                .getMethod("", Object.class, Object.class);
                                        MethodCache.cache.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable th) {
                                    // Reflection wraps a failure in InvocationTargetException;
                                    // rethrowing its cause lets the underlying exception propagate
                                    // instead.
                                    Throwable cause = th.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw th;
                                }
                                ((Object) null).hashCode();
                                throw null;
                            }
                            chars[cursor.index] = (char) (int) codes[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.cache.get(-1013946521);
                                if (method == null) {
                                    char c1 = (char) (33201 - (ViewConfiguration.getLongPressTimeout() >> 16));
                                    int i4 = 71 - (ViewConfiguration.getEdgeSlop() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) MethodCache.resolveClass(c1, i4,
                                            61958 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.cache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Leaves the character loop and falls through to the shared
                                // unwrap-and-rethrow after the failure block.
                                e = th;
                                break;
                            }
                        }
                    } else {
                        // The parity of decodeState + 55 selects one of two fill branches. The
                        // else branch reads encodedChars at offset + index.
                        int i3 = decodeState + 55;
                        decodeCounter = i3 % 128;
                        if (i3 % 2 == 0) {
                            int i4 = cursor.index;
                            char c1 = encodedChars[offset >>> cursor.index];
                            long longValue;
                            try {
                                // Each source character is widened to int and passed to the method
                                // cached under -557190452, which returns a Long.
                                Object[] args = {(int) c1};
                                Object method = MethodCache.cache.get(-557190452);
                                if (method == null) {
                                    double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) MethodCache.resolveClass((char) (decDegrees
                                            > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1),
                                            TextUtils.indexOf("", "", 0) + 55,
                                            61220 - (byte) KeyEvent.getModifierMetaStateMask()))
                                            .getMethod("", int.class);
                                    MethodCache.cache.put(-557190452, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                // Breaking out of the failure block jumps straight to the cause
                                // unwrapping below, skipping the rest of this character.
                                e = th;
                                break failure;
                            }
                            long l = cursor.index;
                            long l1 = decodeKey;
                            long longValue1;
                            try {
                                // The transform receives, in order, the first result, the current
                                // index, decodeKey and the key argument; it returns the code
                                // stored for this position.
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = l1;
                                args[1] = l;
                                args[0] = longValue;
                                Object method = MethodCache.cache.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (7715
                                            - View.MeasureSpec.getSize(0)), 53 - TextUtils.getTrimmedLength(""),
                                            77927 - KeyEvent.getDeadChar(0, 0)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    MethodCache.cache.put(-1442191299, method);
                                }
                                longValue1 = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failure;
                            }
                            // i4 was captured before any reflective call, so the code lands in the
                            // slot of the character that was read, even though those calls receive
                            // cursor.
                            codes[i4] = longValue1;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.cache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (33201
                                            - TextUtils.getCapsMode("", 0, 0)), 70 - TextUtils.lastIndexOf("", '0', 0),
                                            View.MeasureSpec.getMode(0) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.cache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Returns to the top of the outer loop, which checks the index
                                // against length again.
                                continue;
                            } catch (Throwable th) {
                                e = th;
                            }
                        } else {
                            int i4 = cursor.index;
                            // Position k of the output depends on encodedChars[offset + k], the
                            // index k itself, decodeKey and key.
                            char c1 = encodedChars[offset + cursor.index];
                            long longValue;
                            try {
                                Object[] args = {(int) c1};
                                Object method = MethodCache.cache.get(-557190452);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) MethodCache.resolveClass((char) (1
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 56, 61221 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                            .getMethod("", int.class);
                                    MethodCache.cache.put(-557190452, method);
                                }
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failure;
                            }
                            long l = cursor.index;
                            long l1 = decodeKey;
                            long longValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = l1;
                                args[1] = l;
                                args[0] = longValue;
                                Object method = MethodCache.cache.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (TextUtils.getCapsMode("",
                                            0, 0) + 7715), 53 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            77927 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                            .getMethod("", long.class, long.class, long.class, int.class);
                                    MethodCache.cache.put(-1442191299, method);
                                }
                                longValue1 = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                e = th;
                                break failure;
                            }
                            // As in the other branch, the captured index fixes which slot receives
                            // the transformed value.
                            codes[i4] = longValue1;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.cache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (33201
                                            - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                            TextUtils.indexOf("", '0') + 72,
                                            View.MeasureSpec.makeMeasureSpec(0, 0) + 61958))
                                            .getMethod("", Object.class, Object.class);
                                    MethodCache.cache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable th) {
                                e = th;
                            }
                        }
                    }
                }
                // Every failure in either loop reaches this point. The cause is thrown when
                // present, so callers see the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method without a throws clause; it
            // never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    public static ItemQuickActionBinding bind(View view) {
        int i = 2 % 2;
        int i1 = bindCounter + 51;
        bindState = i1 % 128;
        int i2 = i1 % 2;
        // id always holds the last id looked up. When a lookup fails, it therefore names the first
        // missing child in the order loadingSpinner, quickActionContainer, quickActionImage,
        // quickActionLabel, quickActionTextView.
        int id = R.id.loadingSpinner;
        // A null result means no view with this id exists under view, and the chain skips to the
        // error path.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, id);
        if (lottieAnimationView != null) {
            int i3 = bindCounter + 11;
            bindState = i3 % 128;
            int i4 = i3 % 2;
            // Each later lookup runs only if all earlier ones succeeded. For example, a missing
            // quickActionImage leaves id set to R.id.quickActionImage, and neither text view is
            // looked up.
            id = R.id.quickActionContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = R.id.quickActionImage;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    int i5 = bindCounter + 105;
                    bindState = i5 % 128;
                    int i6 = i5 % 2;
                    id = R.id.quickActionLabel;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.quickActionTextView;
                        EmojiTextView emojiTextView = (EmojiTextView) ViewBindings.findChildViewById(view, id);
                        if (emojiTextView != null) {
                            // The root is cast without a check, so a view that is not a
                            // LinearLayout makes this throw ClassCastException instead of the
                            // NullPointerException below.
                            ItemQuickActionBinding itemQuickActionBinding = new ItemQuickActionBinding((LinearLayout) view, lottieAnimationView, frameLayout, imageView, textView, emojiTextView);
                            int i7 = bindState + 111;
                            bindCounter = i7 % 128;
                            if (i7 % 2 == 0) {
                                throw null;
                            }
                            return itemQuickActionBinding;
                        }
                    }
                }
            }
        }
        // A required child view is missing: report its resource name
        String resourceName = view.getResources().getResourceName(id);
        // The offset, length and key arguments for decodeString are computed from these platform
        // calls.
        int alpha = Color.alpha(0);
        int i3 = 31 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        char c = (char) ((android.os.Process.myTid() >> 22) + 58978);
        Object[] objArr = new Object[1];
        // decodeString writes its result into objArr[0]. Any failure inside it propagates from
        // here instead of the NullPointerException.
        decodeString(alpha, i3, c, objArr);
        // The message is the decoded prefix followed directly by the resource name, with no
        // separator added here.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is rethrown unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
