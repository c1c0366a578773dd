package com.google.protobuf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.obsarix.transactions.payfuel.model.UpsertVehicleViewModel;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import helpers.CharDecodeState;
import helpers.ClassResolver;
import helpers.PairDecodeState;

/**
 * Holds a single int field, value_, with field number 1, as a protobuf-lite message. The static
 * parse and builder entry points all hand the shared DEFAULT_INSTANCE to the GeneratedMessageLite
 * helpers, and dynamicMethod answers those helpers' MethodToInvoke requests through the case table
 * in Int32Value$1. Most members also advance the shared static counters decodeStateC and
 * decodeStateD, which stay in 0 to 127 through % 128. The nested Builder changes its copy-on-write
 * instance only through the package-level builderSetValue and builderClearValue helpers. Before
 * zeroing the field, clearValue runs a chain of reflective lookups whose class, method and field
 * names are produced at runtime by decodeWithReflection, decodeTableStringA and
 * decodeTableStringB.
 */
public final class Int32Value extends GeneratedMessageLite<Int32Value, Int32Value.Builder> implements Int32ValueOrBuilder {
    /**
     * Counter advanced inside decodeWithReflection and decodeAuxString together with decodeStateB;
     * values stay below 128.
     */
    private static int decodeStateA = 0;
    private static int decodeStateB = 1;
    /**
     * Passed through a reflective int-to-char call in decodeAuxString to give the grid width used
     * for row and column arithmetic; assigned in initDecodeTables.
     */
    private static char decodeSeed;
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile Parser<Int32Value> PARSER;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Grid of output chars for decodeAuxString; each entry is transformed through a reflective
     * call into a local copy before lookups.
     */
    private static char[] decodeCharTable;
    /**
     * Second argument of the per-char reflective transform in decodeWithReflection; assigned by
     * initDecodeKey during static initialization.
     */
    private static int decodeKey;
    /**
     * Source bytes for decodeTableStringB, which reads entries starting at an index computed from
     * its arguments.
     */
    private static final byte[] encodedTableB = {};
    private static final int tableKeyA;
    /**
     * Source bytes for decodeTableStringA; clearValue also reads entries 10 and 11 from it to
     * build that method's arguments.
     */
    private static final byte[] encodedTableA;
    private static final int tableKeyB;
    /**
     * Shared with decodeStateD by the parse, builder and accessor methods; each update stores a
     * sum % 128.
     */
    private static int decodeStateC;
    private static int decodeStateD;
    /**
     * Created after the decode state is set up, registered with GeneratedMessageLite, and used as
     * the prototype for every parse and builder call.
     */
    private static final Int32Value DEFAULT_INSTANCE;
    /**
     * The wrapped int; 0 until set, and reset to 0 at the end of clearValue.
     */
    private int value_;

    static {
        tableKeyA = 46;
        encodedTableA = new byte[]{};
        tableKeyB = 164;
        decodeStateC = 0;
        decodeStateD = 1;
        // Sets decodeKey before any decodeWithReflection call can read it.
        initDecodeKey();
        // Sets decodeSeed and decodeCharTable, which decodeAuxString reads when dynamicMethod
        // first runs.
        initDecodeTables();
        DEFAULT_INSTANCE = new Int32Value();
        // Registration lets GeneratedMessageLite find the default instance from the class alone,
        // for example when a parser or builder is created without an instance at hand.
        GeneratedMessageLite.registerDefaultInstance(Int32Value.class, DEFAULT_INSTANCE);
        // With decodeStateC still 0, this gives 37, so decodeStateD becomes 37.
        int value = decodeStateC + 37;
        decodeStateD = value % 128;
        int parity = value % 2;
    }

    /**
     * Called by Builder.setValue after copyOnWrite, so target is the builder's private instance
     * rather than a shared message.
     */
    static void builderSetValue(Int32Value target, int value) {
        int zero = 2 % 2;
        int state = decodeStateC + 29;
        // The counters wrap at 128: for example, decodeStateC = 100 gives 129 % 128 = 1.
        decodeStateD = state % 128;
        int parity = state % 2;
        target.setValue(value);
        int state2 = decodeStateC + 1;
        decodeStateD = state2 % 128;
        int parity2 = state2 % 2;
    }

