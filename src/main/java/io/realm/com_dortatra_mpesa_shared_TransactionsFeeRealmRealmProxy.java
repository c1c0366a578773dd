/*
 * Lets TransactionsFeeRealm objects live in a Realm database. The proxy subclass's getters and
 * setters read and write the bound Row through a ProxyState, and static helpers copy, insert,
 * upsert, parse from JSON and detach objects of this type. A static schema description and
 * TransactionsFeeRealmColumnInfo describe four columns (a long primary key, two doubles and a
 * required string) and resolve them to the column keys every accessor uses. Property and column
 * names are built at run time by decodeString and decodeColumnName, which call reflectively loaded
 * helpers, so the static initializer has to finish before any schema or JSON work. Every proxy
 * constructed here is created while BaseRealm.objectContext holds the realm, row and column info
 * for the current thread.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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

import com.dortatra.mpesa.shared.TransactionsFeeRealm;

import io.realm.exceptions.RealmException;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import runtime.CharDecodeState;
import runtime.ReflectionCache;
import runtime.StringDecodeState;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the model so that a managed instance can stand in wherever a TransactionsFeeRealm is
 * expected. The overridden realmGet$/realmSet$ accessors redirect field access to the database row
 * instead of Java fields, and the static members implement the per-class operations Realm calls
 * for this model.
 */
