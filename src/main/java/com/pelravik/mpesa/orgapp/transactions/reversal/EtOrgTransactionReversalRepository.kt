/*
 * Decides which listed transactions may be reversed, overriding the check in the core reversal
 * repository. A transaction qualifies only if three things hold: its reason type is in one of two
 * fixed lists, its direction matches that list, and the matching configuration flag is on.
 */
package com.pelravik.mpesa.orgapp.transactions.reversal

import com.obsarix.home.model.TransactionInfo
import com.dortatra.mpesa.orgapi.IOrgApiLayer
import com.dortatra.mpesa.orgcore.pin.OrgPinProvider
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository
import com.dortatra.mpesa.orgcore.session.OrgSessionRepository
import com.dortatra.mpesa.orgcore.transactions.reversal.OrgTransactionReversalRepository

class EtOrgTransactionReversalRepository(
    orgApiLayer: IOrgApiLayer,
    sessionRepository: OrgSessionRepository,
    private val configurationRepository: OrgConfigurationRepository<*>,
    pinProvider: OrgPinProvider
) : OrgTransactionReversalRepository(orgApiLayer, sessionRepository, configurationRepository, pinProvider) {

    /**
     * Merchant-to-customer reason types qualify only when money went out and B2C reversal is
     * enabled. Merchant and buy-goods payment types qualify only when money came in and C2B
     * reversal is enabled. Reason types are matched as exact strings, so any other spelling or
     * casing returns false.
     */
    override fun isTransactionReversible(transactionInfo: TransactionInfo): Boolean {
        return when (transactionInfo.reasonType) {
            "Merchant to Customer Payment with OD", "Merchant to Customer Payment via USSD", "Merchant Payment To Customer Via Web", "Merchant to Customer Payment via API", "Merchant to Customer Payment" ->
                transactionInfo.direction.isMoneyOut() && configurationRepository.isTransactionReversalB2CEnabled()
            "Pay Merchant", "Pay Merchant with OD via STK", "Merchant to Merchant Payment via USSD",
            "Pay Merchant Online Mini App", "Merchant to Merchant Payment", "Merchant to Merchant Payment via API",
            "FSI to Merchant via API", "FSI to Merchant via WEB",
            "Merchant Withdraw at Agent Till", "Merchant Payment To Merchant Via Web", "Merchant to Merchant Payment with OD",
            "Business Buy Goods via API", "Business Buy Goods via WEB", "Pay Merchant via WEB",
            "Pay Merchant with OD online", "Pay Merchant Online", "Merchant Withdraw at Agent Till with OD",
            "Micro SME Customer Pay Merchant via API" ->
                transactionInfo.direction.isMoneyIn() && configurationRepository.isTransactionReversalC2BEnabled()
            else -> false
        }
    }
}
