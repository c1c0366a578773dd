/*
 * Builds the view binding for the pin pad activity layout. inflate turns the layout resource into
 * a view tree, adds it to a parent when asked, and passes the root to bind. bind looks up each
 * child view by id and wraps the root and eight public views in an immutable binding. If a child
 * is missing, bind builds a NullPointerException message from decodeString plus the missing id's
 * resource name. decodeString converts the static character table and key through methods loaded
 * by reflection and cached, then reads its input back to front. The static counters are shared by
 * every call, and each write stores a step modulo 128.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.HeaderBarWithPicture;
import com.obsarix.shared.customviews.ToastView;
import com.obsarix.shared.pinpad.ui.PinPadFormLayout;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecodeCursor;
import runtime.ReflectionRegistry;

public final class ActivityPinPadBinding implements ViewBinding {
    // Table from which decodeName builds reflective method names.
    private static final byte[] nameBytes = {};
    private static final int nameSeed;
    /**
     * Each method advances these counters by a fixed amount and stores step % 128, so a written
     * value always lies in 0..127; stateIndexA/B are used by decodeString, rotationA/B by the
     * binding methods.
     */
    private static int stateIndexA;
    private static int stateIndexB;
    private static int rotationB;
    private static int rotationA;
    /**
     * decodeString copies this table through a reflective per-char conversion and then indexes the
     * copy with each input value shifted by offset; the static array itself is never replaced.
     */
    private static char[] encodedChars;
    /**
     * decodeString passes this through a reflective int-to-int method, and the result is
     * subtracted from every table char it reads.
     */
    private static int encodedKey;
    /**
     * These flags choose decodeString's input: the byte path when useByteInput is set, otherwise
     * the int path when useCharInput is false, otherwise the char path; both are set true below,
     * so the byte path runs.
     */
    private static boolean useCharInput;
    private static boolean useByteInput;

    /**
     * bind passes the same root view object here and as formContainer, so both fields refer to one
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ToastView actionToast;

    @NonNull
    public final ImageView backButton;

    /**
     * Not looked up by id: bind casts the root view itself to ConstraintLayout for this field.
     */
    @NonNull
    public final ConstraintLayout formContainer;

    @NonNull
    public final HeaderBarWithPicture headerBar;

    @NonNull
    public final ConstraintLayout headerBarContainer;

    @NonNull
    public final RelativeLayout headerBarWithNoPicture;

    @NonNull
    public final TextView pinPadHeaderBarTitle;

    @NonNull
    public final PinPadFormLayout pinPadLayout;

    static {
        nameSeed = 13;
        stateIndexA = 0;
        stateIndexB = 1;
        rotationB = 0;
        rotationA = 1;
        encodedChars = new char[]{};
        encodedKey = -1831845440;
        useCharInput = true;
        useByteInput = true;
    }

    /**
     * Stores the views without checking them; the only caller is bind, which calls it after every
     * id lookup has returned non-null.
     */
    private ActivityPinPadBinding(@NonNull final ConstraintLayout rootView, @NonNull final ToastView actionToast,
                                  @NonNull final ImageView backButton, @NonNull final ConstraintLayout formContainer,
                                  @NonNull final HeaderBarWithPicture headerBar,
                                  @NonNull final ConstraintLayout headerBarContainer,
                                  @NonNull final RelativeLayout headerBarWithNoPicture,
                                  @NonNull final TextView pinPadHeaderBarTitle,
                                  @NonNull final PinPadFormLayout pinPadLayout) {
        this.rootView = rootView;
        this.actionToast = actionToast;
        this.backButton = backButton;
        this.formContainer = formContainer;
        this.headerBar = headerBar;
        this.headerBarContainer = headerBarContainer;
        this.headerBarWithNoPicture = headerBarWithNoPicture;
        this.pinPadHeaderBarTitle = pinPadHeaderBarTitle;
        this.pinPadLayout = pinPadLayout;
    }

    @Override
    @NonNull
    public final ConstraintLayout getRoot() {
        int zero = 2 % 2;
        int step = rotationB + 91;
        rotationA = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return rootView;
    }

    /**
     * Delegates with no parent. attachToParent comes from the parity of rotationB + 85, e.g.
     * rotationB 0 gives 85, which is odd, so false is passed.
     */
    @NonNull
    public static ActivityPinPadBinding inflate(@NonNull LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = rotationB + 85;
        rotationA = step % 128;
        return inflate(inflater, null, step % 2 == 0);
    }

    /**
     * Always inflates without attaching and then adds the root itself, so bind gets the layout's
     * own root view rather than the parent. parent must be non-null when attachToParent is true.
     */
    @NonNull
    public static ActivityPinPadBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = rotationA + 65;
        rotationB = step % 128;
        int parity = step % 2;
        // With attachToRoot false, LayoutInflater returns the layout's root; with true and a
        // parent it would return the parent, and the child lookups would start from the wrong
        // view.
        View root = inflater.inflate(R.layout.activity_pin_pad, parent, false);
        if (attachToParent) {
            int attachStep = rotationA + 7;
            rotationB = attachStep % 128;
            int attachParity = attachStep % 2;
            parent.addView(root);
            int attachedStep = rotationA + 67;
            rotationB = attachedStep % 128;
            int attachedParity = attachedStep % 2;
        }
        return bind(root);
    }

    @NonNull
    @SuppressWarnings("ResourceType")
    public static ActivityPinPadBinding bind(@NonNull View rootView) {
        int zero = 2 % 2;
        int id;
        // Every break from this block means one lookup returned null; only the full success path
        // reaches the return inside it.
        missingId: {
            id = R.id.actionToast;
            ToastView actionToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
            if (actionToast == null) {
                break missingId;
            }

            id = R.id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            int step = rotationA + 75;
            rotationB = step % 128;
            int parity = step % 2;
            // A direct cast of the root; a root that is not a ConstraintLayout fails here with
            // ClassCastException rather than with the missing-view message.
            ConstraintLayout formContainer = (ConstraintLayout) rootView;

            id = R.id.headerBar;
            HeaderBarWithPicture headerBar = (HeaderBarWithPicture) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.headerBarContainer;
            ConstraintLayout headerBarContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBarContainer == null) {
                break missingId;
            }

            int containerStep = rotationB + 49;
            rotationA = containerStep % 128;
            int containerParity = containerStep % 2;
            id = R.id.headerBarWithNoPicture;
            RelativeLayout headerBarWithNoPicture = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBarWithNoPicture == null) {
                break missingId;
            }

            int noPictureStep = rotationA + 35;
            rotationB = noPictureStep % 128;
            int noPictureParity = noPictureStep % 2;
            id = R.id.pinPadHeaderBarTitle;
            TextView pinPadHeaderBarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pinPadHeaderBarTitle == null) {
                break missingId;
            }

            id = R.id.pinPadLayout;
            PinPadFormLayout pinPadLayout = (PinPadFormLayout) ViewBindings.findChildViewById(rootView, id);
            if (pinPadLayout == null) {
                break missingId;
            }

            return new ActivityPinPadBinding((ConstraintLayout) rootView, actionToast, backButton, formContainer, headerBar, headerBarContainer, headerBarWithNoPicture, pinPadHeaderBarTitle, pinPadLayout);
        }
        // Turns the failed id into its resource name, which is appended to the decoded prefix.
        String missingId = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        long uptime = SystemClock.elapsedRealtime();
        // The sign of elapsedRealtime plus 126, so any positive uptime gives an offset of 127.
        int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 126;
        Object[] decoded = new Object[1];
        // decodeString writes its result into decoded[0] instead of returning it.
        decodeString(encoded, null, offset, null, decoded);
        String message = ((String) decoded[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes a string from the encoded character table, using helpers looked up by reflection.
    private static void decodeString(byte[] byteInput, int[] intInput, int offset, char[] charInput, Object[] result) {
        try {
            int zero = 2 % 2;
            // The byte and char loops never increment cursor.position themselves; they depend on
            // the reflective call each pass makes with this cursor to advance it.
            DecodeCursor cursor = new DecodeCursor();
            char[] table = encodedChars;
            Throwable failure;
            decode: {
                // Each char of the table goes through a static int-to-char method, which is
                // resolved only on first use and then cached in ReflectionRegistry.methodCache
                // under a fixed key.
                if (table != null) {
                    int length = table.length;
                    char[] converted = new char[length];
                    int step = stateIndexA + 5;
                    stateIndexB = step % 128;
                    if (step % 2 == 0) {
                        int unusedQuotient = 2 / 5;
                    }
                    for (int i = 0; i < length; i++) {
                        int loopStep = stateIndexA + 27;
                        stateIndexB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[i];
                        char convertedChar;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionRegistry.methodCache.get(1383774819);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class type = (Class) ReflectionRegistry.loadClass((char) (54638
                                        - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)),
                                        View.combineMeasuredStates(0, 0) + 15,
                                        1247 - TextUtils.lastIndexOf("", '0', 0, 0));
                                byte start = (byte) -1;
                                byte count = (byte) (start + 1);
                                Object[] name = new Object[1];
                                // decodeName produces the method name used in getMethod below.
                                decodeName(start, count, count, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionRegistry.methodCache.put(1383774819, method);
                            }
                            convertedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            // The failure is kept and the labeled block is left, so the shared
                            // handler after it can unwrap it.
                            failure = error;
                            break decode;
                        }
                        converted[i] = convertedChar;
                    }
                    // Only the local copy is used from here on; encodedChars keeps its stored
                    // values.
                    table = converted;
                }
                int key = ActivityPinPadBinding.encodedKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object method = ReflectionRegistry.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) (62495 - Color.blue(0)),
                                View.combineMeasuredStates(0, 0) + 99, 109591 - View.MeasureSpec.getMode(0)))
                                .getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-1364280498, method);
                    }
                    keyValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Method.invoke wraps a callee's exception in InvocationTargetException, so
                    // the cause is thrown when there is one.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                if (useByteInput) {
                    cursor.length = byteInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.position = 0;
                    int byteStep = stateIndexB + 121;
                    stateIndexA = byteStep % 128;
                    int byteParity = byteStep % 2;
                    while (cursor.position < cursor.length) {
                        // Reads the input from last to first and adds offset: with length 3,
                        // position 0 takes byteInput[2], position 1 takes byteInput[1], and so on.
                        chars[cursor.position] = (char) (table[byteInput[cursor.length - 1 - cursor.position] + offset] - keyValue);
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.methodCache.get(-1557063294);
                            if (method == null) {
                                char first = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionRegistry.loadClass(first,
                                        91 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                    }
                    result[0] = new String(chars);
                    return;
                }
                if (!useCharInput) {
                    cursor.length = intInput.length;
                    char[] chars = new char[cursor.length];
                    cursor.position = 0;
                    while (cursor.position < cursor.length) {
                        int intStep = stateIndexB + 91;
                        stateIndexA = intStep % 128;
                        int position;
                        if (intStep % 2 != 0) {
                            chars[cursor.position] = (char) (table[intInput[(cursor.length >>> 1) / cursor.position] >>> offset]
                                    >> keyValue);
                            position = cursor.position;
                        } else {
                            // In this branch the input is also read back to front, but offset is
                            // subtracted, and the position is advanced locally instead of by
                            // reflection.
                            chars[cursor.position] = (char) (table[intInput[cursor.length - 1 - cursor.position] - offset]
                                    - keyValue);
                            position = cursor.position + 1;
                        }
                        cursor.position = position;
                    }
                    result[0] = new String(chars);
                    return;
                }
                cursor.length = charInput.length;
                char[] chars = new char[cursor.length];
                cursor.position = 0;
                while (true) {
                    if (cursor.position >= cursor.length) {
                        String decodedText = new String(chars);
                        int endStep = stateIndexA + 97;
                        stateIndexB = endStep % 128;
                        if (endStep % 2 == 0) {
                            throw null;
                        }
                        result[0] = decodedText;
                        return;
                    }
                    // Same back-to-front order as the byte path, except offset is subtracted from
                    // the input value rather than added.
                    chars[cursor.position] = (char) (table[charInput[cursor.length - 1 - cursor.position] - offset] - keyValue);
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionRegistry.methodCache.get(-1557063294);
                        if (method == null) {
                            char first = (char) Color.argb(0, 0, 0, 0);
                            int second = TextUtils.indexOf("", '0') + 92;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionRegistry.loadClass(first, second,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 26208))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionRegistry.methodCache.put(-1557063294, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break;
                    }
                }
            }
            // Reached only after a break; the wrapped cause is thrown when present, otherwise the
            // failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables leave without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from nameBytes.
    private static void decodeName(int start, short countBase, short lengthBase, Object[] result) {
        int value = 107 - countBase * 3;
        int doubled = lengthBase * 2;
        byte[] table = nameBytes;
        int position = start + 4;
        byte[] bytes = new byte[1 - doubled];
        int last = 0 - doubled;
        int i;
        // Without a table, the starting value is computed from position and last instead.
        if (table == null) {
            i = 0;
            value = position + -last;
        } else {
            i = 0;
        }
        while (true) {
            bytes[i] = (byte) value;
            int next = i + 1;
            position++;
            // Stops after writing index last, so exactly last + 1 bytes are filled and the next
            // table read never happens.
            if (i == last) {
                // The hibyte constructor makes each char from high byte 0 and the byte's unsigned
                // value.
                result[0] = new String(bytes, 0);
                return;
            }
            byte b = table[position];
            i = next;
            value += -b;
        }
    }

    /**
     * The cast to T is erased, so a checked throwable is thrown without being declared; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
