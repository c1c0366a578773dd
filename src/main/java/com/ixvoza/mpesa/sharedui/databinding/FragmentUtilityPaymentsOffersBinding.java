/*
 * Binds the child views of the utility payments offers layout (header bar, progress bar, tab
 * layout, tab shadow and pager) under a ConstraintLayout root. Both inflate overloads build the
 * view tree and pass it to bind, which looks up each child by id in a fixed order and builds the
 * binding. If a child is missing, bind throws a NullPointerException whose message is a decoded
 * prefix followed by the resource name of the missing id. The static counters are shared by every
 * instance and call, and most methods advance them modulo 128. decryptString builds that prefix
 * one character at a time through two helpers that are looked up by reflection and cached in
 * ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

/**
 * View binding for the fragment_utility_payments_offers layout.
 */
public final class FragmentUtilityPaymentsOffersBinding implements ViewBinding {

    /**
     * decryptString reads decodeSeed and writes decodeCursor, keeping the result in 0..127 with %
     * 128.
     */
    private static int decodeCursor = 1;
    private static int decodeSeed;
    /**
     * featureIndex and lastIndex are static, so every instance and method shares them; each method
     * moves them by a fixed step modulo 128, and some branch on the parity of the result, so the
     * path taken depends on which calls came before.
     */
    private static int featureIndex = 1;
    private static int lastIndex;
    /**
     * Passed with every character to the character helper in decryptString.
     */
    private static int stackSeed = 1871919915;

    private final ConstraintLayout rootView;

    public final HeaderBarWithPicture headerBar;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    public final View tabShadow;

    public final ViewPager2 viewPager;

