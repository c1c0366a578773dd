package com.pelravik.mpesa.orgapp.repository

import android.os.SystemClock
import android.view.ViewConfiguration
import com.obsarix.shared.extensions.isNotNullOrBlank
import com.pelravik.mpesa.orgapp.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.commons.model.login.AvailableFeatures
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FavoriteTab
import com.dortatra.mpesa.commons.model.login.Feature
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.commons.model.login.SegmentActions
import com.dortatra.mpesa.orgcore.login.model.OperatorType
import org.koin.core.component.KoinComponent

open class SFCOrgConfigurationRepository : SFCOrgBaseConfigurationRepository(), KoinComponent {

    private lateinit var userSegmentType: EtUserSegmentType

    private val lazyValue: Lazy<Any?>

    override fun setLoginConfig(availableFeatures: AvailableFeatures, selectedProfile: String?) {
        val injectedUserSegment = configurationManager.injectedUserSegment.takeIf { it.isNotNullOrBlank() }
        val userSegment = injectedUserSegment ?: availableFeatures.userSegment
        userSegmentType = try {
            EtUserSegmentType.valueOf(userSegment!!)
        } catch (e: Exception) {
            EtUserSegmentType.UNDEFINED
        }

        val profileFeatures = mutableMapOf<String, SegmentActions>()
        if (injectedUserSegment != null) {
            val operatorType = OperatorType.from(selectedProfile)
                .takeIf { it in userSegmentType.userProfiles }
                ?: userSegmentType.userProfiles.firstOrNull()
            val currentProfileKey = if (operatorType != null) {
                val next = flowSeed + 9
                flowCounter = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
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
                    throw e.cause ?: e
                }
            } else {
                null
            }
            if (currentProfileKey != null) {
                val next = flowSeed + 11
                flowCounter = next % 128
            }
            userProfileConfiguration.setCurrentUserProfile(currentProfileKey ?: "")

            for (profileType in userSegmentType.userProfiles) {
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
                @Suppress("UNCHECKED_CAST")
                val features = dispatch(
                    arrayOf<Any?>(userSegmentType.getDefaultFeatures(profileType)),
                    -1865459753,
                    1865459753,
                    System.currentTimeMillis().toInt()
                ) as List<Feature>
                val subQuickActions = mutableMapOf<FeatureType, List<FeatureType>>()
                userSegmentType.getDefaultQuickActions(profileType).collectFeatureTypes(subQuickActions)
                val subTransactionActions = mutableMapOf<FeatureType, List<FeatureType>>()
                userSegmentType.getDefaultTransactions(profileType).collectFeatureTypes(subTransactionActions)
                val accountTypes = configurationManager.injectedAccountTypes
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
            userProfileConfiguration.setCurrentUserProfile(
                selectedProfile.takeIf { it in availableFeatures.userProfiles.map { profile -> profile.userProfile } }
                    ?: availableFeatures.userProfiles.firstOrNull()?.userProfile.orEmpty()
            )

            for (profile in availableFeatures.userProfiles) {
                val operatorType = OperatorType.from(selectedProfile)
                val defaultFeatures = profile.features.takeIf { it.isNotEmpty() }
                    ?: userSegmentType.getDefaultFeatures(operatorType)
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
                        if (next % 2 == 0) {
                            feature.enabled
                            83 / 0
                        }
                        /* Check also if disabled locally */
                        if (feature.enabled && isFeatureDisabledLocally(feature.name)) {
                            Feature(feature.name, false)
                        } else {
                            feature
                        }
                    }

                val subQuickActions = mutableMapOf<FeatureType, List<FeatureType>>()
                val quickActions =
                    (profile.quickActions.takeIf { it.isNotEmpty() }?.associate {
                        val (category, quickActions) = it
                        category to quickActions.filter { quickAction ->
                            val next = flowSeed + 97
                            flowCounter = next % 128
                            if (next % 2 != 0) {
                                features.isEmpty()
                                25 / 0
                            }
                            features.any { feature ->
                                (feature.name == quickAction).also { found ->
                                    if (found) {
                                        val nextFound = flowSeed + 59
                                        flowCounter = nextFound % 128
                                        if (nextFound % 2 != 0) {
                                            throw NullPointerException()
                                        }
                                    }
                                }
                            }
                        }
                    }?.filter { (_, v) ->
                        v.isNotEmpty()
                    } ?: userSegmentType.getDefaultQuickActions(operatorType)).collectFeatureTypes(subQuickActions)

                val subTransactionActions = mutableMapOf<FeatureType, List<FeatureType>>()
                val transactions =
                    (profile.transactions.takeIf { it.isNotEmpty() }
                        ?.associate {
                            val (category, quickActions) = it
                            category to quickActions.filter { quickAction ->
                                features.any { feature ->
                                    val next = flowCounter + 17
                                    flowSeed = next % 128
                                    if (next % 2 == 0) {
                                        feature.name
                                        throw NullPointerException()
                                    }
                                    feature.name == quickAction
                                }
                            }
                        }?.also {
                            val next = flowCounter + 59
                            flowSeed = next % 128
                        }?.filter { (_, v) ->
                            v.isNotEmpty()
                        } ?: userSegmentType.getDefaultTransactions(operatorType)).collectFeatureTypes(subTransactionActions)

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
        userProfileConfiguration.setUserProfileFeatures(profileFeatures)

        // Profiles that can sell fuel get the locally enabled sell fuel options as children
        val sellFuelProfileFeatures = mutableMapOf<String, SegmentActions>()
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
                features = value.features.toMutableList().apply {
                    addAll(sellFuelTypes.map { type -> Feature(type, isFeatureEnabled(FeatureType.SELL_FUEL)) })
                }
                subQuickActions[FeatureType.SELL_FUEL] = sellFuelTypes
                subTransactionActions[FeatureType.SELL_FUEL] = sellFuelTypes
            }
            sellFuelProfileFeatures[key] = value.copy(
                features = features,
                subQuickActions = subQuickActions,
                subTransactionActions = subTransactionActions
            )
        }
        userProfileConfiguration.setUserProfileFeatures(sellFuelProfileFeatures)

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
            favoriteTabs[key] = tabs
        }
        userProfileConfiguration.setFavoriteTabs(favoriteTabs)
    }

    companion object {
        // Control-flow counters
        private var flowKey = 0L
        private var flowCounter = 0
        private var flowSeed = 0
    }
}
