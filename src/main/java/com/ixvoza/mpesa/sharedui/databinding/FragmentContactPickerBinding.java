/*
 * Binds the views of the contact picker layout into final fields so a fragment can reach them
 * without repeated id lookups. Callers get an instance from inflate, which inflates the layout and
 * passes the resulting view to bind. bind looks up each child by id and either builds the binding
 * or throws a NullPointerException that names the first id it could not find. getRoot hands back
 * the LinearLayout root through getRootLayout. Five static ints are shared by all methods: each
 * call steps them by fixed amounts modulo 128, and their parity picks between paired branches,
 * while decodeChars builds the error text through reflectively loaded methods cached by key.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.obsarix.shared.customviews.SearchView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.DynamicLoader;

/**
 * Implements ViewBinding so generic callers can reach the root through getRoot; the constructor is
 * private, so bind is the only place instances are created.
 */
public final class FragmentContactPickerBinding implements ViewBinding {
    /**
     * counterA and counterB are stepped only inside decodeChars, each update feeding the other.
     */
    private static int counterA;
    private static int counterB;
    /**
     * sequenceState and sequenceIndex are stepped by the inflate, bind and root accessors; a value
     * written by one call changes which branch the next call takes.
     */
    private static int sequenceState;
    /**
     * Passed as the second int argument to the per-character method that decodeChars loads.
     */
    private static int decodeKey;
    private static int sequenceIndex;

    public final ToastView actionToast;

    public final ImageView backButton;

    public final LottieAnimationView contactListAnimation;

    public final TextView contactPickerDescription;

    public final RecyclerView contactPickerList;

    public final SearchView contactPickerSearch;

    public final RecyclerView filteredContactPickerList;

    public final ConstraintLayout headerBarContainer;

    public final TextView headerBarTitle;

    public final ProgressBar progressBar;

    /**
     * Private, so it is read only through getRootLayout and getRoot; bind casts the bound view to
     * LinearLayout before storing it here.
     */
    private final LinearLayout rootView;

