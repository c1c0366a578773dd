/*
 * Binds the wins-list item layout: inflate builds the view tree from
 * R.layout.promo_terek_be_mpesa_wins_item, optionally adds it to a parent, then hands it to bind.
 * bind looks up four child views by id and wraps them, with the root ConstraintLayout, in a new
 * instance. If an id is missing, bind throws a NullPointerException whose message is a decode
 * result followed by the missing resource name. Every public method also steps the static
 * flowState and flowCounter pair by adding a constant and reducing modulo 128, and some branch on
 * the parity of that sum.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderRuntime;
import decoder.PairDecodeState;

/**
 * Holds final references to the bound views; the constructor is private, so instances come only
 * from bind.
 */
public final class PromoTerekBeMpesaWinsItemBinding implements ViewBinding {
    /**
     * decodeSeed and decodeState are touched only inside decode, where their sum's parity chooses
     * how each block is loaded.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    private static int flowCounter;
    /**
     * decodeKey0 and decodeKey2 are XORed with a 64-bit constant and narrowed to char before
     * entering the round sums; decodeKey1 and decodeKey3 are passed to the reflective round
     * helper.
     */
    private static char decodeKey3 = '\ua6c3';
    private static int flowState = 1;
    private static char decodeKey0 = '\u10ed';
    private static char decodeKey2 = '\u69cd';
    private static char decodeKey1 = '\u3b97';
    /**
     * A nested binding built by LayoutPromoTerekEmptyViewBinding.bind from the included view, not
     * a raw View.
     */
    public final LayoutPromoTerekEmptyViewBinding emptyWinsLayout;
    private final ConstraintLayout rootView;
    public final TextView myWinsTitle;
    public final RecyclerView winsCards;
    public final LinearLayout winsLayout;

