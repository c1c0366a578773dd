/*
 * Answers configuration questions for the organisation app by overriding a base configuration
 * repository, drawing each value from remote config, string or drawable resources, or the
 * configuration manager. Feature-specific values are picked with `when` over `Features`, mostly
 * for PayBill and Buy. `import` decides whether a bundle matches this build's config version, and
 * `importStuff` then runs the base import before passing selected bundle entries to `logger`.
 */
package com.pelravik.mpesa.orgapp.repository

import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.orgapp.BuildConfig
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.simreplacement.model.SimCardNumber
import java.io.InputStreamReader
import org.koin.core.component.KoinComponent

class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {
    private var userSegmentType: EtUserSegmentType? = null

    /**
     * PayBill, any unlisted feature and a null feature all read the same `KEY_STK_PUSH_RETRY`
     * flag; only Buy and late-night loan repayment have their own keys.
     */
    override fun isStkPushRetryEnabled(feature: Features?): Boolean {
        return when (feature) {
            Features.PayBill -> getBoolean(KEY_STK_PUSH_RETRY)
            Features.Buy -> getBoolean(KEY_STK_PUSH_RETRY_BUY_GOODS)
            Features.LATE_NIGHT_LOAN_REPAYMENT -> {
                getBoolean(KEY_STK_PUSH_RETRY_AUTO_PAY)
            }
            else -> {
                getBoolean(KEY_STK_PUSH_RETRY)
            }
        }
    }


    override fun isAccessedFromLogin(): Boolean = false

    /**
     * The `when` is a statement, so features other than PayBill and Buy leave `number` null. The
     * two methods below follow the same pattern.
     */
    override fun getCivitasMinimumBarcodeUploadImages(feature: Features): String? {
        var number: String? = null
        when (feature) {
            Features.PayBill -> {
                number = remoteConfigRepository.get().paybillCivitasBarcodeImages()
            }
            Features.Buy -> {
                number = remoteConfigRepository.get().goodsCivitasBarcodeImages()
            }
        }
        return number
    }

    override fun getCivitasMinimumExpEstimateUploadImages(feature: Features): String? {
        var number: String? = null
        when (feature) {
            Features.PayBill -> {
                number = remoteConfigRepository.get().paybillCivitasExpEstimateImages()
            }
            Features.Buy -> {
                number = remoteConfigRepository.get().goodsCivitasExpEstimateImages()
            }
        }
        return number
    }

    override fun getCivitasMinimumFloorPlanUploadImages(feature: Features): String? {
        var number: String? = null
        when (feature) {
            Features.PayBill -> {
                number = remoteConfigRepository.get().paybillCivitasFloorPlanImages()
            }
            Features.Buy -> {
                number = remoteConfigRepository.get().goodsCivitasFloorPlanImages()
            }
        }
        return number
    }

    /**
     * The remote string is parsed with `toInt`, so a non-numeric value throws
     * `NumberFormatException`. A null value falls back to 3, and features other than PayBill and
     * Buy return 0.
     */
    override fun getCivitasAccountUpgradeImages(feature: Features): Int {
        with(remoteConfigRepository.get()) {
            var number: Int = 0
            when (feature) {
                Features.PayBill -> {
                    val result = accountUpgradePaybillImages()?.toInt()
                    number = result ?: 3
                }
                Features.Buy -> {
                    val result = accountUpgradeGoodsImages()?.toInt()
                    number = result ?: 3
                }
            }
            return number
        }
    }

    /**
     * URLs come from string resources rather than remote config; any other feature returns null.
     */
    override fun getCivitasMerchantCallbackUrl(feature: Features): String? {
        var url: String? = null
        when (feature) {
            Features.PayBill -> {
                url = getContextWrapper().getString(R.string.civ_payBillverifyStatus)
            }
            Features.Buy -> {
                url = getContextWrapper().getString(R.string.civ_tillVerifyStatus)
            }
        }
        return url
    }
    /**
     * Both drawable getters below load fixed resources through the context wrapper.
     */
    fun getBuyGoodsCivitasImages(): Drawable? {
        return getContextWrapper().getDrawable(
            R.drawable.ic_buygood_civitas
        )
    }

    fun getPayBillCivitasImages(): Drawable? {
        return getContextWrapper().getDrawable(
            R.drawable.ic_paybill_civitas
        )
    }

    /**
     * If the configured key maps to no calling way, the elvis operator substitutes `CallDirected`,
     * so the result is never null despite the nullable type.
     */
    fun getDeviceCallingWay(): DeviceCallingWay? =
        getContextWrapper().getString(R.string.os_call_client)
            .deviceCallingWayFromKey() ?: DeviceCallingWay.CallDirected
    /**
     * Order is fixed: KRA PIN, driving licence, then national ID, each resolved from string
     * resources.
     */
    override fun getAiraDocumentTypeList() =
        listOf(
            getContextWrapper().getString(R.string.doc_aira_kra_pin),
            getContextWrapper().getString(R.string.doc_aira_driving_license),
            getContextWrapper().getString(R.string.doc_aira_national_id)
        )



