/*
 * Binds the views of the fragment_custom_input layout into one object of typed fields. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an existing root view straight to bind. bind looks up each child by id and builds the
 * object only when all of them are found; the root ConstraintLayout itself serves as the root
 * container. Every static method updates the shared guard counters as it runs. decodeChars and
 * decodeBytes rebuild strings from tables, using methods looked up by reflection and cached in
 * ReflectionCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

/**
 * Every field is final and set once by the private constructor, which only bind calls, after its
 * twelve id lookups have all returned views.
 */
public final class FragmentCustomInputBinding implements ViewBinding {
    /**
     * Returned by getRoot; in bind it is the same object as customInputRootContainer.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView customInputBackButton;

    @NonNull
    public final LinearLayout customInputContainer;

    @NonNull
    public final TextView customInputDescription;

    @NonNull
    public final TextView customInputFooter;

    @NonNull
    public final HeaderBarWithPicture customInputHeaderBar;

    @NonNull
    public final ProgressBar customInputProgressBar;

    /**
     * Not found by id: bind casts the root view itself into this field, so it is the same object
     * as rootView.
     */
    @NonNull
    public final ConstraintLayout customInputRootContainer;

    @NonNull
    public final Button customInputSubmitButton;

    @NonNull
    public final TextView customInputTitle;

    @NonNull
    public final Barrier customInputTopBarrier;

    @NonNull
    public final Guideline customInputTopGuideline;

    @NonNull
    public final TextView screenTitle;

    @NonNull
    public final NestedScrollView scrollContainer;

