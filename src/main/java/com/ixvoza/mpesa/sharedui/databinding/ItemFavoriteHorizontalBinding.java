/*
 * Builds a binding for a favorite-item layout: inflate creates the view tree from the item layout
 * and bind looks up eight child views by id, failing with a NullPointerException that names the
 * first id it cannot find. The root view is cast to RelativeLayout and exposed through getRoot and
 * getRootLayout. The prefix of the failure message is produced at run time by decode. decode first
 * maps the static alphabet and grid width through a method that is loaded by reflection and
 * cached, then reverses a pair-wise grid substitution, and finally XORs every character with a
 * fixed mask. Failures inside reflective calls surface through rethrow, which throws the
 * underlying cause unchecked.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import codec.CipherCursor;
import codec.ReflectionCache;

/**
 * The class containing references to the views.
 */
public final class ItemFavoriteHorizontalBinding implements ViewBinding {
    /**
     * Characters of the lookup grid in row-major order; decode passes each one through the cached
     * reflective method before indexing into it, so the stored values are never used directly.
     */
    private static char[] alphabet = {};
    /**
     * Grid row width in encoded form; decode converts it with the same reflective method as the
     * alphabet, and the result decides how a flat table index splits into row and column.
     */
    private static char encodedGridWidth = '\u67d9';

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView favoriteName;

    @NonNull
    public final TextView favoriteNumber;

    @NonNull
    public final TextView favoriteNumberTitle;

    @NonNull
    public final LinearLayout favoriteNumberWrapper;

    @NonNull
    public final CustomCircleImageView favoritePicture;

    @NonNull
    public final TextView favoriteSecondaryNumber;

    @NonNull
    public final TextView favoriteSecondaryNumberTitle;

    @NonNull
    public final LinearLayout favoriteSecondaryNumberWrapper;

