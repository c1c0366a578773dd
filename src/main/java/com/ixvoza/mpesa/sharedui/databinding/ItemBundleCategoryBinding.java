/*
 * Inflates the item_bundle_category layout and binds its card root, two TextViews, circular icon
 * and spacer into final fields. Both inflate methods end in bind, which looks up each child by id
 * and, if one is absent, throws a NullPointerException whose message is a string decrypted by
 * decryptInto followed by the missing view's resource name. decryptInto runs a 16-round Feistel
 * network over pairs of ints, reaching its helper methods through reflection and caching them in
 * ReflectionCache by integer key. The static counters are shared by every instance and call, and
 * each method advances them with additions reduced mod 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

/**
 * {@link androidx.viewbinding.ViewBinding} implementation synced with <code>item_bundle_category.xml</code>
 */
public final class ItemBundleCategoryBinding implements ViewBinding {
    /**
     * Byte deltas that decodeName adds one after another to build a name; reading starts just
     * after the offset it is given.
     */
    private static final byte[] stringTable = {};
    private static final int stringSeed;
    // Counters driven by the control-flow checks
    private static int slotA;
    /**
     * Kept in 0..127 by the mod 128 that decryptInto applies on every key entry, round and block.
     */
    private static int slotB;
    /**
     * Written by getRoot, getRootView, inflate and bind as (other counter + constant) % 128, so
     * the parity of these values picks between branches in those methods.
     */
    private static int flowState;
    private static int flowStep;
    /**
     * Source of the cipher key schedule: decryptInto maps each entry through a reflected
     * int-to-int method and reads keys[0] to keys[17], so it needs at least 18 entries.
     */
    private static int[] intTable;
    /**
     * Child views found by id in bind; when construction goes through bind, none of them is null.
     */
    public final TextView categoryDescription;
    public final CustomCircleImageView categoryIcon;
    public final TextView categoryName;
    public final MaterialCardView cardContainer;
    public final View space;
    /**
     * The layout root; bind passes the same card as cardContainer, so both fields refer to one
     * object.
     */
    private final MaterialCardView rootView;

    static {
        // Starting values for the shared counters; with flowState 0, the first single-argument
        // inflate computes 0 + 23 = 23.
        stringSeed = 56;
        slotA = 0;
        slotB = 1;
        flowState = 0;
        flowStep = 1;
        intTable = new int[]{};
    }

    /**
     * Only bind calls this, after every lookup has returned a view.
     */
    private ItemBundleCategoryBinding(MaterialCardView rootView, MaterialCardView cardContainer, TextView categoryDescription, CustomCircleImageView categoryIcon, TextView categoryName, View space) {
        this.rootView = rootView;
        this.cardContainer = cardContainer;
        this.categoryDescription = categoryDescription;
        this.categoryIcon = categoryIcon;
        this.categoryName = categoryName;
        this.space = space;
    }

