/*
 * Binds the views of the announcement details layout to typed fields. inflate() builds the layout
 * and can attach it to a parent, then hands the root to bind(). bind() looks up each required
 * child by id, wraps the three included sub-layouts in their own binding objects and builds one
 * holder whose fields never change afterward. The root ConstraintLayout fills both rootView and
 * storiesContainer. If a required child is missing, bind() throws a NullPointerException whose
 * message joins a string built by decode() with the resource name of the missing id.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.FixedViewPager;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public final class ActivityAnnouncementDetailsBinding implements ViewBinding {
    // Control-flow counters used by the string decoder.
    private static int decodeSeed;

    /**
     * Starts at 1 and is rewritten by decode() as (decodeSeed + n) % 128, so it stays in 0..127.
     */
    private static int decodeState = 1;

    // Control-flow counters used by the binding methods.
    private static int flowState;

    /**
     * Starts at 1, and the binding methods rewrite it modulo 128, so it stays in 0..127. The
     * counters are static, so every instance of the class shares them.
     */
    private static int flowSeed = 1;

    // Encoded character table read by decode().
    private static char[] encodedChars = {};

    /**
     * Passed as the third argument to the second reflective call in decode() for every character.
     * The shown code never changes it.
     */
    private static long decodeKey = 7617934188119487807L;

    /**
     * The root of the inflated layout. bind() passes the same object in as storiesContainer.
     */
    private final ConstraintLayout rootView;

    public final ToastView actionToast;

    /**
     * Holds a binding for an included layout, not a View. Its children are reached through the
     * binding's own fields.
     */
    public final CustomAnnouncementContainerBinding errorContainer;

    public final FixedViewPager fixedViewPager;

    public final CustomAnnouncementLoadingBinding preLoadingSpinner;

    /**
     * Set by bind() to the root itself rather than found by id, so it is the same object as
     * rootView.
     */
    public final ConstraintLayout storiesContainer;

    public final CustomAnnouncementTopBarBinding topContainer;

    /**
     * Gets its value from getRootLayout(), so it returns the rootView field.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        // Example: with flowSeed 1, next is 122 and flowState becomes 122.
        int next = flowSeed + 121;
        flowState = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        int nextState = flowState + 35;
        flowSeed = nextState % 128;
        if (nextState % 2 == 0) {
            int trap = 5 / 0;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind(). bind() checks every looked-up view for null
     * first, so each field is non-null.
     */
    private ActivityAnnouncementDetailsBinding(ConstraintLayout rootView,
            ToastView actionToast,
            CustomAnnouncementContainerBinding errorContainer,
            FixedViewPager fixedViewPager,
            CustomAnnouncementLoadingBinding preLoadingSpinner,
            ConstraintLayout storiesContainer,
            CustomAnnouncementTopBarBinding topContainer) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.errorContainer = errorContainer;
        this.fixedViewPager = fixedViewPager;
        this.preLoadingSpinner = preLoadingSpinner;
        this.storiesContainer = storiesContainer;
        this.topContainer = topContainer;
    }

    /**
     * Returns the rootView set in the constructor. It also advances the shared counters modulo
     * 128.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int next = flowSeed + 107;
        int state = flowState = next % 128;
        int parity = next % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int nextSeed = state + 123;
        flowSeed = nextSeed % 128;
        if (nextSeed % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Delegates to the three-argument inflate with a null parent. The flag it passes comes from
     * the parity of the updated counter.
     */
    public static ActivityAnnouncementDetailsBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int next = flowState + 117;
        flowSeed = next % 128;
        return inflate(inflater, null, next % 2 == 0);
    }

    public static ActivityAnnouncementDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int zero = 2 % 2;
        // The parent is passed for layout-parameter resolution only. Attaching here is turned off,
        // so the returned view is the inflated layout itself rather than the parent.
        View inflate = inflater.inflate(R.layout.activity_announcement_details, parent, false);
        if (attachToParent) {
            int next = flowSeed + 59;
            flowState = next % 128;
            if (next % 2 != 0) {
                // Attaches the layout explicitly once it is inflated. Either branch performs the
                // same addView.
                parent.addView(inflate);
                int trap = 78 / 0;
            } else {
                parent.addView(inflate);
            }
        }
        // Runs after any attach, so a missing child throws from bind() while the view is already
        // in the parent.
        ActivityAnnouncementDetailsBinding bind = bind(inflate);
        int next = flowSeed + 65;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bind;
    }

    // Decodes length characters of the encoded table starting at offset and stores the string in out[0].
    private static void decode(int offset, int length, char key, Object[] out) {
        // Wraps the whole decode so that any Throwable from the reflective calls, checked ones
        // included, leaves through rethrow() without a throws clause.
        try {
            int zero = 2 % 2;
            // The loops never change cursor.position themselves. The cursor is handed, as both
            // arguments, to the third reflective call in each pass.
            DecodeCursor cursor = new DecodeCursor();
            // First pass stores one long per character; the second pass narrows them to chars.
            long[] decoded = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int next = decodeSeed + 69;
                decodeState = next % 128;
                int parity = next % 2;
                int position = cursor.position;
                // Reads from offset + position. For this to work, offset + length must not exceed
                // the table's length.
                char encoded = encodedChars[offset + cursor.position];
                long longValue;
                try {
                    Object[] args = {(int) encoded};
                    // Looks up a Method cached under an int key. On a miss it loads a class
                    // through ReflectionCache.loadClass, gets a static method with one int
                    // parameter and caches it for later characters and calls.
                    Object method = ReflectionCache.methods.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                (byte) KeyEvent.getModifierMetaStateMask() + 56,
                                View.resolveSizeAndState(0, 0, 0) + 61221)).getMethod("", int.class);
                        ReflectionCache.methods.put(-557190452, method);
                    }
                    // Invoked with a null receiver because the method is static. The boxed result
                    // is unboxed as a Long.
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps exceptions from the invoked method in
                    // InvocationTargetException. Unwrapping the cause rethrows the method's own
                    // exception instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                long index = cursor.position;
                long key2 = ActivityAnnouncementDetailsBinding.decodeKey;
                long decodedValue;
                try {
                    // Argument order is: the first call's result, the character index, decodeKey,
                    // then the key char widened to int.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = key2;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = ReflectionCache.methods.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getLongPressTimeout()
                                >> 16) + 7715), MotionEvent.axisFromString("") + 54, 77927 - TextUtils.indexOf("", "")))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionCache.methods.put(-1442191299, method);
                    }
                    decodedValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Stored at the position captured before the calls, so advancing the cursor cannot
                // shift the slot.
                decoded[position] = decodedValue;
                try {
                    // The cursor is passed in both argument slots.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        char classKey = (char) (33200 - (byte) KeyEvent.getModifierMetaStateMask());
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 71,
                                (KeyEvent.getMaxKeyCode() >> 16) + 61958)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                int nextState = decodeSeed + 23;
                decodeState = nextState % 128;
                int nextParity = nextState % 2;
            }
            // Narrowing each long to char keeps only its low 16 bits.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null) {
                        // Uses the same cache key as the first loop, so after the first pass the
                        // lookup normally hits the cache.
                        char classKey = (char) (33201 - Color.green(0));
                        int classLength = (ViewConfiguration.getTouchSlop() >> 8) + 71;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Writes the result into the caller's array, which must have at least one element.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Goes through the generic rethrow so checked exceptions pass through the method's
            // signature unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks ids up in a fixed order: actionToast, errorContainer, fixedViewPager,
     * preLoadingSpinner, topContainer. missingId is reassigned before each lookup, so the first
     * null stops the chain and that id is reported.
     */
    public static ActivityAnnouncementDetailsBinding bind(View rootView) {
        int zero = 2 % 2;
        // Holds the id of the view being looked up so a failure reports the missing one.
        int missingId = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(rootView, missingId);
        if (toastView != null) {
            missingId = R.id.errorContainer;
            View errorView = ViewBindings.findChildViewById(rootView, missingId);
            if (errorView != null) {
                int next = flowSeed + 65;
                flowState = next % 128;
                int parity = next % 2;
                // The included layout gets its own binding, and that bind may throw if its own
                // children are missing.
                CustomAnnouncementContainerBinding errorBinding = CustomAnnouncementContainerBinding.bind(errorView);
                missingId = R.id.fixedViewPager;
                FixedViewPager pager = (FixedViewPager) ViewBindings.findChildViewById(rootView, missingId);
                if (pager != null) {
                    int nextSeed = flowState + 95;
                    flowSeed = nextSeed % 128;
                    int seedParity = nextSeed % 2;
                    missingId = R.id.preLoadingSpinner;
                    View loadingView = ViewBindings.findChildViewById(rootView, missingId);
                    if (loadingView != null) {
                        CustomAnnouncementLoadingBinding loadingBinding = CustomAnnouncementLoadingBinding.bind(loadingView);
                        // Assumes the root is a ConstraintLayout; any other root type throws
                        // ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                        missingId = R.id.topContainer;
                        View topView = ViewBindings.findChildViewById(rootView, missingId);
                        if (topView != null) {
                            CustomAnnouncementTopBarBinding topBinding = CustomAnnouncementTopBarBinding.bind(topView);
                            // Passes the same root object as both rootView and storiesContainer.
                            ActivityAnnouncementDetailsBinding activityAnnouncementDetailsBinding = new ActivityAnnouncementDetailsBinding(constraintLayout,
                                    toastView, errorBinding, pager, loadingBinding, constraintLayout, topBinding);
                            int nextFinal = flowState + 5;
                            flowSeed = nextFinal % 128;
                            int finalParity = nextFinal % 2;
                            return activityAnnouncementDetailsBinding;
                        }
                    }
                }
            }
        }
        // Looks up the resource name from the id left in missingId when the lookup chain stopped.
        String resourceName = rootView.getResources().getResourceName(missingId);
        int offset = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        // TextUtils.indexOf on an empty string returns -1, so length is 31.
        int length = TextUtils.indexOf("", '0', 0) + 32;
        char key = (char) (MotionEvent.axisFromString("") + 61070);
        Object[] result = new Object[1];
        // decode() fills result[0] with the message prefix.
        decode(offset, length, key, result);
        // Interning returns the canonical copy of the prefix. The missing view's resource name is
        // then appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Its unchecked cast to T lets a checked Throwable escape without a throws declaration.
     * Declaring a RuntimeException return lets callers write throw rethrow(...), so the compiler
     * sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
