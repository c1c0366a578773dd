/*
 * Builds the lookup table that maps each BarcodeFormat's index to a case number from 1 to 13,
 * which MultiFormatWriter.encode switches on to pick a writer. The static initializer runs
 * initKeys first, so that keys and seed are set. It then calls buildKeyTable to produce the name
 * of an Enum method, and invokes that method by reflection on thirteen formats in turn. Each
 * lookup is guarded on its own, so a NoSuchFieldError for one constant leaves its slot at 0 and
 * the others still get filled. Any other throwable is rethrown unchecked through sneakyThrow.
 */
package com.google.zxing;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import protection.IndexState;
import protection.ReflectionCache;

class MultiFormatWriter$1 {
    /**
     * Character table that buildKeyTable reads from position mode onward, one entry per output
     * character; it is assigned only by initKeys.
     */
    private static char[] keys;
    /**
     * Value passed unchanged to the per-character mixing call in buildKeyTable, together with the
     * character's position and the type char.
     */
    private static long seed;
    /**
     * Indexed by the index that the reflectively named Enum method returns for a format; values 1
     * to 13 select a writer in MultiFormatWriter.encode, and any slot never assigned stays 0,
     * which falls to that switch's default branch.
     */
    static final int[] $SwitchMap$com$google$zxing$BarcodeFormat;

