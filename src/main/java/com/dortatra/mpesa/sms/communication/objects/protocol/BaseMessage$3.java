/*
 * Builds a table that maps each listed MessageType constant to a fixed case number from 1 to 10.
 * The slot for each constant is the integer that a reflectively invoked Enum method returns for
 * it. The static initializer first sets the XOR key, then derives a seed and decodes a
 * seven-character method name through decodeString, so initKey must run before any decoding.
 * decodeString drives two helper methods that are resolved by reflection and cached in
 * ReflectionCache: one yields a value per character and one advances the shared DecoderState. Any
 * failure other than a missing enum constant is rethrown unchecked through sneakyThrow and aborts
 * class initialization.
 */
package com.dortatra.mpesa.sms.communication.objects.protocol;

import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.dortatra.mpesa.sms.communication.objects.protocol.enums.MessageType;

import java.lang.reflect.Method;

import decoder.DecoderState;
import decoder.ReflectionCache;

final class BaseMessage$3 {
    /**
     * XOR key used by decodeString; it stays zero until initKey runs.
     */
    private static long key;
    /**
     * Indexed by the integer the decoded Enum method returns for a constant, and sized to the full
     * value count. Slots for constants not handled below, or whose lookup hit NoSuchFieldError,
     * stay 0.
     */
    static final int[] $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType;

