/*
 * Inflates the profile-picture fragment layout and hands out its child views as typed public
 * fields. inflate() inflates the layout and calls bind(), which looks each view up by id and
 * passes them all to the private constructor, so a binding exists only when every view was found.
 * The static fields stepIndex and stepCounter are shared by every call here and are updated modulo
 * 128 as getRoot, inflate and bind run. When a view is missing, bind builds its error text with
 * decodeString, which maps characters through helper methods looked up by reflection and cached in
 * ReflectionRegistry, and with buildLookupName. Failures inside that work reach the caller through
 * rethrow.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.profile.views.AutoFitTextureView;
import com.obsarix.profile.views.OverlayMask;
import com.obsarix.profile.views.PreviewImage;
import com.obsarix.profile.views.TakePhotoView;
import com.obsarix.shared.customviews.ToastView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.IndexCursor;
import runtime.ReflectionRegistry;

/**
 * Holds one reference per bound view, all filled once in the constructor and never reassigned, so
 * a binding stays tied to the view tree it was created from.
 */
public final class FragmentProfilePictureBinding implements ViewBinding {
    public final ToastView actionToast;
    public final ConstraintLayout afterPhotoButtonContainer;
    public final ImageView backButton;
    public final ConstraintLayout buttonContainer;
    public final Button enablePermissionAction;
    public final TextView enablePermissionText;
    public final LinearLayout errorContainer;
    public final View flashView;
    public final ImageView gallery;
    public final TextView headerMain;
    public final TextView lookAtCamera;
    public final ImageView noCameraAvailable;
    public final OverlayMask overlayMask;
    public final PreviewImage photoTakenPreview;
    public final Button savePhoto;
    public final TextView skipButton;
    public final ImageView switchCamera;
    public final Button takeAnotherOne;
    public final TakePhotoView takePhoto;
    public final ConstraintLayout takePhotoContainer;
    public final AutoFitTextureView texture;
    /**
     * Backing field for getRoot(); bind passes the same ConstraintLayout here and to rootLayout,
     * so both fields point at the layout's top view.
     */
    private final ConstraintLayout root;
    /**
     * Public name for the layout root, the same object that getRoot() returns.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Only bind() calls this, after every lookup has returned a non-null view, so no field set
     * here is ever null.
     */
    private FragmentProfilePictureBinding(ConstraintLayout root, ToastView actionToast, ConstraintLayout afterPhotoButtonContainer, ImageView backButton, ConstraintLayout buttonContainer, Button enablePermissionAction, TextView enablePermissionText, LinearLayout errorContainer, View flashView, ImageView gallery, TextView headerMain, TextView lookAtCamera, ImageView noCameraAvailable, OverlayMask overlayMask, PreviewImage photoTakenPreview, ConstraintLayout rootLayout, Button savePhoto, TextView skipButton, ImageView switchCamera, Button takeAnotherOne, TakePhotoView takePhoto, ConstraintLayout takePhotoContainer, AutoFitTextureView texture) {
        this.root = root;
        this.actionToast = actionToast;
        this.afterPhotoButtonContainer = afterPhotoButtonContainer;
        this.backButton = backButton;
        this.buttonContainer = buttonContainer;
        this.enablePermissionAction = enablePermissionAction;
        this.enablePermissionText = enablePermissionText;
        this.errorContainer = errorContainer;
        this.flashView = flashView;
        this.gallery = gallery;
        this.headerMain = headerMain;
        this.lookAtCamera = lookAtCamera;
        this.noCameraAvailable = noCameraAvailable;
        this.overlayMask = overlayMask;
        this.photoTakenPreview = photoTakenPreview;
        this.rootLayout = rootLayout;
        this.savePhoto = savePhoto;
        this.skipButton = skipButton;
        this.switchCamera = switchCamera;
        this.takeAnotherOne = takeAnotherOne;
        this.takePhoto = takePhoto;
        this.takePhotoContainer = takePhotoContainer;
        this.texture = texture;
    }

