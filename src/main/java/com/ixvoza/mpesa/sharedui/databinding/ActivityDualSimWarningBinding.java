/*
 * Binds the views of the dual-SIM warning layout to typed fields. inflate builds the view tree
 * from the layout resource and hands it to bind, which looks up five child views by id and wraps
 * them with the root in an immutable holder; getRoot and getRootLayout return that root. If a
 * child is missing, bind throws a NullPointerException whose message is built by decodeString and
 * ends with the missing view's resource name. decodeString rebuilds that text from encodedChars
 * through static methods looked up by reflection and cached in ReflectionCache. Most methods also
 * step shared static counters, which stay in the range 0 to 127 because every update is reduced
 * modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

/**
 * Instances are created only by bind, and only after all five child lookups have returned
 * non-null, so no view field of a built binding is null.
 */
public final class ActivityDualSimWarningBinding implements ViewBinding {
    /**
     * dispatchCounter and dispatchCounterAlt are stepped only inside decodeString's loops.
     */
    private static int dispatchCounter;
    private static int dispatchCounterAlt = 1;
    /**
     * stateCounter and stateCounterAlt are static, so every binding instance and every caller
     * steps the same pair.
     */
    private static int stateCounter;
    private static int stateCounterAlt = 1;
    /**
     * decodeString reads from this array at index offset plus the current position.
     */
    private static char[] encodedChars = {};
    /**
     * Passed with the key to the per-character transform, so every decoded character depends on
     * it.
     */
    private static long keySeed = 6125745046746976786L;
    /**
     * Filled by casting the view given to bind, so the layout's root element must be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootLayout;
    public final Button dualSimWarningButton;
    public final ImageView dualSimWarningCloseButton;
    public final TextView dualSimWarningDescription;
    public final ImageView dualSimWarningImage;
    public final TextView dualSimWarningTitle;

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int unused = 2 % 2;
        int step = stateCounter + 43;
        stateCounterAlt = step % 128;
        int parity = step % 2;
        // The result comes from getRootLayout, so both accessors return the same object.
        ConstraintLayout rootLayout = getRootLayout();
        int stepAfter = stateCounter + 5;
        stateCounterAlt = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return rootLayout;
    }

    private ActivityDualSimWarningBinding(ConstraintLayout constraintLayout, Button button, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2) {
        this.rootLayout = constraintLayout;
        this.dualSimWarningButton = button;
        this.dualSimWarningCloseButton = imageView;
        this.dualSimWarningDescription = textView;
        this.dualSimWarningImage = imageView2;
        this.dualSimWarningTitle = textView2;
    }

    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int step = stateCounterAlt + 39;
        int counter = stateCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = this.rootLayout;
        int stepAfter = counter + 79;
        stateCounterAlt = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return constraintLayout;
    }

    public static ActivityDualSimWarningBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int step = stateCounterAlt + 111;
        stateCounter = step % 128;
        int parity = step % 2;
        // A null parent with false inflates a detached tree and does not attach it anywhere.
        ActivityDualSimWarningBinding inflate = inflate(layoutInflater, null, false);
        int stepAfter = stateCounterAlt + 15;
        stateCounter = stepAfter % 128;
        int parityAfter = stepAfter % 2;
        return inflate;
    }

    public static ActivityDualSimWarningBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int unused = 2 % 2;
        // attachToRoot is always false here so that LayoutInflater returns the inflated root
        // rather than the parent, which bind needs in order to cast it to ConstraintLayout.
        View inflate = layoutInflater.inflate(R.layout.activity_dual_sim_warning, viewGroup, false);
        if (attachToParent) {
            int step = stateCounter + 111;
            stateCounterAlt = step % 128;
            int parity = step % 2;
            // Attaching happens by hand after inflation, so the parent receives the same root view
            // that the binding wraps.
            viewGroup.addView(inflate);
        }
        ActivityDualSimWarningBinding bind = bind(inflate);
        int step = stateCounterAlt + 33;
        stateCounter = step % 128;
        int parity = step % 2;
        return bind;
    }

    // Decodes count characters from encodedChars starting at offset through reflectively resolved helpers.
    private static void decodeString(int offset, int count, char key, Object[] result) {
        try {
            int unused = 2 % 2;
            // The cursor's index is the loop position, and it is advanced by a reflective call
            // that receives the cursor, so each loop ends only through that call.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[count];
            cursor.index = 0;
            while (cursor.index < count) {
                int step = dispatchCounter + 51;
                dispatchCounterAlt = step % 128;
                int parity = step % 2;
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                long expanded;
                try {
                    Object[] args = {(int) encoded};
                    // Each method is resolved once under its integer key and then reused from
                    // methodCache on later calls.
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize()
                                >> 24), TextUtils.getTrimmedLength("") + 55, 61221 - (KeyEvent.getMaxKeyCode() >> 16)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // The first call widens the encoded character to a long.
                    expanded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap exceptions thrown by the target, so the cause is
                    // rethrown when present and callers see the original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long index = cursor.index;
                long seed = keySeed;
                long transformed;
                try {
                    // The transform receives the widened character, its position, keySeed and the
                    // key, in that order.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seed;
                    args[1] = index;
                    args[0] = expanded;
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("",
                                "") + 7715), 53 - KeyEvent.normalizeMetaState(0),
                                77927 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The result is stored at the position captured before the cursor moved.
                decoded[position] = transformed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (33201
                                - TextUtils.getCapsMode("", 0, 0)), 71 - Color.green(0),
                                TextUtils.lastIndexOf("", '0', 0) + 61959)).getMethod("", Object.class, Object.class);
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
                int stepAfter = dispatchCounterAlt + 27;
                dispatchCounter = stepAfter % 128;
                int parityAfter = stepAfter % 2;
            }
            // The second pass copies the decoded longs into chars, advancing with the same cached
            // method as the first pass.
            char[] chars = new char[count];
            cursor.index = 0;
            int step = dispatchCounter + 45;
            dispatchCounterAlt = step % 128;
            int parity = step % 2;
            while (cursor.index < count) {
                // The narrowing cast keeps only the low 16 bits of each decoded long.
                chars[cursor.index] = (char) (int) decoded[cursor.index];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (33201 - (android.os.Process.myPid() >> 22));
                        int classSize = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 71;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey, classSize,
                                61958 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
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
            // The decoded string is returned through result[0], so callers pass an array of length
            // at least one.
            result[0] = new String(chars);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves this method without being declared or
            // wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public static ActivityDualSimWarningBinding bind(View view) {
        int unused = 2 % 2;
        int step = stateCounter + 9;
        stateCounterAlt = step % 128;
        if (step % 2 == 0) {
            Button button = (Button) ViewBindings.findChildViewById(view, R.id.dualSimWarningButton);
            ((Object) null).hashCode();
            throw null;
        }
        // id always holds the last id looked up, so when a lookup fails the error message names
        // exactly that missing view.
        int id = R.id.dualSimWarningButton;
        Button button = (Button) ViewBindings.findChildViewById(view, id);
        if (button != null) {
            int stepButton = stateCounter + 35;
            stateCounterAlt = stepButton % 128;
            int parityButton = stepButton % 2;
            id = R.id.dualSimWarningCloseButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                int stepClose = stateCounter + 103;
                stateCounterAlt = stepClose % 128;
                int parityClose = stepClose % 2;
                id = R.id.dualSimWarningDescription;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    id = R.id.dualSimWarningImage;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (imageView2 != null) {
                        id = R.id.dualSimWarningTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            // The view passed in is itself the root, so bind requires the layout's
                            // root view, not a child.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            ActivityDualSimWarningBinding activityDualSimWarningBinding = new ActivityDualSimWarningBinding(constraintLayout, button,
                                    imageView, textView, imageView2, textView2);
                            int stepDone = stateCounter + 87;
                            stateCounterAlt = stepDone % 128;
                            if (stepDone % 2 == 0) {
                                throw null;
                            }
                            return activityDualSimWarningBinding;
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full package:type/entry
        // name of that id.
        String resourceName = view.getResources().getResourceName(id);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign test gives 1, 0 or -1 and then subtracts 1, so a positive friction gives an
        // offset of 0.
        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        // TextUtils.indexOf returns -1 when the character is not found, so the count is 31 here.
        int count = 30 - TextUtils.indexOf("", '0', 0);
        // Color.blue(0) is 0, so the key is 6333.
        char key = (char) (Color.blue(0) + 6333);
        Object[] objArr = new Object[1];
        decodeString(offset, count, key, objArr);
        // Interning the decoded prefix returns the canonical String instance, and the missing
        // resource's name is appended to it.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Because T is erased, the cast does not check anything at run time, so the Throwable is
     * thrown as it is. The declared RuntimeException return type lets callers write throw and
     * satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
