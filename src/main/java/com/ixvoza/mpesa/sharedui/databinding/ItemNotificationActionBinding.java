/*
 * Binds the views of the item_notification_action layout into one object with typed fields. The
 * one-argument inflate passes a null parent to the three-argument inflate. That method inflates
 * the layout, adds it to the parent if asked, and hands the new view to bind. bind looks up each
 * child by id and builds an instance only when all five children are found. If one is missing, it
 * throws a NullPointerException whose message is built with decodeString and ends with that
 * child's resource name. The static fields flowCounter and flowState are shared by every method,
 * and each call rewrites one from the other modulo 128, which decides the branches later calls
 * take.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ReflectionLoader;

/**
 * Only bind calls the private constructor, so every instance holds views that were found in one
 * inflated hierarchy.
 */
public final class ItemNotificationActionBinding implements ViewBinding {
    private static int decoderCounter;
    /**
     * decoderSeed is never written, so it stays 1. decodeString's character step therefore
     * computes 1 + 59 = 60, which is even, and takes the XOR branch. Its output loop computes 1 +
     * 51 = 52, also even, and takes the plain copy branch.
     */
    private static int decoderSeed = 1;
    private static int flowState;
    /**
     * Read only by decodeString, as part of the mask or offset applied to each value returned for
     * a character.
     */
    private static long decodeKey = 9077053691726568069L;
    /**
     * flowCounter starts at 1 and flowState starts at 0, and these starting values set the parity
     * seen by the first calls.
     */
    private static int flowCounter = 1;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView notificationDate;
    @NonNull
    public final EmojiTextView notificationDescription;
    @NonNull
    public final TextView notificationGifIndicator;
    @NonNull
    public final CustomCircleImageView notificationImage;
    @NonNull
    public final TextView notificationTitle;
    /**
     * bind passes the root FrameLayout for both rootView and this field, so both refer to the same
     * view object.
     */
    @NonNull
    public final FrameLayout notificationsForegroundContainer;

    /**
     * Returns the same view as getRootFrame. With the starting flowCounter of 1, the sum is 116
     * and flowState becomes 116 % 128 = 116. Because 116 is even, the method returns
     * getRootFrame() directly.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int next = flowCounter + 115;
        flowState = next % 128;
        if (next % 2 != 0) {
            getRootFrame();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootFrame();
    }

    /**
     * The arguments must be views found inside rootView, and bind guarantees that none of them is
     * null.
     */
    private ItemNotificationActionBinding(@NonNull FrameLayout rootView, @NonNull TextView notificationDate, @NonNull EmojiTextView notificationDescription, @NonNull TextView notificationGifIndicator, @NonNull CustomCircleImageView notificationImage, @NonNull TextView notificationTitle, @NonNull FrameLayout notificationsForegroundContainer) {
        this.rootView = rootView;
        this.notificationDate = notificationDate;
        this.notificationDescription = notificationDescription;
        this.notificationGifIndicator = notificationGifIndicator;
        this.notificationImage = notificationImage;
        this.notificationTitle = notificationTitle;
        this.notificationsForegroundContainer = notificationsForegroundContainer;
    }

