/*
 * Declares a Realm library schema as a list of model classes, so a Realm configuration can include
 * exactly these classes by passing an instance of this module. All of the meaning sits in the
 * annotation, where Realm reads the classes array; the class itself is only the handle a
 * configuration hands to its modules. No class listed here also appears in UserRealmModule, so the
 * two lists are disjoint and each stored type belongs to one module only.
 */
package com.dortatra.mpesa.orgstorage.modules

import com.dortatra.mpesa.orgstorage.model.AppDocumentLanguageRealm
import com.dortatra.mpesa.orgstorage.model.AppDocumentRealm
import com.dortatra.mpesa.orgstorage.model.AppPropertiesRealm
import com.dortatra.mpesa.orgstorage.model.AppSettingRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationDataRealm
import com.dortatra.mpesa.orgstorage.model.ApplicationPreferencesRealm
import com.dortatra.mpesa.orgstorage.model.AvailableAccountRealm
import com.dortatra.mpesa.orgstorage.model.BalanceRealm
import com.dortatra.mpesa.orgstorage.model.BanksRealm
import com.dortatra.mpesa.orgstorage.model.OfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.OperatorRealm
import com.dortatra.mpesa.orgstorage.model.OrganisationRealm
import com.dortatra.mpesa.orgstorage.model.OverdrawBalanceRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryNameRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessCategoryRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessOrgGroupRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessRealm
import com.dortatra.mpesa.orgstorage.model.PopularBusinessStaticBusinessRealm
import com.dortatra.mpesa.orgstorage.model.RoleRealm
import com.dortatra.mpesa.orgstorage.model.UserOfflineModeRealm
import com.dortatra.mpesa.orgstorage.model.VehicleConfigurationRealm
import com.dortatra.mpesa.orgstorage.model.VehiclePlateRegionsRealm
import com.dortatra.mpesa.orgstorage.model.bireporting.BIEventRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleCategoryRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundlePaymentInfoRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleRealm
import com.dortatra.mpesa.orgstorage.model.packages.BundleValidityRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AnalyticsDataRealm
import com.dortatra.mpesa.orgstorage.model.preferences.AppPreferencesRealm

import io.realm.annotations.RealmModule

/**
 * With library = true, Realm does not include these classes on its own; they reach a Realm only
 * when a configuration names this module among its modules. The classes array is the whole schema
 * this module contributes. A model class left out cannot be stored in a Realm opened with only
 * these modules. Adding or removing an entry changes the schema, which an existing on-disk Realm
 * then has to meet through a migration or a reset.
 */
@RealmModule(
    library = true,
    classes = arrayOf(
        AnalyticsDataRealm::class,
        AppDocumentLanguageRealm::class,
        AppDocumentRealm::class,
        ApplicationDataRealm::class,
        ApplicationPreferencesRealm::class,

        AppPreferencesRealm::class,
        AppPropertiesRealm::class,
        AppSettingRealm::class,
        BalanceRealm::class,
        BanksRealm::class,
        BIEventRealm::class,

        OfflineModeRealm::class,
        OperatorRealm::class,
        OrganisationRealm::class,
        OverdrawBalanceRealm::class,

        PopularBusinessCategoryNameRealm::class,
        PopularBusinessCategoryRealm::class,
        PopularBusinessOrgGroupRealm::class,
        PopularBusinessRealm::class,
        PopularBusinessStaticBusinessRealm::class,

        RoleRealm::class,
        UserOfflineModeRealm::class,
        AvailableAccountRealm::class,
        VehicleConfigurationRealm::class,
        VehiclePlateRegionsRealm::class,
        BundleCategoryRealm::class,
        BundleRealm::class,
        BundleValidityRealm::class,
        BundlePaymentInfoRealm::class

    )
)
/**
 * Has no members, because Realm takes the schema from the annotation alone; members added here
 * would not change what is stored.
 */
class AppRealmModule {
}
