/*
 * Holds typed references to the FAQ footer's views: a root ConstraintLayout, four image buttons
 * and a footer TextView. Either inflate overload leads to bind, which looks up each child by
 * resource id in a fixed order and hands all five to the private constructor. If any lookup fails,
 * bind builds an error prefix with decodeString, appends the resource name of the id that failed,
 * and throws a NullPointerException. decodeString gets its helper methods by reflection, keeps
 * them in ReflectionCache keyed by integer, and reads class-wide static tables and counters that
 * every call shares.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import guard.DecodeState;
import guard.ReflectionCache;

/**
 * Instances exist only through bind, so every non-null field below has already been checked
 * against the layout.
 */
public final class LayoutFaqFooterBinding implements ViewBinding {
    /**
     * The same object getConstraintLayout and getRoot return; bind casts the inflated root to this
     * type.
     */
    private final ConstraintLayout rootView;
    // Opaque counters updated throughout the class.
    private static int stepMirror;
    private static int stepCounter = 1;
    private static int decodeMirror;
    private static int decodeCounter = 1;
    /**
     * Passed as the second argument to the reflective "B" helper and, XORed with the long
     * constant, added into index and length arithmetic in decodeString.
     */
    private static int keySeedA = -811908284;
    private static int keySeedB = -95737646;
    private static short[] shortTable;
    /**
     * Source data for decodeString; the character loop reads it from a computed index downward,
     * one entry per output character after the first.
     */
    private static byte[] byteTable = {91, 75, 70, -108, 5, 73, -74, 79, -22, 20, -81, 65, 78, -21, 1, 66, 78, -76, 73,
            -71, -79, 78, -17, 4, 68, -72, 75, -67, -73, -95, -13};
    /**
     * Passed unchanged as the third argument to the reflective "C" helper when the first decoded
     * character is produced.
     */
    private static int entryKey = 368191834;
    public final AppCompatImageButton actionCallSupport;
    public final AppCompatImageButton actionFacebook;
    public final AppCompatImageButton actionInstagram;
    public final AppCompatImageButton actionTwitter;
    public final TextView footerText;

    private LayoutFaqFooterBinding(ConstraintLayout rootView, AppCompatImageButton actionCallSupport, AppCompatImageButton actionFacebook, AppCompatImageButton actionInstagram, AppCompatImageButton actionTwitter, TextView footerText) {
        this.rootView = rootView;
        this.actionCallSupport = actionCallSupport;
        this.actionFacebook = actionFacebook;
        this.actionInstagram = actionInstagram;
        this.actionTwitter = actionTwitter;
        this.footerText = footerText;
    }

    /**
     * Returns the stored root. The counter updates around it do not change the result.
     */
    public final ConstraintLayout getConstraintLayout() {
        int parity = 2 % 2;
        int step = stepCounter + 103;
        int mirror = stepMirror = step % 128;
        int stepParity = step % 2;
        ConstraintLayout root = this.rootView;
        int next = mirror + 29;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return root;
    }

