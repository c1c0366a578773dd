/*
 * Builds three lookup tables that turn constants of EncodeStrategy, ResourceDecodeJob.Stage and
 * ResourceDecodeJob.RunReason into case numbers starting at 1. The static initializer first sets
 * the key chars, then uses decodeString to get the name of a no-argument Enum method. It calls
 * that method reflectively on each constant to find the array slot to fill. decodeString runs 16
 * rounds per char pair, with the round function in a class loaded through ReflectionCache and the
 * Method objects cached in ReflectionCache.methodCache.
 */
package o;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.bumptech.glide.load.EncodeStrategy;

import java.lang.reflect.Method;

final class ResourceDecodeJob$2 {
    /**
     * Key chars read by decodeString; they are zero until initializeChars runs.
     */
    private static char keyB;
    private static char keyA;
    private static char saltA;
    private static char saltB;
    /**
     * Indexed by the value the decoded Enum method returns; entries never assigned stay 0.
     */
    static final int[] $SwitchMap$com$bumptech$glide$load$EncodeStrategy;
    static final int[] $SwitchMap$o$ResourceDecodeJob$Stage;
    static final int[] $SwitchMap$o$ResourceDecodeJob$RunReason;

    static {
        try {
            // Must come first, because decodeString reads keyA, keyB, saltA and saltB, which are
            // still zero before this call.
            initializeChars();
            char[] cArr = {'\uaaee', '\uad0d', '\u36de', '\u67cb', '\u5538', '\u7d2d', '\uedf7', '\uda71'};
            Object[] objArr = new Object[1];
            // Thread priorities lie between -20 and 19, so priority + 20 is 0 to 39 and shifting
            // right by 6 gives 0. The length is therefore 7, and only the first 7 of the 8 decoded
            // chars form the method name.
            decodeString((android.os.Process.getThreadPriority(0) + 20 >> 6) + 7, cArr, objArr);
            String str = (String) objArr[0];
            // Sized to the enum's constant count; slots that are never filled read as 0.
            int[] iArr = new int[EncodeStrategy.values().length];
            $SwitchMap$com$bumptech$glide$load$EncodeStrategy = iArr;
            // Each constant has its own try, so a NoSuchFieldError for one constant leaves only
            // that slot at 0 and the rest are still filled.
            try {
                EncodeStrategy encodeStrategy = EncodeStrategy.SOURCE;
                try {
                    // The reflective result is unboxed into the slot index. An exception thrown
                    // inside the invoked method arrives wrapped, so its cause, when present, is
                    // rethrown instead of the wrapper.
                    iArr[((Integer) Enum.class.getMethod(str, null).invoke(encodeStrategy, null)).intValue()] = 1;
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (NoSuchFieldError unused) {
            }
            try {
                EncodeStrategy encodeStrategy2 = EncodeStrategy.TRANSFORMED;
                try {
                    $SwitchMap$com$bumptech$glide$load$EncodeStrategy[((Integer) Enum.class.getMethod(str, null).invoke(encodeStrategy2, null)).intValue()] = 2;
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw th2;
                }
            } catch (NoSuchFieldError unused2) {
            }
            // Stage numbers follow the order of this block: RESOURCE_CACHE 1, DATA_CACHE 2, SOURCE
            // 3, FINISHED 4, INITIALIZE 5.
            int[] iArr2 = new int[ResourceDecodeJob.Stage.values().length];
            $SwitchMap$o$ResourceDecodeJob$Stage = iArr2;
            try {
                ResourceDecodeJob.Stage stage = ResourceDecodeJob.Stage.RESOURCE_CACHE;
                try {
                    iArr2[((Integer) Enum.class.getMethod(str, null).invoke(stage, null)).intValue()] = 1;
                } catch (Throwable th3) {
                    Throwable cause3 = th3.getCause();
                    if (cause3 != null) {
                        throw cause3;
                    }
                    throw th3;
                }
            } catch (NoSuchFieldError unused3) {
            }
            try {
                ResourceDecodeJob.Stage stage2 = ResourceDecodeJob.Stage.DATA_CACHE;
                try {
                    $SwitchMap$o$ResourceDecodeJob$Stage[((Integer) Enum.class.getMethod(str, null).invoke(stage2, null)).intValue()] = 2;
                } catch (Throwable th4) {
                    Throwable cause4 = th4.getCause();
                    if (cause4 != null) {
                        throw cause4;
                    }
                    throw th4;
                }
            } catch (NoSuchFieldError unused4) {
            }
            try {
                ResourceDecodeJob.Stage stage3 = ResourceDecodeJob.Stage.SOURCE;
                try {
                    $SwitchMap$o$ResourceDecodeJob$Stage[((Integer) Enum.class.getMethod(str, null).invoke(stage3, null)).intValue()] = 3;
                } catch (Throwable th5) {
                    Throwable cause5 = th5.getCause();
                    if (cause5 != null) {
                        throw cause5;
                    }
                    throw th5;
                }
            } catch (NoSuchFieldError unused5) {
            }
            try {
                ResourceDecodeJob.Stage stage4 = ResourceDecodeJob.Stage.FINISHED;
                try {
                    $SwitchMap$o$ResourceDecodeJob$Stage[((Integer) Enum.class.getMethod(str, null).invoke(stage4, null)).intValue()] = 4;
                } catch (Throwable th6) {
                    Throwable cause6 = th6.getCause();
                    if (cause6 != null) {
                        throw cause6;
                    }
                    throw th6;
                }
            } catch (NoSuchFieldError unused6) {
            }
            try {
                ResourceDecodeJob.Stage stage5 = ResourceDecodeJob.Stage.INITIALIZE;
                try {
                    $SwitchMap$o$ResourceDecodeJob$Stage[((Integer) Enum.class.getMethod(str, null).invoke(stage5, null)).intValue()] = 5;
                } catch (Throwable th7) {
                    Throwable cause7 = th7.getCause();
                    if (cause7 != null) {
                        throw cause7;
                    }
                    throw th7;
                }
            } catch (NoSuchFieldError unused7) {
            }
            // RunReason numbers: INITIALIZE 1, SWITCH_TO_SOURCE_SERVICE 2, DECODE_DATA 3.
            int[] iArr3 = new int[ResourceDecodeJob.RunReason.values().length];
            $SwitchMap$o$ResourceDecodeJob$RunReason = iArr3;
            try {
                ResourceDecodeJob.RunReason runReason = ResourceDecodeJob.RunReason.INITIALIZE;
                try {
                    iArr3[((Integer) Enum.class.getMethod(str, null).invoke(runReason, null)).intValue()] = 1;
                } catch (Throwable th8) {
                    Throwable cause8 = th8.getCause();
                    if (cause8 != null) {
                        throw cause8;
                    }
                    throw th8;
                }
            } catch (NoSuchFieldError unused8) {
            }
            try {
                ResourceDecodeJob.RunReason runReason2 = ResourceDecodeJob.RunReason.SWITCH_TO_SOURCE_SERVICE;
                try {
                    $SwitchMap$o$ResourceDecodeJob$RunReason[((Integer) Enum.class.getMethod(str, null).invoke(runReason2, null)).intValue()] = 2;
                } catch (Throwable th9) {
                    Throwable cause9 = th9.getCause();
                    if (cause9 != null) {
                        throw cause9;
                    }
                    throw th9;
                }
            } catch (NoSuchFieldError unused9) {
            }
            try {
                ResourceDecodeJob.RunReason runReason3 = ResourceDecodeJob.RunReason.DECODE_DATA;
                try {
                    $SwitchMap$o$ResourceDecodeJob$RunReason[((Integer) Enum.class.getMethod(str, null).invoke(runReason3, null)).intValue()] = 3;
                } catch (Throwable th10) {
                    Throwable cause10 = th10.getCause();
                    if (cause10 != null) {
                        throw cause10;
                    }
                    throw th10;
                }
            } catch (NoSuchFieldError unused10) {
            }
        } catch (Throwable undeclared) {
            // Any Throwable, checked or not, leaves through rethrow unchanged. Because this is a
            // static initializer, the JVM wraps anything that is not an Error in
            // ExceptionInInitializerError.
            throw rethrow(undeclared);
        }
    }

    // Decodes the encoded chars two at a time in 16 rounds, using reflectively loaded helpers.
    private static void decodeString(int length, char[] encoded, Object[] result) {
        // Reads encoded two chars at a time, so encoded.length must be even or the read at index +
        // 1 goes out of bounds. Each pair goes through 16 rounds, and the output pair lands at the
        // same two positions in cArr.
        try {
            DecoderState state = new DecoderState();
            char[] cArr = new char[encoded.length];
            state.index = 0;
            char[] cArr2 = new char[2];
            // The loop never changes state.index itself; it only moves on through the reflective h
            // call made after each pair, which receives state.
            while (state.index < encoded.length) {
                cArr2[0] = encoded[state.index];
                cArr2[1] = encoded[state.index + 1];
                // The round constant starts at 58224 and drops by 40503 after each round in int
                // arithmetic. It is 17721 after round one and -22782 after round two.
                int delta = 58224;
                for (int round = 0; round < 16; round++) {
                    try {
                        char c = cArr2[1];
                        char c2 = cArr2[0];
                        // For the second char, the first char is mixed with delta and with keyA
                        // XORed against a fixed long, cut to its low 16 bits by the char cast. The
                        // first char shifted right by 5 and saltA go to method i alongside it, and
                        // i returns the new second char.
                        int mixed = (c2 + delta) ^ ((c2 << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L));
                        int shifted = c2 >>> 5;
                        char c3 = saltA;
                        Object[] args = new Object[4];
                        args[3] = (int) c3;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) c;
                        // The cache is checked first, so class loading and getMethod run only when
                        // the key is missing.
                        Object invoke = ReflectionCache.methodCache.get(-1348062641);
                        if (invoke == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume returns 0.0, and combineMeasuredStates(0, 0) and
                            // Color.blue(0) return 0, so the arguments are 9624, 46 and 53857.
                            invoke = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 9624), View.combineMeasuredStates(0, 0) + 46, 53857 - Color.blue(0))).getMethod("i", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1348062641, invoke);
                        }
                        char charValue = (Character) ((Method) invoke).invoke(null, args);
                        cArr2[1] = charValue;
                        char c4 = cArr2[0];
                        // The second half-round has the same shape, using the new second char,
                        // keyB and saltB to produce the new first char. The two chars of the pair
                        // are therefore updated in turn.
                        int mixed2 = (charValue + delta) ^ ((charValue << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L));
                        int shifted2 = charValue >>> 5;
                        char c5 = saltB;
                        Object[] args2 = new Object[4];
                        args2[3] = (int) c5;
                        args2[2] = shifted2;
                        args2[1] = mixed2;
                        args2[0] = (int) c4;
                        Object invoke2 = ReflectionCache.methodCache.get(-1348062641);
                        if (invoke2 == null) {
                            // TextUtils.indexOf on an empty string returns -1, and elapsed CPU
                            // time and realtime nanos are normally positive. This gives the same
                            // 9624, 46 and 53857 as the first lookup, so both half-rounds share
                            // cache key -1348062641.
                            char c6 = (char) (9623 - TextUtils.indexOf("", '0', 0));
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            invoke2 = ((Class) ReflectionCache.loadClass(c6, (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 45, 53858 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))).getMethod("i", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-1348062641, invoke2);
                        }
                        char charValue2 = (Character) ((Method) invoke2).invoke(null, args2);
                        cArr2[0] = charValue2;
                        delta -= 40503;
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                }
                // Results are written at the positions the encoded pair came from.
                cArr[state.index] = cArr2[0];
                cArr[state.index + 1] = cArr2[1];
                try {
                    Object[] objArr = {state, state};
                    Object obj = ReflectionCache.methodCache.get(1063528200);
                    if (obj == null) {
                        // With zero inputs, complexToFraction and getDefaultSize return 0, so the
                        // last two arguments are 72 and 92719.
                        char c7 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        obj = ((Class) ReflectionCache.loadClass(c7, (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 72, View.getDefaultSize(0, 0) + 92719)).getMethod("h", Object.class, Object.class);
                        ReflectionCache.methodCache.put(1063528200, obj);
                    }
                    ((Method) obj).invoke(null, objArr);
                } catch (Throwable th2) {
                    Throwable cause2 = th2.getCause();
                    if (cause2 == null) {
                        throw th2;
                    }
                    throw cause2;
                }
            }
            // Only the first length chars are kept; for the call in the static block that is 7 of
            // the 8.
            result[0] = new String(cArr, 0, length);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Key material used by decodeString.
    static void initializeChars() {
        // The values are fixed, so calling this more than once changes nothing; it only has to
        // happen before decodeString.
        keyB = (char) 64700;
        saltB = (char) 38860;
        keyA = (char) 63740;
        saltA = (char) 20625;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the Throwable is thrown as is without being
        // wrapped. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
