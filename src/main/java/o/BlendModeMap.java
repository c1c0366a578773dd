/*
 * Builds, once when the class loads, an int table indexed by the position of each BlendModeCompat
 * constant, giving the 29 constants listed the case numbers 1 to 29 in the order they appear. The
 * static initializer first calls initTables to set the key table and fill character, then calls
 * decode to get the name of a public no-argument method found through Enum, and invokes that
 * method on each constant to get the index it writes. decode runs a shared character decoder over
 * the key table, gets the column count from the fill character, turns the input two characters at
 * a time into table lookups, and then XORs every output character. Methods found reflectively are
 * cached in ReflectionCache.methods under integer keys, and every failure leaves through rethrow
 * as an unchecked throw.
 */
package o;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.core.graphics.BlendModeCompat;

import java.lang.reflect.Method;

/**
 * Switch table for {@link BlendModeCompat} constants.
 */
final class BlendModeMap {

    /**
     * decode passes this through the shared character decoder to get the number of columns in the
     * key table, so it must be set before decode runs.
     */
    private static char fillChar;
    /**
     * Key table, read row by row with index row * columns + column; decode reads this field but
     * never writes it, so each call decodes its own copy again.
     */
    private static char[] encoded;
    /**
     * Indexed by the value that the reflective call returns for each constant; a slot whose
     * constant was skipped, or that no constant maps to, stays 0, so a reader of the table can
     * treat 0 as no case.
     */
    static final int[] $SwitchMap$androidx$core$graphics$BlendModeCompat;

