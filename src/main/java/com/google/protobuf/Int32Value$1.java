package com.google.protobuf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import helpers.ArrayDecodeState;
import helpers.ClassResolver;

/**
 * Builds, once per class load, a table that maps each GeneratedMessageLite.MethodToInvoke constant
 * to a case number from 1 to 7, which Int32Value.dynamicMethod switches on. The static initializer
 * first calls initDecodeFlags so the static decode state is set. It then has decodeWithTables
 * build a method name, and for each of seven constants it calls that no-argument Enum method by
 * reflection and writes the case number at the Integer index returned. A NoSuchFieldError for a
 * constant is swallowed, which leaves that slot at 0, so dynamicMethod falls to its default branch
 * for it. Any other Throwable leaves the initializer unchecked through sneakyThrow, and class
 * loading fails.
 */
class Int32Value$1 {
    /**
     * Seed passed to a reflective int-to-int call that returns the key subtracted from every
     * output char in decodeWithTables; assigned in initDecodeFlags.
     */
    private static int decodeSeedInt;
    /**
     * Selects the char[] input path of decodeWithTables, but only when decodeFlagB is false,
     * because the byte[] path is tested first.
     */
    private static boolean decodeFlagA;
    /**
     * Lookup table indexed by the adjusted input values; each entry is passed through a reflective
     * call into a local copy before use, and a null table skips that step.
     */
    private static char[] decodeTableChars;
    /**
     * Selects the byte[] input path of decodeWithTables; it is checked before decodeFlagA, so it
     * wins when both flags are true.
     */
    private static boolean decodeFlagB;
    /**
     * Indexed by the Integer that the decoded Enum method returns for a constant; a value of 0
     * means no case was stored, and dynamicMethod treats that as unsupported.
     */
    static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        try {
            // Must run first: decodeWithTables reads the seed, flags and table that this call
            // assigns, and would otherwise see the static defaults.
            initDecodeFlags();
            byte[] content = {};
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // The sign of the timeout plus 126 gives the offset added to each byte on the byte[]
            // path: a positive timeout gives 127, zero gives 126 and a negative one gives 125.
            int keySeed = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 126;
            Object[] out = new Object[1];
            // The int[] and char[] arguments are null because, with decodeFlagB set, only the
            // byte[] path runs; the decoded name comes back through out[0].
            decodeWithTables(content, keySeed, null, null, out);
            String methodName = (String) out[0];
            // Sized to the number of enum constants, so it starts as all zeros until the blocks
            // below fill it in.
            $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = new int[GeneratedMessageLite.MethodToInvoke.values().length];
            try {
                // Each of the seven blocks repeats one pattern: get the index for one constant,
                // store its case number, and treat a NoSuchFieldError for that constant as a slot
                // left unfilled.
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE;
                int index;
                try {
                    // Calls the decoded no-argument public method of java.lang.Enum on the
                    // constant and unboxes its Integer result. A name that does not resolve throws
                    // NoSuchMethodException, which is rethrown below.
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to expose the real
                    // error; when there is no cause, the reflection error itself is rethrown.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Case 1 in dynamicMethod returns a fresh Int32Value.
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 1;
            } catch (NoSuchFieldError e) {
            }
            // Case 2 in dynamicMethod returns a new Builder.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.NEW_BUILDER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 2;
            } catch (NoSuchFieldError e) {
            }
            // Case 3 in dynamicMethod builds the message info that names the value_ field.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 3;
            } catch (NoSuchFieldError e) {
            }
            // Case 4 in dynamicMethod returns DEFAULT_INSTANCE.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 4;
            } catch (NoSuchFieldError e) {
            }
            // Case 5 in dynamicMethod returns the lazily created shared parser.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_PARSER;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 5;
            } catch (NoSuchFieldError e) {
            }
            // Case 6 in dynamicMethod returns the byte 1, reporting the message as initialized.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 6;
            } catch (NoSuchFieldError e) {
            }
            // Case 7 in dynamicMethod ignores its arguments and returns null.
            try {
                GeneratedMessageLite.MethodToInvoke invoke = GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED;
                int index;
                try {
                    index = (Integer) java.lang.Enum.class.getMethod(methodName, null).invoke(invoke, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke[index] = 7;
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable thrown) {
            // Anything not caught per constant, including reflection failures, is rethrown
            // unchanged without a checked-exception declaration, so class initialization of this
            // holder fails.
            throw sneakyThrow(thrown);
        }
    }

    // Maps reversed indices through the char table and subtracts a key; the result goes to out[0].
    private static void decodeWithTables(byte[] bytes, int offset, int[] ints, char[] chars, Object[] out) {
        // The outer try sends every Throwable through sneakyThrow, so callers never need to
        // declare checked exceptions.
        try {
            // Holds the loop index and length shared by all three paths; on the byte[] and char[]
            // paths the index is advanced only by the reflective call that receives this object.
            ArrayDecodeState commands = new ArrayDecodeState();
            // Works on a local reference, so the transformed copy built below is never written
            // back into the static field.
            char[] table = Int32Value$1.decodeTableChars;
            Throwable e;
            // Every failure inside this block breaks out with the Throwable in e, so all paths
            // share the single unwrap-and-rethrow step after it.
            l1:
            {
                // A null table skips the per-entry transform; the loop below then indexes the
                // untransformed reference.
                if (table != null) {
                    int length = table.length;
                    char[] decodedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char ch = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) ch};
                            // Resolved methods are cached in ClassResolver.methodCache under a
                            // fixed int key, so the class lookup and getMethod run only on the
                            // first call and later calls reuse the Method.
                            Object method = ClassResolver.methodCache.get(1139287157);
                            if (method == null) {
                                // The class is found through ClassResolver.resolveClass with three
                                // computed arguments, and its one-int-parameter method is taken by
                                // name.
                                method = ((Class) ClassResolver.resolveClass(View.getDefaultSize(0, 0)
                                        + 171237, (char) (Color.blue(0) + 1561), TextUtils.indexOf("", "", 0, 0) + 92))
                                        .getMethod("", int.class);
                                ClassResolver.methodCache.put(1139287157, method);
                            }
                            // The result must box to Character; any other type throws
                            // ClassCastException, which the catch turns into the shared failure
                            // exit.
                            decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                        // Only the local copy changes, so repeated calls always start from the
                        // same static table.
                        decodedTable[i] = decoded;
                    }
                    table = decodedTable;
                }
                // The key is computed once per call and then subtracted from every char on
                // whichever path runs.
                int seed = decodeSeedInt;
                int key;
                try {
                    Object[] args = {seed};
                    Object method = ClassResolver.methodCache.get(58941498);
                    if (method == null) {
                        // The right shift by 16 yields 0 for any pressed-state duration below
                        // 65536, and then classId is 31954.
                        int classId = 31954 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ClassResolver.resolveClass(classId,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                58 - (ViewConfiguration.getKeyRepeatDelay() >> 16))).getMethod("", int.class);
                        ClassResolver.methodCache.put(58941498, method);
                    }
                    // Unboxed as Integer; a failed lookup or invoke leaves the method through the
                    // shared exit, not with a partial result.
                    key = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                // Tested before decodeFlagA; initDecodeFlags sets both to true, so this byte[]
                // path is the one taken after initialization.
                if (decodeFlagB) {
                    // The output has exactly one char per input byte, so its length matches the
                    // byte array.
                    commands.length = bytes.length;
                    char[] baseName = new char[commands.length];
                    commands.index = 0;
                    while (commands.index < commands.length) {
                        // Inputs are read from the end, so output position i takes bytes[length -
                        // 1 - i]. The signed byte plus the offset selects a table entry, and the
                        // key is subtracted from it. For example, with length 3 and offset 127,
                        // position 0 reads bytes[2]; if that byte is 5, table[132] minus the key
                        // becomes the char.
                        baseName[commands.index] = (char) (table[bytes[commands.length
                                - 1 - commands.index] + offset] - key);
                        try {
                            // The loop only ends if this call advances commands.index, because
                            // nothing else in this loop changes it. The same object is passed as
                            // both arguments.
                            Object[] args = {commands, commands};
                            Object method = ClassResolver.methodCache.get(286942659);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolveClass(78747
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
                                        + 46494), 82 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(286942659, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // Returning here means the char[] and int[] paths never run once the byte[]
                    // path is taken.
                    out[0] = new String(baseName);
                    return;
                }
                // Reached only when decodeFlagB is false; unlike the byte[] path, this one
                // subtracts the offset from each input value.
                if (decodeFlagA) {
                    // Reads the chars array passed in, so a caller taking this path must supply
                    // it.
                    commands.length = chars.length;
                    char[] baseName = new char[commands.length];
                    commands.index = 0;
                    while (commands.index < commands.length) {
                        // Input order is reversed as on the byte[] path: output position i reads
                        // chars[length - 1 - i].
                        baseName[commands.index] = (char) (table[chars[commands.length
                                - 1 - commands.index] - offset] - key);
                        try {
                            // As on the byte[] path, this reflective call alone moves
                            // commands.index forward, and the cached Method under the same key is
                            // shared with that path.
                            Object[] args = {commands, commands};
                            Object method = ClassResolver.methodCache.get(286942659);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ClassResolver.resolveClass((complexToFraction > 0.0F
                                        ? 1 : complexToFraction == 0.0F ? 0 : -1) + 78746,
                                        (char) (46494 - View.combineMeasuredStates(0, 0)),
                                        83 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ClassResolver.methodCache.put(286942659, method);
                            }
                            ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // The string is built only after every position has been filled, so a failure
                    // part way through produces no output.
                    out[0] = new String(baseName);
                    return;
                }
                // Fallback when neither flag is set; this path increments the index directly
                // rather than through a reflective call.
                commands.length = ints.length;
                char[] baseName = new char[commands.length];
                commands.index = 0;
                while (commands.index < commands.length) {
                    // Example: with ints {10, 20}, offset 4 and key k, position 0 becomes
                    // table[16] - k and position 1 becomes table[6] - k.
                    baseName[commands.index] = (char) (table[ints[commands.length
                            - 1 - commands.index] - offset] - key);
                    commands.index++;
                }
                out[0] = new String(baseName);
                return;
            }
            // Shared exit for failures caught above: an InvocationTargetException is unwrapped to
            // its cause, and any other Throwable is rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets all decode state in one place; the static initializer calls it before the first
     * decodeWithTables call.
     */
    static void initDecodeFlags() {
        // Passed through a reflective int-to-int call to produce the per-call key; it is not used
        // as the key directly.
        decodeSeedInt = -1655537827;
        // Both flags true means decodeWithTables checks decodeFlagB first and takes the byte[]
        // path.
        decodeFlagA = true;
        decodeFlagB = true;
        // Replaced on every call, so a later call resets the table to this array.
        decodeTableChars = new char[]{};
    }

    /**
     * The cast to T is erased at runtime, so the Throwable is thrown unchanged without being
     * wrapped or declared; the RuntimeException return type only lets callers write throw
     * sneakyThrow(...) as a statement the compiler accepts.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable toThrow) throws T {
        throw (T) toThrow;
    }
}