    /**
     * flowState is read once into i6 and both sums use it. For example, with flowState at its
     * initial 1, i9 is 34, which is even, so the root is returned.
     */
    public final ConstraintLayout getRootLayout() {
        int i5 = 2 % 2;
        int i6 = flowState;
        int i7 = i6 + 105;
        flowCounter = i7 % 128;
        int i8 = i7 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i9 = i6 + 33;
        flowCounter = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Passes a null parent and attach false, so the inflated root gets no layout params from a
     * container.
     */
    public static PromoTerekBeMpesaWinsItemBinding inflate(LayoutInflater layoutInflater) {
        int i5 = 2 % 2;
        int i6 = flowCounter + 37;
        flowState = i6 % 128;
        int i7 = i6 % 2;
        PromoTerekBeMpesaWinsItemBinding inflate = inflate(layoutInflater, null, false);
        int i8 = flowCounter + 41;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        return inflate;
    }

    /**
     * Looks views up in a fixed order and stops at the first null; i8 always holds the id being
     * looked up, so the failure path names that view.
     */
    public static PromoTerekBeMpesaWinsItemBinding bind(View view) {
        int i5 = 2 % 2;
        int i6 = flowCounter + 117;
        flowState = i6 % 128;
        if (i6 % 2 == 0) {
            ViewBindings.findChildViewById(view, R.id.emptyWinsLayout);
            throw null;
        }
        int i8 = R.id.emptyWinsLayout;
        View findChildViewById = ViewBindings.findChildViewById(view, i8);
        if (findChildViewById != null) {
            int i9 = flowCounter + 81;
            flowState = i9 % 128;
            if (i9 % 2 == 0) {
                LayoutPromoTerekEmptyViewBinding.bind(findChildViewById);
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.myWinsTitle);
                throw null;
            }
            // The included empty-state view is wrapped in its own binding before the remaining
            // lookups.
            LayoutPromoTerekEmptyViewBinding bind = LayoutPromoTerekEmptyViewBinding.bind(findChildViewById);
            i8 = R.id.myWinsTitle;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i8);
            if (textView != null) {
                i8 = R.id.winsCards;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i8);
                if (recyclerView != null) {
                    int i11 = flowCounter + 59;
                    flowState = i11 % 128;
                    int i12 = i11 % 2;
                    i8 = R.id.winsLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i8);
                    if (linearLayout != null) {
                        // view must be a ConstraintLayout, or this cast throws ClassCastException.
                        PromoTerekBeMpesaWinsItemBinding promoTerekBeMpesaWinsItemBinding = new PromoTerekBeMpesaWinsItemBinding((ConstraintLayout) view, bind, textView, recyclerView, linearLayout);
                        int i13 = flowCounter + 87;
                        flowState = i13 % 128;
                        if (i13 % 2 == 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return promoTerekBeMpesaWinsItemBinding;
                    }
                }
            }
        }
        // Reached when any lookup returned null; i8 is the id of the first missing view.
        String resourceName = view.getResources().getResourceName(i8);
        long uptimeMillis = SystemClock.uptimeMillis();
        Object[] objArr = new Object[1];
        // The length argument is 30 plus the sign of uptimeMillis, so it is 31 for any positive
        // uptime.
        decode((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 30, new char[0], objArr);
        // The decoded text is interned, and the missing resource name is appended to form the
        // exception message.
        String intern = ((String) objArr[0]).intern();
        throw new NullPointerException(intern.concat(resourceName));
    }

    /**
     * Inflates with attachToParent false and adds the view manually only when z4 is true, so
     * viewGroup must be non-null in that case or addView throws.
     */
    public static PromoTerekBeMpesaWinsItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z4) {
        int i5 = 2 % 2;
        int i6 = flowState + 23;
        flowCounter = i6 % 128;
        int i7 = i6 % 2;
        View inflate = layoutInflater.inflate(R.layout.promo_terek_be_mpesa_wins_item, viewGroup, false);
        if (!z4) {
            return bind(inflate);
        }
        int i8 = flowCounter + 89;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        viewGroup.addView(inflate);
        int i10 = flowState + 91;
        flowCounter = i10 % 128;
        if (i10 % 2 != 0) {
            int i11 = 4 % 2;
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i5 = 2 % 2;
        int i6 = flowCounter;
        int i7 = i6 + 35;
        flowState = i7 % 128;
        int i8 = i7 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i9 = flowState + 123;
        flowCounter = i9 % 128;
        int i10 = i9 % 2;
        return rootLayout;
    }

    private PromoTerekBeMpesaWinsItemBinding(ConstraintLayout constraintLayout, LayoutPromoTerekEmptyViewBinding layoutPromoTerekEmptyViewBinding, TextView textView, RecyclerView recyclerView, LinearLayout linearLayout) {
        this.rootView = constraintLayout;
        this.emptyWinsLayout = layoutPromoTerekEmptyViewBinding;
        this.myWinsTitle = textView;
        this.winsCards = recyclerView;
        this.winsLayout = linearLayout;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decode(int length, char[] encoded, Object[] out) {
        // Any throwable from the body, including unwrapped reflective failures, reaches rethrow at
        // the end and leaves unchecked.
        try {
            int i5 = 2 % 2;
            // state.index is changed only by the helper invoked with state after each block, so
            // the outer loop advances only through that call.
            PairDecodeState state = new PairDecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                int i6 = decodeSeed + 37;
                decodeState = i6 % 128;
                int round;
                // With decodeSeed at its initial 0, i6 is 37, which is odd, so the else branch
                // loads two consecutive chars and starts at round 0; that path needs encoded to
                // have an even length.
                if (i6 % 2 == 0) {
                    pair[1] = encoded[state.index];
                    pair[1] = encoded[state.index % 1];
                    round = 1;
                } else {
                    pair[0] = encoded[state.index];
                    pair[1] = encoded[state.index + 1];
                    round = 0;
                }
                // sum is an int that starts at 58224 and drops by 40503 per round, so it turns
                // negative after two rounds (58224, 17721, -22782).
                int sum = 58224;
                while (true) {
                    Throwable e;
                    roundBlock:
                    {
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // Java binds + tighter than ^, so this is (left + sum) XOR ((left <<
                            // 4) + narrowed key).
                            int i7 = left + sum ^ (left << 4) + (char) (int) (decodeKey0 ^ 0xb19a12dd06432ff9L);
                            int i8 = left >>> 5;
                            char key1 = decodeKey1;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key1;
                                args[2] = i8;
                                args[1] = i7;
                                args[0] = (int) right;
                                // The helper Method is cached in DecoderRuntime.methodCache under
                                // a fixed int key, so loadClass and getMethod run only on the
                                // first miss.
                                Object method = DecoderRuntime.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) DecoderRuntime.loadClass((char) (Color.green(0)
                                            + 9624), 45 - TextUtils.lastIndexOf("", '0', 0),
                                            53857 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    DecoderRuntime.methodCache.put(-1348062641, method);
                                }
                                // The helper's boxed Character result becomes the new right half
                                // of the pair.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Reflection failures are captured in e and handled after the
                                // labelled block, so both round helpers and the advance helper
                                // share one unwrap path.
                                e = e1;
                                break roundBlock;
                            }
                            pair[1] = charValue;
                            char current = pair[0];
                            // The same mix is applied to the new right value with decodeKey2 to
                            // produce the next left half.
                            int i9 = charValue + sum ^ (charValue << 4) + (char) (int) (decodeKey2 ^ 0xb19a12dd06432ff9L);
                            int i10 = charValue >>> 5;
                            char key3 = decodeKey3;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key3;
                                args[2] = i10;
                                args[1] = i9;
                                args[0] = (int) current;
                                Object method = DecoderRuntime.methodCache.get(-1348062641);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) DecoderRuntime.loadClass((char) (9625
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            45 - TextUtils.lastIndexOf("", '0'),
                                            53857 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    DecoderRuntime.methodCache.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break roundBlock;
                            }
                            pair[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds, the pair is written back at state.index and
                        // state.index + 1.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            Object[] args = {state, state};
                            Object method = DecoderRuntime.methodCache.get(1063528200);
                            if (method == null) {
                                char c = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int i11 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 72;
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) DecoderRuntime.loadClass(c, i11,
                                        92720 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                DecoderRuntime.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break roundBlock;
                        }
                        int i12 = decodeSeed + 21;
                        decodeState = i12 % 128;
                        int i13 = i12 % 2;
                        break;
                    }
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so the cause is thrown when present and the original throwable only when it
                    // has none.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // length must not exceed encoded.length, or this String constructor throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
