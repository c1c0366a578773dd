/*
 * Binds a header layout made of a RelativeLayout root and one TextView found by the headerTitle
 * id, building the pair either by inflating the layout or from a view that is already inflated.
 * Both inflate overloads end in bind, which looks up the child and, when it is missing, throws a
 * NullPointerException whose message is decoded text joined with the resource name. decryptString
 * produces that text by mapping a static key schedule through methods loaded by reflection and
 * held in ReflectionCache, and decodeName supplies the name of the reflected method. Each public
 * method also advances shared static counters modulo 128, and some branch on their parity.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

public final class ItemLoanOfferHeaderBinding implements ViewBinding {
    /**
     * Byte deltas read by decodeName, starting at index offsetSeed * 4 + 4; each one is subtracted
     * from the running byte value.
     */
    private static final byte[] NAME_KEY = {};
    private static final int NAME_SEED;
    /**
     * cipherCounter and cipherCounterMod are changed only inside decryptString, and each new value
     * is taken modulo 128, so it stays in 0..127.
     */
    private static int cipherCounter;
    private static int cipherCounterMod;
    /**
     * flowCounter and flowCounterMod are shared by the binding methods; each call adds a constant
     * to one of them and stores the result modulo 128 in one of the pair.
     */
    private static int flowCounter;
    private static int flowCounterMod;
    /**
     * Source of the round keys: decryptString maps each entry through a reflected int-to-int
     * method before use, and the block loop reads indices 0 to 17 of the result.
     */
    private static int[] keySchedule;

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView headerTitle;

    static {
        NAME_SEED = 28;
        cipherCounter = 0;
        cipherCounterMod = 1;
        flowCounter = 0;
        flowCounterMod = 1;
        keySchedule = new int[]{};
    }

    @Override
    @NonNull
    public final View getRoot() {
        int unused = 2 % 2;
        // Delegates to getRootLayout, stepping flowCounterMod into flowCounter before the call and
        // flowCounter into flowCounterMod after it.
        int step = flowCounterMod + 39;
        flowCounter = step % 128;
        int parity = step % 2;
        RelativeLayout root = getRootLayout();
        int nextStep = flowCounter + 79;
        flowCounterMod = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, which has already checked that the title view
     * exists.
     */
    private ItemLoanOfferHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.headerTitle = textView;
    }

    @NonNull
    public final RelativeLayout getRootLayout() {
        int unused = 2 % 2;
        // Reads flowCounter once and derives both updates of flowCounterMod from that value; the
        // second assignment overwrites the first.
        int counter = flowCounter;
        int step = counter + 75;
        flowCounterMod = step % 128;
        int parity = step % 2;
        RelativeLayout root = this.rootView;
        int nextStep = counter + 21;
        flowCounterMod = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 15 / 0;
        }
        return root;
    }

    @NonNull
    public static ItemLoanOfferHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = flowCounter + 111;
        flowCounterMod = step % 128;
        int parity = step % 2;
        // Creates a detached binding: no parent is given, so the root's XML layout params are not
        // resolved against any container.
        ItemLoanOfferHeaderBinding binding = inflate(layoutInflater, null, false);
        int nextStep = flowCounterMod + 1;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    @NonNull
    public static ItemLoanOfferHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int step = flowCounterMod + 81;
        flowCounter = step % 128;
        View view;
        if (step % 2 != 0) {
            // Inflates without attaching in both branches; when attachment is asked for, it
            // happens below through addView, so the same view object is bound either way.
            view = layoutInflater.inflate(R.layout.item_loan_offer_header, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.item_loan_offer_header, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true, so a null parent fails here with a
        // NullPointerException; callers asking for attachment have to pass a parent.
        parent.addView(view);
        int nextStep = flowCounter + 13;
        flowCounterMod = nextStep % 128;
        int nextParity = nextStep % 2;
        return bind(view);
    }

    @NonNull
    public static ItemLoanOfferHeaderBinding bind(@NonNull View view) {
        int unused = 2 % 2;
        int step = flowCounter + 39;
        flowCounterMod = step % 128;
        if (step % 2 == 0) {
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.headerTitle);
            ((Object) null).hashCode();
            throw null;
        }
        int headerTitleId = R.id.headerTitle;
        // findChildViewById searches below view, not view itself, and returns null when no child
        // has the id, which leads to the error path below.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, headerTitleId);
        if (textView != null) {
            // The cast is unchecked, so binding a view that is not a RelativeLayout throws
            // ClassCastException.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            ItemLoanOfferHeaderBinding binding = new ItemLoanOfferHeaderBinding(relativeLayout, textView);
            int nextStep = flowCounter + 103;
            flowCounterMod = nextStep % 128;
            int nextParity = nextStep % 2;
            return binding;
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the decoded text to name the missing view.
        String resourceName = view.getResources().getResourceName(headerTitleId);
        int messageLength = (byte) KeyEvent.getModifierMetaStateMask() + 32;
        int[] encrypted = {};
        Object[] out = new Object[1];
        // decryptString writes its result into out[0]; messageLength caps how many decoded chars
        // go into that string.
        decryptString(messageLength, encrypted, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted string with a 16-round Feistel cipher keyed by the key schedule.
    private static void decryptString(int length, int[] encrypted, Object[] out) {
        try {
            int unused = 2 % 2;
            // CipherState carries the block halves and the read position between rounds and across
            // the reflected calls, which receive it as an argument.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encrypted int holds two 16-bit chars, so the output buffer is twice the input
            // length; 3 ints give 6 slots.
            char[] decoded = new char[encrypted.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            work: {
                // First mapping pass: each schedule entry goes through the reflected method, and
                // the mapped array is used only to fix keyCount below.
                if (keys != null) {
                    int step = cipherCounter + 101;
                    cipherCounterMod = step % 128;
                    int parity = step % 2;
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    for (int index = 0; index < keyCount; index++) {
                        int innerStep = cipherCounter + 93;
                        cipherCounterMod = innerStep % 128;
                        int innerParity = innerStep % 2;
                        int key = keys[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            // The method is looked up once under a fixed cache key, with its class
                            // from ReflectionCache.loadClass and its name from decodeName; later
                            // calls reuse the cached Method.
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), Color.rgb(0, 0, 0) + 16777244,
                                        820 - View.MeasureSpec.makeMeasureSpec(0, 0));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            // invoke is given null as its receiver, so the target has to be a
                            // static method that takes and returns an int.
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any reflective failure leaves the labelled block at once and is
                            // rethrown after unwrapping below.
                            failure = thrown;
                            break work;
                        }
                        mapped[index] = intValue;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                // Second pass maps the schedule again, and keyCount entries of the result are
                // copied into roundKeys; keyCount equals the schedule's length.
                int[] source = keySchedule;
                if (source != null) {
                    int step = cipherCounter + 99;
                    cipherCounterMod = step % 128;
                    int[] mapped;
                    int index;
                    int sourceCount;
                    if (step % 2 == 0) {
                        sourceCount = source.length;
                        mapped = new int[sourceCount];
                        index = 1;
                    } else {
                        sourceCount = source.length;
                        mapped = new int[sourceCount];
                        index = 0;
                    }
                    for (; index < sourceCount; index++) {
                        int key = source[index];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) View.getDefaultSize(0,
                                        0), TextUtils.lastIndexOf("", '0', 0, 0) + 29,
                                        AndroidCharacter.getMirror('0') + 772);
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] nameOut = new Object[1];
                                decodeName(zero, zeroCopy, zeroCopy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break work;
                        }
                        mapped[index] = intValue;
                    }
                    source = mapped;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                // Reading starts at the first int; each block uses two ints, encrypted[index] and
                // encrypted[index + 1].
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encrypted.length) {
                        int step = cipherCounter + 113;
                        cipherCounterMod = step % 128;
                        int parity = step % 2;
                        // Each int is split into its high and low 16-bit chars, which are then
                        // joined into the left and right halves; 0x00410042 gives the chars 0x0041
                        // and 0x0042.
                        block[0] = (char) (encrypted[state.index] >> 16);
                        block[1] = (char) encrypted[state.index];
                        block[2] = (char) (encrypted[state.index + 1] >> 16);
                        block[3] = (char) encrypted[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.reverseKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            int roundStep = cipherCounterMod + 41;
                            cipherCounter = roundStep % 128;
                            int roundParity = roundStep % 2;
                            // Each of the 16 rounds XORs round key 0..15 into left and passes it
                            // through feistel; the reflected call combines that value with the
                            // state into the new right half, while the old right half moves to
                            // left.
                            state.left ^= roundKeys[round];
                            int roundValue = CipherState.feistel(state.left);
                            int intValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = roundValue;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    char classKey = (char) (Color.rgb(0, 0, 0) + 16823480);
                                    int classLength = TextUtils.lastIndexOf("", '0', 0, 0) + 69;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                            81859
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        // After the last round the halves are swapped back and XORed with keys 16
                        // and 17, so roundKeys needs at least 18 entries.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftOut = state.left;
                        int rightOut = state.right;
                        // The unsigned shift keeps sign bits out of the high char; the four chars
                        // go to decoded at twice the block's int index, so the block at index 2
                        // fills slots 4 to 7.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            // Nothing else in the loop changes state.index, so this reflected call
                            // on the state has to advance it for the loop to reach
                            // encrypted.length.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char classKey = (char) (30923 - TextUtils.getCapsMode("", 0, 0));
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        52 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 58770))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            // Reflection wraps an exception thrown by the target in
                            // InvocationTargetException; the cause is rethrown so callers see the
                            // original error.
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                    }
                    // The result is cut to length chars, so trailing slots of the last block are
                    // dropped when length is less than twice the input size.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked throwables escape from a method that declares none.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the name key by successive subtraction.
    private static void decodeName(short lengthSeed, int offsetSeed, int valueSeed, Object[] out) {
        // The output has lengthSeed * 4 + 1 bytes; a lengthSeed of 2 gives 9.
        int length = lengthSeed * 4 + 1;
        byte[] key = NAME_KEY;
        int current = offsetSeed * 4 + 4;
        int delta = 99 - valueSeed * 2;
        byte[] result = new byte[length];
        done: {
            int written;
            int position;
            // With a null key only the loop runs: the value starts at offsetSeed * 4 + 4, and 99 -
            // valueSeed * 2 is the first delta subtracted from it.
            if (key == null) {
                written = 0;
                position = current;
            } else {
                int start = 0;
                position = current;
                current = delta;
                written = start + 1;
                // With a key, the first byte is the start value 99 - valueSeed * 2 itself, before
                // any key byte is read; a valueSeed of 10 gives 79.
                result[start] = (byte) current;
                if (written == length) {
                    break done;
                }
                delta = key[position];
            }
            while (true) {
                // Each later byte is the previous value minus the next key byte, so a start of 79
                // with key bytes 3 and -2 gives the bytes 79, 76 and 78.
                current += -delta;
                position++;
                int slot = written;
                written = slot + 1;
                result[slot] = (byte) current;
                if (written == length) {
                    break;
                }
                delta = key[position];
            }
        }
        // The hibyte constructor with 0 turns each byte into the char of its unsigned value, so
        // byte -1 becomes char 255.
        out[0] = new String(result, 0);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable, checked
        // or not, propagates; the RuntimeException return type lets callers write throw
        // rethrow(x).
        throw (T) thrown;
    }
}
