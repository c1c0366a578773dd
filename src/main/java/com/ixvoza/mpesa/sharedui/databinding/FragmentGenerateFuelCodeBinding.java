/*
 * Holds typed references to every child of the fuel-code layout and builds them from an inflated
 * view. The inflate overloads inflate R.layout.fragment_generate_fuel_code and pass the view to
 * bind, which looks up each child by id in a fixed order and constructs the binding only when all
 * are found. If one is missing, bind throws a NullPointerException whose message is a prefix built
 * by decodeString followed by that child's resource name. decodeString and decodeMethodName build
 * strings with the help of reflective methods kept in ReflectionCache.methodCache. Every public
 * method also advances the shared static counters, and the parity of each new value chooses
 * between two branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.obsarix.shared.customviews.QrCodeView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeState;
import decoding.ReflectionCache;

/**
 * Only bind creates instances, because the constructor is private; both inflate overloads reach it
 * through bind.
 */
public final class FragmentGenerateFuelCodeBinding implements ViewBinding {
    // Source bytes for decoding reflective method names.
    private static final byte[] methodNameBytes = {};
    private static final int methodNameSeed;
    // Counters whose parity selects branches inside the string decoder.
    private static int decodeCounter;
    /**
     * Each update reduces the sum modulo 128, so both values stay in 0 to 127. decodeString
     * computes each one from the other, so the two advance together.
     */
    private static int decodeToggle;
    // Counters whose parity selects branches in the binding methods.
    private static int controlCounter;
    /**
     * getRoot, getRootLayout, both inflate overloads and bind all update this pair. The branch a
     * call takes therefore depends on the updates made by every earlier call.
     */
    private static int controlToggle;
    /**
     * When this is non-null, decodeString first maps each entry through a cached reflective method
     * and then indexes the mapped copy with each encoded value after applying the offset.
     */
    private static char[] charTable;
    /**
     * decodeString passes this through another cached reflective method and subtracts the result
     * from every character it produces.
     */
    private static int charKey;
    /**
     * Read only when useBytes is false: true selects the char-array input and false the int-array
     * input.
     */
    private static boolean useChars;
    /**
     * Set to true in the static block, so decodeString reads encodedBytes and a caller may pass
     * null for the other two arrays.
     */
    private static boolean useBytes;
    /**
     * Top-level view of the inflated layout, returned by getRootLayout and getRoot. bind stores
     * the same object in formContainer.
     */
    private final ConstraintLayout rootView;

    public final LinearLayout buttonContainer;

    public final CustomCircleImageView carIcon;

    public final ImageView closeButton;

    public final Button closeSecondaryButton;

    public final ConstraintLayout codeExpiredContainer;

    public final Button doneButton;

    public final TextView expiredDescription;

    public final AppCompatImageView expiredIcon;

    public final TextView expiredTitle;

    /**
     * Not looked up by id: bind casts the root view itself to this type, so this field holds the
     * same reference as rootView.
     */
    public final ConstraintLayout formContainer;

    public final CardView fuelCodeContainer;

    public final TextView fuelCodeTimerText;

    public final TextView fuelCodeTitle;

    public final TextView fuelCodeValue;

    public final Button generateAgainButton;

    public final ConstraintLayout generateCodeContainer;

    public final TextView generateCodeDescription;

    public final TextView generateCodeTitle;

    public final Button generateQrCodeButton;

    public final ConstraintLayout infoContainer;

    public final ConstraintLayout qrCodeContainer;

    public final CustomCircleImageView qrCodePicture;

    public final TextView qrCodeTitle;

    public final QrCodeView qrCodeView;

