/*
 * Binds the views of the info_item_bottom_sheet layout. inflate inflates the layout without
 * attaching it, optionally adds it to the given parent, and passes the root to bind. bind looks up
 * four child views by id and wraps them, with the root RelativeLayout, in a new instance. If a
 * child is missing, bind builds a message from a string produced by decodeString plus the missing
 * view's resource name, and throws NullPointerException. Most methods read and rewrite static
 * counters, so that state is shared by every instance and thread with no synchronization.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.CharDecoderState;
import codec.ReflectionCache;

/**
 * Holds the bound views. The child views are public fields for direct access, while the root stays
 * private behind getRoot and getRootView.
 */
public final class InfoItemBottomSheetBinding implements ViewBinding {
    public final CustomCircleImageView actionImage;
    public final TextView itemDescription;
    public final TextView itemText;
    private final RelativeLayout rootView;
    public final ImageView selectedIcon;
    /**
     * Each counter is rewritten as another counter plus a constant, taken modulo 128, so its value
     * stays in 0..127. counterA and counterB are used only by decodeString; counterC and counterD
     * are used by the binding methods.
     */
    private static int counterB = 1;
    private static int counterA = 0;
    private static int counterD = 0;
    private static int counterC = 1;
    /**
     * Passed as the second argument to the per-character helper that decodeString resolves by
     * reflection. Nothing in this class writes it.
     */
    private static int key = 1871919986;

