/*
 * Realm schema steps for several features: vehicle plate codes, translations through a shared
 * key-value MapRealm class, app property flags, per-profile available features, bundles and
 * announcement thumbnails. mapRealm builds MapRealm, and frequents, mini apps and discovery
 * categories link to it as lists. removeMapRealmFieldsFromRelatedTables unlinks and deletes the
 * class and createMapRealmAndRelateWithTables builds it again, so those two run in that order.
 * Some steps also change data: a plate region code is rewritten as text, and app setting versions
 * are blanked. A step is skipped when its class is absent.
 */
package com.dortatra.mpesa.orgcore.storage

import com.pelravik.mpesa.logging.L
import com.dortatra.mpesa.commons.model.appsettings.AppSettingType
import com.dortatra.mpesa.storage.removeIfExists
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmFieldType
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

object BusinessVersion24000Migration {

    fun addSubsidizedPlateCodes(schema: RealmSchema) {
        L.v("Adding subsidizedPlateCodes field to VehicleConfigurationRealm")
        // The field is added only when the vehicle configuration class exists, so
        // addVehicleConfigurationRealm has to have run first.
        schema["VehicleConfigurationRealm"]?.addPrimitiveListFieldIfMissing("subsidizedPlateCodes", String::class.java)
    }

    fun addAdditionalFieldsToFrequents(schema: RealmSchema) {
        L.v("Adding additionalFields field to FrequentRealm")
        // mapRealm runs even when FrequentRealm is missing, so MapRealm can exist with nothing
        // linking to it.
        val map = mapRealm(schema)
        schema[FREQUENT]?.addListFieldIfMissing(ADDITIONAL_FIELDS, map)
    }

    /**
     * The code of a plate region is a text: a code stored in another type is rewritten as text,
     * keeping its value.
     */
    fun updateRegionCodeForApplication(schema: RealmSchema) {
        L.v("Updating code field of VehiclePlateRegionsRealm")
        schema["VehiclePlateRegionsRealm"]?.apply {
            // With no code field there is nothing to convert, so a String field is added and the
            // step ends.
            if (!hasField(CODE)) {
                addFieldIfMissing(CODE, String::class.java, true)
                return
            }
            // A code already stored as STRING needs no change, which also keeps a second run from
            // converting it again.
            if (getFieldType(CODE) == RealmFieldType.STRING) return
            // The value is copied through a temporary field because Realm cannot change a field's
            // type in place. For example, an Int code 7 becomes "7" and a null code becomes an
            // empty string.
            addFieldIfMissing(CODE_TEXT, String::class.java, true)
            transform { region -> region.setString(CODE_TEXT, region.get<Any?>(CODE)?.toString().orEmpty()) }
            // The old field goes only after every region has its text; the temporary field then
            // takes its name so the model still finds code.
            removeField(CODE)
            renameField(CODE_TEXT, CODE)
        }
    }

    fun addQrCodePasswordToAppProperties(schema: RealmSchema) {
        L.v("Adding qrCodePassword field to AppPropertiesRealm")
        schema[APP_PROPERTIES]?.addFieldIfMissing("qrCodePassword", String::class.java)
    }

    fun addMiniAppsTranslations(schema: RealmSchema) {
        L.v("Adding translations fields to MiniAppRealm")
        val map = mapRealm(schema)
        // Both translation lists point at the same MapRealm class.
        schema[MINI_APP]?.apply {
            addListFieldIfMissing(NAME_TRANSLATIONS, map)
            addListFieldIfMissing(DESCRIPTION_TRANSLATIONS, map)
        }
    }

    fun addTillNumberPositionToTillNumber(schema: RealmSchema) {
        L.v("Adding positionOrder field to TillNumbersRealm")
        schema["TillNumbersRealm"]?.addFieldIfMissing("positionOrder", Int::class.java)
    }

    fun addMiniAppCategoriesTranslations(schema: RealmSchema) {
        L.v("Adding nameTranslations field to DiscoveryCategoryRealm")
        val map = mapRealm(schema)
        schema[DISCOVERY_CATEGORY]?.addListFieldIfMissing(NAME_TRANSLATIONS, map)
    }

    fun addPopularBusinessPaymentType(schema: RealmSchema) {
        L.v("Adding paymentType field to PopularBusinessRealm")
        schema["PopularBusinessRealm"]?.addFieldIfMissing("paymentType", String::class.java)
    }

