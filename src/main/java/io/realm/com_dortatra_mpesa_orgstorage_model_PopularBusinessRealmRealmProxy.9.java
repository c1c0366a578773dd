package io.realm;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import java.lang.reflect.Method;

import runtime.PairCipherState;
import runtime.ReflectionHelper;
import runtime.StreamCipherState;

public class com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy extends PopularBusinessRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxyInterface {

    private static int branchCounter;
    private static int branchSeed = 1;
    private static int cipherSeed;
    private static long xorKey;
    private static long xorMask;
    private static char tableKey;
    private static int cipherOffset;

    static final class PopularBusinessRealmColumnInfo extends ColumnInfo {
        private static int branchCounter;
        private static int branchSeed = 1;
        private static int copyBranchSeed = 1;
        private static int copyBranchCounter;
        private static char tableWidthKey = '\u67d9';
        private static long xorKey = -4560547976039728706L;
        private static int xorKeyInt = 1025854117;
        private static char xorKeyChar = '\u79be';
        /**
         * Each field holds the column key for one field of PopularBusinessRealm. The copy method
         * below moves them all at once between two instances.
         */
        long amountColKey;
        long billReferenceColKey;
        long billReferencePrefixColKey;
        long businessNameColKey;
        long businessPhotoURLColKey;
        long categoryColKey;
        long currencyColKey;
        long orgGroupColKey;
        long paymentTypeColKey;
        long shortCodeColKey;
        long sortPositionColKey;
        long uniqueIDColKey;
        long ussdColKey;

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            // A new instance is built from this one. The mutable flag is passed through unchanged,
            // and this instance is not modified.
            PopularBusinessRealmColumnInfo info = new PopularBusinessRealmColumnInfo(this, mutable);
            int i1 = copyBranchCounter + 125;
            copyBranchSeed = i1 % 128;
            int i2 = i1 % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            int i = 2 % 2;
            int i1 = copyBranchSeed + 3;
            int i2 = copyBranchCounter = i1 % 128;
            int i3 = i1 % 2;
            // Both arguments must be PopularBusinessRealmColumnInfo, or the cast throws
            // ClassCastException before any key is copied.
            PopularBusinessRealmColumnInfo srcInfo = (PopularBusinessRealmColumnInfo) src;
            PopularBusinessRealmColumnInfo dstInfo = (PopularBusinessRealmColumnInfo) dst;
            // All thirteen column keys are copied, and a field added to this class must be added
            // here too. Otherwise the destination keeps a stale key for it.
            dstInfo.businessNameColKey = srcInfo.businessNameColKey;
            dstInfo.billReferenceColKey = srcInfo.billReferenceColKey;
            dstInfo.billReferencePrefixColKey = srcInfo.billReferencePrefixColKey;
            dstInfo.shortCodeColKey = srcInfo.shortCodeColKey;
            dstInfo.businessPhotoURLColKey = srcInfo.businessPhotoURLColKey;
            dstInfo.categoryColKey = srcInfo.categoryColKey;
            dstInfo.orgGroupColKey = srcInfo.orgGroupColKey;
            dstInfo.amountColKey = srcInfo.amountColKey;
            dstInfo.currencyColKey = srcInfo.currencyColKey;
            dstInfo.sortPositionColKey = srcInfo.sortPositionColKey;
            dstInfo.ussdColKey = srcInfo.ussdColKey;
            dstInfo.paymentTypeColKey = srcInfo.paymentTypeColKey;
            dstInfo.uniqueIDColKey = srcInfo.uniqueIDColKey;
            int i4 = i2 + 111;
            copyBranchSeed = i4 % 128;
            if (i4 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
        }

