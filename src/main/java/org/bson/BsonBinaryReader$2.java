/*
 * Builds two int lookup tables, one for BsonType and one for BsonContextType, that give each enum
 * constant a case number, starting at 1 and following the order the constants are listed. The
 * static initializer first sets the XOR fields through initKeys. It then calls decodeString to
 * produce a method name and calls that method on each constant by reflection to find the
 * constant's slot in its table. decodeString builds each output char by passing a shared
 * DecodeState through methods of classes that ReflectionCache loads, and keeps the Method objects
 * it finds there for later calls. Any failure is rethrown unchecked through sneakyThrow.
 */
package org.bson;

import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import support.DecodeState;
import support.ReflectionCache;

/**
 * Holds only static state. Its tables are filled once, while the class is initialized, and nothing
 * shown here changes them afterwards.
 */
final class BsonBinaryReader$2
{
    /**
     * Set only by initKeys and read only in the last XOR step of decodeString, so they must hold
     * their values before decodeString runs.
     */
    private static char xorChar;
    private static long xorLong;
    private static int xorInt;
    /**
     * Indexed by the int that the decoded method returns for a BsonType constant, with values 1 to
     * 21 in the order of the blocks below; a slot no block writes stays 0.
     */
    static final int[] $SwitchMap$org$bson$BsonType;
    /**
     * Same scheme as the BsonType table but for BsonContextType, holding values 1 to 3; its length
     * is the number of constants that values() returns.
     */
    static final int[] $SwitchMap$org$bson$BsonContextType;

