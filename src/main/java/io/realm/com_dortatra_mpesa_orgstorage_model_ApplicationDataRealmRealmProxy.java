/*
 * Backs a managed ApplicationDataRealm. Each getter and setter reads or writes one column of the
 * object's Realm row, through column keys held in ApplicationDataRealmColumnInfo and a ProxyState
 * that holds the Realm and the row. The static methods move objects into a Realm (copyOrUpdate,
 * copy, update, insert, insertOrUpdate and the JSON creators) or out of it (createDetachedCopy),
 * and newProxyInstance wraps an existing row. A proxy takes its Realm and row from the thread's
 * object context, so each place that constructs one fills that context first and clears it
 * afterwards. The uuid column is the primary key, and copying with update finds an existing row by
 * it.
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
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm;

/**
 * The Realm proxy of ApplicationDataRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy extends ApplicationDataRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the Realm's schema. Every
     * accessor reads its key from here, so a new field needs a key, an addColumnDetails line and a
     * line in copy.
     */
    static final class ApplicationDataRealmColumnInfo extends ColumnInfo {
        long uuidColKey;
        long fcmTokenColKey;
        long msisdnColKey;
        long currentAppVersionColKey;
        long termsConditionsAcceptedVersionColKey;
        long imeiColKey;
        long isImeiAcceptedColKey;
        long offNetActivationDeviceIdColKey;
        long isNewUserColKey;

        ApplicationDataRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 9 is the number of columns registered below and must match the persisted property
            // count in createExpectedObjectSchemaInfo.
            super(9);
            // The schema info is looked up by the internal class name, the same string that
            // getSimpleClassName and ClassNameHelper.INTERNAL_CLASS_NAME return.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ApplicationDataRealm");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.fcmTokenColKey = addColumnDetails("fcmToken", "fcmToken", objectSchemaInfo);
            this.msisdnColKey = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.currentAppVersionColKey = addColumnDetails("currentAppVersion", "currentAppVersion", objectSchemaInfo);
            this.termsConditionsAcceptedVersionColKey = addColumnDetails("termsConditionsAcceptedVersion", "termsConditionsAcceptedVersion", objectSchemaInfo);
            this.imeiColKey = addColumnDetails("imei", "imei", objectSchemaInfo);
            this.isImeiAcceptedColKey = addColumnDetails("isImeiAccepted", "isImeiAccepted", objectSchemaInfo);
            this.offNetActivationDeviceIdColKey = addColumnDetails("offNetActivationDeviceId", "offNetActivationDeviceId", objectSchemaInfo);
            this.isNewUserColKey = addColumnDetails("isNewUser", "isNewUser", objectSchemaInfo);
        }

        /**
         * The copy constructor behind copy(boolean): it starts from src and then copies every
         * column key over.
         */
        ApplicationDataRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ApplicationDataRealmColumnInfo(this, mutable);
        }

        /**
         * Every key must be copied here; a key left out would keep its default of 0 in the copy.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ApplicationDataRealmColumnInfo src = (ApplicationDataRealmColumnInfo) rawSrc;
            final ApplicationDataRealmColumnInfo dst = (ApplicationDataRealmColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.fcmTokenColKey = src.fcmTokenColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.currentAppVersionColKey = src.currentAppVersionColKey;
            dst.termsConditionsAcceptedVersionColKey = src.termsConditionsAcceptedVersionColKey;
            dst.imeiColKey = src.imeiColKey;
            dst.isImeiAcceptedColKey = src.isImeiAcceptedColKey;
            dst.offNetActivationDeviceIdColKey = src.offNetActivationDeviceIdColKey;
            dst.isNewUserColKey = src.isNewUserColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialized and returned by getExpectedObjectSchemaInfo, so
     * every call sees the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both are set only in realm$injectObjectContext, from the thread's object context.
     */
    private ApplicationDataRealmColumnInfo columnInfo;
    private ProxyState<ApplicationDataRealm> proxyState;

    com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy() {
        // Ends the construction phase: until now the setters took their under-construction path,
        // and from here on they write through the live row.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once: a proxy that already has its state keeps it.
        if (this.proxyState != null) {
            return;
        }
        // The context holds what newProxyInstance or copyOrUpdate put into it just before
        // constructing the proxy: the Realm, the row, the column info, whether default values are
        // accepted, and which fields are excluded.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ApplicationDataRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ApplicationDataRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public long realmGet$uuid() {
        // Fails before reading if the Realm is no longer usable; every getter, and every setter
        // outside construction, starts with this check.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(long value) {
        // The primary key never changes through the proxy: during construction the call is
        // ignored, and after that it always throws.
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$fcmToken() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fcmTokenColKey);
    }

    @Override
    public void realmSet$fcmToken(String value) {
        // During construction, the field's default value is written straight into the table, and
        // only when the context accepts default values; the final true marks the write as a
        // default. After construction, the value goes to the row, and null clears the column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fcmTokenColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.fcmTokenColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fcmTokenColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.fcmTokenColKey, value);
    }

    @Override
    public String realmGet$msisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
    }

    /**
     * Follows realmSet$fcmToken: defaults are written only when accepted, and null clears the
     * column.
     */
    @Override
    public void realmSet$msisdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.msisdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msisdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msisdnColKey, value);
    }

    @Override
    public String realmGet$currentAppVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentAppVersionColKey);
    }

    @Override
    public void realmSet$currentAppVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentAppVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentAppVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentAppVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentAppVersionColKey, value);
    }

    @Override
    public String realmGet$termsConditionsAcceptedVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.termsConditionsAcceptedVersionColKey);
    }

    @Override
    public void realmSet$termsConditionsAcceptedVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsConditionsAcceptedVersionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.termsConditionsAcceptedVersionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsConditionsAcceptedVersionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.termsConditionsAcceptedVersionColKey, value);
    }

    @Override
    public String realmGet$imei() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.imeiColKey);
    }

    @Override
    public void realmSet$imei(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.imeiColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.imeiColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imeiColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.imeiColKey, value);
    }

    @Override
    public boolean realmGet$isImeiAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isImeiAcceptedColKey);
    }

    @Override
    public void realmSet$isImeiAccepted(boolean value) {
        // A primitive, required column, so unlike the string setters there is no null branch.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isImeiAcceptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isImeiAcceptedColKey, value);
    }

    @Override
    public String realmGet$offNetActivationDeviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.offNetActivationDeviceIdColKey);
    }

    @Override
    public void realmSet$offNetActivationDeviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.offNetActivationDeviceIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.offNetActivationDeviceIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.offNetActivationDeviceIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.offNetActivationDeviceIdColKey, value);
    }

    @Override
    public boolean realmGet$isNewUser() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isNewUserColKey);
    }

    @Override
    public void realmSet$isNewUser(boolean value) {
        // Takes the same two paths as realmSet$isImeiAccepted, for the isNewUser column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isNewUserColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isNewUserColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this proxy expects: class ApplicationDataRealm, not embedded, with 9
        // persisted and 0 computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ApplicationDataRealm", false, 9, 0);
        // uuid is the primary key and is required; the string columns below accept null, and the
        // two booleans are required.
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "fcmToken", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "msisdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "currentAppVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "termsConditionsAcceptedVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "imei", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isImeiAccepted", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "offNetActivationDeviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isNewUser", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ApplicationDataRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ApplicationDataRealmColumnInfo(schemaInfo);
    }

    /**
     * Always the internal class name, equal to ClassNameHelper.INTERNAL_CLASS_NAME and to the name
     * used for the schema.
     */
    public static String getSimpleClassName() {
        return "ApplicationDataRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "ApplicationDataRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static ApplicationDataRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds an unmanaged object first. Only keys present in the JSON are set; absent keys
        // keep whatever the new object already holds.
        ApplicationDataRealm obj = new ApplicationDataRealm();
        final com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) obj;
        if (json.has("uuid")) {
            // An explicit null for uuid, isImeiAccepted or isNewUser throws
            // IllegalArgumentException because those columns are required; the string fields
            // accept null.
            if (json.isNull("uuid")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'uuid' to null.");
            } else {
                objProxy.realmSet$uuid(json.getLong("uuid"));
            }
        }
        if (json.has("fcmToken")) {
            if (json.isNull("fcmToken")) {
                objProxy.realmSet$fcmToken(null);
            } else {
                objProxy.realmSet$fcmToken(json.getString("fcmToken"));
            }
        }
        if (json.has("msisdn")) {
            if (json.isNull("msisdn")) {
                objProxy.realmSet$msisdn(null);
            } else {
                objProxy.realmSet$msisdn(json.getString("msisdn"));
            }
        }
        if (json.has("currentAppVersion")) {
            if (json.isNull("currentAppVersion")) {
                objProxy.realmSet$currentAppVersion(null);
            } else {
                objProxy.realmSet$currentAppVersion(json.getString("currentAppVersion"));
            }
        }
        if (json.has("termsConditionsAcceptedVersion")) {
            if (json.isNull("termsConditionsAcceptedVersion")) {
                objProxy.realmSet$termsConditionsAcceptedVersion(null);
            } else {
                objProxy.realmSet$termsConditionsAcceptedVersion(json.getString("termsConditionsAcceptedVersion"));
            }
        }
        if (json.has("imei")) {
            if (json.isNull("imei")) {
                objProxy.realmSet$imei(null);
            } else {
                objProxy.realmSet$imei(json.getString("imei"));
            }
        }
        if (json.has("isImeiAccepted")) {
            if (json.isNull("isImeiAccepted")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isImeiAccepted' to null.");
            } else {
                objProxy.realmSet$isImeiAccepted(json.getBoolean("isImeiAccepted"));
            }
        }
        if (json.has("offNetActivationDeviceId")) {
            if (json.isNull("offNetActivationDeviceId")) {
                objProxy.realmSet$offNetActivationDeviceId(null);
            } else {
                objProxy.realmSet$offNetActivationDeviceId(json.getString("offNetActivationDeviceId"));
            }
        }
        if (json.has("isNewUser")) {
            if (json.isNull("isNewUser")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isNewUser' to null.");
            } else {
                objProxy.realmSet$isNewUser(json.getBoolean("isNewUser"));
            }
        }
        // With update, copyToRealmOrUpdate lets an existing row with the same uuid be overwritten;
        // without it, copyToRealm adds the object. For example, {"uuid":7,"imei":null} gives uuid
        // 7 and a null imei, with the other fields as the new object had them.
        ApplicationDataRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static ApplicationDataRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The next value in the stream must be a JSON object, or the cast fails. A JSONException
        // while mapping becomes a RealmException, and the object is always added without update.
        try {
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Turns the next value of the stream into org.json values, recursing into objects and arrays,
     * so that createOrUpdateUsingJsonObject can read it.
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
                // Read as text and tried as a long first: "42" gives 42L, while "4.2" and "1e3"
                // fail parseLong and give 4.2 and 1000.0. A number beyond the long range also
                // falls back to double.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            // JSON null becomes JSONObject.NULL, which isNull in the JSON creator recognises.
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    /**
     * Wraps an existing row. The thread's object context is filled so that the proxy constructed
     * next reads the Realm, row and column info from it, then cleared so no later construction
     * reuses it. Defaults are not accepted and no field is excluded.
     */
    static com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ApplicationDataRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static ApplicationDataRealm copyOrUpdate(Realm realm, ApplicationDataRealmColumnInfo columnInfo, ApplicationDataRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only live managed objects are checked here; frozen and unmanaged ones go straight to the
        // copy paths. A live object belonging to another thread's Realm throws.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file on the same thread means the object is already here, so nothing is copied
            // and update is not applied; an object from another file is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects already handled in this call chain to their managed
        // copies, so one object is never copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ApplicationDataRealm) cachedRealmObject;
        }

        ApplicationDataRealm realmObject = null;
        boolean canUpdate = update;
        // With update, the row is looked up by uuid. For example, uuid 5 with a stored row 5 wraps
        // that row in a proxy, and update() overwrites its columns; with no row 5, findFirstLong
        // gives NO_MATCH and the object is copied as a new row.
        if (canUpdate) {
            Table table = realm.getTable(ApplicationDataRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) object).realmGet$uuid());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy();
                    // The proxy for the found row is cached against the source before update()
                    // runs.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // finally clears the context even if proxy construction throws, so the thread
                    // is not left holding this row.
                    objectContext.clear();
                }
            }
        }

        // A failed lookup has turned canUpdate off, so the insert path is taken even when update
        // was requested.
        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ApplicationDataRealm copy(Realm realm, ApplicationDataRealmColumnInfo columnInfo, ApplicationDataRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ApplicationDataRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(ApplicationDataRealm.class);
        // The builder collects the values and writes them in one step: createNewObject here, and
        // updateExistingTopLevelObject in update.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Every column is taken from the source, uuid included, so the new row is a full copy of
        // the object's fields.
        builder.addInteger(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.fcmTokenColKey, unmanagedSource.realmGet$fcmToken());
        builder.addString(columnInfo.msisdnColKey, unmanagedSource.realmGet$msisdn());
        builder.addString(columnInfo.currentAppVersionColKey, unmanagedSource.realmGet$currentAppVersion());
        builder.addString(columnInfo.termsConditionsAcceptedVersionColKey, unmanagedSource.realmGet$termsConditionsAcceptedVersion());
        builder.addString(columnInfo.imeiColKey, unmanagedSource.realmGet$imei());
        builder.addBoolean(columnInfo.isImeiAcceptedColKey, unmanagedSource.realmGet$isImeiAccepted());
        builder.addString(columnInfo.offNetActivationDeviceIdColKey, unmanagedSource.realmGet$offNetActivationDeviceId());
        builder.addBoolean(columnInfo.isNewUserColKey, unmanagedSource.realmGet$isNewUser());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching the source against its managed copy lets a later copyOrUpdate or copy of the
        // same source return this row instead of creating another.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes every column of newObject onto the existing row behind realmObject and returns
     * realmObject itself. When called from copyOrUpdate, uuid is written with the value it was
     * found by, so it does not change.
     */
    static ApplicationDataRealm update(Realm realm, ApplicationDataRealmColumnInfo columnInfo, ApplicationDataRealm realmObject, ApplicationDataRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(ApplicationDataRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.fcmTokenColKey, realmObjectSource.realmGet$fcmToken());
        builder.addString(columnInfo.msisdnColKey, realmObjectSource.realmGet$msisdn());
        builder.addString(columnInfo.currentAppVersionColKey, realmObjectSource.realmGet$currentAppVersion());
        builder.addString(columnInfo.termsConditionsAcceptedVersionColKey, realmObjectSource.realmGet$termsConditionsAcceptedVersion());
        builder.addString(columnInfo.imeiColKey, realmObjectSource.realmGet$imei());
        builder.addBoolean(columnInfo.isImeiAcceptedColKey, realmObjectSource.realmGet$isImeiAccepted());
        builder.addString(columnInfo.offNetActivationDeviceIdColKey, realmObjectSource.realmGet$offNetActivationDeviceId());
        builder.addBoolean(columnInfo.isNewUserColKey, realmObjectSource.realmGet$isNewUser());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, ApplicationDataRealm object, Map<RealmModel,Long> cache) {
        // A live object already in this Realm file is not inserted again; its row's key is
        // returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The Long cache maps already inserted sources to their keys, so a repeated object is
        // inserted only once.
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        ApplicationDataRealmColumnInfo columnInfo = (ApplicationDataRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationDataRealm.class);
        // Inserts through copyOrUpdate without update and with a fresh proxy cache; only the
        // object key is kept.
        ApplicationDataRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        // The key of the managed row, which is what callers get back and what the cache stores.
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ApplicationDataRealm object = (ApplicationDataRealm) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator are inserted
            // once; every element must be an ApplicationDataRealm, or the cast throws.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, ApplicationDataRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        ApplicationDataRealmColumnInfo columnInfo = (ApplicationDataRealmColumnInfo) realm.getSchema().getColumnInfo(ApplicationDataRealm.class);
        // Same as insert, but with update, so a stored row with the same uuid is overwritten
        // rather than a new one added.
        ApplicationDataRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ApplicationDataRealm object = (ApplicationDataRealm) objects.next();
            // Skips cached objects in the same way as the insert loop, but with update.
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static ApplicationDataRealm createDetachedCopy(ApplicationDataRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no copy beyond maxDepth or for null; with maxDepth 0, the top object at depth 0
        // is still copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ApplicationDataRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ApplicationDataRealm();
            // The copy is cached before its fields are set, together with the depth at which it
            // was first reached.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ApplicationDataRealm) cachedObject.object;
            }
            // For example, an object cached at depth 2 and reached again at depth 1 has the same
            // unmanaged object refilled, and its minDepth becomes 1.
            unmanagedObject = (ApplicationDataRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxyInterface) realmObject;
        // Every field is read from the managed object and set on the unmanaged one; the object has
        // no links, so depth only decides the cutoff above.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$fcmToken(realmSource.realmGet$fcmToken());
        unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());
        unmanagedCopy.realmSet$currentAppVersion(realmSource.realmGet$currentAppVersion());
        unmanagedCopy.realmSet$termsConditionsAcceptedVersion(realmSource.realmGet$termsConditionsAcceptedVersion());
        unmanagedCopy.realmSet$imei(realmSource.realmGet$imei());
        unmanagedCopy.realmSet$isImeiAccepted(realmSource.realmGet$isImeiAccepted());
        unmanagedCopy.realmSet$offNetActivationDeviceId(realmSource.realmGet$offNetActivationDeviceId());
        unmanagedCopy.realmSet$isNewUser(realmSource.realmGet$isNewUser());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object, or one from a closed Realm, prints as "Invalid object" rather than
        // being read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like ApplicationDataRealm =
        // proxy[{uuid:1},{fcmToken:null},...,{isNewUser:false}]; a null string prints as null.
        StringBuilder stringBuilder = new StringBuilder("ApplicationDataRealm = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fcmToken:");
        stringBuilder.append(realmGet$fcmToken());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(realmGet$msisdn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentAppVersion:");
        stringBuilder.append(realmGet$currentAppVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsConditionsAcceptedVersion:");
        stringBuilder.append(realmGet$termsConditionsAcceptedVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imei:");
        stringBuilder.append(realmGet$imei());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isImeiAccepted:");
        stringBuilder.append(realmGet$isImeiAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offNetActivationDeviceId:");
        stringBuilder.append(realmGet$offNetActivationDeviceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isNewUser:");
        stringBuilder.append(realmGet$isNewUser());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // The state that realm$injectObjectContext filled; the static methods use it to reach this
        // proxy's Realm and row.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Built from the Realm file path, the table name and the object key, all of which equals
        // also compares, so equal proxies hash equally.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before adding each part, so the order of the parts
        // matters; the 64-bit key is folded to 32 bits by an xor with its upper half.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another proxy of this exact class can be equal; an unmanaged ApplicationDataRealm
        // never is.
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy aApplicationDataRealm = (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aApplicationDataRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies of the same row are equal only when their Realms share frozen state and version,
        // so the same row seen at two versions is not equal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aApplicationDataRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object key picks the row within the table.
        if (proxyState.getRow$realm().getObjectKey() != aApplicationDataRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