    static {
        methodNameSeed = 178;
        decodeCounter = 0;
        decodeToggle = 1;
        // The counters start at 0 and 1, so a first getRoot call computes 0 + 115 and leaves
        // controlToggle at 115.
        controlCounter = 0;
        controlToggle = 1;
        charTable = new char[]{};
        charKey = -1831845392;
        useChars = true;
        useBytes = true;
    }

    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = controlCounter + 115;
        controlToggle = step % 128;
        int parity = step % 2;
        ConstraintLayout root = getRootLayout();
        int nextStep = controlToggle + 31;
        controlCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return root;
    }

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view. The
     * assignments store references to the existing views and create none.
     */
    private FragmentGenerateFuelCodeBinding(
            ConstraintLayout rootView,
            LinearLayout buttonContainer,
            CustomCircleImageView carIcon,
            ImageView closeButton,
            Button closeSecondaryButton,
            ConstraintLayout codeExpiredContainer,
            Button doneButton,
            TextView expiredDescription,
            AppCompatImageView expiredIcon,
            TextView expiredTitle,
            ConstraintLayout formContainer,
            CardView fuelCodeContainer,
            TextView fuelCodeTimerText,
            TextView fuelCodeTitle,
            TextView fuelCodeValue,
            Button generateAgainButton,
            ConstraintLayout generateCodeContainer,
            TextView generateCodeDescription,
            TextView generateCodeTitle,
            Button generateQrCodeButton,
            ConstraintLayout infoContainer,
            ConstraintLayout qrCodeContainer,
            CustomCircleImageView qrCodePicture,
            TextView qrCodeTitle,
            QrCodeView qrCodeView) {
        this.rootView = rootView;
        this.buttonContainer = buttonContainer;
        this.carIcon = carIcon;
        this.closeButton = closeButton;
        this.closeSecondaryButton = closeSecondaryButton;
        this.codeExpiredContainer = codeExpiredContainer;
        this.doneButton = doneButton;
        this.expiredDescription = expiredDescription;
        this.expiredIcon = expiredIcon;
        this.expiredTitle = expiredTitle;
        this.formContainer = formContainer;
        this.fuelCodeContainer = fuelCodeContainer;
        this.fuelCodeTimerText = fuelCodeTimerText;
        this.fuelCodeTitle = fuelCodeTitle;
        this.fuelCodeValue = fuelCodeValue;
        this.generateAgainButton = generateAgainButton;
        this.generateCodeContainer = generateCodeContainer;
        this.generateCodeDescription = generateCodeDescription;
        this.generateCodeTitle = generateCodeTitle;
        this.generateQrCodeButton = generateQrCodeButton;
        this.infoContainer = infoContainer;
        this.qrCodeContainer = qrCodeContainer;
        this.qrCodePicture = qrCodePicture;
        this.qrCodeTitle = qrCodeTitle;
        this.qrCodeView = qrCodeView;
    }

    // Decodes an obfuscated string from one of the encoded arrays into result[0].
    private static void decodeString(byte[] encodedBytes, int[] encodedInts, int offset, char[] encodedChars,
            Object[] result) {
        // Every failure, reflective ones included, leaves through rethrow, so the method declares
        // no checked exception.
        try {
            int zero = 2 % 2;
            // state carries the current index and the length between these loops and the
            // reflective step method, which receives the same object as both arguments.
            DecodeState state = new DecodeState();
            char[] table = FragmentGenerateFuelCodeBinding.charTable;
            Throwable error;
            decode: {
                // Each table entry is replaced by the character a cached reflective method returns
                // for it. The encoded values then index this mapped copy, and charTable itself is
                // left unchanged.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        int step = decodeCounter + 109;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        char original = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // The method is looked up once per integer cache key and reused on
                            // every later pass and call. The class arguments come from platform
                            // values folded to -1, 0 or 1 and added to constants.
                            Object cached = ReflectionCache.methodCache.get(1383774819);
                            if (cached == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 54637);
                                int classLength = (ViewConfiguration.getEdgeSlop() >> 16) + 15;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 1247);
                                byte nameSeed = (byte) 0;
                                byte nameSeedCopy = nameSeed;
                                Object[] nameOut = new Object[1];
                                decodeMethodName(nameSeed, nameSeedCopy, nameSeedCopy, nameOut);
                                cached = holder.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, cached);
                            }
                            charValue = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable invokeError) {
                            // A failing lookup or call leaves the labelled block. The handler
                            // after it unwraps the cause, which for Method.invoke is the exception
                            // the target method threw.
                            error = invokeError;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    table = mapped;
                }
                // keyValue is computed once per call and subtracted from every output character.
                int key = FragmentGenerateFuelCodeBinding.charKey;
                int keyValue;
                try {
                    Object[] args = {key};
                    Object cached = ReflectionCache.methodCache.get(-1364280498);
                    if (cached == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F ? 1
                                : maxVolume == 0.0F ? 0 : -1) + 62494), 98 - MotionEvent.axisFromString(""),
                                TextUtils.lastIndexOf("", '0', 0) + 109592)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, cached);
                    }
                    keyValue = (Integer) ((Method) cached).invoke(null, args);
                } catch (Throwable invokeError) {
                    error = invokeError;
                    break decode;
                }
                // useBytes takes precedence over useChars; the char and int paths run only when
                // useBytes is false.
                if (!useBytes) {
                    if (useChars) {
                        int step = decodeToggle + 105;
                        decodeCounter = step % 128;
                        char[] decoded;
                        // The step's parity picks the starting index: 1 when odd, 0 when even. A
                        // slot that is skipped keeps the char default of zero.
                        if (step % 2 != 0) {
                            state.length = encodedChars.length;
                            decoded = new char[state.length];
                            state.index = 1;
                        } else {
                            state.length = encodedChars.length;
                            decoded = new char[state.length];
                            state.index = 0;
                        }
                        while (state.index < state.length) {
                            // Input is read back to front, and offset is subtracted before the
                            // table is indexed. For example, with length 3, output slot 0 reads
                            // encodedChars[2].
                            decoded[state.index] = (char) (table[encodedChars[state.length - 1 - state.index] - offset]
                                    - keyValue);
                            // No statement here advances state.index, so the loop ends only
                            // through changes the invoked method makes to state.
                            try {
                                Object[] args = {state, state};
                                Object cached = ReflectionCache.methodCache.get(-1557063294);
                                if (cached == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    cached = ((Class) ReflectionCache.loadClass((char) ((globalActionKeyTimeout
                                            < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 91,
                                            26209 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, cached);
                                }
                                ((Method) cached).invoke(null, args);
                            } catch (Throwable invokeError) {
                                error = invokeError;
                                break decode;
                            }
                        }
                        result[0] = new String(decoded);
                        return;
                    }
                    // The int path uses the same reverse read and subtraction, but it advances the
                    // index directly and makes no reflective call per character.
                    state.length = encodedInts.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[encodedInts[state.length - 1 - state.index] - offset]
                                - keyValue);
                        state.index++;
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // This byte path is the one taken under the static defaults. Unlike the other two
                // paths it adds offset to the signed byte, so a byte of -5 with offset 127 indexes
                // entry 122.
                state.length = encodedBytes.length;
                char[] decoded = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    int step = decodeToggle + 53;
                    decodeCounter = step % 128;
                    int parity = step % 2;
                    decoded[state.index] = (char) (table[encodedBytes[state.length - 1 - state.index] + offset]
                            - keyValue);
                    try {
                        Object[] args = {state, state};
                        Object cached = ReflectionCache.methodCache.get(-1557063294);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 91 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    KeyEvent.keyCodeFromString("") + 26209)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1557063294, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable invokeError) {
                        // Here a failing call is rethrown on the spot, cause first when one
                        // exists, instead of going through the shared handler below.
                        Throwable cause = invokeError.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw invokeError;
                    }
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only by leaving the labelled block. Throwing the cause surfaces the target's
            // own exception rather than the reflection wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Reads controlCounter once and derives both sums from it. From counters 0 and 1 the sums are
     * 57 and 117, controlToggle ends at 117, and because 117 is odd rootView is returned. Unlike
     * getRoot, this method never writes controlCounter.
     */
    public final ConstraintLayout getRootLayout() {
        int zero = 2 % 2;
        int counter = controlCounter;
        int step = counter + 57;
        controlToggle = step % 128;
        int parity = step % 2;
        ConstraintLayout root = rootView;
        int nextStep = counter + 117;
        controlToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return root;
    }

    /**
     * Inflates with no parent and no attachment. From fresh counters it sets controlToggle to 123,
     * which the three-argument overload then reads.
     */
    public static FragmentGenerateFuelCodeBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = controlCounter + 123;
        controlToggle = step % 128;
        int parity = step % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout and passes the result to bind, so a view returned here always has every
     * expected child.
     */
    public static FragmentGenerateFuelCodeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean attachToRoot) {
        int zero = 2 % 2;
        // Continuing from a fresh one-argument call: 123 + 115 = 238, so controlCounter becomes
        // 110 and the even sum takes the else branch.
        int step = controlToggle + 115;
        controlCounter = step % 128;
        View view;
        if (step % 2 != 0) {
            view = layoutInflater.inflate(R.layout.fragment_generate_fuel_code, viewGroup, true);
            if (attachToRoot) {
                viewGroup.addView(view);
            }
        } else {
            // Inflates without attaching, then adds the view to viewGroup only when attachToRoot
            // is true, so viewGroup must be non-null in that case. With a null parent and false,
            // the view stays detached.
            view = layoutInflater.inflate(R.layout.fragment_generate_fuel_code, viewGroup, false);
            if (attachToRoot) {
                viewGroup.addView(view);
            }
        }
        // bind throws when any expected child is absent, so this never returns a binding with
        // missing views.
        FragmentGenerateFuelCodeBinding binding = bind(view);
        int nextStep = controlToggle + 41;
        controlCounter = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }

    /**
     * Each lookup is nested inside the previous non-null check, so the search stops at the first
     * missing child. id always holds the id looked up most recently, which lets the failure path
     * name that child.
     */
    public static FragmentGenerateFuelCodeBinding bind(View view) {
        int zero = 2 % 2;
        int id = R.id.buttonContainer;
        LinearLayout buttonContainer = (LinearLayout) ViewBindings.findChildViewById(view, id);
        missingView: {
            if (buttonContainer != null) {
                id = R.id.carIcon;
                CustomCircleImageView carIcon = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                if (carIcon != null) {
                    // Continuing the fresh-state trace, controlCounter 110 gives 229 and
                    // controlToggle becomes 101. 229 is odd, so the regular lookup below runs.
                    int closeButtonStep = controlCounter + 119;
                    controlToggle = closeButtonStep % 128;
                    if (closeButtonStep % 2 == 0) {
                        ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, R.id.closeButton);
                        throw null;
                    }
                    id = R.id.closeButton;
                    ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (closeButton != null) {
                        id = R.id.closeSecondaryButton;
                        Button closeSecondaryButton = (Button) ViewBindings.findChildViewById(view, id);
                        if (closeSecondaryButton != null) {
                            id = R.id.codeExpiredContainer;
                            ConstraintLayout codeExpiredContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                    id);
                            if (codeExpiredContainer != null) {
                                // In the trace, 101 + 63 = 164 leaves controlCounter at 36, and
                                // the next step then gives 36 + 35 = 71 for controlToggle.
                                int doneButtonStep = controlToggle + 63;
                                controlCounter = doneButtonStep % 128;
                                int doneButtonParity = doneButtonStep % 2;
                                id = R.id.doneButton;
                                Button doneButton = (Button) ViewBindings.findChildViewById(view, id);
                                if (doneButton != null) {
                                    int expiredDescriptionStep = controlCounter + 35;
                                    controlToggle = expiredDescriptionStep % 128;
                                    int expiredDescriptionParity = expiredDescriptionStep % 2;
                                    id = R.id.expiredDescription;
                                    TextView expiredDescription = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (expiredDescription != null) {
                                        id = R.id.expiredIcon;
                                        AppCompatImageView expiredIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                                id);
                                        if (expiredIcon != null) {
                                            id = R.id.expiredTitle;
                                            TextView expiredTitle = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (expiredTitle != null) {
                                                int formContainerStep = controlToggle + 71;
                                                controlCounter = formContainerStep % 128;
                                                int formContainerParity = formContainerStep % 2;
                                                // The root itself serves as formContainer, so the
                                                // layout's root must be a ConstraintLayout or this
                                                // cast throws ClassCastException. No lookup happens
                                                // here, and id keeps expiredTitle's value.
                                                ConstraintLayout formContainer = (ConstraintLayout) view;
                                                id = R.id.fuelCodeContainer;
                                                CardView fuelCodeContainer = (CardView) ViewBindings.findChildViewById(view,
                                                        id);
                                                if (fuelCodeContainer != null) {
                                                    // In the trace, controlToggle 71 + 53 = 124, and the
                                                    // even sum takes the else branch.
                                                    int timerTextStep = controlToggle + 53;
                                                    controlCounter = timerTextStep % 128;
                                                    TextView fuelCodeTimerText;
                                                    if (timerTextStep % 2 != 0) {
                                                        id = R.id.fuelCodeTimerText;
                                                        fuelCodeTimerText = (TextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        int zeroDivision = 56 / 0;
                                                        if (fuelCodeTimerText == null) {
                                                            break missingView;
                                                        }
                                                    } else {
                                                        id = R.id.fuelCodeTimerText;
                                                        fuelCodeTimerText = (TextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        // A missing timer text jumps straight to the failure
                                                        // path with id set to fuelCodeTimerText.
                                                        if (fuelCodeTimerText == null) {
                                                            break missingView;
                                                        }
                                                    }
                                                    // In the trace, 124 + 125 = 249 is odd, so the
                                                    // regular lookup below runs and controlToggle
                                                    // becomes 121.
                                                    int fuelCodeTitleStep = controlCounter + 125;
                                                    controlToggle = fuelCodeTitleStep % 128;
                                                    if (fuelCodeTitleStep % 2 == 0) {
                                                        TextView fuelCodeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                R.id.fuelCodeTitle);
                                                        throw null;
                                                    }
                                                    id = R.id.fuelCodeTitle;
                                                    TextView fuelCodeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                            id);
                                                    if (fuelCodeTitle != null) {
                                                        id = R.id.fuelCodeValue;
                                                        TextView fuelCodeValue = (TextView) ViewBindings.findChildViewById(view,
                                                                id);
                                                        if (fuelCodeValue != null) {
                                                            // controlCounter is still 124 here, so 124 + 111 =
                                                            // 235 is odd and generateAgainButton is looked up
                                                            // normally.
                                                            int generateAgainStep = controlCounter + 111;
                                                            controlToggle = generateAgainStep % 128;
                                                            if (generateAgainStep % 2 == 0) {
                                                                Button generateAgainButton = (Button) ViewBindings.findChildViewById(view,
                                                                        R.id.generateAgainButton);
                                                                throw null;
                                                            }
                                                            id = R.id.generateAgainButton;
                                                            Button generateAgainButton = (Button) ViewBindings.findChildViewById(view,
                                                                    id);
                                                            if (generateAgainButton != null) {
                                                                id = R.id.generateCodeContainer;
                                                                ConstraintLayout generateCodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                        id);
                                                                if (generateCodeContainer != null) {
                                                                    id = R.id.generateCodeDescription;
                                                                    TextView generateCodeDescription = (TextView) ViewBindings.findChildViewById(view,
                                                                            id);
                                                                    if (generateCodeDescription != null) {
                                                                        // In the trace this gives 221 and leaves
                                                                        // controlToggle at 93. Only the counter changes
                                                                        // here; the lookup runs whatever the parity.
                                                                        int generateCodeTitleStep = controlCounter + 97;
                                                                        controlToggle = generateCodeTitleStep % 128;
                                                                        int generateCodeTitleParity = generateCodeTitleStep % 2;
                                                                        id = R.id.generateCodeTitle;
                                                                        TextView generateCodeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                id);
                                                                        if (generateCodeTitle != null) {
                                                                            id = R.id.generateQrCodeButton;
                                                                            Button generateQrCodeButton = (Button) ViewBindings.findChildViewById(view,
                                                                                    id);
                                                                            if (generateQrCodeButton != null) {
                                                                                id = R.id.infoContainer;
                                                                                ConstraintLayout infoContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                        id);
                                                                                if (infoContainer != null) {
                                                                                    id = R.id.qrCodeContainer;
                                                                                    ConstraintLayout qrCodeContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                                                                                            id);
                                                                                    if (qrCodeContainer != null) {
                                                                                        id = R.id.qrCodePicture;
                                                                                        CustomCircleImageView qrCodePicture = (CustomCircleImageView) ViewBindings.findChildViewById(view,
                                                                                                id);
                                                                                        if (qrCodePicture != null) {
                                                                                            // In the trace this gives 239 and sets controlToggle
                                                                                            // to 111. As above, the parity does not change which
                                                                                            // lookup runs.
                                                                                            int qrCodeTitleStep = controlCounter + 115;
                                                                                            controlToggle = qrCodeTitleStep % 128;
                                                                                            int qrCodeTitleParity = qrCodeTitleStep % 2;
                                                                                            id = R.id.qrCodeTitle;
                                                                                            TextView qrCodeTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                                                    id);
                                                                                            if (qrCodeTitle != null) {
                                                                                                id = R.id.qrCodeView;
                                                                                                QrCodeView qrCodeView = (QrCodeView) ViewBindings.findChildViewById(view,
                                                                                                        id);
                                                                                                if (qrCodeView != null) {
                                                                                                    // formContainer is passed twice, once as the root
                                                                                                    // and once as the named field.
                                                                                                    return new FragmentGenerateFuelCodeBinding(formContainer,
                                                                                                            buttonContainer, carIcon, closeButton,
                                                                                                            closeSecondaryButton, codeExpiredContainer,
                                                                                                            doneButton, expiredDescription, expiredIcon,
                                                                                                            expiredTitle, formContainer,
                                                                                                            fuelCodeContainer, fuelCodeTimerText,
                                                                                                            fuelCodeTitle, fuelCodeValue,
                                                                                                            generateAgainButton, generateCodeContainer,
                                                                                                            generateCodeDescription, generateCodeTitle,
                                                                                                            generateQrCodeButton, infoContainer,
                                                                                                            qrCodeContainer, qrCodePicture, qrCodeTitle,
                                                                                                            qrCodeView);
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
        // Reached only when a lookup returned null. id identifies that child, and its full
        // resource name becomes the end of the message.
        String resourceName = view.getResources().getResourceName(id);
        byte[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // TypedValue.complexToFloat(0) returns 0.0, so the sign term is 0 and the offset is 127.
        int decodeOffset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 127;
        Object[] decoded = new Object[1];
        // Only the byte array is supplied and the int and char arrays are null, which matches the
        // byte path that useBytes selects.
        decodeString(encoded, null, decodeOffset, null, decoded);
        // The decoded prefix is interned and the resource name is appended, so the exception
        // message ends with the missing view's name.
        String message = ((String) decoded[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a method name from methodNameBytes into result[0].
    private static void decodeMethodName(short indexSeed, int lengthSeed, short offsetSeed, Object[] result) {
        // The output holds lengthSeed * 4 + 1 bytes; for example, lengthSeed 2 gives lastIndex 8
        // and nine bytes.
        int lastIndex = lengthSeed * 4;
        // The first byte is 107 minus twice indexSeed, and each later byte is the previous value
        // minus the next source byte.
        int value = 107 - indexSeed * 2;
        byte[] source = methodNameBytes;
        // Reading starts at offsetSeed * 3 + 4, so offsetSeed 1 begins at source index 7.
        int sourceIndex = offsetSeed * 3 + 4;
        byte[] output = new byte[lastIndex + 1];
        int outIndex;
        if (source == null) {
            value = lastIndex + -sourceIndex;
            sourceIndex++;
            outIndex = 0;
        } else {
            outIndex = 0;
        }
        while (true) {
            // Each byte is stored before the end test, so the slot at lastIndex is filled and the
            // loop returns right after writing it.
            output[outIndex] = (byte) value;
            int nextIndex = outIndex + 1;
            if (outIndex == lastIndex) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into a char
                // from 0 to 255, so a byte of -1 becomes 255.
                result[0] = new String(output, 0);
                return;
            }
            value += -source[sourceIndex];
            sourceIndex++;
            outIndex = nextIndex;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass as T. The declared RuntimeException return
        // type lets callers write throw rethrow(thrown) so the compiler sees the method end.
        throw (T) thrown;
    }
}
