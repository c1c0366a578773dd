/*
 * Binds the views of the custom_et_mpesa_home_statements_view layout to typed fields. inflate
 * calls LayoutInflater and then bind, which looks up each required child by resource id, binds
 * three included layouts through their own bind methods and passes everything to the private
 * constructor. A missing child stops binding with a NullPointerException whose message is a string
 * built by decodeString followed by that view's resource name. decodeString resolves helper
 * methods reflectively through ReflectionCache, caches them under integer keys, and assembles
 * characters from the static tables and keys. Several methods also update the shared static
 * counters, and each update takes the value modulo 128.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

/**
 * Holds the root LinearLayout and the bound children. Instances come only from bind, because the
 * constructor is private.
 */
public final class CustomEtMpesaHomeStatementsViewBinding implements ViewBinding {
    // Counters driving the inserted control-flow checks
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    /**
     * Alternate character table that decodeString reads when encodedBytes is null; each element is
     * masked before use.
     */
    private static short[] encodedShorts;
    /**
     * Passed as the third argument to helper C, which produces the first character of a decoded
     * string.
     */
    private static int startKey = -1247245141;
    private static int flowCounter = 1;
    private static int flowCounterNext;
    /**
     * Passed with i to helper B to get the character count, or masked and added to a table entry
     * when the count is read from the table instead.
     */
    private static int lengthKey = -95737642;
    /**
     * Passed with i2 to helper B to locate the length entry, and masked and added into the start
     * index of the backwards read.
     */
    private static int offsetKey = 1105760436;
    /**
     * Source table for decoded characters; decodeString reads it backwards from a computed index
     * and masks each entry before use.
     */
    private static byte[] encodedBytes = {9, -81, -97, -100, 82, -63, -99, -116, -101, 56, -46, 123, -123,
            -108, 63, -59, -128, -108, 114, -99, -115, 117, -108, 59, -62, -126, -114, -97, -119, 115, 101};
    /**
     * Layout root returned by getRoot and getRootLayout; it is the same view that bind received.
     */
    private final LinearLayout rootLayout;
    public final Button activateButton;
    /**
     * Bindings for included layouts, each created by its own bind method from the child view found
     * by id.
     */
    public final CustomEtHomeStatementsEmptyViewBinding noDataAvailable;
    public final CustomEtHomeStatementsSectionHeaderBinding sectionHeader;
    public final ShimmerFrameLayout statementShimmer;
    public final FrameLayout statementShimmerContainer;
    public final CustomEtHomeStatementsErrorViewBinding statementsErrorView;
    public final TextView statementsNotActiveDescription;
    public final TextView statementsNotActiveTitle;
    public final LinearLayout statementsUnavailable;
    public final RecyclerView transactionsList;

    /**
     * Satisfies ViewBinding by delegating to getRootLayout, so both getters yield the same
     * LinearLayout.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 97;
        flowCounterNext = i1 % 128;
        LinearLayout obj;
        if (i1 % 2 != 0) {
            obj = getRootLayout();
            int i2 = 19 / 0;
        } else {
            obj = getRootLayout();
        }
        int i2 = flowCounterNext + 3;
        flowCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return obj;
    }

    /**
     * Only stores references; bind has null-checked every view argument before calling it.
     */
    private CustomEtMpesaHomeStatementsViewBinding(LinearLayout linearLayout, Button button, CustomEtHomeStatementsEmptyViewBinding customEtHomeStatementsEmptyViewBinding, CustomEtHomeStatementsSectionHeaderBinding customEtHomeStatementsSectionHeaderBinding, ShimmerFrameLayout shimmerFrameLayout, FrameLayout frameLayout, CustomEtHomeStatementsErrorViewBinding customEtHomeStatementsErrorViewBinding, TextView textView, TextView textView2, LinearLayout linearLayout2, RecyclerView recyclerView) {
        this.rootLayout = linearLayout;
        this.activateButton = button;
        this.noDataAvailable = customEtHomeStatementsEmptyViewBinding;
        this.sectionHeader = customEtHomeStatementsSectionHeaderBinding;
        this.statementShimmer = shimmerFrameLayout;
        this.statementShimmerContainer = frameLayout;
        this.statementsErrorView = customEtHomeStatementsErrorViewBinding;
        this.statementsNotActiveDescription = textView;
        this.statementsNotActiveTitle = textView2;
        this.statementsUnavailable = linearLayout2;
        this.transactionsList = recyclerView;
    }