    /**
     * Satisfies ViewBinding by returning the root from getRootConstraintLayout, updating the
     * shared step fields before and after the call.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = stepIndex + 33;
        stepCounter = step % 128;
        int parity = step % 2;
        // Trace from the starting values stepIndex 0 and stepCounter 1: stepCounter becomes 33,
        // then getRootConstraintLayout sets stepCounter to 45 and stepIndex to 112.
        ConstraintLayout layout = getRootConstraintLayout();
        // Continuing the trace, 45 + 11 = 56 gives stepIndex 56, and because 56 is even the layout
        // is returned.
        int nextStep = stepCounter + 11;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return layout;
    }

    /**
     * Returns the private root field. Its only side effect is moving stepCounter to (stepIndex +
     * 45) % 128 and stepIndex to (stepCounter + 67) % 128.
     */
    public final ConstraintLayout getRootConstraintLayout() {
        int zero = 2 % 2;
        int step = stepIndex + 45;
        int counter = stepCounter = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = this.root;
        int nextStep = counter + 67;
        stepIndex = nextStep % 128;
        int nextParity = nextStep % 2;
        return layout;
    }

    /**
     * One-argument form with no parent. The attach flag comes from the parity of stepCounter + 17.
     * With stepCounter at 1 the sum is 18, so the flag is false and nothing is attached.
     */
    public static FragmentProfilePictureBinding inflate(LayoutInflater inflater) {
        int zero = 2 % 2;
        int step = stepCounter + 17;
        stepIndex = step % 128;
        FragmentProfilePictureBinding binding = inflate(inflater, null, step % 2 != 0);
        int nextStep = stepCounter + 67;
        stepIndex = nextStep % 128;
        int parity = nextStep % 2;
        return binding;
    }

