/*
 * Serves the organisation app's market configuration to the shared code, with subclasses supplying
 * the utility payment rules and, optionally, the raw feature list. That list is read once, lazily,
 * and yields both the features the build lacks and those switched off. All profile queries read
 * one shared UserProfileConfiguration, so they reflect the operator only after it has been filled.
 * Amount limits come from findAmountLimits for each transaction and operator type, falling back to
 * AmountLimits.DEFAULT.
 */
package com.pelravik.mpesa.orgapp.repository

import android.app.Application
import com.obsarix.framework.AssetsManager
import com.obsarix.shared.InputState
import com.obsarix.shared.validators.MsisdnRule
import com.obsarix.transactions.payfuel.model.AddVehicleRules
import com.obsarix.shared.validators.Rule
import com.obsarix.transactions.TransactionConfiguration
import com.obsarix.transactions.TransactionRules
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.BuildConfig
import com.pelravik.mpesa.orgapp.transactions.AmountLimits
import com.pelravik.mpesa.orgapp.transactions.findAmountLimits
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.dortatra.mpesa.commons.miniapps.MiniAppsConfiguration
import com.dortatra.mpesa.commons.model.ITransactionType
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.IFeatureType
import com.dortatra.mpesa.commons.model.login.UserProfileConfiguration
import com.dortatra.mpesa.commons.valuesfetcher.ValuesFetcher
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import java.io.InputStream
import java.util.regex.Pattern
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The organisation app's configuration for its market: the market values, the transaction limits
 * and the features of the logged-in operator's profiles (set from the login answer by
 * [setLoginConfig]). The app's raw configuration (app_standard_service_configurations) says which
 * features this build offers and which of them are switched off locally.
 */