    /**
     * Private so that instances come only from bind, which has already checked that every view
     * argument is non-null.
     */
    private ItemFavoriteHorizontalBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView favoriteName,
                                          @NonNull final TextView favoriteNumber,
                                          @NonNull final TextView favoriteNumberTitle,
                                          @NonNull final LinearLayout favoriteNumberWrapper,
                                          @NonNull final CustomCircleImageView favoritePicture,
                                          @NonNull final TextView favoriteSecondaryNumber,
                                          @NonNull final TextView favoriteSecondaryNumberTitle,
                                          @NonNull final LinearLayout favoriteSecondaryNumberWrapper) {
        this.rootView = rootView;
        this.favoriteName = favoriteName;
        this.favoriteNumber = favoriteNumber;
        this.favoriteNumberTitle = favoriteNumberTitle;
        this.favoriteNumberWrapper = favoriteNumberWrapper;
        this.favoritePicture = favoritePicture;
        this.favoriteSecondaryNumber = favoriteSecondaryNumber;
        this.favoriteSecondaryNumberTitle = favoriteSecondaryNumberTitle;
        this.favoriteSecondaryNumberWrapper = favoriteSecondaryNumberWrapper;
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public static ItemFavoriteHorizontalBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFavoriteHorizontalBinding inflate(@NonNull final LayoutInflater inflater,
                                                        @Nullable final ViewGroup parent,
                                                        final boolean attachToParent) {
        // Inflating against parent with attachToRoot false lets the inflater build layout params
        // from the parent, while the view itself is added separately below and only when asked.
        final View root = inflater.inflate(R.layout.item_favorite_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so the id checks are the same whether the view was inflated
        // here or supplied by the caller.
        return bind(root);
    }

    @NonNull
    public static ItemFavoriteHorizontalBinding bind(@NonNull final View rootView) {
        // id always holds the resource id currently being looked up, so when the lookups stop it
        // identifies the first missing view.
        int id;
        // Leaving this labelled block, by break or by falling out of a failed outer if, means one
        // view was missing; only full success returns from inside it.
        missingId:
        {
            id = R.id.favoriteName;
            final TextView favoriteName = ViewBindings.findChildViewById(rootView, id);
            if (favoriteName != null) {
                id = R.id.favoriteNumber;
                final TextView favoriteNumber = ViewBindings.findChildViewById(rootView, id);
                if (favoriteNumber != null) {
                    id = R.id.favoriteNumberTitle;
                    final TextView favoriteNumberTitle = ViewBindings.findChildViewById(rootView, id);
                    if (favoriteNumberTitle != null) {
                        id = R.id.favoriteNumberWrapper;
                        final LinearLayout favoriteNumberWrapper = ViewBindings.findChildViewById(rootView, id);
                        if (favoriteNumberWrapper != null) {
                            id = R.id.favoritePicture;
                            final CustomCircleImageView favoritePicture = ViewBindings.findChildViewById(rootView, id);
                            if (favoritePicture != null) {
                                id = R.id.favoriteSecondaryNumber;
                                final TextView favoriteSecondaryNumber = ViewBindings.findChildViewById(rootView, id);
                                if (favoriteSecondaryNumber != null) {
                                    id = R.id.favoriteSecondaryNumberTitle;
                                    final TextView favoriteSecondaryNumberTitle =
                                            ViewBindings.findChildViewById(rootView, id);
                                    if (favoriteSecondaryNumberTitle != null) {
                                        id = R.id.favoriteSecondaryNumberWrapper;
                                        final LinearLayout favoriteSecondaryNumberWrapper =
                                                ViewBindings.findChildViewById(rootView, id);
                                        if (favoriteSecondaryNumberWrapper != null) {
                                            // The root is cast rather than looked up, so a view
                                            // passed to bind that is not a RelativeLayout fails
                                            // here with ClassCastException.
                                            return new ItemFavoriteHorizontalBinding((RelativeLayout) rootView,
                                                    favoriteName,
                                                    favoriteNumber, favoriteNumberTitle, favoriteNumberWrapper,
                                                    favoritePicture,
                                                    favoriteSecondaryNumber, favoriteSecondaryNumberTitle,
                                                    favoriteSecondaryNumberWrapper);
                                        }
                                        // Each break skips any remaining lookups and goes straight
                                        // to the error path with id left at the failed lookup.
                                        break missingId;
                                    }
                                }
                                break missingId;
                            }
                        }
                        break missingId;
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full package:type/name string, for example
        // one ending in id/favoritePicture, for the message.
        final String missingId = rootView.getResources().getResourceName(id);
        final Object[] decoded = new Object[1];
        // decode writes the message prefix into decoded[0]; its shift and length arguments are
        // computed from platform calls rather than written as literals.
        decode(new char[]{}, (byte) (22 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)),
                View.MeasureSpec.makeMeasureSpec(0, 0) + 31, decoded);
        // The exception text is the decoded prefix followed by the missing resource name; intern
        // only affects string identity, not the text.
        throw new NullPointerException(((String) decoded[0]).intern().concat(missingId));
    }

    /**
     * Decodes an obfuscated character sequence pairwise over a character grid and stores the result in out[0].
     */
    private static void decode(char[] input, byte shift, int length, Object[] out) {
        // One cursor serves every pair; it carries the current index and is handed to the
        // reflective calls, and the row and column fields read afterwards are not set anywhere
        // else in this method.
        CipherCursor cursor = new CipherCursor();
        char[] table = alphabet;
        // The alphabet is converted entry by entry into a fresh array, so the static field keeps
        // its original contents across calls.
        if (table != null) {
            int size = table.length;
            char[] decodedTable = new char[size];
            for (int index = 0; index < size; index++) {
                char entry;
                try {
                    Object[] args = {(int) table[index]};
                    // The method is resolved once and cached under a fixed key; later entries and
                    // the grid-width conversion below reuse the same cache entry.
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        // The class-lookup arguments are built from platform calls; any failure
                        // here or in invoke is passed to rethrow.
                        method = ((Class) ReflectionCache.loadClass((char) (1
                                - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                96 - View.getDefaultSize(0, 0), 91471 - ImageFormat.getBitsPerPixel(0)))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    entry = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    throw rethrow(e);
                }
                decodedTable[index] = entry;
            }
            table = decodedTable;
        }
        char gridWidth;
        try {
            // The grid width goes through the same single-argument method as each alphabet entry,
            // so both end up in the same form before the grid is used.
            Object[] args = {(int) encodedGridWidth};
            Object method = ReflectionCache.methodCache.get(-1045268735);
            if (method == null) {
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1
                        : pointLength == 0.0F ? 0 : -1), (ViewConfiguration.getPressedStateDuration() >> 16) + 96,
                        (android.os.Process.myTid() >> 22) + 91472)).getMethod("", int.class);
                ReflectionCache.methodCache.put(-1045268735, method);
            }
            gridWidth = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            throw rethrow(e);
        }
        // result holds exactly length characters, so input must hold at least that many or the
        // reads below go out of bounds.
        char[] result = new char[length];
        int pairLength;
        // Example: length 7 leaves pairLength 6, so pairs 0-1, 2-3 and 4-5 go through the grid and
        // character 6 is handled alone.
        if (length % 2 != 0) {
            // The trailing unpaired character is only shifted.
            pairLength = length - 1;
            result[pairLength] = (char) (input[pairLength] - shift);
        } else {
            pairLength = length;
        }
        // With pairLength 0 no grid work happens and only the XOR pass below runs.
        if (pairLength > 1) {
            cursor.index = 0;
            while (cursor.index < pairLength) {
                cursor.first = input[cursor.index];
                cursor.second = input[cursor.index + 1];
                // Identical pairs skip the grid entirely; both characters are shifted back by the
                // same amount as an odd trailing character.
                if (cursor.first == cursor.second) {
                    result[cursor.index] = (char) (cursor.first - shift);
                    result[cursor.index + 1] = (char) (cursor.second - shift);
                } else {
                    int lookupColumn;
                    try {
                        // The reflective call takes thirteen arguments that mix the cursor and the
                        // grid width in fixed positions; this array order must match the parameter
                        // types given to getMethod.
                        Object[] args = new Object[13];
                        args[12] = cursor;
                        args[11] = (int) gridWidth;
                        args[10] = cursor;
                        args[9] = cursor;
                        args[8] = (int) gridWidth;
                        args[7] = cursor;
                        args[6] = cursor;
                        args[5] = (int) gridWidth;
                        args[4] = cursor;
                        args[3] = cursor;
                        args[2] = (int) gridWidth;
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = ReflectionCache.methodCache.get(-1449363889);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    View.MeasureSpec.getSize(0) + 103, 90301 - Color.red(0)))
                                    .getMethod("", Object.class, Object.class, int.class, Object.class,
                                    Object.class, int.class, Object.class, Object.class, int.class,
                                    Object.class, Object.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(-1449363889, method);
                        }
                        lookupColumn = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                    // The returned column is compared with the second character's column to choose
                    // between the column case, the row case and the rectangle case.
                    if (lookupColumn == cursor.secondColumn) {
                        // Both characters share a column.
                        int shiftedIndex;
                        try {
                            Object[] args = new Object[11];
                            args[10] = cursor;
                            args[9] = (int) gridWidth;
                            args[8] = cursor;
                            args[7] = (int) gridWidth;
                            args[6] = (int) gridWidth;
                            args[5] = cursor;
                            args[4] = cursor;
                            args[3] = (int) gridWidth;
                            args[2] = (int) gridWidth;
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.methodCache.get(-2055468986);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 54147);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(classKey,
                                        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 103, View.combineMeasuredStates(0, 0) + 125898))
                                        .getMethod("", Object.class, Object.class, int.class, int.class,
                                        Object.class, Object.class, int.class, int.class, Object.class,
                                        int.class, Object.class);
                                ReflectionCache.methodCache.put(-2055468986, method);
                            }
                            shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            throw rethrow(e);
                        }
                        // Flattens row and column into a table index: with width 5, row 2 and
                        // column 3 give 13. Only the first character's index comes from the
                        // reflective call in this case.
                        int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                        result[cursor.index] = table[shiftedIndex];
                        result[cursor.index + 1] = table[secondIndex];
                    } else if (cursor.firstRow == cursor.secondRow) {
                        // Both characters share a row: step one column back, wrapping around.
                        cursor.firstColumn = (cursor.firstColumn + gridWidth - 1) % gridWidth;
                        cursor.secondColumn = (cursor.secondColumn + gridWidth - 1) % gridWidth;
                        int firstIndex = cursor.firstRow * gridWidth + cursor.firstColumn;
                        int secondIndex = cursor.secondRow * gridWidth + cursor.secondColumn;
                        result[cursor.index] = table[firstIndex];
                        result[cursor.index + 1] = table[secondIndex];
                    } else {
                        // Rectangle case: swap the columns.
                        int firstIndex = cursor.firstRow * gridWidth + cursor.secondColumn;
                        int secondIndex = cursor.secondRow * gridWidth + cursor.firstColumn;
                        result[cursor.index] = table[firstIndex];
                        result[cursor.index + 1] = table[secondIndex];
                    }
                }
                // Advancing by two keeps index even, so index + 1 never passes pairLength - 1.
                cursor.index += 2;
            }
        }
        // The mask is applied after grid decoding and to every character, including shifted ones;
        // since XOR and subtraction do not commute, the order of these stages matters.
        for (int index = 0; index < length; index++) {
            result[index] ^= 0x359a;
        }
        // The result is passed back through out[0] rather than returned, so callers cast it to
        // String.
        out[0] = new String(result);
    }

    /**
     * Rethrows the cause of a failed reflective call, or the failure itself when it has no cause.
     */
    private static RuntimeException rethrow(Throwable thrown) {
        // Reflective invoke wraps exceptions thrown by the target in InvocationTargetException, so
        // taking the cause rethrows what the target method itself threw.
        Throwable cause = thrown.getCause();
        // Declared to return RuntimeException so callers can write throw rethrow(e) and the
        // compiler treats that path as ended; it never actually returns.
        throw ItemFavoriteHorizontalBinding.<RuntimeException>sneakyThrow(cause != null ? cause : thrown);
    }

    /**
     * Erasure makes the cast to T unchecked at run time, so any Throwable, checked ones included,
     * is thrown without a throws clause at the call site.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
