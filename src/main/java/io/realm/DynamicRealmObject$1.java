/*
 * Builds two static lookup tables that turn a constant of DynamicRealmObject.CollectionType or
 * RealmFieldType into a small case number, filled once when the class is initialized. Before
 * filling them, the initializer sets four key chars and runs decodeString on a fixed char array to
 * get the name of an Enum method. That method is called reflectively on each constant, and the int
 * it returns is the table index. decodeString decrypts the chars two at a time over 16 rounds,
 * calling a round function and a state-advance step that are both resolved reflectively and kept
 * in ReflectionCache.methodCache. Any failure outside the per-constant NoSuchFieldError handlers
 * is rethrown unchecked through sneakyThrow.
 */
package io.realm;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Holds the cipher keys and the two tables; it has no instances, and all of its state is static
 * and set during class initialization.
 */
class DynamicRealmObject$1 {
    /**
     * First of four round keys: decodeString folds keyOne and keyFour into its mixing terms and
     * passes keyTwo and keyThree as the last argument to the reflective round function.
     */
    private static char keyOne;
    private static char keyTwo;
    private static char keyThree;
    private static char keyFour;
    /**
     * Indexed by the int the reflective Enum call returns for a CollectionType constant; SET maps
     * to 1, DICTIONARY to 2, LIST to 3, and any slot not written keeps the default 0.
     */
    static final int[] $SwitchMap$io$realm$DynamicRealmObject$CollectionType;
    /**
     * Same scheme for RealmFieldType, holding case numbers 1 to 49; an index at or past
     * values().length would throw ArrayIndexOutOfBoundsException, which the per-constant
     * NoSuchFieldError handlers do not catch.
     */
    static final int[] $SwitchMap$io$realm$RealmFieldType;

    /**
     * Has to run before decodeString, because every round reads these four keys; the static block
     * calls it first for that reason, and until then all four are zero.
     */
    static void initCipherChars() {
        DynamicRealmObject$1.keyOne = '\u698d';
        DynamicRealmObject$1.keyTwo = '\u71a7';
        DynamicRealmObject$1.keyThree = '\u237a';
        DynamicRealmObject$1.keyFour = '\u370f';
    }

