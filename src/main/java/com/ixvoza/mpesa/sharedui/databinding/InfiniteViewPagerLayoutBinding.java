/*
 * Wraps a ViewPager2 that is the root of the infinite_view_pager_layout resource in a ViewBinding.
 * inflate builds the view through a LayoutInflater, optionally adds it to a parent, and hands it
 * to bind, which casts the root and stores it in both the pager and infiniteViewpager fields;
 * getRoot returns the same view through getPager. The static counters flowCounter and flowState
 * are shared by all these methods, advanced on each call and reduced modulo 128, and their parity
 * picks between branches. When bind gets null, decodeString builds the exception text from static
 * keys and encodedBytes, loading helper methods by reflection and caching them in
 * ReflectionLoader.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecoderState;
import decoding.ReflectionLoader;

/**
 * The layout's root is itself the pager, so bind passes one object for both fields and they always
 * refer to the same instance.
 */
public final class InfiniteViewPagerLayoutBinding implements ViewBinding {
    /**
     * decodeCounter and decodeState are rotated modulo 128 inside decodeString, and their parity
     * selects which arithmetic path computes the length and the start index.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    /**
     * offsetKey, lengthKey and charKey are fixed seeds passed to the reflective helpers and mixed
     * into the arithmetic, so changing any of them changes the decoded text.
     */
    private static int offsetKey = -1281921549;
    private static int flowCounter = 1;
    /**
     * Read only on the paths where encodedBytes is null; nothing in this class assigns it.
     */
    private static short[] encodedChars;
    private static int flowState;
    private static int lengthKey = -95737700;
    private static int charKey = -1905364971;
    private static byte[] encodedBytes = {106, -2, 16, -1, 14, -23, -20, 17};

    /**
     * Backs getPager and getRoot.
     */
    private final ViewPager2 pager;

    /**
     * Same instance as pager, exposed directly to callers.
     */
    public final ViewPager2 infiniteViewpager;

