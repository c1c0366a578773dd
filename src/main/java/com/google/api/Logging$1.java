package com.google.api;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.google.protobuf.GeneratedMessageLite;

import java.lang.reflect.Method;

import runtime.IndexHolder;
import runtime.ReflectionCache;

class Logging$1 {
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
    private static char keyA = '\u0000';
    private static char keyB = '\u0000';
    private static char keyC = '\u0000';
    private static char keyD = '\u0000';

    static void initKeys() {
        keyA = '\ucad8';
        keyC = '\u3adb';
        keyD = '\u9ad3';
        keyB = '\u87d3';
    }

    // Decodes the encoded chars block by block; each half-round runs through a reflectively loaded helper.
    private static void decryptString(int length, char[] encrypted, Object[] result) {
        try {
            IndexHolder position = new IndexHolder();
            char[] decrypted = new char[encrypted.length];
            position.index = 0;
            char[] block = new char[2];
            while (position.index < encrypted.length) {
                block[0] = encrypted[position.index];
                block[1] = encrypted[position.index + 1];
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    step: {
                        if (round < 16) {
                            char second = block[1];
                            char first = block[0];
                            int mixed = first + sum ^ (first << 4)
                                    + (char) (int) (keyA ^ 0x9f5bb1bca934cf9cL);
                            int shifted = first >>> 5;
                            char roundKeyC = keyC;
                            char newSecond;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyC;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                Object method = ReflectionCache.methods.get(-1492297990);
                                if (method == null) {
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(146184
                                            - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            71 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("a", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1492297990, method);
                                }
                                newSecond = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            block[1] = newSecond;
                            char current = block[0];
                            int mixedSecond = newSecond + sum
                                    ^ (newSecond << 4) + (char) (int) (keyB ^ 0x9f5bb1bca934cf9cL);
                            int shiftedSecond = newSecond >>> 5;
                            char roundKeyD = keyD;
                            char newFirst;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyD;
                                args[2] = shiftedSecond;
                                args[1] = mixedSecond;
                                args[0] = (int) current;
                                Object method = ReflectionCache.methods.get(-1492297990);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(146184
                                            - (KeyEvent.getMaxKeyCode() >> 16), (char) Color.red(0),
                                            KeyEvent.keyCodeFromString("") + 72))
                                            .getMethod("a", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1492297990, method);
                                }
                                newFirst = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break step;
                            }
                            block[0] = newFirst;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        decrypted[position.index] = block[0];
                        decrypted[position.index + 1] = block[1];
                        try {
                            // The helper moves the position on to the next block.
                            Object[] args = {position, position};
                            Object method = ReflectionCache.methods.get(1983183829);
                            if (method == null) {
                                int first = TextUtils.indexOf("", '0', 0) + 65170;
                                char second = (char) (61375 - TextUtils.lastIndexOf("", '0', 0));
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        58 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("b", Object.class, Object.class);
                                ReflectionCache.methods.put(1983183829, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable t) {
                            failure = t;
                        }
                    }
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            result[0] = new String(decrypted, 0, length);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        try {
            initKeys();
            int length = -16777209 - Color.rgb(0, 0, 0);
            char[] cArr = new char[]{'\u69e7', '\u9465', '\u2760', '\uffda', '\ud2ab', '\u5f84', '\u07e4', '\u00bc'};
            Object[] result = new Object[1];
            decryptString(length, cArr, result);
            // Name of the enum method that yields the constant's ordinal.
            String str = (String) result[0];
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE, new Object[0])] = 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.NEW_BUILDER, new Object[0])] = 2;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO, new Object[0])] = 3;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE, new Object[0])] = 4;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.GET_PARSER, new Object[0])] = 5;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, new Object[0])] = 6;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
            try {
                try {
                    $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[(Integer) Enum.class.getMethod(str, new Class[0]).invoke(GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, new Object[0])] = 7;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
}
