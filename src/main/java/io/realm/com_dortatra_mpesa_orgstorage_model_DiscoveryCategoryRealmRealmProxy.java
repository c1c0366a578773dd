/*
 * Backs the DiscoveryCategoryRealm model with a managed object that reads and writes one row of
 * the "DiscoveryCategoryRealm" table through the column keys in DiscoveryCategoryRealmColumnInfo.
 * Static helpers bring data in: JSON objects or streams become an unmanaged instance, and
 * copyOrUpdate turns that into a row. It takes one of two routes: copy creates a new row, and
 * update overwrites the row whose name matches. insert and insertOrUpdate use the same route but
 * return object keys, while createDetachedCopy copies data out into unmanaged objects down to a
 * chosen depth. The nameTranslations list holds embedded MapRealm objects, so every write path
 * rebuilds its items in place instead of linking existing ones. A proxy only works if the
 * thread-local BaseRealm.objectContext was filled before it was constructed, which
 * newProxyInstance and copyOrUpdate do and then clear.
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
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm;
import com.dortatra.mpesa.orgstorage.model.MapRealm;

/**
 * The Realm proxy of DiscoveryCategoryRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy extends DiscoveryCategoryRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface {

    /**
     * Holds the column key of each persisted field, resolved once per schema so accessors can
     * address cells without name lookups. The six keys match the six properties declared in
     * createExpectedObjectSchemaInfo.
     */
    static final class DiscoveryCategoryRealmColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;
        long orderColKey;
        long colorColKey;
        long iconUrlColKey;
        long nameTranslationsColKey;

        /**
         * Looks up each property by name in the "DiscoveryCategoryRealm" object schema. super(6)
         * sizes the base for exactly these six columns, so adding a field means changing the
         * count, the key fields, both copy methods and the schema builder together.
         */
        DiscoveryCategoryRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiscoveryCategoryRealm");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.orderColKey = addColumnDetails("order", "order", objectSchemaInfo);
            this.colorColKey = addColumnDetails("color", "color", objectSchemaInfo);
            this.iconUrlColKey = addColumnDetails("iconUrl", "iconUrl", objectSchemaInfo);
            this.nameTranslationsColKey = addColumnDetails("nameTranslations", "nameTranslations", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the base class takes the mutable flag, and copy(src, this) then
         * carries over every key.
         */
        DiscoveryCategoryRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiscoveryCategoryRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts assume the arguments are instances of this class; any other ColumnInfo
            // subtype throws ClassCastException.
            final DiscoveryCategoryRealmColumnInfo src = (DiscoveryCategoryRealmColumnInfo) rawSrc;
            final DiscoveryCategoryRealmColumnInfo dst = (DiscoveryCategoryRealmColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
            dst.orderColKey = src.orderColKey;
            dst.colorColKey = src.colorColKey;
            dst.iconUrlColKey = src.iconUrlColKey;
            dst.nameTranslationsColKey = src.nameTranslationsColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so getExpectedObjectSchemaInfo always hands out the same
     * instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. Every accessor
     * dereferences proxyState, so a proxy built without a filled context fails with
     * NullPointerException on first use.
     */
    private DiscoveryCategoryRealmColumnInfo columnInfo;
    private ProxyState<DiscoveryCategoryRealm> proxyState;
    /**
     * Created on first read and then reused by later reads of nameTranslations.
     */
    private RealmList<MapRealm> nameTranslationsRealmList;

    com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy() {
        // Relies on proxyState already having been set by realm$injectObjectContext before this
        // body runs. Marking construction finished switches the setters from their default-value
        // branch to the normal checked writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection happens at most once; a second call keeps the existing state instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context, which newProxyInstance and copyOrUpdate fill just before
        // construction and clear afterwards, so this must run on that thread and inside that
        // window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiscoveryCategoryRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiscoveryCategoryRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid guards every read, so access after the Realm is closed, or from the wrong
        // thread, fails before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // Assignments made while the object is still under construction are applied only when the
        // context accepts default values. They are then written straight through the table with
        // the default flag set.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction a null clears the column and any other string replaces it, so id is a
        // nullable column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // name is the primary key. Construction-time defaults are dropped, and any later
        // assignment on a managed object throws, so a category cannot be renamed in place.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'name' cannot be changed after object was created.");
    }

    @Override
    public Integer realmGet$order() {
        proxyState.getRealm$realm().checkIfValid();
        // order is nullable, so a null cell is reported as null instead of being read as a number.
        if (proxyState.getRow$realm().isNull(columnInfo.orderColKey)) {
            return null;
        }
        // The cell holds a long that is narrowed to int here; a stored 7 comes back as Integer 7.
        return (int) proxyState.getRow$realm().getLong(columnInfo.orderColKey);
    }

    @Override
    public void realmSet$order(Integer value) {
        // Same construction-time handling as realmSet$id, storing the boxed value as a long.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.orderColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.orderColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.orderColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.orderColKey, value);
    }

    @Override
    public String realmGet$color() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.colorColKey);
    }

    @Override
    public void realmSet$color(String value) {
        // Same construction-time default handling as realmSet$id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.colorColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.colorColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.colorColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.colorColKey, value);
    }

    @Override
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconUrlColKey);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        // Same construction-time default handling as realmSet$id.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlColKey, value);
    }

    @Override
    public RealmList<MapRealm> realmGet$nameTranslations() {
        proxyState.getRealm$realm().checkIfValid();
        // The cached RealmList wraps the row's OsList directly, so returning it again reflects
        // later changes without fetching the list anew.
        if (nameTranslationsRealmList != null) {
            return nameTranslationsRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        nameTranslationsRealmList = new RealmList<MapRealm>(MapRealm.class, osList, proxyState.getRealm$realm());
        return nameTranslationsRealmList;
    }

    @Override
    public void realmSet$nameTranslations(RealmList<MapRealm> value) {
        // During construction the assignment is skipped when defaults are not accepted or when the
        // context's exclude set names this field. Otherwise it falls through and replaces the
        // stored list like any normal write.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("nameTranslations")) {
                return;
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        // Assigning replaces rather than merges: the stored list is emptied first, so passing null
        // leaves the category with an empty list.
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.nameTranslationsColKey);
        osList.removeAll();
        if (value == null) {
            return;
        }
        final Realm realm = (Realm) proxyState.getRealm$realm();
        int objects = value.size();
        // Each item is copied into a newly created embedded MapRealm row owned by this list, using
        // a fresh cache and no flags for each item. The passed objects themselves are never
        // attached; a value of two items yields exactly two new embedded rows.
        for (int i = 0; i < objects; i++) {
            MapRealm item = value.get(i);
            long objKey = osList.createAndAddEmbeddedObject();
            Row linkedObjectRow = realm.getTable(MapRealm.class).getUncheckedRow(objKey);
            MapRealm linkedObject = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm, linkedObjectRow);
            com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, item, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 6 matches the six properties added below and super(6) in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "DiscoveryCategoryRealm", false, 6, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        // name is the only property declared as primary key, and it is the column copyOrUpdate
        // searches when updating.
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "order", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "color", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "iconUrl", RealmFieldType.STRING, false, false, false);
        // nameTranslations is declared as a list of links into the MapRealm table.
        builder.addPersistedLinkProperty(NO_ALIAS, "nameTranslations", RealmFieldType.LIST, "MapRealm");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds new keys from the given schema on every call.
     */
    public static DiscoveryCategoryRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiscoveryCategoryRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiscoveryCategoryRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "DiscoveryCategoryRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static DiscoveryCategoryRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fields are set on an unmanaged instance first, so the primary key name is already in
        // place when copyToRealm or copyToRealmOrUpdate looks it up.
        DiscoveryCategoryRealm obj = new DiscoveryCategoryRealm();
        final com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) obj;
        // Every scalar key follows the same rule: an absent key leaves the field untouched, an
        // explicit JSON null stores null, and any other value is converted by the JSONObject
        // getter.
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id(json.getString("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("order")) {
            if (json.isNull("order")) {
                objProxy.realmSet$order(null);
            } else {
                objProxy.realmSet$order(json.getInt("order"));
            }
        }
        if (json.has("color")) {
            if (json.isNull("color")) {
                objProxy.realmSet$color(null);
            } else {
                objProxy.realmSet$color(json.getString("color"));
            }
        }
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                objProxy.realmSet$iconUrl(null);
            } else {
                objProxy.realmSet$iconUrl(json.getString("iconUrl"));
            }
        }
        // The list is handled only after the object is managed, because its items become embedded
        // MapRealm rows created under the managed parent's "nameTranslations" field.
        DiscoveryCategoryRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        // A present key always empties the managed list before the array items are added; a JSON
        // null leaves the list empty.
        if (json.has("nameTranslations")) {
            ((com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) managed).realmGet$nameTranslations().clear();
            if (!json.isNull("nameTranslations")) {
                JSONArray array = json.getJSONArray("nameTranslations");
                for (int i = 0; i < array.length(); i++) {
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, managed, "nameTranslations", array.getJSONObject(i), update);
                }
            }
        }
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static DiscoveryCategoryRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // The stream is first read into a JSONObject tree and then mapped with update false,
            // so this path only creates objects. A JSONException from the mapping is rethrown as
            // RealmException, and a top-level value that is not an object fails the cast with
            // ClassCastException.
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    private static Object readJsonValue(JsonReader reader) throws IOException, JSONException {
        // Converts exactly one JSON value from the reader into org.json types, rebuilding nested
        // objects and arrays by recursing element by element.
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
                // Numbers are read as text and tried as a long first, falling back to double. "42"
                // becomes Long 42, while "4.5", "1e3" and digits beyond the long range, such as
                // "9223372036854775808", become Double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                // JSONObject.NULL marks an explicit null so that json.isNull sees it; a plain Java
                // null passed to put would remove the key instead.
                return JSONObject.NULL;
            default:
                // String tokens land here and are returned as text.
                return reader.nextString();
        }
    }

    static com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context so the constructor's injection binds this row and column
        // info, with defaults not accepted and no excluded fields. It is cleared right after, so
        // later constructions do not pick up this row.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiscoveryCategoryRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static DiscoveryCategoryRealm copyOrUpdate(Realm realm, DiscoveryCategoryRealmColumnInfo columnInfo, DiscoveryCategoryRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object bound to another thread's Realm is rejected with
        // IllegalArgumentException; one already in a Realm at the same path is returned unchanged.
        // Frozen and unmanaged objects skip this check and are copied.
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
        // The cache maps source objects to their managed copies within one operation, so an object
        // reached twice is handled once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DiscoveryCategoryRealm) cachedRealmObject;
        }

        DiscoveryCategoryRealm realmObject = null;
        boolean canUpdate = update;
        // Updating needs an existing row with the same name; a null name searches for a null cell.
        // If nothing matches, canUpdate becomes false and the object is copied as a new row even
        // though update was requested.
        if (canUpdate) {
            Table table = realm.getTable(DiscoveryCategoryRealm.class);
            long pkColumnKey = columnInfo.nameColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) object).realmGet$name();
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
                    // The proxy for the found row is built inside try/finally so the thread-local
                    // context is cleared even if construction throws, and it is cached before
                    // update runs.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static DiscoveryCategoryRealm copy(Realm realm, DiscoveryCategoryRealmColumnInfo columnInfo, DiscoveryCategoryRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A source already seen in this operation returns its earlier managed copy, so it is never
        // inserted twice.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiscoveryCategoryRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(DiscoveryCategoryRealm.class);
        // All scalar fields are gathered in the builder and then written together by one
        // createNewObject call.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addInteger(columnInfo.orderColKey, unmanagedSource.realmGet$order());
        builder.addString(columnInfo.colorColKey, unmanagedSource.realmGet$color());
        builder.addString(columnInfo.iconUrlColKey, unmanagedSource.realmGet$iconUrl());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list empty; otherwise the managed list is
        // cleared and rebuilt item by item.
        RealmList<MapRealm> nameTranslationsUnmanagedList = unmanagedSource.realmGet$nameTranslations();
        if (nameTranslationsUnmanagedList != null) {
            RealmList<MapRealm> nameTranslationsManagedList = managedCopy.realmGet$nameTranslations();
            nameTranslationsManagedList.clear();
            for (int i = 0; i < nameTranslationsUnmanagedList.size(); i++) {
                MapRealm nameTranslationsUnmanagedItem = nameTranslationsUnmanagedList.get(i);
                MapRealm cachenameTranslations = (MapRealm) cache.get(nameTranslationsUnmanagedItem);
                // A cached item was already copied earlier in this operation. Because an embedded
                // object may have only one parent, an unmanaged MapRealm shared by two categories,
                // or listed twice, ends the copy with IllegalArgumentException.
                if (cachenameTranslations != null) {
                    throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cachenameTranslations.toString()");
                } else {
                    // Otherwise a new embedded row is appended, cached against the source item so
                    // a repeat is caught, and then filled from that item.
                    long objKey = nameTranslationsManagedList.getOsList().createAndAddEmbeddedObject();
                    Row linkedObjectRow = realm.getTable(MapRealm.class).getUncheckedRow(objKey);
                    MapRealm linkedObject = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.newProxyInstance(realm, linkedObjectRow);
                    cache.put(nameTranslationsUnmanagedItem, (RealmObjectProxy) linkedObject);
                    com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, nameTranslationsUnmanagedItem, linkedObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                }
            }
        }

        return managedCopy;
    }

    static DiscoveryCategoryRealm update(Realm realm, DiscoveryCategoryRealmColumnInfo columnInfo, DiscoveryCategoryRealm realmObject, DiscoveryCategoryRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // The target is the managed row found by primary key and the source is the incoming
        // object. Every scalar field is written from the source in one
        // updateExistingTopLevelObject call.
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(DiscoveryCategoryRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColKey, realmObjectSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addInteger(columnInfo.orderColKey, realmObjectSource.realmGet$order());
        builder.addString(columnInfo.colorColKey, realmObjectSource.realmGet$color());
        builder.addString(columnInfo.iconUrlColKey, realmObjectSource.realmGet$iconUrl());
        builder.updateExistingTopLevelObject();
        // The list goes through the setter, which clears the stored translations and re-creates
        // each source item as a new embedded row; a null source list leaves it empty.
        realmObjectTarget.realmSet$nameTranslations(realmObjectSource.realmGet$nameTranslations());
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, DiscoveryCategoryRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not copied again; its existing
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The cache maps already inserted source objects to their keys, so one object inserted
        // twice in a batch yields the same key.
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        DiscoveryCategoryRealmColumnInfo columnInfo = (DiscoveryCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(DiscoveryCategoryRealm.class);
        // Delegates to copyOrUpdate with update false and a fresh object cache, so this path never
        // looks up an existing row by name.
        DiscoveryCategoryRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Objects already in the key cache are skipped, so duplicates in the iterator are written
     * once. Each element must be a DiscoveryCategoryRealm, or the cast throws.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            DiscoveryCategoryRealm object = (DiscoveryCategoryRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, DiscoveryCategoryRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        DiscoveryCategoryRealmColumnInfo columnInfo = (DiscoveryCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(DiscoveryCategoryRealm.class);
        // Same as insert except update is true, so a row whose name matches is overwritten instead
        // of a new row being created.
        DiscoveryCategoryRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Same skipping rule as the iterator form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            DiscoveryCategoryRealm object = (DiscoveryCategoryRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static DiscoveryCategoryRealm createDetachedCopy(DiscoveryCategoryRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null for a null object or once the depth limit is passed; the object handed in
        // by the caller is depth 0.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // For each managed object, the cache records the unmanaged copy and the smallest depth at
        // which it was filled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiscoveryCategoryRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiscoveryCategoryRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: a copy filled at depth 1 and now reached at depth 2 is returned as is.
                // One filled at depth 2 and now reached at depth 1 is refilled below with one more
                // level of list items.
                return (DiscoveryCategoryRealm) cachedObject.object;
            }
            unmanagedObject = (DiscoveryCategoryRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$order(realmSource.realmGet$order());
        unmanagedCopy.realmSet$color(realmSource.realmGet$color());
        unmanagedCopy.realmSet$iconUrl(realmSource.realmGet$iconUrl());
        // At the depth limit the list is left null instead of being copied, so maxDepth 0 yields
        // only the scalar fields and a null nameTranslations.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$nameTranslations(null);
        } else {
            RealmList<MapRealm> managednameTranslationsList = realmSource.realmGet$nameTranslations();
            RealmList<MapRealm> unmanagednameTranslationsList = new RealmList<MapRealm>();
            unmanagedCopy.realmSet$nameTranslations(unmanagednameTranslationsList);
            // List items are copied one level deeper, so maxDepth 1 copies this object together
            // with its MapRealm items.
            int nextDepth = currentDepth + 1;
            int size = managednameTranslationsList.size();
            for (int i = 0; i < size; i++) {
                MapRealm item = com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createDetachedCopy(managednameTranslationsList.get(i), nextDepth, maxDepth, cache);
                unmanagednameTranslationsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one whose Realm is closed, prints "Invalid object" instead of
        // throwing from the getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiscoveryCategoryRealm = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{order:");
        stringBuilder.append(realmGet$order());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{color:");
        stringBuilder.append(realmGet$color());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nameTranslations:");
        // The list is shown only by its size, e.g. RealmList<MapRealm>[2] for two translations, so
        // the embedded objects are never walked.
        stringBuilder.append("RealmList<MapRealm>[").append(realmGet$nameTranslations().size()).append("]");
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
        // Hashes the Realm path, table name and object key, all of which equals also compares, so
        // equal proxies hash alike. Example: objKey 5 contributes (int)(5 ^ 0) = 5, and a key of
        // 2^32 + 2 folds to 3.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only proxies of exactly this class can be equal; an unmanaged DiscoveryCategoryRealm
        // never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy aDiscoveryCategoryRealm = (com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiscoveryCategoryRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Two proxies on the same row are unequal if one is frozen and the other live, or if they
        // were read at different Realm versions.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Last, the row itself must match: the same table name and then the same object key.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiscoveryCategoryRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiscoveryCategoryRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
