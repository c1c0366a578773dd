/*
 * Lite protobuf message holding one boolean field (`value_`), with static parse entry points, a
 * copy-on-write `Builder`, and the `dynamicMethod` hook that the lite runtime calls for instances,
 * builders, message info, the default instance and the parser. `dynamicMethod` picks its case by
 * calling, reflectively, an `Enum` method whose name comes from `decodeString`, then looking the
 * returned int up in the table built by `BoolValue$1`. `decodeString` takes characters in pairs
 * and maps them through a character grid (`decodeTable`, row width derived from `decodeKey`), with
 * helpers that are loaded reflectively and cached in `ReflectionCache`. The static initializer
 * fills the decode fields before creating and registering `DEFAULT_INSTANCE`.
 */
package com.google.protobuf;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import support.PairDecodeState;
import support.ReflectionCache;

/**
 * Wrapper message for a single {@code bool} value.
 */
public final class BoolValue extends
        GeneratedMessageLite<BoolValue, BoolValue.Builder> implements
        BoolValueOrBuilder {
    /**
     * <pre>
     * The bool value.
     * </pre>
     *
     * <code>bool value = 1;</code>
     */
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * Shared empty message (`value_` false) that serves as the prototype for every parse call, for
     * each new builder and for the lazily created parser.
     */
    private static final BoolValue DEFAULT_INSTANCE;
    /**
     * Created on first request in case 5 of `dynamicMethod`; `volatile` lets the double-checked
     * locking there publish a fully built parser to other threads.
     */
    private static volatile Parser<BoolValue> PARSER;
    /**
     * Grid of characters that `decodeString` maps and indexes as row * width + column; it is set
     * by `initDecodeTables`.
     */
    private static char[] decodeTable;
    /**
     * Mapped through the same helper as the table to give the grid's row width in `decodeString`.
     */
    private static char decodeKey;

    static {
        // Must come before registration, because once `DEFAULT_INSTANCE` is registered the runtime
        // can call `dynamicMethod`, which depends on `decodeString` and these fields.
        initDecodeTables();
        DEFAULT_INSTANCE = new BoolValue();
        // Registers the default instance under this class so the lite runtime can look it up by
        // type.
        GeneratedMessageLite.registerDefaultInstance(BoolValue.class, DEFAULT_INSTANCE);
    }

    /**
     * Defaults to false; only `setValue` and `clearValue` change it, and `Builder` calls them only
     * after `copyOnWrite`.
     */
    private boolean value_;

    /**
     * Private, so instances come only from `DEFAULT_INSTANCE`, case 1 of `dynamicMethod`, or
     * builders.
     */
    private BoolValue() {
    }

    public static BoolValue parseFrom(final ByteBuffer data)
            throws InvalidProtocolBufferException {
        // Every `parseFrom` overload hands `DEFAULT_INSTANCE` to the runtime as the prototype for
        // the message type; malformed bytes end in `InvalidProtocolBufferException`.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolValue parseFrom(
            final ByteBuffer data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // The registry is passed through to the runtime unchanged.
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolValue parseFrom(final ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolValue parseFrom(
            final ByteString data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolValue parseFrom(final byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BoolValue parseFrom(
            final byte[] data,
            final ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static BoolValue parseFrom(final InputStream input)
            throws IOException {
        // Stream variants declare `IOException` because reading the stream itself can fail, as
        // well as the parse.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolValue parseFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoolValue parseDelimitedFrom(final InputStream input)
            throws IOException {
        // Reads one length-prefixed message from the stream, so several messages can be read from
        // the same stream in turn.
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolValue parseDelimitedFrom(
            final InputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static BoolValue parseFrom(final CodedInputStream input)
            throws IOException {
        // Reads from a `CodedInputStream` the caller already holds, rather than wrapping raw
        // bytes.
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static BoolValue parseFrom(
            final CodedInputStream input,
            final ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
        // `createBuilder()` returns the generic builder type, so the cast narrows it to this
        // message's `Builder`.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(final BoolValue prototype) {
        // The builder starts with the prototype's field value.
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    // Decodes an obfuscated string (pair substitution over decodeTable) into result[0].
    private static void decodeString(char[] encoded, int numBufBytes, byte timestamp, Object[] result) {
        // The table is mapped first, then the row width is derived from `decodeKey`; after that,
        // the characters are processed in pairs through the grid, and finally each character is
        // XORed with a constant.
        try {
            PairDecodeState state = new PairDecodeState();
            char[] table = decodeTable;
            Integer cacheKey = 1818312865;
            Throwable error;
            decode: {
                // Each table character is replaced through a reflected single-int helper, and the
                // mapped copy is used for all grid lookups below.
                if (table != null) {
                    int length = table.length;
                    char[] mappedTable = new char[length];
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) c};
                            // The same cache key is used for the key mapping below, so one cached
                            // method serves both lookups.
                            Object method = ReflectionCache.methods.get(cacheKey);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1
                                        : elapsedRealtime == 0L ? 0 : 1) + 29705,
                                        (char) (946 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        Drawable.resolveOpacity(0, 0) + 74)).getMethod("", int.class);
                                ReflectionCache.methods.put(cacheKey, method);
                            }
                            mappedChar = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        mappedTable[i] = mappedChar;
                    }
                    table = mappedTable;
                }
                char key = decodeKey;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.methods.get(cacheKey);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(29707
                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 945),
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 74))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(cacheKey, method);
                    }
                    // `width` is the grid's row width: a cell at row r and column c is at index r
                    // * width + c.
                    width = (Character) ((java.lang.reflect.Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break decode;
                }
                char[] decoded = new char[numBufBytes];
                int pairLength;
                // With an odd count, the last character is decoded on its own by subtracting
                // `timestamp`, and the rest are handled in pairs; for example, with 7 characters
                // index 6 is handled here and indexes 0 to 5 are handled as pairs.
                if (numBufBytes % 2 != 0) {
                    pairLength = numBufBytes - 1;
                    decoded[pairLength] = (char) (encoded[pairLength] - timestamp);
                } else {
                    pairLength = numBufBytes;
                }
                if (pairLength > 1) {
                    state.index = 0;
                    while (state.index < pairLength) {
                        state.first = encoded[state.index];
                        state.second = encoded[state.index + 1];
                        // A pair of equal characters bypasses the grid, and each character is only
                        // shifted down by `timestamp`.
                        if (state.first == state.second) {
                            decoded[state.index] = (char) (state.first - timestamp);
                            decoded[state.index + 1] = (char) (state.second - timestamp);
                        } else {
                            int column;
                            try {
                                // The row and column fields read below are never assigned in this
                                // method, so they come from the helpers that receive `state` and
                                // `width`; this helper returns a column to compare with
                                // `state.secondColumn`.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1382741494);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                            + 137702, (char) (ViewConfiguration.getTouchSlop() >> 8),
                                            63 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1382741494, method);
                                }
                                column = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            // When the returned column equals the second column, the first
                            // position comes from another helper and the second position is
                            // computed directly from the second row and column.
                            if (column == state.secondColumn) {
                                int firstPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(116750538);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(10928
                                                - ImageFormat.getBitsPerPixel(0),
                                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                                44 - View.resolveSizeAndState(0, 0, 0)))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(116750538, method);
                                    }
                                    firstPosition = (Integer) ((java.lang.reflect.Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break decode;
                                }
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstPosition];
                                decoded[state.index + 1] = table[secondPosition];
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one to the left and wraps around, so
                                // with width 5, column 0 becomes 4 and column 3 becomes 2; adding
                                // `width` before `% width` keeps the value non-negative.
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstPosition = state.firstRow * width + state.firstColumn;
                                int secondPosition = state.secondRow * width + state.secondColumn;
                                decoded[state.index] = table[firstPosition];
                                decoded[state.index + 1] = table[secondPosition];
                            } else {
                                // Different rows and columns: the columns are swapped, so with
                                // width 5, first (row 1, col 2) and second (row 3, col 0) read
                                // indexes 1*5+0=5 and 3*5+2=17.
                                int firstPosition = state.firstRow * width + state.secondColumn;
                                int secondPosition = state.secondRow * width + state.firstColumn;
                                decoded[state.index] = table[firstPosition];
                                decoded[state.index + 1] = table[secondPosition];
                            }
                        }
                        // Moves on by a whole pair; `pairLength` is even, so the pair read of
                        // `index + 1` stays inside the pair region.
                        state.index += 2;
                    }
                }
                for (int i = 0; i < numBufBytes; i++) {
                    // The final XOR also covers the odd trailing character decoded earlier.
                    decoded[i] ^= 0x359a;
                }
                result[0] = new String(decoded);
                return;
            }
            // Reached only through `break decode`; the cause of a reflection wrapper is rethrown,
            // or else the throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    @Override
    protected final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        // The lite runtime calls this for every per-type operation; the requested constant is
        // turned into a case number through the `BoolValue$1` table.
        try {
            int[] switchMap = BoolValue$1.$SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;
            int index;
            try {
                char[] encoded = {};
                int length = View.MeasureSpec.getSize(0) + 7;
                byte offset = (byte) (28 - Color.argb(0, 0, 0, 0));
                Object[] result = new Object[1];
                // Produces the name of the no-argument `Enum` method whose int result indexes the
                // switch table; the runtime-computed arguments give length 7 when `getSize(0)` is
                // 0.
                decodeString(encoded, length, offset, result);
                index = (Integer) java.lang.Enum.class.getMethod((String) result[0], null).invoke(method, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // A constant whose slot was never set reads 0 and falls to the default case, which
            // throws `UnsupportedOperationException`.
            switch (switchMap[index]) {
                case 1:
                    return new BoolValue();
                case 2:
                    // The builder constructor starts from `DEFAULT_INSTANCE`.
                    return new Builder();
                case 3: {
                    // Lists the field by name so the runtime can reach `value_` when building its
                    // schema for this message.
                    Object[] fieldNames = {"value_"};
                    return newMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
                }
                case 4:
                    return DEFAULT_INSTANCE;
                case 5: {
                    // Double-checked locking: the unlocked read is fast once `PARSER` is set, and
                    // the second read under the class lock stops two threads from each creating a
                    // parser.
                    Parser<BoolValue> parser = PARSER;
                    if (parser == null) {
                        synchronized (BoolValue.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case 6:
                    // A byte value of 1 reports the message as initialized; the only field is a
                    // plain bool, so there is nothing to check.
                    return (byte) 1;
                case 7:
                    // Nothing is stored, because the initialized state above is constant.
                    return null;
                default:
                    throw new UnsupportedOperationException();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static BoolValue of(boolean value) {
        // Goes through a builder, so each call returns a new immutable instance holding the given
        // value.
        return newBuilder().setValue(value).build();
    }

    public static Parser<BoolValue> parser() {
        // Returns the same parser for this type each time, taken from the default instance.
        return DEFAULT_INSTANCE.getParserForType();
    }

    static void initDecodeTables() {
        // Called from the static initializer before `DEFAULT_INSTANCE` exists, so these fields are
        // set before any `dynamicMethod` call.
        decodeKey = '\uc288';
        decodeTable = new char[0];
    }

    @Override // com.google.protobuf.BoolValueOrBuilder
    public final boolean getValue() {
        return this.value_;
    }

    private void setValue(boolean value) {
        // Changes this instance in place; it is private and is reached only through `Builder`
        // after `copyOnWrite`.
        this.value_ = value;
    }

    public static BoolValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void clearValue() {
        // Resets to false, the same value that `DEFAULT_INSTANCE` holds.
        this.value_ = false;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Builder for {@link BoolValue}.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<BoolValue, Builder> implements
            BoolValueOrBuilder {
        // Construct using com.google.protobuf.BoolValue.newBuilder()
        private Builder() {
            // Every builder starts from the shared empty default instance.
            super(DEFAULT_INSTANCE);
        }

        /**
         * <pre>
         * The bool value.
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        @Override // com.google.protobuf.BoolValueOrBuilder
        public final boolean getValue() {
            // Reads the builder's current working instance, so it reflects earlier `setValue` or
            // `clearValue` calls.
            return instance.getValue();
        }

        /**
         * <pre>
         * The bool value.
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        public final Builder setValue(boolean value) {
            // `copyOnWrite` gives the builder its own copy before the change, so the shared
            // default and messages already built keep their values.
            copyOnWrite();
            instance.setValue(value);
            return this;
        }

        /**
         * <pre>
         * The bool value.
         * </pre>
         *
         * <code>bool value = 1;</code>
         */
        public final Builder clearValue() {
            // Copies first for the same reason as `setValue`, then sets the field back to false.
            copyOnWrite();
            instance.clearValue();
            return this;
        }
    }
}