public class com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy extends TransactionsFeeRealm
        implements RealmObjectProxy, com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface {

    /**
     * counterA and counterB are advanced modulo 128 only inside decodeString. sequenceA and
     * sequenceB do the same job for all other methods, and the parity of each new value picks
     * between otherwise matching code paths.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int keyA;
    private static int sequenceA = 1;
    /**
     * Passed as the first argument of the schema builder and of every addPersistedProperty call in
     * createExpectedObjectSchemaInfo.
     */
    private static final String NO_ALIAS = "";
    private static int keyB;
    /**
     * Assigned by initDecodeKeys and read by decodeString. Whether it is null decides if
     * decodeString reads bytes from this array or shorts from encodedShorts.
     */
    private static byte[] encodedBytes;
    private static short[] encodedShorts;
    private static int keyC;
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int sequenceB;
    /**
     * Column keys for this proxy, taken from the thread's object context in
     * realm$injectObjectContext. Every getter and setter addresses the row with these keys, so
     * they have to match the table the row belongs to.
     */
    private TransactionsFeeRealmColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the construction flag, the default-value flag and the excluded
     * fields. It stays null until realm$injectObjectContext runs.
     */
    private ProxyState<TransactionsFeeRealm> proxyState;

    static {
        // the decode keys must be set before any field name is decoded
        initDecodeKeys();
        // Built once per class load. Every later getExpectedObjectSchemaInfo call returns this
        // same instance, so the schema description never changes while the process runs.
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int step = sequenceA + 87;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            int fault = 13 / 0;
        }
    }

    /**
     * Expects proxyState to already be non-null, filled in by realm$injectObjectContext from the
     * thread's object context. Each caller in this class sets that context just before
     * constructing and clears it afterwards. Once construction is marked finished, setters no
     * longer take their construction branch: they validate the realm and write straight to the
     * row.
     */
    com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local context that newProxyInstance, copyOrUpdate or createOrUpdateUsingJsonObject
     * set up. The early return makes a second call do nothing, so the proxy stays bound to its
     * first row and never picks up whatever context happens to be current later.
     */
    @Override
    public void realm$injectObjectContext() {
        int i = 2 % 2;
        int step = sequenceA + 69;
        sequenceB = step % 128;
        int parity = step % 2;
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info has to be a TransactionsFeeRealmColumnInfo; any other type
        // fails here with a ClassCastException.
        this.columnInfo = (TransactionsFeeRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TransactionsFeeRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
        int step2 = sequenceA + 47;
        sequenceB = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Returns the primary key stored in the bound row. checkIfValid runs first and throws if the
     * realm is closed or accessed from a thread other than its own, so a stale proxy fails loudly
     * instead of reading freed native state.
     */
    @Override
    public long realmGet$transId() {
        int i = 2 % 2;
        int step = sequenceA + 69;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().getLong(columnInfo.transIdColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Validation always comes before the row read, so a closed realm is reported before native
        // memory is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        long value = this.proxyState.getRow$realm().getLong(columnInfo.transIdColKey);
        int step2 = sequenceB + 69;
        sequenceA = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return value;
    }

    /**
     * The primary key is supplied when the row is created (createObjectInternal,
     * createRowWithPrimaryKey or the object builder), so this setter never writes. During
     * construction it returns quietly. Afterwards it validates the realm and throws
     * RealmException, so callers cannot change an object's identity.
     */
    @Override
    public void realmSet$transId(long value) {
        int i = 2 % 2;
        int step = sequenceA + 19;
        sequenceB = step % 128;
        int parity = step % 2;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            throw new RealmException("Primary key field 'transId' cannot be changed after object was created.");
        }
        int step2 = sequenceA + 103;
        sequenceB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 72 / 0;
        }
    }

    /**
     * Reads the moneyIn double of the bound row after validating the realm. The value comes from
     * the row on every call; nothing is cached in the proxy.
     */
    @Override
    public double realmGet$moneyIn() {
        int i = 2 % 2;
        int step = sequenceA + 43;
        sequenceB = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        double value = this.proxyState.getRow$realm().getDouble(columnInfo.moneyInColKey);
        int step2 = sequenceA + 5;
        sequenceB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 74 / 0;
        }
        return value;
    }

    /**
     * During construction a value is written only if acceptDefaultValue is set, and it is then
     * stored as a default value (last argument true); otherwise it is dropped. After construction
     * the realm is validated and the row updated directly, which like any Realm write needs an
     * open write transaction.
     */
    @Override
    public void realmSet$moneyIn(double value) {
        int i = 2 % 2;
        if (proxyState.isUnderConstruction()) {
            int step = sequenceA + 77;
            sequenceB = step % 128;
            Row row;
            if (step % 2 != 0) {
                boolean acceptDefault = proxyState.getAcceptDefaultValue$realm();
                int fault = 91 / 0;
                if (acceptDefault) {
                    row = proxyState.getRow$realm();
                    // The write goes through the table by object key because this branch uses the
                    // table-level setter with the default-value flag rather than the row accessor.
                    row.getTable().setDouble(columnInfo.moneyInColKey, row.getObjectKey(), value, true);
                    return;
                }
            } else if (proxyState.getAcceptDefaultValue$realm()) {
                row = proxyState.getRow$realm();
                row.getTable().setDouble(columnInfo.moneyInColKey, row.getObjectKey(), value, true);
                return;
            }
            int step2 = sequenceA + 71;
            sequenceB = step2 % 128;
            if (step2 % 2 != 0) {
                int fault2 = 56 / 0;
            }
            return;
        }
        // checkIfValid runs before the write so that a closed realm or wrong thread is reported
        // before native state is touched.
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(columnInfo.moneyInColKey, value);
    }

    /**
     * Reads the moneyOut double of the bound row after the same validity check the other getters
     * use.
     */
    @Override
    public double realmGet$moneyOut() {
        int i = 2 % 2;
        int step = sequenceB + 17;
        sequenceA = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        double value = this.proxyState.getRow$realm().getDouble(columnInfo.moneyOutColKey);
        int step2 = sequenceB + 87;
        sequenceA = step2 % 128;
        int parity2 = step2 % 2;
        return value;
    }

    /**
     * Follows the same rules as realmSet$moneyIn for the moneyOut column. During construction the
     * value is kept only when default values are accepted, and then it is flagged as a default;
     * otherwise it is ignored. After construction the write goes to the row.
     */
    @Override
    public void realmSet$moneyOut(double value) {
        int i = 2 % 2;
        int step = sequenceA + 85;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            proxyState.isUnderConstruction();
            ((Object) null).hashCode();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            int step2 = sequenceA + 13;
            sequenceB = step2 % 128;
            if (step2 % 2 != 0) {
                proxyState.getAcceptDefaultValue$realm();
                ((Object) null).hashCode();
                throw null;
            }
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.moneyOutColKey, row.getObjectKey(), value, true);
            return;
        }
        // The non-construction path validates before writing, so a write after the realm closes
        // throws instead of changing the row.
        proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setDouble(columnInfo.moneyOutColKey, value);
        int step3 = sequenceA + 111;
        sequenceB = step3 % 128;
        int parity = step3 % 2;
    }

    // Decodes an obfuscated string into out[0] with the help of reflectively loaded methods.
    private static void decodeString(byte b, short s, int lengthKey, int charKey, int start, Object[] out) {
        // Any failure inside the labelled decode block is stored in failure and handled after it.
        // There the cause is unwrapped first, so an exception thrown inside a reflectively invoked
        // helper surfaces as that helper's own exception rather than as the
        // InvocationTargetException around it.
        try {
            int i = 2 % 2;
            StringDecodeState state = new StringDecodeState();
            StringBuilder builder = new StringBuilder();
            // Takes a copy of keyB before the helper call; it becomes the second argument of
            // helper B.
            int lengthSeed = keyB;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = lengthKey;
                    // Helper methods are looked up once and kept in ReflectionCache.methodCache
                    // under fixed int keys. All three lookups of helper B use the same key, so
                    // whichever branch runs first fills the cache for the others.
                    Object method = ReflectionCache.methodCache.get(-2112946726);
                    if (method == null) {
                        char c = (char) (TextUtils.indexOf("", '0', 0, 0) + 58721);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(c,
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 78,
                                14132 - View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("B", int.class, int.class);
                        ReflectionCache.methodCache.put(-2112946726, method);
                    }
                    // Helper B maps lengthKey and keyB to the length of the string. A result of -1
                    // means the length has to be read from the tables below.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int lengthMissing;
                // lengthMissing ends up as 1 or 0. Besides choosing the table lookup, it is added
                // to the starting index further down, which moves reading by one position when the
                // length came from a table.
                if (length == -1) {
                    lengthMissing = 1;
                } else {
                    lengthMissing = 0;
                }
                if (lengthMissing != 0) {
                    int step = counterA + 11;
                    int next = step % 128;
                    counterB = next;
                    if (step % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    // When encodedBytes exists, each entry is passed through helper A into a new
                    // array of the same size. If encodedBytes is null this step is skipped and the
                    // length is taken from encodedShorts.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        next += 31;
                        counterA = next % 128;
                        int parity = next % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        for (int k = 0; k < tableLength; k++) {
                            byte value = table[k];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methodCache.get(-63910087);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (37776
                                            - ExpandableListView.getPackedPositionGroup(0L)),
                                            Gravity.getAbsoluteGravity(0, 0) + 61,
                                            TextUtils.getTrimmedLength("") + 71766)).getMethod("A", int.class);
                                    ReflectionCache.methodCache.put(-63910087, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[k] = decodedByte;
                        }
                        table = decoded;
                    }
                    if (table != null) {
                        int step2 = counterA + 27;
                        counterB = step2 % 128;
                        int decodedLength;
                        if (step2 % 2 == 0) {
                            byte[] rawTable = encodedBytes;
                            // Helper B, given start and keyA, returns the index of the entry in
                            // encodedBytes that holds the length. The two branches differ only in
                            // how that entry is combined with keyB.
                            int indexSeed = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-2112946726);
                                if (method == null) {
                                    char c = (char) (58720 - Gravity.getAbsoluteGravity(0, 0));
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(c,
                                            77
                                            - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                            (ViewConfiguration.getFadingEdgeLength() >> 16) + 14132))
                                            .getMethod("B", int.class, int.class);
                                    ReflectionCache.methodCache.put(-2112946726, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedLength = (byte) (int) (rawTable[index] % 5318197418285279475L)
                                    / (int) (keyB & 0x49ce085ffa4b28f3L);
                        } else {
                            byte[] rawTable = encodedBytes;
                            int indexSeed = keyA;
                            int index;
                            try {
                                Object[] args = new Object[2];
                                args[1] = indexSeed;
                                args[0] = start;
                                Object method = ReflectionCache.methodCache.get(-2112946726);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (View.resolveSizeAndState(0,
                                            0, 0) + 58720), TextUtils.indexOf("", "", 0, 0) + 77,
                                            14132 - Color.green(0))).getMethod("B", int.class, int.class);
                                    ReflectionCache.methodCache.put(-2112946726, method);
                                }
                                index = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decodedLength = (byte) (int) (rawTable[index] ^ 0x49ce085ffa4b28f3L)
                                    + (int) (keyB ^ 0x49ce085ffa4b28f3L);
                        }
                        // The length is narrowed to a byte, so a length taken from a table is at
                        // most 127. Zero or a negative value skips character building entirely,
                        // and the result is an empty string.
                        length = (byte) decodedLength;
                    } else {
                        // Fallback used when encodedBytes is null: the length is read from
                        // encodedShorts at a position offset by keyA.
                        length = (short) ((short) (int) (encodedShorts[start
                                + (int) (keyA ^ 0x49ce085ffa4b28f3L)] ^ 0x49ce085ffa4b28f3L)
                                + (int) (keyB ^ 0x49ce085ffa4b28f3L));
                    }
                }
                // state.index starts near the end of the character run and is decremented once per
                // character, so the table entries are consumed in reverse order. lengthMissing
                // shifts the start by one when the length was read from the table.
                if (length > 0) {
                    state.index = start + length - 2 + (int) (keyA ^ 0x49ce085ffa4b28f3L) + lengthMissing;
                    int charSeed = keyC;
                    Object appended;
                    try {
                        // Helper C receives the state, charKey, keyC and the builder and returns
                        // the builder. Once it has run, state.current holds the first character,
                        // which is appended and becomes the base for the running sum below.
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charSeed;
                        args[1] = charKey;
                        args[0] = state;
                        Object method = ReflectionCache.methodCache.get(1541101638);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass((char) (1
                                    - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 58,
                                    (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 63389))
                                    .getMethod("C", Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methodCache.put(1541101638, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    // The same per-entry transform runs over encodedBytes again. Its outcome only
                    // decides hasTable; the character loop below reads encodedBytes or
                    // encodedShorts directly.
                    byte[] table = encodedBytes;
                    if (table != null) {
                        int step = counterB + 89;
                        counterA = step % 128;
                        int parity = step % 2;
                        int tableLength = table.length;
                        byte[] decoded = new byte[tableLength];
                        int k = 0;
                        while (k < tableLength) {
                            int step2 = counterA + 101;
                            counterB = step2 % 128;
                            if (step2 % 2 == 0) {
                                decoded[k] = (byte) (int) (table[k] | 0x49ce085ffa4b28f3L);
                                k <<= 1;
                                continue;
                            }
                            decoded[k] = (byte) (int) (table[k] ^ 0x49ce085ffa4b28f3L);
                            k++;
                        }
                        table = decoded;
                    }
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    // Each further character is the previous one plus the table entry, first
                    // offset by s and then XORed with b, so the string forms a running sum. For
                    // example, if the previous character is 97 and the combined value comes to 2,
                    // the next character is 99. A length of 1 yields only the character supplied
                    // by helper C.
                    while (state.count < length) {
                        int step = counterB + 79;
                        counterA = step % 128;
                        int parity = step % 2;
                        if (hasTable != 1) {
                            short value = (short) (int) (encodedShorts[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((short) (value + s) ^ b));
                        } else {
                            byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x49ce085ffa4b28f3L);
                            state.current = (char) (state.previous + ((byte) (value + s) ^ b));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                // The result is passed back through out[0]; every caller casts it to String and
                // interns it before use.
                out[0] = builder.toString();
                return;
            }
            // Only reached when a step in the labelled block failed. Throwing the cause when there
            // is one strips the reflection wrapper.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass out of this method without a throws clause and
            // without being wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns the fundsType string from the bound row after the realm validity check.
     */
    @Override
    public String realmGet$fundsType() {
        int i = 2 % 2;
        int step = sequenceB + 119;
        sequenceA = step % 128;
        int parity = step % 2;
        this.proxyState.getRealm$realm().checkIfValid();
        String value = this.proxyState.getRow$realm().getString(columnInfo.fundsTypeColKey);
        int step2 = sequenceA + 125;
        sequenceB = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 15 / 0;
        }
        return value;
    }

    /**
     * Null is rejected with IllegalArgumentException on both paths that write, matching the
     * required STRING column in the schema. During construction without acceptDefaultValue the
     * value is ignored before any null check, so even null is silently dropped there.
     */
    @Override
    public void realmSet$fundsType(String value) {
        int i = 2 % 2;
        int step = sequenceB + 115;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                int step2 = sequenceB + 41;
                sequenceA = step2 % 128;
                if (step2 % 2 == 0) {
                    int fault = 44 / 0;
                }
                return;
            }
            Row row = proxyState.getRow$realm();
            // The null check comes after the row is fetched but before anything is written, so a
            // rejected null leaves the row unchanged.
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fundsType' to null.");
            }
            int step2 = sequenceB + 39;
            sequenceA = step2 % 128;
            if (step2 % 2 == 0) {
                row.getTable().setString(columnInfo.fundsTypeColKey, row.getObjectKey(), value, true);
                return;
            }
            row.getTable().setString(columnInfo.fundsTypeColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction the realm is validated before the null check, so a closed realm is
        // reported even when the argument is null.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'fundsType' to null.");
        }
        this.proxyState.getRow$realm().setString(columnInfo.fundsTypeColKey, value);
    }

    /**
     * Describes the table Realm expects for this class: class TransactionsFeeRealm, not embedded,
     * with room for four persisted and zero computed properties. Each property name comes from
     * decodeString and is interned, then added in order with its type. The INTEGER property is
     * flagged as primary key and required. The two DOUBLE properties and the STRING property are
     * required but neither primary keys nor indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "TransactionsFeeRealm", false, 4, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // Each group of five values computed here (b, s, lengthKey, charKey, start) feeds one
        // decodeString call. The order of the groups fixes the order of the properties in the
        // schema.
        byte b = (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 27);
        short s = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int lengthKey = Drawable.resolveOpacity(0, 0) - 100;
        int charKey = 1479125278 - (ViewConfiguration.getScrollBarSize() >> 8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int start = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 550760247;
        Object[] out = new Object[1];
        decodeString(b, s, lengthKey, charKey, start, out);
        // The first property is the INTEGER primary key. Its flags (primary key true, indexed
        // false, required true) have to agree with the transIdColKey lookups used by the insert
        // and copy helpers.
        builder.addPersistedProperty(NO_ALIAS, ((String) out[0]).intern(), RealmFieldType.INTEGER, true, false, true);
        byte b2 = (byte) (-30 - ImageFormat.getBitsPerPixel(0));
        short s2 = (short) (MotionEvent.axisFromString("") + 1);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int lengthKey2 = -99 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        float complexToFloat = TypedValue.complexToFloat(0);
        int charKey2 = 1479125271 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int start2 = 550760254 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] out2 = new Object[1];
        decodeString(b2, s2, lengthKey2, charKey2, start2, out2);
        // The first DOUBLE property is required, so the proxy's double setters and the JSON
        // readers refuse null for it.
        builder.addPersistedProperty(NO_ALIAS, ((String) out2[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        byte b3 = (byte) (TextUtils.getOffsetAfter("", 0) - 78);
        short s3 = (short) View.resolveSize(0, 0);
        int lengthKey3 = -100 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        int charKey3 = 1479125271 - KeyEvent.normalizeMetaState(0);
        int start3 = 550760262 + TextUtils.indexOf("", '0', 0, 0);
        Object[] out3 = new Object[1];
        decodeString(b3, s3, lengthKey3, charKey3, start3, out3);
        // The second DOUBLE property, with the same flags as the first.
        builder.addPersistedProperty(NO_ALIAS, ((String) out3[0]).intern(), RealmFieldType.DOUBLE, false, false, true);
        byte b4 = (byte) (8 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        short s4 = (short) KeyEvent.normalizeMetaState(0);
        int lengthKey4 = -100 - KeyEvent.getDeadChar(0, 0);
        int charKey4 = 1479125264 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
        int start4 = 550760268 + (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1);
        Object[] out4 = new Object[1];
        decodeString(b4, s4, lengthKey4, charKey4, start4, out4);
        // The STRING property is required, which is why realmSet$fundsType rejects null outside
        // construction.
        builder.addPersistedProperty(NO_ALIAS, ((String) out4[0]).intern(), RealmFieldType.STRING, false, false, true);
        // build() freezes the description; the static initializer keeps the result in
        // expectedObjectSchemaInfo.
        OsObjectSchemaInfo build = builder.build();
        int step = sequenceA + 69;
        sequenceB = step % 128;
        int parity = step % 2;
        return build;
    }

    /**
     * Returns the instance built in the static initializer, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int i = 2 % 2;
        int counter = sequenceA;
        int step = counter + 67;
        sequenceB = step % 128;
        int parity = step % 2;
        OsObjectSchemaInfo info = expectedObjectSchemaInfo;
        int step2 = counter + 125;
        sequenceB = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Resolves column keys against the given schema. That schema must already contain this class
     * under ClassNameHelper.INTERNAL_CLASS_NAME, because the ColumnInfo constructor looks the
     * class up by that name.
     */
    public static TransactionsFeeRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        int i = 2 % 2;
        TransactionsFeeRealmColumnInfo columnInfo = new TransactionsFeeRealmColumnInfo(schemaInfo);
        int step = sequenceB + 95;
        sequenceA = step % 128;
        int parity = step % 2;
        return columnInfo;
    }

    /**
     * Returns the constant from ClassNameHelper, the same name used for the schema lookup in
     * TransactionsFeeRealmColumnInfo.
     */
    public static String getSimpleClassName() {
        int i = 2 % 2;
        int counter = sequenceB;
        int step = counter + 109;
        sequenceA = step % 128;
        int parity = step % 2;
        int step2 = counter + 53;
        sequenceA = step2 % 128;
        int parity2 = step2 % 2;
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates or updates a managed object from a JSONObject inside the caller's write transaction.
     * With update true, an existing row whose primary key equals the JSON key value is wrapped in
     * a proxy and then has its other fields overwritten. Otherwise, or when no row matches, a new
     * object is created with the JSON value as its primary key. Members absent from the JSON leave
     * the row's current values; members present but null are rejected for every field shown below.
     */
    public static TransactionsFeeRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        int i = 2 % 2;
        byte b = (byte) (-26 - Color.argb(0, 0, 0, 0));
        short s = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int lengthKey = -100 - Color.blue(0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int charKey = 1479125278 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int start = 550760248 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeString(b, s, lengthKey, charKey, start, out);
        // The member name for the primary key is decoded once and reused for the presence check,
        // the null check and the value read.
        String key = ((String) out[0]).intern();
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy obj;
        if (update) {
            final Table table = realm.getTable(TransactionsFeeRealm.class);
            final long transIdColKey = ((TransactionsFeeRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsFeeRealm.class)).transIdColKey;
            long objKey;
            // A JSON null key never matches a row, so it falls through to the creation branch
            // below.
            if (json.isNull(key)) {
                objKey = -1L;
            } else {
                // findFirstLong returns -1 when no row holds this key, which is also the sentinel
                // used for the null case just above.
                objKey = table.findFirstLong(transIdColKey, json.getLong(key));
            }
            if (objKey != -1L) {
                // The context is set only for the proxy constructor and cleared in finally, so a
                // failing constructor cannot leave it behind for the next object created on this
                // thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), realm.getSchema().getColumnInfo(TransactionsFeeRealm.class), false, Collections.<String> emptyList());
                    obj = new com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            } else {
                obj = null;
            }
        } else {
            obj = null;
        }
        createRow: {
            if (obj == null) {
                // A missing primary-key member is an error even when update is false. A member
                // that is present but null leads to createObjectInternal being called with a null
                // primary key.
                if (!json.has(key)) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'transId'.");
                }
                int step = sequenceA + 121;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    boolean keyIsNull = json.isNull(key);
                    int fault = 78 / 0;
                    if (!keyIsNull) {
                        obj = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy) realm.createObjectInternal(TransactionsFeeRealm.class,
                                Long.valueOf(json.getLong(key)), true, excludeFields);
                        break createRow;
                    }
                } else if (!json.isNull(key)) {
                    obj = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy) realm.createObjectInternal(TransactionsFeeRealm.class,
                            Long.valueOf(json.getLong(key)), true, excludeFields);
                    break createRow;
                }
                // Reached only for a JSON null key; createObjectInternal receives null as the
                // primary key value.
                obj = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy) realm.createObjectInternal(TransactionsFeeRealm.class, null, true, excludeFields);
                int step2 = sequenceB + 113;
                sequenceA = step2 % 128;
                int parity = step2 % 2;
            }
        }
        // From here on all writes go through the proxy setters, which validate the realm and write
        // to the row of either the new or the existing object.
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) obj;
        byte b2 = (byte) ((ViewConfiguration.getScrollBarSize() >> 8) - 29);
        float minVolume = AudioTrack.getMinVolume();
        short s2 = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int lengthKey2 = -101 - (byte) KeyEvent.getModifierMetaStateMask();
        int charKey2 = AndroidCharacter.getMirror('0') + 1479125223;
        int start2 = (ViewConfiguration.getEdgeSlop() >> 16) + 550760254;
        Object[] out2 = new Object[1];
        decodeString(b2, s2, lengthKey2, charKey2, start2, out2);
        // Each optional field is first tested with has, so an absent member keeps the row's
        // current value instead of being reset.
        if (json.has(((String) out2[0]).intern())) {
            byte b3 = (byte) (-29 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            short s3 = (short) ExpandableListView.getPackedPositionType(0L);
            int lengthKey3 = -101 - MotionEvent.axisFromString("");
            int charKey3 = 1479125271 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int start3 = 550760254 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] out3 = new Object[1];
            decodeString(b3, s3, lengthKey3, charKey3, start3, out3);
            // An explicit null for a required double is rejected before any write, so the row
            // keeps its previous value.
            if (json.isNull(((String) out3[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
            }
            byte b4 = (byte) (Gravity.getAbsoluteGravity(0, 0) - 29);
            short s4 = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int lengthKey4 = KeyEvent.getDeadChar(0, 0) - 100;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int charKey4 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 1479125271;
            int start4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 550760254;
            Object[] out4 = new Object[1];
            decodeString(b4, s4, lengthKey4, charKey4, start4, out4);
            // org.json's getDouble accepts numbers and numeric strings and throws JSONException
            // for anything else.
            objProxy.realmSet$moneyIn(json.getDouble(((String) out4[0]).intern()));
        }
        byte b5 = (byte) (Color.alpha(0) - 78);
        short s5 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        long elapsedCpuTime2 = android.os.Process.getElapsedCpuTime();
        int lengthKey5 = (elapsedCpuTime2 < 0L ? -1 : elapsedCpuTime2 == 0L ? 0 : 1) - 101;
        int charKey5 = 1479125271 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int start5 = (byte) KeyEvent.getModifierMetaStateMask() + 550760262;
        Object[] out5 = new Object[1];
        decodeString(b5, s5, lengthKey5, charKey5, start5, out5);
        // Same pattern for the second double field: has first, then a null check, then getDouble.
        if (json.has(((String) out5[0]).intern())) {
            int step3 = sequenceB + 79;
            sequenceA = step3 % 128;
            int parity2 = step3 % 2;
            byte b6 = (byte) (ExpandableListView.getPackedPositionType(0L) - 78);
            short s6 = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            int lengthKey6 = (ViewConfiguration.getTapTimeout() >> 16) - 100;
            int charKey6 = (ViewConfiguration.getEdgeSlop() >> 16) + 1479125271;
            int start6 = 550760260 - TextUtils.indexOf("", '0', 0);
            Object[] out6 = new Object[1];
            decodeString(b6, s6, lengthKey6, charKey6, start6, out6);
            if (json.isNull(((String) out6[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
            }
            byte b7 = (byte) (-78 - KeyEvent.normalizeMetaState(0));
            short s7 = (short) KeyEvent.getDeadChar(0, 0);
            int lengthKey7 = TextUtils.indexOf("", "", 0) - 100;
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int charKey7 = 1479125271 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
            int start7 = 550760261 - Gravity.getAbsoluteGravity(0, 0);
            Object[] out7 = new Object[1];
            decodeString(b7, s7, lengthKey7, charKey7, start7, out7);
            objProxy.realmSet$moneyOut(json.getDouble(((String) out7[0]).intern()));
        }
        byte b8 = (byte) (8 - ExpandableListView.getPackedPositionGroup(0L));
        short s8 = (short) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFloat2 = TypedValue.complexToFloat(0);
        int lengthKey8 = -100 - (complexToFloat2 > 0.0F ? 1 : complexToFloat2 == 0.0F ? 0 : -1);
        int charKey8 = 1479125264 - TextUtils.getCapsMode("", 0, 0);
        int start8 = 550760268 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out8 = new Object[1];
        decodeString(b8, s8, lengthKey8, charKey8, start8, out8);
        if (json.has(((String) out8[0]).intern())) {
            byte b9 = (byte) (ExpandableListView.getPackedPositionType(0L) + 8);
            short s9 = (short) (ViewConfiguration.getWindowTouchSlop() >> 8);
            int lengthKey9 = -101 - ExpandableListView.getPackedPositionChild(0L);
            int charKey9 = Color.red(0) + 1479125264;
            int start9 = 550760269 - Color.alpha(0);
            Object[] out9 = new Object[1];
            decodeString(b9, s9, lengthKey9, charKey9, start9, out9);
            // A null member is passed on to realmSet$fundsType, which rejects null with
            // IllegalArgumentException when called outside construction.
            if (json.isNull(((String) out9[0]).intern())) {
                int step4 = sequenceB + 21;
                sequenceA = step4 % 128;
                int parity3 = step4 % 2;
                objProxy.realmSet$fundsType(null);
            } else {
                byte b10 = (byte) (8 - Color.green(0));
                short s10 = (short) (android.os.Process.myPid() >> 22);
                float maxVolume = AudioTrack.getMaxVolume();
                int lengthKey10 = -99 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                int charKey10 = View.getDefaultSize(0, 0) + 1479125264;
                int start10 = 550760268 - TextUtils.indexOf("", '0', 0);
                Object[] out10 = new Object[1];
                decodeString(b10, s10, lengthKey10, charKey10, start10, out10);
                objProxy.realmSet$fundsType(json.getString(((String) out10[0]).intern()));
            }
        }
        // Returns the managed proxy, either the wrapper around the existing row or the newly
        // created object.
        return obj;
    }

    /**
     * Streams one JSON object into a new unmanaged TransactionsFeeRealm and then stores it with
     * copyToRealmOrUpdate, so an existing row with the same primary key is overwritten rather than
     * duplicated. Unknown members are skipped, numeric members may not be null, and the primary
     * key has to appear. That check runs after endObject, so the whole object is read before a
     * missing key is reported.
     */
    public static TransactionsFeeRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        int i = 2 % 2;
        final TransactionsFeeRealm obj = new TransactionsFeeRealm();
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean hasTransId = false;
        while (reader.hasNext()) {
            // Each member name is compared against names rebuilt by decodeString on every
            // iteration, so an object with n members costs up to 4n decodeString calls.
            final String name = reader.nextName();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte b = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 26);
            short s = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            int lengthKey = TextUtils.indexOf("", '0', 0, 0) - 99;
            int charKey = 1479125278 + (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int start = 550760247 + (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString(b, s, lengthKey, charKey, start, out);
            if (!name.equals(((String) out[0]).intern())) {
                byte b2 = (byte) ((ViewConfiguration.getLongPressTimeout() >> 16) - 29);
                short s2 = (short) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                int lengthKey2 = -101 - ImageFormat.getBitsPerPixel(0);
                int charKey2 = 1479125270 - ImageFormat.getBitsPerPixel(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int start2 = 550760254 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                Object[] out2 = new Object[1];
                decodeString(b2, s2, lengthKey2, charKey2, start2, out2);
                if (name.equals(((String) out2[0]).intern())) {
                    // skipValue consumes the null before the exception is thrown, leaving the
                    // reader positioned after the offending value.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'moneyIn' to null.");
                    }
                    objProxy.realmSet$moneyIn(reader.nextDouble());
                    continue;
                }
                byte b3 = (byte) (-78 - View.resolveSize(0, 0));
                short s3 = (short) (ViewConfiguration.getTapTimeout() >> 16);
                int lengthKey3 = -100 - (ViewConfiguration.getPressedStateDuration() >> 16);
                int charKey3 = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1479125271;
                int start3 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 550760261;
                Object[] out3 = new Object[1];
                decodeString(b3, s3, lengthKey3, charKey3, start3, out3);
                if (!name.equals(((String) out3[0]).intern())) {
                    float minVolume = AudioTrack.getMinVolume();
                    byte b4 = (byte) (8 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    short s4 = (short) (android.os.Process.myTid() >> 22);
                    int lengthKey4 = -100 - View.combineMeasuredStates(0, 0);
                    int charKey4 = 1479125263 - (byte) KeyEvent.getModifierMetaStateMask();
                    int start4 = 550760269 - TextUtils.indexOf("", "");
                    Object[] out4 = new Object[1];
                    decodeString(b4, s4, lengthKey4, charKey4, start4, out4);
                    if (name.equals(((String) out4[0]).intern())) {
                        int step = sequenceB + 19;
                        sequenceA = step % 128;
                        if (step % 2 == 0) {
                            reader.peek();
                            JsonToken nullToken = JsonToken.NULL;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        // A null fundsType is consumed with skipValue and then passed to the
                        // setter as null; any other token is read with nextString.
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$fundsType(reader.nextString());
                            int step2 = sequenceB + 13;
                            sequenceA = step2 % 128;
                            int parity = step2 % 2;
                            continue;
                        }
                        reader.skipValue();
                        objProxy.realmSet$fundsType(null);
                        continue;
                    }
                    // Unrecognized members are skipped, so extra fields in the JSON do not cause
                    // errors.
                    reader.skipValue();
                    continue;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'moneyOut' to null.");
                }
                objProxy.realmSet$moneyOut(reader.nextDouble());
                continue;
            }
            // The primary-key branch: null is rejected, and any other value is read with nextLong
            // and passed to realmSet$transId.
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'transId' to null.");
            }
            objProxy.realmSet$transId(reader.nextLong());
            // Records that the required key was seen; it is checked once the object has been
            // closed.
            hasTransId = true;
        }
        reader.endObject();
        if (!hasTransId) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'transId'.");
        }
        int step = sequenceB + 117;
        sequenceA = step % 128;
        // Both branches make the same call, so the object is stored through copyToRealmOrUpdate
        // whichever parity comes up.
        return step % 2 == 0 ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. It publishes the realm, the row and the column info
     * (taken from the realm's schema, not from the caller) through the thread-local context for
     * the constructor, then clears it. The row must belong to this class's table, because the
     * proxy reads it with this class's column keys.
     */
    static com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        int i = 2 % 2;
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TransactionsFeeRealm.class), false,
                Collections.<String> emptyList());
        com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy obj = new com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy();
        objectContext.clear();
        int step = sequenceB + 35;
        sequenceA = step % 128;
        int parity = step % 2;
        return obj;
    }

    /**
     * Returns a managed object for the given one. An unfrozen object already managed on the same
     * thread by a realm with the same path is returned as is; one managed on another thread is
     * refused. Otherwise the cache, keyed by source object, ensures the same object is handled
     * only once per operation. With update true the primary key is searched: a hit wraps that row
     * and overwrites it through update, while a miss, or update false, inserts a new row through
     * copy.
     */
    public static TransactionsFeeRealm copyOrUpdate(Realm realm, TransactionsFeeRealmColumnInfo columnInfo, TransactionsFeeRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                int step = sequenceB + 93;
                sequenceA = step % 128;
                int parity = step % 2;
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm objects are bound to their creating thread, so copying from another
                // thread's realm is refused before any data is read.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                int step2 = sequenceB + 67;
                sequenceA = step2 % 128;
                int parity2 = step2 % 2;
                // The same path means the same database file, so the object is already stored
                // there and no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TransactionsFeeRealm) cachedRealmObject;
        }
        com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy realmObject = null;
        boolean canUpdate;
        if (update) {
            int step = sequenceA + 85;
            sequenceB = step % 128;
            int parity = step % 2;
            final Table table = realm.getTable(TransactionsFeeRealm.class);
            // The primary key is read through the proxy interface, which works for both managed
            // and unmanaged sources.
            long objKey = table.findFirstLong(columnInfo.transIdColKey,
                    ((com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) object).realmGet$transId());
            if (objKey == -1L) {
                int step2 = sequenceA + 87;
                sequenceB = step2 % 128;
                int parity2 = step2 % 2;
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy();
                    // The new proxy is cached before update runs, so other references to the same
                    // source object resolve to this proxy.
                    cache.put(object, realmObject);
                } finally {
                    objectContext.clear();
                }
                canUpdate = update;
            }
        } else {
            canUpdate = update;
        }
        // Only the path with a matching row sets realmObject, and update is chosen only on that
        // path, so update never receives a null realmObject.
        return canUpdate ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Inserts a new row holding all four fields of newObject and returns a proxy for it. A cached
     * result for the same source object is returned instead of inserting again. The ImportFlag set
     * is handed to the object builder unchanged.
     */
    public static TransactionsFeeRealm copy(Realm realm, TransactionsFeeRealmColumnInfo columnInfo, TransactionsFeeRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        int step = sequenceB + 91;
        sequenceA = step % 128;
        cached: {
            RealmObjectProxy cachedRealmObject;
            if (step % 2 == 0) {
                cachedRealmObject = cache.get(newObject);
                int fault = 19 / 0;
                if (cachedRealmObject == null) {
                    break cached;
                }
            } else {
                cachedRealmObject = cache.get(newObject);
                if (cachedRealmObject == null) {
                    break cached;
                }
            }
            TransactionsFeeRealm cachedObject = (TransactionsFeeRealm) cachedRealmObject;
            int step2 = sequenceA + 3;
            sequenceB = step2 % 128;
            int parity = step2 % 2;
            return cachedObject;
        }
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) newObject;
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are read through the proxy interface, so newObject may be unmanaged, frozen, or
        // managed by another realm.
        builder.addInteger(columnInfo.transIdColKey, Long.valueOf(objProxy.realmGet$transId()));
        builder.addDouble(columnInfo.moneyInColKey, Double.valueOf(objProxy.realmGet$moneyIn()));
        builder.addDouble(columnInfo.moneyOutColKey, Double.valueOf(objProxy.realmGet$moneyOut()));
        builder.addString(columnInfo.fundsTypeColKey, objProxy.realmGet$fundsType());
        // createNewObject inserts the row with every column filled at once, including the primary
        // key.
        Row row = builder.createNewObject();
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the managed copy lets later references to newObject within the same operation
        // reuse it.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes one object as a new row with low-level table calls and returns its object key,
     * without creating a proxy. An unfrozen object already managed by a realm with this path
     * returns its existing key without writing. When the primary key already exists, the value is
     * handed to Table.throwDuplicatePrimaryKeyException instead of creating a row.
     */
    public static long insert(Realm realm, TransactionsFeeRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = sequenceA + 71;
        int next = step % 128;
        sequenceB = next;
        managed: {
            if (step % 2 != 0) {
                boolean isProxy = object instanceof RealmObjectProxy;
                int fault = 11 / 0;
                if (!isProxy) {
                    break managed;
                }
            } else if (!(object instanceof RealmObjectProxy)) {
                break managed;
            }
            next += 21;
            sequenceA = next % 128;
            int parity = next % 2;
            if (!RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null
                        && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                }
            }
        }
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final long nativePtr = table.getNativePtr();
        final TransactionsFeeRealmColumnInfo columnInfo = (TransactionsFeeRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsFeeRealm.class);
        final long transIdColKey = columnInfo.transIdColKey;
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) object;
        Long primaryKeyValue = objProxy.realmGet$transId();
        long rowIndex;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(nativePtr, transIdColKey, objProxy.realmGet$transId());
        } else {
            rowIndex = -1L;
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, transIdColKey, objProxy.realmGet$transId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The cache maps source objects to row keys, so later lookups for the same object within
        // the operation get this key without writing again.
        cache.put(object, rowIndex);
        // The last argument false marks these as explicit values rather than defaults.
        Table.nativeSetDouble(nativePtr, columnInfo.moneyInColKey, rowIndex, objProxy.realmGet$moneyIn(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
        final String fundsType = objProxy.realmGet$fundsType();
        // A null fundsType is not written at all, so the new row keeps the column's initial value.
        // insertOrUpdate writes an explicit null instead.
        if (fundsType != null) {
            Table.nativeSetString(nativePtr, columnInfo.fundsTypeColKey, rowIndex, fundsType, false);
        }
        return rowIndex;
    }

    /**
     * Applies the single-object insert to each object from the iterator. The table, native pointer
     * and column keys are fetched once for the whole batch. Objects already in the cache are
     * skipped, so an object that appears twice is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> sample, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        int step = sequenceB + 25;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            realm.getTable(TransactionsFeeRealm.class).getNativePtr();
            long transIdColKey = ((TransactionsFeeRealmColumnInfo) realm.getSchema()
                    .getColumnInfo(TransactionsFeeRealm.class)).transIdColKey;
            throw null;
        }
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final long nativePtr = table.getNativePtr();
        final TransactionsFeeRealmColumnInfo columnInfo = (TransactionsFeeRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsFeeRealm.class);
        final long transIdColKey = columnInfo.transIdColKey;
        while (sample.hasNext()) {
            final TransactionsFeeRealm object = (TransactionsFeeRealm) sample.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    int step2 = sequenceB + 43;
                    sequenceA = step2 % 128;
                    if (step2 % 2 == 0) {
                        RealmObject.isFrozen(object);
                        throw null;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        RealmObjectProxy proxy = (RealmObjectProxy) object;
                        if (proxy.realmGet$proxyState().getRealm$realm() != null
                                && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            // An object already managed by a realm with this path is recorded
                            // under its existing key and not written again.
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            int step3 = sequenceB + 9;
                            sequenceA = step3 % 128;
                            int parity = step3 % 2;
                            continue;
                        }
                    }
                }
                final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) object;
                Long primaryKeyValue = objProxy.realmGet$transId();
                long rowIndex;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(nativePtr, transIdColKey, objProxy.realmGet$transId());
                } else {
                    rowIndex = -1L;
                }
                if (rowIndex == -1L) {
                    int step4 = sequenceA + 77;
                    sequenceB = step4 % 128;
                    int parity2 = step4 % 2;
                    rowIndex = OsObject.createRowWithPrimaryKey(table, transIdColKey, objProxy.realmGet$transId());
                } else {
                    // A key already present is passed to throwDuplicatePrimaryKeyException, just
                    // as in the single-object insert.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                Table.nativeSetDouble(nativePtr, columnInfo.moneyInColKey, rowIndex, objProxy.realmGet$moneyIn(), false);
                Table.nativeSetDouble(nativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
                final String fundsType = objProxy.realmGet$fundsType();
                if (fundsType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.fundsTypeColKey, rowIndex, fundsType, false);
                }
            }
        }
    }

    /**
     * Works like the single-object insert, except that an existing row with the same primary key
     * is reused and overwritten instead of reported. A null fundsType is written as an explicit
     * null, so the row ends up matching the object's current values.
     */
    public static long insertOrUpdate(Realm realm, TransactionsFeeRealm object, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                int step = sequenceA + 113;
                sequenceB = step % 128;
                if (step % 2 != 0) {
                    long objectKey = proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    int fault = 28 / 0;
                    return objectKey;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final long nativePtr = table.getNativePtr();
        final TransactionsFeeRealmColumnInfo columnInfo = (TransactionsFeeRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsFeeRealm.class);
        final long transIdColKey = columnInfo.transIdColKey;
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) object;
        long rowIndex;
        if (Long.valueOf(objProxy.realmGet$transId()) != null) {
            rowIndex = Table.nativeFindFirstInt(nativePtr, transIdColKey, objProxy.realmGet$transId());
            int step = sequenceB + 109;
            sequenceA = step % 128;
            int parity = step % 2;
        } else {
            int step = sequenceB + 27;
            sequenceA = step % 128;
            int parity = step % 2;
            rowIndex = -1L;
        }
        // rowIndex2 is either the matched row or a freshly created one when nothing matched.
        long rowIndex2 = rowIndex == -1L
                ? OsObject.createRowWithPrimaryKey(table, transIdColKey, Long.valueOf(objProxy.realmGet$transId()))
                : rowIndex;
        cache.put(object, rowIndex2);
        Table.nativeSetDouble(nativePtr, columnInfo.moneyInColKey, rowIndex2, objProxy.realmGet$moneyIn(), false);
        Table.nativeSetDouble(nativePtr, columnInfo.moneyOutColKey, rowIndex2, objProxy.realmGet$moneyOut(), false);
        final String fundsType = objProxy.realmGet$fundsType();
        if (fundsType != null) {
            Table.nativeSetString(nativePtr, columnInfo.fundsTypeColKey, rowIndex2, fundsType, false);
        } else {
            // Writing null explicitly clears any earlier value in a reused row.
            Table.nativeSetNull(nativePtr, columnInfo.fundsTypeColKey, rowIndex2, false);
        }
        return rowIndex2;
    }

    /**
     * Batch form of insertOrUpdate: the table and keys are fetched once, objects already in the
     * cache are skipped, and objects managed by a realm with this path are recorded under their
     * existing key. Every other object is upserted by primary key, with a null fundsType written
     * as null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> sample, Map<RealmModel, Long> cache) {
        int i = 2 % 2;
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final long nativePtr = table.getNativePtr();
        final TransactionsFeeRealmColumnInfo columnInfo = (TransactionsFeeRealmColumnInfo) realm.getSchema().getColumnInfo(TransactionsFeeRealm.class);
        final long transIdColKey = columnInfo.transIdColKey;
        while (sample.hasNext()) {
            final TransactionsFeeRealm object = (TransactionsFeeRealm) sample.next();
            if (!cache.containsKey(object)) {
                int step = sequenceA + 69;
                sequenceB = step % 128;
                unmanaged: {
                    if (step % 2 != 0) {
                        boolean isProxy = object instanceof RealmObjectProxy;
                        int fault = 40 / 0;
                        if (!isProxy) {
                            break unmanaged;
                        }
                    } else if (!(object instanceof RealmObjectProxy)) {
                        break unmanaged;
                    }
                    if (!RealmObject.isFrozen(object)) {
                        int step2 = sequenceA + 53;
                        sequenceB = step2 % 128;
                        RealmObjectProxy proxy;
                        if (step2 % 2 != 0) {
                            proxy = (RealmObjectProxy) object;
                            BaseRealm objectRealm = proxy.realmGet$proxyState().getRealm$realm();
                            int fault2 = 60 / 0;
                            if (objectRealm == null) {
                                break unmanaged;
                            }
                        } else {
                            proxy = (RealmObjectProxy) object;
                            if (proxy.realmGet$proxyState().getRealm$realm() == null) {
                                break unmanaged;
                            }
                        }
                        if (proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                            cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                            continue;
                        }
                    }
                }
                final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) object;
                long rowIndex;
                if (Long.valueOf(objProxy.realmGet$transId()) != null) {
                    int step3 = sequenceB + 107;
                    sequenceA = step3 % 128;
                    if (step3 % 2 == 0) {
                        rowIndex = Table.nativeFindFirstInt(nativePtr, transIdColKey, objProxy.realmGet$transId());
                        int fault3 = 14 / 0;
                    } else {
                        rowIndex = Table.nativeFindFirstInt(nativePtr, transIdColKey, objProxy.realmGet$transId());
                    }
                } else {
                    rowIndex = -1L;
                }
                // Only a missing row leads to creation; a found row is overwritten in place, which
                // is the difference from the batch insert.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, transIdColKey, objProxy.realmGet$transId());
                }
                cache.put(object, rowIndex);
                final double moneyInValue = objProxy.realmGet$moneyIn();
                Table.nativeSetDouble(nativePtr, columnInfo.moneyInColKey, rowIndex, moneyInValue, false);
                Table.nativeSetDouble(nativePtr, columnInfo.moneyOutColKey, rowIndex, objProxy.realmGet$moneyOut(), false);
                final String fundsType = objProxy.realmGet$fundsType();
                if (fundsType != null) {
                    Table.nativeSetString(nativePtr, columnInfo.fundsTypeColKey, rowIndex, fundsType, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.fundsTypeColKey, rowIndex, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged copy of a managed object, honouring a depth limit and a cache shared
     * across one detach operation. It returns null when realmObject is null or currentDepth
     * exceeds maxDepth. A cached copy made at the same or a shallower depth is returned as is.
     * When this call is shallower, the cached object is refilled and its minDepth lowered. For
     * example, a copy cached at minDepth 2 requested at depth 1 is refilled and gets minDepth 1; a
     * later request at depth 3 returns it unchanged.
     */
    public static TransactionsFeeRealm createDetachedCopy(TransactionsFeeRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        int i = 2 % 2;
        int step = sequenceB + 125;
        sequenceA = step % 128;
        int parity = step % 2;
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cacheData = cache.get(realmObject);
            final TransactionsFeeRealm unmanagedObject;
            if (cacheData == null) {
                unmanagedObject = new TransactionsFeeRealm();
                // The new copy is cached before its fields are filled, so a later request for the
                // same source during this detach operation finds this object.
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cacheData.minDepth) {
                    int step2 = sequenceB + 99;
                    sequenceA = step2 % 128;
                    int parity2 = step2 % 2;
                    TransactionsFeeRealm cachedObject = (TransactionsFeeRealm) cacheData.object;
                    int step3 = sequenceB + 67;
                    sequenceA = step3 % 128;
                    if (step3 % 2 == 0) {
                        int fault = 55 / 0;
                    }
                    return cachedObject;
                }
                unmanagedObject = (TransactionsFeeRealm) cacheData.object;
                cacheData.minDepth = currentDepth;
            }
            final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) unmanagedObject;
            final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) realmObject;
            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Fields are copied through the setters of the unmanaged object; the fundsType value
            // is passed on as read, null included.
            unmanagedCopy.realmSet$transId(realmSource.realmGet$transId());
            unmanagedCopy.realmSet$moneyIn(realmSource.realmGet$moneyIn());
            unmanagedCopy.realmSet$moneyOut(realmSource.realmGet$moneyOut());
            unmanagedCopy.realmSet$fundsType(realmSource.realmGet$fundsType());
            return unmanagedObject;
        }
        return null;
    }

    /**
     * Overwrites every column of the row behind realmObject with newObject's values. The builder
     * is given newObject's primary key, and copyOrUpdate only calls this with a row found by that
     * same key, so the existing row is updated rather than a new one created. realmObject itself
     * is returned, not a new proxy.
     */
    static TransactionsFeeRealm update(Realm realm, TransactionsFeeRealmColumnInfo columnInfo, TransactionsFeeRealm realmObject, TransactionsFeeRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int i = 2 % 2;
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) realmObject;
        final com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface newObjectCopy = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxyInterface) newObject;
        final Table table = realm.getTable(TransactionsFeeRealm.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.transIdColKey, Long.valueOf(newObjectCopy.realmGet$transId()));
        builder.addDouble(columnInfo.moneyInColKey, Double.valueOf(newObjectCopy.realmGet$moneyIn()));
        builder.addDouble(columnInfo.moneyOutColKey, Double.valueOf(newObjectCopy.realmGet$moneyOut()));
        builder.addString(columnInfo.fundsTypeColKey, newObjectCopy.realmGet$fundsType());
        builder.updateExistingTopLevelObject();
        int step = sequenceA + 1;
        sequenceB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return realmObject;
    }

    /**
     * Returns "Invalid object" for a deleted object or a closed realm without touching the row.
     * Otherwise it lists the four fields in schema order, e.g. TransactionsFeeRealm =
     * proxy[{transId:7},{moneyIn:1.5},{moneyOut:0.0},{fundsType:x}].
     */
    @Override
    public String toString() {
        int i = 2 % 2;
        int step = sequenceB + 37;
        sequenceA = step % 128;
        int parity = step % 2;
        if (!RealmObject.isValid(this)) {
            int step2 = sequenceB + 5;
            sequenceA = step2 % 128;
            int parity2 = step2 % 2;
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TransactionsFeeRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("transId:");
        stringBuilder.append(realmGet$transId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("moneyIn:");
        stringBuilder.append(realmGet$moneyIn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("moneyOut:");
        stringBuilder.append(realmGet$moneyOut());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("fundsType:");
        stringBuilder.append(realmGet$fundsType());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which read its realm and row to decide
     * whether an object is already managed and where.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        int i = 2 % 2;
        int counter = sequenceB;
        int step = counter + 125;
        sequenceA = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        ProxyState<TransactionsFeeRealm> state = this.proxyState;
        counter += 101;
        sequenceA = counter % 128;
        if (counter % 2 == 0) {
            int fault = 6 / 0;
        }
        return state;
    }

    /**
     * Builds the hash from the realm path, the table name and the object key, three of the
     * identities equals compares, so equal proxies hash alike. Field values play no part, so the
     * hash stays the same while fields change.
     */
    @Override
    public int hashCode() {
        int i = 2 % 2;
        final String realmName = this.proxyState.getRealm$realm().getPath();
        final String tableName = this.proxyState.getRow$realm().getTable().getName();
        final long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int result;
        if (realmName != null) {
            result = realmName.hashCode();
        } else {
            int step = sequenceA + 51;
            sequenceB = step % 128;
            int parity = step % 2;
            result = 0;
        }
        if (tableName != null) {
            int step2 = sequenceA + 67;
            sequenceB = step2 % 128;
            int parity2 = step2 % 2;
            tableHash = tableName.hashCode();
            int step3 = sequenceA + 51;
            sequenceB = step3 % 128;
            int parity3 = step3 % 2;
        }
        // 527 is 17 * 31, the seed of the usual 31-based hash
        result += 527;
        // The object key is folded by XORing its high 32 bits into the low ones before the int
        // cast. For a null path, a null table name and key 5: result is 527, then (527*31 + 0)*31
        // + 5 = 506452.
        int hash = (result * 31 + tableHash) * 31 + (int) (rowIndex >>> 32 ^ rowIndex);
        int step4 = sequenceB + 65;
        sequenceA = step4 % 128;
        int parity4 = step4 % 2;
        return hash;
    }

    /**
     * Two proxies are equal when their realms have the same path, the same frozen state and the
     * same version, and they point at tables with the same name and hold the same object key.
     * Field values are never compared. Any object of another class, including a plain unmanaged
     * TransactionsFeeRealm, is never equal to a proxy.
     */
    @Override
    public boolean equals(Object obj) {
        int i = 2 % 2;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            int step = sequenceB + 103;
            sequenceA = step % 128;
            com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy aRealmObject;
            BaseRealm realm;
            BaseRealm otherRealm;
            pathsChecked: {
                String path2;
                firstPathNull: {
                    String path1;
                    if (step % 2 == 0) {
                        aRealmObject = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy) obj;
                        realm = this.proxyState.getRealm$realm();
                        otherRealm = aRealmObject.proxyState.getRealm$realm();
                        path1 = realm.getPath();
                        path2 = otherRealm.getPath();
                        int fault = 24 / 0;
                        if (path1 == null) {
                            break firstPathNull;
                        }
                    } else {
                        aRealmObject = (com_dortatra_mpesa_shared_TransactionsFeeRealmRealmProxy) obj;
                        realm = this.proxyState.getRealm$realm();
                        otherRealm = aRealmObject.proxyState.getRealm$realm();
                        path1 = realm.getPath();
                        path2 = otherRealm.getPath();
                        if (path1 == null) {
                            break firstPathNull;
                        }
                    }
                    // With a non-null first path, the paths have to match exactly.
                    if (!path1.equals(path2)) {
                        return false;
                    }
                    break pathsChecked;
                }
                // Two null paths count as matching.
                if (path2 != null) {
                    return false;
                }
            }
            // A frozen object and a live one are never equal, even when they point at the same
            // row.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                int step2 = sequenceA + 25;
                sequenceB = step2 % 128;
                int parity = step2 % 2;
                return false;
            }
            // Different version IDs mean the objects come from different snapshots, so they are
            // unequal even for the same row.
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                int step3 = sequenceB + 125;
                sequenceA = step3 % 128;
                int parity2 = step3 % 2;
                return false;
            }
            final String tableName = this.proxyState.getRow$realm().getTable().getName();
            final String otherTableName = aRealmObject.proxyState.getRow$realm().getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            // With realm, version and table matching, the object key alone decides.
            return this.proxyState.getRow$realm().getObjectKey() == aRealmObject.proxyState.getRow$realm().getObjectKey();
        }
        int step = sequenceB + 57;
        sequenceA = step % 128;
        int parity = step % 2;
        return false;
    }

    /**
     * keyA and keyB feed the index and length steps of decodeString, and keyC is passed to its
     * first-character helper. Each call replaces encodedBytes with a new array.
     */
    static void initDecodeKeys() {
        keyA = 627521594;
        keyB = -95737712;
        keyC = 1570602917;
        encodedBytes = new byte[]{87, 14, -61, 16, 24, -6, -21, 87, 53, -64, 4, -25, -17, 18, 86, -66, 103, -105, 85, -74,
                -66, 67, 85, 14, 12, -34, 26, -12, 13, 2, -12};
    }

    /**
     * The cast to T is unchecked, so any Throwable, checked or not, is thrown without being
     * declared or wrapped. The RuntimeException return type only lets callers write throw
     * rethrow(t) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * INTERNAL_CLASS_NAME is the name TransactionsFeeRealmColumnInfo uses to find this class in
     * the schema, and the value getSimpleClassName returns.
     */
    public static final class ClassNameHelper {

        public static final String INTERNAL_CLASS_NAME = "TransactionsFeeRealm";
    }

    /**
     * Holds the four column keys. It is resolved from an OsSchemaInfo once, and further instances
     * are made as field-by-field copies through the copy methods instead of resolving the names
     * again.
     */
    static final class TransactionsFeeRealmColumnInfo extends ColumnInfo {

        /**
         * Each key is valid only for the schema it was resolved from.
         */
        long transIdColKey;
        long moneyInColKey;
        long moneyOutColKey;
        long fundsTypeColKey;

        /**
         * super(4) sizes the base class for four columns. Names are decoded in pairs, and each
         * pair goes to addColumnDetails, which returns the column key found in objectSchemaInfo.
         * The pairs follow the schema order: primary key, the two doubles, then the string. The
         * schema has to contain this class, since it is looked up by INTERNAL_CLASS_NAME first.
         */
        TransactionsFeeRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo(ClassNameHelper.INTERNAL_CLASS_NAME);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
            int length = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            char key = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] out = new Object[1];
            decodeColumnName(offset, length, key, out);
            String columnName = ((String) out[0]).intern();
            int offset2 = TextUtils.getTrimmedLength("");
            int length2 = 7 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            float pointLength = PointF.length(0.0F, 0.0F);
            char key2 = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out2 = new Object[1];
            decodeColumnName(offset2, length2, key2, out2);
            transIdColKey = addColumnDetails(columnName, ((String) out2[0]).intern(), objectSchemaInfo);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int offset3 = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6;
            int length3 = 7 - TextUtils.getTrimmedLength("");
            char key3 = (char) (TextUtils.indexOf("", "", 0) + 36892);
            Object[] out3 = new Object[1];
            decodeColumnName(offset3, length3, key3, out3);
            String columnName2 = ((String) out3[0]).intern();
            int offset4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 7;
            int length4 = View.combineMeasuredStates(0, 0) + 7;
            char key4 = (char) (View.MeasureSpec.getMode(0) + 36892);
            Object[] out4 = new Object[1];
            decodeColumnName(offset4, length4, key4, out4);
            moneyInColKey = addColumnDetails(columnName2, ((String) out4[0]).intern(), objectSchemaInfo);
            int offset5 = 13 - TextUtils.indexOf("", '0');
            int length5 = Color.rgb(0, 0, 0) + 16777224;
            float maxVolume = AudioTrack.getMaxVolume();
            char key5 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 4392);
            Object[] out5 = new Object[1];
            decodeColumnName(offset5, length5, key5, out5);
            String columnName3 = ((String) out5[0]).intern();
            int offset6 = 14 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int length6 = 8 - View.resolveSize(0, 0);
            float pointLength2 = PointF.length(0.0F, 0.0F);
            char key6 = (char) (4393 - (pointLength2 > 0.0F ? 1 : pointLength2 == 0.0F ? 0 : -1));
            Object[] out6 = new Object[1];
            decodeColumnName(offset6, length6, key6, out6);
            moneyOutColKey = addColumnDetails(columnName3, ((String) out6[0]).intern(), objectSchemaInfo);
            float pointLength3 = PointF.length(0.0F, 0.0F);
            int offset7 = (pointLength3 > 0.0F ? 1 : pointLength3 == 0.0F ? 0 : -1) + 22;
            int length7 = TextUtils.indexOf("", "", 0, 0) + 9;
            char key7 = (char) (34963 - (android.os.Process.myPid() >> 22));
            Object[] out7 = new Object[1];
            decodeColumnName(offset7, length7, key7, out7);
            String columnName4 = ((String) out7[0]).intern();
            int offset8 = KeyEvent.keyCodeFromString("") + 22;
            int length8 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 9;
            char key8 = (char) (34963 - (ViewConfiguration.getFadingEdgeLength() >> 16));
            Object[] out8 = new Object[1];
            decodeColumnName(offset8, length8, key8, out8);
            fundsTypeColKey = addColumnDetails(columnName4, ((String) out8[0]).intern(), objectSchemaInfo);
        }

        /**
         * super copies the base state, then copy(src, this) fills the four key fields; src has to
         * be a TransactionsFeeRealmColumnInfo.
         */
        TransactionsFeeRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance built by the copy constructor, carrying over this instance's keys
         * and the requested mutability.
         */
        @Override
        public final ColumnInfo copy(boolean mutable) {
            int i = 2 % 2;
            TransactionsFeeRealmColumnInfo columnInfo = new TransactionsFeeRealmColumnInfo(this, mutable);
            int step = copyCounter + 55;
            sequenceC = step % 128;
            int parity = step % 2;
            return columnInfo;
        }

        /**
         * Both arguments have to be TransactionsFeeRealmColumnInfo; the four keys are copied field
         * by field from rawSrc to rawDst.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            int i = 2 % 2;
            int counter = copyCounter;
            int step = counter + 109;
            sequenceC = step % 128;
            if (step % 2 != 0) {
                final TransactionsFeeRealmColumnInfo src = (TransactionsFeeRealmColumnInfo) rawSrc;
                final TransactionsFeeRealmColumnInfo dst = (TransactionsFeeRealmColumnInfo) rawDst;
                dst.transIdColKey = src.transIdColKey;
                dst.moneyInColKey = src.moneyInColKey;
                dst.moneyOutColKey = src.moneyOutColKey;
                dst.fundsTypeColKey = src.fundsTypeColKey;
                counter += 115;
                sequenceC = counter % 128;
                if (counter % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return;
            }
            final TransactionsFeeRealmColumnInfo src = (TransactionsFeeRealmColumnInfo) rawSrc;
            final TransactionsFeeRealmColumnInfo dst = (TransactionsFeeRealmColumnInfo) rawDst;
            dst.transIdColKey = src.transIdColKey;
            dst.moneyInColKey = src.moneyInColKey;
            dst.moneyOutColKey = src.moneyOutColKey;
            dst.fundsTypeColKey = src.fundsTypeColKey;
            throw null;
        }

        /**
         * Source table for decodeColumnName. Each call reads entries offset through offset +
         * length - 1, which have to lie within its 31 entries.
         */
        private static char[] encodedChars =
                new char[] {
                        0x9441, 0x9e9a, 0x81ee, 0xb4cc, 0xbf32, 0xa22d, 0xd57f, 0x0444, 0x0e9b, 0x11fd, 0x24db, 0x2f24, 0x3231,
                        0x4569, 0x8571, 0x8fae, 0x90c8, 0xa5ee, 0xae11, 0xb302, 0xc447, 0xc963, 0x1cc0, 0x160e, 0x0972, 0x3c55,
                        0x37a1, 0x2aa3, 0x5df1, 0x50dd, 0x4a2b };
        /**
         * Passed to helper e for every character decodeColumnName produces.
         */
        private static long keyLong = 3556063551980412648L;
        /**
         * copyCounter and sequenceC are advanced by the copy methods, and charCounterA and
         * charCounterB by decodeColumnName; each is kept modulo 128.
         */
        private static int copyCounter;
        private static int charCounterA;
        private static int charCounterB = 1, sequenceC = 1;

        // Decodes a column name from encodedChars into out[0] with the help of reflectively loaded methods.
        private static void decodeColumnName(int offset, int length, char key, Object[] out) {
            try {
                int i = 2 % 2;
                // Works in two passes. The first fills decoded with one long per position; the
                // second narrows each long to a char. Neither loop increments state.position
                // itself: helper f, called at the end of each step with the state, is the only
                // code that moves it forward.
                CharDecodeState state = new CharDecodeState();
                long[] decoded = new long[length];
                state.position = 0;
                Throwable failure;
                while (true) {
                    if (state.position >= length) {
                        char[] chars = new char[length];
                        state.position = 0;
                        int step = charCounterA + 53;
                        charCounterB = step % 128;
                        int parity = step % 2;
                        while (true) {
                            if (state.position >= length) {
                                String result = new String(chars);
                                int step2 = charCounterB + 45;
                                charCounterA = step2 % 128;
                                int parity2 = step2 % 2;
                                out[0] = result;
                                return;
                            }
                            // The cast keeps the low 16 bits of each decoded long as the
                            // character.
                            chars[state.position] = (char) (int) decoded[state.position];
                            try {
                                Object[] args = {state, state};
                                Object method = ReflectionCache.methodCache.get(-1013946521);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getScrollBarFadeDuration()
                                            >> 16) + 33201), View.MeasureSpec.makeMeasureSpec(0, 0) + 71,
                                            61957 - TextUtils.indexOf("", '0', 0, 0)))
                                            .getMethod("f", Object.class, Object.class);
                                    ReflectionCache.methodCache.put(-1013946521, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        break;
                    }
                    int step = charCounterB + 123;
                    charCounterA = step % 128;
                    int parity = step % 2;
                    int position = state.position;
                    // Helper d expands the table character to a long. Helper e then combines it
                    // with the position, keyLong and key to give the decoded value.
                    char encodedChar = encodedChars[offset + state.position];
                    long expanded;
                    try {
                        Object[] args = {(int) encodedChar};
                        Object method = ReflectionCache.methodCache.get(-557190452);
                        if (method == null) {
                            char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    56 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 61221)).getMethod("d", int.class);
                            ReflectionCache.methodCache.put(-557190452, method);
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    long currentPosition = state.position;
                    long charKey = keyLong;
                    long decodedChar;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = charKey;
                        args[1] = currentPosition;
                        args[0] = expanded;
                        Object method = ReflectionCache.methodCache.get(-1442191299);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) ReflectionCache.loadClass((char) ((elapsedCpuTime
                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 7714),
                                    (android.os.Process.myPid() >> 22) + 53,
                                    (ViewConfiguration.getTapTimeout() >> 16) + 77927))
                                    .getMethod("e", long.class, long.class, long.class, int.class);
                            ReflectionCache.methodCache.put(-1442191299, method);
                        }
                        decodedChar = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // The result is stored at the position read before the helpers ran, so a
                    // helper that changes state.position cannot shift where the value lands.
                    decoded[position] = decodedChar;
                    try {
                        Object[] args = {state, state};
                        Object method = ReflectionCache.methodCache.get(-1013946521);
                        if (method == null) {
                            char classKey = (char) (View.getDefaultSize(0, 0) + 33201);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 71,
                                    61959
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("f", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-1013946521, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                    break;
                }
                // Only reached after a helper call fails. When there is a cause it is thrown
                // instead of the reflection wrapper, so callers see the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Same unchecked rethrow as in the outer class, declared again in this nested class for
         * decodeColumnName.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
