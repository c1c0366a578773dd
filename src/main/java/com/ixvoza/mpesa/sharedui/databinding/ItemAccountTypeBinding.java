/*
 * Binds the views of the account-type list item layout. inflate builds the layout from a
 * LayoutInflater, can add it to a parent, and passes the root to bind. bind looks up four child
 * views by id and wraps them, with the root CardView, in an immutable holder. When a child id is
 * missing, bind takes a text prefix from decodeString, appends the missing view's resource name
 * and throws NullPointerException. decodeString builds its output one char at a time, using helper
 * methods it loads by reflection and caches in a shared map under integer keys. Static counters
 * are rewritten by the public methods and by decodeString.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CipherState;
import decoder.ReflectionCache;

public final class ItemAccountTypeBinding implements ViewBinding {
    /**
     * Counters that only decodeString steps. Each new value is reduced modulo 128, so it stays in
     * 0..127.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Counters rewritten by getRoot, getRootView, both inflate overloads and bind. Each is kept in
     * 0..127 by the % 128.
     */
    private static int stackFrameIndexA;
    /**
     * Static keys that are XORed with a fixed long mask in the last step of each decodeString
     * pass. Nothing in this class assigns them after initialisation.
     */
    private static long cipherKey = 6780236008433732464L;
    private static int stackFrameIndexB = 1;
    private static char cipherCharKey = '\u79be';
    private static int cipherIntKey = 1392933310;
    /**
     * The CardView handed to bind. Both getRootView and getRoot return this same object.
     */
    private final CardView rootView;
    /**
     * Child views found by id in bind. None of them is null after construction, because bind
     * reaches the constructor only after every lookup has succeeded.
     */
    public final TextView accountDescriptionLabel;
    public final ConstraintLayout accountInfoContainer;
    public final TextView accountNameLabel;
    public final ImageView itemActionButton;

    /**
     * Meets the ViewBinding contract by delegating to getRootView, so callers receive the same
     * CardView typed as View.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stackFrameIndexA + 79;
        stackFrameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            getRootView();
            Object obj = null;
            obj.hashCode();
            throw null;
        }
        return getRootView();
    }

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private ItemAccountTypeBinding(CardView cardView, TextView textView, ConstraintLayout constraintLayout, TextView textView2, ImageView imageView) {
        this.rootView = cardView;
        this.accountDescriptionLabel = textView;
        this.accountInfoContainer = constraintLayout;
        this.accountNameLabel = textView2;
        this.itemActionButton = imageView;
    }

    /**
     * Returns the stored root with its concrete CardView type, for callers that need card-specific
     * API.
     */
    public final CardView getRootView() {
        int i = 2 % 2;
        int i2 = stackFrameIndexA + 71;
        stackFrameIndexB = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, by delegating to the three-argument overload.
     */
    public static ItemAccountTypeBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i2 = stackFrameIndexA + 31;
        stackFrameIndexB = i2 % 128;
        int i3 = i2 % 2;
        ItemAccountTypeBinding inflate = inflate(inflater, null, false);
        int i4 = stackFrameIndexB + 39;
        stackFrameIndexA = i4 % 128;
        int i5 = i4 % 2;
        return inflate;
    }

    /**
     * Returns the binding for a newly inflated layout. parent may be null only when attachToParent
     * is false, because addView is called on it otherwise.
     */
    public static ItemAccountTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // Inflating with attachToRoot false and adding the view by hand means the returned View is
        // the layout's own root, not the parent. bind needs that root so it can cast it to
        // CardView.
        View inflate = inflater.inflate(R.layout.item_account_type, parent, false);
        if (attachToParent) {
            parent.addView(inflate);
            int i2 = stackFrameIndexB + 53;
            stackFrameIndexA = i2 % 128;
            int i3 = i2 % 2;
        }
        ItemAccountTypeBinding bind = bind(inflate);
        int i4 = stackFrameIndexB + 33;
        stackFrameIndexA = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 58 / 0;
        }
        return bind;
    }

    /**
     * Looks up the children in a fixed order: description label, info container, name label,
     * action button. id always holds the id of the latest lookup. When a lookup returns null and
     * control leaves the missingView block, the message therefore names exactly the view that
     * failed.
     */
    public static ItemAccountTypeBinding bind(View rootView) {
        int i = 2 % 2;
        int i2 = stackFrameIndexB + 75;
        stackFrameIndexA = i2 % 128;
        int id;
        missingView: {
            TextView textView;
            if (i2 % 2 != 0) {
                id = R.id.accountDescriptionLabel;
                textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                int i3 = 85 / 0;
                if (textView == null) {
                    break missingView;
                }
            } else {
                id = R.id.accountDescriptionLabel;
                textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView == null) {
                    break missingView;
                }
            }
            id = R.id.accountInfoContainer;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout != null) {
                int i4 = stackFrameIndexA + 33;
                stackFrameIndexB = i4 % 128;
                TextView textView2;
                if (i4 % 2 == 0) {
                    id = R.id.accountNameLabel;
                    textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    int i5 = 35 / 0;
                    if (textView2 == null) {
                        break missingView;
                    }
                } else {
                    id = R.id.accountNameLabel;
                    textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (textView2 == null) {
                        break missingView;
                    }
                }
                id = R.id.itemActionButton;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageView != null) {
                    // The cast is unchecked. A root that is not a CardView throws
                    // ClassCastException here, even after all four children were found.
                    CardView cardView = (CardView) rootView;
                    return new ItemAccountTypeBinding(cardView, textView, constraintLayout, textView2, imageView);
                }
            }
        }
        // Reached only by leaving missingView, since the success path returns inside that block.
        // The resource name has the form package:id/entry, for example ending in
        // id/accountNameLabel.
        String resourceName = rootView.getResources().getResourceName(id);
        // The decode arguments are built from platform calls plus constants. The decoded text
        // becomes the start of the exception message.
        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 33819);
        char[] keyChars = {};
        char[] seedChars = {};
        int seedOffset = View.resolveSize(0, 0) + 1958333175;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(key, keyChars, seedChars, seedOffset, encoded, out);
        // intern returns the canonical instance of the decoded prefix, and the missing view's
        // resource name is appended to it.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(char key, char[] keyChars, char[] seedChars, int seedOffset, char[] encoded, Object[] out) {
        // Works on copies of keyChars and seedChars, so the caller's arrays stay unchanged. The
        // state object carries the loop index and values between the reflective helper calls.
        try {
            int i = 2 % 2;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int seedLength = seedChars.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // The key char is XORed into key slot 0, and seedOffset is added to seed slot 2. This
            // happens before any char is decoded.
            keyCopy[0] ^= key;
            seedCopy[2] += (char) seedOffset;
            int length = encoded.length;
            char[] decoded = new char[length];
            state.index = 0;
            int i2 = decodeCounterA + 113;
            decodeCounterB = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 5 % 5;
            }
            // Each pass fills decoded[state.index]. Two helpers return index values from the
            // state, a third updates the state from a key product and a seed char, and a fourth
            // returns a char that is stored back into the seed array. A final XOR then yields the
            // output char.
            while (state.index < length) {
                int i3 = decodeCounterB + 7;
                decodeCounterA = i3 % 128;
                int i4 = i3 % 2;
                Throwable error;
                failed: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Method objects are cached in ReflectionCache.methods under fixed integer
                        // keys. loadClass and getMethod run only while a key is absent, and later
                        // passes and calls reuse the stored Method.
                        Object method = ReflectionCache.methods.get(1479094806);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((char) ((maxVolume > 0.0F
                                    ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 64,
                                    ExpandableListView.getPackedPositionGroup(0L) + 94648)).getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, method);
                        }
                        // The helpers are invoked as static methods with a null target. The result
                        // is unboxed, so a null return throws NullPointerException, which the
                        // catch below routes to the failed block.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.methods.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass((char) (10742
                                    - (android.os.Process.myTid() >> 22)),
                                    (ViewConfiguration.getEdgeSlop() >> 16) + 105,
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7039))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // The key slot cycles through the four slots by state.index % 4. For example,
                    // index 6 uses keyCopy[2].
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char seedChar = seedCopy[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object method = ReflectionCache.methods.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (43235 - MotionEvent.axisFromString(""));
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 74,
                                    (android.os.Process.myPid() >> 22) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // secondIndex picks the key slot used for this product. It also picks the seed
                    // and key slots that are overwritten below.
                    int keyProduct2 = keyCopy[secondIndex] * 32718;
                    char seedChar2 = seedCopy[firstIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) seedChar2;
                        args[0] = keyProduct2;
                        Object method = ReflectionCache.methods.get(1275198598);
                        if (method == null) {
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    (ViewConfiguration.getKeyRepeatDelay() >> 16) + 83, Color.rgb(0, 0, 0) + 16900959))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // Writing results back into seedCopy and keyCopy makes each output char depend
                    // on the passes before it, so chars must be produced strictly in index order.
                    seedCopy[secondIndex] = charValue;
                    keyCopy[secondIndex] = state.nextChar;
                    int position = state.index;
                    char encodedChar = encoded[state.index];
                    // The cast to char keeps only the low 16 bits of the combined XOR. So each
                    // long term affects the result only through its low 16 bits.
                    decoded[position] = (char) (int) (keyCopy[secondIndex] ^ encodedChar ^ (cipherKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (cipherIntKey ^ 0xc0b5adc7530679beL) ^ (char) (int) (cipherCharKey ^ 0xc0b5adc7530679beL));
                    state.index++;
                    continue;
                }
                // Reflective calls wrap a helper's exception in InvocationTargetException. When a
                // cause exists it is thrown, so callers see the helper's own exception; otherwise
                // the throwable itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // out[0] is written only after every char has been produced. If anything fails
            // earlier, it is left unset.
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions escape without a throws clause. Its
            // RuntimeException return type exists only so this line can be written as a throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