    /**
     * These are fixed action keys, not read from any configuration.
     */
    override fun getReceiveMoneyOfflineQuickActions() = listOf("createAccount", "resetPin")

    override fun hasManualBarcodeInput(): Boolean =
        getConfigurationManager().getBooleanConfig("hasManualBarcodeInput", false)

    override fun isHighContrastForNFCTag(featureType: FeatureType): Boolean =
        isHighContrastFeature(featureType)

    /**
     * Only the two Civitas registration flows refuse an offline token; every other feature,
     * including null, allows one.
     */
    override fun canStartTransactionUsingOfflineToken(feature: Features?) = when (feature) {
        Features.CivitasCustomerRegistration,
        Features.CivitasOrganizationRegistration -> false
        else -> true
    }

    override fun canShowAwaitingPayments(): Boolean =
        getConfigurationManager().getShowAwaitingPayments()

    override fun canValidatePayments(): Boolean = getConfigurationManager().canValidatePayments()


    override fun canShowAdvertCarousel(): Boolean =
        getConfigurationManager().canShowAdvertCarousel()

    override fun shouldShowOnboardWalkthrough(): Boolean =
        getConfigurationManager().shouldShowOnboardWalkthrough()

    override fun isNotLoginTokenOfflineVerification(): Boolean =
        getConfigurationManager().isNotLoginTokenOfflineVerification()

    /**
     * In production without the test flag, the build's own version is used, so the comparison
     * below always passes and the import runs. Otherwise the bundle must name the matching
     * version.
     */
    override fun import(
        context: Context,
        bundle: Bundle,
        featureType: FeatureType
    ) {
        // `Bundle.getBoolean` returns false when the key is absent, so a bundle without the flag
        // is not treated as a dry run.
        val dryRun = bundle.getBoolean(PARAM_IMPORT_CONFIG_TEST)
        val version = if (isProductionEnv && !dryRun) {
            BuildConfig.CONFIG_VERSION_CODE
        } else {
            // Otherwise get Version from the passed in Bundle.
            bundle.getString(PARAM_IMPORT_CONFIG_FOR_VERSION)
        }

        // For example, a bundle naming a version other than `CONFIG_VERSION_CODE`, or naming none
        // (null), is not imported and its contents are cleared.
        if (version == BuildConfig.CONFIG_VERSION_CODE) {
            // If current version matches version to import for then import.
            importStuff(context, bundle, featureType)
        } else {
            clearAllBundleGoodies(bundle)
        }
    }

    override fun canShowSurvey(): Boolean {
        return getConfigurationManager().getBooleanConfig(
            "show_app_survey",
            false
        )
    }

    /**
     * Returns 10 when the configuration has no value for the key.
     */
    override fun getAppSurveyActivityDisplayThreshold(): Int {
        val default = 10
        return getConfigurationManager().getIntConfig(
            "app_survey_activity_display_threshold", default
        )
    }

    override fun getLanguageUnsupportedStrings(): List<String> {
        return getContextWrapper().getResources()
            .getStringArray(R.array.language_unsupported_countries_list).toList()
    }

    /**
     * The base import runs first, and only then are the extra bundle entries handed to `logger`.
     */
    private fun importStuff(
        context: Context,
        bundle: Bundle,
        featureType: FeatureType
    ) {
        super.import(context, bundle, featureType)
        bundle.getBundle(PARAM_IMPORT_CONFIG_NOTIFICATION_SERVER_PREFERENCES)
            ?.let { logger.loadFromBundle(it) }
        // `getString` with a default returns "" for a missing key, so these two `let` blocks run
        // even when the bundle lacks the entries.
        bundle.getString("OpenBusinessSuper_mock", "")
            ?.let { logger.updateBusinessPrefer(it) }
        bundle.getString("alpha", "")
            ?.let { logger.InitBusinessNarr(it) }
        bundle.getString("okhttp_cache")
            ?.let { logger.updateToCbPrefer(it) }
        // This value goes to the same `updateToCbPrefer` as "okhttp_cache", so when both are
        // present the USSD value is applied last.
        bundle.getString(KEY_USSD_PROCESS_METHOD)
            ?.let { logger.updateToCbPrefer(it) }
    }



     /**
      * Loads the Civitas group logo resource; unlike the Buy Goods and PayBill images, it is not
      * tied to a feature.
      */
     fun getCivitasImages(): Drawable? {
        return getContextWrapper().getDrawable(
            R.drawable.civitas_group_logo
        )

    }
    /**
     * Only `TRANSFER_FROM_BANK` is treated as high contrast; every other feature type returns
     * false.
     */
    private companion object {
        @JvmStatic
        private fun isHighContrastFeature(featureType: FeatureType): Boolean =
            listOf(FeatureType.TRANSFER_FROM_BANK).contains(featureType)
    }
}
