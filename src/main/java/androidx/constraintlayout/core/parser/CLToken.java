/*
 * Represents one literal token (true, false or null) in the constraint-layout parser, and works
 * out which one it is while characters are fed in. A parser creates it through allocate or the
 * constructor, then calls validate once per character; the first character sets tokenType and
 * later ones are checked against the chosen literal, with setEnd recorded at the last match.
 * getBoolean, isNull and getType then read the settled type, and toJSON or toFormattedJSON print
 * the content. Each method also steps the shared counters flowState and flowSeed modulo 128. The
 * true literal is decoded at construction by decodeChars, and validate gets its case numbers from
 * CLToken$1's switch table.
 */
package androidx.constraintlayout.core.parser;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import runtime.BlockCipherState;
import runtime.CharCipherState;
import runtime.ReflectionCache;

public class CLToken extends CLElement {
    // Key schedule used by decodeInts.
    private static int[] decodedIds;
    /**
     * Byte source for decodeBytes, which subtracts successive entries from a running value.
     */
    private static final byte[] encodedBytes = {};
    private static final int cipherLength;
    private static int decodeState;
    private static int decodeSeed;
    /**
     * flowState and flowSeed are shared by every instance and updated with % 128, so each stays in
     * 0 to 127. decodeState and decodeSeed play the same role inside decodeChars.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Passed with every character to the reflective transform in decodeChars. It is set after
     * initDecodedIds in the static block.
     */
    private static int charKey;
    /**
     * Index of the next literal character that validate compares against. It grows by one on every
     * validate call, whether the character matched or not.
     */
    private int position = 0;
    /**
     * Starts as UNKNOWN until the first validate call picks TRUE, FALSE or NULL from the first
     * character.
     */
    private TokenType tokenType = TokenType.UNKNOWN;
    /**
     * Filled once per instance by decodeChars in the constructor. The false and null literals come
     * from string constants.
     */
    private char[] trueChars;
    private char[] falseChars;
    private char[] nullChars;

    static {
        cipherLength = 24;
        decodeState = 0;
        decodeSeed = 1;
        flowState = 0;
        flowSeed = 1;
        initDecodedIds();
        charKey = 1871919994;
    }

    /**
     * Builds the three literal arrays that validate compares against. content is handed to
     * CLElement unchanged.
     */
    public CLToken(char[] content) {
        super(content);
        // For any key-repeat delay below 65536 the shift gives 0, so the decoded literal has
        // length 4.
        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4;
        // MeasureSpec.getMode(0) masks out the mode bits of 0, which are 0, so the offset is 130.
        int offset = 130 - View.MeasureSpec.getMode(0);
        // lastIndexOf on an empty string finds nothing and returns -1, so the rotation is 2.
        int rotation = 1 - TextUtils.lastIndexOf("", '0', 0);
        char[] encoded = {};
        Object[] decoded = new Object[1];
        decodeChars(length, offset, false, rotation, encoded, decoded);
        // The decoded string is interned before its chars are copied out, so equal decodes share
        // one String while each instance still owns its own char array.
        trueChars = ((String) decoded[0]).intern().toCharArray();
        falseChars = "false".toCharArray();
        nullChars = "null".toCharArray();
    }

