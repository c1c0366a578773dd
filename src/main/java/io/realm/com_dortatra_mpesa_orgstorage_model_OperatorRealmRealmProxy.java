/*
 * Binds OperatorRealm to a row of a Realm table. Every realmGet$ and realmSet$ accessor reads or
 * writes one column through a key held in OperatorRealmColumnInfo. The static helpers describe the
 * expected table schema, turn JSON or unmanaged instances into managed rows, insert batches, and
 * build detached unmanaged copies. A proxy gets its Realm, row and column keys from the
 * thread-local BaseRealm.objectContext, which newProxyInstance and copyOrUpdate fill just before
 * calling the constructor and clear right after. copy, update and createDetachedCopy pass a cache
 * keyed by source object through nested calls, so objects linked more than once, or in cycles, are
 * handled once.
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
import com.dortatra.mpesa.orgstorage.model.OperatorRealm;
import com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm;
import com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm;
import com.dortatra.mpesa.orgstorage.model.RoleRealm;

/**
 * The Realm proxy of OperatorRealm, in the shape Realm's annotation processor generates it (the tree had
 * its accessor interface and its mediator entries, not the proxy itself).
 */
@SuppressWarnings("all")
public class com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy extends OperatorRealm implements RealmObjectProxy, com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface {

    /**
     * Column keys for every persisted OperatorRealm property, resolved by name once per schema.
     * All accessors read these fields, so a key added here must also be filled in the schema
     * constructor and in copy(ColumnInfo, ColumnInfo).
     */
    static final class OperatorRealmColumnInfo extends ColumnInfo {
        long usernameColKey;
        long msisdnColKey;
        long notificationMsisdnColKey;
        long operatorIdColKey;
        long shortCodeColKey;
        long operatorProfileColKey;
        long statusColKey;
        long operatorTypeColKey;
        long requesterMsisdnColKey;
        long operatorEmailColKey;
        long uuidColKey;
        long profilePictureColKey;
        long miniAppsUserIdColKey;
        long operatorRolesColKey;
        long availableAccountsWithCurrencyColKey;
        long lastAccountChooseTimestampColKey;
        long acceptedTermsAndConditionsColKey;
        long overdrawBalanceColKey;
        long msisdnVerifiedColKey;
        long lastLoginColKey;
        long lastLoginSymmetricColKey;
        long g2ShaPinColKey;
        long lastLoginTimestampColKey;

        OperatorRealmColumnInfo(OsSchemaInfo schemaInfo) {
            // 23 is the number of columns registered just below and matches the property count
            // given to the schema builder in createExpectedObjectSchemaInfo; adding a property
            // means raising both numbers.
            super(23);
            // The class is looked up by its internal table name. Each addColumnDetails call then
            // takes the Java field name and the stored name, which are the same for every property
            // here, and returns the column key the accessors use.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("OperatorRealm");
            this.usernameColKey = addColumnDetails("username", "username", objectSchemaInfo);
            this.msisdnColKey = addColumnDetails("msisdn", "msisdn", objectSchemaInfo);
            this.notificationMsisdnColKey = addColumnDetails("notificationMsisdn", "notificationMsisdn", objectSchemaInfo);
            this.operatorIdColKey = addColumnDetails("operatorId", "operatorId", objectSchemaInfo);
            this.shortCodeColKey = addColumnDetails("shortCode", "shortCode", objectSchemaInfo);
            this.operatorProfileColKey = addColumnDetails("operatorProfile", "operatorProfile", objectSchemaInfo);
            this.statusColKey = addColumnDetails("status", "status", objectSchemaInfo);
            this.operatorTypeColKey = addColumnDetails("operatorType", "operatorType", objectSchemaInfo);
            this.requesterMsisdnColKey = addColumnDetails("requesterMsisdn", "requesterMsisdn", objectSchemaInfo);
            this.operatorEmailColKey = addColumnDetails("operatorEmail", "operatorEmail", objectSchemaInfo);
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.profilePictureColKey = addColumnDetails("profilePicture", "profilePicture", objectSchemaInfo);
            this.miniAppsUserIdColKey = addColumnDetails("miniAppsUserId", "miniAppsUserId", objectSchemaInfo);
            this.operatorRolesColKey = addColumnDetails("operatorRoles", "operatorRoles", objectSchemaInfo);
            this.availableAccountsWithCurrencyColKey = addColumnDetails("availableAccountsWithCurrency", "availableAccountsWithCurrency", objectSchemaInfo);
            this.lastAccountChooseTimestampColKey = addColumnDetails("lastAccountChooseTimestamp", "lastAccountChooseTimestamp", objectSchemaInfo);
            this.acceptedTermsAndConditionsColKey = addColumnDetails("acceptedTermsAndConditions", "acceptedTermsAndConditions", objectSchemaInfo);
            this.overdrawBalanceColKey = addColumnDetails("overdrawBalance", "overdrawBalance", objectSchemaInfo);
            this.msisdnVerifiedColKey = addColumnDetails("msisdnVerified", "msisdnVerified", objectSchemaInfo);
            this.lastLoginColKey = addColumnDetails("lastLogin", "lastLogin", objectSchemaInfo);
            this.lastLoginSymmetricColKey = addColumnDetails("lastLoginSymmetric", "lastLoginSymmetric", objectSchemaInfo);
            this.g2ShaPinColKey = addColumnDetails("g2ShaPin", "g2ShaPin", objectSchemaInfo);
            this.lastLoginTimestampColKey = addColumnDetails("lastLoginTimestamp", "lastLoginTimestamp", objectSchemaInfo);
        }

