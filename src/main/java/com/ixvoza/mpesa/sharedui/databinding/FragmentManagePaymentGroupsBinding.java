/*
 * Binds the views of the fragment_manage_payment_groups layout to typed fields so callers can
 * reach them without repeated id lookups. Callers use either inflate overload, which inflates the
 * layout, optionally attaches it to a parent, and hands the root to bind. bind resolves each child
 * by id and builds the binding through the private constructor. If any child is missing, the error
 * message is built from a string that decrypt produces from a char table, followed by the resource
 * name of the missing id. Most methods also step the shared static counters stateA and stateB.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import util.DecryptCursor;
import util.ReflectionHelper;

/**
 * Holds one final reference per bound view. The root is reached only through getRoot or
 * getRootLayout.
 */
public final class FragmentManagePaymentGroupsBinding implements ViewBinding {
    /**
     * decryptIndexA and decryptIndexB are counters that only decrypt updates. Because each update
     * takes the value modulo 128, they stay within 0 to 127.
     */
    private static int decryptIndexA = 0;
    private static int decryptIndexB = 1;
    /**
     * keyA and keyB are passed unchanged as the fourth argument of each round call in decrypt.
     * keyC and keyD are first XORed with a long constant and cast to char.
     */
    private static char keyA = 58924;
    private static char keyB = 37441;
    private static char keyC = 62919;
    private static char keyD = 26835;
    /**
     * stateA and stateB are rewritten by most methods as a nonnegative sum modulo 128, so they
     * always hold 0 to 127. For example, with stateA at 1, getRoot sets stateB to 68 and then
     * stateA to 123.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    public final ImageView backButton;
    public final Button emptyAction;
    public final ConstraintLayout emptyContainer;
    public final ImageView emptyIcon;
    public final TextView emptySubtitle;
    public final TextView emptyTitle;
    public final TextView managePaymentGroupsTitle;
    public final RecyclerView paymentGroupsList;
    private final ConstraintLayout rootLayout;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateA + 67;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // getRoot delegates to getRootLayout, so both accessors return the same instance.
        ConstraintLayout constraintLayout = getRootLayout();
        int i4 = stateB + 55;
        stateA = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Only bind calls this constructor, and it does so after every lookup has returned a non-null
     * view.
     */
    private FragmentManagePaymentGroupsBinding(ConstraintLayout constraintLayout, ImageView imageView, Button button, ConstraintLayout constraintLayout2, ImageView imageView2, TextView textView, TextView textView2, TextView textView3, RecyclerView recyclerView) {
        this.rootLayout = constraintLayout;
        this.backButton = imageView;
        this.emptyAction = button;
        this.emptyContainer = constraintLayout2;
        this.emptyIcon = imageView2;
        this.emptySubtitle = textView;
        this.emptyTitle = textView2;
        this.managePaymentGroupsTitle = textView3;
        this.paymentGroupsList = recyclerView;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateB;
        int i3 = i2 + 105;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int i5 = i2 + 59;
        stateA = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Forwards with a null parent. The attach flag comes from the parity of stateA + 5. For
     * example, stateA at 1 gives 6, so the flag is false and stateB becomes 6.
     */
    public static FragmentManagePaymentGroupsBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stateA + 5;
        stateB = i2 % 128;
        return inflate(layoutInflater, null, i2 % 2 != 0);
    }

    public static FragmentManagePaymentGroupsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // attachToRoot is always false here, so attaching happens only through the explicit
        // addView below. A non-null parent still supplies layout params to the inflated root.
        View inflate = layoutInflater.inflate(R.layout.fragment_manage_payment_groups, viewGroup, false);
        if (z) {
            int i2 = stateA + 31;
            stateB = i2 % 128;
            int i3 = i2 % 2;
            // The view must be added before bind runs, because bind only reads the hierarchy and
            // never changes it.
            viewGroup.addView(inflate);
            int i4 = stateB + 45;
            stateA = i4 % 128;
            if (i4 % 2 == 0) {
                int i5 = 5 % 4;
            }
        }
        return bind(inflate);
    }

    /**
     * id always holds the most recently requested resource id. When a lookup fails, control falls
     * through to the error path with the id of that missing view.
     */
    public static FragmentManagePaymentGroupsBinding bind(View view) {
        int i = 2 % 2;
        // The lookup order is backButton, emptyAction, emptyContainer, emptyIcon, emptySubtitle,
        // emptyTitle, managePaymentGroupsTitle and paymentGroupsList. The first missing view in
        // this order is the one reported.
        int id = R.id.backButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.emptyAction;
            Button button = (Button) ViewBindings.findChildViewById(view, id);
            if (button != null) {
                id = R.id.emptyContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    int i2 = stateB + 23;
                    stateA = i2 % 128;
                    if (i2 % 2 == 0) {
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.emptyIcon);
                        throw null;
                    }
                    id = R.id.emptyIcon;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.emptySubtitle;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            int i3 = stateB + 55;
                            stateA = i3 % 128;
                            if (i3 % 2 == 0) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTitle);
                                throw null;
                            }
                            id = R.id.emptyTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.managePaymentGroupsTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    int i4 = stateB + 119;
                                    stateA = i4 % 128;
                                    int i5 = i4 % 2;
                                    id = R.id.paymentGroupsList;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView != null) {
                                        // The root itself must be a ConstraintLayout, or this cast
                                        // throws ClassCastException.
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) view;
                                        FragmentManagePaymentGroupsBinding fragmentManagePaymentGroupsBinding = new FragmentManagePaymentGroupsBinding(constraintLayout2, imageView, button, constraintLayout, imageView2, textView, textView2, textView3, recyclerView);
                                        int i6 = stateA + 9;
                                        stateB = i6 % 128;
                                        int i7 = i6 % 2;
                                        return fragmentManagePaymentGroupsBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This point is reached only when some lookup returned null. getResourceName turns the
        // failing id into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        // The shift yields 0 for any delay below 65536, giving a length of 31. That is one fewer
        // than the 32 encoded chars, so decrypt keeps all but the last decoded char.
        int scrollDefaultDelay = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 31;
        char[] encoded = {'\ua386', '\u10b8', '\ua6e8', '\u20b9', '\u8364', '\ufbcc', '\u223b', '\uf5d6', '\u2d9d', '\u99cc',
                '\u6db2', '\u72f1', '\u8360', '\u54c1', '\u3a64', '\u364e', '\u3cee', '\u132f', '\ua62b', '\u54f9',
                '\u2684', '\uc249', '\u4e15', '\u6d23', '\u115f', '\u4ab7', '\u6eed', '\u320b', '\u39ad', '\u3835',
                '\u8658', '\ucc41'};
        Object[] result = new Object[1];
        decrypt(scrollDefaultDelay, encoded, result);
        // The decoded prefix is interned and the resource name of the missing view is appended.
        // The result becomes the NullPointerException message.
        String concat = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    // Decodes two chars per step through reflectively resolved round functions; the cursor is advanced by the "h" call.
    private static void decrypt(int length, char[] encoded, Object[] out) {
        try {
            int i = 2 % 2;
            DecryptCursor decryptCursor = new DecryptCursor();
            char[] decoded = new char[encoded.length];
            // The cursor is the only index into both arrays. It starts at 0, and the loop ends
            // once it reaches the encoded length.
            decryptCursor.position = 0;
            char[] block = new char[2];
            while (decryptCursor.position < encoded.length) {
                block[0] = encoded[decryptCursor.position];
                // Chars are read in pairs, so an odd-length input would index past the end here.
                block[1] = encoded[decryptCursor.position + 1];
                // sum begins at 58224 and drops by 40503 after each of the 16 rounds. It is an int
                // and is never wrapped to char, so it goes negative after the second round.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    int i5 = decryptIndexB + 3;
                    decryptIndexA = i5 % 128;
                    int i6 = i5 % 2;
                    char c = block[1];
                    char c2 = block[0];
                    Object[] firstArgs = new Object[4];
                    firstArgs[3] = Integer.valueOf(keyA);
                    firstArgs[2] = Integer.valueOf(c2 >>> 5);
                    // The mixing term combines the current first char with sum, its value shifted
                    // left by 4, and a key derived from keyD. Together with c2 >>> 5 and keyA, it
                    // forms the four int arguments of method i.
                    firstArgs[1] = Integer.valueOf((c2 + sum) ^ ((c2 << 4) + ((char) (keyD ^ 0xb19a12dd06432ff9L))));
                    firstArgs[0] = Integer.valueOf(c);
                    // The resolved Method is cached under a fixed key. Later rounds and later
                    // calls skip the class lookup entirely.
                    Method method = (Method) ReflectionHelper.methodCache.get(-1348062641);
                    if (method == null) {
                        char classKey = (char) (9624 - (android.os.Process.myPid() >> 22));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        // Each sign comparison contributes -1, 0 or 1 to the resolveClass
                        // argument, depending on the sign of the platform value.
                        method = ((Class) ReflectionHelper.resolveClass(classKey, 47 + (packedPositionForChild < 0L ? -1 : (packedPositionForChild == 0L ? 0 : 1)), 53856 + (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)))).getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                        ReflectionHelper.methodCache.put(-1348062641, method);
                    }
                    char charValue = ((Character) method.invoke(null, firstArgs)).charValue();
                    // The second char is replaced first. Its new value then feeds the mixing term
                    // for the first char, so the order of these two steps matters.
                    block[1] = charValue;
                    char c3 = block[0];
                    Object[] secondArgs = new Object[4];
                    secondArgs[3] = Integer.valueOf(keyB);
                    secondArgs[2] = Integer.valueOf(charValue >>> 5);
                    secondArgs[1] = Integer.valueOf((charValue + sum) ^ ((charValue << 4) + ((char) (keyC ^ 0xb19a12dd06432ff9L))));
                    secondArgs[0] = Integer.valueOf(c3);
                    // Both halves of a round use the same cache key. Whichever lookup runs first
                    // stores the Method that the other then reuses.
                    Method method2 = (Method) ReflectionHelper.methodCache.get(-1348062641);
                    if (method2 == null) {
                        char classKey = (char) (9624 - Color.blue(0));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method2 = ((Class) ReflectionHelper.resolveClass(classKey, 45 + (zoomControlsTimeout < 0L ? -1 : (zoomControlsTimeout == 0L ? 0 : 1)), 53857 + (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)))).getMethod("i", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                        ReflectionHelper.methodCache.put(-1348062641, method2);
                    }
                    block[0] = ((Character) method2.invoke(null, secondArgs)).charValue();
                    sum -= 40503;
                }
                // The two chars are written back at the cursor position only after all 16 rounds
                // have finished.
                decoded[decryptCursor.position] = block[0];
                decoded[decryptCursor.position + 1] = block[1];
                Object[] cursorArgs = new Object[2];
                cursorArgs[0] = decryptCursor;
                cursorArgs[1] = decryptCursor;
                Method method3 = (Method) ReflectionHelper.methodCache.get(1063528200);
                if (method3 == null) {
                    method3 = ((Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16), 72 - (ViewConfiguration.getTouchSlop() >> 8), (ViewConfiguration.getTapTimeout() >> 16) + 92719)).getMethod("h", Object.class, Object.class);
                    ReflectionHelper.methodCache.put(1063528200, method3);
                }
                // The same cursor object is passed as both arguments to method h. That call is the
                // only thing that moves the loop forward.
                method3.invoke(null, cursorArgs);
                int i7 = decryptIndexB + 109;
                decryptIndexA = i7 % 128;
                if (i7 % 2 != 0) {
                    int i8 = 4 % 5;
                }
            }
            // Only the first length chars of the decoded buffer become the string, so length must
            // not exceed the encoded length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable th) {
            // Reflective invoke wraps exceptions thrown by the target method. Rethrowing the cause
            // surfaces the target's own exception, while a throwable without a cause is rethrown
            // as it is.
            Throwable cause = th.getCause();
            if (cause == null) {
                throw sneakyThrow(th);
            }
            throw sneakyThrow(cause);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so it has no effect at run time and the original
        // throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }
}
