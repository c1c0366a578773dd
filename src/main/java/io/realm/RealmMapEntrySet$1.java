/*
 * Builds a static int table that gives each RealmMapEntrySet.IteratorType constant a case number,
 * from 1 for LONG up to 15 for OBJECT. The static initializer first fills encodedChars and then
 * calls decodeString to produce a method name. For each constant it invokes that no-argument
 * method, looked up on Enum, through reflection, and uses the returned Integer as the array slot.
 * decodeString maps every char of encodedChars through helpers that are resolved by reflection and
 * cached in setExtended.updateHead, transforms each char according to a mask, then optionally
 * rotates, reverses and shifts the result. Failures are unwrapped to their cause and rethrown
 * unchecked through rethrow.
 */
package io.realm;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import o.longitude;
import o.setExtended;

class RealmMapEntrySet$1
{
    /**
     * Each slot is the value the decoded method returns for a constant, and holds that constant's
     * case number from 1 to 15; any slot not assigned stays 0.
     */
    static final int[] $SwitchMap$io$realm$RealmMapEntrySet$IteratorType;
    /**
     * decodeString reads this static field, so initEncodedChars must run first; otherwise the
     * mapping pass is skipped and the later System.arraycopy is given a null source.
     */
    private static char[] encodedChars;
    
    static {
        try {
            initEncodedChars();
            // The params are offset 0, length 7, shift 0 and rotation 0, so the whole seven-char
            // array is used and the rotation and shift steps are skipped.
            int[] params = {0, 7, 0, 0};
            // The mask needs one entry per decoded char (seven here): a 1 selects helper k and a 0
            // selects helper l for that position.
            byte[] mask = {1, 1, 0, 1, 1, 1, 1};
            Object[] result = new Object[1];
            // reverse is false, so the reversal step in decodeString is skipped.
            decodeString(params, mask, false, result);
            // Decoded name of the Enum accessor used to index the switch map
            String methodName = (String) result[0];
            // The array is sized to the number of constants; a returned index outside that range
            // throws ArrayIndexOutOfBoundsException, which is not caught by the per-constant
            // handlers.
            $SwitchMap$io$realm$RealmMapEntrySet$IteratorType = new int[RealmMapEntrySet.IteratorType.values().length];
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.LONG;
                int index;
                try {
                    // Null parameter types mean a no-argument lookup, and the constant is the
                    // receiver; the unboxed result becomes the slot index.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the invoked method in one that has
                    // it as its cause, so unwrapping lets the original exception surface.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // For example, whatever index LONG yields receives case number 1; each block below
                // repeats this with the next number.
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.BYTE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.SHORT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.INTEGER;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.FLOAT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.DOUBLE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.STRING;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.BOOLEAN;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.DATE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.DECIMAL128;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.BINARY;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.OBJECT_ID;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.UUID;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.MIXED;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                RealmMapEntrySet.IteratorType type = RealmMapEntrySet.IteratorType.OBJECT;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$io$realm$RealmMapEntrySet$IteratorType[index] = 15;
            } catch (NoSuchFieldError e) {}
        }
        catch (Throwable t) {
            // Any other failure escapes the static initializer unchecked, so loading this class
            // fails.
            throw rethrow(t);
        }
    }
    
