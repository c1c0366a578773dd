/*
 * Binds a promo empty-state layout and exposes its root and four child views. The two-argument
 * inflate path always inflates without attaching, adds the view to the parent itself when asked,
 * and then hands the view to bind. bind looks up the action button, description, icon and title by
 * id. If any of them is absent, it builds a message from a decoded prefix plus the missing id's
 * resource name and throws NullPointerException. Every public method also steps the static
 * counters, whose parity picks branches, and decryptStrings runs a 16-round block loop whose
 * helper methods are resolved reflectively and stored in ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.BlockCipherState;
import decoder.ReflectionCache;

/**
 * Instances exist only through bind, which sets every field once, so each view reference is
 * non-null for the life of the binding.
 */
public final class LayoutPromoTerekEmptyViewBinding implements ViewBinding {
    /**
     * Byte source that decryptLookupName walks by position, subtracting each byte from a running
     * value to build a member name.
     */
    private static final byte[] encodedStrings = {};
    private static final int stringCount;
    // Counters that only drive the parity checks spread through this class
    private static int nextSlot;
    private static int lastSlot;
    private static int currentState;
    private static int nextState;
    /**
     * Key material for decryptStrings, which reads it twice and passes each entry through a
     * reflectively found int-to-int method. The first pass sets the round-key count, and the
     * second supplies the values copied into the round keys.
     */
    private static int[] encodedInts;
    public final TextView actionButton;
    public final TextView description;
    public final AppCompatImageView icon;
    private final ConstraintLayout rootView;
    public final TextView title;

