/*
 * Binds the views of the identity validation layout: inflate turns the layout into a view tree,
 * bind looks up each of seven child views by id and wraps them with the root ConstraintLayout in
 * one holder, and getRoot hands that root back. If a child is missing, bind stops at the first gap
 * and throws a NullPointerException whose message ends with that view's resource name. The start
 * of that message comes from decodeString, which rebuilds text two chars at a time through methods
 * loaded by reflection and cached in ReflectionCache. Several methods also update shared static
 * counters that are kept below 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeState;
import internal.ReflectionCache;

public final class ActivityIdentityValidationBinding implements ViewBinding {
    /**
     * decodeString sets decodeIndexB from decodeIndexA on each block, and sets decodeIndexA from
     * decodeIndexB after the loop, each time adding 65 and taking the remainder mod 128, so both
     * stay within 0..127.
     */
    private static int decodeIndexA;
    private static int decodeIndexB = 1;
    /**
     * Mixed into the first half of each decodeString round; the (int) then (char) cast keeps only
     * the low 16 bits of keyA XOR the long constant.
     */
    private static char keyA = '\ub757';
    /**
     * The binding methods set stateA and stateB from each other by adding small constants and
     * taking the remainder mod 128, so both stay within 0..127; the results feed only branch tests
     * and parity values in this class.
     */
    private static int stateA = 1;
    private static int stateB;
    /**
     * Plays the part of keyA in the second half of each decodeString round.
     */
    private static char keyB = '\u4dac';
    /**
     * Passed as the fourth argument to the reflective char method in the first half-round; seedB
     * fills that slot in the second half.
     */
    private static char seedA = '\u4577';
    private static char seedB = '\u3ed2';
    /**
     * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so the layout's
     * root view must be one.
     */
    private final ConstraintLayout rootLayout;

    public final AppCompatImageButton errorCloseButton;

    public final ImageView identityValidationImage;

    public final TextView identityValidationInfo;

    public final TextView identityValidationTitle;

    public final ToastView identityValidationToast;

    public final LanguageToggleView languageToggle;

    public final Button validateButton;

    /**
     * Only bind calls this, and only after every child lookup has succeeded, so each child
     * argument is non-null.
     */
    private ActivityIdentityValidationBinding(ConstraintLayout rootView,
            AppCompatImageButton errorCloseButton,
            ImageView identityValidationImage,
            TextView identityValidationInfo,
            TextView identityValidationTitle,
            ToastView identityValidationToast,
            LanguageToggleView languageToggle,
            Button validateButton) {
        this.rootLayout = rootView;
        this.errorCloseButton = errorCloseButton;
        this.identityValidationImage = identityValidationImage;
        this.identityValidationInfo = identityValidationInfo;
        this.identityValidationTitle = identityValidationTitle;
        this.identityValidationToast = identityValidationToast;
        this.languageToggle = languageToggle;
        this.validateButton = validateButton;
    }

    /**
     * Returns the root stored at bind time; the counter updates around it do not change the
     * result.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        int check = 2 % 2;
        int counter = stateA;
        int next = counter + 99;
        stateB = next % 128;
        int parity = next % 2;
        ConstraintLayout rootLayout = this.rootLayout;
        int next2 = counter + 31;
        stateB = next2 % 128;
        int parity2 = next2 % 2;
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached; this matches the three-argument form called with null and false.
     */
    public static ActivityIdentityValidationBinding inflate(LayoutInflater inflater) {
        int check = 2 % 2;
        int next = stateA + 21;
        stateB = next % 128;
        int parity = next % 2;
        ActivityIdentityValidationBinding inflate = inflate(inflater, null, false);
        int next2 = stateA + 7;
        stateB = next2 % 128;
        if (next2 % 2 != 0) {
            int quotient = 66 / 0;
        }
        return inflate;
    }

    public static ActivityIdentityValidationBinding inflate(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        int check = 2 % 2;
        int next = stateA + 21;
        stateB = next % 128;
        int parity = next % 2;
        // attachToRoot is false here, so the inflater never adds the view itself; a non-null
        // container still supplies layout params, and attaching is done below only when asked.
        View root = inflater.inflate(R.layout.activity_identity_validation, container, false);
        if (attachToParent) {
            int next2 = stateB + 49;
            stateA = next2 % 128;
            int parity2 = next2 % 2;
            // container must be non-null when attachToParent is true, or this call fails.
            container.addView(root);
        }
        // Binding runs after attaching, so when attaching was requested the returned binding wraps
        // a view that is already in the container.
        ActivityIdentityValidationBinding bind = bind(root);
        int next3 = stateA + 21;
        stateB = next3 % 128;
        if (next3 % 2 != 0) {
            int quotient = 72 / 0;
        }
        return bind;
    }

    // Decodes the first length characters of chars into result[0].
    private static void decodeString(int length, char[] chars, Object[] result) {
        try {
            int check = 2 % 2;
            // state.index walks chars block by block, and each decoded block is written to decoded
            // at the same offsets.
            DecodeState state = new DecodeState();
            char[] decoded = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < chars.length) {
                int next = decodeIndexA + 65;
                decodeIndexB = next % 128;
                int parity = next % 2;
                pair[0] = chars[state.index];
                // Each block reads two chars, so chars is expected to have an even length.
                pair[1] = chars[state.index + 1];
                // The running sum starts at 58224 and drops by 40503 after each of the 16 rounds,
                // ending at 58224 - 16*40503 = -589824.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    step: {
                        if (round < 16) {
                            char second = pair[1];
                            char first = pair[0];
                            // Java binds + tighter than ^, so this is (first + sum) XOR ((first <<
                            // 4) + k), where k is the low 16 bits of keyA XOR the constant.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shifted = first >>> 5;
                            char seed = seedA;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // The four-int char method is looked up once under this key and
                                // cached; both half-rounds use the same entry, so whichever runs
                                // first fills it.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (9624
                                            - View.MeasureSpec.getSize(0)),
                                            46 - (ViewConfiguration.getScrollBarSize() >> 8),
                                            TextUtils.lastIndexOf("", '0', 0, 0) + 53858))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break step;
                            }
                            // The new second char replaces the old one before the first char is
                            // recomputed from it.
                            pair[1] = charValue;
                            char firstValue = pair[0];
                            // Same mixing as the first half, now driven by the updated second char
                            // and keyB.
                            int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L);
                            int shifted2 = charValue >>> 5;
                            char seed2 = seedB;
                            char charValue2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) seed2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) firstValue;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) (Color.blue(0) + 9624);
                                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)
                                            + 45, 53857 - View.combineMeasuredStates(0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                charValue2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break step;
                            }
                            pair[0] = charValue2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the pair is written back at the block's own offsets.
                        decoded[state.index] = pair[0];
                        decoded[state.index + 1] = pair[1];
                        try {
                            // The cached two-Object method receives the same DecodeState twice; no
                            // other code in this method changes state.index, so the outer loop
                            // moves on only through this call.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        73 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 92718))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop for this block; execution reaches the code
                            // below only when a reflective step threw.
                            break;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                    }
                    // Method.invoke wraps exceptions thrown by its target, so the cause is
                    // rethrown when present to surface the real failure; otherwise the throwable
                    // itself is rethrown.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length chars of the decoded buffer become the result string.
            String str = new String(decoded, 0, length);
            int next2 = decodeIndexB + 65;
            decodeIndexA = next2 % 128;
            if (next2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = str;
        } catch (Throwable th) {
            // Checked throwables escape through sneakyThrow, so this method needs no throws
            // clause.
            throw sneakyThrow(th);
        }
    }

    public static ActivityIdentityValidationBinding bind(View rootView) {
        int check = 2 % 2;
        int next = stateA + 9;
        stateB = next % 128;
        int parity = next % 2;
        // Children are looked up in a fixed order, and id always holds the id of the most recent
        // lookup, so a null result falls through to the error path below with that id still set.
        int id = R.id.errorCloseButton;
        // findChildViewById searches the descendants of rootView by id and returns null when no
        // view matches.
        AppCompatImageButton errorCloseButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, id);
        if (errorCloseButton != null) {
            int next2 = stateA + 115;
            stateB = next2 % 128;
            int parity2 = next2 % 2;
            id = R.id.identityValidationImage;
            ImageView identityValidationImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (identityValidationImage != null) {
                id = R.id.identityValidationInfo;
                TextView identityValidationInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (identityValidationInfo != null) {
                    id = R.id.identityValidationTitle;
                    TextView identityValidationTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (identityValidationTitle != null) {
                        int next3 = stateB + 91;
                        stateA = next3 % 128;
                        if (next3 % 2 == 0) {
                            ToastView toastView = (ToastView) ViewBindings.findChildViewById(rootView,
                                    R.id.identityValidationToast);
                            ((Object) null).hashCode();
                            throw null;
                        }
                        id = R.id.identityValidationToast;
                        ToastView identityValidationToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
                        if (identityValidationToast != null) {
                            id = R.id.languageToggle;
                            LanguageToggleView languageToggle = (LanguageToggleView) ViewBindings.findChildViewById(rootView, id);
                            if (languageToggle != null) {
                                int next4 = stateA + 15;
                                stateB = next4 % 128;
                                if (next4 % 2 != 0) {
                                    Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.validateButton);
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                id = R.id.validateButton;
                                Button validateButton = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (validateButton != null) {
                                    // Reached only when all seven lookups have succeeded; rootView
                                    // is cast to ConstraintLayout here.
                                    return new ActivityIdentityValidationBinding((ConstraintLayout) rootView, errorCloseButton, identityValidationImage, identityValidationInfo, identityValidationTitle, identityValidationToast, languageToggle, validateButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id names the first missing child; for example, if the title is absent, id is
        // R.id.identityValidationTitle and its full resource name ends the message.
        String resourceName = rootView.getResources().getResourceName(id);
        int length = (ViewConfiguration.getTapTimeout() >> 16) + 31;
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decodeString puts the message prefix in decoded[0]; the prefix is then interned and
        // joined with the resource name.
        decodeString(length, encoded, decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the path end.
        throw (T) thrown;
    }
}
