/*
 * Provides a typed view holder for the temporary-error fullscreen layout: the two inflate methods
 * build the view tree and pass it to bind, which looks up seven child views by id and hands them
 * to the private constructor. If any child is missing, bind builds an error message from
 * decodeMessage plus the missing id's resource name and throws NullPointerException. Every public
 * entry point also updates the static bindingCounter and bindingParity fields, so these counters
 * are shared by all instances and all threads and change on each call.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.LanguageToggleView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.CipherState;
import helpers.ReflectionCache;

public final class ActivityTemporaryErrorFullscreenBinding implements ViewBinding {
    /**
     * decryptParity and decryptCounter are only read and written by decodeMessage, each reduced
     * modulo 128, so they stay in 0..127.
     */
    private static int decryptParity;
    private static int decryptCounter = 1;
    /**
     * Base key for decodeMessage, used both XORed into CipherState.prepare and passed unchanged to
     * the per-character reflective call.
     */
    private static long cipherKey = -6284445114463881107L;
    /**
     * bindingParity and bindingCounter are updated by the binding methods; for example,
     * bindingCounter 0 gives 0 + 111 = 111 in getRoot, stored as 111 % 128 = 111.
     */
    private static int bindingParity = 1;
    private static int bindingCounter;
    /**
     * Root of the inflated layout; bind casts the view it receives to ConstraintLayout, so the
     * layout's root must be one.
     */
    private final ConstraintLayout rootLayout;

    public final AppCompatImageButton errorCloseButton;

    public final LanguageToggleView languageToggle;

    public final AppCompatTextView screenCounterDescription;

    public final TextView screenDescription;

    public final ImageView screenImage;

    public final AppCompatTextView screenSubtitleDescription;

    public final TextView screenTitle;

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int counter = bindingCounter + 111;
        bindingParity = counter % 128;
        int i = counter % 2;
        ConstraintLayout root = getRootLayout();
        if (i == 0) {
            int i3 = 73 / 0;
        }
        return root;
    }

    /**
     * Only bind calls this, and only after all seven lookups returned non-null views, so every
     * field is non-null.
     */
    private ActivityTemporaryErrorFullscreenBinding(ConstraintLayout rootView1, AppCompatImageButton errorCloseButton1, LanguageToggleView languageToggle1, AppCompatTextView screenCounterDescription1, TextView screenDescription1, ImageView screenImage1, AppCompatTextView screenSubtitleDescription1, TextView screenTitle1) {
        this.rootLayout = rootView1;
        this.errorCloseButton = errorCloseButton1;
        this.languageToggle = languageToggle1;
        this.screenCounterDescription = screenCounterDescription1;
        this.screenDescription = screenDescription1;
        this.screenImage = screenImage1;
        this.screenSubtitleDescription = screenSubtitleDescription1;
        this.screenTitle = screenTitle1;
    }

    // Decodes the given characters and stores the resulting string in output[0].
    private static void decodeMessage(int n, char[] input, Object[] output) {
        // Any failure in the body, including reflective errors, is rethrown through sneakyThrow
        // without being wrapped.
        try {
            int unused = 2 % 2;
            CipherState cipherState = new CipherState();
            // prepare receives the base key XORed with a constant, plus the input and n, and the
            // result is decoded in place.
            char[] chars = CipherState.prepare(cipherKey ^ 0x42a7a0386bde6cc9L, input, n);
            // Decoding starts at index 4, and the first four characters are kept as a mixing
            // window: each later character is XORed with chars[position % 4] before the lookup.
            cipherState.position = 4;
            int counter = decryptCounter + 67;
            decryptParity = counter % 128;
            int i = counter % 2;
            while (cipherState.position < chars.length) {
                int counter2 = decryptCounter + 1;
                decryptParity = counter2 % 128;
                int i2 = counter2 % 2;
                // offset is the index relative to the decoded payload, so position 4 gives offset
                // 0.
                cipherState.offset = cipherState.position - 4;
                int position = cipherState.position;
                long mixed = chars[cipherState.position] ^ chars[cipherState.position % 4];
                long offset = cipherState.offset;
                long key = cipherKey;
                Throwable error;
                lookup: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The Method is resolved once by reflection and kept in ReflectionCache
                        // under a fixed integer key, so later characters reuse it.
                        Object method = ReflectionCache.cache.get(-1774699156);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.red(0),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 87,
                                    87190 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1774699156, method);
                        }
                        // The static method receives (mixed, offset, key) as longs and returns the
                        // decoded character, which overwrites the original at position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break lookup;
                    }
                    chars[position] = charValue;
                    try {
                        // The second cached method receives the CipherState twice; the loop
                        // condition depends on cipherState.position, which only this call can
                        // change.
                        Object[] args = {cipherState, cipherState};
                        Object method = ReflectionCache.cache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                    + 29264), 84 - View.MeasureSpec.getMode(0), KeyEvent.normalizeMetaState(0) + 121179))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // On success the loop continues, so the code below the labeled block runs
                        // only after a reflective call failed.
                        continue;
                    } catch (Throwable th) {
                        error = th;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException, so the cause is rethrown when present.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The result skips the four-character window; an array of length 4 yields an empty
            // string.
            String str = new String(chars, 4, chars.length - 4);
            int counter3 = decryptParity + 35;
            decryptCounter = counter3 % 128;
            if (counter3 % 2 == 0) {
                int i5 = 48 / 0;
                output[0] = str;
                return;
            }
            // The string goes back through the one-element output array rather than a return
            // value.
            output[0] = str;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Gives direct access to the root layout held by this binding.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int i = bindingCounter + 39;
        bindingParity = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.rootLayout;
    }

    /**
     * Shorthand that inflates with no parent and no attachment, so the addView path in the
     * three-argument overload is not reached.
     */
    public static ActivityTemporaryErrorFullscreenBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int i = bindingParity + 103;
        bindingCounter = i % 128;
        int i2 = i % 2;
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, since addView is called on it.
     */
    public static ActivityTemporaryErrorFullscreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root;
        int unused = 2 % 2;
        int counter = bindingCounter + 53;
        bindingParity = counter % 128;
        if (counter % 2 == 0) {
            root = inflater.inflate(R.layout.activity_temporary_error_fullscreen, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            // The view is inflated against parent but not attached, so the parent can supply
            // layout parameters while the attachment is decided below.
            root = inflater.inflate(R.layout.activity_temporary_error_fullscreen, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        int counter2 = bindingCounter + 95;
        bindingParity = counter2 % 128;
        if (counter2 % 2 == 0) {
            parent.addView(root);
            int i3 = 51 / 0;
        } else {
            // The root is attached here only when attachToParent is true; otherwise bind was
            // already returned above.
            parent.addView(root);
        }
        int counter3 = bindingCounter + 21;
        bindingParity = counter3 % 128;
        int i4 = counter3 % 2;
        return bind(root);
    }

    /**
     * Binds an existing view tree; rootView must be the layout root, and children are found
     * anywhere beneath it by id.
     */
    public static ActivityTemporaryErrorFullscreenBinding bind(View rootView) {
        int unused = 2 % 2;
        int counter = bindingCounter + 67;
        bindingParity = counter % 128;
        if (counter % 2 == 0) {
            AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, R.id.errorCloseButton);
            throw null;
        }
        // i3 always holds the id of the lookup in progress, so if a lookup returns null, the code
        // after the nested checks names exactly that view.
        int i3 = R.id.errorCloseButton;
        AppCompatImageButton appCompatImageButton = (AppCompatImageButton) ViewBindings.findChildViewById(rootView, i3);
        if (appCompatImageButton != null) {
            int counter2 = bindingCounter + 97;
            bindingParity = counter2 % 128;
            int i2 = counter2 % 2;
            i3 = R.id.languageToggle;
            LanguageToggleView languageToggleView = (LanguageToggleView) ViewBindings.findChildViewById(rootView, i3);
            if (languageToggleView != null) {
                i3 = R.id.screenCounterDescription;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i3);
                if (appCompatTextView != null) {
                    i3 = R.id.screenDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i3);
                    if (textView != null) {
                        int i5 = bindingParity + 51;
                        bindingCounter = i5 % 128;
                        int i6 = i5 % 2;
                        i3 = R.id.screenImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i3);
                        if (imageView != null) {
                            i3 = R.id.screenSubtitleDescription;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, i3);
                            if (appCompatTextView2 != null) {
                                i3 = R.id.screenTitle;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i3);
                                if (textView2 != null) {
                                    // Reached only when all seven lookups succeeded; every other
                                    // path falls through to the exception below.
                                    return new ActivityTemporaryErrorFullscreenBinding((ConstraintLayout) rootView, appCompatImageButton, languageToggleView, appCompatTextView, textView, imageView, appCompatTextView2, textView2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full name in the form package:type/entry for the id whose
        // lookup failed; for example, a missing screenImage leaves i3 as R.id.screenImage.
        String resourceName = rootView.getResources().getResourceName(i3);
        int n = ViewConfiguration.getFadingEdgeLength() >> 16;
        char[] chars = {};
        Object[] result = new Object[1];
        decodeMessage(n, chars, result);
        // The decoded prefix is interned and the resource name is appended to it, giving the
        // exception message.
        String str = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(str);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases generics, so the cast to T is unchecked at runtime and the original
        // throwable propagates unchanged, even a checked one; the RuntimeException return type
        // lets callers write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
