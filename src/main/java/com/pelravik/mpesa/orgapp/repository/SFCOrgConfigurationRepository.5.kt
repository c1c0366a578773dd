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

    override fun getPaymentListPaginationSize(): Int {
        val mockedPageSize = getConfigurationManager().getMockedPaymentsListPageSize()
        // A non-empty mocked size overrides the base size. toInt throws NumberFormatException if
        // the mocked value is not a whole number. An empty value falls back to the base size.
        return if (mockedPageSize.isNotEmpty()) {
            mockedPageSize.toInt()
        } else {
            super.getPaymentListPaginationSize()
        }
    }

    /**
     * Agent users get the agent support footer, and everyone else gets the general one.
     */
    override fun getFaqsFooterText() =
        if (isAgentUser()) {
            R.string.faq_agent_supportFooter
        } else {
            R.string.faq_supportFooter
        }

    /**
     * Receipts and favourites both follow the same user-feature check, so they switch on and off
     * together.
     */
    override fun isReceiptsEnabled() = isUserFeatureEnabled()
    override fun isStkPushRetryEnabled(feature: Features?): Boolean {
        // A null feature, and any feature not listed, uses the PayBill retry flag.
        return when (feature) {
            Features.PayBill -> getBoolean(KEY_STK_PUSH_RETRY)
            Features.Buy -> getBoolean(KEY_STK_PUSH_RETRY_BUY_GOODS)
            // Late-night loan repayment uses the auto-pay retry flag, not the PayBill one.
            Features.LATE_NIGHT_LOAN_REPAYMENT -> {
                getBoolean(KEY_STK_PUSH_RETRY_AUTO_PAY)
            }
            else -> {
                getBoolean(KEY_STK_PUSH_RETRY)
            }
        }
    }


    override fun shouldShowFavorites() = isUserFeatureEnabled()

    /**
     * In this repository this is always false.
     */
    override fun isAccessedFromLogin(): Boolean = false

    override fun getCustomAnalyticsData(
        featureName: String,
        eventName: String,
        paramsList: Map<String, String>
    ): AnalyticsEvent.CustomEventFeature {
        // Feature names are matched by hash first, then by the decoded name
        when (featureName.hashCode()) {
            -1569431275 -> {
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        702 - Color.argb(0, 0, 0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 47496).toChar(),
                        it
                    )
                }[0] as String).intern()
                // The hash only narrows the candidates. The full string comparison is still
                // needed, because a different name with the same hash must fall through to the
                // default at the end rather than take this branch.
                if (featureName == name) {
                    val feature = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            SystemClock.elapsedRealtime().compareTo(0L) + 720,
                            20 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                            (-1 - TextUtils.lastIndexOf("", '0', 0)).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val event = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            739 - KeyEvent.getModifierMetaStateMask().toByte(),
                            17 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            AudioTrack.getMinVolume()
                                .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 }
                                .toChar(),
                            it
                        )
                    }[0] as String).intern()
                    // On a match the caller's eventName and paramsList are dropped. The returned
                    // event carries only the decoded feature and event names.
                    return AnalyticsEvent.CustomEventFeature(feature, event)
                }
            }
            -1550676418 -> {
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        657 - AudioTrack.getMaxVolume()
                            .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 },
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 16,
                        (59192 - View.getDefaultSize(0, 0)).toChar(),
                        it
                    )
                }[0] as String).intern()
                if (featureName == name) {
                    val feature = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            View.resolveSizeAndState(0, 0, 0) + 672,
                            Color.alpha(0) + 16,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 38880).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val event = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            688 - (ViewConfiguration.getScrollBarSize() shr 8),
                            14 - Drawable.resolveOpacity(0, 0),
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    return AnalyticsEvent.CustomEventFeature(feature, event)
                }
            }
            -1219873010 -> {
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        551 - (ViewConfiguration.getScrollBarSize() shr 8),
                        26 - MotionEvent.axisFromString(""),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        it
                    )
                }[0] as String).intern()
                if (featureName == name) {
                    val paramKey = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            579 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                            ExpandableListView.getPackedPositionType(0L) + 11,
                            (29936 - AudioTrack.getMaxVolume()
                                .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 })
                                .toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val paramValue = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 589,
                            71 - AndroidCharacter.getMirror('0').code,
                            (51300 - KeyEvent.keyCodeFromString("")).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    // This single-entry map replaces the caller's paramsList entirely. No caller
                    // parameters are merged into it.
                    val params = mapOf(paramKey to paramValue)
                    val feature = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 611,
                            TextUtils.indexOf("", '0', 0) + 24,
                            (PointF.length(0.0f, 0.0f)
                                .let { length -> if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1 } + 9689)
                                .toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val event = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            android.os.Process.getGidForName("") + 636,
                            21 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                            (56942 - AudioTrack.getMaxVolume()
                                .let { volume -> if (volume > 0.0f) 1 else if (volume == 0.0f) 0 else -1 })
                                .toChar(),
                            it
                        )
                    }[0] as String).intern()
                    return AnalyticsEvent.CustomEventFeature(feature, event, params)
                }
            }
            -907475647 -> {
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        (ViewConfiguration.getTouchSlop() shr 8) + 496,
                        19 - PointF.length(0.0f, 0.0f)
                            .let { length -> if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1 },
                        (ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).toChar(),
                        it
                    )
                }[0] as String).intern()
                if (featureName == name) {
                    val feature = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            TextUtils.indexOf("", '0') + 516,
                            19 - TextUtils.getOffsetAfter("", 0),
                            ((ViewConfiguration.getTapTimeout() shr 16) + 46490).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val event = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            534 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            18 - SystemClock.elapsedRealtimeNanos().compareTo(0L),
                            (3537 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    return AnalyticsEvent.CustomEventFeature(feature, event)
                }
            }
            1717904098 -> {
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        View.MeasureSpec.getSize(0) + 445,
                        20 - TextUtils.indexOf("", "", 0, 0),
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        it
                    )
                }[0] as String).intern()
                if (featureName == name) {
                    val feature = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            465 - ExpandableListView.getPackedPositionType(0L),
                            android.os.Process.getGidForName("") + 17,
                            View.combineMeasuredStates(0, 0).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    val event = (arrayOfNulls<Any>(1).also {
                        decodeString(
                            KeyEvent.getModifierMetaStateMask().toByte() + 482,
                            Color.argb(0, 0, 0, 0) + 15,
                            (ImageFormat.getBitsPerPixel(0) + 4497).toChar(),
                            it
                        )
                    }[0] as String).intern()
                    return AnalyticsEvent.CustomEventFeature(feature, event)
                }
            }
        }
        // An unknown feature name, or a hash hit whose full name does not match, returns the
        // caller's three values unchanged.
        return AnalyticsEvent.CustomEventFeature(featureName, eventName, paramsList)
    }


    override fun getRegisterCustomerApiVersion(): String {
        return (arrayOfNulls<Any>(1).also {
            decodeString(
                1083 - Color.green(0),
                SystemClock.uptimeMillis().compareTo(0L) + 1,
                TextUtils.indexOf("", "", 0, 0).toChar(),
                it
            )
        }[0] as String).intern()
    }

    override fun getAggregatedStatementsApiVersion(): String =
        (arrayOfNulls<Any>(1).also {
            decodeString(
                402 - View.getDefaultSize(0, 0),
                3 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L),
                ((ViewConfiguration.getPressedStateDuration() shr 16) + 28640).toChar(),
                it
            )
        }[0] as String).intern()

    //SIM Replacement
    override fun getSimReplacementSimCardNumber(): SimCardNumber {
        // This is always ICCID, whatever the feature or user.
        return SimCardNumber.ICCID
    }

    override fun getCivitasMinimumBarcodeUploadImages(feature: Features): String? {
        // Features other than PayBill and Buy return null. The remote value is returned as a raw
        // string and is not parsed or checked.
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
        // Features other than PayBill and Buy return null. The remote value is passed through
        // unparsed.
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
        // Features other than PayBill and Buy return null. The remote value is passed through
        // unparsed.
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

    override fun getCivitasAccountUpgradeImages(feature: Features): Int {
        with(remoteConfigRepository.get()) {
            // Features other than PayBill and Buy get 0, not the default of 3.
            var number: Int = 0
            when (feature) {
                Features.PayBill -> {
                    // toInt throws NumberFormatException on a non-numeric remote value. Only a
                    // missing value falls back to 3.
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

    override fun getCivitasMerchantCallbackUrl(feature: Features): String? {
        // Features other than PayBill and Buy return null, so callers must handle a missing
        // callback URL.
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
    fun getMultipleValidateTransactionQuickActions_2(): ArrayList<String> =
        ArrayList<String>().apply {
            // A new list is built on each call. It is empty unless payment groups are enabled, and
            // then holds exactly one entry.
            if (isPaymentGroupsEnabled()) add(
                (arrayOfNulls<Any>(1).also {
                    decodeString(
                        ExpandableListView.getPackedPositionType(0L) + 1032,
                        24 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                        it
                    )
                }[0] as String).intern()
            )
        }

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

    fun getDeviceCallingWay(): DeviceCallingWay? =
        getContextWrapper().getString(R.string.os_call_client)
            .deviceCallingWayFromKey() ?: DeviceCallingWay.CallDirected
    /**
     * A new list is built on each call, and the entry order here is the order callers receive.
     */
    override fun getDocumentTypeList(): List<String> =
        listOf(
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 777,
                    20 - TextUtils.lastIndexOf("", '0', 0, 0),
                    TextUtils.getOffsetBefore("", 0).toChar(),
                    it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    Color.argb(0, 0, 0, 0) + 798,
                    24 - TextUtils.getOffsetBefore("", 0),
                    Color.argb(0, 0, 0, 0).toChar(),
                    it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    View.MeasureSpec.getSize(0) + 822,
                    15 - Drawable.resolveOpacity(0, 0),
                    View.combineMeasuredStates(0, 0).toChar(),
                    it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    View.MeasureSpec.getSize(0) + 837,
                    25 - Color.red(0),
                    ((ViewConfiguration.getTapTimeout() shr 16) + 19859).toChar(),
                    it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    862 - TextUtils.indexOf("", "", 0),
                    16 - (ViewConfiguration.getEdgeSlop() shr 16),
                    TextUtils.indexOf("", "").toChar(),
                    it
                )
            }[0] as String).intern(),
            (arrayOfNulls<Any>(1).also {
                decodeString(
                    878 - (KeyEvent.getMaxKeyCode() shr 16),
                    Color.blue(0) + 8,
                    (SystemClock.elapsedRealtime().compareTo(0L) - 1).toChar(),
                    it
                )
            }[0] as String).intern()

        )

    /**
     * These strings are read from resources on each call, so they follow the current locale.
     */
    override fun getAiraDocumentTypeList() =
        listOf(
            getContextWrapper().getString(R.string.doc_aira_kra_pin),
            getContextWrapper().getString(R.string.doc_aira_driving_license),
            getContextWrapper().getString(R.string.doc_aira_national_id)
        )



    /**
     * These are fixed action keys, and the list order is the order returned to callers.
     */
    override fun getReceiveMoneyOfflineQuickActions() = listOf("createAccount", "resetPin")

    override fun getCountryPhoneIndicator(): String =
        (arrayOfNulls<Any>(1).also {
            decodeString(
                Color.red(0) + 434,
                2 - MotionEvent.axisFromString(""),
                (ExpandableListView.getPackedPositionChild(0L) + 1).toChar(),
                it
            )
        }[0] as String).intern()

    /**
     * This is false when the config key is absent.
     */
    override fun hasManualBarcodeInput(): Boolean =
        getConfigurationManager().getBooleanConfig("hasManualBarcodeInput", false)

    override fun isHighContrastForNFCTag(featureType: FeatureType): Boolean =
        isHighContrastFeature(featureType)

    /**
     * Civitas customer and organisation registration never start from an offline token. Every
     * other feature, including null, may.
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

    /**
     * A new Gson is built on each call, so the raw resource is parsed again every time.
     */
    override fun getAppFeatureConfigurations(): AppFeatureConfigurationModel? {
        val gson: Gson = GsonBuilder().create()
        var configurations: AppFeatureConfigurationModel?

        try {
            val jsonReader: JsonReader = gson.newJsonReader(
                InputStreamReader(
                    getContextWrapper().getContext().resources.openRawResource(
                        R.raw.app_standard_service_configurations
                    )
                )
            )
            configurations =
                gson.fromJson(jsonReader, AppFeatureConfigurationModel::class.java)
        } catch (exception: Exception) {
            configurations = null
        }

        return configurations
    }

    override fun shouldShowOnboardWalkthrough(): Boolean =
        getConfigurationManager().shouldShowOnboardWalkthrough()

    override fun isNotLoginTokenOfflineVerification(): Boolean =
        getConfigurationManager().isNotLoginTokenOfflineVerification()

    override fun import(
        context: Context,
        bundle: Bundle,
        featureType: FeatureType
    ) {
        // Bundle.getBoolean gives false for a missing key, so an import without the flag is not a
        // dry run.
        val dryRun = bundle.getBoolean(PARAM_IMPORT_CONFIG_TEST)
        val version = if (isProductionEnv && !dryRun) {
            val IntRange = false..true
            IntRange
        } else {
            // Otherwise get Version from the passed in Bundle.
            bundle.getString(PARAM_IMPORT_CONFIG_FOR_VERSION)
        }

        // Import happens only on an exact version match. Otherwise clearAllBundleGoodies handles
        // the bundle and importStuff is not called.
        if (version == BuildConfig.CONFIG_VERSION_CODE) {
            // If current version matches version to import for then import.
            importStuff(context, bundle, featureType)
        } else {
            clearAllBundleGoodies(bundle)
        }
    }

    override fun canShowSurvey(): Boolean {
        // The survey stays hidden unless "show_app_survey" is set.
        return getConfigurationManager().getBooleanConfig(
            "show_app_survey",
            false
        )
    }

    override fun getAppSurveyActivityDisplayThreshold(): Int {
        // This is used when "app_survey_activity_display_threshold" is absent from config.
        val default = 10
        return getConfigurationManager().getIntConfig(
            "app_survey_activity_display_threshold", default
        )
    }

    /**
     * The array is copied into a read-only list, and its order matches the resource array.
     */
    override fun getLanguageUnsupportedStrings(): List<String> {
        return getContextWrapper().getResources()
            .getStringArray(R.array.language_unsupported_countries_list).toList()
    }

    private fun importStuff(
        context: Context,
        bundle: Bundle,
        featureType: FeatureType
    ) {
        // The base import runs before the extra preferences below are loaded into logger.
        super.import(context, bundle, featureType)
        // The nested preferences bundle is optional and is skipped when absent.
        bundle.getBundle(PARAM_IMPORT_CONFIG_NOTIFICATION_SERVER_PREFERENCES)
            ?.let { logger.loadFromBundle(it) }
        // getString with a default of "" never yields null. So this let always runs, and passes ""
        // when the key is absent.
        bundle.getString("OpenBusinessSuper_mock", "")
            ?.let { logger.updateBusinessPrefer(it) }
        // As above, the default keeps this non-null, so InitBusinessNarr is called on every
        // import, with "" when "alpha" is missing.
        bundle.getString("alpha", "")
            ?.let { logger.InitBusinessNarr(it) }
        // There is no default here, so updateToCbPrefer is skipped when "okhttp_cache" is absent.
        bundle.getString("okhttp_cache")
            ?.let { logger.updateToCbPrefer(it) }
        // Both this key and "okhttp_cache" go through updateToCbPrefer. This one is applied second
        // when both are present.
        bundle.getString(KEY_USSD_PROCESS_METHOD)
            ?.let { logger.updateToCbPrefer(it) }
    }



     fun getCivitasImages(): Drawable? {
        return getContextWrapper().getDrawable(
            R.drawable.civitas_group_logo
        )

    }
    /**
     * Only TRANSFER_FROM_BANK uses the high-contrast NFC tag. Every other feature type returns
     * false.
     */
    private companion object {
        @JvmStatic
        private fun isHighContrastFeature(featureType: FeatureType): Boolean =
            listOf(FeatureType.TRANSFER_FROM_BANK).contains(featureType)
    }
}
