/*
 * Declares a second Realm library schema, built from model classes in the orgstorage model
 * packages and in the shared package, so one configuration can hold both groups. TillNumbersRealm,
 * the type that IOrganizationTillNumbersStorage reads and writes, is listed here, so any Realm
 * backing that interface has to be opened with this module. None of its classes is also listed in
 * AppRealmModule. A configuration may pass this module alone or together with AppRealmModule to
 * get the union of both lists.
 */
package com.dortatra.mpesa.orgstorage.modules

import com.dortatra.mpesa.orgstorage.model.AccountSettingsRealm
import com.dortatra.mpesa.orgstorage.model.AggregatedTransactionRealm
import com.dortatra.mpesa.orgstorage.model.AppRatingRealm
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesCategoryRealm
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesFeatureRealm
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesProfilesRealm
import com.dortatra.mpesa.orgstorage.model.AvailableFeaturesRealm
import com.dortatra.mpesa.orgstorage.model.CacheTimestampRealm
import com.dortatra.mpesa.orgstorage.model.ChatDataRealm
import com.dortatra.mpesa.orgstorage.model.DiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MapRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppOrderInDiscoveryCategoryRealm
import com.dortatra.mpesa.orgstorage.model.MiniAppRealm
import com.dortatra.mpesa.orgstorage.model.MultipleWalletRealm
import com.dortatra.mpesa.orgstorage.model.OverdrawTransactionRealm
import com.dortatra.mpesa.orgstorage.model.RecordSaleInfoRealm
import com.dortatra.mpesa.orgstorage.model.SyncVersionsRealm
import com.dortatra.mpesa.orgstorage.model.TillNumbersRealm
import com.dortatra.mpesa.orgstorage.model.UserDataRealm
import com.dortatra.mpesa.orgstorage.model.VehicleRealm
import com.dortatra.mpesa.orgstorage.model.notifications.NotificationRealm
import com.dortatra.mpesa.orgstorage.model.preferences.NotificationsVersionsRealm
import com.dortatra.mpesa.orgstorage.model.preferences.UserPreferencesRealm
import com.dortatra.mpesa.shared.AnnouncementsRealm
import com.dortatra.mpesa.shared.EnrichedTransactionDetailsRealm
import com.dortatra.mpesa.shared.FavoriteRealm
import com.dortatra.mpesa.shared.FrequentMiniAppRealm
import com.dortatra.mpesa.shared.FrequentRealm
import com.dortatra.mpesa.shared.PaymentGroupRealm
import com.dortatra.mpesa.shared.PaymentGroupRecipientRealm
import com.dortatra.mpesa.shared.ReceiverDetailsRealm
import com.dortatra.mpesa.shared.SenderDetailsRealm
import com.dortatra.mpesa.shared.StoryActionRealm
import com.dortatra.mpesa.shared.StoryRealm
import com.dortatra.mpesa.shared.TransactionsParcelRealm
import com.dortatra.mpesa.shared.TransactionsRealm

import io.realm.annotations.RealmModule

/**
 * As with AppRealmModule, library = true means this module takes effect only when a
 * RealmConfiguration names it, and a Realm opened with it may hold only the classes in this array.
 * Related models must be listed together. If a listed class links to or holds a list of another
 * model class, that class also has to be in the same Realm's schema, either here or in another
 * module of the same configuration, or opening the Realm fails. Adding or dropping an entry
 * changes the schema an existing file must be migrated to.
 */
@RealmModule(
    library = true,
    classes = arrayOf(
        AccountSettingsRealm::class,
        AggregatedTransactionRealm::class,
        AnnouncementsRealm::class,

        AppRatingRealm::class,
        AvailableFeaturesCategoryRealm::class,
        AvailableFeaturesFeatureRealm::class,
        AvailableFeaturesProfilesRealm::class,
        AvailableFeaturesRealm::class,
        CacheTimestampRealm::class,
        ChatDataRealm::class,
        DiscoveryCategoryRealm::class,
        EnrichedTransactionDetailsRealm::class,
        FavoriteRealm::class,
        FrequentMiniAppRealm::class,
        FrequentRealm::class,
        MapRealm::class,
        MiniAppCategoryRealm::class,
        MiniAppOrderInDiscoveryCategoryRealm::class,
        MiniAppRealm::class,
        MultipleWalletRealm::class,
        NotificationRealm::class,
        NotificationsVersionsRealm::class,

        OverdrawTransactionRealm::class,
        PaymentGroupRealm::class,
        PaymentGroupRecipientRealm::class,

        ReceiverDetailsRealm::class,
        RecordSaleInfoRealm::class,
        SenderDetailsRealm::class,
        StoryActionRealm::class,
        StoryRealm::class,
        SyncVersionsRealm::class,
        TillNumbersRealm::class,
        TransactionsParcelRealm::class,
        TransactionsRealm::class,
        UserDataRealm::class,
        UserPreferencesRealm::class,
        VehicleRealm::class,
    )
)
/**
 * Has no members; only its annotation matters, and an instance of it is what a configuration
 * passes to include this schema.
 */
class UserRealmModule {
}
