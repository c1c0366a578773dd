/*
 * Binds the card-tracker layout, a ConstraintLayout root holding two TextViews, and exposes those
 * views as public final fields. inflate inflates R.layout.card_tracker, adds it to the parent if
 * asked, and hands the root to bind. bind looks up each child by id in order and, if one is
 * missing, builds a message prefix with decodeString and throws a NullPointerException naming the
 * missing resource. decodeString walks its encoded input one char at a time, using a shared
 * CharCipherState and helper methods loaded by reflection and cached in CipherRuntime.methodCache,
 * then XORs in the three static keys.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.CharCipherState;
import decoder.CipherRuntime;

public final class CardTrackerBinding implements ViewBinding {
    // Keys used by decodeString.
    private static char cipherChar = '\u99f7';
    private static int cipherInt = 1392933310;
    private static long cipherLong = -4560547976039728706L;

    @NonNull
    public final ConstraintLayout cardTracker;

    @NonNull
    public final TextView cardTrackerLabel;

    @NonNull
    public final TextView cardTrackerNumber;

    /**
     * bind passes the same view as both rootView and cardTracker, so getRoot() and the cardTracker
     * field return one object.
     */
    private final ConstraintLayout rootView;

    private CardTrackerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardTracker,
            @NonNull TextView cardTrackerLabel, @NonNull TextView cardTrackerNumber) {
        this.rootView = rootView;
        this.cardTracker = cardTracker;
        this.cardTrackerLabel = cardTrackerLabel;
        this.cardTrackerNumber = cardTrackerNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the root gets no layout params generated from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params here and
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.card_tracker, parent, false);
        if (attachToParent) {
            // A caller passing attachToParent true must also pass a non-null parent, or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardTrackerBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the given view is not a ConstraintLayout.
        ConstraintLayout cardTracker = (ConstraintLayout) rootView;
        // id always holds the id being looked up, so after a break it names the view that was not
        // found.
        int id = R.id.cardTrackerLabel;
        // The labelled block lets either failed lookup jump straight to the error path with id
        // still set; for example, if the label is found but the number is not, id is
        // R.id.cardTrackerNumber when the message is built.
        missing: {
            TextView cardTrackerLabel = ViewBindings.findChildViewById(rootView, id);
            if (cardTrackerLabel == null) break missing;
            id = R.id.cardTrackerNumber;
            TextView cardTrackerNumber = ViewBindings.findChildViewById(rootView, id);
            if (cardTrackerNumber == null) break missing;
            return new CardTrackerBinding((ConstraintLayout) rootView, cardTracker, cardTrackerLabel, cardTrackerNumber);
        }
        // getResourceName yields the full resource name, which becomes the tail of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // decodeString returns nothing, so this one-element array serves as its out-parameter.
        Object[] message = new Object[1];
        decodeString((char) (TextUtils.lastIndexOf("", '0') + 29687), new char[] {}, new char[] {},
                -1200145686 - (ViewConfiguration.getScrollDefaultDelay() >> 16), new char[] {}, message);
        // The decoded prefix in message[0] is interned and joined with the resource name before
        // being thrown.
        throw new NullPointerException(((String) message[0]).intern().concat(missingId));
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeString(char seedKey, char[] seed, char[] table, int tableOffset, char[] encoded,
            Object[] out) {
        // Any Throwable from the body, including checked ones from reflection, is rethrown
        // unchanged via sneakyThrow, so the method needs no throws clause.
        try {
            CharCipherState state = new CharCipherState();
            int seedLength = seed.length;
            // Works on copies so the in-place updates below never change the caller's arrays.
            char[] seedCopy = new char[seedLength];
            int tableLength = table.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            System.arraycopy(table, 0, tableCopy, 0, tableLength);
            // The seed key is mixed into the first seed char and the offset into the third table
            // char before decoding starts.
            seedCopy[0] ^= seedKey;
            tableCopy[2] += (char) tableOffset;
            int encodedLength = encoded.length;
            char[] decoded = new char[encodedLength];
            // state.index is both the loop counter and the position the helpers see, since each
            // helper receives state.
            state.index = 0;
            while (state.index < encodedLength) {
                int first;
                try {
                    Object[] args = {state};
                    // Each helper is resolved once and cached under a fixed int key, so later
                    // iterations and later calls skip the class loading.
                    Object method = CipherRuntime.methodCache.get(1479094806);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        // On a cache miss, CipherRuntime.loadClass is called with three computed
                        // arguments and the method taking one Object is fetched from the returned
                        // class.
                        method = ((Class) CipherRuntime.loadClass(classKey,
                                (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 64,
                                TextUtils.getOffsetBefore("", 0) + 94648)).getMethod("", Object.class);
                        CipherRuntime.methodCache.put(1479094806, method);
                    }
                    // first is used below as an index into tableCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception, and otherwise the
                    // reflection failure itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = CipherRuntime.methodCache.get(54284564);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        char classKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 10741);
                        int nameLength = Color.red(0) + 105;
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) CipherRuntime.loadClass(classKey, nameLength,
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7039))
                                .getMethod("", Object.class);
                        CipherRuntime.methodCache.put(54284564, method);
                    }
                    // second indexes both seedCopy and tableCopy.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The seed position cycles through 0 to 3 with the index; for example, index 5
                // reads seedCopy[1].
                int mixed = seedCopy[state.index % 4] * 32718;
                char tableChar = tableCopy[first];
                try {
                    // This helper returns nothing, so its only visible effect here is through the
                    // state it is given.
                    Object[] args = {state, mixed, (int) tableChar};
                    Object method = CipherRuntime.methodCache.get(-690698515);
                    if (method == null) {
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) CipherRuntime.loadClass((char) (43237
                                - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1)),
                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 74,
                                100225 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        CipherRuntime.methodCache.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSecond = seedCopy[second] * 32718;
                char tableCharSecond = tableCopy[first];
                char nextChar;
                try {
                    Object[] args = {mixedSecond, (int) tableCharSecond};
                    Object method = CipherRuntime.methodCache.get(1275198598);
                    if (method == null) {
                        float scale = TypedValue.complexToFloat(0);
                        method = ((Class) CipherRuntime.loadClass((char) (scale > 0.0F
                                ? 1 : scale == 0.0F ? 0 : -1), TextUtils.indexOf("", "", 0) + 83,
                                View.MeasureSpec.getSize(0) + 123743)).getMethod("", int.class, int.class);
                        CipherRuntime.methodCache.put(1275198598, method);
                    }
                    // The returned char overwrites tableCopy[second], so the table changes as
                    // decoding proceeds.
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                tableCopy[second] = nextChar;
                // seedCopy[second] is replaced with state.lastChar before the XOR below, so each
                // output char uses the updated seed value.
                seedCopy[second] = state.lastChar;
                int position = state.index;
                char encodedChar = encoded[state.index];
                // The output char is the updated seed char XOR the encoded char XOR each static
                // key unmasked with the same 64-bit constant; narrowing to char keeps only the low
                // 16 bits.
                decoded[position] = (char) (int) (seedCopy[second] ^ encodedChar ^ (cipherLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (cipherInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (cipherChar ^ 0xc0b5adc7530679beL));
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * The unchecked cast is erased at run time, so the original Throwable is thrown as is; the
     * RuntimeException return type lets callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
