/*
 * Fills a table of quick actions on top of the shared TransactActionsMapping: the parent supplies
 * a mutable map from enum keys to QuickAction, and construction of this class writes extra entries
 * into it, replacing any the parent held for the same key. Keys come from two enum types,
 * CategoryName and FeatureType, which never compare equal to each other, so a category and a
 * feature with the same constant name are separate entries. Each QuickAction gets a view id, a
 * label, an icon and a color, given either as fixed resources or as values returned by
 * getAttributeId for theme attributes. The injected OrgTransactCategoryNameMapper is read once,
 * during construction, for a single label; afterwards the filled map is reached only through
 * actionsMap.
 */
package com.dortatra.mpesa.orgcore.transactions

import com.obsarix.shared.actions.QuickAction
import com.obsarix.shared.actions.TransactActionsMapping
import com.obsarix.utils.getAttributeId
import com.dortatra.mpesa.commons.model.login.CategoryName
import com.dortatra.mpesa.commons.model.login.FeatureType
import com.dortatra.mpesa.orgcore.R

/**
 * Declared open so it can be subclassed; because the entries are written in init, a subclass
 * already sees them when its own initializers run. categoryNameMapper is kept as a private
 * property but read only for the BUSINESS_SERVICES label.
 */
open class BusinessTransactActionsMapping(
    private val categoryNameMapper: OrgTransactCategoryNameMapper
) : TransactActionsMapping() {

    // Extends the shared actions with the business-specific quick actions.
    override val actionsMap: MutableMap<Enum<*>, QuickAction> = super.actionsMap

    /**
     * This block must stay below the actionsMap declaration. Kotlin runs property initializers and
     * init blocks in source order, so moving it above would write into a map that has not been
     * assigned yet. Each assignment replaces any entry the shared mapping already holds for the
     * same key. It writes through the shared map (the same instance actionsMap returns here): a
     * subclass that overrides actionsMap has not assigned its own property yet while this runs.
     */
    init {
        // The local name shadows the overridden property, so every assignment below resolves
        // through the parent's getter rather than through this class's actionsMap.
        val actionsMap = super.actionsMap
        // Positional arguments keep one order throughout: view id, label, icon, color; some
        // entries name icon or color explicitly instead. Colors come either straight from R.color,
        // as here, or from getAttributeId on an R.attr, as in several entries that follow.
        actionsMap[CategoryName.LOANS] = QuickAction(
            R.id.quick_action_loans_id, R.string.category_loans, R.drawable.quick_action_other_biashara_icon,
            color = R.color.quick_action_credit_color
        )
        actionsMap[CategoryName.NEW_SALE] = QuickAction(
            R.id.quick_action_new_sale_id, R.string.category_newSale, R.drawable.quick_action_new_sale_icon,
            color = R.color.quick_action_new_sale_color
        )
        // Shares its icon and color attribute with FeatureType.ROLL_UP_STORE_LEVEL below but has
        // its own view id and label, so the two stay distinct by id.
        actionsMap[CategoryName.ROLL_UP] = QuickAction(
            R.id.quick_action_roll_up, R.string.category_rollUp, R.drawable.quick_action_roll_up_icon,
            color = getAttributeId(R.attr.quickActionRollUpColor)
        )
        actionsMap[CategoryName.OTHER_OPERATIONS] = QuickAction(
            R.id.quick_action_other_id, R.string.category_otherOperations, R.drawable.quick_action_other_icon,
            color = getAttributeId(R.attr.quickActionOtherColor)
        )
        // Like OTHER_OPERATIONS, BUSINESS_SERVICES, OPERATIONS, SCHEDULED_TRANSACTIONS and
        // CategoryName.GIVE_CASH, this entry uses quick_action_other_icon, so these actions differ
        // only in id, label and color.
        actionsMap[CategoryName.CUSTOMER_SERVICES] = QuickAction(
            R.id.quick_action_customer_services_id, R.string.category_customerServices,
            R.drawable.quick_action_other_icon, R.color.sky_blue
        )
        // The label is the mapper's result for this key instead of a fixed R.string id; the value
        // is taken once while init runs and stored in the QuickAction.
        actionsMap[CategoryName.BUSINESS_SERVICES] = QuickAction(
            R.id.quick_action_business_services_id,
            categoryNameMapper.map(CategoryName.BUSINESS_SERVICES),
            R.drawable.quick_action_other_icon,
            color = getAttributeId(R.attr.quickActionBusinessServicesColor)
        )
        actionsMap[CategoryName.MANAGE_FLOAT] = QuickAction(
            R.id.quick_action_manage_float_id, R.string.category_manageFloat,
            R.drawable.quick_action_manage_float_icon,
            color = getAttributeId(R.attr.quickActionManageFloatColor)
        )
        // FeatureType.BUSINESS_DEPOSIT further down carries the same view id but a different
        // label, icon and color, so a lookup by key returns two different actions for the two enum
        // types.
        actionsMap[CategoryName.BUSINESS_DEPOSIT] = QuickAction(
            R.id.quick_action_business_deposit_id, R.string.category_businessDeposit,
            R.drawable.ic_icons_actions_deposit_to_agent, R.color.reddish_pink
        )
        // Same pairing as above: FeatureType.GIVE_CASH reuses quick_action_give_cash_id and this
        // label, but sets its own icon and color.
        actionsMap[CategoryName.GIVE_CASH] = QuickAction(
            R.id.quick_action_give_cash_id, R.string.category_feature_giveCash,
            R.drawable.quick_action_other_icon, R.color.cool_green
        )
        actionsMap[CategoryName.CUSTOMER_DEPOSIT] = QuickAction(
            R.id.quick_action_deposit, R.string.category_customerDeposit,
            R.drawable.ic_icons_actions_deposit_to_costumer, R.color.sky_blue
        )
        actionsMap[CategoryName.OPERATIONS] = QuickAction(
            R.id.quick_action_operations_id, R.string.category_operations,
            R.drawable.quick_action_other_icon, R.color.cool_green
        )
        // quickActionAutomaticSettlementColor is shared with AUTOMATIC_ROLL_UP and
        // AUTOMATIC_WITHDRAW at the end of the block, so these three take their color from one
        // attribute.
        actionsMap[CategoryName.SCHEDULED_TRANSACTIONS] = QuickAction(
            R.id.quick_action_scheduled_transactions_id, R.string.category_scheduledTransactions,
            R.drawable.quick_action_other_icon,
            color = getAttributeId(R.attr.quickActionAutomaticSettlementColor)
        )
        // Built from exactly the same arguments as the FeatureType.MOVE_MONEY entry, so either key
        // yields an action with the same id, label, icon and color.
        actionsMap[CategoryName.MOVE_MONEY] = QuickAction(
            R.id.quick_action_move_money_id, R.string.category_feature_moveMoney,
            R.drawable.ic_icons_actions_move_money,
            color = getAttributeId(R.attr.quickActionMoveMoneyColor)
        )
        // From here the keys are FeatureType constants; no key, in either enum, is assigned twice
        // in this block, so reordering the assignments would not change the resulting values.
        actionsMap[FeatureType.WITHDRAW_TO_OWNER] = QuickAction(
            R.id.quick_action_withdraw_to_owner_id, R.string.category_feature_withdrawToOwner,
            R.drawable.quick_action_withdraw_to_owner_icon,
            color = getAttributeId(R.attr.quickActionWithdrawToOwnerColor)
        )
        // Icon and color are both theme attributes here and are passed by name; the other-bank
        // entry below follows the same pattern.
        actionsMap[FeatureType.WITHDRAW_TO_BANK] = QuickAction(
            R.id.quick_action_withdraw_to_bank_id, R.string.category_feature_withdrawToBank,
            icon = getAttributeId(R.attr.quickActionWithdrawToBankIcon),
            color = getAttributeId(R.attr.quickActionWithdrawToBankColor)
        )
        actionsMap[FeatureType.WITHDRAW_TO_OTHER_BANK] = QuickAction(
            R.id.quick_action_withdraw_to_other_bank_id, R.string.category_feature_withdrawToOtherBank,
            icon = getAttributeId(R.attr.quickActionWithdrawToOtherBankIcon),
            color = getAttributeId(R.attr.quickActionWithdrawToOtherBankColor)
        )
        actionsMap[FeatureType.WITHDRAW_TO_BANK_HO_LEVEL_ALL] = QuickAction(
            R.id.quick_action_withdraw_to_bank_from_all_stores_id, R.string.category_feature_withdrawToBankFromAllStores,
            R.drawable.quick_action_withdraw_to_bank_from_all_stores_icon,
            color = getAttributeId(R.attr.quickActionWithdrawToBankFromAllStoresColor)
        )
        actionsMap[FeatureType.BUSINESS_WITHDRAWAL] = QuickAction(
            R.id.quick_action_business_withdrawal_id, R.string.category_feature_businessWithdrawal,
            R.drawable.ic_icon_business, R.color.quick_action_withdraw_color
        )
        actionsMap[FeatureType.PAY_TO_MANY] = QuickAction(
            R.id.quick_action_pay_to_many_id, R.string.category_feature_payToMany,
            R.drawable.ic_actions_multiple_operation, R.color.action_pay_to_many_color
        )
        // The only entry whose label goes through getAttributeId; label, icon and color all come
        // from theme attributes rather than fixed resources.
        actionsMap[FeatureType.ROLL_UP_HO_LEVEL_MANUAL] = QuickAction(
            R.id.quick_action_roll_up_one_store, getAttributeId(
                R.attr.quickActionRollUpOneStoreString
            ), icon = getAttributeId(R.attr.quickActionRollUpOneStoreIcon),
            color = getAttributeId(R.attr.quickActionRollUpOneStoreColor)
        )
        actionsMap[FeatureType.ROLL_UP_STORE_LEVEL] = QuickAction(
            R.id.quick_action_roll_up_store_level, R.string.category_feature_rollUp,
            R.drawable.quick_action_roll_up_icon,
            color = getAttributeId(R.attr.quickActionRollUpColor)
        )
        actionsMap[FeatureType.ROLL_UP_HO_LEVEL_ALL] = QuickAction(
            R.id.quick_action_roll_up_all_stores, R.string.category_feature_rollUp_hoLevel_all,
            R.drawable.quick_action_roll_up_all_stores_icon,
            color = getAttributeId(R.attr.quickActionRollUpAllStoresColor)
        )
        actionsMap[FeatureType.REQUEST_STATEMENTS_BY_EMAIL] = QuickAction(
            R.id.quick_action_other_request_statements_id, R.string.category_feature_requestStatements,
            R.drawable.quick_action_other_export_icon,
            color = getAttributeId(R.attr.quickActionRequestStatementsColor)
        )
        actionsMap[FeatureType.CASH_UP_REPORT] = QuickAction(
            R.id.quick_action_cash_up_report_id, R.string.category_feature_cashUpReport,
            R.drawable.quick_action_cash_icon,
            color = getAttributeId(R.attr.quickActionCashUpReportColor)
        )
        actionsMap[FeatureType.CASH] = QuickAction(
            R.id.quick_action_cash_id, R.string.category_feature_cash,
            R.drawable.quick_action_cash_icon, R.color.quick_action_cash_color
        )
        actionsMap[FeatureType.CARD] = QuickAction(
            R.id.quick_action_card_id, R.string.category_feature_card,
            R.drawable.quick_action_card_icon, R.color.quick_action_card_color
        )
        actionsMap[FeatureType.TERM_LOANS] = QuickAction(
            R.id.quick_action_term_loans_id, R.string.category_feature_termLoans,
            R.drawable.quick_action_term_loans_icon, R.color.quick_action_term_loans_color
        )
        actionsMap[FeatureType.PAYMENTS_AREA] = QuickAction(
            R.id.action_payment_links_dashboard_id, R.string.transact_action_payment_link, R.drawable.ic_request_payments,
            color = R.color.coolGreen
        )
        actionsMap[FeatureType.SIM_REPLACEMENT] = QuickAction(
            R.id.quick_action_sim_replacement_id, R.string.homeProfile_action_simReplacement,
            R.drawable.ic_icons_actions_sim_card, R.color.sky_blue
        )
        actionsMap[FeatureType.GIVE_CASH] = QuickAction(
            R.id.quick_action_give_cash_id, R.string.category_feature_giveCash,
            R.drawable.ic_cash_out_unregistered, R.color.sky_blue
        )
        actionsMap[FeatureType.CUSTOMER_DEPOSIT] = QuickAction(
            R.id.quick_action_deposit_to_customer_id, R.string.category_feature_depositToCustomer,
            R.drawable.ic_icons_actions_deposit_to_costumer, R.color.cool_green
        )
        // Reuses quick_action_withdraw_color, which BUSINESS_WITHDRAWAL above also sets.
        actionsMap[FeatureType.BUSINESS_DEPOSIT] = QuickAction(
            R.id.quick_action_business_deposit_id, R.string.category_feature_businessDeposit,
            R.drawable.ic_actions_business_deposit_agent, R.color.quick_action_withdraw_color
        )
        actionsMap[FeatureType.MOVE_MONEY] = QuickAction(
            R.id.quick_action_move_money_id, R.string.category_feature_moveMoney,
            R.drawable.ic_icons_actions_move_money,
            color = getAttributeId(R.attr.quickActionMoveMoneyColor)
        )
        // From here to the end, icon and color are both positional and both obtained through
        // getAttributeId, so the third and fourth arguments are attribute results rather than
        // drawable or color ids.
        actionsMap[FeatureType.FLOAT_ADMINISTRATION] = QuickAction(
            R.id.quick_action_float_administration_id, R.string.category_feature_float_administration,
            getAttributeId(R.attr.quickActionFloatAdministrationIcon),
            getAttributeId(R.attr.quickActionFloatAdministrationColor)
        )
        actionsMap[FeatureType.REGISTER_CUSTOMER] = QuickAction(
            R.id.quick_action_register_customer_id, R.string.category_feature_register_customer,
            getAttributeId(R.attr.quickActionRegisterCustomerIcon),
            getAttributeId(R.attr.quickActionRegisterCustomerColor)
        )
        actionsMap[FeatureType.TRANSFER_FROM_BANK] = QuickAction(
            R.id.quick_action_transfer_from_bank, R.string.category_feature_transferFromBank,
            getAttributeId(R.attr.quickActionTransferFromBankIcon),
            getAttributeId(R.attr.quickActionTransferFromBankColor)
        )
        // Has its own icon attribute but the shared automatic-settlement color.
        actionsMap[FeatureType.AUTOMATIC_ROLL_UP] = QuickAction(
            R.id.quick_action_automatic_roll_up_id, R.string.category_feature_automaticRollUp,
            getAttributeId(R.attr.quickActionAutomaticRollUpIcon),
            getAttributeId(R.attr.quickActionAutomaticSettlementColor)
        )
        actionsMap[FeatureType.AUTOMATIC_WITHDRAW] = QuickAction(
            R.id.quick_action_automatic_withdraw_id, R.string.category_feature_automaticWithdraw,
            getAttributeId(R.attr.quickActionAutomaticWithdrawIcon),
            getAttributeId(R.attr.quickActionAutomaticSettlementColor)
        )
    }
}
