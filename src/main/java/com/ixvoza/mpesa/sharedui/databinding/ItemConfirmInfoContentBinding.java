/*
 * Binds the four children of the confirm-info content item layout to typed public fields. The
 * inflate methods inflate the layout and hand the view to bind. bind looks up itemActionButton,
 * itemAdditionalInfoContainer, itemHint and itemValue in that order and throws a
 * NullPointerException naming the first missing one. That error message begins with a string
 * produced by decodeString. decodeString XORs the chars after the first four against those first
 * four, passes each result through a reflected transform, and keeps everything after the prefix.
 * Like the other bindings, its methods update static counters modulo 128, and the counters' parity
 * selects branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.KeyedCharState;
import internal.ReflectionCache;

public final class ItemConfirmInfoContentBinding implements ViewBinding {
    private static int decodeCounterA = 0;
    private static int decodeCounterB = 1;
    /**
     * Used in two ways: XORed with a constant to seed KeyedCharState.prepare, and passed unchanged
     * as the third argument of the per-character transform.
     */
    private static long decodeKey = 5165645688925606848L;
    private static int sequenceIndex = 0;
    private static int stateIndex = 1;
    private final ConstraintLayout rootView;

    public final ImageView itemActionButton;

    public final LinearLayout itemAdditionalInfoContainer;

    public final TextView itemHint;

    public final TextView itemValue;

    /**
     * Delegates to getRootView for the stored root layout.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = stateIndex + 29;
        sequenceIndex = i1 % 128;
        if (i1 % 2 != 0) {
            getRootView();
            throw null;
        }
        ConstraintLayout rootView = getRootView();
        int i2 = sequenceIndex + 125;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        return rootView;
    }

    private ItemConfirmInfoContentBinding(ConstraintLayout rootView2, ImageView itemActionButton2, LinearLayout itemAdditionalInfoContainer2, TextView itemHint2, TextView itemValue2) {
        this.rootView = rootView2;
        this.itemActionButton = itemActionButton2;
        this.itemAdditionalInfoContainer = itemAdditionalInfoContainer2;
        this.itemHint = itemHint2;
        this.itemValue = itemValue2;
    }

    /**
     * Both writes to sequenceIndex are computed from the same snapshot of stateIndex, so the
     * second write replaces the first.
     */
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int state = stateIndex;
        int i1 = state + 99;
        sequenceIndex = i1 % 128;
        int i2 = i1 % 2;
        ConstraintLayout constraintLayout = this.rootView;
        int i3 = state + 43;
        sequenceIndex = i3 % 128;
        int i4 = i3 % 2;
        return constraintLayout;
    }

    // Decodes the given chars into out[0]; the per-char transform is resolved via reflection
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The prepared buffer holds a four-char mask followed by the payload. Each payload char is
        // XORed with the mask char at index % 4, transformed by a reflected call together with its
        // payload position and decodeKey, and written back in place.
        try {
            int i1 = 2 % 2;
            KeyedCharState state = new KeyedCharState();
            char[] chars = KeyedCharState.prepare(decodeKey ^ 0x42a7a0386bde6cc9L,
                    encoded, length);
            // Decoding starts at index 4 because indices 0..3 hold the mask. For example, at index
            // 6 the char is XORed with chars[2] and its position is 2.
            state.index = 4;
            while (state.index < chars.length) {
                int i2 = decodeCounterA + 21;
                decodeCounterB = i2 % 128;
                int i3 = i2 % 2;
                // offset is the char's position within the decoded output, which does not count
                // the mask.
                state.offset = state.index - 4;
                int index = state.index;
                long value = chars[state.index] ^ chars[state.index % 4];
                long position = state.offset;
                long key = decodeKey;
                Throwable e;
                failed: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = position;
                        args[0] = value;
                        // The Method is cached under a fixed int key in ReflectionCache.methods,
                        // so the class load and getMethod lookup run only when the cache has no
                        // entry.
                        Object method = ReflectionCache.methods.get(-1774699156);
                        if (method == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            char c = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                            int i4 = ImageFormat.getBitsPerPixel(0) + 88;
                            float pointLength = PointF.length(0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(c, i4,
                                    (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 87190))
                                    .getMethod("", long.class, long.class, long.class);
                            ReflectionCache.methods.put(-1774699156, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break failed;
                    }
                    chars[index] = charValue;
                    try {
                        // The same state object is passed as both arguments. The loop needs this
                        // call to advance state.index, because nothing else in the loop body
                        // changes it.
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-1064354119);
                        if (method == null) {
                            char c = (char) (KeyEvent.normalizeMetaState(0) + 29263);
                            int i4 = View.MeasureSpec.makeMeasureSpec(0, 0) + 84;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionCache.loadClass(c, i4,
                                    121180 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1064354119, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop moves to the next character only when both reflected calls
                        // succeed. Any exception leaves the labeled block with e set.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Rethrows the cause of an InvocationTargetException when there is one, so the
                // target's own exception is what callers see.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The result is built from the chars after the four-char mask, so the mask never
            // appears in the output.
            String s = new String(chars, 4, chars.length - 4);
            int i2 = decodeCounterB + 25;
            decodeCounterA = i2 % 128;
            if (i2 % 2 != 0) {
                throw null;
            }
            out[0] = s;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates to the three-argument inflate with no parent view group.
     */
    public static ItemConfirmInfoContentBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = stateIndex + 67;
        sequenceIndex = i1 % 128;
        return inflate(inflater, null, i1 % 2 != 0);
    }

    /**
     * Inflates the content item layout and passes the resulting view to bind. When attachToParent
     * is true, the view is also added to parent with addView, which needs a non-null parent.
     */
    public static ItemConfirmInfoContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int i1 = stateIndex + 39;
        sequenceIndex = i1 % 128;
        View inflate;
        if (i1 % 2 != 0) {
            inflate = inflater.inflate(R.layout.item_confirm_info_content, parent, true);
            if (!attachToParent) {
                return bind(inflate);
            }
        } else {
            inflate = inflater.inflate(R.layout.item_confirm_info_content, parent, false);
            if (!attachToParent) {
                return bind(inflate);
            }
        }
        parent.addView(inflate);
        int i2 = stateIndex + 61;
        sequenceIndex = i2 % 128;
        int i3 = i2 % 2;
        return bind(inflate);
    }

    /**
     * id is reassigned before each lookup. When one returns null, the error path reports the
     * resource name of that id.
     */
    public static ItemConfirmInfoContentBinding bind(View rootView2) {
        int i = 2 % 2;
        int id = R.id.itemActionButton;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView2, id);
        if (imageView != null) {
            id = R.id.itemAdditionalInfoContainer;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView2, id);
            if (linearLayout != null) {
                int i1 = sequenceIndex + 81;
                stateIndex = i1 % 128;
                int i2 = i1 % 2;
                id = R.id.itemHint;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, id);
                if (textView != null) {
                    id = R.id.itemValue;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, id);
                    if (textView2 != null) {
                        // The root passed in must be a ConstraintLayout; otherwise this cast
                        // throws ClassCastException.
                        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
                        ItemConfirmInfoContentBinding itemConfirmInfoContentBinding = new ItemConfirmInfoContentBinding(constraintLayout, imageView, linearLayout, textView, textView2);
                        int i3 = stateIndex + 19;
                        sequenceIndex = i3 % 128;
                        int i4 = i3 % 2;
                        return itemConfirmInfoContentBinding;
                    }
                }
            }
        }
        // Error message: encoded prefix followed by the missing view's resource name
        String resourceName = rootView2.getResources().getResourceName(id);
        // A default scroll delay below 65536 ms shifts to 0, which makes length 1.
        int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        char[] cArr = {};
        Object[] objArr = new Object[1];
        decodeString(length, cArr, objArr);
        // The decoded prefix is interned and the missing view's full resource name is appended
        // after it.
        String message = ((String) objArr[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    /**
     * Rethrows the throwable unchecked; because of erasure the cast to T is never checked. The
     * method never returns, and its return type only lets callers write a throw statement.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
