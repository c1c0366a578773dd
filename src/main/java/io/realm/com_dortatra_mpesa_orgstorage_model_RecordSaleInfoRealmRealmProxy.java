/*
 * Maps the four string fields of a RecordSaleInfoRealm model onto one Realm table row and supplies
 * the static helpers Realm uses to build, copy, insert and detach such objects. A managed instance
 * reads and writes its row through a ProxyState, using column keys held in a
 * RecordSaleInfoRealmColumnInfo resolved from the schema. copyOrUpdate picks between update and
 * copy, the insert methods write rows directly through native Table calls, and createDetachedCopy
 * builds unmanaged objects. Property and JSON key names are built at run time by decodeString, so
 * the static initializer must fill encodedChars and decodeKey before the expected schema is
 * created. The uuid column is the primary key: it is looked up before a row is created and cannot
 * be set on a managed object after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm;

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

import decoder.CipherState;
import decoder.DecodeCursor;
import decoder.ReflectionRegistry;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances come only from the package-private constructor below, called while
 * BaseRealm.objectContext holds a realm, row and column info. The constructor body dereferences
 * proxyState, so that field must already be set when the body runs, and in the shown code only
 * realm$injectObjectContext assigns it.
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy extends RecordSaleInfoRealm
    implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface {

    /**
     * Holds the table's four column keys. One constructor resolves them against an OsSchemaInfo,
     * and the other copies them from an existing ColumnInfo with a given mutability.
     */
    static final class RecordSaleInfoRealmColumnInfo extends ColumnInfo {
        /**
         * This key and the two below are read only in the final XOR of decodeColumnName. Each is
         * first XORed with the same 64-bit constant before it is mixed into a decoded character.
         */
        private static int intKey = 1392933310;
        private static char charKey = '\u79be';
        private static long longKey = 2020366746075983127L;
        /**
         * Column keys returned by addColumnDetails in the schema constructor. They are passed to
         * every Row, Table and OsObjectBuilder call in the outer class, and copy(ColumnInfo,
         * ColumnInfo) must move each one.
         */
        long operatorIdColKey;
        long shortCodeColKey;
        long nameColKey;
        long uuidColKey;

        /**
         * Each addColumnDetails call takes a field name and a column name, both produced by
         * decodeColumnName and interned, and returns the key stored in the matching field.
         */
        RecordSaleInfoRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The argument 4 is the number of column keys this constructor goes on to register.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("RecordSaleInfoRealm");
            // For this column and the next two, both name arguments come from identical
            // decodeColumnName calls, so the field name and the column name are decoded from the
            // same inputs.
            this.operatorIdColKey = addColumnDetails(
                    decodeColumnName((char) 0, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    decodeColumnName((char) 0, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    objectSchemaInfo);
            this.shortCodeColKey = addColumnDetails(
                    decodeColumnName((char) 0, new char[]{}, new char[]{}, 1340171418, new char[]{}).intern(),
                    decodeColumnName((char) 0, new char[]{}, new char[]{}, 1340171418, new char[]{}).intern(),
                    objectSchemaInfo);
            this.nameColKey = addColumnDetails(
                    decodeColumnName((char) 61067, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    decodeColumnName((char) 61067, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    objectSchemaInfo);
            // Unlike the three columns above, the two names here come from decodeColumnName calls
            // with different key arguments, 51643 and 0.
            this.uuidColKey = addColumnDetails(
                    decodeColumnName((char) 51643, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    decodeColumnName((char) 0, new char[]{}, new char[]{}, 0, new char[]{}).intern(),
                    objectSchemaInfo);
        }

        /**
         * The superclass copies the shared ColumnInfo state and the mutable flag. copy(src, this)
         * then fills the four key fields, which the superclass has no knowledge of.
         */
        RecordSaleInfoRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Routes through the copy constructor, so the returned instance carries the same four
            // keys under the requested mutability.
            return new RecordSaleInfoRealmColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts throw ClassCastException if either argument is a ColumnInfo of another
            // model type. A key field added later that is not assigned here would be lost on every
            // copy.
            final RecordSaleInfoRealmColumnInfo src = (RecordSaleInfoRealmColumnInfo) rawSrc;
            final RecordSaleInfoRealmColumnInfo dst = (RecordSaleInfoRealmColumnInfo) rawDst;
            dst.operatorIdColKey = src.operatorIdColKey;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.nameColKey = src.nameColKey;
            dst.uuidColKey = src.uuidColKey;
        }

        // Decodes an obfuscated column name through reflectively loaded cipher steps.
        private static String decodeColumnName(char key, char[] seed, char[] table, int shift, char[] encoded) {
            // The whole body is wrapped so that any Throwable, including checked ones unwrapped
            // from reflective calls, leaves through rethrow without a throws clause.
            try {
                // The seed and table arrays are copied before they are changed, so the caller's
                // arrays stay untouched. The key is XORed into the first seed entry and the shift
                // is added to the third table entry.
                CipherState state = new CipherState();
                int seedLength = seed.length;
                char[] seedCopy = new char[seedLength];
                int tableLength = table.length;
                char[] tableCopy = new char[tableLength];
                System.arraycopy(seed, 0, seedCopy, 0, seedLength);
                System.arraycopy(table, 0, tableCopy, 0, tableLength);
                seedCopy[0] ^= key;
                tableCopy[2] += (char) shift;
                int length = encoded.length;
                char[] decoded = new char[length];
                // state.index drives the loop and is also passed as part of state to the reflected
                // steps below. It is advanced once per iteration at the end.
                state.index = 0;
                while (state.index < length) {
                    int first;
                    try {
                        Object[] args = {state};
                        // Each step follows the same pattern. The Method is looked up in
                        // ReflectionRegistry.methodCache by an integer id, and on a miss it is
                        // loaded through ReflectionRegistry.loadClass and getMethod and then
                        // cached. The call passes a null receiver, so the loaded method must be
                        // static.
                        Object method = ReflectionRegistry.methodCache.get(1479094806);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) 0, 64, 94648))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(1479094806, method);
                        }
                        // The boxed Integer result is unboxed into first, which then serves as an
                        // index into tableCopy.
                        first = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the target's exception in an
                        // InvocationTargetException, so its cause is rethrown to surface the
                        // original failure. A Throwable with no cause, such as a lookup failure,
                        // is rethrown as is.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int second;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionRegistry.methodCache.get(54284564);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) 10742, 105, 7039))
                                    .getMethod("", Object.class);
                            ReflectionRegistry.methodCache.put(54284564, method);
                        }
                        // second is used below as an index into both seedCopy and tableCopy.
                        second = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The seed index cycles through the first four seed entries: at state.index 5,
                    // for example, it reads seedCopy[5 % 4] = seedCopy[1]. That value is
                    // multiplied by 32718.
                    int mixed = seedCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[first];
                    try {
                        // This step's return value is ignored. The only value read afterwards that
                        // it could have changed is state.carry, stored into seedCopy below.
                        Object[] args = {state, mixed, (int) tableChar};
                        Object method = ReflectionRegistry.methodCache.get(-690698515);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) 43236, 74, 100225))
                                    .getMethod("", Object.class, int.class, int.class);
                            ReflectionRegistry.methodCache.put(-690698515, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The same multiplier is applied, this time to the seed entry chosen by
                    // second. tableCopy[first] is read again after the previous step has run.
                    int mixedNext = seedCopy[second] * 32718;
                    char tableCharNext = tableCopy[first];
                    char replaced;
                    try {
                        Object[] args = {mixedNext, (int) tableCharNext};
                        Object method = ReflectionRegistry.methodCache.get(1275198598);
                        if (method == null) {
                            method = ((Class) ReflectionRegistry.loadClass((char) 0, 83, 123743))
                                    .getMethod("", int.class, int.class);
                            ReflectionRegistry.methodCache.put(1275198598, method);
                        }
                        // This step returns a boxed Character that replaces a table entry below.
                        replaced = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The table and seed entries are written back in place, so each later
                    // character depends on every earlier iteration. Reordering or skipping these
                    // writes changes all following output.
                    tableCopy[second] = replaced;
                    seedCopy[second] = state.carry;
                    int index = state.index;
                    char encodedChar = encoded[state.index];
                    // The long XOR result is cast to int and then to char, which keeps only its
                    // low 16 bits.
                    decoded[index] = (char) (int) (seedCopy[second] ^ encodedChar
                            ^ (longKey ^ 0xc0b5adc7530679beL)
                            ^ (int) (intKey ^ 0xc0b5adc7530679beL)
                            ^ (char) (int) (charKey ^ 0xc0b5adc7530679beL));
                    state.index++;
                }
                // The result always has exactly encoded.length characters, one per loop pass.
                return new String(decoded);
            } catch (Throwable undeclared) {
                throw rethrow(undeclared);
            }
        }

        /**
         * A generic throw helper: T is inferred as RuntimeException at the call site, so a checked
         * Throwable can be thrown without being declared. The RuntimeException return type lets
         * callers write throw rethrow(...), though the method never returns normally.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Holds the same class name that schema lookups and getSimpleClassName use.
         */
        public static final String INTERNAL_CLASS_NAME = "RecordSaleInfoRealm";
    }

    /**
     * Source characters for every name read by decodeString. The slices used in this class are
     * (offset 0, length 10), (10, 9), (19, 4), (23, 4) and (27, 8), which lie end to end over
     * positions 0 to 34.
     */
    private static char[] encodedChars;
    /**
     * Passed as the table key to the mixing step inside decodeString.
     */
    private static long decodeKey;

    static {
        // Static initializers run in textual order, so this call happens before
        // expectedObjectSchemaInfo below is built with decodeString. Moving it after that field
        // would make decodeString read unset tables.
        initDecodeTables();
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and then returned by getExpectedObjectSchemaInfo on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every getter, setter, equals and
     * hashCode dereferences them.
     */
    private RecordSaleInfoRealmColumnInfo columnInfo;
    private ProxyState<RecordSaleInfoRealm> proxyState;

    com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy() {
        // This marks the end of construction. After it, the realmSet$ methods write through the
        // row instead of taking the default-value path.
        proxyState.setConstructionFinished();
    }

    /**
     * The only writer of the two decode tables. It is called once, from the static initializer.
     */
    static void initDecodeTables() {
        encodedChars = new char[]{};
        decodeKey = -4169589982542781992L;
    }

    // Decodes an obfuscated string from the encoded character table.
    private static String decodeString(char key, int offset, int length) {
        // The decode runs in two passes: the first maps each encoded character to a long, and the
        // second narrows each long to a char. Any Throwable escapes through rethrow.
        try {
            // The loop below has no increment of its own. It relies on the step invoked at the end
            // of each iteration to move cursor.position forward.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                // The encoded character is read at offset plus the current position, so offset +
                // length must lie within encodedChars.
                char encoded = encodedChars[offset + cursor.position];
                long mapped;
                try {
                    // The first step turns the encoded character, passed as an int, into a long.
                    Object[] args = {(int) encoded};
                    Object method = ReflectionRegistry.methodCache.get(-557190452);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) 0, 55, 61221))
                                .getMethod("", int.class);
                        ReflectionRegistry.methodCache.put(-557190452, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                long position = cursor.position;
                long tableKey = decodeKey;
                long mixed;
                try {
                    // This step mixes the mapped value with the current position, decodeKey and
                    // the caller's key character.
                    Object[] args = {mapped, position, tableKey, (int) key};
                    Object method = ReflectionRegistry.methodCache.get(-1442191299);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) 7715, 53, 77927))
                                .getMethod("", long.class, long.class, long.class, int.class);
                        ReflectionRegistry.methodCache.put(-1442191299, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = mixed;
                try {
                    // The same cursor is passed as both arguments to the step that advances
                    // cursor.position.
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionRegistry.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) 33201, 71, 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The second pass resets the cursor to 0 and uses the same advancing step. Each long
            // is cast to int and then to char, which keeps its low 16 bits.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                chars[cursor.position] = (char) (int) decoded[cursor.position];
                try {
                    Object[] args = {cursor, cursor};
                    Object method = ReflectionRegistry.methodCache.get(-1013946521);
                    if (method == null) {
                        method = ((Class) ReflectionRegistry.loadClass((char) 33201, 71, 61958))
                                .getMethod("", Object.class, Object.class);
                        ReflectionRegistry.methodCache.put(-1013946521, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return new String(chars);
        } catch (Throwable undeclared) {
            // Any failure, checked or unchecked, from the reflective steps leaves here unchanged.
            throw rethrow(undeclared);
        }
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes this method run at most once per instance. A proxy keeps the
        // realm and row it was first bound to.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance, copyOrUpdate and
        // createOrUpdateUsingJsonObject set just before constructing a proxy. The column info is
        // cast to this model's type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (RecordSaleInfoRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<RecordSaleInfoRealm>(this);
        // Copies the realm, row, default-value flag and excluded fields into proxyState so that
        // later reads and writes no longer depend on the shared context, which callers clear right
        // after construction.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$operatorId() {
        // The validity check runs before the read, so a closed or invalid realm fails here. The
        // value comes straight from the row by column key and is never cached in the object.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.operatorIdColKey);
    }

    @Override
    public void realmSet$operatorId(String value) {
        // While the proxy is under construction, a write is a default-value write: it is dropped
        // unless the context allowed default values. Otherwise it goes through the table with a
        // trailing true flag, unlike the false flag used by the native insert calls.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorIdColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.operatorIdColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        // After construction, the write goes straight to the row once the realm has passed its
        // validity check. A null value becomes setNull rather than setString.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorIdColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.operatorIdColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$shortCode() {
        // Same read path as realmGet$operatorId, using the shortCode column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.shortCodeColKey);
    }

    @Override
    public void realmSet$shortCode(String value) {
        // Same construction and default-value rules as realmSet$operatorId, applied to the
        // shortCode column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCodeColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.shortCodeColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortCodeColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.shortCodeColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$name() {
        // Same read path as realmGet$operatorId, using the name column key.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same construction and default-value rules as realmSet$operatorId, applied to the name
        // column.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
        } else {
            proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        // Returns the primary-key value read from the uuid column.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // During construction the call is ignored even when default values are accepted. The
        // primary key reaches a managed row only through createObjectInternal, OsObjectBuilder or
        // createRowWithPrimaryKey.
        if (proxyState.isUnderConstruction()) {
            // default value of the field is used
            return;
        }

        // This is the primary key
        proxyState.getRealm$realm().checkIfValid();
        // Once construction has finished, every call throws after the validity check, whatever
        // value is passed.
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder is given the class name and the counts 4 and 0 as passed here. Four
        // addPersistedProperty calls follow, one per column.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "RecordSaleInfoRealm", false, 4, 0);
        // Each (key, offset, length) triple here reappears as the JSON key for the same field in
        // the two JSON methods, so the schema name and the JSON key for a field always decode from
        // the same input.
        builder.addPersistedProperty("", decodeString((char) 38482, 0, 10).intern(), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", decodeString((char) 37970, 10, 9).intern(), RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", decodeString((char) 41705, 19, 4).intern(), RealmFieldType.STRING, false, false, false);
        // Only this property has a non-empty first argument and a different flag pattern. Its
        // first argument uses the same triple (28357, 23, 4) that the JSON methods treat as the
        // primary-key field.
        builder.addPersistedProperty(decodeString((char) 28357, 23, 4).intern(), decodeString((char) 0, 27, 8).intern(), RealmFieldType.STRING, true, false, true);
        return builder.build();
    }

    /**
     * Returns the schema for this type of RealmObject.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static RecordSaleInfoRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // A new instance is created per call, resolving keys against the schema passed in.
        return new RecordSaleInfoRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the simple (non-qualified) class name of the RealmObject represented by this
     * Realm proxy class.
     */
    public static String getSimpleClassName() {
        // Returns the same text as ClassNameHelper.INTERNAL_CLASS_NAME.
        return "RecordSaleInfoRealm";
    }

    @SuppressWarnings("cast")
    public static RecordSaleInfoRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The decoded primary-key field name is used both to look up an existing row and to create
        // a new one.
        String primaryKeyField = decodeString((char) 28357, 23, 4).intern();
        final List<String> excludeFields = Collections.<String> emptyList();
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy obj = null;
        // With update set, a non-null primary key is searched in the uuid column. A match yields a
        // proxy over the existing row. A null value or no match leaves obj null, so a new object
        // is created below.
        if (update) {
            Table table = realm.getTable(RecordSaleInfoRealm.class);
            long pkColumnKey = ((RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class)).uuidColKey;
            // This initial value is overwritten on both branches below.
            long rowIndex = Table.NO_MATCH;
            if (json.isNull(primaryKeyField)) {
                rowIndex = Table.NO_MATCH;
            } else {
                rowIndex = table.findFirstString(pkColumnKey, json.getString(primaryKeyField));
            }
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The object context is set only around the proxy constructor and cleared in
                // finally, so an exception does not leave the thread-local context bound to this
                // row.
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class), false, Collections.<String> emptyList());
                    obj = new io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // A new object needs the primary-key field in the JSON: a JSON null passes null as the
        // key, and a missing field throws IllegalArgumentException before any object is created.
        if (obj == null) {
            if (json.has(primaryKeyField)) {
                if (json.isNull(primaryKeyField)) {
                    obj = (io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy) realm.createObjectInternal(RecordSaleInfoRealm.class, null, true, excludeFields);
                } else {
                    obj = (io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy) realm.createObjectInternal(RecordSaleInfoRealm.class, json.getString(primaryKeyField), true, excludeFields);
                }
            } else {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
        }
        final com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) obj;
        // Only keys present in the JSON are applied. Absent keys leave the stored value as it was,
        // and a JSON null sets the field to null. The key name is decoded afresh for each of the
        // three lookups.
        if (json.has(decodeString((char) 38482, 0, 10).intern())) {
            if (json.isNull(decodeString((char) 38482, 0, 10).intern())) {
                objProxy.realmSet$operatorId(null);
            } else {
                objProxy.realmSet$operatorId((String) json.getString(decodeString((char) 38482, 0, 10).intern()));
            }
        }
        if (json.has(decodeString((char) 37970, 10, 9).intern())) {
            if (json.isNull(decodeString((char) 37970, 10, 9).intern())) {
                objProxy.realmSet$shortCode(null);
            } else {
                objProxy.realmSet$shortCode((String) json.getString(decodeString((char) 37970, 10, 9).intern()));
            }
        }
        if (json.has(decodeString((char) 41705, 19, 4).intern())) {
            if (json.isNull(decodeString((char) 41705, 19, 4).intern())) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString(decodeString((char) 41705, 19, 4).intern()));
            }
        }
        return obj;
    }

    /**
     * Builds a plain unmanaged RecordSaleInfoRealm, so the setters called here belong to the model
     * class and, unlike this proxy's realmSet$uuid, they can set the primary key.
     */
    @SuppressWarnings("cast")
    public static RecordSaleInfoRealm createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final RecordSaleInfoRealm obj = new RecordSaleInfoRealm();
        final com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) obj;
        boolean foundPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys are matched in order of appearance. A repeated key overwrites the earlier
            // value, and unknown keys are skipped whole with skipValue.
            String name = reader.nextName();
            if (name.equals(decodeString((char) 38482, 0, 10).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$operatorId((String) reader.nextString());
                } else {
                    // A null token must still be consumed with skipValue before the field is set
                    // to null, or the reader would stay on the same token.
                    reader.skipValue();
                    objProxy.realmSet$operatorId(null);
                }
            } else if (name.equals(decodeString((char) 37970, 10, 9).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$shortCode((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$shortCode(null);
                }
            } else if (name.equals(decodeString((char) 41705, 19, 4).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else if (name.equals(decodeString((char) 28357, 23, 4).intern())) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
                // The primary key counts as found even when its value was JSON null.
                foundPrimaryKey = true;
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        if (!foundPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        // The object is persisted only after the whole JSON object has been read and the key check
        // has passed, so a malformed stream leaves nothing in the realm.
        return realm.copyToRealmOrUpdate(obj);
    }

    static com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Ignore default values
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The context carries the realm, the row, this model's column info, a false flag and no
        // excluded fields. It is cleared straight after construction.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class), false, Collections.<String>emptyList());
        io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy obj = new io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static RecordSaleInfoRealm copyOrUpdate(Realm realm, RecordSaleInfoRealmColumnInfo columnInfo, RecordSaleInfoRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A managed, non-frozen object from another thread is rejected. One already in a realm
        // with the same path is returned as is. Frozen objects, unmanaged objects and objects from
        // another path fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this operation to their managed
        // results, so repeated references return the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RecordSaleInfoRealm) cachedRealmObject;
        }

        io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy realmObject = null;
        boolean canUpdate = update;
        // With update set, the source's uuid is searched. On a match, a proxy over the existing
        // row is cached before update writes into it. With no match, canUpdate turns false and a
        // new row is built by copy.
        if (canUpdate) {
            Table table = realm.getTable(RecordSaleInfoRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) object).realmGet$uuid();
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: with update true and an existing uuid, update overwrites that row. With update
        // false, copy creates a new row even if the uuid already exists.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static RecordSaleInfoRealm copy(Realm realm, RecordSaleInfoRealmColumnInfo columnInfo, RecordSaleInfoRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A repeated source object returns its earlier copy without touching the table.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (RecordSaleInfoRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(RecordSaleInfoRealm.class);
        // All four values, primary key included, are placed in the builder. createNewObject then
        // creates the row in one step, and the row is wrapped by newProxyInstance.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.operatorIdColKey, realmObjectSource.realmGet$operatorId());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());

        // Create the underlying object and cache it
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached under the source object so later references in the same operation
        // reuse it.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, RecordSaleInfoRealm object, Map<RealmModel,Long> cache) {
        // An object that is already managed in a realm with the same path is not inserted again,
        // and its existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordSaleInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecordSaleInfoRealmColumnInfo columnInfo = (RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) object).realmGet$uuid();
        // A null uuid skips the search, so rowIndex stays NO_MATCH and a row is created with a
        // null primary key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The key is cached before the fields are written. Only non-null strings are written, so a
        // null field keeps whatever value the new row was created with.
        cache.put(object, rowIndex);
        String realmGet$operatorId = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$operatorId();
        if (realmGet$operatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, realmGet$operatorId, false);
        }
        String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, realmGet$shortCode, false);
        }
        String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The table, its native pointer and the column info are resolved once for the whole batch
        // rather than once per object.
        Table table = realm.getTable(RecordSaleInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecordSaleInfoRealmColumnInfo columnInfo = (RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        RecordSaleInfoRealm object = null;
        while (objects.hasNext()) {
            object = (RecordSaleInfoRealm) objects.next();
            // Objects already in the cache, from earlier in this batch or from the caller, are
            // skipped. Managed objects in the same realm path are only recorded with their
            // existing key.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                // As in the single-object insert, an existing uuid raises the duplicate-key
                // exception. Rows created earlier in the batch are not rolled back by this code.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$operatorId = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$operatorId();
                if (realmGet$operatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, realmGet$operatorId, false);
                }
                String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, realmGet$shortCode, false);
                }
                String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, RecordSaleInfoRealm object, Map<RealmModel,Long> cache) {
        // Same early return as insert for objects already managed in a realm with the same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy)object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(RecordSaleInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecordSaleInfoRealmColumnInfo columnInfo = (RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) object).realmGet$uuid();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
        }
        // Unlike insert, a matching uuid reuses the existing row and no exception is raised.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        // Null fields are written explicitly as null here, so updating an existing row clears any
        // field that is null on the source, which insert does not do.
        String realmGet$operatorId = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$operatorId();
        if (realmGet$operatorId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, realmGet$operatorId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, false);
        }
        String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$shortCode();
        if (realmGet$shortCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, realmGet$shortCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, false);
        }
        String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The batch form of insertOrUpdate: same per-object rules, with the table and column info
        // resolved once.
        Table table = realm.getTable(RecordSaleInfoRealm.class);
        long tableNativePtr = table.getNativePtr();
        RecordSaleInfoRealmColumnInfo columnInfo = (RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(RecordSaleInfoRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        RecordSaleInfoRealm object = null;
        while (objects.hasNext()) {
            object = (RecordSaleInfoRealm) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy)object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) object).realmGet$uuid();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, (String)primaryKeyValue);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                // The cache entry is written before the fields, so the same object appearing again
                // in the iterator is skipped at the containsKey check.
                cache.put(object, rowIndex);
                String realmGet$operatorId = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$operatorId();
                if (realmGet$operatorId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, realmGet$operatorId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.operatorIdColKey, rowIndex, false);
                }
                String realmGet$shortCode = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$shortCode();
                if (realmGet$shortCode != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, realmGet$shortCode, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shortCodeColKey, rowIndex, false);
                }
                String realmGet$name = ((com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, rowIndex, false);
                }
            }
        }
    }

    public static RecordSaleInfoRealm createDetachedCopy(RecordSaleInfoRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or once currentDepth passes maxDepth, which bounds
        // recursion through object graphs.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        RecordSaleInfoRealm unmanagedObject;
        // The cache records each source object with the smallest depth it was copied at. Example:
        // first reached at depth 3, then again at depth 1: 1 < 3, so the fields are copied again
        // into the same unmanaged object and minDepth becomes 1. A later visit at depth 2 just
        // returns it.
        if (cachedObject == null) {
            unmanagedObject = new RecordSaleInfoRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (RecordSaleInfoRealm)cachedObject.object;
            }
            unmanagedObject = (RecordSaleInfoRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) realmObject;
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of operatorId
        unmanagedCopy.realmSet$operatorId(realmSource.realmGet$operatorId());

        // Deep copy of shortCode
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());

        // Deep copy of name
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());

        // Deep copy of uuid
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());

        return unmanagedObject;
    }

    static RecordSaleInfoRealm update(Realm realm, RecordSaleInfoRealmColumnInfo columnInfo, RecordSaleInfoRealm realmObject, RecordSaleInfoRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is the existing managed object and the source supplies new values. All four
        // values, uuid included, go into the builder.
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(RecordSaleInfoRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.operatorIdColKey, realmObjectSource.realmGet$operatorId());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());

        // Writes the builder's values into the row that already holds this primary key. The same
        // managed object that was passed in is returned.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    @Override
    public String toString() {
        // An invalid object is reported by a fixed text instead of failing in the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: RecordSaleInfoRealm =
        // proxy[{operatorId:a},{shortCode:b},{name:c},{uuid:d}]. Null fields print as null: three
        // through the explicit check, and uuid because StringBuilder.append prints a null String
        // as null.
        StringBuilder stringBuilder = new StringBuilder("RecordSaleInfoRealm = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("operatorId:");
        stringBuilder.append(realmGet$operatorId() != null ? realmGet$operatorId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("shortCode:");
        stringBuilder.append(realmGet$shortCode() != null ? realmGet$shortCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Exposes the proxy state that copyOrUpdate, insert and insertOrUpdate read to find an
        // object's realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // The hash is built from row identity (realm path, table name, object key) rather than
        // field values, so it stays fixed while fields change, and objects that are equal share
        // it.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit object key is folded into an int by XORing its high and low halves. For
        // example, key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another instance of this exact proxy class can be equal, so an unmanaged model
        // object with the same values never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy aRecordSaleInfoRealm = (com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aRecordSaleInfoRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Realm paths are compared with nulls handled on both sides before the frozen state is
        // checked.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies for the same row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRecordSaleInfoRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // After path, frozen state, version and table name match, the object key decides equality.
        if (proxyState.getRow$realm().getObjectKey() != aRecordSaleInfoRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Same sneaky-throw helper as in the nested class, used by decodeString so reflective failures
     * escape unwrapped and undeclared.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
