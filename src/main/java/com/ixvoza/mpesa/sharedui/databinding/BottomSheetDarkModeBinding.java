/*
 * Binds the bottom-sheet layout for choosing a light, dark or system theme, giving typed access to
 * its title, toast, container, radio group and three icon, radio and label triples. Callers go
 * through inflate, which inflates the layout and hands its root to bind. bind looks up each of the
 * thirteen children by id and only builds the object when all are found. When one is missing, bind
 * builds an error message from a string produced by decode, which runs a per-character loop
 * through methods looked up by reflection and cached in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class BottomSheetDarkModeBinding implements ViewBinding {
    /**
     * Static and shared by every decode call: XORed with a fixed constant to seed
     * CipherState.expand, and passed unchanged as the third argument of each per-character call.
     */
    private static long cipherKey = 68513265481637263L;
    /**
     * The layout root given to bind and returned by getRoot; bind casts it, so the layout's root
     * element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView appearanceTitle;
    @NonNull
    public final ToastView darkModeToast;
    @NonNull
    public final ImageView ivDarkTheme;
    @NonNull
    public final ImageView ivLightTheme;
    @NonNull
    public final ImageView ivSystemTheme;
    @NonNull
    public final ConstraintLayout mainContainer;
    @NonNull
    public final RadioButton rbDarkTheme;
    @NonNull
    public final RadioButton rbLightTheme;
    @NonNull
    public final RadioButton rbSystemTheme;
    @NonNull
    public final RadioGroup themeGroup;
    @NonNull
    public final TextView tvThemeDark;
    @NonNull
    public final TextView tvThemeLight;
    @NonNull
    public final TextView tvThemeSystem;

    /**
     * Private so instances come only from bind, after every child view has been found non-null.
     */
    private BottomSheetDarkModeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appearanceTitle,
            @NonNull ToastView darkModeToast, @NonNull ImageView ivDarkTheme, @NonNull ImageView ivLightTheme,
            @NonNull ImageView ivSystemTheme, @NonNull ConstraintLayout mainContainer,
            @NonNull RadioButton rbDarkTheme, @NonNull RadioButton rbLightTheme, @NonNull RadioButton rbSystemTheme,
            @NonNull RadioGroup themeGroup, @NonNull TextView tvThemeDark, @NonNull TextView tvThemeLight,
            @NonNull TextView tvThemeSystem) {
        this.rootView = rootView;
        this.appearanceTitle = appearanceTitle;
        this.darkModeToast = darkModeToast;
        this.ivDarkTheme = ivDarkTheme;
        this.ivLightTheme = ivLightTheme;
        this.ivSystemTheme = ivSystemTheme;
        this.mainContainer = mainContainer;
        this.rbDarkTheme = rbDarkTheme;
        this.rbLightTheme = rbLightTheme;
        this.rbSystemTheme = rbSystemTheme;
        this.themeGroup = themeGroup;
        this.tvThemeDark = tvThemeDark;
        this.tvThemeLight = tvThemeLight;
        this.tvThemeSystem = tvThemeSystem;
    }

    // Decodes an encoded string into result[0].
    private static void decode(int length, char[] encoded, Object[] result) {
        // Everything in the body, including checked exceptions from reflection, ends in the outer
        // catch and leaves through rethrow without being wrapped.
        try {
            CipherState state = new CipherState();
            char[] chars = CipherState.expand(cipherKey ^ 0x42a7a0386bde6cc9L, encoded, length);
            // The first four chars are a prefix that is never decoded: each later char is XORed
            // with chars[index % 4] and given an offset of index - 4, so position 9 mixes with
            // chars[1] and gets offset 5.
            state.index = 4;
            while (state.index < chars.length) {
                state.offset = state.index - 4;
                int index = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long key = cipherKey;
                Throwable error;
                // A throw in either reflective call leaves this block with error set, and the code
                // after it runs instead of continuing the loop.
                failure: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The decoding method is looked up once and stored under a fixed key, so
                        // later characters and later decode calls reuse it instead of reflecting
                        // again.
                        Object method = ReflectionCache.methodCache.get(-1774699156);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                            int classId = (byte) KeyEvent.getModifierMetaStateMask() + 88;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(c, classId,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 87189))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methodCache.put(-1774699156, method);
                        }
                        // Called with (mixed, offset, key); the returned Character overwrites the
                        // char at the saved index, so the decoded text is built in place in the
                        // same array.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failure;
                    }
                    chars[index] = decoded;
                    try {
                        // Nothing else in the loop changes state.index, so the loop relies on this
                        // call, given the same state twice, to advance it before continue re-tests
                        // the condition.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (29263
                                    - (ViewConfiguration.getWindowTouchSlop() >> 8)),
                                    Drawable.resolveOpacity(0, 0) + 84, 121178 - TextUtils.indexOf("", '0')))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        error = e;
                    }
                }
                // Method.invoke wraps exceptions thrown by the target, so the cause is thrown when
                // present to surface the underlying error rather than the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four-char prefix; with exactly four chars the result is empty.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    @NonNull
    public  ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root's layout params are not resolved
        // against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomSheetDarkModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // which is the view bind expects; attaching is done separately by addView.
        View root = inflater.inflate(R.layout.bottom_sheet_dark_mode, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BottomSheetDarkModeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Each lookup sets id before testing the view, so breaking out leaves id naming the first
        // missing view in this fixed order; if only rbLightTheme is absent, id ends as
        // R.id.rbLightTheme even though later views were never checked.
        missingId: {
            id = R.id.appearanceTitle;
            TextView appearanceTitle = ViewBindings.findChildViewById(rootView, id);
            if (appearanceTitle == null) {
                break missingId;
            }

            id = R.id.darkModeToast;
            ToastView darkModeToast = ViewBindings.findChildViewById(rootView, id);
            if (darkModeToast == null) {
                break missingId;
            }

            id = R.id.ivDarkTheme;
            ImageView ivDarkTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivDarkTheme == null) {
                break missingId;
            }

            id = R.id.ivLightTheme;
            ImageView ivLightTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivLightTheme == null) {
                break missingId;
            }

            id = R.id.ivSystemTheme;
            ImageView ivSystemTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivSystemTheme == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.rbDarkTheme;
            RadioButton rbDarkTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbDarkTheme == null) {
                break missingId;
            }

            id = R.id.rbLightTheme;
            RadioButton rbLightTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbLightTheme == null) {
                break missingId;
            }

            id = R.id.rbSystemTheme;
            RadioButton rbSystemTheme = ViewBindings.findChildViewById(rootView, id);
            if (rbSystemTheme == null) {
                break missingId;
            }

            id = R.id.themeGroup;
            RadioGroup themeGroup = ViewBindings.findChildViewById(rootView, id);
            if (themeGroup == null) {
                break missingId;
            }

            id = R.id.tvThemeDark;
            TextView tvThemeDark = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeDark == null) {
                break missingId;
            }

            id = R.id.tvThemeLight;
            TextView tvThemeLight = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeLight == null) {
                break missingId;
            }

            id = R.id.tvThemeSystem;
            TextView tvThemeSystem = ViewBindings.findChildViewById(rootView, id);
            if (tvThemeSystem == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast of rootView fails with
            // ClassCastException if the root is another type.
            return new BottomSheetDarkModeBinding((ConstraintLayout) rootView, appearanceTitle, darkModeToast,
                    ivDarkTheme, ivLightTheme, ivSystemTheme, mainContainer, rbDarkTheme, rbLightTheme, rbSystemTheme,
                    themeGroup, tvThemeDark, tvThemeLight, tvThemeSystem);
        }
        // Turns the id of the missing view into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        int length = -1 - TextUtils.indexOf("", '0');
        char[] encoded = {};
        Object[] decoded = new Object[1];
        // decode writes its string into decoded[0]; the exception message is that string followed
        // by the resource name.
        decode(length, encoded, decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
