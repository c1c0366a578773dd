/*
 * Binds the views of the account details layout. inflate turns the layout resource into a view
 * tree, optionally adds it to a parent, and hands it to bind. bind looks up three child text views
 * by id and wraps them, with the root, in one holder whose fields are all final. If a child is
 * missing, bind builds its error text through decodeString and throws a NullPointerException
 * naming that resource. The static counters are shared by all instances and callers, and the
 * binding methods and decodeString step them as they run.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import runtime.ClassResolver;
import runtime.IndexHolder;

/**
 * Holds the root layout and its three text views after a successful bind; instances come only from
 * bind, through the private constructor.
 */
public final class AccountDetailsLayoutBinding implements ViewBinding {
    /**
     * bind passes the root view here as well, so this field and rootLayout refer to the same
     * ConstraintLayout.
     */
    public final ConstraintLayout accountDetailsContainer;
    /**
     * Returned by both getRootLayout and getRoot.
     */
    private final ConstraintLayout rootLayout;
    public final TextView phoneNoText;
    public final TextView statusText;
    public final TextView tariffText;

    /**
     * Every assignment to this counter and the three below stores a value reduced mod 128, so each
     * stays within 0 to 127 while its inputs are non-negative.
     */
    private static int readIndex = 0;
    /**
     * Source characters for decodeString, which maps them into a new array each call and never
     * writes back into this one.
     */
    private static char[] charTable = {};
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int writeIndex = 1;
    private static final int xorKey = 214;
    /**
     * Step bytes read in order by buildDecodedString, starting at the index derived from its start
     * argument.
     */
    private static final byte[] decodeTable = {};

    @Override
    public final View getRoot() {
        int i = 2 % 2;
        // Steps the shared counter, e.g. a sequenceA of 0 stores 53 into sequenceB.
        int aSeq = sequenceA + 53;
        sequenceB = aSeq % 128;
        if (aSeq % 2 == 0) {
            getRootLayout();
            throw null;
        }
        return getRootLayout();
    }

    /**
     * Keeps the views exactly as bind found them; when called from bind, the first two arguments
     * are the same object.
     */
    private AccountDetailsLayoutBinding(ConstraintLayout rootLayout2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootLayout = rootLayout2;
        this.accountDetailsContainer = constraintLayout;
        this.phoneNoText = textView;
        this.statusText = textView2;
        this.tariffText = textView3;
    }

    public final ConstraintLayout getRootLayout() {
        int i = 2 % 2;
        int aSeq = sequenceA + 41;
        int bSeq = aSeq % 128;
        sequenceB = bSeq;
        if (aSeq % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ConstraintLayout constraintLayout = this.rootLayout;
        // Carries the counter forward, e.g. bSeq 41 becomes 58 and is stored as sequenceA.
        bSeq += 17;
        sequenceA = bSeq % 128;
        if (bSeq % 2 != 0) {
            int i3 = 75 / 0;
        }
        return constraintLayout;
    }

    /**
     * Inflating with no parent means the inflater has no parent from which to build layout params
     * for the root.
     */
    public static AccountDetailsLayoutBinding inflate(LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int aSeq = sequenceA + 61;
        sequenceB = aSeq % 128;
        int i2 = aSeq % 2;
        return inflate(layoutInflater, null, false);
    }

    /**
     * isAttached true needs a non-null viewGroup, because the view is added to it directly.
     */
    public static AccountDetailsLayoutBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean isAttached) {
        int i = 2 % 2;
        // false is always passed here so the inflater never attaches; passing viewGroup still lets
        // it build matching layout params, and attachment happens below only when asked.
        View inflate = layoutInflater.inflate(R.layout.account_details_layout, viewGroup, false);
        if (isAttached) {
            int aSeq = sequenceA + 13;
            sequenceB = aSeq % 128;
            int i2 = aSeq % 2;
            viewGroup.addView(inflate);
            int aSeq2 = sequenceA + 77;
            sequenceB = aSeq2 % 128;
            int i4 = aSeq2 % 2;
        }
        return bind(inflate);
    }

