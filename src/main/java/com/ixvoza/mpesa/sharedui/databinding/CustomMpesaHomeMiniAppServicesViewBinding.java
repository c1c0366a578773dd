/*
 * Holds the root ConstraintLayout of a fixed layout resource and its named child views. The holder
 * is built either by inflate, which inflates the layout and can add it to a parent, or by bind,
 * which wraps an existing view. bind looks up nine children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. All methods share four static counters and
 * change them on each call. The prefix of the failure message comes from decryptString, which runs
 * a 16-round Feistel loop over pairs of ints and calls helper methods found by reflection and
 * cached in ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsarix.shared.customviews.EmptyView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

public final class CustomMpesaHomeMiniAppServicesViewBinding implements ViewBinding {

    /**
     * Byte source that decodeName walks to build a member name; decryptString derives decodeName's
     * first two arguments from its element at index 1.
     */
    private static final byte[] ENCODED_NAME = {};
    private static final int NAME_SEED;
    /**
     * decodeState and decodeSeed are stepped only by decryptString, and each assignment reduces
     * them with % 128, so they stay within 0..127.
     */
    private static int decodeState;
    private static int decodeSeed;
    /**
     * branchState and branchSeed are stepped by getRoot, getRootLayout, both inflate overloads and
     * bind, always modulo 128; several of those methods branch on the parity of the sums.
     */
    private static int branchState;
    private static int branchSeed;
    /**
     * Key words for decryptString: each entry is mapped through a reflectively found int-to-int
     * method before use, and the block loop reads subkeys[0] through subkeys[17].
     */
    private static int[] cipherKeys;
    private final ConstraintLayout rootView;
    public final CardView cardMiniAppsServicesListContainer;
    /**
     * Same object as rootView, because bind passes the root layout for both parameters.
     */
    public final ConstraintLayout miniAppsServicesContainer;
    public final EmptyView miniAppsServicesEmptyView;
    public final FrameLayout miniAppsServicesListContainer;
    public final RecyclerView miniAppsServicesRecyclerView;
    public final TextView miniAppsServicesSeeAllTitle;
    public final RecyclerView miniAppsServicesShimmerRecyclerView;
    public final TextView miniAppsServicesTitle;
    public final Guideline miniAppsServicesTitlesGuideline;
    public final ShimmerFrameLayout servicesShimmering;

    static {
        NAME_SEED = 143;
        decodeState = 0;
        decodeSeed = 1;
        branchState = 0;
        branchSeed = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Implements ViewBinding by returning getRootLayout. With the starting branchSeed of 1, the
     * sum is 1 + 27 = 28, which is even, so the normal return is taken and branchState becomes 28.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int next = branchSeed + 27;
        branchState = next % 128;
        if (next % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Only bind calls this, and only after every lookup returned non-null, so none of the public
     * fields is null.
     */
    private CustomMpesaHomeMiniAppServicesViewBinding(ConstraintLayout constraintLayout, CardView cardView, ConstraintLayout containerLayout, EmptyView emptyView, FrameLayout frameLayout, RecyclerView recyclerView, TextView textView, RecyclerView shimmerRecyclerView, TextView titleView, Guideline guideline, ShimmerFrameLayout shimmerFrameLayout) {
        this.rootView = constraintLayout;
        this.cardMiniAppsServicesListContainer = cardView;
        this.miniAppsServicesContainer = containerLayout;
        this.miniAppsServicesEmptyView = emptyView;
        this.miniAppsServicesListContainer = frameLayout;
        this.miniAppsServicesRecyclerView = recyclerView;
        this.miniAppsServicesSeeAllTitle = textView;
        this.miniAppsServicesShimmerRecyclerView = shimmerRecyclerView;
        this.miniAppsServicesTitle = titleView;
        this.miniAppsServicesTitlesGuideline = guideline;
        this.servicesShimmering = shimmerFrameLayout;
    }

    /**
     * Returns rootView. Starting from branchSeed 1, the first sum is 62 and the second is 1 + 87 =
     * 88; both are even, so the method reaches the return, leaving branchState at 88.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int seed = branchSeed;
        int next = seed + 61;
        branchState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootView;
        seed += 87;
        branchState = seed % 128;
        if (seed % 2 != 0) {
            int trap = 35 / 0;
        }
        return constraintLayout;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the returned root is detached; the
     * caller adds it to a hierarchy later.
     */
    public static CustomMpesaHomeMiniAppServicesViewBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = branchState + 31;
        branchSeed = next % 128;
        int parity = next % 2;
        return inflate(layoutInflater, null, false);
    }

    // Decrypts int-encoded text two ints (one block) at a time; the result is stored in out[0].
    private static void decryptString(int outLength, int[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            // One CipherState carries index, left and right for the whole decode, and the same
            // object is passed to the reflective helpers as their arguments.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int holds two 16-bit chars (high half, then low half), so the buffer
            // has twice as many slots as ints.
            char[] chars = new char[encoded.length * 2];
            int[] keys = CustomMpesaHomeMiniAppServicesViewBinding.cipherKeys;
            Throwable error;
            decrypt: {
                // First pass: resolves each cipherKeys entry through the cached method. Below this
                // point the resolved array is used only for its length, which sizes subkeys.
                if (keys != null) {
                    int seed = decodeSeed;
                    int next = seed + 117;
                    decodeState = next % 128;
                    int parity = next % 2;
                    int length = keys.length;
                    int[] resolved = new int[length];
                    int nextAgain = seed + 123;
                    decodeState = nextAgain % 128;
                    int parityAgain = nextAgain % 2;
                    for (int k = 0; k < length; k++) {
                        int step = decodeState + 75;
                        decodeSeed = step % 128;
                        int stepParity = step % 2;
                        int key = keys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The Method is resolved once and stored under this cache key; later
                            // calls, including the second pass below, reuse it.
                            Object cached = ReflectionCache.methodCache.get(1475278742);
                            if (cached == null) {
                                // Each resolveClass argument reduces to a constant from a platform
                                // call; for example, PointF.length(0, 0) is 0, so the third
                                // argument is 820.
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char classSeed = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                                int classLength = 28 - TextUtils.getCapsMode("", 0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                Class decodedClass = (Class) ReflectionCache.resolveClass(classSeed, classLength,
                                        820 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                byte first = (byte) -ENCODED_NAME[1];
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, second, nameOut);
                                cached = decodedClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decrypt;
                        }
                        resolved[k] = intValue;
                    }
                    keys = resolved;
                }
                int length = keys.length;
                int[] subkeys = new int[length];
                // Second pass over the same cipherKeys with the same cache key; these resolved
                // values are the ones copied into subkeys.
                int[] sourceKeys = CustomMpesaHomeMiniAppServicesViewBinding.cipherKeys;
                if (sourceKeys != null) {
                    int next = decodeState + 79;
                    decodeSeed = next % 128;
                    int[] resolved;
                    int count;
                    if (next % 2 == 0) {
                        count = sourceKeys.length;
                        resolved = new int[count];
                    } else {
                        count = sourceKeys.length;
                        resolved = new int[count];
                    }
                    for (int k = 0; k < count; k++) {
                        int key = sourceKeys[k];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object cached = ReflectionCache.methodCache.get(1475278742);
                            if (cached == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // These expressions are meant to give the same three arguments as
                                // the first pass, in line with the shared cache key 1475278742.
                                Class decodedClass = (Class) ReflectionCache.resolveClass((char) ((scrollFriction
                                        > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                        KeyEvent.getDeadChar(0, 0) + 28,
                                        820 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                                byte first = (byte) -ENCODED_NAME[1];
                                byte second = (byte) (first + 1);
                                Object[] nameOut = new Object[1];
                                decodeName(first, second, second, nameOut);
                                cached = decodedClass.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decrypt;
                        }
                        resolved[k] = intValue;
                    }
                    sourceKeys = resolved;
                }
                // The copy length comes from the first pass. Both passes read cipherKeys, so the
                // lengths agree.
                System.arraycopy(sourceKeys, 0, subkeys, 0, length);
                state.index = 0;
                // Each iteration decodes one block made of the two ints at state.index and
                // state.index + 1. The loop ends once state.index reaches encoded.length.
                blockLoop: while (true) {
                    if (state.index >= encoded.length) {
                        // outLength trims the output. For example, 16 ints give 32 chars, and bind
                        // asks for 31 of them.
                        out[0] = new String(chars, 0, outLength);
                        return;
                    }
                    int next = decodeState + 73;
                    decodeSeed = next % 128;
                    int parity = next % 2;
                    // Splits both ints into 16-bit halves and rebuilds left and right from them;
                    // the round trip keeps every bit.
                    block[0] = (char) (encoded[state.index] >> 16);
                    block[1] = (char) encoded[state.index];
                    block[2] = (char) (encoded[state.index + 1] >> 16);
                    block[3] = (char) encoded[state.index + 1];
                    state.left = (block[0] << 16) + block[1];
                    state.right = (block[2] << 16) + block[3];
                    // permuteKeys is applied to subkeys before and after each block's rounds, so
                    // the key order passed to the next block depends on both calls.
                    CipherState.permuteKeys(subkeys);
                    // Feistel rounds: left is XORed with that round's subkey and passed through
                    // roundFunction, the reflective helper's result becomes the new right half,
                    // and the old right half moves to left.
                    for (int round = 0; round < 16; round++) {
                        state.left ^= subkeys[round];
                        int mixed = CipherState.roundFunction(state.left);
                        int intValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            Object cached = ReflectionCache.methodCache.get(-1326162404);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.resolveClass((char) (Color.alpha(0)
                                        + 46264), 68 - TextUtils.indexOf("", ""), View.resolveSize(0, 0) + 81858))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1326162404, cached);
                            }
                            intValue = (Integer) ((Method) cached).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break blockLoop;
                        }
                        state.left = state.right;
                        state.right = intValue;
                    }
                    // Undoes the swap made in the last round, then XORs subkeys[16] and
                    // subkeys[17] into the halves as a final step.
                    int left = state.left;
                    state.left = state.right;
                    state.right = left;
                    state.right ^= subkeys[16];
                    state.left ^= subkeys[17];
                    int finalLeft = state.left;
                    int finalRight = state.right;
                    // Unsigned shift; the char cast keeps only the low 16 bits, so the result
                    // would be the same with a signed shift.
                    block[0] = (char) (state.left >>> 16);
                    block[1] = (char) state.left;
                    block[2] = (char) (state.right >>> 16);
                    block[3] = (char) state.right;
                    CipherState.permuteKeys(subkeys);
                    // state.index counts ints, at two chars each, so the block at index 2 fills
                    // chars 4 through 7.
                    chars[state.index * 2] = block[0];
                    chars[state.index * 2 + 1] = block[1];
                    chars[state.index * 2 + 2] = block[2];
                    chars[state.index * 2 + 3] = block[3];
                    try {
                        Object[] args = {state, state};
                        Object cached = ReflectionCache.methodCache.get(952260705);
                        if (cached == null) {
                            char classSeed = (char) (30923 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                            long uptimeMillis = SystemClock.uptimeMillis();
                            cached = ((Class) ReflectionCache.resolveClass(classSeed,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 51,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 58770))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(952260705, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    int step = decodeSeed + 97;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                }
            }
            // Reached only after a failure. Reflection wraps a helper's exception, and getCause
            // unwraps it so the helper's own exception propagates; otherwise the saved error is
            // thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables leave this method even though it declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Always inflates with attachToParent false and adds the view explicitly when asked. When
     * attachToParent is true, viewGroup must be non-null for addView.
     */
    public static CustomMpesaHomeMiniAppServicesViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int next = branchSeed + 7;
        branchState = next % 128;
        View inflate;
        if (next % 2 != 0) {
            inflate = layoutInflater.inflate(R.layout.custom_mpesa_home_mini_app_services_view, viewGroup, false);
            if (!(!attachToParent)) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.custom_mpesa_home_mini_app_services_view, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        }
        // Starting from both counters at their initial values, the one-argument inflate leaves
        // branchSeed at 31. This call then gets branchState 38, the even path, and bind then
        // brings branchSeed to 7. The check after bind is 7 + 83 = 90, which is even.
        CustomMpesaHomeMiniAppServicesViewBinding bind = bind(inflate);
        int after = branchSeed + 83;
        branchState = after % 128;
        if (after % 2 != 0) {
            int trap = 83 / 0;
        }
        return bind;
    }

    /**
     * The view must be the layout's root ConstraintLayout, or the cast below throws
     * ClassCastException. Children are found with ViewBindings.findChildViewById, and id always
     * holds the last id looked up, which the error message reports.
     */
    public static CustomMpesaHomeMiniAppServicesViewBinding bind(View view) {
        int i = 2 % 2;
        int next = branchState + 123;
        branchSeed = next % 128;
        int parity = next % 2;
        int id = R.id.cardMiniAppsServicesListContainer;
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
        if (cardView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            id = R.id.miniAppsServicesEmptyView;
            EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(view, id);
            if (emptyView != null) {
                id = R.id.miniAppsServicesListContainer;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    id = R.id.miniAppsServicesRecyclerView;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                    if (recyclerView != null) {
                        // From the inflate trace, branchState 38 gives 135 here; branchSeed
                        // becomes 7, and since 135 is odd, the lookups go on.
                        int check = branchState + 97;
                        branchSeed = check % 128;
                        if (check % 2 == 0) {
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.miniAppsServicesSeeAllTitle);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        id = R.id.miniAppsServicesSeeAllTitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.miniAppsServicesShimmerRecyclerView;
                            RecyclerView shimmerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (shimmerRecyclerView != null) {
                                int step = branchSeed + 89;
                                branchState = step % 128;
                                int stepParity = step % 2;
                                id = R.id.miniAppsServicesTitle;
                                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (titleView != null) {
                                    int titleStep = branchSeed + 77;
                                    branchState = titleStep % 128;
                                    int titleParity = titleStep % 2;
                                    id = R.id.miniAppsServicesTitlesGuideline;
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (guideline != null) {
                                        // From the same trace, 7 + 109 = 116, which is even, so
                                        // the shimmer layout is looked up normally.
                                        int shimmerStep = branchSeed + 109;
                                        branchState = shimmerStep % 128;
                                        if (shimmerStep % 2 != 0) {
                                            ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.servicesShimmering);
                                            throw null;
                                        }
                                        id = R.id.servicesShimmering;
                                        ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                                        if (shimmerFrameLayout != null) {
                                            // The root appears twice: once as rootView and once as
                                            // miniAppsServicesContainer.
                                            return new CustomMpesaHomeMiniAppServicesViewBinding(constraintLayout, cardView, constraintLayout, emptyView, frameLayout, recyclerView, textView, shimmerRecyclerView, titleView, guideline, shimmerFrameLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required child view is missing: report it with the resource name of the last id looked up.
        String resourceName = view.getResources().getResourceName(id);
        // TextUtils.indexOf on an empty string finds nothing and returns -1, so the decrypted
        // prefix is 31 chars long.
        int messageLength = TextUtils.indexOf("", '0') + 32;
        int[] encoded = {};
        Object[] out = new Object[1];
        decryptString(messageLength, encoded, out);
        // The decrypted prefix is interned and then joined to the full resource name, such as one
        // ending in id/miniAppsServicesTitle when the title view is missing.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a member name from ENCODED_NAME; the result is stored in out[0].
    private static void decodeName(byte start, int count, int seed, Object[] out) {
        // Each output byte is the running value, and after each byte the next source byte is added
        // to it.
        int value = seed * 4 + 99;
        int lastIndex = count * 4;
        int position = start + 4;
        byte[] source = ENCODED_NAME;
        // Output length is 1 - count * 4, so count must be zero or negative. For example, count -2
        // gives lastIndex -8, a 9-byte array and end 8, so indices 0 through 8 are written.
        byte[] decoded = new byte[1 - lastIndex];
        int end = 0 - lastIndex;
        int index = -1;
        if (source == null) {
            index = -1;
            value = position + value;
        }
        while (true) {
            index++;
            position++;
            decoded[index] = (byte) value;
            if (index == end) {
                // The high-byte constructor with 0 maps each byte to a char in the range 0 to 255.
                out[0] = new String(decoded, 0);
                return;
            }
            value = source[position] + value;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check. The RuntimeException return type lets
        // callers write throw rethrow(x), and the throwable still propagates unchanged.
        throw (T) thrown;
    }
}
