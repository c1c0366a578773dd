package com.pelravik.mpesa.orgapp.repository

import com.pelravik.mpesa.ethiopiacore.transactions.utilitypayments.UtilityPaymentsTransactionsRulesProvider
import org.koin.core.component.KoinComponent

class SFCOrgConfigurationRepository(
    private val rulesProvider: UtilityPaymentsTransactionsRulesProvider
) : SFCOrgBaseConfigurationRepository(), KoinComponent {
    companion object {
        /**
         * Kept in the companion, so every instance of this repository shares one value.
         */
        private var cachedValue: Long = 0L
    }

    /**
     * Stays null until assigned.
     */
    private var userSegmentType: EtUserSegmentType? = null
}
