/*
 * Connects the Realm library to 37 model classes. Each public method takes a model class, a simple
 * name or an object, finds the matching entry by walking a fixed if/else chain, and forwards the
 * call to a static method of that class's proxy. The only state this class holds is the static
 * MODEL_CLASSES set, built once when the class loads and read-only afterwards. Four classes are
 * treated as embedded: the insert, insertOrUpdate and JSON paths refuse them, while copyOrUpdate,
 * createDetachedCopy and updateEmbeddedObject forward them. A class outside the list ends in
 * getMissingProxyClassException.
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
 * Every dispatch method below compares the incoming class against the same 37 model classes, in
 * the same order as MODEL_CLASSES. Adding or removing a model means editing the set, the schema
 * map and each chain together. A class left out of one chain still works in every other method but
 * makes that one operation end in getMissingProxyClassException. The helpers checkClass,
 * checkClassName, getMissingProxyClassException and getNotEmbeddedClassException are inherited
 * from RealmProxyMediator.
 */
@RealmModule
class UserRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fixed registry of the model classes this mediator serves, handed out by getModelClasses. It
     * is filled once in the static block below and assigned only there. Java completes static
     * initialisation before any thread can read the field, so every reader sees all 37 entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES;
    static {
        // Capacity 37 matches the 37 add calls below. A HashMap-backed set rounds 37 up to a table
        // of 64 buckets, which gives a resize threshold of 64 × 0.75 = 48. All 37 entries
        // therefore fit without a rehash, and the same arithmetic holds for the map in
        // getExpectedObjectSchemaInfoMap.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(37);
        // The order of these adds carries no meaning, because a HashSet does not keep insertion
        // order; anything iterating getModelClasses must not rely on this listing. A second add of
        // a class already present would be ignored without error, leaving the set smaller than the
        // number of add lines.
        modelClasses.add(com.dortatra.mpesa.shared.TransactionsRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.TransactionsParcelRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.StoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.StoryActionRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.SenderDetailsRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.PaymentGroupRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.FrequentRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.FavoriteRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class);
        modelClasses.add(com.dortatra.mpesa.shared.AnnouncementsRealm.class);
        // First entry from the preferences subpackage. Classes from three packages share this one
        // set, but getSimpleClassNameImpl and getClazzImpl identify them by simple name only. No
        // two registered classes may therefore share a simple name, which holds for the 37 listed
        // here.
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class);
        // One of the four classes for which isEmbedded returns true, together with MapRealm,
        // AvailableFeaturesFeatureRealm and AvailableFeaturesCategoryRealm. It is still registered
        // here and in the schema map. Only the standalone insert, insertOrUpdate and JSON import
        // paths refuse it.
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.MapRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class);
        modelClasses.add(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class);
        // Wrapping the set in an unmodifiable view makes any add, remove or clear on the set
        // returned by getModelClasses throw UnsupportedOperationException. Only the local variable
        // holds the underlying HashSet, and that variable goes out of scope at the end of this
        // block, so nothing can change the contents afterwards.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * Builds a fresh map on every call, pairing each of the 37 model classes with the schema
     * description its own proxy reports. Nothing is cached. Two calls return two distinct maps
     * with equal contents, and changes a caller makes to one map reach neither the other map nor
     * this class.
     */
    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // Sized like the static set: 37 entries against a resize threshold of 48, so none of the
        // puts below triggers a rehash.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(37);
        // Key and value must belong together: the key is the model class and the value comes from
        // that same class's proxy. Every value has the type OsObjectSchemaInfo, so a mismatched
        // pair would compile without complaint. It would only show up as a wrong schema for that
        // class at run time.
        infoMap.put(com.dortatra.mpesa.shared.TransactionsRealm.class, io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.TransactionsParcelRealm.class, io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.StoryRealm.class, io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.StoryActionRealm.class, io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.SenderDetailsRealm.class, io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class, io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class, io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.PaymentGroupRealm.class, io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.FrequentRealm.class, io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class, io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.FavoriteRealm.class, io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class, io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.shared.AnnouncementsRealm.class, io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.getExpectedObjectSchemaInfo());
        // Embedded classes get an entry too, so the expected schema describes all 37 classes
        // whether or not isEmbedded reports them as embedded.
        infoMap.put(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.MapRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.getExpectedObjectSchemaInfo());
        infoMap.put(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class, io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.getExpectedObjectSchemaInfo());
        // The caller receives the HashMap itself, not a read-only view. It may add or remove
        // entries without affecting this class or any later call.
        return infoMap;
    }

    /**
     * Produces the column lookup object for one class by handing schemaInfo to that class's proxy;
     * this method does not read schemaInfo itself. The class must be passed exactly. The chain
     * uses equals, so passing a proxy subclass instead of the model class matches no branch and
     * reaches the exception.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // The inherited check runs before any comparison. A class that passes it but is not one of
        // the 37 listed still falls through every branch to the exception at the end.
        checkClass(clazz);

        // Class does not override equals, so this is an identity test for exactly this model
        // class. Subclasses, including the proxy subclass, do not match here, unlike with the
        // isAssignableFrom test in hasPrimaryKeyImpl.
        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.createColumnInfo(schemaInfo);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            // The last registered class. A new model needs its own branch added before the final
            // else in this chain and in every chain below.
            return io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.createColumnInfo(schemaInfo);
        } else {
            // Reached for any class outside the 37, and also for a proxy subclass passed in place
            // of its model class.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Returns the unqualified name used to identify each model. For each of the 37 classes,
     * passing the result to getClazzImpl gives back the same class, so the two chains must be
     * edited together to keep that round trip. The package is dropped, so TransactionsRealm and
     * UserPreferencesRealm both come back as bare names even though they live in different
     * packages.
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        // Same inherited check as in createColumnInfo. Only classes that pass it reach the
        // comparisons, and an unlisted class still ends in the exception below.
        checkClass(clazz);

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // A string literal rather than clazz.getSimpleName(). Renaming a model class without
            // also editing this literal and the matching one in getClazzImpl leaves this method
            // returning the old name.
            return "TransactionsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return "TransactionsParcelRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return "StoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return "StoryActionRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return "SenderDetailsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return "ReceiverDetailsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return "PaymentGroupRecipientRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return "PaymentGroupRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return "FrequentRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return "FrequentMiniAppRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return "FavoriteRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return "EnrichedTransactionDetailsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return "AnnouncementsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            // This class lives in the preferences subpackage, but the returned name carries no
            // package. It must therefore stay distinct from the simple name of every other
            // registered class.
            return "UserPreferencesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            return "NotificationsVersionsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return "NotificationRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return "VehicleRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return "UserDataRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return "TillNumbersRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return "SyncVersionsRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return "RecordSaleInfoRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return "OverdrawTransactionRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return "MultipleWalletRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return "MiniAppRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return "MiniAppOrderInDiscoveryCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return "MiniAppCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            return "MapRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return "DiscoveryCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return "ChatDataRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return "CacheTimestampRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return "AvailableFeaturesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return "AvailableFeaturesProfilesRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            return "AvailableFeaturesFeatureRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            return "AvailableFeaturesCategoryRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return "AppRatingRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return "AggregatedTransactionRealm";
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return "AccountSettingsRealm";
        } else {
            // Uses the Class overload of the missing-proxy helper; getClazzImpl uses the String
            // overload because an unknown name has no Class object.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reverse of getSimpleClassNameImpl: maps one of the 37 bare names back to its model class.
     * Any other string ends in the missing-proxy exception.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Class<? extends RealmModel> getClazzImpl(String className) {
        // The inherited name check runs first. After it, only the 37 exact strings below produce a
        // class.
        checkClassName(className);

        // String.equals is exact and case-sensitive. "transactionsrealm", or the fully qualified
        // name "com.dortatra.mpesa.shared.TransactionsRealm", matches no branch and ends in the
        // exception.
        if (className.equals("TransactionsRealm")) {
            // The result is the model class itself, never a proxy class. It can be passed straight
            // to createColumnInfo, isEmbedded and the other methods that compare with equals.
            return com.dortatra.mpesa.shared.TransactionsRealm.class;
        } else if (className.equals("TransactionsParcelRealm")) {
            return com.dortatra.mpesa.shared.TransactionsParcelRealm.class;
        } else if (className.equals("StoryRealm")) {
            return com.dortatra.mpesa.shared.StoryRealm.class;
        } else if (className.equals("StoryActionRealm")) {
            return com.dortatra.mpesa.shared.StoryActionRealm.class;
        } else if (className.equals("SenderDetailsRealm")) {
            return com.dortatra.mpesa.shared.SenderDetailsRealm.class;
        } else if (className.equals("ReceiverDetailsRealm")) {
            return com.dortatra.mpesa.shared.ReceiverDetailsRealm.class;
        } else if (className.equals("PaymentGroupRecipientRealm")) {
            return com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class;
        } else if (className.equals("PaymentGroupRealm")) {
            return com.dortatra.mpesa.shared.PaymentGroupRealm.class;
        } else if (className.equals("FrequentRealm")) {
            return com.dortatra.mpesa.shared.FrequentRealm.class;
        } else if (className.equals("FrequentMiniAppRealm")) {
            return com.dortatra.mpesa.shared.FrequentMiniAppRealm.class;
        } else if (className.equals("FavoriteRealm")) {
            return com.dortatra.mpesa.shared.FavoriteRealm.class;
        } else if (className.equals("EnrichedTransactionDetailsRealm")) {
            return com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class;
        } else if (className.equals("AnnouncementsRealm")) {
            return com.dortatra.mpesa.shared.AnnouncementsRealm.class;
        } else if (className.equals("UserPreferencesRealm")) {
            // The bare name resolves to the class in the preferences subpackage. The first
            // matching branch wins, so a second registered class with the same simple name could
            // never be returned.
            return com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class;
        } else if (className.equals("NotificationsVersionsRealm")) {
            return com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class;
        } else if (className.equals("NotificationRealm")) {
            return com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class;
        } else if (className.equals("VehicleRealm")) {
            return com.dortatra.mpesa.orgstorage.model.VehicleRealm.class;
        } else if (className.equals("UserDataRealm")) {
            return com.dortatra.mpesa.orgstorage.model.UserDataRealm.class;
        } else if (className.equals("TillNumbersRealm")) {
            return com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class;
        } else if (className.equals("SyncVersionsRealm")) {
            return com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class;
        } else if (className.equals("RecordSaleInfoRealm")) {
            return com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class;
        } else if (className.equals("OverdrawTransactionRealm")) {
            return com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class;
        } else if (className.equals("MultipleWalletRealm")) {
            return com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class;
        } else if (className.equals("MiniAppRealm")) {
            return com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class;
        } else if (className.equals("MiniAppOrderInDiscoveryCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class;
        } else if (className.equals("MiniAppCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class;
        } else if (className.equals("MapRealm")) {
            return com.dortatra.mpesa.orgstorage.model.MapRealm.class;
        } else if (className.equals("DiscoveryCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class;
        } else if (className.equals("ChatDataRealm")) {
            return com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class;
        } else if (className.equals("CacheTimestampRealm")) {
            return com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class;
        } else if (className.equals("AvailableFeaturesRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class;
        } else if (className.equals("AvailableFeaturesProfilesRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class;
        } else if (className.equals("AvailableFeaturesFeatureRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class;
        } else if (className.equals("AvailableFeaturesCategoryRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class;
        } else if (className.equals("AppRatingRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class;
        } else if (className.equals("AggregatedTransactionRealm")) {
            return com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class;
        } else if (className.equals("AccountSettingsRealm")) {
            // The last string in the chain. A new model needs a literal here that equals the one
            // its branch in getSimpleClassNameImpl returns.
            return com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class;
        } else {
            // String overload of the exception helper, since no Class object exists for a name
            // that matched nothing.
            throw getMissingProxyClassException(className);
        }
    }

    /**
     * Reports whether objects of a class carry a primary key. It is true for 30 of the 37 classes
     * and false for seven: NotificationsVersionsRealm, OverdrawTransactionRealm,
     * MiniAppOrderInDiscoveryCategoryRealm, MiniAppCategoryRealm, MapRealm,
     * AvailableFeaturesFeatureRealm and AvailableFeaturesCategoryRealm. All four embedded classes
     * are among those seven. Unlike the other lookups, an unknown class yields false instead of an
     * exception.
     */
    @Override
    public boolean hasPrimaryKeyImpl(Class<? extends RealmModel> clazz) {
        // isAssignableFrom accepts the listed class or any subclass of it. Both VehicleRealm.class
        // and its proxy subclass therefore give true, while MapRealm.class matches none of the 30
        // terms and gives false. The || chain stops at the first match. A null clazz makes the
        // first isAssignableFrom call throw NullPointerException.
        return com.dortatra.mpesa.shared.TransactionsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.TransactionsParcelRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.StoryRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.StoryActionRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.SenderDetailsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.ReceiverDetailsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.PaymentGroupRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.FrequentRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.FrequentMiniAppRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.FavoriteRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.shared.AnnouncementsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.VehicleRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.UserDataRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class.isAssignableFrom(clazz) ||
                com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class.isAssignableFrom(clazz);
    }

    /**
     * Creates the proxy object for one class. The realm, row, column info, acceptDefaultValue and
     * excludeFields are not passed to the no-argument proxy constructors. The method places them
     * in the object context for the duration of construction and removes them again afterwards, so
     * the constructor calls sit between set and clear.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // Fetched once and reused for both set and clear, so the clear in the finally block acts
        // on the same context object that was filled.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // baseRealm arrives as Object and is cast here. A value of another type throws
            // ClassCastException, and because this line is inside the try, the finally block still
            // runs clear.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The class check comes after the context is filled. A rejected class therefore also
            // passes through the finally block, and the row and realm are not left behind in the
            // context.
            checkClass(clazz);

            // An exact match picks the proxy. clazz.cast then checks at run time that the new
            // proxy is an instance of the requested model class, and it throws ClassCastException
            // if it is not.
            if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy());
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
                return clazz.cast(new io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy());
            } else {
                // Also inside the try, so the context is cleared before this exception leaves the
                // method.
                throw getMissingProxyClassException(clazz);
            }
        } finally {
            // Runs on every exit, whether a normal return or an exception. A failed creation
            // therefore cannot leave the realm, row, column info or excludeFields in the context
            // for the next creation.
            objectContext.clear();
        }
    }

    /**
     * Returns the read-only set built in the static block. Every call gives the same instance, so
     * callers may compare or cache it but cannot change it.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Hands an object to its class's proxy copyOrUpdate, together with that class's column info.
     * The update flag, cache map and flags set pass through unchanged. No class check runs first;
     * an object of an unregistered type ends in the exception at the end. A null obj throws
     * NullPointerException at getClass, because null instanceof RealmObjectProxy is false.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // The column info comes from realm.getSchema().getColumnInfo for the model class and is
        // downcast to this proxy's own column info type. If the schema holds column info of any
        // other type for this class, the downcast throws ClassCastException before the proxy is
        // called.
        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.TransactionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsRealm.class), (com.dortatra.mpesa.shared.TransactionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.TransactionsParcelRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.TransactionsParcelRealm.class), (com.dortatra.mpesa.shared.TransactionsParcelRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.StoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.StoryRealm.class), (com.dortatra.mpesa.shared.StoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.StoryActionRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.StoryActionRealm.class), (com.dortatra.mpesa.shared.StoryActionRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.SenderDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.SenderDetailsRealm.class), (com.dortatra.mpesa.shared.SenderDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.ReceiverDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class), (com.dortatra.mpesa.shared.ReceiverDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.PaymentGroupRecipientRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class), (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.PaymentGroupRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.PaymentGroupRealm.class), (com.dortatra.mpesa.shared.PaymentGroupRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.FrequentRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentRealm.class), (com.dortatra.mpesa.shared.FrequentRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.FrequentMiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class), (com.dortatra.mpesa.shared.FrequentMiniAppRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.FavoriteRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.FavoriteRealm.class), (com.dortatra.mpesa.shared.FavoriteRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.EnrichedTransactionDetailsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class), (com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.AnnouncementsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.shared.AnnouncementsRealm.class), (com.dortatra.mpesa.shared.AnnouncementsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.UserPreferencesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class), (com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // Embedded classes are forwarded here like any other class, whereas insert and
            // insertOrUpdate refuse all four. isEmbedded returns true for this class.
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.NotificationsVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class), (com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.NotificationRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class), (com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.VehicleRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class), (com.dortatra.mpesa.orgstorage.model.VehicleRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.UserDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class), (com.dortatra.mpesa.orgstorage.model.UserDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.TillNumbersRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class), (com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.SyncVersionsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class), (com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.RecordSaleInfoRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class), (com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.OverdrawTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class), (com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.MultipleWalletRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class), (com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.MiniAppRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class), (com.dortatra.mpesa.orgstorage.model.MiniAppRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.MiniAppOrderInDiscoveryCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.MiniAppCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            // MapRealm, also embedded, likewise reaches its proxy's copyOrUpdate rather than being
            // refused.
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.MapRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.MapRealm.class), (com.dortatra.mpesa.orgstorage.model.MapRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.DiscoveryCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.ChatDataRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class), (com.dortatra.mpesa.orgstorage.model.ChatDataRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.CacheTimestampRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class), (com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.AvailableFeaturesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class), (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.AvailableFeaturesProfilesRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class), (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.AvailableFeaturesFeatureRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class), (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.AvailableFeaturesCategoryRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class), (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.AppRatingRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class), (com.dortatra.mpesa.orgstorage.model.AppRatingRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.AggregatedTransactionRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class), (com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) obj, update, cache, flags));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.copyOrUpdate(realm, (io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.AccountSettingsRealmColumnInfo) realm.getSchema().getColumnInfo(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class), (com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) obj, update, cache, flags));
        } else {
            // Reached only when the resolved class is none of the 37. For a proxy object the
            // resolved class is its superclass, which is the model class, so a proxy of a
            // registered model does not land here.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes one object through its class's proxy and returns the long that proxy returns. The
     * class is resolved as in copyOrUpdate: a proxy object stands for its superclass. No class
     * check runs first. The four embedded classes throw IllegalArgumentException before the proxy
     * is called. The cache map is passed through unchanged, so a caller can share one map across
     * several calls.
     */
    @Override
    public long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // The cast carries no suppression annotation here. It holds because a RealmObjectProxy
        // instance's superclass is the model class, and a plain object's own class is used
        // otherwise.
        Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // The returned long is passed back exactly as the proxy gives it; this method adds no
            // check or meaning of its own.
            return io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.TransactionsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.TransactionsParcelRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.StoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.StoryActionRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.SenderDetailsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.ReceiverDetailsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.PaymentGroupRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FrequentRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FrequentMiniAppRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FavoriteRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.AnnouncementsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // First of four embedded refusals in this chain. The message is fixed text and does
            // not name the class, so a caller sees the same text for NotificationsVersionsRealm,
            // MapRealm, AvailableFeaturesFeatureRealm and AvailableFeaturesCategoryRealm.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.VehicleRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.UserDataRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            // Same refusal for MapRealm. On this path nothing of an embedded class ever reaches a
            // proxy.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ChatDataRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            // These two consecutive branches refuse AvailableFeaturesFeatureRealm and
            // AvailableFeaturesCategoryRealm. AvailableFeaturesRealm and
            // AvailableFeaturesProfilesRealm just above them are inserted normally, so the outcome
            // depends on the exact class and not on the name prefix.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppRatingRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) object, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Writes a whole collection, dispatching on the class of the first element only. The first
     * object goes through the single-object proxy insert. The same iterator, now past that
     * element, is then handed to the proxy's iterator-based insert for the rest. Nothing is
     * returned, so unlike the single-object overload the caller gets no long per object. An empty
     * collection writes nothing and throws nothing.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // One iterator serves both phases. If it were recreated between them, the first element
        // would be handed to a proxy a second time.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Sized by the collection, e.g. an initial capacity of 100 for 100 objects; a size of 0 is
        // accepted by HashMap. The same map goes to the first insert and to the bulk insert, so
        // anything recorded there for the first object is visible to the rest.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // Guards the empty case: with no first element there is no class to dispatch on, so the
        // method returns without calling any proxy.
        if (iterator.hasNext()) {
            //  The first object is handled on its own so that its real class (not a proxy) decides
            //  which table is used; the remaining objects are then assumed to share that type.
            object = iterator.next();
            // Resolved from the first element alone and reused for the bulk call. For example,
            // with a VehicleRealm proxy followed by two plain VehicleRealm objects, the proxy's
            // superclass VehicleRealm picks the branch. The first object goes to the single
            // insert, and the other two are reached through the iterator by the VehicleRealm
            // proxy.
            Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
                // Single-object form of the proxy insert; its returned long is discarded here.
                io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.TransactionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.TransactionsParcelRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.StoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.StoryActionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.SenderDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.ReceiverDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.PaymentGroupRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FrequentRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FrequentMiniAppRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.FavoriteRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.shared.AnnouncementsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
                // Written without the io.realm. prefix, unlike its neighbours. This file is in
                // package io.realm, so the simple name resolves to the same proxy class.
                com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insert(realm,(com.dortatra.mpesa.orgstorage.model.VehicleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.UserDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
                // Same unprefixed form as the VehicleRealm branch. It names the same proxy class
                // that the prefixed call in the second chain below uses.
                com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm,(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.ChatDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AppRatingRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insert(realm, (com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Skipped when the collection held only one element, so a single-element collection
            // costs exactly one proxy call.
            if (iterator.hasNext()) {
                // For performance the type of the first element is assumed for all other elements.
                if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
                    // Receives the realm, the partly consumed iterator and the shared cache. The
                    // element already written above is no longer among those the iterator still
                    // yields.
                    io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insert(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insert(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Single-object insert-or-update. Class resolution, the missing check and the four embedded
     * refusals mirror the single-object insert, and the long returned by the proxy is passed back
     * unchanged. The only difference is which proxy method each branch calls.
     */
    @Override
    public long insertOrUpdate(Realm realm, RealmModel obj, Map<RealmModel, Long> cache) {
        // A proxy object is resolved to its superclass, so a managed VehicleRealm and a plain
        // VehicleRealm both select the VehicleRealm branch.
        Class<? extends RealmModel> clazz = (obj instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) obj.getClass().getSuperclass() : obj.getClass();

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.TransactionsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.TransactionsParcelRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.StoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.StoryActionRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.SenderDetailsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.ReceiverDetailsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.PaymentGroupRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FrequentRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FrequentMiniAppRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FavoriteRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.AnnouncementsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // Refused as in insert, with the same fixed message, before any proxy is called.
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehicleRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.UserDataRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            // Another unprefixed proxy reference, as is the MiniAppCategoryRealm branch right
            // below. Inside io.realm both resolve to the same classes as the prefixed form used
            // elsewhere.
            return com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm,(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ChatDataRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppRatingRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) obj, cache);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) obj, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, with the same two-phase shape as the collection insert.
     * The first element picks the class and goes through the single-object call, the rest follow
     * through the iterator overload, and one cache map spans both phases. An empty collection
     * returns at once. A null collection throws NullPointerException at objects.iterator().
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object = null;
        // Capacity equals the element count, e.g. 12 for a 12-element list. The map is created
        // even for an empty collection and is then simply dropped.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  The first object is handled on its own so that its real class (not a proxy) decides
            //  which table is used; the remaining objects are then assumed to share that type.
            object = iterator.next();
            // Same resolution as in the single-object overloads. It runs once, so later elements
            // never get a class lookup of their own in this method.
            Class<? extends RealmModel> clazz = (object instanceof RealmObjectProxy) ? (Class<? extends RealmModel>) object.getClass().getSuperclass() : object.getClass();

            if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.TransactionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.TransactionsParcelRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.StoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.StoryActionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.SenderDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.ReceiverDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.PaymentGroupRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FrequentRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FrequentMiniAppRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.FavoriteRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
                io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.shared.AnnouncementsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.VehicleRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.UserDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
                com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm,(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.ChatDataRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
                throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AppRatingRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) object, cache);
            } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
                io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insertOrUpdate(realm, (com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Entered only if a second element exists. At this point the iterator is positioned
            // just past the element written above.
            if (iterator.hasNext()) {
                // For performance the type of the first element is assumed for all other elements.
                if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
                    // Receives the partly consumed iterator, so the second element onward goes
                    // through the TransactionsRealm proxy's iterator method.
                    io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
                    io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
                    com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm,iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
                    throw new IllegalArgumentException("Embedded objects cannot be copied into Realm by themselves. They need to be attached to a parent object");
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
                    io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.insertOrUpdate(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Builds or updates one object of the given class from an org.json JSONObject by delegating to
     * the class's proxy, with update passed through. The four embedded classes throw
     * IllegalArgumentException, because this import has no parent object to attach them to. A
     * JSONException from the proxy propagates to the caller unchanged.
     */
    @Override
    public <E extends RealmModel> E createOrUpdateUsingJsonObject(Class<E> clazz, Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The check runs before dispatch, as in createColumnInfo; this method does not inspect the
        // JSON object itself.
        checkClass(clazz);

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // clazz.cast checks at run time that the proxy's result is an instance of the
            // requested class and throws ClassCastException otherwise. A null result passes
            // through cast as null.
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // The message differs from the one on the insert paths, but the outcome is the same
            // IllegalArgumentException, thrown before the JSON is read.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            // Called unprefixed here, while createUsingJsonStream below uses the prefixed name for
            // the same proxy; the two forms name one class.
            return clazz.cast(com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            // Both AvailableFeatures embedded classes are refused, while their non-embedded
            // siblings AvailableFeaturesRealm and AvailableFeaturesProfilesRealm just above are
            // imported.
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.createOrUpdateUsingJsonObject(realm, json, update));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Reads one object from an Android JsonReader by delegating to the class's proxy. Unlike
     * createOrUpdateUsingJsonObject there is no update flag. Embedded classes are refused with the
     * same message as there, and the throw happens before the proxy touches the reader, so a
     * refusal leaves the reader's position unchanged. An IOException from reading the stream
     * propagates to the caller.
     */
    @Override
    public <E extends RealmModel> E createUsingJsonStream(Class<E> clazz, Realm realm, JsonReader reader)
        throws IOException {
        checkClass(clazz);

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // The reader is handed over as is. This method neither opens nor closes it, so the
            // caller keeps ownership of the stream.
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            throw new IllegalArgumentException("Importing embedded classes from JSON without a parent is not allowed");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.createUsingJsonStream(realm, reader));
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Produces a copy by handing the object to its proxy's createDetachedCopy, passing the literal
     * 0 in front of the caller's maxDepth and the caller's cache map. The class is always taken
     * from the superclass, so the argument is expected to be a proxy instance, whose superclass is
     * the model class. Unlike the insert paths, the four embedded classes are handled like the
     * rest.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E createDetachedCopy(E realmObject, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // There is no instanceof test here, unlike copyOrUpdate. A plain model instance resolves
        // to its own parent type, which is not one of the 37 unless one model extends another, and
        // so reaches the exception at the end. A null realmObject throws NullPointerException at
        // getClass.
        Class<?> clazz = realmObject.getClass().getSuperclass();

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // clazz is a Class<?>, so cast returns Object and the (E) conversion is not checked at
            // run time. clazz.cast is what actually verifies that the proxy's result is an
            // instance of the model class.
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.TransactionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_TransactionsParcelRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.TransactionsParcelRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.StoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_StoryActionRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.StoryActionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_SenderDetailsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.SenderDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_ReceiverDetailsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.ReceiverDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRecipientRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.PaymentGroupRecipientRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_PaymentGroupRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.PaymentGroupRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.FrequentRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_FrequentMiniAppRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.FrequentMiniAppRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_FavoriteRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.FavoriteRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_EnrichedTransactionDetailsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_shared_AnnouncementsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.shared.AnnouncementsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_UserPreferencesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // Embedded NotificationsVersionsRealm is copied like any other class; this method has
            // a forwarding branch for all 37 classes.
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_notifications_NotificationRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_VehicleRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.VehicleRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_UserDataRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.UserDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_TillNumbersRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.TillNumbersRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_SyncVersionsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_RecordSaleInfoRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_OverdrawTransactionRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MultipleWalletRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.MiniAppRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppOrderInDiscoveryCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MiniAppCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.MapRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_DiscoveryCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_ChatDataRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.ChatDataRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_CacheTimestampRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesProfilesRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AppRatingRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AppRatingRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AggregatedTransactionRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm) realmObject, 0, maxDepth, cache));
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return (E) clazz.cast(io.realm.com_dortatra_mpesa_orgstorage_model_AccountSettingsRealmRealmProxy.createDetachedCopy((com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm) realmObject, 0, maxDepth, cache));
        } else {
            // The wildcard Class<?> is cast back to a model class type only to select the Class
            // overload of the exception helper.
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }

    /**
     * Reports whether a class is embedded. It is true for exactly four classes
     * (NotificationsVersionsRealm, MapRealm, AvailableFeaturesFeatureRealm,
     * AvailableFeaturesCategoryRealm) and false for the other 33. The insert and JSON methods
     * refuse these same four, and updateEmbeddedObject forwards only them, so the three lists must
     * change together. No class check runs first, and a proxy class matches no branch because the
     * comparison is exact.
     */
    @Override
    public <E extends RealmModel> boolean isEmbedded(Class<E> clazz) {
        // A null clazz throws NullPointerException here, before any branch, since equals is called
        // on it.
        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // Embedded. This pairs with the refusal branches for this class in insert,
            // insertOrUpdate and both JSON methods, and with its forwarding branch in
            // updateEmbeddedObject.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            // MapRealm, embedded. Like the other three embedded classes it is absent from the
            // hasPrimaryKeyImpl list, so it also reports no primary key.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            // The two embedded AvailableFeatures classes sit next to two non-embedded ones with
            // similar names; the answer depends on the exact class.
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            return true;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            return false;
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            return false;
        } else {
            // An unregistered class throws here instead of answering false, unlike
            // hasPrimaryKeyImpl.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Copies values from an unmanaged source into an existing managed embedded target by
     * forwarding to the target class's proxy. The class is taken from the target's superclass, so
     * the target must be a proxy instance; the source is only cast. For the 33 non-embedded
     * classes the method throws the not-embedded exception with the fully qualified class name.
     * For the four embedded ones it returns normally once the proxy call completes.
     */
    @Override
    public <E extends RealmModel> void updateEmbeddedObject(Realm realm, E unmanagedSource, E managedTarget, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Resolved from managedTarget, not unmanagedSource. A source of a different type from the
        // target fails with ClassCastException at the cast inside the chosen branch.
        Class<?> clazz = managedTarget.getClass().getSuperclass();

        if (clazz.equals(com.dortatra.mpesa.shared.TransactionsRealm.class)) {
            // The exception receives the fully qualified name as a literal, whereas
            // getSimpleClassNameImpl returns the simple name. Both literals must be updated when a
            // class is renamed or moved.
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.TransactionsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.TransactionsParcelRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.TransactionsParcelRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.StoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.StoryActionRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.StoryActionRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.SenderDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.SenderDetailsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.ReceiverDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.ReceiverDetailsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRecipientRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.PaymentGroupRecipientRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.PaymentGroupRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.PaymentGroupRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.FrequentRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.FrequentMiniAppRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.FrequentMiniAppRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.FavoriteRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.FavoriteRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.shared.AnnouncementsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.shared.AnnouncementsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm.class)) {
            // One of the four forwarding branches; the realm, cache and flags are handed on
            // unchanged.
            io.realm.com_dortatra_mpesa_orgstorage_model_preferences_NotificationsVersionsRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm) unmanagedSource, (com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm) managedTarget, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.VehicleRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.VehicleRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.UserDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.UserDataRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.TillNumbersRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.TillNumbersRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.MiniAppRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.MapRealm.class)) {
            io.realm.com_dortatra_mpesa_orgstorage_model_MapRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.MapRealm) unmanagedSource, (com.dortatra.mpesa.orgstorage.model.MapRealm) managedTarget, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.ChatDataRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.ChatDataRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm.class)) {
            io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesFeatureRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm) unmanagedSource, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm) managedTarget, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm.class)) {
            io.realm.com_dortatra_mpesa_orgstorage_model_AvailableFeaturesCategoryRealmRealmProxy.updateEmbeddedObject(realm, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm) unmanagedSource, (com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm) managedTarget, cache, flags);
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AppRatingRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AppRatingRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm");
        } else if (clazz.equals(com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm.class)) {
            throw getNotEmbeddedClassException("com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm");
        } else {
            // Reached when the target's superclass is none of the 37. For example, when a plain
            // model instance rather than a proxy is passed as the target, its superclass is its
            // own parent type.
            throw getMissingProxyClassException((Class<? extends RealmModel>) clazz);
        }
    }

    /**
     * Constant answer: it reads no state and takes no arguments, so every call returns true.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
