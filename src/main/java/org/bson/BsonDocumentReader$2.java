/*
 * Builds a lookup table that maps each BsonContextType constant's index to a case number from 1 to
 * 3, for ARRAY, DOCUMENT and TOP_LEVEL. The static initializer first fills the shared key fields
 * through initKeys, then for each constant decodes a method name with decodeString and calls it on
 * the constant to get the slot to fill. decodeString turns the stored alphabet and seed into plain
 * values through cached reflective helpers, then builds the name from the encoded input read back
 * to front. Failures are unwrapped to their cause and rethrown unchecked through sneakyThrow.
 */
package org.bson;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.ReflectionCache;

final class BsonDocumentReader$2 {
    /**
     * Encoded alphabet that decodeString converts character by character before indexing into it;
     * set only by initKeys.
     */
    private static char[] cipherChars;
    /**
     * Together with useByteKey, selects which encoded input decodeString reads; the byte flag is
     * checked first, so it wins when both are true.
     */
    private static boolean useCharKey;
    private static boolean useByteKey;
    /**
     * Value passed to a reflective helper whose result is subtracted from every decoded character.
     */
    private static int seed;
    /**
     * Indexed by the number the decoded method returns for a constant; slots for constants not
     * handled below stay 0.
     */
    static final int[] $SwitchMap$org$bson$BsonContextType;

