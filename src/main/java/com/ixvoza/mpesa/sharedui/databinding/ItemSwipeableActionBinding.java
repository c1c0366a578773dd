/*
 * Gives typed access to the views of a swipeable list row whose root is a SwipeLayout. inflate
 * always inflates the layout detached, adds it to the parent by hand when asked, and then passes
 * the root to bind. bind looks up each child by id and builds the instance only when every lookup
 * succeeds. If one fails, it builds a message prefix through decryptString and throws a
 * NullPointerException ending in the missing view's resource name. The public methods also step
 * the static counters guardA and guardB modulo 128, and decryptString steps counterA and counterB
 * the same way.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.obsarix.shared.customviews.CustomCircleImageView;
import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import support.IndexHolder;
import support.ReflectionCache;

/**
 * Implementing ViewBinding lets generic code reach the row through getRoot without knowing its
 * concrete fields.
 */
public final class ItemSwipeableActionBinding implements ViewBinding {
    private static final byte[] EMPTY_KEY_BYTES = {};
    private static final int keyLength = 12;
    /**
     * Only decryptString touches counterA and counterB. Each assignment takes the other counter
     * plus a constant, modulo 128, so starting from 0 and 1 both stay within 0..127.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * guardA and guardB follow the same pattern as the counters above, but are stepped by getRoot,
     * getRootSwipeLayout, inflate and bind instead.
     */
    private static int guardA = 0;
    private static int guardB = 1;
    /**
     * decryptString reads this array but never writes it. When it is non-null, each char is mapped
     * into a fresh array, so the table itself is never altered.
     */
    private static char[] charTable = {};
    /**
     * bind passes the same SwipeLayout instance both here and to swipeableLayout, so the two
     * fields always refer to one object.
     */
    @NonNull
    private final SwipeLayout rootView;

    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final FrameLayout backgroundContainer;

    @NonNull
    public final CustomCircleImageView displayImage;

    @NonNull
    public final RelativeLayout foregroundContainer;

    @NonNull
    public final TextView primaryMarker;

    @NonNull
    public final ImageView rightArrow;

    @NonNull
    public final CustomCircleImageView secondaryPicture;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final SwipeLayout swipeableLayout;

    @NonNull
    public final TextView title;

