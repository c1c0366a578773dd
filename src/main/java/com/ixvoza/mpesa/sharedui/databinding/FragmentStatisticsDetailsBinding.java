/*
 * Binds a statistics-details screen layout: it inflates the layout, looks up a back button, a
 * no-data text, a subtitle, a title and a transaction list by id, and keeps them with the root
 * ConstraintLayout. Both inflate overloads end in bind, which builds the binding only when every
 * child is found and otherwise throws a NullPointerException naming the missing id. The static
 * counters stateA and stateB are read and rewritten on each call, and their parity picks between
 * branches, so calls share and change that state. decodeString builds the exception message prefix
 * from a character table, through methods found by reflection and cached in ReflectionCache.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ReflectionCache;
import runtime.StringHolder;

/**
 * Immutable after construction: every view field is final and set once by the private constructor.
 */
public final class FragmentStatisticsDetailsBinding implements ViewBinding {
    private static final byte[] byteTable;
    private static final int byteKey;
    // Counters that only steer the parity branches below
    private static int counterA;
    private static int counterB;
    /**
     * stateA is written only by getRootLayout; stateB is written by every entry point and read
     * only by getRootLayout, so each call shifts the parity the next call sees.
     */
    private static int stateA;
    private static int stateB;
    /**
     * When non-null, each char is remapped by a reflective call before decodeString indexes into
     * it; the empty initial array makes that mapping loop run zero times.
     */
    private static char[] encodedChars;
    /**
     * Passed to a reflective call whose Integer result becomes the shift that decodeString
     * subtracts from each decoded char.
     */
    private static int seed;
    /**
     * decodeString tests useBytes first, then useChars, and reads the int array only when both are
     * false.
     */
    private static boolean useChars;
    private static boolean useBytes;
    /**
     * The same view that bind received, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * All five view fields are non-null, because bind calls the constructor only after every
     * lookup succeeds.
     */
    public final ImageView backButton;

    public final TextView noDataAvailable;

    public final TextView subtitle;

    public final TextView title;

    public final RecyclerView transactionsList;

    /**
     * Returns rootView unchanged and rewrites stateA twice from stateB; for example, stateB 31
     * gives stateA (31+125)%128 = 28 and then (31+25)%128 = 56, while the parity values are not
     * used.
     */
    public final ConstraintLayout getRootLayout() {
        int unused = 2 % 2;
        int counter = FragmentStatisticsDetailsBinding.stateB;
        int next = counter + 125;
        stateA = next % 128;
        int parity = next % 2;
        ConstraintLayout root = rootView;
        int after = counter + 25;
        stateA = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Returns the root through getRootLayout, so every call also advances stateA and then sets
     * stateB from it; with stateA 56 the final step gives (56+87)%128 = 15.
     */
    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int next = stateA + 31;
        stateB = next % 128;
        if (next % 2 == 0) {
            getRootLayout();
            throw null;
        }
        ConstraintLayout root = getRootLayout();
        int after = stateA + 87;
        stateB = after % 128;
        int afterParity = after % 2;
        return root;
    }

    /**
     * Private, so bind is the only way to create a binding and the non-null checks cannot be
     * skipped.
     */
    private FragmentStatisticsDetailsBinding(
            ConstraintLayout rootView,
            ImageView backButton,
            TextView noDataAvailable,
            TextView subtitle,
            TextView title,
            RecyclerView transactionsList) {
        super();
        this.rootView = rootView;
        this.backButton = backButton;
        this.noDataAvailable = noDataAvailable;
        this.subtitle = subtitle;
        this.title = title;
        this.transactionsList = transactionsList;
    }

    /**
     * Passes a null parent, and the attach flag comes from counter parity rather than the caller;
     * from the initial stateA 0, next is 41, which is odd, so the flag is false.
     */
    public static FragmentStatisticsDetailsBinding inflate(LayoutInflater inflater) {
        int unused = 2 % 2;
        int next = stateA + 41;
        stateB = next % 128;
        return inflate(inflater, null, next % 2 == 0);
    }

