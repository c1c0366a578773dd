/*
 * Binds the views of a notification layout. The three-argument inflate creates the layout's view
 * tree without attaching it, adds it to the parent only on request, and passes it to bind. bind
 * looks up each child by id and stores the views in a holder whose fields never change; getRoot
 * and getRootLayout return the outer FrameLayout. Every method advances the static counters stateA
 * and stateB modulo 128, and some branches chosen by their parity end in a throw instead of a
 * return. When a child is missing, bind builds its exception message through decodeToString, which
 * maps key values through methods found by reflection and kept in ReflectionCache, runs a 16-round
 * transform over packed int pairs, and appends the missing view's resource name to the result.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionCache;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing the concrete view types.
 */
public final class CustomNotificationLayoutBinding implements ViewBinding {
    private static final int paddingLength;
    /**
     * Byte table that decodeBytes reads as a running sum of deltas; its element at index 2, minus
     * one, also supplies the arguments passed to decodeBytes in decodeToString.
     */
    private static final byte[] encodedData;
    /**
     * Counter pair used only inside decodeToString, separate from stateA and stateB; each update
     * keeps the value in 0..127.
     */
    private static int callCounter;
    private static int nextCallCounter;
    /**
     * Each public view is assigned once in the private constructor, and bind calls it only after
     * every lookup has returned a non-null view.
     */
    @NonNull
    public final ConstraintLayout newNotificationsContainer;
    @NonNull
    public final AppCompatImageView noNotifications;
    @NonNull
    public final AppCompatTextView notificationCounterText;
    @NonNull
    public final FrameLayout notificationCounterTextContainer;
    @NonNull
    public final AppCompatImageView notificationView;
    /**
     * Holds the same object as rootView, because bind passes the root, cast to FrameLayout, for
     * both arguments.
     */
    @NonNull
    public final FrameLayout notificationsButton;
    @NonNull
    public final Barrier verticalBarrier;
    /**
     * Shared counters that every binding method advances; they start at 0 and 1 and each update
     * stores a value modulo 128, which keeps them in 0..127.
     */
    private static int stateA;
    private static int stateB;
    /**
     * Source key; decodeToString maps each entry through a reflected int-to-int method, and the
     * rounds read entries 0 through 17 of the result.
     */
    private static int[] keyValues;
    @NonNull
    private final FrameLayout rootView;

