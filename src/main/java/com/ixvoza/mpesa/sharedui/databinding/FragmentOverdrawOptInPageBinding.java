/*
 * Binds the overdraw opt-in page layout, whose root ConstraintLayout also serves as the page
 * container and holds a description text and an image. inflate inflates the layout detached,
 * attaches it to the parent only when asked, then calls bind. bind casts the root, looks up the
 * two children by id and builds the binding. If a child is missing, it throws NullPointerException
 * whose message is a prefix built by decode followed by the missing id's resource name. The static
 * counters shared by these methods are updated as they run and stay within 0 to 127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.DynamicClasses;

public final class FragmentOverdrawOptInPageBinding implements ViewBinding {
    private static int decodeStep;
    private static int decodeParity = 1;
    private static int flowParity;
    private static int flowStep = 1;
    private static long cipherKey = -8893357518706226077L;
    private final ConstraintLayout rootView;
    public final ConstraintLayout overdrawPageContainer;
    public final TextView overdrawPageDescription;
    public final ImageView overdrawPageImage;

    // Decodes an encoded character array into a string and stores it in objArr[0].
    private static void decode(int i, char[] cArr, Object[] objArr) {
        // Two passes over cArr. The first turns each char into a long with the reflected "y" and
        // XORs it with a fixed mix of cipherKey. The second narrows each long back to a char. The
        // reflected "D" is called on the shared CipherState after each element. The loops never
        // increment state.index themselves, so they finish only when "D" moves it forward.
        try {
            int i1 = 2 % 2;
            CipherState state = new CipherState();
            state.key = i;
            int length = cArr.length;
            // jArr keeps the intermediate values between passes. An empty cArr skips both loops
            // and returns an empty string.
            long[] jArr = new long[length];
            state.index = 0;
            Throwable e;
            l1: while (true) {
                if (state.index >= cArr.length) {
                    char[] cArr2 = new char[length];
                    state.index = 0;
                    // Second pass: the narrowing cast keeps only the low 16 bits of each long as
                    // the output char.
                    while (state.index < cArr.length) {
                        int i2 = decodeStep + 19;
                        decodeParity = i2 % 128;
                        int i3 = i2 % 2;
                        cArr2[state.index] = (char) (int) jArr[state.index];
                        try {
                            Object[] objArr2 = {state, state};
                            Object obj = DynamicClasses.methodCache.get(-2007556291);
                            if (obj == null) {
                                obj = ((Class) DynamicClasses.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 1), View.resolveSize(0, 0) + 71,
                                        44431 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("D", Object.class, Object.class);
                                DynamicClasses.methodCache.put(-2007556291, obj);
                            }
                            ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable e1) {
                            e = e1;
                            // The labelled break leaves both loops, so a failure in "D" during the
                            // second pass goes to the same unwrap-and-rethrow path as failures in
                            // the first pass.
                            break l1;
                        }
                        int i4 = decodeParity + 95;
                        decodeStep = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    // The result is returned through objArr[0]; the caller supplies a one-element
                    // array.
                    objArr[0] = new String(cArr2);
                    return;
                }
                int index = state.index;
                char c = cArr[state.index];
                long longValue;
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = state;
                    objArr2[1] = state;
                    objArr2[0] = (int) c;
                    // The Method for "y" is resolved once and cached under its integer key, so
                    // later characters and later calls skip loadClass and getMethod.
                    Object obj = DynamicClasses.methodCache.get(122266030);
                    if (obj == null) {
                        obj = ((Class) DynamicClasses.loadClass((char) (29451
                                - KeyEvent.keyCodeFromString("")), 49 - (ViewConfiguration.getEdgeSlop() >> 16),
                                55746 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                .getMethod("y", int.class, Object.class, Object.class);
                        DynamicClasses.methodCache.put(122266030, obj);
                    }
                    longValue = (Long) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable e1) {
                    e = e1;
                    break;
                }
                // XOR with the fixed combination of cipherKey and the constant. Applying the same
                // XOR twice restores the input, so the mixing step is reversible given the same
                // key.
                jArr[index] = longValue ^ (cipherKey ^ 0xc8080e7a6cec0080L);
                try {
                    Object[] objArr2 = {state, state};
                    Object obj = DynamicClasses.methodCache.get(-2007556291);
                    if (obj == null) {
                        char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int i2 = 71 - TextUtils.getOffsetAfter("", 0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        obj = ((Class) DynamicClasses.loadClass(c1, i2,
                                44432 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("D", Object.class, Object.class);
                        DynamicClasses.methodCache.put(-2007556291, obj);
                    }
                    ((Method) obj).invoke(null, objArr2);
                    continue;
                } catch (Throwable e1) {
                    e = e1;
                }
                break;
            }
            // Method.invoke wraps target exceptions in InvocationTargetException. Unwrapping the
            // cause lets callers see the original exception type, and e itself is thrown when
            // there is no cause.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Satisfies ViewBinding.getRoot by returning the same ConstraintLayout that getRootLayout
     * gives, widened to View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowStep + 71;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int i3 = flowParity + 21;
        flowStep = i3 % 128;
        int i4 = i3 % 2;
        return constraintLayout;
    }

    /**
     * Returns the stored root view as a ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = i1 + 105;
        flowStep = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = rootView;
        int i4 = i1 + 71;
        flowStep = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 24 / 0;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind. In practice the root and container arguments are
     * the same view.
     */
    private FragmentOverdrawOptInPageBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView, ImageView imageView) {
        this.rootView = constraintLayout;
        this.overdrawPageContainer = constraintLayout2;
        this.overdrawPageDescription = textView;
        this.overdrawPageImage = imageView;
    }

    /**
     * Inflates with attachToRoot false so the parent's layout parameters apply without attaching
     * the view.
     */
    public static FragmentOverdrawOptInPageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = flowStep + 65;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        View inflate = layoutInflater.inflate(R.layout.fragment_overdraw_opt_in_page, viewGroup, false);
        // Only when z is true is the view added to viewGroup, so viewGroup must not be null in
        // that case.
        if (z) {
            int i3 = flowStep + 99;
            flowParity = i3 % 128;
            int i4 = i3 % 2;
            viewGroup.addView(inflate);
            int i5 = flowStep + 57;
            flowParity = i5 % 128;
            if (i5 % 2 != 0) {
                int i6 = 4 / 2;
            }
        }
        return bind(inflate);
    }

    /**
     * The root is cast before any lookup, so a view of another type fails with ClassCastException
     * right away. The children are then checked in order, description before image. id keeps the
     * last id tried, so the error names the first missing child.
     */
    public static FragmentOverdrawOptInPageBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowStep + 41;
        flowParity = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        int id = R.id.overdrawPageDescription;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int i3 = flowStep + 49;
            flowParity = i3 % 128;
            int i4 = i3 % 2;
            id = R.id.overdrawPageImage;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                // The root view is passed twice because the page container is the root layout
                // itself, so both fields refer to the same view.
                FragmentOverdrawOptInPageBinding binding = new FragmentOverdrawOptInPageBinding(constraintLayout, constraintLayout, textView, imageView);
                int i5 = flowParity + 71;
                flowStep = i5 % 128;
                if (i5 % 2 == 0) {
                    throw null;
                }
                return binding;
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        int i3 = (KeyEvent.getMaxKeyCode() >> 16) + 53549;
        char[] cArr = {'\u4cae', '\u9da7', '\ueeca', '\u3f17', '\u083e', '\u596c', '\uab8a', '\uf4f8', '\uc5f9', '\u1613',
                '\u6750', '\ub079', '\u8296', '\ud3d8', '\u3cf0', '\u0d24', '\u5e13', '\uaf68', '\uf9a0', '\ucad1',
                '\u1b10', '\u6472', '\ub54a', '\u8781', '\ud0af', '\u21ee', '\u7251', '\u4315', '\uac4b', '\ufec0',
                '\ucf85'};
        Object[] objArr = new Object[1];
        // The seed i3 and this array give the fixed message prefix placed in front of the resource
        // name.
        decode(i3, cArr, objArr);
        String concat = ((String) objArr[0]).intern().concat(resourceName);
        // A missing required child is reported as NullPointerException with the prefix followed by
        // the resource name.
        throw new NullPointerException(concat);
    }

    /**
     * Inflates with no parent container.
     */
    public static FragmentOverdrawOptInPageBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowParity + 3;
        flowStep = i1 % 128;
        return inflate(layoutInflater, null, i1 % 2 == 0);
    }

    /**
     * Casting to the erased type variable T throws the original Throwable unchanged, including
     * checked ones. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
