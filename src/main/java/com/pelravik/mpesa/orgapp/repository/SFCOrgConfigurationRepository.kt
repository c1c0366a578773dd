/*
 * Supplies an app's market-specific configuration on top of SFCOrgBaseConfigurationRepository:
 * fixed feature switches, numeric limits and text values such as currency, languages, document
 * types and API versions. Its central path is setLoginConfig, which turns the login answer, or a
 * segment injected through ConfigurationManager, into per-profile SegmentActions. It then adds
 * sell-fuel children and builds favourite tabs, writing each stage back into
 * userProfileConfiguration before the next stage reads it. The segment captured there drives
 * isPrimaryOperator, isFinanceOperator, isPrimaryAgent and canMoveMoneyBetweenPrimaryAccount, so
 * these see UNDEFINED until a login has been processed. Most text values are rebuilt on every call
 * by companion decoders, which resolve helper methods reflectively and cache them by numeric id.
 * Shared companion counters are advanced on most calls, and in some methods their parity chooses
 * which set of decode arguments is used.
 */
package com.pelravik.mpesa.orgapp.repository

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.documents.AppDocumentType
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FavoriteTab
import com.dortatra.mpesa.commons.model.login.Feature
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.SegmentActions
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import com.dortatra.mpesa.orgcore.simreplacement.model.SimCardNumber
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.ixvoza.mpesa.settings.ConfigurationManager
import com.obsarix.framework.AssetsManager
import com.obsarix.locale.LocaleRepository
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.obsarix.transactions.ui.amount.withdrawfees.percentage.PercentageWithdrawFee
import com.pelravik.mpesa.analytics.AnalyticsEvent
import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.pelravik.mpesa.orgapp.R
import decoder.DecodeCursor
import decoder.DecoderRuntime
import decoder.DecoderState
import decoder.ReflectionCache
import guard.RuntimeStandIn
import java.io.InputStreamReader
import java.lang.reflect.Method
import java.nio.ByteBuffer
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import runtime.ClassResolver

/**
 * Open, so a subclass may override any of these answers. Instance state is the segment captured by
 * setLoginConfig and the lazily injected locale repository; the other values that setLoginConfig
 * produces go into userProfileConfiguration from the base class. The counters and decoder tables
 * sit in the companion and are therefore shared by all instances.
 */
