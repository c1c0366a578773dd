/*
 * Binds the views of the fragment_single_input layout into one object with a public final field
 * per view: header, text input, numpad, language toggle, progress bar, submit button and others.
 * Callers use either inflate overload, which passes the inflated root to bind. bind looks up each
 * child it needs by resource id and builds the instance through the private constructor, or throws
 * NullPointerException naming the first id it could not find. getRoot returns the root
 * ConstraintLayout through getRootLayout. The static counters are shared by all instances, and the
 * error-message prefix comes from decode, which builds a string through reflected helpers cached
 * in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.LanguageToggleView;
import com.obsarix.shared.customviews.NumpadLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

/**
 * Holds only final references set once by bind, so each field stays tied to the view tree it was
 * found in; nothing is looked up again later.
 */
public final class FragmentSingleInputBinding implements ViewBinding {
    /**
     * decodeState and decodeCounter change only inside the decode loops; each update stores a sum
     * modulo 128, so starting from 0 and 1 they stay within 0..127.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    // Key handed to the per-character transform in decode
    private static int decodeKey = 1871919888;
    /**
     * flowState and flowCounter are static and shared by getRoot, getRootLayout, both inflate
     * overloads and bind; each update stores a sum modulo 128, so they stay within 0..127.
     */
    private static int flowState = 1;
    private static int flowCounter;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ConstraintLayout formContainer;
    @NonNull
    public final HeaderBarWithPicture headerBarWithPicture;
    @NonNull
    public final TextView headerMain;
    @NonNull
    public final TextView headerSecondary;
    @NonNull
    public final ConstraintLayout innerConstraintLayout;
    @NonNull
    public final CustomTextInputLayout inputCustomTextInputLayout;
    @NonNull
    public final LanguageToggleView languageToggle;
    @NonNull
    public final TextView message;
    @NonNull
    public final NumpadLayout numpad;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final Guideline topButtonGuideLine;

