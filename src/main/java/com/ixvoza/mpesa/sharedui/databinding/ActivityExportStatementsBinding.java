/*
 * Holds typed references to the views of one screen layout: a RelativeLayout root with five
 * CustomTextInputLayout fields, two radio buttons in a RadioGroup, two TextViews, a Button, a
 * header view, a ToastView, an image and a spacer. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or call bind directly on an existing view tree.
 * bind looks up all fifteen children by resource id and builds the binding only if every one is
 * found; otherwise it throws a NullPointerException whose message is a decoded prefix plus the
 * missing id's resource name. The static counters are shared by all instances, and every method
 * except the constructor and sneakyThrow advances them.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomTextInputLayout;
import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionLoader;

public final class ActivityExportStatementsBinding implements ViewBinding {
    // Counters used by the string decoder's control-flow checks.
    private static int cipherStep;
    private static int cipherSeed = 1;

    // Counters used by the control-flow checks of the other members.
    private static int flowCounter;
    private static int flowSeed = 1;

    /**
     * Key read by every decode step; prepare receives it XORed with a fixed mask, while the
     * per-character helper receives it unchanged.
     */
    private static long cipherKey = -6583744998709820676L;

    /**
     * Top-level layout view of the inflated tree, returned by both getRoot and getRootView.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CustomTextInputLayout accountTypeSpinner;

    @NonNull
    public final ToastView actionToast;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final CustomTextInputLayout endDateSpinner;

    @NonNull
    public final CustomTextInputLayout exportEmailInput;

    @NonNull
    public final AppCompatRadioButton exportFileTypeExcel;

    @NonNull
    public final RadioGroup exportFileTypeGroup;

    @NonNull
    public final AppCompatRadioButton exportFileTypePdf;

    @NonNull
    public final TextView exportStatementsWarningDescription;

    @NonNull
    public final TextView exportStatementsWarningTitle;

    @NonNull
    public final Button generateStatementsButton;

    @NonNull
    public final HeaderBarWithPicture headerBar;

    @NonNull
    public final View spacingView;

    @NonNull
    public final CustomTextInputLayout startDateSpinner;

    @NonNull
    public final CustomTextInputLayout transactionTypeSpinner;

    @Override
    @NonNull
    public final View getRoot() {
        int parity = 2 % 2;
        int step = flowSeed + 71;
        // Taking the sum modulo 128 keeps the counter in 0..127; for example, flowSeed 1 gives
        // step 72, so flowCounter becomes 72.
        flowCounter = step % 128;
        int stepParity = step % 2;
        // Delegates to getRootView, so both accessors return the same RelativeLayout and both
        // advance the shared counters.
        RelativeLayout root = getRootView();
        if (stepParity != 0) {
            int trap = 34 / 0;
        }
        return root;
    }

    // Decodes an obfuscated string from the given characters into out[0].
    private static void decodeString(int offset, char[] chars, Object[] out) {
        try {
            int parity = 2 % 2;
            CipherState state = new CipherState();
            // prepare supplies the working buffer from the input characters and offset; its first
            // four characters serve as a rotating key, so decoding starts at index 4.
            char[] buffer = CipherState.prepare(ActivityExportStatementsBinding.cipherKey
                    ^ 0x42a7a0386bde6cc9L, chars, offset);
            state.index = 4;
            while (state.index < buffer.length) {
                int step = cipherSeed + 33;
                cipherStep = step % 128;
                int stepParity = step % 2;
                // position counts from 0 at the first decoded character, so index 4 maps to
                // position 0.
                state.position = state.index - 4;
                int index = state.index;
                // Each character is XORed with one of the first four, chosen by index % 4; for
                // example, index 6 pairs with buffer[2] and index 8 with buffer[0].
                long mixed = buffer[state.index] ^ buffer[state.index % 4];
                long position = state.position;
                long key = ActivityExportStatementsBinding.cipherKey;
                Throwable error;
                failed: {
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = mixed;
                        // The per-character helper is cached in methodCache under a fixed key, so
                        // the class load and the getMethod lookup run only while that entry is
                        // absent, and later calls reuse the Method.
                        Object method = ReflectionLoader.methodCache.get(-1774699156);
                        if (method == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionLoader.loadClass((char) (1
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    88 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    87190 - View.resolveSize(0, 0))).getMethod("", long.class, long.class, long.class);
                            ReflectionLoader.methodCache.put(-1774699156, method);
                        }
                        // The helper takes the mixed value, the position and the key, and returns
                        // a boxed Character that replaces the character at index.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    buffer[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        // A second cached helper receives the state object twice. Nothing else in
                        // the loop changes state.index, so the loop depends on this call to move
                        // it forward.
                        Object method = ReflectionLoader.methodCache.get(-1064354119);
                        if (method == null) {
                            char seed = (char) (29263 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionLoader.loadClass(seed,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 84,
                                    121178 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                            ReflectionLoader.methodCache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Continuing skips the rethrow below, so only a failure in either
                        // reflective call reaches it.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // Method.invoke wraps exceptions thrown by the helper, so the underlying cause is
                // rethrown when there is one; otherwise the reflective error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key characters. A buffer of exactly four characters yields an empty
            // string.
            String result = new String(buffer, 4, buffer.length - 4);
            int step = cipherSeed + 79;
            cipherStep = step % 128;
            int stepParity = step % 2;
            out[0] = result;
        } catch (Throwable thrown) {
            // Routing through sneakyThrow lets checked throwables leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Private, so instances come only from bind, and only after every child lookup has succeeded.
     */
    private ActivityExportStatementsBinding(@NonNull RelativeLayout rootView,
            @NonNull CustomTextInputLayout accountTypeSpinner, @NonNull ToastView actionToast,
            @NonNull AppCompatImageView closeIcon, @NonNull CustomTextInputLayout endDateSpinner,
            @NonNull CustomTextInputLayout exportEmailInput,
            @NonNull AppCompatRadioButton exportFileTypeExcel,
            @NonNull RadioGroup exportFileTypeGroup,
            @NonNull AppCompatRadioButton exportFileTypePdf,
            @NonNull TextView exportStatementsWarningDescription,
            @NonNull TextView exportStatementsWarningTitle,
            @NonNull Button generateStatementsButton, @NonNull HeaderBarWithPicture headerBar,
            @NonNull View spacingView, @NonNull CustomTextInputLayout startDateSpinner,
            @NonNull CustomTextInputLayout transactionTypeSpinner) {
        this.rootView = rootView;
        this.accountTypeSpinner = accountTypeSpinner;
        this.actionToast = actionToast;
        this.closeIcon = closeIcon;
        this.endDateSpinner = endDateSpinner;
        this.exportEmailInput = exportEmailInput;
        this.exportFileTypeExcel = exportFileTypeExcel;
        this.exportFileTypeGroup = exportFileTypeGroup;
        this.exportFileTypePdf = exportFileTypePdf;
        this.exportStatementsWarningDescription = exportStatementsWarningDescription;
        this.exportStatementsWarningTitle = exportStatementsWarningTitle;
        this.generateStatementsButton = generateStatementsButton;
        this.headerBar = headerBar;
        this.spacingView = spacingView;
        this.startDateSpinner = startDateSpinner;
        this.transactionTypeSpinner = transactionTypeSpinner;
    }

    @NonNull
    public final RelativeLayout getRootView() {
        int parity = 2 % 2;
        int step = flowCounter + 31;
        // flowSeed is set from the first step before the second step updates flowCounter, so the
        // two counters move in turn.
        int seed = flowSeed = step % 128;
        int stepParity = step % 2;
        RelativeLayout root = this.rootView;
        int nextStep = seed + 27;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return root;
    }

    @NonNull
    public static ActivityExportStatementsBinding inflate(
            @NonNull LayoutInflater inflater) {
        int parity = 2 % 2;
        int step = flowSeed + 89;
        flowCounter = step % 128;
        // Delegates to the three-argument overload with no parent.
        return inflate(inflater, null, step % 2 != 0);
    }

    @NonNull
    public static ActivityExportStatementsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        int parity = 2 % 2;
        int step = flowCounter + 5;
        flowSeed = step % 128;
        int stepParity = step % 2;
        // Inflating with attachToRoot false returns the layout's own root instead of the parent,
        // which is the view bind expects. Attaching is then done by hand with addView.
        View root = inflater.inflate(R.layout.activity_export_statements, parent, false);
        if (attachToParent) {
            int attachStep = flowSeed + 45;
            flowCounter = attachStep % 128;
            if (attachStep % 2 != 0) {
                parent.addView(root);
                int trap = 63 / 0;
            } else {
                parent.addView(root);
            }
        }
        // bind receives the layout root whether or not it was attached, so the binding's root is
        // never the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityExportStatementsBinding bind(@NonNull View rootView) {
        int parity = 2 % 2;
        int id;
        missingId: {
            // Each lookup stores its id before searching, so after a break the id variable names
            // the first view that was not found.
            id = R.id.accountTypeSpinner;
            // findChildViewById searches the tree under rootView. A null result means the inflated
            // layout has no view with that id, and the remaining lookups are skipped.
            CustomTextInputLayout accountTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (accountTypeSpinner == null) {
                break missingId;
            }
            // The counter updates between lookups change only the shared statics and do not affect
            // which views are found or their order.
            int step = flowSeed + 79;
            flowCounter = step % 128;
            int stepParity = step % 2;

            id = R.id.actionToast;
            ToastView actionToast = ViewBindings.findChildViewById(rootView, id);
            if (actionToast == null) {
                break missingId;
            }

            id = R.id.closeIcon;
            AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.endDateSpinner;
            CustomTextInputLayout endDateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (endDateSpinner == null) {
                break missingId;
            }
            step = flowSeed + 7;
            flowCounter = step % 128;
            stepParity = step % 2;

            id = R.id.exportEmailInput;
            CustomTextInputLayout exportEmailInput = ViewBindings.findChildViewById(rootView, id);
            if (exportEmailInput == null) {
                break missingId;
            }

            id = R.id.exportFileTypeExcel;
            AppCompatRadioButton exportFileTypeExcel = ViewBindings.findChildViewById(rootView, id);
            if (exportFileTypeExcel == null) {
                break missingId;
            }
            step = flowSeed + 119;
            flowCounter = step % 128;
            stepParity = step % 2;

            id = R.id.exportFileTypeGroup;
            RadioGroup exportFileTypeGroup = ViewBindings.findChildViewById(rootView, id);
            if (exportFileTypeGroup == null) {
                break missingId;
            }
            step = flowCounter + 39;
            flowSeed = step % 128;
            stepParity = step % 2;

            id = R.id.exportFileTypePdf;
            AppCompatRadioButton exportFileTypePdf = ViewBindings.findChildViewById(rootView, id);
            if (exportFileTypePdf == null) {
                break missingId;
            }

            id = R.id.exportStatementsWarningDescription;
            TextView exportStatementsWarningDescription = ViewBindings.findChildViewById(rootView, id);
            if (exportStatementsWarningDescription == null) {
                break missingId;
            }

            id = R.id.exportStatementsWarningTitle;
            TextView exportStatementsWarningTitle = ViewBindings.findChildViewById(rootView, id);
            if (exportStatementsWarningTitle == null) {
                break missingId;
            }

            id = R.id.generateStatementsButton;
            Button generateStatementsButton = ViewBindings.findChildViewById(rootView, id);
            if (generateStatementsButton == null) {
                break missingId;
            }

            id = R.id.headerBar;
            HeaderBarWithPicture headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.spacingView;
            View spacingView = ViewBindings.findChildViewById(rootView, id);
            if (spacingView == null) {
                break missingId;
            }

            id = R.id.startDateSpinner;
            CustomTextInputLayout startDateSpinner = ViewBindings.findChildViewById(rootView, id);
            if (startDateSpinner == null) {
                break missingId;
            }

            id = R.id.transactionTypeSpinner;
            CustomTextInputLayout transactionTypeSpinner = ViewBindings.findChildViewById(rootView, id);
            if (transactionTypeSpinner == null) {
                break missingId;
            }

            // The cast requires the root view to be a RelativeLayout; a root of any other type
            // fails here with ClassCastException.
            return new ActivityExportStatementsBinding((RelativeLayout) rootView, accountTypeSpinner,
                    actionToast, closeIcon, endDateSpinner, exportEmailInput, exportFileTypeExcel,
                    exportFileTypeGroup, exportFileTypePdf, exportStatementsWarningDescription,
                    exportStatementsWarningTitle, generateStatementsButton, headerBar, spacingView,
                    startDateSpinner, transactionTypeSpinner);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // getCapsMode with empty text and no requested modes returns 0, so the offset passed to
        // the decoder is 1.
        int offset = TextUtils.getCapsMode("", 0, 0) + 1;
        char[] chars = {};
        Object[] out = new Object[1];
        decodeString(offset, chars, out);
        // The decoded prefix is interned and joined with the resource name to form the message of
        // the thrown exception.
        String message = ((String) out[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown unchanged and no RuntimeException
        // is ever returned. The return type lets callers write throw sneakyThrow(...) so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}
