/*
 * Binds the custom_home_announcements_view layout to typed fields. inflate turns the layout
 * resource into a view tree, bind finds each required child by id and wraps the two nested layouts
 * in their own bindings, and the private constructor stores the results. When a child is missing,
 * bind gets a message prefix from decode, which rebuilds text from the class's character table and
 * width, adds the resource name of the missing id, and throws the message as a
 * NullPointerException. Two pairs of static counters are updated by most methods and steer
 * branches by their parity; every instance shares them.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.obsarix.announcements.AnnouncementsInfiniteViewPager;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class CustomHomeAnnouncementsViewBinding implements ViewBinding {
    /**
     * Paired with decodeCallCounter and used only inside decode. decodeCallCounter starts at 1,
     * each update adds an odd step to one counter and stores the sum mod 128 in the other, so
     * decodeStepCounter stays even and decodeCallCounter odd.
     */
    private static int decodeStepCounter;
    private static int decodeCallCounter = 1;
    /**
     * Paired with callCounter in the same way: callCounter starts odd and every update adds an odd
     * step before storing mod 128 in the other counter, so stepCounter stays even and callCounter
     * odd.
     */
    private static int stepCounter;
    private static int callCounter = 1;
    /**
     * Character table that decode maps through a reflected method and indexes by row and column;
     * its width comes from encodedWidth.
     */
    private static char[] encodedTable = {};
    /**
     * Holds the table width in encoded form; decode maps it through the same reflected method as
     * the table characters before using it as the row length.
     */
    private static char encodedWidth = '\u67d9';

    /**
     * The inflated root, returned by getRoot and getRootLayout; when built by bind it is the same
     * object as announcementsRoot.
     */
    private final LinearLayout rootView;

    public final AnnouncementShimmeringBackgroundBinding announcementShimmeringBackgroundContainer;

    public final AnnouncementsInfiniteViewPager announcementsPager;

    public final FrameLayout announcementsPagerFrameLayout;

    /**
     * Set to the cast root view by bind, so it is the same LinearLayout as rootView.
     */
    public final LinearLayout announcementsRoot;

    public final ShimmerFrameLayout announcementsShimmering;

    public final FrameLayout announcementsShimmeringContainer;

    public final AnnouncementShimmeringBinding announcementsShimmeringLinearlayout;

    public final TextView announcementsTitle;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // callCounter is odd, so the sum is even. For example, 1 + 125 = 126, and the path below
        // simply returns the root layout.
        int i1 = callCounter + 125;
        stepCounter = i1 % 128;
        if (i1 % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // getRoot uses getRootLayout rather than reading rootView directly, so both routes go
        // through the same counter update.
        LinearLayout linearLayout = getRootLayout();
        int i2 = callCounter + 17;
        stepCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 97 / 0;
        }
        return linearLayout;
    }

    private CustomHomeAnnouncementsViewBinding(LinearLayout linearLayout, AnnouncementShimmeringBackgroundBinding announcementShimmeringBackgroundBinding, AnnouncementsInfiniteViewPager announcementsInfiniteViewPager, FrameLayout frameLayout, LinearLayout linearLayout2, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout2, AnnouncementShimmeringBinding announcementShimmeringBinding, TextView textView) {
        this.rootView = linearLayout;
        this.announcementShimmeringBackgroundContainer = announcementShimmeringBackgroundBinding;
        this.announcementsPager = announcementsInfiniteViewPager;
        this.announcementsPagerFrameLayout = frameLayout;
        this.announcementsRoot = linearLayout2;
        this.announcementsShimmering = shimmerFrameLayout;
        this.announcementsShimmeringContainer = frameLayout2;
        this.announcementsShimmeringLinearlayout = announcementShimmeringBinding;
        this.announcementsTitle = textView;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = callCounter + 47;
        stepCounter = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return this.rootView;
    }

    public static CustomHomeAnnouncementsViewBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        // callCounter is odd, so i1 is even. With callCounter 1, i1 is 66, so the attach flag
        // passed below is false and the null parent is never used.
        int i1 = callCounter + 65;
        stepCounter = i1 % 128;
        CustomHomeAnnouncementsViewBinding inflate = inflate(layoutInflater, null, i1 % 2 != 0);
        int i2 = stepCounter + 33;
        callCounter = i2 % 128;
        int i3 = i2 % 2;
        return inflate;
    }

    public static CustomHomeAnnouncementsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = callCounter + 31;
        stepCounter = i1 % 128;
        int i2 = i1 % 2;
        // The view is always inflated without attaching, so the parent serves only for layout
        // parameters; attaching, if asked for, happens separately below.
        View inflate = layoutInflater.inflate(R.layout.custom_home_announcements_view, viewGroup, false);
        // When z is true, viewGroup must be non-null, since addView is called on it directly.
        if (z) {
            viewGroup.addView(inflate);
            int i3 = stepCounter + 65;
            callCounter = i3 % 128;
            int i4 = i3 % 2;
        }
        // Binding runs the same way whether or not the view was attached.
        return bind(inflate);
    }

    public static CustomHomeAnnouncementsViewBinding bind(View view) {
        int i = 2 % 2;
        int i1 = callCounter + 5;
        stepCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ViewBindings.findChildViewById(view, R.id.announcementShimmeringBackgroundContainer);
            throw null;
        }
        // id keeps the id of the most recent lookup. If a lookup returns null, the nested ifs fall
        // through with id still naming that child, and the error message below reports it.
        int id = R.id.announcementShimmeringBackgroundContainer;
        View backgroundView = ViewBindings.findChildViewById(view, id);
        if (backgroundView != null) {
            int i2 = stepCounter + 89;
            callCounter = i2 % 128;
            if (i2 % 2 == 0) {
                AnnouncementShimmeringBackgroundBinding.bind(backgroundView);
                AnnouncementsInfiniteViewPager announcementsInfiniteViewPager = (AnnouncementsInfiniteViewPager) ViewBindings.findChildViewById(view, R.id.announcementsPager);
                ((Object) null).hashCode();
                throw null;
            }
            // The nested shimmering background is bound through its own binding class, so its
            // children are checked by that class's bind before this binding exists.
            AnnouncementShimmeringBackgroundBinding bind = AnnouncementShimmeringBackgroundBinding.bind(backgroundView);
            id = R.id.announcementsPager;
            AnnouncementsInfiniteViewPager announcementsInfiniteViewPager = (AnnouncementsInfiniteViewPager) ViewBindings.findChildViewById(view, id);
            if (announcementsInfiniteViewPager != null) {
                id = R.id.announcementsPagerFrameLayout;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (frameLayout != null) {
                    // The root of this layout must be a LinearLayout; any other root type makes
                    // this cast throw ClassCastException before the remaining lookups.
                    LinearLayout linearLayout = (LinearLayout) view;
                    id = R.id.announcementsShimmering;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (shimmerFrameLayout != null) {
                        int i3 = stepCounter + 45;
                        callCounter = i3 % 128;
                        int i4 = i3 % 2;
                        id = R.id.announcementsShimmeringContainer;
                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout2 != null) {
                            int i5 = stepCounter + 83;
                            callCounter = i5 % 128;
                            int i6 = i5 % 2;
                            id = R.id.announcementsShimmeringLinearlayout;
                            View findChildViewById = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById != null) {
                                // The second nested layout is also bound through its own class; a
                                // failure inside it surfaces from that bind call, not from the
                                // message built here.
                                AnnouncementShimmeringBinding bind2 = AnnouncementShimmeringBinding.bind(findChildViewById);
                                id = R.id.announcementsTitle;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    // The cast root is passed twice, once as rootView and once as
                                    // announcementsRoot, so both fields point to the same view.
                                    CustomHomeAnnouncementsViewBinding binding = new CustomHomeAnnouncementsViewBinding(linearLayout, bind, announcementsInfiniteViewPager, frameLayout, linearLayout, shimmerFrameLayout, frameLayout2, bind2, textView);
                                    int i7 = callCounter + 11;
                                    stepCounter = i7 % 128;
                                    if (i7 % 2 != 0) {
                                        ((Object) null).hashCode();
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
        // Only reached when a lookup failed; getResourceName turns the id that failed into its
        // full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // key and length are computed from library calls on constants and are passed to decode
        // with an empty encoded array.
        byte key = (byte) (104 - TextUtils.indexOf("", '0', 0));
        int length = TextUtils.getCapsMode("", 0, 0) + 31;
        Object[] result = new Object[1];
        decode(encoded, key, length, result);
        // The decoded prefix is interned and the resource name of the missing view is appended to
        // it.
        String message = ((String) result[0]).intern().concat(resourceName);
        // bind never returns null; a missing required child always ends in this exception.
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string with a table cipher working on character pairs; the result goes to result[0].
    private static void decode(char[] encoded, byte key, int length, Object[] result) {
        try {
            int i1 = 2 % 2;
            // state holds the current pair position, both characters, and the row and column
            // fields that the pair branches read; it is passed whole to the reflected helpers.
            DecodeState state = new DecodeState();
            char[] table = CustomHomeAnnouncementsViewBinding.encodedTable;
            Throwable e;
            // Any failing reflected call breaks out of this block with e set, skipping all
            // remaining decoding and reaching the rethrow at the end.
            decoding: {
                // When the table field is non-null, each character is mapped through a reflected
                // method into a fresh array, and the local table then points to that array; the
                // static field itself is left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i2 = 0; i2 < tableLength; i2++) {
                        int i3 = decodeCallCounter + 29;
                        decodeStepCounter = i3 % 128;
                        int i4 = i3 % 2;
                        char c = table[i2];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The Method is looked up once and stored in
                            // ReflectionCache.methodCache under a fixed key. Later calls,
                            // including the width mapping below, reuse that entry.
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null) {
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup
                                        < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        ExpandableListView.getPackedPositionChild(0L) + 97,
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 91472))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            // The method is static, because invoke receives a null target; its
                            // Character result is unboxed into the mapped table entry.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break decoding;
                        }
                        decodedTable[i2] = charValue;
                    }
                    table = decodedTable;
                }
                char widthValue = CustomHomeAnnouncementsViewBinding.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) widthValue};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        char c = (char) (-1 - TextUtils.indexOf("", '0'));
                        int i2 = TextUtils.getCapsMode("", 0, 0) + 96;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(c, i2,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 91471))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    // width is a char but is promoted to int in all the index arithmetic below, so
                    // row * width + column is an ordinary int index.
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break decoding;
                }
                char[] decoded = new char[length];
                int i2;
                // An odd length leaves one unpaired last character. decodeStepCounter is even, so
                // i3 is odd and the else branch runs: the last character gets only the key
                // subtracted, and i2 becomes length - 1 so the pair loop stops before it.
                if (length % 2 != 0) {
                    int i3 = decodeStepCounter + 87;
                    decodeCallCounter = i3 % 128;
                    if (i3 % 2 == 0) {
                        i2 = length + 100;
                        decoded[i2] = (char) (encoded[i2] % key);
                    } else {
                        i2 = length - 1;
                        decoded[i2] = (char) (encoded[i2] - key);
                    }
                } else {
                    i2 = length;
                }
                // Pairs are processed only when at least two characters remain; when i2 is 0 or 1,
                // only the XOR pass below changes the output.
                if (i2 > 1) {
                    state.position = 0;
                    while (state.position < i2) {
                        state.firstChar = encoded[state.position];
                        state.secondChar = encoded[state.position + 1];
                        // A pair of identical characters is not looked up in the table; each
                        // character simply has the key subtracted, with the char cast wrapping the
                        // result mod 65536.
                        if (state.firstChar == state.secondChar) {
                            int i3 = decodeStepCounter + 1;
                            decodeCallCounter = i3 % 128;
                            int i4 = i3 % 2;
                            decoded[state.position] = (char) (state.firstChar - key);
                            decoded[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // A reflected static helper is called with state and width
                                // repeated in a fixed order; its int result is compared with
                                // state.secondColumn to choose the pair rule. The row and column
                                // fields read below are not assigned in this method.
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) (minVolume
                                            > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            android.os.Process.getGidForName("") + 104,
                                            (byte) KeyEvent.getModifierMetaStateMask() + 90302))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the underlying cause is rethrown
                                // when there is one.
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // On a match, a second reflected helper gives the table index for the
                            // first character, and the second character's index is computed
                            // directly from its row and column.
                            if (intValue == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("",
                                                '0', 0, 0) + 54148), View.combineMeasuredStates(0, 0) + 103,
                                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break decoding;
                                }
                                // Example with width 5: secondRow 2 and secondColumn 4 give index
                                // 2 * 5 + 4 = 14.
                                int i3 = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[firstIndex];
                                decoded[state.position + 1] = table[i3];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int i3 = state.firstRow * width + state.firstColumn;
                                int i4 = state.secondRow * width + state.secondColumn;
                                decoded[state.position] = table[i3];
                                decoded[state.position + 1] = table[i4];
                            } else {
                                // Otherwise each character keeps its own row and takes the other's
                                // column. With width 5, first at (1, 0) and second at (3, 2) give
                                // indices 1 * 5 + 2 = 7 and 3 * 5 + 0 = 15.
                                int i3 = state.firstRow * width + state.secondColumn;
                                int i4 = state.secondRow * width + state.firstColumn;
                                decoded[state.position] = table[i3];
                                decoded[state.position + 1] = table[i4];
                            }
                        }
                        // The position advances by two because every branch above writes two
                        // output characters.
                        state.position += 2;
                    }
                }
                // Every character, including an unpaired last one, is XORed with the same constant
                // as the final step.
                for (int i3 = 0; i3 < length; i3++) {
                    int i4 = decodeCallCounter + 69;
                    decodeStepCounter = i4 % 128;
                    int i5 = i4 % 2;
                    decoded[i3] ^= 0x359a;
                }
                // The result goes back through the array argument because the method returns void;
                // the caller casts result[0] to String.
                result[0] = new String(decoded);
                return;
            }
            // Unwraps one level of cause so that the exception from inside a reflected call
            // surfaces rather than its wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable undeclared) {
            // Every throwable, checked ones included, leaves through sneakyThrow, so decode needs
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and removed by erasure, so the original throwable is thrown
        // unchanged while the compiler treats it as unchecked; the declared RuntimeException
        // return is never produced.
        throw (T) thrown;
    }
}