    /**
     * attachToParent decides whether the inflated view is added to parent before binding; when it
     * is true, parent must be non-null, since addView is called on it.
     */
    public static FragmentStatisticsDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        int unused = 2 % 2;
        int next = stateA + 31;
        stateB = next % 128;
        View view;
        if (next % 2 == 0) {
            view = inflater.inflate(R.layout.fragment_statistics_details, parent, true);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            // Inflating without attaching still lets the inflater use parent for layout
            // parameters; when attachToParent is false, the view is bound at once and never added.
            view = inflater.inflate(R.layout.fragment_statistics_details, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        int after = stateA + 93;
        stateB = after % 128;
        if (after % 2 == 0) {
            parent.addView(view);
            int fault = 23 / 0;
        } else {
            // With attachToParent true, the view is added here and then bound like the unattached
            // case.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one not found; with stateA 0,
     * next is 51, which is odd, so the normal lookup path runs.
     */
    public static FragmentStatisticsDetailsBinding bind(View view) {
        int unused = 2 % 2;
        int next = stateA + 51;
        stateB = next % 128;
        if (next % 2 == 0) {
            ImageView backButtonView = (ImageView) ViewBindings.findChildViewById(view, R.id.backButton);
            ((Object) null).hashCode();
            throw null;
        }
        // id is reassigned before each lookup, so when a lookup fails it still holds the id of the
        // first missing view, which the error message then uses.
        int id = R.id.backButton;
        ImageView backButtonView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backButtonView != null) {
            id = R.id.noDataAvailable;
            TextView noDataView = (TextView) ViewBindings.findChildViewById(view, id);
            if (noDataView != null) {
                int step = stateA + 87;
                stateB = step % 128;
                int parity = step % 2;
                id = R.id.subtitle;
                TextView subtitleView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subtitleView != null) {
                    id = R.id.title;
                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (titleView != null) {
                        id = R.id.transactionsList;
                        RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(view, id);
                        if (listView != null) {
                            // The inflated root itself must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            return new FragmentStatisticsDetailsBinding(root, backButtonView, noDataView, subtitleView, titleView, listView);
                        }
                    }
                }
            }
        }
        // The resource name of the missing id is appended to the decoded prefix, so the exception
        // tells which view was absent.
        String resourceName = view.getResources().getResourceName(id);
        byte[] encoded = {};
        // Color.blue(0) is 0, so the offset is 127, the same offset decodeString adds to each byte
        // index.
        int offset = Color.blue(0) + 127;
        Object[] result = new Object[1];
        decodeString(encoded, null, offset, null, result);
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Builds a string from the character table using one of the given index arrays
    private static void decodeString(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        try {
            int unused = 2 % 2;
            // holder carries the loop length and index; the reflective calls receive it and
            // advance it.
            StringHolder holder = new StringHolder();
            char[] table = FragmentStatisticsDetailsBinding.encodedChars;
            Throwable failure;
            decode: {
                if (table != null) {
                    int step = counterA + 21;
                    counterB = step % 128;
                    int parity = step % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    int index = 0;
                    // Builds a new table of the same length rather than changing encodedChars, so
                    // the static table stays as initialized.
                    while (index < length) {
                        int loopStep = counterA + 109;
                        counterB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // The lookup through findClass and getMethod runs only when nothing is
                            // cached under this key; after that the cached Method is reused.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                Class owner = (Class) ReflectionCache.findClass((char) ((fraction
                                        > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 54638),
                                        (ViewConfiguration.getScrollBarSize() >> 8) + 15,
                                        TextUtils.indexOf("", '0') + 1249);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] name = new Object[1];
                                fillTable(zero, minusOne, (byte) (minusOne + 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            // The invoked result is unboxed to char; any failure of the lookup or
                            // the call goes to the catch below instead of ending the loop.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaves the whole decode block, so no partial string is written to
                            // out and the failure is rethrown below.
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int endStep = counterB + 53;
                        counterA = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    int doneStep = counterA + 89;
                    counterB = doneStep % 128;
                    int doneParity = doneStep % 2;
                    table = mapped;
                }
                int seedValue = FragmentStatisticsDetailsBinding.seed;
                int shift;
                try {
                    Object[] args = {seedValue};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.findClass((char) (62496
                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), Color.red(0) + 99,
                                109591 - TextUtils.indexOf("", ""))).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the invoked method in
                    // InvocationTargetException, and unwrapping the cause rethrows the original
                    // exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (useBytes) {
                    // bytes must be non-null on this path; an empty array produces an empty
                    // result, since the loop body never runs.
                    holder.length = bytes.length;
                    char[] result = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        // Reads bytes back to front and indexes the table at byte plus offset;
                        // with offset 127 and three bytes, index 0 reads bytes[2], and a byte of
                        // -127 selects table[0].
                        result[holder.index] = (char) (table[bytes[holder.length - 1 - holder.index] + offset]
                                - shift);
                        try {
                            // holder.index is not incremented here, so the loop ends only because
                            // this call advances holder.index.
                            Object[] args = {holder, holder};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.findClass((char) (-1
                                        - android.os.Process.getGidForName("")),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 91,
                                        26209 - KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                if (useChars) {
                    holder.length = chars.length;
                    char[] result = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        int step = counterB + 13;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            result[holder.index] = (char) (table[chars[holder.length << holder.index] << offset]
                                    * shift);
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), -16777125 - Color.rgb(0, 0, 0), 26209 - TextUtils.indexOf("", "")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        } else {
                            // Same reversed reading as the byte path, but offset is subtracted
                            // from the char value before indexing.
                            result[holder.index] = (char) (table[chars[holder.length - 1 - holder.index] - offset]
                                    - shift);
                            try {
                                Object[] args = {holder, holder};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.findClass((char) (KeyEvent.getMaxKeyCode()
                                            >> 16), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 91,
                                            ExpandableListView.getPackedPositionChild(0L) + 26210))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // Used only when useBytes and useChars are both false; ints must then be non-null.
                int nextIndex = 0;
                holder.length = ints.length;
                char[] result = new char[holder.length];
                while (true) {
                    holder.index = nextIndex;
                    if (holder.index >= holder.length) {
                        break;
                    }
                    int step = counterA + 53;
                    counterB = step % 128;
                    if (step % 2 == 0) {
                        result[holder.index] = (char) (table[ints[holder.length % holder.index] % offset] << shift);
                        nextIndex = holder.index / 0;
                        continue;
                    }
                    // Reads ints back to front, subtracts offset for the table index and then
                    // subtracts shift, advancing the index directly, without a reflective call.
                    result[holder.index] = (char) (table[ints[holder.length - 1 - holder.index] - offset] - shift);
                    nextIndex = holder.index + 1;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break from the decode block; a wrapped cause is preferred
            // over the wrapper, as with the shift lookup.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Routes every Throwable, checked ones included, out of this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Writes a running sum into halfCount*2+1 bytes, starting from 107 - start*3 and adding
     * byteTable entries from index position+5 onward; with halfCount 0, only the start value is
     * written and byteTable is never read.
     */
    private static void fillTable(byte start, int position, byte halfCount, Object[] out) {
        int cursor = position + 4;
        byte[] table = byteTable;
        int last = halfCount * 2;
        int value = 107 - start * 3;
        byte[] result = new byte[last + 1];
        int index;
        if (table == null) {
            value = cursor + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            int nextIndex = index + 1;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so every char is the
                // byte's unsigned value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            cursor++;
            value += table[cursor];
            index = nextIndex;
        }
    }

    // Throws any Throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked exceptions pass as T; the RuntimeException return type
        // only lets callers write throw rethrow(...), and the method never returns.
        throw (T) thrown;
    }

    static {
        // Sets the starting values of the shared counters and decoding inputs; stateA starts at 0,
        // which the worked examples above follow.
        byteTable = new byte[]{};
        byteKey = 212;
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        encodedChars = new char[]{};
        seed = -1831845511;
        useChars = true;
        useBytes = true;
    }
}
