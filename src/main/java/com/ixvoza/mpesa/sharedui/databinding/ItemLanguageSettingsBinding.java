/*
 * Binds a language-settings list item: inflate loads R.layout.item_language_settings, optionally
 * attaches it to a parent, and hands the view to bind. bind looks up the two ImageViews and the
 * TextView by id and wraps them with the ConstraintLayout root. If a child is missing, bind throws
 * NullPointerException with a message built from decodeString and that id's resource name. Every
 * public method also steps shared static counters by fixed amounts modulo 128, so a call's outcome
 * depends on what earlier calls on any instance left there. decodeString runs its per-character
 * work through reflected methods cached in ClassLoaderCache.methodCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.CipherState;
import runtime.ClassLoaderCache;

public final class ItemLanguageSettingsBinding implements ViewBinding {
    /**
     * pendingIndex and currentIndex change only inside decodeString's loop, each step adding a
     * constant and keeping the value in 0..127.
     */
    private static int pendingIndex;
    private static int currentIndex = 1;
    /**
     * guardIndex and guardCounter leapfrog: each method reads one, adds a constant and writes the
     * other modulo 128.
     */
    private static int guardIndex;
    /**
     * intKey, longKey and charKey are each XORed with the same long constant and folded into every
     * output character of decodeString.
     */
    private static int intKey = 1392933310;
    private static int guardCounter = 1;
    private static long longKey = -4560547976039728706L;
    private static char charKey = 0xAA89;
    /**
     * The view passed to bind, returned by getRoot and getRootLayout.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView flagIcon;

    public final ImageView itemCheck;

    public final TextView itemValue;

    @Override
    public final View getRoot() {
        // From the initial guardCounter of 1, counter is 70, which is even, so guardIndex becomes
        // 70 and the root is returned.
        int unused = 2 % 2;
        int counter = guardCounter + 69;
        guardIndex = counter % 128;
        // Counter-driven guard: an odd value ends in a NullPointerException
        if (counter % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Both parity checks use guardIndex plus 91 and plus 33, which differ by 58, so they share a
     * parity and the root is returned only when guardIndex is even. With guardIndex 70, the sums
     * are 161 and 103, both odd, and guardCounter ends at 103.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int index = guardIndex;
        int next = index + 91;
        guardCounter = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootLayout;
        index += 33;
        guardCounter = index % 128;
        if (index % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return constraintLayout;
    }

    /**
     * Called only from bind, after all three children were found non-null.
     */
    private ItemLanguageSettingsBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootLayout = constraintLayout;
        this.flagIcon = imageView;
        this.itemCheck = imageView2;
        this.itemValue = textView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a parent. The second counter
     * step reads the guardIndex left by the nested call.
     */
    public static ItemLanguageSettingsBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int counter = guardCounter + 21;
        guardIndex = counter % 128;
        int parity = counter % 2;
        ItemLanguageSettingsBinding itemLanguageSettingsBindingInflate = inflate(layoutInflater, null, false);
        int next = guardIndex + 41;
        guardCounter = next % 128;
        int nextParity = next % 2;
        return itemLanguageSettingsBindingInflate;
    }

    public static ItemLanguageSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        int unused = 2 % 2;
        // Always inflates detached and attaches by hand below, so viewGroup supplies layout params
        // only; when z is true, viewGroup must be non-null.
        View viewInflate = layoutInflater.inflate(R.layout.item_language_settings, viewGroup, false);
        if (z) {
            int counter = guardCounter + 79;
            guardIndex = counter % 128;
            int parity = counter % 2;
            viewGroup.addView(viewInflate);
        }
        // bind throws if a child is missing, so by then the view has already been added to
        // viewGroup when z was true.
        ItemLanguageSettingsBinding binding = bind(viewInflate);
        int next = guardIndex + 25;
        guardCounter = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    public static ItemLanguageSettingsBinding bind(View view) {
        int unused = 2 % 2;
        int counter = guardIndex + 7;
        guardCounter = counter % 128;
        int parity = counter % 2;
        // Holds the id of the child that is looked up; used in the error message if it is missing
        int id = R.id.flagIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.itemCheck;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView2 != null) {
                int next = guardCounter + 83;
                guardIndex = next % 128;
                // next equals guardIndex plus 90 modulo 128, which has the same parity as
                // guardIndex, so an odd guardIndex ends here. Example: guardIndex 0 gives
                // guardCounter 7 and then guardIndex 90.
                if (next % 2 != 0) {
                    ViewBindings.findChildViewById(view, R.id.itemValue);
                    throw null;
                }
                id = R.id.itemValue;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // The cast requires the layout root to be a ConstraintLayout; any other type
                    // throws ClassCastException here.
                    ItemLanguageSettingsBinding binding = new ItemLanguageSettingsBinding((ConstraintLayout) view, imageView, imageView2, textView);
                    // guardIndex is always even at this point, so last is odd and the binding is
                    // returned. Continuing the example, 90 plus 47 leaves guardCounter at 9.
                    int last = guardIndex + 47;
                    guardCounter = last % 128;
                    if (last % 2 == 0) {
                        throw null;
                    }
                    return binding;
                }
            }
        }
        // id still holds the first id whose lookup returned null, so the message names that view.
        String resourceName = view.getResources().getResourceName(id);
        char keyChar = (char) (TextUtils.getCapsMode("", 0, 0) + 22785);
        char[] keyData = {};
        char[] seedData = {};
        int seedOffset = 961058291 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
        char[] input = {};
        Object[] objArr = new Object[1];
        decodeString(keyChar, keyData, seedData, seedOffset, input, objArr);
        // decodeString stores its text in objArr[0]; the interned text becomes the prefix before
        // the resource name.
        throw new NullPointerException(((String) objArr[0]).intern().concat(resourceName));
    }

    // Decodes the given characters into a String and stores it in result[0]
    private static void decodeString(char keyChar, char[] keyData, char[] seedData, int seedOffset, char[] input, Object[] result) {
        try {
            int unused = 2 % 2;
            // state carries the loop position in index and a key character in keyChar, and it is
            // passed to the first three reflected calls in each pass.
            CipherState state = new CipherState();
            int keyLength = keyData.length;
            char[] keys = new char[keyLength];
            int seedLength = seedData.length;
            char[] seeds = new char[seedLength];
            // Works on copies, so the caller's keyData and seedData stay unchanged while keys and
            // seeds are rewritten below.
            System.arraycopy(keyData, 0, keys, 0, keyLength);
            System.arraycopy(seedData, 0, seeds, 0, seedLength);
            // Mixes keyChar into keys[0] and adds seedOffset, narrowed to char, to seeds[2] before
            // the loop starts.
            keys[0] ^= keyChar;
            seeds[2] += (char) seedOffset;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.index = 0;
            // Produces one output character per input character; state.index advances only at the
            // end of a pass that succeeds.
            while (state.index < inputLength) {
                int counter = pendingIndex + 63;
                currentIndex = counter % 128;
                int parity = counter % 2;
                Throwable error;
                // Any reflection failure is stored in error and breaks out to the rethrow after
                // the block; a successful pass ends with continue and skips it.
                failed: {
                    int seedPosition;
                    int keyPosition;
                    try {
                        Object[] args = {state};
                        // Each helper Method is resolved once per numeric key through
                        // ClassLoaderCache.loadClass, then reused from methodCache on later passes
                        // and calls.
                        Object method = ClassLoaderCache.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ClassLoaderCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                    >> 16), 64 - KeyEvent.getDeadChar(0, 0),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 94648)).getMethod("", Object.class);
                            ClassLoaderCache.methodCache.put(1479094806, method);
                        }
                        // seedPosition and keyPosition come from helpers given only state, and
                        // they index into seeds and keys below.
                        seedPosition = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ClassLoaderCache.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ClassLoaderCache.loadClass((char) (MotionEvent.axisFromString("")
                                    + 10743), Color.blue(0) + 105, View.combineMeasuredStates(0, 0) + 7039))
                                    .getMethod("", Object.class);
                            ClassLoaderCache.methodCache.put(54284564, method2);
                        }
                        keyPosition = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // state.index % 4 cycles through keys[0] to keys[3] as the index grows; the
                    // scaled key and the current seed are passed with state to a helper whose
                    // result is not read.
                    int scaledKey = keys[state.index % 4] * 32718;
                    char seed = seeds[seedPosition];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seed;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ClassLoaderCache.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ClassLoaderCache.loadClass((char) (View.resolveSizeAndState(0,
                                    0, 0) + 43236), 74 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    100225 - ExpandableListView.getPackedPositionGroup(0L)))
                                    .getMethod("", Object.class, int.class, int.class);
                            ClassLoaderCache.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The next seed comes from keys[keyPosition] times 32718 and the seed at
                    // seedPosition.
                    int scaledKey2 = keys[keyPosition] * 32718;
                    char seed2 = seeds[seedPosition];
                    char nextSeed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seed2;
                        args[0] = scaledKey2;
                        Object method = ClassLoaderCache.methodCache.get(1275198598);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ClassLoaderCache.loadClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    83 - View.resolveSize(0, 0), (ViewConfiguration.getWindowTouchSlop() >> 8) + 123743))
                                    .getMethod("", int.class, int.class);
                            ClassLoaderCache.methodCache.put(1275198598, method);
                        }
                        nextSeed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Both arrays are updated at keyPosition before output, so the key used for
                    // this character is state.keyChar.
                    seeds[keyPosition] = nextSeed;
                    keys[keyPosition] = state.keyChar;
                    int index = state.index;
                    char inputChar = input[state.index];
                    // Each output character is the key slot, the input character and the three
                    // static keys (each XORed with the long constant and narrowed), all XORed
                    // together; the final char cast keeps the low 16 bits.
                    output[index] = (char) (int) (keys[keyPosition] ^ inputChar ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    // Advancing the index last keeps every index-based read above on the current
                    // character.
                    state.index++;
                    int next = currentIndex + 35;
                    pendingIndex = next % 128;
                    int nextParity = next % 2;
                    continue;
                }
                // Unwrap reflection failures to their original cause
                Throwable cause = error.getCause();
                // Method.invoke wraps a helper's own exception in InvocationTargetException, so
                // that cause is rethrown when present; otherwise the reflection error itself is
                // rethrown.
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves unchanged through sneakyThrow, so the method
            // needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as is; the RuntimeException return
        // type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
