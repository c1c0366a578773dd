/*
 * Wraps a map style JSON string so it can travel in a Parcel, built either from a string or by
 * reading a raw resource. loadRawResourceStyle reads the resource bytes, asks helper a for the
 * charset name used to turn them into text, and wraps the result. writeToParcel writes that string
 * as SafeParcel field 2. Helper a builds strings from a char table through methods it looks up by
 * reflection and caches in ReflectionCache, and b supplies one such method name. The static
 * initializer fills a's table and flags through getEntries, and the language runs it before any of
 * these methods.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.util.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;

import runtime.DecodeState;
import runtime.ReflectionCache;

public final class MapStyleOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MapStyleOptions> CREATOR;
    private static final byte[] $$a;
    private static final int $$b;
    private static final String zza = "MapStyleOptions";
    private static int $11;
    private static int $10;
    private static int accessartificialFrame;
    private static int values;
    private static char[] ArtificialStackFrames;
    private static int getEntries;
    private static boolean UtilityPaymentFeatureType;
    private static boolean valueOf;
    /**
     * The style JSON; the constructor rejects null, so every instance built here holds a non-null
     * string.
     */
    private String zzb;

    /**
     * Preconditions.checkNotNull throws NullPointerException with the given message on null,
     * before the field is set.
     */
    public MapStyleOptions(String string) {
        Preconditions.checkNotNull(string, "json must not be null");
        this.zzb = string;
    }

    public static MapStyleOptions loadRawResourceStyle(Context context, int resourceId) throws Resources.NotFoundException {
        int zero = 2 % 2;
        // Throws Resources.NotFoundException itself if resourceId names no resource; that case is
        // not caught below.
        InputStream stream = context.getResources().openRawResource(resourceId);
        try {
            // Reads the whole stream into memory; an IOException here becomes NotFoundException in
            // the catch below.
            byte[] data = IOUtils.readInputStreamFully(stream);
            Object[] charsetOut = new Object[1];
            // Color.red(0) is 0, so the base passed to a is 127; the decoded text lands in
            // charsetOut[0].
            a(new byte[]{}, null, Color.red(0) + 127, null, charsetOut);
            // The String(byte[], String) constructor treats the decoded text as a charset name, so
            // an unknown name raises UnsupportedEncodingException, an IOException subclass handled
            // below.
            Object json = new String(data, ((String) charsetOut[0]).intern());
            MapStyleOptions options = new MapStyleOptions((String) json);
            // Advances the shared counter pair, kept in 0 to 127 by the modulo; the returned
            // options do not depend on it.
            int counter = values + 25;
            accessartificialFrame = counter % 128;
            int parity = counter % 2;
            return options;
        } catch (IOException exception) {
            String str = exception.toString();
            throw new Resources.NotFoundException("Failed to read resource " + resourceId + ": " + str);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int zero = 2 % 2;
        // Same shared counter update as in loadRawResourceStyle and the static initializer, in the
        // same 0 to 127 range.
        int counter = accessartificialFrame + 91;
        values = counter % 128;
        int parity = counter % 2;
        // beginObjectHeader returns the header position that finishObjectHeader needs to back-fill
        // the object size, so the two calls must bracket every field write.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // The JSON is SafeParcel field 2; with writeNull false a null string would be skipped,
        // though the constructor already forbids null.
        SafeParcelWriter.writeString(parcel, 2, this.zzb, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
        int next = accessartificialFrame + 77;
        values = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    // Decodes an obfuscated string from one of the given sources into out[0].
    private static void a(byte[] bytes, int[] codes, int base, char[] chars, Object[] out) {
        // Every failure, including reflection errors, reaches the catch at the end and is rethrown
        // unchecked through rethrow$.
        try {
            int zero = 2 % 2;
            // state carries the loop's index and length so the reflected step call can read and
            // change them.
            DecodeState state = new DecodeState();
            char[] table = ArtificialStackFrames;
            Throwable error;
            decode: {
                // When the char table exists, each entry is first mapped through a reflected
                // int-to-char method, and the mapped copy replaces table for the rest of the call.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    for (int j = 0; j < length; j++) {
                        int counter = $11 + 25;
                        $10 = counter % 128;
                        int parity = counter % 2;
                        char c = table[j];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Reflected methods are cached under fixed int keys, so the loadClass
                            // and getMethod lookup runs once per key and later calls reuse the
                            // cached method.
                            Object method = ReflectionCache.methodCache.get(1383774819);
                            if (method == null) {
                                java.lang.Class type = (java.lang.Class) ReflectionCache.loadClass((char) (ExpandableListView.getPackedPositionChild(0L)
                                        + 54639), 15 - KeyEvent.normalizeMetaState(0),
                                        1248 - TextUtils.getOffsetBefore("", 0));
                                byte zeroByte = (byte) 0;
                                byte copy = (byte) zeroByte;
                                Object[] nameOut = new Object[1];
                                // With all three arguments zero, b writes the name of the method
                                // to look up into nameOut[0].
                                b(zeroByte, copy, (byte) copy, nameOut);
                                method = type.getMethod((String) nameOut[0], int.class);
                                ReflectionCache.methodCache.put(1383774819, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labelled block skips all decoding and jumps to the error
                            // handling after it.
                            break decode;
                        }
                        mapped[j] = charValue;
                    }
                    table = mapped;
                }
                // offset comes from a reflected int-to-int call on the seed set by getEntries and
                // is subtracted from each decoded char in the reverse-reading branches.
                int seed = getEntries;
                int offset;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(-1364280498);
                    if (method == null) {
                        method = ((java.lang.Class) ReflectionCache.loadClass((char) (62495
                                - TextUtils.getOffsetBefore("", 0)), 99 - View.getDefaultSize(0, 0),
                                TextUtils.indexOf("", '0', 0) + 109592)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1364280498, method);
                    }
                    offset = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                // Branch order matters: the byte source is tried first, then the char source, then
                // the int codes; getEntries sets both flags, so the byte branch is the one taken.
                if (valueOf) {
                    state.length = bytes.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Reads the source back to front and shifts by base: with a length of 3,
                        // index 0 uses bytes[2] + base as the table position, then index 1 uses
                        // bytes[1] + base.
                        decoded[state.index] = (char) (table[bytes[state.length - 1 - state.index] + base] - offset);
                        try {
                            // Nothing else in this loop changes state.index, so the loop ends only
                            // through this reflected call advancing it.
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                method = ((java.lang.Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTapTimeout()
                                        >> 16), -16777125 - Color.rgb(0, 0, 0), AndroidCharacter.getMirror('0') + 26161))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    String str2 = new String(decoded);
                    int counter = $10 + 125;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    out[0] = str2;
                    return;
                }
                // Same reverse walk over chars, except base is subtracted from each char before
                // indexing the table.
                if (UtilityPaymentFeatureType) {
                    state.length = chars.length;
                    char[] decoded = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int counter = $10 + 79;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        decoded[state.index] = (char) (table[chars[state.length - 1 - state.index] - base] - offset);
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methodCache.get(-1557063294);
                            if (method == null) {
                                char c = (char) Drawable.resolveOpacity(0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((java.lang.Class) ReflectionCache.loadClass(c,
                                        92 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26209))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    String str1 = new String(decoded);
                    out[0] = str1;
                    return;
                }
                // Fallback over the int codes; next holds the index to resume from and is copied
                // into state.index on each pass.
                int next = 0;
                state.length = codes.length;
                char[] decoded = new char[state.length];
                while (true) {
                    state.index = next;
                    if (state.index >= state.length) {
                        break;
                    }
                    int counter = $10 + 93;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        decoded[state.index] = (char) (table[codes[(state.length >>> 1) * state.index] >> base]
                                + offset);
                        next = state.index;
                        continue;
                    }
                    // On this path index i reads codes[length - 1 - i] - base, so index 0 of five
                    // codes reads codes[4], and next moves one step.
                    decoded[state.index] = (char) (table[codes[state.length - 1 - state.index] - base] - offset);
                    next = state.index + 1;
                }
                Object result = new String(decoded);
                out[0] = result;
                return;
            }
            // Reflection failures arrive wrapped, so the underlying cause is thrown when present,
            // otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow$ throws the throwable itself, so checked exceptions leave a undeclared; its
            // return value is never produced.
            throw rethrow$(thrown);
        }
    }

    static void getEntries() {
        // Sets the table, seed and both branch flags read by a; it runs from the static
        // initializer before CREATOR is built.
        ArtificialStackFrames = new char[]{};
        getEntries = -1831845408;
        valueOf = (false | true);
        UtilityPaymentFeatureType = (false | true);
    }

    // Decodes a reflected method name into out[0].
    private static void b(byte first, byte second, byte third, Object[] out) {
        // With first, second and third all zero, i starts at 107, result gets one slot, m is 0,
        // and the loop stores that single byte and returns before reading $$a.
        int i = 107 - first * 2;
        int j = second * 4;
        int k = 3 - third * 4;
        // The size is 1 - second * 4, so any positive second gives a negative size and
        // NegativeArraySizeException.
        byte[] result = new byte[1 - j];
        int m = 0 - j;
        int n = -1;
        byte[] source = $$a;
        if (source == null) {
            n = -1;
            i = -i + m;
        }
        while (true) {
            n++;
            k++;
            result[n] = ((byte) i);
            if (n == m) {
                byte[] bytes = result;
                Object[] target = out;
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to the
                // char with the same low eight bits.
                String str1 = new String(bytes, 0);
                target[0] = str1;
                return;
            }
            // Each later byte is the previous one minus the next $$a entry, with k reading $$a
            // from index 4 upward when third is zero.
            i += -source[k];
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // Type erasure turns the cast to T into no check at all, so the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }

    static {
        // Static fields are set in source order: $$a and the counters first, then getEntries fills
        // a's inputs, and only then is CREATOR created.
        $$a = new byte[]{};
        $$b = 11;
        $10 = 0;
        $11 = 1;
        values = 0;
        accessartificialFrame = 1;
        getEntries();
        CREATOR = new zzh();
        int counter = values + 13;
        accessartificialFrame = counter % 128;
        int parity = counter % 2;
    }
}
