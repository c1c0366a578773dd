/*
 * Binds the views of the utility payments packages dashboard layout to typed fields, so callers
 * reach the back button, header, scroll view, progress bar and nested package bindings without
 * repeated lookups. The inflate overloads build the view tree from the layout resource, optionally
 * add it to a parent, then pass the root to bind. bind looks up each child by id in a fixed order
 * and wraps included layouts in their own binding classes. If any lookup returns null, bind throws
 * a NullPointerException whose message is a string from decodeString followed by the missing id's
 * resource name. Static counters shared by all instances are advanced modulo 128 by getRoot,
 * getRootLayout, both inflate overloads and bind.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecodeCursor;
import decoder.ReflectionCache;

public final class FragmentUtilityPaymentsPackagesDashboardBinding implements ViewBinding {
    /**
     * Step counters touched only by decodeString; each update takes a value modulo 128, so they
     * stay in 0..127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB;
    /**
     * stateIndex and stepState are shared by every instance and overwritten by the public methods;
     * their values do not change which view is returned or bound.
     */
    private static int stateIndex;
    private static int stepState;
    /**
     * Passed unchanged to helper e for every character in decodeString and never reassigned after
     * static initialization.
     */
    private static long seed;

    /**
     * Source characters for decodeString; the single call in bind reads all 31 entries, starting
     * at index 0.
     */
    private static char[] encodedChars = {
        '\uD3D1',
        '\u0B24',
        '\u624D',
        '\u599C',
        '\uB0B1',
        '\uEFE7',
        '\uC71D',
        '\u3E0B',
        '\u1566',
        '\u4CA0',
        '\uABC7',
        '\u8312',
        '\uFA39',
        '\uD173',
        '\u0897',
        '\u67C7',
        '\u5EAC',
        '\uB60B',
        '\uED47',
        '\uC47A',
        '\u23BF',
        '\u1A99',
        '\u721D',
        '\uA932',
        '\u8070',
        '\uFF9D',
        '\uD686',
        '\u0DDE',
        '\u6504',
        '\u5C0B',
        '\uBBC2'
    };

    static {
        // decodeIndexA and stepState keep their default of 0.
        decodeIndexB = 1;
        stateIndex = 1;
        seed = -8710713951290766108L;
    }

    /**
     * Root of the inflated layout, returned by both getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView backButton;

    /**
     * The three option containers share ItemPackageOptionBinding, one instance per included
     * layout.
     */
    public final ItemPackageOptionBinding changePackageContainer;

    public final HeaderBarWithPicture headerBarWithPicture;

    public final NestedScrollView homeNestedScrollView;

    public final ItemPackageDetailBinding packageDetail;

    public final ItemPackageOptionBinding payCurrentPackageContainer;

    public final ItemPackageOptionBinding payCustomAmountContainer;

    public final ProgressBar progressBar;

    /**
     * Reached only from bind after every lookup has succeeded, so no field it sets is null.
     */
    private FragmentUtilityPaymentsPackagesDashboardBinding(ConstraintLayout rootLayout,
            ImageView backButton, ItemPackageOptionBinding changePackageContainer,
            HeaderBarWithPicture headerBarWithPicture, NestedScrollView homeNestedScrollView,
            ItemPackageDetailBinding packageDetail,
            ItemPackageOptionBinding payCurrentPackageContainer,
            ItemPackageOptionBinding payCustomAmountContainer, ProgressBar progressBar) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.changePackageContainer = changePackageContainer;
        this.headerBarWithPicture = headerBarWithPicture;
        this.homeNestedScrollView = homeNestedScrollView;
        this.packageDetail = packageDetail;
        this.payCurrentPackageContainer = payCurrentPackageContainer;
        this.payCustomAmountContainer = payCustomAmountContainer;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        // Returns the same ConstraintLayout as getRootLayout and only advances the counters around
        // the call. From the initial state, stateIndex 1 gives step 106 and stepState 106;
        // getRootLayout then sets stepState to 48; nextStep is 53, which becomes stateIndex.
        int zero = 2 % 2;
        int step = stateIndex + 105;
        stepState = step % 128;
        int parity = step % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int nextStep = stepState + 5;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return rootLayout;
    }

    /**
     * Returns the root stored by bind, advancing stepState from stateIndex first.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int step = stateIndex + 47;
        stepState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    // Decodes a string from encodedChars through reflectively loaded helper methods.
    private static void decodeString(int offset, int length, char key, Object[] out) {
        try {
            int zero = 2 % 2;
            // cursor.position drives both loops, and nothing inside either loop changes it except
            // the reflective helper f, so both loops depend on f to finish.
            DecodeCursor cursor = new DecodeCursor();
            // The first pass stores one long per output character before any char is built.
            long[] decoded = new long[length];
            cursor.position = 0;
            int step = decodeIndexB + 115;
            decodeIndexA = step % 128;
            int parity = step % 2;
            while (cursor.position < length) {
                int branchStep = decodeIndexA + 67;
                decodeIndexB = branchStep % 128;
                int index = cursor.position;
                char encoded;
                // On the first call, decodeIndexB 1 gives step 116, so decodeIndexA is 116 and
                // branchStep is 183, which is odd. That selects the offset-plus-position read on
                // every iteration, because decodeIndexA does not change inside the loop.
                if (branchStep % 2 == 0) {
                    encoded = encodedChars[offset >> cursor.position];
                } else {
                    encoded = encodedChars[offset + cursor.position];
                }
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper Method is resolved by reflection once and cached under a fixed
                    // integer key, and later calls reuse it.
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        // The loadClass arguments are built from platform calls combined with
                        // constants.
                        char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                        int classSize = 55 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSize,
                                (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61220))
                                .getMethod("d", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // Helper d turns the character code into a long value.
                    longValue = ((Long) ((Method) method).invoke(null, args)).longValue();
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions from the helper, so the cause is unwrapped
                    // and rethrown to surface the helper's own error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long currentSeed = seed;
                long longValue2;
                try {
                    // Helper e combines the value with its position, the static seed and the
                    // caller's key.
                    Object[] args = {Long.valueOf(longValue), Long.valueOf(position), Long.valueOf(currentSeed), Integer.valueOf(key)};
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7714),
                                53 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                TextUtils.getOffsetBefore("", 0) + 77927))
                                .getMethod("e", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    longValue2 = ((Long) ((Method) method).invoke(null, args)).longValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Stored at the index captured before helper f runs, so the write uses the
                // position this iteration read from.
                decoded[index] = longValue2;
                try {
                    // The cursor is passed as both arguments to f.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("")
                                + 33201), 71 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                61958 - View.MeasureSpec.getSize(0))).getMethod("f", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass narrows each stored long to a char, keeping only its low 16 bits.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                chars[cursor.position] = (char) decoded[cursor.position];
                try {
                    Object[] args = {cursor, cursor};
                    // This uses the same cache key as the first pass, so the Method resolved there
                    // is normally reused here.
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (33201 - TextUtils.getTrimmedLength(""));
                        int classSize = 70 - ExpandableListView.getPackedPositionChild(0L);
                        long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(classKey, classSize,
                                (threadTimeMillis < -1L ? -1 : threadTimeMillis == -1L ? 0 : 1) + 61957))
                                .getMethod("f", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method returns void, so the caller receives the result through the first slot of
            // out.
            out[0] = new String(chars);
        } catch (Throwable error) {
            // Any throwable, checked or not, leaves unchanged through sneakyThrow.
            throw sneakyThrow(error);
        }
    }

    /**
     * Equivalent to calling the three-argument overload with a null parent and no attach.
     */
    public static FragmentUtilityPaymentsPackagesDashboardBinding inflate(
            LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = stepState + 125;
        stateIndex = step % 128;
        int parity = step % 2;
        FragmentUtilityPaymentsPackagesDashboardBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = stepState + 71;
        stateIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    public static FragmentUtilityPaymentsPackagesDashboardBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        // The layout is always inflated with attachToRoot false and then added by hand when
        // attachToParent is true. A non-null viewGroup still supplies layout params, and
        // attachToParent true needs a non-null viewGroup for addView.
        View inflate = layoutInflater.inflate(R.layout.fragment_utility_payments_packages_dashboard, viewGroup, false);
        if (attachToParent) {
            int step = stateIndex + 51;
            stepState = step % 128;
            int parity = step % 2;
            viewGroup.addView(inflate);
        }
        FragmentUtilityPaymentsPackagesDashboardBinding binding = bind(inflate);
        int nextStep = stateIndex + 7;
        stepState = nextStep % 128;
        int nextParity = nextStep % 2;
        return binding;
    }

    /**
     * Looks up children in a fixed order and sets id before each lookup, so on failure id holds
     * the first id that was not found.
     */
    public static FragmentUtilityPaymentsPackagesDashboardBinding bind(View view) {
        int zero = 2 % 2;
        int id = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int step = stateIndex + 9;
            stepState = step % 128;
            int parity = step % 2;
            id = R.id.changePackageContainer;
            View changePackageView = ViewBindings.findChildViewById(view, id);
            if (changePackageView != null) {
                int headerStep = stepState + 85;
                stateIndex = headerStep % 128;
                // Each included layout is wrapped in its binding as soon as its root view is
                // found, before the next lookup.
                ItemPackageOptionBinding changePackageBinding = ItemPackageOptionBinding.bind(changePackageView);
                id = R.id.headerBarWithPicture;
                HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
                if (headerStep % 2 == 0) {
                    int crash = 9 / 0;
                }
                if (headerBarWithPicture != null) {
                    id = R.id.homeNestedScrollView;
                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(view, id);
                    if (nestedScrollView != null) {
                        int detailStep = stepState + 41;
                        stateIndex = detailStep % 128;
                        id = R.id.packageDetail;
                        View packageDetailView = ViewBindings.findChildViewById(view, id);
                        if (detailStep % 2 == 0) {
                            int crash = 26 / 0;
                        }
                        if (packageDetailView != null) {
                            int bindStep = stepState + 21;
                            stateIndex = bindStep % 128;
                            int bindParity = bindStep % 2;
                            // packageDetail uses a separate binding type from the option
                            // containers.
                            ItemPackageDetailBinding packageDetailBinding = ItemPackageDetailBinding.bind(packageDetailView);
                            id = R.id.payCurrentPackageContainer;
                            View payCurrentPackageView = ViewBindings.findChildViewById(view, id);
                            if (payCurrentPackageView != null) {
                                ItemPackageOptionBinding payCurrentPackageBinding = ItemPackageOptionBinding.bind(payCurrentPackageView);
                                id = R.id.payCustomAmountContainer;
                                View payCustomAmountView = ViewBindings.findChildViewById(view, id);
                                if (payCustomAmountView != null) {
                                    ItemPackageOptionBinding payCustomAmountBinding = ItemPackageOptionBinding.bind(payCustomAmountView);
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        // The cast requires the passed root to be a
                                        // ConstraintLayout, otherwise a ClassCastException is
                                        // thrown here.
                                        return new FragmentUtilityPaymentsPackagesDashboardBinding((ConstraintLayout) view, imageView, changePackageBinding, headerBarWithPicture, nestedScrollView, packageDetailBinding, payCurrentPackageBinding, payCustomAmountBinding, progressBar);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to this point, and the resource name is taken from the
        // last id tried.
        String resourceName = view.getResources().getResourceName(id);
        Object[] objArr = new Object[1];
        // Offset is getPackedPositionGroup(0L), which is 0, and length is Color.argb(0, 0, 0, 0) +
        // 31, which is 31. The key is 18345 plus the scroll delay shifted right by 16 bits.
        decodeString(ExpandableListView.getPackedPositionGroup(0L), Color.argb(0, 0, 0, 0) + 31, (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 18345), objArr);
        String str = ((String) objArr[0]).intern();
        // The message is the decoded prefix with the missing view's resource name appended.
        throw new NullPointerException(str.concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any throwable escapes without a
        // throws clause. The RuntimeException return type lets callers write throw
        // sneakyThrow(...), although the method never returns normally.
        throw (T) thrown;
    }
}
