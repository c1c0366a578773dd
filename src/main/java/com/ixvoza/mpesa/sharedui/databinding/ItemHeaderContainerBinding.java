/*
 * Binds the item_header_container layout, whose only bound view is its FrameLayout root. The
 * inflate methods inflate the layout without attaching, add the root to the parent when asked,
 * then hand it to bind, which wraps the root in a new binding. When bind receives a null view, it
 * decodes a message and throws a NullPointerException carrying it. Static counters are advanced by
 * these calls and are shared by every instance.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.DecodeBuffer;
import internal.ReflectionCache;

/**
 * Holds only the root frame; instances come only from bind.
 */
public final class ItemHeaderContainerBinding implements ViewBinding {
    // Counters that drive the obfuscated control flow of the decoder.
    private static int decoderState;
    private static int decoderSeed = 1;

    /**
     * decodeString uses it twice: XORed with a fixed constant to seed unpack, and passed unchanged
     * to each per-character call.
     */
    private static long decodeKey = -1020064841113305973L;

    // Counters that drive the obfuscated control flow of the binding methods.
    private static int flowSeed = 1;
    private static int flowState;

    @NonNull
    private final FrameLayout rootFrame;

    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        // For example, flowSeed 1 gives next 112, so flowState becomes 112.
        int next = flowSeed + 111;
        flowState = next % 128;
        int parity = next % 2;
        // Reads the root through getRootFrame, which advances both counters again.
        FrameLayout rootFrame = getRootFrame();
        int after = flowState + 55;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            int divideByZero = 37 / 0;
        }
        return rootFrame;
    }

    /**
     * The constructor does no null check; bind calls it only with a non-null view.
     */
    private ItemHeaderContainerBinding(@NonNull FrameLayout rootFrame) {
        this.rootFrame = rootFrame;
    }

    @NonNull
    public final FrameLayout getRootFrame() {
        int i = 2 % 2;
        int next = flowState + 107;
        int seed = flowSeed = next % 128;
        int parity = next % 2;
        FrameLayout rootFrame = this.rootFrame;
        int after = seed + 15;
        flowState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return rootFrame;
    }

    @NonNull
    public static ItemHeaderContainerBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int next = flowState + 59;
        flowSeed = next % 128;
        // Passes a null parent and takes the attach flag from the counter's parity. With flowState
        // 0, next is 59, which is odd, so false is passed.
        ItemHeaderContainerBinding binding = inflate(inflater, null, next % 2 == 0);
        int after = flowState + 9;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ItemHeaderContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        // Inflates with attachToRoot false so that bind gets the layout's own root even when a
        // parent is supplied.
        View root = inflater.inflate(R.layout.item_header_container, parent, false);
        if (attachToParent) {
            int next = flowSeed + 71;
            flowState = next % 128;
            if (next % 2 != 0) {
                parent.addView(root);
                throw null;
            }
            parent.addView(root);
            int after = flowState + 43;
            flowSeed = after % 128;
            int afterParity = after % 2;
        }
        ItemHeaderContainerBinding binding = bind(root);
        int done = flowSeed + 47;
        flowState = done % 128;
        if (done % 2 != 0) {
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ItemHeaderContainerBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int next = flowSeed + 65;
        flowState = next % 128;
        int parity = next % 2;
        // There are no child lookups: the root itself is the whole binding, so a null view is the
        // only failing case.
        if (rootView != null) {
            // The cast requires the root to be a FrameLayout; any other type throws
            // ClassCastException.
            ItemHeaderContainerBinding binding = new ItemHeaderContainerBinding((FrameLayout) rootView);
            int after = flowState + 71;
            flowSeed = after % 128;
            int afterParity = after % 2;
            return binding;
        }
        // The scroll delay shifted right by 16 bits becomes the offset handed to unpack.
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        char[] encoded = {};
        Object[] result = new Object[1];
        decodeString(offset, encoded, result);
        String message = ((String) result[0]).intern();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated message and stores it in result[0].
    private static void decodeString(int offset, char[] encoded, Object[] result) {
        try {
            int i = 2 % 2;
            DecodeBuffer buffer = new DecodeBuffer();
            // unpack receives the key XORed with a fixed constant, the encoded chars and the
            // offset, and its result is then rewritten in place.
            char[] chars = DecodeBuffer.unpack(decodeKey ^ 0x42a7a0386bde6cc9L, encoded, offset);
            // The cursor starts at 4 because the first four chars serve only as a repeating mask
            // and are dropped from the final string.
            buffer.cursor = 4;
            while (buffer.cursor < chars.length) {
                int next = decoderState + 41;
                decoderSeed = next % 128;
                int parity = next % 2;
                // index is the position within the output text, which is the cursor minus 4.
                buffer.index = buffer.cursor - 4;
                int position = buffer.cursor;
                // Each char from position 4 onward is XORed with one of the first four, chosen by
                // cursor % 4. For example, position 6 uses chars[2].
                long mixed = chars[buffer.cursor] ^ chars[buffer.cursor % 4];
                long index = buffer.index;
                long key = decodeKey;
                Throwable error;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(-1774699156);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                                    > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    87 - ExpandableListView.getPackedPositionGroup(0L),
                                    87190 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.cache.put(-1774699156, method);
                        }
                        // The reflective call returns a boxed Character that becomes the new char
                        // at this position.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable caught) {
                        error = caught;
                        break failed;
                    }
                    // Only positions 4 and above are written, so later positions still read the
                    // unchanged mask chars.
                    chars[position] = charValue;
                    try {
                        Object[] args = {buffer, buffer};
                        Object method = ReflectionCache.cache.get(-1064354119);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                    >> 16) + 29263), 84 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    121179 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The cursor advances only through this reflective call on buffer, and
                        // continue then re-tests the loop bound.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                }
                // The wrapped cause is thrown when present, so callers see the underlying error
                // rather than the reflective wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Skips the four mask chars. For example, a 10-char array yields a 6-char string.
            String text = new String(chars, 4, chars.length - 4);
            int next = decoderSeed + 39;
            decoderState = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            result[0] = text;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the throwable is thrown unchanged and its checked status is ignored.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
