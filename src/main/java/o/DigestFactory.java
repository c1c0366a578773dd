/*
 * Maps a digest algorithm name to a new Bouncy Castle Digest and throws IllegalArgumentException
 * for any name it does not recognise. One of the names compared is not a literal but is built at
 * run time by decode. Decode maps a static character table through a method that is loaded
 * reflectively and cached by id. It then reverses a pair substitution laid out on a grid of width
 * characters and finally XORs every character. The static step and state counters only feed each
 * other and the parity checks, and no result depends on them.
 */
package o;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import org.bouncycastle.crypto.Digest;
import org.bouncycastle.crypto.digests.SHA1Digest;
import org.bouncycastle.crypto.digests.SHA224Digest;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.digests.SHA384Digest;
import org.bouncycastle.crypto.digests.SHA512Digest;

public final class DigestFactory
{
    /**
     * Written from decodeStep inside decode, and read there to update decodeStep in turn.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * Never written after initialisation, so every step value computed from it in digestFor is
     * fixed.
     */
    private static int lookupStep = 1;
    private static int lookupState;
    private static char[] alphabet = {};
    private static char encodedWidth = '\u67df';

    // Decodes a pair-substituted character array into out[0].
    private static void decode(char[] encoded, byte key, int length, Object[] out)
    {
        // Every Throwable, checked or not, leaves through sneakyThrow at the end, so callers see
        // the original exception type without a throws clause.
        try
        {
            int unused = 2 % 2;
            // Holds the current pair position and both characters. The row and column fields read
            // in the branches below are used only after the reflective column call has received
            // this object.
            PairCipherState state = new PairCipherState();
            char[] table = alphabet;
            Throwable failure;
            decoding:
            {
                // When the table is present, each entry is replaced by the char that the cached
                // method returns for it. The grid indexed below is therefore this mapped copy, not
                // the raw static array.
                if (table != null)
                {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength)
                    {
                        char entry = table[index];
                        char mappedChar;
                        try
                        {
                            Object[] args = {(int) entry};
                            // The Method is cached in ReflectionCache.methodCache under a fixed
                            // id, so loadClass and getMethod run only on the first miss. Later
                            // calls reuse the cached object.
                            Object method = ReflectionCache.methodCache.get(-1045268735);
                            if (method == null)
                            {
                                method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                        96 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        91472 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.methodCache.put(-1045268735, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        }
                        catch (Throwable thrown)
                        {
                            // A failure here exits the labelled block. The code after the block
                            // then rethrows the failure's cause if it has one, otherwise the
                            // failure itself.
                            failure = thrown;
                            break decoding;
                        }
                        mapped[index] = mappedChar;
                        index++;
                        int step = decodeStep + 87;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                    table = mapped;
                }
                // Width is the grid row length used in every row*width+column index below, and it
                // is obtained from encodedWidth through the same cached method.
                char widthKey = encodedWidth;
                char width;
                try
                {
                    Object[] args = {(int) widthKey};
                    Object method = ReflectionCache.methodCache.get(-1045268735);
                    if (method == null)
                    {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop()
                                >> 8), 96 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                Color.argb(0, 0, 0, 0) + 91472)).getMethod("", int.class);
                        ReflectionCache.methodCache.put(-1045268735, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                }
                catch (Throwable thrown)
                {
                    failure = thrown;
                    break decoding;
                }
                char[] result = new char[length];
                int pairEnd;
                // An odd length leaves a final unpaired char, which is only shifted down by key.
                // For example, length 7 gives pairs at 0–1, 2–3 and 4–5, and char 6 is handled
                // alone here.
                if (length % 2 != 0)
                {
                    pairEnd = length - 1;
                    result[pairEnd] = (char) (encoded[pairEnd] - key);
                    int step = decodeStep + 43;
                    decodeState = step % 128;
                    if (step % 2 != 0)
                    {
                        int ignored = 4 % 5;
                    }
                }
                else
                {
                    pairEnd = length;
                }
                // A pair loop needs at least two chars. Lengths 0 and 1 skip straight to the XOR
                // pass.
                if (pairEnd > 1)
                {
                    int step = decodeState + 91;
                    decodeStep = step % 128;
                    int parity = step % 2;
                    state.position = 0;
                    while (state.position < pairEnd)
                    {
                        state.first = encoded[state.position];
                        state.second = encoded[state.position + 1];
                        // Two identical chars cannot be looked up as a pair on the grid, so each
                        // is just shifted down by key.
                        if (state.first == state.second)
                        {
                            result[state.position] = (char) (state.first - key);
                            result[state.position + 1] = (char) (state.second - key);
                            int sameStep = decodeState + 105;
                            decodeStep = sameStep % 128;
                            int sameParity = sameStep % 2;
                        }
                        else
                        {
                            int computedColumn;
                            try
                            {
                                // The same state object and width are passed repeatedly in the
                                // fixed order the reflective signature expects. The call returns a
                                // column, which is compared with state.secondColumn.
                                Object[] args = {state, state, (int) width, state, state, (int) width, state, state,
                                        (int) width, state, state, (int) width, state};
                                Object method = ReflectionCache.methodCache.get(-1449363889);
                                if (method == null)
                                {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarSize()
                                            >> 8), 103 - (android.os.Process.myTid() >> 22),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methodCache.put(-1449363889, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            }
                            catch (Throwable thrown)
                            {
                                // Method.invoke wraps an exception thrown by the target in
                                // InvocationTargetException. Unwrapping the cause makes the
                                // target's own exception propagate.
                                Throwable cause = thrown.getCause();
                                if (cause != null)
                                {
                                    throw cause;
                                }
                                throw thrown;
                            }
                            // When the returned column matches, the first output index comes from
                            // a second reflective call. The second output keeps its own row and
                            // column.
                            if (computedColumn == state.secondColumn)
                            {
                                int firstIndex;
                                try
                                {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object method = ReflectionCache.methodCache.get(-2055468986);
                                    if (method == null)
                                    {
                                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        char classKey = (char) (54147 - (degrees > 0.0 ? 1
                                                : degrees == 0.0 ? 0 : -1));
                                        int classOffset = 103 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                                125899
                                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methodCache.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                }
                                catch (Throwable thrown)
                                {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                            else if (state.firstRow == state.secondRow)
                            {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                            else
                            {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Pairs are consumed two chars at a time, so position stays even and
                        // position+1 stays below pairEnd.
                        state.position += 2;
                    }
                }
                // The XOR runs last and over every char, including the odd tail and same-char
                // pairs, so no output char skips it.
                for (int b2 = 0; b2 < length; b2++)
                {
                    result[b2] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Reached only through a break out of decoding. The successful path returns at the end
            // of the block.
            Throwable cause = failure.getCause();
            if (cause != null)
            {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable thrown)
        {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Compares names in a fixed order and returns a fresh digest on each call, so callers never
     * share state. A null name fails at the first equals with NullPointerException.
     */
    public static Digest digestFor(String algorithmName)
    {
        int unused = 2 % 2;
        int step = lookupStep + 69;
        lookupState = step % 128;
        int parity = step % 2;
        if (algorithmName.equals("SHA-1"))
        {
            return new SHA1Digest();
        }
        if (algorithmName.equals("SHA-224"))
        {
            SHA224Digest digest = new SHA224Digest();
            // Because lookupStep is never reassigned, nextStep is always 1+51 = 52, which is even,
            // so the branch is not taken.
            int nextStep = lookupStep + 51;
            lookupState = nextStep % 128;
            if (nextStep % 2 != 0)
            {
                ((Object) null).hashCode();
                throw null;
            }
            return digest;
        }
        // The SHA-256 name is produced by decode at run time rather than written as a literal.
        // Interning the result does not affect equals.
        char[] encoded = {};
        byte key = (byte) (52 - (android.os.Process.myTid() >> 22));
        int length = MotionEvent.axisFromString("") + 8;
        Object[] decoded = new Object[1];
        decode(encoded, key, length, decoded);
        if (algorithmName.equals(((String) decoded[0]).intern()))
        {
            return new SHA256Digest();
        }
        if (algorithmName.equals("SHA-384"))
        {
            return new SHA384Digest();
        }
        // Any name not matched by the checks above ends here with IllegalArgumentException.
        if (!algorithmName.equals("SHA-512"))
        {
            throw new IllegalArgumentException("unrecognised digest algorithm: " + algorithmName);
        }
        return new SHA512Digest();
    }

    DigestFactory()
    {
    }

    /**
     * The unchecked cast to T is erased, so the Throwable is rethrown unchanged. The
     * RuntimeException return type lets callers write throw sneakyThrow(t) as a statement that
     * ends the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