    /**
     * Copies the counter into a local before updating flowCounterNext twice, so both updates start
     * from the same value. With flowCounter 1, flowCounterNext is first set to 40 and then
     * overwritten with 6. The returned view does not depend on the counters.
     */
    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        int flowCounter = CustomEtMpesaHomeStatementsViewBinding.flowCounter;
        int i1 = flowCounter + 39;
        flowCounterNext = i1 % 128;
        int i2 = i1 % 2;
        LinearLayout linearLayout = this.rootLayout;
        int i3 = flowCounter + 5;
        flowCounterNext = i3 % 128;
        int i4 = i3 % 2;
        return linearLayout;
    }

    /**
     * Convenience overload that inflates with no parent and no attachment, leaving the caller to
     * add the root to a hierarchy.
     */
    public static CustomEtMpesaHomeStatementsViewBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = flowCounterNext + 99;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        CustomEtMpesaHomeStatementsViewBinding inflate = inflate(layoutInflater, null, false);
        int i5 = flowCounter + 89;
        flowCounterNext = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 79 / 0;
        }
        return inflate;
    }

    public static CustomEtMpesaHomeStatementsViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Inflates with attachToRoot false, so inflate returns the layout root itself rather than
        // the parent, which is what bind needs. A parent, when given, still supplies the layout
        // parameters.
        View inflate = layoutInflater.inflate(R.layout.custom_et_mpesa_home_statements_view, viewGroup, false);
        // The view is attached by hand only when z is true, and viewGroup must then be non-null;
        // with z false a null parent is accepted.
        if (z) {
            int i2 = flowCounterNext + 41;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(inflate);
            int i4 = flowCounterNext + 113;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
        }
        return bind(inflate);
    }

    /**
     * Resolves the children in a fixed order and returns a binding only when all ten are found.
     * The root must be a LinearLayout for the cast in the constructor call.
     */
    public static CustomEtMpesaHomeStatementsViewBinding bind(View view) {
        int i = 2 % 2;
        // id is reassigned before each lookup, so after a failed lookup it still holds that
        // child's id and the error names the first missing view. For example, if the button is
        // found but noDataAvailable is not, the message ends with the noDataAvailable resource
        // name.
        int id = R.id.activateButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            id = R.id.noDataAvailable;
            View findChildViewById = ViewBindings.findChildViewById(view, id);
            if (findChildViewById != null) {
                // The nested binding is created as soon as its root view is found, before the
                // remaining siblings are looked up.
                CustomEtHomeStatementsEmptyViewBinding emptyViewBinding = CustomEtHomeStatementsEmptyViewBinding.bind(findChildViewById);
                id = R.id.sectionHeader;
                View findChildViewById2 = ViewBindings.findChildViewById(view, id);
                if (findChildViewById2 != null) {
                    int i1 = flowCounterNext + 99;
                    flowCounter = i1 % 128;
                    int i2 = i1 % 2;
                    CustomEtHomeStatementsSectionHeaderBinding sectionHeaderBinding = CustomEtHomeStatementsSectionHeaderBinding.bind(findChildViewById2);
                    id = R.id.statementShimmer;
                    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, id);
                    if (shimmerFrameLayout != null) {
                        id = R.id.statementShimmerContainer;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            id = R.id.statementsErrorView;
                            View findChildViewById3 = ViewBindings.findChildViewById(view, id);
                            if (findChildViewById3 != null) {
                                CustomEtHomeStatementsErrorViewBinding errorViewBinding = CustomEtHomeStatementsErrorViewBinding.bind(findChildViewById3);
                                id = R.id.statementsNotActiveDescription;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.statementsNotActiveTitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        int i3 = flowCounterNext + 27;
                                        flowCounter = i3 % 128;
                                        int i4 = i3 % 2;
                                        id = R.id.statementsUnavailable;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (linearLayout != null) {
                                            id = R.id.transactionsList;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                            if (recyclerView != null) {
                                                // The cast assumes the view passed to bind is the
                                                // LinearLayout at the layout's root; any other type
                                                // fails with ClassCastException.
                                                return new CustomEtMpesaHomeStatementsViewBinding((LinearLayout) view, button, emptyViewBinding, sectionHeaderBinding, shimmerFrameLayout, frameLayout, errorViewBinding, textView, textView2, linearLayout, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Exception text is an encoded prefix followed by the missing view's resource name
        String resourceName = view.getResources().getResourceName(id);
        // The five arguments for decodeString are computed here from platform queries and
        // constants. s is added to each table entry, i1 goes to the first-character helper, b is
        // the XOR mask, and i and i2 go with lengthKey and offsetKey to the count and position
        // lookups.
        short s = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 9);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int i1 = -37 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int i2 = -1340318731 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte b = (byte) (View.combineMeasuredStates(0, 0) - 125);
        int i3 = 1146898361 + Color.blue(0);
        // decodeString hands its string back through this one-element array instead of a return
        // value.
        Object[] result = new Object[1];
        decodeString(s, i1, i2, b, i3, result);
        // getResourceName throws Resources.NotFoundException for an unknown id, and that would
        // replace the NullPointerException. Interning means repeated failures share one pooled
        // copy of the prefix.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in os[0]
    private static void decodeString(short s, int i, int i1, byte b, int i2, Object[] os) {
        // Every failure, including those from reflective calls, reaches the outer catch, which
        // rethrows it unchecked through rethrow.
        try {
            int i3 = 2 % 2;
            // state carries the read index, the character count and the current and previous
            // characters between this method and the reflectively called helper C.
            DecoderState state = new DecoderState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = CustomEtMpesaHomeStatementsViewBinding.lengthKey;
            Throwable e;
            // Each reflective step catches its own Throwable, records it in e and breaks out of
            // this block, which skips straight to the unwrap and rethrow after it.
            decode: {
                int intValue;
                try {
                    Object[] os1 = new Object[2];
                    os1[1] = lengthKey;
                    os1[0] = i;
                    // Helper methods are looked up once and cached in ReflectionCache.methodCache
                    // under a fixed integer key, and later calls reuse the cached Method.
                    // resolveClass locates the class from three values computed partly from
                    // platform calls.
                    Object o1 = ReflectionCache.methodCache.get(-2112946726);
                    if (o1 == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        o1 = ((Class) ReflectionCache.resolveClass((char) ((elapsedRealtime < 0L
                                ? -1 : elapsedRealtime == 0L ? 0 : 1) + 58719),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 77,
                                14131 - TextUtils.lastIndexOf("", '0'))).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, o1);
                    }
                    // Static helper B receives i and lengthKey and yields the character count. A
                    // result of -1 makes the method read the count from a table instead.
                    intValue = (Integer) ((Method) o1).invoke(null, os1);
                } catch (Throwable e1) {
                    e = e1;
                    break decode;
                }
                int i4;
                if (intValue == -1) {
                    int i5 = decodeCounterNext + 89;
                    decodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                    i4 = 1;
                } else {
                    i4 = 0;
                }
                // In the table case i4 is 1, which later shifts the start index up by one.
                if (i4 != 0) {
                    int i5 = decodeCounter + 9;
                    decodeCounterNext = i5 % 128;
                    int i6 = i5 % 2;
                    // Builds a copy of encodedBytes with every byte passed through helper A. Only
                    // the copy's null check decides the branch below; the count itself is read
                    // from encodedBytes.
                    byte[] bs = encodedBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i7 = 0; i7 < length; i7++) {
                            byte b1 = bs[i7];
                            byte byteValue;
                            try {
                                Object[] os1 = {(int) b1};
                                Object o1 = ReflectionCache.methodCache.get(-63910087);
                                if (o1 == null) {
                                    o1 = ((Class) ReflectionCache.resolveClass((char) (37776
                                            - (ViewConfiguration.getScrollBarSize() >> 8)),
                                            61 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            71766 - KeyEvent.normalizeMetaState(0))).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, o1);
                                }
                                byteValue = (Byte) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            bs1[i7] = byteValue;
                        }
                        bs = bs1;
                    }
                    if (bs != null) {
                        byte[] bs1 = encodedBytes;
                        int offsetKey = CustomEtMpesaHomeStatementsViewBinding.offsetKey;
                        int intValue1;
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = offsetKey;
                            os1[0] = i2;
                            // Uses the same cache key as the first lookup, so the Method resolved
                            // there is reused here when present.
                            Object o1 = ReflectionCache.methodCache.get(-2112946726);
                            if (o1 == null) {
                                o1 = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarSize()
                                        >> 8) + 58720), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 77,
                                        14131 - android.os.Process.getGidForName("")))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, o1);
                            }
                            intValue1 = (Integer) ((Method) o1).invoke(null, os1);
                        } catch (Throwable e1) {
                            e = e1;
                            break decode;
                        }
                        // The entry at the index returned by B(i2, offsetKey) is masked, truncated
                        // to a byte and added to the masked lengthKey. The outer byte cast keeps
                        // the count within -128 to 127.
                        intValue = (byte) ((byte) (int) (bs1[intValue1] ^ 0x49ce085ffa4b28f3L)
                                + (int) (CustomEtMpesaHomeStatementsViewBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // When no byte table exists, the short table is indexed by i2 plus the
                        // masked offsetKey and combined the same way, truncated to a short.
                        intValue = (short) ((short) (int) (encodedShorts[i2
                                + (int) (CustomEtMpesaHomeStatementsViewBinding.offsetKey ^ 0x49ce085ffa4b28f3L)]
                                ^ 0x49ce085ffa4b28f3L)
                                + (int) (CustomEtMpesaHomeStatementsViewBinding.lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips decoding, and the empty builder's text is
                // returned.
                if (intValue > 0) {
                    // Start position for the backwards read. For example, with i2 = 10, a count of
                    // 5, a masked offsetKey of 0 and i4 = 1, reading starts at index 14 and moves
                    // down by one per character.
                    state.index = i2 + intValue - 2
                            + (int) (CustomEtMpesaHomeStatementsViewBinding.offsetKey ^ 0x49ce085ffa4b28f3L) + i4;
                    int i5 = startKey;
                    Object o1;
                    try {
                        Object[] os1 = new Object[4];
                        os1[3] = builder;
                        os1[2] = i5;
                        os1[1] = i1;
                        os1[0] = state;
                        // Helper C is given state, i1, startKey and the builder. It leaves the
                        // first character in state.current and returns a StringBuilder, to which
                        // that character is then appended.
                        Object o2 = ReflectionCache.methodCache.get(1541101638);
                        if (o2 == null) {
                            o2 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                    0), (android.os.Process.myTid() >> 22) + 58, 63388 - TextUtils.indexOf("", '0')))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, o2);
                        }
                        o1 = ((Method) o2).invoke(null, os1);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    ((StringBuilder) o1).append(state.current);
                    // previous seeds the running sum: each following character is the previous one
                    // plus the transformed table entry.
                    state.previous = state.current;
                    // This masked copy only decides whether the byte table exists; the loop below
                    // reads and masks encodedBytes directly.
                    byte[] bs = encodedBytes;
                    if (bs != null) {
                        int length = bs.length;
                        byte[] bs1 = new byte[length];
                        for (int i6 = 0; i6 < length; i6++) {
                            bs1[i6] = (byte) (int) (bs[i6] ^ 0x49ce085ffa4b28f3L);
                        }
                        bs = bs1;
                    }
                    int i6 = bs != null ? 1 : 0;
                    // The first character is already appended, so counting starts at 1 and the
                    // loop adds count minus one more, for exactly count characters.
                    state.count = 1;
                    int i7 = decodeCounter + 61;
                    decodeCounterNext = i7 % 128;
                    int i8 = i7 % 2;
                    while (state.count < intValue) {
                        int i9 = decodeCounterNext + 43;
                        decodeCounter = i9 % 128;
                        if (i9 % 2 != 0) {
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (i6 != 0) {
                            // Reads the entry at the current index, then moves the index down by
                            // one.
                            byte b1 = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            // Each character is the previous one plus ((entry + s) XOR b) in byte
                            // width. For example, with previous 'A' (65), entry 3, s 2 and b 0,
                            // the next character is 'F' (70).
                            state.current = (char) (state.previous + ((byte) (b1 + s) ^ b));
                        } else {
                            // Short-table form of the same step, with the sum kept in short width.
                            short s1 = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (s1 + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result goes back through the caller's array; the method itself returns
                // nothing.
                os[0] = builder.toString();
                return;
            }
            // Exceptions thrown inside a reflectively invoked helper arrive wrapped, so the cause
            // is rethrown when present to expose the underlying failure.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // rethrow never returns normally; writing throw here lets the compiler treat this path
            // as ending.
            throw rethrow(thrown);
        }
    }

    /**
     * The generic cast is unchecked and erased, so any Throwable, checked or not, leaves the
     * method unchanged without being declared. The RuntimeException return type exists only so the
     * call site can be written as a throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
