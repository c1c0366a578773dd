/*
 * Protobuf lite message holding a single `double` in `value_`, with static parse methods that hand
 * `DEFAULT_INSTANCE` to `GeneratedMessageLite` as the type prototype, and a `Builder` that changes
 * a private copy of the message. `dynamicMethod` is the hook the lite runtime calls to create
 * instances, builders, message info, the default instance, the parser and the initialized flag. It
 * picks its branch by decoding a method name with its own `decodeString`, invoking that name on
 * the `MethodToInvoke` constant, and looking up the result in the table built by `DoubleValue$1`.
 * The static initializer must fill the decoding tables through `initStatics` before the default
 * instance is created and registered.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;

import support.PairCipherState;
import support.ReflectionCache;

/**
 * Wrapper message for `double`.
 * <p>
 * Protobuf type {@code com.google.protobuf.DoubleValue}
 */
public final class DoubleValue extends
        GeneratedMessageLite<DoubleValue,
                DoubleValue.Builder> implements
        DoubleValueOrBuilder {
    /**
     * Field number for the "value" field.
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Shared empty message used as the prototype for parsing and builders; no code here changes it
     * after construction.
     */
    private static final DoubleValue DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in `dynamicMethod` case 5 publishes a fully built
     * parser to other threads.
     */
    private static volatile Parser<DoubleValue> PARSER;
    /**
     * `charTable` and `tailChar` are the inputs `decodeString` reads; both are set only by
     * `initStatics`.
     */
    private static char[] charTable;
    private static char tailChar;

    static {
        // Runs first so that the tables exist before any code that might decode through them.
        initStatics();
        DEFAULT_INSTANCE = new DoubleValue();
        // Registration lets the lite runtime look up the default instance from the class alone.
        GeneratedMessageLite.registerDefaultInstance(
                DoubleValue.class, DEFAULT_INSTANCE);
    }

    /**
     * Starts at 0.0, and `clearValue` resets it to that same value.
     */
    private double value_;

    private DoubleValue() {
    }

    /**
     * <pre>
     * The double value.
     * </pre>
     * <p>
     * <code>double value = 1;</code>
     *
     * @return The value.
     */
    @Override
    public final double getValue() {
        return value_;
    }

    private void setValue(
            double value) {

        // Reachable only through `Builder.setValue`, which calls `copyOnWrite` first so the shared
        // default instance is never changed.
        value_ = value;
    }

    private void clearValue() {

        value_ = 0D;
    }

    public static DoubleValue parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every `parseFrom` overload below passes `DEFAULT_INSTANCE` as the type prototype and
        // surfaces malformed input as `InvalidProtocolBufferException`; stream variants may also
        // throw `IOException`.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DoubleValue parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DoubleValue parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DoubleValue parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DoubleValue parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
    }

    public static DoubleValue parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static DoubleValue parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DoubleValue parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DoubleValue parseDelimitedFrom(InputStream input)
            throws IOException {
        // The delimited variants read a varint length prefix before the message, so several
        // messages can share one stream.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static DoubleValue parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static DoubleValue parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
    }

    public static DoubleValue parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // The builder starts from the default state, so `value_` reads 0.0 until it is set.
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(DoubleValue prototype) {
        // The builder starts as a copy of `prototype`, and later changes do not touch `prototype`.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Decodes {@code encoded} pair by pair against the character table and stores the result in {@code out[0]}.
     */
    private static void decodeString(byte offset, char[] encoded, int length, Object[] out) {
        try {
            // Holds the pair position (`index`), the two characters (`first`, `second`) and their
            // row and column fields, which this method and the reflective helpers both read and
            // write.
            PairCipherState state = new PairCipherState();
            char[] table = charTable;
            Integer charDecoderKey = -1045268735;
            Throwable failure;
            decode: {
                // When a table is present, each of its characters is passed through the same
                // single-char helper, and the decoded copy replaces `table` for the lookups below.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            Object[] args = {(int) tableChar};
                            // The same cache key is used for the tail lookup below, so once the
                            // table loop has run, that second lookup finds the method already
                            // cached.
                            Object cached = ReflectionCache.methods.get(charDecoderKey);
                            if (cached == null) {
                                char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                int classOffset = 96 - KeyEvent.normalizeMetaState(0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                cached = ((Class) ReflectionCache.resolveClass(classKey, classOffset,
                                        91473 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(charDecoderKey, cached);
                            }
                            decodedChar = (Character) ((Method) cached).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    table = decodedTable;
                }
                // `width` comes from `tailChar` through the same helper and serves as the row
                // length of the table grid: a cell at row r and column c sits at `r * width + c`.
                char tail = tailChar;
                char width;
                try {
                    Object[] args = {(int) tail};
                    Object cached = ReflectionCache.methods.get(charDecoderKey);
                    if (cached == null) {
                        char classKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        cached = ((Class) ReflectionCache.resolveClass(classKey,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 96,
                                91472 - View.resolveSizeAndState(0, 0, 0))).getMethod("", int.class);
                        ReflectionCache.methods.put(charDecoderKey, cached);
                    }
                    width = (Character) ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // With an odd `length` the last character has no partner and is decoded alone by
                // subtracting `offset`; for `length` 7, `pairedLength` is 6 and `result[6]` is
                // `encoded[6] - offset`.
                char[] result = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    result[pairedLength] = (char) (encoded[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pairs are processed two characters at a time, from index 0 up to `pairedLength`.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // Identical characters in a pair skip the table and only have `offset`
                        // subtracted.
                        if (state.first == state.second) {
                            result[state.index] = (char) (state.first - offset);
                            result[state.index + 1] = (char) (state.second - offset);
                        } else {
                            int column;
                            try {
                                // The helper returns a column that is compared with
                                // `state.secondColumn`; the branches below also read row and
                                // column fields that this method does not set before them.
                                Object[] args = {state, state, (int) width, state, state, (int) width,
                                        state, state, (int) width, state, state, (int) width, state};
                                Object cached = ReflectionCache.methods.get(-1449363889);
                                if (cached == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float minVolume = AudioTrack.getMinVolume();
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    cached = ((Class) ReflectionCache.resolveClass((char) (complexToFraction
                                            > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 103,
                                            (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                            + 90300))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, cached);
                                }
                                column = (Integer) ((Method) cached).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            // Same-column case: a second helper supplies the first cell's index,
                            // while the second cell's index is computed directly.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = {state, state, (int) width, (int) width, state, state,
                                            (int) width, (int) width, state, (int) width, state};
                                    Object cached = ReflectionCache.methods.get(-2055468986);
                                    if (cached == null) {
                                        cached = ((Class) ReflectionCache.resolveClass((char) (54146
                                                - TextUtils.indexOf("", '0')), Color.blue(0) + 103,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 125898))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, cached);
                                    }
                                    firstIndex = (Integer) ((Method) cached).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                // Row-major index: with `width` 5, row 2 and column 3 give 2 * 5 +
                                // 3 = 13.
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: both columns shift back by one, wrapping around
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                // With `width` 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column
                                // 3 becomes 2; adding `width` first keeps the left operand
                                // non-negative.
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            } else {
                                // Different rows: the columns are swapped
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                // With `width` 5, a first cell at (1, 2) and a second at (3, 4)
                                // give indexes 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                result[state.index] = table[firstIndex];
                                result[state.index + 1] = table[secondIndex];
                            }
                        }
                        // Advances past both characters of the pair; `pairedLength` is even, so
                        // the loop never reads `encoded` at `pairedLength`.
                        state.index += 2;
                    }
                }
                // Applied to every character after the pair step, including the unpaired last one,
                // so each output char is its table or offset result XORed with `0x359a`.
                for (int index = 0; index < length; index++) {
                    result[index] ^= 0x359a;
                }
                // Success returns here; only a recorded `failure` reaches the unwrapping code
                // below.
                out[0] = new String(result);
                return;
            }
            // Unwraps the `InvocationTargetException` from a failed helper, rethrowing its cause
            // when present and the wrapper otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {

        try {
            // The first read of this field runs the static initializer of `DoubleValue$1`, which
            // fills the table.
            int[] switchMap = DoubleValue$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
            int methodIndex;
            try {
                // The index of the method is looked up reflectively through a decoded method name
                byte offset = (byte) (46 - ExpandableListView.getPackedPositionType(0L));
                char[] encoded = {};
                float pointLength = PointF.length(0.0F, 0.0F);
                int length = 7 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                Object[] decoded = new Object[1];
                decodeString(offset, encoded, length, decoded);
                // The decoded name is invoked as a no-argument method on `method`, and the
                // `Integer` it returns indexes the switch table.
                methodIndex = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(method, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A slot left at 0 in the table, or any case number not listed, falls through to the
            // `UnsupportedOperationException`.
            switch (switchMap[methodIndex]) {
                case 1:
                    return new DoubleValue();
                case 2:
                    return new DoubleValue.Builder();
                case 3:
                    // The objects array gives the field names that the message info refers to, in
                    // order; here it holds only `value_`.
                    Object[] objects = new Object[]{"value_"};
                    String info =
                            "";
                    return newMessageInfo(DEFAULT_INSTANCE, info, objects);
                case 4:
                    return DEFAULT_INSTANCE;
                case 5:
                    // Double-checked locking: a volatile read first, then a re-read under the
                    // class lock, so concurrent first calls end up sharing one parser.
                    Parser<DoubleValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (DoubleValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                case 6:
                    // The message has no required fields, so it always reports itself as
                    // initialized.
                    return (byte) 1;
                case 7:
                    // With the initialized flag fixed above, there is nothing to store, and null
                    // is returned.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Returns the default instance.
     */
    public static DoubleValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns a {@link DoubleValue} with the given value.
     *
     * @param value the value to wrap
     * @return a {@link DoubleValue} with the given value
     */
    public static DoubleValue of(double value) {
        // Goes through the builder, so the result is a new message and not the shared default.
        return newBuilder().setValue(value).build();
    }

    public static Parser<DoubleValue> parser() {
        // The lite runtime answers this through `dynamicMethod` case 5, so the parser is the one
        // created there.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static void initStatics() {
        // Must run before the first `decodeString` call, which reads `charTable` and `tailChar`.
        charTable = new char[]{};
        tailChar = '\u67df';
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        // The erased cast lets any `Throwable` escape without a `throws` clause, and the return
        // type lets callers write `throw rethrow(e)`.
        throw (T) ex;
    }

    /**
     * <pre>
     * Wrapper message for `double`.
     * </pre>
     * <p>
     * Protobuf type {@code com.google.protobuf.DoubleValue}
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    DoubleValue, Builder> implements
            DoubleValueOrBuilder {
        // Construct using com.google.protobuf.DoubleValue.newBuilder()
        private Builder() {
            // Starts on the shared default instance; `copyOnWrite` gives the builder its own copy
            // before the first change.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * The double value.
         * </pre>
         * <p>
         * <code>double value = 1;</code>
         *
         * @return The value.
         */
        @Override
        public final double getValue() {
            // Reads the builder's current instance, which reflects any changes made so far.
            return instance.getValue();
        }

        /**
         * <pre>
         * The double value.
         * </pre>
         * <p>
         * <code>double value = 1;</code>
         *
         * @param value The value to set.
         */
        public final Builder setValue(double value) {
            // Must run before the change so the shared default instance, or an already built
            // message, is never modified.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        /**
         * <pre>
         * The double value.
         * </pre>
         * <p>
         * <code>double value = 1;</code>
         */
        public final Builder clearValue() {
            copyOnWrite();
            // Same copy-before-change order as `setValue`; afterwards `value_` is 0.0.
            instance.clearValue();
            return this;
        }
    }
}
