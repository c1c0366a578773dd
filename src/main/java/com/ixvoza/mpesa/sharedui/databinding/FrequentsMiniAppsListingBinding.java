/*
 * Binds the frequents_mini_apps_listing layout: inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and passes it to bind. bind finds the RecyclerView
 * child by id and wraps the root and that child in a new instance. getRoot and getRootView expose
 * the ConstraintLayout root. Every binding method advances the shared static counters bindCounter
 * and bindCarry modulo 128 and branches on their parity, so their values depend on the order of
 * all earlier calls. When the child is missing, bind builds its error text through decode, which
 * uses reflectively loaded methods cached in ReflectionCache, and buildName, which produces the
 * name for one of those lookups.
 */
package com.ixvoza.mpesa.sharedui.databinding;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvoza.mpesa.sharedui.R;

import java.lang.reflect.Method;

import helpers.DecodeState;
import helpers.ReflectionCache;

public final class FrequentsMiniAppsListingBinding implements ViewBinding {
    /**
     * Key bytes read by buildName; after the first output byte, each key byte is subtracted from
     * the running value.
     */
    private static final byte[] NAME_BYTES = {};
    private static final int NAME_SEED;
    /**
     * decodeCounter and decodeCarry change only inside decode. Each step stores the other counter
     * plus a positive constant modulo 128, so both stay in 0..127.
     */
    private static int decodeCounter;
    private static int decodeCarry;
    /**
     * bindCounter and bindCarry do the same for the binding methods: each call writes one of them
     * from the other plus a fixed constant, modulo 128.
     */
    private static int bindCounter;
    private static int bindCarry;
    /**
     * Characters mapped one by one through a reflective int-to-char method at the start of decode;
     * decode works on a mapped copy and never writes this array.
     */
    private static char[] charTable;
    /**
     * Argument to the reflective call in decode whose Integer result, charOffset, is combined with
     * every looked-up table character.
     */
    private static int offsetSeed;
    /**
     * Path selectors for decode: the byte path runs first when decodeBytes is set, then the char
     * path when decodeChars is set, otherwise the int path.
     */
    private static boolean decodeChars;
    private static boolean decodeBytes;
    /**
     * Root of the inflated layout; bind casts the view it gets to ConstraintLayout, so the
     * layout's root must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * The child found under the root by R.id.frequentRecyclerView; bind never creates an instance
     * without it.
     */
    @NonNull
    public final RecyclerView frequentRecyclerView;

    static {
        NAME_SEED = 141;
        decodeCounter = 0;
        decodeCarry = 1;
        bindCounter = 0;
        bindCarry = 1;
        charTable = new char[]{};
        offsetSeed = -1831845423;
        decodeChars = true;
        decodeBytes = true;
    }

    /**
     * Meets the ViewBinding contract by delegating to getRootView. From the initial counters,
     * bindCarry 1 gives step 8, so bindCounter becomes 8 and the else arm runs. getRootView then
     * sets bindCarry to 27, and the final step sets bindCarry to 8 + 89 = 97.
     */
    @Override
    @NonNull
    public final View getRoot() {
        int i = 2 % 2;
        int step = bindCarry + 7;
        bindCounter = step % 128;
        ConstraintLayout root;
        if (step % 2 != 0) {
            root = getRootView();
            int trap = 58 / 0;
        } else {
            root = getRootView();
        }
        int next = bindCounter + 89;
        bindCarry = next % 128;
        int parity = next % 2;
        return root;
    }

