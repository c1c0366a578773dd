/*
 * Binds the views of the item_lender layout. The two static inflate overloads inflate that layout
 * and pass the resulting view to bind, which looks up eight child views by id and builds an
 * instance holding them together with the card root. Every public method also advances two pairs
 * of static counters modulo 128 and branches on their parity. When a child view is missing, bind
 * builds its exception message with decodeString and appends the missing id's resource name.
 * decodeString maps characters through methods resolved by reflection and cached in
 * ReflectionCache, then rotates, reverses and shifts them, with decodeMethodName supplying one of
 * the method names it looks up.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.ReflectionCache;

/**
 * Holds the root CardView and its eight child views; the constructor is private, so instances are
 * created only through bind, directly or via inflate.
 */
public final class ItemLenderBinding implements ViewBinding {
    /**
     * Root card returned by getRoot and getCardRoot; bind fills it by casting the bound view
     * itself, so that view has to be a CardView.
     */
    @NonNull
    private final CardView root;

    @NonNull
    public final LinearLayout informationContainer;

    @NonNull
    public final ImageView itemActionButton;

    @NonNull
    public final TextView lenderAmount;

    @NonNull
    public final CustomCircleImageView lenderIcon;

    @NonNull
    public final ConstraintLayout lenderInfoContainer;

    @NonNull
    public final TextView lenderSubtitle;

    @NonNull
    public final TextView lenderTitle;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Byte deltas that decodeMethodName adds to its running value; it reads them only after
     * writing the first byte, so a call with count 0 never touches this array.
     */
    private static final byte[] methodNameBytes = {};

    private static final int methodNameKey;

    // Opaque-predicate state used by the string decoders
    private static int decodeCounter;

    private static int decodeState;

    // Opaque-predicate state used by the binding methods
    private static int flowCounter;

    private static int flowState;

    /**
     * Source characters for decodeString, which maps the whole array first and only then copies
     * out the slice that params selects.
     */
    private static char[] encodedChars;

    static {
        // Counters start at 0 and states at 1; each method updates them as (value + constant) %
        // 128, which keeps every one of them in 0..127.
        methodNameKey = 154;
        decodeCounter = 0;
        decodeState = 1;
        flowCounter = 0;
        flowState = 1;
        encodedChars = new char[]{};
    }

