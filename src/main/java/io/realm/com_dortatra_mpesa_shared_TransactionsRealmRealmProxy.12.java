package io.realm;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.dortatra.mpesa.shared.TransactionsRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;
import obfuscation.BlockCursor;
import obfuscation.KeyCursor;
import obfuscation.MethodCache;
import obfuscation.PairCursor;

/**
 * Realm proxy for TransactionsRealm. It extends the model class and implements RealmObjectProxy
 * because Realm hands out instances of this subclass wherever a TransactionsRealm is expected.
 */
public class com_dortatra_mpesa_shared_TransactionsRealmRealmProxy extends TransactionsRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsRealmRealmProxyInterface {
    private static char[] cipherTable;
    private static int cipherOffset;
    private static int branchCounter;
    private static int branchState;
    private static int cipherKey;
    private static int cipherLength;

    /**
     * Column index holder for TransactionsRealm. The static key fields and counters below are
     * shared by every decode method in this class, and each of those methods writes to them.
     */
    static final class TransactionsRealmColumnInfo extends ColumnInfo {

        private static char keyA;
        private static char keyB;
        private static char keyC;
        private static char keyD;
        private static char keyE;
        private static int scratchCounterA;
        private static int maskInt;
        private static char[] encodedChars;
        private static long maskLong;
        private static int scratchCounterB = 1;
        private static long offsetBase;

        TransactionsRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // copy runs after super(src, mutable) so the base ColumnInfo state is set up before
            // the values from src are copied into this instance.
            copy(src, this);
        }