    /**
     * The stored app properties lack the new flag: their app setting version is reset, so the
     * properties are fetched again.
     */
    fun addQrPromoTerekToAppProperties(schema: RealmSchema, realm: DynamicRealm) {
        L.v("Adding isPromoTerekAvailable field to AppPropertiesRealm")
        schema[APP_PROPERTIES]?.addFieldIfMissing("isPromoTerekAvailable", Boolean::class.java)
        // Without AppSettingRealm there is nothing to reset. Only the rows named
        // AppSettingType.APP_PROPERTIES.name are reset; other settings keep their versions.
        if (schema[APP_SETTING] == null) return
        realm.where(APP_SETTING).equalTo(SETTING_NAME, AppSettingType.APP_PROPERTIES.name).findAll()
            .forEach { resetVersion(it) }
    }

    /**
     * The translations lists of the frequents, mini apps and discovery categories are dropped
     * before MapRealm is made again (createMapRealmAndRelateWithTables).
     */
    fun removeMapRealmFieldsFromRelatedTables(schema: RealmSchema) {
        L.v("Removing MapRealm fields from FrequentRealm, MiniAppRealm and DiscoveryCategoryRealm")
        // Every link to MapRealm is dropped first, so no list field is left pointing at the class
        // that is removed below.
        schema[FREQUENT]?.removeIfExists(ADDITIONAL_FIELDS)
        schema[MINI_APP]?.apply {
            removeIfExists(NAME_TRANSLATIONS)
            removeIfExists(DESCRIPTION_TRANSLATIONS)
        }
        schema[DISCOVERY_CATEGORY]?.removeIfExists(NAME_TRANSLATIONS)
        // The class is removed only when it is present.
        if (schema.contains(MAP)) schema.remove(MAP)
    }

    fun createMapRealmAndRelateWithTables(schema: RealmSchema) {
        L.v("Creating MapRealm and relating it with FrequentRealm, MiniAppRealm and DiscoveryCategoryRealm")
        // Each helper goes through mapRealm, so all three link to the one MapRealm class.
        addAdditionalFieldsToFrequents(schema)
        addMiniAppsTranslations(schema)
        addMiniAppCategoriesTranslations(schema)
    }

    fun resetPopularBusinessVersion(schema: RealmSchema) {
        L.v("Resetting the popular business version of AppSettingRealm")
        // transform visits every stored setting and resets only the one named POPULAR_BUSINESS.
        // Nothing runs when AppSettingRealm is absent.
        schema[APP_SETTING]?.transform { setting ->
            if (setting.getString(SETTING_NAME) == AppSettingType.POPULAR_BUSINESS.name) resetVersion(setting)
        }
    }

    /**
     * The account types list of the operator (added at 37) is gone: the accounts come with their
     * currency in availableAccountsWithCurrency. The operator keeps no other list of texts.
     */
    fun removeAccountsFromOperator(schema: RealmSchema) {
        L.v("Removing the accounts field from OperatorRealm")
        schema[OPERATOR]?.apply {
            // Fields are chosen by type rather than by name, so an accounts field of type
            // STRING_LIST is dropped while String fields stay.
            fieldNames.filter { getFieldType(it) == RealmFieldType.STRING_LIST }.forEach { removeField(it) }
        }
    }

    fun addOperatorRealmOperatorProfile(schema: RealmSchema) {
        L.v("Adding operatorProfile field to OperatorRealm")
        schema[OPERATOR]?.addFieldIfMissing(OPERATOR_PROFILE, String::class.java)
    }

    fun addBIEventRealmOperatorProfile(schema: RealmSchema) {
        L.v("Adding operatorProfile field to BIEventRealm")
        schema["BIEventRealm"]?.addFieldIfMissing(OPERATOR_PROFILE, String::class.java)
    }

    /**
     * The available features are kept per user profile (AvailableFeaturesProfilesRealm); the
     * features stored before are dropped with their old fields and come again with the next login.
     */
    fun addUserProfiles(schema: RealmSchema) {
        L.v("Creating AvailableFeaturesProfilesRealm and adding selectedProfile to UserPreferencesRealm")
        // The profiles class is built first so that AvailableFeaturesRealm can link to it below.
        val profiles = schema.getOrCreate("AvailableFeaturesProfilesRealm")
            .addFieldIfMissing("userProfile", String::class.java, true, true)
            .addPrimitiveListFieldIfMissing("accountTypes", String::class.java)
        // The category and feature lists are added only when those classes exist, so a profile can
        // lack them.
        schema["AvailableFeaturesCategoryRealm"]?.let { category ->
            profiles.addListFieldIfMissing("quickActions", category)
            profiles.addListFieldIfMissing("transactions", category)
        }
        schema["AvailableFeaturesFeatureRealm"]?.let { feature ->
            profiles.addListFieldIfMissing("features", feature)
        }
        schema["AvailableFeaturesRealm"]?.apply {
            // Every field other than id, userSegment and userProfiles is removed together with its
            // stored values. userSegment and userProfiles survive when already present, and are
            // added here otherwise.
            fieldNames.filter { it !in AVAILABLE_FEATURES_FIELDS }.forEach { removeField(it) }
            addFieldIfMissing("userSegment", String::class.java)
            addListFieldIfMissing("userProfiles", profiles)
        }
        schema["UserPreferencesRealm"]?.addFieldIfMissing("selectedProfile", String::class.java)
    }

