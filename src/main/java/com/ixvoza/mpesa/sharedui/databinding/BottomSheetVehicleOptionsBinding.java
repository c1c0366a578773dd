/*
 * Binds the views of the bottom_sheet_vehicle_options layout. inflate builds the view tree, and
 * bind looks up the handle, the container and the delete and edit action views by id and passes
 * them to the private constructor; getRoot returns the ConstraintLayout root. Lookups run in a
 * fixed order and stop at the first missing id. That id's resource name is appended to a message
 * rebuilt by decryptString, which decodes its subkeys and runs its round steps through reflective
 * methods cached in ReflectionCache under fixed int keys. The four public methods and
 * decryptString also advance shared static counters modulo 128, keeping them within 0 to 127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.ReflectionCache;

public final class BottomSheetVehicleOptionsBinding implements ViewBinding {
    /**
     * Byte table read by decodeName, where each entry after the first output byte is added to a
     * running byte value.
     */
    private static final byte[] methodNameBytes = {};
    private static final int methodNameOffset;
    // Control-flow counters used by the string decryption routine
    private static int decryptFlowState;
    private static int decryptFlowStep;
    // Control-flow counters used by the binding methods
    private static int flowState;
    private static int flowStep;
    /**
     * Encoded round subkeys: decryptString passes each entry through a reflective int-to-int
     * decoder, and its round loop then reads indices 0 to 17, so at least 18 decoded entries are
     * needed.
     */
    private static int[] encodedSubkeys;
    /**
     * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
     * ConstraintLayout before storing it here.
     */
    private final ConstraintLayout rootView;

    public final View bottomSheetHandle;

    public final LinearLayout container;

    public final LinearLayout deleteAction;

    public final CustomCircleImageView deleteActionImage;

    public final TextView deleteActionLabel;

    public final LinearLayout editAction;

    public final CustomCircleImageView editActionImage;

    public final TextView editActionLabel;

    static {
        methodNameOffset = 89;
        decryptFlowState = 0;
        decryptFlowStep = 1;
        flowState = 0;
        flowStep = 1;
        encodedSubkeys = new int[]{};
    }

    /**
     * Private, so instances come only from bind, which passes each view only after checking that
     * it is non-null.
     */
    private BottomSheetVehicleOptionsBinding(ConstraintLayout rootView, View bottomSheetHandle,
            LinearLayout container, LinearLayout deleteAction,
            CustomCircleImageView deleteActionImage, TextView deleteActionLabel,
            LinearLayout editAction, CustomCircleImageView editActionImage,
            TextView editActionLabel) {
        this.rootView = rootView;
        this.bottomSheetHandle = bottomSheetHandle;
        this.container = container;
        this.deleteAction = deleteAction;
        this.deleteActionImage = deleteActionImage;
        this.deleteActionLabel = deleteActionLabel;
        this.editAction = editAction;
        this.editActionImage = editActionImage;
        this.editActionLabel = editActionLabel;
    }

    @Override
    public final ConstraintLayout getRoot() {
        int opaque = 2 % 2;
        // flowStep is read once, and flowState is written twice from it. For example, a flowStep
        // of 1 gives 126 % 128 = 126 and then 68, so flowState ends at 68; the returned root does
        // not depend on these values.
        int currentStep = BottomSheetVehicleOptionsBinding.flowStep;
        int step = currentStep + 125;
        flowState = step % 128;
        int parity = step % 2;
        ConstraintLayout root = this.rootView;
        int nextStep = currentStep + 67;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Inflates with no parent, so the root is not attached and takes no layout parameters from a
     * container.
     */
    public static BottomSheetVehicleOptionsBinding inflate(LayoutInflater inflater) {
        int opaque = 2 % 2;
        int step = flowState + 89;
        flowStep = step % 128;
        int parity = step % 2;
        // flowState is read both before and after this call, so the second update sees any change
        // that the nested inflate and bind made to it.
        BottomSheetVehicleOptionsBinding binding = inflate(inflater, null, false);
        int nextStep = flowState + 79;
        flowStep = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    public static BottomSheetVehicleOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int opaque = 2 % 2;
        // Always inflates with attachToRoot false and adds the root by hand below when asked, so a
        // null parent together with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.bottom_sheet_vehicle_options, parent, false);
        if (attachToParent) {
            int step = flowState + 67;
            flowStep = step % 128;
            int parity = step % 2;
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child view throws even
        // after the root has been added to parent.
        BottomSheetVehicleOptionsBinding binding = bind(root);
        int nextStep = flowStep + 61;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    /**
     * Each lookup first stores its id in id, so when a lookup returns null the labeled break
     * leaves id holding the first missing view's id for the error path after the block.
     */
    public static BottomSheetVehicleOptionsBinding bind(View rootView) {
        int opaque = 2 % 2;
        int id;
        missingId: {
            id = R.id.bottomSheetHandle;
            View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetHandle == null) {
                break missingId;
            }
            int step = flowStep + 63;
            flowState = step % 128;
            if (step % 2 != 0) {
                LinearLayout skippedContainer = ViewBindings.findChildViewById(rootView, R.id.container);
                ((Object) null).hashCode();
                throw null;
            }
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.deleteAction;
            LinearLayout deleteAction = ViewBindings.findChildViewById(rootView, id);
            if (deleteAction == null) {
                break missingId;
            }
            id = R.id.deleteActionImage;
            CustomCircleImageView deleteActionImage = ViewBindings.findChildViewById(rootView, id);
            if (deleteActionImage == null) {
                break missingId;
            }
            id = R.id.deleteActionLabel;
            TextView deleteActionLabel = ViewBindings.findChildViewById(rootView, id);
            if (deleteActionLabel == null) {
                break missingId;
            }
            int labelStep = flowStep + 31;
            flowState = labelStep % 128;
            if (labelStep % 2 != 0) {
                LinearLayout skippedEditAction = ViewBindings.findChildViewById(rootView, R.id.editAction);
                ((Object) null).hashCode();
                throw null;
            }
            id = R.id.editAction;
            LinearLayout editAction = ViewBindings.findChildViewById(rootView, id);
            if (editAction == null) {
                break missingId;
            }
            id = R.id.editActionImage;
            CustomCircleImageView editActionImage = ViewBindings.findChildViewById(rootView, id);
            if (editActionImage == null) {
                break missingId;
            }
            int imageStep = flowStep + 37;
            flowState = imageStep % 128;
            int imageParity = imageStep % 2;
            id = R.id.editActionLabel;
            TextView editActionLabel = ViewBindings.findChildViewById(rootView, id);
            if (editActionLabel == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound root view is not a ConstraintLayout,
            // even when every child id was found.
            BottomSheetVehicleOptionsBinding binding = new BottomSheetVehicleOptionsBinding((ConstraintLayout) rootView,
                    bottomSheetHandle, container, deleteAction, deleteActionImage, deleteActionLabel, editAction,
                    editActionImage, editActionLabel);
            int bindStep = flowStep + 69;
            flowState = bindStep % 128;
            int bindParity = bindStep % 2;
            return binding;
        }
        // getResourceName gives the package:type/entry form of the missing id, which becomes the
        // suffix of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // The character count is 31 minus the top byte of the device's maximum drawing cache size,
        // so the decrypted prefix length depends on that platform value.
        int messageLength = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int[] encodedMessage = {};
        Object[] decrypted = new Object[1];
        // decryptString hands back its String through the one-element array rather than a return
        // value.
        decryptString(messageLength, encodedMessage, decrypted);
        throw new NullPointerException(((String) decrypted[0]).intern().concat(missingId));
    }

    // Decrypts an encoded message block-wise with a Feistel-style cipher and stores the result in out[0]
    private static void decryptString(int resultLength, int[] data, Object[] out) {
        // The whole body sits in one catch so that any Throwable, checked ones included, leaves
        // through sneakyThrow without being wrapped.
        try {
            int opaque = 2 % 2;
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            // Each int of input yields two chars, so resultLength at the end must not exceed
            // data.length * 2.
            char[] result = new char[data.length * 2];
            int[] keys = encodedSubkeys;
            if (keys != null) {
                int step = decryptFlowState + 119;
                decryptFlowStep = step % 128;
                int parity = step % 2;
                // Only the length of this first decoded copy is used later, as keyCount; the
                // values copied into subkeys come from the second pass below.
                int keyCount = keys.length;
                int[] decodedKeys = new int[keyCount];
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int loopStep = decryptFlowStep + 3;
                    decryptFlowState = loopStep % 128;
                    int loopParity = loopStep % 2;
                    int encodedKey = keys[keyIndex];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        // The decoder Method is resolved once and cached under a key that the
                        // second pass also uses, so later keys skip loading the class and decoding
                        // the name.
                        Object method = ReflectionCache.methodCache.get(1475278742);
                        if (method == null) {
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            int classNameLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 28;
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey, classNameLength,
                                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)
                                    + 820);
                            byte nameStart = (byte) 0;
                            byte nameLength = nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, nameLength, nameOut);
                            // getMethod finds a public method taking an int, and invoke with a
                            // null receiver requires it to be static.
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(1475278742, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflective calls wrap what the target throws, so the cause is rethrown
                        // when present and the original throwable otherwise.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[keyIndex] = decodedKey;
                }
                keys = decodedKeys;
            }
            int keyCount = keys.length;
            int[] subkeys = new int[keyCount];
            int[] sourceKeys = encodedSubkeys;
            if (sourceKeys != null) {
                int step = decryptFlowStep + 49;
                decryptFlowState = step % 128;
                int[] decodedKeys;
                int keyIndex;
                int sourceCount;
                // On an odd step decoding starts at index 1, so element 0 of this pass keeps the
                // array default of 0.
                if (step % 2 != 0) {
                    sourceCount = sourceKeys.length;
                    decodedKeys = new int[sourceCount];
                    keyIndex = 1;
                } else {
                    sourceCount = sourceKeys.length;
                    decodedKeys = new int[sourceCount];
                    keyIndex = 0;
                }
                for (; keyIndex < sourceCount; keyIndex++) {
                    int encodedKey = sourceKeys[keyIndex];
                    int decodedKey;
                    try {
                        Object[] args = {encodedKey};
                        Object method = ReflectionCache.methodCache.get(1475278742);
                        if (method == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class decoderClass = (Class) ReflectionCache.loadClass(classKey,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 27,
                                    KeyEvent.normalizeMetaState(0) + 820);
                            byte nameStart = (byte) 0;
                            byte nameLength = nameStart;
                            Object[] nameOut = new Object[1];
                            decodeName(nameStart, nameLength, nameLength, nameOut);
                            method = decoderClass.getMethod((String) nameOut[0], int.class);
                            ReflectionCache.methodCache.put(1475278742, method);
                        }
                        decodedKey = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedKeys[keyIndex] = decodedKey;
                }
                sourceKeys = decodedKeys;
            }
            // Only keyCount entries are copied, the count taken from the first pass.
            System.arraycopy(sourceKeys, 0, subkeys, 0, keyCount);
            state.position = 0;
            int step = decryptFlowStep + 41;
            decryptFlowState = step % 128;
            int parity = step % 2;
            // Each block consumes data[position] and data[position + 1], so data needs an even
            // length. This method never changes state.position itself, so the loop moves on only
            // when the reflective call at the end of each block changes it.
            while (state.position < data.length) {
                // Each int is split into high and low 16-bit chars and then rejoined, so for
                // example 0x00410042 gives the chars 0x0041 and 0x0042 and a left half of
                // 0x00410042.
                block[0] = (char) (data[state.position] >> 16);
                block[1] = (char) data[state.position];
                block[2] = (char) (data[state.position + 1] >> 16);
                block[3] = (char) data[state.position + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                BlockCipherState.prepareSubkeys(subkeys);
                int round = 0;
                while (true) {
                    Throwable e;
                    roundFailed: {
                        // Each of the 16 rounds XORs left with that round's subkey, mixes it, gets
                        // the new half from a reflective call and swaps the halves.
                        if (round < 16) {
                            state.left ^= subkeys[round];
                            int mixed = BlockCipherState.roundFunction(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop()
                                            >> 8) + 46264), Color.alpha(0) + 68,
                                            (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable failure) {
                                e = failure;
                                // A failed round call jumps to the shared unwrapping code after
                                // the labeled block instead of continuing the rounds.
                                break roundFailed;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                            round++;
                            continue;
                        }
                        // Undoes the swap left by the final round, then XORs in subkeys 16 and 17
                        // to finish the block.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.prepareSubkeys(subkeys);
                        // position counts ints and each int gives two chars, so this block's
                        // output starts at position * 2.
                        result[state.position * 2] = block[0];
                        result[state.position * 2 + 1] = block[1];
                        result[state.position * 2 + 2] = block[2];
                        result[state.position * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char classKey = (char) (30923 - ExpandableListView.getPackedPositionType(0L));
                                int classNameLength = 51 - TextUtils.lastIndexOf("", '0');
                                long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(classKey, classNameLength,
                                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                        + 58769)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            // A successful end-of-block call leaves the round loop and returns to
                            // the block loop; only failures reach the unwrapping code below.
                            break;
                        } catch (Throwable failure) {
                            e = failure;
                        }
                    }
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps only the first resultLength chars of the decoded buffer.
            out[0] = new String(result, 0, resultLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from the byte table
    private static void decodeName(short start, int length, int base, Object[] out) {
        // Table reading starts at start * 4 + 4, and the output has length * 3 + 1 bytes. For
        // example, length 1 gives four bytes built from table entries start * 4 + 4 through start
        // * 4 + 6.
        int sourceIndex = start * 4 + 4;
        int lastIndex = length * 3;
        byte[] source = methodNameBytes;
        // The first output byte is base * 3 + 99, and each later byte is the previous value plus
        // the next table entry.
        int current = base * 3 + 99;
        byte[] name = new byte[lastIndex + 1];
        int outIndex;
        if (source == null) {
            outIndex = 0;
            current = sourceIndex + lastIndex;
            sourceIndex++;
        } else {
            outIndex = 0;
        }
        while (true) {
            // current is an int, and each stored byte keeps only its low 8 bits.
            name[outIndex] = (byte) current;
            if (outIndex == lastIndex) {
                // The String constructor taking a high byte of 0 maps each byte to a char from 0
                // to 255.
                out[0] = new String(name, 0);
                return;
            }
            outIndex++;
            current += source[sourceIndex];
            sourceIndex++;
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable pass without being declared, and the
     * RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * accepts that control ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
