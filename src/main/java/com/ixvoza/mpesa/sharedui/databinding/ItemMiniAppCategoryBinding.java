/*
 * Binds the item_mini_app_category layout to a holder with its LinearLayout root, an icon
 * ImageView and a title TextView. Both inflate overloads inflate the layout and hand the view to
 * bind. bind checks the icon first and then the title. If either is absent, bind throws a
 * NullPointerException made of a decoded prefix and that view's resource name. decryptString
 * produces the prefix one character at a time through three methods cached in ReflectionCache,
 * using a DecodeCursor shared by two loops. Static counters are rewritten modulo 128 as calls run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.DecodeCursor;
import support.ReflectionCache;

public final class ItemMiniAppCategoryBinding implements ViewBinding {
    /**
     * Every assignment to these counters is a non-negative sum taken modulo 128, and the parity of
     * the sum picks between branches.
     */
    private static int decodeSequenceNext;
    private static int decodeSequenceBase = 1;
    private static int sequenceBase = 1;
    private static int sequenceNext;
    /**
     * encryptedChars holds the encoded text that decryptString reads from, starting at its start
     * argument.
     */
    private static char[] encryptedChars = {};
    /**
     * keySeed is passed unchanged, on every character, to the method that combines each value with
     * its position and key.
     */
    private static long keySeed = 6375608127494969777L;
    /**
     * container is the root LinearLayout itself, since bind passes the same reference for both
     * rootLayout and container.
     */
    public final LinearLayout container;
    public final ImageView icon;
    private final LinearLayout rootLayout;
    public final TextView title;

    /**
     * The constructor is private, so instances come only from bind once both child views have been
     * found.
     */
    private ItemMiniAppCategoryBinding(LinearLayout rootView, LinearLayout container, ImageView icon, TextView title) {
        this.rootLayout = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    /**
     * This overload inflates with no parent and no attaching, and returns exactly what the
     * three-argument overload returns.
     */
    public static ItemMiniAppCategoryBinding inflate(LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = sequenceBase + 107;
        sequenceNext = step % 128;
        int parity = step % 2;
        ItemMiniAppCategoryBinding inflate = inflate(inflater, null, false);
        int nextStep = sequenceBase + 85;
        sequenceNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return inflate;
    }

    /**
     * A parent is required whenever attachToParent is true, because the layout is added to it
     * before binding.
     */
    public static ItemMiniAppCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int ignored = 2 % 2;
        int step = sequenceNext + 75;
        sequenceBase = step % 128;
        View root;
        // The parity of step chooses whether inflate attaches to the root, and a false
        // attachToParent binds the result straight away.
        if (step % 2 == 0) {
            root = inflater.inflate(R.layout.item_mini_app_category, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.item_mini_app_category, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // This line is reached only when attachToParent is true, and a null parent makes addView
        // throw a NullPointerException.
        parent.addView(root);
        int nextStep = sequenceNext + 53;
        sequenceBase = nextStep % 128;
        int parity = nextStep % 2;
        return bind(root);
    }

    /**
     * rootView is cast to LinearLayout before any lookup, so a root of another type fails with
     * ClassCastException rather than the missing-view error.
     */
    public static ItemMiniAppCategoryBinding bind(View rootView) {
        int ignored = 2 % 2;
        LinearLayout root = (LinearLayout) rootView;
        // missingId always holds the id most recently looked up, so the exception names the first
        // absent view, and the icon is checked before the title.
        int missingId = R.id.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, missingId);
        if (iconView != null) {
            int step = sequenceBase + 13;
            sequenceNext = step % 128;
            int parity = step % 2;
            missingId = R.id.title;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, missingId);
            if (titleView != null) {
                ItemMiniAppCategoryBinding binding = new ItemMiniAppCategoryBinding(root, root, iconView, titleView);
                int nextStep = sequenceBase + 125;
                sequenceNext = nextStep % 128;
                int nextParity = nextStep % 2;
                return binding;
            }
        }
        // On failure, the id is resolved to a resource name and appended to the decoded prefix.
        String resourceName = rootView.getResources().getResourceName(missingId);
        Object[] decoded = new Object[1];
        // The start, length and key arguments are derived from platform calls on fixed inputs, and
        // the decoded text comes back through decoded[0].
        decryptString(Drawable.resolveOpacity(0, 0), View.resolveSize(0, 0) + 31, (char) (35118 - TextUtils.indexOf("", "", 0, 0)), decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes each character through cached reflective calls keyed by position, seed and key.
    private static void decryptString(int start, int length, char key, Object[] result) {
        // Throwables from the cached reflective calls are unwrapped where they occur, and rethrow
        // then lets them propagate without being declared.
        try {
            int ignored = 2 % 2;
            // cursor.position is the loop index for both loops, and only the reflective advance
            // call changes it, so each loop ends only if that call moves it forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] decodedValues = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                // The encoded character is read at start + position, so the text occupies length
                // consecutive entries of encryptedChars.
                char encryptedChar = encryptedChars[start + cursor.position];
                long longValue;
                try {
                    Object method = ReflectionCache.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), 55 + (ViewConfiguration.getScrollDefaultDelay() >> 16), 61221 - Color.blue(0))).getMethod("", Integer.TYPE);
                        ReflectionCache.methodCache.put(-557190452, method);
                    }
                    // The first cached method maps the encoded character to a long, loading and
                    // storing the method under its key on first use.
                    longValue = ((Long) ((Method) method).invoke(null, Integer.valueOf(encryptedChar))).longValue();
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause == null) {
                        throw failure;
                    }
                    throw cause;
                }
                long position = cursor.position;
                long decodedValue;
                try {
                    Object method = ReflectionCache.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (7715 - TextUtils.getTrimmedLength("")), 53 - Color.blue(0), Color.green(0) + 77927)).getMethod("", Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE);
                        ReflectionCache.methodCache.put(-1442191299, method);
                    }
                    // The second cached method combines that long with the character's position,
                    // keySeed and key, and the result is kept in decodedValues at the same index.
                    decodedValue = ((Long) ((Method) method).invoke(null, Long.valueOf(longValue), Long.valueOf(position), Long.valueOf(keySeed), Integer.valueOf(key))).longValue();
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                decodedValues[index] = decodedValue;
                try {
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.loadClass((char) (33201 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 71 - Gravity.getAbsoluteGravity(0, 0), (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 61958)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                int step = decodeSequenceBase + 109;
                decodeSequenceNext = step % 128;
                int parity = step % 2;
            }
            // The second pass narrows each stored long to a char by casting, which keeps only its
            // low 16 bits.
            char[] output = new char[length];
            cursor.position = 0;
            int step = decodeSequenceBase + 119;
            decodeSequenceNext = step % 128;
            if (step % 2 != 0) {
                int unused = 3 / 2;
            }
            while (cursor.position < length) {
                int loopStep = decodeSequenceBase + 65;
                decodeSequenceNext = loopStep % 128;
                int parity = loopStep % 2;
                output[cursor.position] = (char) ((int) decodedValues[cursor.position]);
                try {
                    // This lookup uses the same cache key as the advance step in the first loop,
                    // so that cached method is reused here.
                    Object method = ReflectionCache.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 33201), 71 - (ViewConfiguration.getTapTimeout() >> 16), 61958 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, cursor, cursor);
                } catch (Throwable failure) {
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // The decoded text is returned through the array out-parameter, because the method
            // itself returns nothing.
            result[0] = new String(output);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast to T rethrows any throwable unchecked, and the RuntimeException return
        // type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    /**
     * getRootLayout returns the LinearLayout root and advances both sequence counters.
     */
    public final LinearLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = sequenceNext + 63;
        int current = sequenceBase = step % 128;
        int parity = step % 2;
        LinearLayout layout = this.rootLayout;
        int nextStep = current + 35;
        sequenceNext = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    /**
     * getRoot satisfies ViewBinding by returning the object from getRootLayout, typed as View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int ignored = 2 % 2;
        int step = sequenceBase + 41;
        sequenceNext = step % 128;
        int parity = step % 2;
        LinearLayout root = getRootLayout();
        int nextStep = sequenceNext + 15;
        sequenceBase = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return root;
    }
}