    /**
     * Called by Builder.clearValue after copyOnWrite; it delegates to the instance's clearValue,
     * which runs the full reflective sequence before resetting value_.
     */
    static void builderClearValue(Int32Value target) {
        int zero = 2 % 2;
        int state = decodeStateC + 63;
        decodeStateD = state % 128;
        int parity = state % 2;
        target.clearValue();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int state2 = decodeStateD + 87;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            int dead = 15 / 0;
        }
    }

    /**
     * Private: new instances come only from the static initializer, from dynamicMethod case 1, and
     * through the builder.
     */
    private Int32Value() {
    }

    /**
     * Parses a complete message from the buffer's remaining bytes through GeneratedMessageLite;
     * malformed input surfaces as InvalidProtocolBufferException.
     */
    public static Int32Value parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateC + 97;
        decodeStateD = state % 128;
        if (state % 2 == 0) {
            Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            throw null;
        }
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        int state2 = decodeStateD + 29;
        decodeStateC = state2 % 128;
        int parity = state2 % 2;
        return value;
    }

    /**
     * Same as the ByteBuffer overload, with the registry passed along for extension lookup during
     * parsing.
     */
    public static Int32Value parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateD + 117;
        decodeStateC = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        int state2 = decodeStateC + 55;
        decodeStateD = state2 % 128;
        if (state2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Parses from an immutable ByteString; each call returns a new Int32Value built from
     * DEFAULT_INSTANCE's schema.
     */
    public static Int32Value parseFrom(ByteString data) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateC + 19;
        decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        int state2 = decodeStateD + 61;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * ByteString input with an extension registry; the counter updates mirror the other overloads
     * and do not affect the parsed value.
     */
    public static Int32Value parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateD + 43;
        decodeStateC = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        int state2 = decodeStateD + 67;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Parses a whole byte array as one message; the result is independent of the array after
     * parsing.
     */
    public static Int32Value parseFrom(byte[] data) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateC + 71;
        decodeStateD = state % 128;
        if (state % 2 == 0) {
            Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
            ((Object) null).hashCode();
            throw null;
        }
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        int state2 = decodeStateC + 19;
        decodeStateD = state2 % 128;
        if (state2 % 2 == 0) {
            int dead = 84 / 0;
        }
        return value;
    }

    // Builds a string from shifted chars, rotates it and optionally reverses it; the result goes to out[0].
    private static void decodeWithReflection(int offset, char[] encoded, int rotation, boolean reverse, int length, Object[] out) {
        // The whole body runs inside a try whose catch rethrows through sneakyThrow, so no checked
        // exception needs declaring.
        try {
            int zero = 2 % 2;
            // Carries the loop index, the current encoded char and the rotation amount; the index
            // is advanced by a reflective call that receives this object.
            CharDecodeState state = new CharDecodeState();
            // Output has the requested length, so encoded must hold at least length chars or the
            // read below throws ArrayIndexOutOfBoundsException.
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                Throwable e;
                l2:
                {
                    // Post-processing runs only after every char has been shifted and transformed.
                    if (state.index >= length) {
                        // Rotates left by rotation places: for length 5 and rotation 2, "abcde"
                        // becomes "cdeab", because the first two chars move to the tail and the
                        // rest shift to the front. A rotation of 0 or less skips this, and one
                        // greater than length makes arraycopy throw.
                        if (rotation > 0) {
                            state.rotation = rotation;
                            char[] copy = new char[length];
                            // The copy is needed because the two arraycopy calls below overwrite
                            // chars while still reading the original order.
                            System.arraycopy(chars, 0, copy, 0, length);
                            System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation);
                            System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation);
                        }
                        // Reversal runs after rotation, so the two steps together give "cdeab"
                        // reversed, "baedc", for the example above.
                        if (reverse) {
                            int counter = decodeStateA + 31;
                            decodeStateB = counter % 128;
                            int parity = counter % 2;
                            char[] reversed = new char[length];
                            state.index = 0;
                            while (true) {
                                // Once every position is filled, the reversed array replaces chars
                                // and the final string is built from it.
                                if (state.index >= length) {
                                    chars = reversed;
                                    break;
                                }
                                int counter2 = decodeStateB + 83;
                                decodeStateA = counter2 % 128;
                                if (counter2 % 2 != 0) {
                                    reversed[state.index] = chars[(length >> state.index) % 0];
                                    try {
                                        Object[] args = {state, state};
                                        Object method = ClassResolver.methodCache.get(-687749598);
                                        if (method == null) {
                                            int classId = Color.blue(0) + 96342;
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            method = ((Class) ClassResolver.resolveClass(classId,
                                                    (char) ((elapsedRealtimeNanos < 0L ? -1
                                                    : elapsedRealtimeNanos == 0L ? 0 : 1) + 31772),
                                                    51 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                    .getMethod("", Object.class, Object.class);
                                            ClassResolver.methodCache.put(-687749598, method);
                                        }
                                        ((java.lang.reflect.Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break l2;
                                    }
                                } else {
                                    // Position i takes chars[length - 1 - i], so index 0 takes the
                                    // last char.
                                    reversed[state.index] = chars[length - state.index - 1];
                                    try {
                                        // The reversal loop advances state.index only through this
                                        // call, as in the first pass.
                                        Object[] args = {state, state};
                                        Object method = ClassResolver.methodCache.get(-687749598);
                                        if (method == null) {
                                            method = ((Class) ClassResolver.resolveClass(TextUtils.indexOf("", "", 0) + 96342,
                                                    (char) (31772 - TextUtils.lastIndexOf("", '0')),
                                                    View.resolveSize(0, 0) + 52))
                                                    .getMethod("", Object.class, Object.class);
                                            ClassResolver.methodCache.put(-687749598, method);
                                        }
                                        ((java.lang.reflect.Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        // Unlike the other failures in this method, an error here
                                        // is rethrown at once after unwrapping instead of leaving
                                        // through the l2 exit.
                                        Throwable cause = e1.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e1;
                                    }
                                }
                            }
                        }
                        // The result is returned through out[0] and not as a return value.
                        out[0] = new String(chars);
                        return;
                    }
                    // Shifts the encoded char by offset: for example, offset 148 and an encoded
                    // value of 10 give 158, which is then transformed.
                    state.current = encoded[state.index];
                    chars[state.index] = (char) (offset + state.current);
                    int position = state.index;
                    char c = chars[position];
                    // Read on every iteration from the static field set by initDecodeKey.
                    int key = Int32Value.decodeKey;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The shifted char is argument 0 and decodeKey is argument 1, matching the
                        // (int, int) signature looked up below.
                        args[0] = (int) c;
                        Object method = ClassResolver.methodCache.get(-1968850504);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ClassResolver.resolveClass(35998
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (char) (View.getDefaultSize(0, 0) + 9962), 88 - TextUtils.getOffsetBefore("", 0)))
                                    .getMethod("", int.class, int.class);
                            ClassResolver.methodCache.put(-1968850504, method);
                        }
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l2;
                    }
                    // The transformed char overwrites the shifted one in place, so the rotation
                    // and reversal see the final chars.
                    chars[position] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = ClassResolver.methodCache.get(-687749598);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ClassResolver.resolveClass(96342
                                    - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    (char) (31772 - TextUtils.indexOf("", '0')),
                                    51 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            ClassResolver.methodCache.put(-687749598, method);
                        }
                        ((java.lang.reflect.Method) method).invoke(null, args);
                        // On success the loop goes on to the next index; only a thrown error falls
                        // through to the unwrap below.
                        continue;
                    } catch (Throwable e1) {
                        e = e1;
                    }
                }
                // Common exit for errors caught in the loop: unwraps an InvocationTargetException
                // cause, or rethrows the error itself.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Byte-array parse with an extension registry, delegating to GeneratedMessageLite.parseFrom.
     */
    public static Int32Value parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        int zero = 2 % 2;
        int state = decodeStateC + 63;
        decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        int state2 = decodeStateC + 35;
        decodeStateD = state2 % 128;
        if (state2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * Reads from the stream until it ends and parses the bytes as one message; read errors surface
     * as IOException.
     */
    public static Int32Value parseFrom(InputStream input) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateD + 113;
        decodeStateC = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        int state2 = decodeStateD + 7;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * Stream parse with an extension registry; as in the registry-less overload, the stream is
     * read as a single message.
     */
    public static Int32Value parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateD + 71;
        decodeStateC = state % 128;
        if (state % 2 != 0) {
            Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
            ((Object) null).hashCode();
            throw null;
        }
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        int state2 = decodeStateD + 39;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            int dead = 20 / 0;
        }
        return value;
    }

    /**
     * Reads a varint length prefix and then that many bytes, so several messages can follow one
     * another on the same stream.
     */
    public static Int32Value parseDelimitedFrom(InputStream input) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateC + 75;
        decodeStateD = state % 128;
        if (state % 2 == 0) {
            Int32Value value = parseDelimitedFrom(DEFAULT_INSTANCE, input);
            ((Object) null).hashCode();
            throw null;
        }
        Int32Value value = parseDelimitedFrom(DEFAULT_INSTANCE, input);
        int state2 = decodeStateD + 113;
        decodeStateC = state2 % 128;
        int parity = state2 % 2;
        return value;
    }

    /**
     * Delimited read with an extension registry; the result comes from the same parseDelimitedFrom
     * helper in both branches of the parity test.
     */
    public static Int32Value parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateC + 111;
        decodeStateD = state % 128;
        Int32Value value;
        if (state % 2 == 0) {
            value = parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
            int dead = 66 / 0;
        } else {
            value = parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }
        int state2 = decodeStateC + 119;
        decodeStateD = state2 % 128;
        int parity = state2 % 2;
        return value;
    }

    /**
     * Parses from an existing CodedInputStream, so the caller controls buffering and limits.
     */
    public static Int32Value parseFrom(CodedInputStream input) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateD + 125;
        decodeStateC = state % 128;
        if (state % 2 != 0) {
            Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
            ((Object) null).hashCode();
            throw null;
        }
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        int state2 = decodeStateC + 31;
        decodeStateD = state2 % 128;
        if (state2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * CodedInputStream parse with an extension registry, delegating to GeneratedMessageLite.
     */
    public static Int32Value parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        int zero = 2 % 2;
        int state = decodeStateD + 43;
        decodeStateC = state % 128;
        int parity = state % 2;
        Int32Value value = GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        int state2 = decodeStateD + 15;
        decodeStateC = state2 % 128;
        if (state2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    /**
     * createBuilder goes through dynamicMethod's NEW_BUILDER case, which returns a new Builder
     * starting from DEFAULT_INSTANCE.
     */
    public static Int32Value.Builder newBuilder() {
        int zero = 2 % 2;
        int state = decodeStateC + 11;
        decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value.Builder builder = (Int32Value.Builder) DEFAULT_INSTANCE.createBuilder();
        int state2 = decodeStateC + 69;
        decodeStateD = state2 % 128;
        if (state2 % 2 == 0) {
            throw null;
        }
        return builder;
    }

    /**
     * The returned builder starts with prototype's field value merged in, so changes to the
     * builder do not touch prototype.
     */
    public static Int32Value.Builder newBuilder(Int32Value prototype) {
        int zero = 2 % 2;
        int state = decodeStateC + 105;
        decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value.Builder builder = DEFAULT_INSTANCE.createBuilder(prototype);
        int state2 = decodeStateC + 121;
        decodeStateD = state2 % 128;
        int parity2 = state2 % 2;
        return builder;
    }

    // Substitutes char pairs through a square table, then XORs every char; the result goes to out[0].
    private static void decodeAuxString(char[] encoded, int length, byte key, Object[] out) {
        // Any Throwable in this method leaves through sneakyThrow, unwrapped first where a
        // reflective call failed.
        try {
            int zero = 2 % 2;
            // Holds the pair index, the two chars being read and their row and column positions in
            // the grid.
            PairDecodeState state = new PairDecodeState();
            char[] table = Int32Value.decodeCharTable;
            // As in the other helpers, a null table skips the per-entry transform and a non-null
            // one is copied before transforming, leaving the static array as it was.
            if (table != null) {
                int tableLength = table.length;
                char[] decodedTable = new char[tableLength];
                for (int i = 0; i < tableLength; i++) {
                    char c = table[i];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        Object method = ClassResolver.methodCache.get(1818312865);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = 29705 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                            char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 947);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ClassResolver.resolveClass(classId, classKey,
                                    75 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                    .getMethod("", int.class);
                            ClassResolver.methodCache.put(1818312865, method);
                        }
                        decoded = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[i] = decoded;
                }
                table = decodedTable;
            }
            // The seed is turned into the grid width by a reflective call; the same cached Method
            // as the table transform is used.
            char seed = decodeSeed;
            Throwable e;
            l1:
            {
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    Object method = ClassResolver.methodCache.get(1818312865);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolveClass(Color.green(0) + 29706,
                                (char) (TextUtils.indexOf("", "", 0) + 946), AndroidCharacter.getMirror('0') + 26))
                                .getMethod("", int.class);
                        ClassResolver.methodCache.put(1818312865, method);
                    }
                    gridSize = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e1) {
                    e = e1;
                    break l1;
                }
                char[] result = new char[length];
                int pairLength;
                // For an odd length the last char has no partner and only has the key subtracted:
                // length 7 gives pairLength 6, and result[6] = encoded[6] - key.
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    result[pairLength] = (char) (encoded[pairLength] - key);
                    int counter = decodeStateA + 1;
                    decodeStateB = counter % 128;
                    int parity = counter % 2;
                } else {
                    pairLength = length;
                }
                // A pair region of fewer than two chars skips substitution, so only the
                // subtraction and the final XOR apply.
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        int counter = decodeStateB + 65;
                        decodeStateA = counter % 128;
                        l2:
                        {
                            l3:
                            {
                                if (counter % 2 != 0) {
                                    state.first = encoded[state.index];
                                    state.second = encoded[state.index >> 1];
                                    if (state.first != state.second) {
                                        break l3;
                                    }
                                } else {
                                    // Reads the current pair as two neighbouring chars, at
                                    // positions index and index + 1.
                                    state.first = encoded[state.index];
                                    state.second = encoded[state.index + 1];
                                    if (state.first != state.second) {
                                        break l3;
                                    }
                                }
                                // When both chars of a pair are equal, they are not looked up in
                                // the grid; the key is just subtracted from each.
                                result[state.index] = (char) (state.first - key);
                                result[state.index + 1] = (char) (state.second - key);
                                int counter2 = decodeStateB + 117;
                                decodeStateA = counter2 % 128;
                                int parity = counter2 % 2;
                                break l2;
                            }
                            int columnIndex;
                            try {
                                // The state object is passed repeatedly alongside the grid width;
                                // the row and column fields read below are not assigned anywhere
                                // in this method, so this call supplies them.
                                Object[] args = {state, state, (int) gridSize, state, state, (int) gridSize, state, state,
                                        (int) gridSize, state, state, (int) gridSize, state};
                                Object method = ClassResolver.methodCache.get(-1382741494);
                                if (method == null) {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) ClassResolver.resolveClass((elapsedCpuTime < 0L
                                            ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 137700,
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            Color.argb(0, 0, 0, 0) + 63))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ClassResolver.methodCache.put(-1382741494, method);
                                }
                                columnIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                Throwable cause = e1.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e1;
                            }
                            // Same-column case: the first output index comes from another
                            // reflective call, while the second is computed directly as row times
                            // grid width plus column.
                            if (columnIndex == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) gridSize, (int) gridSize, state, state,
                                            (int) gridSize, (int) gridSize, state, (int) gridSize, state};
                                    Object method = ClassResolver.methodCache.get(116750538);
                                    if (method == null) {
                                        int classId = 10929 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        method = ((Class) ClassResolver.resolveClass(classId,
                                                (char) (-1 - (packedPositionForChild < 0L ? -1
                                                : packedPositionForChild == 0L ? 0 : 1)),
                                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 43))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ClassResolver.methodCache.put(116750538, method);
                                    }
                                    firstIndex = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    e = e1;
                                    break l1;
                                }
                                // Flattens row and column to a table index: with grid width 5, row
                                // 2 and column 3 give index 13.
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize;
                                state.secondColumn = (state.secondColumn + gridSize - 1) % gridSize;
                                int firstIndex = state.firstRow * gridSize + state.firstColumn;
                                int secondIndex = state.secondRow * gridSize + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * gridSize + state.secondColumn;
                                int secondIndex = state.secondRow * gridSize + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                                int counter3 = decodeStateA + 5;
                                decodeStateB = counter3 % 128;
                                if (counter3 % 2 == 0) {
                                    int dead = 4 % 3;
                                }
                            }
                        }
                        // Moves to the next pair; pairLength is always even, so the loop never
                        // reads past the pair region.
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    // Every output char, including the unpaired last one and equal pairs, is XORed
                    // with the same constant after substitution.
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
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
     * Handles the requests GeneratedMessageLite makes through MethodToInvoke. It builds a method
     * name with decodeAuxString, calls that Enum method on the request to get an index into the
     * Int32Value$1 table, and switches on the case number stored there. A request whose slot holds
     * 0 throws UnsupportedOperationException.
     */
    @Override // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        try {
            // Reading this field triggers initialization of Int32Value$1, so its case table is
            // filled before the first lookup.
            int[] switchMap = Int32Value$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
            int switchIndex;
            try {
                char[] encoded = {};
                // The shift by 16 gives 0 for any minimum fling velocity below 65536, and then the
                // decoded length is 7.
                int length = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 7;
                byte key = (byte) (KeyEvent.normalizeMetaState(0) + 41);
                Object[] name = new Object[1];
                decodeAuxString(encoded, length, key, name);
                // The decoded name selects a no-argument public Enum method, and its Integer
                // result for the requested constant is the index into switchMap.
                switchIndex = (Integer) java.lang.Enum.class.getMethod((String) name[0], null).invoke(method, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            switch (switchMap[switchIndex]) {
                case 1:
                    return new Int32Value();
                case 2:
                    return new Builder();
                case 3:
                    Object[] objArr = {"value_"};
                    // The object array lists the single field name, value_, which
                    // GeneratedMessageLite uses to read and write the field during parsing and
                    // serialization.
                    return newMessageInfo(DEFAULT_INSTANCE, "", objArr);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking: the unlocked read handles the common case, and the
                    // second read under the class lock stops two threads from each creating a
                    // parser.
                    Parser<Int32Value> parser = PARSER;
                    if (parser == null) {
                        synchronized (Int32Value.class) {
                            parser = PARSER;
                            if (parser == null) {
                                // The parser uses DEFAULT_INSTANCE as its prototype, so every
                                // message it parses has this class's single field.
                                parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // Reports the message as already initialized; for this message the arguments
                    // are never examined.
                    return (byte) 1;
                case 7:
                    // No memoized state is kept, so the set request is accepted and nothing
                    // changes.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Goes through the builder, so the value is written with builderSetValue on a builder-owned
     * instance before build returns it.
     */
    public static Int32Value of(int value) {
        int zero = 2 % 2;
        int state = decodeStateC + 63;
        decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value valueVar = newBuilder().setValue(value).build();
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valueVar;
    }

    /**
     * Returns the shared parser, created on first use by dynamicMethod case 5 and reused after
     * that.
     */
    public static Parser<Int32Value> parser() {
        int zero = 2 % 2;
        int state = decodeStateC + 27;
        decodeStateD = state % 128;
        int parity = state % 2;
        Parser<Int32Value> parserForType = DEFAULT_INSTANCE.getParserForType();
        int state2 = decodeStateD + 109;
        decodeStateC = state2 % 128;
        int parity2 = state2 % 2;
        return parserForType;
    }

    /**
     * Resets value_ to 0, but only after a reflective sequence completes without throwing. First
     * it reads a stored long stamp from a resolved holder class; if the stamp is not -1 and the
     * current value from a named static method is no more than stamp + 1905, it rebuilds the
     * stored Object[] result through two reflective calls. Otherwise it computes a fresh result
     * from the application context and a code derived from this instance, and stores that result
     * and a new stamp. The result's first two int codes are then compared, and a report call is
     * made only when they differ.
     */
    private void clearValue() {
        try {
            int zero = 2 % 2;
            Throwable e;
            l1:
            {
                byte[] table;
                Object[] checkResult;
                l2:
                {
                    l3:
                    {
                        try {
                            // The holder class is resolved once for the stamp field; the same
                            // holder is resolved again later for the result field and for several
                            // methods.
                            Class holderClass = (Class) ClassResolver.resolveClass(1198
                                    - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.blue(0),
                                    (android.os.Process.myPid() >> 22) + 35);
                            table = encodedTableA;
                            // Entry 11 of encodedTableA supplies all three decodeTableStringA
                            // arguments for this name; other names below combine entries 11 and
                            // 10.
                            byte keyA = table[11];
                            byte keyB = keyA;
                            Object[] fieldName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, fieldName);
                            long stamp = holderClass.getField((String) fieldName[0]).getLong(null);
                            // A stamp of -1 means nothing is stored yet, so the cached branch is
                            // skipped and a fresh result is computed.
                            if (stamp == -1L) {
                                break l3;
                            }
                            // The stored stamp plus 1905 is the limit: a stamp of 1000 gives 2905,
                            // so a current value of 3000 forces a fresh result and 2900 reuses the
                            // stored one.
                            long limit = stamp + 1905L;
                            int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 148;
                            char[] encodedClass = {};
                            int classRotation = 10 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int classLength = View.combineMeasuredStates(0, 0) + 22;
                            Object[] className = new Object[1];
                            decodeWithReflection(classOffset, encodedClass, classRotation, false, classLength, className);
                            Class<?> sourceClass = Class.forName((String) className[0]);
                            int methodOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 152;
                            char[] encodedMethod = {};
                            int methodRotation = -ImageFormat.getBitsPerPixel(0);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int methodLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 15;
                            Object[] methodName = new Object[1];
                            decodeWithReflection(methodOffset, encodedMethod, methodRotation, false, methodLength, methodName);
                            // The no-argument static method must return a Long; its value decides
                            // whether the stored result is still used.
                            if (limit < ((Long) sourceClass.getDeclaredMethod((String) methodName[0]).invoke(null)).longValue()) {
                                break l3;
                            }
                        } catch (Exception e1) {
                            // Any Exception during this check is replaced by a bare
                            // RuntimeException, so the caller sees no cause.
                            throw new RuntimeException();
                        }
                        int counter = decodeStateD + 85;
                        decodeStateC = counter % 128;
                        Object stored;
                        // Both parity branches do the same work and differ only in the second int
                        // argument, 1 or 0, passed to the flag method.
                        if (counter % 2 != 0) {
                            int classId = 1197 - TextUtils.indexOf("", '0', 0, 0);
                            char classKey = (char) View.combineMeasuredStates(0, 0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class holderClass = (Class) ClassResolver.resolveClass(classId,
                                    classKey, 35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            byte keyA = table[11];
                            byte keyB = table[10];
                            Object[] fieldName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, fieldName);
                            // Reads the stored result object from a static field of the holder
                            // class.
                            Object cachedResult = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 1;
                                args[0] = -426818991;
                                Object method = ClassResolver.methodCache.get(-82214428);
                                if (method == null) {
                                    Class methodHolder = (Class) ClassResolver.resolveClass(1198
                                            - (ViewConfiguration.getScrollBarSize() >> 8),
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 35);
                                    byte nameKeyA = table[11];
                                    byte nameKeyB = nameKeyA;
                                    Object[] methodName = new Object[1];
                                    decodeTableStringA(nameKeyA, nameKeyB, nameKeyB, methodName);
                                    method = methodHolder.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-82214428, method);
                                }
                                // The (int, int) method found by a table-decoded name turns a
                                // fixed code and a 0/1 argument into the int passed on below.
                                int flagValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                Object[] args2 = new Object[2];
                                args2[1] = flagValue;
                                args2[0] = cachedResult;
                                Object method2 = ClassResolver.methodCache.get(1635590381);
                                if (method2 == null) {
                                    int classId2 = 2830 - KeyEvent.normalizeMetaState(0);
                                    char classKey2 = (char) (android.os.Process.myPid() >> 22);
                                    float complexToFraction1 = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method2 = ((Class) ClassResolver.resolveClass(classId2, classKey2,
                                            (complexToFraction1 > 0.0F ? 1 : complexToFraction1 == 0.0F ? 0 : -1) + 15))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1635590381, method2);
                                }
                                stored = ((java.lang.reflect.Method) method2).invoke(null, args2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        } else {
                            int classId = 1198 - TextUtils.getOffsetAfter("", 0);
                            char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class holderClass = (Class) ClassResolver.resolveClass(classId,
                                    classKey, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 34);
                            byte keyA = table[11];
                            byte keyB = table[10];
                            Object[] fieldName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, fieldName);
                            Object cachedResult = holderClass.getField((String) fieldName[0]).get(null);
                            try {
                                Object[] args = new Object[2];
                                args[1] = 0;
                                args[0] = -426818991;
                                Object method = ClassResolver.methodCache.get(-82214428);
                                if (method == null) {
                                    int classId2 = View.resolveSize(0, 0) + 1198;
                                    char classKey2 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class methodHolder = (Class) ClassResolver.resolveClass(classId2,
                                            classKey2,
                                            35 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte nameKeyA = table[11];
                                    byte nameKeyB = nameKeyA;
                                    Object[] methodName = new Object[1];
                                    decodeTableStringA(nameKeyA, nameKeyB, nameKeyB, methodName);
                                    method = methodHolder.getMethod((String) methodName[0], int.class,
                                            int.class);
                                    ClassResolver.methodCache.put(-82214428, method);
                                }
                                int flagValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                Object[] args2 = new Object[2];
                                args2[1] = flagValue;
                                args2[0] = cachedResult;
                                Object method2 = ClassResolver.methodCache.get(1635590381);
                                if (method2 == null) {
                                    method2 = ((Class) ClassResolver.resolveClass(Color.green(0) + 2830,
                                            (char) (MotionEvent.axisFromString("") + 1), 15 - Color.red(0)))
                                            .getMethod("getAuthRequestContext", Object[].class, int.class);
                                    ClassResolver.methodCache.put(1635590381, method2);
                                }
                                stored = ((java.lang.reflect.Method) method2).invoke(null, args2);
                            } catch (Throwable e1) {
                                e = e1;
                                break l1;
                            }
                        }
                        try {
                            // The cast requires the stored value to be an Object[]; any other type
                            // breaks out through the shared failure exit.
                            checkResult = (Object[]) stored;
                            // Skipping to the comparison avoids computing and storing a fresh
                            // result when the stored one is still in use.
                            break l2;
                        } catch (Throwable e1) {
                            e = e1;
                            break l1;
                        }
                    }
                    // Fresh path: resolves a class by a name built at runtime and calls a
                    // no-argument static getter on it to obtain a Context.
                    int contextOffset = (ViewConfiguration.getTapTimeout() >> 16) + 148;
                    char[] encodedContextClass = {};
                    int contextRotation = TextUtils.lastIndexOf("", '0', 0, 0) + 10;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int contextLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 25;
                    Object[] contextClassName = new Object[1];
                    decodeWithReflection(contextOffset, encodedContextClass, contextRotation, false, contextLength, contextClassName);
                    Class<?> contextClass = Class.forName((String) contextClassName[0]);
                    int getterOffset = TextUtils.indexOf("", "", 0) + 155;
                    char[] encodedGetter = {};
                    int getterRotation = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11;
                    int getterLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 18;
                    Object[] getterName = new Object[1];
                    // Unlike the other names here, the getter name is built with reverse set to
                    // true, so its chars are also reversed after rotation.
                    decodeWithReflection(getterOffset, encodedGetter, getterRotation, true, getterLength, getterName);
                    Context context = (Context) contextClass.getMethod((String) getterName[0]).invoke(null, null);
                    if (context != null) {
                        // The application context is used where one is available; a null context
                        // is passed on as is, and the later store step is skipped.
                        context = context.getApplicationContext();
                    }
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int helperOffset = 148 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    char[] encodedHelper = {};
                    int helperRotation = (ViewConfiguration.getJumpTapTimeout() >> 16) + 16;
                    int helperLength = Color.blue(0) + 16;
                    Object[] helperClassName = new Object[1];
                    decodeWithReflection(helperOffset, encodedHelper, helperRotation, false, helperLength, helperClassName);
                    Class<?> helperClass = Class.forName((String) helperClassName[0]);
                    int codeOffset = ExpandableListView.getPackedPositionChild(0L) + 152;
                    char[] encodedCode = {};
                    int codeRotation = 13 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    int codeLength = 16 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                    Object[] codeMethodName = new Object[1];
                    decodeWithReflection(codeOffset, encodedCode, codeRotation, false, codeLength, codeMethodName);
                    // A helper method applied to this instance yields an int code, which the
                    // four-argument call below receives.
                    int instanceCode = ((Integer) helperClass.getMethod((String) codeMethodName[0], Object.class).invoke(null, this)).intValue();
                    try {
                        Object[] args = new Object[4];
                        args[3] = -426818991;
                        args[2] = 0;
                        args[1] = instanceCode;
                        args[0] = context;
                        Object method = ClassResolver.methodCache.get(-1296348535);
                        if (method == null) {
                            int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 1199;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class holderClass = (Class) ClassResolver.resolveClass(classId,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    35 - (ViewConfiguration.getTapTimeout() >> 16));
                            byte keyA = table[11];
                            byte keyB = keyA;
                            Object[] methodName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, methodName);
                            method = holderClass.getMethod((String) methodName[0], Context.class, int.class,
                                    int.class, int.class);
                            ClassResolver.methodCache.put(-1296348535, method);
                        }
                        // The four-argument call takes the context, the instance code, 0 and a
                        // fixed code, and returns the Object[] that both paths end up using.
                        checkResult = (Object[]) ((java.lang.reflect.Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                    // The fresh result and its stamp are stored only when a context was obtained,
                    // so with a null context the next call computes again.
                    if (context != null) {
                        int counter = decodeStateC + 1;
                        decodeStateD = counter % 128;
                        int parity = counter % 2;
                        Class holderClass = (Class) ClassResolver.resolveClass(1198
                                - (ViewConfiguration.getEdgeSlop() >> 16),
                                (char) (ViewConfiguration.getWindowTouchSlop() >> 8), 35 - View.MeasureSpec.getSize(0));
                        byte keyA = table[11];
                        byte keyB = table[10];
                        Object[] fieldName = new Object[1];
                        decodeTableStringA(keyA, keyB, keyB, fieldName);
                        // Stores the fresh result in the same static field that the cached path
                        // reads, so later calls within the stamp window reuse it.
                        holderClass.getField((String) fieldName[0]).set(null, checkResult);
                        long sourceValue;
                        try {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int sourceOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 147;
                            char[] encodedSource = {};
                            int sourceRotation = 10 - Color.blue(0);
                            int sourceLength = 22 - (ViewConfiguration.getScrollBarSize() >> 8);
                            Object[] sourceClassName = new Object[1];
                            decodeWithReflection(sourceOffset, encodedSource, sourceRotation, false, sourceLength, sourceClassName);
                            Class<?> sourceClass = Class.forName((String) sourceClassName[0]);
                            int valueOffset = TextUtils.indexOf("", '0') + 153;
                            char[] encodedValue = {};
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int valueRotation = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int valueLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 14;
                            Object[] valueMethodName = new Object[1];
                            decodeWithReflection(valueOffset, encodedValue, valueRotation, false, valueLength, valueMethodName);
                            // The new stamp is the current value from the same kind of no-argument
                            // Long method that the limit check reads.
                            sourceValue = ((Long) sourceClass.getDeclaredMethod((String) valueMethodName[0]).invoke(null)).longValue();
                        } catch (Exception e1) {
                            throw new RuntimeException();
                        }
                        Long stamp = sourceValue;
                        Class stampHolder = (Class) ClassResolver.resolveClass(AndroidCharacter.getMirror('0')
                                + 1150, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 35);
                        byte stampKeyA = table[11];
                        byte stampKeyB = stampKeyA;
                        Object[] stampFieldName = new Object[1];
                        decodeTableStringA(stampKeyA, stampKeyB, stampKeyB, stampFieldName);
                        // Stores the stamp in the field checked at the start; from then on,
                        // results are reused until the current value passes stamp + 1905.
                        stampHolder.getField((String) stampFieldName[0]).set(null, stamp);
                        int counter2 = decodeStateD + 21;
                        decodeStateC = counter2 % 128;
                        int parity2 = counter2 % 2;
                    }
                }
                // The result must hold int arrays at positions 0, 1 and 4 and strings at 2 and 3;
                // a shorter array or another type throws and leaves value_ unchanged.
                int secondCode = ((int[]) checkResult[1])[0];
                int firstCode = ((int[]) checkResult[0])[0];
                // Equal codes skip the report and go straight to the flag method and the
                // getAuthRequestContext call with entry 4.
                if (firstCode == secondCode) {
                    int flags = ((int[]) checkResult[4])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = flags;
                        Object method = ClassResolver.methodCache.get(-82214428);
                        if (method == null) {
                            Class holderClass = (Class) ClassResolver.resolveClass(1198
                                    - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (ViewConfiguration.getTouchSlop() >> 8),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 35);
                            byte keyA = table[11];
                            byte keyB = keyA;
                            Object[] methodName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, methodName);
                            method = holderClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-82214428, method);
                        }
                        int flagValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        Object[] args2 = new Object[2];
                        args2[1] = flagValue;
                        args2[0] = checkResult;
                        Object method2 = ClassResolver.methodCache.get(1635590381);
                        if (method2 == null) {
                            method2 = ((Class) ClassResolver.resolveClass(View.resolveSizeAndState(0, 0,
                                    0) + 2830, (char) (android.os.Process.myPid() >> 22),
                                    ExpandableListView.getPackedPositionChild(0L) + 16))
                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                            ClassResolver.methodCache.put(1635590381, method2);
                        }
                        ((java.lang.reflect.Method) method2).invoke(null, args2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                } else {
                    List list = new ArrayList<>();
                    list.add((String) checkResult[2]);
                    list.add((String) checkResult[3]);
                    // The two int codes are XORed as an int, widened with sign extension, then
                    // XORed with a long whose low 32 bits are zero. For example, codes 5 and 3
                    // give 6, so the low half is 6 and the high half is the constant's. A negative
                    // XOR would also flip every bit of the high half.
                    long report = secondCode ^ firstCode ^ 0x2d8fba9300000000L;
                    int counter = decodeStateD + 3;
                    decodeStateC = counter % 128;
                    int parity = counter % 2;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 764394163L;
                        args[0] = report;
                        byte keyA = (byte) 0;
                        byte keyB = keyA;
                        Object[] methodName = new Object[1];
                        // With all-zero arguments, decodeTableStringB starts reading encodedTableB
                        // at index 4 and produces three bytes.
                        decodeTableStringB(keyA, keyB, keyB, methodName);
                        // The report is passed to a static method on a class from the app's own
                        // model package, found by the decoded name with two long parameters.
                        UpsertVehicleViewModel.SelectableComboOptions.class
                                .getMethod((String) methodName[0], long.class, long.class).invoke(null, args);
                    } catch (Throwable e1) {
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // After reporting, the same flag and getAuthRequestContext sequence as in the
                    // equal-codes branch runs with result entry 4.
                    int flags = ((int[]) checkResult[4])[0];
                    try {
                        Object[] args = new Object[2];
                        args[1] = 0;
                        args[0] = flags;
                        Object method = ClassResolver.methodCache.get(-82214428);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            Class holderClass = (Class) ClassResolver.resolveClass((minVolume
                                    > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1198,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0) + 35);
                            byte keyA = table[11];
                            byte keyB = keyA;
                            Object[] methodName = new Object[1];
                            decodeTableStringA(keyA, keyB, keyB, methodName);
                            method = holderClass.getMethod((String) methodName[0], int.class, int.class);
                            ClassResolver.methodCache.put(-82214428, method);
                        }
                        int flagValue = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                        Object[] args2 = new Object[2];
                        args2[1] = flagValue;
                        args2[0] = checkResult;
                        Object method2 = ClassResolver.methodCache.get(1635590381);
                        if (method2 == null) {
                            int classId = TextUtils.indexOf("", '0') + 2831;
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            float minVolume = AudioTrack.getMinVolume();
                            method2 = ((Class) ClassResolver.resolveClass(classId, classKey,
                                    15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                    .getMethod("getAuthRequestContext", Object[].class, int.class);
                            ClassResolver.methodCache.put(1635590381, method2);
                        }
                        ((java.lang.reflect.Method) method2).invoke(null, args2);
                    } catch (Throwable e1) {
                        e = e1;
                        break l1;
                    }
                }
                // Reached only when every step above succeeds; any failure leaves value_ as it
                // was.
                value_ = 0;
                return;
            }
            // Failures that broke out of the l1 block are unwrapped here, so the caller sees the
            // reflected method's own exception where there is one.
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
     * Called from the static initializer before DEFAULT_INSTANCE is created, so the key is set
     * before any decodeWithReflection call.
     */
    static void initDecodeKey() {
        decodeKey = 2140376289;
    }

    /**
     * Sets the grid seed and table for decodeAuxString; it also advances the shared counters,
     * starting from their initializer values.
     */
    static void initDecodeTables() {
        int zero = 2 % 2;
        int state = decodeStateD + 61;
        int state2 = decodeStateC = state % 128;
        int parity = state % 2;
        // The seed is not the grid width itself; decodeAuxString passes it through a reflective
        // call first.
        decodeSeed = '\uc288';
        decodeCharTable = new char[]{};
        int state3 = state2 + 75;
        decodeStateD = state3 % 128;
        if (state3 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the stored int, which is 0 on the default instance and after clearValue.
     */
    @Override // com.google.protobuf.Int32ValueOrBuilder
    public final int getValue() {
        int zero = 2 % 2;
        int state = decodeStateD + 97;
        decodeStateC = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return this.value_;
    }

    /**
     * Private: only builderSetValue calls it, on a builder's instance after copyOnWrite, so built
     * messages are not changed through this path.
     */
    private void setValue(int value) {
        int zero = 2 % 2;
        int state = decodeStateD + 71;
        int state2 = decodeStateC = state % 128;
        int parity = state % 2;
        this.value_ = value;
        int state3 = state2 + 93;
        decodeStateD = state3 % 128;
        if (state3 % 2 == 0) {
            int dead = 32 / 0;
        }
    }

    /**
     * Returns the shared instance created in the static initializer; its value is 0.
     */
    public static Int32Value getDefaultInstance() {
        int zero = 2 % 2;
        int state = decodeStateC + 7;
        int state2 = decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value valueVar = DEFAULT_INSTANCE;
        int state3 = state2 + 55;
        decodeStateC = state3 % 128;
        if (state3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return valueVar;
    }

    /**
     * Same instance as getDefaultInstance, exposed to the package so the Builder constructor can
     * reach it.
     */
    static Int32Value builderDefaultInstance() {
        int zero = 2 % 2;
        int state = decodeStateC + 55;
        int state2 = decodeStateD = state % 128;
        int parity = state % 2;
        Int32Value valueVar = DEFAULT_INSTANCE;
        int state3 = state2 + 49;
        decodeStateC = state3 % 128;
        if (state3 % 2 != 0) {
            int dead = 50 / 0;
        }
        return valueVar;
    }

    /**
     * Produces 21 - byteA bytes. Reading starts from index 22 - shortB * 19, with a first value of
     * shortA * 3 + 103. Each later byte is the previous value minus the next table entry, with the
     * index advanced before the read. For example, shortA = shortB = byteA = 1 gives 20 bytes, a
     * start index of 3 and a first byte of 106, and the second byte is 106 minus table[4].
     */
    private static void decodeTableStringA(short shortA, short shortB, byte byteA, Object[] out) {
        int index = 22 - shortB * 19;
        int value = shortA * 3 + 103;
        byte[] table = encodedTableA;
        byte[] result = new byte[21 - byteA];
        // The loop writes result[i] before testing i == limit, so positions 0 through 20 - byteA
        // are all filled.
        int limit = 20 - byteA;
        int i;
        if (table == null) {
            value = -value + index;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            if (i == limit) {
                // The high-byte String constructor with 0 maps each byte to the char holding its
                // unsigned value, for example byte -1 to char 255.
                out[0] = new String(result, 0);
                return;
            }
            index++;
            i++;
            // The value is kept as an int and narrowed to a byte only when stored, so wraparound
            // takes effect at that point.
            value = -table[index] + value;
        }
    }

    /**
     * Produces 3 - 3 * shortB bytes. The first is 36 - 4 * byteA, and each next one adds the table
     * entry at the current index plus 30, reading from index 4 - 2 * shortA onwards. clearValue
     * calls it with all arguments zero, which gives three bytes.
     */
    private static void decodeTableStringB(int shortA, byte byteA, short shortB, Object[] out) {
        int index = 4 - shortA * 2;
        int value = 36 - byteA * 4;
        int count = shortB * 3;
        byte[] table = encodedTableB;
        byte[] result = new byte[3 - count];
        // As in decodeTableStringA, the store happens before the limit test, so limit + 1 bytes
        // are written.
        int limit = 2 - count;
        int i;
        if (table == null) {
            value = value + index + 30;
            index++;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            result[i] = (byte) value;
            int next = i + 1;
            if (i == limit) {
                out[0] = new String(result, 0);
                return;
            }
            byte b1 = table[index];
            index++;
            // Each step reads the entry first and advances the index after, the reverse of
            // decodeTableStringA.
            value = value + b1 + 30;
            i = next;
        }
    }

    /**
     * The same unchecked rethrow helper as in Int32Value$1: the Throwable is thrown unchanged and
     * the return type only satisfies throw statements at the call sites.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable toThrow) throws T {
        throw (T) toThrow;
    }

    /**
     * Mutable builder for Int32Value. Each setter first calls copyOnWrite so that a message
     * already handed out by build is never changed, then writes through Int32Value's package-level
     * helpers because the message's own setters are private. clearValue therefore also runs the
     * message's full reflective sequence before the field becomes 0.
     */
    public static final class Builder extends GeneratedMessageLite.Builder<Int32Value, Int32Value.Builder> implements Int32ValueOrBuilder {
        private Builder() {
            // Starts from the shared default instance; the first setter call copies it through
            // copyOnWrite before anything is written.
            super(Int32Value.builderDefaultInstance());
        }

        @Override // com.google.protobuf.Int32ValueOrBuilder
        public final int getValue() {
            // Reads from the current instance, so it reflects earlier setter calls even before
            // build.
            return this.instance.getValue();
        }

        public final Int32Value.Builder setValue(int value) {
            // Must come before the write: without it the write could change the default instance
            // or a message returned by an earlier build.
            copyOnWrite();
            // Goes through the package-level helper because setValue on the message is private.
            Int32Value.builderSetValue(this.instance, value);
            return this;
        }

        public final Int32Value.Builder clearValue() {
            // Copies first for the same reason as setValue, so the reflective sequence and the
            // reset act on the builder's own instance.
            copyOnWrite();
            Int32Value.builderClearValue(this.instance);
            return this;
        }
    }
}
