/*
 * Binds the TillNumbersRealm model to a Realm table. Proxy instances read and write one row's four
 * columns through ProxyState, and static helpers build the expected schema, create objects from
 * JSON, copy plain objects in, write rows directly by native table pointer, and make detached
 * copies. A proxy is usable only after three steps in order: the thread's BaseRealm object context
 * is set, the constructor runs while realm$injectObjectContext copies realm, row and column keys
 * from that context, and the context is cleared. newProxyInstance, copyOrUpdate and the JSON path
 * all follow that order. Lookups find the string primary key through uuidColKey, and the key
 * cannot be changed once a proxy is constructed. Property and column names are produced at runtime
 * by decodeString and by the nested column-info class's decodeText, which read keys and tables set
 * in static initialisers.
 */
package io.realm;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonToken;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import codec.PairCursor;
import codec.ReflectionCache;
import codec.TextCursor;

import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm;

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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of one TillNumbersRealm row. The accessor overrides go to the bound row instead of
 * to fields. The static helpers call the same realmGet$ and realmSet$ accessors through the proxy
 * interface, on both proxies and plain model objects.
 */
public class com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy extends TillNumbersRealm
        implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface {
    private static int decodeStateA;
    private static int decodeStateB = 1;
    /**
     * keyA to keyD are assigned by initKeys and mixed into every decodeString round, so they must
     * be set before the first decode runs.
     */
    private static char keyD;
    /**
     * Passed to the schema builder as the class's public name and as the public name of three of
     * the four properties.
     */
    private static final String NO_ALIAS = "";
    private static int stateB;
    private static char keyB;
    private static char keyC;
    private static char keyA;
    /**
     * Built once in the static initialiser and then handed out as the same instance by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    private static int js;
    /**
     * Column keys for the table behind this proxy's row, taken from the object context at
     * injection. Every getter and setter reads its column key from here.
     */
    private TillNumbersRealmColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this instance. It stays null until
     * realm$injectObjectContext runs, and that method uses null to tell whether injection has
     * already happened.
     */
    private ProxyState<TillNumbersRealm> proxyState;

    static {
        js = 1;
        // initKeys must run before createExpectedObjectSchemaInfo, because building the schema
        // calls decodeString and its rounds read keyA to keyD.
        initKeys();
        expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
        int offset = stateB + 59;
        js = offset % 128;
        offset = offset % 2;
    }

    // Decodes pairs of characters through sixteen reflective mixing rounds each.
    private static void decodeString(int length, char[] data, Object[] out) {
        try {
            // The cursor's index walks data two characters at a time. Nothing in this method
            // increments it: the loop relies on the reflective call that receives the cursor after
            // each pair to move it on.
            PairCursor cursor = new PairCursor();
            // result has the full length of data, but out[0] keeps only its first length
            // characters, so length may not exceed data.length. Because each pass reads two
            // characters, data needs an even length.
            char[] result = new char[data.length];
            cursor.index = 0;
            char[] pair = new char[2];
            int offset = decodeStateA + 35;
            decodeStateB = offset % 128;
            offset = offset % 2;
            while (cursor.index < data.length) {
                pair[0] = data[cursor.index];
                pair[1] = data[cursor.index + 1];
                // Every pair starts from the same sum, which drops by 40503 after each of the
                // sixteen rounds. Round r uses 58224 - 40503 * r: 58224 in round 0, 17721 in round
                // 1 and -22782 in round 2, going negative in int arithmetic from then on.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable error;
                    failed: {
                        if (round < 16) {
                            offset = decodeStateB + 59;
                            decodeStateA = offset % 128;
                            offset = offset % 2;
                            // The first half-step computes a new pair[1] from the old pair[1] and
                            // from terms built on pair[0], the sum, pair[0] >>> 5 and keyD. All of
                            // them are handed as ints to one cached reflective static method.
                            char high = pair[1];
                            char low = pair[0];
                            // By operator precedence this is (low + sum) XOR ((low << 4) + c),
                            // where c is the low 16 bits of keyB XORed with the long constant,
                            // since the cast to int and then to char keeps only those bits.
                            int mixed = low + sum ^ (low << 4) + (char) (int) (keyB ^ 0xb19a12dd06432ff9L);
                            int shifted = low >>> 5;
                            char roundKey = keyD;
                            char next;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) high;
                                // The method is looked up in ReflectionCache.methods under a fixed
                                // int key and loaded and stored only on the first miss, so later
                                // rounds and later pairs reuse the same Method.
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (9624
                                            - (ViewConfiguration.getScrollDefaultDelay() >> 16)),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 46,
                                            53856 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                // invoke with a null receiver works only for a static method. The
                                // boxed result is cast to Character, so any other return type
                                // fails with a ClassCastException, and that failure goes to the
                                // handler below.
                                next = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Failures leave the round loop through the labelled block so the
                                // shared handler after it can unwrap and rethrow them.
                                error = e;
                                break failed;
                            }
                            // The second half-step needs the pair[1] just computed to update
                            // pair[0] with keyA and keyC, so the two half-steps of a round must
                            // stay in this order.
                            pair[1] = next;
                            char first = pair[0];
                            int mixed2 = next + sum ^ (next << 4) + (char) (int) (keyA ^ 0xb19a12dd06432ff9L);
                            int shifted2 = next >>> 5;
                            char roundKey2 = keyC;
                            char next2;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey2;
                                args[2] = shifted2;
                                args[1] = mixed2;
                                args[0] = (int) first;
                                Object method = ReflectionCache.methods.get(-1348062641);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // This miss path shares the cache key of the first half-step.
                                    // Whichever half-step misses first loads the method, and both
                                    // reuse it afterwards.
                                    method = ((Class) ReflectionCache.loadClass((char) (9625
                                            - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                            46 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                            -16723359 - Color.rgb(0, 0, 0)))
                                            .getMethod("", int.class, int.class, int.class, int.class);
                                    ReflectionCache.methods.put(-1348062641, method);
                                }
                                next2 = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            pair[0] = next2;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // After sixteen rounds the transformed pair is written back at the same
                        // offsets it was read from.
                        result[cursor.index] = pair[0];
                        result[cursor.index + 1] = pair[1];
                        try {
                            // The cursor is passed as both arguments. In this pass, this call is
                            // the only step that can move cursor.index on to the next pair.
                            Object[] args = {cursor, cursor};
                            Object method = ReflectionCache.methods.get(1063528200);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) Color.blue(0),
                                        72 - TextUtils.getOffsetBefore("", 0), 92719 - TextUtils.getTrimmedLength("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.methods.put(1063528200, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Breaking here leaves the round loop without reaching the error
                            // handler below, which runs only when a reflective step failed.
                            break;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Reflective calls wrap their failures, so the underlying cause is rethrown
                    // when there is one, and the throwable itself when there is not.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions pass out unchanged even though this method declares
            // none.
            throw rethrow(thrown);
        }
    }

    /**
     * Marking construction finished switches every setter from the default-value path to direct
     * row writes. proxyState must already be set when this line runs.
     */
    com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        int offset = stateB + 43;
        js = offset % 128;
        if (offset % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Returning when state already exists stops a second call from rebinding the proxy to
        // whatever the thread context holds at that moment.
        if (this.proxyState != null) {
            return;
        }

        // The creator must have set the thread-local context just before construction, as
        // newProxyInstance, copyOrUpdate and createOrUpdateUsingJsonObject do. The context's
        // column info is cast to this model's column-info type.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (TillNumbersRealmColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<TillNumbersRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields come from the same context and decide how the
        // setters behave while the object is still under construction.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());

        offset = js + 77;
        stateB = offset % 128;
        offset = offset % 2;
    }

    @Override
    public String realmGet$tillNumber() {
        int offset = js + 71;
        stateB = offset % 128;
        // The owning realm is checked for validity before the string is read from the bound row's
        // tillNumber column.
        String toReturn;
        if (offset % 2 != 0) {
            proxyState.getRealm$realm().checkIfValid();
            toReturn = proxyState.getRow$realm().getString(columnInfo.tillNumberColKey);
            int trap = 88 / 0;
        } else {
            proxyState.getRealm$realm().checkIfValid();
            toReturn = proxyState.getRow$realm().getString(columnInfo.tillNumberColKey);
        }
        offset = js + 125;
        stateB = offset % 128;
        offset = offset % 2;
        return toReturn;
    }

    @Override
    public void realmSet$tillNumber(String value) {
        int offset = js + 19;
        stateB = offset % 128;
        if (offset % 2 != 0) {
            proxyState.isUnderConstruction();
            throw null;
        }
        // While the object is under construction, a write is kept only when the context accepts
        // default values, and then it goes through the Table with the default flag set rather than
        // through the row. If defaults are not accepted, the call is silently ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // A null value clears the column. The schema declares this string property nullable,
            // so the null write is allowed.
            if (value == null) {
                row.getTable().setNull(columnInfo.tillNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.tillNumberColKey, row.getObjectKey(), value, true);
            return;
        }
        // Once constructed, the realm is validated and the value is written straight to the bound
        // row.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tillNumberColKey);
            offset = js + 41;
            stateB = offset % 128;
            if (offset % 2 != 0) {
                int trap = 64 / 0;
            }
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.tillNumberColKey, value);
    }

    @Override
    public String realmGet$msisdn() {
        int offset = stateB + 121;
        js = offset % 128;
        if (offset % 2 == 0) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
            ((Object) null).hashCode();
            throw null;
        }
        // Same validity check and read as the tillNumber getter, but on the msisdn column.
        proxyState.getRealm$realm().checkIfValid();
        String toReturn = proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
        offset = stateB + 11;
        js = offset % 128;
        offset = offset % 2;
        return toReturn;
    }

    @Override
    public void realmSet$msisdn(String value) {
        int offset = stateB + 107;
        js = offset % 128;
        boolean underConstruction;
        if (offset % 2 == 0) {
            underConstruction = proxyState.isUnderConstruction();
            int trap = 23 / 0;
        } else {
            underConstruction = proxyState.isUnderConstruction();
        }
        // Same rule as realmSet$tillNumber while under construction: the call is ignored unless
        // defaults are accepted, and accepted values are written through the table with the
        // default flag.
        if (underConstruction) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                offset = stateB + 103;
                js = offset % 128;
                offset = offset % 2;
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                offset = js + 81;
                stateB = offset % 128;
                row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
            return;
        }
        // Managed path: validate the realm, then write either null or the string to the msisdn
        // column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            offset = stateB + 51;
            js = offset % 128;
            offset = offset % 2;
            proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
    }

    @Override
    public int realmGet$positionOrder() {
        int offset = stateB + 85;
        js = offset % 128;
        offset = offset % 2;
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and the cast keeps only its low 32 bits, so a stored
        // 4294967301 (2^32 + 5) reads back as 5.
        final int toReturn = (int) proxyState.getRow$realm().getLong(columnInfo.positionOrderColKey);
        offset = stateB + 99;
        js = offset % 128;
        offset = offset % 2;
        return toReturn;
    }

    @Override
    public void realmSet$positionOrder(int value) {
        int offset = js + 67;
        stateB = offset % 128;
        boolean underConstruction;
        if (offset % 2 != 0) {
            underConstruction = proxyState.isUnderConstruction();
            int trap = 41 / 0;
        } else {
            underConstruction = proxyState.isUnderConstruction();
        }
        // positionOrder is a required int, so this setter has no null branch. Under construction
        // it follows the same default-value rule as the string setters.
        if (underConstruction) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.positionOrderColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The managed write widens the int to the long the column stores.
        proxyState.getRow$realm().setLong(columnInfo.positionOrderColKey, value);
        offset = stateB + 115;
        js = offset % 128;
        if (offset % 2 == 0) {
            throw null;
        }
    }

    @Override
    public String realmGet$uuid() {
        int offset = stateB + 3;
        js = offset % 128;
        offset = offset % 2;
        proxyState.getRealm$realm().checkIfValid();

        // Reads the primary-key column. After construction this value can only be read, because
        // the matching setter rejects every change.
        String toReturn = proxyState.getRow$realm().getString(columnInfo.uuidColKey);

        offset = stateB + 103;
        js = offset % 128;
        offset = offset % 2;
        return toReturn;
    }

    @Override
    public void realmSet$uuid(String value) {
        int offset = js + 39;
        stateB = offset % 128;
        boolean underConstruction;
        if (offset % 2 != 0) {
            underConstruction = proxyState.isUnderConstruction();
            int trap = 99 / 0;
        } else {
            underConstruction = proxyState.isUnderConstruction();
        }
        // During construction the call has no effect. The primary key is supplied when the row is
        // created, by createObjectInternal, OsObjectBuilder or createRowWithPrimaryKey, and not
        // through this setter.
        if (underConstruction) {
            offset = js + 123;
            stateB = offset % 128;
            if (offset % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return;
        }
        // Once constructed, every call throws after the validity check, whatever the value, even
        // one equal to the stored key.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    /**
     * Declares the four persisted properties in the order the column keys are used elsewhere: two
     * nullable strings, a required integer, and a required string that is the primary key. The two
     * count arguments given to the builder, 4 persisted and 0 computed, must match the number of
     * addPersistedProperty calls.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class is registered under ClassNameHelper.INTERNAL_CLASS_NAME and not as embedded.
        // The 4 and 0 that follow are the persisted and computed property counts.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(
                NO_ALIAS,
                ClassNameHelper.INTERNAL_CLASS_NAME,
                false, 4, 0);
        {
            char[] key = {};
            // Each property's internal name is produced at runtime by decodeString. The length
            // argument comes from an expression over platform values, and the result is interned
            // before use.
            final int code = (ViewConfiguration.getEdgeSlop() >> 16) + 10;
            Object[] cm = new Object[1];
            decodeString(code, key, cm);
            builder.addPersistedProperty(NO_ALIAS, ((String) cm[0]).intern(), RealmFieldType.STRING,
                    false, false, false);
        }

        {
            final float scrollFriction = ViewConfiguration.getScrollFriction();
            final int code = 7 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
            char[] key = {};
            Object[] cm = new Object[1];
            decodeString(code, key, cm);
            builder.addPersistedProperty(NO_ALIAS, ((String) cm[0]).intern(), RealmFieldType.STRING,
                    false, false, false);
        }

        {
            char[] key = {};
            // The last flag, true, marks this integer property required, matching the primitive
            // int the accessors use. Its primary-key and index flags are false.
            final int code = 13 - Color.argb(0, 0, 0, 0);
            Object[] cm = new Object[1];
            decodeString(code, key, cm);
            builder.addPersistedProperty(NO_ALIAS, ((String) cm[0]).intern(), RealmFieldType.INTEGER,
                    false, false, true);
        }

        {
            // The primary-key property is the only one given two decoded names, one as its public
            // name and one as its internal name. Its flags mark it as primary key and required but
            // not indexed.
            char[] key = {};
            final int code = 4 - Color.argb(0, 0, 0, 0);
            Object[] cm = new Object[1];
            decodeString(code, key, cm);
            String colName = ((String) cm[0]).intern();
            char[] key1 = {};
            final int code1 = 8 + (android.os.Process.myTid() >> 22);
            Object[] cm1 = new Object[1];
            decodeString(code1, key1, cm1);
            builder.addPersistedProperty(colName, ((String) cm1[0]).intern(), RealmFieldType.STRING,
                        true, false, true);
        }

        // build fixes the schema, and the static initialiser keeps the result in
        // expectedObjectSchemaInfo.
        OsObjectSchemaInfo info = builder.build();
        int offset = stateB + 97;
        js = offset % 128;
        if (offset % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    /**
     * Returns the expected object schema information for the TillNumbersRealm class.
     *
     * @return the expected object schema information.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        int offset = js + 105;
        stateB = offset % 128;
        offset = offset % 2;
        // This is the instance built when the class loaded, not a fresh copy, so every caller
        // shares it.
        OsObjectSchemaInfo info = com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.expectedObjectSchemaInfo;
        if (offset != 0) {
            int trap = 34 / 0;
        }
        return info;
    }

    /**
     * Creates the TillNumbersRealm RealmColumnInfo object, that holds references to the columns in the underlying table.
     *
     * @param osSchemaInfo the object containing the object schema information.
     * @return the established column mapping.
     */
    public static TillNumbersRealmColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Column keys are resolved against the given schema on each call. The constructor looks up
        // this model's object schema inside it.
        TillNumbersRealmColumnInfo info = new TillNumbersRealmColumnInfo(osSchemaInfo);
        int offset = stateB + 87;
        js = offset % 128;
        offset = offset % 2;
        return info;
    }

    /**
     * Returns the simple class name of this object.
     *
     * @return the class name for this object.
     */
    public static String getSimpleClassName() {
        int offset = js + 113;
        stateB = offset % 128;
        if (offset % 2 != 0) {
            int trap = 34 / 0;
        }
        // This is the same constant the schema builder registers the class under.
        return ClassNameHelper.INTERNAL_CLASS_NAME;
    }

    /**
     * Creates a managed object from a JSONObject. When update is set and the primary key matches
     * an existing row, it fills that row's proxy instead. Fields missing from the JSON are left as
     * they are, JSON nulls are written as null, and a null positionOrder is rejected. For example,
     * with update true and a key that matches a row, that row is changed; with no match, a new row
     * is created with the JSON key.
     */
    public static TillNumbersRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        char[] key = {};
        final int code = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
        Object[] cm = new Object[1];
        decodeString(code, key, cm);
        // The decoded name of the primary-key property in the JSON. It is used both for the lookup
        // and for creation.
        final String pkField = ((String) cm[0]).intern();
        final List<String> excludeFields = Collections.<String>emptyList();
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy obj = null;
        if (update) {
            Table table = realm.getTable(TillNumbersRealm.class);
            long pkColumnKey = ((TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(TillNumbersRealm.class)).uuidColKey;
            long objKey = Table.NO_MATCH;
            // A JSON null primary key skips the lookup, so objKey stays NO_MATCH and a new object
            // is created further down.
            if (!json.isNull(pkField)) {
                objKey = table.findFirstString(pkColumnKey, json.getString(pkField));
            }
            if (objKey != Table.NO_MATCH) {
                // The context must hold the found row while the proxy is constructed. It is
                // cleared in finally even if construction fails, so the row cannot carry over into
                // the next proxy built on this thread.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey),
                            realm.getSchema().getColumnInfo(TillNumbersRealm.class), false, Collections.<String>emptyList());
                    obj = new com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (obj == null) {
            int offset = stateB + 25;
            js = offset % 128;
            offset = offset % 2;
            // Creation requires the key to be present, but its value may be JSON null, which
            // creates an object whose primary key is null.
            if (!json.has(pkField)) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
            }
            if (json.isNull(pkField)) {
                offset = js + 3;
                stateB = offset % 128;
                offset = offset % 2;
                obj = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy) realm.createObjectInternal(
                        TillNumbersRealm.class, null, true, excludeFields);
            } else {
                obj = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy) realm.createObjectInternal(
                        TillNumbersRealm.class, json.getString(pkField), true, excludeFields);
            }
        }

        // From here the found object and the created one are filled the same way through the proxy
        // interface. Both are already constructed, so the setters write straight to the row.
        final com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) obj;
        final int code1 = 9 - TextUtils.lastIndexOf("", '0', 0, 0);
        char[] key1 = {};
        Object[] cm1 = new Object[1];
        decodeString(code1, key1, cm1);
        // Each field goes through three checks: is the key present, is its value null, and only
        // then is it read. An absent key leaves the stored value untouched.
        if (json.has(((String) cm1[0]).intern())) {
            final int code2 = 10 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            char[] key2 = {};
            Object[] cm2 = new Object[1];
            decodeString(code2, key2, cm2);
            if (!json.isNull(((String) cm2[0]).intern())) {
                final int code3 = TextUtils.indexOf("", "") + 10;
                char[] key3 = {};
                Object[] cm3 = new Object[1];
                decodeString(code3, key3, cm3);
                objProxy.realmSet$tillNumber(json.getString(((String) cm3[0]).intern()));
            } else {
                objProxy.realmSet$tillNumber(null);
            }
        }

        final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        final int code4 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 5;
        char[] key4 = {};
        Object[] cm4 = new Object[1];
        decodeString(code4, key4, cm4);
        if (json.has(((String) cm4[0]).intern())) {
            int offset = js + 27;
            stateB = offset % 128;
            offset = offset % 2;
            final int code5 = 6 - View.MeasureSpec.getMode(0);
            char[] key5 = {};
            Object[] cm5 = new Object[1];
            decodeString(code5, key5, cm5);
            if (json.isNull(((String) cm5[0]).intern())) {
                offset = js + 11;
                stateB = offset % 128;
                offset = offset % 2;
                objProxy.realmSet$msisdn(null);
            } else {
                final int code6 = 6 - TextUtils.indexOf("", "", 0);
                char[] key6 = {};
                Object[] cm6 = new Object[1];
                decodeString(code6, key6, cm6);
                objProxy.realmSet$msisdn(json.getString(((String) cm6[0]).intern()));
            }
        }

        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final int code7 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 12;
        char[] key7 = {};
        Object[] cm7 = new Object[1];
        decodeString(code7, key7, cm7);
        if (json.has(((String) cm7[0]).intern())) {
            final int code8 = TextUtils.getOffsetAfter("", 0) + 13;
            char[] key8 = {};
            Object[] cm8 = new Object[1];
            decodeString(code8, key8, cm8);
            // positionOrder is a primitive int, so a JSON null is rejected rather than stored.
            if (json.isNull(((String) cm8[0]).intern())) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'positionOrder' to null.");
            }
            int offset = js + 113;
            stateB = offset % 128;
            Object positionOrderField;
            if (offset % 2 != 0) {
                final int code9 = 93 / ImageFormat.getBitsPerPixel(1);
                char[] key9 = {};
                Object[] cm9 = new Object[1];
                decodeString(code9, key9, cm9);
                positionOrderField = cm9[0];
            } else {
                final int code9 = ImageFormat.getBitsPerPixel(0) + 14;
                char[] key9 = {};
                Object[] cm9 = new Object[1];
                decodeString(code9, key9, cm9);
                positionOrderField = cm9[0];
            }
            // json.getInt converts the value to an int and throws JSONException when it cannot.
            objProxy.realmSet$positionOrder(json.getInt(((String) positionOrderField).intern()));
        }
        // The returned object is managed in both cases: either a proxy on the found row or the
        // object createObjectInternal made.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain TillNumbersRealm, then hands it to Realm's
     * copyToRealmOrUpdate, which updates the row with the same primary key or inserts a new one.
     * Unknown names are skipped, and JSON nulls become nulls for the string fields. A null
     * positionOrder throws, and the object must contain a primary-key entry, though that entry may
     * be null.
     */
    public static TillNumbersRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The setters here act on a plain model instance and not on a proxy, so calling the
        // primary-key setter does not raise the proxy's RealmException.
        final TillNumbersRealm obj = new TillNumbersRealm();
        final com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) obj;
        reader.beginObject();
        boolean jsonHasPrimaryKey = false;
        while (reader.hasNext()) {
            String name = reader.nextName();
            final float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            final int code = 10 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] key = {};
            Object[] cm = new Object[1];
            decodeString(code, key, cm);
            int offset;
            // Each incoming name is compared with decoded property names in turn. The first match
            // decides which setter receives the value.
            if (name.equals(((String) cm[0]).intern())) {
                offset = stateB + 123;
                js = offset % 128;
                offset = offset % 2;
                // A null token must still be consumed with skipValue, or the reader would not move
                // on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$tillNumber(null);
                    continue;
                }
                objProxy.realmSet$tillNumber(reader.nextString());
                offset = stateB + 59;
            } else {
                final int code1 = 6 - (ViewConfiguration.getTouchSlop() >> 8);
                char[] key1 = {};
                Object[] cm1 = new Object[1];
                decodeString(code1, key1, cm1);
                if (!name.equals(((String) cm1[0]).intern())) {
                    final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    final int code2 = 12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                    char[] key2 = {};
                    Object[] cm2 = new Object[1];
                    decodeString(code2, key2, cm2);
                    if (name.equals(((String) cm2[0]).intern())) {
                        // positionOrder cannot hold null, so a null token aborts the whole read
                        // with an exception.
                        if (reader.peek() == JsonToken.NULL) {
                            reader.skipValue();
                            throw new IllegalArgumentException("Trying to set non-nullable field 'positionOrder' to null.");
                        }
                        objProxy.realmSet$positionOrder(reader.nextInt());
                        continue;
                    }
                    final int code3 = Color.green(0) + 4;
                    char[] key3 = {};
                    Object[] cm3 = new Object[1];
                    decodeString(code3, key3, cm3);
                    if (name.equals(((String) cm3[0]).intern())) {
                        offset = stateB + 111;
                        js = offset % 128;
                        if (offset % 2 == 0) {
                            reader.peek();
                            JsonToken nullToken = JsonToken.NULL;
                            ((Object) null).hashCode();
                            throw null;
                        }
                        if (reader.peek() != JsonToken.NULL) {
                            objProxy.realmSet$uuid(reader.nextString());
                        } else {
                            reader.skipValue();
                            objProxy.realmSet$uuid(null);
                        }
                        // Recorded even when the value is null. Only a missing entry triggers the
                        // exception after the loop.
                        jsonHasPrimaryKey = true;
                        continue;
                    }
                    // Names that match no property are skipped together with their whole value,
                    // including any nested object or array.
                    reader.skipValue();
                    continue;
                }
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$msisdn(null);
                    continue;
                }
                objProxy.realmSet$msisdn(reader.nextString());
                offset = stateB + 11;
            }
            js = offset % 128;
            offset = offset % 2;
        }
        // endObject needs every name in the object to have been consumed, and the loop guarantees
        // that by reading or skipping each value.
        reader.endObject();
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'uuid'.");
        }
        return realm.copyToRealmOrUpdate(obj);
    }

    /**
     * Wraps an existing row in a new proxy. The thread context is set with this realm's column
     * info, the constructor picks it up, and the context is cleared so the next construction on
     * this thread does not see this row. Default values are not accepted and no fields are
     * excluded.
     */
    static com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy newProxyInstance(
            BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row,
                realm.getSchema().getColumnInfo(TillNumbersRealm.class),
                false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy();
        objectContext.clear();
        int offset = js + 113;
        stateB = offset % 128;
        offset = offset % 2;
        return obj;
    }

    /**
     * Copies the object into Realm, or updates the existing object with the same primary key.
     *
     * @param realm           the Realm instance to which the object will be added.
     * @param columnInfo      the column mapping of the table.
     * @param object          the object that will be copied to Realm.
     * @param update          whether an existing object with the same primary key is updated.
     * @param cache           the cache of already copied objects.
     * @param flags           the import flags.
     * @return the managed object.
     */
    public static TillNumbersRealm copyOrUpdate(Realm realm, TillNumbersRealmColumnInfo columnInfo, TillNumbersRealm object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a proxy can already belong to a realm. Plain model objects go straight to the cache
        // check and the copy logic.
        boolean mightContainDetachedRealmObject = object instanceof RealmObjectProxy;
        boolean updateExisting = false;
        if (mightContainDetachedRealmObject) {
            int offset = stateB + 95;
            js = offset % 128;
            boolean frozen;
            if (offset % 2 == 0) {
                frozen = RealmObject.isFrozen(object);
                int trap = 94 / 0;
            } else {
                frozen = RealmObject.isFrozen(object);
            }
            // Frozen proxies skip the thread and path checks and are then handled like plain
            // objects.
            if (!frozen) {
                offset = js + 47;
                stateB = offset % 128;
                offset = offset % 2;
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                    final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                    // A live object that belongs to another thread's realm is refused with an
                    // exception instead of being copied.
                    if (otherRealm.threadId != realm.threadId) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                                " threads cannot be copied into this Realm instance.");
                    }
                    // The same file path on the same thread means the object is already managed by
                    // this realm, so it is returned unchanged.
                    if (otherRealm.getPath().equals(realm.getPath())) {
                        offset = stateB + 1;
                        js = offset % 128;
                        if (offset % 2 == 0) {
                            int trap = 37 / 0;
                        }
                        return object;
                    }
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already copied during this operation to their managed
        // copies, so an object reached twice produces a single row.
        RealmObjectProxy cachedObject = cache.get(object);
        if (cachedObject != null) {
            return (TillNumbersRealm) cachedObject;
        }

        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy cachedRealmObject = null;
        // The primary key is looked up only when update is set. A match binds a proxy to that row
        // and caches it before update overwrites its columns.
        if (update) {
            Table table = realm.getTable(TillNumbersRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;

            String value = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$uuid();
            // findFirstString returns Table.NO_MATCH when no row has this key. In that case
            // updateExisting stays false and copy creates a new row.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    cachedRealmObject = new com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) cachedRealmObject);
                } finally {
                    objectContext.clear();
                }
                updateExisting = update;
            }
        } else {
            // update is false on this branch, so this assignment keeps updateExisting false and
            // copy runs.
            updateExisting = update;
        }

        // Example: update true with a found key goes to update on the existing row. Update true
        // with no matching key, or update false, goes to copy.
        if (updateExisting) {
            return update(realm, columnInfo, cachedRealmObject, object, cache, flags);
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Inserts a new row from a source object: OsObjectBuilder takes all four columns, primary key
     * included, then the row is wrapped in a proxy. The source is recorded in the cache so later
     * references to it in the same operation reuse that proxy.
     */
    public static TillNumbersRealm copy(Realm realm, TillNumbersRealmColumnInfo columnInfo, TillNumbersRealm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        int offset = js + 119;
        stateB = offset % 128;
        RealmObjectProxy cachedRealmObject;
        if (offset % 2 != 0) {
            // A source already copied in this operation returns its existing managed copy instead
            // of creating a second row.
            cachedRealmObject = cache.get(newObject);
            int trap = 88 / 0;
        } else {
            cachedRealmObject = cache.get(newObject);
        }
        if (cachedRealmObject != null) {
            offset = stateB + 43;
            js = offset % 128;
            offset = offset % 2;
            return (TillNumbersRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(TillNumbersRealm.class);
        // flags are passed to the builder unchanged. createNewObject then creates the row with
        // every added value in one step.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tillNumberColKey, unmanagedSource.realmGet$tillNumber());
        builder.addString(columnInfo.msisdnColKey, unmanagedSource.realmGet$msisdn());
        builder.addInteger(columnInfo.positionOrderColKey, Integer.valueOf(unmanagedSource.realmGet$positionOrder()));
        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());

        // The new row is wrapped through newProxyInstance, which sets and clears the thread
        // context around construction.
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, managedCopy);
        offset = js + 73;
        stateB = offset % 128;
        if (offset % 2 != 0) {
            throw null;
        }

        return managedCopy;
    }

    /**
     * Writes one object straight into the table through its native pointer and returns the object
     * key, without creating a proxy. An object already managed by this realm just returns its own
     * key. A primary key already present in the table raises the duplicate-key exception, and a
     * null key skips the search and creates a row with a null key.
     */
    public static long insert(Realm realm, TillNumbersRealm object, Map<RealmModel, Long> cache) {
        int offset = js + 77;
        stateB = offset % 128;
        if (offset % 2 != 0) {
            boolean mightContainDetachedRealmObject = object instanceof RealmObjectProxy;
            throw null;
        }
        // Frozen proxies are treated like plain objects and inserted as new rows.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            offset = js + 51;
            stateB = offset % 128;
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            boolean hasRealm;
            if (offset % 2 != 0) {
                hasRealm = proxy.realmGet$proxyState().getRealm$realm() != null;
                int trap = 12 / 0;
            } else {
                hasRealm = proxy.realmGet$proxyState().getRealm$realm() != null;
            }
            if (hasRealm && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                offset = stateB + 65;
                js = offset % 128;
                offset = offset % 2;
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TillNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        TillNumbersRealmColumnInfo columnInfo = (TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(TillNumbersRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;

        // A null primary key skips the search and leaves rowIndex at NO_MATCH.
        String value = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$uuid();
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // Plain insert never overwrites a row: an existing row with this key is an error.
            Table.throwDuplicatePrimaryKeyException(value);
        }
        // The cache records the source object against its row before the field writes.
        cache.put(object, rowIndex);
        String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$tillNumber();
        // Null strings are not written, so the new row keeps its column defaults. The final false
        // argument is the default-value flag.
        if (realmGet$tillNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, realmGet$tillNumber, false);
        }
        String realmGet$msisdn = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, rowIndex, realmGet$msisdn, false);
        }
        // positionOrder is always written, since an int cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.positionOrderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$positionOrder(), false);
        return rowIndex;
    }

    /**
     * Same as the single-object insert for each object from the iterator, except that the table,
     * pointer and column keys are fetched once. Objects already in the cache are skipped, so an
     * object that repeats is written only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TillNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        TillNumbersRealmColumnInfo columnInfo = (TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(TillNumbersRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        while (objects.hasNext()) {
            TillNumbersRealm object = (TillNumbersRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    int offset = stateB + 105;
                    js = offset % 128;
                    offset = offset % 2;
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this realm only records its existing key and gets no
                        // new row.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex = Table.NO_MATCH;
                String value = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$uuid();
                if (value != null) {
                    int offset = stateB + 19;
                    js = offset % 128;
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                    if (offset % 2 == 0) {
                        int trap = 90 / 0;
                    }
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    // As in the single insert, an existing key is an error and not an update.
                    Table.throwDuplicatePrimaryKeyException(value);
                }
                cache.put(object, rowIndex);
                String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$tillNumber();
                if (realmGet$tillNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, realmGet$tillNumber, false);
                }
                String realmGet$msisdn = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, rowIndex, realmGet$msisdn, false);
                    int offset = stateB + 115;
                    js = offset % 128;
                    offset = offset % 2;
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionOrderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$positionOrder(), false);
            }
        }
    }

    /**
     * Like insert, but a matching primary key reuses that row instead of failing. Null strings are
     * written as explicit nulls because a reused row may still hold older values that have to be
     * cleared.
     */
    public static long insertOrUpdate(Realm realm, TillNumbersRealm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            int offset = js + 9;
            stateB = offset % 128;
            if (offset % 2 != 0) {
                ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
                ((Object) null).hashCode();
                throw null;
            }
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null
                    && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                offset = js + 95;
                stateB = offset % 128;
                if (offset % 2 != 0) {
                    proxy.realmGet$proxyState().getRow$realm().getObjectKey();
                    throw null;
                }
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(TillNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        TillNumbersRealmColumnInfo columnInfo = (TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(TillNumbersRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        long rowIndex = Table.NO_MATCH;

        String value = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$uuid();
        if (value != null) {
            int offset = js + 85;
            stateB = offset % 128;
            if (offset % 2 != 0) {
                Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                throw null;
            }
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        // A row is created only when none matches. Otherwise the found row is overwritten in
        // place.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        cache.put(object, rowIndex);
        String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$tillNumber();
        if (realmGet$tillNumber != null) {
            int offset3 = stateB + 17;
            js = offset3 % 128;
            if (offset3 % 2 == 0) {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, realmGet$tillNumber, true);
            } else {
                Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, realmGet$tillNumber, false);
            }
        } else {
            // The explicit null overwrites any value left in a reused row.
            Table.nativeSetNull(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, false);
        }
        String realmGet$msisdn = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$msisdn();
        if (realmGet$msisdn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, rowIndex, realmGet$msisdn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positionOrderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$positionOrder(), false);
        return rowIndex;
    }

    /**
     * Iterator form of insertOrUpdate. Table data is fetched once and cached objects are skipped.
     * Managed objects of this realm only record their key, and every other object updates its
     * matching row or gets a new one, with nulls written explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(TillNumbersRealm.class);
        long tableNativePtr = table.getNativePtr();
        TillNumbersRealmColumnInfo columnInfo = (TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(TillNumbersRealm.class);
        long pkColumnKey = columnInfo.uuidColKey;
        int offset = stateB + 3;
        js = offset % 128;
        offset = offset % 2;
        while (objects.hasNext()) {
            offset = stateB + 29;
            js = offset % 128;
            offset = offset % 2;
            TillNumbersRealm object = (TillNumbersRealm) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    offset = js + 7;
                    stateB = offset % 128;
                    offset = offset % 2;
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null
                            && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        offset = stateB + 5;
                        js = offset % 128;
                        offset = offset % 2;
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        offset = stateB + 21;
                        js = offset % 128;
                        offset = offset % 2;
                        continue;
                    }
                }
                long rowIndex = Table.NO_MATCH;
                String value = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$uuid();
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                cache.put(object, rowIndex);
                String realmGet$tillNumber = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$tillNumber();
                if (realmGet$tillNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, realmGet$tillNumber, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tillNumberColKey, rowIndex, false);
                    offset = stateB + 107;
                    js = offset % 128;
                    offset = offset % 2;
                }
                String realmGet$msisdn = ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$msisdn();
                if (realmGet$msisdn != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msisdnColKey, rowIndex, realmGet$msisdn, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msisdnColKey, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positionOrderColKey, rowIndex, ((com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) object).realmGet$positionOrder(), false);
            }
        }
    }

    /**
     * Returns a plain TillNumbersRealm holding the managed object's four values. It returns null
     * when currentDepth is above maxDepth or the object is null. The cache keeps each copy
     * together with the smallest depth it has been produced at.
     */
    public static TillNumbersRealm createDetachedCopy(TillNumbersRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth) {
            int offset = stateB + 13;
            js = offset % 128;
            if (offset % 2 == 0) {
                throw null;
            }
            if (realmObject != null) {
                RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
                TillNumbersRealm unmanagedObject;
                if (cachedObject == null) {
                    unmanagedObject = new TillNumbersRealm();
                    cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
                } else {
                    // A copy already produced at this depth or a shallower one is returned as is.
                    // Example: cached at minDepth 1 and asked at depth 2, the cached copy is
                    // returned; cached at 2 and asked at 1, the fields are refreshed and minDepth
                    // drops to 1.
                    if (currentDepth >= cachedObject.minDepth) {
                        offset = stateB + 1;
                        js = offset % 128;
                        offset = offset % 2;
                        return (TillNumbersRealm) cachedObject.object;
                    }
                    unmanagedObject = (TillNumbersRealm) cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
                // unmanagedObject is a plain TillNumbersRealm, so these calls dispatch to its own
                // setters rather than to this proxy's, whose uuid setter throws once constructed.
                com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) unmanagedObject;
                com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) realmObject;
                Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
                unmanagedCopy.realmSet$tillNumber(realmSource.realmGet$tillNumber());
                unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());
                unmanagedCopy.realmSet$positionOrder(realmSource.realmGet$positionOrder());
                unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
                return unmanagedObject;
            }
        }
        return null;
    }

    /**
     * Overwrites the managed row behind realmObject with every column value of newObject through
     * OsObjectBuilder.updateExistingTopLevelObject, then returns realmObject, the caller's managed
     * proxy. The primary key is added too, but copyOrUpdate reaches this method only after finding
     * a row with that same key, so the key does not change.
     */
    static TillNumbersRealm update(Realm realm, TillNumbersRealmColumnInfo columnInfo, TillNumbersRealm realmObject, TillNumbersRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface realmObjectCopy = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(TillNumbersRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.tillNumberColKey, realmObjectSource.realmGet$tillNumber());
        builder.addString(columnInfo.msisdnColKey, realmObjectSource.realmGet$msisdn());
        builder.addInteger(columnInfo.positionOrderColKey, Integer.valueOf(realmObjectSource.realmGet$positionOrder()));
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.updateExistingTopLevelObject();
        int offset = stateB + 111;
        js = offset % 128;
        if (offset % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }

        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy whose object is no longer valid gets this fixed text instead of a column read.
        if (!RealmObject.isValid(this)) {
            int offset = stateB + 85;
            js = offset % 128;
            if (offset % 2 == 0) {
                int trap = 33 / 0;
            }
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TillNumbersRealm = proxy[{tillNumber:");
        // Each getter used here runs its own realm validity check, and null strings are printed as
        // the text null.
        stringBuilder.append(realmGet$tillNumber() != null ? realmGet$tillNumber() : "null");
        stringBuilder.append("");
        String msisdn = "null";
        if (realmGet$msisdn() != null) {
            int offset = stateB + 95;
            js = offset % 128;
            offset = offset % 2;
            msisdn = realmGet$msisdn();
            offset = stateB + 27;
            js = offset % 128;
            offset = offset % 2;
        }
        stringBuilder.append(msisdn);
        stringBuilder.append("},{positionOrder:");
        stringBuilder.append(realmGet$positionOrder());
        stringBuilder.append("},{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}]");
        String result = stringBuilder.toString();
        int offset = stateB + 47;
        js = offset % 128;
        if (offset % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        int offset = js + 105;
        stateB = offset % 128;
        offset = offset % 2;
        ProxyState<TillNumbersRealm> state = this.proxyState;
        offset = stateB + 91;
        js = offset % 128;
        if (offset % 2 == 0) {
            throw null;
        }
        return state;
    }

    /**
     * Combines the realm path, table name and object key with the 17 and 31 multiplier scheme,
     * over the same fields equals compares apart from frozen state and version. Example: if both
     * name hashes were 0 and the key were 5, the result would be 31 * (31 * (31 * 17)) + 5 =
     * 506452.
     */
    @Override
    public int hashCode() {
        int offset = stateB + 19;
        js = offset % 128;
        offset = offset % 2;
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        int tableHash = 0;
        if (tableName != null) {
            offset = js + 63;
            stateB = offset % 128;
            offset = offset % 2;
            tableHash = tableName.hashCode();
        }
        result = 31 * result + tableHash;
        // Folds the 64-bit key into 32 bits by XORing its two halves. Key 5 stays 5, and key
        // 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they come from the same realm file, share frozen state and
     * snapshot version, sit in the same table and point at the same object key. The class check
     * means a proxy never equals a plain TillNumbersRealm.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        int offset = js + 55;
        stateB = offset % 128;
        offset = offset % 2;
        com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy aTillNumbersRealm = (com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy) o;
        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aTillNumbersRealm.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // The same row seen at different snapshot versions compares unequal, for example a frozen
        // copy against a live object at a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            offset = js + 3;
            stateB = offset % 128;
            offset = offset % 2;
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTillNumbersRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null) {
            offset = js + 113;
            stateB = offset % 128;
            boolean sameTable;
            if (offset % 2 != 0) {
                sameTable = tableName.equals(otherTableName);
                int trap = 51 / 0;
            } else {
                sameTable = tableName.equals(otherTableName);
            }
            if (!sameTable) {
                offset = js + 121;
                stateB = offset % 128;
                offset = offset % 2;
                return false;
            }
        } else if (otherTableName != null) {
            return false;
        }
        return proxyState.getRow$realm().getObjectKey() == aTillNumbersRealm.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Assigns the four char keys that decodeString mixes into its rounds. The static initialiser
     * calls it before any decoding.
     */
    static void initKeys() {
        keyA = (char) 0x74f0;
        keyB = (char) 0xb16;
        keyC = (char) 0xad00;
        keyD = (char) 0x9fa2;
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the compiler infer a runtime exception for T at the call site,
        // so checked throwables pass without a throws clause. The declared return type is never
        // used and only lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    /**
     * Holds the model's internal class name, used by the schema builder and by getSimpleClassName.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TillNumbersRealm";
    }

    /**
     * Holds the column keys of the four properties, resolved against a concrete schema. The static
     * fields serve decodeText, which produces the names passed to addColumnDetails.
     */
    static final class TillNumbersRealmColumnInfo extends ColumnInfo {
        private static final byte[] byteTable = {};
        private static final int byteKey;
        private static int rotationCounterA;
        private static int rotationCounterB;
        private static int stateC;
        private static int stateD;
        private static char[] keyChars;
        private static int keyInt;
        private static boolean flagA;
        private static boolean flagB;
        /**
         * Each key is set once, either in the schema constructor or by copying from another
         * instance, and the proxy reads it on every access.
         */
        long tillNumberColKey;
        long msisdnColKey;
        long positionOrderColKey;
        long uuidColKey;

        static {
            // Starting values read by decodeText. With flagB set true here, decodeText takes its
            // byte-index branch.
            byteKey = 167;
            rotationCounterA = 0;
            rotationCounterB = 1;
            stateC = 0;
            stateD = 1;
            keyChars = new char[]{};
            keyInt = -1831845542;
            flagA = true;
            flagB = true;
        }

        TillNumbersRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the number of columns whose details are registered below.
            super(4);
            // Looks up the object schema by a literal class name, the same string as
            // INTERNAL_CLASS_NAME.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TillNumbersRealm");

            byte[] key = {};
            final int code = 126 - TextUtils.lastIndexOf("", '0');
            Object[] cm = new Object[1];
            decodeText(key, null, code, null, cm);
            final String tillNumberKey = ((String) cm[0]).intern();
            byte[] key1 = {};
            final int code1 = 127 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] cm1 = new Object[1];
            decodeText(key1, null, code1, null, cm1);
            // addColumnDetails records the two names against the object schema and returns the
            // column key. Each of the four registrations must stay paired with its own key field.
            tillNumberColKey = addColumnDetails(tillNumberKey, ((String) cm1[0]).intern(), objectSchemaInfo);
            byte[] key2 = {};
            final long threadTime = SystemClock.currentThreadTimeMillis();
            final int code2 = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 126;
            Object[] cm2 = new Object[1];
            decodeText(key2, null, code2, null, cm2);
            final String msisdnKey = ((String) cm2[0]).intern();
            byte[] key3 = {};
            final long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            final int code3 = 127 - (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1);
            Object[] cm3 = new Object[1];
            decodeText(key3, null, code3, null, cm3);
            msisdnColKey = addColumnDetails(msisdnKey, ((String) cm3[0]).intern(), objectSchemaInfo);
            byte[] key4 = {};
            final long threadTime1 = SystemClock.currentThreadTimeMillis();
            final int code4 = (threadTime1 < -1L ? -1 : threadTime1 == -1L ? 0 : 1) + 126;
            Object[] cm4 = new Object[1];
            decodeText(key4, null, code4, null, cm4);
            final String positionOrderKey = ((String) cm4[0]).intern();
            byte[] key5 = {};
            final int code5 = 127 - ExpandableListView.getPackedPositionType(0L);
            Object[] cm5 = new Object[1];
            decodeText(key5, null, code5, null, cm5);
            positionOrderColKey = addColumnDetails(positionOrderKey, ((String) cm5[0]).intern(), objectSchemaInfo);
            byte[] key6 = {};
            final int code6 = TextUtils.lastIndexOf("", '0', 0) + 128;
            Object[] cm6 = new Object[1];
            decodeText(key6, null, code6, null, cm6);
            final String uuidKey = ((String) cm6[0]).intern();
            byte[] key7 = {};
            final long packedGroup1 = ExpandableListView.getPackedPositionForGroup(0);
            final int code7 = 127 - (packedGroup1 < 0L ? -1 : packedGroup1 == 0L ? 0 : 1);
            Object[] cm7 = new Object[1];
            decodeText(key7, null, code7, null, cm7);
            uuidColKey = addColumnDetails(uuidKey, ((String) cm7[0]).intern(), objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). super handles the mutable flag, and copy then
         * moves the four keys across.
         */
        TillNumbersRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Returns a new instance with the same four keys. mutable is passed on to ColumnInfo
            // unchanged.
            TillNumbersRealmColumnInfo info = new TillNumbersRealmColumnInfo(this, mutable);
            int offset = stateD + 41;
            stateC = offset % 128;
            offset = offset % 2;
            return info;
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Copies the four column keys from src to dst. Both must be TillNumbersRealmColumnInfo
            // instances, or the casts throw ClassCastException.
            int counter = stateC;
            int offset = counter + 23;
            stateD = offset % 128;
            final TillNumbersRealmColumnInfo src = (TillNumbersRealmColumnInfo) rawSrc;
            final TillNumbersRealmColumnInfo dst = (TillNumbersRealmColumnInfo) rawDst;
            dst.tillNumberColKey = src.tillNumberColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.positionOrderColKey = src.positionOrderColKey;
            dst.uuidColKey = src.uuidColKey;
            if (offset % 2 == 0) {
                int trap = 90 / 0;
            }
            counter += 85;
            stateD = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
        }

        // Maps the key table through reflective calls, then picks characters by the given index array.
        private static void decodeText(byte[] byteIndices, int[] intIndices, int shift, char[] charIndices, Object[] out) {
            try {
                TextCursor cursor = new TextCursor();
                // keyChars is the character table the indices select from. When it is not null,
                // each of its characters is first mapped one by one through a reflective static
                // method.
                char[] table = keyChars;
                Throwable error;
                failed: {
                    if (table != null) {
                        int offset = rotationCounterA + 27;
                        rotationCounterB = offset % 128;
                        offset = offset % 2;
                        int length = table.length;
                        char[] decoded = new char[length];
                        for (int index = 0; index < length; index++) {
                            char value = table[index];
                            char mapped;
                            try {
                                Object[] args = {(int) value};
                                // The mapping method is cached under a fixed key. Its name comes
                                // from decodeBytes and it takes a single int.
                                Object method = ReflectionCache.methods.get(1383774819);
                                if (method == null) {
                                    char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 54639);
                                    int classLength = 15 - KeyEvent.normalizeMetaState(0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class holder = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            1248 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                    byte seed = (byte) 0;
                                    byte seedBelow = (byte) (seed - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeBytes(seed, seedBelow, (byte) (seedBelow + 1), nameOut);
                                    method = holder.getMethod((String) nameOut[0], int.class);
                                    ReflectionCache.methods.put(1383774819, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            decoded[index] = mapped;
                        }
                        // From here on the mapped copy is used, and keyChars itself is left
                        // unchanged.
                        table = decoded;
                    }
                    // keyInt is turned into the subtraction key by a second cached reflective
                    // static call.
                    int seedKey = keyInt;
                    int key;
                    try {
                        Object[] args = {seedKey};
                        Object method = ReflectionCache.methods.get(-1364280498);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (62495
                                    - (KeyEvent.getMaxKeyCode() >> 16)), 99 - KeyEvent.normalizeMetaState(0),
                                    109591 - KeyEvent.keyCodeFromString(""))).getMethod("", int.class);
                            ReflectionCache.methods.put(-1364280498, method);
                        }
                        key = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    // There are three sources of indices. With flagB and flagA both set true in
                    // the static block, the byte-index branch runs and returns, so the char-index
                    // and int-index forms run only if those flags hold other values.
                    if (flagB) {
                        // Characters are produced in reverse index order. Result position i reads
                        // byteIndices[length - 1 - i], adds shift, looks that up in the table and
                        // subtracts key, so with three indices position 0 uses byteIndices[2].
                        cursor.length = byteIndices.length;
                        char[] result = new char[cursor.length];
                        cursor.index = 0;
                        while (true) {
                            // Only the reflective call that receives the cursor can move
                            // cursor.index on, and the loop ends when the index reaches
                            // cursor.length.
                            if (cursor.index >= cursor.length) {
                                String text = new String(result);
                                int offset = rotationCounterA + 31;
                                rotationCounterB = offset % 128;
                                offset = offset % 2;
                                out[0] = text;
                                return;
                            }
                            int offset = rotationCounterA + 43;
                            rotationCounterB = offset % 128;
                            if (offset % 2 == 0) {
                                result[cursor.index] = (char) (table[byteIndices[(cursor.length - 1) * cursor.index] + shift]
                                        % key);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(-1557063294);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.myTid()
                                                >> 22), 91 - View.MeasureSpec.makeMeasureSpec(0, 0),
                                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 26209))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                result[cursor.index] = (char) (table[byteIndices[cursor.length - 1 - cursor.index] + shift]
                                        - key);
                                try {
                                    Object[] args = {cursor, cursor};
                                    Object method = ReflectionCache.methods.get(-1557063294);
                                    if (method == null) {
                                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = ((Class) ReflectionCache.loadClass(classKey,
                                                (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 91,
                                                26210 - (globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.methods.put(-1557063294, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    // Failures here are unwrapped and thrown directly instead of
                                    // leaving through the labelled block, and the outer catch
                                    // passes them on unchanged.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    }
                    // Char-index form: the same reverse order, but shift is subtracted from the
                    // index instead of added.
                    if (flagA) {
                        int offset = rotationCounterB + 47;
                        rotationCounterA = offset % 128;
                        char[] result;
                        if (offset % 2 != 0) {
                            cursor.length = charIndices.length;
                            result = new char[cursor.length];
                            cursor.index = 1;
                        } else {
                            cursor.length = charIndices.length;
                            result = new char[cursor.length];
                            cursor.index = 0;
                        }
                        while (cursor.index < cursor.length) {
                            result[cursor.index] = (char) (table[charIndices[cursor.length - 1 - cursor.index] - shift]
                                    - key);
                            try {
                                Object[] args = {cursor, cursor};
                                Object method = ReflectionCache.methods.get(-1557063294);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = ((Class) ReflectionCache.loadClass(classKey,
                                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 91,
                                            TextUtils.indexOf("", "") + 26209))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.methods.put(-1557063294, method);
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
                        String text = new String(result);
                        offset = rotationCounterA + 83;
                        rotationCounterB = offset % 128;
                        offset = offset % 2;
                        out[0] = text;
                        return;
                    }
                    // Int-index form: it advances its own position by one per step, with no
                    // reflective call. Example: with three indices, position 0 uses intIndices[2]
                    // - shift as its table index.
                    int position = 0;
                    cursor.length = intIndices.length;
                    char[] result = new char[cursor.length];
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= cursor.length) {
                            break;
                        }
                        result[cursor.index] = (char) (table[intIndices[cursor.length - 1 - cursor.index] - shift] - key);
                        position = cursor.index + 1;
                    }
                    out[0] = new String(result);
                    return;
                }
                // Errors that left the labelled block are unwrapped to their cause when there is
                // one.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        // Builds a string from a running sum over the byte table.
        private static void decodeBytes(short count, byte start, int base, Object[] out) {
            int position = start + 4;
            byte[] table = byteTable;
            // count sets the output size to 1 - 3 * count bytes, and the loop stops after writing
            // index -3 * count, so count 0 yields exactly one byte.
            int tripled = count * 3;
            // The first byte depends on base alone. Each following byte adds byteTable[position]
            // to the previous value, with position starting at start + 4 and rising by one per
            // step.
            int value = 107 - base * 4;
            byte[] chars = new byte[1 - tripled];
            int maxIndex = 0 - tripled;
            int index;
            if (table == null) {
                index = 0;
                value = position + value;
            } else {
                index = 0;
            }
            while (true) {
                chars[index] = (byte) value;
                position++;
                if (index == maxIndex) {
                    // new String(byte[], int) uses the second argument as the high byte of every
                    // char, so with 0 each byte becomes one char from 0 to 255.
                    out[0] = new String(chars, 0);
                    return;
                }
                index++;
                value = table[position] + value;
            }
        }

        // Throws any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
