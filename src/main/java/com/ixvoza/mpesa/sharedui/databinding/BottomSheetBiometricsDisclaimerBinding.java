/*
 * Wraps the views of the biometrics disclaimer bottom sheet layout. inflate creates the layout and
 * hands it to bind, which looks up each required child by id and builds an instance holding the
 * root ConstraintLayout and seven child views. If any child is absent, bind builds a message from
 * a string produced by decodeString plus the missing resource name, and throws
 * NullPointerException. decodeString rebuilds that string one character at a time, using helper
 * methods fetched by reflection and cached in ReflectionCache, with one DecoderState passed to
 * every helper call. The static counter fields are rewritten by the binding methods and the
 * decoder, and are shared by all instances.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecoderState;
import internal.ReflectionCache;

public final class BottomSheetBiometricsDisclaimerBinding implements ViewBinding {
    // Counters driving the opaque branch predicates of the string decoder.
    private static int decodeCounter;
    private static int decodeSeed = 1;
    // Counters driving the opaque branch predicates of the binding methods.
    private static int flowCounter;
    private static int flowSeed = 1;
    // Keys mixed into every decoded character.
    private static char decoderCharKey = '\u9a9f';
    private static int decoderIntKey = 1392933310;
    /**
     * Each of the three static keys is XORed with the same 64-bit constant before it joins a
     * decoded character, and only the low 16 bits survive the final char cast.
     */
    private static long decoderLongKey = -4560547976039728706L;
    /**
     * Root of the inflated layout, returned by both getRoot and getConstraintRoot.
     */
    private final ConstraintLayout rootView;
    /**
     * The child views below are non-null whenever an instance exists, because bind refuses to
     * construct one if any lookup fails.
     */
    public final Button biometricsBtnNegative;
    public final Button biometricsBtnPositive;
    public final LinearLayout biometricsDisclaimerContainer;
    public final TextView biometricsDisclaimerDescription;
    public final ImageView biometricsDisclaimerImage;
    public final TextView biometricsDisclaimerTitle;
    public final View bottomSheetHandle;

    /**
     * Satisfies ViewBinding by returning the same root as getConstraintRoot, typed as a plain
     * View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int step = flowCounter + 35;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            getConstraintRoot();
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = getConstraintRoot();
        int nextStep = flowSeed + 83;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private BottomSheetBiometricsDisclaimerBinding(ConstraintLayout constraintLayout, Button button, Button button2, LinearLayout linearLayout, TextView textView, ImageView imageView, TextView textView2, View view) {
        this.rootView = constraintLayout;
        this.biometricsBtnNegative = button;
        this.biometricsBtnPositive = button2;
        this.biometricsDisclaimerContainer = linearLayout;
        this.biometricsDisclaimerDescription = textView;
        this.biometricsDisclaimerImage = imageView;
        this.biometricsDisclaimerTitle = textView2;
        this.bottomSheetHandle = view;
    }

    /**
     * Returns the stored root with its ConstraintLayout type, for callers that need
     * layout-specific APIs.
     */
    public final ConstraintLayout getConstraintRoot() {
        int i = 2 % 2;
        int counter = flowCounter;
        int step = counter + 75;
        flowSeed = step % 128;
        int parity = step % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int nextStep = counter + 15;
        flowSeed = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Convenience overload that supplies no parent and delegates to the three-argument inflate.
     */
    public static BottomSheetBiometricsDisclaimerBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = flowCounter + 3;
        flowSeed = step % 128;
        return inflate(layoutInflater, null, step % 2 == 0);
    }

    /**
     * Inflates with attachToRoot false so the parent only supplies layout params, then adds the
     * view itself when bl is true. viewGroup must be non-null in that case, since addView is
     * called on it directly.
     */
    public static BottomSheetBiometricsDisclaimerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean bl) {
        int i = 2 % 2;
        View view = layoutInflater.inflate(R.layout.bottom_sheet_biometrics_disclaimer, viewGroup, false);
        if (bl) {
            int step = flowCounter + 97;
            flowSeed = step % 128;
            int parity = step % 2;
            viewGroup.addView(view);
            int nextStep = flowCounter + 107;
            flowSeed = nextStep % 128;
            if (nextStep % 2 == 0) {
                int unused = 5 % 5;
            }
        }
        // Binding runs after any attachment, so the returned object wraps exactly the view that
        // was inflated.
        return bind(view);
    }

    /**
     * view must be the layout's root ConstraintLayout, because the cast near the end fails
     * otherwise.
     */
    public static BottomSheetBiometricsDisclaimerBinding bind(View view) {
        int i = 2 % 2;
        // missingId always holds the id of the most recent lookup, so when a lookup returns null
        // the error path below knows which view was absent.
        int missingId = R.id.biometricsBtnNegative;
        Button button = (Button) ViewBindings.findChildViewById(view, missingId);
        // Every null result breaks out of this block, and only a complete set of seven children
        // reaches the return.
        lookup: {
            if (button != null) {
                missingId = R.id.biometricsBtnPositive;
                Button button2 = (Button) ViewBindings.findChildViewById(view, missingId);
                if (button2 != null) {
                    int step = flowSeed + 27;
                    flowCounter = step % 128;
                    LinearLayout linearLayout;
                    if (step % 2 != 0) {
                        missingId = R.id.biometricsDisclaimerContainer;
                        linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        int unused = 36 / 0;
                        if (linearLayout == null) {
                            break lookup;
                        }
                    } else {
                        missingId = R.id.biometricsDisclaimerContainer;
                        linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, missingId);
                        if (linearLayout == null) {
                            break lookup;
                        }
                    }
                    missingId = R.id.biometricsDisclaimerDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                    if (textView != null) {
                        missingId = R.id.biometricsDisclaimerImage;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, missingId);
                        if (imageView != null) {
                            missingId = R.id.biometricsDisclaimerTitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (textView2 != null) {
                                int handleStep = flowCounter + 61;
                                flowSeed = handleStep % 128;
                                View view2;
                                if (handleStep % 2 == 0) {
                                    missingId = R.id.bottomSheetHandle;
                                    view2 = ViewBindings.findChildViewById(view, missingId);
                                    int unused = 61 / 0;
                                    if (view2 == null) {
                                        break lookup;
                                    }
                                } else {
                                    missingId = R.id.bottomSheetHandle;
                                    view2 = ViewBindings.findChildViewById(view, missingId);
                                    if (view2 == null) {
                                        break lookup;
                                    }
                                }
                                // The root is not looked up by id; the passed view itself is cast
                                // and stored as the binding's root.
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                BottomSheetBiometricsDisclaimerBinding bottomSheetBiometricsDisclaimerBinding = new BottomSheetBiometricsDisclaimerBinding(constraintLayout,
                                        button, button2, linearLayout, textView, imageView, textView2, view2);
                                int resultStep = flowCounter + 69;
                                flowSeed = resultStep % 128;
                                if (resultStep % 2 == 0) {
                                    ((Object) null).hashCode();
                                    throw null;
                                }
                                return bottomSheetBiometricsDisclaimerBinding;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a child lookup returned null; getResourceName turns that numeric id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        char charKey = (char) (48403 - Gravity.getAbsoluteGravity(0, 0));
        char[] keySeed = {};
        char[] tableSeed = {};
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // Adds the sign of the uptime counter (-1, 0 or 1), so with a positive uptime the offset
        // becomes 28096157.
        int tableOffset = 28096156 + (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
        char[] encoded = {};
        Object[] result;
        // decodeString reports its output through this one-element array, which is read back as a
        // String below.
        Object[] decodedHolder = result = new Object[1];
        decodeString(charKey, keySeed, tableSeed, tableOffset, encoded, result);
        // The decoded prefix is followed directly by the resource name, with no separator added
        // here.
        String message = ((String) decodedHolder[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(char charKey, char[] keySeed, char[] tableSeed, int tableOffset, char[] encoded, Object[] result) {
        // Any failure inside, including reflection errors, leaves through the outer catch and is
        // rethrown unchecked, so callers see no checked exceptions.
        try {
            int i = 2 % 2;
            DecoderState state = new DecoderState();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            // Working copies keep the caller's key and table arrays unchanged while key and table
            // are rewritten for each character.
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // Seeds the first key character with charKey and shifts table[2] by tableOffset; the
            // char cast keeps only the low 16 bits of the offset.
            key[0] ^= charKey;
            table[2] += (char) tableOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            // state.index is both the loop position and part of the state handed to each helper,
            // so the helpers can see how far decoding has reached.
            while (state.index < length) {
                int step = decodeSeed + 39;
                decodeCounter = step % 128;
                int parity = step % 2;
                Throwable error;
                failure: {
                    int tableIndex;
                    int targetIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once through ReflectionCache.loadClass
                        // and getMethod, then cached under a fixed integer key so that later
                        // characters reuse it.
                        Object cached = ReflectionCache.methodCache.get(1479094806);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((char) ((byte) KeyEvent.getModifierMetaStateMask()
                                    + 1), TextUtils.getOffsetBefore("", 0) + 64, Drawable.resolveOpacity(0, 0) + 94648))
                                    .getMethod("", Object.class);
                            ReflectionCache.methodCache.put(1479094806, cached);
                        }
                        // Invoked statically with a null receiver; its boxed Integer result
                        // becomes tableIndex, which is read twice below.
                        tableIndex = (Integer) ((Method) cached).invoke(null, args);
                        Object[] args2 = {state};
                        Object cached2 = ReflectionCache.methodCache.get(54284564);
                        if (cached2 == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            cached2 = ((Class) ReflectionCache.loadClass((char) (10743
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 106,
                                    (byte) KeyEvent.getModifierMetaStateMask() + 7040)).getMethod("", Object.class);
                            ReflectionCache.methodCache.put(54284564, cached2);
                        }
                        // The second helper yields targetIndex, the slot in both key and table
                        // that this step rewrites.
                        targetIndex = (Integer) ((Method) cached2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // Key entries are used cyclically, so index 5 reads key[1]. The product with
                    // 32718 is an int and can exceed char range before it is passed on.
                    int keyProduct = key[state.index % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object cached = ReflectionCache.methodCache.get(-690698515);
                        if (cached == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            cached = ((Class) ReflectionCache.loadClass((char) (43237
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    74 - ExpandableListView.getPackedPositionType(0L), Color.argb(0, 0, 0, 0) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-690698515, cached);
                        }
                        ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    int targetProduct = key[targetIndex] * 32718;
                    char tableChar2 = table[tableIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = targetProduct;
                        Object cached = ReflectionCache.methodCache.get(1275198598);
                        if (cached == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            cached = ((Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout
                                    < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    View.resolveSizeAndState(0, 0, 0) + 83,
                                    123743 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methodCache.put(1275198598, cached);
                        }
                        // Unboxes the Character computed from the key product and the table entry.
                        charValue = (Character) ((Method) cached).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break failure;
                    }
                    // Writing results back into table and key makes each character depend on
                    // earlier ones, so the characters must be decoded strictly in order.
                    table[targetIndex] = charValue;
                    key[targetIndex] = state.currentChar;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // Combines the updated key entry, the encoded character and the three static
                    // keys, each key first XORed with the same 64-bit constant; the outer cast
                    // keeps the low 16 bits.
                    decoded[position] = (char) (int) (key[targetIndex] ^ encodedChar
                            ^ (BottomSheetBiometricsDisclaimerBinding.decoderLongKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (decoderIntKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (decoderCharKey ^ 0xc0b5adc7530679beL));
                    state.index++;
                    int nextStep = decodeCounter + 63;
                    decodeSeed = nextStep % 128;
                    if (nextStep % 2 == 0) {
                        int unused = 5 / 3;
                    }
                    continue;
                }
                // Reflection wraps a helper's exception in InvocationTargetException, so the cause
                // is thrown when present to surface the original error; otherwise the caught
                // throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Written only after every character succeeds, so on failure result[0] stays null.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable propagates unchanged. Declaring
        // RuntimeException as the return type lets callers write throw rethrowUnchecked(...) and
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