    /**
     * Private, so instances come only from bind, which has already checked that the child exists.
     */
    private FrequentsMiniAppsListingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView frequentRecyclerView) {
        this.rootView = rootView;
        this.frequentRecyclerView = frequentRecyclerView;
    }

    /**
     * Returns the same ConstraintLayout given to the constructor. The call also sets bindCarry to
     * bindCounter + 19 modulo 128, which later calls read.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        int i = 2 % 2;
        int step = bindCounter + 19;
        bindCarry = step % 128;
        int parity = step % 2;
        ConstraintLayout layout = rootView;
        if (parity == 0) {
            int trap = 93 / 0;
        }
        return layout;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot to a hierarchy
     * itself. From the initial counters this sets bindCounter to 96. After the nested calls leave
     * bindCarry at 67, it sets bindCounter to 134 % 128 = 6.
     */
    @NonNull
    public static FrequentsMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater) {
        int i = 2 % 2;
        int step = bindCarry + 95;
        bindCounter = step % 128;
        int parity = step % 2;
        FrequentsMiniAppsListingBinding binding = inflate(inflater, null, false);
        int next = bindCarry + 67;
        bindCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 48 / 0;
        }
        return binding;
    }

    /**
     * Both parity arms do the same work. They inflate without attaching and then call addView only
     * when attachToParent is set, so parent may be null only when attachToParent is false.
     */
    @NonNull
    public static FrequentsMiniAppsListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        int i = 2 % 2;
        int step = bindCarry + 115;
        bindCounter = step % 128;
        View view;
        if (step % 2 != 0) {
            // Passing parent while not attaching lets the parent supply layout params for the new
            // root without adding it twice.
            view = inflater.inflate(R.layout.frequents_mini_apps_listing, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        } else {
            view = inflater.inflate(R.layout.frequents_mini_apps_listing, parent, false);
            if (attachToParent) {
                parent.addView(view);
            }
        }
        // bind receives the new root whether or not it was attached.
        FrequentsMiniAppsListingBinding binding = bind(view);
        // bind leaves bindCounter unchanged, so with the 116 set above, next is 195 and bindCarry
        // becomes 67.
        int next = bindCounter + 79;
        bindCarry = next % 128;
        if (next % 2 == 0) {
            int trap = 56 / 0;
        }
        return binding;
    }

    /**
     * Looks up the child with ViewBindings.findChildViewById. On success it wraps the child with
     * the root; otherwise it throws NullPointerException with text from decode followed by the
     * resource name of the missing id.
     */
    @NonNull
    public static FrequentsMiniAppsListingBinding bind(@NonNull View rootView) {
        int i = 2 % 2;
        int step = bindCounter + 25;
        bindCarry = step % 128;
        int parity = step % 2;
        int id = R.id.frequentRecyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The cast assumes the given view is the layout's ConstraintLayout root; any other
            // view type fails here with ClassCastException.
            ConstraintLayout layout = (ConstraintLayout) rootView;
            FrequentsMiniAppsListingBinding binding = new FrequentsMiniAppsListingBinding(layout, recyclerView);
            int next = bindCounter + 31;
            bindCarry = next % 128;
            int nextParity = next % 2;
            return binding;
        }
        // getResourceName gives the package-qualified name of the id, which ends the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        byte[] encoded = {};
        int offset = 127 - Color.green(0);
        Object[] out = new Object[1];
        // decode writes its result into out[0]; if it fails, its own exception propagates instead
        // of the NullPointerException below.
        decode(encoded, null, offset, null, out);
        String message = ((String) out[0]).intern().concat(resourceName);
        throw new NullPointerException(message);
    }

    // Decodes an obfuscated string from the given indices and stores it in out[0].
    private static void decode(byte[] bytes, int[] ints, int offset, char[] chars, Object[] out) {
        // Any Throwable from a reflective call is saved in error and leaves the labeled block. The
        // code after the block rethrows its cause when there is one, so the exception wrapped by
        // Method.invoke surfaces rather than the wrapper. The outer catch then passes everything
        // through sneakyThrow.
        try {
            int i = 2 % 2;
            // state holds the length and index for the output loops and is handed to a cached
            // two-argument method after each character.
            DecodeState state = new DecodeState();
            char[] table = FrequentsMiniAppsListingBinding.charTable;
            Throwable error;
            decoding: {
                // When a table exists, each character goes through a reflective static int method
                // into a fresh copy, so the static charTable is never rewritten.
                if (table != null) {
                    int step = decodeCarry + 121;
                    decodeCounter = step % 128;
                    int length;
                    char[] copy;
                    if (step % 2 != 0) {
                        length = table.length;
                        copy = new char[length];
                    } else {
                        length = table.length;
                        copy = new char[length];
                    }
                    int index = 0;
                    while (index < length) {
                        int loopStep = decodeCarry + 31;
                        decodeCounter = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char c = table[index];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                // Method objects are cached in ReflectionCache.methodCache under
                                // fixed int keys, so the class load and getMethod run only when
                                // the key is missing.
                                Object method = ReflectionCache.methodCache.get(1383774819);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class cls = (Class) ReflectionCache.loadClass((char) (54639
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            TextUtils.indexOf("", '0', 0, 0) + 16,
                                            1248 - (android.os.Process.myTid() >> 22));
                                    byte first = (byte) 0;
                                    byte second = first;
                                    Object[] nameOut = new Object[1];
                                    // The looked-up method name comes from buildName through
                                    // nameOut[0].
                                    buildName(first, second, second, nameOut);
                                    method = cls.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methodCache.put(1383774819, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            copy[index] = charValue;
                            index %= 1;
                            continue;
                        }
                        char c = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                Class cls = (Class) ReflectionCache.loadClass((char) (54638
                                        - ExpandableListView.getPackedPositionType(0L)),
                                        15 - (ViewConfiguration.getTapTimeout() >> 16),
                                        1248 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                byte first = (byte) 0;
                                byte second = first;
                                Object[] nameOut = new Object[1];
                                buildName(first, second, second, nameOut);
                                method = cls.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        copy[index] = charValue;
                        index++;
                    }
                    // From here on decode reads the mapped copy, not charTable.
                    table = copy;
                }
                // charOffset is the Integer returned by a cached static method called with
                // offsetSeed.
                int seed = offsetSeed;
                int charOffset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (62494
                                - (byte) KeyEvent.getModifierMetaStateMask()), 99 - Gravity.getAbsoluteGravity(0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 109592)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    charOffset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break decoding;
                }
                // Byte path: output position k takes bytes[length - 1 - k], so the input is read
                // back to front. offset turns that byte into a table index, and charOffset is
                // subtracted from the character found. For length 3, positions 0, 1 and 2 read
                // bytes 2, 1 and 0.
                if (decodeBytes) {
                    state.length = bytes.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    int step = decodeCounter + 105;
                    decodeCarry = step % 128;
                    int parity = step % 2;
                    while (state.index < state.length) {
                        result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset]
                                - charOffset);
                        // No statement in this loop advances state.index, so the loop ends only
                        // through what the invoked method does with state.
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getSize(0),
                                        91 - (android.os.Process.myTid() >> 22),
                                        26209 - TextUtils.getOffsetBefore("", 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                    // The finished characters become the String stored in out[0].
                    out[0] = new String(result);
                    return;
                }
                if (decodeChars) {
                    state.length = chars.length;
                    char[] result = new char[state.length];
                    state.index = 0;
                    while (true) {
                        if (state.index >= state.length) {
                            out[0] = new String(result);
                            return;
                        }
                        int step = decodeCarry + 73;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            result[state.index] = (char) (table[chars[state.length % 1 >>> state.index] % offset]
                                    / charOffset);
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1557063294);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) ReflectionCache.loadClass((char) (-1
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                            91 - Gravity.getAbsoluteGravity(0, 0), 26209 - View.resolveSize(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1557063294, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable thrown) {
                                // The Throwable from Method.invoke is unwrapped to its cause when
                                // it has one, the same way as the shared handler after the block.
                                Throwable cause = thrown.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw thrown;
                            }
                        }
                        result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset]
                                - charOffset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                        >> 8), Drawable.resolveOpacity(0, 0) + 91,
                                        26209 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                }
                state.length = ints.length;
                char[] result = new char[state.length];
                state.index = 0;
                int step = decodeCounter + 41;
                decodeCarry = step % 128;
                if (step % 2 == 0) {
                    int trap = 2 / 5;
                }
                while (state.index < state.length) {
                    int loopStep = decodeCounter + 117;
                    decodeCarry = loopStep % 128;
                    if (loopStep % 2 == 0) {
                        result[state.index] = (char) (table[ints[(state.length << 1) + state.index] / offset]
                                + charOffset);
                        state.index %= 0;
                        continue;
                    }
                    // Int path: ints are read back to front, offset is subtracted to form the
                    // table index, and charOffset is subtracted from the result. Here state.index
                    // is advanced locally.
                    result[state.index] = (char) (table[ints[state.length - 1 - state.index] - offset] - charOffset);
                    state.index++;
                }
                out[0] = new String(result);
                return;
            }
            // Every break out of the labeled block assigns error first, so error is non-null here.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a reflective method name from NAME_BYTES and stores it in out[0].
    private static void buildName(int seed, short start, short count, Object[] out) {
        // All three starting values are linear in the arguments: pos starts at 4 - 3*start, value
        // at 107 - 3*seed, and the buffer holds 3*count + 1 bytes. So count 0 gives a one-byte
        // name, and the method returns before reading any key byte.
        int pos = 4 - start * 3;
        byte[] key = NAME_BYTES;
        int value = 107 - seed * 3;
        int size = count * 3 + 1;
        byte[] buffer = new byte[size];
        int index;
        if (key == null) {
            value += -pos;
            pos++;
            index = 0;
        } else {
            index = 0;
        }
        // Each pass stores the current value and returns once size bytes are written. Otherwise it
        // subtracts the next key byte from value before the next pass.
        while (true) {
            int next = index + 1;
            buffer[index] = (byte) value;
            if (next == size) {
                // String(byte[], int hibyte) uses hibyte 0 as the high byte and each stored byte
                // as the low byte, so every byte maps to a char from 0 to 255.
                out[0] = new String(buffer, 0);
                return;
            }
            value += -key[pos];
            pos++;
            index = next;
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable, checked or not, is
     * thrown without being declared or wrapped. The RuntimeException return type only lets callers
     * write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