    /**
     * Performs no null checks; bind confirms every view is non-null before calling it.
     */
    private FragmentContactPickerBinding(LinearLayout rootView,
            ToastView actionToast, ImageView backButton,
            LottieAnimationView contactListAnimation,
            TextView contactPickerDescription, RecyclerView contactPickerList,
            SearchView contactPickerSearch,
            RecyclerView filteredContactPickerList,
            ConstraintLayout headerBarContainer, TextView headerBarTitle,
            ProgressBar progressBar) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.backButton = backButton;
        this.contactListAnimation = contactListAnimation;
        this.contactPickerDescription = contactPickerDescription;
        this.contactPickerList = contactPickerList;
        this.contactPickerSearch = contactPickerSearch;
        this.filteredContactPickerList = filteredContactPickerList;
        this.headerBarContainer = headerBarContainer;
        this.headerBarTitle = headerBarTitle;
        this.progressBar = progressBar;
    }

    public final LinearLayout getRootLayout() {
        int i = 2 % 2;
        // Reads sequenceState once and derives two successive sequenceIndex values from it, 55 and
        // 59 past it. With the initial sequenceState of 1, i3 is 56, which is even, so the else
        // branch is taken; i4 is then 60, also even, so rootView is returned.
        int i2 = sequenceState;
        int i3 = i2 + 55;
        sequenceIndex = i3 % 128;
        LinearLayout linearLayout;
        if (i3 % 2 != 0) {
            linearLayout = this.rootView;
            int i5 = 48 / 0;
        } else {
            linearLayout = this.rootView;
        }
        int i4 = i2 + 59;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return linearLayout;
    }

    @Override
    public final View getRoot() {
        // Delegates to getRootLayout, so the root is the same LinearLayout stored by the
        // constructor. Starting from sequenceState 1, i2 is 56 and i3 is 52, both even, so the
        // root is returned.
        int i = 2 % 2;
        int i2 = sequenceState + 55;
        sequenceIndex = i2 % 128;
        if (i2 % 2 != 0) {
            getRootLayout();
            throw null;
        }
        LinearLayout linearLayout = getRootLayout();
        int i3 = sequenceState + 51;
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return linearLayout;
    }

    public static FragmentContactPickerBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        // Stepping starts from sequenceIndex here but writes sequenceState, which the
        // three-argument overload then overwrites. From the initial state, sequenceState becomes
        // 109, then 91 inside the overload.
        int i3 = sequenceIndex + 109;
        sequenceState = i3 % 128;
        int i2 = i3 % 2;
        // A null parent with attachToParent false leaves the view detached and without parent
        // layout params, so the caller must add it itself.
        FragmentContactPickerBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        // Uses the sequenceState left behind by the nested calls. From the initial state that
        // value is 91, so i4 is 182, sequenceIndex becomes 54, and the check is even, so the
        // binding is returned.
        int i4 = sequenceState + 91;
        sequenceIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    public static FragmentContactPickerBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        View inflate;
        int i = 2 % 2;
        int i2 = sequenceIndex + 91;
        sequenceState = i2 % 128;
        // Both branches do the same work; only the counter parity differs between them.
        if (i2 % 2 == 0) {
            // Passing the parent lets LayoutInflater build layout params from it, while false
            // keeps it from attaching the view; addView attaches it explicitly. viewGroup must
            // therefore be non-null whenever attachToParent is true.
            inflate = layoutInflater.inflate(R.layout.fragment_contact_picker, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.fragment_contact_picker, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        }
        // Any missing child is reported by bind as a NullPointerException, which propagates out of
        // inflate.
        FragmentContactPickerBinding bind = bind(inflate);
        // Example: when the first step set sequenceState to 91, i3 is 106, which is even, so the
        // binding is returned.
        int i3 = sequenceState + 15;
        sequenceIndex = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        return bind;
    }

    public static FragmentContactPickerBinding bind(View view) {
        int i = 2 % 2;
        // id always holds the id currently being looked up. If a lookup returns null, control
        // leaves the nested checks with id still set, and the error path reports that id.
        int id = R.id.actionToast;
        ToastView toastView = (ToastView) ViewBindings.findChildViewById(view, id);
        // Every null lookup either falls out of its if block or breaks from this label, so both
        // paths reach the code that reports the missing view.
        missingView: {
            if (toastView != null) {
                // With sequenceState at 91, i3 is 124, which is even, so the lookup continues to
                // backButton.
                int i3 = sequenceState + 33;
                sequenceIndex = i3 % 128;
                if (i3 % 2 != 0) {
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
                    ((Object) null).hashCode();
                    throw null;
                }
                id = R.id.backButton;
                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.contactListAnimation;
                    LottieAnimationView lottieAnimationView =
                            (LottieAnimationView) ViewBindings.findChildViewById(view, id);
                    if (lottieAnimationView != null) {
                        int i5 = sequenceState + 81;
                        sequenceIndex = i5 % 128;
                        int i6 = i5 % 2;
                        id = R.id.contactPickerDescription;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.contactPickerList;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.contactPickerSearch;
                                SearchView searchView = (SearchView) ViewBindings.findChildViewById(view, id);
                                if (searchView != null) {
                                    id = R.id.filteredContactPickerList;
                                    RecyclerView recyclerView2 =
                                            (RecyclerView) ViewBindings.findChildViewById(view, id);
                                    if (recyclerView2 != null) {
                                        id = R.id.headerBarContainer;
                                        ConstraintLayout constraintLayout =
                                                (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                        if (constraintLayout != null) {
                                            id = R.id.headerBarTitle;
                                            TextView textView2 =
                                                    (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView2 != null) {
                                                // With sequenceState at 91, i12 is 92, which is
                                                // even, so the else branch looks up progressBar.
                                                int i12 = sequenceState + 1;
                                                sequenceIndex = i12 % 128;
                                                ProgressBar progressBar;
                                                if (i12 % 2 != 0) {
                                                    id = R.id.progressBar;
                                                    progressBar =
                                                            (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    int i13 = 28 / 0;
                                                    if (progressBar == null) {
                                                        break missingView;
                                                    }
                                                } else {
                                                    id = R.id.progressBar;
                                                    progressBar =
                                                            (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                    if (progressBar == null) {
                                                        break missingView;
                                                    }
                                                }
                                                // The cast requires the view passed to bind to be a
                                                // LinearLayout; any other root type raises
                                                // ClassCastException here.
                                                return new FragmentContactPickerBinding((LinearLayout) view,
                                                        toastView, imageView2, lottieAnimationView, textView,
                                                        recyclerView, searchView, recyclerView2, constraintLayout,
                                                        textView2, progressBar);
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
        // Turns the id of the first view not found into its full resource name, in the
        // package:type/entry form, so the message identifies the missing view.
        String resourceName = view.getResources().getResourceName(id);
        // The length, offset and rotation passed to decodeChars are computed from TextUtils and
        // SystemClock calls, not written as literals.
        int length = 30 - TextUtils.indexOf("", '0', 0, 0);
        long uptimeMillis = SystemClock.uptimeMillis();
        // uptimeMillis is positive while the system is running, so the sign term lowers the offset
        // by one.
        int offset = 121 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        int rotation = TextUtils.getOffsetBefore("", 0) + 7;
        Object[] objArr = new Object[1];
        decodeChars(length, offset, true, rotation, new char[]{}, objArr);
        // The decoded prefix is interned and joined to the resource name to form the exception
        // message.
        String concat = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(concat);
    }

    // Builds a string into out[0]: each char is shifted by offset and passed through a
    // dynamically loaded method, then the result is rotated and optionally reversed.
    private static void decodeChars(int length, int offset, boolean reverse, int rotation, char[] chars,
            Object[] out) {
        try {
            int i = 2 % 2;
            // state carries the index, the current char and the rotation, and it is passed to the
            // loaded method after each char. The loop has no increment of its own, so movement
            // through result depends on that call.
            DecodeState state = new DecodeState();
            char[] result = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i5 = counterB + 57;
                counterA = i5 % 128;
                int i6 = i5 % 2;
                state.current = chars[state.index];
                // The shifted value is cut to 16 bits by the char cast before it is transformed.
                result[state.index] = (char) (offset + state.current);
                int index = state.index;
                char c = result[index];
                int key = decodeKey;
                char transformed;
                try {
                    // The char code goes in slot 0 and the key in slot 1, matching the
                    // getMethod(int, int) signature looked up below.
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // The cache is keyed by int. The class is loaded and the method looked up only
                    // on a miss; later calls with the same key reuse the stored Method.
                    Object method = DynamicLoader.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) DynamicLoader.loadClass((char) (-1 - MotionEvent.axisFromString("")),
                                81 - (ViewConfiguration.getTapTimeout() >> 16),
                                44105 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", int.class, int.class);
                        DynamicLoader.methodCache.put(-376865785, method);
                    }
                    // invoke is called with a null receiver, so the method must be static; its
                    // boxed Character result is unboxed into the char.
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and a throwable without a cause is rethrown as it is.
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
                result[index] = transformed;
                try {
                    // The same DecodeState is passed as both arguments, which matches the (Object,
                    // Object) signature.
                    Object[] args = {state, state};
                    Object method = DynamicLoader.methodCache.get(-116375402);
                    if (method == null) {
                        char c1 = (char) (KeyEvent.keyCodeFromString("") + 50705);
                        float minVolume = AudioTrack.getMinVolume();
                        float minVolume2 = AudioTrack.getMinVolume();
                        method = ((Class) DynamicLoader.loadClass(c1,
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 76,
                                (minVolume2 > 0.0F ? 1 : minVolume2 == 0.0F ? 0 : -1) + 62133))
                                .getMethod("", Object.class, Object.class);
                        DynamicLoader.methodCache.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // Rotates result left by rotation places. For length 5 and rotation 2, "abcde" becomes
            // "cdeab": the first two chars move to the end and the other three shift to the front.
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation);
            }
            // The counters are stepped here as well, so the parity used inside the loop depends on
            // earlier calls.
            if (reverse) {
                int i5 = counterA + 51;
                counterB = i5 % 128;
                int i6 = i5 % 2;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i7 = counterB + 3;
                    counterA = i7 % 128;
                    if (i7 % 2 != 0) {
                        reversed[state.index] = result[state.index + length << 1];
                        try {
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(-116375402);
                            if (method == null) {
                                // Uses the same cache key as the forward loop, so whichever path
                                // runs first stores the Method and the others reuse it.
                                char c = (char) (50705 - View.resolveSize(0, 0));
                                int indexOf = 75 - TextUtils.indexOf("", '0');
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) DynamicLoader.loadClass(c, indexOf,
                                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                                + 62134)).getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    } else {
                        // Fills reversed from the end of result. For example, "cdeab" becomes
                        // "baedc".
                        reversed[state.index] = result[length - state.index - 1];
                        try {
                            Object[] args = {state, state};
                            Object method = DynamicLoader.methodCache.get(-116375402);
                            if (method == null) {
                                char c = (char) (50705 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                                int tapTimeout = (ViewConfiguration.getTapTimeout() >> 16) + 76;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) DynamicLoader.loadClass(c, tapTimeout,
                                        62133 - (packedPositionForGroup < 0L ? -1
                                                : packedPositionForGroup == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                DynamicLoader.methodCache.put(-116375402, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause == null) {
                                throw th;
                            }
                            throw cause;
                        }
                    }
                }
                // The reversed array replaces result, so the string is built from the reordered
                // chars.
                result = reversed;
            }
            // The caller reads the string back from out[0], the only slot of its one-element
            // array.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            // Because decodeChars declares no checked exceptions, any checked throwable from
            // reflection passes through sneakyThrow unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast performs no check and the original throwable is
        // thrown unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees the method end.
        throw (T) thrown;
    }

    static {
        // These are the starting values for every parity trace above: sequenceState 1 and
        // sequenceIndex 0 send inflate, bind and getRoot down their even branches on the first
        // call.
        decodeKey = 1871919989;
        counterB = 1;
        sequenceState = 1;
        counterA = 0;
        sequenceIndex = 0;
    }
}
