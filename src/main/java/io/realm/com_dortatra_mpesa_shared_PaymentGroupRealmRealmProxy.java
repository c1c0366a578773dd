/*
 * Backs a managed PaymentGroupRealm with one database row. Each realmGet$/realmSet$ accessor reads
 * or writes one column of that row, using column keys cached in PaymentGroupRealmColumnInfo. A
 * proxy gets its Realm, row and column keys from the thread's BaseRealm.objectContext.
 * newProxyInstance and copyOrUpdate fill that context right before construction and clear it
 * afterwards. Unmanaged objects enter the Realm through copyOrUpdate, which either updates the row
 * with the matching uuid or creates a new row through copy; the JSON, insert and insertOrUpdate
 * paths all lead into it, while createDetachedCopy goes the other way and builds unmanaged copies
 * down to a chosen depth.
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
import com.dortatra.mpesa.shared.PaymentGroupRealm;
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm;

/**
 * The Realm proxy of PaymentGroupRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy extends PaymentGroupRealm implements RealmObjectProxy, com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface {

    /**
     * Holds the column key of every persisted field, resolved by name against the schema, so the
     * accessors never look up columns by name. The count 8 passed to super matches the eight
     * properties declared in createExpectedObjectSchemaInfo.
     */
    static final class PaymentGroupRealmColumnInfo extends ColumnInfo {
        long uuidColKey;
        long remoteIdColKey;
        long nameColKey;
        long descriptionColKey;
        long transactionTypeColKey;
        long recipientListColKey;
        long syncStatusColKey;
        long currentlySyncUuidColKey;

        /**
         * Looks up each column by name in the PaymentGroupRealm object schema. Each name is passed
         * twice, once as the field name and once as the name in the schema, so renaming a column
         * means changing both arguments.
         */
        PaymentGroupRealmColumnInfo(OsSchemaInfo schemaInfo) {
            super(8);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("PaymentGroupRealm");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.remoteIdColKey = addColumnDetails("remoteId", "remoteId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
            this.descriptionColKey = addColumnDetails("description", "description", objectSchemaInfo);
            this.transactionTypeColKey = addColumnDetails("transactionType", "transactionType", objectSchemaInfo);
            this.recipientListColKey = addColumnDetails("recipientList", "recipientList", objectSchemaInfo);
            this.syncStatusColKey = addColumnDetails("syncStatus", "syncStatus", objectSchemaInfo);
            this.currentlySyncUuidColKey = addColumnDetails("currentlySyncUuid", "currentlySyncUuid", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info instance with the given mutability. copy(src, this)
         * then moves the eight keys across, so src must be a PaymentGroupRealmColumnInfo or the
         * cast in copy throws.
         */
        PaymentGroupRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a snapshot of these keys through the copying constructor above, with the
         * requested mutability.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new PaymentGroupRealmColumnInfo(this, mutable);
        }

        /**
         * Moves every key field from one instance to another. Both arguments are cast, so column
         * info of another model throws ClassCastException. A key field added to the class must
         * also be added here, or copies keep the default value 0 for it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PaymentGroupRealmColumnInfo src = (PaymentGroupRealmColumnInfo) rawSrc;
            final PaymentGroupRealmColumnInfo dst = (PaymentGroupRealmColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.remoteIdColKey = src.remoteIdColKey;
            dst.nameColKey = src.nameColKey;
            dst.descriptionColKey = src.descriptionColKey;
            dst.transactionTypeColKey = src.transactionTypeColKey;
            dst.recipientListColKey = src.recipientListColKey;
            dst.syncStatusColKey = src.syncStatusColKey;
            dst.currentlySyncUuidColKey = src.currentlySyncUuidColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. getExpectedObjectSchemaInfo returns this same instance
     * every time.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext. Every accessor dereferences them, so
     * a proxy used before injection fails with NullPointerException.
     */
    private PaymentGroupRealmColumnInfo columnInfo;
    private ProxyState<PaymentGroupRealm> proxyState;
    /**
     * Wraps the row's link list; created on the first realmGet$recipientList call and reused on
     * later calls on this proxy.
     */
    private RealmList<PaymentGroupRecipientRealm> recipientListRealmList;

    /**
     * Once construction is marked finished, setters write straight to the row instead of taking
     * their under-construction branch. proxyState must already be filled from the thread's object
     * context at this point, which is why callers set that context right before calling new.
     */
    com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies Realm, row, column info, the default-value flag and the excluded-field names from the
     * thread-local context into a new ProxyState. The null check makes a second call do nothing,
     * so state that is already injected is never replaced.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (PaymentGroupRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<PaymentGroupRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Calls checkIfValid on the Realm before reading the row; every getter here keeps that order,
     * so a read on an unusable Realm fails in that check rather than on the row.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * uuid is the primary key. Writes during construction are dropped, and any later write throws
     * after the validity check. Its value therefore only reaches the row when the row is created,
     * through the builder in copy, or when update rewrites it.
     */
    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key is always ignored.
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        throw new io.realm.exceptions.RealmException("Primary key field 'uuid' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$remoteId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.remoteIdColKey);
    }

    /**
     * The nullable string setters (remoteId, description, currentlySyncUuid) share one pattern.
     * During construction the value is written only if the context accepts default values, and it
     * goes through the table using the row's object key. Afterwards the setter checks validity and
     * writes to the row, turning null into setNull.
     */
    @Override
    public void realmSet$remoteId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.remoteIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.remoteIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.remoteIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.remoteIdColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    /**
     * name is required, as in the schema, so null throws IllegalArgumentException on both the
     * construction path and the normal path. Non-null values take the same two paths as remoteId.
     */
    @Override
    public void realmSet$name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            throw new IllegalArgumentException("Trying to set non-nullable field 'name' to null.");
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    @Override
    public String realmGet$description() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.descriptionColKey);
    }

    @Override
    public void realmSet$description(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.descriptionColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.descriptionColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.descriptionColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.descriptionColKey, value);
    }

    /**
     * The column holds a long and is narrowed with an int cast. A value written by the int setter,
     * say 7, is stored as 7L and read back as 7.
     */
    @Override
    public int realmGet$transactionType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.transactionTypeColKey);
    }

    /**
     * The int is widened to long for storage. The construction rules are the same as for the
     * string setters, with no null case because an int cannot be null.
     */
    @Override
    public void realmSet$transactionType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.transactionTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.transactionTypeColKey, value);
    }

    /**
     * The first call wraps the row's link list in a RealmList tied to this Realm and keeps it in
     * recipientListRealmList. Later calls return that same instance, so every caller works on one
     * live list.
     */
    @Override
    public RealmList<PaymentGroupRecipientRealm> realmGet$recipientList() {
        proxyState.getRealm$realm().checkIfValid();
        if (recipientListRealmList != null) {
            return recipientListRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recipientListColKey);
        recipientListRealmList = new RealmList<PaymentGroupRecipientRealm>(PaymentGroupRecipientRealm.class, osList, proxyState.getRealm$realm());
        return recipientListRealmList;
    }

    /**
     * During construction the setter honours the default-value flag and the excluded-field names.
     * It then copies any unmanaged recipient into the Realm with copyToRealmOrUpdate, keeping null
     * and already managed items as they are. It has no return at that point, so it falls through
     * to the normal path, which replaces the stored links.
     */
    @Override
    public void realmSet$recipientList(RealmList<PaymentGroupRecipientRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("recipientList")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<PaymentGroupRecipientRealm> original = value;
                value = new RealmList<PaymentGroupRecipientRealm>();
                for (PaymentGroupRecipientRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.recipientListColKey);
        // When the sizes match, links are overwritten in place with setRow; otherwise the list is
        // emptied and rebuilt with addRow. Example: 3 stored links and a 3-item value give three
        // setRow calls; a 2-item value gives removeAll and then two addRow calls. A null value
        // only empties the list.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PaymentGroupRecipientRealm linkedObject = value.get(i);
                // checkValidObject runs on each linked object before its object key is read from
                // that object's own proxy state.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                PaymentGroupRecipientRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Narrowed from the stored long the same way as realmGet$transactionType.
     */
    @Override
    public int realmGet$syncStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.syncStatusColKey);
    }

    /**
     * Same construction and normal paths as realmSet$transactionType, for the syncStatus column.
     */
    @Override
    public void realmSet$syncStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.syncStatusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.syncStatusColKey, value);
    }

    @Override
    public String realmGet$currentlySyncUuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.currentlySyncUuidColKey);
    }

    /**
     * Follows the nullable-string pattern of realmSet$remoteId, for the currentlySyncUuid column.
     */
    @Override
    public void realmSet$currentlySyncUuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.currentlySyncUuidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.currentlySyncUuidColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.currentlySyncUuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.currentlySyncUuidColKey, value);
    }

    /**
     * Describes the table this proxy expects: 8 persisted and 0 computed properties. Each
     * addPersistedProperty call takes alias, name and type, then the primary-key, indexed and
     * required flags. So uuid is the required primary key, name and the two int columns are
     * required, and remoteId, description and currentlySyncUuid accept null. recipientList is a
     * list of links to PaymentGroupRecipientRealm.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "PaymentGroupRealm", false, 8, 0);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "remoteId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "description", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "transactionType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "recipientList", RealmFieldType.LIST, "PaymentGroupRecipientRealm");
        builder.addPersistedProperty(NO_ALIAS, "syncStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "currentlySyncUuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves fresh column keys against the given schema. The accessors and the copy methods take
     * this type as their columnInfo.
     */
    public static PaymentGroupRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PaymentGroupRealmColumnInfo(schemaInfo);
    }

    /**
     * Gives the class name used in the schema. It matches the name in
     * createExpectedObjectSchemaInfo and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "PaymentGroupRealm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "PaymentGroupRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static PaymentGroupRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Fills a plain unmanaged instance first and copies it into the Realm only at the end. A
        // key missing from the JSON leaves that field at its unmanaged default, while an explicit
        // null is passed to the setter.
        PaymentGroupRealm obj = new PaymentGroupRealm();
        final com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) obj;
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                objProxy.realmSet$uuid(null);
            } else {
                objProxy.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("remoteId")) {
            if (json.isNull("remoteId")) {
                objProxy.realmSet$remoteId(null);
            } else {
                objProxy.realmSet$remoteId(json.getString("remoteId"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("description")) {
            if (json.isNull("description")) {
                objProxy.realmSet$description(null);
            } else {
                objProxy.realmSet$description(json.getString("description"));
            }
        }
        // transactionType and syncStatus are ints, so an explicit JSON null is rejected here
        // instead of being stored.
        if (json.has("transactionType")) {
            if (json.isNull("transactionType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'transactionType' to null.");
            } else {
                objProxy.realmSet$transactionType(json.getInt("transactionType"));
            }
        }
        // The recipient proxy turns each array element into a managed recipient, using the same
        // update flag, before this object exists in the Realm. The collected list is then attached
        // and copied along with the object.
        if (json.has("recipientList")) {
            if (json.isNull("recipientList")) {
                objProxy.realmSet$recipientList(null);
            } else {
                RealmList<PaymentGroupRecipientRealm> list = new RealmList<PaymentGroupRecipientRealm>();
                JSONArray array = json.getJSONArray("recipientList");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                objProxy.realmSet$recipientList(list);
            }
        }
        if (json.has("syncStatus")) {
            if (json.isNull("syncStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'syncStatus' to null.");
            } else {
                objProxy.realmSet$syncStatus(json.getInt("syncStatus"));
            }
        }
        if (json.has("currentlySyncUuid")) {
            if (json.isNull("currentlySyncUuid")) {
                objProxy.realmSet$currentlySyncUuid(null);
            } else {
                objProxy.realmSet$currentlySyncUuid(json.getString("currentlySyncUuid"));
            }
        }
        // update selects copyToRealmOrUpdate, which matches on uuid, instead of copyToRealm. The
        // returned object is the managed one, not obj.
        PaymentGroupRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static PaymentGroupRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        try {
            // Parses the stream's next value into org.json objects, then reuses the JSONObject
            // path with update false. That value must be a JSON object, or the cast fails. JSON
            // errors come back wrapped in RealmException.
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Converts the reader's next value into org.json types and consumes exactly that value.
     * Objects and arrays recurse once per member. JSON null becomes JSONObject.NULL, so has and
     * isNull in createOrUpdateUsingJsonObject behave as they would on parsed JSON text.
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
            // Numbers are read as text and tried as a long first. "42" gives Long 42, while "4.5"
            // throws NumberFormatException and gives Double 4.5. getInt and getString convert
            // either one later.
            case NUMBER: {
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
            // Any other token, such as a string, is read with nextString.
            default:
                return reader.nextString();
        }
    }

    /**
     * Points the thread's object context at the given row, with default values refused and no
     * excluded fields, so the new proxy can pick it up. The context is cleared right after
     * construction so it cannot reach a later construction.
     */
    static com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(PaymentGroupRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy obj = new com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    public static PaymentGroupRealm copyOrUpdate(Realm realm, PaymentGroupRealmColumnInfo columnInfo, PaymentGroupRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Shortcut for managed, non-frozen objects. A proxy from a Realm on another thread is
        // rejected, and one from a Realm at the same path is returned as is. Frozen objects and
        // objects from a Realm at another path fall through and are copied like unmanaged ones.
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
        // The cache maps source objects already handled in this operation to their managed
        // proxies, so shared or circular references end up at one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PaymentGroupRealm) cachedRealmObject;
        }

        PaymentGroupRealm realmObject = null;
        boolean canUpdate = update;
        // With update, looks for an existing row by uuid, using findFirstNull when the key is
        // null. A match gets a proxy bound to that row, cached before update runs. No match falls
        // back to copy, which creates a new row.
        if (canUpdate) {
            Table table = realm.getTable(PaymentGroupRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = ((com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) object).realmGet$uuid();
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
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes all scalar columns, including the primary key, through an OsObjectBuilder and creates
     * the row in one step. The recipient list is not given to the builder; it is filled afterwards
     * through the managed proxy.
     */
    public static PaymentGroupRealm copy(Realm realm, PaymentGroupRealmColumnInfo columnInfo, PaymentGroupRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PaymentGroupRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(PaymentGroupRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.remoteIdColKey, unmanagedSource.realmGet$remoteId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, unmanagedSource.realmGet$description());
        builder.addInteger(columnInfo.transactionTypeColKey, unmanagedSource.realmGet$transactionType());
        builder.addInteger(columnInfo.syncStatusColKey, unmanagedSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, unmanagedSource.realmGet$currentlySyncUuid());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // clear empties the list before items are added. An item already copied in this operation
        // is taken from the cache; any other item is copied or updated by the recipient proxy with
        // this call's update flag and the shared cache.
        RealmList<PaymentGroupRecipientRealm> recipientListUnmanagedList = unmanagedSource.realmGet$recipientList();
        if (recipientListUnmanagedList != null) {
            RealmList<PaymentGroupRecipientRealm> recipientListManagedList = managedCopy.realmGet$recipientList();
            recipientListManagedList.clear();
            for (int i = 0; i < recipientListUnmanagedList.size(); i++) {
                PaymentGroupRecipientRealm recipientListUnmanagedItem = recipientListUnmanagedList.get(i);
                PaymentGroupRecipientRealm cacherecipientList = (PaymentGroupRecipientRealm) cache.get(recipientListUnmanagedItem);
                if (cacherecipientList != null) {
                    recipientListManagedList.add(cacherecipientList);
                } else {
                    recipientListManagedList.add(com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentGroupRecipientRealm.class), recipientListUnmanagedItem, update, cache, flags));
                }
            }
        }

        return managedCopy;
    }

    /**
     * Rewrites every column of the existing row from the source and returns the existing proxy,
     * not a new one. uuid is written with the same value the row was found by. Recipients are
     * always passed to copyOrUpdate with update true, however this call was reached.
     */
    static PaymentGroupRealm update(Realm realm, PaymentGroupRealmColumnInfo columnInfo, PaymentGroupRealm realmObject, PaymentGroupRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(PaymentGroupRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.remoteIdColKey, realmObjectSource.realmGet$remoteId());
        builder.addString(columnInfo.nameColKey, realmObjectSource.realmGet$name());
        builder.addString(columnInfo.descriptionColKey, realmObjectSource.realmGet$description());
        builder.addInteger(columnInfo.transactionTypeColKey, realmObjectSource.realmGet$transactionType());
        {
            RealmList<PaymentGroupRecipientRealm> recipientListUnmanagedList = realmObjectSource.realmGet$recipientList();
            RealmList<PaymentGroupRecipientRealm> recipientListManagedCopy = new RealmList<PaymentGroupRecipientRealm>();
            if (recipientListUnmanagedList != null) {
                for (int i = 0; i < recipientListUnmanagedList.size(); i++) {
                    PaymentGroupRecipientRealm recipientListItem = recipientListUnmanagedList.get(i);
                    PaymentGroupRecipientRealm cacherecipientList = (PaymentGroupRecipientRealm) cache.get(recipientListItem);
                    if (cacherecipientList != null) {
                        recipientListManagedCopy.add(cacherecipientList);
                    } else {
                        recipientListManagedCopy.add(com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentGroupRecipientRealm.class), recipientListItem, true, cache, flags));
                    }
                }
            }
            // The built list goes into the builder as the row's whole recipientList value,
            // replacing the stored links when updateExistingTopLevelObject runs.
            builder.addObjectList(columnInfo.recipientListColKey, recipientListManagedCopy);
        }
        builder.addInteger(columnInfo.syncStatusColKey, realmObjectSource.realmGet$syncStatus());
        builder.addString(columnInfo.currentlySyncUuidColKey, realmObjectSource.realmGet$currentlySyncUuid());
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, PaymentGroupRealm object, Map<RealmModel,Long> cache) {
        // An object already managed by a Realm at this path is not copied; its existing object key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // cache maps source objects to object keys across one batch. A hit returns the key without
        // touching the database.
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        PaymentGroupRealmColumnInfo columnInfo = (PaymentGroupRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentGroupRealm.class);
        // copyOrUpdate works with proxies, so known recipient keys are turned into proxies first.
        // Every object copied along the way is afterwards written back to cache as a key, so later
        // items in the same batch reuse those rows.
        Map<RealmModel, RealmObjectProxy> copyCache = copyCacheOf(realm, cache);
        PaymentGroupRealm managed = copyOrUpdate(realm, columnInfo, object, false, copyCache, EnumSet.noneOf(ImportFlag.class));
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
        }
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Converts only PaymentGroupRecipientRealm entries, fetching the proxy for each stored key
     * with realm.get. Entries of any other type are left out of the returned map.
     */
    private static Map<RealmModel, RealmObjectProxy> copyCacheOf(Realm realm, Map<RealmModel,Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        for (Map.Entry<RealmModel, Long> entry : cache.entrySet()) {
            if (entry.getKey() instanceof PaymentGroupRecipientRealm) {
                copyCache.put(entry.getKey(), (RealmObjectProxy) realm.get(PaymentGroupRecipientRealm.class, entry.getValue(), false, Collections.<String>emptyList()));
            }
        }
        return copyCache;
    }

    /**
     * Casts every element to PaymentGroupRealm and skips objects already in cache, so an object
     * that repeats in the iterator is inserted once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PaymentGroupRealm object = (PaymentGroupRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, PaymentGroupRealm object, Map<RealmModel,Long> cache) {
        // Same shortcut as insert: an object managed by a Realm at this path returns its own key.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        PaymentGroupRealmColumnInfo columnInfo = (PaymentGroupRealmColumnInfo) realm.getSchema().getColumnInfo(PaymentGroupRealm.class);
        // Passes update true and a new, empty proxy cache, so a row with the same uuid is updated
        // instead of a second row being created. The object key is then recorded in cache for this
        // object.
        PaymentGroupRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Skips objects already in cache, so a repeated object is handled once in the batch.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            PaymentGroupRealm object = (PaymentGroupRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache keeps, for each managed object, its
     * unmanaged copy and the smallest depth at which it was copied.
     */
    public static PaymentGroupRealm createDetachedCopy(PaymentGroupRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        PaymentGroupRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new PaymentGroupRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or nearer the root, so the copy made then is
                // complete enough and is returned unchanged.
                return (PaymentGroupRealm) cachedObject.object;
            }
            // Seen before, but deeper down: the same instance is reused and refilled from here,
            // because a smaller depth leaves room for more levels of links. Example with maxDepth
            // 2: first reached at depth 2, its list was set to null; reached again at depth 1, its
            // list is now copied.
            unmanagedObject = (PaymentGroupRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$remoteId(realmSource.realmGet$remoteId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$description(realmSource.realmGet$description());
        unmanagedCopy.realmSet$transactionType(realmSource.realmGet$transactionType());
        // At maxDepth links are not followed and the list is set to null. With maxDepth 1 and this
        // object at depth 0, each recipient is handed to the recipient proxy at depth 1.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$recipientList(null);
        } else {
            RealmList<PaymentGroupRecipientRealm> managedrecipientListList = realmSource.realmGet$recipientList();
            RealmList<PaymentGroupRecipientRealm> unmanagedrecipientListList = new RealmList<PaymentGroupRecipientRealm>();
            unmanagedCopy.realmSet$recipientList(unmanagedrecipientListList);
            int nextDepth = currentDepth + 1;
            // Walks the managed list by index and adds each detached recipient, nulls included, in
            // the same order.
            int size = managedrecipientListList.size();
            for (int i = 0; i < size; i++) {
                PaymentGroupRecipientRealm item = com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createDetachedCopy(managedrecipientListList.get(i), nextDepth, maxDepth, cache);
                unmanagedrecipientListList.add(item);
            }
        }
        unmanagedCopy.realmSet$syncStatus(realmSource.realmGet$syncStatus());
        unmanagedCopy.realmSet$currentlySyncUuid(realmSource.realmGet$currentlySyncUuid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a fixed marker for an object that is no longer valid instead of reading the row.
        // Otherwise each field is shown as {name:value}, and the recipient list is reduced to its
        // size, e.g. RealmList<PaymentGroupRecipientRealm>[2].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("PaymentGroupRealm = proxy[");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{remoteId:");
        stringBuilder.append(realmGet$remoteId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(realmGet$description());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transactionType:");
        stringBuilder.append(realmGet$transactionType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{recipientList:");
        stringBuilder.append("RealmList<PaymentGroupRecipientRealm>[").append(realmGet$recipientList().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{syncStatus:");
        stringBuilder.append(realmGet$syncStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{currentlySyncUuid:");
        stringBuilder.append(realmGet$currentlySyncUuid());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives the copy and insert methods, and the cache checks in other proxies, access to this
     * proxy's Realm and row.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, all of which equals
     * also compares, so equal proxies hash alike. The key is folded to 32 bits: 0x100000002 ^
     * (0x100000002 >>> 32) = 0x100000003, whose int cast is 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Equal only for two proxies of this class on the same Realm path, with the same frozen state,
     * the same Realm version, the same table name and the same object key. Two proxies of one row
     * read at different versions are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy aPaymentGroupRealm = (com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aPaymentGroupRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aPaymentGroupRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aPaymentGroupRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