    // Decodes the given characters with the key and stores the resulting string in result[0].
    private static void decodeString(int key, char[] chars, Object[] result) {
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            state.key = key;
            int length = chars.length;
            // Holds one converted long per input character between the two passes.
            long[] values = new long[length];
            state.index = 0;
            while (true) {
                Throwable error;
                // Code that leaves this block with break step must first put a Throwable into
                // error, because the code after the block dereferences it.
                step: {
                    // The first pass is finished once the index reaches the array length. The
                    // second pass then resets the index and narrows each stored long to a char.
                    if (state.index >= chars.length) {
                        char[] decoded = new char[length];
                        state.index = 0;
                        while (state.index < chars.length) {
                            int next = decoderSeed + 51;
                            decoderCounter = next % 128;
                            if (next % 2 != 0) {
                                decoded[state.index] = (char) (int) values[state.index];
                                try {
                                    Object[] args = {state, state};
                                    // Each method is looked up once through
                                    // ReflectionLoader.loadClass and stored in
                                    // ReflectionLoader.cache under a fixed int key, so later
                                    // characters skip the lookup.
                                    Object method = ReflectionLoader.cache.get(-2007556291);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionLoader.loadClass((char) (minVolume
                                                > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                71 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 44431))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionLoader.cache.put(-2007556291, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break step;
                                }
                                int trap = 83 / 0;
                                continue;
                            }
                            // Cuts the long down to its low 16 bits to get the output character.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionLoader.cache.get(-2007556291);
                                if (method == null) {
                                    char ch = (char) (android.os.Process.myTid() >> 22);
                                    int offset = 71 - (ViewConfiguration.getTapTimeout() >> 16);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionLoader.loadClass(ch, offset,
                                            44430
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionLoader.cache.put(-2007556291, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // Method.invoke wraps an exception thrown by the target in an
                                // InvocationTargetException. getCause unwraps it, so the caller
                                // sees the original exception.
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        // Written only after every character has been converted, so a caller that
                        // receives an exception finds result[0] unset.
                        result[0] = new String(decoded);
                        return;
                    }
                    int next = decoderSeed + 59;
                    decoderCounter = next % 128;
                    if (next % 2 != 0) {
                        int index = state.index;
                        char ch = chars[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            // Passes the character's code as an int, along with the state, and
                            // expects a boxed Long in return. A null return would throw during
                            // unboxing, and that exception is not routed through error.
                            Object method = ReflectionLoader.cache.get(122266030);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionLoader.loadClass((char) ((packedPositionForChild
                                        < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 29452),
                                        49 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        55746 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionLoader.cache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break step;
                        }
                        // Subtracting a negative constant adds it, and long arithmetic wraps on
                        // overflow instead of failing.
                        values[index] = longValue - (decodeKey - -4032957547334074240L);
                        try {
                            Object[] args = {state, state};
                            // After each conversion, the state goes through the same cached call
                            // as in the output loop, which is what moves the loop to the next
                            // character.
                            Object method = ReflectionLoader.cache.get(-2007556291);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                        >> 8), View.MeasureSpec.makeMeasureSpec(0, 0) + 71,
                                        44431 - TextUtils.getCapsMode("", 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionLoader.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    } else {
                        int index = state.index;
                        char ch = chars[state.index];
                        long longValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) ch;
                            Object method = ReflectionLoader.cache.get(122266030);
                            if (method == null) {
                                method = ((Class) ReflectionLoader.loadClass((char) (TextUtils.lastIndexOf("",
                                        '0', 0, 0) + 29452), MotionEvent.axisFromString("") + 50,
                                        55746 - KeyEvent.getDeadChar(0, 0)))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionLoader.cache.put(122266030, method);
                            }
                            longValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break step;
                        }
                        // The XOR branch that runs while decoderSeed is 1. It combines decodeKey
                        // with a second fixed mask before applying it to the returned value.
                        values[index] = longValue ^ (decodeKey ^ 0xc8080e7a6cec0080L);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionLoader.cache.get(-2007556291);
                            if (method == null) {
                                char keyChar = (char) TextUtils.getTrimmedLength("");
                                float pointLength = PointF.length(0.0F, 0.0F);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionLoader.loadClass(keyChar,
                                        71 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 44430)).getMethod("", Object.class, Object.class);
                                ReflectionLoader.cache.put(-2007556291, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                }
                // Shared exit for failures caught inside the step block. A wrapped cause is thrown
                // in place of the reflection wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions as they are, without declaring them on decodeString.
            throw sneakyThrow(thrown);
        }
    }

    @NonNull
    public final FrameLayout getRootFrame() {
        // With the starting flowCounter of 1, the sum is 110, so parity is 0 and the field is
        // returned.
        int i = 2 % 2;
        int next = flowCounter + 109;
        flowState = next % 128;
        int parity = next % 2;
        FrameLayout rootView = this.rootView;
        if (parity != 0) {
            int trap = 25 / 0;
        }
        return rootView;
    }

    @NonNull
    public static ItemNotificationActionBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int next = flowState + 85;
        flowCounter = next % 128;
        int parity = next % 2;
        ItemNotificationActionBinding inflate = inflate(inflater, null, false);
        int after = flowState + 25;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return inflate;
    }

    @NonNull
    public static ItemNotificationActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        int i = 2 % 2;
        int next = flowCounter + 119;
        flowState = next % 128;
        int parity = next % 2;
        // Always inflates with attachToRoot false. A non-null parent is still used to create the
        // root's layout params, and attaching is done separately below.
        View inflate = inflater.inflate(R.layout.item_notification_action, parent, false);
        if (attachToRoot) {
            int attachNext = flowCounter + 27;
            flowState = attachNext % 128;
            int attachParity = attachNext % 2;
            // The view is added before binding, so the lookups below run on a view that is already
            // in the parent.
            parent.addView(inflate);
        }
        ItemNotificationActionBinding bind = bind(inflate);
        int after = flowCounter + 23;
        flowState = after % 128;
        int afterParity = after % 2;
        return bind;
    }

    @NonNull
    public static ItemNotificationActionBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int next = flowCounter + 97;
        flowState = next % 128;
        if (next % 2 != 0) {
            TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, R.id.notificationDate);
            throw null;
        }
        int id = R.id.notificationDate;
        TextView dateView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (dateView != null) {
            id = R.id.notificationDescription;
            EmojiTextView descriptionView = (EmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView != null) {
                id = R.id.notificationGifIndicator;
                TextView gifIndicatorView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (gifIndicatorView != null) {
                    // The flow counters are updated again at this point, before the image lookup.
                    int imageNext = flowCounter + 45;
                    flowState = imageNext % 128;
                    if (imageNext % 2 != 0) {
                        CustomCircleImageView imageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView,
                                R.id.notificationImage);
                        throw null;
                    }
                    id = R.id.notificationImage;
                    CustomCircleImageView imageView = (CustomCircleImageView) ViewBindings.findChildViewById(rootView,
                            id);
                    if (imageView != null) {
                        id = R.id.notificationTitle;
                        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (titleView != null) {
                            FrameLayout root;
                            // The root itself must be a FrameLayout, or this cast throws
                            // ClassCastException. The same object becomes both rootView and
                            // notificationsForegroundContainer.
                            FrameLayout container = root = (FrameLayout) rootView;
                            return new ItemNotificationActionBinding(root, dateView, descriptionView, gifIndicatorView,
                                    imageView, titleView, container);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null. getResourceName turns the numeric id into its
        // full resource name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        int key = 4282 - TextUtils.indexOf("", '0', 0, 0);
        // The array is empty, so neither loop in decodeString runs any iterations before result[0]
        // is written.
        char[] chars = {};
        Object[] result = new Object[1];
        decodeString(key, chars, result);
        // The decoded text is interned and the missing id's resource name is appended to it. The
        // resulting NullPointerException tells the caller which view the layout lacks.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast is erased at runtime, so
     * any Throwable passes through unchanged. The declared return value is never produced. Callers
     * write throw sneakyThrow(...) so that the compiler accepts the method as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
