/*
 * Looks up a message's text entry under a key that each getText call rebuilds at run time from
 * packed integer pairs, then passes that key with a locale and time zone to getEntry. decodeText
 * passes keyWords through a transform found by reflection to build an 18-word round key. It then
 * runs each 64-bit block of input through 16 rounds that mix one half with a reflective round
 * function and swap the halves. The Method objects it finds are cached in
 * onRequestPermissionsResult.IconCompatParcelizer under fixed integer keys, so later lookups reuse
 * them. rethrow lets checked exceptions from those calls escape unwrapped.
 */
package org.bouncycastle.i18n;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

import o.onConfigurationChanged;
import o.onRequestPermissionsResult;

public class TextBundle
    extends LocalizedMessage
{
    /**
     * Counters that getText and decodeText overwrite with values reduced modulo 128; the decoded
     * text does not depend on them.
     */
    private static int textStep;
    private static int textIndex;
    private static int stepIndex;
    private static int stepBase;

    public static final String TEXT_ENTRY = "text";

    static {
        // Runs once at class load, so keyWords and xorKey are set before decodeText first reads
        // keyWords.
        stepIndex = 0;textIndex = 0;
        stepBase = 1;textStep = 1;TextBundle.keyWords = new int[]{
        };xorKey = 149;
    }
    
    public TextBundle(String basename, String id)
        throws NullPointerException
    {
        super(basename, id);
    }

    public TextBundle(String basename, String id, Object[] arguments)
        throws NullPointerException
    {
        super(basename, id, arguments);
    }

    public TextBundle(String basename, String id, String encoding)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(basename, id, encoding);
    }

    public TextBundle(String basename, String id, String encoding, Object[] arguments)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(basename, id, encoding, arguments);
    }

    /**
     * Decodes the entry key into args[0], interns it and looks it up for the given locale and
     * zone; a missing entry surfaces as MissingEntryException from getEntry.
     */
    public String getText(Locale locale, TimeZone timezone)
        throws MissingEntryException
    {
        int guard = 2 % 2;int step = textStep + 17;
        textIndex = step % 128;int parity = step % 2;
        Object[] args = new Object[1];
        // Both overloads pass the same packed pair, so both look up the same entry; the length
        // must lie between 0 and 4, the number of chars one pair yields.
        decodeText(5 + (ImageFormat.getBitsPerPixel(0)), new int[]{ -1110549836, 268980751 }, args);
        String toR = getEntry(((String)args[0]).intern(), locale, timezone);
        step = textStep + 15;
        textIndex = step % 128;
        parity = step % 2;
        return toR;
    }

    public String getText(Locale locale)
        throws MissingEntryException
    {
        // Apart from the counters, this is the same lookup as the two-argument overload, with
        // TimeZone.getDefault() as the zone.
        int guard = 2 % 2;int step = textIndex + 49;
        textStep = step % 128;int parity = step % 2;
        long timeVal = SystemClock.elapsedRealtime();
        Object[] args = new Object[1];
        // The sign of elapsedRealtime, which counts up from boot, is added to 3 to form the
        // length.
        decodeText(3 + ( (timeVal < 0L
            ? -1
            : (timeVal == 0L ? 0 : 1))), new int[]{ -1110549836, 268980751 }, args);
        String toR = getEntry(((String)args[0]).intern(), locale, TimeZone.getDefault());
        step = textIndex + 67;
        textStep = step % 128;
        parity = step % 2;
        return toR;
    }

    private static final int xorKey;
    private static final byte[] emptyBytes = new byte[]{
    };
    private static int[] keyWords;

    // Decodes the packed words into a string of the given length, using the key words
    // after passing each of them through a reflectively looked-up transform.
    private static void decodeText(int length, int[] packed, Object[] out) {
        try {
            int guard = 2 % 2;
            int step;
            int parity;
            // t carries block state: getEntries indexes packed, and values and
            // ArtificialStackFrames hold the left and right 32-bit halves.
            onConfigurationChanged t = new onConfigurationChanged();
            char v[] = new char[4];
            // Each packed int yields two 16-bit chars, so the buffer holds twice as many chars as
            // packed has ints.
            char data[] = new char[packed.length * 2];
            // This first pass over keyWords only fixes the length of keyr; its words are not
            // copied anywhere.
            int ints[] = TextBundle.keyWords;
            if (ints != null) {
                int tarray[] = new int[ints.length];
                for (int i = 0, sz = ints.length; i < sz; i ++) {
                    int word = ints[i];
                    Object target = null;
                    Method meth;
                    
                    try {
                        // Checks the shared cache first; on a miss it locates a class from values
                        // built by platform calls, resolves a public method taking one int whose
                        // name comes from decodeMethodName, and caches it under the same key.
                        meth = (Method)onRequestPermissionsResult.IconCompatParcelizer
                            .get(1475278742);
                        if (meth == null) {
                            Class argz[] = new Class[1];
                            Class c = (Class)
                                onRequestPermissionsResult.UtilityPaymentFeatureType(
                                (char)(View
                                    .MeasureSpec
                                    .getSize(0)), (28 - ((View.MeasureSpec.getSize(0)))),
                                    (820 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                            argz[0] = int.class;
                            Object[] name = new Object[1];
                            decodeMethodName((byte)0, (byte)0, (byte)0, name);
                            meth = c.getMethod((String)name[0], argz);
                            onRequestPermissionsResult.IconCompatParcelizer
                                .put(1475278742, meth);
                        }
                        Object[] kInt = new Object[1];
                        kInt[0] = word;
                        // A null target invokes the method as static; its Integer result becomes
                        // the transformed key word.
                        Object gotData = meth.invoke(target, kInt);
                        tarray[i] = ((Integer)gotData).intValue();
                    } catch (Throwable outE) {
                        Throwable toT = (outE.getCause());
                        if (toT != null) {
                            throw toT;
                        }
                        throw outE;
                    }
                }
                ints = tarray;
            }
            int keyr[] = new int[ints.length];
            // The second pass repeats the same transform, and its words are the ones copied into
            // keyr.
            int copied[] = TextBundle.keyWords;
            if (copied != null) {
                int tarray[] = new int[copied.length];
                for (int i = 0, sz = copied.length; i < sz; i ++) {
                    int word = copied[i];
                    Object target = null;
                    Method meth;

                    try {
                        meth = (Method)onRequestPermissionsResult.IconCompatParcelizer
                            .get(1475278742);
                        if (meth == null) {
                            Class argz[] = new Class[1];
                            char first = (char)Color.red(0);
                            int second = View.resolveSize(0, 0) + 28;
                            float len = PointF.length(0.0F, 0.0F);
                            Class c = (Class)
                                onRequestPermissionsResult.UtilityPaymentFeatureType(
                                first, second,
                                    (820 - (len > 0.0F ? 1 : (len == 0.0F ? 0 : -1))));
                            argz[0] = int.class;
                            Object[] name = new Object[1];
                            decodeMethodName((byte)0, (byte)0, (byte)0, name);
                            meth = c.getMethod((String)name[0], argz);
                            onRequestPermissionsResult.IconCompatParcelizer
                                .put(1475278742, meth);
                        }
                        Object[] kInt = new Object[1];
                        kInt[0] = word;
                        Object gotData = meth.invoke(target, kInt);
                        tarray[i] = ((Integer)gotData).intValue();
                    } catch (Throwable outE) {
                        Throwable toT = (outE.getCause());
                        if (toT != null) {
                            throw toT;
                        }
                        throw outE;
                    }
                    step = stepBase + 91;
                    stepIndex = step % 128;
                    parity = step % 2;
                }
                copied = tarray;
            }
            // Both passes map keyWords one to one, so the copy fills keyr exactly; the rounds read
            // keyr[0] through keyr[17], so at least 18 words are needed.
            System.arraycopy(copied, 0, keyr, 0, keyr.length);
            t.getEntries = 0;
            // Each block reads packed[getEntries] and packed[getEntries + 1] and writes
            // data[getEntries * 2] through data[getEntries * 2 + 3]; nothing in this method moves
            // getEntries after zeroing it, so progress rests on the reflective call at the block's
            // end.
            while (t.getEntries < packed.length) {
                step = stepBase + 121;
                stepIndex = step % 128;
                parity = step % 2;
                // Splits each int into high and low chars and rejoins them; 0x00010002 gives v[0]
                // = 1 and v[1] = 2, and (1 << 16) + 2 restores 0x00010002.
                v[0] = (char)(packed[t.getEntries] >> 16);
                v[1] = (char)(packed[t.getEntries]);
                v[2] = (char)(packed[t.getEntries + 1] >> 16);
                v[3] = (char)(packed[t.getEntries + 1]);
                t.values = (v[0] << 16) + v[1];
                t.ArtificialStackFrames = (v[2] << 16) + v[3];
                // Called on keyr before the rounds and again after each block, so every block sees
                // keyr as those calls leave it.
                onConfigurationChanged.values(keyr);
                // Each round XORs the left half with keyr[i] and passes it through
                // onConfigurationChanged.values(int) and the reflective round function; the old
                // right half becomes the new left, and that function's result becomes the new
                // right.
                for (int i = 0; i < 16; i++) {
                    t.values = t.values ^ keyr[i];
                    int mixed = onConfigurationChanged.values(t.values);
                    int next;
                    Object target3 = null;
                    Method meth3;
                    try {
                        Object[] argz = new Object[4];
                        argz[3] = t;argz[2] = t;argz[1] = mixed;argz[0] = t;
                        meth3 = (Method)onRequestPermissionsResult.IconCompatParcelizer
                            .get(-1326162404);
                        if (meth3 == null) {
                            char first = (char)(View.MeasureSpec.makeMeasureSpec(0, 0) + 46264);
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class c = (Class)
                                onRequestPermissionsResult.UtilityPaymentFeatureType(
                                first,
                                ((threadTime < -1L ? -1 : (threadTime == -1L ? 0 : 1)) + 67),
                                    (View.MeasureSpec.getMode(0) + 81858));
                            meth3 = c.getMethod("", Object.class, int.class, Object.class, Object.class);
                            onRequestPermissionsResult.IconCompatParcelizer
                                .put(-1326162404, meth3);
                        }
                        Object gotData = meth3.invoke(target3, argz);
                        next = ((Integer)gotData).intValue();
                    } catch (Throwable outE) {
                        Throwable toT = (outE.getCause());
                        if (toT != null) {
                            throw toT;
                        }
                        throw outE;
                    }
                    t.values = t.ArtificialStackFrames;
                    t.ArtificialStackFrames = next;
                }
                // Undoes the last round's swap, then XORs the right half with keyr[16] and the
                // left with keyr[17].
                int swap = t.values;
                t.values = t.ArtificialStackFrames;
                t.ArtificialStackFrames = swap;
                t.ArtificialStackFrames = t.ArtificialStackFrames ^ keyr[16];
                t.values = t.values ^ keyr[17];
                v[0] = (char)((t.values) >>> 16);
                v[1] = (char)(t.values);
                v[2] = (char)((t.ArtificialStackFrames) >>> 16);
                v[3] = (char)(t.ArtificialStackFrames);
                onConfigurationChanged.values(keyr);
                data[t.getEntries * 2] = v[0];
                data[t.getEntries * 2 + 1] = v[1];
                data[t.getEntries * 2 + 2] = v[2];
                data[t.getEntries * 2 + 3] = v[3];
                // After each block, a cached static two-argument method is called with t in both
                // slots; its result is ignored.
                Object target2 = null;
                Method meth2;
                try {
                    Object[] argz = new Object[2];
                    meth2 = (Method)onRequestPermissionsResult.IconCompatParcelizer
                        .get(952260705);
                    if (meth2 == null) {
                        Class argz2[] = new Class[2];
                        Class c = (Class)
                            onRequestPermissionsResult.UtilityPaymentFeatureType(
                            (char)((30922 - (ImageFormat.getBitsPerPixel(0)))),
                            (View.getDefaultSize(0, 0) + 52),
                                (58770 + (View.resolveSizeAndState(0,
                                    0, 0))));
                        argz2[0] = Object.class;argz2[1] = Object.class;
                        meth2 = c.getMethod("", argz2);
                        onRequestPermissionsResult.IconCompatParcelizer
                            .put(952260705, meth2);
                    }
                    argz[0] = t;argz[1] = t;
                    meth2.invoke(target2, argz);
                } catch (Throwable outE) {
                    Throwable toT = (outE.getCause());
                    if (toT != null) {
                        throw toT;
                    }
                    throw outE;
                }
            }
            // Only the first length chars are kept; a larger length makes the String constructor
            // throw, which leaves through rethrow.
            out[0] = new String(data, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves unchanged, so callers see the underlying
            // exception type.
            throw rethrow(thrown);
        }
    }

    // Builds a method name from the offsets stored in emptyBytes.
    private static void decodeMethodName(short start, short count, byte base, Object[] out) {
        // size is count * 3 + 1, so count zero gives one byte and a return before source is read;
        // otherwise three offsets per count are read from start * 3 + 4.
        int size = count * 3 + 1;
        int pos = start * 3 + 4;
        byte source[] = emptyBytes;
        // The first byte is 99 minus four times base; each later byte adds the next signed offset
        // from source.
        int value = 99 - base * 4;
        byte data[] = new byte[size];
        int step;
        if (source == null) {
            int prev = pos;
            pos++;
            value = prev + size;
            step = 0;
        } else {
            step = 0;
        }
        while (true) {
            int next = step + 1;
            data[step] = (byte)value;
            if (next == size) {
                // new String(byte[], int) uses the given value, here 0, as each char's high byte,
                // so each byte becomes one char from 0 to 255.
                out[0] = new String(data, 0);
                return;
            }
            byte delta = source[pos];
            pos++;
            value += delta;
            step = next;
        }
    }
    /**
     * The cast to T is erased, so x is thrown as is; the RuntimeException return type only lets
     * callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T)x; }
}