    // Decodes a slice of encodedChars into result[0] using the given offset/length/shift/rotation parameters
    private static void decodeString(final int[] params, final byte[] mask, final boolean reverse, final Object[] result) {
        try {
            // The field CipherOutputStream of state serves as the loop counter for both the mask
            // loop and the reversal loop.
            longitude state = new longitude();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] source = RealmMapEntrySet$1.encodedChars;
            Throwable error;
            decode: {
                // Mapping pass: every char of encodedChars is replaced by what helper m returns
                // for it, and decoding continues on that mapped copy.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int position = 0; position < sourceLength; position++) {
                        char original = source[position];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // A Method cached under a fixed key is reused; on a miss it is
                            // resolved through setExtended.isCompatVectorFromResourcesEnabled and
                            // stored, so the reflective lookup happens once per key.
                            Object method = setExtended.updateHead.get(-1354644115);
                            if (method == null) {
                                int classKey = 115077 - TextUtils.indexOf("", '0');
                                char classChar = (char) (View.resolveSize(0, 0) + 37071);
                                // The nested comparison yields -1, 0 or 1 according to the sign of
                                // the thread time, so the third argument is 43 minus that sign.
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(classKey, classChar,
                                        43
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("m", int.class);
                                setExtended.updateHead.put(-1354644115, method);
                            }
                            // A null receiver means m is invoked as a static method, and its boxed
                            // Character result is unboxed into the mapped array.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Leaving the labeled block skips straight to the error handling after
                            // it, so a partly mapped array is never used.
                            break decode;
                        }
                        mapped[position] = charValue;
                    }
                    source = mapped;
                }
                // Copies length chars starting at offset, so offset plus length must not exceed
                // the source length; with offset 0, length 7 and seven encoded chars, the range
                // fits exactly.
                char[] chars = new char[length];
                System.arraycopy(source, offset, chars, 0, length);
                if (mask != null) {
                    char[] masked = new char[length];
                    state.CipherOutputStream = 0;
                    // previous carries the last output char, starting at '\0', and is passed as
                    // the second argument, so each char's result also depends on the char before
                    // it.
                    char previous = '\0';
                    while (state.CipherOutputStream < length) {
                        // A mask value of 1 routes the char to helper k; any other value routes it
                        // to helper l.
                        if (mask[state.CipherOutputStream] == 1) {
                            int position = state.CipherOutputStream;
                            char current = chars[state.CipherOutputStream];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = setExtended.updateHead.get(1843699987);
                                if (method == null) {
                                    int classKey = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15645;
                                    char classChar = (char) View.combineMeasuredStates(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    // The third argument is 50 plus the sign of the scroll
                                    // friction, computed the same way as for helper m.
                                    method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(classKey, classChar,
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 50))
                                            .getMethod("k", int.class, int.class);
                                    setExtended.updateHead.put(1843699987, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        } else {
                            int position = state.CipherOutputStream;
                            char current = chars[state.CipherOutputStream];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = setExtended.updateHead.get(601172907);
                                if (method == null) {
                                    method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(Color.blue(0) + 10729,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            KeyEvent.normalizeMetaState(0) + 60)).getMethod("l", int.class, int.class);
                                    setExtended.updateHead.put(601172907, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            masked[position] = charValue;
                        }
                        // previous is taken from the transformed output, not from the input char.
                        previous = masked[state.CipherOutputStream];
                        try {
                            // The mask loop never increments CipherOutputStream itself; only this
                            // call to helper n, which receives state, can move the counter on.
                            Object[] args = {state, state};
                            Object method = setExtended.updateHead.get(-1578861207);
                            if (method == null) {
                                int classKey = View.getDefaultSize(0, 0) + 9989;
                                char classChar = (char) (30564 - KeyEvent.normalizeMetaState(0));
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) setExtended.isCompatVectorFromResourcesEnabled(classKey, classChar,
                                        45 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("n", Object.class, Object.class);
                                setExtended.updateHead.put(-1578861207, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                    }
                    chars = masked;
                }
                // Rotates left by rotation places. For example, with length 5 and rotation 2,
                // split is 3: copy[0..1] land at 3..4 and copy[2..4] land at 0..2, so "abcde"
                // becomes "cdeab". rotation must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.CipherOutputStream = 0;
                    while (state.CipherOutputStream < length) {
                        // Position i takes the char at length - i - 1, so the first char swaps
                        // places with the last.
                        reversed[state.CipherOutputStream] = chars[length - state.CipherOutputStream - 1];
                        state.CipherOutputStream++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    state.CipherOutputStream = 0;
                    while (state.CipherOutputStream < length) {
                        // Subtracts params[2] from every char; for example, a shift of 3 turns 'd'
                        // into 'a'.
                        chars[state.CipherOutputStream] = (char) (chars[state.CipherOutputStream] - params[2]);
                        state.CipherOutputStream++;
                    }
                }
                // The decoded text is returned through result[0], because the method itself
                // returns void.
                result[0] = new String(chars);
                return;
            }
            // This point is reached only through the breaks inside the labeled block; a wrapped
            // cause is unwrapped before it is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Must be called before decodeString, which reads encodedChars when it starts.
     */
    static void initEncodedChars() {
        RealmMapEntrySet$1.encodedChars = new char[]{'\ub623', '\ub664', '\ub67f', '\ub672', '\ub67f', '\ub673', '\ub672'};
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        // The cast to T is erased at run time, so a checked throwable passes through without being
        // declared; the RuntimeException return type lets callers write "throw rethrow(t)", so the
        // compiler treats that statement as ending the block.
        throw (T) t;
    }
}
