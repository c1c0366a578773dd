/*
 * Binds the three views of the activity_device_locked layout, an image and two text views under a
 * ConstraintLayout root, to typed fields. inflate builds the view tree with the LayoutInflater,
 * optionally attaches it to a parent, and passes it to bind. bind looks up each child by id and
 * either builds the binding or throws NullPointerException naming the absent id. That error's
 * leading text is produced at runtime by decrypt, which runs a 16-round block routine over int
 * pairs using methods fetched by reflection and cached in ReflectionCache.methods; decodeName
 * supplies a method name. Every public method also steps static counters shared across all calls,
 * modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ReflectionCache;

/**
 * Immutable holder of the bound views; instances come only from bind, because the constructor is
 * private.
 */
public final class ActivityDeviceLockedBinding implements ViewBinding {
    /**
     * Byte table read by decodeName; each entry after the starting index is subtracted from a
     * running value to produce the next output byte.
     */
    private static final byte[] nameBytes = {};
    private static final int nameKey;
    /**
     * Stepped only inside decrypt; each update stores a sum modulo 128, so the values stay in
     * 0..127.
     */
    private static int decryptCount;
    private static int decryptPhase;
    /**
     * Stepped by getRoot, getRootLayout, both inflate overloads and bind, always as a sum modulo
     * 128; they are static, so every instance and every call shares them.
     */
    private static int callCount;
    private static int callPhase;
    /**
     * Source of decrypt's round keys; decrypt copies it into the array whose entries 0 through 17
     * the rounds and the final XOR step read.
     */
    private static int[] keySchedule;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;
    @androidx.annotation.NonNull
    public final ImageView deviceLockedImage;
    @androidx.annotation.NonNull
    public final TextView deviceLockedSubtext;
    @androidx.annotation.NonNull
    public final TextView deviceLockedTitle;

    static {
        nameKey = 78;
        decryptCount = 0;
        decryptPhase = 1;
        callCount = 0;
        callPhase = 1;
        keySchedule = new int[]{};
    }