    fun addBundleRealms(schema: RealmSchema) {
        L.v("Creating the bundle realms")
        // The classes are built from the leaves up: validity and payment info exist before
        // BundleRealm links to them, and BundleRealm exists before the category lists it.
        val validity = schema.getOrCreate("BundleValidityRealm")
            .addFieldIfMissing("value", Int::class.javaObjectType, false)
            .addFieldIfMissing("unit", String::class.java)
        val paymentInfo = schema.getOrCreate("BundlePaymentInfoRealm")
            .addFieldIfMissing("bundleId", String::class.java, true)
            .addFieldIfMissing("amount", String::class.java, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("offerDescription", String::class.java)
            .addFieldIfMissing("paymentType", String::class.java, true)
        val bundle = schema.getOrCreate("BundleRealm")
            .addFieldIfMissing("id", String::class.java, true, true)
            .addFieldIfMissing("description", String::class.java)
            .addFieldIfMissing("iconUrl", String::class.java)
            .addObjectFieldIfMissing("validity", validity)
            .addListFieldIfMissing("bundlePaymentInfo", paymentInfo)
            .addFieldIfMissing("order", Int::class.java)
            .addFieldIfMissing("bundleType", String::class.java)
            .addFieldIfMissing("renewable", Boolean::class.java)
            .addFieldIfMissing("categoryType", String::class.java, true)
            .addPrimitiveListFieldIfMissing("profiles", String::class.java)
            .addPrimitiveListFieldIfMissing("chargeTypes", String::class.java)
        schema.getOrCreate("BundleCategoryRealm")
            .addFieldIfMissing("id", Int::class.java, null, true)
            .addFieldIfMissing("name", String::class.java, true)
            .addFieldIfMissing("categoryColor", String::class.java, true)
            .addFieldIfMissing("categoryIconUrl", String::class.java, true)
            .addFieldIfMissing("description", String::class.java, true)
            .addFieldIfMissing("section", String::class.java, true)
            .addFieldIfMissing("type", String::class.java, true)
            .addListFieldIfMissing("bundlesList", bundle)
    }

    fun addAnnouncementsThumbnails(schema: RealmSchema) {
        L.v("Adding thumbnail fields to AnnouncementsRealm")
        schema["AnnouncementsRealm"]?.apply {
            addFieldIfMissing("thumbnailImageUrl", String::class.java)
            addFieldIfMissing("thumbnailImageCarouselUrl", String::class.java)
        }
    }

    /**
     * Shared by every translations and additional-fields list; each entry pairs a key string with
     * a value string.
     */
    private fun mapRealm(schema: RealmSchema): RealmObjectSchema =
        schema.getOrCreate(MAP)
            .addFieldIfMissing("key", String::class.java, true)
            .addFieldIfMissing("value", String::class.java)

    /** An empty version differs from every version the server sends, so the setting is fetched again. */
    private fun resetVersion(setting: DynamicRealmObject) {
        // Called both from a query loop and from transform, so it takes only the object. The
        // setting row itself stays; updated is cleared along with the version.
        setting.setString(SETTING_VERSION, "")
        setting.setBoolean(SETTING_UPDATED, false)
    }

    private const val FREQUENT = "FrequentRealm"
    private const val MINI_APP = "MiniAppRealm"
    private const val DISCOVERY_CATEGORY = "DiscoveryCategoryRealm"
    private const val MAP = "MapRealm"
    private const val OPERATOR = "OperatorRealm"
    private const val APP_PROPERTIES = "AppPropertiesRealm"
    private const val APP_SETTING = "AppSettingRealm"
    private const val ADDITIONAL_FIELDS = "additionalFields"
    private const val NAME_TRANSLATIONS = "nameTranslations"
    private const val DESCRIPTION_TRANSLATIONS = "descriptionTranslations"
    private const val OPERATOR_PROFILE = "operatorProfile"
    private const val CODE = "code"
    private const val CODE_TEXT = "codeText"
    private const val SETTING_NAME = "name"
    private const val SETTING_VERSION = "version"
    private const val SETTING_UPDATED = "updated"
    /**
     * The fields of AvailableFeaturesRealm that addUserProfiles keeps; all others are removed.
     */
    private val AVAILABLE_FEATURES_FIELDS = setOf("id", "userSegment", "userProfiles")
}
