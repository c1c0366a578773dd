/*
 * Builds the view binding for the overdraft shimmer layout: a card root holding a constraint
 * layout with a circle and two line placeholders. Either inflate overload inflates the layout
 * without attaching, optionally adds it to the parent, and then hands the view to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it decrypts a message with a block cipher whose keys and round steps come from methods
 * resolved by reflection, appends the missing id's resource name, and throws NullPointerException.
 * Two static counter pairs are advanced modulo 128 on each call, and their parity selects
 * branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import protection.CipherState;
import protection.ReflectionCache;

/**
 * The type View binding for overdraft shimmer layout.
 */
public final class OverdraftShimmeringBinding implements ViewBinding {
    /**
     * Byte deltas read by decodeName: each output byte after the first is the previous byte minus
     * the next entry here.
     */
    private static final byte[] NAME_TABLE = {};
    private static final int BYTE_SEED;
    /**
     * Counter pair advanced inside decrypt; each update takes a sum modulo 128, so the stored
     * value stays between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeState;
    /**
     * Counter pair advanced by getRoot, getRootCard, inflate and bind, kept between 0 and 127 by
     * the same modulo.
     */
    private static int flowCounter;
    private static int flowState;
    /**
     * Key schedule for decrypt, passed entry by entry through a reflected int-to-int method before
     * use; the rounds read keys[0] to keys[15] and the final step reads keys[16] and keys[17], so
     * decryption needs at least eighteen entries.
     */
    private static int[] cipherKeys;
    /**
     * Top-level card of the inflated layout, taken by bind from the view it was given.
     */
    private final MaterialCardView rootView;
    /**
     * Child views found by id in bind; the constructor only runs after all four lookups return
     * non-null views.
     */
    public final View circle;
    public final View firstLine;
    public final ConstraintLayout overdraftShimmering;
    public final View secondLine;

    static {
        BYTE_SEED = 245;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        cipherKeys = new int[]{};
    }

    /**
     * Returns the card from getRootCard, advancing the flow counters before and after the call.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Example: with flowCounter at 100, step is 129 and flowState becomes 1.
        int step = flowCounter + 29;
        flowState = step % 128;
        int stepParity = step % 2;
        MaterialCardView root = getRootCard();
        int next = flowCounter + 17;
        flowState = next % 128;
        int nextParity = next % 2;
        return root;
    }

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already checked.
     */
    private OverdraftShimmeringBinding(MaterialCardView rootView, View circle, View firstLine,
            ConstraintLayout overdraftShimmering, View secondLine) {
        this.rootView = rootView;
        this.circle = circle;
        this.firstLine = firstLine;
        this.overdraftShimmering = overdraftShimmering;
        this.secondLine = secondLine;
    }

    /**
     * Returns the stored card while advancing both flow counters.
     */
    public final MaterialCardView getRootCard() {
        int i = 2 % 2;
        int step = flowCounter + 43;
        // Trace with flowCounter 0: step 43 sets flowState to 43, next is 122, flowCounter becomes
        // 122, and the card is returned.
        int state = flowState = step % 128;
        int stepParity = step % 2;
        MaterialCardView rootView = this.rootView;
        int next = state + 79;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Inflates with no parent and no attach by delegating to the three-argument overload.
     */
    public static OverdraftShimmeringBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int step = flowState + 45;
        flowCounter = step % 128;
        int stepParity = step % 2;
        OverdraftShimmeringBinding binding = inflate(inflater, null, false);
        int next = flowState + 89;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it before
     * binding.
     */
    public static OverdraftShimmeringBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowState + 113;
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Passing false stops the inflater from attaching the view, so the addView call below is
        // the only attach.
        View view = inflater.inflate(R.layout.overdraft_shimmering, parent, false);
        if (attachToParent) {
            int next = flowCounter + 117;
            flowState = next % 128;
            if (next % 2 == 0) {
                parent.addView(view);
                throw null;
            }
            parent.addView(view);
        }
        // Binding happens after any attach, so a missing child still throws with the view already
        // in the parent.
        return bind(view);
    }