        // Decodes an obfuscated string with a key stream; the result is stored in result[0].
        private static void decodeStream(char seed, char[] state, char[] input, char[] key, int offset, Object[] result) {
            // The whole body is wrapped so that any throwable, checked or not, goes through
            // rethrow.
            try {
                int i = 2 % 2;
                StreamCipherState cipherState = new StreamCipherState();
                int keyLength = key.length;
                // The work happens on copies of key and state, so the caller's arrays are never
                // changed by the mixing below. Key needs at least 4 entries because of position %
                // 4, and state needs at least 3 because of the index 2 write.
                char[] keyCopy = new char[keyLength];
                int stateLength = state.length;
                char[] stateCopy = new char[stateLength];
                System.arraycopy(key, 0, keyCopy, 0, keyLength);
                System.arraycopy(state, 0, stateCopy, 0, stateLength);
                // These adjustments happen before the loop, so the seed and offset only change the
                // starting key and state. A different seed or offset changes every decoded
                // character that follows.
                keyCopy[0] ^= seed;
                stateCopy[2] += (char) offset;
                int inputLength = input.length;
                char[] decoded = new char[inputLength];
                cipherState.position = 0;
                while (cipherState.position < inputLength) {
                    // The counters are kept in the range 0..127 by the modulo.
                    int i2 = branchSeed + 61;
                    branchCounter = i2 % 128;
                    int i3 = i2 % 2;
                    int stateIndex;
                    try {
                        Object[] args = {cipherState};
                        // Each reflective lookup is resolved once and kept in
                        // ReflectionHelper.methodCache under a fixed integer id. Later passes skip
                        // the class and method lookup. Each id must stay paired with the same
                        // method signature.
                        Object method = ReflectionHelper.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getKeyRepeatDelay()
                                    >> 16), 63 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (android.os.Process.myPid() >> 22) + 94648)).getMethod("j", Object.class);
                            ReflectionHelper.methodCache.put(1479094806, method);
                        }
                        stateIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // A failure inside a method called through reflection arrives wrapped.
                        // Rethrowing the cause lets the real error propagate rather than the
                        // wrapper. A throwable with no cause is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int keyIndex;
                    try {
                        Object[] args = {cipherState};
                        Object method = ReflectionHelper.methodCache.get(54284564);
                        if (method == null) {
                            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char nameKey = (char) ((degrees > 0.0 ? 1
                                    : degrees == 0.0 ? 0 : -1) + 10742);
                            int nameLength = (android.os.Process.myPid() >> 22) + 105;
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 7039))
                                    .getMethod("g", Object.class);
                            ReflectionHelper.methodCache.put(54284564, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The key slot cycles with the position: positions 0, 4 and 8 read keyCopy[0],
                    // and position 5 reads keyCopy[1].
                    int scaledKey = keyCopy[cipherState.position % 4] * 32718;
                    char stateChar = stateCopy[stateIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) stateChar;
                        args[1] = scaledKey;
                        args[0] = cipherState;
                        Object method = ReflectionHelper.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (Color.argb(0, 0,
                                    0, 0) + 43236), 73 - android.os.Process.getGidForName(""),
                                    ExpandableListView.getPackedPositionGroup(0L) + 100225))
                                    .getMethod("m", Object.class, int.class, int.class);
                            ReflectionHelper.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int scaledIndexKey = keyCopy[keyIndex] * 32718;
                    char indexedStateChar = stateCopy[stateIndex];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) indexedStateChar;
                        args[0] = scaledIndexKey;
                        Object method = ReflectionHelper.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) TextUtils.indexOf("",
                                    "", 0, 0), 82 - TextUtils.indexOf("", '0'),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 123743))
                                    .getMethod("n", int.class, int.class);
                            ReflectionHelper.methodCache.put(1275198598, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // This state write and the key write below happen before the output character
                    // is computed. Output therefore uses keyCopy[keyIndex] after it was replaced
                    // by cipherState.nextKey.
                    stateCopy[keyIndex] = mixed;
                    keyCopy[keyIndex] = cipherState.nextKey;
                    int position = cipherState.position;
                    char inputChar = input[cipherState.position];
                    // The three fixed terms do not depend on the position. Each output character
                    // is keyCopy[keyIndex] ^ inputChar combined with the same constant, truncated
                    // to a char.
                    decoded[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (xorKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (xorKeyInt ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (xorKeyChar ^ 0xc0b5adc7530679beL));
                    cipherState.position++;
                }
                // The decoded characters become one new String, which is handed back through
                // result[0] instead of a return value. The caller must pass an array of length at
                // least 1.
                String decodedString = new String(decoded);
                int i2 = branchCounter + 49;
                branchSeed = i2 % 128;
                int i3 = i2 % 2;
                result[0] = decodedString;
            } catch (Throwable undeclared) {
                // Any failure from the loop, including an unwrapped cause, is passed on through
                // rethrow, so checked throwables leave this method without a throws clause.
                throw rethrow(undeclared);
            }
        }

        // Decodes an obfuscated string pair by pair through the cipher table; the result is stored in result[0].
        private static void decodePairs(char[] input, byte shift, int length, Object[] result) {
            try {
                int i = 2 % 2;
                PairCipherState pair = new PairCipherState();
                char[] table = PopularBusinessRealmColumnInfo.cipherTable;
                Throwable e;
                // A lookup failure breaks out of this block to the unwrapping code after it. Only
                // the successful path reaches the return inside the block.
                decode: {
                    // When cipherTable is null the per-character table pass is skipped and the
                    // table is left as it is.
                    if (table != null) {
                        int i2 = branchSeed + 9;
                        branchCounter = i2 % 128;
                        int tableLength;
                        char[] decodedTable;
                        if (i2 % 2 != 0) {
                            tableLength = table.length;
                            decodedTable = new char[tableLength];
                        } else {
                            tableLength = table.length;
                            decodedTable = new char[tableLength];
                        }
                        for (int j = 0; j < tableLength; j++) {
                            char tableChar = table[j];
                            char decodedChar;
                            try {
                                Object[] args = {(int) tableChar};
                                Object method = ReflectionHelper.methodCache.get(-1045268735);
                                if (method == null) {
                                    char nameKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    int nameLength = 96 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                            91473
                                            - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
                                            .getMethod("v", int.class);
                                    ReflectionHelper.methodCache.put(-1045268735, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e1) {
                                e = e1;
                                break decode;
                            }
                            decodedTable[j] = decodedChar;
                        }
                        // The decoded table replaces the local reference only. The static
                        // cipherTable keeps its original contents, so every call decodes it
                        // afresh.
                        table = decodedTable;
                    }
                    char widthKey = tableWidthKey;
                    char width;
                    try {
                        Object[] args = {(int) widthKey};
                        Object method = ReflectionHelper.methodCache.get(-1045268735);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) TextUtils.getTrimmedLength(""),
                                    KeyEvent.keyCodeFromString("") + 96, Color.red(0) + 91472))
                                    .getMethod("v", int.class);
                            ReflectionHelper.methodCache.put(-1045268735, method);
                        }
                        width = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e1) {
                        e = e1;
                        break decode;
                    }
                    // Only the first length characters of input are read.
                    char[] decoded = new char[length];
                    int pairLength;
                    // With an odd length the last character has no partner and is decoded alone by
                    // subtracting shift. For example, length 5 gives pairLength 4, and decoded[4]
                    // = input[4] - shift. Pairs then cover indexes 0..3.
                    if (length % 2 != 0) {
                        pairLength = length - 1;
                        decoded[pairLength] = (char) (input[pairLength] - shift);
                    } else {
                        pairLength = length;
                    }
                    // A length of 0 or 1 leaves no pair to process, and only the final XOR below
                    // is applied.
                    if (pairLength > 1) {
                        pair.position = 0;
                        while (pair.position < pairLength) {
                            pair.first = input[pair.position];
                            pair.second = input[pair.position + 1];
                            // Two equal characters in a pair are not looked up in the table. Each
                            // is decoded by subtracting shift.
                            if (pair.first == pair.second) {
                                int i3 = branchCounter + 19;
                                branchSeed = i3 % 128;
                                if (i3 % 2 == 0) {
                                    decoded[pair.position] = (char) (pair.first >> shift);
                                    decoded[pair.position % 0] = (char) (pair.second >>> shift);
                                } else {
                                    decoded[pair.position] = (char) (pair.first - shift);
                                    decoded[pair.position + 1] = (char) (pair.second - shift);
                                }
                            } else {
                                int column;
                                try {
                                    Object[] args = new Object[13];
                                    args[12] = pair;
                                    args[11] = (int) width;
                                    args[10] = pair;
                                    args[9] = pair;
                                    args[8] = (int) width;
                                    args[7] = pair;
                                    args[6] = pair;
                                    args[5] = (int) width;
                                    args[4] = pair;
                                    args[3] = pair;
                                    args[2] = (int) width;
                                    args[1] = pair;
                                    args[0] = pair;
                                    Object method = ReflectionHelper.methodCache.get(-1449363889);
                                    if (method == null) {
                                        char nameKey = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                        int nameLength = 103 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        float distance = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                                90301 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1)))
                                                .getMethod("w", Object.class, Object.class, int.class, Object.class,
                                                Object.class, int.class, Object.class, Object.class, int.class,
                                                Object.class, Object.class, int.class, Object.class);
                                        ReflectionHelper.methodCache.put(-1449363889, method);
                                    }
                                    column = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    Throwable cause = e1.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e1;
                                }
                                // Both characters share a column. The first index comes from a
                                // reflective call, and the second uses row * width + column
                                // directly.
                                if (column == pair.secondColumn) {
                                    int i3 = branchCounter + 17;
                                    branchSeed = i3 % 128;
                                    int i4 = i3 % 2;
                                    int firstIndex;
                                    try {
                                        Object[] args = new Object[11];
                                        args[10] = pair;
                                        args[9] = (int) width;
                                        args[8] = pair;
                                        args[7] = (int) width;
                                        args[6] = (int) width;
                                        args[5] = pair;
                                        args[4] = pair;
                                        args[3] = (int) width;
                                        args[2] = (int) width;
                                        args[1] = pair;
                                        args[0] = pair;
                                        Object method = ReflectionHelper.methodCache.get(-2055468986);
                                        if (method == null) {
                                            char nameKey = (char) (54147 - (android.os.Process.myTid() >> 22));
                                            int nameLength = 103 - Gravity.getAbsoluteGravity(0, 0);
                                            long uptimeMillis = SystemClock.uptimeMillis();
                                            method = ((Class) ReflectionHelper.resolveClass(nameKey, nameLength,
                                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 125897))
                                                    .getMethod("x", Object.class, Object.class, int.class, int.class,
                                                    Object.class, Object.class, int.class, int.class, Object.class,
                                                    int.class, Object.class);
                                            ReflectionHelper.methodCache.put(-2055468986, method);
                                        }
                                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                                    } catch (Throwable e1) {
                                        e = e1;
                                        break decode;
                                    }
                                    int secondIndex = pair.secondRow * width + pair.secondColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                } else if (pair.firstRow == pair.secondRow) {
                                    // Both characters share a row, so each moves one column left
                                    // with wrap-around. With width 5, column 0 becomes 4 and
                                    // column 3 becomes 2. Adding width before the modulo keeps the
                                    // value from going negative.
                                    pair.firstColumn = (pair.firstColumn + width - 1) % width;
                                    pair.secondColumn = (pair.secondColumn + width - 1) % width;
                                    int firstIndex = pair.firstRow * width + pair.firstColumn;
                                    int secondIndex = pair.secondRow * width + pair.secondColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                } else {
                                    // Row and column both differ, so the columns are swapped. Each
                                    // character takes its own row and the other character's
                                    // column, which means both indexes stay inside the table.
                                    int firstIndex = pair.firstRow * width + pair.secondColumn;
                                    int secondIndex = pair.secondRow * width + pair.firstColumn;
                                    decoded[pair.position] = table[firstIndex];
                                    decoded[pair.position + 1] = table[secondIndex];
                                }
                            }
                            pair.position += 2;
                        }
                    }
                    // The XOR runs over all length characters, including the odd trailing one
                    // decoded above. It applies after the pair step, so the table lookups work on
                    // the unmasked values.
                    for (int j = 0; j < length; j++) {
                        int i4 = branchCounter + 111;
                        branchSeed = i4 % 128;
                        int i5 = i4 % 2;
                        decoded[j] ^= 0x359a;
                    }
                    // The string is built from the whole decoded buffer, so its length always
                    // equals length.
                    result[0] = new String(decoded);
                    return;
                }
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no cast happens at run time and the
            // original throwable is thrown unchanged. Callers write "throw rethrow(x)" so the
            // compiler sees that the branch ends there.
            throw (T) thrown;
        }
    }
}
