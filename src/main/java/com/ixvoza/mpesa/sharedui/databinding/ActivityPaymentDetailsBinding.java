/*
 * Binds the views of the payment details layout into one object. inflate expands the layout, adds
 * it to a parent if asked, and passes the new view to bind. bind looks up each required child by
 * id and hands them to the private constructor. If a child is missing, bind builds a message from
 * a decoded prefix plus the missing resource name and throws NullPointerException. The static
 * counters are shared by every method and kept modulo 128, and their parity picks between
 * branches. decodeString runs a sixteen-round block transform over pairs of ints, resolving helper
 * methods by reflection and caching them in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.home.ui.views.QuickActionsLayout;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ReflectionCache;

/**
 * Holds the inflated root plus one final reference per required child view; instances are created
 * only by bind, through the private constructor.
 */
public final class ActivityPaymentDetailsBinding implements ViewBinding {
    /**
     * Byte table that decodeName walks, adding one entry per step to a running byte value, to
     * build method names for reflective lookups.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Counters used only inside decodeString; each update stores the other counter plus a
     * constant, modulo 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB;
    /**
     * Shared by getRoot, getRootLayout, inflate and bind; each write is a sum reduced modulo 128,
     * so both stay in 0..127 for non-negative starting values.
     */
    private static int counterA;
    private static int counterB;
    /**
     * Key material for decodeString, which reads it twice, once as the primary key and once as the
     * copy source; each entry first goes through a reflectively resolved int-to-int method.
     */
    private static int[] cipherKey;
    @NonNull
    public final ToastView actionToast;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final RelativeLayout headerBar;
    @NonNull
    public final TextView headerBarTitle;
    @NonNull
    public final RecyclerView paymentDetailsInfoList;
    @NonNull
    public final QuickActionsLayout quickActions;
    @NonNull
    public final ImageView topActionIcon;
    /**
     * The layout's top-level view; bind casts its argument to FrameLayout, so the layout root must
     * be a FrameLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    static {
        // Starts counterA and decodeCounterA at 0 and counterB and decodeCounterB at 1, so the
        // first sums computed from them have known parity.
        nameSeed = 254;
        decodeCounterA = 0;
        decodeCounterB = 1;
        counterA = 0;
        counterB = 1;
        cipherKey = new int[]{};
    }

    private ActivityPaymentDetailsBinding(@NonNull FrameLayout frameLayout, @NonNull ToastView toastView, @NonNull ImageView imageView, @NonNull CardView cardView2, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull RecyclerView recyclerView, @NonNull QuickActionsLayout quickActionsLayout, @NonNull ImageView imageView2) {
        this.rootView = frameLayout;
        this.actionToast = toastView;
        this.backButton = imageView;
        this.cardView = cardView2;
        this.headerBar = relativeLayout;
        this.headerBarTitle = textView;
        this.paymentDetailsInfoList = recyclerView;
        this.quickActions = quickActionsLayout;
        this.topActionIcon = imageView2;
    }

    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // With counterA at 0, step is 79, counterB becomes 79 and parity is 1; the value of parity
        // is not read afterwards.
        int step = counterA + 79;
        counterB = step % 128;
        int parity = step % 2;
        // Delegates to getRootLayout, so getRoot and getRootLayout return the same FrameLayout,
        // which satisfies the ViewBinding contract.
        FrameLayout root = getRootLayout();
        int next = counterA + 65;
        counterB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    @NonNull
    public final FrameLayout getRootLayout() {
        int i = 2 % 2;
        int counter = ActivityPaymentDetailsBinding.counterB;
        // With counterB at 1, step is 8, so counterA becomes 8 and the even step lets execution go
        // on to read rootView.
        int step = counter + 7;
        counterA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        FrameLayout root = this.rootView;
        // Continuing that example, counter becomes 4, counterA becomes 4 and the even value lets
        // the method return the root.
        counter += 3;
        counterA = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = counterB + 113;
        counterA = step % 128;
        int parity = step % 2;
        // Passes no parent and no attach, so the inflater builds no layout params for the root
        // view from a parent.
        ActivityPaymentDetailsBinding binding = inflate(layoutInflater, null, false);
        int next = counterA + 13;
        counterB = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    @NonNull
    public static ActivityPaymentDetailsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Always inflates with attachToRoot false and then adds the view by hand, so that bind
        // receives the layout root itself rather than the parent that an attaching inflate would
        // return.
        View inflate = layoutInflater.inflate(R.layout.activity_payment_details, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it.
        if (z) {
            int step = counterB + 35;
            counterA = step % 128;
            if (step % 2 != 0) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
        }
        // bind gets the inflated layout root on both paths, whether or not it was added to
        // viewGroup.
        ActivityPaymentDetailsBinding binding = bind(inflate);
        int next = counterA + 13;
        counterB = next % 128;
        if (next % 2 == 0) {
            int trap = 22 / 0;
        }
        return binding;
    }

    // Decodes the given ints block by block with the cipher key into a string of the given length.
    private static void decodeString(int length, int[] data, Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the two 32-bit halves and the current pair index, and it is shared
            // with the reflective helpers that receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so the buffer has room for data.length * 2 chars;
            // only the first length of them become the result string.
            char[] chars = new char[data.length * 2];
            int[] key = ActivityPaymentDetailsBinding.cipherKey;
            Throwable error;
            decode: {
                // Each key int is replaced by the result of a cached int-to-int method; the Method
                // is resolved once under a fixed cache id and reused on later calls.
                if (key != null) {
                    int keyLength = key.length;
                    int[] converted = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int value = key[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                        0), 28 - TextUtils.getOffsetBefore("", 0), 820 - TextUtils.getTrimmedLength(""));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // The method name passed to getMethod comes from decodeName with
                                // these fixed arguments.
                                decodeName(start, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any failure in loading, resolving or invoking leaves the labelled
                            // block, and the shared handler after it rethrows the underlying
                            // cause.
                            break decode;
                        }
                        converted[index] = result;
                    }
                    key = converted;
                }
                // roundKey takes the converted key's length and is later filled from source, which
                // must therefore hold at least keyLength entries.
                int keyLength = key.length;
                int[] roundKey = new int[keyLength];
                int[] source = ActivityPaymentDetailsBinding.cipherKey;
                if (source != null) {
                    // Both branches size converted the same way; the parity of step only moves
                    // decodeCounterB.
                    int step = decodeCounterA + 41;
                    decodeCounterB = step % 128;
                    int[] converted;
                    int sourceLength;
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int result;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                char first = (char) View.getDefaultSize(0, 0);
                                int second = 28 - KeyEvent.normalizeMetaState(0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class type = (Class) ReflectionCache.loadClass(first, second,
                                        821 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                decodeName(start, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        converted[index] = result;
                    }
                    source = converted;
                }
                // Fills roundKey from the converted source before any block is processed.
                System.arraycopy(source, 0, roundKey, 0, keyLength);
                state.index = 0;
                // Each pass reads data[state.index] and data[state.index + 1] as one 64-bit block,
                // so data needs an even length or the second read runs past its end.
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Splitting each int into its high and low 16-bit chars and then shifting
                        // and adding them gives back the original int, because char values are
                        // unsigned.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on roundKey before each block's rounds and again after
                        // that block's output is taken.
                        CipherState.prepareKey(roundKey);
                        int round = 0;
                        // In each round, left is XORed with that round's key and passed through
                        // mix. The reflective helper's result then becomes the new right half, and
                        // the old right half moves to left.
                        while (round < 16) {
                            int step = decodeCounterB + 9;
                            decodeCounterA = step % 128;
                            if (step % 2 != 0) {
                                state.left ^= roundKey[round];
                                int mixed = CipherState.mix(state.left);
                                int result;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-1326162404);
                                    if (method == null) {
                                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        method = ((Class) ReflectionCache.loadClass((char) (46265
                                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                                69 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                                + 81858))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methods.put(-1326162404, method);
                                    }
                                    // The helper's Integer result is unboxed as the new right
                                    // half; reflection wraps any exception from it, and the catch
                                    // below stops decoding.
                                    result = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                state.left = state.right;
                                state.right = result;
                                round += 105;
                                continue;
                            }
                            state.left ^= roundKey[round];
                            int mixed = CipherState.mix(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) ((complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 46264),
                                            Color.green(0) + 68, 81857 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = result;
                            round++;
                        }
                        // After the rounds the halves are swapped back and XORed with roundKey[16]
                        // and roundKey[17], so roundKey needs at least 18 entries.
                        int left = state.left;
                        state.left = state.right;
                        state.right = left;
                        state.right ^= roundKey[16];
                        state.left ^= roundKey[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // An unsigned shift splits each half into two chars, giving four output
                        // chars per block.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKey(roundKey);
                        // state.index counts ints and each int yields two chars, so the block
                        // starting at int i fills chars 2i to 2i+3.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // Nothing else in this loop changes state.index, so the loop depends
                            // on this cached helper to move it forward to the next pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (View.getDefaultSize(0,
                                        0) + 30923), TextUtils.getTrimmedLength("") + 52,
                                        58770 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's exception, so the cause, when
                            // present, is thrown instead of the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Keeps the first length chars, so length must not exceed data.length * 2.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    @NonNull
    public static ActivityPaymentDetailsBinding bind(@NonNull View view) {
        int i = 2 % 2;
        // id always holds the id of the lookup in progress, so after a miss the code below can
        // name the view that was not found.
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
        missing: {
            if (toastView != null) {
                int step = counterA + 101;
                counterB = step % 128;
                ImageView imageView;
                // The parity of step picks which branch performs the backButton lookup; on both
                // branches a null result jumps to the error path.
                if (step % 2 == 0) {
                    id = R.id.backButton;
                    imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    int trap = 91 / 0;
                    if (imageView == null) {
                        break missing;
                    }
                } else {
                    id = R.id.backButton;
                    imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView == null) {
                        break missing;
                    }
                }
                int next = counterA + 97;
                counterB = next % 128;
                CardView cardView2;
                // The same parity choice applies to the cardView lookup, with counterB updated
                // first.
                if (next % 2 == 0) {
                    id = R.id.cardView;
                    cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                    int trap = 50 / 0;
                    if (cardView2 == null) {
                        break missing;
                    }
                } else {
                    id = R.id.cardView;
                    cardView2 = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView2 == null) {
                        break missing;
                    }
                }
                // The remaining lookups go in a fixed order, and each one runs only if the one
                // before it succeeded.
                id = R.id.headerBar;
                RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                if (relativeLayout != null) {
                    id = R.id.headerBarTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.paymentDetailsInfoList;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (recyclerView != null) {
                            // Advances counterA from counterB; the parity is computed but not
                            // read.
                            int third = counterB + 101;
                            counterA = third % 128;
                            int parity = third % 2;
                            id = R.id.quickActions;
                            QuickActionsLayout quickActionsLayout = (QuickActionsLayout) ViewBindings.findChildViewById(view, id);
                            if (quickActionsLayout != null) {
                                id = R.id.topActionIcon;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView2 != null) {
                                    // The root view is cast to FrameLayout only once all eight
                                    // children have been found.
                                    return new ActivityPaymentDetailsBinding((FrameLayout) view, toastView, imageView, cardView2, relativeLayout, textView, recyclerView, quickActionsLayout, imageView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package, type and entry name of the missing id, which
        // ends the error message.
        String resourceName = view.getResources().getResourceName(id);
        // The prefix length is taken from AndroidCharacter.getMirror on '0' minus a fixed offset.
        int length = AndroidCharacter.getMirror('0') - 17;
        int[] data = {};
        Object[] out = new Object[1];
        decodeString(length, data, out);
        // The decoded prefix is interned and followed by the resource name to form the message.
        String message = ((String) out[0]).intern().concat(resourceName);
        // A missing required child is reported as NullPointerException, the same failure standard
        // view binding uses.
        throw new NullPointerException(message);
    }

    // Builds a method name from the encoded byte table.
    private static void decodeName(int offset, byte start, byte count, Object[] out) {
        // position starts four past offset and is incremented before each table read, so the first
        // byte read is at offset + 5.
        int position = offset + 4;
        byte[] source = nameBytes;
        // The first output byte is start * 2 + 99, and each later byte is the previous value plus
        // the next table entry.
        int value = start * 2 + 99;
        int last = count * 2;
        // The output holds 1 - 2 * count bytes, and the loop stops once index reaches end, the
        // last slot of the output.
        byte[] result = new byte[1 - last];
        int end = 0 - last;
        int index;
        if (source == null) {
            index = 0;
            value = position + end;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            result[index] = (byte) value;
            if (index == end) {
                // The two-argument byte-array String constructor fills each char's high byte with
                // the given value, here zero.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            value += source[position];
        }
    }

    /**
     * Uses an unchecked generic cast, so the caller can write throw rethrow(x) to satisfy the
     * compiler while x is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
