/*
 * Looks up a localized title entry through the inherited getEntry, using an entry key that is
 * rebuilt at run time by decodeString instead of being read from a literal. decodeString turns a
 * slice of encodedChars into a string by passing each char through helper methods found by
 * reflection and cached in ReflectionCache.methods, then narrows the results into a char array.
 * Both getTitle overloads and decodeString read and rewrite the shared static counters while they
 * run.
 */
package org.bouncycastle.i18n;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

import runtime.DecodeCursor;
import runtime.ReflectionCache;

public class MessageBundle extends TextBundle
{
    public static final String TITLE_ENTRY = "title";

    /**
     * Each constructor passes its arguments unchanged to the matching TextBundle constructor; the
     * ones that take an encoding also declare UnsupportedEncodingException.
     */
    public MessageBundle(String resource, String id, Object[] arguments)
        throws NullPointerException
    {
        super(resource, id, arguments);
    }

    public MessageBundle(String resource, String id, String encoding, Object[] arguments)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(resource, id, encoding, arguments);
    }

    public MessageBundle(String resource, String id, String encoding)
        throws NullPointerException, UnsupportedEncodingException
    {
        super(resource, id, encoding);
    }

    public MessageBundle(String resource, String id)
        throws NullPointerException
    {
        super(resource, id);
    }

    /**
     * Decodes the entry key, interns it, and reads it through getEntry for the given locale and
     * the default time zone; a MissingEntryException from getEntry propagates to the caller.
     */
    public String getTitle(Locale locale)
        throws MissingEntryException
    {
        int unused = 2 % 2;
        int step = entryCounter + 17;
        titleCounter = step % 128;
        int parity = step % 2;
        float minVolume = AudioTrack.getMinVolume();
        // The sign of the minimum volume, mapped to -1, 0 or 1, is added to 6226 to form the
        // decode key.
        char key = (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 6226);
        // Shifting right by 6 gives 0 for any sum below 64; for priority 0, (0 + 20) >> 6 is 0.
        int offset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        // For any thread id below 4194304 the shift yields 0, so length is 5.
        int length = (android.os.Process.myTid() >> 22) + 5;
        Object[] result = new Object[1];
        decodeString(key, offset, length, result);
        // Interning returns the canonical instance of the decoded key before it is used for the
        // lookup.
        String entry = getEntry(((String) result[0]).intern(), locale, TimeZone.getDefault());
        int nextStep = entryCounter + 13;
        titleCounter = nextStep % 128;
        if (nextStep % 2 != 0)
        {
            ((Object) null).hashCode();
            throw null;
        }
        return entry;
    }

    /**
     * Does the same lookup as the other overload, but passes the caller's time zone to getEntry.
     */
    public String getTitle(Locale locale, TimeZone timezone)
        throws MissingEntryException
    {
        int unused = 2 % 2;
        int step = entryCounter + 85;
        titleCounter = step % 128;
        int parity = step % 2;
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        char key = (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 6226);
        // Any pressed-state duration below 65536 ms shifts to 0, giving offset 0.
        int offset = ViewConfiguration.getPressedStateDuration() >> 16;
        // Packed position 0L has type 0, which gives length 5.
        int length = 5 - ExpandableListView.getPackedPositionType(0L);
        Object[] result = new Object[1];
        decodeString(key, offset, length, result);
        String entry = getEntry(((String) result[0]).intern(), locale, timezone);
        // After the lookup, entryCounter is rewritten from titleCounter, modulo 128.
        int nextStep = titleCounter + 49;
        entryCounter = nextStep % 128;
        if (nextStep % 2 == 0)
        {
            throw null;
        }
        return entry;
    }

    /**
     * Counters are kept in 0..127 by the modulo-128 steps that write them.
     */
    private static int titleCounter;

    private static int entryCounter = 1;

    private static int decodeCounter;

    private static int decodeState = 1;

    /**
     * decodeString reads chars from index offset onward; offset + length must not exceed this
     * array's length, or the ArrayIndexOutOfBoundsException reaches the caller through
     * sneakyThrow.
     */
    private static char[] encodedChars = {};

    /**
     * Passed as the seed argument to the second helper for every decoded char.
     */
    private static long keySeed = 116166443704524675L;

    // Decodes length chars of encodedChars starting at offset through reflectively loaded helpers
    // and stores the resulting string in out[0].
    private static void decodeString(char key, int offset, int length, Object[] out)
    {
        try
        {
            int unused = 2 % 2;
            // The loops never increment cursor.index themselves; they advance only through the
            // helper that is invoked with the cursor as both arguments.
            DecodeCursor cursor = new DecodeCursor();
            // Holds one decoded long per char, filled in at the same index as the char it came
            // from.
            long[] values = new long[length];
            cursor.index = 0;
            while (cursor.index < length)
            {
                // The slot is captured before the helpers run, so the result is stored for this
                // char even if cursor.index changes in the meantime.
                int position = cursor.index;
                char encoded = encodedChars[offset + cursor.index];
                Throwable failure;
                invocation:
                {
                    long mixed;
                    try
                    {
                        Object[] args = {(int) encoded};
                        // Each helper is cached in ReflectionCache.methods under an int key; on a
                        // miss it is resolved once with loadClass and getMethod and stored, so
                        // later calls skip the lookup.
                        Object method = ReflectionCache.methods.get(-557190452);
                        if (method == null)
                        {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    55 - (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0) + 61222)).getMethod("", int.class);
                            ReflectionCache.methods.put(-557190452, method);
                        }
                        // The first helper maps the char code to a long that is then mixed with
                        // the position, the seed and the key.
                        mixed = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                        break invocation;
                    }
                    long index = cursor.index;
                    long seed = MessageBundle.keySeed;
                    long decoded;
                    try
                    {
                        // Arguments are filled in the order the helper's signature expects: the
                        // mixed value, the index, the seed and finally the key widened to int.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = mixed;
                        Object method = ReflectionCache.methods.get(-1442191299);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getGidForName("")
                                    + 7716), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 53,
                                    77927 - TextUtils.indexOf("", "", 0, 0)))
                                    .getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.methods.put(-1442191299, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                        break invocation;
                    }
                    values[position] = decoded;
                    try
                    {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout()
                                    >> 16) + 33201), 71 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    Color.argb(0, 0, 0, 0) + 61958)).getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        // A successful advance restarts the loop, so the failure handling below
                        // runs only after a break or a caught exception.
                        continue;
                    }
                    catch (Throwable t)
                    {
                        failure = t;
                    }
                }
                // Reflection wraps a helper's exception in InvocationTargetException; unwrapping
                // rethrows the original cause, or the failure itself when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                    throw cause;
                }
                throw failure;
            }
            // The second pass narrows each long to a char and keeps its low 16 bits, so 0x10041
            // becomes 0x0041.
            char[] chars = new char[length];
            cursor.index = 0;
            while (cursor.index < length)
            {
                // With decodeCounter at its default of 0, step is 95, which is odd, so the
                // even-step branch is skipped.
                int step = decodeCounter + 95;
                decodeState = step % 128;
                if (step % 2 == 0)
                {
                    chars[cursor.index] = (char) (int) values[cursor.index];
                    try
                    {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1013946521);
                        if (method == null)
                        {
                            method = ((Class) ReflectionCache.loadClass((char) (33201
                                    - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                                    71 - Gravity.getAbsoluteGravity(0, 0), 61958 - View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methods.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                    }
                    catch (Throwable t)
                    {
                        Throwable cause = t.getCause();
                        if (cause != null)
                        {
                            throw cause;
                        }
                        throw t;
                    }
                    ((Object) null).hashCode();
                    throw null;
                }
                // This is the path taken for an odd step: the value is narrowed and then the same
                // cursor helper moves on to the next slot.
                chars[cursor.index] = (char) (int) values[cursor.index];
                try
                {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionCache.methods.get(-1013946521);
                    if (method == null)
                    {
                        // Both calls to resolveSize(0, 0) return 0, so the class is looked up with
                        // 33201 and 71, just as in the first loop.
                        char classKey = (char) (33201 - View.resolveSize(0, 0));
                        int classOffset = View.resolveSize(0, 0) + 71;
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61957))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                }
                catch (Throwable t)
                {
                    Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
                // decodeState is rewritten again at the end of each pass, still modulo 128.
                int nextStep = decodeCounter + 45;
                decodeState = nextStep % 128;
                int parity = nextStep % 2;
            }
            // The finished array becomes the result returned to the caller in out[0], since the
            // method itself returns void.
            out[0] = new String(chars);
        }
        catch (Throwable thrown)
        {
            // Any throwable, checked or not, leaves decodeString unwrapped and without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked throwable be thrown undeclared; because the return
     * type is RuntimeException, callers can write throw before the call, which keeps the
     * compiler's flow checks satisfied.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
        throws T
    {
        throw (T) thrown;
    }
}
