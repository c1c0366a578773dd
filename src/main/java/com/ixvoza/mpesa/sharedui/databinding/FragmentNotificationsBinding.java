/*
 * Binds the views of the notifications fragment layout to typed fields so callers can reach them
 * without their own lookups. A caller gets an instance by inflating the layout through either
 * inflate overload or by passing an already inflated root to bind, which finds each child by
 * resource id and stops at the first one absent. When a child is absent, bind builds a message
 * from a string produced by decodeString plus the id's resource name and throws a
 * NullPointerException. decodeString rebuilds text one character at a time through reflected
 * helper methods and then optionally rotates and reverses the result.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.CipherState;
import support.ReflectionLoader;

/**
 * Instances are immutable holders of view references; every field is final and assigned once in
 * the private constructor, which bind calls only after all lookups succeed.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
    // Rolling counters used only to pick between equivalent branches.
    private static int cipherStep;
    private static int cipherSeed = 1;
    private static int THREE_FIFTHS = 1;
    private static int TASK_DESCRIPTION_ICON_THRESHOLD;

    // Key passed to the per-character transform in decodeString.
    private static int cipherKey = 1871919874;

    /**
     * Root of the bound hierarchy; bind casts the inflated root view to this type, so it is the
     * same object as notificationsSwipeRefreshLayout.
     */
    @NonNull
    private final SwipeRefreshLayout rootLayout;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final View headerSeparator;

    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final ImageView notificationsBackButton;

    @NonNull
    public final FrameLayout notificationsContainer;

    @NonNull
    public final LinearLayout notificationsEmptyView;

    @NonNull
    public final ImageView notificationsEmptyViewImage;

    @NonNull
    public final TextView notificationsEmptyViewTitle;

    @NonNull
    public final RecyclerView notificationsList;

    /**
     * Not found by id: bind passes the root view here, so this and the value from getRoot are one
     * instance.
     */
    @NonNull
    public final SwipeRefreshLayout notificationsSwipeRefreshLayout;

    @NonNull
    public final ToastView notificationsToast;

    @NonNull
    public final TextView title;

    /**
     * Satisfies the ViewBinding contract by handing back the root held in rootLayout.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int tempIndex = 2 % 2;
        int nextStart = THREE_FIFTHS + 15;
        TASK_DESCRIPTION_ICON_THRESHOLD = nextStart % 128;
        int parity = nextStart % 2;
        // Delegates to getRootLayout, so both accessors yield the same view.
        SwipeRefreshLayout root = getRootLayout();
        int nextStart2 = TASK_DESCRIPTION_ICON_THRESHOLD + 119;
        THREE_FIFTHS = nextStart2 % 128;
        int parity2 = nextStart2 % 2;
        return root;
    }

    /**
     * Private so that instances come only from bind, which guarantees that no argument is null
     * before calling.
     */
    private FragmentNotificationsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull FrameLayout frame,
            @NonNull View headerSeparator, @NonNull MotionLayout motionLayout,
            @NonNull ImageView notificationsBackButton, @NonNull FrameLayout notificationsContainer,
            @NonNull LinearLayout notificationsEmptyView, @NonNull ImageView notificationsEmptyViewImage,
            @NonNull TextView notificationsEmptyViewTitle, @NonNull RecyclerView notificationsList,
            @NonNull SwipeRefreshLayout notificationsSwipeRefreshLayout, @NonNull ToastView notificationsToast,
            @NonNull TextView title) {
        this.rootLayout = rootView;
        this.frame = frame;
        this.headerSeparator = headerSeparator;
        this.motionLayout = motionLayout;
        this.notificationsBackButton = notificationsBackButton;
        this.notificationsContainer = notificationsContainer;
        this.notificationsEmptyView = notificationsEmptyView;
        this.notificationsEmptyViewImage = notificationsEmptyViewImage;
        this.notificationsEmptyViewTitle = notificationsEmptyViewTitle;
        this.notificationsList = notificationsList;
        this.notificationsSwipeRefreshLayout = notificationsSwipeRefreshLayout;
        this.notificationsToast = notificationsToast;
        this.title = title;
    }

    /**
     * Typed accessor for the root, returning the field set by the constructor.
     */
    @NonNull
    public final SwipeRefreshLayout getRootLayout() {
        int tempIndex = 2 % 2;
        int nextStart = THREE_FIFTHS + 125;
        TASK_DESCRIPTION_ICON_THRESHOLD = nextStart % 128;
        if (nextStart % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    // Decodes an encoded character array into a string, stored in out[0].
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] chars,
            Object[] out) {
        // Any failure inside, including exceptions from reflected calls, ends up in the outer
        // catch and is rethrown unchecked through sneakyThrow, so callers need not declare checked
        // exceptions.
        try {
            int tempIndex = 2 % 2;
            // The state object carries the loop index, the current input character and the
            // rotation amount, and is handed to the reflected helpers so they can read and update
            // it.
            CipherState state = new CipherState();
            // Output buffer sized by length, not by chars.length; the loop below reads
            // chars[state.index] for each index up to length, so chars must hold at least length
            // entries.
            char[] result = new char[length];
            state.index = 0;
            int step = cipherSeed + 15;
            cipherStep = step % 128;
            int parity = step % 2;
            Throwable error;
            decode: while (true) {
                // The per-character pass is complete once the index reaches length; only then are
                // rotation and reversal applied, in that order, before the string is produced.
                if (state.index >= length) {
                    // A rotation of zero or less leaves the decoded characters in place.
                    if (rotation > 0) {
                        int step2 = cipherSeed + 75;
                        cipherStep = step2 % 128;
                        int parity2 = step2 % 2;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // Moves the first rotation characters to the tail and the rest to the
                        // head, a left rotation; with length 5, rotation 2 and "abcde", copy[0..2)
                        // lands at result[3..5) and copy[2..5) at result[0..3), giving "cdeab".
                        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                        // The snapshot in copy is needed because result is overwritten while still
                        // being read; copying within one array would mix moved and unmoved
                        // characters.
                        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
                    }
                    // Reversal runs after rotation, so both flags together reverse the already
                    // rotated text.
                    if (reverse) {
                        int step2 = cipherStep + 71;
                        cipherSeed = step2 % 128;
                        char[] reversed;
                        if (step2 % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        // Nothing in this loop body changes state.index except the reflected call
                        // made with the state, so ending the loop depends on that call advancing
                        // the index.
                        while (state.index < length) {
                            int step3 = cipherSeed + 35;
                            cipherStep = step3 % 128;
                            if (step3 % 2 != 0) {
                                reversed[state.index] = result[length / state.index + 1];
                                try {
                                    Object[] args = {state, state};
                                    // Looks up a reflected method cached under a fixed integer
                                    // key; on a miss it loads the class through ReflectionLoader,
                                    // fetches a method taking two Object parameters and stores it,
                                    // so later iterations skip the lookup.
                                    Object method = ReflectionLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        char classKey = (char) (50705 - Color.alpha(0));
                                        int classOffset = TextUtils.lastIndexOf("", '0', 0, 0) + 77;
                                        float minVolume = AudioTrack.getMinVolume();
                                        method = ((Class) ReflectionLoader.loadClass(classKey, classOffset,
                                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 62133))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            } else {
                                // Mirrors positions: with length 4, index 0 reads result[3], index
                                // 3 reads result[0], so the buffer is filled back to front.
                                reversed[state.index] = result[length - state.index - 1];
                                try {
                                    Object[] args = {state, state};
                                    Object method = ReflectionLoader.methodCache.get(-116375402);
                                    if (method == null) {
                                        char classKey = (char) (Color.alpha(0) + 50705);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionLoader.loadClass(classKey,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 75,
                                                62133 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionLoader.methodCache.put(-116375402, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                            }
                        }
                        // The reversed buffer replaces the working one so the string below
                        // reflects the reversal.
                        result = reversed;
                    }
                    // The result goes out through the one-element array rather than a return
                    // value; callers read out[0] and cast it to String.
                    out[0] = new String(result);
                    return;
                }
                // Each step shifts the input character by offset, then passes the shifted code and
                // cipherKey to a reflected static method whose Character result overwrites that
                // slot.
                state.current = chars[state.index];
                result[state.index] = (char) (offset + state.current);
                int position = state.index;
                char current = result[position];
                int key = cipherKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) current;
                    // Same caching scheme as the other helper but under its own key and with two
                    // int parameters, so the two cached methods never collide.
                    Object method = ReflectionLoader.methodCache.get(-376865785);
                    if (method == null) {
                        char classKey = (char) TextUtils.getTrimmedLength("");
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionLoader.loadClass(classKey,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 80,
                                TextUtils.indexOf("", "") + 44105)).getMethod("", int.class, int.class);
                        ReflectionLoader.methodCache.put(-376865785, method);
                    }
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException, which the catch below records before leaving the
                    // loop.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The transformed character replaces the shifted one at the same position, so
                // result holds only final characters once the loop ends.
                result[position] = charValue;
                // This reflected call receives the state object and is what moves the decode loop
                // to its next position.
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionLoader.methodCache.get(-116375402);
                    if (method == null) {
                        char classKey = (char) (50705 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionLoader.loadClass(classKey,
                                77 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                View.MeasureSpec.getSize(0) + 62133)).getMethod("", Object.class, Object.class);
                        ReflectionLoader.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Successful steps go back to the top of the loop; only a caught exception
                    // reaches the break below.
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                // Reached only after an exception has been stored in error, so error is non-null
                // for the code after the loop.
                break;
            }
            // Prefers the wrapped cause, so a failure inside a reflected method surfaces as its
            // own exception rather than as InvocationTargetException.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Convenience form for callers with no parent: the layout is inflated detached and the caller
     * must add the root to a hierarchy itself.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        int tempIndex = 0 % 2;
        int nextStart = TASK_DESCRIPTION_ICON_THRESHOLD + 91;
        THREE_FIFTHS = nextStart % 128;
        int nextStart2 = nextStart % 2;
        // Passing null as parent means the inflated root gets no layout params from a container.
        FragmentNotificationsBinding notificationsBinding = inflate(inflater, null, false);
        int nextStart3 = TASK_DESCRIPTION_ICON_THRESHOLD + 75;
        THREE_FIFTHS = nextStart3 % 128;
        if (!(nextStart3 % 2 == 0)) {
            return notificationsBinding;
        }
        throw null;
    }

    /**
     * Inflates fragment_notifications and binds it; when attachToParent is true, parent must be
     * non-null because the root is added to it directly.
     */
    @NonNull
    public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int tempIndex = 0 % 2;
        int nextStart = TASK_DESCRIPTION_ICON_THRESHOLD + 51;
        THREE_FIFTHS = nextStart % 128;
        View root;
        if (nextStart % 2 == 0) {
            // The inflater never attaches here; parent only supplies layout params, and attachment
            // is done explicitly below so that bind always receives the layout's own root rather
            // than the parent.
            root = inflater.inflate(R.layout.fragment_notifications, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            root = inflater.inflate(R.layout.fragment_notifications, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        int nextStart2 = THREE_FIFTHS + 61;
        TASK_DESCRIPTION_ICON_THRESHOLD = nextStart2 % 128;
        if (nextStart2 % 2 != 0) {
            parent.addView(root);
            throw null;
        }
        // Adding after inflation keeps the returned binding rooted at the inflated view while
        // still placing it inside parent.
        parent.addView(root);
        return bind(root);
    }

    /**
     * Resolves each child view by id in a fixed order and builds the binding only when all are
     * present; the root itself must be a SwipeRefreshLayout or the cast below throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentNotificationsBinding bind(@NonNull View rootView) {
        int tempIndex = 2 % 2;
        // id is reassigned before each lookup, so when any lookup returns null the variable still
        // names the view that was missing and the error path can report it.
        int id = R.id.frame;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        // Each check nests the next lookup, so the first null skips every later lookup and falls
        // through to the error path below.
        if (frame != null) {
            int nextStart = TASK_DESCRIPTION_ICON_THRESHOLD + 61;
            THREE_FIFTHS = nextStart % 128;
            int parity = nextStart % 2;
            id = R.id.headerSeparator;
            View headerSeparator = ViewBindings.findChildViewById(rootView, id);
            if (headerSeparator != null) {
                int nextStart2 = TASK_DESCRIPTION_ICON_THRESHOLD + 7;
                THREE_FIFTHS = nextStart2 % 128;
                int i = nextStart2 % 2;
                id = R.id.motionLayout;
                MotionLayout motionLayout = (MotionLayout) ViewBindings.findChildViewById(rootView, id);
                if (motionLayout != null) {
                    id = R.id.notificationsBackButton;
                    ImageView notificationsBackButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (notificationsBackButton != null) {
                        int nextStart3 = TASK_DESCRIPTION_ICON_THRESHOLD + 85;
                        THREE_FIFTHS = nextStart3 % 128;
                        int parity3 = nextStart3 % 2;
                        id = R.id.notificationsContainer;
                        FrameLayout notificationsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                                id);
                        if (notificationsContainer != null) {
                            id = R.id.notificationsEmptyView;
                            LinearLayout notificationsEmptyView = (LinearLayout) ViewBindings
                                    .findChildViewById(rootView, id);
                            if (notificationsEmptyView != null) {
                                id = R.id.notificationsEmptyViewImage;
                                ImageView notificationsEmptyViewImage = (ImageView) ViewBindings
                                        .findChildViewById(rootView, id);
                                if (notificationsEmptyViewImage != null) {
                                    int nextStart4 = TASK_DESCRIPTION_ICON_THRESHOLD + 21;
                                    THREE_FIFTHS = nextStart4 % 128;
                                    int nextStart5 = nextStart4 % 2;
                                    id = R.id.notificationsEmptyViewTitle;
                                    TextView notificationsEmptyViewTitle = (TextView) ViewBindings
                                            .findChildViewById(rootView, id);
                                    if (notificationsEmptyViewTitle != null) {
                                        id = R.id.notificationsList;
                                        RecyclerView notificationsList = (RecyclerView) ViewBindings
                                                .findChildViewById(rootView, id);
                                        if (notificationsList != null) {
                                            int nextStart6 = TASK_DESCRIPTION_ICON_THRESHOLD + 85;
                                            THREE_FIFTHS = nextStart6 % 128;
                                            missing: {
                                                SwipeRefreshLayout swipeRefreshLayout;
                                                ToastView notificationsToast;
                                                if (nextStart6 % 2 == 0) {
                                                    // The root view is reused as the swipe refresh
                                                    // layout rather than looked up by id.
                                                    swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                    id = R.id.notificationsToast;
                                                    notificationsToast = (ToastView) ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    int unused = 99 / 0;
                                                    if (notificationsToast == null) {
                                                        break missing;
                                                    }
                                                } else {
                                                    swipeRefreshLayout = (SwipeRefreshLayout) rootView;
                                                    id = R.id.notificationsToast;
                                                    notificationsToast = (ToastView) ViewBindings
                                                            .findChildViewById(rootView, id);
                                                    if (notificationsToast == null) {
                                                        break missing;
                                                    }
                                                }
                                                // title is the last lookup; a null here also falls
                                                // through to the error path with id still holding
                                                // R.id.title.
                                                id = R.id.title;
                                                TextView title = (TextView) ViewBindings.findChildViewById(rootView,
                                                        id);
                                                if (title != null) {
                                                    // The same swipeRefreshLayout reference is passed
                                                    // twice, filling both rootLayout and
                                                    // notificationsSwipeRefreshLayout.
                                                    FragmentNotificationsBinding fragmentNotificationsBinding = new FragmentNotificationsBinding(
                                                            swipeRefreshLayout, frame, headerSeparator, motionLayout,
                                                            notificationsBackButton, notificationsContainer,
                                                            notificationsEmptyView, notificationsEmptyViewImage,
                                                            notificationsEmptyViewTitle, notificationsList,
                                                            swipeRefreshLayout, notificationsToast, title);
                                                    int nextStart8 = THREE_FIFTHS + 13;
                                                    TASK_DESCRIPTION_ICON_THRESHOLD = nextStart8 % 128;
                                                    if (nextStart8 % 2 != 0) {
                                                        ((Object) null).hashCode();
                                                        throw null;
                                                    }
                                                    return fragmentNotificationsBinding;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id of the missing view into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = TextUtils.indexOf("", "") + 31;
        int offset = 197 - (ViewConfiguration.getTapTimeout() >> 16);
        int rotation = TextUtils.lastIndexOf("", '0', 0) + 4;
        char[] chars = {};
        Object[] out = new Object[1];
        // Decodes the message prefix without reversal; the arguments are computed at runtime from
        // library calls rather than written as constants.
        decodeString(length, offset, false, rotation, chars, out);
        // The decoded prefix is interned and joined with the resource name, so the message names
        // the specific view that could not be found.
        String message = ((String) out[0]).intern().concat(resourceName);
        // Throwing here means bind never returns a binding with a null field.
        throw new NullPointerException(message);
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so any Throwable, checked or not, is
     * rethrown as is without a throws clause at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return type is never produced; it lets callers write throw
        // sneakyThrow(e) to end a code path.
        throw (T) thrown;
    }
}
