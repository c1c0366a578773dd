package com.pelravik.mpesa.orgapp.repository

import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.Feature
import com.dortatra.mpesa.commons.model.login.FeatureType
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

open class SFCOrgConfigurationRepository : KoinComponent, SFCOrgBaseConfigurationRepository() {

    private val lazyDependency: Lazy<UtilityPaymentsTransactionsRulesProvider> = inject()

    override val rulesProvider: UtilityPaymentsTransactionsRulesProvider = lazyDependency.value

    private var userSegmentType: EtUserSegmentType? = null

    override val isPrimaryOperator: Boolean


        get() {
            return when (userSegment) {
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

    fun isFinanceOperator() =
        when (userSegment) {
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
        return withdrawFeatures[CategoryName.WITHDRAW]?.let {
            val sortedWithdrawFeatures = it.toMutableList()

            val withdrawFeatureToIndexMap = mapOf(
                FeatureType.WITHDRAW_TO_BANK to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_BANK),
                FeatureType.WITHDRAW_TO_OTHER_BANK to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_OTHER_BANK),
                FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL to sortedWithdrawFeatures.indexOf(FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL)
            )


            val availableBankWithdrawalsMap =
                withdrawFeatureToIndexMap.filterValues { value ->
                    return@filterValues value != -1
                }

            if (availableBankWithdrawalsMap.size > 1) {

                availableBankWithdrawalsMap.keys.forEach {
                    sortedWithdrawFeatures.remove(it)
                }

                val firstAvailableBankFeatureIndex =
                    availableBankWithdrawalsMap.values.minOf { it }
                sortedWithdrawFeatures.add(
                    firstAvailableBankFeatureIndex,
                    FeatureType.SEND_TO_BANK
                )
                subFeatures[FeatureType.SEND_TO_BANK] = availableBankWithdrawalsMap.keys.toList()
            }

            return withdrawFeatures.toMutableMap()
                .apply {
                    put(CategoryName.WITHDRAW, sortedWithdrawFeatures)
                }
        } ?: withdrawFeatures
    }

    // Drops MOVE_MONEY when none of its sub-features is present and enabled.
    private fun filterMoveMoneyFeatures(args: Array<Any?>): Any {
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

                    val hasOtherTypes = any {
                        it.name in moveMoneyFeatures && it.enabled
                    }
                    if (!hasOtherTypes) {
                        remove(mainFeature)
                    }

                }
            }
        }
}
