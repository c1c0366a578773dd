/*
 * Routes every schema, object-creation, copy, insert, JSON-import and detaching request for 29
 * model classes to the matching per-class proxy type, which does the real work. Each public method
 * tests the incoming Class, or for an object the model class behind its proxy, against one fixed
 * list in one fixed order. It then calls the static method of the corresponding proxy class, and
 * falls through to getMissingProxyClassException when nothing matches. MODEL_CLASSES,
 * getExpectedObjectSchemaInfoMap and the name/class lookups describe the schema, while isEmbedded
 * and hasPrimaryKeyImpl split the classes into three embedded ones that cannot be stored alone and
 * 26 with primary keys. The only shared mutable state touched is the BaseRealm object context,
 * which newInstance fills just before constructing a proxy and clears right after. Adding or
 * removing a model class means editing every chain in step, so that each method keeps serving the
 * same set.
 */
package io.realm;

import android.util.JsonReader;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class declares no instance fields, so each method's result depends only on its arguments,
 * the static MODEL_CLASSES set and the per-class proxies it calls. The same 29 classes appear in
 * every chain below, in the same order, which keeps a class's branches easy to find across
 * methods.
 */
@RealmModule
class AppRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the 29 model classes this mediator serves, returned unchanged by
     * getModelClasses. It is filled once in the static initializer and then wrapped read-only, so
     * a caller that gets it cannot add or remove classes; any such attempt throws
     * UnsupportedOperationException.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // The capacity 29 is only a sizing hint equal to the class count; HashSet rounds the table
        // up and grows as needed, so the hint never limits what the set holds. A HashSet keeps no
        // insertion order, so the listing order below does not carry over to iteration over the
        // set.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(29);
        // The three embedded classes (AnalyticsDataRealm, BundleValidityRealm,
        // BundlePaymentInfoRealm) are members like the rest, because
        // getExpectedObjectSchemaInfoMap, createColumnInfo, newInstance, copyOrUpdate and
        // createDetachedCopy still serve them even though insert and JSON import refuse them when
        // standalone.
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class);
        // Classes from three different subpackages are mixed in one set; only the Class object
        // identifies an entry, so two classes with the same simple name in different packages
        // would still be distinct here, although getClazzImpl could not tell them apart by name.
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.RoleRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.BanksRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class);
        // Wrapping after all adds makes the static block the only place the contents can change;
        // the local modelClasses reference does not escape it, so the read-only view is the only
        // handle that remains.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each of the 29 model classes with the schema
     * description reported by its proxy. The key set matches MODEL_CLASSES exactly, embedded
     * classes included; a class present in one but not the other would leave the class set and the
     * expected schema out of step.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Allocated per call, so a caller may modify the returned map without affecting later
        // calls or any other caller; 29 is again only a capacity hint for the 29 puts that follow.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(29);
        // The puts follow the same order as MODEL_CLASSES, but a HashMap does not keep insertion
        // order, so nothing that reads this map can rely on that order.
        infoMap.put(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class, com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class, com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        // BundleValidityRealm is embedded but still contributes its schema description; being
        // embedded changes how its objects may be written, not whether it appears in the schema.
        infoMap.put(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class, com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class, com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class, com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class, com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class, com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class, com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class, com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class, com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.RoleRealm.class, com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class, com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class, com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class, com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class, com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class, com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class, com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class, com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class, com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class, com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.BanksRealm.class, com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class, com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class, com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class, com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class, com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class, com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class, com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class, com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class, com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Returned directly rather than wrapped read-only, unlike MODEL_CLASSES, which is
        // consistent with a new map being built on each call.
        return infoMap;
    }

    /**
     * Dispatches to the proxy's static createColumnInfo with the supplied schemaInfo and returns
     * that proxy's ColumnInfo subtype. copyOrUpdate later downcasts
     * realm.getSchema().getColumnInfo(X) to X's proxy ColumnInfo class, which holds only if the
     * object produced for X comes from X's own branch here. Every branch uses exact equals, so a
     * proxy class passed as clazz matches no branch.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // Runs before any comparison, so input it rejects never reaches the chain; a class that
        // passes it but is not among the 29 still ends at getMissingProxyClassException at the
        // bottom.
        checkClass(clazz);

        // Each test is an exact equals on the Class object, so at most one branch can match and
        // the order affects only how many comparisons are made; AppDocumentLanguageRealm, listed
        // last, is found after 29 comparisons.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // AnalyticsDataRealm is embedded, yet it still needs column info: copyOrUpdate fetches
            // column info for it from the schema, and createDetachedCopy and updateEmbeddedObject
            // route it to its proxy.
            return com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm, the second embedded class, is handled exactly like a
            // non-embedded one here; column info is produced for every listed class regardless of
            // isEmbedded.
            return com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm, the third embedded class; after it every remaining branch is
            // a non-embedded class with a primary key according to hasPrimaryKeyImpl.
            return com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            // BIEventRealm is the only class from its subpackage; its branch is reached after six
            // failed comparisons.
            return com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last listed class; anything that gets past this test has been compared against all
            // 29 classes.
            return com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached only for a class outside the 29; throwing rather than returning keeps every
            // normal return a real ColumnInfo.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Maps a model class to its bare class name, the inverse of getClazzImpl: for
     * BundleRealm.class it returns "BundleRealm", and getClazzImpl("BundleRealm") gives
     * BundleRealm.class back. Changing a literal here without changing the matching literal in
     * getClazzImpl breaks that round trip.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Validation precedes dispatch exactly as in createColumnInfo, and both chains test the
        // same 29 classes, so both methods accept and reject the same inputs.
        checkClass(clazz);

        // The returned names carry no package, so each simple name must be unique across the
        // module for getClazzImpl to map it back to one class; the 29 names here are all distinct.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // AppPreferencesRealm and ApplicationPreferencesRealm are different classes with
            // different names; the literals must match each class name exactly, since getClazzImpl
            // compares them case-sensitively as whole strings.
            return "AppPreferencesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            return "AnalyticsDataRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            return "BundleValidityRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            return "BundleRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            return "BundlePaymentInfoRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return "BundleCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            // The capitalization is kept exactly as in the class name; getClazzImpl uses
            // case-sensitive equals, so a differently cased spelling such as "BiEventRealm" would
            // not resolve.
            return "BIEventRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return "VehiclePlateRegionsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return "VehicleConfigurationRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return "UserOfflineModeRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return "RoleRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            // The longest simple name in the module; names are returned as whole literals, not
            // built from the class, so no length rule applies here.
            return "PopularBusinessStaticBusinessRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return "PopularBusinessRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return "PopularBusinessOrgGroupRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return "PopularBusinessCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return "PopularBusinessCategoryNameRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return "OverdrawBalanceRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return "OrganisationRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return "OperatorRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return "OfflineModeRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return "BanksRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return "BalanceRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return "AvailableAccountRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return "ApplicationPreferencesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return "ApplicationDataRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return "AppSettingRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return "AppPropertiesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return "AppDocumentRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last literal in the chain; it pairs with the last branch of getClazzImpl.
            return "AppDocumentLanguageRealm";
        } else {
            // Only reachable for a class outside the list, since every listed class returns a
            // literal above.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse lookup from a bare name to the model class, applying case-sensitive String.equals to
     * each of the 29 names in turn. An unknown name that checkClassName lets through ends in
     * getMissingProxyClassException built from the name, because there is no Class to report.
     */
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The chain below calls className.equals, so className must be non-null by the time this
        // check returns; every later comparison depends on that.
        checkClassName(className);

        // equals compares whole strings, so "OperatorRealm" matches only its own branch and not
        // "OrganisationRealm" despite the shared prefix; at most one branch can match because the
        // 29 names are distinct.
        if (className.equals("AppPreferencesRealm")) {
            return com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class;
        } else if (className.equals("AnalyticsDataRealm")) {
            return com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class;
        } else if (className.equals("BundleValidityRealm")) {
            return com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class;
        } else if (className.equals("BundleRealm")) {
            return com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class;
        } else if (className.equals("BundlePaymentInfoRealm")) {
            return com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class;
        } else if (className.equals("BundleCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class;
        } else if (className.equals("BIEventRealm")) {
            return com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class;
        } else if (className.equals("VehiclePlateRegionsRealm")) {
            return com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class;
        } else if (className.equals("VehicleConfigurationRealm")) {
            return com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class;
        } else if (className.equals("UserOfflineModeRealm")) {
            return com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class;
        } else if (className.equals("RoleRealm")) {
            return com.dortatra.mpesa.orgstorage.model.RoleRealm.class;
        } else if (className.equals("PopularBusinessStaticBusinessRealm")) {
            return com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class;
        } else if (className.equals("PopularBusinessRealm")) {
            return com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class;
        } else if (className.equals("PopularBusinessOrgGroupRealm")) {
            return com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class;
        } else if (className.equals("PopularBusinessCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class;
        } else if (className.equals("PopularBusinessCategoryNameRealm")) {
            return com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class;
        } else if (className.equals("OverdrawBalanceRealm")) {
            return com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class;
        } else if (className.equals("OrganisationRealm")) {
            return com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class;
        } else if (className.equals("OperatorRealm")) {
            return com.dortatra.mpesa.orgstorage.model.OperatorRealm.class;
        } else if (className.equals("OfflineModeRealm")) {
            return com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class;
        } else if (className.equals("BanksRealm")) {
            return com.dortatra.mpesa.orgstorage.model.BanksRealm.class;
        } else if (className.equals("BalanceRealm")) {
            return com.dortatra.mpesa.orgstorage.model.BalanceRealm.class;
        } else if (className.equals("AvailableAccountRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class;
        } else if (className.equals("ApplicationPreferencesRealm")) {
            return com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class;
        } else if (className.equals("ApplicationDataRealm")) {
            return com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class;
        } else if (className.equals("AppSettingRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class;
        } else if (className.equals("AppPropertiesRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class;
        } else if (className.equals("AppDocumentRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class;
        } else if (className.equals("AppDocumentLanguageRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class;
        } else {
            // The String overload of getMissingProxyClassException is used because only the name
            // is available at this point.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Answers true for 26 of the 29 classes; the three embedded classes are absent from the chain
     * and fall through to false. Unlike the other dispatchers it uses isAssignableFrom and calls
     * no checkClass, so a proxy subclass of a listed model takes its model's branch, and an
     * unknown class yields false instead of throwing.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom(clazz) holds when clazz is AppPreferencesRealm itself or any subclass
        // of it, so both the model class and its proxy class, whose superclass is the model class,
        // return true here.
        if (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.RoleRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.OperatorRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.BanksRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.BalanceRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else if (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class.isAssignableFrom(clazz)) {
            return true;
        } else {
            // Covers both the three embedded classes and any class not in the module, with no
            // exception for the latter; callers cannot tell these two cases apart from the result.
            return false;
        }
    }

    /**
     * Creates an empty proxy of the requested model class bound to baseRealm, row and columnInfo.
     * Each proxy is built with a no-argument constructor, so these values reach it through the
     * BaseRealm object context rather than constructor parameters, and acceptDefaultValue and
     * excludeFields travel the same way.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once into a local so the very same context instance is filled before
        // construction and cleared in finally, whichever branch runs.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Must happen before the proxy constructor below, the only path by which the new proxy
            // receives the realm, row and column info. baseRealm arrives as Object and is cast
            // here, so a non-BaseRealm argument fails with ClassCastException before any proxy is
            // built, and the finally still clears the context.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // Sits inside the try, so when checkClass throws, the values just placed into the
            // context are still cleared on the way out.
            checkClass(clazz);

            // Same exact-equals order as the other chains; only a model class, never a proxy
            // class, can match.
            if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
                // clazz.cast checks the new proxy against the requested model type and returns it
                // typed as E; it succeeds because each proxy is a subclass of its model class.
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
                // AnalyticsDataRealm is embedded, yet a proxy for an existing row is built for it
                // like any other; the embedded restriction in this module applies only to
                // standalone insertion and JSON import.
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
                // BundleValidityRealm, embedded, gets its proxy the same way; it is bound to the
                // row already placed in the context.
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
                // BundlePaymentInfoRealm, the last embedded class, is likewise constructed
                // normally.
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
                // Last class; a clazz that passed checkClass but matched nothing falls to the else
                // below, still inside the try.
                return clazz.cast(new com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy());
            } else {
                // Thrown inside the try, so the finally runs and clears the context before the
                // exception leaves the method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit path, whether a normal return, the missing-class exception, or a
            // failure inside a proxy constructor, so no later construction using the same context
            // sees this call's row or realm.
            objectContext.clear();
        }
    }

    /**
     * Returns the shared read-only set itself, not a copy, so repeated calls return the identical
     * object.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies an object into realm through its class's proxy, together with that class's column
     * info fetched from realm's schema. update, cache and flags pass through untouched, so the
     * caller decides how they are shared across calls. The class is taken from the object rather
     * than a parameter, and no checkClass runs, so an unlisted class reaches
     * getMissingProxyClassException at the end.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // For a managed object getClass() is the proxy type, so the line above climbs one level to
        // the model class; an unmanaged object is already its model class. A managed RoleRealm
        // proxy therefore resolves to RoleRealm.class and takes the RoleRealm branch, just as an
        // unmanaged RoleRealm does.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // The column info is looked up on each call from realm.getSchema() and downcast to
            // this proxy's ColumnInfo subclass; that downcast relies on createColumnInfo having
            // produced this proxy's type for the same class.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.AppPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class), (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // Embedded classes such as AnalyticsDataRealm are not refused here, unlike in insert
            // and JSON import; copying routes them to their proxy like any other class.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.AnalyticsDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class), (com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm, embedded, is passed on as well; whatever the proxy does with a
            // standalone embedded object is decided there, not here.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.BundleValidityRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class), (com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            // BundleRealm has a primary key according to hasPrimaryKeyImpl; the update flag
            // reaches its proxy unchanged, as it does for every class.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.BundleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class), (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm, the third embedded class, is also routed to its proxy rather
            // than refused.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.BundlePaymentInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class), (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.BundleCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.BIEventRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class), (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.VehiclePlateRegionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class), (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.VehicleConfigurationRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class), (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.UserOfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class), (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            // obj is cast to the model type, not the proxy type, so both managed proxies and
            // unmanaged instances fit; clazz.cast then confirms the proxy's result is a RoleRealm.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.RoleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.RoleRealm.class), (com.dortatra.mpesa.orgstorage.model.RoleRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.PopularBusinessStaticBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class), (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.PopularBusinessRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class), (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.PopularBusinessOrgGroupRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class), (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.PopularBusinessCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.PopularBusinessCategoryNameRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class), (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.OverdrawBalanceRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class), (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.OrganisationRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class), (com.dortatra.mpesa.orgstorage.model.OrganisationRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.OperatorRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class), (com.dortatra.mpesa.orgstorage.model.OperatorRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.OfflineModeRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class), (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.BanksRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BanksRealm.class), (com.dortatra.mpesa.orgstorage.model.BanksRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.BalanceRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class), (com.dortatra.mpesa.orgstorage.model.BalanceRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.AvailableAccountRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class), (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.ApplicationPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class), (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.ApplicationDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class), (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.AppSettingRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class), (com.dortatra.mpesa.orgstorage.model.AppSettingRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.AppPropertiesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class), (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.AppDocumentRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class), (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class in the chain; its column info cast targets its own proxy's ColumnInfo
            // subclass, as each branch's cast does.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.copyOrUpdate(realm, (com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.AppDocumentLanguageRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class), (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) obj, update, cache, flags));
        } else {
            // Reached when the resolved class is none of the 29, for example an object whose
            // runtime class is a plain subclass of a model class, since every test is an exact
            // equals.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object into realm through its proxy's static insert and returns the long that
     * insert yields. The three embedded classes throw IllegalArgumentException instead, since they
     * may only be written as part of a parent object. cache is passed to the proxy unchanged, so
     * one map can be shared across several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();

        // The class was resolved just above the same way copyOrUpdate resolves it, so managed and
        // unmanaged objects of one model class take the same branch.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // The proxy's long result is returned as is; unlike copyOrUpdate there is no
            // clazz.cast, because the return type is a primitive.
            return com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // AnalyticsDataRealm is embedded (isEmbedded returns true for it), so it is refused
            // before any proxy runs and nothing is written.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm gets the same refusal, thrown before any write, so the realm is
            // untouched when the exception propagates.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            // BundleRealm is not embedded, so its object is inserted through its own proxy.
            return com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm is the third and last embedded class; every branch after this
            // one performs a write.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            // From here on, each branch is a class for which hasPrimaryKeyImpl returns true.
            return com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.RoleRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OrganisationRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OperatorRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.BanksRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.BalanceRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppSettingRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last write branch; the object is cast to AppDocumentLanguageRealm, which holds
            // because clazz was derived from the object itself.
            return com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) object, cache);
        } else {
            // With no checkClass before the chain, this is the only place an unlisted class is
            // stopped.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a batch whose class is decided by its first element: that element goes through the
     * proxy's single-object insert, then the same iterator, already past it, goes to the proxy's
     * iterator overload for the rest. One cache map spans both calls. An empty collection does
     * nothing and throws nothing, and a batch whose first element is embedded is refused before
     * anything is written.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The iterator is created once and later handed to the proxy, which continues from where
        // next() left it, so the first element is never passed to the proxy twice.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Empty input skips everything: no class is resolved, no cache is allocated, and no
        // exception is raised, even though an empty collection gives no way to tell its class.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            // Sized from objects.size(), the whole batch, since every element may become a key; 50
            // objects give a capacity hint of 50.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

            // First pass: writes only the first element with the single-object overload; its long
            // result is dropped because this method returns nothing.
            if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
                // Thrown before any proxy call, so a batch that starts with an AnalyticsDataRealm
                // writes nothing at all.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
                // BundleRealm as the first element: written alone here, then the rest follows
                // through the iterator overload below.
                com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
                // BundlePaymentInfoRealm as the first element also stops the batch before any
                // write.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.RoleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OrganisationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OperatorRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.BanksRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.BalanceRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppSettingRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) object, cache);
            } else {
                // An unknown first-element class ends the batch here, before the second pass.
                throw getMissingProxyClassException(clazz);
            }
            // The second pass runs only when a second element exists, so a one-element collection
            // ends after a single proxy call.
            if (iterator.hasNext()) {
                // All remaining elements go to the proxy of the first element's class; their own
                // classes are not examined again, so the routing treats the batch as holding one
                // model class.
                if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
                    // The iterator overload receives the same cache that the first call already
                    // filled, so the whole batch uses one map.
                    com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
                    // For a BundleRealm batch of 10, one element goes through the single-object
                    // insert above and the other 9 through this call.
                    com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Same routing as the single-object insert, calling each proxy's insertOrUpdate instead, and
     * the three embedded classes are refused in the same way. The long returned is whatever the
     * proxy's insertOrUpdate yields. Every class that reaches a proxy call here is one for which
     * hasPrimaryKeyImpl returns true.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel,Long> cache) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<RealmModel>) obj.getClass().getSuperclass() : (Class<RealmModel>) obj.getClass();

        // As in insert, no checkClass precedes the chain; only the final branch stops unknown
        // classes.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // AppPreferencesRealm has a primary key according to hasPrimaryKeyImpl; the object is
            // cast to the model type and handed over with the caller's cache.
            return com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // Refused with the same message insert uses, so callers see one error text on both
            // paths when they pass an embedded object alone.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm is refused here too, before any write reaches the realm.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm completes the three embedded refusals, matching the three
            // true results of isEmbedded.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.RoleRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OrganisationRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OperatorRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.BanksRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.BalanceRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppSettingRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class; its result is returned unchanged to the caller.
            return com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) obj, cache);
        } else {
            // Unknown classes end here, after comparison with all 29 classes.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Batch counterpart of insertOrUpdate, built exactly like the batch insert: the first element
     * picks the class and is written alone, then the rest of the iterator goes to the proxy's
     * iterator overload with the same cache. An empty collection is a no-op.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Shared with the proxy call further down, which picks up after the element consumed by
        // next().
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // An empty collection returns immediately with no class lookup and no cache allocation.
        if (iterator.hasNext()) {
            // access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // This cast is correct because obj is either
            // generated by RealmProxy or the original type extending directly from RealmObject
            @SuppressWarnings("unchecked") Class<RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<RealmModel>) object.getClass().getSuperclass() : (Class<RealmModel>) object.getClass();
            // One map for the whole batch, sized to the total element count, including the first
            // element written on its own.
            Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());

            // First element only; the remaining ones are handled by the second chain below.
            if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
                // An AnalyticsDataRealm at the front of the batch stops everything before any
                // write.
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
                // BundleRealm first element: written alone, then the remainder goes through the
                // iterator overload.
                com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.RoleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OrganisationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OperatorRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.BanksRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.BalanceRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppSettingRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) object, cache);
            } else {
                // Unknown class of the first element; nothing has been written when this is
                // thrown.
                throw getMissingProxyClassException(clazz);
            }
            // Skipped for a single-element collection, whose only element was already handled
            // above.
            if (iterator.hasNext()) {
                // Remaining elements are routed by the first element's class, not their own; the
                // iterator overload receives the same cache map.
                if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
                    // For a batch of 3 AppPreferencesRealm objects, the first went through the
                    // single call above and the other 2 go through here.
                    com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates an object of clazz from an already parsed JSONObject by calling that
     * class's proxy and passing update through. Embedded classes are refused with
     * IllegalArgumentException because there is no parent object here, and a JSONException from
     * the proxy reaches the caller unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Unlike copyOrUpdate and insert, the class arrives as an explicit parameter and is
        // validated first, since there is no object to read it from.
        checkClass(clazz);

        // Exact equals again, so callers must pass a model class such as RoleRealm.class, not a
        // proxy class.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // clazz.cast narrows the proxy's result to E and would throw ClassCastException only
            // if that result were not a clazz instance.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // This refusal's message names JSON import, distinct from the insert message; all
            // three embedded classes use this same text here.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm cannot be imported on its own from JSON; no proxy method runs
            // for it.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            // BundleRealm is not embedded, so its JSON goes to its proxy with the caller's update
            // flag.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm, the last embedded class, is refused before the JSON is read.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class; its proxy receives the same realm, json and update values as every other
            // branch.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            // Reached for a class that passed checkClass but is none of the 29.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Streaming counterpart of createOrUpdateUsingJsonObject: the proxy reads the object of clazz
     * directly from an Android JsonReader. The signature has no update flag, and read failures
     * surface as IOException. Embedded classes are refused exactly as in the JSONObject path.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        // Validated before dispatch, as in the JSONObject path, because the class comes in as a
        // parameter.
        checkClass(clazz);

        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // The reader is passed to the proxy without being advanced here, so the proxy starts
            // from the reader's current position.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // Refused before the proxy is called, so the reader is left unread for this embedded
            // class.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm is refused in the same way, without consuming any input.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm, the third embedded class, likewise leaves the reader
            // untouched.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class; clazz.cast types the proxy's result as E.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            // Unknown class after validation; the reader has not been touched.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a detached copy of a managed object through its proxy, passing maxDepth and cache
     * through together with a starting depth of 0 in every branch. Any class may be detached, the
     * three embedded ones included. The class is taken from the object's superclass
     * unconditionally, so the method serves proxy instances only.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // This cast is correct because createDetachedCopy() is called using an object of type @RealmClass annotated.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) realmObject.getClass().getSuperclass();

        // With no instanceof check here, unlike copyOrUpdate, realmObject is taken to be a proxy;
        // a plain unmanaged model object would resolve to its own parent class, match no branch,
        // and end at getMissingProxyClassException.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // The literal 0 is the starting depth handed to the proxy, so maxDepth is measured
            // from this object; for maxDepth 2 the proxy receives 0 and 2.
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AppPreferencesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // Embedded classes are detached like any other; only insert and JSON import refuse
            // them.
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm, embedded, goes to its proxy with the same 0 starting depth and
            // shared cache.
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.packages.BundleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm is detached the same way as the other two embedded classes.
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_packages_BundleCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_bireporting_BIEventRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_VehiclePlateRegionsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_VehicleConfigurationRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_UserOfflineModeRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_RoleRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.RoleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessStaticBusinessRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessOrgGroupRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_PopularBusinessCategoryNameRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_OverdrawBalanceRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_OrganisationRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.OrganisationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_OperatorRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.OperatorRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_OfflineModeRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.OfflineModeRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_BanksRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.BanksRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_BalanceRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.BalanceRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_AvailableAccountRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationPreferencesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_ApplicationDataRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_AppSettingRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AppSettingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_AppPropertiesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AppDocumentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class in this chain; each branch's cast to the model type holds because clazz
            // came from the object's own superclass.
            return (E) clazz.cast(com_dortatra_mpesa_orgstorage_model_AppDocumentLanguageRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm) realmObject, 0, maxDepth, cache));
        } else {
            // Reached for a proxy of a class outside the module, or for an object that is not a
            // proxy at all.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reports whether a class is embedded: true for exactly AnalyticsDataRealm,
     * BundleValidityRealm and BundlePaymentInfoRealm, false for the other 26. These three are the
     * classes insert, insertOrUpdate and JSON import reject, the only ones updateEmbeddedObject
     * passes to a proxy, and the ones hasPrimaryKeyImpl omits. Unlike hasPrimaryKeyImpl it uses
     * exact equals and throws for an unlisted class rather than answering false.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A proxy class does not equal its model class, so callers must pass the model class
        // itself, as the other dispatchers do after climbing to the superclass.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // AnalyticsDataRealm is embedded, consistent with its absence from hasPrimaryKeyImpl.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm is embedded; its proxy handles updateEmbeddedObject, while
            // insert refuses it.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            // BundleRealm is not embedded, even though two embedded classes from the same
            // subpackage surround it.
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm is the third and last embedded class; every later branch
            // returns false.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last class; not embedded, like the 25 other non-embedded classes listed before it.
            return false;
        } else {
            // An unlisted class throws rather than being reported as not embedded.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Hands an unmanaged embedded object and its managed counterpart to that class's proxy,
     * passing cache and flags through. Only the three embedded classes reach a proxy call; the
     * other 26 throw getNotEmbeddedClassException naming the full class, and anything else throws
     * getMissingProxyClassException. Nothing is returned, so any change happens through the
     * managed object.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm,  E unmanagedEmbeddedObject, E managedEmbeddedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because updateEmbeddedObject() is called using an object of type @RealmClass annotated.
        @SuppressWarnings("unchecked") Class<E> clazz = (Class<E>) managedEmbeddedObject.getClass().getSuperclass();

        // The class is read from managedEmbeddedObject, which is a proxy whose superclass is the
        // model class; the unmanaged object's class is not consulted.
        if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm.class)) {
            // Non-embedded classes are rejected with their fully qualified name passed as a
            // string, unlike the missing-proxy exception, which receives the Class.
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm.class)) {
            // Both objects are cast to the model type, so the unmanaged object must be an instance
            // of the same model class as the managed one, otherwise the cast throws
            // ClassCastException before the proxy runs.
            com_dortatra_mpesa_orgstorage_model_preferences_AnalyticsDataRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm) unmanagedEmbeddedObject, (com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm) managedEmbeddedObject, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm.class)) {
            // BundleValidityRealm, embedded, is updated through its own proxy with the caller's
            // cache and flags.
            com_dortatra_mpesa_orgstorage_model_packages_BundleValidityRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm) unmanagedEmbeddedObject, (com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm) managedEmbeddedObject, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleRealm.class)) {
            // BundleRealm is not embedded, so it is rejected even though it sits between two
            // embedded classes in the chain.
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.packages.BundleRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm.class)) {
            // BundlePaymentInfoRealm is the last class for which a proxy is called; every later
            // branch throws.
            com_dortatra_mpesa_orgstorage_model_packages_BundlePaymentInfoRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) unmanagedEmbeddedObject, (com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm) managedEmbeddedObject, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RoleRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.RoleRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OrganisationRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.OrganisationRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OperatorRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.OperatorRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OfflineModeRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.OfflineModeRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BanksRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.BanksRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.BalanceRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.BalanceRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppSettingRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AppSettingRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AppDocumentRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm.class)) {
            // Last non-embedded rejection; together these cover the 26 classes for which
            // isEmbedded returns false.
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm");
        } else {
            // Reached only for a managed object whose model class is outside the module.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Always reports true; it takes no input and reads no state.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
