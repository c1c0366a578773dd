/*
 * Binds the views of a card layout that has an avatar, an icon, several texts, a balance area and
 * an end button, so callers get typed fields instead of repeated id lookups. inflate builds the
 * view tree from the layout resource and hands it to bind. bind resolves every child and either
 * returns a binding holding them or throws a NullPointerException naming the first missing id. The
 * prefix of that message comes from decode, which rebuilds a string from a char array by mapping
 * character pairs through a grid, using methods looked up by reflection and kept in a shared
 * cache. sneakyThrow lets any failure in decode escape unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import cipher.CipherState;
import cipher.ReflectionCache;

public final class CardActionWithAvatarAndBalanceBinding implements ViewBinding {
    /**
     * Grid characters used by decode; each one is passed through a reflected char-mapping method
     * before use, and the mapped copy is indexed as row * width + column.
     */
    private static char[] sAlphabet = {};
    /**
     * Passed through the same reflected method as the grid characters; decode uses the result as
     * the grid width.
     */
    private static char sKey = '\u67d9';

    @NonNull
    public final CardView cardAction;

    @NonNull
    public final CustomCircleImageView cardActionAvatar;

    @NonNull
    public final ImageView cardActionBalanceButton;

    @NonNull
    public final LinearLayout cardActionBalanceContainer;

    @NonNull
    public final TextView cardActionBalanceLabel;

    @NonNull
    public final TextView cardActionBalanceValue;

    @NonNull
    public final ConstraintLayout cardActionContainer;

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

    @NonNull
    public final TextView cardActionWarningText;

    /**
     * Returned by getRoot; bind passes the same CardView for both this field and cardAction, so
     * the two always refer to one view.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Only bind calls this, and only after every child lookup has returned non-null, so no field
     * is null.
     */
    private CardActionWithAvatarAndBalanceBinding(@NonNull CardView rootView, @NonNull CardView cardAction,
            @NonNull CustomCircleImageView cardActionAvatar, @NonNull ImageView cardActionBalanceButton,
            @NonNull LinearLayout cardActionBalanceContainer, @NonNull TextView cardActionBalanceLabel,
            @NonNull TextView cardActionBalanceValue, @NonNull ConstraintLayout cardActionContainer,
            @NonNull TextView cardActionEndButton, @NonNull ConstraintLayout cardActionEndContainer,
            @NonNull ImageView cardActionIcon, @NonNull TextView cardActionInformationText,
            @NonNull TextView cardActionText, @NonNull TextView cardActionWarningText) {
        this.rootView = rootView;
        this.cardAction = cardAction;
        this.cardActionAvatar = cardActionAvatar;
        this.cardActionBalanceButton = cardActionBalanceButton;
        this.cardActionBalanceContainer = cardActionBalanceContainer;
        this.cardActionBalanceLabel = cardActionBalanceLabel;
        this.cardActionBalanceValue = cardActionBalanceValue;
        this.cardActionContainer = cardActionContainer;
        this.cardActionEndButton = cardActionEndButton;
        this.cardActionEndContainer = cardActionEndContainer;
        this.cardActionIcon = cardActionIcon;
        this.cardActionInformationText = cardActionInformationText;
        this.cardActionText = cardActionText;
        this.cardActionWarningText = cardActionWarningText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CardActionWithAvatarAndBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardActionWithAvatarAndBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the root by hand, so the returned view is the
        // layout's own CardView rather than the parent, which bind needs in order to cast it.
        View root = inflater.inflate(R.layout.card_action_with_avatar_and_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardActionWithAvatarAndBalanceBinding bind(@NonNull View rootView) {
        ImageView cardActionBalanceButton;
        LinearLayout cardActionBalanceContainer;
        TextView cardActionBalanceLabel;
        TextView cardActionBalanceValue;
        ConstraintLayout cardActionContainer;
        TextView cardActionEndButton;
        ConstraintLayout cardActionEndContainer;
        ImageView cardActionIcon;
        TextView cardActionInformationText;
        TextView cardActionText;
        TextView cardActionWarningText;
        // Throws a ClassCastException if the given view is not the layout's CardView root; that
        // root also serves as cardAction, so it is not looked up as a child.
        CardView rootView2 = (CardView) rootView;
        // i always holds the id of the lookup being tried, so when the chain stops, i names the
        // first child that was not found.
        int i = R.id.cardActionAvatar;
        CustomCircleImageView cardActionAvatar2 = (CustomCircleImageView) ViewBindings.findChildViewById(rootView, i);
        // Each lookup runs only if every earlier one returned non-null, because && short-circuits;
        // for example, if cardActionContainer is missing, i ends as R.id.cardActionContainer and
        // the later lookups never run.
        if (cardActionAvatar2 != null && (cardActionBalanceButton = (ImageView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionBalanceButton))) != null && (cardActionBalanceContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionBalanceContainer))) != null && (cardActionBalanceLabel = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionBalanceLabel))) != null && (cardActionBalanceValue = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionBalanceValue))) != null && (cardActionContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionContainer))) != null && (cardActionEndButton = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionEndButton))) != null && (cardActionEndContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionEndContainer))) != null && (cardActionIcon = (ImageView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionIcon))) != null && (cardActionInformationText = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionInformationText))) != null && (cardActionText = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionText))) != null && (cardActionWarningText = (TextView) ViewBindings.findChildViewById(rootView, (i = R.id.cardActionWarningText))) != null) {
            return new CardActionWithAvatarAndBalanceBinding(rootView2, rootView2, cardActionAvatar2, cardActionBalanceButton, cardActionBalanceContainer, cardActionBalanceLabel, cardActionBalanceValue, cardActionContainer, cardActionEndButton, cardActionEndContainer, cardActionIcon, cardActionInformationText, cardActionText, cardActionWarningText);
        }
        // Turns the failed id into its full resource name for the error message.
        String resourceName = rootView.getResources().getResourceName(i);
        Object[] decoded = new Object[1];
        // Writes the message prefix into decoded[0]; the shift and length arguments are computed
        // from platform calls rather than given as literals.
        decode(new char[]{}, (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 107),
                31 - Gravity.getAbsoluteGravity(0, 0), decoded);
        // Joins the prefix and the resource name, so the exception says which child id is absent.
        throw new NullPointerException(((String) decoded[0]).intern().concat(resourceName));
    }

    // Decodes an obfuscated string of the given length and stores it in out[0].
    private static void decode(char[] encoded, byte shift, int length, Object[] out) {
        // Any failure, checked or not, is caught at the end and rethrown unchanged through
        // sneakyThrow.
        try {
            // Holds the pair index plus the row and column values that the branches below read and
            // update.
            CipherState state = new CipherState();
            char[] alphabet = sAlphabet;
            // Builds a mapped copy of the grid, so the static array itself is never modified.
            if (alphabet != null) {
                int size = alphabet.length;
                char[] mapped = new char[size];
                for (int i = 0; i < size; i++) {
                    char mappedChar;
                    try {
                        Object[] args = {(int) alphabet[i]};
                        // Checks the shared method cache first and loads the method only when
                        // nothing is stored under this key; the width lookup below uses the same
                        // key, so whichever runs first serves both.
                        Object method = ReflectionCache.methodCache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                    ImageFormat.getBitsPerPixel(0) + 97,
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 91472))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-1045268735, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors thrown by the invoked method; rethrowing the
                        // cause surfaces the original error instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    mapped[i] = mappedChar;
                }
                alphabet = mapped;
            }
            char width;
            try {
                Object[] args = {(int) sKey};
                Object method = ReflectionCache.methodCache.get(-1045268735);
                if (method == null) {
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                    int classLength = (ViewConfiguration.getTapTimeout() >> 16) + 96;
                    float maxVolume = AudioTrack.getMaxVolume();
                    method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                            91473 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).getMethod("", int.class);
                    ReflectionCache.methodCache.put(-1045268735, method);
                }
                // This char is the grid width used in every row and column computation below.
                width = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            char[] result = new char[length];
            int pairLength;
            // An odd length leaves the last char unpaired, so it is decoded alone by subtracting
            // shift, and only the even prefix goes through pair decoding; for example, length 7
            // decodes index 6 here and pairs indices 0 to 5.
            if (length % 2 != 0) {
                pairLength = length - 1;
                result[pairLength] = (char) (encoded[pairLength] - shift);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                state.index = 0;
                while (state.index < pairLength) {
                    state.first = encoded[state.index];
                    state.second = encoded[state.index + 1];
                    // Two equal chars skip the grid entirely; each one is just shifted down by
                    // shift.
                    if (state.first == state.second) {
                        result[state.index] = (char) (state.first - shift);
                        result[state.index + 1] = (char) (state.second - shift);
                    } else {
                        int column;
                        try {
                            Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                    (int) width, state, state, (int) width, state};
                            // The reflected method receives the shared state and the width; its
                            // return value is compared with state.secondColumn to pick one of the
                            // three cases below.
                            Object method = ReflectionCache.methodCache.get(-1449363889);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                int classLength = 103 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                float minVolume1 = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength,
                                        (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1) + 90301))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methodCache.put(-1449363889, method);
                            }
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Same-column case: the first index comes from another reflected call,
                        // while the second index is computed directly from the second row and
                        // column.
                        if (column == state.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = {state, state, (int) width, (int) width, state, state, (int) width,
                                        (int) width, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(-2055468986);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (54147
                                            - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                            103 - ExpandableListView.getPackedPositionGroup(0L),
                                            125898 - View.MeasureSpec.getSize(0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methodCache.put(-2055468986, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // row * width + column flattens a grid position into the alphabet; for
                            // example, width 5, row 2 and column 3 give index 13.
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else if (state.firstRow != state.secondRow) {
                            int firstIndex = state.firstRow * width + state.secondColumn;
                            int secondIndex = state.secondRow * width + state.firstColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        } else {
                            // Same row: both columns move one step left with wraparound, and
                            // adding width before the modulo keeps the result non-negative; for
                            // example, with width 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                            state.firstColumn = (state.firstColumn + width - 1) % width;
                            state.secondColumn = (state.secondColumn + width - 1) % width;
                            int firstIndex = state.firstRow * width + state.firstColumn;
                            int secondIndex = state.secondRow * width + state.secondColumn;
                            result[state.index] = alphabet[firstIndex];
                            result[state.index + 1] = alphabet[secondIndex];
                        }
                    }
                    // Advances by a whole pair; pairLength is even, so index + 1 stays inside the
                    // array on every pass.
                    state.index += 2;
                }
            }
            // Every output char, including an unpaired last one, is XORed with the same constant
            // as the final step.
            for (int i = 0; i < length; i++) {
                result[i] ^= 0x359a;
            }
            // Stores the result in out[0] because the method returns nothing.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // sneakyThrow never returns normally; writing throw here tells the compiler that this
            // path ends.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable passes
        // through unchanged, while callers infer T as an unchecked type and need no throws clause.
        throw (T) thrown;
    }
}