    /**
     * Stores the references without checks; bind never calls it with a null, because any missing
     * view leaves the building block early.
     */
    private FragmentCustomInputBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView customInputBackButton, @NonNull LinearLayout customInputContainer,
            @NonNull TextView customInputDescription, @NonNull TextView customInputFooter,
            @NonNull HeaderBarWithPicture customInputHeaderBar,
            @NonNull ProgressBar customInputProgressBar,
            @NonNull ConstraintLayout customInputRootContainer,
            @NonNull Button customInputSubmitButton, @NonNull TextView customInputTitle,
            @NonNull Barrier customInputTopBarrier, @NonNull Guideline customInputTopGuideline,
            @NonNull TextView screenTitle, @NonNull NestedScrollView scrollContainer) {
        this.rootView = rootView;
        this.customInputBackButton = customInputBackButton;
        this.customInputContainer = customInputContainer;
        this.customInputDescription = customInputDescription;
        this.customInputFooter = customInputFooter;
        this.customInputHeaderBar = customInputHeaderBar;
        this.customInputProgressBar = customInputProgressBar;
        this.customInputRootContainer = customInputRootContainer;
        this.customInputSubmitButton = customInputSubmitButton;
        this.customInputTitle = customInputTitle;
        this.customInputTopBarrier = customInputTopBarrier;
        this.customInputTopGuideline = customInputTopGuideline;
        this.screenTitle = screenTitle;
        this.scrollContainer = scrollContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Traced from the starting counters (guardCounter 1, guardResult 0): entry is 60, check is
        // 100 and exit is 133, so guardCounter becomes 5, no block is entered and rootView is
        // returned.
        int entry = guardCounter + 59;
        guardResult = entry % 128;
        if (entry % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int check = guardCounter + 99;
        guardResult = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
        int exit = guardResult + 33;
        guardCounter = exit % 128;
        if (exit % 2 == 0) {
            int failure = 90 / 0;
        }
        return rootView;
    }

    @NonNull
    public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater) {
        // The counter update comes first so it happens even though the result is computed by the
        // three-argument overload.
        int entry = guardCounter + 123;
        guardResult = entry % 128;
        // A null parent and no attaching mean the root gets no layout params from a container.
        FragmentCustomInputBinding binding = inflate(inflater, null, false);
        int exit = guardCounter + 109;
        guardResult = exit % 128;
        if (exit % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return binding;
    }

    @NonNull
    public static FragmentCustomInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because guardResult is always even, entry is always odd, so the else branch runs and the
        // layout is inflated without attaching.
        int entry = guardResult + 13;
        guardCounter = entry % 128;
        View root;
        if (entry % 2 == 0) {
            root = inflater.inflate(R.layout.fragment_custom_input, parent, true);
            if (!attachToParent) {
                return bind(root);
            }
        } else {
            // Inflating detached and then attaching by hand with addView gives one path for both
            // values of attachToParent.
            root = inflater.inflate(R.layout.fragment_custom_input, parent, false);
            if (!attachToParent) {
                return bind(root);
            }
        }
        // Reached only when attachToParent is true; in that case parent must be non-null, or
        // addView throws a NullPointerException.
        parent.addView(root);
        int exit = guardCounter + 95;
        guardResult = exit % 128;
        return bind(root);
    }

    @NonNull
    public static FragmentCustomInputBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup returns null and leaves the block, id
        // still names the view that was missing.
        int id;
        missingId:
        {
            id = R.id.customInputBackButton;
            ImageView customInputBackButton = ViewBindings.findChildViewById(rootView, id);
            if (customInputBackButton == null) {
                break missingId;
            }

            id = R.id.customInputContainer;
            LinearLayout customInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (customInputContainer == null) {
                break missingId;
            }

            // guardResult is even, so check is odd and the throwing block below is skipped; the
            // only effect is the new odd value of guardCounter.
            int check = guardResult + 47;
            guardCounter = check % 128;
            if (check % 2 == 0) {
                ViewBindings.findChildViewById(rootView, R.id.customInputDescription);
                ((Object) null).hashCode();
                throw null;
            }

            id = R.id.customInputDescription;
            TextView customInputDescription = ViewBindings.findChildViewById(rootView, id);
            if (customInputDescription == null) {
                break missingId;
            }

            id = R.id.customInputFooter;
            TextView customInputFooter = ViewBindings.findChildViewById(rootView, id);
            if (customInputFooter == null) {
                break missingId;
            }

            id = R.id.customInputHeaderBar;
            HeaderBarWithPicture customInputHeaderBar = ViewBindings.findChildViewById(rootView, id);
            if (customInputHeaderBar == null) {
                break missingId;
            }

            id = R.id.customInputProgressBar;
            ProgressBar customInputProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (customInputProgressBar == null) {
                break missingId;
            }

            // No lookup is done here; the cast throws a ClassCastException if the root of the
            // layout is not a ConstraintLayout.
            ConstraintLayout customInputRootContainer = (ConstraintLayout) rootView;

            id = R.id.customInputSubmitButton;
            Button customInputSubmitButton = ViewBindings.findChildViewById(rootView, id);
            if (customInputSubmitButton == null) {
                break missingId;
            }

            id = R.id.customInputTitle;
            TextView customInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (customInputTitle == null) {
                break missingId;
            }

            id = R.id.customInputTopBarrier;
            Barrier customInputTopBarrier = ViewBindings.findChildViewById(rootView, id);
            if (customInputTopBarrier == null) {
                break missingId;
            }

            // Only updates the counter; no branch depends on barrierStep.
            int barrierStep = guardResult + 111;
            guardCounter = barrierStep % 128;

            id = R.id.customInputTopGuideline;
            Guideline customInputTopGuideline = ViewBindings.findChildViewById(rootView, id);
            if (customInputTopGuideline == null) {
                break missingId;
            }

            int guidelineStep = guardResult + 75;
            guardCounter = guidelineStep % 128;

            id = R.id.screenTitle;
            TextView screenTitle = ViewBindings.findChildViewById(rootView, id);
            if (screenTitle == null) {
                break missingId;
            }

            id = R.id.scrollContainer;
            NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            return new FragmentCustomInputBinding((ConstraintLayout) rootView, customInputBackButton,
                    customInputContainer, customInputDescription, customInputFooter,
                    customInputHeaderBar, customInputProgressBar, customInputRootContainer,
                    customInputSubmitButton, customInputTitle, customInputTopBarrier,
                    customInputTopGuideline, screenTitle, scrollContainer);
        }
        // Reached only after a lookup returned null; getResourceName turns the numeric id into a
        // readable resource name for the failure report.
        String missingId = rootView.getResources().getResourceName(id);
        Object[] objArr = new Object[1];
        decodeChars(new int[]{}, true, new byte[0], objArr);
        throw new NullPointerException(((String) objArr[0]).intern().concat(missingId));
    }

    private static final byte[] DELTA_BYTES = {};
    private static final int DELTA_BASE = 203;
    // Control-flow counters: each step stores the sum of the other counter and an odd constant.
    private static int decodeResult = 0;
    private static int decodeCounter = 1;
    /**
     * Given the sums stored, guardCounter always holds an odd value and guardResult an even one,
     * and likewise decodeCounter stays odd and decodeResult even; the parity tests in the methods
     * rely on this.
     */
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private static char[] encodedChars = new char[]{};

    // Rebuilds a string from the encoded character table; params hold offset, length, shift and rotation.
    private static void decodeChars(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // Any throwable, checked or not, is passed to sneakyThrow, so callers see the original
        // exception undeclared.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // params must hold at least four entries, otherwise these reads throw
            // ArrayIndexOutOfBoundsException.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // When the table is present, each of its characters is mapped one by one through a
            // method fetched by reflection, giving a decoded table of the same length.
            if (source != null) {
                int sourceLength = source.length;
                char[] decoded = new char[sourceLength];
                int index = 0;
                while (index < sourceLength) {
                    // decodeCounter is odd, so step is even; this block is skipped and the loop
                    // continues through the second lookup, which advances index by one.
                    int step = decodeCounter + 87;
                    decodeResult = step % 128;
                    if (step % 2 != 0) {
                        char c = source[index];
                        try {
                            Object[] args = {(int) c};
                            // The method is looked up once under this fixed key and then reused
                            // from the cache on later characters and calls.
                            Object method = ReflectionCache.methodCache.get(1548644703);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        TextUtils.lastIndexOf("", '0', 0) + 40,
                                        59891 - View.combineMeasuredStates(0, 0))).getMethod("", int.class);
                                ReflectionCache.methodCache.put(1548644703, method);
                            }
                            decoded[index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // A reflective call wraps the invoked method's exception; rethrowing
                            // the cause passes on the real exception, and only a throwable without
                            // a cause is rethrown as it is.
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        index <<= 1;
                        continue;
                    }
                    char c = source[index];
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methodCache.get(1548644703);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                    39 - TextUtils.indexOf("", "", 0),
                                    59891 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(1548644703, method);
                        }
                        decoded[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    index++;
                }
                source = decoded;
            }
            char[] result = new char[length];
            // Keeps the slice from offset to offset plus length; if that range passes the end of
            // the table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length);
            // With a mask, each output character depends on the current input character and on the
            // previous output character, so the characters must be handled in order.
            if (mask != null) {
                int step = decodeCounter + 105;
                decodeResult = step % 128;
                char[] masked = new char[length];
                cursor.index = 0;
                // The first character is paired with character zero; after that, previous holds
                // the last character written to masked.
                char previous = '\0';
                while (true) {
                    if (cursor.index >= length) {
                        int done = decodeResult + 97;
                        decodeCounter = done % 128;
                        result = masked;
                        break;
                    }
                    // A mask byte of 1 selects one reflective method and any other value selects a
                    // second one; both take the current and previous characters. The mask must be
                    // at least length bytes long.
                    if (mask[cursor.index] == 1) {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-1736663975);
                            if (method == null) {
                                char bitsPerPixel = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class cls = (Class) ReflectionCache.loadClass(bitsPerPixel,
                                        4 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                        1236 - Drawable.resolveOpacity(0, 0));
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] methodName = new Object[1];
                                decodeBytes(b, b2, b2, methodName);
                                method = cls.getMethod((String) methodName[0], int.class, int.class);
                                ReflectionCache.methodCache.put(-1736663975, method);
                            }
                            masked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    } else {
                        int position = cursor.index;
                        char current = result[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methodCache.get(-178555178);
                            if (method == null) {
                                char doubleTapTimeout = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 25607);
                                int doubleTapTimeout2 = 80 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(doubleTapTimeout, doubleTapTimeout2,
                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 32346))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(-178555178, method);
                            }
                            masked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                    }
                    // The chain uses the transformed character, not the input character.
                    previous = masked[cursor.index];
                    // The loop ends only when cursor.index reaches length, and within the loop
                    // this call is the only code that receives the cursor.
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methodCache.get(1457873240);
                        if (method == null) {
                            char packedPositionType = (char) ExpandableListView.getPackedPositionType(0L);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(packedPositionType,
                                    87 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1),
                                    110293 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1457873240, method);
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
            }
            // Rotates left by rotation places; for example "abcde" with length 5 and rotation 2
            // gives tail 3, the copy's "ab" goes to positions 3 and 4 and "cde" to 0 to 2, giving
            // "cdeab". Rotation must not exceed length.
            if (rotation > 0) {
                int step = decodeCounter + 57;
                decodeResult = step % 128;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                int tail = length - rotation;
                System.arraycopy(copy, 0, result, tail, rotation);
                System.arraycopy(copy, rotation, result, 0, tail);
            }
            // Reverses the whole result; continuing the example, "cdeab" becomes "baedc".
            if (reverse) {
                int step = decodeResult + 113;
                decodeCounter = step % 128;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = result[length - cursor.index - 1];
                    cursor.index++;
                }
                result = reversed;
            }
            // Only a positive shift changes anything. Each character is lowered by that amount, so
            // 'd' with shift 3 becomes 'a'; the char cast wraps below zero, so 'a' (97) minus 100
            // gives 65533.
            if (shift > 0) {
                cursor.index = 0;
                while (cursor.index < length) {
                    result[cursor.index] = (char) (result[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The result is handed back through out[0], because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Builds a string of lengthSeed times two plus one bytes. The first byte comes from valueSeed,
     * and each later byte adds the next entry of DELTA_BYTES, read from a start position set by
     * offsetSeed.
     */
    private static void decodeBytes(byte lengthSeed, short offsetSeed, short valueSeed, Object[] out) {
        byte[] deltas = DELTA_BYTES;
        int value = 112 - valueSeed * 4;
        int last = lengthSeed * 2;
        int position = offsetSeed * 2 + 4;
        byte[] buffer = new byte[last + 1];
        int index;
        // With no delta table, the start position moves one place further and the first value is
        // raised by last.
        if (deltas == null) {
            index = 0;
            position++;
            value = last + value;
        } else {
            index = 0;
        }
        // The byte is stored before the end test, so even when last is 0 one byte is written and
        // the string has length one.
        while (true) {
            buffer[index] = (byte) value;
            if (index == last) {
                // This String constructor takes each byte as the low eight bits of a char and the
                // second argument, 0 here, as the high bits, so every char falls in the range 0 to
                // 255.
                out[0] = new String(buffer, 0);
                return;
            }
            index++;
            byte delta = deltas[position];
            position++;
            value += delta;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic types are erased at runtime, so this cast checks nothing and the throwable
        // escapes unchanged. The declared return type lets callers write "throw sneakyThrow(th)",
        // which the compiler treats as ending the method.
        throw (T) thrown;
    }
}