    /**
     * Returns the same CardView as getCardRoot, typed as View as the ViewBinding interface
     * requires.
     */
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Worked trace: with flowCounter 0, step is 11, so flowState becomes 11 and the odd step
        // takes the plain getCardRoot branch; next is then 38, flowCounter becomes 38, and because
        // 38 is even the root is returned.
        int step = flowCounter + 11;
        flowState = step % 128;
        CardView cardRoot;
        if (step % 2 == 0) {
            cardRoot = getCardRoot();
            int unused = 8 / 0;
        } else {
            cardRoot = getCardRoot();
        }
        int next = flowState + 27;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cardRoot;
    }

    /**
     * Returns the root field; the counter arithmetic around the read does not affect which object
     * is returned.
     */
    public final CardView getCardRoot() {
        int i = 2 % 2;
        // Continuing the trace from getRoot, flowCounter 38 gives step 99, which is odd, so the
        // field is read; 99 + 59 = 158 then leaves flowCounter at 30.
        int step = flowCounter + 61;
        int state = step % 128;
        flowState = state;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        CardView cardView = this.root;
        state += 59;
        flowCounter = state % 128;
        int parity = state % 2;
        return cardView;
    }

    /**
     * Only stores the views; bind has already checked each one for null before calling it, and no
     * checks are repeated here.
     */
    private ItemLenderBinding(@NonNull CardView cardView, @NonNull LinearLayout linearLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull CustomCircleImageView customCircleImageView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ProgressBar progressBar) {
        this.root = cardView;
        this.informationContainer = linearLayout;
        this.itemActionButton = imageView;
        this.lenderAmount = textView;
        this.lenderIcon = customCircleImageView;
        this.lenderInfoContainer = constraintLayout;
        this.lenderSubtitle = textView2;
        this.lenderTitle = textView3;
        this.progressBar = progressBar;
    }

    /**
     * Same as inflate(layoutInflater, null, false), so the new view gets no parent and no parent
     * layout params.
     */
    @NonNull
    public static ItemLenderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int step = flowCounter + 125;
        flowState = step % 128;
        int parity = step % 2;
        ItemLenderBinding inflate = inflate(layoutInflater, null, false);
        int next = flowState + 1;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 32 / 0;
        }
        return inflate;
    }

    /**
     * Always calls the inflater with attachToParent false and adds the view to the parent itself
     * when asked; with attachToParent true, viewGroup therefore has to be non-null. Both parity
     * branches do identical work.
     */
    @NonNull
    public static ItemLenderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        int i = 2 % 2;
        int step = flowState + 59;
        flowCounter = step % 128;
        View inflate;
        if (step % 2 != 0) {
            // Passing the parent without attaching lets LayoutInflater build layout params from
            // the parent while leaving the addView call under this method's control.
            inflate = layoutInflater.inflate(R.layout.item_lender, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        } else {
            inflate = layoutInflater.inflate(R.layout.item_lender, viewGroup, false);
            if (attachToParent) {
                viewGroup.addView(inflate);
            }
        }
        // Binding runs after any addView, so the returned binding wraps the same view instance
        // that now sits in the parent.
        ItemLenderBinding bind = bind(inflate);
        int next = flowCounter + 59;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return bind;
    }

    /**
     * Looks up the children in a fixed order and falls through to the error path at the first one
     * that is missing; the later lookups are then skipped.
     */
    @NonNull
    public static ItemLenderBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int step = flowState + 117;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.informationContainer);
            throw null;
        }
        // id is reassigned before each lookup, so after the nested checks fall through it still
        // holds the id that failed; for example, if lenderIcon is absent, id is R.id.lenderIcon
        // and the three views before it were found.
        int id = R.id.informationContainer;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.itemActionButton;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.lenderAmount;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    int step2 = flowState + 71;
                    flowCounter = step2 % 128;
                    int parity2 = step2 % 2;
                    id = R.id.lenderIcon;
                    CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                    if (customCircleImageView != null) {
                        int step3 = flowState + 37;
                        flowCounter = step3 % 128;
                        int parity3 = step3 % 2;
                        id = R.id.lenderInfoContainer;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                        if (constraintLayout != null) {
                            int step4 = flowCounter + 79;
                            flowState = step4 % 128;
                            if (step4 % 2 == 0) {
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lenderSubtitle);
                                throw null;
                            }
                            id = R.id.lenderSubtitle;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = R.id.lenderTitle;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView3 != null) {
                                    id = R.id.progressBar;
                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, id);
                                    if (progressBar != null) {
                                        // The cast throws ClassCastException if the view passed in
                                        // is not a CardView, even when all eight children were
                                        // found.
                                        CardView cardView = (CardView) view;
                                        ItemLenderBinding itemLenderBinding = new ItemLenderBinding(cardView, linearLayout, imageView, textView, customCircleImageView, constraintLayout, textView2, textView3, progressBar);
                                        int step5 = flowState + 89;
                                        flowCounter = step5 % 128;
                                        int parity5 = step5 % 2;
                                        return itemLenderBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; Resources.getResourceName gives the full
        // package:type/entry name of that id, which ends the message.
        String resourceName = view.getResources().getResourceName(id);
        int[] params = {};
        byte[] flags = {};
        Object[] result = new Object[1];
        // Decodes the message prefix with reversal on and a flag array supplied; the result comes
        // back in result[0], is interned, and the resource name is appended before the
        // NullPointerException is thrown.
        decodeString(params, true, flags, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a slice of encodedChars described by params (offset, length, shift, rotation), optionally reversed
    private static void decodeString(int[] params, boolean reverse, byte[] flags, Object[] out) {
        // Any failure, including a failure inside a reflected call, ends up in rethrow, so callers
        // receive the original Throwable rather than a wrapper.
        try {
            int i = 2 % 2;
            // cursor.index drives the flag loop and the output loops; the per-character reflected
            // call in the flag loop receives the cursor twice, so the next position is whatever
            // cursor.index holds after that call returns.
            DecodeCursor cursor = new DecodeCursor();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Throwable failure;
            decode: {
                // Mapping pass: each source char is passed as an int to a cached reflected method
                // that returns a Character, and the result is stored at the same index of a new
                // array that then replaces source.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    int step = decodeCounter + 33;
                    decodeState = step % 128;
                    int parity = step % 2;
                    int index = 0;
                    while (index < sourceLength) {
                        int round = decodeState + 95;
                        decodeCounter = round % 128;
                        if (round % 2 != 0) {
                            char original = source[index];
                            char charValue;
                            try {
                                Object[] args = {(int) original};
                                // Reflected methods are cached in ReflectionCache.methods under
                                // fixed int keys, so the class is loaded and the method is looked
                                // up only on the first call; later calls just invoke the cached
                                // Method.
                                Object method = ReflectionCache.methods.get(1548644703);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 38, 59891 - ExpandableListView.getPackedPositionGroup(0L)))
                                            .getMethod("", int.class);
                                    ReflectionCache.methods.put(1548644703, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = charValue;
                            continue;
                        }
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.methods.get(1548644703);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity()
                                        >> 16), (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 39,
                                        59891 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                    }
                    source = mapped;
                }
                // Takes params[1] chars starting at params[0] from the mapped array; an offset
                // plus length past the array's end makes System.arraycopy throw
                // IndexOutOfBoundsException.
                char[] buffer = new char[length];
                System.arraycopy(source, offset, buffer, 0, length);
                // Flag pass, run only when flags is non-null: each char is combined with the
                // previous output char by one of two reflected two-int methods, and the first char
                // is paired with '\0'.
                if (flags != null) {
                    char[] transformed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        int round = decodeCounter + 45;
                        decodeState = round % 128;
                        // The flag value that selects the first method depends on the round's
                        // parity: on an even round a flag of 0 selects it, and on an odd round a
                        // flag of 1 does; every other case goes to the second method.
                        if (round % 2 == 0 ? flags[cursor.index] == 0
                                : flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = buffer[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // args[0] carries the current char and args[1] the previous output
                                // char, matching the (int, int) parameter order used in the
                                // getMethod lookup.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1736663975);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((char) (1
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                            4 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 1235);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = zero;
                                    Object[] nameOut = new Object[1];
                                    // The name for this lookup comes from decodeMethodName called
                                    // with all-zero arguments; count 0 makes last 0, so the name
                                    // is a single character.
                                    decodeMethodName(zero, zeroCopy, zeroCopy, nameOut);
                                    method = decoderClass.getMethod((String) nameOut[0], int.class, int.class);
                                    ReflectionCache.methods.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = buffer[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-178555178);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) (25607
                                            - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                                            ExpandableListView.getPackedPositionType(0L) + 80,
                                            KeyEvent.normalizeMetaState(0) + 32347))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.methods.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            transformed[position] = charValue;
                        }
                        // previous is read back from transformed after the write, so each step
                        // chains on the char just produced rather than on the input char.
                        previous = transformed[cursor.index];
                        try {
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1457873240);
                            if (method == null) {
                                char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 87;
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 110293))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    buffer = transformed;
                }
                int start;
                // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. A
                // rotation above length gives a negative split, which makes arraycopy throw.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(buffer, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, buffer, split, rotation);
                    System.arraycopy(copy, rotation, buffer, 0, split);
                } else {
                    start = 0;
                }
                // Writes buffer[length - 1 - i] into position i, so abc becomes cba; start is 0 on
                // both rotation paths, so the whole slice is reversed.
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = buffer[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    buffer = reversed;
                }
                // Subtracts params[2], the same value as shift, from every char; for example, a
                // shift of 3 turns 'd' into 'a'. A shift of zero or less leaves the chars
                // unchanged.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.index = next;
                        if (cursor.index >= length) {
                            break;
                        }
                        buffer[cursor.index] = (char) (buffer[cursor.index]
                                - params[2]);
                        next = cursor.index + 1;
                    }
                }
                out[0] = new String(buffer);
                return;
            }
            // Reached only through break decode; when a reflected call fails, Method.invoke wraps
            // the real exception in an InvocationTargetException, and that cause is thrown in its
            // place.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a method name from methodNameBytes as a running sum of byte deltas
    private static void decodeMethodName(byte count, int offset, int seed, Object[] out) {
        // Produces count * 3 + 1 bytes: the first is seed * 4 + 112, and each later byte adds
        // source[position] to the running value, reading from position 4 - offset * 4 onward.
        int last = count * 3;
        byte[] source = methodNameBytes;
        int position = 4 - offset * 4;
        int value = seed * 4 + 112;
        byte[] result = new byte[last + 1];
        int index = -1;
        // When the delta array is null, the starting position is also folded into the value and
        // the read position moves one step on.
        if (source == null) {
            value = position + value;
            position++;
        }
        while (true) {
            index++;
            result[index] = (byte) value;
            if (index == last) {
                // String(byte[], int hibyte) builds each char from the hibyte value in the high
                // byte and the byte's unsigned value in the low byte, so with hibyte 0 every char
                // falls in 0..255.
                out[0] = new String(result, 0);
                return;
            }
            value += source[position];
            position++;
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none; the
     * RuntimeException return type exists only so callers can write throw rethrow(thrown) and the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