    /**
     * The view must be the layout's ConstraintLayout root, since it is cast to that type; the
     * children are then looked up in a fixed order: phone, status, tariff.
     */
    public static AccountDetailsLayoutBinding bind(View view) {
        int i = 2 % 2;
        int aSeq = sequenceA + 61;
        sequenceB = aSeq % 128;
        int i2 = aSeq % 2;
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // id is reassigned before each lookup, so on failure it holds the id of the first child
        // that was not found, and later ids are never tried.
        int id = R.id.phone_no_text;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            int aSeq3 = sequenceB + 31;
            sequenceA = aSeq3 % 128;
            int i4 = aSeq3 % 2;
            id = R.id.status_text;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = R.id.tariff_text;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView3 != null) {
                    // The root is passed twice, filling both rootLayout and
                    // accountDetailsContainer.
                    AccountDetailsLayoutBinding accountDetailsLayoutBinding = new AccountDetailsLayoutBinding(constraintLayout, constraintLayout, textView, textView2, textView3);
                    int aSeq4 = sequenceA + 15;
                    sequenceB = aSeq4 % 128;
                    if (aSeq4 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return accountDetailsLayoutBinding;
                }
            }
        }
        // Report the id of the first view that could not be found
        String resourceName = view.getResources().getResourceName(id);
        // decodeString writes the message prefix into result[0]; its first argument carries
        // offset, length, delta and rotation in that order.
        int[] params = {};
        byte[] mask = {};
        Object[] result = new Object[1];
        decodeString(params, false, mask, result);
        // The decoded prefix is interned and then the missing view's full resource name is
        // appended.
        String message = ((String) result[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes a message from the shared char table using the given offset, length, delta and rotation
    private static void decodeString(int[] params, boolean reverse, byte[] mask, Object[] out) {
        try {
            int i = 2 % 2;
            IndexHolder holder = new IndexHolder();
            // params needs at least four entries, and offset plus length must fit within the
            // mapped table for the slice copy below.
            int offset = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            // Holds the throwable from any failed reflective step; break decode jumps past the
            // normal return to the unwrapping code at the end.
            Throwable error;
            decode: {
                // Each table character goes through a single-int method that is looked up once and
                // cached, building a mapped copy so the shared table is left as it was.
                if (table != null) {
                    int aSeq = readIndex + 119;
                    writeIndex = aSeq % 128;
                    int i1 = aSeq % 2;
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int aSeq2 = readIndex + 67;
                        writeIndex = aSeq2 % 128;
                        int i2 = aSeq2 % 2;
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // methodCache is keyed by fixed integers and shared across calls, so
                            // the reflective lookup runs only when the key is absent.
                            Object method = ClassResolver.methodCache.get(1548644703);
                            if (method == null) {
                                method = ((Class) ClassResolver.resolveClass((char) Gravity.getAbsoluteGravity(0, 0),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 39,
                                        59891 - Color.blue(0))).getMethod("", int.class);
                                ClassResolver.methodCache.put(1548644703, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                        mapped[index] = charValue;
                        index++;
                        int aSeq3 = readIndex + 97;
                        writeIndex = aSeq3 % 128;
                        int i3 = aSeq3 % 2;
                    }
                    table = mapped;
                }
                // Copies the slice of length characters starting at offset from the mapped table.
                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                // Each mask entry picks which of two two-argument methods transforms the character
                // at that position; mask must be at least length long.
                if (mask != null) {
                    char[] decoded = new char[length];
                    holder.index = 0;
                    char previous = '\0';
                    while (holder.index < length) {
                        int aSeq = readIndex + 5;
                        writeIndex = aSeq % 128;
                        int i1 = aSeq % 2;
                        if (mask[holder.index] == 1) {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The second argument is the previously produced character, so
                                // each output depends on the one before it; the first position
                                // uses the null character.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(-1736663975);
                                if (method == null) {
                                    char key = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    int nameLength = TextUtils.lastIndexOf("", '0', 0, 0) + 5;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    Class resolved = (Class) ClassResolver.resolveClass(key, nameLength,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1236);
                                    byte start = (byte) 0;
                                    byte count = start;
                                    Object[] name = new Object[1];
                                    buildDecodedString(start, count, count, name);
                                    method = resolved.getMethod((String) name[0], int.class, int.class);
                                    ClassResolver.methodCache.put(-1736663975, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[position] = charValue;
                        } else {
                            int position = holder.index;
                            char current = chars[holder.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ClassResolver.methodCache.get(-178555178);
                                if (method == null) {
                                    method = ((Class) ClassResolver.resolveClass((char) (KeyEvent.normalizeMetaState(0)
                                            + 25607), 79 - MotionEvent.axisFromString(""),
                                            32347 - (ViewConfiguration.getJumpTapTimeout() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ClassResolver.methodCache.put(-178555178, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                error = e1;
                                break decode;
                            }
                            decoded[position] = charValue;
                        }
                        // previous takes the transformed character, not the raw input, which
                        // chains the transformation along the string.
                        previous = decoded[holder.index];
                        try {
                            // The loop has no increment of its own; holder.index is advanced only
                            // through this reflective call, so the loop ends only if that call
                            // moves it forward.
                            Object[] args = {holder, holder};
                            Object method = ClassResolver.methodCache.get(1457873240);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolveClass((char) (complexToFraction
                                        > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        ImageFormat.getBitsPerPixel(0) + 88,
                                        110293 - (ViewConfiguration.getTapTimeout() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(1457873240, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            error = e1;
                            break decode;
                        }
                    }
                    chars = decoded;
                }
                // Rotates left by rotation, which must not exceed length, e.g. length 5, rotation
                // 2: "abcde" becomes "cdeab", with "ab" moved to positions 3 and 4.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                    int aSeq = writeIndex + 25;
                    readIndex = aSeq % 128;
                    int i1 = aSeq % 2;
                }
                // On the branch where the counter is even, position i takes chars[length - i - 1],
                // so "abc" becomes "cba".
                if (reverse) {
                    int aSeq = writeIndex + 121;
                    readIndex = aSeq % 128;
                    char[] reversed;
                    if (aSeq % 2 != 0) {
                        reversed = new char[length];
                        holder.index = 1;
                    } else {
                        reversed = new char[length];
                        holder.index = 0;
                    }
                    while (holder.index < length) {
                        int aSeq2 = writeIndex + 111;
                        readIndex = aSeq2 % 128;
                        int next;
                        if (aSeq2 % 2 != 0) {
                            reversed[holder.index] = chars[length - holder.index + 1];
                            next = holder.index;
                        } else {
                            reversed[holder.index] = chars[length - holder.index - 1];
                            next = holder.index + 1;
                        }
                        holder.index = next;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as delta, from every character, e.g. 'e'
                // (101) with delta 4 becomes 'a' (97).
                if (delta > 0) {
                    holder.index = 0;
                    while (holder.index < length) {
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                        holder.index++;
                    }
                }
                // The result is returned through out[0] rather than as a return value.
                out[0] = new String(chars);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is thrown when present so that callers see the original exception.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // All failures, checked or not, leave through rethrow without being declared on this
            // method.
            throw rethrow(thrown);
        }
    }

    private static void buildDecodedString(int start, byte count, int seed, Object[] out) {
        // Produces 2 * count + 1 bytes: the first comes from seed, and each later byte adds the
        // next step from decodeTable, e.g. count 2 gives five bytes and reads four steps.
        int size = count * 2 + 1;
        int index = start * 3 + 4;
        byte[] table = decodeTable;
        int value = seed * 3 + 112;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            value = index++ + value;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // This String constructor sets each char's high byte to the given 0, so each char
                // is just the unsigned value of its byte.
                out[0] = new String(bytes, 0);
                return;
            }
            byte step = table[index];
            index++;
            value += step;
            position = next;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so any Throwable escapes unchanged without a
     * throws clause; the RuntimeException return type lets call sites write throw rethrow(x) and
     * need nothing after it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