    static {
        // Wraps the whole initializer so that a checked exception from reflection, or a cause
        // unwrapped below, can leave the static block through sneakyThrow instead of being
        // declared.
        try {
            // Has to run before decodeString, because decodeString XORs every output char with the
            // fields set here; if it ran later, those fields would still be 0 and the name would
            // come out different.
            initKeys();
            // decodeString only works on copies of key and state, so these literals stay as
            // written; key needs at least 4 chars because it is indexed with index % 4.
            char[] key = {'\uc33a', '\u052a', '\uc8f6', '\u46d1'};
            char[] state = {'\u7cdf', '\ube87', '\u133f', '\uceb2'};
            // Computed at runtime and XORed into the first key char inside decodeString, so
            // changing this expression changes the decoded name.
            char mask = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            // Thread priorities run from -20 to 19, so priority + 20 lies in 0..39 and shifting
            // right by 6 gives 0, which leaves shift equal to the constant for any valid priority.
            int shift = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 167433533;
            // The output has one char for each data char, so these 7 entries give a 7-char method
            // name.
            char[] data = {'\u0295', '\u5f16', '\uf904', '\u62e2', '\u8715', '\u9ecf', '\u4821'};
            Object[] out;
            // result and out point to the same array, so the name that decodeString stores in
            // out[0] can be read back through result.
            Object[] result = out = new Object[1];
            decodeString(key, state, mask, shift, data, out);
            String methodName = (String) result[0];
            // Each slot is found by calling the decoded method on the enum constant by reflection
            $SwitchMap$org$bson$BsonType = new int[BsonType.values().length];
            // Each block repeats one pattern: look up the slot of one constant, then store its
            // case number. A NoSuchFieldError raised for a constant only skips that constant and
            // leaves its slot at 0.
            try {
                BsonType type = BsonType.ARRAY;
                int position;
                try {
                    // Passing null as the parameter-type array and as the argument array asks for
                    // a method of Enum that takes no arguments; the returned Integer is unboxed,
                    // so a null result would throw.
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so rethrowing the cause brings the real error,
                    // such as a NoSuchFieldError, to the catch clause below.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // An index outside the array would throw ArrayIndexOutOfBoundsException, which no
                // inner catch handles, and it would stop the whole initializer through the outer
                // catch.
                $SwitchMap$org$bson$BsonType[position] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.BINARY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.BOOLEAN;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.DATE_TIME;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.DOCUMENT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.DOUBLE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.INT32;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.INT64;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                // The numbers keep counting in order of the blocks, not by constant name, so
                // DECIMAL128 gets 9 because it is the ninth block.
                BsonType type = BsonType.DECIMAL128;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.JAVASCRIPT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.JAVASCRIPT_WITH_SCOPE;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.MAX_KEY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.MIN_KEY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.NULL;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.OBJECT_ID;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.REGULAR_EXPRESSION;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.STRING;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.SYMBOL;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.TIMESTAMP;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                BsonType type = BsonType.UNDEFINED;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                // Last BsonType entry. If a block is added or moved, the code that uses these case
                // numbers has to agree with the new numbering.
                BsonType type = BsonType.DB_POINTER;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonType[position] = 21;
            } catch (NoSuchFieldError e) {}
            // Sized from this enum's own values(), separate from the BsonType table, but filled by
            // the same method name decoded earlier.
            $SwitchMap$org$bson$BsonContextType = new int[BsonContextType.values().length];
            try {
                BsonContextType type = BsonContextType.ARRAY;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonContextType[position] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                BsonContextType type = BsonContextType.DOCUMENT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$org$bson$BsonContextType[position] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                BsonContextType type = BsonContextType.SCOPE_DOCUMENT;
                int position;
                try {
                    position = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Last BsonContextType entry. If an enum has constants that have no block here,
                // their slots are left at 0.
                $SwitchMap$org$bson$BsonContextType[position] = 3;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // A Throwable thrown out of a static initializer reaches callers as
            // ExceptionInInitializerError, unless it is already an Error.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Decodes data into a String and stores it in out[0] instead of returning it. Each round uses
     * a DecodeState to pick a state slot and a key slot, mixes the key and state chars through
     * methods found by reflection, and XORs the new key char with the data char and the three XOR
     * fields.
     */
    private static void decodeString(char[] key, char[] state, char mask, int shift, char[] data, Object[] out) {
        try {
            // One DecodeState is shared by all four reflective calls in each round; its index
            // field drives the loop and its current field supplies the new key char.
            DecodeState decodeState = new DecodeState();
            int keyLength = key.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = state.length;
            char[] stateCopy = new char[stateLength];
            // The copies take the changes below, so the caller's key and state arrays are never
            // changed.
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(state, 0, stateCopy, 0, stateLength);
            // Only key slot 0 is XORed with the mask; the other slots keep the values they were
            // passed with.
            keyCopy[0] ^= mask;
            // The cast keeps only the low 16 bits of shift, and the char addition wraps modulo
            // 65536.
            stateCopy[2] += (char) shift;
            int dataLength = data.length;
            char[] decoded = new char[dataLength];
            decodeState.index = 0;
            // Makes one pass per data char; index moves forward only at the bottom of a successful
            // round, so any exception leaves the loop.
            while (decodeState.index < dataLength) {
                Throwable error;
                // On any exception inside the labeled block, break step jumps to the rethrow code
                // after it; a round that succeeds reaches continue and skips that code.
                step: {
                    int stateIndex;
                    int keyIndex;
                    try {
                        Object[] args = {decodeState};
                        // Looks up the Method under a fixed int key and loads the class only when
                        // that key has no entry yet, so later rounds and later calls reuse the
                        // stored Method.
                        Object method = ReflectionCache.cache.get(540214824);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(AndroidCharacter.getMirror('0')
                                    + 242022, (char) (53921 - (KeyEvent.getMaxKeyCode() >> 16)),
                                    ExpandableListView.getPackedPositionChild(0L) + 86)).getMethod("q", Object.class);
                            ReflectionCache.cache.put(540214824, method);
                        }
                        // The returned int indexes stateCopy directly, so it must lie between 0
                        // and state.length - 1, which is 0 to 3 for this caller.
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] nextArgs = {decodeState};
                        Object nextMethod = ReflectionCache.cache.get(1310188794);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionCache.loadClass(228353 - Color.blue(0),
                                    (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 34492),
                                    94 - TextUtils.indexOf("", "", 0))).getMethod("s", Object.class);
                            ReflectionCache.cache.put(1310188794, nextMethod);
                        }
                        // Also used to index keyCopy and stateCopy, which is where this round
                        // writes its results.
                        keyIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // The key slot cycles every 4 chars: at index 5 this reads keyCopy[1], and the
                    // char value times 32718 is an int that can overflow and wrap.
                    int scaledKey = keyCopy[decodeState.index % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        // The argument order is DecodeState, then the scaled key, then the state
                        // char widened to int, which matches the parameter types given to
                        // getMethod.
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = decodeState;
                        Object method = ReflectionCache.cache.get(874068859);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(210876
                                    - TextUtils.indexOf("", '0'),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 19448),
                                    64 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                    .getMethod("r", Object.class, int.class, int.class);
                            ReflectionCache.cache.put(874068859, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Reads the key slot chosen by keyIndex, which can differ from the slot read
                    // at index % 4 above; it is scaled by the same factor.
                    int scaledKeyAtIndex = keyCopy[keyIndex] * 32718;
                    char stateCharAgain = stateCopy[stateIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) stateCharAgain;
                        args[0] = scaledKeyAtIndex;
                        Object method = ReflectionCache.cache.get(1882646180);
                        if (method == null) {
                            // These three values matter only through their sign: each ternary
                            // chain turns one into -1, 0 or 1, which is then subtracted from a
                            // constant to form the arguments for loadClass.
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            method = ((Class) ReflectionCache.loadClass(65696
                                    - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                    (char) (46898
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    69 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                                    .getMethod("v", int.class, int.class);
                            ReflectionCache.cache.put(1882646180, method);
                        }
                        // The result is cast to Character and then unboxed, so v must return a
                        // boxed char; a null result or a result of another type would throw here
                        // and break out of the round.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break step;
                    }
                    // Stores the mixed char back into state at keyIndex, so later rounds read the
                    // updated state and earlier output can change later output.
                    stateCopy[keyIndex] = mixed;
                    // The new key char comes from decodeState.current, which the call to r must
                    // have set, so r has to run before this line.
                    keyCopy[keyIndex] = decodeState.current;
                    int index = decodeState.index;
                    char dataChar = data[decodeState.index];
                    // The long expression is cast to int and then to char, so only the low 16 bits
                    // of the combined XOR end up in the output char.
                    decoded[index] = (char) (int) (keyCopy[keyIndex] ^ dataChar
                            ^ (xorLong ^ 0xa82c84542df369fL)
                            ^ (int) (xorInt ^ 0xa82c84542df369fL)
                            ^ (char) (int) (xorChar ^ 0xa82c84542df369fL));
                    // Only a round that finishes moves the index forward, so decoded is filled in
                    // order starting at slot 0.
                    decodeState.index++;
                    continue;
                }
                // Unwraps InvocationTargetException from the reflective call that failed, so the
                // caller sees the original exception or error.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Reached only after all data chars are decoded; an empty data array gives an empty
            // string without calling any reflective method.
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Each call assigns the same three constants, so calling it more than once gives the same
     * result.
     */
    static void initKeys() {
        xorInt = 1121924767;
        xorChar = '\u369f';
        xorLong = -4309703522127427008L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is inferred as RuntimeException at each call site, the compiler needs no
        // throws clause. The unchecked cast is erased, so the original Throwable is thrown as it
        // is and this method never returns.
        throw (T) thrown;
    }
}