        /**
         * Copies an existing column info: super records whether the copy may be changed later, and
         * copy(src, this) then brings over all 23 keys.
         */
        OperatorRealmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new OperatorRealmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final OperatorRealmColumnInfo src = (OperatorRealmColumnInfo) rawSrc;
            final OperatorRealmColumnInfo dst = (OperatorRealmColumnInfo) rawDst;
            dst.usernameColKey = src.usernameColKey;
            dst.msisdnColKey = src.msisdnColKey;
            dst.notificationMsisdnColKey = src.notificationMsisdnColKey;
            dst.operatorIdColKey = src.operatorIdColKey;
            dst.shortCodeColKey = src.shortCodeColKey;
            dst.operatorProfileColKey = src.operatorProfileColKey;
            dst.statusColKey = src.statusColKey;
            dst.operatorTypeColKey = src.operatorTypeColKey;
            dst.requesterMsisdnColKey = src.requesterMsisdnColKey;
            dst.operatorEmailColKey = src.operatorEmailColKey;
            dst.uuidColKey = src.uuidColKey;
            dst.profilePictureColKey = src.profilePictureColKey;
            dst.miniAppsUserIdColKey = src.miniAppsUserIdColKey;
            dst.operatorRolesColKey = src.operatorRolesColKey;
            dst.availableAccountsWithCurrencyColKey = src.availableAccountsWithCurrencyColKey;
            dst.lastAccountChooseTimestampColKey = src.lastAccountChooseTimestampColKey;
            dst.acceptedTermsAndConditionsColKey = src.acceptedTermsAndConditionsColKey;
            dst.overdrawBalanceColKey = src.overdrawBalanceColKey;
            dst.msisdnVerifiedColKey = src.msisdnVerifiedColKey;
            dst.lastLoginColKey = src.lastLoginColKey;
            dst.lastLoginSymmetricColKey = src.lastLoginSymmetricColKey;
            dst.g2ShaPinColKey = src.g2ShaPinColKey;
            dst.lastLoginTimestampColKey = src.lastLoginTimestampColKey;
        }
    }

    /**
     * Passed as the alias argument for the class and for every property when the expected schema
     * is built.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes and returned as is by getExpectedObjectSchemaInfo, so
     * every caller shares the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only by realm$injectObjectContext, from the column info the object context supplied;
     * every accessor reads its keys.
     */
    private OperatorRealmColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags for this proxy. Every accessor goes
     * through it, so it must be non-null before any getter or setter runs.
     */
    private ProxyState<OperatorRealm> proxyState;
    /**
     * Lazily created wrappers around the two link lists. Each getter keeps the first wrapper it
     * builds and returns that one on later calls instead of building a new one.
     */
    private RealmList<RoleRealm> operatorRolesRealmList;
    private RealmList<AvailableAccountRealm> availableAccountsWithCurrencyRealmList;

    /**
     * The body needs proxyState to be non-null already, which realm$injectObjectContext provides
     * from the object context; otherwise it throws NullPointerException. After
     * setConstructionFinished, setters leave their construction path and use the checked, direct
     * path. The fields have no initializers, so values set before this body are not reset.
     */
    com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early when proxyState is already set, so a second call keeps the first Realm and
        // row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that the factory methods fill right before calling the
        // constructor. The column info is cast to this model's type, so the context must hold
        // OperatorRealm's column info.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (OperatorRealmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<OperatorRealm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made before construction finishes are
        // written at all. newProxyInstance and copyOrUpdate pass false, so those calls are dropped
        // and the row's stored values stay as they are.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // Names of link fields that the link setters skip during construction; both factory
        // methods in this class pass an empty list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Every getter first calls checkIfValid on the Realm, which throws if the Realm is closed or
     * used from another thread, and then reads the column from the row. The proxy keeps no copy of
     * scalar values, so each call reads the row again.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameColKey);
    }

    /**
     * Setter pattern shared by the string, number, boolean and binary properties. Before
     * construction finishes, a call is ignored unless acceptDefaultValue is on; otherwise it
     * writes through the Table with true as the last argument, so the value is stored as a
     * default. After construction it checks the Realm and writes the Row. A null value clears the
     * column in both paths, which this nullable column allows.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameColKey, row.getObjectKey(), value, true);
            return;
        }

        // Row writes after construction need an active write transaction on this Realm, so calling
        // the setter outside one fails.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameColKey, value);
    }

    @Override
    public String realmGet$msisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msisdnColKey);
    }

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
    public String realmGet$notificationMsisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.notificationMsisdnColKey);
    }

    @Override
    public void realmSet$notificationMsisdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.notificationMsisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.notificationMsisdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.notificationMsisdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.notificationMsisdnColKey, value);
    }

    @Override
    public String realmGet$operatorId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorIdColKey);
    }

    @Override
    public void realmSet$operatorId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorIdColKey, value);
    }

    @Override
    public String realmGet$shortCode() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shortCodeColKey);
    }

    @Override
    public void realmSet$shortCode(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shortCodeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shortCodeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shortCodeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shortCodeColKey, value);
    }

    @Override
    public String realmGet$operatorProfile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorProfileColKey);
    }

    @Override
    public void realmSet$operatorProfile(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorProfileColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorProfileColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorProfileColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorProfileColKey, value);
    }

    @Override
    public String realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.statusColKey);
    }

    @Override
    public void realmSet$status(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.statusColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.statusColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.statusColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.statusColKey, value);
    }

    @Override
    public String realmGet$operatorType() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorTypeColKey);
    }

    @Override
    public void realmSet$operatorType(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorTypeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorTypeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorTypeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorTypeColKey, value);
    }

    @Override
    public String realmGet$requesterMsisdn() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.requesterMsisdnColKey);
    }

    @Override
    public void realmSet$requesterMsisdn(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.requesterMsisdnColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.requesterMsisdnColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.requesterMsisdnColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.requesterMsisdnColKey, value);
    }

    @Override
    public String realmGet$operatorEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.operatorEmailColKey);
    }

    @Override
    public void realmSet$operatorEmail(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.operatorEmailColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.operatorEmailColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.operatorEmailColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.operatorEmailColKey, value);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    /**
     * uuid is the primary key, so after construction this setter only validates the Realm and then
     * always throws. In this class a managed object's uuid is written only by copy and update,
     * through OsObjectBuilder.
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
    public String realmGet$profilePicture() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.profilePictureColKey);
    }

    @Override
    public void realmSet$profilePicture(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.profilePictureColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.profilePictureColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.profilePictureColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.profilePictureColKey, value);
    }

    @Override
    public String realmGet$miniAppsUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.miniAppsUserIdColKey);
    }

    @Override
    public void realmSet$miniAppsUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.miniAppsUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.miniAppsUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.miniAppsUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.miniAppsUserIdColKey, value);
    }

    /**
     * Wraps the row's link list in a RealmList on first use and keeps it, so later calls return
     * the same live wrapper. A call after the Realm has closed still fails in checkIfValid even
     * though the wrapper already exists.
     */
    @Override
    public RealmList<RoleRealm> realmGet$operatorRoles() {
        proxyState.getRealm$realm().checkIfValid();
        if (operatorRolesRealmList != null) {
            return operatorRolesRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.operatorRolesColKey);
        operatorRolesRealmList = new RealmList<RoleRealm>(RoleRealm.class, osList, proxyState.getRealm$realm());
        return operatorRolesRealmList;
    }

    /**
     * Replaces the roles linked from this row with the items of value. During construction it
     * returns early when defaults aren't accepted or the field is excluded. Otherwise it replaces
     * an unmanaged list with one whose unmanaged items were copied into the Realm, and then falls
     * through to the same write that is used after construction.
     */
    @Override
    public void realmSet$operatorRoles(RealmList<RoleRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("operatorRoles")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<RoleRealm> original = value;
                value = new RealmList<RoleRealm>();
                for (RoleRealm item : original) {
                    // Null entries and items that are already managed are kept as they are; only
                    // unmanaged items are copied, each becoming a managed RoleRealm through
                    // copyToRealmOrUpdate.
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.operatorRolesColKey);
        // When the sizes match, each slot is overwritten in place with setRow; otherwise the list
        // is emptied and rebuilt with addRow. For example, 3 stored links and a 3-item value give
        // three setRow calls, while a 2-item value gives removeAll and then two addRow calls.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoleRealm linkedObject = value.get(i);
                // Each item passes checkValidObject before its object key is read through the
                // RealmObjectProxy cast, so an item that isn't a proxy fails at that cast.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else {
            osList.removeAll();
            // null is handled after removeAll, so passing null leaves the list empty rather than
            // unchanged.
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                RoleRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * Same lazy, kept wrapper as realmGet$operatorRoles, here over the AvailableAccountRealm link
     * list.
     */
    @Override
    public RealmList<AvailableAccountRealm> realmGet$availableAccountsWithCurrency() {
        proxyState.getRealm$realm().checkIfValid();
        if (availableAccountsWithCurrencyRealmList != null) {
            return availableAccountsWithCurrencyRealmList;
        }
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableAccountsWithCurrencyColKey);
        availableAccountsWithCurrencyRealmList = new RealmList<AvailableAccountRealm>(AvailableAccountRealm.class, osList, proxyState.getRealm$realm());
        return availableAccountsWithCurrencyRealmList;
    }

    /**
     * Same flow as realmSet$operatorRoles: the construction-time checks and conversion of
     * unmanaged items, then an in-place overwrite when the sizes match, or clear-and-append
     * otherwise.
     */
    @Override
    public void realmSet$availableAccountsWithCurrency(RealmList<AvailableAccountRealm> value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("availableAccountsWithCurrency")) {
                return;
            }
            // if the list contains unmanaged RealmObjects, convert them to managed.
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.getRealm$realm();
                final RealmList<AvailableAccountRealm> original = value;
                value = new RealmList<AvailableAccountRealm>();
                for (AvailableAccountRealm item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        proxyState.getRealm$realm().checkIfValid();
        OsList osList = proxyState.getRow$realm().getModelList(columnInfo.availableAccountsWithCurrencyColKey);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                AvailableAccountRealm linkedObject = value.get(i);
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
                AvailableAccountRealm linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * The column is nullable, so isNull is checked first. A stored null comes back as null instead
     * of being read as a long, while a stored 0 comes back as 0.
     */
    @Override
    public Long realmGet$lastAccountChooseTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastAccountChooseTimestampColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.lastAccountChooseTimestampColKey);
    }

    /**
     * A non-null Long is unboxed for setLong; null goes to setNull in both paths.
     */
    @Override
    public void realmSet$lastAccountChooseTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastAccountChooseTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastAccountChooseTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastAccountChooseTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastAccountChooseTimestampColKey, value);
    }

    /**
     * The schema marks this column required, so it always holds a value and is read as a primitive
     * without a null check.
     */
    @Override
    public boolean realmGet$acceptedTermsAndConditions() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.acceptedTermsAndConditionsColKey);
    }

    /**
     * Takes a primitive, so there is no null branch. During construction the value is still
     * written only when defaults are accepted.
     */
    @Override
    public void realmSet$acceptedTermsAndConditions(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.acceptedTermsAndConditionsColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.acceptedTermsAndConditionsColKey, value);
    }

    /**
     * isNullLink tells an empty link from a set one. A set link is resolved with realm.get by the
     * linked object key, with default values off and no excluded fields. No result is kept in a
     * field, so each call looks the link up again.
     */
    @Override
    public OverdrawBalanceRealm realmGet$overdrawBalance() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.overdrawBalanceColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(OverdrawBalanceRealm.class, proxyState.getRow$realm().getLink(columnInfo.overdrawBalanceColKey), false, Collections.<String>emptyList());
    }

    /**
     * The Realm is cast to Realm before any branch because the construction path needs
     * copyToRealmOrUpdate. During construction an unmanaged value is first copied into the Realm
     * and then linked with the default flag. After construction, checkValidObject runs on the
     * value before its object key is read for setLink. null clears the link through nullifyLink in
     * both paths.
     */
    @Override
    public void realmSet$overdrawBalance(OverdrawBalanceRealm value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            if (proxyState.getExcludeFields$realm().contains("overdrawBalance")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealmOrUpdate(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.overdrawBalanceColKey);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.overdrawBalanceColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.overdrawBalanceColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.overdrawBalanceColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * A nullable boolean, unlike acceptedTermsAndConditions: a stored null is returned as null
     * after the isNull check.
     */
    @Override
    public Boolean realmGet$msisdnVerified() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.msisdnVerifiedColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getBoolean(columnInfo.msisdnVerifiedColKey);
    }

    @Override
    public void realmSet$msisdnVerified(Boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msisdnVerifiedColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBoolean(columnInfo.msisdnVerifiedColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msisdnVerifiedColKey);
            return;
        }
        proxyState.getRow$realm().setBoolean(columnInfo.msisdnVerifiedColKey, value);
    }

    /**
     * Reads the binary column on every call; the proxy keeps no copy of the bytes.
     */
    @Override
    public byte[] realmGet$lastLogin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.lastLoginColKey);
    }

    /**
     * Binary setter with the same two paths as the string setters; null clears the column rather
     * than storing an empty array.
     */
    @Override
    public void realmSet$lastLogin(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.lastLoginColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.lastLoginColKey, value);
    }

    @Override
    public byte[] realmGet$lastLoginSymmetric() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.lastLoginSymmetricColKey);
    }

    @Override
    public void realmSet$lastLoginSymmetric(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginSymmetricColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.lastLoginSymmetricColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginSymmetricColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.lastLoginSymmetricColKey, value);
    }

    @Override
    public byte[] realmGet$g2ShaPin() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBinaryByteArray(columnInfo.g2ShaPinColKey);
    }

    @Override
    public void realmSet$g2ShaPin(byte[] value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.g2ShaPinColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setBinaryByteArray(columnInfo.g2ShaPinColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.g2ShaPinColKey);
            return;
        }
        proxyState.getRow$realm().setBinaryByteArray(columnInfo.g2ShaPinColKey, value);
    }

    /**
     * Same null handling as lastAccountChooseTimestamp: a null column is returned as null, not as
     * 0.
     */
    @Override
    public Long realmGet$lastLoginTimestamp() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.lastLoginTimestampColKey)) {
            return null;
        }
        return proxyState.getRow$realm().getLong(columnInfo.lastLoginTimestampColKey);
    }

    @Override
    public void realmSet$lastLoginTimestamp(Long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastLoginTimestampColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setLong(columnInfo.lastLoginTimestampColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.lastLoginTimestampColKey);
            return;
        }
        proxyState.getRow$realm().setLong(columnInfo.lastLoginTimestampColKey, value);
    }

    /**
     * Describes the table this proxy expects. The builder takes the alias, the internal class
     * name, false for the embedded flag, and capacities of 23 persisted and 0 computed properties.
     * Each addPersistedProperty call gives the alias, the name and the type, then the primary-key,
     * indexed and required flags.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "OperatorRealm", false, 23, 0);
        builder.addPersistedProperty(NO_ALIAS, "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "msisdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "notificationMsisdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operatorId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "shortCode", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operatorProfile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "status", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operatorType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "requesterMsisdn", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "operatorEmail", RealmFieldType.STRING, false, false, false);
        // uuid is the only property flagged as primary key; it is also flagged required, while
        // indexed is false.
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty(NO_ALIAS, "profilePicture", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "miniAppsUserId", RealmFieldType.STRING, false, false, false);
        // Link properties take the target class name instead of flags. The two LIST links hold
        // many objects, and overdrawBalance, added below as OBJECT, holds a single link.
        builder.addPersistedLinkProperty(NO_ALIAS, "operatorRoles", RealmFieldType.LIST, "RoleRealm");
        builder.addPersistedLinkProperty(NO_ALIAS, "availableAccountsWithCurrency", RealmFieldType.LIST, "AvailableAccountRealm");
        builder.addPersistedProperty(NO_ALIAS, "lastAccountChooseTimestamp", RealmFieldType.INTEGER, false, false, false);
        // Required because the column backs a primitive boolean accessor; the boxed msisdnVerified
        // below is not required.
        builder.addPersistedProperty(NO_ALIAS, "acceptedTermsAndConditions", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty(NO_ALIAS, "overdrawBalance", RealmFieldType.OBJECT, "OverdrawBalanceRealm");
        builder.addPersistedProperty(NO_ALIAS, "msisdnVerified", RealmFieldType.BOOLEAN, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastLogin", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastLoginSymmetric", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "g2ShaPin", RealmFieldType.BINARY, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "lastLoginTimestamp", RealmFieldType.INTEGER, false, false, false);
        return builder.build();
    }

    /**
     * Returns the shared instance built at class initialization.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column keys against the given schema; the result reflects that schema's keys, not
     * those of any earlier one.
     */
    public static OperatorRealmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new OperatorRealmColumnInfo(schemaInfo);
    }

    /**
     * Returns the internal class name, the same name used for the schema and for the column info
     * lookup.
     */
    public static String getSimpleClassName() {
        return "OperatorRealm";
    }

    /**
     * Holds the internal class name as a compile-time constant.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "OperatorRealm";
    }

    /** Creates (or, with update, updates by primary key) the object described by the JSON object. */
    public static OperatorRealm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Builds an unmanaged OperatorRealm first. It isn't this proxy, so the realmSet$ calls on
        // objProxy use OperatorRealm's own implementation of the interface, not this proxy's Realm
        // checks or uuid rule. An absent key leaves the field as OperatorRealm set it, while a
        // JSON null sets it to null.
        OperatorRealm obj = new OperatorRealm();
        final com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface objProxy = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) obj;
        if (json.has("username")) {
            if (json.isNull("username")) {
                objProxy.realmSet$username(null);
            } else {
                objProxy.realmSet$username(json.getString("username"));
            }
        }
        if (json.has("msisdn")) {
            if (json.isNull("msisdn")) {
                objProxy.realmSet$msisdn(null);
            } else {
                objProxy.realmSet$msisdn(json.getString("msisdn"));
            }
        }
        if (json.has("notificationMsisdn")) {
            if (json.isNull("notificationMsisdn")) {
                objProxy.realmSet$notificationMsisdn(null);
            } else {
                objProxy.realmSet$notificationMsisdn(json.getString("notificationMsisdn"));
            }
        }
        if (json.has("operatorId")) {
            if (json.isNull("operatorId")) {
                objProxy.realmSet$operatorId(null);
            } else {
                objProxy.realmSet$operatorId(json.getString("operatorId"));
            }
        }
        if (json.has("shortCode")) {
            if (json.isNull("shortCode")) {
                objProxy.realmSet$shortCode(null);
            } else {
                objProxy.realmSet$shortCode(json.getString("shortCode"));
            }
        }
        if (json.has("operatorProfile")) {
            if (json.isNull("operatorProfile")) {
                objProxy.realmSet$operatorProfile(null);
            } else {
                objProxy.realmSet$operatorProfile(json.getString("operatorProfile"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                objProxy.realmSet$status(null);
            } else {
                objProxy.realmSet$status(json.getString("status"));
            }
        }
        if (json.has("operatorType")) {
            if (json.isNull("operatorType")) {
                objProxy.realmSet$operatorType(null);
            } else {
                objProxy.realmSet$operatorType(json.getString("operatorType"));
            }
        }
        if (json.has("requesterMsisdn")) {
            if (json.isNull("requesterMsisdn")) {
                objProxy.realmSet$requesterMsisdn(null);
            } else {
                objProxy.realmSet$requesterMsisdn(json.getString("requesterMsisdn"));
            }
        }
        if (json.has("operatorEmail")) {
            if (json.isNull("operatorEmail")) {
                objProxy.realmSet$operatorEmail(null);
            } else {
                objProxy.realmSet$operatorEmail(json.getString("operatorEmail"));
            }
        }
        // uuid is set on the unmanaged object; when update is true, copyToRealmOrUpdate at the end
        // uses it to find an existing row to update.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                objProxy.realmSet$uuid(null);
            } else {
                objProxy.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("profilePicture")) {
            if (json.isNull("profilePicture")) {
                objProxy.realmSet$profilePicture(null);
            } else {
                objProxy.realmSet$profilePicture(json.getString("profilePicture"));
            }
        }
        if (json.has("miniAppsUserId")) {
            if (json.isNull("miniAppsUserId")) {
                objProxy.realmSet$miniAppsUserId(null);
            } else {
                objProxy.realmSet$miniAppsUserId(json.getString("miniAppsUserId"));
            }
        }
        // Each array element is turned into a managed RoleRealm by that class's own JSON method,
        // with the same update flag, before this object exists in the Realm. getJSONObject throws
        // JSONException for an element that isn't an object.
        if (json.has("operatorRoles")) {
            if (json.isNull("operatorRoles")) {
                objProxy.realmSet$operatorRoles(null);
            } else {
                RealmList<RoleRealm> list = new RealmList<RoleRealm>();
                JSONArray array = json.getJSONArray("operatorRoles");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                objProxy.realmSet$operatorRoles(list);
            }
        }
        if (json.has("availableAccountsWithCurrency")) {
            if (json.isNull("availableAccountsWithCurrency")) {
                objProxy.realmSet$availableAccountsWithCurrency(null);
            } else {
                RealmList<AvailableAccountRealm> list = new RealmList<AvailableAccountRealm>();
                JSONArray array = json.getJSONArray("availableAccountsWithCurrency");
                for (int i = 0; i < array.length(); i++) {
                    list.add(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update));
                }
                objProxy.realmSet$availableAccountsWithCurrency(list);
            }
        }
        // getLong accepts a value it can coerce to a long and throws JSONException otherwise; the
        // result is boxed for the Long setter.
        if (json.has("lastAccountChooseTimestamp")) {
            if (json.isNull("lastAccountChooseTimestamp")) {
                objProxy.realmSet$lastAccountChooseTimestamp(null);
            } else {
                objProxy.realmSet$lastAccountChooseTimestamp(json.getLong("lastAccountChooseTimestamp"));
            }
        }
        // The only field that rejects JSON null, because its column is required. Leaving the key
        // out keeps OperatorRealm's own value instead.
        if (json.has("acceptedTermsAndConditions")) {
            if (json.isNull("acceptedTermsAndConditions")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'acceptedTermsAndConditions' to null.");
            } else {
                objProxy.realmSet$acceptedTermsAndConditions(json.getBoolean("acceptedTermsAndConditions"));
            }
        }
        if (json.has("overdrawBalance")) {
            if (json.isNull("overdrawBalance")) {
                objProxy.realmSet$overdrawBalance(null);
            } else {
                // The nested object is written into the Realm through its own proxy before the
                // link is set on the unmanaged object.
                objProxy.realmSet$overdrawBalance(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("overdrawBalance"), update));
            }
        }
        if (json.has("msisdnVerified")) {
            if (json.isNull("msisdnVerified")) {
                objProxy.realmSet$msisdnVerified(null);
            } else {
                objProxy.realmSet$msisdnVerified(json.getBoolean("msisdnVerified"));
            }
        }
        // Binary fields arrive as JSON strings and are turned into bytes by
        // JsonUtils.stringToBytes.
        if (json.has("lastLogin")) {
            if (json.isNull("lastLogin")) {
                objProxy.realmSet$lastLogin(null);
            } else {
                objProxy.realmSet$lastLogin(io.realm.internal.android.JsonUtils.stringToBytes(json.getString("lastLogin")));
            }
        }
        if (json.has("lastLoginSymmetric")) {
            if (json.isNull("lastLoginSymmetric")) {
                objProxy.realmSet$lastLoginSymmetric(null);
            } else {
                objProxy.realmSet$lastLoginSymmetric(io.realm.internal.android.JsonUtils.stringToBytes(json.getString("lastLoginSymmetric")));
            }
        }
        if (json.has("g2ShaPin")) {
            if (json.isNull("g2ShaPin")) {
                objProxy.realmSet$g2ShaPin(null);
            } else {
                objProxy.realmSet$g2ShaPin(io.realm.internal.android.JsonUtils.stringToBytes(json.getString("g2ShaPin")));
            }
        }
        if (json.has("lastLoginTimestamp")) {
            if (json.isNull("lastLoginTimestamp")) {
                objProxy.realmSet$lastLoginTimestamp(null);
            } else {
                objProxy.realmSet$lastLoginTimestamp(json.getLong("lastLoginTimestamp"));
            }
        }
        // Only here does this object enter the Realm. With update, copyToRealmOrUpdate merges it
        // into the row with the same uuid; otherwise copyToRealm adds it. The nested objects above
        // were already written before this point.
        OperatorRealm managed = update ? realm.copyToRealmOrUpdate(obj) : realm.copyToRealm(obj);
        return managed;
    }

    /** Reads one JSON object from the stream and creates the object it describes. */
    @SuppressWarnings("cast")
    public static OperatorRealm createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // The whole top-level value is read into a JSONObject tree first and then handled like a
        // JSONObject with update off. A top-level array or scalar fails the cast with
        // ClassCastException, a JSONException is wrapped in RealmException, and an IOException
        // from the reader passes through.
        try {
            return createOrUpdateUsingJsonObject(realm, (JSONObject) readJsonValue(reader), false);
        } catch (JSONException e) {
            throw new RealmException("Could not map Json", e);
        }
    }

    /**
     * Recursively turns the reader's next value into org.json types. Objects and arrays are
     * rebuilt member by member, so a name repeated in one object keeps the last value put. Strings
     * fall to the default branch.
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
            // Numbers are read as text and tried as long first. "42" gives Long 42. "4.5" and
            // "1e3" fail parseLong and give Double 4.5 and 1000.0. "9223372036854775808", one past
            // Long.MAX_VALUE, also becomes a Double.
            case NUMBER: {
                String number = reader.nextString();
                try {
                    return Long.parseLong(number);
                } catch (NumberFormatException notLong) {
                    return Double.parseDouble(number);
                }
            }
            // JSONObject.NULL is returned rather than Java null, so put keeps the key and json.has
            // and json.isNull later report it as present and null.
            case NULL:
                reader.nextNull();
                return JSONObject.NULL;
            default:
                return reader.nextString();
        }
    }

    /**
     * Builds a proxy bound to an existing row. The object context is filled with this Realm, the
     * row and OperatorRealm's column info, with defaults off and nothing excluded, so setter calls
     * made during construction are dropped; the context is cleared once the constructor returns.
     */
    static com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(OperatorRealm.class), false, Collections.<String>emptyList());
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy obj = new com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed OperatorRealm for object. With update, the uuid is looked up in the table,
     * using findFirstNull when it is null; a match binds a proxy to that row and hands it to
     * update, while no match falls back to copy. Without update it always goes to copy.
     */
    public static OperatorRealm copyOrUpdate(Realm realm, OperatorRealmColumnInfo columnInfo, OperatorRealm object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // threadId is compared before the path, so an object from another thread is rejected
            // even when both Realms use the same file.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // The same path means the object already lives in this Realm file, so it is returned
            // without copying. A managed object from a different path continues below and is
            // copied like an unmanaged one.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object already handled in this call tree is returned from the cache, which keeps
        // shared and circular references from being copied twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OperatorRealm) cachedRealmObject;
        }

        OperatorRealm realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            // The primary-key column key comes from the caller's columnInfo, so the lookup uses
            // the same schema as the rest of the copy.
            Table table = realm.getTable(OperatorRealm.class);
            long pkColumnKey = columnInfo.uuidColKey;
            String value = ((com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) object).realmGet$uuid();
            long objKey = Table.NO_MATCH;
            if (value == null) {
                objKey = table.findFirstNull(pkColumnKey);
            } else {
                objKey = table.findFirstString(pkColumnKey, value);
            }
            // No row has this uuid, so the object is inserted instead; copy still receives the
            // original update flag and passes it on to linked objects.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy for the matched row is cached before update runs, so a linked
                    // object that points back here resolves to this row. The finally block clears
                    // the context even if construction throws.
                    objectContext.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        return (canUpdate) ? update(realm, columnInfo, realmObject, object, cache, flags) : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from an object. All scalar columns, uuid included, go into one
     * OsObjectBuilder and are written by createNewObject; the lists and the overdrawBalance link
     * are filled afterwards on the managed proxy.
     */
    public static OperatorRealm copy(Realm realm, OperatorRealmColumnInfo columnInfo, OperatorRealm newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (OperatorRealm) cachedRealmObject;
        }

        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface unmanagedSource = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) newObject;

        Table table = realm.getTable(OperatorRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // The getters run on the source's own implementation: an unmanaged OperatorRealm returns
        // its fields, while a managed one from another Realm reads its own row.
        builder.addString(columnInfo.usernameColKey, unmanagedSource.realmGet$username());
        builder.addString(columnInfo.msisdnColKey, unmanagedSource.realmGet$msisdn());
        builder.addString(columnInfo.notificationMsisdnColKey, unmanagedSource.realmGet$notificationMsisdn());
        builder.addString(columnInfo.operatorIdColKey, unmanagedSource.realmGet$operatorId());
        builder.addString(columnInfo.shortCodeColKey, unmanagedSource.realmGet$shortCode());
        builder.addString(columnInfo.operatorProfileColKey, unmanagedSource.realmGet$operatorProfile());
        builder.addString(columnInfo.statusColKey, unmanagedSource.realmGet$status());
        builder.addString(columnInfo.operatorTypeColKey, unmanagedSource.realmGet$operatorType());
        builder.addString(columnInfo.requesterMsisdnColKey, unmanagedSource.realmGet$requesterMsisdn());
        builder.addString(columnInfo.operatorEmailColKey, unmanagedSource.realmGet$operatorEmail());
        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.profilePictureColKey, unmanagedSource.realmGet$profilePicture());
        builder.addString(columnInfo.miniAppsUserIdColKey, unmanagedSource.realmGet$miniAppsUserId());
        builder.addInteger(columnInfo.lastAccountChooseTimestampColKey, unmanagedSource.realmGet$lastAccountChooseTimestamp());
        builder.addBoolean(columnInfo.acceptedTermsAndConditionsColKey, unmanagedSource.realmGet$acceptedTermsAndConditions());
        builder.addBoolean(columnInfo.msisdnVerifiedColKey, unmanagedSource.realmGet$msisdnVerified());
        builder.addByteArray(columnInfo.lastLoginColKey, unmanagedSource.realmGet$lastLogin());
        builder.addByteArray(columnInfo.lastLoginSymmetricColKey, unmanagedSource.realmGet$lastLoginSymmetric());
        builder.addByteArray(columnInfo.g2ShaPinColKey, unmanagedSource.realmGet$g2ShaPin());
        builder.addInteger(columnInfo.lastLoginTimestampColKey, unmanagedSource.realmGet$lastLoginTimestamp());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is bound to the new row through newProxyInstance, so setter calls made while
        // it is built can't overwrite the values just written.
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        // A null source list leaves the new row's list untouched; otherwise the managed list is
        // cleared and refilled in order. Items already in the cache are reused, and the others are
        // copied or updated through RoleRealm's proxy with this call's update flag.
        RealmList<RoleRealm> operatorRolesUnmanagedList = unmanagedSource.realmGet$operatorRoles();
        if (operatorRolesUnmanagedList != null) {
            RealmList<RoleRealm> operatorRolesManagedList = managedCopy.realmGet$operatorRoles();
            operatorRolesManagedList.clear();
            for (int i = 0; i < operatorRolesUnmanagedList.size(); i++) {
                RoleRealm operatorRolesUnmanagedItem = operatorRolesUnmanagedList.get(i);
                RoleRealm cacheoperatorRoles = (RoleRealm) cache.get(operatorRolesUnmanagedItem);
                if (cacheoperatorRoles != null) {
                    operatorRolesManagedList.add(cacheoperatorRoles);
                } else {
                    operatorRolesManagedList.add(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class), operatorRolesUnmanagedItem, update, cache, flags));
                }
            }
        }

        // Same handling for the account list, through AvailableAccountRealm's proxy.
        RealmList<AvailableAccountRealm> availableAccountsWithCurrencyUnmanagedList = unmanagedSource.realmGet$availableAccountsWithCurrency();
        if (availableAccountsWithCurrencyUnmanagedList != null) {
            RealmList<AvailableAccountRealm> availableAccountsWithCurrencyManagedList = managedCopy.realmGet$availableAccountsWithCurrency();
            availableAccountsWithCurrencyManagedList.clear();
            for (int i = 0; i < availableAccountsWithCurrencyUnmanagedList.size(); i++) {
                AvailableAccountRealm availableAccountsWithCurrencyUnmanagedItem = availableAccountsWithCurrencyUnmanagedList.get(i);
                AvailableAccountRealm cacheavailableAccountsWithCurrency = (AvailableAccountRealm) cache.get(availableAccountsWithCurrencyUnmanagedItem);
                if (cacheavailableAccountsWithCurrency != null) {
                    availableAccountsWithCurrencyManagedList.add(cacheavailableAccountsWithCurrency);
                } else {
                    availableAccountsWithCurrencyManagedList.add(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.AvailableAccountRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableAccountRealm.class), availableAccountsWithCurrencyUnmanagedItem, update, cache, flags));
                }
            }
        }

        // These setters run after construction has finished, so they take the direct path that
        // checks the Realm and the value. The link target is taken from the cache or produced by
        // copyOrUpdate first.
        OverdrawBalanceRealm overdrawBalanceObj = unmanagedSource.realmGet$overdrawBalance();
        if (overdrawBalanceObj == null) {
            managedCopy.realmSet$overdrawBalance(null);
        } else {
            OverdrawBalanceRealm cacheoverdrawBalance = (OverdrawBalanceRealm) cache.get(overdrawBalanceObj);
            if (cacheoverdrawBalance != null) {
                managedCopy.realmSet$overdrawBalance(cacheoverdrawBalance);
            } else {
                managedCopy.realmSet$overdrawBalance(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.OverdrawBalanceRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawBalanceRealm.class), overdrawBalanceObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Overwrites the row bound to realmObject with every field of newObject and returns
     * realmObject. Unlike copy, the lists and the link go into the same builder, and nested
     * objects are always copied or updated with update true. A null source list becomes an empty
     * list, so the stored list ends up with exactly the source items; for example, 5 stored roles
     * and 2 source roles leave 2.
     */
    static OperatorRealm update(Realm realm, OperatorRealmColumnInfo columnInfo, OperatorRealm realmObject, OperatorRealm newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface realmObjectTarget = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) realmObject;
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface realmObjectSource = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) newObject;
        Table table = realm.getTable(OperatorRealm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.usernameColKey, realmObjectSource.realmGet$username());
        builder.addString(columnInfo.msisdnColKey, realmObjectSource.realmGet$msisdn());
        builder.addString(columnInfo.notificationMsisdnColKey, realmObjectSource.realmGet$notificationMsisdn());
        builder.addString(columnInfo.operatorIdColKey, realmObjectSource.realmGet$operatorId());
        builder.addString(columnInfo.shortCodeColKey, realmObjectSource.realmGet$shortCode());
        builder.addString(columnInfo.operatorProfileColKey, realmObjectSource.realmGet$operatorProfile());
        builder.addString(columnInfo.statusColKey, realmObjectSource.realmGet$status());
        builder.addString(columnInfo.operatorTypeColKey, realmObjectSource.realmGet$operatorType());
        builder.addString(columnInfo.requesterMsisdnColKey, realmObjectSource.realmGet$requesterMsisdn());
        builder.addString(columnInfo.operatorEmailColKey, realmObjectSource.realmGet$operatorEmail());
        // uuid is written as well and carries the value that copyOrUpdate matched this row by.
        builder.addString(columnInfo.uuidColKey, realmObjectSource.realmGet$uuid());
        builder.addString(columnInfo.profilePictureColKey, realmObjectSource.realmGet$profilePicture());
        builder.addString(columnInfo.miniAppsUserIdColKey, realmObjectSource.realmGet$miniAppsUserId());
        {
            RealmList<RoleRealm> operatorRolesUnmanagedList = realmObjectSource.realmGet$operatorRoles();
            RealmList<RoleRealm> operatorRolesManagedCopy = new RealmList<RoleRealm>();
            if (operatorRolesUnmanagedList != null) {
                for (int i = 0; i < operatorRolesUnmanagedList.size(); i++) {
                    RoleRealm operatorRolesItem = operatorRolesUnmanagedList.get(i);
                    RoleRealm cacheoperatorRoles = (RoleRealm) cache.get(operatorRolesItem);
                    if (cacheoperatorRoles != null) {
                        operatorRolesManagedCopy.add(cacheoperatorRoles);
                    } else {
                        operatorRolesManagedCopy.add(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.RoleRealmColumnInfo) realm.getSchema().getColumnInfo(RoleRealm.class), operatorRolesItem, true, cache, flags));
                    }
                }
            }
            // The list is handed to the builder as a whole, so the stored list is replaced by
            // exactly these items.
            builder.addObjectList(columnInfo.operatorRolesColKey, operatorRolesManagedCopy);
        }
        {
            RealmList<AvailableAccountRealm> availableAccountsWithCurrencyUnmanagedList = realmObjectSource.realmGet$availableAccountsWithCurrency();
            RealmList<AvailableAccountRealm> availableAccountsWithCurrencyManagedCopy = new RealmList<AvailableAccountRealm>();
            if (availableAccountsWithCurrencyUnmanagedList != null) {
                for (int i = 0; i < availableAccountsWithCurrencyUnmanagedList.size(); i++) {
                    AvailableAccountRealm availableAccountsWithCurrencyItem = availableAccountsWithCurrencyUnmanagedList.get(i);
                    AvailableAccountRealm cacheavailableAccountsWithCurrency = (AvailableAccountRealm) cache.get(availableAccountsWithCurrencyItem);
                    if (cacheavailableAccountsWithCurrency != null) {
                        availableAccountsWithCurrencyManagedCopy.add(cacheavailableAccountsWithCurrency);
                    } else {
                        availableAccountsWithCurrencyManagedCopy.add(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.AvailableAccountRealmColumnInfo) realm.getSchema().getColumnInfo(AvailableAccountRealm.class), availableAccountsWithCurrencyItem, true, cache, flags));
                    }
                }
            }
            builder.addObjectList(columnInfo.availableAccountsWithCurrencyColKey, availableAccountsWithCurrencyManagedCopy);
        }
        builder.addInteger(columnInfo.lastAccountChooseTimestampColKey, realmObjectSource.realmGet$lastAccountChooseTimestamp());
        builder.addBoolean(columnInfo.acceptedTermsAndConditionsColKey, realmObjectSource.realmGet$acceptedTermsAndConditions());
        {
            OverdrawBalanceRealm overdrawBalanceObj = realmObjectSource.realmGet$overdrawBalance();
            if (overdrawBalanceObj == null) {
                // A null link is written as an explicit null, so an update clears any existing
                // overdrawBalance link.
                builder.addNull(columnInfo.overdrawBalanceColKey);
            } else {
                OverdrawBalanceRealm cacheoverdrawBalance = (OverdrawBalanceRealm) cache.get(overdrawBalanceObj);
                if (cacheoverdrawBalance != null) {
                    builder.addObject(columnInfo.overdrawBalanceColKey, cacheoverdrawBalance);
                } else {
                    builder.addObject(columnInfo.overdrawBalanceColKey, com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.OverdrawBalanceRealmColumnInfo) realm.getSchema().getColumnInfo(OverdrawBalanceRealm.class), overdrawBalanceObj, true, cache, flags));
                }
            }
        }
        builder.addBoolean(columnInfo.msisdnVerifiedColKey, realmObjectSource.realmGet$msisdnVerified());
        builder.addByteArray(columnInfo.lastLoginColKey, realmObjectSource.realmGet$lastLogin());
        builder.addByteArray(columnInfo.lastLoginSymmetricColKey, realmObjectSource.realmGet$lastLoginSymmetric());
        builder.addByteArray(columnInfo.g2ShaPinColKey, realmObjectSource.realmGet$g2ShaPin());
        builder.addInteger(columnInfo.lastLoginTimestampColKey, realmObjectSource.realmGet$lastLoginTimestamp());
        // The values collected above reach this row only here; before this call, only the rows of
        // nested objects have been written.
        builder.updateExistingTopLevelObject();
        return realmObject;
    }

    /** Adds the object (and the objects it links to) to the Realm; returns its object key. */
    public static long insert(Realm realm, OperatorRealm object, Map<RealmModel,Long> cache) {
        // A non-frozen object already in a Realm with the same path is not written again; its
        // existing object key is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // The Long cache maps source objects to the keys written earlier in the same batch, so a
        // repeated object returns its stored key.
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        OperatorRealmColumnInfo columnInfo = (OperatorRealmColumnInfo) realm.getSchema().getColumnInfo(OperatorRealm.class);
        // The write goes through copyOrUpdate with update false, a new proxy cache and no import
        // flags, so linked objects reached here are deduplicated only within this call, not across
        // the batch cache.
        OperatorRealm managed = copyOrUpdate(realm, columnInfo, object, false, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Writes each object the cache hasn't seen. Every element is cast to OperatorRealm, so an
     * iterator holding another model type throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            OperatorRealm object = (OperatorRealm) objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache);
            }
        }
    }

    /** Adds the object (and the objects it links to) to the Realm or updates the one with its primary key; returns its object key. */
    public static long insertOrUpdate(Realm realm, OperatorRealm object, Map<RealmModel,Long> cache) {
        // Same as insert but with update true, so an object whose uuid already exists overwrites
        // that row instead of adding a new one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Long known = cache.get(object);
        if (known != null) {
            return known;
        }
        OperatorRealmColumnInfo columnInfo = (OperatorRealmColumnInfo) realm.getSchema().getColumnInfo(OperatorRealm.class);
        OperatorRealm managed = copyOrUpdate(realm, columnInfo, object, true, new HashMap<RealmModel, RealmObjectProxy>(), EnumSet.noneOf(ImportFlag.class));
        long objKey = ((RealmObjectProxy) managed).realmGet$proxyState().getRow$realm().getObjectKey();
        cache.put(object, objKey);
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and cast as the insert loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            OperatorRealm object = (OperatorRealm) objects.next();
            if (!cache.containsKey(object)) {
                insertOrUpdate(realm, object, cache);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth; null input or a depth past maxDepth gives null.
     * The cache records the smallest depth at which each object was copied. Meeting the object
     * again at the same or a greater depth reuses that copy, while meeting it at a smaller depth
     * refills the same instance with more levels. For example, an object first copied at depth 3
     * and met again at depth 1 is refilled, and its minDepth becomes 1.
     */
    public static OperatorRealm createDetachedCopy(OperatorRealm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        OperatorRealm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new OperatorRealm();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (OperatorRealm) cachedObject.object;
            }
            unmanagedObject = (OperatorRealm) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface unmanagedCopy = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) unmanagedObject;
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface realmSource = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxyInterface) realmObject;
        // The setters here belong to OperatorRealm's own implementation, since unmanagedObject
        // isn't this proxy, so uuid can be set even though this proxy's setter would throw.
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$msisdn(realmSource.realmGet$msisdn());
        unmanagedCopy.realmSet$notificationMsisdn(realmSource.realmGet$notificationMsisdn());
        unmanagedCopy.realmSet$operatorId(realmSource.realmGet$operatorId());
        unmanagedCopy.realmSet$shortCode(realmSource.realmGet$shortCode());
        unmanagedCopy.realmSet$operatorProfile(realmSource.realmGet$operatorProfile());
        unmanagedCopy.realmSet$status(realmSource.realmGet$status());
        unmanagedCopy.realmSet$operatorType(realmSource.realmGet$operatorType());
        unmanagedCopy.realmSet$requesterMsisdn(realmSource.realmGet$requesterMsisdn());
        unmanagedCopy.realmSet$operatorEmail(realmSource.realmGet$operatorEmail());
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$profilePicture(realmSource.realmGet$profilePicture());
        unmanagedCopy.realmSet$miniAppsUserId(realmSource.realmGet$miniAppsUserId());
        // At the depth limit the lists are set to null rather than to empty lists; below it, each
        // item is copied one level deeper. With maxDepth 0, the copy has null lists.
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$operatorRoles(null);
        } else {
            // When realmSource is this proxy, its list getter always returns a list, so size() can
            // be read directly.
            RealmList<RoleRealm> managedoperatorRolesList = realmSource.realmGet$operatorRoles();
            RealmList<RoleRealm> unmanagedoperatorRolesList = new RealmList<RoleRealm>();
            unmanagedCopy.realmSet$operatorRoles(unmanagedoperatorRolesList);
            int nextDepth = currentDepth + 1;
            int size = managedoperatorRolesList.size();
            for (int i = 0; i < size; i++) {
                RoleRealm item = com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createDetachedCopy(managedoperatorRolesList.get(i), nextDepth, maxDepth, cache);
                unmanagedoperatorRolesList.add(item);
            }
        }
        if (currentDepth == maxDepth) {
            unmanagedCopy.realmSet$availableAccountsWithCurrency(null);
        } else {
            RealmList<AvailableAccountRealm> managedavailableAccountsWithCurrencyList = realmSource.realmGet$availableAccountsWithCurrency();
            RealmList<AvailableAccountRealm> unmanagedavailableAccountsWithCurrencyList = new RealmList<AvailableAccountRealm>();
            unmanagedCopy.realmSet$availableAccountsWithCurrency(unmanagedavailableAccountsWithCurrencyList);
            int nextDepth = currentDepth + 1;
            int size = managedavailableAccountsWithCurrencyList.size();
            for (int i = 0; i < size; i++) {
                AvailableAccountRealm item = com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createDetachedCopy(managedavailableAccountsWithCurrencyList.get(i), nextDepth, maxDepth, cache);
                unmanagedavailableAccountsWithCurrencyList.add(item);
            }
        }
        unmanagedCopy.realmSet$lastAccountChooseTimestamp(realmSource.realmGet$lastAccountChooseTimestamp());
        unmanagedCopy.realmSet$acceptedTermsAndConditions(realmSource.realmGet$acceptedTermsAndConditions());
        // The linked object is handed to OverdrawBalanceRealm's proxy with depth currentDepth + 1
        // even at the depth limit, where the lists above are cut to null; that method decides the
        // result for the deeper level.
        unmanagedCopy.realmSet$overdrawBalance(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createDetachedCopy(realmSource.realmGet$overdrawBalance(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$msisdnVerified(realmSource.realmGet$msisdnVerified());
        unmanagedCopy.realmSet$lastLogin(realmSource.realmGet$lastLogin());
        unmanagedCopy.realmSet$lastLoginSymmetric(realmSource.realmGet$lastLoginSymmetric());
        unmanagedCopy.realmSet$g2ShaPin(realmSource.realmGet$g2ShaPin());
        unmanagedCopy.realmSet$lastLoginTimestamp(realmSource.realmGet$lastLoginTimestamp());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object whose Realm or row is no longer valid prints a fixed text instead of reading
        // any columns.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OperatorRealm = proxy[");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdn:");
        stringBuilder.append(realmGet$msisdn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationMsisdn:");
        stringBuilder.append(realmGet$notificationMsisdn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorId:");
        stringBuilder.append(realmGet$operatorId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shortCode:");
        stringBuilder.append(realmGet$shortCode());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorProfile:");
        stringBuilder.append(realmGet$operatorProfile());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorType:");
        stringBuilder.append(realmGet$operatorType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{requesterMsisdn:");
        stringBuilder.append(realmGet$requesterMsisdn());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{operatorEmail:");
        stringBuilder.append(realmGet$operatorEmail());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uuid:");
        stringBuilder.append(realmGet$uuid());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{profilePicture:");
        stringBuilder.append(realmGet$profilePicture());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{miniAppsUserId:");
        stringBuilder.append(realmGet$miniAppsUserId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        // Lists print only their size, the link only its type name or null, and binary fields only
        // their length. A 32-byte array prints binary(32), while null and an empty array both
        // print binary(0).
        stringBuilder.append("{operatorRoles:");
        stringBuilder.append("RealmList<RoleRealm>[").append(realmGet$operatorRoles().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{availableAccountsWithCurrency:");
        stringBuilder.append("RealmList<AvailableAccountRealm>[").append(realmGet$availableAccountsWithCurrency().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastAccountChooseTimestamp:");
        stringBuilder.append(realmGet$lastAccountChooseTimestamp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptedTermsAndConditions:");
        stringBuilder.append(realmGet$acceptedTermsAndConditions());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{overdrawBalance:");
        stringBuilder.append(realmGet$overdrawBalance() != null ? "OverdrawBalanceRealm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msisdnVerified:");
        stringBuilder.append(realmGet$msisdnVerified());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLogin:");
        // Each binary getter is called twice when the value isn't null: once for the check and
        // once for its length.
        stringBuilder.append("binary(" + (realmGet$lastLogin() == null ? 0 : realmGet$lastLogin().length) + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLoginSymmetric:");
        stringBuilder.append("binary(" + (realmGet$lastLoginSymmetric() == null ? 0 : realmGet$lastLoginSymmetric().length) + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{g2ShaPin:");
        stringBuilder.append("binary(" + (realmGet$g2ShaPin() == null ? 0 : realmGet$g2ShaPin().length) + ")");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastLoginTimestamp:");
        stringBuilder.append(realmGet$lastLoginTimestamp());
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
        // Hashes the Realm path, the table name and the object key, never the field values, so the
        // hash stays the same when fields change. The key is folded to 32 bits by XOR of its
        // halves: key 5 gives 5, while key 0x100000001 gives 0x100000000, which casts to 0.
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
        // Two proxies are equal only when they share the class, Realm path, frozen state, Realm
        // version, table and object key, so proxies for one row read at different versions are
        // unequal. hashCode leaves out version and frozen state, and equal objects still get equal
        // hashes.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy aOperatorRealm = (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy) o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aOperatorRealm.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs come from each Realm's shared realm; comparing them keeps a frozen snapshot
        // from equaling a live object at a newer version.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aOperatorRealm.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aOperatorRealm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