    /**
     * Only bind calls this, and only after each view has been found non-null, so the public fields
     * are never null once a binding exists.
     */
    private FragmentUtilityPaymentsOffersBinding(final ConstraintLayout rootView, final HeaderBarWithPicture headerBar, final ProgressBar progressBar, final TabLayout tabLayout, final View tabShadow, final ViewPager2 viewPager) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.tabShadow = tabShadow;
        this.viewPager = viewPager;
    }

    /**
     * Returns the stored root and moves the counters by 69 twice. Example: featureIndex 1 gives
     * next 70, stored in lastIndex; featureIndex becomes 139 % 128 = 11; 139 is odd, so the return
     * is reached. An even sum takes the throw branch instead.
     */
    public final ConstraintLayout getRootLayout() {
        final int unused = 2 % 2;
        final int next = (featureIndex + 69) % 128;
        lastIndex = next;
        final int parity = next % 2;
        final ConstraintLayout constraintLayout = this.rootView;
        featureIndex = (next + 69) % 128;
        if ((next + 69) % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    @Override
    public final View getRoot() {
        final int unused = 2 % 2;
        final int next = (featureIndex + 13) % 128;
        lastIndex = next;
        final int parity = next % 2;
        // getRootLayout rewrites lastIndex, so the next step reads its value, not the one set
        // above. Example: featureIndex 1 sets lastIndex 14 here; getRootLayout then sets lastIndex
        // 70, and following = 71 is odd, so the root is returned.
        final ConstraintLayout rootLayout = getRootLayout();
        final int following = (lastIndex + 1) % 128;
        featureIndex = following;
        if (following % 2 != 0) {
            return rootLayout;
        }
        int crash = 42 / 0;
        return rootLayout;
    }

    /**
     * Inflates with no parent and without attaching, after setting featureIndex from lastIndex +
     * 13.
     */
    public static FragmentUtilityPaymentsOffersBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int next = lastIndex + 13;
        featureIndex = next % 128;
        int parity = next % 2;
        FragmentUtilityPaymentsOffersBinding inflate = inflate(inflater, null, false);
        return inflate;
    }

    public static FragmentUtilityPaymentsOffersBinding inflate(final LayoutInflater inflater, final ViewGroup viewGroup, final boolean attachToParent) {
        final int unused = 2 % 2;
        // The inflater never attaches the view itself; attaching is done below with addView, and
        // only when attachToParent is set, in which case viewGroup must be non-null.
        final View inflate = inflater.inflate(R.layout.fragment_utility_payments_offers, viewGroup, false);
        if (attachToParent) {
            final int next = featureIndex + 7;
            lastIndex = next % 128;
            // Both branches add the view to the parent; they differ only in what follows.
            if (next % 2 != 0) {
                viewGroup.addView(inflate);
                int crash = 31 / 0;
            } else {
                viewGroup.addView(inflate);
            }
            final int following = lastIndex + 65;
            featureIndex = following % 128;
            final int parity = following % 2;
        }
        // Binding and the missing-view check happen in bind whether or not the view was attached.
        return bind(inflate);
    }

    public static FragmentUtilityPaymentsOffersBinding bind(final View rootView) {
        final int unused = 2 % 2;
        // id always holds the id being looked up, so the error path after the block can name the
        // view that was not found.
        int id = R.id.headerBar;
        HeaderBarWithPicture headerBar = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView, id);
        // Any null lookup, including a null headerBar that skips the if, ends this block and falls
        // to the error path; only the full success path returns from inside.
        missingView: {
            if (headerBar != null) {
                final int next = lastIndex + 67;
                featureIndex = next % 128;
                ProgressBar progressBar;
                // Both branches look up progressBar by the same id; the parity of lastIndex + 67
                // picks between them.
                if (next % 2 == 0) {
                    id = R.id.progressBar;
                    progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    int crash = 2 / 0;
                    if (progressBar == null) {
                        break missingView;
                    }
                } else {
                    id = R.id.progressBar;
                    progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                    if (progressBar == null) {
                        break missingView;
                    }
                }
                id = R.id.tabLayout;
                final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                if (tabLayout != null) {
                    id = R.id.tabShadow;
                    final View tabShadow = ViewBindings.findChildViewById(rootView, id);
                    if (tabShadow != null) {
                        // Advances featureIndex before the pager lookup, whose branch depends on
                        // this parity.
                        final int following = lastIndex + 31;
                        featureIndex = following % 128;
                        ViewPager2 viewPager;
                        if (following % 2 == 0) {
                            id = R.id.viewPager;
                            viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            int crash = 14 / 0;
                            if (viewPager == null) {
                                break missingView;
                            }
                        } else {
                            id = R.id.viewPager;
                            viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                            if (viewPager == null) {
                                break missingView;
                            }
                        }
                        // rootView must be a ConstraintLayout, or this cast throws
                        // ClassCastException.
                        final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        final FragmentUtilityPaymentsOffersBinding fragmentUtilityPaymentsOffersBinding = new FragmentUtilityPaymentsOffersBinding(constraintLayout, headerBar, progressBar, tabLayout, tabShadow, viewPager);
                        // Updates lastIndex from featureIndex after the binding is built; an even
                        // sum leads straight to the return.
                        final int last = featureIndex + 7;
                        lastIndex = last % 128;
                        if (last % 2 != 0) {
                            int crash = 7 / 0;
                        }
                        return fragmentUtilityPaymentsOffersBinding;
                    }
                }
            }
        }
        // Example: if tabLayout was the first lookup to return null, id is R.id.tabLayout and its
        // full resource name ends the message.
        final String resourceName = rootView.getResources().getResourceName(id);
        // The length, offset and rotation passed to the decoder come from platform calls plus
        // constants.
        final int length = MotionEvent.axisFromString("") + 32;
        final int offset = 158 - (ViewConfiguration.getTouchSlop() >> 8);
        final int rotation = TextUtils.lastIndexOf("", '0', 0) + 6;
        final char[] encoded = {};
        // decryptString returns void and puts its result in decoded[0].
        final Object[] decoded = new Object[1];
        decryptString(length, offset, false, rotation, encoded, decoded);
        // The decoded prefix is interned and then joined with the resource name.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    /**
     * Builds a string of length characters: each input character is shifted by offset, then passed
     * with stackSeed to a reflective helper whose Character result replaces it, and a second
     * helper advances structure.index. Afterwards the buffer is rotated left by decodeState when
     * that is positive, reversed when requested, and stored in output[0]. A throwable from a
     * helper ends decoding and is rethrown unchecked.
     */
    private static void decryptString(int length, final int offset, final boolean reversed, int decodeState, char[] inputChars, Object[] output) {
        try {
            final int unused = 2 % 2;
            final DecoderState structure = new DecoderState();
            char[] buffer = new char[length];
            structure.index = 0;
            Throwable failure;
            decode: while (true) {
                if (structure.index >= length) {
                    // Rotates left by decodeState. Example: length 5, rotation 2, buffer abcde:
                    // array2 is abcde, positions 3..4 get ab, positions 0..2 get cde, giving
                    // cdeab. decodeState above length makes arraycopy throw.
                    if (decodeState > 0) {
                        final int next = decodeSeed + 99;
                        decodeCursor = next % 128;
                        final int parity = next % 2;
                        structure.rotation = decodeState;
                        final char[] array2 = new char[length];
                        System.arraycopy(buffer, 0, array2, 0, length);
                        System.arraycopy(array2, 0, buffer, length - structure.rotation, structure.rotation);
                        System.arraycopy(array2, structure.rotation, buffer, 0, length - structure.rotation);
                    }
                    // Fills array3 back to front, so abc becomes cba; the index helper moves the
                    // loop forward.
                    if (reversed) {
                        final int next = decodeSeed + 67;
                        decodeCursor = next % 128;
                        final int parity = next % 2;
                        final char[] array3 = new char[length];
                        structure.index = 0;
                        while (structure.index < length) {
                            array3[structure.index] = buffer[length - structure.index - 1];
                            try {
                                final Object[] args = { structure, structure };
                                // Each helper is found once, stored in methodCache under an
                                // integer key, and reused on later calls.
                                Object method = ReflectionCache.methodCache.get(-116375402);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (50705 - Color.alpha(0)), 76 - (ViewConfiguration.getScrollBarSize() >> 8), ExpandableListView.getPackedPositionGroup(0L) + 62133)).getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-116375402, method);
                                }
                                // the looked-up helper advances structure.index
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Any failure leaves the outer loop and goes to the rethrow at the
                                // end.
                                failure = e;
                                break decode;
                            }
                        }
                        buffer = array3;
                    }
                    output[0] = new String(buffer);
                    return;
                }
                // One pass of the loop handles the character at structure.index.
                structure.current = inputChars[structure.index];
                buffer[structure.index] = (char) (offset + structure.current);
                final int position = structure.index;
                final char shifted = buffer[position];
                final int seed = stackSeed;
                char decoded;
                try {
                    final Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), KeyEvent.keyCodeFromString("") + 81, 44105 - Color.blue(0))).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    // The helper's boxed Character result is unboxed here.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Overwrites the shifted value with the helper's result.
                buffer[position] = decoded;
                try {
                    final Object[] args = { structure, structure };
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (50705 - (ViewConfiguration.getScrollDefaultDelay() >> 16)), View.getDefaultSize(0, 0) + 76, TextUtils.lastIndexOf("", '0', 0) + 62134)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
                    }
                    // the looked-up helper advances structure.index
                    ((Method) method).invoke(null, args);
                    // Moves to the next character only after the index helper succeeded.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                // Reached only after a failure has been recorded.
                break;
            }
            // Method.invoke wraps the helper's own exception in InvocationTargetException, so the
            // cause is rethrown when present.
            final Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Passes every caught throwable on unchanged without declaring checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked at run time, so t is thrown as it is; the RuntimeException return
     * type only lets callers write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
