/*
 * Builds the view binding for the profile picture activity, whose layout is a single FrameLayout.
 * That one view serves both as the binding's root and as its fragmentContainer. inflate inflates
 * the layout, optionally adds it to a parent, and hands the result to bind, which only checks for
 * null. On null, bind throws a NullPointerException whose message comes from decodeString.
 * decodeString runs two passes: first it mixes each encoded char with its position and two keys
 * through reflectively loaded methods into longs, then it narrows those longs to chars. The static
 * counters are shared and written modulo 128.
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
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.ReflectionRegistry;

public final class ActivityProfilePictureBinding implements ViewBinding {
    /**
     * Counters advanced by fixed steps in every method below; each write stores step % 128.
     */
    private static int stateIndexA = 0;
    private static int stateIndexB = 1;
    private static int rotationB = 0;
    private static int rotationA = 1;

    @NonNull
    private final FrameLayout rootView;

    /**
     * bind passes the same view as rootView, so this field and getRoot return one object.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityProfilePictureBinding(@NonNull FrameLayout rootView,
                                          @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public final FrameLayout getRoot() {
        int zero = 2 % 2;
        // The counter is read once, so both steps below are computed from the same starting
        // rotationB.
        int counter = ActivityProfilePictureBinding.rotationB;
        int step = counter + 69;
        rotationA = step % 128;
        int parity = step % 2;
        FrameLayout root = this.rootView;
        int nextStep = counter + 63;
        rotationA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int unusedQuotient = 71 / 0;
        }
        return root;
    }

    /**
     * attachToParent follows the parity of rotationA + 53, e.g. rotationA 1 gives 54, which is
     * even, so false is passed.
     */
    @NonNull
    public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = rotationA + 53;
        rotationB = step % 128;
        ActivityProfilePictureBinding binding = inflate(inflater, null, step % 2 != 0);
        int nextStep = rotationA + 93;
        rotationB = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }

    @NonNull
    public static ActivityProfilePictureBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = rotationA + 7;
        rotationB = step % 128;
        View root;
        // The parity decides attachToRoot. With true and a non-null parent, LayoutInflater returns
        // the parent rather than the layout's root, and bind then receives that view.
        if (step % 2 != 0) {
            root = inflater.inflate(R.layout.activity_profile_picture, parent, true);
            if (attachToParent) {
                parent.addView(root);
            }
        } else {
            root = inflater.inflate(R.layout.activity_profile_picture, parent, false);
            if (attachToParent) {
                parent.addView(root);
            }
        }
        ActivityProfilePictureBinding binding = bind(root);
        int nextStep = rotationB + 53;
        rotationA = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return binding;
    }

    /**
     * The layout has no child ids to look up, so the only check is for null. A non-FrameLayout
     * root fails the cast with ClassCastException.
     */
    @NonNull
    public static ActivityProfilePictureBinding bind(@NonNull View rootView) {
        int zero = 2 % 2;
        int step = rotationB + 91;
        rotationA = step % 128;
        int parity = step % 2;
        if (rootView != null) {
            FrameLayout fragmentContainer = (FrameLayout) rootView;
            ActivityProfilePictureBinding binding = new ActivityProfilePictureBinding(fragmentContainer, fragmentContainer);
            int nextStep = rotationB + 97;
            rotationA = nextStep % 128;
            if (nextStep % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return binding;
        }
        // Builds the arguments for the message. length is the sign of elapsedRealtime plus 7, so
        // it is 8 for any positive uptime.
        int start = KeyEvent.getDeadChar(0, 0);
        long uptime = SystemClock.elapsedRealtime();
        int length = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 7;
        char key = (char) ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decodeString(start, length, key, decoded);
        String message = ((String) decoded[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * decodeString reads length chars from startIndex on, so startIndex + length must not exceed
     * this array's length.
     */
    private static char[] encodedChars = {};
    /**
     * Passed unchanged to the mixing method for every char, together with the char's position and
     * the per-call key.
     */
    private static long encodedKey = -8317370425997159801L;

    // Decodes a string from encodedChars, using helpers looked up by reflection.
    private static void decodeString(int startIndex, int length, char key, Object[] result) {
        try {
            int zero = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            // First-pass results; the second pass turns each one into a char at the same index.
            long[] values = new long[length];
            cursor.position = 0;
            int step = stateIndexB + 51;
            stateIndexA = step % 128;
            int parity = step % 2;
            Throwable failure;
            while (true) {
                if (cursor.position >= length) {
                    // Second pass: runs only after every value has been mixed, then narrows each
                    // value and advances the cursor the same reflective way.
                    char[] chars = new char[length];
                    cursor.position = 0;
                    while (true) {
                        if (cursor.position >= length) {
                            result[0] = new String(chars);
                            return;
                        }
                        // Narrowing to char keeps only the low 16 bits of the mixed long.
                        chars[cursor.position] = (char) (int) values[cursor.position];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(-1013946521);
                            if (method == null) {
                                method = ((Class) ReflectionRegistry.loadClass((char) ((android.os.Process.myTid()
                                        >> 22) + 33201), 71 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        Color.argb(0, 0, 0, 0) + 61958)).getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int loopStep = stateIndexA + 49;
                stateIndexB = loopStep % 128;
                int loopParity = loopStep % 2;
                // The index is captured before the reflective advance, so the value is stored at
                // the position it was computed for.
                int index = cursor.position;
                char encoded = encodedChars[startIndex + cursor.position];
                long converted;
                try {
                    Object[] args = {(int) encoded};
                    // Each helper is resolved once and cached in ReflectionRegistry.methodCache
                    // under a fixed key; later chars reuse the cached Method.
                    Object method = ReflectionRegistry.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                TextUtils.indexOf("", "", 0, 0) + 55, View.MeasureSpec.getMode(0) + 61221))
                                .getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-557190452, method);
                    }
                    converted = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                long position = cursor.position;
                long keyValue = encodedKey;
                long mixed;
                try {
                    // Argument order must match the getMethod signature below: converted char,
                    // position, key, then the char key widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = converted;
                    Object method = ReflectionRegistry.methodCache.get(-1442191299);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionRegistry.loadClass((char) (7716
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                52 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionRegistry.methodCache.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                values[index] = mixed;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionRegistry.methodCache.get(-1013946521);
                    if (method == null) {
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionRegistry.loadClass((char) ((zoomTimeout
                                < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 33200),
                                71 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The loop continues only after a successful advance; any failure breaks out
                    // to the shared handler.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // The cause from Method.invoke's InvocationTargetException is thrown when present,
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The erased cast throws any throwable, checked or not, without declaring it; callers write
     * throw rethrow(...) to end the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
