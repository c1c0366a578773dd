/*
 * Maps the ChatDataRealm model onto a Realm table with two string columns: a required primary key
 * shortCode and a nullable link. Column keys are resolved once from the schema into
 * ChatDataRealmColumnInfo, and every managed accessor reads or writes the bound Row through them.
 * Managed proxies are only built while the thread-local object context holds a realm, a row and
 * column info; that context is set just before the constructor and cleared right after. The JSON,
 * copy, insert and detach paths all route through copyOrUpdate, copy or update, and each uses an
 * identity cache so that an object seen twice becomes a single row.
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
import com.dortatra.mpesa.orgstorage.model.ChatDataRealm;

/**
 * The Realm proxy of ChatDataRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy extends ChatDataRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface {

    /**
     * Holds the table column keys for the two fields, so accessors don't look them up by name on
     * every call.
     */
    static final class ChatDataRealmColumnInfo extends ColumnInfo {
        long shortCodeColKey;
        long linkColKey;

        ChatDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // Two is the column count and must match the two addColumnDetails calls and the
            // property count in createExpectedObjectSchemaInfo.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatDataRealm");
            this.shortCodeColKey = addColumnDetails("shortCode", "shortCode", objectSchemaInfo);
            this.linkColKey = addColumnDetails("link", "link", objectSchemaInfo);
        }

        /**
         * Builds a snapshot of another instance; the base class takes the mutability flag and copy
         * moves the two keys across.
         */
        ChatDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ChatDataRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ChatDataRealmColumnInfo src = (ChatDataRealmColumnInfo) rawSrc;
            final ChatDataRealmColumnInfo dst = (ChatDataRealmColumnInfo) rawDst;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.linkColKey = src.linkColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once at class load; Realm compares it with the on-disk schema, so its property names,
     * types and flags must stay in step with the model and the column info.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private ChatDataRealmColumnInfo columnInfo;
    private ProxyState<ChatDataRealm> proxyState;

    /**
     * The body uses proxyState but this class never assigns it before this point, so it relies on
     * realm$injectObjectContext having filled it from the thread-local context; newProxyInstance
     * and copyOrUpdate set that context before every construction.
     */
    com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes a second call a no-op, so state that is already injected is never
        // replaced by whatever context happens to be current.
        if (this.proxyState != null) {
            return;
        }
        // Reads the realm, row, column info and import settings that the caller placed in the
        // thread-local context just before constructing the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ChatDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ChatDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$shortCode() {
        // checkIfValid runs before the row read, so a closed or wrong-thread realm fails here and
        // not inside the native lookup.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortCodeColKey);
    }

    @Override
    public void realmSet$shortCode(String value) {
        // During construction any value, including null, is dropped, because the key is written
        // earlier by OsObjectBuilder in copy and update.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Once construction is finished, every call throws, even when the value equals the current
        // key, so a managed object's primary key can't change.
        throw new io.realm.exceptions.RealmException("Primary key field 'shortCode' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$link() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkColKey);
    }

    @Override
    public void realmSet$link(String value) {
        if (proxyState.isUnderConstruction()) {
            // A model default for link is applied only when the context allowed default values;
            // newProxyInstance and copyOrUpdate always pass false, so on those paths defaults are
            // skipped.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The trailing true marks the write as a default value; null and non-null values
                // need separate table calls.
                row.getTable().setNull(columnInfo.linkColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        // A managed object passes null through as a column null, since link was declared nullable
        // in the expected schema.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments declare no alias, a model that is not embedded, two persisted properties
        // and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ChatDataRealm", false, 2, 0);
        // shortCode is marked as the primary key and required, while link below is neither a key,
        // indexed nor required.
        builder.addPersistedProperty(NO_ALIAS, "shortCode", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "link", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ChatDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ChatDataRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ChatDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ChatDataRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static ChatDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        ChatDataRealm obj = new ChatDataRealm();
        final com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) obj;
        // An absent key leaves the field unset, and an explicit JSON null sets it to null, so for
        // example {"link":null} clears link but leaves shortCode untouched.
        if (json.has("shortCode")) {
            if (json.isNull("shortCode")) {
                objProxy.realmSet$shortCode(null);
            } else {
                objProxy.realmSet$shortCode(json.getString("shortCode"));
            }
        }
        if (json.has("link")) {
            if (json.isNull("link")) {
                objProxy.realmSet$link(null);
            } else {
                objProxy.realmSet$link(json.getString("link"));
            }
        }
        // With update true, a row whose shortCode matches is overwritten; with false, a new row is
        // inserted through copyToRealm.
        ChatDataRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static ChatDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // Always creates with update false. A top-level value that is not a JSON object fails
            // the cast with ClassCastException rather than the RealmException below.
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Turns the reader's next value, recursing into nested objects and arrays, into org.json
     * values so the JSONObject path can be reused.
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
                // The number is read as text and tried as a long first: "42" gives Long 42, while
                // "4.5" or "1e3" throw NumberFormatException and become Double 4.5 or 1000.0.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                // JSONObject.NULL stands in for null so that the isNull checks in
                // createOrUpdateUsingJsonObject see it.
                return JSONObject.NULL;
            default:
                // Strings and any other token are read as text.
                return reader.nextString();
        }
    }

    static com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false and the empty list mean defaults are not applied and no fields are excluded;
        // the context must be set before the constructor runs and is cleared straight after so it
        // does not leak to later objects.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ChatDataRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ChatDataRealm copyOrUpdate(Realm realm, ChatDataRealmColumnInfo columnInfo, ChatDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live, unfrozen managed object is checked first: one from another thread is rejected,
        // and one from the same file is returned as is, with no copy.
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
        // The cache maps source objects to managed proxies already made in this operation, so the
        // same source never yields two rows.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ChatDataRealm) cachedRealmObject;
        }

        ChatDataRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(ChatDataRealm.class);
            long pkColumnKey = columnInfo.shortCodeColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) object).realmGet$shortCode();
            // Looks the row up by primary key, using findFirstNull for a null key. With no match
            // canUpdate becomes false and the object is inserted through copy.
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built in a try/finally so the thread-local context is cleared
                    // even if construction throws, and it is cached before update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ChatDataRealm copy(Realm realm, ChatDataRealmColumnInfo columnInfo, ChatDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ChatDataRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ChatDataRealm.class);
        // OsObjectBuilder collects all column values and writes them in one native call; the flags
        // decide import behaviour such as whether unchanged values are written.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.shortCodeColKey, unmanagedSource.realmGet$shortCode());
        builder.addString(columnInfo.linkColKey, unmanagedSource.realmGet$link());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    static ChatDataRealm update(Realm realm, ChatDataRealmColumnInfo columnInfo, ChatDataRealm realmObject, ChatDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ChatDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.linkColKey, realmObjectSource.realmGet$link());
        // Overwrites both columns of the row found by primary key in copyOrUpdate; realmObject is
        // only read for the cast and is returned as is.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, ChatDataRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by this same realm file just yields its own row key, with
        // nothing written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        ChatDataRealmColumnInfo columnInfo = (ChatDataRealmColumnInfo) realm.getSchema().getColumnInfo(ChatDataRealm.class);
        // A fresh proxy cache is used, while the caller's cache records only keys, so repeated
        // calls with the same source return the cached key.
        ChatDataRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ChatDataRealm object = (ChatDataRealm) objects.next();
            // Objects already in the cache are skipped, so a duplicate in the iterator is written
            // only once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, ChatDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        ChatDataRealmColumnInfo columnInfo = (ChatDataRealmColumnInfo) realm.getSchema().getColumnInfo(ChatDataRealm.class);
        // Same as insert but with update true, so an existing row with the same shortCode is
        // overwritten instead of failing.
        ChatDataRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ChatDataRealm object = (ChatDataRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static ChatDataRealm createDetachedCopy(ChatDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Past maxDepth or on null the result is null; for example, with maxDepth 0 only the
        // top-level call at depth 0 copies anything.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ChatDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ChatDataRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ChatDataRealm) cachedObject.object;
            }
            unmanagedObject = (ChatDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxyInterface) realmObject;
        // The copy is unmanaged, so this setter call just stores the value on the plain object.
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
        unmanagedCopy.realmSet$link(realmSource.realmGet$link());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns "Invalid object" for a deleted row or a closed realm, so the getters below never
        // run on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // With shortCode "A1" and link null, the result is "ChatDataRealm =
        // proxy[{shortCode:A1},{link:null}]".
        StringBuilder stringBuilder = new StringBuilder("ChatDataRealm = proxy[");
        stringBuilder.append("{shortCode:");
        stringBuilder.append(realmGet$shortCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{link:");
        stringBuilder.append(realmGet$link());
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
        // The hash comes from the realm path, the table name and the row key, not from field
        // values, so it stays fixed while the fields change.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int; for key 5 the high half is zero, so 5 is added.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal, so an unmanaged ChatDataRealm never
        // equals a managed one.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy aChatDataRealm = (com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aChatDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Objects from the same file but read at different transaction versions are not equal,
        // even though hashCode ignores the version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aChatDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // After the file, frozen state, version and table all match, equality comes down to the
        // row's object key.
        if (proxyState.getRow$realm().getObjectKey() != aChatDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