    /**
     * Satisfies ViewBinding by delegating to getRootView. The step arithmetic around the call only
     * updates counterC, and the computed parities are never read.
     */
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int zero = 2 % 2;
        int entryStep = counterD + 17;
        counterC = entryStep % 128;
        int entryParity = entryStep % 2;
        RelativeLayout rootView = getRootView();
        int exitStep = counterD + 67;
        counterC = exitStep % 128;
        int exitParity = exitStep % 2;
        return rootView;
    }

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private InfoItemBottomSheetBinding(RelativeLayout rootView, CustomCircleImageView actionImage, TextView itemDescription, TextView itemText, ImageView selectedIcon) {
        this.rootView = rootView;
        this.actionImage = actionImage;
        this.itemDescription = itemDescription;
        this.itemText = itemText;
        this.selectedIcon = selectedIcon;
    }

    /**
     * Hands back the root given to the constructor, which bind produces by casting the inflated
     * view to RelativeLayout.
     */
    public final RelativeLayout getRootView() {
        int zero = 2 % 2;
        int step = counterD + 59;
        counterC = step % 128;
        if (step % 2 != 0) {
            return this.rootView;
        }
        throw null;
    }

    /**
     * Delegates to the three-argument overload with a null parent. The attach flag comes from the
     * parity of counterD + 55.
     */
    public static InfoItemBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        int zero = 2 % 2;
        int entryStep = counterD + 55;
        counterC = entryStep % 128;
        InfoItemBottomSheetBinding inflate = inflate(layoutInflater, null, entryStep % 2 == 0);
        int exitStep = counterD + 75;
        counterC = exitStep % 128;
        int exitParity = exitStep % 2;
        return inflate;
    }

    /**
     * Inflates with attachToRoot false, so attaching is decided here and not by LayoutInflater.
     * viewGroup must be non-null whenever attachToParent is true, because addView is called on it.
     */
    public static InfoItemBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        int zero = 2 % 2;
        int entryStep = counterC + 7;
        counterD = entryStep % 128;
        int entryParity = entryStep % 2;
        View inflate = layoutInflater.inflate(R.layout.info_item_bottom_sheet, viewGroup, false);
        if (attachToParent) {
            int attachStep = counterC + 31;
            counterD = attachStep % 128;
            int attachParity = attachStep % 2;
            viewGroup.addView(inflate);
        }
        // Binding runs after any addView, so the bound views are the same objects that now sit in
        // the parent.
        InfoItemBottomSheetBinding bind = bind(inflate);
        int exitStep = counterD + 15;
        counterC = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 77 / 0;
        }
        return bind;
    }

    /**
     * Looks up the children in a fixed order: actionImage, itemDescription, itemText,
     * selectedIcon. missingId always holds the id of the latest lookup, so when a lookup returns
     * null the fall-through path reports that exact id. For example, if itemText is absent,
     * missingId is R.id.itemText when control reaches getResourceName.
     */
    public static InfoItemBottomSheetBinding bind(View view) {
        int zero = 2 % 2;
        int missingId = R.id.actionImage;
        CustomCircleImageView actionImage = (CustomCircleImageView) ViewBindings.findChildViewById(view, missingId);
        if (actionImage != null) {
            missingId = R.id.itemDescription;
            TextView itemDescription = (TextView) ViewBindings.findChildViewById(view, missingId);
            if (itemDescription != null) {
                int step = counterC + 95;
                counterD = step % 128;
                if (step % 2 != 0) {
                    TextView skippedItemText = (TextView) ViewBindings.findChildViewById(view, R.id.itemText);
                    ((Object) null).hashCode();
                    throw null;
                }
                missingId = R.id.itemText;
                TextView itemText = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (itemText != null) {
                    missingId = R.id.selectedIcon;
                    ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(view, missingId);
                    if (selectedIcon != null) {
                        // The cast requires the bound root to be a RelativeLayout; any other root
                        // type raises ClassCastException.
                        InfoItemBottomSheetBinding infoItemBottomSheetBinding = new InfoItemBottomSheetBinding((RelativeLayout) view, actionImage, itemDescription, itemText, selectedIcon);
                        int exitStep = counterD + 21;
                        counterC = exitStep % 128;
                        int exitParity = exitStep % 2;
                        return infoItemBottomSheetBinding;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        float minVolume = AudioTrack.getMinVolume();
        // length, offset and rotation for decodeString are each a constant plus the sign of a
        // platform return value. The sign expressions yield only -1, 0 or 1.
        int length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 31;
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 118;
        int rotation = KeyEvent.getDeadChar(0, 0) + 3;
        Object[] result = new Object[1];
        decodeString(length, offset, false, rotation, new char[0], result);
        // The final message is the decoded prefix followed by the missing view's resource name.
        // intern places the prefix in the string pool before concatenation.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string into out[0] using reflectively loaded helpers
    private static void decodeString(int length, int offset, boolean reverse, int rotation, char[] chars, Object[] out) {
        // For each index, decodeString adds offset to chars[i] and replaces the result with the
        // return value of a reflected static (int,int) helper called with that code and key. A
        // second reflected helper, called with state twice, advances state.index, and the loop
        // depends on it to end. After the loop come an optional left rotation, an optional
        // reversal, and the store into out[0].
        try {
            int zero = 2 % 2;
            CharDecoderState state = new CharDecoderState();
            char[] decoded = new char[length];
            state.index = 0;
            while (state.index < length) {
                int step = counterA + 103;
                counterB = step % 128;
                int parity = step % 2;
                // chars must hold at least length entries, because it is indexed by state.index up
                // to length - 1.
                state.current = chars[state.index];
                decoded[state.index] = (char) (offset + state.current);
                int position = state.index;
                char encoded = decoded[position];
                int keyValue = key;
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = keyValue;
                    args[0] = (int) encoded;
                    // ReflectionCache.methods caches each Method under an integer key, so the
                    // class lookup and getMethod run only while that key is absent.
                    Object method = ReflectionCache.methods.get(-376865785);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction
                                > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 80,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44105))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, method);
                    }
                    // invoke with a null receiver requires the resolved method to be static. Its
                    // boxed Character result is unboxed into charValue.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception. Rethrowing the cause, when
                    // present, surfaces the original exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[position] = charValue;
                // Advances the state to the next character
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-116375402);
                    if (method == null) {
                        char first = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 50705);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(first,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 75,
                                62132 - android.os.Process.getGidForName("")))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates left by rotation. Example: length 5, rotation 2 and "abcde" give "cdeab",
            // because copy[2..4] moves to the front and copy[0..1] moves to the end. rotation must
            // not exceed length, or arraycopy gets a negative length and throws.
            if (rotation > 0) {
                state.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
                System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
            }
            // Reverses the buffer, so reversed[i] = decoded[length - 1 - i]; for example, "abc"
            // becomes "cba". The helper cached under -116375402 again advances state.index.
            if (reverse) {
                int step = counterA + 45;
                counterB = step % 128;
                int parity = step % 2;
                char[] reversed = new char[length];
                state.index = 0;
                int loopStep = counterB + 101;
                while (true) {
                    counterA = loopStep % 128;
                    int loopParity = loopStep % 2;
                    if (state.index >= length) {
                        break;
                    }
                    reversed[state.index] = decoded[(length - state.index) - 1];
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methods.get(-116375402);
                        if (method == null) {
                            // This path resolves the same cache key as the first loop. Whichever
                            // path runs first stores the Method, and the other path reuses it.
                            method = ((Class) ReflectionCache.loadClass((char) (50705 - TextUtils.getOffsetBefore("", 0)), Color.blue(0) + 76, 62133 - KeyEvent.keyCodeFromString(""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-116375402, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    loopStep = counterB + 119;
                }
                decoded = reversed;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // Routes every failure, checked or not, through rethrowUnchecked so the method needs
            // no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Generic type erasure makes the cast to T unchecked at run time, so any Throwable, including
     * checked ones, escapes undeclared. The RuntimeException return type lets callers write throw,
     * yet the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