    @androidx.annotation.NonNull
    @Override
    public final View getRoot() {
        int unusedRemainder = 2 % 2;
        // Satisfies ViewBinding by delegating to getRootLayout. Trace with the starting values:
        // callCount 0 gives step 75, which is odd, so the normal path runs. getRootLayout then
        // leaves callCount at 52, and nextStep 107 becomes callPhase.
        int step = callCount + 75;
        callPhase = step % 128;
        // An even step takes this branch, which ends in a NullPointerException instead of
        // returning a view.
        if (step % 2 == 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int nextStep = callCount + 55;
        callPhase = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Receives views that bind has already checked for null; no further checks happen here.
     */
    private ActivityDeviceLockedBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView deviceLockedImage, @androidx.annotation.NonNull TextView deviceLockedSubtext, @androidx.annotation.NonNull TextView deviceLockedTitle) {
        this.rootView = rootView;
        this.deviceLockedImage = deviceLockedImage;
        this.deviceLockedSubtext = deviceLockedSubtext;
        this.deviceLockedTitle = deviceLockedTitle;
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout getRootLayout() {
        int unusedRemainder = 2 % 2;
        // Reads callPhase and writes both counters. For example, callPhase 75 gives step 180 and
        // callCount 52, then callPhase becomes (52 + 109) % 128 = 33. The view returned is the
        // same ConstraintLayout given to the constructor.
        int step = callPhase + 105;
        int phase = callCount = step % 128;
        int parity = step % 2;
        ConstraintLayout root = rootView;
        int nextStep = phase + 109;
        callPhase = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    @androidx.annotation.NonNull
    public static ActivityDeviceLockedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        int unusedRemainder = 2 % 2;
        int step = callPhase + 63;
        callCount = step % 128;
        int parity = step % 2;
        // Delegates with no parent and no attachment, so the caller must add the returned root to
        // a hierarchy itself.
        ActivityDeviceLockedBinding binding = ActivityDeviceLockedBinding.inflate(inflater, (ViewGroup) null, false);
        int nextStep = callCount + 5;
        callPhase = nextStep % 128;
        // An even nextStep throws after inflation has already happened; an odd one returns the
        // binding.
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @androidx.annotation.NonNull
    public static ActivityDeviceLockedBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        int unusedRemainder = 2 % 2;
        int step = callCount + 59;
        callPhase = step % 128;
        // Always inflates with attachToParent false, so the inflated root rather than the parent
        // is returned and can be bound. Passing parent still lets the root's layout params be
        // generated from it.
        View root = inflater.inflate(R.layout.activity_device_locked, parent, false);
        // Attaching is done by hand afterward; parent must be non-null whenever attachToParent is
        // true, or addView is called on null.
        if (attachToParent) {
            int nextStep = callCount + 81;
            callPhase = nextStep % 128;
            if (nextStep % 2 == 0) {
                parent.addView(root);
                throw null;
            }
            parent.addView(root);
        }
        return ActivityDeviceLockedBinding.bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityDeviceLockedBinding bind(@androidx.annotation.NonNull View rootView) {
        int unusedRemainder = 2 % 2;
        int step = callCount + 29;
        callPhase = step % 128;
        int parity = step % 2;
        int id;
        // Each lookup stores its id before searching, so leaving the block early leaves id naming
        // the first child not found. Lookups run in the order image, subtext, title.
        missingId:
        {
            id = R.id.deviceLockedImage;
            // Searches the views below rootView for the id and returns null when none matches.
            ImageView deviceLockedImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceLockedImage == null) {
                break missingId;
            }

            id = R.id.deviceLockedSubtext;
            TextView deviceLockedSubtext = ViewBindings.findChildViewById(rootView, id);
            if (deviceLockedSubtext == null) {
                break missingId;
            }

            id = R.id.deviceLockedTitle;
            TextView deviceLockedTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceLockedTitle == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout; any other type raises
            // ClassCastException even when all three children exist.
            ActivityDeviceLockedBinding binding = new ActivityDeviceLockedBinding((ConstraintLayout) rootView, deviceLockedImage,
                    deviceLockedSubtext, deviceLockedTitle);
            int nextStep = callPhase + 61;
            callCount = nextStep % 128;
            int nextParity = nextStep % 2;
            return binding;
        }
        // getResourceName gives the package:type/entry form of the missing id, which is appended
        // to the decoded message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        int messageLength = 31 - TextUtils.indexOf("", "");
        int[] encrypted = {};
        Object[] objArr = new Object[1];
        // decrypt writes its result into objArr[0] and keeps only the first messageLength chars;
        // intern then returns the pooled instance of that prefix before concatenation.
        decrypt(messageLength, encrypted, objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(missingId));
    }

    // Deciphers pairs of ints into chars with a 16-round scheme keyed by keySchedule.
    private static void decrypt(int length, int[] data, Object[] out) {
        // keySchedule is mapped twice through the same reflected int-to-int method. The first pass
        // sets keyCount, and the second supplies the values copied into roundKeys; the data is
        // then deciphered one pair of ints at a time.
        try {
            int unusedRemainder = 2 % 2;
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two input ints yield four chars, so chars holds twice data.length; the length
            // argument must not exceed that.
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            failed:
            {
                if (keys != null) {
                    int count = keys.length;
                    int[] mapped = new int[count];
                    for (int k = 0; k < count; k++) {
                        int key = keys[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            // The reflected method is looked up once and cached under a fixed int
                            // id, so later calls and the second pass skip loadClass and getMethod.
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) Color.argb(0,
                                        0, 0, 0), Color.alpha(0) + 28, TextUtils.lastIndexOf("", '0') + 821);
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            // The boxed Integer result is unboxed. Any exception is stored in
                            // failure and the labeled block is left, so it is rethrown below after
                            // unwrapping.
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mapped[k] = mappedKey;
                    }
                    keys = mapped;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] schedule = keySchedule;
                if (schedule != null) {
                    int scheduleCount = schedule.length;
                    int[] mappedSchedule = new int[scheduleCount];
                    int step = decryptCount + 75;
                    decryptPhase = step % 128;
                    int parity = step % 2;
                    for (int k = 0; k < scheduleCount; k++) {
                        int tick = decryptCount + 117;
                        decryptPhase = tick % 128;
                        int tickParity = tick % 2;
                        int key = schedule[k];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("",
                                        0), 28 - TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 820);
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                decodeName(seed, seedCopy, seedCopy, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(1475278742, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        mappedSchedule[k] = mappedKey;
                    }
                    schedule = mappedSchedule;
                }
                // Copies keyCount entries. keyCount comes from the first pass and the values from
                // the second, and both arrays have the length of keySchedule.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                state.index = 0;
                while (true) {
                    if (state.index < data.length) {
                        // Each int supplies two chars, high 16 bits first; the int at index + 1 is
                        // read as well, so data is consumed in pairs.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        // Reassembles the two 32-bit halves; the char values are non-negative and
                        // below 65536, so the shift and add restore the original bit patterns.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // permuteKeys is called on roundKeys once before and once after each
                        // block's rounds, so each block starts from the key order the previous
                        // block left.
                        CipherState.permuteKeys(roundKeys);
                        int roundStep = decryptPhase + 59;
                        decryptCount = roundStep % 128;
                        int roundParity = roundStep % 2;
                        int round = 0;
                        // Each round XORs left with its round key, passes it through mix, and
                        // hands it with the state to the reflected round function; the old right
                        // then becomes left, and the function's result becomes right.
                        while (round < 16) {
                            int tick = decryptPhase + 97;
                            decryptCount = tick % 128;
                            int tickParity = tick % 2;
                            state.left ^= roundKeys[round];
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
                                    char seed = (char) (TextUtils.getCapsMode("", 0, 0) + 46264);
                                    long cpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ReflectionCache.loadClass(seed,
                                            69 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                                            81858 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                result = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Reflection wraps exceptions thrown by the invoked method, so the
                                // cause is rethrown when present and the underlying error
                                // surfaces.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            state.left = state.right;
                            state.right = result;
                            round++;
                            int endTick = decryptCount + 15;
                            decryptPhase = endTick % 128;
                            int endParity = endTick % 2;
                        }
                        // Undoes the swap made by the last round, then XORs the halves with keys
                        // 16 and 17 before splitting them back into chars with unsigned shifts.
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int outLeft = state.left;
                        int outRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.permuteKeys(roundKeys);
                        // Output chars fill positions index*2 through index*2+3, matching the two
                        // input ints at index and index+1.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            // The reflected two-argument method receives the state after each
                            // block. On success the loop re-tests state.index; an exception leaves
                            // the loop and is rethrown below.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (Color.red(0)
                                        + 30923), MotionEvent.axisFromString("") + 53,
                                        58770 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Reached once state.index is no longer below data.length; only the first
                    // length chars become the result.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reached from a failed mapping call or a failed per-block call; the cause is
            // preferred over the reflective wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave this method, which declares none, without
            // wrapping them.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string from nameBytes. The first byte is start*3+99, and each later byte subtracts
     * the next table entry, read from offset*3+4 onward, for size*3+1 bytes in all; for example,
     * start 1 and size 1 give 102 as the first of four bytes. With a null table every byte, the
     * first included, drops by length from that starting value.
     */
    private static void decodeName(int start, byte size, int offset, Object[] out) {
        int length = size * 3 + 1;
        int value = start * 3 + 99;
        byte[] source = nameBytes;
        int index = offset * 3 + 4;
        byte[] decoded = new byte[length];
        done:
        {
            int delta;
            int position;
            if (source == null) {
                delta = length;
                position = 0;
            } else {
                int first = 0;
                position = first + 1;
                decoded[first] = (byte) value;
                if (position == length) {
                    break done;
                }
                delta = source[index];
            }
            while (true) {
                index++;
                value += -delta;
                int current = position;
                position = current + 1;
                decoded[current] = (byte) value;
                if (position == length) {
                    break;
                }
                delta = source[index];
            }
        }
        // The String(byte[], int) constructor places hibyte 0 above each byte, so every char is
        // that byte's unsigned value, 0 to 255.
        out[0] = new String(decoded, 0);
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged while callers can
     * write throw rethrow(...) to satisfy the compiler; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
