/*
 * Binds an inflated layout to typed fields: a ConstraintLayout root, a pager child and a plain
 * View child, each found by resource id. Callers use inflate(inflater), which delegates to
 * inflate(inflater, parent, attachToParent); that inflates the layout, attaches it if asked, and
 * hands it to bind, which also serves views inflated elsewhere. If bind cannot find a child, it
 * builds a message from decryptString's output plus that id's resource name and throws
 * NullPointerException. Every static and instance method here also advances the static counters
 * stepA/stepB, and those counters are shared by all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.view.infinitescroll.InfiniteViewPager;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.DynamicLoader;

/**
 * Holds the root and the two children found by bind; the references are final, so a binding always
 * points at the views it was built from.
 */
public final class HeaderFeaturedMiniAppsListingBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot and getRootLayout
     * both return it.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Found under R.id.infiniteViewPager; bind returns a binding only when this lookup is
     * non-null.
     */
    public final InfiniteViewPager infiniteViewPager;
    /**
     * Found under R.id.workAround and kept as a plain View, because bind does not cast it.
     */
    public final View workAround;
    // Step counters used only by the string decoder.
    private static int tempCounterA = 0;
    /**
     * Passed to the reflective "C" method as its third argument when decryptString starts building
     * the string.
     */
    private static int keyInt = -260807556;
    private static int tempCounterB = 1;
    /**
     * Read by decryptString only on the paths where the byte table is null; it is then indexed the
     * same way as encryptedBytes.
     */
    private static short[] encryptedShorts;
    /**
     * Read by decryptString as the initial seed for the first "B" call, and XORed into the
     * table-derived character count.
     */
    private static int seedValue = -95737643;
    // Step counters shared by the binding methods.
    private static int stepB = 1;
    /**
     * Source table for decryptString, which reads it backwards from state.position, one entry per
     * character after the first.
     */
    private static byte[] encryptedBytes = new byte[]{-102, -86, -89, 85, -28, -88, 55, -82, 11, -43, 78, -96, -81, 10, -32, -93, -81, 53, -88, 56, 48, -81, 14, -27, -91, 57, -86, 60, 54, 64, -13};
    /**
     * Passed to the second "B" call, and XORed into the start position and the short-table index
     * in decryptString.
     */
    private static int keyB = 1193198100;
    private static int stepA = 0;

    /**
     * Gets its result from getRootLayout, which moves the counters again. Starting from stepA 0
     * and stepB 63, stepB becomes 125, getRootLayout leaves stepA 102 and stepB 63, and stepA ends
     * at (63+111)%128 = 46.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = stepA + 125;
        stepB = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootLayout();
        int nextStep = stepB + 111;
        stepA = nextStep % 128;
        int nextParity = nextStep % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind after both children have been found.
     */
    private HeaderFeaturedMiniAppsListingBinding(ConstraintLayout rootLayout, InfiniteViewPager infiniteViewPager, View workAround) {
        this.rootLayout = rootLayout;
        this.infiniteViewPager = infiniteViewPager;
        this.workAround = workAround;
    }

    /**
     * Returns the stored root; the counter arithmetic around it keeps stepA and stepB in 0..127
     * and does not affect the returned value.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int step = stepB + 105;
        int wrapped = stepA = step % 128;
        int parity = step % 2;
        ConstraintLayout rootLayout = this.rootLayout;
        int nextStep = wrapped + 89;
        stepB = nextStep % 128;
        int nextParity = nextStep % 2;
        return rootLayout;
    }

    /**
     * Passes a null parent. The attach flag comes from the parity of stepA+5: for example, stepA 0
     * gives 5, which is odd, so the flag is false.
     */
    public static HeaderFeaturedMiniAppsListingBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = stepA + 5;
        stepB = step % 128;
        return inflate(inflater, null, step % 2 == 0);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the view is added to it by
     * hand.
     */
    public static HeaderFeaturedMiniAppsListingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        // Inflates with attach false, so the inflater returns the new layout's root and not the
        // parent, and the view is added at most once, by the branch below.
        View view = inflater.inflate(R.layout.header_featured_mini_apps_listing, parent, false);
        if (attachToParent) {
            parent.addView(view);
            int step = stepA + 21;
            stepB = step % 128;
            int parity = step % 2;
        }
        // This can throw NullPointerException when the inflated layout lacks either child id.
        HeaderFeaturedMiniAppsListingBinding binding = bind(view);
        int step = stepB + 37;
        stepA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return binding;
    }

    /**
     * Looks up the pager, then workAround. Both parity branches use the same id and the same
     * lookup. On success it builds the binding. On a miss it leaves id holding the id that failed
     * and falls through to the error path. rootView must be a ConstraintLayout, or the cast below
     * throws ClassCastException.
     */
    public static HeaderFeaturedMiniAppsListingBinding bind(View rootView) {
        int zero = 2 % 2;
        int step = stepA + 7;
        stepB = step % 128;
        int id;
        // A break out of this block skips construction and reaches the error path with id still
        // set to the id of the view that was not found.
        missingView: {
            InfiniteViewPager infiniteViewPager;
            if (step % 2 == 0) {
                id = R.id.infiniteViewPager;
                infiniteViewPager = (InfiniteViewPager) ViewBindings.findChildViewById(rootView, id);
                int trap = 36 / 0;
                if (infiniteViewPager == null) {
                    break missingView;
                }
            } else {
                id = R.id.infiniteViewPager;
                infiniteViewPager = (InfiniteViewPager) ViewBindings.findChildViewById(rootView, id);
                if (infiniteViewPager == null) {
                    break missingView;
                }
            }
            // Reassigned before the second lookup, so a missing workAround is reported under its
            // own id and not the pager's.
            id = R.id.workAround;
            View workAround = ViewBindings.findChildViewById(rootView, id);
            if (workAround != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                // Both children are known to be non-null here, so the public fields of a returned
                // binding are never null.
                HeaderFeaturedMiniAppsListingBinding headerFeaturedMiniAppsListingBinding = new HeaderFeaturedMiniAppsListingBinding(constraintLayout, infiniteViewPager,
                        workAround);
                int nextStep = stepA + 29;
                stepB = nextStep % 128;
                int nextParity = nextStep % 2;
                return headerFeaturedMiniAppsListingBinding;
            }
        }
        // Resolves the failed id to its full resource name, which becomes the tail of the
        // exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The next values come from platform calls and are passed to decryptString by position.
        // Note that builderKey lands in the parameter named startIndex2, and charMask lands in the
        // parameter named length.
        short charShift = (short) (-16 - Color.blue(0));
        int lengthKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 7;
        int builderKey = KeyEvent.getDeadChar(0, 0) - 171920450;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte charMask = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 65);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int startIndex = 1118442778 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] decoded;
        Object[] objArr = decoded = new Object[1];
        // decryptString fills decoded[0]; objArr is the same array, so the cast below reads that
        // result.
        decryptString(charShift, lengthKey, builderKey, charMask, startIndex, decoded);
        // The decoded prefix is interned, then the resource name is appended, giving one message
        // per missing id.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptString(short key1, int key2, int startIndex2, byte length, int startIndex, Object[] result) {
        try {
            int zero = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int seed = seedValue;
            Throwable failure;
            failed: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = key2;
                    // Reflective methods are cached in DynamicLoader.methodCache under fixed int
                    // keys, so each is resolved once and then reused; the second "B" lookup shares
                    // this key.
                    Object method = DynamicLoader.methodCache.get(-2112946726);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class) DynamicLoader.resolveClass((char) (58721
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                Color.red(0) + 77, 14131 - ExpandableListView.getPackedPositionChild(0L)))
                                .getMethod("B", int.class, int.class);
                        DynamicLoader.methodCache.put(-2112946726, method);
                    }
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                }
                int negative;
                // negative records whether "B" returned -1, which selects the table-derived count
                // and later adds 1 to the start position.
                if (count == -1) {
                    negative = 1;
                } else {
                    negative = 0;
                }
                // (negative ^ 1) == 0 holds only when negative is 1, that is, when count was -1.
                if ((negative ^ 1) == 0) {
                    int step = tempCounterA + 29;
                    tempCounterB = step % 128;
                    byte[] bytes;
                    // Builds a per-byte copy of encryptedBytes through reflective "A". The result
                    // lives only in the local bytes; the static table itself is not replaced.
                    converted: {
                        if (step % 2 == 0) {
                            bytes = encryptedBytes;
                            int trap = 20 / 0;
                            if (bytes == null) {
                                break converted;
                            }
                        } else {
                            bytes = encryptedBytes;
                            if (bytes == null) {
                                break converted;
                            }
                        }
                        int size = bytes.length;
                        byte[] copy = new byte[size];
                        for (int index = 0; index < size; index++) {
                            byte value = bytes[index];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = DynamicLoader.methodCache.get(-63910087);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.getCapsMode("", 0, 0) + 37776);
                                    long threadTime = SystemClock.currentThreadTimeMillis();
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) DynamicLoader.resolveClass(classKey,
                                            (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                            + 60,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 71766)).getMethod("A", int.class);
                                    DynamicLoader.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            copy[index] = byteValue;
                        }
                        bytes = copy;
                    }
                    // Only the nullness of bytes picks the table here: the byte table when it is
                    // present, otherwise encryptedShorts.
                    if (bytes != null) {
                        byte[] source = encryptedBytes;
                        int key = keyB;
                        int sourceIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = startIndex;
                            Object method = DynamicLoader.methodCache.get(-2112946726);
                            if (method == null) {
                                method = ((Class) DynamicLoader.resolveClass((char) (TextUtils.indexOf("",
                                        "", 0) + 58720), (ViewConfiguration.getJumpTapTimeout() >> 16) + 77,
                                        14132 - View.MeasureSpec.getSize(0))).getMethod("B", int.class, int.class);
                                DynamicLoader.methodCache.put(-2112946726, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        // The (byte) cast limits a byte-table count to -128..127, so at most 127
                        // characters can come out of this path.
                        count = (byte) ((byte) (int) (source[sourceIndex] ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedValue ^ 0x49ce085ffa4b28f3L));
                    } else {
                        count = (short) ((short) (int) (encryptedShorts[startIndex
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L)
                                + (int) (seedValue ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips building entirely, and result[0] becomes the empty
                // string.
                if (count > 0) {
                    int position = startIndex + count - 2
                            + (int) (keyB ^ 0x49ce085ffa4b28f3L);
                    int adjustment;
                    if (negative != 0) {
                        int step = tempCounterB + 77;
                        tempCounterA = step % 128;
                        int parity = step % 2;
                        adjustment = 1;
                    } else {
                        adjustment = 0;
                    }
                    // state.position is the first table index the character loop reads; each
                    // character then decrements it.
                    state.position = position + adjustment;
                    int builderKey = keyInt;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = builderKey;
                        args[1] = startIndex2;
                        args[0] = state;
                        Object method = DynamicLoader.methodCache.get(1541101638);
                        if (method == null) {
                            method = ((Class) DynamicLoader.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16), 58 - TextUtils.getCapsMode("", 0, 0),
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            DynamicLoader.methodCache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break failed;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = encryptedBytes;
                    if (bytes != null) {
                        int step = tempCounterA + 81;
                        tempCounterB = step % 128;
                        int parity = step % 2;
                        int size = bytes.length;
                        byte[] copy = new byte[size];
                        restart: while (true) {
                            for (int index = 0; index < size; index++) {
                                int innerStep = tempCounterB + 89;
                                tempCounterA = innerStep % 128;
                                if (innerStep % 2 != 0) {
                                    copy[index] = (byte) (int) (bytes[index] | 0x49ce085ffa4b28f3L);
                                    continue restart;
                                }
                                copy[index] = (byte) (int) (bytes[index] ^ 0x49ce085ffa4b28f3L);
                            }
                            int doneStep = tempCounterB + 17;
                            tempCounterA = doneStep % 128;
                            int doneParity = doneStep % 2;
                            bytes = copy;
                            break;
                        }
                    }
                    int charIndex;
                    int useBytes;
                    // From here, bytes only decides whether the loop reads encryptedBytes or
                    // encryptedShorts; its contents are not read again.
                    if (bytes != null) {
                        charIndex = 1;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                        charIndex = 1;
                    }
                    // state.count runs from 1 up to count-1. Together with the character appended
                    // above, this yields count characters in all. For example, count 3 reads
                    // positions p and p-1.
                    while (true) {
                        state.count = charIndex;
                        if (state.count >= count) {
                            break;
                        }
                        int step = tempCounterA + 41;
                        int wrapped = step % 128;
                        tempCounterB = wrapped;
                        if (step % 2 == 0) {
                            throw null;
                        }
                        if (useBytes != 0) {
                            wrapped += 83;
                            tempCounterA = wrapped % 128;
                            int parity = wrapped % 2;
                            byte encoded = (byte) (int) (encryptedBytes[state.position--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous character plus ((encoded + key1) ^
                            // length), wrapped to 16 bits by the char cast. For example, a
                            // previous value of 65 with a mixed term of 2 gives 67.
                            state.current = (char) (state.previous + ((byte) (encoded + key1) ^ length));
                        } else {
                            short encoded = (short) (int) (encryptedShorts[state.position--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (encoded + key1) ^ length));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        charIndex = state.count + 1;
                    }
                }
                // Reached on success, including the empty case, so result[0] is always set before
                // a normal return.
                result[0] = sb.toString();
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException; the
            // cause is the target's own exception, so that is what gets thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes every throwable through rethrow, so callers see the original exception type
            // without a throws clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
