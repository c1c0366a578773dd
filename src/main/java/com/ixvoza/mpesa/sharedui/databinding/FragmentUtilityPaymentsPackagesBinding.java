/*
 * Creates view bindings for the utility payments packages fragment layout. Both inflate methods
 * inflate the layout and pass the result to bind, which finds each child by id and builds the
 * binding only if every view is found. The root view, cast to ConstraintLayout, is stored as both
 * rootView and formContainer. Most methods also advance the shared static counters slotIndex and
 * slotCursor modulo 128. If a child is missing, bind throws a NullPointerException whose message
 * is a prefix from decodeString followed by the missing view's resource name.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.EmptyView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.CipherState;
import codec.ReflectionCache;

public final class FragmentUtilityPaymentsPackagesBinding implements ViewBinding {
    /**
     * pendingSlotA and pendingSlotB are stepped only inside decodeString, each always kept in
     * 0..127 by the modulo 128.
     */
    private static int pendingSlotA;
    private static int pendingSlotB = 1;
    /**
     * slotIndex and slotCursor are shared by every binding method, and each step writes one from
     * the other. For example, getRoot with slotIndex 100 sets slotCursor to (100 + 51) % 128 = 23.
     */
    private static int slotIndex;
    private static int slotCursor = 1;
    /**
     * keyInt, keyLong and keyChar are each XORed with the same 64-bit mask inside decodeString,
     * and all three are folded into every decoded character.
     */
    private static int keyInt = 1392933310;
    private static long keyLong = -4560547976039728706L;
    private static char keyChar = '\u1373';

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final TextView description;

    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final HeaderBarWithPicture headerBarWithPicture;

    @NonNull
    public final ConstraintLayout innerConstraintLayout;

    @NonNull
    public final EmptyView packagesEmptyView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Guideline topButtonGuideLine;

    @NonNull
    public final RecyclerView utilityPaymentsPackages;

    @Override
    @NonNull
    public final View getRoot() {
        // The counters step in alternation: with slotIndex 0, slotCursor becomes 51 and then
        // slotIndex becomes (51 + 75) % 128 = 126.
        int keyInt2 = 2 % 2;
        int step = slotIndex + 51;
        slotCursor = step % 128;
        int parity = step % 2;
        // Delegates to getRootLayout, so the View returned is the same ConstraintLayout that bind
        // stored as the root.
        ConstraintLayout root = getRootLayout();
        int step2 = slotCursor + 75;
        slotIndex = step2 % 128;
        int parity2 = step2 % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, and only after every child lookup has returned
     * non-null.
     */
    private FragmentUtilityPaymentsPackagesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton,
                                                   @NonNull TextView description, @NonNull ConstraintLayout formContainer,
                                                   @NonNull HeaderBarWithPicture headerBarWithPicture,
                                                   @NonNull ConstraintLayout innerConstraintLayout,
                                                   @NonNull EmptyView packagesEmptyView,
                                                   @NonNull ProgressBar progressBar,
                                                   @NonNull Guideline topButtonGuideLine,
                                                   @NonNull RecyclerView utilityPaymentsPackages) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.description = description;
        this.formContainer = formContainer;
        this.headerBarWithPicture = headerBarWithPicture;
        this.innerConstraintLayout = innerConstraintLayout;
        this.packagesEmptyView = packagesEmptyView;
        this.progressBar = progressBar;
        this.topButtonGuideLine = topButtonGuideLine;
        this.utilityPaymentsPackages = utilityPaymentsPackages;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int keyInt2 = 2 % 2;
        // Stepping slotCursor from slotIndex + 91 is the only state change here. The returned
        // field is set once in the constructor.
        int step = slotIndex + 91;
        slotCursor = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    @NonNull
    public static FragmentUtilityPaymentsPackagesBinding inflate(@NonNull LayoutInflater inflater) {
        FragmentUtilityPaymentsPackagesBinding binding;
        int keyInt2 = 2 % 2;
        int step = slotCursor + 1;
        slotIndex = step % 128;
        int parity = step % 2;
        binding = inflate(inflater, (ViewGroup) null, false);
        int step2 = slotIndex + 111;
        slotCursor = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static FragmentUtilityPaymentsPackagesBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        FragmentUtilityPaymentsPackagesBinding fragmentUtilityPaymentsPackagesBinding;
        int keyInt2 = 2 % 2;
        // Always inflates with attachToParent false, so inflate returns the layout's own root
        // rather than the parent. bind can then cast that root to ConstraintLayout.
        View viewParam = inflater
                .inflate(R.layout.fragment_utility_payments_packages, parent, false);
        // When attachToParent is true, parent must be non-null, because the view is added to it
        // directly.
        if (attachToParent) {
            int step = slotCursor + 123;
            slotIndex = step % 128;
            int parity = step % 2;
            parent.addView(viewParam);
        }
        // bind runs after any attaching, so a missing child still surfaces as bind's
        // NullPointerException.
        fragmentUtilityPaymentsPackagesBinding = bind(viewParam);
        int step = slotIndex + 77;
        slotCursor = step % 128;
        int parity = step % 2;
        return fragmentUtilityPaymentsPackagesBinding;
    }

    // Decodes an obfuscated string and stores it in results[0].
    private static void decodeString(char keyDynamic, char[] keyStringDynamicLeft,
                                     char[] keyStringDynamicRight,
                                     int offset, char[] encrypted, Object[] results) {
        // Any failure, including exceptions from the reflected helpers, reaches the outer catch
        // and is rethrown unchanged through sneakyThrow.
        try {
            int j = 2 % 2;

            // CipherState carries the loop position (index) and the character produced by the
            // helpers (currentChar) from one reflected call to the next.
            CipherState mtd = new CipherState();

            int leftLength = keyStringDynamicLeft.length;
            char[] keyStringLeft = new char[leftLength];
            int rightLength = keyStringDynamicRight.length;
            char[] keyStringRight = new char[rightLength];

            // Working copies keep the caller's key arrays unchanged, even though the loop rewrites
            // key entries in place.
            System.arraycopy(keyStringDynamicLeft, 0, keyStringLeft, 0, leftLength);
            System.arraycopy(keyStringDynamicRight, 0, keyStringRight, 0, rightLength);

            // The first left key entry is XORed with keyDynamic and the third right key entry is
            // shifted by offset before decoding starts. This makes the output depend on both
            // arguments.
            keyStringLeft[0] ^= keyDynamic;
            keyStringRight[2] += offset;

            int encryptedLength = encrypted.length;
            char[] decrypted = new char[encryptedLength];

            mtd.index = 0;
            // Produces one output character per input character, so the result has exactly
            // encrypted.length characters.
            while (mtd.index < encryptedLength) {
                int step = pendingSlotA + 35;
                pendingSlotB = step % 128;
                int parity = step % 2;
                Throwable failure;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {mtd};
                        // Each helper Method is looked up once, with arguments computed from
                        // platform calls, and then cached in ReflectionCache.methodCache under a
                        // fixed integer key. Later iterations and later calls skip the lookup.
                        Object method = ReflectionCache.methodCache.get(1479094806);
                        if (method == null) {
                            char classKey = (char) Color.alpha(0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.resolveClass(classKey,
                                    (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 64,
                                    (android.os.Process.myPid() >> 22) + 94648)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, method);
                        }
                        // firstIndex selects the right key entry read below. secondIndex selects
                        // which left and right entries are overwritten in this iteration.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {mtd};
                        Object method2 = ReflectionCache.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.resolveClass((char) (10742
                                    - Gravity.getAbsoluteGravity(0, 0)),
                                    105 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    TextUtils.indexOf("", '0') + 7040)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    // The left key is read cyclically over its first four entries (mtd.index % 4),
                    // and the value is multiplied by 32718 before being passed to the helper.
                    int leftProduct = keyStringLeft[mtd.index % 4] * 32718;
                    char rightChar = keyStringRight[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) rightChar;
                        args[1] = leftProduct;
                        args[0] = mtd;
                        Object method = ReflectionCache.methodCache.get(-690698515);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.resolveClass((char) (43237
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 75,
                                    100225 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    int leftProduct2 = keyStringLeft[secondIndex] * 32718;
                    char rightChar2 = keyStringRight[firstIndex];
                    char mixedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) rightChar2;
                        args[0] = leftProduct2;
                        Object method = ReflectionCache.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                    >> 24), 83 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    123743 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, method);
                        }
                        // The fourth helper turns the second product and the right key character
                        // into one char, which is written back into the right key.
                        mixedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                    // Writing back into both key arrays makes each output character depend on
                    // every earlier iteration, so the characters must be decoded strictly in
                    // order.
                    keyStringRight[secondIndex] = mixedChar;
                    keyStringLeft[secondIndex] = mtd.currentChar;
                    int position = mtd.index;
                    char encryptedChar = encrypted[mtd.index];
                    // The output character is the updated left key entry XOR the input character
                    // XOR the three static keys, each first XORed with the mask, narrowed to a
                    // char.
                    decrypted[position] = (char) (int) (keyStringLeft[secondIndex] ^ encryptedChar
                            ^ (keyLong ^ 0xc0b5adc7530679beL)
                            ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                    mtd.index++;
                    continue;
                }
                // The labelled block collects the first helper failure. Its cause is rethrown when
                // present, so an exception thrown inside an invoked method surfaces as itself
                // instead of wrapped in InvocationTargetException.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }

            // results[0] is assigned only after every character is decoded, so a failure leaves
            // the caller's array untouched.
            String res = new String(decrypted);
            int step = pendingSlotB + 13;
            pendingSlotA = step % 128;
            int parity = step % 2;
            results[0] = res;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @NonNull
    public static FragmentUtilityPaymentsPackagesBinding bind(@NonNull View rootView) {
        int keyInt2 = 2 % 2;
        int step = slotCursor + 13;
        slotIndex = step % 128;
        int parity = step % 2;
        // id always holds the id of the most recent lookup. When a lookup returns null, the code
        // after the labelled block reports the resource name of exactly that view.
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
        missing: {
            if (backButton != null) {
                int step2 = slotIndex + 103;
                slotCursor = step2 % 128;
                if (step2 % 2 == 0) {
                    TextView description = (TextView) ViewBindings.findChildViewById(rootView, R.id.description);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.description;
                TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (description != null) {
                    // formContainer is not looked up: it is rootView itself cast to
                    // ConstraintLayout. A root of any other type fails here with
                    // ClassCastException rather than the missing-view error.
                    ConstraintLayout formContainer = (ConstraintLayout) rootView;

                    id = R.id.headerBarWithPicture;
                    HeaderBarWithPicture headerBarWithPicture =
                            (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView, id);
                    if (headerBarWithPicture != null) {
                        int step3 = slotCursor + 29;
                        slotIndex = step3 % 128;
                        ConstraintLayout innerConstraintLayout;
                        if (step3 % 2 != 0) {
                            id = R.id.innerConstraintLayout;
                            innerConstraintLayout =
                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            int trap = 83 / 0;
                            if (innerConstraintLayout == null) {
                                break missing;
                            }
                        } else {
                            id = R.id.innerConstraintLayout;
                            innerConstraintLayout =
                                    (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                            if (innerConstraintLayout == null) {
                                break missing;
                            }
                        }

                        // Lookups run in a fixed order (back button, description, header, inner
                        // layout, empty view, progress bar, guideline, list), and the first
                        // missing view decides the message.
                        id = R.id.packagesEmptyView;
                        EmptyView packagesEmptyView =
                                (EmptyView) ViewBindings.findChildViewById(rootView, id);
                        if (packagesEmptyView != null) {
                            int step4 = slotIndex + 59;
                            slotCursor = step4 % 128;
                            int parity4 = step4 % 2;

                            id = R.id.progressBar;
                            ProgressBar progressBar =
                                    (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                            if (progressBar != null) {
                                id = R.id.topButtonGuideLine;
                                Guideline topButtonGuideLine =
                                        (Guideline) ViewBindings.findChildViewById(rootView, id);
                                if (topButtonGuideLine != null) {
                                    int step5 = slotCursor + 21;
                                    slotIndex = step5 % 128;
                                    if (step5 % 2 != 0) {
                                        RecyclerView utilityPaymentsPackages =
                                                (RecyclerView) ViewBindings.findChildViewById(rootView,
                                                        R.id.utilityPaymentsPackages);
                                        throw null;
                                    }

                                    id = R.id.utilityPaymentsPackages;
                                    RecyclerView utilityPaymentsPackages =
                                            (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (utilityPaymentsPackages != null) {
                                        // The same ConstraintLayout is passed twice, once as the
                                        // binding root and once as formContainer, so both fields
                                        // refer to one view.
                                        FragmentUtilityPaymentsPackagesBinding binding =
                                                new FragmentUtilityPaymentsPackagesBinding(formContainer,
                                                        backButton, description, formContainer, headerBarWithPicture,
                                                        innerConstraintLayout, packagesEmptyView, progressBar,
                                                        topButtonGuideLine, utilityPaymentsPackages);
                                        int step6 = slotIndex + 89;
                                        slotCursor = step6 % 128;
                                        if (step6 % 2 == 0) {
                                            throw null;
                                        }
                                        return binding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only by breaking out of the labelled block. getResourceName gives the
        // package-qualified name for the id that failed.
        String errorString = rootView.getResources().getResourceName(id);
        // keyDynamic and offset are computed from platform values at call time and passed to
        // decodeString with the key and input arrays.
        char keyDynamic = (char) (17254 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        char[] keyLeft = {};
        char[] keyRight = {};
        int offset = -1902603507 + (ViewConfiguration.getWindowTouchSlop() >> 8);
        char[] encrypted = {};
        Object[] results = new Object[1];
        decodeString(keyDynamic, keyLeft, keyRight, offset, encrypted, results);
        // The decoded text is interned and the resource name is appended to it. The result is
        // thrown as a NullPointerException, so a missing view fails binding immediately.
        String error = ((String) results[0]).intern().concat(errorString);
        throw new NullPointerException(error);
    }

    /**
     * T is inferred as an unchecked type at each call site, so any Throwable, checked or not, is
     * rethrown without being declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(th) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