    @Override
    public final View getRoot() {
        // Delegates to getRootView, deriving flowState from flowStep both before and after; with
        // flowStep 1 the first step is 70, so flowState becomes 70.
        int zero = 2 % 2;
        int step = flowStep + 69;
        flowState = step % 128;
        int parity = step % 2;
        MaterialCardView root = getRootView();
        int next = flowStep + 39;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Returns rootView either way; both branches read the same field.
     */
    public final MaterialCardView getRootView() {
        int zero = 2 % 2;
        int step = flowStep + 119;
        int next = step % 128;
        flowState = next;
        MaterialCardView materialCardView;
        if (step % 2 != 0) {
            materialCardView = this.rootView;
            int fault = 4 / 0;
        } else {
            materialCardView = this.rootView;
        }
        // Example with flowStep 1: step 120, flowState 120, then 120 + 63 = 183, so flowStep
        // becomes 55.
        next += 63;
        flowStep = next % 128;
        int parity = next % 2;
        return materialCardView;
    }

    /**
     * The parent is null, and the attach flag is the parity of flowState + 23; with the initial
     * flowState 0 that sum is 23, odd, so the flag is false.
     */
    public static ItemBundleCategoryBinding inflate(LayoutInflater from) {
        int zero = 2 % 2;
        int step = flowState + 23;
        flowStep = step % 128;
        return inflate(from, null, step % 2 == 0);
    }

    public static ItemBundleCategoryBinding inflate(LayoutInflater from, ViewGroup root, boolean attachToRoot) {
        int zero = 2 % 2;
        int step = flowState + 75;
        flowStep = step % 128;
        int parity = step % 2;
        // Inflates without attaching so that the returned view is the card itself rather than the
        // parent, which LayoutInflater returns when it attaches; attachment is then done by hand
        // with addView.
        View rootView = from.inflate(R.layout.item_bundle_category, root, false);
        if (attachToRoot) {
            root.addView(rootView);
            int next = flowState + 61;
            flowStep = next % 128;
            int nextParity = next % 2;
        }
        // bind validates the children of the inflated card and builds the instance.
        return bind(rootView);
    }

    // Decrypts the encoded words with the block cipher into a string of the given length
    private static void decryptInto(int length, int[] encoded, Object[] out) {
        try {
            int zero = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so a block of two ints fills four slots
            // starting at index*2.
            char[] decoded = new char[encoded.length * 2];
            int[] table = intTable;
            Throwable failure;
            // Any reflective failure inside this labeled block stores the throwable and jumps past
            // it to the unwrap-and-rethrow code.
            failed: {
                // This first conversion pass only sets table, whose length sizes keys below; the
                // values actually copied come from the second pass over intTable.
                if (table != null) {
                    int tableLength = table.length;
                    int[] converted = new int[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int step = slotA + 55;
                        slotB = step % 128;
                        int parity = step % 2;
                        int entry = table[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            // Looks the converter up in the shared cache; on a miss it resolves
                            // the class from three values computed with platform calls, builds the
                            // method name with decodeName, and stores the Method so later entries
                            // skip this lookup.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) (-1
                                        - TextUtils.lastIndexOf("", '0')), Gravity.getAbsoluteGravity(0, 0) + 28,
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 820);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] name = new Object[1];
                                decodeName(zeroByte, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            // Static call with the boxed entry; the Integer result is unboxed into
                            // the converted array.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    table = converted;
                }
                // keys gets one slot per converted entry.
                int tableLength = table.length;
                int[] keys = new int[tableLength];
                int[] source = intTable;
                if (source != null) {
                    int step = slotA + 87;
                    slotB = step % 128;
                    int[] converted;
                    int sourceLength;
                    // Both branches allocate the same array; only the counter step differs.
                    if (step % 2 == 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int next = slotB + 3;
                        slotA = next % 128;
                        int parity = next % 2;
                        int entry = source[index];
                        int intValue;
                        try {
                            Object[] args = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                int classIndex = KeyEvent.keyCodeFromString("") + 28;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class type = (Class) ReflectionCache.resolveClass(key, classIndex,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 820);
                                byte zeroByte = (byte) 0;
                                byte minusOne = (byte) (zeroByte - 1);
                                Object[] name = new Object[1];
                                decodeName(zeroByte, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    source = converted;
                }
                // source and table both come from intTable, so their lengths match and the copy
                // fills keys completely.
                System.arraycopy(source, 0, keys, 0, tableLength);
                // Blocks are read at state.index and state.index + 1; the loop ends when
                // state.index reaches encoded.length, and this reset is the only write to it in
                // this method.
                state.index = 0;
                rounds: while (true) {
                    if (state.index < encoded.length) {
                        int step = slotB + 73;
                        slotA = step % 128;
                        int parity = step % 2;
                        // Splits two ints into four 16-bit halves and rejoins them as left and
                        // right; for example, encoded[i] = 0x00410042 gives block[0] 0x0041,
                        // block[1] 0x0042 and left 0x00410042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // shuffleKeys runs on the shared keys array before and after every block,
                        // so the key order a block sees depends on how many blocks came before it.
                        CipherState.shuffleKeys(keys);
                        int round = 0;
                        // Each round XORs left with the round key, passes the result through
                        // roundFunction and a reflected combine step, then moves right into left
                        // and the combined value into right.
                        while (round < 16) {
                            int next = slotB + 7;
                            slotA = next % 128;
                            if (next % 2 != 0) {
                                state.left ^= keys[round];
                                int mixed = CipherState.roundFunction(state.left);
                                int intValue;
                                try {
                                    // Argument order matches the reflected signature (Object, int,
                                    // Object, Object): the state object, the mixed int, then state
                                    // twice.
                                    Object[] args = new Object[4];
                                    args[3] = state;
                                    args[2] = state;
                                    args[1] = mixed;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-1326162404);
                                    if (method == null) {
                                        char key = (char) (46264 - TextUtils.getOffsetAfter("", 0));
                                        int classIndex = (ViewConfiguration.getPressedStateDuration() >> 16) + 68;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.resolveClass(key, classIndex,
                                                81859 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                                .getMethod("", Object.class, int.class, Object.class, Object.class);
                                        ReflectionCache.methodCache.put(-1326162404, method);
                                    }
                                    intValue = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    // Leaves the block loop with failure set, which skips the
                                    // string assembly and reaches the rethrow code.
                                    break rounds;
                                }
                                state.left = state.right;
                                state.right = intValue;
                                round += 7;
                                continue;
                            }
                            state.left ^= keys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetAfter("",
                                            0) + 46264), 68 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                            81858 - ExpandableListView.getPackedPositionType(0L)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = intValue;
                            round++;
                        }
                        // Undoes the last half swap, then whitens right with keys[16] and left
                        // with keys[17], the two entries the 16 rounds do not use.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= keys[16];
                        state.left ^= keys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.shuffleKeys(keys);
                        // Writes the four decrypted chars at the block's position; with
                        // state.index 2 they go to slots 4 through 7.
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // A per-block reflected call on the state, run after its chars are
                            // stored; a failure breaks out with failure set.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getEdgeSlop()
                                        >> 16) + 30923), 52 - View.combineMeasuredStates(0, 0),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // Keeps only the first length chars, which drops padding left in the final
                    // block.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by the target method, so the cause is rethrown
            // when there is one and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, even if it is checked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds lengthSeed*3 + 1 bytes: the first is valueSeed*3 + 99 and each later one adds
     * stringTable[position] with position starting at offset + 5; for example lengthSeed 1 and
     * offset 0 give four bytes that use table entries 5, 6 and 7.
     */
    private static void decodeName(short lengthSeed, short offset, short valueSeed, Object[] out) {
        int value = valueSeed * 3 + 99;
        int position = offset + 4;
        byte[] table = stringTable;
        int size = lengthSeed * 3 + 1;
        byte[] bytes = new byte[size];
        int index;
        if (table == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == size) {
                // The hibyte constructor with 0 makes each char equal to its byte masked to
                // 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte delta = table[position];
            index = nextIndex;
            value += delta;
        }
    }

    /**
     * Casts the root to MaterialCardView and looks up the description, icon, name and spacer in
     * that order; i always holds the id most recently looked up.
     */
    public static ItemBundleCategoryBinding bind(View rootView) {
        int zero = 2 % 2;
        MaterialCardView cardView = (MaterialCardView) rootView;
        int i = R.id.categoryDescription;
        TextView categoryDescription = (TextView) ViewBindings.findChildViewById(rootView, i);
        // A null from any lookup breaks out of this block with i still naming the missing id,
        // which the error path then reports.
        missingView: {
            if (categoryDescription != null) {
                int step = flowState + 101;
                flowStep = step % 128;
                CustomCircleImageView categoryIcon;
                // Both branches make the same lookup; the counter parity only selects which one
                // runs.
                if (step % 2 == 0) {
                    i = R.id.categoryIcon;
                    categoryIcon = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, i);
                    int fault = 2 / 0;
                    if (categoryIcon == null) {
                        break missingView;
                    }
                } else {
                    i = R.id.categoryIcon;
                    categoryIcon = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, i);
                    if (categoryIcon == null) {
                        break missingView;
                    }
                }
                int next = flowStep + 113;
                flowState = next % 128;
                int parity = next % 2;
                i = R.id.categoryName;
                TextView categoryName = (TextView) ViewBindings.findChildViewById(rootView, i);
                if (categoryName != null) {
                    int nameStep = flowStep + 53;
                    flowState = nameStep % 128;
                    View space;
                    if (nameStep % 2 != 0) {
                        i = R.id.space;
                        space = ViewBindings.findChildViewById(rootView, i);
                        int fault = 19 / 0;
                        if (space == null) {
                            break missingView;
                        }
                    } else {
                        i = R.id.space;
                        space = ViewBindings.findChildViewById(rootView, i);
                        if (space == null) {
                            break missingView;
                        }
                    }
                    // The root card is passed as both rootView and cardContainer.
                    ItemBundleCategoryBinding binding = new ItemBundleCategoryBinding(cardView, cardView, categoryDescription, categoryIcon, categoryName, space);
                    int last = flowStep + 21;
                    flowState = last % 128;
                    int lastParity = last % 2;
                    return binding;
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the missing id, so the
        // message identifies the view exactly.
        String resourceName = rootView.getResources().getResourceName(i);
        // TextUtils.getOffsetBefore returns 0 for offset 0, so the length is 31.
        int length = 31 - TextUtils.getOffsetBefore("", 0);
        int[] encoded = {};
        Object[] out = new Object[1];
        decryptInto(length, encoded, out);
        // The decrypted prefix is interned and then joined with the resource name.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked throwable escapes undeclared; the
        // RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
