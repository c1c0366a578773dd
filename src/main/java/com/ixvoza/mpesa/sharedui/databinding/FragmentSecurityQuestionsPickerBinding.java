/*
 * Builds and binds the view tree of the security-questions picker layout. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout resource without letting the
 * inflater attach it, adds it to the parent itself when asked, and then hands the root to bind.
 * bind looks up each required child by ID in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException whose message is a string produced
 * by decode with the missing child's resource name appended. decode runs a pairwise grid
 * substitution and then an XOR pass, using helper methods resolved by reflection and kept in
 * ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.CipherState;
import guard.ReflectionCache;

public final class FragmentSecurityQuestionsPickerBinding implements ViewBinding {
    private static int decodeSeed = 1;
    /**
     * Each assignment to these counters reduces the new value modulo 128, so for non-negative
     * inputs they stay within 0 to 127.
     */
    private static int branchCounter = 0;
    /**
     * Grid characters read row by row, with a grid cell at index row * key + column. decode passes
     * each one through a reflective helper before use, and a null array skips that mapping.
     */
    private static char[] decodeAlphabet = {};
    private static int decodeCounter = 0;
    /**
     * Raw key character; decode maps it through the same helper as the alphabet, and the result is
     * used as the grid width, both as the row stride and as the column modulus.
     */
    private static char decodeKey = '\uc28e';
    private static int branchSeed = 1;
    @NonNull
    public final ConstraintLayout customInputRootContainer;
    @NonNull
    public final ImageView securityQuestionsPickerBackButton;
    @NonNull
    public final Button securityQuestionsPickerContinueButton;
    @NonNull
    public final RecyclerView securityQuestionsPickerQuestionList;
    @NonNull
    public final TextView securityQuestionsPickerSubTitle;
    @NonNull
    public final TextView securityQuestionsPickerTitle;
    @NonNull
    public final Guideline securityQuestionsPickerTitleEndGuideline;
    /**
     * Root of the inflated tree; getRoot returns it through getRootLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @Override
    @NonNull
    public final View getRoot() {
        int ignored = 2 % 2;
        int step = branchCounter + 13;
        branchSeed = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootLayout();
        step = branchSeed + 1;
        branchCounter = step % 128;
        parity = step % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, and only after all seven child lookups have
     * returned non-null views.
     */
    private FragmentSecurityQuestionsPickerBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout customInputRootContainer, @NonNull ImageView securityQuestionsPickerBackButton, @NonNull Button securityQuestionsPickerContinueButton, @NonNull RecyclerView securityQuestionsPickerQuestionList, @NonNull TextView securityQuestionsPickerSubTitle, @NonNull TextView securityQuestionsPickerTitle, @NonNull Guideline securityQuestionsPickerTitleEndGuideline) {
        this.rootLayout = rootLayout;
        this.customInputRootContainer = customInputRootContainer;
        this.securityQuestionsPickerBackButton = securityQuestionsPickerBackButton;
        this.securityQuestionsPickerContinueButton = securityQuestionsPickerContinueButton;
        this.securityQuestionsPickerQuestionList = securityQuestionsPickerQuestionList;
        this.securityQuestionsPickerSubTitle = securityQuestionsPickerSubTitle;
        this.securityQuestionsPickerTitle = securityQuestionsPickerTitle;
        this.securityQuestionsPickerTitleEndGuideline = securityQuestionsPickerTitleEndGuideline;
    }

    @NonNull
    public static FragmentSecurityQuestionsPickerBinding inflate(@NonNull LayoutInflater inflater) {
        int ignored = 2 % 2;
        int step = branchSeed + 77;
        branchCounter = step % 128;
        int parity = step % 2;
        FragmentSecurityQuestionsPickerBinding inflate = inflate(inflater, null, false);
        step = branchCounter + 93;
        branchSeed = step % 128;
        parity = step % 2;
        return inflate;
    }

    @NonNull
    public static FragmentSecurityQuestionsPickerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        int ignored = 2 % 2;
        // Passing the parent with false lets the inflater build layout params from the parent
        // without attaching; attachment, if wanted, happens in the next step.
        View inflate = layoutInflater.inflate(R.layout.fragment_security_questions_picker, viewGroup, false);
        if (attachToRoot) {
            int step = branchCounter + 35;
            branchSeed = step % 128;
            int parity = step % 2;
            viewGroup.addView(inflate);
        }
        // Binding happens after the optional attach, so bind sees the same view whether or not it
        // was added to the parent.
        FragmentSecurityQuestionsPickerBinding bind = bind(inflate);
        int step = branchCounter + 19;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return bind;
    }

    @NonNull
    public static FragmentSecurityQuestionsPickerBinding bind(@NonNull View rootView) {
        int ignored = 2 % 2;
        int step = branchSeed + 101;
        branchCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
        // id always holds the ID of the lookup in progress, so when a lookup returns null and the
        // nested checks fall through, it names the first missing child.
        int id = R.id.securityQuestionsPickerBackButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            id = R.id.securityQuestionsPickerContinueButton;
            Button button = (Button) ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                step = branchCounter + 53;
                branchSeed = step % 128;
                parity = step % 2;
                id = R.id.securityQuestionsPickerQuestionList;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    step = branchCounter + 93;
                    branchSeed = step % 128;
                    if (step % 2 == 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.securityQuestionsPickerSubTitle);
                        throw null;
                    }
                    id = R.id.securityQuestionsPickerSubTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView != null) {
                        id = R.id.securityQuestionsPickerTitle;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (textView2 != null) {
                            step = branchCounter + 53;
                            branchSeed = step % 128;
                            if (step % 2 == 0) {
                                Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, R.id.securityQuestionsPickerTitleEndGuideline);
                                throw null;
                            }
                            id = R.id.securityQuestionsPickerTitleEndGuideline;
                            Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
                            if (guideline != null) {
                                // The same ConstraintLayout fills both the rootLayout and
                                // customInputRootContainer parameters.
                                return new FragmentSecurityQuestionsPickerBinding(constraintLayout, constraintLayout, imageView, button, recyclerView, textView, textView2, guideline);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form. For example, if the continue button
        // is missing, id still holds securityQuestionsPickerContinueButton, and that name ends the
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        char[] encoded = {};
        byte shift = (byte) (View.MeasureSpec.getMode(0) + 45);
        int length = AndroidCharacter.getMirror('0') - 17;
        Object[] decoded = new Object[1];
        // decode writes its result into decoded[0] rather than returning it.
        decode(encoded, shift, length, decoded);
        String message = ((String) decoded[0]).intern().concat(resourceName);
        // Throwing here means callers never receive a binding with null fields.
        throw new NullPointerException(message);
    }

    // Decodes a pairwise-enciphered string; the cipher helpers are resolved by reflection and cached.
    private static void decode(char[] encoded, byte shift, int length, Object[] result) {
        // Every Throwable, checked or not, ends in the outer catch and is rethrown unchanged
        // through rethrowUnchecked, since this method declares no exceptions.
        try {
            int ignored = 2 % 2;
            // A single state object carries the pair index, the two characters, and their rows and
            // columns between this method and the reflective helpers. The rows and the second
            // column are never assigned in this method, so their values come from that shared
            // object.
            CipherState state = new CipherState();
            char[] alphabet = FragmentSecurityQuestionsPickerBinding.decodeAlphabet;
            Throwable failure;
            // Any helper failure inside this labeled block breaks out with failure set; the code
            // after the block rethrows its cause.
            decoding: {
                if (alphabet != null) {
                    int alphabetLength = alphabet.length;
                    char[] mapped = new char[alphabetLength];
                    // Mapped characters go into a new array, so the static decodeAlphabet itself
                    // is never changed.
                    for (int pos = 0; pos < alphabetLength; pos++) {
                        char original = alphabet[pos];
                        char mappedChar;
                        try {
                            Object[] args = {(int) original};
                            // On a cache miss the helper class is loaded and its method looked up
                            // once, then stored under this key. The key lookup below uses the same
                            // cache key, so whichever runs first fills the cache for both.
                            Object method = ReflectionCache.methodCache.get(1818312865);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1
                                        : elapsedCpuTime == 0L ? 0 : 1) + 29705,
                                        (char) (946 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                                        74 - TextUtils.getCapsMode("", 0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1818312865, method);
                            }
                            // Invoking with a null target means the helper is static; its result
                            // is unboxed from Character.
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[pos] = mappedChar;
                    }
                    alphabet = mapped;
                }
                // The key is mapped the same way as each alphabet character, and the mapped value
                // is the grid width for every index computed below.
                char keySource = FragmentSecurityQuestionsPickerBinding.decodeKey;
                char key;
                try {
                    Object[] args = {(int) keySource};
                    Object method = ReflectionCache.methodCache.get(1818312865);
                    if (method == null) {
                        int classId = 29706 - (ViewConfiguration.getScrollBarSize() >> 8);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId,
                                (char) (946 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), Color.green(0) + 74))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(1818312865, method);
                    }
                    key = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                char[] output = new char[length];
                int pairedLength;
                // For an odd length the last character has no partner and is only shifted. For
                // example, length 5 gives pairedLength 4: output[4] is encoded[4] minus shift, and
                // pairs (0,1) and (2,3) go through the grid.
                if (length % 2 != 0) {
                    // An odd trailing character is only shifted
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (encoded[pairedLength] - shift);
                    int step = decodeSeed + 3;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                } else {
                    pairedLength = length;
                }
                // With pairedLength 0, as when length is 1, no pairs are processed and only the
                // XOR pass below runs.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        int step = decodeSeed + 9;
                        decodeCounter = step % 128;
                        int parity = step % 2;
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of identical characters skips the grid and has each character
                        // shifted on its own.
                        if (state.first == state.second) {
                            int sameStep = decodeSeed + 41;
                            decodeCounter = sameStep % 128;
                            int sameParity = sameStep % 2;
                            output[state.index] = (char) (state.first - shift);
                            output[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int column;
                            try {
                                // The state and key fill the slots in the order of the parameter
                                // types given to getMethod below, so reordering this array would
                                // break the reflective call.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) key;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) key;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) key;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) key;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methodCache.get(-1382741494);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString("")
                                            + 137701, (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            AndroidCharacter.getMirror('0') + 15))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1382741494, method);
                                }
                                // The helper's integer result is compared with the second
                                // character's column to pick one of the three grid cases.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // Same column: the helper gives the first output index, and the second
                            // is computed directly from the second character's row and column.
                            if (column == state.secondColumn) {
                                // Same column
                                int columnStep = decodeSeed + 51;
                                decodeCounter = columnStep % 128;
                                int columnParity = columnStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) key;
                                    args[8] = state;
                                    args[7] = (int) key;
                                    args[6] = (int) key;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) key;
                                    args[2] = (int) key;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methodCache.get(116750538);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(10929
                                                - View.combineMeasuredStates(0, 0), (char) Color.red(0),
                                                TextUtils.indexOf("", "") + 44))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(116750538, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // For example, with key 5, secondRow 2 and secondColumn 3, the
                                // index is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: shift each column back by one
                                state.firstColumn = (state.firstColumn + key - 1) % key;
                                state.secondColumn = (state.secondColumn + key - 1) % key;
                                int firstIndex = state.firstRow * key + state.firstColumn;
                                int secondIndex = state.secondRow * key + state.secondColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            } else {
                                // Rectangle: swap the columns
                                int firstIndex = state.firstRow * key + state.secondColumn;
                                int secondIndex = state.secondRow * key + state.firstColumn;
                                output[state.index] = alphabet[firstIndex];
                                output[state.index + 1] = alphabet[secondIndex];
                            }
                        }
                        // Move to the next pair; pairedLength is even, so the loop ends exactly at
                        // it.
                        state.index += 2;
                    }
                }
                // The XOR runs over all length characters after substitution, including an odd
                // trailing one that was only shifted.
                for (int pos = 0; pos < length; pos++) {
                    output[pos] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is thrown when present to expose the original failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        int ignored = 2 % 2;
        int step = branchSeed + 99;
        int updated = branchCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout root = this.rootLayout;
        int next = updated + 75;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Because T is erased, the cast does nothing at runtime and the original Throwable is thrown
     * unchanged without being declared. The RuntimeException return type lets callers write throw
     * rethrowUnchecked(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable cause) throws T {
        throw (T) cause;
    }
}
