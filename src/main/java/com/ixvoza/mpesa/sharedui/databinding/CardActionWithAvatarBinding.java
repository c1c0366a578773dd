/*
 * Binds the views of the card_action_with_avatar layout to typed fields, so callers reach the root
 * card, avatar, icon, containers and text views without repeated id lookups. The inflate overloads
 * build the layout, attach it to a parent if asked, and pass the inflated root to bind. bind looks
 * up each child by id in a fixed order and constructs the binding only when every lookup succeeds.
 * Otherwise it builds a message with decode, appends the missing id's resource name and throws.
 * Two pairs of static counters are rewritten on each call, one by the binding methods and one by
 * decode, so even instance calls change shared static state.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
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

import support.CipherState;
import support.ReflectionCache;

public final class CardActionWithAvatarBinding implements ViewBinding {
    // Counter state driving the string decoder's control flow.
    private static int decodeCounter;
    /**
     * decodeToggle starts at 1 and decodeCounter at 0. Each update adds a positive constant to the
     * other and takes the sum modulo 128, so both always stay within 0 to 127.
     */
    private static int decodeToggle = 1;

    // Counter state driving the binding methods' control flow.
    private static int counter;
    /**
     * As with the decode pair, counter and toggle begin at 0 and 1 and are only ever set to a
     * non-negative sum modulo 128, so they stay in the range 0 to 127.
     */
    private static int toggle = 1;

    // Substitution table and encoded table width used by the string decoder.
    private static char[] cipherTable = {};
    /**
     * decode never uses this value directly. It passes it through a reflective method, and the
     * char that comes back is the row width used to turn a row and column into a table index.
     */
    private static char encodedWidth = '\u67d9';

    /**
     * rootView is what getRoot returns. bind passes the same CardView for it and for cardAction,
     * so both fields point to one object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardAction;

    @NonNull
    public final CustomCircleImageView cardActionAvatar;

    @NonNull
    public final ConstraintLayout cardActionContainer;

    @NonNull
    public final TextView cardActionDescription;

    @NonNull
    public final TextView cardActionEndButton;

    @NonNull
    public final ConstraintLayout cardActionEndContainer;

    @NonNull
    public final ImageView cardActionIcon;

    @NonNull
    public final TextView cardActionInformationText;

    @NonNull
    public final TextView cardActionText;

    /**
     * Stores the given views and nothing more. bind is the only caller shown, and it passes the
     * inflated root as both of the first two arguments.
     */
    private CardActionWithAvatarBinding(@NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CustomCircleImageView customCircleImageView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull ConstraintLayout constraintLayout2, @NonNull ImageView imageView, @NonNull TextView textView3, @NonNull TextView textView4) {
        this.rootView = cardView;
        this.cardAction = cardView2;
        this.cardActionAvatar = customCircleImageView;
        this.cardActionContainer = constraintLayout;
        this.cardActionDescription = textView;
        this.cardActionEndButton = textView2;
        this.cardActionEndContainer = constraintLayout2;
        this.cardActionIcon = imageView;
        this.cardActionInformationText = textView3;
        this.cardActionText = textView4;
    }

    /**
     * Meets the ViewBinding contract by returning the same CardView that getRootCardView returns.
     * toggle and counter are rewritten before and after the call.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int i1 = toggle + 35;
        counter = i1 % 128;
        if (i1 % 2 != 0) {
            getRootCardView();
            throw null;
        }
        CardView root = getRootCardView();
        int i2 = counter + 53;
        toggle = i2 % 128;
        int i3 = i2 % 2;
        return root;
    }

    /**
     * Returns the stored root field. It reads the static counter into a local once, so both later
     * toggle updates are based on that same snapshot, not on a value changed in between.
     */
    @NonNull
    public final CardView getRootCardView() {
        int i = 2 % 2;
        int counter = CardActionWithAvatarBinding.counter;
        int i1 = counter + 11;
        toggle = i1 % 128;
        int i2 = i1 % 2;
        CardView view = this.rootView;
        int i3 = counter + 11;
        toggle = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return view;
    }

    /**
     * Delegates to the three-argument inflate with no parent view. First it rewrites counter from
     * toggle.
     */
    @NonNull
    public static CardActionWithAvatarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i1 = toggle + 13;
        counter = i1 % 128;
        return inflate(layoutInflater, null, i1 % 2 != 0);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's own root CardView,
     * not the parent. If z is true, the view is then added with addView, so viewGroup must be
     * non-null whenever z is true.
     */
    @NonNull
    public static CardActionWithAvatarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        int i1 = counter + 125;
        toggle = i1 % 128;
        int i2 = i1 % 2;
        // Passing false while still giving the parent lets the inflater build layout params that
        // fit viewGroup without adding the view yet, so bind always receives the CardView root.
        View inflate = layoutInflater.inflate(R.layout.card_action_with_avatar, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
            int i3 = counter + 3;
            toggle = i3 % 128;
            int i4 = i3 % 2;
        }
        // bind runs whether or not the view was attached. Its lookups search below the inflated
        // root, so attaching does not change what it finds.
        CardActionWithAvatarBinding bind = bind(inflate);
        int i3 = toggle + 97;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return bind;
    }

    /**
     * Casts the given view to CardView, so a root of any other type throws ClassCastException
     * before any lookup. Before each lookup id is set to the id being searched for, so on failure
     * it holds the id of the first missing child.
     */
    @NonNull
    public static CardActionWithAvatarBinding bind(@NonNull View view) {
        int i = 2 % 2;
        CardView cardView = (CardView) view;
        // Holds the id of the view being looked up, reported if it is missing.
        int id = R.id.cardActionAvatar;
        // findChildViewById searches only below view. The cast to the field's type fails with
        // ClassCastException if the layout puts a different widget type under that id.
        CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
        // Every failed lookup breaks out of this labelled block to the error path after it. A
        // binding is returned from inside only when all eight children were found, so a partly
        // filled binding is never produced.
        missingView: {
            if (customCircleImageView != null) {
                id = R.id.cardActionContainer;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    int i1 = toggle + 1;
                    counter = i1 % 128;
                    if (i1 % 2 != 0) {
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.cardActionDescription);
                        throw null;
                    }
                    id = R.id.cardActionDescription;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView != null) {
                        id = R.id.cardActionEndButton;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView2 != null) {
                            id = R.id.cardActionEndContainer;
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                            if (constraintLayout2 != null) {
                                id = R.id.cardActionIcon;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (imageView != null) {
                                    int i2 = toggle + 83;
                                    counter = i2 % 128;
                                    int i3 = i2 % 2;
                                    id = R.id.cardActionInformationText;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView3 != null) {
                                        int i4 = counter + 65;
                                        toggle = i4 % 128;
                                        TextView textView4;
                                        if (i4 % 2 == 0) {
                                            id = R.id.cardActionText;
                                            textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            int i5 = 34 / 0;
                                            if (textView4 == null) {
                                                break missingView;
                                            }
                                        } else {
                                            id = R.id.cardActionText;
                                            textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                            if (textView4 == null) {
                                                break missingView;
                                            }
                                        }
                                        // The root card is passed twice, as rootView and as
                                        // cardAction, because the layout's top view is itself the
                                        // action card.
                                        CardActionWithAvatarBinding cardActionWithAvatarBinding = new CardActionWithAvatarBinding(cardView, cardView, customCircleImageView, constraintLayout, textView, textView2, constraintLayout2, imageView, textView3, textView4);
                                        int i5 = counter + 73;
                                        toggle = i5 % 128;
                                        int i6 = i5 % 2;
                                        return cardActionWithAvatarBinding;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id left by the failing lookup into its full package:type/entry
        // name. If the id has no resource, it throws Resources.NotFoundException instead.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so shift is 92 whatever the
        // platform.
        byte shift = (byte) (92 - Color.argb(0, 0, 0, 0));
        // getDoubleTapTimeout returns milliseconds. Shifting right by 16 gives 0 for any timeout
        // under 65536, and then length is 31.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 31;
        // result acts as a one-slot output parameter, because decode returns void and writes its
        // String into slot 0.
        Object[] result = new Object[1];
        decode(encoded, shift, length, result);
        // intern returns the canonical pooled instance of the decoded text. The resource name is
        // appended to that prefix to form the exception message.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string with a table cipher followed by an XOR pass.
    private static void decode(char[] encoded, byte shift, int length, Object[] result) {
        // The whole body sits in one try, so any throwable, checked or not, goes out through
        // sneakyThrow without a throws clause on decode.
        try {
            int i1 = 2 % 2;
            // The same CipherState object is passed by reference to the reflective calls below,
            // and its row and column fields are read after those calls, so it carries values
            // between them and the index arithmetic.
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                // When cipherTable is null, the mapping step is skipped and table stays null for
                // the rest of the method.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mappedTable = new char[tableLength];
                    int i2 = 0;
                    // Every entry is run through a reflective method found once and cached in
                    // ReflectionCache.methods under a fixed key. All three lookup sites in decode
                    // share that key, so whichever runs first loads the method for the others.
                    while (i2 < tableLength) {
                        int i3 = decodeCounter + 21;
                        decodeToggle = i3 % 128;
                        if (i3 % 2 == 0) {
                            char c = table[i2];
                            char mapped;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.methods.get(-1045268735);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    // The class to load is chosen by three arguments that are
                                    // computed from platform calls at run time. Each site computes
                                    // them in its own way before asking for the method named by
                                    // the empty string with one int parameter.
                                    method = ((Class) ReflectionCache.loadClass((char) (packedPositionForGroup
                                            < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 96,
                                            91472 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                                    ReflectionCache.methods.put(-1045268735, method);
                                }
                                // invoke with a null receiver calls a static method. The result is
                                // unboxed to char, which throws ClassCastException if the method
                                // returns any other type.
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            mappedTable[i2] = mapped;
                            i2 = 0;
                            continue;
                        }
                        // Each entry is mapped at its own index, so mappedTable keeps the table's
                        // order and length.
                        char c = table[i2];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(-1045268735);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass((char) (complexToFloat
                                        > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        96 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.getTrimmedLength("") + 91472)).getMethod("", int.class);
                                ReflectionCache.methods.put(-1045268735, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break decoding;
                        }
                        mappedTable[i2] = mapped;
                        i2++;
                    }
                    int i3 = decodeToggle + 33;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    // From here on table points to the mapped copy. cipherTable itself is never
                    // written, so each call maps the original entries again.
                    table = mappedTable;
                }
                // This local shadows the field of the same name. Only the reflectively mapped
                // char, width, is used in the index arithmetic.
                char encodedWidth = CardActionWithAvatarBinding.encodedWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = ReflectionCache.methods.get(-1045268735);
                    if (method == null) {
                        char c = (char) TextUtils.getTrimmedLength("");
                        int i2 = MotionEvent.axisFromString("") + 97;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.loadClass(c, i2,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 91471))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    failure = caught;
                    break decoding;
                }
                // decoded gets exactly length chars, whatever encoded.length is, so encoded must
                // hold at least length chars.
                char[] decoded = new char[length];
                int pairedLength;
                // For an odd length the last char is decoded alone by subtracting shift, which
                // leaves an even count for pairs. For example, with length 5, pairedLength is 4
                // and decoded[4] = encoded[4] - shift.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    decoded[pairedLength] = (char) (encoded[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                // Pairs are taken from index 0 in steps of 2 up to pairedLength. With fewer than
                // two paired chars the loop does not run.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of equal chars is only shifted, with no table lookup. With shift
                        // 92, a pair of chars with value 122 decodes to two chars of value 30.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - shift);
                            decoded[state.index + 1] = (char) (state.second - shift);
                        } else {
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // For unequal chars, a reflective method called with state and
                                // width in alternating slots returns an int. That int is compared
                                // with state.secondColumn to choose one of three cases.
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), 103 - View.MeasureSpec.getSize(0), Color.rgb(0, 0, 0) + 16867517))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            // When it matches, a second reflective call gives the first output's
                            // table index. The second index is computed directly as secondRow *
                            // width + secondColumn.
                            if (intValue == state.secondColumn) {
                                int intValue1;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getOffsetAfter("",
                                                0) + 54147), 103 - View.resolveSize(0, 0), Color.green(0) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    failure = caught;
                                    break decoding;
                                }
                                int i3 = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[intValue1];
                                decoded[state.index + 1] = table[i3];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int i3 = state.firstRow * width + state.firstColumn;
                                int i4 = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[i3];
                                decoded[state.index + 1] = table[i4];
                            } else {
                                int i3 = state.firstRow * width + state.secondColumn;
                                int i4 = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[i3];
                                decoded[state.index + 1] = table[i4];
                            }
                        }
                        // The index moves past both chars of the pair, whichever case decoded
                        // them.
                        state.index += 2;
                    }
                }
                // decodeCounter is not changed inside this loop, so every pass takes the same
                // branch. Either each char is XORed with 0x359a, or every 67th char is XORed with
                // 0x1f4c.
                int i3 = 0;
                while (i3 < length) {
                    int i4 = decodeCounter + 49;
                    decodeToggle = i4 % 128;
                    if (i4 % 2 == 0) {
                        decoded[i3] ^= 0x1f4c;
                        i3 += 67;
                        continue;
                    }
                    decoded[i3] ^= 0x359a;
                    i3++;
                }
                // Only the finished chars are wrapped in a String and stored. Any failure before
                // this point leaves result[0] unset.
                result[0] = new String(decoded);
                return;
            }
            // A failing reflective call arrives wrapped, as an InvocationTargetException.
            // Rethrowing its cause, when there is one, hands the caller the exception the invoked
            // method actually threw.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // sneakyThrow never returns. Writing throw in front of it tells the compiler this path
            // ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so at run time the original throwable is thrown
        // unchanged. The compiler treats T as unchecked at each call site, so no throws clause is
        // needed.
        throw (T) thrown;
    }
}
