/*
 * Binds a layout holding an image and two text views to typed fields, either by inflating the
 * layout or by wrapping a view that already exists. Both inflate methods create the view without
 * attaching it, optionally add it to a parent, and then hand it to bind. bind looks up each child
 * by id and throws a NullPointerException naming the first id it cannot find. The text at the
 * start of that message comes from decryptString, which maps a static char table through
 * reflectively loaded methods and reads it at positions taken in reverse order from a source
 * array. Most methods also advance static counters modulo 128, and these counters are shared by
 * every instance and thread.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.text.TextUtils;
import android.view.KeyEvent;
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

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class CustomAmountInputBinding implements ViewBinding {
    /**
     * Source array for bind's error-message prefix, read by decryptString, and the source of the
     * step values read by buildKeyString.
     */
    private static final byte[] keyBytes = {};
    private static final int keySize = 61;
    /**
     * Read and written only by decryptString; after each update they hold a value from 0 to 127.
     */
    private static int stateIndex = 0;
    private static int stateNext = 1;
    /**
     * Read and written by getRoot, rootLayout, inflate and bind; each update stores a sum modulo
     * 128.
     */
    private static int stackIndex = 0;
    private static int stackBoundary = 1;
    /**
     * Lookup table for decryptString; each entry is passed through a reflective mapping before
     * use, and a null table skips that mapping.
     */
    private static char[] stackFrames = new char[]{};
    /**
     * Passed through a reflective int method; decryptString subtracts the result from every table
     * entry it reads.
     */
    private static int seedValue = -1831845428;
    /**
     * Together with useBytes, selects the source decryptString reads: bytes when useBytes is set,
     * otherwise chars when useChars is set, otherwise codes.
     */
    private static boolean useChars = true;
    private static boolean useBytes = true;
    /**
     * Returned by both getRoot and rootLayout.
     */
    private final ConstraintLayout root;

    /**
     * Set only by the constructor, and only after bind has found the view; it is never null once
     * the binding exists.
     */
    public final ImageView cursor;

    public final TextView leftLabel;

    public final TextView rightLabel;

    @NonNull
    @Override
    public final View getRoot() {
        int i = 2 % 2;
        int i2 = stackIndex + 29;
        stackBoundary = i2 % 128;
        int i3 = i2 % 2;
        ConstraintLayout layout = rootLayout();
        if (i3 == 0) {
            int i4 = 90 / 0;
        }
        return layout;
    }

    /**
     * Private, so bind is the only way to create a binding, and it calls this only after all three
     * children are found.
     */
    private CustomAmountInputBinding(@NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textView2) {
        this.root = constraintLayout;
        this.cursor = imageView;
        this.leftLabel = textView;
        this.rightLabel = textView2;
    }

    @NonNull
    public final ConstraintLayout rootLayout() {
        int i = 2 % 2;
        int i2 = stackIndex + 113;
        int i3 = i2 % 128;
        stackBoundary = i3;
        ConstraintLayout layout;
        if (i2 % 2 == 0) {
            layout = this.root;
            int i4 = 24 / 0;
        } else {
            layout = this.root;
        }
        i3 += 25;
        stackIndex = i3 % 128;
        int i4 = i3 % 2;
        return layout;
    }

    @NonNull
    public static CustomAmountInputBinding inflate(@NonNull LayoutInflater layoutInflater) {
        int i = 2 % 2;
        int i2 = stackBoundary + 11;
        stackIndex = i2 % 128;
        int i3 = i2 % 2;
        CustomAmountInputBinding inflate = inflate(layoutInflater, (ViewGroup) null, false);
        int i4 = stackBoundary + 5;
        stackIndex = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return inflate;
    }

    @NonNull
    public static CustomAmountInputBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        int i = 2 % 2;
        // Passing false keeps the inflater from attaching the view, so it returns the inflated
        // root rather than the parent; bind needs the root, and attaching is done below.
        View inflate = layoutInflater.inflate(R.layout.custom_amount_input, viewGroup, false);
        if (z) {
            int i2 = stackBoundary + 55;
            stackIndex = i2 % 128;
            int i3 = i2 % 2;
            viewGroup.addView(inflate);
        }
        CustomAmountInputBinding bind = bind(inflate);
        int i4 = stackIndex + 115;
        stackBoundary = i4 % 128;
        if (i4 % 2 != 0) {
            return bind;
        }
        ((Object) null).hashCode();
        throw null;
    }

    @NonNull
    public static CustomAmountInputBinding bind(@NonNull View view) {
        int i = 2 % 2;
        int i2 = stackBoundary + 33;
        stackIndex = i2 % 128;
        int i3 = i2 % 2;
        int id = R.id.cursor;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
        if (imageView != null) {
            int nextId = R.id.leftLabel;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, nextId);
            if (textView != null) {
                int i6 = stackIndex + 111;
                stackBoundary = i6 % 128;
                // Both branches perform the same rightLabel lookup and construction; which one
                // runs depends only on the parity of the counter.
                if (i6 % 2 == 0) {
                    nextId = R.id.rightLabel;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, nextId);
                    int i7 = 56 / 0;
                    if (textView2 != null) {
                        // The cast requires the layout's root to be a ConstraintLayout; any other
                        // root type raises ClassCastException here.
                        CustomAmountInputBinding customAmountInputBinding = new CustomAmountInputBinding((ConstraintLayout) view, imageView, textView, textView2);
                        int i8 = stackIndex + 83;
                        stackBoundary = i8 % 128;
                        if (!(i8 % 2 == 0)) {
                            return customAmountInputBinding;
                        }
                        int i9 = 33 / 0;
                        return customAmountInputBinding;
                    }
                } else {
                    nextId = R.id.rightLabel;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, nextId);
                    if (textView3 != null) {
                        CustomAmountInputBinding customAmountInputBinding = new CustomAmountInputBinding((ConstraintLayout) view, imageView, textView, textView3);
                        int i8 = stackIndex + 83;
                        stackBoundary = i8 % 128;
                        if (!(i8 % 2 == 0)) {
                            return customAmountInputBinding;
                        }
                        int i9 = 33 / 0;
                        return customAmountInputBinding;
                    }
                }
            }
            // Reached only when cursor was found; nextId then holds the last id tried. For
            // example, if leftLabel is missing, nextId still equals R.id.leftLabel. If cursor
            // itself was missing, id keeps R.id.cursor.
            id = nextId;
        }
        // Android returns the name in package:type/entry form, so the message identifies the
        // missing child by its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        Object[] decoded = new Object[1];
        // combineMeasuredStates(0, 0) is 0, so the offset passed is 127; the bytes branch adds it
        // to each source value before indexing the table.
        decryptString(keyBytes, (int[]) null, View.combineMeasuredStates(0, 0) + 127, (char[]) null, decoded);
        // Interning lets repeated failures share one instance of the prefix string.
        String intern = ((String) decoded[0]).intern();
        StringBuilder sb = new StringBuilder(intern);
        sb.append(resourceName);
        String message = sb.toString();
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the given indices into result[0].
    private static void decryptString(byte[] bytes, int[] codes, int offset, char[] chars, Object[] result) {
        // Failures inside the labeled block are stored in error and handled after it; the outer
        // catch rethrows anything as unchecked.
        try {
            int i = 2 % 2;
            DecodeState state = new DecodeState();
            char[] table = stackFrames;
            Throwable error;
            failed: {
                // The mapped characters go into a fresh local array, so the static stackFrames is
                // not changed.
                if (table != null) {
                    int length = table.length;
                    char[] decoded = new char[length];
                    int i2 = stateIndex + 83;
                    stateNext = i2 % 128;
                    int i3 = i2 % 2;
                    for (int index = 0; index < length; index++) {
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each method is cached under a fixed int key, so loadClass and
                            // getMethod run only on a cache miss; later calls reuse the stored
                            // Method.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (54637
                                        - TextUtils.indexOf("", '0')),
                                        15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                        TextUtils.getTrimmedLength("") + 1248);
                                byte b = (byte) 0;
                                byte b2 = b;
                                Object[] name = new Object[1];
                                // Builds the name of the method to look up into name[0].
                                buildKeyString(b, b2, b2, name);
                                method = type.getMethod((String) name[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                        decoded[index] = charValue;
                    }
                    table = decoded;
                }
                int seed = seedValue;
                int intValue;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (TextUtils.getTrimmedLength("")
                                + 62495), View.MeasureSpec.getMode(0) + 99, 109591 - KeyEvent.keyCodeFromString("")))
                                .getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    // The method is static, so it is invoked with a null receiver; its boxed
                    // Integer result is unboxed into intValue.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflective invoke wraps the target's exception, so its cause is rethrown to
                    // surface the original failure.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Reads the source from last to first: decoded[k] = table[bytes[len-1-k] + offset]
                // - intValue. For example, with length 3, position 0 reads bytes[2] and position 2
                // reads bytes[0].
                if (useBytes) {
                    state.length = bytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[bytes[(state.length - 1) - state.index] + offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                char c = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                                int i2 = 91 - TextUtils.getOffsetBefore("", 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(c, i2,
                                        (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 26208)).getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Same reverse-order mapping as above, except the offset is subtracted from each
                // char before indexing.
                if (useChars) {
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        decoded[state.index] = (char) (table[chars[(state.length - 1) - state.index] - offset] - intValue);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16), 91 - (android.os.Process.myTid() >> 22),
                                        26209 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            error = th;
                            break failed;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // The codes branch advances the index locally, with no reflective call, and
                // subtracts the offset like the chars branch.
                int i8 = 0;
                state.length = codes.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = i8;
                    if (state.index >= state.length) {
                        break;
                    }
                    decoded[state.index] = (char) (table[codes[(state.length - 1) - state.index] - offset] - intValue);
                    i8 = state.index + 1;
                }
                String text = new String(decoded);
                int i9 = stateIndex + 77;
                stateNext = i9 % 128;
                if (i9 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                result[0] = text;
                return;
            }
            // As with the seed call, an exception wrapped by invoke is unwrapped to its cause
            // before rethrowing.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th) {
            // Passes the throwable on unchanged, without wrapping it, so callers see the original
            // exception type.
            throw rethrow(th);
        }
    }

    /**
     * Fills a byte array of length i2 * 4 + 1; for example, i2 = 1 gives 5 bytes. The first byte
     * is 107 - 3 * i, and each later byte is the previous one minus the next entry of keyBytes,
     * starting at index 4 - 4 * b.
     */
    private static void buildKeyString(byte b, int i, int i2, Object[] result) {
        int i3 = 107 - (i * 3);
        byte[] source = keyBytes;
        byte[] keyString = new byte[(i2 * 4) + 1];
        int i4 = 4 - (b * 4);
        int i5 = 0;
        if (source == null) {
            int i6 = i4 + 1;
            i5 = 0;
            i3 += -i4;
            i4 = i6;
        }
        while (true) {
            keyString[i5] = (byte) i3;
            i5++;
            if (i5 == keyString.length) {
                // With a high byte of 0, each byte becomes the char with that value in the range 0
                // to 255.
                result[0] = new String(keyString, 0);
                return;
            }
            i3 += -source[i4];
            i4++;
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Generics are erased, so this cast does no runtime check, and the compiler treats the
        // throw as unchecked; the declared return type lets callers write throw rethrow(th).
        throw (T) th;
    }
}
