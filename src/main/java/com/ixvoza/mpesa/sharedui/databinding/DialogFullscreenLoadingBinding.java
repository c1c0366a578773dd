/*
 * Binds the views of the full-screen loading dialog layout to typed fields, so callers can reach
 * the description and time texts, the Lottie animation, the included progress bar, the timer row
 * and the information text without repeated lookups. Callers either inflate the layout, which
 * hands the new view to bind, or call bind directly on an existing view. bind resolves each child
 * id in a fixed order and stops at the first one it cannot find. It then builds a message prefix
 * through decodeString and throws NullPointerException naming that id. Static counters are stepped
 * along the way, each stored modulo 128 so it stays between 0 and 127.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.CharCipherState;
import internal.ReflectionCache;

public final class DialogFullscreenLoadingBinding implements ViewBinding {
    // Counters that drive the branch pattern of the string decoder.
    private static int decodeBranchState;
    private static int decodeBranchSeed = 1;
    // Counters that drive the branch pattern of the binding methods.
    private static int branchSeed = 1;
    /**
     * Key passed with each offset character to the reflectively loaded helper that yields the
     * decoded character; it is read again for every character.
     */
    private static int charKey = 1871920083;
    private static int branchState;
    /**
     * Root of the inflated layout; bind stores the same view here and in rootContainer, so both
     * fields refer to one object.
     */
    private final ConstraintLayout rootView;
    public final TextView loadingDescription;
    public final TextView loadingTime;
    public final LottieAnimationView lottieAnimation;
    /**
     * Binding of the included progress layout, created by CustomProgressBarBinding.bind from the
     * child found under the progress id rather than held as a raw view.
     */
    public final CustomProgressBarBinding progress;
    public final ConstraintLayout progressBarContainer;
    public final ConstraintLayout rootContainer;
    public final TextView text;
    public final LinearLayout timerContainer;
    public final TextView tvInformation;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = branchSeed + 39;
        branchState = i2 % 128;
        ConstraintLayout constraintLayout;
        // Both branches obtain the root through getRootLayout, so getRoot returns the same
        // ConstraintLayout, only typed as View for the ViewBinding interface.
        if (i2 % 2 != 0) {
            constraintLayout = getRootLayout();
            int i3 = 98 / 0;
        } else {
            constraintLayout = getRootLayout();
        }
        int i3 = branchSeed + 65;
        branchState = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return constraintLayout;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i2 = branchSeed + 81;
        branchState = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returns the stored root without creating or looking up anything.
        return this.rootView;
    }

    public static DialogFullscreenLoadingBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = branchSeed + 67;
        branchState = i2 % 128;
        int i3 = i2 % 2;
        // Inflates with no parent and no attaching, so the new view has no layout params from a
        // container until the caller adds it somewhere.
        DialogFullscreenLoadingBinding inflate = inflate(layoutInflater, null, false);
        int i4 = branchState + 47;
        branchSeed = i4 % 128;
        if (i4 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return inflate;
    }

    public static DialogFullscreenLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i2 = branchState + 21;
        branchSeed = i2 % 128;
        int i3 = i2 % 2;
        // attachToRoot is always false here. The parent only lets the inflater generate layout
        // params, and attaching is done by hand below so that bind still receives the inflated
        // view itself rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.dialog_fullscreen_loading, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null, since addView is called on it directly.
            viewGroup.addView(inflate);
            int i4 = branchSeed + 99;
            branchState = i4 % 128;
            if (i4 % 2 != 0) {
                int i5 = 3 / 5;
            }
        }
        // Any id missing from the layout makes bind throw, so inflate fails the same way.
        return bind(inflate);
    }

    // Decodes an encoded message; the per-character steps run through reflectively loaded helpers.
    private static void decodeString(int i, int i2, boolean z, int i3, char[] cArr, Object[] objArr) {
        // i is the output length, i2 is added to every input character, z requests reversal, i3 is
        // a left-rotation count, cArr holds the encoded characters and the decoded string is
        // written to objArr[0]. The first pass works character by character; rotation and reversal
        // run once after it.
        try {
            int i4 = 2 % 2;
            CharCipherState state = new CharCipherState();
            char[] cArr2 = new char[i];
            state.index = 0;
            Throwable error;
            decode: while (true) {
                // The index is never incremented in this method; the loop moves forward only
                // through the helper invoked with state after each character, and leaves once the
                // index reaches i.
                if (state.index >= i) {
                    if (i3 > 0) {
                        int i5 = decodeBranchSeed + 57;
                        decodeBranchState = i5 % 128;
                        int i6 = i5 % 2;
                        state.rotation = i3;
                        char[] cArr3 = new char[i];
                        System.arraycopy(cArr2, 0, cArr3, 0, i);
                        // This is a left rotation through a copy: the first rotation characters
                        // move to the end. With i = 5, rotation 2 and "abcde", "ab" lands at
                        // positions 3 and 4 and "cde" at 0 to 2, giving "cdeab".
                        System.arraycopy(cArr3, 0, cArr2, i - state.rotation, state.rotation);
                        System.arraycopy(cArr3, state.rotation, cArr2, 0, i - state.rotation);
                    }
                    if (z) {
                        int i5 = decodeBranchSeed + 15;
                        decodeBranchState = i5 % 128;
                        int i6 = i5 % 2;
                        char[] cArr4 = new char[i];
                        state.index = 0;
                        while (state.index < i) {
                            // Takes the mirror position, so for i = 4 index 0 gets element 3 and
                            // index 3 gets element 0; the index again advances only through the
                            // helper call below.
                            cArr4[state.index] = cArr2[i - state.index - 1];
                            try {
                                Object[] objArr4 = {state, state};
                                // Methods are cached in ReflectionCache.methods under fixed int
                                // keys. On a miss, the class is loaded through
                                // ReflectionCache.loadClass and the static method found by name is
                                // stored, so later characters skip the lookup.
                                Object obj3 = ReflectionCache.methods.get(-116375402);
                                if (obj3 == null) {
                                    char c = (char) ((android.os.Process.myTid() >> 22) + 50705);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    obj3 = ((Class) ReflectionCache.loadClass(c,
                                            77 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            TextUtils.getTrimmedLength("") + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, obj3);
                                }
                                ((Method) obj3).invoke(null, objArr4);
                            } catch (Throwable th) {
                                // A failure in the helper leaves the labelled loop, and the code
                                // after the loop rethrows it.
                                error = th;
                                break decode;
                            }
                        }
                        cArr2 = cArr4;
                    }
                    String str = new String(cArr2);
                    int i5 = decodeBranchSeed + 59;
                    decodeBranchState = i5 % 128;
                    if (i5 % 2 != 0) {
                        int i6 = 46 / 0;
                        objArr[0] = str;
                        return;
                    }
                    // The method returns void, so the caller reads the result from objArr[0].
                    objArr[0] = str;
                    return;
                }
                state.current = cArr[state.index];
                // Adds the offset i2 to the encoded character; the char cast keeps only the low 16
                // bits of the sum.
                cArr2[state.index] = (char) (i2 + state.current);
                int index = state.index;
                char c = cArr2[index];
                int key = charKey;
                char charValue;
                try {
                    Object[] objArr2 = new Object[2];
                    objArr2[1] = key;
                    objArr2[0] = (int) c;
                    Object obj = ReflectionCache.methods.get(-376865785);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                80 - TextUtils.lastIndexOf("", '0'), ImageFormat.getBitsPerPixel(0) + 44106))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, obj);
                    }
                    // Invoked with a null receiver, so the helper is static; its boxed Character
                    // result replaces the offset character in cArr2.
                    charValue = (Character) ((Method) obj).invoke(null, objArr2);
                } catch (Throwable th) {
                    error = th;
                    break;
                }
                cArr2[index] = charValue;
                try {
                    Object[] objArr3 = {state, state};
                    Object obj2 = ReflectionCache.methods.get(-116375402);
                    if (obj2 == null) {
                        char c2 = (char) (KeyEvent.normalizeMetaState(0) + 50705);
                        int i5 = (android.os.Process.myTid() >> 22) + 76;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        obj2 = ((Class) ReflectionCache.loadClass(c2, i5,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 62133))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, obj2);
                    }
                    ((Method) obj2).invoke(null, objArr3);
                    continue;
                } catch (Throwable th) {
                    error = th;
                }
                break;
            }
            // Reflective calls wrap the helper's own exception, so the cause is thrown when
            // present and the wrapper itself only otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Whatever escapes, checked or not, is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Looks up children in a fixed order: description, time, animation, progress include, progress
     * container, text, timer container, information. i2 always holds the id last looked up, so
     * when any lookup returns null the code falls through to the error path with that id.
     */
    public static DialogFullscreenLoadingBinding bind(View view) {
        int i = 2 % 2;
        int i2 = R.id.loading_description;
        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i2);
        if (textView2 != null) {
            i2 = R.id.loading_time;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i2);
            if (textView3 != null) {
                int i3 = branchSeed + 21;
                branchState = i3 % 128;
                int i4 = i3 % 2;
                i2 = R.id.lottieAnimation;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(view, i2);
                if (lottieAnimationView != null) {
                    int i5 = branchSeed + 99;
                    branchState = i5 % 128;
                    int i6 = i5 % 2;
                    i2 = R.id.progress;
                    View findChildViewById = ViewBindings.findChildViewById(view, i2);
                    if (findChildViewById != null) {
                        // The included layout gets its own binding, built from the child that was
                        // found.
                        CustomProgressBarBinding bind = CustomProgressBarBinding.bind(findChildViewById);
                        i2 = R.id.progressBarContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
                        if (constraintLayout != null) {
                            int i7 = branchState + 35;
                            branchSeed = i7 % 128;
                            lookup: {
                                ConstraintLayout constraintLayout2;
                                TextView textView;
                                if (i7 % 2 == 0) {
                                    // The view passed in is cast to ConstraintLayout; a root of
                                    // another type throws ClassCastException here, before the text
                                    // lookup.
                                    constraintLayout2 = (ConstraintLayout) view;
                                    i2 = R.id.text;
                                    textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                    int i8 = 86 / 0;
                                    if (textView == null) {
                                        break lookup;
                                    }
                                } else {
                                    constraintLayout2 = (ConstraintLayout) view;
                                    i2 = R.id.text;
                                    textView = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView == null) {
                                        break lookup;
                                    }
                                }
                                i2 = R.id.timerContainer;
                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i2);
                                if (linearLayout != null) {
                                    int i8 = branchSeed + 15;
                                    branchState = i8 % 128;
                                    int i9 = i8 % 2;
                                    i2 = R.id.tvInformation;
                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i2);
                                    if (textView5 != null) {
                                        // The root view is passed twice, as rootView and as
                                        // rootContainer.
                                        return new DialogFullscreenLoadingBinding(constraintLayout2, textView2, textView3, lottieAnimationView, bind, constraintLayout, constraintLayout2, textView, linearLayout, textView5);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id that was not found,
        // which becomes the end of the exception message.
        String resourceName = view.getResources().getResourceName(i2);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length = 32 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int offset = ExpandableListView.getPackedPositionType(0L) + 278;
        int rotation = KeyEvent.normalizeMetaState(0) + 15;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        // The decoded prefix comes back through the one-element array.
        decodeString(length, offset, false, rotation, cArr, objArr);
        // The prefix is interned before concatenation, so repeated failures share one prefix
        // string instance.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    private DialogFullscreenLoadingBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, LottieAnimationView lottieAnimationView, CustomProgressBarBinding customProgressBarBinding, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView3, LinearLayout linearLayout, TextView textView4) {
        // Stores the views exactly as bind passes them; no lookups or checks happen here.
        this.rootView = constraintLayout;
        this.loadingDescription = textView;
        this.loadingTime = textView2;
        this.lottieAnimation = lottieAnimationView;
        this.progress = customProgressBarBinding;
        this.progressBarContainer = constraintLayout2;
        this.rootContainer = constraintLayout3;
        this.text = textView3;
        this.timerContainer = linearLayout;
        this.tvInformation = textView4;
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
        // sees the calling method end there.
        throw (T) thrown;
    }
}