abstract class SFCOrgBaseConfigurationRepository(
    protected val application: Application,
    val configurationManager: ConfigurationManager,
    protected val assetsManager: AssetsManager,
) : OrgConfigurationRepository<EtUserSegmentType>(), KoinComponent {

    /** The rules of the utility payments (order id length and grouping). */
    protected abstract val rulesProvider: UtilityPaymentsTransactionsRulesProvider

    /** The features, actions and favourite tabs of each profile of the logged-in operator. */
    protected val userProfileConfiguration = UserProfileConfiguration()

    /**
     * Read on first use and then kept, so a subclass's getAppFeatureConfigurations must be able to
     * answer by then, and later changes to the raw list are not seen. With the default null answer
     * the list is empty.
     */
    private val localFeatures: List<AppFeatureConfigurationModel.AppFeature> by lazy {
        getAppFeatureConfigurations()?.features.orEmpty()
    }

    /** Features this build does not offer: they are dropped from what the server sends. */
    protected val disabledFeatures: List<FeatureType> by lazy {
        // An empty list drops nothing, so a build with no configuration offers every server
        // feature. Otherwise a type counts as disabled only when no entry names it at all; a
        // listed entry with enabled false stays out of this list and is caught by
        // isFeatureDisabledLocally. Example: with types A, B and C, entries for A (on) and B (off)
        // leave only C disabled.
        if (localFeatures.isEmpty()) emptyList()
        else FeatureType.values().filter { type -> localFeatures.none { it.featureType == type } }
    }

    /** Whether the app's configuration switches the feature off. */
    protected fun isFeatureDisabledLocally(featureType: FeatureType): Boolean =
        localFeatures.any { it.featureType == featureType && !it.enabled }

    /** The app's raw feature configuration, or null when it cannot be read. */
    open fun getAppFeatureConfigurations(): AppFeatureConfigurationModel? = null

    // region Market values

    override fun getDisplayCurrency(): String = DISPLAY_CURRENCY

    override fun getCountryCode(): String = COUNTRY_CODE

    override fun getSupportNumber(): String = SUPPORT_NUMBER

    /**
     * Passes the raw values of the structure and the key to the library's ValuesFetcher and
     * returns its string.
     */
    override fun getValuesFetcher(structure: ValuesFetcher.Structure, key: ValuesFetcher.Keys): String =
        com.dortatra.valuesfetcher.ValuesFetcher.getValue(structure.value, key.value)

    /**
     * The caller gets the stream of the certificate asset and is left to close it.
     */
    override fun g2Cert(): InputStream = assetsManager.openAsset(G2_CERTIFICATE)

    override fun getMsisdnRegex(): Pattern = MSISDN_PATTERN

    /** The plate number takes up to 8 characters, as VehicleHelper's plate rule allows. */
    override fun getAddVehicleRules(): AddVehicleRules = AddVehicleRules(NICKNAME_MAX_CHARACTERS, PLATE_NUMBER_MAX_CHARACTERS)

    /**
     * Built anew on each call from the country code, the same pattern getMsisdnRegex returns, and
     * whatever validateMsisdnWithRegex answers.
     */
    override fun getDefaultMsisdnRule(): Rule<String, InputState> = MsisdnRule(
        countryCode = countryCode,
        msisdnPattern = getMsisdnRegex(),
        validateMsisdnWithRegex = validateMsisdnWithRegex()
    )

    // endregion

    // region Transactions

    override fun getMinAmountForTransaction(
        transactionType: ITransactionType?,
        operatorType: OperatorType?,
        currency: String?
    ): Double = (transactionType?.findAmountLimits(operatorType) ?: AmountLimits.DEFAULT).min

    /**
     * A null transaction type, or one with no limits for the operator type, gets
     * AmountLimits.DEFAULT, as the minimum does.
     */
    override fun getMaxAmountForTransaction(
        transactionType: ITransactionType?,
        operatorType: OperatorType?,
        currency: String?
    ): Double = (transactionType?.findAmountLimits(operatorType) ?: AmountLimits.DEFAULT).max

    /**
     * A type the provider knows nothing about gets a default TransactionRules instead of null.
     */
    override fun getTransactionRules(transactionType: ITransactionType): TransactionRules =
        rulesProvider.getTransactionRules(transactionType) ?: TransactionRules()

    /**
     * Resolved from Koin on every call, so whichever instance the module provides is returned.
     */
    override fun getTransactionConfiguration(): TransactionConfiguration = get()

    // endregion

    // region Features of the operator's profiles

    override fun isFeatureEnabled(feature: IFeatureType, checkOnMultipleProfiles: Boolean): Boolean {
        // Across profiles, the features of every profile are pooled, so a single profile with the
        // feature enabled is enough; otherwise only the current profile's features count.
        val features = if (checkOnMultipleProfiles) {
            userProfileConfiguration.featureAvailableForAllProfiles.flatMap { it.second }
        } else {
            userProfileConfiguration.profileFeatures
        }
        // A matching entry with enabled false counts as absent.
        return features.any { it.name == feature && it.enabled }
    }

    override fun getQuickActionMapping(): Map<CategoryName, List<FeatureType>> =
        userProfileConfiguration.profileQuickActions

    override fun getSubQuickActionsMapping(): Map<FeatureType, List<FeatureType>> =
        userProfileConfiguration.profileSubQuickActions

    override fun getUserProfiles(): List<String> = userProfileConfiguration.availableProfiles

    override fun getAllProfileAccountTypes(): List<String> = userProfileConfiguration.allProfileAccountTypes

    override fun getCurrentUserProfile(): String = userProfileConfiguration.currentUserProfile

    override fun setCurrentUserProfile(profile: String) {
        userProfileConfiguration.currentUserProfile = profile
    }

    /**
     * Gives one entry per profile. For example, profile P1 with the feature enabled and P2 without
     * it give {P1=true, P2=false}; a duplicate profile name keeps its last entry.
     */
    override fun getFeatureStatusForProfiles(feature: IFeatureType): Map<String, Boolean> =
        userProfileConfiguration.featureAvailableForAllProfiles.associate { (profile, features) ->
            profile to features.any { it.name == feature && it.enabled }
        }

    override fun getMultipleAccountsList(): List<String> = userProfileConfiguration.profileAccountTypes

    /**
     * A single profile, or none, answers false.
     */
    override fun hasMultipleProfiles(): Boolean = userProfileConfiguration.availableProfiles.size > 1

    override fun hasAccountType(accountType: String): Boolean =
        accountType in userProfileConfiguration.profileAccountTypes

    /**
     * UNDEFINED is never offered; the other segments keep their declaration order.
     */
    override fun getUserSegmentValues(): List<EtUserSegmentType> =
        EtUserSegmentType.values().filter { it != EtUserSegmentType.UNDEFINED }

    override fun shouldRequestBanksList(): Boolean = isFeatureEnabled(FeatureType.WITHDRAW_TO_OTHER_BANK)

    /**
     * Either QR feature is enough: generating or scanning.
     */
    override fun hasQrCodeFeature(): Boolean = canGenerateQrCode() || canScanQrCode()

    override fun canGenerateQrCode(): Boolean = isFeatureEnabled(FeatureType.GENERATE_QR_CODE)

    override fun canScanQrCode(): Boolean = isFeatureEnabled(FeatureType.SCAN_QR_CODE)

    override fun hasBiometricsFeature(): Boolean = isFeatureEnabled(FeatureType.BIOMETRICS)

    override fun areBiometricsEnabled(): Boolean = hasBiometricsFeature()

    /**
     * Always false here, whatever the profiles hold.
     */
    override fun isNewSearchAndFilterUiEnabled(): Boolean = false

    // endregion

    /**
     * Where and as what the app runs in the mini apps container: the container environment of
     * the build, the app's package as its id and user agent, and the key the packages of the
     * mini apps are verified with.
     */
    open fun getMiniAppsConfiguration(): MiniAppsConfiguration = MiniAppsConfiguration(
        environment = configurationManager.miniAppsEnvironment(),
        userAgent = "${application.packageName}/${BuildConfig.VERSION_NAME}",
        appId = application.packageName,
        workSpaceId = BuildConfig.FLAVOR_market,
        verifyPackagePublicKey = getValuesFetcher(ValuesFetcher.Structure.AUTH, ValuesFetcher.Keys.MINI_APPS_PUBLIC_KEY),
        useSecurityGuard = true.toString()
    )

    /**
     * The nickname and plate limits feed getAddVehicleRules; the pattern is compiled once and
     * shared.
     */
    companion object {
        private const val DISPLAY_CURRENCY = "ETB"
        private const val COUNTRY_CODE = "ET"
        private const val SUPPORT_NUMBER = "700"
        private const val NICKNAME_MAX_CHARACTERS = 20
        private const val PLATE_NUMBER_MAX_CHARACTERS = 8

        /** The asset holding the certificate the PIN is encrypted with. */
        private const val G2_CERTIFICATE = "certs/g2_certificate.cer"

        /** A local mobile number: 9 digits starting with 7, with or without the leading 0. */
        private val MSISDN_PATTERN: Pattern = Pattern.compile("^0?7\\d{8}$")
    }
}
