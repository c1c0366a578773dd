package com.google.firebase.perf.v1;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import decoding.DecodeCursor;
import decoding.ReflectionCache;

class WebApplicationInfo$1 {
    private static char[] isCompatVectorFromResourcesEnabled;
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    // Decodes a slice of the encoded chars (start, length, shift, rotation in params) and stores the string in out[0].
    private static void a(int[] params, byte[] flags, boolean reverse, Object[] out) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] chars = isCompatVectorFromResourcesEnabled;
            if (chars != null) {
                char[] decodedChars = new char[chars.length];
                for (int i = 0; i < chars.length; i++) {
                    char c = chars[i];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-1354644115);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass(TextUtils.lastIndexOf("", '0') + 115079,
                                    (char) ((KeyEvent.getMaxKeyCode() >> 16) + 37071),
                                    42 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                    .getMethod("m", int.class);
                            ReflectionCache.methods.put(-1354644115, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                    decodedChars[i] = charValue;
                }
                chars = decodedChars;
            }
            char[] segment = new char[length];
            System.arraycopy(chars, start, segment, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                cursor.position = 0;
                char previous = '\u0000';
                while (cursor.position < length) {
                    if (flags[cursor.position] == 1) {
                        int position = cursor.position;
                        char current = segment[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(1843699987);
                            if (method == null) {
                                method = ((Class<?>) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode() >> 16)
                                        + 15645, (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        TextUtils.indexOf("", "", 0, 0) + 51)).getMethod("k", int.class, int.class);
                                ReflectionCache.methods.put(1843699987, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        mixed[position] = charValue;
                    } else {
                        int position = cursor.position;
                        char current = segment[cursor.position];
                        char charValue;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) current;
                            Object method = ReflectionCache.methods.get(601172907);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class<?>) ReflectionCache.resolveClass((uptimeMillis < 0L ? -1
                                        : uptimeMillis == 0L ? 0 : 1) + 10728, (char) View.MeasureSpec.getSize(0),
                                        60 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                                        .getMethod("l", int.class, int.class);
                                ReflectionCache.methods.put(601172907, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable throwable) {
                            Throwable cause = throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw throwable;
                        }
                        mixed[position] = charValue;
                    }
                    previous = mixed[cursor.position];
                    // Advances the cursor
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = ReflectionCache.methods.get(-1578861207);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.resolveClass((KeyEvent.getMaxKeyCode() >> 16) + 9989,
                                    (char) (30564 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                                    45 - KeyEvent.normalizeMetaState(0))).getMethod("n", Object.class, Object.class);
                            ReflectionCache.methods.put(-1578861207, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable throwable) {
                        Throwable cause = throwable.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw throwable;
                    }
                }
                segment = mixed;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(segment, 0, copy, 0, length);
                System.arraycopy(copy, 0, segment, length - rotation, rotation);
                System.arraycopy(copy, rotation, segment, 0, length - rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                cursor.position = 0;
                while (cursor.position < length) {
                    reversed[cursor.position] = segment[length - cursor.position - 1];
                    cursor.position++;
                }
                segment = reversed;
            }
            if (shift > 0) {
                cursor.position = 0;
                while (cursor.position < length) {
                    segment[cursor.position] = (char) (segment[cursor.position] - params[2]);
                    cursor.position++;
                }
            }
            out[0] = new String(segment);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static void isValidPerfMetric() {
        isCompatVectorFromResourcesEnabled = new char[]{'\ub622', '\ub67a', '\ub665', '\ub678', '\ub673', '\ub678', '\ub67c'};
    }

    static {
        try {
            isValidPerfMetric();
            int[] params = new int[]{0, 7, 1, 1};
            byte[] flags = new byte[]{1, 1, 1, 0, 1, 1, 1};
            Object[] result = new Object[1];
            a(params, flags, false, result);
            // Name of the Enum method used below to read each constant's ordinal
            String methodName = (String) result[0];
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 1;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 2;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 3;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 4;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 5;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 6;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
            try {
                GeneratedMessageLite.MethodToInvoke constant = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int ordinal;
                try {
                    ordinal = (Integer) Enum.class.getMethod(methodName, new Class[0]).invoke(constant, new Object[0]);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[ordinal] = 7;
            } catch (NoSuchFieldError noSuchFieldError) {
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
