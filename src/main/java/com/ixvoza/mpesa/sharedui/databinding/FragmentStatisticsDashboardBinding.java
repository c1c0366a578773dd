/*
 * Binds the statistics dashboard layout to typed view references. inflate loads the layout through
 * a LayoutInflater and can attach it to a parent; it then hands the layout root to bind, which
 * looks up each required child by id and builds the instance. The root itself is cast to
 * SwipeRefreshLayout and stored twice, as root and as swipeRefreshLayout. If any lookup returns
 * null, bind asks decodeChars for a message string, appends the missing view's resource name and
 * throws NullPointerException. The public methods also update the static counters stateValue and
 * stateNext, while decodeChars keeps its own pair, stateIndexA and stateIndexB.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obsarix.shared.charts.CustomLineChart;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CipherState;
import internal.ClassResolver;

/**
 * Holds a non-null reference to every child view the layout must contain. The constructor is
 * private, so instances come only from bind, which refuses to build one while any child is absent.
 */
public final class FragmentStatisticsDashboardBinding implements ViewBinding {
    /**
     * Same object as swipeRefreshLayout, because bind passes the cast root view for both
     * parameters. getRoot returns this field.
     */
    @NonNull
    private final SwipeRefreshLayout root;

    @NonNull
    public final RecyclerView categoriesList;

    @NonNull
    public final ProgressBar centeredProgressBar;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ViewPager2 filtersPager;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final TextView noDataAvailable;

    @NonNull
    public final CustomLineChart statisticsChart;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final TextView title;