    /**
     * Worked trace from the initial state (stateA 0, stateB 1): 0 + 43 = 43 is odd, so stateB
     * becomes 43; getRootLayout then sets stateA to 72 and then 34; 43 + 15 = 58 is even, so
     * stateA becomes 58 and the root is returned.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int ignored = 2 % 2;
        int counter = CustomNotificationLayoutBinding.stateA + 43;
        CustomNotificationLayoutBinding.stateB = counter % 128;
        // On an even counter the call never returns a binding: it reaches a null dereference,
        // which raises NullPointerException.
        if (counter % 2 == 0) {
            this.getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        FrameLayout root = this.getRootLayout();
        int nextCounter = CustomNotificationLayoutBinding.stateB + 15;
        CustomNotificationLayoutBinding.stateA = nextCounter % 128;
        // Reads stateB, which getRootLayout does not change, so this check depends only on the
        // update made a few lines above.
        if (nextCounter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    /**
     * Private, so instances come only from bind; the constructor stores the references without
     * checking them.
     */
    private CustomNotificationLayoutBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout newNotificationsContainer, @NonNull AppCompatImageView noNotifications, @NonNull AppCompatTextView notificationCounterText, @NonNull FrameLayout notificationCounterTextContainer, @NonNull AppCompatImageView notificationView, @NonNull FrameLayout notificationsButton, @NonNull Barrier verticalBarrier) {
        this.rootView = rootView;
        this.newNotificationsContainer = newNotificationsContainer;
        this.noNotifications = noNotifications;
        this.notificationCounterText = notificationCounterText;
        this.notificationCounterTextContainer = notificationCounterTextContainer;
        this.notificationView = notificationView;
        this.notificationsButton = notificationsButton;
        this.verticalBarrier = verticalBarrier;
    }

    /**
     * Returns rootView whatever the counters hold; it writes stateA twice, each time from stateB.
     */
    public final FrameLayout getRootLayout() {
        int ignored = 2 % 2;
        int counter = CustomNotificationLayoutBinding.stateB + 29;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        int parity = counter % 2;
        FrameLayout root = this.rootView;
        counter = CustomNotificationLayoutBinding.stateB + 119;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        int nextParity = counter % 2;
        return root;
    }

    /**
     * Delegates with a null parent and attachToParent false, so the new view is never attached.
     * The final check uses stateA as the nested inflate and bind calls left it, so whether this
     * returns or throws depends on that whole call chain.
     */
    @NonNull
    public static com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = 2 % 2;
        int counter = CustomNotificationLayoutBinding.stateB + 43;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        int parity = counter % 2;
        CustomNotificationLayoutBinding binding = inflate(inflater, (ViewGroup) null, false);
        counter = CustomNotificationLayoutBinding.stateA + 11;
        CustomNotificationLayoutBinding.stateB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        } else {
            return binding;
        }
    }

    @NonNull
    public static com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        int counter = CustomNotificationLayoutBinding.stateB + 19;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        View view;
        if (counter % 2 != 0) {
            // Passing false for attachToRoot lets a non-null parent supply layout params while
            // leaving the attach step to the explicit addView below.
            view = inflater.inflate(R.layout.custom_notification_layout, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = inflater.inflate(R.layout.custom_notification_layout, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }

        counter = CustomNotificationLayoutBinding.stateB + 89;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        int parity = counter % 2;
        // Attaches the view before bind runs, so the returned binding holds a view that already
        // sits in the parent.
        parent.addView(view);
        counter = CustomNotificationLayoutBinding.stateB + 91;
        CustomNotificationLayoutBinding.stateA = counter % 128;
        int nextParity = counter % 2;
        return bind(view);
    }

    @NonNull
    public static com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding bind(@NonNull View rootView) {
        int ignored = 2 % 2;
        // id always holds the last id looked up, so when a lookup fails the message names exactly
        // the missing view.
        int id = R.id.newNotificationsContainer;
        ConstraintLayout containerView = ViewBindings.findChildViewById(rootView, id);
        if (containerView != null) {
            int counter = CustomNotificationLayoutBinding.stateA + 57;
            CustomNotificationLayoutBinding.stateB = counter % 128;
            // For example, stateA 0 gives 57, which is odd, so the lookups go on; an even sum
            // looks up noNotifications and then throws.
            if (counter % 2 == 0) {
                AppCompatImageView unusedView = ViewBindings.findChildViewById(rootView, R.id.noNotifications);
                throw null;
            }

            id = R.id.noNotifications;
            AppCompatImageView noNotificationsView = ViewBindings.findChildViewById(rootView, id);
            if (noNotificationsView != null) {
                id = R.id.notificationCounterText;
                AppCompatTextView counterTextView = ViewBindings.findChildViewById(rootView, id);
                if (counterTextView != null) {
                    id = R.id.notificationCounterTextContainer;
                    FrameLayout counterTextContainerView = ViewBindings.findChildViewById(rootView, id);
                    if (counterTextContainerView != null) {
                        id = R.id.notificationView;
                        AppCompatImageView notificationImageView = ViewBindings.findChildViewById(rootView, id);
                        if (notificationImageView != null) {
                            // notificationsButton has no lookup of its own; the root view fills
                            // that role.
                            FrameLayout buttonView = (FrameLayout) rootView;
                            id = R.id.verticalBarrier;
                            Barrier barrier = ViewBindings.findChildViewById(rootView, id);
                            if (barrier != null) {
                                com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding binding = new com.ixvoza.mpesa.sharedui.databinding.CustomNotificationLayoutBinding((FrameLayout) rootView, containerView, noNotificationsView, counterTextView, counterTextContainerView, notificationImageView, buttonView, barrier);
                                int nextCounter = CustomNotificationLayoutBinding.stateB + 77;
                                CustomNotificationLayoutBinding.stateA = nextCounter % 128;
                                int parity = nextCounter % 2;
                                return binding;
                            }
                        }
                    }
                }
            }
        }

        // Runs only after a failed lookup, with id still set to the id of the missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        // Shifting right by 16 leaves zero for any fling velocity below 65536, so the length is
        // then 31.
        int messageLength = 31 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int[] encodedMessage = new int[0];
        Object[] decoded = new Object[1];
        // decodeToString writes its string into decoded[0]; that text is interned and joined with
        // the resource name to form the exception message.
        decodeToString(messageLength, encodedMessage, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decrypts pairs of packed ints, block by block, into result[0].
    private static void decodeToString(int length, int[] encoded, Object[] result) {
        // Every throwable, checked ones included, goes out through rethrowUnchecked, so the method
        // needs no throws clause.
        try {
            int ignored = 2 % 2;
            // The state object carries the block position and the two 32-bit halves, and it is
            // passed to the reflected methods, which can read and change it.
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int yields two chars, so each pair of ints yields four.
            char[] output = new char[encoded.length * 2];
            int[] key = CustomNotificationLayoutBinding.keyValues;
            Throwable failure;
            decode: {
                // Each entry is passed through a static method that takes an int; the method is
                // found once by reflection and cached under a fixed key, with its name built by
                // decodeBytes. Any failure leaves the labelled block and goes to the rethrow path.
                if (key != null) {
                    int keyLength = key.length;
                    int[] resolvedKey = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int entry = key[index];
                        int resolved;
                        try {
                            Object[] arguments = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) TextUtils.indexOf("", ""), ImageFormat.getBitsPerPixel(0) + 29, 820 - TextUtils.getTrimmedLength(""));
                                byte first = (byte) (CustomNotificationLayoutBinding.encodedData[2] - 1);
                                byte second = first;
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, second, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKey[index] = resolved;
                    }
                    key = resolvedKey;
                }
                // This length sets the size of the working key, which receives entries copied from
                // the separately mapped keyValues below.
                int keyLength = key.length;
                int[] workingKey = new int[keyLength];
                // Repeats the same per-entry mapping on keyValues and updates the callCounter pair
                // before the loop.
                int[] sourceKey = CustomNotificationLayoutBinding.keyValues;
                if (sourceKey != null) {
                    int sourceLength = sourceKey.length;
                    int[] resolvedKey = new int[sourceLength];
                    int counter = CustomNotificationLayoutBinding.callCounter + 89;
                    CustomNotificationLayoutBinding.nextCallCounter = counter % 128;
                    int parity = counter % 2;
                    for (int index = 0; index < sourceLength; index++) {
                        int entry = sourceKey[index];
                        int resolved;
                        try {
                            Object[] arguments = {entry};
                            Object method = ReflectionCache.methodCache.get(1475278742);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16), ExpandableListView.getPackedPositionType(0L) + 28, (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 820);
                                byte first = (byte) (CustomNotificationLayoutBinding.encodedData[2] - 1);
                                byte second = first;
                                Object[] methodName = new Object[1];
                                decodeBytes(first, second, second, methodName);
                                method = type.getMethod((String) methodName[0], int.class);
                                ReflectionCache.methodCache.put(1475278742, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        resolvedKey[index] = resolved;
                    }
                    sourceKey = resolvedKey;
                }
                // Both arrays come from keyValues, so their lengths match and the copy fills every
                // slot of workingKey.
                System.arraycopy(sourceKey, 0, workingKey, 0, keyLength);
                state.index = 0;

                while (true) {
                    // The loop body never changes state.index itself; the state object goes to the
                    // reflected method called after each block, and the loop ends once the index
                    // reaches encoded.length.
                    if (state.index < encoded.length) {
                        int counter = CustomNotificationLayoutBinding.callCounter + 103;
                        CustomNotificationLayoutBinding.nextCallCounter = counter % 128;
                        int parity = counter % 2;
                        // Splits each int into its high and low 16 bits; for 65538 that gives
                        // chars 1 and 2, and (1 << 16) + 2 rebuilds 65538. Because chars are
                        // unsigned, this always restores the original bits.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // prepareKey runs on the same workingKey array before and after each
                        // block, so these two calls must stay in place around the rounds.
                        CipherState.prepareKey(workingKey);
                        int roundCounter = CustomNotificationLayoutBinding.nextCallCounter + 103;
                        CustomNotificationLayoutBinding.callCounter = roundCounter % 128;
                        int roundParity = roundCounter % 2;
                        // Sixteen rounds: XOR left with key entry round, pass it through
                        // roundFunction, combine the result by a reflected call, then shift the
                        // halves. The key needs at least 18 entries, or reading indices 16 and 17
                        // raises ArrayIndexOutOfBoundsException.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= workingKey[round];
                            int mixed = CipherState.roundFunction(state.left);
                            int next;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = state;
                                arguments[2] = state;
                                arguments[1] = mixed;
                                arguments[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1326162404);
                                if (method == null) {
                                    // The class lookup arguments come from runtime calls; after
                                    // the first success, the cached method skips this block in
                                    // later rounds and blocks.
                                    char seed = (char) ((android.os.Process.myTid() >> 22) + 46264);
                                    int offset = KeyEvent.keyCodeFromString("") + 68;
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.resolveClass(seed, offset, 81859 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1326162404, method);
                                }
                                next = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions from the target in
                                // InvocationTargetException, so the cause is rethrown to expose
                                // the original error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            state.left = state.right;
                            state.right = next;
                        }
                        // Undoes the last shift of halves, then applies the final whitening with
                        // key entries 16 and 17, as in a Feistel structure.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= workingKey[16];
                        state.left ^= workingKey[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        // The unsigned shift takes the high 16 bits without sign extension, so
                        // negative halves also split correctly.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.prepareKey(workingKey);
                        // Output starts at twice the int position because each int gives two
                        // chars; for state.index 2 the four chars fill positions 4 through 7.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];

                        try {
                            Object[] arguments = {state, state};
                            Object method = ReflectionCache.methodCache.get(952260705);
                            if (method == null) {
                                char seed = (char) (Color.rgb(0, 0, 0) + 16808139);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.resolveClass(seed, 53 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), 58770 - Color.blue(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(952260705, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            // On success, goes on to the next block; on failure, break leaves the
                            // loop and reaches the rethrow path below.
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars; length must not be more than
                    // output.length, or the String constructor throws.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }

            // Both exits from the decode block land here with failure set, and the wrapped cause
            // is preferred when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Builds a string by accumulating deltas from encodedData.
    private static void decodeBytes(short offset, byte half, int seed, Object[] result) {
        // Starts from seed * 4 + 99 and adds one table byte per step, giving half * 2 + 1 bytes.
        // For example, offset 0 and half 1 give three bytes, and data[4] and data[5] are added
        // along the way.
        int value = seed * 4 + 99;
        byte[] data = CustomNotificationLayoutBinding.encodedData;
        int position = 3 - offset * 3;
        int last = half * 2;
        byte[] bytes = new byte[last + 1];
        int index;
        if (data == null) {
            index = 0;
            value += last;
        } else {
            index = 0;
        }

        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The constructor with hibyte 0 turns each byte into the char with its unsigned
                // value, 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }

            ++index;
            ++position;
            value += data[position];
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked ones included, passes through unchanged.
     * The RuntimeException return type lets callers write throw rethrowUnchecked(t), which tells
     * the compiler that path ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // These starting values decide the first parity checks; for example, a first one-argument
        // inflate computes 1 + 43 = 44 and sets stateA to 44.
        paddingLength = 22;
        encodedData = new byte[]{};
        callCounter = 0;
        nextCallCounter = 1;
        stateA = 0;
        stateB = 1;
        keyValues = new int[]{};
    }
}