    static {
        // One outer try covers the decoding and both tables, so a failure in any step that is not
        // a swallowed NoSuchFieldError aborts class initialization.
        try {
            initCipherChars();
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // The sign of the elapsed CPU time (-1, 0 or 1) is added to 6 to give the decoded
            // length; for example, a time of 1200 gives 1 + 6 = 7, so 7 of the 8 decoded chars are
            // kept, while 0 gives 6.
            int length = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 6;
            // Eight chars form four pairs for decodeString; the length has to stay even because
            // each pair step reads both index and index + 1.
            char[] encoded = {'\ue307', '\u201a', '\u65c0', '\u43fc', '\u0e7e', '\u9d47', '\u28e9', '\ud6b3'};
            // One-slot holder that lets decodeString hand back the String through its void
            // signature.
            Object[] out = new Object[1];
            // Runs to completion before anything else here and fills out[0]; the cast on the next
            // lines relies on that slot holding a String.
            decodeString(length, encoded, out);
            // Name of the Enum method invoked reflectively to get each constant's index
            String enumMethodName = (String) out[0];
            // Sized to the number of CollectionType constants, so any index the Enum call returns
            // for one of them fits.
            $SwitchMap$io$realm$DynamicRealmObject$CollectionType = new int[DynamicRealmObject.CollectionType.values().length];
            try {
                // Each constant gets its own try, so one failing lookup leaves only its own slot
                // at 0 and the remaining constants are still filled.
                DynamicRealmObject.CollectionType type = DynamicRealmObject.CollectionType.SET;
                int intValue;
                try {
                    // Looks the method up by name on Enum with no parameters, invokes it on the
                    // constant, and unboxes the Integer result to use as the table index.
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown inside the invoked method, so its cause
                    // is rethrown instead; this lets a NoSuchFieldError raised there reach the
                    // catch below rather than staying wrapped.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    // With no cause, as when getMethod itself fails, the original throwable
                    // propagates past the NoSuchFieldError handler to the outer catch and then out
                    // through sneakyThrow.
                    throw e;
                }
                // SET receives case 1 at whatever index the reflective call returned for it.
                $SwitchMap$io$realm$DynamicRealmObject$CollectionType[intValue] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                DynamicRealmObject.CollectionType type = DynamicRealmObject.CollectionType.DICTIONARY;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$DynamicRealmObject$CollectionType[intValue] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                DynamicRealmObject.CollectionType type = DynamicRealmObject.CollectionType.LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$DynamicRealmObject$CollectionType[intValue] = 3;
            } catch (NoSuchFieldError e) {}
            // Filled the same way as the CollectionType table, with one guarded block per constant
            // and case numbers rising in the order the constants are written here.
            $SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];
            try {
                // The scalar types, BOOLEAN through UUID, take case numbers 1 to 11.
                RealmFieldType type = RealmFieldType.BOOLEAN;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.INTEGER;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DATE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DECIMAL128;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.UUID;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                // OBJECT and LIST take 12 and 13, just before the string-keyed map types.
                RealmFieldType type = RealmFieldType.OBJECT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                // First of the twelve string-keyed map types, which take case numbers 14 through
                // 25 in the order listed, ending with STRING_TO_LINK_MAP at 25.
                RealmFieldType type = RealmFieldType.STRING_TO_INTEGER_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_BOOLEAN_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_STRING_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_BINARY_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DATE_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_FLOAT_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DOUBLE_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DECIMAL128_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 21;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_OBJECT_ID_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_UUID_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_MIXED_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_LINK_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                // The set types start here, from INTEGER_SET at 26 to MIXED_SET at 37, twelve
                // constants in all.
                RealmFieldType type = RealmFieldType.INTEGER_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.BOOLEAN_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 28;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 29;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DATE_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 30;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 31;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 32;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DECIMAL128_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 33;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 34;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.UUID_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 35;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.LINK_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 36;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 37;
            } catch (NoSuchFieldError e) {}
            try {
                // LINKING_OBJECTS sits between the set group and the list group, with case number
                // 38.
                RealmFieldType type = RealmFieldType.LINKING_OBJECTS;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 38;
            } catch (NoSuchFieldError e) {}
            try {
                // The eleven list types take 39 to 49, with INTEGER_LIST first and MIXED_LIST
                // last.
                RealmFieldType type = RealmFieldType.INTEGER_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 39;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.BOOLEAN_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 40;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 41;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 42;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DATE_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 43;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 44;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 45;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.DECIMAL128_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 46;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 47;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.UUID_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 48;
            } catch (NoSuchFieldError e) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(enumMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Last entry; any RealmFieldType constant not named above keeps the slot value 0.
                $SwitchMap$io$realm$RealmFieldType[intValue] = 49;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable throwable) {
            // Rethrows unchecked; under the Java rules for static initializers, an exception
            // leaving this block is wrapped in ExceptionInInitializerError, an Error passes
            // through as it is, and later uses of the class then fail with NoClassDefFoundError.
            throw sneakyThrow(throwable);
        }
    }