    /**
     * Stores each view exactly as given, with no lookups or checks of its own. Null checking
     * happens in bind before this is called.
     */
    private FragmentStatisticsDashboardBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView categoriesList, @NonNull ProgressBar centeredProgressBar, @NonNull ImageView closeIcon, @NonNull ViewPager2 filtersPager, @NonNull FrameLayout frame, @NonNull MotionLayout motionLayout, @NonNull TextView noDataAvailable, @NonNull CustomLineChart statisticsChart, @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView title) {
        this.root = rootView;
        this.categoriesList = categoriesList;
        this.centeredProgressBar = centeredProgressBar;
        this.closeIcon = closeIcon;
        this.filtersPager = filtersPager;
        this.frame = frame;
        this.motionLayout = motionLayout;
        this.noDataAvailable = noDataAvailable;
        this.statisticsChart = statisticsChart;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.title = title;
    }

    /**
     * Returns the stored root unchanged. The arithmetic only rewrites stateNext from stateValue
     * and has no effect on the result. For example, with stateValue 0, stateNext becomes 27 and
     * then 35.
     */
    @NonNull
    @Override
    public final SwipeRefreshLayout getRoot() {
        int i = 2 % 2;
        int i1 = stateValue;
        int i2 = i1 + 27;
        stateNext = i2 % 128;
        int i3 = i2 % 2;
        SwipeRefreshLayout root = this.root;
        int i4 = i1 + 35;
        stateNext = i4 % 128;
        int i5 = i4 % 2;
        return root;
    }

    /**
     * Delegates with no parent and z false, so the returned root has no parent and the caller is
     * responsible for placing it in a hierarchy.
     */
    @NonNull
    public static FragmentStatisticsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stateValue + 47;
        stateNext = i2 % 128;
        int z = i2 % 2;
        FragmentStatisticsDashboardBinding inflate = inflate(inflater, null, false);
        int i3 = stateNext + 35;
        stateValue = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    /**
     * When z is true, viewGroup must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentStatisticsDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = stateValue + 103;
        stateNext = i2 % 128;
        // Both branches pass attachToRoot false, so inflate returns the layout's own root rather
        // than the parent. bind relies on this, because it casts that root to SwipeRefreshLayout;
        // any attaching is done explicitly below.
        View inflate = i2 % 2 != 0 ? inflater.inflate(R.layout.fragment_statistics_dashboard, viewGroup, false) : inflater.inflate(R.layout.fragment_statistics_dashboard, viewGroup, false);
        if (z) {
            int i3 = stateValue + 77;
            stateNext = i3 % 128;
            if (i3 % 2 == 0) {
                viewGroup.addView(inflate);
                throw null;
            }
            viewGroup.addView(inflate);
        }
        // bind runs after the optional addView, so the root may already have a parent when its
        // children are looked up.
        FragmentStatisticsDashboardBinding bind = bind(inflate);
        int i4 = stateNext + 119;
        stateValue = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    /**
     * Looks up each child by id in a fixed order. The id variable always holds the last id tried,
     * so when a lookup fails, id names the first missing view for the error message after the
     * block.
     */
    @NonNull
    public static FragmentStatisticsDashboardBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = stateNext + 61;
        stateValue = i2 % 128;
        int id;
        // A null from a lookup either breaks out of this labeled block or falls through the nested
        // ifs to its end. Either way, control reaches the error path below; only a complete set of
        // views reaches the return.
        missingView:
        {
            RecyclerView recyclerView;
            if (i2 % 2 != 0) {
                id = R.id.categoriesList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                int i3 = 97 / 0;
                if (recyclerView == null) {
                    break missingView;
                }
            } else {
                id = R.id.categoriesList;
                recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                if (recyclerView == null) {
                    break missingView;
                }
            }
            // Each later lookup is nested inside the success of the previous one, so the order of
            // the checks decides which missing id is reported when several views are absent.
            id = R.id.centeredProgressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar != null) {
                id = R.id.closeIcon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    int i4 = stateValue + 99;
                    stateNext = i4 % 128;
                    int i5 = i4 % 2;
                    id = R.id.filtersPager;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, id);
                    if (viewPager2 != null) {
                        int i6 = stateValue + 47;
                        stateNext = i6 % 128;
                        int i7 = i6 % 2;
                        id = R.id.frame;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            int i8 = stateNext + 57;
                            stateValue = i8 % 128;
                            int i9 = i8 % 2;
                            id = R.id.motionLayout;
                            MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(view, id);
                            if (motionLayout != null) {
                                id = R.id.noDataAvailable;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView != null) {
                                    id = R.id.statisticsChart;
                                    CustomLineChart customLineChart = (CustomLineChart) ViewBindings.findChildViewById(view, id);
                                    if (customLineChart != null) {
                                        // The root is cast rather than looked up. A view that is
                                        // not a SwipeRefreshLayout therefore fails here with
                                        // ClassCastException, after all earlier children were
                                        // found.
                                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                                        id = R.id.title;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView2 != null) {
                                            // The same swipeRefreshLayout object is passed as both
                                            // rootView and swipeRefreshLayout.
                                            FragmentStatisticsDashboardBinding fragmentStatisticsDashboardBinding = new FragmentStatisticsDashboardBinding(swipeRefreshLayout, recyclerView, progressBar, imageView, viewPager2, frameLayout, motionLayout, textView, customLineChart, swipeRefreshLayout, textView2);
                                            int i14 = stateValue + 1;
                                            stateNext = i14 % 128;
                                            int i15 = i14 % 2;
                                            return fragmentStatisticsDashboardBinding;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing; report its resource name.
        String resourceName = view.getResources().getResourceName(id);
        // complexToFloat(0) yields 0.0f, so the comparison evaluates to 0 and length is 31.
        // decodeChars receives that number as the count of characters to take for the message.
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = 31 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1);
        int[] keys = {};
        Object[] result = new Object[1];
        decodeChars(length, keys, result);
        // The decoded message is interned and the missing view's resource name is appended, so the
        // exception text identifies which id was not found.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Running offsets read by decodeBytes. Each entry after the first output byte is added to the
     * previous byte value.
     */
    private static final byte[] byteTable = {};

    private static final int byteKey = 24;

    /**
     * stateIndexA and stateIndexB are rewritten in decodeChars as (other counter + constant) %
     * 128. Starting from non-negative values, they therefore stay within 0..127.
     */
    private static int stateIndexA = 0;

    private static int stateIndexB = 1;

    /**
     * stateValue and stateNext are updated the same way by the public methods. Only the parity of
     * the intermediate sums selects a branch; the counters never change a returned view.
     */
    private static int stateValue = 0;

    private static int stateNext = 1;

    /**
     * Source ints for the cipher's key schedule. decodeChars passes each entry through a
     * reflectively resolved int-to-int method before use.
     */
    private static int[] encodedInts = new int[]{};

    // Decodes a string packed into ints with a block cipher whose helpers are looked up reflectively.
    private static void decodeChars(int n, @NonNull int[] keys, @NonNull Object[] out) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            char[] chars = new char[4];
            // Each key int yields two 16-bit chars, so the output buffer holds twice keys.length
            // characters.
            char[] a2Chars = new char[keys.length * 2];
            int[] outK = encodedInts;
            // This first pass transforms every entry of encodedInts. Afterwards, outK is used only
            // for its length, which sizes a2K.
            if (outK != null) {
                int i2 = stateIndexB + 99;
                stateIndexA = i2 % 128;
                int count;
                int[] decodedK;
                if (i2 % 2 != 0) {
                    count = outK.length;
                    decodedK = new int[count];
                } else {
                    count = outK.length;
                    decodedK = new int[count];
                }
                int i3 = 0;
                while (i3 < count) {
                    int k = outK[i3];
                    try {
                        Object[] objArr = {Integer.valueOf(k)};
                        // methodCache maps an int key to a resolved Method, so class resolution
                        // and getMethod run only on the first miss for that key. Later iterations
                        // and calls reuse the cached Method.
                        Object obj = ClassResolver.methodCache.get(1475278742);
                        if (obj == null) {
                            Class cls = (Class) ClassResolver.resolveClass((char) View.resolveSizeAndState(0, 0, 0), 28 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 820 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            byte b = (byte) 0;
                            byte b1 = (byte) (b - 1);
                            Object[] objArr2 = new Object[1];
                            decodeBytes(b, b1, (byte) (b1 + 1), objArr2);
                            obj = cls.getMethod((String) objArr2[0], Integer.TYPE);
                            ClassResolver.methodCache.put(1475278742, obj);
                        }
                        decodedK[i3] = ((Integer) ((Method) obj).invoke(null, objArr)).intValue();
                        i3++;
                    } catch (Throwable th) {
                        // Method.invoke wraps the callee's exception in an
                        // InvocationTargetException. Rethrowing the cause surfaces the original
                        // error, while a lookup failure with no cause is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                outK = decodedK;
            }
            int len = outK.length;
            int[] a2K = new int[len];
            // The second pass applies the same transform to encodedInts again. Because both passes
            // read the same array, len matches a3.length and the arraycopy stays in bounds.
            int[] inK = encodedInts;
            if (inK != null) {
                int len2 = inK.length;
                int[] a3 = new int[len2];
                int i4 = 0;
                while (i4 < len2) {
                    int i5 = stateIndexA + 55;
                    stateIndexB = i5 % 128;
                    int i6 = i5 % 2;
                    try {
                        Object[] objArr3 = {Integer.valueOf(inK[i4])};
                        Object obj2 = ClassResolver.methodCache.get(1475278742);
                        if (obj2 == null) {
                            char c = (char) TextUtils.getOffsetBefore("", 0);
                            float length2 = PointF.length(0.0f, 0.0f);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            Class cls2 = (Class) ClassResolver.resolveClass(c, 28 - (length2 > 0.0f ? 1 : (length2 == 0.0f ? 0 : -1)), (currentThreadTimeMillis < -1L ? -1 : (currentThreadTimeMillis == -1L ? 0 : 1)) + 819);
                            byte b4 = (byte) 0;
                            byte b5 = (byte) (b4 - 1);
                            Object[] objArr4 = new Object[1];
                            decodeBytes(b4, b5, (byte) (b5 + 1), objArr4);
                            obj2 = cls2.getMethod((String) objArr4[0], Integer.TYPE);
                            ClassResolver.methodCache.put(1475278742, obj2);
                        }
                        a3[i4] = ((Integer) ((Method) obj2).invoke(null, objArr3)).intValue();
                        i4++;
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                }
                inK = a3;
            }
            System.arraycopy(inK, 0, a2K, 0, len);
            // The reflective step at the end of each block advances state.index.
            state.index = 0;
            // Each iteration takes two key ints as one 64-bit block. Each int is split into high
            // and low 16-bit chars, which are rejoined into the left and right halves.
            while (state.index < keys.length) {
                chars[0] = (char) (keys[state.index] >> 16);
                chars[1] = (char) keys[state.index];
                chars[2] = (char) (keys[state.index + 1] >> 16);
                chars[3] = (char) keys[state.index + 1];
                state.left = (chars[0] << 16) + chars[1];
                state.right = (chars[2] << 16) + chars[3];
                // The key schedule is passed to permuteKeys once before the rounds and once after
                // the block is written, so every block sees the schedule in a new arrangement.
                CipherState.permuteKeys(a2K);
                // Sixteen Feistel-form rounds: left is XORed with the round's subkey, and the
                // reflected call combines the round-function value into a new right half. The old
                // right half becomes the new left.
                for (int i8 = 0; i8 < 16; i8++) {
                    int i9 = stateIndexB + 27;
                    stateIndexA = i9 % 128;
                    int i10 = i9 % 2;
                    state.left ^= a2K[i8];
                    int values = CipherState.roundFunction(state.left);
                    int roundResult;
                    try {
                        Object[] objArr5 = new Object[4];
                        objArr5[3] = state;
                        objArr5[2] = state;
                        objArr5[1] = Integer.valueOf(values);
                        objArr5[0] = state;
                        Object obj3 = ClassResolver.methodCache.get(-1326162404);
                        if (obj3 == null) {
                            obj3 = ((Class) ClassResolver.resolveClass((char) (46264 - (ViewConfiguration.getTouchSlop() >> 8)), 68 - (ViewConfiguration.getTapTimeout() >> 16), 81858 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getMethod("", Object.class, Integer.TYPE, Object.class, Object.class);
                            ClassResolver.methodCache.put(-1326162404, obj3);
                        }
                        roundResult = ((Integer) ((Method) obj3).invoke(null, objArr5)).intValue();
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    state.left = state.right;
                    state.right = roundResult;
                }
                // Swaps the halves back after the last round and then XORs with subkeys 16 and 17.
                // a2K must therefore hold at least 18 entries.
                int i13 = state.left;
                state.left = state.right;
                state.right = i13;
                state.right ^= a2K[16];
                state.left ^= a2K[17];
                int i14 = state.left;
                int i15 = state.right;
                chars[0] = (char) (state.left >>> 16);
                chars[1] = (char) state.left;
                chars[2] = (char) (state.right >>> 16);
                chars[3] = (char) state.right;
                CipherState.permuteKeys(a2K);
                // Each block fills four consecutive slots starting at index * 2, high half of left
                // first.
                a2Chars[state.index * 2] = chars[0];
                a2Chars[(state.index * 2) + 1] = chars[1];
                a2Chars[(state.index * 2) + 2] = chars[2];
                a2Chars[(state.index * 2) + 3] = chars[3];
                try {
                    Object[] objArr8 = {state, state};
                    Object obj4 = ClassResolver.methodCache.get(952260705);
                    if (obj4 == null) {
                        obj4 = ((Class) ClassResolver.resolveClass((char) (30922 - MotionEvent.axisFromString("")), 52 - Gravity.getAbsoluteGravity(0, 0), 58770 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                        ClassResolver.methodCache.put(952260705, obj4);
                    }
                    ((Method) obj4).invoke(null, objArr8);
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 == null) {
                        throw th4;
                    }
                    throw cause4;
                }
            }
            // Takes the first n chars as the result, so n must not exceed a2Chars.length.
            // Throwables from any step are rethrown unchecked through rethrow.
            String str = new String(a2Chars, 0, n);
            int i17 = stateIndexB + 91;
            stateIndexA = i17 % 128;
            if (i17 % 2 != 0) {
                throw null;
            }
            out[0] = str;
        } catch (Throwable th5) {
            throw rethrow(th5);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The cast to T is unchecked at runtime, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw rethrow(th) to satisfy flow
        // analysis.
        throw (T) th;
    }

    // Builds a string from the byte table; used for reflectively looked-up method names.
    private static void decodeBytes(short s, short s2, int n, @NonNull Object[] out) {
        // The running value starts at 99 - 2n, or at i2 + i3 when the table is null. The output
        // has s * 2 + 1 bytes.
        int n2 = 99 - (n * 2);
        int i2 = 4 + s2;
        byte[] bArr = byteTable;
        int i3 = s * 2;
        byte[] bArr2 = new byte[i3 + 1];
        int i4 = -1;
        if (bArr == null) {
            n2 = i2 + i3;
        }
        // Stores the running value, then adds the next table entry, stopping after the last slot.
        // For example, with s equal to 0, one byte is written and the table is never read.
        while (true) {
            i4++;
            bArr2[i4] = (byte) n2;
            i2++;
            if (i4 != i3) {
                n2 += bArr[i2];
            } else {
                // The deprecated hibyte constructor maps each byte to a char with a zero high
                // byte, giving one char per stored byte.
                out[0] = new String(bArr2, 0);
                return;
            }
        }
    }
}