    // Each constant's position is looked up reflectively by a decoded method name
    static {
        // Every failure in the initializer, including causes unwrapped below, is caught by the
        // outer handler at the end of this block.
        try {
            // Must come first, because decode reads encoded and fillChar, which are set only by
            // initTables.
            initTables();
            // The sign test below gives -1, 0 or 1, so the byte shift passed to decode is 77, 76
            // or 75.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            byte shift = (byte) (76 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            char[] input = {};
            // The shift keeps only the high 16 bits of the platform velocity, so any value below
            // 65536 becomes 0 and the length is 7.
            int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
            // One-slot out array; decode stores its String in slot 0 instead of returning it.
            Object[] result = new Object[1];
            decode(shift, input, length, result);
            String methodName = (String) result[0];
            // Sized to the number of constants, so any position from 0 to values().length - 1
            // fits; a returned value outside that range throws ArrayIndexOutOfBoundsException,
            // which the NoSuchFieldError handlers do not catch.
            $SwitchMap$androidx$core$graphics$BlendModeCompat = new int[BlendModeCompat.values().length];
            try {
                // Reading the constant throws NoSuchFieldError if the enum in use at runtime lacks
                // it, and the matching catch then skips only this entry.
                BlendModeCompat mode = BlendModeCompat.CLEAR;
                int position;
                try {
                    // A null parameter-type array selects the no-argument overload, and a null
                    // argument array invokes it with no arguments; the Integer that comes back is
                    // unboxed and used as the slot index.
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so the cause is thrown in its place; a failure with no cause, such as the
                    // lookup itself failing, is thrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // CLEAR gets case 1; each later block repeats this pattern with the next number,
                // so the numbers follow the order of the blocks and not the order in which the
                // enum declares its constants.
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SRC;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // SRC gets case 2, following the same lookup, unwrap and skip steps as CLEAR.
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DST;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SRC_OVER;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DST_OVER;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SRC_IN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DST_IN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SRC_OUT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DST_OUT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SRC_ATOP;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DST_ATOP;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.XOR;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.PLUS;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.MODULATE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 14;
            } catch (NoSuchFieldError e) {}
            // Blocks from here on continue the same sequence; for example SCREEN is case 15
            // because it is the fifteenth block.
            try {
                BlendModeCompat mode = BlendModeCompat.SCREEN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.OVERLAY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DARKEN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.LIGHTEN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.COLOR_DODGE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.COLOR_BURN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.HARD_LIGHT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 21;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SOFT_LIGHT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.DIFFERENCE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.EXCLUSION;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.MULTIPLY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.HUE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.SATURATION;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.COLOR;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 28;
            } catch (NoSuchFieldError e) {}
            try {
                BlendModeCompat mode = BlendModeCompat.LUMINOSITY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(mode, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // LUMINOSITY is the twenty-ninth and last block, so the cases run from 1 to 29
                // with no gaps when every constant is present.
                $SwitchMap$androidx$core$graphics$BlendModeCompat[position] = 29;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // Any throwable, checked or not, leaves the initializer; the JVM wraps a non-Error
            // throwable from a static initializer in ExceptionInInitializerError, and later uses
            // of the class then fail.
            throw rethrow(undeclared);
        }
    }

    // Decodes a pair-substituted string with the key table and stores it in result[0]
    private static void decode(byte b, char[] input, int length, Object[] result) {
        try {
            // Holds the pair cursor, the two current characters and their row and column
            // positions; the same object is passed to the reflective helpers, and the branches
            // below read its row and column fields.
            PairState state = new PairState();
            // The local is swapped for a decoded copy below, so the shared field keeps its stored
            // form.
            char[] table = BlendModeMap.encoded;
            // Both character-decoder lookups use this key, so whichever lookup resolves the method
            // first caches it and the other finds it in ReflectionCache.methods.
            Integer charDecoderKey = -1045268735;
            Throwable failure;
            // The labeled block lets any reflective failure record itself in failure and jump past
            // the normal return to the rethrow code after the block.
            decoding: {
                // With no table the per-character pass is skipped and table stays null.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int j = 0; j < tableLength; j++) {
                        char c = table[j];
                        char charValue;
                        try {
                            // The char is widened to int because the method is looked up with an
                            // int parameter, and the Character result is unboxed back to char.
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.methods.get(charDecoderKey);
                            // Resolved only on a cache miss; the three arguments to
                            // ReflectionCache.resolve come from platform calls, and the Class it
                            // returns is searched for a method that takes one int.
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve((char) KeyEvent.getDeadChar(0,
                                        0), KeyEvent.getDeadChar(0, 0) + 96, 91472 - Gravity.getAbsoluteGravity(0, 0)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(charDecoderKey, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedTable[j] = charValue;
                    }
                    // From here on, lookups read the decoded copy.
                    table = decodedTable;
                }
                char c = fillChar;
                char columns;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.methods.get(charDecoderKey);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolve((char) (1
                                - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 96,
                                Drawable.resolveOpacity(0, 0) + 91472)).getMethod("", int.class);
                        ReflectionCache.methods.put(charDecoderKey, method);
                    }
                    // The decoded fill character is used as the column count for every row and
                    // column calculation below, including the modulo in the same-row branch.
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] chars = new char[length];
                int pairedLength;
                // An odd length leaves the last character without a partner, so it is only shifted
                // by b; for length 7, pairedLength is 6, chars[6] is input[6] - b, and the pairs
                // are 0-1, 2-3 and 4-5.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    chars[pairedLength] = (char) (input[pairedLength] - b);
                } else {
                    pairedLength = length;
                }
                // Lengths 0 and 1 skip pair handling entirely; length 1 has already been handled
                // as the lone last character.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = input[state.index];
                        state.second = input[state.index + 1];
                        // Two equal characters skip the table and are each shifted down by b.
                        if (state.first == state.second) {
                            chars[state.index] = (char) (state.first - b);
                            chars[state.index + 1] = (char) (state.second - b);
                        } else {
                            int computedColumn;
                            try {
                                // Each boxed column count must sit exactly where getMethod lists
                                // int.class, here positions 2, 5, 8 and 11, because invoke unboxes
                                // the arguments by position; every other slot holds the state
                                // object.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                // Each helper method has its own cache key, so the 13-argument and
                                // 11-argument methods never replace each other in the cache.
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) (MotionEvent.axisFromString("")
                                            + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 104,
                                            90300 - ExpandableListView.getPackedPositionChild(0L)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                // The returned column is compared with state.secondColumn to
                                // choose which of the three lookup rules applies to this pair.
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            if (computedColumn == state.secondColumn) {
                                int firstIndex;
                                try {
                                    // Same argument rule as above: the boxed column counts sit at
                                    // positions 2, 3, 6, 7 and 9 to match the int.class entries of
                                    // this 11-parameter method.
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        char seed = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 54147);
                                        int offset = Color.rgb(0, 0, 0) + 16777319;
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) ReflectionCache.resolve(seed, offset,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 125897))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // Row-major index; for example row 2 and column 1 with 5 columns
                                // gives 2 * 5 + 1 = 11.
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                // Both output characters come from the decoded table, not from the
                                // input.
                                chars[state.index] = table[firstIndex];
                                chars[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Adding columns - 1 before the modulo moves each column one step
                                // left and keeps it non-negative; with 5 columns, column 0 becomes
                                // (0 + 4) % 5 = 4 and column 3 becomes 2. The new columns are
                                // written back into state.
                                state.firstColumn = (state.firstColumn
                                        + columns - 1) % columns;
                                state.secondColumn = (state.secondColumn + columns - 1) % columns;
                                int firstIndex = state.firstRow * columns + state.firstColumn;
                                int secondIndex = state.secondRow * columns + state.secondColumn;
                                chars[state.index] = table[firstIndex];
                                chars[state.index + 1] = table[secondIndex];
                            } else {
                                // The two characters keep their rows and swap columns; with 5
                                // columns, rows 1 and 3 and columns 2 and 4 give indices 1 * 5 + 4
                                // = 9 and 3 * 5 + 2 = 17.
                                int firstIndex = state.firstRow * columns + state.secondColumn;
                                int secondIndex = state.secondRow * columns
                                        + state.firstColumn;
                                chars[state.index] = table[firstIndex];
                                chars[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Moves the cursor past both characters of the pair; pairedLength is even,
                        // so index + 1 stays within the paired range.
                        state.index += 2;
                    }
                }
                // Runs over every position after substitution, including shifted equal pairs and
                // the odd last character; XOR with the same constant twice gives back the original
                // value.
                for (int j = 0; j < length; j++) {
                    chars[j] ^= 0x359a;
                }
                // Written to slot 0 of the caller's array; the static initializer passes a
                // one-slot array and reads slot 0 back.
                result[0] = new String(chars);
                return;
            }
            // A failure from Method.invoke arrives wrapped in InvocationTargetException, so its
            // cause is thrown when present, as in the static initializer.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // The unwrapped cause may be a checked exception, which decode does not declare, so it
            // leaves through rethrow.
            throw rethrow(undeclared);
        }
    }

    /**
     * Sets both fields that decode reads; calling it again resets them to the same values.
     */
    static void initTables() {
        encoded = new char[]{};
        fillChar = '\u67df';
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the same object is thrown as it is. The RuntimeException
        // return type exists only so callers can write throw rethrow(x), letting the compiler
        // treat the call as ending the path; the method never returns.
        throw (T) thrown;
    }
}