    private ItemSwipeableActionBinding(@NonNull SwipeLayout swipeLayout,
                                       @NonNull ImageView imageView,
                                       @NonNull FrameLayout frameLayout,
                                       @NonNull CustomCircleImageView customCircleImageView,
                                       @NonNull RelativeLayout relativeLayout,
                                       @NonNull TextView textView,
                                       @NonNull ImageView imageView2,
                                       @NonNull CustomCircleImageView customCircleImageView2,
                                       @NonNull TextView textView2,
                                       @NonNull SwipeLayout swipeLayout2,
                                       @NonNull TextView textView3) {
        // The constructor only stores references and does no lookups. That keeps bind as the
        // single place where a missing view is detected.
        this.rootView = swipeLayout;
        this.actionButton = imageView;
        this.backgroundContainer = frameLayout;
        this.displayImage = customCircleImageView;
        this.foregroundContainer = relativeLayout;
        this.primaryMarker = textView;
        this.rightArrow = imageView2;
        this.secondaryPicture = customCircleImageView2;
        this.subtitle = textView2;
        this.swipeableLayout = swipeLayout2;
        this.title = textView3;
    }

    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int next = guardA + 71;
        guardB = next % 128;
        if (next % 2 == 0) {
            getRootSwipeLayout();
            ((Object) null).hashCode();
            throw null;
        }
        // The ViewBinding contract is met by returning the same SwipeLayout that
        // getRootSwipeLayout exposes with its concrete type.
        return getRootSwipeLayout();
    }

    @NonNull
    public final SwipeLayout getRootSwipeLayout() {
        int i = 2 % 2;
        int next = guardB + 105;
        guardA = next % 128;
        int parity = next % 2;
        // This reads the field set once in the constructor, so repeated calls return the same
        // root.
        SwipeLayout swipeLayout = this.rootView;
        int after = guardA + 99;
        guardB = after % 128;
        if (after % 2 == 0) {
            int fault = 4 / 0;
        }
        return swipeLayout;
    }

    @NonNull
    public static ItemSwipeableActionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int next = guardB + 67;
        guardA = next % 128;
        int parity = next % 2;
        // A null parent and false means the row comes back unattached. A RecyclerView adapter
        // would then add it itself.
        ItemSwipeableActionBinding binding = inflate(layoutInflater, null, false);
        int after = guardB + 17;
        guardA = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return binding;
    }

    @NonNull
    public static ItemSwipeableActionBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                     @Nullable ViewGroup viewGroup,
                                                     boolean attachToParent) {
        int i = 2 % 2;
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // rather than the row, and bind would look up ids under the wrong root. The addView below
        // attaches the row instead, so viewGroup must be non-null whenever attachToParent is true.
        View root = layoutInflater.inflate(R.layout.item_swipeable_action, viewGroup, false);
        if (attachToParent) {
            int next = guardA + 89;
            guardB = next % 128;
            if (next % 2 == 0) {
                viewGroup.addView(root);
                int fault = 24 / 0;
            } else {
                viewGroup.addView(root);
            }
        }
        // Binding happens after any addView, so the caller gets the same instance whether or not
        // the row was attached.
        ItemSwipeableActionBinding binding = bind(root);
        int after = guardA + 125;
        guardB = after % 128;
        int parity = after % 2;
        return binding;
    }

    @NonNull
    public static ItemSwipeableActionBinding bind(@NonNull View view) {
        int i = 2 % 2;
        // id is updated before every lookup. If a lookup returns null, id still holds that
        // lookup's id, and the error path below reports it.
        int id = R.id.actionButton;
        // findChildViewById searches the descendants of view. The cast assumes the layout declares
        // this id on a view of the matching type.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            id = R.id.backgroundContainer;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                int next = guardB + 7;
                guardA = next % 128;
                int parity = next % 2;
                id = R.id.displayImage;
                CustomCircleImageView customCircleImageView = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                if (customCircleImageView != null) {
                    int next2 = guardA + 11;
                    guardB = next2 % 128;
                    int parity2 = next2 % 2;
                    id = R.id.foregroundContainer;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                    if (relativeLayout != null) {
                        id = R.id.primaryMarker;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.rightArrow;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (imageView2 != null) {
                                id = R.id.secondaryPicture;
                                CustomCircleImageView customCircleImageView2 = (CustomCircleImageView) ViewBindings.findChildViewById(view, id);
                                if (customCircleImageView2 != null) {
                                    id = R.id.subtitle;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (textView2 != null) {
                                        int next3 = guardB + 117;
                                        guardA = next3 % 128;
                                        int parity3 = next3 % 2;
                                        // The view passed to bind must itself be the SwipeLayout
                                        // root of this layout. Any other view type fails here with
                                        // a ClassCastException before title is looked up.
                                        SwipeLayout swipeLayout = (SwipeLayout) view;
                                        id = R.id.title;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                                        if (textView3 != null) {
                                            // The root appears twice in this call, once as
                                            // rootView and once as swipeableLayout, matching the
                                            // two fields.
                                            return new ItemSwipeableActionBinding(swipeLayout, imageView, frameLayout, customCircleImageView, relativeLayout, textView, imageView2, customCircleImageView2, textView2, swipeLayout, textView3);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        byte[] flags = {};
        int[] params = {};
        // getResourceName turns the failing id into its package:type/entry form. It throws
        // Resources.NotFoundException if the id is unknown to the resources.
        String resourceName = view.getResources().getResourceName(id);
        Object[] result = new Object[1];
        decryptString(params, true, flags, result);
        // The message is the text decoded into result[0], interned, followed by the resource name
        // of the missing view.
        throw new NullPointerException(((String) result[0]).intern().concat(resourceName));
    }

    /**
     * Decodes an obfuscated string described by params and flags into out[0].
     */
    private static void decryptString(int[] params, boolean reverse, byte[] flags, Object[] out) {
        try {
            int i = 2 % 2;
            // The cursor holds the loop index. It is passed by reference to the reflective step
            // call inside the flags loop.
            IndexHolder cursor = new IndexHolder();
            // params is read as offset, length, shift and rotation, in that order. shift is
            // applied again later as params[2].
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                int next = counterB + 73;
                counterA = next % 128;
                int parity = next % 2;
                for (int k = 0; k < tableLength; k++) {
                    char decoded;
                    try {
                        Object[] args = {Integer.valueOf(table[k])};
                        // Each reflective Method is resolved once and cached under a fixed int
                        // key. Later calls, and later chars, reuse the cached Method.
                        Object method = ReflectionCache.methodCache.get(1548644703);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (-1 - ImageFormat.getBitsPerPixel(0)), 39 - View.resolveSizeAndState(0, 0, 0), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 59891)).getMethod("", Integer.TYPE);
                            ReflectionCache.methodCache.put(1548644703, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        // Method.invoke wraps failures in InvocationTargetException. Rethrowing
                        // the cause surfaces the callee's own exception, and the outer catch then
                        // rethrows it unchecked.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    decodedTable[k] = decoded;
                }
                table = decodedTable;
            }
            char[] chars = new char[length];
            // This copies table[offset .. offset+length-1]. If offset+length exceeds the table
            // length, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(table, offset, chars, 0, length);
            // flags needs one entry per position. A value of 1 picks one two-argument mapping, and
            // any other value picks a different one.
            if (flags != null) {
                char[] mixed = new char[length];
                cursor.index = 0;
                // Each mapped char depends on the previous output char, so position 0 is mapped
                // against 0 and every later position against the result just written.
                char previous = 0;
                while (true) {
                    if (cursor.index >= length) {
                        chars = mixed;
                        break;
                    }
                    // Both branches pass the same pair, the current source char and previous, and
                    // differ only in which cached method maps them.
                    if (flags[cursor.index] == 1) {
                        int next = counterA + 97;
                        counterB = next % 128;
                        int parity = next % 2;
                        int position = cursor.index;
                        char decoded;
                        try {
                            Object[] args = {Integer.valueOf(chars[cursor.index]), Integer.valueOf(previous)};
                            Object method = ReflectionCache.methodCache.get(-1736663975);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.resolveClass((char) KeyEvent.keyCodeFromString(""), TextUtils.getTrimmedLength("") + 4, 1236 - (android.os.Process.myPid() >> 22));
                                byte seed = (byte) 0;
                                byte seedCopy = seed;
                                Object[] name = new Object[1];
                                buildDecodedName(seed, seedCopy, seedCopy, name);
                                method = owner.getMethod((String) name[0], Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(-1736663975, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mixed[position] = decoded;
                        int after = counterA + 41;
                        counterB = after % 128;
                        if (after % 2 == 0) {
                            int remainder = 4 % 5;
                        }
                    } else {
                        int position = cursor.index;
                        char decoded;
                        try {
                            Object[] args = {Integer.valueOf(chars[cursor.index]), Integer.valueOf(previous)};
                            Object method = ReflectionCache.methodCache.get(-178555178);
                            if (method == null) {
                                long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass((char) ((childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 25608), 80 - (ViewConfiguration.getWindowTouchSlop() >> 8), View.getDefaultSize(0, 0) + 32347)).getMethod("", Integer.TYPE, Integer.TYPE);
                                ReflectionCache.methodCache.put(-178555178, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            Throwable cause = th.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw th;
                        }
                        mixed[position] = decoded;
                    }
                    // previous is taken from the output array, not the input, which chains each
                    // result into the next mapping.
                    previous = mixed[cursor.index];
                    // The loop has no increment of its own. Its exit at cursor.index >= length
                    // depends on this call advancing cursor.
                    try {
                        Object method = ReflectionCache.methodCache.get(1457873240);
                        if (method == null) {
                            char first = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int second = Gravity.getAbsoluteGravity(0, 0) + 87;
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.resolveClass(first, second, 110293 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1))).getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(1457873240, method);
                        }
                        ((Method) method).invoke(null, cursor, cursor);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
            }
            // This rotates left by rotation. For "abcde" with rotation 2, copy[0..1] goes to
            // chars[3..4] and copy[2..4] to chars[0..2], giving "cdeab".
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }
            // Reversal runs after rotation, so "cdeab" becomes "baedc". The order of the two steps
            // changes the result.
            if (reverse) {
                int next = counterA + 11;
                counterB = next % 128;
                int parity = next % 2;
                char[] reversed = new char[length];
                cursor.index = 0;
                while (cursor.index < length) {
                    reversed[cursor.index] = chars[(length - cursor.index) - 1];
                    cursor.index++;
                }
                chars = reversed;
            }
            // This subtracts shift from every char, with wraparound through the (char) cast. For
            // example, shift 1 turns 'b' into 'a' and char 0 into 0xFFFF.
            if (shift > 0) {
                int next = counterA + 99;
                counterB = next % 128;
                int parity = next % 2;
                cursor.index = 0;
                while (cursor.index < length) {
                    chars[cursor.index] = (char) (chars[cursor.index] - params[2]);
                    cursor.index++;
                }
            }
            // The result is returned through out[0] instead of a return value. The caller reads
            // and casts it from there.
            out[0] = new String(chars);
        } catch (Throwable th) {
            // sneakyThrow never returns. The throw keyword only tells the compiler this path ends.
            throw sneakyThrow(th);
        }
    }

    private static void buildDecodedName(int i, short s, int i2, Object[] objArr) {
        // The output length is 1 - 4*i. With i as 0, as decryptString passes, the array holds one
        // byte, and the loop stops after its first write because i7 and i6 are both 0.
        int i3 = i * 4;
        int i4 = 3 - (i2 * 3);
        // The first byte comes from s. Later bytes, if any, add successive EMPTY_KEY_BYTES entries
        // starting at index i4.
        int i5 = 112 - (s * 3);
        byte[] bArr = new byte[1 - i3];
        int i6 = 0 - i3;
        int i7 = 0;
        byte[] bArr2 = EMPTY_KEY_BYTES;
        if (bArr2 == null) {
            i5 = i6 + i5;
        }
        while (true) {
            bArr[i7] = (byte) i5;
            i4++;
            if (i7 == i6) {
                // String(byte[], int hibyte) puts hibyte, here 0, in each char's high byte. Each
                // byte b therefore becomes the char b & 0xff.
                objArr[0] = new String(bArr, 0);
                return;
            } else {
                i7++;
                i5 += bArr2[i4];
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast performs no check. T is inferred as RuntimeException at
        // the call site, which lets checked throwables pass undeclared.
        throw (T) thrown;
    }
}
