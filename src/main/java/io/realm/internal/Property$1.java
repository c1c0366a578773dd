/*
 * Builds a lookup array that gives each RealmFieldType constant it names a fixed label from 1 to
 * 49, so that code holding the array can turn a constant into a small int. The static initializer
 * first calls initTables to set the shared static state, then gets a method name from
 * decryptChars. For each constant it invokes that no-argument method reflectively on the enum
 * value and writes the label at the index the method returns. decryptChars and decryptName build
 * strings from static tables and resolve helper methods through Reflection, caching each Method
 * under a fixed int key. Any failure other than a missing constant is rethrown unchecked through
 * sneakyThrow and aborts class initialization.
 */
package io.realm.internal;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.realm.RealmFieldType;

import java.lang.reflect.Method;

import support.Reflection;
import support.Holder;

/**
 * Has only static members and no declared constructor; the switch map is filled once, while the
 * class is being initialized.
 */
class Property$1 {

    /**
     * Input to the reflective int method in decryptChars, whose result becomes the key subtracted
     * from every decoded char; it stays 0 until initTables sets it.
     */
    private static int seed;
    /**
     * Holds the steps that decryptName reads. When the requested length is 1, decryptName returns
     * right after writing its first byte, so in that case it never reads this array.
     */
    private static final byte[] byteTable;
    /**
     * Source table for decryptChars. Each call maps a local copy through a reflective char method
     * and leaves this field unchanged; while it is null the mapping step is skipped.
     */
    private static char[] charTable;
    private static final int byteKey = 108;
    /**
     * Selects the byte-index branch of decryptChars. It is tested before useChars, so when both
     * are true the byte array is read and the other index arrays may be null.
     */
    private static boolean useBytes;  // default is false
    /**
     * Selects the char-index branch only when useBytes is false; if both flags are false,
     * decryptChars reads intIndices instead.
     */
    private static boolean useChars; // default is false
    /**
     * Indexed by the value the reflective enum method returns for a constant. Each mapped
     * constant's slot holds its label, and a slot that is never written keeps the int default of
     * 0.
     */
    static final int[] $SwitchMap$io$realm$RealmFieldType;