    static {
        try {
            // Must run before any decodeString call, because decoding reads cipherChars, seed and
            // both flags.
            initKeys();
            $SwitchMap$org$bson$BsonContextType = new int[BsonContextType.values().length];
            try {
                BsonContextType type = BsonContextType.ARRAY;
                int index;
                try {
                    byte[] raw = {-121, -122, -123, -124, -125, -126, -127};
                    int xorKey = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] output = new Object[1];
                    // decodeString writes its result into output[0], so a one-element array is
                    // enough; the int and char arrays are null because the byte branch is chosen.
                    decodeString(raw, xorKey, null, null, output);
                    // The enum method to call is resolved from the decoded name
                    index = (Integer) Enum.class.getMethod((String) output[0], null).invoke(type, null);
                } catch (Throwable t) {
                    // Reflective invoke wraps the called method's exception, so the cause is
                    // rethrown to surface the real error rather than the wrapper.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // A NoSuchFieldError, raised if the constant is absent from the enum in use at run
                // time, only skips that entry and leaves its slot 0.
                $SwitchMap$org$bson$BsonContextType[index] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                BsonContextType type = BsonContextType.DOCUMENT;
                int index;
                try {
                    byte[] raw = {-121, -122, -123, -124, -125, -126, -127};
                    int xorKey = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 127;
                    Object[] output = new Object[1];
                    decodeString(raw, xorKey, null, null, output);
                    index = (Integer) Enum.class.getMethod((String) output[0], null).invoke(type, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Same steps as the ARRAY entry, but with its own key expression and case number
                // 2.
                $SwitchMap$org$bson$BsonContextType[index] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                BsonContextType type = BsonContextType.TOP_LEVEL;
                int index;
                try {
                    byte[] raw = {-121, -122, -123, -124, -125, -126, -127};
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    // The three-way comparison turns the fraction's sign into -1, 0 or 1, which is
                    // then taken from 127.
                    int xorKey = 127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] output = new Object[1];
                    decodeString(raw, xorKey, null, null, output);
                    index = (Integer) Enum.class.getMethod((String) output[0], null).invoke(type, null);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // Case number 3; each constant gets a distinct number so callers can tell them
                // apart.
                $SwitchMap$org$bson$BsonContextType[index] = 3;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable thrown) {
            // Any other failure leaves the initializer through sneakyThrow, with no
            // checked-exception declaration needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Exactly one of raw, obfChars or obfInts is read, chosen by the flags; results are returned
     * through output[0] rather than a return value.
     */
    private static void decodeString(byte[] raw, int xorKey, int[] obfInts,
                                     char[] obfChars, Object[] output) {
        try {
            DecodeCursor st = new DecodeCursor();
            // Local copy so that the decrypted alphabet replaces it only inside this call and the
            // field keeps its encoded form.
            char[] eChars = cipherChars;
            Throwable failure;
            // Any failed reflective step breaks out of this block; every branch that completes
            // returns, so the code after the block runs only on failure.
            decode: {
                // Decrypt the alphabet through a reflectively resolved helper
                if (eChars != null) {
                    int length = eChars.length;
                    char[] decrypted = new char[length];
                    for (int i = 0; i < length; i++) {
                        char encrypted = eChars[i];
                        char plain;
                        try {
                            Object[] args = {(int) encrypted};
                            // The helper Method is resolved once and kept in ReflectionCache under
                            // a fixed id; later calls skip resolveClass and getMethod.
                            Object method = ReflectionCache.methodCache.get(1139287157);
                            if (method == null) {
                                int classId = 171237 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                        + 1561), Color.argb(0, 0, 0, 0) + 92)).getMethod("c", int.class);
                                ReflectionCache.methodCache.put(1139287157, method);
                            }
                            plain = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        // Stores each decrypted character at the same position, so the alphabet
                        // keeps its length.
                        decrypted[i] = plain;
                    }
                    eChars = decrypted;
                }
                // The local shadows the field; only the value at call time is used.
                int seed = BsonDocumentReader$2.seed;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.methodCache.get(58941498);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((ViewConfiguration.getScrollBarSize()
                                >> 8) + 31954, (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                KeyEvent.normalizeMetaState(0) + 58)).getMethod("j", int.class);
                        ReflectionCache.methodCache.put(58941498, method);
                    }
                    // The helper's result becomes key, subtracted from every character taken from
                    // the alphabet below.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decode;
                }
                if (useByteKey) {
                    st.length = raw.length;
                    char[] result = new char[st.length];
                    st.index = 0;
                    // The reflective call advances the cursor
                    while (st.index < st.length) {
                        // The input is read from the back: for seven bytes, result[0] uses raw[6]
                        // and result[6] uses raw[0]; each byte plus xorKey picks an alphabet
                        // entry.
                        result[st.index] = (char) (eChars[raw[st.length
                                - 1 - st.index] + xorKey] - key);
                        try {
                            Object[] args = {st, st};
                            // Shares cache id 286942659 with the char branch, so whichever branch
                            // resolves the helper first supplies it to the other.
                            Object method = ReflectionCache.methodCache.get(286942659);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(78746
                                        - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                        (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46494),
                                        83 - Drawable.resolveOpacity(0, 0))).getMethod("f", Object.class, Object.class);
                                ReflectionCache.methodCache.put(286942659, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    // Reached only when the loop ends without error; the returned String is built
                    // from the filled array.
                    output[0] = new String(result);
                    return;
                }
                // Mirrors the byte branch except that xorKey is subtracted from each input
                // character instead of added.
                if (useCharKey) {
                    st.length = obfChars.length;
                    char[] result = new char[st.length];
                    st.index = 0;
                    // The reflective call advances the cursor
                    while (st.index < st.length) {
                        result[st.index] = (char) (eChars[obfChars[st.length
                                - 1 - st.index] - xorKey] - key);
                        try {
                            Object[] args = {st, st};
                            Object method = ReflectionCache.methodCache.get(286942659);
                            if (method == null) {
                                int classId = (ViewConfiguration.getTouchSlop() >> 8) + 78746;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolveClass(classId,
                                        (char) (46493
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                        83 - View.resolveSizeAndState(0, 0, 0)))
                                        .getMethod("f", Object.class, Object.class);
                                ReflectionCache.methodCache.put(286942659, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    output[0] = new String(result);
                    return;
                }
                // Fallback when neither flag is set; here the loop advances the cursor itself
                // instead of through a reflective call.
                st.length = obfInts.length;
                char[] result = new char[st.length];
                st.index = 0;
                while (st.index < st.length) {
                    result[st.index] = (char) (eChars[obfInts[st.length - 1
                            - st.index] - xorKey] - key);
                    st.index++;
                }
                output[0] = new String(result);
                return;
            }
            // Unwraps an InvocationTargetException-style wrapper so callers see the helper's own
            // exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets both flags to true, so decodeString takes the byte branch.
     */
    static void initKeys() {
        seed = -1655537776;
        useCharKey = true;
        useByteKey = true;
        cipherChars = new char[]{'\u7f21', '\u7f26', '\u7f34', '\u7f3f', '\u7f22', '\u7f37', '\u7f3c'};
    }

    /**
     * T is inferred as RuntimeException at each call site, so any Throwable, checked or not, is
     * rethrown unchanged; the declared return value is never produced, it only lets callers write
     * throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