        // Decodes classEncode with the given key tables and stores the text in result[0].
        private static void decryptWithKeys(int index, char[] classEncode, char xorKey, char[] scissorsMan, char[] collectedInformation, Object[] result)
        {
            try {
                int i = 2 % 2;
                KeyCursor cursor = new KeyCursor();
                // The seed and table are copied before they are mutated below, so the caller's
                // arrays keep their values and can be passed again. seed needs at least four
                // entries, because it is indexed by position % 4. table needs at least three,
                // because table[2] is adjusted.
                int seedLength = collectedInformation.length;
                char[] seed = new char[seedLength];
                int tableLength = scissorsMan.length;
                char[] table = new char[tableLength];
                System.arraycopy(collectedInformation, 0, seed, 0, seedLength);
                System.arraycopy(scissorsMan, 0, table, 0, tableLength);
                // These two adjustments make the same tables give different output for different
                // xorKey and index values. They are applied to the copies only.
                seed[0] ^= xorKey;
                table[2] += (char) index;
                int length = classEncode.length;
                char[] decoded = new char[length];
                // If classEncode is empty, the loop never runs and result[0] is an empty string.
                cursor.position = 0;
                while (cursor.position < length) {
                    int branch = scratchCounterA + 31;
                    scratchCounterB = branch % 128;
                    int parity = branch % 2;
                    Throwable failure;
                    fail: {
                        int first;
                        int second;
                        try {
                            Object[] args = {cursor};
                            // Each reflected method is looked up only when the cache has no entry
                            // under its key. The key numbers must stay paired with the method name
                            // and signature they were stored with, or a later lookup returns the
                            // wrong Method.
                            Object method = MethodCache.methods.get(1479094806);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                // The class-lookup arguments mix constants with platform queries.
                                // Changing any term changes which class is loaded.
                                method = ((Class) MethodCache.loadClass((char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 63,
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 94648))
                                        .getMethod("j", Object.class);
                                MethodCache.methods.put(1479094806, method);
                            }
                            // The values returned here index table and seed below, so they must
                            // fall inside those arrays.
                            first = (Integer) ((Method) method).invoke(null, args);
                            Object[] nextArgs = {cursor};
                            Object nextMethod = MethodCache.methods.get(54284564);
                            if (nextMethod == null) {
                                nextMethod = ((Class) MethodCache.loadClass((char) (10742
                                        - TextUtils.getOffsetAfter("", 0)),
                                        105 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        7039 - (android.os.Process.myPid() >> 22))).getMethod("g", Object.class);
                                MethodCache.methods.put(54284564, nextMethod);
                            }
                            second = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        // Each char of seed is at most 65535, so the product is at most 65535 *
                        // 32718 = 2,144,174,130. That fits in an int without overflow.
                        int product = seed[cursor.position % 4] * 32718;
                        char tableChar = table[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = product;
                            args[0] = cursor;
                            Object method = MethodCache.methods.get(-690698515);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) (43236
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16)),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 74, -16676991 - Color.rgb(0, 0, 0)))
                                        .getMethod("m", Object.class, int.class, int.class);
                                MethodCache.methods.put(-690698515, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        int secondProduct = seed[second] * 32718;
                        char secondTableChar = table[first];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) secondTableChar;
                            args[0] = secondProduct;
                            Object method = MethodCache.methods.get(1275198598);
                            if (method == null) {
                                method = ((Class) MethodCache.loadClass((char) View.resolveSize(0,
                                        0), 83 - ExpandableListView.getPackedPositionGroup(0L),
                                        (android.os.Process.myTid() >> 22) + 123743))
                                        .getMethod("n", int.class, int.class);
                                MethodCache.methods.put(1275198598, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break fail;
                        }
                        // table[second] and seed[second] are updated before the output char is
                        // computed, so that char is built from the new seed value, not the old
                        // one.
                        table[second] = mixed;
                        seed[second] = cursor.nextKey;
                        int slot = cursor.position;
                        char encoded = classEncode[cursor.position];
                        // Each key field is combined with the same fixed mask before use, so the
                        // raw stored field values are not what gets mixed in. Each output char
                        // depends on the encoded char and the updated seed slot.
                        decoded[slot] = (char) (int) (seed[second] ^ encoded ^ (maskLong ^ 0xc0b5adc7530679beL)
                                ^ (int) (maskInt ^ 0xc0b5adc7530679beL)
                                ^ (char) (int) (keyD ^ 0xc0b5adc7530679beL));
                        // The cursor moves by exactly one char per pass. Every index of decoded is
                        // written once, in order.
                        cursor.position++;
                        int endBranch = scratchCounterA + 119;
                        scratchCounterB = endBranch % 128;
                        int endParity = endBranch % 2;
                        continue;
                    }
                    // Method.invoke wraps any exception thrown by the target in
                    // InvocationTargetException. Unwrapping it here lets the target's own
                    // exception reach rethrow. A failure without a cause is passed on as is.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                result[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes cardNum two chars at a time in 16 rounds and stores the first index chars in result[0].
        private static void decryptPairs(int index, char[] cardNum, Object[] result) {
            try {
                int i = 2 % 2;
                PairCursor cursor = new PairCursor();
                // The input is consumed in pairs, and position + 1 is read on every outer pass. An
                // odd-length cardNum therefore fails with an ArrayIndexOutOfBoundsException on the
                // last char.
                char[] decoded = new char[cardNum.length];
                cursor.position = 0;
                char[] pair = new char[2];
                // Nothing in this method advances cursor.position. The loop ends only because the
                // reflected call after the 16 rounds moves the cursor past the pair.
                while (cursor.position < cardNum.length) {
                    int branch = scratchCounterA + 25;
                    scratchCounterB = branch % 128;
                    int parity = branch % 2;
                    pair[0] = cardNum[cursor.position];
                    pair[1] = cardNum[cursor.position + 1];
                    // mask starts at 58224 and drops by 40503 after each round. That gives 17721
                    // after round one and 58224 - 16 * 40503 = -589824 after round sixteen. The
                    // round count and both constants must match whatever produced cardNum.
                    int mask = 58224;
                    int round = 0;
                    while (true) {
                        Throwable failure;
                        fail: {
                            if (round < 16) {
                                int roundBranch = scratchCounterB + 109;
                                scratchCounterA = roundBranch % 128;
                                int roundParity = roundBranch % 2;
                                char second = pair[1];
                                char first = pair[0];
                                // In Java, + binds tighter than ^. This is therefore (first +
                                // mask) ^ ((first << 4) + key), not an XOR of the mask alone.
                                int mixedFirst = first + mask
                                        ^ (first << 4) + (char) (int) (keyE ^ 0xb19a12dd06432ff9L);
                                int shiftedFirst = first >>> 5;
                                char firstKey = keyA;
                                char newSecond;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) firstKey;
                                    args[2] = shiftedFirst;
                                    args[1] = mixedFirst;
                                    args[0] = (int) second;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) (TextUtils.indexOf("",
                                                "", 0, 0) + 9624), 46 - (ViewConfiguration.getTouchSlop() >> 8),
                                                53857 - Color.argb(0, 0, 0, 0)))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    newSecond = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break fail;
                                }
                                // The second half of the pair is replaced first. The first half is
                                // then updated from the new second value, not the original one, so
                                // swapping the two halves changes the result.
                                pair[1] = newSecond;
                                char currentFirst = pair[0];
                                // This mirrors the step above. It uses keyC and keyB for the
                                // second half where keyE and keyA were used for the first.
                                int mixedSecond = newSecond + mask
                                        ^ (newSecond << 4) + (char) (int) (keyC ^ 0xb19a12dd06432ff9L);
                                int shiftedSecond = newSecond >>> 5;
                                char secondKey = keyB;
                                char newFirst;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) secondKey;
                                    args[2] = shiftedSecond;
                                    args[1] = mixedSecond;
                                    args[0] = (int) currentFirst;
                                    Object method = MethodCache.methods.get(-1348062641);
                                    if (method == null) {
                                        char classKey = (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 9624);
                                        int classIndex = (ViewConfiguration.getJumpTapTimeout() >> 16) + 46;
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        method = ((Class) MethodCache.loadClass(classKey, classIndex,
                                                (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 53857))
                                                .getMethod("i", int.class, int.class, int.class, int.class);
                                        MethodCache.methods.put(-1348062641, method);
                                    }
                                    newFirst = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break fail;
                                }
                                pair[0] = newFirst;
                                mask -= 40503;
                                round++;
                                continue;
                            }
                            // Both halves are stored only after all 16 rounds, at the cursor
                            // position the pair was read from.
                            decoded[cursor.position] = pair[0];
                            decoded[cursor.position + 1] = pair[1];
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.methods.get(1063528200);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (android.os.Process.myPid()
                                            >> 22), Color.rgb(0, 0, 0) + 16777288, 92719 - View.MeasureSpec.getSize(0)))
                                            .getMethod("h", Object.class, Object.class);
                                    MethodCache.methods.put(1063528200, method);
                                }
                                ((Method) method).invoke(null, args);
                                // Leaving the round loop only after the cursor call succeeds
                                // ensures that a failed advance propagates as an exception.
                                // Otherwise the same pair would be decoded again.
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
                // Only the first index chars are kept, so any padding chars at the end are
                // dropped. An index larger than cardNum.length throws IndexOutOfBoundsException.
                String str = new String(decoded, 0, index);
                int endBranch = scratchCounterB + 31;
                scratchCounterA = endBranch % 128;
                int endParity = endBranch % 2;
                result[0] = str;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Decodes mode chars of encodedChars starting at index and stores the text in carryOnMove[0].
        private static void decryptBlocks(int index, int mode, char lastVal, Object[] carryOnMove) {
            try {
                int i = 2 % 2;
                BlockCursor cursor = new BlockCursor();
                // One long is kept per output char. Each is narrowed to a char only when the
                // string is built, so only the low 16 bits of each mixed value survive.
                long[] decoded = new long[mode];
                cursor.position = 0;
                while (true) {
                    Throwable failure;
                    fail: {
                        // The work runs in two phases. First all mode values are filled, then they
                        // are narrowed into chars. A mode of zero skips filling and goes straight
                        // to building the string.
                        if (cursor.position >= mode) {
                            char[] chars = new char[mode];
                            cursor.position = 0;
                            // As in the fill phase, cursor.position is reset to zero and advanced
                            // only by the reflected call, never directly here.
                            while (true) {
                                if (cursor.position >= mode) {
                                    String str = new String(chars);
                                    int endBranch = scratchCounterA + 97;
                                    scratchCounterB = endBranch % 128;
                                    if (endBranch % 2 == 0) {
                                        throw null;
                                    }
                                    carryOnMove[0] = str;
                                    return;
                                }
                                int branch = scratchCounterA + 39;
                                scratchCounterB = branch % 128;
                                // Which branch runs depends on the parity of the shared static
                                // counter. Other decode methods also write that counter, so the
                                // path taken depends on earlier calls in the process.
                                if (branch % 2 == 0) {
                                    chars[cursor.position] = (char) (int) decoded[cursor.position];
                                    try {
                                        Object[] args = {cursor, cursor};
                                        Object method = MethodCache.methods.get(-1013946521);
                                        if (method == null) {
                                            method = ((Class) MethodCache.loadClass((char) (33201
                                                    - View.resolveSizeAndState(0, 0, 0)),
                                                    -16777145 - Color.rgb(0, 0, 0),
                                                    61958 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                                    .getMethod("f", Object.class, Object.class);
                                            MethodCache.methods.put(-1013946521, method);
                                        }
                                        ((Method) method).invoke(null, args);
                                    } catch (Throwable t) {
                                        failure = t;
                                        break;
                                    }
                                    throw null;
                                }
                                // (char) (int) keeps the low 16 bits of the stored long. For
                                // example, a value of 0x10041 becomes 0x0041.
                                chars[cursor.position] = (char) (int) decoded[cursor.position];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.methods.get(-1013946521);
                                    if (method == null) {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        method = ((Class) MethodCache.loadClass((char) (33201
                                                - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)),
                                                (ViewConfiguration.getScrollDefaultDelay() >> 16) + 71,
                                                61957 - (byte) KeyEvent.getModifierMetaStateMask()))
                                                .getMethod("f", Object.class, Object.class);
                                        MethodCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break;
                                }
                            }
                        } else {
                            int branch = scratchCounterA + 119;
                            scratchCounterB = branch % 128;
                            // Both branches below fill decoded[slot] from the encoded char, the
                            // cursor position, offsetBase and lastVal. They differ in how the
                            // source index is computed and in how failures are reported.
                            if (branch % 2 == 0) {
                                int slot = cursor.position;
                                char encoded = encodedChars[index / cursor.position];
                                long value;
                                try {
                                    Object[] args = {(int) encoded};
                                    Object method = MethodCache.methods.get(-557190452);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) KeyEvent.getDeadChar(0,
                                                0), (ViewConfiguration.getScrollBarSize() >> 8) + 55,
                                                View.resolveSize(0, 0) + 61221)).getMethod("d", int.class);
                                        MethodCache.methods.put(-557190452, method);
                                    }
                                    value = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                long position = cursor.position;
                                long base = offsetBase;
                                long mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) lastVal;
                                    args[2] = base;
                                    args[1] = position;
                                    // The argument order must match the looked-up signature (long,
                                    // long, long, int). The position is passed as a long so it
                                    // lines up with the second parameter.
                                    args[0] = value;
                                    Object method = MethodCache.methods.get(-1442191299);
                                    if (method == null) {
                                        char classKey = (char) (7715 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                        int classIndex = 52 - ImageFormat.getBitsPerPixel(0);
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        method = ((Class) MethodCache.loadClass(classKey, classIndex,
                                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 77926))
                                                .getMethod("e", long.class, long.class, long.class, int.class);
                                        MethodCache.methods.put(-1442191299, method);
                                    }
                                    mixed = (Long) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                                // The slot is captured before the reflected calls, so the value
                                // lands at the position that was read even though the following
                                // call moves the cursor.
                                decoded[slot] = mixed;
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = MethodCache.methods.get(-1013946521);
                                    if (method == null) {
                                        method = ((Class) MethodCache.loadClass((char) ((ViewConfiguration.getScrollBarSize()
                                                >> 8) + 33201), 71 - View.MeasureSpec.getMode(0),
                                                61958 - View.getDefaultSize(0, 0)))
                                                .getMethod("f", Object.class, Object.class);
                                        MethodCache.methods.put(-1013946521, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            int slot = cursor.position;
                            // Input is read from encodedChars starting at index, so index + mode
                            // must not exceed encodedChars.length.
                            char encoded = encodedChars[index + cursor.position];
                            long value;
                            try {
                                Object[] args = {(int) encoded};
                                Object method = MethodCache.methods.get(-557190452);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) TextUtils.getOffsetBefore("",
                                            0), 55 - Drawable.resolveOpacity(0, 0), Color.green(0) + 61221))
                                            .getMethod("d", int.class);
                                    MethodCache.methods.put(-557190452, method);
                                }
                                value = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                // In this branch, failures fall through to the shared unwrap
                                // below. The other branch unwraps inline, but both throw the
                                // target's own exception when there is one.
                                failure = t;
                                break fail;
                            }
                            long position = cursor.position;
                            long base = offsetBase;
                            long mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) lastVal;
                                args[2] = base;
                                args[1] = position;
                                args[0] = value;
                                Object method = MethodCache.methods.get(-1442191299);
                                if (method == null) {
                                    method = ((Class) MethodCache.loadClass((char) (7715
                                            - Color.red(0)), (ViewConfiguration.getScrollDefaultDelay() >> 16) + 53,
                                            77927 - KeyEvent.normalizeMetaState(0)))
                                            .getMethod("e", long.class, long.class, long.class, int.class);
                                    MethodCache.methods.put(-1442191299, method);
                                }
                                mixed = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break fail;
                            }
                            decoded[slot] = mixed;
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = MethodCache.methods.get(-1013946521);
                                if (method == null) {
                                    char classKey = (char) (33200 - TextUtils.indexOf("", '0', 0, 0));
                                    float length = PointF.length(0.0F, 0.0F);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) MethodCache.loadClass(classKey,
                                            (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 71,
                                            61959 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                            .getMethod("f", Object.class, Object.class);
                                    MethodCache.methods.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                failure = t;
                            }
                        }
                    }
                    // Shared exit for a failed reflected call. The cause of an
                    // InvocationTargetException is thrown in preference to the wrapper.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }}