open class SFCOrgConfigurationRepository(
    application: Application,
    configurationManager: ConfigurationManager,
    assetsManager: AssetsManager,
    private val utilityPaymentsRulesProvider: UtilityPaymentsTransactionsRulesProvider,
) : SFCOrgBaseConfigurationRepository(
    application, configurationManager, assetsManager
), KoinComponent {

    /**
     * Overrides the inherited rulesProvider with the very object passed to the constructor, so the
     * constructor parameter and this property always refer to the same provider instance.
     */
    override val rulesProvider: UtilityPaymentsTransactionsRulesProvider = utilityPaymentsRulesProvider

    /**
     * The segment of the logged-in operator, from the login answer ([setLoginConfig]).
     */
    private var userSegmentType: EtUserSegmentType = EtUserSegmentType.UNDEFINED

    /**
     * Koin's inject() returns an unresolved Lazy: the LocaleRepository is looked up in the Koin
     * container only when value is first read, and the same instance is returned on every later
     * read. That first read needs Koin to be started, because getKoin below resolves the container
     * through the default KoinComponent lookup.
     */
    private val localeRepositoryLazy: Lazy<LocaleRepository> = inject()

    // The counters below are opaque predicates of the obfuscation: they pick between equivalent
    // code paths and do not change any result.
    override fun getKoin(): Koin {
        val next = opaqueState + 105
        opaqueCounter = next % 128
        // super<KoinComponent> names the interface explicitly and so picks KoinComponent's default
        // getKoin, which returns the global Koin context; the counter update before it plays no
        // part in which container is returned.
        val koin = super<KoinComponent>.getKoin()
        return koin
    }

    private fun localeRepository(): LocaleRepository {
        val next = opaqueCounter + 103
        opaqueState = next % 128
        val value = localeRepositoryLazy.value
        val after = opaqueCounter + 87
        opaqueState = after % 128
        return value
    }

    /**
     * Each call decodes the identifier again, and nothing is cached. The counter is advanced by 85
     * first, and the parity of that sum picks one of two offset, length and key triples for
     * decodeString, so which slice of the shared table is read depends on the counter's value at
     * call time. intern() makes equal results share a single String instance.
     */
    override fun getPlayStoreId(): String {
        val next = opaqueCounter + 85
        opaqueState = next % 128
        val decoded: Any?
        if (next % 2 == 0) {
            val offset = 31719 shl View.MeasureSpec.getMode(1)
            val length = 97 ushr (ViewConfiguration.getScrollBarFadeDuration() + 28)
            val key = View.getDefaultSize(1, 1).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, result)
            decoded = result[0]
        } else {
            val offset = View.MeasureSpec.getMode(0) + 1056
            val length = 27 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
            val key = View.getDefaultSize(0, 0).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(offset, length, key, result)
            decoded = result[0]
        }
        val playStoreId = (decoded as String).intern()
        val after = opaqueState + 55
        opaqueCounter = after % 128
        return playStoreId
    }

    /**
     * Same scheme as getPlayStoreId: the parity of the advanced counter chooses between two
     * argument sets. In each set the offset is shifted by comparing the zoom-controls timeout with
     * a constant, and Long.compareTo yields -1, 0 or 1.
     */
    override fun getComplementaryAppId(): String {
        val next = opaqueState + 81
        opaqueCounter = next % 128
        val parity = next % 2
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val decoded: Any?
        if (parity != 0) {
            val length = 123 % MotionEvent.axisFromString("")
            val key = (ViewConfiguration.getTapTimeout() + 25).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(18760 - zoomControlsTimeout.compareTo(1L), length, key, result)
            decoded = result[0]
        } else {
            val length = 27 - MotionEvent.axisFromString("")
            val key = (ViewConfiguration.getTapTimeout() shr 16).toChar()
            val result = arrayOfNulls<Any>(1)
            decodeString(405 - zoomControlsTimeout.compareTo(0L), length, key, result)
            decoded = result[0]
        }
        val appId = (decoded as String).intern()
        val after = opaqueCounter + 53
        opaqueState = after % 128
        return appId
    }

    /**
     * Builds the list from five separately decoded entries. Their order in the result is fixed by
     * the array slots 0 to 4, not by the decoded values. Nothing is cached, so every call runs
     * five decodes against the shared table.
     */
    override fun getSupportedLanguages(): List<String> {
        val next = opaqueCounter + 1
        opaqueState = next % 128
        val firstOffset = 769 - ((Process.getThreadPriority(0) + 20) shr 6)
        val firstLength = (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2
        val firstKey = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
        // Pre-filled with empty strings only so that the array has the type Array<String>; every
        // slot is overwritten before the list is built, so no empty entry reaches the caller.
        val languages = Array(5) { "" }
        val firstResult = arrayOfNulls<Any>(1)
        decodeString(firstOffset, firstLength, firstKey, firstResult)
        languages[0] = (firstResult[0] as String).intern()
        // The sign idiom on the next line (1 for positive, 0 for zero, -1 otherwise) turns a float
        // into a small offset adjustment. The same idiom recurs throughout this class for floats,
        // doubles and longs.
        val length = PointF.length(0.0f, 0.0f)
        val secondOffset = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 443
        val secondLength = (ViewConfiguration.getPressedStateDuration() shr 16) + 2
        val secondKey = (Color.green(0) + 38151).toChar()
        val secondResult = arrayOfNulls<Any>(1)
        decodeString(secondOffset, secondLength, secondKey, secondResult)
        languages[1] = (secondResult[0] as String).intern()
        val thirdOffset = 1217 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val thirdLength = 2 - View.combineMeasuredStates(0, 0)
        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val thirdKey = (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1).toChar()
        val thirdResult = arrayOfNulls<Any>(1)
        decodeString(thirdOffset, thirdLength, thirdKey, thirdResult)
        languages[2] = (thirdResult[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val fourthOffset = 758 - elapsedRealtime.compareTo(0L)
        val fourthLength = TextUtils.lastIndexOf("", '0', 0, 0) + 3
        val fourthKey = (2308 - Drawable.resolveOpacity(0, 0)).toChar()
        val fourthResult = arrayOfNulls<Any>(1)
        decodeString(fourthOffset, fourthLength, fourthKey, fourthResult)
        languages[3] = (fourthResult[0] as String).intern()
        val fifthOffset = View.MeasureSpec.getSize(0) + 1219
        val fifthLength = View.resolveSize(0, 0) + 2
        val fifthKey = (Color.rgb(0, 0, 0) + 16777216).toChar()
        val fifthResult = arrayOfNulls<Any>(1)
        decodeString(fifthOffset, fifthLength, fifthKey, fifthResult)
        languages[4] = (fifthResult[0] as String).intern()
        // The spread operator copies the array into a read-only list, so any later write to
        // languages would not show in the returned value.
        val list = listOf(*languages)
        val after = opaqueState + 109
        opaqueCounter = after % 128
        return list
    }

    /**
     * Decoded afresh on every call and interned. The length is shifted by the sign of
     * AudioTrack.getMaxVolume(), using the same -1/0/1 idiom as the other decoders in this class.
     */
    override fun getCurrency(): String {
        val next = opaqueCounter + 125
        opaqueState = next % 128
        val offset = 437 - View.resolveSizeAndState(0, 0, 0)
        val maxVolume = AudioTrack.getMaxVolume()
        val length = 4 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val key = (TextUtils.lastIndexOf("", '0', 0, 0) + 59009).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, result)
        val currency = (result[0] as String).intern()
        val after = opaqueCounter + 31
        opaqueState = after % 128
        return currency
    }

    /**
     * The code comes from its own slice of the shared table, separate from getCurrency's slice,
     * but it goes through the same decodeString and the same table key.
     */
    override fun getCurrencyCode(): String {
        val next = opaqueState + 69
        opaqueCounter = next % 128
        val offset = 439 - TextUtils.lastIndexOf("", '0', 0, 0)
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val length = 4 - zoomControlsTimeout.compareTo(0L)
        val pointLength = PointF.length(0.0f, 0.0f)
        val key = (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1).toChar()
        val result = arrayOfNulls<Any>(1)
        decodeString(offset, length, key, result)
        val currencyCode = (result[0] as String).intern()
        val after = opaqueCounter + 43
        opaqueState = after % 128
        return currencyCode
    }

    /**
     * Returns the segment captured by the most recent setLoginConfig. Before any login it is
     * UNDEFINED, and it is also UNDEFINED when the received segment name matched no enum constant.
     */
    override fun getUserSegment(): EtUserSegmentType = userSegmentType

    /**
     * Two data sources are possible. A non-blank segment injected through ConfigurationManager
     * makes every profile come from that segment's defaults and the injected account types.
     * Otherwise the profiles come from availableFeatures.userProfiles. Three passes then rewrite
     * userProfileConfiguration: profile features, sell-fuel children and favourite tabs. Order
     * matters, because each later pass reads back the map that the previous pass stored.
     */
    override fun setLoginConfig(availableFeatures: AvailableFeatures, selectedProfile: String?) {
        // takeIf turns a null or blank injection into null, so the segment from the login answer
        // is used and the profile data take the non-injected branch below.
        val injectedUserSegment = configurationManager.getInjectedUserSegment().takeIf { it.isNotNullOrBlank() }
        val userSegment = injectedUserSegment ?: availableFeatures.userSegment
        // valueOf throws IllegalArgumentException for a name with no matching constant, and !!
        // throws NullPointerException when both sources are null. Both are caught, so a name such
        // as "XYZ", or no segment at all, yields UNDEFINED instead of failing the login.
        userSegmentType = try {
            EtUserSegmentType.valueOf(userSegment!!)
        } catch (e: Exception) {
            EtUserSegmentType.UNDEFINED
        }

        // Holds one SegmentActions per profile key. It replaces
        // userProfileConfiguration.userProfileFeatures wholesale once the branch has finished, so
        // profiles from an earlier login do not survive.
        val profileFeatures = mutableMapOf<String, SegmentActions>()
        if (injectedUserSegment != null) {
            // Keeps the selected profile only when the segment lists it among its profiles;
            // otherwise the segment's first profile is used, and the result is null when the
            // segment lists none.
            val operatorType = OperatorType.from(selectedProfile)
                .takeIf { it in userSegmentType.getUserProfiles() }
                ?: userSegmentType.getUserProfiles().firstOrNull()
            val currentProfileKey = if (operatorType != null) {
                val next = flowSeed + 9
                flowCounter = next % 128
                try {
                    // Reflective call on the operator type; the method name is decoded at runtime
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        SystemClock.elapsedRealtimeNanos().compareTo(0L) + 3,
                        (60 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toByte(),
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String).invoke(operatorType) as String?
                } catch (e: Throwable) {
                    // Method.invoke wraps any exception from the called method in
                    // InvocationTargetException. Rethrowing the cause lets callers see the
                    // original exception, and e itself is thrown when there is no cause.
                    throw e.cause ?: e
                }
            } else {
                null
            }
            if (currentProfileKey != null) {
                val next = flowSeed + 11
                flowCounter = next % 128
            }
            // With no operator type, the current profile becomes the empty string rather than
            // null.
            userProfileConfiguration.currentUserProfile = currentProfileKey ?: ""

            // Entries are built for every profile of the segment, not just the selected one. The
            // map key is the string returned by the reflective call, so two profiles that yield
            // the same string would leave only the later entry.
            for (profileType in userSegmentType.getUserProfiles()) {
                val profileKey = try {
                    // Reflective call on the operator type; the method name is decoded at runtime
                    val decoded = arrayOfNulls<Any>(1)
                    decodeString(
                        charArrayOf(),
                        4 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                        ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 59).toByte(),
                        decoded
                    )
                    Enum::class.java.getMethod(decoded[0] as String).invoke(profileType) as String
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val quickActions = userSegmentType.getDefaultQuickActions(profileType)
                val transactions = userSegmentType.getDefaultTransactions(profileType)
                // dispatch ignores its last three arguments and hands the list to
                // filterMoveMoneyFeatures. That function drops MOVE_MONEY when none of its four
                // sub-features is present and enabled. The cast is unchecked because dispatch
                // returns Any?.
                @Suppress("UNCHECKED_CAST")
                val features = dispatch(
                    arrayOf<Any?>(userSegmentType.getDefaultFeatures(profileType)),
                    -1865459753,
                    1865459753,
                    System.currentTimeMillis().toInt()
                ) as List<Feature>
                val subQuickActions = mutableMapOf<FeatureType, List<FeatureType>>()
                // collectFeatureTypes records SEND_TO_BANK's children in subQuickActions when two
                // or more bank withdrawal features share the WITHDRAW category; this call is made
                // for the children it records.
                userSegmentType.getDefaultQuickActions(profileType).collectFeatureTypes(subQuickActions)
                val subTransactionActions = mutableMapOf<FeatureType, List<FeatureType>>()
                userSegmentType.getDefaultTransactions(profileType).collectFeatureTypes(subTransactionActions)
                // Account types come from ConfigurationManager. A null or empty injection yields
                // an empty list; otherwise toList makes a copy, so later changes to the injected
                // collection do not reach the stored SegmentActions.
                val accountTypes = configurationManager.getInjectedAccountTypes()
                    .takeUnless { it.isNullOrEmpty() }
                    ?.let {
                        val next = flowCounter + 47
                        flowSeed = next % 128
                        it.toList()
                    }
                    ?: emptyList()

                profileFeatures[profileKey] = SegmentActions(
                    quickActions = quickActions,
                    transactions = transactions,
                    features = features,
                    accountTypes = accountTypes,
                    subQuickActions = subQuickActions,
                    subTransactionActions = subTransactionActions
                )
            }
        } else {
            // Without an injected segment, the current profile is the selected one when the login
            // answer lists it. Otherwise it is the answer's first profile, or the empty string
            // when the answer lists no profiles.
            userProfileConfiguration.currentUserProfile =
                selectedProfile.takeIf { it in availableFeatures.userProfiles.map { profile -> profile.userProfile } }
                    ?: availableFeatures.userProfiles.firstOrNull()?.userProfile.orEmpty()

            // One entry per profile in the login answer, keyed by its userProfile string. A
            // profile's own lists are used when they are non-empty, and the segment defaults are
            // used otherwise.
            for (profile in availableFeatures.userProfiles) {
                // The operator type is taken from selectedProfile for every profile in this loop.
                // It matters only where a profile has no features, quick actions or transactions
                // of its own and the segment defaults are used instead.
                val operatorType = OperatorType.from(selectedProfile)
                val defaultFeatures = profile.features.takeIf { it.isNotEmpty() }
                    ?: userSegmentType.getDefaultFeatures(operatorType)
                // Three filters run in this order: names in disabledFeatures are removed, then
                // MOVE_MONEY is dropped unless an enabled sub-feature remains, then features
                // enabled remotely but disabled locally are kept with enabled set to false.
                // Because the MOVE_MONEY check runs before the local step, a sub-feature disabled
                // only locally still keeps MOVE_MONEY. For example, MOVE_MONEY plus an enabled
                // MOVE_MONEY_FLOAT_TO_WORKING that isFeatureDisabledLocally reports keeps both
                // entries, with the sub-feature now disabled.
                @Suppress("UNCHECKED_CAST")
                val features = (dispatch(
                    arrayOf<Any?>(
                        defaultFeatures.filterNot { feature ->
                            feature.name in disabledFeatures
                        }
                    ),
                    -1865459753,
                    1865459753,
                    System.currentTimeMillis().toInt()
                ) as List<Feature>)
                    .map { feature ->
                        val next = flowCounter + 13
                        flowSeed = next % 128
                        /* Check also if disabled locally */
                        if (feature.enabled && isFeatureDisabledLocally(feature.name)) {
                            // A new Feature with the same name and enabled set to false replaces
                            // the original, so the list keeps its order and size.
                            Feature(feature.name, false)
                        } else {
                            feature
                        }
                    }

                val subQuickActions = mutableMapOf<FeatureType, List<FeatureType>>()
                // Within each category, an action is kept only when some feature has that name,
                // whether that feature is enabled or not, and categories left empty are removed.
                // The segment defaults apply only when the profile sent no quick actions at all;
                // if it sent some and every one was filtered out, the result is an empty map.
                // Example: {PAY: [PAY_BILL, BUY_GOODS]} with only PAY_BILL among the features
                // gives {PAY: [PAY_BILL]}.
                val quickActions =
                    (profile.quickActions.takeIf { it.isNotEmpty() }?.associate {
                        val (category, quickActions) = it
                        category to quickActions.filter { quickAction ->
                            val next = flowSeed + 97
                            flowCounter = next % 128
                            features.any { feature ->
                                (feature.name == quickAction).also { found ->
                                    if (found) {
                                        val nextFound = flowSeed + 59
                                        flowCounter = nextFound % 128
                                    }
                                }
                            }
                        }
                    }?.filter { (_, v) ->
                        v.isNotEmpty()
                    } ?: userSegmentType.getDefaultQuickActions(operatorType)).collectFeatureTypes(subQuickActions)

                val subTransactionActions = mutableMapOf<FeatureType, List<FeatureType>>()
                // Same filtering as the quick actions above, applied to the profile's
                // transactions. Bank-withdrawal children are recorded in subTransactionActions
                // instead of subQuickActions.
                val transactions =
                    (profile.transactions.takeIf { it.isNotEmpty() }
                        ?.associate {
                            val (category, quickActions) = it
                            category to quickActions.filter { quickAction ->
                                features.any { feature ->
                                    val next = flowCounter + 17
                                    flowSeed = next % 128
                                    feature.name == quickAction
                                }
                            }
                        }?.also {
                            val next = flowCounter + 59
                            flowSeed = next % 128
                        }?.filter { (_, v) ->
                            v.isNotEmpty()
                        } ?: userSegmentType.getDefaultTransactions(operatorType)).collectFeatureTypes(subTransactionActions)

                // A profile without accountTypes gets an empty list, so this path never stores
                // null account types.
                profileFeatures[profile.userProfile] = SegmentActions(
                    quickActions = quickActions,
                    transactions = transactions,
                    features = features,
                    accountTypes = profile.accountTypes ?: emptyList(),
                    subQuickActions = subQuickActions,
                    subTransactionActions = subTransactionActions
                )
            }
        }
        // Stored before the sell-fuel pass because that pass, and the favourite-tab pass after it,
        // read userProfileFeatures back from userProfileConfiguration; each pass replaces the
        // whole map.
        userProfileConfiguration.userProfileFeatures = profileFeatures

        // Profiles that can sell fuel get the locally enabled sell fuel options as children
        val sellFuelProfileFeatures = mutableMapOf<String, SegmentActions>()
        // Every profile is copied into the new map, and only profiles with a SELL_FUEL feature,
        // enabled or not, are changed. Up to three child types are added, each gated by its own
        // check, and each added Feature carries SELL_FUEL's enabled state rather than its own.
        // Example: with the USSD and QR checks true and the code check false, the children are
        // [SELL_FUEL_BY_USSD, SCAN_QR_CODE], stored under SELL_FUEL in both sub maps and replacing
        // whatever was there.
        for ((key, value) in userProfileConfiguration.userProfileFeatures) {
            var features = value.features
            val subQuickActions = value.subQuickActions.toMutableMap()
            val subTransactionActions = value.subTransactionActions.toMutableMap()
            if (value.features.any { it.name == FeatureType.SELL_FUEL }) {
                val sellFuelTypes = listOfNotNull(
                    FeatureType.SELL_FUEL_BY_USSD.takeIf { isSellFuelByUssdLocalFeatureEnabled() },
                    FeatureType.SELL_FUEL_BY_CODE.takeIf { isSellFuelByCodeLocalFeatureEnabled() },
                    FeatureType.SCAN_QR_CODE.takeIf { isFeatureEnabled(FeatureType.SCAN_QR_CODE) }
                )
                // The child features are appended after the existing ones. A child that is already
                // present, such as SCAN_QR_CODE sent by the server, is added again, so the list
                // can hold the same name twice.
                features = value.features.toMutableList().apply {
                    addAll(sellFuelTypes.map { type -> Feature(type, isFeatureEnabled(FeatureType.SELL_FUEL)) })
                }
                // Assigned even when no check passed, which leaves SELL_FUEL with an empty child
                // list in both maps.
                subQuickActions[FeatureType.SELL_FUEL] = sellFuelTypes
                subTransactionActions[FeatureType.SELL_FUEL] = sellFuelTypes
            }
            sellFuelProfileFeatures[key] = value.copy(
                features = features,
                subQuickActions = subQuickActions,
                subTransactionActions = subTransactionActions
            )
        }
        userProfileConfiguration.userProfileFeatures = sellFuelProfileFeatures

        // The candidate actions are the PAY quick actions, the PAY and WITHDRAW transactions and
        // every child from both sub maps, with duplicates removed. An action survives only if an
        // enabled feature of that name exists. Tabs are added in a fixed order whatever the order
        // of the actions. Example: enabled {BUY_GOODS, WITHDRAW_TO_OTHER_BANK} gives the
        // PAY_WITH_MPESA tab and then the WITHDRAW_TO_OTHER_BANK tab.
        val favoriteTabs = mutableMapOf<String, List<FavoriteTab>>()
        for ((key, value) in userProfileConfiguration.userProfileFeatures) {
            val tabs = mutableListOf<FavoriteTab>()
            val payQuickActions = value.quickActions[CategoryName.PAY] ?: run {
                val next = flowSeed + 85
                flowCounter = next % 128
                emptyList<FeatureType>()
            }
            val payTransactions = value.transactions[CategoryName.PAY] ?: emptyList()
            val withdrawTransactions = value.transactions[CategoryName.WITHDRAW] ?: run {
                val next = flowSeed + 37
                flowCounter = next % 128
                emptyList<FeatureType>()
            }
            val childActions = mutableListOf<FeatureType>()
            // The children are needed because a WITHDRAW_TO_OTHER_BANK that was merged into
            // SEND_TO_BANK is no longer in the WITHDRAW list and can be found only among
            // SEND_TO_BANK's children.
            for (children in value.subQuickActions.values) {
                childActions.addAll(children)
            }
            for (children in value.subTransactionActions.values) {
                childActions.addAll(children)
            }
            val enabledActions = (payQuickActions + payTransactions + withdrawTransactions + childActions)
                .distinct()
                .filter { type ->
                    value.features.any { feature ->
                        feature.name == type && feature.enabled
                    }
                }

            // A single tab covers three actions: any one of PAY_WITH_MPESA, PAY_BILL or BUY_GOODS
            // adds the PAY_WITH_MPESA tab, and it is added only once.
            if (enabledActions.any {
                    it in listOf(FeatureType.PAY_WITH_MPESA, FeatureType.PAY_BILL, FeatureType.BUY_GOODS)
                }) {
                tabs.add(
                    FavoriteTab(
                        TransactionType.PAY_WITH_MPESA,
                        R.string.payWithMpesa_title,
                        R.string.payBill_searchBusinessHint
                    )
                )
            }
            if (enabledActions.firstOrNull { it == FeatureType.PAY_CUSTOMER } != null) {
                tabs.add(
                    FavoriteTab(
                        TransactionType.PAY_TO_MOBILE,
                        R.string.payCustomer_title,
                        R.string.payCustomer_search_contactsHint
                    )
                )
            }
            if (enabledActions.firstOrNull { it == FeatureType.WITHDRAW_TO_OTHER_BANK } != null) {
                tabs.add(
                    FavoriteTab(
                        TransactionType.WITHDRAW_TO_OTHER_BANK,
                        R.string.withdrawToOtherBank_title,
                        R.string.withdrawToOtherBank_searchBanksHint
                    )
                )
            }
            // A profile that matched no action still gets an entry, holding an empty list.
            favoriteTabs[key] = tabs
        }
        userProfileConfiguration.favoriteTabs = favoriteTabs
    }

    /**
     * True for exactly the thirteen segments listed. UNDEFINED, which is the value before any
     * login, falls into else and gives false.
     */
    override fun isPrimaryOperator(): Boolean {
            return when (userSegmentType) {
                EtUserSegmentType.DEBIT_ADMIN,
                EtUserSegmentType.CREDIT_ADMIN ,
                EtUserSegmentType.HO_FINANCE,
                EtUserSegmentType.HO_RISK,
                EtUserSegmentType.HO_COMMERCIAL,
                EtUserSegmentType.HO_OPERATIONS,
                EtUserSegmentType.REGIONAL_FINANCE,
                EtUserSegmentType.REGIONAL_OPERATIONS,
                EtUserSegmentType.LOCAL_FINANCE,
                EtUserSegmentType.LOCAL_OPERATIONS,
                EtUserSegmentType.MSISDN_OPERATIONS,
                EtUserSegmentType.WORKING_OPERATIONS,
                EtUserSegmentType.MERCHANT_OPERATIONS -> true
                else -> false
            }
        }

    /** Whether operators may be removed (the operators list then offers a swipe action to remove one). */
    val isRemoveOperatorEnabled: Boolean
        get() = isFeatureEnabled(FeatureType.OPERATORS_REMOVE_OPERATOR)

    /**
     * True for exactly the nine segments listed, none of which appears in isPrimaryOperator, so no
     * segment answers true to both. UNDEFINED gives false.
     */
    fun isFinanceOperator() =
        when (userSegmentType) {
            EtUserSegmentType.REGIONAL_COMMERCIAL,
            EtUserSegmentType.REGIONAL_TELLERS,
            EtUserSegmentType.REGIONAL_DEVELOPMENT,
            EtUserSegmentType.REGIONAL_CHANNEL_MANAGERS,
            EtUserSegmentType.REGIONAL_AREA_MANAGERS,
            EtUserSegmentType.REGIONAL_CREDIT_ANALYSTS,
            EtUserSegmentType.LOCAL_COMMERCIAL,
            EtUserSegmentType.LOCAL_TELLERS,
            EtUserSegmentType.LOCAL_DEVELOPMENT -> true
            else -> false
        }

    // When more than one bank withdrawal feature is present, they are replaced by a single
    // SEND_TO_BANK entry at the position of the first one, and recorded as its sub-features.
    private fun reorderWithdrawFeatures(
        withdrawFeatures: Map<CategoryName, List<FeatureType>>,
        subFeatures: MutableMap<FeatureType, List<FeatureType>>
    ): Map<CategoryName, List<FeatureType>> {
        // Without a WITHDRAW category, the input map itself is returned unchanged and subFeatures
        // is not touched.
        return withdrawFeatures[CategoryName.WITHDRAW]?.let {
            val sortedWithdrawFeatures = it.toMutableList()

            // indexOf gives -1 for an absent feature; the filter below keeps only the features
            // that are present.
            val withdrawFeatureToIndexMap = mapOf(
                FeatureType.WITHDRAW_TO_BANK to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_BANK),
                FeatureType.WITHDRAW_TO_OTHER_BANK to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_OTHER_BANK),
                FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL)
            )


            val availableBankWithdrawalsMap =
                withdrawFeatureToIndexMap.filterValues { value ->
                    return@filterValues value != -1
                }

            // With one bank feature or none, the list keeps its order and nothing is merged, but a
            // new map is still returned below.
            if (availableBankWithdrawalsMap.size > 1) {

                availableBankWithdrawalsMap.keys.forEach {
                    // remove drops only the first occurrence, so a bank feature listed twice keeps
                    // one copy next to SEND_TO_BANK.
                    sortedWithdrawFeatures.remove(it)
                }

                // The minimum comes from the positions before removal. The entries before the
                // first bank feature are untouched, so that index is still within bounds. Example:
                // [A, WITHDRAW_TO_BANK, B, WITHDRAW_TO_OTHER_BANK] has indices 1 and 3, becomes
                // [A, B] after removal, and then [A, SEND_TO_BANK, B].
                val firstAvailableBankFeatureIndex =
                    availableBankWithdrawalsMap.values.minOf { it }
                sortedWithdrawFeatures.add(
                    firstAvailableBankFeatureIndex,
                    FeatureType.SEND_TO_BANK
                )
                // The children keep the map's insertion order, WITHDRAW_TO_BANK then
                // WITHDRAW_TO_OTHER_BANK then WITHDRAW_TO_BANK_HO_LEVEL_ALL, limited to those
                // present; an earlier SEND_TO_BANK entry is overwritten.
                subFeatures[FeatureType.SEND_TO_BANK] = availableBankWithdrawalsMap.keys.toList()
            }

            // This return leaves reorderWithdrawFeatures directly. The copy replaces only
            // WITHDRAW, and the other categories keep their lists.
            return withdrawFeatures.toMutableMap()
                .apply {
                    put(CategoryName.WITHDRAW, sortedWithdrawFeatures)
                }
        } ?: withdrawFeatures
    }

    /**
     * The receiver map itself is never modified; the result is carried by the returned map and by
     * the entries written into subFeatures.
     */
    private fun Map<CategoryName, List<FeatureType>>.collectFeatureTypes(
        subFeatures: MutableMap<FeatureType, List<FeatureType>>
    ): Map<CategoryName, List<FeatureType>> = reorderWithdrawFeatures(this, subFeatures)

    /**
     * Non-agents return false without looking at the segment. For agents, a decoded no-argument
     * Enum method is invoked on the segment, and its Int result indexes enumSwitchMapping0, where
     * entry i holds i + 1. Cases 9 to 13 and 27 to 37 answer true.
     */
    override fun isPrimaryAgent(): Boolean {
        val first = branchState + 107
        branchCounter = first % 128
        var result = false
        // Both arms call isAgentUser, so the parity test here only advances the counters and does
        // not change the outcome.
        if (if (first % 2 != 0) isAgentUser() else isAgentUser()) {
            val second = branchState + 19
            branchCounter = second % 128
            val userSegment: EtUserSegmentType? = userSegmentType
            val mapping = SegmentTypeWhenMappings.enumSwitchMapping0
            val third = branchCounter + 37
            branchState = third % 128
            // Index into the segment mapping, read reflectively through a decoded method name.
            val mappingIndex = try {
                val decoded = arrayOfNulls<Any>(1)
                // The counter parity picks which argument set is used to decode the method name,
                // and the value that method returns is used directly as the index.
                if (third % 2 == 0) {
                    decodeString(
                        charArrayOf(),
                        60 % (ViewConfiguration.getScrollDefaultDelay() ushr 107),
                        (20 - ViewConfiguration.getEdgeSlop() % 100).toByte(),
                        decoded
                    )
                } else {
                    decodeString(
                        charArrayOf(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7,
                        (37 - (ViewConfiguration.getEdgeSlop() shr 16)).toByte(),
                        decoded
                    )
                }
                Enum::class.java.getMethod(decoded[0] as String).invoke(userSegment) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Example: an index of 8 reads case 9 and gives true, an index of 13 reads case 14 and
            // gives false, and an index of 30 reads case 31 and gives true. An index outside the
            // table throws ArrayIndexOutOfBoundsException.
            result = when (mapping[mappingIndex]) {
                9, 10, 11, 12, 13 -> true
                in 27..37 -> true
                else -> false
            }
        }
        return result
    }

    override fun isAgentUser(): Boolean {
        val first = branchCounter + 17
        branchState = first % 128
        // The decision rests only on the current profile string from the base class, mapped
        // through OperatorType.from; the segment is not consulted.
        if (OperatorType.from(getCurrentUserProfile()) == OperatorType.AGENT) {
            val second = branchState + 61
            branchCounter = second % 128
            return true
        }
        return false
    }

    private fun isMerchant(): Boolean {
        val first = branchCounter + 73
        branchState = first % 128
        if (OperatorType.from(getCurrentUserProfile()) == OperatorType.MERCHANT) {
            val second = branchState + 75
            branchCounter = second % 128
            val third = branchCounter + 9
            branchState = third % 128
            return true
        }
        return false
    }

    /**
     * A non-empty mocked page size from ConfigurationManager overrides the base class's value.
     * toInt throws NumberFormatException for text that is not a number, such as "ten".
     */
    override fun getPaymentListPaginationSize(): Int {
        val mockedPageSize = configurationManager.getMockedPaymentsListPageSize()
        return if (mockedPageSize.isNotEmpty()) {
            mockedPageSize.toInt()
        } else {
            super.getPaymentListPaginationSize()
        }
    }

    /**
     * Agents get their own support footer; the choice uses the same isAgentUser test that
     * withholds receipts and favourites below.
     */
    override fun getFaqsFooterText() =
        if (isAgentUser()) {
            R.string.faq_agent_supportFooter
        } else {
            R.string.faq_supportFooter
        }

    override fun isReceiptsEnabled() = isUserFeatureEnabled()
    override fun shouldShowFavorites() = isUserFeatureEnabled()

    override fun getCustomAnalyticsData(
        featureName: String,
        eventName: String,
        paramsList: Map<String, String>
    ): AnalyticsEvent.CustomEventFeature {
        // Feature names are matched by hash first, then by the decoded name
        when (featureName.hashCode()) {
            -1569431275 -> {
                // Five known feature names are rewritten. The hash narrows the candidates without
                // decoding every name, and the equality test guards against another string with
                // the same hash, which falls through to the pass-through at the end. On a match,
                // the caller's eventName and paramsList are replaced by decoded values.
                val name = (arrayOfNulls<Any>(1).also {
                    decodeString(
                        702 - Color.argb(0, 0, 0, 0),
                        TextUtils.lastIndexOf("", '0', 0, 0) + 20,
                        (SystemClock.elapsedRealtimeNanos().compareTo(0L) + 47496).toChar(),
                        it
                    )
                }[0] as String).intern()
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
                    // This case alone builds a params map: a single decoded key and value pair
                    // that replaces paramsList. The other four cases pass only feature and event.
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
        // Unknown names, and names that share a hash but fail the equality test, keep the caller's
        // feature, event and params unchanged.
        return AnalyticsEvent.CustomEventFeature(featureName, eventName, paramsList)
    }


    /**
     * Decoded on every call; the version text is not cached between calls.
     */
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

    /**
     * Same pattern as the register-customer version: decoded afresh from its own slice of the
     * shared table, then interned.
     */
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
        // SIM replacement identifies cards by ICCID here. The minimum and maximum length limits
        // further down, 10 and 20, are this configuration's bounds for that number.
        return SimCardNumber.ICCID
    }

    /**
     * Returns a new mutable list on every call: one decoded entry when payment groups are enabled,
     * otherwise an empty list.
     */
    fun getMultipleValidateTransactionQuickActions_2(): ArrayList<String> =
        ArrayList<String>().apply {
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

    /**
     * Six document type identifiers decoded in a fixed order; each call runs six decodes and
     * returns a new read-only list.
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
     * The dialling prefix is decoded on each call, like the other text values in this class.
     */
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
     * The JSON is read from the raw resource on every call with a freshly built Gson. Any
     * exception, such as a missing resource or malformed JSON, is swallowed and null is returned,
     * so callers must handle null.
     */
    override fun getAppFeatureConfigurations(): AppFeatureConfigurationModel? {
        val gson: Gson = GsonBuilder().create()
        var configurations: AppFeatureConfigurationModel?

        try {
            val jsonReader: JsonReader = gson.newJsonReader(
                InputStreamReader(
                    application.resources.openRawResource(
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

    /**
     * Receipts and favourites are for the business's own operators, not for agents.
     */
    private fun isUserFeatureEnabled(): Boolean = !isAgentUser()

    /**
     * Returns `true` when the local pay-fuel flag AND the
     * [FeatureType.PAY_FUEL] feature flag are both active.
     */
    fun isPayFuelEnabled(): Boolean {
        // isFeatureEnabled(PAY_FUEL) is consulted only when the local flag is set. In this class
        // isPayFuelLocalFeatureEnabled answers true, so the result follows the PAY_FUEL feature
        // unless a subclass overrides the local flag.
        var step = flowStep + 19
        flowState = step % 128
        var parity = step % 2
        val payFuelLocalFeatureEnabled = isPayFuelLocalFeatureEnabled()
        var enabled = false
        if (payFuelLocalFeatureEnabled) {
            step = flowStep + 3
            flowState = step % 128
            parity = step % 2
            if (isFeatureEnabled(FeatureType.PAY_FUEL)) {
                step = flowState + 83
                flowStep = step % 128
                parity = step % 2
                enabled = true
            }
        }
        return enabled
    }

    /**
     * Returns `true` when the [FeatureType.MANAGE_CARS] feature flag is active.
     */
    fun isManageVehicleEnabled(): Boolean {
        // Before the MANAGE_CARS flag is read, a result array is obtained, either from a static
        // field holding a cached value or by calling a reflectively loaded static method with an
        // application Context and an Int key derived from this instance. The array's first two int
        // codes are then compared, and further reflective calls follow. An exception in any of
        // these steps propagates, so the flag is returned only when they all complete.
        var step = flowState + 47
        flowStep = step % 128
        val bytes = stringBytes
        // A missing cached result, or one older than the allowed interval, is fetched again.
        val needsRefresh: Boolean = try {
            val holderClass = ClassResolver.resolveClass(
                (48266 - KeyEvent.getDeadChar(0, 0)).toChar(),
                22 - View.MeasureSpec.getMode(0),
                948 - Color.green(0)
            ) as Class<*>
            val timeKey = bytes[7]
            val timeFieldName = arrayOfNulls<Any>(1)
            decodeStringD(timeKey.toShort(), timeKey, timeKey.toInt(), timeFieldName)
            val cachedAt = holderClass.getField(timeFieldName[0] as String).getLong(null)
            // A stored time of -1 marks that nothing has been cached yet, so the result is
            // fetched.
            if (cachedAt == -1L) {
                true
            } else {
                val uptimeMillis = SystemClock.uptimeMillis()
                val clockClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    1352 - (ViewConfiguration.getTouchSlop() shr 8),
                    (ViewConfiguration.getTapTimeout() shr 16) + 22,
                    (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                    clockClassName
                )
                val clockClass = Class.forName((clockClassName[0] as String).intern())
                val clockMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    1374 - ExpandableListView.getPackedPositionGroup(0L),
                    15 - View.getDefaultSize(0, 0),
                    (48955 - View.resolveSize(0, 0)).toChar(),
                    clockMethodName
                )
                // Worked case: with a stored time of 10000, a clock value of 11908 gives 11907 <
                // 11908 and the result is fetched again, while a clock value of 11907 keeps the
                // cached one.
                cachedAt + 1907L <
                    (clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long)
            }
        } catch (e: Exception) {
            // Any reflection failure in the freshness check becomes a bare RuntimeException, and
            // the original exception and its message are not kept.
            throw RuntimeException()
        }
        val result: Array<Any?>
        // On the cached path, the stored value is passed with two Int constants to a static
        // valueOf(Array, int, int), and the value returned is used as the result array.
        if (!needsRefresh) {
            val holderClass = ClassResolver.resolveClass(
                (48266 - KeyEvent.getDeadChar(0, 0)).toChar(),
                22 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                ((android.os.Process.getThreadPriority(0) + 20) shr 6) + 948
            ) as Class<*>
            val valueKey = bytes[19]
            val valueFieldName = arrayOfNulls<Any>(1)
            decodeStringD(valueKey.toShort(), valueKey, valueKey.toInt(), valueFieldName)
            val cachedValue = holderClass.getField(valueFieldName[0] as String).get(null)
            result = try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = -1412856028
                args[0] = cachedValue
                // The valueOf Method is resolved once and kept in ClassResolver.methodCache under
                // a fixed numeric id; every later call reuses it.
                var valueOf = ClassResolver.methodCache.get(-835165593)
                if (valueOf == null) {
                    valueOf = (ClassResolver.resolveClass(
                        (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                        29 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (ViewConfiguration.getWindowTouchSlop() shr 8) + 2077
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, valueOf)
                }
                (valueOf as Method).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            step = flowState + 15
            flowStep = step % 128
        } else {
            val contextClassName = arrayOfNulls<Any>(1)
            decodeChars(
                Gravity.getAbsoluteGravity(0, 0) + 1389,
                26 - View.combineMeasuredStates(0, 0),
                (23752 - (android.os.Process.myTid() shr 22)).toChar(),
                contextClassName
            )
            val contextClass = Class.forName((contextClassName[0] as String).intern())
            val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
            val contextMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getJumpTapTimeout() shr 16) + 1415,
                19 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
                (TextUtils.getTrimmedLength("") + 29121).toChar(),
                contextMethodName
            )
            // When the decoded static method returns null, context stays null. The fetch below
            // still runs, but its result is not cached.
            var context = contextClass.getMethod((contextMethodName[0] as String).intern()).invoke(null) as Context?
            if (context != null) {
                context = context.applicationContext
            }
            val keyClassName = arrayOfNulls<Any>(1)
            decodeChars(
                1432 - TextUtils.indexOf("", '0', 0, 0),
                15 - TextUtils.indexOf("", '0', 0, 0),
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                keyClassName
            )
            val keyClass = Class.forName((keyClassName[0] as String).intern())
            val keyMethodName = arrayOfNulls<Any>(1)
            decodeChars(
                ExpandableListView.getPackedPositionGroup(0L) + 1449,
                16 - (ViewConfiguration.getTapTimeout() shr 16),
                View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                keyMethodName
            )
            // The Int key comes from a decoded static method that receives this repository
            // instance as its only argument.
            val key = keyClass.getMethod((keyMethodName[0] as String).intern(), Any::class.java)
                .invoke(null, this) as Int
            result = try {
                val args = arrayOfNulls<Any>(4)
                args[3] = -1412856028
                args[2] = 0
                args[1] = key
                args[0] = context
                val loaderClassName = arrayOfNulls<Any>(1)
                decodeChars(
                    TextUtils.indexOf("", "", 0, 0) + 1465,
                    77 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    (KeyEvent.getModifierMetaStateMask().toByte() + 10090).toChar(),
                    loaderClassName
                )
                val loaderClass = Class.forName((loaderClassName[0] as String).intern())
                val nameBytes = emptyBytes
                val firstKey = nameBytes[46]
                val secondKey = nameBytes[5]
                val loaderMethodName = arrayOfNulls<Any>(1)
                decodeStringG(firstKey, secondKey, firstKey.toShort(), loaderMethodName)
                loaderClass.getMethod(
                    loaderMethodName[0] as String,
                    Context::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                ).invoke(null, *args) as Array<Any?>
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Only when a context was obtained are the result and the current clock value written
            // to the two static fields, so the next call within the interval reuses them. With a
            // null context, every call fetches again.
            if (context != null) {
                step = flowStep + 87
                flowState = step % 128
                val parity = step % 2
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val valueHolderClass = ClassResolver.resolveClass(
                    (48266 - (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1)).toChar(),
                    22 - Color.alpha(0),
                    (android.os.Process.myPid() shr 22) + 948
                ) as Class<*>
                val valueKey = bytes[19]
                val valueFieldName = arrayOfNulls<Any>(1)
                decodeStringD(valueKey.toShort(), valueKey, valueKey.toInt(), valueFieldName)
                valueHolderClass.getField(valueFieldName[0] as String).set(null, result)
                val now: Long = try {
                    val clockClassName = arrayOfNulls<Any>(1)
                    decodeChars(
                        TextUtils.indexOf("", "") + 1352,
                        22 - Gravity.getAbsoluteGravity(0, 0),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                        clockClassName
                    )
                    val clockClass = Class.forName((clockClassName[0] as String).intern())
                    val clockMethodName = arrayOfNulls<Any>(1)
                    decodeChars(
                        (ViewConfiguration.getFadingEdgeLength() shr 16) + 1374,
                        14 - TextUtils.lastIndexOf("", '0', 0, 0),
                        (48955 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        clockMethodName
                    )
                    clockClass.getDeclaredMethod((clockMethodName[0] as String).intern()).invoke(null) as Long
                } catch (e: Exception) {
                    throw RuntimeException()
                }
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val timeHolderClass = ClassResolver.resolveClass(
                    ((if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1) + 48265).toChar(),
                    22 - (android.os.Process.myTid() shr 22),
                    948 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                ) as Class<*>
                val timeKey = bytes[7]
                val timeFieldName = arrayOfNulls<Any>(1)
                decodeStringD(timeKey.toShort(), timeKey, timeKey.toInt(), timeFieldName)
                timeHolderClass.getField(timeFieldName[0] as String).set(null, now)
            }
        }
        // result[0] and result[1] must each be an IntArray, and only their first elements are
        // compared; any other type throws ClassCastException.
        val secondCode = (result[1] as IntArray)[0]
        val firstCode = (result[0] as IntArray)[0]
        if (firstCode == secondCode) {
            step = flowStep + 55
            flowState = step % 128
            // Both parity arms make the same valueOf call with result and result[4][0]. They
            // differ only in the arguments passed to resolveClass when the method is not yet
            // cached.
            if (step % 2 != 0) {
                val flag = (result[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = result
                    var valueOf = ClassResolver.methodCache.get(-835165593)
                    if (valueOf == null) {
                        valueOf = (ClassResolver.resolveClass(
                            (Color.rgb(0, 0, 0) + 16777216).toChar(),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 30,
                            2077 - (ViewConfiguration.getPressedStateDuration() shr 16)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-835165593, valueOf)
                    }
                    (valueOf as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                val flag = (result[4] as IntArray)[0]
                try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = 0
                    args[1] = flag
                    args[0] = result
                    var valueOf = ClassResolver.methodCache.get(-835165593)
                    if (valueOf == null) {
                        val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        valueOf = (ClassResolver.resolveClass(
                            (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1).toChar(),
                            30 - (ViewConfiguration.getTapTimeout() shr 16),
                            2077 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>).getMethod(
                            "valueOf",
                            Array<Any>::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassResolver.methodCache.put(-835165593, valueOf)
                    }
                    (valueOf as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        } else {
            val values: MutableList<String?> = ArrayList()
            values.add(result[2] as String?)
            values.add(result[3] as String?)
            // The two codes are XORed, widened to Long and XORed with a constant. The value is
            // then passed, with a second constant, to a static method whose class and name are
            // decoded. Only after that call does the same valueOf call as in the equal case run.
            val mixed = (secondCode xor firstCode).toLong() xor 0xDAA4597600000000UL.toLong()
            step = flowStep + 111
            flowState = step % 128
            val parity = step % 2
            try {
                val args = arrayOfNulls<Any>(2)
                args[1] = -626763434L
                args[0] = mixed
                val nameBytes = emptyBytes
                val firstKey = nameBytes[5]
                val secondKey = nameBytes[46]
                val reportClassName = arrayOfNulls<Any>(1)
                decodeStringG(firstKey, secondKey, firstKey.toShort(), reportClassName)
                val reportClass = Class.forName(reportClassName[0] as String)
                val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val reportMethodName = arrayOfNulls<Any>(1)
                decodeChars(
                    1590 - AndroidCharacter.getMirror('0').code,
                    (if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 3,
                    (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                    reportMethodName
                )
                reportClass.getMethod(
                    (reportMethodName[0] as String).intern(),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType
                ).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val flag = (result[4] as IntArray)[0]
            try {
                val args = arrayOfNulls<Any>(3)
                args[2] = 0
                args[1] = flag
                args[0] = result
                var valueOf = ClassResolver.methodCache.get(-835165593)
                if (valueOf == null) {
                    valueOf = (ClassResolver.resolveClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        View.combineMeasuredStates(0, 0) + 30,
                        2077 - View.combineMeasuredStates(0, 0)
                    ) as Class<*>).getMethod(
                        "valueOf",
                        Array<Any>::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    ClassResolver.methodCache.put(-835165593, valueOf)
                }
                (valueOf as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // Whatever the steps above produced, the answer is the MANAGE_CARS flag; reaching it
        // requires every reflective step to finish without throwing.
        return isFeatureEnabled(FeatureType.MANAGE_CARS)
    }

    /**
     * Returns `true` when the caller is the primary agent, or when the user segment type
     * maps to one of the eligible switch cases.
     */
    override fun canMoveMoneyBetweenPrimaryAccount(): Boolean {
        var step = flowState + 53
        flowStep = step % 128
        val primaryAgent = isPrimaryAgent()
        var allowed = true
        // Primary agents return true at once, and only other users go through the segment lookup.
        if (!primaryAgent) {
            val segmentType = this.userSegmentType
            val switchMapping = SegmentTypeWhenMappings.enumSwitchMapping0
            step = flowStep + 39
            flowState = step % 128
            val branch = step % 2
            val index = try {
                val indexMethodName = arrayOfNulls<Any>(1)
                if (branch != 0) {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(1)
                    decodeString(
                        charArrayOf(),
                        50 - KeyEvent.getDeadChar(1, 0),
                        ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 43).toByte(),
                        indexMethodName
                    )
                } else {
                    val quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    decodeString(
                        charArrayOf(),
                        7 - KeyEvent.getDeadChar(0, 0),
                        ((if (quartSec > 0.0) 1 else if (quartSec == 0.0) 0 else -1) + 37).toByte(),
                        indexMethodName
                    )
                }
                Enum::class.java.getMethod(indexMethodName[0] as String).invoke(segmentType) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Index i reads case i + 1, and cases 22 to 26 allow the move. So an index of 21
            // returns true, 26 reads case 27 and returns false, and an index outside the table
            // throws ArrayIndexOutOfBoundsException.
            when (switchMapping[index]) {
                22, 23, 24, 25, 26 -> return allowed
            }
            allowed = false
        }
        return allowed
    }

    override fun getAppDocumentDefaultVersion(appDocumentType: AppDocumentType): String {
        // Only terms and conditions get a locally decoded version; every other document type uses
        // its own defaultVersion. For terms and conditions, the counter parity chooses between two
        // argument sets for the decoder.
        var step = flowStep + 87
        flowState = step % 128
        val version: String
        if (appDocumentType is AppDocumentType.TermsAndConditions) {
            step = flowState + 125
            flowStep = step % 128
            val decoded = arrayOfNulls<Any>(1)
            if (step % 2 == 0) {
                decodeChars(
                    0 / TextUtils.lastIndexOf("", ',', 1),
                    4 - View.getDefaultSize(0, 1),
                    (Color.alpha(0) * 52107).toChar(),
                    decoded
                )
            } else {
                decodeChars(
                    TextUtils.lastIndexOf("", '0', 0) + 1,
                    View.getDefaultSize(0, 0) + 3,
                    (Color.alpha(0) + 52107).toChar(),
                    decoded
                )
            }
            version = (decoded[0] as String).intern()
        } else {
            version = appDocumentType.defaultVersion
        }
        return version
    }

    /**
     * Returns a [PercentageWithdrawFee] built from 0.7 and 25.0.
     */
    fun getWithdrawFeeMethod(): PercentageWithdrawFee {
        val fee = PercentageWithdrawFee(0.7, 25.0)
        val step = flowState + 93
        flowStep = step % 128
        return fee
    }

    /**
     * Constant answers begin here. The counter updates beside each return never influence the
     * result, and none of these answers reads login state, so they are the same before and after
     * setLoginConfig.
     */
    override fun shouldEnabledOfflineMode(): Boolean {
        val next = secondaryCounter + 121
        primaryCounter = next % 128
        return true
    }

    /**
     * The language icon is on, and showLanguagePickerInLogin below also answers true, so both
     * places offer a language choice.
     */
    override fun showLanguageIcon(): Boolean {
        val next = secondaryCounter + 35
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 63
        secondaryCounter = following % 128
        return true
    }

    /**
     * Pagination is on; the page size itself is chosen separately by getPaymentListPaginationSize.
     */
    override fun showPaymentsListWithPagination(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 69) % 128
        val following = current + 59
        primaryCounter = following % 128
        return true
    }

    override fun isReceiptQrCodeScanningEnabled(): Boolean {
        val current = primaryCounter
        secondaryCounter = (current + 93) % 128
        val following = current + 85
        secondaryCounter = following % 128
        return true
    }

    override fun showLanguagePickerInLogin(): Boolean {
        val next = primaryCounter + 45
        val stored = next % 128
        secondaryCounter = stored
        val following = stored + 97
        primaryCounter = following % 128
        return true
    }

    override fun shouldShowFlags(): Boolean {
        val current = secondaryCounter
        val next = current + 47
        primaryCounter = next % 128
        val enabled = true
        primaryCounter = (current + 105) % 128
        return enabled
    }

    override fun miniAppTranslationsEnabled(): Boolean {
        val next = secondaryCounter + 29
        primaryCounter = next % 128
        return true
    }

    override fun isOverdrawEnabled(): Boolean {
        val current = secondaryCounter
        val next = current + 27
        primaryCounter = next % 128
        val enabled = true
        primaryCounter = (current + 59) % 128
        return enabled
    }

    override fun isSendAgainEnabled(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 15) % 128
        primaryCounter = (current + 45) % 128
        return true
    }

    override fun isMerchantSellFuelLocalFeatureEnabled(): Boolean {
        val next = secondaryCounter + 45
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 21
        secondaryCounter = following % 128
        return true
    }

    /**
     * Reversal is off. isTransactionReversalUsingPin keeps its own constant true and does not read
     * this answer.
     */
    override fun isTransactionReversalEnabled(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 23) % 128
        val following = current + 107
        primaryCounter = following % 128
        return false
    }

    override fun isTransactionReversalUsingPin(): Boolean {
        val next = secondaryCounter + 69
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 23
        secondaryCounter = following % 128
        return true
    }

    /**
     * The notification settings screen is off, while showNotificationsIndicator answers true;
     * these are separate switches.
     */
    override fun isNotificationsSettingsEnabled(): Boolean {
        val next = secondaryCounter + 77
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 29
        secondaryCounter = following % 128
        return false
    }

    /**
     * B2B reversal is off, matching isTransactionReversalEnabled, though each is its own constant.
     */
    override fun isTransactionReversalB2BEnabled(): Boolean {
        val next = primaryCounter + 65
        secondaryCounter = next % 128
        return false
    }

    val isTermLoansEnabled: Boolean
        get() {
            // Term loans are off. This property is not an override, so only code that holds this
            // class type can read it.
            val next = primaryCounter + 19
            val stored = next % 128
            secondaryCounter = stored
            primaryCounter = (stored + 47) % 128
            return false
        }

    /**
     * No store number is asked for when withdrawing at an agent, whereas
     * isBusinessWithdrawalStoreNumberRequired answers true.
     */
    fun isWithdrawAtAgentStoreNumberRequired(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 103) % 128
        val following = current + 89
        primaryCounter = following % 128
        return false
    }

    override val isVehicleConfigurationsSyncEnabled: Boolean
        get() {
            // Vehicle configuration sync is on, independently of the MANAGE_CARS check in
            // isManageVehicleEnabled.
            val current = secondaryCounter
            primaryCounter = (current + 105) % 128
            primaryCounter = (current + 61) % 128
            return true
        }

    override fun isWithdrawToBankDisclaimerEnabled(): Boolean {
        val next = primaryCounter + 5
        val stored = next % 128
        secondaryCounter = stored
        primaryCounter = (stored + 113) % 128
        return true
    }

    override fun isWithdrawToBankFromAllStoresLocalFeatureEnabled(): Boolean {
        val next = secondaryCounter + 61
        primaryCounter = next % 128
        return true
    }

    /**
     * A minimum amount applies at agents; the amount itself is getWithdrawAtAgentMinimumLimit,
     * which is 100.
     */
    override fun hasWithdrawAtAgentMinimumAmount(): Boolean {
        val next = secondaryCounter + 15
        var stored = next % 128
        primaryCounter = stored
        val enabled = true
        stored += 3
        secondaryCounter = stored % 128
        return enabled
    }

    val shouldShowInitialPinSetupInPinReset: Boolean
        get() {
            // A plain false with no counter update, unlike most of the switches around it.
            return false
        }

    /**
     * Pay with M-Pesa is on. The favourite tab for it still depends on the features received at
     * login, as built in setLoginConfig.
     */
    override fun isPayWithMpesaEnabled(): Boolean {
        val current = primaryCounter
        secondaryCounter = (current + 13) % 128
        secondaryCounter = (current + 63) % 128
        return true
    }

    override fun isSellPackageLocalFeatureEnabled(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 107) % 128
        primaryCounter = (current + 119) % 128
        return true
    }

    /**
     * Payment groups sync and the local payment groups switch below both answer true.
     */
    override fun isPaymentGroupsSyncEnabled(): Boolean {
        val next = secondaryCounter + 115
        val stored = next % 128
        primaryCounter = stored
        secondaryCounter = (stored + 17) % 128
        return true
    }

    override fun isPaymentGroupsLocalFeatureEnabled(): Boolean {
        val next = primaryCounter + 79
        val stored = next % 128
        secondaryCounter = stored
        val following = stored + 95
        primaryCounter = following % 128
        return true
    }

    /**
     * One-time pay-fuel payments are on, separately from isPayFuelEnabled.
     */
    override fun isPayFuelOneTimePaymentLocalFeatureEnabled(): Boolean {
        val next = secondaryCounter + 53
        primaryCounter = next % 128
        return true
    }

    /**
     * Always true here, which makes isPayFuelEnabled depend only on the PAY_FUEL feature.
     */
    override fun isPayFuelLocalFeatureEnabled(): Boolean {
        val current = primaryCounter
        secondaryCounter = (current + 85) % 128
        secondaryCounter = (current + 5) % 128
        return true
    }

    val isPostTransactionActionsEnabled: Boolean
        get() {
            // Post-transaction actions are on; this is not an override, so it is reached only
            // through this class type.
            val current = primaryCounter
            secondaryCounter = (current + 115) % 128
            val following = current + 1
            secondaryCounter = following % 128
            return true
        }

    /**
     * The offline mode feature is on, as is shouldEnabledOfflineMode above; the two are separate
     * constants.
     */
    override fun isOfflineModeFeatureEnabled(): Boolean {
        val next = secondaryCounter + 43
        var stored = next % 128
        primaryCounter = stored
        val enabled = true
        stored += 53
        secondaryCounter = stored % 128
        return enabled
    }

    /**
     * My Spend is off locally, whatever the server's feature list says for it.
     */
    override fun isMySpendLocalFeatureEnabled(): Boolean {
        val next = primaryCounter + 77
        val stored = next % 128
        secondaryCounter = stored
        primaryCounter = (stored + 123) % 128
        return false
    }

    /**
     * Dark mode is not supported in this configuration.
     */
    override fun isDarkModeSupported(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 9) % 128
        val following = current + 61
        primaryCounter = following % 128
        return false
    }

    /**
     * Currency text is not forced to capitals.
     */
    override fun isCurrencyAllCaps(): Boolean {
        val next = primaryCounter + 123
        var stored = next % 128
        secondaryCounter = stored
        val enabled = false
        stored += 81
        primaryCounter = stored % 128
        return enabled
    }

    val getWithdrawAtAgentMinimumLimit: Int
        get() {
            // The minimum amount at agents is the plain number 100, with no counter update.
            return 100
        }

    /**
     * Together with getSimReplacementSimCardNumberMaximumLimit, which gives 20, this sets the
     * bounds 10 and 20 for the SIM card number.
     */
    override fun getSimReplacementSimCardNumberMinimumLimit(): Int {
        val next = secondaryCounter + 39
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 95
        secondaryCounter = following % 128
        return 10
    }

    val showNotificationsIndicator: Boolean
        get() {
            // The notification indicator is shown, even though isNotificationsSettingsEnabled is
            // false.
            return true
        }

    /**
     * The Hakikisha switch is on, as a constant.
     */
    override fun isHakikishaEnabled(): Boolean {
        val next = secondaryCounter + 103
        val stored = next % 128
        primaryCounter = stored
        secondaryCounter = (stored + 11) % 128
        return true
    }

    val isBIReportingEnabled: Boolean
        get() {
            // BI reporting is on; this is a plain property, not an override.
            val current = secondaryCounter
            val next = current + 77
            primaryCounter = next % 128
            val enabled = true
            primaryCounter = (current + 101) % 128
            return enabled
        }

    val isCashierModeEnabled: Boolean
        get() {
            // Cashier mode itself is on, while its login feature, assigning to others and
            // assign-and-remove all answer false below.
            val next = secondaryCounter + 125
            primaryCounter = next % 128
            return true
        }

    override fun isCashierModeLoginFeatureEnabled(): Boolean {
        val next = primaryCounter + 91
        val stored = next % 128
        secondaryCounter = stored
        primaryCounter = (stored + 45) % 128
        return false
    }

    override val isCashierModeAssignToOthersEnabled: Boolean
        get() {
            val next = secondaryCounter + 33
            val stored = next % 128
            primaryCounter = stored
            secondaryCounter = (stored + 79) % 128
            return false
        }

    override fun isCashierModeAssignAndRemoveEnabled(): Boolean {
        val next = secondaryCounter + 71
        val stored = next % 128
        primaryCounter = stored
        secondaryCounter = (stored + 75) % 128
        return false
    }

    /**
     * Custom month naming is on.
     */
    override fun isCustomMonthNamingEnabled(): Boolean {
        val next = primaryCounter + 25
        var stored = next % 128
        secondaryCounter = stored
        val enabled = true
        stored += 53
        primaryCounter = stored % 128
        return enabled
    }

    val showTipsInReceipt: Boolean
        get() {
            // Tips are not shown on receipts.
            return false
        }

    /**
     * A store number is required for business withdrawals, whereas
     * isWithdrawAtAgentStoreNumberRequired answers false.
     */
    override fun isBusinessWithdrawalStoreNumberRequired(): Boolean {
        val next = primaryCounter + 119
        secondaryCounter = next % 128
        return true
    }

    val isApplicationMonitoringEnabled: Boolean
        get() {
            // Application monitoring is off.
            val next = secondaryCounter + 11
            primaryCounter = next % 128
            return false
        }

    /**
     * Automatic settlements are on locally.
     */
    override fun isAutomaticSettlementsLocalFeatureEnabled(): Boolean {
        val next = secondaryCounter + 49
        primaryCounter = next % 128
        return true
    }

    /**
     * SIM replacement is on locally; its card number type and length bounds are given by the
     * methods above and below.
     */
    override fun isSimReplacementLocalFeatureEnabled(): Boolean {
        val next = secondaryCounter + 107
        val stored = next % 128
        primaryCounter = stored
        val following = stored + 71
        secondaryCounter = following % 128
        return true
    }

    /**
     * Customer registration is on locally; the API version it uses comes from
     * getRegisterCustomerApiVersion.
     */
    override fun isRegisterCustomerLocalFeatureEnabled(): Boolean {
        val next = primaryCounter + 15
        val stored = next % 128
        secondaryCounter = stored
        val following = stored + 7
        primaryCounter = following % 128
        return true
    }

    val isRegisterBusinessEnabled: Boolean
        get() {
            // Business registration is on; this is a plain property, not an override.
            val next = primaryCounter + 97
            var stored = next % 128
            secondaryCounter = stored
            val enabled = true
            stored += 89
            primaryCounter = stored % 128
            return enabled
        }

    /**
     * Child store statements are on locally.
     */
    override fun isChildStoreStatementsLocalFeatureEnabled(): Boolean {
        val current = secondaryCounter
        primaryCounter = (current + 125) % 128
        primaryCounter = (current + 121) % 128
        return true
    }

    /**
     * MSISDN values are validated with a regular expression; the pattern itself is not defined in
     * this class.
     */
    override fun validateMsisdnWithRegex(): Boolean {
        val current = primaryCounter
        secondaryCounter = (current + 119) % 128
        secondaryCounter = (current + 117) % 128
        return true
    }

    /**
     * Upper bound of 20, paired with the minimum of 10 above.
     */
    override fun getSimReplacementSimCardNumberMaximumLimit(): Int {
        branchState = (branchSeed + 123) % 128
        branchSeed = (branchState + 49) % 128
        return 20
    }

    /**
     * Returns -2 as the result code when pay with M-Pesa closes.
     */
    override fun getPayWithMpesaCloseResultCode(): Int {
        val seed = branchSeed
        branchState = (seed + 71) % 128
        branchState = (seed + 33) % 128
        return -2
    }

    /**
     * Operator initials are limited to 3 characters.
     */
    override fun getOperatorInitialsMaxChars(): Int {
        branchState = (branchSeed + 73) % 128
        branchSeed = (branchState + 105) % 128
        return 3
    }

    /**
     * The minimum and maximum voucher lengths are both 4, so only a 4-character voucher satisfies
     * both.
     */
    override val giveCashMinVoucherLength: Int
        get() {
            val next = branchSeed + 81
            branchState = next % 128
            return 4
        }

    override val giveCashMaxVoucherLength: Int
        get() {
            val seed = branchSeed
            branchState = (seed + 79) % 128
            val next = seed + 99
            branchState = next % 128
            return 4
        }

    /**
     * Waiting for login is enabled; the value is constant.
     */
    override fun enableWaitForLogin(): Boolean {
        val next = branchState + 7
        var state = next % 128
        branchSeed = state
        val result = true
        state += 117
        branchState = state % 128
        return result
    }

    companion object {
        /**
         * decodeCounter and decodeState are updated inside decodeString, but they do not affect
         * the text it produces.
         */
        private var decodeCounter: Int = 0
        private var decodeState: Int = 1
        /**
         * Filled by initCharTable the first time decodeString runs. Because it is lateinit,
         * reading it earlier throws UninitializedPropertyAccessException, which is why
         * decodeString checks isInitialized first.
         */
        private lateinit var encodedChars: CharArray
        /**
         * Passed to the combining helper for every character. initCharTable sets it together with
         * the table, so decoded text depends on both coming from the same initialization.
         */
        private var decodeKey: Long = 0L
        private val primaryBytes = byteArrayOf()
        private val primarySeed: Int = 237
        private val secondaryBytes = byteArrayOf()
        private val secondarySeed: Int = 59
        private var opaqueCounter: Int = 0
        private var opaqueState: Int = 1

        init {
            // The decoder's character table is loaded on the first decode (initCharTable): its
            // text is hidden, so a hidden string stops there and the rest of the class works.
            initKeyChars()
            // The results of these framework calls are discarded and do not affect any field set
            // here.
            ViewConfiguration.getMaximumDrawingCacheSize()
            ViewConfiguration.getScrollFriction()
            TextUtils.indexOf("", "")
            val next = opaqueCounter + 63
            opaqueState = next % 128
        }

        /**
         * Only args is used: extra, mode and flags are ignored. Callers that pass
         * System.currentTimeMillis() therefore get the same result as with any other value.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, extra: Int, mode: Int, flags: Int): Any? {
            return dispatchEntry(args)
        }

        private fun dispatchEntry(args: Array<Any?>): Any? = filterMoveMoneyFeatures(args)

        // Decodes `length` characters of the encoded table starting at `offset` through reflectively loaded helpers.
        private fun decodeString(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            // Initialization happens here rather than in the companion init, so the table is built
            // only when a string is first decoded.
            if (!::encodedChars.isInitialized) {
                initCharTable()
            }
            // In both loops, cursor.index changes only by passing the cursor to the helper cached
            // under -1013946521, so whether the loops end depends on that helper advancing it.
            val cursor = DecodeCursor()
            val values = LongArray(length)
            cursor.index = 0
            val first = decodeCounter + 89
            decodeState = first % 128
            while (cursor.index < length) {
                val position = cursor.index
                // Reads encodedChars[offset] through encodedChars[offset + length - 1]. A slice
                // past the end of the table throws ArrayIndexOutOfBoundsException, and a length of
                // 0 yields an empty string.
                val encoded = encodedChars[offset + cursor.index]
                val mapped = try {
                    // Each helper is looked up once per process: its Method is cached in
                    // ReflectionCache under a fixed numeric id and reused for later characters and
                    // later strings.
                    var method = ReflectionCache.methodCache.get(-557190452)
                    if (method == null) {
                        val classKey = View.MeasureSpec.getSize(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        method = (ReflectionCache.loadClass(
                            classKey,
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 54,
                            61269 - AndroidCharacter.getMirror('0').code,
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ReflectionCache.methodCache.put(-557190452, method)
                    }
                    (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val index = cursor.index.toLong()
                val currentKey = decodeKey
                val transformed = try {
                    var method = ReflectionCache.methodCache.get(-1442191299)
                    if (method == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        method = (ReflectionCache.loadClass(
                            (elapsedRealtimeNanos.compareTo(0L) + 7714).toChar(),
                            54 - globalActionKeyTimeout.compareTo(0L),
                            Process.getGidForName("") + 77928,
                        ) as Class<*>).getMethod(
                            "",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        ReflectionCache.methodCache.put(-1442191299, method)
                    }
                    (method as Method).invoke(null, mapped, index, currentKey, key.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The stored value comes from a helper that receives the mapped character, its
                // position, the table key and the per-call key, so position and key both feed into
                // each output character.
                values[position] = transformed
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33201).toChar(),
                            70 - KeyEvent.getModifierMetaStateMask().toByte(),
                            61958 - (Process.myPid() shr 22),
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val chars = CharArray(length)
            cursor.index = 0
            val second = decodeCounter + 5
            decodeState = second % 128
            while (cursor.index < length) {
                // Narrowing keeps the low 16 bits. For example, a value of 0x10041 becomes Int
                // 65601 and then Char 0x0041, which is 'A'.
                chars[cursor.index] = values[cursor.index].toInt().toChar()
                try {
                    var method = ReflectionCache.methodCache.get(-1013946521)
                    if (method == null) {
                        method = (ReflectionCache.loadClass(
                            (33201 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                            KeyEvent.getDeadChar(0, 0) + 71,
                            View.resolveSize(0, 0) + 61958,
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methodCache.put(-1013946521, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The text is handed back through out[0] rather than returned, and callers cast it to
            // String.
            out[0] = String(chars)
        }

        // Counters of the opaque predicates of the obfuscation (see getKoin).
        private var flowKey = 0L
        /**
         * These are companion fields, so every instance and thread updates the same counters. They
         * are read only to compute further counter values and in the parity tests that choose
         * between argument sets.
         */
        private var flowCounter = 0
        private var flowSeed = 0
        private var branchCounter: Int = 0
        private var branchState: Int = 0
        private var flowState = 0
        private var flowStep = 0
        private var primaryCounter = 0
        private var secondaryCounter = 0
        private var branchSeed: Int = 0

        private var cachedValue: Long = 0L
        private var encodedText: CharArray? = null
        private var textKey: Long = 0L
        private var charTable: CharArray? = null
        private var keyChars: CharArray? = null
        private var keyChar = '\u0000'
        private val stringBytes: ByteArray = byteArrayOf()
        private val emptyBytes: ByteArray = byteArrayOf()
        private lateinit var stackFrameChars: CharArray
        private var keySeed: Long = 0L
        private val encodedBytesB: ByteArray = byteArrayOf()

        // Drops MOVE_MONEY when none of its sub-features is present and enabled.
        @Suppress("UNCHECKED_CAST")
        private fun filterMoveMoneyFeatures(args: Array<Any?>): Any {
            // Works on a mutable copy, so the caller's list is never changed. A list without
            // MOVE_MONEY comes back as an equal copy.
            val mMFeatures = args[0] as List<Feature>
            return mMFeatures.toMutableList().apply {
                val mainFeature = find { it.name == FeatureType.MOVE_MONEY }
                mainFeature?.let {
                    val moveMoneyFeatures = listOf(
                        FeatureType.MOVE_MONEY_FLOAT_TO_WORKING,
                        FeatureType.MOVE_MONEY_WORKING_TO_FLOAT,
                        FeatureType.MOVE_MONEY_MERCHANT_TO_FLOAT,
                        FeatureType.MOVE_MONEY_WORKING_TO_MERCHANT
                    )

                    // MOVE_MONEY's own enabled flag does not matter; only the sub-features count.
                    // Example: [MOVE_MONEY, MOVE_MONEY_WORKING_TO_FLOAT disabled] loses
                    // MOVE_MONEY, while the same list with that sub-feature enabled keeps both.
                    val hasOtherTypes = any {
                        it.name in moveMoneyFeatures && it.enabled
                    }
                    if (!hasOtherTypes) {
                        // find returned the first match, and remove drops that first equal
                        // element, so a second MOVE_MONEY entry would remain.
                        remove(mainFeature)
                    }

                }
            }
        }

        /**
         * Initializes [keyChars] and [keyChar].
         */
        @JvmStatic
        internal fun initKeyChars() {
            keyChars = charArrayOf()
            keyChar = '\u67df'
        }

        // The shared character table and its key, filled from an encoded string.
        @JvmStatic
        internal fun initCharTable() {
            // Each pair of ISO-8859-1 bytes becomes one char, high byte first, because ByteBuffer
            // is big-endian by default; for example, the bytes 0x00 and 0x41 give 'A'. Exactly
            // 1545 chars are copied, and decodeKey is set only after the table has been stored.
            try {
                val encoded = ""
                val table = CharArray(1545)
                val bb = ByteBuffer.wrap(encoded.toByteArray(charset("ISO-8859-1")))
                val cb = bb.asCharBuffer()
                cb.get(table, 0, table.size)
                encodedChars = table
                decodeKey = -1250064890044628468L
            } catch (t: Throwable) {
                // rethrow throws t itself, so the caller receives the original exception type,
                // checked or not; the throw written here is never reached.
                throw rethrow<RuntimeException>(t)
            }
        }

        // The obfuscation runtime's other string decoders: their tables are not in the source.
        private fun decodeString(encoded: CharArray, length: Int, key: Byte, out: Array<Any?>) {
            throw RuntimeStandIn.hiddenDecoder("SFCOrgConfigurationRepository.decodeString")
        }

        private fun decodeChars(offset: Int, length: Int, key: Char, out: Array<Any?>) {
            throw RuntimeStandIn.hiddenDecoder("SFCOrgConfigurationRepository.decodeChars")
        }

        /**
         * Delegates to [dispatch] with this list as its only argument.
         */
        @Suppress("UNCHECKED_CAST")
        private fun List<Feature>.utilityPaymentFeatures(): List<Feature> {
            return dispatch(arrayOf(this), -1865459753, 1865459753, System.currentTimeMillis().toInt()) as List<Feature>
        }

        private fun decodeStringD(s: Short, b: Byte, c: Int, values: Array<Any?>) {
            // Writes count + 6 bytes, where count is 19 times c. Generation starts at 118 - 33s,
            // reads the table from index 28 - 24b on, and each further byte is the previous byte
            // plus the table entry minus 4. Example: start 118 with entries 10 and 6 gives 118,
            // 124, 126. A negative length throws NegativeArraySizeException.
            val count = c * 19
            var v = 118 - (s * 33)
            var k = 27 - (b * 24)
            val pValues = encodedBytesB
            val pString = ByteArray(count + 6)
            val last = count + 5
            var i2 = 0
            if (pValues == null) {
                v = last + v - 4
            }
            while (true) {
                k++
                pString[i2] = v.toByte()
                if (i2 == last) {
                    // ISO-8859-1 maps every byte to the char with the same code, so the string has
                    // one char per generated byte.
                    values[0] = String(pString, Charsets.ISO_8859_1)
                    return
                }
                i2++
                v = v + pValues[k] - 4
            }
        }

        private fun decodeStringG(b: Byte, b2: Byte, i2: Short, values: Array<Any?>) {
            // Generation starts at 65 + 40b and produces 74 - 53b2 bytes, reading the table from
            // index 20 * i2 + 4 on. Each further byte is the previous byte plus the entry plus 1;
            // for example, b2 of 1 gives 21 bytes, and start 65 with entry 2 gives 65, 68.
            var v = 65 + (b * 40)
            val pValues = emptyBytes
            val length = 74 - (b2 * 53)
            var k = i2 * 20 + 4
            val pString = ByteArray(length)
            var i = 0
            if (pValues == null) {
                v = k + v + 1
                k++
            }
            while (true) {
                val j = i + 1
                pString[i] = v.toByte()
                if (j == length) {
                    values[0] = String(pString, Charsets.ISO_8859_1)
                    return
                }
                val b3 = pValues[k]
                k++
                v = v + b3 + 1
                i = j
            }
        }

        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            // The cast to T is unchecked and erased at run time, so the throwable is thrown as it
            // is, even a checked exception. The declared RuntimeException return type lets callers
            // write throw rethrow(t).
            throw thrown as T
        }
    }

    /**
     * The `when` table over [EtUserSegmentType] (by ordinal, the case number of each segment).
     * The obfuscated build's copy of the compiler-made WhenMappings; kotlinc makes that class itself,
     * so the copy stands under its own name.
     */
    private object SegmentTypeWhenMappings {
        /**
         * Built once, when the object is first accessed: entry i holds i + 1, and the size equals
         * the number of segment constants. For example, entry 8 holds case 9, and an index at or
         * past the size throws ArrayIndexOutOfBoundsException.
         */
        @JvmField
        val enumSwitchMapping0: IntArray = IntArray(EtUserSegmentType.values().size) { it + 1 }
    }

    object StringDecoder {
        private var encodedChars: CharArray? = null
        private var charKey: Long = 0L

        // Decodes `length` characters of the encoded table starting at `offset` into result[0],
        // using helper methods resolved by reflection and cached by id.
        @JvmStatic
        private fun decode(length: Int, offset: Int, key: Char, result: Array<Any?>) {
            val state = DecoderState()
            val values = LongArray(length)
            state.index = 0
            val chars: CharArray
            try {
                while (state.index < length) {
                    val position = state.index
                    // The !! throws NullPointerException until initialize has filled encodedChars,
                    // so initialize must run before any decode.
                    val encodedChar = encodedChars!![offset + state.index]

                    var mapMethod: Any? = DecoderRuntime.methodCache.get(-557190452)
                    if (mapMethod == null) {
                        mapMethod = (DecoderRuntime.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 55,
                            61221 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>).getMethod("d", Int::class.javaPrimitiveType)
                        DecoderRuntime.methodCache.put(-557190452, mapMethod)
                    }
                    // The helpers are resolved by the names d, e and f and cached in
                    // DecoderRuntime under the same numeric ids that the companion's decodeString
                    // uses with ReflectionCache.
                    val mapped = (mapMethod as Method).invoke(null, encodedChar.code) as Long

                    val index = state.index.toLong()
                    val seed = charKey
                    var combineMethod: Any? = DecoderRuntime.methodCache.get(-1442191299)
                    if (combineMethod == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val classChar = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7715).toChar()
                        val classLength = 53 - View.MeasureSpec.makeMeasureSpec(0, 0)
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        combineMethod = (DecoderRuntime.loadClass(
                            classChar,
                            classLength,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 77927
                        ) as Class<*>).getMethod(
                            "e",
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        DecoderRuntime.methodCache.put(-1442191299, combineMethod)
                    }
                    values[position] = (combineMethod as Method).invoke(null, mapped, index, seed, key.code) as Long

                    var stepMethod: Any? = DecoderRuntime.methodCache.get(-1013946521)
                    if (stepMethod == null) {
                        stepMethod = (DecoderRuntime.loadClass(
                            (ExpandableListView.getPackedPositionType(0L) + 33201).toChar(),
                            71 - TextUtils.getTrimmedLength(""),
                            ExpandableListView.getPackedPositionType(0L) + 61958
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1013946521, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }

                chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    // As in the companion decoder, each Long keeps only its low 16 bits when it is
                    // narrowed to Char.
                    chars[state.index] = values[state.index].toInt().toChar()

                    var stepMethod: Any? = DecoderRuntime.methodCache.get(-1013946521)
                    if (stepMethod == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        stepMethod = (DecoderRuntime.loadClass(
                            (33202 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 71,
                            61957 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>).getMethod("f", Any::class.java, Any::class.java)
                        DecoderRuntime.methodCache.put(-1013946521, stepMethod)
                    }
                    (stepMethod as Method).invoke(null, state, state)
                }
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; rethrow that one when present.
                throw e.cause ?: e
            }
            result[0] = String(chars)
        }

        @JvmStatic
        internal fun initialize() {
            // Sets the seven-char table and its key together; decode reads from offset through
            // offset + length - 1, so any slice must fit within these seven chars.
            encodedChars = charArrayOf('\uaa7e', '\u60e1', '\u3f71', '\uf5fe', '\u8077', '\u5efa', '\u1571')
            charKey = -17797813872468297L
        }
    }
}