    static {
        // Assigned first so that decryptName, reached through decryptChars later in this
        // initializer, reads the array rather than the field's default null.
        byteTable = new byte[] {};
        try {
            // Must run before decryptChars. Until it does, charTable is null, seed is 0 and both
            // flags are false, which would send decryptChars to the int-index branch with the null
            // intIndices passed below, failing with NullPointerException.
            initTables();
            // Packs a group and child position into a long. Only its sign is used: it is collapsed
            // to -1, 0 or 1 and subtracted from 126 to give the offset for the next call.
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] args = new Object[1];
            // Only the byte array is non-null, which matches the byte branch that useBytes selects
            // after initTables; the other two arrays are not read on that path. The decoded name
            // is returned in args[0], not as a return value.
            decryptChars(new byte[] {}, null, 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1), null, args);
            // Each block below looks the method up again by this name; only the string is shared,
            // not the Method object.
            String indexMethodName = (String) args[0];
            // Each entry is placed at the index returned by the reflectively looked-up enum method.
            $SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];
            // Each constant gets its own try. A NoSuchFieldError, raised when an enum field can't
            // be resolved, therefore skips only that constant's slot and leaves it 0, while the
            // remaining constants are still mapped.
            try {
                RealmFieldType type = RealmFieldType.OBJECT;
                int intValue;
                try {
                    // Passing null as the parameter-type array finds a method with no parameters,
                    // and invoking with null arguments calls it with none. The result must be a
                    // non-null Integer; otherwise the cast or the unboxing throws and class
                    // initialization fails.
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    // invoke wraps anything the called method throws in InvocationTargetException.
                    // Rethrowing the cause surfaces the underlying error itself, so a
                    // NoSuchFieldError thrown inside the call is also caught below and skipped
                    // like a missing constant.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        // Throwing a checked cause compiles here because the initializer's outer
                        // catch takes any Throwable and hands it to sneakyThrow.
                        throw cause;
                    }
                    // Throwables whose getCause is null, such as a ClassCastException from the
                    // cast, are rethrown as they are.
                    throw e;
                }
                // Written outside the inner try, so a negative index, or one at or beyond the
                // array length, throws ArrayIndexOutOfBoundsException. No per-constant catch
                // handles that, so class initialization fails. If two constants return the same
                // index, the later block overwrites the earlier label.
                $SwitchMap$io$realm$RealmFieldType[intValue] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                // OBJECT, LIST and LINKING_OBJECTS take labels 1 to 3. Labels follow the order of
                // these blocks, not the enum's declaration order, so reordering the blocks changes
                // which label a constant gets.
                RealmFieldType type = RealmFieldType.LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.LINKING_OBJECTS;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                // Labels 4 to 14 go to the single-value types, INTEGER through DOUBLE, in block
                // order.
                RealmFieldType type = RealmFieldType.INTEGER;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.BOOLEAN;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 6;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 7;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DATE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 8;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 9;
            } catch (NoSuchFieldError ignored) {}
            try {
                // Any enum constant that has no block here keeps the value 0 in its slot, whatever
                // index the reflective method would return for it.
                RealmFieldType type = RealmFieldType.DECIMAL128;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 10;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 11;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.UUID;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 12;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 13;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 14;
            } catch (NoSuchFieldError ignored) {}
            try {
                // The list types continue the numbering with labels 15 to 25, INTEGER_LIST through
                // MIXED_LIST.
                RealmFieldType type = RealmFieldType.INTEGER_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 15;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.BOOLEAN_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 16;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 17;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 18;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DATE_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 19;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 20;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DECIMAL128_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 21;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 22;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.UUID_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 23;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 24;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED_LIST;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 25;
            } catch (NoSuchFieldError ignored) {}
            try {
                // The map types take labels 26 to 37, STRING_TO_MIXED_MAP through
                // STRING_TO_LINK_MAP.
                RealmFieldType type = RealmFieldType.STRING_TO_MIXED_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 26;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_BOOLEAN_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 27;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_STRING_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 28;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_INTEGER_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 29;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_FLOAT_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 30;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DOUBLE_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 31;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_BINARY_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 32;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DATE_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 33;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_DECIMAL128_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 34;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_OBJECT_ID_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 35;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_UUID_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 36;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_TO_LINK_MAP;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 37;
            } catch (NoSuchFieldError ignored) {}
            try {
                // The set types take labels 38 to 49, BOOLEAN_SET through MIXED_SET.
                RealmFieldType type = RealmFieldType.BOOLEAN_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 38;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.STRING_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 39;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.INTEGER_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 40;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.FLOAT_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 41;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DOUBLE_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 42;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.BINARY_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 43;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DATE_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 44;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.DECIMAL128_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 45;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.OBJECT_ID_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 46;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.UUID_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 47;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.LINK_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmFieldType[intValue] = 48;
            } catch (NoSuchFieldError ignored) {}
            try {
                RealmFieldType type = RealmFieldType.MIXED_SET;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(indexMethodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Last and highest label. The array length comes from values(), not from the
                // number of labels written, so any index below the enum's constant count fits.
                $SwitchMap$io$realm$RealmFieldType[intValue] = 49;
            } catch (NoSuchFieldError ignored) {}
        } catch (Throwable undeclared) {
            // Reached by anything except a per-constant NoSuchFieldError, including failures in
            // initTables or decryptChars. The original throwable keeps its type; because it
            // escapes a static initializer, the JVM reports it as ExceptionInInitializerError
            // unless it is itself an Error.
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a string by reading charTable backwards through the given index array, shifted by offset and a looked-up key.
    private static void decryptChars(byte[] byteIndices, int[] intIndices, int offset, char[] charIndices, Object[] result) {
        try {
            // The holder carries the loop length and current position, so the reflective step
            // call, which receives the holder, can read and change them.
            Holder holder = new Holder();
            // Works on a local reference, so the mapped table replaces only this copy and
            // charTable keeps its contents.
            char[] table = charTable;
            Throwable error;
            // A failure inside this labeled block stores the throwable in error and breaks out,
            // and the code after the block unwraps and rethrows it. Every successful path returns
            // from inside the block.
            decode: {
                // When charTable is null, the mapping is skipped and the raw reference is used.
                if (table != null) {
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Maps each char one for one, so mapped has the same length as the table.
                    for (int index = 0; index < length; index++) {
                        char ch = table[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) ch};
                            // Methods are cached in Reflection.methodCache under fixed int keys,
                            // so the class and name lookup below runs only while the cache has no
                            // entry for this key.
                            Object method = Reflection.methodCache.get(1383774819);
                            if (method == null) {
                                // The char cast keeps only the low 16 bits of the int sum passed
                                // to classForName.
                                char classKey = (char) (TextUtils.getOffsetAfter("", 0) + 54638);
                                float minVolume = AudioTrack.getMinVolume();
                                // The middle argument subtracts the sign of minVolume, collapsed
                                // to -1, 0 or 1, from 15. The last argument shifts the fading edge
                                // length right by 16, which adds 0 for any length below 65536; for
                                // example, 12 >> 16 is 0.
                                Class helperClass = (Class) Reflection.classForName(classKey,
                                        15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getFadingEdgeLength() >> 16) + 1248);
                                // decryptName gets start, count and position all 0, so the
                                // requested length is 1, and it writes one byte and returns before
                                // reading byteTable.
                                byte start = (byte) 0;
                                byte count = start;
                                Object[] name = new Object[1];
                                decryptName(start, count, count, name);
                                // The helper must be a public method taking one int. Its Character
                                // result is unboxed into the mapped char, so a null result throws
                                // there and is handled like any other failure.
                                method = helperClass.getMethod((String) name[0], int.class);
                                Reflection.methodCache.put(1383774819, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // Stops the whole decode on the first failing char rather than
                            // skipping that char.
                            error = t;
                            break decode;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                // The int method found below turns seed into key, the amount subtracted from every
                // table entry read. It is recomputed on each call; only the Method is cached.
                int seedValue = seed;
                int key;
                try {
                    Object[] args = {seedValue};
                    Object method = Reflection.methodCache.get(-1364280498);
                    if (method == null) {
                        // Cached under a key separate from the mapping helper's, so each lookup is
                        // repeated only while its own cache entry is missing.
                        method = ((Class) Reflection.classForName((char) ((ViewConfiguration.getEdgeSlop()
                                >> 16) + 62495), 99 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                109591 - TextUtils.indexOf("", "", 0))).getMethod("", int.class);
                        Reflection.methodCache.put(-1364280498, method);
                    }
                    // A null or non-Integer result fails the cast or the unboxing and goes to
                    // error like any other failure.
                    key = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                // Tested first, so with both flags set, as initTables leaves them, this branch is
                // taken and useChars is not consulted.
                if (useBytes) {
                    // byteIndices must be non-null here. A null array throws NullPointerException
                    // outside the inner try, which the outer catch rethrows through sneakyThrow.
                    holder.length = byteIndices.length;
                    char[] decoded = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        // Reads byteIndices from the end: for a length of 3, position 0 takes
                        // byteIndices[2] and position 2 takes byteIndices[0]. The offset is added
                        // to each index byte, and bytes are signed, so an index of -1 with an
                        // offset of 126 reads entry 125. The key is then subtracted from the table
                        // entry.
                        decoded[holder.index] = (char) (table[byteIndices[holder.length - 1 - holder.index] + offset] - key);
                        try {
                            // This loop has no increment of its own. holder.index changes only
                            // through this reflective call, which receives the holder twice, so
                            // the loop ends only if that call advances it.
                            Object[] args = {holder, holder};
                            Object method = Reflection.methodCache.get(-1557063294);
                            if (method == null) {
                                // The class arguments here come from keyCodeFromString, the sign
                                // of a converted coordinate and a packed-position type. The method
                                // is cached under the same key as in the char branch, so whichever
                                // branch resolves it first supplies it to both.
                                char classKey = (char) KeyEvent.keyCodeFromString("");
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                method = ((Class) Reflection.classForName(classKey,
                                        (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 91,
                                        26209 - ExpandableListView.getPackedPositionType(0L)))
                                        .getMethod("", Object.class, Object.class);
                                Reflection.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    // The decoded chars become a new String placed in result[0]; the caller must
                    // pass an array with at least one element.
                    result[0] = new String(decoded);
                    return;
                }
                if (useChars) {
                    // charIndices must be non-null on this path, as byteIndices must be on the
                    // byte path.
                    holder.length = charIndices.length;
                    char[] decoded = new char[holder.length];
                    holder.index = 0;
                    while (holder.index < holder.length) {
                        // Same backward read as the byte branch, but the offset is subtracted from
                        // each index. Chars are unsigned, so an index char of 130 with an offset
                        // of 126 reads entry 4.
                        decoded[holder.index] = (char) (table[charIndices[holder.length - 1 - holder.index] - offset] - key);
                        try {
                            Object[] args = {holder, holder};
                            Object method = Reflection.methodCache.get(-1557063294);
                            if (method == null) {
                                // The class arguments here come from TextUtils.indexOf calls and
                                // the thread's CPU time compared with -1, collapsed to -1, 0 or 1
                                // and added to 26208.
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                int nameKey = 90 - TextUtils.indexOf("", '0', 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) Reflection.classForName(classKey, nameKey,
                                        (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                                        + 26208)).getMethod("", Object.class, Object.class);
                                Reflection.methodCache.put(-1557063294, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                    }
                    result[0] = new String(decoded);
                    return;
                }
                // Used when neither flag is set. It reads intIndices backwards with the offset
                // subtracted and advances the position itself through next, without a reflective
                // call.
                int next = 0;
                holder.length = intIndices.length;
                char[] decoded = new char[holder.length];
                while (true) {
                    // holder.index is set from next at the top of each pass, so the exit test and
                    // the write both use the updated position.
                    holder.index = next;
                    if (holder.index >= holder.length) {
                        break;
                    }
                    // For a length of 2, the first pass reads intIndices[1] and the second reads
                    // intIndices[0].
                    decoded[holder.index] = (char) (table[intIndices[holder.length - 1 - holder.index] - offset] - key);
                    next = holder.index + 1;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only after a break out of decode. A wrapped cause, such as the exception
            // behind a failed invoke, is rethrown in place of its wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared) {
            // Carries checked throwables out of a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds count * 2 + 1 bytes into result[0]. The first byte comes from start * 2 + 107, and
     * each later byte adds the next byteTable entry to the running value.
     */
    private static void decryptName(byte start, int count, short position, Object[] result) {
        int value = start * 2 + 107;
        int length = count * 2 + 1;
        byte[] table = byteTable;
        // Sets the start of the table walk. The position is incremented before each read, so
        // position 0 makes the first read byteTable[4] and position 1 makes it byteTable[1]. When
        // more than one byte is built, position must be at most 1, so that the first read is not
        // negative.
        int tablePos = 3 - position * 3;
        byte[] bytes = new byte[length];
        int pos;
        // With a null table the start position is folded into the first value; either way, writing
        // starts at byte 0.
        if (table == null) {
            value += tablePos;
            pos = 0;
        } else {
            pos = 0;
        }
        while (true) {
            // The cast keeps only the low 8 bits of the running value, so a value of 300 is stored
            // as 44.
            bytes[pos] = (byte) value;
            pos++;
            tablePos++;
            // The length check comes after the write and before the next table read, so a length
            // of 1 returns without touching the table.
            if (pos == length) {
                // This String constructor uses 0 as the high byte of every char, so each char
                // equals the unsigned value of its byte; for example, byte -1 becomes char 255.
                result[0] = new String(bytes, 0);
                return;
            }
            // Each byte is the previous running value plus a table entry, so the table holds the
            // differences between successive values, not the values themselves.
            value = table[tablePos] + value;
        }
    }

    /**
     * Sets the state that decryptChars reads. Each call replaces charTable with a new array and
     * leaves byteTable alone, and both flags end up true, so decryptChars takes its byte-index
     * path afterwards.
     */
    static void initTables() {
        charTable = new char[]{};
        seed = -1831845538;
        useChars = true;
        useBytes = true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Java erases T, so the cast is unchecked and the original throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type only lets callers write throw
        // sneakyThrow(e) so the compiler sees the path end; the method never returns.
        throw (T) thrown;
    }
}