    // Decodes an encoded message and stores the resulting string in out[0].
    private static void decodeString(short delta, int lengthArg, int stepArg, byte mask, int offset, Object[] out) {
        try {
            int zero = 2 % 2;
            // Carries index, current and previous characters and a count across the helper call
            // and the loop below.
            DecoderState state = new DecoderState();
            StringBuilder sb = new StringBuilder();
            int key = lengthKey;
            Throwable failure;
            invocationFailed: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = lengthArg;
                    // Looked-up Methods are cached under an integer key, so loadClass and
                    // getMethod run only on the first call. The three lookups of helper B all
                    // share key -2112946726 and reuse one another's cached entry.
                    Object method = ReflectionLoader.methodCache.get(-2112946726);
                    if (method == null) {
                        // TextUtils.lastIndexOf on an empty string gives -1 and Color.red(0) is 0,
                        // so the last two arguments work out to 77 and 14132, the same values used
                        // by the other loads of B.
                        method = ((Class) ReflectionLoader.loadClass((char) ((ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24) + 58720), 76 - TextUtils.lastIndexOf("", '0', 0), Color.red(0) + 14132))
                                .getMethod("B", int.class, int.class);
                        ReflectionLoader.methodCache.put(-2112946726, method);
                    }
                    // B(lengthArg, lengthKey) yields the character count; a result of -1 switches
                    // to the byte-table path instead.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break invocationFailed;
                }
                int encoded;
                if (length == -1) {
                    encoded = 1;
                } else {
                    encoded = 0;
                }
                if (encoded != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each byte goes through helper A into a fresh array, so encodedBytes
                        // itself is left unchanged.
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte byteValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionLoader.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (View.MeasureSpec.makeMeasureSpec(0,
                                            0) + 37776), 61 - KeyEvent.getDeadChar(0, 0),
                                            KeyEvent.normalizeMetaState(0) + 71766)).getMethod("A", int.class);
                                    ReflectionLoader.methodCache.put(-63910087, method);
                                }
                                byteValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invocationFailed;
                            }
                            decoded[j] = byteValue;
                        }
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        // The parity of decodeCounter + 5 picks one of two formulas; both index
                        // the table with the result of B(offset, offsetKey).
                        int step = decodeCounter + 5;
                        decodeState = step % 128;
                        int next;
                        if (step % 2 == 0) {
                            byte[] source = encodedBytes;
                            int offsetValue = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetValue;
                                args[0] = offset;
                                Object method = ReflectionLoader.methodCache.get(-2112946726);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.indexOf("",
                                            "") + 58720), 77 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            Gravity.getAbsoluteGravity(0, 0) + 14132))
                                            .getMethod("B", int.class, int.class);
                                    ReflectionLoader.methodCache.put(-2112946726, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break invocationFailed;
                            }
                            next = (byte) (int) (source[index] & 0x49ce085ffa4b28f3L)
                                    << (int) (lengthKey % 5318197418285279475L);
                        } else {
                            byte[] source = encodedBytes;
                            int offsetValue = offsetKey;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = offsetValue;
                                args[0] = offset;
                                Object method = ReflectionLoader.methodCache.get(-2112946726);
                                if (method == null) {
                                    method = ((Class) ReflectionLoader.loadClass((char) (Color.green(0)
                                            + 58720), Color.red(0) + 77, 14132 - View.MeasureSpec.getMode(0)))
                                            .getMethod("B", int.class, int.class);
                                    ReflectionLoader.methodCache.put(-2112946726, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Unwrapping here ends the same way as the shared handler further
                                // down: the cause, if any, is rethrown and then passed through
                                // sneakyThrow by the outer catch.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                            next = (byte) (int) (source[index] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (lengthKey ^ 0x49ce085ffa4b28f3L);
                        }
                        // Narrowing to byte wraps values above 127, for example 200 becomes -56,
                        // and the length > 0 test then skips decoding, leaving out[0] empty.
                        length = (byte) next;
                    } else {
                        length = (short) ((short) (int) (encodedChars[offset
                                + (int) (offsetKey ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (lengthKey ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less produces no characters, and out[0] receives an empty
                // string.
                if (length > 0) {
                    int step = decodeCounter + 69;
                    int stepMod = step % 128;
                    decodeState = stepMod;
                    int start;
                    int extra;
                    offsetComputed: {
                        // Both branches derive start from offset and length; extra becomes 1 only
                        // when the byte-table flag is set, shifting the start one slot.
                        if (step % 2 == 0) {
                            start = offset + length + 3 >>> (int) (offsetKey / 5318197418285279475L);
                            if (encoded == 0) {
                                extra = 0;
                                break offsetComputed;
                            }
                        } else {
                            start = offset + length - 2 + (int) (offsetKey ^ 0x49ce085ffa4b28f3L);
                            if (encoded == 0) {
                                extra = 0;
                                break offsetComputed;
                            }
                        }
                        stepMod += 115;
                        decodeCounter = stepMod % 128;
                        int parity = stepMod % 2;
                        extra = 1;
                    }
                    // Decoding reads the table downward from this index.
                    state.index = start + extra;
                    int charSeed = charKey;
                    Object result;
                    try {
                        // Helper C gets the state, stepArg, charSeed and the builder; it returns
                        // the builder to append to and leaves the first character in
                        // state.current.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = charSeed;
                        args[1] = stepArg;
                        args[0] = state;
                        Object method = ReflectionLoader.methodCache.get(1541101638);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionLoader.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    58 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 63390))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionLoader.methodCache.put(1541101638, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break invocationFailed;
                    }
                    ((StringBuilder) result).append(state.current);
                    // Each later character is an offset from the one before, so the first must be
                    // recorded as previous.
                    state.previous = state.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int step2 = decodeState + 15;
                        decodeCounter = step2 % 128;
                        int parity2 = step2 % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decoded[j] = (byte) (int) (bytes[j] ^ 0x49ce085ffa4b28f3L);
                        }
                        bytes = decoded;
                    }
                    // hasBytes only records whether the table exists, which selects the byte or
                    // the short branch in the loop.
                    int hasBytes = bytes != null ? 1 : 0;
                    state.count = 1;
                    // count starts at 1 because C already produced the first character. With
                    // length 3 the loop runs for count 1 and 2, giving three characters.
                    while (state.count < length) {
                        if (hasBytes != 0) {
                            // Decrementing index reads the table backwards, one entry per
                            // character.
                            byte value = (byte) (int) (encodedBytes[state.index--]
                                    ^ 0x49ce085ffa4b28f3L);
                            // The sum value + delta is cast to byte first, so it wraps into
                            // -128..127 before the XOR with mask; the result is added to the
                            // previous character.
                            state.current = (char) (state.previous + ((byte) (value + delta) ^ mask));
                        } else {
                            short value = (short) (int) (encodedChars[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + delta) ^ mask));
                        }
                        sb.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // Reached only when every reflective call succeeded; any failure breaks out to the
                // handler below without writing out[0].
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when there is one, not the wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // The throw inside sneakyThrow ends this method; the returned RuntimeException type
            // only lets this line compile as a throw.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Advances flowState from flowCounter before returning the stored pager.
     */
    public final ViewPager2 getPager() {
        int zero = 2 % 2;
        int n = flowCounter + 27;
        flowState = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return this.pager;
    }

    /**
     * The root view is the pager itself, fetched through getPager so that its counter step also
     * runs.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int n = flowCounter + 37;
        flowState = n % 128;
        int n2 = n % 2;
        ViewPager2 viewPager2 = getPager();
        int n3 = flowCounter + 49;
        flowState = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return viewPager2;
    }

    /**
     * Private, so instances come only from bind.
     */
    private InfiniteViewPagerLayoutBinding(ViewPager2 viewPager2, ViewPager2 viewPager22) {
        this.pager = viewPager2;
        this.infiniteViewpager = viewPager22;
    }

    /**
     * Inflates with no parent and without attaching, so the returned view has no layout params
     * from a parent.
     */
    public static InfiniteViewPagerLayoutBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int n = flowState + 53;
        flowCounter = n % 128;
        int n2 = n % 2;
        InfiniteViewPagerLayoutBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        int n3 = flowCounter + 63;
        flowState = n3 % 128;
        if (n3 % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * The inflater is always told not to attach, and attaching is done by hand with addView
     * afterwards, so bind gets the inflated root and not the parent. When attachToParent is true,
     * viewGroup must be non-null or addView fails with a NullPointerException.
     */
    public static InfiniteViewPagerLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        View inflate;
        int n = flowCounter + 21;
        flowState = n % 128;
        if (n % 2 != 0) {
            // Both parity branches inflate the same way; they differ only in the counter state
            // left behind.
            inflate = layoutInflater.inflate(R.layout.infinite_view_pager_layout, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.infinite_view_pager_layout, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // Reached only when attachToParent is true.
        viewGroup.addView(inflate);
        int n2 = flowState + 5;
        flowCounter = n2 % 128;
        int n3 = n2 % 2;
        return bind(inflate);
    }

    /**
     * view is cast straight to ViewPager2, so it must be the root of this layout; any other view
     * type throws ClassCastException.
     */
    public static InfiniteViewPagerLayoutBinding bind(View view) {
        int zero = 2 % 2;
        int n = flowCounter + 89;
        flowState = n % 128;
        if (n % 2 != 0) {
            int i = 62 / 0;
            if (view != null) {
                ViewPager2 viewPager2 = (ViewPager2) view;
                return new InfiniteViewPagerLayoutBinding(viewPager2, viewPager2);
            }
        } else if (view != null) {
            ViewPager2 viewPager22 = (ViewPager2) view;
            InfiniteViewPagerLayoutBinding infiniteViewPagerLayoutBinding = new InfiniteViewPagerLayoutBinding(viewPager22, viewPager22);
            int n2 = flowState + 61;
            flowCounter = n2 % 128;
            if (n2 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return infiniteViewPagerLayoutBinding;
        }
        // Null input path: decodeString writes the message into objArr[0], which is interned and
        // used as the NullPointerException text.
        Object[] objArr = new Object[1];
        // Color.alpha(0) is 0, so delta is 0, and TextUtils.indexOf on two empty strings is 0, so
        // the offset is -1239172352; the other arguments depend on runtime values.
        decodeString((short) Color.alpha(0), (android.os.Process.myPid() >> 22) - 112, (ViewConfiguration.getWindowTouchSlop() >> 8) - 1948604532, (byte) (31 - ExpandableListView.getPackedPositionType(0L)), TextUtils.indexOf("", "") - 1239172352, objArr);
        throw new NullPointerException(((String) objArr[0]).intern());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the compiler accepts rethrowing a checked
        // throwable from a method that declares only T; this method never returns normally.
        throw (T) thrown;
    }
}