    static {
        try {
            // Must come before decodeString, whose per-character mask depends on key.
            initKey();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Seed trace: a positive scroll friction gives 54011, zero gives 54012 and a negative
            // value gives 54013. The decoded name depends on this seed.
            int i = 54012 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            char[] cArr = {'\uec89', '\u3e6f', '\u4974', '\u947e', '\ua764', '\uf260', '\u1d68'};
            Object[] objArr = new Object[1];
            decodeString(i, cArr, objArr);
            String string = ((String) objArr[0]);

            // Each switch index is stored at the position returned by a reflectively resolved Enum method
            $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType = new int[MessageType.values().length];
            // Each constant has its own guard, so a constant missing from MessageType at runtime
            // throws NoSuchFieldError, which is swallowed. Its slot stays 0 and the next constant
            // is still mapped.
            try {
                MessageType type = MessageType.SC_NEGOTIATION;
                int intValue;
                try {
                    // getMethod with null parameter types looks up a public no-argument method by
                    // the decoded name, and invoke on the constant returns a boxed Integer. An
                    // index outside the array throws ArrayIndexOutOfBoundsException, which the
                    // NoSuchFieldError handler does not catch.
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    // Reflection wraps exceptions raised inside the invoked method in
                    // InvocationTargetException. Rethrowing the cause surfaces the original error,
                    // and a throwable without a cause is rethrown as is.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // Case numbers follow the order of these blocks, from 1 here up to 10 for ERROR.
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.MSISDN_INFO;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.QUERY_MSISDN;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.PAYMENT_TRANSACTION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.UNAUTHENTICATED_TRANSACTION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.COMPLETE_OPERATION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.START_OPERATION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.COMPLETE_ORG_OPERATION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.START_ORG_OPERATION;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                MessageType type = MessageType.ERROR;
                int intValue;
                try {
                    intValue = (Integer) Enum.class.getMethod(string, null).invoke(type, null);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                $SwitchMap$com$wit$mpesa$sms$communication$objects$protocol$enums$MessageType[intValue] = 10;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable th) {
            // sneakyThrow never returns, so the throw keyword is never reached. The original
            // throwable leaves the static initializer without being declared.
            throw sneakyThrow(th);
        }
    }

    // Decodes the given characters with the seed; the result string is stored in objArr[0]
    private static void decodeString(int i, char[] cArr, Object[] objArr) {
        // Works in two passes over cArr, both stepping with state.index. The first stores one
        // masked long per character in jArr, and the second narrows each long to a char and builds
        // the string.
        try {
            DecoderState state = new DecoderState();
            // The seed lives on the state object, which is passed to every helper call.
            state.seed = i;
            long[] jArr = new long[cArr.length];
            state.index = 0;
            while (true) {
                if (state.index >= cArr.length) {
                    break;
                }
                // Records this character's slot so the result lands there even if the helper call
                // moves state.index.
                int i2 = state.index;
                int c2 = cArr[state.index];
                try {
                    Object[] objArr2 = new Object[3];
                    objArr2[2] = state;
                    objArr2[1] = state;
                    objArr2[0] = c2;
                    // The Method is resolved once and cached under a fixed key, so later
                    // characters and later decodeString calls reuse it.
                    Object obj = ReflectionCache.methodCache.get(122266030);
                    if (obj == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // With a pressed-state duration below 65536 and a positive uptime, the
                        // arguments are char 29451, 49 and 55746. The resolved class must have a
                        // static method y(int, Object, Object) that returns a Long.
                        obj = ((Class) ReflectionCache.resolveClass(
                                ((char) ((ViewConfiguration.getPressedStateDuration() >> 16)
                                        + 29451)),
                                49 + View.combineMeasuredStates(0, 0),
                                55747 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))).
                                getMethod("y", Integer.TYPE, Object.class, Object.class);
                        ReflectionCache.methodCache.put(122266030, obj);
                    }
                    // The method is static, so the receiver is null. The arguments are the
                    // character code and the state passed twice.
                    Object obj2 = ((Method) obj).invoke(null, objArr2);
                    long longValue = ((Long) obj2).longValue();
                    // The mask is key XORed with a constant. Because key is fixed by initKey, the
                    // mask is the same for every character and only the output of y varies.
                    jArr[i2] = longValue ^ (key ^ 0xc8080e7a6cec0080L);

                    // Advances the decoder state to the next character
                    Object[] objArr3 = {state, state};
                    // Nothing else in this loop changes state.index, so the loop ends only if D
                    // advances it.
                    Object obj3 = ReflectionCache.methodCache.get(-2007556291);
                    if (obj3 == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float minVolume = AudioTrack.getMinVolume();
                        // Under usual values the arguments are 0, 71 and 44431. This holds for a
                        // positive uptime, a minimum volume of 0.0, and lastIndexOf on an empty
                        // string returning -1.
                        obj3 = ((Class) ReflectionCache.resolveClass(
                                ((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))),
                                71 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                44430 - TextUtils.lastIndexOf("", '0'))).
                                getMethod("D", Object.class, Object.class);
                        ReflectionCache.methodCache.put(-2007556291, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                } catch (Throwable th) {
                    // Unwraps the reflection wrapper in the same way as the static initializer.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            char[] cArr2 = new char[cArr.length];
            // The index is reset so the second pass starts again at the first character.
            state.index = 0;
            while (true) {
                if (state.index >= cArr.length) {
                    objArr[0] = new String(cArr2);
                    return;
                } else {
                    // The cast keeps only the low 16 bits of each masked long.
                    cArr2[state.index] = (char) (int) jArr[state.index];
                    try {
                        Object[] objArr3 = {state, state};
                        // This loop shares its cache key with the first loop, so the Method found
                        // there is normally reused and this resolution is skipped.
                        Object obj3 = ReflectionCache.methodCache.get(-2007556291);
                        if (obj3 == null) {
                            // With a tap timeout and maximum fling velocity below 65536, and
                            // getBitsPerPixel returning -1 for format 0, the arguments are again
                            // 0, 71 and 44431. This matches what the first loop resolves.
                            obj3 = ((Class) ReflectionCache.resolveClass(
                                    ((char) (ViewConfiguration.getTapTimeout() >> 16)),
                                    71 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    ImageFormat.getBitsPerPixel(0) + 44432)).
                                    getMethod("D", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-2007556291, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                }
            }
        } catch (Throwable th) {
            // Any failure, including an unwrapped cause from either helper, reaches the caller
            // unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * The static initializer calls this first; it must run before any decodeString call.
     */
    static void initKey() {
        key = 7958327230670564454L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and T erases to Throwable, so the throwable is rethrown unchanged.
        // The RuntimeException return type lets callers write throw sneakyThrow(th) to end a
        // block.
        throw (T) thrown;
    }
}
