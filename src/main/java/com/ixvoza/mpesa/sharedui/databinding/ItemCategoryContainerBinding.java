/*
 * Wraps the root FrameLayout of the item_category_container layout so callers can inflate it or
 * bind an existing view and get that root back. The one-argument inflate delegates to the
 * three-argument inflate, which inflates without attaching, adds the view to the parent only when
 * asked, and then calls bind. bind casts the view and builds the binding through the private
 * constructor. The public methods also advance the shared static counters callCounter and callStep
 * modulo 128. When bind gets null, decode rebuilds an exception message from encodedMessage by
 * invoking methods looked up once through ReflectionCache and then reused by integer key.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import internal.IndexCursor;
import internal.ReflectionCache;

/**
 * Holds a single view reference, the FrameLayout root, assigned once in the constructor and never
 * replaced.
 */
public final class ItemCategoryContainerBinding implements ViewBinding {
    /**
     * decodeCounter and decodeStep are rewritten modulo 128 inside decode; from their starting
     * values of 0 and 1 they stay within 0..127.
     */
    private static int decodeCounter;
    private static int decodeStep = 1;
    /**
     * callCounter starts at 0 and callStep at 1; for example, a first getRoot call sets
     * callCounter to (1+81)%128 = 82 and then callStep to (82+81)%128 = 35.
     */
    private static int callCounter;
    private static int callStep = 1;
    /**
     * Source characters for decode, which reads length entries starting at offset.
     */
    private static char[] encodedMessage = {'\u89f9', '\uac04', '\uc224', '\uf85f', '\u1e5d', '\u3482', '\u6aae',
            '\u80dc'};
    /**
     * Passed unchanged to the reflectively resolved e method for every character position.
     */
    private static long decodeSeed = -2888689248789810731L;
    private final FrameLayout rootLayout;

