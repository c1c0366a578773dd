/*
 * Builds a static table that pairs each RealmFieldType constant with a fixed case number from 1 to
 * 44. Each constant's slot is the int returned by an Enum method invoked reflectively. That
 * method's name is not stored as text; decodeString produces it at class load by turning a char
 * array into a String. It does so through two helper methods that it finds with
 * DecoderSupport.loadClass and keeps in DecoderSupport.methodCache. decodeString reads decodeKey,
 * so initDecodeKey must run first, as the static block does. Reflection failures are unwrapped to
 * their cause and rethrown unchecked through sneakyThrow, so any of them aborts class loading.
 */
package io.realm.internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import io.realm.RealmFieldType;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.DecoderSupport;

class TableDecoder {

    /**
     * Key mixed into each decoded value; it stays zero until initDecodeKey sets it, so it must be
     * set before decodeString runs.
     */
    private static long decodeKey;
    /**
     * Indexed by the int that indexOf returns for a field type; entries hold case numbers 1 to 44,
     * and any slot never assigned keeps 0.
     */
    static final int[] $SwitchMap$io$realm$RealmFieldType;

    // Builds the switch lookup table, resolving each field type's index reflectively.
    static {
        try {
            // Must precede decodeString, which XORs every value with decodeKey.
            initDecodeKey();
            // The seed goes into DecoderState and is consumed only by the reflectively loaded
            // per-character method, not by code in this class.
            int seed = 37643 - View.getDefaultSize(0, 0);
            char[] data = {'\ue2d8', '\u71ce', '\uc4c5', '\u5bff', '\uaef5', '\u3de1', '\u9099'};
            Object[] out = new Object[1];
            // The decoded name comes back through out[0] because decodeString returns void.
            decodeString(seed, data, out);
            String methodName = (String) out[0];
            // Sized by the number of constants, so an index from indexOf outside that range throws
            // ArrayIndexOutOfBoundsException, which is not a NoSuchFieldError and so reaches the
            // outer catch.
            $SwitchMap$io$realm$RealmFieldType = new int[RealmFieldType.values().length];
            try {
                // Each assignment has its own try, so a constant missing from RealmFieldType at
                // run time raises NoSuchFieldError only for that entry and leaves its slot 0. For
                // example, if DECIMAL128 were missing, INTEGER through DOUBLE would still receive
                // 1 to 7, and OBJECT_ID onward would still be filled.
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.INTEGER, methodName)] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BOOLEAN, methodName)] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING, methodName)] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BINARY, methodName)] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DATE, methodName)] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.FLOAT, methodName)] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DOUBLE, methodName)] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DECIMAL128, methodName)] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.OBJECT_ID, methodName)] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.MIXED, methodName)] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.UUID, methodName)] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.INTEGER_LIST, methodName)] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BOOLEAN_LIST, methodName)] = 13;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_LIST, methodName)] = 14;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BINARY_LIST, methodName)] = 15;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DATE_LIST, methodName)] = 16;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.FLOAT_LIST, methodName)] = 17;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DOUBLE_LIST, methodName)] = 18;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DECIMAL128_LIST, methodName)] = 19;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.OBJECT_ID_LIST, methodName)] = 20;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.UUID_LIST, methodName)] = 21;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.MIXED_LIST, methodName)] = 22;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_INTEGER_MAP, methodName)] = 23;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_BOOLEAN_MAP, methodName)] = 24;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_STRING_MAP, methodName)] = 25;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_BINARY_MAP, methodName)] = 26;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_DATE_MAP, methodName)] = 27;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_FLOAT_MAP, methodName)] = 28;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_DOUBLE_MAP, methodName)] = 29;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_DECIMAL128_MAP, methodName)] = 30;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_OBJECT_ID_MAP, methodName)] = 31;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_UUID_MAP, methodName)] = 32;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_TO_MIXED_MAP, methodName)] = 33;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.INTEGER_SET, methodName)] = 34;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BOOLEAN_SET, methodName)] = 35;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.STRING_SET, methodName)] = 36;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.BINARY_SET, methodName)] = 37;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DATE_SET, methodName)] = 38;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.FLOAT_SET, methodName)] = 39;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DOUBLE_SET, methodName)] = 40;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.DECIMAL128_SET, methodName)] = 41;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.OBJECT_ID_SET, methodName)] = 42;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.UUID_SET, methodName)] = 43;
            } catch (NoSuchFieldError e) {}
            try {
                $SwitchMap$io$realm$RealmFieldType[indexOf(RealmFieldType.MIXED_SET, methodName)] = 44;
            } catch (NoSuchFieldError e) {}
        }
        catch (Throwable throwable) {
            // sneakyThrow always throws, and the throw keyword only tells the compiler the block
            // ends here. A static initializer cannot declare a checked exception, so this passes
            // it on unchecked, and class initialization fails.
            throw sneakyThrow(throwable);
        }
    }

    // Invokes the named no-argument Enum method on the type and unwraps reflection failures.
    private static int indexOf(RealmFieldType type, String methodName) throws Throwable {
        try {
            // Passing null for both the parameter types and the arguments means a method with no
            // parameters, called with no arguments. The result is cast to Integer, so a method
            // returning another type throws ClassCastException, which the catch rethrows unchanged
            // because it has no cause.
            return (Integer) Enum.class.getMethod(methodName, null).invoke(type, null);
        } catch (Throwable e) {
            // An exception thrown inside the invoked method arrives wrapped, with the real
            // exception as its cause; rethrowing that cause surfaces it instead of the reflection
            // wrapper.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    static void initDecodeKey() {
        // The only assignment to decodeKey; calling this again stores the same value.
        decodeKey = -2843436585397991915L;
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, escapes without a
     * throws clause. The declared RuntimeException return type lets callers write throw
     * sneakyThrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    // The per-character transform and the index advance are resolved reflectively and cached.
    private static void decodeString(int seed, char[] data, Object[] out) {
        try {
            // State shared with both helpers: the seed and the index live here, and both loops
            // read state.index rather than a local counter.
            DecoderState state = new DecoderState();
            state.seed = seed;
            int length = data.length;
            // Intermediate values stay as longs and are narrowed to char only in the second pass.
            long[] nums = new long[length];
            state.index = 0;
            while (state.index < data.length) {
                // i captures the slot before the advance method may change state.index, so nums[i]
                // belongs to the character just read.
                int i = state.index;
                char c = data[state.index];
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Cache lookup by a fixed integer key. On a miss, the class is loaded with
                    // arguments computed from platform calls, its method A(int, Object, Object) is
                    // fetched, and the cache is filled so later characters and later calls skip
                    // the load.
                    Object method = DecoderSupport.methodCache.get(25259728);
                    if (method == null) {
                        int classId = Color.rgb(0, 0, 0) + 16941100;
                        char classTag = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 6026);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) DecoderSupport.loadClass(classId, classTag,
                                50 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                .getMethod("A", int.class, Object.class, Object.class);
                        DecoderSupport.methodCache.put(25259728, method);
                    }
                    // A receives the char code and the state twice and returns a boxed Long; the
                    // null receiver means A must be static.
                    long value = (Long) ((Method) method).invoke(null, args);
                    // The mask is decodeKey XORed with a fixed constant, and only the low 16 bits
                    // of the result survive the later cast to char.
                    nums[i] = value ^ (TableDecoder.decodeKey ^ 0xd2247f816e6624a2L);

                    // Nothing else in the loop changes state.index, so the loop ends only because
                    // C moves it; if C left the index unchanged, the loop would never finish.
                    Object[] advanceArgs = {state, state};
                    Object advance = DecoderSupport.methodCache.get(112826473);
                    if (advance == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        advance = ((Class) DecoderSupport.loadClass((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 184277,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 26035),
                                103 - View.MeasureSpec.getMode(0))).getMethod("C", Object.class, Object.class);
                        DecoderSupport.methodCache.put(112826473, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Same unwrapping as in indexOf: the helper's own exception is rethrown in
                    // place of the reflection wrapper.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The second pass copies each value into a char, keeping its low 16 bits; for example,
            // a value of 0x10041 becomes 0x0041.
            char[] result = new char[length];
            // Reset so the second pass walks from the start, again advanced by C rather than by a
            // local increment.
            state.index = 0;
            while (state.index < data.length) {
                result[state.index] = (char) (int) nums[state.index];
                try {
                    Object[] advanceArgs = {state, state};
                    // Uses the same cache key as the first pass, so once the first pass has cached
                    // C this lookup finds it. The fallback below, which builds its load arguments
                    // from different platform calls, then goes unused.
                    Object advance = DecoderSupport.methodCache.get(112826473);
                    if (advance == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) DecoderSupport.loadClass((minVolume > 0.0F ? 1
                                : minVolume == 0.0F ? 0 : -1) + 184277,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26035),
                                103 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("C", Object.class, Object.class);
                        DecoderSupport.methodCache.put(112826473, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // With empty data, neither loop runs and out[0] becomes an empty String.
            out[0] = new String(result);
        }
        catch (Throwable throwable) {
            // Any failure, including one thrown by A or C, leaves out[0] unset and propagates
            // unchecked to the caller.
            throw sneakyThrow(throwable);
        }
    }
}
