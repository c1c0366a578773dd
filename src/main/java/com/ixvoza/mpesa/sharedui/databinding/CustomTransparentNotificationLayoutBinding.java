/*
 * Wraps the views of the custom_transparent_notification_layout resource so callers reach each
 * child through a typed field instead of repeated lookups. Callers start at inflate, which
 * inflates the layout and hands the resulting view to bind. bind looks up each child by id, builds
 * the binding, and returns it, or throws a NullPointerException naming the first id it could not
 * find. The text of that exception message comes from decodeString, which derives characters from
 * a table and a key through reflectively loaded helper methods. Every method also advances the
 * shared static counters, whose parity picks between alternative branches.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassCache;
import runtime.DecodeState;

public final class CustomTransparentNotificationLayoutBinding implements ViewBinding {
    // Counters that only drive the branches inside the string decoder
    private static int decodeCounter;
    private static int decodeSeed = 1;
    // Counters that only drive the branches inside the binding methods
    private static int flowCounter;
    private static int flowSeed = 1;
    /**
     * Source characters for the decode grid. decodeString passes each one through a reflective
     * helper before use, so the raw contents are never indexed directly.
     */
    private static char[] decodeTable = {};
    /**
     * Also translated through the same helper; the translated value serves both as the grid width
     * and as the modulus for column shifts in decodeString.
     */
    private static char decodeKey = '\u67d9';
    /**
     * Root of the inflated layout, returned by getRoot and getRootLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout newNotificationsContainer;
    public final AppCompatImageView noNotifications;
    public final AppCompatTextView notificationCounterText;
    public final FrameLayout notificationCounterTextContainer;
    public final AppCompatImageView notificationView;
    public final Guideline notificationViewGuideline;
    /**
     * bind assigns this the same object as rootView, so the root layout itself acts as the
     * notifications button.
     */
    public final ConstraintLayout notificationsButton;

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Worked trace with the initial values: flowSeed is 1, so i1 is 22, flowCounter becomes
        // 22, and 22 is even, so control falls through to the normal return.
        int i1 = flowSeed + 21;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            getRootLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // On the normal path the result is exactly the rootView field, so getRoot and
        // getRootLayout return the same object.
        ConstraintLayout rootLayout = getRootLayout();
        int i2 = flowCounter + 85;
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        return rootLayout;
    }

    /**
     * Private so instances come only from bind, after every required child has been found
     * non-null.
     */
    private CustomTransparentNotificationLayoutBinding(ConstraintLayout rootView,
            ConstraintLayout newNotificationsContainer, AppCompatImageView noNotifications,
            AppCompatTextView notificationCounterText, FrameLayout notificationCounterTextContainer,
            AppCompatImageView notificationView, Guideline notificationViewGuideline,
            ConstraintLayout notificationsButton) {
        this.rootView = rootView;
        this.newNotificationsContainer = newNotificationsContainer;
        this.noNotifications = noNotifications;
        this.notificationCounterText = notificationCounterText;
        this.notificationCounterTextContainer = notificationCounterTextContainer;
        this.notificationView = notificationView;
        this.notificationViewGuideline = notificationViewGuideline;
        this.notificationsButton = notificationsButton;
    }

    /**
     * Returns the ConstraintLayout root with its concrete type, unlike getRoot, which is typed as
     * View.
     */
    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int i1 = flowCounter + 47;
        flowSeed = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return rootView;
    }

    /**
     * Convenience form with no parent, so the layout is inflated without parent layout params and
     * never attached.
     */
    public static CustomTransparentNotificationLayoutBinding inflate(LayoutInflater inflater) {
        int i = 2 % 2;
        int i1 = flowCounter + 33;
        flowSeed = i1 % 128;
        int i2 = i1 % 2;
        CustomTransparentNotificationLayoutBinding binding = inflate(inflater, null, false);
        int i3 = flowCounter + 65;
        flowSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return binding;
    }

    public static CustomTransparentNotificationLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        int i = 2 % 2;
        // The layout is always inflated with attachToRoot false, even when parent is given, so the
        // parent still supplies layout params while the returned view is the layout root and not
        // the parent.
        View view = inflater.inflate(R.layout.custom_transparent_notification_layout, parent, false);
        // Attaching is done manually here because inflation never attaches. A non-null parent is
        // required whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            int i1 = flowCounter + 95;
            flowSeed = i1 % 128;
            if (i1 % 2 == 0) {
                parent.addView(view);
                ((Object) null).hashCode();
                throw null;
            }
            // On the normal path the view is added to the parent before bind runs, so bind sees it
            // already attached.
            parent.addView(view);
            int i2 = flowCounter + 79;
            flowSeed = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 2 / 2;
            }
        }
        return bind(view);
    }

    /**
     * Checks the children one by one in a fixed order. Each found view unlocks the next lookup,
     * and any null jumps to the error path with id still holding the id that failed.
     */
    public static CustomTransparentNotificationLayoutBinding bind(View view) {
        int i = 2 % 2;
        int i1 = flowSeed + 101;
        flowCounter = i1 % 128;
        if (i1 % 2 != 0) {
            ConstraintLayout newNotificationsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view,
                    R.id.newNotificationsContainer);
            throw null;
        }
        // id is reassigned before each lookup; this running value is what the error path turns
        // into a resource name.
        int id = R.id.newNotificationsContainer;
        ConstraintLayout newNotificationsContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        // The labeled block lets any null lookup break out to the exception code below without
        // repeating it at every level.
        missingView: {
            if (newNotificationsContainer != null) {
                id = R.id.noNotifications;
                AppCompatImageView noNotifications = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (noNotifications != null) {
                    id = R.id.notificationCounterText;
                    AppCompatTextView notificationCounterText = (AppCompatTextView) ViewBindings.findChildViewById(
                            view, id);
                    if (notificationCounterText != null) {
                        int i2 = flowSeed + 109;
                        flowCounter = i2 % 128;
                        int i3 = i2 % 2;
                        id = R.id.notificationCounterTextContainer;
                        FrameLayout notificationCounterTextContainer = (FrameLayout) ViewBindings.findChildViewById(
                                view, id);
                        if (notificationCounterTextContainer != null) {
                            id = R.id.notificationView;
                            AppCompatImageView notificationView = (AppCompatImageView) ViewBindings.findChildViewById(
                                    view, id);
                            if (notificationView != null) {
                                int i4 = flowSeed + 37;
                                flowCounter = i4 % 128;
                                Guideline notificationViewGuideline;
                                // Both branches look up the guideline the same way; only the
                                // counter parity separates them.
                                if (i4 % 2 != 0) {
                                    id = R.id.notificationViewGuideline;
                                    notificationViewGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    int i5 = 82 / 0;
                                    if (notificationViewGuideline == null) {
                                        break missingView;
                                    }
                                } else {
                                    id = R.id.notificationViewGuideline;
                                    notificationViewGuideline = (Guideline) ViewBindings.findChildViewById(view, id);
                                    if (notificationViewGuideline == null) {
                                        break missingView;
                                    }
                                }
                                ConstraintLayout rootView;
                                // No lookup is needed for the button because the root view passed
                                // in is cast directly to ConstraintLayout. A view whose root is
                                // another type fails this cast with ClassCastException, not the
                                // NullPointerException path.
                                ConstraintLayout notificationsButton = rootView = (ConstraintLayout) view;
                                return new CustomTransparentNotificationLayoutBinding(rootView,
                                        newNotificationsContainer, noNotifications, notificationCounterText,
                                        notificationCounterTextContainer, notificationView,
                                        notificationViewGuideline, notificationsButton);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the failing id into its
        // package-qualified resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        char[] encoded = {};
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) returns 0.0, so the comparison yields 0 and shift is 112 - 0 = 112.
        byte shift = (byte) (112 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
        int size = TextUtils.getCapsMode("", 0, 0) + 31;
        Object[] out = new Object[1];
        decodeString(encoded, shift, size, out);
        // The decoded prefix is interned and the resource name is appended, so the thrown message
        // identifies which child view was missing.
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string pairwise against the decode table and stores it in out[0]
    private static void decodeString(char[] encoded, byte shift, int size, Object[] out) {
        try {
            int i1 = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = CustomTransparentNotificationLayoutBinding.decodeTable;
            Throwable e;
            failed: {
                // When the table is present, each entry is replaced by the char the reflective
                // helper returns for it, building a fresh array so the static field is left
                // untouched.
                if (table != null) {
                    int i2 = decodeCounter + 125;
                    decodeSeed = i2 % 128;
                    int i3 = i2 % 2;
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i4 = 0; i4 < length; i4++) {
                        char c = table[i4];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Resolved methods are cached under an int key, so the reflective
                            // class load and getMethod run only on the first miss for that key;
                            // later calls reuse the cached Method.
                            Object method = ClassCache.cache.get(-1045268735);
                            if (method == null) {
                                char c1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                                int i5 = View.MeasureSpec.getSize(0) + 96;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassCache.loadClass(c1, i5,
                                        91472 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ClassCache.cache.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break failed;
                        }
                        decodedTable[i4] = charValue;
                    }
                    table = decodedTable;
                }
                // The key goes through the same helper and cache key as the table entries, so both
                // share one translation.
                char key = CustomTransparentNotificationLayoutBinding.decodeKey;
                char charValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ClassCache.cache.get(-1045268735);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ClassCache.loadClass(c,
                                97 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                91472 - (android.os.Process.myPid() >> 22))).getMethod("", int.class);
                        ClassCache.cache.put(-1045268735, method);
                    }
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break failed;
                }
                // The output has exactly size chars. With an odd size, the last char has no
                // partner and is decoded alone by subtracting shift; for example, size 31 gives
                // pairLength 30, and decoded[30] becomes encoded[30] minus 112.
                char[] decoded = new char[size];
                int pairLength;
                if (size % 2 != 0) {
                    pairLength = size - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - shift);
                } else {
                    pairLength = size;
                }
                if (pairLength > 1) {
                    int i3 = decodeSeed + 119;
                    decodeCounter = i3 % 128;
                    int i4 = i3 % 2;
                    state.index = 0;
                    // The loop steps two chars at a time through the even-length prefix, using
                    // state.index as the shared cursor for both reads and writes.
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // On the normal branch, a pair of identical chars skips the grid entirely
                        // and each char simply has shift subtracted.
                        if (state.first == state.second) {
                            int i5 = decodeCounter + 107;
                            decodeSeed = i5 % 128;
                            if (i5 % 2 == 0) {
                                decoded[state.index] = (char) (state.first >>> shift);
                                decoded[state.index] = (char) (state.second / shift);
                            } else {
                                decoded[state.index] = (char) (state.first - shift);
                                decoded[state.index + 1] = (char) (state.second - shift);
                            }
                        } else {
                            // The same state object and the translated key are passed in several
                            // argument slots. This method never assigns the row and column fields
                            // of state, so the values it reads after this call come only from
                            // here.
                            int intValue;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) charValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) charValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) charValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) charValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ClassCache.cache.get(-1449363889);
                                if (method == null) {
                                    char c = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                                    int i5 = TextUtils.getCapsMode("", 0, 0) + 103;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ClassCache.loadClass(c, i5,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 90300))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassCache.cache.put(-1449363889, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break failed;
                            }
                            // The returned int is compared with the second char's column to choose
                            // one of three cases: a column match, a shared row, or neither.
                            if (intValue == state.secondColumn) {
                                int i5 = decodeCounter + 93;
                                decodeSeed = i5 % 128;
                                int i6 = i5 % 2;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) charValue;
                                    args[8] = state;
                                    args[7] = (int) charValue;
                                    args[6] = (int) charValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) charValue;
                                    args[2] = (int) charValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ClassCache.cache.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ClassCache.loadClass((char) (54147
                                                - View.MeasureSpec.getSize(0)),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 103,
                                                125898 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassCache.cache.put(-2055468986, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break failed;
                                }
                                // In the column-match case, the first output char comes from the
                                // index the second helper returns, and the second output char from
                                // the second char's own row and column cell.
                                int i7 = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[tableIndex];
                                decoded[state.index + 1] = table[i7];
                            } else if (state.firstRow == state.secondRow) {
                                int i5 = decodeSeed + 41;
                                decodeCounter = i5 % 128;
                                int i6 = i5 % 2;
                                // In the shared-row case, each column moves one place left,
                                // wrapping around. With a width of 5, column 0 becomes (0 + 5 - 1)
                                // % 5 = 4 and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + charValue - 1) % charValue;
                                state.secondColumn = (state.secondColumn + charValue - 1) % charValue;
                                // Cells are row-major, so the flat index is row times width plus
                                // column. With a width of 5, row 2 and column 4 give index 14.
                                int i7 = state.firstRow * charValue + state.firstColumn;
                                int i8 = state.secondRow * charValue + state.secondColumn;
                                decoded[state.index] = table[i7];
                                decoded[state.index + 1] = table[i8];
                            } else {
                                // When the two chars share neither row nor column, each takes the
                                // other's column while keeping its own row, reading the opposite
                                // corners of their rectangle.
                                int i5 = state.firstRow * charValue + state.secondColumn;
                                int i6 = state.secondRow * charValue + state.firstColumn;
                                decoded[state.index] = table[i5];
                                decoded[state.index + 1] = table[i6];
                            }
                        }
                        state.index += 2;
                    }
                }
                int i3 = decodeSeed + 115;
                decodeCounter = i3 % 128;
                int i4 = i3 % 2;
                // The mask is applied after all pair decoding and covers every position, including
                // the odd trailing char.
                for (int i5 = 0; i5 < size; i5++) {
                    decoded[i5] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Reflective invoke wraps exceptions thrown by the target, so the cause is rethrown
            // when one is present to surface the underlying error; otherwise the caught throwable
            // itself is rethrown.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            // Converts any checked throwable into one that escapes this method without a throws
            // clause; the method never returns normally on this path.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original throwable is thrown unchanged,
        // and the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
