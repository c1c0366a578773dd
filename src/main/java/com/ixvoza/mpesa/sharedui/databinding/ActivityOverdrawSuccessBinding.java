/*
 * Wraps the activity_overdraw_success layout, holding its root ConstraintLayout and five child
 * views in final fields so callers reach them without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which looks up each child by id and builds the
 * binding only when all five are found. A lookup that finds nothing fails with a
 * NullPointerException whose message is a string built by decode followed by the missing id's
 * resource name. decode builds that string from the static symbols array through reflectively
 * loaded methods that it caches in ReflectionLookup.methodCache. Static counters are shared by all
 * instances and calls and are changed without synchronization.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helper.ArgumentHolder;
import helper.ReflectionLookup;

public final class ActivityOverdrawSuccessBinding implements ViewBinding {
    /**
     * Public child views are set once in the constructor and are never null, because bind builds
     * an instance only after every lookup succeeds.
     */
    public final Button successButton;

    public final ImageView successCloseButton;

    public final TextView successDescription;

    public final LottieAnimationView successImage;

    public final TextView successTitle;

    /**
     * The root the layout was inflated into; getRoot hands it back through getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    /**
     * counterA and counterB are static, so every decode call on any thread reads and writes the
     * same values; decode uses the parity of counterA + 1 to choose one of its two per-character
     * branches.
     */
    private static int counterB = 1;

    private static int frameIndex = 0;

    /**
     * decode reads from this array starting at its offset argument.
     */
    private static char[] symbols = {};

    private static int frameCount = 1;

    private static int counterA = 0;

    /**
     * decode passes this value unchanged to the mixing method for every character.
     */
    private static long seed = -3281078805199207630L;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * exists.
     */
    private ActivityOverdrawSuccessBinding(ConstraintLayout constraintLayout, Button button,
                                           ImageView imageView, TextView textView, LottieAnimationView lottieAnimationView,
                                           TextView textView2) {
        this.rootLayout = constraintLayout;
        this.successButton = button;
        this.successCloseButton = imageView;
        this.successDescription = textView;
        this.successImage = lottieAnimationView;
        this.successTitle = textView2;
    }

    /**
     * Meets the ViewBinding contract by returning the ConstraintLayout that bind cast from the
     * view it was given.
     */
    @Override
    public View getRoot() {
        int i = 2 % 2;
        int i2 = frameIndex + 39;
        frameCount = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout constraintLayout = getRootLayout();
        if (i3 == 0) {
            int i4 = 52 / 0;
        }
        return constraintLayout;
    }

    /**
     * Returns the stored root layout, typed as ConstraintLayout rather than plain View.
     */
    public ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = frameCount;
        int i2 = i1 + 73;
        frameIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        ConstraintLayout constraintLayout = rootLayout;
        i1 += 39;
        frameIndex = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Shortcut for inflating with no parent and no attaching, so the returned root gets no layout
     * params from a parent.
     */
    public static ActivityOverdrawSuccessBinding inflate(
            LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = frameCount + 45;
        frameIndex = i2 % 128;
        int i3 = i2 % 2;
        ActivityOverdrawSuccessBinding r2 = inflate(layoutInflater, (ViewGroup) null,
                false);
        int i4 = frameCount + 35;
        frameIndex = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 75 / 0;
        }
        return r2;
    }

    /**
     * With a non-null viewGroup the inflater builds layout params from it; z decides whether the
     * new view is then added to viewGroup, which must be non-null when z is true.
     */
    public static ActivityOverdrawSuccessBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        int i = 2 % 2;
        // attachToRoot is false even when z is true, because inflating with attach set returns the
        // parent instead of the layout's own root, and bind needs the root itself.
        View inflate = layoutInflater.inflate(
                R.layout.activity_overdraw_success, viewGroup, false);
        // Adding the view by hand here gives the same result as attaching during inflation while
        // keeping the inflated root in hand for bind.
        if (z) {
            int i2 = frameIndex + 93;
            frameCount = i2 % 128;
            if (!(i2 % 2 != 0)) {
                viewGroup.addView(inflate);
                ((Object) null).hashCode();
                throw null;
            }
            viewGroup.addView(inflate);
            int i3 = frameCount + 101;
            frameIndex = i3 % 128;
            int i4 = i3 % 2;
        }
        // bind runs whether or not the view was attached, so a missing child is reported the same
        // way in both cases.
        return bind(inflate);
    }

    /**
     * Looks up the five children in a fixed order and stops at the first that is missing; view
     * must be the layout's ConstraintLayout root, or the cast below throws ClassCastException.
     */
    public static ActivityOverdrawSuccessBinding bind(View view) {
        int i = 2 % 2;
        int i2 = frameIndex + 109;
        frameCount = i2 % 128;
        int i3 = i2 % 2;
        // i4 always holds the id of the lookup in progress, so if one fails, i4 still names it for
        // the error message after the nested ifs.
        int i4 = R.id.successButton;
        Button button = (Button) ViewBindings.findChildViewById(view,
                i4);
        // Each nested check stops the chain at the first missing view; for example, if
        // successButton is found but successCloseButton is not, i4 is left at
        // R.id.successCloseButton and the loop reaches no further lookups.
        if (button != null) {
            i4 = R.id.successCloseButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(
                    view, i4);
            if (imageView != null) {
                int i5 = frameCount + 5;
                frameIndex = i5 % 128;
                int i6 = i5 % 2;
                i4 = R.id.successDescription;
                TextView textView = (TextView) ViewBindings
                        .findChildViewById(view, i4);
                if (textView != null) {
                    i4 = R.id.successImage;
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings
                            .findChildViewById(view, i4);
                    if (lottieAnimationView != null) {
                        i4 = R.id.successTitle;
                        TextView textView2 = (TextView) ViewBindings
                                .findChildViewById(view, i4);
                        if (textView2 != null) {
                            // The root is cast only after all children are found, so a failed
                            // lookup reports the missing id rather than a cast error.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            ActivityOverdrawSuccessBinding activityOverdrawSuccessBinding = new ActivityOverdrawSuccessBinding(
                                    constraintLayout, button, imageView, textView,
                                    lottieAnimationView, textView2);
                            int i7 = frameIndex + 67;
                            frameCount = i7 % 128;
                            int i8 = i7 % 2;
                            return activityOverdrawSuccessBinding;
                        }
                    }
                }
            }
        }
        // getResourceName gives the fully qualified name of the missing id, which ends up at the
        // end of the exception message.
        String resourceName = view.getResources()
                .getResourceName(i4);
        int keyMeta = KeyEvent.getMaxKeyCode() >> 16;
        int maxVolume = 31 - (ViewConfiguration.getMaximumDrawingCacheSize()
                >> 24);
        float minVolume = AudioTrack.getMinVolume();
        Object[] objArr = new Object[1];
        // The three arguments are worked out from platform calls at run time and give decode its
        // offset, length and key character; the decoded text comes back in objArr[0].
        decode(keyMeta, maxVolume, (char) (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), objArr);
        // The decoded prefix is interned and the resource name appended, so the message reads
        // prefix first and id name second.
        throw new NullPointerException(((String) objArr[0])
                .intern().concat(resourceName));
    }

    // Decodes i2 characters of symbols starting at offset i through reflectively resolved helpers
    // and stores the resulting string in objArr[0].
    private static void decode(int i, int i2, char c, Object[] objArr) {
        // Every failure inside, including ones raised by reflective calls, reaches the outer catch
        // and is rethrown unchanged through sneakyThrow.
        try {
            int i3 = 2 % 2;
            // The holder's index is the shared loop counter; the same holder object is passed to
            // the reflective helper that the loop relies on to advance it.
            ArgumentHolder argumentHolder = new ArgumentHolder();
            // One long per output character; the first phase fills these and the second phase
            // narrows them to chars.
            long[] jArr = new long[i2];
            argumentHolder.index = 0;
            Throwable failure;
            decoding: while (true) {
                // The first phase ends once the index reaches i2; the index is reset so the second
                // phase walks the same positions from zero.
                if (argumentHolder.index >= i2) {
                    // If i2 is zero both phases are skipped and an empty string is stored.
                    char[] cArr = new char[i2];
                    argumentHolder.index = 0;
                    while (argumentHolder.index < i2) {
                        // The cast to char keeps only the low 16 bits of each long produced by the
                        // mixing method.
                        cArr[argumentHolder.index] = (char) ((int) jArr[argumentHolder.index]);
                        try {
                            Object[] args = {argumentHolder, argumentHolder};
                            // Each reflective method is resolved at most once per cache key and
                            // reused afterwards; the key is an int chosen by the caller, not a
                            // hash the code computes.
                            Object method = ReflectionLookup.methodCache.get(-1013946521);
                            if (method == null) {
                                char classKey = (char) (Color.rgb(0, 0, 0) + 16810417);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                // getMethod looks up a public method by name and parameter types
                                // on the class ReflectionLookup.loadClass returns; invoke is given
                                // null because the method is called statically.
                                method = ((Class) ReflectionLookup.loadClass(classKey,
                                        71 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 61958))
                                        .getMethod("", Object.class, Object.class);
                                // Caching the Method object means later characters skip both
                                // loadClass and getMethod.
                                ReflectionLookup.methodCache.put(-1013946521, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            // Any failure in the second phase leaves both loops through the label,
                            // which skips storing a result in objArr.
                            failure = th;
                            break decoding;
                        }
                        int i8 = counterB + 17;
                        counterA = i8 % 128;
                        int i9 = i8 % 2;
                    }
                    String decoded = new String(cArr);
                    int i10 = counterB + 27;
                    counterA = i10 % 128;
                    if (i10 % 2 != 0) {
                        throw null;
                    }
                    objArr[0] = decoded;
                    return;
                }
                // The two branches below do the same three steps and differ only in how they index
                // symbols and in the arguments used to find each class on a cache miss.
                int i4 = counterA + 1;
                counterB = i4 % 128;
                if (i4 % 2 == 0) {
                    // The target slot is captured before the calls, because the advancing helper
                    // invoked at the end of the step changes the holder's index.
                    int i7 = argumentHolder.index;
                    char symbol = symbols[i / argumentHolder.index];
                    long longValue2;
                    try {
                        Object[] args = {(int) symbol};
                        // First step: the symbol, widened to int, is turned into a long by the
                        // method cached under -557190452.
                        Object method = ReflectionLookup.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) Color.red(0);
                            double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionLookup.loadClass(classKey,
                                    55 - (decDegrees > 0.0 ? 1
                                    : decDegrees == 0.0 ? 0 : -1),
                                    61220 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("", int.class);
                            ReflectionLookup.methodCache.put(-557190452, method);
                        }
                        longValue2 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // The position passed to the mixing step is the index read after the symbol
                    // lookup.
                    long position = argumentHolder.index;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        // Second step: the mixing method takes, in order, the looked-up value, the
                        // position, seed and the key character c as an int.
                        args[3] = (int) c;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = longValue2;
                        Object method = ReflectionLookup.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionLookup.loadClass((char) (KeyEvent.getDeadChar(0,
                                    0) + 7715), 53 - Color.green(0), 77927 - View.MeasureSpec.getMode(0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionLookup.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // The mixed value is stored at the slot captured for this character before the
                    // calls were made.
                    jArr[i7] = mixed;
                    try {
                        // Third step: the method cached under -1013946521 is given the holder
                        // twice; the loop never changes the index itself, so it depends on this
                        // call to move forward.
                        Object[] args = {argumentHolder, argumentHolder};
                        Object method = ReflectionLookup.methodCache.get(-1013946521);
                        if (method == null) {
                            char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 33201);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLookup.loadClass(classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 71,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLookup.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    // Same three steps as the other branch, but the symbol is read at offset i
                    // plus the current index.
                    int i6 = argumentHolder.index;
                    // For example, with i = 10 the character at index 3 is taken from symbols[13].
                    char symbol = symbols[i + argumentHolder.index];
                    long longValue;
                    try {
                        Object[] args = {(int) symbol};
                        Object method = ReflectionLookup.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionLookup.loadClass(classKey,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 54,
                                    61222
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ReflectionLookup.methodCache.put(-557190452, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    long position = argumentHolder.index;
                    long mixed;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) c;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = longValue;
                        Object method = ReflectionLookup.methodCache.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionLookup.loadClass((char) (7715
                                    - View.MeasureSpec.getMode(0)), Drawable.resolveOpacity(0, 0) + 53,
                                    AndroidCharacter.getMirror('0') + 77879))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionLookup.methodCache.put(-1442191299, method);
                        }
                        mixed = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // As in the other branch, the result goes into the slot captured before the
                    // helper calls.
                    jArr[i6] = mixed;
                    try {
                        Object[] args = {argumentHolder, argumentHolder};
                        Object method = ReflectionLookup.methodCache.get(-1013946521);
                        if (method == null) {
                            char classKey = (char) (Color.blue(0) + 33201);
                            int nameLength = Color.alpha(0) + 71;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionLookup.loadClass(classKey, nameLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 61958))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionLookup.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the underlying cause is rethrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                // Rethrowing here goes to the outer catch, which passes the same throwable through
                // sneakyThrow without wrapping it.
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // The throw keyword in front of the call tells the compiler this path ends, even
            // though sneakyThrow itself always throws.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so the original throwable propagates
        // unchanged, including checked exceptions that decode does not declare; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(th).
        throw (T) thrown;
    }
}