    /**
     * Answers only for TRUE or FALSE tokens; every other type, including an UNKNOWN token that was
     * never fed a character, throws.
     */
    public boolean getBoolean() throws CLParsingException {
        int parity = 2 % 2;
        if (tokenType == TokenType.TRUE) {
            int next = flowSeed + 25;
            flowState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        if (tokenType != TokenType.FALSE) {
            // The message wraps the raw content in angle brackets, so the exact text that failed
            // to match is visible.
            StringBuilder builder = new StringBuilder("this token is not a boolean: <").append(content()).append(">");
            throw new CLParsingException(builder.toString(), this);
        }
        int next = flowState + 67;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return false;
    }

    /**
     * Returns true for a NULL token and throws CLParsingException for any other type, so callers
     * use it as an assertion rather than a plain test.
     */
    public boolean isNull() throws CLParsingException {
        int parity = 2 % 2;
        int next = flowSeed + 81;
        CLToken.flowState = next % 128;
        notNull: {
            if (next % 2 != 0) {
                TokenType currentType = this.tokenType;
                TokenType type = TokenType.NULL;
                int trap = 98 / 0;
                if (currentType != type) {
                    break notNull;
                }
            } else if (this.tokenType != TokenType.NULL) {
                break notNull;
            }
            int state = CLToken.flowState;
            int step = state + 55;
            flowSeed = step % 128;
            int stepParity = step % 2;
            int last = state + 49;
            flowSeed = last % 128;
            if (last % 2 == 0) {
                int trap = 97 / 0;
            }
            return true;
        }
        // Reached for every token type other than NULL. The exception carries this token as its
        // element.
        StringBuilder builder = new StringBuilder("this token is not a null: <").append(content()).append(">");
        throw new CLParsingException(builder.toString(), this);
    }

    /**
     * Factory that wraps the characters in a fresh token whose type is still UNKNOWN until
     * validate is called.
     */
    public static CLElement allocate(char[] content) {
        int parity = 2 % 2;
        CLToken token = new CLToken(content);
        int next = flowState + 41;
        flowSeed = next % 128;
        int nextParity = next % 2;
        return token;
    }

    /**
     * Serializes the token as its content text unchanged, with no quoting, since a literal prints
     * as itself.
     */
    @Override
    protected String toJSON() {
        int parity = 2 % 2;
        int next = flowSeed + 123;
        flowState = next % 128;
        int nextParity = next % 2;
        boolean parserFlag = CLParser.DEBUG;
        String json = content();
        int last = flowSeed + 63;
        flowState = last % 128;
        int lastParity = last % 2;
        return json;
    }

    /**
     * Same text as toJSON, preceded by the indentation that addIndent writes for the given indent
     * level.
     */
    @Override
    protected String toFormattedJSON(int indent, int forceIndent) {
        int parity = 2 % 2;
        StringBuilder builder = new StringBuilder();
        addIndent(builder, indent);
        String json = builder.append(content()).toString();
        int next = flowSeed + 115;
        flowState = next % 128;
        int nextParity = next % 2;
        return json;
    }

    /**
     * Returns the current type, which stays UNKNOWN until validate has seen a first character that
     * starts one of the literals.
     */
    public TokenType getType() {
        int parity = 2 % 2;
        int state = CLToken.flowState;
        int next = state + 111;
        flowSeed = next % 128;
        int nextParity = next % 2;
        TokenType currentType = this.tokenType;
        int last = state + 65;
        flowSeed = last % 128;
        if (last % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return currentType;
    }

    /**
     * Checks one character at the current position and returns whether it fits the token. A
     * mismatch returns false but still advances position. When the last literal character matches,
     * setEnd(location) records where the token ends. Callers must stop once the end is set,
     * because a later call would index past the literal array.
     */
    public boolean validate(char c, long location) {
        try {
            int parity = 2 % 2;
            // Case numbers come from CLToken$1: 1 TRUE, 2 FALSE, 3 NULL, 4 UNKNOWN.
            int[] switchMap = CLToken$1.$SwitchMap$androidx$constraintlayout$core$parser$CLToken$TokenType;
            TokenType currentType = this.tokenType;
            int next = flowState + 53;
            flowSeed = next % 128;
            int nextParity = next % 2;
            int ordinal;
            try {
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // A packed group position for group 0 is 0, so the sign term is 0 and the name
                // length is 7.
                int nameLength = 7 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int[] encodedName = {};
                Object[] decoded = new Object[1];
                decodeInts(nameLength, encodedName, decoded);
                // Enum ordinal looked up reflectively through a decoded method name.
                ordinal = (Integer) Enum.class.getMethod((String) decoded[0], null).invoke(currentType, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // If the table has no entry for this ordinal, branch is 0 and goes to the default
            // case, where it matches neither 3 nor 4 and is rejected.
            int branch = switchMap[ordinal];
            boolean matched;
            mismatch: {
                accepted: switch (branch) {
                    // TRUE: compare against trueChars at position. For example, a 4-char literal
                    // ends when the char at position 3 matches, because 3 + 1 equals the length.
                    case 1:
                        {
                            char[] expected = trueChars;
                            int current = this.position;
                            if (expected[current] == c) {
                                matched = true;
                            } else {
                                matched = false;
                            }
                            if (matched) {
                                if (current + 1 == expected.length) {
                                    setEnd(location);
                                }
                                break;
                            }
                            // Leaving through mismatch skips the matched = true below, so false is
                            // returned.
                            break mismatch;
                        }
                    // FALSE follows the same steps against falseChars. The match that ends at
                    // index 4 of "false" triggers setEnd.
                    case 2:
                        {
                            char[] expected = falseChars;
                            int current = this.position;
                            if (expected[current] == c) {
                                matched = true;
                            } else {
                                matched = false;
                            }
                            if (!matched) {
                                break mismatch;
                            }
                            if (current + 1 == expected.length) {
                                int step = flowState + 53;
                                flowSeed = step % 128;
                                int stepParity = step % 2;
                                setEnd(location);
                            }
                            break;
                        }
                    default:
                        {
                            // The parity of counter decides whether branch 3 or branch 4 jumps
                            // straight to the nullChars comparison below. The other one falls
                            // through to the switch that follows.
                            int counter = flowState + 85;
                            int counterState = counter % 128;
                            flowSeed = counterState;
                            checkNull: {
                                if (counter % 2 == 0) {
                                    switch (branch) {
                                        case 4:
                                            break checkNull;
                                        default:
                                            break;
                                    }
                                } else {
                                    switch (branch) {
                                        case 3:
                                            break checkNull;
                                        default:
                                            break;
                                    }
                                }
                                switch (branch) {
                                    case 4:
                                        {
                                            // Unknown type: the first character decides the token type.
                                            char[] expected = trueChars;
                                            // The literals are tried in the order true, false,
                                            // null. For example, a first char 'f' that differs
                                            // from trueChars[0] sets FALSE, and the next calls
                                            // compare against "false" from index 1.
                                            int current = this.position;
                                            if (expected[current] == c) {
                                                this.tokenType = TokenType.TRUE;
                                                break accepted;
                                            }
                                            if (falseChars[current] == c) {
                                                this.tokenType = TokenType.FALSE;
                                                break accepted;
                                            }
                                            if (this.nullChars[current] == c) {
                                                this.tokenType = TokenType.NULL;
                                                break accepted;
                                            }
                                            // A first character that starts none of the three
                                            // literals leaves the type UNKNOWN and is rejected.
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                matched = false;
                                break mismatch;
                            }
                            // NULL path: compare against nullChars. The fourth matching char of
                            // "null" calls setEnd.
                            char[] expected = this.nullChars;
                            int current = this.position;
                            if (expected[current] == c) {
                                int step = counterState + 113;
                                flowState = step % 128;
                                int stepParity = step % 2;
                                matched = true;
                            } else {
                                matched = false;
                            }
                            if (!matched) {
                                break mismatch;
                            }
                            if (current + 1 == expected.length) {
                                counterState += 87;
                                flowState = counterState % 128;
                                int stepParity = counterState % 2;
                                setEnd(location);
                            }
                            break;
                        }
                }
                // Reached after break accepted, including a first character that has just fixed
                // the type.
                matched = true;
            }
            // Incremented after both outcomes, so position always equals the number of characters
            // validated so far.
            this.position++;
            int last = flowState + 57;
            flowSeed = last % 128;
            if (last % 2 == 0) {
                int trap = 41 / 0;
            }
            return matched;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes an obfuscated char sequence into result[0].
    private static void decodeChars(int length, int offset, boolean reverse, int rotation, char[] cipherText, Object[] result) {
        // Turns cipherText into length chars: each char is shifted by offset and transformed with
        // charKey through a reflective helper; the buffer is then optionally rotated and reversed.
        try {
            int parity = 2 % 2;
            CharCipherState state = new CharCipherState();
            // cipherText must hold at least length chars, because each index up to length - 1 is
            // read.
            char[] buffer = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                // The transform phase is finished once every index has been filled; the
                // post-processing that follows runs once.
                if (state.index >= length) {
                    // Rotates left by rotation: with length 4 and rotation 1, "abcd" becomes
                    // "bcda". A rotation larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        state.rotation = rotation;
                        char[] bufferCopy = new char[length];
                        System.arraycopy(buffer, 0, bufferCopy, 0, length);
                        System.arraycopy(bufferCopy, 0, buffer, length - state.rotation,
                                state.rotation);
                        System.arraycopy(bufferCopy, state.rotation, buffer, 0,
                                length - state.rotation);
                    }
                    // Reversal is applied after rotation. The constructor passes false, so it
                    // skips this step.
                    if (reverse) {
                        int step = decodeSeed + 107;
                        decodeState = step % 128;
                        int stepParity = step % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        // The loop body never increments state.index itself; it changes only
                        // through the reflective call, which must advance it for the loop to end.
                        while (state.index < length) {
                            int innerStep = decodeSeed + 9;
                            decodeState = innerStep % 128;
                            int innerParity = innerStep % 2;
                            // Mirrors the buffer: index i takes the char from length - 1 - i.
                            reversed[state.index] = buffer[length - state.index - 1];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methods.get(-116375402);
                                if (method == null) {
                                    char classSeed = (char) (50704 - TextUtils.lastIndexOf("", '0', 0));
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    method = ((Class) ReflectionCache.loadClass(classSeed,
                                            76 - (degrees > 0.0 ? 1
                                            : degrees == 0.0 ? 0 : -1),
                                            (android.os.Process.myTid() >> 22) + 62133))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-116375402, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        buffer = reversed;
                    }
                    result[0] = new String(buffer);
                    return;
                }
                int step = decodeSeed + 33;
                decodeState = step % 128;
                int stepParity = step % 2;
                state.current = cipherText[state.index];
                // The offset is added before the reflective transform. A sum above 65535 wraps
                // when cast to char.
                buffer[state.index] = (char) (offset + state.current);
                int index = state.index;
                char encodedChar = buffer[index];
                int key = CLToken.charKey;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) encodedChar;
                    Object method = ReflectionCache.methods.get(-376865785);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), 81 - View.resolveSize(0, 0),
                                44105 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methods.put(-376865785, method);
                    }
                    // The helper receives the shifted char as an int together with charKey and
                    // returns the final Character for this slot.
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The transformed char replaces the shifted one in place, so the buffer holds
                // final characters before rotation.
                buffer[index] = decodedChar;
                try {
                    Object[] args = {state, state};
                    Object method = ReflectionCache.methods.get(-116375402);
                    if (method == null) {
                        char classSeed = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 50705);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass(classSeed,
                                77 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                62133 - View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methods.put(-116375402, method);
                    }
                    ((Method) method).invoke(null, args);
                    // After this state-advancing call the loop re-checks state.index against
                    // length.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // A failure from either reflective call ends decoding. The target's cause is rethrown
            // when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Decodes pairs of ints with a 16-round block cipher into result[0].
    private static void decodeInts(int length, int[] encoded, Object[] result) {
        try {
            // Works exactly like CLToken$1's key decoder, but reads its keys from decodedIds and
            // resolves the names through decodeBytes.
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = CLToken.decodedIds;
            Integer keyMethodId = 1475278742;
            Throwable failure;
            decode: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mappedKeys = new int[keyCount];
                    for (int k = 0; k < keyCount; k++) {
                        int key = keys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                Class owner = (Class) ReflectionCache.loadClass((char) Color.blue(0),
                                        28 - (ViewConfiguration.getTouchSlop() >> 8),
                                        819 - ExpandableListView.getPackedPositionChild(0L));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                // Passing start as -1 with zero seed and lengthFactor makes
                                // decodeBytes build a one-byte name, starting its reads from
                                // source index 3.
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedKeys[k] = mapped;
                    }
                    keys = mappedKeys;
                }
                // keyCount comes from the first mapped pass, and roundKeys is filled from the
                // second mapped pass. The rounds read up to index 17, so at least 18 keys are
                // needed.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = CLToken.decodedIds;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] mappedSource = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        int key = sourceKeys[k];
                        int mapped;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.methods.get(keyMethodId);
                            if (method == null) {
                                char classSeed = (char) ExpandableListView.getPackedPositionType(0L);
                                int classLength = 28 - Color.red(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class owner = (Class) ReflectionCache.loadClass(classSeed, classLength,
                                        821 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                byte zero = (byte) 0;
                                byte zeroCopy = zero;
                                Object[] name = new Object[1];
                                decodeBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
                                method = owner.getMethod((String) name[0], int.class);
                                ReflectionCache.methods.put(keyMethodId, method);
                            }
                            mapped = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mappedSource[k] = mapped;
                    }
                    sourceKeys = mappedSource;
                }
                // Copies keyCount mapped keys; the round keys are swapped before each block and
                // swapped back after it.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        // Joins two unsigned 16-bit chars into each 32-bit half. encoded must have
                        // an even length because the loop reads state.index + 1.
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockCipherState.swapKeyOrder(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockCipherState.mixRound(state.left);
                            int nextRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1326162404);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getTapTimeout()
                                            >> 16) + 46264), 68 - View.getDefaultSize(0, 0),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 81858))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.methods.put(-1326162404, method);
                                }
                                nextRight = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = nextRight;
                        }
                        int swapped = state.left;
                        state.left = state.right;
                        state.right = swapped;
                        // After undoing the final swap, keys 16 and 17 are XORed into the two
                        // halves as the output step.
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int finalLeft = state.left;
                        int finalRight = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockCipherState.swapKeyOrder(roundKeys);
                        // Pair index i writes chars 2i to 2i+3 of the output; for example i = 0
                        // fills positions 0 to 3.
                        output[state.index * 2] = block[0];
                        output[state.index * 2 + 1] = block[1];
                        output[state.index * 2 + 2] = block[2];
                        output[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.methods.get(952260705);
                            if (method == null) {
                                char classSeed = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 30924);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        52 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        58769 - ImageFormat.getBitsPerPixel(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(952260705, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars become the result, so padding from the last
                    // block is dropped.
                    result[0] = new String(output, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    static void initDecodedIds() {
        // Assigns a new array, and decodeInts reads it on every call, which is why the static
        // block runs this before any validate.
        decodedIds = new int[]{};
    }

    // Decodes a byte sequence from encodedBytes into result[0].
    private static void decodeBytes(int seed, byte lengthFactor, byte start, Object[] result) {
        // The running byte starts at 99 - 4 * seed and drops by each source byte read.
        int value = 99 - seed * 4;
        byte[] source = encodedBytes;
        // The output has 3 * lengthFactor + 1 bytes, so a lengthFactor of 0 gives one byte.
        int size = lengthFactor * 3 + 1;
        int sourceIndex = start + 4;
        byte[] bytes = new byte[size];
        int index;
        if (source == null) {
            // When there is no source array, the starting value is derived from the read position
            // instead.
            value = -value + sourceIndex;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            sourceIndex++;
            bytes[index] = (byte) value;
            // Stops once size bytes are written. With size 1 it returns before reading source, so
            // the result is the single starting byte.
            if (nextIndex == size) {
                // The hibyte-0 constructor turns each byte into char (b & 0xff).
                result[0] = new String(bytes, 0);
                return;
            }
            value = -source[sourceIndex] + value;
            index = nextIndex;
        }
    }

    /**
     * The erased cast lets a checked Throwable escape undeclared, and the return type lets callers
     * write throw rethrowUnchecked(e).
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The ordinal of each constant is the index into CLToken$1's switch table, so reordering these
     * constants changes which slot each case number is stored in.
     */
    enum TokenType {
        UNKNOWN,
        TRUE,
        FALSE,
        NULL
    }
}
