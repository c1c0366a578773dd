/*
 * Defines the view binding for one home-services mini-app item layout: a root ConstraintLayout
 * holding an icon ImageView and a title TextView. Both inflate overloads inflate the layout
 * resource and hand the root to bind, which looks up each child by id and builds the binding. When
 * a child id is absent, bind turns the id into its resource name and throws a NullPointerException
 * whose message is that name appended to a prefix text produced by decodeString. decodeString
 * builds that text from encodedChars through reflectively loaded per-character helpers cached in
 * DecoderSupport.methodCache, then applies rotation, reversal and subtraction steps;
 * decodeMethodName supplies one helper's method name.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.DecoderState;
import runtime.DecoderSupport;

/**
 * View binding for the home services mini app item layout.
 */
public final class ItemHomeServicesMiniAppBinding implements ViewBinding {
    private static final byte[] METHOD_NAME_DATA = {};
    /**
     * Source pool for decodeString, which converts a fresh copy on each call and cuts a window
     * from it, so this array itself is never written.
     */
    private static char[] encodedChars = {};

    /**
     * bind passes the same cast rootView for both this field and rootView, so the container and
     * getRoot() are the same object.
     */
    public final @NonNull ConstraintLayout homeMiniAppContainer;
    public final @NonNull ImageView homeMiniAppServiceIcon;
    public final @NonNull TextView homeMiniAppServiceTitle;
    private final @NonNull ConstraintLayout rootView;

    private ItemHomeServicesMiniAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout homeMiniAppContainer, @NonNull ImageView homeMiniAppServiceIcon,
            @NonNull TextView homeMiniAppServiceTitle) {
        this.rootView = rootView;
        this.homeMiniAppContainer = homeMiniAppContainer;
        this.homeMiniAppServiceIcon = homeMiniAppServiceIcon;
        this.homeMiniAppServiceTitle = homeMiniAppServiceTitle;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params.
     */
    public static @NonNull ItemHomeServicesMiniAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static @NonNull ItemHomeServicesMiniAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the root is added to parent separately below only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_services_mini_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws ClassCastException if rootView is not a ConstraintLayout, and NullPointerException
     * naming the first child id that findChildViewById cannot find.
     */
    public static @NonNull ItemHomeServicesMiniAppBinding bind(@NonNull View rootView) {
        int id;
        // Each break out of this block jumps to the error path with id still holding the child id
        // that was just looked up.
        missingId: {
            ConstraintLayout homeMiniAppContainer = (ConstraintLayout) rootView;

            // id is set before each lookup so the error path reports the id that failed, not an
            // earlier one.
            id = R.id.homeMiniAppServiceIcon;
            ImageView homeMiniAppServiceIcon = ViewBindings.findChildViewById(rootView, id);
            if (homeMiniAppServiceIcon == null) {
                break missingId;
            }

            id = R.id.homeMiniAppServiceTitle;
            TextView homeMiniAppServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeMiniAppServiceTitle == null) {
                break missingId;
            }

            return new ItemHomeServicesMiniAppBinding((ConstraintLayout) rootView, homeMiniAppContainer,
                    homeMiniAppServiceIcon, homeMiniAppServiceTitle);
        }
        // getResourceName yields the full package:type/entry name of the missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        int[] params = {};
        byte[] mask = {};
        // decodeString returns its text through this one-element array rather than a return value.
        Object[] decoded = new Object[1];
        decodeString(params, true, mask, decoded);
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    // Rebuilds an encoded string from encodedChars using reflectively resolved helpers.
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        // Any throwable, checked or not, is passed to sneakyThrow so it leaves this method
        // unchanged without a throws clause.
        try {
            DecoderState state = new DecoderState();
            // params is read as offset, length, shift and rotation, in that order.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            // Every source char is first passed through one reflectively resolved helper that
            // takes an int and returns a Character.
            if (source != null) {
                char[] converted = new char[source.length];
                for (int index = 0; index < source.length; index++) {
                    try {
                        Object[] args = {(int) source[index]};
                        // Each helper is looked up under a fixed integer key and stored on first
                        // use, so later chars and calls reuse the cached Method.
                        Object method = DecoderSupport.methodCache.get(1548644703);
                        if (method == null) {
                            method = ((Class) DecoderSupport.loadClass((char) View.getDefaultSize(0, 0),
                                    39 - TextUtils.getCapsMode("", 0, 0),
                                    59891 - TextUtils.indexOf("", "", 0, 0))).getMethod("", int.class);
                            DecoderSupport.methodCache.put(1548644703, method);
                        }
                        converted[index] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the helper's own exception; throwing the cause
                        // passes that exception on instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                source = converted;
            }
            char[] chars = new char[length];
            // Only the window source[offset, offset + length) is kept; later steps work on these
            // length chars.
            System.arraycopy(source, offset, chars, 0, length);
            if (mask != null) {
                char[] unmasked = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int position = state.index;
                    char current = chars[state.index];
                    // mask picks, per position, which of two helpers produces the char; both
                    // receive the current char and the char produced just before it.
                    if (mask[state.index] == 1) {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = DecoderSupport.methodCache.get(-1736663975);
                            if (method == null) {
                                // The owning class is resolved through DecoderSupport.loadClass
                                // with arguments computed from framework calls on constant inputs.
                                Class owner = (Class) DecoderSupport.loadClass(
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        4 - Color.alpha(0), 1236 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                // The helper's method name is built at run time by
                                // decodeMethodName rather than written as a literal.
                                decodeMethodName(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class, int.class);
                                DecoderSupport.methodCache.put(-1736663975, method);
                            }
                            unmasked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = {(int) current, (int) previous};
                            Object method = DecoderSupport.methodCache.get(-178555178);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) DecoderSupport.loadClass((char) ((minVolume
                                        > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25607),
                                        80 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                        32347 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", int.class, int.class);
                                DecoderSupport.methodCache.put(-178555178, method);
                            }
                            unmasked[position] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Chains positions: each output char becomes the previous input for the next
                    // one, starting from '\0' at position 0.
                    previous = unmasked[state.index];
                    // Advances state.index.
                    try {
                        Object[] args = {state, state};
                        Object method = DecoderSupport.methodCache.get(1457873240);
                        if (method == null) {
                            char firstArg = (char) Color.blue(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) DecoderSupport.loadClass(firstArg,
                                    86 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    110293 - View.resolveSize(0, 0))).getMethod("", Object.class, Object.class);
                            DecoderSupport.methodCache.put(1457873240, method);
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
                chars = unmasked;
            }
            // Rotates left by rotation: for "abcde" with rotation 2, split is 3, copy[0..2) "ab"
            // goes to chars[3..5) and copy[2..5) "cde" to chars[0..3), giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            // Reverses the buffer, so with length 3 "xyz" becomes "zyx"; state.index serves only
            // as the loop counter here.
            if (reverse) {
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1];
                    state.index++;
                }
                chars = reversed;
            }
            // Subtracts shift from every char code, so 'd' (100) with shift 3 becomes 'a' (97).
            if (shift > 0) {
                state.index = 0;
                while (state.index < length) {
                    chars[state.index] = (char) (chars[state.index] - shift);
                    state.index++;
                }
            }
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from METHOD_NAME_DATA.
    private static void decodeMethodName(short lengthSeed, byte positionSeed, int valueSeed, Object[] out) {
        // Output length is 1 - 3 * lengthSeed; with the arguments passed above, lengthSeed is 0,
        // so the array holds one byte, last is 0 and the loop returns after its first store
        // without ever reading data.
        int position = positionSeed + 4;
        int lengthFactor = lengthSeed * 3;
        // The first byte is 112 - 2 * valueSeed; each later byte is the running value plus the
        // next data entry.
        int value = 112 - valueSeed * 2;
        byte[] data = METHOD_NAME_DATA;
        byte[] decoded = new byte[1 - lengthFactor];
        int last = 0 - lengthFactor;
        int index = 0;
        // With no data array, the starting value is offset by last before the first store.
        if (data == null) {
            value = last + value;
        }
        while (true) {
            decoded[index] = (byte) value;
            position++;
            if (index == last) {
                // The hibyte-0 String constructor turns each byte into a char whose high eight
                // bits are zero.
                out[0] = new String(decoded, 0);
                return;
            }
            index++;
            value += data[position];
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable escape without being declared; the
     * RuntimeException return type lets callers write throw sneakyThrow(...) even though this
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
