/*
 * Fills FieldTypeOrdinals once, at class load, with codes 1 to 17 for seventeen
 * WireFormat.FieldType constants. The slot for each constant is chosen by the Integer a reflected
 * no-argument Enum method returns for it, and that method's name comes from decode. The static
 * block calls initStatics first to set the shared table and mask fields that decode reads. decode
 * converts the table and mask through a reflected char method, undoes a pairwise grid
 * substitution, then XORs every character. Reflected methods are cached in ReflectionCache.methods
 * by integer key, and every failure leaves unchecked through rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.datastore.preferences.protobuf.WireFormat;

import java.lang.reflect.Method;

final class FieldTypeSwitchMap {
    /**
     * Character grid read by decode; decode maps a fresh copy of it on each call and never writes
     * back, so the shared array keeps what initStatics gave it.
     */
    private static char[] table;
    /**
     * Converted by decode through the same reflected char method as the table; the resulting char
     * is the row length, width, used in every grid position computed there.
     */
    private static char mask;
    /**
     * A slot holds the code assigned to whichever constant's reflected value equals that index; a
     * slot no block writes stays 0.
     */
    static final int[] FieldTypeOrdinals;

    static {
        try {
            // Must come before decode, which otherwise would read the language defaults of null
            // for table and zero for mask.
            FieldTypeSwitchMap.initStatics();
            // KeyEvent.normalizeMetaState(0) yields 0, so the offset subtracted from unpaired and
            // doubled characters is 83.
            byte offset = (byte) (83 - KeyEvent.normalizeMetaState(0));
            char[] encoded = {};
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            // Subtracts the sign of the realtime clock from 8: a positive reading gives a length
            // of 7 and a zero reading gives 8.
            int length = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            // decode has no return value and hands its string back through this one-slot array.
            Object[] result = new Object[1];
            decode(offset, encoded, length, result);
            String methodName = (String) result[0];
            // Sized to the number of FieldType constants, because each block below uses a
            // per-constant value as the index.
            FieldTypeOrdinals = new int[WireFormat.FieldType.values().length];
            // Each index is obtained reflectively on Enum through the decoded method name
            try {
                // Every block repeats the same steps for one constant. A NoSuchFieldError, which
                // is what a constant missing at run time raises, is swallowed, so the blocks after
                // it still run and its slot stays 0.
                WireFormat.FieldType type = WireFormat.FieldType.BOOL;
                int intValue;
                try {
                    // A null parameter list selects a no-argument method, and invoke's null
                    // argument list calls it on the constant; the boxed Integer is unboxed to
                    // serve as the array index.
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    // Reflection wraps what the invoked method throws in
                    // InvocationTargetException, so the cause is rethrown when there is one; only
                    // a NoSuchFieldError coming out here is swallowed by the enclosing catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // BOOL gets code 1. Each following block gives the next constant the next code, so
                // the codes follow the order of these blocks.
                FieldTypeOrdinals[intValue] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.BYTES;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.DOUBLE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // If two constants returned the same index, the later block's code would overwrite
                // the earlier one in that slot.
                FieldTypeOrdinals[intValue] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.ENUM;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.FIXED32;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.FIXED64;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.FLOAT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.INT32;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // INT32 gets code 8, midway through the run of seventeen blocks.
                FieldTypeOrdinals[intValue] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.INT64;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.MESSAGE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.SFIXED32;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.SFIXED64;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.SINT32;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.SINT64;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.STRING;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.UINT32;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                FieldTypeOrdinals[intValue] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                WireFormat.FieldType type = WireFormat.FieldType.UINT64;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // UINT64 takes the last code, 17.
                FieldTypeOrdinals[intValue] = 17;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable thrown) {
            // A static initializer cannot declare checked exceptions, so rethrow lets any
            // Throwable out as itself, and class initialization then fails.
            throw rethrow(thrown);
        }
    }

    // Decodes a string whose characters were substituted pairwise through a character table
    private static void decode(byte offset, char[] encoded, int length, Object[] result) {
        try {
            // Carries the pair position and the two current characters between steps. The
            // reflected helpers receive it, and the branches below read its row and column fields
            // after those calls.
            CipherState state = new CipherState();
            char[] grid = FieldTypeSwitchMap.table;
            // One cache key is shared by the table conversion and the mask conversion, so a Method
            // already cached by either is reused by the other.
            Integer charMethodKey = -1045268735;
            Throwable failure;
            // Labeled block: each reflective failure stores its throwable in failure and breaks
            // out. This skips the normal return and reaches the unwrap-and-rethrow code after the
            // block.
            decoding: {
                // A null table skips the conversion and leaves grid null. Otherwise every
                // character is mapped through the reflected method into a new array, so the static
                // table stays as it was.
                if (grid != null) {
                    int gridLength = grid.length;
                    char[] converted = new char[gridLength];
                    for (int j = 0; j < gridLength; j++) {
                        char ch = grid[j];
                        char charValue;
                        try {
                            Object[] args = {(int) ch};
                            // Looked up for every character but loaded only on a cache miss;
                            // invoke is later given a null receiver, which works only for a static
                            // method.
                            Object method = ReflectionCache.methods.get(charMethodKey);
                            if (method == null) {
                                // On a miss the class comes from ReflectionCache.loadClass with
                                // three computed arguments, and the Method is stored so later
                                // characters skip the load.
                                method = ((Class) ReflectionCache.loadClass((char) (-1
                                        - android.os.Process.getGidForName("")),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 97, View.MeasureSpec.getMode(0) + 91472))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(charMethodKey, method);
                            }
                            // The argument is the character's int code, and the result is cast to
                            // Character and unboxed into the new grid.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        converted[j] = charValue;
                    }
                    grid = converted;
                }
                // The mask is converted the same way, and its result is the row length: the cell
                // at (row, column) sits at row * width + column, so with width 5 the cell at row
                // 2, column 3 is position 13.
                char maskValue = FieldTypeSwitchMap.mask;
                char width;
                try {
                    Object[] args = {(int) maskValue};
                    Object method = ReflectionCache.methods.get(charMethodKey);
                    if (method == null) {
                        float pointLength = PointF.length(0.0F, 0.0F);
                        // The lookup is repeated here because, when the table is null, the loop
                        // above never runs and the cache may still lack this method.
                        method = ((Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1
                                : pointLength == 0.0F ? 0 : -1), 96 - (KeyEvent.getMaxKeyCode() >> 16),
                                91472 - View.MeasureSpec.getSize(0))).getMethod("", int.class);
                        ReflectionCache.methods.put(charMethodKey, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                // Output buffer of exactly length characters, filled pairwise and XORed as a whole
                // at the end.
                char[] decoded = new char[length];
                int pairEnd;
                // An odd length leaves a trailing character with no partner, which is only shifted
                // down by offset and excluded from pairing. Length 7 gives pairEnd 6, pairs (0,1),
                // (2,3) and (4,5), and index 6 on its own.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    decoded[pairEnd] = (char) (encoded[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // pairEnd is always even here, so this only skips the loop when there are no
                // pairs, as with a length of 0 or 1.
                if (pairEnd > 1) {
                    state.index = 0;
                    while (state.index < pairEnd) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Two identical characters bypass the grid and are each shifted down by
                        // offset, like the trailing odd character.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - offset);
                            decoded[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The helper takes thirteen parameters mixing state and width in a
                                // fixed pattern. Each slot's type must match the parameter list
                                // given to getMethod below, or invoke fails.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                // Has its own cache key, so it is resolved once on the first
                                // non-identical pair and reused for the rest.
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    char seed = (char) View.MeasureSpec.getMode(0);
                                    int size = 103 - Color.red(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(seed, size,
                                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                // The Integer result is compared with state.secondColumn to pick
                                // one of three grid cases.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            // Case one: the result matched the second column. A second helper
                            // supplies the first character's grid position, while the second
                            // position comes straight from state's second row and column.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    // Resolved on first use under its own key, with an
                                    // eleven-parameter list whose order args must follow exactly.
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        char seed = (char) (54147 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        int size = 102 - ExpandableListView.getPackedPositionChild(0L);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(seed, size,
                                                125899 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                // Example: width 5, secondRow 1 and secondColumn 4 give position
                                // 9.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = grid[firstIndex];
                                decoded[state.index + 1] = grid[secondIndex];
                            }
                        }
                        // Both index and pairEnd are even, so while index < pairEnd, index + 1
                        // stays inside the paired range.
                        state.index += 2;
                    }
                }
                // The XOR with a fixed value comes last and covers every character, including the
                // unpaired and identical-pair ones; the grid steps therefore work on values not
                // yet XORed.
                for (int k = 0; k < length; k++) {
                    decoded[k] ^= 0x359a;
                }
                // Written into the caller's one-slot array; the return after it keeps control from
                // reaching the failure path.
                result[0] = new String(decoded);
                return;
            }
            // Reached only through a break. A wrapped failure such as InvocationTargetException is
            // replaced by its cause when it has one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow sends any Throwable, checked or not, out of a method that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Sets the two shared fields decode depends on; the static initializer calls it before its
     * single decode call.
     */
    static void initStatics() {
        FieldTypeSwitchMap.table = new char[]{};
        FieldTypeSwitchMap.mask = '\u67df';
    }

    /**
     * The cast to T is erased, so the throwable leaves as itself with no wrapping, and the
     * compiler treats the call as throwing nothing checked. The RuntimeException return type lets
     * callers write throw rethrow(e), which marks that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
