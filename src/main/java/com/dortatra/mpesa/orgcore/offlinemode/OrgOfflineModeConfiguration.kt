/*
 * Supplies the organization app's offline-mode restrictions to the shared offline-mode base class.
 * It lists the quick-action view ids, action types and favorite transaction types that are
 * blocked, and declares that no feature type is disabled. Each property is a getter, so every read
 * builds a fresh list. The quick-action list also depends on the kind of user the configuration
 * repository reports at the time of that read.
 */
package com.dortatra.mpesa.orgcore.offlinemode

import com.obsarix.home.model.ActionType
import com.obsarix.offlinemode.AbstractOfflineModeConfiguration
import com.ixvoza.mpesa.sharedui.R
import com.dortatra.mpesa.commons.model.TransactionType
import com.dortatra.mpesa.orgcore.repository.OrgConfigurationRepository

class OrgOfflineModeConfiguration(
    private val configurations: OrgConfigurationRepository<*>
) :
    AbstractOfflineModeConfiguration() {
    override val quickActionsUnavailable: List<Int>
        get() {
            // Kept mutable so the agent-only entry can be appended below; it is returned as a
            // read-only List.
            val unavailable = mutableListOf(
                R.id.quick_action_withdraw_at_agent_id,
                R.id.quick_action_withdraw_to_bank_id,
                R.id.quick_action_withdraw_to_other_bank_id,
                R.id.quick_action_pay_mobile_number,
                R.id.quick_action_roll_up,
                R.id.quick_action_roll_up_all_stores,
                R.id.quick_action_roll_up_one_store,
                R.id.quick_action_roll_up_store_level,
                R.id.quick_action_biashara_dashboard_id,
                R.id.quick_action_other_export_id,
                R.id.quick_action_business_deposit_id,
                R.id.quick_action_business_withdrawal_id,
                R.id.quick_action_term_loans_id,
                R.id.quick_action_give_cash_id,
                R.id.quick_action_move_money_id,
                R.id.quick_action_float_administration_id,
                R.id.quick_action_sim_replacement_id,
                R.id.quick_action_pay_to_many_id,
                R.id.action_payment_links_dashboard_id,
                R.id.quick_action_deposit_to_customer_id,
                R.id.transaction_action_assign_self,
                R.id.transaction_action_assign_to_other,
                R.id.transaction_action_remove_self,
                R.id.transaction_action_reverse_transaction_id
            )
            // Airtime is blocked only for agent users. For example, an agent user gets every id
            // listed above plus the airtime id, while any other user gets only the listed ids.
            if (configurations.isAgentUser()) {
                unavailable.add(R.id.quick_action_airtime_id)
            }
            return unavailable
        }

    override val actionTypeUnavailable: List<ActionType>
        get() = listOf(ActionType.CHANGE_PIN, ActionType.TRANSACTIONS_NOTIFICATIONS, ActionType.SIM_REPLACEMENT)

    /**
     * Empty, so no FeatureType is turned off by this configuration.
     */
    override val disabledFeatures: List<FeatureType>
        get() = listOf()

    /**
     * Adding favorites is blocked only for buy-goods and pay-bill transactions.
     */
    override val disabledAddFavoriteTransactionTypes: List<TransactionType>
        get() = listOf(TransactionType.BUY_GOODS, TransactionType.PAY_BILL)
}
