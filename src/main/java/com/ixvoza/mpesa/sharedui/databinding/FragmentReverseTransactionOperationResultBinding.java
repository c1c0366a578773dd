/*
 * Inflates one layout resource, looks up its child views by id and holds them in public final
 * fields, so callers reach each view without repeated searches. Control runs from either inflate
 * overload into bind, which checks each view and only then calls the private constructor. If a
 * view is absent, bind builds a message prefix through decodeString and throws a
 * NullPointerException naming the missing view's resource. Static counters are stepped in most
 * methods and shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecoderState;
import support.ReflectionCache;

public final class FragmentReverseTransactionOperationResultBinding implements ViewBinding {
    /**
     * Returned by getRoot and getRootLayout; bind passes the same ConstraintLayout here and as
     * reverseTransactionOperationResultContainer.
     */
    private final ConstraintLayout rootView;
    /**
     * cursorA and cursorB are read and written only inside decodeString; each step adds a constant
     * and keeps the remainder mod 128, so both stay within 0..127.
     */
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * stateA and stateB are the matching counters for getRoot, getRootLayout, inflate and bind;
     * being static, they are shared by all instances.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * Passed unchanged as the second int argument of the reflected per-character call in
     * decodeString; no shown code reassigns it.
     */
    private static int key = 1871920125;

    /**
     * Private, so instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private FragmentReverseTransactionOperationResultBinding(ConstraintLayout rootLayout,
                                                             LottieAnimationView reverseTransactionAnimation,
                                                             LinearLayout reverseTransactionAnimationContainer,
                                                             Button reverseTransactionCancelButton,
                                                             Button reverseTransactionDoneButton,
                                                             TextView reverseTransactionLoadingLabel,
                                                             LinearLayout reverseTransactionOperationResultButtonContainer,
                                                             ConstraintLayout reverseTransactionOperationResultContainer,
                                                             HeaderBarWithPicture reverseTransactionOperationResultHeaderBar
    ) {
        this.rootView = rootLayout;
        this.reverseTransactionAnimation = reverseTransactionAnimation;
        this.reverseTransactionAnimationContainer = reverseTransactionAnimationContainer;
        this.reverseTransactionCancelButton = reverseTransactionCancelButton;
        this.reverseTransactionDoneButton = reverseTransactionDoneButton;
        this.reverseTransactionLoadingLabel = reverseTransactionLoadingLabel;
        this.reverseTransactionOperationResultButtonContainer = reverseTransactionOperationResultButtonContainer;
        this.reverseTransactionOperationResultContainer = reverseTransactionOperationResultContainer;
        this.reverseTransactionOperationResultHeaderBar = reverseTransactionOperationResultHeaderBar;
    }

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stateB + 65;
        stateA = i2 % 128;
        int i3 = i2 % 2;
        // Meets the ViewBinding contract by delegating, so both getters return the same
        // ConstraintLayout, here typed as View.
        ConstraintLayout root = getRootLayout();
        if (i3 != 0) {
            int i4 = 51 / 0;
        }
        return root;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = stateA + 55;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // Plain field read; the counter updates around it do not affect the returned value.
        ConstraintLayout root = this.rootView;
        int i4 = stateB + 101;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return root;
    }


    /**
     * Each public view field is assigned once in the constructor from a view that bind found, so
     * none is null.
     */
    public final LottieAnimationView reverseTransactionAnimation;

    public final LinearLayout reverseTransactionAnimationContainer;

    public final Button reverseTransactionCancelButton;

    public final Button reverseTransactionDoneButton;

    public final TextView reverseTransactionLoadingLabel;

    public final LinearLayout reverseTransactionOperationResultButtonContainer;

    /**
     * Not looked up separately: it is the root view itself, cast in bind.
     */
    public final ConstraintLayout reverseTransactionOperationResultContainer;

    public final HeaderBarWithPicture reverseTransactionOperationResultHeaderBar;


    public static FragmentReverseTransactionOperationResultBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stateA + 75;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // With a null parent the inflater cannot create layout params for the root, so the root's
        // layout_ attributes are not applied until a parent is assigned.
        FragmentReverseTransactionOperationResultBinding binding = inflate(inflater, null, false);
        int i4 = stateB + 97;
        stateA = i4 % 128;
        int i5 = i4 % 2;
        return binding;
    }

    public static FragmentReverseTransactionOperationResultBinding inflate(LayoutInflater inflater, 
            ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i2 = stateA + 115;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is always false here, so the inflater returns the layout's own root rather
        // than the parent, which is what bind expects; attaching is done by hand below.
        View inflate = inflater.inflate(R.layout.fragment_reverse_transaction_operation_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (!attachToParent) {
            return bind(inflate);
        }
        int i4 = stateA + 25;
        stateB = i4 % 128;
        int i5 = i4 % 2;
        // The view is added to the parent before binding, so it is already attached when the
        // binding is returned.
        parent.addView(inflate);
        if (i5 != 0) {
            return bind(inflate);
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public static FragmentReverseTransactionOperationResultBinding bind(View rootView) {
        int i = 2 % 2;
        // id always holds the id of the view checked last; any failed null check falls through to
        // the shared error path with id unchanged. For example, if the cancel button is absent, id
        // equals R.id.reverseTransactionCancelButton when the error path reads it.
        int id = R.id.reverseTransactionAnimation;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
        if (lottieAnimationView != null) {
            int i2 = stateA + 119;
            stateB = i2 % 128;
            if (i2 % 2 == 0) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.reverseTransactionAnimationContainer);
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            id = R.id.reverseTransactionAnimationContainer;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 != null) {
                id = R.id.reverseTransactionCancelButton;
                Button button = (Button) ViewBindings.findChildViewById(rootView, id);
                if (button != null) {
                    id = R.id.reverseTransactionDoneButton;
                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (button2 != null) {
                        id = R.id.reverseTransactionLoadingLabel;
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView != null) {
                            id = R.id.reverseTransactionOperationResultButtonContainer;
                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (linearLayout3 != null) {
                                // The cast is unconditional, so a layout whose root is not a
                                // ConstraintLayout fails here with ClassCastException, not with
                                // the missing-view message.
                                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                                id = R.id.reverseTransactionOperationResultHeaderBar;
                                HeaderBarWithPicture headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView, id);
                                if (headerBarWithPicture != null) {
                                    // The argument order matches the constructor, with the root
                                    // passed twice: as rootView and as the result container.
                                    FragmentReverseTransactionOperationResultBinding result = new FragmentReverseTransactionOperationResultBinding(constraintLayout, lottieAnimationView, linearLayout2, button, button2, textView, linearLayout3, constraintLayout, headerBarWithPicture);
                                    int i3 = stateB + 41;
                                    stateA = i3 % 128;
                                    if (i3 % 2 != 0) {
                                        int i4 = 37 / 0;
                                    }
                                    return result;
                                }
                            }
                            
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form, so the message names the exact
        // missing view.
        String resourceName = rootView.getResources().getResourceName(id);
        int i5 = 30 - MotionEvent.axisFromString("");
        int i6 = TextUtils.lastIndexOf("", '0', 0) + 241;
        int scrollBarSize = (ViewConfiguration.getScrollBarSize() >> 8) + 28;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // decodeString has no return value; it writes its string into objArr[0], and the
        // single-element array serves as the out-parameter.
        decodeString(i5, i6, true, scrollBarSize, cArr, objArr);
        String intern = ((String) objArr[0]).intern();
        // The decoded prefix is interned, giving the canonical pooled copy, then joined with the
        // resource name.
        throw new NullPointerException(intern.concat(resourceName));
    }

    // Decodes an obfuscated character array and stores the resulting string in objArr[0].
    private static void decodeString(int i, int i2, boolean i3, int i4, char[] cArr, Object[] objArr) {
        // i is the output length, i2 an offset added to each source char, i3 chooses whether to
        // reverse, and i4 a rotation count; cArr must hold at least i chars.
        try {
            int i5 = 2 % 2;
            // DecoderState holds the loop index, the current char and the rotation, and is handed
            // to the reflected helper on each pass.
            DecoderState state = new DecoderState();
            char[] cArr2 = new char[i];
            state.index = 0;
            // The loop body never increments state.index itself, so the loop ends only through the
            // reflected call that receives state.
            while (state.index < i) {
                int i6 = cursorA + 67;
                cursorB = i6 % 128;
                int i7 = i6 % 2;
                state.current = cArr[state.index];
                // The cast keeps the low 16 bits of the sum; for example, an offset of 240 plus
                // char 65 gives char 305.
                cArr2[state.index] = (char) (i2 + state.current);
                int i8 = state.index;
                char c = cArr2[i8];
                int keyValue = key;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = keyValue;
                    objArr2[0] = (int) c;
                    // The resolved Method is cached in ReflectionCache.methods under a fixed int
                    // key, so resolveClass and getMethod run only on a cache miss and later passes
                    // reuse it.
                    Object obj = ReflectionCache.methods.get(-376865785);
                    if (obj == null) {
                        char red = (char) Color.red(0);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        obj = ((Class) ReflectionCache.resolveClass(red,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 81,
                                (ViewConfiguration.getTouchSlop() >> 8) + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, obj);
                    }
                    // The null receiver means a static method; its boxed Character result is
                    // unboxed to the char stored below.
                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable e) {
                    // Method.invoke wraps any exception the target throws in
                    // InvocationTargetException; rethrowing the cause restores the original
                    // exception, and the wrapper itself is rethrown only when there is no cause.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The transformed char replaces the shifted value in the same slot.
                cArr2[i8] = charValue;
                try {
                    Object[] objArr4 = {state, state};
                    Object obj2 = ReflectionCache.methods.get(-116375402);
                    if (obj2 == null) {
                        obj2 = ((Class) ReflectionCache.resolveClass((char) (50705
                                - View.MeasureSpec.makeMeasureSpec(0, 0)), Color.green(0) + 76,
                                View.resolveSizeAndState(0, 0, 0) + 62133)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr4);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // A left rotation by i4 places: with i = 5 and rotation 2, the first two chars of
            // "abcde" move to slots 3 and 4 and the remaining three to slots 0 to 2, giving
            // "cdeab".
            if (i4 > 0) {
                state.rotation = i4;
                char[] cArr3 = new char[i];
                System.arraycopy(cArr2, 0, cArr3, 0, i);
                // The snapshot in cArr3 is needed because both copies write into cArr2 while
                // reading the original order.
                System.arraycopy(cArr3, 0, cArr2, i - state.rotation, state.rotation);
                System.arraycopy(cArr3, state.rotation, cArr2, 0, i - state.rotation);
            }
            // When i3 is set, the rotated chars are written into a fresh array in reverse, and
            // that array replaces cArr2 after the loop.
            if (i3) {
                int i10 = cursorB + 75;
                cursorA = i10 % 128;
                int i11 = i10 % 2;
                char[] cArr4 = new char[i];
                state.index = 0;
                while (state.index < i) {
                    int i12 = cursorA + 125;
                    cursorB = i12 % 128;
                    Throwable e;
                    if (i12 % 2 == 0) {
                        cArr4[state.index] = cArr2[(i >>> state.index) + 1];
                        try {
                            Object[] objArr7 = {state, state};
                            Object obj5 = ReflectionCache.methods.get(-116375402);
                            if (obj5 == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                obj5 = ((Class) ReflectionCache.resolveClass((char) (50704
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        75 - TextUtils.lastIndexOf("", '0', 0, 0),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 62133))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, obj5);
                            }
                            ((Method) obj5).invoke(null, objArr7);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    } else {
                        // Slot 0 takes the last char, so for i = 3 the chars "abc" become "cba".
                        cArr4[state.index] = cArr2[i - state.index - 1];
                        try {
                            Object[] objArr8 = {state, state};
                            Object obj6 = ReflectionCache.methods.get(-116375402);
                            if (obj6 == null) {
                                obj6 = ((Class) ReflectionCache.resolveClass((char) (50705
                                        - (ViewConfiguration.getTapTimeout() >> 16)),
                                        AndroidCharacter.getMirror('0') + 28,
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 62133))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(-116375402, obj6);
                            }
                            ((Method) obj6).invoke(null, objArr8);
                            continue;
                        } catch (Throwable e1) {
                            e = e1;
                        }
                    }
                    // This is the same unwrapping as in the first loop, shared by both branches
                    // through e.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cArr2 = cArr4;
            }
            // The finished chars become the caller's string; every throwable from the steps above
            // goes to sneakyThrow, so checked exceptions leave without a throws clause.
            objArr[0] = new String(cArr2);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and never checked, so the throwable leaves unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), which shows the
        // compiler that the path ends there.
        throw (T) thrown;
    }
}
