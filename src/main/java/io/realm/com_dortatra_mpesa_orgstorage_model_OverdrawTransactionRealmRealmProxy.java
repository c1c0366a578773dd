/*
 * Maps the OverdrawTransactionRealm model onto a Realm table with five columns: a required string,
 * a nullable double, a required double and two more required strings. Static setup first builds
 * the expected schema, whose property names come from decryptString; the nested column-info class
 * resolves the matching column keys with its own decoder. Instances are managed proxies.
 * newProxyInstance fills the thread's object context, realm$injectObjectContext binds a ProxyState
 * from it, and the realmGet$/realmSet$ accessors then read and write the bound row. Static helpers
 * copy, insert, import from JSON and detach objects, using identity caches so that a source
 * already handled in the same call is reused.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import cipher.CipherState;
import cipher.ReflectionCache;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses the model so that each field accessor can be redirected to a stored row. It also
 * implements RealmObjectProxy for the library, and the generated proxy interface whose
 * realmGet$/realmSet$ methods the static helpers call on both managed and unmanaged objects.
 */
public class com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy extends OverdrawTransactionRealm
    implements RealmObjectProxy,
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface {

    /**
     * Holds the native column keys for the five properties, looked up by name in the table's
     * OsObjectSchemaInfo. Every accessor and insert helper in the outer class reads its key from
     * here, so no column is resolved by name at access time.
     */
    static final class OverdrawTransactionRealmColumnInfo extends ColumnInfo {
        /**
         * These counters are only ever assigned a sum taken modulo 128. From their starting values
         * of 0 and 1 they therefore stay within 0..127.
         */
        private static int columnDecryptIndexA;
        private static int columnDecryptIndexB = 1;
        private static int columnSequenceA = 1;
        private static int columnSequenceB;
        /**
         * Source characters for the lookup table. decryptColumnName maps each one through a
         * reflected char-to-char method, then indexes the result as a grid by row * keyValue +
         * column.
         */
        private static char[] columnEncryptedChars = {};
        /**
         * Passed through the same reflected mapping to produce keyValue, the grid width used for
         * all row and column arithmetic in decryptColumnName.
         */
        private static char columnKeyChar = '\u67d8';
        /**
         * Filled by the schema constructor or by copy(ColumnInfo, ColumnInfo). Accessors and the
         * insert helpers pass these keys straight to Row and Table calls.
         */
        long transactionTypeColKey;
        long feeColKey;
        long amountColKey;
        long dateColKey;
        long currencyColKey;

        @SuppressWarnings("unused")
        OverdrawTransactionRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The capacity passed to super is 5, one for each addColumnDetails call that follows.
            super(5);
            // Looks up the per-class schema by the same literal that getSimpleClassName returns,
            // so the keys come from the schema passed in rather than from the expected one.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OverdrawTransactionRealm");
            // Each column takes two decode calls. The first yields the Java-side name and the
            // second the stored column name; addColumnDetails pairs them and returns the column
            // key. Both strings are interned, so repeated setups share String instances.
            char[] chars = {};
            // Key and length both come from platform calls. The nested ternary reduces the long to
            // its sign (-1, 0 or 1) before the constant is added, so only that sign affects the
            // result.
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte key = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 11);
            // Shifting right by 16 discards the low sixteen bits. Any value between 0 and 65535
            // therefore contributes 0, and the length equals the constant.
            int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 15;
            Object[] name = new Object[1];
            decryptColumnName(chars, key, length, name);
            String columnName = ((String) name[0]).intern();
            char[] chars1 = {};
            byte key1 = (byte) (ImageFormat.getBitsPerPixel(0) + 13);
            int length1 = 15 - (KeyEvent.getMaxKeyCode() >> 16);
            Object[] name1 = new Object[1];
            decryptColumnName(chars1, key1, length1, name1);
            // Key used by the transactionType getter and setter, by copy and by every insert path.
            this.transactionTypeColKey = addColumnDetails(columnName, ((String) name1[0]).intern(), objectSchemaInfo);
            char[] chars2 = {};
            byte key2 = (byte) (88 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int length2 = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
            Object[] name2 = new Object[1];
            decryptColumnName(chars2, key2, length2, name2);
            String columnName1 = ((String) name2[0]).intern();
            char[] chars3 = {};
            byte key3 = (byte) (88 - Color.red(0));
            int length3 = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 3;
            Object[] name3 = new Object[1];
            decryptColumnName(chars3, key3, length3, name3);
            // Key of the nullable double column that the fee accessors read with isNull/getDouble
            // and write with setNull/setDouble.
            this.feeColKey = addColumnDetails(columnName1, ((String) name3[0]).intern(), objectSchemaInfo);
            char[] chars4 = {};
            byte key4 = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 87);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length4 = 7 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] name4 = new Object[1];
            decryptColumnName(chars4, key4, length4, name4);
            String columnName2 = ((String) name4[0]).intern();
            char[] chars5 = {};
            float minVolume = AudioTrack.getMinVolume();
            // Float sign test: a positive minVolume subtracts 1, exactly zero subtracts 0, and a
            // negative value adds 1.
            byte key5 = (byte) (87 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            int length5 = TextUtils.lastIndexOf("", '0', 0, 0) + 7;
            Object[] name5 = new Object[1];
            decryptColumnName(chars5, key5, length5, name5);
            // Key of the required double column that holds amount.
            this.amountColKey = addColumnDetails(columnName2, ((String) name5[0]).intern(), objectSchemaInfo);
            char[] chars6 = {};
            byte key6 = (byte) (View.combineMeasuredStates(0, 0) + 109);
            int length6 = 4 - Color.alpha(0);
            Object[] name6 = new Object[1];
            decryptColumnName(chars6, key6, length6, name6);
            String columnName3 = ((String) name6[0]).intern();
            char[] chars7 = {};
            byte key7 = (byte) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 109);
            int length7 = 4 - ExpandableListView.getPackedPositionGroup(0L);
            Object[] name7 = new Object[1];
            decryptColumnName(chars7, key7, length7, name7);
            // Key of the required string column that holds date.
            this.dateColKey = addColumnDetails(columnName3, ((String) name7[0]).intern(), objectSchemaInfo);
            char[] chars8 = {};
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            byte key8 = (byte) (121 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            int length8 = (byte) KeyEvent.getModifierMetaStateMask() + 9;
            Object[] name8 = new Object[1];
            decryptColumnName(chars8, key8, length8, name8);
            String columnName4 = ((String) name8[0]).intern();
            char[] chars9 = {};
            byte key9 = (byte) (120 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            int length9 = 8 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] name9 = new Object[1];
            decryptColumnName(chars9, key9, length9, name9);
            // Key of the required string column that holds currency, the last of the five.
            this.currencyColKey = addColumnDetails(columnName4, ((String) name9[0]).intern(), objectSchemaInfo);
        }

        @SuppressWarnings("unused")
        OverdrawTransactionRealmColumnInfo(ColumnInfo src, boolean mutable) {
            // Copy constructor used by copy(boolean). super records mutability, then copy(src,
            // this) assigns the five long keys by value, so later changes to either object do not
            // reach the other.
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            // Returns a new instance rather than this, so a caller can change the copy's keys
            // without touching the original.
            OverdrawTransactionRealmColumnInfo info = new OverdrawTransactionRealmColumnInfo(this, mutable);
            int i2 = columnSequenceB + 75;
            columnSequenceA = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 89 / 0;
            }
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int sequence = columnSequenceB;
            int i2 = sequence + 65;
            columnSequenceA = i2 % 128;
            int i3 = i2 % 2;
            final OverdrawTransactionRealmColumnInfo src = (OverdrawTransactionRealmColumnInfo) rawSrc;
            final OverdrawTransactionRealmColumnInfo dst = (OverdrawTransactionRealmColumnInfo) rawDst;
            dst.transactionTypeColKey = src.transactionTypeColKey;
            dst.feeColKey = src.feeColKey;
            dst.amountColKey = src.amountColKey;
            dst.dateColKey = src.dateColKey;
            dst.currencyColKey = src.currencyColKey;
            int i4 = sequence + 89;
            columnSequenceA = i4 % 128;
            int i5 = i4 % 2;
        }

        // Decodes an obfuscated column name into obj[0].
        private static void decryptColumnName(char[] subs, byte key, int len, Object[] obj) {
            // Works in stages. It first builds a lookup table by mapping each source char through
            // a reflected method, then maps columnKeyChar the same way to get the grid width
            // keyValue. Next it walks the input two chars at a time against that grid, and last it
            // XORs every output char with 0x359a. Any failure, checked or not, leaves through
            // rethrowUnchecked.
            try {
                int i = 2 % 2;
                // The reflected helpers receive this same instance several times in their argument
                // arrays. The row fields read below are never assigned in this method, so their
                // values come from those calls.
                CipherState state = new CipherState();
                char[] table = columnEncryptedChars;
                // A null table keeps the reference as it is and skips the mapping pass; otherwise
                // the mapped copy replaces it.
                if (table != null) {
                    int counter = columnDecryptIndexB;
                    int sequence = counter + 121;
                    columnDecryptIndexA = sequence % 128;
                    int parity = sequence % 2;
                    int length = table.length;
                    char[] decoded = new char[length];
                    int sequence1 = counter + 85;
                    columnDecryptIndexA = sequence1 % 128;
                    int parity1 = sequence1 % 2;
                    int position = 0;
                    // Each table char is passed as an int to the cached reflected method, and the
                    // Character it returns is stored at the same position in the new array.
                    while (position < length) {
                        char c = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // ReflectionCache.methods holds Method objects under int keys. On a
                            // miss, the class returned by loadClass is searched, and the method
                            // found is stored so later calls skip the lookup. The key-char mapping
                            // below uses the same key, so whichever path runs first fills the
                            // entry for both.
                            Object method = ReflectionCache.methods.get(-1045268735);
                            if (method == null) {
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                char classKey = (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                int classOffset = View.combineMeasuredStates(0, 0) + 96;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 91471))
                                        .getMethod("", int.class);
                                ReflectionCache.methods.put(-1045268735, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps an exception thrown by the target in
                            // InvocationTargetException. Rethrowing getCause surfaces the
                            // underlying exception, and the wrapper itself is rethrown only when
                            // it has no cause.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decoded[position] = charValue;
                        position++;
                        int sequence2 = columnDecryptIndexA + 59;
                        columnDecryptIndexB = sequence2 % 128;
                        int parity2 = sequence2 % 2;
                    }
                    // From here on, table refers to the mapped copy, so the static source array is
                    // never written.
                    table = decoded;
                }
                char keyValue;
                try {
                    // The mapped key char becomes keyValue. Every table index below is row *
                    // keyValue + column, and column shifts are taken modulo keyValue.
                    Object[] args = {(int) columnKeyChar};
                    Object method = ReflectionCache.methods.get(-1045268735);
                    if (method == null) {
                        char classKey = (char) Color.alpha(0);
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 96,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 91473))
                                .getMethod("", int.class);
                        ReflectionCache.methods.put(-1045268735, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The output has exactly len chars. len, not the input array's length, bounds both
                // the pair loop and the final XOR.
                char[] result = new char[len];
                int count;
                // An odd len leaves one char without a partner, and count marks where pairing
                // stops. In the branch that sets count to len - 1, len 7 gives count 6: three
                // pairs go through the loop and the seventh char is decoded alone by subtracting
                // key.
                if (len % 2 != 0) {
                    int sequence = columnDecryptIndexA + 73;
                    columnDecryptIndexB = sequence % 128;
                    if (sequence % 2 == 0) {
                        count = len + 10;
                        result[count] = (char) (subs[count] >>> key);
                    } else {
                        count = len - 1;
                        result[count] = (char) (subs[count] - key);
                    }
                } else {
                    count = len;
                }
                // Pairs are handled while position is below count, advancing by two. With count 0
                // or 1 the loop is skipped, and only the lone char and the XOR apply.
                if (count > 1) {
                    state.position = 0;
                    while (state.position < count) {
                        state.firstChar = subs[state.position];
                        state.secondChar = subs[state.position + 1];
                        // Two identical chars in a pair bypass the grid entirely; each is decoded
                        // by subtracting key.
                        if (state.firstChar == state.secondChar) {
                            result[state.position] = (char) (state.firstChar - key);
                            result[state.position + 1] = (char) (state.secondChar - key);
                        } else {
                            int column;
                            // The first helper returns a column value. When it equals
                            // state.secondColumn, the second helper supplies the first table
                            // index, and the second index is computed here from secondRow and
                            // secondColumn.
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.methods.get(-1449363889);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getDoubleTapTimeout()
                                            >> 16), (android.os.Process.getThreadPriority(0) + 20 >> 6) + 103,
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 90301))
                                            .getMethod("", Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class, Object.class, int.class,
                                            Object.class, Object.class, int.class, Object.class);
                                    ReflectionCache.methods.put(-1449363889, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // There are three cases: the helper's column matches secondColumn, the
                            // two chars share a row, or neither holds.
                            if (column == state.secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.methods.get(-2055468986);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration()
                                                >> 16) + 54147), KeyEvent.keyCodeFromString("") + 103,
                                                android.os.Process.getGidForName("") + 125899))
                                                .getMethod("", Object.class, Object.class, int.class, int.class,
                                                Object.class, Object.class, int.class, int.class, Object.class,
                                                int.class, Object.class);
                                        ReflectionCache.methods.put(-2055468986, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Row-major index into the mapped table: with keyValue 5, row 2
                                // column 3 is 2 * 5 + 3 = 13.
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                                int sequence = columnDecryptIndexA + 49;
                                columnDecryptIndexB = sequence % 128;
                                int parity = sequence % 2;
                            } else if (state.firstRow == state.secondRow) {
                                // Same row: each column moves one step left and wraps around.
                                // Adding keyValue - 1 before the modulo keeps the value
                                // non-negative. With keyValue 5, column 0 becomes (0 + 4) % 5 = 4
                                // and column 3 becomes 2.
                                state.firstColumn = (state.firstColumn + keyValue - 1) % keyValue;
                                state.secondColumn = (state.secondColumn + keyValue - 1) % keyValue;
                                int firstIndex = state.firstRow * keyValue + state.firstColumn;
                                int secondIndex = state.secondRow * keyValue + state.secondColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Rows and columns differ: each char keeps its own row and takes
                                // the other's column. With keyValue 5, positions (1,2) and (3,4)
                                // give indices 1 * 5 + 4 = 9 and 3 * 5 + 2 = 17.
                                int firstIndex = state.firstRow * keyValue + state.secondColumn;
                                int secondIndex = state.secondRow * keyValue + state.firstColumn;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        // count is even in both the len and len - 1 branches, so stepping by two
                        // from 0 keeps position + 1 below count.
                        state.position += 2;
                    }
                }
                // The XOR covers all len outputs, including a lone last char of an odd length. XOR
                // with the same constant is its own inverse.
                for (int j = 0; j < len; j++) {
                    result[j] ^= 0x359a;
                }
                // The result comes back through obj[0] rather than a return value. Each caller
                // casts it to String and interns it.
                obj[0] = new String(result);
            } catch (Throwable thrown) {
                throw rethrowUnchecked(thrown);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    // Counters driving the opaque branch predicates.
    private static int decryptIndexA;
    /**
     * Assigned sequence % 128 inside decryptString and read back to form the next value, so both
     * decrypt indices stay within 0..127.
     */
    private static int decryptIndexB = 1;
    private static final String NO_ALIAS = "";
    /**
     * Set by initKeyData. decryptString maps it to obtain the grid width keyValue.
     */
    private static char keyChar;
    private static int sequenceA = 1;
    /**
     * Assigned by initKeyData before createExpectedObjectSchemaInfo makes its first decryptString
     * call.
     */
    private static char[] encryptedChars;
    /**
     * Built once in the static initializer and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * sequenceA and sequenceB are updated throughout the accessors and helpers, each time to a sum
     * modulo 128, so they range over 0..127. No accessor returns their values.
     */
    private static int sequenceB = 0;

    static {
        // initKeyData must run first. createExpectedObjectSchemaInfo calls decryptString, which
        // reads encryptedChars and keyChar; in the reverse order the table would be seen as null
        // and keyChar as its default char.
        initKeyData();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int i = sequenceA + 75;
        sequenceB = i % 128;
        int i1 = i % 2;
    }

    /**
     * Describes the table the schema check expects. It adds five persisted properties, with names
     * from decryptString, in a fixed order along with their types and flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        // Builder arguments: not embedded, room for 5 persisted properties and 0 computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("","OverdrawTransactionRealm", false, 5, 0);
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int length = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        byte key = (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 102);
        char[] chars = {};
        Object[] name = new Object[1];
        decryptString(length, key, chars, name);
        // The three flags after the type are primary key, indexed and required. This STRING
        // property is neither a primary key nor indexed, and it is required.
        builder.addPersistedProperty("", ((String) name[0]).intern(), RealmFieldType.STRING, false, false, true);
        int length1 = 3 - View.resolveSize(0, 0);
        byte key1 = (byte) (65 - Color.red(0));
        char[] chars1 = {};
        Object[] name1 = new Object[1];
        decryptString(length1, key1, chars1, name1);
        // A DOUBLE declared nullable, the only property whose last flag is false. This fits fee
        // being the one accessor pair that reads and writes null.
        builder.addPersistedProperty("", ((String) name1[0]).intern(), RealmFieldType.DOUBLE, false, false, false);
        int length2 = 6 - ExpandableListView.getPackedPositionType(0L);
        byte key2 = (byte) (122 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        char[] chars2 = {};
        Object[] name2 = new Object[1];
        decryptString(length2, key2, chars2, name2);
        // A required DOUBLE, matching the primitive double that the amount accessors use, which
        // cannot hold null.
        builder.addPersistedProperty("", ((String) name2[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        int length3 = Color.alpha(0) + 4;
        byte key3 = (byte) (TextUtils.indexOf("", "", 0) + 122);
        char[] chars3 = {};
        Object[] name3 = new Object[1];
        decryptString(length3, key3, chars3, name3);
        // The remaining two STRING properties are also required, as are the date and currency
        // columns whose setters reject null.
        builder.addPersistedProperty("", ((String) name3[0]).intern(), RealmFieldType.STRING, false, false, true);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int length4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7;
        byte key4 = (byte) (110 - TextUtils.getOffsetBefore("", 0));
        char[] chars4 = {};
        Object[] name4 = new Object[1];
        decryptString(length4, key4, chars4, name4);
        builder.addPersistedProperty("", ((String) name4[0]).intern(), RealmFieldType.STRING, false, false, true);
        OsObjectSchemaInfo info = builder.build();
        int i2 = sequenceB + 77;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return info;
    }

    /**
     * Returns the schema built in the static initializer. Nothing is decoded or built per call, so
     * every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int i2 = sequenceA + 73;
        int i3 = sequenceB = i2 % 128;
        int i4 = i2 % 2;
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        int i5 = i3 + 61;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return info;
    }

    /**
     * Creates a fresh column-info object from the given schema on every call, so its keys reflect
     * that schema; nothing is cached here.
     */
    public static OverdrawTransactionRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        OverdrawTransactionRealmColumnInfo info = new OverdrawTransactionRealmColumnInfo(schemaInfo);
        int i2 = sequenceA + 31;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return info;
    }

    /**
     * Returns the same literal as ClassNameHelper.INTERNAL_CLASS_NAME, which is also the name used
     * in both schema lookups above.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int i2 = sequenceA + 61;
        int i3 = sequenceB = i2 % 128;
        int i4 = i2 % 2;
        int i5 = i3 + 111;
        sequenceA = i5 % 128;
        int i6 = i5 % 2;
        return "OverdrawTransactionRealm";
    }

    /**
     * Set in realm$injectObjectContext from the thread's object context. Accessors take their
     * column keys from it.
     */
    private OverdrawTransactionRealmColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm and row. Every accessor dereferences it, so it must be set
     * before any getter or setter runs.
     */
    private ProxyState<OverdrawTransactionRealm> proxyState;

    /**
     * The body reads proxyState, so realm$injectObjectContext must already have set it. Marking
     * construction finished moves the setters from their default-value path to the checked
     * row-write path.
     */
    com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int i2 = sequenceB + 99;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // Returns early when the proxy is already bound, so repeated calls keep the first realm
        // and row.
        if (proxyState != null) {
            return;
        }

        // The context is a per-thread holder that newProxyInstance fills just before construction.
        // Its realm, row, default-value flag and excluded fields are copied into a new ProxyState.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (OverdrawTransactionRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<OverdrawTransactionRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int i4 = sequenceA + 69;
        sequenceB = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Assigns the inputs that decryptString reads. It is called from the static initializer before
     * any decoding takes place.
     */
    static void initKeyData() {
        encryptedChars = new char[]{};
        keyChar = '\u67d8';
    }

    // Decodes an obfuscated string into obj[0].
    @SuppressWarnings("cast")
    private static void decryptString(int len, byte key, char[] subs, Object[] obj) {
        // Uses the same staged decoding as the column-name decoder, but over this class's
        // encryptedChars and keyChar. The arguments come in a different order: length, key, input,
        // output.
        try {
            int i = 2 % 2;
            // The variable named PayloadBuilder is a CipherState. It carries the current position,
            // the pair of chars and their grid coordinates between this loop and the reflected
            // helpers.
            final CipherState PayloadBuilder = new CipherState();
            char[] table = com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.encryptedChars;

            // A null table skips the mapping pass and leaves table null for the grid lookups.
            if (table != null) {
                int length = table.length;
                char[] decoded = new char[length];

                // Maps the lookup source one char at a time through the method cached under the
                // same key that the column decoder uses.
                for (int index = 0; index < length; index++) {
                    int sequence = decryptIndexA + 47;
                    decryptIndexB = sequence % 128;
                    int parity = sequence % 2;
                    char c = table[index];
                    char charValue;
                    try {
                        Object[] args = {(int) c};
                        Object method = ReflectionCache.methods.get(-1045268735);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1
                                    - android.os.Process.getGidForName("")),
                                    ExpandableListView.getPackedPositionChild(0L) + 97,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 91473)).getMethod("", int.class);
                            ReflectionCache.methods.put(-1045268735, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                }

                table = decoded;
            }
            char keyValue;
            try {
                // The mapped key char is the grid width: every index below is row * keyValue +
                // column.
                Object[] args = {(int) com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.keyChar};
                Object method = ReflectionCache.methods.get(-1045268735);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    char classKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int classOffset = View.MeasureSpec.getSize(0) + 96;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                            (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 91471))
                            .getMethod("", int.class);
                    ReflectionCache.methods.put(-1045268735, method);
                }
                keyValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            char[] result = new char[len];
            int count;
            // An odd length decodes its last char alone by subtracting key. For example, len 5
            // gives count 4, so two pairs go through the grid.
            if (len % 2 != 0) {
                count = len - 1;
                result[count] = (char) (subs[count] - key);
            } else {
                count = len;
            }
            if (count > 1) {

                PayloadBuilder.position = 0;
                // Walks the pairs at even positions 0, 2, 4 and so on while position is below
                // count.
                while (PayloadBuilder.position < count) {
                    int sequence = decryptIndexA + 17;
                    decryptIndexB = sequence % 128;
                    if (sequence % 2 == 0) {
                        PayloadBuilder.firstChar = subs[PayloadBuilder.position];
                        PayloadBuilder.secondChar = subs[PayloadBuilder.position / 0];
                    } else {
                        PayloadBuilder.firstChar = subs[PayloadBuilder.position];
                        PayloadBuilder.secondChar = subs[PayloadBuilder.position + 1];
                    }
                    // Equal chars skip the grid lookup and are each reduced by key.
                    if (PayloadBuilder.firstChar == PayloadBuilder.secondChar) {
                        int sequence1 = decryptIndexA + 79;
                        decryptIndexB = sequence1 % 128;
                        if (sequence1 % 2 == 0) {
                            result[PayloadBuilder.position] = (char) (PayloadBuilder.firstChar >> key);
                            result[PayloadBuilder.position / 0] = (char) (PayloadBuilder.secondChar / key);
                        } else {
                            result[PayloadBuilder.position] = (char) (PayloadBuilder.firstChar - key);
                            result[PayloadBuilder.position + 1] = (char) (PayloadBuilder.secondChar - key);
                        }
                    } else {
                        int column;
                        try {
                            Object[] args = new Object[13];

                            args[12] = PayloadBuilder;
                            args[11] = (int) keyValue;

                            args[10] = PayloadBuilder;
                            args[9] = PayloadBuilder;
                            args[8] = (int) keyValue;

                            args[7] = PayloadBuilder;
                            args[6] = PayloadBuilder;
                            args[5] = (int) keyValue;

                            args[4] = PayloadBuilder;
                            args[3] = PayloadBuilder;
                            args[2] = (int) keyValue;

                            args[1] = PayloadBuilder;
                            args[0] = PayloadBuilder;
                            Object method = ReflectionCache.methods.get(-1449363889);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        103 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        MotionEvent.axisFromString("") + 90302))
                                        .getMethod("", Object.class, Object.class, int.class, Object.class,
                                        Object.class, int.class, Object.class, Object.class, int.class,
                                        Object.class, Object.class, int.class, Object.class);
                                ReflectionCache.methods.put(-1449363889, method);
                            }
                            // The column returned here chooses the case: if it equals
                            // secondColumn, a second helper gives the first index. Otherwise the
                            // decision depends on whether the two rows match.
                            column = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable input) {
                            Throwable cause = input.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw input;
                        }
                        if (column == PayloadBuilder.secondColumn) {
                            int firstIndex;
                            try {
                                Object[] args = new Object[11];
                                args[10] = PayloadBuilder;
                                args[9] = (int) keyValue;
                                args[8] = PayloadBuilder;
                                args[7] = (int) keyValue;

                                args[6] = (int) keyValue;
                                args[5] = PayloadBuilder;
                                args[4] = PayloadBuilder;

                                args[3] = (int) keyValue;
                                args[2] = (int) keyValue;
                                args[1] = PayloadBuilder;
                                args[0] = PayloadBuilder;

                                Object method = ReflectionCache.methods.get(-2055468986);
                                if (method == null) {
                                    char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 54148);
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                            + 102, 125898 - Gravity.getAbsoluteGravity(0, 0)))
                                            .getMethod("", Object.class, Object.class, int.class, int.class,
                                            Object.class, Object.class, int.class, int.class, Object.class,
                                            int.class, Object.class);
                                    ReflectionCache.methods.put(-2055468986, method);
                                }
                                firstIndex = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable input) {
                                Throwable cause = input.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw input;
                            }
                            // The second output index is computed directly from secondRow and
                            // secondColumn; the helper supplied only the first.
                            int newCoordinates = (PayloadBuilder.secondRow * keyValue) + PayloadBuilder.secondColumn;
                            result[PayloadBuilder.position] = table[firstIndex];
                            result[PayloadBuilder.position + 1] = table[newCoordinates];
                        } else {
                            if (PayloadBuilder.firstRow == PayloadBuilder.secondRow) {

                                int sequence2 = decryptIndexB + 97;
                                decryptIndexA = sequence2 % 128;
                                int parity2 = sequence2 % 2;
                                // Same-row pair: each column shifts left by one and wraps. With
                                // keyValue 6, column 0 gives (0 + 6 - 1) % 6 = 5.
                                PayloadBuilder.firstColumn = ((PayloadBuilder.firstColumn + keyValue) - 1) % keyValue;
                                PayloadBuilder.secondColumn = ((PayloadBuilder.secondColumn + keyValue) - 1) % keyValue;
                                int newCoordinates = (PayloadBuilder.firstRow * keyValue) + PayloadBuilder.firstColumn;
                                int newCoordinates2 = (PayloadBuilder.secondRow * keyValue) + PayloadBuilder.secondColumn;
                                result[PayloadBuilder.position] = table[newCoordinates];
                                result[PayloadBuilder.position + 1] = table[newCoordinates2];
                            } else {
                                // Rows differ: the two chars swap columns. With keyValue 4,
                                // positions (0,1) and (2,3) give indices 0 * 4 + 3 = 3 and 2 * 4 +
                                // 1 = 9.
                                int newCoordinates = (PayloadBuilder.firstRow * keyValue) + PayloadBuilder.secondColumn;
                                int newCoordinates2 = (PayloadBuilder.secondRow * keyValue) + PayloadBuilder.firstColumn;
                                result[PayloadBuilder.position] = table[newCoordinates];
                                result[PayloadBuilder.position + 1] = table[newCoordinates2];
                            }
                        }

                    }
                    PayloadBuilder.position += 2;
                }
            }
            // The final XOR runs over all len chars, including an unpaired last char.
            for (int j = 0; j < len; j++) {
                int sequence = decryptIndexB + 107;
                decryptIndexA = sequence % 128;
                int parity = sequence % 2;
                result[j] ^= 0x359a;
            }
            // Delivered through obj[0]; callers cast, intern and use it as a property or JSON key
            // name.
            obj[0] = new String(result);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    /**
     * Validates the owning realm with checkIfValid, then reads the string straight from the bound
     * row. Nothing is cached in the proxy, so each call sees the current stored value.
     */
    @Override
    public String realmGet$transactionType() {

        int i = 2 % 2;
        int i2 = sequenceB + 9;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String string = this.proxyState.getRow$realm().getString(this.columnInfo.transactionTypeColKey);
        int i4 = sequenceB + 87;
        sequenceA = i4 % 128;
        int i5 = i4 % 2;
        return string;
    }

    /**
     * There are two paths. While the proxy is under construction, the value is written through the
     * table with the default flag set, and only if default values are accepted. Otherwise the
     * realm is validated and the row written directly. Both paths reject null, because the column
     * is required.
     */
    @Override
    public void realmSet$transactionType(String value) {
        int i = 2 % 2;
        int i2 = sequenceA + 71;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            // When construction is still running and default values are not accepted, the value is
            // dropped without error.
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value != null) {
                int i4 = sequenceA + 41;
                sequenceB = i4 % 128;
                int i5 = i4 % 2;
                // Writes through the table using the row's object key; the final true marks the
                // write as a default value.
                row.getTable().setString(this.columnInfo.transactionTypeColKey, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                int i5 = sequenceA + 65;
                sequenceB = i5 % 128;
                if (i5 % 2 != 0) {
                    this.proxyState.getRow$realm().setString(this.columnInfo.transactionTypeColKey, value);
                    Object obj = null;
                    obj.hashCode();
                } else {
                    this.proxyState.getRow$realm().setString(this.columnInfo.transactionTypeColKey, value);
                }
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
            }
        }
    }

    /**
     * Checks isNull first because getDouble returns a primitive and cannot represent a missing
     * value. A null column comes back as null; otherwise the double is boxed.
     */
    @Override
    public Double realmGet$fee() {
        int i = 2 % 2;
        int i2 = sequenceB + 105;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNull(this.columnInfo.feeColKey)) {
            int i4 = sequenceB + 1;
            sequenceA = i4 % 128;
            if (i4 % 2 == 0) {
                Object obj = null;
                obj.hashCode();
            }
            return null;
        }
        return Double.valueOf(this.proxyState.getRow$realm().getDouble(this.columnInfo.feeColKey));
    }

    /**
     * Follows the same two paths as the string setters, except that null is allowed and stored
     * with setNull. Non-null values are unboxed with doubleValue.
     */
    @Override
    public void realmSet$fee(Double value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.feeColKey, row.getObjectKey(), true);
                int i2 = sequenceA + 69;
                sequenceB = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 87 / 0;
                    return;
                }
                return;
            }
            row.getTable().setDouble(this.columnInfo.feeColKey, row.getObjectKey(), value.doubleValue(), true);
            int i4 = sequenceA + 53;
            sequenceB = i4 % 128;
            if (i4 % 2 != 0) {
                Object obj = null;
                obj.hashCode();
                return;
            }
            return;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.feeColKey);
        } else {
            this.proxyState.getRow$realm().setDouble(this.columnInfo.feeColKey, value.doubleValue());
            int i5 = sequenceA + 59;
            sequenceB = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * The column is declared required and the return type is primitive, so no null check is made
     * before getDouble.
     */
    @Override
    public double realmGet$amount() {
        int i = 2 % 2;
        int i2 = sequenceA + 119;
        sequenceB = i2 % 128;
        boolean z = i2 % 2 != 0;
        this.proxyState.getRealm$realm().checkIfValid();
        double d = this.proxyState.getRow$realm().getDouble(this.columnInfo.amountColKey);
        int i3 = sequenceA + 115;
        sequenceB = i3 % 128;
        if (i3 % 2 == 0) {
            return d;
        }
        int i4 = 24 / 0;
        return d;
    }

    /**
     * Outside construction the realm is validated and the row written. During construction the
     * write goes through the table with the default flag, and only when default values are
     * accepted.
     */
    @Override
    public void realmSet$amount(double value) {
        int i = 2 % 2;
        int i2 = sequenceA + 17;
        sequenceB = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setDouble(this.columnInfo.amountColKey, value);
            return;
        }
        int i3 = sequenceB + 93;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            this.proxyState.getAcceptDefaultValue$realm();
            throw null;
        } else if (!this.proxyState.getAcceptDefaultValue$realm()) {
        } else {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setDouble(this.columnInfo.amountColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Reads the required date string from the bound row after validating the realm.
     */
    @Override
    public String realmGet$date() {
        int i = 2 % 2;
        int i2 = sequenceB + 85;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            String string = this.proxyState.getRow$realm().getString(this.columnInfo.dateColKey);
            int i3 = 29 / 0;
            return string;
        }
        this.proxyState.getRealm$realm().checkIfValid();
        String string2 = this.proxyState.getRow$realm().getString(this.columnInfo.dateColKey);
        int i4 = sequenceA + 63;
        sequenceB = i4 % 128;
        if (i4 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
        }
        return string2;
    }

    /**
     * Mirrors the transactionType setter: null throws IllegalArgumentException on both the
     * construction and the normal path.
     */
    @Override
    public void realmSet$date(String value) {
        int i = 2 % 2;
        int i2 = sequenceB + 57;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value != null) {
                row.getTable().setString(this.columnInfo.dateColKey, row.getObjectKey(), value, true);
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value != null) {
                int i4 = sequenceA + 89;
                sequenceB = i4 % 128;
                if (i4 % 2 != 0) {
                    this.proxyState.getRow$realm().setString(this.columnInfo.dateColKey, value);
                    Object obj = null;
                    obj.hashCode();
                    return;
                }
                this.proxyState.getRow$realm().setString(this.columnInfo.dateColKey, value);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'date' to null.");
        }
    }

    /**
     * Reads the required currency string from the bound row after validating the realm.
     */
    @Override
    public String realmGet$currency() {
        int i = 2 % 2;
        int i2 = sequenceB + 23;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getString(this.columnInfo.currencyColKey);
            Object obj = null;
            obj.hashCode();
        }

        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.currencyColKey);
    }

    /**
     * Mirrors the other required-string setters: default-value handling during construction, then
     * a validated write, with null rejected on both paths.
     */
    @Override
    public void realmSet$currency(String value) {
        int i = 2 % 2;
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value != null) {
                int i2 = sequenceA + 103;
                sequenceB = i2 % 128;
                int i3 = i2 % 2;
                row.getTable().setString(this.columnInfo.currencyColKey, row.getObjectKey(), value, true);
                return;
            }
            throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
        }
        this.proxyState.getRealm$realm().checkIfValid();
        if (value != null) {
            int i3 = sequenceB + 115;
            sequenceA = i3 % 128;
            if (i3 % 2 == 0) {
                this.proxyState.getRow$realm().setString(this.columnInfo.currencyColKey, value);
                Object obj2 = null;
                obj2.hashCode();
                return;
            }
            this.proxyState.getRow$realm().setString(this.columnInfo.currencyColKey, value);
            return;
        }
        throw new IllegalArgumentException("Trying to set non-nullable field 'currency' to null.");
    }

    /**
     * Creates a managed object first, then applies only the keys present in the JSON; absent keys
     * keep whatever the new row was given. Every has, isNull and getter call decodes its key name
     * again with decryptString. A JSON null is passed to the setter, so for required string fields
     * it ends in IllegalArgumentException, while amount throws directly.
     */
    public static OverdrawTransactionRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        int i = 2 % 2;
        int i2 = sequenceB + 93;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        // Passes true to accept default values and an empty excluded-field list. The object
        // returned is managed, so the setters below write to its row immediately.
        OverdrawTransactionRealm obj = realm.createObjectInternal(OverdrawTransactionRealm.class, true, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) obj;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        byte key = (byte) (103 - (ViewConfiguration.getLongPressTimeout() >> 16));
        char[] chars = {};
        Object[] name = new Object[1];
        decryptString(length, key, chars, name);
        if (json.has(((String) name[0]).intern())) {
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int length1 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 14;
            byte key1 = (byte) (103 - (ViewConfiguration.getTapTimeout() >> 16));
            char[] chars1 = {};
            Object[] name1 = new Object[1];
            decryptString(length1, key1, chars1, name1);
            // A JSON null is handed on as null. The transactionType setter rejects it with
            // IllegalArgumentException, which aborts the import part way through.
            if (json.isNull(((String) name1[0]).intern())) {
                int i4 = sequenceA + 37;
                sequenceB = i4 % 128;
                if (i4 % 2 != 0) {
                    objProxy.realmSet$transactionType(null);
                    Object obj2 = null;
                    obj2.hashCode();
                } else {
                    objProxy.realmSet$transactionType(null);
                }
            } else {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int length2 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 15;
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                byte key2 = (byte) (103 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                char[] chars2 = {};
                Object[] name2 = new Object[1];
                decryptString(length2, key2, chars2, name2);
                objProxy.realmSet$transactionType(json.getString(((String) name2[0]).intern()));
                int i5 = sequenceB + 93;
                sequenceA = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        int length3 = KeyEvent.normalizeMetaState(0) + 3;
        byte key3 = (byte) (Color.green(0) + 65);
        char[] chars3 = {};
        Object[] name3 = new Object[1];
        decryptString(length3, key3, chars3, name3);
        if (json.has(((String) name3[0]).intern())) {
            int length4 = 3 - TextUtils.getOffsetAfter("", 0);
            byte key4 = (byte) (65 - Gravity.getAbsoluteGravity(0, 0));
            char[] chars4 = {};
            Object[] name4 = new Object[1];
            decryptString(length4, key4, chars4, name4);
            if (json.isNull(((String) name4[0]).intern())) {
                int i7 = sequenceB + 99;
                sequenceA = i7 % 128;
                int i8 = i7 % 2;
                // fee is the one field where a JSON null is stored, as a null column.
                objProxy.realmSet$fee(null);
            } else {
                int length5 = 3 - TextUtils.indexOf("", "", 0);
                byte key5 = (byte) (65 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                char[] chars5 = {};
                Object[] name5 = new Object[1];
                decryptString(length5, key5, chars5, name5);
                objProxy.realmSet$fee(json.getDouble(((String) name5[0]).intern()));
            }
        }
        int length6 = (ViewConfiguration.getPressedStateDuration() >> 16) + 6;
        byte key6 = (byte) (122 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        char[] chars6 = {};
        Object[] name6 = new Object[1];
        decryptString(length6, key6, chars6, name6);
        if (json.has(((String) name6[0]).intern())) {
            int length7 = KeyEvent.getDeadChar(0, 0) + 6;
            byte key7 = (byte) (122 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            char[] chars7 = {};
            Object[] name7 = new Object[1];
            decryptString(length7, key7, chars7, name7);
            if (json.isNull(((String) name7[0]).intern())) {
                // amount has no null form, so a JSON null is refused here before any write to that
                // column.
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            int length8 = Color.green(0) + 6;
            byte key8 = (byte) (122 - Gravity.getAbsoluteGravity(0, 0));
            char[] chars8 = {};
            Object[] name8 = new Object[1];
            decryptString(length8, key8, chars8, name8);
            objProxy.realmSet$amount(json.getDouble(((String) name8[0]).intern()));
        }
        int length9 = View.combineMeasuredStates(0, 0) + 4;
        byte key9 = (byte) (122 - ExpandableListView.getPackedPositionGroup(0L));
        char[] chars9 = {};
        Object[] name9 = new Object[1];
        decryptString(length9, key9, chars9, name9);
        if (json.has(((String) name9[0]).intern())) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int length10 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            byte key10 = (byte) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 123);
            char[] chars10 = {};
            Object[] name10 = new Object[1];
            decryptString(length10, key10, chars10, name10);
            if (json.isNull(((String) name10[0]).intern())) {
                // A null date reaches the setter, which throws because the column is required.
                objProxy.realmSet$date(null);
            } else {
                int length11 = (KeyEvent.getMaxKeyCode() >> 16) + 4;
                byte key11 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 122);
                char[] chars11 = {};
                Object[] name11 = new Object[1];
                decryptString(length11, key11, chars11, name11);
                objProxy.realmSet$date(json.getString(((String) name11[0]).intern()));
                int i9 = sequenceA + 79;
                sequenceB = i9 % 128;
                int i10 = i9 % 2;
            }
        }
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int length12 = 9 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        byte key12 = (byte) (ExpandableListView.getPackedPositionChild(0L) + 111);
        char[] chars12 = {};
        Object[] name12 = new Object[1];
        decryptString(length12, key12, chars12, name12);
        if (json.has(((String) name12[0]).intern())) {
            int length13 = 8 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            byte key13 = (byte) (TextUtils.indexOf("", "", 0, 0) + 110);
            char[] chars13 = {};
            Object[] name13 = new Object[1];
            decryptString(length13, key13, chars13, name13);
            if (json.isNull(((String) name13[0]).intern())) {
                // As with date, a null currency reaches a setter that throws.
                objProxy.realmSet$currency(null);
                int i11 = sequenceB + 39;
                sequenceA = i11 % 128;
                int i12 = i11 % 2;
            } else {
                int length14 = 8 - TextUtils.getTrimmedLength("");
                float pointLength = PointF.length(0.0F, 0.0F);
                byte key14 = (byte) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 110);
                char[] chars14 = {};
                Object[] name14 = new Object[1];
                decryptString(length14, key14, chars14, name14);
                objProxy.realmSet$currency(json.getString(((String) name14[0]).intern()));
            }
        }
        // Returns the managed object created at the start, now holding the values of the keys that
        // were present.
        return obj;
    }

    /**
     * Reads one JSON object into an unmanaged instance, then persists it with a single copyToRealm
     * call. Each name from the stream is compared against decoded names, in the order of the
     * setters they feed (transactionType, fee, amount, date, currency). Unknown names are skipped.
     */
    public static OverdrawTransactionRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        // The instance is a plain model object, so nothing touches the realm until copyToRealm at
        // the end.
        final OverdrawTransactionRealm obj = new OverdrawTransactionRealm();
        final com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) obj;
        reader.beginObject();
        // Runs until the object's closing brace. Each pass consumes one name and then exactly one
        // value, read, skipped or rejected.
        while (reader.hasNext()) {
            int i2 = sequenceB + 43;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            String name = reader.nextName();
            int length = 14 - MotionEvent.axisFromString("");
            byte key = (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 103);
            char[] chars = {};
            Object[] fieldName = new Object[1];
            decryptString(length, key, chars, fieldName);
            if (name.equals(((String) fieldName[0]).intern())) {
                // A null is consumed with skipValue before the setter runs, which keeps the reader
                // on the next name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$transactionType(reader.nextString());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$transactionType(null);
                continue;
            }
            int length1 = TextUtils.lastIndexOf("", '0', 0, 0) + 4;
            byte key1 = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 65);
            char[] chars1 = {};
            Object[] fieldName1 = new Object[1];
            decryptString(length1, key1, chars1, fieldName1);
            if (name.equals(((String) fieldName1[0]).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$fee(reader.nextDouble());
                    continue;
                }
                reader.skipValue();
                objProxy.realmSet$fee(null);
                continue;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length2 = 7 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte key2 = (byte) ((android.os.Process.myPid() >> 22) + 122);
            char[] chars2 = {};
            Object[] fieldName2 = new Object[1];
            decryptString(length2, key2, chars2, fieldName2);
            // Inverted test: when the name is not the one feeding realmSet$amount, the date and
            // currency names are tried and anything else is skipped. The amount case falls through
            // to the code after this block.
            if (!name.equals(((String) fieldName2[0]).intern())) {
                int length3 = 4 - TextUtils.getCapsMode("", 0, 0);
                byte key3 = (byte) (Color.blue(0) + 122);
                char[] chars3 = {};
                Object[] fieldName3 = new Object[1];
                decryptString(length3, key3, chars3, fieldName3);
                if (name.equals(((String) fieldName3[0]).intern())) {
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$date(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$date(null);
                    continue;
                }
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int length4 = 9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                byte key4 = (byte) (TextUtils.indexOf("", "", 0) + 110);
                char[] chars4 = {};
                Object[] fieldName4 = new Object[1];
                decryptString(length4, key4, chars4, fieldName4);
                if (name.equals(((String) fieldName4[0]).intern())) {
                    int i4 = sequenceA + 35;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    if (reader.peek() != JsonToken.NULL) {
                        objProxy.realmSet$currency(reader.nextString());
                        continue;
                    }
                    reader.skipValue();
                    objProxy.realmSet$currency(null);
                    continue;
                }
                // Skips the value whatever its type, including nested objects and arrays.
                reader.skipValue();
                continue;
            }
            int i6 = sequenceB + 3;
            sequenceA = i6 % 128;
            int i7 = i6 % 2;
            // A null amount is consumed and then rejected, since the field is a primitive double.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'amount' to null.");
            }
            int i8 = sequenceB + 65;
            sequenceA = i8 % 128;
            int i9 = i8 % 2;
            objProxy.realmSet$amount(reader.nextDouble());
            int i10 = sequenceA + 61;
            sequenceB = i10 % 128;
            int i11 = i10 % 2;
        }
        // endObject must match the earlier beginObject. copyToRealm then stores the unmanaged
        // object and returns the managed copy.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Order matters here. set fills the thread-local context with the realm, row and column info;
     * construction reads it through realm$injectObjectContext; clear then empties it so this row
     * does not carry over into later use on the thread.
     */
    static com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any setter calls during construction return without
        // writing over the loaded row.
        realmObjectContext.set(realm, row, realm.getSchema().getColumnInfo(OverdrawTransactionRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy();
        realmObjectContext.clear();
        int i2 = sequenceB + 107;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
            return obj;
        }
        return obj;
    }

    /**
     * Returns an object already managed by the same realm file unchanged, and rejects one managed
     * on another thread. Anything else is taken from the cache or copied. Frozen objects skip the
     * ownership checks and go straight to the cache lookup and copy.
     */
    public static OverdrawTransactionRealm copyOrUpdate(Realm realm, OverdrawTransactionRealmColumnInfo columnInfo, OverdrawTransactionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = sequenceB + 19;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            boolean isProxy = newObject instanceof RealmObjectProxy;
            int i3 = 36 / 0;
        }
        if ((newObject instanceof RealmObjectProxy) && !RealmObject.isFrozen(newObject)) {
            int i4 = sequenceB + 31;
            sequenceA = i4 % 128;
            if (i4 % 2 == 0) {
                ((RealmObjectProxy) newObject).realmGet$proxyState().getRealm$realm();
                Object obj = null;
                obj.hashCode();
            }
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) newObject;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // fails even when both realms use the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int i5 = sequenceA + 87;
                sequenceB = i5 % 128;
                if (i5 % 2 != 0) {
                    otherRealm.getPath().equals(realm.getPath());
                    Object column = null;
                    column.hashCode();
                }
                // Same file and same thread means the object already lives in this realm, so no
                // copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so a source
        // reached twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OverdrawTransactionRealm) cachedRealmObject;
        }
        return copy(realm, columnInfo, newObject, update, cache, set);
    }

    /**
     * Reads all five values through the proxy interface, which works for managed and unmanaged
     * sources alike. It hands them to an OsObjectBuilder, creates the row with createNewObject and
     * wraps it with newProxyInstance.
     */
    public static OverdrawTransactionRealm copy(Realm realm, OverdrawTransactionRealmColumnInfo columnInfo, OverdrawTransactionRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> set) {
        int i = 2 % 2;
        int i2 = sequenceB + 103;
        sequenceA = i2 % 128;
        if (i2 % 2 == 0) {
            cache.get(newObject);
            Object obj = null;
            obj.hashCode();
        }
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OverdrawTransactionRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface newObjectProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(OverdrawTransactionRealm.class);
        // The import flags in set are passed to the builder, which applies them when creating the
        // object.
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(columnInfo.transactionTypeColKey, newObjectProxy.realmGet$transactionType());
        builder.addDouble(columnInfo.feeColKey, newObjectProxy.realmGet$fee());
        builder.addDouble(columnInfo.amountColKey, newObjectProxy.realmGet$amount());
        builder.addString(columnInfo.dateColKey, newObjectProxy.realmGet$date());
        builder.addString(columnInfo.currencyColKey, newObjectProxy.realmGet$currency());
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy before returning lets later lookups of the same source, here or in
        // copyOrUpdate, reuse it.
        cache.put(newObject, realmObjectCopy);
        int i3 = sequenceB + 63;
        sequenceA = i3 % 128;
        if (i3 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
        return realmObjectCopy;
    }

    /**
     * Fast path: a live object from the same realm file returns its existing object key without
     * writing anything. Otherwise a new row is created and cached, and each non-null value is
     * written with the default flag false. Null values are left as the new row holds them.
     */
    public static long insert(Realm realm, OverdrawTransactionRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy) {
            int i2 = sequenceA + 1;
            sequenceB = i2 % 128;
            if (i2 % 2 != 0) {
                RealmObject.isFrozen(object);
                int i3 = 94 / 0;
            }
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                    int i4 = sequenceA + 77;
                    sequenceB = i4 % 128;
                    if (i4 % 2 != 0) {
                        realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath());
                        int i5 = 92 / 0;
                    }
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    }
                }
            }
        }
        Table table = realm.getTable(OverdrawTransactionRealm.class);
        long tableNativePtr = table.getNativePtr();
        OverdrawTransactionRealmColumnInfo columnInfo = (OverdrawTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawTransactionRealm.class);
        // createRow allocates a row in this table and returns its object key, which becomes the
        // method's result.
        long objKey = OsObject.createRow(table);
        // The mapping from source to key is recorded as soon as the row exists, before any field
        // is written.
        cache.put(object, objKey);
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) object;
        String transactionType = objProxy.realmGet$transactionType();
        if (transactionType != null) {
            int i6 = sequenceA + 21;
            sequenceB = i6 % 128;
            int i7 = i6 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, objKey, transactionType, false);
        }
        Number fee = objProxy.realmGet$fee();
        if (fee != null) {
            int i8 = sequenceA + 123;
            sequenceB = i8 % 128;
            int i9 = i8 % 2;
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, objKey, fee.doubleValue(), false);
        }
        // amount is primitive, so it is written on every call that reaches this point.
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, objProxy.realmGet$amount(), false);
        String date = objProxy.realmGet$date();
        if (date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, date, false);
        }
        String currency = objProxy.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        }
        return objKey;
    }

    /**
     * Fetches the table, its native pointer and the column info once for the whole batch. Each
     * object is then handled in turn: already cached ones are skipped, live same-file proxies are
     * cached under their existing key, and the rest get a new row as in the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int i2 = sequenceB + 69;
        sequenceA = i2 % 128;
        int i3 = i2 % 2;
        Table table = realm.getTable(OverdrawTransactionRealm.class);
        long tableNativePtr = table.getNativePtr();
        OverdrawTransactionRealmColumnInfo columnInfo = (OverdrawTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawTransactionRealm.class);
        while (objects.hasNext()) {
            int i4 = sequenceB + 11;
            sequenceA = i4 % 128;
            if (i4 % 2 == 0) {
                cache.containsKey((OverdrawTransactionRealm) objects.next());
                Object obj = null;
                obj.hashCode();
            }
            OverdrawTransactionRealm object = (OverdrawTransactionRealm) objects.next();
            // containsKey skips a source that appears twice in the iterator, or that an earlier
            // call sharing this cache already handled.
            if (!cache.containsKey(object)) {
                int i5 = sequenceA + 39;
                sequenceB = i5 % 128;
                int i6 = i5 % 2;
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // New row for this object; its key is cached before the five columns are filled.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) object;
                String transactionType = objProxy.realmGet$transactionType();
                if (transactionType != null) {
                    int i7 = sequenceA + 13;
                    sequenceB = i7 % 128;
                    int i8 = i7 % 2;
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, objKey, transactionType, false);
                    int i9 = sequenceB + 55;
                    sequenceA = i9 % 128;
                    int i10 = i9 % 2;
                }
                Number fee = objProxy.realmGet$fee();
                if (fee != null) {
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, objKey, fee.doubleValue(), false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, objProxy.realmGet$amount(), false);
                String date = objProxy.realmGet$date();
                if (date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, date, false);
                }
                String currency = objProxy.realmGet$currency();
                if (currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
                }
            }
        }
    }

    /**
     * Works like insert, but also writes nulls explicitly with nativeSetNull. No property is a
     * primary key, so the method creates a new row instead of looking up an existing one. Only a
     * live object from the same file returns its current key unchanged.
     */
    public static long insertOrUpdate(Realm realm, OverdrawTransactionRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            int i2 = sequenceB + 49;
            sequenceA = i2 % 128;
            if (i2 % 2 == 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                Object obj = null;
                obj.hashCode();
            }
            RealmObjectProxy objProxy2 = (RealmObjectProxy) object;
            if (objProxy2.realmGet$proxyState().getRealm$realm() != null
                    && objProxy2.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy2.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // The table, native pointer and column info are fetched only after the early return, so
        // objects already stored in this file cause no table access.
        Table table = realm.getTable(OverdrawTransactionRealm.class);
        long tableNativePtr = table.getNativePtr();
        OverdrawTransactionRealmColumnInfo columnInfo = (OverdrawTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawTransactionRealm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, Long.valueOf(objKey));
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy3 = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) object;
        String transactionType = objProxy3.realmGet$transactionType();
        if (transactionType != null) {
            int i4 = sequenceB + 73;
            sequenceA = i4 % 128;
            int i5 = i4 % 2;
            Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, objKey, transactionType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, objKey, false);
        }
        Number fee = objProxy3.realmGet$fee();
        if (fee != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, objKey, fee.doubleValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.feeColKey, objKey, false);
        }
        Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, objProxy3.realmGet$amount(), false);
        String date = objProxy3.realmGet$date();
        if (date != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, date, false);
            int i6 = sequenceA + 73;
            sequenceB = i6 % 128;
            int i7 = i6 % 2;
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
        }
        String currency = objProxy3.realmGet$currency();
        if (currency != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
        }
        return objKey;
    }


    /**
     * Batch form of insertOrUpdate. It fetches the table and column info once and skips objects
     * already in the cache. It caches live same-file proxies under their existing keys, and writes
     * every column of the rest, nulls included, into new rows.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        Table table = realm.getTable(OverdrawTransactionRealm.class);
        long tableNativePtr = table.getNativePtr();
        OverdrawTransactionRealmColumnInfo columnInfo = (OverdrawTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawTransactionRealm.class);
        while (objects.hasNext()) {
            int i2 = sequenceB + 113;
            sequenceA = i2 % 128;
            int i3 = i2 % 2;
            OverdrawTransactionRealm object = (OverdrawTransactionRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int i4 = sequenceA + 45;
                    sequenceB = i4 % 128;
                    int i5 = i4 % 2;
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy objProxyCache = (RealmObjectProxy) object;
                        if (objProxyCache.realmGet$proxyState().getRealm$realm() != null
                                && objProxyCache.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            int i6 = sequenceB + 91;
                            sequenceA = i6 % 128;
                            if (i6 % 2 == 0) {
                                cache.put(object, Long.valueOf(objProxyCache.realmGet$proxyState().getRow$realm().getObjectKey()));
                                int i7 = 13 / 0;
                                continue;
                            }
                            cache.put(object, Long.valueOf(objProxyCache.realmGet$proxyState().getRow$realm().getObjectKey()));
                            continue;
                        }
                    }
                }
                // Each remaining object gets a fresh row, and its key is recorded before the
                // columns are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, Long.valueOf(objKey));
                com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) object;
                String transactionType = objProxy.realmGet$transactionType();
                if (transactionType != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.transactionTypeColKey, objKey, transactionType, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.transactionTypeColKey, objKey, false);
                }
                Number fee = objProxy.realmGet$fee();
                if (fee != null) {
                    int i8 = sequenceA + 115;
                    sequenceB = i8 % 128;
                    int i9 = i8 % 2;
                    Table.nativeSetDouble(tableNativePtr, columnInfo.feeColKey, objKey, fee.doubleValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.feeColKey, objKey, false);
                }
                Table.nativeSetDouble(tableNativePtr, columnInfo.amountColKey, objKey, objProxy.realmGet$amount(), false);
                String date = objProxy.realmGet$date();
                if (date != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.dateColKey, objKey, date, false);
                    int i10 = sequenceA + 19;
                    sequenceB = i10 % 128;
                    int i11 = i10 % 2;
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.dateColKey, objKey, false);
                }
                String currency = objProxy.realmGet$currency();
                if (currency != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.currencyColKey, objKey, currency, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.currencyColKey, objKey, false);
                }
            }
        }
    }


    /**
     * Produces an unmanaged copy with depth limits shared across a graph walk, returning null past
     * maxDepth or for null input. The cache records the shallowest depth at which each source was
     * reached. A cached copy is returned as it is when the current depth is not shallower, and
     * refilled in place when it is.
     */
    public static OverdrawTransactionRealm createDetachedCopy(OverdrawTransactionRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int i2 = sequenceA + 69;
        sequenceB = i2 % 128;
        int i3 = i2 % 2;
        // Example: with maxDepth 0, currentDepth 1 returns null while currentDepth 0 goes on to
        // copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> obj = cache.get(realmObject);
        OverdrawTransactionRealm unmanagedObject;
        if (obj == null) {
            unmanagedObject = new OverdrawTransactionRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else if (currentDepth >= obj.minDepth) {
            return (OverdrawTransactionRealm) obj.object;
        } else {
            unmanagedObject = (OverdrawTransactionRealm) obj.object;
            obj.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface realmCopy = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxyInterface) realmObject;
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmObject;
        Realm realm = (Realm) realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Values are read through the source's getters and stored through the copy's setters, so
        // the copy holds plain values rather than references to rows.
        realmCopy.realmSet$transactionType(realmSource.realmGet$transactionType());
        realmCopy.realmSet$fee(realmSource.realmGet$fee());
        realmCopy.realmSet$amount(realmSource.realmGet$amount());
        realmCopy.realmSet$date(realmSource.realmGet$date());
        realmCopy.realmSet$currency(realmSource.realmGet$currency());
        int i4 = sequenceB + 29;
        sequenceA = i4 % 128;
        if (i4 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
        return unmanagedObject;
    }

    /**
     * Returns the state bound by realm$injectObjectContext. The static helpers use it to reach a
     * source object's realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int i2 = sequenceB + 25;
        int i3 = sequenceA = i2 % 128;
        int i4 = i2 % 2;
        ProxyState<OverdrawTransactionRealm> state = this.proxyState;
        int i5 = i3 + 95;
        sequenceB = i5 % 128;
        if (i5 % 2 != 0) {
            int i6 = 55 / 0;
        }
        return state;
    }

    /**
     * Combines the realm path, the table name and the object key, all of which equals also
     * compares, so equal proxies get equal hashes. With path and table hashes h1 and h2 and key 5,
     * the result is ((527 + h1) * 31 + h2) * 31 + 5. A null path or table name counts as 0.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int i2 = 0;
        int realmNameHashCode;
        if (realmName != null) {
            int i3 = sequenceA + 41;
            sequenceB = i3 % 128;
            if (i3 % 2 != 0) {
                realmName.hashCode();
                Object obj = null;
                obj.hashCode();
            }
            realmNameHashCode = realmName.hashCode();
        } else {
            int i3 = sequenceB + 47;
            sequenceA = i3 % 128;
            int i4 = i3 % 2;
            realmNameHashCode = 0;
        }
        if (tableName != null) {
            i2 = tableName.hashCode();
        }
        // The long key is folded into an int by XORing its high and low halves, as Long.hashCode
        // does. 527 is 17 * 31.
        int result = ((((527 + realmNameHashCode) * 31) + i2) * 31) + ((int) (objKey ^ (objKey >>> 32)));
        return result;
    }

    /**
     * Two proxies are equal only when they use the same file, share frozen state and realm
     * version, and address the same table and object key. The class must match exactly, so a plain
     * model instance never equals a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        int i2 = sequenceA + 11;
        sequenceB = i2 % 128;
        com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy other = (com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy) obj;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (i2 % 2 != 0) {
            int i3 = 11 / 0;
        }
        if (path != null) {
            int i4 = sequenceA + 65;
            sequenceB = i4 % 128;
            int i5 = i4 % 2;
            if (!path.equals(otherPath)) {
                int i6 = sequenceA + 47;
                sequenceB = i6 % 128;
                int i7 = i6 % 2;
                return false;
            }
        } else if (otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The version check makes snapshots of different versions unequal, even when they address
        // the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        // The object key is compared last, after the cheaper realm and table checks have passed.
        if (proxyState.getRow$realm().getObjectKey() != other.proxyState.getRow$realm().getObjectKey()) {
            int i8 = sequenceA + 49;
            sequenceB = i8 % 128;
            int i9 = i8 % 2;
            return false;
        }
        int i10 = sequenceB + 123;
        sequenceA = i10 % 128;
        int i11 = i10 % 2;
        return true;
    }

    /**
     * Exposes the class name as a public constant that equals the string returned by
     * getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OverdrawTransactionRealm";
    }
}