    @Override
    public final View getRoot() {
        int parity = 2 % 2;
        int step = stepCounter + 85;
        stepMirror = step % 128;
        if (step % 2 != 0) {
            getConstraintLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // The normal path delegates to getConstraintLayout, so both accessors return the same root
        // instance.
        ConstraintLayout root = this.getConstraintLayout();
        int next = stepMirror + 93;
        stepCounter = next % 128;
        int nextParity = next % 2;
        return root;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static LayoutFaqFooterBinding inflate(LayoutInflater inflater) {
        int parity = 2 % 2;
        int step = stepCounter + 23;
        stepMirror = step % 128;
        int stepParity = step % 2;
        LayoutFaqFooterBinding binding = inflate(inflater, (ViewGroup)null, false);
        int next = stepCounter + 77;
        stepMirror = next % 128;
        int nextParity = next % 2;
        return binding;
    }

    /**
     * The parent is given to inflate so layout params can be derived from it, but attachment is
     * always done here by hand. When attachToParent is true the parent must be non-null, because
     * addView is called on it.
     */
    public static LayoutFaqFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int parity = 2 % 2;
        int step = stepMirror + 99;
        stepCounter = step % 128;
        int stepParity = step % 2;
        View root = inflater.inflate(R.layout.layout_faq_footer, parent, false);
        if(attachToParent) {
            int next = stepMirror + 19;
            stepCounter = next % 128;
            if (next % 2 == 0) {
                parent.addView(root);
                ((Object) null).hashCode();
                throw null;
            }
            parent.addView(root);
        }

        // Binding happens after any attachment, so the views are looked up in the tree that is
        // already attached.
        return bind(root);
    }

    /**
     * The lookups are nested, and id is reassigned before each one. When a lookup returns null,
     * control drops to the error block with id still naming that view. For example, if
     * actionInstagram is missing, id holds R.id.actionInstagram.
     */
    public static LayoutFaqFooterBinding bind(View rootView) {
        int parity = 2 % 2;
        int step = stepMirror + 9;
        stepCounter = step % 128;
        int stepParity = step % 2;
        int id = R.id.actionCallSupport;
        AppCompatImageButton actionCallSupport = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
        if(actionCallSupport != null) {
            int next = stepCounter + 47;
            stepMirror = next % 128;
            if (next % 2 != 0) {
                AppCompatImageButton actionFacebook = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, R.id.actionFacebook);
                ((Object) null).hashCode();
                throw null;
            }
            id = R.id.actionFacebook;
            AppCompatImageButton actionFacebook = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
            if(actionFacebook != null) {
                int after = stepMirror + 49;
                stepCounter = after % 128;
                int afterParity = after % 2;
                id = R.id.actionInstagram;
                AppCompatImageButton actionInstagram = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
                if(actionInstagram != null) {
                    id = R.id.actionTwitter;
                    AppCompatImageButton actionTwitter = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
                    if(actionTwitter != null) { id = R.id.footerText;
                        TextView footerText = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if(footerText != null) {
                            // Reached only when all five children were found; the cast throws
                            // ClassCastException if the given root is not a ConstraintLayout.
                            ConstraintLayout root = (ConstraintLayout)rootView;
                            return new LayoutFaqFooterBinding(root, actionCallSupport, actionFacebook, actionInstagram, actionTwitter, footerText);
                        }
                    }
                }
            } }

        // Resolves the failing id to its full resource name. That name is appended to the decoded
        // prefix to form the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        float maxVolume = AudioTrack.getMaxVolume();
        // The shift is 1 minus the sign of the maximum volume: a positive volume gives 0, zero
        // gives 1 and a negative value gives 2.
        short shift = (short) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
        int keyIndex = -2 - (ViewConfiguration.getEdgeSlop() >> 16);
        int seed = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 273088164;
        byte mask = (byte) (Color.blue(0) + 78);
        int offset = -902851511 + TextUtils.indexOf("", "", 0);
        // decodeString returns its string through this one-element array.
        Object[] result = new Object[1];
        decodeString(shift, keyIndex, seed, mask, offset, result);
        // The decoded prefix is interned before the resource name is concatenated to it.
        String message = ((String) result[0]).intern().concat(missingId);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(short shift, int keyIndex, int seed, byte mask, int offset, Object[] out) {
        // Every failure inside, including exceptions from reflective calls, reaches the outer
        // catch and is rethrown through sneakyThrow without being wrapped.
        try {
            int parity = 2 % 2;
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int seedB = keySeedB;
            Throwable failure;
            // Each reflective call that fails stores its throwable in failure and breaks out of
            // this label. This skips the normal return and goes to the unwrapping code after the
            // block.
            invoke: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = seedB;
                    args[0] = keyIndex;
                    // The lookup is done once and reused. Both "B" call sites use this cache key,
                    // so whichever runs first fills the entry for the other.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (AndroidCharacter.getMirror('0') + 58672),
                                76 - TextUtils.indexOf("", '0'),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 14132))
                                .getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // This first result is the character count. A value of -1 switches to the
                    // alternate path that maps the table and recomputes the count.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break invoke;
                }
                int negative;
                // negative is 1 only for the -1 result. It is added into state.index further down,
                // so that path starts one entry higher.
                if (count == -1) {
                    negative = 1;
                } else {
                    negative = 0;
                }
                if (negative != 0) {
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        // Passes each table byte through the reflective "A" helper into a new
                        // array; byteTable itself is left unchanged.
                        for (int i = 0; i < tableLength; i++) {
                            int step = decodeCounter + 45;
                            decodeMirror = step % 128;
                            int stepParity = step % 2;
                            byte value = table[i];
                            byte mapped;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    char c = (char) (37776 - TextUtils.getTrimmedLength(""));
                                    int classId = TextUtils.getOffsetBefore("", 0) + 61;
                                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass(c, classId,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 71767)).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                mapped = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break invoke;
                            }
                            decoded[i] = mapped;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int seedA = keySeedA;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = seedA;
                            args[0] = offset;
                            Object method = ReflectionCache.methodCache.get(-2112946726);
                            if (method == null) {
                                char c = (char) (58720 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                int classId = Color.red(0) + 77;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(c, classId,
                                        14132 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("B", int.class, int.class);
                                ReflectionCache.methodCache.put(-2112946726, method);
                            }
                            // The "B" helper with offset and keySeedA gives the table position
                            // from which the replacement count is read.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break invoke;
                        }
                        // The cast to byte keeps only the low eight bits of the XOR, so the
                        // recomputed count falls in the range -128 to 127 before the keySeedB term
                        // is added.
                        count = (byte) ((byte) (int) (source[position] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keySeedB ^ 0x49ce085ffa4b28f3L));
                    } else {
                        // This path reads shortTable in place of the byte table and computes the
                        // count in the same way.
                        count = (short) ((short) (int) (shortTable[offset
                                + (int) (keySeedA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keySeedB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // A count of zero or less skips all decoding. The builder is never passed anywhere
                // then, so out[0] becomes an empty string.
                if (count > 0) {
                    int step = decodeMirror + 79;
                    decodeCounter = step % 128;
                    int stepParity = step % 2;
                    // Sets the starting read index from offset, count, the keySeedA term and the
                    // negative flag. The loop below decrements it once per character.
                    state.index = offset + count - 2 + (int) (keySeedA ^ 0x49ce085ffa4b28f3L) + negative;
                    int entry = entryKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = entry;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(c,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 58,
                                    (KeyEvent.getMaxKeyCode() >> 16) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        // The "C" helper receives the shared state, seed, entryKey and builder. It
                        // returns the builder, and state.current is appended to it as the first
                        // character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // Each character is derived from the previous one, so previous must be set
                    // before the loop starts.
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int i = 0;
                        // Builds an XORed copy of byteTable. That copy is used only to decide
                        // whether the table exists and is never read for characters.
                        while (i < tableLength) {
                            decoded[i] = (byte) (int) (table[i] ^ 0x49ce085ffa4b28f3L);
                            i++;
                            int next = decodeCounter + 91;
                            decodeMirror = next % 128;
                            int nextParity = next % 2;
                        }
                        table = decoded;
                    }
                    int useBytes;
                    if (table != null) {
                        int next = decodeCounter + 57;
                        decodeMirror = next % 128;
                        // Whether characters come from the byte table or the short table depends
                        // on the parity of this counter step, not on the data.
                        if (next % 2 == 0) {
                            useBytes = 1;
                        } else {
                            useBytes = 0;
                        }
                    } else {
                        useBytes = 0;
                    }
                    state.position = 1;
                    // Starts at 1 because the first character came from "C". For count 5 this loop
                    // adds four more, giving five characters in total.
                    while (state.position < count) {
                        if (useBytes != 0) {
                            int next = decodeMirror + 23;
                            decodeCounter = next % 128;
                            int value;
                            if (next % 2 == 0) {
                                // Both byte branches read byteTable[state.index] and then move the
                                // index down one. This branch subtracts the shifted, masked value
                                // from the previous character.
                                byte current = (byte) (int) (byteTable[state.index--]
                                        - 5318197418285279475L);
                                value = state.previous - ((byte) (current >> shift) ^ mask);
                            } else {
                                byte current = (byte) (int) (byteTable[state.index--]
                                        ^ 0x49ce085ffa4b28f3L);
                                // This branch adds the value plus shift, XORed with mask, to the
                                // previous character.
                                value = state.previous + ((byte) (current + shift) ^ mask);
                            }
                            state.current = (char) value;
                        } else {
                            short current = (short) (int) (shortTable[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (current + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.position++;
                    }
                }
                // Stores the result in the caller's array rather than returning it.
                out[0] = builder.toString();
                return;
            }
            // A reflective invoke wraps the helper's own exception as its cause, so the cause is
            // rethrown when present; otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any
     * throwable, checked ones included, escapes as it is. The RuntimeException return type lets
     * callers write throw sneakyThrow(...) so the compiler sees the path end there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
