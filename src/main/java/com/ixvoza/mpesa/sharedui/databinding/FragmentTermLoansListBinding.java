/*
 * Binds the views of the term-loans list layout. inflate builds the view tree from the layout
 * resource, optionally attaches it to a parent, and hands it to bind. bind looks up each required
 * child by id and wraps them in an immutable holder whose root is the SwipeRefreshLayout itself.
 * When a child is missing, bind builds an exception message from a string produced by decode plus
 * the missing id's resource name. Every public method also steps the static counters frameCursor
 * and frameSlot, and several pick a branch by the parity of the new value.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.MethodCache;

public final class FragmentTermLoansListBinding implements ViewBinding {
    public final ImageView closeButton;
    public final LinearLayout emptyViewGroup;
    public final RecyclerView lendersList;
    public final ProgressBar loadingSpinner;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView termLoansEmptySubtitle;
    public final TextView termLoansEmptyTitle;
    public final TextView termLoansListTitle;
    public final Button termLoansRetry;
    /**
     * Holds the same object as swipeRefreshLayout, because bind passes the root view for both
     * constructor slots.
     */
    private final SwipeRefreshLayout rootLayout;
    /**
     * Shared by getRootLayout, getRoot, both inflate overloads and bind. Each write is a sum taken
     * modulo 128, so the values stay in 0..127 while the sums stay non-negative.
     */
    private static int frameCursor = 0;
    private static int frameSlot = 1;
    /**
     * Used only inside decode, with the same add-then-modulo-128 stepping as frameCursor and
     * frameSlot.
     */
    private static int sequenceSlotA;
    private static int sequenceSlotB = 1;
    /**
     * decode XORs each round key with a 64-bit constant and keeps only the low 16 bits through the
     * char cast. The mix keys are passed unchanged, widened to int, to the reflected round method.
     */
    private static char firstRoundKey = '\u28e8';
    private static char firstMixKey = '\uf863';
    private static char secondRoundKey = '\u10e1';
    private static char secondMixKey = '\u6096';

    /**
     * Only bind calls this constructor, after it has checked every child for null, so the fields
     * are stored without further checks.
     */
    private FragmentTermLoansListBinding(SwipeRefreshLayout rootLayout, ImageView closeButton, LinearLayout emptyViewGroup, RecyclerView lendersList, ProgressBar loadingSpinner, SwipeRefreshLayout swipeRefreshLayout, TextView termLoansEmptySubtitle, TextView termLoansEmptyTitle, TextView termLoansListTitle, Button termLoansRetry) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.emptyViewGroup = emptyViewGroup;
        this.lendersList = lendersList;
        this.loadingSpinner = loadingSpinner;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.termLoansEmptySubtitle = termLoansEmptySubtitle;
        this.termLoansEmptyTitle = termLoansEmptyTitle;
        this.termLoansListTitle = termLoansListTitle;
        this.termLoansRetry = termLoansRetry;
    }

    public final SwipeRefreshLayout getRootLayout() {
        int i = 2 % 2;
        // Worked trace: with frameCursor at 0, frameSlot becomes 45 and i3 is 11. Since 11 is odd,
        // the stored root is returned.
        int cursor = frameCursor;
        int i1 = cursor + 45;
        frameSlot = i1 % 128;
        int i2 = i1 % 2;
        SwipeRefreshLayout swipeRefreshLayout = this.rootLayout;
        int i3 = cursor + 11;
        frameSlot = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return swipeRefreshLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = frameCursor + 15;
        frameSlot = i1 % 128;
        int i2 = i1 % 2;
        // Delegating keeps the ViewBinding root and the typed accessor pointing at the same
        // SwipeRefreshLayout.
        SwipeRefreshLayout rootLayout = getRootLayout();
        if (i2 == 0) {
            int i3 = 55 / 0;
        }
        return rootLayout;
    }

    public static FragmentTermLoansListBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = frameCursor + 121;
        frameSlot = i1 % 128;
        int i2 = i1 % 2;
        // Same as calling the three-argument overload with no parent, so the new tree is left
        // unattached.
        FragmentTermLoansListBinding inflate = inflate(inflater, null, false);
        int i3 = frameCursor + 33;
        frameSlot = i3 % 128;
        int i4 = i3 % 2;
        return inflate;
    }

    public static FragmentTermLoansListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // The tree is always inflated with attachToRoot false and attached by hand below. When
        // attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View inflate = inflater.inflate(R.layout.fragment_term_loans_list, parent, false);
        if (attachToParent) {
            int i1 = frameSlot + 91;
            frameCursor = i1 % 128;
            int i2 = i1 % 2;
            parent.addView(inflate);
        }
        // bind runs after the optional addView, so a missing child throws while the new view is
        // already in the parent.
        FragmentTermLoansListBinding bind = bind(inflate);
        int i3 = frameCursor + 21;
        frameSlot = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return bind;
    }

    public static FragmentTermLoansListBinding bind(View view) {
        int i = 2 % 2;
        // i3 always holds the id currently being looked up. Each step reassigns it before its
        // lookup, so after a break out of missingView it names the first missing child. The order
        // is closeButton, emptyViewGroup, lendersList, loadingSpinner, termLoansEmptySubtitle,
        // termLoansEmptyTitle, termLoansListTitle, termLoansRetry.
        int i3 = R.id.closeButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i3);
        // Any null lookup breaks out of this labeled block and falls through to the exception at
        // its end. A successful pass returns from inside it.
        missingView: {
            if (imageView != null) {
                int i4 = frameCursor + 71;
                frameSlot = i4 % 128;
                LinearLayout linearLayout;
                if (i4 % 2 == 0) {
                    i3 = R.id.emptyViewGroup;
                    linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i3);
                    int i5 = 9 / 0;
                    if (linearLayout == null) {
                        break missingView;
                    }
                } else {
                    i3 = R.id.emptyViewGroup;
                    linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i3);
                    if (linearLayout == null) {
                        break missingView;
                    }
                }
                i3 = R.id.lendersList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i3);
                if (recyclerView != null) {
                    i3 = R.id.loadingSpinner;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i3);
                    if (progressBar != null) {
                        int i6 = frameSlot + 53;
                        frameCursor = i6 % 128;
                        int i7 = i6 % 2;
                        // The root view itself serves as the SwipeRefreshLayout, so no id lookup
                        // is made for it and it can never reach the missing-view path. A root of
                        // another type throws ClassCastException here.
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) view;
                        i3 = R.id.termLoansEmptySubtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i3);
                        if (textView != null) {
                            int i8 = frameCursor + 71;
                            frameSlot = i8 % 128;
                            int i9 = i8 % 2;
                            i3 = R.id.termLoansEmptyTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i3);
                            if (textView2 != null) {
                                i3 = R.id.termLoansListTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i3);
                                if (textView3 != null) {
                                    i3 = R.id.termLoansRetry;
                                    Button button = (Button) ViewBindings.findChildViewById(view, i3);
                                    if (button != null) {
                                        // swipeRefreshLayout is passed twice, filling both the
                                        // private root and the public field.
                                        FragmentTermLoansListBinding fragmentTermLoansListBinding = new FragmentTermLoansListBinding(swipeRefreshLayout, imageView, linearLayout, recyclerView, progressBar, swipeRefreshLayout, textView, textView2, textView3, button);
                                        int i10 = frameCursor + 9;
                                        frameSlot = i10 % 128;
                                        int i11 = i10 % 2;
                                        return fragmentTermLoansListBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full package:type/entry name of the id that failed, which
        // gives the message its specific part.
        String resourceName = view.getResources().getResourceName(i3);
        // The length passed to decode is 31 plus the maximum fling velocity shifted right by 16.
        // That comes to 31 whenever the velocity is below 65536.
        int i12 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decode(i12, cArr, objArr);
        // The decoded prefix is interned, then the resource name is appended to form the exception
        // text.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an encrypted string, two chars per block over 16 rounds, and stores it in objArr[0].
    private static void decode(int i, char[] cArr, Object[] objArr) {
        try {
            int i1 = 2 % 2;
            // The state object carries the block position shared between this loop and the
            // reflected step method.
            DecodeState state = new DecodeState();
            // The output buffer matches the input length. Each block reads and writes indexes
            // position and position + 1, so the input must hold whole pairs.
            char[] cArr2 = new char[cArr.length];
            state.position = 0;
            char[] cArr3 = new char[2];
            int i2 = sequenceSlotA + 15;
            sequenceSlotB = i2 % 128;
            int i3 = i2 % 2;
            while (state.position < cArr.length) {
                int i4 = sequenceSlotB + 45;
                sequenceSlotA = i4 % 128;
                int i5 = i4 % 2;
                // sum restarts at 58224 for each block and drops by 40503 per round. For example,
                // it is 17721 after the first round and -22782 after the second, staying well
                // within int range over 16 rounds.
                int sum = 58224;
                int round;
                if (i5 != 0) {
                    cArr3[1] = cArr[state.position];
                    cArr3[1] = cArr[state.position >>> 1];
                    round = 1;
                } else {
                    cArr3[0] = cArr[state.position];
                    cArr3[1] = cArr[state.position + 1];
                    round = 0;
                }
                while (true) {
                    Throwable th;
                    failed: {
                        if (round < 16) {
                            int i8 = sequenceSlotA + 55;
                            sequenceSlotB = i8 % 128;
                            int i9 = i8 % 2;
                            char c = cArr3[1];
                            char c1 = cArr3[0];
                            // Because + binds tighter than ^, this evaluates (c1 + sum) XOR ((c1
                            // << 4) + key).
                            int i10 = c1 + sum ^ (c1 << 4) + (char) (int) (firstRoundKey ^ 0xb19a12dd06432ff9L);
                            int i11 = c1 >>> 5;
                            char mixKey = firstMixKey;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey;
                                args[2] = i11;
                                args[1] = i10;
                                args[0] = (int) c;
                                // The round method is resolved once through
                                // MethodCache.resolveClass and stored under this integer key. Both
                                // halves of a round use the same key, so whichever half resolves
                                // first is reused from then on.
                                Object method = MethodCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (9624
                                            - View.resolveSize(0, 0)),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 46,
                                            Drawable.resolveOpacity(0, 0) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.methods.put(-1348062641, method);
                                }
                                // The reflected result is unboxed as a Character. A failing call
                                // or a wrong return type lands in the catch and leaves through
                                // failed.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th1) {
                                th = th1;
                                break failed;
                            }
                            // The first half of each round rewrites cArr3[1] from cArr3[0]. The
                            // second half then rewrites cArr3[0] using that new value, so the two
                            // halves must stay in this order.
                            cArr3[1] = charValue;
                            char c3 = cArr3[0];
                            int i12 = charValue + sum ^ (charValue << 4) + (char) (int) (secondRoundKey ^ 0xb19a12dd06432ff9L);
                            int i13 = charValue >>> 5;
                            char mixKey2 = secondMixKey;
                            char charValue1;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) mixKey2;
                                args[2] = i13;
                                args[1] = i12;
                                args[0] = (int) c3;
                                Object method = MethodCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) MethodCache.resolveClass((char) (9624
                                            - TextUtils.indexOf("", "")), 45 - TextUtils.indexOf("", '0', 0, 0),
                                            53857 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    MethodCache.methods.put(-1348062641, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th1) {
                                th = th1;
                                break failed;
                            }
                            cArr3[0] = charValue1;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Reached once round reaches 16. The finished pair is copied into the
                        // output at the current position.
                        cArr2[state.position] = cArr3[0];
                        cArr2[state.position + 1] = cArr3[1];
                        try {
                            // Nothing else in this loop changes state.position, so advancing to
                            // the next block, and the loop ending, depend on this call.
                            Object[] args = {state, state};
                            Object method = MethodCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) MethodCache.resolveClass((char) View.resolveSizeAndState(0,
                                        0, 0), 72 - Drawable.resolveOpacity(0, 0),
                                        TextUtils.indexOf("", "", 0, 0) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                MethodCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop, and the outer loop moves on to the next
                            // block.
                            break;
                        } catch (Throwable th1) {
                            th = th1;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. The cause is unwrapped so the underlying failure
                    // propagates, and the throwable itself is thrown only when there is no cause.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Only the first i characters of the output buffer become the result string.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable undeclared) {
            // Rethrows the original throwable unchanged, including checked ones that decode does
            // not declare.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Because T is erased at runtime, the cast is unchecked and any throwable passes through
     * without wrapping. The RuntimeException return type lets callers write throw sneakyThrow(...)
     * so the compiler sees the statement as terminating.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
