/*
 * Builds a lookup array that maps the index of each State.Chain constant to a case number: 1 for
 * SPREAD, 2 for SPREAD_INSIDE and 3 for PACKED. HorizontalChainReference.apply switches on these
 * numbers. The static initializer first calls initKeys, because decode folds those keys into every
 * output char, and then sizes the array to the number of Chain constants. For each constant it
 * calls decode to get a method name in result[0], invokes that method on the constant, and stores
 * the case number at the returned index. Any failure leaves the initializer unchecked through
 * sneakyThrow.
 */
package androidx.constraintlayout.core.state.helpers;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.constraintlayout.core.state.State;

import java.lang.reflect.Method;

import decoding.CipherState;
import decoding.ClassResolver;

final class HorizontalChainReference$2 {
    /**
     * The three key fields are assigned by initKeys. decode XORs each one, after mixing it with a
     * shared 64-bit constant, into every decoded char, so they must be set before the first decode
     * call.
     */
    private static int intKey;
    private static long longKey;
    private static char charKey;
    /**
     * The array is indexed by the Integer that the reflective Enum call returns for a Chain
     * constant. Entries never written stay 0, and apply treats 0 as its default branch.
     */
    static final int[] $SwitchMap$androidx$constraintlayout$core$state$State$Chain;

