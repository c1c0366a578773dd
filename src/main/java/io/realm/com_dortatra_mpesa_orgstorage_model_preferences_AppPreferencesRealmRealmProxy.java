/*
 * Binds the AppPreferencesRealm model to its Realm table: each realmGet$ or realmSet$ accessor
 * reads or writes one column of the row held in proxyState, using column keys resolved by the
 * nested ColumnInfo. Instances are built only while the thread-local BaseRealm.objectContext holds
 * a Realm, a row and column info, which realm$injectObjectContext copies into proxyState;
 * newProxyInstance and copyOrUpdate set and clear that context around construction. Data comes in
 * through copyOrUpdate, which routes to copy (new row) or update (row found by the integer primary
 * key); insert and insertOrUpdate wrap it and return object keys, and the JSON entry points fill
 * an object before copying it in. Data goes out through createDetachedCopy, and the two
 * AnalyticsDataRealm links are embedded objects created and filled through the AnalyticsDataRealm
 * proxy.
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
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm;
import com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm;

/**
 * The Realm proxy of AppPreferencesRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy extends AppPreferencesRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted properties, resolved by name from the
     * Realm's schema. Every accessor passes one of these keys to the row, so a new property needs
     * a field here, a lookup in the first constructor and a line in copy(src, dst).
     */
    static final class AppPreferencesRealmColumnInfo extends ColumnInfo {
        long keyColKey;
        long appearanceModeColKey;
        long languageColKey;
        long analyticsSentSuccessDataColKey;
        long analyticsSentErrorDataColKey;
        long tnpsDialogShownColKey;
        long termsAndConditionsAcceptedColKey;
        long isTokenRenewedColKey;
        long appRatingLastShownDateColKey;

        AppPreferencesRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 9 matches the nine addColumnDetails calls below and the nine properties
            // declared in createExpectedObjectSchemaInfo.
            super(9);
            // Looks up the table's schema by its internal class name, the same string that
            // getSimpleClassName and ClassNameHelper report. Each call that follows maps a
            // property name to the column key stored in the matching field.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AppPreferencesRealm");
            this.keyColKey = addColumnDetails("key", "key", objectSchemaInfo);
            this.appearanceModeColKey = addColumnDetails("appearanceMode", "appearanceMode", objectSchemaInfo);
            this.languageColKey = addColumnDetails("language", "language", objectSchemaInfo);
            this.analyticsSentSuccessDataColKey = addColumnDetails("analyticsSentSuccessData", "analyticsSentSuccessData", objectSchemaInfo);
            this.analyticsSentErrorDataColKey = addColumnDetails("analyticsSentErrorData", "analyticsSentErrorData", objectSchemaInfo);
            this.tnpsDialogShownColKey = addColumnDetails("tnpsDialogShown", "tnpsDialogShown", objectSchemaInfo);
            this.termsAndConditionsAcceptedColKey = addColumnDetails("termsAndConditionsAccepted", "termsAndConditionsAccepted", objectSchemaInfo);
            this.isTokenRenewedColKey = addColumnDetails("isTokenRenewed", "isTokenRenewed", objectSchemaInfo);
            this.appRatingLastShownDateColKey = addColumnDetails("appRatingLastShownDate", "appRatingLastShownDate", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class takes the mutability flag, and
         * copy(src, this) then transfers every column key.
         */
        AppPreferencesRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AppPreferencesRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AppPreferencesRealmColumnInfo src = (AppPreferencesRealmColumnInfo) rawSrc;
            final AppPreferencesRealmColumnInfo dst = (AppPreferencesRealmColumnInfo) rawDst;
            dst.keyColKey = src.keyColKey;
            dst.appearanceModeColKey = src.appearanceModeColKey;
            dst.languageColKey = src.languageColKey;
            dst.analyticsSentSuccessDataColKey = src.analyticsSentSuccessDataColKey;
            dst.analyticsSentErrorDataColKey = src.analyticsSentErrorDataColKey;
            dst.tnpsDialogShownColKey = src.tnpsDialogShownColKey;
            dst.termsAndConditionsAcceptedColKey = src.termsAndConditionsAcceptedColKey;
            dst.isTokenRenewedColKey = src.isTokenRenewedColKey;
            dst.appRatingLastShownDateColKey = src.appRatingLastShownDateColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo; it describes
     * the table layout this proxy expects.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference them, so an instance is usable only after that injection.
     */
    private AppPreferencesRealmColumnInfo columnInfo;
    private ProxyState<AppPreferencesRealm> proxyState;

    /**
     * proxyState must already be set when this body runs. The callers in this class fill the
     * thread-local object context just before new, so that realm$injectObjectContext can build
     * proxyState from it. Marking construction finished moves the setters from their default-value
     * branch to the ordinary write branch.
     */
    com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Later calls return here, so an existing proxyState is never replaced by whatever the
        // thread-local context holds at that moment.
        if (this.proxyState != null) {
            return;
        }
        // Copies the Realm, row, column info, default-value flag and excluded field names out of
        // the thread-local context. The caller must have set that context, as newProxyInstance
        // does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AppPreferencesRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AppPreferencesRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$key() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.keyColKey);
    }

    @Override
    public void realmSet$key(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'key' cannot be changed after object was created.");
    }

    @Override
    public int realmGet$appearanceMode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.appearanceModeColKey);
    }

    @Override
    public void realmSet$appearanceMode(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.appearanceModeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.appearanceModeColKey, value);
    }

    @Override
    public String realmGet$language() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.languageColKey);
    }

    @Override
    public void realmSet$language(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.languageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.languageColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.languageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.languageColKey, value);
    }

    @Override
    public AnalyticsDataRealm realmGet$analyticsSentSuccessData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.analyticsSentSuccessDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AnalyticsDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.analyticsSentSuccessDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$analyticsSentSuccessData(AnalyticsDataRealm value) {
        // The cast fails for any BaseRealm that is not a Realm. It is needed because
        // createEmbeddedObject is called on it below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("analyticsSentSuccessData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // Creates the child under this parent's analyticsSentSuccessData property and
                // copies the unmanaged value's fields into it, using a fresh cache and no import
                // flags.
                AnalyticsDataRealm proxyObject = realm.createEmbeddedObject(AnalyticsDataRealm.class, this, "analyticsSentSuccessData");
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                // value now refers to the managed child, so the code below links it like any value
                // that was managed from the start.
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.analyticsSentSuccessDataColKey);
                return;
            }
            // At this point value is managed, either from the start or as the child just created.
            // It is passed to checkValidObject before its row's object key is written into the
            // link column as a default.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.analyticsSentSuccessDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.analyticsSentSuccessDataColKey);
            return;
        }
        // A managed value is checked by checkValidObject before its fields are read for the copy;
        // an unmanaged value skips this check.
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        // A new embedded object is created under this parent on every call, and
        // updateEmbeddedObject copies value's fields into it with a fresh cache and no flags.
        AnalyticsDataRealm proxyObject = realm.createEmbeddedObject(AnalyticsDataRealm.class, this, "analyticsSentSuccessData");
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @Override
    public AnalyticsDataRealm realmGet$analyticsSentErrorData() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.analyticsSentErrorDataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(AnalyticsDataRealm.class, proxyState.getRow$realm().getLink(columnInfo.analyticsSentErrorDataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$analyticsSentErrorData(AnalyticsDataRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("analyticsSentErrorData")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                AnalyticsDataRealm proxyObject = realm.createEmbeddedObject(AnalyticsDataRealm.class, this, "analyticsSentErrorData");
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
                value = proxyObject;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.analyticsSentErrorDataColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.analyticsSentErrorDataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.analyticsSentErrorDataColKey);
            return;
        }
        if (RealmObject.isManaged(value)) {
            proxyState.checkValidObject(value);
        }
        AnalyticsDataRealm proxyObject = realm.createEmbeddedObject(AnalyticsDataRealm.class, this, "analyticsSentErrorData");
        com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, value, proxyObject, new HashMap<RealmModel, RealmObjectProxy>(), Collections.EMPTY_SET);
    }

    @Override
    public boolean realmGet$tnpsDialogShown() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.tnpsDialogShownColKey);
    }

    @Override
    public void realmSet$tnpsDialogShown(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.tnpsDialogShownColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.tnpsDialogShownColKey, value);
    }

    @Override
    public Boolean realmGet$termsAndConditionsAccepted() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.termsAndConditionsAcceptedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.termsAndConditionsAcceptedColKey);
    }

    @Override
    public void realmSet$termsAndConditionsAccepted(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.termsAndConditionsAcceptedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.termsAndConditionsAcceptedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.termsAndConditionsAcceptedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.termsAndConditionsAcceptedColKey, value);
    }

    @Override
    public boolean realmGet$isTokenRenewed() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isTokenRenewedColKey);
    }

    @Override
    public void realmSet$isTokenRenewed(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isTokenRenewedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isTokenRenewedColKey, value);
    }

    @Override
    public long realmGet$appRatingLastShownDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.appRatingLastShownDateColKey);
    }

    @Override
    public void realmSet$appRatingLastShownDate(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.appRatingLastShownDateColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.appRatingLastShownDateColKey, value);
    }

    /**
     * Declares the nine persisted properties in column order. key is the primary key and required,
     * and the two analytics fields are object links to the AnalyticsDataRealm table. language and
     * termsAndConditionsAccepted are the only scalar columns not marked required, which is why
     * only their setters accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // 9 is the number of persisted properties added below and 0 the number of computed ones,
        // so changing the property list means changing this count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AppPreferencesRealm", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "key", RealmFieldType.INTEGER, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "appearanceMode", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "language", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "analyticsSentSuccessData", RealmFieldType.OBJECT, "AnalyticsDataRealm");
        builder.addPersistedLinkProperty(NO_ALIAS, "analyticsSentErrorData", RealmFieldType.OBJECT, "AnalyticsDataRealm");
        builder.addPersistedProperty(NO_ALIAS, "tnpsDialogShown", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "termsAndConditionsAccepted", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "isTokenRenewed", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "appRatingLastShownDate", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike expectedObjectSchemaInfo, which is fixed at class load, the result depends on the
     * schema passed in, because column keys are looked up from it.
     */
    public static AppPreferencesRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AppPreferencesRealmColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "AppPreferencesRealm";
    }

    /**
     * Exposes the internal table name as a constant; it is the same string used for every schema
     * lookup in this class.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "AppPreferencesRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static AppPreferencesRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // With update set and a non-null key in the JSON, the object with that key is looked up
        // first. When it is found, every setter below writes straight to its managed row and the
        // copy into the Realm is skipped.
        AppPreferencesRealm obj = null;
        if (update && json.has("key") && !json.isNull("key")) {
            obj = realm.where(AppPreferencesRealm.class).equalTo("key", json.getInt("key")).findFirst();
        }
        final boolean existing = obj != null;
        if (!existing) {
            obj = new AppPreferencesRealm();
        }
        final com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) obj;
        // The key is taken from the JSON only for a new object; an existing object keeps its key,
        // which realmSet$key could not change anyway. A JSON null key throws instead of falling
        // back to a default.
        if (!existing && json.has("key")) {
            if (json.isNull("key")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'key' to null.");
            } else {
                objProxy.realmSet$key(json.getInt("key"));
            }
        }
        // Scalar fields follow the schema. A JSON null throws for required fields and stores null
        // for language and termsAndConditionsAccepted. A missing name leaves the field untouched,
        // so a new object keeps whatever value its fresh instance had.
        if (json.has("appearanceMode")) {
            if (json.isNull("appearanceMode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appearanceMode' to null.");
            } else {
                objProxy.realmSet$appearanceMode(json.getInt("appearanceMode"));
            }
        }
        if (json.has("language")) {
            if (json.isNull("language")) {
                objProxy.realmSet$language(null);
            } else {
                objProxy.realmSet$language(json.getString("language"));
            }
        }
        if (json.has("tnpsDialogShown")) {
            if (json.isNull("tnpsDialogShown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'tnpsDialogShown' to null.");
            } else {
                objProxy.realmSet$tnpsDialogShown(json.getBoolean("tnpsDialogShown"));
            }
        }
        if (json.has("termsAndConditionsAccepted")) {
            if (json.isNull("termsAndConditionsAccepted")) {
                objProxy.realmSet$termsAndConditionsAccepted(null);
            } else {
                objProxy.realmSet$termsAndConditionsAccepted(json.getBoolean("termsAndConditionsAccepted"));
            }
        }
        if (json.has("isTokenRenewed")) {
            if (json.isNull("isTokenRenewed")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTokenRenewed' to null.");
            } else {
                objProxy.realmSet$isTokenRenewed(json.getBoolean("isTokenRenewed"));
            }
        }
        if (json.has("appRatingLastShownDate")) {
            if (json.isNull("appRatingLastShownDate")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'appRatingLastShownDate' to null.");
            } else {
                objProxy.realmSet$appRatingLastShownDate(json.getLong("appRatingLastShownDate"));
            }
        }
        // Links are applied only after the object is managed, because the embedded children are
        // created under a managed parent. Example: with update false, {"key":1,"language":null}
        // creates a new object with key 1 and a null language through copyToRealm. With update
        // true and a row keyed 1 already present, that row's language is set to null in place.
        AppPreferencesRealm managed = existing ? obj : (update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj));
        if (json.has("analyticsSentSuccessData")) {
            if (json.isNull("analyticsSentSuccessData")) {
                ((com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) managed).realmSet$analyticsSentSuccessData(null);
            } else {
                // The child is created or updated under managed's analyticsSentSuccessData
                // property from the nested JSON object. A value there that is not a JSON object
                // makes getJSONObject throw JSONException.
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, managed, "analyticsSentSuccessData", json.getJSONObject("analyticsSentSuccessData"), update);
            }
        }
        if (json.has("analyticsSentErrorData")) {
            if (json.isNull("analyticsSentErrorData")) {
                ((com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) managed).realmSet$analyticsSentErrorData(null);
            } else {
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createOrUpdateEmbeddedUsingJsonObject(realm, managed, "analyticsSentErrorData", json.getJSONObject("analyticsSentErrorData"), update);
            }
        }
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static AppPreferencesRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Builds the whole JSON value in memory first and then always creates a new object,
        // because update is false. A JSONException is rethrown as RealmException, and a stream
        // whose top value is not an object fails the cast with ClassCastException.
        try {
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Recursively turns the next value of the stream into org.json form. Objects and arrays are
     * built member by member, booleans stay booleans, null becomes JSONObject.NULL, and any other
     * token, such as a string, is read with nextString.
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
                // Numbers are read as text and parsed as a long first, falling back to double.
                // "42" becomes Long 42, while "4.5", "1e3" or a value too large for long fails the
                // long parse; "4.5" becomes Double 4.5 and "1e3" becomes 1000.0.
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    /**
     * Fills the thread-local context for the constructor with default values off, so setter calls
     * made while the object is built do not write to the row. It then clears the context so that
     * later constructions do not pick up this row.
     */
    static com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AppPreferencesRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static AppPreferencesRealm copyOrUpdate(Realm realm, AppPreferencesRealmColumnInfo columnInfo, AppPreferencesRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already managed by a live, non-frozen Realm is handled here. One from another
        // thread's Realm is rejected, one at the same path is returned as it is, and one from a
        // different path falls through and is copied like an unmanaged object.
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
        // The cache maps source objects to their managed copies for the whole operation, so an
        // object reached twice is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AppPreferencesRealm) cachedRealmObject;
        }

        AppPreferencesRealm realmObject = null;
        boolean canUpdate = update;
        // With update, the row whose key column equals the object's key is looked up. On no match
        // canUpdate drops to false and copy creates a new row, so an upsert of key 7 with no row 7
        // inserts it.
        if (canUpdate) {
            Table table = realm.getTable(AppPreferencesRealm.class);
            long pkColumnKey = columnInfo.keyColKey;
            long objKey = table.findFirstLong(pkColumnKey, ((com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) object).realmGet$key());
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The context is cleared in finally so that a failed construction does not
                    // leave this row in the thread-local context.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Every scalar column, the key included, is gathered in the builder and written by one
     * createNewObject call; the two links are set afterwards through the new proxy. The cache
     * check at the top returns the existing copy for a source already seen in this operation
     * instead of making a second row.
     */
    public static AppPreferencesRealm copy(Realm realm, AppPreferencesRealmColumnInfo columnInfo, AppPreferencesRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AppPreferencesRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(AppPreferencesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.keyColKey, unmanagedSource.realmGet$key());
        builder.addInteger(columnInfo.appearanceModeColKey, unmanagedSource.realmGet$appearanceMode());
        builder.addString(columnInfo.languageColKey, unmanagedSource.realmGet$language());
        builder.addBoolean(columnInfo.tnpsDialogShownColKey, unmanagedSource.realmGet$tnpsDialogShown());
        builder.addBoolean(columnInfo.termsAndConditionsAcceptedColKey, unmanagedSource.realmGet$termsAndConditionsAccepted());
        builder.addBoolean(columnInfo.isTokenRenewedColKey, unmanagedSource.realmGet$isTokenRenewed());
        builder.addInteger(columnInfo.appRatingLastShownDateColKey, unmanagedSource.realmGet$appRatingLastShownDate());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        AnalyticsDataRealm analyticsSentSuccessDataObj = unmanagedSource.realmGet$analyticsSentSuccessData();
        if (analyticsSentSuccessDataObj == null) {
            managedCopy.realmSet$analyticsSentSuccessData(null);
        } else {
            // A source child already in the cache was copied under another parent earlier in this
            // operation. Because an embedded object has a single parent, this case throws instead
            // of sharing the child. Otherwise an embedded row is created in this parent's link
            // column, wrapped in a proxy, cached, and filled from the source child.
            AnalyticsDataRealm cacheanalyticsSentSuccessData = (AnalyticsDataRealm) cache.get(analyticsSentSuccessDataObj);
            if (cacheanalyticsSentSuccessData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanalyticsSentSuccessData.toString()");
            } else {
                long objKey = ((RealmObjectProxy) managedCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.analyticsSentSuccessDataColKey, RealmFieldType.OBJECT);
                Row linkedObjectRow = realm.getTable(AnalyticsDataRealm.class).getUncheckedRow(objKey);
                AnalyticsDataRealm linkedObject = com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(analyticsSentSuccessDataObj, (RealmObjectProxy) linkedObject);
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, analyticsSentSuccessDataObj, linkedObject, cache, flags);
            }
        }

        AnalyticsDataRealm analyticsSentErrorDataObj = unmanagedSource.realmGet$analyticsSentErrorData();
        if (analyticsSentErrorDataObj == null) {
            // Same handling for the error-data link, with its own column key.
            managedCopy.realmSet$analyticsSentErrorData(null);
        } else {
            AnalyticsDataRealm cacheanalyticsSentErrorData = (AnalyticsDataRealm) cache.get(analyticsSentErrorDataObj);
            if (cacheanalyticsSentErrorData != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. This object was already copied, so another object is pointing to it: cacheanalyticsSentErrorData.toString()");
            } else {
                long objKey = ((RealmObjectProxy) managedCopy).realmGet$proxyState().getRow$realm().createEmbeddedObject(columnInfo.analyticsSentErrorDataColKey, RealmFieldType.OBJECT);
                Row linkedObjectRow = realm.getTable(AnalyticsDataRealm.class).getUncheckedRow(objKey);
                AnalyticsDataRealm linkedObject = com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.newProxyInstance(realm, linkedObjectRow);
                cache.put(analyticsSentErrorDataObj, (RealmObjectProxy) linkedObject);
                com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, analyticsSentErrorDataObj, linkedObject, cache, flags);
            }
        }

        return managedCopy;
    }

    /**
     * realmObject is the managed row found by primary key and newObject is the source. All scalar
     * columns, including the unchanged key, are written in one updateExistingTopLevelObject call.
     * The links then go through the managed setters, which clear the link for null or copy the
     * source child into a new embedded object.
     */
    static AppPreferencesRealm update(Realm realm, AppPreferencesRealmColumnInfo columnInfo, AppPreferencesRealm realmObject, AppPreferencesRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(AppPreferencesRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.keyColKey, realmObjectSource.realmGet$key());
        builder.addInteger(columnInfo.appearanceModeColKey, realmObjectSource.realmGet$appearanceMode());
        builder.addString(columnInfo.languageColKey, realmObjectSource.realmGet$language());
        builder.addBoolean(columnInfo.tnpsDialogShownColKey, realmObjectSource.realmGet$tnpsDialogShown());
        builder.addBoolean(columnInfo.termsAndConditionsAcceptedColKey, realmObjectSource.realmGet$termsAndConditionsAccepted());
        builder.addBoolean(columnInfo.isTokenRenewedColKey, realmObjectSource.realmGet$isTokenRenewed());
        builder.addInteger(columnInfo.appRatingLastShownDateColKey, realmObjectSource.realmGet$appRatingLastShownDate());
        builder.updateExistingTopLevelObject();
        realmObjectTarget.realmSet$analyticsSentSuccessData(realmObjectSource.realmGet$analyticsSentSuccessData());
        realmObjectTarget.realmSet$analyticsSentErrorData(realmObjectSource.realmGet$analyticsSentErrorData());
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, AppPreferencesRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a live Realm at this path is not written again; its own
        // object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        // Each call uses a fresh copy cache and no import flags. Only the object-key cache passed
        // in is shared across calls, and it maps each source to the key of its row.
        AppPreferencesRealmColumnInfo columnInfo = (AppPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(AppPreferencesRealm.class);
        AppPreferencesRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AppPreferencesRealm object = (AppPreferencesRealm) objects.next();
            // Objects already in the cache are skipped, so a source that appears twice in the
            // iterator is inserted only once.
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, AppPreferencesRealm object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        AppPreferencesRealmColumnInfo columnInfo = (AppPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(AppPreferencesRealm.class);
        // Same as insert but with update true: a row whose key matches is overwritten instead of a
        // new row being created.
        AppPreferencesRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AppPreferencesRealm object = (AppPreferencesRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    public static AppPreferencesRealm createDetachedCopy(AppPreferencesRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past maxDepth, so with maxDepth 0 the top-level object is copied but both
        // embedded children, requested at depth 1, come back null. For each managed object the
        // cache keeps its copy and the smallest depth it was made at.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AppPreferencesRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AppPreferencesRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AppPreferencesRealm) cachedObject.object;
            }
            // The object is being reached again at a smaller depth than before, so the same
            // unmanaged instance is refilled and its children can be copied further. For example,
            // an object first seen at depth 2 and then at depth 1 with maxDepth 2 gets its
            // children at depth 2 on the second pass.
            unmanagedObject = (AppPreferencesRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxyInterface) realmObject;
        // Setting the key works here because unmanagedCopy is a plain AppPreferencesRealm, not
        // this proxy, so the primary-key rule in this class's realmSet$key does not apply.
        unmanagedCopy.realmSet$key(realmSource.realmGet$key());
        unmanagedCopy.realmSet$appearanceMode(realmSource.realmGet$appearanceMode());
        unmanagedCopy.realmSet$language(realmSource.realmGet$language());
        // Children are copied one level deeper through the AnalyticsDataRealm proxy, sharing the
        // same cache and depth limit.
        unmanagedCopy.realmSet$analyticsSentSuccessData(com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$analyticsSentSuccessData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$analyticsSentErrorData(com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createDetachedCopy(realmSource.realmGet$analyticsSentErrorData(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$tnpsDialogShown(realmSource.realmGet$tnpsDialogShown());
        unmanagedCopy.realmSet$termsAndConditionsAccepted(realmSource.realmGet$termsAndConditionsAccepted());
        unmanagedCopy.realmSet$isTokenRenewed(realmSource.realmGet$isTokenRenewed());
        unmanagedCopy.realmSet$appRatingLastShownDate(realmSource.realmGet$appRatingLastShownDate());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that RealmObject.isValid rejects yields fixed text instead of reaching the
        // getters, which check validity and would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AppPreferencesRealm = proxy[");
        stringBuilder.append("{key:");
        stringBuilder.append(realmGet$key());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appearanceMode:");
        stringBuilder.append(realmGet$appearanceMode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{language:");
        stringBuilder.append(realmGet$language());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyticsSentSuccessData:");
        // Links print only the type name or null, so the text never recurses into the children.
        stringBuilder.append(realmGet$analyticsSentSuccessData() != null ? "AnalyticsDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{analyticsSentErrorData:");
        stringBuilder.append(realmGet$analyticsSentErrorData() != null ? "AnalyticsDataRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tnpsDialogShown:");
        stringBuilder.append(realmGet$tnpsDialogShown());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{termsAndConditionsAccepted:");
        stringBuilder.append(realmGet$termsAndConditionsAccepted());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTokenRenewed:");
        stringBuilder.append(realmGet$isTokenRenewed());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appRatingLastShownDate:");
        stringBuilder.append(realmGet$appRatingLastShownDate());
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
        // Hashes the Realm path, the table name and the object key, which equals also compares, so
        // two proxies over one row get the same hash. The key is folded to an int by xoring in its
        // high half: object key 0x100000002 gives 0x100000003, whose low 32 bits are 3.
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
        // Two proxies are equal only when they wrap the same object key in the same table of a
        // Realm at the same path, are both frozen or both live, and are at the same version. The
        // same row seen through a frozen Realm and a live Realm is therefore not equal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy aAppPreferencesRealm = (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aAppPreferencesRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aAppPreferencesRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aAppPreferencesRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
