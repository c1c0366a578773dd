/*
 * Binds the utility-payments offers layout, whose root is a ConstraintLayout holding one
 * RecyclerView. The inflate overloads inflate the layout resource, optionally attach it to a
 * parent, and hand the view to bind, which looks up the list by id and builds the binding through
 * the private constructor. When the list is missing, bind builds an error text from a string
 * decrypted by decryptString plus the resource name, and throws a NullPointerException. Every
 * public method reads and rewrites the shared static flowSeed and flowCounter values, so the
 * outcome of one call depends on the calls made before it.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class FragmentUtilityPaymentsOffersListBinding implements ViewBinding {
    /**
     * Delta table read by decodeName: each byte after the start position is added to a running
     * value to produce the next output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameSeed = 179;
    /**
     * Parity state used only inside decryptString; each key-unmasking pass and each cipher block
     * rewrites cipherFlowCounter from cipherFlowSeed.
     */
    private static int cipherFlowCounter = 0;
    private static int cipherFlowSeed = 1;
    /**
     * Shared by every public method of the class; each call stores a value taken modulo 128, so
     * both stay in 0..127 once written.
     */
    private static int flowCounter = 0;
    private static int flowSeed = 1;
    /**
     * Masked key words. decryptString unmasks each word through a reflected static int-to-int
     * method before using the result as round keys.
     */
    private static int[] cipherKey = {};
    /**
     * Root of the inflated layout; returned unchanged by getRootLayout and getRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * List view found under R.id.subscriptionsList; bind never stores null here, because a missing
     * child ends in an exception instead.
     */
    public final RecyclerView subscriptionsList;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int flow = flowSeed + 77;
        // flowCounter is set before the delegate call, and getRootLayout reads it, so this store
        // changes the seed that call computes.
        flowCounter = flow % 128;
        int parity = flow % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int exitFlow = flowSeed + 105;
        flowCounter = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            int trap = 40 / 0;
        }
        return rootLayout;
    }

    /**
     * Private so that instances come only from bind, which has already checked that the list child
     * exists.
     */
    private FragmentUtilityPaymentsOffersListBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.subscriptionsList = recyclerView;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int flow = flowCounter + 53;
        // The chained assignment updates the static flowSeed and keeps the same value locally for
        // the exit computation, e.g. flowCounter 10 gives 63.
        int seed = flowSeed = flow % 128;
        int parity = flow % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int exitFlow = seed + 25;
        flowCounter = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Inflates without a parent and without attaching, so the layout's own root layout parameters
     * are not resolved against any container.
     */
    public static FragmentUtilityPaymentsOffersListBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int flow = flowSeed + 33;
        flowCounter = flow % 128;
        int parity = flow % 2;
        FragmentUtilityPaymentsOffersListBinding inflate = inflate(layoutInflater, null, false);
        int exitFlow = flowCounter + 87;
        flowSeed = exitFlow % 128;
        if (exitFlow % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    public static FragmentUtilityPaymentsOffersListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // The inflater is always told not to attach, so attaching can be done explicitly below;
        // this keeps a single view instance and avoids adding it to the parent twice.
        View inflate = layoutInflater.inflate(R.layout.fragment_utility_payments_offers_list, viewGroup, false);
        // When z is true, viewGroup must be non-null, because addView is called on it directly.
        if (z) {
            int flow = flowCounter + 13;
            flowSeed = flow % 128;
            int parity = flow % 2;
            viewGroup.addView(inflate);
        }
        // Binding happens after any attach, so a missing list child still surfaces as an exception
        // even when the view is already in the parent.
        FragmentUtilityPaymentsOffersListBinding bind = bind(inflate);
        int exitFlow = flowSeed + 31;
        flowCounter = exitFlow % 128;
        if (exitFlow % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    public static FragmentUtilityPaymentsOffersListBinding bind(View view) {
        int i = 2 % 2;
        int flow = flowSeed + 13;
        flowCounter = flow % 128;
        int id;
        // Labeled block: breaking out of it skips construction and falls through to the error
        // path, with id still holding the id that was looked up.
        missingView: {
            RecyclerView recyclerView;
            // Both branches look up the same id and treat a null result the same way; only the
            // parity of the shared counter picks between them.
            if (flow % 2 != 0) {
                id = R.id.subscriptionsList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                int trap = 49 / 0;
                if (recyclerView == null) {
                    break missingView;
                }
            } else {
                id = R.id.subscriptionsList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView == null) {
                    break missingView;
                }
            }
            // The cast assumes the inflated root is a ConstraintLayout; any other root type raises
            // ClassCastException here.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            FragmentUtilityPaymentsOffersListBinding fragmentUtilityPaymentsOffersListBinding = new FragmentUtilityPaymentsOffersListBinding(constraintLayout,
                    recyclerView);
            int exitFlow = flowCounter + 69;
            flowSeed = exitFlow % 128;
            if (exitFlow % 2 == 0) {
                int trap = 37 / 0;
            }
            return fragmentUtilityPaymentsOffersListBinding;
        }
        // Turns the numeric id into its resource name so that the exception text says which view
        // was not found.
        String resourceName = view.getResources().getResourceName(id);
        int messageLength = ImageFormat.getBitsPerPixel(0) + 32;
        int[] encryptedMessage = {};
        Object[] decoded = new Object[1];
        decryptString(messageLength, encryptedMessage, decoded);
        // The decrypted prefix is interned and the resource name is appended, giving a message of
        // the form prefix plus resource name.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decrypts the packed words of the encrypted array and stores the first length chars as a String in out[0]
    private static void decryptString(int length, int[] encrypted, Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            // Scratch buffer for one cipher block: two 32-bit ints split into four 16-bit chars.
            char[] block = new char[4];
            // Each encrypted int yields two chars, so the output buffer holds twice as many chars
            // as there are encrypted words.
            char[] chars = new char[encrypted.length * 2];
            int[] keySource = cipherKey;
            Throwable failure;
            decrypt: {
                if (keySource != null) {
                    int flow = cipherFlowSeed + 89;
                    cipherFlowCounter = flow % 128;
                    int sourceLength;
                    int[] unmasked;
                    int index;
                    if (flow % 2 != 0) {
                        sourceLength = keySource.length;
                        unmasked = new int[sourceLength];
                        index = 1;
                    } else {
                        sourceLength = keySource.length;
                        unmasked = new int[sourceLength];
                        index = 0;
                    }
                    // Replaces each masked key word with the result of the reflected unmasking
                    // method, building a separate array so that cipherKey itself is never changed.
                    while (index < sourceLength) {
                        int step = cipherFlowSeed + 123;
                        cipherFlowCounter = step % 128;
                        if (step % 2 != 0) {
                            int word = keySource[index];
                            int result;
                            try {
                                Object[] args = {word};
                                // The Method is resolved once and cached under a fixed integer key
                                // in ReflectionCache.methodCache; later calls reuse the cached
                                // object and skip resolveClass and decodeName.
                                Object method = ReflectionCache.methodCache.get(1475278742);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getWindowTouchSlop()
                                            >> 8), TextUtils.getOffsetBefore("", 0) + 28,
                                            819 - TextUtils.indexOf("", '0', 0));
                                    byte zero = (byte) 0;
                                    byte minusOne = (byte) (zero - 1);
                                    Object[] name = new Object[1];
                                    decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                    method = type.getMethod((String) name[0], int.class);
                                    ReflectionCache.methodCache.put(1475278742, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decrypt;
                            }
                            unmasked[index] = result;
                            continue;
                        }
                        int word = keySource[index];
                        int result;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), TextUtils.indexOf("", "", 0) + 28,
                                        820 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException; rethrowing the cause exposes the original
                            // exception to the caller.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        unmasked[index] = result;
                        index++;
                    }
                    keySource = unmasked;
                }
                // The round-key array is sized from the unmasked key, then filled from a second,
                // independently unmasked copy of cipherKey.
                int keyLength = keySource.length;
                int[] roundKeys = new int[keyLength];
                int[] keyCopy = cipherKey;
                if (keyCopy != null) {
                    int flow = cipherFlowSeed + 105;
                    cipherFlowCounter = flow % 128;
                    int copyLength;
                    int[] unmaskedCopy;
                    int copyIndex;
                    if (flow % 2 != 0) {
                        copyLength = keyCopy.length;
                        unmaskedCopy = new int[copyLength];
                        copyIndex = 1;
                    } else {
                        copyLength = keyCopy.length;
                        unmaskedCopy = new int[copyLength];
                        copyIndex = 0;
                    }
                    for (; copyIndex < copyLength; copyIndex++) {
                        int word = keyCopy[copyIndex];
                        int result;
                        try {
                            Object[] args = {word};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                char typeKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class type = (Class) ReflectionCache.resolveClass(typeKey,
                                        29 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                        (android.os.Process.myPid() >> 22) + 820);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                decodeName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            result = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decrypt;
                        }
                        unmaskedCopy[copyIndex] = result;
                    }
                    keyCopy = unmaskedCopy;
                }
                // Copies exactly keyLength words. The block loop below reads indexes 0 through 17,
                // so the key must supply at least 18 words.
                System.arraycopy(keyCopy, 0, roundKeys, 0, keyLength);
                state.position = 0;
                while (true) {
                    if (state.position < encrypted.length) {
                        int step = cipherFlowSeed + 111;
                        cipherFlowCounter = step % 128;
                        int parity = step % 2;
                        // Splits each of the two ints at the current position into its high and
                        // low 16 bits, and the next two lines rebuild the same ints as the left
                        // and right halves.
                        block[0] = (char) (encrypted[state.position] >> 16);
                        block[1] = (char) encrypted[state.position];
                        block[2] = (char) (encrypted[state.position + 1] >> 16);
                        block[3] = (char) encrypted[state.position + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // roundKeys is rotated before and after every block and is never reset, so
                        // the keys used for a block depend on how many blocks came before it;
                        // blocks must be processed in order.
                        CipherState.rotateKey(roundKeys);
                        // Sixteen Feistel-style rounds. Each round XORs the left half with a round
                        // key, mixes it through roundFunction, and gets the new right half from a
                        // reflected call given the state and the mixed value; the halves then
                        // shift.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int result;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.resolveClass((char) (46264
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)),
                                            (ViewConfiguration.getScrollBarSize() >> 8) + 68,
                                            Color.argb(0, 0, 0, 0) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // The final swap undoes the half exchange of the last round, then
                        // roundKeys[16] and roundKeys[17] whiten the right and left halves.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int leftCopy = state.left;
                        int rightCopy = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.rotateKey(roundKeys);
                        // Writes four chars at position*2, e.g. position 0 fills chars 0..3 from
                        // encrypted[0] and encrypted[1]. Position only changes through the
                        // reflected call that follows.
                        chars[state.position * 2] = block[0];
                        chars[state.position * 2 + 1] = block[1];
                        chars[state.position * 2 + 2] = block[2];
                        chars[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.resolveClass((char) (30924
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        View.MeasureSpec.getMode(0) + 52,
                                        58770 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so the caller's length can
                    // trim padding at the end of the last block; length must not exceed
                    // chars.length.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds length*4+1 bytes: the first is seed*4+99, and each later byte adds the next delta
     * from nameBytes, starting after offset+4. The bytes become a String with a zero high byte for
     * each char.
     */
    private static void decodeName(int length, short offset, short seed, Object[] out) {
        byte[] source = nameBytes;
        int position = offset + 4;
        int last = length * 4;
        int value = seed * 4 + 99;
        byte[] decoded = new byte[last + 1];
        int index;
        // On a null table the start position is folded into the starting value; the loop still
        // indexes source, so a null table works only when last is 0 and the loop ends before any
        // read.
        if (source == null) {
            index = 0;
            value = position + value;
        } else {
            index = 0;
        }
        while (true) {
            decoded[index] = (byte) value;
            int next = index + 1;
            // Checked before reading the table, so when last is 0 exactly one byte is produced and
            // nameBytes is never read.
            if (index == last) {
                out[0] = new String(decoded, 0);
                return;
            }
            position++;
            byte delta = source[position];
            index = next;
            value = delta + value;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable is rethrown as-is. The method
     * never returns, and its return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