    private ItemCategoryContainerBinding(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    @Override
    public final View getRoot() {
        int unused = 2 % 2;
        int next = callStep + 81;
        callCounter = next % 128;
        int parity = next % 2;
        // Delegates to getRootLayout, so ViewBinding callers receive the same FrameLayout held in
        // rootLayout.
        FrameLayout layout = getRootLayout();
        int after = callCounter + 81;
        callStep = after % 128;
        int afterParity = after % 2;
        return layout;
    }

    public final FrameLayout getRootLayout() {
        int unused = 2 % 2;
        int step = ItemCategoryContainerBinding.callStep;
        int next = step + 25;
        callCounter = next % 128;
        int parity = next % 2;
        FrameLayout layout = this.rootLayout;
        int after = step + 125;
        callCounter = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return layout;
    }

    public static ItemCategoryContainerBinding inflate(LayoutInflater layoutInflater) {
        int unused = 2 % 2;
        int next = callStep + 25;
        callCounter = next % 128;
        int parity = next % 2;
        // Passes a null parent and attachToParent false, so the three-argument overload returns
        // through bind before it would touch the parent.
        ItemCategoryContainerBinding binding = inflate(layoutInflater, null, false);
        int after = callCounter + 99;
        callStep = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return binding;
    }

    public static ItemCategoryContainerBinding inflate(LayoutInflater layoutInflater, ViewGroup parent,
            boolean attachToParent) {
        int unused = 2 % 2;
        int next = callStep + 3;
        callCounter = next % 128;
        View view;
        // Both parity branches inflate identically with attach false, so the inflater itself never
        // attaches; attaching happens explicitly below.
        if (next % 2 != 0) {
            view = layoutInflater.inflate(R.layout.item_category_container, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        } else {
            view = layoutInflater.inflate(R.layout.item_category_container, parent, false);
            if (!attachToParent) {
                return bind(view);
            }
        }
        // Reached only when attachToParent is true; parent must be non-null here, or addView
        // throws a NullPointerException.
        parent.addView(view);
        int after = callCounter + 23;
        callStep = after % 128;
        int afterParity = after % 2;
        return bind(view);
    }

    public static ItemCategoryContainerBinding bind(View view) {
        int unused = 2 % 2;
        int next = callCounter + 1;
        callStep = next % 128;
        int parity = next % 2;
        if (view != null) {
            // The cast requires the layout's root to be a FrameLayout; any other view type throws
            // ClassCastException.
            FrameLayout layout = (FrameLayout) view;
            ItemCategoryContainerBinding binding = new ItemCategoryContainerBinding(layout);
            int after = callStep + 63;
            callCounter = after % 128;
            int afterParity = after % 2;
            return binding;
        }
        // lastIndexOf finds no '0' in an empty string and returns -1, so offset is 0.
        int offset = TextUtils.lastIndexOf("", '0', 0) + 1;
        // indexOf also returns -1 here, so length is 8, covering all of encodedMessage.
        int length = 7 - TextUtils.indexOf("", '0', 0, 0);
        char key = (char) (ExpandableListView.getPackedPositionChild(0L) + 7615);
        Object[] out = new Object[1];
        decode(offset, length, key, out);
        // The decoded text is interned before it becomes the NullPointerException message.
        String message = ((String) out[0]).intern();
        throw new NullPointerException(message);
    }

    /**
     * Decodes {@code length} characters of {@link #encodedMessage} starting at {@code offset}
     * through reflectively resolved helpers and stores the resulting string in {@code out[0]}.
     */
    private static void decode(int offset, int length, char key, Object[] out) {
        try {
            int unused = 2 % 2;
            IndexCursor cursor = new IndexCursor();
            long[] decoded = new long[length];
            // Nothing in this method advances cursor.index except the reflective f call, which
            // receives the cursor; both loops rely on it to terminate.
            cursor.index = 0;
            int next = decodeCounter + 111;
            decodeStep = next % 128;
            int parity = next % 2;
            while (true) {
                Throwable failure;
                // Any reflective failure breaks out of this block with the throwable kept in
                // failure, and the code after the block rethrows it.
                fail: {
                    // Second phase: once all length slots of decoded are filled, the index is
                    // reset and each long is narrowed to a char.
                    if (cursor.index >= length) {
                        char[] chars = new char[length];
                        cursor.index = 0;
                        while (cursor.index < length) {
                            int step = decodeStep + 101;
                            decodeCounter = step % 128;
                            if (step % 2 != 0) {
                                chars[cursor.index] = (char) (int) decoded[cursor.index];
                                try {
                                    Object[] args = {cursor, cursor};
                                    // Methods are cached in ReflectionCache.methods by integer
                                    // key; the first lookup resolves the class, finds the method
                                    // by name and parameter types, and stores it for later calls.
                                    Object method = ReflectionCache.methods.get(-1013946521);
                                    if (method == null) {
                                        float minVolume = AudioTrack.getMinVolume();
                                        char classKey = (char) (33201 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                        int classLength = 71 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                                (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61957))
                                                .getMethod("f", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break fail;
                                }
                                throw null;
                            }
                            // The cast to char keeps only the low 16 bits of each decoded long.
                            chars[cursor.index] = (char) (int) decoded[cursor.index];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) (33200
                                            - ExpandableListView.getPackedPositionChild(0L)),
                                            71 - KeyEvent.keyCodeFromString(""),
                                            61958 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                            .getMethod("f", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // Method.invoke wraps exceptions thrown by the target in
                                // InvocationTargetException, so the cause is rethrown when present
                                // to surface the underlying error.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        // Builds the final string from the narrowed characters and returns it
                        // through out[0].
                        out[0] = new String(chars);
                        return;
                    }
                    // The slot is captured before the reflective calls, so the result lands at the
                    // index that was current when this pass began.
                    int slot = cursor.index;
                    // Reads at offset plus the current index, so offset + length must not exceed
                    // the array's 8 entries or an ArrayIndexOutOfBoundsException follows.
                    char encoded = encodedMessage[offset + cursor.index];
                    long expanded;
                    try {
                        // The char is widened to int to match the d method's int parameter; its
                        // boxed Long result is unboxed below.
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 103 - AndroidCharacter.getMirror('0'),
                                    61221 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                    .getMethod("d", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    long position = cursor.index;
                    long seed = ItemCategoryContainerBinding.decodeSeed;
                    long result;
                    try {
                        // The arguments are filled in the order of e's signature (long, long,
                        // long, int): expanded value, position, seed, then key.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = position;
                        args[0] = expanded;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.getTrimmedLength("")
                                    + 7715), TextUtils.indexOf("", "", 0) + 53,
                                    77927 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("e", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break fail;
                    }
                    decoded[slot] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                    >> 16) + 33201), 71 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    TextUtils.getCapsMode("", 0, 0) + 61958)).getMethod("f", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the outer loop, which checks cursor.index against length again
                        // before handling the next character.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Unwraps a reflective wrapper exception the same way as in the second phase
                // before rethrowing.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, is rethrown as is; using a throw statement
            // tells the compiler the method does not complete normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable propagates unchanged
        // without a throws clause on callers.
        throw (T) thrown;
    }
}