    /**
     * Inflates the layout and optionally adds it to parent, then binds the views of the inflated
     * tree.
     */
    public static FragmentProfilePictureBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int zero = 2 % 2;
        int step = stepCounter + 27;
        stepIndex = step % 128;
        int parity = step % 2;
        // Inflating with attach set to false makes the call return the layout's own root rather
        // than parent, which is what bind() needs. Attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_profile_picture, parent, false);
        // When asked to attach, the root is added to parent by hand after inflation, so parent
        // must be non-null on this path.
        if (attachToParent) {
            int attachStep = stepCounter + 5;
            stepIndex = attachStep % 128;
            if (attachStep % 2 != 0) {
                parent.addView(root);
                int trap = 63 / 0;
            } else {
                parent.addView(root);
            }
        }
        // Binds against the inflated root, not the parent, so lookups start from the layout's top
        // view.
        return bind(root);
    }

    /**
     * Looks up each child view by id under rootView in a fixed order. Each lookup runs only if all
     * earlier ones returned non-null. On success it builds and returns the binding. Otherwise it
     * falls through to the error at the end.
     */
    public static FragmentProfilePictureBinding bind(View rootView) {
        int zero = 2 % 2;
        // id is reassigned just before every lookup, so once any lookup returns null, id still
        // holds that view's id for the error message.
        int id = R.id.actionToast;
        ToastView actionToast = (ToastView) ViewBindings.findChildViewById(rootView, id);
        if (actionToast != null) {
            id = R.id.afterPhotoButtonContainer;
            ConstraintLayout afterPhotoButtonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (afterPhotoButtonContainer != null) {
                id = R.id.backButton;
                ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (backButton != null) {
                    id = R.id.buttonContainer;
                    ConstraintLayout buttonContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                    if (buttonContainer != null) {
                        id = R.id.enablePermissionAction;
                        Button enablePermissionAction = (Button) ViewBindings.findChildViewById(rootView, id);
                        if (enablePermissionAction != null) {
                            id = R.id.enablePermissionText;
                            TextView enablePermissionText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (enablePermissionText != null) {
                                id = R.id.errorContainer;
                                LinearLayout errorContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (errorContainer != null) {
                                    // Like the other step updates in this method, this changes
                                    // only stepCounter and does not affect which view is looked up
                                    // next.
                                    int errorStep = stepIndex + 11;
                                    stepCounter = errorStep % 128;
                                    int errorParity = errorStep % 2;
                                    id = R.id.flashView;
                                    View flashView = ViewBindings.findChildViewById(rootView, id);
                                    if (flashView != null) {
                                        int flashStep = stepIndex + 21;
                                        stepCounter = flashStep % 128;
                                        if (flashStep % 2 == 0) {
                                            ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gallery);
                                            throw null;
                                        }
                                        id = R.id.gallery;
                                        ImageView gallery = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (gallery != null) {
                                            id = R.id.headerMain;
                                            TextView headerMain = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (headerMain != null) {
                                                id = R.id.lookAtCamera;
                                                TextView lookAtCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (lookAtCamera != null) {
                                                    id = R.id.noCameraAvailable;
                                                    ImageView noCameraAvailable = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (noCameraAvailable != null) {
                                                        id = R.id.overlayMask;
                                                        OverlayMask overlayMask = (OverlayMask) ViewBindings.findChildViewById(rootView, id);
                                                        if (overlayMask != null) {
                                                            id = R.id.photoTakenPreview;
                                                            PreviewImage photoTakenPreview = (PreviewImage) ViewBindings.findChildViewById(rootView, id);
                                                            if (photoTakenPreview != null) {
                                                                int previewStep = stepIndex + 31;
                                                                stepCounter = previewStep % 128;
                                                                int previewParity = previewStep % 2;
                                                                // The root itself is not looked up by id. rootView
                                                                // is cast directly, so binding a root that is not a
                                                                // ConstraintLayout fails with a ClassCastException.
                                                                ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                                                                id = R.id.savePhoto;
                                                                Button savePhoto = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                if (savePhoto != null) {
                                                                    id = R.id.skipButton;
                                                                    TextView skipButton = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (skipButton != null) {
                                                                        int skipStep = stepIndex + 15;
                                                                        stepCounter = skipStep % 128;
                                                                        int skipParity = skipStep % 2;
                                                                        id = R.id.switchCamera;
                                                                        ImageView switchCamera = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (switchCamera != null) {
                                                                            id = R.id.takeAnotherOne;
                                                                            Button takeAnotherOne = (Button) ViewBindings.findChildViewById(rootView, id);
                                                                            if (takeAnotherOne != null) {
                                                                                id = R.id.takePhoto;
                                                                                TakePhotoView takePhoto = (TakePhotoView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (takePhoto != null) {
                                                                                    id = R.id.takePhotoContainer;
                                                                                    ConstraintLayout takePhotoContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (takePhotoContainer != null) {
                                                                                        id = R.id.texture;
                                                                                        AutoFitTextureView texture = (AutoFitTextureView) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (texture != null) {
                                                                                            // rootLayout is passed twice, once for the private
                                                                                            // root and once for the public rootLayout field.
                                                                                            FragmentProfilePictureBinding binding = new FragmentProfilePictureBinding(rootLayout, actionToast, afterPhotoButtonContainer, backButton, buttonContainer, enablePermissionAction, enablePermissionText, errorContainer, flashView, gallery, headerMain, lookAtCamera, noCameraAvailable, overlayMask, photoTakenPreview, rootLayout, savePhoto, skipButton, switchCamera, takeAnotherOne, takePhoto, takePhotoContainer, texture);
                                                                                            // Updates stepCounter from stepIndex + 57 before
                                                                                            // returning, the last change to the shared counters
                                                                                            // on the success path.
                                                                                            int resultStep = stepIndex + 57;
                                                                                            stepCounter = resultStep % 128;
                                                                                            if (resultStep % 2 == 0) {
                                                                                                int trap = 52 / 0;
                                                                                            }
                                                                                            return binding;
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
        // Reached only when some lookup returned null. getResourceName turns the saved id into its
        // full resource name, in package:type/entry form, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        // decodeString writes its output into result[0]. That string is interned and prefixed to
        // the resource name, and the result becomes the message of the NullPointerException.
        decodeString(params, true, flags, result);
        String message = ((String) result[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    /**
     * Source characters for decodeString. Each one is passed through a reflectively found helper
     * before a slice of them is copied out.
     */
    private static char[] charTable = {};
    // Obfuscation counters; their parity selects between otherwise equivalent branches.
    private static int counterA = 0;
    /**
     * Starting values for the pair that decodeString reads and updates. With counterB at 1, the
     * first flag check computes 1 + 57 = 58.
     */
    private static int counterB = 1;
    /**
     * Shared by getRoot, getRootConstraintLayout, inflate and bind, and always stored modulo 128,
     * so it stays within 0 to 127.
     */
    private static int stepIndex = 0;
    /**
     * Starts at 1 so that the first sums computed in getRoot and inflate begin from a known odd
     * value.
     */
    private static int stepCounter = 1;
    /**
     * Delta table that buildLookupName reads after its first byte. It is never read when the
     * requested name length is 1.
     */
    private static final byte[] encodedBytes = {};
    private static final int tableSize = 9;

    // Builds a string from a slice of the character table, mapping characters through reflectively resolved helpers.
    private static void decodeString(int[] params, boolean reverse, byte[] useFlags, Object[] resultStore) {
        // Runs up to five stages in order on a character buffer: map every table character, copy a
        // window, optionally chain-map it with useFlags, rotate, reverse, then subtract a key. The
        // result goes into resultStore[0].
        try {
            int zero = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            // params must hold at least four ints: window start, window length, subtraction key
            // and rotation amount, in that order.
            int offset = params[0];
            int count = params[1];
            int subtractKey = params[2];
            int rotation = params[3];
            char[] charSource = FragmentProfilePictureBinding.charTable;
            // Every table character is passed one at a time to a single-argument static helper,
            // and the results replace charSource before the window is copied.
            if (charSource != null) {
                int size = charSource.length;
                char[] decoded = new char[size];
                for (int i = 0; i < size; i++) {
                    char source = charSource[i];
                    char mapped;
                    try {
                        Object[] args = {(int) source};
                        // The helper Method is cached in ReflectionRegistry.cache under a fixed
                        // integer key, so the reflective lookup happens only on the first miss and
                        // later characters reuse it.
                        Object method = ReflectionRegistry.cache.get(1548644703);
                        if (method == null) {
                            char classKey = (char) View.MeasureSpec.getSize(0);
                            int classLength = Color.rgb(0, 0, 0) + 16777255;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionRegistry.resolve(classKey, classLength,
                                    59892 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionRegistry.cache.put(1548644703, method);
                        }
                        // Invoked with a null receiver, so the helper must be static, and its
                        // result is unboxed as a Character.
                        mapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException. Throwing the cause when present passes the
                        // original exception to the caller instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[i] = mapped;
                }
                charSource = decoded;
            }
            // Copies count characters starting at offset. For example, offset 2 and count 3 take
            // table positions 2, 3 and 4, so offset + count must not exceed the table length.
            char[] resultBuffer = new char[count];
            System.arraycopy(charSource, offset, resultBuffer, 0, count);
            // Chain-mapping stage: each output character depends on the current input character
            // and on the previous output character.
            if (useFlags != null) {
                char[] flagBuffer = new char[count];
                cursor.position = 0;
                // previous starts at character 0, so the first position is mapped against a zero.
                char previous = '\0';
                while (cursor.position < count) {
                    Throwable failure;
                    decodeStep: {
                        // A flag of 1 selects the two-argument helper cached under -1736663975.
                        // Any other flag value selects the one cached under -178555178. useFlags
                        // therefore needs at least count entries.
                        if (useFlags[cursor.position] == 1) {
                            int flagStep = counterB + 57;
                            counterA = flagStep % 128;
                            if (flagStep % 2 != 0) {
                                int target = cursor.position;
                                char current = resultBuffer[cursor.position];
                                char mapped;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionRegistry.cache.get(-1736663975);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionRegistry.resolve((char) (KeyEvent.getMaxKeyCode()
                                                >> 16), 4 - Color.blue(0), 1235 - MotionEvent.axisFromString(""));
                                        byte seed = (byte) 0;
                                        byte sameSeed = seed;
                                        Object[] nameStore = new Object[1];
                                        // buildLookupName with all three seeds at 0 produces the
                                        // one-character method name that is looked up on the
                                        // resolved class.
                                        buildLookupName(seed, sameSeed, sameSeed, nameStore);
                                        method = owner.getMethod((String) nameStore[0], int.class, int.class);
                                        ReflectionRegistry.cache.put(-1736663975, method);
                                    }
                                    mapped = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                flagBuffer[target] = mapped;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Calls the flag-1 helper with the current character and previous, in
                            // that argument order, and stores the result at the same position.
                            int target = cursor.position;
                            char current = resultBuffer[cursor.position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionRegistry.cache.get(-1736663975);
                                if (method == null) {
                                    Class owner = (Class) ReflectionRegistry.resolve((char) TextUtils.getOffsetAfter("",
                                            0), 4 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                            1235 - ImageFormat.getBitsPerPixel(0));
                                    byte seed = (byte) 0;
                                    byte sameSeed = seed;
                                    Object[] nameStore = new Object[1];
                                    buildLookupName(seed, sameSeed, sameSeed, nameStore);
                                    method = owner.getMethod((String) nameStore[0], int.class, int.class);
                                    ReflectionRegistry.cache.put(-1736663975, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Rather than rethrowing here, the failure is kept and control
                                // jumps to the shared unwrapping after the labelled block.
                                failure = e;
                                break decodeStep;
                            }
                            flagBuffer[target] = mapped;
                        } else {
                            // Path for any flag other than 1. It has the same argument order as
                            // the flag-1 helper but uses a different cached Method.
                            int target = cursor.position;
                            char current = resultBuffer[cursor.position];
                            char mapped;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionRegistry.cache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ReflectionRegistry.resolve((char) (TextUtils.indexOf("",
                                            "", 0) + 25607), KeyEvent.keyCodeFromString("") + 80, 32347 - Color.red(0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionRegistry.cache.put(-178555178, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decodeStep;
                            }
                            flagBuffer[target] = mapped;
                        }
                        // Feeds the character just written back in as previous, so changing any
                        // earlier position changes every later output.
                        previous = flagBuffer[cursor.position];
                        // The resolved helper advances the cursor.
                        try {
                            // The cursor is passed as both arguments. Position changes are made
                            // only by the helper, so this loop ends only if the helper moves
                            // position toward count.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionRegistry.cache.get(1457873240);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                float minVolume = AudioTrack.getMinVolume();
                                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionRegistry.resolve((char) ((elapsedRealtimeNanos
                                        < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1),
                                        87 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (decDegrees > 0.0 ? 1
                                        : decDegrees == 0.0 ? 0 : -1) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionRegistry.cache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                            // On success, continue goes straight to the next loop test, so the
                            // failure handling below runs only after a break or a caught
                            // exception.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                        }
                    }
                    // Common exit for failures at any of the three reflective steps above: the
                    // wrapped cause is thrown if there is one, otherwise the caught throwable
                    // itself.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // The chain-mapped characters replace the copied window for the remaining stages.
                resultBuffer = flagBuffer;
            }
            // Rotates left by rotation places, so rotation must not exceed count. For example,
            // count 5, rotation 2 and "abcde" give split 3; "ab" moves to positions 3 and 4 and
            // "cde" to 0 through 2, giving "cdeab".
            if (rotation > 0) {
                char[] swapBuffer = new char[count];
                System.arraycopy(resultBuffer, 0, swapBuffer, 0, count);
                int split = count - rotation;
                System.arraycopy(swapBuffer, 0, resultBuffer, split, rotation);
                System.arraycopy(swapBuffer, rotation, resultBuffer, 0, split);
            }
            // Reverses the buffer into a new array, so "cdeab" becomes "baedc". counterB is
            // updated along the way.
            if (reverse) {
                int reverseFlag = counterA + 39;
                counterB = reverseFlag % 128;
                char[] reverseBuffer;
                if (reverseFlag % 2 == 0) {
                    reverseBuffer = new char[count];
                    cursor.position = 1;
                } else {
                    reverseBuffer = new char[count];
                    cursor.position = 0;
                }
                while (cursor.position < count) {
                    int nextFlag = counterA + 29;
                    counterB = nextFlag % 128;
                    int reverseMask = nextFlag % 2;
                    // Position i takes the character mirrored from the end, count - i - 1. With
                    // count 5, position 0 reads index 4 and position 4 reads index 0.
                    reverseBuffer[cursor.position] = resultBuffer[count - cursor.position - 1];
                    cursor.position++;
                }
                resultBuffer = reverseBuffer;
            }
            // Subtraction stage, skipped when the key is zero or negative. counterA is updated on
            // each step, while counterB, which picks the branch, stays fixed for the whole loop.
            if (subtractKey > 0) {
                restart: while (true) {
                    cursor.position = 0;
                    while (cursor.position < count) {
                        int swapFlag = counterB + 49;
                        counterA = swapFlag % 128;
                        if (swapFlag % 2 != 0) {
                            resultBuffer[cursor.position] = (char) (resultBuffer[cursor.position]
                                    * params[2]);
                            int mode = cursor.position;
                            continue restart;
                        }
                        // Each character is lowered by params[2] and wraps as a 16-bit char. For
                        // example, 'd' (100) minus 3 gives 'a' (97).
                        resultBuffer[cursor.position] = (char) (resultBuffer[cursor.position] - params[2]);
                        cursor.position++;
                    }
                    break;
                }
            }
            // The only output channel: callers read resultStore[0] after the call returns.
            resultStore[0] = new String(resultBuffer);
        } catch (Throwable thrown) {
            // Passes any throwable out unchanged, checked or not, even though this method declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds a string byte by byte. The first byte is 112 - 4 * valueSeed, the length is 1 - 4 *
     * lengthSeed, and each later byte adds the next delta from encodedBytes, starting at index 4 +
     * 3 * indexSeed. The string goes into lookupArray[0].
     */
    private static void buildLookupName(byte indexSeed, byte lengthSeed, byte valueSeed, Object[] lookupArray) {
        int value = 112 - valueSeed * 4;
        byte[] header = encodedBytes;
        int length = 1 - lengthSeed * 4;
        int matchIndex = indexSeed * 3 + 4;
        // A negative length from a positive lengthSeed makes this allocation throw
        // NegativeArraySizeException, so callers pass seeds that keep length at least 1.
        byte[] names = new byte[length];
        int written;
        if (header == null) {
            int start = matchIndex;
            matchIndex++;
            value = start + length;
            written = 0;
        } else {
            written = 0;
        }
        // The first byte is stored before any delta is read. With length 1, the method returns
        // after one write and never touches header. That is the case for the all-zero seeds used
        // in decodeString.
        while (true) {
            int next = written + 1;
            names[written] = (byte) value;
            if (next == length) {
                // The String(byte[], int) constructor with high byte 0 turns each byte into the
                // char with the same low eight bits, so byte values map to chars 0 through 255.
                lookupArray[0] = new String(names, 0);
                return;
            }
            // Deltas accumulate: each new byte is the previous byte plus header[matchIndex], and
            // matchIndex moves forward one place per byte.
            byte delta = header[matchIndex];
            matchIndex++;
            value += delta;
            written = next;
        }
    }

    /**
     * Generic sneaky-throw helper. T is inferred as RuntimeException at the call site, so any
     * throwable, checked or not, is thrown unchanged without a throws clause. The RuntimeException
     * return type lets callers write throw rethrow(x), but the method never actually returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
