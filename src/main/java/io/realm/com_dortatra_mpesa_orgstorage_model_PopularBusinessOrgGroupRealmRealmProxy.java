/*
 * Stores one PopularBusinessOrgGroupRealm in a Realm table row and reads and writes its five
 * fields through it: the primary-key string name, the nullable strings groupPhotoURL and
 * entityNumber, the required string type, and the int sortPosition. Accessors reach the row
 * through column keys held in a per-schema column-info object. Static helpers describe the
 * expected schema, copy unmanaged objects in (copyOrUpdate picks copy for a new row or update for
 * a row with a matching name), import from JSON, insert by object key, and make detached unmanaged
 * copies. Proxies are built only after the thread-local object context is set with the realm, row
 * and column info, and that context is cleared right after construction.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;
import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.io.IOException;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm;

/**
 * The Realm proxy of PopularBusinessOrgGroupRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy extends PopularBusinessOrgGroupRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface {

    /**
     * Holds the column keys of the five fields, looked up by name in the schema of the open Realm,
     * so accessors never search for columns by name.
     */
    static final class PopularBusinessOrgGroupRealmColumnInfo extends ColumnInfo {
        long nameColKey;
        long groupPhotoURLColKey;
        long entityNumberColKey;
        long typeColKey;
        long sortPositionColKey;

        PopularBusinessOrgGroupRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves five columns, matching the five persisted properties declared in
            // createExpectedObjectSchemaInfo.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PopularBusinessOrgGroupRealm");
            // The Java field name and the stored column name are the same string, so each key is
            // looked up under that one name.
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.groupPhotoURLColKey = addColumnDetails("groupPhotoURL", "groupPhotoURL", objectSchemaInfo);
            this.entityNumberColKey = addColumnDetails("entityNumber", "entityNumber", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.sortPositionColKey = addColumnDetails("sortPosition", "sortPosition", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the mutable flag goes to the base class, and the
         * key fields are then filled from src.
         */
        PopularBusinessOrgGroupRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PopularBusinessOrgGroupRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PopularBusinessOrgGroupRealmColumnInfo src = (PopularBusinessOrgGroupRealmColumnInfo) rawSrc;
            final PopularBusinessOrgGroupRealmColumnInfo dst = (PopularBusinessOrgGroupRealmColumnInfo) rawDst;
            dst.nameColKey = src.nameColKey;
            dst.groupPhotoURLColKey = src.groupPhotoURLColKey;
            dst.entityNumberColKey = src.entityNumberColKey;
            dst.typeColKey = src.typeColKey;
            dst.sortPositionColKey = src.sortPositionColKey;
        }
    }

    /**
     * Passed as the public-name argument to the schema builder, so each property is declared only
     * under its internal name.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised and shared by every caller of
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; every accessor dereferences
     * them.
     */
    private PopularBusinessOrgGroupRealmColumnInfo columnInfo;
    private ProxyState<PopularBusinessOrgGroupRealm> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run when this body executes; marking construction finished switches the setters from
     * construction mode to normal writes.
     */
    com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so the context captured first is never replaced.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that newProxyInstance and copyOrUpdate fill just before
        // constructing a proxy and clear just after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PopularBusinessOrgGroupRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PopularBusinessOrgGroupRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$name() {
        // The owning Realm is validated before every row read, so a read on a closed or unusable
        // Realm fails here and does not reach the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column is a required primary key, so a stored row should not give null here.
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // During construction the primary key is ignored because copy already wrote it into the
        // row through OsObjectBuilder.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // After construction this always throws, even if the new value equals the stored one;
        // checkIfValid runs first, so a problem with the Realm is reported before the key error.
        throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$groupPhotoURL() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.groupPhotoURLColKey);
    }

    @Override
    public void realmSet$groupPhotoURL(String value) {
        // Writes made while the proxy is being built are dropped unless the context accepts
        // default values; newProxyInstance and copyOrUpdate both pass false, so nothing set during
        // construction overwrites the stored row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.groupPhotoURLColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.groupPhotoURLColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // The column is declared non-required, so null is stored as a real null rather than
        // rejected.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.groupPhotoURLColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.groupPhotoURLColKey, value);
    }

    @Override
    public String realmGet$entityNumber() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.entityNumberColKey);
    }

    @Override
    public void realmSet$entityNumber(String value) {
        // Same construction rules as groupPhotoURL: writes are dropped unless default values are
        // accepted, and null is allowed in both phases.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.entityNumberColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.entityNumberColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.entityNumberColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.entityNumberColKey, value);
    }

    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        // type is a required column, so null is rejected in both phases, even while default values
        // are being accepted during construction.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    public int realmGet$sortPosition() {
        proxyState.getRealm$realm().checkIfValid();
        // The integer column holds a 64-bit long and the cast keeps only its low 32 bits, so a
        // stored 2147483648 reads back as -2147483648.
        return (int) proxyState.getRow$realm().getLong(columnInfo.sortPositionColKey);
    }

    @Override
    public void realmSet$sortPosition(int value) {
        // An int has no null, so unlike the string setters there is no null branch in either
        // phase.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sortPositionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sortPositionColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the class with five persisted and zero computed properties; the counts must
        // agree with the addPersistedProperty calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PopularBusinessOrgGroupRealm", false, 5, 0);
        // The flags after the type mark name as primary key, not indexed, and required;
        // groupPhotoURL and entityNumber are the only non-required properties.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "groupPhotoURL", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "entityNumber", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "sortPosition", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the actual column keys of an opened schema; accessors use these keys, not the
     * expected schema above.
     */
    public static PopularBusinessOrgGroupRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PopularBusinessOrgGroupRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "PopularBusinessOrgGroupRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PopularBusinessOrgGroupRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static PopularBusinessOrgGroupRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are first set on a plain unmanaged instance and copied in at the end; a key
        // missing from the JSON leaves that field at the new instance's default, while a key
        // present with JSON null passes null on.
        PopularBusinessOrgGroupRealm obj = new PopularBusinessOrgGroupRealm();
        final com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) obj;
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("groupPhotoURL")) {
            if (json.isNull("groupPhotoURL")) {
                objProxy.realmSet$groupPhotoURL(null);
            } else {
                objProxy.realmSet$groupPhotoURL(json.getString("groupPhotoURL"));
            }
        }
        if (json.has("entityNumber")) {
            if (json.isNull("entityNumber")) {
                objProxy.realmSet$entityNumber(null);
            } else {
                objProxy.realmSet$entityNumber(json.getString("entityNumber"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("sortPosition")) {
            if (json.isNull("sortPosition")) {
                // sortPosition is an int, so a JSON null is rejected here before any setter is
                // called.
                throw new IllegalArgumentException("Trying to set non-nullable field 'sortPosition' to null.");
            } else {
                // getInt accepts a number or numeric string and truncates a fraction, so 4.5
                // becomes 4 and "7" becomes 7.
                objProxy.realmSet$sortPosition(json.getInt("sortPosition"));
            }
        }
        // With update, copyToRealmOrUpdate overwrites an existing row with the same name; without
        // it, copyToRealm is used.
        PopularBusinessOrgGroupRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static PopularBusinessOrgGroupRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // The stream path never updates, and the top-level JSON value must be an object or the
            // cast throws a ClassCastException.
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            // JSON errors are rethrown as RealmException with the original as cause.
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Reads one complete value, recursing into nested objects and arrays, so the reader ends just
     * past that value's last token.
     */
    private static Object readJsonValue(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        switch (token) {
            case BEGIN_OBJECT: {
                JSONObject object = new JSONObject();
                reader.beginObject();
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    object.put(name, readJsonValue(reader));
                }
                reader.endObject();
                return object;
            }
            case BEGIN_ARRAY: {
                JSONArray array = new JSONArray();
                reader.beginArray();
                while (reader.hasNext()) {
                    array.put(readJsonValue(reader));
                }
                reader.endArray();
                return array;
            }
            case BOOLEAN:
                return reader.nextBoolean();
            case NUMBER: {
                // Numbers are read as text so each can be parsed as exactly as possible: "42"
                // gives Long 42, while "4.5" or "1e3" fail Long.parseLong and become Double 4.5 or
                // 1000.0.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                // JSONObject.NULL, not Java null, is stored, so json.has and json.isNull in
                // createOrUpdateUsingJsonObject both see the key as present and null.
                return JSONObject.NULL;
            default:
                // Every other token at a value position, in practice a string, is taken as text.
                return reader.nextString();
        }
    }

    static com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Sets the context with no default values accepted and no excluded fields, so the
        // constructor binds the proxy to this exact row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PopularBusinessOrgGroupRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy();
        // Cleared right after construction so a later proxy on this thread cannot pick up this
        // row.
        objectContext.clear();
        return obj;
    }

    public static PopularBusinessOrgGroupRealm copyOrUpdate(Realm realm, PopularBusinessOrgGroupRealmColumnInfo columnInfo, PopularBusinessOrgGroupRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a live Realm on another thread is rejected; one from the
        // same Realm file is returned as is; frozen objects and objects from other files fall
        // through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed results within one copy operation, so an object
        // met twice gives one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PopularBusinessOrgGroupRealm) cachedRealmObject;
        }

        PopularBusinessOrgGroupRealm realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by primary key; e.g. name "Banks" finds the first row
        // whose name column equals "Banks".
        if (canUpdate) {
            Table table = realm.getTable(PopularBusinessOrgGroupRealm.class);
            long pkColumnKey = columnInfo.nameColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) object).realmGet$name();
            long objKey = Table.NO_MATCH;
            // A null name is searched with findFirstNull, since a string search cannot look for
            // null.
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                // No row with this key exists, so the object goes down the copy path and a new row
                // is created.
                canUpdate = false;
            } else {
                try {
                    // The proxy for the found row is built inside try/finally so the context is
                    // cleared even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // copy still receives the original update flag, although canUpdate may have been set to
        // false.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static PopularBusinessOrgGroupRealm copy(Realm realm, PopularBusinessOrgGroupRealmColumnInfo columnInfo, PopularBusinessOrgGroupRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already copied in this operation gives its earlier managed copy, not a second
        // row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PopularBusinessOrgGroupRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(PopularBusinessOrgGroupRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // All five values, the primary key included, are gathered into the builder so the row is
        // created with them in one step.
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.groupPhotoURLColKey, unmanagedSource.realmGet$groupPhotoURL());
        builder.addString(columnInfo.entityNumberColKey, unmanagedSource.realmGet$entityNumber());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.sortPositionColKey, unmanagedSource.realmGet$sortPosition());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The new row is wrapped in a proxy and cached against the unmanaged source for the rest
        // of the operation.
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    static PopularBusinessOrgGroupRealm update(Realm realm, PopularBusinessOrgGroupRealmColumnInfo columnInfo, PopularBusinessOrgGroupRealm realmObject, PopularBusinessOrgGroupRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PopularBusinessOrgGroupRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // All five fields are rewritten from the source; name equals the key that found the row,
        // so the primary key keeps its value.
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.groupPhotoURLColKey, realmObjectSource.realmGet$groupPhotoURL());
        builder.addString(columnInfo.entityNumberColKey, realmObjectSource.realmGet$entityNumber());
        builder.addString(columnInfo.typeColKey, realmObjectSource.realmGet$type());
        builder.addInteger(columnInfo.sortPositionColKey, realmObjectSource.realmGet$sortPosition());
        // Applies the gathered values to the row matched by primary key; the proxy built in
        // copyOrUpdate is returned, not a new one.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, PopularBusinessOrgGroupRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same Realm file only reports its existing object key,
        // and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        PopularBusinessOrgGroupRealmColumnInfo columnInfo = (PopularBusinessOrgGroupRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessOrgGroupRealm.class);
        // Copies with update false, a fresh copy cache and no import flags, then records the new
        // row's key in the caller's cache.
        PopularBusinessOrgGroupRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PopularBusinessOrgGroupRealm object = (PopularBusinessOrgGroupRealm) objects.next();
            // Objects already in the cache were inserted earlier in this batch and are skipped.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, PopularBusinessOrgGroupRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        PopularBusinessOrgGroupRealmColumnInfo columnInfo = (PopularBusinessOrgGroupRealmColumnInfo) realm.getSchema().getColumnInfo(PopularBusinessOrgGroupRealm.class);
        // Same as insert except update is true, so a row with the same name has its fields
        // overwritten instead of a new row being added.
        PopularBusinessOrgGroupRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PopularBusinessOrgGroupRealm object = (PopularBusinessOrgGroupRealm) objects.next();
            // Skips objects already handled earlier in this batch.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static PopularBusinessOrgGroupRealm createDetachedCopy(PopularBusinessOrgGroupRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit, e.g. currentDepth 2 with maxDepth 1, and for a null
        // source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PopularBusinessOrgGroupRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PopularBusinessOrgGroupRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (PopularBusinessOrgGroupRealm) cachedObject.object;
            }
            unmanagedObject = (PopularBusinessOrgGroupRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxyInterface) realmObject;
        // Values are read through the source's accessors, so each read validates the source Realm
        // first.
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$groupPhotoURL(realmSource.realmGet$groupPhotoURL());
        unmanagedCopy.realmSet$entityNumber(realmSource.realmGet$entityNumber());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$sortPosition(realmSource.realmGet$sortPosition());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object gives a fixed text without touching its row, since the accessors would
        // fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces e.g. "PopularBusinessOrgGroupRealm =
        // proxy[{name:A},{groupPhotoURL:null},{entityNumber:null},{type:T},{sortPosition:0}]",
        // with null fields shown as "null".
        StringBuilder stringBuilder = new StringBuilder("PopularBusinessOrgGroupRealm = proxy[");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{groupPhotoURL:");
        stringBuilder.append(realmGet$groupPhotoURL());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entityNumber:");
        stringBuilder.append(realmGet$entityNumber());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sortPosition:");
        stringBuilder.append(realmGet$sortPosition());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes Realm path, table name and object key; equals also checks these, so equal proxies
        // always get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits by XOR-ing its two halves; a key of 5 adds 5.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact proxy class, so a plain unmanaged model instance is never equal to a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy aPopularBusinessOrgGroupRealm = (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPopularBusinessOrgGroupRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are unequal if one Realm is frozen and the other not, or if they
        // see different versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPopularBusinessOrgGroupRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After path, frozen state, version and table name match, the object key alone decides
        // equality.
        if (proxyState.getRow$realm().getObjectKey() != aPopularBusinessOrgGroupRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