    /**
     * Satisfies the ViewBinding contract by returning the ConstraintLayout from getRootView. With
     * the static starting values (currentState 0), entryStep is 103, so the direct path runs and
     * nextState becomes 103 before getRootView reads it.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int entryStep = currentState + 103;
        nextState = entryStep % 128;
        if (entryStep % 2 == 0) {
            getRootView();
            throw null;
        }
        ConstraintLayout rootView = getRootView();
        int exitStep = currentState + 101;
        nextState = exitStep % 128;
        if (exitStep % 2 == 0) {
            int crash = 30 / 0;
        }
        return rootView;
    }

    /**
     * Private, so only bind can build a binding, and it does so only after every child lookup has
     * returned non-null.
     */
    private LayoutPromoTerekEmptyViewBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, AppCompatImageView appCompatImageView, TextView textView3) {
        this.rootView = constraintLayout;
        this.actionButton = textView;
        this.description = textView2;
        this.icon = appCompatImageView;
        this.title = textView3;
    }

    /**
     * Reads nextState and writes currentState twice, so only the second write survives. For
     * example, nextState 103 gives entryStep 192, then exitStep 200, leaving currentState at 72.
     */
    public final ConstraintLayout getRootView() {
        int zero = 2 % 2;
        int state = nextState;
        int entryStep = state + 89;
        currentState = entryStep % 128;
        int parity = entryStep % 2;
        ConstraintLayout layout = this.rootView;
        int exitStep = state + 97;
        currentState = exitStep % 128;
        if (exitStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    /**
     * Passes a null parent and false, so the returned root has no parent and no parent-derived
     * layout params.
     */
    public static LayoutPromoTerekEmptyViewBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int entryStep = currentState + 121;
        nextState = entryStep % 128;
        int parity = entryStep % 2;
        LayoutPromoTerekEmptyViewBinding inflate = inflate(layoutInflater, null, false);
        int exitStep = currentState + 73;
        nextState = exitStep % 128;
        int exitParity = exitStep % 2;
        return inflate;
    }

    /**
     * A non-null viewGroup is needed whenever attachToParent is true, because the view is then
     * added to it by hand.
     */
    public static LayoutPromoTerekEmptyViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        // Passing the parent lets the inflater build matching layout params, while false keeps the
        // view detached until addView, so the view is added at most once.
        View inflate = layoutInflater.inflate(R.layout.layout_promo_terek_empty_view, viewGroup, false);
        if (attachToParent) {
            int step = currentState + 45;
            nextState = step % 128;
            if (step % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        LayoutPromoTerekEmptyViewBinding bind = bind(inflate);
        int exitStep = nextState + 115;
        currentState = exitStep % 128;
        if (exitStep % 2 != 0) {
            int crash = 16 / 0;
        }
        return bind;
    }

    /**
     * Lookups run in a fixed order: actionButton, description, icon, then title. Before each
     * lookup, id is overwritten with that view's id. After a failed lookup it still holds that id,
     * so the error names the first missing view. For example, if description is absent, id stays
     * R.id.description.
     */
    public static LayoutPromoTerekEmptyViewBinding bind(View view) {
        int zero = 2 % 2;
        int id = R.id.actionButton;
        TextView actionButton = (TextView) ViewBindings.findChildViewById(view, id);
        // Any break out of this labelled block skips construction and falls through to the error
        // message below.
        missingView: {
            if (actionButton != null) {
                int step = nextState + 97;
                currentState = step % 128;
                int parity = step % 2;
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(view, id);
                if (description != null) {
                    int iconStep = nextState + 7;
                    currentState = iconStep % 128;
                    AppCompatImageView icon;
                    if (iconStep % 2 != 0) {
                        id = R.id.icon;
                        icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        int crash = 46 / 0;
                        if (icon == null) {
                            break missingView;
                        }
                    } else {
                        id = R.id.icon;
                        icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (icon == null) {
                            break missingView;
                        }
                    }
                    id = R.id.title;
                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                    if (title != null) {
                        // Casts the root itself, so the layout's top-level element has to be a
                        // ConstraintLayout or this cast throws ClassCastException.
                        ConstraintLayout rootView = (ConstraintLayout) view;
                        LayoutPromoTerekEmptyViewBinding layoutPromoTerekEmptyViewBinding = new LayoutPromoTerekEmptyViewBinding(rootView, actionButton,
                                description, icon, title);
                        int exitStep = currentState + 23;
                        nextState = exitStep % 128;
                        if (exitStep % 2 == 0) {
                            throw null;
                        }
                        return layoutPromoTerekEmptyViewBinding;
                    }
                }
            }
        }
        // getResourceName returns the fully qualified package:type/entry form of the id that
        // failed.
        String resourceName = view.getResources().getResourceName(id);
        // Shifting right by 16 drops any timeout below 65536 ms, so in that case length is 31.
        int length = 31 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int[] encoded = {};
        Object[] result = new Object[1];
        // The decoded prefix is interned, and then the missing view's resource name is appended to
        // it to form the exception message.
        decryptStrings(length, encoded, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes the packed int blocks with the block cipher and stores the text in result[0]
    private static void decryptStrings(int length, int[] encoded, Object[] result) {
        // Every throwable, checked or not, ends up in sneakyThrow, so the method needs no throws
        // clause.
        try {
            int zero = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int holds two 16-bit chars, so the output needs twice as many slots as there
            // are ints.
            char[] output = new char[encoded.length * 2];
            int[] keys = LayoutPromoTerekEmptyViewBinding.encodedInts;
            Throwable failure;
            decoding: {
                // First pass: each entry of encodedInts is passed through the reflective decoder.
                // The decoded array only fixes keyCount, the number of round keys copied later.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            // The Method is looked up under a fixed key and stored back under the
                            // same key, so later iterations skip resolution whenever get returns
                            // it.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionCache.resolveClass((char) ((elapsedCpuTime
                                        < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                        27 - ImageFormat.getBitsPerPixel(0), 819 - TextUtils.indexOf("", '0', 0, 0));
                                byte zeroByte = (byte) 0;
                                byte sameByte = zeroByte;
                                Object[] name = new Object[1];
                                decryptLookupName(zeroByte, sameByte, sameByte, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedKeys[k] = decodedKey;
                    }
                    int exitStep = nextSlot + 23;
                    lastSlot = exitStep % 128;
                    int parity = exitStep % 2;
                    keys = decodedKeys;
                }
                // roundKeys gets one slot per decoded key. Both passes read encodedInts, so source
                // has at least keyCount entries for the copy below.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = LayoutPromoTerekEmptyViewBinding.encodedInts;
                if (source != null) {
                    int step = nextSlot + 61;
                    lastSlot = step % 128;
                    int[] decodedSource;
                    int sourceCount;
                    if (step % 2 == 0) {
                        sourceCount = source.length;
                        decodedSource = new int[sourceCount];
                    } else {
                        sourceCount = source.length;
                        decodedSource = new int[sourceCount];
                    }
                    for (int k = 0; k < sourceCount; k++) {
                        int key = source[k];
                        int decodedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                Class cls = (Class) ReflectionCache.resolveClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        ExpandableListView.getPackedPositionType(0L) + 28,
                                        820 - (ViewConfiguration.getScrollBarSize() >> 8));
                                byte zeroByte = (byte) 0;
                                byte sameByte = zeroByte;
                                Object[] name = new Object[1];
                                decryptLookupName(zeroByte, sameByte, sameByte, name);
                                method = cls.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Reflection wraps a target's exception in InvocationTargetException,
                            // so its cause is rethrown when present to surface the real error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        decodedSource[k] = decodedKey;
                    }
                    int exitStep = nextSlot + 47;
                    lastSlot = exitStep % 128;
                    int parity = exitStep % 2;
                    source = decodedSource;
                }
                // The rounds index roundKeys up to 17, so at least 18 keys must come through here.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // The block index starts at zero and changes only through the reflective call made
                // after each block, which receives state.
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Splits two ints into four 16-bit chars and rejoins them as the left and
                        // right 32-bit halves. For example, an int 0x00410042 yields chars 0x0041
                        // and 0x0042, and left becomes 0x00410042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // The round keys are transformed before the rounds and again after the
                        // output is written.
                        BlockCipherState.permuteKeys(roundKeys);
                        // Each round XORs left with its round key and mixes it with roundFunction.
                        // The reflective call then turns the mixed value and state into the next
                        // right half, while the old right moves to left.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (46264
                                            - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                            68 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            81858 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Swaps the halves back after the last round, then XORs in the two final
                        // keys, 16 and 17.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftValue = state.left;
                        int rightValue = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.permuteKeys(roundKeys);
                        // Writes four chars at twice the block index, which matches the
                        // two-chars-per-int layout of output.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass((char) (30924
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        53 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        TextUtils.getOffsetBefore("", 0) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Only the first length chars become the string, so length must not exceed
                    // encoded.length * 2.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name from encodedStrings and stores it in result[0]
    private static void decryptLookupName(short size, byte start, byte base, Object[] result) {
        // Produces 1 - 4*size bytes. The first byte is 99 - 4*base, and each later byte subtracts
        // the next data byte from the running value, starting at position 4 - 4*start. For
        // example, size -1 gives five bytes, and the loop stops once index reaches 4.
        byte[] data = encodedStrings;
        int current = 99 - base * 4;
        int position = 4 - start * 4;
        int scaled = size * 4;
        byte[] out = new byte[1 - scaled];
        int last = 0 - scaled;
        int index;
        if (data == null) {
            index = 0;
            current = position++ + -current;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                // The hibyte constructor widens each byte into a char whose high byte is zero.
                result[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = data[position];
            position++;
            current += -delta;
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so the compiler accepts the throw. The
        // cast is erased at runtime, so the original throwable propagates unchanged. Returning
        // RuntimeException lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    static {
        // Seeds the counters that every parity check reads. With currentState 0 and nextState 1,
        // the first getRoot computes entryStep 103.
        stringCount = 72;
        nextSlot = 0;
        lastSlot = 1;
        currentState = 0;
        nextState = 1;
        encodedInts = new int[]{};
    }
}