    static {
        try {
            // Must come before buildKeyTable, which reads both keys and seed set here.
            initKeys();
            // Number of characters buildKeyTable produces; it is 7 whenever normalizeMetaState(0)
            // yields 0.
            int keyCount = KeyEvent.normalizeMetaState(0) + 7;
            // Starting position inside keys; shifting right by 16 gives 0 for any fading edge
            // length below 65536.
            int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
            // With getSize(0) returning 0 this is 57075; it reaches the mixing call as its last,
            // int, argument.
            char type = (char) (57075 - View.MeasureSpec.getSize(0));
            // Single-slot array through which buildKeyTable hands back the decoded string.
            Object[] output = new Object[1];
            buildKeyTable(keyCount, offset, type, output);
            // Name of the Enum method that yields each format's index
            String methodName = (String) output[0];
            // Sized to the number of constants, so every index from 0 to values().length - 1 has a
            // slot.
            $SwitchMap$com$google$zxing$BarcodeFormat = new int[BarcodeFormat.values().length];
            try {
                // Each block below follows one pattern: get the format's index, then store its
                // case number (EAN_8 gets 1 here), skipping the format if its constant is absent
                // at run time.
                BarcodeFormat format = BarcodeFormat.EAN_8;
                int index;
                try {
                    // Null parameter types select a no-argument method; the boxed Integer result
                    // is unboxed into the slot index.
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    // Method.invoke wraps the called method's own exception in
                    // InvocationTargetException, so unwrapping rethrows the original; a reflective
                    // failure without a cause is rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 1 is the value the writer switch maps to EAN8Writer.
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.UPC_E;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.EAN_13;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 3;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.UPC_A;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 4;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.QR_CODE;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 5 is the value the writer switch maps to QRCodeWriter.
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 5;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.CODE_39;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 6;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.CODE_93;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 7;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.CODE_128;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 8 is the value the writer switch maps to Code128Writer.
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 8;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.ITF;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 9;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.PDF_417;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 10;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.CODABAR;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 11;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.DATA_MATRIX;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 12;
            } catch (NoSuchFieldError e) {}
            try {
                BarcodeFormat format = BarcodeFormat.AZTEC;
                int index;
                try {
                    index = (Integer) Enum.class.getMethod(methodName, null).invoke(format, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // 13 is the highest case number, matched by the AztecWriter branch of the writer
                // switch.
                $SwitchMap$com$google$zxing$BarcodeFormat[index] = 13;
            } catch (NoSuchFieldError e) {}
        } catch (Throwable undeclared) {
            // Lets checked exceptions leave the static initializer without a throws clause; the
            // JVM wraps any non-Error throwable from class initialization in
            // ExceptionInInitializerError.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes a string from the keys table; the loop counter is advanced by a reflectively loaded method
    private static void buildKeyTable(int keyCount, int mode, char type, Object[] output)
    {
        // Works in two passes: the first fills temp with one long per position, and the second
        // narrows each long to a char and builds the string.
        try {
            // The loop counter lives in an IndexState object so that the reflectively called step
            // method can advance it; neither loop increments the counter itself.
            IndexState state = new IndexState();
            // One slot per output character, indexed by the position read before each step call.
            long[] temp = new long[keyCount];
            state.index = 0;
            while (state.index < keyCount) {
                int i = state.index;
                // Reads keys at offset mode plus position, so keys must hold at least mode +
                // keyCount entries.
                char c = keys[mode + state.index];
                long mapped;
                try {
                    Object[] args = new Object[]{(int) c};
                    // Looked-up methods are kept in ReflectionCache.methodCache under fixed
                    // integer keys, so class loading and getMethod run only on the first miss, and
                    // later calls reuse the cached Method.
                    Method charMethod = (Method) ReflectionCache.methodCache.get(-557190452);
                    if (charMethod == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        charMethod = ((Class) ReflectionCache.loadClass((char) ((minVolume > 0.0f) ? 1 : ((minVolume == 0.0f) ? 0 : -1)), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 55, AndroidCharacter.getMirror('0') + 61173))
                                .getMethod("", new Class[]{Integer.TYPE});
                        ReflectionCache.methodCache.put(-557190452, charMethod);
                    }

                    // The static method returns a boxed Long, which becomes the first input of the
                    // mixing call.
                    mapped = ((Long) charMethod.invoke((Object) null, args)).longValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }

                long position = state.index;
                long currentSeed = seed;
                long decoded;
                try {
                    // The slots are filled in reverse, but they end up in the declared parameter
                    // order (long, long, long, int): mapped value, position, seed, type.
                    Object[] args = new Object[4];
                    args[3] = (int) type;
                    args[2] = currentSeed;
                    args[1] = position;
                    args[0] = mapped;
                    Method mixMethod = (Method) ReflectionCache.methodCache.get(-1442191299);
                    if (mixMethod == null) {
                        mixMethod = ((Class) ReflectionCache.loadClass((char) (7715 - TextUtils.getOffsetAfter("", 0)),
                                52 - TextUtils.lastIndexOf("", '0', 0),
                                View.getDefaultSize(0, 0) + 77927))
                                .getMethod("", new Class[]{Long.TYPE, Long.TYPE, Long.TYPE, Integer.TYPE});
                        ReflectionCache.methodCache.put(-1442191299, mixMethod);
                    }
                    decoded = ((Long) mixMethod.invoke((Object) null, args)).longValue();
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw t;
                    }
                }
                // Uses i, captured before the step call, because that call changes state.index.
                temp[i] = decoded;

                try {
                    // The same state object is passed as both arguments.
                    Object[] args = new Object[]{state, state};
                    // Shares cache key -1013946521 with the second loop, so both loops advance the
                    // counter with one cached method.
                    Method stepMethod = (Method) ReflectionCache.methodCache.get(-1013946521);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (33200 - ExpandableListView.getPackedPositionChild(0L)), Drawable.resolveOpacity(0, 0) + 71, 61957 - TextUtils.indexOf("", '0', 0)))
                                .getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(-1013946521, stepMethod);
                    }
                    stepMethod.invoke((Object) null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            char[] newString = new char[keyCount];
            // Resets the counter, which the first loop left at keyCount.
            state.index = 0;
            while (state.index < keyCount) {
                // The narrowing cast keeps only the low 16 bits of each long.
                newString[state.index] = (char) ((int) temp[state.index]);
                try {
                    Object[] args = new Object[]{state, state};
                    Method stepMethod = (Method) ReflectionCache.methodCache.get(-1013946521);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 33201), -16777145 - Color.rgb(0, 0, 0), 61958 - View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", new Class[]{Object.class, Object.class});
                        ReflectionCache.methodCache.put(-1013946521, stepMethod);
                    }
                    stepMethod.invoke((Object) null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Publishes the string through the caller's one-element array.
            output[0] = new String(newString);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the keys table and the seed, which buildKeyTable reads; the static initializer calls
     * it before anything else.
     */
    static void initKeys() {
        keys = new char[]{};
        seed = -6909742888678023668L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generics are erased, the cast to T is unchecked and the compiler demands no
        // throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...), although the method never returns.
        throw (T) thrown;
    }
}
