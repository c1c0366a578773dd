/*
 * Builds a lookup table from a StartAction's index to the case numbers used by
 * FragmentHelper.onCreate: 1 for SHOW_LOADING, 2 for SHOW_ERROR and 3 for DIRECT_START. The table
 * is filled once in the static initializer. Each constant's index comes from an Enum method whose
 * name decryptString builds through cached reflective calls, with the three key fields folded into
 * every char. A constant that is missing at runtime leaves its slot at 0.
 */
package com.alibaba.griver.core.ui.fragment;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alibaba.ariver.app.api.activity.StartAction;

import java.lang.reflect.Method;

import cipher.CharCipherState;
import cipher.ReflectionCache;

class StartActionSwitchMap {
    /**
     * Static initializers run in textual order, so these zero values are set first and then
     * replaced by initKeys before any decryptString call reads them.
     */
    private static int keyInt = 0;

    private static char keyChar = '\0';

    private static long keyLong = 0L;

    /**
     * Indexed by the value read from each StartAction; any slot not written stays 0.
     */
    static final int[] START_ACTION_CASES;

    static void initKeys() {
        keyLong = -4560547976039728706L;
        keyInt = -1711597624;
        keyChar = '\u79be';
    }

    static {
        try {
            initKeys();
            // The array has one slot per StartAction constant, so any index the enum reports for
            // its own constants fits.
            START_ACTION_CASES = new int[StartAction.values().length];
            try {
                StartAction action = StartAction.SHOW_LOADING;
                int actionIndex;
                try {
                    char keySalt = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int stateOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1972985871;
                    Object[] methodName = new Object[1];
                    decryptString(keySalt, new char[]{}, stateOffset, new char[]{}, new char[]{}, methodName);
                    // Each of the three blocks follows the same pattern: build the method name,
                    // call it on one constant, then store that constant's case number at the index
                    // it returns.
                    actionIndex = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                START_ACTION_CASES[actionIndex] = 1;
            } catch (NoSuchFieldError e) {
                // constant missing at runtime
            }
            try {
                StartAction action = StartAction.SHOW_ERROR;
                int actionIndex;
                try {
                    char keySalt = (char) Color.alpha(0);
                    int stateOffset = 1972985871 - View.combineMeasuredStates(0, 0);
                    Object[] methodName = new Object[1];
                    decryptString(keySalt, new char[]{}, stateOffset, new char[]{}, new char[]{}, methodName);
                    actionIndex = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                START_ACTION_CASES[actionIndex] = 2;
            } catch (NoSuchFieldError e) {
                // constant missing at runtime
            }
            try {
                StartAction action = StartAction.DIRECT_START;
                int actionIndex;
                try {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char keySalt = (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int stateOffset = Color.blue(0) + 1972985871;
                    Object[] methodName = new Object[1];
                    decryptString(keySalt, new char[]{}, stateOffset, new char[]{}, new char[]{}, methodName);
                    actionIndex = (Integer) Enum.class.getMethod((String) methodName[0], null).invoke(action, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                START_ACTION_CASES[actionIndex] = 3;
            } catch (NoSuchFieldError e) {
                // constant missing at runtime
            }
        } catch (Throwable thrown) {
            // Any failure other than a missing constant aborts class initialization, and the error
            // is rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes {@code encrypted} into a string stored in {@code out[0]}.
     */
    private static void decryptString(char keySalt, char[] stateSeed, int stateOffset, char[] keySeed, char[] encrypted, Object[] out) {
        // The seed arrays are copied and then salted, so the caller's arrays are never changed.
        // For each position, two reflective calls on the shared state choose table and key slots,
        // two more update the state and the table, and the output char is the chosen key char
        // XORed with the input char and the folded key fields.
        try {
            CharCipherState state = new CharCipherState();
            int keyLength = keySeed.length;
            char[] key = new char[keyLength];
            int tableLength = stateSeed.length;
            char[] table = new char[tableLength];
            System.arraycopy(keySeed, 0, key, 0, keyLength);
            System.arraycopy(stateSeed, 0, table, 0, tableLength);
            key[0] ^= keySalt;
            table[2] += (char) stateOffset;
            int length = encrypted.length;
            char[] decoded = new char[length];
            state.index = 0;
            // Unlike the FragmentHelper variant, the index is advanced explicitly at the end of
            // each pass.
            while (state.index < length) {
                int first;
                int second;
                try {
                    Object[] args = {state};
                    Object method = ReflectionCache.methods.get(1479094806);
                    if (method == null) {
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.resolveClass((char) (quartSec
                                > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 64,
                                MotionEvent.axisFromString("") + 94649)).getMethod("", Object.class);
                        ReflectionCache.methods.put(1479094806, method);
                    }
                    // The two results, first and second, are used directly as indices into table
                    // and key.
                    first = (Integer) ((Method) method).invoke(null, args);
                    Object[] secondArgs = {state};
                    Object secondMethod = ReflectionCache.methods.get(54284564);
                    if (secondMethod == null) {
                        char classKey = (char) (TextUtils.getOffsetBefore("", 0) + 10742);
                        int classIndex = 104 - TextUtils.lastIndexOf("", '0');
                        double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        secondMethod = ((Class) ReflectionCache.resolveClass(classKey, classIndex,
                                (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1)
                                + 7039)).getMethod("", Object.class);
                        ReflectionCache.methods.put(54284564, secondMethod);
                    }
                    second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The key cycles through its first four slots by position: position 5, for
                // example, uses key[1].
                int mixed = key[state.index % 4] * 32718;
                char tableChar = table[first];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-690698515);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("",
                                '0', 0, 0) + 43237), 74 - View.MeasureSpec.getSize(0),
                                100225 - (ViewConfiguration.getEdgeSlop() >> 16)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methods.put(-690698515, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondMixed = key[second] * 32718;
                char secondTableChar = table[first];
                char next;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondTableChar;
                    args[0] = secondMixed;
                    Object method = ReflectionCache.methods.get(1275198598);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0') + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float complexToFloat = TypedValue.complexToFloat(0);
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                84 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                123743 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(1275198598, method);
                    }
                    // The returned char replaces table[second], so later positions see the updated
                    // table.
                    next = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                table[second] = next;
                // The key slot takes the state's current value, which is also the key char used
                // for this position's output.
                key[second] = state.current;
                int position = state.index;
                char encryptedChar = encrypted[state.index];
                // Each key field is XORed with the same 64-bit constant and narrowed to its own
                // type before mixing; the final char cast keeps the low 16 bits.
                decoded[position] = (char) (int) (key[second] ^ encryptedChar ^ (keyLong ^ 0xc0b5adc7530679beL)
                        ^ (int) (keyInt ^ 0xc0b5adc7530679beL)
                        ^ (char) (int) (keyChar ^ 0xc0b5adc7530679beL));
                state.index++;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same unchecked rethrow as in FragmentHelper: the RuntimeException return type only lets
     * callers write "throw rethrow(x)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }
}