    /**
     * Looks up circle, firstLine, overdraftShimmering and secondLine in that order and stops at
     * the first null.
     */
    public static OverdraftShimmeringBinding bind(View view) {
        int i = 2 % 2;
        int step = flowCounter + 89;
        flowState = step % 128;
        // Always holds the id of the latest lookup, so after a break it names the child that was
        // missing.
        int id;
        // Any null lookup breaks out of this block to the error path below, skipping construction.
        missing: {
            View circle;
            if (step % 2 == 0) {
                id = R.id.circle;
                circle = ViewBindings.findChildViewById(view, id);
                int trap = 75 / 0;
                if (circle == null) {
                    break missing;
                }
            } else {
                id = R.id.circle;
                circle = ViewBindings.findChildViewById(view, id);
                if (circle == null) {
                    break missing;
                }
            }
            id = R.id.firstLine;
            View firstLine = ViewBindings.findChildViewById(view, id);
            if (firstLine != null) {
                id = R.id.overdraftShimmering;
                // This cast needs the overdraftShimmering id to resolve to a ConstraintLayout, or
                // a ClassCastException is thrown.
                ConstraintLayout overdraftShimmering = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (overdraftShimmering != null) {
                    int next = flowCounter + 39;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        ViewBindings.findChildViewById(view, R.id.secondLine);
                        ((Object) null).hashCode();
                        throw null;
                    }
                    id = R.id.secondLine;
                    View secondLine = ViewBindings.findChildViewById(view, id);
                    if (secondLine != null) {
                        // The root passed to bind must be a MaterialCardView, or this cast throws
                        // ClassCastException.
                        MaterialCardView rootView = (MaterialCardView) view;
                        return new OverdraftShimmeringBinding(rootView, circle, firstLine, overdraftShimmering, secondLine);
                    }
                }
            }
        }
        // Example: if firstLine was null, id is R.id.firstLine and this is that id's full resource
        // name.
        String resourceName = view.getResources().getResourceName(id);
        // For any jump-tap timeout below 65536 ms the shift yields 0, giving a length of 31 chars.
        int length = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int[] data = {};
        Object[] message = new Object[1];
        // decrypt writes its result into message[0], which is then interned and prefixed to the
        // resource name.
        decrypt(length, data, message);
        String s = ((String) message[0]).intern().concat(resourceName);
        throw new NullPointerException(s);
    }

    /**
     * Decrypts {@code data} block by block and stores the first {@code length} chars as a string in {@code result[0]}.
     */
    private static void decrypt(int length, int[] data, Object[] result) {
        try {
            int i = 2 % 2;
            // Shared holder for the block index and the two cipher halves, passed to reflected
            // methods that read and update it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int in data yields two 16-bit chars, so the output holds twice as many chars as
            // data has ints.
            char[] output = new char[data.length * 2];
            int[] schedule = OverdraftShimmeringBinding.cipherKeys;
            Throwable e;
            failed: {
                // First pass: every schedule entry is replaced by the reflected method's result,
                // and later steps use the transformed array's length.
                if (schedule != null) {
                    int step = decodeCounter + 33;
                    decodeState = step % 128;
                    int count;
                    int[] transformed;
                    int index;
                    if (step % 2 == 0) {
                        count = schedule.length;
                        transformed = new int[count];
                        index = 1;
                    } else {
                        count = schedule.length;
                        transformed = new int[count];
                        index = 0;
                    }
                    for (; index < count; index++) {
                        int next = decodeCounter + 41;
                        decodeState = next % 128;
                        int nextParity = next % 2;
                        int key = schedule[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The method is cached in ReflectionCache.methodCache under a fixed
                            // key; on a miss, its class and name are resolved once and stored for
                            // later entries.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class owner = (Class) ReflectionCache.findClass((char) (convertQuartSecToDecDegrees
                                        > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                        29
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        820 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            // Invoked as a static method with a null receiver; the result is
                            // unboxed from Integer.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            // Any failure is kept in e and leaves the labeled block, so it is
                            // rethrown below.
                            e = ex;
                            break failed;
                        }
                        transformed[index] = intValue;
                    }
                    schedule = transformed;
                }
                // The key buffer is sized from the transformed schedule.
                int count = schedule.length;
                int[] keys = new int[count];
                // Second pass over cipherKeys using the same reflected transform; only its first
                // count entries are copied into keys.
                int[] source = OverdraftShimmeringBinding.cipherKeys;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] transformed = new int[sourceLength];
                    int index = 0;
                    while (index < sourceLength) {
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                char first = (char) ExpandableListView.getPackedPositionGroup(0L);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class owner = (Class) ReflectionCache.findClass(first,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 27,
                                        819 - TextUtils.indexOf("", '0', 0));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, (byte) (seedCopy - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable ex) {
                            e = ex;
                            break failed;
                        }
                        transformed[index] = intValue;
                        index++;
                        int next = decodeCounter + 99;
                        decodeState = next % 128;
                        int nextParity = next % 2;
                    }
                    source = transformed;
                }
                // arraycopy needs the transformed source to hold at least count entries.
                System.arraycopy(source, 0, keys, 0, count);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        // Each block reads data[index] and data[index + 1], splits them into four
                        // 16-bit chars, and then rebuilds them as two 32-bit halves.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Example: data[index] = 0x00120034 gives block[0] = 0x0012 and block[1] =
                        // 0x0034, so left becomes 0x00120034.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // mixKeys runs before and after every block, so the keys change from block
                        // to block and blocks must be processed in order.
                        CipherState.mixKeys(keys);
                        int round = 0;
                        // Sixteen Feistel-style rounds: left is XORed with the round key and fed
                        // to roundFunction, then the reflected method combines that value with the
                        // state to produce the new right half.
                        while (round < 16) {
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
                                    method = ((Class) ReflectionCache.findClass((char) (46263
                                            - (byte) KeyEvent.getModifierMetaStateMask()),
                                            TextUtils.indexOf("", "", 0, 0) + 68, -16695358 - Color.rgb(0, 0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable ex) {
                                e = ex;
                                break blocks;
                            }
                            state.left = state.right;
                            // The old right half moves to the left, and the round result becomes
                            // the new right half.
                            state.right = intValue;
                            round++;
                            int next = decodeState + 65;
                            decodeCounter = next % 128;
                            int nextParity = next % 2;
                        }
                        // Swaps the halves back after the last round, then XORs them with the two
                        // final keys.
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
                        CipherState.mixKeys(keys);
                        // Four chars are written per block at index * 2, so state.index counts
                        // ints, not chars.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            // Only this reflected call, which receives the state, moves
                            // state.index on to the next block; without it the loop would not
                            // advance.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (Gravity.getAbsoluteGravity(0,
                                        0) + 30923), 52 - Color.blue(0),
                                        ExpandableListView.getPackedPositionType(0L) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable ex) {
                            e = ex;
                            break;
                        }
                    }
                    // Only the first length chars are kept, so length must not exceed twice
                    // data.length.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reflection wraps exceptions thrown by the invoked method, so the cause is rethrown
            // when present to surface the original failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Rethrows without wrapping, including checked throwables.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a method name from {@link #NAME_TABLE} and stores it in {@code result[0]}.
     */
    private static void decodeName(int lengthBase, short valueBase, int offset, Object[] result) {
        // position is incremented before each read, so the table entries read are offset + 5
        // onward, one for each byte after the first.
        int position = offset + 4;
        int value = valueBase * 2 + 99;
        byte[] table = NAME_TABLE;
        // Example: lengthBase 0 gives one byte, and lengthBase -2 gives five.
        int length = 1 - lengthBase * 2;
        byte[] bytes = new byte[length];
        int index;
        if (table == null) {
            value = -value + length;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            position++;
            int nextIndex = index + 1;
            bytes[index] = (byte) value;
            if (nextIndex == length) {
                // The deprecated hibyte constructor with 0 maps each byte to a char whose high
                // byte is zero.
                result[0] = new String(bytes, 0);
                return;
            }
            value = -table[position] + value;
            index = nextIndex;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables escape undeclared; the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