    static {
        try {
            // This must run before any decode call below. Until initKeys runs, the three key
            // fields hold 0 and decode would mix zeros into its output.
            initKeys();
            // The length equals the number of Chain constants, so an index in the range 0 to
            // length minus 1 fits.
            $SwitchMap$androidx$constraintlayout$core$state$State$Chain = new int[State.Chain.values().length];
            // NoSuchFieldError is caught separately for each constant, so if a Chain constant is
            // absent its entry stays 0 while the other entries are still filled.
            try {
                State.Chain chain = State.Chain.SPREAD;
                int ordinal;
                try {
                    // The mask and shift come from platform calls and are passed unchanged to
                    // decode. decode XORs the mask into state[0] and adds the shift to table[2].
                    char stateMask = (char) KeyEvent.normalizeMetaState(0);
                    char[] tableSeed = {};
                    int tableShift = -1875521626 - KeyEvent.normalizeMetaState(0);
                    char[] stateSeed = {};
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decode(stateMask, tableSeed, tableShift, stateSeed, encoded, result);
                    // Looks up a public no-argument method on Enum by the decoded name, invokes it
                    // on the constant, and unboxes the Integer result to use as the array index.
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(chain, null);
                } catch (Throwable thrown) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException. When a cause is present it is rethrown in place
                    // of the wrapper; otherwise the reflective failure itself propagates.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // SPREAD gets case 1, which apply turns into horizontal chain style 0.
                $SwitchMap$androidx$constraintlayout$core$state$State$Chain[ordinal] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                State.Chain chain = State.Chain.SPREAD_INSIDE;
                int ordinal;
                try {
                    char stateMask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                    char[] tableSeed = {};
                    int tableShift = (ViewConfiguration.getLongPressTimeout() >> 16) - 1875521626;
                    char[] stateSeed = {};
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decode(stateMask, tableSeed, tableShift, stateSeed, encoded, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(chain, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // SPREAD_INSIDE gets case 2, which apply turns into horizontal chain style 1.
                $SwitchMap$androidx$constraintlayout$core$state$State$Chain[ordinal] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                State.Chain chain = State.Chain.PACKED;
                int ordinal;
                try {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    // The sign of the thread time is mapped to -1, 0 or 1, and that value is
                    // subtracted from 1 to form the mask.
                    char stateMask = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    char[] tableSeed = {};
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int tableShift = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1875521626;
                    char[] stateSeed = {};
                    char[] encoded = {};
                    Object[] result = new Object[1];
                    decode(stateMask, tableSeed, tableShift, stateSeed, encoded, result);
                    ordinal = (Integer) Enum.class.getMethod((String) result[0], null).invoke(chain, null);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // PACKED gets case 3, which apply turns into horizontal chain style 2.
                $SwitchMap$androidx$constraintlayout$core$state$State$Chain[ordinal] = 3;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the initializer through sneakyThrow. A
            // non-Error throw from a static initializer reaches the first user of the class as
            // ExceptionInInitializerError.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes the encoded chars into a string stored in result[0].
    private static void decode(char stateMask, char[] tableSeed, int tableShift, char[] stateSeed, char[] encoded, Object[] result) {
        try {
            // One CipherState is shared by all steps of a call. Its index field is the current
            // position, and carry is read after the helper methods have run.
            CipherState cipher = new CipherState();
            int length = stateSeed.length;
            char[] state = new char[length];
            int tableLength = tableSeed.length;
            char[] table = new char[tableLength];
            // Copying the seeds lets state and table be changed on every step while the caller's
            // arrays stay as they were.
            System.arraycopy(stateSeed, 0, state, 0, length);
            System.arraycopy(tableSeed, 0, table, 0, tableLength);
            // state[0] and table[2] must exist, so stateSeed needs at least one element and
            // tableSeed at least three.
            state[0] ^= stateMask;
            table[2] += (char) tableShift;
            int length2 = encoded.length;
            char[] decoded = new char[length2];
            cipher.index = 0;
            // Each pass writes decoded[cipher.index] and then advances the index by one.
            while (cipher.index < length2) {
                Throwable failure;
                // The labeled block lets any of the reflective calls break out with its Throwable
                // to the shared rethrow code after the block. A successful step reaches continue
                // and skips that code.
                step: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {cipher};
                        // Resolved Method objects are cached in the static
                        // ClassResolver.methodCache under fixed int keys, so resolveClass and
                        // getMethod run only on a cache miss. HorizontalChainReference.decode uses
                        // the same keys, so whichever class resolves a key first fills it for
                        // both.
                        Object method = ClassResolver.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), TextUtils.getOffsetBefore("", 0) + 64,
                                    KeyEvent.normalizeMetaState(0) + 94648)).getMethod("", Object.class);
                            ClassResolver.methodCache.put(1479094806, method);
                        }
                        // The first helper returns the table index read in this step. The second
                        // returns the slot of state and table that the step overwrites.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {cipher};
                        Object method2 = ClassResolver.methodCache.get(54284564);
                        if (method2 == null) {
                            method2 = ((Class) ClassResolver.resolveClass((char) (10742
                                    - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                    105 - (android.os.Process.myPid() >> 22), View.resolveSize(0, 0) + 7039))
                                    .getMethod("", Object.class);
                            ClassResolver.methodCache.put(54284564, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // The state char at index % 4 is multiplied by 32718 and passed with the table
                    // value to the third helper. That helper's return value is ignored, so it is
                    // called only for its effect on cipher.
                    int mixedState = state[cipher.index % 4] * 32718;
                    char tableValue = table[firstIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = mixedState;
                        args[0] = cipher;
                        Object method = ClassResolver.methodCache.get(-690698515);
                        if (method == null) {
                            char classKey = (char) (43236 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ClassResolver.resolveClass(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 75,
                                    -16676991 - Color.rgb(0, 0, 0))).getMethod("", Object.class, int.class, int.class);
                            ClassResolver.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // state[secondIndex] times 32718 and the table entry go to the fourth helper,
                    // and its char result becomes the new table[secondIndex].
                    int product = state[secondIndex] * 32718;
                    char tableEntry = table[firstIndex];
                    char nextChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableEntry;
                        args[0] = product;
                        Object method = ClassResolver.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolveClass((char) View.resolveSize(0,
                                    0), TextUtils.lastIndexOf("", '0', 0) + 84, View.MeasureSpec.getMode(0) + 123743))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(1275198598, method);
                        }
                        nextChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break step;
                    }
                    // Both slots at secondIndex are rewritten on each step, so every later step
                    // depends on all earlier ones and decoding has to run in order from index 0.
                    table[secondIndex] = nextChar;
                    state[secondIndex] = cipher.carry;
                    int position = cipher.index;
                    char encodedChar = encoded[cipher.index];
                    // The output char is the new state value XOR the encoded char XOR the three
                    // key fields, each of which is first XORed with the same 64-bit constant.
                    // Narrowing to char keeps only the low 16 bits of the long result.
                    decoded[position] = (char) (int) (state[secondIndex] ^ encodedChar ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (HorizontalChainReference$2.charKey ^ 0xc0b5adc7530679beL));
                    cipher.index++;
                    continue;
                }
                // An InvocationTargetException from any helper is replaced by its cause when it
                // has one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // This line is reached only after every encoded char has been processed. If any step
            // throws, result[0] is never written.
            result[0] = new String(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initKeys() {
        // The keys are assigned in initKeys rather than in their declarations, and the static
        // initializer calls initKeys first.
        longKey = 8330360452597504345L;
        intKey = 1392933310;
        charKey = '\u79be';
    }

    /**
     * Casting to the type parameter T lets a checked Throwable be thrown without a throws clause.
     * The RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
     * treats that path as ending there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
