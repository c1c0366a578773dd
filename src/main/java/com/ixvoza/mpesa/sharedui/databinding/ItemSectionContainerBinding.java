/*
 * Binds the item_section_container layout, whose root is a single TextView that also serves as
 * tvDivider. inflate creates the view, optionally adds it to a parent, and passes it to bind,
 * which wraps it without any child lookup. A null view makes bind throw NullPointerException with
 * a message produced by decodeString, which runs 16 rounds of a two-character mixing scheme. The
 * round keys come from static char fields, and the per-step helpers are reached through
 * reflection. Static counters are shared across instances and updated as the methods run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoder.PairDecoderState;
import decoder.ReflectionCache;

public final class ItemSectionContainerBinding implements ViewBinding {
    private static int decoderCounter;
    private static int decoderToggle = 1;
    /**
     * These four char fields supply the round keys for decodeString: the Param values go to the
     * reflected helper directly, while each Mask value is XORed with a long constant and cast back
     * to char, keeping only the low 16 bits.
     */
    private static char firstKeyParam = '\uc5f7';
    private static char secondKeyMask = '\u716c';
    private static int bindingCounter;
    private static int bindingToggle = 1;
    private static char secondKeyParam = '\ud551';
    private static char firstKeyMask = '\ua0ae';
    /**
     * bind passes the same TextView for rootView and tvDivider, so both fields refer to one
     * object.
     */
    private final TextView rootView;
    public final TextView tvDivider;

    /**
     * Returns the same TextView as getRootView, as the ViewBinding contract asks of getRoot.
     */
    @Override
    public final View getRoot() {
        int zero = 2 % 2;
        int step = bindingCounter + 19;
        bindingToggle = step % 128;
        int parity = step % 2;
        TextView textView = getRootView();
        int nextStep = bindingToggle + 121;
        bindingCounter = nextStep % 128;
        int nextParity = nextStep % 2;
        return textView;
    }

    private ItemSectionContainerBinding(TextView textView, TextView textView2) {
        this.rootView = textView;
        this.tvDivider = textView2;
    }

    public final TextView getRootView() {
        int zero = 2 % 2;
        int step = bindingToggle + 29;
        bindingCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the result has no parent layout
     * parameters.
     */
    public static ItemSectionContainerBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int step = bindingCounter + 81;
        bindingToggle = step % 128;
        int parity = step % 2;
        ItemSectionContainerBinding inflate = inflate(layoutInflater, null, false);
        int nextStep = bindingCounter + 57;
        bindingToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
        return inflate;
    }

    /**
     * The inflater never attaches the view itself; when attachToParent is true it is added with
     * viewGroup.addView, so viewGroup must be non-null then.
     */
    public static ItemSectionContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int step = bindingToggle + 19;
        bindingCounter = step % 128;
        int parity = step % 2;
        View inflate = layoutInflater.inflate(R.layout.item_section_container, viewGroup, false);
        if (attachToParent) {
            int nextStep = bindingToggle + 1;
            bindingCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * The view is cast to TextView without a type check, so a view of another type fails with
     * ClassCastException; only a null view takes the exception path below.
     */
    public static ItemSectionContainerBinding bind(View view) {
        int zero = 2 % 2;
        int step = bindingToggle + 7;
        bindingCounter = step % 128;
        int parity = step % 2;
        if (view != null) {
            TextView textView = (TextView) view;
            ItemSectionContainerBinding itemSectionContainerBinding = new ItemSectionContainerBinding(textView, textView);
            int nextStep = bindingToggle + 45;
            bindingCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return itemSectionContainerBinding;
        }
        // The length passed to decodeString is 8 adjusted by the sign of
        // AudioTrack.getMinVolume(), mapped to -1, 0 or 1.
        float minVolume = AudioTrack.getMinVolume();
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
        char[] encoded = {};
        Object[] out = new Object[1];
        decodeString(length, encoded, out);
        String message = ((String) out[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into out[0], two characters at a time.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // Input is processed two characters at a time, so encoded must have even length; an odd
        // length would read past the end at index + 1.
        try {
            int zero = 2 % 2;
            PairDecoderState state = new PairDecoderState();
            char[] result = new char[encoded.length];
            state.index = 0;
            char[] pair = new char[2];
            while (state.index < encoded.length) {
                pair[0] = encoded[state.index];
                pair[1] = encoded[state.index + 1];
                // Each pair starts from sum 58224, which drops by 40503 per round; after round one
                // it is 17721, and after all 16 rounds it is -589824, well within int range.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    call: {
                        // Each round first recomputes the right character from the left one, then
                        // the left from the new right, so the order of the two updates matters.
                        if (round < 16) {
                            int step = decoderCounter + 77;
                            decoderToggle = step % 128;
                            int parity = step % 2;
                            char right = pair[1];
                            char left = pair[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + mask); the right shift by five is passed separately to the
                            // helper along with the key.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (firstKeyMask ^ 0xb19a12dd06432ff9L);
                            int shifted = left >>> 5;
                            char key = firstKeyParam;
                            char decoded;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) key;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    char classKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 9624);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            47 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            53857 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break call;
                            }
                            // The new right value is stored before the left update, which reads it
                            // through decoded rather than the old pair[1].
                            pair[1] = decoded;
                            char newLeft = pair[0];
                            int mixedRight = decoded + sum
                                    ^ (decoded << 4) + (char) (int) (secondKeyMask ^ 0xb19a12dd06432ff9L);
                            int shiftedRight = decoded >>> 5;
                            char secondKey = secondKeyParam;
                            char decodedLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) newLeft;
                                // Both halves share one cache key, so whichever lookup runs first
                                // fills the cache and the other reuses that method.
                                Object method = ReflectionCache.methodCache.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (MotionEvent.axisFromString("")
                                            + 9625), 46 - View.resolveSize(0, 0),
                                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 53857))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1348062641, method);
                                }
                                decodedLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break call;
                            }
                            pair[0] = decodedLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds the pair is written back at the index it came from, so
                        // result keeps the input's positions.
                        result[state.index] = pair[0];
                        result[state.index + 1] = pair[1];
                        try {
                            // state.index changes only through this reflected call on state, so
                            // the outer loop ends only if that call advances the index past each
                            // pair.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(1063528200);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                int classLength = Color.green(0) + 72;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 92719))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflection wraps the target's exception, so the cause is rethrown when
                    // present and the wrapper otherwise.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // Only the first length characters are kept, so length must not exceed encoded.length;
            // an encoded array of 10 characters with length 8 drops the last two decoded
            // characters.
            String decodedText = new String(result, 0, length);
            int step = decoderToggle + 41;
            decoderCounter = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            out[0] = decodedText;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Declared to return RuntimeException so callers can write throw rethrow(e), but it never
     * returns; the erased cast means the original throwable is thrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
