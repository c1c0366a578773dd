/*
 * Binds the card_action layout to typed references for its card, container, icon, text and button,
 * either by inflating the layout or by looking children up in a given view. Every public method
 * steps the static counters bindRound and bindStep modulo 128, and in several places their parity
 * picks the branch taken, sometimes one that throws. When bind cannot find a required child, it
 * builds an error message by running decryptChars over constant arrays and appends the missing
 * view's resource name. decryptChars decodes one character per loop pass, calling cached
 * reflective methods that advance a shared CipherState, and hands the string back through a
 * one-element array.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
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

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import cipher.CipherState;
import cipher.ReflectionCache;

public final class CardActionBinding implements ViewBinding {
    /**
     * cipherStep and cipherRound are advanced and reduced modulo 128 inside decryptChars, but the
     * decoded characters never read them, so they do not change its output.
     */
    private static int cipherStep;
    private static int cipherRound = 1;
    /**
     * The three key fields are never reassigned here; each is XORed with the same 64-bit constant
     * and folded into every decoded character.
     */
    private static char cipherCharKey = '\u79be';
    private static int cipherIntKey = 1392933310;
    /**
     * Shared by all binding methods across all instances, so each call changes the branch that
     * later calls take.
     */
    private static int bindRound = 1;
    private static int bindStep;
    private static long cipherLongKey = -884932358539431464L;

    /**
     * bind passes the same CardView for root and cardAction, so both fields refer to one view.
     */
    private final CardView root;
    public final CardView cardAction;
    public final ConstraintLayout cardActionContainer;
    public final ImageView cardActionIcon;
    public final TextView cardActionText;
    public final AppCompatTextView cardButton;

    /**
     * Worked trace from the initial values bindRound 1 and bindStep 0: next is 2, so bindStep
     * becomes 2; getRootView then gives 1 + 73 = 74, which is even, so root is returned. after is
     * 74 + 93 = 167, bindRound becomes 39, and 167 is odd, so rootView is returned.
     */
    @Override
    public final View getRoot() {
        int modulo = 2 % 2;
        int next = bindRound + 1;
        bindStep = next % 128;
        int parity = next % 2;
        CardView rootView = getRootView();
        int after = bindStep + 93;
        bindRound = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Throws a NullPointerException whenever bindRound + 73 is odd, that is whenever bindRound is
     * even.
     */
    public final CardView getRootView() {
        int modulo = 2 % 2;
        int next = bindRound + 73;
        bindStep = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return root;
    }

    private CardActionBinding(CardView rootView, CardView cardAction, ConstraintLayout cardActionContainer, ImageView cardActionIcon, TextView cardActionText, AppCompatTextView cardButton) {
        this.root = rootView;
        this.cardAction = cardAction;
        this.cardActionContainer = cardActionContainer;
        this.cardActionIcon = cardActionIcon;
        this.cardActionText = cardActionText;
        this.cardButton = cardButton;
    }

    /**
     * Delegates with no parent and no attach request, so the returned binding's root has no
     * parent.
     */
    public static CardActionBinding inflate(LayoutInflater inflater) {
        int modulo = 2 % 2;
        int next = bindRound + 67;
        bindStep = next % 128;
        int parity = next % 2;
        CardActionBinding binding = inflate(inflater, null, false);
        int after = bindRound + 71;
        bindStep = after % 128;
        int afterParity = after % 2;
        return binding;
    }

    /**
     * The parity of bindRound + 43 decides the attach flag passed to LayoutInflater; from the
     * initial bindRound of 1 the sum is 44, so the false branch runs.
     */
    public static CardActionBinding inflate(LayoutInflater inflater,
            ViewGroup container, boolean attachToParent) {
        int modulo = 2 % 2;
        int next = bindRound + 43;
        bindStep = next % 128;
        View inflate;
        if (next % 2 != 0) {
            inflate = inflater.inflate(R.layout.card_action, container, true);
            // With attachToParent false the view is bound at once and no counter after this point
            // is touched.
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.card_action, container, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        // When bindStep + 81 is even, the view is added and the method then throws a
        // NullPointerException instead of returning.
        int after = bindStep + 81;
        bindRound = after % 128;
        if (after % 2 == 0) {
            container.addView(inflate);
            ((Object) null).hashCode();
            throw null;
        }
        container.addView(inflate);
        return bind(inflate);
    }

    /**
     * Children are looked up in a fixed order, container, icon, text, button, and id always holds
     * the id of the last lookup, so on failure it names the first missing child.
     */
    public static CardActionBinding bind(View rootView) {
        int modulo = 2 % 2;
        int next = bindStep + 85;
        bindRound = next % 128;
        int parity = next % 2;
        CardView cardView = (CardView) rootView;
        int id = R.id.cardActionContainer;
        ConstraintLayout cardActionContainer =
                (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (cardActionContainer != null) {
            int step = bindStep + 37;
            bindRound = step % 128;
            int stepParity = step % 2;
            id = R.id.cardActionIcon;
            ImageView cardActionIcon =
                    (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (cardActionIcon != null) {
                int iconStep = bindRound + 43;
                bindStep = iconStep % 128;
                // An odd iconStep makes the method throw even when every child exists.
                if (iconStep % 2 != 0) {
                    TextView cardActionText =
                            (TextView) ViewBindings.findChildViewById(rootView, R.id.cardActionText);
                    throw null;
                }
                id = R.id.cardActionText;
                TextView cardActionText =
                        (TextView) ViewBindings.findChildViewById(rootView, id);
                if (cardActionText != null) {
                    id = R.id.cardButton;
                    AppCompatTextView cardButton =
                            (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (cardButton != null) {
                        CardActionBinding binding = new CardActionBinding(cardView, cardView,
                                cardActionContainer, cardActionIcon, cardActionText,
                                cardButton);
                        int done = bindStep + 83;
                        bindRound = done % 128;
                        int doneParity = done % 2;
                        return binding;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name is appended to the message
        // so the missing view can be identified.
        String resourceName = rootView.getResources().getResourceName(id);
        // Color.argb(0, 0, 0, 0) and View.combineMeasuredStates(0, 0) both return 0, so seed and
        // tableOffset are fixed values.
        char seed = (char) (3042 - Color.argb(0, 0, 0, 0));
        char[] initialKeys = {};
        char[] initialTable = {};
        int tableOffset = 884215509 - View.combineMeasuredStates(0, 0);
        char[] encoded = {};
        Object[] result = new Object[1];
        decryptChars(seed, initialKeys, initialTable, tableOffset, encoded, result);
        // The decoded text is interned, joined with the resource name and thrown as a
        // NullPointerException, so bind never returns null.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decryptChars(char seed, char[] initialKeys, char[] initialTable, int tableOffset, char[] encoded, Object[] result) {
        // Any throwable from the body, checked or not, leaves through sneakyThrow without being
        // wrapped.
        try {
            int modulo = 2 % 2;
            CipherState state = new CipherState();
            int keysLength = initialKeys.length;
            char[] keys = new char[keysLength];
            int tableLength = initialTable.length;
            char[] table = new char[tableLength];
            // Copying keeps the caller's arrays unchanged, so every call starts from the same key
            // and table contents.
            System.arraycopy(initialKeys, 0, keys, 0, keysLength);
            System.arraycopy(initialTable, 0, table, 0, tableLength);
            // The seed is mixed into the first key and the offset into the third table entry
            // before any character is decoded.
            keys[0] ^= seed;
            table[2] += (char) tableOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            state.position = 0;
            int start = cipherStep + 67;
            cipherRound = start % 128;
            int startParity = start % 2;
            // One pass per encoded character; state.position is both the loop index and the output
            // index, and only the increment near the end of a successful pass advances it.
            while (state.position < encodedLength) {
                int round = cipherRound + 79;
                cipherStep = round % 128;
                int roundParity = round % 2;
                Throwable failure;
                failed: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] tableArgs = {state};
                        // Each reflective method is looked up once, on a cache miss, stored in
                        // ReflectionCache.methods under a fixed integer key and reused by later
                        // passes and calls.
                        Object tableMethod = ReflectionCache.methods.get(1479094806);
                        if (tableMethod == null) {
                            tableMethod = ((Class) ReflectionCache.resolveClass((char) (KeyEvent.getMaxKeyCode()
                                    >> 16), KeyEvent.keyCodeFromString("") + 64,
                                    TextUtils.getOffsetBefore("", 0) + 94648)).getMethod("", Object.class);
                            ReflectionCache.methods.put(1479094806, tableMethod);
                        }
                        // Both indices come from static methods invoked with a null receiver, each
                        // taking the current state.
                        tableIndex = (Integer) ((Method) tableMethod).invoke(null, tableArgs);
                        Object[] keyArgs = {state};
                        Object keyMethod = ReflectionCache.methods.get(54284564);
                        if (keyMethod == null) {
                            char classKey = (char) (10742 - Color.alpha(0));
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            keyMethod = ((Class) ReflectionCache.resolveClass(classKey,
                                    106 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    7039 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.methods.put(54284564, keyMethod);
                        }
                        keyIndex = (Integer) ((Method) keyMethod).invoke(null, keyArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // position % 4 makes this step cycle through the first four keys, for example
                    // positions 0, 4 and 8 all use keys[0].
                    int mixedKey = keys[state.position % 4] * 32718;
                    char tableChar = table[tableIndex];
                    try {
                        Object[] updateArgs = new Object[3];
                        updateArgs[2] = (int) tableChar;
                        updateArgs[1] = mixedKey;
                        updateArgs[0] = state;
                        Object updateMethod = ReflectionCache.methods.get(-690698515);
                        if (updateMethod == null) {
                            updateMethod = ((Class) ReflectionCache.resolveClass((char) (43236
                                    - (ViewConfiguration.getTapTimeout() >> 16)),
                                    74 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.getOffsetBefore("", 0) + 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionCache.methods.put(-690698515, updateMethod);
                        }
                        ((Method) updateMethod).invoke(null, updateArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    // The mix method turns the scaled key and the table entry into a character,
                    // which then replaces table[keyIndex].
                    int mixedIndexKey = keys[keyIndex] * 32718;
                    char nextTableChar = table[tableIndex];
                    char charValue;
                    try {
                        Object[] mixArgs = new Object[2];
                        mixArgs[1] = (int) nextTableChar;
                        mixArgs[0] = mixedIndexKey;
                        Object mixMethod = ReflectionCache.methods.get(1275198598);
                        if (mixMethod == null) {
                            mixMethod = ((Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                                    82 - MotionEvent.axisFromString(""),
                                    123743 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                    .getMethod("", int.class, int.class);
                            ReflectionCache.methods.put(1275198598, mixMethod);
                        }
                        charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable caught) {
                        failure = caught;
                        break failed;
                    }
                    table[keyIndex] = charValue;
                    // The new key is the value the update step left in state.current, so each
                    // decoded character depends on every earlier pass.
                    keys[keyIndex] = state.current;
                    int position = state.position;
                    char encodedChar = encoded[state.position];
                    // The output character is the new key XOR the encoded character XOR the three
                    // key fields, each first XORed with the constant; the char cast keeps only the
                    // low 16 bits.
                    decoded[position] = (char) (int) (keys[keyIndex] ^ encodedChar ^ (cipherLongKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (cipherIntKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (cipherCharKey ^ 0xc0b5adc7530679beL));
                    state.position++;
                    int end = cipherStep + 59;
                    cipherRound = end % 128;
                    int endParity = end % 2;
                    continue;
                }
                // Reflection wraps the real failure; rethrow its cause when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause, the failure itself is rethrown.
                throw failure;
            }
            // result[0] is written only when every character decoded; any failure leaves it
            // untouched.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without a throws clause; the
     * RuntimeException return type lets callers write throw sneakyThrow(t), so the compiler sees
     * that path end, although the method itself never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