    // Decrypts the chars pairwise with a 16-round cipher whose round function is loaded reflectively.
    private static void decodeString(int length, char[] encoded, Object[] out) {
        // The whole body sits inside a catch-all, so checked exceptions from reflection and from
        // rethrown causes leave through sneakyThrow without a throws clause.
        try {
            // The loop body never increments state.index itself; it depends on the reflective step
            // after each pair to move it forward.
            DecodeState state = new DecodeState();
            // The output has the same length as the input, but only its first length chars end up
            // in the String.
            char[] decoded = new char[encoded.length];
            state.index = 0;
            // Reused two-char working block: block[0] holds the left half and block[1] the right
            // half of the current pair.
            char[] block = new char[2];
            // Steps pair by pair; with eight encoded chars, four pairs are decrypted as long as
            // each step advances the index by two.
            while (state.index < encoded.length) {
                block[0] = encoded[state.index];
                // Reads index + 1, so an odd-length input would throw
                // ArrayIndexOutOfBoundsException on its final char.
                block[1] = encoded[state.index + 1];
                // sum starts at 58224 and drops by 40503 each round, so it is 17721 after round 0
                // and -22782 after round 1; it keeps going negative in plain int arithmetic.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable e;
                    roundBlock: {
                        // Sixteen rounds per pair; once round reaches 16, control falls through to
                        // store the block and advance the state.
                        if (round < 16) {
                            char right = block[1];
                            char left = block[0];
                            // Because + binds tighter than ^, this is (left + sum) XOR ((left <<
                            // 4) + k), where k is keyOne xored with a 64-bit constant and then
                            // cast to char, which keeps only the low 16 bits.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyOne ^ 0x9f5bb1bca934cf9cL);
                            // Unsigned shift of the 16-bit left half; this value and mixed go to
                            // the round function as separate arguments rather than being combined
                            // here.
                            int shifted = left >>> 5;
                            char keyTwoValue = DynamicRealmObject$1.keyTwo;
                            char newRight;
                            try {
                                // The round function receives, in order, the right half, the mixed
                                // term, the shifted term and the key; the array is filled back to
                                // front, but only the positions matter.
                                Object[] args = new Object[4];
                                args[3] = (int) keyTwoValue;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // Cached under a fixed int key, so the class load and getMethod
                                // happen only on a miss; both half-rounds use the same key and
                                // therefore the same Method.
                                Object method = ReflectionCache.methodCache.get(-1492297990);
                                if (method == null) {
                                    // On a cache miss, the three loader arguments are derived from
                                    // platform query results combined with constants, and a static
                                    // method named a taking four ints is resolved on the loaded
                                    // class.
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    method = ((Class) ReflectionCache.loadClass(146185
                                            - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            View.getDefaultSize(0, 0) + 72))
                                            .getMethod("a", int.class, int.class, int.class, int.class);
                                    // Stored under the same key it was looked up with, so later
                                    // rounds, later pairs and the second half-round reuse it.
                                    ReflectionCache.methodCache.put(-1492297990, method);
                                }
                                // A static call, hence the null receiver; the boxed result is cast
                                // to Character, so the round function has to return a char value.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                // A failure leaves the round through the labeled block and reaches
                                // the shared unwrap code at the bottom of the loop.
                                e = thrown;
                                break roundBlock;
                            }
                            // The new right half is written before the left half is mixed, so the
                            // second half-round works on the updated value, as in a Feistel step.
                            block[1] = newRight;
                            char leftValue = block[0];
                            // Same mixing shape as the first half-round, but applied to the new
                            // right half and keyed with keyFour.
                            int mixed2 = newRight + sum ^ (newRight << 4)
                                    + (char) (int) (keyFour ^ 0x9f5bb1bca934cf9cL);
                            int shifted2 = newRight >>> 5;
                            char keyThreeValue = keyThree;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) keyThreeValue;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) leftValue;
                                Object method = ReflectionCache.methodCache.get(-1492297990);
                                if (method == null) {
                                    // Uses the same cache key as above, so this loader path runs
                                    // only if the first half-round has not already filled the
                                    // cache.
                                    method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 146184, (char) Color.alpha(0),
                                            71 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("a", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methodCache.put(-1492297990, method);
                                }
                                // This result becomes the left half for the next round.
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                e = thrown;
                                break roundBlock;
                            }
                            block[0] = newLeft;
                            // Both half-rounds use the same sum before it is lowered; moving this
                            // line earlier would shift every round's schedule value by one step.
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After 16 rounds, the pair is written back to the same positions it was
                        // read from.
                        decoded[state.index] = block[0];
                        decoded[state.index + 1] = block[1];
                        try {
                            // Advances the state to the next pair
                            Object[] args = {state, state};
                            // Uses a separate cache key for the two-argument step method named b,
                            // which receives the state object in both positions.
                            Object method = ReflectionCache.methodCache.get(1983183829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(65168
                                        - MotionEvent.axisFromString(""),
                                        (char) (61376 - (KeyEvent.getMaxKeyCode() >> 16)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 57))
                                        .getMethod("b", Object.class, Object.class);
                                ReflectionCache.methodCache.put(1983183829, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the inner loop only on success, returning to the outer while,
                            // which tests the updated index.
                            break;
                        } catch (Throwable thrown) {
                            e = thrown;
                        }
                    }
                    // Reached only after a failed reflective call; as in the static block, an
                    // exception's cause is preferred so the underlying error propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first length decoded chars; with length 7 and eight decoded chars, the
            // last char is dropped, and a length above the array size would throw
            // StringIndexOutOfBoundsException into the catch below.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            // Rethrows whatever failed unchanged, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * At a call site, T is inferred as RuntimeException, so the compiler accepts rethrowing any
     * throwable, checked ones included; because of erasure, the cast does nothing at run time.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...) so the compiler treats that branch as ending.
        throw (T) thrown;
    }
}