    /**
     * Satisfies the ViewBinding contract by delegating to getRootLayout, which returns the stored
     * root.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = flowCounter + 59;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout rootLayout = getRootLayout();
        int i3 = flowState + 15;
        flowCounter = i3 % 128;
        if (i3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootLayout;
    }

    /**
     * Private and free of checks: it trusts that bind has already confirmed every argument is
     * non-null, and only bind calls it.
     */
    private FragmentSingleInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ConstraintLayout formContainer, @NonNull HeaderBarWithPicture headerBarWithPicture, @NonNull TextView headerMain, @NonNull TextView headerSecondary, @NonNull ConstraintLayout innerConstraintLayout, @NonNull CustomTextInputLayout inputCustomTextInputLayout, @NonNull LanguageToggleView languageToggle, @NonNull TextView message, @NonNull NumpadLayout numpad, @NonNull ProgressBar progressBar, @NonNull Button submitButton, @NonNull TextView title, @NonNull Guideline topButtonGuideLine) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.formContainer = formContainer;
        this.headerBarWithPicture = headerBarWithPicture;
        this.headerMain = headerMain;
        this.headerSecondary = headerSecondary;
        this.innerConstraintLayout = innerConstraintLayout;
        this.inputCustomTextInputLayout = inputCustomTextInputLayout;
        this.languageToggle = languageToggle;
        this.message = message;
        this.numpad = numpad;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.title = title;
        this.topButtonGuideLine = topButtonGuideLine;
    }

    // Decodes an obfuscated char array into a string and stores it in result[0]
    private static void decode(int length, int offset, boolean reverse, int rotation, char[] source, Object[] result) {
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            // Output buffer of the requested length; each pass shifts one source char by offset,
            // replaces it with the result of a reflected (int, int) helper given the char and
            // decodeKey, then calls a second helper with the shared state.
            char[] chars = new char[length];
            state.index = 0;
            while (state.index < length) {
                int i1 = decodeCounter + 57;
                decodeState = i1 % 128;
                int i2 = i1 % 2;
                state.currentChar = source[state.index];
                // The sum is cast to char, so it wraps within 16 bits instead of overflowing into
                // a larger value.
                chars[state.index] = (char) (offset + state.currentChar);
                int index = state.index;
                char c = chars[index];
                int key = decodeKey;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) c;
                    // Reflected methods are cached under fixed integer keys, so the class load and
                    // getMethod lookup run only the first time; later calls reuse the cached
                    // Method.
                    Object method = ReflectionCache.methodCache.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 129 - AndroidCharacter.getMirror('0'), (ViewConfiguration.getEdgeSlop() >> 16) + 44105)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(-376865785, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = charValue;
                try {
                    // The helper receives the state object twice; nothing else in this loop
                    // changes state.index, so the loop can end only if this call advances it.
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methodCache.get(-116375402);
                    if (method == null) {
                        char c1 = (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 50705);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = ((Class) ReflectionCache.loadClass(c1, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 75, (ViewConfiguration.getWindowTouchSlop() >> 8) + 62133)).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-116375402, method);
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
            // Rotates the decoded chars left by rotation places: with length 5, rotation 2 and
            // "abcde", the first two chars move to the end and the rest move to the front, giving
            // "cdeab".
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                // Copies the first rotation chars into the tail; the next line fills the front
                // from the untouched copy, which is why a copy is taken first rather than shifting
                // in place.
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
            }
            // Reverses the result after any rotation, so the order of these two steps matters:
            // "cdeab" becomes "baedc", whereas reversing first and then rotating would give a
            // different string.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int i3 = decodeCounter + 83;
                    decodeState = i3 % 128;
                    int i4 = i3 % 2;
                    // Reads from the end of chars, using the same state.index that the reflected
                    // helper below must advance for the loop to end.
                    reversed[state.index] = chars[length - state.index - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-116375402);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (50705 - Color.argb(0, 0, 0, 0)), (ViewConfiguration.getTouchSlop() >> 8) + 76, 62133 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i5 = decodeState + 73;
                    decodeCounter = i5 % 128;
                    int i6 = i5 % 2;
                }
                chars = reversed;
            }
            // The string is handed back through result[0] because the method returns void; callers
            // pass a one-element array and read it afterwards.
            result[0] = new String(chars);
        } catch (Throwable undeclared) {
            // sneakyThrow lets any checked Throwable from the reflective calls leave this method
            // even though it declares no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowCounter + 103;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    @NonNull
    public static FragmentSingleInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 117;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        FragmentSingleInputBinding binding = inflate(layoutInflater, null, false);
        int i3 = flowCounter + 93;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static FragmentSingleInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = flowCounter + 35;
        flowState = i1 % 128;
        View inflate;
        if (i1 % 2 == 0) {
            inflate = layoutInflater.inflate(R.layout.fragment_single_input, viewGroup, true);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            // Inflating with attachToRoot false returns the layout's own root rather than the
            // parent, which is the view bind expects; the parent is used only for layout
            // parameters.
            inflate = layoutInflater.inflate(R.layout.fragment_single_input, viewGroup, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        int i2 = flowCounter + 87;
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            viewGroup.addView(inflate);
            throw null;
        }
        // Attaches explicitly after inflating; if viewGroup is null while attachToParent is true,
        // addView throws NullPointerException.
        viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static FragmentSingleInputBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i1 = flowCounter + 21;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        // id always holds the resource id being looked up, so when a lookup returns null and
        // control jumps to the error path, id still names the missing view.
        int id = R.id.backButton;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, id);
        // The labeled blocks act as exits: breaking out of either one skips construction and falls
        // through to the code that reports the missing view.
        missing: {
            if (backButton != null) {
                int i3 = flowCounter + 25;
                flowState = i3 % 128;
                missingHeader: {
                    ConstraintLayout rootView;
                    HeaderBarWithPicture headerBarWithPicture;
                    if (i3 % 2 == 0) {
                        rootView = (ConstraintLayout) view;
                        id = R.id.headerBarWithPicture;
                        headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
                        int i4 = 80 / 0;
                        if (headerBarWithPicture == null) {
                            break missingHeader;
                        }
                    } else {
                        // The root itself is cast to ConstraintLayout, so a root of any other type
                        // fails here with ClassCastException before any child check.
                        rootView = (ConstraintLayout) view;
                        id = R.id.headerBarWithPicture;
                        headerBarWithPicture = (HeaderBarWithPicture) ViewBindings.findChildViewById(view, id);
                        if (headerBarWithPicture == null) {
                            break missingHeader;
                        }
                    }
                    id = R.id.headerMain;
                    TextView headerMain = (TextView) ViewBindings.findChildViewById(view, id);
                    if (headerMain != null) {
                        id = R.id.headerSecondary;
                        TextView headerSecondary = (TextView) ViewBindings.findChildViewById(view, id);
                        if (headerSecondary != null) {
                            id = R.id.innerConstraintLayout;
                            ConstraintLayout innerConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (innerConstraintLayout != null) {
                                id = R.id.inputCustomTextInputLayout;
                                CustomTextInputLayout inputCustomTextInputLayout = (CustomTextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (inputCustomTextInputLayout != null) {
                                    int i4 = flowState + 99;
                                    flowCounter = i4 % 128;
                                    int i5 = i4 % 2;
                                    id = R.id.languageToggle;
                                    LanguageToggleView languageToggle = (LanguageToggleView) ViewBindings.findChildViewById(view, id);
                                    if (languageToggle != null) {
                                        id = R.id.message;
                                        TextView message = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (message != null) {
                                            id = R.id.numpad;
                                            NumpadLayout numpad = (NumpadLayout) ViewBindings.findChildViewById(view, id);
                                            if (numpad != null) {
                                                id = R.id.progressBar;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                                if (progressBar != null) {
                                                    int i6 = flowState + 93;
                                                    flowCounter = i6 % 128;
                                                    Button submitButton;
                                                    if (i6 % 2 != 0) {
                                                        id = R.id.submitButton;
                                                        submitButton = (Button) ViewBindings.findChildViewById(view, id);
                                                        int i7 = 75 / 0;
                                                        if (submitButton == null) {
                                                            break missing;
                                                        }
                                                    } else {
                                                        id = R.id.submitButton;
                                                        submitButton = (Button) ViewBindings.findChildViewById(view, id);
                                                        if (submitButton == null) {
                                                            break missing;
                                                        }
                                                    }
                                                    id = R.id.title;
                                                    TextView title = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (title != null) {
                                                        id = R.id.topButtonGuideLine;
                                                        Guideline topButtonGuideLine = (Guideline) ViewBindings.findChildViewById(view, id);
                                                        if (topButtonGuideLine != null) {
                                                            // rootView is passed both as the root and as
                                                            // formContainer, so no lookup for a formContainer id
                                                            // takes place.
                                                            FragmentSingleInputBinding fragmentSingleInputBinding = new FragmentSingleInputBinding(rootView, backButton, rootView, headerBarWithPicture, headerMain, headerSecondary, innerConstraintLayout, inputCustomTextInputLayout, languageToggle, message, numpad, progressBar, submitButton, title, topButtonGuideLine);
                                                            int i7 = flowCounter + 65;
                                                            flowState = i7 % 128;
                                                            if (i7 % 2 == 0) {
                                                                ((Object) null).hashCode();
                                                                throw null;
                                                            }
                                                            return fragmentSingleInputBinding;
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
            }
        }
        // A required child view is missing: report its resource name
        String resourceName = view.getResources().getResourceName(id);
        long uptimeMillis = SystemClock.uptimeMillis();
        // length, offset and rotation each depend only on the sign of a system timer or
        // configuration value, so they stay the same while those values keep their sign.
        int length = 32 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int offset = 212 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 14;
        char[] encoded = {};
        Object[] result = new Object[1];
        decode(length, offset, true, rotation, encoded, result);
        // The message is the decoded prefix followed by the resource name of the missing view.
        String errorMessage = ((String) result[0]).intern().concat(resourceName);
        // Throwing instead of returning null means callers never receive a binding with unset
        // fields.
        throw new NullPointerException(errorMessage);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
